package alririo;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextField;

/*
 * A spinner is used when you want to make a selection from a finite number
 * of choices in an economical fashion on the screen.
 */

public class XSpinner extends JPanel implements ItemSelectable,ActionListener
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Northwind Labs 1997-1999.  All rights reserved.\n\n";
	private JTextField textField; // spinner's text field
	private XImageButton up;         // spinner's up button
	private XImageButton down;       // spinner's down button
	private Vector listItems;     // items in the spinner
	private Vector itemListeners; // listeners on the spinner
	private int currentItem = -1; // number of currently selected item
	private boolean wrap = false; // true if you wrap from end to beginning of spinner
	private int minWidth;         // the minimum width of the spinner
	private int minHeight;        // the minimum height of the spinner
    private boolean bWidthSet = false;  // true if minimum size set, false otherwise
    private boolean bHeightSet = false; // true if minimum height set, false otherwise

/*
 * Create a spinner with the default button images.
 */

public XSpinner()
{
    this(null, null);
}

/*
 * Create a spinner with the given button images; null selects the default image.
 */
public XSpinner(Image upImage, Image downImage)
  {
    // Initialize spin button images if necessary
    if (upImage == null)
        upImage = Toolkit.getDefaultToolkit().getImage(getClass().getResource("spinup.gif"));
    if (downImage == null)
        downImage = Toolkit.getDefaultToolkit().getImage(getClass().getResource("spindown.gif"));
    MediaTracker imageTracker = new MediaTracker(this);
    imageTracker.addImage(upImage, 0);
    imageTracker.addImage(downImage, 1);

    // We start at nothing in the spinner
    listItems = new Vector();

    // Lay out the panel with GridBag
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    setLayout(gb);
    setOpaque(false);

    // Place a textfield in column 0
    textField = new JTextField();
    // The field is display-only by default; its text is driven by redraw() from the selected item,
    // and setEditable() can change this.
    textField.setEditable(false);
    gbc.insets = new Insets(0, 0, 0, 0);
    SGFunctions.buildConstraints(gbc, 0, 0, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
    gb.setConstraints(textField, gbc);
    add(textField);

    // Place two buttons on a panel in column 1
    GridBagLayout buttonLayout = new GridBagLayout();
    GridBagConstraints buttonGbc = new GridBagConstraints();
    Container buttonPanel = new JPanel(buttonLayout);

    // The up button
    up = new XImageButton(upImage);
    up.addActionListener(this);
    // actionPerformed tells the buttons apart by comparing this command string, so the two
    // commands must differ.
    up.setActionCommand("up");
    up.setNotifyWhilePressed(true);
    up.setRepeatDelay(100);
    up.setZoomCount(20);
    up.setMargin(new Insets(0, 0, 0, 0));
    SGFunctions.buildConstraints(buttonGbc, 0, 0, 1, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST);
    buttonLayout.setConstraints(up, buttonGbc);
    buttonPanel.add(up);

    // The down button
    down = new XImageButton(downImage);
    down.addActionListener(this);
    down.setActionCommand("down");
    down.setNotifyWhilePressed(true);
    down.setRepeatDelay(100);
    down.setZoomCount(20);
    down.setMargin(new Insets(0, 0, 0, 0));
    SGFunctions.buildConstraints(buttonGbc, 0, 1, 1, 1, 1, 1,GridBagConstraints.BOTH, GridBagConstraints.WEST);
    buttonLayout.setConstraints(down, buttonGbc);
    buttonPanel.add(down);

    // Now add the panel
    SGFunctions.buildConstraints(gbc, 1, 0, 1, 1, 0, 1, GridBagConstraints.VERTICAL,GridBagConstraints.WEST);
    gb.setConstraints(buttonPanel, gbc);
    add(buttonPanel);
  }

/*
 * The default handler for the buttons. Highlight the new one and inform
 * the listeners
 */
public void actionPerformed(ActionEvent e)
{
	// This is cleared when the selection is clamped at an end without wrap, so listeners hear
	// nothing when the selection did not move.
	boolean informIt = true;

	// With no items, currentItem stays -1 and no event is sent.
	if (listItems.size() == 0) // no outta here, we got no place to go!
		return;

	if (e.getActionCommand().equals(up.getActionCommand()))
	{
		// Example with 3 items and currentItem 2: up gives 3, which wraps to 0 or else falls back
		// to 2 with no event.
		currentItem++;
		if (currentItem >= listItems.size())
		{
			if (wrap)
				currentItem = 0;
			else
			{
				currentItem = listItems.size() - 1;
				informIt = false;
			}
		}
		// select() clamps the index again and refreshes the text field.
		select(currentItem);
		if (informIt)
			informItemListeners();
	}
	else if (e.getActionCommand().equals(down.getActionCommand()))
	{
		currentItem--;
		if (currentItem < 0)
		{
			if (wrap)
				currentItem = listItems.size() - 1;
			else
			{
				currentItem = 0;
				informIt = false;
			}
		}
		select(currentItem);
		if (informIt)
			informItemListeners();
	}
}

/*
 * Add the given string to the end of the spinner's selectable choices.
 */
public void add(String aString)
{
	listItems.addElement(aString);
	redraw();
}

/*
 * Add the given string to the spinner's choices at the given position.
 */
public void add(String aString, int position)
{
	// An insert at or before the selection shifts it, so the same string stays selected. Example:
	// with selection 2, inserting at 1 moves it to 3. Vector rejects a position greater than the
	// size.
	listItems.insertElementAt(aString, position);
	if (position <= currentItem)
		currentItem++;
	redraw();
}

/*
 * Add the given string to the end of the spinner's selectable choices.
 */
public void addItem(String aString)
{
	add(aString);
}

/*
 * Add the given string to the spinner's choices at the given position.
 */
public void addItem(String aString,
					int    position)
{
	add(aString, position);
}

/*
 * Add the specified listener to the spinner's listener Vector/
 */
public void addItemListener(ItemListener aListener)
{
	// The listener vector is created lazily, so informItemListeners() and removeItemListener()
	// must allow it to be null.
	if (itemListeners == null)
		itemListeners = new Vector();
	itemListeners.addElement(aListener);
}

/**
 * Return true if the spinner's text field is editable.  False means that
 * it's not.
 *
 * @return  true if the spinner's text field is editable
 */
public boolean getEditable()
{
	return (textField.isEditable());
}

/**
 * Return the spinner's item at the given position.  Return null if the position
 * is out of range.
 *
 * @param aPosition item position in spinner
 */
public String getItem(int aPosition)
{
	if ((aPosition < 0) || (aPosition >= listItems.size()))
		return (null);
	return ((String)listItems.elementAt(aPosition));
}

/*
 * Return the number of selectable items in the spinner.
 */
public int getItemCount()
{
	return (listItems.size());
}

/*
 * Return all of the spinner's choices in a string array.
 */
public String[] getItems()
{
	String[] ourItems = new String[listItems.size()];
	for (int i = 0 ; i < listItems.size() ; i++)
		ourItems[i] = new String(getItem(i));
	return (ourItems);
}

/*
 * Return the minimum size for the spinner.
 */
public Dimension getMinimumSize()
{
	// Only a dimension that was explicitly set is overridden; the other keeps the value from the
	// layout.
	Dimension d = super.getMinimumSize();
	if (bWidthSet)
		d.width = minWidth;
	if (bHeightSet)
		d.height = minHeight;
	return(d);
}

/*
 * Return the preferred size of the spinner, which is the same as the minimum size.
 */
public Dimension getPreferredSize()
{
	// Preferred and minimum size are the same, so the setMinimum* methods fix the preferred size
	// as well.
	return(getMinimumSize());
}

/*
 * Return the spinner's current selection, *not* the selected item.
 */
public int getSelectedIndex()
{
	return (currentItem);
}

/*
 * Return the currently select item in the spinner.
 */
public String getSelectedItem()
{
	// -1 means nothing is selected; the empty string clears the text field in redraw().
	if (currentItem == -1)
		return ("");
    return((String)listItems.elementAt(currentItem));
}
/*
 * Return an array with a single item being the currently selected item.
 */
public Object[] getSelectedObjects()
{
    // The array always has one element; with no selection it holds "".
    String[] s = new String[1];
    s[0] = getSelectedItem();
    return (s);
}

/**
 * Return the text in the spinner's text field.
 *
 * @return     the text in the spinner's text field
 */
public String getText()
{
	return (textField.getText());
}

/**
 * Return true if things are wrappable; false otherwise.
 *
 * @return     true if things are wrappable; false otherwise
 */
public boolean getWrappable()
{
	return (wrap);
}

/*
 * Inform all listeners that we've chosen something else.
 */
private void informItemListeners()
{
	if (itemListeners == null)
		return;
	// The event carries the selected string and is always SELECTED; no DESELECTED event is ever
	// sent.
	ItemEvent e = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getSelectedItem(), ItemEvent.SELECTED);
	for (Enumeration enumeration = itemListeners.elements() ; enumeration.hasMoreElements() ;)
		((ItemListener)enumeration.nextElement()).itemStateChanged(e);
}

/**
 * Return true if the given index is currently selected; false otherwise.
 *
 * @param aIndex  index of spinner choice
 * @return        true if the given index is currently selected; false otherwise
 */
public boolean isIndexSelected(int aIndex)
{
	if (aIndex != currentItem)
		return (false);
	return (true);
}

/*
 * Things have changed, redraw them.
 */
protected void redraw()
{
	// The first item added becomes selected automatically; only an empty list leaves -1.
	if (currentItem == -1)
	{
		if (listItems.size() > 0)
			currentItem = 0;
	}
    textField.setText(getSelectedItem());
}

/*
 * Remove the spinner choice at the given position.
 */
public void remove(int aPosition)
{
	listItems.removeElementAt(aPosition);
	// Removing before the selection shifts it to keep the same string. Removing the selected item
	// keeps its index, which then shows the next item, or the new last one. An empty list gives
	// -1.
	if (aPosition < currentItem)
		currentItem--;
	if (currentItem >= listItems.size())
		currentItem = listItems.size() - 1;
	redraw();
}

/*
 * Remove the given spinner choice.
 */
public void remove(String aItem)
{
	for (int i = 0 ; i < listItems.size() ; i++)
	{
		if (((String)listItems.elementAt(i)).equals(aItem))
		{
			listItems.removeElementAt(i);
			// Only the first matching string is removed. Removing the selected item selects the
			// one before it; from index 0 this gives -1, and redraw() resets it to 0 if items
			// remain. With no match, nothing changes.
			if (i <= currentItem)
				currentItem--;
			redraw();
			return;
		}
	}
}

/*
 * Remove all items from the spinner.
 */
public void removeAll()
{
	listItems.removeAllElements();
	// The selection is reset before redraw(), so the text field is cleared.
	currentItem = -1;
	redraw();
}

/*
 * Remove the specified listener from the spinner's listener Vector/
 */
public void removeItemListener(ItemListener aListener)
{
	if (itemListeners == null)
		return;
	itemListeners.removeElement(aListener);
}

/**
 * Reset the minimum height of the spinner.
 */
public void resetMinimumHeight()
{
    bHeightSet = false;
}

/**
 * Reset the minimum size of the spinner.
 */
public void resetMinimumSize()
{
    bHeightSet = false;
    bWidthSet = false;
}

/**
 * Reset the minimum width of the spinner.
 */
public void resetMinimumWidth()
{
    bWidthSet = false;
}

/**
 * Set the spinner's choice at the given position.
 *
 * @param aIndex  index of new choice
 */
public void select(int aIndex)
{
	// The index is clamped into range; with no items the result is -1. Listeners are not informed
	// here.
	if (aIndex < 0)
		aIndex = 0;
	if (aIndex >= listItems.size())
		aIndex = listItems.size() - 1;
	currentItem = aIndex;
	redraw();
}

/**
 * Set the spinner to be editable or non-editable.
 *
 * @param aEditable  true if the spinner is to be editable; false otherwise
 */
public void setEditable(boolean aEditable)
{
	textField.setEditable(aEditable);
}

/**
 * Set this spinner and all of it's pieces; enabled or disabled.
 *
 * @param aEnable  true to set globally enabled; false otherwise
 */
public void setEnabled(boolean aEnable)
{
    // JPanel.setEnabled does not reach its children, so the field and both buttons are set as
    // well.
    super.setEnabled(aEnable);
    textField.setEnabled(aEnable);
    up.setEnabled(aEnable);
    down.setEnabled(aEnable);
}

/*
 * Set the font for the entire spinner
 */
public void setFont(Font f)
{
    // The superclass constructor may call setFont before textField exists. Only the text field
    // gets the font; the panel's own font is left unchanged.
    if (textField != null)
        textField.setFont(f);
}

/**
 * Set the minimum spinner height.
 *
 * @param aHeight  the minimum spinner height in pixels
 */
public void setMinimumHeight(int aHeight)
{
    minHeight = aHeight;
    bHeightSet = true;
}

/**
 * Set the minimum spinner size.
 *
 * @param aSize  the minimum spinner size
 */
public void setMinimumSize(Dimension aSize)
{
    minWidth = aSize.width;
    minHeight = aSize.height;
    bHeightSet = true;
    bWidthSet = true;
}

/**
 * Set the minimum spinner width.
 *
 * @param aWidth  the minimum spinner width in pixels
 */
public void setMinimumWidth(int aWidth)
{
    minWidth = aWidth;
    bWidthSet = true;
}

/*
 * Set the text in the spinner's text field.
 */
public void setText(String aString)
{
	// This changes the displayed text only; the selected index is unchanged, and the next redraw()
	// replaces the text.
	textField.setText(aString);
}

/**
 * Set the spinner to be wrappable.
 *
 * @param aBool  true if the spinner is to be wrappable; false otherwise
 */
public void setWrappable(boolean aBool)
{
	wrap = aBool;
}
}
