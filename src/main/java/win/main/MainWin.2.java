package win.main;

import browse.FileTextPane;

import bulletin.win.BulletinWin;

import datetime.DateTime;
import dialogs.ADTimeOut;
import dialogs.AutoDownload;
import dialogs.TimeOutDialog;
import globals.Constants;
import globals.Func;
import globals.GVars;
import globals.Globals;
import globals.LogMessage;
import globals.ProgConfigData;
import globals.Station;
import globals.VersionConstants;
import globals.WStation;
import globals.WindowSettings;

import internet.DataTransferSession;
import java.awt.event.ActionEvent;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.MenuEvent;
import plot.win.stripchart.StripWin;
import summary.win.SummaryWin;

// Main program window: automatic download and upload routines, program shutdown,
// view closing, and the event hookup methods that forward menu and toolbar events
// to their handlers.
public class MainWin extends JFrame implements Constants, VersionConstants, Globals, Runnable {


   /***************************************************
    * method checkAutoDownload                        *
    *                                                 *
    * perform automatic downloads if requested        * 
    ***************************************************/
    private void checkAutoDownload() {
    // Countdown dialog that lets the user cancel each queued station before its download starts.
    TimeOutDialog ad;
    String tmpStr, tmpStr2;
    int i, hourOfDownload=0, minuteDiff;
    DateTime now = new DateTime();
	String oldPathName = new String();
	Vector downloadList = new Vector();
	DateTime checkTime = new DateTime();
	
	checkTime.setCurrentTime();
	tmpStr = new String();
	tmpStr2 = new String();
	if (!GVars.autoStuffOk)
	 return;
	now.setCurrentTime();

	/** 
	 * figure out what hour we are in for auto download
	 * if none is due, return
	 */
	for (i = 0; i < 24; i++) {
	 // The hour that was downloaded last is excluded, so the same slot is not repeated while the
	 // ten minute window is still open.
	 if (ProgConfigData.pConfig.adHour[i] && ProgConfigData.pConfig.lastDownloadHour != i) {
	  // minuteDiff is minutes since this hour's download slot, where packedTime is minutes since
	  // midnight. Example: hour 14 with offset 5 gives slot 845, so a packedTime of 850 yields 5
	  // and the hour is due.
	  minuteDiff = now.packedTime - ((i*60)+ProgConfigData.pConfig.adOffset);
	  // The slot counts as due for ten minutes after it starts, and a time before the slot never
	  // triggers it. A timer check has to come within this window or the hour is skipped for the
	  // day.
	  if (minuteDiff >= 0 && minuteDiff < 10) {
	   hourOfDownload = i;
	   break;
	  }
	 }
	}
	// The loop only reaches 24 when no hour broke out, meaning no download is due now.
	if (i == 24)
	 return;
 
	if (!AutoDownload.readDownloadList(downloadList)) {
	 LogMessage.log("Could not open Auto Download list file downloadlist.txt.");	
	 return;
	}

	ad = new ADTimeOut();
	// Clearing the flag keeps the timer task from entering here or the upload check again while
	// the countdown dialogs and downloads run. Every path after this point has to restore it at
	// the end.
	GVars.autoStuffOk = false;	// disable timer task while in here

	// The currently open station is saved so it can be reopened once the download list is
	// finished.
	oldPathName = Station.pathName;
	/** if a bulletin is open stop the loop */
	if (BulletinWin.isOpen() || StripWin.isUpdating() ||
		SummaryWin.isOpen())
	 bD.suspendBulletin();

	DateTime dt = new DateTime();
	// The slot time is rebuilt from the matched hour so the countdown dialog shows the scheduled
	// time and not the current clock time.
	dt.packedTime = (hourOfDownload*60)+ProgConfigData.pConfig.adOffset;

	for (i = 0; i < downloadList.size(); i++) {
	 // A station that cannot be opened is reported and skipped, and the rest of the list is still
	 // processed.
	 if (!WStation.open((String)downloadList.elementAt(i))) {
	  tmpStr = "Could not open station";
	  JOptionPane.showMessageDialog(this,
		tmpStr,"Error", JOptionPane.ERROR_MESSAGE);
	  LogMessage.log(tmpStr);
	  continue;
	 }

	 tmpStr = "You have 10 seconds to cancel the ";
	 tmpStr2 = dt.getTimeStr() + "  " +
		 "Auto Download of " + WStation.station.name;
	 ad.getJLabel1().setText(tmpStr);
	 ad.getJLabel2().setText(tmpStr2);
	 ad.startTimer();	  	/** start timer for ten sec */
	 // The dialog shows the ten second countdown; canceled() is checked as soon as it is no longer
	 // showing.
	 ad.setVisible(true);
	 // A cancel skips only this station, and the loop goes on to the next entry.
	 if (ad.canceled()) {
	  tmpStr = "Download of " + WStation.station.name + " was canceled.";
	  LogMessage.log(tmpStr);
	  continue;
	 }

	 /** go ahead with download */
	 GVars.gSilentMode = true;
	 // This opens the path of the station just opened by WStation.open, so the main window
	 // switches to it before downloading.
	 if (!changeStations(Station.pathName)) {
	  tmpStr = "Could not open station in " + (String)downloadList.get(i);
	  JOptionPane.showMessageDialog(this, tmpStr,
		"Error", JOptionPane.ERROR_MESSAGE);
	  LogMessage.log(tmpStr);
	  continue;
	 }

	 // A short pause comes between switching stations and starting the download.
	 Func.delay(1);
	 if (startDownload()) {
	  tmpStr = "Downloaded " + WStation.station.name + " ok.";
	  LogMessage.log(tmpStr);
	 } else {
      tmpStr = "Download of " + WStation.station.name + " was canceled.";
	  LogMessage.log(tmpStr);
	 }
	 // The link is dropped after each station so the next station in the list starts without a
	 // connection still open.
	 if (WStation.station.connected)
	  hangUp();
	} /** end for */

	// The original station is reopened even when every download failed or was canceled.
	changeStations(oldPathName);
	// The bulletin loop is restarted only if one of the views that uses it is still open, which
	// matches the condition under which it was suspended.
	if (BulletinWin.isOpen() || SummaryWin.isOpen() ||
		StripWin.isUpdating())
	 bD.startLoop(); /** restart bulletin */
	GVars.autoStuffOk = true;
	GVars.gSilentMode = false;
	/** set current hour as the last download */
	ProgConfigData.pConfig.lastDownloadHour = hourOfDownload;
	ProgConfigData.save();	/** save hour as the last download */
   }



   /***************************************************
    * method checkAutoUpload                          *
    *                                                 *
    * perform automatic uploads if requested          * 
    ***************************************************/
    private void checkAutoUpload() {
    int i;
	DateTime currentTime = new DateTime();
	DateTime nextDate = new DateTime();
	boolean saveAutoStuffOk, resumeLoop = false;
	DataTransferSession transferSession;
	
	currentTime.setCurrentTime();
	// Sets normal thread priority here and again on exit, so upload work does not run at a raised
	// or lowered priority.
	Thread.currentThread().setPriority(5); /** normal priority */
	if (!GVars.autoStuffOk) return;
	// The flag is known to be true at this point; saving it lets the end of the method restore it
	// after it is cleared.
	saveAutoStuffOk = GVars.autoStuffOk;
	GVars.autoStuffOk = false;	// disable timer task while in here

	// Each station has three upload schedules, and each one is checked on its own.
	for (i = 0; i < 3; i++) {
     	 // A schedule is skipped when it has no time index, when no next upload date and time have
     	 // been set, or when neither local transfer nor internet transfer is enabled.
     	 if (WStation.station.uploadTimeIndex[i] == 0 ||
		    (WStation.station.nextUploadDate[i] == 0 &&
     	   		WStation.station.nextUploadTime[i] == 0) ||
	 			(!WStation.station.localTransferEnabled &&
		    	!WStation.station.internetEnabled))
         continue;
       nextDate.unpackDate(WStation.station.nextUploadDate[i]);
       nextDate.unpackTime(WStation.station.nextUploadTime[i]);
       // The upload runs once the current time reaches or passes the scheduled next date and time.
       if (currentTime.lessThan(nextDate))	/** not up yet */
     	 continue;
	  // The bulletin is suspended only once, and the flag makes sure it is restarted once after
	  // all the schedules have been handled.
	  if (bD.isLooping()) {
	   bD.suspendBulletin();
	   resumeLoop = true;
	  }
	  transferSession = new DataTransferSession(this);
	  // The wait cursor is shown only while the upload call is running.
	  setCursor(waitCursor);
       transferSession.upload(i);
	  setCursor(defaultCursor);
    } /** end for */
	if (resumeLoop)
	 bD.startLoop();
	Thread.currentThread().setPriority(5); /** normal priority */
    GVars.autoStuffOk = saveAutoStuffOk;
   }



   /***************************************************
    * method closeProgram                             *
    *                                                 *
    * Close the program with various cleanup during   * 
    ***************************************************/
    public void closeProgram() {

     // Resources are closed before exiting, and the window geometry and the last station path are
     // saved so the next start can restore them.
     if (serial_2.isOpen())
      serial_2.closePort();

     rainDB.close();	/** close monthly rain database */

     wdb.closeDatabase();	/** close windata3 database */

     /** get main window size and position */
     ProgConfigData.pConfig.mainWin = new WindowSettings(this.getSize(), this.getLocation());

	 ProgConfigData.pConfig.lastStationOpenedPath = WStation.stationPath();
     ProgConfigData.save();	/** save windows screen settings */
     // This ends the JVM, so no code after this call runs.
     System.exit(0);
   }



    /***************************************************
    * method closeView                              *
    *                                                 *
    * close currently open file view                  * 
    ***************************************************/
    public void closeView() {

	// Only the file text view is closed here; the window is then repainted to clear where it was
	// shown.
	if (FileTextPane.isOpen())
 	 removeFileTextPane();

   repaint();
   }



   /**
    * Every connEtoC handler passes its event to a shared handler and sends any Throwable to
    * handleException, so an error in a handler is never thrown back into the Swing event thread.
    */
   private void connEtoC1(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC10(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC11(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC12(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC13(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC14(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC15(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC16(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC17(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC18(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC19(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC2(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC20(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC21(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC22(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC23(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   /**
    * This overload takes a MenuEvent and forwards to the Setup menu handler;
    * connEtoC23(ActionEvent) is a separate overload.
    */
   private void connEtoC23(MenuEvent e) {
     
		try {
			setUp_MenuSelected(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC24(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   /**
    * Toolbar button events go to jToolBarButton_ActionPerformed rather than the menu item handler.
    */
   private void connEtoC25(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   /**
    * This MenuEvent overload forwards to the Reports menu handler; the ActionEvent overload
    * forwards to the toolbar handler.
    */
   private void connEtoC25(MenuEvent e) {
     
		try {
			reports_MenuSelected(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC26(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC27(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC28(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC29(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC3(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC30(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC31(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC32(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC33(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC34(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC35(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC36(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC37(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC38(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC39(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC4(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC40(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC41(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC42(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC43(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC44(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC45(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC46(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC47(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC48(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC49(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC5(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC50(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC51(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC54(MenuEvent e) {
     
		try {
			setUp_MenuSelected(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC55(MenuEvent e) {
     
		try {
			reports_MenuSelected(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC57(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC58(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC59(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC6(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC60(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC61(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC62(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC63(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC66(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC67(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC68(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC69(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC7(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC8(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC9(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		} 
      }



   public void convertFilesMI_ActionPerformed(ActionEvent e) {

}

}
