/*
 * Supplies the German text table for the wizard screens: labels, validation messages, start-up
 * errors and usage lines under fixed key names. ResourceBundle.getBundle chooses this class for
 * the de language from its name suffix. ListResourceBundle reads getContents once and serves
 * getString and getObject from the map it builds. Lookups for keys absent here fall through to the
 * parent bundle of the family when one is present; otherwise they end in MissingResourceException.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the 'de' locale.
 */
public class Resources_de extends ListResourceBundle {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";

	/**
	 * ListResourceBundle stores every row in a hash map, so each key should appear once: a
	 * duplicate silently replaces the earlier value, and a null key or value makes loading throw
	 * NullPointerException. German labels place &accel; directly before a letter inside the word,
	 * for example in the back label after the leading arrow. The floating-point message here lists
	 * one allowed character more than the Czech and Danish texts. Strings starting with two line
	 * breaks add a blank line after text they follow, and {1} and {2} are left for the caller to
	 * fill.
	 */
	static final Object[][] contents =
	{
		{"DRIVER_BANNER", "IBM TaskGuide - Version"},
		{"COPYRIGHT", " Copyright (C) 1996-1999 IBM Corporation."},
		{"HELP", "&accel;Hilfe"},
		{"UNDO", "Wi&accel;derrufen"},
		{"EXTRA", "Extra"},
		{"CANCEL", "&accel;Abbrechen"},
		{"FINISH", "&accel;Beenden"},
		{"OK", "OK"},
		{"YES", "Ja"},
		{"NO", "Nein"},
		{"ADD", "Hi&accel;nzufügen"},
		{"EDIT", "Bea&accel;rbeiten"},
		{"DELETE", "&accel;Löschen"},
		{"BACK", "<  &accel;Zurück"},
		{"NEXT", "&accel;Weiter  >"},
		{"ALRIRIO_ERROR", "TaskGuide-Fehler"},
		{"UNKNOWN_TAG", "Unbekanntes Kennzeichen: <{1}>"},
		{"INVALIDDATA_TITLE", "Fehler aufgrund von ungültigem Wert"},
		{"INVALIDDATA", "Sie haben einen oder mehrere ungültige Werte eingegeben. \n\nKlicken Sie auf \"{1}\", wenn Sie mehr Informationen wünschen."},
		{"PANEL_NOT_FOUND", "Anzeige nicht gefunden:"},
		{"DUPLICATEKEY", "Eine Komponente mit dem Schlüsselwert \"{1}\" existiert bereits.\n\nStellen Sie sicher, daß die Daten in den folgenden Schlüsselfeldern eindeutig sind:\n  {2}"},
		{"INVALIDCHAR", "\n\nSie haben ein ungültiges Zeichen eingegeben (\"{1}\")."},
		{"TCPIP_GENERAL", "Eine TCP/IP-Adresse muß das Format \"x.x.x.x\" besitzen, wobei jedes x für eine Zahl zwischen 0 und 255 steht."},
		{"TCPIP_INCOMPLETE", "\n\nSie haben eine unvollständige Adresse eingegeben."},
		{"TCPIP_TWOPERIODS", "\n\nSie haben zwei Punkte nacheinander eingegeben."},
		{"TCPIP_PERIODASFIRST", "\n\nSie haben einen Punkt als erstes Zeichen eingegeben."},
		{"TCPIP_FOURPERIODS", "\n\nSie haben mehr als drei Punkte eingegeben."},
		{"SNA_GENERAL", "Ein SNA-Name kann die Zeichen \"A-Z\", \"0-9\", \"@\", \"#\" und \"$\" enthalten. Das erste Zeichen darf nicht eine Zahl sein, und der Name darf aus maximal acht Zeichen bestehen."},
		{"SNA_NUMBERASFIRST", "\n\nSie haben eine Zahl als erstes Zeichen eingegeben."},
		{"SNA_TOOLONG", "\n\nSie haben einen Namen mit mehr als acht Zeichen eingegeben."},
		{"OUT_OF_RANGE", "\n\nDer eingegebene Wert liegt außerhalb des gültigen Bereichs. Die Zahl muß zwischen {1} und {2} liegen."},
		{"INT_GENERAL", "Eine ganze Zahl kann die Ziffern \"0-9\" enthalten."},
		{"FLOAT_GENERAL", "Eine Gleitkommazahl kann die Ziffern \"0-9\" sowie die Zeichen \".\", \"+\", \"-\" und \"e\" enthalten."},
		{"HEX_GENERAL", "Eine Hexadezimalzahl kann die Zeichen \"0-9\" und \"A-F\" enthalten."},
		{"BINARY_GENERAL", "Eine Binärzahl kann die Ziffern \"0\" und \"1\" enthalten."},
		{"ALPHA_GENERAL", "Ein alphabetischer Wert kann aus den Zeichen \"A-Z\" bestehen."},
		{"ALPHANUM_GENERAL", "Ein alphanumerischer Wert kann aus den Zeichen \"A-Z\" und \"0-9\" bestehen."},
		{"PHONENUM_GENERAL", "Eine Telefonnummer kann die Zeichen \"0123456789-.)(\" aufweisen."},
		{"CONFIRM_CANCEL", "Soll der Vorgang wirklich abgebrochen werden?"},
		{"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
		{"HELP_TITLE", "Hilfe für \"{1}\""},
		{"BULLET",  "*"},
		{"BROWSE", "Blä&accel;ttern..."},
		{"CHOOSE_FILENAME", "Wählen Sie einen Dateinamen aus."},

		//Error strings
		{"ERROR_EDITLIST", "Fehler: Das Feld ist ungültig."},
		{"ERROR_EDITLIST_FIELD", "\"{1}\" ist kein gültiges Feld in editlist \"{2}\"."},

		//Start-Up Error Messages
		{"DEFAULT_PANEL_TITLE",  "Anzeigenüberschrift"},
		{"DEFAULT_PANEL_TEXT", "Die Script-Datei für TaskGuide, {1}, wurde nicht gefunden oder konnte nicht geöffnet werden."},
		{"TITLE_PANEL_DEFAULT_TEXT", "Fehler: Die Script-Datei für TaskGuide konnte nicht geöffnet werden."},
		{"NO_PANELS_FOUND",  "Die Script-Datei für TaskGuide, {1}, enthielt keine Anzeigen."},
		{"TITLE_NO_PANELS_FOUND", "Fehler: Keine Anzeigen gefunden."},
		{"USAGE",  "IBM TaskGuide - Syntax:"},
		{"INVOKE", "[Pfad]Dateiname [Anzeigenname]"},

		{"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
		{"", ""}
	};

	/**
	 * Returns the same static array on every call rather than a copy; ListResourceBundle calls
	 * this once per bundle and caches the resulting map, so later changes to the rows are not
	 * visible through lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
