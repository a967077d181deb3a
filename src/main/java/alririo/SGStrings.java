package alririo;

/**
 * Interface fields are implicitly public static final, so any implementing class can use them
 * without qualification.
 */
public interface SGStrings
{

   /**
    * A compile-time constant, so code guarded by it is left out when it is false.
    */
   boolean debug = false;
   String  VERSION_NUMBER = "1.2.09";

   String  ERROR_SYMBOL = "?";

   String COPYRIGHT_97_99 = "\n\n(C) Copyright Northwind Corp. 1997-1999.  All rights reserved.\n\n";
   String COPYRIGHT = "\n\n(C) Copyright Northwind Corp. 1997-1999.  All rights reserved.\n\n";

   String TASKGUIDE_LONG_COPYRIGHT_97_99 =
"\n\n" +
"Licensed Materials - Property of Northwind\n" +
"Northwind TaskGuide Viewer\n" +
"(C) Copyright Northwind Corp. 1997-1999.  All rights reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication, or\n" +
"disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.\n" +
"\n" ;

   String LONG_COPYRIGHT =
"\n\n" +
"Licensed Materials - Property of Northwind\n" +
"Northwind TaskGuide Viewer\n" +
"(C) Copyright Northwind Corp. 1997-1999.  All rights reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication, or\n" +
"disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.\n" +
"\n" ;

}
