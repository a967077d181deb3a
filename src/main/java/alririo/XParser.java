/*
 * Turns tag-and-text script, read from a file, a loaded Reader class or a string, into element
 * objects and named panels for a SmartGuideWindow. The parseFile, parseRootTag and parseString
 * entry points find or wrap a source and hand it to parseReader, which cuts each line into text
 * runs and tag contents while carrying comment, quote, tag and pre state across lines. Each
 * finished tag goes through processTag, which splits name and attributes, and then newElement,
 * which picks an element type, opens and closes compound elements on the latestElements stack and
 * collects panels. addElement places each result in the innermost open compound, the shown panel,
 * the panel being built or a caller's vector. All parse state lives in fields shared across calls,
 * and lineInProgress lets a pass stopped early by PARSE_ROOT_TAG or PARSE_FIRST_PANEL resume where
 * it stopped.
 */
package alririo;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

public class XParser {

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 1997-1999.  All rights reserved.\n\n";

	/**
	 * parseReader drops a whole line when its trimmed text starts with this symbol.
	 */
	public static final String COMMENT_SYMBOL = ".*";
	public static final String BEGIN_TAG = "<";
	public static final String END_TAG = ">";
	public static final String END_MARKER = "/";
	public static final String QUOTE_MARK = "\"";
	public static final String EQUAL_SIGN = "=";
	public static final String BEGIN_COMMENT = "!--";
	public static final String END_COMMENT = "-->";
	/**
	 * Substitution keys sit between a pair of these markers; see doSubstitutions.
	 */
	public static final String STRING_MARKER = "$";
	/**
	 * Appended to pre text at the start of each new line, so line breaks inside pre text are kept.
	 */
	public static final String CRLF = System.getProperty("line.separator");

	/**
	 * Modes for parseReader: PARSE_ROOT_TAG stops right after a tag starting with "alririo" is
	 * processed, PARSE_FIRST_PANEL stops after a "/panel" tag, and PARSE_ALL runs to the end of
	 * the input.
	 */
	public static final int PARSE_ROOT_TAG = 1;
	public static final int PARSE_FIRST_PANEL = 2;
	public static final int PARSE_ALL = 3;

	/**
	 * True between a panel start tag and its end tag; while set, elements and raw tag text go to
	 * newPanel.
	 */
	boolean bInPanel = false;
	/**
	 * bInComment and bInQuote carry over from line to line and from one parseReader call to the
	 * next; parseString clears them, but parseReader does not.
	 */
	boolean bInComment = false;
	boolean bInQuote = false;
	boolean bParseAborted = false;
	boolean bParsedThisAlready = false;
	boolean bInPre = false;
	String listType = "";
	/**
	 * Stack of open compound elements such as lists, tables and compound plug-ins; the top one
	 * receives new children, and an entry is popped by its end tag or unwound into its parent at a
	 * panel boundary.
	 */
	Stack latestElements = new Stack();

	/**
	 * Second result of a closing tag (the paragraph built from text after it); addElement adds it
	 * after the main element.
	 */
	XElement extraEl;
	/**
	 * Element added most recently; inline tags such as b or a join it when it is rich text. It is
	 * cleared whenever a compound opens or a panel starts or ends.
	 */
	XElement lastEl;
	XCompoundElement compEl;
	XPanel newPanel;
	String panelString = "";
	String quickParsedFile = "";
	String tryFileName = "";
	/**
	 * Tab number given to the next named panel that is finished; resetCurrentTabNumber sets it
	 * back to 0.
	 */
	int currentTabNumber;
	/**
	 * Kept in a field, so parseFile opens a new reader only when this is null.
	 */
	BufferedReader reader;
	/**
	 * elName and isEndEl hold the name and end-tag flag of the tag that newElement is handling.
	 */
	String elName = "";
	boolean isEndEl;
	/**
	 * lastFileName and lastFoundFileName remember the last requested name and the path variant
	 * that opened it, so asking again for the same name tries that variant first.
	 */
	String lastFileName;
	String lastFoundFileName;
	/**
	 * When set, newElement returns each parsed tag element unchanged, without building typed
	 * elements or panels.
	 */
	boolean bDumbParse = false;


	XElement pLastElement;
	int userData;
	/**
	 * Rest of the line after an early stop, saved with a leading "<" so the next parseReader call
	 * starts inside the tag that follows.
	 */
	String lineInProgress;
	SmartGuideWindow sgWindow;
	/**
	 * Object table from the window, passed to SGFunctions when variable values are worked out.
	 */
	Hashtable exitObjects;


/**
 * The window must not be null, because its objects() table is read and cached here.
 */
public XParser(SmartGuideWindow sg) {
	super();
	bParsedThisAlready = false;
	bParseAborted = false;
	sgWindow = sg;
	exitObjects = sgWindow.objects();
}


/**
 * parseReader checks this flag before each line and each piece of a line, then closes its reader
 * and returns; each parseReader call clears the flag when it starts.
 */
public void abortParse() {
	bParseAborted = true;
}


/**
 * The destination is chosen in order: the top of latestElements, then currentPanel, then newPanel
 * while inside a panel with a panel table, then compElements. extraEl goes through the same order
 * after el, so a closed list's trailing paragraph lands right after the list.
 */
private void addElement(XElement el, Vector compElements, XPanel currentPanel, Hashtable allPanels) {

	if (el != null) {
		if (latestElements.size() > 0) {
			((XCompoundElement)latestElements.peek()).addElement(el);
		} else if (currentPanel != null) {
			currentPanel.addElement(el);
		} else if (bInPanel && allPanels != null) {
			newPanel.addElement(el);
		} else if (compElements != null) {
			compElements.addElement(el);
		} else {
			// With no destination, the element is dropped, lastEl stays as it was, and extraEl is
			// skipped as well.
			return;
		}
		// Recording it lets the inline tags that follow be merged into it.
		lastEl = el;
	}
	if (extraEl != null) {
		if (latestElements.size() > 0) {
			((XCompoundElement)latestElements.peek()).addElement(extraEl);
		} else if (currentPanel != null) {
			currentPanel.addElement(extraEl);
		} else if (bInPanel && allPanels != null) {
			newPanel.addElement(extraEl);
		} else if (compElements != null) {
			compElements.addElement(extraEl);
		} else {
			return;
		}
		lastEl = extraEl;
	}
}


/**
 * Maps older attribute names to current ones, for example "previous" to "back", "tab-title" to
 * "toc-title" and "format" to "type"; any other name is returned unchanged. processTag applies it
 * to every attribute name.
 */
private String convertAliases(String name) {

	if (name.equals("previous")) {
		name = "back";
	}
	else if (name.equals("enable-previous")) {
		name = "enable-back";
	}
	else if (name.equals("disable-previous")) {
		name = "disable-back";
	}
	else if (name.equals("show-previous")) {
		name = "show-back";
	}
	else if (name.equals("hide-previous")) {
		name = "hide-back";
	}

	else if (name.equals("enable-done")) {
		name = "enable-cancel";
	}
	else if (name.equals("disable-done")) {
		name = "disable-cancel";
	}
	else if (name.equals("show-done")) {
		name = "show-cancel";
	}
	else if (name.equals("hide-done")) {
		name = "hide-cancel";
	}

	else if (name.equals("not-in-notebook")) {
		name = "not-in-toc";
	}
	else if (name.equals("in-notebook")) {
		name = "in-toc";
	}
	else if (name.equals("tab-image-file")) {
		name = "toc-image-file";
	}
	else if (name.equals("tab-title")) {
		name = "toc-title";
	}
	else if (name.equals("format")) {
		name = "type";
	}

	return name;
}


/**
 * Replaces each $key$ pair with sgWindow.getString(key); a key with no value keeps its markers,
 * and replaced text is not scanned again. For example, with x mapped to "1", "a $x$ b" becomes "a
 * 1 b", while "a $x" has no closing marker and stays "a $x".
 */
private String doSubstitutions(String str) {
	String s = "";
	StringBuffer sbResults = new StringBuffer();
	int iStart = 0;
	int i = 0;
	int k = str.indexOf(STRING_MARKER);
	int length = STRING_MARKER.length();

	while (k >= 0) {

		if ( k > iStart) {
			sbResults.append(str.substring(iStart, k));
		}
		i = str.indexOf(STRING_MARKER, k+length);
		if (i == -1) {
			sbResults.append(str.substring(k));
			// -1 records that the tail is already copied, so the end of the method must not append
			// it again.
			iStart = -1;
			break;
		}
		else {
			s = str.substring(k+length, i);
			String substitution = sgWindow.getString(s);
			if (substitution == null) {
				substitution = new StringBuffer(STRING_MARKER).append(s).append(STRING_MARKER).toString();
			}
			sbResults.append(substitution);
			iStart = i+length;
		}

		// The search starts past the closing marker, so a closing $ can never open the next pair.
		k = str.indexOf(STRING_MARKER, iStart);
	}


	if (iStart == -1) {
		s = sbResults.toString();
	}
	else {
		s = new StringBuffer(sbResults.toString()).append(str.substring(iStart)).toString();
	}
	return s;
}


/**
 * Tries path variants in turn, inserting a folder before the last path segment: language_COUNTRY,
 * then language, then the plain name, then en_US. With a default locale of fr_CA, "scripts/a.sgml"
 * tries "scripts/fr_CA/a.sgml", "scripts/fr/a.sgml", "scripts/a.sgml" and "scripts/en_US/a.sgml".
 * Returns null if none opens, and tryFileName is left holding the last variant tried.
 */
public BufferedReader getReaderForFile(String fullName) {


	boolean bNoTranslation = false;

	// A leading "!" turns off the variants, so only the name itself is tried.
	if (fullName.startsWith("!")) {
		bNoTranslation = true;
		fullName = fullName.substring("!".length());
	}

	// get rid of annoying backslashes, if any
	fullName = fullName.replace(File.separatorChar, '/');

	char separatorChar = '/';
	String country = Locale.getDefault().getCountry();
	// Only the first two characters of the country code are used in the folder name.
	if (country.length() > 2)
		country = country.substring(0, 2);
	String localeBase = new StringBuffer(Locale.getDefault().getLanguage()).append("_").append(country).append(separatorChar).toString();
	String languageBase = new StringBuffer(Locale.getDefault().getLanguage()).append(separatorChar).toString();
	String enBase = "";

	int posSlash = fullName.lastIndexOf('/');
	String engfullName = "";
	String localefullName = "";
	String languagefullName = "";

	if (posSlash >= 0) {
		engfullName = new StringBuffer(fullName.substring(0, posSlash + 1)).append("en_US").append(separatorChar).append(fullName.substring(posSlash + 1)).toString();
		localefullName = new StringBuffer(fullName.substring(0, posSlash + 1)).append(localeBase).append(fullName.substring(posSlash + 1)).toString();
		languagefullName = new StringBuffer(fullName.substring(0, posSlash + 1)).append(languageBase).append(fullName.substring(posSlash + 1)).toString();
	}
	else {
		engfullName = new StringBuffer("en_US").append(separatorChar).append(fullName.substring(posSlash + 1)).toString();
		localefullName = new StringBuffer(localeBase).append(fullName).toString();
		languagefullName = new StringBuffer(languageBase).append(fullName).toString();
	}

	if (bNoTranslation) {
		tryFileName = fullName;
	}
	else if ((lastFileName != null) && lastFileName.equals(fullName)) {
		tryFileName = lastFoundFileName;
	}
	else {
		tryFileName = localefullName;
	}

	Reader strAr = openScriptFile(tryFileName, fullName);

	if ((strAr == null) && !bNoTranslation) {

		tryFileName = languagefullName;
		strAr = openScriptFile(languagefullName, fullName);

		if (strAr == null) {
			tryFileName = fullName;
			strAr = openScriptFile(fullName, fullName);
		}

		if (strAr == null) {
			tryFileName = engfullName;
			strAr = openScriptFile(engfullName, fullName);
		}

	}

	BufferedReader bReader = null;
	if (strAr != null) {
		// The cache is updated only when a variant actually opened.
		lastFileName = fullName;
		lastFoundFileName = tryFileName;
		bReader = new BufferedReader(strAr);
	}

	return bReader;
}


/**
 * Dispatches on the tag name. Setup tags (alririo, variable, title, *-button, editlist) change the
 * window, a panel or variables, and panel tags close and open newPanel. While a panel table is
 * filled without a currentPanel, other tags inside a panel are stored as text in its contents;
 * otherwise they become element objects. Returns the element for addElement to place, or null.
 */
private XElement newElement(XElement el, XPanel panel, Hashtable allPanels, XVariableSet localVarSet) {
	XElement elt = null;
	XElement lastElement = null;
	extraEl = null;		// the text after a closing tag is added with it, then dropped

	if (bDumbParse) {
		return el;
	}

	// option is handled as li, so it becomes an item or choice of the enclosing list.
	if (el.name().equals("option")) {
		el.setName("li");
	}

	String elementName = el.name();
	elName = elementName;
	isEndEl = el.isEndingElement();

	// Attributes of the root tag are copied onto the window.
	if (elName.equals("alririo")) {
		sgWindow.copyAttributes(el.attributeSet());
	}

	else if (elName.equals("variable")) {
		// The value comes from the "init" attribute through valueFromExit, or else from the
		// trimmed text after the tag through processSymbols. It is stored only when a name is
		// given and localVarSet is not null.
		if (!isEndEl) {
			String varName = "";
			String type = "";
			String value = "";

			if (el.attributeExists("name")) {
				varName = el.attributeValue("name");
			}

			if (el.attributeExists("init")) {
				value = SGFunctions.valueFromExit(el.attributeValue("init"), localVarSet, exitObjects);
			}
			else {
				String s = el.text().trim();
				value = SGFunctions.processSymbols(s, localVarSet, exitObjects, true);
			}

			if (el.attributeExists("type")) {
				type = el.attributeValue("type");
			}

			if ((varName.length() > 0) && (localVarSet != null)) {
				XVariableInterface xv = localVarSet.lookup(varName, type);
				xv.setValue(value);
				if (xv instanceof XVariable) {
					((XVariable)xv).processAttributes(el.attributeSet(), localVarSet, exitObjects);
				}
			}

		}
	}

	else if (elName.equals("panel")) {

		// Returning null means nothing is added for a panel tag met while a single panel is being
		// parsed.
		if (panel != null) {	// ignore nested panels
			return null;
		}

		// With no panel table, as in a root-tag pass, panel tags produce nothing.
		if (allPanels == null) {
			return null;
		}

		lastEl = null;

		if (isEndEl) {

			if (newPanel != null) {

				// Open compounds are unwound innermost first, each into its parent and the
				// outermost into the panel. With a stack of [table, ul], ul goes into table and
				// table goes into the panel, so unclosed lists are kept.
				while (latestElements.size() > 0) {
					XCompoundElement compEl = (XCompoundElement)latestElements.pop();
					if (latestElements.size() > 0) {
						((XCompoundElement)latestElements.peek()).addElement(compEl);
					} else {
						newPanel.addElement(compEl);
					}
				}

				// A panel with a blank name is discarded. A named panel gets the next tab number,
				// is stored under its name (a duplicate name replaces the earlier panel), becomes
				// the window's current panel if there is none, and is added to the tab panel and
				// the table of contents when present.
				if (newPanel.name().trim().length() > 0) {
					newPanel.setTabNumber(currentTabNumber++);
					allPanels.put(newPanel.name(), newPanel);

					if (sgWindow.currentPanel == null) {
						sgWindow.currentPanel = newPanel;
					}
					if (sgWindow.tabPanel != null) {
						sgWindow.tabPanel.addPanel(newPanel);
					}
					if (sgWindow.toc != null) {
						sgWindow.toc.addPanel(newPanel);
					}
				}

				bInPanel = false;
				newPanel = null;
				lastEl = null;
			}

		} else {

			// finish any panel still open, then start a new one
			lastEl = null;

			// A start tag while a panel is still open finishes that panel the same way as an end
			// tag. This path also fills its title from the panel, then the window, then the driver
			// banner.
			if (newPanel != null) {

				while (latestElements.size() > 0) {
					XCompoundElement compEl = (XCompoundElement)latestElements.pop();
					if (latestElements.size() > 0) {
						((XCompoundElement)latestElements.peek()).addElement(compEl);
					} else {
						newPanel.addElement(compEl);
					}
				}

				if (newPanel.name().trim().length() > 0) {
					String title = new String();

					if (newPanel.attributeExists("title")) {
						title = newPanel.attributeValue("title");
					}
					else if (sgWindow.attributeExists("title")) {
						title = sgWindow.attributeValue("title");
					}
					else {
						title = SGFunctions.getDriverBanner();
					}

					newPanel.addOrReplaceAttribute("title", title);

					newPanel.setTabNumber(currentTabNumber++);
					allPanels.put(newPanel.name(), newPanel);

					if (sgWindow.currentPanel == null) {
						sgWindow.currentPanel = newPanel;
					}
					if (sgWindow.tabPanel != null) {
						sgWindow.tabPanel.addPanel(newPanel);
					}
					if (sgWindow.toc != null) {
						sgWindow.toc.addPanel(newPanel);
					}
				}
			}

			// The new panel takes the start tag's name and attributes; bInPanel routes what
			// follows into it.
			newPanel = new XPanel(el);
			bInPanel = true;

		}

	}

	else if (elName.equals("title")) {

		if (!isEndEl) {   // if beginning tag, take attribute info

			// The text after a start tag becomes the title of the panel being shown, the panel
			// being built, or the window, in that order.
			if (panel != null) {
				panel.addOrReplaceAttribute("title", el.text());
			}
			else if (bInPanel) {
				newPanel.addOrReplaceAttribute("title", el.text());
			}
			else {
				sgWindow.addOrReplaceAttribute("title", el.text());
			}

		} else {   // if end tag, add normally as a paragraph

			// Text after the end tag becomes a paragraph: raw "<p>" markup inside a panel being
			// built, or a rich text element otherwise.
			if (el.text().trim().length() > 0) {
				if (bInPanel) {
					newPanel.addToContents(new StringBuffer(BEGIN_TAG).append("p").append(END_TAG).append(el.text()).toString());
				} else {
					el.setName("p");
					el.setIsEndingElement(false);
					compEl = new XRichTextElement(el);
					compEl.addElement(el);
					elt = compEl;
				}
			}
		}

	}

	else if (elName.endsWith("-button")) {
		// The attribute is named after the tag itself, such as "next-button", and the tag is also
		// recorded in the matching buttons list.
		if (!isEndEl) {   // if beginning tag, take attribute info
			if (panel != null) {
				panel.addOrReplaceAttribute(elName, el.text());
				panel.buttons().addElement(el);
			}
			else if (bInPanel) {
				newPanel.addOrReplaceAttribute(elName, el.text());
				newPanel.buttons().addElement(el);
			}
			else {
				sgWindow.addOrReplaceAttribute(elName, el.text());
				sgWindow.buttons().addElement(el);
			}
		} else {   // if end tag, add normally as a paragraph
			if (el.text().trim().length() > 0) {
				if (bInPanel) {
					newPanel.addToContents(new StringBuffer(BEGIN_TAG).append("p").append(END_TAG).append(el.text()).toString());
				} else {
					el.setName("p");
					el.setIsEndingElement(false);
					compEl = new XRichTextElement(el);
					compEl.addElement(el);
					elt = compEl;
				}
			}
		}
	}

	else if (elName.equals("editlist")) {
		if (!isEndEl) {   // if beginning tag, take attribute info
			if (el.attributeExists("name")) {
				String varName = el.attributeValue("name");
				// An existing edit-list variable is returned itself, so the shown element is the
				// variable. An existing variable of another kind is replaced by a new edit-list
				// element that keeps its value, and a new name creates one.
				if (sgWindow.variables().variableExists(varName)) {
					XVariableInterface xv = sgWindow.variables().variableWithKey(varName);
					if (xv instanceof XEditListElement) {
						// When a panel is being built, only the tag text goes into its contents.
						if (panel != null || allPanels == null || !bInPanel) {
							return (XEditListElement)xv;
						}
						newPanel.addToContents(el.toString());
					}
					else {
						XEditListElement editListEl = new XEditListElement(el);
						editListEl.setVarName(varName);
						editListEl.setType("editlist");
						editListEl.setValue(xv.value());

						if (localVarSet != null) {
							localVarSet.addOrReplaceVariable(editListEl);
						}

						if (panel == null && allPanels != null && bInPanel) {
							newPanel.addToContents(el.toString());
						}
					}
				}
				else {
					XEditListElement editListEl = new XEditListElement(el);
					editListEl.setVarName(varName);
					editListEl.setType("editlist");
					if (localVarSet != null) {
						localVarSet.addOrReplaceVariable(editListEl);
					}

					if (panel == null && allPanels != null && bInPanel) {
						newPanel.addToContents(el.toString());
					} else {
						elt = editListEl;
					}
				}
			}
		} else {   // if end tag, add normally as a paragraph
			if (el.text().trim().length() > 0) {
				if (bInPanel) {
					newPanel.addToContents(new StringBuffer(BEGIN_TAG).append("p").append(END_TAG).append(el.text()).toString());
				} else {
					el.setName("p");
					el.setIsEndingElement(false);
					compEl = new XRichTextElement(el);
					compEl.addElement(el);
					elt = compEl;
				}
			}
		}

	}

	else if (panel == null && allPanels != null) {
		if (bInPanel) {
			newPanel.addToContents(el.toString());
		}
	}

	else if (elName.equals("dataentry")) {
		// dataentry, checkbox, file-field, img, hr and dynamic share this pattern: the start tag
		// builds the control, and non-empty text after the end tag becomes a rich text paragraph.
		if (!isEndEl) {
			elt = new XEntryElement(el);
		} else {
			if (el.text().trim().length() > 0) {
				el.setName("p");
				el.setIsEndingElement(false);
				compEl = new XRichTextElement(el);
				compEl.addElement(el);
				elt = compEl;
			}
		}
	}

	else if (elName.equals("checkbox")) {
		if (!isEndEl) {
			elt = new XCheckElement(el);
		} else {
			if (el.text().trim().length() > 0) {
				el.setName("p");
				el.setIsEndingElement(false);
				compEl = new XRichTextElement(el);
				compEl.addElement(el);
				elt = compEl;
			}
		}
	}

	else if (elName.equals("file-field")) {
		if (!isEndEl) {
			elt = new XFileFieldElement(el);
		} else {
			if (el.text().trim().length() > 0) {
				el.setName("p");
				el.setIsEndingElement(false);
				compEl = new XRichTextElement(el);
				compEl.addElement(el);
				elt = compEl;
			}
		}
	}

	else if (elName.equals("img")) {
		if (!isEndEl) {
			elt = new XImageElement(el);
		} else {
			if (el.text().trim().length() > 0) {
				el.setName("p");
				el.setIsEndingElement(false);
				compEl = new XRichTextElement(el);
				compEl.addElement(el);
				elt = compEl;
			}
		}
	}

	else if (elName.equals("hr")) {
		if (!isEndEl) {
			elt = new XLineElement(el);
		} else {
			if (el.text().trim().length() > 0) {
				el.setName("p");
				el.setIsEndingElement(false);
				compEl = new XRichTextElement(el);
				compEl.addElement(el);
				elt = compEl;
			}
		}
	}

	else if (elName.equals("plug-in")) {
		// The class named by class-name is loaded through XClassLoader and used only if it extends
		// XElement. A compound plug-in is pushed so it collects children until its end tag, while
		// a simple one is returned at once. Load or create errors are printed and produce nothing.
		if (!isEndEl) {  	// if beginning tag

			String newString = new String();
			Class nextClass = null;

			if (el.attributeExists("class-name")) {
				XClassLoader cl = new XClassLoader();

				String className = el.attributeValue("class-name");

				try {
					nextClass = cl.loadClass(className);
				}
				catch (ClassNotFoundException e) {
					System.err.println(e);
				}

				if (nextClass != null && XElement.class.isAssignableFrom(nextClass)) {
					try {
						Object o = nextClass.newInstance();

						if (o instanceof XCompoundElement) {
							XCompoundElement xce = (XCompoundElement)o;
							xce.copyElementInfo(el);
							latestElements.push(xce);
							lastEl = null;
						} else if (o instanceof XElement) {
							elt = (XElement)o;
							elt.copyElementInfo(el);
						}
					}
					catch (IllegalAccessException e) {
						System.err.println(e);
					}
					catch (InstantiationException e) {
						System.err.println(e);
					}
				}

			}
		} else {
			// The stack is popped only when its top is a plug-in, so a stray end tag cannot close
			// an open list.
			if ((latestElements.size() > 0) && ((XElement)latestElements.peek()).name().equals("plug-in")) {
				elt = (XElement)latestElements.pop();
			}

			if (el.text().trim().length() > 0) {
				el.setName("p");
				el.setIsEndingElement(false);
				compEl = new XRichTextElement(el);
				compEl.addElement(el);
				// When a plug-in was popped, the trailing paragraph goes to extraEl so it is added
				// after the plug-in.
				if (elt == null) elt = compEl; else extraEl = compEl;
			}
		}
	}

	else if (elName.equals("dynamic")) {
		if (!isEndEl) {
			elt = new XDynamicElement(el);
		} else {	// add this tag as a paragraph
			if (el.text().trim().length() > 0) {
				el.setName("p");
				el.setIsEndingElement(false);
				compEl = new XRichTextElement(el);
				compEl.addElement(el);
				elt = compEl;
			}
		}
	}

	else if (elName.equals("sl") ||
			 elName.equals("ol") ||
			 elName.equals("ul") ||
			 elName.equals("al") ||
			 elName.equals("select") ||
			 elName.equals("group") ||
			 elName.equals("table")) {

		// A start tag opens the compound and pushes it. For select, the list-box, combo-box and
		// spin-box attributes are checked in that order, and a plain select list is the default.
		if (!isEndEl) {  	// if beginning tag

			if (elName.equals("sl")) {
				compEl = new XTextListElement(el);
			}
			else if (elName.equals("ol")) {
				compEl = new XOrderedListElement(el);
			}
			else if (elName.equals("ul")) {
				compEl = new XUnorderedListElement(el);
			}
			else if (elName.equals("al")) {
				compEl = new XActionListElement(el);
			}
			else if (elName.equals("table")) {
				compEl = new XTableElement(el);
			}
			else if (elName.equals("group")) {
				compEl = new XGroupElement(el);
			}
			else if (elName.equals("select")) {
				if (SGFunctions.isAttributeTrue(el, "list-box", false, true)) {
					compEl = new XListBoxElement(el);
				} else if (SGFunctions.isAttributeTrue(el, "combo-box", false, true)) {
					compEl = new XComboBoxElement(el);
				} else if (SGFunctions.isAttributeTrue(el, "spin-box", false, true)) {
					compEl = new XSpinBoxElement(el);
				} else {
					compEl = new XSelectListElement(el);
				}
			}

			latestElements.push(compEl);
			lastEl = null;

		} else {

			// An end tag pops the innermost open compound without checking that its name matches.
			if (latestElements.size() > 0) {
				elt = (XElement)latestElements.pop();
			}

			if (el.text().trim().length() > 0) {
				el.setName("p");
				el.setIsEndingElement(false);
				compEl = new XRichTextElement(el);
				compEl.addElement(el);
				if (elt == null) elt = compEl; else extraEl = compEl;
			}
		}
	}



	// ignore stray closing td, tr and th tags

	else if (isEndEl && (elName.equals("td") ||
			elName.equals("tr") ||
			elName.equals("th"))) {


	}


	// otherwise add it to the compound element followed by the entire text

	else if (elName.equals("b") ||
			 elName.equals("i") ||
			 elName.equals("tt") ||
			 elName.equals("u") ||
			 elName.equals("a") ||
			 elName.equals("img") ||
			 elName.equals("p") ||
			 elName.equals("br") ||
			 elName.equals("pre") ||
			 elName.equals("nobr") ||
			 elName.equals("li") ||
			 elName.equals("td") ||
			 elName.equals("tr") ||
			 elName.equals("th")) {


		// Inline tags (b, i, tt, u, a, br, nobr) and their end tags are merged into a preceding
		// rich text element, so a bold run stays in its paragraph. p, td, tr, th, pre and li
		// always start a new element, and end tags that cannot be merged produce nothing.
		if (lastEl != null && lastEl instanceof XRichTextElement && !(elName.equals("p") ||
			elName.equals("td") ||
			elName.equals("tr") ||
			elName.equals("th") ||
			elName.equals("pre") ||
			elName.equals("li"))) {
			((XRichTextElement)lastEl).addElement(el);
		} else if (!isEndEl) {

			// An li inside a select list becomes a check element when the list's "several"
			// attribute is true, or otherwise a radio element linked to that list; anywhere else
			// it is rich text.
			if (elName.equals("li")) {
				XElement lastComp = null;
				if (latestElements.size() > 0) {
					lastComp = (XElement)latestElements.peek();
				}

				if (lastComp instanceof XSelectListElement) {
					if (SGFunctions.isAttributeTrue(lastComp, "several", false, true)) {
						compEl = new XCheckElement(el);
					} else {
						compEl = new XRadioElement(el);
						((XRadioElement)compEl).setParentList((XSelectListElement)lastComp);
					}
				} else {
					compEl = new XRichTextElement(el);
				}

			} else {
				compEl = new XRichTextElement(el);
			}

			// The tag element itself is the first child, so the compound keeps its name,
			// attributes and text.
			compEl.addElement(el);

			elt = compEl;
		}
	}



	// current-panel and viewed-panel tags are passed on as they are
	else if (elName.equals("current-panel") || elName.equals("viewed-panel")) {
		elt = el;
	}



	// any other tag is marked as unknown in its text, unless it belongs to a plug-in
	else {

		// Inside a plug-in, unknown tags are passed through unchanged for the plug-in to use.
		if ((latestElements.size() > 0) && ((XElement)latestElements.peek()).name().equals("plug-in")) {
			elt = el;
		} else {
			String translatedString = SGFunctions.getTranslatedString("UNKNOWN_TAG");
			String goodString = translatedString.substring(0, translatedString.indexOf(BEGIN_TAG));
			String inString = el.text();

			// The text gets the translated UNKNOWN_TAG message, with {1} replaced by the tag name,
			// and its angle brackets are turned into &lt; and &gt;. It is skipped when the text
			// already holds the start of that message, so the prefix is not added twice.
			if (inString.indexOf(goodString) == -1) {
				inString = new StringBuffer(SGFunctions.strChange(SGFunctions.getTranslatedString("UNKNOWN_TAG"), "{1}", elName)).append(el.text()).toString();
				inString = SGFunctions.strChange(inString, BEGIN_TAG, "&lt;");
				inString = SGFunctions.strChange(inString, END_TAG, "&gt;");
				el.setText(inString);
			}
		}
		elt = el;
	}

	return elt;
}


/**
 * A name ending in ".class" loads that class, with the suffix removed, and uses a new instance as
 * the Reader when it is one. Any other name is opened as a URL through SGFunctions.createURL in
 * the window's encoding. A missing file or class gives null.
 */
private Reader openScriptFile(String tryFileName, String absFileName) {

	Reader bReader = null;
	XElement pReturn = null;
	String encoding = sgWindow.getEncoding();

	try {
		if (tryFileName.endsWith(".class")) {
			XClassLoader cl = new XClassLoader();

			Class nextClass = cl.loadClass(tryFileName.substring(0, tryFileName.indexOf(".class")));

			if (nextClass != null && Reader.class.isAssignableFrom(nextClass)) {
				try {
					Object o = nextClass.newInstance();

					if (o instanceof Reader) {
						bReader = (Reader)o;
					}
					else {
						bReader = null;
					}
				}
				catch (IllegalAccessException e) {
					System.err.println(e);
				}
				catch (InstantiationException e) {
					System.err.println(e);
				}
			}

		}

		else if (bReader == null) {
			URL sgmlURL = SGFunctions.createURL(tryFileName, sgWindow, true);
			if (sgmlURL != null) {

				// save the base for this file
				if (sgWindow.getScriptBase() == null) {
					// The first file opened sets the script base: its URL with backslashes turned
					// to slashes, cut after the last slash, minus the folder the variant added.
					// For tryFileName "fr/a.sgml" and absFileName "a.sgml", j is 3, so
					// ".../scripts/fr/a.sgml" gives ".../scripts/".
					String strBase = sgmlURL.toExternalForm().replace('\\', '/');
					int i = strBase.lastIndexOf("/");
					if (i >= 0) {
						int j = tryFileName.length() - absFileName.length();
						strBase = strBase.substring(0, i+1-j);
						sgWindow.setScriptBase(strBase);
					}
				}

				if (encoding != null) {
					InputStream in = sgmlURL.openStream();
					// An unsupported encoding name makes InputStreamReader throw, and the stream
					// is then read in the platform default encoding instead.
					try {
						bReader= new InputStreamReader(new DataInputStream(in), encoding);
					} catch (IOException ioe) {
						bReader= new InputStreamReader(new DataInputStream(in));
					}
				} else {
					bReader= new InputStreamReader(sgmlURL.openStream());
				}
			}
		}
	}
	catch (FileNotFoundException e) {
	}
	catch (IOException|ClassNotFoundException e) {
	}

	return bReader;

}


public void parseFile(String name, Vector compElements, XPanel currentPanel, Hashtable allPanels, XVariableSet localVarSet, int iMode) {

	if (name.trim().length() == 0) {
		return;
	}

	if (reader == null) {				// if previous string has not flushed don't get a reader
		reader = getReaderForFile(name);
	}

	// When no source opens, the markup from getScriptNotFoundSGML is parsed in its place, with no
	// vector or panel as target.
	if (reader == null) {
		String s = SGFunctions.getScriptNotFoundSGML(name);
		tryFileName = "";
		parseString(s, null, null, allPanels, localVarSet);
		return;
	}

	// Any exception during parsing leads to one retry with the window's encoding set to 8859_1; if
	// 8859_1 was already in use, the error is printed and parsing stops, which also limits the
	// recursion.
	try {
		parseReader(reader, compElements, currentPanel, allPanels, localVarSet, iMode);
	}
	catch (Exception e) {
		reader = null;
		if ("8859_1".equals(sgWindow.getEncoding())) {	// retried in 8859_1 already
			System.err.println(e);
			return;
		}
		sgWindow.addOrReplaceAttribute("encoding", "8859_1");
		sgWindow.setEncoding("8859_1");
		parseFile(name, compElements, currentPanel, allPanels, localVarSet, iMode);
		return;
	}

	// After a pass that should have filled a panel table but left it empty, the markup from
	// getNoPanelsSGML is parsed instead.
	if (allPanels != null) {
		if (allPanels.size() == 0) {
			String s = SGFunctions.getNoPanelsSGML(name);
			parseString(s, null, null, allPanels, localVarSet);
		}
	}
}


/**
 * Reads line by line, applies substitutions and drops comment lines, then takes each line apart in
 * pieces according to the comment, quote, tag or text state. Text before each "<" builds up in
 * textContents, and at that "<" the tag collected before it is processed along with that text, so
 * each element gets the text that follows its tag up to the next tag. For "<b>Hi</b>", the b tag
 * is processed with text "Hi" when "</b" begins.
 */
public void parseReader(BufferedReader reader, Vector compElements, XPanel currentPanel, Hashtable allPanels, XVariableSet localVarSet, int iMode) throws Exception {

	// initializations

	bInPanel = false;

	bParseAborted = false;

	XElement newElement = new XElement();
	newElement.setVariableSet(sgWindow.variables());
	newElement.setObjectSet(sgWindow.objects());
	newElement.setParentWindow(sgWindow);

	boolean bInTag = false;
	// Whether substitutions apply is decided once for the whole call.
	boolean bAddSubstitutions = sgWindow.substitutionsNeeded();

	String inString = "";

	StringBuffer tagContents = new StringBuffer();
	StringBuffer textContents = new StringBuffer();
	boolean bFrontSpace = true;
	boolean bWholeLines = false;
	lastEl = null;

	// Parsing resumes with the remainder saved by an earlier stopped pass.
	if (lineInProgress != null) {
		inString = lineInProgress;
	}

	boolean bKeepGoing = true;

	while (bKeepGoing) {
		if (bParseAborted) {
			reader.close();
			return;
		}

		try {
			// A new line is read only after the current one is used up; bFrontSpace marks the
			// start of a line for spacing.
			if (inString.length() == 0) {
				bWholeLines = false;
				inString = reader.readLine();		// read a line
				bFrontSpace = true;
			}

		}
		catch(IOException e) {
			// A read error ends the pass quietly, while other exceptions are rethrown after the
			// reader is closed, so parseFile can retry.
			try {
				reader.close();
			}
			catch (IOException e2) {}
			return;
		}
		catch(Exception e) {
			try {
				reader.close();
			}
			catch (IOException e2) {}
			throw e;
		}

		if ( inString == null)  {			// if end of file
			break;						// exit the while loop
		}

		if (bAddSubstitutions) {
			inString = doSubstitutions(inString);
		}

		if ( inString.trim().indexOf(COMMENT_SYMBOL) == 0) {
			inString = "";
		}

		// A single space makes the empty line enter the piece loop, so its CRLF is still added.
		if (bInPre && inString.length() == 0) {		// if this is preformatted text, retain the empty lines
			inString = " ";
		}

		while (inString.length() > 0) {

			if (bParseAborted) {
				reader.close();
				return;
			}

			if (bInComment) {
				// Inside a comment, everything up to and including "-->" is discarded, across as
				// many lines as needed.
				int c = inString.indexOf(END_COMMENT);
				if ( c >= 0) {				// if end of comment in this line
					inString = inString.substring(c + END_COMMENT.length());
					bInComment = false;
				} else {
					inString = "";
				}
			}

			else if (bInQuote) {			// if we're in a quote
				int c = inString.indexOf(QUOTE_MARK);
				// A quoted value continued on a new line is joined with one space; the quote's
				// text, including any ">", is copied into the tag as it is.
				if (bFrontSpace && tagContents.length() > 0 && tagContents.charAt(tagContents.length() - 1) != ' ') {
					tagContents.append(' ');
				}
				if ( c >= 0) {				// if end quote in this line
					tagContents.append(inString.substring(0, c + 1));
					inString = inString.substring(c + 1);
					bInQuote = false;
				} else {
					tagContents.append(inString);
					inString = "";
				}
			}

			else if (bInTag) {
				int cBracket = inString.indexOf(END_TAG);  // Found a close angle bracket?
				int cQuote = inString.indexOf(QUOTE_MARK);  // Found a quote?

				// A quote that comes before ">" starts quote state, so a ">" inside a quoted value
				// does not end the tag.
				if ((cQuote >= 0) && ((cQuote < cBracket) || (cBracket == -1))) {   // If quote before bracket or no bracket in line
					tagContents.append(inString.substring(0, cQuote + 1));
					inString = inString.substring(cQuote + 1);
					bInQuote = true;
				} else if (cBracket >= 0) {			// Found a close angle bracket
					// The tag is complete but is processed only when the next "<" arrives; its
					// first word switches pre mode on or off.
					tagContents.append(inString.substring(0, cBracket));
					inString = inString.substring(cBracket + 1);
					bInTag = false;
					StringTokenizer st = new StringTokenizer(tagContents.toString());
					String tag = st.hasMoreTokens() ? st.nextToken() : "";

					if (tag.equals("pre")) {
						bInPre = true;
					}
					else if (tag.equals("/pre")) {
						bInPre = false;
					}

				} else {					// just add to the tag
					// A tag that runs across lines has its lines trimmed and joined with single
					// spaces.
					tagContents.append(inString.trim());
					tagContents.append(' ');
					inString = "";
				}

			}

			else {		// just add the text of the line to the text buffer, up to any tag

				int cBracket = inString.indexOf(BEGIN_TAG);  // do we have beginning bracket?

				if (cBracket < 0) { 				// no beginning bracket
					bWholeLines = true;
				}

				char cFrontSpace = '\0';
				char thisChar = inString.charAt(0);
				String textPart = inString;

				// A line with no "<" is trimmed as a whole, and the trailing space from
				// cFrontSpace keeps it apart from the next line.
				if (bWholeLines) {
					cBracket = inString.length();
					cFrontSpace = ' ';
					textPart = inString.trim();		// trim both ends
				} else {
					// The character just before "<" decides whether one space is kept between the
					// text and the tag.
					if (cBracket > 0) {
						cFrontSpace = inString.charAt(cBracket - 1);
					}
					textPart = inString.substring(0, cBracket).trim();  // trim both ends
				}

				// beginning of new line adds a space to the text buffer
				// unless the buffer is empty or already ends with a space character

				if (bFrontSpace) {
					// Inside pre text, each new line starts with a line break instead of a space.
					if (bInPre) {
						textContents.append(CRLF);
					} else if (textPart.length() > 0) {
						int lastChar = textContents.length();
						if (lastChar == 0 || textContents.charAt(lastChar - 1) != ' ') {
							textContents.append(" ");
						}
					}
				}

				// textPart is trimmed, so a leading space of the piece is added back here.
				if (thisChar == ' ') {
					textContents.append(' ');
				}

				textContents.append(textPart);

				if (cFrontSpace == ' ') { 		// keep the space that preceded the tag
					textContents.append(' ');
				}

				if (bWholeLines) {		// if there was no bracket at all
					// Breaking out skips the bFrontSpace reset, which is set again when the next
					// line is read.
					inString = "";
					break;
				} else {				// seek out close brackets
					inString = inString.substring(cBracket + 1);
					// "<!--" starts comment state instead of a tag, and tagContents is left
					// untouched.
					if (inString.startsWith(BEGIN_COMMENT)) {  // if begin comment
						bInComment = true;
						inString = inString.substring(BEGIN_COMMENT.length());
					} else {
						bInTag = true;
						String oldContents = new String(tagContents);
						// tagContents still holds the previous tag here, and it is processed with
						// the text that followed it; empty contents, as at the first "<", give a
						// null element.
						XElement el = processTag(oldContents, textContents.toString(), currentPanel, allPanels, localVarSet);
						if (oldContents.length() > 0) {
							// The stop happens right after the root tag or the first panel end tag
							// is processed, and the rest of the line, from the next tag on, is
							// saved.
							if (iMode == PARSE_ROOT_TAG && oldContents.startsWith("alririo")) {
								lineInProgress = new StringBuffer(BEGIN_TAG).append(inString).toString();
								return;
							} else if (iMode == PARSE_FIRST_PANEL && oldContents.startsWith("/panel")) {
								lineInProgress = new StringBuffer(BEGIN_TAG).append(inString).toString();
								return;
							}
						}
						if (el != null) {
							addElement(el, compElements, currentPanel, allPanels);
							el = null;
						}
						// Both buffers are cleared for the tag just opened by this "<".
						tagContents.setLength(0);
						textContents.setLength(0);
					}
				}
			}

			// After the first piece of a line, the rest of it no longer counts as the start of a
			// line.
			bFrontSpace = false;

		} // while inString > 0
	} // while bKeepGoing

	if (bInQuote) { 	// we've reached end of file without matching up quotes
		System.err.println("Warning: unmatched quote (\")");
	} else if (bInComment) {	// we've reached end without ending a comment block
		System.err.println("Warning: unmatched begin comment (\"<!--\")");
	} else if (tagContents.length() > 0) {	// attach a tag at end that doesn't have the end character
		XElement el = processTag(tagContents.toString(), textContents.toString(), currentPanel, allPanels, localVarSet);
		if (el != null) {
			addElement(el, compElements, currentPanel, allPanels);
			el = null;
		}
	}

	try {
		reader.close();
	}
	catch(IOException e) {}

	// Cleared only after a full run; early stops return before this line and keep their remainder.
	lineInProgress = null;
	return;
}


//-------------------------------------------------------------------------------
// Parse reader to read the <alririo> tag only
//-------------------------------------------------------------------------------

public void parseRootTag(BufferedReader reader, XVariableSet localVarSet) {

	// Drops any saved remainder so the pass starts at the reader's beginning; errors are printed
	// without a retry.
	lineInProgress = null;

	if (reader == null) {
		return;
	}

	try {
		parseReader(reader, null, null, null, localVarSet, PARSE_ROOT_TAG);
	}
	catch (Exception e) {
		System.err.println(e);
	}

}


//-------------------------------------------------------------------------------
// Parse file to read the <alririo> tag only
//-------------------------------------------------------------------------------

public void parseRootTag(String name, XVariableSet localVarSet) {

	// Opens through getReaderForFile into the reader field and stops after the root tag, retrying
	// once in 8859_1 on an exception like parseFile.
	if (name.trim().length() == 0) {
		return;
	}

	lineInProgress = null;
	reader = getReaderForFile(name);

	if (reader == null) {
		return;
	}

	try {
		parseReader(reader, null, null, null, localVarSet, PARSE_ROOT_TAG);
		return;
	}
	catch (Exception e) {
		if ("8859_1".equals(sgWindow.getEncoding())) {	// retried in 8859_1 already
			System.err.println(e);
			return;
		}
		sgWindow.addOrReplaceAttribute("encoding", "8859_1");
		sgWindow.setEncoding("8859_1");
		parseRootTag(name, localVarSet);
		return;
	}

}


public void parseString(String str, Vector compElements, XPanel currentPanel, Hashtable allPanels, XVariableSet localVarSet) {

	// Only comment and quote state are cleared; a remainder saved in lineInProgress by an earlier
	// stopped pass is parsed before the string.
	bInComment = false;
	bInQuote = false;

	StringReader sr = new StringReader(str);

	try {
		parseReader(new BufferedReader(sr), compElements, currentPanel, allPanels, localVarSet, PARSE_ALL);
	}
	catch (Exception e) {
		System.err.println(e);
	}

	return;
}


/**
 * A leading "/" marks an end tag, and the name is the lowercased first word. Attributes are
 * name=value, name="value with spaces" or a bare name with an empty value; names go through
 * convertAliases, and a repeated name replaces the earlier one. For example, img src="a b.gif"
 * border gives src "a b.gif" and border "". The result is passed on to newElement.
 */
private XElement processTag(String s, String text, XPanel currentPanel, Hashtable allPanels, XVariableSet localVarSet) {

	if (s.trim() == "" || s.trim() == END_MARKER) {
		return null;
	}

	String cfg = "";
	int i = 0;
	int k = 0;

	XElement pReturn = null;

	XElement e = new XElement();
	e.setVariableSet(sgWindow.variables());
	e.setObjectSet(sgWindow.objects());
	e.setParentWindow(sgWindow);

	XAttribute a = new XAttribute();

	if ( s.startsWith (END_MARKER)== true) {	  	// if first character is /
		e.setIsEndingElement(true);				// sets boolean isEndingElement and strips off first character
		s = s.substring(1);
	}

	int index = s.indexOf(" ");
	String attrs;

	// A single trailing space still counts as a tag with no attributes.
	if (index != -1 && index != s.length() - 1) {		// if two distinct words
		e.setName(s.substring(0, index).toLowerCase());  	// get the name and parameters
		attrs = s.substring(index + 1).trim();
	} else {
		e.setName(s.trim().toLowerCase());  			// get the name without parameters
		attrs = "";
	}

	// Text after start tags other than b, i, u and tt loses its leading spaces; for those inline
	// tags the spaces are kept so words stay apart.
	if (!e.isEndingElement()) {
		String tagName = e.name();
		if (!tagName.equals("b") &&
			!tagName.equals("i") &&
			!tagName.equals("u") &&
			!tagName.equals("tt")) {
			text = SGFunctions.strTrimFront(text);
		}
	}
	e.setText(text);

	while (attrs.length() > 0) {		// but if there are parameters

		i = attrs.indexOf(" ");		// get the next word space

		if (i == -1) {				// if no more spaces
			i = attrs.length();
			// The added space lets the last word be handled the same way as the others.
			attrs = new StringBuffer(attrs).append(" ").toString();		// make a double space so the loop will get the last parameter
		}

		String value;
		int j;

		if ( (j = attrs.substring(0, i).indexOf(EQUAL_SIGN)) >= 0) {	  		// if the word contains an equal sign
			cfg = attrs.substring(0, j);  							// everything before is the name of the parameter
			String rest = attrs.substring(j + 1);						// everything after is the value (for now)
			if (rest.substring(0, 1).equals(QUOTE_MARK)) {							// if value starts with quote

														// look for another quote mark
				i = rest.indexOf(QUOTE_MARK, 1);			// look after first character

				// With no closing quote, the value is the rest of the tag trimmed, including its
				// opening quote.
				if (i == -1) {  					// if there isn't another quote
					value = rest.trim();				// value is everything that's left
					attrs = "";						// no words left at all
				} else {
					value = rest.substring(1, i);
					if ( i == rest.length() - 1) {
						attrs = "";				    	// if abutted quote is last character
					} else {
						// Skips the spaces up to the next attribute, if there is one.
						k = SGFunctions.strIndexOfAnyBut(rest, " ", i + 1);	// find the next non-space, if any
						if (k == -1) {
							attrs = "";
						} else {
							attrs = rest.substring(k).trim();
						}
					}

				}
			} else { 							// no quotes
				i = rest.indexOf(" ");					// look for a space
				if (i == -1) {  					// if no spaces
					value = rest.trim();				// the whole thing is the value
					attrs = "";
				} else {
					value = rest.substring(0, i);
					if ( i == rest.length() - 1) {
						attrs = "";					// if space is at the end
					} else {
						j = SGFunctions.strIndexOfAnyBut(rest, " ", i + 1);
						attrs = rest.substring(j).trim();//get next word
					}
				}

			}
		} else {							// just one word & no equal sign
			cfg = attrs.substring(0, i);			// that's the parameter
			value = "";
			if ( i == attrs.length() - 1) {
				attrs = "";						// set all done if no words left
			} else {
				j = SGFunctions.strIndexOfAnyBut(attrs, " ", i + 1);
				attrs = attrs.substring(j).trim();		// else get the next word past the spaces
			}

		}  // else no equal sign

		// A word that starts with "=" has an empty name and is dropped.
		if (cfg.length() > 0) {
			a.setName(convertAliases(cfg));
			a.setValue(value);
			e.addOrReplaceAttribute(a);
		}
		// A fresh attribute object is used each time, because the element keeps the previous one.
		a = new XAttribute();	// start a new attribute

	} // while more words

	// An empty name, as from empty tag contents, gives null.
	if (e.name().length() > 0) {
		pReturn = newElement(e, currentPanel, allPanels, localVarSet);  // e is an XElement where we've cached attributes for the tag
	}
	return pReturn;
}


public void resetCurrentTabNumber() {
	// The next named panel to be finished gets tab number 0.
	currentTabNumber = 0;
}


public void setDumbParse(boolean b) {
	bDumbParse = b;
}


private boolean trimFront(String tagName) {
	if (tagName.equals("b") ||
			tagName.equals("i") ||
			tagName.equals("u") ||
			tagName.equals("tt")) {
		return false;
	}

	return true;
}

}
