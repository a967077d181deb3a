package alririo;

import java.util.Hashtable;

/**
 * SmartGuideExit is the interface for Exit Classes used with the sg-exit action.
 * All custom sg-exit classes used in TaskGuide Scripts must implement the 
 * <code>SmartGuideExit</code> interface.  
 */
public interface SmartGuideExit
{

  /**
   * The string an implementation returns from go names the script's next action. For example,
   * SystemExit returns sg-nop when the command gives no other.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 1997-1999.  All rights reserved.\n\n";

  /**
   * Requests that an sg-exit perform its function
   *
   * @param vars The variable set that references all internal variables.
   * @param objects Objects referenced in the sgs that might be needed here.
   * @param parms Parameters from the sgs that control the function
   * of the Exit.
   */
  public String go(XVariableSet vars, Hashtable objects, String parms);
}
