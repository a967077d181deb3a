package alririo;

/**
* Name-value pair.
*/

public class
XAttribute
{

  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";


  /**
  * Holds the name of the attribute
  */

  private String
  sAttributeName;


  /**
  * Holds the value of the attribute
  */

  private String
  sAttributeValue;


  /**
  * Constructor for objects of class XAttribute.
  */

  public
  XAttribute()
  {
    sAttributeName = new String();
    sAttributeValue = new String();
  }


  /**
  * Constructor for objects of class XAttribute
  */

  public
  XAttribute(
    String         _name)
  {
    // A null argument throws NullPointerException here. setName and setValue store null as given.
    sAttributeName = new String(_name);
    sAttributeValue = new String();
  }


  /**
  * Constructor for objects of class XAttribute
  */

  public
  XAttribute(
    String         _name,
    String         _value)
  {
    sAttributeName = new String(_name);
    sAttributeValue = new String(_value);

  }


  /**
  * Append the specified text to the value, separated by a space.
  */

  public void
  addToValue(
    String         _s)
  {
    // Add a space if we have previous information
    if(sAttributeValue.length()>0)
    {
      // The space goes only between pieces: "" then "a" then "b" gives "a b".
      sAttributeValue = sAttributeValue + " ";
    }
    // Accumulate this new information
    sAttributeValue = sAttributeValue + _s;
  }


  /**
  *
  */

  public void
  clearValues()
  {
    // The name is cleared as well as the value.
    sAttributeName = "";
    sAttributeValue = "";
  }


  /**
  *
  */

  public String
  name()
  {
    return(sAttributeName);
  }


  /**
  *
  */

  public void
  setName(
    String         _name)
  {
    sAttributeName = _name;
  }


  /**
  *  Replace whatever is currently in the value string with the specified new value.
  */

  public void
  setValue(
    String         _s)
  {
    sAttributeValue = _s;
  }


  /**
  * Construct a string from whatever is stored in the specified XAttribute.
  */

  public String
  toString()
  {
    String s = new String();
    // Construct the output string
    s = s + name();
    // An empty value prints the bare name, as in "checked"; otherwise the form is name="value".
    if(value().length()>0)
    {
      s = s + "=" + "\"" + value() + "\"";
    }
    // Return the string
    return(s);
  }


  /**
  * Return the value attribute for the specified XAttribute.
  */

  public String
  value()
  {
    return(sAttributeValue);
  }
}
