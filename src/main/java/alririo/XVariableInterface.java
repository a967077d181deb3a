package alririo;

import java.beans.PropertyChangeListener;

/**
 * Provides a location for all SmartGuide classes that manage
 * symbols. A symbol is a name, including an implied or explicit
 * subpart, which has or implies a value. 
 * <p>
 * Any sub-values must be referenced using the <em>name.subname</em>.
 * <p>
 */

public interface XVariableInterface 
{
public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

 /**
  * Associates a property change listener with this variable.
  */
    void addPropertyChangeListener(PropertyChangeListener listener);

 /** 
  * Gets the error message assigned to this variable. 
  * @return The error message.
  */
    String errorMessage();
    
 /** Gets the error message assigned to this variable. */
    String errorMessage(String subPartName);

 /**
  * Get the unique name for this symbol.
  *
  * @return name - No white space or special characters are allowed
  */
    String getVarName();

 /**
  * Determine if the value of the original variable has changed.  
  *
  * @return true The value has changed<br>
  *         false The value has not changed
  */
    boolean hasChanged();

    /**
     * XVariable's setValue and reset pass true for userInput and store the value only when this
     * returns true.
     */
    boolean isValid(String valueToCheck, boolean userInput, String parms);

 /**
  * <p>
  * Gets the parameters that may optionally have be given to
  * a variable upon creation.
  */
    String parameters();

    /**
     * In XVariable, removing the last listener drops the list entirely.
     */
    void removePropertyChangeListener(PropertyChangeListener listener);

    /**
     * In XVariable this also makes the value the new undo baseline.
     */
    void reset(String overrideValue);

    /**
     * Invalid values are skipped without any report, since there is no return value.
     */
    void reset(String overrideValue, String parms);

    /** Sets the error message of the variable. */
    void setErrorMessage(String message);

    /** This overrides the parameters assigned to a variable. */
    void setParameters(String parms);

    /** This overrides the type of a variable. */
    void setType(String type);

 /**
  * <p>
  * Associates a value with a variable, given the value meets 
  * all validity (error) constraints.
  */
    boolean setValue(String newValue);
    /**
     * Returns false only when the value is rejected. In XVariable an unchanged value returns true
     * without validation.
     */
    boolean setValue(String newValue, String parms);

 /**
  * <p>
  * Associates a name with a variable
  */
    void setVarName(String name);

    /** Returns a string value of the type of variable. */
    String type(); 

 /**
  * <p>
  * Undoes changes made to the value of the variable.
  */
    void undo();

 /** 
  * <p>
  * Undoes changes made to <em>subValue</em>
  */
    void undo(String subValue); 

 /**
  * <p>
  * Gets the value of the variable.
  */
    String value();

 /** 
  * <p>
  * Gets the value of the <em>subValue</em>
  */
    String value(String subValue); 
}//end XVariableInterface interface
