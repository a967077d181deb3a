package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This class provides graphics functions for an XPushElement object.  This element is a standard
 * push button.  The GUI version of a push button element is a JButton object.
 */
public class XPushElement extends XElement implements ActionListener
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

	private JButton button;
	private boolean bHandlingAction			// true if an action is being handled on this element
		= false;

	/**
	 * This is the constructor for the XPushElement class.
	 */
        public XPushElement ()
        	{
        	}

        public XPushElement (XElement pElement)
                {
                super(pElement);
                }


	/**
	 * This method is called when the button is pressed.
	 * This method initiates all actions associated with the button.
	 */
	public void actionPerformed (ActionEvent e)
		{
		// While the parent window is disabled, a click only beeps and starts no action.
		if( !parent.isEnabled() )
			{
			Toolkit.getDefaultToolkit().beep();

			return;
			}
		// Only an event carrying this button's own action command starts the parent's action.
		if( e.getActionCommand().equals( button.getActionCommand() ) )
			{
			parent.performAction(this);
			}
		}

	/**
	 * This method draws the push button in a GUI window.  The canvas must use
	 * a GridBagLayout.
	 * @param pCanvas Screen component for the parent GUI object.  Must
	 *                be a subclass of JPanel.
	 * @param nXPos The x-axis position of the element with respect to the
	 *              drawing region for the parent (where to put the upper-
	 *              left hand corner).
	 * @param nYPos The y-axis position of the element with respect to the
	 *              drawing region for the parent (where to put the upper-
	 *              left hand corner).
	 * @param nWidth Width of the drawing region for this element (that is
	 *               the width provided by the caller).
	 * @param bFirst Parameter supplied for interface consistency with other draw
	 *              methods but not used by XPushElements.
	 */
	public void draw(JPanel pCanvas, int nXPos, int nYPos, int nWidth,
		boolean bFirst)
		{
		// End tags draw nothing, so the button stays null and the value methods fall back to their
		// empty results.
		if(isEndingElement())
			return;

		// A new button is built on each draw and registered with addWindow, so it is handled with
		// this element's other components.
		button = new XButton();
		addWindow(button);
		button.setOpaque(false);
		button.setFont(parent.getFont());
		button.setForeground(parent.getForeground());
        button.addActionListener (this);
		Image image = null;

		// When an image loads it replaces the text, and no label or mnemonic is set.
		if(attributeExists("image-file") )
			{
			image = SGFunctions.getImage(attributeValue("image-file"),parent);
			}
		if(image != null) // Build with an image
			{
			button.setIcon( new ImageIcon(image));
			button.setMargin(new Insets(0,0,0,0));
			// Cleared so that a missing over-image is not taken from the base image still held in
			// this variable.
			image = null;

			if(attributeExists("over-image-file") )
			  {
			   image = SGFunctions.getImage(attributeValue("over-image-file"),parent);
			  }
			// The rollover image is used only together with a base image.
			if(image != null) // Build with an over image
				{
				button.setRolloverIcon( new ImageIcon(image));
				button.setRolloverEnabled(true);
				}
			}
		else     // Build with Text
			{
			String sButtonText = text();
			// The mnemonic is read from the raw text before symbols are processed; '\0' means
			// there is none.
			char cNeumonic = SGFunctions.getMnemonic(sButtonText);
			sButtonText = SGFunctions.processSymbols(sButtonText,variables,
								objectSet(), true);
			button.setText(sButtonText);
			if(cNeumonic != '\0')
				button.setMnemonic(cNeumonic);
			}
			GridBagConstraints pGridBagConstraint = new GridBagConstraints();
			pGridBagConstraint.gridx = nXPos;
			pGridBagConstraint.gridy = nYPos;
			pGridBagConstraint.gridwidth = 1;
			pGridBagConstraint.gridheight = 1;
			// The button fills its cell horizontally and takes spare width; nWidth and bFirst do
			// not affect it.
			pGridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
			pGridBagConstraint.anchor = GridBagConstraints.WEST;
			pGridBagConstraint.weightx = 1;
			pGridBagConstraint.weighty = 0;
			pGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			GridBagLayout pLayout = (GridBagLayout)pCanvas.getLayout();
			pLayout.setConstraints(button,pGridBagConstraint);
			pCanvas.add(button);
		}

	/**
	 * This method returns the text of the button, or a blank string if the button
	 * has not been drawn.
	 * @return String representation of current value of this element.
	 */
	public String getCurrentValue()
		{
		if(button == null)
			return "";

		return button.getText();
		}

	/**
	 * This method provides the caller with a pointer to the actual JButton object associated
	 * with this XPushElement.
	 * @return The JButton object associated with this XPushElement.
	 */
	public JButton getJButton()
		{
		return button;
		}

	/**
	 * This method sets the text of the button if it has been drawn and returns true.
	 * @param sValue The string value now associated with the XPushElement.
	 * @return Always true.
	 */
	public boolean setCurrentValue(String sValue)
		{
		if(button== null)
			return true;

		button.setText(sValue);
		return true;
		}

	/**
	 * This method puts the input focus on the current element if that element can
	 * accept the input focus.
	 * @return True if the element accepted the input focus, false if the element
	 * 		cannot have an input focus.
	 */
	public boolean setFocus()
		{
		// Always reports true, so XPanel.setFocus() stops at the first push button it reaches.
		button.requestFocus();
		return true;
		}
	}
