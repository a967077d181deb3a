/*
 * Shows a message in an AWT dialog with either a single OK button or Yes and No buttons, and
 * records which one ended it. The constructor lays out the text above the button panel. Button
 * clicks, Enter on the OK button and closing the window each set result and then call close, which
 * hides the dialog, hands focus back and disposes it. Callers read the outcome with getResult
 * after the dialog returns, and may call setFocusTarget beforehand to choose where focus goes.
 */
package alririo;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class XMsgBox
    extends java.awt.Dialog
    implements ActionListener, WindowListener, KeyListener {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

    // dialog types
    public static final int OK_DIALOG = 0;
    public static final int YES_NO_DIALOG = 1;

    // result constants
    public static final int DEFAULT_RESULT = 0;
    /**
     * OK_RESULT and YES_RESULT share the value 1, so a caller can test either one whichever dialog
     * type it opened.
     */
    public static final int OK_RESULT = 1;
    public static final int YES_RESULT = 1;
    public static final int NO_RESULT = 2;

    // attributes
    XRichTextElement richText;
    Dialog dialog;
    SmartGuideWindow guideWindow;
    JButton yesButton, noButton;
    int result = DEFAULT_RESULT;
    JPanel textPanel;
    /**
     * Key code of the most recent key press on the OK button; keyReleased compares against it.
     */
    int pressedKey = -1;

    /**
     * Component that receives focus when the dialog closes; when null, close falls back to the
     * parent or the guide window.
     */
    private Component focusTarget;

    // constructors
    public XMsgBox(Frame parent,String title,String text,
                   SmartGuideWindow guide) {
        this(parent,title,text,guide,OK_DIALOG,true);
    }

    public XMsgBox(Frame parent,String title,String text,
                   SmartGuideWindow guide,int dlgType) {
        this(parent,title,text,guide,dlgType,true);
    }

    public XMsgBox(Frame parent,
               String title,
               String text,
               SmartGuideWindow guide,
               int dlgType,
               boolean bModal) {

        super (parent,title,bModal);
        addWindowListener(this);

        // set parent reference
        guideWindow = guide;

        // set font
        int height = 200;
        // The dialog takes its font and colours from the guide window, so guide must not be null
        // here.
        setFont(new Font(guideWindow.textFont(),Font.PLAIN,guideWindow.textSize()));
        setBackground(guideWindow.getBackground());
        setForeground(guideWindow.getForeground());

        // create layout manager
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        // set the layout
        setLayout(layout);

        // position the button panel below the message text
        SGFunctions.buildConstraints(c,0,1,1,1,0,0,
                           GridBagConstraints.NONE,
                           GridBagConstraints.CENTER);
        c.insets = new Insets(5,5,5,5);

        // create button panel
        JPanel buttonPanel = new JPanel();
        layout.setConstraints(buttonPanel,c);
        add(buttonPanel);

        // set layout of button panel
        GridBagLayout lay = new GridBagLayout();
        buttonPanel.setLayout(lay);

        SGFunctions.buildConstraints(c,0,0,1,1,0,0,
                           GridBagConstraints.NONE,
                           GridBagConstraints.CENTER);
        c.insets = new Insets(0,0,0,0);

        // Any dlgType other than YES_NO_DIALOG, not only OK_DIALOG, produces the single OK button.
        if (dlgType == YES_NO_DIALOG) {
          yesButton = new XButton("   "+SGFunctions.getTranslatedString("YES")+"   ");
          lay.setConstraints(yesButton,c);
          buttonPanel.add(yesButton);
          yesButton.addActionListener(this);

          // The constraint object is reused, so moving gridx one column puts No to the right of
          // Yes.
          c.gridx++;
          noButton = new XButton("   "+SGFunctions.getTranslatedString("NO")+"   ");
          lay.setConstraints(noButton,c);
          buttonPanel.add(noButton);
          noButton.addActionListener(this);
        }
        else {
          yesButton = new XButton("   "+SGFunctions.getTranslatedString("OK")+"   ");
          lay.setConstraints(yesButton,c);
          buttonPanel.add(yesButton);
          yesButton.addActionListener(this);
          // Only the OK button listens for keys; the Yes/No dialog closes only through its buttons
          // or the window.
          yesButton.addKeyListener(this);
        }

        // create label showing the message text
        XTextStyle style = new XTextStyle();
        XMultiLineLabel label = new XMultiLineLabel();
        SGFunctions.buildConstraints(c,0,0,1,1,1,1,
                           GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.NORTHWEST);
        c.insets = new Insets(5,5,5,5);
        layout.setConstraints(label,c);
        add(label);

        // break text on newlines
        int i = text.indexOf("\n");
        String str;
        // Each newline ends a piece, and after the first piece style.newLine is set so every later
        // piece starts a new line. For "a\n\nb" the label gets "a", an empty line, then "b". A
        // trailing remainder of only whitespace is dropped.
        while (i >= 0) {
          str = text.substring(0,i);
          text = text.substring(i+1);
          label.addString(str,style);
          style.newLine = true;
          i = text.indexOf("\n");
        }
        if (text.trim().length() > 0)
          label.addString(text,style);

        // set size
        setSize(350,getPreferredSize().height + 10);
    }

    // methods
    public void actionPerformed(ActionEvent evt) {
        // Buttons are matched by action command; if neither matches, result keeps its current
        // value but the dialog still closes.
        if (yesButton != null &&
            evt.getActionCommand().equals(yesButton.getActionCommand())) {
          result = YES_RESULT;
        }
        else if (noButton != null &&
            evt.getActionCommand().equals(noButton.getActionCommand())) {
          result = NO_RESULT;
        }
        close();
    }

    public void close() {
        if (richText != null)
          richText.erase(textPanel);
        setVisible(false);
        // give focus back to the focus target if one was set,
        // otherwise to the parent or the guide window
        if (focusTarget == null) {
            if (guideWindow.isInADialog())
              getParent().requestFocus();
            else
              guideWindow.requestFocus();
        }
        else {
            focusTarget.requestFocus();
        }
        dispose();
    }

    public int getResult() {
        return result;
    }

    public void keyPressed(KeyEvent evt) {
        pressedKey = evt.getKeyCode();
    }

    public void keyReleased(KeyEvent evt) {
        // Enter closes with OK only when both its press and its release reach this button, so a
        // release whose press went elsewhere is ignored.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER &&
              pressedKey == KeyEvent.VK_ENTER) {
            result = OK_RESULT;
            close();
        }
    }

    public void keyTyped(KeyEvent evt) {}

    public void setFocusTarget(Component focusTarget)
    {
        this.focusTarget = focusTarget;
    }

    public void windowActivated(WindowEvent evt) {}

    public void windowClosed(WindowEvent evt) {}

    public void windowClosing(WindowEvent evt) {
        // Closing the window counts as No, even in an OK dialog.
        result = NO_RESULT;
        close();
    }

    public void windowDeactivated(WindowEvent evt) {}

    public void windowDeiconified(WindowEvent evt) {}

    public void windowIconified(WindowEvent evt) {}

    public void windowOpened(WindowEvent evt) {}

}
