package alririo;

import java.util.StringTokenizer;

/**
 * An XFloatVariable is used to store a floating point value for
 * a SmartGuide variable.  A variable can have a minimum and maximum
 * valid value.
 */
public class XFloatVariable
	extends XVariable
{
	/*************************************************************************/
	/**
	 *	This string defines the copyright message for this portion of the
	 *	source code.
	 */
	public static final String COPYRIGHT = "\n\n" +
	"(C) Copyright Example Software Co. 1997-1999.  All rights reserved.\n\n";

	/*************************************************************************/
	/**
	 *	The minimum value for these types of variables.
	 */
	private float min;
	/**
	 *	The maximum value for these types of variables.
	 */
	private float max;

	/**
	 *	Creates a new XFloatVariable.
	 */
	public XFloatVariable()
	{
		this("", "", "");
	}

	/**
	 *	Creates a new XFloatVariable.
	 *
	 *	@param varName The name of the variable.
	 *	@param varType Passed on to reset along with the parameters.
	 */
	public XFloatVariable(String varName, String varType)
	{
		this(varName, varType, "");
	}

	/**
	 *	Creates a new XFloatVariable
	 *
	 *	@param varName The name of the variable.
	 *	@param varType Passed on to reset along with the parameters.
	 *	@param params The parameters for the variable, which can
	 *                 include the minimum and maximum valid value.
	 */
	public XFloatVariable(String varName, String varType, String params)
	{
        setVarName(varName);
		setType("float");
		reset(varType, params);
		setParameters(params);
		// The parameters for this variable should include
		// the range from "min" to "max"
		StringTokenizer st = new StringTokenizer(params);
		// With fewer than two tokens, min and max stay 0. isValid reads that as "no range", so any
		// well-formed number is accepted.
		if (st.countTokens() <= 1)
			// The parameters must be invalid
			return;
		try
		{
			// Example: parameters "0.5 10" give min 0.5 and max 10. Any tokens after the second
			// are ignored.
			min = Float.valueOf(st.nextToken()).floatValue();
			max = Float.valueOf(st.nextToken()).floatValue();
		}
		catch (NumberFormatException nfe)
		{
			// The parameters must be incorrect
			min = 0;
			// Both bounds are reset because min may already hold a parsed value when the second
			// token fails. Leaving it set would still turn range checking on.
			max = 0;
		}
	}

	/**
	 *	This routine can determine if a value is valid for this type
	 *	of variable.
	 *
	 *	@param s The string to test.
	 *	@param f The first character flag, true if it's the first
	 *            character in the variable.
	 *	@param error An error string for us to return.
	 *	@return True if the string is valid.
	 */
	public boolean isValid(String s, boolean f, String error)
	{
		boolean retVal = true;
		error = SGFunctions.getTranslatedString("FLOAT_GENERAL");
		// In order to be a valid number, only select
		// characters should be included in the string.
		// So, go through each character of the string
		// and if the string includes any other characters
		// it's invalid.
		int i = 0;
		String digits = new String("0123456789.+-");
		// An empty string skips every check and is reported valid.
		if (s.length() > 0)
		{
			for (i = 0; i < s.length(); i++)
			{
				if (digits.indexOf(s.charAt(i)) == -1)
				{
					// The character is invalid
					retVal = false;
					// i is left on the offending character, which the INVALIDCHAR message quotes.
					// For "12a" it reports "a".
					break;
				}
			}
			// The string appears to be valid.  Now we must
			// check to be sure the number (if any) is in
			// the range of min to max.
			if (retVal)
			{
				// Only check for an allowable value if the
				// min and max values are valid.
				if ((min != 0) || (max != 0))
				{
					// A string of allowed characters can still fail to parse, such as "+" or
					// "1-2". The exception is swallowed and the string stays valid.
					try
					{
						float l = Float.valueOf(s).floatValue();
						// Values above max are always rejected, but values below min only when f
						// is true. With "0.5 10", "11" always fails and "0.2" fails only with f
						// set.
						if (((l < min) && (f)) || (l > max))
						{
							retVal = false;
							String outOfRange =
							SGFunctions.getTranslatedString(
								"OUT_OF_RANGE");
							outOfRange = SGFunctions.strChange(
 								outOfRange, "{1}",
                                (new Float(min)).toString());
							outOfRange = SGFunctions.strChange(
								outOfRange, "{2}",
								(new Float(max)).toString());
							error += outOfRange;
						}
					}
					catch (Exception e) { }
				}
			}
			else
				error += SGFunctions.strChange(
						 SGFunctions.getTranslatedString(
						 "INVALIDCHAR"
					   ), "{1}",
					   s.substring(i, i + 1));
		}
		// The stored message is cleared on success so an earlier error does not linger.
		if (retVal)
			setErrorMessage("");
		else
			setErrorMessage(error);
		return retVal;
	}
}
