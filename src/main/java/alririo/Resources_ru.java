package alririo;

import java.util.ListResourceBundle;

/** 
 * <p>Сообщения на русском языке.</p> 
 */
 
public class Resources_ru extends ListResourceBundle 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";
  

  /** 
   * Los pares de clave y texto de este paquete de recursos.
   */
  static final Object[][] contents = 
  {
    { "DRIVER_BANNER", "IBM TaskGuide - \u0432\u0435\u0440\u0441\u0438\u044f" },
    { "COPYRIGHT", " Copyright (C) 1996-1999 IBM Corporation." },
    
    /** El botón "Ayuda". */
    { "HELP", "\u0421\u043f\u0440\u0430\u0432\u043a\u0430(&accel;H)" },

    /** El botón "Deshacer". */
    { "UNDO", "\u041e\u0442\u043a\u0430\u0442(&accel;U)" },

    /** El botón "Adicional". */
    { "EXTRA", "\u0414\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435" },
 
    /** El botón "Cancelar". */
    { "CANCEL", "\u041e\u0442\u043c\u0435\u043d\u0430(&accel;C)" },

    /** The "Finish" button. */
    { "FINISH", "\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c(&accel;F)" },

    /** Accept an action. */
    { "OK", "OK" },

    /** Affirmative response to a question. */
    { "YES", "\u0414\u0430" },

    /** Negative response to a question. */
    { "NO", "\u041d\u0435\u0442" },

    /** Add an item. */
    { "ADD", "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c(&accel;A)" },

    /** Edit an item. */
    { "EDIT", "\u041f\u0440\u0430\u0432\u043a\u0430(&accel;E)" },

    /** Delete an item. */
    { "DELETE", "\u0423\u0434\u0430\u043b\u0438\u0442\u044c(&accel;D)" },

    /** This button is "<  Back" with mnemonic of B. */
    { "BACK", "<  \u041d\u0430\u0437\u0430\u0434(&accel;B)" },

    /** This button is "Next  >" with mnemonic of N. */
    { "NEXT", "\u0414\u0430\u043b\u0435\u0435(&accel;N)  >" },

    /** Title of the error dialog. */
    { "ALRIRIO_ERROR", "\u041e\u0448\u0438\u0431\u043a\u0430 TaskGuide" },

    /**
     * Este aparece cuándo la marcación de TaskGuide no reconoce una marca.<br>
     * En {1}, se puede ver el nombre de la etiqueta.
     */
    { "UNKNOWN_TAG", "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043c\u0435\u0442\u043a\u0430: <{1}>" },

    /** Este es el título cuando un valor de datos no está admitido. */
    { "INVALIDDATA_TITLE", "\u041e\u0448\u0438\u0431\u043a\u0430: \u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435" },

    /* 
     * This the message shown when invalid data is entered.
     */
    { "INVALIDDATA", "\u041e\u0434\u043d\u043e \u0438\u043b\u0438 \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0438\u0437 \u0432\u0432\u0435\u0434\u0435\u043d\u043d\u044b\u0445 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 \u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e. \n\n\u0427\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0431\u043e\u043b\u0435\u0435 \u043f\u043e\u0434\u0440\u043e\u0431\u043d\u044b\u0435 \u0441\u0432\u0435\u0434\u0435\u043d\u0438\u044f, \u0449\u0435\u043b\u043a\u043d\u0438\u0442\u0435 \u043f\u043e \u043a\u043d\u043e\u043f\u043a\u0435 \u0441 \u0432\u043e\u043f\u0440\u043e\u0441\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u043c \u0437\u043d\u0430\u043a\u043e\u043c." },

    /** Shown when a panel cannot be found. */
    { "PANEL_NOT_FOUND", "\u041f\u0430\u043d\u0435\u043b\u044c \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u0430:" },

    /**
     * Shown when an item with the same key value already exists.
     * The key value is inserted in {1}, the key fields in {2}. 
     */
    { "DUPLICATEKEY", "\u041f\u0443\u043d\u043a\u0442 \u0441\u043e \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435\u043c \u043a\u043b\u044e\u0447\u0430 \"{1}\" \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442.\n\n\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0443\u043d\u0438\u043a\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0445 \u0432 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0445 \u043a\u043b\u044e\u0447\u0435\u0432\u044b\u0445 \u043f\u043e\u043b\u044f\u0445:\n  {2}" },

    /**
     * Begins with two newlines.  {1} is replaced with the character
     * of invalid input. 
     */
    { "INVALIDCHAR", "\n\n\u0412\u0432\u0435\u0434\u0435\u043d\u043d\u044b\u0439 \u0441\u0438\u043c\u0432\u043e\u043b (\"{1}\") \u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c." },
    
    /** Una descripción general de una dirección TCP/IP. */
    { "TCPIP_GENERAL", "\u0410\u0434\u0440\u0435\u0441 TCP/IP \u0432\u0432\u043e\u0434\u0438\u0442\u0441\u044f \u0432 \u0444\u043e\u0440\u043c\u0430\u0442\u0435 \"x.x.x.x\", \u0433\u0434\u0435 x - \u0447\u0438\u0441\u043b\u0430 \u043e\u0442 0 \u0434\u043e 255." },

    /** Un comentario el uso incidental de la validación de TCP/IP. */
    { "TCPIP_INCOMPLETE", "\n\n\u0412\u0432\u0435\u0434\u0435\u043d \u043d\u0435\u043f\u043e\u043b\u043d\u044b\u0439 \u0430\u0434\u0440\u0435\u0441." },

    /** Another incidental comment of TCP/IP validation. */
    { "TCPIP_TWOPERIODS", "\n\n\u0412\u0432\u0435\u0434\u0435\u043d\u044b \u0434\u0432\u0435 \u0442\u043e\u0447\u043a\u0438 \u043f\u043e\u0434\u0440\u044f\u0434." },

    /** Un comentario incidental de la validación de TCP/IP. */
    { "TCPIP_PERIODASFIRST", "\n\n\u041d\u0430 \u043c\u0435\u0441\u0442\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0441\u0438\u043c\u0432\u043e\u043b\u0430 \u0432\u0432\u0435\u0434\u0435\u043d\u0430 \u0442\u043e\u0447\u043a\u0430." },

    /** A final incidental comment of TCP/IP validation. */
    { "TCPIP_FOURPERIODS", "\n\n\u0412\u0432\u0435\u0434\u0435\u043d\u044b \u0431\u043e\u043b\u044c\u0448\u0435 \u0442\u0440\u0435\u0445 \u0442\u043e\u0447\u0435\u043a." },

    /** Una descripción general de un nombre SNA. */
    { "SNA_GENERAL", "\u0418\u043c\u044f SNA \u043c\u043e\u0436\u0435\u0442 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0441\u0438\u043c\u0432\u043e\u043b\u044b \"A-Z\", \"0-9\", \"@\", \"#\" \u0438 \"$\". \u041f\u0435\u0440\u0432\u044b\u0439 \u0441\u0438\u043c\u0432\u043e\u043b \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u0446\u0438\u0444\u0440\u043e\u0439, \u0438 \u0434\u043b\u0438\u043d\u0430 \u0438\u043c\u0435\u043d\u0438 \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u0431\u043e\u043b\u044c\u0448\u0435 8 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432." },

    /** Una comentario incidental de la validación de nombre SNA. */
    { "SNA_NUMBERASFIRST", "\n\n\u0412 \u043a\u0430\u0447\u0435\u0441\u0442\u0432\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0441\u0438\u043c\u0432\u043e\u043b\u0430 \u0432\u0432\u0435\u0434\u0435\u043d\u0430 \u0446\u0438\u0444\u0440\u0430." },

    /** Una comentario incidental de la validación de nombre SNA. */
    { "SNA_TOOLONG", "\n\n\u0412\u0432\u0435\u0434\u0435\u043d\u043d\u043e\u0435 \u0438\u043c\u044f \u0434\u043b\u0438\u043d\u043d\u0435\u0435 8 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432." },
    
    /** Incidental comment when an integer is out of range. */
    { "OUT_OF_RANGE", "\n\n\u0412\u0432\u0435\u0434\u0435\u043d\u043d\u043e\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432\u044b\u0445\u043e\u0434\u0438\u0442 \u0437\u0430 \u0440\u0430\u043c\u043a\u0438 \u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0445. \u0427\u0438\u0441\u043b\u043e \u0434\u043e\u043b\u0436\u043d\u043e \u0431\u044b\u0442\u044c \u043e\u0442 {1} \u0434\u043e {2}." },
    
    /** Descripción general de los números enteros. */
    { "INT_GENERAL", "\u0426\u0435\u043b\u043e\u0435 \u0447\u0438\u0441\u043b\u043e \u043c\u043e\u0436\u0435\u0442 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0446\u0438\u0444\u0440\u044b \"0-9\"." },
    
    /** Descripción general de los números de coma flotante. */
    { "FLOAT_GENERAL", "\u0427\u0438\u0441\u043b\u043e \u0441 \u043f\u043b\u0430\u0432\u0430\u044e\u0449\u0435\u0439 \u0442\u043e\u0447\u043a\u043e\u0439 \u043c\u043e\u0436\u0435\u0442 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0446\u0438\u0444\u0440\u044b \"0-9\" \u0438 \u0441\u0438\u043c\u0432\u043e\u043b\u044b \".\", \"+\", \"-\" \u0438 \"e\"." },
    
    /** Descripción general de los números hexadecimales. */
    { "HEX_GENERAL", "\u0428\u0435\u0441\u0442\u043d\u0430\u0434\u0446\u0430\u0442\u0435\u0440\u0438\u0447\u043d\u043e\u0435 \u0447\u0438\u0441\u043b\u043e \u043c\u043e\u0436\u0435\u0442 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0441\u0438\u043c\u0432\u043e\u043b\u044b \"0-9\" \u0438 \"A-F\"." },
    
    /** Descripción general de los números binarios. */
    { "BINARY_GENERAL", "\u0414\u0432\u043e\u0438\u0447\u043d\u043e\u0435 \u0447\u0438\u0441\u043b\u043e \u043c\u043e\u0436\u0435\u0442 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0446\u0438\u0444\u0440\u044b \"0\" \u0438 \"1\"." },
    
    /** Descripción general de un valor alfabético. */
    { "ALPHA_GENERAL", "\u0421\u0438\u043c\u0432\u043e\u043b\u044c\u043d\u0430\u044f \u0432\u0435\u043b\u0438\u0447\u0438\u043d\u0430 \u043c\u043e\u0436\u0435\u0442 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0441\u0438\u043c\u0432\u043e\u043b\u044b \"A-Z\"." },
    
    /** Descripción general de un valor alfanumérico. */
    { "ALPHANUM_GENERAL", "\u0410\u043b\u0444\u0430\u0432\u0438\u0442\u043d\u043e-\u0446\u0438\u0444\u0440\u043e\u0432\u0430\u044f \u0432\u0435\u043b\u0438\u0447\u0438\u043d\u0430 \u043c\u043e\u0436\u0435\u0442 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0441\u0438\u043c\u0432\u043e\u043b\u044b \"A-Z\" \u0438 \"0-9\"." },
    
    /** Descripción general de los números de teléfono. */
    { "PHONENUM_GENERAL", "\u041d\u043e\u043c\u0435\u0440 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u043c\u043e\u0436\u0435\u0442 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0441\u0438\u043c\u0432\u043e\u043b\u044b \"0123456789-.)(\"." },
    
    /** Confirmación para una acción. */
    { "CONFIRM_CANCEL", "\u0412\u044b \u0443\u0432\u0435\u0440\u0435\u043d\u044b, \u0447\u0442\u043e \u0445\u043e\u0442\u0438\u0442\u0435 \u043e\u0442\u043c\u0435\u043d\u0438\u0442\u044c?" },

    /** 
     * Asks whether incomplete data entered earlier should be used.
     */
    { "OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },

    /** 
     * This the title text of the help frame.  
     * {1} is replaced with the name of what the help is about. 
     */ 
    { "HELP_TITLE", "\u0421\u043f\u0440\u0430\u0432\u043a\u0430 \u0434\u043b\u044f \"{1}\"" },

    /** 
     * The bullet that precedes an item in a list of choices.
     */
    { "BULLET", "*" },

    /** A button to bring up the file choice dialog. */
    { "BROWSE", "\u041e\u0431\u0437\u043e\u0440(&accel;R)..." },

    /** Prompt to choose a file name. */
    { "CHOOSE_FILENAME", "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0438\u043c\u044f \u0444\u0430\u0439\u043b\u0430" },

    /** Error for an invalid editlist field. */
    { "ERROR_EDITLIST", "\u041e\u0448\u0438\u0431\u043a\u0430: \u041d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e\u0435 \u043f\u043e\u043b\u0435." },

    /** An invalid field in an editlist.  The field is in {1}, the editlist in {2}. */
    { "ERROR_EDITLIST_FIELD", "\"{1}\" - \u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e\u0435 \u043f\u043e\u043b\u0435 \u0432 \u0441\u043f\u0438\u0441\u043a\u0435 \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \"{2}\"." },

    /** The default panel title. */
    { "DEFAULT_PANEL_TITLE", "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a \u043f\u0430\u043d\u0435\u043b\u0438" },

    /** The message in the default panel if a script file was not found.  The file is {1}. */
    { "DEFAULT_PANEL_TEXT", "\u0424\u0430\u0439\u043b \u0441\u0446\u0435\u043d\u0430\u0440\u0438\u044f TaskGuide, {1}, \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u0438\u043b\u0438 \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u043e\u0442\u043a\u0440\u044b\u0442." },

    /** The title in the default panel if no script file has been opened. */
    { "TITLE_PANEL_DEFAULT_TEXT", "\u041e\u0448\u0438\u0431\u043a\u0430: \u0441\u0446\u0435\u043d\u0430\u0440\u0438\u0439 TaskGuide \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u0442." },

    /** If there were no panels found, this tells you the file.  The panel file is {1}. */
    { "NO_PANELS_FOUND", "\u0424\u0430\u0439\u043b \u0441\u0446\u0435\u043d\u0430\u0440\u0438\u044f TaskGuide, {1}, \u043d\u0435 \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u0442 \u043d\u0438 \u043e\u0434\u043d\u043e\u0439 \u043f\u0430\u043d\u0435\u043b\u0438." },

    /** This is the title text of the error about no panels available. */
    { "TITLE_NO_PANELS_FOUND", "\u041e\u0448\u0438\u0431\u043a\u0430: \u041f\u0430\u043d\u0435\u043b\u0438 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u044b." },

    /** Heading of the usage text. */
    { "USAGE", "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u0435 IBM TaskGuide:" },

    /** The usage for the command. */
    { "INVOKE", "[\u043f\u0443\u0442\u044c]\u0438\u043c\u044f_\u0444\u0430\u0439\u043b\u0430 [\u0438\u043c\u044f_\u043f\u0430\u043d\u0435\u043b\u0438]" },
    
    /** The uppercase alphabet. */
    { "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },    
    
    { "", "" }
  };
  
  
  /** 
   * Esto regresa los contenidos del paquete de recursos.
   * @return Los contenidos del paquete. 
   */
  public Object[][] getContents() { return contents; }
}
