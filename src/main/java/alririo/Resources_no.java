/*
 * Supplies Norwegian text for the program's user interface as a ListResourceBundle. Each row of
 * the contents table pairs a string key with its text, and getContents hands that table to the
 * base class, which reads it at the first key lookup. ResourceBundle.getBundle picks this class
 * from its _no suffix when asked for the "no" locale.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Keys missing from this table are looked up in a parent bundle of the same base name when one
 * exists. A key found nowhere makes getString throw MissingResourceException.
 */
public class Resources_no extends ListResourceBundle {

    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Soft 1997-1999.  All rights reserved.\n\n";

    /**
     * Returns the contents of this ResourceBundle.
     * @return an Object[][] array containing the key/value pairs for this ResourceBundle.
     */
    public Object[][] getContents() {
    	// Returns the shared static array itself, not a copy. ListResourceBundle calls this once
    	// and caches the pairs, so rows changed in the array after the first lookup are not seen.
    	return contents;
    }
    /**
     * In each row the first element is the key and the second is its value. Both must be non-null,
     * or the first lookup fails with NullPointerException, and a key listed twice keeps only its
     * later row. Placeholders start at {1} and are filled by the caller, so a translation must
     * keep the same numbers. The &accel; marker sits inside a label at whatever letter the
     * translation places it. Values that begin with two line breaks return them unchanged from
     * getString.
     */
    static final Object[][] contents = {
        // UI banner text
        {"DRIVER_BANNER", "Acme TaskGuide - versjon"},
	{"COPYRIGHT", " Copyright (C) 1996-1999 Acme Soft."},

	// Button labels
 	{"HELP", "&accel;Hjelp"},
	{"UNDO", "&accel;Opphev"},
	{"EXTRA", "Ekstra"},
	{"CANCEL", "&accel;Avbryt"},
	{"FINISH", "&accel;Fullf\u00f8r"},
	{"OK", "Enter"},
	{"YES", "Ja"},
    	{"NO","Nei"},
	{"ADD", "Ti&accel;lf\u00f8y"},
	{"EDIT", "&accel;Rediger"},
	{"DELETE", "&accel;Slett"},
	{"BACK" , "<  &accel;Tilbake"},
	{"NEXT" , "&accel;Neste  >"},

	// Error messages
	{"ALRIRIO_ERROR", "TaskGuide-feil"},
	{"UNKNOWN_TAG", "Ukjent merke: <{1}>"},
	{"INVALIDDATA_TITLE", "Feil p\u00e5 grunn av ugyldig verdi"},
	{"INVALIDDATA", "Du oppgav en eller flere ugyldige verdier. \n\nKlikk p\u00e5 \"{1}\" hvis du vil vite mer."},
	{"PANEL_NOT_FOUND", "Vindu ikke funnet:"},
	{"DUPLICATEKEY", "Det finnes allerede et objekt med n\u00f8kkelverdien \"{1}\".\n\nKontroller at dataene i dette/disse n\u00f8kkelfeltet/feltene er entydige:\n  {2}"},

	// Invalid character messages
	{"INVALIDCHAR", "\n\nDu oppgav et ugyldig tegn (\"{1}\")."},
	{"TCPIP_GENERAL", "TCP/IP-adresser m\u00e5 ha formatet \"x.x.x.x\", der x er et tall fra 0 til 255."},
	{"TCPIP_INCOMPLETE", "\n\nDu oppgav en ufullstendig adresse."},
	{"TCPIP_TWOPERIODS", "\n\nDu oppgav to punktum etter hverandre."},
	{"TCPIP_PERIODASFIRST", "\n\nDu oppgav et punktum som f\u00f8rste tegn."},
	{"TCPIP_FOURPERIODS", "\n\nDu oppgav mer enn tre punktum."},
	{"SNA_GENERAL", "SNA-navn kan inneholde tegnene \"A-Z\", \"0-9\", \"@\", \"#\" og \"$\". Det f\u00f8rste tegnet kan ikke v\u00e6re et tall, og navnet kan inneholde opptil 8 tegn."},
	{"SNA_NUMBERASFIRST", "\n\nDu oppgav et tall som f\u00f8rste tegn."},
	{"SNA_TOOLONG", "\n\nDu oppgav et navn som inneholder mer enn \u00e5tte tegn."},
	{"OUT_OF_RANGE", "\n\nVerdien du oppgav, er ikke gyldig. Gyldige verdier er fra {1} til {2}."},
	{"INT_GENERAL", "Et heltall kan inneholde sifrene \"0-9\"."},
	{"FLOAT_GENERAL", "Et flytetall kan inneholde sifrene \"0-9\" og tegnene \".\", \"+\" og \"-\"."},
	{"HEX_GENERAL", "Et heksadesimalt tall kan inneholde tegnene \"0-9\" og \"A-F\"."},
	{"BINARY_GENERAL", "Et bin\u00e6rtall kan inneholde sifrene \"0\" og \"1\"."},
	{"ALPHA_GENERAL", "En alfabetisk verdi kan inneholde bokstavene \"A-Z\"."},
	{"ALPHANUM_GENERAL", "En alfanumerisk verdi kan inneholde tegnene \"A-Z\" og \"0-9\"."},
	{"PHONENUM_GENERAL", "Et telefonnummer kan inneholde tegnene \"0123456789-.)(\"."},

	// Confirm cancel and Browse strings
 	{"CONFIRM_CANCEL", "Er du sikker p\u00e5 at du vil avbryte?"},
 	{"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
	{"HELP_TITLE", "Hjelp til \"{1}\""},
	{"BULLET", "*"},
	{"BROWSE", "Se &accel;p\u00e5..."},
	{"CHOOSE_FILENAME", "Velg et filnavn."},

	// EditList error strings
	{"ERROR_EDITLIST", "Feil: Feltet er ikke gyldig."},
	{"ERROR_EDITLIST_FIELD", "\"{1}\" er ikke et gyldig felt i editlist \"{2}\"."},

	// default strings displayed if the driver doesnt find an initial panel
	{"DEFAULT_PANEL_TITLE", "Vindustittel"},
	{"DEFAULT_PANEL_TEXT", "TaskGuide-skriptfilen, {1}, ble ikke funnet eller kunne ikke \u00e5pnes."},

	{"TITLE_PANEL_DEFAULT_TEXT", "Feil: TaskGuide-skript ble ikke \u00e5pnet."},
	{"NO_PANELS_FOUND", "TaskGuide-skriptfilen, {1}, inneholdt ingen vinduer."},
	{"TITLE_NO_PANELS_FOUND", "Feil: Ingen vinduer ble funnet."},

	// general strings
	{"USAGE", "Acme TaskGuide-bruk:"},
	{"INVOKE", "[bane]filnavn [vindusnavn]"},

	// Alphabet
	{"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
	{"", ""}
    }; // end of contents
}   // end of class
