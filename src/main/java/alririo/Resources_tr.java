/*
 * Supplies the Turkish strings for the program's buttons, dialogs and validation messages as a
 * ListResourceBundle, chosen by ResourceBundle.getBundle for Turkish locales through the _tr
 * suffix. The one method hands over the key/value table, which is read into a map on the first
 * lookup. After that, getString and getObject answer by key, and numbered braces and the &accel;
 * marker come back exactly as written.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Its keys are the same as in the Swedish and Chinese tables, so a caller gets the Turkish wording
 * by key alone. A key absent here falls back to any parent bundle getBundle attaches, and a key
 * found in none raises MissingResourceException.
 */
public class Resources_tr extends ListResourceBundle
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 1997-1999.  All rights reserved.\n\n";

  /**
   * Keys must match exactly, including case, and neither key nor value may be null, or loading
   * throws NullPointerException; a duplicated key keeps its last row. In CANCEL and NEXT the
   * &accel; marker stands after the dotted capital İ rather than before the first character, so
   * the character it precedes differs between languages. Rows opening with two newlines keep them.
   */
  static final Object[][] contents =
    {
      { "DRIVER_BANNER",        "Acme TaskGuide - version" },
      { "COPYRIGHT",            " Copyright (C) 1996-1999 Acme Works." },

      { "HELP",                 "&accel;Yardım" },
      { "UNDO",                 "Ge&accel;ri al" },
      { "EXTRA",                "Seçmeli" },
      { "CANCEL",               "İ&accel;ptal" },
      { "FINISH",               "&accel;Bitir" },
      { "OK",                   "Tamam" },
      { "YES",                  "Evet" },
      { "NO",                   "Hayır" },
      { "ADD",                  "&accel;Ekle" },
      { "EDIT",                 "&accel;Düzenle" },
      { "DELETE",               "&accel;Sil" },
      { "BACK",                 "< &accel;Geri" },
      { "NEXT",                 "İ&accel;leri >" },

      { "ALRIRIO_ERROR",         "TaskGuide Hatası" },
      { "UNKNOWN_TAG",          "Bilinmeyen im: <{1}>" },
      { "INVALIDDATA_TITLE",    "Geçersiz Değder Hatası" },
      { "INVALIDDATA",          "Bir ya da birden çok geçersiz değder girdiniz. \n\nDaha fazla bilgi için \"{1}\" düğdmesini tıklatın." },
      { "PANEL_NOT_FOUND",      "Pano bulunamadı:" },
      { "DUPLICATEKEY",
              "Anahtar değderi \"{1}\" olan bir öğde zaten var." +
            "\n\nAşağdıdaki anahtar alanlarındaki verilerin benzersiz olduğdunu denetleyin:\n" +
            "  {2}"
      },

      { "INVALIDCHAR",          "\n\nGeçersiz bir karakter (\"{1}\") girdiniz." },
      { "TCPIP_GENERAL",        "TCP/IP adresi \"x.x.x.x\" biçiminde olmalıdır; burada, x''ler 0 - 255 arasındaki sayılardır." },
      { "TCPIP_INCOMPLETE",     "\n\nTam olmayan bir adres girdiniz." },
      { "TCPIP_TWOPERIODS",     "\n\nArt arda iki nokta imi girdiniz." },
      { "TCPIP_PERIODASFIRST",  "\n\nBirinci karakter olarak nokta imi girdiniz." },
      { "TCPIP_FOURPERIODS",    "\n\nÜçten çok nokta imi girdiniz." },
      { "SNA_GENERAL",          "SNA adı \"A-Z\", \"0-9\", \"@\", \"#\" ve \"$\" karakterlerini içerebilir. Birinci karakter bir sayı olamaz ve ad en çok 8 karakterden oluşabilir." },
      { "SNA_NUMBERASFIRST",    "\n\nBirinci karakter olarak bir sayı girdiniz." },
      { "SNA_TOOLONG",          "\n\nSekiz karakterden uzun bir ad girdiniz." },
      { "OUT_OF_RANGE",         "\n\nYazdığdınız değder aralık dışında. Sayının {1} ve {2} arasında olması gerekir." },
      { "INT_GENERAL",          "Bir tamsayı \"0-9\" rakamlarını içerebilir." },
      { "FLOAT_GENERAL",        "Bir kayan nokta sayısı \"0-9\" rakamlarını ve \".\", \"+\", ve \"-\" karakterlerini içerebilir." },
      { "HEX_GENERAL",          "Onaltılı bir sayı \"0-9\" ve \"A-F\" karakterlerini içerebilir." },
      { "BINARY_GENERAL",       "İkili bir sayı \"0\" ve \"1\" rakamlarını içerebilir." },
      { "ALPHA_GENERAL",        "Alfabetik bir değder \"A-Z\" karakterlerini içerebilir." },
      { "ALPHANUM_GENERAL",     "Alfasayısal bir değder \"A-Z\" ve \"0-9\" karakterlerini içerebilir." },
      { "PHONENUM_GENERAL",     "Bir telefon numarası \"012456789-.)(\" karakterlerini içerebilir." },
      { "CONFIRM_CANCEL",       "Vazgeçmek istediğdinizden emin misiniz?" },

      { "OLD_DATA_EXISTS",      "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },
      { "HELP_TITLE",           "\"{1}\" - Yardım" },

      { "BULLET",               "*" },
      { "BROWSE",               "Gö&accel;zat..." },
      { "CHOOSE_FILENAME",      "Kütük adı seçin." },
      { "ERROR_EDITLIST",       "Hata: Alan geçersiz." },
      { "ERROR_EDITLIST_FIELD", "\"{1}\", \"{2}\" düzenleme listesinde geçerli bir alan değdil." },
      { "DEFAULT_PANEL_TITLE",  "Pano Başlığdı" },
      { "DEFAULT_PANEL_TEXT",   "TaskGuide betik kütüğdü {1} bulunamadı ya da açılamadı." },
      { "TITLE_PANEL_DEFAULT_TEXT", "Hata: TaskGuide betik kütüğdü açılamadı." },
      { "NO_PANELS_FOUND",      "TaskGuide betik kütüğdü {1} herhangi bir pano içermiyor." },
      { "TITLE_NO_PANELS_FOUND","Hata: Pano bulunamadı." },
      { "USAGE",                "Acme TaskGuide Kullanımı:" },
      { "INVOKE",               "[yol]kütükadı [panoadı]" },
      { "ALPHABET",             "ABCDEFGHIJKLMNOPQRSTUVWXYZ" }, // upper case alphabet

      { "", "" }
    };

  /**
   * Hands back the shared static array, not a copy. Since ListResourceBundle builds its map from
   * it only once, edits to the array after the first lookup are not seen.
   */
  public Object[][] getContents() { return contents; }
}
