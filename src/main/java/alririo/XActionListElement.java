package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JPanel;

/**
*  A compound element that represents an action (push button) list.
*  The child elements are drawn one per row in an inner panel, with
*  an empty spacer row between consecutive items.  The left, right
*  and indent attributes add a filler column to align the list.<p>
*
*  Each of the &lt;li&gt; elements added to the list is wrapped into an
*  XPushElement by addElement.<p>
*
*/
public class XActionListElement extends XCompoundElement
{
  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";


  // This panel is the container for the grid layout of the list
  // itself.  It will be drawn in the {gridx, gridy} cell of the
  // supplied panel, and it uses the grid layout to align each of
  // the items in the list.
  private JPanel localPanel;


/**
 *
 */

public
XActionListElement()
{
  super();
}


/**
 *
 */

public
XActionListElement(
  XElement         _element)
{
  super(_element);
}


/**
 *
 */

public
XActionListElement(
  XVariableSet     _variableSet)
{
  super(_variableSet);
}


/**
 *  Adds a child element to an action list.  List items (&lt;li&gt;)
 *  are wrapped into an XPushElement; all other elements are added
 *  unchanged.
 *
 */

public void
addElement(
  XElement         _element)
{
  // The name test is case-sensitive, so only children named exactly "li" are wrapped.
  if(_element.name().equals("li"))
  {
    // Wrap these with an XPushElement, so that the elements
    // can be added to a child of the action list
    XPushElement pushElement =
                  new XPushElement(_element);
    // The wrapper is given this list's parent window before it joins the child elements.
    pushElement.setParentWindow(parentWindow());
    
    super.addElement(pushElement);
  }
  // But all other elements just get added
  else
  {
    super.addElement(_element);
  }
}


/**
 *
 */

public void
draw(
  JPanel           _panel,
  int              _gridx,
  int              _gridy,
  int              _descWrap,
  boolean          _tight)
{
  // This _should_ never occur, but just in case...
  if(isEndingElement())
  {
    // An ending element draws nothing, so no panels are created and the list adds nothing to
    // _panel.
    return;
  }

  // The indentation is zero unless the indent attribute is set.
  int leftIndent = 0;
  // This is the amount of space between elements in the grid.
  // It is applied as the top inset of the spacers between items.
  int gridBagGap = 10;
  // If this list is tightly packed, then use a smaller gap
  if(_tight)
  {
    gridBagGap = 5;
  }
  // Panel that holds the list items, one per row
  JPanel localItemPanel = new JPanel();
  addWindow(localItemPanel);
  localItemPanel.setLayout(new GridBagLayout());
  localItemPanel.setOpaque(false);
  // Start with an empty panel
  localPanel = new JPanel();
  addWindow(localPanel);
  localPanel.setLayout(new GridBagLayout());
  localPanel.setOpaque(false);
  GridBagConstraints gridBagConstraints = new GridBagConstraints();
  // If the left, right or indent attributes are set, then we put in some
  // filler beside the item column for proper alignment
  if(SGFunctions.isAttributeTrue(this, "left", false, true) ||
     SGFunctions.isAttributeTrue(this, "right", false, true) ||
     SGFunctions.isAttributeTrue(this, "indent", false, true))
  {
    // The filler takes weightx 1.0, so it absorbs the spare width. In column 0 it pushes the items
    // right; in column 2 it keeps them left.
    XPlaceHolder placeHolder = new XPlaceHolder();
    // Right aligned lists get the filler in front of the items,
    // all others get it behind them.
    if(SGFunctions.isAttributeTrue(this, "right", false, true))
    {
      gridBagConstraints.gridx = 0;
    }
    else
    {
      gridBagConstraints.gridx = 2;
    }
    // Row 1 is the row the item panel also uses when a filler is present.
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0;
    ((GridBagLayout)localPanel.getLayout()).setConstraints(placeHolder, gridBagConstraints);
    localPanel.add(placeHolder);
    // Indented lists are shifted to the right as a whole
    if(SGFunctions.isAttributeTrue(this, "indent", false, true))
    {
      // The indent becomes the left inset of the whole list when it is placed in _panel.
      leftIndent = SGTags.INDENT_SIZE;
    }
  }
  // Add our base block into the grid
  gridBagConstraints.gridx = 1;
  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraints.anchor = GridBagConstraints.WEST;
  // With justify the item column also gets weight and shares the spare width with any filler.
  if(attributeExists("justify"))
  {
    gridBagConstraints.weightx = 1.0;
  }
  else
  {
    gridBagConstraints.weightx = 0.0;
  }
  gridBagConstraints.weighty = 0;
  gridBagConstraints.insets = new Insets(0,0,0,0);
  ((GridBagLayout)localPanel.getLayout()).setConstraints(localItemPanel, gridBagConstraints);
  localPanel.add(localItemPanel);
  // Keep track of the current row for the child list
  int itemRow = 1;
  // Now setup the basic gridbag constraint values for the spacers
  gridBagConstraints.gridx = 1;
  gridBagConstraints.gridwidth = 1;
  gridBagConstraints.gridheight = 1;
  gridBagConstraints.fill = GridBagConstraints.NONE;
  gridBagConstraints.anchor = GridBagConstraints.WEST;
  gridBagConstraints.weightx = 0.0;
  gridBagConstraints.weighty = 0;
  // Spacers carry the gap as their top inset: 10 pixels, or 5 when _tight.
  gridBagConstraints.insets = new Insets(gridBagGap,0,0,0);
  // Now walk through the items in this list and draw them one per row
  for(Enumeration e=childElements.elements(); e.hasMoreElements(); )
  {
    // Get the next item from the list
    XElement element = (XElement) e.nextElement();
    // Draw this element in its own row
    element.draw(localItemPanel, 1, itemRow++, _descWrap, _tight);
    // After each element but the last, put a spacer row in place
    // to provide some space between the items.
    boolean morePresent = e.hasMoreElements();
    // No spacer follows the last item, so the list has no trailing gap.
    if(morePresent)
    {
      gridBagConstraints.gridy = itemRow++;
      XPlaceHolder placeHolder = new XPlaceHolder();
      ((GridBagLayout)localItemPanel.getLayout()).setConstraints(placeHolder, gridBagConstraints);
      localItemPanel.add(placeHolder);
    }
  }
  // Now add this list into the panel
  gridBagConstraints.gridx = _gridx;
  gridBagConstraints.gridy = _gridy;
  gridBagConstraints.gridwidth = 1;
  gridBagConstraints.gridheight = 1;
  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraints.anchor = GridBagConstraints.WEST;
  gridBagConstraints.weightx = 0.0;
  gridBagConstraints.weighty = 0;
  // leftIndent is 0 unless the indent attribute is true.
  gridBagConstraints.insets = new Insets(0,leftIndent,0,0);
  ((GridBagLayout)_panel.getLayout()).setConstraints(localPanel, gridBagConstraints);
  _panel.add(localPanel);
}

}
