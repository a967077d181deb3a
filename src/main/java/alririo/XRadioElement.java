package alririo;

import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * This class provides graphics functions for an XRadioElement object.  Each of the
 * XRadioElement objects on screen is a radio button.  If several are associated with
 * the same select-list they are connected into a button group so that only one can
 * be selected at a time.  Each radio element is associated with a select-list.  If
 * the radio element is the subelement of an XSelectListElement object, it is part
 * of a single-select or multi-select list.  The values of each possible choice are
 * stored in the compound element.  The values of the radio buttons are never used.
 */
public class XRadioElement extends XChoiceElement
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

	/**
	 * Set through setParentList(). Both event handlers use it, so it must be set before the button
	 * can be clicked.
	 */
	private XSelectListElement parentList;

	/**
	 * This is the constructor for the XRadioElement class.
	 */
        public XRadioElement ()
        	{

        	}

        public XRadioElement (XElement pElement)
                 {
                 super(pElement);
                 }


	/**
	 * This method creates a new toggle button.
	 */
	public JToggleButton createToggleButton()
		{
		// Supplies the toggle used by the choice element, here as a radio button.
		return new JRadioButton();
		}

	/**
	 * This method returns the current value of the element.  This method can be invoked
	 * once the panel has gone through the draw phase to get the value currently displayed
	 * in the input fields.
	 * @return The fill-in text if this choice has a fill-in, a blank string otherwise, or
	 * 		null if the element has not been drawn.
	 * @see XElement
	 */
	public String getCurrentValue()
		{
		// Null before draw, and an empty string when the choice has no fill-in, since the choice
		// values live in the select list.
		if(toggle == null)
			return null;

		String sValue = "";

		// Check to see if the choice has a fill-in
		if( SGFunctions.isAttributeTrue(this,"fill-in",false,true) )
			{
			sValue = textField.getText();
			}
		return sValue;
		}

	/**
	 * This method returns a pointer to the JRadioButton associated with this
	 * element.  Only XRadioElement has access to this JRadioButton so only it
	 * can provide this functionality.
	 * @return A pointer to the JRadioButton object associated with this choice objects
	 * 		toggle button.
	 */
	public JRadioButton getJRadioButton()
		{
		return (JRadioButton)toggle;
		}

	/**
	 * This method calls the itemStateChanged method.  It is provided for every element
	 * that has a state (eg., button, switch) be it a true state or an on/off state.
	 * This method is invoked when the state of the item changes.
	 */
	public void itemStateChanged( ItemEvent event )
	{
		// Only the item that is selected acts, not the one that loses the selection
		if( event.getStateChange() != ItemEvent.SELECTED )
			return;

		// Unselect the currently selected item
		parentList.handleSelection( this );
		// Only SELECTED events reach this point, after the list has dropped its previous
		// selection.
		handleStateChange(true);

		// Must request focus on the input field if there is one
		if( SGFunctions.isAttributeTrue(this,"fill-in",false, true) )
		{
			// A fill-in choice moves the focus to its text field so typing can start at once.
			textField.requestFocus();
		}
	}

	/**
	 * This mouse release event is handled is a select event for the radio button.
	 */
	public void mouseReleased( MouseEvent event )
	{
		// A release that ended a hyperlink activation selects nothing; it only clears the flag for
		// the next release.
		if(! hyperlinkActivated)
		{
			parentList.handleSelection( this );
			select(true);
			toggle.requestFocus();

			return;
		}

		hyperlinkActivated = false;
	}

	/**
	 * This method sets the current value of this element.  If the choice has a fill-in,
	 * the fill-in text is set to the value.
	 * @param strToSet The value to set.
	 * @return Always true.
	 * @see XElement
	 */
	public boolean setCurrentValue(String strToSet)
		{
		// Before draw there is nothing to set, but the call still reports success.
		if(toggle == null)
			return true;

		// Must set the input value if this is a fill-in
		if( SGFunctions.isAttributeTrue(this,"fill-in",false, true) )
			{
			textField.setText(strToSet);
			}

		return true;
		}

	/**
	 * This method requests the focus for the current element (if that element
	 * can accept the input focus).
	 * @return True if the element can accept the input focus, false otherwise.  Returns
	 * 		false if the element cannot accept the focus.
	 */
	public boolean setFocus()
		{

	  	// Only the selected, enabled radio button takes the focus. The others return false, so
	  	// XPanel.setFocus() moves on to the next element.
	  	if(toggle.isEnabled() && isSelected() )
			{
			toggle.requestFocus();
			return true;
			}

		return false;
  		}

	/**
	 * This method adds the toggle button of this element to the specified button group.
	 * @param pButtonGroup The button group to which to add the element.
	 */
	public void setGroup(ButtonGroup pButtonGroup)
		{
		// An undrawn element has no toggle, so it must be drawn before it is grouped.
		if(toggle == null)
			return;

		// The group lets only one radio button in it be selected at a time.
		pButtonGroup.add(toggle);
		}

	/**
	 * This method sets the parent select-list for a given radio element.
	 * @param pSelectList The parent select-list of this XRadioElement.
	 */
	public void setParentList(XSelectListElement pSelectList)
		{
		parentList = pSelectList;
		}
	}
