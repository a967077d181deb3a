package alririo;

public class XAlphaVariable extends XVariable
{
  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";

  private int min;
  private int max;

  public
  XAlphaVariable()
  {
    this("","","");
  }


  public
  XAlphaVariable(
    String         _name,
    String         _value)
  {
    this(_name, _value, "");
  }


  public
  XAlphaVariable(
    String         _name,
    String         _value,
    String         _parms)
  {
    // Set the name
    this.setVarName(_name);
    // Set the type
    this.setType("alpha");
    // Process the value and parms just like the base class
    reset(_value, _parms);
    setParameters(_parms);
  }


  // Check an uppercased copy of the string and verify that only
  // alpha characters are present.
  // If not, the first invalid character is reported.
  public boolean
  isValid(
    String         _value,
    boolean        _skipX,
    String         _itemName)
  {
    // An empty value passes the scan and counts as valid.
    boolean isGood = true;
    String error =
            SGFunctions.getTranslatedString("ALPHA_GENERAL");
    // Digits are rejected, and lowercase letters pass only because the value is uppercased first.
    String validList = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String tempvalue = _value.toUpperCase();
    // Do a quick scan of the string, see if we like it
    if(tempvalue.length()>0)
    {
      int badPos=0;
      for(int i=0; i<tempvalue.length(); i++)
      {
        if(validList.indexOf(tempvalue.charAt(i))== -1)
        {
          badPos=i;
          isGood = false;
          break;
        }
      }
      if(!isGood)
      {
        // Only the first bad character is reported, taken from the uppercased copy, so "ab1c"
        // reports "1".
        error += SGFunctions.strChange(
                       SGFunctions.getTranslatedString("INVALIDCHAR"),
                       "{1}",
                       tempvalue.substring(badPos,badPos+1));
      }
    }

    if(isGood) /* no error */
    {
      // The message is cleared on success, so an error from an earlier check does not linger.
      setErrorMessage("");
    }
    else
    {
      setErrorMessage(error);
    }
    return(isGood);
  }
}
