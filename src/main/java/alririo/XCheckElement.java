package alririo;

import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

/**
*  Element represents a checkbox. <p>
*
*/

public class XCheckElement extends XChoiceElement {
  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";

  private final String EF_NAME = "ef-name";

  public
  XCheckElement()
  {
    super();
  }

  public
  XCheckElement(
    XElement       _element)
  {
    super(_element);
  }

  public
  JToggleButton createToggleButton()
  {
    return(new JCheckBox());
  }

  public String
  getCurrentValue()
  {

    // Before the toggle exists the value is "", and setCurrentValue reports success.
    if(toggle==null) return("");

    String val    = "";
    String fieldName = "";
    // Store the fill-in text in the variable named by the ef-name attribute
    if(SGFunctions.isAttributeTrue(this, "fill-in", false, true))
    {
      val = textField.getText();
      if(val.length()==0) val = "[empty]";
      fieldName = attributeValue(EF_NAME);
      variableSet().addOrReplaceVariable(fieldName, val);
    }
    if(isSelected())
    {
    	// For a selected box the value attribute wins, then the fill-in text, then the element
    	// text with symbols resolved.
    	if(attributeExists("value"))
    		val = attributeValue("value");
    	else if(SGFunctions.isAttributeTrue(this, "fill-in", false, true)) {
    		val = textField.getText();
    		if(val.length()==0) val = "[empty]";
    	} else {
   		 // process text to resolve symbols
   		 val = SGFunctions.processSymbols(this.text().trim(), this.variableSet(), this.objectSet(), true);
    	}
    }
    else
    {
      // handle unselected case
      if(attributeExists("unselected-value")){
          	val = attributeValue("unselected-value");
	}else {
	     val = "";
	}
    }

    // handle convert-spaces attribute
    if(SGFunctions.isAttributeTrue(this,"convert-spaces", false, true)) val = val.replace(' ','_');

    return val;
  }


  public
  JCheckBox getJCheckBox()
  {
    return((JCheckBox)toggle);
  }


  /**
  * Handle this item event, selection or deselection (and requests more info).
  */

  public void
  itemStateChanged(ItemEvent event)
  {
    boolean selectionState = toggle.isSelected();

    handleStateChange(selectionState);
    if (selectionState && SGFunctions.isAttributeTrue(this, "fill-in", false, true))
      textField.requestFocus();

    // Required fields are rechecked after every selection change.
    parent.checkRequiredFields();
  }


  /**
  * Handle mouse released event on this check box.  Toggles current state.
  */

  public void mouseReleased(MouseEvent e) {
    
    // A release that activated a hyperlink does not toggle; it only clears the flag for the next
    // click.
    if(!hyperlinkActivated) {
       select(!toggle.isSelected());
       toggle.requestFocus();
    } else {
       hyperlinkActivated = false;
    }	
  }


  /**
  *  Set the current value in this button
  * @param val          Text used to set state of this button
  * @return boolean     returns false only if a fill-in check box
  *                      does not match the value
  */

  public boolean
  setCurrentValue(
    String         val)
  {
    if(toggle==null) return(true);

    boolean                matchFound = false;

    // handle convert-spaces attribute
    if(SGFunctions.isAttributeTrue(this,"convert-spaces", false, true)) val = val.replace('_',' ');

    if(attributeExists("unselected-value"))
    {
      // The box is selected unless val equals unselected-value, and this always counts as a match.
      select(! (attributeValue("unselected-value").equals(val)));
      matchFound = true;
    }
    else if(SGFunctions.isAttributeTrue(this,"fill-in", false, true))
    {
      String fld = attributeValue(EF_NAME);
      String tempval = variableSet().variableValue(fld);
      // The comparison uses the stored value before "[empty]" is mapped to "". The text field is
      // refilled either way, and a mismatch deselects the box and returns false.
      if(tempval.equals(val))
      {
        select(true);
        matchFound = true;
      }
      if(tempval.equals("[empty]"))
        tempval = "";
      textField.setText(tempval);

    }
    else
    {
      // just select if value is there
      select(! (val.trim().length()==0));
      matchFound = true;
    }

    if(!matchFound) select(false);

    return matchFound;
  }

}
