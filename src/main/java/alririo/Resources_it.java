/*
 * Supplies the Italian text of the TaskGuide user interface as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for an Italian locale through the _it suffix on its name. Its single
 * table maps the same keys as the Hungarian table to Italian labels, titles and validation
 * messages. ResourceBundle reads the table through getContents and then answers getString calls
 * from it.
 */
package alririo;

import java.util.ListResourceBundle;

//--------------------------------------------------------
// Italian resource strings, looked up by key.
//--------------------------------------------------------
public class Resources_it extends ListResourceBundle
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Corp. 1997-1999.  All rights reserved.\n\n";

    /**
     * Rows are key/value pairs, and each value is a String. Messages with {1} and {2} expect two
     * substituted values, for example the lower and upper bounds in OUT_OF_RANGE. The leading
     * "\n\n" on INVALIDCHAR, the TCPIP_ detail texts, the SNA_ detail texts and OUT_OF_RANGE
     * separates them from any text placed before them. When adding a key, add it to every locale
     * table with the same spelling, because lookups match keys exactly.
     */
    static final Object[][] contents =
    {
        ///////////////////// Standard Controls /////////////////////// 

        { "DRIVER_BANNER", "Acme TaskGuide - Versione" },     
		{ "COPYRIGHT", " Copyright (C) 1996-1999 Acme Corporation." },
        { "HELP", "&accel;Guida" },
        { "UNDO", "&accel;Regredire" },
        { "EXTRA", "Extra" },
        { "CANCEL", "A&accel;nnullo" },
        { "FINISH", "&accel;Fine" },
        { "OK", "OK" },
        { "YES", "S\u00ec" },
        { "NO", "No" },
        { "ADD", "Aggi&accel;ungi" },
        { "EDIT", "&accel;Modifica" },
        { "DELETE", "&accel;Elimina" },
        { "BACK", "<  &accel;Indietro" },
        { "NEXT", "&accel;Avanti  >" },

        ///////////////////// Messages (titles) /////////////////////// 

        { "ALRIRIO_ERROR", "Errore TaskGuide" },
        { "UNKNOWN_TAG", "Tag sconosciuta: <{1}>" },
        { "INVALIDDATA_TITLE", "Errore per valore non valido" },
        { "INVALIDDATA", "Sono stati immessi uno o pi\u00f9 valori non validi. \n\nFare clic su \"{1}\" per ulteriori informazioni." },
        { "PANEL_NOT_FOUND", "Pannello non trovato:" },
        { "DUPLICATEKEY", "Esiste gi\u00e0 una voce con valore chiave \"{1}\".\n\nAssicurarsi che i dati contenuti nei seguenti campi siano univoci:\n  {2}" },
        

	///////////////////// TextField validator messages ///////////////////////
        { "INVALIDCHAR", "\n\nE' stato immesso un carattere non valido (\"{1}\")." },
        { "TCPIP_GENERAL", "L'indirizzo TCP/IP deve essere nel formato \"x.x.x.x\", dove x \u00e8 un numero compreso tra 0 e 255." },
        { "TCPIP_INCOMPLETE", "\n\nE' stato immesso un indirizzo incompleto." },
        { "TCPIP_TWOPERIODS", "\n\nNella riga sono stati immessi due punti." },
        { "TCPIP_PERIODASFIRST", "\n\nE' stato immesso un punto come primo carattere." },
        { "TCPIP_FOURPERIODS", "\n\nSono stati immessi pi\u00f9 di tre punti." },

        { "SNA_GENERAL", "Un nome SNA pu\u00f2 contenere i caratteri \"A-Z\", \"0-9\", \"@\", \"#\" e \"$\". Il primo carattere non pu\u00f2 essere un numero ed il nome pu\u00f2 avere una lunghezza massima di 8 caratteri." },
        { "SNA_NUMBERASFIRST", "\n\nE' stato immesso un numero come primo carattere." },
        { "SNA_TOOLONG", "\n\nE' stato immesso un nome pi\u00f9 lungo di otto caratteri." },

        { "OUT_OF_RANGE", "\n\nIl valore immesso non \u00e8 compreso nell'intervallo. Il numero deve essere compreso tra {1} e {2}." },
        { "INT_GENERAL", "Un numero intero pu\u00f2 contenere le cifre \"0-9\"." },
        { "FLOAT_GENERAL", "Un numero a virgola mobile pu\u00f2 contenere le cifre \"0-9\" e i caratteri \".\", \"+\" e \"-\"." },

        { "HEX_GENERAL", "Un numero esadecimale pu\u00f2 contenere i caratteri \"0-9\" e \"A-F\"." },
        { "BINARY_GENERAL", "Un numero binario pu\u00f2 contenere le cifre \"0\" e \"1\"." },
        { "ALPHA_GENERAL", "Un valore alfabetico pu\u00f2 contenere i caratteri \"A-Z\"." },
        { "ALPHANUM_GENERAL", "Un valore alfanumerico pu\u00f2 contenere i caratteri \"A-Z\" e \"0-9\"." },
        { "PHONENUM_GENERAL", "Un numero di telefono pu\u00f2 contenere i caratteri \"0123456789-.)(\"." },

	// Generic Text Messages:
        { "CONFIRM_CANCEL", "Si \u00e8 sicuri di voler annullare l'operazione?" },
        { "OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },


        //////////////////////// Titles //////////////////////////////// 
        { "HELP_TITLE", "Guida di \"{1}\"" },

        /////////////////// Miscellaneous control strings ////////////// 
        { "BULLET", "*" },
        { "BROWSE", "&accel;Sfoglia..." },
        { "CHOOSE_FILENAME", "Scegliere un nome file." },

        /////////////////// Error messages ///////////////////////////// 
        { "ERROR_EDITLIST", "Errore: Campo non valido." },
        { "ERROR_EDITLIST_FIELD", "\"{1}\" non \u00e8 un campo valido di editlist \"{2}\"." },

        /////////////////// Default controls ////////////////// 
        { "DEFAULT_PANEL_TITLE", "Titolo pannello" },
        { "DEFAULT_PANEL_TEXT", "Il file script TaskGuide {1} non \u00e8 stato trovato o non \u00e8 stato possibile aprirlo." },
        { "TITLE_PANEL_DEFAULT_TEXT", "Errore: Impossibile aprire il file script TaskGuide." },
        { "NO_PANELS_FOUND", "Il file script TaskGuide {1} non contiene alcun pannello." },
        { "TITLE_NO_PANELS_FOUND", "Errore: Non \u00e8 stato trovato alcun pannello." },

	/////////////////// Usage ////////////////// 
	{ "USAGE", "Uso di Acme TaskGuide:" },
	{ "INVOKE", "[percorso]nomefile [nomepannello]" },

	{ "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
	{ "", "" }
    };

    /**
     * Called by ListResourceBundle when the bundle is first used, to fill its lookup map. Keys
     * with no row here fall through to the parent bundle chain, and getString throws
     * MissingResourceException when no bundle in that chain holds the key.
     */
    public Object[][] getContents() {
        return contents;
    }
}
