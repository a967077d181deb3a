package alririo;

import java.awt.Dimension;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

/**
 * <code>XTree</code> is a <code>JTree</code> that reports a preferred width
 * of zero, so that it does not widen the component containing it.
 *
 */
class XTree extends JTree
{
  /**
   * Creates a tree that displays the given model.
   */
  public XTree(TreeModel model)
  {
  	super( model );
  }

  /**
   * Returns the preferred size of the tree with the width set to zero.
   */
  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    // Only the width is zeroed. The height is kept so the scroll pane can still scroll vertically
    // over all rows.
    size.width = 0;
    return size;
  }
}
