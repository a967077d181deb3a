/*
 * Holds a variable of type "tcpip" whose isValid check accepts a dotted decimal address, or an
 * unfinished one while typing. Validation checks the allowed characters, the count and placement
 * of periods, and each field's range. The check sets the variable's error message, cleared on
 * success.
 */
package alririo;

public class XTcpipVariable extends XVariable
  {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";
  public XTcpipVariable()
   {
   this( "", "", "" );
   }

  public XTcpipVariable( String name, String value )
   {
   this( name, value, "" );
   }

  public XTcpipVariable( String name, String value, String param )
   {
   super();
   setVarName( name );
   this.setType( "tcpip" );
   reset( value, param );
   this.setParameters( param );
   }

  public boolean isValid(String newValue, boolean checkComplete, String section)
   {
   // An empty value skips every check and is valid.
   boolean isValid = true;
   // Every failure message starts with this general text and appends one specific reason.
   String errorMessage = SGFunctions.getTranslatedString( "TCPIP_GENERAL" );
   String allowed = new String( "0123456789." );
   int i = 0;
   int badIndex = 0;

   if ( newValue.length() > 0 )
     {
     // first make sure everything is valid, just digits and periods
     while ( isValid && i < newValue.length() )
       {
       if ( allowed.indexOf( newValue.charAt( i ) ) == -1 )
         {
         isValid = false;
         badIndex = i;
         }
       i++;
       }
    
     if ( isValid )
       {
         int secondPeriod = -1;
         int numPeriods = 0;

         // see how many periods there are - at most three
         for ( i = 0; i < newValue.length(); i++ )
           if ( newValue.substring( i, i + 1 ).equals( "." ) )
             numPeriods++;

         // Four or more periods cannot belong to an address, so they are rejected at once.
         if ( numPeriods < 4 )
           {
           if ( newValue.indexOf( "." ) != 0 )
             {
             if ( newValue.indexOf( ".." ) == -1 )
               {
                 // make sure all numbers between peroids are valid
               while ( isValid && secondPeriod < newValue.lastIndexOf( "." ) )
                 {
                 String field = newValue.substring( secondPeriod + 1, newValue.indexOf( ".", secondPeriod + 1 ) );
                 secondPeriod = newValue.indexOf( ".", secondPeriod + 1 );
           
                   // is it a valid number? (no part has more than three digits)
                 int value = field.length() <= 3 ? new Integer( field ).intValue() : -1;
                 isValid = ( value >= 0 && value <= 255 ) && field.length() <= 3;
                 }
                 // its either a valid TCP/IP address or we are IN PROGRESS to enter one
               if ( isValid )
                 {
                   // is it entirely done?
                 if ( newValue.lastIndexOf( "." ) != newValue.length() - 1 )
                   {
                   // With no period at all the whole value is this field, so "256" fails here.
                   String lastField = newValue.substring( newValue.lastIndexOf( "." ) + 1 );
                     // see if it has a valid number after the last
                     // period
                   int value = lastField.length() <= 3 ? new Integer( lastField ).intValue() : -1;
                   isValid = ( value >= 0 && value <= 255 ) && lastField.length() <= 3;
                   // A complete check also needs all four fields, so "10.0.1" fails with the
                   // incomplete message.
                   if ( checkComplete && numPeriods < 3 )
                    {
                    isValid = false;
                    errorMessage += SGFunctions.getTranslatedString( "TCPIP_INCOMPLETE" );
                    }
                   }
                 else // was not a completed entry
                  {
                  if ( checkComplete )
                    {
                    isValid = false;
                    errorMessage += SGFunctions.getTranslatedString( "TCPIP_INCOMPLETE" );
                    }
                  }
                 }
               }
             else
              {
              isValid = false;
              errorMessage += SGFunctions.getTranslatedString( "TCPIP_TWOPERIODS" );
              }
             }
           else
            {
            isValid = false;
            errorMessage += SGFunctions.getTranslatedString( "TCPIP_PERIODASFIRST" );
            }
           }
         else
          {
          isValid = false;
          errorMessage += SGFunctions.getTranslatedString( "TCPIP_FOURPERIODS" );
          }
       }
       else
        {
        // The message's {1} is replaced by the offending character.
        errorMessage += SGFunctions.strChange( SGFunctions.getTranslatedString( "INVALIDCHAR" ),
                                               "{1}",
                                               newValue.substring( badIndex, badIndex + 1 ) );
        }
     }

   if ( isValid )
    {
    setErrorMessage( "" );
    }
   else
    {
    setErrorMessage( errorMessage );
    }

   return isValid;
   }

}
