/*
 * Supplies Korean-free Japanese user-interface text through the standard ListResourceBundle
 * mechanism: the static contents table pairs string keys with display strings, and getContents
 * hands that table to the base class, which builds its key lookup from it on first use. By the
 * ResourceBundle naming convention the _ja suffix ties this class to locales whose language is
 * Japanese. Values come back exactly as stored, so numbered placeholders such as {1} and {2}, the
 * (&accel;X) markers and the leading blank lines of detail messages are left for whoever reads the
 * string to handle.
 */
package alririo;

import java.util.ListResourceBundle;

/** Japanese resources for TaskGuide.
 *
 * <br>Filename:    Resources_ja.java
 *
**/

public class Resources_ja extends ListResourceBundle
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";

   /** Contents for this ResourceBundle.
   **/
   static final Object[][] contents =
   {
      { "DRIVER_BANNER", "IBM TaskGuide - ﾊﾞｰｼﾞｮﾝ" },                                      //  0
      { "COPYRIGHT", " Copyright (C) 1996-1999 IBM Corporation." },                          //  1

      { "HELP", "ﾍﾙﾌﾟ(&accel;H)" },                                                          //  2
      { "UNDO", "やり直し(&accel;U)" },                                                       //  3
      { "EXTRA", "ｴｸｽﾄﾗ" },                                                                 //  4
      { "CANCEL", "ｷｬﾝｾﾙ(&accel;C)" },                                                        //  5
      { "FINISH", "完了(&accel;F)" },                                                       //  6
      { "OK", "OK" },                                                                        //  7
      { "YES", "はい" },                                                                     //  8
      { "NO", "いいえ" },                                                                   //  9

      { "ADD", "追加(&accel;A)"  },                                                          // 10
      { "EDIT", "編集(&accel;E)" },                                                          // 11
      { "DELETE", "削除(&accel;D)" },                                                        // 12
      { "BACK", "<  戻る(&accel;B)" },                                                       // 13
      { "NEXT", "次へ(&accel;N)  >" },                                                       // 14

      { "ALRIRIO_ERROR", "TaskGuide エラー" },                                                // 15
      { "UNKNOWN_TAG", "不明のタグ: <{1}>" },                                                // 16
      { "INVALIDDATA_TITLE", "無効値エラー" },                                               // 17
      { "INVALIDDATA", "無効な値を入力しました。\n\n"
                       + " 詳細については \"{1}\" ボタンをクリックしてください。" },        // 18
      { "PANEL_NOT_FOUND", "パネルが見つかりません:" },                                      // 19

      { "DUPLICATEKEY", "アイテムは、キー値 \"{1}\" ですでに存在しています。\n\n"
                        + " 次のキー・フィールドのデータが固有であることw確認してください：\n"
                        + " {2}" },                                                          // 20
      { "INVALIDCHAR", "\n\n"
                       + " 無効な文字 (\"{1}\") を入力しました。" },                         // 21

      { "TCPIP_GENERAL", "TCP/IP アドレスの形式は \"x.x.x.x\" で、'x' は 0 から 255 の数字でなければなりません。" },
                                                                                             // 22
      { "TCPIP_INCOMPLETE", "\n\n"
                            + " 不完全なアドレスを入力しました。" },                         // 23
      { "TCPIP_TWOPERIODS", "\n\n"
                            + " 一行に２つのピリオドを入力しました。" },                     // 24
      { "TCPIP_PERIODASFIRST", "\n\n"
                               + " 先頭文字にピリオドを入力しました。" },                    // 25
      { "TCPIP_FOURPERIODS", "\n\n"
                             + "４個以上のピリオドを入力しました。" },                        // 26
      { "SNA_GENERAL", "SNA 名には、\"A-Z\", \"0-9\", \"@\", \"#\", および \"$\"　の文字を含めることができます。先頭文字を数字にすることはできず、名前は８文字長以内でなければなりません。" },
                                                                                             // 27
      { "SNA_NUMBERASFIRST", "\n\n"
                             + "先頭文字に数字を入力しました。" },                          // 28
      { "SNA_TOOLONG", "\n\n"
                       + "８文字より長い名前を入力しました。" },                             // 29
      { "OUT_OF_RANGE", "\n\n"
                        + "入力した値が範囲外です。数値は {1} から {2} の間でなければなりません。" },
                                                                                             // 30
      { "INT_GENERAL", "整数の各桁には 0 から 9 までの数値を入れることができます。" },       // 31
      { "FLOAT_GENERAL", "浮動小数点数には 0 から 9 までの数値、\".\", \"+\", および \"-\" の文字を入れることができます。" },
                                                                                             // 32
      { "HEX_GENERAL", "16 進数には \"0-9\" および \"A-F\" の文字を入れることができます。" },
                                                                                             // 33
      { "BINARY_GENERAL", "２進数には、\"0\" および \"1\" の数値を入れることができます。" },
                                                                                             // 34
      { "ALPHA_GENERAL", "英字には、\"A-Z\" の文字を入れることができます。" },               // 35
      { "ALPHANUM_GENERAL", "英数字には、\"A-Z\" および \"0-9\" の文字を入れることができます。" },
                                                                                             // 36
      { "PHONENUM_GENERAL", "電話番号には、\"0123456789-.)(\" の文字を入れることができます。" },
                                                                                             // 37
      { "CONFIRM_CANCEL", "本当に取消しますか？" },                                          // 38

      { "OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },
                                                                                             // 39

      { "HELP_TITLE", "\"{1}\" のヘルプ" },                                                 // 40
      { "BULLET", "*" },                                                                     // 41
      { "BROWSE", "ブラウズ(&accel;R)..." },                                                 // 42

      { "CHOOSE_FILENAME", "ファイル名を選択してください。" },                               // 43

      { "ERROR_EDITLIST", "エラー: フィールドが無効です。" },                               // 44
      { "ERROR_EDITLIST_FIELD", "\"{1}\" は、\"{2}\" editlist で有効なフィールドではありません。" },
                                                                                        // 45

      { "DEFAULT_PANEL_TITLE", "パネル・タイトル" },                                         // 46

      { "DEFAULT_PANEL_TEXT", "TaskGuide スクリプト・ファイル {1} が、見つからないかまたはオープンできませんでした。" },
                                                                                        // 47

      { "TITLE_PANEL_DEFAULT_TEXT", "エラー: TaskGuide スクリプトをオープンできません。" }, // 48
      { "NO_PANELS_FOUND", "TaskGuide スクリプト・ファイル {1} に、パネルが含まれませんでした。" },
                                                                                             // 49
      { "TITLE_NO_PANELS_FOUND", "エラー: パネルが見つかりませんでした。" },                // 50

      { "USAGE", "IBM TaskGuide 使用法:" },                                                  // 51
      { "INVOKE", "[path]filename [panelname]" },                                            // 52

      { "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },                                          // 53

      { "", "" }
   };

  /** Public method to access the contents object.
   *
   * <br>Input:       Nothing required.
   * <br>Output:      The contents object.
   *
  **/

   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy. ListResourceBundle calls this the
      // first time a key is needed and loads every row into a map, so row order has no effect on
      // lookups, a key listed twice would have its later row replace the earlier one, and a null
      // key or value would make that load throw NullPointerException. The trailing 0 to 53 numbers
      // are only comments and play no part in lookup. A key absent from this table is sought in a
      // parent bundle if one is chained, and otherwise getString throws MissingResourceException.
      return contents;
   }

}
