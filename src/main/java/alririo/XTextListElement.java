/*
 * Lays out the child elements as a list in a nested GridBagLayout panel. The panel is indented by
 * a 40-pixel placeholder and has gap rows between items. The panel is then placed into the
 * caller's panel at the given grid cell. The "style" attribute picks a number style name, keeping
 * "arabic" when unrecognized.
 */
package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JPanel;

/**
 * <tt>XTextListElement</tt> represents a text list element.
 */
public class XTextListElement extends XCompoundElement
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";
  private String numberStyle = new String( "arabic" );
  private JPanel localPanel;

  
  public XTextListElement()
  {
  }


  public XTextListElement( XElement target )
  {
    super( target );
    if ( this.attributeExists( "style" ) )
    {
      String myStyle = this.attributeValue( "style" );
      // Each style name has a one-letter alias, e.g. "i" means "romanLower".
      if ( myStyle.equals( "roman" ) ||
           myStyle.equals( "I" ) )
        numberStyle = new String( "roman" );
      else if ( myStyle.equals( "romanLower" ) ||
                myStyle.equals( "i" ) )
        numberStyle = new String( "romanLower" );
      else if ( myStyle.equals( "alpha" ) ||
                myStyle.equals( "A" ) )
        numberStyle = new String( "alpha" );
      else if ( myStyle.equals( "alphaLower" ) ||
                myStyle.equals( "a" ) )
        numberStyle = new String( "alphaLower" );
    }
  }


  public XTextListElement( XVariableSet newVariables )
  {
    super( newVariables );
  }


  public void draw( JPanel panel, int x, int y, int mwidth, boolean back )
  {
    // Ending elements draw nothing.
    if ( !isEndingElement() )
    {
      int vgap = 5;
      // Drawing with back set removes the vertical gap between items.
      if ( back )
        vgap = 0;

      XPlaceHolder listItemInset = new XPlaceHolder();
      // The 40-pixel placeholder in column 0 provides the indent; children draw in column 1 with
      // mwidth reduced by the same 40.
      listItemInset.setMinimumSize( new Dimension( 40, 0 ) );
      Insets listElementGap = new Insets( vgap, 0, 0, 0 );
      
      localPanel = new JPanel();
      this.addWindow( localPanel );
      GridBagLayout gbl = new GridBagLayout();
      localPanel.setLayout( gbl );
      localPanel.setOpaque( false );
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth  = 1;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.WEST;
      int line = 0;

      gbc.gridy = line++;
      gbl.setConstraints( listItemInset, gbc );
      localPanel.add( listItemInset );
      gbc.weightx = 1;
      gbc.weighty = 0;

      XElement currentChild;
      // Rows run inset, child, gap, child… For three children: inset at row 0, children at rows 1,
      // 3 and 5, gaps at 2 and 4.
      for ( Enumeration e = this.childElements.elements() ; e.hasMoreElements() ; )
      {
        currentChild = (XElement)e.nextElement();
        currentChild.draw( localPanel, 1, line++, mwidth - 40, back );

        // A gap goes only between items, none after the last.
        if ( e.hasMoreElements() )
        {
          XPlaceHolder listElementPlaceHolder = new XPlaceHolder();
          gbc.gridy = line++;
          gbc.insets = listElementGap;
          gbl.setConstraints( listElementPlaceHolder, gbc );
          localPanel.add( listElementPlaceHolder );
        }
      }
      
      // The same constraints are reused, so weightx 1, anchor WEST and no fill carry over; the
      // caller's panel must use GridBagLayout.
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.insets = new Insets( 0, 0, 0, 0 );
      ((GridBagLayout)panel.getLayout()).setConstraints( localPanel, gbc );
      panel.add( localPanel );
    }
  }
}
