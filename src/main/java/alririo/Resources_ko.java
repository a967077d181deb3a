/*
 * Supplies Korean user-interface text as a ListResourceBundle: the static contents table maps
 * string keys to display strings, and getContents passes it to the base class, which turns it into
 * a key lookup the first time a string is requested. The _ko suffix makes ResourceBundle select
 * this class for locales whose language is Korean. It uses the same key set as the Japanese table,
 * so a caller can fetch any key without knowing which locale is active. Stored values, including
 * {1} and {2} placeholders and (&accel;X) markers, are returned unchanged for the caller to
 * process.
 */
package alririo;

import java.util.ListResourceBundle;

/** Korean resources for TaskGuide.
 *
 * <br>Filename:    Resources_ko.java
 *
**/

public class Resources_ko extends ListResourceBundle
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997-1999.  All rights reserved.\n\n";

   /** Contents for this ResourceBundle.
   **/
   static final Object[][] contents =
   {
      { "DRIVER_BANNER", "IBM TaskGuide - 버전" },                                           //  0
      { "COPYRIGHT", " Copyright (C) 1996-1999 IBM Corporation." },                          //  1

      { "HELP", "도움말(&accel;H)" },                                                        //  2
      { "UNDO", "실행취소(&accel;U)" },                                                      //  3
      { "EXTRA", "예비" },                                                                   //  4
      { "CANCEL", "취소(&accel;C)" },                                                        //  5
      { "FINISH", "완료(&accel;F)" },                                                        //  6
      { "OK", "확인" },                                                                      //  7
      { "YES", "예" },                                                                       //  8
      { "NO", "아니오" },                                                                    //  9

      { "ADD", "추가(&accel;A)"  },                                                          // 10
      { "EDIT", "편집(&accel;E)" },                                                          // 11
      { "DELETE", "삭제(&accel;D)" },                                                        // 12
      { "BACK", "<  뒤로(&accel;B)" },                                                       // 13
      { "NEXT", "다음(&accel;N)  >" },                                                       // 14

      { "ALRIRIO_ERROR", "TaskGuide 오류" },                                                  // 15
      { "UNKNOWN_TAG", "알 수 없는 태그: <{1}>" },                                           // 16
      { "INVALIDDATA_TITLE", "유효하지 않은 값 오류" },                                      // 17
      { "INVALIDDATA", "하나 이상의 유효하지 않은 값을 입력했습니다. \n\n더 알아보려면 \"{1}\" 단추를 누르십시오." },
                                                                                             // 18
      { "PANEL_NOT_FOUND", "패널이 없음:" },                                                 // 19

      { "DUPLICATEKEY", "키값이 \"{1}\"인 항목이 이미 존재합니다.\n\n다음 키 필드의 데이타가 고유한지 확인하십시오.\n  {2}" },
                                                                                             // 20
      { "INVALIDCHAR", "\n\n유효하지 않은 문자(\"{1}\")를 입력했습니다." },                 // 21

      { "TCPIP_GENERAL", "TCP/IP 주소는 \"x.x.x.x\" 형식으로 되어 있어야 합니다. x는 0-255 사이의 숫자여야 합니다." },
                                                                                             // 22
      { "TCPIP_INCOMPLETE", "\n\n불완전한 주소를 입력했습니다." },                           // 23
      { "TCPIP_TWOPERIODS", "\n\n한 행에 두 기간을 입력했습니다." },                         // 24
      { "TCPIP_PERIODASFIRST", "\n\n첫번째 문자로 기간을 입력했습니다." },                   // 25
      { "TCPIP_FOURPERIODS", "\n\n4개 이상의 기간을 입력했습니다." },                        // 26
      { "SNA_GENERAL", "SNA명에는 \"A-Z\", \"0-9\", \"@\", \"#\" 및 \"$\"의 문자가 포함될 수 있습니다.  첫번째 문자는 숫자여서는 안되며, 길이가 8자 이하여야 합니다." },
                                                                                             // 27
      { "SNA_NUMBERASFIRST", "\n\n첫번째 문자로 숫자를 입력했습니다." },                     // 28
      { "SNA_TOOLONG", "\n\n8자를 초과하는 이름을 입력했습니다." },                         // 29
      { "OUT_OF_RANGE", "\n\n입력한 값이 범위를 벗어났습니다. 이름은 {1}과 {2} 사이여야 합니다." },
                                                                                             // 30
      { "INT_GENERAL", "정수에는 \"0-9\"의 숫자들이 포함될 수 있습니다." },                  // 31
      { "FLOAT_GENERAL", "부동 소수점 수에는 \"0-9\"의 숫자와 \".\", \"+\" 및 \"-\"의 문자가 포함될 수 있습니다." },
                                                                                             // 32
      { "HEX_GENERAL", "16진수에는 \"0-9\" 및 \"A-F\"의 문자가 포함될 수 있습니다." },       // 33
      { "BINARY_GENERAL", "2진 숫자에는 \"0\" 및 \"1\"의 숫자가 포함될 수 있습니다." },      // 34
      { "ALPHA_GENERAL", "영문자 값에는 \"A-Z\"가 포함될 수 있습니다." },                    // 35
      { "ALPHANUM_GENERAL", "영숫자 값에는 \"A-Z\" 및 \"0-9\"의 문자가 포함될 수 있습니다." },
                                                                                             // 36
      { "PHONENUM_GENERAL", "전화 번호에는 \"0123456789-.)(\"의 문자가 포함될 수 있습니다." },
                                                                                             // 37
      { "CONFIRM_CANCEL", "취소하시겠습니까?" },                                             // 38
      { "OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },
                                                                                             // 39

      { "HELP_TITLE", "\"{1}\"에 관한 도움말" },                                             // 40
      { "BULLET", "*" },                                                                     // 41
      { "BROWSE", "찾아보기(&accel;R)..." },                                                 // 42

      { "CHOOSE_FILENAME", "파일명을 선택하십시오." },                                        // 43

      { "ERROR_EDITLIST", "오류: 필드가 유효하지 않습니다." },                              // 44
      { "ERROR_EDITLIST_FIELD", "\"{1}\"은(는) \"{2}\" editlist에서 유효한 필드가 아닙니다." },
                                                                                             // 45

      { "DEFAULT_PANEL_TITLE", "패널 제목" },                                               // 46

      { "DEFAULT_PANEL_TEXT", "TaskGuide 스크립트 파일인 {1}을(를) 찾을 수 없었거나 열수 없었습니다." },
                                                                                             // 47

      { "TITLE_PANEL_DEFAULT_TEXT", "오류: TaskGuide 스크립트가 열리지 않았습니다." },       // 48
      { "NO_PANELS_FOUND", "The TaskGuide 스크립트 파일인 {1}에 패널이 전혀 없습니다." },     // 49
      { "TITLE_NO_PANELS_FOUND", "오류: 패널이 없습니다." },                                 // 50

      { "USAGE", "IBM TaskGuide 사용법:" },                                                   // 51
      { "INVOKE", "[path]filename [panelname]" },                                            // 52

      { "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },                                           // 53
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
      // Gives the base class the shared static array directly. ListResourceBundle reads it once,
      // on the first lookup, copying each key and value pair into a map: rows may appear in any
      // order, a repeated key keeps only its last value, and any null key or value causes a
      // NullPointerException during that load. Lookups for a key that is missing here fall back to
      // a chained parent bundle, if there is one, and otherwise end in MissingResourceException
      // from getString.
      return contents;
   }

}
