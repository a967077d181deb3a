/*
 * Shows the guide's panels as a tree that the user can navigate by, with a hidden root so
 * top-level panels appear as roots. Panels enter through addPanel, which keys each new node by
 * panel name in nodes and nests it under the node named by its "parent" attribute when that node
 * already exists. A space or Enter key, or a mouse press and release on the same row, leads to
 * selectNode, which moves the selected mark from the previous node to the new one and asks the
 * guide to change its current panel. hilightPage moves the mark without changing panels. The
 * reported preferred size always equals the minimum size.
 */
package alririo;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * <tt>XTableOfContents</tt> is used to display the table of contents.
 *
 */
public class XTableOfContents
extends JScrollPane
implements MouseListener, KeyListener, TreeSelectionListener
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";
  private SmartGuideWindow guide;
  private JTree tree;
  private DefaultTreeModel model;
  private Hashtable nodes;
  private XTreeNode root;
  private XTreeNode selectedNode;
  /**
   * Row under the last mouse press, or -1 between clicks; mouseReleased compares against it.
   */
  private int mouseDownRow = -1;
  private boolean enabled = true;
  private boolean readOnly = false;
  int lastIndex;
  int minWidth;
  int minHeight;
  int preferredWidth;
  boolean bWidthSet = false;
  boolean bHeightSet = false;

  
  public XTableOfContents( SmartGuideWindow guide )
  {
    super();
    this.guide = guide;
    setBorder( new EmptyBorder( 5, 0, 0, 0 ) );
    // Together with XTree reporting a zero preferred width, this keeps long titles from widening
    // the pane.
    setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
    setBackground( this.guide.getBackground() );
    
    root = new XTreeNode( "root" );
    model = new DefaultTreeModel( root );
    
    Font tocFont = new Font( this.guide.textFont(), Font.PLAIN, this.guide.textSize() );
    XTreeCellRenderer cellRenderer = new XTreeCellRenderer( this.guide, this );
    tree = new XTree( model );
    tree.setCellRenderer( cellRenderer );
    tree.setShowsRootHandles( true );
    // The root only groups top-level panels; root handles stay shown so those panels can still be
    // collapsed.
    tree.setRootVisible( false );
    tree.addTreeSelectionListener( this );
    tree.addKeyListener( this );
    tree.addMouseListener( this );
    tree.setFont( tocFont );
    tree.setBackground( guide.getBackground() );
    tree.setForeground( guide.getForeground() );
    tree.setCursor( Cursor.getDefaultCursor() );
    setCursor( Cursor.getDefaultCursor() );
    ToolTipManager.sharedInstance().registerComponent(tree);
    ((DefaultTreeSelectionModel)tree.getSelectionModel()).setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
    setViewportView(tree);
    setViewportBorder( null );
    for (int row = 0; row < tree.getRowCount(); row++)
        tree.expandRow(row);
    // Expands the root so that children inserted later are visible at once.
    tree.expandPath(new TreePath(root.getPath()));

    
    nodes = new Hashtable( 20 );

    if ( this.guide.attributeExists( "toc-image-file" ) )
    {
      // The attribute value is passed through valueFromExit with the guide's variables and objects
      // before use.
      String s = SGFunctions.valueFromExit( this.guide.attributeValue( "toc-image-file" ), this.guide.variables(), this.guide.objects() );
      // When "image-search" is true the name is prefixed with "&locale;" before getImage resolves
      // it.
      if ( SGFunctions.isAttributeTrue( this.guide, "image-search", false, true ) )
        s = new StringBuffer( "&locale;" ).append(s).toString();
      Image image = SGFunctions.getImage( s, this.guide );
      ImageIcon icon = new ImageIcon( image );
      cellRenderer.setDefaultIcon( icon );
    }
  }


  public synchronized void addPanel( XPanel newPanel )
  {
    // A panel gets a node only if the guide says it is in the contents, it is not an error panel,
    // and it has a title or toc-title; any other panel gets tab number -1.
    if ( guide.isAttributeTrue( "in-toc", "not-in-toc", true, newPanel ) &&
         !SGFunctions.isAttributeTrue( newPanel, "error-panel", false, true ) &&
         ( newPanel.attributeExists( "title" ) ||
           newPanel.attributeExists( "toc-title" ) ) )
    {
      XTreeNode newNode = new XTreeNode( newPanel );

      String panelName = newPanel.name();
      nodes.put( panelName, newNode );

      XTreeNode parent = null;
      // A parent that is absent or not yet added leaves the node under the root.
      if ( newPanel.attributeExists( "parent" ) )
      {
        String parentName = newPanel.attributeValue( "parent" );
        parent = (XTreeNode)nodes.get(parentName);
      }

      if ( parent == null )
        parent = root;

      parent.add( newNode );
      // The new child was appended, so its index is the last one; the model must be told so the
      // tree shows the row.
      int indexes[] = { parent.getChildCount() - 1 };
      model.nodesWereInserted( parent, indexes );
      tree.expandPath( new TreePath( parent.getPath() ) );
      tree.expandPath( new TreePath( newNode.getPath() ) );

      // Selects the first row when the tree holds a single visible row. This sets only the tree's
      // selection, not the node's selected mark.
      if ( tree.getRowCount() == 1 )
        tree.setSelectionRow( 0 );
    }
    else
      newPanel.setTabNumber( -1 );
  }


  /**
   * Hashtable enumeration order is unspecified, so the recursive helper adds each panel's parent
   * chain first.
   */
  public void addPanels( java.util.Hashtable panels )
  {
    for ( Enumeration e = panels.elements() ; e.hasMoreElements() ; )
      this.addPanel( (XPanel)e.nextElement(), panels, 0 );
  }


  // Adds a panel once, after the parent it names (as far as a chain of parents goes).
  private void addPanel( XPanel newPanel, java.util.Hashtable panels, int depth )
  {
    // The depth bound stops recursion when parents form a loop. For A whose parent is B and B
    // whose parent is A, size 2: A at 0 visits B at 1, B visits A at 2, and 2 < 2 fails; A is
    // added under the root, then B under A.
    XPanel parentPanel = (XPanel)panels.get( newPanel.attributeValue( "parent" ) );
    if ( parentPanel != null && depth < panels.size() )
      this.addPanel( parentPanel, panels, depth + 1 );
    // Skips panels already added, e.g. a parent shared by several children.
    if ( !nodes.containsKey( newPanel.name() ) )
      this.addPanel( newPanel );
  }


  /**
   * Height is minHeight if set, else 0; width is the larger of minWidth (if set, else 0) and
   * preferredWidth. With minWidth 120 set and preferredWidth 150, the width is 150.
   */
  public java.awt.Dimension getMinimumSize()
  {
    Dimension minSize = new Dimension( 0, 0 );
    if ( bWidthSet )
      minSize.width = minWidth;
    if ( bHeightSet )
      minSize.height = minHeight;
    if ( preferredWidth > minSize.width )
      minSize.width = preferredWidth;

    return minSize;
  }


  public java.awt.Dimension getPreferredSize()
  {
    return getMinimumSize();
  }


  /**
   * toc-title wins over title; with neither the empty string is passed on.
   */
  static public String getTitleForPanel( XPanel panel, SmartGuideWindow guide )
  {
    String title = "";
    if ( panel.attributeExists( "toc-title" ) )
      title = panel.attributeValue( "toc-title" );
    else if ( panel.attributeExists( "title" ) )
      title = panel.attributeValue( "title" );

    return SGFunctions.valueFromExit( title, guide.variables(), guide.objects() );
  }


  /**
   * Marks the named panel's node without changing the guide's current panel; unknown names are
   * ignored.
   */
  public void hilightPage( String pageName )
  {
    XTreeNode node = (XTreeNode)nodes.get( pageName );
    if ( node != null )
      selectNode( node, false );
  }


  public boolean isEnabled()
  {
    return enabled;
  }


  public boolean isReadOnly()
  {
    return readOnly;
  }


  public void keyPressed( KeyEvent e )
  {
    // Only the read-only flag blocks the key; consuming it keeps the tree from handling it
    // further.
    if ( !readOnly &&
         ( e.getKeyChar() == ' ' ||
           e.getKeyChar() == '\n' ) )
    {
      selectCurrentNode();
      e.consume();
    }
  }


  public void keyReleased( KeyEvent e )
  {
    // added to satisfy KeyListener interface
  }


  public void keyTyped( KeyEvent e )
  {
    // added to satisfy KeyListener interface
  }


  public void mouseClicked( MouseEvent e ) {
    // added to satisfy MouseListener interface
  }

  public void mouseEntered( MouseEvent e ) {
    // added to satisfy MouseListener interface
  }

  public void mouseExited( MouseEvent e ) {
    // added to satisfy MouseListener interface
  }

  public void mousePressed( MouseEvent e )
  {
    mouseDownRow = tree.getRowForLocation( e.getX(), e.getY() );
  }


  public void mouseReleased( MouseEvent e )
  {
    // A press and release on different rows, e.g. a drag off the row, does not count as a choice.
    if ( enabled && !readOnly &&
         tree.getRowForLocation( e.getX(), e.getY() ) == mouseDownRow )
      selectCurrentNode();

    // Resets so the next release needs a fresh press.
    mouseDownRow = -1;
  }


  public void resetMinimumHeight()
  {
    bHeightSet = false;
  }


  public void resetMinimumSize()
  {
    bHeightSet = false;
    bWidthSet = false;
  }


  public void resetMinimumWidth()
  {
    bWidthSet = false;
  }


  protected void selectCurrentNode()
  {
    if ( tree.getSelectionPath() == null )      // nothing selected, e.g. an empty tree
      return;
    XTreeNode node = (XTreeNode)tree.getSelectionPath().getLastPathComponent();
    selectNode( node, true );
  }


  protected void selectNode( XTreeNode node, boolean callMoveTo )
  {
    // Already-marked nodes are left as they are, so re-choosing the current panel does not
    // navigate again.
    if ( !node.isSelected() )
    {
      node.setSelected( true );
      // nodeChanged makes the tree repaint the row with its new mark; the old node is cleared and
      // repainted the same way.
      model.nodeChanged( node );
      if ( selectedNode != null )
      {
        selectedNode.setSelected( false );
        model.nodeChanged( selectedNode );
      }

      if ( callMoveTo )
      {
        String panelName = ((XPanel)node.getUserObject()).name();
        // Records that navigation came from the contents before the guide changes panel.
        guide.variables().addOrReplaceVariable( "sg-got-here-by", "toc" );
        guide.changeCurrentPanel(panelName);
      }
    }

    // Updated even when the node was already marked, so the next call clears the right node.
    selectedNode = node;
  }


  public void setDefaultPanelIcon( Icon icon )
  {
    ((XTreeCellRenderer)tree.getCellRenderer()).setDefaultIcon( icon );
    tree.repaint();
  }


  public void setEnabled(boolean newState)
  {
    // Ignored while read-only and when the state is unchanged.
    if ( !readOnly && newState != enabled )
    {
      enabled = newState;
      tree.setEnabled( newState );
      tree.repaint();
    }
  }


  public void setMinimumHeight( int height )
  {
    // Non-positive heights are ignored, keeping any earlier setting; resetMinimumHeight clears it.
    if ( height > 0 )
    {
      minHeight = height;
      bHeightSet = true;
    }
  }


  public void setMinimumSize( java.awt.Dimension minDim )
  {
    // Each dimension is taken only if positive, so a zero width keeps the earlier width setting.
    if ( minDim.width > 0 )
    {
      minWidth = minDim.width;
      bWidthSet = true;
    }
    if ( minDim.height > 0 )
    {
      minHeight = minDim.height;
      bHeightSet = true;
    }
  }


  public void setMinimumWidth( int width )
  {
    if ( width > 0 )
    {
      minWidth = width;
      bWidthSet = true;
    }
  }


  public void setPanelIcon( String panelName, Icon newIcon )
  {
    XTreeNode node = (XTreeNode)nodes.get( panelName );
    if ( node != null )
      node.setIcon( newIcon );
    model.nodeChanged( node );
  }


  public void setReadOnly(boolean newState)
  {
    if ( readOnly != newState )
    {
      // Repaints so the tree is drawn again with the new state.
      readOnly = newState;
      tree.repaint();
    }
  }


  public void valueChanged( TreeSelectionEvent e )
  {
    // When the selection is cleared the previous path is restored, so once a row is selected one
    // stays selected.
    if ( e.getNewLeadSelectionPath() == null )
      tree.setSelectionPath( e.getOldLeadSelectionPath() );
  }
}
