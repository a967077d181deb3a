/*
 * Builds a form element made of a text field and a browse button in one row. Pressing the button
 * either saves the panel's values and evaluates the action attribute through valueFromExit, or
 * opens a file chooser. The chooser is configured from selection-mode, title, save-as and
 * file-spec and starts from the field's current text. The chosen file's canonical path is written
 * back into the field. Every edit of the field, typed or chosen, runs the link action and asks the
 * parent to recheck required fields. draw creates the components that the other methods use.
 */
package alririo;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class XFileFieldElement extends XElement implements ActionListener, DocumentListener 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 1997-1999.  All rights reserved.\n\n";
  private JTextField entryField;
  private JButton button;

  public XFileFieldElement() 
  {
    super();
  }

  public XFileFieldElement(XElement copy)
  {
    super(copy);
  }

  /** Events go here */
  public void actionPerformed(ActionEvent ae) 
  {
    if (ae.getActionCommand().equals(button.getActionCommand())) 
    {
      // An explicit action replaces the file dialog
      if (attributeExists("action"))
      {
        // An action attribute takes the place of the chooser, and current panel values are saved
        // before the action is evaluated.
        parent.currentPanel.saveCurrentValues();
        String action = attributeValue("action");
        String t = SGFunctions.valueFromExit(action, variableSet(), objectSet());
        return;
      }
      JFileChooser fileOpener = new JFileChooser();
      String selectMode = SGFunctions.valueFromExit(attributeValue("selection-mode"), variableSet(), objectSet());
      // Matching ignores case. Any other value leaves the chooser's default files-only mode.
      if (selectMode.equalsIgnoreCase("directories-only"))
      {
        fileOpener.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      }
      else
      {
        if (selectMode.equalsIgnoreCase("files-and-directories"))
          fileOpener.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
      }

      String title = SGFunctions.getTranslatedString("CHOOSE_FILENAME");
      if (attributeExists("title"))
          title = SGFunctions.valueFromExit(attributeValue("title"), variableSet(), objectSet());
      fileOpener.setDialogTitle(title);

      if (SGFunctions.isAttributeTrue(this, "save-as", false, true))
        fileOpener.setDialogType(JFileChooser.SAVE_DIALOG);
      else
        fileOpener.setDialogType(JFileChooser.OPEN_DIALOG);

      if (attributeExists("file-spec"))
      {
        String fileSpec = SGFunctions.valueFromExit(attributeValue("file-spec"), variableSet(), objectSet());
        File defaultFolder = new File(fileSpec);
        // A spec such as /some/dir/*.txt opens in /some/dir
        fileOpener.setCurrentDirectory(defaultFolder.isDirectory() ? defaultFolder : defaultFolder.getParentFile());
        String subSpec = defaultFolder.getName();
        if (subSpec.trim().length() > 0)
        {
          XFileFilter filter = new XFileFilter(subSpec);
          String filterDescription = attributeValue("file-spec-description");
          if (filterDescription.trim().length() > 0)
            filter.setDescription(filterDescription);
          if (selectMode.equalsIgnoreCase("directories-only"))
          {
            // In directories-only mode the filter passes directories alone.
            filter.setMask(XFileFilter.DIRECTORIES_ONLY);
          }
          fileOpener.addChoosableFileFilter(filter);
          fileOpener.setFileFilter(filter);
        }
      }

      // If the folder has been set in the entry box then force the chooser to use it
      String folder = entryField.getText();
      // Text in the field takes precedence over the folder set from file-spec. In directories-only
      // mode, /data/out opens the chooser in /data with out selected.
      if (folder.trim().length() > 0)
      {
        File defaultFolder = new File(folder);
        if (selectMode.equalsIgnoreCase("directories-only"))
        {
          // Folder may be complete path - chooser assumes selected is a file
          File tmpFile = defaultFolder.getParentFile();
          fileOpener.setCurrentDirectory(tmpFile);
        }
        else
          fileOpener.setCurrentDirectory(defaultFolder);
  
        fileOpener.setSelectedFile(defaultFolder);
      }

      // A null button text keeps the approve label that goes with the dialog type.
      if(fileOpener.showDialog(button, null) == JFileChooser.APPROVE_OPTION)
      {
        File selFile = null;
        try
        {
          // The canonical path resolves relative pieces. If resolving throws IOException, or
          // nothing is selected, the field is cleared. Setting the text also fires the document
          // listener.
          selFile = fileOpener.getSelectedFile();
          if (selFile != null)
            entryField.setText(selFile.getCanonicalPath());
          else
            entryField.setText("");
        }
        catch (IOException e)
        {
          entryField.setText("");
        }
        // Note that filenames may include directories
        parent.checkRequiredFields();
        if (attributeExists("file-selected-action"))
        {
          // The chosen path is saved before file-selected-action is evaluated.
          saveCurrentValue();
          String action = attributeValue("file-selected-action");
          String t = SGFunctions.valueFromExit(action, variableSet(), objectSet());
        }
      }
      entryField.requestFocus();
    }
  }

  public void changedUpdate(DocumentEvent e) 
  {
    // Plain text components do not fire these events
    textValueChanged();
  };

  /** Draw object to a GridBagLayout */
  public void draw(JPanel thisPanel,
                   int x,
                   int y,
                   int wIndent,
                   boolean centre)
  {
    if(!isEndingElement())
    {
      int indent;

      if (SGFunctions.isAttributeTrue(this, "no-indent", false, true))
        indent = 0;
      else
        indent = SGTags.INDENT_SIZE;

      Font font = parent.getFont();
      String str = SGFunctions.getTranslatedString("BROWSE");
      if (attributeExists("browse-button")) 
      {
        str = attributeValue("browse-button");
      }
      // The mnemonic is read before processSymbols rewrites the label. The '\0' result means no
      // mnemonic is set.
      char mnemonic = SGFunctions.getMnemonic(str);
      str = SGFunctions.processSymbols(str, variableSet(), objectSet(), true);
      button = new XButton(str);
      registerComponent(button);
      button.addActionListener(this);
      button.setMargin(new Insets(0, 5, 0, 5));
      button.setOpaque(false);
      button.setFont(font);
      button.setForeground(parent.getForeground());
      if(mnemonic != '\0') 
        button.setMnemonic(mnemonic);
      // One column gives a small preferred width. The field's weightx of 1 below makes it take the
      // row's spare width, while the button keeps its natural size.
      entryField = new JTextField(1);
      registerComponent(entryField);
      entryField.getDocument().addDocumentListener(this);
      entryField.setFont(font);

      JPanel subPanel = new JPanel();
      registerComponent(subPanel);
      subPanel.setLayout(new GridBagLayout()); 
      subPanel.setOpaque(false);

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx       = 0;
      gbc.gridy       = 0;
      gbc.gridwidth   = 1;
      gbc.gridheight  = 1;
      gbc.fill        = GridBagConstraints.HORIZONTAL;
      gbc.anchor      = GridBagConstraints.WEST;
      gbc.weightx     = 1.0;
      gbc.weighty     = 0.0;
      gbc.insets      = new Insets(0, indent, 0, 0);
      ((GridBagLayout)subPanel.getLayout()).setConstraints(entryField, gbc);

      subPanel.add(entryField);

      gbc.gridx = 1;
      gbc.fill        = GridBagConstraints.NONE;
      gbc.weightx     = 0.0;
      gbc.insets      = new Insets(0, 5, 0, 0);
      ((GridBagLayout)subPanel.getLayout()).setConstraints(button, gbc);

      subPanel.add(button);

      // gbc is reused, so weightx stays 0 from the button's constraints when subPanel is placed at
      // (x, y).
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.fill        = GridBagConstraints.HORIZONTAL;
      gbc.insets      = new Insets(0, 0, 0, 0);

      ((GridBagLayout)thisPanel.getLayout()).setConstraints(subPanel, gbc);
      thisPanel.add(subPanel);

      initialize();
    }
  }

  /** Remove object from drawing area */
  public void erase(JPanel thisPanel) 
  {
    // Only the references are cleared, so only setFocus is safe to call until draw runs again.
    entryField = null;
    button = null;
  }

  public String getCurrentValue() 
  {
    return entryField.getText();
  }

  public JButton getJButton()
  {
    return button;
  }

  public JTextField getJTextField()
  {
    return entryField;
  }

  /** Events go here */
  public void insertUpdate(DocumentEvent e)
  {
    textValueChanged();
  };

  /** Events go here */
  public void removeUpdate(DocumentEvent e)
  {
    textValueChanged();
  };

  public boolean setCurrentValue(String value) 
  {
    // Always returns true. Writing the text fires the document listener, so the link action and
    // required-field check run as they do for typing.
    entryField.setText(value);
    return true;
  }

  public boolean setFocus() 
  {
    if (entryField != null)
    {
      entryField.requestFocus();
      return true;
    }
    else
      return false;
  }

  public void textValueChanged()
  {
    // Runs for every insert, remove or change event, and after the chooser writes a path.
    doAction(SGTags.ACTION_DO_LINK, "link-name", "");

    parent.checkRequiredFields();
  }

}
