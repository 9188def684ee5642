/*
 * Shows a weather station's current readings and its recorded highs and lows in a Swing window,
 * and prints the same table on one page. Each component is built once by its own getter and placed
 * on a grid: sixteen reading rows, then rain totals, sun and moon times, and up to three forecast
 * lines. open() pauses the station loop, clears and downloads the high/low data into bD, reads
 * rain counts through serial_2, registers this window with bD and restarts the loop. After that,
 * updateWindow() runs showHighLowPage(), whose setters either hide a row or show it and fill in
 * its text, depending on the station type and on sentinel values. Printing runs on its own thread
 * and reads back the labels' text and visibility, so the printout matches the screen. close()
 * undoes the registration and saves the window bounds.
 */
package summary.win;

import bulletin.data.BulletinData;
import bulletin.data.RealtimeWindow;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.ProgConfigData;
import globals.Round;
import globals.SolarFunctions;
import globals.WStation;
import globals.WindowSettings;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import print.text.PrintableTextPage;
import print.text.TextPrinter;

import serial.SensorImage;

/**
 * Window showing the current values and the highs and lows of the weather station.
 */
public class SummaryWin extends AbstractSummaryWin implements RealtimeWindow, Constants, Runnable, PrintableTextPage
{
    /**
     * Sentinel that the setters compare readings against. A row whose reading equals it is hidden
     * rather than shown with a meaningless number.
     */
    private static final int NO_DATA = -32768;
    /**
     * Starts as a frame that is never shown, so open() can set a cursor even when the no-argument
     * constructor was used. The JFrame constructor replaces it with the caller's frame.
     */
    private JFrame parentFrame = new JFrame();
    /**
     * Sixteen compass point names, clockwise from north in 22.5 degree steps (360 / 16).
     */
    private static final String wndDirStr[] =
    { "N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW" };

    private static final String IDS_WAX_CR = "Waxing Cresent ";
    private static final String IDS_FIRST_QUARTER = "First Quarter ";
    private static final String IDS_WAX_GIB = "Waxing Gibbous ";
    private static final String IDS_FULL_MOON = "Full Moon ";
    private static final String IDS_WAIN_GIB = "Waning Gibbous ";
    private static final String IDS_LAST_QUARTER = "Last Quarter ";
    private static final String IDS_STRING44823 = "Waning Cresent ";

    /**
     * Eight phase names, starting at new moon and going round the cycle. setMoonPhase indexes this
     * array with a value from 0 to 7, so the order must follow the phase order that method
     * computes. Each name keeps a trailing space.
     */
    private static final String IDS_NEW_MOON[] =
    { "New Moon ", IDS_WAX_CR, IDS_FIRST_QUARTER, IDS_WAX_GIB, IDS_FULL_MOON, IDS_WAIN_GIB, IDS_LAST_QUARTER, IDS_STRING44823 };

    /**
     * Holds the thread most recently started by printMI_ActionPerformed. run() compares the
     * current thread with it to decide whether to print.
     */
    private Thread printThread;
    /**
     * This field and the component fields that follow stay null until their getter first runs.
     * Other code must go through the getters, not these fields, so that the component exists and
     * is set up.
     */
    private javax.swing.JPanel ivjAbstractSummaryWinContentPane = null;
    private javax.swing.JScrollPane ivjSummaryScroll = null;
    private javax.swing.JLabel ivjInsideTempCurrentLBL = null;
    private javax.swing.JLabel ivjInsideTempHighLBL = null;
    private javax.swing.JLabel ivjInsideTempLBL = null;
    private javax.swing.JLabel ivjInsideTempLowLBL = null;
    private javax.swing.JPanel ivjSummaryPanel = null;
    private javax.swing.JMenuBar ivjSummaryWinJMenuBar = null;
    private javax.swing.JLabel ivjOutsideTempCurrentLBL = null;
    private javax.swing.JLabel ivjOutsideTempHighLBL = null;
    private javax.swing.JLabel ivjOutsideTempLBL = null;
    private javax.swing.JLabel ivjOutsideTempLowLBL = null;
    private javax.swing.JLabel ivjHeatIndexCurrentLBL = null;
    private javax.swing.JLabel ivjHeatIndexHighLBL = null;
    private javax.swing.JLabel ivjHeatIndexLBL = null;
    private javax.swing.JLabel ivjInsideHumCurrentLBL = null;
    private javax.swing.JLabel ivjInsideHumHighLBL = null;
    private javax.swing.JLabel ivjInsideHumLBL = null;
    private javax.swing.JLabel ivjInsideHumLowLBL = null;
    private javax.swing.JLabel ivjOutsideHumCurrentLBL = null;
    private javax.swing.JLabel ivjOutsideHumHighLBL = null;
    private javax.swing.JLabel ivjOutsideHumLBL = null;
    private javax.swing.JLabel ivjOutsideHumLowLBL = null;
    private javax.swing.JLabel ivjDewPointCurrentLBL = null;
    private javax.swing.JLabel ivjDewPointHighLBL = null;
    private javax.swing.JLabel ivjDewPointLBL = null;
    private javax.swing.JLabel ivjDewPointLowLBL = null;
    private javax.swing.JLabel ivjWindChillCurrentLBL = null;
    private javax.swing.JLabel ivjWindChillLBL = null;
    private javax.swing.JLabel ivjWindChillLowLBL = null;
    private javax.swing.JLabel ivjWindSpdCurrentLBL = null;
    private javax.swing.JLabel ivjWindSpdHighLBL = null;
    private javax.swing.JLabel ivjWindSpdLBL = null;
    private javax.swing.JLabel ivjWindAvgCurrentLBL = null;
    private javax.swing.JLabel ivjWindAvgLBL = null;
    private javax.swing.JLabel ivjWindDirCurrentLBL = null;
    private javax.swing.JLabel ivjWindDirLBL = null;
    private javax.swing.JLabel ivjBarCurrentLBL = null;
    private javax.swing.JLabel ivjBarHighLBL = null;
    private javax.swing.JLabel ivjBarLowLBL = null;
    private javax.swing.JLabel ivjBarometerLBL = null;
    private javax.swing.JLabel ivjAirDensityCurrentLBL = null;
    private javax.swing.JLabel ivjAirDensityLBL = null;
    private javax.swing.JLabel ivjEmcCurrentLBL = null;
    private javax.swing.JLabel ivjEmcLBL = null;
    private javax.swing.JLabel ivjSolarRadCurrentLBL = null;
    private javax.swing.JLabel ivjSolarRadHighLBL = null;
    private javax.swing.JLabel ivjSolarRadLBL = null;
    private javax.swing.JLabel ivjUvCurrentLBL = null;
    private javax.swing.JLabel ivjUvHighLBL = null;
    private javax.swing.JLabel ivjUvLBL = null;
    private javax.swing.JLabel ivjRainRateCurrentLBL = null;
    private javax.swing.JLabel ivjRainRateHighLBL = null;
    private javax.swing.JLabel ivjRainRateLBL = null;
    private javax.swing.JLabel ivjRainDailyLBL = null;
    private javax.swing.JLabel ivjRainLBL = null;
    private javax.swing.JLabel ivjRainMonthlyLBL = null;
    private javax.swing.JLabel ivjRainStormLBL = null;
    private javax.swing.JLabel ivjRainYearlyLBL = null;
    private javax.swing.JLabel ivjJLabel5 = null;
    private javax.swing.JLabel ivjJLabel6 = null;
    private javax.swing.JLabel ivjJLabel7 = null;
    private javax.swing.JLabel ivjJLabel8 = null;
    private javax.swing.JLabel ivjSunriseLabel = null;
    private javax.swing.JLabel ivjSunsetLabel = null;
    private javax.swing.JLabel ivjMoonPhaseLabel = null;
    private JLabel ivjForecastLBL1 = null;
    private JLabel ivjForecastLBL2 = null;
    private JLabel ivjForecastLBL3 = null;
    private javax.swing.JMenuItem ivjCloseMI = null;
    /**
     * One listener is shared by the Print and Close menu items. initConnections() registers it on
     * both.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();

    /**
     * Routes a menu action to the matching connEtoC wrapper by comparing the event source with
     * each menu item.
     */
    class IvjEventHandler implements java.awt.event.ActionListener
    {

	public void actionPerformed(java.awt.event.ActionEvent e)
	{
	    // The getter returns the same cached item every time after its first build, so an identity
	    // comparison with the event source is reliable.
	    if (e.getSource() == SummaryWin.this.getCloseMI())
		connEtoC1(e);
	    if (e.getSource() == SummaryWin.this.getPrintMI())
		connEtoC2(e);
	}
    }

    private javax.swing.JMenu ivjFileMenu = null;
    private javax.swing.JMenuItem ivjPrintMI = null;
    private javax.swing.JLabel ivjCurrentLBL = null;
    private javax.swing.JLabel ivjHighsLBL = null;
    private javax.swing.JLabel ivjLowsLBL = null;
    private javax.swing.JLabel ivjSummaryLBL = null;

    /**
     * SummaryWin constructor.
     */
    public SummaryWin()
    {
	// Builds the menu, content pane, listeners and screen position through initialize().
	super();
	initialize();
    }

    /**
     * SummaryWin constructor.
     *
     * @param pFrame frame whose cursor is changed while the window opens
     */
    public SummaryWin(JFrame pFrame)
    {
	super();
	// open() later sets the wait cursor and then the default cursor on this frame.
	parentFrame = pFrame;
	initialize();
    }

    /**
     * SummaryWin constructor; does not build the components.
     *
     * @param title java.lang.String
     */
    public SummaryWin(String title)
    {
	// This constructor skips initialize(), so no menu, layout or listeners are attached.
	// Components appear only when something calls their getters.
	super(title);
    }

    /**
     * Closes the window, resumes the station link if no other realtime window is open
     * and saves the window size and location.
     */
    public boolean close()
    {
	// Captured so its priority can be raised below. open() later sets the calling thread back to
	// NORM_PRIORITY.
	Thread curThread = Thread.currentThread();

	// The open flag is cleared before the view is detached and the window is hidden.
	bulletin.data.BulletinData.summaryIsOpen = false;
	// Raises the priority of whichever thread calls close() for the rest of that thread's life,
	// unless it is changed again.
	curThread.setPriority(Thread.MAX_PRIORITY);

	// Undoes the addView(this) made at the end of a successful open().
	bD.removeView(this);
	setVisible(false);

	// The loop is suspended and the receive buffer cleared only when neither the bulletin window
	// nor the strip window is open. If either is open, the loop keeps running for it.
	if (!BulletinData.bulletinIsOpen && !BulletinData.stripCSIsOpen)
	{
	    // Order here is suspend, then clear the buffer, then set the suspended flag back to false.
	    BulletinData.suspendBulletin();
	    serial_2.clearReceiveBuffer();
	    BulletinData.suspended = false;
	}

	// save new window size and location
	ProgConfigData.pConfig.summaryWin = new WindowSettings(getSize(), getLocation());
	// Size and location are written to the configuration on every close, so the next open can
	// restore them.
	ProgConfigData.save();

	// Always returns true, because no step in the method reports a failure.
	return true;
    }

    public void closeMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
    {
    	// The Close menu item takes the same path as the window's close box, which initialize()
    	// also wires to close().
    	close();
    }

    /**
     * connEtoC1:  (CloseMI.action.actionPerformed(java.awt.event.ActionEvent) --> SummaryWin.closeMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC1(java.awt.event.ActionEvent arg1)
    {
	// Any Throwable thrown by close() goes to handleException, which does nothing, so the failure
	// is dropped and the menu event finishes normally.
	try
	{
	    closeMI_ActionPerformed(arg1);
	}
	catch (java.lang.Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }

    /**
     * connEtoC2:  (PrintMI.action.actionPerformed(java.awt.event.ActionEvent) --> SummaryWin.printMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC2(java.awt.event.ActionEvent arg1)
    {
	// Only starting the print thread runs inside this try. Errors raised later on the print thread
	// are not caught here.
	try
	{
	    printMI_ActionPerformed(arg1);
	}
	catch (java.lang.Throwable ivjExc)
	{
	    handleException(ivjExc);
	}
    }

    /**
     * Return the AbstractSummaryWinContentPane property value.
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getAbstractSummaryWinContentPane()
    {
	// Built once. The field is assigned before the scroll pane is added, so the nested getter call
	// below returns this same panel instead of building another one.
	if (ivjAbstractSummaryWinContentPane == null)
	{
	    try
	    {
		ivjAbstractSummaryWinContentPane = new javax.swing.JPanel();
		ivjAbstractSummaryWinContentPane.setName("AbstractSummaryWinContentPane");
		// A single GridBagLayout cell holds the scroll pane.
		ivjAbstractSummaryWinContentPane.setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints constraintsSummaryScroll = new java.awt.GridBagConstraints();
		constraintsSummaryScroll.gridx = 0;
		constraintsSummaryScroll.gridy = 0;
		// The scroll pane fills both directions, and its weights of 1.0 give it all extra space
		// when the window is resized. A 4-pixel inset surrounds it.
		constraintsSummaryScroll.fill = java.awt.GridBagConstraints.BOTH;
		constraintsSummaryScroll.weightx = 1.0;
		constraintsSummaryScroll.weighty = 1.0;
		constraintsSummaryScroll.insets = new java.awt.Insets(4, 4, 4, 4);
		// The nested getter call returns the panel that was just assigned, because the field is
		// already non-null.
		getAbstractSummaryWinContentPane().add(getSummaryScroll(), constraintsSummaryScroll);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjAbstractSummaryWinContentPane;
    }

    /**
     * Return the AirDensityCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getAirDensityCurrentLBL()
    {
	// Same lazy pattern as every component getter: build on the first call, then return the cached
	// label. "-----" is the placeholder until setAirDensity writes a value. Current-value labels
	// are centred.
	if (ivjAirDensityCurrentLBL == null)
	{
	    try
	    {
		ivjAirDensityCurrentLBL = new javax.swing.JLabel();
		ivjAirDensityCurrentLBL.setName("AirDensityCurrentLBL");
		// This placeholder also reaches the printout if no setter has replaced it.
		ivjAirDensityCurrentLBL.setText("-----");
		ivjAirDensityCurrentLBL.setForeground(Color.cyan);
		ivjAirDensityCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjAirDensityCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjAirDensityCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjAirDensityCurrentLBL;
    }

    /**
     * Return the AirDensityLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getAirDensityLBL()
    {
	if (ivjAirDensityLBL == null)
	{
	    try
	    {
		ivjAirDensityLBL = new javax.swing.JLabel();
		ivjAirDensityLBL.setName("AirDensityLBL");
		ivjAirDensityLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjAirDensityLBL.setText("Air Density");
		ivjAirDensityLBL.setForeground(Color.cyan);
		ivjAirDensityLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjAirDensityLBL;
    }

    /**
     * Return the BarCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getBarCurrentLBL()
    {
	// Current barometer cell. setBarometer fills it on every refresh unless the station is a
	// wizard() type.
	if (ivjBarCurrentLBL == null)
	{
	    try
	    {
		ivjBarCurrentLBL = new javax.swing.JLabel();
		ivjBarCurrentLBL.setName("BarCurrentLBL");
		ivjBarCurrentLBL.setText("-----");
		ivjBarCurrentLBL.setForeground(Color.cyan);
		ivjBarCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjBarCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjBarCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjBarCurrentLBL;
    }

    /**
     * Return the BarHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getBarHighLBL()
    {
	// High barometer cell. setBarometer shows it only for Vantage stations and hides it otherwise.
	if (ivjBarHighLBL == null)
	{
	    try
	    {
		ivjBarHighLBL = new javax.swing.JLabel();
		ivjBarHighLBL.setName("BarHighLBL");
		ivjBarHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjBarHighLBL.setText("-----");
		ivjBarHighLBL.setForeground(Color.cyan);
		ivjBarHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjBarHighLBL;
    }

    /**
     * Return the BarLowLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getBarLowLBL()
    {
	// Low barometer cell. It is shown or hidden together with the high cell.
	if (ivjBarLowLBL == null)
	{
	    try
	    {
		ivjBarLowLBL = new javax.swing.JLabel();
		ivjBarLowLBL.setName("BarLowLBL");
		ivjBarLowLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjBarLowLBL.setText("-----");
		ivjBarLowLBL.setForeground(Color.cyan);
		ivjBarLowLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjBarLowLBL;
    }

    /**
     * Return the BarometerLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getBarometerLBL()
    {
	if (ivjBarometerLBL == null)
	{
	    try
	    {
		ivjBarometerLBL = new javax.swing.JLabel();
		ivjBarometerLBL.setName("BarometerLBL");
		ivjBarometerLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjBarometerLBL.setText("Barometer");
		ivjBarometerLBL.setForeground(Color.cyan);
		ivjBarometerLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjBarometerLBL;
    }

    /**
     * Return the CloseMI property value.
     *
     * @return javax.swing.JMenuItem
     */
    private javax.swing.JMenuItem getCloseMI()
    {
	// Close menu item. initConnections attaches the shared handler, which sends it to close().
	if (ivjCloseMI == null)
	{
	    try
	    {
		ivjCloseMI = new javax.swing.JMenuItem();
		ivjCloseMI.setName("CloseMI");
		ivjCloseMI.setText("Close");
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjCloseMI;
    }

    /**
     * Returns the current-value label of the given summary row.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getCurrentLabel(int row)
    {
	// Row indexes 0 to 15 follow the same order in getSummaryLabel, getHighsLabel, getLowsLabel
	// and the setter calls in showHighLowPage. On the panel each row sits at gridy row + 1. For
	// example, row 10 (barometer) is at gridy 11.
	switch (row)
	{
	    case 0:
		return getInsideTempCurrentLBL();

	    case 1:
		return getOutsideTempCurrentLBL();

	    case 2:
		return getHeatIndexCurrentLBL();

	    case 3:
		return getInsideHumCurrentLBL();

	    case 4:
		return getOutsideHumCurrentLBL();

	    case 5:
		return getDewPointCurrentLBL();

	    case 6:
		return getWindChillCurrentLBL();

	    case 7:
		return getWindSpdCurrentLBL();

	    case 8:
		return getWindAvgCurrentLBL();

	    case 9:
		return getWindDirCurrentLBL();

	    case 10:
		return getBarCurrentLBL();

	    case 11:
		return getAirDensityCurrentLBL();

	    case 12:
		return getEmcCurrentLBL();

	    case 13:
		return getSolarRadCurrentLBL();

	    case 14:
		return getUvCurrentLBL();

	    case 15:
		return getRainRateCurrentLBL();

	    // An index outside 0 to 15 shows an error dialog and returns a new hidden label, so
	    // callers that check isVisible() skip it.
	    default:
		JOptionPane.showMessageDialog(this, "Error", "Internal Error in SummaryWin.getCurrentLabel()", JOptionPane.ERROR_MESSAGE);
		JLabel aLBL = new JLabel();
		aLBL.setVisible(false);
		return aLBL;
	}
    }

    /**
     * Return the CurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getCurrentLBL()
    {
	// Column header above the current-value cells. printRows uses its text, plus padding spaces,
	// to place the second print column.
	if (ivjCurrentLBL == null)
	{
	    try
	    {
		ivjCurrentLBL = new javax.swing.JLabel();
		ivjCurrentLBL.setName("CurrentLBL");
		ivjCurrentLBL.setText("CURRENT");
		// The header labels set a grey background, but the text colour is cyan on the black panel.
		ivjCurrentLBL.setBackground(new java.awt.Color(204, 204, 204));
		ivjCurrentLBL.setForeground(Color.cyan);
		ivjCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjCurrentLBL.setFont(new java.awt.Font("dialog", 0, 14));
		ivjCurrentLBL.setHorizontalAlignment(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjCurrentLBL;
    }

    /**
     * Return the DewPointCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getDewPointCurrentLBL()
    {
	if (ivjDewPointCurrentLBL == null)
	{
	    try
	    {
		ivjDewPointCurrentLBL = new javax.swing.JLabel();
		ivjDewPointCurrentLBL.setName("DewPointCurrentLBL");
		ivjDewPointCurrentLBL.setText("-----");
		ivjDewPointCurrentLBL.setForeground(Color.cyan);
		ivjDewPointCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjDewPointCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjDewPointCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjDewPointCurrentLBL;
    }

    /**
     * Return the DewPointHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getDewPointHighLBL()
    {
	if (ivjDewPointHighLBL == null)
	{
	    try
	    {
		ivjDewPointHighLBL = new javax.swing.JLabel();
		ivjDewPointHighLBL.setName("DewPointHighLBL");
		ivjDewPointHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjDewPointHighLBL.setText("-----");
		ivjDewPointHighLBL.setForeground(Color.cyan);
		ivjDewPointHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjDewPointHighLBL;
    }

    /**
     * Return the DewPointLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getDewPointLBL()
    {
	if (ivjDewPointLBL == null)
	{
	    try
	    {
		ivjDewPointLBL = new javax.swing.JLabel();
		ivjDewPointLBL.setName("DewPointLBL");
		ivjDewPointLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjDewPointLBL.setText("Dew Point");
		ivjDewPointLBL.setForeground(Color.cyan);
		ivjDewPointLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjDewPointLBL;
    }

    /**
     * Return the DewPointLowLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getDewPointLowLBL()
    {
	if (ivjDewPointLowLBL == null)
	{
	    try
	    {
		ivjDewPointLowLBL = new javax.swing.JLabel();
		ivjDewPointLowLBL.setName("DewPointLowLBL");
		ivjDewPointLowLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjDewPointLowLBL.setText("-----");
		ivjDewPointLowLBL.setForeground(Color.cyan);
		ivjDewPointLowLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjDewPointLowLBL;
    }

    /**
     * Return the EmcCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getEmcCurrentLBL()
    {
	if (ivjEmcCurrentLBL == null)
	{
	    try
	    {
		ivjEmcCurrentLBL = new javax.swing.JLabel();
		ivjEmcCurrentLBL.setName("EmcCurrentLBL");
		ivjEmcCurrentLBL.setText("-----");
		ivjEmcCurrentLBL.setForeground(Color.cyan);
		ivjEmcCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjEmcCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjEmcCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjEmcCurrentLBL;
    }

    /**
     * Return the EmcLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getEmcLBL()
    {
	if (ivjEmcLBL == null)
	{
	    try
	    {
		ivjEmcLBL = new javax.swing.JLabel();
		ivjEmcLBL.setName("EmcLBL");
		ivjEmcLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjEmcLBL.setText("EMC");
		ivjEmcLBL.setForeground(Color.cyan);
		ivjEmcLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjEmcLBL;
    }

    /**
     * Return the FileMenu property value.
     *
     * @return javax.swing.JMenu
     */
    private javax.swing.JMenu getFileMenu()
    {
	// Print is added before Close, so it appears first in the menu.
	if (ivjFileMenu == null)
	{
	    try
	    {
		ivjFileMenu = new javax.swing.JMenu();
		ivjFileMenu.setName("FileMenu");
		ivjFileMenu.setText("File");
		// The item getters are cached, so the same items added here are the ones wired in
		// initConnections and restyled in initFonts.
		ivjFileMenu.add(getPrintMI());
		ivjFileMenu.add(getCloseMI());
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjFileMenu;
    }

    /**
     * Returns the forecast label of the given line; unknown lines give the first label.
     *
     * @return javax.swing.JLabel
     * @param index int
     */
    private JLabel getForecastLabel(int index)
    {
	// Indexes 0 to 2 pick the three forecast lines. Any other index returns the first line instead
	// of failing.
	switch (index)
	{
	    case 0:
		return getForecastLBL1();

	    case 1:
		return getForecastLBL2();

	    case 2:
		return getForecastLBL3();

	    default:
		return getForecastLBL1();
	}
    }

    /**
     * Return the ForecastLBL1 property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getForecastLBL1()
    {
	// First forecast line. setForecast adds a "Forecast: " prefix to it and hides it on
	// non-Vantage stations.
	if (ivjForecastLBL1 == null)
	{
	    try
	    {
		ivjForecastLBL1 = new javax.swing.JLabel();
		ivjForecastLBL1.setName("ForecastLBL1");
		ivjForecastLBL1.setFont(new java.awt.Font("dialog", 0, 14));
		ivjForecastLBL1.setText("-----");
		ivjForecastLBL1.setVisible(true);
		ivjForecastLBL1.setForeground(Color.green);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjForecastLBL1;
    }

    /**
     * Return the ForecastLBL2 property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getForecastLBL2()
    {
	if (ivjForecastLBL2 == null)
	{
	    try
	    {
		ivjForecastLBL2 = new javax.swing.JLabel();
		ivjForecastLBL2.setName("ForecastLBL2");
		ivjForecastLBL2.setFont(new java.awt.Font("dialog", 0, 14));
		ivjForecastLBL2.setText("-----");
		ivjForecastLBL2.setVisible(true);
		ivjForecastLBL2.setForeground(Color.green);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjForecastLBL2;
    }

    /**
     * Return the ForecastLBL3 property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getForecastLBL3()
    {
	// Third forecast line. Unlike the first two, it does not call setVisible(true) when built, and
	// relies on the JLabel default of visible.
	if (ivjForecastLBL3 == null)
	{
	    try
	    {
		ivjForecastLBL3 = new javax.swing.JLabel();
		ivjForecastLBL3.setName("ForecastLBL3");
		ivjForecastLBL3.setFont(new java.awt.Font("dialog", 0, 14));
		ivjForecastLBL3.setText("-----");
		ivjForecastLBL3.setForeground(Color.green);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjForecastLBL3;
    }

    /**
     * Return the HeatIndexCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getHeatIndexCurrentLBL()
    {
	// Current heat index cell. Its row has a high cell but no low cell, because getLowsLabel gives
	// a hidden label for row 2.
	if (ivjHeatIndexCurrentLBL == null)
	{
	    try
	    {
		ivjHeatIndexCurrentLBL = new javax.swing.JLabel();
		ivjHeatIndexCurrentLBL.setName("HeatIndexCurrentLBL");
		ivjHeatIndexCurrentLBL.setText("-----");
		ivjHeatIndexCurrentLBL.setForeground(Color.cyan);
		ivjHeatIndexCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjHeatIndexCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjHeatIndexCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjHeatIndexCurrentLBL;
    }

    /**
     * Return the HeatIndexHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getHeatIndexHighLBL()
    {
	if (ivjHeatIndexHighLBL == null)
	{
	    try
	    {
		ivjHeatIndexHighLBL = new javax.swing.JLabel();
		ivjHeatIndexHighLBL.setName("HeatIndexHighLBL");
		ivjHeatIndexHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjHeatIndexHighLBL.setText("-----");
		ivjHeatIndexHighLBL.setForeground(Color.cyan);
		ivjHeatIndexHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjHeatIndexHighLBL;
    }

    /**
     * Return the HeatIndexLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getHeatIndexLBL()
    {
	if (ivjHeatIndexLBL == null)
	{
	    try
	    {
		ivjHeatIndexLBL = new javax.swing.JLabel();
		ivjHeatIndexLBL.setName("HeatIndexLBL");
		ivjHeatIndexLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjHeatIndexLBL.setText("Heat Index");
		ivjHeatIndexLBL.setForeground(Color.cyan);
		ivjHeatIndexLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjHeatIndexLBL;
    }

    /**
     * Returns the highs label of the given summary row, or a hidden label if the row has none.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getHighsLabel(int row)
    {
	// Rows 6, 8, 9, 11 and 12 have no high cell. Their break statements fall through to the hidden
	// label built at the end.
	switch (row)
	{
	    case 0:
		return getInsideTempHighLBL();

	    case 1:
		return getOutsideTempHighLBL();

	    case 2:
		return getHeatIndexHighLBL();

	    case 3:
		return getInsideHumHighLBL();

	    case 4:
		return getOutsideHumHighLBL();

	    case 5:
		return getDewPointHighLBL();

	    case 6:
		break;

	    case 7:
		return getWindSpdHighLBL();

	    case 8:
		break;

	    case 9:
		break;

	    case 10:
		return getBarHighLBL();

	    case 11:
		break;

	    case 12:
		break;

	    case 13:
		return getSolarRadHighLBL();

	    case 14:
		return getUvHighLBL();

	    case 15:
		return getRainRateHighLBL();

	    // An out-of-range row shows an error dialog and then also gets the hidden label.
	    default:
		JOptionPane.showMessageDialog(this, "Error", "Internal Error in SummaryWin.getHighsLabel()", JOptionPane.ERROR_MESSAGE);
		break;
	}

	// A new hidden label is built on each call for rows without a high cell. printRows sees it as
	// not visible and leaves that column empty.
	JLabel aLBL = new JLabel();
	aLBL.setVisible(false);
	return aLBL;
    }

    /**
     * Return the HighsLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getHighsLBL()
    {
	// HIGHS column header. printRows pads its text with many spaces because high cells also carry
	// a date and time.
	if (ivjHighsLBL == null)
	{
	    try
	    {
		ivjHighsLBL = new javax.swing.JLabel();
		ivjHighsLBL.setName("HighsLBL");
		ivjHighsLBL.setText("HIGHS");
		ivjHighsLBL.setBackground(new java.awt.Color(204, 204, 204));
		ivjHighsLBL.setForeground(Color.cyan);
		ivjHighsLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjHighsLBL.setFont(new java.awt.Font("dialog", 0, 14));
		ivjHighsLBL.setHorizontalAlignment(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjHighsLBL;
    }

    /**
     * Return the InsideHumCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getInsideHumCurrentLBL()
    {
	if (ivjInsideHumCurrentLBL == null)
	{
	    try
	    {
		ivjInsideHumCurrentLBL = new javax.swing.JLabel();
		ivjInsideHumCurrentLBL.setName("InsideHumCurrentLBL");
		ivjInsideHumCurrentLBL.setText("-----");
		ivjInsideHumCurrentLBL.setForeground(Color.cyan);
		ivjInsideHumCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjInsideHumCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjInsideHumCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjInsideHumCurrentLBL;
    }

    /**
     * Return the InsideHumHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getInsideHumHighLBL()
    {
	if (ivjInsideHumHighLBL == null)
	{
	    try
	    {
		ivjInsideHumHighLBL = new javax.swing.JLabel();
		ivjInsideHumHighLBL.setName("InsideHumHighLBL");
		ivjInsideHumHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjInsideHumHighLBL.setText("-----");
		ivjInsideHumHighLBL.setForeground(Color.cyan);
		ivjInsideHumHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjInsideHumHighLBL;
    }

    /**
     * Return the InsideHumLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getInsideHumLBL()
    {
	if (ivjInsideHumLBL == null)
	{
	    try
	    {
		ivjInsideHumLBL = new javax.swing.JLabel();
		ivjInsideHumLBL.setName("InsideHumLBL");
		ivjInsideHumLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjInsideHumLBL.setText("Inside Hum");
		ivjInsideHumLBL.setForeground(Color.cyan);
		ivjInsideHumLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjInsideHumLBL;
    }

    /**
     * Return the InsideHumLowLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getInsideHumLowLBL()
    {
	if (ivjInsideHumLowLBL == null)
	{
	    try
	    {
		ivjInsideHumLowLBL = new javax.swing.JLabel();
		ivjInsideHumLowLBL.setName("InsideHumLowLBL");
		ivjInsideHumLowLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjInsideHumLowLBL.setText("-----");
		ivjInsideHumLowLBL.setForeground(Color.cyan);
		ivjInsideHumLowLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjInsideHumLowLBL;
    }

    /**
     * Return the InsideTempCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getInsideTempCurrentLBL()
    {
	if (ivjInsideTempCurrentLBL == null)
	{
	    try
	    {
		ivjInsideTempCurrentLBL = new javax.swing.JLabel();
		ivjInsideTempCurrentLBL.setName("InsideTempCurrentLBL");
		ivjInsideTempCurrentLBL.setText("-----");
		ivjInsideTempCurrentLBL.setForeground(Color.cyan);
		ivjInsideTempCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjInsideTempCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjInsideTempCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjInsideTempCurrentLBL;
    }

    /**
     * Return the InsideTempHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getInsideTempHighLBL()
    {
	// Inside temperature high cell. It is left-aligned, unlike the current cell in the same row,
	// which is centred.
	if (ivjInsideTempHighLBL == null)
	{
	    try
	    {
		ivjInsideTempHighLBL = new javax.swing.JLabel();
		ivjInsideTempHighLBL.setName("InsideTempHighLBL");
		ivjInsideTempHighLBL.setText("-----");
		ivjInsideTempHighLBL.setForeground(Color.cyan);
		ivjInsideTempHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjInsideTempHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjInsideTempHighLBL.setHorizontalAlignment(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjInsideTempHighLBL;
    }

    /**
     * Return the InsideTempLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getInsideTempLBL()
    {
	if (ivjInsideTempLBL == null)
	{
	    try
	    {
		ivjInsideTempLBL = new javax.swing.JLabel();
		ivjInsideTempLBL.setName("InsideTempLBL");
		ivjInsideTempLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjInsideTempLBL.setText("Inside Temp");
		ivjInsideTempLBL.setForeground(Color.cyan);
		ivjInsideTempLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjInsideTempLBL;
    }

    /**
     * Return the InsideTempLowLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getInsideTempLowLBL()
    {
	if (ivjInsideTempLowLBL == null)
	{
	    try
	    {
		ivjInsideTempLowLBL = new javax.swing.JLabel();
		ivjInsideTempLowLBL.setName("InsideTempLowLBL");
		ivjInsideTempLowLBL.setText("-----");
		ivjInsideTempLowLBL.setForeground(Color.cyan);
		ivjInsideTempLowLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjInsideTempLowLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjInsideTempLowLBL.setHorizontalAlignment(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjInsideTempLowLBL;
    }

    /**
     * Return the JLabel5 property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel5()
    {
	// Column header "Daily" for the rain value row. The four rain headers sit on grid row 17,
	// above the rain values on row 18.
	if (ivjJLabel5 == null)
	{
	    try
	    {
		ivjJLabel5 = new javax.swing.JLabel();
		ivjJLabel5.setName("JLabel5");
		ivjJLabel5.setFont(new java.awt.Font("dialog", 0, 12));
		ivjJLabel5.setText("Daily");
		ivjJLabel5.setForeground(Color.cyan);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjJLabel5;
    }

    /**
     * Return the JLabel6 property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel6()
    {
	// "Monthly" rain header. setRain hides it along with the monthly value on non-Vantage stations
	// that have rain.
	if (ivjJLabel6 == null)
	{
	    try
	    {
		ivjJLabel6 = new javax.swing.JLabel();
		ivjJLabel6.setName("JLabel6");
		ivjJLabel6.setFont(new java.awt.Font("dialog", 0, 12));
		ivjJLabel6.setText("Monthly");
		ivjJLabel6.setForeground(Color.cyan);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjJLabel6;
    }

    /**
     * Return the JLabel7 property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel7()
    {
	if (ivjJLabel7 == null)
	{
	    try
	    {
		ivjJLabel7 = new javax.swing.JLabel();
		ivjJLabel7.setName("JLabel7");
		ivjJLabel7.setFont(new java.awt.Font("dialog", 0, 12));
		ivjJLabel7.setText("Yearly");
		ivjJLabel7.setForeground(Color.cyan);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjJLabel7;
    }

    /**
     * Return the JLabel8 property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel8()
    {
	// "Storm" rain header. setRain hides it together with the storm value.
	if (ivjJLabel8 == null)
	{
	    try
	    {
		ivjJLabel8 = new javax.swing.JLabel();
		ivjJLabel8.setName("JLabel8");
		ivjJLabel8.setFont(new java.awt.Font("dialog", 0, 12));
		ivjJLabel8.setText("Storm");
		ivjJLabel8.setForeground(Color.cyan);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjJLabel8;
    }

    /**
     * Returns the lows label of the given summary row, or a hidden label if the row has none.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLowsLabel(int row)
    {
	// Only rows 0, 1, 3, 4, 5, 6 and 10 have a low cell. Every other valid row breaks to the
	// hidden label at the end.
	switch (row)
	{
	    case 0:
		return getInsideTempLowLBL();

	    case 1:
		return getOutsideTempLowLBL();

	    case 2:
		break;

	    case 3:
		return getInsideHumLowLBL();

	    case 4:
		return getOutsideHumLowLBL();

	    case 5:
		return getDewPointLowLBL();

	    case 6:
		return getWindChillLowLBL();

	    case 7:
		break;

	    case 8:
		break;

	    case 9:
		break;

	    case 10:
		return getBarLowLBL();

	    case 11:
		break;

	    case 12:
		break;

	    case 13:
		break;

	    case 14:
		break;

	    case 15:
		break;

	    default:
		JOptionPane.showMessageDialog(this, "Error", "Internal Error in SummaryWin.getLowsLabel()", JOptionPane.ERROR_MESSAGE);
		break;
	}

	// A new hidden label is built on each call, so a row with no low leaves the LOWS print column
	// blank.
	JLabel aLBL = new JLabel();
	aLBL.setVisible(false);
	return aLBL;
    }

    /**
     * Return the LowsLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getLowsLBL()
    {
	// LOWS header. printRows places the fourth print column just after the HIGHS text and its
	// padding.
	if (ivjLowsLBL == null)
	{
	    try
	    {
		ivjLowsLBL = new javax.swing.JLabel();
		ivjLowsLBL.setName("LowsLBL");
		ivjLowsLBL.setText("LOWS");
		ivjLowsLBL.setBackground(new java.awt.Color(204, 204, 204));
		ivjLowsLBL.setForeground(Color.cyan);
		ivjLowsLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjLowsLBL.setFont(new java.awt.Font("dialog", 0, 14));
		ivjLowsLBL.setHorizontalAlignment(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjLowsLBL;
    }

    /**
     * Return the MoonPhaseLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getMoonPhaseLabel()
    {
	// Starts as "Moon Phase:" and is replaced by setMoonPhase on Vantage stations. On other
	// stations it is hidden.
	if (ivjMoonPhaseLabel == null)
	{
	    try
	    {
		ivjMoonPhaseLabel = new javax.swing.JLabel();
		ivjMoonPhaseLabel.setName("MoonPhaseLabel");
		ivjMoonPhaseLabel.setFont(new java.awt.Font("dialog", 0, 12));
		ivjMoonPhaseLabel.setText("Moon Phase:");
		ivjMoonPhaseLabel.setForeground(Color.green);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjMoonPhaseLabel;
    }

    /**
     * Return the OutsideHumCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getOutsideHumCurrentLBL()
    {
	if (ivjOutsideHumCurrentLBL == null)
	{
	    try
	    {
		ivjOutsideHumCurrentLBL = new javax.swing.JLabel();
		ivjOutsideHumCurrentLBL.setName("OutsideHumCurrentLBL");
		ivjOutsideHumCurrentLBL.setText("-----");
		ivjOutsideHumCurrentLBL.setForeground(Color.cyan);
		ivjOutsideHumCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjOutsideHumCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjOutsideHumCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjOutsideHumCurrentLBL;
    }

    /**
     * Return the OutsideHumHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getOutsideHumHighLBL()
    {
	if (ivjOutsideHumHighLBL == null)
	{
	    try
	    {
		ivjOutsideHumHighLBL = new javax.swing.JLabel();
		ivjOutsideHumHighLBL.setName("OutsideHumHighLBL");
		ivjOutsideHumHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjOutsideHumHighLBL.setText("-----");
		ivjOutsideHumHighLBL.setForeground(Color.cyan);
		ivjOutsideHumHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjOutsideHumHighLBL;
    }

    /**
     * Return the OutsideHumLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getOutsideHumLBL()
    {
	if (ivjOutsideHumLBL == null)
	{
	    try
	    {
		ivjOutsideHumLBL = new javax.swing.JLabel();
		ivjOutsideHumLBL.setName("OutsideHumLBL");
		ivjOutsideHumLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjOutsideHumLBL.setText("Outside Hum");
		ivjOutsideHumLBL.setForeground(Color.cyan);
		ivjOutsideHumLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjOutsideHumLBL;
    }

    /**
     * Return the OutsideHumLowLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getOutsideHumLowLBL()
    {
	if (ivjOutsideHumLowLBL == null)
	{
	    try
	    {
		ivjOutsideHumLowLBL = new javax.swing.JLabel();
		ivjOutsideHumLowLBL.setName("OutsideHumLowLBL");
		ivjOutsideHumLowLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjOutsideHumLowLBL.setText("-----");
		ivjOutsideHumLowLBL.setForeground(Color.cyan);
		ivjOutsideHumLowLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjOutsideHumLowLBL;
    }

    /**
     * Return the OutsideTempCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getOutsideTempCurrentLBL()
    {
	if (ivjOutsideTempCurrentLBL == null)
	{
	    try
	    {
		ivjOutsideTempCurrentLBL = new javax.swing.JLabel();
		ivjOutsideTempCurrentLBL.setName("OutsideTempCurrentLBL");
		ivjOutsideTempCurrentLBL.setText("-----");
		ivjOutsideTempCurrentLBL.setForeground(Color.cyan);
		ivjOutsideTempCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjOutsideTempCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjOutsideTempCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjOutsideTempCurrentLBL;
    }

    /**
     * Return the OutsideTempHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getOutsideTempHighLBL()
    {
	if (ivjOutsideTempHighLBL == null)
	{
	    try
	    {
		ivjOutsideTempHighLBL = new javax.swing.JLabel();
		ivjOutsideTempHighLBL.setName("OutsideTempHighLBL");
		ivjOutsideTempHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjOutsideTempHighLBL.setText("-----");
		ivjOutsideTempHighLBL.setForeground(Color.cyan);
		ivjOutsideTempHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjOutsideTempHighLBL;
    }

    /**
     * Return the OutsideTempLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getOutsideTempLBL()
    {
	if (ivjOutsideTempLBL == null)
	{
	    try
	    {
		ivjOutsideTempLBL = new javax.swing.JLabel();
		ivjOutsideTempLBL.setName("OutsideTempLBL");
		ivjOutsideTempLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjOutsideTempLBL.setText("Outside Temp");
		ivjOutsideTempLBL.setForeground(Color.cyan);
		ivjOutsideTempLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjOutsideTempLBL;
    }

    /**
     * Return the OutsideTempLowLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getOutsideTempLowLBL()
    {
	if (ivjOutsideTempLowLBL == null)
	{
	    try
	    {
		ivjOutsideTempLowLBL = new javax.swing.JLabel();
		ivjOutsideTempLowLBL.setName("OutsideTempLowLBL");
		ivjOutsideTempLowLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjOutsideTempLowLBL.setText("-----");
		ivjOutsideTempLowLBL.setForeground(Color.cyan);
		ivjOutsideTempLowLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjOutsideTempLowLBL;
    }

    /**
     * Return the PrintMI property value.
     *
     * @return javax.swing.JMenuItem
     */
    private javax.swing.JMenuItem getPrintMI()
    {
	// Print menu item. Its action starts a new print thread rather than printing on the event
	// thread.
	if (ivjPrintMI == null)
	{
	    try
	    {
		ivjPrintMI = new javax.swing.JMenuItem();
		ivjPrintMI.setName("PrintMI");
		ivjPrintMI.setText("Print");
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjPrintMI;
    }

    /**
     * Return the RainDailyLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getRainDailyLBL()
    {
	// Daily rain value cell. Both setRain and setVantageRain fill it when the station has rain.
	if (ivjRainDailyLBL == null)
	{
	    try
	    {
		ivjRainDailyLBL = new javax.swing.JLabel();
		ivjRainDailyLBL.setName("RainDailyLBL");
		ivjRainDailyLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjRainDailyLBL.setText("-----");
		ivjRainDailyLBL.setForeground(Color.cyan);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjRainDailyLBL;
    }

    /**
     * Return the RainLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getRainLBL()
    {
	if (ivjRainLBL == null)
	{
	    try
	    {
		ivjRainLBL = new javax.swing.JLabel();
		ivjRainLBL.setName("RainLBL");
		ivjRainLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjRainLBL.setText("Rain");
		ivjRainLBL.setForeground(Color.cyan);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjRainLBL;
    }

    /**
     * Return the RainMonthlyLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getRainMonthlyLBL()
    {
	if (ivjRainMonthlyLBL == null)
	{
	    try
	    {
		// Monthly rain value cell. Only setVantageRain fills it. setRain hides it.
		ivjRainMonthlyLBL = new javax.swing.JLabel();
		ivjRainMonthlyLBL.setName("RainMonthlyLBL");
		ivjRainMonthlyLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjRainMonthlyLBL.setText("-----");
		ivjRainMonthlyLBL.setForeground(Color.cyan);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjRainMonthlyLBL;
    }

    /**
     * Return the RainRateCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getRainRateCurrentLBL()
    {
	if (ivjRainRateCurrentLBL == null)
	{
	    try
	    {
		ivjRainRateCurrentLBL = new javax.swing.JLabel();
		ivjRainRateCurrentLBL.setName("RainRateCurrentLBL");
		ivjRainRateCurrentLBL.setText("-----");
		ivjRainRateCurrentLBL.setForeground(Color.cyan);
		ivjRainRateCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjRainRateCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjRainRateCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjRainRateCurrentLBL;
    }

    /**
     * Return the RainRateHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getRainRateHighLBL()
    {
	if (ivjRainRateHighLBL == null)
	{
	    try
	    {
		ivjRainRateHighLBL = new javax.swing.JLabel();
		ivjRainRateHighLBL.setName("RainRateHighLBL");
		ivjRainRateHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjRainRateHighLBL.setText("-----");
		ivjRainRateHighLBL.setForeground(Color.cyan);
		ivjRainRateHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjRainRateHighLBL;
    }

    /**
     * Return the RainRateLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getRainRateLBL()
    {
	if (ivjRainRateLBL == null)
	{
	    try
	    {
		ivjRainRateLBL = new javax.swing.JLabel();
		ivjRainRateLBL.setName("RainRateLBL");
		ivjRainRateLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjRainRateLBL.setText("Rain Rate");
		ivjRainRateLBL.setForeground(Color.cyan);
		ivjRainRateLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjRainRateLBL;
    }

    /**
     * Return the RainStormLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getRainStormLBL()
    {
	if (ivjRainStormLBL == null)
	{
	    try
	    {
		// Storm rain value cell. It is filled and hidden the same way as the monthly cell.
		ivjRainStormLBL = new javax.swing.JLabel();
		ivjRainStormLBL.setName("RainStormLBL");
		ivjRainStormLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjRainStormLBL.setText("-----");
		ivjRainStormLBL.setForeground(Color.cyan);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjRainStormLBL;
    }

    /**
     * Return the RainYearlyLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getRainYearlyLBL()
    {
	if (ivjRainYearlyLBL == null)
	{
	    try
	    {
		ivjRainYearlyLBL = new javax.swing.JLabel();
		ivjRainYearlyLBL.setName("RainYearlyLBL");
		ivjRainYearlyLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjRainYearlyLBL.setText("-----");
		ivjRainYearlyLBL.setForeground(Color.cyan);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjRainYearlyLBL;
    }

    /**
     * Return the SolarRadCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getSolarRadCurrentLBL()
    {
	if (ivjSolarRadCurrentLBL == null)
	{
	    try
	    {
		ivjSolarRadCurrentLBL = new javax.swing.JLabel();
		ivjSolarRadCurrentLBL.setName("SolarRadCurrentLBL");
		ivjSolarRadCurrentLBL.setText("-----");
		ivjSolarRadCurrentLBL.setForeground(Color.cyan);
		ivjSolarRadCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjSolarRadCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjSolarRadCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSolarRadCurrentLBL;
    }

    /**
     * Return the SolarRadHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getSolarRadHighLBL()
    {
	if (ivjSolarRadHighLBL == null)
	{
	    try
	    {
		ivjSolarRadHighLBL = new javax.swing.JLabel();
		ivjSolarRadHighLBL.setName("SolarRadHighLBL");
		ivjSolarRadHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjSolarRadHighLBL.setText("-----");
		ivjSolarRadHighLBL.setForeground(Color.cyan);
		ivjSolarRadHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSolarRadHighLBL;
    }

    /**
     * Return the SolarRadLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getSolarRadLBL()
    {
	if (ivjSolarRadLBL == null)
	{
	    try
	    {
		ivjSolarRadLBL = new javax.swing.JLabel();
		ivjSolarRadLBL.setName("SolarRadLBL");
		ivjSolarRadLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjSolarRadLBL.setText("Solar Rad");
		ivjSolarRadLBL.setForeground(Color.cyan);
		ivjSolarRadLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSolarRadLBL;
    }

    /**
     * Returns the name label of the given summary row.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getSummaryLabel(int row)
    {
	// Row name labels. printRows prints a row only when this label is visible, so hiding the name
	// label drops the whole row from the printout.
	switch (row)
	{
	    case 0:
		return getInsideTempLBL();

	    case 1:
		return getOutsideTempLBL();

	    case 2:
		return getHeatIndexLBL();

	    case 3:
		return getInsideHumLBL();

	    case 4:
		return getOutsideHumLBL();

	    case 5:
		return getDewPointLBL();

	    case 6:
		return getWindChillLBL();

	    case 7:
		return getWindSpdLBL();

	    case 8:
		return getWindAvgLBL();

	    case 9:
		return getWindDirLBL();

	    case 10:
		return getBarometerLBL();

	    case 11:
		return getAirDensityLBL();

	    case 12:
		return getEmcLBL();

	    case 13:
		return getSolarRadLBL();

	    case 14:
		return getUvLBL();

	    case 15:
		return getRainRateLBL();

	    // Unlike the other row lookups, an invalid row here returns a new label that is not
	    // hidden.
	    default:
		JOptionPane.showMessageDialog(this, "Error", "Internal Error in SummaryWin.getSummaryLabel()", JOptionPane.ERROR_MESSAGE);
		return new JLabel();
	}
    }

    /**
     * Return the SummaryLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getSummaryLBL()
    {
	if (ivjSummaryLBL == null)
	{
	    try
	    {
		ivjSummaryLBL = new javax.swing.JLabel();
		ivjSummaryLBL.setName("SummaryLBL");
		ivjSummaryLBL.setText("SUMMARY");
		ivjSummaryLBL.setBackground(new java.awt.Color(204, 204, 204));
		ivjSummaryLBL.setForeground(Color.cyan);
		ivjSummaryLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjSummaryLBL.setFont(new java.awt.Font("dialog", 0, 14));
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSummaryLBL;
    }

    /**
     * Return the SummaryPanel property value.
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getSummaryPanel()
    {
	// Grid layout: column 0 holds names, 1 current values, 2 highs and 3 lows. Row 0 holds the
	// headers and rows 1 to 16 hold the sixteen readings. Row 17 holds the rain headers and row 18
	// the rain values (columns 1 to 4 for daily, monthly, yearly and storm). Row 19 holds sunrise,
	// sunset and moon, and rows 20 to 22 hold the forecast lines. GridBagLayout places each label
	// by its constraints, not by the order of the add calls.
	if (ivjSummaryPanel == null)
	{
	    try
	    {
		ivjSummaryPanel = new javax.swing.JPanel();
		ivjSummaryPanel.setName("SummaryPanel");
		ivjSummaryPanel.setLayout(new java.awt.GridBagLayout());
		// Black background, with cyan, green and white labels drawn on it.
		ivjSummaryPanel.setBackground(java.awt.Color.black);
		ivjSummaryPanel.setBounds(0, 0, 160, 120);
		ivjSummaryPanel.setForeground(java.awt.Color.black);

		java.awt.GridBagConstraints constraintsSummaryLBL = new java.awt.GridBagConstraints();
		constraintsSummaryLBL.gridx = 0;
		constraintsSummaryLBL.gridy = 0;
		constraintsSummaryLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsSummaryLBL.insets = new java.awt.Insets(4, 4, 20, 4);
		// The field is already set, so this nested getter call adds to the panel being built
		// rather than starting a second build.
		getSummaryPanel().add(getSummaryLBL(), constraintsSummaryLBL);

		java.awt.GridBagConstraints constraintsHighsLBL = new java.awt.GridBagConstraints();
		constraintsHighsLBL.gridx = 2;
		constraintsHighsLBL.gridy = 0;
		constraintsHighsLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// The wide left and right insets on the header cells set the minimum column widths before
		// any values are filled in.
		constraintsHighsLBL.insets = new java.awt.Insets(4, 70, 20, 70);
		getSummaryPanel().add(getHighsLBL(), constraintsHighsLBL);

		java.awt.GridBagConstraints constraintsLowsLBL = new java.awt.GridBagConstraints();
		constraintsLowsLBL.gridx = 3;
		constraintsLowsLBL.gridy = 0;
		constraintsLowsLBL.insets = new java.awt.Insets(4, 90, 20, 20);
		getSummaryPanel().add(getLowsLBL(), constraintsLowsLBL);

		java.awt.GridBagConstraints constraintsInsideTempLBL = new java.awt.GridBagConstraints();
		constraintsInsideTempLBL.gridx = 0;
		constraintsInsideTempLBL.gridy = 1;
		constraintsInsideTempLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsInsideTempLBL.insets = new java.awt.Insets(4, 4, 2, 4);
		getSummaryPanel().add(getInsideTempLBL(), constraintsInsideTempLBL);

		java.awt.GridBagConstraints constraintsCurrentLBL = new java.awt.GridBagConstraints();
		constraintsCurrentLBL.gridx = 1;
		constraintsCurrentLBL.gridy = 0;
		constraintsCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsCurrentLBL.insets = new java.awt.Insets(4, 50, 20, 50);
		getSummaryPanel().add(getCurrentLBL(), constraintsCurrentLBL);

		java.awt.GridBagConstraints constraintsInsideTempCurrentLBL = new java.awt.GridBagConstraints();
		constraintsInsideTempCurrentLBL.gridx = 1;
		constraintsInsideTempCurrentLBL.gridy = 1;
		constraintsInsideTempCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsInsideTempCurrentLBL.insets = new java.awt.Insets(4, 4, 2, 4);
		getSummaryPanel().add(getInsideTempCurrentLBL(), constraintsInsideTempCurrentLBL);

		java.awt.GridBagConstraints constraintsInsideTempHighLBL = new java.awt.GridBagConstraints();
		constraintsInsideTempHighLBL.gridx = 2;
		constraintsInsideTempHighLBL.gridy = 1;
		constraintsInsideTempHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsInsideTempHighLBL.insets = new java.awt.Insets(4, 4, 2, 4);
		getSummaryPanel().add(getInsideTempHighLBL(), constraintsInsideTempHighLBL);

		java.awt.GridBagConstraints constraintsInsideTempLowLBL = new java.awt.GridBagConstraints();
		constraintsInsideTempLowLBL.gridx = 3;
		constraintsInsideTempLowLBL.gridy = 1;
		constraintsInsideTempLowLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// Low cells carry a left inset of 90, which pushes the LOWS column away from the long high
		// strings that include dates.
		constraintsInsideTempLowLBL.insets = new java.awt.Insets(4, 90, 2, 4);
		getSummaryPanel().add(getInsideTempLowLBL(), constraintsInsideTempLowLBL);

		java.awt.GridBagConstraints constraintsOutsideTempLBL = new java.awt.GridBagConstraints();
		constraintsOutsideTempLBL.gridx = 0;
		constraintsOutsideTempLBL.gridy = 2;
		constraintsOutsideTempLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsOutsideTempLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getOutsideTempLBL(), constraintsOutsideTempLBL);

		java.awt.GridBagConstraints constraintsOutsideTempCurrentLBL = new java.awt.GridBagConstraints();
		constraintsOutsideTempCurrentLBL.gridx = 1;
		constraintsOutsideTempCurrentLBL.gridy = 2;
		constraintsOutsideTempCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsOutsideTempCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getOutsideTempCurrentLBL(), constraintsOutsideTempCurrentLBL);

		java.awt.GridBagConstraints constraintsOutsideTempHighLBL = new java.awt.GridBagConstraints();
		constraintsOutsideTempHighLBL.gridx = 2;
		constraintsOutsideTempHighLBL.gridy = 2;
		constraintsOutsideTempHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsOutsideTempHighLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getOutsideTempHighLBL(), constraintsOutsideTempHighLBL);

		java.awt.GridBagConstraints constraintsOutsideTempLowLBL = new java.awt.GridBagConstraints();
		constraintsOutsideTempLowLBL.gridx = 3;
		constraintsOutsideTempLowLBL.gridy = 2;
		constraintsOutsideTempLowLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsOutsideTempLowLBL.insets = new java.awt.Insets(2, 90, 2, 4);
		getSummaryPanel().add(getOutsideTempLowLBL(), constraintsOutsideTempLowLBL);

		java.awt.GridBagConstraints constraintsHeatIndexLBL = new java.awt.GridBagConstraints();
		constraintsHeatIndexLBL.gridx = 0;
		constraintsHeatIndexLBL.gridy = 3;
		constraintsHeatIndexLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsHeatIndexLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getHeatIndexLBL(), constraintsHeatIndexLBL);

		java.awt.GridBagConstraints constraintsHeatIndexCurrentLBL = new java.awt.GridBagConstraints();
		constraintsHeatIndexCurrentLBL.gridx = 1;
		constraintsHeatIndexCurrentLBL.gridy = 3;
		constraintsHeatIndexCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsHeatIndexCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getHeatIndexCurrentLBL(), constraintsHeatIndexCurrentLBL);

		java.awt.GridBagConstraints constraintsHeatIndexHighLBL = new java.awt.GridBagConstraints();
		constraintsHeatIndexHighLBL.gridx = 2;
		constraintsHeatIndexHighLBL.gridy = 3;
		constraintsHeatIndexHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsHeatIndexHighLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getHeatIndexHighLBL(), constraintsHeatIndexHighLBL);

		java.awt.GridBagConstraints constraintsInsideHumLBL = new java.awt.GridBagConstraints();
		constraintsInsideHumLBL.gridx = 0;
		constraintsInsideHumLBL.gridy = 4;
		constraintsInsideHumLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsInsideHumLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getInsideHumLBL(), constraintsInsideHumLBL);

		java.awt.GridBagConstraints constraintsInsideHumCurrentLBL = new java.awt.GridBagConstraints();
		constraintsInsideHumCurrentLBL.gridx = 1;
		constraintsInsideHumCurrentLBL.gridy = 4;
		constraintsInsideHumCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsInsideHumCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getInsideHumCurrentLBL(), constraintsInsideHumCurrentLBL);

		java.awt.GridBagConstraints constraintsInsideHumHighLBL = new java.awt.GridBagConstraints();
		constraintsInsideHumHighLBL.gridx = 2;
		constraintsInsideHumHighLBL.gridy = 4;
		constraintsInsideHumHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsInsideHumHighLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getInsideHumHighLBL(), constraintsInsideHumHighLBL);

		java.awt.GridBagConstraints constraintsInsideHumLowLBL = new java.awt.GridBagConstraints();
		constraintsInsideHumLowLBL.gridx = 3;
		constraintsInsideHumLowLBL.gridy = 4;
		constraintsInsideHumLowLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsInsideHumLowLBL.insets = new java.awt.Insets(2, 90, 2, 4);
		getSummaryPanel().add(getInsideHumLowLBL(), constraintsInsideHumLowLBL);

		java.awt.GridBagConstraints constraintsOutsideHumLBL = new java.awt.GridBagConstraints();
		constraintsOutsideHumLBL.gridx = 0;
		constraintsOutsideHumLBL.gridy = 5;
		constraintsOutsideHumLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsOutsideHumLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getOutsideHumLBL(), constraintsOutsideHumLBL);

		java.awt.GridBagConstraints constraintsOutsideHumCurrentLBL = new java.awt.GridBagConstraints();
		constraintsOutsideHumCurrentLBL.gridx = 1;
		constraintsOutsideHumCurrentLBL.gridy = 5;
		constraintsOutsideHumCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsOutsideHumCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getOutsideHumCurrentLBL(), constraintsOutsideHumCurrentLBL);

		java.awt.GridBagConstraints constraintsOutsideHumHighLBL = new java.awt.GridBagConstraints();
		constraintsOutsideHumHighLBL.gridx = 2;
		constraintsOutsideHumHighLBL.gridy = 5;
		constraintsOutsideHumHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsOutsideHumHighLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getOutsideHumHighLBL(), constraintsOutsideHumHighLBL);

		java.awt.GridBagConstraints constraintsOutsideHumLowLBL = new java.awt.GridBagConstraints();
		constraintsOutsideHumLowLBL.gridx = 3;
		constraintsOutsideHumLowLBL.gridy = 5;
		constraintsOutsideHumLowLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsOutsideHumLowLBL.insets = new java.awt.Insets(2, 90, 2, 4);
		getSummaryPanel().add(getOutsideHumLowLBL(), constraintsOutsideHumLowLBL);

		java.awt.GridBagConstraints constraintsDewPointLBL = new java.awt.GridBagConstraints();
		constraintsDewPointLBL.gridx = 0;
		constraintsDewPointLBL.gridy = 6;
		constraintsDewPointLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsDewPointLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getDewPointLBL(), constraintsDewPointLBL);

		java.awt.GridBagConstraints constraintsDewPointCurrentLBL = new java.awt.GridBagConstraints();
		constraintsDewPointCurrentLBL.gridx = 1;
		constraintsDewPointCurrentLBL.gridy = 6;
		constraintsDewPointCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsDewPointCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getDewPointCurrentLBL(), constraintsDewPointCurrentLBL);

		java.awt.GridBagConstraints constraintsDewPointHighLBL = new java.awt.GridBagConstraints();
		constraintsDewPointHighLBL.gridx = 2;
		constraintsDewPointHighLBL.gridy = 6;
		constraintsDewPointHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsDewPointHighLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getDewPointHighLBL(), constraintsDewPointHighLBL);

		java.awt.GridBagConstraints constraintsDewPointLowLBL = new java.awt.GridBagConstraints();
		constraintsDewPointLowLBL.gridx = 3;
		constraintsDewPointLowLBL.gridy = 6;
		constraintsDewPointLowLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsDewPointLowLBL.insets = new java.awt.Insets(2, 90, 2, 4);
		getSummaryPanel().add(getDewPointLowLBL(), constraintsDewPointLowLBL);

		java.awt.GridBagConstraints constraintsWindChillLBL = new java.awt.GridBagConstraints();
		constraintsWindChillLBL.gridx = 0;
		constraintsWindChillLBL.gridy = 7;
		constraintsWindChillLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsWindChillLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getWindChillLBL(), constraintsWindChillLBL);

		java.awt.GridBagConstraints constraintsWindChillCurrentLBL = new java.awt.GridBagConstraints();
		constraintsWindChillCurrentLBL.gridx = 1;
		constraintsWindChillCurrentLBL.gridy = 7;
		constraintsWindChillCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsWindChillCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getWindChillCurrentLBL(), constraintsWindChillCurrentLBL);

		java.awt.GridBagConstraints constraintsWindChillLowLBL = new java.awt.GridBagConstraints();
		constraintsWindChillLowLBL.gridx = 3;
		constraintsWindChillLowLBL.gridy = 7;
		constraintsWindChillLowLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// The wind chill row has no high cell at gridx 2, matching getHighsLabel's break for row
		// 6.
		constraintsWindChillLowLBL.insets = new java.awt.Insets(4, 90, 2, 4);
		getSummaryPanel().add(getWindChillLowLBL(), constraintsWindChillLowLBL);

		java.awt.GridBagConstraints constraintsWindSpdLBL = new java.awt.GridBagConstraints();
		constraintsWindSpdLBL.gridx = 0;
		constraintsWindSpdLBL.gridy = 8;
		constraintsWindSpdLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsWindSpdLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getWindSpdLBL(), constraintsWindSpdLBL);

		java.awt.GridBagConstraints constraintsWindSpdCurrentLBL = new java.awt.GridBagConstraints();
		constraintsWindSpdCurrentLBL.gridx = 1;
		constraintsWindSpdCurrentLBL.gridy = 8;
		constraintsWindSpdCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsWindSpdCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getWindSpdCurrentLBL(), constraintsWindSpdCurrentLBL);

		java.awt.GridBagConstraints constraintsWindSpdHighLBL = new java.awt.GridBagConstraints();
		constraintsWindSpdHighLBL.gridx = 2;
		constraintsWindSpdHighLBL.gridy = 8;
		constraintsWindSpdHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsWindSpdHighLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getWindSpdHighLBL(), constraintsWindSpdHighLBL);

		java.awt.GridBagConstraints constraintsWindAvgLBL = new java.awt.GridBagConstraints();
		constraintsWindAvgLBL.gridx = 0;
		constraintsWindAvgLBL.gridy = 9;
		constraintsWindAvgLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsWindAvgLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getWindAvgLBL(), constraintsWindAvgLBL);

		java.awt.GridBagConstraints constraintsWindAvgCurrentLBL = new java.awt.GridBagConstraints();
		constraintsWindAvgCurrentLBL.gridx = 1;
		constraintsWindAvgCurrentLBL.gridy = 9;
		constraintsWindAvgCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsWindAvgCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getWindAvgCurrentLBL(), constraintsWindAvgCurrentLBL);

		java.awt.GridBagConstraints constraintsWindDirLBL = new java.awt.GridBagConstraints();
		constraintsWindDirLBL.gridx = 0;
		constraintsWindDirLBL.gridy = 10;
		constraintsWindDirLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsWindDirLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getWindDirLBL(), constraintsWindDirLBL);

		java.awt.GridBagConstraints constraintsWindDirCurrentLBL = new java.awt.GridBagConstraints();
		constraintsWindDirCurrentLBL.gridx = 1;
		constraintsWindDirCurrentLBL.gridy = 10;
		constraintsWindDirCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsWindDirCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getWindDirCurrentLBL(), constraintsWindDirCurrentLBL);

		java.awt.GridBagConstraints constraintsBarometerLBL = new java.awt.GridBagConstraints();
		constraintsBarometerLBL.gridx = 0;
		constraintsBarometerLBL.gridy = 11;
		constraintsBarometerLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsBarometerLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getBarometerLBL(), constraintsBarometerLBL);

		java.awt.GridBagConstraints constraintsBarCurrentLBL = new java.awt.GridBagConstraints();
		constraintsBarCurrentLBL.gridx = 1;
		constraintsBarCurrentLBL.gridy = 11;
		constraintsBarCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsBarCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getBarCurrentLBL(), constraintsBarCurrentLBL);

		java.awt.GridBagConstraints constraintsBarHighLBL = new java.awt.GridBagConstraints();
		constraintsBarHighLBL.gridx = 2;
		constraintsBarHighLBL.gridy = 11;
		constraintsBarHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsBarHighLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getBarHighLBL(), constraintsBarHighLBL);

		java.awt.GridBagConstraints constraintsBarLowLBL = new java.awt.GridBagConstraints();
		constraintsBarLowLBL.gridx = 3;
		constraintsBarLowLBL.gridy = 11;
		constraintsBarLowLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsBarLowLBL.insets = new java.awt.Insets(2, 90, 2, 4);
		getSummaryPanel().add(getBarLowLBL(), constraintsBarLowLBL);

		// Added out of code order, but placed at gridy 16, which is row 15 + 1. That is where rain
		// rate falls in the row numbering.
		java.awt.GridBagConstraints constraintsRainRateLBL = new java.awt.GridBagConstraints();
		constraintsRainRateLBL.gridx = 0;
		constraintsRainRateLBL.gridy = 16;
		constraintsRainRateLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsRainRateLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getRainRateLBL(), constraintsRainRateLBL);

		java.awt.GridBagConstraints constraintsRainRateCurrentLBL = new java.awt.GridBagConstraints();
		constraintsRainRateCurrentLBL.gridx = 1;
		constraintsRainRateCurrentLBL.gridy = 16;
		constraintsRainRateCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsRainRateCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getRainRateCurrentLBL(), constraintsRainRateCurrentLBL);

		java.awt.GridBagConstraints constraintsRainRateHighLBL = new java.awt.GridBagConstraints();
		constraintsRainRateHighLBL.gridx = 2;
		constraintsRainRateHighLBL.gridy = 16;
		constraintsRainRateHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsRainRateHighLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getRainRateHighLBL(), constraintsRainRateHighLBL);

		// Air density uses gridy 12, which is row 11 + 1, right after the barometer row.
		java.awt.GridBagConstraints constraintsAirDensityLBL = new java.awt.GridBagConstraints();
		constraintsAirDensityLBL.gridx = 0;
		constraintsAirDensityLBL.gridy = 12;
		constraintsAirDensityLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsAirDensityLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getAirDensityLBL(), constraintsAirDensityLBL);

		java.awt.GridBagConstraints constraintsAirDensityCurrentLBL = new java.awt.GridBagConstraints();
		constraintsAirDensityCurrentLBL.gridx = 1;
		constraintsAirDensityCurrentLBL.gridy = 12;
		constraintsAirDensityCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsAirDensityCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getAirDensityCurrentLBL(), constraintsAirDensityCurrentLBL);

		java.awt.GridBagConstraints constraintsEmcLBL = new java.awt.GridBagConstraints();
		constraintsEmcLBL.gridx = 0;
		constraintsEmcLBL.gridy = 13;
		constraintsEmcLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsEmcLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getEmcLBL(), constraintsEmcLBL);

		java.awt.GridBagConstraints constraintsEmcCurrentLBL = new java.awt.GridBagConstraints();
		constraintsEmcCurrentLBL.gridx = 1;
		constraintsEmcCurrentLBL.gridy = 13;
		constraintsEmcCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsEmcCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getEmcCurrentLBL(), constraintsEmcCurrentLBL);

		java.awt.GridBagConstraints constraintsSolarRadLBL = new java.awt.GridBagConstraints();
		constraintsSolarRadLBL.gridx = 0;
		constraintsSolarRadLBL.gridy = 14;
		constraintsSolarRadLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsSolarRadLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getSolarRadLBL(), constraintsSolarRadLBL);

		java.awt.GridBagConstraints constraintsSolarRadCurrentLBL = new java.awt.GridBagConstraints();
		constraintsSolarRadCurrentLBL.gridx = 1;
		constraintsSolarRadCurrentLBL.gridy = 14;
		constraintsSolarRadCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsSolarRadCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getSolarRadCurrentLBL(), constraintsSolarRadCurrentLBL);

		java.awt.GridBagConstraints constraintsSolarRadHighLBL = new java.awt.GridBagConstraints();
		constraintsSolarRadHighLBL.gridx = 2;
		constraintsSolarRadHighLBL.gridy = 14;
		constraintsSolarRadHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsSolarRadHighLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getSolarRadHighLBL(), constraintsSolarRadHighLBL);

		java.awt.GridBagConstraints constraintsUvLBL = new java.awt.GridBagConstraints();
		constraintsUvLBL.gridx = 0;
		constraintsUvLBL.gridy = 15;
		constraintsUvLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsUvLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getUvLBL(), constraintsUvLBL);

		java.awt.GridBagConstraints constraintsUvCurrentLBL = new java.awt.GridBagConstraints();
		constraintsUvCurrentLBL.gridx = 1;
		constraintsUvCurrentLBL.gridy = 15;
		constraintsUvCurrentLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsUvCurrentLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getUvCurrentLBL(), constraintsUvCurrentLBL);

		java.awt.GridBagConstraints constraintsUvHighLBL = new java.awt.GridBagConstraints();
		constraintsUvHighLBL.gridx = 2;
		constraintsUvHighLBL.gridy = 15;
		constraintsUvHighLBL.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsUvHighLBL.insets = new java.awt.Insets(2, 4, 2, 4);
		getSummaryPanel().add(getUvHighLBL(), constraintsUvHighLBL);

		java.awt.GridBagConstraints constraintsRainLBL = new java.awt.GridBagConstraints();
		constraintsRainLBL.gridx = 0;
		constraintsRainLBL.gridy = 18;
		// The rain row cells set no fill, so each keeps its preferred width inside its grid
		// column.
		constraintsRainLBL.insets = new java.awt.Insets(2, 4, 4, 4);
		getSummaryPanel().add(getRainLBL(), constraintsRainLBL);

		java.awt.GridBagConstraints constraintsRainDailyLBL = new java.awt.GridBagConstraints();
		constraintsRainDailyLBL.gridx = 1;
		constraintsRainDailyLBL.gridy = 18;
		constraintsRainDailyLBL.insets = new java.awt.Insets(2, 4, 4, 4);
		getSummaryPanel().add(getRainDailyLBL(), constraintsRainDailyLBL);

		java.awt.GridBagConstraints constraintsRainMonthlyLBL = new java.awt.GridBagConstraints();
		constraintsRainMonthlyLBL.gridx = 2;
		constraintsRainMonthlyLBL.gridy = 18;
		constraintsRainMonthlyLBL.insets = new java.awt.Insets(2, 4, 4, 4);
		getSummaryPanel().add(getRainMonthlyLBL(), constraintsRainMonthlyLBL);

		java.awt.GridBagConstraints constraintsRainYearlyLBL = new java.awt.GridBagConstraints();
		constraintsRainYearlyLBL.gridx = 3;
		constraintsRainYearlyLBL.gridy = 18;
		constraintsRainYearlyLBL.insets = new java.awt.Insets(2, 4, 4, 4);
		getSummaryPanel().add(getRainYearlyLBL(), constraintsRainYearlyLBL);

		java.awt.GridBagConstraints constraintsRainStormLBL = new java.awt.GridBagConstraints();
		// Storm rain uses a fifth column, gridx 4, which no reading row uses.
		constraintsRainStormLBL.gridx = 4;
		constraintsRainStormLBL.gridy = 18;
		constraintsRainStormLBL.insets = new java.awt.Insets(2, 4, 4, 4);
		getSummaryPanel().add(getRainStormLBL(), constraintsRainStormLBL);

		java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
		constraintsJLabel5.gridx = 1;
		constraintsJLabel5.gridy = 17;
		constraintsJLabel5.insets = new java.awt.Insets(4, 4, 2, 4);
		getSummaryPanel().add(getJLabel5(), constraintsJLabel5);

		java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
		constraintsJLabel6.gridx = 2;
		constraintsJLabel6.gridy = 17;
		constraintsJLabel6.insets = new java.awt.Insets(4, 4, 2, 4);
		getSummaryPanel().add(getJLabel6(), constraintsJLabel6);

		java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
		constraintsJLabel7.gridx = 3;
		constraintsJLabel7.gridy = 17;
		constraintsJLabel7.insets = new java.awt.Insets(4, 4, 2, 4);
		getSummaryPanel().add(getJLabel7(), constraintsJLabel7);

		java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
		constraintsJLabel8.gridx = 4;
		constraintsJLabel8.gridy = 17;
		constraintsJLabel8.insets = new java.awt.Insets(4, 4, 2, 4);
		getSummaryPanel().add(getJLabel8(), constraintsJLabel8);

		java.awt.GridBagConstraints constraintsSunriseLabel = new java.awt.GridBagConstraints();
		constraintsSunriseLabel.gridx = 1;
		constraintsSunriseLabel.gridy = 19;
		constraintsSunriseLabel.insets = new java.awt.Insets(4, 4, 4, 4);
		getSummaryPanel().add(getSunriseLabel(), constraintsSunriseLabel);

		java.awt.GridBagConstraints constraintsSunsetLabel = new java.awt.GridBagConstraints();
		constraintsSunsetLabel.gridx = 2;
		constraintsSunsetLabel.gridy = 19;
		constraintsSunsetLabel.insets = new java.awt.Insets(4, 4, 4, 4);
		getSummaryPanel().add(getSunsetLabel(), constraintsSunsetLabel);

		java.awt.GridBagConstraints constraintsMoonPhaseLabel = new java.awt.GridBagConstraints();
		constraintsMoonPhaseLabel.gridx = 3;
		constraintsMoonPhaseLabel.gridy = 19;
		constraintsMoonPhaseLabel.insets = new java.awt.Insets(4, 4, 4, 4);
		getSummaryPanel().add(getMoonPhaseLabel(), constraintsMoonPhaseLabel);

		java.awt.GridBagConstraints constraintsForecastLBL1 = new java.awt.GridBagConstraints();
		constraintsForecastLBL1.gridx = 0;
		constraintsForecastLBL1.gridy = 20;
		// Each forecast line spans all five columns, so long forecast text is not cut off at the
		// name column.
		constraintsForecastLBL1.gridwidth = 5;
		constraintsForecastLBL1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// The extra top inset of 15 separates the forecast block from the sun and moon row.
		constraintsForecastLBL1.insets = new java.awt.Insets(15, 4, 4, 4);
		getSummaryPanel().add(getForecastLBL1(), constraintsForecastLBL1);

		java.awt.GridBagConstraints constraintsForecastLBL3 = new java.awt.GridBagConstraints();
		constraintsForecastLBL3.gridx = 0;
		constraintsForecastLBL3.gridy = 22;
		constraintsForecastLBL3.gridwidth = 5;
		constraintsForecastLBL3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsForecastLBL3.insets = new java.awt.Insets(4, 4, 4, 4);
		getSummaryPanel().add(getForecastLBL3(), constraintsForecastLBL3);

		java.awt.GridBagConstraints constraintsForecastLBL2 = new java.awt.GridBagConstraints();
		constraintsForecastLBL2.gridx = 0;
		constraintsForecastLBL2.gridy = 21;
		constraintsForecastLBL2.gridwidth = 5;
		constraintsForecastLBL2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsForecastLBL2.insets = new java.awt.Insets(4, 4, 4, 4);
		getSummaryPanel().add(getForecastLBL2(), constraintsForecastLBL2);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSummaryPanel;
    }

    /**
     * Return the SummaryScroll property value.
     *
     * @return javax.swing.JScrollPane
     */
    private javax.swing.JScrollPane getSummaryScroll()
    {
	if (ivjSummaryScroll == null)
	{
	    try
	    {
		ivjSummaryScroll = new javax.swing.JScrollPane();
		ivjSummaryScroll.setName("SummaryScroll");
		// Wrapping the panel in the viewport lets the table scroll when the window is smaller than
		// the panel.
		getSummaryScroll().setViewportView(getSummaryPanel());
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSummaryScroll;
    }

    /**
     * Return the SummaryWinJMenuBar property value.
     *
     * @return javax.swing.JMenuBar
     */
    private javax.swing.JMenuBar getSummaryWinJMenuBar()
    {
	if (ivjSummaryWinJMenuBar == null)
	{
	    try
	    {
		ivjSummaryWinJMenuBar = new javax.swing.JMenuBar();
		ivjSummaryWinJMenuBar.setName("SummaryWinJMenuBar");
		// The menu bar holds only the File menu.
		ivjSummaryWinJMenuBar.add(getFileMenu());
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSummaryWinJMenuBar;
    }

    /**
     * Return the SunriseLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getSunriseLabel()
    {
	// Sunrise label. setSunriseSet replaces its text on Vantage stations and hides it otherwise.
	if (ivjSunriseLabel == null)
	{
	    try
	    {
		ivjSunriseLabel = new javax.swing.JLabel();
		ivjSunriseLabel.setName("SunriseLabel");
		ivjSunriseLabel.setFont(new java.awt.Font("dialog", 0, 12));
		ivjSunriseLabel.setText("Sunrise");
		ivjSunriseLabel.setForeground(Color.white);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSunriseLabel;
    }

    /**
     * Return the SunsetLabel property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getSunsetLabel()
    {
	if (ivjSunsetLabel == null)
	{
	    try
	    {
		ivjSunsetLabel = new javax.swing.JLabel();
		ivjSunsetLabel.setName("SunsetLabel");
		ivjSunsetLabel.setFont(new java.awt.Font("dialog", 0, 12));
		ivjSunsetLabel.setText("Sunset");
		ivjSunsetLabel.setForeground(Color.white);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjSunsetLabel;
    }

    /**
     * Return the UvCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getUvCurrentLBL()
    {
	// Current UV cell. setUV writes the raw reading with no unit.
	if (ivjUvCurrentLBL == null)
	{
	    try
	    {
		ivjUvCurrentLBL = new javax.swing.JLabel();
		ivjUvCurrentLBL.setName("UvCurrentLBL");
		ivjUvCurrentLBL.setText("-----");
		ivjUvCurrentLBL.setForeground(Color.cyan);
		ivjUvCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjUvCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjUvCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjUvCurrentLBL;
    }

    /**
     * Return the UvHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getUvHighLBL()
    {
	if (ivjUvHighLBL == null)
	{
	    try
	    {
		ivjUvHighLBL = new javax.swing.JLabel();
		ivjUvHighLBL.setName("UvHighLBL");
		ivjUvHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjUvHighLBL.setText("-----");
		ivjUvHighLBL.setForeground(Color.cyan);
		ivjUvHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjUvHighLBL;
    }

    /**
     * Return the UvLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getUvLBL()
    {
	if (ivjUvLBL == null)
	{
	    try
	    {
		ivjUvLBL = new javax.swing.JLabel();
		ivjUvLBL.setName("UvLBL");
		ivjUvLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjUvLBL.setText("UV");
		ivjUvLBL.setForeground(Color.cyan);
		ivjUvLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjUvLBL;
    }

    /**
     * Return the WindAvgCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getWindAvgCurrentLBL()
    {
	if (ivjWindAvgCurrentLBL == null)
	{
	    try
	    {
		ivjWindAvgCurrentLBL = new javax.swing.JLabel();
		ivjWindAvgCurrentLBL.setName("WindAvgCurrentLBL");
		ivjWindAvgCurrentLBL.setText("-----");
		ivjWindAvgCurrentLBL.setForeground(Color.cyan);
		ivjWindAvgCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjWindAvgCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjWindAvgCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjWindAvgCurrentLBL;
    }

    /**
     * Return the WindAvgLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getWindAvgLBL()
    {
	if (ivjWindAvgLBL == null)
	{
	    try
	    {
		// Label for the ten-minute average wind speed. setWindAvg shows this row only on Vantage
		// stations.
		ivjWindAvgLBL = new javax.swing.JLabel();
		ivjWindAvgLBL.setName("WindAvgLBL");
		ivjWindAvgLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjWindAvgLBL.setText("10-Min Avg. Wind Spd");
		ivjWindAvgLBL.setForeground(Color.cyan);
		ivjWindAvgLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjWindAvgLBL;
    }

    /**
     * Return the WindChillCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getWindChillCurrentLBL()
    {
	if (ivjWindChillCurrentLBL == null)
	{
	    try
	    {
		ivjWindChillCurrentLBL = new javax.swing.JLabel();
		ivjWindChillCurrentLBL.setName("WindChillCurrentLBL");
		ivjWindChillCurrentLBL.setText("-----");
		ivjWindChillCurrentLBL.setForeground(Color.cyan);
		ivjWindChillCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjWindChillCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjWindChillCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjWindChillCurrentLBL;
    }

    /**
     * Return the WindChillLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getWindChillLBL()
    {
	if (ivjWindChillLBL == null)
	{
	    try
	    {
		ivjWindChillLBL = new javax.swing.JLabel();
		ivjWindChillLBL.setName("WindChillLBL");
		ivjWindChillLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjWindChillLBL.setText("Wind Chill");
		ivjWindChillLBL.setForeground(Color.cyan);
		ivjWindChillLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjWindChillLBL;
    }

    /**
     * Return the WindChillLowLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getWindChillLowLBL()
    {
	if (ivjWindChillLowLBL == null)
	{
	    try
	    {
		// Wind chill low cell, the only summary cell for that row besides the current value.
		ivjWindChillLowLBL = new javax.swing.JLabel();
		ivjWindChillLowLBL.setName("WindChillLowLBL");
		ivjWindChillLowLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjWindChillLowLBL.setText("-----");
		ivjWindChillLowLBL.setForeground(Color.cyan);
		ivjWindChillLowLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjWindChillLowLBL;
    }

    /**
     * Return the WindDirCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getWindDirCurrentLBL()
    {
	if (ivjWindDirCurrentLBL == null)
	{
	    try
	    {
		// Wind direction cell. setWindDir writes the raw numeric direction into it.
		ivjWindDirCurrentLBL = new javax.swing.JLabel();
		ivjWindDirCurrentLBL.setName("WindDirCurrentLBL");
		ivjWindDirCurrentLBL.setText("-----");
		ivjWindDirCurrentLBL.setForeground(Color.cyan);
		ivjWindDirCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjWindDirCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjWindDirCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjWindDirCurrentLBL;
    }

    /**
     * Return the WindDirLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getWindDirLBL()
    {
	if (ivjWindDirLBL == null)
	{
	    try
	    {
		ivjWindDirLBL = new javax.swing.JLabel();
		ivjWindDirLBL.setName("WindDirLBL");
		ivjWindDirLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjWindDirLBL.setText("Wind Direction");
		ivjWindDirLBL.setForeground(Color.cyan);
		ivjWindDirLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjWindDirLBL;
    }

    /**
     * Return the WindSpdCurrentLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getWindSpdCurrentLBL()
    {
	if (ivjWindSpdCurrentLBL == null)
	{
	    try
	    {
		ivjWindSpdCurrentLBL = new javax.swing.JLabel();
		ivjWindSpdCurrentLBL.setName("WindSpdCurrentLBL");
		ivjWindSpdCurrentLBL.setText("-----");
		ivjWindSpdCurrentLBL.setForeground(Color.cyan);
		ivjWindSpdCurrentLBL.setHorizontalTextPosition(SwingConstants.LEFT);
		ivjWindSpdCurrentLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjWindSpdCurrentLBL.setHorizontalAlignment(SwingConstants.CENTER);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjWindSpdCurrentLBL;
    }

    /**
     * Return the WindSpdHighLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getWindSpdHighLBL()
    {
	if (ivjWindSpdHighLBL == null)
	{
	    try
	    {
		// Wind speed high cell. setWindSpeed fills it with the value, unit, date and time.
		ivjWindSpdHighLBL = new javax.swing.JLabel();
		ivjWindSpdHighLBL.setName("WindSpdHighLBL");
		ivjWindSpdHighLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjWindSpdHighLBL.setText("-----");
		ivjWindSpdHighLBL.setForeground(Color.cyan);
		ivjWindSpdHighLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjWindSpdHighLBL;
    }

    /**
     * Return the WindSpdLBL property value.
     *
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getWindSpdLBL()
    {
	if (ivjWindSpdLBL == null)
	{
	    try
	    {
		ivjWindSpdLBL = new javax.swing.JLabel();
		ivjWindSpdLBL.setName("WindSpdLBL");
		ivjWindSpdLBL.setFont(new java.awt.Font("dialog", 0, 12));
		ivjWindSpdLBL.setText("Wind Speed");
		ivjWindSpdLBL.setForeground(Color.cyan);
		ivjWindSpdLBL.setHorizontalTextPosition(SwingConstants.LEFT);
	    }
	    catch (java.lang.Throwable ivjExc)
	    {
		handleException(ivjExc);
	    }
	}
	return ivjWindSpdLBL;
    }

    /**
     * Called whenever the part throws an exception; the exception is ignored.
     *
     * @param exception java.lang.Throwable
     */
    private void handleException(
    java.lang.Throwable exception)
    {
    }

    /**
     * Registers the menu item listeners.
     */
    private void initConnections() throws java.lang.Exception
    {
	// Both menu items share one handler, which tells them apart by event source.
	getCloseMI().addActionListener(ivjEventHandler);
	getPrintMI().addActionListener(ivjEventHandler);
    }

    public void initFonts()
    {
	// The configured program font is applied only to the menu parts. The table labels keep the
	// "dialog" fonts set in their getters. Calling this again reapplies the font currently in
	// pConfig.
	Font f = ProgConfigData.pConfig.programFont;

	getFileMenu().setFont(f);
	getPrintMI().setFont(f);
	getCloseMI().setFont(f);
    }

    /**
     * Initialize the class.
     */
    private void initialize()
    {
	// Any Throwable raised while building the menu, content pane or listeners is handed to the
	// empty handleException, and setup continues with the centring below.
	try
	{
	    setName("SummaryWin");
	    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	    // Default size. Because getSize() below returns this value, the centring is based on 783
	    // by 542.
	    setSize(783, 542);
	    setJMenuBar(getSummaryWinJMenuBar());
	    setContentPane(getAbstractSummaryWinContentPane());
	    // initConnections is declared to throw Exception, which the catch below absorbs.
	    initConnections();
	}
	catch (java.lang.Throwable ivjExc)
	{
	    handleException(ivjExc);
	}

	// center the window on the screen
	java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension frameSize = getSize();
	if (frameSize.height > screenSize.height)
	{
	    frameSize.height = screenSize.height;
	}
	if (frameSize.width > screenSize.width)
	{
	    frameSize.width = screenSize.width;
	}
	setLocation((screenSize.width / 2) - (frameSize.width / 2), (screenSize.height / 2) - (frameSize.height / 2));

	// The border is set outside the try block, so an exception there is not absorbed by
	// handleException.
	getSummaryPanel().setBorder(BorderFactory.createLoweredBevelBorder());
	// Closing with the window's close box runs close() so the bulletin state and window settings
	// are handled. The DISPOSE_ON_CLOSE operation set above then disposes the frame.
	addWindowListener(new WindowAdapter()
	{
	    public void windowClosing(WindowEvent e)
	    {
		close();
	    }
	});
	// Fonts are applied last, after the menu components exist.
	initFonts();
    }

    /**
     * Standalone launch for trying out the window. It adds a second closing listener that ends the
     * JVM, alongside the close() listener from initialize().
     */
    public static void main(java.lang.String[] args)
    {
	try
	{
	    SummaryWin aSummaryWin;
	    aSummaryWin = new SummaryWin();
	    aSummaryWin.addWindowListener(new java.awt.event.WindowAdapter()
	    {
		public void windowClosing(java.awt.event.WindowEvent e)
		{
		    System.exit(0);
		};
	    });
	    aSummaryWin.setVisible(true);
	}
	catch (Throwable exception)
	{
	    System.err.println("Exception occurred in main() of summary.win.AbstractSummaryWin");
	    exception.printStackTrace(System.out);
	}
    }

    /**
     * Method to handle events for the RealtimeWindow interface.
     */
    public void open()
    {
	// Starts at 2, the same value treated below as a failed download. downloadHiLows overwrites it
	// before the check.
	int errorCode = 2;
	Thread curThread = Thread.currentThread();

	// Sets the calling thread back to normal priority, undoing the MAX_PRIORITY that close() sets.
	curThread.setPriority(Thread.NORM_PRIORITY);

	// display message to explain what is happening
	mWin.setText("Starting summary please wait...");
	// The wait cursor stays on parentFrame until one of the exit paths below restores the default
	// cursor.
	parentFrame.setCursor(waitCursor);
	mWin.setVisible(true);

	// The loop is suspended only if it is currently looping. That keeps the serial traffic below
	// from overlapping it.
	if (BulletinData.isLooping())
	{
	    BulletinData.suspendBulletin();
	}
	// bD is cleared before the high/low download, so values from an earlier session do not mix
	// with the new ones.
	bD.clearBulletinData();
	errorCode = bD.downloadHiLows();
	mWin.setVisible(false);
	// stop if the high/low download failed
	if ((errorCode == 2) || (errorCode == -1))
	{
	    // The loop stopped above is restarted for the other live windows.
	    if (BulletinData.bulletinIsOpen || BulletinData.stripCSIsOpen)
		bD.startLoop();
	    // On a failed download, either 2 or -1, the window is not shown and summaryIsOpen stays
	    // false. The loop is restarted only if the bulletin or strip window still needs it.
	    parentFrame.setCursor(defaultCursor);
	    mWin.setVisible(false);
	    return;
	}

	// Vantage stations with rain read their rain counts from a sensor image instead of getRain.
	if (WStation.station.haveRain && WStation.vantage())
	{
	    int[] dayRainClicks = new int[1];
	    int[] totalRainClicks = new int[1];
	    SensorImage sI = new SensorImage();

	    // Sends a request with the arguments 0x01 and 0x03, then reads one image into sI.
	    serial_2.sendSensorImages(0x01, 0x03);
	    serial_2.getSensorImage(sI);

	    // With loop2 support a second image is read into the same sI, so the fields copied below
	    // come from that second read.
	    if (WStation.station.loop2Supported == 1)
		serial_2.getSensorImage(sI);

	    // The one-element arrays mirror the getRain path below, which uses them as out parameters.
	    dayRainClicks[0] = sI.dailyRain;
	    totalRainClicks[0] = sI.totalRain;
	    bD.totalRainClicks = totalRainClicks[0];
	    // The click count is multiplied by the per-click amount and rounded with Round.hundredth.
	    // For example, if rainClickIncIn() returned 0.01, then 25 clicks would give 0.25.
	    bD.dayRain = Round.hundredth((dayRainClicks[0] * WStation.rainClickIncIn()));
	    // These extra readings are copied only when the second image was read.
	    if (WStation.station.loop2Supported == 1)
	    {
		bD.windGust10Min = sI.windGust10Min;
		bD.lastHourRain = sI.lastHourRain;
		bD.last24HourRain = sI.last24HourRain;
		bD.wind2Avg = sI.wind2Avg;
		bD.vueAltimeter = sI.vueAltimeter;
	    }
	}

	// Stations that are not Vantage but have rain get both counts through getRain, which fills the
	// one-element arrays.
	if (WStation.station.haveRain && !WStation.vantage())
	{
	    int[] dayRainClicks = new int[1];
	    int[] totalRainClicks = new int[1];

	    // A failed rain read aborts the open the same way as a failed download. The loop is
	    // restarted only for other open windows, and this window stays hidden.
	    if (!serial_2.getRain(dayRainClicks, totalRainClicks))
	    {
		if (BulletinData.bulletinIsOpen || BulletinData.stripCSIsOpen)
		    bD.startLoop();
		parentFrame.setCursor(defaultCursor);
		return;
	    }
	    bD.totalRainClicks = totalRainClicks[0];
	    bD.dayRain = Round.hundredth((dayRainClicks[0] * WStation.rainClickIncIn()));
	}
	// Success path: mark the window open, register it with bD, restart the loop, then fill the
	// labels before showing the window. The window therefore appears with values, unless
	// isSuspended() makes showHighLowPage return early.
	parentFrame.setCursor(defaultCursor);
	bulletin.data.BulletinData.summaryIsOpen = true;
	bD.addView(this);
	bD.startLoop();
	mWin.setVisible(false);
	showHighLowPage();
	setVisible(true);
    }

    /**
     * Prints the summary on one letter-size portrait page.
     */
    public void print()
    {
	// The page is 612 by 792 points, which is 8.5 by 11 inches at 72 points per inch. With a
	// 12-point margin the printable area is 588 by 768.
	int margin = 12;
	double width = 612 - (2 * margin);
	double height = 792 - (2 * margin);

	PrinterJob printerJob = PrinterJob.getPrinterJob();
	PageFormat portrait = new PageFormat();
	Paper paper = new Paper();

	paper.setImageableArea(margin, margin, width, height);
	portrait.setPaper(paper);
	portrait.setOrientation(PageFormat.PORTRAIT);
	// TextPrinter calls back into printPage on this object. The page limit of 1 keeps the job to a
	// single sheet.
	print.text.TextPrinter textPrinter = new print.text.TextPrinter(this);
	textPrinter.setMaxPageNo(1);
	printerJob.setPrintable(textPrinter, portrait);

	mWin.setText("Printing... please wait");
	mWin.setVisible(true);

	// The bulletin is suspended while printing, and the loop is started again afterwards without
	// checking which windows are open.
	BulletinData.suspendBulletin();
	try
	{
	    // print() is called without a print dialog, so the job goes straight to the default
	    // printer.
	    printerJob.print();
	}
	catch (Exception e)
	{
	    // A print failure is only written to standard output. The loop is still restarted and the
	    // message window hidden.
	    System.out.println(e);
	};
	bD.startLoop();
	mWin.setVisible(false);
    }

    /**
     * Starts printing on a separate thread.
     */
    public void printMI_ActionPerformed(java.awt.event.ActionEvent actionEvent)
    {
	// Each click starts a new thread and overwrites printThread. run() then prints only on the
	// thread stored here.
	printThread = new Thread(this);
	printThread.setPriority(Thread.MAX_PRIORITY);
	printThread.start();
    }

    /**
     * Method to support the PrintableTextPage interface
     */
    public void printPage(TextPrinter text)
    {
	int x, y;
	// Header line: station name, date and time, centred, followed by a rule.
	DateTime dt = new DateTime();

	dt.setCurrentTime();
	text.setFont(new Font("Dialog", Font.BOLD, 12));

	String outStr = WStation.station.name + "  " + dt.getDateStr() + "  " + dt.getTimeStr();
	text.newLine();
	text.printCenter(outStr);
	text.newLine();
	text.drawLine();
	text.newLine();
	// The table starts at the printer's current position after the header and rule.
	printRows(text, text.getX(), text.getY());
	text.newLine();
	text.newLine();

	x = text.getX();
	y = text.getY();

	// The rain line is printed left to right. x moves forward by the measured width of each piece,
	// including its padding, so hidden parts such as monthly and storm leave no gap.
	outStr = getRainLBL().getText() + "            ";
	text.print(outStr, x, y);
	x += text.stringWidth(outStr);

	if (getRainDailyLBL().isVisible())
	{
	    outStr = "Daily:    " + getRainDailyLBL().getText() + "       ";
	    text.print(outStr, x, y);
	    x += text.stringWidth(outStr);
	}
	if (getRainMonthlyLBL().isVisible())
	{
	    outStr = "Monthly:    " + getRainMonthlyLBL().getText() + "       ";
	    text.print(outStr, x, y);
	    x += text.stringWidth(outStr);
	}
	if (getRainYearlyLBL().isVisible())
	{
	    outStr = "Yearly:    " + getRainYearlyLBL().getText() + "       ";
	    text.print(outStr, x, y);
	    x += text.stringWidth(outStr);
	}
	if (getRainStormLBL().isVisible())
	{
	    outStr = "Storm:    " + getRainStormLBL().getText() + "       ";
	    text.print(outStr, x, y);
	    x += text.stringWidth(outStr);
	}
	text.newLine();
	// The sun, moon and forecast lines are printed only for Vantage stations, the same ones on
	// which those labels are filled.
	if (WStation.vantage())
	{
	    text.println(getSunriseLabel().getText() + "     " + getSunsetLabel().getText() + "     " + getMoonPhaseLabel().getText());
	    for (int i = 0; i < 3; i++)
		if (getForecastLabel(i).isVisible())
		{
		    // The first forecast line already starts with "Forecast: ". The later lines are
		    // indented with spaces to roughly line up under it.
		    if (i == 0)
			text.println(getForecastLabel(i).getText());
		    else
			text.println("           " + getForecastLabel(i).getText());
		}
	}
    }

    /**
     * Prints the column titles and the visible summary rows.
     *
     * @param text      print.text.TextPrinter
     * @param startXPos int
     * @param startYPos int
     */
    private void printRows(TextPrinter text, int startXPos, int startYPos)
    {
	String colTitle;

	// Uses a smaller plain font for the table than the bold header font set in printPage.
	text.setFont(new Font("Dialog", Font.PLAIN, 10));
	// Column positions come from the header texts plus their padding spaces. x1 = start +
	// width("SUMMARY" + 16 spaces), and x2 and x3 follow the same way. Changing a header text or
	// its padding moves every cell in that column.
	colTitle = getSummaryLBL().getText() + "                ";
	text.print(colTitle, startXPos, text.getY());
	int x1 = startXPos + text.stringWidth(colTitle);

	colTitle = getCurrentLBL().getText() + "             ";
	text.print(colTitle, x1, text.getY());
	int x2 = x1 + text.stringWidth(colTitle);

	// The HIGHS header carries the most padding because high cells include a date and time.
	colTitle = getHighsLBL().getText() + "                                                ";
	text.print(colTitle, x2, text.getY());
	int x3 = x2 + text.stringWidth(colTitle);
	colTitle = getLowsLBL().getText();
	text.print(colTitle, x3, text.getY());
	text.newLine();
	text.newLine();
	JLabel aLabel;

	// Goes through all sixteen rows in screen order, using the same index mapping as the four row
	// lookup methods.
	for (int row = 0; row < 16; row++)
	{
	    aLabel = getSummaryLabel(row);
	    // A hidden name label drops the whole row. Within a shown row, each cell is still checked,
	    // so rows without a high or low leave that column blank.
	    if (aLabel.isVisible())
	    {
		text.print(aLabel.getText(), startXPos, text.getY());
		if (getCurrentLabel(row).isVisible())
		    text.print(getCurrentLabel(row).getText(), x1, text.getY());
		if (getHighsLabel(row).isVisible())
		    text.print(getHighsLabel(row).getText(), x2, text.getY());
		if (getLowsLabel(row).isVisible())
		    text.print(getLowsLabel(row).getText(), x3, text.getY());
		// Two new lines per row give the printout double spacing.
		text.newLine();
		text.newLine();
	    }
	}
    }

    /**
     * Runs the print job when started from the print thread.
     */
    public void run()
    {
	// Only the thread stored in printThread prints. Calling run() from any other thread does
	// nothing.
	Thread curThread = Thread.currentThread();

	if (curThread == printThread)
	{
	    print();
	}
    }

    /**
     * Shown only for perception() stations whose air density is not NO_DATA. The else branch runs
     * whenever that first test fails. Visibility changes only when the state flips, but the text
     * is rewritten on every refresh.
     */
    public void setAirDensity()
    {
	if (!WStation.perception() || (bD.airDensity == NO_DATA))
	{
	    if (getAirDensityLBL().isVisible())
	    {
		getAirDensityLBL().setVisible(false);
		getAirDensityCurrentLBL().setVisible(false);
	    }
	}
	else if (WStation.perception() || (bD.airDensity != NO_DATA))
	{
	    if (!getAirDensityLBL().isVisible())
	    {
		getAirDensityLBL().setVisible(true);
		getAirDensityCurrentLBL().setVisible(true);
	    }
	    // The raw value is followed by WeatherRecord.airUnitStr.
	    getAirDensityCurrentLBL().setText(bD.airDensity + " " + WeatherRecord.airUnitStr);
	}
    }

    /**
     * Wizard stations hide the entire barometer row. Other stations show the name and current
     * cells, and Vantage stations also show the high and low cells.
     */
    public void setBarometer()
    {
	if (WStation.wizard())
	{
	    if (getBarometerLBL().isVisible())
	    {
		getBarometerLBL().setVisible(false);
		getBarCurrentLBL().setVisible(false);
		getBarHighLBL().setVisible(false);
		getBarLowLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getBarometerLBL().isVisible())
	    {
		getBarometerLBL().setVisible(true);
		getBarCurrentLBL().setVisible(true);
		// When the row first becomes visible, the high and low cells are reset to hidden. Only the
		// Vantage branch below turns them back on.
		getBarHighLBL().setVisible(false);
		getBarLowLBL().setVisible(false);
	    }
	    getBarCurrentLBL().setText(bD.barometerDouble() + " " + WeatherRecord.barUnitStr);
	    if (WStation.vantage())
	    {
		getBarHighLBL().setVisible(true);
		getBarLowLBL().setVisible(true);
		// Each extreme is shown as value, unit, date and time, taken from getHiBar or getLowBar
		// and their time stamps.
		getBarHighLBL().setText(bD.getHiBar() + " " + WeatherRecord.barUnitStr + "  " + bD.hiBarTime.getDateStr() + "    " + bD.hiBarTime.getTimeStr());
		getBarLowLBL().setText(bD.getLowBar() + " " + WeatherRecord.barUnitStr + "  " + bD.lowBarTime.getDateStr() + "    " + bD.lowBarTime.getTimeStr());
	    }
	}
    }

    /**
     * The whole dew point row is hidden when there is no outside humidity sensor, outsideTemp is
     * 32767, outsideHum is 128, or either the dew point or the humidity equals NO_DATA. For
     * example, outsideHum of 128 hides the current, high and low cells together.
     */
    public void setDewPoint()
    {
	if (!WStation.station.haveHumOut || (bD.outsideTemp == 32767) || (bD.outsideHum == 128) ||
		(bD.getDewPoint() == NO_DATA) || (bD.outsideHum == NO_DATA))
	{
	    if (getDewPointLBL().isVisible())
	    {
		getDewPointLBL().setVisible(false);
		getDewPointCurrentLBL().setVisible(false);
		getDewPointHighLBL().setVisible(false);
		getDewPointLowLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getDewPointLBL().isVisible())
	    {
		getDewPointLBL().setVisible(true);
		getDewPointCurrentLBL().setVisible(true);
		getDewPointHighLBL().setVisible(true);
		getDewPointLowLBL().setVisible(true);
	    }
	    // The current value uses two spaces before the unit. The high and low strings add the date
	    // and time of each extreme.
	    getDewPointCurrentLBL().setText(bD.getDewPoint() + "  " + WeatherRecord.tempUnitStr);
	    getDewPointHighLBL().setText(bD.getHiDewPoint() + "  " + WeatherRecord.tempUnitStr + "   " + bD.hiDewPointTime.getDateStr() + "   " +
		    bD.hiDewPointTime.getTimeStr());
	    getDewPointLowLBL().setText(bD.getLowDewPoint() + "  " + WeatherRecord.tempUnitStr + "   " + bD.lowDewPointTime.getDateStr() + "   " +
		    bD.lowDewPointTime.getTimeStr());
	}
    }

    /**
     * Shown only for perception() stations with an emc value other than NO_DATA. The value is
     * shown as a bare number with no unit.
     */
    public void setEMC()
    {
	if (!WStation.perception() || (bD.emc == NO_DATA))
	{
	    if (getEmcLBL().isVisible())
	    {
		getEmcLBL().setVisible(false);
		getEmcCurrentLBL().setVisible(false);
	    }
	}
	else if (WStation.perception() || (bD.emc != NO_DATA))
	{
	    if (!getEmcLBL().isVisible())
	    {
		getEmcLBL().setVisible(true);
		getEmcCurrentLBL().setVisible(true);
	    }
	    getEmcCurrentLBL().setText(String.valueOf(bD.emc));
	}
    }

    /**
     * Non-Vantage stations hide all three forecast lines on every call.
     */
    public void setForecast()
    {
	if (!WStation.vantage())
	{
	    for (int i = 0; i < 3; i++)
	    {
		getForecastLabel(i).setVisible(false);
	    }
	}
	else
	{
	    // A null forecast array leaves the three lines exactly as the previous refresh left them.
	    if (bD.forecastStr == null)
		return;
	    for (int i = 0; i < 3; i++)
	    {
		if (i < bD.forecastStr.length)
		{
		    if (!getForecastLabel(i).isVisible())
		    {
			getForecastLabel(i).setVisible(true);
		    }
		    if (i == 0)
			getForecastLabel(i).setText("Forecast: " + bD.forecastStr[i]);
		    else
			getForecastLabel(i).setText(bD.forecastStr[i]);
		}
		else
		    getForecastLabel(i).setVisible(false);
	    }
	}
    }

    /**
     * Uses the same sensor tests as setDewPoint except the dew point check. It updates only the
     * current and high cells, because this row has no low.
     */
    public void setHeatIndex()
    {
	if (!WStation.station.haveHumOut || (bD.outsideTemp == 32767) || (bD.outsideHum == 128) ||
		(bD.outsideHum == NO_DATA))
	{
	    if (getHeatIndexLBL().isVisible())
	    {
		getHeatIndexLBL().setVisible(false);
		getHeatIndexCurrentLBL().setVisible(false);
		getHeatIndexHighLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getHeatIndexLBL().isVisible())
	    {
		getHeatIndexLBL().setVisible(true);
		getHeatIndexCurrentLBL().setVisible(true);
		getHeatIndexHighLBL().setVisible(true);
	    }
	    getHeatIndexCurrentLBL().setText(bD.getTempHumIndex() + "  " + WeatherRecord.tempUnitStr);
	    // The high comes from getHiHeatIndex, with the time taken from hiTempHumIndexTime.
	    getHeatIndexHighLBL().setText(bD.getHiHeatIndex() + "   " + WeatherRecord.tempUnitStr + "   " + bD.hiTempHumIndexTime.getDateStr() + "   " +
		    bD.hiTempHumIndexTime.getTimeStr());
	}
    }

    /**
     * Wizard stations, and insideHum values of 128 or NO_DATA, hide the inside humidity row.
     */
    public void setInsideHum()
    {
	if (WStation.wizard() || (bD.insideHum == 128) || (bD.insideHum == NO_DATA))
	{
	    if (getInsideHumLBL().isVisible())
	    {
		getInsideHumLBL().setVisible(false);
		getInsideHumCurrentLBL().setVisible(false);
		getInsideHumHighLBL().setVisible(false);
		getInsideHumLowLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getInsideHumLBL().isVisible())
	    {
		getInsideHumLBL().setVisible(true);
		getInsideHumCurrentLBL().setVisible(true);
		getInsideHumHighLBL().setVisible(true);
		getInsideHumLowLBL().setVisible(true);
	    }
	    getInsideHumCurrentLBL().setText(bD.getInsideHum() + " %   ");
	    // The high and low values are read straight from the hiInsideHum and lowInsideHum fields,
	    // not through getters, and are followed by a percent sign, date and time.
	    getInsideHumHighLBL().setText(bD.hiInsideHum + " %   " + bD.hiInsideHumTime.getDateStr() + "   " +
		    bD.hiInsideHumTime.getTimeStr());
	    getInsideHumLowLBL().setText(bD.lowInsideHum + " %   " + bD.lowInsideHumTime.getDateStr() + "   " +
		    bD.lowInsideHumTime.getTimeStr());
	}
    }

    /**
     * Only an insideTemp of 32767 hides this row. Otherwise all four cells are shown and filled.
     */
    public void setInsideTemp()
    {
	if (bD.insideTemp == 32767)
	{
	    if (getInsideTempLBL().isVisible())
	    {
		getInsideTempLBL().setVisible(false);
		getInsideTempCurrentLBL().setVisible(false);
		getInsideTempHighLBL().setVisible(false);
		getInsideTempLowLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getInsideTempLBL().isVisible())
	    {
		getInsideTempLBL().setVisible(true);
		getInsideTempCurrentLBL().setVisible(true);
		getInsideTempHighLBL().setVisible(true);
		getInsideTempLowLBL().setVisible(true);
	    }
	    getInsideTempCurrentLBL().setText(bD.getInsideTemp() + "  " + WeatherRecord.tempUnitStr);

	    getInsideTempHighLBL().setText(bD.getHiInsideTemp() + "   " + WeatherRecord.tempUnitStr + "   " + bD.hiInsideTempTime.getDateStr() + "   " +
		    bD.hiInsideTempTime.getTimeStr());
	    // The low string puts four spaces between the date and the time, where the high string
	    // puts three.
	    getInsideTempLowLBL().setText(bD.getLowInsideTemp() + "   " + WeatherRecord.tempUnitStr + "   " + bD.lowInsideTempTime.getDateStr() + "    " +
		    bD.lowInsideTempTime.getTimeStr());
	}
    }

    /**
     * Only Vantage stations get a computed phase. Others hide the moon label.
     */
    public void setMoonPhase()
    {
	double phase[] = new double[1];
	double modPhase[] = new double[1];

	if (WStation.vantage())
	{
	    String tmpStr = "Moon Phase:  ";
	    DateTime aDate = new DateTime();
	    aDate.setCurrentTime();
	    // For zones above -15.0, the time is moved back by timeZone * 60 minutes before the phase
	    // is calculated. For example, a zone of 2.0 calls decMinute(120).
	    if (WStation.station.timeZone > -15.0)
		aDate.decMinute((int) (WStation.station.timeZone * 60.0));
	    SolarFunctions.calcMoonPhase(aDate, phase, modPhase);

	    double iPhase = 0;
	    // The scaled phase plus 0.5 is truncated by the int cast below, which picks one of eight
	    // names. For example, a product of 4.0 gives 4.5 and index 4, "Full Moon". Any result of
	    // 8.0 or more wraps to index 0, "New Moon".
	    iPhase = Round.tenth(phase[0] * 8.0) + 0.5;
	    if (iPhase >= 8.0)
		iPhase = 0;
	    tmpStr += IDS_NEW_MOON[(int) iPhase];

	    getMoonPhaseLabel().setText(tmpStr);
	}
	else
	    getMoonPhaseLabel().setVisible(false);
    }

    /**
     * Uses the same hide test as setDewPoint, so the outside humidity and dew point rows appear
     * and disappear together.
     */
    public void setOutsideHum()
    {
	if (!WStation.station.haveHumOut || (bD.outsideTemp == 32767) || (bD.outsideHum == 128) ||
		(bD.getDewPoint() == NO_DATA) || (bD.outsideHum == NO_DATA))
	{
	    if (getOutsideHumLBL().isVisible())
	    {
		getOutsideHumLBL().setVisible(false);
		getOutsideHumCurrentLBL().setVisible(false);
		getOutsideHumHighLBL().setVisible(false);
		getOutsideHumLowLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getOutsideHumLBL().isVisible())
	    {
		getOutsideHumLBL().setVisible(true);
		getOutsideHumCurrentLBL().setVisible(true);
		getOutsideHumHighLBL().setVisible(true);
		getOutsideHumLowLBL().setVisible(true);
	    }
	    // The high and low strings are built from the hiOutsideHum and lowOutsideHum fields and
	    // their time stamps.
	    getOutsideHumCurrentLBL().setText(bD.getOutsideHum() + "  %   ");

	    getOutsideHumHighLBL().setText(bD.hiOutsideHum + "  %   " + bD.hiOutsideHumTime.getDateStr() + "   " +
		    bD.hiOutsideHumTime.getTimeStr());
	    getOutsideHumLowLBL().setText(bD.lowOutsideHum + "  %   " + bD.lowOutsideHumTime.getDateStr() + "   " +
		    bD.lowOutsideHumTime.getTimeStr());
	}
    }

    /**
     * Hidden when outsideTemp is 32767 or the station is a perception() type. Otherwise all four
     * cells are filled.
     */
    public void setOutsideTemp()
    {
	if ((bD.outsideTemp == 32767) || (WStation.perception()))
	{
	    if (getOutsideTempLBL().isVisible())
	    {
		getOutsideTempLBL().setVisible(false);
		getOutsideTempCurrentLBL().setVisible(false);
		getOutsideTempHighLBL().setVisible(false);
		getOutsideTempLowLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getOutsideTempLBL().isVisible())
	    {
		getOutsideTempLBL().setVisible(true);
		getOutsideTempCurrentLBL().setVisible(true);
		getOutsideTempHighLBL().setVisible(true);
		getOutsideTempLowLBL().setVisible(true);
	    }
	    getOutsideTempCurrentLBL().setText(bD.getOutsideTemp() + "  " + WeatherRecord.tempUnitStr);

	    getOutsideTempHighLBL().setText(bD.getHiOutsideTemp() + "   " + WeatherRecord.tempUnitStr + "   " + bD.hiOutsideTempTime.getDateStr() + "   " +
		    bD.hiOutsideTempTime.getTimeStr());
	    getOutsideTempLowLBL().setText(bD.getLowOutsideTemp() + "   " + WeatherRecord.tempUnitStr + "   " + bD.lowOutsideTempTime.getDateStr() + "    " +
		    bD.lowOutsideTempTime.getTimeStr());
	}
    }

    /**
     * Shows the daily and yearly rain; monthly and storm rain are hidden for non-Vantage stations.
     */
    public void setRain()
    {
	// Used only for stations that are not Vantage, and only when the station has rain. Without
	// rain, the rain cells keep their "-----" placeholders.
	if (WStation.station.haveRain)
	{
	    // Monthly and storm, with their headers, are hidden the first time this runs. The
	    // isVisible guard means later calls skip this step.
	    if (getRainMonthlyLBL().isVisible())
	    {
		getJLabel6().setVisible(false);
		getJLabel8().setVisible(false);
		getRainMonthlyLBL().setVisible(false);
		getRainStormLBL().setVisible(false);
	    }

	    // Daily and yearly totals are rewritten on every refresh.
	    getRainDailyLBL().setText(bD.getDayRain() + " " + WeatherRecord.rainUnitStr);
	    getRainYearlyLBL().setText(bD.getTotalRain() + " " + WeatherRecord.rainUnitStr);
	}
    }

    /**
     * Shown only for Vantage stations whose rainRate is not NO_DATA. The high cell combines value,
     * unit, date and time.
     */
    public void setRainRate()
    {
	if (!WStation.vantage() || (bD.rainRate == NO_DATA))
	{
	    if (getRainRateLBL().isVisible())
	    {
		getRainRateLBL().setVisible(false);
		getRainRateCurrentLBL().setVisible(false);
		getRainRateHighLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getRainRateLBL().isVisible())
	    {
		getRainRateLBL().setVisible(true);
		getRainRateCurrentLBL().setVisible(true);
		getRainRateHighLBL().setVisible(true);
	    }
	    getRainRateCurrentLBL().setText(bD.getRainRate() + " " + WeatherRecord.rainUnitStr);
	    getRainRateHighLBL().setText(bD.getHiRainRate() + " " + WeatherRecord.rainUnitStr + " " + bD.hiRateTime.getDateStr() + "  " + bD.hiRateTime.getTimeStr() + "  " + WeatherRecord.rainUnitStr);
	}
    }

    /**
     * Hidden on non-Vantage stations and whenever solarRad equals NO_DATA or 0. A reading of
     * exactly 0 therefore removes the row rather than showing 0.
     */
    public void setSolarRad()
    {
	if (!WStation.vantage() || ((bD.solarRad == NO_DATA) || (bD.solarRad == 0)))
	{
	    if (getSolarRadLBL().isVisible())
	    {
		getSolarRadLBL().setVisible(false);
		getSolarRadCurrentLBL().setVisible(false);
		getSolarRadHighLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getSolarRadLBL().isVisible())
	    {
		getSolarRadLBL().setVisible(true);
		getSolarRadCurrentLBL().setVisible(true);
		getSolarRadHighLBL().setVisible(true);
	    }
	    // The current value is the raw solarRad with no unit. The high cell shows getHiSolar with
	    // its date and time.
	    getSolarRadCurrentLBL().setText(String.valueOf(bD.solarRad));
	    getSolarRadHighLBL().setText(bD.getHiSolar() + "   " + bD.hiSolarTime.getDateStr() + "   " + bD.hiSolarTime.getTimeStr());
	}
    }

    /**
     * The DateTime takes its packed value from riseTime, and later from setTime, so getTimeStr()
     * formats each one.
     */
    public void setSunriseSet()
    {
	DateTime dt = new DateTime();
	String timeStr;

	dt.packedTime = bD.riseTime;
	if (WStation.vantage())
	{
	    // A negative packed time shows "-----" instead of a formatted time.
	    if (bD.riseTime < 0)
	    {
		timeStr = "-----";
		getSunriseLabel().setText("Sunrise: " + timeStr);
	    }
	    else
	    {
		timeStr = dt.getTimeStr();
		getSunriseLabel().setText("Sunrise:   " + timeStr);
	    }
	    dt.packedTime = bD.setTime;
	    if (bD.setTime < 0)
	    {
		timeStr = "-----";
		getSunsetLabel().setText("Sunset: " + timeStr);
	    }
	    else
	    {
		timeStr = dt.getTimeStr();
		getSunsetLabel().setText("Sunset:    " + timeStr);
	    }
	}
	else if (getSunriseLabel().isVisible())
	{
	    getSunriseLabel().setVisible(false);
	    getSunsetLabel().setVisible(false);
	}
    }

    /**
     * Hidden on non-Vantage stations and whenever uv equals NO_DATA or 0.0, so a zero reading
     * removes the row.
     */
    public void setUV()
    {
	if (!WStation.vantage() || ((bD.uv == NO_DATA) || (bD.uv == 0.0)))
	{
	    if (getUvLBL().isVisible())
	    {
		getUvLBL().setVisible(false);
		getUvCurrentLBL().setVisible(false);
		getUvHighLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getUvLBL().isVisible())
	    {
		getUvLBL().setVisible(true);
		getUvCurrentLBL().setVisible(true);
		getUvHighLBL().setVisible(true);
	    }
	    getUvCurrentLBL().setText(String.valueOf(bD.uv));

	    getUvHighLBL().setText(bD.getHiUV() + "   " + bD.hiUVTime.getDateStr() + "   " + bD.hiUVTime.getTimeStr());
	}
    }

    /**
     * Vantage version of the rain line. It fills all four totals, and the monthly and storm cells
     * stay visible because setRain is not called on this path.
     */
    public void setVantageRain()
    {
	if (WStation.station.haveRain)
	{
	    getRainDailyLBL().setText(bD.getDayRain() + " " + WeatherRecord.rainUnitStr);
	    getRainMonthlyLBL().setText(bD.getMonthRain() + " " + WeatherRecord.rainUnitStr);
	    getRainYearlyLBL().setText(bD.getTotalRain() + " " + WeatherRecord.rainUnitStr);
	    getRainStormLBL().setText(bD.getStormRain() + " " + WeatherRecord.rainUnitStr);
	}
    }

    /**
     * Shown only on Vantage stations whose ten-minute average is neither 32767 nor NO_DATA.
     * getWind10Avg() is called for each test and again for the text.
     */
    public void setWindAvg()
    {
	if (!WStation.vantage() || ((bD.getWind10Avg() == 32767) || (bD.getWind10Avg() == NO_DATA)))
	{
	    if (getWindAvgLBL().isVisible())
	    {
		getWindAvgLBL().setVisible(false);
		getWindAvgCurrentLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getWindAvgLBL().isVisible())
	    {
		getWindAvgLBL().setVisible(true);
		getWindAvgCurrentLBL().setVisible(true);
	    }
	    getWindAvgCurrentLBL().setText(bD.getWind10Avg() + "  " + WeatherRecord.windSpeedUnitStr);
	}
    }

    /**
     * Hidden on perception() stations, when outsideTemp is 32767, or when wind speed is 32767 or
     * NO_DATA. The row has current and low cells only.
     */
    public void setWindChill()
    {
	if (WStation.perception() || (bD.outsideTemp == 32767) ||
		(bD.getWindSpeed() == 32767) || (bD.getWindSpeed() == NO_DATA))
	{
	    if (getWindChillLBL().isVisible())
	    {
		getWindChillLBL().setVisible(false);
		getWindChillCurrentLBL().setVisible(false);
		getWindChillLowLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getWindChillLBL().isVisible())
	    {
		getWindChillLBL().setVisible(true);
		getWindChillCurrentLBL().setVisible(true);
		getWindChillLowLBL().setVisible(true);
	    }

	    getWindChillCurrentLBL().setText(bD.getWindChill() + "  " + WeatherRecord.tempUnitStr);
	    // The low comes from getLowWindChill with lowWindChillTime, using four spaces before the
	    // time.
	    getWindChillLowLBL().setText(bD.getLowWindChill() + "   " + WeatherRecord.tempUnitStr + "   " + bD.lowWindChillTime.getDateStr() + "    " +
		    bD.lowWindChillTime.getTimeStr());
	}
    }

    /**
     * Hidden on perception() stations and when windDirection is 127, 0xff or negative. Otherwise
     * the raw number is shown, with no high or low.
     */
    public void setWindDir()
    {
	if (WStation.perception() || (bD.windDirection == 127) ||
		(bD.windDirection == 0xff) || (bD.windDirection < 0))
	{
	    if (getWindDirLBL().isVisible())
	    {
		getWindDirLBL().setVisible(false);
		getWindDirCurrentLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getWindDirLBL().isVisible())
	    {
		getWindDirLBL().setVisible(true);
		getWindDirCurrentLBL().setVisible(true);
	    }

	    getWindDirCurrentLBL().setText(String.valueOf(bD.windDirection));
	}
    }

    /**
     * Hidden on perception() stations and when wind speed is 32767 or NO_DATA. Otherwise the
     * current and high cells get their values with the wind speed unit.
     */
    public void setWindSpeed()
    {
	if (WStation.perception() || (bD.getWindSpeed() == 32767) ||
		(bD.getWindSpeed() == NO_DATA))
	{
	    if (getWindSpdLBL().isVisible())
	    {
		getWindSpdLBL().setVisible(false);
		getWindSpdCurrentLBL().setVisible(false);
		getWindSpdHighLBL().setVisible(false);
	    }
	}
	else
	{
	    if (!getWindSpdLBL().isVisible())
	    {
		getWindSpdLBL().setVisible(true);
		getWindSpdCurrentLBL().setVisible(true);
		getWindSpdHighLBL().setVisible(true);
	    }
	    getWindSpdCurrentLBL().setText(bD.getWindSpeed() + "  " + WeatherRecord.windSpeedUnitStr);
	    getWindSpdHighLBL().setText(bD.getHiWindSpeed() + "   " + WeatherRecord.windSpeedUnitStr + "   " + bD.hiWindSpeedTime.getDateStr() + "    " +
		    bD.hiWindSpeedTime.getTimeStr());
	}
    }

    /**
     * Refreshes the title and all rows unless the bulletin is suspended.
     */
    public void showHighLowPage()
    {
	String dateStr = new String();
	String timeStr = new String();
	String tmpStr = new String();
	double phase[] = new double[1];
	double modPhase[] = new double[1];

	// While the bulletin is suspended, nothing is redrawn: the title, labels and visibility all
	// keep their previous state.
	if (bulletin.data.BulletinData.isSuspended())
	    return;

	DateTime now = new DateTime();
	now.setCurrentTime();
	timeStr = now.getTimeStr();
	dateStr = now.getDateStr();
	// The title shows the time of the refresh, not the time of a reading.
	setTitle("Summary  " + dateStr + "  " + timeStr);

	// The setters run in row order 0 to 15, then rain, sun, moon and forecast. Each one decides
	// the visibility of its own row, so a refresh can change which rows appear and are printed.
	setInsideTemp();
	setOutsideTemp();
	setHeatIndex();
	setInsideHum();
	setOutsideHum();
	setDewPoint();
	setWindChill();
	setWindSpeed();
	setWindAvg();
	setWindDir();
	setBarometer();
	setAirDensity();
	setEMC();
	setSolarRad();
	setUV();
	setRainRate();
	// Vantage stations fill all four rain totals. Other stations get daily and yearly only.
	if (WStation.vantage())
	    setVantageRain();
	else
	    setRain();
	setSunriseSet();
	setMoonPhase();
	setForecast();
    }

    /**
     * Refresh entry point for the realtime window. It logs a line to standard output on each call
     * before redrawing.
     */
    public void updateWindow()
    {
	System.out.println("updating summary");
	showHighLowPage();
    }
}
