package alririo;

import java.util.Hashtable;

/**
* Defines the interface for an object that contains attributes.
* @see XAttribute
* @see XAttributeSet
*/

public interface XAttributeSetInterface
{

  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";


  /**
  * Adds a new attribute with the given name to this attribute set. It replaces an existing attribute with the same name.
  */

  public boolean
  addOrReplaceAttribute(
    String         _name);


  /**
  * Adds a new attribute with the given name and value to this attribute set. It replaces an existing attribute with the same name.
  */

  public boolean
  addOrReplaceAttribute(
    String         _name,
    String         _value);


  /**
  * Add this attribute to this attribute set.  It replaces an existing attribute with the same name.
  */

  public boolean
  addOrReplaceAttribute(
    XAttribute     _attribute);


  /**
  * Does the specified attribute name exist in this attribute set?
  */

  public boolean
  attributeExists(
    String         _name);


  /**
   * Gives access to the underlying attribute set; XAttributeSet returns itself.
   */
  public XAttributeSet
  attributeSet();


  /**
  * Return the specified attributes value from this attribute set.
  */

  public String
  attributeValue(
    String         _name);


  /**
  * Hash table that contains the attributes for this attribute set.
  */

  public Hashtable
  attributes();


  /**
  * Add the specified list of attributes to the current list, replacing (not adding) attributes with
  * the same name as an already existing attribute.<p>
  */

  public void
  copyAttributes(
    XAttributeSet  _attributeSet);


  /**
  * Removes the specified attribute from this attribute set.<p>
  */

  public boolean
  removeAttribute(
    String         _name);
}
