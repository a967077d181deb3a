package alririo;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * XEditListElement may use this implementation of
 * TableModel to maintain its list of rows.
 */
public class XEditListTableModel
    extends AbstractTableModel {

    static public final String COPYRIGHT =
    "\n\n(C) Copyright Example Software Inc. 1997-1999.  All rights reserved.\n\n";


    /**
     * No data is copied. Counts and cells are read live from editlist on each call.
     */
    private XEditListElement editlist;

    public XEditListTableModel( XEditListElement editlist ) {
	this.editlist = editlist;
    }

    //  Call through to the header set, number of headers
    //   corresponds to number of columns.
    public int getColumnCount() {
	return editlist.getFieldHeaders().size();
    }

    //  Call through to the rows, number of rows corresponds
    //   to number of entries in list.
    public int getRowCount() {
	return editlist.getRows().size();
    }

    //  Call through to rows, get vector for row and entry
    //   for column.
    public Object getValueAt( int row, int column ) {
	// Each row is a Vector indexed by column. A row shorter than the header count throws
	// ArrayIndexOutOfBoundsException here.
	return ((Vector)editlist.getRows().elementAt( row )).elementAt( column );
    }

}
