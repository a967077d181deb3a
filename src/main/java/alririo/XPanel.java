package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * This class implements a GUI panel.  XWindow objects can contain either GUI panels or list
 * panels.  GUI panels contain one or more XElement objects.  List panels contain one or more
 * XRecord objects.  A SmartGuideWindow contains all of the GUI panels and list panels that are
 * displayed by the smart guide.  The XPanel object will contain all of the elements (such as buttons
 * and text fields) of the actual GUI panel.
 * <p>
 * The content of an XPanel object is all of the information between its beginning and end panel
 * tagg.  The content is generally a combination of text and pairs of beginning and ending tags
 * for subelements of the panel.
 */


public class XPanel implements XAttributeSetInterface
	{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

	private int tabNumber;			/** Panel number for tabbed panels */
	/**
	 * setFocus() stores here the index of the element that took the focus; both constructors start
	 * it at 0.
	 */
	int focusIndex = -1;			/** Index of the element that last accepted the input focus */
	String sName;								/** The name of the panel */
	Vector elements;						/** A list of all of the XElement objects contained in the panel */
	Vector buttonList				/** A list of all of the buttons in the panel */
		= new Vector();
	XAttributeSet attributes		/** Set of all of the attributes defining the panel */
		= new XAttributeSet();
	SmartGuideWindow parent;		/** Top-level smart guide window for this panel */
	static final int SG_BUTTONS = -99;
	boolean bIsDrawn			/** Set to true when the GUI panel is drawn, set to false when it is erased */
		= false;
	/**
	 * draw() parses this text into elements, and erase() rebuilds it from the elements' toString()
	 * output, so it holds the XML text only until the first erase.
	 */
	String contents 			/** The original text from the XML file that defined the panel */
		= "";

	/**
	 * The constructor for the XPanel class.
	 */

	public XPanel()
		{
		tabNumber = -1;
		focusIndex = 0;
		sName = "";
		// Starts with room for 12 elements and grows by 12 at a time.
		elements = new Vector(12,12);
		}

        public XPanel(XElement pWindow)
		{
		tabNumber = -1;
		focusIndex = 0;
		sName = "";
		elements = new Vector(12,12);
                // pWindow must not be null; it supplies the parent window that draw() needs and
                // the starting attributes.
                setupPanel (pWindow);
		}

    /**
	 * This method adds an XElement object to the GUI panel.
	 * @param element Object being added to the list of elements contained in the panel.
	 */
    public synchronized void addElement(XElement element)
		{
		elements.addElement(element);
		}

	/**
	 * This method adds an attribute to the XPanel object or replaces an existing attribute.
	 * This method is designed to process attributes that do not have values associated
	 * with them.
	 * @param name Name of the attribute being added or replaced in the XAttributeSet associated
	 * 		with this XPanel object.
	 * @return Returns true if a new attribute was added, false if an existing attribute was
	 * 		replaced.
	 */
    public boolean addOrReplaceAttribute(String name)
		{
		return attributes.addOrReplaceAttribute(name);
		}

	/**
	 * This method adds an attribute to the XPanel object or replaces an existing attribute.
	 * This method is designed to process attributes that have values associated
	 * with them.  This version of addOrReplaceAttribute converts the passed string parameters
	 * into an XAttribute.
	 * @param name Name of the attribute being added or replaced in the XAttributeSet associated
	 * 		with this XPanel object.
	 * @param value Value of the attribute being added or replaced.
	 * @return Returns true if a new attribute was added, false if an existing attribute was
	 * 		replaced.
	 */
	public boolean addOrReplaceAttribute(String name, String value)
		{
		return attributes.addOrReplaceAttribute(name, value);
		}

	/**
	 * This method adds an XAttribute to the XPanel object or replaces an existing attribute.
	 * This method is designed to process XAttribute objects that have either a boolean, a string,
	 * or no value associated with them.
	 * @param attribute XAttribute object being added or replaced in the XAttributeSet already
	 * 		associated with this XPanel object.
	 * @return Returns true if a new attribute was added, false if an existing attribute was
	 * 		replaced.
	 */
    public boolean addOrReplaceAttribute(XAttribute attribute)
		{
		return attributes.addOrReplaceAttribute(attribute);
		}

	/**
	 * This method adds text to the content of the GUI panel.
	 * @param strToAdd String being added to the contents of the GUI panel.
	 */
	public synchronized void addToContents(String strToAdd)
		{
		// This is plain concatenation, so a null argument appends the text "null".
		contents = contents + strToAdd;
		}

	/**
	 * This method determines if the named attribute exists.
	 * @param sName Name of the attribute being tested.
	 * @return True if the attribute exists in the attribute set, false otherwise.
	 */
    public boolean attributeExists(String sName)
		{
		return attributes.attributeExists(sName);
		}

	/**
	 * This method returns the set of attributes for this XPanel object.  The XAttributeSet
	 * represents all of the attributes specified for the GUI panel in the XML file.
	 * @return XAttributeSet object for this XPanel object.
	 */
    public XAttributeSet attributeSet()
		{
		return attributes;
		}

	/**
	 * This method returns the string value of the attribute specified by the parameter or null
	 * if sName does not exist in the attribute set.
	 * @param sName Name of the attribute whose value should be returned.
	 * @return String value of the attribute.
	 */
    public String attributeValue(String sName)
		{
		return attributes.attributeValue(sName);
		}

	/**
	 * This method returns a hash table containing all of the attributes.  The attribute names
	 * are the keys and the attribute values are the data for the hash table.
	 * @return Hash table object containing all of the attributes currently defined for this
	 * 		XPanel.
	 */
    public Hashtable attributes()
		{
		return attributes.attributes();
		}

	/**
	 * This method returns a vector object containing references to all of the XButtonElement
	 * objects defined in the GUI panel.  A button has been defined if it is declared between
	 * the <panel name..> </panel> tags in the XML file.  XButtonElements can also be defined
	 * as children of XCompoundElements and XHyperlinks.  They are simply built-in to the
	 * panel here to make them easier to find.  There is no duplication of definition.
	 * @return Vector containing all of the XButtonElement objects in the GUI panel.
	 */
 	public Vector buttons()
		{
		return buttonList;
		}

	/**
	 * This method is used to copy attributes from another XAttributeSet.  The passed
	 * attribute set can be associated with any XAttributeSetInterface object.  This
	 * method is most often used to copy attributes from a global attribute set or a
	 * child attribute set.
	 * @param pAttrSet XAttributeSetInterface object to be copied.
	 */
	public void copyAttributes(XAttributeSet pAttrSet)
		{
		attributes.copyAttributes(pAttrSet);
		}

 	/**
 	 * This method calls the doAction method on each of the XElements that this XPanel object
 	 * contains.  In most cases, there are no actions associated with this object, so each of
 	 * the lower-level objects need to have their XAction objects processed by this method.
 	 * @param nAction Action ID for the action being initiated.
 	 * @param sXActionID Unique action ID for the XAction.
 	 * @param sElementID Unique ID of the XElement that initiated the XAction.
 	 * @see alririo.XButtonElement.doAction alririo.XAction
 	 */
	public void doAction(int nAction, String sXActionID, String sElementID)
		{
		// Every element receives the action; the panel itself handles none.
		int n = elements.size();

		for(int i = 0; i < n; i++)
			{
			((XElement)elements.elementAt(i)).doAction(nAction,sXActionID,sElementID);
			}
		}

	/**
	 * This method draws the entire GUI panel.  The draw() method calls the draw() method for
	 * each element in the GUI panel in turn.  This draw() method adds the XElement objects to
	 * the panel in a single column and in the order that they were defined in the XML file.
	 * @param pCanvas JPanel onto which the graphics for the GUI panel will be drawn.
	 * @param nWidth Width of the area in which the GUI panel will be drawn (in pixels).
	 */
	public synchronized void draw(JPanel pCanvas, int nWidth)
		{
		int nXPos = 0;

		// Parse the stored panel contents into elements before drawing them.
		XParser pParser = new XParser(parent);

		// The parse fills the element list from the stored text. erase() empties the list and
		// turns it back into text, so draw() expects the list as erase() or a new panel leaves it.
		pParser.parseString(contents, null, this, null, null);

		boolean bAllButtons = true;
		int nGapBetweenElements = 5;

		// The result picks the gap row height, 5 pixels when true and 15 when false, and is passed
		// on to every element's draw().
		bAllButtons = parent.singleSpace(this);
		if( !bAllButtons ) // Display a larger gap between the elements
			{
			nGapBetweenElements = 15;
			}


		// The canvas must use a GridBagLayout; any other layout makes this cast throw
		// ClassCastException.
		GridBagLayout pGridBagLayout = (GridBagLayout)pCanvas.getLayout();
		GridBagConstraints pConstraints = new GridBagConstraints();

		// One column at gridx 0 with zero weights, so rows keep their natural height until the
		// final filler row.
		pConstraints.gridx = 0;
		pConstraints.gridwidth = 1;
		pConstraints.gridheight = 1;
		pConstraints.fill = GridBagConstraints.NONE;  // controls how the component is displayed within its constraint area
		pConstraints.anchor = GridBagConstraints.WEST;
		pConstraints.weightx = 0;
		pConstraints.weighty = 0;
		pConstraints.insets = new Insets(0, 0, 0, 0);

		// Full-width placeholder in the first row ahead of the elements
		XPlaceHolder pFakeElement = new XPlaceHolder(nWidth,0);

		// nXPos counts grid rows, not x positions. With three elements the rows are: 0 full-width
		// placeholder, 1 element, 2 gap, 3 element, 4 gap, 5 element, 6 filler.
		pConstraints.gridy = nXPos;
		nXPos++;
		// GridBagLayout stores a copy of the constraints, so the same object can be changed and
		// reused for the next row.
		pGridBagLayout.setConstraints(pFakeElement, pConstraints);
		pCanvas.add(pFakeElement);


		int n = elements.size();

		for(int i = 0; i < n; i++)
			{

			XElement pElement = (XElement)elements.elementAt(i);
			// Each element is given one row, and the counter assumes it uses no more.
			pElement.draw(pCanvas, 0, nXPos, nWidth, bAllButtons);
			nXPos++;

			// Add an extra space between elements if not the last element
			if( i < n-1 )
				{
				pFakeElement = new XPlaceHolder(0,nGapBetweenElements);
				// The gap is registered with the element above it, so it is handled together with
				// that element's components.
				pElement.addWindow(pFakeElement);

				pConstraints.gridy = nXPos;
				nXPos++;
				pGridBagLayout.setConstraints(pFakeElement, pConstraints);
				pCanvas.add(pFakeElement);
				}
			}

		// Add a stretchy border at the bottom to maintain the desired position
		// of the elements
		pConstraints.fill = GridBagConstraints.BOTH;
		// The last row takes all spare vertical space, which keeps the elements packed at the top
		// of the canvas.
		pConstraints.weighty = 1;
		pFakeElement = new XPlaceHolder(0, 0);
		pConstraints.gridy = nXPos;
		nXPos++;
		pGridBagLayout.setConstraints(pFakeElement, pConstraints);
		pCanvas.add(pFakeElement);
		// hasBlankRequiredFields() checks nothing until this flag is set.
		bIsDrawn = true;
		}

	/**
	 * This method returns the XElement object in this panel that has the specified name.
	 * @param sName Unique name of the XElement to be located.
	 * @return XElement object corresponding to the name sName.  Null is returned if there
	 * 		is no XElement object in the GUI panel with the specified name.
	 */
	public XElement elementWithName(String sName)
		{
		XElement pElement = null;

		// Each element applies its own elementWithName() in turn, and the search stops at the
		// first match. An empty panel or no match gives null.
		for(Enumeration e = elements.elements(); e.hasMoreElements() && pElement == null;)
			{
			pElement = ((XElement)e.nextElement()).elementWithName(sName);
			}

		return pElement;
		}

	/**
	 * This method returns a Vector list of all of the XElement objects in the GUI panel.
	 * @return Vector list of the XElement objects defined in this GUI panel.
	 */
	public Vector elements()
		{
		return elements;
		}

	/**
	 * This method erases the GUI panel.
	 * @param pCanvas JPanel containing the GUI panel.
	 */
	public synchronized void erase(JPanel pCanvas)
		{
		// The flag is cleared first, so hasBlankRequiredFields() ignores the panel from here on.
		bIsDrawn = false;

		// Rebuild the contents from the elements so that they are parsed again
		// when the panel is redrawn.
		setContents("");
		int n = elements.size();

		for(int i = 0; i < n; i++)
			{
			XElement pElement = (XElement)elements.elementAt(i);
			// Each element is written back to text before it is erased, and the text is collected
			// before the list is emptied. Reversing either step loses the content that the next
			// draw() parses.
			addToContents(pElement.toString());

			pElement.erase(pCanvas);
			}

		elements.removeAllElements();
		}

	/**
	 * This method returns the contents of the panel as defined in the XML file.
	 * @return String containing all of the data between the <panel name...> and </panel> tags.
	 */
 	public synchronized String getContents()
		{
		return contents;
		}

	/**
 	 * This method determines if any of the fields on the GUI panel still require data input
 	 * prior to submitting the results.  This method calls the hasBlankRequiredFields method
 	 * on each of the XElement objects in the GUI panel.
 	 * @return True if any of the XElement objects has a required field that is still blank,
 	 * 		false otherwise.
	 */
	public boolean hasBlankRequiredFields()
		{
		boolean bRc = false;

		// An undrawn panel has no input fields to check, so it reports false.
		if( !bIsDrawn )
			{
			return false;
			}

		int n = elements.size();

		// Stops at the first element that reports a blank required field.
		for(int i = 0; i < n && bRc == false; i++)
			{
			bRc = ((XElement)elements.elementAt(i)).hasBlankRequiredFields();
			}
		return bRc;
		}

	/**
	 * This method returns true if there are elements in the panel.  If the panel is empty false
	 * is returned.
	 */
	public boolean hasElements()
		{
		if(elements.size() <= 0)
			return false;

		return true;
		}

	/**
	 * This method returns the unique element name of the GUI panel.
	 * @return Unique name of this XPanel.
	 */
    public String name()
		{
		return sName;
		}

	/**
	 * This method processes an undo action.  When the results of one panel are undone and
	 * then the panel is redisplayed, this method resets the values of all of the XElement
	 * objects in the GUI panel to what they were before the submit operation was performed.
	 * This method calls the resetCurrentValue() method on each of the XElement objects to
	 * perform the actual undo.
	 */
    public void processUndoAction()
		{
		int n = elements.size();

		for(int i = 0; i < n; i++)
			{
			((XElement)elements.elementAt(i)).resetCurrentValue();
			}

		// After the values are reset, the focus returns to the first element that accepts it.
		setFocus();
		}

	/**
	 * This method removes the specified attribute from the list of attributes for the GUI panel.
	 * @param sName Name of the attribute to be removed.
	 * @return True if the attribute existed and was removed, false otherwise.
	 */
    public boolean removeAttribute(String sName)
		{
		return attributes.removeAttribute(sName);
		}

		/**
		 * This method tells each of the XElement objects in the panel to restore its most recently
		 * saved input value into the input field, so that users can return to a prior panel
		 * without losing the data they have already entered.
		 * @return Always true.
		 */
		public boolean restoreCurrentValues()
		{
			int n = elements.size();

			for(int i = 0; i < n; i++)
			{
				((XElement)elements.elementAt(i)).restoreCurrentValue();
			}

			return true;
		}



	/**
	 * This method saves the current values of the various elements in the GUI panel so that if
	 * the user clicks the undo button the values can be restored.  This method calls the
	 * saveCurrentValue() method on each of the XElement objects.
	 */
	public boolean saveCurrentValues()
		{
		boolean bSaved = true;
		int n = elements.size();

		// Does not stop at a failure: every element still saves, and the result is false if any
		// one of them failed.
		for(int i = 0; i < n; i++)
			{
			if( !((XElement)elements.elementAt(i)).saveCurrentValue() )
				bSaved = false;
			}
		return bSaved;
		}

	/**
	 * This method stores the contents of the GUI panel.  This is the text that was gathered
	 * between the <panel name..> and </panel> tags in the original XML panel definition.
	 * @param sNewContents String containing the contents of the panel.
	 */
	public synchronized void setContents(String sNewContents)
		{
		contents = sNewContents;
		}

	/**
	 * This method instructs each element in the GUI panel to set its default value if it has
	 * one.
	 * @return True if one of the elements had a default value set, false if no default values
	 * 		were set for any of the elements in this GUI panel.
	 */
	public boolean setDefault()
		{
		boolean bRc = false;

		int n = elements.size();

		// Stops at the first element that reports a default, so the elements after it are not
		// asked.
		for(int i = 0; i < n && bRc == false; i++)
			{
			bRc = ((XElement)elements.elementAt(i)).setDefault();
			}
		return bRc;
		}

	/**
	 * This method sets the input focus to the first XElement object in the GUI panel that
	 * needs the focus.  The focus is set to that XElement object.  Some XElement objects,
	 * such as XLabels or XHyperlinks do not have a focus so setFocus will have no effect on
	 * those XElement objects.  This method is used by smart guides containing GUI panels.
	 * It should not be called if these objects are in list panels.
	 * @return True if the input focus was successfully set to one of the XElement objects
	 * 		in the GUI panel, false if none of the XElement objects in the GUI panel can
	 * 		accept the input focus.
	 * @see alririo.XPanel
	 */
	public boolean setFocus()
		{
		boolean bRc = false;
		int i = 0;

		int n = elements.size();

		// The first element that accepts the focus wins. focusIndex keeps its old value when none
		// does, and an empty panel returns false.
		for(i = 0; i < n && bRc == false; i++)
			{
			if( ((XElement)elements.elementAt(i)).setFocus() )
				{
				bRc = true;
				focusIndex = i;
				}
			}
		return bRc;
		}

	/**
	 * This method sets the name of the XPanel object.
	 * @param sName The unique name of this XPanel object
	 */
    public void setName(String sName)
		{
		this.sName = sName;
		}

	/**
	 * This method sets the tab number for this XPanel.
	 * @param nNewNumber Tab number for this XPanel object.
	 */
	public void setTabNumber(int nNewNumber)
		{
		tabNumber = nNewNumber;
		}


	/**
	 * This method is responsible for initial setup for an XPanel.
	 * @param pWindow The element whose parent window and attributes are used for this XPanel.
	 */
        private void setupPanel (XElement pWindow)
                {
                String sValue = new String("");
                parent = pWindow.parentWindow();
                // Attributes are copied from pWindow. Its name attribute, if present, becomes the
                // panel name; otherwise the name stays empty.
                copyAttributes(pWindow.attributeSet());
                if(attributeExists("name"))
			{
			setName(attributeValue("name"));
			}
                }

	/**
	 * This method returns the tab number associated with the XPanel.
	 * @return Tab number for this XPanel object.
	 */
	public int tabNumber()
		{
		return tabNumber;
		}

	/**
	 * This method returns a string containing a textual representation of the XPanel object.
	 * The definition of all of the XElement objects and their sub-objects contained in the
	 * XPanel object is returned.
	 */
	public String toString()
		{
		String strToReturn = new String();

		strToReturn = strToReturn + "<panel ";

			// With attribute text A and contents X, the result is <panel A>, a newline, X, a
			// newline, </panel> and a final newline.
			strToReturn = strToReturn + attributes.toString();

			strToReturn = strToReturn + ">\n";

			strToReturn = strToReturn + contents;

		strToReturn = strToReturn + "\n</panel>\n";

		return strToReturn;
		}
	}
