package alririo;

/**
 * The XSnaVariable class is the encapsulation of the challenge that SNA user
 * ids and profile names pose to the end user.
 */
public class XSnaVariable extends XVariable {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 1997-1999.  All rights reserved.\n\n";

    public XSnaVariable() {this("","", "");}
    public XSnaVariable(String name, String value) {this(name, value, "");}
    public XSnaVariable(String name, String value, String parameters) {
        setVarName(name);
        setType("sna-name");
        reset(value, parameters);
        setParameters(parameters);
    }
    
    // General purpose function to validate an XVariable.
    // Returns true if the value is valid, and false if it is not.  If it returns false, it sets an
    // error message, which will be displayed to the user.  An empty value is always valid.
    // The parameter value is the value to be validated.  Also passed is the XVariable's required flag,
    // which is not used here.
    // The third parameter is a hidden parameter for those who write their own validation routines.
    public boolean isValid(String value, boolean required, String dummy) {
        boolean toReturn = true;
        // Error messages start with the general text, and the specific reason is appended to it.
        String error = SGFunctions.getTranslatedString("SNA_GENERAL");
        String charSet = new String("ABCDEFGHIJLKMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789@#$");
        
        if (value.length() > 0) {
            int offendingPos = 0;
            for (int i = 0; i < value.length(); i++) {
                if (charSet.indexOf(value.charAt(i)) == -1) {
                    offendingPos = i;
                    toReturn = false;
                    break;
                }
            }
            if (toReturn) {
                toReturn = (value.length() <= 8);
                if (toReturn) {
                    // An index of -1 means the first character is not a digit.
                    toReturn = (new String("0123456789").indexOf(value.charAt(0)) <= -1);
                    if (!toReturn) error += SGFunctions.getTranslatedString("SNA_NUMBERASFIRST");
                }
                else {
                    error += SGFunctions.getTranslatedString("SNA_TOOLONG");
                }
            }
            else {
                // The bad character, one character long, replaces {1} in the translated message.
                error += SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"), "{1}", value.substring(offendingPos, offendingPos + 1));
            }
        }
        
        if (toReturn) setErrorMessage("");
        else setErrorMessage(error);
        return toReturn;
    }
}
