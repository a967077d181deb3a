/*
 * Supplies Polish user-interface text through a ListResourceBundle whose contents table pairs
 * string keys with translated strings. getContents returns the table, and the base class reads it
 * once, at the first key lookup, into its own map. ResourceBundle.getBundle picks this class from
 * its _pl suffix. It carries the same keys as the Norwegian and Portuguese tables, so code asking
 * for a key gets Polish text without knowing the locale.
 */
package alririo;

import java.util.ListResourceBundle;

public class Resources_pl extends ListResourceBundle {

    /**
     * Returns the contents of this ResourceBundle.
     * @return an Object[][] array containing the key/value pairs for this ResourceBundle.
     */
    public Object[][] getContents() {
    	// Hands back the static array without copying it. Because the base class caches the pairs
    	// on first use, later edits to this array do not reach lookups.
    	return contents;
    }
    /**
     * Polish characters are written as Unicode escapes, which Java reads as the characters
     * themselves, so the source stays plain ASCII. A key spelled differently from the other
     * bundles would not be found by the same lookup, while values may change freely, and a null
     * key or value fails the first lookup. Labels keep the &accel; marker at a letter chosen for
     * this language; in "Doda&accel;j" it comes before the last letter. The last row pairs an
     * empty key with an empty value and is read like any other row.
     */
    static final Object[][] contents = {
        // UI banner text
        {"DRIVER_BANNER", "Acme TaskGuide - wersja"},
	{"COPYRIGHT", " Copyright (C) 1996-1999 Acme Soft."},

	// Button labels
 	{"HELP", "&accel;Pomoc"},
	{"UNDO", "&accel;Cofnij"},
	{"EXTRA", "Ekstra"},
	{"CANCEL", "&accel;Anuluj"},
	{"FINISH", "&accel;Zako\u0144cz"},
	{"OK", "OK"},
	{"YES", "Tak"},
    	{"NO","Nie"},
	{"ADD", "Doda&accel;j"},
	{"EDIT", "&accel;Edytuj"},
	{"DELETE", "&accel;Skasuj"},
	{"BACK" , "<  &accel;Wstecz"},
	{"NEXT" , "&accel;Dalej  >"},

	// Error messages
	{"ALRIRIO_ERROR", "B\u0142\u0105d TaskGuide"},
	{"UNKNOWN_TAG", "Nieznany oznacznik: <{1}>"},
	{"INVALIDDATA_TITLE", "B\u0142\u0105d: nieprawid\u0142owa warto\u015b\u0107"},
	{"INVALIDDATA", "Wprowadzi\u0142e\u015b jedn\u0105 lub wi\u0119cej nieprawid\u0142owych warto\u015bci. \n\nKliknij przycisk \"{1}\", aby uzyska\u0107 wi\u0119cej informacji."},
	{"PANEL_NOT_FOUND", "Panel nie znaleziony:"},
	{"DUPLICATEKEY", "Element ju\u017c istnieje i posiada warto\u015b\u0107 klucza \"{1}\".\n\nUpewnij si\u0119, \u017ce dane w nast\u0119puj\u0105cym polu lub polach klucza s\u0105 unikatowe:\n  {2}"},

	// Invalid character messages
	{"INVALIDCHAR", "\n\nWprowadzi\u0142e\u015b niepoprawny znak (\"{1}\")."},
	{"TCPIP_GENERAL", "Adres TCP/IP musi mie\u0107 format \"x.x.x.x\", gdzie x jest liczb\u0105 z zakresu od 0 do 255."},
	{"TCPIP_INCOMPLETE", "\n\nWprowadzono niekompletny adres."},
	{"TCPIP_TWOPERIODS", "\n\nWprowadzono dwie kropki jedna po drugiej."},
	{"TCPIP_PERIODASFIRST", "\n\nWprowadzono kropk\u0119 jako pierwszy znak."},
	{"TCPIP_FOURPERIODS", "\n\nWprowadzono wi\u0119cej ni\u017c trzy kropki."},
        {"SNA_GENERAL", "Nazwa SNA mo\u017ce zawiera\u0107 znaki \"A-Z\", \"0-9\", \"@\", \"#\" oraz \"$\".  Pierwszy znak nie mo\u017ce by\u0107 cyfr\u0105, a d\u0142ugo\u015b\u0107 nazwy nie mo\u017ce przekroczy\u0107 8 znak\u00f3w."},
	{"SNA_NUMBERASFIRST", "\n\nWprowadzono cyfr\u0119 jako pierwszy znak."},
	{"SNA_TOOLONG", "\n\nWprowadzono nazw\u0119 d\u0142u\u017csz\u0105 ni\u017c osiem znak\u00f3w."},
	{"OUT_OF_RANGE", "\n\nWprowadzona warto\u015b\u0107 jest spoza zakresu. Musi ona mie\u015bci\u0107 si\u0119 w zakresie od {1} do {2}."},
	{"INT_GENERAL", "Liczba ca\u0142kowita mo\u017ce zawiera\u0107 cyfry \"0-9\"."},
	{"FLOAT_GENERAL", "Liczba zmienno-przecinkowa mo\u017ce zawiera\u0107 cyfry \"0-9\" oraz znaki \".\", \"+\", \"-\"."},
	{"HEX_GENERAL", "Liczba szesnastkowa mo\u017ce zawiera\u0107 cyfry \"0-9\" oraz znaki \"A-F\"."},
	{"BINARY_GENERAL", "Liczba binarna mo\u017ce zawiera\u0107 cyfry \"0\" i \"1\"."},
	{"ALPHA_GENERAL", "Warto\u015b\u0107 znakowa mo\u017ce zawiera\u0107 znaki \"A-Z\"."},
	{"ALPHANUM_GENERAL", "Warto\u015b\u0107 alfanumeryczna mo\u017ce zawiera\u0107 znaki \"A-Z\" oraz \"0-9\"."},
	{"PHONENUM_GENERAL", "Numer telefonu mo\u017ce zawiera\u0107 znaki \"0123456789-.)(\"."},

	// Confirm cancel and Browse strings
	{"CONFIRM_CANCEL", "Czy jeste\u015b pewien, \u017ce chcesz anulowa\u0107?"},
	{"OLD_DATA_EXISTS", "Masz niekompletne dane, kt\u00f3re wprowadzi\u0142e\u015b wcze\u015bniej. Czy chcesz u\u017cy\u0107 tych danych teraz? (Je\u015bli wybierzesz Nie, b\u0119dziesz musia\u0142 wprowadzi\u0107 wszystkie dane ponownie.)"},
	{"HELP_TITLE", "Pomoc do \"{1}\""},
	{"BULLET", "*"},
	{"BROWSE", "P&accel;rzegl\u0105daj..."},
	{"CHOOSE_FILENAME", "Wybierz nazw\u0119 pliku."},

	// EditList error strings
	{"ERROR_EDITLIST", "B\u0142\u0105d: Pole nie jest poprawne."},
	{"ERROR_EDITLIST_FIELD", "\"{1}\" nie jest poprawnym polem w li\u015bcie edycyjnej \"{2}\"."},

	// default strings displayed if the driver doesnt find an initial panel
	{"DEFAULT_PANEL_TITLE", "Tytu\u0142 panelu"},
	{"DEFAULT_PANEL_TEXT", "Plik skryptu TaskGuide {1} nie zosta\u0142 odnaleziony lub nie m\u00f3g\u0142 by\u0107 otwarty."},

	{"TITLE_PANEL_DEFAULT_TEXT", "B\u0142\u0105d: Skrypt TaskGuide nie zosta\u0142 otwarty."},
	{"NO_PANELS_FOUND", "Plik skryptu TaskGuide {1} nie zawiera\u0142 \u017cadnych paneli."},
	{"TITLE_NO_PANELS_FOUND", "B\u0142\u0105d: Nie odnaleziono \u017cadnych paneli."},

	// general strings
	{"USAGE", "Sk\u0142adnia Acme TaskGuide:"},
	{"INVOKE", "[\u015bcie\u017cka]nazwa_pliku [nazwa_panela]"},

	// Alphabet
	{"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
	{"", ""}
    }; // end of contents
}   // end of class
