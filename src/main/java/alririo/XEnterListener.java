package alririo;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.JTextComponent;

/**
 * The XEnterListener will be added as a listener of all
 * text components in the SmartGuide wrapper.  When the user 
 * presses the Return/Enter key in one of the text components
 * (presumably an entry field) the SmartGuide window is asked
 * to process the enter.
 */
public class XEnterListener
    implements KeyListener, ActionListener {

    private SmartGuideWindow sgWindow;

    public XEnterListener( SmartGuideWindow sguidewin ) {
	sgWindow = sguidewin;
    }

    /*
     *	From ActionListener interface: the user pressed the enter key.
     *  @param evt   the activity that we are going to process.
     */
    public void actionPerformed( ActionEvent evt ) {
	//  Obtain the component that generated the enter.
	Component source = (Component)evt.getSource();

	//  If this is a text component, process the enter.
	if (source instanceof JTextComponent) {
	    // Sources that are not text components are ignored. A source that is not a Component fails
	    // the cast above with ClassCastException.
	    sgWindow.processEnter( source );
	}
    }

    /*
     *	From KeyListener interface: the user pressed some key, but we
     *  are only looking for the enter key.
     *  @param evt   the activity that we are going to process.
     */
    public void keyPressed( KeyEvent evt ) {
	//  Is this an enter key?
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
	    // Unlike actionPerformed, no type check is made, so Enter in any component this listener
	    // is added to reaches processEnter.
	    Component source = evt.getComponent();
	    sgWindow.processEnter( source );
	}
    }
    
    /** 
     * Not used.
     */
    public void keyReleased( KeyEvent evt ) {
    }
    
    /** 
     * Not used.
     */
    public void keyTyped( KeyEvent evt ) {
    }

}
