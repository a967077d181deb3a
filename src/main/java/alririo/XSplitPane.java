/*
 * Split pane that paints as usual and then draws a dark gray line and a white line side by side
 * across the divider area, spanning the pane's full height.
 */
package alririo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

class XSplitPane extends JSplitPane
{
	public XSplitPane (int newOrientation, JComponent newLeftComponent, JComponent newRightComponent)
	{
		super (newOrientation, newLeftComponent, newRightComponent);
	}
	
	public void paint(Graphics g)
	{
		super.paint(g);
		Dimension d = getSize();
		// With divider location 100 and size 8 this gives 99 + 5 - 1 = 103, so the lines fall at x
		// 103 and 104.
		int position = getDividerLocation()-1 + ((getDividerSize()+2)/2) - 1;
		g.setColor(Color.darkGray);
		g.drawLine(position, 0, position, d.height-1);
		g.setColor(Color.white);
		g.drawLine(position+1, 0, position+1, d.height-1);
	}
	
	
}
