package plot.win.stripchart;
import axis.PlotSpan;

import bulletin.data.BulletinData;
import bulletin.data.RealtimeMonitorCharts;

import database.WeatherRecord;

import datetime.DateTime;

import download.Download;

import globals.Constants;
import globals.Func;
import globals.GVars;
import globals.Globals;
import globals.PlotColors;
import globals.ProgConfigData;
import globals.WStation;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Printable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import plot.variables.PlotVariable;
import plot.variables.PlotVariableConstants;

import serial.Serial;

public class StripWin extends JFrame
														 implements PlotSpan, PlotVariableConstants, RealtimeMonitorCharts,
														 						Constants, Globals, PlotColors, ActionListener, Printable, Runnable{

  private Vector topData = new Vector<>();
  private String lastItem1 = "";
  private static int lastNewPtr;
  private static boolean autoUpdate;

  // give the middle and bottom plots the span and start date of the top plot
  public void synchTop(){
    getPlot(2).setPlotSpan(getPlot(1).getPlotSpan());
    getPlot(3).setPlotSpan(getPlot(1).getPlotSpan());
    getMiddleSpanLabel().setText("Time Span:    " + spanStr[getPlot(1).getPlotSpan()]);
    getBottomSpanLabel().setText("Time Span:    " + spanStr[getPlot(1).getPlotSpan()]);
    getPlot(2).setStartDate((DateTime)getPlot(1).plotVariable[0].startDate.copy());
    getPlot(3).setStartDate((DateTime)getPlot(1).plotVariable[0].startDate.copy());
    setDateLabel(getPlot(1));
    setDateLabel(getPlot(2));
    setDateLabel(getPlot(3));
    repaint();
  }
  public void synchTopMI_ActionPerformed(ActionEvent actionEvent){
    synchTop();
  }
  public void topLArrowBTN_ActionPerformed(ActionEvent actionEvent){
    jumpBackwardTop();
  }
  public void topList_ListSelectionEvents(){
    getJPanel7().getGraphics();
    int varNo = PlotVariable.getVarNo((String)getTopList().getSelectedValue());
    // Returns when the selected text is not a known variable, which also covers an empty
    // selection.
    if(varNo == -1)
      return;
    getTopVarLabel().setText((String)getTopList().getSelectedValue() + "   " + WeatherRecord.getUnitStr(varNo));
    getTopVarLabel().setForeground(ProgConfigData.pConfig.plotColor[varNo]);
    Color color = ProgConfigData.pConfig.plotColor[varNo];
    getJPanel11().setBorder(BorderFactory.createLineBorder(color, 1));
    // panel background is a darker shade of the variable's plot colour
    for(int i = 0; i < 3; i++){
      color = color.darker();
    }
    getJPanel11().setBackground(color);
    lastItem1 = (String)getTopList().getSelectedValue();
    scaleAxis(getPlot(1), getTopList());
  }
  /**
   * synchronized because topData is changed here and then handed to the list; the label and panel
   * colours are set back to the window colour whenever a variable is removed.
   */
  public synchronized void topMenuActionPerformed(JCheckBoxMenuItem menuItem){
    if(menuItem.isSelected()){
      topData.addElement(menuItem.getText());
      addVariable(getPlot(1), PlotVariable.getVarNo(menuItem.getText()));
      setDateLabel(getPlot(1));
    }else{
      topData.removeElement(menuItem.getText());
      getPlot(1).removeVariable(PlotVariable.getVarNo(menuItem.getText()));
      getTopVarLabel().setForeground(ProgConfigData.pConfig.stripChartWinColor);
      getJPanel11().setBackground(ProgConfigData.pConfig.stripChartWinColor);
      getJPanel11().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartWinColor, 1));
    }
    getTopList().setListData(topData);
    getPlot(1).repaint();
  }
  public void topRArrowBTN_ActionPerformed(ActionEvent actionEvent){
    jumpForwardTop();
  }
  public void topZoomInBTN_ActionPerformed(ActionEvent actionEvent){
    zoomInTop();
  }
  public void topZoomOutBTN_ActionPerformed(ActionEvent actionEvent){
    zoomOutTop();
  }

	/**
	 * Polls the console for new archive records, only on comm type 0 and only while auto update is
	 * on.
	 */
	public void updateMonitor(){
  	int errorCode = 0, i = 0, newPtrNow = 0;
    int records = 0;

    if(Serial.commType == 0){
    	if(!autoUpdate)
    		return;
      if(serial.get_comm_chip_ram(1, 0, 4) == -1)
        return;
      newPtrNow = (int)serial.getNumber(serial.receiveBuffer, 0, 1);
      // lastNewPtr is static, so every window shares one read position; it is set by
      // updateDatabase before polling begins.
      if(newPtrNow == lastNewPtr) // Check if a new record has arrived - if not return immediately
        return;
      // A pointer of 0 is read a second time; only when it is 0 on both reads is the pointer reset
      // without reading records.
      if(newPtrNow == 0){  // check console for current pointer again when at 0
        if(serial.get_comm_chip_ram(1, 0, 4) == -1)
          return;
        if(serial.getNumber(serial.receiveBuffer, 0, 1) == 0){
          lastNewPtr = 0;
          return;
        }
      }
      // Reads every slot from the last one seen up to the current pointer, so several records that
      // arrived between polls are all caught.
      while(lastNewPtr != newPtrNow){ // While there exist new records not yet read
        if((errorCode = serial.getArchiveRecord(lastNewPtr)) == 0){
          DateTime recDate = new DateTime();
          DateTime compDate = new DateTime();
          compDate.setCurrentTime();
          dateInBuffer(0, compDate, recDate);  // get DateTime of new weather record
          // Records not newer than the database's last date were already stored and are skipped,
          // which keeps a repeated read from adding duplicates.
          if(recDate.greaterThan(wdb.lastDate)){  // it could be an old unread record - if so, ignore
            if(putNewRecordAway(recDate, 0) == -1)
        	    JOptionPane.showMessageDialog(this, "Error writing new record.", "Error", JOptionPane.ERROR_MESSAGE);
            wdb.setLastDate();
    	      wdb.flush();
            if(rainDB.haveFile)
          	  rainDB.save();
            // After a new record each plot is moved to the start date for its own span, so the
            // newest data comes into view.
            for(i = 1; i <= 3; i++){
            	DateTime fDBDate = new DateTime();
          		fDBDate = getStartDate(getPlot(i).getPlotSpan());
          		getPlot(i).setStartDate(fDBDate);
          		setDateLabel(getPlot(i));
            }
        	  repaint(); // *** THE PLOTS ***
          }
        }else
      	  JOptionPane.showMessageDialog(this, "Missed archive point.", "Error", JOptionPane.ERROR_MESSAGE);
        // Each archive record occupies 21 bytes of console memory, so the pointer steps 21 at a
        // time; 32760 is 1560 records of 21, where the pointer wraps back to the start.
        lastNewPtr += 21;
        if(lastNewPtr == 32760)
          lastNewPtr = 0;
      }
    }
	}
  /**
   * Runs while autoUpdate is true, waking every 10 seconds; once the expected time of the next
   * record has passed it downloads, updates the plots and moves the next-record time forward.
   */
  public void updateVantage(){
  	DateTime nextUpload = new DateTime();
  	while(autoUpdate){
  		nextUpload.setCurrentTime();
	  	System.out.println("update vantage - current time: " + nextUpload.getTimeStr() + "   " + "next time: " + serial.timeOfNextRecord.getTimeStr());

	  	if(nextUpload.greaterThan(serial.timeOfNextRecord)){
		  	// A running bulletin loop is suspended during the download; both exit paths below
		  	// restart it.
		  	if(BulletinData.isLooping())
		  		BulletinData.suspendBulletin();
		    int records = updateVantageDatabase();
		    for(int i = 1; i <= 3; i++){
		    	getPlot(i).setStartDate(getStartDate(getPlot(i).getPlotSpan()));
		 	  	setDateLabel(getPlot(i));
		    }
	      // A negative count means the download was canceled; auto update is switched off and the
	      // checkbox cleared, so the loop stops.
	      if(records < 0){
	      	autoUpdate = false;
          getAutoUpdateCB().setSelected(false);
	      	if(BulletinData.bulletinIsOpen || BulletinData.summaryIsOpen)
	      		bD.startLoop();
	      	return;
	      }
	      // With nothing transferred the check is tried again one minute later rather than a full
	      // archive interval later.
	      if(records == 0){
	      	serial.timeOfNextRecord.incMinute(1);
	      }else if (records == 1 || serial.archiveInterval == 1)
          serial.timeOfNextRecord.incMinute(serial.archiveInterval);
        else
		  	  calculateNextRecordTime();
	      serial.timeOfNextRecord.unpackTime();
        repaint(); // *** THE PLOTS ***
        bD.startLoop();
      }
      try{
        Thread.sleep(10000);
      }catch(InterruptedException e){
      }
	  }

	}
	/**
	 * Returns -1 when the station is not a Vantage or the download is canceled, otherwise the
	 * number of records moved, counting a negative transfer count as 0.
	 */
	public int updateVantageDatabase(){
   	int returnVal = -1;
   	if(WStation.vantage()){
      // The download runs with model checks and messages off; both flags are cleared again before
      // the cancel test, so a canceled download leaves them off too.
      GVars.gNoModelCheck = true;
      GVars.gSilentMode = true;
    	Download d = new Download(this);
      d.startDownload();
      GVars.gNoModelCheck = false;
      GVars.gSilentMode = false;
      if(d.canceled()){
        return(-1);
      }
      // A finished download turns auto update on, which starts the polling in updateMonitor and
      // updateVantage.
      autoUpdate = true;
      if(d.getRecordsTransfered() < 0)
        returnVal = 0;
      else
       	returnVal = d.getRecordsTransfered();
      Func.delay(1);
		}
    return(returnVal);
	}
  /**
   * Sets the shared pointer from the console, then downloads only if the newest console record is
   * later than the database or the database is empty. Returns false on a communication error, a
   * model mismatch or a cancel.
   */
  public boolean updateDatabase(){
    int errorCode;
  	if(serial.checkModelNo() == false)
      return(false);
		errorCode = serial.get_comm_chip_ram(1, 0, 4);
		if(errorCode == -1){
	    JOptionPane.showMessageDialog(this, "Communication Error", "Error", JOptionPane.ERROR_MESSAGE);
	    return(false);
		}
  	lastNewPtr = (int)serial.getNumber(serial.receiveBuffer, 0, 1);
		errorCode = serial.get_comm_chip_ram(1, 4, 4);
		if(errorCode == -1){
	    JOptionPane.showMessageDialog(this, "Communication Error", "Error", JOptionPane.ERROR_MESSAGE);
	    return(false);
		}
  	int oldPtr = (int)serial.getNumber(serial.receiveBuffer, 0, 1);
  	// Matching old and new pointers mean the console holds no records, so there is nothing to
  	// download.
  	if(oldPtr != lastNewPtr){  // the console has records not yet seen
  		int lastEntryPtr = 0;
  		if(lastNewPtr == 0){
  			// When the newest pointer is 0, the last written record is the final slot before the
  			// wrap: 32760 - 21 = 32739.
  			lastEntryPtr = 32739;
  		}else{
  			// The console pointer names the next slot to be written, so the latest record sits one
  			// 21-byte step behind it.
  			lastEntryPtr = lastNewPtr - 21;
  		}
			errorCode = serial.getArchiveRecord(lastEntryPtr);
			if(errorCode == -1){
		    JOptionPane.showMessageDialog(this, "Communication Error", "Error", JOptionPane.ERROR_MESSAGE);
		    return(false);
			}
    	DateTime recDate = new DateTime();
    	DateTime compDate = new DateTime();
	    compDate.setCurrentTime();
	    dateInBuffer(0, compDate, recDate);
	    System.out.println("recDate: " + recDate.getDateStr() + " " + recDate.getTimeStr());
	    System.out.println("lastDate: " + wdb.lastDate.getDateStr() + " " + wdb.lastDate.getTimeStr());

    	boolean newData = false;
	    if(wdb.numberOfRecords == 0){
    		newData = true;
    	}else if (recDate.greaterThan(wdb.lastDate)){
    		newData = true;
      }
      if(newData){
	      GVars.gNoModelCheck = true;
	      GVars.gSilentMode = true;
		    Download d = new Download(this);
			  d.startDownload();
	      GVars.gNoModelCheck = false;
	      GVars.gSilentMode = false;
		    if(d.canceled()){
		      return(false);
		    }
		    Func.delay(1);
  		}
  	}
		return(true);
  }

  /**
   * The default colours are saved right away, so the reset lasts beyond this session.
   */
  public void useDefaultColors(){
    ProgConfigData.pConfig.resetStripWinColors();
    setForegroundColors();
    setBackgroundColors();
    ProgConfigData.save();
  }
  public void useDefaultColorsMI_ActionPerformed(ActionEvent actionEvent){
    useDefaultColors();
  }
  /**
   * Each plot steps down one span independently, so plots with different spans keep their
   * difference.
   */
  public void zoomInAll(){
    setTopPlotSpan(getPlot(1).getPlotSpan() - 1);
    setMiddlePlotSpan(getPlot(2).getPlotSpan() - 1);
    setBottomPlotSpan(getPlot(3).getPlotSpan() - 1);
  }
  public void zoomInAllMI_ActionPerformed(ActionEvent actionEvent){
    zoomInAll();
  }
  /**
   * Scrolling sync applies only when the bottom plot's own sync box is ticked; the other plots
   * then take its new span.
   */
  public void zoomInBottom(){
    setBottomPlotSpan(getPlot(3).getPlotSpan() - 1);
    if(getSynchScrollBottomCB().isSelected()){
      if(getSynchScrollTopCB().isSelected())
        setTopPlotSpan(getPlot(3).getPlotSpan());
      if(getSynchScrollMiddleCB().isSelected())
        setMiddlePlotSpan(getPlot(3).getPlotSpan());
    }
  }
  public void zoomInMiddle(){
    setMiddlePlotSpan(getPlot(2).getPlotSpan() - 1);
    if(getSynchScrollMiddleCB().isSelected()){
      if(getSynchScrollTopCB().isSelected())
        setTopPlotSpan(getPlot(2).getPlotSpan());
      if(getSynchScrollBottomCB().isSelected())
        setBottomPlotSpan(getPlot(2).getPlotSpan());
    }
  }
  public void zoomInTop(){
    setTopPlotSpan(getPlot(1).getPlotSpan() - 1);
    if(getSynchScrollTopCB().isSelected()){
      if(getSynchScrollMiddleCB().isSelected())
        setMiddlePlotSpan(getPlot(1).getPlotSpan());
      if(getSynchScrollBottomCB().isSelected())
        setBottomPlotSpan(getPlot(1).getPlotSpan());
    }
  }
  public void zoomOutAll(){
    setTopPlotSpan(getPlot(1).getPlotSpan() + 1);
    setMiddlePlotSpan(getPlot(2).getPlotSpan() + 1);
    setBottomPlotSpan(getPlot(3).getPlotSpan() + 1);
  }
  public void zoomOutAllMI_ActionPerformed(ActionEvent actionEvent){
    zoomOutAll();
  }
  public void zoomOutBottom(){
    setBottomPlotSpan(getPlot(3).getPlotSpan() + 1);
    if(getSynchScrollBottomCB().isSelected()){
      if(getSynchScrollTopCB().isSelected())
        setTopPlotSpan(getPlot(3).getPlotSpan());
      if(getSynchScrollMiddleCB().isSelected())
        setMiddlePlotSpan(getPlot(3).getPlotSpan());
    }
  }
  public void zoomOutMiddle(){
    setMiddlePlotSpan(getPlot(2).getPlotSpan() + 1);
    if(getSynchScrollMiddleCB().isSelected()){
      if(getSynchScrollTopCB().isSelected())
        setTopPlotSpan(getPlot(2).getPlotSpan());
      if(getSynchScrollBottomCB().isSelected())
        setBottomPlotSpan(getPlot(2).getPlotSpan());
    }
  }
  public void zoomOutTop(){
    setTopPlotSpan(getPlot(1).getPlotSpan() + 1);
    if(getSynchScrollTopCB().isSelected()){
      if(getSynchScrollMiddleCB().isSelected())
        setMiddlePlotSpan(getPlot(1).getPlotSpan());
      if(getSynchScrollBottomCB().isSelected())
        setBottomPlotSpan(getPlot(1).getPlotSpan());
    }
  }

}
