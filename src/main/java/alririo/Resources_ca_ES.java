/*
 * Catalan (Spain) string table for the alririo package, chosen by ResourceBundle.getBundle for the
 * ca_ES locale ahead of the default Resources bundle. It mirrors the default table key for key. A
 * key missing here would be looked up further along the parent chain, ending at Resources, so the
 * program would show English text for that key.
 */
package alririo;

import java.util.ListResourceBundle;

public class Resources_ca_ES extends ListResourceBundle
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";

  /**
   * Only the texts are translated; the keys must match the default table exactly, because lookup
   * is by key. The &accel; token moves to the letter used in the Catalan word, for example inside
   * Afe&accel;gir and Edi&accel;tar. The {1} and {2} placeholders stay where the default table has
   * them, except that INVALIDDATA here refers to the "?" sign rather than a {1} placeholder.
   * ALPHABET keeps the same A to Z letters.
   */
  static final Object[][] contents =
  {
    // Global strings
    { "DRIVER_BANNER", "IBM TaskGuide - version" },
    { "COPYRIGHT", " Copyright (C) 1996-1999 IBM Corporation." },

    // Command buttons
    { "HELP", "&accel;Ajuda" },
    { "UNDO", "&accel;Desfer" },
    { "EXTRA", "Extra" },
    { "CANCEL", "&accel;Sortir" },
    { "FINISH", "&accel;Finalitzar" },
    { "OK", "D'acord" },
    { "YES", "Sí" },
    { "NO", "No" },
    { "ADD", "Afe&accel;gir" },
    { "EDIT", "Edi&accel;tar" },
    { "DELETE", "Su&accel;primir" },
    { "BACK", "< E&accel;nrere" },
    { "NEXT", "&accel;Endavant > " },

    // General error messages
    { "ALRIRIO_ERROR", "Error de la TaskGuide" },
    { "UNKNOWN_TAG", "Indicador desconegut: <{1}>" },
    { "INVALIDDATA_TITLE", "Error per valor no vàlid" },
    { "INVALIDDATA", "Heu especificat valors no vàlids. \n\nPremeu el signe \"?\" per veure més informació." },
    { "PANEL_NOT_FOUND", "Panell no trobat:" },
    { "DUPLICATEKEY", "Ja hi ha un element que té el valor clau \"{1}\".\n\nAssegureu-vos que les dades dels següents camps clau siguin vàlides:\n  {2}" },
    { "INVALIDCHAR", "\n\nHeu especificat un caràcter no vàlid (\"{1}\")." },

    // TCP/IP
    { "TCPIP_GENERAL", "Les adreces TCP/IP han de tenir el format \"x.x.x.x\", on les x són números del 0 al 255." },
    { "TCPIP_INCOMPLETE", "\n\nHeu especificat una adreça incompleta." },
    { "TCPIP_TWOPERIODS", "\n\nHeu especificat dos punts seguits." },
    { "TCPIP_PERIODASFIRST", "\n\nEl primer caràcter que heu especificat és un punt." },
    { "TCPIP_FOURPERIODS", "\n\nHeu especificat més de tres punts." },

    // SNA Luname
    { "SNA_GENERAL", "Un nom SNA pot incloure els caràcters \"A-Z\", \"0-9\", \"@\", \"#\", i \"$\". El primer caràcters no pot ser cap número i el nom no pot tenir més de 8 caràcters." },
    { "SNA_NUMBERASFIRST", "\n\nEl primer caràcter que heu especificat és un número." },
    { "SNA_TOOLONG", "\n\nHeu especificat un nom que té més de vuit caràcters." },

    // Default content panel strings
    { "OUT_OF_RANGE", "\n\nEl valor que heu especificat està fora d'abast. Ha d'oscil·lar entre {1} i {2}." },
    { "INT_GENERAL", "Un enter pot estar format pels dígits \"0-9\"." },
    { "FLOAT_GENERAL", "Un número de coma flotant pot estar format pels dígits \"0-9\" i els caràcters \".\", \"+\", i \"-\"." },
    { "HEX_GENERAL", "Un número hexadecimal pot estar format pels caràcters \"0-9\" i \"A-F\"." },
    { "BINARY_GENERAL", "Un número binari pot estar format pels dígits \"0\" i \"1\"." },
    { "ALPHA_GENERAL", "Un valor alfabètic pot estar format pels caràcters \"A-Z\"." },
    { "ALPHANUM_GENERAL", "Un valor alfanumèric pot estar format pels caràcters \"A-Z\" i \"0-9\"." },
    { "PHONENUM_GENERAL", "Un número de telèfon pot estar format pels caràcters \"0123456789-.)(\"." },

    { "CONFIRM_CANCEL", "De debò que voleu sortir?" },
    { "OLD_DATA_EXISTS", "Algunes dades que heu entrat abans són incompletes. Voleu utilitzar ara aquestes dades? (Si seleccioneu No, haureu de tornar a especificar un altre cop totes les dades.)" },
    { "HELP_TITLE", "Ajuda quant a \"{1}\"" },

    // Other stuff
    { "BULLET", "*" },
    { "BROWSE", "E&accel;xaminar..." },
    { "CHOOSE_FILENAME", "Trieu un nom de fitxer." },
    { "ERROR_EDITLIST", "Error: camp no vàlid." },
    { "ERROR_EDITLIST_FIELD", "\"{1}\" no és un camp vàlid a la llista d'edició \"{2}\"." },

    // Default strings used when the SG script couldn't be opened
    { "DEFAULT_PANEL_TITLE", "Títol del panell" },
    { "DEFAULT_PANEL_TEXT", "El fitxer d'script de la guia de tasques {1} no s'ha trobat o no s'ha pogut obrir." },
    { "TITLE_PANEL_DEFAULT_TEXT", "Error: l'script de la guia de tasques no s'ha obert." },
    { "NO_PANELS_FOUND", "El fitxer d'script de la guia de tasques {1} no conté cap panell." },
    { "TITLE_NO_PANELS_FOUND", "Error: no s'ha trobat cap panell." },

    // Stuff for the command-line usage panel
    { "USAGE", "Ús de la IBM TaskGuide:" },
    { "INVOKE", "[camí]nom_fitxer [nom_panell]" },

    { "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },

    // END OF MATERIAL TO LOCALIZE
    { "", "" }
  };

  /**
   * This works the same way as Resources.getContents: ListResourceBundle receives the shared
   * static array and builds its key lookup from it.
   */
  public Object [][] getContents() {
    return contents;
  }
}
