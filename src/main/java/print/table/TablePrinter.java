/*
 * Collects named columns of text cells and prints them as a table, on top of the inherited text
 * printer. Callers add columns and then values, with numbers stored as their string form, and each
 * column keeps its own list, so columns may differ in length. When printing runs, print takes the
 * page geometry, stops past the computed page count, starts a page and hands control to the
 * PrintableColumns object given to the constructor, which can draw with printTitle, printHeader
 * and printTableValues. printHeader spreads the columns across the page and records each column's
 * x in hashTable, and the alignment methods read those positions, so a page's header must be
 * printed before its values.
 */
package print.table;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import print.text.TextPrinter;

/**
*   This is for printing a table(spreadsheet type of table)
*/

public class TablePrinter extends TextPrinter {
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    public static final int LEFT = 3;
    int alignment = CENTER;
    Vector columnNames = new Vector();
    /**
     * Positions are stored as decimal strings and are only filled by printHeader, so they are
     * empty until a header has been printed.
     */
    Hashtable hashTable = new Hashtable(); // For keeping the column names and their corresponding x's
    Hashtable valueTable = new Hashtable(); //For keeping the values for each of the column names
    String headerStr;
    String titleStr;

    /**
     * The object must implement PrintableColumns, because print casts it to that type and a
     * ClassCastException follows otherwise.
     */
    public TablePrinter(Object obj) { //obj is only used for overriding print method
        this.obj = obj;
    }

    public void addColumn(String name) {
        columnNames.addElement(name);
        valueTable.put(name, new Vector());
    }

    public void addTitle(String titleStr) {
        this.titleStr = titleStr;
    }

    /**
     * An index outside the columns gives a null name from getColumnName, and Hashtable.containsKey
     * throws NullPointerException on null instead of returning false.
     */
    public boolean addValue(int columnIndex, double value) {
        String columnName = getColumnName(columnIndex);

        if (!valueTable.containsKey(columnName))
            return false;

        ((Vector) valueTable.get(columnName)).addElement(String.valueOf(value));

        return true;
    }

    public boolean addValue(int columnIndex, int value) {
        String columnName = getColumnName(columnIndex);

        if (!valueTable.containsKey(columnName))
            return false;

        ((Vector) valueTable.get(columnName)).addElement(String.valueOf(value));

        return true;
    }

    public boolean addValue(int columnIndex, String value) {
        String columnName = getColumnName(columnIndex);

        if (!valueTable.containsKey(columnName))
            return false;

        ((Vector) valueTable.get(columnName)).addElement(value);

        return true;
    }

    public boolean addValue(String columnName, double value) {
        if (!valueTable.containsKey(columnName))
            return false;

        ((Vector) valueTable.get(columnName)).addElement(String.valueOf(value));
        return true;
    }

    public boolean addValue(String columnName, int value) {
        if (!valueTable.containsKey(columnName))
            return false;

        ((Vector) valueTable.get(columnName)).addElement(String.valueOf(value));

        return true;
    }

    public boolean addValue(String columnName, String value) {
        if (!valueTable.containsKey(columnName))
            return false;

        ((Vector) valueTable.get(columnName)).addElement(value);

        return true;
    }

    public int calculateTotalPages() {
        int maxColumnSize = 0;

        // Once MAX_PAGE_NO holds anything but -1, that stored count is returned, so later changes
        // to data or page size are ignored until clearAllData resets it.
        if (MAX_PAGE_NO != -1) //initialized already
            return MAX_PAGE_NO;

        maxColumnSize = getLargestColumnSize();

        if (maxColumnSize == 0)
            return 0;

        int linesPerPage = linesPerPage();
        // Lines taken by the title and header are subtracted, plus two more. For example, 50 lines
        // per page, a title and header 60 pixels tall and 12-pixel lines give 50 - 5 - 2 = 43
        // rows, and 100 values then take ceil(100 / 42) = 3 pages.
        int rowsPerPage = linesPerPage - ((titleHeight()+headerHeight()) / (lineSize())) -2 ;
        return (int) Math.ceil((double) maxColumnSize / (rowsPerPage-1));
    }

    public int center(String str) {
        // Half the pixel width of the string in the current font metrics, used to line up the
        // middles of two strings.
        return fM.charsWidth(str.toCharArray(), 0, str.length()) / 2;
    }

    public void clearAllData() {
        alignment = CENTER;
        // These become empty strings rather than null, so titleHeight still counts one line and
        // printTitle still runs after a reset.
        headerStr = new String();
        titleStr = new String();

        imageX = 0;
        imageY = 0;
        pageWidth = 0;
        pageHeight = 0;

        x = 0;
        y = 0;
        lineNo = 0;
        pageNo = 0;
        // Setting this to -1 lets calculateTotalPages work out the page count again.
        MAX_PAGE_NO = -1;
        textColor = Color.black;
        
        columnNames = new Vector();
        hashTable = new Hashtable();
        valueTable = new Hashtable();

        System.gc();
    }

    /**
     * Drops the columns, their values and the recorded header positions together, so a header must
     * be printed again before values can be placed.
     */
    public void clearColumns() {
        columnNames = new Vector();
        valueTable = new Hashtable();
        hashTable = new Hashtable();

        System.gc();
    }

    /**
     * Keeps the column names and gives each an empty list, so the next rows start from index 0.
     */
    public void clearTableValues() {
        valueTable = new Hashtable();

        for (int i=0; i<columnNames.size(); i++) {
            String name = (String) columnNames.elementAt(i);
            valueTable.put(name, new Vector());
        }

        System.gc();
    }

    // Function for column align left, center, right

    public int columnCenter(int columnNo, String value) {
        String headerName = getColumnName(columnNo);

        if (!hashTable.containsKey(headerName))
            return -1;

        // Multi-word headers are printed one word per line starting at x, so the value is centred
        // on the longest word (by character count; the first one wins on a tie). A blank header
        // name has no token and nextToken throws.
        int x = Integer.parseInt((String) hashTable.get(headerName));
        StringTokenizer token = new StringTokenizer(headerName);
        headerName = token.nextToken();

        while (token.hasMoreTokens()) {
            String tmpStr = token.nextToken();
            if (tmpStr.length() > headerName.length()) {
                headerName = tmpStr;
            }
        }

        // For example, x = 100, a longest word 40 pixels wide and a value 20 pixels wide give 100
        // + 20 - 10 = 110.
        return (x + (center(headerName) - center(value)));
    }

    public  int columnCount() {
        return columnNames.size();
    }

    public int columnLeft(int columnNo, String value) {
        String headerName = getColumnName(columnNo);

        if (!hashTable.containsKey(headerName))
            return -1;

        // A value starts at the column's x, whether it is wider or narrower than the header.
        return Integer.parseInt((String) hashTable.get(headerName));
    }

    public int columnRight(int columnNo, String value) {
        String headerName = getColumnName(columnNo);

        if (!hashTable.containsKey(headerName))
            return -1;

        int x = Integer.parseInt((String) hashTable.get(headerName));
        StringTokenizer token = new StringTokenizer(headerName);
        headerName = token.nextToken();

        while (token.hasMoreTokens()) {
            String tmpStr = token.nextToken();
            if (tmpStr.length() > headerName.length()) {
                headerName = tmpStr;
            }
        }

        // The value's right edge is lined up with the longest header word. A value at least that
        // wide starts at x instead, so it never begins left of the column. For example, x = 100, a
        // word 60 wide and a value 20 wide give 140.
        if (stringWidth(value) >= stringWidth(headerName)) {
            return x;
        } else {
            return (x + (stringWidth(headerName) - stringWidth(value)));
        }

    }

    // draw the value according to the alignment
    private void drawValue(int columnNo, double doubleVal) {
        String value = String.valueOf(doubleVal);
        // The chosen position is written into the shared x field, and the text is drawn on the
        // current line y, so each row's values share one baseline.
        switch (alignment) {
        case CENTER:
            x = columnCenter(columnNo, value);
            break;
        case RIGHT:
            x = columnRight(columnNo, value);
            break;
        case LEFT:
            x = columnLeft(columnNo, value);
            break;
        }
        g.drawString(value, x, y);
    }

    private void drawValue(int columnNo, int intVal) {
        String value = String.valueOf(intVal);
        switch (alignment) {
        case CENTER:
            x = columnCenter(columnNo, value);
            break;
        case RIGHT:
            x = columnRight(columnNo, value);
            break;
        case LEFT:
            x = columnLeft(columnNo, value);
            break;
        }
        g.drawString(value, x, y);
    }

    private void drawValue(int columnNo, String value) {
        switch (alignment) {
        case CENTER:
            x = columnCenter(columnNo, value);
            break;
        case RIGHT:
            x = columnRight(columnNo, value);
            break;
        case LEFT:
            x = columnLeft(columnNo, value);
            break;
        }
        g.drawString(value, x, y);
    }

    public int getAlignment() {
        return alignment;
    }

    public String getColumnName(int pos) {

        // Any index outside 0 to size-1 gives null, and name-based lookups treat that as an
        // unknown column.
        if (pos < columnNames.size() && pos >= 0) {

            return (String) columnNames.elementAt(pos);
        }
        return null;
    }


    public int getColumnSize(int columnIndex) {
        String columnName = getColumnName(columnIndex);
        return getColumnSize(columnName);
    }

    public int getColumnSize(String columnName) {

        // An unknown column gives -1, so getLargestColumnSize skips it without special handling.
        if (!valueTable.containsKey(columnName))
            return -1;

        return ((Vector) valueTable.get(columnName)).size();
    }

    public Vector getColumnValues(String columnName) {

        // A known column returns its stored list itself, so changes to it change the table. An
        // unknown name gets a new empty list that is not stored.
        if (!valueTable.containsKey(columnName))
            return new Vector();

        return ((Vector) valueTable.get(columnName));
    }

    public int getLargestColumnSize() {
        int maxColumnSize = 0;

        for (int i=0; i<columnNames.size(); i++) {
            int columnSize = getColumnSize(i);
            if (columnSize > maxColumnSize) {
                maxColumnSize = columnSize;
            }
        }

        return maxColumnSize;
    }

    public String getValueAt(String columnName, int index) {
        if (!valueTable.containsKey(columnName))
            return " ";

        // Rows past a shorter column's end, unknown columns and empty cells all become a single
        // space, so shorter columns print as blanks.
        if (index >= 0 && index < getColumnSize(columnName)) {
            String value = (String) ((Vector) valueTable.get(columnName)).elementAt(index);

            if (value.length() == 0)
                return " ";

            return value;
        }
        return " ";
    }

    public int headerHeight() {
        int y = 0;
        String tmpStr;
        int height = 0;
        int maxHeight = 0;

        for (int i=0; i<columnNames.size(); i++) {
            height = 0;
            tmpStr = (String) columnNames.elementAt(i);

            StringTokenizer token = new StringTokenizer(tmpStr);
            while (token.hasMoreTokens()) {
                token.nextToken();
                // The word's height is added after the check, so each header counts one line less
                // than its words. For example, with 12-pixel lines and headers "Total Sales" and
                // "Q1", maxHeight is 12.
                if (height > maxHeight) {
                    maxHeight = height;
                }
                height += fM.getHeight();
            }
        }
        // The two extra lines match the newLine, drawLine, newLine that printHeader runs after the
        // header words.
        y = y + maxHeight + fM.getHeight()*2;

        return y;
    }

    public static void main(String[] args) {
        Object obj = null;

    }

    public int print(Graphics g, PageFormat pf, int index) {
        this.g = g;
        setFont(font);
        g.setColor(textColor);

        // The java.awt.print.Printable contract passes a zero-based page index and expects
        // NO_SUCH_PAGE once the pages run out.
        imageX = (int) pf.getImageableX() + 2;//+2 making not to get cut from right
        imageY = (int) pf.getImageableY();
        pageHeight = (int) pf.getImageableHeight();
        pageWidth = (int) pf.getImageableWidth();
        printIndex = index;
        // Because of the cache in calculateTotalPages, this keeps the count from the first call
        // after a reset.
        MAX_PAGE_NO = calculateTotalPages();

        if (getPageNo() > MAX_PAGE_NO) {
        	return NO_SUCH_PAGE;
        }
        newPage();
        ((PrintableColumns) obj).printPage(this);
        return PAGE_EXISTS;
    }

    public void printDebug() {
        int largestColumn = getLargestColumnSize();

        for (int currentIndex = 0; currentIndex<largestColumn; currentIndex++) {
            for (int j = 0; j<columnNames.size(); j++) {
                String columnName = getColumnName(j);
                String value = getValueAt(columnName, currentIndex);
                System.out.println(columnName+" "+currentIndex+"  value: "+value);
            }
        }
    }

    public void printHeader() {
        String str = new String();
        String tmpStr = new String();
        int height = 0;
        int maxHeight = 0;

        if (columnNames.size() == 0)
            return;

        // Columns are spaced evenly with one gap left over. For example, a 500-pixel width and 4
        // columns give a spacing of 100, with columns at imageX + 100, +200, +300 and +400.
        int spacing = pageWidth / (columnNames.size() + 1);

        x = imageX + spacing;
        int startX = x;

        for (int i=0; i<columnNames.size(); i++) {
            height = 0;
            x = startX + (spacing * i);
            tmpStr = (String) columnNames.elementAt(i);
            // This recorded x is what columnCenter, columnLeft and columnRight read, so values
            // drawn before this point get -1.
            hashTable.put(tmpStr, String.valueOf(x));

            StringTokenizer token = new StringTokenizer(tmpStr);
            while (token.hasMoreTokens()) {
                String currentStr = token.nextToken();
                // Each word goes one line lower than the previous word of the same header, at the
                // same x.
                print(currentStr, getX(), (getY() + height));
                if (height > maxHeight) {
                    maxHeight = height;
                }
                height += fM.getHeight();
            }
        }

        // Moves y down by the tallest header's extra lines, so the rule below clears every header.
        y = y + maxHeight;
        
        newLine();
        drawLine();
        newLine();
    }

    public void printTableValues() {
        int startIndex = 0;
        int endIndex = lastLineNo();
        int height = 0;
        int maxColumnIndex = getLargestColumnSize();

        // Draws rows from index 0 until the page's last line number or the longest column runs
        // out, whichever is first, with one newLine per row.
        for (int currentIndex = startIndex; currentIndex<endIndex; currentIndex++) {
            if (currentIndex >= maxColumnIndex)
                break;

            for (int j = 0; j<columnNames.size(); j++) {
                String columnName = getColumnName(j);
                String value = getValueAt(columnName, currentIndex);
                drawValue(j, value);
            }
            newLine();
        }
    }

    public void printTableValues(int pageNo) {
        // pageNo counts from 1. For example, with lastLineNo() returning 40, page 2 covers rows 40
        // to 79.
        int startIndex = (pageNo-1) * lastLineNo();
        int endIndex = pageNo * lastLineNo();

        int height = 0;
        int maxColumnIndex = getLargestColumnSize() * pageNo;

        for (int currentIndex = startIndex; currentIndex<endIndex; currentIndex++) {
            if (currentIndex >= maxColumnIndex)
                break;

            for (int j = 0; j<columnNames.size(); j++) {
                String columnName = getColumnName(j);
                String value = getValueAt(columnName, currentIndex);
                drawValue(j, value);
            }
            newLine();
        }
    }

    public void printTitle() {
        if (titleStr == null)
            return;

        // Prints the title in bold and then restores the normal font, so the header and values
        // that follow are in the regular font.
        Font derivedFont = font.deriveFont(Font.BOLD);
        g.setFont(derivedFont);
        centerAlign(titleStr);
        newLine();
        g.setFont(font);
    }

    public void setAlignment(int alignment) {
        // Any value other than the three constants falls back to CENTER, so drawValue always finds
        // a matching case.
        switch (alignment) {
        case CENTER:
        case RIGHT:
        case LEFT:
            this.alignment = alignment;
            break;
        default:
            this.alignment = CENTER;
        }
    }

    public int titleHeight() {
        // A set title takes one line, matching the single newLine in printTitle.
        if (titleStr == null) {
            return 0;
        } else {
            return fM.getHeight();
        }
    }
}
