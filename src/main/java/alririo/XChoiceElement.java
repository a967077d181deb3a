/*
 * Base class for toggle-style choice elements shown inside rich text; a subclass supplies the
 * button and handles its item events. draw builds a panel that holds the toggle and either puts
 * the text on the toggle itself or places a wrapping label beside it, with an optional fill-in
 * text field underneath. Selection changes go through handleStateChange, which reports the element
 * to the parent as selected or deselected and enables or disables the fill-in to match. The toggle
 * stays null until draw runs, so the state queries check for it first.
 */
package alririo;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.Random;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public abstract class XChoiceElement extends XRichTextElement implements ItemListener, MouseListener, FocusListener {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 1997-1999.  All rights reserved.\n\n";

  /**
   * Pixel width reserved for the toggle when the text is drawn by a separate label. The label
   * wraps within width minus 17, and the fill-in is indented by CHECK_WIDTH + CHECK_PAD = 17 so it
   * lines up with the label text.
   */
  public static final int CHECK_WIDTH = 17;

  public static final int CHECK_PAD = 0;

  protected JToggleButton toggle;

  protected JTextField textField;

  /**
   * Set by actionPerformed, which receives the label's action events, before the superclass
   * handles the event.
   */
  protected boolean hyperlinkActivated = false;

public XChoiceElement() {
	super();
}

public XChoiceElement( XElement p ) {
	super( p );
}

public void actionPerformed(ActionEvent ae) {
	hyperlinkActivated = true;
	super.actionPerformed(ae);
}

public abstract JToggleButton createToggleButton();

public void disable() {
	// The parent is told the element is deselected and the fill-in is disabled, but the toggle's
	// own checked state is left as it is.
	super.disable();
	handleStateChange( false );
}

public void doAction( int action, String attribute, String value ) {
	
	boolean bPerformedAction = false;
	String szLinkName = "";

	// An empty value acts as a wildcard, so doAction(ACTION_DO_LINK, "name", "") matches any
	// element that has a "name" attribute.
	if (attributeExists(attribute) &&
	    (attributeValue(attribute).equals(value) ||
	    value.length() == 0)){
		switch (action) {
		      case SGTags.ACTION_DO_LINK:   // make defaults
				if( attributeExists( "link-name" ) ) {
					szLinkName = attributeValue("link-name");
					if( szLinkName.length() > 0 ) {
						// The linked target is enabled while this toggle is checked and disabled
						// otherwise.
						if( isSelected() )
							parent.doAction( SGTags.ACTION_ENABLE, "link-to", szLinkName );
						else
							parent.doAction( SGTags.ACTION_DISABLE, "link-to", szLinkName );
					}
				}
				// A matched ACTION_DO_LINK counts as handled even without a link name, so it never
				// reaches the superclass. An action that doesn't match falls through to the
				// superclass.
				bPerformedAction = true;
				break;
		}
	}

	// handle super class actions
	if( !bPerformedAction )
		super.doAction( action, attribute, value );
}

public void draw( JPanel drawComp, int gx, int gy, int width, boolean refresh ) {

	if( isEndingElement() )
		return;

	// The expanded text is used only when the toggle shows the text natively.
	String expandedText = SGFunctions.processSymbols(
		text().trim(), variables, exitObjects, true );
	
	Font f = new Font( parent.textFont(), Font.PLAIN, parent.textSize() );
	toggle = createToggleButton();
	addWindow(toggle);
	toggle.addItemListener( this );
	toggle.setOpaque( false );
	toggle.setFont( f );
	// The "selected" attribute is used up: after it is applied it is removed, so later redraws
	// keep the user's state. Any processed value other than "false" checks the box. The item
	// listener is already attached at this point, so checking the box here fires itemStateChanged.
	if (attributeExists("selected") ) {
		String check = attributeValue("selected");
		check = SGFunctions.processSymbols(check, variableSet(), objectSet(), true);
		if( !check.equals("false")) {
			toggle.setSelected(true);
		}
		removeAttribute("selected");
	}

	mlLabel = new XMultiLineLabel();
	addWindow(mlLabel);
	mlLabel.setFont( f );
	
	mlLabel.setForeground( parent.getForeground() );
	mlLabel.setTextWidth((int) (width  - CHECK_WIDTH));

	setCanvasStrings();
	mlLabel.calcSize();

	GridBagLayout lay = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	c.insets = new Insets( 0, 0, 0, 0 );
	
	JPanel toggleBox = new JPanel( lay );
	toggleBox.setOpaque( false );
	addWindow(toggleBox);
	
	// When the toggle can show the text natively, it spans both grid columns. mlLabel is set to
	// null so that the focus, erase and fill-in code skip the label.
	if( canBeNative() ) {
		toggle.setText( expandedText );
		SGFunctions.buildConstraints(c, 0, 0, 2, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST );
		lay.setConstraints(toggle, c );
		toggleBox.add( toggle );
		mlLabel = null;
	} else {
		// set the size of the toggle
		Dimension d = new Dimension( CHECK_WIDTH, toggle.getMinimumSize().height );
		toggle.setMinimumSize( d );
		toggle.setPreferredSize( d );

		c.insets = new Insets( 0, 0, 0, 0 );
		SGFunctions.buildConstraints( c, 0, 0, 1, 1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST );
		lay.setConstraints( toggle, c );
		toggleBox.add( toggle );

		c.insets = new Insets( 0, 0, 0, 0 );
		SGFunctions.buildConstraints( c, 1, 0, 1, 1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST );
		lay.setConstraints( mlLabel, c );
		toggleBox.add( mlLabel );
		addWindow(mlLabel);
		mlLabel.addMouseListener( this );

		mlLabel.addActionListener(this);
		// A toggle without text shows focus through the label, so the label's focus indicator
		// follows the toggle's focus events.
		toggle.addFocusListener( this );
	}

	// create/draw the fill-in, if we have it
	if( attributeExists( "fill-in" ) ) {
		textField = new JTextField();
		textField.setEnabled( false );
		addWindow(textField);
		SGFunctions.buildConstraints( c, 0, 1, 2, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST );
		c.insets = new Insets( 0, CHECK_WIDTH + CHECK_PAD, 0, 0 );
		if( mlLabel != null )
			c.insets.top = 3;

		lay.setConstraints( textField, c );
		toggleBox.add( textField );

		// An unnamed fill-in gets a generated name by string concatenation. For example, time 1000
		// and random -5 give "fill-in1000-5".
		if( !attributeExists( "name" ) ) {
			// we are unnamed: fix this up
			Date d = new Date();
			Random rand = new Random( d.getTime() );
			addOrReplaceAttribute("name","fill-in" + d.getTime() +rand.nextInt());
		}
	}

	c.insets = new Insets( 0, 0, 0, 0 );
	// The whole box takes the single cell (gx, gy) of the caller's panel and stretches
	// horizontally. drawComp must use a GridBagLayout, or the cast fails.
	SGFunctions.buildConstraints(c, gx, gy, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST );
	((GridBagLayout)drawComp.getLayout()).setConstraints( toggleBox, c );
	drawComp.add( toggleBox );
}

public void enable() {
	super.enable();
	// Only a checked toggle is announced again. An unchecked one is not deselected a second time.
	if( toggle != null && toggle.isSelected() )
		handleStateChange( true );
}

public void erase( JPanel drawComp ) {
	if( mlLabel != null )
		mlLabel.removeMouseListener( this );
	// The toggle is dereferenced without a check, so erase requires that draw has run.
	toggle.removeFocusListener( this );
	super.erase(drawComp);
	mlLabel = null;
}

public void focusGained(FocusEvent fe) {
	if( mlLabel != null )
		mlLabel.showFocus( true );
}

public void focusLost(FocusEvent fe) {
	if( mlLabel != null )
		mlLabel.showFocus( false );
}

public JToggleButton getToggleButton() {
	return toggle;
}

public void handleStateChange( boolean check ) {

	// Before draw, nothing is reported. textField exists only after a drawn element has a
	// "fill-in" attribute, which is why each use is guarded by that attribute.
	if( toggle == null )
		return;

	if( check ) {
		parent.performSelected( this );
		if( attributeExists( "fill-in" ) )
			textField.setEnabled( true );
	} else {
		parent.performDeselected( this, null );
		if( attributeExists( "fill-in" ) )
			textField.setEnabled( false );
	}
}

public boolean isSelected() {
	if( toggle == null )
		return false;
	return toggle.isSelected();
}

public abstract void itemStateChanged(ItemEvent e);

public void mouseClicked(MouseEvent e) {
}

public void mouseEntered(MouseEvent e) {
}

public void mouseExited(MouseEvent e) {
}

public void mousePressed(MouseEvent e) {
}

public void mouseReleased(MouseEvent e) {
}

public void select() {
	select( true );
}

public void select( boolean state ) {
	if( toggle != null ) {
		// Examples: checking an unchecked toggle gives selecting = true, so the item event handles
		// the change. A radio that is already checked and is deselected gives false for a
		// non-check element, so handleStateChange(false) is called directly. An unchanged state
		// also gives false, so the current state is announced again.
		boolean selecting = state != toggle.isSelected() && (state || this instanceof XCheckElement);
		toggle.setSelected( state );
		if( !selecting )	// a change is acted on by the item event it fires; a radio's acts on selection only
			handleStateChange( state );		
	}
}

public boolean setFocus() {
	// A disabled toggle reports false so a caller can move on to another element. toggle must
	// already be drawn.
	if (toggle.isEnabled()) {
		toggle.requestFocus();
		return true;
	} else return false;
}
}
