package alririo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

//=========================================================
/*  The XElement class represents just about anything possible in
 *  a SmartGuide:  display text, display/input fields, lists,
 *  and groups, etc.
 */
public class XElement
    implements XAttributeSetInterface {

    static public final String COPYRIGHT =
    "\n\n(C) Copyright Example Software Inc. 1997-1999.  All rights reserved.\n\n";

    //
    //  Members
    //

    private String sName;
    private String sText;
    private boolean bIsEndingElement;
  
    protected boolean bEnabled = true;
    /**
     * Scales recommendedWidth. Only the six-argument draw sets it, and the value stays for later
     * draws.
     */
    private double percentage = 1.0;
    private XAttributeSet attributes = new XAttributeSet();
    protected XVariableSet variables;
    protected Hashtable exitObjects;
    /**
     * Holds the components registered through addWindow, which enable, disable, show and hide act
     * on. It starts at capacity 3 and grows by 3.
     */
    protected Vector childComponents;
    protected SmartGuideWindow parent;
    
    //
    // Constructors
    //

    public XElement() {
        super();
        sName = new String();
        sText = new String();
        bIsEndingElement = false;
	variables = new XVariableSet();
	childComponents = new Vector( 3, 3 );
	parent = null;
    }

    /*
     *	Constructs a copy of the given element.
     */
    public XElement( XElement copy ) {
	super();
	variables = new XVariableSet();
	childComponents = new Vector( 3, 3 );
	// sName and sText are not set here; copyElementInfo fills them.
	copyElementInfo( copy );
    }

    /*
     *	Constructs an element with the given variable set.  The name and
     *   text are initially empty, and the element is not an ending
     *   element.
     *  @param vars  the variableset to use in this element.
     */
    public XElement( XVariableSet vars ) {
        super();
        sName = new String();
        sText = new String();
        bIsEndingElement = false;
	variables = vars;
	childComponents = new Vector( 3, 3 );
	parent = null;
    }

    /*
     *	Constructs an element with the given variable set, the table of
     *  exit objects, and the pointer to the containing element.  The name
     *  and text of the element are initially empty, and it is not an
     *  ending element.  
     *  @param vars   variable set to use for symbol substitution
     *  @param ex     exit objects list to use for all event exits
     *  @param pWin   the main alririo window where components are drawn
     */
    public XElement( XVariableSet vars, Hashtable ex, SmartGuideWindow pWin ) {
        super();
        sName = new String();
        sText = new String();
        bIsEndingElement = false;
	variables = vars;
	exitObjects = ex;
	childComponents = new Vector( 3, 3 );
	parent = pWin;
    }

    //
    //  Methods
    //

    public boolean addOrReplaceAttribute( String attString ) {
        return attributes.addOrReplaceAttribute( attString );
    }

    public boolean addOrReplaceAttribute( String name, String value ) {
        return attributes.addOrReplaceAttribute( name, value );
    }

    public boolean addOrReplaceAttribute( XAttribute a ) {
        return attributes.addOrReplaceAttribute( a );
    }

    public void addText( String s ) {
        // Pieces are joined by one space, so adding "a" then "b" gives "a b".
        if (sText.length() > 0)
            sText += " ";
        sText += s;
    }
    
    public void addWindow( Component window ) {
	registerComponent( window );
    }

    public boolean attributeExists( String attributeName ) {
        return attributes.attributeExists( attributeName );
    }

    public XAttributeSet attributeSet() {
        return attributes;
    }

    public String attributeValue( String attributeName ) {
        return attributes.attributeValue( attributeName );
    }

    public Hashtable attributes() {
        return attributes.attributes();
    }

    public void baseDoAction( int actionType, String propertyName,
			      String propertyValue ) {
        //  If object has the property but the value does not
        //   matter or the values match,
        String sValue = new String();
        // A property matches when it is present and either its value is equal or propertyValue is
        // empty, which acts as a wildcard. propertyValue must be non-null, because its length is
        // read when the values differ.
        if (attributeExists( propertyName )
	   && (attributeValue( propertyName ).equals( propertyValue )
	   || propertyValue.length() == 0)
	) {
	    //  check the type of action (enable to show, disable to hide, or go to link)
	    switch ( actionType ) {
	    case SGTags.ACTION_ENABLE:
	    case SGTags.ACTION_DISABLE:
	        //  get link-action, default is enable on show, disable on hide
	        String linkAction = new String();
	        if (attributeExists( "link-action" )) {
	            linkAction = attributeValue( "link-action" );
	        }
	        // "refresh" reloads from the variable whatever the action type is.
	        if (linkAction.equals( "refresh" )) {
	            restoreCurrentValue();
	        } else if (linkAction.equals( "show" )) {
	            //  unhide or hide the component
	            for ( Enumeration e = childComponents.elements(); e.hasMoreElements(); ) {
			Component c = (Component)e.nextElement();
			// "show" makes components visible on enable and hides them on disable. Their enabled
			// state is left alone; only bEnabled and the refresh flag change.
			c.setVisible( actionType == SGTags.ACTION_ENABLE );
	            }
	            //  set enabled correctly
	            bEnabled = (actionType == SGTags.ACTION_ENABLE);
	            parent.setNeedsRefresh( true );
	        } else if (linkAction.equals( "hide" )) {
                    //  unhide or hide the component
	            for ( Enumeration e = childComponents.elements(); e.hasMoreElements(); ) {
			Component c = (Component)e.nextElement();
			// "hide" inverts that, so components become visible on disable.
			c.setVisible( actionType == SGTags.ACTION_DISABLE );
	            }
	            
	            //  set enabled correctly
	            bEnabled = (actionType == SGTags.ACTION_DISABLE);
	            parent.setNeedsRefresh( true );
	        } else if (linkAction.equals( "disable" )) {
	            // "disable" inverts the action. Any other or missing link-action enables on enable
	            // and disables on disable.
	            if (actionType == SGTags.ACTION_ENABLE) {
	                disable();
	            } else {
	                enable();
	            }
	        } else {
	            if (actionType == SGTags.ACTION_ENABLE) {
	                enable();
	            } else {
	                disable();
	            }
	        }
	        break;
	    case SGTags.ACTION_DO_LINK:
	        //  if we have a link name to go to, do so
	        if (attributeExists( "link-name" )) {
	            String linkName = attributeValue( "link-name" );
	            // A whitespace-only value counts as empty. The parent receives the action with
	            // property "link-to" and this link-name as the value.
	            if (linkName.length() > 0) {
	                //  see if current value is empty
	                if (getCurrentValue().trim().length() > 0) {
	                    //  not empty, so do 'show' action
	                    parent.doAction( SGTags.ACTION_ENABLE, "link-to",
					  linkName );
	                } else {
	                    //  current value empty, so do 'hide' action
	                    parent.doAction( SGTags.ACTION_DISABLE, "link-to",
					  linkName );
	                }
	            }
	        }
	    }
	}
    }

    public void copyAttributes( XAttributeSet newAttributes ) {
        attributes.copyAttributes( newAttributes );
    }

    public void copyElementInfo( XElement e ) {
        setName( e.name() );
        setText( e.text() );
        setIsEndingElement( e.isEndingElement() );
	// A NullPointerException while copying attributes is only printed, and copying continues with
	// the variable set.
	try {
            if (e.attributeSet() != null)
                copyAttributes( e.attributeSet() );
	}
	catch( NullPointerException npe ) {
	    System.err.println( npe );
	}

	// The variable set, exit objects and parent window are shared by reference. Registered
	// components are not copied, so the copy starts with an empty list.
	setVariableSet( e.variableSet() );
	setObjectSet( e.objectSet() );

	parent = e.parentWindow();
    }
    
    /*
     *	Disables the element, which  the object may or may not respond
     *   to, depending on type.  Does a default implementation by
     *   disabling any components that have been registered with it.
     *  @see enable
     */
    public void disable() {
	//  Disable each of the child components in the list.
        for ( Enumeration e = childComponents.elements(); e.hasMoreElements(); ) {
	    Component window = (Component)e.nextElement();
	    window.setEnabled( false );
        }
	//  The object is now not enabled.
	bEnabled = false;

	// Runs after bEnabled is cleared. parent must be set, or a NullPointerException follows.
	parent.updateNavigationButtons();
    }

    public void doAction( int actionType, String propertyName, String propertyValue ) {
        baseDoAction( actionType, propertyName, propertyValue );
    }

    /*
     *	draw provides a base implementation of drawing an element.
     *  @param panel contains other components, and is responsible for
     *	             actually laying out this component.  
     *  @param x,y   location for laying out this component within panel.
     *  @param show  whether radio buttons and check boxes should be shown.
     */
    public void draw( JPanel panel, int x, int y, int show, boolean compute_hidden_fields ) {

	//  If the element is not the ending element and there
	//   is text to be shown to the user, then show it!
	if ((!isEndingElement()) && (sText.length() > 0)) {

	    //  Here's the text that we're going to show.
	    String label = SGFunctions.processSymbols( text(), 
	    	 variableSet(), objectSet(), true );

	    //  Create a label component, then add the component.
	    JLabel jl = new JLabel( label );
	    // Registered so that enable, disable, show and hide also reach the label. Nothing is drawn
	    // for an ending element or for empty text.
	    addWindow( jl );
	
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
    
	    //  Get the layout manager and set the constraints, then
	    //   add the JLabel to the panel.
	    GridBagLayout parentLayout = (GridBagLayout)panel.getLayout();
	    // The panel must use GridBagLayout, or the cast above throws ClassCastException.
	    parentLayout.setConstraints( jl, gbcon );
	    panel.add( jl );

        }
    }

    /**
     * Renders an HTML form into Java UI component, with a modifier factor.
     * @param panel   JPanel used to store all components.
     * @param x  current horizontal location
     * @param y  current vertical location
     * @param show_radio_and_checkbox do we show radio buttons and checkboxes?
     * @param compute_hidden_fields boolean - do we paint or compute the hidden fields mask?
     * @param percentage double modifier for acceptable size of Java UI elements.
     */    
    public void draw( JPanel panel, int x, int y, int show_radio_and_checkbox, boolean compute_hidden_fields, double percentage ) {
	this.percentage = percentage;
 	// Stored before delegating so that an overriding draw already sees the new factor through
 	// recommendedWidth.
 	this.draw(panel, x, y, show_radio_and_checkbox, compute_hidden_fields );
    }

    /**
     * Returns this element if its name attribute matches the specified name.
     */
    public XElement elementWithName( String name ) {
	// Only this element is checked. A missing or different name attribute gives null.
	if (attributeExists( "name" ) && attributeValue( "name" ).equals( name ))
	    return this;
	else
	    return null;
    }

    /**
     * Makes the object active.
     */
    public void enable() {
	//  The object is now enabled.
	bEnabled = true;

	//  Enable each of the child components in the list.
        for ( Enumeration e = childComponents.elements(); e.hasMoreElements(); ) {
	    Component window = (Component)e.nextElement();
	    window.setEnabled( true );
	}
	
	// bEnabled is set before this call, so the required-field check already sees this element as
	// enabled. hasBlankRequiredFields skips disabled elements.
	parent.checkRequiredFields();
    }

    /**
     * If we need to repaint the current form, this method clears the
     * list of registered components.
     * @param panel
     */
    public void erase( JPanel panel ) {
	// The panel is not touched. The components stay in it but no longer follow enable, disable,
	// show or hide.
	childComponents.removeAllElements();
    }

   /** 
    * Returns the current value stored in the element, as text.
    * @return current value as a string
    */
    public String getCurrentValue() {
        return text();
    }

    public boolean hasBlankRequiredFields() {
    	boolean ret_val = false;
    	// Disabled elements never count as blank, but a value of only whitespace does.
    	if ((bEnabled) && (SGFunctions.isAttributeTrue( this, "required", false, true )))
    		if (getCurrentValue().trim().length() == 0)
    			ret_val = true;
    	return ret_val;
    }   

    protected void initialize() {
        if (attributeExists( "init" ) || attributeExists( "reinit" )) {
	    //  First, decide which exit to link with.
	    String exitName = "";
	    // init wins when both exist because it is read last. Only init is removed, so a reinit
	    // exit runs again on each initialize.
	    if (attributeExists( "reinit" )) {
	        exitName = attributeValue( "reinit" );
	    } 
	    if (attributeExists( "init" )) {
	        exitName = attributeValue( "init" );
	    }
	    
	    //  Make new variable based on value from exit.
	    String valueFromExit = SGFunctions.valueFromExit( exitName,
			variables, exitObjects );

	    //  If we have an empty string, delete any old value.
	    if (valueFromExit.trim().equals( "[empty]" )) {
	        valueFromExit = "";
	    }
	    
	    //  Replace the old value with the new one and throw away
	    //   the init attribute
	    setCurrentValue( valueFromExit );
	    removeAttribute( "init" );
        }
    }
    
    public boolean isEndingElement() {
        return bIsEndingElement;
    }

    public String name() {
        return sName;
    }
    
    public Hashtable objectSet()
    {
        return exitObjects;
    }

    public SmartGuideWindow parentWindow() {
        return parent;
    }
    
    /**
     * Returns recommended width for current element, taken
     * from recommended width for form and modified by modifier 
     * factor in children elements.
     */
    public int recommendedWidth()
    {
    	// The product is truncated, so textWidth 333 with percentage 0.5 gives 166.
    	return (int)(parent.textWidth() * percentage);
    }

    /**
     * Registers a Java UI component with current element to be tracked by parent.
     */
    public void registerComponent( Component w ) {
	childComponents.addElement( w );
	// JTextArea is never a JTextField, so this check matters only when a subclass overrides
	// watchForEnter. A text field needs parent to be set to get the enter listener.
	if ((watchForEnter( w )) && (w instanceof JTextField)) {
	    ((JTextField)w).addActionListener( parent.enterListener() );
	}
    }

    public boolean removeAttribute( String attributeName ) {
        return attributes.removeAttribute( attributeName );
    }

    /**
     * Reverts UI field to the previous value of its variable.
     */
    public boolean resetCurrentValue() {

	//  String used for value lookup, fieldName.
        String fieldName = new String();
	
	//  Test for a 'name' attribute, and some small error checking.
        if (attributeExists( "name" )) {
	    String variableName = attributeValue( "name" );
            // The name splits on the first dot, so "a.b.c" gives variable "a" and field "b.c". A
            // leading dot at index 0 causes no split, and without a dot the field name stays
            // empty.
            if (variableName.indexOf( "." ) > 0) {
                fieldName = variableName.substring( variableName.indexOf( "." ) + 1 );
                variableName = variableName.substring( 0, variableName.indexOf( "." ) );
            }
	
	    //  Save the current value first.
	    saveCurrentValue();
	
	    //  Obtain the variable
	    if (variables.variableExists( variableName ) ) {
	        XVariableInterface v  = variables.variableWithKey( variableName );
	        v.undo( fieldName );
                setCurrentValue( v.value( fieldName ) );
	    }
        }
        return true;
    }

    /**
     * Returns prior to last value stored into a UI field.
     */
    public boolean restoreCurrentValue() {
	//  Two strings used for value lookup, fieldName and type.
        String fieldName = new String();
        String type = new String();
	
	//  Test for a 'name' attribute, and some small error checking.
        if (attributeExists( "name" )) {
	    String variableName = attributeValue( "name" );
            if (variableName.indexOf( "." ) > 0) {
                fieldName = variableName.substring( variableName.indexOf( "." ) + 1 );
                variableName = variableName.substring( 0, variableName.indexOf( "." ) );
            }
	
	    //  However, we may also have a 'format' or a 'type'
	    //   attribute, which has preference over those coming
	    //   from the list, so if we have either, copy.
	    if (attributeExists( "format" )) {
	        type = attributeValue( "format" );
	    }
	    // type is read after format, so it wins when both exist.
	    if (attributeExists( "type" )) {
	        type = attributeValue( "type" );
	    }

	    //  string for holding value of variable...
	    String value;
	
	    //  Obtain the variable
	    XVariableInterface v;
	    // With reinit, the variable is reset from the field and the field is left unchanged.
	    // Without reinit, the field takes the variable's value. A missing variable is created from
	    // type and seeded with the field's value.
	    if (variableSet().variableExists( variableName ) ) {
	        v  = variableSet().variableWithKey( variableName );
	        value = v.value( fieldName );

	        //  check for reinit attribute
	        if (attributeExists( "reinit" )) {
	            //  get current value and reset to old value
	            value = getCurrentValue();
	            v.reset( value );
	        } else {
	            //   if no reinit attribute, simply revert v to prior value
	            setCurrentValue( value );
	        }
	    } else {
	        //  if we didn't find one, create a new one using
	        //   the type string, and get current value.
	        v = XVariable.create( variableName, type );
	        variableSet().addOrReplaceVariable( v );
	        value = getCurrentValue();
	    }

	    //  And reset the field name.
	    v.reset( value, fieldName );
        }
        return true;
    }

    /**
     * Saves last value stored in a UI document into a variable.
     */
    public boolean saveCurrentValue() {
	//  Two strings used for value lookup, fieldName and type.
        String fieldName = new String();
        String type = new String();
	
	//  Test for a 'name' attribute, and some small error checking.
        if (attributeExists( "name" )) {
	    String variableName = attributeValue( "name" );
            if (variableName.indexOf( "." ) > 0) {
                fieldName = variableName.substring( variableName.indexOf( "." ) + 1 );
                variableName = variableName.substring( 0, variableName.indexOf( "." ) );
            }
			
	    String value = getCurrentValue();
	    // Returns false for a null value or when setValue fails, and true when there is no name
	    // attribute.
	    if (value == null) { return false; }
	
	    if (attributeExists( "format" )) {
	        type = attributeValue( "format" );
	    }
	    if (attributeExists( "type" )) {
	        type = attributeValue( "type" );
	    }
	
	    if (!variableSet().lookup( variableName, type ).setValue( value, fieldName ))
	        return false;
	    }
        return true;
    }
    
    /**
     * Sets content of UI document to specified value.
     */
    public boolean setCurrentValue( String v ) {
	setText( v );
	return true;
    }

    /**
     * Marks UI field element as the default one.
     */
    public boolean setDefault() {
	return false;
    }

    /**
     * Sets UI element so that its widget gains focus, allowing direct user
     * interaction with it.
     */
    public boolean setFocus() {
	return false;
    }   

    public void setIsEndingElement( boolean isEnding ) {
        bIsEndingElement = isEnding;
    }

    public void setName( String setName ) {
        sName = setName;
    }

    /**
     * Sets exit objects that current UI field element may use.
     */
    public void setObjectSet( Hashtable obj ) {
        exitObjects = obj;
    }

    public void setParentWindow( SmartGuideWindow window ) {
	parent = window;
    }

    public void setText( String t ) {
        sText = t;
    }

    public void setVariableSet( XVariableSet set ) {
        variables = set;
    }

    public String text() {
        return sText;
    }

    /**
     * Returns string representation of element as it appeared in forms.
     */
    public String toString () {
	// The output is "<", an optional "/", the name, the attribute set's text, ">", then any text.
	// A "label" element with text "Hi" and no attributes gives "<label>Hi".
	String ret_value = new String();
	ret_value = "<";
	if (isEndingElement())
	    ret_value = ret_value + "/";
	ret_value = ret_value + name();
	if (attributeSet().size() > 0)
	    ret_value = ret_value + attributeSet().toString();
	ret_value = ret_value + ">";
	if ( text().length() > 0 )
	    ret_value = ret_value + text();
	return ret_value;
    }

    /**
     * Returns a variable set associated with current UI Element
     */
    public XVariableSet variableSet() {
        return variables;
    }

    /**
     * Decides if we need to watch the current component for
     * Return/Enter or not.
     */
    public boolean watchForEnter( Component w ) {
	if (w instanceof JTextArea)
	    return false;
	return true;
    }

}
