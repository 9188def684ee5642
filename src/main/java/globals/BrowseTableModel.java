/*
 * A Swing table model whose rows are Vectors of cell values kept in one outer Vector, with column
 * names in a separate Vector; every column reports String as its class.
 */
package globals;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class BrowseTableModel extends AbstractTableModel {
  Vector columnData = new Vector(); 
  Vector rowData = new Vector();

  //rowData is a vector of (type) rows;
  //each (row) is a vector of (cell) values.
  public Object getValueAt(int row, int column) {
    // Out-of-range rows or columns give null rather than an exception, since a row may hold fewer
    // cells than there are columns.
    if (row < 0 || row >= rowData.size())
      return null;
    Vector rowck    = (Vector) rowData.elementAt(row);
    if (column < 0 || column >= rowck.size())
      return null;

    return rowck.elementAt(column);
  }

  public String getColumnName(int col) {
    return (String) columnData.elementAt(col);
  }

  public int getColumnCount() {
    return columnData.size();
  }

  public int getRowCount() {
    return rowData.size();
  }

 public void addRow(Vector newRow) {
   rowData.addElement(newRow);
    // A new row is always last, so the first row added fires an insert for rows 0 to 0.
    fireTableRowsInserted(rowData.size() - 1, rowData.size() - 1);
  }

  public void removeRow(int row) {
    if (row < 0 || row >= rowData.size())
      return;
    rowData.removeElementAt(row);
    fireTableRowsDeleted(row, row);
  }

  public void addColumn(String newColumn) {
    // Unlike the row methods, this fires no change event.
    columnData.addElement(newColumn);
  }

  public void removeAllElements(){
    rowData.removeAllElements();
    fireTableDataChanged();
  }

  public void setValueAt(Object value, int row, int column) {
    if (row < 0 || row >= rowData.size())
      return;
    Vector rowck    = (Vector) rowData.elementAt(row);
    // Writes outside existing rows or cells are ignored without notice.
    if (column < 0 || column >= rowck.size())
    return;
       rowck.setElementAt(value, column);
    fireTableCellUpdated(row, column);
  }

  public Class getColumnClass(int column) {
    return (new String()).getClass();
  }

  /**
   * Linear scan by exact, case-sensitive match; returns -1 when no column has the name.
   */
  public int findColumn(String columnName) {
    for (int i=0; i< columnData.size(); i++) {
      String name = (String)columnData.elementAt(i);
      if (name.equals(columnName))
        return i;
    }
    return -1;
  }

  public BrowseTableModel() { }

  public static void main(String[] args) { }
}
