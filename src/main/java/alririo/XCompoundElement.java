package alririo;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * An element with ordered children. Most operations apply to this element first, then to each
 * child in order.
 */
public class XCompoundElement extends XElement {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 1997-1999.  All rights reserved.\n\n";

  protected Vector childElements;

  protected int focusIndex = -1;

public XCompoundElement() {
	super();
	childElements = new Vector( 12, 12 );
}

public XCompoundElement(XElement p) {
	super(p);
	childElements = new Vector( 12, 12 );
}

public XCompoundElement(XVariableSet p) {
	super(p);
	childElements = new Vector( 12, 12 );
}

public void addElement(XElement el) {
	childElements.addElement( el );
}

public Vector childElements() {
	return( childElements );
}

public void disable() {
	super.disable();
	Enumeration en = childElements.elements();
	
	while( en.hasMoreElements() )
		((XElement) en.nextElement()).disable();
}

public void doAction( int action, String attribute, String value ) {
	// process the action ourselves, then pass it to our child elements
	super.doAction( action, attribute, value );
	Enumeration en = childElements.elements();
	XElement e;
	// call doAction for each element in the panel
	while( en.hasMoreElements() ) {
		e = (XElement) en.nextElement();
		e.doAction( action, attribute, value );
	}
}

public XElement elementWithName(String n) {
	XElement el = super.elementWithName( n );
	Enumeration en = childElements.elements();
	
	//go through our children to see if one of them is elementWithName(n)
	while( en.hasMoreElements() && el == null )
		el = ((XElement) en.nextElement()).elementWithName(n);
	return( el );
}

public void enable() {
	super.enable();
	Enumeration en = childElements.elements();
	
	while( en.hasMoreElements() )
		((XElement) en.nextElement()).enable();
}

public void erase( JPanel p ) {

	// Children are erased before this element.
	Enumeration en = childElements.elements();
  
	// recursively erase all our children elements
	while( en.hasMoreElements() )
		((XElement) en.nextElement()).erase( p );

	// erase us
	super.erase( p );
}

public boolean hasBlankRequiredFields() {
	int i = 0;
	boolean b = super.hasBlankRequiredFields();
	// The search stops at the first blank required field, here or in any child.
	if( !b ) {
		Enumeration en = childElements.elements();
		while( en.hasMoreElements() && !b ) {
			b = ((XElement)en.nextElement()).hasBlankRequiredFields();
		}
	}
	return( b );
}

public boolean resetCurrentValue() {
	// tell objects to reset their current values
	XElement e;
	Enumeration en = childElements.elements();
	// Children are always reset, even when this level has no name.
	while( en.hasMoreElements() ) {
		e = (XElement) en.nextElement();
		e.resetCurrentValue();
	}
  
	// only reset this level if we have a 'name'
	if( attributeExists( "name" ) )
		super.resetCurrentValue();
  
	return( true );
}

public boolean restoreCurrentValue() {
	super.restoreCurrentValue();
	// if we are a rich text element then all of our sub-elements are handled
	//  in our draw method and don't need to be handled separately
	if( !(this instanceof XRichTextElement) ) {
		Enumeration en = childElements.elements();
		while( en.hasMoreElements() ) {
			XElement e = (XElement) en.nextElement();
			e.restoreCurrentValue();
		}
  	}
	return true;
}

public boolean saveCurrentValue() {
	boolean bReturn = super.saveCurrentValue();
	// if we are a rich text element then all of our sub-elements are handled
	//  in our draw method and don't need to be handled separately
	if( !(this instanceof XRichTextElement) ) {
		Enumeration en = childElements.elements();
		while( en.hasMoreElements() ) {
			XElement e = (XElement) en.nextElement();
			// Every child is still saved after one fails. The result is false if any child failed.
			if( e.saveCurrentValue() == false )
				bReturn = false;
		}
	}
	return( bReturn );
}

public boolean setDefault() {
	boolean found = false;
	Enumeration en = childElements.elements();
	// Stops at the first child that takes the default. This element itself is not asked.
	while(en.hasMoreElements() && !found)
		found = ((XElement) en.nextElement()).setDefault();
	return found;
}

public boolean setFocus() {
	boolean found = false;
	int i = 0;
	Enumeration en = childElements.elements();

	while(en.hasMoreElements()&&!found) {
		if (((XElement) en.nextElement()).setFocus()) {
			found = true;
 			// Records which child took focus. It stays unchanged when no child did.
 			focusIndex = i;
		}
		i++;
	}
	return found;
}

public String toString() {
  String s = new String();
  Enumeration en = childElements.elements();

  s = super.toString();
  
  while( en.hasMoreElements() ) {
    XElement e = (XElement) en.nextElement();
    s += e.toString();
  }
  
  // The closing tag comes after all children, so the output nests like markup.
  s += "</" + this.name() + ">";
  return( s );
}
}
