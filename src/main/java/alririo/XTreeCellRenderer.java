package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.tree.TreeCellRenderer;

/**
 * One label is reused to paint every cell, so each call must set every property it relies on
 * rather than assume defaults.
 */
class XTreeCellRenderer extends JLabel implements TreeCellRenderer {
  private SmartGuideWindow smartGuide;
  private XTableOfContents toc;
  private Icon defaultIcon;

  private Color selectionBackground = Color.black;
  private Color selectionForeground = Color.white;
  private Color enabledForeground = Color.black;
  private Color disabledForeground = Color.gray;

  private Color focusColor = 
   UIManager.getColor("Button.focus");
  private Border focusBorder = new LineBorder(focusColor);         
  private Border unfocusBorder = new EmptyBorder(1, 1, 1, 1);
  
  /**
   * Kept from the latest render call so paint() can limit the label's width against that tree.
   */
  private JTree currentTree;

  ////////////////////////////////////////////////////////////////////////
  ////  CONSTRUCTORS
  ////////////////////////////////////////////////////////////////////////
   /**
    *  Displays nodes in the tree of the table of contents.
    *  Used by the XTableOfContents class.
    *  @param sg The parent SmartGuideWindow
    *  @param toc The parent table of contents
    */


  public XTreeCellRenderer(SmartGuideWindow sg, XTableOfContents toc) {
    smartGuide = sg;
    this.toc = toc;

    // Fill the background with the background color.
    setOpaque(true);
    // The normal text color is taken from the window once, at construction, and is not refreshed
    // later.
    enabledForeground = smartGuide.getForeground();
    setForeground(enabledForeground);
    setBackground(Color.white);

    // Set the font
    setFont(new Font(smartGuide.textFont(), Font.PLAIN, smartGuide.textSize()));
  }
  
  ////////////////////////////////////////////////////////////////////////
  ////  METHODS TO OVERRIDE
  ////////////////////////////////////////////////////////////////////////  
 /**
 * <p>
 * This method is called on each cell of the tree to determine its appearance.
 * For each display panel:
 * <ol>
 *   <li>Determine if we have an XPanel.  If we do not, display
 *     "null" in the cell and return.
 *   <li>Determine the correct display information (dependent on
 *       whether the entry is selected or not, and the Toc read-only
 *       mode).
 *   <li>If the node has no icon, use the image named by the panel's
 *       "toc-image-file" attribute, or the default icon if there is
 *       none. </li>
 *   <li>Set the title of the panel as the cell text and tool tip. </ol>
 */
  public Component getTreeCellRendererComponent(JTree tree, 
   Object value, boolean sel, boolean expanded, boolean leaf, int row, 
   boolean hasFocus) {

    currentTree=tree;
    XTreeNode node = (XTreeNode)value;
    Object obj = node.getUserObject();

    if (obj instanceof XPanel) 
    {
      XPanel panel = (XPanel)obj;
      
      // Gray is used only when the table of contents is disabled and not read-only; read-only
      // keeps the normal color.
      if (!(toc.isEnabled()) && !(toc.isReadOnly()))
        setForeground(disabledForeground);
      else
        setForeground(enabledForeground);

      // Set the selection colors:
      if (node.isSelected()) 
      {
        // Selection follows the node's own flag rather than the tree's sel argument, and it
        // overrides the gray chosen above.
        setForeground(selectionForeground);
        setBackground(selectionBackground);
      }
      else
        setBackground(tree.getBackground());

      // Set the border:
      if (hasFocus && !(toc.isReadOnly())) 
          setBorder(focusBorder);
      else 
          setBorder(unfocusBorder);

      // Set the icon
      Icon icon = node.getIcon();
      // An icon set on the node wins. Otherwise the panel's toc-image-file is used, and failing
      // that the default icon, which is null until setDefaultIcon is called.
      if (icon==null)
      {
        // If the image was not specified, use the default:
        if (!panel.attributeExists("toc-image-file"))
            icon = defaultIcon;
        else
        {
          // The attribute is expanded against the window's variables and objects before it is used
          // as an image name.
          String image= SGFunctions.valueFromExit(
                    panel.attributeValue("toc-image-file"),
                    smartGuide.variables(),smartGuide.objects());
          // When this image-search check is true, the name gets the &locale; prefix before the
          // lookup.
          if(smartGuide.isAttributeTrue("image-search","no-image-search", false,panel))
          {
            image="&locale;"+image;
          }
          Image img= SGFunctions.getImage(image,
          smartGuide);
          icon= new ImageIcon(img);
        }
      }
      setIcon(icon);

      // Set the tree title text
      String treeTitle="";
      // toc-title is preferred over title. With neither, an empty string is still expanded and
      // shown.
      if (panel.attributeExists("toc-title"))
        treeTitle = panel.attributeValue("toc-title");
      else if (panel.attributeExists("title"))
        treeTitle = panel.attributeValue("title");

      String temp= SGFunctions.valueFromExit(
                              treeTitle,
                              smartGuide.variables(),
                              smartGuide.objects());

      // The tooltip and the cell text are always the same expanded string.
      setToolTipText(temp);                              
      setText(temp);

    } // end if (obj instanceof XPanel)
    else // Displays "null" in cell with no XPanel
        setText("null");  

    return this;
  }//end getTreeCellRendererComponent(JTree,Object,boolean,boolean,boolean,int,boolean)

 /**
  *  Paints the cell, first limiting its width relative to the tree.
  *  @param  g The graphics context to draw on.
  */
  public void paint(Graphics g) {
     // Before the first render call no tree is known, so no width limit is applied.
     if (currentTree!=null) {
        // For example, a visible width of 120 and a tree width of 300 give a limit of 420, so a
        // 500-wide label is cut to 420.
        int offset = getVisibleRect().width + currentTree.getWidth();
        if (offset < getWidth()) 
            setSize(offset, getHeight());
        }

    super.paint(g);
  }//end paint(Graphics)

  ////////////////////////////////////////////////////////////////////////
  ////  ATTRIBUTE ACCESSORS
  ////////////////////////////////////////////////////////////////////////
   /**
    *  Sets the default icon associated with a node.
    *  @param icon The default icon.
    */
  public void setDefaultIcon(Icon icon) {
    // Used for panel nodes that have neither their own icon nor a toc-image-file attribute.
    defaultIcon = icon;
  }//end setDefaultIcon
}//end XTreeCellRenderer class
