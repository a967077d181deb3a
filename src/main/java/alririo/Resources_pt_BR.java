package alririo;

import java.util.ListResourceBundle;

/** 
 * <p>Mensagens no idioma Portugu&#234;s (Brasil).</p> 
 */
 
public class Resources_pt_BR extends ListResourceBundle 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";
  

  /** 
   * Los pares de clave y texto de este paquete de recursos.
   */
  static final Object[][] contents = 
  {
    { "DRIVER_BANNER", "IBM TaskGuide - vers\u00e3o" },
    { "COPYRIGHT", " Copyright (C) 1996-1999 IBM Corporation." },
    
    /** El botón "Ayuda". */
    { "HELP", "Aux\u00edlio" },

    /** El botón "Deshacer". */
    { "UNDO", "Desfazer" },

    /** El botón "Adicional". */
    { "EXTRA", "Extra" },
 
    /** El botón "Cancelar". */
    { "CANCEL", "Cancelar" },

    /** The "Finish" button. */
    { "FINISH", "Terminar" },

    /** Accept an action. */
    { "OK", "OK" },

    /** Affirmative response to a question. */
    { "YES", "Sim" },

    /** Negative response to a question. */
    { "NO", "N\u00e3o" },

    /** Add an item. */
    { "ADD", "Incluir" },

    /** Edit an item. */
    { "EDIT", "Editar" },

    /** Delete an item. */
    { "DELETE", "Eliminar" },

    /** The "<  Back" button. */
    { "BACK", "<  Voltar" },

    /** The "Next  >" button. */
    { "NEXT", "Avan\u00e7ar  >" },

    /** Title of the error dialog. */
    { "ALRIRIO_ERROR", "Erro do TaskGuide" },

    /**
     * Este aparece cuándo la marcación de TaskGuide no reconoce una marca.<br>
     * En {1}, se puede ver el nombre de la etiqueta.
     */
    { "UNKNOWN_TAG", "Marca\u00e7\u00e3o desconhecida: <{1}>" },

    /** Este es el título cuando un valor de datos no está admitido. */
    { "INVALIDDATA_TITLE", "Erro de Valor Inv\u00e1lido" },

    /* 
     * This the message shown when invalid data is entered.  A button label
     * is shown in {1}.
     */
    { "INVALIDDATA", "Voc\u00ea digitou um ou mais valores inv\u00e1lidos. \n\nD\u00ea um clique sobre o bot\u00e3o \"{1}\" para obter mais informa\u00e7\u00f5es." },

    /** Shown when a panel cannot be found. */
    { "PANEL_NOT_FOUND", "Painel n\u00e3o encontrado:" },

    /**
     * Shown when an item with the same key value already exists.
     * The key value is inserted in {1}, the key fields in {2}. 
     */
    { "DUPLICATEKEY", "J\u00e1 existe um item com o valor da tecla \"{1}\".\n\nCertifique-se de que os dados no(s) seguinte(s) campo(s) chave(s) s\u00e3o exclusivos:\n  {2}" },

    /**
     * Begins with two newlines.  {1} is replaced with the character
     * of invalid input. 
     */
    { "INVALIDCHAR", "\n\nVoc\u00ea digitou um caractere inv\u00e1lido (\"{1}\")." },
    
    /** Una descripción general de una dirección TCP/IP. */
    { "TCPIP_GENERAL", "Um endere\u00e7o TCP/IP deve estar no formato \"x.x.x.x\", onde x \u00e9 um n\u00famero de 0 a 255." },

    /** Un comentario el uso incidental de la validación de TCP/IP. */
    { "TCPIP_INCOMPLETE", "\n\nVoc\u00ea digitou um endere\u00e7o incompleto." },

    /** Another incidental comment of TCP/IP validation. */
    { "TCPIP_TWOPERIODS", "\n\nVoc\u00ea digitou dois pontos em uma linha." },

    /** Un comentario incidental de la validación de TCP/IP. */
    { "TCPIP_PERIODASFIRST", "\n\nVoc\u00ea digitou um ponto como o primeiro caractere." },

    /** A final incidental comment of TCP/IP validation. */
    { "TCPIP_FOURPERIODS", "\n\nVoc\u00ea digitou mais de tr\u00eas pontos." },

    /** Una descripción general de un nombre SNA. */
    { "SNA_GENERAL", "Um nome SNA pode conter os caracteres \"A-Z\", \"0-9\", \"@\", \"#\" e \"$\".  O primeiro caractere n\u00e3o pode ser um n\u00famero e o nome deve ter 8 caracteres ou menos de comprimento." },

    /** Una comentario incidental de la validación de nombre SNA. */
    { "SNA_NUMBERASFIRST", "\n\nVoc\u00ea digitou um n\u00famero como o primeiro caractere." },

    /** Una comentario incidental de la validación de nombre SNA. */
    { "SNA_TOOLONG", "\n\nVoc\u00ea digitou um nome maior do que oito caracteres." },
    
    /** Incidental comment when an integer is out of range. */
    { "OUT_OF_RANGE", "\n\nO valor digitado est\u00e1 fora da faixa. O n\u00famero deve estar entre {1} e {2}." },
    
    /** Descripción general de los números enteros. */
    { "INT_GENERAL", "Um n\u00famero inteiro pode conter os d\u00edgitos \"0-9\"." },
    
    /** Descripción general de los números de coma flotante. */
    { "FLOAT_GENERAL", "Um n\u00famero de v\u00edrgula flutuante pode conter os d\u00edgitos \"0-9\" e os caracteres \".\", \"+\" e \"-\"." },
    
    /** Descripción general de los números hexadecimales. */
    { "HEX_GENERAL", "Um n\u00famero hexadecimal pode conter os caracteres \"0-9\" e \"A-F\"." },
    
    /** Descripción general de los números binarios. */
    { "BINARY_GENERAL", "Um n\u00famero bin\u00e1rio pode conter os d\u00edgitos \"0\" e \"1\"." },
    
    /** Descripción general de un valor alfabético. */
    { "ALPHA_GENERAL", "Um valor alfab\u00e9tico pode conter os caracteres \"A-Z\"." },
    
    /** Descripción general de un valor alfanumérico. */
    { "ALPHANUM_GENERAL", "Um valor alfanum\u00e9rico pode conter os caracteres \"A-Z\" e \"0-9\"." },
    
    /** Descripción general de los números de teléfono. */
    { "PHONENUM_GENERAL", "Um n\u00famero de telefone pode conter os caracteres \"0123456789-.)(\"." },
    
    /** Confirmación para una acción. */
    { "CONFIRM_CANCEL", "Tem certeza de que deseja cancelar?" },

    /** 
     * Asks whether incomplete data entered earlier should be used.
     */
    { "OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },

    /** 
     * This the title text of the help frame.  
     * {1} is replaced with the name of what the help is about. 
     */ 
    { "HELP_TITLE", "Aux\u00edlio para \"{1}\"" },

    /** 
     * The bullet that precedes an item in a list of choices.
     */
    { "BULLET", "*" },

    /** A button to bring up the file choice dialog. */
    { "BROWSE", "Navegar..." },

    /** Prompt to choose a file name. */
    { "CHOOSE_FILENAME", "Selecionar um nome de arquivo." },

    /** Error for an invalid editlist field. */
    { "ERROR_EDITLIST", "Erro: Campo inv\u00e1lido." },

    /** An invalid field in an editlist.  The field is in {1}, the editlist in {2}. */
    { "ERROR_EDITLIST_FIELD", "\"{1}\" n\u00e3o \u00e9 um campo v\u00e1lido em \"{2}\" editlist." },

    /** The default panel title. */
    { "DEFAULT_PANEL_TITLE", "T\u00edtulo do Painel" },

    /** The message in the default panel if a script file was not found.  The file is {1}. */
    { "DEFAULT_PANEL_TEXT", "O arquivo script TaskGuide, {1}, n\u00e3o foi encontrado ou n\u00e3o p\u00f4de ser aberto." },

    /** The title in the default panel if no script file has been opened. */
    { "TITLE_PANEL_DEFAULT_TEXT", "Erro: script TaskGuide n\u00e3o foi aberto." },

    /** If there were no panels found, this tells you the file.  The panel file is {1}. */
    { "NO_PANELS_FOUND", "O arquivo script TaskGuide, {1}, n\u00e3o continha nenhum painel." },

    /** This is the title text of the error about no panels available. */
    { "TITLE_NO_PANELS_FOUND", "Erro: Nenhum painel encontrado." },

    /** Heading of the usage text. */
    { "USAGE", "Utiliza\u00e7\u00e3o do IBM TaskGuide:" },

    /** The usage for the command. */
    { "INVOKE", "[caminho]nome-do-arquivo [nome-do-painel]" },
    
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
