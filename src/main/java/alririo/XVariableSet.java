package alririo;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Stores XVariables which represent all of the current
 * variables defined by the flow of a SMARTGuide display.
 * For more on variables, see the XVariable and XVariableInterface
 * classes.  
 * <p>
 * The basic flow contains two variable sets, which are divided
 * into <em>variables</em>, a set of reusable data objects which are
 * <em>objects</em>.  
 * <p>
 * In addition to creating an XVariableSet to store the required
 * elements, this class also maintains other information such as
 * the number of variables and it's current listeners. 
 * <p>
 * See XVariable.java for a listing of known variable types. 
 * <p>
 * @see XVariableInterface
 * @see XVariable
 */

public class XVariableSet {
public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

    /**
     * The variables of the set, keyed by variable name.
     */
    private Hashtable variables = new Hashtable(12,(float) .5);

    /**
     * Creates a variable set with no elements.
     */
    public XVariableSet() {
    }//end XVariableSet()

 /**
  * <p>
  * Constructor to create an XVariableSet, passing another
  * XVariableSet to be copied.
  * <p>
  */
    public XVariableSet(XVariableSet src) {
        // The new set holds the same variable objects as the source, so a value change made
        // through either set shows in both.
        copy(src);
    }//end XVariableSet(XVariableSet)

    /**
     * Informs the set of a new variable.
     * <p><em>newVarName</em> is the name of the variable being added
     * or updated.
     * <p><em>newVarValue</em> is the value of the variable being added
     * or updated.
     */
    public synchronized void addOrReplaceVariable(String newVarName,
						  String newVarValue) {
        // Any existing entry with this name is replaced, and listeners on the old object are not
        // moved to the new one.
        XVariable newVar = new XVariable(newVarName, newVarValue);
        variables.put(newVarName, newVar);
    }//end addOrReplaceVariable(String,String)

 /**
  * <p>
  * Informs the set of a new variable
  * @param variable is the object of the new variable added
  */
    public synchronized void addOrReplaceVariable(XVariableInterface variable) {
        // Keyed by the name at insertion time. Renaming the variable later with setVarName does
        // not re-key it.
        variables.put(variable.getVarName(), variable);
    }//end AddOrReplaceVariable(XVariableInterface)

    /**
     * Associates a property change listener on one of the variables.
     */
    public void addPropertyChangeListener(String key, PropertyChangeListener listener) {
        // The sub-part of the key is ignored. If no variable exists, the listener is dropped
        // without notice.
        if(variableExists(key)) {
            XVariableInterface variable = variableWithKey(key);
            variable.addPropertyChangeListener(listener);
        }
    }//end addPropertyChangeListener(String, PropertyChangeListener)

    /**
     * Copies all the variables from the source variable set to this one.
     *
     * @param source Supplies the other variable set.
     */
    public synchronized void copy(XVariableSet source) {
        Enumeration targetItems = source.variables();
        XVariableInterface copiedItem;

        while(targetItems.hasMoreElements()) {
            copiedItem = (XVariableInterface)targetItems.nextElement();
            // A variable with the same name already in this set is overwritten by the source's.
            variables.put(copiedItem.getVarName(), copiedItem);
        }//end while(targetItems.hasMoreElements())
    }//end copy(XVariableSet)

    /**
     * Looks up a variable in the set.  If the variable does
     * not currently exist in the set, it will be created.
     * Any sub-part after a "." in the name is ignored.
     *
     * @return the variable
     */
    public XVariableInterface lookup(String varName) {
        return lookup(varName, "");
    }

 /**
  * Lookup an existing variable object, allowing for the creation of
  * a new object if necessary
  */
    public synchronized XVariableInterface lookup(String varName,
						  String varType) {
        XVariableInterface retVar = null;

        // "a.b" becomes "a". A name that starts with "." is kept whole, because the index must be
        // above 0.
        if(varName.indexOf(".") > 0) {
            varName = varName.substring(0, varName.indexOf("."));
        }

        // An existing variable is returned whatever varType is passed.
        if(variables.containsKey(varName)) {
            retVar = (XVariableInterface)variables.get(varName);
        } else {
            // With an empty type this creates a plain XVariable with an empty value.
            retVar = XVariable.create(varName, varType);
            addOrReplaceVariable(retVar);
        }

        return retVar;
    }//end lookup(String, String)

   /**
    *  Removes the <em> PropertyChangeListener</em> <em> listener</em>
    *  from the variable named in <em> key</em>, if there is a
    *  variable by that name.
    *  @param key name of the variable.
    *  @param listener listener to be removed.
    */
    public void removePropertyChangeListener(String key, PropertyChangeListener listener){
        if(variableExists(key)) {
            XVariableInterface variable = variableWithKey(key);
            variable.removePropertyChangeListener(listener);
        }
    }//end removePropertyChangeListener(String,PropertyChangeListener)

    /**
     * Removes a variable from the set.
     *
     * @param varName Supplies the name of the variable.
     */
    public synchronized void removeVariable(String varName) {
        // The name is used as given, without stripping a sub-part.
        if(variables.containsKey(varName)) {
            variables.remove(varName);
        }
    }//end removeVariable(String)

    /**
     * Sets the value through the variable itself, so that it
     * notifies its property change listeners.
     */
    public void setVariableValue(String varName, String varValue) {
        // Creates the variable if it is missing. A "." sub-part selects the base variable, and a
        // rejected value is ignored, since the result of setValue is discarded.
        XVariableInterface xfvar = lookup(varName);
        xfvar.setValue(varValue);
    }//end setVariablevalue(String, String)

    /**
     *  Gives the number of variables in the set.
     */
    public synchronized int size() {
        return variables.size();
    }//end size()

    /**
     * Returns the variables in this variable set, beginning with a
     * heading line and variable set identifier, and followed
     * by the current list of variables stored in the set.<br>
     *
     * @return A verbose display of the current variables in the set
     */
    public String toString() {
        // Example output: "XVariableSet - Contains 2 variables." followed by "\n  1.  a = x" and
        // "\n  2.  b = y". The order follows Hashtable enumeration and is unspecified.
        String varStr = new String();
        int count = 1;
        Enumeration varList;
        XVariableInterface theVariable;

        varStr = new StringBuffer().append(varStr)
            .append("XVariableSet - Contains ")
            .append(variables.size()).append(" variables.").toString();

        for(varList = variables.elements(); varList.hasMoreElements() ;) {
            varStr = new StringBuffer().append(varStr).append("\n  ")
                .append(count++).append(".  ").toString();

            theVariable = (XVariableInterface)varList.nextElement();
            varStr = new StringBuffer().append(varStr)
                .append(theVariable.toString()).toString();
        }//end for

        return varStr;
    }//end toString()

    /**
     * Undoes changes made to this variable.
     *
     * @param varName Supplies the name of the variable to be undone.
     */
    public String undo(String varName) {
        XVariableInterface theVar = null;
        String retVar = new String();

        try {
            // The name is matched as given, so "a.b" finds only a variable literally named "a.b".
            // A missing name returns "".
            if(variables.containsKey(varName)) {
                theVar = (XVariableInterface)variables.get(varName);
                theVar.undo();
                retVar = theVar.value();
            }//end if(variables.containsKey(varName)

        } catch(RuntimeException e) {
            // A runtime failure is printed, and "" or the value read before the failure is
            // returned.
            System.err.println(e);
        }//end try/catch

        return retVar;
    }//end undo(String)

    /**
     * Returns true if a variable exists, and false if not.
     *
     * @param key Supplies the variable name
     */
    public boolean variableExists(String key) {
        // Remove sub-part
        if(key.indexOf(".") > 0) {
            key = key.substring(0, key.indexOf("."));
        }//end if(key.indexOf("."))

        return variables.containsKey(key);
    }//end variableExists(String)

    /**
     * Returns the value of a variable in the current variable set.
     * If the variable does NOT exist, an empty string ("") is returned.
     *
     * @return The value of the variable
     */
    public String variableValue(String varName) {
        String subPart = "";
        String retVar = "";

        if(varName.indexOf(".") > 0) {
            // "a.b" reads variable "a" with sub-value "b". A missing variable yields "".
            subPart = varName.substring(varName.indexOf(".") + 1);
            varName = varName.substring(0, varName.indexOf("."));
        }//end if(varName.indexOf("."))

        try {
            if(variables.containsKey(varName)) {
                retVar = ((XVariableInterface)(variables.get(varName))).value(subPart);
            }//end if(variables.containsKey(varName))
        } catch(RuntimeException e) {
            System.err.println(e);
        }//end try/catch

        return retVar;
    }//end variableValue(String)

    /**
     * Gets a variable from the set by its name.
     *
     * @return the variable
     */
    public XVariableInterface variableWithKey(String key) {
        if(key.indexOf(".") > 0) {
            key = key.substring(0, key.indexOf("."));
        }

        // Returns null when no variable has this name.
        return ((XVariableInterface)variables.get(key));
    }//end variableWithKey(String)

 /**
  * <p>
  * Obtains an enumerated list of the variables in the set.
  * @return a list enumerated of the <em> Variables</em> in the set
  */
    public synchronized Enumeration variables() {
        // Enumerates the live table, not a snapshot.
        return variables.elements();
    }
}//end XVariableSet class
