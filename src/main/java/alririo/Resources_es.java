/*
 * Supplies the Spanish user-interface text as a ListResourceBundle: one static table of key/value
 * pairs that java.util.ResourceBundle reads through getContents and then serves by key. The
 * Finnish and French bundles use the same keys in the same order, so code that asks for a key gets
 * the text for whichever locale ResourceBundle.getBundle resolves. The class keeps no state apart
 * from this constant table.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * The _es suffix makes ResourceBundle.getBundle choose this class for Spanish locales under the
 * base name alririo.Resources. A key missing here is then looked up in the parent bundle for that
 * base name, if one exists.
 */
public class Resources_es extends ListResourceBundle
{
    /**
     * This is a compile-time constant, so the Java compiler copies its value into each class that
     * reads it. ResourceBundle lookups never see this field, and its text differs from the bundle
     * entry of the same name below.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd. 1997-1999.  All rights reserved.\n\n";

    /**
     * Each row pairs one key with its text, and getString finds the text by exact key. Values hold
     * placeholders {1} and {2} that the reading code must replace, and an &accel; marker inside
     * labels such as HELP and ADD. Octal escapes like \363 stand for characters from 0 to 255.
     * Entries that start with two newlines begin with a blank line, so they read as a separate
     * paragraph when joined after other text. The last row maps the empty key to an empty value.
     */
    static final Object[][] contents={
            {"DRIVER_BANNER","Acme TaskGuide - versi\363n"},
            {"COPYRIGHT"," Copyright (C) 1996-1999 Acme Software Ltd."},
	    {"HELP", "A&accel;yuda"},
            {"UNDO", "&accel;Deshacer"},
            {"EXTRA","Extra"},
            {"CANCEL", "&accel;Cancelar"},
            {"FINISH", "&accel;Finalizar"},
            {"OK", "Aceptar"},
            {"YES", "S\355"},
            {"NO", "No"},
            {"ADD", "A\361adi&accel;r"},
            {"EDIT", "Edi&accel;tar"},
            {"DELETE", "Su&accel;primir"},
            {"BACK", "<  &accel;Anterior"},
            {"NEXT", "&accel;Siguiente  >"},
	    {"ALRIRIO_ERROR", "Error de TaskGuide"},
            {"UNKNOWN_TAG", "Identificador desconocido: <{1}>"},
            {"INVALIDDATA_TITLE", "Error por valor no v\341lido"},
            {"INVALIDDATA", "Ha entrado uno o m\341s valores que no son v\341lidos. \n\nPulse el bot\363n \"{1}\" para obtener m\341s informaci\363n."},
            {"PANEL_NOT_FOUND", "Panel no encontrado:"},
            {"DUPLICATEKEY", "Ya existe un elemento con el valor clave \"{1}\".\n\nAseg\372rese de que los datos del campo o campos de clave siguientes sea \372nico:\n  {2}"},
            {"INVALIDCHAR", "\n\nHa entrado un car\341cter que no es v\341lido (\"{1}\")."},
            {"TCPIP_GENERAL", "Una direcci\363n TCP/IP debe tener el formato \"x.x.x.x\", siendo x n\372meros del 0 al 255."},
            {"TCPIP_INCOMPLETE", "\n\nHa entrado una direcci\363n incompleta."},
            {"TCPIP_TWOPERIODS", "\n\nHa entrado dos puntos en una fila."},
            {"TCPIP_PERIODASFIRST", "\n\nHa entrado un punto como primer car\341cter."},
            {"TCPIP_FOURPERIODS", "\n\nHa entrado m\341s de tres puntos."},
            {"SNA_GENERAL", "Un nombre SNA puede contener los caracteres \"A-Z\", \"0-9\", \"@\", \"#\" y \"$\".  El primer car\341cter no puede ser un n\372mero y el nombre debe tener como m\341ximo 8 caracteres de longitud."},
            {"SNA_NUMBERASFIRST", "\n\nHa entrada un n\372mero como primer car\341cter."},
            {"SNA_TOOLONG", "\n\nHa entrada un nombre que tiene m\341s de ocho caracteres."},
            {"OUT_OF_RANGE", "\n\nEl valor que ha escrito est\341 fuera del rango. El n\372mero debe estar entre {1} y {2}."},
            {"INT_GENERAL", "Un n\372mero entero puede contener los d\355gitos \"0-9\"."},
            {"FLOAT_GENERAL", "Un punto de coma flotante puede contener los d\355gitos \"0-9\" y los caracteres \".\", \"+\" y \"-\"."},
            {"HEX_GENERAL", "Un n\372mero hexadecimal puede contener los caracteres \"0-9\" y \"A-F\"."},
            {"BINARY_GENERAL", "Un n\372mero binario puede contener los d\355gitos \"0\" y \"1\"."},
            {"ALPHA_GENERAL", "Un valor alfab\351tico puede contener los caracteres \"A-Z\"."},
            {"ALPHANUM_GENERAL", "Un valor alfanum\351rico puede contener los caracteres \"A-Z\" y \"0-9\"."},
            {"PHONENUM_GENERAL", "Un n\372mero de tel\351fono puede contener los caracteres \"0123456789-.)(\"."},
            {"CONFIRM_CANCEL", "\277Est\341 seguro de que desea cancelar?"},
            {"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
            {"HELP_TITLE", "Ayuda para \"{1}\""},
            {"BULLET", "*"},
            {"BROWSE", "E&accel;xaminar..."},
            {"CHOOSE_FILENAME", "Seleccione un nombre de archivo."},
            {"ERROR_EDITLIST", "Error: el campo no es v\341lido."},
            {"ERROR_EDITLIST_FIELD", "\"{1}\" no es un campo v\341lido en la lista de edici\363n \"{2}\"."},
            {"DEFAULT_PANEL_TITLE","T\355tulo del panel"},
            {"DEFAULT_PANEL_TEXT", "El archivo de script de TaskGuide, {1}, no se ha encontrado o no ha podido abrirse."},
            {"TITLE_PANEL_DEFAULT_TEXT", "Error: el archivo de script de TaskGuide no se ha abierto."},
            {"NO_PANELS_FOUND", "El archivo de script de TaskGuide, {1}, no contiene ning\372n panel."},
            {"TITLE_NO_PANELS_FOUND", "Error: no se ha encontrado ning\372n panel."},
            {"USAGE","Utilizaci\363n de Acme TaskGuide:"},
            {"INVOKE","[v\355a_de_acceso]nombarch [nombpanel]"},
            {"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
	    {"",""}
  };

  /**
   * ListResourceBundle calls this when the bundle first needs its lookup table and copies the
   * pairs into that table. Changing the array after that point does not alter lookups on a bundle
   * already loaded.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so every instance of this
    // class reads the same rows.
    return(contents);
  }
}
