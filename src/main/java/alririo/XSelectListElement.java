/*
 * Turns a select-list element into either a set of radio choices or a set of checkboxes, and lays
 * them out in a grid with a chosen number of items per row. The value of the several attribute
 * decides between the two. addElement converts each li child into a check or radio child as it
 * arrives. draw builds a nested panel, draws every child into it, puts the radios in one
 * ButtonGroup and sets the first selection from existing state or from init/reinit values. For the
 * radio case, lastItemSelected records which radio is on, and handleSelection and setCurrentValue
 * read and update it to switch the previous radio off.
 */
package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

/**
 * The XSelectListElement class is used to manipulate the &lt;SELECTLIST&gt; tag
 * in the Self Help Documents.
 */
public class XSelectListElement extends XListElement {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 1997-1999.  All rights reserved.\n\n";
    
    /**
     * Nested panel made anew on each draw; its own GridBagLayout holds the items, so the whole
     * list takes a single cell in the caller's panel.
     */
    private JPanel localPanel;
    
    /**
     * Created in draw; every radio child drawn there is given this group.
     */
    private ButtonGroup group;
    /**
     * Index in childElements of the radio currently on, or -1 when none is known; used to turn the
     * previous radio off when another is chosen.
     */
    private int lastItemSelected = -1;
    
    
    public XSelectListElement() {}
    
    public XSelectListElement(XElement element) {
        super(element);
    }
    
    public XSelectListElement(XVariableSet variableSet) {
        super(variableSet);
    }
    
    /**
     * An li child becomes a checkbox when the several attribute is true and a radio otherwise; the
     * choice is made per child as it is added, so the attribute must be set before children
     * arrive. Converted children go straight into childElements rather than through the superclass
     * addElement.
     */
    public void addElement(XElement element) {
        // Children that are already checks or radios go to the superclass unchanged.
        if (element instanceof XCheckElement || element instanceof XRadioElement)
        super.addElement(element);                                           // Programmer has already created the CHECK or RADIO
        else if (element.name().equals("li")) {
            if (SGFunctions.isAttributeTrue(this, "several", false, true)) {    // Check the several attribute and decide which constructor to use
                XCheckElement checkElement = new XCheckElement(element);
                childElements.addElement(checkElement);
            }
            else {
                XRadioElement radioElement = new XRadioElement(element);
                // Only radios are told their parent list, which lets them report a selection back
                // through handleSelection.
                radioElement.setParentList(this);
                childElements.addElement(radioElement);
            }
        }
        else super.addElement(element);                                 // Add anything else
    }
    
    /**
     * An ending element draws nothing. Each child gets an equal share of the width left after the
     * indent; with no-indent, width 400 and 3 items per row, each child is given 133 by integer
     * division.
     */
    public void draw(JPanel panel, int gridx, int gridy, int width, boolean resized) {
        if (!isEndingElement()) {
            // This gap is applied to the placeholders that separate rows, not to the items; a
            // resized draw drops it to 0.
            int topInset = 5;               // Assume it is not the first item in the panel
            int indent = SGTags.INDENT_SIZE;
            int itemsPerRow = 1;
            if (resized) topInset = 0;      // Make first item flush with top of panel
            Insets insets = new Insets(topInset, 0, 0, 0);
            Insets zeroInsets = new Insets(0, 0, 0, 0);
            
            if (attributeExists("no-indent")) indent = 0;                   // Use indent as the horizontal indent
            
            // Any items-per-row value below 1 is raised to 1.
            if (attributeExists("items-per-row")) {                         // Support the items-per-row attribute
                itemsPerRow = SGFunctions.strToInt(attributeValue("items-per-row"));
                if (itemsPerRow < 1) itemsPerRow = 1;
            }

            // A new panel is created on every draw and registered through addWindow before any
            // child is drawn into it.
            localPanel = new JPanel();                       // Use another panel so we can set some GridBagConstraints
            addWindow(localPanel);
            
            GridBagLayout gridbag = new GridBagLayout();
            localPanel.setLayout(gridbag);
            localPanel.setOpaque(false);
            
            int itemNumber = 1;             // Use itemNumber for grid x position
            int rowNumber = 1;
            
            GridBagConstraints constraints = new GridBagConstraints();
            SGFunctions.buildConstraints(constraints, rowNumber, itemNumber, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
            // Called before enumeration, so the loop below sees whatever children it leaves in
            // childElements.
            fillList();
            
            // A fresh group on each draw; only the radios drawn below belong to it.
            group = new ButtonGroup();                       // Add this group of XRadioElements to its own ButtonGroup
            int elementNumber = 0;
            
            Enumeration elements = childElements.elements();
            while (elements.hasMoreElements()) {
                constraints.insets = zeroInsets;
                XElement element = (XElement)elements.nextElement();
                // Each child places itself in localPanel at column itemNumber and row rowNumber;
                // itemNumber advances after the call.
                element.draw(localPanel, itemNumber++, rowNumber, (width - indent) / itemsPerRow, resized);               // Draw this bugger
                
                if (element instanceof XRadioElement) {
                    ((XRadioElement)element).setGroup(group);
                }

                // After the last column of a row, the column resets to 1, and an empty placeholder
                // carrying the top inset takes a grid row of its own; none follows the final row.
                // With 2 per row and 5 items, items land on rows 1, 3 and 5 and placeholders on
                // rows 2 and 4.
                if (itemNumber > itemsPerRow) {
                    itemNumber = 1;
                    rowNumber++;
                    if (elements.hasMoreElements()) {
                        XPlaceHolder holder = new XPlaceHolder();
                        constraints.gridy = rowNumber++;
                        constraints.insets = insets;
                        gridbag.setConstraints(holder, constraints);
                        localPanel.add(holder);
                    }
                }
                elementNumber++;
            }
            
            // Radio case, taken when the several attribute is absent; the other branch handles any
            // list that has it.
            if (!attributeExists("several")) {
                initialize();
                
                boolean selected = false;
                int firstRadioElement = -1;
                // Stops at the first radio that reports isSelected, records its index and selects
                // it again, while noting the first radio seen in case none is on.
                for (int i = 0; i < childElements.size() && !selected; i++) {               // What radio button is selected?
                    if (childElements.elementAt(i) instanceof XRadioElement) {
                        XChoiceElement choiceElement = (XRadioElement)childElements.elementAt(i);
                        if (firstRadioElement == -1) firstRadioElement = i;
                        if (choiceElement.isSelected()) {
                            selected = true;
                            lastItemSelected = i;
                            choiceElement.select(true);
                        }
                    }
                }
                
                // Falls back to the first radio only when no variable backs the list, that is,
                // name is empty or the variable set lacks it; otherwise nothing is selected here.
                if (!selected && firstRadioElement >= 0) {                           // if none are selected, select first one
                    String name = attributeValue("name");
                    if (name.length() == 0 || !variableSet().variableExists(name)) {
                        ((XRadioElement)childElements.elementAt(firstRadioElement)).select(true);
                        lastItemSelected = firstRadioElement;
                    }
                }
            }
            
            else {
                // Checkbox case: init wins over reinit when both exist, the value goes through
                // valueFromExit, and the literal [empty] means no default. Only init is removed,
                // so a later draw does not apply it again while reinit stays.
                String init = "";
                if (attributeExists("init") || attributeExists("reinit")) {          // if default value is specified
                    
                    if (attributeExists("reinit")) init = attributeValue("reinit");
                    if (attributeExists("init")) init = attributeValue("init");
                    
                    init = SGFunctions.valueFromExit(init, variables, exitObjects);
                    if (init.trim().equals("[empty]")) init = "";
                    
                    removeAttribute("init");
                }

            // Process default value determined by 'init' and 'reinit' attributes (i.e., select the appropriate CHECK elements
            // based upon the separator-delimited items in attribute init.
            if (init.length() > 0) {
                // Splits init on the separator (default |) and checks matching boxes. A box
                // matches when its trimmed, symbol-processed text, with spaces turned into
                // underscores if it has convert-spaces, equals the piece. Empty pieces are
                // skipped, so a||b checks a and b, and only the first match per piece is selected.
                String separator = "|";
                if (attributeExists("separator")) separator = attributeValue("separator");
                
                int previousPos = 0;
                int pos = init.indexOf(separator);
                while (previousPos >= 0) {
                    if (pos < 0) pos = init.length();
                    if (pos > previousPos) {
                        String value = init.substring(previousPos, pos);
                        boolean found = false;
                        for (int i = 0; i < childElements.size() && !found; i++) {
                            if (childElements.elementAt(i) instanceof XCheckElement) {
                                XCheckElement checkElement = (XCheckElement)childElements.elementAt(i);
                                String checkElementValue = SGFunctions.processSymbols(checkElement.text().trim(), variableSet(), objectSet(), true);
                                if (checkElement.attributeExists("convert-spaces")) {
                                    checkElementValue = SGFunctions.strChange(checkElementValue, " ", "_");
                                }
                                if (checkElementValue.equals(value)) {
                                    checkElement.select();
                                    found = true;
                                }
                            }
                        }
                    }
                    // Ends after the last piece; otherwise the scan resumes just past the
                    // separator, which may be longer than one character.
                    if (pos >= init.length()) previousPos = -1;
                    else {
                        previousPos = pos + separator.length();
                        pos = init.indexOf(separator, previousPos);
                    }
                }
            }
            }
            
            // The nested panel takes the caller's grid cell with the indent as its left inset; the
            // caller's panel must use a GridBagLayout or the cast fails.
            constraints.gridx = gridx;
            constraints.gridy = gridy;
            constraints.insets = new Insets(0, indent, 0, 0);
            ((GridBagLayout)panel.getLayout()).setConstraints(localPanel, constraints);
            panel.add(localPanel);
        }
    }
    
    // Return the selected item; if several, defer to the superclass. If no item is selected, return null.
    public String getCurrentValue() {
        if (SGFunctions.isAttributeTrue(this, "several", false, true)) return super.getCurrentValue();
        
        String toReturn = null;
        boolean done = false;
        for (int i = 0; i < childElements.size() && !done; i++) {
            if (childElements.elementAt(i) instanceof XRadioElement) {
                XRadioElement radio = (XRadioElement)childElements.elementAt(i);
                if (radio.isSelected()) {
                    done = true;
                    // Priority: the radio's value attribute, symbol-processed, then a fill-in
                    // radio's own current value, then its trimmed, symbol-processed text.
                    if (radio.attributeExists("value")) {
                        toReturn = SGFunctions.processSymbols(radio.attributeValue("value"), variableSet(), objectSet(), true);
                    }
                    else if (SGFunctions.isAttributeTrue(radio, "fill-in", false, true)) toReturn = radio.getCurrentValue();
                    else toReturn = SGFunctions.processSymbols(radio.text().trim(), variableSet(), objectSet(), true);
                    // convert-spaces turns every space into an underscore, so North West becomes
                    // North_West; setCurrentValue reverses this.
                    if (SGFunctions.isAttributeTrue(this, "convert-spaces", false, true)) {
                        toReturn = toReturn.replace(' ', '_');
                    }
                }
            }
        }
        return toReturn;
    }
    
    // Method called by a child XRadioElement to indicate that it is being selected
    
    public void handleSelection(XElement element) {
        // Turns the previously recorded radio off when a different one is chosen, then records the
        // new index; an element that is not a radio child leaves the state unchanged.
        boolean done = false;
        for (int i = 0; i < childElements.size() && !done; i++) {
            XElement e = (XElement)childElements.elementAt(i);
            if (e == element && e instanceof XRadioElement) {
                if (lastItemSelected >= 0 && i != lastItemSelected) ((XRadioElement)childElements.elementAt(lastItemSelected)).select(false);
                lastItemSelected = i;
                done = true;
            }
        }
    }
    
    // Return true if there are any INPUT elements that have been left blank.
    // Overridden from XElement to allow for a required SEVERAL SELECTLIST with no item checked.
    public boolean hasBlankRequiredFields() {
        boolean foundBlank = false;
        // For a several list whose required value, after symbol processing, is anything but
        // exactly false, the list counts as blank until some checkbox has a non-empty current
        // value.
        if (attributeExists("several") && attributeExists("required")) {
            String s = SGFunctions.processSymbols(attributeValue("required"), variableSet(), objectSet(), true);
            if (!s.equals("false")) {
                Enumeration elements = childElements.elements();
                foundBlank = true;
                while (elements.hasMoreElements() && foundBlank) {
                    XElement e = (XElement)elements.nextElement();
                    if (e instanceof XCheckElement) {
                        XCheckElement check = (XCheckElement)e;
                        if (check.getCurrentValue().length() > 0) foundBlank = false;
                    }
                }
            }
        }
        // Only if the first rule found nothing blank: any child that is not a checkbox and reports
        // blank required fields makes the list blank.
        if (!foundBlank) {
            Enumeration elements = childElements.elements();
            while (elements.hasMoreElements() && !foundBlank) {
                XElement e = (XElement)elements.nextElement();
                if (!(e instanceof XCheckElement)) foundBlank = e.hasBlankRequiredFields();
            }
        }
        return foundBlank;
    }
    
    
    // The parameter value is a string that describes the value for which we are searching.
    // This method returns true if this value was found.
    public boolean setCurrentValue(String value) {
        if (attributeExists("several")) return super.setCurrentValue(value);
        // Radio lists undo convert-spaces by turning underscores back into spaces before matching.
        if (attributeExists("convert-spaces")) value = value.replace('_', ' ');
        // Each radio is compared by its raw value attribute, or by its fill-in value, or by its
        // symbol-processed text with &accel; removed. The first match is selected, the previously
        // recorded radio is turned off and true is returned; a match that is already selected
        // returns true with no change.
        for (int i = 0; i < childElements.size(); i++) {
            if (childElements.elementAt(i) instanceof XRadioElement) {
                XRadioElement radio = (XRadioElement)childElements.elementAt(i);
                String radioValue = "";
                if (radio.attributeExists("value")) {
                    if (radio.attributeValue("value").equals(value)) {
                        if (radio.isSelected()) return true;
                        if (lastItemSelected >= 0 && i != lastItemSelected) ((XRadioElement)childElements.elementAt(lastItemSelected)).select(false);
                        radio.select();
                        lastItemSelected = i;
                        return true;
                    }
                    
                }
                else if (radio.attributeExists("fill-in")) {
                    radio.restoreCurrentValue();
                    if (radio.getCurrentValue().equals(value)) {
                        if (radio.isSelected()) return true;
                        if (lastItemSelected >= 0 && i != lastItemSelected) ((XRadioElement)childElements.elementAt(lastItemSelected)).select(false);
                        radio.select();
                        lastItemSelected = i;
                        return true;
                    }
                }
                else {
                    radioValue = SGFunctions.processSymbols(radio.text().trim(), variableSet(), objectSet(), true);
                    radioValue = SGFunctions.strChange(radioValue, "&accel;","");
                    if (radioValue.equals(value)) {
                        if (radio.isSelected()) return true;
                        if (lastItemSelected >= 0 && i != lastItemSelected) ((XRadioElement)childElements.elementAt(lastItemSelected)).select(false);
                        radio.select();
                        lastItemSelected = i;
                        return true;
                    }
                }
            }
        }
        // No radio matched; the selection is left as it was.
        return false;
    }
    
    
}
