package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/** This class contains static helper methods for many functions needed
  * by the library.
  */

public abstract class SGFunctions implements SGStrings {

  /** An array of search and replacement symbols
    */

  static private String[][] symbols =
    { {"&lt;", "<"},   {"&lt.", "<"},
      {"&gt;", ">"},   {"&gt.", ">"},
      {"&amp;", "&"},  {"&amp.", "&"},
      {"&pct;", "%"},  {"&pct.", "%"},
      {"&quot;", "\""},  {"&quot.", "\""},
      {"&rbl;", " "},  {"&rbl.", " "},
      {"&accel;", ""},  {"&accel.", ""},
      {"&crlf;", "\n"},  {"&crlf.", "\n"},
      {"&fs;", File.separator},  {"&fs.", File.separator},
    };

  /** The name in the file system of the string resource file
    */

  private static final String FILE_PREFIX_FOR_RESOURCE_BUNDLE = "alririo.Resources";
  private static final String FILE_PREFIX_FOR_DEFAULT_RESOURCE_BUNDLE = "alririo.Resources_en_US";

  /** The resource bundle used to contain all static strings
    */

  private static ResourceBundle ourResourceBundle = null;

  /** Sets <code>GridBagConstraints</code> properties quickly to avoid many
    * lines of coding.
    *
    * @param constraints The <code>GridBagConstraints</code> to set up
    * @param gridx The x coordinate
    * @param gridy The y coordinate
    * @param gridwidth The cell count horizontally
    * @param gridheight The cell count vertically
    * @param weightX The desired weight
    * @param weightY The desired height
    * @param fill One of the <code>GridBagConstraints</code> fill constants
    * @param anchor One of the <code>GridBagConstraints</code> anchor constants
    */

  public static void buildConstraints(GridBagConstraints constraints,
                                      int gridx,
                                      int gridy,
                                      int gridwidth,
                                      int gridheight,
                                      int weightX,
                                      int weightY,
                                      int fill,
                                      int anchor)
  {
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.gridwidth = gridwidth;
    constraints.gridheight = gridheight;
    constraints.weightx = weightX;
    constraints.weighty = weightY;
    constraints.fill = fill;
    constraints.anchor = anchor;
  }

  /** Returns a URL object for a supplied file or URL name.
    *
    * @param location The file or URL string.
    * @param window The <code>SmartGuideWindow</code> on which this operation
    *        is executed.
    * @returns The URL object.
    */

  public static URL createURL(String location, SmartGuideWindow window) {
    return createURL(location, window, true);
  }

  /** Returns a URL object for a supplied file or URL name.
    *
    * @param location The file or URL string.
    * @param window The <code>SmartGuideWindow</code> on which this operation
    *        is executed.
    * @param verify If true, then test the URL
    * @returns The URL object.
    */

  public static URL createURL(String location, SmartGuideWindow window, boolean verify) {
    URL result = null;
    String docbase = "";
    String quoted  = "";

    String localLoc = location.replace('\\', '/');
    String zipFile = null;

    // is the path followed by an archive name in square brackets?

    int open  = localLoc.indexOf("[");
    int close = localLoc.indexOf("]");

    if (open >= 0 && close > 0 && close > open + 1) {
      zipFile = localLoc.substring(open + 1, close).trim();
      localLoc = localLoc.substring(0, open).trim();
    }

    if (localLoc.indexOf(":") > 1) {

      // it's a URL of some sort

      try {
        result = new URL(localLoc);
      } catch (MalformedURLException e) {
        result = null;
      }
    }
    else {

      if (result == null && !window.isAnApplet()) {

        // it may be a local file

        try {
          File test = new File(localLoc);

          if (test.exists()) {
            String canon = test.getCanonicalPath().replace('\\', '/');
	        result = new URL("file:" + canon);
          }
        }   catch (Exception e) {
	      result = null;
        }
      }

      if (result == null && zipFile != null) {

        // try using the local class loader

        if (zipFile.equalsIgnoreCase("cp")) {
          result = ClassLoader.getSystemResource(localLoc);
        }
        else if (zipFile.endsWith(".class")) {
	      String className = zipFile.substring(0, zipFile.length() - 6);
	      XClassLoader loader = new XClassLoader();
	      Class c = null;
	      try {
	        c = loader.loadClass(className);
  	      } catch (ClassNotFoundException e) {
  	        System.err.println(e);
  	        c = null;
  	      }
  	      if (c == null) {
  	        return null;
  	      }

          result = c.getResource(localLoc);
	    }
      }

      // relative paths...see if it's in the code or documentbase

      if (result == null) {
        if (baseURL == null) {
          try {
            docbase = window.getCodeBase().toString().replace('\\', '/');
          } catch (NullPointerException e) {
            docbase = "";
          }

          docbase = docbase.substring(0, docbase.lastIndexOf("/") + 1);

          quoted = docbase;

          try {
            result = verifyURL(new URL(docbase + localLoc));
            if (result != null) baseURL = docbase;
          } catch (Exception e) {
    	    result = null;
          }

          if (result == null) {
            try {
              docbase = window.getDocumentBase().toString().replace('\\', '/');
            } catch (NullPointerException e) {
              docbase = "";
            }

            docbase = docbase.substring(0, docbase.lastIndexOf("/") + 1);

            if (!docbase.equals(quoted)) {
              try {
                result = verifyURL(new URL(docbase + localLoc));
                if (result != null) baseURL = docbase;
              } catch (Exception e) {
                result = null;
              }
            }
          }
        }
        else {
          try {
            result = new URL(baseURL + localLoc);
          } catch (MalformedURLException e) {
            return null;
          }
        }
      }
    }

    if (verify) result = verifyURL(result);

    return result;
  }

  /** Returns the application's "banner".  Used by classes and applets that
    * invoke this class to display its identification to the user.
    */

  public static String getDriverBanner() {
    return getTranslatedString("DRIVER_BANNER") + " " + VERSION_NUMBER;
  }

  /** Returns an image object for a supplied file or URL name.
    *
    * @param name The image name.
    * @param window The <code>SmartGuideWindow</code> on which this operation
    *        is executed.
    * @returns The image object, or null if the image was not located.
    */

  public static Image getImage(String name, SmartGuideWindow window) {
    URL where = null;
    String localeDir = Locale.getDefault() + File.separator;
    String languageDir = Locale.getDefault().getLanguage() + File.separator;
    String defaultLocaleDir = "en_US" + File.separator;

    String workname = "";
    String pathName = "";
    String subDir = "";
    String zipFile = "";

    boolean tryAlt = false;

    boolean fromZip = false;
    boolean fromClass = false;

    Image image = null;

    // see if it is a gif or other image

    String theName = name.replace('\\', '/');

    // if it starts with "http:" then it is a web document

    if (theName.startsWith("http:")) {
      where = createURL(theName, window);
      if (where != null) {
        image = Toolkit.getDefaultToolkit().getImage(where);
      }
    }
    else {

      if (theName.startsWith("&locale;")) {
        theName = theName.substring(8);
        tryAlt = true;
      }

      // is the image path followed by an archive name in square brackets?

      int open  = theName.indexOf("[");
      int close = theName.indexOf("]");

      if (open >= 0 && close > 0 && close > open + 1) {
        zipFile = theName.substring(open + 1, close).trim();
        theName = theName.substring(0, open).trim();

        // it might be a .class file

        if (zipFile.endsWith(".class")) {
          zipFile = zipFile.substring(0, zipFile.length() - 6);
          fromClass = true;
        }
        else {
          fromZip = true;
        }
      }

      // is there a path provided?

      if (pathName.length() == 0) {		// nope.  get script base from host

        int sep = theName.lastIndexOf("/");

        if (sep >= 0) {					// image name has a relative path

          pathName = theName.substring(0, sep + 1);
          theName = theName.substring(sep + 1);

          // if the path is local, then prepend the script base

          if (pathName.length() > 1 && pathName.charAt(0) != '/' && pathName.charAt(1) != ':') {
            subDir = pathName;
            pathName = window.getScriptBase();
          }
          else {
            tryAlt = false;
          }
        }
        else {							// no path to the image file

          if (!fromZip) {   // default to script base, not code base
	        pathName = window.getScriptBase();
          }
        }
      }

      // trim theName if it is a relative path to avoid misinterpretation

      int sep = theName.lastIndexOf("/");

      if (sep >= 0) {					// image name has a relative path

        theName = theName.substring(sep + 1);
      }

      if (fromZip) {

        // loading from a zip file

        if (tryAlt) {
          image = imageFromZip(zipFile, pathName + localeDir + subDir + theName);            // check locale dir
          if (image == null) {
            image = imageFromZip(zipFile, pathName + languageDir + subDir + theName);      // check language dir
            if (image == null) {
              image = imageFromZip(zipFile, pathName + subDir + theName);                     // check base dir
              if (image == null) {
                image = imageFromZip(zipFile, pathName + defaultLocaleDir + subDir + theName);                    // check en_US dir
              }
            }
          }
          tryAlt = false;
        }
        else {
          image = imageFromZip(zipFile, pathName + subDir + theName);                  // check base alt dir
        }
      }
      else if (fromClass) {

        // loading from a Java class file

        XClassLoader loader = new XClassLoader();
        Class c = null;
        try {
          c = loader.loadClass(zipFile);
        } catch (ClassNotFoundException e) {
          System.err.println(e);
          c = null;
        }
        if (c != null) {
          where = c.getResource(theName);
        }
        if (where != null) {
          image = Toolkit.getDefaultToolkit().getImage(where);
        }
      }
      else {

        // loading from local location

        if (tryAlt) {
          where = createURL(pathName + localeDir + subDir + theName, window);      // check locale dir
          if (where == null) {
            where = createURL(pathName + languageDir + subDir + theName, window);    // check language dir
            if (where == null) {
              where = createURL(pathName + subDir + theName, window);                   // check base dir
              if (where == null) {
                where = createURL(pathName + defaultLocaleDir + subDir + theName, window);                  // check en_US dir
              }
            }
          }
          tryAlt = false;
        } else {
          where = createURL(pathName + subDir + theName, window);        // check alt dir and base
        }

        if (where != null) {
          image = Toolkit.getDefaultToolkit().getImage(where);
        }
      }
    }

    return image;
  }

  /** Returns an image object for a supplied class file.
    *
    * @param resource The image resource.
    * @param c The class containing the resource.
    * @returns The image object, or null if the image was not located.
    */

  public static Image getImageFromClass(String resource, Class c) {
    Image image = null;

    try {
      if (is1_2) {
        URL url = c.getResource(resource);
        image = Toolkit.getDefaultToolkit().getImage(url);
      } else {
        InputStream in = c.getResourceAsStream(resource);
        byte[] buffer = new byte[in.available()];
        in.read(buffer);
        in.close();
        image = Toolkit.getDefaultToolkit().createImage(buffer);
      }
    } catch (Exception e) {}

    return image;
  }

  /** Returns an <code>InputStream</code> object for a file or URL.
    *
    * @param path The full URI of the URL
    */

  public static InputStream getInputStream(String path) throws IOException {
    String zipFile = "";

    // is the image path followed by an archive or class name in square brackets?

    int open  = path.indexOf("[");
    int close = path.indexOf("]");

    if (open >= 0 && close > 0 && close > open + 1) {
      zipFile = path.substring(open + 1, close).trim();
      path = path.substring(0, open).trim();
    }

    if (zipFile.trim().length() > 0) {
      String theName = path.replace('\\', '/');

      if (zipFile.endsWith(".class")) {
        String className = zipFile.substring(0, zipFile.length() - 6);
        XClassLoader loader = new XClassLoader();
        Class c = null;
        try {
          c = loader.loadClass(className);
        } catch (ClassNotFoundException e) {
          System.err.println(e);
          c = null;
        }
        if (c == null) {
          return null;
        }

        URL url = c.getResource(theName);

        if (url == null) {
          return null;
        }
        else {
          return url.openStream();
        }
      }
      else {
        ZipFile zipfile = new ZipFile(zipFile);
        ZipEntry entry = zipfile.getEntry(theName);

        if (entry == null) {
          zipfile.close();
          throw new IOException("\"" + theName + "\" not found in " + zipfile + "!");
        }

        return zipfile.getInputStream(entry);
      }
    }
    else {
      return new FileInputStream(path);
    }
  }

  public static Object getInstanceOfClass(String name) {
    if (name.endsWith(".class")) {
	  name = name.substring(0, name.length() - 6);
    }
    Object obj = null;
    try {
	  obj = classLoader.getInstance(name);
	} catch (ClassNotFoundException e) {
	  System.err.println(e);
	  obj = null;
	}
	return obj;
  }

  /** Answer the "mnemonic" key alt key code for the supplied string.
    *
    * @param string The string
    * @returns The alt key code to be used for the accelerator
    */

  public static char getMnemonic(String string) {
    char result = '\u0000';

    int pos = string.indexOf("&accel;");

    if (pos >= 0) {
      try {
        result = string.charAt(pos + "&accel;".length());
      } catch (Exception e) {
        result = '\u0000';
      }
    }

    return result;
  }

  /** Returns a SmartGuide SGML string to display a "no panels were found
    * error.
    *
    * @param fileArgs The file name to use in the message
    * @returns The SGML message
    */

  public static String getNoPanelsSGML(String fileArgs) {
    String text = "";
    text += "<alririo><title>";
    text += getDriverBanner();
    text += "</title>";
    text += "<panel name=p1>";
    text += "<title>";
    text += getTranslatedString("ALRIRIO_ERROR");
    text += "</title>";
    text += "<p>";
    text += strChange(getTranslatedString("NO_PANELS_FOUND"), "{1}", fileArgs);
    text += "</panel></alririo>";
    return text;
  }

  /** Returns a SmartGuide SGML string to display a "script not found"
    * error.
    *
    * @param fileArgs The file name to use in the message
    * @returns The SGML message
    */

  public static String getScriptNotFoundSGML(String fileArgs) {
    String text = "";
    text += "<alririo><title>";
    text += SGFunctions.getDriverBanner();
    text += "</title>";
    text += "<panel name=p1>";
    text += "<title>";
    text += getTranslatedString("ALRIRIO_ERROR");
    text += "</title>";
    text += "<p>";
    text += strChange(SGFunctions.getTranslatedString("DEFAULT_PANEL_TEXT"),
                      "{1}", fileArgs);
    text += "</panel></alririo>";
    return text;
  }

  /** Gets the appropriate translated <code>String</code> object
    * from the static <code>ResourceBundle</code> object.
    *
    * @param key The key of the string to get
    * @returns The string to get
    */

  static public String getTranslatedString(String key) {
    if (ourResourceBundle == null) {
      Locale currentLocale = Locale.getDefault();
      try {
        ourResourceBundle = ResourceBundle.getBundle(FILE_PREFIX_FOR_RESOURCE_BUNDLE, currentLocale);
      } catch (MissingResourceException e) {
        System.err.println(e);
        return "";
      }
    }

    return ourResourceBundle.getString(key);
  }

  /** Returns a SmartGuide SGML string to display a "usage" message.
    *
    * @returns The SGML message
    */

  public static String getUsageSGML() {
    String text = "";
    text += "<alririo><title>";
    text += getDriverBanner();
    text += "</title>";
    text += "<panel name=p1>";
    text += "<title>";
    text += SGFunctions.getTranslatedString("USAGE");
    text += "</title>";
    text += "<p>";
    text += "java TaskGuide ";
    text += SGFunctions.getTranslatedString("INVOKE");
    text += "<p>";
    text += "jre TaskGuide ";
    text += SGFunctions.getTranslatedString("INVOKE");
    text += "</panel></alririo>";
    return text;
  }

  /** Gets the file object and makes a bytearray out of it, and then
    * makes an image out of it.
    *
    * @param name The zip (or jar) file name
    * @param file The contained file name
    */

  public static Image imageFromZip(String name, String file) {

    String theFile = file.replace('\\', '/');
    ZipFile zf = null;

    try {
      zf = new ZipFile(name);
    } catch (IOException e) {
      return null;
    }

    ZipEntry ze = zf.getEntry(theFile);

    if (ze == null) {
      try { zf.close(); } catch (IOException e) {}
      return null;
    }

    byte[] buf = new byte[(int)ze.getSize()];

    try {
      if (ze.getMethod() == ZipEntry.DEFLATED) {
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(name)));
        boolean found = false;

        while (!found && (ze = zis.getNextEntry()) != null) {
          if (ze.getName().equals(theFile)) {
            found = true;
          }
        }

        if (ze == null) {
          zis.close();
          return null;
        }

        int b;
        for (int p = 0; (b = zis.read()) != -1; p++) {
          buf[p] = (byte)b;
        }
        zis.close();
      } else {
        new DataInputStream(zf.getInputStream(ze)).readFully(buf);
      }

      return Toolkit.getDefaultToolkit().createImage(buf);
    } catch (IOException e) {
      return null;
    } finally {
      try { zf.close(); } catch (IOException e) {}
    }
  }

  /** Determines the value of an attribute in a supplied attributes object.
    * The value of the attribute is considered true only if its value is
    * TRUE
    * @param attributes The <code>XAttibuteSetInterface</code> object
    * @param name The name of the attribute
    * @returns True if the attribute value is TRUE
    */

  public static boolean isAttributeTrue(XAttributeSetInterface attributes,
                                        String name) {
    return isAttributeTrue(attributes, name, false, true);
  }

  /** Determines the value of an attribute in a supplied attributes object.
    * The value of the attribute is considered true only if its value is
    * TRUE
    * @param attributes The <code>XAttibuteSetInterface</code> object
    * @param name The name of the attribute
    * @param defaultIfNotFound The value to use if the attribute does
    *        not exist in the set
    * @returns True if the attribute value is TRUE
    */

  public static boolean isAttributeTrue(XAttributeSetInterface attributes,
                                        String name,
                                        boolean defaultIfNotFound) {
    return isAttributeTrue(attributes, name, defaultIfNotFound, true);
  }

  /** Determines the value of an attribute in a supplied attributes object.
    * The value of the attribute is considered true only if its value is
    * TRUE
    * @param attributes The <code>XAttibuteSetInterface</code> object
    * @param name The name of the attribute
    * @param defaultIfNotFound The value to use if the attribute does
    *        not exist in the set
    * @param withNull The value to use if its value is neither TRUE nor
    *        FALSE
    * @returns True if the attribute value is TRUE
    */

  public static boolean isAttributeTrue(XAttributeSetInterface attributes,
                                        String name,
                                        boolean defaultIfNotFound,
                                        boolean withNull) {
    boolean result = defaultIfNotFound;
    if (attributes.attributeExists(name)) {

      // use "equalsIgnoreCase" to work with mixed or upper-case values

      String val = attributes.attributeValue(name);
      if (val.equalsIgnoreCase("TRUE")) {
        result = true;
      }
      else if (val.equalsIgnoreCase("FALSE")) {
        result = false;
      }
      else {
        result = withNull;
      };
    };
    return result;
  }

  /** Simple tokenizer for SmartGuide exits...
    */

  public static String[] parseArgs(String text) {
    Vector v = new Vector();
    StringTokenizer st = new StringTokenizer(text);
    while (st.hasMoreTokens()) {
      String token = st.nextToken();
      v.addElement(token);
    }
    String[] args = new String[v.size()];
    for (int i=0; i<v.size(); i++) {
      args[i] = (String)v.elementAt(i);
    }
    return args;
  }

  /** Processes exits enclosed in backquote characters in a supplied
    * string. The exit values should contain an operating system command
    * name (optionally followed by operating system arguments), or a name
    * of a Java class.
    *
    * @param text The text to perform the operation on
    * @param vars The <code>XVariableSet</code> to use to obtain
    *        variable values
    * @param env The <code>Hashtable</code> object that is a
    *        repository for the supplied environment
    */

  public static String processExits(String text, XVariableSet vars, Hashtable env) {
    return processExits(text, vars, env, true);
  }

  /** Processes exits enclosed in backquote characters in a supplied
    * string. The exit values should contain an operating system command
    * name (optionally followed by operating system arguments), or a name
    * of a Java class.
    *
    * @param vars The <code>XVariableSet</code> to use to obtain
    *        variable values
    * @param env The <code>Hashtable</code> object that is a
    *        repository for the supplied environment
    * @param emptyVariablesAreOK If true then empty variables return
    *        an empty string rather than the string "[empty]"
    * @param text The text to perform the operation on
    */

  public static String processExits(String text, XVariableSet vars, Hashtable env, boolean emptyVariablesAreOK) {
    int exStart = 0;
    int exEnd   = 0;
    String pre  = "";
    String post = "";

    exStart = text.indexOf("`");
    exEnd   = text.indexOf("`", exStart + 1);

    if (exStart < 0 || exEnd < 0) {
      return processVars(text, vars, env, emptyVariablesAreOK);
    }

    pre = text.substring(0, exStart);
    post = text.substring(exEnd + 1);

    if (pre.length() > 1) {  // attempt to process variables...
      pre = processVars(pre, vars, env, emptyVariablesAreOK);
    }

    if (exEnd > exStart + 1) {
      String buffer = text.substring(exStart + 1, exEnd);

      String val = valueFromExit(buffer, vars, env);

      return pre + val + processExits(post, vars, env, emptyVariablesAreOK);
    } else return pre + processExits(post, vars, env, emptyVariablesAreOK);
  }

  /** Calls the <code>processVars</code>, <code>processExits</code>,
    * and <code>strChange</code> function to process embedded
    * symbols and variables in a supplied string.
    *
    * @param text The text to perform the operation on
    * @param vars The <code>XVariableSet</code> to use to obtain
    *        variable values
    * @param env The <code>Hashtable</code> object that is a
    *        repository for the supplied environment
    */

  public static String processSymbols(String text, XVariableSet vars, Hashtable env) {
    return processSymbols(text, vars, env, true);
  }

  /** Calls the <code>processVars</code>, <code>processExits</code>,
    * and <code>strChange</code> function to process embedded
    * symbols and variables in a supplied string.
    *
    * @param text The text to perform the operation on
    * @param vars The <code>XVariableSet</code> to use to obtain
    *        variable values
    * @param env The <code>Hashtable</code> object that is a
    *        repository for the supplied environment
    * @param emptyVariablesAreOK If true then empty variables return
    *        an empty string rather than the string "[empty]"
    */

  public static String processSymbols(String text, XVariableSet vars, Hashtable env, boolean emptyVariablesAreOK) {

    text = processExits(text, vars, env, emptyVariablesAreOK);

    // process the special symbols

    for (int i=0; i<symbols.length; i++) {
      text = strChange(text, symbols[i][0], symbols[i][1]);
    }
    return text;
  }

  /** Processes `%` ... `%` tags from a supplied string.  The `%` values should
    * contain names of variables in a supplied <code>XVariableSet</code> object.
    *
    * @param text The text to perform the operation on
    * @param vars The <code>XVariableSet</code> to use to obtain
    *        variable values
    * @param env The <code>Hashtable</code> object that is a
    *        repository for the supplied environment
    */

  public static String processVars(String text, XVariableSet vars, Hashtable env) {
    return processVars(text, vars, env, true);
  }

  /** Processes `%` ... `%` tags from a supplied string.  The `%` values should
    * contain names of variables in a supplied <code>XVariableSet</code> object.
    *
    * @param text The text to perform the operation on
    * @param vars The <code>XVariableSet</code> to use to obtain
    *        variable values
    * @param env The <code>Hashtable</code> object that is a
    *        repository for the supplied environment
    * @param emptyVariablesAreOK If true then empty variables return
    *        an empty string rather than the string "[empty]"
    */

  public static String processVars(String text, XVariableSet vars, Hashtable env, boolean emptyVariablesAreOK) {
    int varStart = 0;
    int varEnd   = 0;
    int pos      = 0;

    // find the first occurence of the % character

    pos = text.indexOf("%");

    while (pos >= 0) {
      varStart = pos;
      varEnd   = text.indexOf("%", varStart + 1);

      if (varEnd >= 0) {
        String pre  = text.substring(0, varStart);
        String post = text.substring(varEnd + 1);

        if (varEnd > varStart + 1) {
          String buffer = text.substring(varStart + 1, varEnd);
          String extension = "";
          if (buffer.indexOf(".") > 0) {
            extension = buffer.substring(buffer.indexOf(".") + 1);
            buffer = buffer.substring(0, buffer.indexOf("."));
          }

          // do we need to substitute for the variable?

          if (vars.variableExists(buffer)) {
            buffer = vars.variableWithKey(buffer).value(extension);
            if (buffer.trim().length() == 0 && emptyVariablesAreOK == false) {
                buffer = "[empty]";
            }
          }
          else {
            buffer = "[empty]";
          }
          // re-assemble the string

          text = pre + buffer + post;
          pos  = pre.length() + buffer.length();
        }
        else {
          text = pre + post;
          pos  = pre.length();
        }

        // find the next occurence of the % character

        pos = text.indexOf("%", pos);
      }
      else {
        pos = -1;
      }
    }

    // now we should have no more exits or variables

    return text;
  }

  /** Runs a Java exit, and captures the result.
    *
    * @param path The class name of the exit
    * @param args The arguments to the exit
    * @param env The <code>Hashtable</code> object that is a
    *        repository for the supplied environment
    */

  public static String runExit(String path, String args, XVariableSet vars, Hashtable env) {
    String result = getTranslatedString("INVALIDDATA_TITLE") + ": java " + path + " " + args;
    Object exit = getInstanceOfClass(path);
    if (exit instanceof SmartGuideExit) {
      result = ((SmartGuideExit)exit).go(vars, env, args);
    }
    return result;
  }

  /** Replaces all occurrences of a supplied substring in a string
    * with a specified substitution.
    *
    * @param text The text to perform the operation on
    * @param search The search string
    * @param replace The replacement string
    * @returns The text with all replacements made
    */

  public static String strChange(String text, String search, String replace) {
    String pre  = "";
    String post = "";

    int pos = text.indexOf(search);

    while (pos >= 0) {
      pre  = text.substring(0, pos);
      post = text.substring(pos + search.length());
      text = pre + replace + post;
      pos  = text.indexOf(search, pos + replace.length());
    }
    return text;
  }

  /** Returns the index of the first character that is not a member
    * of the set of characters, or -1 if there is none.
    * @param s The string to search
    * @param set The set of characters to skip
    */

  public static int strIndexOfAnyBut(String s, String set) {
    return strIndexOfAnyBut(s, set, 0);
  }

  /** Returns the index of the first character that is not a member
    * of the set of characters, or -1 if there is none.
    * @param s The string to search
    * @param set The set of characters to skip
    * @param pos The position from whence to start searching
    */

  public static int strIndexOfAnyBut(String s, String set, int pos) {
    for (int i=pos; i<s.length(); i++) {
      if (set.indexOf(s.charAt(i)) == -1) {
        return i;
      }
    }
    return -1;
  }

  /** Returns a <code>Color</code> object given a string.
    * @param s The string containing the color
    * @returns The black color if none of the preset colors match.
    */

  static public Color strToColor(String s) {
    return strToColor(s, Color.black);
  }

  /** Returns a <code>Color</code> object given a string and a default
    * @param s The string containing the color
    * @param def The color to use if none of the predefined colors match
    * @returns The default color if none of the preset colors match.
    */

  static public Color strToColor(String s, Color def) {
    s = s.trim().toLowerCase();
    Color result = def;

    if (s.equals("white")) {

      result = Color.white;
    }
    else if (s.equals("blue")) {
      result = Color.blue;
    }
    else if (s.equals("red")) {
      result = Color.red;
    }
    else if (s.equals("pink")) {
      result = new Color(255, 0, 255);
    }
    else if (s.equals("green")) {
      result = Color.green;
    }
    else if (s.equals("cyan")) {
      result =  Color.cyan;
    }
    else if (s.equals("yellow")) {
      result = Color.yellow;
    }
    else if (s.equals("black")) {
      result = new Color(0, 0, 0);
    }
    else if (s.equals("darkgray")) {
      result = Color.gray;
    }
    else if (s.equals("darkblue")) {
      result = new Color(0, 0, 128);
    }
    else if (s.equals("darkred")) {
      result = new Color(128, 0, 0);
    }
    else if (s.equals("darkpink")) {
      result = new Color(128, 0, 128);
    }
    else if (s.equals("darkgreen")) {
      result =  new Color(0, 128, 0);
    }
    else if (s.equals("darkcyan")) {
      result =  new Color(0, 128, 128);
    }
    else if (s.equals("brown")) {
      result =  new Color(128, 128, 0);
    }
    else if (s.equals("palegray")) {
      result = Color.lightGray;
    }

    return result;
  }

  /** Converts a <code>String</code> object to a double value.
    *
    * @param s The <code>String</code> containing the number to convert
    * @returns The double value, or 0 if the string could not be converted
    */

  static public double strToDouble(String s) {
    double result = 0.0;
    try {
      result = 0;
      result = (new Double(s)).doubleValue();
    } catch (java.lang.NumberFormatException e) {
       result = 0.0;
    }
    return result;
  }

  /** Converts a <code>String</code> object to an int value.
    *
    * @param s The <code>String</code> containing the number to convert
    * @returns The int value, or 0 if the string could not be converted
    */

  static public int strToInt(String s) {
    int result = 0;
    try {
      result = 0;
      result = Integer.parseInt(s);
    } catch (java.lang.NumberFormatException e) {
       result = 0;
    }
    return result;
  }

  /** Converts a separated string to a vector of elements.
    * @param from String The string to tokenize
    * @param between String The character used to separate values
    */

  public static Vector strToVector(String from, String between) {
    Vector result = new Vector();
    int start = 0;
    int split = from.indexOf(between);

    while (start >= 0) {
      if (split < 0) split = from.length();
      if (split > start) result.addElement(from.substring(start, split));
      if (split >= from.length() - between.length()) {
        start = -1;
        if (split == from.length() - between.length()) {
  	      result.addElement("");
        }
      }
      else {
        start = split + between.length();
        split = from.indexOf(between, start);
      }
    }
    return result;
  }

  /** Returns the value of the nth token of the string.
    *
    * @param text The text to perform the operation on
    * @param position The number of the token to return
    * @returns The token required
    */

  public static String strToken(String text, int position) {
    return strToken(text, position, " ");
  }

  /** Returns the value of the nth token of the string.
    *
    * @param text The text to perform the operation on
    * @param position The number of the token to return
    * @param separator The separator to use to indicate token breaks
    * @returns The token required
    */

  public static String strToken(String text, int position, String separator) {
    int last = -separator.length();
    int next = 0;

    if (position > strTokens(text, separator)) return "";

    for (int i=1; i<position; i++) {
      last = text.indexOf(separator, last + separator.length());
    }
    if (position > 1 && last == -1) return "";
    next = text.indexOf(separator, last + separator.length());
    if (next == -1) return text.substring(last + separator.length());
    return text.substring(last + separator.length(), next);
  }

  /** Returns the token count of a string.
    *
    * @param text The text to perform the operation on
    * @returns The number of tokens
    */

  public static int strTokens(String text) {
    return strTokens(text, " ");
  }

  /** Returns the token count of a string.
    *
    * @param text The text to perform the operation on
    * @returns The number of tokens
    */

  public static int strTokens(String text, String separator) {
    int i=0;
    int pos = text.indexOf(separator);
    while (pos >= 0) {
      i++;
      pos = text.indexOf(separator, pos + separator.length());
    }
    return i + 1;
  }

  /** Trims leading spaces and tabs from a string.
    *
    * @param text The text to perform the operation on
    * @returns The trimmed text
    */

  public static String strTrimFront(String text) {
    int p = strIndexOfAnyBut(text, " \t", 0);
    if (p < 0) return "";
    if (p > 0) {
      text = text.substring(p);
    }
    return text;
  }

  /** Eliminates the leading spaces from a string.
    *
    * @param text The text to perform the operation on
    * @returns The trimmed text
    */

  public static String strTrimLeading(String text) {
    int len = text.length();
    int st = 0;

    while ((st < len) && (text.charAt(st) == ' ')) {
      st++;
    }
    if (st >= len) return "";
    return text.substring(st);
  }

  /** Eliminates the trailing spaces from a string.
    *
    * @param text The text to perform the operation on
    * @returns The trimmed text
    */

  public static String strTrimTrailing(String text) {
    int len = text.length();

    while ((len > 0) && (text.charAt(len - 1) == ' ')) {
      len--;
    }
    return text.substring(0, len);
  }

  /** Eliminates the mnemonic key from a string.
    *
    * @param text The text to perform the operation on
    * @returns The text without the mnemonic marker
    */

  public static String stripMnemonic(String text) {
    return strChange(text, "&accel;", "");
  }

  /** Returns the recommended width of a text field to contain the
    *  number of characters supplied using the guide's default font.
    *
    * @param nLen The length of the text area
    * @param comp The component to use to get the ambient environment
    *        for measurements
    */

  public static int textWidth(int nLen, Component comp) {
    StringBuffer sb = new StringBuffer();
    for (int i=1; i<=nLen+1; i++) {
      sb.append('W');
    }
    return comp.getFontMetrics(comp.getFont()).stringWidth(sb.toString()) + 5;
  }

  /** Returns the width of a string calculated using the supplied font.
    *
    * @param theText The string
    * @param theFont The font used
    * @returns The width in pixels of the supplied string using the supplied font
    */

  public static int textWidth(String theText, Font theFont) {
    return Toolkit.getDefaultToolkit().getFontMetrics(theFont).stringWidth(theText);
  }

  /** Returns the time elapsed from the last call to <code>timeIt()</code>
    *
    * @returns String a string denoting the elapsed time
    */

  public static String timeIt() {
    long thisTime = System.currentTimeMillis();
    String theDiff = "(elapsed: " + (thisTime - lastTime) + ")";
    lastTime = thisTime;
    return theDiff;
  }

  /** Handler for all exits
    *
    * @param ex The exit text, starting with the exit command
    * @param vs The <code>XVariableSet</code> to use to obtain
    *        variable values
    * @param env The <code>Hashtable</code> object that is a
    *        repository for the supplied environment
    * @returns The value produced by the exit
    */

  public static String valueFromExit(String ex, XVariableSet vs, Hashtable env) {
    String result = "";

    int posEnd = ex.indexOf(" ");

    if (posEnd > 0) {
      String cmd = ex.substring(0, posEnd);

      // the start of the arguments is the first non-space character

      int posStart = strIndexOfAnyBut(ex, " \r\t", posEnd + 1);

      if (cmd.equals("java")) {
        posEnd = ex.indexOf(" ", posStart);
        String path = "";
        String args = "";

        if (posEnd < 0) {
          path = ex.substring(posStart);
        } else {
          path = ex.substring(posStart, posEnd);
          args = ex.substring(posEnd).trim();
        }

        args = processSymbols(args, vs, env, false);
        result = runExit(path, args, vs, env);
      }
      else if (cmd.equals("run") || cmd.equals("start")) {
        if (vs.variableExists("sg-is-in-applet") && vs.variableValue("sg-is-in-applet").equals("false")) {
          String args = processSymbols(ex.substring(posStart), vs, env, false);
          try {
            Runtime.getRuntime().exec(args);
          } catch (IOException e) {
            System.out.println (e);
          }
        }
        else {
          result = ex;
        }
      }
      else if (cmd.equals("cgi") || cmd.equals("cgi-post")) {
        String args = ex.trim().substring(cmd.length() + 1).trim();
        StringBuffer sb = new StringBuffer();
        URL url = null;
        String urlString = "";
        String theQuery = "";

        // put the loaded data into the input stream

        urlString = processSymbols(args, vs, env, false);
        if (cmd.equals("cgi-post")) {
          int questionMark = urlString.indexOf("?");
          if (questionMark > 0 && questionMark < urlString.length()) {
            theQuery = urlString.substring(questionMark + 1);
            urlString = urlString.substring(0, questionMark);
          }
        }

        try {
          url = new URL(urlString);
        } catch (MalformedURLException e) {
          return "";
        }

	  	try {
		  BufferedReader urlReader;
          URLConnection connection;

		  connection = url.openConnection();

	  	  if (cmd.equals("cgi-post")) {
			connection.setDoOutput(true);
			OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
			out.write(theQuery + "\n");
			out.close();
		  }

  		  urlReader = new BufferedReader(new InputStreamReader(new DataInputStream(connection.getInputStream())));
	      String line = "";
	      while (true) {
		    try {
			  line = urlReader.readLine();
		    } catch (IOException e) {
              try {
   			    urlReader.close();
              } catch (IOException e2) {
              }
              return "";
		    }
		    if (line == null) break;
		    sb.append(line);
		    sb.append("\n");
	 	  }
		  urlReader.close();
	  	}
	  	catch (IOException e) {
		  return "";
	  	}

	  	result = sb.toString();
      }
      else if (cmd.equals("if")) {
        result = valueFromIf(ex, vs, env);
      }
      else if (cmd.equals("set")) {
        posEnd = ex.indexOf("=", posStart);
        if (posEnd > 0) {
          String var = processSymbols(ex.substring(posStart, posEnd).trim(), vs, env, true);
          String val = processSymbols(ex.substring(posEnd + 1).trim(), vs, env, true);

          String extension = "";
          int dot = var.indexOf(".");
          if (dot > 0) {
            extension = var.substring(dot + 1);
            var = var.substring(0, dot);
          }
          vs.lookup(var).setValue(val, extension);
          result = val;
        }
      }
      else {
        result = processSymbols(ex, vs, env, true);
      }
    } else {      // may be a variable
      result = processSymbols(ex, vs, env, true);
    }
    return result;
  }

  /** Returns the value of an `if` <code>exit</code>.  Expressions
    * may be of these forms:
    *<pre>
    *     if <i>value</i> then . . . [else . . . ]
    *     if <i>value1</i> &lt;operand&gt; <i>value2</i> then . . . [else . . . ]
    *</pre>
    * @param cmd The command to decode
    * @param vars The <code>XVariableSet</code> to use to obtain
    *        variable values
    * @param env The <code>Hashtable</code> object that is a
    *        repository for the supplied environment
    * @returns The value of the resulting clause
    */

  public static String valueFromIf(String cmd, XVariableSet vars, Hashtable env) {
    String invalidValue = getTranslatedString("INVALIDDATA_TITLE") + ": " + cmd;
    String text = cmd;
    String condition = "";
    String thenPart = "";
    String elsePart = "";
    String operator = "";
    boolean truth = true;

    int pos = cmd.indexOf(" ");

    if (pos >= 0 && cmd.substring(0, pos).trim().equals("if")) {

      // strip the `if` part

      cmd = cmd.substring(pos + 1);
      pos = cmd.indexOf(" then ");
      if (pos < 0)  return invalidValue;

      // get the condition

      condition = cmd.substring(0, pos).trim();
      cmd = cmd.substring(pos + (new String(" then ").length()));

      // see if an else is present...

      pos = cmd.indexOf(" else ", 1);

      if (pos >= 0) {

        // yes.  separate the `then` and `else` parts.

        thenPart = cmd.substring(0, pos).trim();
        elsePart = cmd.substring(pos + (new String(" then ").length())).trim();
      }
      else {

        // no else...just parse to the end of the command

        thenPart = cmd.trim();
        elsePart = "";
      }

      // do the boolean comparison

      condition = strChange(condition, "==", "=");
      operator = "";

      if ((pos = condition.indexOf(" = ")) >= 0) {
        operator = " = ";
      }
      else if ((pos = condition.indexOf(" != ")) >= 0) {
        operator = " != ";
      }
      else if ((pos = condition.indexOf(" > ")) >= 0) {
        operator = " > ";
      }
      else if ((pos = condition.indexOf(" >= ")) >= 0) {
        operator = " >= ";
      }
      else if ((pos = condition.indexOf(" < ")) >= 0) {
        operator = " < ";
      }
      else if ((pos = condition.indexOf(" <= ")) >= 0) {
        operator = " <= ";
      }

      if (operator.length() > 0) {
        String var1 = condition.substring(0, pos).trim();
        String var2 = condition.substring(pos + operator.length()).trim();
        var1 = processSymbols(var1, vars, env, true);
        var2 = processSymbols(var2, vars, env, true);

        if (operator.equals(" = ")) {
          truth = var1.equals(var2);
        }
        else if (operator.equals(" != ")) {
          truth = !var1.equals(var2);
        }
        else if (operator.equals(" > ")) {
          truth = var1.compareTo(var2) > 0;
        }
        else if (operator.equals(" >= ")) {
          truth = var1.compareTo(var2) >= 0;
        }
        else if (operator.equals(" < ")) {
          truth = var1.compareTo(var2) < 0;
        }
        else if (operator.equals(" <= ")) {
          truth = var1.compareTo(var2) <= 0;
        }
      }
      else {

        // it isn't a two-operand expression. see if we should
        // reverse the value. if a leading "!" character
        // exists, set accordingly and strip it.

        boolean notMe = false;
        if (condition.startsWith("!")) {
          notMe = true;
          condition = condition.substring(1).trim();
        }

        String var = processSymbols(condition, vars, env, true);
        if (var.equals("") || var.equals("[empty]")) {
          truth = false;
        }
        else {
          truth = true;
        }

        // reverse value if the first character was a "!"

        if (notMe) truth = !truth;
      }

      if (truth) {
        text = thenPart;
      }
      else {
        text = elsePart;
      }

      text = processSymbols(text, vars, env, true);
    }
    return text;
  }

  /** Verifies that the URL is valid by attempting to open the connection.
    *
    * @param aUrl The URL
    * @returns The URL if it is valid, null otherwise
    */

  private static URL verifyURL(URL aUrl)
  {
    URL ret = null;

    try {
      try {
        URLConnection connection = aUrl.openConnection();
        connection.connect();
        connection.getInputStream().close();
        ret = aUrl;
      } catch (IOException e) {
      };
    } catch (Exception e) {
    };

    return ret;
  }

  static private long lastTime = System.currentTimeMillis();

  /** Base URL, used for performance
    */

  static private String baseURL = null;

  static { if (System.getProperty("java.version").startsWith("1.2")) is1_2 = true; }

  /** Are we running under JDK 1.2?
    */

  static private boolean is1_2;

  /** For loading a class file from a file or URL repository
    */

  static private XClassLoader classLoader = new XClassLoader();
}
