/*
 * Supplies the Swedish strings for the program's buttons, dialogs and input-validation messages as
 * a ListResourceBundle. ResourceBundle.getBundle picks it for Swedish locales because of the _sv
 * suffix on the class name. The single method hands over the key/value table, and
 * ListResourceBundle reads it on the first lookup and then answers getString and getObject by key.
 * Placeholders such as {1} and the &accel; marker are returned as stored, unexpanded.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * A key missing from this table is looked up in the parent bundle that getBundle links in for the
 * same base name, if there is one. If no bundle holds the key, getString throws
 * MissingResourceException.
 */
public class Resources_sv extends ListResourceBundle
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 1997-1999.  All rights reserved.\n\n";

  /**
   * Each row is a key then its value, matched exactly and case-sensitively. A null key or value
   * makes the first lookup throw NullPointerException, and a repeated key keeps only its last row.
   * Values starting with two newlines, such as INVALIDCHAR, keep them, which sets them apart from
   * any text placed before them.
   */
  static final Object[][] contents =
    {
      { "DRIVER_BANNER",        "Acme TaskGuide - version" },
      { "COPYRIGHT",            " Copyright (C) 1996-1999 Acme Works." },

      { "HELP",                 "&accel;Hjälp" },
      { "UNDO",                 "Ån&accel;gra" },
      { "EXTRA",                "Extra" },
      { "CANCEL",               "&accel;Avbryt" },
      { "FINISH",               "&accel;Slutför" },
      { "OK",                   "OK" },
      { "YES",                  "Ja" },
      { "NO",                   "Nej" },
      { "ADD",                  "&accel;Lägg till" },
      { "EDIT",                 "&accel;Redigera" },
      { "DELETE",               "&accel;Ta bort" },
      { "BACK",                 "<  &accel;Bakåt" },
      { "NEXT",                 "&accel;Nästa  >" },

      { "ALRIRIO_ERROR",         "Fel i TaskGuide" },
      { "UNKNOWN_TAG",          "Okänt märke: <{1}>" },
      { "INVALIDDATA_TITLE",    "Ogiltigt värde" },
      { "INVALIDDATA",          "Du har angett ett eller flera ogiltiga värden. \n\nKlicka på \"{1}\" om du vill ha mer information." },
      { "PANEL_NOT_FOUND",      "Panelen finns inte:" },
      { "DUPLICATEKEY",
              "Ett objekt med nyckelvärdet \"{1}\" finns redan." +
            "\n\nKontrollera att informationen i följande nyckelfält är unik:\n"+
            " {2}"
      },

      { "INVALIDCHAR",          "\n\nDu angav ett felaktigt tecken (\"{1}\")." },
      { "TCPIP_GENERAL",        "En TCP/IP-adress måste ha formatet \"x.x.x.x\", där x är ett heltal från 0 till 255." },
      { "TCPIP_INCOMPLETE",     "\n\nDu angav en ofullständig adress." },
      { "TCPIP_TWOPERIODS",     "\n\nDu angav två punkter efter varandra." },
      { "TCPIP_PERIODASFIRST",  "\n\nDu angav en punkt som inledande tecken." },
      { "TCPIP_FOURPERIODS",    "\n\nDu angav fler än tre punkter." },
      { "SNA_GENERAL",          "Ett SNA-namn får innehålla tecknen \"A-Z\", \"0-9\", \"@\", \"#\" och \"$\". Det första tecknet får inte vara en siffra, och namnet får innehålla högst 8 tecken." },
      { "SNA_NUMBERASFIRST",    "\n\nDu angav en siffra som inledande tecken." },
      { "SNA_TOOLONG",          "\n\nDu angav ett namn med fler än 8 tecken." },
      { "OUT_OF_RANGE",         "\n\nDet angivna värdet ligger utanför giltigt intervall. Det måste vara mellan {1} och {2}." },
      { "INT_GENERAL",          "Ett heltal kan innehålla siffrorna \"0-9\"." },
      { "FLOAT_GENERAL",        "Ett flyttalsnummer kan innehålla siffrorna \"0-9\" och tecknen \".\", \"+\" och \"-\"." },
      { "HEX_GENERAL",          "Ett hexadecimalt tal kan innehålla tecknen \"0-9\" och \"A-F\"." },
      { "BINARY_GENERAL",       "Ett binärt tal kan innehålla siffrorna \"0\" och \"1\"." },
      { "ALPHA_GENERAL",        "Ett alfabetiskt värde kan innehålla tecknen \"A-Z\"." },
      { "ALPHANUM_GENERAL",     "Ett alfanumeriskt värde kan innehålla tecknen \"A-Z\" och \"0-9\"." },
      { "PHONENUM_GENERAL",     "Ett telefonnummer kan innehålla tecknen \"0123456789-.)(\"." },
      { "CONFIRM_CANCEL",       "Vill du avbryta?" },

      { "OLD_DATA_EXISTS",      "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },
      { "HELP_TITLE",           "Hjälp för \"{1}\"" },

      { "BULLET",               "*" },
      { "BROWSE",               "Blä&accel;ddra..." },
      { "CHOOSE_FILENAME",      "Välj ett filnamn." },
      { "ERROR_EDITLIST",       "Fel: Ogiltigt fält." },
      { "ERROR_EDITLIST_FIELD", "\"{1}\" är inte ett giltigt fält i \"{2}\" editlist." },
      { "DEFAULT_PANEL_TITLE",  "Panelnamn" },
      { "DEFAULT_PANEL_TEXT",   "Procedurfilen för TaskGuide, {1}, hittades inte eller kunde inte öppnas." },
      { "TITLE_PANEL_DEFAULT_TEXT", "Fel: Procedurfilen för TaskGuide har inte öppnats." },
      { "NO_PANELS_FOUND",      "Procedurfilen för TaskGuide, {1}, innehöll inga paneler." },
      { "TITLE_NO_PANELS_FOUND","Fel: Inga paneler hittades." },
      { "USAGE",                "Syntax för Acme TaskGuide:" },
      { "INVOKE",               "[sökväg]filnamn [panelnamn]" },
      { "ALPHABET",             "ABCDEFGHIJKLMNOPQRSTUVWXYZ" }, // upper case alphabet

      { "", "" }
    };

  /**
   * Returns the shared array itself, not a copy. ListResourceBundle copies its rows into a map
   * once, on the first request, so later changes to the array do not reach lookups.
   */
  public Object[][] getContents() { return contents; }
}
