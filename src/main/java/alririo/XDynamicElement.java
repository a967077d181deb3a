package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

//=========================================================
/* The XDynamicElement class implements the behavior of the
 *  &lt;dynamic&gt; element.  */
public class XDynamicElement
    extends XCompoundElement {

    static public final String COPYRIGHT =
    "\n\n(C) Copyright Example Software Inc. 1997-1999.  All rights reserved.\n\n";
    private int recWidth;
    private JPanel localPanel;


    //
    // Constructors
    //
    
    /*
     *	Constructs an empty dynamic element
     */
    public XDynamicElement() { 
	super(); 
    }
    
    /*
     *	Constructs a copy of the given element.
     */
    public XDynamicElement( XElement copy ) {
    	super( copy );
    }

    /**
     * Returns string representation of element as it appeared in forms. 
     * 
     * @return String return a text representation of the XML element.
     */
    public String XElementToString () {
    	String ret_value = new String(); 
    	ret_value = "<";
    	if (isEndingElement())
    		ret_value += "/";
    	ret_value += name();
    	if (attributeSet().size() > 0)
    		ret_value += attributeSet().toString();
    	ret_value += ">";
    	if ( text().length() > 0 )
    		ret_value += text();
    	return ret_value;
    }

    /*
     *	Display this element as a Java component.  
     *	@param panel contains other components, and is responsible for
     *	             actually laying out this component.  
     *  @param x,y   location for laying out this component within panel.
     *  @param show  whether radio buttons and check boxes should be shown.
     */ 
    public void draw( JPanel panel, int x, int y, int show, boolean compute_hidden_fields ) {
	if ( !isEndingElement() ) {
	    //  Vertical padding between children.
	    int padding = 5;
	    if (!compute_hidden_fields) 
	    	padding = 15;
	    int nextY = 0;
	
	    // Evalute the init attribute to calculate the next panel to display
	    if (attributeExists("init") || attributeExists("reinit")) {
	    	String dynamicCall = "";
	    	if (attributeExists("reinit")) {
	    	    dynamicCall = attributeValue("reinit");
	    	} 
	    	if (attributeExists("init")) {
	    	    dynamicCall = attributeValue("init");
	    	}
	    	// Only init is removed, so an init exit runs on the first draw alone, while a reinit
	    	// exit runs again on every draw. When both exist, init wins because it is read last.
	    	removeAttribute("init");
	    	// effectively composes HTML for next panel to display
	    	String new_html = SGFunctions.valueFromExit(dynamicCall, 
	    							variableSet(), objectSet());
	    	// if exit evaluates to [empty], no HTML to composite
	    	if (new_html.trim().equals("[empty]"))
	    		new_html = "";
	    	// redefine children
	    	childElements.removeAllElements();
	    	// The exit result replaces all existing children. An exit returning "[empty]" leaves
	    	// the element with no children.
	    	XParser parser = new XParser( parent );
		    parser.parseString( new_html, childElements, null, null, 
		    										variableSet() );
	    }
	     
	    GridBagLayout localLayout = new GridBagLayout();
	    localPanel = new JPanel();
	    // A new panel is built on every draw and registered here, so enable, disable, show and
	    // hide act on the whole group at once.
	    addWindow( localPanel );
	    localPanel.setLayout( localLayout );
	    localPanel.setOpaque( false );
	    
	    //  Establish the Constraints object.
	    GridBagConstraints gbcon = new GridBagConstraints();
	    gbcon.gridx = x;
	    gbcon.gridy = y;
	    gbcon.gridwidth = 1;
	    gbcon.gridheight = 1;
	    gbcon.fill = GridBagConstraints.HORIZONTAL;
	    gbcon.anchor = GridBagConstraints.WEST;
	    gbcon.weightx = 1;
	    gbcon.weighty = 0;
	    gbcon.insets = new Insets( 0, 0, 0, 0 );
	    
	    //  Add the local panel to the passed-in panel, and set its 
	    //   constraints.
	    GridBagLayout parentLayout = (GridBagLayout)panel.getLayout();
	    // The caller's panel must use GridBagLayout, or the cast above throws ClassCastException.
	    parentLayout.setConstraints( localPanel, gbcon );
	    panel.add( localPanel );
	    //  Draw each of the child elements into panel.
	    gbcon.gridx = 0;
	    gbcon.gridy = 1;
	    //  for each child element...
	    int n = childElements.size();
	    // Children go into rows 0, 2, 4 and so on, and a spacer follows each one, including the
	    // last. Three children therefore fill rows 0 to 5 of localPanel.
	    for ( int i = 0; i < n; i++ ) {
		//  cast child to correct type and render.
	        XElement e;
	        e = (XElement)childElements.elementAt( i );
		e.draw( localPanel, 0, nextY++, show, compute_hidden_fields );
		if ( i < n ) {
		    //  new placeholder element, add to panel
		    XPlaceHolder ph = new XPlaceHolder( 0, padding );
		    // The spacer is registered with the child, not with this element, so showing or hiding
		    // the child also shows or hides its gap.
		    e.addWindow( ph );
		    gbcon.gridy = nextY++;
		    //  establish constraints for placeholder and add
		    localLayout.setConstraints( ph, gbcon );
		    localPanel.add( ph );
		}
	    }
	}
    }
    /**
     * Returns current active JPanel.
     * 
     * @return current JPanel component.
     */
    public JPanel getJPanel() {
    	// Null until draw has run on a non-ending element.
    	return localPanel;
    }
    /**
     * Converts element into a text representation.
     * 
     * @return String text representation of element
     */
    public String toString() {
    	// if dynamic element uses the reinit attribute, return the
    	//  element's own tag instead of its children
    	if (!attributeExists("reinit")) {
	    	// Without reinit, the element is written out as its children alone, so the evaluated
	    	// init result is kept and the dynamic tag disappears. With reinit, only the tag is
	    	// written, so the exit runs again when the text is parsed.
	    	String return_string = "";
	    	// for each child element...
	    	int n = childElements.size();
	    	for ( int i = 0; i < n; i++ ) {
				//  cast child to correct type and render.
	        	XElement e;
	        	e = (XElement)childElements.elementAt( i );
	        	return_string += e.toString();
	    	}
	    	return return_string;
    	}
    	else
    		return XElementToString();
    }
}
