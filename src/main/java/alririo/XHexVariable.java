package alririo;

import java.math.BigInteger;
import java.util.StringTokenizer;

/**
 * An XHexVariable is used to store a hex value for
 * a Smartguide variable
 */
public class XHexVariable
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
	 *	The highest valid number for something of this type.
	 */
	private int max;

	/**
	 *	The lowest valid number for something of this type.
	 */
	private int min;

	/**
	 *	Creates a new XHexVariable.
	 */
	public XHexVariable()
	{
		this("", "", "");
	}

	/**
	 *	Creates a new XHexVariable.
	 *
	 *	@param varName The name of the variable.
	 *	@param varType Passed on to reset along with the parameters.
	 */
	public XHexVariable(String varName, String varType)
	{
		this(varName, varType, "");
	}

	/**
	 *	Creates a new XHexVariable
	 *
	 *	@param name The name of the variable.
	 *	@param type Passed on to reset along with the parameters.
	 *	@param parameters The parameters for the variable, which can
	 *                 include the minimum and maximum valid value.
	 */
	public XHexVariable(String name, String type, String parameters)
	{
		setVarName(name);
		setType("hex");
		reset(type, parameters);
		setParameters(parameters);
		// The parameters for this variable includes the
		// range from "min" to "max"
		StringTokenizer st = new StringTokenizer(parameters);
		// With fewer than two tokens, min and max stay 0, which turns off range checking in
		// isValid.
		if (st.countTokens() > 1)
		{
			min = SGFunctions.strToInt(st.nextToken());
			max = SGFunctions.strToInt(st.nextToken());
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
		error = SGFunctions.getTranslatedString("HEX_GENERAL");
		// In order to be a valid hex number, only select
		// characters should be included in the string.
		// So, go through each character of the string
		// and if the string includes any other characters
		// it's invalid.
		int i = 0;
		String digits = new String("0123456789ABCDEF");
		// Upper-casing lets lower-case digits through. Signs and a "0x" prefix are still rejected.
		s = s.toUpperCase();
		// An empty string is reported valid.
		if (s.length() > 0)
		{
			for (i = 0; i < s.length(); i++)
			{
				if (digits.indexOf(s.charAt(i)) == -1)
				{
					// The character is invalid
					retVal = false;
					// i marks the rejected character quoted in the INVALIDCHAR message.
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
					try
					{
						// Capping at Long.MAX_VALUE keeps longValue from wrapping on long input.
						// "FFFFFFFFFFFFFFFFFF" then compares as above any int max instead of as
						// -1.
						long l = new BigInteger(s, 16).min(BigInteger.valueOf(Long.MAX_VALUE)).longValue();
						// Below min is rejected only when f is true; above max is always rejected.
						if (((l < min) && (f)) || (l > max))
						{
							retVal = false;
							String outOfRange =
								SGFunctions.getTranslatedString("OUT_OF_RANGE");
							// Integer.toHexString shows a negative bound as its 32-bit two's
							// complement, so -1 appears as FFFFFFFF.
							outOfRange = SGFunctions.strChange(outOfRange,
 								"{1}", Integer.toHexString(min).toUpperCase());
							outOfRange = SGFunctions.strChange(outOfRange,
								"{2}", Integer.toHexString(max).toUpperCase());
							error += outOfRange;
						}
					}
					catch (Exception e) { }
				}
			}
			else
				error += SGFunctions.strChange(SGFunctions.getTranslatedString(
					"INVALIDCHAR"), "{1}", s.substring(i, i + 1));
		}
		if (retVal)
			setErrorMessage("");
		else
			setErrorMessage(error);
		return retVal;
	}
}
