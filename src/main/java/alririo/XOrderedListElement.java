package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JPanel;

/**
 * Ordered list element for guide pages
 * 
 */

public class XOrderedListElement extends XCompoundElement {

   public static final String COPYRIGHT =
	"\n\n(C) Copyright Sample Vendor Inc. 1997-1999.  All rights reserved.\n\n";

   // A string that represents the style of numbers to be used
   // and a counter for the current number

   private String numberStyle;
   private int itemNumber = 1;
   String alphabet; 


   public XOrderedListElement() {
  	super();
   	numberStyle = new String("arabic");
   	alphabet = SGFunctions.getTranslatedString("ALPHABET");
   }


   public XOrderedListElement(XElement e) {
	super(e);
   	numberStyle = new String("arabic");
   	alphabet = SGFunctions.getTranslatedString("ALPHABET");

        // See what kind of lettering the style attribute is asking for, if
        // it exists.

	if (attributeExists("style")) {
	    String style = attributeValue("style");

	    // Each style accepts a long name or a single-letter form. Any other value leaves the list
	    // numbered with arabic digits.
	    if (style.equals("roman") || style.equals("I")) {
		numberStyle = new String("roman");
	    } else if (style.equals("romanLower") || style.equals("i")) {
		numberStyle = new String("romanLower");
            } else if (style.equals("alpha") || style.equals("A")) {
		numberStyle = new String("alpha");
            } else if (style.equals("alphaLower") || style.equals("a")) {
		numberStyle = new String("alphaLower");
            } 
	}
    }


   public XOrderedListElement(XVariableSet vars) {
	super(vars);
   	numberStyle = new String("arabic");
   	alphabet = SGFunctions.getTranslatedString("ALPHABET");
    }


    /**
     * Convert numbers to roman numerals
     */

    private String arabicToRoman(int number) {
        // A number at or above 9000 is capped, so at most nine M's appear. 0 gives an empty
        // string. For example 1994 gives M, CM, XC, IV, that is MCMXCIV.
        int num = number;
	String s = new String();

	if (num >= 9000) {
		num = 9000;
	}

	/* add "M" for thousands */

	int thousands = num / 1000;
	num = num % 1000;

        if (thousands > 0) {
	    for (int k=0; k<thousands; k++) {
	        s = s + "M";
            }
	}

	/*    "CM" for 900 */

	if (num >= 900) {
	    s = s + "CM";
	    num = num - 900;
	}

	/* add "D" for five hundreds */

	if (num >= 500) {
	    s = s + "D";
	    num = num - 500;
	}

	/* add "CD" for 400 */

	if (num >= 400) {
	    s = s + "CD";
	    num = num - 400;
	}

	/* add "C" for one hundred's */

	int hundreds = num / 100;
	num = num % 100;

	if (hundreds > 0) {
	    for (int k=0; k<hundreds; k++) {
		s = s + "C";
	    }
	}

	/* add "XC" for 90 */

	if (num >= 90) {
	    s = s + "XC";
	    num = num - 90;
	}

	/* add "L" for fifties */

	if (num >= 50) {
	    s = s + "L";
	    num = num - 50;
	}

	/* add "XL" for 40 */

	if (num >= 40) {
	    s = s + "XL";
	    num = num - 40;
	}

	/* add "X" for the tens */
	
	int tens = num / 10;
	num = num % 10;

	if (tens > 0) {
	    for (int k=0; k<tens; k++) {
	        s = s + "X";
	    }
	}

	/* add "IX" for 9 */

	if (num >= 9) {
	    s = s + "IX";
	    num = num - 9;
	}

	/* add "V" for fives */

	if (num >= 5) {
	    s = s + "V";
	    num = num - 5;
        }

	/* add "IV" for 4 */

	if (num >= 4) {
	    s = s + "IV";
	    num = num - 4;
	}

	/* add "I" for the ones */

	int ones = num;	

	if (ones > 0) {
	    for (int k=0; k<ones; k++) {
	        s = s + "I";
	    }
	}

        return(s);
    }


  /**
    * Assemble a tree of subelements for the contents of the tag.
    * The subelements are eventually displayed via their own
    * `draw()' methods.
    */
    public void draw(JPanel p, int column, int row, int width, 
				boolean nocenter) {
	// The closing tag draws nothing.
	if(isEndingElement()) return;

	// we handle recursive element drawing ourselves because we 
	// have to add the number portion to the left place holder
	// immediately after the element, and let it be drawn.

	int i = 1;
	int y = 1;
	int groupTopInset;

	if (nocenter) {
	    groupTopInset = 0;
	} else {
	    groupTopInset = 5;
	}

	// Set up placeholder for left-side margin
	// FixMe: constant

	XPlaceHolder ph = new XPlaceHolder();
	// The 40 px placeholder keeps column 1 wide enough for the numbers. Children get width - 40 to
	// match.
	Dimension smallest = new Dimension(40, 0);
	ph.setMinimumSize(smallest);

	// FixMe: margin should be proportional to text size
	Insets insLabel = new Insets(0, 0, 0, 2);	// anchor right
	Insets insGroup = new Insets(groupTopInset, 0, 0, 0);

	// Set up a new JPanel for the margins

	JPanel listGroupPanel = new JPanel();
	listGroupPanel.setOpaque(false);

	addWindow(listGroupPanel);		// add to archive for cleanup

	// Set up a layout manager for that panel

	GridBagLayout l = new GridBagLayout();
	listGroupPanel.setLayout(l);

	GridBagConstraints con = new GridBagConstraints();
	con.gridx = 1;
	con.gridy = 1;
	con.gridwidth = 1;
	con.gridheight = 1;
	con.fill = GridBagConstraints.HORIZONTAL;
	con.anchor = GridBagConstraints.NORTHEAST;
	con.weightx = 0.0;
	con.weighty = 0.0;
	con.insets = new Insets(0, 0, 0, 0);

	// Hook into that panel for the left-hand margin

	con.gridy = y-1;		// use row number indirection
	l.setConstraints(ph, con);
	listGroupPanel.add(ph);

	Enumeration e = childElements.elements();

	while (e.hasMoreElements()) {
	    XElement xe = (XElement)e.nextElement();

	    // Children other than li are still drawn in column 2, but they get no number and do not
	    // advance i.
	    if (xe.name().equals("li")) {	// if listgroup subitem
		XBullet bp = new XBullet(getItemPrefix(i++), parent);
		addWindow(bp);		// add to archive for cleanup

		// Put the bullet in the left hand margin aligned right

		con.insets = insLabel;
		con.gridy = y;
		// Fill and anchor carry over from the shared constraints; only the insets and row change
		// per item.
		l.setConstraints(bp, con);
		listGroupPanel.add(bp);
	    }

	    // draw subitem

            xe.draw(listGroupPanel, 2, y++, 
		width - 40, nocenter);

	    // spacer between list items only (not extra one at bottom)

	    if (e.hasMoreElements()) {
		// Create place holders for artificial
		// inter-item spacing
		// FixMe: make proportional to text, constant for now

	    	XPlaceHolder g = new XPlaceHolder();

	    	con.gridy = y++;
	    	con.insets = insGroup;
	    	l.setConstraints(g, con);
	    	listGroupPanel.add(g);
	    }
	}

	con.gridx = column;
	con.gridy = row;
	con.anchor = GridBagConstraints.WEST;

	// Set the insets in the GBC

	con.insets = new Insets(0, 0, 0, 0);

	// The parent panel must use GridBagLayout, or the cast throws.
	GridBagLayout parentLayout = (GridBagLayout) p.getLayout();
	parentLayout.setConstraints(listGroupPanel, con);

	// Add the panel containing the header and the items to the parent

	p.add(listGroupPanel);
    }


    private String getItemPrefix(int i) {
        String s = new String();

        if (numberStyle.equals("arabic")) {
	    s = String.valueOf(i);
        } else if (numberStyle.equals("roman")) {
	    s = arabicToRoman(i);
        } else if (numberStyle.equals("romanLower")) {
	    s = arabicToRoman(i);
	    s = s.toLowerCase();
        } else if (numberStyle.equals("alpha") ||
	                numberStyle.equals("alphaLower")) {
	    // now use the I18N translated alphabet
	    int lowIndex = i % alphabet.length();
	    int highIndex = i / alphabet.length();

	    if (lowIndex == 0) {
		lowIndex = alphabet.length();
                highIndex--;
	    }

	    // Capped so the prefix letter stays within the alphabet; past that point the last letter
	    // repeats as the prefix.
	    if (highIndex > alphabet.length()) {
	        highIndex = alphabet.length();
            }

	    s = alphabet.substring (lowIndex-1, lowIndex);
    
	    if (highIndex > 0) {
                s = alphabet.substring(highIndex-1, highIndex) + s;
            }	

	    if (numberStyle.equals("alphaLower")) {
		s = s.toLowerCase();
            }
        }

	// Every prefix ends with ". ", e.g. "3. " or "iv. ".
	return(s + ". ");
    }
}
