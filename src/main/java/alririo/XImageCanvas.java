package alririo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * An XImageCanvas is a component that we can use to
 * draw images on a Java program.
 */
public class XImageCanvas
	extends JLabel
{
	/*************************************************************************/
	/**
	 *	This string defines the copyright message for this portion of the
	 *	source code.
	 */
	public static final String COPYRIGHT = "\n\n" +
	"(C) Copyright Example Software Co. 1997-1999.  All rights reserved.\n\n";

	/**
	 *	Constructs an XImageCanvas with default values.
	 */
	public XImageCanvas()
	{
	}

	/**
	 *	Constructs an XImageCanvas with the specified image.
	 */
	public XImageCanvas(Image image)
	{
		setBackground(Color.lightGray);
		setImage(image);
	}

	/**
	 *	Sets the image for the image canvas.
	 *
	 *	@param img The image to display.
	 */
	public void setImage(Image img)
	{
		// A null image clears the icon. The cast picks the ImageIcon overload, since a bare null
		// would be ambiguous among the three setImage methods.
		if (img == null)
		{
			// We are being asked to reset the image.
			setImage((ImageIcon) null);
			return;
		}
		setImage(new ImageIcon(img));
	}

	/**
	 *	Sets the image based on the specified URL.
	 *
	 *	@param url The location of the image.
	 */
	public void setImage(URL url)
	{
		setImage(Toolkit.getDefaultToolkit().getImage(url));
	}

	/**
	 *	Sets the image for the image canvas with the specified
	 *	ImageIcon.
	 *
	 *	@param ii The ImageIcon to display.
	 */
	public void setImage(ImageIcon ii)
	{
		setIcon(ii);
		// Check if the XImageCanvas has a parent
		Container container = getParent();
		// If it does, then we need it to do a layout
		// so the image is properly re-displayed
		if (container != null)
		{
			// The parent is laid out again because the icon's size may have changed. An unparented
			// canvas skips this.
			container.doLayout();
		}
	}
}
