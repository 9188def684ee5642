package plot.win.stripchart;
import axis.PlotSpan;

import bulletin.data.BulletinData;
import bulletin.data.RealtimeMonitorCharts;

import datetime.DateTime;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;
import globals.WStation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Printable;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingConstants;
import plot.variables.PlotVariable;
import plot.variables.PlotVariableConstants;

	public class StripWin extends JFrame 
		implements PlotSpan, PlotVariableConstants, RealtimeMonitorCharts, Constants, Globals,
		           PlotColors, ActionListener, Printable, Runnable
	{
		private JCheckBoxMenuItem ivjAutoUpdateCB = null;
		private JLabel ivjBottomLabel = null;
		private JButton ivjBottomLArrowBTN = null;
		private JList ivjBottomList = null;
		private JButton ivjBottomRArrowBTN = null;
		private JLabel ivjBottomSpanLabel = null;
		private JLabel ivjBottomVarLabel = null;
		private JMenu ivjBottomVarMenu = null;
		private JButton ivjBottomZoomInBTN = null;
		private JButton ivjBottomZoomOutBTN = null;
		private JMenuItem ivjChooseBottomDateMI = null;
		private JMenuItem ivjChooseMiddleDateMI = null;
		private JMenuItem ivjChooseTopDateMI = null;
		private JMenuItem ivjClearBottomMI = null;
		private JMenuItem ivjClearMiddleMI = null;
		private JMenuItem ivjClearPlotsMI = null;
		private JMenuItem ivjClearTopMI = null;
		private JMenuItem ivjCloseMI = null;
		private JMenu ivjFileMenu = null;
	
/**
 * Each connEto handler forwards its event to the matching action method and passes any Throwable
 * to handleException, so a failing handler does not propagate out of the event dispatch.
 */
private void connEtoC62(ActionEvent actionEvent) {
	try {
		middleLArrowBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC63(ActionEvent actionEvent) {
	try {
		middleRArrowBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC64(ActionEvent actionEvent) {
	try {
		middleZoomInBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC65(ActionEvent actionEvent) {
	try {
		middleZoomOutBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC66(ActionEvent actionEvent) {
	try {
		bottomLArrowBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC67(ActionEvent actionEvent) {
	try {
		bottomRArrowBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC68(ActionEvent actionEvent) {
	try {
		bottomZoomInBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC69(ActionEvent actionEvent) {
	try {
		bottomZoomOutBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC7(ActionEvent actionEvent) {
	try {
		lockMiddleCB_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC70(ActionEvent actionEvent) {
	try {
		setWindowColorMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC71(ActionEvent actionEvent) {
	try {
		setTextColorMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC72(ActionEvent actionEvent) {
	try {
		useDefaultColorsMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC73(ActionEvent actionEvent) {
	try {
		scrollLeftMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC74(ActionEvent actionEvent) {
	try {
		scrollRightMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Mouse clicks on the first strip plot are routed the same way as the button actions.
 */
private void connEtoC75(java.awt.event.MouseEvent mouseEvent) {
	try {
		stripPlot1_MouseClicked(mouseEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC76(java.awt.event.MouseEvent mouseEvent) {
	try {
		stripPlot2_MouseClicked(mouseEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC77(java.awt.event.MouseEvent mouseEvent) {
	try {
		stripPlot3_MouseClicked(mouseEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC8(ActionEvent actionEvent) {
	try {
		lockBottomCB_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC9(ActionEvent actionEvent) {
	try {
		zoomInAllMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
	/**
	 * Adds one item per available plot variable to the given menu, in index order.
	 */
	public void createAddRemoveMenu(JMenu whichMenu)
	{
		// Only variable indices 0 through 15 are offered, and only those the station reports
		// having, so the menus differ from station to station.
		for (int i = 0; i < 16; i++)
		{
			if (WStation.havePlotVar(i))
			{
				addMenuItem(whichMenu, PlotVariable.getName(i));
			}
		}
	}
	/**
	 * Builds the Add / Remove menus for all three charts, and clears the bulletin data unless it
	 * is looping. It always returns true.
	 */
	public boolean createStripCharts( )
	{
	    new DateTime();
	    new DateTime();
	    new PlotVariable();
	
	/*
	 * Fill in the Add / Remove menus for each chart.
	 */
	
	    createAddRemoveMenu(getTopVarMenu());
	    createAddRemoveMenu(getMiddleVarMenu());
	    createAddRemoveMenu(getBottomVarMenu());
	
	    // While looping, the bulletin data is kept rather than cleared.
	    if (!BulletinData.isLooping())
		{
			bD.clearBulletinData();
		}
	
	    if (wdb.dateList.size() == 1)
		{
		}
	
	    return true;
	
	}
	/**
	 * Fills thisDate from one buffer entry, using todaysDate only to pick the year, since the
	 * entry holds no year of its own.
	 */
	public static void dateInBuffer(int whichEntry, DateTime todaysDate, DateTime thisDate)
	{
	    int hour, min, day, month, entryYear;
	    String tmpStr;
	
	    // Each entry in the receive buffer spans 21 bytes, and its time and date sit at offsets 15
	    // to 18, so entry 2 reads hour, minute and day from bytes 57, 58 and 59, and month from
	    // byte 60.
	    tmpStr = String.valueOf(serial.receiveBuffer[(whichEntry * 21) + 15]);
	    // The hour, minute and day bytes are decoded by getBCD, while the month is taken as the
	    // plain low four bits of its byte.
	    hour = serial.getBCD(Integer.parseInt(tmpStr));
	    tmpStr = String.valueOf(serial.receiveBuffer[(whichEntry * 21) + 16]);
	    min = serial.getBCD(Integer.parseInt(tmpStr));
	
	    tmpStr = String.valueOf(serial.receiveBuffer[(whichEntry * 21) + 17]);
	    day = serial.getBCD(Integer.parseInt(tmpStr));
	    // Masking with 0x0f keeps only the low nibble, which leaves a month value from 0 to 15
	    // whatever the upper bits hold.
	    month = Integer.parseInt(String.valueOf(serial.receiveBuffer[(whichEntry * 21) + 18] & 0x0f));
	
	    // An entry month later than today's month can only be from the previous year, so a
	    // December entry read in January gets last year.
	    if (month > todaysDate.month)  /* we are looking at Dec, and it's Jan */
		{
			entryYear = todaysDate.year - 1;
		}
	    else
		{
			entryYear = todaysDate.year;
		}
		thisDate.setDate(month, day, entryYear);
		// packedTime counts minutes since midnight, so 13:45 packs to 13 * 60 + 45 = 825.
		thisDate.packedTime = hour * 60 + min;
		thisDate.hour = hour;
		thisDate.min = min;
	
	}

/**
 * debugDate( StripPlot sPlot )
 * Prints date info for a strip chart.
 */

 private void debugDate(StripPlot sPlot)
 {
 	System.out.println("----------");
	System.out.println(sPlot.getName() + "  chart date:  " 
					  + sPlot.getStartDate().getDateStr() + " " + sPlot.getStartDate().getTimeStr());
 	// Variable slots are filled from index 0 with no gaps, so the first null marks the end of the
 	// list.
 	for (int i = 0; (i < sPlot.plotVariable.length) && (sPlot.plotVariable[i] != null); i++)
	{
		System.out.println("spanStr: " + spanStr[sPlot.plotVariable[i].plotSpan]);
		System.out.println(sPlot.plotVariable[i].getName() + "   startDate: " 
						   + sPlot.plotVariable[i].startDate.getDateStr() + " " 
						   + sPlot.plotVariable[i].startDate.getTimeStr());
		System.out.println(sPlot.plotVariable[i].getName() + "   endDate: "   
						  + sPlot.plotVariable[i].getEndDate().getDateStr() + " " 
						  + sPlot.plotVariable[i].getEndDate().getTimeStr());
	}
	System.out.println("----------");
 
}
/**
 * Return the AutoUpdateCB property value.
 * 
 * @return JCheckBoxMenuItem
 */

private JCheckBoxMenuItem getAutoUpdateCB() {
	// Each component is created on first request and reused afterwards. If setup throws after the
	// constructor has run, the field keeps the partly set up component, and it is not rebuilt
	// later.
	if (ivjAutoUpdateCB == null) {
		try {
			ivjAutoUpdateCB = new JCheckBoxMenuItem();
			ivjAutoUpdateCB.setName("AutoUpdateCB");
			// Auto update starts off.
			ivjAutoUpdateCB.setSelected(false);
			ivjAutoUpdateCB.setText("Auto Update");
			ivjAutoUpdateCB.setBackground(java.awt.Color.lightGray);
			ivjAutoUpdateCB.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAutoUpdateCB;
}
/**
 * Return the BottomLabel property value.
 * 
 * @return JLabel
 */

private JLabel getBottomLabel() {
	if (ivjBottomLabel == null) {
		try {
			ivjBottomLabel = new JLabel();
			ivjBottomLabel.setName("BottomLabel");
			ivjBottomLabel.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBottomLabel.setText("STRIP CHARTS");
			ivjBottomLabel.setForeground(java.awt.Color.green);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomLabel;
}
/**
 * Return the BottomLArrowBTN property value.
 * 
 * @return JButton
 */

private JButton getBottomLArrowBTN() {
	if (ivjBottomLArrowBTN == null) {
		try {
			ivjBottomLArrowBTN = new JButton();
			ivjBottomLArrowBTN.setName("BottomLArrowBTN");
			ivjBottomLArrowBTN.setText("");
			// getResource returns null when the image is missing. The exception that follows is
			// caught below, which leaves the button without its icon.
			ivjBottomLArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmall.gif")));
			ivjBottomLArrowBTN.setBorderPainted(false);
			ivjBottomLArrowBTN.setContentAreaFilled(false);
			ivjBottomLArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmallP.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomLArrowBTN;
}
/**
 * Return the BottomList property value.
 * 
 * @return JList
 */

private JList getBottomList() {
	if (ivjBottomList == null) {
		try {
			ivjBottomList = new JList<Object>();
			ivjBottomList.setName("BottomList");
			ivjBottomList.setBackground(new java.awt.Color(0, 0, 142));
			// These fixed bounds only take effect if the list is placed without a layout manager.
			ivjBottomList.setBounds(0, 0, 426, 37);
			ivjBottomList.setForeground(java.awt.Color.cyan);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomList;
}
/**
 * Return the BottomRArrowBTN property value.
 * 
 * @return JButton
 */

private JButton getBottomRArrowBTN() {
	if (ivjBottomRArrowBTN == null) {
		try {
			ivjBottomRArrowBTN = new JButton();
			ivjBottomRArrowBTN.setName("BottomRArrowBTN");
			ivjBottomRArrowBTN.setText("");
			ivjBottomRArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmall.gif")));
			ivjBottomRArrowBTN.setBorderPainted(false);
			ivjBottomRArrowBTN.setContentAreaFilled(false);
			ivjBottomRArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmallP.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomRArrowBTN;
}
/**
 * Return the BottomSpanLabel property value.
 * 
 * @return JLabel
 */

private JLabel getBottomSpanLabel() {
	if (ivjBottomSpanLabel == null) {
		try {
			ivjBottomSpanLabel = new JLabel();
			ivjBottomSpanLabel.setName("BottomSpanLabel");
			ivjBottomSpanLabel.setText("Time Span: ");
			ivjBottomSpanLabel.setBackground(java.awt.Color.black);
			ivjBottomSpanLabel.setForeground(java.awt.Color.green);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomSpanLabel;
}
/**
 * Return the BottomVarLabel property value.
 * 
 * @return JLabel
 */

private JLabel getBottomVarLabel() {
	if (ivjBottomVarLabel == null) {
		try {
			ivjBottomVarLabel = new JLabel();
			ivjBottomVarLabel.setName("BottomVarLabel");
			ivjBottomVarLabel.setText("none");
			ivjBottomVarLabel.setBackground(java.awt.Color.black);
			ivjBottomVarLabel.setForeground(java.awt.Color.green);
			ivjBottomVarLabel.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBottomVarLabel.setVerticalAlignment(SwingConstants.TOP);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomVarLabel;
}
/**
 * Return the BottomVarMenu property value.
 * 
 * @return JMenu
 */

private JMenu getBottomVarMenu() {
	if (ivjBottomVarMenu == null) {
		try {
			ivjBottomVarMenu = new JMenu();
			ivjBottomVarMenu.setName("BottomVarMenu");
			ivjBottomVarMenu.setText("Add / Remove");
			ivjBottomVarMenu.setBackground(java.awt.Color.lightGray);
			ivjBottomVarMenu.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomVarMenu;
}
/**
 * Return the BottomZoomInBTN property value.
 * 
 * @return JButton
 */

private JButton getBottomZoomInBTN() {
	if (ivjBottomZoomInBTN == null) {
		try {
			ivjBottomZoomInBTN = new JButton();
			ivjBottomZoomInBTN.setName("BottomZoomInBTN");
			ivjBottomZoomInBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZinSmall.gif")));
			ivjBottomZoomInBTN.setBorderPainted(false);
			ivjBottomZoomInBTN.setText("");
			ivjBottomZoomInBTN.setContentAreaFilled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomZoomInBTN;
}
/**
 * Return the BottomZoomOutBTN property value.
 * 
 * @return JButton
 */

private JButton getBottomZoomOutBTN() {
	if (ivjBottomZoomOutBTN == null) {
		try {
			ivjBottomZoomOutBTN = new JButton();
			ivjBottomZoomOutBTN.setName("BottomZoomOutBTN");
			ivjBottomZoomOutBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZoutSmall.gif")));
			ivjBottomZoomOutBTN.setBorderPainted(false);
			ivjBottomZoomOutBTN.setText("");
			ivjBottomZoomOutBTN.setContentAreaFilled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomZoomOutBTN;
}
	/**
	 * Builds the date caption from the first plotted variable only, so the other variables on the
	 * chart do not affect it. Returns an empty string if no variables are plotted or either date
	 * is missing.
	 */
	public String getChartDate(StripPlot sPlot)
	{
	/*
	 * Given a strip plot return a string that displays the chart date.
	 * This is taken directly from the first variable plotted (index of zero).
	 */
	    String tmpStr = new String();
	    if (sPlot.getNumberOfVars() == 0)
		{
			return tmpStr;
		}
	
	    DateTime startDate = null;
	    DateTime endDate = null;
	    DateTime checkDate = null;
	
		startDate = (DateTime)sPlot.plotVariable[0].startDate.copy();
		endDate = (DateTime)sPlot.plotVariable[0].getEndDate().copy();
	
		if ((startDate == null) || (endDate == null))
		{
			return tmpStr;
		}
	/*
	 * Setup date strings according to the plot span.
	 */
	    switch(sPlot.getPlotSpan())
		{
	    // Spans 0 through 4 show times as well as dates.
	    case 0:
		case 1:
		case 2:
		case 3:
		case 4:
	/*
	 * If both dates are equal, then we only show the date once,
	 * followed by the start and end times.
	 */
		    if (startDate.equals(endDate))
			{
				tmpStr = startDate.getDateString() + " - " + startDate.getTimeStr() + "  to  " 
							   + endDate.getTimeStr();
			}
		    else
			{
				tmpStr = startDate.getDateString() + " - " + startDate.getTimeStr() + "  to  " 
							   + endDate.getDateString() + " - " + endDate.getTimeStr();
			}
	        break;
	    // Spans 5 through 7 show dates only.
	    case 5:
		case 6:
		case 7:
	        tmpStr = startDate.getDateString() + "  to  " + endDate.getDateString();
	        break;
		// Span 8 shows only the start year.
		case 8:
			tmpStr = "Year: " + startDate.year;
			break;
		}
	    return tmpStr;
	}
	private JMenuItem getChooseBottomDateMI() {
		if (ivjChooseBottomDateMI == null) {
			try {
				ivjChooseBottomDateMI = new JMenuItem();
				ivjChooseBottomDateMI.setName("ChooseBottomDateMI");
				// The menu text shows the key for each chart: F1 for top, F2 for middle and F3 for
				// bottom. Only the text is set here, so the keys themselves must be bound
				// elsewhere.
				ivjChooseBottomDateMI.setText("Choose Date      F3");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChooseBottomDateMI;
	}
	
	private JMenuItem getChooseMiddleDateMI() {
		if (ivjChooseMiddleDateMI == null) {
			try {
				ivjChooseMiddleDateMI = new JMenuItem();
				ivjChooseMiddleDateMI.setName("ChooseMiddleDateMI");
				ivjChooseMiddleDateMI.setText("Choose Date       F2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChooseMiddleDateMI;
	}
	private JMenuItem getChooseTopDateMI() {
		if (ivjChooseTopDateMI == null) {
			try {
				ivjChooseTopDateMI = new JMenuItem();
				ivjChooseTopDateMI.setName("ChooseTopDateMI");
				ivjChooseTopDateMI.setText("Choose Date       F1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChooseTopDateMI;
	}
	private JMenuItem getClearBottomMI() {
		if (ivjClearBottomMI == null) {
			try {
				ivjClearBottomMI = new JMenuItem();
				ivjClearBottomMI.setName("ClearBottomMI");
				ivjClearBottomMI.setText("Clear Plot");
				ivjClearBottomMI.setBackground(java.awt.Color.lightGray);
				ivjClearBottomMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearBottomMI;
	}
	private JMenuItem getClearMiddleMI() {
		if (ivjClearMiddleMI == null) {
			try {
				ivjClearMiddleMI = new JMenuItem();
				ivjClearMiddleMI.setName("ClearMiddleMI");
				ivjClearMiddleMI.setText("Clear Plot");
				ivjClearMiddleMI.setBackground(java.awt.Color.lightGray);
				ivjClearMiddleMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearMiddleMI;
	}
	private JMenuItem getClearPlotsMI() {
		if (ivjClearPlotsMI == null) {
			try {
				ivjClearPlotsMI = new JMenuItem();
				ivjClearPlotsMI.setName("ClearPlotsMI");
				ivjClearPlotsMI.setIcon(new ImageIcon(getClass().getResource("/Images/ClearSmall.gif")));
				ivjClearPlotsMI.setText("Clear Plots");
				ivjClearPlotsMI.setBackground(java.awt.Color.lightGray);
				ivjClearPlotsMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearPlotsMI;
	}
	private JMenuItem getClearTopMI() {
		if (ivjClearTopMI == null) {
			try {
				ivjClearTopMI = new JMenuItem();
				ivjClearTopMI.setName("ClearTopMI");
				ivjClearTopMI.setText("Clear Plot");
				ivjClearTopMI.setBackground(java.awt.Color.lightGray);
				ivjClearTopMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearTopMI;
	}
	private JMenuItem getCloseMI() {
		if (ivjCloseMI == null) {
			try {
				ivjCloseMI = new JMenuItem();
				ivjCloseMI.setName("CloseMI");
				ivjCloseMI.setText("Close");
				ivjCloseMI.setBackground(java.awt.Color.lightGray);
				ivjCloseMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCloseMI;
	}
	/**
	 * The checks run in this order and the first station type that matches picks the file, so a
	 * station reporting several types gets the earliest one. If none match, the result is an empty
	 * string.
	 */
	public String getDefaultFileName( )
	{
	    String defaultStr = "";

	    if (WStation.monitor( ))
		{
			defaultStr = "monitor.str";
		}
	    else if (WStation.wizard( ))
		{
			defaultStr = "wizard.str";
		}
	    else if (WStation.perception( ))
		{
			defaultStr = "percep.str";
		}
	    else if (WStation.vantage( ))
		{
			defaultStr = "vantage.str";
		}
	    return defaultStr;
	}
	/**
	 * Return the FileMenu property value.
	 * 
	 * @return JMenu
	 */
	
	private JMenu getFileMenu() {
		// Items are added in display order, with separators grouping default settings, chart
		// files, printing and closing.
		if (ivjFileMenu == null) {
			try {
				ivjFileMenu = new JMenu();
				ivjFileMenu.setName("FileMenu");
				ivjFileMenu.setMnemonic('F');
				ivjFileMenu.setText("File");
				ivjFileMenu.add(getMakeDefaultMI());
				ivjFileMenu.add(getLoadDefaultMI());
				ivjFileMenu.add(getJSeparator7());
				ivjFileMenu.add(getSaveChartMI());
				ivjFileMenu.add(getLoadChartMI());
				ivjFileMenu.add(getJSeparator8());
				ivjFileMenu.add(getPrintMI());
				ivjFileMenu.add(getJSeparator10());
				ivjFileMenu.add(getCloseMI());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFileMenu;
	}

	}
