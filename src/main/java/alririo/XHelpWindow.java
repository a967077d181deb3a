package alririo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * An XHelpWindow is a frame that shows a help panel for a SmartGuide.
 */
public class XHelpWindow
	extends Frame
	implements ActionListener,
	           WindowListener, KeyListener
{
	/*************************************************************************/
	/**
	 *	This string defines the copyright message for this portion of the
	 *	source code.
	 */
	public static final String COPYRIGHT = "\n\n" +
	"(C) Copyright Example Software Co. 1997-1999.  All rights reserved.\n\n";

	/*************************************************************************/
	/**
	 *	The OK button that the use presses to get rid of the dialog box.
	 */
	JButton okButton;
	/**
	 *	The SmartGuide that has opened this help window.
	 */
	SmartGuideWindow smartGuide;
	/**
	 *	The scroll pane that has the panel being shown.
	 */
	JScrollPane scroller;
	/**
	 *	The panel for which we're showing the help.
	 */
	XPanel helpPanel;
	/**
	 *	The local panel that we use as containter for the
	 *	panel that we're showing help for.  It is the view
	 *	of the scroll pane.
	 */
	JPanel localPanel;
	/**
	 *	A title label for the window itself, in case we
	 *	should describe the help a bit more.
	 */
	Label title;
	/**
	 *	The font for the text in the window.
	 */
	Font textFont;

	/*************************************************************************/
	/**
	 *	Constructs a new XHelpWindow that shows the given help
	 *	panel for the given SmartGuide.
	 */
	public XHelpWindow(XPanel xp, SmartGuideWindow smartGuide)
	{
		// The frame title starts as the translated help title. setPanel may replace it from the
		// panel's title-bar attribute.
		super(SGFunctions.strChange(
					SGFunctions.getTranslatedString("HELP_TITLE"),
			      "{1}", smartGuide.getSmartGuideTitle()));
		// Listen to window events so that we can close the window
		addWindowListener(this);
		try
		{
			// The icon is looked up relative to SmartGuideFrame. If anything fails, the frame
			// keeps its default icon.
			URL image = Class.forName("alririo.SmartGuideFrame").getResource("sgicon.gif");
			Image img = Toolkit.getDefaultToolkit().getImage(image);
			setIconImage(img);
		}
		catch (Exception e)
		{
			// do nothing
		}
		setBackground(Color.white);
		this.smartGuide = smartGuide;
		textFont = new Font(this.smartGuide.textFont(), Font.PLAIN,
							this.smartGuide.textSize());
		Font titleFont = new Font(this.smartGuide.titleFont(),
								  Font.BOLD, this.smartGuide.titleSize());
		JPanel topPanel = new JPanel();
		topPanel.setBackground(Color.white);
        okButton = new XButton(
			SGFunctions.getTranslatedString("OK"));
		// Create a grid bag layout for this frame
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// The first element we add is the Title text, which is
		// a small label with the system title.
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets = new Insets(5, 10, 0, 10);
		title = new Label();
		title.setFont(titleFont);
		title.setForeground(new Color(0, 0, 200));
		((GridBagLayout) getLayout()).setConstraints(title, gbc);
		add(title);
		// The scroll pane is the only row with weights, so it takes all extra space when the frame
		// is resized.
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(10, 20, 0, 10);
		this.scroller = new JScrollPane();
        scroller.setBackground(Color.white);
		// Scroll by one line of text at a time.
        scroller.setBorder(new XScrollBorder(scroller));
		// The vertical unit increment is one text line plus 3 pixels.
		FontMetrics fm = getFontMetrics(new Font(this.smartGuide.textFont(), Font.PLAIN, this.smartGuide.textSize()));
		scroller.getVerticalScrollBar().setUnitIncrement(fm.getHeight() + 3);
		((GridBagLayout) getLayout()).setConstraints(scroller, gbc);
		add(scroller);
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets = new Insets(5, 5, 5, 5);
		((GridBagLayout) getLayout()).setConstraints(okButton, gbc);
		add(okButton);
		// And, of course, we need in order to respond to the button
		// press.
		okButton.addActionListener(this);
        // Releasing Enter in any of these components closes the help through keyReleased.
        okButton.addKeyListener(this);
		topPanel.addKeyListener(this);
        scroller.addKeyListener(this);
        title.addKeyListener(this);
		// Add the XPanel to the window
		setPanel(xp);
	}

	/**
	 *	This method responds to the clicking of the OK button, and
	 *	causes us to tell the SmartGuide to close the dialog box.
	 * 	@param e The response from the user.
     *
	 */
	public void actionPerformed(ActionEvent e)
	{
		// The window does not close itself. The SmartGuide is asked to close it, as in
		// windowClosing and on Enter.
		smartGuide.closeHelp();
	}

	/**
	 *	Not doing anything, but required by the WindowListener
	 *	interface.
	 */
	public void windowActivated(WindowEvent we)
	{
	}

	/**
	 *	Not doing anything, but required by the WindowListener
	 *	interface.
	 */
	public void windowClosed(WindowEvent we)
	{
	}

	/**
	 *	The only window listener method this class really handles,
	 *	this forces us to tell the smart guide to get rid of the
	 *	dialog box.
	 */
	public void windowClosing(WindowEvent we)
	{
		smartGuide.closeHelp();
	}

	/**
	 *	Erases the help panel from the local panel before the
	 *	frame is disposed of.
	 */
	public synchronized void dispose()
	{
		// helpPanel is set by the time dispose can run, because the constructor ends by calling
		// setPanel.
		helpPanel.erase(localPanel);
        // Now call the parent
        super.dispose();
	}

	/**
	 *	Not doing anything, but required by the WindowListener
	 *	interface.
	 */
	public void windowDeactivated(WindowEvent we)
	{
	}

	/**
	 *	Not doing anything, but required by the WindowListener
	 *	interface.
	 */
	public void windowDeiconified(WindowEvent we)
	{
	}

	/**
	 *	Not doing anything, but required by the WindowListener
	 *	interface.
	 */
	public void windowIconified(WindowEvent we)
	{
	}

	/**
	 *	Not doing anything, but required by the WindowListener
	 *	interface.
	 */
	public void windowOpened(WindowEvent we)
	{
	}

	/**
	 *	This routine will return the size of the main Window,
	 *	based on the display and the XPanel to be shown.
	 *
	 *	@param xp The panel to be drawn inside the frame.
	 */
	public static Rectangle frameSize(XPanel xp)
	{
		Rectangle retValue;
		// Screens larger than 1024x768 are treated as 1024x768, so fractional sizes never exceed
		// those dimensions.
		Dimension ds = Toolkit.getDefaultToolkit().getScreenSize();
		// Specifying the defaults
		String size = new String("(.5, .75)");
		// If the screen exceeds certain dimensions, we'll throw
		// out the excess pixels.
		if (ds.width > 1024)
			ds.width = 1024;
		if (ds.height > 768)
			ds.height = 768;
		// Must determine the high- or low-res mode we're in.
		if ((ds.width > 800) && (ds.height > 600))
		{
			// High-res needs both dimensions above 800x600, and low-res needs both below. Anything
			// else, including exactly 800x600 or 1024x600, uses med-res-size.
			if (xp.attributeExists("high-res-size"))
				size = xp.attributeValue("high-res-size");
		}
		else if ((ds.width < 800) && (ds.height < 600))
		{
			if (xp.attributeExists("low-res-size"))
				size = xp.attributeValue("low-res-size");
		}
		else
		{
			if (xp.attributeExists("med-res-size"))
				size = xp.attributeValue("med-res-size");
		}
		// The size will be in the form of "(width, height)",
		// which we'll break down into numbers.
		StringTokenizer st = new StringTokenizer(size, ",");
		// A token that fails to parse falls back to .75, not to the .5 of the default string. A
		// missing height token becomes "" and also gets .75.
		Float W = new Float(.75), H = new Float(.75);
		String width = st.nextToken();
		if (width.startsWith("("))
			width = width.substring(1);
		try
		{
			// Float.valueOf ignores surrounding whitespace, so " .75" after the comma parses.
			W = Float.valueOf(width);
		}
		catch (NumberFormatException ne)
		{
			// Go with the default
		}
		String height = st.hasMoreTokens() ? st.nextToken() : "";
		if (height.endsWith(")"))
			height = height.substring(0, height.length() - 1);
		try
		{
			H = Float.valueOf(height);
		}
		catch (NumberFormatException ne)
		{
			// Go with the default
		}
		// Calculate the actual sizes.
		int w, h;
		// Values above 1 are pixels, and values up to 1 are fractions of the clamped screen.
		// Example: on a 1280x1024 screen the default gives 512x576 at (256, 96).
		if (W.floatValue() > 1)
			// It's in pixels already.
			w = W.intValue();
		else
			w = (int) (ds.width * W.floatValue());
		if (H.floatValue() > 1)
			// It's in pixels already.
			h = H.intValue();
		else
			h = (int) (ds.height * H.floatValue());
		// Create a rectangle for the size of the window, centered
		// on the screen.
		retValue = new Rectangle(
						// X, Y coords
						(ds.width - w) / 2,
						(ds.height - h) / 2,
						// Width, height
						w, h);
		return retValue;
	}

	/**
	 *  A particular key was pressed.
	 *
	 *  @param ke The KeyEvent.
	 */
	public void keyPressed(KeyEvent ke)
	{
	}

	/**
	 *  A particular key was released.
	 *
	 *  @param ke The KeyEvent.
	 */
	public void keyReleased(KeyEvent ke)
	{
		// Only Enter closes the help, and only on release.
		if (ke.getKeyCode() == KeyEvent.VK_ENTER)
			smartGuide.closeHelp();
	}

	/**
	 *  A particular key was typed.
	 *
	 *  @param ke The KeyEvent.
	 */
	public void keyTyped(KeyEvent ke)
	{
	}

	/**
	 *	Returns the currently stored XPanel.
	 *
	 *	@return The XPanel for help.
	 */
	public XPanel panel()
	{
		return helpPanel;
	}

	/**
	 *	Sets the focus in the window.
	 */
	public void setFocus()
	{
		toFront();
        // Focus goes to the OK button, whose key listener closes the help on Enter.
        okButton.requestFocus();
	}

	/**
	 *	This method resets the various areas of the graphics to
	 *	correspond to the panel that's represented by the current
	 *	help button.
	 *
	 *	@param xp The panel whose image is drawn and which is
	 *            associated with a help button.
	 */
	public void setPanel(XPanel xp)
	{
		// Erase the previously shown panel, if any.
		if (helpPanel != null)
			helpPanel.erase(localPanel);
		// Figure out what the size of the frame should be.
		Rectangle bds = frameSize(xp);
		// Only the size is used; the centred x and y from frameSize are ignored.
		int w = bds.width, h = bds.height;
		helpPanel = xp;
		// If we are to create a new Panel, we'll need to first
		// dispose of this one.
		if (localPanel != null)
		{
			// The old view is emptied and hidden before a fresh JPanel replaces it in the scroll
			// pane.
			localPanel.removeAll();
			localPanel.setVisible(false);
		}
		localPanel = new JPanel();
		localPanel.setBackground(Color.white);
		localPanel.setFont(textFont);
		localPanel.setLayout(new GridBagLayout());
		scroller.setViewportView(localPanel);
		// Let the SmartGuide hear key events in the panel.
		localPanel.addKeyListener(smartGuide);
		// The panel is drawn 60 pixels narrower than the frame.
		xp.draw(localPanel, w - 60);
		String usingPlat = "";
		if (xp.attributeExists("title-bar"))
			usingPlat = xp.attributeValue("title-bar");
		// The title-bar attribute needs to be
		// procesed in an exit to get the final title.
		usingPlat = SGFunctions.valueFromExit(
				usingPlat,
				smartGuide.variables(),
				smartGuide.objects());
		// A blank or absent title-bar value falls back to the same translated title the
		// constructor used.
		if (usingPlat.trim().length() == 0)
		{
			usingPlat = SGFunctions.strChange(
			            SGFunctions.getTranslatedString("HELP_TITLE"),
						"{1}",
						smartGuide.getSmartGuideTitle());
		}
		setTitle(usingPlat);
		// And now we need to process the title.
		if (xp.attributeExists("title"))
		{
			// The text exists, process it and place it in the title
			// label.
			String origTitle = xp.attributeValue("title");
			origTitle = SGFunctions.valueFromExit(
							origTitle,
							smartGuide.variables(),
							smartGuide.objects());
			origTitle = SGFunctions.processSymbols(
							origTitle,
							smartGuide.variables(),
							smartGuide.objects(),
							true);
			title.setText(origTitle);
			title.setVisible(true);
		}
		else
		{
			// Without a title attribute the label is hidden, so its row takes no space in the
			// layout.
			title.setVisible(false);
		}
		// The frame is sized, shown and focused only after the content has been drawn.
		setSize(w, h);
		setVisible(true);
		setFocus();
	}
}
