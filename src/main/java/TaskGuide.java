/**
 * Can be launched in place of SmartGuide, running the inherited main.
 */
public class TaskGuide extends SmartGuide
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";
}
