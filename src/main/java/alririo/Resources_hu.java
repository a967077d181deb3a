/*
 * Supplies the Hungarian text of the TaskGuide user interface as a ListResourceBundle. getContents
 * hands back a fixed table of key/value pairs, which the ResourceBundle machinery loads into a
 * lookup map once and then serves through getString. ResourceBundle.getBundle picks this class for
 * a Hungarian locale because its name ends in the _hu suffix. The keys match those of the other
 * locale tables, so a caller asks for a key and gets the text for whichever locale was chosen.
 */
package alririo;

import java.util.ListResourceBundle;

//--------------------------------------------------------
// Hungarian resource strings, looked up by key.
//--------------------------------------------------------
public class Resources_hu extends ListResourceBundle
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Corp. 1997-1999.  All rights reserved.\n\n";

    /**
     * Each row is a pair with the key first and the value second, and every value here is a
     * String, so getString can read any of them. Keys are case-sensitive and must stay identical
     * to those in the other locale tables, or a lookup in this locale misses. Placeholders are
     * numbered from {1}, as in UNKNOWN_TAG and DUPLICATEKEY. The validator detail messages begin
     * with "\n\n", so when placed after another text, such as TCPIP_GENERAL, they start a new
     * paragraph. The &accel; marker sits just before one letter of a control label, such as the M
     * in the CANCEL text, and is stored as part of the value.
     */
    static final Object[][] contents =
    {
        ///////////////////// Standard Controls /////////////////////// 

        { "DRIVER_BANNER", "Acme TaskGuide - verzi\u00f3" },     
		{ "COPYRIGHT", " Copyright (C) 1996-1999 Acme Corporation." },
        { "HELP", "&accel;S\u00fag\u00f3" },
        { "UNDO", "Viss&accel;zavon" },
        { "EXTRA", "Extra" },
        { "CANCEL", "&accel;M\u00e9gsem" },
        { "FINISH", "&accel;Befejez\u00e9s" },
        { "OK", "  OK  " },
        { "YES", "Igen" },
        { "NO", "Nem" },
        { "ADD", "&accel;Felv\u00e9tel" },
        { "EDIT", "Sze&accel;rkeszt\u00e9s" },
        { "DELETE", "&accel;T\u00f6rl\u00e9s" },
        { "BACK", "<  &accel;Vissza" },
        { "NEXT", "&accel;K\u00f6vetkez\u0151  >" },

        ///////////////////// Messages (titles) /////////////////////// 

        { "ALRIRIO_ERROR", "TaskGuide hiba" },
        { "UNKNOWN_TAG", "Ismeretlen tag: <{1}>" },
        { "INVALIDDATA_TITLE", "\u00c9rv\u00e9nytelen \u00e9rt\u00e9k hiba" },
        { "INVALIDDATA", "Egy vagy t\u00f6bb \u00e9rv\u00e9nytelen \u00e9rt\u00e9ket adott meg. \n\nKattintson a \"{1}\" gombra, ha t\u00f6bb inform\u00e1ci\u00f3t szeretne kapni." },
        { "PANEL_NOT_FOUND", "Nincs meg a panel:" },
        { "DUPLICATEKEY", "M\u00e1r l\u00e9tezik egy elem \"{1}\" \u00e9rt\u00e9kkel.\n\nGy\u0151z\u0151dj\u00f6n meg arr\u00f3l, hogy az al\u00e1bbi kulcsmez\u0151(k)ben megadott adatok egyediek:  {2}" },
        

	///////////////////// TextField validator messages ///////////////////////
        { "INVALIDCHAR", "\n\n\u00c9rv\u00e9nytelen karaktert \u00edrt be (\"{1}\")." },
        { "TCPIP_GENERAL", "A TCP/IP c\u00edmnek \"x.x.x.x\" form\u00e1tum\u00fanak kell lenni, ahol az x-ek 0 \u00e9s 255 k\u00f6z\u00f6tti sz\u00e1mok lehetnek." },
        { "TCPIP_INCOMPLETE", "\n\nNem teljes c\u00edmet adott meg." },
        { "TCPIP_TWOPERIODS", "\n\nA c\u00edmben k\u00e9t pont szerepel egym\u00e1s ut\u00e1n." },
        { "TCPIP_PERIODASFIRST", "\n\nA c\u00edm els\u0151 karaktere nem lehet pont." },
        { "TCPIP_FOURPERIODS", "\n\nH\u00e1romn\u00e1l t\u00f6bb pont szerepel a c\u00edmben." },

        { "SNA_GENERAL", "Az SNA n\u00e9v tetsz\u0151leges \"A-Z\", \"0-9\", \"@\", \"#\" vagy \"$\" karaktert tartalmazhat. Az els\u0151 karakter nem lehet sz\u00e1m, \u00e9s a n\u00e9v legfeljebb 8 karakter hossz\u00fa lehet." },
        { "SNA_NUMBERASFIRST", "\n\nA n\u00e9v els\u0151 karakter\u00e9nek egy sz\u00e1mot adott meg." },
        { "SNA_TOOLONG", "\n\nNyolc karaktern\u00e9l hosszabb nevet adott meg." },

        { "OUT_OF_RANGE", "\n\nA beg\u00e9pelt \u00e9rt\u00e9k k\u00edv\u00fcl esik a hat\u00e1rokon. A sz\u00e1mnak {1} \u00e9s {2} k\u00f6z\u00e9 kell esni." },
        { "INT_GENERAL", "Az eg\u00e9sz sz\u00e1mok a \"0-9\" sz\u00e1mjegyeket tartalmazhatj\u00e1k csak." },
        { "FLOAT_GENERAL", "A lebeg\u0151pontos sz\u00e1mok a \"0-9\" sz\u00e1mjegyeket \u00e9s a \".\", \"+\" \u00e9s \"-\" karaktereket tartalmazhatj\u00e1k." },

        { "HEX_GENERAL", "A hexadecim\u00e1lis sz\u00e1mok a \"0-9\" \u00e9s \"A-F\" karaktereket tartalmazhatj\u00e1k." },
        { "BINARY_GENERAL", "A bin\u00e1ris sz\u00e1mok csak a \"0\" \u00e9s \"1\" sz\u00e1mjegyeket tartalmazhatj\u00e1k." },
        { "ALPHA_GENERAL", "Az alfabetikus \u00e9rt\u00e9kek csak az \"A-Z\" karaktereket tartalmazhatj\u00e1k." },
        { "ALPHANUM_GENERAL", "Az alfanumerikus \u00e9rt\u00e9kek csak az \"A-Z\" \u00e9s \"0-9\" karaktereket tartalmazhatj\u00e1k." },
        { "PHONENUM_GENERAL", "A telefonsz\u00e1mok csak a \"0123456789-.)(\" karaktereket tartalmazhatj\u00e1k." },

	// Generic Text Messages:
        { "CONFIRM_CANCEL", "Biztos benne, hogy m\u00e9gsem akarja v\u00e9grehajtani a m\u0171veletet?" },
        { "OLD_DATA_EXISTS", "Kor\u00e1bban hi\u00e1nyos adatokat adott meg.  Ezeket az adatokat k\u00edv\u00e1nja most haszn\u00e1lni?  (Ha a Nem opci\u00f3t v\u00e1lasztja, akkor \u00fajra be kell g\u00e9pelnie az \u00f6sszes adatot.)" },


        //////////////////////// Titles //////////////////////////////// 
        { "HELP_TITLE", "\"{1}\" s\u00fag\u00f3ja" },

        /////////////////// Miscellaneous control strings ////////////// 
        { "BULLET", "*" },
        { "BROWSE", "B\u00f6&accel;ng\u00e9sz\u00e9s..." },
        { "CHOOSE_FILENAME", "V\u00e1lasszon egy f\u00e1jlnevet." },

        /////////////////// Error messages ///////////////////////////// 
        { "ERROR_EDITLIST", "Hiba: A mez\u0151 nem \u00e9rv\u00e9nyes." },
        { "ERROR_EDITLIST_FIELD", "\"{1}\" nem egy \u00e9rv\u00e9nyes mez\u0151 a(z) \"{2}\" editlist-ben." },

        /////////////////// Default controls ////////////////// 
        { "DEFAULT_PANEL_TITLE", "Panel c\u00edme" },
        { "DEFAULT_PANEL_TEXT", "A(z) {1} TaskGuide script-f\u00e1jl nincs meg vagy nem lehet megnyitni." },
        { "TITLE_PANEL_DEFAULT_TEXT", "Hiba: A TaskGuide script nincs megnyitva." },
        { "NO_PANELS_FOUND", "A(z) {1} TaskGuide script-f\u00e1jl nem tartalmaz egyetlen panelt sem." },
        { "TITLE_NO_PANELS_FOUND", "Hiba: Nem tal\u00e1lhat\u00f3 panel." },

	/////////////////// Usage ////////////////// 
	{ "USAGE", "Az Acme TaskGuide haszn\u00e1lata:" },
	{ "INVOKE", "[\u00fatvonal]f\u00e1jln\u00e9v [paneln\u00e9v]" },

	{ "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
	{ "", "" }
    };

    /**
     * ListResourceBundle calls this when the bundle is first queried and builds its lookup map
     * from the returned rows. The same static array is returned every time, so every instance
     * serves the same text. A key that has no row here is looked up along the parent chain that
     * getBundle sets up, and getString throws MissingResourceException if no bundle supplies it.
     */
    public Object[][] getContents() {
        return contents;
    }
}
