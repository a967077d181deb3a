/*
 * Shows a list element's children as the entries of a spinner, one entry per child in the same
 * order, so a spinner index is also an index into childElements. draw creates the spinner, fills
 * it from a numeric range attribute or from the children, and picks the first entry from
 * init/reinit, a child marked selected, or the first entry. itemStateChanged, fired by the spinner
 * and also called directly after a selection made in code, reports the deselect and select to the
 * parent and remembers lastSelected. doAction uses lastSelected to enable or disable linked items,
 * and the value methods map between spinner text and each child's optional value attribute.
 */
package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.JPanel;

/**
 * The XSpinBoxElement class implements the &lt;SPINBOX&gt; functionality of the
 * Self Help Document Toolkit.
 */
public class XSpinBoxElement extends XListElement implements ItemListener{
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 1997-1999.  All rights reserved.\n\n";
    
    private TextField textField;
    /**
     * Child whose entry was last reported as selected; null until the first notification after
     * draw.
     */
    private XElement lastSelected;
    
    /**
     * Created by draw; getCurrentValue, setCurrentValue and setEnabled check it for null.
     */
    private XSpinner spinner;
    
    public XSpinBoxElement() {super();}
    public XSpinBoxElement(XElement element) {super(element);}
    public XSpinBoxElement(XVariableSet variableSet) {super(variableSet);}
    
    public void disable() {setEnabled(false);}

    /**
     * For a link action, every child whose token attribute equals name (any such child when name
     * is empty) and which has a non-empty link-name gets its linked items enabled if it is the
     * last selected entry and disabled otherwise. Other actions go to baseDoAction.
     */
    public void doAction(int action, String token, String name) {
        String retval = "";
        if (action == SGTags.ACTION_DO_LINK) {               // Perform the disable of items linked to this selection area
            for (int i = 0; i < childElements.size(); i++) {
                XElement element = (XElement)childElements.elementAt(i);
                if (element.attributeExists(token)) {
                    if ((element.attributeValue(token).equals(name) || name.length() == 0) && element.attributeExists("link-name")) {
                        String linkTo = element.attributeValue("link-name");
                        if (linkTo.length() > 0) {
                            if (element == lastSelected) parent.doAction(SGTags.ACTION_ENABLE, "link-to", linkTo);
                            else parent.doAction(SGTags.ACTION_DISABLE, "link-to", linkTo);
                        }
                    }
                }
            }            
        }
        else baseDoAction(action, token, name);
    }

    public void draw(JPanel panel, int gridx, int gridy, int width, boolean resized) {
        if (!isEndingElement()) {
            int indent = SGTags.INDENT_SIZE;
            if (SGFunctions.isAttributeTrue(this, "no-indent", false, true)) indent = 0;

            Image upImage = null;
            Image downImage = null;
            
            if (attributeExists("up-image-file")) upImage = SGFunctions.getImage(attributeValue("up-image-file"), parent);
            if (attributeExists("down-image-file")) downImage = SGFunctions.getImage(attributeValue("down-image-file"), parent);
            
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 0;
            constraints.gridwidth = 1;
            constraints.gridheight = 1;
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.weightx = 1.0;
            constraints.weighty = 0.0;
            constraints.insets = new Insets(0, indent, 0, 0);

            // The default spinner is used only when both images are null.
            if (upImage == null && downImage == null) spinner = new XSpinner();
            else spinner = new XSpinner(upImage, downImage);
            
            addWindow(spinner);
            spinner.addItemListener(this);
            spinner.setFont(parent.getFont());
            
            // A width attribute is a character count converted to pixels by textWidth, and it can
            // only narrow the spinner: with 300 pixels available, 120 is used, but 400 or 0 keeps
            // 300.
            int spinWidth = width - indent;
            if (attributeExists("width")) {
                int w = SGFunctions.strToInt(SGFunctions.valueFromExit(attributeValue("width"), variables, exitObjects));
                int pixelWidth = SGFunctions.textWidth(w, parent);
                if (pixelWidth > 0 && pixelWidth < width - indent) spinWidth = pixelWidth;
            }
            
            spinner.setMinimumWidth(spinWidth);
            if (SGFunctions.isAttributeTrue(this, "wrappable", false, true)) spinner.setWrappable(true);
            if (SGFunctions.isAttributeTrue(this, "editable", false, true)) spinner.setEditable(true);            
            
            int selectedElement = -1;

            // A range min,max replaces the children with generated numbers; range 2,10 with
            // interval 3 builds 2|5|8| for fillListFromString. With no comma, a trailing comma, or
            // max below min, the list is filled from neither source.
            if (attributeExists("range")) {
                String range = attributeValue("range");
                int commaPos = range.indexOf(",");
                if (commaPos >= 0 && commaPos < range.length() - 1) {
                    int min = SGFunctions.strToInt(range.substring(0, commaPos));
                    int max = SGFunctions.strToInt(range.substring(commaPos + 1));
                    if (max >= min) {
                        String separator = "|";
                        if (attributeExists("separator")) separator = attributeValue("separator");
                        
                        int interval = 0;
                        if (attributeExists("interval")) interval = SGFunctions.strToInt(attributeValue("interval"));
                        // A missing, zero or negative interval becomes 1.
                        if (interval <= 0) interval = 1;
                        
                        String sFull = "";
                        for (int i = min; i <= max; i += interval) {
                            sFull = sFull + String.valueOf(i) + separator;
                        }
                        fillListFromString(sFull);
                    }
                }
            }
            else fillList();
            
            // Reset so the first notification below reports no deselection.
            lastSelected = null;

            int elementNumber = 0;
            Enumeration elements = childElements.elements();
            while (elements.hasMoreElements()) {
                XElement element = (XElement)elements.nextElement();
                
                String text = SGFunctions.processSymbols(element.text().trim(), variableSet(), objectSet(), true);

                spinner.addItem(text);
                
                // The last child marked selected wins, and its selected attribute is removed so a
                // redraw does not apply it again.
                if (SGFunctions.isAttributeTrue(element, "selected", false, true)) {
                    selectedElement = elementNumber;
                    element.removeAttribute("selected");
                }
                elementNumber++;
            }
            
            constraints.gridx = gridx;
            constraints.gridy = gridy;
            ((GridBagLayout)panel.getLayout()).setConstraints(spinner, constraints);          // Add it to the layout
            panel.add(spinner);
            
            // An initial value is specified
            if (attributeExists("init") || attributeExists("reinit")) {
                String init = "";
                if (attributeExists("reinit")) init = attributeValue("reinit");
                if (attributeExists("init")) init = attributeValue("init");
                
                init = SGFunctions.valueFromExit(init, variables, exitObjects);
                if (init.trim().equals("[empty]")) init = "";
                
                removeAttribute("init");
                setCurrentValue(init);
            }
            else {
                String name = attributeValue("name");
                // With no initial value, an entry is chosen when no variable backs the element or
                // a child was marked selected, the first entry being the fallback.
                // itemStateChanged is called directly so the parent hears of this selection.
                if (name.length() == 0 || !variableSet().variableExists(name) || selectedElement >= 0) {
                    if (selectedElement < 0) selectedElement = 0;
                    if (childElements.size() > 0) {
                        spinner.select(selectedElement);
                        itemStateChanged(null);
                    }
                }
            }
        }
    }
    
    public void enable() {
        setEnabled(true);
    }

    // Return the spinner text, or the selected item's value attribute if it has one
    public String getCurrentValue() {
        // Empty when not drawn or nothing is selected. Otherwise the spinner text, which
        // setCurrentValue may have replaced with free text, unless the selected child has a value
        // attribute; that is symbol-processed and returned instead.
        if (spinner == null) return "";

        int selectedItem = spinner.getSelectedIndex();
        if (selectedItem < 0) return "";

        XElement element = (XElement)childElements.elementAt(selectedItem);
        String toReturn = spinner.getText();

        if (element.attributeExists("value"))toReturn = SGFunctions.processSymbols(element.attributeValue("value"), variableSet(), objectSet(), true);
        return toReturn;
    }
    
    // Return the XSpinner
    public XSpinner getXSpinner() {
        return spinner;
    }
    
    // Called when an item is selected.  Notifies the parent of the deselected and the selected items.
    public void itemStateChanged(ItemEvent e) {
        // Returns at once on an empty spinner. The parent is told which child lost the selection,
        // along with the new one, and which child gained it; e may be null, as draw and
        // setCurrentValue pass null.
        if (spinner.getItemCount() == 0) return;
        
        XElement element = (XElement)childElements.elementAt(spinner.getSelectedIndex());
        if (lastSelected != null) parent.performDeselected(lastSelected, element);
        if (element != null) parent.performSelected(element);
        lastSelected = element;
    }

    public boolean setCurrentValue(String value) {
        // Before draw there is nothing to set, and true is returned.
        if (spinner == null) return true;
        
        boolean found = false;
        // Each entry is compared by its symbol-processed value attribute or, lacking one, by its
        // displayed text. The first match is selected and notified only if it differs from
        // lastSelected.
        for (int i = 0; !found && i < spinner.getItemCount(); i++) {
            XElement element = (XElement)childElements.elementAt(i);
            String s = spinner.getItem(i);
            if (element.attributeExists("value")) s = SGFunctions.processSymbols(element.attributeValue("value"), variableSet(), objectSet(), true);
            if (value.equals(s)) {
                if (element != lastSelected) {
                    spinner.select(i);
                    itemStateChanged(null);
                }
                found = true;
            }
        }
        // An editable spinner takes a non-empty value that matched no entry as free text; 17 in a
        // list of 5, 10 and 15 becomes the shown text and counts as found.
        if (SGFunctions.isAttributeTrue(this, "editable", false, true) && !found && !value.equals("")) {
            spinner.setText(value);
            found = true;
        }
        
        return found;
    }
    
    /**
     * Along with the spinner, the items linked to the selected child's link-name are enabled or
     * disabled, so disabling the spinner also disables what its current choice links to.
     */
    public void setEnabled(boolean b) {
        if (spinner != null) {
            spinner.setEnabled(b);
            int selectedItem = spinner.getSelectedIndex();
            if (selectedItem >= 0) {
                XElement element = (XElement)childElements.elementAt(selectedItem);
                if (element != null && element.attributeExists("link-name")) {
                    String linkName = element.attributeValue("link-name");
                    if (linkName.length() > 0) {
                        if (b) parent.doAction(SGTags.ACTION_ENABLE, "link-to", linkName);
                        else parent.doAction(SGTags.ACTION_DISABLE, "link-to", linkName);
                    }
                }
            }
        }
    }
}
