package alririo;

import java.util.StringTokenizer;

public class XBinaryVariable extends XVariable
{
  public static final String COPYRIGHT =
                  "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";

  private int min;
  private int max;

  public
  XBinaryVariable()
  {
    this("","","");
  }


  public
  XBinaryVariable(
    String         _name,
    String         _value)
  {
    this(_name, _value, "");
  }


  public
  XBinaryVariable(
    String         _name,
    String         _value,
    String         _parms)
  {
    // Set the name
    this.setVarName(_name);
    // Set the type
    this.setType("binary");
    // Process the value and parms just like the base class
    reset(_value, _parms);
    setParameters(_parms);
    // The first two parms, if present, are the range limits
    String tempstr;
    StringTokenizer st = new StringTokenizer(_parms);
    // Limits are read only when there are at least two tokens, and tokens after the second are
    // ignored. "0 1111" gives min 0 and max 15.
    if(st.countTokens()>1)
    {
      tempstr = st.nextToken();
      min = SGFunctions.strToInt(tempstr);
      tempstr = st.nextToken();
      max = SGFunctions.strToInt(tempstr);
    }
  }


  // Verify that only binary digits are present and, if a range was
  // given, that the value lies within it.  The lower limit is only
  // checked when _skipX is set.  Values that cannot be parsed are
  // not range checked.
  public boolean
  isValid(
    String         _value,
    boolean        _skipX,
    String         _itemName)
  {
    // An empty value counts as valid and is not range checked.
    boolean isGood = true;
    String error =
            SGFunctions.getTranslatedString("BINARY_GENERAL");
    String validList = new String("01");
    String tempvalue = _value;
    int intvalue;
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
        error += SGFunctions.strChange(
                       SGFunctions.getTranslatedString("INVALIDCHAR"),
                       "{1}",
                       tempvalue.substring(badPos,badPos+1));
      }
      else if(min!=0||max!=0) /* check the range */
      {
        try
        {
          // A value longer than 31 significant bits overflows int and throws. The catch then
          // accepts it unchecked.
          intvalue = Integer.valueOf(tempvalue,2).intValue();
          // The upper limit is always checked, but the lower limit only when _skipX is true.
          if((intvalue<min&&_skipX)||intvalue>max)
          {
            // out of range
            isGood = false;
            String rangeError = SGFunctions.
                      getTranslatedString("OUT_OF_RANGE");
            // Limits are shown in binary: min 2 and max 15 show as "10" and "1111".
            rangeError = SGFunctions.
                      strChange(rangeError,
                                "{1}",
                                Integer.toBinaryString(min));
            rangeError = SGFunctions.
                      strChange(rangeError,
                                "{2}",
                                Integer.toBinaryString(max));
            error += rangeError;
          }
        }
        catch(Exception e)
        {
          // value is not range checked
        }
      }
    }

    if(isGood) /* no error */
    {
      setErrorMessage("");
    }
    else
    {
      setErrorMessage(error);
    }
    return(isGood);
  }
}
