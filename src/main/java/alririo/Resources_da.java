package alririo;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the 'da' locale.
 */
public class Resources_da extends ListResourceBundle {
	/**
	 * Keys must stay unique and non-null; the rows go into a hash map where a later duplicate
	 * overwrites an earlier one, and a null entry throws NullPointerException. Here the &accel;
	 * marker sits inside the word just before one of its letters, for example before the first
	 * letter of the cancel label, rather than in trailing parentheses. Values starting with two
	 * line breaks begin a new paragraph when placed after other text, and {1} and {2} remain in
	 * the strings for the caller to replace.
	 */
	static final Object[][] contents =
	{
		{"DRIVER_BANNER", "IBM TaskGuide - version"},
		{"COPYRIGHT", " Copyright (C) 1996-1999 IBM Corporation."},
		{"HELP", "&accel;Hjælp"},
		{"UNDO", "Fo&accel;rtryd"},
		{"EXTRA", "Ekstra"},
		{"CANCEL", "&accel;Annullér"},
		{"FINISH", "&accel;Udfør"},
		{"OK", "OK"},
		{"YES", "Ja"},
		{"NO", "Nej"},
		{"ADD", "&accel;Tilføj"},
		{"EDIT", "Re&accel;digér"},
		{"DELETE", "&accel;Slet"},
		{"BACK", "<  &accel;Forrige"},
		{"NEXT", "&accel;Næste  >"},
		{"ALRIRIO_ERROR", "TaskGuide-fejl"},
		{"UNKNOWN_TAG", "Ukendt markering: <{1}>"},
		{"INVALIDDATA_TITLE", "Fejl pga. ugyldig værdi"},
		{"INVALIDDATA", "Du har angivet en eller flere ugyldige værdier. \n\nVælg knappen \"{1}\", hvis du vil have flere oplysninger."},
		{"PANEL_NOT_FOUND", "Vindue ikke fundet:"},
		{"DUPLICATEKEY", "Der findes allerede et objekt med nøgleværdien \"{1}\".\n\nKontrollér, at data i følgende nøglefelt(er) er entydige:\n  {2}"},
		{"INVALIDCHAR", "\n\nDu har angivet et ugyldigt tegn (\"{1}\")."},
		{"TCPIP_GENERAL", "En TCP/IP-adresse skal have formatet \"x.x.x.x\", hvor x'erne repræsenterer tal mellem 0 og 255."},
		{"TCPIP_INCOMPLETE", "\n\nDu har angivet en ufuldstændig adresse."},
		{"TCPIP_TWOPERIODS", "\n\nDu har skrevet to punktummer efter hinanden."},
		{"TCPIP_PERIODASFIRST", "\n\nDu har skrevet et punktum som første tegn."},
		{"TCPIP_FOURPERIODS", "\n\nDu har skrevet mere end tre punktummer."},
		{"SNA_GENERAL", "Et SNA-navn kan indeholde tegnene \"A-Z\", \"0-9\", \"@\", \"#\" og \"$\".  Første tegn kan ikke være et tal, og navnet kan indeholde mellem 1 g 8 tegn."},
		{"SNA_NUMBERASFIRST", "\n\nDu har angivet et tal som første tegn."},
		{"SNA_TOOLONG", "\n\nDu har skrevet mere end 8 tegn."},
		{"OUT_OF_RANGE", "\n\nDu har angivet en værdi uden for det tilladte interval. Tallet skal ligge i intervallet mellem {1} og {2}."},
		{"INT_GENERAL", "Et heltal skal indeholde tallene \"0-9\"."},
		{"FLOAT_GENERAL", "Et flydende decimaltal kan indeholde tallene \"0-9\" og tegnene \".\", \"+\" og \"-\"."},
		{"HEX_GENERAL", "Et hexadecimalt tal kan indeholde tegnene \"0-9\" og \"A-F\"."},
		{"BINARY_GENERAL", "Et binært tal kan indeholde tallene \"0\" og \"1\"."},
		{"ALPHA_GENERAL", "En bogstavværdi kan indeholde tegnene \"A-Z\"."},
		{"ALPHANUM_GENERAL", "En alfanumerisk værdi kan indeholde tegnene \"A-Z\" og \"0-9\"."},
		{"PHONENUM_GENERAL", "Et telefonnummer kan indeholde tegnene \"0123456789-.)(\"."},
		{"CONFIRM_CANCEL", "Er du sikker på, at du vil annullere?"},
		{"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
		{"HELP_TITLE", "\"{1}\""},
		{"BULLET",  "*"},
		{"BROWSE", "&accel;Gennemse..."},
		{"CHOOSE_FILENAME", "Vælg et filnavn."},

		//Error strings
		{"ERROR_EDITLIST", "Fejl: Feltet er ugyldigt."},
		{"ERROR_EDITLIST_FIELD", "\"{1}\" er ikke et gyldigt felt i \"{2}\" editlist."},

		//Start-Up Error Messages
		{"DEFAULT_PANEL_TITLE",  "Vinduesnavn"},
		{"DEFAULT_PANEL_TEXT", "TaskGuide-kommandofilen {1} findes ikke eller kan ikke åbnes."},
		{"TITLE_PANEL_DEFAULT_TEXT", "Fejl: TaskGuide-kommandofilen er ikke åbnet."},
		{"NO_PANELS_FOUND",  "TaskGuide-kommandofilen {1} indeholder ikke nogen vinduer."},
		{"TITLE_NO_PANELS_FOUND", "Fejl: Der er ikke fundet nogen vinduer."},
		{"USAGE",  "Brug af IBM TaskGuide:"},
		{"INVOKE", "[sti]filnavn [vinduesnavn]"},

		{"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
		{"", ""}
	};

	/**
	 * Hands back the static array itself; ListResourceBundle loads it only once per bundle
	 * instance and caches the map, so changing the array later has no effect on lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
