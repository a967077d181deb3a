/*
 * Scroll pane that always reports its own XScrollBorder as its border and reports no viewport
 * border.
 */
package alririo;

import javax.swing.JScrollPane;
import javax.swing.border.Border;

class XScrollPane extends JScrollPane
{
	XScrollBorder border;

	public XScrollPane()
	{
		super();
		border = new XScrollBorder(this);
		setBorder(border);
	}

	public Border getBorder()
	{
		return border;
	}

	public Border getViewportBorder()
	{
		return null;
	}
}
