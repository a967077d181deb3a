/*
 * Supplies the Finnish user-interface text as a ListResourceBundle whose static key/value table is
 * handed to ResourceBundle through getContents and then looked up by key. Its keys match those of
 * the Spanish and French bundles one for one, so callers can switch locale without changing any
 * key. No other state is held.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * The _fi suffix lets ResourceBundle.getBundle select this class for Finnish locales under the
 * base name alririo.Resources. Keys it lacks fall through to the parent bundle for that base name,
 * if one exists.
 */
public class Resources_fi extends ListResourceBundle
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd. 1997-1999.  All rights reserved.\n\n";

    /**
     * Each row is one key followed by its Finnish text. Values contain the &accel; marker inside
     * button labels and placeholders {1} and {2} that the caller fills in. Octal escapes such as
     * \344 stand for characters below 256. Texts beginning with two newlines open with a blank
     * line, so they stand apart when joined after another message. ALPHABET adds three letters
     * after Z, each written as an octal escape. FLOAT_GENERAL lists "e" among the allowed
     * characters, which the other two bundles do not.
     */
    static final Object[][] contents={
            {"DRIVER_BANNER","Acme TaskGuide versio"},
            {"COPYRIGHT"," Copyright (C) 1996-1999 Acme Software Ltd."},
            {"HELP", "O&accel;hje"},
            {"UNDO", "&accel;Kumoa"},
            {"EXTRA","Lis\344ys"},
            {"CANCEL", "&accel;Peruuta"},
            {"FINISH", "&accel;Valmis"},
            {"OK", "  OK"},
            {"YES", "Kyll\344"},
            {"NO", "Ei"},
            {"ADD", "&accel;Lis\344\344"},
            {"EDIT", "&accel;Muokkaa"},
            {"DELETE", "P&accel;oista"},
            {"BACK", "< &accel;Takaisin"},
            {"NEXT", "&accel;Seuraava >"},
            {"ALRIRIO_ERROR", "TaskGuide-virhe"},
            {"UNKNOWN_TAG", "Tuntematon koodi: <{1}>"},
            {"INVALIDDATA_TITLE", "Virheellinen arvo"},
            {"INVALIDDATA", "Olet sy\366tt\344nyt yhden tai useita virheellisi\344 arvoja. \n\nSaat lis\344tietoja napsauttamalla \"{1}\"-painiketta."},
            {"PANEL_NOT_FOUND", "N\344ytt\366\344 ei l\366ydy:"},
            {"DUPLICATEKEY", "Merkint\344, jonka avainarvo on \"{1}\", on jo olemassa.\n\nVarmista, ett\344 seuraava avainkentt\344 (tai kent\344t) on ainutkertainen:\n {2}"},
            {"INVALIDCHAR", "\n\nOlet sy\366tt\344nyt virheellisen merkin (\"{1}\")."},
            {"TCPIP_GENERAL", "TCP/IP-osoitteen t\344ytyy olla muotoa \"x.x.x.x\", jossa x on luku 0 - 255."},
            {"TCPIP_INCOMPLETE", "\n\nOlet m\344\344ritt\344nyt puutteellisen osoitteen."},
            {"TCPIP_TWOPERIODS", "\n\nOlet sy\366tt\344nyt kaksi per\344kk\344ist\344 pistett\344."},
            {"TCPIP_PERIODASFIRST", "\n\nOlet sy\366tt\344nyt ensimm\344iseksi merkiksi pisteen."},
            {"TCPIP_FOURPERIODS", "\n\nOlet sy\366tt\344nyt enemm\344n kuin kolme pistett\344."},
            {"SNA_GENERAL", "SNA-nimi voi sis\344lt\344\344 merkkej\344 \"A-Z\", \"0-9\", \"@\", \"#\" sek\344 \"$\". Ensimm\344inen merkki ei voi olla numero, ja nimi voi olla enint\344\344n 8 merkki\344 pitk\344."},
            {"SNA_NUMBERASFIRST", "\n\nOlet sy\366tt\344nyt ensimm\344iseksi merkiksi numeron."},
            {"SNA_TOOLONG", "\n\nOlet sy\366tt\344nyt yli 8 merkki\344 pitk\344n nimen."},
            {"OUT_OF_RANGE", "\n\nSy\366tt\344m\344si arvo on raja-arvojen ulkopuolella. Luvun t\344ytyy olla {1} - {2}."},
            {"INT_GENERAL", "Kokonaisluku voi sis\344lt\344\344 numeroita \"0-9\"."},
            {"FLOAT_GENERAL", "Liukuluku voi sis\344lt\344\344 numeroita \"0-9\" sek\344 merkkej\344 \".\", \"+\", \"-\" ja \"e\"."},
            {"HEX_GENERAL", "Heksadesimaaliluku voi sis\344lt\344\344 merkkej\344 \"0-9\" ja \"A-F\"."},
            {"BINARY_GENERAL", "Binaariluku voi sis\344lt\344\344 merkkej\344 \"0\" ja \"1\"."},
            {"ALPHA_GENERAL", "Aakkosellinen arvo voi sis\344lt\344\344 merkkej\344 \"A-Z\"."},
            {"ALPHANUM_GENERAL", "Aakkosnumeerinen arvo voi sis\344lt\344\344 merkkej\344 \"A-Z\" ja \"0-9\"."},
            {"PHONENUM_GENERAL", "Puhelinnumero voi sis\344lt\344\344 merkkej\344 \"0123456789-.)(\"."},
            {"CONFIRM_CANCEL", "Haluatko varmasti peruuttaa toiminnon?"},
            {"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
            {"HELP_TITLE", "Ohje - \"{1}\""},
            {"BULLET", "*"},
            {"BROWSE", "S&accel;elaa..."},
            {"CHOOSE_FILENAME", "Valitse tiedostonimi."},
            {"ERROR_EDITLIST", "Virhe: Kentt\344 ei ole kelvollinen."},
            {"ERROR_EDITLIST_FIELD", "\"{1}\" ei ole kelvollinen kentt\344 \"{2}\" editlist-muuttujassa."},
            {"DEFAULT_PANEL_TITLE","N\344yt\366n otsikko"},
            {"DEFAULT_PANEL_TEXT", "TaskGuide-toiminnon komentotiedostoa {1} ei l\366ytynyt tai voitu avata."},
            {"TITLE_PANEL_DEFAULT_TEXT", "Virhe: TaskGuide-toiminnon komentotiedostoa ei avattu."},
            {"NO_PANELS_FOUND", "TaskGuide-toiminnon komentotiedosto {1} ei sis\344lt\344nyt yht\344\344n n\344ytt\366\344."},
            {"TITLE_NO_PANELS_FOUND", "Virhe: N\344ytt\366j\344 ei l\366ytynyt."},
            {"USAGE","TaskGuide-toiminnon k\344ytt\366:"},
            {"INVOKE","[polku]tiedostonimi [n\344yt\366n nimi]"},
            {"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ\305\304\326"},
	    {"",""}
  };

  /**
   * ListResourceBundle invokes this once it first needs its lookup table and copies every pair
   * into that table. Edits made to the array afterwards do not reach a bundle that has already
   * loaded.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on each call, not a copy.
    return(contents);
  }
}
