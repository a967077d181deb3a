/*
 * Builds and runs a text entry widget for a form element. draw lays out a single-line field or a
 * scrolling multi-line area. The single-line field is either plain or password and has a
 * size-bound document, and it also gets a red error button and a spacer canvas. Every document
 * event routes through textValueChanged. It validates the text against a variable from
 * variableSet(), or against a temporary one built from the format or type attribute. It then shows
 * or hides the error button, runs the link action and asks the parent to recheck required fields.
 * The variable found on first validation is cached in myVar for later validations and for the
 * error button's message. getCurrentValue, setCurrentValue and erase dereference textComp, so draw
 * must run first.
 */
package alririo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class XEntryElement extends XElement implements ActionListener, DocumentListener 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 1997-1999.  All rights reserved.\n\n";

  //************************************
  //private fields
  //************************************

  private XVariableInterface myVar;
  /**
   * True while the error button is displayed. Only showErrorButton changes it, and doAction and
   * saveCurrentValue read it.
   */
  private boolean bErrorButtonIsShowing = false;
  /**
   * The single-line field or multi-line area built by draw. It is null before draw and after
   * erase.
   */
  private JTextComponent textComp;
  /**
   * Created only for single-line entries and stays null for multi-line ones. doAction, erase and
   * showErrorButton guard against that.
   */
  private JButton errorButton;
  /**
   * Holds the text component, error button and spacer in one row, so the whole group fills a
   * single cell of the caller's panel.
   */
  private JPanel localPanel;
  private Canvas pSpacer;
  /**
   * Text length cap: 32767 for multiple entries, 1024 otherwise, or a positive size attribute.
   * getCurrentValue and setCurrentValue truncate to it.
   */
  private int size;
  /**
   * Left inset chosen by draw, 0 when no-indent is true. recommendedWidth subtracts it from the
   * parent's text width.
   */
  private int indent;

  //************************************
  // Constructors
  //************************************

  public XEntryElement()
  {
    super();
  }

  public XEntryElement(XElement copy)
  {
    super(copy);
  }

  /** Events go here */
  public void actionPerformed(ActionEvent ae) 
  {
    // Only the error button's command is handled. The message comes from the cached variable for
    // the part of the name after the first dot, so 'server.port' asks for key 'port'. The message
    // stays empty when there is no name attribute or no variable has been cached yet.
    if (ae.getActionCommand().equals(errorButton.getActionCommand())) 
    {
      String msg = "";
      if (attributeExists("name")) {
        String name = attributeValue("name");
        String key = "";
        String link = "";

        // A dot at position 0 does not count, so names such as '.x' or 'x' leave key empty.
        if(name.indexOf(".") > 0) {
          key = name.substring(name.indexOf(".") + 1);
          link = name.substring(0, name.indexOf("."));
        }

        if (myVar != null) {
          msg = myVar.errorMessage(key);
        }
      }
      parent.showMessage(SGFunctions.getTranslatedString("INVALIDDATA_TITLE"), msg, JOptionPane.ERROR_MESSAGE, true, this.textComp);
    }
  }

  public void changedUpdate(DocumentEvent e) 
  {
    // Plain text components do not fire these events
    textValueChanged();
  }

  /**
   * After the base action, the error button is hidden and localPanel re-laid out whenever the
   * showing flag is false. This keeps the button in line with the last validation result.
   */
  public void doAction(int action, String label, String code)
  {
    baseDoAction(action, label, code);
    if (!this.bErrorButtonIsShowing && (this.errorButton != null))
    {
      this.errorButton.setVisible(false);
      localPanel.doLayout();
    }
  }

  /** Draw object to a GridBagLayout */
  public void draw(JPanel thisPanel,
                   int x,
                   int y,
                   int wIndent,
                   boolean centre)
  {
    int nVisibleRows;
    Font boldFont;

    // Ending elements draw nothing and leave every component field unset.
    if(!isEndingElement())
    {
      boolean bFillNotSet = true;

      if (SGFunctions.isAttributeTrue(this, "no-indent", false, true))
        indent = 0;
      else
        indent = SGTags.INDENT_SIZE;

      // Five visible rows unless minimum-rows parses as an integer. An unparsable value is ignored
      // and 5 is kept.
      nVisibleRows = 5;
      if (attributeExists("minimum-rows")) {
        String attribute = attributeValue("minimum-rows");
        try {
          nVisibleRows = Integer.parseInt(attribute);
        }
        catch (NumberFormatException nfe) {
        }
      }

      if (SGFunctions.isAttributeTrue(this, "multiple", false, true))
        size = 32767;
      else
        size = 1024;

      // localPanel is created fresh on every draw, and addWindow receives each widget built here.
      localPanel = new JPanel();
      localPanel.setOpaque(false);
      addWindow(localPanel);

      localPanel.setLayout(new GridBagLayout());

      // Add text area
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx       = 1;
      gbc.gridy       = 1;
      gbc.gridwidth   = 1;
      gbc.gridheight  = 1;
      gbc.fill        = GridBagConstraints.HORIZONTAL;
      gbc.anchor      = GridBagConstraints.WEST;
      gbc.weightx     = 1.0;
      gbc.weighty     = 0.0;
      gbc.insets      = new Insets(0, indent, 0, 0);

      int  nCharacters = 0;
      int nWidthPixels = 0;
      boolean override = false;

      // A positive size both caps the text length and becomes the width value passed to textWidth.
      // A later positive width attribute replaces the width but not the length. With size=20 and
      // width=40, the cap is 20 and textWidth gets 40. Zero or negative values change nothing.
      if (attributeExists("size"))
      {
        String sizeAtt = SGFunctions.valueFromExit(attributeValue("size"), variables, exitObjects);
        nCharacters = SGFunctions.strToInt(sizeAtt);
        if (nCharacters > 0)
        {
          size = nCharacters;
          override = true;
          nWidthPixels = size;
        }
      }
      
      if (attributeExists("width"))
      {
        String widthAtt = SGFunctions.valueFromExit(attributeValue("width"), variables, exitObjects);
        nCharacters = SGFunctions.strToInt(widthAtt);
        if (nCharacters > 0)
        {
          override = true;
          nWidthPixels = nCharacters;
        }
      }

      if (SGFunctions.isAttributeTrue(this, "multiple", false, true))
      {
        // The area gets no size-bound document, so its length is cut to size only when
        // getCurrentValue or setCurrentValue truncate.
        JTextArea mlText = new JTextArea(nVisibleRows, 1);
        if (SGFunctions.isAttributeTrue(this, "word-wrap", false, true))
        {
          mlText.setLineWrap(true);
          mlText.setWrapStyleWord(true);
        }

        textComp = mlText;
        JScrollPane theScroll = new JScrollPane(mlText);
        addWindow(theScroll);
        ((GridBagLayout)localPanel.getLayout()).setConstraints(theScroll, gbc);
        localPanel.add(theScroll);
      }
      else
      {
        JTextField textField = null;
        if (SGFunctions.isAttributeTrue(this, "password", false, true))
          textField = new JPasswordField();
        else
          textField = new JTextField();
 
        // The document is built with size, and getCurrentValue still truncates in case the field
        // holds more.
        textField.setDocument(new XLimitedPlainDocument(size));
        Dimension dim = textField.getPreferredSize();
        bFillNotSet = true;
        // With an explicit size or width, the field is pinned at textWidth's result only if that
        // width plus indent plus 20 pixels of padding is less than wIndent. Otherwise it stretches
        // with weight 1. Example: width 200, indent 10, wIndent 250 gives 230 < 250, so it is
        // fixed; with wIndent 220 it fills. Without either attribute, a 10-pixel preferred and
        // minimum width leaves the width to the layout's weight.
        if (override)
        {
          int width = SGFunctions.textWidth(nWidthPixels, parent);
          // Allow for padding in jTextField and insets
          if (width + indent + 20 < wIndent)
          {
            dim.width = width;
            textField.setPreferredSize(dim);
            textField.setMinimumSize(dim);
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0.0;
            bFillNotSet = false;
          }
          else
          {
            gbc.weightx = 1.0;
            bFillNotSet = true;
          }
        }
        else
        {
          // NB this is the preferred minimum
          dim.width = 10;
          textField.setPreferredSize(dim);
          textField.setMinimumSize(dim);
          gbc.weightx = 1.0;
          bFillNotSet = true;
        }

        textComp = textField;
        ((GridBagLayout)localPanel.getLayout()).setConstraints(textComp, gbc);
        localPanel.add(textComp);
      }

      addWindow((Component)textComp);
      textComp.setFont(parent.getFont());

      // Read-only only stops editing. Listeners and validation are still attached below.
      if (SGFunctions.isAttributeTrue(this, "read-only", false, true))
        textComp.setEditable(false);

      // Error button and spacer are only used for single-line entries
      if (! SGFunctions.isAttributeTrue(this, "multiple", false, true))
      {
        // Add error button
        gbc.gridx       = 2;
        // gbc is reused from the text component, so every constraint is reset here before placing
        // the button in column 2.
        gbc.gridy       = 1;
        gbc.gridwidth   = 1;
        gbc.gridheight  = 1;
        gbc.fill        = GridBagConstraints.NONE;
        gbc.anchor      = GridBagConstraints.WEST;
        gbc.weightx     = 0.0;
        gbc.weighty     = 0.0;
        gbc.insets      = new Insets(0, 3, 0, 0);

        // The button text comes from the parent's error symbol, drawn bold one point smaller than
        // the parent font in white on opaque red.
        errorButton = new XButton(parent.getErrorButtonSymbol());
        errorButton.setMargin(new Insets(0, 2, 0, 2));
        addWindow(errorButton);

        Font font = parent.getFont();
        boldFont = new Font(font.getName(), Font.BOLD, font.getSize()-1);
        errorButton.setFont(boldFont);
        errorButton.setBackground(Color.red);
        errorButton.setForeground(Color.white);
        errorButton.setOpaque(true);

        errorButton.addActionListener(this);
        ((GridBagLayout)localPanel.getLayout()).setConstraints(errorButton, gbc);
        // Outside an applet the button is added once, hidden, and later only toggled with
        // setVisible, which doAction also relies on.
        if (! parent.isAnApplet())
        {
          // Applets add the button only when it is shown
          errorButton.setVisible(false);
          localPanel.add(errorButton);
        }

        // Add invisible object to keep entry left justified
        pSpacer = new Canvas();
        addWindow(pSpacer);
        gbc.gridx = 3;
        gbc.gridy = 1;
        // The spacer takes the spare width only when the field is pinned (bFillNotSet false),
        // which pushes field and button left. When the field stretches, the spacer takes none.
        gbc.weightx = bFillNotSet ? 0.0 : 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        ((GridBagLayout)localPanel.getLayout()).setConstraints(pSpacer, gbc);
        localPanel.add(pSpacer);
      }

      // Register listeners
      textComp.getDocument().addDocumentListener(this);

      // Add widget to client area
      gbc.gridx = x;
      // Besides the position, weightx and anchor carry over from the last constraints set: the
      // spacer's for single-line entries, the area's for multiple ones.
      gbc.gridy = y;
      gbc.fill        = GridBagConstraints.HORIZONTAL;
      gbc.insets      = new Insets(0, 0, 0, 0);

      ((GridBagLayout)thisPanel.getLayout()).setConstraints(localPanel, gbc);
      thisPanel.add(localPanel);
      initialize();
    }
  }

  /** Remove object from drawing area */
  public void erase(JPanel thisPanel) 
  {
    // Detaches this element from the document and error button and clears the component
    // references. textComp must be non-null, so erase can only follow draw.
    super.erase(thisPanel);
    textComp.getDocument().removeDocumentListener(this);
    textComp = null;
    localPanel = null;
    pSpacer = null;
    if (errorButton != null)
    {
      errorButton.removeActionListener(this);
      errorButton = null;
    }
  }

  public String getCurrentValue() 
  {
    String value = "";

    value = textComp.getText();

    // Spaces become underscores in the returned value only. The component keeps 'a b' while 'a_b'
    // is returned, unless truncation writes the converted text back.
    if(SGFunctions.isAttributeTrue(this, "convert-spaces", false, true)) 
      value = value.replace(' ', '_');

    // Writing the truncated text back fires the document listener, so validation and the link
    // action run again.
    if (value.length() > size)
    {
      value = value.substring(0, size);
      // In case textcomp bypasses length limit  
      textComp.setText(value);
    }
    return value;
  }

  public JTextComponent getJTextComponent()
  {
    return textComp;
  }

  /** Events go here */
  public void insertUpdate(DocumentEvent e) 
  {
    textValueChanged();
  }

  public int recommendedWidth()
  {
    // Width left to the entry after its indent is taken from the parent's text width.
    return parent.textWidth() - indent;
  }

  /** Events go here */
  public void removeUpdate(DocumentEvent e) 
  {
    textValueChanged();
  }

  /**
   * Validates with autofix before saving. A disabled field whose value is still invalid reports
   * success without calling the base save.
   */
  public boolean saveCurrentValue() 
  {
    if (textComp == null) return false;

    validate(true);

    // Don't save an invalid value of a disabled field
    if (! textComp.isEnabled() && this.bErrorButtonIsShowing) return true;

    return super.saveCurrentValue();
  }

  public boolean setCurrentValue(String value) 
  {
  	// Same space conversion and size cap as getCurrentValue, applied before writing. Always
  	// returns true. The following validation may show or hide the error button.
  	if(SGFunctions.isAttributeTrue(this, "convert-spaces", false, true)) 
      value = value.replace(' ', '_');

    if (value.length() > size)
      value = value.substring(0, size);
    
    textComp.setText(value);    
    validate(true);
    return true;
  }

  public boolean setFocus() 
  {
    // Returns false before draw or after erase, when there is no component to focus.
    if (textComp != null)
    {
      textComp.requestFocus();
      return true;
    }
    return false;
  }

  /**
   * Acts only on a change of state, so repeated calls with the same flag do nothing. In an applet
   * the button is added and removed, elsewhere only its visibility changes. Each change re-lays
   * out localPanel and returns focus to the text component.
   */
  private void showErrorButton(boolean bShow)
  {
    if (this.errorButton == null) return;
    if (bShow)
    {
      if (! this.bErrorButtonIsShowing)
      {
        if (parent.isAnApplet())
          localPanel.add(this.errorButton);
        this.errorButton.setVisible(true);
        localPanel.doLayout();
        textComp.requestFocus();
        this.bErrorButtonIsShowing = true;
      }
    }
    else
    {
      if (this.bErrorButtonIsShowing)
      {
        if (parent.isAnApplet())
          localPanel.remove(this.errorButton);
        else
          this.errorButton.setVisible(false);
        localPanel.doLayout();
        textComp.requestFocus();
        this.bErrorButtonIsShowing = false;
      }
    }
  }

  public void textValueChanged()
  {
    String value = "";

  	// Called on every insert, remove or change event. Multi-line areas are repainted first.
  	// Validation then runs without autofix, followed by the link action and the parent's
  	// required-field check.
  	if(SGFunctions.isAttributeTrue(this, "multiple", false, true))
      textComp.repaint();

    value = textComp.getText();

    validate(false);

    doAction(SGTags.ACTION_DO_LINK, "link-name", "");

    parent.checkRequiredFields();
  }

  /**
   * Does nothing without a component or a name attribute. The name splits at its first dot beyond
   * position 0 into link, the variable name, and key. Without such a dot the whole name is the
   * link and key is empty. When both format and type exist, type wins.
   */
  private void validate(boolean bAutofix)
  {
    String msg = "";
    if (textComp == null) return;
    String value = textComp.getText();
    XVariableInterface theVar;
    if (attributeExists("name"))
    {
        boolean valid = false;

        String name = attributeValue("name");
        String key = new String();
        String link = new String();

        if (name.indexOf(".") > 0) 
        {
          key = name.substring(name.indexOf(".") + 1);
          link = name.substring(0, name.indexOf("."));
        } 
        else link = name;

        String format = new String();
        if (attributeExists("format")) 
        {
          format = attributeValue("format");
        }
        if (attributeExists("type")) 
        {
         format = attributeValue("type");
        }


        // The variable is resolved once and cached in myVar. Later calls reuse it without looking
        // the link up again.
        if (this.myVar == null)
        {
          if (variableSet().variableExists(link)) 
          {
            theVar =
                    variableSet().variableWithKey(link);
            myVar = theVar;
            valid = theVar.isValid(value, bAutofix, key);
          }
          else
          {
            // No variable named link exists, so a temporary variable built from the format or type
            // value does the checking.
            theVar = XVariable.create("SG-TEMP", format);
            myVar = theVar;               // kept for the error button's message
            valid = theVar.isValid(value, bAutofix, key);
          }
        }
        else
        {
          valid = myVar.isValid(value, bAutofix, key);
        }
        // Show button
        showErrorButton(! valid);
    }
  }


  public boolean watchForEnter(Component comp) 
  {
    // Returns false only for a JTextArea, so single-line fields take part in Enter handling and
    // multi-line areas do not.
    if (comp instanceof JTextArea)
      return false;
    else
      return true;
  }

}
