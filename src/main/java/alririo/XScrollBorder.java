/*
 * Draws a gray one-pixel line on the right or bottom edge of a scroll pane, but only while the
 * matching scroll bar is visible.
 */
package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class XScrollBorder extends EmptyBorder
{
	private JScrollPane scroller;

	public XScrollBorder(JScrollPane theScroller)
	{
		// Reserves one pixel at the bottom and right, where paintBorder draws its lines.
		super(0, 0, 1, 1);
		scroller = theScroller;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
	{
		g.setColor(Color.gray);
		if (scroller.getVerticalScrollBar().isVisible())
			g.drawLine(w - 1, 0, w - 1, h - 1);
		if (scroller.getHorizontalScrollBar().isVisible())
			g.drawLine(0, h - 1, w - 1, h - 1);
	}
}
