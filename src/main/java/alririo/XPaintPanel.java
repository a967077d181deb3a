package alririo;

import java.awt.Panel;

/**
 * This class is a subclass of Panel that provides a superPaint method that can be called
 * from another class.
 */
public class XPaintPanel extends Panel
{
	/**
	 * Each class in this package declares this same notice as a public constant.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

	/**
	 * This method does nothing.
	 */
	public void superPaint()
		{
		}
}
