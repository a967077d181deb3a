package alririo;

import java.util.Enumeration;
import java.util.Hashtable;

/**
*  A set of name=value pairs that represent the attributes associated with an HTML element.
*  @see XAttribute
*  @see XElement
*/

public class XAttributeSet
  implements XAttributeSetInterface
{

  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";



  /** Holds all XAttributes associated with this XAttributeSet
  */

  private java.util.Hashtable
  attributes;



  /**
  * Create an empty attribute set.
  */

  public
  XAttributeSet()
  {
    // Capacity 12 with load factor 0.5 gives a threshold of 6, so the table rehashes when the
    // seventh attribute is added.
    attributes = new java.util.Hashtable(12,(float)0.5);
  }


  /**
  *
  */

  public
  XAttributeSet(
    XAttributeSet  _attributeSet)
  {
    attributes = new java.util.Hashtable(12,(float)0.5);
    // The XAttribute objects are shared rather than copied, so setValue on one shows in both sets.
    copyAttributes(_attributeSet);
  }


  /**
  *
  */

  public boolean
  addOrReplaceAttribute(
    String         _name)
  {
    XAttribute attribute = new XAttribute(_name,"");
    // Names are case-sensitive keys, and a null name throws NullPointerException in Hashtable.put.
    attributes.put(_name, attribute);
    return(true);
  }


  /**
  * Adds a new attribute with the given name and value to this attribute set.
  * It replaces an existing attribute with the same name.
  */

  public boolean
  addOrReplaceAttribute(
    String         _name,
    String         _value)
  {
    XAttribute attribute = new XAttribute(_name, _value);
    attributes.put(_name, attribute);
    return(true);
  }


  /**
  * Adds this attribute to this attribute set.  It replaces an existing attribute with the same  name.
  */

  public boolean
  addOrReplaceAttribute(
    XAttribute     _attribute)
  {
    // The entry is keyed by the name at insertion; a later setName on the attribute does not rekey
    // it.
    attributes.put(_attribute.name() ,_attribute);
    return(true);
  }


  /**
  * Determines whether the specified attribute name is contained in this attribute set.
  */

  public boolean
  attributeExists(
    String         _name)
  {
    return(attributes.containsKey(_name));
  }


  /**
  * Return this attribute set.  This is intended to be a common interface for elements.
  */

  public XAttributeSet
  attributeSet()
  {
    return(this);
  }


  /**
  *  Returns the value of a specific attribute in this attribute set.
  */

  public String
  attributeValue(
    String         _name)
  {
    // A missing attribute yields "", which cannot be told apart from an empty value. Use
    // attributeExists to tell them apart.
    String s = new String();
    try
    {
      if(attributes.containsKey(_name))
      {
        XAttribute a = (XAttribute)attributes.get(_name);
        s = a.value();
      }
    }
    catch(RuntimeException e)
    {
      System.err.println(e);
    }
    // Return the value
    return(s);
  }


  /**
  *
  */

  public Hashtable
  attributes()
  {
    // This is the live table, so changes made through it change this set.
    return(attributes);
  }


  /**
  * Add the specified list of attributes to the current list, replacing (not adding) attributes with the same name as an already existing attribute.<p>
  *
  */

  public void
  copyAttributes(
    XAttributeSet  _attributeSet)
  {
    // Copy the attributes, if any exists
    for(Enumeration e=_attributeSet.attributes().elements(); e.hasMoreElements(); )
    {
      XAttribute _attribute = (XAttribute)e.nextElement();
      attributes.put(_attribute.name(),_attribute);
    }
  }


  /**
  *  Removes the specified attribute from this attribute set.  If it does
  * not exist, this method does not error.
  */

  public boolean
  removeAttribute(
    String         _name)
  {
    if(attributes.containsKey(_name))
    {
      attributes.remove(_name);
    }
    // Returns true whether or not the name was present.
    return(true);
  }


  /**
  *  Returns the number of attributes in the current Attribute set.
  */

  public int
  size()
  {
    return(attributes.size());
  }


  /**
  *  Construct a string from whatever is stored in the set of attributes associated with this attribute set.
  * The text is in the format:  name="value"
  */

  public String
  toString()
  {
    String s = new String();
    // Hashtable order is unspecified, so the attribute order varies. Each attribute is preceded by
    // a space, as in ' a="1" b'.
    for(Enumeration e=attributes.elements(); e.hasMoreElements(); )
    {
      s = s + " ";
      XAttribute a = (XAttribute)e.nextElement();
      s = s + a.toString();
    }
    return(s);
  }

}
