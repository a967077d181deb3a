package alririo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Provides a location for the storage and manipulation of symbol
 * classes managed by XVariableSet.  XVariable is the most basic
 * of building blocks for SmartGuide classes. 
 * <p>
 * XVariable provides the following functionality:<br>
 * <ul>
 *   <li>All variables contain a name and a value.
 *   <li>Handles undo.
 *   <li>All variables allow for property change events.
 *   <li>No variables allow for any sub-values. 
 * </ul>
 * <p>
 * For more on variables, see XVariableInterface. </p>
 * @see XVariableInterface
 * @see XVariableSet
 */
public class XVariable implements XVariableInterface 
{
public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1997-1999.  All rights reserved.\n\n";

    private String  sName;           // Name of the variable
    private String  sType;           // Variable type (for display purposes)
    /**
     * Undo returns to the previous value. Only the constructor and reset() update it, never
     * setValue().
     */
    private String  sCurrentValue;   // Current value
    private String  sPreviousValue;  // Previous value (used for an undo)
    private String  sParms;          // Initialization string
    private String  sErrMsg;         // Error message from validity failings
    private Vector listeners;        // Property change listeners.

    // Constructors
    public XVariable()
    {
		this("", "", "");
    }

    public XVariable(String name, String initValue)
    {
 	this(name, initValue, "");
    }//end XVariable(String,String)

 /*
  * <p>
  * Constructs the passed parameters, initializes the properties
  * of the new variable, and sets the current and previous system
  * values to the initial value (with each being separate from the
  * others). 
  */
    public XVariable(String theName, String initVal, String parms)
    {
        // A null argument throws NullPointerException here.
        sName = new String(theName);
        sType = new String("string");        // Precludes the need for object comparisons everywhere
        sParms = new String(parms);
        // No listeners can be registered yet, so this call returns without notifying anyone.
        propertyChange("", initVal);
        sCurrentValue = new String(initVal);
        sPreviousValue = new String(initVal);
    }//end XVariable(String,String,String)

 /*
  * <p>
  * Adds an Object to the Vector listeners. 
  */
    public void addPropertyChangeListener(PropertyChangeListener listener) 
    {
         // The list is created lazily, and null means no listeners. Adding the same listener twice
         // makes it notified twice.
         if (listeners == null) {
             listeners = new Vector();
         }
         listeners.addElement(listener);
    }//end addPropertyChangeListener(PropertyChangeListener)

 /**
  * <p>
  * Returns a new variable of the passed type, filled with
  * an empty string (""). The name is set as the variable using either the 
  * passed validation parameters or an empty string (dependent on the 
  * existence of the parameters). If the parameters exist, then they
  * are set as the validation parameters and used.<br>
  * Noteworthy types:
  * <ul>
  *   <li>tcpip - one array of integers.
  *   <li>sna-name - two integers defining the maximum and minimum 
  *     length of the variable.  See XSnaVariable.
  *   <li>integer, float, hex, binary, alpha, alphanum - 
  *     two integers defining the maximum and minimum nucmber 
  *     of digits for the first part of the variable and two 
  *     integers definign teh maximum and minimum number of digits for
  *     the second part of the variable. For example a valid parameter
  *     string could by: "2 6 1 2" or "2 6 0 0". </ul>
  * <p>
  * For the type "java", the parameters start with a class name,
  * optionally followed by the variable's parameters. The class is
  * loaded and, if it is a variable, its name and parameters are set
  * and its type is set to "java &lt;className&gt;".
  * <p>
  */
    public static XVariable create(String name, String type) 
    {
         String parms = new String();

         // The type is split at its first space. For example, "integer 2 6 1 2" gives type
         // "integer" and parms "2 6 1 2". A type that starts with a space is not split and falls
         // through to a plain variable.
         if (type.indexOf(" ") > 0) {
             parms = type.substring(type.indexOf(" ") + 1).trim();
             type = type.substring(0, type.indexOf(" "));
         }

         XVariable var = null;

         if (type.equals("tcpip"))
             var = new XTcpipVariable(name, "", parms);
         else if (type.equals("sna-name"))
             var = new XSnaVariable(name, "", parms);
         else if (type.equals("integer"))
             var = new XIntegerVariable(name, "", parms);
         else if (type.equals("float"))
             var = new XFloatVariable(name, "", parms);
         else if (type.equals("hex"))
             var = new XHexVariable(name, "", parms);
         else if (type.equals("binary"))
             var = new XBinaryVariable(name, "", parms);
         else if (type.equals("alpha"))
             var = new XAlphaVariable(name, "", parms);
         else if (type.equals("alphanum"))
       	     var = new XAlphaNumVariable(name, "", parms);
         else if (type.equals("java")) {
	         // For example, parms "MyVar 1 2" gives class name "MyVar" and variable parms "1 2".
	         String className = parms;
             Class classVal = null;
      	     XClassLoader loader = new XClassLoader();

             // Assign a default return value
    	     var = new XVariable(name, "", parms);

             if (className.indexOf(" ") > 0) {
		     parms = className.substring(className.indexOf(" ") + 1).trim();	
 		     className = className.substring(0, className.indexOf(" "));
	     	} else {
		     parms = "";
	     	}

             try {
	             classVal = loader.loadClass(className);
	     } catch (ClassNotFoundException e) {
	             System.err.println(e);
	     }

             if (classVal != null) {
	             try {
		             // Needs an accessible no-argument constructor.
		             Object classObj = classVal.newInstance();

		             if (classObj instanceof XVariable) {
		                 var = (XVariable)classObj;

		                 // Force re-initialization
        		     var.setVarName(name);
	        	     var.setParameters(parms);

			     // Record the type with its class name
			     var.setType("java " + className);
	        	 }
	         } catch (IllegalAccessException e) {
        		     System.err.println(e);
         	 } catch (InstantiationException e) {
        		     System.err.println(e);
                 }
		     
            }                         
         } else
             var = new XVariable(name, "", parms);

         return var;
    }//end create(String,String)

    public String errorMessage()
    {
         return errorMessage("");
    }//end errorMessage()

    public String errorMessage(String partName)
    {
		// The part name is ignored. The value stays null until setErrorMessage or isValid has been
		// called.
		return sErrMsg;
    }//end errorMessage(String of partName)

    public String getVarName()
    {
		return sName;
    }

    /** 
    * <p>
    * Comparison of the system value to the previous value returns true if
    * the two values differ.  Returns false otherwise. 
    */
    public boolean hasChanged()
    {
         // After reset() or construction both values are equal, so this returns false until
         // setValue stores a different value.
         if (sCurrentValue.equals(sPreviousValue))
             return false;

	 return true;
    }

    /**
     * This variable always returns true
     */
    public boolean isValid(String value, boolean valueChange, String parms)
    {
		// Subclasses override this to reject values. The base version also clears the error
		// message as a side effect.
		setErrorMessage("");	// Mark as valid by default
		return true;
    }

 /**
  * <p>
  * Returns the variable's initialization string. 
  */
    public String parameters()
    {
         return sParms;
    }//end parameters()

 /**
  * <p>
  * This method only serves as a placeholder to allow variables
  * that use Attribute Sets to store additional information
  * without having to virtually redefine the variable world.
  */
    public void processAttributes(XAttributeSet attributes,
       XVariableSet variables, Hashtable objects) {
    }//end processAttributes(XAttributeSet,XVariableSet,Hashtable)

 /**
  * <p>
  *  Notifies all listeners that have registered
  *  interest for notification on this event type.  
  */
    private void propertyChange(String oldValue, String newValue) {
        // if there are no listeners or the
        // old and new values are the same
        if (listeners == null || oldValue.equals(newValue)){
            return;
        }

        // The event's property name is the variable name.
        PropertyChangeEvent event =
            new PropertyChangeEvent(this, sName, oldValue, newValue);

        PropertyChangeListener target;

        // Listeners run in registration order on the caller's thread, holding this variable's lock
        // when called from setValue, reset or undo.
        Enumeration myEnum = listeners.elements();
        while(myEnum.hasMoreElements())
        {
            target=(PropertyChangeListener)myEnum.nextElement();
            target.propertyChange(event);

        }
    }//end propertyChange(String,String)

 /**
  * <p>
  * Removes an entry from the listeners if the list is not 
  * empty.  If the list becomes empty, listeners is
  * set to null. 
  */
    public void removePropertyChangeListener(PropertyChangeListener listener) 
    {
		 if(listeners != null){
            listeners.removeElement(listener);
            // Dropping the empty list makes propertyChange return early.
            if(listeners.size() == 0)
            {                // release the memory if its empty
                listeners = null;
            }
        }
    }

	public void reset(String overrideValue)
    {
         reset(overrideValue, "");
    }//end reset(String)

    /**
     * Sets both the current and the previous value, so a following undo does nothing. An invalid
     * value is ignored without any report.
     */
    public synchronized void reset(String overrideValue, String parms)
    {
         // Only change the value if it's valid
         if (isValid(overrideValue, true, parms))
         {
             // Listeners run before the value is stored. They see the old value through value(),
             // and if one throws, the value stays unchanged.
             propertyChange(sCurrentValue, overrideValue);
	     sCurrentValue = new String(overrideValue);
             sPreviousValue = new String(overrideValue);
         }
    }//end reset(String,String)

/**
  * <p>
  * Sets the supplied string as the error message 
  */

    public void setErrorMessage(String message)
    {
		sErrMsg = new String(message);
    }//end setErrorMessager(String)

    public void setHasChanged()
    {
	// Does nothing - because you're supposed to override this
    }

    public void setHasChanged(boolean status)
    {
	// Does Nothing - because you're supposed to override this
    }

    public void setParameters(String theParms)
    {
		sParms = new String(theParms);
    }

    public void setType(String theType)
    {
		sType = new String(theType);
    }

/**
 * <p>
 * If the value differs from the current one, makes a validity check,
 * and if the value is valid, notifies the listeners and sets it as
 * the current value.
 */
    public boolean setValue(String newValue)
    {
         return setValue(newValue, "");
    }//end setValue(String)

    /**
     * Example: constructed with "a", then set to "b" and "c"; undo() goes back to "a", not to "b".
     */
    public synchronized boolean setValue(String newValue, String parms)
    {
         // An equal value returns true without being validated or notified.
         if (!newValue.equals(sCurrentValue))
         {
             if (isValid(newValue, true, parms))
             {
                 propertyChange(sCurrentValue, newValue);
                 sCurrentValue = newValue;
             }
             else
             {
                 return false;   // Failed
             }
         }
         return true;  // We succeeded or there was no error
    }//end setValue(String,String)

    public void setVarName(String newName)
    {
		sName = new String(newName);
    }//end setVarName(String)

 /* 
  * <p>
  * Returns a String which represents the object 
  * The returned string consists of the variable's name, an
  * equals sign, and the variable's value.<br>
  */
    public String toString()
    {
 	return new StringBuffer().append(getVarName()).append(" = ").append(value()).toString();
    }//end String toString()
 /**
  * <p>
  * Returns the <em>sType</em> attribute of this object. 
  * @return The type of this variable.
  */
    public String type()
    {
        return sType;
    }

    /**
     * Undoes changes made to this variable.
     */
    public void undo()
    {
		undo("");
    }

/**
 * <p>
 * Checks to see if the current value of the calling variable
 * differs from it's previous value.  If they do differ, then
 * the current value is set back to the previous value.  If they
 * do not, then the method returns without any action being taken.
 */
    public synchronized void undo(String subValue)
    {
         // Notifies the listeners only when the value actually goes back.
         if (hasChanged())
         {
             propertyChange(sCurrentValue, sPreviousValue);
             sCurrentValue = sPreviousValue;
         }
    }//end undo(String)

    public String value()
    {
		return value("");
    }

    public synchronized String value(String subValue)
    {
		// The sub-value is ignored; there is a single value.
		return sCurrentValue;
    }
}//end XVariable class
