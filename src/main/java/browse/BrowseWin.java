package browse;

import database.WeatherRecord;

import datetime.DateTime;

import dialogs.BrowseOptions;
import dialogs.ChooseDate;
import dialogs.DeleteDialog;
import dialogs.ExportDialog;
import dialogs.PrintRecsDialog;

import globals.BrowseHDR;
import globals.BrowseTableModel;
import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.ProgConfigData;
import globals.WStation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.TableColumnModel;

/**
 * This window is used for browsing records
 */
public class BrowseWin extends JFrame implements Globals, Constants, KeyListener
{
	static public void main(String args[]) {}
	
	private String[] tableHeader;	// current (active) column headers
	private int RECORDS_PER_VIEW = 80;
	private int RECORDS_PER_PAGE_SCROLL = 10;
	private static boolean isOpen = false;

	// Column header keywords used to fill the table columns
	private String DATE = "Date";
	private String TIME = "Time";
	private String ARCHIVE = "Archive";
	private String HEAT_INDEX = "Heat Index";
	private String TEMP_OUT = "Temp Out";
	private String WIND_CHILL = "Wind Chill";
	private String HIGH_TEMP = "Hi Temp";
	private String LOW_TEMP = "Low Temp";
	private String HUM_OUT = "Hum Out";
	private String DEW_PT = "Dew Pt.";
	private String WIND_SPEED = "Wind Speed";
	private String HIGH_WIND = "Hi Wind";
	private String DIR = "Dir";
	private String RAIN = "Rain";
	private String BAR = "Bar";
	private String TEMP_IN = "Temp In";
	private String HUM_IN = "Hum In";
	private String EMC = "EMC";
	private String AIR_DENSITY = "Air Density";

	private JPanel jContentPane = null;
	private JMenuBar jJMenuBar = null;
	private JMenu fileMenu = null;
	private JMenu browseOptionsMenu = null;
	private JMenuItem closeMI = null;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;
	private JScrollPane jScrollPane = null;
	private JTable browseTable = null;
	private JLabel dateLabel = null;
	private JSlider dateSlider = null;
	private JMenuItem chooseDateMI = null;
	private JMenuItem exportRecordsMI = null;
	private JMenuItem deleteRecordsMI = null;
	private JMenuItem editMI = null;
	private JMenuItem deleteMI = null;
	private JMenuItem printMI = null;
	private JSeparator jSeparator = null;
	private JSeparator jSeparator1 = null;
	private JSeparator jSeparator2 = null;


	/**
	 * default constructor for this class
	 */
	public BrowseWin ()
	{
		// Initialize this frame and its components
		initialize();
	}


	/** 
	 * Method for initializing the frame and its components
	 * @return nothing
	 */
	private void initialize()
	{
		this.setSize(654, 497);
		this.setContentPane(getJContentPane());
		this.setJMenuBar(getJJMenuBar());
		this.setTitle("Browse Table");

		// -- Center this frame on the screen --
		Dimension    screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension    frameSize  = this.getSize();

		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}

		// The vertical offset divides by 3 instead of 2, so the frame sits above the vertical
		// center. The frame size is clamped first so the offsets never go negative.
		setLocation((screenSize.width - frameSize.width) / 2,(screenSize.height - frameSize.height) / 3);

		this.setIconImage(new ImageIcon(getClass().getResource("/Images/BrowseData.gif")).getImage());

		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				close();
			}
		});

		initFonts();

		// The first and last dates must be loaded before lastDate is copied and used below.
		wdb.getFirstAndLastDates();

		DateTime startDate = (DateTime)wdb.lastDate.copy();			// copy last date
		this.getDateSlider().setMinimum(0);
		// The slider covers record numbers 0 to numberOfRecords - 1, one step per record.
		this.getDateSlider().setMaximum((int)wdb.numberOfRecords-1);
		int currentRecord = (int)wdb.gotoRec(wdb.lastDate.month,wdb.lastDate.day,wdb.lastDate.year);
		this.getDateSlider().setValue(currentRecord);
		this.getDateLabel().setText(startDate.getLongDateStr());

		initializeTable();			// create initial table from global column header string
		getBrowseTable().addKeyListener(this);
	}
	
	
	/** 
	 * Initializes table for current station
	 * @return nothing
	 */
	private void initializeTable()
	{
		
		switch (WStation.getVarConfigNo()) {		// Get column header name strings
			case 1:
				tableHeader = BrowseHDR.hdrTitle1; break;
			case 2:
				tableHeader = BrowseHDR.hdrTitle2; break;
			case 3:
				tableHeader = BrowseHDR.hdrTitle3; break;
			case 4:
				tableHeader = BrowseHDR.hdrTitle4; break;
			case 5:
				tableHeader = BrowseHDR.hdrTitle5; break;
			case 6:
				tableHeader = BrowseHDR.hdrTitle6; break;
			case 7:
				tableHeader = BrowseHDR.hdrTitle7; break;
			default:
				// For an unknown config number an empty header list is used, so the table has no
				// columns.
				tableHeader = new String[0];
				JOptionPane.showMessageDialog(this, "No browse header found.  ("+WStation.getVarConfigNo()+")", "Error", JOptionPane.ERROR_MESSAGE);
		}
	
		// If saved column order exists, use it
		if (WStation.getVarConfigNo() == ProgConfigData.pConfig.columnConfigNo) {
			// A saved order is used only when it was saved for the same station config number and
			// its first entry is set. Otherwise the default headers for this config stay in place.
			if (ProgConfigData.pConfig.columnHdrs.length > 0 && ProgConfigData.pConfig.columnHdrs[0] != null) {
				tableHeader = ProgConfigData.pConfig.columnHdrs;
			}
		}
		
		BrowseTableModel tableModel = new BrowseTableModel();	// Create empty table model

		// Add columns to table model
		for (int i=0;i<tableHeader.length;i++) {
			tableModel.addColumn(tableHeader[i]);
		}

		getBrowseTable().setModel(tableModel);					// Set the table model
	}


	/**
	 * Initialize fonts for this frame's components
	 * @return nothing
	 */
	public void initFonts()
	{
		Font f = ProgConfigData.pConfig.programFont;		// Get the program font instance

		// Apply fonts to all components
		getFileMenu().setFont(f);
		getBrowseOptionsMenu().setFont(f);
		getPrintMI().setFont(f);
		getCloseMI().setFont(f);
		getChooseDateMI().setFont(f);
		getDeleteRecordsMI().setFont(f);
		getExportRecordsMI().setFont(f);
		getDeleteMI().setFont(f);
		getEditMI().setFont(f);
	}
	
	/** 
	 * Gets column header names from table (accounts for column movement)
	 * @return Returns a string array of column header names
	 */
	public String[] getColumnHeader()
	{
		// Headers are read from the column model, not from tableHeader, so any columns the user
		// has dragged into a new order are saved in that new order.
		String[] columnHdrs = new String[tableHeader.length];
		TableColumnModel model = getBrowseTable().getColumnModel();
		
		for (int i=0;i<model.getColumnCount();i++) {			// For each column, get its header name
			columnHdrs[i] = (String)model.getColumn(i).getHeaderValue();
		}
		
		return columnHdrs;
	}

	/** 
	 * Save column order for current station
	 * @return nothing
	 */
	private void saveColumnOrder()
	{
		// The column order is stored together with the config number it belongs to, so
		// initializeTable reuses it only for the same station setup.
		ProgConfigData.pConfig.columnHdrs = getColumnHeader();
		ProgConfigData.pConfig.columnConfigNo = WStation.getVarConfigNo();
		ProgConfigData.save();
	}

	/**
	 * Returns true if dialog is open (visible)
	 * @return true if dialog is open
	 */
	public static boolean isOpen()
	{
		return isOpen;
	}
	
	/** 
	 * Method for opening this frame (dialog)
	 * @return nothing
	 */
	public void open()
	{
		updateTable();		// update table to reflect current values
		this.setVisible(true);
		// isOpen is set after the table is filled, so slider events raised during updateTable do
		// not trigger a reload.
		isOpen = true;
		return;
	}


	/** 
	 * Called when user closes this window
	 * @return nothing
	 */
	public void close()
	{
		// The column order is saved on every close, so the next browse window opens with the same
		// arrangement.
		saveColumnOrder();				// Save column info

		setVisible(false);
		// isOpen is static, so it describes whichever browse window was opened or closed last.
		isOpen = false;
	}


	/**
	 * Method for updating browse table.  First finds start date index, then calls
	 * the internal/private updateTable(int).
	 * @return nothing
	 */
	public void updateTable()
	{
		// Asks for a start one view before the end, so the newest records fill the table.
		// updateTable(int) clamps a negative result to 0.
		int currentRecord = (int)(wdb.numberOfRecords-RECORDS_PER_VIEW);

		updateTable(currentRecord);

		// Make the scroll pane move to the bottom
		JViewport viewPort = getJScrollPane().getViewport();
		Dimension maxSize = viewPort.getMaximumSize();

		viewPort.setViewPosition(new Point(0, maxSize.height));
		getJScrollPane().setViewport(viewPort);

		setVisible(true);
	}



	/** 
	 * Fills browse table with weather data starting at specified record number
	 * @return nothing
	 */
	private synchronized void updateTable(int recNo)
	{
		// Get a weather record
		WeatherRecord wR = new WeatherRecord();
		Vector columnData = new Vector();
		DateTime dT = new DateTime();

		// Table data
		BrowseTableModel tableModel = (BrowseTableModel)getBrowseTable().getModel();

		// Clear existing rows
		tableModel.removeAllElements();

		// A negative start, which the public updateTable() passes when there are fewer than
		// RECORDS_PER_VIEW records and keyPressed passes when stepping up past record 0, is
		// clamped to the first record.
		if (recNo < 0) recNo = 0;
			
		// -- Display the most recent weather records --
		int maxRecord = Math.min(recNo + RECORDS_PER_VIEW, (int)wdb.numberOfRecords);
		int currentRecord = maxRecord - RECORDS_PER_VIEW;		
		// With only 50 records, maxRecord is 50 and 50 - 80 = -30, so the start is clamped to 0
		// and all 50 rows are shown.
		if (currentRecord < 0) currentRecord = 0;		// in case we have less recs than max view size

		for (int i=currentRecord;i<maxRecord;i++)
		{
			wdb.getRecord(wR, i);			// get record by record number

			dT.setDate(wR.month, wR.day, wR.year);
			dT.packedTime = wR.packedTime;

			for (int j=0;j<tableHeader.length;j++)
			{
				// -- Fill columns of table --
				if (tableHeader[j].indexOf(DATE) >= 0) {
					columnData.addElement(dT.getDateStr());
				} else if (tableHeader[j].indexOf(TIME) >= 0) {
					columnData.addElement(dT.getTimeStr());

				} else if (tableHeader[j].indexOf(ARCHIVE) >= 0) {
					columnData.addElement(String.valueOf(wR.archiveInterval));

				} else if (tableHeader[j].indexOf(HEAT_INDEX) >= 0) {
					columnData.addElement(wR.getHeatIndexStr());
				} else if (tableHeader[j].indexOf(TEMP_OUT) >= 0) {
					columnData.addElement(WeatherRecord.getTempStr(wR.outsideTemp));
				} else if (tableHeader[j].indexOf(WIND_CHILL) >= 0) {
					columnData.addElement(WeatherRecord.getTempStr(wR.windChill));
				} else if (tableHeader[j].indexOf(HIGH_TEMP) >= 0) {
					columnData.addElement(WeatherRecord.getTempStr(wR.hiOutsideTemp));
				} else if (tableHeader[j].indexOf(LOW_TEMP) >= 0) {
					columnData.addElement(WeatherRecord.getTempStr(wR.lowOutsideTemp));
				} else if (tableHeader[j].indexOf(HUM_OUT) >= 0) {
					columnData.addElement(wR.getOutsideHumStr());
				} else if (tableHeader[j].indexOf(DEW_PT) >= 0) {
					columnData.addElement(WeatherRecord.getTempStr(wR.dewPoint));
				} else if (tableHeader[j].indexOf(WIND_SPEED) >= 0) {
					columnData.addElement(wR.getWindSpeedStr());
				} else if (tableHeader[j].indexOf(HIGH_WIND) >= 0) {
					columnData.addElement(wR.getHiWindSpeedStr());
				} else if (tableHeader[j].indexOf(DIR) >= 0) {
					columnData.addElement(wR.getWindDirStr());
				} else if (tableHeader[j].indexOf(RAIN) >= 0) {
					columnData.addElement(wR.getRainStr());
				} else if (tableHeader[j].indexOf(BAR) >= 0) {
					columnData.addElement(wR.getBarometerStr());
				} else if (tableHeader[j].indexOf(TEMP_IN) >= 0) {
					columnData.addElement(WeatherRecord.getTempStr(wR.insideTemp));
				} else if (tableHeader[j].indexOf(HUM_IN) >= 0) {
					columnData.addElement(wR.getInsideHumStr());

				} else if (tableHeader[j].indexOf(EMC) >= 0) {				// EMC
					columnData.addElement(String.valueOf(wR.getEMC()));
				} else if (tableHeader[j].indexOf(AIR_DENSITY) >= 0) {		// Air density
					columnData.addElement(wR.getInsideAirDensityStr());

				} else {
					Func.show("Internal Error", "hdr[j]: "+tableHeader[j]);
				}
			}

			tableModel.addRow(columnData);
			// A new vector is started for the next row instead of clearing and reusing the one
			// just handed to addRow.
			columnData = new Vector();
		}

		// -- Configure date slider --
		getDateSlider().setMaximum((int)(wdb.numberOfRecords-1));
		getDateSlider().setValue(currentRecord);
		// dT still holds the last record drawn, so the label shows the date at the bottom of the
		// view. If no rows were drawn, it shows the date of a fresh DateTime.
		getDateLabel().setText(dT.getLongDateStr());

		getBrowseTable().repaint();
	}


	/** 
	 * Gets current date and time for slider.
	 * @return current DateTime
	 */
	private DateTime getCurrentDate()
	{
		WeatherRecord wR = new WeatherRecord();
		DateTime dT = new DateTime();

		wdb.getRecord(wR, getDateSlider().getValue());
		dT.setDate(wR.month, wR.day, wR.year);
		dT.packedTime = wR.packedTime;

		return dT;
	}


	/** 
	 * Launches a ChooseDate dialog
	 * @return nothing
	 */
	public void chooseDate()
	{
		ChooseDate chooseDate = new ChooseDate(this);
		chooseDate.setVisible(true);

		// A selected index of -1 means the dialog closed without a date being chosen, and the view
		// is left unchanged.
		if (chooseDate.getDateList().getSelectedIndex() != -1)
		{
			DateTime date = new DateTime();
			date.setDate((String)chooseDate.getDateList().getSelectedValue());
			getDateLabel().setText(date.getLongDateStr());

			// The table is rebuilt from the record closest to the chosen date.
			int currentRecord = (int)wdb.getClosestRecord(date);
			updateTable(currentRecord);
		}
	}

	/** 
	 * Launches the export records dialog
	 * @return nothing
	 */
	public void exportRecords()
	{
		BrowseOptions browseOptions = new ExportDialog(this);
		browseOptions.setVisible(true);
	}


	/** 
	 * Deletes records from weather database
	 * @return nothing
	 */
	public void deleteRecords()
	{
		// The record count is saved before the dialog opens. A change in the count is the only
		// sign here that records were deleted.
		long recs = wdb.numberOfRecords;						// Save record count

		BrowseOptions browseOptions = new DeleteDialog();
		browseOptions.setVisible(true);

		// When no records are left, the window closes instead of showing an empty table.
		if (wdb.numberOfRecords == 0) {				// Empty file - close window
			close();
		}
		else if (recs != wdb.numberOfRecords) {				// Records deleted

			int currentRecord = getDateSlider().getValue();
			// If the top record now lies past the end of the file, the view is rebuilt at the
			// newest records instead.
			if (currentRecord >= wdb.numberOfRecords) {
				updateTable();
			}
			else {
				updateTable(currentRecord);
			}
		}
	}


	/** 
	 * Edit selected row in table
	 * @return true if successful
	 */
	private boolean editRow(int row)
	{
		DateTime dt = new DateTime();
		WeatherRecord wR = new WeatherRecord();
		int errorCode = 0;
		String rowData = new String();

		int numColumns = getBrowseTable().getColumnCount();
		int dateColumn = 0;
		int timeColumn = 0;

		// These loops find the Date and Time columns by their displayed name. They work in any
		// column order, and an index equal to numColumns means the column was not found.
		for (dateColumn = 0; dateColumn<numColumns && !"Date".equals(getBrowseTable().getColumnName(dateColumn)); dateColumn++);
		for (timeColumn = 0; timeColumn<numColumns && !"Time".equals(getBrowseTable().getColumnName(timeColumn)); timeColumn++);

		if (dateColumn == numColumns || timeColumn == numColumns) {
			System.out.println("cannot save");
			return false;
		}

		String date = (String)getBrowseTable().getValueAt(row,dateColumn);
		String time = (String)getBrowseTable().getValueAt(row,timeColumn);

		if (dt.setDate(date) == false) return false;
		if (dt.setTime(time) == false) return false;

		// The time is packed before the search, since getClosestTimeRec matches on the packed
		// form.
		dt.packTime();

		int recNo = (int)wdb.getClosestTimeRec(dt);
		if (wdb.getRecord(wR, recNo) < 0)
			return false;

		// The old rain value is kept so that a change made in the dialog can be detected and
		// passed to the rain database.
		double rain = wR.getRain();

		EditBrowse editDialog = new EditBrowse("Edit   "+date+"  "+time, wR);
		editDialog.setVisible(true);

		BrowseTableModel tableModel = (BrowseTableModel)getBrowseTable().getModel();

		if (editDialog.getOK()) {

			wdb.editRecord(wR, recNo);			// write data to database

			// -- This code is run if the user has decided to update the rain database --
			// -- with the value of the new record edited from the browse dialog.		      --

			if (rain != wR.getRain()) {

				int answer = JOptionPane.showConfirmDialog(this, "Would you like to update your rain database?", "Note", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				if (answer == JOptionPane.YES_OPTION) {

					//do changes to rain database

					if (rainDB.change(wR, -rain) == false) {
						rainDB.put(wR);
						rainDB.calcStats();
						rainDB.save();
					}
					else {
						rainDB.updateDB(wR);
					}
				}
			}
		}

		// The view is redrawn from the same top record so that the edited values appear.
		updateTable(getDateSlider().getValue());

		return true;
	}

	/** 
	 * This method is called when user presses the delete button.
	 * Deletes the highlighted record.
	 * @return nothing
	 */
	public void deleteRecord()
	{
		DateTime searchDate = new DateTime();
		BrowseTableModel tableModel = (BrowseTableModel)getBrowseTable().getModel();
		int selectedRow = getBrowseTable().getSelectedRow();

		if (selectedRow < 0) {
			JOptionPane.showMessageDialog(this, "You have not selected a record.", "Information", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// Date and Time are located with findColumn in the model, which is independent of how the
		// columns are displayed.
		String dateStr = (String)tableModel.getValueAt(selectedRow, tableModel.findColumn("Date"));
		String timeStr = (String)tableModel.getValueAt(selectedRow, tableModel.findColumn("Time"));
		String tmpStr = dateStr+"  "+timeStr;

		int answer = JOptionPane.showConfirmDialog(this, "Delete Record: "+tmpStr+" ?", "Note", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (answer == JOptionPane.YES_OPTION) {

			searchDate.setDate(dateStr);
			searchDate.setTime(timeStr);

			// -- Delete from table --
			tableModel.removeRow(selectedRow);

			// -- Delete from database --
			WeatherRecord wR = new WeatherRecord();
			// The record is read before it is deleted so that its rain amount is still available
			// for the rain database step below.
			long recNo = wdb.getClosestTimeRec(searchDate);
			wdb.getRecord(wR, recNo);
			wdb.deleteRecord(recNo);

			// -- This code is run if the user has decided to update the rain database --
			// -- with the value of the deleted record.                                 --

			if (wR.getRain() != 0.0) {

				int rainAnswer = JOptionPane.showConfirmDialog(this, "Would you like to update your rain database?", "Note", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				if (rainAnswer == JOptionPane.YES_OPTION) {
					// The rain total is reduced by this record's rain, then the statistics are
					// recalculated and saved.
					rainDB.change(wR, -wR.getRain());		// do changes to rain database
					rainDB.calcStats();
					rainDB.save();
				}
			}

			// The window closes once the last record is gone, which also saves the column order.
			if (wdb.numberOfRecords == 0) {		// If all records have been deleted
				close();
				return;
			}

			updateTable(getDateSlider().getValue());
		}
	}


	/**
	 * Method for creating the main JPanel
	 * @return JPanel instance
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jContentPane = new JPanel();

			GridBagConstraints bottomConstraints = new GridBagConstraints();
			GridBagConstraints topConstraints = new GridBagConstraints();

			bottomConstraints.fill = GridBagConstraints.BOTH;
			bottomConstraints.weighty = 0.0;
			bottomConstraints.weightx = 0.0;
			topConstraints.fill = GridBagConstraints.BOTH;
			topConstraints.weighty = 1.0;
			topConstraints.weightx = 1.0;
			topConstraints.gridy = 0;
			topConstraints.gridx = 0;
			topConstraints.gridheight = 1;
			topConstraints.gridwidth = 1;
			// The extra internal height gives the table area most of the frame. The slider panel
			// below keeps its natural height because its weights are 0.
			topConstraints.ipady = 300;
			bottomConstraints.gridheight = 1;
			bottomConstraints.gridx = 0;
			bottomConstraints.gridy = 1;
			bottomConstraints.ipady = 10;
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJPanel(), topConstraints);
			jContentPane.add(getJPanel1(), bottomConstraints);
		}
		return jContentPane;
	}


	/** 
	 * Creates menu bar for this frame
	 * @return JMenuBar instance
	 */
	private JMenuBar getJJMenuBar()
	{
		if (jJMenuBar == null)
		{
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getFileMenu());
			jJMenuBar.add(getBrowseOptionsMenu());
		}
		return jJMenuBar;
	}


	/**
	 * Creates "File" menu for the menu bar
	 * @return javax.swing.JMenu
	 */
	private JMenu getFileMenu()
	{
		if (fileMenu == null)
		{
			fileMenu = new JMenu();
			fileMenu.add(getPrintMI());
			fileMenu.add(getJSeparator());
			fileMenu.add(getCloseMI());
			fileMenu.setText("File");
		}
		return fileMenu;
	}


	/** 
	 * Returns browse options menu
	 * @return JMenu instance
	 */
	private JMenu getBrowseOptionsMenu()
	{
		if (browseOptionsMenu == null)
		{
			browseOptionsMenu = new JMenu();
			browseOptionsMenu.add(getChooseDateMI());
			browseOptionsMenu.add(getJSeparator1());
			browseOptionsMenu.add(getExportRecordsMI());
			browseOptionsMenu.add(getDeleteRecordsMI());
			browseOptionsMenu.add(getJSeparator2());
			browseOptionsMenu.add(getEditMI());
			browseOptionsMenu.add(getDeleteMI());
			browseOptionsMenu.setText("Browse Options");
		}
		return browseOptionsMenu;
	}


	/**
	 * Creates "Close" menu item for File menu
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getCloseMI()
	{
		if (closeMI == null)
		{
			closeMI = new JMenuItem();
			closeMI.setText("Close");
			closeMI.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					close();
				}
			});
		}
		return closeMI;
	}


	/**
	 * Creates the table's JPanel 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel()
	{
		if (jPanel == null)
		{
			jPanel = new JPanel();

			GridBagConstraints scrollConstraints = new GridBagConstraints();
			scrollConstraints.fill = GridBagConstraints.BOTH;
			scrollConstraints.weighty = 1.0;
			scrollConstraints.weightx = 1.0;
			scrollConstraints.gridy = 0;
			scrollConstraints.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJScrollPane(), scrollConstraints);
		}
		
		return jPanel;
	}


	/**
	 * Creates a JPanel for the date slider area
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1()
	{
		if (jPanel1 == null)
		{
			jPanel1 = new JPanel();

			GridBagConstraints sliderConstraints = new GridBagConstraints();
			GridBagConstraints labelConstraints = new GridBagConstraints();
			sliderConstraints.fill = GridBagConstraints.HORIZONTAL;
			sliderConstraints.weightx = 1.0;
			sliderConstraints.gridy = 0;
			sliderConstraints.gridx = 1;
			sliderConstraints.insets = new Insets(4, 4, 4, 4);
			labelConstraints.insets = new Insets(4, 4, 4, 4);
			labelConstraints.gridy = 1;
			labelConstraints.gridx = 1;
			labelConstraints.fill = GridBagConstraints.HORIZONTAL;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getDateLabel(), labelConstraints);
			jPanel1.add(getDateSlider(), sliderConstraints);
		}
		return jPanel1;
	}


	/**
	 * Creates a table
	 * @return javax.swing.JTable
	 */
	private JTable getBrowseTable()
	{
		if (browseTable == null)
		{
			browseTable = new JTable();
			browseTable.setAutoCreateColumnsFromModel(true);
			// Column auto-resize is off so that every column keeps its width and a horizontal
			// scroll bar appears instead of squeezing columns.
			browseTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			browseTable.setShowGrid(true);
			// Single selection keeps getSelectedRow and getMinSelectionIndex pointing to the same
			// row for edit, delete and the arrow keys.
			browseTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			browseTable.setMaximumSize(new Dimension(0, 0));
			browseTable.setMinimumSize(new Dimension(0, 0));
			browseTable.setRowHeight(16);
			browseTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			browseTable.setGridColor(Color.black);
		}
		return browseTable;
	}


	/**
	 * Creates a scroll pane for the table
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getBrowseTable());
			jScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
			jScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		}
		return jScrollPane;
	}


	/**
	 * Creates date label for the slider
	 * @return javax.swing.JLabel
	 */
	private JLabel getDateLabel()
	{
		if (dateLabel == null)
		{
			dateLabel = new JLabel();
			dateLabel.setText("JLabel");
			dateLabel.setHorizontalTextPosition(JLabel.CENTER);
			dateLabel.setHorizontalAlignment(JLabel.CENTER);
			dateLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return dateLabel;
	}


	/**
	 * Creates a slider for moving between weather records
	 * @return javax.swing.JSlider
	 */
	private JSlider getDateSlider()
	{
		if (dateSlider == null)
		{
			dateSlider = new JSlider();
			dateSlider.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
			dateSlider.addChangeListener(new javax.swing.event.ChangeListener()
			{
				public void stateChanged(javax.swing.event.ChangeEvent e)
				{
					JSlider slider = (JSlider)e.getSource();
					WeatherRecord wR = new WeatherRecord();

					// getRecord returning -1 means the slider position has no readable record. In
					// that case the tooltip and label keep their old text, and wR stays empty for
					// the block below.
					if (wdb.getRecord(wR, getDateSlider().getValue()) != -1)
					{
						DateTime dT = new DateTime();
						dT.month = wR.month;
						dT.day = wR.day;
						dT.year = wR.year;
						dT.setTime(wR.packedTime);
						getDateSlider().setToolTipText(dT.getDateStr());
						getDateLabel().setText(dT.getLongDateStr());
					}

					// Only a drag by the user, while the window is open, reloads the table.
					// updateTable sets the slider value itself, and that change arrives here with
					// getValueIsAdjusting false, so it does not reload again.
					if (slider.getValueIsAdjusting() && isOpen)
					{
						DateTime dT = new DateTime();
						dT.month = wR.month;
						dT.day = wR.day;
						dT.year = wR.year;
						dT.packedTime = wR.packedTime;
						dT.unpackTime();
						// The table is rebuilt from the record closest to the slider date and
						// time, found again in the database rather than taken directly from the
						// slider value.
						updateTable((int)wdb.getClosestTimeRec(dT));
					}
				} 
			});
		}
		return dateSlider;
	}


	/**
	 * Creates a "Choose Date" menu item
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getChooseDateMI()
	{
		if (chooseDateMI == null)
		{
			chooseDateMI = new JMenuItem();
			chooseDateMI.setText("Choose Date");
			chooseDateMI.setMnemonic(KeyEvent.VK_UNDEFINED);
			// F1 opens Choose Date without any modifier key.
			chooseDateMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, false));
			chooseDateMI.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					chooseDate();
				}
			});
		}
		return chooseDateMI;
	}


	/**
	 * Creates an "Export Records" menu item
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getExportRecordsMI()
	{
		if (exportRecordsMI == null)
		{
			exportRecordsMI = new JMenuItem();
			exportRecordsMI.setText("Export Records");
			exportRecordsMI.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					exportRecords();
				}
			});
		}
		return exportRecordsMI;
	}


	/**
	 * Creates a "Delete Records" menu item
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getDeleteRecordsMI()
	{
		if (deleteRecordsMI == null)
		{
			deleteRecordsMI = new JMenuItem();
			deleteRecordsMI.setText("Delete Records");
			deleteRecordsMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, ActionEvent.CTRL_MASK, false));
			deleteRecordsMI.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					deleteRecords();
				}
			});
		}
		return deleteRecordsMI;
	}


	/**
	 * Creates an "Edit" menu item
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getEditMI()
	{
		if (editMI == null)
		{
			editMI = new JMenuItem();
			editMI.setText("Edit");
			editMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, ActionEvent.CTRL_MASK, false));
			editMI.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					int row = getBrowseTable().getSelectedRow();
					if (row < 0) {
						JOptionPane.showMessageDialog(null, "You have not selected a row", "Please Note", JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					editRow(row);
				}
			});
		}
		return editMI;
	}


	/**
	 * Creates a "Delete" menu item
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getDeleteMI()
	{
		if (deleteMI == null)
		{
			deleteMI = new JMenuItem();
			deleteMI.setText("Delete");
			deleteMI.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					deleteRecord();
				}
			});
		}
		return deleteMI;
	}

	/** 
	 * Updates date string on label
	 * @return nothing
	 */
	public void updateDateLabel()
	{
		DateTime dT = new DateTime();
		ListSelectionModel lsm = getBrowseTable().getSelectionModel();
		// The row comes from the lowest selected index. The table uses single selection, so this
		// is the selected row.
		int selectedRow = lsm.getMinSelectionIndex();
		String dateStr = new String();
		String timeStr = new String();
		BrowseTableModel tableModel = (BrowseTableModel)getBrowseTable().getModel();
		int columnIndex = tableModel.findColumn(DATE);
		// Without a Date or Time column the label is left unchanged.
		if (columnIndex == -1) return;
		dateStr = (String)tableModel.getValueAt(selectedRow, columnIndex);

		columnIndex = tableModel.findColumn(TIME);
		if (columnIndex == -1) return;
		timeStr = (String)tableModel.getValueAt(selectedRow, columnIndex);

		dT.setDate(dateStr);
		dT.setTime(timeStr);
		getDateLabel().setText(dT.getLongDateStr());
	}


	/** 
	 * Creates select fields dialog for printing
	 * @return nothing
	 */
	private void onPrint()
	{
		// The print dialog receives the default or saved header list, not the current on-screen
		// column order.
		BrowseOptions dialog = new PrintRecsDialog(tableHeader);
		dialog.setVisible(true);
	}


	/**
	 * Creates a "Print" menu item
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getPrintMI()
	{
		if (printMI == null)
		{
			printMI = new JMenuItem();
			printMI.setText("Print ...");
			printMI.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					onPrint();
				}
			});
		}
		return printMI;
	}

	/**
	 * Not used
	 * @param e Key event that just occurred
	 * @return nothing
	 */
	public void keyTyped(KeyEvent e) {}

	/**
	 * Called when user presses a key.
	 * Supports 'page up', 'page down', 'delete' and cursor up/down to move record highlight.
	 * @param e Key event that occurred
	 * @return nothing
	 */
	public void keyPressed(KeyEvent e)
	{
		int keyCode = e.getKeyCode();
		// The slider value is the record number of the top row of the view, set by
		// updateTable(int).
		int recNo = getDateSlider().getValue();

		ListSelectionModel lsm = getBrowseTable().getSelectionModel();
		int selectedRow=0;

		switch (keyCode)
		{
			case KeyEvent.VK_PAGE_UP:
			case KeyEvent.VK_UP:
				selectedRow = lsm.getMinSelectionIndex();
				// When the selection is already on the top row, the view itself is moved back: by
				// 1 record for the up arrow or by RECORDS_PER_PAGE_SCROLL (10) for page up.
				// Otherwise only the slider and label are refreshed.
				if (selectedRow == 0) {	// top of page and need to move up?
					if (keyCode == KeyEvent.VK_UP) {	// 'up' key
						recNo--;						// move to just previous record
					}
					else recNo -= RECORDS_PER_PAGE_SCROLL;
					updateTable(recNo);
					break;
				}
				getDateSlider().setValue(recNo);
				updateDateLabel();
				break;

			case KeyEvent.VK_PAGE_DOWN:
			case KeyEvent.VK_DOWN:
				selectedRow = lsm.getMinSelectionIndex();
				// The bottom row of a full view is index RECORDS_PER_VIEW - 1 (79). Moving past it
				// shifts the view forward by 1 or 10 records. updateTable(int) caps the end at the
				// last record.
				if (selectedRow >= RECORDS_PER_VIEW-1) {	// bottom of page and need to move down?
					if (keyCode == KeyEvent.VK_DOWN) {	// 'down' key
						recNo++;						// move to just next record
					}
					else recNo += RECORDS_PER_PAGE_SCROLL;	// 'page down' key
					updateTable(recNo);
					break;
				}
				getDateSlider().setValue(recNo);
				updateDateLabel();
				break;

			case KeyEvent.VK_DELETE:
				deleteRecord();
				break;
		}
	}

	/**
	 * Not used
	 * @param e Key event that just occurred
	 * @return nothing
	 */
	public void keyReleased(KeyEvent e) {}


	/**
	 * Creates a gray separator for menu
	 */
	private JSeparator getJSeparator()
	{
		if (jSeparator == null) {
			jSeparator = new JSeparator();
		}
		return jSeparator;
	}


	/**
	 * Creates a gray separator for menu
	 */
	private JSeparator getJSeparator1()
	{
		if (jSeparator1 == null) {
			jSeparator1 = new JSeparator();
		}
		return jSeparator1;
	}


	/**
	 * Creates a gray separator for menu
	 */
	private JSeparator getJSeparator2()
	{
		if (jSeparator2 == null) {
			jSeparator2 = new JSeparator();
		}
		return jSeparator2;
	}
}
