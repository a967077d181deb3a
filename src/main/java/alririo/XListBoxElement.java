package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * listItems holds the displayed strings. Its index i matches childElements index i, which the
 * lookups by selected index depend on.
 */
public class XListBoxElement extends XListElement implements ListSelectionListener {

  public static final String COPYRIGHT =
                        "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

  // attributes
  private JList localList;
  private Vector listItems = new Vector(3,3);
  private XElement lastSelected;

  // constructors
  public XListBoxElement() {
    super();
  }

  public XListBoxElement(XElement el) {
    super(el);
  }

  public XListBoxElement(XVariableSet vs) {
    super(vs);
  }

  // class methods

  public void disable() {
    setEnabled(false);
  }

  public void doAction(int actionType, String attStr, String forWhom) {

    XElement el;
    String linkName,dummyStr = "";

    switch (actionType) {
      case SGTags.ACTION_DO_LINK:
        // do action for all options
        for (int i=0; i<childElements.size(); i++) {
          // get element
          el = (XElement)childElements.elementAt(i);
          if (el.attributeExists(attStr)) {
            // An empty forWhom matches every child that carries attStr.
            if (el.attributeValue(attStr).equals(forWhom) ||
                forWhom.length() == 0) {
              // see if it has "link-name" attribute
              if (el.attributeExists("link-name")) {
                linkName = el.attributeValue("link-name");
                if (linkName.length() > 0) {
                  // determine if it is forced for parent
                  if (el == lastSelected)
                    parent.doAction(SGTags.ACTION_ENABLE, "link-to", linkName);
                  else
                    parent.doAction(SGTags.ACTION_DISABLE, "link-to", linkName);
                }
              }
            }
          }
        }
      break;

      // common handling for other events
      default:
        baseDoAction(actionType, attStr, forWhom);
    }
  }

  // 'draw' method
  public void draw(JPanel pan, int x, int y,
                   int width, boolean bPar) {
    int i;
    int indent = SGTags.INDENT_SIZE;

    // The closing element of the tag draws nothing.
    if (!isEndingElement()) {

      // check for "no-indent" attribute - if present, it specifies not to
      // indent the list box from the left margin, but rather to have it
      // flush with the left margin.
      if (SGFunctions.isAttributeTrue(this,"no-indent",false,true))
        indent = 0;

      // default number of visible rows in list box is 5
      int minimumVisible = 5;

      // check for minimum-visible row attribute
      if (attributeExists("minimum-rows")) {
        // retrieve value of attribute and see if it makes sense
        minimumVisible = SGFunctions.strToInt(attributeValue("minimum-rows"));
        // A row count below 1 falls back to the default of 5.
        if (minimumVisible < 1)
          minimumVisible = 5;
      }

      // create variables
      localList = new JList();
      addWindow(localList);
      // The listener is attached before any selection is made. Later setSelectedIndex calls
      // therefore reach valueChanged, where the lastSelected check stops repeat handling.
      localList.addListSelectionListener(this);

      localList.setVisibleRowCount(minimumVisible);

      // change list box's font to font associated with main window
      localList.setFont(parent.getFont());

      JScrollPane scroll = new JScrollPane(localList);
      addWindow(scroll);

      /***************************************************
       * Width of the list is the width of the
       * containing panel less any offset at the
       * left margin for this element (if the
       * 'no-indent' attribute was specified on the
       * <list-box> tag, that parameter will be zero,
       * resulting in the list box spanning the entire
       * width of the containing panel (window viewport).
       * Otherwise, the list box will be offset from the
       * left margin by the same amount as text elements.
       ***************************************************/
      int scrollWidth = width - indent;

      /***************************************************
       * check for the "width" attribute. If it is
       * present, the intended behavior is for the
       * displayed length of elements in the list box
       * to be limited to the value indicated by the
       * "width" attribute, which could be either a
       * literal value or a variable name containing
       * the value. We will interpret this to mean that
       * the width of the list co-incides with the
       * limit specified by the "width" attribute, plus
       * some offset to account for a vertical scroll
       * bar.
       ***************************************************/
      if (attributeExists("width")) {
        // read the attribute value as a number
        int attrWidth =
            SGFunctions.strToInt(SGFunctions.valueFromExit(
              attributeValue("width"),variables,exitObjects));

        // convert it to a length in pixels using the
        // font of the parent
        attrWidth = SGFunctions.textWidth(attrWidth, parent);

        // if this length is appropriate, then use it
        // to determine the width of the list
        if (attrWidth > 0 && attrWidth < (width - indent)) {
          // the following expression determines the
          // width of the list based on the "width"
          // attribute value, adding 10 logical pixels
          // for the presence of a vertical scroll bar.
          scrollWidth = attrWidth + 10;
        }
        // if this length exceeds the width of the enclosing
        // panel, then we'll just use the default behavior
        // and let the list be the same width as
        // the panel (less any left offset)

        // now set the preferred size of the list.
        Dimension listDim = localList.getPreferredSize();
        // The width is accepted only when it lies strictly between 0 and the space left after the
        // indent. 10 pixels are added for the scroll bar. For example, a measured 150 with 300
        // available gives 160.
        listDim.width = scrollWidth;
        localList.setPreferredSize(listDim);
      }

      // check for "fill" attribute
      fillList();

      // init lastSelected
      lastSelected = null;

      // -1 means no child is marked "selected". Children are filled from the "fill" attribute
      // before this point, so the loop below reads the filled items.
      int selected = -1;

      // add strings into the list, anew at each drawing
      listItems.removeAllElements();
      i = 0;
      Enumeration e = childElements.elements();
      while (e.hasMoreElements()) {
        XElement el = (XElement)e.nextElement();
        String text = SGFunctions.processSymbols(el.text().trim(),
                                                 variableSet(), objectSet(),
                                                 true);
        // add the element to the vector of listbox items
        listItems.addElement(text);

        // check for "selected" attribute
        if (SGFunctions.isAttributeTrue(el, "selected", false, true)) {
          // If several children are marked, the last one wins.
          selected = i;
          // The mark is removed so that a later draw does not force this selection again.
          el.removeAttribute("selected");
        }
        i++;
      } // while for listbox contents

      // init list
      localList.setListData(listItems);

      /***************************************************
       * check to see if the list is too wide
       * to fit in the container. This can happen if
       * the list elements contain long texts, in which
       * case the resultant width of the list
       * may exceed that of the containing panel
       * (window viewport). If the list is too
       * wide, then it will cause the inclusion of a
       * horizontal scroll bar, which is generally
       * undesired behavior.
       ***************************************************/
      Dimension listDim = localList.getPreferredSize();
      // Runs after the data is set, so long item texts are clipped to the available width instead
      // of adding a horizontal scroll bar.
      if ((listDim.width + indent) > width) {
        // reduce list width to fit the panel
        listDim.width = width - indent;
        localList.setPreferredSize(listDim);
      }

      GridBagConstraints c = new GridBagConstraints();

      /***************************************************
       * Justify list box left, with the specified
       * offset (indent) from the left margin.
       ***************************************************/
      SGFunctions.buildConstraints(c, x, y, 1, 1, 1, 0,
          GridBagConstraints.NONE,
          GridBagConstraints.WEST);
      // The left inset is the indent, which is 0 under "no-indent".
      c.insets = new Insets(0,indent,0,0);

      ((GridBagLayout)pan.getLayout()).setConstraints(scroll,c);
      pan.add(scroll);

      // initialize some value
      if (!attributeExists("init") && !attributeExists("reinit")) {
        // see if the variable doesn't exist and if it doesn't check for
        // "selected" attribute for listbox (which is being processed right now)
        String name = attributeValue("name");
        // Returns with nothing selected only when a name is given, that variable already exists
        // and no child is marked. Otherwise the marked child, or else the first one, is selected.
        if (!((name.length() == 0 || !variableSet().variableExists(name)) ||
          (selected >= 0))) {
            return;
        }
        // if no "selected" attribute, select the first
        // element in the list box
        if (selected < 0) {
          selected = 0;
        }
        // An empty list is left with no selection.
        if (childElements.size() > 0) {
          localList.setSelectedIndex(selected);
          // If the selection listener has already handled this index, the lastSelected check makes
          // this call return at once.
          valueChanged(null); // explicitely fire this event
        }
      }
      else {
        String initStr = "";
        if (attributeExists("reinit"))
          initStr = attributeValue("reinit");
        // "init" takes precedence over "reinit". Only "init" is removed afterwards, so "reinit"
        // applies again on every draw.
        if (attributeExists("init"))
          initStr = attributeValue("init");
        initStr = SGFunctions.valueFromExit(initStr,variables,exitObjects);
        // The literal "[empty]" stands for an empty value.
        if (initStr.trim().equals("[empty]"))
          initStr = "";

        // remove "init" attribute
        removeAttribute("init");
        // A value matching no item leaves the selection as it was.
        setCurrentValue(initStr);
      }
    }
  }

  public void enable() {
    setEnabled(true);
  }

  public String getCurrentValue() {

    // Before the first draw there is no list, so the value is empty.
    if (localList == null)
      return "";

    int i = localList.getSelectedIndex();

    // check to see if an item was selected. If not
    // return empty string as default
    if (i < 0)
      return "";

    XElement el = (XElement)childElements.elementAt(i);
    String str = localList.getSelectedValue().toString();
    // A "value" attribute replaces the displayed text as the item's value.
    if (el.attributeExists("value"))
      str =SGFunctions.processSymbols(el.attributeValue("value"), variableSet(),objectSet(),true);
    return str;
  }

  public JList getJList(){
    return localList;
  }

  public boolean setCurrentValue(String newStr) {

    // declare variables
    boolean existed = false;

    int j;
    XElement el;

    // cycle through list box elements to find matching string
    j=0;
    // Matching is exact and the first matching item wins. An item's "value" attribute, if present,
    // is compared instead of its text.
    while (!existed && (j<listItems.size()) ) {
      // get element
      el = (XElement)childElements.elementAt(j);
      String str = (String)listItems.elementAt(j);

      // check for value atribute
      if (el.attributeExists("value"))
        str = SGFunctions.processSymbols(el.attributeValue("value"),
                                         variableSet(),objectSet(),true);
      // if they match then show in display
      if (newStr.equals(str)) {
        // Re-selecting the current item fires nothing.
        if (el != lastSelected) {
          // select the item
          localList.setSelectedIndex(j);
          valueChanged(null); // explicitely fire this event
        }
        existed = true;
      }
      j++;
    }

    return existed;
  }

  public void setEnabled(boolean state) {

    XElement el;
    String linkName;

    if (localList != null) {
      // set whole list
      localList.setEnabled(state);

      // set link to currently selected element -
      // see if it has "link" attribute
      int selectedIndex = localList.getSelectedIndex();
      // Enabling or disabling affects only the link target of the selected item.
      el = selectedIndex >= 0 ? (XElement)childElements.elementAt(selectedIndex) : null;
      if (el != null) {
        if (el.attributeExists("link-name")) {
          linkName = el.attributeValue("link-name");
          if (linkName.length() > 0) {
            if (state)
              parent.doAction(SGTags.ACTION_ENABLE,"link-to",linkName);
            else
              parent.doAction(SGTags.ACTION_DISABLE,"link-to",linkName);
          }
        }
      }
    }
  }

  public boolean setFocus() {
    localList.requestFocus();
    return true;
  }

  // implements selection listener for JList component -
  // in this event handler, bring topic associated
  // with selected item in the list
  public void valueChanged(javax.swing.event.ListSelectionEvent e) {
    XElement el;

    // check to see if there's items on the list and one is selected
    int selectedIndex = localList.getSelectedIndex();
    // Events with an empty list or no selection are ignored.
    if (listItems.size() == 0 || selectedIndex < 0)
      return;

    // get selected element; once acted on, the events that follow are not
    el = (XElement)childElements.elementAt(selectedIndex);
    // Repeated events for an already handled item return here, so each change reaches the parent
    // once.
    if (el == lastSelected)
      return;

    // if there was different element before
    if (lastSelected != null)
      // let parent make association and bring correct topic to screen
      parent.performDeselected(lastSelected,el);

    // let parent make association and bring correct topic to screen
    if (el != null)
      parent.performSelected(el);

    // remember the selected item
    lastSelected = el;
  }

}
