package alririo;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class SmartGuideWindow extends JPanel 
   implements SmartGuideInterface, XAttributeSetInterface, 
	      ActionListener, KeyListener, FocusListener, TaskGuideValueSaver
  {
  public static final String    COPYRIGHT =
   "\n\n(C) Copyright Acme Widgets 1997-1999.  All rights reserved.\n\n";

  //--------------------------------------------------------------------------

  public static  final int   ID_GOTO_PANEL         = 9000;

  public static  final int   ID_UPDATE_BUTTONS     = 9001;

  public static  final int   OTHER                 = 9002;

  public static  final int   WINNT                 = 9003;

  public static  final int   WIN95                 = 9004;

  public static  final int   AIX                   = 9005;

  public static  final int   OS2                   = 9006;

  //--------------------------------------------------------------------------

  public static  final boolean     debug           = false;

  //--------------------------------------------------------------------------
  //
  // STATE VARIABLES
  //
  private   boolean     isAnApplet           = false;

  /** <TRUE> if user has elected to run within a frame. */
  private   boolean     inAFrame             = false;

  /** <TRUE> if user has elected to run within a dialog. */
  private   boolean     inADialog            = false;

  private   boolean     inANotebook          = false;

  private   boolean     bUpdateEnabled       = true;

  /**
   * Last value given to setEnabled(). While false, button events only beep.
   */
  private   boolean     enabled              = true;
  //--------------------------------------------------------------------------

  public    String      scriptFileName       = "";

  public    BufferedReader  scriptReader     ;

  /** The text of a script loaded from a Reader. */
  private   String      scriptText    ;

  /**
   * Put before bracketed file names in panel references.
   */
  private   String      scriptBase    ;

  //--------------------------------------------------------------------------

  private   String      firstPanel          = "";

  private   String      sgTitle             = "";

  //--------------------------------------------------------------------------

  private   XAttributeSet attributes        ;

  private   Vector        elements          ;

  /**
   * Panel name to XPanel, filled by the parser.
   */
  public    Hashtable     panels              ;

  /** Holds objects contained within TASKGUIDE. */
  private   Hashtable     exitObjects         = 
                                         new Hashtable(12,0.50f);

  /**
   * Created on the first addTaskGuideListener(); null until then.
   */
  private   Vector        tgListeners         ;

  /**
   * Created on the first addEnterListener(); null until then.
   */
  private   Vector        enterListeners      ;

  private   XEnterListener  enterListener   ;

  private   XVariableSet    variables       ;

  private   XVariableSet    parmVars        ;

  /** 
   * Class loader for exit call objects. 
   */
  private   XClassLoader  classLoader       ;

  /**
   * Names of panels left going forward, newest on top. Back, cancel and sg-last-seen pop from it.
   */
  private   Stack         panelsSeen        ;

  /**
   * Open dialogs, top last. Entries are XDialogInterface objects that are also Components.
   */
  private   Stack         dialogs           ;

  /** Vector containing navigation button elements. */
  public    Vector        buttonList        ;

  private   boolean       debugFlag         ;

  private   boolean       bExitSystem       = false;

  /** Font used for general text. */
  private   String        textFont          ;

  /** Size of font used for general text. */
  private   int           textSize          ;

  /**
   * Table of contents width in pixels, set by frameSize() and setTocWidth().
   */
  private   int           tocWidth     ;

  /** Font used for title. */
  private   String        titleFont         ;

  /** Size of font used for title. */
  private   int           titleSize         ;

  private   XHelpWindow   helpWindow        ;

  //--------------------------------------------------------------------------

  private   Object        parseLock         = new Object();

  /**
   * Held while tgPanel is validated in reflowPanel().
   */
  private   Object        paintLock         = new Object();

  private   Object        tocLock           = new Object();

  /**
   * Null once exit() has run outside an applet. Callers that may run after that copy it to a local
   * first.
   */
  private   volatile SGUtilityThread utilityThread   ;

  //--------------------------------------------------------------------------

  public    XParser       scriptParser      ;

  /**
   * Bounds cached by frameSize(); null until computed, and reset by each script load.
   */
  private   java.awt.Rectangle    sgRect;

  /**
   * At most one character after doLoadScript().
   */
  private   String        errorSymbol       = SGStrings.ERROR_SYMBOL;

  /** Colors to use.*/
  private   java.awt.Color       navBgColor        = java.awt.Color.lightGray;

  private   java.awt.Color       bgColor           = java.awt.Color.lightGray;

  private   java.awt.Color       fgColor           = java.awt.Color.black;

  /** OS/2, etc. */
  public    int           os                =  OTHER;

  /** Encoding for the script file. */
  private   String        encoding   ;

  /** Object that saves and restores values. */
  private   TaskGuideValueSaver valueSaver  ;

  /**
   * Set while an action runs so that doAction() updates the buttons and reflows once afterwards.
   */
  private   boolean       needsRefresh      = false;

  /** True while the current panel is drawn and its values restored. */
  private   boolean       bDrawing          = false;

  public boolean doneWithParse = false;

  public static ImageIcon  notFoundIcon      = null;

  //--------------------------------------------------------------------------
  //
  // PANEL OBJECTS
  //
    public  JPanel                  tgPanel         ;

    private XTitle                  title           ;

    private JScrollPane             scroller        ;

    private JPanel                  textPanel       ;

    public  XTabPanel               tabPanel        ;

    public  XTableOfContents        toc             ;

    public  JSplitPane              splitter        ;

    private JPanel                  buttonPanel     ;

    private XNavButton              exit            ;
    
    private XNavButton              help            ;

    private XNavButton              undo            ;

    private XNavButton              previous        ;

    private XNavButton              next            ;

    private XNavButton              finish          ;

    private XNavButton              extra           ;

    private XPlaceHolder           phExit           ;

    private XPlaceHolder           phHelp           ;

    private XPlaceHolder           phUndo           ;

    private XPlaceHolder           phPrevious       ;

    private XPlaceHolder           phNext           ;
    
    private XPlaceHolder           phExtra          ;
    
    private XPlaceHolder           phFinish         ;

    private XImageCanvas                  imageArea       ;

    private Icon                    backIcon        ;

    private Icon                    nextIcon        ;

    private Image                   defaultImage    ;
    
    private Image                   iconImage       ;

    public  XPanel                  currentPanel    ;
  //
  //--------------------------------------------------------------------------
  //
  // CONTAINERS
  //      
    private JFrame parentFrame          ;
    private Dialog parentDialog        ;
    private Applet parentApplet        ;
  //                                    
    boolean buttonWidthSet = false;
    // Keeps track of Banner being displayed so the applet method
    // and non-applet main method do not display the banner multiple
    // times.
    boolean bannerDisplayed = false;
  //
  //--------------------------------------------------------------------------

  private   GridBagLayout         gridbag         ;

  private   GridBagConstraints    mainGbc         ;

  /**
   * On while a script is parsed with a resource bundle loaded.
   */
  private   boolean               bSubstitutionsNeeded = false;

  private   ResourceBundle        sgsStrings   ;

  /**
   * Panel name read by setState(); empty when the saved state had none.
   */
  private String savedPanelName  =  "";      
  
  /**
   * The .sgd file name, set by savedValuesExist().
   */
  private  String dataFileName       = "";
    
  //--------------------------------------------------------------------------


  public SmartGuideWindow()
  {
    String sProperty;

    // Check OS.
    sProperty = System.getProperty("os.name");

    // Windows NT is tested before Windows, because both names contain "Windows".
    if      ( sProperty.indexOf("Windows NT") >= 0) os = WINNT;
    else if ( sProperty.indexOf("Windows")    >= 0) os = WIN95;
    else if ( sProperty.indexOf("OS/2")       >= 0) os = OS2;
    else if ( sProperty.indexOf("AIX")        >= 0) os = AIX;

    // Create script parser.
    scriptParser = new XParser(this);

    backIcon = new ImageIcon( SGFunctions.getImageFromClass( "back.gif"    , SmartGuideWindow.class ));
    nextIcon = new ImageIcon( SGFunctions.getImageFromClass( "next.gif"    , SmartGuideWindow.class ));
    // notFoundIcon is static, so each new window replaces the icon shared by all of them.
    notFoundIcon = new ImageIcon( SGFunctions.getImageFromClass( "notfound.gif"    , SmartGuideWindow.class ));
  }



  /**
   * Routes navigation-button clicks and the internal events ID_GOTO_PANEL and ID_UPDATE_BUTTONS.
   * Buttons are matched by action command in the order cancel, next, back, finish, help, undo,
   * extra, so when two buttons share a command the earlier one wins. A click on a hidden or
   * disabled button does nothing. While the window is disabled, every event only beeps.
   */
  public void actionPerformed(ActionEvent e)
  { 
    String      panelName;

    //
    panelName = "";
    //

    if (!enabled)
    {
      Toolkit.getDefaultToolkit().beep();
      return;
    }

    // Determine whether the user pressed a navigation button.
    // 
    if ( e.getActionCommand().equals(exit.getActionCommand()) )
    {
      if (exit.isVisible() && exit.isEnabled())
      {
        processCancel();
        return;
      }
    }
    else if ( e.getActionCommand().equals(next.getActionCommand()) )
    {
      // sg-got-here-by is set first because changeCurrentPanelPrivate() reads it to decide on
      // validation and history. A next-button element is tried before anything else. Only when
      // none exists, or it has no action, goto or quit, does the panel's dynamic-next, then its
      // next attribute, decide. checkRequiredFields() keeps Next disabled when neither exists.
      if (next.isVisible() && next.isEnabled())
      {
        // Save got-here-by value.
        variables.addOrReplaceVariable("sg-got-here-by", "next");
 
        // Look for a next-button element.
        if (!performButtonAction("next-button"))
        {
          // Check to see if we have special next panel directive
          if (currentPanel.attributeExists("dynamic-next"))
            panelName = currentPanel.attributeValue("dynamic-next");        
          else                   
          if (currentPanel.attributeExists("next")) 
            panelName = currentPanel.attributeValue("next");

          // Done. Display next panel.
          changeCurrentPanel(panelName);
          return;
        }
      }
    }
    else if ( e.getActionCommand().equals(previous.getActionCommand()) )
    {
      // Back follows only the panel's back attribute; there is no dynamic form of it. Moving back
      // skips validation and pops the history.
      if (previous.isVisible() && previous.isEnabled())
      {
        // Save got-here-by value.
        variables.addOrReplaceVariable("sg-got-here-by", "back");
 
        // Look for a back-button element.
        if (!performButtonAction("back-button"))
        {
          // Check to see if we have special back 
          // panel directive
          if (currentPanel.attributeExists("back")) 
            panelName = currentPanel.attributeValue("back");

          // Done. Display previous panel.
          changeCurrentPanel(panelName);
          return;
        }
      }
    }
    else if ( e.getActionCommand().equals(finish.getActionCommand()) )
    {
      // Finish with no finish-button element and no finish attribute does nothing, but still
      // returns.
      if (finish.isVisible() && finish.isEnabled())
      {
        // Save got-here-by value.
        variables.addOrReplaceVariable("sg-got-here-by", "finish");

        // Look for a finish-button element, else go to the finish panel.
        if (!performButtonAction("finish-button") && currentPanel.attributeExists("finish"))
          changeCurrentPanel(currentPanel.attributeValue("finish"));
        return;
      }
    }
    else if ( e.getActionCommand().equals(help.getActionCommand()) )
    {
      if (help.isVisible() && help.isEnabled())
      {
        processHelp();
        return;
      }
    }
    else if ( e.getActionCommand().equals(undo.getActionCommand()) )
    {
      // The panel's own undo runs only when no undo-button element performed anything.
      if (undo.isVisible() && undo.isEnabled())
      {
        // Look for an undo-button element.
        if (!performButtonAction("undo-button"))
        {
          // Undo changes made as the panel was filled in.
          currentPanel.processUndoAction();
          return;
        }
      }
    }
    else if ( e.getActionCommand().equals(extra.getActionCommand()) )
    {
      if (extra.isVisible() && extra.isEnabled())
      {
        // Look for a extra-button element
        performButtonAction("extra-button");
        return;
      }
    }
    else
    {
      // The event was not generated by clicking a button.
      // Look at the event ID.
      //
      switch (e.getID())
      {
        // User has clicked on anchor tag in the panel.
        case ID_GOTO_PANEL : 
          // The action command carries the panel name. The change runs on the calling thread,
          // without the disabling done by changeCurrentPanel().
          changeCurrentPanelPrivate(e.getActionCommand());
         return;

        case ID_UPDATE_BUTTONS : 
          updateNavigationButtons();
          return;

        default : // Unrecognized.
      }
    }
  // End actionPerformed().
  }

//--------------------------------------------------------------------------//


  public void addEnterListener(KeyListener k)
  {
    if (enterListeners == null)
    { 
      enterListeners = new Vector();
    }
    enterListeners.addElement(k);
  // End addEnterListener().
  }

//------------------------------------------------------------------------======================================================

  public void addObject(String name, Object o)
  {
    exitObjects.put(name,o);
  // End addObject().
  }


  public boolean addOrReplaceAttribute(String attrName)
  {
    return attributes.addOrReplaceAttribute(attrName);
  }


  public boolean addOrReplaceAttribute(String attrName, String attrValue)
  {
    return attributes.addOrReplaceAttribute(attrName, attrValue);
  }

  public boolean addOrReplaceAttribute(XAttribute newAttr)
  {
    return attributes.addOrReplaceAttribute(newAttr);
  }


//==============================================================================

  public void addPropertyChangeListener(String sVarName, 
                                        PropertyChangeListener x)
  {
    // Attach listener to the specified variable name.
    variables.addPropertyChangeListener(sVarName,x);


  // End addPropertyChangeListener().
  }

public void addTaskGuideListener(TaskGuideListener taskguideListener) 
{
    if ( tgListeners == null ) { 
           tgListeners = new Vector();
    }
    tgListeners.addElement(taskguideListener);
}

public boolean attributeExists(String attrName) 
{
    return attributes.attributeExists(attrName);
}

//==============================================================================

  public XAttributeSet attributeSet()
  {
    return attributes;
  // End attributeSet().
  }

  public String attributeValue(String attrName) 
  {
    return attributes.attributeValue(attrName);
  }

  public Hashtable attributes()
  {
    return attributes.attributes();
  // End attributes().
  }

/*
 * Returns button corresponding to the index specified.
 */
  private JButton buttonFromIndex(int n) 
  {
    // Indexes 0 to 5 map to help, undo, extra, back, next and cancel; any other index gives null.
    XNavButton b;
 
    switch(n) 
    {
        case 0 :
          b = help;
          break;
        case 1 :
          b = undo;
          break;
        case 2 :
          b = extra;
          break;
        case 3 :
          b = previous;
          break;
        case 4 :
          b = next;
          break;
        case 5 :
          b = exit;
          break;
        default :
          b = null;
    }
    return b;
  }
                                    
/**
 * Returns a vector containing pointers to the navigation button elements.
 */
  public Vector buttons()
  {
    return buttonList;
  // End buttons().
  }

   /**
    * Queues a panel change on the utility thread and returns at once. The window is disabled
    * first. changeCurrentPanelPrivate() enables it again on every path except sg-nop-disable and
    * dialog panels. Once the guide has quit, the window stays disabled and false is returned.
    */
   public boolean changeCurrentPanel(String panelName)
   {
     setEnabled(false);
     // exit() on the utility thread may clear utilityThread meanwhile.
     SGUtilityThread thread = utilityThread;
     if (thread == null)
       return false;

     // Let utility thread change panel.
     thread.doTask(SGUtilityThread.CHANGE_PANEL,panelName,"");

     // Any other priority the thread holds is put back to normal for the queued change.
     if (thread.getPriority()!=Thread.NORM_PRIORITY)
       thread.setPriority(Thread.NORM_PRIORITY);
     return true;
  // End changeCurrentPanel().
  }

//----------------------------------------------------------------------------------------------------

  public boolean changeCurrentPanelPrivate(String panelName)
  {
    // Changes the displayed panel. It is called directly for anchor clicks (ID_GOTO_PANEL) and for
    // a panel's goto attribute. The name may be one of the special words sg-nop, sg-nop-disable,
    // sg-start-over, sg-quit, sg-quit-no-confirm, sg-last-seen or LAST-SEEN. It may also be an
    // exit call whose result is the name, or a name followed by a bracketed file or exit call that
    // defines the panel. Before anything else is looked up, it waits for any parse in progress by
    // entering and leaving the parse lock, an empty synchronized block. The new panel is swapped
    // in later on the event thread, so currentPanel still holds the old panel when this returns.
    // The window ends up enabled on every path except sg-nop-disable and dialog panels.
    boolean     bValuesGood = false;
    boolean     bReturnVal;
    String      s;
    String      sGoTo;
    int         x1;
    int         x2;
    String      sNextPanel;
    StringTokenizer st;
    String      sGotHereBy= "";

    bValuesGood = true;
    bReturnVal = false;

    // Save values in previous panel.
    if (variables.variableExists("sg-got-here-by"))
      sGotHereBy = variables.variableValue("sg-got-here-by");

    // A cancel skips saving, so whatever was typed into the panel being left is not kept.
    if (!sGotHereBy.equals("cancel"))
      bValuesGood = currentPanel.saveCurrentValues();

    // Invalid values only block a forward move. Back and cancel leave even with bad input. The
    // window is enabled again here because changeCurrentPanel() disabled it before queuing the
    // change.
    if (!bValuesGood && !sGotHereBy.equals("back") && !sGotHereBy.equals("cancel"))
    {
      // String is "All values in \"{1}\" are not valid."
      s = SGFunctions.getTranslatedString("INVALIDDATA");
      // "{1}" is replaced with reserved word ERROR-BUTTON-SYMBOL.
      s = SGFunctions.strChange(s,"{1}",errorSymbol);
      // Alert user that all values must be valid before leaving panel.
      showMessage(SGFunctions.getTranslatedString("INVALIDDATA_TITLE"),s);

      // Re-enable SmartGuide once user closes dialog.
      setEnabled(true);

      setFocus();

      // Return value.
      return false;
    // End if (!bValuesGood).
    }

    // Wait for any parse in progress to complete.
    synchronized (getParseLock())
    { 
    }

    //----------------------------------------------------------------
    // Panel changing.
    if (!informListeners(TaskGuideEvent.PANEL_CHANGING))
    {
      // A listener that consumes PANEL_CHANGING vetoes the change. The current panel stays and the
      // window is enabled again.
      setEnabled(true);
      return false;
    }
    //----------------------------------------------------------------

    // Obtain actual panel name from exit call.
    sNextPanel = SGFunctions.valueFromExit(panelName,variables,exitObjects);

    // If panel is followed by brackets
    x1 = sNextPanel.indexOf("[");
    x2 = sNextPanel.indexOf("]");

    // Bracket form: for "setup[more.sgs] reload", sGoTo becomes "more.sgs", the text after "]"
    // becomes "reload" and the panel name becomes "setup". Empty brackets, as in "setup[]", fail
    // the x2 > x1 + 1 test, and the whole string is then taken as the panel name.
    if ( x1 >= 0 && x2 > 0 && x2 > x1 + 1) 
    {
      sGoTo = sNextPanel.substring(x1+1,x2).trim();

      // Extract stuff to right of bracket, if any.
      s = "";
      // The text after "]" is read only when characters follow it. For "setup[more.sgs]" it stays
      // empty.
      if (x2 < sNextPanel.length() - 1)
        s = sNextPanel.substring(x2+1).trim();

      sNextPanel = sNextPanel.substring(0,x1).trim();

     // If "reload" specified, or panel does not exist yet ...
      if (s.equals("reload") || !panels.containsKey(sNextPanel))
      {            

        // The bracket contents are loaded only when "reload" follows or the panel is not yet in
        // the table, so a file is read once unless reload is asked for. If the first word is java
        // or cgi, the contents are an exit call whose returned text is parsed as script. Anything
        // else is a file name put after the script base. Brackets holding only spaces, as in
        // "setup[ ]", leave the tokenizer empty; the exception is caught and nothing is loaded.
        st = new StringTokenizer(sGoTo);
        try
        {
          s = st.nextToken();
          if (s.equals("java") || s.equals("cgi"))
          { 
            // Execute the exit call within brackets and parse its result.
            sGoTo = SGFunctions.valueFromExit(sGoTo,variables,exitObjects);
            scriptParser.parseString(sGoTo,null,null,panels,variables);
          // End if.
          }
          else
          {
            // The old bundle name is kept so the bundle is looked up again only when the loaded
            // file names a different one. bSubstitutionsNeeded stays on only while that file is
            // parsed.
            String sBundleName = "";
            // Save resource bundle name.
            if (sgsStrings != null)
              sBundleName = attributeValue("resource-bundle");                  

            // Parse the named file.
            s = getScriptBase() + sGoTo;
            scriptParser.parseRootTag(s,variables);       
            // The resource-bundle test relies on parseRootTag() having just read the root
            // attributes of the new file.
            if (attributeExists("resource-bundle"))
            {
              bSubstitutionsNeeded = true;
              // If script has a different resource bundle ...
              if ( !sBundleName.equals(attributeValue("resource-bundle")) )
              {
                // Try to obtain string resources.
                try {
                  // If the named bundle is missing, sgsStrings keeps its earlier value. The null
                  // test below therefore only fires when no bundle was ever loaded.
                  sgsStrings = ResourceBundle.getBundle(attributeValue("resource-bundle"), Locale.getDefault());
                } catch (MissingResourceException e) {
                  // Don't worry about it if resource file not found.
                }
                if (sgsStrings == null) 
                  bSubstitutionsNeeded = false;
              }
            // End if.
            }
            scriptParser.parseFile(s,null,null,panels,variables,XParser.PARSE_ALL);
            bSubstitutionsNeeded = false;
          // End else.
          }
        // End try.
        }
        // If tokenizer found nothing.
        catch (NoSuchElementException f) 
        { 
          // Do nothing.
        // End catch.
        }
      } 
    // End if reload, or panel not found yet.
    }

    // Display requested panel.

    // Was sg-nop specified?
    if (sNextPanel.equals("sg-nop"))
    { 
      // sg-nop stays on the current panel and only enables the window again.
      setEnabled(true);
      return false;
    // End if (sNextPanel.equals("sg-nop")).
    }

    // Was sg-nop-disable specified?
    if (sNextPanel.equals("sg-nop-disable"))
    { 
      // sg-nop-disable stays on the panel and leaves the window disabled. Something else must
      // enable it again.
      return false;
    // End if (sNextPanel.equals("sg-nop-disable")).
    }

    // Was sg-start-over specified?
    if (sNextPanel.equals("sg-start-over"))
    {
      // Starting over reloads the whole script. resetScript() enables the window and sets focus.
      resetScript();
      return false;
    // End if sg-start-over.
    }

    // Was sg-quit specified?
    if (sNextPanel.equals("sg-quit"))
    {
      // exit() may return without closing, when the confirmation is declined or a listener vetoes.
      // The window is enabled again either way.
      exit();
      setEnabled(true);
      return false;
    // End if sg-quit.
    }

    // Was sg-quit-no-confirm specified?
    if (sNextPanel.equals("sg-quit-no-confirm"))
    {
      exit(false);
      setEnabled(true);
      return false;
    // End if sg-quit-no-confirm.
    }

    // Does the specified panel exist?
    if (panels.containsKey(sNextPanel))
    {
      //=====
      // Check for a dialog-panel or help-panel specification

      // Extract referenced panel from Hashtable.
      XPanel xP = (XPanel) panels.get(sNextPanel);

      // A help panel opens in the help window and a dialog panel in a dialog. Neither replaces the
      // current panel or touches the history. The dialog case leaves the window disabled:
      // showDialog() disables it, and popDialog() enables it again once the last dialog is
      // removed.
      if (SGFunctions.isAttributeTrue(xP,"help-panel",false,true))
      {
        setEnabled(true);
        showHelp( xP );
        return true;
      }
      else if (SGFunctions.isAttributeTrue(xP,"dialog-panel",false,true))
      {
        showDialog( xP );
        return true;
      }
      //
      //=====
    // End if.
    }

    // Target panel could not be found and there is no "last seen" panel to use.
    if (!panels.containsKey(sNextPanel)
        && ((!sNextPanel.equals("sg-last-seen") && !sNextPanel.equals("LAST-SEEN")) || panelsSeen.size() <= 0))
    {
      // Could not find panel to display.
      // Alert user.
      showMessage(SGFunctions.getTranslatedString("ALRIRIO_ERROR"), SGFunctions.getTranslatedString("PANEL_NOT_FOUND") + sNextPanel);

      // Reached when the name is unknown, or when sg-last-seen or LAST-SEEN is asked for with an
      // empty history. The user is told, and the current panel stays, with its default button and
      // focus restored.
      bReturnVal = false;

      setEnabled(true);

      // Make sure default button is set to proper value.
      if (!currentPanel.setDefault())
        setDefaultButton();

      setFocus();

      return bReturnVal;
    // End if.
    }

    // History rules. Leaving a panel forward pushes its name, unless it is an error-panel or
    // not-in-history panel. Back and cancel pop the top name instead, except when leaving an error
    // panel, which was never pushed. Going to sg-last-seen or LAST-SEEN pops the name of the panel
    // to show.
    if (!sNextPanel.equals("LAST-SEEN") && !sNextPanel.equals("sg-last-seen"))
    {
      // If current panel is not an error panel and the
      // not-in-history attribute is not true, then 
      // add this panel to the history list.
      if ( !SGFunctions.isAttributeTrue(currentPanel,"error-panel",false,true) && !SGFunctions.isAttributeTrue(currentPanel,"not-in-history",false,true) && !sGotHereBy.equals("back") && !sGotHereBy.equals("cancel") )
      {
        panelsSeen.push(currentPanel.name());
      }

      // If we got here by the back button, then pop
      // this panel off the stack.
      if ( (sGotHereBy.equals("back") || sGotHereBy.equals("cancel"))  
                && !SGFunctions.isAttributeTrue(currentPanel,"error-panel",false,true) 
                && panelsSeen.size() > 0)
      {
        panelsSeen.pop();
      // End if.
      } 
    }
    else
    {
      // Get previous panel from last seen stack.
      sNextPanel = (String) panelsSeen.pop();
    // End else.
    }

    // Save current panel name for disposal of 
    // anonymous panel by Runnable below.
    variables.addOrReplaceVariable("sg-last-panel",currentPanel.name());

    // The swap happens later on the event thread. sg-last-panel above names the panel being left,
    // read before currentPanel changes. oldTextPanel is captured now because drawCurrentPanel()
    // replaces textPanel, and the old panel must be erased from the text panel it was drawn on.
    final String newPanelName = sNextPanel;

    final JPanel oldTextPanel = textPanel;
    SwingUtilities.invokeLater
    (new Runnable() 
    {
      public void run()
      {
        currentPanel.erase(oldTextPanel);
        currentPanel = (XPanel) panels.get(newPanelName);
        drawCurrentPanel(); 
        setEnabled(true);
      }
    }
    );
    return bReturnVal;
  // End changeCurrentPanelPrivate(String).
  }

/**  
 *  Places the panel title text into the title area of the 
 *  smart guide window, or hides the title area if the current
 *  panel has no title.
 *
 *  @return true if a title was set.
 */
  public boolean changePanelTitle()
  { 
    boolean bReturnVal;
    String  titleText;

    bReturnVal = false;

    // Check for a panel specific title.
    if (currentPanel.attributeExists("title"))
    {
      // Get title attribute.
      titleText = currentPanel.attributeValue("title");

      // Set title in title label object.
      title.setText ( SGFunctions.processSymbols(titleText,variables,exitObjects,true));

      // Set text is updating flag.
      bReturnVal = true;

      title.setVisible(true);
    // End if.
    }

    // If no title found for the panel, clear any previous title.
    else
    {
      title.setText("");
      title.setVisible(false);
    // End else.
    }

    // Return value.
    return bReturnVal;
  // End changePanelTitle().
  }

//----------------------------------------------------------------------------------------------------

  public void checkRequiredFields()
  {
    // Enables next and finish only when all of these hold: no required field is blank; enable-next
    // or enable-finish allows it; the button leads somewhere. For next that means a next-button
    // element or a next or dynamic-next attribute; for finish, a finish-button element or a finish
    // attribute. While a dialog is open, the top dialog does the check instead. The notebook and
    // table of contents are disabled while required fields are blank.
    boolean bNavigationButton;
    boolean bRequired;
    XElement xb;

    // If a dialog is on the top of the stack ...
    if (!dialogs.isEmpty())
    {
      // Ask top dialog to check required fields.
      ((XDialogInterface) dialogs.lastElement()).checkRequiredFields();
      return;
    }

    // Are there any blank required fields?
    bRequired = currentPanel.hasBlankRequiredFields();

    // If we have a notebook ...
    if (tabPanel != null)
    {
      // Enable/disable notebook tabs.
      tabPanel.setEnabled(!bRequired);
    }
    // If we have a TOC  ...
    if (toc != null)
    {
      // Enable/disable table of contents.
      toc.setEnabled(!bRequired);
    }

    // If the next button may be enabled ...
    if (isButtonAttributeTrue("next", "enable","disable", true) )
    {
      // Is Next button part of automatic navigation scheme?
      bNavigationButton = currentPanel.attributeExists("next") || currentPanel.attributeExists("dynamic-next");
      // Does Next button exist in current panel?
      xb = getDefinedButton("next-button");

      // Only need to disable the next button.
      if ( bRequired || (xb == null && !bNavigationButton) )
      {
        next.setEnabled(false);
      }
      // No blank required fields.
      else
      {
        next.setEnabled(true);
      }
    }
    // The next button is disabled.
    else
    {
      next.setEnabled(false);
    }

    // If the finish button may be enabled ...
    if (isButtonAttributeTrue("finish", "enable","disable", true) )
    {
      // Is finish button part of automatic navigation scheme?
      bNavigationButton
              = currentPanel.attributeExists("finish");
      // Does finish button exist in current panel?
      xb = getDefinedButton("finish-button");

      // Only need to disable the finish button.
      if ( bRequired || (xb == null && !bNavigationButton) )
      {
        finish.setEnabled(false);
      }
      // No blank required fields.
      else
        finish.setEnabled(true);
    }
    // The finish button is disabled.
    else
    {
      finish.setEnabled(false);
    }
  // End checkRequiredFields().
  }

  /**
   * Drops the help window and gives this window back its default button and focus.
   */
  public void closeHelp()
  {
    if (helpWindow != null)
    {
       helpWindow.dispose();
       helpWindow = null;
       requestFocus();
    // End if.
    }
  // End closeHelp().
  }

  public void copyAttributes(XAttributeSet attrSet)
  {
    attributes.copyAttributes(attrSet);
  // End copyAttributes(XAttributeSet).
  }

//--------------------------------------------------------------------------//

  private void defineSystemVariables()
  {
     // Define the sg-is-in-applet system variable.
     if ( isAnApplet )
       variables.addOrReplaceVariable("sg-is-in-applet",   
                                                  "true");
     else
       variables.addOrReplaceVariable("sg-is-in-applet",  
                                                 "false");
    //                                            
    variables.addOrReplaceVariable("sg-scriptname", 
                                   getScriptFileName());

    // Define translatable button terms.
    variables.addOrReplaceVariable("sg-cancel",SGFunctions.getTranslatedString("CANCEL"));
    variables.addOrReplaceVariable("sg-finish",SGFunctions.getTranslatedString("FINISH"));
    variables.addOrReplaceVariable("sg-extra",SGFunctions.getTranslatedString("EXTRA"));
    variables.addOrReplaceVariable("sg-help", SGFunctions.getTranslatedString("HELP"));
    variables.addOrReplaceVariable("sg-undo", SGFunctions.getTranslatedString("UNDO"));

    variables.addOrReplaceVariable("sg-scriptname", scriptFileName);


    // sg-back and sg-next hold the text without the arrow character, the same way
    // setNavButtonText() stores it: "< Back" becomes "Back".
    String sBack = SGFunctions.getTranslatedString("BACK");
    if (sBack.startsWith("<"))
         sBack = sBack.substring(1).trim();
    variables.addOrReplaceVariable("sg-back", sBack);        
                                                
    String sNext = SGFunctions.getTranslatedString("NEXT");
    if (sNext.endsWith(">"))
        sNext = sNext.substring(0, sNext.length()-1).trim();
    variables.addOrReplaceVariable("sg-next", sNext);
                                                
    // Copy parms to variables.
    if (parmVars != null)
      variables.copy(parmVars);
  // End defineSystemVariables().
  }

//--------------------------------------------------------------------------//

  public void doAction( int actionType,
                        String action,
                        String exitURL )
  {
    // Sends an action to the current panel or, when dialogs are open, to a dialog. Normally the
    // top dialog receives it. If the top dialog reports performActionOnParent(), the one below it
    // receives it instead, or the current panel when no dialog is below. For a stack [d1, d2]
    // where d2 acts on its parent, d1 gets the action.
    int nTop;

    nTop = 0;

    // If a dialog is on the top of the stack and 
    // we perform actions on dialogs ..
    if (!(dialogs.isEmpty()) 
         && ((XDialogInterface) dialogs.elementAt(dialogs.size()-1)).performActionOnParent() )
      nTop = 1;

    // If no dialogs are on the top of the stack ...
    if (dialogs.size() <= nTop )
    {
      // Act on current panel.
      currentPanel.doAction(
                           actionType,
                           action,
                           exitURL);
    }
    else
    {
      // Do action on dialog below actions on top dialog.
      ((XDialogInterface) dialogs.elementAt(dialogs.size()-(1+nTop))).doAction(
                           actionType,
                           action,
                           exitURL);
    }

    // If needed, update navigation buttons and reflow panel.
    if (needsRefresh())
    {
      // A refresh requested while the action ran is done once here and then cleared.
      updateNavigationButtons();
      reflowPanel();
      setNeedsRefresh(false);
    }
  // End doAction().
  }

//------------------------------------------------------------------------======================================================

  public void doLoadScript(BufferedReader f)
  {
    // Resets all per-script state and builds the window from the script on f. The root tag is
    // parsed first. It is parsed again from a fresh reader if it names a resource bundle that
    // loads, or an encoding different from the current one. Then either every panel is parsed now,
    // or only the first one with the rest queued on the utility thread. All components are created
    // anew, so a restart rebuilds the whole layout.
    String  s;
    // Set when the whole script has been parsed here rather than on the utility thread.
    boolean bParsedAll = false;

    textFont       = "SansSerif";
    textSize       = 12;
    titleFont      = textFont;
    titleSize      = 14;
    attributes     = new XAttributeSet();

    panels         = new Hashtable(12,0.50f);

    variables      = new XVariableSet();
    elements       = new Vector(12,12);
    attributes     = new XAttributeSet();
    panelsSeen     = new Stack(); 
    classLoader    = new XClassLoader();
    buttonList     = new Vector();
    dialogs        = new Stack();
    currentPanel   = null;
    sgRect         = null;
    inANotebook    = false;

    // Create listener that responds when the user hits enter.
    enterListener      = new XEnterListener(this);

    //----------------------------------------------------------------
    scriptReader   = f;
    //----------------------------------------------------------------

    s = SGFunctions.getTranslatedString("DUPLICATEKEY");
    variables.addOrReplaceVariable("sg-dupkey-msg",                           s);

    // Start the utility thread.
    if (utilityThread != null)
    {
      // Tell existing thread to stop.
      utilityThread.setStop(true);
    }
    // Every load starts a new utility thread; the old one is only told to stop.
    utilityThread = new SGUtilityThread(this);
    utilityThread.start();

    // Define default panel image.
    try
    {
      URL uURL = null;
      Class c = Class.forName("SmartGuide");
      uURL = c.getResource("default.gif");

      if (uURL != null)
        defaultImage = Toolkit.getDefaultToolkit().getImage(uURL);
    }
    catch (Exception ex)
    {
    } 

    // Remove any objects from the panel.
    removeAll();

    // If a build panel currently exists ..
    if (tgPanel != null)
      tgPanel.setVisible(false);

    tgPanel = null;                 

    if (tabPanel != null)
      tabPanel.setVisible(false);

    tabPanel = null;

    // The buttons are recreated below, so frameSize() must compute their width again.
    buttonWidthSet = false;
    tgPanel = new JPanel();
    tgPanel.setLayout(new BorderLayout());
    tgPanel.setOpaque(true);

    // Add a reference to 'this' to the Hashtable.
    addObject("sg-smartguide", this);

    // Predefine system variables.
    defineSystemVariables();

    // Parse the root tag.
    scriptParser.parseRootTag(scriptReader,variables);
    //----------------------------------------------------------------

    // Display banner if no-banner is not defined.
    if (!bannerDisplayed && !SGFunctions.isAttributeTrue(this,"no-banner",false,true))
    {
        System.out.println(getAppletInfo());
    }
    // The flag is set even when no-banner suppressed the banner, so the banner is never printed on
    // a later load or restart.
    bannerDisplayed = true;
    boolean bReparse = false;

    // Check for the resource-bundle attribute.
    if (attributeExists("resource-bundle"))
    {
      // Get right strings for the current locale.
      try {
        sgsStrings = ResourceBundle.getBundle(attributeValue("resource-bundle"), Locale.getDefault());
      } catch (MissingResourceException e) {
        // Don't worry about it if resource file not found.
      }

      // If a resource bundle was found, parse the file.
      if (sgsStrings != null)
      {
        bSubstitutionsNeeded = true;
        bReparse = true;
      // End if.
      }
    // End if.
    }

    // Check for a possible change of encoding.
    if (attributeExists("encoding"))
    {
      String sEncoding;

      sEncoding = attributeValue("encoding");
      // An applet always reparses when an encoding is given, because loadScript() sets no default
      // encoding for applets.
      if (this.isAnApplet || !sEncoding.equals(getEncoding()))
      {
        // Change encoding.
        setEncoding(sEncoding);
        // Reparse the file.
        bReparse = true;
      // End if.
      }
    // End if.
    }

    //======
    // If reparse is turned ON ..
    if (bReparse)
    {
      // Re-open the file, or read the text of a Reader again.
      if (scriptFileName.equals("[reader]"))
      {
        // A script read from a Reader is read again from the text kept by loadScript(), and a
        // named file is opened again with the new encoding. Otherwise the existing reader is
        // wrapped and reading goes on from where it stopped.
        f = new BufferedReader(new StringReader(scriptText));
      }
      else if (scriptFileName.length() > 0)
      {
        f = scriptParser.getReaderForFile(scriptFileName);
      }
      else
      {
        // Wrap up the existing reader.
        f = new BufferedReader(f);
      }


      // Parse the root tag again.
      scriptParser.parseRootTag(f,variables);
    // End if.
    }
    //======

    // Check for supplied image.
    Image imageIcon;
    if (attributeExists("icon-image-file"))
    {
      imageIcon = SGFunctions.getImage(attributeValue("icon-image-file"),this);
      setIconImage(imageIcon);
    }

    // Otherwise use the default icon image.
    else 
    {
      try
      {
        URL uURL = null;
        Class c = Class.forName("alririo.SmartGuideFrame");
        uURL = c.getResource("sgicon.gif");

        if (uURL != null)
        {
          imageIcon = Toolkit.getDefaultToolkit().getImage(uURL);
          setIconImage(imageIcon);
        }
      }
      catch (Exception x)
      {
      }
      // End catch.
    // End else.
    }

    // Enable reuse of exit class loaders.
    XClassLoader.enableReuseClasses( SGFunctions.isAttributeTrue(this,"cache-exits",false,true) );

    // If no value saver has already been defined and a value saver has been specified ..
    if (valueSaver == null && attributeExists("value-saver"))
    {
      // Get instance of the object specified by the attribute.
      Object sg = SGFunctions.getInstanceOfClass(attributeValue("value-saver"));
      // A value-saver class that cannot be created, or does not implement TaskGuideValueSaver, is
      // ignored; this window then saves values itself.
      if (sg instanceof TaskGuideValueSaver)
      {
        // Make it the value saver.
        valueSaver = (TaskGuideValueSaver) sg;
        valueSaver.init(this);
      // End if.
      }
    // End if.
    }

    // If no value saver defined yet ...
    if (valueSaver == null)
    {
      // This is the default value saver.
      valueSaver = this;
    // End if.
    }

    // If a look and feel was specified ...
    if (attributeExists("look-and-feel"))
    {
      String sLook;
      int n;
      String sLookAndFeel;


      sLook = attributeValue("look-and-feel");
      // Assume we are using the cross platform look and feel.
      sLookAndFeel = UIManager.getCrossPlatformLookAndFeelClassName();

      // If the native look and feel was not requested ... 
      if (!sLook.equalsIgnoreCase("native"))
      {
        // Find the right look and feel class.
        UIManager.LookAndFeelInfo[] info = UIManager.getInstalledLookAndFeels();
        // The name may be an installed look and feel's display name or class name, in any case. An
        // unknown name leaves the cross-platform look and feel. One that fails to load keeps the
        // current look.
        for (  n = 0; n < info.length; n ++)
          if (info[n].getName().equalsIgnoreCase(sLook) ||
              info[n].getClassName().equalsIgnoreCase(sLook))
          { 
            sLookAndFeel = info[n].getClassName();
            break;
          // End if.
          }
        // End for.
      }
      else
      { 
        sLookAndFeel = UIManager.getSystemLookAndFeelClassName();
      // End else.
      }
      try
      {
        // Try to set the look and feel.
        UIManager.setLookAndFeel(sLookAndFeel);
      }
      catch (Exception e)
      { 
        // If any errors occur, use the default look and feel.
      // End catch.
      }
      // Update the component tree.
      SwingUtilities.updateComponentTreeUI (this);
    // End if.
    }

    // Set fonts from attributes.
    setFonts();

    // Set colors from attributes.
    if (attributeExists("background"))
      bgColor = SGFunctions.strToColor(attributeValue("background"),
                  Color.black );
 
    if (attributeExists("foreground"))
      fgColor = SGFunctions.strToColor(attributeValue("foreground"),
                  Color.black );

    // Set background in this panel.
    setBackground(bgColor);
    setForeground(fgColor);

    // Set background in surrounding panel.
    tgPanel.setBackground(bgColor);
    tgPanel.setForeground(fgColor);

    // Check for a disabled button symbol
    if (attributeExists("error-button-symbol"))
    {
      errorSymbol = attributeValue("error-button-symbol");
      errorSymbol = SGFunctions.valueFromExit(errorSymbol,variables,exitObjects);
      // Only the first character is kept, so "**" becomes "*".
      if (errorSymbol.length() > 1)
        errorSymbol = errorSymbol.substring(0,1);
    }

    // If we are part of a frame ..
    if (inAFrame)
    {
      // Tune to background color we have chosen.
      parentFrame.setBackground(bgColor);

      // If the <fixed-size> attribute is turned ON ..
      if (SGFunctions.isAttributeTrue(this,"fixed-size",false,true))
        parentFrame.setResizable(false);

    // Check for dialog parent.    
    }           
    else if (inADialog)
    {
      // Tune to background color we have chosen.
      parentDialog.setBackground(bgColor);

      // If the <fixed-size> attribute is turned ON ..
      if (SGFunctions.isAttributeTrue(this,"fixed-size",false,true))
        parentDialog.setResizable(false);
    }

    this.setLayout(new BorderLayout());

    // Enable the smart guide panel to display
    // the context sensitive title.
    title = new XTitle(this);

    // If notebook attribute is on .... 
    if (SGFunctions.isAttributeTrue(this,"notebook",false,true))
    {
      inANotebook = true;

      // Create the notebook component.
      tabPanel = new XTabPanel(this);

      // Add all the panels.
      tabPanel.addPanels(panels);
      
      // Add notebook to this panel.
      add(tabPanel, "Center");
    }
    else
    {
      // Add tg panel to this panel.
      add(tgPanel, "Center");
    }
    // End if.

    // Create native, look and feel responsive buttons.
    exit    = new XNavButton
              (this,
               "cancel-button"
              );

    help    = new XNavButton
              (this,
               "help-button"
              );

    undo    = new XNavButton
              (this,
               "undo-button"
              );

    previous = new XNavButton
               (this,
                "back-button"
               );

    next    = new XNavButton
              (this,
               "next-button"
              );

    finish  = new XNavButton
              (this,
               "finish-button"
              );

    extra   = new XNavButton
              (this,
               "extra-button"
                );

    // The text sits left of the icon, so Next's arrow icon appears on the right.
    next.setHorizontalTextPosition(JButton.LEFT);

    // Create place holders.    
    phHelp    = new XPlaceHolder(0,0);
    phUndo    = new XPlaceHolder(0,0);
    phExtra   = new XPlaceHolder(0,0);
    phPrevious=  new XPlaceHolder(0,0);
    phNext    = new XPlaceHolder(0,0);
    phFinish  = new XPlaceHolder(0,0);
    phExit    = new XPlaceHolder(0,0);

    // Create button panel to hold the buttons.
    GridBagLayout buttonGB = new GridBagLayout();
    GridBagConstraints buttonGBC = new GridBagConstraints();
    buttonPanel = new JPanel(buttonGB);
    buttonPanel.setBorder(new XBevelBorder());

    // Set background color from nav-background attribute.
    if (attributeExists("nav-background"))
    {
      String sTmp = attributeValue("nav-background");
      if (sTmp.equalsIgnoreCase("none"))
      {
        buttonPanel.setOpaque(false);
      }
      else
      {  
        navBgColor = SGFunctions.strToColor(sTmp,navBgColor);
      }
    // End if.
    }

    // Set panel background to specified color.
    buttonPanel.setBackground(navBgColor);

    // The button bar is a two-row grid: row 0 holds the buttons and row 1 a placeholder under
    // each. Columns run help, undo, filler, extra, filler, back, next, finish, cancel, and nExtra
    // is the running column index. Only the two fillers have horizontal weight, so spare width
    // pushes help and undo left and back through cancel right, with extra in between.
    int nExtra = 0;

    // Add vertical components to grid bag constraint for help button.
    SGFunctions.buildConstraints (buttonGBC, 
                                  nExtra++,0,      // x,y
                                  1,1,   // width,height
                                  0,0,             // weight x,y
                                  GridBagConstraints.NONE,
                                  GridBagConstraints.WEST);        // anchor
                                  
                           
    // Set insets to layout in the proper order.
    buttonGBC.insets = new Insets(0,0,0,5);
    buttonGB.setConstraints(help,buttonGBC);
    buttonPanel.add(help);
    //
    buttonGBC.gridy=1;
    buttonGB.setConstraints(phHelp,buttonGBC);
    buttonPanel.add(phHelp);
    // 
    SGFunctions.buildConstraints (buttonGBC, 
                                  nExtra++,0,      // x,y
                                  1,1,   // width,height
                                  0,0,             // weight x,y
                                  GridBagConstraints.NONE,
                                  GridBagConstraints.WEST);        // anchor
                
    buttonGBC.insets = new Insets(0,0,0,5);                       
    buttonGB.setConstraints(undo,buttonGBC);
    buttonPanel.add(undo);
    //
    buttonGBC.gridy=1;
    buttonGB.setConstraints(phUndo,buttonGBC);
    buttonPanel.add(phUndo);
    // 
    XPlaceHolder ph = new XPlaceHolder();
    SGFunctions.buildConstraints (buttonGBC, 
                                  nExtra++,0,      // x,y
                                  1,1,   // width,height
                                  1,0,             // weight x,y
                                  GridBagConstraints.NONE,
                                  GridBagConstraints.WEST);        // anchor
    buttonGBC.insets = new Insets(0,0,0,0);                      
    buttonGB.setConstraints(ph,buttonGBC);
    buttonPanel.add(ph);
    //
    SGFunctions.buildConstraints (buttonGBC, 
                                  nExtra++,0,      // x,y
                                  1,1,   // width,height
                                  0,0,             // weight x,y
                                  GridBagConstraints.NONE,
                                  GridBagConstraints.WEST);        // anchor
    buttonGBC.insets = new Insets(0,0,0,0);                                               
    buttonGB.setConstraints(extra,buttonGBC);
    buttonPanel.add(extra);
    //
    buttonGBC.gridy=1;
    buttonGB.setConstraints(phExtra,buttonGBC);
    buttonPanel.add(phExtra);
    // 
    XPlaceHolder ph1 = new XPlaceHolder();
    SGFunctions.buildConstraints (buttonGBC, 
                                  nExtra++,0,      // x,y
                                  1,1,   // width,height
                                  1,0,             // weight x,y
                                  GridBagConstraints.NONE,
                                  GridBagConstraints.WEST);        // anchor
    buttonGBC.insets = new Insets(0,0,0,0);                                            
    buttonGB.setConstraints(ph1,buttonGBC);
    buttonPanel.add(ph1);
    //    
    SGFunctions.buildConstraints (buttonGBC, 
                                     nExtra++,0,      // x,y
                                     1,1,   // width,height
                                     0,0,             // weight x,y
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.EAST);        // anchor
    buttonGBC.insets = new Insets(0,5,0,0);                       
    buttonGB.setConstraints(previous,buttonGBC);
    buttonPanel.add(previous);
    // 
    buttonGBC.gridy=1;
    buttonGB.setConstraints(phPrevious,buttonGBC);
    buttonPanel.add(phPrevious);
    //
    SGFunctions.buildConstraints (buttonGBC, 
                                  nExtra++,0,      // x,y
                                  1,1,   // width,height
                                  0,0,             // weight x,y
                                  GridBagConstraints.NONE,
                                  GridBagConstraints.WEST);        // anchor
    buttonGBC.insets = new Insets(0,5,0,0);                       
    buttonGB.setConstraints(next,buttonGBC);
    buttonPanel.add(next);                    
    //
    buttonGBC.gridy=1;
    buttonGB.setConstraints(phNext,buttonGBC);
    buttonPanel.add(phNext);
    //
    SGFunctions.buildConstraints (buttonGBC, 
                                  nExtra++,0,      // x,y
                                  1,1,   // width,height
                                  0,0,             // weight x,y
                                  GridBagConstraints.NONE,
                                  GridBagConstraints.WEST);        // anchor
    buttonGBC.insets = new Insets(0,5,0,0);                       
    buttonGB.setConstraints(finish,buttonGBC);
    buttonPanel.add(finish);
    // Check to see if finish-button should be visible.
    if (( SGFunctions.isAttributeTrue(this,"show-finish",false,true))
               || !SGFunctions.isAttributeTrue(this,"hide-finish",true,true))
    {
      buttonGBC.gridy=1;
      buttonGB.setConstraints(phFinish,buttonGBC);
      buttonPanel.add(phFinish);
      //
    // End if.
    }                         
    SGFunctions.buildConstraints (buttonGBC, 
                                      nExtra++,0,      // x,y
                                      1,1,   // width,height
                                      0,0,             // weight x,y
                                      GridBagConstraints.NONE,
                                      GridBagConstraints.WEST);        // anchor
    buttonGBC.insets = new Insets(0,5,0,0);                       
    buttonGB.setConstraints(exit,buttonGBC);
    buttonPanel.add(exit); 
    //
    buttonGBC.gridy=1;
    buttonGB.setConstraints(phExit,buttonGBC);
    buttonPanel.add(phExit);
    //                    

    // Create grid bag for text panel.
    GridBagLayout tpGB = new GridBagLayout();
    // The text panel grid puts the title on row 0 across two columns. Row 1 holds the scroller,
    // which grows both ways, and the image. Row 2 holds the button bar across both columns.
    GridBagConstraints tpGBC = new GridBagConstraints();
    JPanel tp = new JPanel(tpGB);

    tp.setOpaque(false);

    SGFunctions.buildConstraints (tpGBC, 
                                   0,0,      // x,y
                                   2,1,   // width,height
                                   1,0,             // weight x,y
                                   GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.EAST);        // anchor
    tpGBC.insets = new Insets(0,0,0,0);   
    tpGB.setConstraints(title,tpGBC);                      
    tp.add(title);
                             
    // Create scrollable text area.
    scroller =  new XScrollPane();
    scroller.setBackground(bgColor);

    // Get the font metric.
    FontMetrics fontMetrics = this.getFontMetrics(new Font(textFont, Font.PLAIN,textSize));

    // Set the scroll increment to one line plus a small gap.
    scroller.getVerticalScrollBar().setUnitIncrement(fontMetrics.getHeight()+3);

    // Add constraints for scroller.
    SGFunctions.buildConstraints (tpGBC, 
                                  0,1,      // x,y
                                  1,1,   // width,height
                                  1,1,             // weight x,y
                                  GridBagConstraints.BOTH,
                                  GridBagConstraints.WEST);        // anchor
    tpGBC.insets = new Insets(10,10,10,10);                      

    tpGB.setConstraints(scroller,tpGBC);
    tp.add(scroller);

    // Add image area.
    imageArea = new XImageCanvas();

    SGFunctions.buildConstraints (tpGBC, 
                                  1,1,      // x,y
                                  1,1,   // width,height
                                  0,1,             // weight x,y
                                  GridBagConstraints.NONE,
                                  GridBagConstraints.EAST);        // anchor
    tpGBC.insets = new Insets(10,0,10,10);                      
    tpGB.setConstraints(imageArea,tpGBC);

    tp.add(imageArea);

    // Build constraints for the button panel.
    SGFunctions.buildConstraints (tpGBC, 
                                      0,2,      // x,y
                                      2,1,   // width,height
                                      1,0,             // weight x,y
                                      GridBagConstraints.HORIZONTAL,
                                      GridBagConstraints.EAST);        // anchor
                                      
    tpGBC.insets = new Insets(0,0,0,0); 

    tpGB.setConstraints(buttonPanel,tpGBC);

    tp.add(buttonPanel);                            

    // If table of contents is needed ...
    if (SGFunctions.isAttributeTrue(this,"toc",false,true))
    {
      // Create the table of contents.
      toc = new XTableOfContents(this);
      // Add panels.
      toc.addPanels(panels);
      toc.setReadOnly(SGFunctions.isAttributeTrue(this,"toc-read-only",false,true));
      // The small minimum and preferred widths let the split pane shrink the text side.
      // frameSize() must run before the divider is placed, because it sets tocWidth.
      tp.setMinimumSize(new Dimension(100,0));
      tp.setPreferredSize(new Dimension(100,0));

      // Create a split pane to hold the table of contents and text panel.
      splitter = new XSplitPane
                        (JSplitPane.HORIZONTAL_SPLIT, 
                         toc, 
                         tp);

      // Add split pane to the tg panel.
      splitter.setDividerSize(4);
      splitter.setBorder(null);
      tgPanel.add(splitter, "Center");
      frameSize();
      splitter.setDividerLocation(tocWidth);
    }
    else
    {
      tgPanel.add(tp, "Center");
    }


    // Initialize flag that indicates whether we have saved values to use.
    s = "";
    // The saved-values question is asked before any panel is parsed, because a yes forces a full
    // parse.
    boolean bUseSavedValues = useSavedValues();

    // If the first-panel attribute exists ..
    if (attributes.attributeExists("first-panel")) 
      s = attributes.attributeValue("first-panel");

    // If a preset first panel was specified, saved values are used, 
    // or the notebook attribute is turned on, build the whole script now.
    if ( firstPanel.trim().length() > 0 || 
         s.trim().length() > 0   || 
         bUseSavedValues         ||
         inANotebook
         )
    {
      // Parse the entire file now.
      try
      {  
        // Everything is parsed now when more than the first panel must exist at once: a named
        // first panel, saved values to restore into all panels, or a notebook showing every panel
        // as a tab. A parse error is only printed, and whatever panels were built are kept.
        scriptParser.parseReader(f,null,null,panels,variables,XParser.PARSE_ALL);
      }
      catch (Exception x)
      {
        System.err.println(x);
      }

      // Precedence for the starting panel: setFirstPanel() over the saved panel over the
      // first-panel attribute. A name that is not in the table leaves currentPanel null.
      bParsedAll = true;
      bSubstitutionsNeeded = false;

      // If we can use saved values ..
      if (bUseSavedValues)
      {
        // Read values for all the panels and variables.
        valueSaver.readValues();
        // Remember what the last panel we were on was.
        s = savedPanelName;
      }

      // If a first panel has been specified ...
      if ( firstPanel.trim().length() > 0)
      {
        // Save name.
        s = firstPanel;
      }

      // Extract panel name from change panel exit call.
      String sTmp = SGFunctions.valueFromExit(s,variables,exitObjects);

      // Set current panel
      if (panels.containsKey(sTmp))
        currentPanel = (XPanel) panels.get(sTmp);

      // If notebook specified ...
      if (inANotebook)
      {
        tabPanel.addChangeListener(tabPanel);
      }
    }

    else // Wait for request on the service tag before building each panel.
    {
      // Extract just the prolog.
      try
      {  
        scriptParser.parseReader(f,null,null,panels,
                                 variables,XParser.PARSE_FIRST_PANEL);
      }
      catch (Exception x)
      {
      }
    // End else.
    }

    // If the script did not generate any panels ...
    if (panels.size() == 0)
    {
      // Parse the usage information instead.
      scriptParser.parseString(SGFunctions.getUsageSGML(),null,null,
                               panels,variables);
    // End if.
    }

    // If an action attribute was supplied, ...
    if (attributes.attributeExists("action"))
    {
      // Evaluate it and any numbered actions that follow it.
      SGFunctions.valueFromExit(attributes.attributeValue("action"),variables,exitObjects);

      // Numbered actions run in order action-1, action-2 and so on, and stop at the first missing
      // number. action-3 is ignored when action-2 is absent.
      int i = 1;
      while (attributes.attributeExists("action-" + i))
      {
        SGFunctions.valueFromExit(attributes.attributeValue("action-" + i),variables,exitObjects);
        i++;
      // End while.
      }
    // End if.
    }

    // When only the first panel was parsed here, the rest is parsed on the utility thread. The
    // debug dump is printed only after a full parse.
    if (!bParsedAll)
      // Start load of script in a separate thread.
      utilityThread.doTask(SGUtilityThread.PARSE,"","");
    else if (debugFlag)
    {
      // Display the structure of the script on the Java console.
      System.out.println(toString());
    // End if.
    }

    // Draw the panel stored in the currentPanel variable.
    drawCurrentPanel();

    if (attributeExists("title"))
    {
      setSmartGuideTitle(SGFunctions.processSymbols(attributeValue("title"),
                                  variables,exitObjects,true));
    }
    else
    {
      setSmartGuideTitle(SGFunctions.getDriverBanner() );
    }

    // Add key listener.
    tgPanel.addKeyListener(this);
    buttonPanel.addKeyListener(this);
    scroller.addKeyListener(this);
    title.addKeyListener(this);
    imageArea.addKeyListener(this);

    this.validate();
  // End doLoadScript().
  }

//------------------------------------------------------------------------======================================================

  public boolean drawCurrentPanel()
  {
    // Draws currentPanel into a new text panel and brings the buttons, title, image, notebook tab
    // and table of contents in line with it. The order is fixed: actions run before the image is
    // chosen and the panel drawn, values are restored after drawing, and the buttons are updated
    // after restoring, so the required-field check sees restored values. Post-draw actions, value
    // saving and goto run only after the panel is in the viewport.
    boolean bResult;
    String  sImageFile;

    bResult = false;

    // If there is a panel to draw ...
    if (currentPanel != null)
    {
      // Save current panel in the variable.
      variables.addOrReplaceVariable("sg-current-panel", 
                                     currentPanel.name());

      // Disable display until we're done.
      enableUpdate(false);

      // Erase previous panel.
      if (textPanel != null)
      {
        // The old text panel is hidden and emptied before the new one replaces it in the viewport.
        textPanel.setVisible(false);

        textPanel.removeAll();
      }

      if (currentPanel.attributeExists("action"))
      {
        // Evaluate the action and any numbered actions that follow it.
        SGFunctions.valueFromExit(currentPanel.attributeValue("action"),variables,exitObjects);
        int i = 1;
        while (currentPanel.attributeExists("action-" + i))
        {
          SGFunctions.valueFromExit(currentPanel.attributeValue("action-" + i),variables,exitObjects);
          i++;
        // End while.
        }
      // End if.
      }

      // Default image file is null.
      sImageFile = null;

      // Look for special values.
      if (SGFunctions.isAttributeTrue(currentPanel,"no-image",false,true) ||
          (SGFunctions.isAttributeTrue(this,"no-image",false,true)
          && !currentPanel.attributeExists("image-file")))
      {
        // Image choice: a panel no-image, or a guide no-image without a panel image-file, means no
        // image. Otherwise the panel's image-file is used, then the guide's. With none of these,
        // setImage(null) shows the default image.
        sImageFile = "SG_NOIMAGE";
      }
      // Extract image name from panel attribute.
      else if (currentPanel.attributeExists("image-file"))
      {
        sImageFile = currentPanel.attributeValue("image-file");
      }
      // If there is a guide-specific image file defined, use it.
      else if (attributes.attributeExists("image-file"))
      {
        sImageFile = attributeValue("image-file");
      }

      if (sImageFile != null && !sImageFile.equals("" ))
      {
        // Get value for the image-file name to permit exit calls.
        sImageFile = SGFunctions.valueFromExit(sImageFile,variables,exitObjects);

        if (isAttributeTrue("image-search","no-image-search",false) && !sImageFile.equals("SG_NOIMAGE"))
          sImageFile = "&locale;" + sImageFile;
      } 

      // Display image.
      setImage(sImageFile);

      // Create panel for text.
      textPanel = new XScrollablePanel();

      textPanel.setOpaque( false );

      textPanel.setLayout(gridbag = new GridBagLayout());

      // Add key listener.
      textPanel.addKeyListener(this);

      // Set text for navigation buttons.
      setNavButtonText();

      // Items selected while the panel is drawn and restored save nothing.
      bDrawing = true;

      // Draw panel in the scroll pane viewport.
      currentPanel.draw(
              textPanel,
              textWidth());

      // Restored values previously specified.
      currentPanel.restoreCurrentValues();
      bDrawing = false;

      // Set navigation buttons to proper state for this panel.
      updateNavigationButtons();

      // Inform observers of change of state.
      doAction(SGTags.ACTION_DO_LINK,"link-name","");

      // Display panel title.
      changePanelTitle();

      // Default return value to "true".
      bResult = true;

      // If notebook being used ...
      if (inANotebook && currentPanel.tabNumber() >= 0)
      {
        // Show the right page.
        tabPanel.showPage(currentPanel.name());
      // End if.
      }

      // If table of contents used ...
      if (toc != null && currentPanel.tabNumber() >= 0)
      {
        // Make current panel hilighted.
        toc.hilightPage(currentPanel.name());
      // End if.
      }

      // Add completed panel to the scroll pane.
      scroller.setViewportView(textPanel);
    }
    else
    {
      // Reset navigation buttons and 
      // display friendly message for failure.
      help.setEnabled (false);
      undo.setEnabled (false);
      previous.setEnabled (false);
      next.setEnabled (false);

      // Override title hint shown on taskbar.
      if (parentFrame instanceof Frame)
        parentFrame.setTitle
          (SGFunctions.getTranslatedString("TITLE_PANEL_DEFAULT_TEXT"));

      // With no panel to draw, the no-panels script text is parsed and this method calls itself to
      // draw the result.
      scriptParser.parseString(
                            SGFunctions.getNoPanelsSGML(scriptFileName),
                             null,
                             null,
                             panels,
                             variables);

      // Draw the default panel instead.
      drawCurrentPanel();
    // End else.
    }

    // Enable display.
    enableUpdate(true);

    if (isAnApplet)
      scroller.invalidate();

    // Tell the panel to reflow its contents.
    reflowPanel();

    if (currentPanel != null)
    {
      // Check for post-draw action.
      if (currentPanel.attributeExists("post-draw-action"))
      {
        // Evaluate the action and any numbered actions that follow it.
        SGFunctions.valueFromExit(currentPanel.attributeValue("post-draw-action"),variables,exitObjects);
        int i = 1;
        while (currentPanel.attributeExists("post-draw-action-" + i))
        {
          SGFunctions.valueFromExit(currentPanel.attributeValue("post-draw-action-" + i),variables,exitObjects);
          i++;
        // End while.
        }
      // End if.
      }

      // Write values after each GUI operation.
      if ( SGFunctions.isAttributeTrue(this,"save-values-often",false,true) )
        valueSaver.writeValues(); 

      // Check for goto command.
      if (currentPanel.attributeExists("goto"))
      {
        // A goto attribute leaves the panel at once, on this thread, without the disabling done by
        // changeCurrentPanel().
        changeCurrentPanelPrivate(currentPanel.attributeValue("goto"));
      // End if.
      }

      // Give current panel the first stab at becoming
      // the default button.
      if (!currentPanel.setDefault())
        setDefaultButton();

      setFocus(); 
    }

    return bResult;
  // End drawCurrentPanel().
  }

  public XElement elementWithName(String s)
  {
    if (currentPanel != null)
    {
      // Extract element by name.
      return currentPanel.elementWithName(s);
    }
    else
    {
      return null;
    // End else.
    }
  // End elementWithName().
  }

//==============================================================================
  public void enableSystemExit(){this.enableSystemExit(true);}

  public void enableSystemExit(boolean b)
  {
    bExitSystem = b;
  // End enableSystemExit().
  }

  public void enableUpdate(boolean b)
  {
    bUpdateEnabled = b;
  // End enableUpdate().
  }


  public XEnterListener enterListener()
  {
    return enterListener;
  // End enterListener().
  }

  public void exit(){exit(true);}

  /**
   * Closes the guide, unless it never started, the user declines the confirmation, or a listener
   * consumes WINDOW_CLOSING. With checkConfirm, the question is asked when the panel has
   * confirm-cancel, or when the guide has it and the panel does not set dont-confirm-cancel.
   * Message and title come from the panel first, then the guide. When blank, they fall back to a
   * translated text and the guide title.
   */
  public void exit(boolean checkConfirm)
  {
    String  sTitle;
    String  sMessage;
    
    // No need to exit if we have not even started yet.
    if ( currentPanel == null || utilityThread == null)
      return;

    boolean bCancel = false;

    // If check is made for confirmation of cancel and <confirm-cancel>
    // defined ...
    if (checkConfirm && ( currentPanel.attributeExists("confirm-cancel") || (attributeExists("confirm-cancel") && !SGFunctions.isAttributeTrue(currentPanel,"dont-confirm-cancel",false,true) ) ))
    {
      // Get message from the attribute or return an empty value.
      sMessage = "";
      if (currentPanel.attributeExists("confirm-cancel"))
        sMessage = currentPanel.attributeValue("confirm-cancel");
      else if (attributeExists("confirm-cancel"))
        sMessage = attributeValue("confirm-cancel");

      // Extract sMessage from exit call, if one is specified, 
      // or just extract the variable name if not.
      sMessage = SGFunctions.valueFromExit(sMessage,variables,exitObjects);

      // If no value found ...
      if (sMessage.trim().length() == 0)
      {
        // Build a default message to use.
        sMessage = SGFunctions.getTranslatedString("CONFIRM_CANCEL");
      // End if.
      }

      // Get title from the attribute or return an empty value.
      sTitle = "";
      if (currentPanel.attributeExists("confirm-cancel-title"))
        sTitle = currentPanel.attributeValue("confirm-cancel-title");
      else if (attributeExists("confirm-cancel-title"))
        sTitle = attributeValue("confirm-cancel-title");

      // Extract sTitle from exit call, if one is specified, 
      // or just extract the variable name if not.
      sTitle = SGFunctions.valueFromExit(sTitle,variables,exitObjects);

      // If no value found ...
      if (sTitle.trim().length() == 0)
      {
        // Use the title of SmartGuide as the dialog title.
        sTitle = getSmartGuideTitle();
      // End if.
      }

      // Display Yes/No dialog.
      bCancel = (XMsgBox.YES_RESULT != showMessage(sTitle,sMessage,XMsgBox.YES_NO_DIALOG));
    // End if.
    }

    // If the user declined, leave now.
    if (bCancel) return;

    //----------------------------------------------------------------
    // Window closing.
    if (!informListeners(TaskGuideEvent.WINDOW_CLOSING))
    {
      return;
    }
    //----------------------------------------------------------------

    // If save values on exit was turned on ...
    if (isAttributeTrue("save-values-on-exit","dont-save-values-on-exit",false))
    {
      // Save any information in the panel prior to giving up.
      currentPanel.saveCurrentValues();
      valueSaver.writeValues();
    // End if.
    }

    // Outside an applet the utility thread is stopped and dropped. changeCurrentPanel() and
    // performActionOnThread() then do nothing, and a later exit() returns at once.
    if (!isAnApplet)
    {
      // Stop the thread.
      utilityThread.setStop(true);
      // Discard utility thread.
      utilityThread = null;

    // End if.
    }

    // See if user provided an exit call to return to calling object.
    if (attributeExists("exit-action"))
    {
      // Process the action and discard any information that is returned.
      SGFunctions.valueFromExit(attributeValue("exit-action"),
                                variables,exitObjects);
    // End if.
    }

    // Find out whether guide is running within an applet.
    if (!inAFrame && !inADialog && isAnApplet)
    {
      String sURL;
      
      // Display cancelURL, if one is specified.
      sURL = "";

      try
      {
        sURL = getParameter("cancelURL");
      }
      catch (NullPointerException x)
      { } // End catch
  
      // If applet has a cancelURL parameter ...
      if (sURL != null && sURL.length() > 0)
      {
        // Make it a fully qualifed URL.
        URL qURL = SGFunctions.createURL(sURL,this,true);
        if (qURL != null)
        {
          // Alert the browser to change the page.
          getAppletContext().showDocument(qURL,"_self");
          // End if.
        }
    
      // End if.
      }

      // Window closed.
      informListeners(TaskGuideEvent.WINDOW_CLOSED);
      // End if we are running within an applet.
      }

    // If we are running within a dialog ...
    else if (inADialog)
    {
      informListeners(TaskGuideEvent.WINDOW_CLOSED);
      parentDialog.setVisible(false);
    // If we are running within a frame ...
    }
    else if (inAFrame) 
    {
     informListeners(TaskGuideEvent.WINDOW_CLOSED);

     // Close current window.
     parentFrame.dispose();

     // System.exit() runs only after enableSystemExit(). Otherwise the program keeps running once
     // the frame is disposed.
     if (bExitSystem)
       System.exit(0);
    }
    else
    {
      informListeners(TaskGuideEvent.WINDOW_CLOSED);
    }
  // End exit().
  }

  //=======================

  public void focusGained(FocusEvent e)
  {
    System.out.println("SmartGuideWindow GOT focus");
    // End focusGained().
  }

  public void focusLost(FocusEvent e) { }
  //=======================

  public java.awt.Rectangle frameSize()
  {
    // Computes the window bounds once and caches them in sgRect. Later calls return the cached
    // rectangle until setSize() or a new script load replaces it. In a frame or dialog, the size
    // comes from high-res-size, med-res-size or low-res-size, or else from "(500.0, 400.0)", the
    // text of the two Float defaults. This method also fixes tocWidth and, once per load, the
    // button width.
    String       s;
    Float	    fx;
    Float	    fy;
    StringTokenizer st;
    Dimension   screenSize;
    boolean bSpecial;
    int width;
    int height;

    // Declare and assign default values for settings.
    Float     fInitWide = new Float(500);
    Float     fInitHigh = new Float(400);

    // Did we do this part already?
    if (sgRect == null)
    {
      bSpecial = false;

      // Check for frame or dialog.
      if (inAFrame || inADialog)
      {
        // Build base string around initial settings.
        s = new String("(" + fInitWide + ", " + fInitHigh + ")");

        // Obtain screen size.
        screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // The screen is capped at 1024x768 before the size class and any fractional sizes are
        // worked out. A 1600x1200 screen therefore counts as high resolution, and "(0.5, 0.5)"
        // there gives 512x384, not 800x600.
        if (screenSize.width > 1024) screenSize.width  = 1024;
        if (screenSize.height > 768) screenSize.height = 768;

        // Check for a high resolution size.
        if (screenSize.width > 800 && screenSize.height > 600)
        {
          // High resolution needs both dimensions above 800x600 after capping, and low resolution
          // needs both below. Anything mixed, including exactly 800x600, is medium.
          if (attributes.attributeExists("high-res-size"))
          { 
            // Override default settings.
            s = attributes.attributeValue("high-res-size");
            bSpecial = true;
          // End if.
          }
        }
        // Check for a low resolution size.
        else if  (screenSize.width  < 800 && screenSize.height < 600)
        {
          if (attributes.attributeExists("low-res-size"))
          { 
            // Override default settings.
            s = attributes.attributeValue("low-res-size");
            bSpecial = true;
          // End if.
          }
        }
        // Medium resolution size.
        else
        {
          // See if we are explicitly overriding any sizes.
          if (attributes.attributeExists("med-res-size"))
          { 
            // Override default settings.
            s = attributes.attributeValue("med-res-size");
            bSpecial = true;
          // End if.
          }
        // End else.
        }

        // Create tokenizer with comma as the delimiter.
        st = new StringTokenizer(s,",");

        // Assign default values as a failsafe.
        fx = fInitWide;
        fy = fInitHigh;

        // Parse the first token.
        s = st.nextToken();
        // Remove opening parenthesis, if present.
        if (s.startsWith("("))
          s = s.substring(1);

        // An unparsable width keeps the 500 pixel default; the height below falls back to 400 the
        // same way.
        try
        {
          fx = new Float(s);
        }
        catch (NumberFormatException x)
        {
          fx = fInitWide;
        }

        // Parse the second token.
        s = st.nextToken();

        // Remove closing parenthesis, if present.
        if (s.endsWith(")"))
          s = s.substring(0,s.length()-1);

        try
        {
          fy = new Float(s);
        }
        catch (NumberFormatException x)
        {
          fy = fInitHigh;
        }

        // Values above 1 are pixels, otherwise a fraction of the screen.
        int xi = 0;
        int yi = 0;

        // Exactly 1 counts as a fraction, so "(1, 1)" fills the capped screen rather than making a
        // one-pixel window.
        if (fx.floatValue() > 1.0)
        {
          xi = fx.intValue();
        }
        else
        {
         // Scale based on resolution.
         xi = (int) (screenSize.width  * fx);
        }
      
        if (fy.floatValue() > 1.0)
        {
          yi = fy.intValue();
        }
        else
        {
         // Scale based on resolution.
         yi = (int) (screenSize.height * fy);
        }

        // Centring uses the real screen size, not the capped one. A 512x384 window on a 1600x1200
        // screen is placed at (544, 408).
        Dimension dArea = Toolkit.getDefaultToolkit().getScreenSize();

        // Center horizontally and vertically on the screen.
        sgRect = new Rectangle((dArea.width - xi)/2, (dArea.height - yi)/2, xi, yi);
      }
      // Not in a frame or dialog.
      else
      {
        // Outside a frame or dialog, the size is taken as given. bSpecial is set, so the table of
        // contents is carved out of that width instead of being added to it.
        if (isAnApplet)
        {
          width  = parentApplet.getSize().width;
          height = parentApplet.getSize().height;

          // If the applet has no size yet, use its width and height parameters.
          if (width == 0)
          {
            // An applet not yet laid out reports width 0. The width and height applet parameters
            // are used instead when present.
            String sWidth  = getParameter("width");
            String sHeight = getParameter("height");
            if (sWidth != null)
              width = SGFunctions.strToInt(sWidth);
            if (sHeight != null)
              height = SGFunctions.strToInt(sHeight);
          }

          sgRect = new Rectangle(width, height);
        }
        else
        {
          sgRect = new Rectangle(getSize());
        }

        bSpecial = true;

        // If button width is not set yet ...
        if (!buttonWidthSet && sgRect.width > 0)
        {
          // Here the button width is set before tocWidth is worked out below, so it uses the
          // tocWidth from before this call, 0 on first use.
          buttonWidthSet = true;
          this.setButtonWidth((sgRect.width-tocWidth)/8);
        }
      // End else.
      }

      // If the <toc> is on ..
      if (SGFunctions.isAttributeTrue(this,"toc",false,true))
      {
        // If no explicit size was used, widen the window for the table of contents.
        if (bSpecial == false)
        {
          // A computed size is widened to hold the table of contents. A width of 500 gives
          // tocWidth 500 / 3.5 = 142 and a total width of 642, centred again horizontally. The
          // vertical position is kept.
          tocWidth = (int) (sgRect.width/3.50);
          sgRect.width = sgRect.width + tocWidth;
          sgRect.setLocation( 
                   (Toolkit.getDefaultToolkit().getScreenSize().width
                     -sgRect.width)/2, sgRect.y);

        }
        // Otherwise take the table of contents out of the given width.
        else
        {
          // An explicit size keeps its width and gives a quarter of it to the table of contents:
          // 800 gives 200.
          tocWidth = sgRect.width/4;
        }
      // End if.
      }

      // If button width is not set yet ...
      if (!buttonWidthSet && sgRect.width > 0)
      {
        // Each button gets an eighth of the width left beside the table of contents: (642 - 142) /
        // 8 = 62 pixels.
        buttonWidthSet = true;
        this.setButtonWidth((sgRect.width-tocWidth)/8);
      }
    }

    // Return value.
    return sgRect;
  // End frameSize().
  }

  //=======================

/**
 *  Returns the applet context 
 *   (or null if not running as an applet).
 */
  public AppletContext getAppletContext()
  {
    AppletContext aReturn;

    // Check to see whether we are in running as an applet.
    if (isAnApplet)
      aReturn = parentApplet.getAppletContext();
    else
      aReturn = null;

    // Return the context.
    return aReturn;
  // End getAppletContext().
  }

 /**
 * Returns a String with information about the TaskGuide applet.
 *
 */
  public String	getAppletInfo()
  {
    return 
      (SGFunctions.getDriverBanner()+ " " + SGFunctions.getTranslatedString("COPYRIGHT"));
  // End getAppletInfo().
  }



  /** Returns color to be used for background. */
  public java.awt.Color getBackground()
  {
    return bgColor;
  // End getBackground().
  }

  public URL getCodeBase()
  {
    URL uURL;

    if (isAnApplet)
    {
      uURL = parentApplet.getCodeBase();
    }
    else
    {
      uURL = null;
    }

    // Return the URL.
    return uURL;
  // End getCodeBase().
  }

/**
 *  Returns XElement containing the specified button.
 *  See XPanel.getDefinedButton().
 */
  protected XElement getDefinedButton(String sName)
  {
    // Looks for a button element named sName among the current panel's buttons first, then the
    // guide's buttonList, so a panel definition wins. An element matches by its own name or by its
    // name attribute in lower case; sName is compared as given. The panel's vector is cloned so
    // the guide buttons are not added to it. Returns null when nothing matches.
    Vector vAll = (Vector) currentPanel.buttons().clone();
    XElement xb;
    String  s;
    int     i;

    s = "";

    xb = null;

    for (i = 0; i < buttonList.size(); i ++)
      vAll.addElement(buttonList.elementAt(i));

    // Check the navigation buttons in the current panel. 
    for (i = 0; i < vAll.size() && xb == null; i++)
    {
      // Extract button.
      xb = (XElement) vAll.elementAt(i);

      // Get name, if one exists.
      if (xb.attributeExists("name"))
      { 
        s = xb.attributeValue("name");
      // End if.
      }

      // Is this the same name?
      if (!xb.name().equals(sName) &&
          !(xb.attributeExists("name") && s.toLowerCase().equals(sName)))
      {
        // NO
        // Reset element variable.
        xb = null;
      }
    // End for
    }

    // Return button.
    return xb;
  // End getDefinedButton().
  }

/**
 * Returns Stack containing list of dialogs that are currently opened.
 *
 */
  public Stack getDialogs()
  {
    return dialogs;
  // End getDialogs().
  }

  public URL getDocumentBase()
  {
    URL uURL;

    if (isAnApplet)
    {
      uURL = parentApplet.getDocumentBase();
    }
    else
    {
      uURL = null;
    }

    // Return the URL.
    return uURL;
  // End getDocumentBase().
  }

//========================

/**
 * Returns String containing the encoding used to read the file.
 *
 * @return encoding
 */

  public String	getEncoding()
  {
    return encoding;
  // End getEncoding().
  }

   public String getErrorButtonSymbol()
   {
     return errorSymbol;
  // End getErrorButtonSymbol().
  }

  public java.awt.Color getForeground()
  {
    return fgColor;
  // End getForeground().
  }

  public Image getIconImage()
  {
    return iconImage;
  // End getIconImage().
  }

  public Object getPaintLock()
  {
    return paintLock;
  // End getPaintLock().
  }



  public String getParameter(String s)
  {
    String sReturn;

    if (isAnApplet)
    {
      sReturn = parentApplet.getParameter(s);
    }
    else
    {
      sReturn = "";
    }

    // Return the string.
    return sReturn;
  // End getParameter().
  }

 public Dialog getParentDialog()
   {
     return parentDialog;
  // End getParentDialog().
  }

  public Object getParseLock()
  {
    return parseLock;
  // End getParseLock.
  }

  public String getScriptBase()
  {
    return scriptBase;
  // End getScriptBase().
  }

  public String getScriptFileName()
  {
    return scriptFileName;
  // End getScriptFileName().
  }

  public String getSmartGuideTitle()
  {
    return sgTitle;
  // End getSmartGuideTitle().
  }

  //=======================

  public String getState_2()
  {
    //
    String          sState;

    // Serialises the variables and, unless dont-save-place is set, the current panel and history,
    // in the text form setState() reads back. A variable x of type t holding a<b is written as
    // <variable name=x type="t">a&lt.b, and type parameters go inside the type quotes. Newlines
    // and angle brackets in values become &crlf., &lt. and &gt.; a raw newline would be lost when
    // readValues() joins the lines. History names are written bottom of the stack first, so
    // pushing them in file order rebuilds the same stack. currentPanel must not be null here.
    String s;
    String sValue;
    XVariableInterface xv;
    Enumeration     e;
    int             i;

    sState = new String();

    e = variables.variables();
    while (e.hasMoreElements())
    {
      xv = (XVariableInterface) e.nextElement();
        
      s = sState + "<variable name=";                                            
      if (xv.getVarName().indexOf(" ") >= 0)                    
        s += "\"" + xv.getVarName() + "\"";      
      else                                        
        s += xv.getVarName();
      s += " type=\"" + xv.type();
      if (xv.parameters().length() > 0)
        s += " "+xv.parameters();
      sValue = SGFunctions.strChange(xv.value(),"\n","&crlf.");
      sValue = SGFunctions.strChange(sValue,"<","&lt.");
      sValue = SGFunctions.strChange(sValue,">","&gt.");

      sState = s + "\">" + sValue + "\n";
    }

    // Check for exemption from saving place.
    if (!SGFunctions.isAttributeTrue(this,"dont-save-place",false,true))
    {
      sState += "<current-panel>" + currentPanel.name() + "\n";

      for (i = 0; i < panelsSeen.size(); i++)
      {
        s = (String) panelsSeen.elementAt(i);
        sState +=  "<viewed-panel>" + s + "\n" ;
      }
    }

    // Return text.
    return sState;
  // End getState_2().
  }

/** Returns the String value associated with the key specified. */
  public String getString(String sKey)
  {
    // Returns null for a key missing from the bundle.
    String sReturnVal;

    sReturnVal = null;

    // Retrieve value corresponding to key.
    try
    {
      sReturnVal = sgsStrings.getString(sKey);
    }
    catch (MissingResourceException e)
    {
      // Do nothing.
    }

    // Return the value
    return sReturnVal;
  // End getString().
  }

/**
 * Returns the table of contents object used in the SmartGuide Window.
 */
  public XTableOfContents getToc()
  {
    return toc;
  }

  public Object getTocLock()
  {
    return tocLock;
  // End getTocLock().
  }


/*
 * Returns width of table of contents.
 */
  public int getTocWidth()
  {
    return tocWidth;
  // End getTocWidth.
  }

//--------------------------------------------------------------------------//

/**
 * Notifies task guide listeners of an event: window closing,
 * window closed or panel changing.
 *
 * @return false if a listener consumed the event.
 */
  public boolean informListeners(int eventType)
 {
    // Sends one shared event object to every listener in order. WINDOW_CLOSING and PANEL_CHANGING
    // can be vetoed: the first listener that consumes the event stops delivery, and false is
    // returned. WINDOW_CLOSED cannot be vetoed. With no listeners, true is returned.
    TaskGuideEvent we;
    
    we = new TaskGuideEvent(this, eventType);
    
    if ( tgListeners == null) return true;

    Enumeration e = tgListeners.elements();
    while(e.hasMoreElements() )
    {
       TaskGuideListener taskguideListener;
       taskguideListener = (TaskGuideListener) e.nextElement();

       // Fire event listener.
       switch(we.getID())
       {
         case TaskGuideEvent.WINDOW_CLOSING :
           taskguideListener.windowClosing(we);
           if ( we.isConsumed() ) return false;
           break;
         case TaskGuideEvent.WINDOW_CLOSED :
           taskguideListener.windowClosed(we);
           break;
         case TaskGuideEvent.PANEL_CHANGING :
           taskguideListener.panelChanging(we);
           if ( we.isConsumed() ) return false;
           break;
       }
    }
    return true;
  // End informListeners().
 }

//------------------------------------------------------------------------======================================================  
/**
 * Does nothing.
 */
  public void init()
  {
    // End init().
  }


//------------------------------------------------------------------------======================================================

public void init( SmartGuideWindow applet ) {}

//===============================

  public boolean isActive()
  {
    boolean bReturnVal;

    if (isAnApplet)
    { 
      bReturnVal = parentApplet.isActive();
    }
    else
    {
      bReturnVal = false;
    }   

    // Return value.
    return bReturnVal;
  // End isActive().
  }

  public boolean isAnApplet()
  {
    return isAnApplet;
  // End isAnApplet().
  }

  /**
   * Uses the current panel as the panel level, so currentPanel must be set.
   */
  public boolean isAttributeTrue(String sTrueAttribute,
                                 String sFalseAttribute,
                                 boolean bDefaultVal)
  {
    return isAttributeTrue(sTrueAttribute,sFalseAttribute,
                           bDefaultVal,currentPanel);
  }

/*
 *  Allows checking for <attribute-name> and <no-attribute-name> settings.
 */
  public boolean isAttributeTrue(String sTrueAttribute,
                                 String sFalseAttribute,
                                 boolean bDefaultVal,
                                 XPanel pPanel)
  {
    // Combines guide and panel settings. The guide's value is read first and the panel's overrides
    // it. At each level the true attribute is checked before the false one, so when both are
    // present the true one decides. With show-next and hide-next, a guide hide-next and no panel
    // setting give false, while a panel show-next then gives true. pPanel must not be null.
    boolean bValue;

    bValue = bDefaultVal;

    if (attributeExists(sTrueAttribute))
    {
      bValue = SGFunctions.isAttributeTrue(this,sTrueAttribute,true,true);
    }
    else if (attributeExists(sFalseAttribute))
    {
      bValue = !SGFunctions.isAttributeTrue(this,sFalseAttribute,false,true);
    }

    if (pPanel.attributeExists(sTrueAttribute))
    {
      bValue = SGFunctions.isAttributeTrue(pPanel,sTrueAttribute,true,true);
    }
    else if (pPanel.attributeExists(sFalseAttribute))
    {
      bValue = !SGFunctions.isAttributeTrue(pPanel,sFalseAttribute,false,true);
    }

    return bValue;
  // End isAttributeTrue().
  }


/*
 *  Determines whether navigation button is in the state specified.
 */
 protected boolean isButtonAttributeTrue(String sButton, 
                                         String sTrue,
                                         String sFalse,
                                         boolean bDefault)
 {
   // Builds paired names such as enable-next and disable-next, or show-back and hide-back.
   return isAttributeTrue(sTrue         + "-" + sButton,
                          sFalse        + "-" + sButton,
                          bDefault);
  // End isButtonAttributeTrue().
  }

  public boolean isDebug()
  {
    return debugFlag;
  // End isDebug().
  }

/*
 * Indicates whether SmartGuide is running inside a dialog.
 */
  public boolean isInADialog()
  {
    return inADialog;
  // End isInADialog().
  }

//------------------------------------------------------------------------======================================================

/** Determines whether F1 or Esc is generating the event.
 *  Only implements F1 and ESC as: help & cancel.
 */
  public void keyPressed(KeyEvent ke)
  {  
    // If SmartGuide is disabled, do not respond.
    if (!isEnabled())
      return;

    int keyCode;

    // Obtain key that got hit.
    keyCode = ke.getKeyCode();

    switch(keyCode)
    {
      case KeyEvent.VK_F1:
        processHelp();
        break;

      case KeyEvent.VK_ESCAPE:
        processCancel();
        break;

    }
  // End keyPressed().
  }

  public void keyReleased(KeyEvent ke)
  {
    // End keyReleased().
  }

//=========================

  public void keyTyped(KeyEvent ke)
  {
    // End keyTyped().
  }

//------------------------------------------------------------------------======================================================

/*
 * Loads a script from the given reader.
 */
  public void loadScript(Reader sr)
  {
    // Indicate filename associated with reader is not known.
    scriptFileName = "[reader]";
    // The reader is read to the end and its text kept in scriptText, so the root tag can be parsed
    // twice and resetScript() can start over. The name [reader] marks this case. A read error is
    // printed, and loading goes on with whatever text was read.
    scriptBase     = "";

    // Keep the text, so that the script can be read again.
    StringWriter text = new StringWriter();
    try
    {
      sr.transferTo(text);
    }
    catch (IOException x)
    {
      System.err.println(x);
    }
    scriptText = text.toString();

    // Do the actual work.
    doLoadScript(new BufferedReader(new StringReader(scriptText)));
  }

/*
 * Loads specified file, opens a reader, and invokes doLoadScript().
 */
  public void loadScript(String sScriptFileName)
  {
    // If an encoding has not been defined yet and we are not running 
    // as an applet ...
    if (encoding == null && !isAnApplet)
    {
      // Use the default file encoding in effect on this platform.
      setEncoding(System.getProperty("file.encoding"));
    // End if.
    }

    // Outside an applet, the platform file.encoding is used until the script names another. An
    // applet with a blank name takes the filename parameter. If no reader can be made, usage text
    // (blank name) or script-not-found text is loaded instead.
    BufferedReader sr;

    if (isAnApplet)
    // If not supplied, see if there is a default in
    // the applet's parameters.
      if (sScriptFileName.trim().length() == 0)
      { 
        sScriptFileName = getParameter("filename");
        if (sScriptFileName == null) sScriptFileName = "";
      }
    // End if.

    // Try to create reader.
    sr = scriptParser.getReaderForFile(sScriptFileName);

    // If no reader was created, use the script-not-found text instead,
    // or the usage text when no script was named.
    if (sr == null)
    {
       sr = new BufferedReader
         (new StringReader(sScriptFileName.trim().length() == 0 ? SGFunctions.getUsageSGML()
                                                                : SGFunctions.getScriptNotFoundSGML(sScriptFileName)) );
    }

    // Do not store names if this is a non-existant file, that way
    // if the user selects the start over button or the browser does
    // a refresh, we may be able to see if the file has appeared. 
    if (sScriptFileName.trim().length()!=0)
    { 
      // The name is stored even when the file was not found; only a blank name leaves
      // scriptFileName as it was.
      scriptFileName  = sScriptFileName;
    // End if.
    }

    // Do the actual work.
    doLoadScript(sr);
  // End loadScript().
  }

  public boolean needsRefresh()
  {
    return needsRefresh;
  }

  
  public Hashtable objects()
  {
    return exitObjects;
  // End objects.
  }

 /**
 * Performs the action, goto and quit settings of the given element.
 *
 * @return true if anything was performed
 */
  public boolean performAction(XAttributeSetInterface pt)
  {
    // Runs an element's action, goto and quit settings in that order, and returns true if any of
    // them did something. Actions run on the utility thread. Unless a panel is being drawn, a
    // SAVE_VALUES task is queued ahead of them. A goto with a cancel attribute is treated as a
    // cancel: values are neither saved nor checked, and the history is popped. Any other goto
    // validates and pushes like Next.
    boolean bDisplay;
    int     i;

    // Assume no actions to perform.
    bDisplay = false;

    // If an action attribute was supplied, ...
    if (pt.attributeExists("action"))
    { 
      if (!bDrawing)
        utilityThread.doTask(SGUtilityThread.SAVE_VALUES,"","");

      performActionOnThread(pt.attributeValue("action"));
      bDisplay = true;

      i = 1;
      while (pt.attributeExists("action-" + i))
      {
        performActionOnThread(pt.attributeValue("action-" + i));
        i++;
      // End while.
      }
    // End if.
    }

    // If a goto-panel element or attribute exists...
    if (pt.attributeExists("goto"))
    {
      String s;

      s = pt.attributeValue("goto");

      // If we are to return to the panel first display
      // prior to doing a goto ...
      if (pt.attributeExists("cancel"))
        variables.addOrReplaceVariable("sg-got-here-by", "cancel");
      else
        // Otherwise, proceed as if button has been pressed.
        // This assists in retaining previous panels on forms.
        variables.addOrReplaceVariable("sg-got-here-by", "goto");

      // Go...
      bDisplay = changeCurrentPanel(s);
    // End if.
    }

    // If a quit element or attribute exists...
    if (SGFunctions.isAttributeTrue(pt, "quit",false,true))
    {
      // Ask the utility thread to quit.
      utilityThread.doTask(SGUtilityThread.QUIT,"","");
      // Quit...
      bDisplay = true;
    // End if.
    }

    // If a quit-no-confirm element or attribute exists...
    if (SGFunctions.isAttributeTrue(pt, "quit-no-confirm",false,true))
    {
      // Ask the utility thread to quit without confirmation.
      utilityThread.doTask(SGUtilityThread.QUIT,"quit-no-confirm","");
      // Quit...
      bDisplay = true;
    // End if.
    }

    // End performAction().
    return bDisplay;
  }

/* Disables the window and runs the action on the utility thread. */
  public SGUtilityThread performActionOnThread(String sAction)
  {
    // The window stays disabled after this; the utility thread's action decides when it is enabled
    // again. Returns null, with nothing queued, once the guide has quit.
    setEnabled(false);
    SGUtilityThread thread = utilityThread;

    // Execute action on action thread, unless the guide has quit.
    if (thread != null)
      thread.doTask(SGUtilityThread.PERFORM_ACTION,sAction,"");

    return thread;
  }

//------------------------------------------------------------------------======================================================

/*
 *  Helper function that checks the specified button for
 *  an action element or attribute. 
 */
  private boolean performButtonAction(String sButton)
  {
    boolean bReturnVal;
    XElement xF;

    // Look for an action button.
    bReturnVal = false;

    xF = getDefinedButton(sButton);
    if (xF != null)
    { 
      // If a button element is found.
      bReturnVal = performAction(xF);
    // End if.
    }

    return bReturnVal;
  }

  /**
   * Undoes what performSelected() set for the old element. It clears dynamic-next and disables the
   * old link-name. It resets the image to default.gif unless the new element sets its own image.
   * Actions are not undone.
   */
  public void performDeselected(XElement xOld, XElement xCurrent)
  {
    // If an old element is passed in, have it perform a deselect action.
    if (xOld != null)
    {
      // Clear the dynamic next panel.
      if (xOld.attributeExists("set-next"))
        setNextPanel(null);

      // Reset the image choice.
      if (xOld.attributeExists("set-image") &&
         (xCurrent == null || !xCurrent.attributeExists("set-image")) )
        setImage("default.gif");

      // If link name specified ..
      if (xOld.attributeExists("link-name"))
      {
        // Extract name.
        String sTmp = xOld.attributeValue("link-name");
        // If name is non-empty ...
        if (sTmp.length() > 0)
        {   
          // Notify observers.
          doAction(SGTags.ACTION_DISABLE,"link-to",sTmp);
        // End if.
        }
      }
    // End if.
    }
  // End performDeselected().
  }

//------------------------------------------------------------------------======================================================

  public void performSelected(XElement xE)
  {
    // Applies the element's set-next, set-image and link-name settings, then its action, goto and
    // quit. An empty link-name is ignored.
    if (xE != null)
    {
      // Set the dynamic next panel.
      if (xE.attributeExists("set-next"))
        setNextPanel(xE.attributeValue("set-next"));

      // Set the image choice.
      if (xE.attributeExists("set-image"))
        setImage(xE.attributeValue("set-image"));

      // If link name specified ..
      if (xE.attributeExists("link-name"))
      {
        // Extract name.
        String sTmp = xE.attributeValue("link-name");

        // If name is non-empty ...
        if (sTmp.length() > 0)
        {   
          // Notify observers.
          doAction(SGTags.ACTION_ENABLE,"link-to",sTmp);
        }
      }

      // If an action attribute was supplied, ...
      performAction(xE);
    }
  // End performSelected().
  }

/*
 *  Removes top dialog from stack and returns it.
 */
  public XDialogInterface popDialog()
  {
    // Remove top dialog.
    Object x = dialogs.pop();

    // If there are more dialogs left pending ...
    if (!dialogs.empty())
    {
      ((java.awt.Component) dialogs.lastElement()).setEnabled(true);
      ((java.awt.Component) dialogs.lastElement()).requestFocus();
    }
    else
    {
      // Enable 'this' smart guide.
      setEnabled(true);
      requestFocus();
    // End if.
    }

    // Return the dialog.
    return (XDialogInterface) x;
  // End popDialog().
  }

/*
 *  Called when user hits Esc key. Performs the cancel button action
 *  or exits.
 */
  public void processCancel()
  {
    // Attempt to perform the cancel action.
    if (!performButtonAction("cancel-button"))
    {
      // If no action specified ...
      // Attempt to cancel the interview.
      exit();
    // End if.
    }

  // End processCancel().
  }

  /**
   * Handles Enter for component c. Inside this window the default button is clicked. Inside the
   * help window, the help window closes. Otherwise a made-up VK_ENTER key-released event goes to
   * every enter listener that is a container holding c; listeners that are not containers never
   * receive it.
   */
  public void processEnter(java.awt.Component c)
  {
    JButton jb;

    // If this smart guide contains 
    // the component passed in ...
    if (isAncestorOf(c))
    {
      // Obtain the default button now.
      jb = getRootPane().getDefaultButton();
      if (jb != null)
       // Fires an action event on the enter key.
       jb.doClick();
    }

    // If the help window contains the component ...
    else if (helpWindow != null && helpWindow.isAncestorOf(c))
    {
      closeHelp();
    }

    // If there are active listeners/hotlinks on page ...
    else if (enterListeners != null)
    {
      KeyEvent kb;

      // Create dummy enter key event.
      kb = new KeyEvent(c,0,
                          0,0,KeyEvent.VK_ENTER);

      Enumeration e = enterListeners.elements();
      while (e.hasMoreElements())
      {
        // Extract listener.
        KeyListener kL = (KeyListener) e.nextElement();

        // If component is inside the listener ...
        if (kL instanceof Container)
        {
          if (((Container) kL).isAncestorOf(c))
          {
            // Respond to enter key.
            kL.keyReleased(kb);
          // End if.
          }
        }
        // End if the listener is a container.
      // End while.
      }

    // End if.
    }

  // End processEnter(). 
  }


/*
 *  Called when user hits F1 key. 
 */
  public void processHelp()
  {

    // Attempt to perform the help action.
    if (!performButtonAction("help-button"))
    {
      // If a help URL was supplied for this panel ...
      if (currentPanel.attributeExists("help-URL"))
      {
        // Get name.
        String sHelpFile;
        // help-URL is shown only in an applet, in the help-frame target or else "_self".
        // Elsewhere, with no help-button element, help does nothing.
        sHelpFile = currentPanel.attributeValue("help-URL");

        // If a file was named...
        if (sHelpFile.length() > 0)
        {
          // Convert a string to a URL.
          URL qURL = SGFunctions.createURL(sHelpFile,this,true);

          // If a URL was generated and an applet context can show it ...
          if (qURL != null && isAnApplet())
          {
            String sTarget;
            // Check for target attribute value.
            sTarget = "_self";
            if (currentPanel.attributeExists("help-frame"))
              sTarget = currentPanel.attributeValue("help-frame");

            // Tell the applet context to bring up the URL.
            getAppletContext().showDocument(qURL,sTarget);
          // End if.
          }
        // End if.
        }
      // End if.
      }
      }
    // End processHelp().
  }

//------------------------------------------------------------------------======================================================

/*
 *  Returns one word of the command line's "(name=value ...)" parameters for
 *  processParameters(): without its parentheses, and quoted if it holds a space.
 */
  static String commandLineParameter(String parameter, boolean first)
  {
    // Prepares one word of a "(name=value ...)" list for processParameters(). The first word
    // always loses its first character, whether or not it is "(". Any word ending in ")" loses
    // that character. A word holding a space gets its value quoted: the single word "title=My
    // Guide)" becomes title="My Guide". A word without "=" is quoted whole.
    if (first)                                      // drop the opening parenthesis
      parameter = parameter.substring(1);
    if (parameter.endsWith(")"))                    // and the closing one
      parameter = parameter.substring(0, parameter.length()-1);

    if (parameter.indexOf(" ") >= 0)                // extended quoting
    {
      if (parameter.indexOf("=") >= 0)
        parameter = parameter.substring(0, parameter.indexOf("=")+1)
                    + "\"" + parameter.substring(parameter.indexOf("=")+1) + "\"";
      else
        parameter = "\"" + parameter + "\"";
    }
    return parameter;
  // End commandLineParameter().
  }

/*
 *  Processes the parameter string passed to a class that invoked 'SmartGuide.'
 *  If parameters are not passed to the class, or no attributes can be found
 *  within the string, this function just returns.
 */
  public void processParameters(String sParms)
  { 
    // Parses space-separated "name=value" words into a fresh parmVars, which
    // defineSystemVariables() later copies into the variables. A value in double quotes may hold
    // spaces. A word without "=" defines its name with an empty value. For a=1 b="x y" c the
    // result is a = 1, b = x y and c = empty. An opening quote with no closing quote takes the
    // rest of the string, quote included, as the value and ends the parse. A later duplicate name
    // is passed to addOrReplaceVariable() again.
    int     x, x2;
    String  s;
    String  sParmName;
    String  sParmValue;

    x = 0;
    x2 = 0;

    sParmName = "";
    sParmValue = "";

    // Initialize the parameter variable set.
    parmVars = new XVariableSet();

    // Parse the parameter list.
    while (sParms.length() > 0)
    {
      // Locate the next name-value pair separator.
      x = sParms.indexOf(" ");
      // The last word has no trailing space, so one is appended; the code below can then always
      // index the space after a word.
      if (x == -1)
      { 
        x = sParms.length();
        sParms = sParms + " ";
      }

      // Locate value in attribute-value pair.
      x2 = sParms.substring(0,x).indexOf("=");
      // Only the current word is searched for "=". In "flag x=1", flag gets an empty value and x=1
      // is parsed next.
      if (x2 >= 0)
      {
        sParmName = sParms.substring(0,x2);
        // Get to the right of the =.
        s = sParms.substring(x2+1);

        // Check for leading double quote.
        if (s.substring(0,1).equals("\""))
        {
          // Look for trailing quote.
          x = s.indexOf("\"",1);

          // If the trailing quote was not found ...
          if (x == -1)
          {
            // Use the rest of the string as the parameter value.
            sParmValue = s.trim();
            sParms = "";
          }
          // If we found the trailing quote ... 
          else
          {
            // Strip of leading quote and trailing quote.
            sParmValue = s.substring(1,x);

            // If we have reached the end of our string ...
            if (x == s.length() - 1)
            { 
              sParms = "";
            // End if.
            }

            // More text follows the trailing quote ...
            else
            {
              // Check for any additional white space.
              x = SGFunctions.strIndexOfAnyBut(s,
                      " ",x+1);
              if (x == -1)
              { 
                sParms = "";
              }
              else
              {
                // Trim of the beginning of the parameter string.
                sParms = s.substring(x).trim();
              // End else.
              }
            // End else.
            }
          // End else.
          }
        // End if.
        }

        // Unquoted value.
        else
        {
          // Look for the next space.
          x = s.indexOf(" ");

          // If no space was found ... 
          if (x == -1)
          {
            // The parameter value is whatever is left over.
            sParmValue = s.trim();
            // Trim off the end.
            sParms = "";
          }
          // If a space was found ...
          else
          {
            // Isolate the value.
            sParmValue = s.substring(0,x);

            // If we've reached the end of the string ... 
            if (x == s.length() - 1)
            { 
              sParms = "";
            }
            else
            {
              // Now trim off the parameter string.
              x = SGFunctions.strIndexOfAnyBut(s,
                          " ",x +1);
              if (x == -1)
                sParms = "";
              else
                sParms = s.substring(x).trim();
            // End else.
            }
          // End else.
          }
        // End else.
        }

      }
      else
      { 
        // Grab the parameter name and initialize the 
        // value to an empty string.
        sParmName = sParms.substring(0,x);
        sParmValue = "";

        if (x == sParms.length() - 1)
        { 
           sParms = "";
        }
        else
        {
          // Now just trim the parameter string.
          x = SGFunctions.strIndexOfAnyBut(sParms,
                      " ",x +1);
          if (x == -1)
            sParms = "";
          else
            sParms = sParms.substring(x).trim();
        // End else.
        }
      // End else.
      }


      // If the parameter was found ... 
      if (sParmName.length() > 0)
      {
        // ... add definition to set.
        parmVars.addOrReplaceVariable(sParmName, sParmValue);
      // End if.
      }
    // End while.
    }
  // End processParameters().

  }

//------------------------------------------------------------------------======================================================

/**
 *  Adds dialog to the stack.
 */
  public void pushDialog(XDialogInterface xDialog)
  {
    // If there is a dialog on the top of the stack ...
    if (!dialogs.empty())
    {
      ((java.awt.Component) dialogs.lastElement()).setEnabled(false);
    }

    // Only the top dialog is enabled. The one below is disabled when another is pushed, and
    // popDialog() enables it again. The main window, disabled by showDialog(), is enabled when the
    // last dialog is popped.
    dialogs.push(xDialog);
  // End pushDialog().
  }

  /**
   * Reads the .sgd file named by the last savedValuesExist() call, joining its lines without
   * separators. The file is deleted before the state is applied, so saved values are used once
   * until writeValues() creates the file again. On an I/O error nothing is applied.
   */
  public void readValues()
  {
    try
    {
      File f = new File(dataFileName); 
      BufferedReader sgIn = new BufferedReader ( new FileReader(f) );

      StringBuffer xBuf = new StringBuffer();

      String sTmp =  sgIn.readLine();

      while (sTmp != null)
      {
        xBuf = xBuf.append(sTmp);
        sTmp = sgIn.readLine();
      }

      sgIn.close();
      f.delete();
      setState(xBuf.toString());
    }
    catch (IOException x)
    {
      System.err.println(x);
    // End catch;
    }
  // End readValues().
  }

/*
 *  Asks panel to reflow its contents. This operation is synchronized,
 * we do not want the whole window disappearing on us when we are
 * building up the scroll pane or changing the panel display.
 */
  public void reflowPanel()
  {
    synchronized (getPaintLock())
    {
      tgPanel.validate();
    // End synchronized.
    }
  // End reflowPanel().
  }

/*
 *  Erases current panel and redraws it. This assumes no operations
 *  have taken place on the panel that would shift variable indexes.
 */
  public void refreshCurrentPanel()
  {
    if (currentPanel != null)
    {
      // Erase the panel elements.
      currentPanel.erase(textPanel);

      // Redraw the current panel.
      drawCurrentPanel();
    // End if.
    }
  // End refreshCurrentPanel().
  }

  public boolean removeAttribute(String attrName)
  {
    return attributes.removeAttribute(attrName);
  }

//==============================================================================
/**
 * Remove enterListener.
 */
  public void removeEnterListener(KeyListener k)
  {
    enterListeners.removeElement(k);
  // End removeEnterListener().
  }


  //==============================================================================

/**
 * Removes a property change listener.
 *
 * @param x     Property change listener object.
 *
 */
  public void removePropertyChangeListener(String varName, PropertyChangeListener x)
  {
    variables.removePropertyChangeListener(varName, x);

  // End removePropertyChangeListener().
  } 

  
  public void removeTaskGuideListener(TaskGuideListener taskguideListener) 
  {
     tgListeners.removeElement(taskguideListener);
  }

/**
 * Sets the default button and the focus.
 */
  public void requestFocus() {
        setDefaultButton();
        setFocus();
  }

/**
 *  Re-run script.
 */
  public void resetScript()
  {
    // Reloads the script the same way it was first loaded; a [reader] script reuses its kept text.
    if (scriptFileName.equals("[reader]"))
      loadScript(new StringReader(scriptText));
    else
      loadScript(getScriptFileName());
    setEnabled(true);
    setFocus();
  // End resetScript().
  }

  /**
   * Also sets dataFileName, which readValues(), writeValues() and useSavedValues() rely on, so
   * this must run before them. The text after the last dot is replaced: setup.sgs gives setup.sgd,
   * and setup gives setup.sgd as well. An applet never has saved values.
   */
  public boolean savedValuesExist()
  {
    boolean bExists;

    bExists = false;
     
    //----------------------------------------------------------------
    // Construct  .sgd file name.
    int x;
    dataFileName = getScriptFileName();
    x = dataFileName.lastIndexOf(".");
    if (x >= 0)
      dataFileName = dataFileName.substring(0,x);
    dataFileName += ".sgd";
    //----------------------------------------------------------------

    File fData = new File(dataFileName);
    //----------------------------------------------------------------
    // If we are running as an applet ...
    if (isAnApplet)
      bExists = false;
    else
      bExists = fData.exists();

    // Return result.
    return bExists;
  // End savedValuesExist().
  }

/**
 *  @return A String containing the name of the current script file.
 */
  public String scriptFileName()
  {
    return scriptFileName;
  // End scriptFileName().
  }


  public void setApplet(Applet applet)
  {
    parentApplet = applet;
    // Flag indicates we are doing things within an applet.
    setIsAnApplet(true);
  // End setApplet().
  }


  public void setBackground(java.awt.Color c)
  {
    super.setBackground(c);
    // Store the color.
    bgColor = c;
  // End setBackground().
  }
 

  private void setButtonWidth(int max)
  {
     help.setPreferredWidth(max);
     undo.setPreferredWidth(max);
     extra.setPreferredWidth(max);
     previous.setPreferredWidth(max);
     next.setPreferredWidth(max);
     finish.setPreferredWidth(max);
     exit.setPreferredWidth(max);
  // End setButtonWidth().
  }

  public void setDebugFlag(boolean b)
  {
    debugFlag = b;
  // End setDebugFlag().
  }

/*
 * Sets the default button for this applet or frame for the current panel.
 * If the current panel is null, the default is set to the next button.
 *
 */
  public void setDefaultButton()
  {
    //
    if (getRootPane() != null)
    {
      // Check current panel.
      if (currentPanel != null)
      {
        // Check in order of precedence.
        if (next.isVisible() && 
            ( currentPanel.attributeExists("next") || 
              currentPanel.attributeExists("dynamic-next") || 
              getDefinedButton("next-button")!= null ) )
        {
          // Precedence is next, finish, back: the first visible button that leads somewhere
          // becomes the default. If none does, next is used anyway.
          getRootPane().setDefaultButton(next);
        }
        else
        if (finish.isVisible() &&
            ( currentPanel.attributeExists("finish") || 
              getDefinedButton("finish-button")!= null ) )
        {
          getRootPane().setDefaultButton(finish);
        }
        else
        if (previous.isVisible() &&     
            (currentPanel.attributeExists("back") || 
            getDefinedButton("back-button")!= null) )
        {
          getRootPane().setDefaultButton(previous);
        }
        else
        // The next button is always there even if we are not using it.
        {
          getRootPane().setDefaultButton(next);      
        }
      }
      else
        getRootPane().setDefaultButton(next);      
    // End if.
    }
  }

/**
 * Enables or disables the window, showing the wait cursor
 * on the parent frame while it is disabled.
 */
  public void setEnabled(boolean b)
  {
    // Acts only on a real change, so repeated calls do not touch the cursor. In a frame, the wait
    // cursor shows while disabled. actionPerformed() tests the enabled field, while keyPressed()
    // tests the component's own state.
    if (this.enabled != b)
    {
      // If turning panel on ... 
      if (b)
      {
        super.setEnabled(true);
        // Turn off the hour glass and turn on the default cursor.
        if (inAFrame) parentFrame.setCursor(Cursor.getDefaultCursor());
      // End if.
      }
      else
      {
        // Turn on the hour glass cursor to indicate congestion.
        if (inAFrame) parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        super.setEnabled(false);
      // End else.
      }

      // Store value.
      this.enabled = b;
    // End if.
    }
  // End setEnabled().
  }

  public void setEncoding(String s)
  {
    encoding = s;
  // End setEncoding().
  }

/** Allows user to enter a panel destination.*/
  public void setFirstPanel(String sPanelName)
  {
    firstPanel = sPanelName;
  // End setFirstPanel().
  }

/*
 * Try to obtain focus.
 */
  public void setFocus()
  {
    // Focus is requested later on the event thread, after the panel is shown. The panel gets the
    // first chance, then the default button. The panel is captured now so a later panel change
    // cannot redirect the request.
    final XPanel xP;
    if (currentPanel != null && !SGFunctions.isAttributeTrue(this,"dont-set-focus",false,true) )
    {
      xP = currentPanel;

      SwingUtilities.invokeLater
      (
       new Runnable()
       {
         public void run()
         {
          //========================================
          // Try to request focus.
          if (!xP.setFocus())  
          {
             // See if we have a default button.
             JComponent c = getRootPane().getDefaultButton();
             // If we have a button switch focus to it. 
             if (c != null)
                 c.requestFocus();
          // End if.
          }

          //========================================

         // End run().
         }
        }
      );

    // End if.
    }
  // End setFocus().
  }

  //=======================

 private void setFonts()
 {
    //
    if (attributes.attributeExists("text-font"))
      setTextFont(attributes.attributeValue("text-font"));

    //
    if (attributes.attributeExists("text-size"))
      setTextSize(attributes.attributeValue("text-size"));

    //
    if (attributes.attributeExists("title-font"))
      setTitleFont(attributes.attributeValue("title-font"));

    //
    if (attributes.attributeExists("title-size"))
      setTitleSize(attributes.attributeValue("title-size"));

    // Sizes that are not integers are ignored, and the defaults set in doLoadScript() stay: 12 for
    // text, 14 for the title.
    setFont(new Font(textFont(), java.awt.Font.PLAIN, textSize()));
  // End setFonts().
  }

  public void setForeground(java.awt.Color c)
  {
    super.setForeground(c);
    // Store the color.
    fgColor = c;
  // End setForeground().
  }

/*
 *  Sets GUI parent frame.
 */
  public void setFrame(JFrame jFrame)
  {
    parentFrame = jFrame;
    inAFrame = true;  
  // End setFrame().

  }

  public void setIconImage(Image image)
  {
    iconImage = image;
  // End setIconImage().
  }

  /**
   * null shows the default image and SG_NOIMAGE none. A name that yields no image also shows the
   * default. A loaded image is waited for with a MediaTracker so its size is known before scaling;
   * an interrupted wait carries on. The current panel's image-width and image-height scale it, and
   * a value of 0 keeps the image's own size on that axis. Width 200 and height 0 on a 400x300
   * image give 200x300.
   */
  public void setImage(String s)
  {
    Image imgTmp;

    // Check for the special no image indicators.
    if (s != null)
    {
      // Special flag indicates we have no image in the panel.
      if (s.equals("SG_NOIMAGE"))
      {
        imageArea.setImage( (Image) null);
        return;
      }
      else
      {
        // Get the image.
        imgTmp = SGFunctions.getImage(s, this);
        if (imgTmp == null)
          imgTmp = defaultImage;
        else
        {
          // Start downloading image.
          MediaTracker mediaTracker = new MediaTracker(this);
          mediaTracker.addImage(imgTmp,0);

          // Wait for it to complete.
          try
          {
            mediaTracker.waitForAll();
          }
          catch (InterruptedException x)
          { 
          }

          // Get image scaling, if image-width or image-height specified ...
          if (currentPanel.attributeExists("image-width") || 
              currentPanel.attributeExists("image-height") ) 
          {
            // Extract the values.
            int nWidth   =  SGFunctions.strToInt(currentPanel.attributeValue("image-width"));
            int nHeight  =  SGFunctions.strToInt(currentPanel.attributeValue("image-height"));
   
            if (nWidth == 0) nWidth = imgTmp.getWidth(null);
            if (nHeight== 0) nHeight = imgTmp.getHeight(null);

            // Scale the image.
            imgTmp = imgTmp.getScaledInstance(nWidth,nHeight,Image.SCALE_FAST);
          // End if.
          }
        // End else.
        }
      // End else.
      }

      // Set the image.
      imageArea.setImage(imgTmp);
      // End if.
    }
    else
    {
      // Sets default image.
      imageArea.setImage(defaultImage);

    // End else.
    }
  // End setImage().
  }

  public void setIsAnApplet(boolean b)
  {
    isAnApplet = b;
  // End setIsAnApplet().
  }

  private void setNavButtonText()
  {
    // Evaluate each button
    setNavButtonText("help-button"  , "sg-help"  , "HELP"  , help  );
    setNavButtonText("undo-button"  , "sg-undo"  , "UNDO"  , undo  );
    setNavButtonText("extra-button" , "sg-extra" , "EXTRA" , extra );
    setNavButtonText("back-button"  , "sg-back"  , "BACK"  , previous);
    setNavButtonText("next-button"  , "sg-next"  , "NEXT"  , next  );
    setNavButtonText("finish-button", "sg-finish", "FINISH", finish);
    setNavButtonText("cancel-button", "sg-cancel", "CANCEL", exit  );
  // End setNavButtonText().
  }

/*
 * Sets the text, icon and mnemonic of a navigation button and
 * stores the text in the given variable.
 */
 protected void setNavButtonText(String buttonName, 
                                 String varName, 
                                 String btnDefaultValue, 
                                 XNavButton b)
 {
   // Text precedence is panel attribute, then guide attribute, then the translated default; blank
   // text counts as missing. The mnemonic is taken from the text before symbols are processed. On
   // Back a leading "<", and on Next a trailing ">", is removed and the arrow icon shown instead,
   // so "< Back" shows "Back" with the back icon. Without them the icon is cleared. The shown text
   // is also stored in varName.
   char c;
   String sText = "";

   // See if we have a panel-specific value.
   if (currentPanel.attributeExists(buttonName))
   {
     sText = currentPanel.attributeValue(buttonName);
   // End if.
   }

   // See if we have a guide-specific value.
   if (attributes.attributeExists(buttonName) && sText.trim().length() == 0)
   {
     sText = attributes.attributeValue(buttonName);
   // End if.
   }

   // If no text found yet ...
   if (sText.trim().length() == 0)
   {
     // Get default value.
     sText = SGFunctions.getTranslatedString(btnDefaultValue);
   // End if.
   }

   // See if we have a mnemonic.
   c = SGFunctions.getMnemonic(sText);

   // Process symbols for potential exit calls.
   sText = SGFunctions.processSymbols(sText, variables, exitObjects, true);
   sText = sText.trim();

   // With no button, only the variable is updated.
   if (b != null)
   {
     if (b == previous)
     {
       // If text begins with < ...
       if (sText.startsWith("<"))
       {
         // Get rid of it.
         sText = sText.substring(1).trim();
         b.setIcon(backIcon);
       }
       else
       {
         // Clear icon.
         b.setIcon(null);
       }
     }
     else if (b == next)
     {
       // If text ends in > ...
       if (sText.trim().endsWith(">"))
       {
         // Get rid of it.
         sText = sText.substring(0, sText.length()-1).trim();
         b.setIcon(nextIcon);
       }
       else
       {
         // Clear icon.
         b.setIcon(null);
       }
     }

     // Add text value to button.
     b.setText(sText);

     // Set the mnemonic.
     if (c != '\0')
     { 
       // A '\0' mnemonic means none was found, and the button keeps its earlier mnemonic.
       b.setMnemonic(c);
     // End if.
     }
   // End if.
   }

   // Update table.
   variables.addOrReplaceVariable(varName, 
                                  sText.trim());  

   // End setNavButtonText().
  }

  public void setNeedsRefresh(boolean b)
  {
    needsRefresh = b;
  }

/*
 * Sets next panel in step-through pattern, or clears previous
 * dynamically specified setting to permit default performance.
 */
  public void setNextPanel(String s)
  {    
    // Clear the previous setting.
    if (s == null)
    {
      currentPanel.removeAttribute("dynamic-next");
      return;
    // End if.
    }

    // Store the step through panel name.
    currentPanel.addOrReplaceAttribute("dynamic-next", s);
  // End setNextPanel().
  }

  public void setParentDialog(Dialog d)
  {
    parentDialog = d;
    inADialog = true;
  // End setParentDialog().
  }

  public void setScriptBase(String s)
  {
    scriptBase = s;
  // End setScriptBase().
  }

  public void setScriptFileName(String s)
  {
    scriptFileName = s;
  // End setScriptFileName().
  }

  /**
   * The cached bounds are replaced only after frameSize() has run, centred on the screen. For
   * 600x400 on a 1024x768 screen they become (212, 184, 600, 400). The panel is redrawn only when
   * the width changed, since the text is laid out to the width.
   */
  public void setSize(int x, int y)
  {
    int wide;
    Dimension dim;

    // Do normal processing.
    super.setSize(x,y);

    // Recompute the bounds if they were already computed.
    if (sgRect != null)
    {
      wide = sgRect.width;
      //
      dim = Toolkit.getDefaultToolkit().getScreenSize();
      //
      sgRect = new java.awt.Rectangle
             ((dim.width -x)/2,
              (dim.height-y)/2,
               x,y);

      // If the width got changed  ...
      if (sgRect.width != wide)
      {
        // Reformat current panel.
        refreshCurrentPanel();
      // End if.
      }
    // End if.
    }
  // End setSize().
  }

  public void setSize(Dimension d)
  {
    // Trap this event, so we can alert SmartGuide of change
    // in geometry.
    setSize(d.width, d.height);
  // End setSize().
  }

  public void setSmartGuideTitle(String s)
  {
    sgTitle = s;
  // End setSmartGuideTitle().
  }

//----------------------------------------------------------------
  public void setState(String sState)
  {
    // Applies saved state text. Variables go into the variable set, <current-panel> sets
    // savedPanelName, and each <viewed-panel> is pushed onto the history in file order, on top of
    // any history already there. savedPanelName is cleared first, so state without a current panel
    // leaves it empty.
    Vector v;
    Enumeration e;
    XElement xE;

    v = new Vector();
    savedPanelName = "";

    // Load the state information.
    scriptParser.parseString(sState,v,null,null,variables);

    // Extract the values we need.
    e = v.elements();
    while (e.hasMoreElements())
    {
      xE = (XElement) e.nextElement();
      if (xE.name().equals("current-panel"))
      {
        // Get the saved current panel.
        savedPanelName = xE.text().trim();
      }
      else
      if (xE.name().equals("viewed-panel"))
      {
        // Get the saved history panel.
        panelsSeen.push(xE.text().trim());
      }
    // End while.
    }

  // End setState().
  }

  public void setTextFont(String s)
  {
    textFont = s;
  // End setTextFont().
  }

  //=======================

  public void setTextSize(int n)
  {
    textSize = n;
  // End setTextSize().
  }

  public void setTextSize(String s)
  {
    try
    {
      setTextSize(Integer.parseInt(s));
    }
    catch (NumberFormatException x)
    { 
    }
  // End setTextSize().
  }

  public void setTitleFont(String s)
  {
    // Store the value.
    titleFont = s;
  // End setTitleFont().
  }

  public void setTitleSize(int n)
  {
    titleSize = n;
  // End setTitleSize().
  }

  private void setTitleSize(String s)
  {
    try
    {
      setTitleSize(Integer.parseInt(s));
    }
    catch (NumberFormatException x)
    { 
      // Ignore an invalid title size.
    }
  // End setTitleSize().
  }

/**
 * Change width of table of contents.
 */
  public void setTocWidth(int n)
  {
    tocWidth = n;
    if (attributeExists("toc") && toc != null)
      toc.setMinimumWidth(n);
  // End setTocWidth().
  }

  public void setVisible(boolean b)
  {
    super.setVisible(b);

    // If we are displaying ourselves ...
    if (b)
    {
      // Try to set the default button.
      setDefaultButton();
      // Set the focus.
      setFocus();
    // End if.
    }
  // End setVisible().
  }

//--------------------------------------------------------------------------//


  public void showDialog(XPanel xP)
  {
    // Do not allow user to do anything until the dialog has been dismissed.
    setEnabled(false);

    // Display the dialog.
    showDialogPrivate(xP);
  // End showDialog().
  }
//
//--------------------------------------------------------------------------//


/*
 * Actual work needed to display the specified panel as a dialog.
 */
  public void showDialogPrivate(XPanel xP)
  {
    // Need to support both a frame and dialog background.      
    Frame pFrame;
    // The dialog is modeless. When called through showDialog(), the main window stays disabled
    // until the dialog is popped.
    if (inAFrame)
    {
      pFrame = parentFrame;
    }
    else
    {
      Component c; 
      c = this;
      // Find the enclosing frame.
      while (c != null && !(c instanceof Frame))
        c = c.getParent(); 
      if (c != null)
        pFrame = (Frame) c;
      else
        pFrame = null;
    // End else.
    }

    // Create a modeless dialog.
    XDialogWindow xWindow = new XDialogWindow(xP, this, pFrame, false);

    // Add dialog to the stack.
    pushDialog(xWindow);

    // Display panel.
    xWindow.showPanel();

  // End showDialogPrivate().
  }


/*
 * Allows other panels to open this panel as a help panel.
 */
  public void showHelp(String sPanelName)
  {
    if (panels.containsKey(sPanelName))
      showHelp( (XPanel) panels.get(sPanelName));
  // End showHelp().
  }

/*
 * Opens a help window on top of the current panel.
 */
  public void showHelp(XPanel xP)
  {
    // If window is not showing ...
    if (helpWindow == null)
    {
      // Create the window and display it.
      helpWindow = new XHelpWindow(xP, this);
    }
    // If window has same panel showing already ...
    else if (helpWindow.panel() == xP)
    {
      // Just re-focus on it.
      helpWindow.setFocus();
    // End if.
    }
    // If window is displaying a different panel ..
    else
    {
      // Use the existing window to display the panel.
      helpWindow.setPanel(xP);
    // End if.
    }

  // End showHelp().
  }

 /**
 * Displays a message in a message dialog to the user.
 */
  public void showMessage(String sTitle, String sMessage)
  {
    showMessage(sTitle,sMessage,XMsgBox.OK_DIALOG,true);
  // End showMessage().
  }
  
/**
 * Displays a message or confirmation dialog to the user.
 *
 * @param option   XMsgBox.OK_DIALOG - message with an OK button; any other value - Yes and No buttons
 *
 * @return XMsgBox.YES_RESULT if Yes was selected, NO_RESULT if No was, DEFAULT_RESULT otherwise
 */
  public int showMessage(String sTitle, String sMessage, int option)
  {
     return showMessage(sTitle,sMessage,option,true);
  // End showMessage().
  }

/**
 * Displays a message or confirmation dialog to the user.
 *
 * @param option   XMsgBox.OK_DIALOG - message with an OK button; any other value - Yes and No buttons
 *
 * @return XMsgBox.YES_RESULT if Yes was selected, NO_RESULT if No was, DEFAULT_RESULT otherwise
 */
  public int showMessage(String sTitle, String sMessage, int option, boolean bModal)
  {
     return showMessage(sTitle,sMessage,option,bModal,null);
  // End showMessage().
  }

  /**
 * Displays a message or confirmation dialog to the user.
 *
 * @param optionType   XMsgBox.OK_DIALOG - message with an OK button; any other value - Yes and No buttons
 *
 * @return XMsgBox.YES_RESULT if Yes was selected, NO_RESULT if No was, DEFAULT_RESULT otherwise
 */
  public int showMessage(String sTitle, String sMessage, int optionType, boolean bModal, Component c)
  {
    // Finds the frame to own the dialog, walking up the parents when not in a frame; if none is
    // found, the dialog has no owner. An OK dialog always returns DEFAULT_RESULT. A Yes/No dialog
    // maps Yes and No, and a closed dialog gives DEFAULT_RESULT.
    int returnValue = XMsgBox.DEFAULT_RESULT;

    // Find the frame that contains this window.
    Frame frame = null;
    if (!inAFrame)
    {
      Component c2= this;
      while (frame == null && c2 != null)
      {
        if (c2 instanceof Frame)
          frame = (Frame) c2;
        else
          c2 = c2.getParent();
      // End while.
      }

      // End if component is not a frame.
    }
    // If we are running in the context of a frame ...
    else
    {
      frame = parentFrame;
    }


    if (optionType == XMsgBox.OK_DIALOG)
    {
      JOptionPane.showMessageDialog(frame, sMessage, sTitle,
                                    JOptionPane.INFORMATION_MESSAGE,     null);

    }
    else
    {
      returnValue = JOptionPane.showConfirmDialog(frame,
                                                  sMessage,
                                                  sTitle,
                                                  JOptionPane.YES_NO_OPTION,
                                                  JOptionPane.QUESTION_MESSAGE
                                                 );

      if (returnValue == JOptionPane.YES_OPTION)
        returnValue = XMsgBox.YES_RESULT;
      else if (returnValue == JOptionPane.NO_OPTION)
        returnValue = XMsgBox.NO_RESULT;
      else
        returnValue = XMsgBox.DEFAULT_RESULT;
    // End else.
    }

    // Return response back to caller.
    return returnValue;
  // End showMessage().
  }


  public boolean singleSpace()
  {
    return singleSpace(currentPanel);
  }


  public boolean singleSpace(XPanel xP)
  {

    boolean bSingle;

    // The default passed is true, so double spacing applies unless single-space, or a false
    // double-space, is set at guide or panel level.
    bSingle = !isAttributeTrue("double-space","single-space",true,xP);

    if (!bSingle) return false;
    else return true;
  }


  public String smartGuideTitle()
  {
    return sgTitle;
  // End smartGuideTitle().
  }

//------------------------------------------------------------------------======================================================
/**
 * Loads the script.
 */
  public void start() { loadScript(""); }


//----------------------------------------------------------------
/**
 * Exits the guide.
 */
  public void stop()
  {
    exit();
  }

//--------------------------------------------------------------------------//

  public boolean substitutionsNeeded()
  {
    return bSubstitutionsNeeded;
  // End substitutionsNeeded().
  }

  //=======================

  public String textFont()
  {
    return textFont;
  // End textFont().
  }

  public int textSize()
  {
    return textSize;
  // End textSize().
  }

  public int textWidth()
  {
    // Width available to the panel text. Before the scroll pane is laid out, it is estimated from
    // frameSize(): the image width plus 65 is taken off, and with a table of contents its width
    // plus 10 as well. For a 642 wide window, a 100 wide image and a 142 wide table, that gives
    // 642 - 165 - 152 = 325. Once laid out, the scroller width less 25 is used.
    int nWidth;
    int iR;

    // If the scroll pane has not been laid out yet ..
    if (scroller.getSize().width == 0)
    {
      // Get the frame size, then reformat.
      nWidth = frameSize().width;

      // Subtract the image area width.
      iR = imageArea.getPreferredSize().width;
      nWidth = nWidth -(iR +65);

      // If we have a table of contents ...
      if (attributeExists("toc") && toc != null)
      {
        int nTemp = toc.getSize().width;
        if (nTemp <= 0)
          nTemp = tocWidth;
        nWidth -= (nTemp +10);
      // End if.
      }
    }
    // If we are in resize mode ..
    else
    {
      // Get the width of the scroll pane.
      nWidth = scroller.getSize().width - 25;
    // End else.
    }
    return nWidth;
  // End textWidth().
  }

  /**
 * Returns name of title font.
 */
  public String titleFont()
  {
    return titleFont;
  // End titleFont().
  }

  public int titleSize()
  {
    return titleSize;
  // End titleSize().
  }

//--------------------------------------------------------------------------//


  public String toString()
  {
    // Panels come out in Hashtable order, not script order.
    String sPanels;
    XPanel  xP;

    sPanels = new String();
    sPanels +="<alririo";
    if (attributes.size() > 0)
    { 
      sPanels +=attributes.toString();
    // End if.
    }
    sPanels += ">\n";

    Enumeration e = panels.elements();
    while (e.hasMoreElements())
    {
      xP = (XPanel) e.nextElement();
      sPanels +=xP.toString();
    // End while.
    }

    sPanels +="</alririo>";

    return sPanels;
    // End toString().
  }

  //=======================

/**
 * Sets visibility and enabled state of a navigation button.
 */
  protected void updateNavButton(XNavButton b, String s,
                                 boolean bShow, boolean bEnable)
  {
    // A button element named s-button turns both defaults on. Explicit show-/hide- and
    // enable-/disable- attributes still override.
    XElement          e;

    e = getDefinedButton(s+"-button");

    // See if we are showing the button.
    b.setVisible
       (this.isButtonAttributeTrue(s, "show", "hide",
               e != null || bShow));

    // See if we are enabling the button.
    b.setEnabled
       (this.isButtonAttributeTrue(s, "enable", "disable",
               e != null || bEnable));
  // End updateNavButton().
  }

  public void updateNavigationButtons()
  {
    // Default visibility: next shown, finish hidden, back and cancel shown. Help, undo and extra
    // are hidden unless a button element of that name exists. Back is enabled only when the panel
    // has a back attribute, and not when that attribute points at sg-last-seen or LAST-SEEN with
    // an empty history. The whole bar is hidden when no button is visible.
    boolean bShow;
    String  s;
    boolean bEnable;

    // See if we are display the next button.
    bShow = this.isButtonAttributeTrue("next", "show", "hide", true);
    next.setVisible(bShow);

    // See if the next button should be enabled all BY itself.
    checkRequiredFields();

    // See if we are display the finish button.
    bShow = this.isButtonAttributeTrue("finish", "show", "hide", false);
    finish.setVisible(bShow);

    // Get value of <back>.
    s = currentPanel.attributeValue("back");
    bEnable = currentPanel.attributeExists("back");

    // Is the back referring to trace of previous screens?
    if ((s.equals("LAST-SEEN") || s.equals("sg-last-seen")) && 
        panelsSeen.size() == 0)
    {
      bEnable = false;
    }

    // Process the previous button object.
    updateNavButton(previous, "back", true, bEnable);

    // Process the exit button object.
    updateNavButton(exit, "cancel", true, true);

    // Process the help-button object.
    updateNavButton(help, "help", false, false);

    // Process the UNDO button object.
    updateNavButton(undo, "undo", false, true);

    // Process the extra-button object.
    updateNavButton(extra, "extra", false, false);

    // If none of the buttons are showing ...
    if (!help.isVisible() && 
         !undo.isVisible() && 
         !extra.isVisible() && 
         !previous.isVisible() && 
         !next.isVisible() && 
         !finish.isVisible() && 
         !exit.isVisible())
    {
      buttonPanel.setVisible(false);
    }
    else
    {
      buttonPanel.setVisible(true);
    // End if.
    }
  // End updateNavigationButtons().
  }


  /**
 * Determines whether saved values should be used, asking the user if needed.
 */
  private boolean useSavedValues()
  { 
    // Asks whether saved values exist. When they do, use-saved-values skips the question. Any
    // answer other than No, including closing the dialog, counts as yes. When the values are
    // refused and this window is its own value saver, the .sgd file is deleted so the question is
    // not asked again.
    String    s;
    boolean   bUse;
    File      fData;

    bUse  = false;

    if (valueSaver.savedValuesExist())
    { 
      // If run mode specifies saved values ...
       if (SGFunctions.isAttributeTrue(this,"use-saved-values",false,true))
       { 
         bUse = true;
       }
       else 
       // Otherwise ask the user.
       {
         // Get message.
         s = SGFunctions.getTranslatedString("OLD_DATA_EXISTS");
         // Ask user; 2 means No was selected.
         bUse = (XMsgBox.NO_RESULT != showMessage("TaskGuide",
                                  s,
                                  XMsgBox.YES_NO_DIALOG) );
       // End else.
       }

       // If we are not keeping data ...
       if ( !bUse && valueSaver == this)
       {
         //----------------------------------------------------------------
         // Get rid of previous data.
         fData = new File(dataFileName);
         fData.delete();
         //----------------------------------------------------------------
       // End if.
       }
    // End if.
    }
    return bUse;
  // End useSavedValues().
  }


  public XVariableSet variables()
  {
    return variables;
  // End variables().
  }


  /**
 * Writes the current state to the data file, unless running as an applet.
 */
  public void writeValues()
  {
    // Overwrites the .sgd file with the current state. An applet writes nothing. The file name is
    // the one set by the last savedValuesExist() call.
    String    s;

    if (!isAnApplet)
    {
      // Get the latest string based on current panel.
      s = getState_2();

      //----------------------------------------------------------------
      // Write the state to the data file.
      File fData = new File(dataFileName);
      FileWriter fWriter;

      try
      {
        fWriter = new FileWriter(fData);
        fWriter.write(s);
        fWriter.close();
      }
      catch (IOException x)
      {
        System.err.println(x);
      // End catch;
      }
      //----------------------------------------------------------------
    // End if.
    }

  // End writeValues().
  }

//==================================
  // End class SmartGuideWindow
  }
