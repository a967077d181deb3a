package alririo;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.JDialog;

/**
 * The SmartGuideDialog class is a TaskGuide that is displayed in a dialog.
 */
public class SmartGuideDialog extends JDialog implements SmartGuideInterface,
                                                         WindowListener
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

  /**
   * Every public method forwards to this window. Each constructor assigns it before calling init()
   * or any delegate.
   */
  private SmartGuideWindow sgWindow;

  /**
   * Only the command-line constructor sets this field. setDebugFlag passes straight to the window
   * and leaves this field unchanged.
   */
  boolean debug = false;

  /**
   * Only the command-line constructor sets this, to the resolved script name including any anchor.
   * Every other constructor leaves it empty.
   */
  private String fileName = "";

  /**
   * Constructs a <code>SmartGuideDialog</code>.
   * @param owner the Frame from which the dialog is displayed.
   * @param modal whether the dialog should be modal.
   */
  public SmartGuideDialog( Frame owner, boolean modal )
   {
    // No script is loaded and start() is not called, so the title and bounds stay unset until
    // loadScript runs.
    super( owner, modal );

    sgWindow = new SmartGuideWindow();
    // init() must run before loadScript so the window is initialised and attached to this dialog
    // when the script arrives.
    init();
  }

  /**
   * Constructs a <code>SmartGuideDialog</code> using the specified
   * Reader for the script.
   * @param owner the Frame from which the dialog is displayed.
   * @param scriptReader a Reader used to read the script contents.
   * @param modal specifies whether dialog blocks user input to other top-level
   * windows when shown.
   */
  public SmartGuideDialog( Frame owner, boolean modal, Reader scriptReader )
   {
    super( owner, modal );

    sgWindow = new SmartGuideWindow();
    init();

    sgWindow.loadScript(scriptReader);

    // start() comes after loading because it reads the title and frame size from the loaded
    // script.
    start();
  }

  /**
   * Constructs a <code>SmartGuideDialog</code> using the specified
   * name of a file containing the script.
   * @param owner the Frame from which the dialog is displayed.
   * @param scriptFileName the name of the file containing the script.
   * @param modal specifies whether dialog blocks user input to other top-level
   * windows when shown.
   */
  public SmartGuideDialog( Frame owner, boolean modal, String scriptFileName )
   {
    super( owner, modal );

    sgWindow = new SmartGuideWindow();
    init();

    sgWindow.loadScript(scriptFileName);

    // start() comes after loading because it reads the title and frame size from the loaded
    // script.
    start();
  }

  /**
   * Constructs a <code>SmartGuideDialog</code> from the command line.
   * @param owner the Frame from which the SmartGuideDialog is displayed.
   * @param args the arguments captured from the command line.
   * @param modal specifies whether dialog blocks user input to other top-level
   */
  public SmartGuideDialog( Frame owner, boolean modal, String[] args)
   {
    super( owner, modal );

    // Every argument from the first one starting with "(" to the end is joined here, each followed
    // by a space.
    String     parameterString = "";
    String     panelName = "";
    boolean    collectParameters = false;

    sgWindow = new SmartGuideWindow();

    setBackground(Color.lightGray);
    add("Center", sgWindow);

    sgWindow.init();

    // The first plain argument names the script file and the second names the first panel. Any
    // further plain arguments are ignored.
    for(int index=0; index < args.length; index++)
     {
      // Once collection starts it never stops, so later arguments that begin with "-" also become
      // parameters.
      if(collectParameters || args[index].startsWith("("))
       {
        // The second argument is true only for the token that opens the parameter list.
        parameterString += SmartGuideWindow.commandLineParameter(args[index], !collectParameters) + " ";
        collectParameters = true;
       }
      else if(args[index].startsWith("-"))
       {
        // Only -debug is recognised here. Any other dash option is silently dropped.
        if(args[index].equals("-debug"))
          debug = true;
       }
      else
      if(fileName.length() == 0)
        fileName = args[index];
      else
      if(panelName.length() == 0)
        panelName = args[index];
     }

    String anchor = "";
    int i;

    // A "[" starts an anchor, which is split off while the extension is worked out. For example,
    // "setup[intro]" gives anchor "[intro]" and name "setup".
    if((i = fileName.indexOf("[")) >= 0)
     {
      anchor = fileName.substring(i);
      fileName = fileName.substring(0, i);
     }

    // An empty name gets no extension, but loadScript is still called with it further down.
    if(fileName.length() == 0)
     {
      // no script file name given
     }
    else
    if(fileName.lastIndexOf(File.separator) >= 0)
     {
      // Only the part after the last separator is checked for a dot. So "dir.v2/setup" becomes
      // "dir.v2/setup.sgs", while without a separator any dot counts and "setup.v2" is left as is.
      String baseName = fileName.substring(fileName.lastIndexOf(File.separator)+1);

      if((baseName.lastIndexOf(".") == -1) ||
         ((baseName.lastIndexOf(".") <= 1) &&
          (baseName.startsWith("." + File.separator) ||
           baseName.startsWith(".." + File.separator))))   // assume no extension
        fileName = fileName.trim() + ".sgs";
     }
    else
    if(fileName.indexOf(".") == -1)               // assume no extension
      fileName = (fileName.trim() + ".sgs");

    // The anchor goes back on after the extension, so "setup[intro]" ends as "setup.sgs[intro]".
    fileName += anchor;

    // Parameters, the first panel and the debug flag are handed to the window before the script is
    // loaded.
    if(parameterString.length() > 0)
      sgWindow.processParameters(parameterString);

    sgWindow.setFirstPanel(panelName);
    sgWindow.setDebugFlag( debug );

    init();

    sgWindow.loadScript(fileName);

    // start() must follow loadScript, since the title and bounds come from the script.
    start();
  }

  /**
   * Adds the specified object to the list of objects available to the script task.
   * @param key the name by which the object will be identified.
   * @param obj the object to add
   */
  public void addObject(String key, Object obj)
   {
    sgWindow.addObject(key, obj);
   }

  /**
   * Adds or replaces an attribute in the attribute set containing attributes that are
   * available to the <code>sg-set-attribute</code> and <code>sg-if</code> actions.
   * @param atName the name of the attribute.
   * @see #doAction
   */
  public boolean addOrReplaceAttribute(String atName)
   {
    return sgWindow.addOrReplaceAttribute(atName);
   }

  /**
   * Adds or replaces an attribute of the specified name and value in the attribute set
   * containing attributes that are available to the <code>sg-set-attribute</code>
   * and <code>sg-if</code> actions.
   * @param atName the name of the attribute.
   * @param atValue the value of the attribute.
   * @see #doAction
   */
  public boolean addOrReplaceAttribute(String atName, String atValue)
   {
    return sgWindow.addOrReplaceAttribute(atName, atValue);
   }

  /**
   * Adds or replaces an attribute in the attribute set containing attributes that are
   * available to the <code>sg-set-attribute</code> and <code>sg-if</code> actions.
   * @param atValue the XAttribute object.
   * @see #doAction
   */
  public boolean addOrReplaceAttribute(XAttribute atValue)
   {
    return sgWindow.addOrReplaceAttribute(atValue);
   }

  /**
   * Add a PropertyChangeListener for a specific property.
   * @param propertyName The name of the property to listen on.
   * @param listener The PropertyChangeListener to be added
   */
  public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
   {
    sgWindow.addPropertyChangeListener(propertyName, listener);
   }

  /**
   * Use this method to add a <code>TaskGuideListener</code> to this object.
   * @param xl The TaskGuideListener to be added.
   */
  public void addTaskGuideListener(TaskGuideListener xl)
   {
    sgWindow.addTaskGuideListener(xl);
   }

  /**
   * Determines whether there is an attribute of a specified name in an attribute
   * set available to this script task.
   * @param atName name of attribute
   *
   * @return boolean indicating whether an attribute exists with a specified name.
   */
  public boolean attributeExists(String atName)
   {
    return sgWindow.attributeExists(atName);
   }

  /**
   * Returns the attribute set associated with this script task.
   * @return attribute set associated with this script task.
   */
  public XAttributeSet attributeSet()
   {
    return sgWindow.attributeSet();
   }

  /**
   * Returns the value of an attribute with the specified name in an attribute
   * set available to this script task.
   * @param atName name of attribute
   *
   * @return attribute value.
   */
  public String attributeValue(String atName)
   {
    return sgWindow.attributeValue(atName);
   }

  /**
   * Returns the list of attributes available to this script task.
   * @return a <code>Hashtable</code> containing the list of attributes available
   * to this script task.
   */
  public Hashtable attributes()
   {
    return sgWindow.attributes();
   }

  /**
   * Changes the current panel.
   * @param panelSpec the specification for the panel.
   *
   * @return true if successful.
   */
  public boolean changeCurrentPanel(String panelSpec)
   {
    return sgWindow.changeCurrentPanel(panelSpec);
   }

  /**
   * Copies the attributes in the specified set to the list of attributes
   * available to this script task.
   */
  public void copyAttributes(XAttributeSet attrs)
   {
    sgWindow.copyAttributes(attrs);
   }

  /**
   * Tells the script to perform an action.
   *
   * @param actionCode The action constant.
   * @param detail Optional detail associated with this action.
   * @param action A description of the action.
   */
  public void doAction(int actionCode, String detail, String action)
   {
    sgWindow.doAction(actionCode, detail, action);
   }

  /**
   * Returns an XElement associated with an element name that had been set
   * earlier using an <code>sg-set-element</code> action.
   *
   * @param elementName The Element name that had been associated earlier
   * using <code>sg-set-element</code>.
   * @return An XElement associated with the element name.
   * @see #doAction
   */
  public XElement elementWithName(String elementName)
   {
    return sgWindow.elementWithName(elementName);
   }

  /**
   * Enables the use of <code>System.exit()</code> when the SmartGuide is shutdown.
   */
  public void enableSystemExit()
   {
    enableSystemExit(true);
   }

  /**
   * Enables or disables the use of <code>System.exit()</code> when the SmartGuide is shutdown.
   * @param enable true if System.exit is to be used;
   * false if System.exit is not to be used.
   */
  public void enableSystemExit(boolean enable)
   {
    if(sgWindow != null)
      sgWindow.enableSystemExit(enable);
   }

  /**
   * Exits the SmartGuide.
   */
  public void exit()
   {
    sgWindow.exit();
   }

  /**
   * Returns the frame dimensions as defined in the script that was loaded.
   *
   * @return the frame dimensions as a Rectangle object.
   */
  public Rectangle frameSize()
   {
    return sgWindow.frameSize();
   }

  /**
   * Returns the applet context.
   *
   * @return the AppletContext.
   */
  public AppletContext getAppletContext()
   {
    return sgWindow.getAppletContext();
   }

  /**
   * Returns information about the applet.
   * @return the applet information string.
   */
  public String getAppletInfo()
   {
    return sgWindow.getAppletInfo();
   }

  /**
   * Returns the code base - the URL from which this object was loaded.
   *
   * @return the code base URL.
   */
  public URL getCodeBase()
   {
    return sgWindow.getCodeBase();
   }

  /**
   * Returns the document base - the URL of the HTML document that references the applet.
   *
   * @return the document base URL.
   */
  public URL getDocumentBase()
   {
    return sgWindow.getDocumentBase();
   }

  /**
   * Retrieves a parameter by name.
   * @param parameterName name of parameter to retrieve
   *
   * @return the parameter value as a string
   */
  public String getParameter(String parameterName)
   {
    return sgWindow.getParameter(parameterName);
   }

  /**
   * Retrieves the name of the currently loaded TaskGuide script.
   *
   * @return the name of the currently loaded TaskGuide script.
   */
  public String getScriptFileName( )
   {
    return sgWindow.getScriptFileName();
   }

  /**
   * Returns the state of the script.
   *
   * @return the name of the state.
   */
  public String getState_2()
   {
    return sgWindow.getState_2();
   }

  /**
   * Initializes the dialog and adds the SmartGuide window to it.
   */
  protected void init()
   {
    sgWindow.init();

    // This is done in init() so that every constructor path links the window to this dialog.
    sgWindow.setParentDialog( this );

    // This listener is the only route by which the close button does anything, because the default
    // close operation below is disabled.
    addWindowListener( this );
    setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );   // only the guide's exit closes it
    getContentPane().setBackground(Color.lightGray);
    getContentPane().add("Center", sgWindow);
   }

  /**
   * Indicates whether this is an Applet or not.
   *
   * @return boolean indicating whether or not this is an Applet.
   */
  public boolean isAnApplet()
   {
    return sgWindow.isAnApplet();
   }

  /**
   * Loads the specified script.
   * @param scriptFileName the name of the file containing the script.
   */
  public void loadScript(String scriptFileName)
   {
    sgWindow.loadScript(scriptFileName);
    // Calling start() again applies the new script's title and frame size to this dialog.
    start();
   }

  /**
   * Retrieves the list of script objects.
   * @return a Hashtable containing the list of objects available for script tasks
   * to use.
   */
  public Hashtable objects()
   {
    return sgWindow.objects();
   }

  /**
   * Reads the saved values.
   */
  public void readValues()
   {
    sgWindow.readValues();
   }

  /**
   * Removes an attribute that is available to this script task.
   * @param atName the name of the attribute to remove
   *
   * @return boolean indicating whether the attribute removal was successful or not successful.
   */
  public boolean removeAttribute(String atName)
   {
    return sgWindow.removeAttribute(atName);
   }

  /**
   * Remove a PropertyChangeListener for a specific property.
   * @param propertyName The name of the property to listen on.
   * @param listener The PropertyChangeListener to be removed
   */
  public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
   {
    sgWindow.removePropertyChangeListener(propertyName, listener);
   }

  /**
   * Use this method to remove a <code>TaskGuideListener</code> from this object.
   * @param xl The TaskGuideListener to be removed.
   */
  public void removeTaskGuideListener(TaskGuideListener xl)
   {
    sgWindow.removeTaskGuideListener(xl);
   }

  /**
   * Resets the script.
   */
  public void resetScript()
   {
    sgWindow.resetScript();
   }

  /**
   * Sets the Applet object.
   * @param applet the object that spawned this SmartGuide application.
   */
  public void setApplet(Applet applet)
   {
    sgWindow.setApplet(applet);
   }

  /**
   * Sets the debug flag.
   * @param debug value of debug setting.
   */
  public void setDebugFlag( boolean debug )
   {
    sgWindow.setDebugFlag( debug );
   }

  /**
   * Used to request a new focus.
   */
  public void setFocus()
   {
    sgWindow.setFocus();
   }

  /**
   * Sets the image used to identify each panel in the TOC.
   *
   * @param toImage the name of the file containing the image.
   */
  public void setImage(String toImage)
   {
    sgWindow.setImage(toImage);
   }

  /**
   * Sets the name of the panel to display if the user clicks
   * on the forward button.
   * @param panelName name of next panel
   */
  public void setNextPanel(String panelName)
   {
    sgWindow.setNextPanel(panelName);
   }

  /**
   * Sets the state of the script.
   *
   * @param   stateName   the name of the state to which the script will transition.
   */
  public void setState(String stateName)
   {
    sgWindow.setState(stateName);
   }

  /**
   * Displays this SmartGuideDialog.
   */
  public void setVisible()
   {
    // With no argument the dialog is shown. This goes through setVisible(boolean) below.
    setVisible(true);
   }

  /**
   * Shows or hides this SmartGuideDialog. When showing, an open Table Of Contents
   * window is made visible too, and the default button and focus are set.
   */
  public void setVisible(boolean visible)
   {
    if (visible)
     {
      // The table of contents, default button and focus are all set before super.setVisible. A
      // modal dialog's setVisible(true) blocks until the dialog is hidden, so anything placed
      // after it would run too late. The toc field is null when no table of contents is open.
      if (sgWindow.toc != null)
        sgWindow.toc.setVisible(true);

      sgWindow.setDefaultButton();
      sgWindow.setFocus();
     }

    super.setVisible(visible);
   }

  /**
   * Shows online help.
   * @param helpContext The name of the context for help.
   */
  public void showHelp(String helpContext)
   {
    sgWindow.showHelp(helpContext);
   }

  /**
   * Shows a message in a dialog.
   * @param message The message to be displayed.
   * @param title The title to be displayed in the title bar.
   */
  public void showMessage(String message, String title)
   {
    sgWindow.showMessage(message, title);
   }

  /**
   * Returns the title of the SmartGuide.
   *
   * @return the title.
   */
  public String smartGuideTitle()
   {
    return sgWindow.smartGuideTitle();
   }

  /**
   * Requests the focus and applies the script's title and frame size.
   */
  public void start()
   {
    // setBounds replaces any size the caller set earlier with the frame size defined by the
    // script.
    requestFocus();
    setTitle(sgWindow.smartGuideTitle());
    setBounds(sgWindow.frameSize());
   }

  /**
   * Returns the name of the text font that is currently in use.
   *
   * @return the name of the text font.
   */
  public String textFont()
   {
    return sgWindow.textFont();
   }

  /**
   * Returns the point size of the text font that is currently in use.
   *
   * @return the point size of the text font.
   * @see java.awt.Font
   */
  public int textSize()
   {
    return sgWindow.textSize();
   }

  /**
   * Returns the name of the title font that is currently in use.
   *
   * @return the name of the title font.
   */
  public String titleFont()
   {
    return sgWindow.titleFont();
   }

  /**
   * Returns the point size of the title font that is currently in use.
   *
   * @return the point size of the title font.
   * @see java.awt.Font
   */
  public int titleSize()
   {
    return sgWindow.titleSize();
   }

  /**
   * Returns a string representation of this Smartguide window.
   *
   * @return a String representation of this Smartguide window.
   */
  public String toString()
   {
    return sgWindow.toString();
   }

  /**
   * Returns the set of variables for the script in which variables are set
   * and used with the <code>sg-get-var</code> and <code>sg-set-var</code> actions.
   *
   * @return the variable set.
   */
  public XVariableSet variables( )
   {
    return sgWindow.variables();
   }

  /**
   * Invoked when a window is activated.
   */
  public void windowActivated(WindowEvent e)
   {
   }

  /**
   * Invoked when a window has been closed.
   */
  public void windowClosed(WindowEvent e)
   {
   }

  /**
   * Invoked when a window is in the process of being closed.
   */
  public void windowClosing(WindowEvent e)
   {
    // The close button goes through the guide's exit rather than just hiding the dialog.
    // SmartGuideFrame treats the same event as a cancel.
    sgWindow.exit();
   }

  /**
   * Invoked when a window is de-activated.
   */
  public void windowDeactivated(WindowEvent e)
   {
   }

  /**
   * Invoked when a window is de-iconified.
   */
  public void windowDeiconified(WindowEvent e)
   {
   }

  /**
   * Invoked when a window is iconified.
   */
  public void windowIconified(WindowEvent e)
   {
   }

  /**
   * Invoked the first time a window is made visible.
   */
  public void windowOpened(WindowEvent e)
   {
   }

  /**
   * Writes the current values.
   */
  public void writeValues()
   {
    sgWindow.writeValues();
   }
 }
