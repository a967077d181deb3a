/*
 * Tree node that keeps its own icon and selected flag next to its user object, which the
 * table-of-contents cell renderer reads to choose colors and icon.
 */
package alririo;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

class XTreeNode extends DefaultMutableTreeNode  {
   
  private boolean isSelected = false;
  /**
   * Null unless setIcon is called; the renderer then uses the panel's toc-image-file image or its
   * default icon.
   */
  private Icon icon;
  
  public XTreeNode(Object userObject) {
    super(userObject);
  }
  
  public Icon getIcon() {
    return icon;
  }

  public boolean isSelected() {
    return isSelected;
  }
  
  public void setIcon(Icon icon) {
    this.icon = icon;
  }
  
  public void setSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }
}
