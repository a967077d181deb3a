/*
 * Shows a list element as a Swing combo box with one entry per child element, in child order, so
 * combo index i always refers to child i. Each entry shows its child's text with symbols expanded.
 * The child's optional "value" attribute is what getCurrentValue reports and what setCurrentValue
 * matches. lastSelected records the child most recently reported to the parent, so
 * itemStateChanged reports only real changes as deselect-then-select. Link targets named by
 * children are enabled or disabled to follow the selection and the enabled state.
 */
package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class XComboBoxElement extends XListElement implements ItemListener {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 1997-1999.  All rights reserved.\n\n";

  /**
   * Null until draw, so the value methods check for it.
   */
  private JComboBox localList;
  private Vector listItems = new Vector( 3, 3 );
  private XElement lastSelected;

public XComboBoxElement() {
	super();
}

public XComboBoxElement( XElement p ) {
	super( p );
}

public XComboBoxElement( XVariableSet p ) {
	super( p );
}

public void disable() {

	// Only the combo box and the selected child's link are disabled. The superclass disable is not
	// called.
	setEnabled( false );
}

public void doAction( int action, String attribute, String value ) {
	String szLinkName = "";

	// process actions specific to us
	if( action == SGTags.ACTION_DO_LINK ) {
		XElement e;
		for( int i = 0; i < childElements.size(); i++ ) {
			e = (XElement) childElements.elementAt( i );
			if (e.attributeExists(attribute) &&
				( e.attributeValue(attribute).equals(value) ||
				value.length() == 0 )) {
				if( e.attributeExists( "link-name" ) ) {
					szLinkName = e.attributeValue("link-name");
					if( szLinkName.length() > 0 ) {
						if( e == lastSelected )
							parent.doAction( SGTags.ACTION_ENABLE, "link-to", szLinkName );
						else
							parent.doAction( SGTags.ACTION_DISABLE, "link-to", szLinkName );
					}
				}
			}
		}
	} else {
		baseDoAction( action, attribute, value );
	}
}

public void draw( JPanel drawComp, int gx, int gy, int width, boolean refresh ) {

	if( isEndingElement() )
		return;

	// Left indent in pixels. It is zero when "no-indent" is true.
	int lside = SGTags.INDENT_SIZE;
	if( SGFunctions.isAttributeTrue( this, "no-indent", false, true ) )
		lside = 0;

	// create the list itself
	localList = new JComboBox();
	addWindow(localList);
	localList.setFont( parent.getFont() );
	
	// add "editable" support
	if( SGFunctions.isAttributeTrue( this, "editable", false, true ) )
		localList.setEditable( true );

	// check for width override
	int combowidth = width - lside;
	// The override is used only when the converted width is positive and narrower than the space
	// available, and then 10 is added. With lside 0 and width 400, a converted 200 gives 210,
	// while a converted 500 leaves 400.
	if( attributeExists( "width" ) ) {
		int wpix = SGFunctions.strToInt( SGFunctions.valueFromExit(attributeValue( "width" ), variables, exitObjects ) );
		wpix = SGFunctions.textWidth( wpix, parent );
		if( wpix > 0 ) {
			// explicit override
			if( wpix < width - lside )
				combowidth = wpix + 10;
		}
	}
	
	// set the combo size now
	Dimension d;
	d = localList.getPreferredSize();
	d.width = combowidth;
	// The computed width is set as the minimum only. The preferred width is capped separately
	// below.
	localList.setMinimumSize( d );

	fillList();

	lastSelected = null;
	int selectedItem = -1;
	int i = 0;
	String szTemp;
	
	// populate the list
	Enumeration en = childElements.elements();
	while( en.hasMoreElements() ) {
		XElement e = (XElement) en.nextElement();
		szTemp = SGFunctions.processSymbols( e.text().trim(), variableSet(), objectSet(), true );
		localList.addItem( szTemp );
		if( SGFunctions.isAttributeTrue( e, "selected", false, true ) ) {
  			selectedItem = i;
			e.removeAttribute( "selected" );
		}
		i++;
	}
	// listen once the list is filled: adding the first item selects it
	localList.addItemListener( this );
  
	// take the preferred size and see if its too big
	d = localList.getPreferredSize();
	// If the preferred width plus the indent would overflow, the preferred width is cut to width -
	// lside.
	if( d.width + lside > width ) {
		// need to fix size
		d.width = width - lside;
		localList.setPreferredSize( d );
	}
		
	// put the list in
	GridBagLayout lay = (GridBagLayout) drawComp.getLayout();
	GridBagConstraints c = new GridBagConstraints();
	SGFunctions.buildConstraints(c, gx, gy, 1, 1, 1, 0, GridBagConstraints.NONE, GridBagConstraints.WEST );
	c.insets = new Insets( 0, lside, 0, 0 );
	lay.setConstraints( localList, c );
	drawComp.add( localList );

	// see if we need to init
	if( attributeExists( "init" ) || attributeExists( "reinit" ) ) {
		String value = "";
		if( attributeExists( "reinit" ) )
			value = attributeValue( "reinit" );
		if( attributeExists( "init" ) )
			value = attributeValue( "init" );
		value = SGFunctions.valueFromExit(value, variables, exitObjects );
		if( value.trim().equals( "[empty]" ) )
			value = "";
		removeAttribute( "init" );
		setCurrentValue( value );
	} else {
		// see if we are empty
		String szTestMe = attributeValue( "name" );
		// An entry is selected here when the element has no name, its variable doesn't exist yet,
		// or a child was flagged as selected. The first item is the default. The direct
		// itemStateChanged call can't report twice, because of the lastSelected check.
		if( szTestMe.length() == 0 || !variableSet().variableExists( szTestMe ) || selectedItem >= 0 ) {
			if( selectedItem < 0 )
				selectedItem = 0;
			if( childElements.size() > 0  ) {
				localList.setSelectedIndex( selectedItem );
				itemStateChanged(null);
			}
		}
	}
}

public void enable() {
  setEnabled( true );
}

public String getCurrentValue() {
	// return the currently selected list item
	if( localList == null )
		return "";
	int idx = localList.getSelectedIndex();
	
	// A negative index means free text in an editable combo box, and that text is returned as it
	// is.
	if (idx < 0) {
		// this is not a list; it is an editable combobox
		return localList.getSelectedItem() == null ? "" : localList.getSelectedItem().toString();
	}
	
	XElement e = (XElement) childElements.elementAt( idx );
	String szReturn = localList.getSelectedItem().toString();
	if( e.attributeExists( "value" ) )
		szReturn = SGFunctions.processSymbols( e.attributeValue( "value" ), variableSet(), objectSet(), true );
	return( szReturn );
}

public JComboBox getJComboBox() {
	return localList;
}

public void itemStateChanged(ItemEvent e ) {
	int selIndex = localList.getSelectedIndex();
	// The event argument is never read, so callers pass null to force a check.
	if( localList.getItemCount() == 0 || selIndex == -1 )
		return; 
	
	XElement el = (XElement) childElements.elementAt( localList.getSelectedIndex() );
	if( el == lastSelected )	// acted on already, by the other event of the pair
		return;
	if( lastSelected != null )
		parent.performDeselected( lastSelected, el );
	if( el != null )
		parent.performSelected( el );
	lastSelected = el;
}

public boolean setCurrentValue( String value ) {
	// look at each item and see if its value matches ours
	if( localList == null )
		return( true );
	boolean found = false;
	int i = 0;
	XElement e;
	// Each child's "value" attribute, or its shown text when it has none, is compared in order,
	// and the first match wins. An item that is already selected is not reported again.
	while( !found && i < localList.getItemCount() ) {
		e = (XElement) childElements.elementAt( i );
		String cur = localList.getItemAt(i).toString();
		if( e.attributeExists( "value" ) )
			cur = SGFunctions.processSymbols( e.attributeValue( "value" ), variableSet(), objectSet(), true );
		if( value.equals( cur ) ) {
			found = true;
			if( e != lastSelected ) {
				// fire an event
				localList.setSelectedIndex( i );
				itemStateChanged( null );
			}
		}
		i++;
	}
	
	// An editable combo box shows an unmatched, non-empty value in its editor and counts it as
	// found. An empty string changes nothing and returns false.
	if ((!found) && (SGFunctions.isAttributeTrue(this, "editable", false, true))) {
		// for editable combobox, show the value in the editor
		if(value.equals("")) {
			// do nothing!
		} else {
			localList.setSelectedItem(value) ;
			found = true;
		}
	}
	
	return( found );
}

public void setEnabled(boolean state) {
	if( localList != null ) {
		localList.setEnabled(state);
		int idx = localList.getSelectedIndex();
		// The selected child's link follows the enabled state. A negative index, meaning editor
		// text, has no child.
		XElement e = idx >= 0 ? (XElement) childElements.elementAt( idx ) : null;
		if( e != null && e.attributeExists( "link-name" ) ) {
			String szLinkName = e.attributeValue("link-name");
			if( szLinkName.length() > 0 ) {
				if( state )
					parent.doAction( SGTags.ACTION_ENABLE, "link-to", szLinkName );
				else
					parent.doAction( SGTags.ACTION_DISABLE, "link-to", szLinkName );
			}
		}
	}
}

public boolean setFocus() {
  // draw must have run first. This always returns true.
  localList.requestFocus();
  return( true );
}
}
