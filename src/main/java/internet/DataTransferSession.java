/*
 * Sends weather-station output for one numbered upload definition to an FTP host, a local folder,
 * or both, and shows each step in a Swing progress dialog. upload drives the sequence: it counts
 * the report, template and image files the definition selects, can download from the station
 * first, then reads the console time and a sensor image. It then opens the FTP session, sends each
 * group through uploadFile, and stores and saves the next upload time. All transfer methods share
 * the cancelUpload flag, which the dialog's cancel button and window close set. Per-upload
 * settings come from Profile<n>.lst and Internet<n>.cfg in the station path, where n is the upload
 * index plus one.
 */
package internet;

import bulletin.data.BulletinData;

import datetime.DateTime;

import download.Download;

import globals.Constants;
import globals.Func;
import globals.GVars;
import globals.Globals;
import globals.LogMessage;
import globals.WStation;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JFrame;

import noaa.NOAAMonth;
import noaa.NOAAYear;

import serial.SensorImage;

/**
 * Registers itself on its own progress dialog, both as the cancel button's ActionListener and as
 * the dialog's WindowListener, so either path ends in cancelUpload.
 */
public class DataTransferSession implements Globals, Constants, ActionListener, WindowListener
{
  /**
   * Progress dialog for every transfer; upload sets its maximum to the file count and
   * uploadFileCount is its current value.
   */
  private UploadProgressBar uploadBar;
  private FTPSession ftp;	// ftp session used to send files
  private Download d;	// data download object
  
  /**
   * Sensor reading taken at the start of each upload and passed on to the template and image
   * steps.
   */
  private SensorImage sI;
  private char tmpStr[] = new char[200];

  /**
   * Console date/time captured by getStationDateTime before each upload; ProcessTemplate receives
   * it when expanding .htx templates.
   */
  private DateTime stationDateTime = new DateTime();

  /**
   * Files handled in the current upload; upload resets it and uploadFile advances it after each
   * file, even one that did not exist on disk.
   */
  private int uploadFileCount = 0;
  
  /**
   * Set by cancelUpload and cleared at the start of upload; uploadFile and the template and image
   * groups test it to skip the remaining work.
   */
  private boolean cancelUpload = false;
  
  private String templateFiles[];
  
  /**
   * Independent of localTransferEnabled, so one file can be sent by FTP and copied locally in the
   * same call.
   */
  private boolean internetEnabled;
  private boolean localTransferEnabled;
  
  /**
   * Owner of the progress dialog and of each Download created by startDownload.
   */
  private JFrame parentFrame;

  // constructor
  public DataTransferSession (JFrame parentFrame)
  {
    // Host, port, credentials and remote path are read from WStation.station only here, when the
    // FTP session is built; upload does not read them again.
    this.parentFrame = parentFrame;

    // initialize ftp session with the current Weather Station parameters
    ftp = new FTPSession (WStation.station.host, WStation.station.port, WStation.station.userNameFTP, WStation.station.passwordFTP,
                          WStation.station.remotePath);
                          
    // enabled/disable transfers to local drive
    localTransferEnabled (WStation.station.localTransferEnabled);

    // enabled/disable transfers via FTP
    internetEnabled (WStation.station.internetEnabled);
      
    ftp.setLocalPath (WStation.station.localPath);
    
    ftp.usePassiveMode (WStation.station.usePassiveMode);
    
    uploadBar = new UploadProgressBar (parentFrame);
    
    // An empty host leaves the dialog with its default title.
    if (WStation.station.host.length () > 0)
      uploadBar.setTitle (WStation.station.host);
    
    uploadBar.getCancelButton ().addActionListener (this);
    uploadBar.addWindowListener (this);
    // The minimum is 0 for every run; upload sets the maximum each time.
    uploadBar.setValue (0);
    uploadBar.setMinimum (0);
  }
  // used when the CANCEL button is pressed on the upload dialog
  public void actionPerformed (ActionEvent e)
  {
    // Any action from the cancel button stops the transfer before the next file.
    cancelUpload ();
  }
  // calculates the next date/time that the Weather Station will be uploaded to the Host
  public DateTime calculateNextUploadTime (int uploadIndex)
  {
    // Starts from the PC clock and adds the interval picked by uploadTimeIndex: indexes 1 to 11
    // add a fixed number of minutes, 12 calls DateTime.increment and 13 adds a week. Any other
    // index, such as 0, returns the current time unchanged. Example: index 4 at 10:50 gives 11:05.
    DateTime currentUpload = new DateTime ();
    
    currentUpload.setCurrentTime ();
    
    switch (WStation.station.uploadTimeIndex[uploadIndex])
    {
      case 1:
          currentUpload.incMinute (1);
          break;
          
      case 2:
          currentUpload.incMinute (5);
          break;
          
      case 3:
          currentUpload.incMinute (10);
          break;
        
      case 4:
          currentUpload.incMinute (15);
          break;
          
      case 5:
          currentUpload.incMinute (30);
          break;
          
      case 6:
          currentUpload.incMinute (60);
          break;
      
      case 7:
          currentUpload.incMinute (120);
          break;
          
      case 8:
          currentUpload.incMinute (240);
          break;
          
      case 9:
          currentUpload.incMinute (480);
          break;
          
      case 10:
          currentUpload.incMinute (600);
          break;
          
      case 11:
          currentUpload.incMinute (720);
          break;
          
      case 12:
          currentUpload.increment ();
          break;
          
      case 13:
          currentUpload.incWeek ();
          break;
    }
    
    return ((DateTime) currentUpload.copy ());
  }
  // cancels upload to the host
  public void cancelUpload ()
  {
    // Nothing running is interrupted here; the flag takes effect the next time uploadFile or a
    // group method checks it, while the dialog is hidden at once.
    cancelUpload = true;	// sets flag to terminate when a file is uploaded
    uploadBar.setVisible (false);
  }
  // creates applet data file
  public boolean createAppletDataFile (String fullPathName)
  {
    // Delegates to bD.save with the given path and returns its result.
    return bD.save (fullPathName);
  }
  
  /**
   * Writes an HTML page that embeds the bulletin applet and passes the title, model number and
   * look as param1, param2 and param3. If the file cannot be created, the exception is printed and
   * nothing is written.
   */
  public void createBulletinHTML (String title, String fullPathName, int model, String appletLook)
  {
     PrintWriter pWriter;
     String  appletTitle = title;
     int width = 0, height = 0;

     // Monitor, wizard and perception models get 800x570 and vantage gets 800x805; any other model
     // keeps 0x0. The Netscape EMBED line below always uses a fixed 800x520.
     if (WStation.monitor (model) || WStation.wizard (model) || WStation.perception (model)) {
        width = 800;
        height = 570;
     }
     else if (WStation.vantage (model)) {
        width = 800;
        height = 805;
     }

     try
     {
        // FileOutputStream creates the file or truncates an existing one at this path.
        pWriter = new PrintWriter (new FileOutputStream (fullPathName));

        pWriter.println ("<HTML>");
        pWriter.println ("<HEAD>");
        pWriter.println ("<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">");
        pWriter.println ("<META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\">");
        pWriter.println ("</HEAD>");
        pWriter.println ("<BODY>");
        pWriter.println ("<EMBED");
        pWriter.println ("cache_option=\"No\"");
        pWriter.println ("cache_archive=\"No\"");
        pWriter.println ("cache_version =\"No\"");
        pWriter.println ("</EMBED>");
        pWriter.println ("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"NOCACHE\">");
        pWriter.println ("<!--\"CONVERTED_APPLET\"-->");
        pWriter.println ("<!-- CONVERTER VERSION 1.3 -->");
        // The scripts set _ie and _ns from the browser's user agent, and a later script writes an
        // OBJECT or an EMBED tag to match; the plain APPLET tag covers browsers that match
        // neither.
        pWriter.println ("<SCRIPT LANGUAGE=\"JavaScript\"><!--");
        pWriter.println ("var _info = navigator.userAgent; var _ns = false;");
        pWriter.println ("var _ie = (_info.indexOf(\"MSIE\") > 0 && _info.indexOf(\"Win\") > 0 && _info.indexOf(\"Windows 3.1\") < 0);");
        pWriter.println ("//--></SCRIPT>");
        pWriter.println ("<COMMENT><SCRIPT LANGUAGE=\"JavaScript1.1\"><!--");
        pWriter.println ("var _ns = (navigator.appName.indexOf(\"Netscape\") >= 0 && ((_info.indexOf(\"Win\") > 0 && _info.indexOf(\"Win16\") < 0 && java.lang.System.getProperty(\"os.version\").indexOf(\"3.5\") < 0) || (_info.indexOf(\"Sun\") > 0) || (_info.indexOf(\"Linux\") > 0)));");
        pWriter.println ("//--></SCRIPT></COMMENT>");
        pWriter.println ("<SCRIPT LANGUAGE=\"JavaScript\"><!--");
        pWriter.println ("if (_ie == true) document.writeln('<OBJECT classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\" WIDTH = "+width+" HEIGHT = "+height+" codebase=\"http://java.sun.com/products/plugin/1.3/jinstall-13-win32.cab#Version=1,3,0,0\"><NOEMBED><XMP>');");
        pWriter.println ("else if (_ns == true) document.writeln('<EMBED type=\"application/x-java-applet;version=1.3\"  CODE = \"bulletin.win.BulletinApplet.class\" ARCHIVE = \"Bulletin.jar\" WIDTH = 800 HEIGHT = 520  param1 = "+appletTitle+" "+"param2 = "+model+" "+"param3 = "+appletLook+" scriptable=false pluginspage=\"http://java.sun.com/products/plugin/1.3/plugin-install.html\"><NOEMBED><XMP>');");
        pWriter.println ("//--></SCRIPT>");
        pWriter.println ("<APPLET  CODE = \"bulletin.win.BulletinApplet.class\" ARCHIVE = \"Bulletin.jar\" WIDTH = "+width+" HEIGHT = "+height+" ></XMP>");
        pWriter.println ("<PARAM NAME = CODE VALUE = \"bulletin.win.BulletinApplet.class\" >");
        pWriter.println ("<PARAM NAME = ARCHIVE VALUE = \"Bulletin.jar\" >");
        pWriter.println ("<PARAM NAME=\"type\" VALUE=\"application/x-java-applet;version=1.3\">");
        pWriter.println ("<PARAM NAME=\"scriptable\" VALUE=\"false\">");
        pWriter.println ("<PARAM NAME = \"param1\" VALUE  = \""+appletTitle+ "\" \">");
        pWriter.println ("<PARAM NAME = \"param2\" VALUE  = \""+String.valueOf(model)+ "\" \">");
        pWriter.println ("<PARAM NAME = \"param3\" VALUE  = \""+appletLook+ "\" \">");
        pWriter.println ("</APPLET>");
        pWriter.println ("<BR>");
        pWriter.println ("<BR>");
        pWriter.println ("</NOEMBED></EMBED></OBJECT>");
        // Inside this HTML comment a second APPLET tag with the same three parameters is kept, and
        // browsers do not render it.
        pWriter.println ("<!-- ");
        pWriter.println ("<APPLET CODE = \"bulletin.win.BulletinApplet.class\" ARCHIVE = \"Bulletin.jar\" WIDTH = "+width+" HEIGHT = "+height+" >"+"<PARAM NAME = \"param1\" VALUE  = \""+appletTitle+"\" > "+"<PARAM NAME = \"param2\" VALUE = \""+String.valueOf(model)+"\" > "+"<PARAM NAME = \"param3\" VALUE = \""+appletLook+"\" >");
        pWriter.println ("<BR>");
        pWriter.println ("<BR>");
        pWriter.println ("</APPLET>");
        pWriter.println ("-->");
        pWriter.println ("<!--\"END_CONVERTED_APPLET\"-->");
        pWriter.println ("</BODY>");
        pWriter.println ("</HTML>");
        pWriter.flush ();
        pWriter.close ();
     }
     catch (FileNotFoundException e)
     {
         System.out.println(e);
     }
  }
        
 
  // returns flag that specifies if internet is enabled
  public boolean internetEnabled ()
  {
    return internetEnabled;
  }
  // sets internet enable flag
  public void internetEnabled (boolean bool)
  {
    internetEnabled = bool;
  }
  // returns true if the FTP connection with the host is open
  public boolean isOpen ()
  {
    return (ftp.isOpen ());
  }
  // returns flag that specifies if local transfer transfers are enabled
  public boolean localTransferEnabled ()
  {
    return localTransferEnabled;
  }
  // sets local transfer enable flag
  public void localTransferEnabled (boolean bool)
  {
    localTransferEnabled = bool;
  }
  // main for testing
  public static void main (String args[]) 
  {
    // Stand-alone entry point: it opens the serial port through serial.openPort with the given
    // port name and settings, then exits with status 0.
    String host = "ftp.weatherhost.example";
    host = "ftp.geocities.com";
    String userName = "";
    String password = "";

    serial.openPort ("COM1", 19200, 3);

    System.out.println ("exiting");

    System.exit(0);
  }
  // makes a directory on the target host
  public void makeDirectory (String dir)
  {
    // Passes the directory straight to the FTP session's createDirectory.
    ftp.createDirectory (dir);
  }
  // offset date to user defined time zone offset
  private void makeZoneTime (double t[])
  {
    // Shifts the hour value in t[0] by the station's time-zone offset and wraps it once into the
    // day. For example, 22.0 with offset 5 gives 27.0 and then 3.0, and -3.0 becomes 21.0. A
    // result of exactly 24.0 is kept as it is. Writing into the array lets the caller see the
    // change.
    t[0] += WStation.station.timeZone;
    
    if (t[0] < 0.0)
      t[0] += 24.0;
    else if (t[0] > 24.0)
      t[0] -= 24.0;      
  }
  // sets the local transfer path
  public void setLocalPath (String localPath)
  {
    // Changes the local target for later uploadFile calls; the constructor sets it first from the
    // station settings.
    ftp.setLocalPath (localPath);
  }
  // turns off screen refrsshes/redraws and downloads data from the Weather Station
  public boolean startDownload ()
  {
    // Silent mode holds back screen updates during the download, and each return below sets it
    // back to false. When the station is not connected and a modem is selected, it dials first:
    // macModem when os.name is exactly "Mac OS X", modem otherwise. A dial result of -1 returns
    // false before any download.
    GVars.gSilentMode = true;   // turn off screen updates
    
    if (!WStation.station.connected && WStation.station.modem) {			// modem selected
        if (System.getProperty ("os.name").equals ("Mac OS X")) {     // using Macintosh?
          if (macModem.dial () == -1) {
            GVars.gSilentMode = false;  // turn on screen updates
            return false;
          }
        } else {                // other platforms
          if (modem.dial () == -1) {
             GVars.gSilentMode = false;  // turn on screen updates
             return false;
          }
        }
    }
     
    // A new Download owned by parentFrame is made for each call; its result becomes this method's
    // result.
    Download d = new Download (parentFrame);
    
    boolean downloadStatus = d.startDownload ();
    
    GVars.gSilentMode = false;  // turn on screen updates
    
    return downloadStatus;
  }
  // uploads the report, template and image files for the specified upload definition
  public void upload (int uploadIndex)
  {
    String tmpStr = new String ();
    Vector currentImageUploadFiles;
    Vector historicalImageUploadFiles;
    // Resetting here keeps an earlier cancel from stopping this upload.
    uploadFileCount = 0;
    cancelUpload = false;
    int maxFileCount = 0;
    
    // if not sending files to the local drive or through the Internet, just return
    if (!localTransferEnabled () && !internetEnabled ())
      return;

    // With internet on, the title names the host and the upload number counted from 1; with only
    // local transfer, it reads "Local Transfer".
    if (internetEnabled ())
    {
      if (WStation.station.host.length () > 0)
        uploadBar.setTitle (WStation.station.host + " for upload " + (uploadIndex + 1));

      uploadBar.getFileTransferBar ().setVisible (true) ;
    }
    else if (localTransferEnabled ())
      uploadBar.setTitle ("Local Transfer");
    
    // The maximum is the sum of report, existing template, current-image and historical-image
    // files; for example, 2 reports, 3 templates, 4 current and 1 historical image give 10. A
    // total of 0 returns before anything is shown or downloaded, and the next upload time is left
    // unchanged.
    maxFileCount += WStation.station.reportFileCount[uploadIndex];
    maxFileCount += getTemplateFileCount (uploadIndex);
    // The image lists are kept so the upload steps below send the same images counted here.
    currentImageUploadFiles = getCurrentImageUploadFiles (uploadIndex);
    maxFileCount += currentImageUploadFiles.size ();
    historicalImageUploadFiles = getHistoricalImageUploadFiles (uploadIndex);
    maxFileCount += historicalImageUploadFiles.size ();
    
    if (maxFileCount == 0)
      return;
    
    uploadBar.setValue (0);
    uploadBar.setMaximum (maxFileCount);
    uploadBar.setVisible (true);
    
    uploadBar.setText ("Initializing Transfer... please wait...");
    
    // The optional download runs before the station time and sensor image are read, and its result
    // is ignored.
    if (WStation.station.downloadFirst[uploadIndex])
    {
      uploadBar.setText ("Downloading from station...");
      
      startDownload ();
    }

    // Must come before uploadTemplateFiles, which hands stationDateTime to ProcessTemplate.
    getStationDateTime ();
    
    sI = new SensorImage ();
    
    // Fills sI through the serial link; the same reading is used by the template, current-image
    // and historical-image steps.
    serial.getSingleSensorImage (sI, 3);
    
    // Only FTP transfers open a connection. On failure the error shows briefly and the method
    // returns before the next upload time is worked out or saved, so the schedule stays where it
    // was.
    if (internetEnabled ())
      if (!ftp.open ())
      {
        uploadBar.setText ("Error uploading!");
      
        Func.delay (2);
        uploadBar.setVisible (false);
        return;
      }
 
    // Hands the progress dialog to the FTP session before any file is sent.
    ftp.uploadBar = uploadBar;
    
    // Groups run in this order; the template and image groups return early on cancel, and
    // uploadFile checks the flag for every file.
    uploadReportFiles (uploadIndex);
    uploadTemplateFiles (uploadIndex, sI);
    uploadCurrentImageFiles (uploadIndex, sI, currentImageUploadFiles);
    uploadHistoricalImageFiles (uploadIndex, sI, historicalImageUploadFiles);
    
    // The next time is computed and saved even after a cancel, so a cancelled run still moves the
    // schedule forward.
    DateTime nextUpload = calculateNextUploadTime (uploadIndex);
    
    WStation.station.nextUploadDate[uploadIndex] = nextUpload.getPackedDate ();
    WStation.station.nextUploadTime[uploadIndex] = nextUpload.packedTime;

    // Local-only runs never open the session, so close is skipped for them.
    if (ftp.isOpen ())
      ftp.close ();

    WStation.save ();	// save next upload date/time
    
    // After a cancel the finish message is skipped, but the dialog is hidden either way.
    if (!cancelUpload)
    {
      uploadBar.setText ("Transfer finished!");
      
      Func.delay (2);
    }
    
    uploadBar.setVisible (false);
  }
  // uploads a single file to the target host/local path
  public boolean uploadFile (String fileName, String remotePath, String optionalSubDir)
  {
    // Sends one file by FTP to remotePath and/or copies it to localPath/optionalSubDir, according
    // to the enable flags. It returns false only on cancel or when a needed FTP connection cannot
    // be opened. Transfer failures are only logged, and a missing file is skipped but still
    // advances the bar.
    boolean closeFTP = false;
    
    if (cancelUpload)
      return false;

    // Outside upload the session may be closed, so it is opened here and closeFTP makes sure it is
    // closed again before returning.
    if ((!ftp.isOpen ()) && internetEnabled ())
    {
      if (!ftp.open ())
        return false;

      closeFTP = true;
    }
    
    File f = new File (fileName);

    if (internetEnabled ())
      uploadBar.setRemoteDirText (File.separator + remotePath);

    if (localTransferEnabled ())
      uploadBar.setLocalDirText (ftp.getLocalPath () + File.separator + optionalSubDir);

    if (f.exists ())
    {
      if (internetEnabled ())
      {
        if (remotePath.length () == 0)
          uploadBar.setText ("Uploading: " + f.getName ());
        else
          uploadBar.setText("Uploading: " + f.getName ());

          // Names containing ".txt" after the first character pass true as putFile's third
          // argument, and all others pass false. "data.txt" gives true; ".txt" alone gives false
          // because indexOf returns 0.
          if (f.getName ().indexOf (".txt") > 0)
          {
            if (ftp.putFile (remotePath, f.getAbsolutePath (), true))
              LogMessage.log ("uploaded " + f.getAbsolutePath ());
            else
              LogMessage.log ("upload " + f.getAbsolutePath () + " failed!!!");
          }
          else
          {
            if (ftp.putFile (remotePath, f.getAbsolutePath (), false))
              LogMessage.log ("uploaded " + f.getAbsolutePath ());
            else
              LogMessage.log ("upload " + f.getAbsolutePath () + " failed!!!");
          }
      }
          
      // The local copy goes to the session's local path joined with optionalSubDir; an empty
      // subfolder leaves the local path followed by a separator.
      if (localTransferEnabled ())
      {
        uploadBar.setText ("Transferring: " + f.getName ());

        if (ftp.putLocalFile (f.getAbsolutePath (),
            ftp.getLocalPath () + File.separator + optionalSubDir))
        {
          LogMessage.log ("uploaded " + f.getAbsolutePath ());
        }
        else
          LogMessage.log ("upload " + f.getAbsolutePath () + " failed!!!");
      }
    }
        
    // Pre-increment, so the bar's value includes this file.
    uploadBar.setValue (++uploadFileCount);
        
    if (closeFTP)
      ftp.close ();

    return true;
  }
  // uploads an array of files to the target host
  public boolean uploadFiles (String files[], String remotePath)
  {
    // Sends each file to remotePath with no local subfolder and stops at the first false from
    // uploadFile (cancel or failed FTP open), leaving later files unsent.
    for (int i = 0; i < files.length; i++)
      if (!uploadFile (files[i], remotePath, ""))
        return false;
    
    return true;
  }
  
  public boolean uploadReportFiles (int uploadIndex)
  {
    // Each enabled report is generated into the program folder and sent to the remote root with no
    // local subfolder. A false from uploadFile ends the method with false and leaves later reports
    // unsent; otherwise it returns true, even when no report is enabled.
    if (WStation.station.uploadNOAAMO[uploadIndex])
    {
       NOAAMonth noaaMonth = new NOAAMonth ();
      
       noaaMonth.createHTMLFile (WStation.programPath() + File.separator + "NOAAMO.html");

       if (!uploadFile (WStation.programPath() + File.separator + "NOAAMO.html", WStation.station.remotePath, ""))
         return false;
    }
    
    if (WStation.station.uploadNOAAYR[uploadIndex])
    {
       NOAAYear noaaYear = new NOAAYear ();
       
       noaaYear.createHTMLFile (WStation.programPath() + File.separator + "NOAAYR.html");
       
       if (!uploadFile (WStation.programPath() + File.separator + "NOAAYR.html", WStation.station.remotePath, ""))
         return false;
    }
    
    if (WStation.station.archive2Day[uploadIndex])
    {
       // The export gets only the bare file name, while the upload reads the file from
       // WStation.programPath.
       Download.createAutoExportFile (2, "download.txt");
       
       if (!uploadFile (WStation.programPath() + File.separator + "download.txt", WStation.station.remotePath, ""))
          return (false);
    }
    
    if (WStation.station.archiveWeek[uploadIndex])
    {
       Download.createAutoExportFile (7, "archiveweek.txt");
    
       if (!uploadFile (WStation.programPath () + File.separator + "archiveweek.txt", WStation.station.remotePath, ""))
         return (false);
    }
    
    return true;
  }
  public void  uploadTemplateFiles (int uploadIndex, SensorImage sI)
  {
     String fileName;
     String tmpStr;
     String fileExt;
     String destPath;     
     String absolutePath;
     BulletinData bD;
     
     // Profile<n>.lst gives the destination subfolder on its first line and the output extension
     // on its second, where empty means "htm". Each remaining line holds one template path.
     // Templates that do not exist are skipped, as getTemplateFileCount also leaves them out of
     // the total.
     if (getTemplateFileCount (uploadIndex) == 0 || cancelUpload)
       return;

     fileName = "Profile" + (uploadIndex + 1) + ".lst";

     absolutePath = WStation.stationPath() + File.separator + fileName;

     bD = new BulletinData ();
     // Bulletin data is worked out from the sensor image, and below it gets its high/low values,
     // before any template is expanded.
     BulletinData.calcBulletinData (bD, sI);

     File profileList = new File (absolutePath);
     
     if (!profileList.exists ())
       return;
     
     uploadBar.setText ("Uploading template files");

     bD.setAllHiLows ();

     try
     {
        BufferedReader buffReader = new BufferedReader (new FileReader (profileList));

        if (profileList.length () > 0)
        {
          destPath = buffReader.readLine ();
          fileExt = buffReader.readLine ();
                
          if (fileExt.length () == 0)
            fileExt = "htm";
                
          while (buffReader.ready ())
          {
             File newTemplateFile;
             File templateFile = new File (buffReader.readLine ());
              	                     
             tmpStr = templateFile.getName ();

             // .htx templates produce a sibling file with a new extension; any other file is sent
             // under its own name.
             if (tmpStr.indexOf (".htx") >= 0)
             {
               // Cuts at the first dot: "current.htx" with extension "htm" becomes "current.htm",
               // and "a.b.htx" becomes "a.htm".
               fileName = tmpStr.substring (0, tmpStr.indexOf (".") + 1) + fileExt;
               newTemplateFile = new File (templateFile.getParent () + File.separator + fileName);
             }
             else
               newTemplateFile = new File (templateFile.getParent () + File.separator + tmpStr);

             // Existence is checked after the output name is worked out; a missing template just
             // moves on to the next line.
             if (!templateFile.exists ())
               continue;

	     // Only .htx files are expanded, and other files go to the remote root with destPath still
	     // used as the local subfolder.
	     if (templateFile.getName ().indexOf (".htx") >= 0)
             {
               ProcessTemplate processTemplate = new ProcessTemplate (sI, bD, stationDateTime);
               // Only a successful expansion is sent; a failed one is not uploaded and the bar
               // does not move for it.
               if (processTemplate.processTemplateFile (templateFile, newTemplateFile))
               {
                  // A non-empty destPath is added to the remote path, so remote "wx" with destPath
                  // "pages" becomes "wx", a separator, then "pages"; the same destPath names the
                  // local subfolder.
                  if (destPath.length() > 0)
                    uploadFile (newTemplateFile.getAbsolutePath (), WStation.station.remotePath + File.separator + destPath, destPath);
                  else
                    uploadFile (newTemplateFile.getAbsolutePath (), WStation.station.remotePath, destPath);
                }
             }
	     else
               uploadFile (newTemplateFile.getAbsolutePath (), WStation.station.remotePath, destPath);
          }
       }
     }
     catch (FileNotFoundException e)
     {
        e.printStackTrace();
     }
     catch (IOException e)
     {
        e.printStackTrace();
     }
  }
  public void uploadCurrentImageFiles (int uploadIndex, SensorImage sI, Vector imageFiles)
  {
     String fileName;
     String configPath;
     String subDirPath;
     String pathName;
     String imageFilePath;
     InternetConfig config;
     BulletinData bD;
     boolean showHighLows = false;
     int	color;
     Color backgroundColor= new Color (200, 200, 200);
     Color textColor      = Color.black;
     File tempDir;

     // Draws each selected current-conditions image from the sensor data and sends it. An empty
     // list or a pending cancel returns before the config is read.
     if (imageFiles.size () == 0 || cancelUpload)
       return;
     
     uploadBar.setText ("Uploading current image files");
     
     fileName = "Internet" + (uploadIndex + 1) + ".cfg";
     configPath = WStation.stationPath() + File.separator + fileName;

     config = new InternetConfig ();
     bD = new BulletinData ();     

     config.load (configPath);

     // Colours for CIDLG_BACKGROUND_COLOR: 0 green, 1 yellow, 2 white, 3 blue with white text, 4
     // light gray (falling through to case 5's break), 5 bulletin colours. Any other value keeps
     // the light gray and black defaults.
     color = config.getInt ("CIDLG_BACKGROUND_COLOR");

     switch (color)
     {
         case 0:
             backgroundColor = Color.green;
             break;

         case 1:
             backgroundColor = Color.yellow;
             break;

         case 2:
             backgroundColor = Color.white;
             break;

         case 3:
             backgroundColor = Color.blue;
             textColor = Color.white;
             break;

         case 4:
             backgroundColor = (new Color (200, 200, 200));

         // bulletin colors used
         case 5:
             break;
     }

     BulletinData.calcBulletinData (bD, sI);

     // High/low values are fetched only when the config value is 1, and the factory is told the
     // same choice below.
     if (config.getInt ("CIDLG_SHOW_HI_LOW_VALUES") == 1)
     {
          uploadBar.setText ("Retrieving station high/lows...");

          bD.setAllHiLows ();
          showHighLows = true;
     }

     // Images are written to CurrentImages under the station path; if that folder is missing and
     // cannot be made, nothing here is uploaded and the bar does not move for these images.
     pathName = WStation.stationPath() + File.separator + "CurrentImages";

     tempDir = new File (pathName);

     if (!tempDir.exists ())
     {
          if (!tempDir.mkdir ())
            return;
     }

     String remotePath = WStation.station.remotePath;
      
     subDirPath = config.get ("CIDLG_DIRECTORY");
      
     // A CIDLG_DIRECTORY value that is neither empty nor "(value not set)" becomes a remote
     // subfolder; the raw value is also passed to uploadFile as the local subfolder.
     if (!subDirPath.equals ("(value not set)") && subDirPath.length () > 0)
        remotePath += File.separator + subDirPath;

    // The factory is set up through static calls, so these colour and high/low choices apply to
    // every image made in the loop below.
    if (color == 5)
    {
       CurrentImageFactory.initialize (bD);
       CurrentImageFactory.useBulletinColors (true);
    }
    else
       CurrentImageFactory.initialize (backgroundColor, textColor, bD);

    CurrentImageFactory.showHighLows (showHighLows);

    for (int i = 0; i < imageFiles.size (); i++)
    {
       // Each entry is an image number stored as text; getFileName names its file and createImage
       // draws it before it is sent.
       int imageNo = Integer.parseInt ((String) imageFiles.elementAt (i));

       imageFilePath = pathName + File.separator + CurrentImageFactory.getFileName (imageNo);

       CurrentImageFactory.createImage (imageNo, imageFilePath);
                   
       uploadFile (imageFilePath, remotePath, subDirPath);
    }
  }
  
  public void uploadHistoricalImageFiles (int uploadIndex, SensorImage sI, Vector imageFiles)
  {
     String fileName;
     String configPath;
     String pathName;
     String subDirPath;
     String imageFilePath;
     InternetConfig config;
     int plotSpan;
     int color;
     int plotBlackLines;
     Color backgroundColor = new Color (200, 200, 200);
     Color textColor       = Color.black;
     Color lineColor       = Color.red;
     File tempDir;

     // Follows the same steps as the current-image upload, using HIDLG_ keys and the
     // HistoricalImages folder, and adds a plot span and a line colour that defaults to red.
     if (imageFiles.size () == 0 || cancelUpload)
       return;
     
     uploadBar.setText ("Uploading historical image files");
     
     fileName = "Internet" + (uploadIndex + 1) + ".cfg";
     configPath = WStation.stationPath() + File.separator + fileName;

     config = new InternetConfig ();

     config.load (configPath);

     color = config.getInt ("HIDLG_BACKGROUND_COLOR");

     // Values 0 to 4 map as for current images; 5 and any unlisted value keep the defaults.
     switch (color)
     {
         case 0:
             backgroundColor = Color.green;
             break;

         case 1:
             backgroundColor = Color.yellow;
             break;

         case 2:
             backgroundColor = Color.white;
             break;

         case 3:
             backgroundColor = Color.blue;
             textColor = Color.white;
             break;

         case 4:
             backgroundColor = (new Color (200, 200, 200));

         case 5:
             break;
     }

     pathName = WStation.stationPath() + File.separator + "HistoricalImages";

     tempDir = new File (pathName);

     if (!tempDir.exists ())
     {
          if (!tempDir.mkdir ())
            return;
     }

     String remotePath = WStation.station.remotePath;
      
     subDirPath = config.get ("HIDLG_DIRECTORY");
      
     if (!subDirPath.equals ("(value not set)") && subDirPath.length () > 0)
        remotePath += File.separator + subDirPath;
                  
      plotSpan = config.getInt ("HIDLG_PLOT_SPAN");

    // plot colors used
    if (color == 6)
    {
       HistoricalImageFactory.initialize (plotSpan);
       HistoricalImageFactory.usePlotColors (true);
    }
    else
       HistoricalImageFactory.initialize (backgroundColor, textColor, lineColor, plotSpan);

    // Black plot lines are turned on only for the value 1; other values make no call.
    plotBlackLines = config.getInt ("HIDLG_PLOT_BLACK_LINES");

    if (    plotBlackLines == 1)
    {
       HistoricalImageFactory.useBlackPlotLines (true);
    }

    for (int i = 0; i < imageFiles.size (); i++)
    {
       int imageNo = Integer.parseInt ((String) imageFiles.elementAt (i));

       imageFilePath = pathName + File.separator + HistoricalImageFactory.getFileName (imageNo);

       HistoricalImageFactory.createImage (imageNo, imageFilePath);
                   
       uploadFile (imageFilePath, remotePath, subDirPath);
    }
  }  
  /**
   * Starts from the PC clock, then takes month, day, hour and minute from the console and sets
   * seconds to 0. The year array is filled with the PC year before the call, so that value stays
   * if the call does not change it. packTime rebuilds the packed time from the new fields.
   */
  public void getStationDateTime ()
  {
    stationDateTime = new DateTime ();

    stationDateTime.setCurrentTime ();
    
    short[] year = new short[1];
    short[] month = new short[1];
    short[] day = new short[1];
    short[] hour = new short[1];
    short[] min = new short[1];

    year[0] = (short) stationDateTime.year;
	
    // read the date/time from the console
    serial.getStationTime (year, month, day, hour, min);

    stationDateTime.setDate (month[0], day[0], year[0]);
    stationDateTime.hour = hour[0];
    stationDateTime.min  = min[0];
    stationDateTime.sec  = 0;

    stationDateTime.packTime ();
  }
  
  /**
   * Counts template paths in Profile<n>.lst, after its two header lines, that exist on disk;
   * dialogNo is the upload index starting at 0. A missing list gives 0, and a read error is
   * printed and the count so far is returned.
   */
  public int getTemplateFileCount (int dialogNo)
  {
     int totalFileCount = 0;
     String fileName = "Profile" + (dialogNo + 1) + ".lst";
     String absolutePath = WStation.stationPath() + File.separator + fileName;

     File profileList = new File (absolutePath);
     
     if (!profileList.exists ())
       return (totalFileCount);
     
     try
     {
        BufferedReader buffReader = new BufferedReader (new FileReader (profileList));
        
        if (profileList.length () > 0)
        {
          // skip destination path and file extension lines
          buffReader.readLine ();
          buffReader.readLine ();
                
          while (buffReader.ready ())
          {
            File f = new File (buffReader.readLine ());
              
            if (f.exists ())
              totalFileCount++;
          }
        }
      }
      catch (FileNotFoundException e)
      {
        e.printStackTrace();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }

      return (totalFileCount);
  }  
  /**
   * Picks image numbers for the station model from Internet<n>.cfg. The model checks run one after
   * another, so a later match would replace an earlier list; no match returns an empty Vector.
   * Entries are numbers as Strings, parsed later by uploadCurrentImageFiles.
   */
  public Vector getCurrentImageUploadFiles (int uploadIndex)
  {
     String fileName;
     String configPath;
     InternetConfig config;
     Vector currentImageFiles = new Vector ();

     fileName = "Internet" + (uploadIndex + 1) + ".cfg";
     configPath = WStation.stationPath() + File.separator + fileName;

     config = new InternetConfig ();

     config.load (configPath);

     if (WStation.vantage ())
     {
       currentImageFiles = getVantageCurrentImages (config, uploadIndex);
     }
     if (WStation.monitor ())
     {
       currentImageFiles = getMonitorCurrentImages (config, uploadIndex);
     }
     if (WStation.wizard ())
     {
       currentImageFiles = getWizardCurrentImages (config, uploadIndex);
     }
     if (WStation.perception ())
     {
       currentImageFiles = getPerceptionCurrentImages (config, uploadIndex);
     }
     return currentImageFiles;
  }

  /**
   * Adds an image number for each CIDLG_ key equal to 1, in a fixed order. Rain storm, monthly
   * rain, yearly rain and rain rate need haveRain, but daily rain does not.
   */
  private Vector getVantageCurrentImages (InternetConfig config, int uploadIndex)
  {
    Vector currentImageFiles = new Vector ();
    
    if (config.getInt ("CIDLG_INSIDE_TEMP") == 1)
      currentImageFiles.addElement (String.valueOf (1));

    if (config.getInt ("CIDLG_OUTSIDE_TEMP") == 1)
      currentImageFiles.addElement (String.valueOf (2));

    if (config.getInt ("CIDLG_HEAT_INDEX") == 1)
      currentImageFiles.addElement (String.valueOf (3));

    if (config.getInt ("CIDLG_INSIDE_HEAT_INDEX") == 1)
      currentImageFiles.addElement (String.valueOf (4));

    if (config.getInt ("CIDLG_INSIDE_HUM") == 1)
      currentImageFiles.addElement (String.valueOf (5));

    if (config.getInt ("CIDLG_OUTSIDE_HUM") == 1)
      currentImageFiles.addElement (String.valueOf (6));

    if (config.getInt ("CIDLG_DEW_POINT") == 1)
      currentImageFiles.addElement (String.valueOf (7));

    if (config.getInt ("CIDLG_INSIDE_DEW_POINT") == 1)
      currentImageFiles.addElement (String.valueOf (8));

    if (config.getInt ("CIDLG_WIND_DIRECTION") == 1)
      currentImageFiles.addElement (String.valueOf (9));

    if (config.getInt ("CIDLG_WIND_CHILL") == 1)
      currentImageFiles.addElement (String.valueOf (10));

    if (config.getInt ("CIDLG_WIND_SPEED") == 1)
      currentImageFiles.addElement (String.valueOf (11));

    if (config.getInt ("CIDLG_BAROMETER") == 1)
      currentImageFiles.addElement (String.valueOf (12));

    if (config.getInt ("CIDLG_SOLAR_RAD") == 1)
      currentImageFiles.addElement (String.valueOf (13));

    if (config.getInt ("CIDLG_UV") == 1)
      currentImageFiles.addElement (String.valueOf (14));

    if (config.getInt ("CIDLG_DAILY_RAIN") == 1)
      currentImageFiles.addElement (String.valueOf (15));

    if (WStation.station.haveRain)
    {
      if (config.getInt ("CIDLG_RAIN_STORM") == 1)
        currentImageFiles.addElement (String.valueOf (16));

      if (config.getInt ("CIDLG_MONTHLY_RAIN") == 1)
        currentImageFiles.addElement (String.valueOf (17));

      if (config.getInt ("CIDLG_YEAR_RAIN") == 1)
        currentImageFiles.addElement (String.valueOf (18));

      if (config.getInt ("CIDLG_RAIN_RATE") == 1)
         currentImageFiles.addElement (String.valueOf (19));
    }

    if (config.getInt ("CIDLG_DAILY_ET") == 1)
      currentImageFiles.addElement (String.valueOf (20));

    if (config.getInt ("CIDLG_MONTHLY_ET") == 1)
      currentImageFiles.addElement (String.valueOf (21));

    if (config.getInt ("CIDLG_YEAR_ET") == 1)
      currentImageFiles.addElement (String.valueOf (22));

    if (config.getInt ("CIDLG_EMC") == 1)
      currentImageFiles.addElement (String.valueOf (23));
    
    if (config.getInt ("CIDLG_AIR_DENSITY") == 1)
        currentImageFiles.addElement (String.valueOf (24));

    if (config.getInt ("CIDLG_THW_INDEX") == 1)
    	currentImageFiles.addElement (String.valueOf (25));

    return (currentImageFiles);
  }
  /**
   * Uses the same numbers as the vantage list. Heat index, outside humidity, dew point, air
   * density and THW need haveHumOut, and daily and yearly rain need haveRain.
   */
  private Vector getMonitorCurrentImages (InternetConfig config, int uploadIndex)
  {
    Vector currentImageFiles = new Vector ();

    if (config.getInt ("CIDLG_INSIDE_TEMP") == 1)
      currentImageFiles.addElement (String.valueOf (1));

    if (config.getInt ("CIDLG_OUTSIDE_TEMP") == 1)
      currentImageFiles.addElement (String.valueOf (2));

    if (WStation.station.haveHumOut)
    {
      if (config.getInt ("CIDLG_HEAT_INDEX") == 1)
        currentImageFiles.addElement (String.valueOf (3));
    }

    if (config.getInt ("CIDLG_INSIDE_HEAT_INDEX") == 1)
      currentImageFiles.addElement (String.valueOf (4));

    if (config.getInt ("CIDLG_INSIDE_HUM") == 1)
      currentImageFiles.addElement (String.valueOf (5));

    if (WStation.station.haveHumOut)
    {
      if (config.getInt ("CIDLG_OUTSIDE_HUM") == 1)
        currentImageFiles.addElement (String.valueOf (6));

      if (config.getInt ("CIDLG_DEW_POINT") == 1)
        currentImageFiles.addElement (String.valueOf (7));
    }

    if (config.getInt ("CIDLG_INSIDE_DEW_POINT") == 1)
      currentImageFiles.addElement (String.valueOf (8));

    if (config.getInt ("CIDLG_WIND_DIRECTION") == 1)
      currentImageFiles.addElement (String.valueOf (9));

    if (config.getInt ("CIDLG_WIND_CHILL") == 1)
      currentImageFiles.addElement (String.valueOf (10));

    if (config.getInt ("CIDLG_WIND_SPEED") == 1)
      currentImageFiles.addElement (String.valueOf (11));

    if (config.getInt ("CIDLG_BAROMETER") == 1)
      currentImageFiles.addElement (String.valueOf (12));

    if (WStation.station.haveRain)
    {
      if (config.getInt ("CIDLG_DAILY_RAIN") == 1)
        currentImageFiles.addElement (String.valueOf (15));

      if (config.getInt ("CIDLG_YEAR_RAIN") == 1)
        currentImageFiles.addElement (String.valueOf (18));
    }

    if (config.getInt ("CIDLG_EMC") == 1)
      currentImageFiles.addElement (String.valueOf (23));
    
    if (WStation.station.haveHumOut && config.getInt ("CIDLG_AIR_DENSITY") == 1)
        currentImageFiles.addElement (String.valueOf (24));
    if (WStation.station.haveHumOut)
    {
    	if (config.getInt ("CIDLG_THW_INDEX") == 1)
    		currentImageFiles.addElement (String.valueOf (25));
    }
    return (currentImageFiles);
  }
  
  /**
   * Wind direction, image 9, is left out when station.model is 3; daily and yearly rain need
   * haveRain.
   */
  private Vector getWizardCurrentImages (InternetConfig config, int uploadIndex)
  {
    Vector currentImageFiles = new Vector ();

    if (config.getInt ("CIDLG_INSIDE_TEMP") == 1)
      currentImageFiles.addElement (String.valueOf (1));

    if (config.getInt ("CIDLG_OUTSIDE_TEMP") == 1)
      currentImageFiles.addElement (String.valueOf (2));

    if (WStation.station.model != 3 && config.getInt ("CIDLG_WIND_DIRECTION") == 1)
      currentImageFiles.addElement (String.valueOf (9));

    if (config.getInt ("CIDLG_WIND_CHILL") == 1)
      currentImageFiles.addElement (String.valueOf (10));

    if (config.getInt ("CIDLG_WIND_SPEED") == 1)
      currentImageFiles.addElement (String.valueOf (11));

    if (WStation.station.haveRain)
    {
      if (config.getInt ("CIDLG_DAILY_RAIN") == 1)
        currentImageFiles.addElement (String.valueOf (15));

      if (config.getInt ("CIDLG_YEAR_RAIN") == 1)
        currentImageFiles.addElement (String.valueOf (18));
    }

    return (currentImageFiles);
  }

  /**
   * Reads only the inside temperature, inside heat index, inside humidity, inside dew point,
   * barometer and EMC keys.
   */
  private Vector getPerceptionCurrentImages (InternetConfig config, int uploadIndex)
  {
    Vector currentImageFiles = new Vector ();

    if (config.getInt ("CIDLG_INSIDE_TEMP") == 1)
      currentImageFiles.addElement (String.valueOf (1));

    if (config.getInt ("CIDLG_INSIDE_HEAT_INDEX") == 1)
      currentImageFiles.addElement (String.valueOf (4));

    if (config.getInt ("CIDLG_INSIDE_HUM") == 1)
      currentImageFiles.addElement (String.valueOf (5)); 

    if (config.getInt ("CIDLG_INSIDE_DEW_POINT") == 1)
      currentImageFiles.addElement (String.valueOf (8));

    if (config.getInt ("CIDLG_BAROMETER") == 1)
      currentImageFiles.addElement (String.valueOf (12));

    if (config.getInt ("CIDLG_EMC") == 1)
      currentImageFiles.addElement (String.valueOf (23));
    
    return (currentImageFiles);

  }

  /**
   * Works like getCurrentImageUploadFiles with HIDLG_ keys. Historical numbers are a separate set:
   * heat index is 5 here but 3 for current images.
   */
  public Vector getHistoricalImageUploadFiles (int uploadIndex)
  {
     String fileName;
     String configPath;
     InternetConfig config;
     Vector historicalImageFiles = new Vector ();


     fileName = "Internet" + (uploadIndex + 1) + ".cfg";
     configPath = WStation.stationPath() + File.separator + fileName;

     config = new InternetConfig ();

     config.load (configPath);

     if (WStation.vantage ())
     {
       historicalImageFiles = getVantageHistoricalImages (config, uploadIndex);
     }
     if (WStation.monitor ())
     {
       historicalImageFiles = getMonitorHistoricalImages (config, uploadIndex);
     }
     if (WStation.wizard ())
     {
       historicalImageFiles = getWizardHistoricalImages (config, uploadIndex);
     }
     if (WStation.perception ())
     {
       historicalImageFiles = getPerceptionHistoricalImages (config, uploadIndex);
     }
     return historicalImageFiles;
  }

  /**
   * Only the rain image, 13, depends on haveRain; every other key is used as soon as it equals 1.
   */
  private Vector getVantageHistoricalImages (InternetConfig config, int uploadIndex)
  {
    Vector historicalImageFiles = new Vector ();

    if (config.getInt ("HIDLG_INSIDE_TEMP") == 1)
      historicalImageFiles.addElement (String.valueOf (1));

    if (config.getInt ("HIDLG_OUTSIDE_TEMP") == 1)
      historicalImageFiles.addElement (String.valueOf (2));

    if (config.getInt ("HIDLG_HEAT_INDEX") == 1)
      historicalImageFiles.addElement (String.valueOf (5));

    if (config.getInt ("HIDLG_INSIDE_HEAT_INDEX") == 1)
      historicalImageFiles.addElement (String.valueOf (6));

    if (config.getInt ("HIDLG_INSIDE_HUM") == 1)
      historicalImageFiles.addElement (String.valueOf (7));

    if (config.getInt ("HIDLG_OUTSIDE_HUM") == 1)
      historicalImageFiles.addElement (String.valueOf (8));

    if (config.getInt ("HIDLG_DEW_POINT") == 1)
      historicalImageFiles.addElement (String.valueOf (9));

    if (config.getInt ("HIDLG_INSIDE_DEW_POINT") == 1)
      historicalImageFiles.addElement (String.valueOf (10));

    if (config.getInt ("HIDLG_WIND_CHILL") == 1)
      historicalImageFiles.addElement (String.valueOf (11));

    if (config.getInt ("HIDLG_WIND_DIRECTION") == 1)
      historicalImageFiles.addElement (String.valueOf (12));

    if (WStation.station.haveRain)
    {
        if (config.getInt ("HIDLG_RAIN") == 1)
          historicalImageFiles.addElement (String.valueOf (13));
    }

    if (config.getInt ("HIDLG_THW_INDEX") == 1)
      historicalImageFiles.addElement (String.valueOf (14));

    if (config.getInt ("HIDLG_WIND_SPEED") == 1)
      historicalImageFiles.addElement (String.valueOf (15));

    if (config.getInt ("HIDLG_HIGH_WIND_SPEED") == 1)
      historicalImageFiles.addElement (String.valueOf (16));

    if (config.getInt ("HIDLG_BAROMETER") == 1)
      historicalImageFiles.addElement (String.valueOf (17));

    if (config.getInt ("HIDLG_EMC") == 1)
      historicalImageFiles.addElement (String.valueOf (18));
    
    if (config.getInt ("HIDLG_AIR_DENSITY") == 1)
       historicalImageFiles.addElement (String.valueOf (19));

    return (historicalImageFiles);
  }

  /**
   * haveHumOut gates heat index, outside humidity, dew point, THW and air density, and haveRain
   * gates rain.
   */
  private Vector getMonitorHistoricalImages (InternetConfig config, int uploadIndex)
  {
    Vector historicalImageFiles = new Vector ();

    if (config.getInt ("HIDLG_INSIDE_TEMP") == 1)
      historicalImageFiles.addElement (String.valueOf (1));

    if (config.getInt ("HIDLG_OUTSIDE_TEMP") == 1)
      historicalImageFiles.addElement (String.valueOf (2));

    if (WStation.station.haveHumOut)
    {
      if (config.getInt ("HIDLG_HEAT_INDEX") == 1)
        historicalImageFiles.addElement (String.valueOf (5));
    }

    if (config.getInt ("HIDLG_INSIDE_HEAT_INDEX") == 1)
      historicalImageFiles.addElement (String.valueOf (6));

    if (config.getInt ("HIDLG_INSIDE_HUM") == 1)
      historicalImageFiles.addElement (String.valueOf (7));

    if (WStation.station.haveHumOut)
    {
      if (config.getInt ("HIDLG_OUTSIDE_HUM") == 1)
        historicalImageFiles.addElement (String.valueOf (8));

      if (config.getInt ("HIDLG_DEW_POINT") == 1)
        historicalImageFiles.addElement (String.valueOf (9));
    }

    if (config.getInt ("HIDLG_INSIDE_DEW_POINT") == 1)
      historicalImageFiles.addElement (String.valueOf (10));

    if (config.getInt ("HIDLG_WIND_CHILL") == 1)
      historicalImageFiles.addElement (String.valueOf (11));

    if (config.getInt ("HIDLG_WIND_DIRECTION") == 1)
      historicalImageFiles.addElement (String.valueOf (12));

   if (WStation.station.haveRain)
   {
     if (config.getInt ("HIDLG_RAIN") == 1)
       historicalImageFiles.addElement (String.valueOf (13));
   }
     
   if (WStation.station.haveHumOut)
   {
     if (config.getInt ("HIDLG_THW_INDEX") == 1)
       historicalImageFiles.addElement (String.valueOf (14));
   }

   if (config.getInt ("HIDLG_WIND_SPEED") == 1)
      historicalImageFiles.addElement (String.valueOf (15));

   if (config.getInt ("HIDLG_HIGH_WIND_SPEED") == 1)
      historicalImageFiles.addElement (String.valueOf (16));

   if (config.getInt ("HIDLG_BAROMETER") == 1)
      historicalImageFiles.addElement (String.valueOf (17));

   if (config.getInt ("HIDLG_EMC") == 1)
      historicalImageFiles.addElement (String.valueOf (18));
   
   if (WStation.station.haveHumOut && config.getInt ("HIDLG_AIR_DENSITY") == 1)
      historicalImageFiles.addElement (String.valueOf (19));


   return (historicalImageFiles);
  }  
  
  /**
   * Wind direction, 12, is left out for station.model 3; it is added before wind chill, 11, so the
   * list is not in number order.
   */
  private Vector getWizardHistoricalImages (InternetConfig config, int uploadIndex)
  {
    Vector historicalImageFiles = new Vector ();

    if (config.getInt ("HIDLG_INSIDE_TEMP") == 1)
      historicalImageFiles.addElement (String.valueOf (1));

    if (config.getInt ("HIDLG_OUTSIDE_TEMP") == 1)
      historicalImageFiles.addElement (String.valueOf (2));
	
    if (WStation.station.model != 3 && config.getInt ("HIDLG_WIND_DIRECTION") == 1)
      historicalImageFiles.addElement (String.valueOf (12));	     
    
    if (config.getInt ("HIDLG_WIND_CHILL") == 1)
      historicalImageFiles.addElement (String.valueOf (11));

    if (WStation.station.haveRain)
    {
        if (config.getInt ("HIDLG_RAIN") == 1)
          historicalImageFiles.addElement (String.valueOf (13));
    }

    if (config.getInt ("HIDLG_WIND_SPEED") == 1)
      historicalImageFiles.addElement (String.valueOf (15));
    if (config.getInt ("HIDLG_HIGH_WIND_SPEED") == 1)
              historicalImageFiles.addElement (String.valueOf (16));

    return (historicalImageFiles);
  }  

  /**
   * Reads only the inside temperature, inside heat index, inside humidity, inside dew point,
   * barometer and EMC keys.
   */
  private Vector getPerceptionHistoricalImages (InternetConfig config, int uploadIndex)
  {
    Vector historicalImageFiles = new Vector ();

    if (config.getInt ("HIDLG_INSIDE_TEMP") == 1)
      historicalImageFiles.addElement (String.valueOf (1));

    if (config.getInt ("HIDLG_INSIDE_HEAT_INDEX") == 1)
      historicalImageFiles.addElement (String.valueOf (6));
    
    if (config.getInt ("HIDLG_INSIDE_HUM") == 1)
       historicalImageFiles.addElement (String.valueOf (7));
      
    if (config.getInt ("HIDLG_INSIDE_DEW_POINT") == 1)
       historicalImageFiles.addElement (String.valueOf (10));
      
    if (config.getInt ("HIDLG_BAROMETER") == 1)
       historicalImageFiles.addElement (String.valueOf (17));
      
    if (config.getInt ("HIDLG_EMC") == 1)
       historicalImageFiles.addElement (String.valueOf (18));
 
    return (historicalImageFiles);
  }

  /**
   * Of the WindowListener methods only windowClosing acts; the rest are empty.
   */
  public void windowOpened (WindowEvent event)
  {
  }

  public void windowClosing (WindowEvent event)
  {
    // Closing the dialog from its window frame cancels just as the cancel button does.
    cancelUpload ();
  }

  public void windowClosed (WindowEvent event)
  {
  }

  public void windowIconified (WindowEvent event)
  {
  }

  public void windowDeiconified (WindowEvent event)
  {
  }

  public void windowActivated (WindowEvent event)
  {
  }

  public void windowDeactivated (WindowEvent event)
  {
  }
}
