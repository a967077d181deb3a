/*
 * Presents a list of multi-field rows as an editable Swing table, with Add, Edit and Delete
 * buttons and optional Up/Down reorder buttons, and exposes the whole list as one variable string.
 * The constructor parses the field definitions and headers. draw builds the components.
 * setCurrentValue and fillVector load the string into vRows, and vectorToString turns vRows back
 * into a string. Edits usually happen on another panel: a button records the state and navigates
 * away, getCurrentValue copies the selected row into per-field variables in myVarSet, and a later
 * setCurrentValue applies the pending add, edit or delete from those variables before redrawing
 * and reselecting.
 */
package alririo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class XEditListElement extends XElement implements XVariableInterface, ActionListener, ListSelectionListener, KeyListener
{
  // ***** MEMBER VARIABLES *****

  public static final String COPYRIGHT =

    "\n\n(C) Copyright Example Vendor 1997-1999.  All rights reserved.\n\n";
 
	  // --- Member Variables ---
	  private javax.swing.JButton addButton;
	  /**
	   * Stays null when its button is switched off with no-edit or when the policy is zero, which
	   * is why every use of a button is null-checked.
	   */
	  private javax.swing.JButton editButton;
	  private javax.swing.JButton deleteButton;
	  /**
	   * Created in draw and cleared in erase; the selection, sizing and fill methods dereference
	   * it, so they expect draw to have run first.
	   */
	  private XTable grid;
	  private javax.swing.JButton upButton;
	  private javax.swing.JButton downButton;
	  private javax.swing.JPanel localPanel;
	  private javax.swing.JScrollPane scroller;
	  /**
	   * Column header for each field, at the same index as vFieldNames; the constructor pads it to
	   * at least the number of field names.
	   */
	  private Vector vFieldHdrs=new Vector(5,5);
	  /**
	   * Field names in column order; a row Vector holds one value per name, in this order.
	   */
	  private Vector vFieldNames=new Vector(5,5);
	  /**
	   * Flag letters for each field, wrapped in parentheses, such as "(ks)" or "()". Because index
	   * 0 is always "(", the tests indexOf("k") > 0 and indexOf("i") < 0 check only the letters.
	   */
	  private Vector vFieldAttrs=new Vector(5,5);
	  /**
	   * Each element is a Vector of Strings holding one unescaped value per field.
	   */
	  private Vector vRows=new Vector(20,20);
	  private XEditListTableModel model;
	  private String addPanel="";
	  private String editPanel="";
	  private String deletePanel="";
	  /**
	   * Separator that goes between every value in the serialized list string, across rows as well
	   * as fields.
	   */
	  private String SEP = "|";
	  /**
	   * Space-separated row indices of the last known selection, such as "0 2 ", as built by
	   * selectedItems.
	   */
	  private String selected = "";
	  /**
	   * Text that stands in for SEP inside a value when the list is serialized, so a value
	   * containing the separator does not split the row.
	   */
	  private String sepSymbol = "&sep;";
	  /**
	   * Holds one of the state constants below; actionPerformed or setState sets it, and
	   * setCurrentValue returns it to NO_STATE once a pending change is applied.
	   */
	  private int state;
	  /**
	   * Row index captured by getCurrentValue from the table; -1 when nothing is selected.
	   */
	  private int currentItem;
	  private int numFields;
	  /**
	   * Pixel width the table may use. draw sets it to the panel width minus the indent and minus
	   * the width of the up/down buttons, and sizeColumns uses it to cap column and scroller
	   * widths.
	   */
	  private int gridWidth;
	  /**
	   * Reordering is turned on only when the ordered attribute is true and the selection policy
	   * resolves to ONE.
	   */
	  private boolean ordered = false;
	  private boolean autoUpdate = true;
	  //// STATE VALUES
	  public static final int NO_STATE = 0;
	  public static final int ADDING = 1;
	  public static final int EDITING = 2;
	  public static final int DELETING = 3;
	  //// DATA SET
	  XVariableSet myVarSet=new XVariableSet();
	  //// MEMBER VARIABLES TO MEET INTERFACE SPECS
	  private String varName="";
	  private String sType="";
	  private String sCurrentValue="";
	  private String sPreviousValue="";
	  private String sParms="";
	  private String sErrMsg="";
	  // Vector of PropertyChangeListeners
	  private java.util.Vector listeners;
  // ***** MEMBER FUNCTIONS *****

  // --- Constructor ---
  public XEditListElement()
  {
	  model=new XEditListTableModel(this);
  }

  // --- Constructor ---
  // -Initialize variables

  public XEditListElement(XElement thisElement )
  {
	  super(thisElement);
	  // The table model keeps a reference back to this element.
	  model=new XEditListTableModel(this);
		  
	  // -Add element into a variable set as a variable
	  if (attributeExists("name")==true)
	  {
		// Registers this element in the shared variable set under its name attribute, but only
		// when no variable of that name exists yet.
		String nameString=attributeValue("name");
		setVarName(nameString);
		setType(super.name());
		if(variables.variableExists(nameString)==false)
			variables.addOrReplaceVariable(this);
	  }
  	  autoUpdate = SGFunctions.isAttributeTrue(this,"auto-update",true,true);
	  
	  // Starts on row 0 so the first deletion-reselect has a valid index.
	  currentItem = 0;

	  /* Separator */
	  if (attributeExists("separator"))
	  {
		// The default escape "&sep;" contains both ';' and '&', so a separator of either character
		// gets a different escape that does not contain it; otherwise the escape itself would be
		// split when the string is parsed.
		SEP = attributeValue("separator");
		if (SEP.equals(";")) sepSymbol = "&sep.";
		else if (SEP.equals("&")) sepSymbol = "@sep;";
	  }

	  /* Selection Policy */
	  String selPolicy = "";
	  // Turns the selection-policy value into a bare marker attribute, and the rest of the class
	  // only tests attributeExists on that marker. Any missing or unrecognised value becomes
	  // "ONE", and the original attribute is removed.
	  if (attributeExists("selection-policy"))
	  {
		selPolicy = attributeValue("selection-policy");
	  }
	  if (selPolicy.equals("zero-or-one")) addOrReplaceAttribute("zero-or-one");
	  else if (selPolicy.equals("zero-or-more")) addOrReplaceAttribute("zero-or-more");
	  else if (selPolicy.equals("zero")) addOrReplaceAttribute("zero");
	  else addOrReplaceAttribute("ONE");
	  removeAttribute("selection-policy");
	
	  // -See if items can be ordered
	  if (SGFunctions.isAttributeTrue(this,"ordered",false,true) && (attributeExists("ONE")))
		ordered = true;

	  String tokens = ""; int s = 0;
	  String field="";
	  String fieldAttributes="";
	  String val = "";
	  String str = "";
	  String ptext = "";
	  int nBar = -1;
	  int nLBrac = -1;
      // Parses a comma list of field definitions. For example, "id(key), qty(type=int splitbar),
      // note(invisible)" gives the names id, qty and note with the flags "(k)", "(s)" and "(i)",
      // and also adds a qty variable to myVarSet built from the value "int".
      if(attributeExists("type")==true )
	  {
		// -Get comma-delimited list of field names for this editlist
		str=SGFunctions.valueFromExit(attributeValue("type"),variableSet(),objectSet());
		// Adds a trailing comma so the last definition is also ended by a comma and is picked up
		// by the loop.
		if (!str.substring(str.length()-1).equals(","))
		  str += ",";
		nBar=str.indexOf(",");
		while (nBar>=0)
		{
		  // An empty entry between two commas becomes a field named "blank".
		  if (nBar>0)
			field=str.substring(0,nBar).trim();
		  else
			field="blank";
		  nLBrac = field.indexOf("(");
		  if (nLBrac >-1)
		  {
			fieldAttributes = "(";
			// Removes every ')' from the text after '(' and splits what is left on spaces into
			// options.
			tokens = SGFunctions.strChange(field.substring(nLBrac+1),")","");
			field = field.substring(0,nLBrac).trim();
			StringTokenizer st = new StringTokenizer(tokens," ");
			while (st.hasMoreTokens())
			{
			  ptext = st.nextToken();
			  if (ptext.indexOf("=")>-1)
			  {
				val = ptext.substring(ptext.indexOf("=")+1);
				// Underscores in an option value become spaces, because spaces already separate
				// the options.
				val = val.replace('_',' ');
				ptext = ptext.substring(0,ptext.indexOf("="));
			  }
			  else
				val = "";
			  // type and format options create a per-field variable from their value instead of
			  // adding a flag letter.
			  if ((ptext.equals("type")) || (ptext.equals("format")))
			  {
				XVariable xv = XVariable.create(field,val);
				myVarSet.addOrReplaceVariable(xv);
			  }
			  else if (ptext.equals("key"))
				fieldAttributes = fieldAttributes+"k";
			  else if (ptext.equals("splitbar"))
				fieldAttributes = fieldAttributes+"s";
			  else if (ptext.equals("invisible"))
				fieldAttributes = fieldAttributes+"i";
			  else
				fieldAttributes = fieldAttributes+ptext.substring(0,1);
			}
			fieldAttributes = fieldAttributes+")";
		  }
		  else
			fieldAttributes = "()";
		  // Names and flags are appended together, so they always share an index.
		  vFieldNames.addElement(field);
		  vFieldAttrs.addElement(fieldAttributes);
		  str=str.substring(nBar+1);
		  numFields++;
		  nBar=str.indexOf(",");
		}
	  }
	  // - Get list field headers for this edit list
      if(attributeExists("headers")==true )
	  {
		// Headers follow the same comma rules as field names, but they go through symbol
		// processing and are not trimmed.
		str=SGFunctions.processSymbols(attributeValue("headers"),variableSet(),objectSet(),true);
		if (!str.substring(str.length()-1).equals(","))
		  str += ",";
		nBar=str.indexOf(",");
		while (nBar>=0)
		{
		  if (nBar>0)
			field=str.substring(0,nBar);
		  else
			field="blank";
		  vFieldHdrs.addElement(field);
		  str=str.substring(nBar+1);
		  nBar=str.indexOf(",");
		}	    
	  }
	  // - Fields without a header use their field name
	  if (vFieldNames.size()>vFieldHdrs.size())
		for (s=vFieldHdrs.size(); s<vFieldNames.size(); s++)
		  vFieldHdrs.addElement(SGFunctions.strChange(((String) vFieldNames.elementAt(s)).trim(),"|","&sep."));
  }

/**
 * Tells the buttons apart by comparing action commands. Add, Edit and navigating Delete only
 * record state and a target panel, and the navigation at the end of the method does the rest;
 * in-place Delete and the Up/Down moves change vRows directly.
 */
public void actionPerformed(java.awt.event.ActionEvent ae)
{
	String gotoPanel=""; // will hold the button's panel NAME if one is triggered
    if(addButton!=null && ae.getActionCommand().equals(addButton.getActionCommand())==true)
	{

	  // Without an add attribute the Add button does nothing: no state is set and no panel is
	  // opened.
	  if (attributeExists("add"))
  		{
	  	gotoPanel=attributeValue("add");
		state = ADDING;
  		}
    }
    else if(editButton!=null && ae.getActionCommand().equals(editButton.getActionCommand())==true )
    {
  	  if (attributeExists("edit"))
  		{
      	gotoPanel=attributeValue("edit");
  	 	state = EDITING;
  		}
    }
  else if(deleteButton!=null && ae.getActionCommand().equals(deleteButton.getActionCommand())==true )
  {
	  // A delete attribute sends the user to a confirmation panel. Without one, and with
	  // auto-update on, the selected rows are removed here.
	  if (attributeExists("delete"))
  		{
  		gotoPanel=attributeValue("delete");
		state = DELETING;
  		}
	  else if (autoUpdate)
	  {
		String selectedList = selectedItems();
		StringTokenizer st = new StringTokenizer(selectedList.trim());
		if (st.countTokens() > 0)
		{
		  int ctr = 0;
		  String stnxt = "";
		  int ndx = 0;
		  while (st.hasMoreTokens())
		  {
			stnxt = st.nextToken();
		  	// getSelectedRows returns indices in ascending order, and each removal shifts the
		  	// later rows up by one. ctr makes up for that: with selection "1 3", row 1 is removed
		  	// first, then index 3-1=2, which is the original row 3.
		  	ndx = (Integer.valueOf(stnxt)).intValue() - ctr;
	        vRows.removeElementAt(ndx); // because we're removing items, we need to adjust the index
		    ctr++;
		  }
		}
		// Clears the selection after the redraw; the selection is then rebuilt below according to
		// the policy.
		fillGrid();
		grid.clearSelection();
		if (vRows.size() == 0)
		{
  		  if (editButton!=null)
			editButton.setEnabled(false);
  		  if (deleteButton!=null)
			deleteButton.setEnabled(false);
		}
		else if ((attributeExists("zero-or-more")) || (attributeExists("zero-or-one")))
	  	{
		  // Multi-select and zero-or-one policies reselect only from an explicit reselect
		  // attribute. When that leaves nothing selected, Edit and Delete are disabled.
		  if (attributeExists("reselect"))
		  {
			String selList = "";
			if (attributeExists("reselect")) selList = attributeValue("reselect");
			selectItems(SGFunctions.valueFromExit(selList,variableSet(),objectSet()));
		  }
      	  if (grid.getSelectedRows()==null)
		  {
  		    if (editButton!=null)
			  editButton.setEnabled(false);
  		    if (deleteButton!=null)
			  deleteButton.setEnabled(false);
		  }
	  	}
		else
		  selectItem(currentItem);

		// Passing null skips the ONE-policy deselection guard in valueChanged and only refreshes
		// the button states.
		valueChanged(null);// To reset buttons and to set Next button
		parent.checkRequiredFields();
	  }
   }
   else if(upButton!=null && ae.getActionCommand().equals(upButton.getActionCommand())==true )
   { // Move the row up
	 // Swaps the selected row with the one above and keeps the selection on it after the redraw;
	 // the top row, or no selection at all (-1), leaves the list unchanged.
	 int row = grid.getSelectedRow();
	 if (row > 0)
	 {
	   int targetRow = row - 1;
	   Vector tmp = (Vector) vRows.elementAt(row); // Saves object to be moved up
	   vRows.setElementAt(vRows.elementAt(targetRow),row);
	   vRows.setElementAt(tmp,targetRow);
	   fillGrid();
	   grid.setRowSelectionInterval(targetRow,targetRow);
	 }
   }
   else if(downButton!=null && ae.getActionCommand().equals(downButton.getActionCommand())==true )
   { // Move the row down
	 int row = grid.getSelectedRow();
	 // Swaps the selected row with the one below; the last row stays in place.
	 if (row < vRows.size()-1)
	 {
	   int targetRow = row + 1;
	   Vector tmp = (Vector) vRows.elementAt(row); // Saves object to be moved down
	   vRows.setElementAt(vRows.elementAt(targetRow),row);
	   vRows.setElementAt(tmp,targetRow);
	   fillGrid();
	   grid.setRowSelectionInterval(targetRow,targetRow);
	 }
   }

  if (gotoPanel.length()>0)
  {

	if(parent!=null)
	{
	  // Records that the panel change came from a goto. setCurrentValue reads this value to decide
	  // whether to apply the pending add, edit or delete when the list is reloaded.
	  variableSet().addOrReplaceVariable("sg-got-here-by", "goto");
	  parent.changeCurrentPanel(gotoPanel);
	}
  }
}

  // add the given listener
  public void addPropertyChangeListener(PropertyChangeListener pcl)
  {
if (listeners==null) listeners = new Vector();
listeners.addElement(pcl);
  }

  /**
   * Builds a row from the current per-field variable values, each looked up with a default of an
   * empty string and with sepSymbol turned back into SEP. Used to insert or replace a row after an
   * edit panel returns.
   */
  public Vector currentItemFromSet()
  {
	Vector newItem = new Vector(vFieldNames.size());
	Enumeration eFieldNames = vFieldNames.elements();
	while (eFieldNames.hasMoreElements())
	{
	  newItem.addElement(SGFunctions.strChange(myVarSet.lookup((String) eFieldNames.nextElement(),"").value(),sepSymbol,SEP));
	}
	return newItem;
  }

  public void draw(JPanel dialog, int locx, int locy, int width, boolean isSmall)
  {
	// Ending elements draw nothing.
	if ((!isEndingElement()))
	{
	  //// Translate the local text string
	  String value=text();
      value = SGFunctions.processSymbols(value,variableSet(),objectSet(),true);

	  // - Determine spacing and indent of the editlist in the panel
	  int buttonHGap = 10;
	  if (isSmall) buttonHGap=5;
	  int indent = SGTags.INDENT_SIZE;
	  if (SGFunctions.isAttributeTrue(this,"no-indent",false,true)) indent = 0;
	  // Width left for the table once the indent is taken off; reduced further below when up/down
	  // buttons are added.
	  gridWidth = width - indent;// Available width minus indent spaces

	  Font fnt = parent.getFont();
	  Font fntb = new Font(fnt.getName(),Font.BOLD,fnt.getSize());

	  // A new table is built on every draw, registered with the element and wired for selection
	  // and Tab-key handling.
	  grid = new XTable(model);
	  registerComponent(grid);
	  grid.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
	  grid.getSelectionModel().addListSelectionListener(this);
	  grid.setFont(parent.getFont());
	  grid.addKeyListener(this);

	  // - Generate column headers
	  String headers = "";
	  String headerwid = "";

	  Vector headerV = vFieldHdrs;
	  Enumeration eheads = headerV.elements();
	  String head = "";
	  while (eheads.hasMoreElements())
	  {
		head = (String) eheads.nextElement();
		  if (headers.length() > 0)
		  	headers += "|";
		  headers += head;
		  headerwid += (head.length()+2) + "c ";
	  }

	  // - Number of visible rows
	  int n = 5;
	  if (attributeExists("minimum-rows")) n = SGFunctions.strToInt(attributeValue("minimum-rows"));
	  if (!SGFunctions.isAttributeTrue(this,"no-headers",false,true)) n++;
	  else
		grid.setTableHeader(null);
	  // The marker attribute from the constructor chooses the selection mode; policy zero disables
	  // the table completely.
	  if (attributeExists("zero-or-one"))
 		grid.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	  else if (attributeExists("zero-or-more"))
 		grid.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	  else if (attributeExists("zero"))
		grid.setEnabled(false);
	  else
		grid.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	  StringTokenizer st = new StringTokenizer(headers,"|");

	  // - Create the grid for this panel
	  localPanel = new JPanel();
	  registerComponent(localPanel);
	  localPanel.setOpaque(false);
	  GridBagLayout gb = new GridBagLayout();
	  localPanel.setLayout(gb);
	  GridBagConstraints c = new GridBagConstraints();
	  // localPanel takes the caller's grid cell and spans two rows of the dialog layout.
	  // size-to-fit stops it from stretching across the width.
	  c.gridx = locx;
	  c.gridy = locy;
	  c.gridwidth = 1;
	  c.gridheight = 2;
	  if (SGFunctions.isAttributeTrue(this,"size-to-fit",false,true))
	    c.fill = GridBagConstraints.NONE;
	  else
	    c.fill = GridBagConstraints.HORIZONTAL;
	  c.anchor = GridBagConstraints.WEST;
	  c.weightx = 1.0;
	  c.weighty = 0.0;
	  c.insets = new java.awt.Insets(0,indent,0,0); //top, left, bottom, right
	  ((GridBagLayout) dialog.getLayout()).setConstraints(localPanel,c);
	  dialog.add(localPanel);

	  // The scroller sits at cell (0,0) and inherits the two-row height from the constraints
	  // above, so the up/down buttons can stack beside it.
	  scroller = new JScrollPane(grid);
	  registerComponent(scroller);
	  grid.setScroller(scroller);
	  c.gridx = 0;
	  c.gridy = 0;
	  c.fill = GridBagConstraints.HORIZONTAL;
	  c.insets = new java.awt.Insets(0,0,0,0); //top, left, bottom, right
	  gb.setConstraints(scroller,c);
	  localPanel.add(scroller);
	  // Preferred height is (font height + 2) per row times the row count, plus 1. For example, a
	  // font height of 15 with 6 rows gives 17*6+1 = 103, plus 2 more when there is no header.
	  // Width 1 leaves the width to the layout.
	  int scrollerMinHgt = Toolkit.getDefaultToolkit().getFontMetrics(grid.getFont()).getHeight()+2;
	  scrollerMinHgt = scrollerMinHgt * n + 1;
	  if (grid.getTableHeader() == null) scrollerMinHgt+=2;// Border is height 2
      Dimension sizeScroller = new Dimension(1,scrollerMinHgt);
  	  scroller.setPreferredSize(sizeScroller);
	  scroller.setMinimumSize(sizeScroller);

	  // The button row is built when at least one of Add, Edit or Delete is enabled, unless the
	  // policy is zero. It goes at grid row 2, below the two rows used by the scroller.
	  if (((!SGFunctions.isAttributeTrue(this,"no-add",false,true)) || 
		  (!SGFunctions.isAttributeTrue(this,"no-edit",false,true)) || 
		  (!SGFunctions.isAttributeTrue(this,"no-delete",false,true))) && 
		  (!attributeExists("zero")))
	  {
		// - Create the JPanel for any buttons
		JPanel buttonPanel = new JPanel();
		registerComponent(buttonPanel);
		buttonPanel.setOpaque(false);
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER,buttonHGap,buttonHGap));
		c.gridx = 0;
		c.gridy = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new java.awt.Insets(5,0,0,0); //top, left, bottom, right
		gb.setConstraints(buttonPanel,c);
		localPanel.add(buttonPanel);
  
  		if (!SGFunctions.isAttributeTrue(this,"no-add",false,true))
  		{
		  // - Add the fields associated with an Add button
		  if (attributeExists("add-button"))
		  {
			value = attributeValue("add-button");
		  }
		  else
		  {
			value=SGFunctions.getTranslatedString("ADD");
		  }
		  // The mnemonic is taken from the raw label before exit processing; '\0' means the label
		  // names none.
		  char mnemonicToUse = SGFunctions.getMnemonic(value);
		  String textToUse=SGFunctions.valueFromExit(value,variableSet(),objectSet());
		  addButton=new XButton(textToUse);
		  registerComponent(addButton);
		  addButton.addActionListener(this);
		  addButton.setOpaque(false);
		  addButton.setFont(fnt);
		  if (mnemonicToUse!='\0')
		  {
			addButton.setMnemonic(mnemonicToUse);
		  }
		  buttonPanel.add(addButton);
  		}
  
		if (!SGFunctions.isAttributeTrue(this,"no-edit",false,true))
  		{
		  // - Add the fields associated with an Edit button
		  if( attributeExists("edit-button"))
		  {
			// edit-button tag found
			value=attributeValue("edit-button");
		  }
		  else
		  {
			value=SGFunctions.getTranslatedString("EDIT");
		  }
		  char mnemonicToUse = SGFunctions.getMnemonic(value);
		  String textToUse=SGFunctions.valueFromExit(value,variableSet(),objectSet());
		  editButton=new XButton(textToUse);
		  registerComponent(editButton);
		  editButton.addActionListener(this);
		  editButton.setOpaque(false);
		  editButton.setFont(fnt);
		  if (mnemonicToUse!='\0')
		  {
			editButton.setMnemonic(mnemonicToUse);
		  }
		  buttonPanel.add(editButton);
  		}
  
		if (!SGFunctions.isAttributeTrue(this,"no-delete",false,true))
  		{		
		  // - Add the fields associated with a Delete button
		  if( attributeExists("delete-button"))
		  {
			// delete-button tag found
			value=attributeValue("delete-button");
		  }
		  else
		  {
			value=SGFunctions.getTranslatedString("DELETE");
		  }
		  char mnemonicToUse = SGFunctions.getMnemonic(value);
		  String textToUse=SGFunctions.valueFromExit(value,variableSet(),objectSet());
		  deleteButton=new XButton(textToUse);
		  registerComponent(deleteButton);
		  deleteButton.addActionListener(this);
		  deleteButton.setOpaque(false);
		  deleteButton.setFont(fnt);
		  if (mnemonicToUse!='\0')
		  {
			deleteButton.setMnemonic(mnemonicToUse);
		  }
		  buttonPanel.add(deleteButton);
  		}
	  }

	  // Up/down images come from attribute files; a missing attribute, or an image that does not
	  // load, falls back to up.gif and down.gif resources next to this class.
	  if (ordered)
	  {
		// Initialize up and down images
		Image upImage = null;
		Image downImage = null;
		// - Add the fields associated with a Up button
		if( attributeExists("up-image-file"))
		{
		  upImage = SGFunctions.getImage(attributeValue("up-image-file"),this.parent);
		}
		// - Add the fields associated with a Down button
		if( attributeExists("down-image-file"))
		{
		  downImage = SGFunctions.getImage(attributeValue("down-image-file"),this.parent);
		}
		// - If image not found, set up to use default
		if (upImage==null)
		{
		  upImage= Toolkit.getDefaultToolkit().getImage(getClass().getResource("up.gif"));
		}
		if (downImage==null)
		{
		  downImage= Toolkit.getDefaultToolkit().getImage(getClass().getResource("down.gif"));
		}
		// - Set up up button
		upButton=new XButton(new ImageIcon(upImage));
		upButton.addActionListener(this);
		upButton.setMargin(new java.awt.Insets(0,0,0,0));
		upButton.setActionCommand("up");
		upButton.setOpaque(false);
		// - Set up down button
		downButton=new XButton(new ImageIcon(downImage));
		downButton.addActionListener(this);
		downButton.setMargin(new java.awt.Insets(0,0,0,0));
		downButton.setActionCommand("down");
		downButton.setOpaque(false);
		// - Set up localPanel for up/down buttons
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.SOUTHWEST;
		c.weightx = 0.0;
		c.weighty = 1.0;
		c.insets = new java.awt.Insets(5,5,5,0); //top, left, bottom, right
		gb.setConstraints(upButton,c);
		localPanel.add(upButton);
		// - Set down button
	    c.gridx = 1;
	    c.gridy = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
	    gb.setConstraints(downButton,c);
	    localPanel.add(downButton);
		// - Adjust grid width for the width of the buttons
		int rightOffset = upButton.getPreferredSize().width;
		if (rightOffset < downButton.getPreferredSize().width)
		  rightOffset = downButton.getPreferredSize().width;
		rightOffset = rightOffset + 5;
		gridWidth = gridWidth - rightOffset;
	  }
  
	  // - Tell the element that drawn has completed
	  initialize();
  	}
  // draw
}

/**
  This defines what to do when a component is to be removed from its 
    panel.
*/
public void erase(JPanel dialog)
{
	  // Removes the key listener before the table reference is dropped, and nulls the Swing
	  // references so a later draw builds new ones.
	  grid.removeKeyListener(this);
	  localPanel=null;
	  scroller=null;
	  addButton=null;
	  editButton=null;
	  deleteButton=null;
	  grid=null;
	  super.erase(dialog);
}

public String errorMessage()
{
  return errorMessage("");
}

/**
 * A non-empty field returns that field variable's message; an empty field returns the message of
 * the list as a whole.
 */
public String errorMessage(String field)
{
  if (field.length()>0)
  {
	return myVarSet.lookup(field).errorMessage();
  }
  else
  {
	return sErrMsg;
  }
}

/**
 * After the model reports new data, headers are reapplied by model index. Columns already removed
 * by sizeColumns map to view index -1 and are skipped.
 */
public void fillGrid()
{
  model.fireTableDataChanged();

  for (int i = 0; i < vFieldNames.size(); i++)
  {
    if (grid.convertColumnIndexToView(i)>=0)
      grid.getColumnModel().getColumn(grid.convertColumnIndexToView(i)).setHeaderValue(vFieldHdrs.elementAt(i).toString());
  }

  sizeColumns();
}

/**
 * Splits a serialized string into rows of vFieldNames.size() values and unescapes each value. With
 * 2 fields, "a|b|c|d" gives [a,b] and [c,d]. Trailing values that do not fill a row are dropped,
 * and an empty string leaves vRows empty.
 */
public void fillVector(String newLine)
{
  vRows.removeAllElements();
  Vector newItem = new Vector(vFieldNames.size());
  int i = 0;
  String data = "";
  // Starting one separator-length before 0 makes the first substring begin at index 0.
  int sepPos = -SEP.length();
  int newSepPos = newLine.indexOf(SEP,sepPos+SEP.length());
  if (newLine.length() == 0) return;
  if (newSepPos == -1) newSepPos = newLine.length();
  while (sepPos < newLine.length())
  {
	data = newLine.substring(sepPos+SEP.length(),newSepPos);
	data = SGFunctions.strChange(data,sepSymbol,SEP);
    newItem.addElement(data);
	i++;
	if (i == vFieldNames.size())
	{
      vRows.addElement(newItem);
      newItem = new Vector(vFieldNames.size());
	  i = 0;
	}
	sepPos = newSepPos;
    newSepPos = newLine.indexOf(SEP,sepPos+SEP.length());
    if (newSepPos == -1) newSepPos = newLine.length();
  }
}

/**
 * Serializes the rows first, then snapshots the selection into currentItem and selected, which
 * later calls rely on. The per-field variables are then prepared for the next panel: cleared for
 * an add, or loaded from the selected row otherwise. With no selection (-1) they are left as they
 * were.
 */
public String getCurrentValue()
{
  String answer=vectorToString();
  currentItem = selectedItem();// REQUIRED to prevent calling selectedItem and selectedItems multiple times
  selected = selectedItems();

  // - Update the variables in the set
  if ((state == ADDING) && (autoUpdate))
  {
	Enumeration eFieldNames = vFieldNames.elements();
	XVariableInterface xi = null;
	while (eFieldNames.hasMoreElements())
	{
	  xi = myVarSet.lookup((String) eFieldNames.nextElement(),"");
	  xi.reset("");
	}
  }
  else if ((currentItem >=0) && (currentItem < vRows.size()))
  {
	Vector currentData = (Vector) vRows.elementAt(currentItem);
	for (int i = 0; i < vFieldNames.size(); i++) 
	{
	  String field = (String) vFieldNames.elementAt(i);
	  String data = (String) currentData.elementAt(i);
	  myVarSet.lookup(field,"").setValue(data);
	}
  }

  return answer;
}

public Vector getFieldAttributes()
{
  return vFieldAttrs;
}

public Vector getFieldHeaders()
{
  return vFieldHdrs;
}

public Vector getFieldNames()
{
  return vFieldNames;
}

public JTable getJTable()
{
  return grid;
}

public Vector getRows()
{
  return vRows;
}

public int getState()
{
  return state;
}

public String getVarName()
{
  return varName;
}

/**
 * Reports a blank only when the required attribute is true, the element is enabled and no row is
 * selected.
 */
public boolean hasBlankRequiredFields()
{
  boolean blanksExist=false;

  if (SGFunctions.isAttributeTrue(this,"required",false,true))
  {
	if ((bEnabled==true) && (grid.getSelectedRow() == -1))
	  blanksExist=true;
  }

  return blanksExist;

}


/**
  Tells whether the value has been changed since reset/setValue was called.
*/
public boolean hasChanged()
{
  if (sCurrentValue.equals(sPreviousValue))
    return false;
  else
    return true;
}

/**
  Tells if this String is a valid value for this variable.
*/
public boolean isValid(String valToTest, boolean boolIsPartial, String field)
{
  String errmsg = "";
  boolean isvalid = true;

  if (field.length() > 0)
  {
	XVariableInterface xvi = myVarSet.lookup(field);
	isvalid = xvi.isValid(valToTest,boolIsPartial,"");
	if (!isvalid)
	  errmsg = xvi.errorMessage();
	else if (boolIsPartial && autoUpdate)
	{
	  // Check uniqueness

	  String fieldName="";
	  boolean fieldFound = false;
	  boolean hasKey = false;
	  String keyValues = "";
	  String headers = "";
	  int currentRow = currentItem;
	  // While adding, no row is excluded, so the new item is compared against every existing row.
	  if (state == ADDING) currentRow = -1;
	  for (int m = 0; ((m < vFieldNames.size()) && (fieldFound == false)); m++)
	  {
		if (field.equals((String) vFieldNames.elementAt(m)))
		{
		  fieldFound = true;
	      if (((String) vFieldAttrs.elementAt(m)).indexOf("k") > 0) hasKey = true;
		}
	  }
	  if (fieldFound && hasKey)
	  {
		for (int n=0; n<vFieldNames.size(); n++)
		{
		  fieldName = (String) vFieldNames.elementAt(n);
	      if (((String) vFieldAttrs.elementAt(n)).indexOf("k") > 0)
		  {
			if (keyValues.length() > 0) keyValues += "|";
			if (fieldName.equals(field)) keyValues += valToTest;
			else keyValues += myVarSet.variableValue(fieldName);// All fields should be set!
			headers = headers+"    "+((String) vFieldHdrs.elementAt(n))+"\n";
		  }
		}

		// Compare to other values in row
		// Note that we don't compare to the row where the user is editing/deleting
		//   because we don't want to report an error
		//   for no changes or delete followed by add of same item.
	    for (int n=0; n<vRows.size() && isvalid;n++)
		{
		  if (n != currentRow)
		  {
			Vector currentData = (Vector) vRows.elementAt(n);
			String rowKey = "";
			for (int i = 0; i < vFieldNames.size(); i++) 
			{
			  if (((String) vFieldAttrs.elementAt(i)).indexOf("k") > 0)
			  {
				if (rowKey.length() > 0) rowKey += "|";
				rowKey += ((String) currentData.elementAt(i));
			  }
			  if ((keyValues.length() > 0) && (rowKey.equals(keyValues)))
			  {
				isvalid=false;
				// The duplicate message comes from the shared sg-dupkey-msg variable; {1} is
				// replaced by the joined key and {2} by one indented header line per key field.
				errmsg = variableSet().variableValue("sg-dupkey-msg");
				errmsg = SGFunctions.strChange(errmsg,"{1}",keyValues);
				errmsg = SGFunctions.strChange(errmsg,"{2}",headers);
				setErrorMessage(errmsg);
				return isvalid;
			  }
			}
		  }
	    }
	  }
	}
  }

  if (isvalid == true) setErrorMessage(""); else setErrorMessage(errmsg);

  return isvalid;
}

  /** Lets Tab and Shift+Tab move the focus out of the table
  instead of moving between its cells.
  */
  public void keyPressed(KeyEvent e)
  {
if (e.getKeyChar() == '\t')
{
  if (e.isShiftDown())
	FocusManager.getCurrentManager().focusPreviousComponent(e.getComponent());
  else
	FocusManager.getCurrentManager().focusNextComponent(e.getComponent());
  // Consuming the event keeps the table from acting on the Tab itself after the focus has moved.
  e.consume();
}
  }// end keyPressed

  public void keyReleased(KeyEvent e)
  {
  }// end keyReleased

  public void keyTyped(KeyEvent e)
  {
  }// end keyTyped

  public String parameters()
  {
	return sParms;
  }
  // parameters()

  private void propertyChange(String oldValue, String newValue)
  /* Notifies any registered listeners of a value change. */
  {
  if (listeners!=null)
  {
	// The property name of the event is the element's name.
	PropertyChangeEvent evt = new PropertyChangeEvent(this, this.name(), oldValue, newValue);
	Enumeration li=listeners.elements();
	while(li.hasMoreElements())
	{
	  ((PropertyChangeListener) li.nextElement()).propertyChange(evt);
	}
  }
  }
  // propertyChange

  /**
	Remove the given listener.
  */
  public void removePropertyChangeListener(PropertyChangeListener pcl)
  {
	// Setting the vector back to null when it empties lets propertyChange skip building an event.
	if (listeners!=null){
	  listeners.removeElement(pcl);
	  int sizeNow=listeners.size();
	  if (sizeNow==0){
		listeners=null;
	  }
	}
  }

public void reset(String newValue)
{
  reset(newValue,"");
}

/**
  set the variable to a new value. Used to discard changes. The new value
  becomes the new cancel-edit-to value.
*/
public void reset(String newValue, String field)
{
  propertyChange(sCurrentValue, newValue);
  sCurrentValue=new String(newValue);
  sPreviousValue=new String(newValue);
}
// reset

public void selectItem(int idx)
{// REQUIRED for any selection
  if (idx < 0) idx = 0;
  if (idx > vRows.size()-1) idx = vRows.size()-1;
  if (idx >= 0)    // an empty list has no row to select
    grid.addRowSelectionInterval(idx,idx);
}

  /**
   * Clears the selection, then selects each space-separated index. "first" means 0, and "last"
   * means the row count, which the clamp below turns into the final row.
   */
  public void selectItems(String sel)
  {// REQUIRED for any selection
	int ndx = 0;
    StringTokenizer st = new StringTokenizer(sel);
    grid.clearSelection();

    attributeExists("ONE");

    while (st.hasMoreTokens())
    {
	  try
	  {
        String str = st.nextToken();
        if (str.equals("first")) str = "0";
        else if (str.equals("last")) str = new Integer(vRows.size()).toString();
        ndx = SGFunctions.strToInt(str);
	    if (ndx < 0) ndx = 0;
	    if (ndx > vRows.size()-1) ndx = vRows.size()-1;
        selectItem(ndx);
      }
      catch (NumberFormatException nfe)
      {// caused by busted index
      }
    }
  }

public int selectedItem()
{
  return grid.getSelectedRow();
}

/**
 * Returns selected row indices, each followed by a space, such as "0 2 ", or "" when nothing is
 * selected.
 */
public String selectedItems()
{
  String sel = "";

  int[] selRows = grid.getSelectedRows();
  
  if (selRows != null)
  for (int m=0; m<selRows.length; m++)
    sel += selRows[m]+" ";

  return sel;
}

/**
 * Replaces the rows with newVal. When the panel was reached by next or goto, auto-update is on and
 * reinit is absent, it then applies the change that state records, using the field variables. The
 * result is redrawn, reselected, and the buttons are enabled only for exactly one selected row.
 */
public boolean setCurrentValue(String newVal)
{
  String nextOrGoto = SGFunctions.processSymbols("%sg-got-here-by%",variableSet(),objectSet(),true);
  // Saved before fillVector so an insert position can come from the row selected before the
  // reload.
  int saveCurrentItem = currentItem;
  fillVector(newVal);// REQUIRED for any display change

  if ((!attributeExists("reinit")) && (autoUpdate) && ((nextOrGoto.equals("next")) || (nextOrGoto.equals("goto"))))
  {
    Vector currentData = currentItemFromSet();
	if (state == ADDING)
	{
	  // Ordered lists and add-after-selected put the new row just after the previous selection
	  // (row 2 gives position 3); otherwise it goes at the end.
	  if ((ordered) || (SGFunctions.isAttributeTrue(this,"add-after-selected",false,true)))
	    saveCurrentItem += 1;
	  else
	    saveCurrentItem = vRows.size();// Place new entry at the end of the list
	  vRows.insertElementAt(currentData,saveCurrentItem);
	}
	else if (state == EDITING)
	{
	  vRows.setElementAt(currentData,currentItem);
	}
	else if (state == DELETING)
	{
	  vRows.removeElementAt(currentItem);
	}
  }

  fillGrid();

  // When both attributes exist, select wins because it is read second. select is removed after use
  // so it applies once; reselect stays and applies on every reload.
  if ((attributeExists("select")) || (attributeExists("reselect")))
  {
	String selList = "";
    if (attributeExists("reselect")) selList = attributeValue("reselect");
	if (attributeExists("select")) selList = attributeValue("select");
	selected = SGFunctions.valueFromExit(selList,variableSet(),objectSet());
    removeAttribute("select");
  }
  // Policy ONE with nothing to reselect falls back to the first row.
  if ((selected.trim().length() == 0) && (attributeExists("ONE"))) selected = "0";
  selectItems(selected);

  state = NO_STATE;

  if (vRows.size() == 0)
  {
  	if (editButton!=null)
	  editButton.setEnabled(false);
  	if (deleteButton!=null)
	  deleteButton.setEnabled(false);
  }
  else
  {
	  int[] selArray = grid.getSelectedRows();
	  int selCount = 0;
	  if (selArray != null) selCount = selArray.length;
  	  if (selCount != 1)
	  {
  		if (editButton!=null)
		  editButton.setEnabled(false);
  		if (deleteButton!=null)
		  deleteButton.setEnabled(false);
	  }
	  else
	  {
  		if (editButton!=null)
		  editButton.setEnabled(true);
  		if (deleteButton!=null)
		  deleteButton.setEnabled(true);
	  }
  }

  return true;
}
// setCurrentValue

  public void setErrorMessage(String errMsg)
  {
	sErrMsg=new String(errMsg);
  }
  // setErrorMessage
  
  /**
  request focus to this XEditListElement.
  */
  public boolean setFocus()
  {
if (grid!=null)
{
  grid.requestFocus();
  return true;
}
else
{
  return false;
}
  }//end setFocus

  public void setParameters(String parms)
  {
	sParms = new String(parms);
  }
  // setParameters

public void setState(int newState)
{
  state = newState;
}

public void setType(String newType)
{
  sType=newType;
}
// setType

public boolean setValue(String newValue)
{
  return setValue(newValue, "");
}

  /**
   * Pseudo-fields selected, selected-index, width and height are read-only and are accepted
   * silently. "[row,col]" writes one stored cell directly: an out-of-range cell is ignored, and a
   * missing number fails. Any other name must be a field; its value is escaped, checked with
   * isValid (including the key-uniqueness test) and then stored in the field variable. Listeners
   * then get the serialized rows, but sCurrentValue is not changed.
   */
  public boolean setValue(String newValue, String field)
  {
	boolean isValid=true;
	String errmsg = "";

	if (field.length() > 0)
	{
	  if (field.equals("selected") || field.equals("selected-index") || field.equals("width") || field.equals("height"))
	  {}// Read-Only
      else if (field.startsWith("["))
	  {
        field =	field.substring(1);
        // For example "[2,1]" becomes "2,1": row 2, column 1.
        if (field.endsWith("]")) field = field.substring(0,field.length()-1);
		StringTokenizer st = new StringTokenizer(field,",");
		try
		{
		  int rowNum = SGFunctions.strToInt(st.nextToken());
		  int colNum = SGFunctions.strToInt(st.nextToken());
		  if ((colNum >= 0) && (colNum < vFieldNames.size()) &&
			(rowNum >= 0) && (rowNum < vRows.size()))
            ((Vector) vRows.elementAt(rowNum)).setElementAt(newValue,colNum);
		}
		catch (NoSuchElementException nsee)
		{
		  isValid=false;
		  errmsg = "\"["+field+"]\" is not a valid cell in the "+"\""+this.name()+"\""+"editlist"+".";
		}
	  }
	  else
	  {
		// -Make sure that field is valid field

		boolean fieldFound=false;

		Enumeration eFieldNames=vFieldNames.elements();
		while (eFieldNames.hasMoreElements() && fieldFound==false)
		{
		  String tmpField=(String) eFieldNames.nextElement();

		  if (field.equals(tmpField))
		  {
			fieldFound=true;
		  }

		}// end while

		if (fieldFound==false)
		{
		  isValid=false;
          errmsg = "\""+field+"\" is not a valid field in the "+"\""+this.name()+"\""+"editlist"+".";
		}
		else
		{
		  // -Perform setValue
		  XVariableInterface xi=myVarSet.lookup(field,"");
		  String newVal = SGFunctions.strChange(newValue,SEP,sepSymbol);
		  isValid=isValid(newVal,true,field);
		  if (!isValid)
		  {
			// Copies this element's validation message, which may be the duplicate-key text, onto
			// the field variable.
			xi.setErrorMessage(this.errorMessage());
			return isValid;
		  }
		  else
		  {
			isValid=xi.setValue(newVal);
			if (isValid==false)
			{
			  errmsg = xi.errorMessage();
			}
		  }
		}

	  }// end else

	  propertyChange(sCurrentValue,vectorToString());
	  
	}
	else//No field is present
	{
	  // Setting the whole value reparses the rows only when the string differs from the current
	  // one; the table is redrawn only when fillGrid runs.
	  if (newValue.equals(sCurrentValue)==false)
	  {
		propertyChange(sCurrentValue,newValue);
		sCurrentValue=new String(newValue);
		fillVector(newValue);
	  }
	}

	if (isValid == true) setErrorMessage(""); else setErrorMessage(errmsg);

	return isValid;
 }
// setValue

public void setVarName(String newVarName)
{
	varName= new String(newVarName);
}
// setVarName

public void sizeColumns()
{
  int nRows = grid.getRowCount();
  int nCols = grid.getColumnCount();
  TableColumn tcol;
  String colName;
  String tmp;
  int colWidth = 0;
  int cellWidth = 0;
  Vector hiddenCols = new Vector(5,5);
  int totalwidth = 0;
  int hiddencolnum = 0;
  TableColumnModel cModel = grid.getColumnModel();
  FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(grid.getFont());

  for (int m = 0; m < nCols; m++)
  {
    colWidth = 0;
    tcol = cModel.getColumn(m);
    colName = tcol.getHeaderValue().toString();

    if (((String) vFieldAttrs.elementAt(grid.convertColumnIndexToModel(m))).indexOf("i") < 0)
	{
      colWidth = fm.stringWidth(colName) + 10;
      for (int n = 0; n < nRows; n++)
      {
        tmp = model.getValueAt(n,grid.convertColumnIndexToModel(m)).toString();
        if (tmp != null)
        {
          cellWidth = fm.stringWidth(tmp) + 10;
          if (cellWidth > colWidth) colWidth = cellWidth;
        }
      }
      // Ends as the view index of the last visible column, or 0 when none is visible.
      hiddencolnum = m;
      totalwidth += colWidth;
      tcol.setMinWidth(colWidth);
	  tcol.setMaxWidth(colWidth);
	  tcol.setPreferredWidth(colWidth);
	}
    else
    {
      hiddenCols.addElement(tcol);
    }
  }

  // - Let the last visible column grow up to the grid width.
  tcol = cModel.getColumn(hiddencolnum);
  // The last visible column may grow up to gridWidth, which lets AUTO_RESIZE_LAST_COLUMN stretch
  // it.
  tcol.setMaxWidth(this.gridWidth);

  if (!SGFunctions.isAttributeTrue(this,"size-to-fit",false,true))
  {
    if (totalwidth < gridWidth)
    {
    }
  }

  Enumeration enumcols = hiddenCols.elements();
  while (enumcols.hasMoreElements())
    cModel.removeColumn((TableColumn) enumcols.nextElement());

  grid.validate();
  grid.repaint();
  JTableHeader jth = grid.getTableHeader();
  if (jth != null) jth.resizeAndRepaint();
  localPanel.revalidate();
  grid.sizeColumnsToFit(-1);
  Dimension sz = scroller.getPreferredSize();
  // Scroller width is the total column width plus 3 for the border and 20 for a scroll bar, capped
  // at gridWidth; columns of 60 and 80 give 163.
  sz.width = cModel.getTotalColumnWidth();
  sz.width += 3 + 20;// 2 for border and 20 for the scroll bar (for partial rows)
  if (sz.width > gridWidth)
  {
    sz.width = gridWidth;
  }
  scroller.setMinimumSize(sz);
  scroller.setPreferredSize(sz);
}

public String type()
{
  return sType;
}
// type

public void undo()
{
  undo("");
}
// undo

public void undo(String endField)
{
  if (endField.length()==0)
  {
	// -If it HAS CHANGED, revert the value back to the old value.
	if(hasChanged())
	{
	  propertyChange(sCurrentValue,sPreviousValue);
	  sCurrentValue=sPreviousValue;
	  fillVector(sCurrentValue);
	}
  }
  else if (endField.equals("selected") || endField.equals("selected-index") || endField.equals("width") || endField.equals("height"))
  {}// Read-Only
  else if (endField.startsWith("["))
  {}// Read-Only
  else
  {
	// -Make sure that field is valid field

	boolean fieldFound=false;
	Enumeration eFieldNames=vFieldNames.elements();
	while (eFieldNames.hasMoreElements() && fieldFound==false)
	{
	  String tmpField=(String) eFieldNames.nextElement();
	  if (endField.equals(tmpField))
	  {
		fieldFound=true;
	  }
	}
	if (fieldFound)
	{
	  XVariableInterface xi=myVarSet.lookup(endField,"");
	  xi.undo();
	}
  }
}
// undo

  public String value()
  {
	return value("");
  }
  
  /**
   * With no field, returns the whole serialized list. Otherwise it returns, by name: selected
   * gives the serialized selected rows; selected-index gives the raw index string; width gives the
   * field count; height gives the row count; "[row,col]" gives one stored cell. A malformed or
   * out-of-range cell reference returns the error text set at the start.
   */
  public String value(String field)
  {
	String myValue="ERROR: Invalid field";
    String token = "";

	if (field.length()>0)
	{
	  if (field.equals("selected"))
      {
        myValue = vectorToString(selected);
      }
      else if (field.equals("selected-index"))
      {
        myValue = selected;
      }
      else if (field.equals("width"))
      {
        myValue = String.valueOf(vFieldNames.size());
      }
      else if (field.equals("height"))
      {
        myValue = String.valueOf(vRows.size());
      }
      else if (field.startsWith("["))
	  {
        field =	field.substring(1);
        if (field.endsWith("]")) field = field.substring(0,field.length()-1);
		StringTokenizer st = new StringTokenizer(field,",");
		try
		{
		  int rowNum = SGFunctions.strToInt(st.nextToken());
		  int colNum = SGFunctions.strToInt(st.nextToken());
		  if ((colNum >= 0) && (colNum < vFieldNames.size()) &&
			(rowNum >= 0) && (rowNum < vRows.size()))
            myValue = (String) (((Vector) vRows.elementAt(rowNum)).elementAt(colNum));
		}
		catch (NoSuchElementException nsee)
		{}
	  }
	  else
	  {
		boolean fndField = false;
		int fldNum = 0;

		// -Make sure that field is valid field
		Enumeration eFieldNames=vFieldNames.elements();
		while (eFieldNames.hasMoreElements() && fndField==false)
		{
		  String tmpField=(String) eFieldNames.nextElement();
		  if (field.equals(tmpField))
		  {
            fndField = true;
		  }
		  else
			fldNum++;// if fndField=true, this will be the correct fldNum
		}

		if (fndField)
		{
		  // -Perform value on this field
          if (state == NO_STATE)
          {
            StringTokenizer st = new StringTokenizer(selected.trim());
            if (st.countTokens() == 0)
            {
              myValue = "";
            }
            else
            {
              token = "";
              myValue = "";

              while (st.hasMoreTokens())
              {
			    int rowIndex = Integer.valueOf(st.nextToken());
			    if (rowIndex < 0) rowIndex = 0;
			    if (rowIndex > vRows.size()-1) rowIndex = vRows.size()-1;
			    if (rowIndex < 0) continue;			// the list is empty
			    Vector row = (Vector) vRows.elementAt(rowIndex);
                if (myValue.length() > 0) myValue += SEP;
                token =  (String) row.elementAt(fldNum);
                if (!attributeExists("ONE"))
				  token = SGFunctions.strChange(token,SEP,sepSymbol);
			    myValue += token;
		      }
            }
		  }
          else
            myValue = SGFunctions.strChange(myVarSet.lookup(field,"").value(),sepSymbol,SEP);// In the process of adding, deleting or editing
        }
        else
          myValue = SGFunctions.strChange(myVarSet.lookup(field,"").value(),sepSymbol,SEP);
	  }
	}
	else
	{
	  myValue=vectorToString();
	}
	
	return myValue;
  }
  // value

public void valueChanged(ListSelectionEvent lse)
{
  if (vRows.size() == 0)
  {
    if ((editButton != null) && (editButton.isEnabled() == true))
	{
      editButton.setEnabled(false);
	}
    if ((deleteButton != null) && (deleteButton.isEnabled() == true))
	{
      deleteButton.setEnabled(false);
	}
    if (ordered)
	{
      upButton.setEnabled(false);
      downButton.setEnabled(false);
	}
  }
  else
  {
    int[] selArray = grid.getSelectedRows();
    int selCount = 0;
	// Under policy ONE a click that clears the selection reselects the event's first index and
	// returns; that reselection raises another event, which updates the buttons.
	if ((lse!=null) && (attributeExists("ONE")) && (selArray.length == 0))
	{// Prevent only option from being deselected with a click
      selectItem (lse.getFirstIndex());
      return;
	}
    if (selArray != null) selCount = selArray.length;
    if (selCount != 1)
	{
      if ((editButton != null) && (editButton.isEnabled() == true))
	  {
        editButton.setEnabled(false);
	  }
      if ((deleteButton != null) && ((attributeExists("delete")) || (selCount == 0)) && (deleteButton.isEnabled() == true))
	  {
        deleteButton.setEnabled(false);
	  }
	}
	else
	{
      if ((editButton != null) && (editButton.isEnabled() == false))
	  {
        editButton.setEnabled(true);
	  }
      if ((deleteButton != null) && (deleteButton.isEnabled() == false))
	  {
        deleteButton.setEnabled(true);
	  }
	}
  }

  if (ordered)
  {
	// Up is enabled when the selection is not the first row; Down is enabled while the selection
	// is before the last row.
	int ndx = grid.getSelectedRow();
	upButton.setEnabled(ndx > 0);
	downButton.setEnabled(ndx < vRows.size()-1);
  }
  parent.checkRequiredFields();
}

/**
 * Joins every value of every row with SEP after escaping any SEP inside a value. Rows [a,b] and
 * [c,d] give "a|b|c|d", and a value "x|y" becomes "x&sep;y". fillVector reverses this when given
 * the same field count.
 */
public String vectorToString()
{
   String result = "";
   boolean isFirst = true;
   String field = null;
   Enumeration eRows = vRows.elements();
   Enumeration eFields = null;

   while (eRows.hasMoreElements())
   {
     eFields = ((Vector) eRows.nextElement()).elements();

     while (eFields.hasMoreElements())
     {
       if (!isFirst)  result = result+SEP;
       else          isFirst = false;
       field = (String) eFields.nextElement();
	   field = SGFunctions.strChange(field,SEP,sepSymbol);
       result = result+field;
     }
   }

   return result;
}

/**
 * Serializes only the rows named by the space-separated indices in sel, with each index clamped
 * into the row range.
 */
public String vectorToString(String sel)
{
   String result = "";
   Enumeration eFields = null;
   String field = null;
   StringTokenizer st = new StringTokenizer(sel);
   while (st.hasMoreTokens())
   {
     int rowIndex = Integer.valueOf(st.nextToken());
     if (rowIndex < 0) rowIndex = 0;
     if (rowIndex > vRows.size()-1) rowIndex = vRows.size()-1;
   	 eFields = ((Vector) vRows.elementAt(rowIndex)).elements();

     while (eFields.hasMoreElements())
     {
       if (result.length() > 0)  result = result+SEP;
       field = (String) eFields.nextElement();
	   field = SGFunctions.strChange(field,SEP,sepSymbol);
       result = result+field;
     }
   }

   return result;
}

public boolean watchForEnter(Component c)
{
  // Returns false for the table so Enter stays with the table; other components fall back to the
  // base class.
  if (c instanceof JTable)
	return false;
  else
    return super.watchForEnter (c);// Call base class function
}

}
