package plot.win.stripchart;

import axis.HorizontalAxis;
import axis.PlotSpan;
import axis.VerticalAxis;

import bulletin.data.RealtimeMonitorCharts;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;
import globals.ProgConfigData;
import globals.WStation;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.UIManager;
import plot.variables.PlotVariable;
import plot.variables.PlotVariableConstants;

import serial.Serial;

/*
 * A window holding three stripcharts of weather variables.
 */

public class StripWin extends JFrame implements PlotSpan,
						PlotVariableConstants, RealtimeMonitorCharts,
      					Constants, Globals, PlotColors, ActionListener,
						Printable, Runnable{

    private Vector middleData = new Vector();
    private String lastItem1 = "";
    private static boolean autoUpdate = false;
	private Thread autoUpdateThread;
	private Thread updateVantageThread;
	private Thread printThread;
	private int imageX, imageY;
	private int pageWidth, pageHeight;
	private int plotPrintHeight, plotPrintWidth;
	
    public static void main(String args[]) {
        try {

               UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

		StripWin aStripCS = null;
        StripWin win;

        wdb.setPath(WStation.programPath(), "sta");
        
        aStripCS = new StripWin();
        aStripCS.addWindowListener(new WindowAdapter() {
           public void windowClosing(WindowEvent e) {System.exit(0);}
        });

        aStripCS.open();
            }
		catch(Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JFrame");
			exception.printStackTrace(System.out);
			}
    
    }

 

	// #################################################################
	//  Name:  Event Response Methods
	// #################################################################


    /**
	 * Method for making the default configuration.
	 * returns - boolean - true if successful.
	 */
    public boolean makeDefault(){
    String fileName = getDefaultFileName();
   
    return saveChart(WStation.programPath(), fileName);
}


	/**
	 * Event Listener for clicking on the Default menu item.
	 */
    public void makeDefaultMI_ActionPerformed(ActionEvent e){
		makeDefault();
    } /* END - makeDefaultMI_ActionPerformed */

    /**
	 * Event Listener for clicking on the << button in the middle chart.
	 */
    public void middleLArrowBTN_ActionPerformed(ActionEvent e){
		jumpBackwardMiddle();
	}

	/**
	 * This method executes whenever a selection change occurs in the
	 * middle chart.
	 */
   public void middleList_ListSelectionEvents(){
	Graphics g;			//Graphics context for drawing
    g = getJPanel8().getGraphics();
	int varNo;

	//Get the selected variable to plot on the left Y scale								
	varNo = PlotVariable.getVarNo((String) getMiddleList().getSelectedValue());
	// Returns before changing any labels when the selected text matches no plot variable.
	if (varNo == -1)
		return;
	getMiddleVarLabel().setText((String) getMiddleList().getSelectedValue() + "   " + WeatherRecord.getUnitStr(varNo) );
	getMiddleVarLabel().setForeground(ProgConfigData.pConfig.plotColor[varNo]);
    Color color = ProgConfigData.pConfig.plotColor[varNo];
	getJPanel12().setBorder(BorderFactory.createLineBorder(color, 1));

	

	// The panel background is the variable's plot colour darkened three times. The border keeps
	// the full colour.
	for (int k = 0; k < 3; k++)
		color = color.darker();
	getJPanel12().setBackground(color);
	lastItem1 = (String) getMiddleList().getSelectedValue();
	scaleAxis(getPlot(2), getMiddleList());
    }

    /**
	 * This method executes whenever a selection occurs in the
	 * middle chart's menu
	 */
   public synchronized void middleMenuActionPerformed( JCheckBoxMenuItem item){								

	
   		// The menu item's text is both the list entry and the lookup key for the variable number.
   		// Removal matches on that same text.
   		if ( item.isSelected()){				//Add variable
   			middleData.addElement( item.getText());
			addVariable(getPlot(2), PlotVariable.getVarNo( item.getText()));				
            setDateLabel(getPlot(2));
   			}				
   		else{									//Remove variable
			middleData.removeElement( item.getText());
			getPlot(2).removeVariable(PlotVariable.getVarNo( item.getText()));
			getMiddleVarLabel().setForeground(ProgConfigData.pConfig.stripChartWinColor);
			getJPanel12().setBackground(ProgConfigData.pConfig.stripChartWinColor);
			getJPanel12().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartWinColor, 1));

			}
		// The list is rebuilt from middleData after every add or remove, so the list shows exactly
		// what middleData holds.
		getMiddleList().setListData(middleData);
		getPlot(2).repaint();
		
	}


    /**
	 * Event Listener for clicking on the >> button in the middle chart.
	 */
   public void middleRArrowBTN_ActionPerformed(ActionEvent e){
		jumpForwardMiddle();
   }

    /**
	 * Event Listener for clicking on the zoom in button of the middle chart.
	 */
   public void middleZoomInBTN_ActionPerformed(ActionEvent e){
		zoomInMiddle();
   }

    /**
	 * Event Listener for clicking on the zoom out button of the middle chart.
	 */
   public void middleZoomOutBTN_ActionPerformed(ActionEvent e){
		zoomOutMiddle();
   }

 	// #################################################################
	//  Name:  General Methods
	// #################################################################

    /**
	 * Opens the window with the default charts.
	 */
    public void open(){	

     	// The charts must exist before loadDefault fills them and before auto update starts.
     	createStripCharts();
		loadDefault();
    	autoUpdate(true);

    	setVisible( true);
    				//Let the bulletin data know that the stripchart
                    //window is open.
		bD.stripCSIsOpen = true;
    } /* END METHOD */

	/**
	 * Prints the stripcharts.
	 */
	public void print(){
		PrinterJob printerJob = PrinterJob.getPrinterJob();
		PageFormat pf = printerJob.defaultPage();		
		Paper paper = new Paper();
		double margins = 12.0;
		// US Letter is 612 x 792 points. With 12-point margins, the imageable area is 588 x 768.
		double pageWidth = 612.0 - 2.0 * margins;
		double pageHeight = 792.0 - 2.0 * margins;

		if (System.getProperty("os.name").equals("Mac OS X")){			
			paper.setImageableArea(margins, margins, pageWidth, pageHeight);
			pf.setOrientation(PageFormat.PORTRAIT);
		}
		else{
			paper.setImageableArea(margins, margins, pageWidth, pageHeight);
			pf.setOrientation(PageFormat.LANDSCAPE);
		}
		pf.setPaper(paper);
    	printerJob.setPrintable(this, pf);		
		mWin.setText("Printing ... please wait");
	  	mWin.setVisible(true);
    	Thread.currentThread().setPriority(8);
    	try{
    		printerJob.print();
    	}
    	catch(PrinterException pE){
    		System.out.println(pE);
    	}



		
		mWin.setVisible(false);
}

    public int print(Graphics g, PageFormat pf, int pageIndex) {

	    // Only page 0 is ever printed. Any later index returns 1, which is the value of
	    // NO_SUCH_PAGE, and that ends the job.
	    if(pageIndex >= 1) {
	    	return 1;}


    	if (System.getProperty("os.name").equals("Mac OS X")){
			printMac(g, pf, pageIndex);
		}
		else{ // regular print goes here
	
			int[] x = new int[1];
			int[] y = new int[1];

			imageX = (int) pf.getImageableX();
			imageY = (int) pf.getImageableY();


			pageWidth = (int) pf.getImageableWidth();
			pageHeight = (int) pf.getImageableHeight();
			// Each chart takes a quarter of the imageable height. The fourth quarter is left for
			// the date and label lines.
			plotPrintHeight = pageHeight / 4;
			// Keeps 220 points at the right edge for the variable box drawn by printVarBox.
			plotPrintWidth = pageWidth - 220;	// Space for right most side

			x[0] = getPlot(1).Xaxis.origin.x + imageX + 2;
			y[0] = imageY + plotPrintHeight;

		
			printChart(g, getPlot(1), x, y);
			printChart(g, getPlot(2), x, y);
			printChart(g, getPlot(3), x, y);

		}
    	return PAGE_EXISTS;
    }

/**
	 * Event Listener for clicking on the Print item.
	 */
    public void print_ActionPerformed(ActionEvent e){
		// Printing runs on its own thread. run() recognises this thread by comparing it against
		// printThread and then calls print().
		printThread = new Thread(this);
		printThread.setPriority(Thread.MAX_PRIORITY); 
		printThread.start();
    }

    /**
     * Prints a chart
     */
	public void printChart(Graphics g, StripPlot sPlot, int[] x, int[] y){

		    // Printing moves the chart's X axis origin onto the page. Copies of the axes are taken
		    // first and put back afterwards, so the on-screen layout is unchanged once printing is
		    // done.
		    VerticalAxis dummyAxis = sPlot.dummyAxis.copy();
			HorizontalAxis Xaxis = sPlot.Xaxis.copy();
			HorizontalAxis dummyXaxis = sPlot.dummyXaxis.copy();

			sPlot.Xaxis.origin.x =  x[0];
			sPlot.Xaxis.origin.y = y[0];

			sPlot.print(g, plotPrintWidth, plotPrintHeight);

			printChartDate(g, sPlot);
			printVarBox(g, sPlot);
			
			FontMetrics fM = g.getFontMetrics();
			// y is shared across the three charts. Each call moves it down one chart height plus
			// two text lines, which stacks the charts on the page.
			y[0] += (plotPrintHeight + fM.getHeight()*2);
		
			sPlot.dummyAxis = dummyAxis.copy();
			sPlot.Xaxis = Xaxis.copy();
			sPlot.dummyXaxis = dummyXaxis.copy();

			return;
	}

    /**
     * Place the Chart Date
     */
	public void printChartDate(Graphics g, StripPlot sPlot){

			String dateStr = new String();
			int textSize = 0;
			FontMetrics fM = g.getFontMetrics();

			dateStr = getChartDate(sPlot);

			g.setFont(new Font("Dialog", 0, 11));
			fM = g.getFontMetrics();
   		    g.setColor(Color.black);

			textSize = fM.charsWidth(dateStr.toCharArray(), 0, dateStr.length());
			g.drawString(dateStr, (pageWidth/2) - (textSize/2), sPlot.Xaxis.origin.y + fM.getHeight()*2 + 10);

			return;
	}




 public void printChartMac(Graphics g, StripPlot sPlot, int[] x, int[] y){

		    VerticalAxis dummyAxis = sPlot.dummyAxis.copy();
			HorizontalAxis Xaxis = sPlot.Xaxis.copy();
			HorizontalAxis dummyXaxis = sPlot.dummyXaxis.copy();

			sPlot.Xaxis.origin.x =  x[0];
			sPlot.Xaxis.origin.y = y[0];

			sPlot.print(g, plotPrintWidth, plotPrintHeight);

			String dateStr = new String();
			String varName = new String();
			String textStr = new String();
			Color varColor = Color.white;
			int textSize = 0;
			FontMetrics fM = g.getFontMetrics();

			dateStr = getChartDate(sPlot);

			g.setFont(new Font("Dialog", 0, 10));
			fM = g.getFontMetrics();

			for (int i = 0; i < sPlot.getNumberOfVars(); i++){
				if (sPlot.plotVariable[i].getVarNo() == sPlot.getLeftAxisVar()){
					varName = sPlot.plotVariable[i].getName();
					varColor = sPlot.plotVariable[i].lineColor;
					 break;
				}	
			}

			g.setColor(Color.black);

			// Place the date
			textStr = dateStr;
			textSize = fM.stringWidth(textStr);
			g.drawString(textStr, (pageWidth/2) - (textSize/2), sPlot.Xaxis.origin.y + fM.getHeight()*2 + 10);

			// Place the time span
			textStr = "Time Span: " + spanStr[sPlot.getPlotSpan()];
			textSize = fM.stringWidth(textStr);
			g.drawString(textStr, (pageWidth/2) - (textSize/2), sPlot.Xaxis.origin.y + fM.getHeight()*3 + 10);

			// The place the Y axis info
			textStr = varName;
			textSize = fM.stringWidth(textStr);
			g.drawString(textStr, (pageWidth/2) - (textSize/2), sPlot.Xaxis.origin.y + fM.getHeight()*4 + 10);
			g.setColor(varColor);
			g.fillRect((pageWidth/2)+(textSize/2) + 20, sPlot.Xaxis.origin.y + fM.getHeight()*4, 10, 10);
			g.setColor(Color.black);
			g.drawRect((pageWidth/2)+(textSize/2) + 20, sPlot.Xaxis.origin.y + fM.getHeight()*4, 10, 10);
			
			fM = g.getFontMetrics();
			// The Mac layout prints three text lines under each chart, so the step here is five
			// line heights rather than two.
			y[0] += (plotPrintHeight + fM.getHeight()*5);
		
			sPlot.dummyAxis = dummyAxis.copy();
			sPlot.Xaxis = Xaxis.copy();
			sPlot.dummyXaxis = dummyXaxis.copy();

			return;
	}
	public void printMac(Graphics g, PageFormat pf, int pageIndex){		// Runs only under OSX


		int[] x = new int[1];
		int[] y = new int[1];

		imageX = (int) pf.getImageableX();
		imageY = (int) pf.getImageableY();

		x[0] = 0;
		y[0] = 0;

		pageWidth = (int) pf.getImageableWidth();
		pageHeight = (int) pf.getImageableHeight();
		plotPrintHeight = 153;
		plotPrintWidth = pageWidth - 100;	// Space for right most side

		x[0] = getPlot(1).Xaxis.origin.x + imageX + 2;
		y[0] = imageY + plotPrintHeight;

		
		printChartMac(g, getPlot(1), x, y);
		printChartMac(g, getPlot(2), x, y);
		printChartMac(g, getPlot(3), x, y);

		return;

	}
    /**
	 * Event Listener for clicking on the print menu item.
	 */
    public void printMI_ActionPerformed(ActionEvent e){
		printThread = new Thread(this);
		printThread.setPriority(Thread.MAX_PRIORITY); 
		printThread.start();
    }

/**
     * Prints the variable name and plot color patch.
     *
     * @param g  the graphics context to print on
     * @param sPlot  the chart whose left axis variable is printed
     */
 
	public void printVarBox(Graphics g, StripPlot sPlot){

			int x = 0, y = 0, width = 0, height = 0, rectX = 0, rectY = 0;
			int i;

			g.setFont(new Font("Dialog", 0, 11));
			FontMetrics fM = g.getFontMetrics();

   		    rectX = imageX + sPlot.Xaxis.origin.x + sPlot.Xaxis.pixelLength + 2;
			// The box's top is one text line below the top of the chart's vertical axis. It
			// reaches from just right of the X axis to the edge of the page.
			rectY =  sPlot.Xaxis.origin.y - sPlot.dummyAxis.pixelLength + fM.getHeight();
			width = pageWidth - rectX ;
			height = sPlot.dummyAxis.pixelLength - fM.getHeight();
   		    g.setColor(Color.black);
			g.drawRect(rectX, rectY, width, height);

			x = rectX + 8;
			y = rectY + fM.getHeight()*2;

			String varName ;
			Color varColor;

			for (i = 0; i < sPlot.getNumberOfVars(); i++){
				// Only the variable on the left axis is labelled. If no variable matches, only the
				// empty box is drawn.
				if (sPlot.plotVariable[i].getVarNo() == sPlot.getLeftAxisVar()){
					varName = sPlot.plotVariable[i].getName();
					varColor = sPlot.plotVariable[i].lineColor;
					g.setColor(Color.black);
					g.drawString(varName, x, y);
					g.drawString("Time Span:  " + spanStr[sPlot.getPlotSpan()], x, y + fM.getHeight());
					int nameWidth = fM.charsWidth(varName.toCharArray(), 0, varName.length());
					g.drawRect(x + nameWidth + 10, y - fM.getHeight()/2, 10, 10);
					g.setColor(varColor);
					g.fillRect(x + + nameWidth + 10, y - fM.getHeight()/2, 10, 10);
					break;
				}	
			}
			

			return;
	
	}

/**
	 * Processes and stores a new data record.
	 * Inputs -
	 *    1.) recDate - the date for which to store the record data
	 *	2.) i - the archive record to process
	 *
	 *  Returns - int - 0 = successful storage
	 *					-1 = file error
	 */

    public static int putNewRecordAway(DateTime recDate, int i){
	WeatherRecord newRecord = new WeatherRecord();
	DateTime dateTime = new DateTime();

             // convert Davis archive bytes (21 per record) to temps, humidity, ect.
				newRecord.hiOutsideTemp = (short)(int)serial_2.getNumber(Serial.receiveBuffer, 21*i + 12, 21*i + 13);
 				// 32767 is the raw missing-value code. It is turned into -32768, which every later
 				// check in this method treats as missing, and calibration is skipped for it.
 				if(newRecord.hiOutsideTemp == 32767)
					newRecord.hiOutsideTemp = -32768;
				else
					newRecord.hiOutsideTemp += WStation.station.tempCal;

				newRecord.lowOutsideTemp = (short)(int)serial_2.getNumber(Serial.receiveBuffer, 21*i + 19, 21*i + 20);
 				if(newRecord.lowOutsideTemp == 32767)
					newRecord.lowOutsideTemp = -32768;
				else
					newRecord.lowOutsideTemp += WStation.station.tempCal;

				newRecord.insideTemp = (short)(int)serial_2.getNumber(Serial.receiveBuffer, 21*i + 6, 21*i + 7);
 				if(newRecord.insideTemp == 32767)
					newRecord.insideTemp = -32768;
				else
					newRecord.insideTemp += WStation.station.tempInCal;

				// Outside temperature is missing if the high temperature is missing
				newRecord.outsideTemp = (short)(int)serial_2.getNumber(Serial.receiveBuffer, 21*i + 8, 21*i + 9);
				// Outside temperature counts as missing when either its own raw value is 32767 or
				// the high temperature was already marked -32768 above. That means this block must
				// run after the high temperature is decoded.
				if(newRecord.outsideTemp != 32767 && newRecord.hiOutsideTemp != -32768)
					newRecord.outsideTemp += WStation.station.tempCal;
				else
					newRecord.outsideTemp = -32768;

				newRecord.barometer = (short)(int)serial_2.getNumber(Serial.receiveBuffer, 21*i, 21*i + 1);
				// The barometer is tested against -32768 rather than 32767, so it only gets
				// calibrated when its raw value is not -32768.
				if(newRecord.barometer != -32768)
					newRecord.barometer += WStation.station.barCal;

				newRecord.insideHum = (short)(byte)(Serial.receiveBuffer[21*i + 2] & 0x7f);
				// 127 (all seven low bits set) is left as the missing code. Any other reading
				// outside 1..100 is forced to 100.
				if(newRecord.insideHum != 127 && (newRecord.insideHum > 100 || newRecord.insideHum < 1))
					newRecord.insideHum = 100;

				newRecord.outsideHum = (short)(byte)(Serial.receiveBuffer[21*i + 3] & 0x7f);
				// Calibration is added before the range check, so a calibrated value that falls
				// outside 1..100 is also forced to 100.
				if(newRecord.outsideHum != 127){
					newRecord.outsideHum += WStation.station.humCal;
					if(newRecord.outsideHum > 100 || newRecord.outsideHum < 1)
						newRecord.outsideHum = 100;
				}

				newRecord.rain = (short)Serial.receiveBuffer[21*i + 4];
				// Keeps the low 12 bits of the rain byte and stores the station's rain collector
				// model in the top 4 bits, so one short carries both. With model 2 and a count of
				// 5, the stored value is (2<<12) + 5 = 8197.
				newRecord.rain = (short)((newRecord.rain & 0xfff) + (WStation.station.rainCModel<<12));

				newRecord.windSpeed = (short)(byte)(Serial.receiveBuffer[21*i + 10] & 0x7f);
				newRecord.windDirection = (short)(byte)(Serial.receiveBuffer[21*i + 11] & 0x7f);
				newRecord.hiWindSpeed = (short)Serial.receiveBuffer[21*i + 14];
				newRecord.archiveInterval = (short)(byte)WStation.station.aPeriod;

				double theHumidity = newRecord.outsideHum;
				// outsideTemp is stored in tenths of a degree. A raw 725 becomes 72.5 here.
				double theTemp = newRecord.outsideTemp / 10.0;

 			    if (newRecord.outsideTemp != -32768 && newRecord.outsideHum != 128){
					double D = WeatherRecord.calcDew(theHumidity, theTemp);
					if (D != -32768.0){
						// Rounds half away from zero to tenths. D = -3.46 gives (int)(-34.6 - 0.5)
						// = -35, and D = 3.46 gives (int)(34.6 + 0.5) = 35.
						if (D < 0.0)
							newRecord.dewPoint = (short)(int)(D * 10.0 - 0.5);
						else
							newRecord.dewPoint = (short)(int)(D * 10.0 + 0.5);
					}
					else newRecord.dewPoint = -32768;
				}
  			    else newRecord.dewPoint = -32768;

				if(newRecord.outsideTemp == -32768)
					newRecord.windChill = -32768;
				else{
					double W = WeatherRecord.calcChill(newRecord.windSpeed, theTemp);
					// Uses the same half-away-from-zero rounding to tenths as the dew point above.
					if (W < 0.0)
						newRecord.windChill = (short)(int)(W * 10.0 - 0.5);
					else
						newRecord.windChill = (short)(int)(W * 10.0 + 0.5);
				}

				newRecord.month = recDate.month;
				newRecord.day = recDate.day;
				newRecord.year = recDate.year;
                newRecord.packedTime = (short)recDate.packedTime;

                // The rain database gets the record before any midnight split, so it only ever
                // sees the original date and time. A failed put returns -1 before anything is
                // appended to wdb.
                if (rainDB.haveFile == true){
					if (rainDB.put(newRecord) == false)
						return -1;

				}

				// A record stamped 00:00 is written twice: once as 24:00 (1440 minutes) of the
				// previous day, then as 00:00 of the current day. This way both days' charts reach
				// the midnight point.
				if (newRecord.packedTime == 0){


					//Adjust the date to the previous day and set the time
					//in the new record to 2400.
					recDate.decrement();
					newRecord.month = recDate.month;
					newRecord.day = recDate.day;
					newRecord.year = recDate.year;
					newRecord.packedTime = 1440;

					if (wdb.appendRecord(newRecord) == -1)
    			  		return -1;

					// adjust the date to the current day and set the time
					// in the new record to 00:00
					recDate.increment();
					newRecord.month = recDate.month;
					newRecord.day = recDate.day;
					newRecord.year = recDate.year;
					newRecord.packedTime = 0;

					if (wdb.appendRecord(newRecord) == -1)
					   return -1;
				}
				else{
					if (wdb.appendRecord(newRecord) == -1)
					   return -1;
				}
	

                return 0;

        }


	/**
	 * Method to restore a stripchart.
	 * Input - cS - the chart's settings
	 */
    public void restoreChart (ChartSettings cS){
    int i = 0, k = 0;
    DateTime leftDate = new DateTime();
	DateTime dateTime = new DateTime();
	PlotVariable v = new PlotVariable();

    // All three charts are cleared before any variable is restored, so nothing from the previous
    // settings survives.
    for(i=0; i<3; i++){

		getPlot(i + 1).removeVariables();
		getPlot(i + 1).likeScalesOn(true);
	}

    for (i = 0; i < 3; i++){
	    leftDate = new DateTime();
        leftDate.packedTime = cS.packedTime[i];
		leftDate.unpackTime();
		leftDate.setDate(cS.packedDate[i]);
	    // Each chart gets its own copy of leftDate, and a new leftDate is created on every pass,
	    // so no two charts share one date object.
	    getPlot(i + 1).setStartDate((DateTime)leftDate.copy());
	    for (k = 0; k < cS.numberOfVariables[i]; k++){
           	v = getVariable(cS.plotVariableNo[i][k], leftDate);
		    getPlot(i + 1).addVariable(v);
		    getPlot(i + 1).drawLeftAxis = true;
		    getPlot(i + 1).setLeftGridOn(true);
		    getPlot(i + 1).setTimeGridOn(true);
		    // Variable number 7 gets 8 axis divisions. Every other variable gets 5.
		    if (cS.plotVariableNo[i][k] == 7)
			    v.axis.maxDivisions = 8;
		    else
               v.axis.maxDivisions = 5;
		    v.axis.canEditMaxMin = '\0';
		}
	}
			//Set the plot span of each chart to
            //Display the number of days specified for the plot span.
	for (i = 0; i < 3; i++){
		getPlot(i + 1).setPlotSpan(cS.plotSpan[i]);
		getPlot(i + 1).setShowLeftVar(cS.showLeftVar[i]);
	}
		
}

	/**
	 * The <code>java.lang.Runnable</code> interface.  Runs the vantage
               update, the auto update or the printing, depending on the thread.
	 */
    public void run(){
    //Get current thread
	Thread currentThread = Thread.currentThread();

    //If the update thread
	if (currentThread == updateVantageThread)
		updateVantage();

	if (currentThread == autoUpdateThread)
		autoUpdate(getAutoUpdateCB().isSelected());

	if (currentThread == printThread)
		print();
														
	
	} /* End run. */

															
	// #################################################################
	//  Name:  Private Methods
	// #################################################################

    private boolean save(String path, Object saveObject){
       	// The stream is not closed here. A false return means an IOException occurred while
       	// opening or writing.
       	try{
			FileOutputStream f;
			f = new FileOutputStream(path);
			ObjectOutputStream objOut = new ObjectOutputStream(f);
			objOut.writeObject(saveObject);
			return true;
		}catch(IOException e){
			System.out.println(e.toString());
			return false;
		}
    }
} /* END StripWin CLASS */
