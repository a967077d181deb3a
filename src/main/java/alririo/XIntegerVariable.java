/*
 * Holds a variable of type "integer" whose optional range comes from the first two
 * whitespace-separated tokens of the parameter string. isValid checks a candidate string for
 * digits only and against that range, then records the outcome through setErrorMessage. The min
 * and max set in the constructor are the only state isValid reads, and both being zero means no
 * range.
 */
package alririo;

import java.util.StringTokenizer;

public class XIntegerVariable
    extends XVariable {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

    private long min;
    private long max;

    public XIntegerVariable() {
        this("","");
    };
    public XIntegerVariable(String varName, String varValue) {
        this(varName,varValue,"");
    };
    public XIntegerVariable(String varName, String varValue,
                            String parameters) {
        setVarName(varName);
        setType("integer");
        reset(varValue, parameters);
        setParameters(parameters);
        // Only the first two tokens are read; with fewer than two, min and max keep their default
        // zero. If either token fails to parse, both go back to zero, so a bad second token also
        // discards a good first one.
        StringTokenizer st = new StringTokenizer(parameters);
        if (st.countTokens() > 1) {
            try {
                min = Long.valueOf(st.nextToken()).longValue();
                max = Long.valueOf(st.nextToken()).longValue();
            } catch (NumberFormatException nfe) {
                min = 0;
                max = 0;
            }
        }
    }

    // verifies that the variable value entered is a valid integer and it's
    // within a given range
    // returns true if the integer is correct
    public boolean isValid(String a, boolean allowEmpty,String fieldName) {
        String errorMessage = "";
        boolean isValid = true;
        errorMessage = SGFunctions.getTranslatedString("INT_GENERAL");
        String validChars = new String("0123456789");
        // An empty string skips every check and counts as valid.
        if (a.length() > 0) {

            boolean nonnumeric = false;
            int pos = 0;
            // Any character outside 0-9 fails, so a sign or decimal point is reported as the
            // invalid character; pos marks the first such character.
            for (int i = 0; i < a.length(); i++) {
                if (validChars.indexOf(a.charAt(i)) == -1) {
                    nonnumeric = true;
                    pos = i;
                    break;
                }
            }
            if (nonnumeric) {
                isValid = false;
                errorMessage = errorMessage +
                  SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"),"{1}",a.substring(pos, pos+1));
            } else {
                if (min != 0 || max != 0) { // don't do these checks if a range
                                            // hasn't been set
                    // check the range and that the number doesn't have too
                    // many digits
                    try {
                        String maxStr = new Long(max).toString();
                        // Example with parameters "1 100": maxStr is "100", so "50" passes, while
                        // "0005" has four digits and fails on length even though its value fits.
                        // Substituting max for over-long input means such input is never parsed.
                        // The lower bound is applied only when allowEmpty is true.
                        long aValue = a.length() > maxStr.length() ? max : Long.valueOf(a).longValue();
                        if ((aValue < min && allowEmpty) || aValue > max
                                || a.length() > maxStr.length()) {
                            isValid = false;
                            errorMessage =
                              errorMessage + SGFunctions.strChange(SGFunctions.strChange(SGFunctions.getTranslatedString("OUT_OF_RANGE"),"{1}",new Long(min).toString()),"{2}",new Long(max).toString());
                        }
                    }
                    catch (Exception e) {
                    } // parse errors are ignored
                }
            }
        }
        if (isValid)
            setErrorMessage("");
        else
            setErrorMessage(errorMessage);
        return isValid;
    }

}
