package alririo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 *	This class defines a group element, which is text that appears
 *	in a group box.  It also includes the elements inside the
 *	group box itself.
 */
public class XGroupElement
	extends XCompoundElement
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
	 *	The parameterless constructor.
	 */
	public XGroupElement() { super(); }

	/**
	 *	The copy constructor.
	 */
	public XGroupElement(XElement e) { super(e); }

	/**
	 *	This is the essential method that draws the contents of this
	 *	element on the screen.
	 *
	 *	@param container The container or window onto which the item is
	 *                 drawn.
	 *	@param x The x value of the element, in columns.
	 *	@param y The y value of the element, in rows.
	 *	@param availWidth The available screen width in pixels.
	 */
	public void draw(JPanel container, int x, int y, int availWidth,
					 boolean usesSpec)
	{
		// First, determine the available size.
		int width = availWidth - 4;
		// Example: an availWidth of 400 leaves 386 pixels for the child elements and the row-0
		// spacer.
		width -= 10;
		// An ending element draws nothing.
		if (!isEndingElement())
		{
			// Get the text of the element.
			String theText = SGFunctions.processSymbols(
							text(), variableSet(),
							objectSet(), true);
			JPanel p = new JPanel();
			addWindow(p);
			p.setOpaque(false);
			p.setBackground(parent.getBackground());
			// If there is text inside the box, we use a 
			// TitledBox.  Otherwise, we just use regular
			// etchings.
			if (theText.trim().length() > 0)
				p.setBorder(
					new TitledBorder(new EtchedBorder(
						Color.white, Color.darkGray),
							 theText, TitledBorder.DEFAULT_JUSTIFICATION,
							 TitledBorder.DEFAULT_POSITION,
							 parent.getFont(), parent.getForeground()));
			else
				p.setBorder(new EtchedBorder());
			// Create a GridBagLayout for this panel.
			GridBagLayout layout = new GridBagLayout();
			p.setLayout(layout);
			int numrows = 0;
			// Without a spec, the child elements are spaced further
			// apart.
			int spacing = 5;
			if (!usesSpec)
				spacing = 15;
			GridBagConstraints gbc = new GridBagConstraints();
			XPlaceHolder ph;
			Enumeration em;
			XElement e;
			// Row 0 holds 5-pixel spacers in columns 0 and 3 as side margins. A full-width spacer
			// in column 1 fixes the width of the content column.
			gbc.gridx = 0;
			gbc.gridy = numrows;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets = new Insets(0, 0, 0, 0);
			ph = new XPlaceHolder(5,0);
			layout.setConstraints(ph, gbc);
			p.add(ph);
			gbc.gridx = 3;
			ph = new XPlaceHolder(5,0);
			layout.setConstraints(ph, gbc);
			p.add(ph);
			gbc.gridx = 1;
			// numrows is 0 here, so this spacer sits in row 0 and the children start at row 1.
			gbc.gridy = numrows++;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			ph = new XPlaceHolder(width, 5);
			layout.setConstraints(ph, gbc);
			p.add(ph);
			// We must go through all of the group elements and place them
			// inside the group box.
			em = childElements.elements();
			while (em.hasMoreElements())
			{
				// Children occupy column 1. With three children the rows are: 1 child, 2 gap, 3
				// child, 4 gap, 5 child, 6 bottom spacer.
				e = (XElement) em.nextElement();
				// The element can determine how it draws itself.  We pass
				// it the JPanel, and the next grid coordinates, plus the
				// available width.
				e.draw(p, 1, numrows++, width,
					   usesSpec);
				// Add a place holder after the element.
				if (em.hasMoreElements())
				{
					ph = new XPlaceHolder(0, spacing);
					// The gap is registered with the child just drawn rather than with this group.
					// No gap follows the last child.
					e.addWindow(ph);
					gbc.gridy = numrows++;
					layout.setConstraints(ph, gbc);
					p.add(ph);
				}
			}
			// And another place holder to round out the contents of
			// the group box.
			gbc.gridy = numrows++;
			ph = new XPlaceHolder(0, 5);
			layout.setConstraints(ph, gbc);
			p.add(ph);
			// Finally, the panel can be added to the parent panel at
			// the specified coordinates.
			gbc.gridx = x;
			gbc.gridy = y;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			// Horizontal fill with weightx 1 stretches the box across the container's column.
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.weightx = 1;
			gbc.weighty = 0;
			gbc.insets = new Insets(0, 0, 0, 0);
			((GridBagLayout) container.getLayout()).setConstraints(
							p, gbc);
			container.add (p);
		}
	}
}
