package alririo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

/**
 * The class is a substitute for a Component when a Component is not needed.  This is a
 * problem in the Swing components when there is a GridBagConstraint that involves multiple
 * columns.  The XWindow code puts in a placeholder so that the element doesn't appear
 * along the left edge of the area.  There is no way to put in the region for a multi-column
 * region without putting in a placeholder.
 */
public class XPlaceHolder extends Container
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

	/**
	 * These sizes count only while the matching flag is set; clearing a flag keeps the value but
	 * ignores it.
	 */
	private int		minWidth;		// width of the minimum size
	private int 	minHeight;		// height of the minimum size

	private boolean bWidthSet =		// true if the minimum width is set
		false;
	private boolean bHeightSet =	// true if the minimum height is set
		false;

	/**
	 * Constructor for the XPlaceHolder class.
	 */
	public XPlaceHolder()
		{
		}

	/**
	 * Constructor for XPlaceHolder.  Creates a place holder object with the specified
	 * minimum width and height.
	 * @param width Minimum width of the place holder.
	 * @param height Minimum height of the place holder.
	 */
	public XPlaceHolder(int width, int height)
		{
		// This sets both flags. A 0 passed here still counts, but it never shrinks the size below
		// Container's own minimum.
		setMinimumSize(new Dimension(width, height));
		}

	/**
	 * Constructor for the XPlaceHolder object.  The minimum size of the placeholder is the
	 * minimum width of the specified component set to a minimum height of 1 pixel.
	 * @param pComponent The component whose minimum width is to be set to the minimum width
	 *                  of the placeholder.
	 */
	public XPlaceHolder(Component pComponent)
		{
		// The component's minimum width is read once here; later changes to that component are not
		// followed.
		setMinimumSize(new Dimension(pComponent.getMinimumSize().width, 1));
		}

	/**
	 * This method returns the minimum size of the component.
	 * @return The minimum size of the component (width x height).
	 */
	public Dimension getMinimumSize()
		{
		// Minimum and preferred sizes are the same value, so a layout gives the placeholder one
		// fixed size.
		return getPreferredSize();
		}

	/**
	 * This method returns the preferred size of the component.
	 * @return The preferred size of the component (width x height).
	 */
	public Dimension getPreferredSize()
		{
		Dimension pSize = super.getMinimumSize();

		// The stored sizes only enlarge Container's own minimum. A width of 300 over a minimum of
		// 10 gives 300, and a width of 0 leaves 10.
		if(bWidthSet && minWidth > pSize.width)
			pSize.width = minWidth;

		if(bHeightSet && minHeight > pSize.height)
			pSize.height = minHeight;

		return pSize;
		}

	/**
	 * This method resets the minimum height of the placeholder to its default height.
	 */
	public void resetMinimumHeight()
		{
		bHeightSet = false;
		}

	/**
	 * This method resets the minimum size of the placeholder to its default size.
	 */
	public void resetMinimumSize()
		{
		bHeightSet = false;
		bWidthSet = false;
		}

	/**
	 * This method resets the minimum width of the placeholder to its default width.
	 */
	public void resetMinimumWidth()
		{
		bWidthSet = false;
		}

	/**
	 * This method sets the minimum height of this component.
	 * @param nHeight The minimum height of the component.
	 */
	public void setMinimumHeight(int nHeight)
		{
		minHeight = nHeight;
		bHeightSet = true;
		}

	/**
	 * This method sets the minimum size of this component.
	 * @param pSize The minimum size (width x height) for the component.
	 */
	public void setMinimumSize(Dimension pSize)
		{
		minWidth = pSize.width;
		minHeight = pSize.height;
		bHeightSet = true;
		bWidthSet = true;
		}

	/**
	 * This method sets the minimum width of this component.
	 * @param nWidth The minimum width of the component.
	 */
	public void setMinimumWidth(int nWidth)
		{
		minWidth = nWidth;
		bWidthSet = true;
		}
	}
