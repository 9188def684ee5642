/*
 * Shows the station's rain records in a Swing window: a scrolling table with one row per year
 * holding twelve monthly amounts and a yearly total, and under it a three-row table of minimum,
 * maximum and average for each of those thirteen columns. The data lives in the shared rainDB
 * object, and updateTable rebuilds both tables from it after each change made through the File
 * menu, the Delete and Insert keys, or the edit and add-year dialogs. Building the year rows also
 * writes each year's total back into rainDB as month slot 12, which the summary and print code
 * later read. open loads or creates the database, fills the tables and shows the window, and the
 * static isOpen flag tells other code whether the window is showing. Printing fills a TablePrinter
 * with the same rows, and printPage lays out one page from it.
 */
package database.rain;

import database.WeatherRecord;

import datetime.DateTime;

import globals.BrowseTableModel;
import globals.Constants;
import globals.Globals;
import globals.ProgConfigData;
import globals.Station;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import print.table.PrintableColumns;
import print.table.TablePrinter;

/**
 * Implements KeyListener so the rain table can hand its key presses to this window, and
 * PrintableColumns so a TablePrinter built with this window can call printPage.
 */
public class RainDatabaseWin extends javax.swing.JFrame implements Globals, Constants, KeyListener, PrintableColumns
{
	/**
	 * Static, so one flag is shared by every instance; open sets it, close clears it, and isOpen()
	 * reports it.
	 */
	private static boolean isOpen = false;
	private javax.swing.JPanel jContentPane = null;
	
	private javax.swing.JMenuBar jJMenuBar = null;
	private javax.swing.JMenu fileMenu = null; 
	private javax.swing.JMenuItem newMI = null;
	private javax.swing.JMenuItem editMI = null;
	private javax.swing.JMenuItem deleteMI = null;
	private javax.swing.JMenuItem addYearMI = null;
	private javax.swing.JMenuItem printMI = null;
	private javax.swing.JMenuItem closeMI = null;
	private javax.swing.JSeparator jSeparator = null;
	private javax.swing.JSeparator jSeparator1 = null;
	private javax.swing.JScrollPane jScrollPane = null;
	/**
	 * Holds one row per entry of rainDB.rainRecords in the same order, so a selected row index is
	 * also the record index used by onEdit and onDelete.
	 */
	private javax.swing.JTable rainTable = null;
	/**
	 * Holds the MIN, MAX and AVG rows built by updateSummaryTable, laid out in the same fourteen
	 * columns as rainTable so the values line up.
	 */
	private javax.swing.JTable summaryTable = null;
	private javax.swing.JLabel summaryTableTitle = null;
	private javax.swing.JLabel rainTableTitle = null;

	public static void main(String[] args)
	{
	}

	/**
	 * This is the default constructor
	 */
	public RainDatabaseWin()
	{
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		// The frame is sized before the content pane and menu bar are attached; the size is then
		// checked against the screen below.
		this.setSize(727, 381);
		this.setContentPane(getJContentPane());
		this.setJMenuBar(getJJMenuBar());
		this.setTitle("Rain Database");
		this.setIconImage(new   
				ImageIcon(getClass().getResource("/Images/BrowseRainData.gif")).getImage());
		
		// Clamps the frame to the screen, then centres it horizontally and a third of the way
		// down: on a 1280 by 800 screen the 727 by 381 frame is placed at x = (1280 - 727) / 2 =
		// 276, y = (800 - 381) / 3 = 139.
		Dimension   screenSize   =   Toolkit.getDefaultToolkit().getScreenSize();   
		Dimension   frameSize   =   this.getSize();   
		if   (frameSize.height   > screenSize.height)   
		    frameSize.height   =  screenSize.height;   
		if   (frameSize.width   > screenSize.width)     
			frameSize.width   =   screenSize.width;   
		this.setLocation((screenSize.width   -   frameSize.width)   /   2,   (screenSize.height   -   frameSize.height)   /   3);
		
		// Closing through the title bar goes through close so the isOpen flag is cleared as well;
		// close only hides the frame, so a later open can show it again.
		this.addWindowListener(new WindowAdapter()
		     {
		       public void windowClosing (WindowEvent e)
		       {
			  		close();
		       }
		     }
		);
		
		initFonts();
		// The table models must be in place before anything calls updateTable, which casts each
		// table's model to BrowseTableModel.
		initializeTables();

		// The listener sits on the rain table, so Delete and Insert act only while that table has
		// keyboard focus.
		getRainTable().addKeyListener(this);
		
		JViewport viewPort = getJScrollPane().getViewport();
		viewPort.setBackground(Color.white);
			
		// set up the table's title
		getRainTableTitle().setText("Rain Database Table (" +
				WeatherRecord.rainUnitStr + ")");

	}

	private void initializeTables()
	{
		// Fourteen columns in the order updateRainTable adds values: the year, the twelve months,
		// then the yearly total.
		BrowseTableModel tableModel = new BrowseTableModel();
		
		tableModel.addColumn("Year");
		tableModel.addColumn("Jan");
		tableModel.addColumn("Feb");
		tableModel.addColumn("Mar");
		tableModel.addColumn("Apr");
		tableModel.addColumn("May");
		tableModel.addColumn("Jun");
		tableModel.addColumn("Jul");
		tableModel.addColumn("Aug");
		tableModel.addColumn("Sep");
		tableModel.addColumn("Oct");
		tableModel.addColumn("Nov");
		tableModel.addColumn("Dec");
		tableModel.addColumn("Total");

		getRainTable().setModel(tableModel);

		// disable column reordering
		getRainTable().getTableHeader().setReorderingAllowed(false);

		// Same fourteen columns as the rain table so each summary value sits under the column it
		// describes; the first column holds the MIN, MAX or AVG label. The headers are blank, and
		// because this table is added straight to the content pane rather than to a scroll pane,
		// JTable shows no header for it.
		BrowseTableModel summaryTableModel = new BrowseTableModel();
		
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		summaryTableModel.addColumn("");
		getSummaryTable().setModel(summaryTableModel);

		// disable column reordering
		getSummaryTable().getTableHeader().setReorderingAllowed(false);

	}

	public void initFonts()
	{
		// Applies the configured program font to the File menu and each of its items; the tables
		// and title labels keep their own fonts.
		Font f = ProgConfigData.pConfig.programFont;
		
		getFileMenu().setFont(f);
		getNewMI().setFont(f);
		getEditMI().setFont(f);
		getDeleteMI().setFont(f);
		getAddYearMI().setFont(f);
		getCloseMI().setFont(f);
		getPrintMI().setFont(f);
	}

	/**
	 * close the rain database
	 * 
	 * @return void
	 */
	public void close()
	{
		// Clears the shared flag before hiding, so isOpen() reports false as soon as the window
		// goes away.
		isOpen = false;
		setVisible(false);

	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private javax.swing.JPanel getJContentPane() {
		// Builds the panel once and lays it out in one grid column: row 0 the rain table title,
		// row 1 the scrolling rain table, row 2 the summary title, row 3 the summary table.
		if (jContentPane == null)
		{
			jContentPane = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints11 = new   
			GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new   
			GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new   
			GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new   
			GridBagConstraints();

			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.insets = new   
			java.awt.Insets(1, 1, 1, 1);
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints4.gridy = 0;
 
			consGridBagConstraints3.insets = new   
			java.awt.Insets(1, 1, 1, 1);
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints3.gridy = 2;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;

			
			// The summary table has zero weights, so it keeps its preferred height and only the
			// scroll pane grows; the bottom inset of 6 leaves a gap under it.
			consGridBagConstraints11.fill = GridBagConstraints.BOTH;
			consGridBagConstraints11.weighty = 0.0;
			consGridBagConstraints11.weightx = 0.0;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints11.gridy = 3;
			consGridBagConstraints11.ipady = 0;
			consGridBagConstraints11.insets = new   
			java.awt.Insets(1, 1, 6, 1);
			consGridBagConstraints1.fill = GridBagConstraints.BOTH;
			// Weights of 1.0 make the scroll pane take all extra space when the window is resized.
			consGridBagConstraints1.weighty = 1.0;
			consGridBagConstraints1.weightx = 1.0;
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 0;
			jContentPane.setLayout(new GridBagLayout());
			// The order of these add calls does not set the on-screen order; gridy in each
			// constraint does.
			jContentPane.add(getRainTableTitle(), consGridBagConstraints4);
			jContentPane.add(getJScrollPane(), consGridBagConstraints1);
			jContentPane.add(getSummaryTable(), consGridBagConstraints11);
			jContentPane.add(getSummaryTableTitle(), consGridBagConstraints3);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jJMenuBar	
	 * 	
	 * @return javax.swing.JMenuBar	
	 */
	private javax.swing.JMenuBar getJJMenuBar()
	{
		if (jJMenuBar == null)
		{
			jJMenuBar = new javax.swing.JMenuBar();
			jJMenuBar.add(getFileMenu());
			jJMenuBar.setBorderPainted(true);
			jJMenuBar.setMargin(new java.awt.Insets(0, 0, 0, 0));
		}
		return jJMenuBar;
	}

	/**
	 * This method initializes jMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private javax.swing.JMenu getFileMenu() {
		if (fileMenu == null)
		{
			fileMenu = new javax.swing.JMenu();
			fileMenu.add(getNewMI());
			fileMenu.add(getEditMI());
			fileMenu.add(getDeleteMI());
			fileMenu.add(getAddYearMI());
			fileMenu.add(getJSeparator());
			fileMenu.add(getPrintMI());
			fileMenu.add(getJSeparator1());
			fileMenu.add(getCloseMI());
			fileMenu.setText("File");
		}
		return fileMenu;
	}

	/**
	 * This method initializes jMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private javax.swing.JMenuItem getNewMI() {
		if (newMI == null)
		{
			newMI = new javax.swing.JMenuItem();
			newMI.setText("New");
			newMI.addActionListener(new ActionListener()
			{ public void actionPerformed(ActionEvent e)
			{
				onNew();
			}
			});
		}
		return newMI;
	}

	/**
	 * This method initializes jMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private javax.swing.JMenuItem getEditMI() {
		if (editMI == null)
		{
			editMI = new javax.swing.JMenuItem();
			editMI.setText("Edit");
			// Ctrl+E opens the editor for the selected row; the false argument makes the shortcut
			// fire on key press rather than release.
			editMI.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, 
					java.awt.Event.CTRL_MASK, false));
			editMI.addActionListener(new ActionListener()
			{ public void actionPerformed(ActionEvent e)
			{
				onEdit();
			}
			});
		}
		return editMI;
	}

	/**
	 * This method initializes deleteMI	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private javax.swing.JMenuItem getDeleteMI() {
		if (deleteMI == null)
		{
			deleteMI = new javax.swing.JMenuItem();
			deleteMI.setText("Delete");
			// Ctrl+D deletes the selected year after the confirmation in onDelete.
			deleteMI.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_D, 
					java.awt.Event.CTRL_MASK, false));
			deleteMI.addActionListener(new ActionListener()
			{ public void actionPerformed(ActionEvent e)
			{
				onDelete();
			}
			});
		}
		return deleteMI;
	}

	/**
	 * This method initializes jMenuItem	
	 * 
	 * @return javax.swing.JMenuItem	
	 */
	private javax.swing.JMenuItem getAddYearMI() {
		if (addYearMI == null)
		{
			addYearMI = new javax.swing.JMenuItem();
			addYearMI.setText("Add Year");
			addYearMI.addActionListener(new ActionListener()
			{ public void actionPerformed(ActionEvent e)
			{
			onAddYear();
			}
			});
		}
		return addYearMI;
	}
	/**
	 * This method initializes jMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private javax.swing.JMenuItem getPrintMI() {
		if (printMI == null)
		{
			printMI = new javax.swing.JMenuItem();
			printMI.setText("Print");
			printMI.addActionListener(new ActionListener()
			{ public void actionPerformed(ActionEvent e)
			{
				onPrint();
			}
			});
		}
		return printMI;
	}	
	/**
	 * This method initializes jMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private javax.swing.JMenuItem getCloseMI() {
		if (closeMI == null)
		{
			closeMI = new javax.swing.JMenuItem();
			closeMI.setText("Close");
			closeMI.addActionListener(new ActionListener()
			{ public void actionPerformed(ActionEvent e)
			{
				close();
			}
			});
		}
		return closeMI;
	}
	/**
	 * This method initializes jSeparator	
	 * 	
	 * @return javax.swing.JSeparator	
	 */
	private javax.swing.JSeparator getJSeparator() {
		if (jSeparator == null)
		{
			jSeparator = new javax.swing.JSeparator();
		}
		return jSeparator;
	}
	/**
	 * This method initializes jSeparator1	
	 * 	
	 * @return javax.swing.JSeparator	
	 */
	private javax.swing.JSeparator getJSeparator1() {
		if (jSeparator1 == null)
		{
			jSeparator1 = new javax.swing.JSeparator();
		}
		return jSeparator1;
	}
	/**
	 * This method initializes rainTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private javax.swing.JTable getRainTable()
	{
		if (rainTable == null)
		{
			rainTable = new javax.swing.JTable();
			rainTable.setShowGrid(true);
			// Single selection keeps getSelectedRow meaningful: onEdit and onDelete act on one
			// year at a time.
			rainTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Stretches all columns to fit the window width instead of showing a horizontal scroll
			// bar.
			rainTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			rainTable.setGridColor(Color.black);
			rainTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			rainTable.setIntercellSpacing(new Dimension(1, 1));
			rainTable.setShowVerticalLines(true);
			rainTable.setShowHorizontalLines(true);
		}
		return rainTable;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private javax.swing.JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new javax.swing.JScrollPane();
			jScrollPane.setViewportView(getRainTable());
			jScrollPane.setBackground(Color.white);
			jScrollPane.setHorizontalScrollBarPolicy(
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane.setVerticalScrollBarPolicy(
					javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		}
		return jScrollPane;
	}
	/**
	 * A static method which returns an indication if there is a rain 
	 * database currently open.
	 * 
	 * @return boolean true if one is open
	 */
	public static boolean isOpen()
	{
		return(isOpen);
	}

	/* Tasks to perform when instantiating the Rain Data records window.
	 */
	public boolean open()
	{
		int answer = -1;

		//		look for the RAIN database in the current station
		StringBuilder builder = new StringBuilder();
		// The existence check looks for rain.db in the folder named by Station.pathName.
		File f = new File(builder.append(Station.pathName).append(File.separator)
				.append("rain.db").toString());
		if (f.exists() == false)
		{
		   // Only a Yes answer goes on to create a database; No or closing the dialog makes open
		   // return false without showing the window.
		   answer = JOptionPane.showConfirmDialog(this, "A rain database was not found.  Would you like to create one?", "", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		
	    if ((answer != JOptionPane.CLOSED_OPTION) && (answer != JOptionPane.NO_OPTION))
	    {
	    	// A failed create shows an error and returns false, leaving isOpen unchanged.
	    	if (rainDB.createNewDB() == false)
	    	{
	    		JOptionPane.showMessageDialog(this, "Could not create the rain database.", "Error",
	    	            JOptionPane.ERROR_MESSAGE);
	    		return false;
	    	}
	    }
	    else
	    	return false;
		}
	   else
		   rainDB.open( wdb.getPath(), "rain.db" );

		// Reached after a successful create or after opening an existing file; the tables are
		// filled before the frame is made visible, so it never appears empty.
		isOpen = true;
		updateTable();
		setVisible(true);
		return true;
	}

	public void onNew()
	{
		int answer = -1;
		
	   // Asks first because a new database replaces the records shown; No or closing the dialog
	   // leaves everything as it was.
	   answer = JOptionPane.showConfirmDialog(this, "Create new rain database?", "",
											   JOptionPane. YES_NO_OPTION);

	   if ((answer == JOptionPane.CLOSED_OPTION) || (answer == JOptionPane.NO_OPTION))
		   return;

	   // On failure the tables are not refreshed and keep showing the previous records.
	   if (rainDB.createNewDB() == false)
		{
			JOptionPane.showMessageDialog(this, "Could not create the rain database.", "Error",
		            JOptionPane.ERROR_MESSAGE);
			return;
		}

		updateTable();
	}

	public void onEdit()
	{
		// retrieve the selected row from the rain database table
		int row = getRainTable().getSelectedRow();

		// getSelectedRow returns -1 when nothing is selected; the upper bound also guards against
		// a table that holds more rows than rainDB currently has.
		if ((row < 0) || (row >= rainDB.rainRecords.size()))
		{
			JOptionPane.showMessageDialog(this, "You have not selected a row.", "Please note",
	                JOptionPane.PLAIN_MESSAGE);
			return;
		}

		RainRecord pRainRecord = null;

		pRainRecord = (RainRecord)rainDB.rainRecords.elementAt(row);
		// The dialog receives the year as text and the row index, which is also the record's index
		// in rainDB.rainRecords.
		EditRain dialog = new EditRain(this, String.valueOf(pRainRecord.year), row);
  		dialog.setVisible(true);

  		// Rebuilds both tables once setVisible returns, so edited values and the recomputed totals
  		// and summary are shown.
  		updateTable();
	}

	/**
	 * onDelete - allows the user to delete the selected year.
	 * 
	 * @return void
	 */
	public void onDelete()
	{
		// retrieve the selected row from the rain database table
		int row = getRainTable().getSelectedRow();

		if ((row < 0) || (row >= rainDB.rainRecords.size()))
		{
			JOptionPane.showMessageDialog(this, "You have not selected a row.", "Please note",
	                JOptionPane.PLAIN_MESSAGE);
			return;
		}

		int answer = -1;
		RainRecord pRainRecord = null;
		// The record is fetched only to show its year in the confirmation message.
		pRainRecord = (RainRecord)rainDB.rainRecords.elementAt(row);
		answer = JOptionPane.showConfirmDialog(this, "Delete year " + pRainRecord.year + " ?", "",
												   JOptionPane. YES_NO_OPTION);

		if ((answer == JOptionPane.CLOSED_OPTION) || (answer == JOptionPane.NO_OPTION))
		   return;

		// The record is deleted and the database saved before the tables are rebuilt, so the
		// display matches what was stored.
		rainDB.delete(row);
		rainDB.save();
		updateTable();
	}

	public void onAddYear()
	{
		// Rebuilds the tables when setVisible returns so an added year appears in the list.
		AddYear dialog = new AddYear(this);
  		dialog.setVisible(true);
  		updateTable();
	}
	
	public void updateTable()
	{
		// The rain table must be rebuilt first because it writes each year's total into month slot
		// 12 of rainDB, which updateSummaryTable then reads through calcMinMaxAvg and the index-12
		// getters.
		updateRainTable();
		updateSummaryTable();
		ListSelectionModel lsm = getRainTable().getSelectionModel();
		// Clears the selection because the rows were just rebuilt and an old index may now point
		// at a different year.
		lsm.clearSelection();
	}

	private void updateRainTable()
	{
		// Records come from the clone, while month values are read from and written to rainDB by
		// the same index i, so both must keep the same order.
		RainRecordPtrs rainRecords = (RainRecordPtrs)rainDB.rainRecords.clone();
		String monthRain = new String();
		Vector v = new Vector();
		double total;
		double currentMonth;
		BrowseTableModel tableModel =(BrowseTableModel)getRainTable().getModel();
		tableModel.removeAllElements();

		for (int i = 0; i < rainDB.rainRecords.size(); i++)
		{
			RainRecord pRainRecord = (RainRecord)rainRecords.elementAt(i);
			// Resets the stored total before summing so repeated refreshes do not add onto last
			// time's total.
			rainDB.putMonthRain(i, 12, 0.0);

			v.addElement(String.valueOf(pRainRecord.year));

			for (int j = 0; j < 12; j++)
			{
				// A negative value marks a month with no data: it shows as dashes and adds nothing
				// to the total.
				if (rainDB.getMonthRain(i, j) < 0)
					v.addElement("-----");
				else
				{
					v.addElement(String.valueOf(rainDB.getMonthRain(i, j)));
					total = rainDB.getMonthRain(i, 12);
					currentMonth = rainDB.getMonthRain(i, j);
					// Adds this month to the running total kept in slot 12; for Jan 1.5, Feb
					// missing (negative) and Mar 2.0 the total after March is 1.5 + 2.0 = 3.5.
					rainDB.putMonthRain(i, 12, (total += currentMonth));
				}
			}
			v.addElement(String.valueOf(rainDB.getMonthRain(i, 12)));

			tableModel.addRow(v);
			// A fresh Vector for each row, so the next year's values are not appended to the list
			// just handed to the model.
			v = new Vector();
		}
		getRainTable().repaint();
	}

	private void updateSummaryTable()
	{
			int i = 0;
			BrowseTableModel tableModel =(BrowseTableModel)getSummaryTable().getModel();
			tableModel.removeAllElements();
			
			// Must run before the getMin, getMax and getAvg calls below so they return values for
			// the current records.
			rainDB.calcMinMaxAvg();
			
			Vector v = new Vector();
			
			v.addElement("MIN:");
		  	// Thirteen values per row: indexes 0 to 11 for the months and 12 for the yearly total.
		  	for (i = 0; i < 13; i++)
		  	{
		  		v.addElement(String.valueOf(rainDB.getMin(i)));
		  	}
		  	// A copy is added and v is then replaced, so the MAX row starts from an empty list.
		  	tableModel.addRow((Vector)v.clone());
			v = new Vector();

			v.addElement("MAX:");
		  	for (i = 0; i < 13; i++)
		  	{
		  		v.addElement(String.valueOf(rainDB.getMax(i)));
		  		if (i == 0)
		  			System.out.println("MAX: " + rainDB.getMax(i));
		  	}	
		  	tableModel.addRow((Vector)v.clone());
			v = new Vector();
			
			v.addElement("AVG:");
		  	for (i = 0; i < 13; i++)
		  	{
		  		v.addElement(String.valueOf(rainDB.getAvg(i)));
		  	}
		  	tableModel.addRow((Vector)v.clone());
		  	getSummaryTable().repaint();
	}

	/**
	 * Writes one tab-separated line for a 1-based row number: rows 1 to size are years, and size +
	 * 1, + 2 and + 3 are the MIN, MAX and AVG lines; with 3 years, recNo 5 prints the MAX line.
	 */
	public void setBrowseStr(PrintWriter pWriter, int recNo, int startCol)
	{
		String monthRain = new String();
		String total = new String();
		String currentMonth = new String();
		
		   if (recNo == rainDB.rainRecords.size() + 1)
		   {
			   pWriter.print("MIN:\t");

			   // The loop runs up to index 12, so each summary line ends with the value for the
			   // yearly total.
			   for (int i = startCol; i < 13; i++)
				   pWriter.print(String.valueOf(rainDB.getMin(i)) + "\t");

			   pWriter.println("");
		   }
		   else if (recNo == rainDB.rainRecords.size() + 2)
		   {
			   pWriter.print("MAX:\t");

			   for (int i = startCol; i < 13; i++)
				   pWriter.print(String.valueOf(rainDB.getMax(i)) + "\t");

			   pWriter.println("");
		   }
		   else if (recNo == rainDB.rainRecords.size() + 3)
		   {
			   pWriter.print("AVG:\t");

			   for (int i = startCol; i < 13; i++)
				   pWriter.print(String.valueOf(rainDB.getAvg(i)) + "\t");

			   pWriter.println("");
		   }
		   else
		   {
				// With no records there is no year row to print; the summary rows above are still
				// produced for their row numbers.
				if (rainDB.rainRecords.size() == 0)
					   return;

				// recNo is 1-based, so recNo - 1 is the record index; index 12 is included below,
				// printing the total stored by the last refresh.
				RainRecord pRainRecord = (RainRecord)rainDB.rainRecords.get(recNo - 1);

				pWriter.print(String.valueOf(pRainRecord.year));

				for (int i = startCol; i < 13; i++)
				{
					// The missing-month test reads the record's own month array, while the printed
					// value comes from rainDB for the same record and month.
					if (pRainRecord.month[i] < 0)
						 pWriter.print("-----\t");
					else
					   pWriter.print(String.valueOf(rainDB.getMonthRain(recNo - 1, i)) + "\t");
			      }
				pWriter.println("");
		   }
	}
	
	public void fillPrintTable(TablePrinter table)
	{
		// Mirrors updateRainTable, recomputing each year's total into slot 12 so the printed TOTAL
		// column and the summary rows use current totals.
		RainRecordPtrs rainRecords = (RainRecordPtrs)rainDB.rainRecords.clone();
		
		table.addTitle("RAIN DATABASE");

		table.addColumn("YEAR");
		// Column names come from DateTime.IDS_MONTH, and every month value below is added under
		// the same name, so the two must match.
		for (int i = 0; i < DateTime.IDS_MONTH.length; i++)
			table.addColumn(DateTime.IDS_MONTH[i]);
		table.addColumn("TOTAL");

		for (int i = 0; i < rainDB.rainRecords.size(); i++)
		{
			RainRecord pRainRecord = (RainRecord)rainRecords.get(i);
			rainDB.putMonthRain(i, 12, 0.0);

			table.addValue("YEAR", pRainRecord.year);

			for (int j = 0; j < 12; j++)
			{
				if (rainDB.getMonthRain(i, j) < 0)
					table.addValue(DateTime.IDS_MONTH[j], "----");
				else
				{
					table.addValue(DateTime.IDS_MONTH[j], rainDB.getMonthRain(i, j));
					double total = rainDB.getMonthRain(i, 12);
					double currentMonth = rainDB.getMonthRain(i, j);
					rainDB.putMonthRain(i, 12, (total += currentMonth));
				}
			}
			table.addValue("TOTAL", rainDB.getMonthRain(i, 12));
		}
		// The three summary rows are appended after the last year, using the row numbers size + 1
		// to size + 3 that setPrintBrowseStr recognises.
		setPrintBrowseStr(table, rainRecords.size() + 1, 0);
		setPrintBrowseStr(table, rainRecords.size() + 2, 0);
		setPrintBrowseStr(table, rainRecords.size() + 3, 0);
	}

	/**
	 * Adds one row to the print table using the same 1-based numbering as setBrowseStr, addressing
	 * each value by its column name.
	 */
	public void setPrintBrowseStr(TablePrinter table, int recNo, int startCol)
	{
		String monthRain = new String();
		String total = new String();
		String currentMonth = new String();

		if (recNo == rainDB.rainRecords.size() + 1)
		{
			table.addValue("YEAR", "MIN:");

			// Months use indexes 0 to 11 so each can be keyed by IDS_MONTH; the total at index 12
			// goes under TOTAL separately.
			for (int i = startCol; i < 12; i++)
			{
				table.addValue(DateTime.IDS_MONTH[i], String.valueOf(rainDB.getMin(i)));
			}
			table.addValue("TOTAL", String.valueOf(rainDB.getMin(12)));
		}
		else if (recNo == rainDB.rainRecords.size() + 2)
		{
			table.addValue("YEAR", "MAX:");

			for (int i = startCol; i < 12; i++)
				table.addValue(DateTime.IDS_MONTH[i], String.valueOf(rainDB.getMax(i)));

			table.addValue("TOTAL", String.valueOf(rainDB.getMax(12)));
		}
		else if (recNo == rainDB.rainRecords.size() + 3)
		{
			table.addValue("YEAR", "AVG:");

			for (int i = startCol; i < 12; i++)
			{
				table.addValue(DateTime.IDS_MONTH[i], String.valueOf(rainDB.getAvg(i)));
			}
			table.addValue("TOTAL", String.valueOf(rainDB.getAvg(12)));
		}
		else
		{
			// With no records there is nothing to fetch for a year row.
			if (rainDB.rainRecords.size() == 0)
				return;

			RainRecord pRainRecord = (RainRecord)rainDB.rainRecords.get(recNo - 1);

			table.addValue("YEAR", String.valueOf(pRainRecord.year));

			for (int i = startCol; i < 12; i++)
			{
				// A negative month value prints as dashes, matching the display table's marking of
				// months with no data.
				if (rainDB.getMonthRain(recNo - 1, i) < 0)
					table.addValue(DateTime.IDS_MONTH[i], "--------");
				else
					table.addValue(DateTime.IDS_MONTH[i], String.valueOf(rainDB.getMonthRain(recNo - 1, i)));
			}
			table.addValue("TOTAL", String.valueOf(rainDB.getMonthRain(recNo - 1, 12)));
		}
	}

	public void onPrint()
	{
		// The job uses the system default printer job; no print dialog is shown before printing.
		PrinterJob pj = PrinterJob.getPrinterJob();

		PageFormat landscape = new PageFormat();
		Paper paper = new Paper();

		// The margin is 18 points, a quarter inch, on each side, and the imageable area is the
		// paper less the margins.
		double margins = 18;
		// A new Paper has the default letter size of 612 by 792 points, so the imageable area is
		// 576 by 756 points after the two 18-point margins.
		double width = paper.getWidth() - margins * 2;
		double height = paper.getHeight() - margins * 2;
		TablePrinter tablePrint = new TablePrinter(this);

		// The print table is filled before the job starts, so it reflects the records and totals
		// at the moment Print was chosen.
		fillPrintTable(tablePrint);
		paper.setImageableArea(margins, margins, width, height);
		landscape.setPaper(paper);

		// Only an exact os.name of "Mac OS X" selects portrait with an 8-point font; any other
		// value prints landscape at 10 points.
		if (System.getProperty("os.name").equals("Mac OS X"))
		{
			tablePrint.setFont(new Font("Dialog", Font.PLAIN, 8));
			landscape.setOrientation(PageFormat.PORTRAIT);
		}
		else
		{
			tablePrint.setFont(new Font("Dialog", Font.PLAIN, 10));
			landscape.setOrientation(PageFormat.LANDSCAPE);
		}
		pj.setPrintable(tablePrint, landscape);

		try
		{
			// A PrinterException ends the job with no message to the user.
			pj.print();
		}
		catch (PrinterException e) {}
	}

	/**
	 * Lays out one page: title, a blank line, the column header, the rows for the page number the
	 * TablePrinter reports, then that page number.
	 */
	public void printPage(TablePrinter table)
	{
		table.printTitle();

		table.newLine();
		table.printHeader();

		table.printTableValues(table.getPageNo());
		table.printPageNo();
	}

	public void keyTyped(KeyEvent event)
	{
	}

	public void keyPressed(KeyEvent event)
	{
		int keyCode = event.getKeyCode();

		// Delete and Insert run the same actions as the Delete and Add Year menu items; the other
		// listed keys are accepted and do nothing here.
		switch (keyCode)
		{
		case KeyEvent.VK_DELETE:
			onDelete();
			break;
		case KeyEvent.VK_INSERT:
			onAddYear();
			break;
		case KeyEvent.VK_ENTER:
			break;
		case KeyEvent.VK_PAGE_UP:
			break;
		case KeyEvent.VK_PAGE_DOWN:
			break;
		case KeyEvent.VK_HOME:
			break;
		case KeyEvent.VK_END:
			break;
		default:
		}
	}

	public void keyReleased(KeyEvent event)
	{
	}

	/**
	 * This method initializes summaryTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private javax.swing.JTable getSummaryTable()
	{
		if (summaryTable == null)
		{
			summaryTable = new javax.swing.JTable();
			summaryTable.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			summaryTable.setShowGrid(true);
			// Row selection is turned off because the MIN, MAX and AVG rows are computed and
			// cannot be edited or deleted.
			summaryTable.setRowSelectionAllowed(false);
			summaryTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			// The wider horizontal cell spacing of 5 pixels pads the summary values inside their
			// columns.
			summaryTable.setIntercellSpacing(new Dimension(5, 1));
			summaryTable.setAlignmentX((float) 0.5);
			summaryTable.setGridColor(Color.black);
		}
		return summaryTable;
	}

	/**
	 * This method initializes summaryTableTitle	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getSummaryTableTitle()
	{
		if (summaryTableTitle == null)
		{
			summaryTableTitle = new javax.swing.JLabel();
			summaryTableTitle.setText("Table Summary");
			summaryTableTitle.setToolTipText(" ");
			summaryTableTitle.setFont(new Font("Dialog", Font.BOLD, 12));
			summaryTableTitle.setHorizontalTextPosition(SwingConstants.CENTER);
			summaryTableTitle.setHorizontalAlignment(SwingConstants.CENTER);
			summaryTableTitle.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));
		}
		return summaryTableTitle;
	}

	/**
	 * This method initializes rainTableTitle	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getRainTableTitle()
	{
		if (rainTableTitle == null)
		{
			// This default text is replaced in initialize with a title that includes the rain unit
			// string.
			rainTableTitle = new javax.swing.JLabel();
			rainTableTitle.setText("Rain Database Table");
			rainTableTitle.setHorizontalAlignment(SwingConstants.CENTER);
			rainTableTitle.setHorizontalTextPosition(SwingConstants.CENTER);
			rainTableTitle.setFont(new Font("Dialog", Font.BOLD, 12));
			rainTableTitle.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));
		}
		return rainTableTitle;
	}
}
