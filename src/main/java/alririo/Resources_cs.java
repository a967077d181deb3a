/*
 * Supplies the Czech text table for the wizard screens. It holds button labels, validation
 * messages, start-up error texts and usage lines, each looked up by a fixed key name.
 * ResourceBundle.getBundle picks this class for the cs language by its name suffix.
 * ListResourceBundle turns the rows from getContents into its lookup map on first use. A key
 * missing here is sought in the family's parent bundle if one is loaded; otherwise getString
 * throws MissingResourceException.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the 'cs' locale.
 */
public class Resources_cs extends ListResourceBundle {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";

	/**
	 * Each row is a key and its value, and ListResourceBundle copies them into a hash map, so a
	 * repeated key keeps only its last value and a null key or value throws NullPointerException.
	 * Czech labels carry the &accel; marker in parentheses after the word, just before a single
	 * letter. Texts that begin with two line breaks leave a blank line after whatever text
	 * precedes them. The {1} and {2} markers stay in the strings for the code that shows the
	 * message to fill.
	 */
	static final Object[][] contents =
	{
		{"DRIVER_BANNER", "IBM TaskGuide - verze"},
		{"COPYRIGHT", " Copyright (C) 1996-1999 IBM Corporation."},
		{"HELP", "Nápověda(&accel;H)"},
		{"UNDO", "Zpět(&accel;U)"},
		{"EXTRA", "Extra"},
		{"CANCEL", "Zrušit(&accel;C)"},
		{"FINISH", "Skončit(&accel;F)"},
		{"OK", "OK"},
		{"YES", "Ano"},
		{"NO", "Ne"},
		{"ADD", "Přidat(&accel;A)"},
		{"EDIT", "Upravit(&accel;E)"},
		{"DELETE", "Odstranit(&accel;D)"},
		{"BACK", "<  Zpět(&accel;B)"},
		{"NEXT", "Dále(&accel;N)  >"},
		{"ALRIRIO_ERROR", "Chyba průvodce"},
		{"UNKNOWN_TAG", "Neznámá značka: <{1}>"},
		{"INVALIDDATA_TITLE", "Chyba, neplatná hodnota"},
		{"INVALIDDATA", "Byly zadány neplatné hodnoty. \n\nKlepnutím na tlačítko \"{1}\" získáte další informace."},
		{"PANEL_NOT_FOUND", "Panel nenalezen:"},
		{"DUPLICATEKEY", "Již existuje položka s klíčovou hodnotou \"{1}\".\n\nOvěřte, že data v následujících polích jsou jedinečná:\n  {2}"},
		{"INVALIDCHAR", "\n\nByl zadán neplatný znak (\"{1}\")."},
		{"TCPIP_GENERAL", "TCP/IP addresa musí mít formát \"x.x.x.x\", kde x je číslo od 0 do 255."},
		{"TCPIP_INCOMPLETE", "\n\nByla zadána neúplná adresa."},
		{"TCPIP_TWOPERIODS", "\n\nByly zadány dvě tečky za sebou."},
		{"TCPIP_PERIODASFIRST", "\n\nJako první znak byla zadána tečka."},
		{"TCPIP_FOURPERIODS", "\n\nByly zadány více než tři tečky."},
		{"SNA_GENERAL", "SNA název smí obsahovat znaky \"A-Z\", \"0-9\", \"@\", \"#\" a \"$\". První znak nesmí být číslice a název smí být nejvýše osm znaků dlouhý."},
		{"SNA_NUMBERASFIRST", "\n\nJako první znak byla zadána číslice."},
		{"SNA_TOOLONG", "\n\nZadaný název je delší než osm znaků."},
		{"OUT_OF_RANGE", "\n\nZadaná hodnota je mimo rozsah. Číslo musí být mezi {1} a {2}."},
		{"INT_GENERAL", "Integer smí obsahovat číslice \"0-9\"."},
		{"FLOAT_GENERAL", "Číslo v pohyblivé řádové čárce smí obsahovat číslice \"0-9\" a znaky \".\", \"+\" a \"-\"."},
		{"HEX_GENERAL", "Hexadecimální číslo smí obsahovat znaky \"0-9\" a \"A-F\"."},
		{"BINARY_GENERAL", "Binární číslo smí obsahovat číslice \"0\" a \"1\"."},
		{"ALPHA_GENERAL", "Abecední hodnota smí obsahovat znaky \"A-Z\"."},
		{"ALPHANUM_GENERAL", "Alfanumerická hodnota smí obsahovat znaky \"A-Z\" a \"0-9\"."},
		{"PHONENUM_GENERAL", "Telefonní číslo smí obsahovat znaky \"0123456789-.)(\"."},
		{"CONFIRM_CANCEL", "Jste si jisti, že chcete použít Zrušit?"},
		{"OLD_DATA_EXISTS", "Některá data již byla zadána. Chcete nyní tato data použít? (Pokud Ne, budete muset zadat všechna data znovu)."},
		{"HELP_TITLE", "Nápověda - \"{1}\""},
		{"BULLET", "*"},
		{"BROWSE", "Prohlížet(&accel;R)..."},
		{"CHOOSE_FILENAME", "Vyberte název souboru."},

		//Error strings
		{"ERROR_EDITLIST", "Chyba: Pole není platné."},
		{"ERROR_EDITLIST_FIELD", "\"{1}\" není platné pole v seznamu editlist \"{2}\"."},

		//Start-Up Error Messages
		{"DEFAULT_PANEL_TITLE", "Nadpis panelu"},
		{"DEFAULT_PANEL_TEXT", "Skript soubor pro průvodce, {1}, nebyl nalezen nebo jej nelze otevřít."},
		{"TITLE_PANEL_DEFAULT_TEXT", "Chyba: skript pro průvodce není otevřen."},
		{"NO_PANELS_FOUND", "Skript soubor pro průvodce, {1}, neobsahuje žádné panely."},
		{"TITLE_NO_PANELS_FOUND", "Chyba: Nebyly nalezeny žádné panely."},
		{"USAGE", "Použití průvodce IBM TaskGuide:"},
		{"INVOKE", "[adresář]soubor [název_panelu]"},

		{"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
		{"", ""}
	};

	/**
	 * Returns the shared array itself, not a copy; ListResourceBundle reads it once on first
	 * lookup and caches the result, so later edits to the array are not seen by getString.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
