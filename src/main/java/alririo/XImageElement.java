package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *	This class represents an image element, which can have
 *	various attributes including source, width, and justification.
 */
public class XImageElement
	extends XElement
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
	 *	The label that we create for the image.
	 */
    JLabel label;

	/**
	 *	The parameterless constructor.
	 */
	public XImageElement() { super(); }

	/**
	 *	The copy constructor.
	 */
	public XImageElement(XElement e) { super(e); }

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
		if (!isEndingElement())
		{
			int extra = 0;
			JPanel panel = new JPanel();
			addWindow(panel);
			panel.setLayout(new GridBagLayout());
			panel.setOpaque(false);
			GridBagConstraints c = new GridBagConstraints();
			XPlaceHolder ph;
			// Determine if it's going to be flush left, flush right,
			// centered, or indented differently.
			if (SGFunctions.isAttributeTrue(this, "left", false, true) ||
				SGFunctions.isAttributeTrue(this, "right", false, true) ||
				SGFunctions.isAttributeTrue(this, "indent", false, true))
			{
				// Add a place holder that takes up the space on one
				// side of the image.
				ph = new XPlaceHolder();
				// "right" puts the stretching spacer in column 0, pushing the image right. "left"
				// and "indent" put it in column 2, pushing the image left. Without any of them the
				// image sits alone in column 1.
				if (SGFunctions.isAttributeTrue(this, "right", false, true))
					c.gridx = 0;
				else
					c.gridx = 2;
				c.gridy = 1;
				c.gridwidth = 1;
				c.gridheight = 1;
				c.fill = GridBagConstraints.HORIZONTAL;
				c.anchor = GridBagConstraints.WEST;
				c.weightx = 1;
				c.weighty = 0;
				((GridBagLayout) panel.getLayout()).setConstraints(ph, c);
				panel.add(ph);
				if (SGFunctions.isAttributeTrue(this, "indent", false, true))
					extra = SGTags.INDENT_SIZE;
			}
			// Get the actual image and set JLabel as ImageIcon
			Image i = null;
			if (attributeExists("image-file"))
			{
				// The image-file value is passed through the exit before loading.
				i = SGFunctions.getImage(
					SGFunctions.valueFromExit(attributeValue("image-file"),
								variables, exitObjects), parent);
			}
			// If the image is null, grab a "Not Found" image and
			// let the user know that the image wasn't found.
			if (i == null)
			{
				// notfound.gif is looked up beside this class.
				i = Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("notfound.gif"));
			}
			// Scale the image if so asked
			if ((i != null) && (attributeExists("image-width") ||
								attributeExists("image-height")))
			{
				// A width or height of 0 takes the image's own size. Width 100 on a 200x50 image
				// gives 100x50, so the aspect ratio is not kept. getWidth returns -1 while the
				// size is unknown, and getScaledInstance then keeps the aspect ratio for that
				// side.
				int w = SGFunctions.strToInt(attributeValue("image-width"));
				int h = SGFunctions.strToInt(attributeValue("image-height"));
				if (w == 0)
					w = i.getWidth(null);
				if (h == 0)
					h = i.getHeight(null);
				i = i.getScaledInstance(w, h, Image.SCALE_FAST);
			}
			label = new JLabel(new ImageIcon(i));
			// Make the label transparent so we see the parent's
			// image.
			addWindow(label);
			label.setOpaque(false);
			// Place the image in the middle column.
			c.gridx = 1;
			c.gridy = 1;
			c.gridwidth = 1;
			c.gridheight = 1;
			c.fill = GridBagConstraints.NONE;
			c.anchor = GridBagConstraints.WEST;
			c.weightx = 0;
			c.weighty = 0;
			((GridBagLayout) panel.getLayout()).setConstraints(
									label, c);
			panel.add(label);
			// Finally, the panel can be added to the parent panel at
			// the specified coordinates.
			c.gridx = x;
			c.gridy = y;
			c.gridwidth = 1;
			c.gridheight = 1;
			// The wrapper fills its cell and takes extra space both ways, so the side spacer can
			// push the image across the full width.
			c.fill = GridBagConstraints.BOTH;
			c.anchor = GridBagConstraints.WEST;
			c.weightx = 1;
			c.weighty = 1;
			c.insets = new Insets(0, 0, 0, 0);
			((GridBagLayout) container.getLayout()).setConstraints(
							panel, c);
			container.add (panel);
		}
	}

	/**
	 *	This function can return the JLabel that represents the
	 *	XImageElement, if it has been drawn, or null if not.
	 *
	 *	@return JLabel The component that shows the image.
	 */
	public JLabel getJLabel()
	{
		// null until draw has run for an element that is not an ending element.
		return label;
	}
}
