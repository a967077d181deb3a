package alririo;

public class XListElement
    extends XCompoundElement {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

    public XListElement() {
        super();
    }

    public XListElement(XElement el) {
        super(el);
    }

    public XListElement(XVariableSet vs) {
        super(vs);
    }

    /**
     * "fill" takes precedence over "refill". Only "fill" is removed after use, so it runs once
     * while "refill" runs on every call.
     */
    public void fillList() {
        String fillStr = "";

        if (attributeExists("fill") || attributeExists("refill")) {
            // determine source of data
            if (attributeExists("refill"))
                fillStr = attributeValue("refill");
            if (attributeExists("fill"))
                fillStr = attributeValue("fill");

            // retrieve data from exit object
            fillStr = SGFunctions.valueFromExit(fillStr, variables, exitObjects);

            // check for empty string
            if (fillStr.trim().equals("[empty]"))
                fillStr = "";

            // parse string
            fillListFromString(fillStr);

            // remove "fill" attribute
            removeAttribute("fill");
        }
    }

    /**
     * Splits str on the separator, "|" by default, into "li" children. With "several" and name
     * "opt" the children are named opt0, opt1 and so on. The counter n counts only created items.
     */
    public void fillListFromString(String str) {
        String separator = "|";
        int index, lastIndex, n;

        // check for separator atribute
        if (attributeExists("separator"))
            separator = attributeValue("separator");
        int lenSep = separator.length();

        // check for name attribute for list box
        String baseName = "";
        if (attributeExists("name"))
            baseName = attributeValue("name").trim();
        // check if we just need to associate symbols
        boolean setNames = false;
        if (SGFunctions.isAttributeTrue(this,"several",false,true) && baseName.length() > 0)
            setNames = true;

        // remove all children if there are some
        childElements.removeAllElements();

        // cut string into pieces
        n = 0;
        index = 0;
        lastIndex = str.indexOf(separator);
        while (index >= 0) {
            // this is probably end of string
            if (lastIndex < 0)
                lastIndex = str.length();
            // Empty pieces are skipped. For example, "a||b" gives two items and an empty string
            // gives none.
            if (lastIndex > index) {
                String text = str.substring(index,lastIndex);
                // create element
                XElement el = new XElement();
                el.setName("li");
                el.setText(text);
                el.setParentWindow(parentWindow());
                el.setVariableSet(variableSet());
                el.setObjectSet(objectSet());
                if (setNames)
                    el.addOrReplaceAttribute("name",baseName+n);
                // add element
                addElement(el);
                n++;
            }
            // set next iteration
            if (lastIndex >= str.length())
                index = -1;
            else {
                index = lastIndex+lenSep;
                lastIndex = str.indexOf(separator,index);
            }
        }

    }

}
