package alririo;

import java.applet.AppletContext;
import java.awt.Rectangle;
import java.net.URL;
import java.util.Hashtable;

/**
 * The interface for SmartGuide services, implemented by classes such as
 * <code>SmartGuideFrame</code> and <code>SmartGuideDialog</code>.
 */
public interface SmartGuideInterface extends XAttributeSetInterface
{

  /**
   * SmartGuideFrame and SmartGuideDialog forward every method of this interface to their
   * SmartGuideWindow, so the behaviour lives there. Callers can hold either one through this type.
   * In both implementations, loadScript also reapplies the script's title and frame size to the
   * container. Attribute methods such as attributeExists come from XAttributeSetInterface.
   * Implementations inherit this constant and may hide it with their own.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

  /**
   * Adds the specified object to the list of objects available to the script task.
   * @param key the name by which the object will be identified.
   * @param obj the object to add
   */
  public void addObject(String key, Object obj);

  /**
   * Changes the current panel.
   *
   * @param panelSpec the specification for the panel.
   * @return true if successful.
   */
  public boolean changeCurrentPanel(String panelSpec);

  /**
   * Tells the script to perform an action.
   *
   * @param actionCode The action constant.
   * @param detail Optional detail associated with this action.
   * @param action A description of the action.
   */
  public void doAction(int actionCode, String detail, String action);

  /**
   * Returns an XElement associated with an element name that had been set
   * earlier using an <code>sg-set-element</code> action.
   *
   * @param elementName The Element name that had been associated earlier
   * using <code>sg-set-element</code>.
   * @return An XElement associated with the element name.
   * @see #doAction
   */
  public XElement elementWithName(String elementName);

  /**
   * Exits the SmartGuide.
   */
  public void exit();

  /**
   * Returns the frame dimensions as defined in the script that was loaded.
   *
   * @return the frame dimensions as a Rectangle object.
   */
  public Rectangle frameSize( );

  /**
   * Returns the applet context.
   *
   * @return the AppletContext.
   */
  public AppletContext getAppletContext( );

  /**
   * Returns information about the applet.
   * @return the applet information string.
   */
  public String getAppletInfo( );

  /**
   * Returns the code base - the URL from which this object was loaded.
   *
   * @return the code base URL.
   */
  public URL getCodeBase( );

  /**
   * Returns the document base - the URL of the HTML document that references the applet.
   *
   * @return the document base URL.
   */
  public URL getDocumentBase( );

  /**
   * Retrieves a parameter by name.
   *
   * @param n The name of the parameter.
   * @return The value associated with the parameter.
   */
  public String getParameter(String n);

  /**
   * Retrieves the name of the currently loaded TaskGuide script.
   *
   * @return the name of the currently loaded TaskGuide script.
   */
  public String getScriptFileName( );

  /**
   * Returns the state of the script.
   *
   * @return the name of the state.
   */
  public String getState_2( );

  /**
   * Indicates whether this SmartGuide is running as an Applet.
   *
   * @return boolean indicating whether or not this is an Applet.
   */
  public boolean isAnApplet( );

  /**
   * Loads the specified script.
   * @param scriptFileName the name of the file containing the script.
   */
  public void loadScript(String scriptFileName);

  /**
   * Retrieves the list of script objects.
   * @return a Hashtable containing the list of objects available for script tasks
   * to use.
   */
  public Hashtable objects();

  /**
   * Reads the saved values.
   */
  public void readValues();

  /**
   * Resets the script.
   */
  public void resetScript();

  /**
   * Sets the debug flag.
   * @param debug the value of debug setting.
   */
  public void setDebugFlag(boolean debug);

  /**
   * Used to request a new focus.
   */
  public void setFocus();

  /**
   * Sets the image used to identify all panels in the TOC.
   *
   * @param toImage the name of the file containing the image.
   */
  public void setImage(String toImage);

  /**
   * Sets the name of the StateView panel to display if the user clicks
   * on the forward button.
   * @param panelName name of next panel
   */
  public void setNextPanel(String panelName);

  /**
   * Sets the state for the script.
   *
   * @param stateName the name of the state to which the script will transition.
   */
  public void setState(String stateName);

  /**
   * Shows online help.
   * @param helpContext The name of the context for help.
   */
  public void showHelp(String helpContext);

  /**
   * Shows a message in a dialog.
   * @param title The title to be displayed in the title bar.
   * @param message The message to be displayed.
   */
  public void showMessage(String title, String message);

  /**
   * Returns the title of the SmartGuide window.
   *
   * @return the SmartGuide window title.
   */
  public String smartGuideTitle( );

  /**
   * Returns the name of the text font that is currently in use.
   *
   * @return the name of the text font.
   */
  public String textFont( );

  /**
   * Returns the point size of the text font that is currently in use.
   *
   * @return the point size of the text font.
   * @see java.awt.Font
   */
  public int textSize( );

  /**
   * Returns the name of the title font that is currently in use.
   *
   * @return the name of the title font.
   */
  public String titleFont( );

  /**
   * Returns the point size of the title font that is currently in use.
   *
   * @return the point size of the title font.
   * @see java.awt.Font
   */
  public int titleSize( );

  /**
   * Returns a string representation of this Smartguide window.
   *
   * @return a String representation of this Smartguide window.
   */
  public String toString();

  /**
   * Returns the set of variables for the script in which variables are set
   * and used with the <code>sg-get-var</code> and <code>sg-set-var</code> actions.
   *
   * @return the variable set.
   */
  public XVariableSet variables( );

  /**
   * Writes the current values.
   */
  public void writeValues( );
}
