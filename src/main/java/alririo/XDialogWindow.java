/*
 * Shows one SmartGuide panel in a modal-capable dialog laid out in a single column: title label,
 * scrolling panel body and an OK button. showPanel draws the panel into a fresh JPanel, restores
 * its saved values, sizes the window the same way as the help window and shows it. OK saves the
 * values, and the dialog closes only if saving succeeds. The close box closes without saving.
 * Closing always erases the panel, disposes the window and pops the dialog from the guide.
 */
package alririo;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * An XDialogWindow shows a dialog panel of a SmartGuide in a window of its own:
 * the panel's title, its elements and an OK button that keeps the values entered.
 */
public class XDialogWindow extends Dialog implements XDialogInterface, ActionListener {

	XPanel panel;
	SmartGuideWindow guide;
	Label title = new Label();
	JScrollPane scroller = new JScrollPane();
	JPanel localPanel;
	JButton okButton = new XButton(SGFunctions.getTranslatedString("OK"));

	public XDialogWindow( XPanel panel, SmartGuideWindow guide, Frame ref) {
		this( panel, guide, ref, true );
	}
	
	public XDialogWindow( XPanel panel, SmartGuideWindow guide, Frame ref, boolean result ) {
		// result is passed to Dialog as the modal flag, and the three-argument constructor makes
		// the dialog modal.
		super( ref, result );
		this.panel = panel;
		this.guide = guide;

		// Title, panel and OK button in one column, as in the help window.
		setBackground(Color.white);
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 10, 0, 10);
		title.setFont(new Font(guide.titleFont(), Font.BOLD, guide.titleSize()));
		title.setForeground(new Color(0, 0, 200));
		add(title, gbc);
		// Only the scroller row stretches, so extra space goes to the panel body.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(10, 20, 0, 10);
		add(scroller, gbc);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets = new Insets(5, 5, 5, 5);
		add(okButton, gbc);
		okButton.addActionListener(this);

		// The close box discards the values entered.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				close();
			}
		});
	}

	public void showPanel() {
		drawPanel();
		setBounds(XHelpWindow.frameSize(panel));
		setVisible(true);
	}

	private void drawPanel() {
		localPanel = new JPanel(new GridBagLayout());
		localPanel.setBackground(Color.white);
		localPanel.setFont(new Font(guide.textFont(), Font.PLAIN, guide.textSize()));
		scroller.setViewportView(localPanel);
		// The panel is drawn 60 pixels narrower than the frame, which leaves room for the insets
		// and the scroll bar.
		panel.draw(localPanel, XHelpWindow.frameSize(panel).width - 60);
		// Values are restored after draw, once the components exist.
		panel.restoreCurrentValues();

		// The panel's "title-bar" attribute overrides the guide's title. The heading label is
		// shown only when the panel has a "title".
		String s = panel.attributeExists("title-bar") ? panel.attributeValue("title-bar") : guide.getSmartGuideTitle();
		setTitle(SGFunctions.valueFromExit(s, guide.variables(), guide.objects()));
		title.setVisible(panel.attributeExists("title"));
		if (panel.attributeExists("title"))
			title.setText(SGFunctions.processSymbols(panel.attributeValue("title"), guide.variables(), guide.objects(), true));
		// OK stays disabled while any required field is blank.
		checkRequiredFields();
	}

	public void checkRequiredFields() {
		okButton.setEnabled(!panel.hasBlankRequiredFields());
	}

	public void refreshCurrentPanel() {
		// The old components are erased before the redraw, because drawPanel builds a new
		// localPanel each time.
		panel.erase(localPanel);
		drawPanel();
		validate();
	}

	public void doAction( int action, String attribute, String value ) {
		panel.doAction(action, attribute, value);
	}
	
	public boolean performActionOnParent() {
		// Actions from this dialog are never passed on to a parent window.
		return false;
	}

	/**
	 * OK keeps the values entered, when they are all valid, and closes the dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		if (!panel.saveCurrentValues()) {
			guide.showMessage(SGFunctions.getTranslatedString("INVALIDDATA_TITLE"),
			                  SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDDATA"), "{1}", guide.getErrorButtonSymbol()));
			return;
		}
		close();
	}

	private void close() {
		// The panel is erased before the window is disposed, and the guide pops the dialog last.
		panel.erase(localPanel);
		dispose();
		guide.popDialog();
	}
}
