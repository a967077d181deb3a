/*
 * Table that stretches to fill its scroll pane only while its preferred width is narrower than
 * that pane; setScroller must be called before layout asks.
 */
package alririo;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

class XTable extends JTable
{
	private JScrollPane scroller;
	
	public XTable(TableModel tm)
	{
		super(tm);
	}
		
	public boolean getScrollableTracksViewportWidth()
	{
		Dimension d = scroller.getSize();
		if (getPreferredSize().width >= d.width)
			return false;
		return true;
	}
	
	public void setScroller(JScrollPane scroller)
	{
		this.scroller = scroller;
	}
	
}
