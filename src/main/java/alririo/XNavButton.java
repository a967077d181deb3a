package alririo;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.JButton;

/**
  *`XNavButton' is a navigation button for SmartGuide.
  *It is simply a standard button, which
  *sets the font and foreground color from the SmartGuideWindow.
  */
public  class  XNavButton  extends  JButton   {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor Inc. 1997-1999.  All rights reserved.\n\n";

    int preferredWidth;
    /**
     * Set only by the single-window constructor; destroy() detaches it.
     */
    SmartGuideWindow sgWindow;


  /**
    * Construct a new `XNavButton' whose actions are handled by
    * the given SmartGuideWindow.
    */
    public XNavButton(SmartGuideWindow sgw){
	setOpaque(false);
	setFont(sgw.getFont());
        setForeground(sgw.getForeground());
	setMargin(new Insets(2, 2, 2, 2));
	addActionListener(sgw);
	addKeyListener(sgw);
	sgWindow = sgw;
    }


  /**
    * Construct a new `XNavButton', with the specified action and
    * key listeners.
    */
    public XNavButton(SmartGuideWindow sgw, ActionListener al, 
		      KeyListener kl, String cmd){
	// sgWindow stays null and no margin is set here. destroy() therefore detaches nothing; the
	// given listeners belong to the caller.
	setOpaque(false);
	setFont(sgw.getFont());
        setForeground(sgw.getForeground());
	setActionCommand(cmd);
	addActionListener(al);
	addKeyListener(kl);
    }


  /**
    * Construct a new `XNavButton', using the default `actionPerformed()'
    * method from SmartGuideWindow, labeled with a specific "action command"
    * id to distinguish it from other `XNavButtons'.
    */
    public XNavButton(SmartGuideWindow sgw, String actionCommand) {
       // The primary constructor sets up the font, colors, margin and listeners before the command
       // is added.
       this(sgw); /* call primary constructor */
       setActionCommand(actionCommand);
    }


    public void destroy(){
	removeActionListener(sgWindow);
	removeKeyListener(sgWindow);
	sgWindow = null;
    }
    

  /**
    * Return the minimum size of the XNavButton.
    */ 
    public Dimension getMinimumSize() {
	return super.getMinimumSize();
    }


  /**
    * Return the preferred size of the XNavButton, widened to
    * the preferred width if that is larger.
    */
    public Dimension getPreferredSize() {
	// Only widens: the default preferredWidth of 0 leaves the button's own size unchanged.
	Dimension d = super.getPreferredSize();

	d.width = Math.max(d.width, preferredWidth);
	return(d);
    }

    /*
     * Set preferred width of button
     */

    public void setPreferredWidth(int w) {
	preferredWidth = w;
    }
}
