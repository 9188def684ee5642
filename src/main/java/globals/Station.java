/*
 * Serializable settings record for one weather station: connection, graph, alert, degree-day,
 * location, fax and upload options, all as public fields read and written directly by other code.
 * The constructor sets defaults and allocates the fixed-size arrays, for example three upload
 * slots, four temperature-humidity alerts and twenty-four hourly flags. When an object saved
 * without WIPMacAddr is read back, readObject allocates that array, raises a static flag on
 * WStation and logs the station name. pathName is static, so it is shared by all stations and is
 * not serialized with them.
 */
package globals;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import javax.swing.filechooser.FileSystemView;

public class Station implements Serializable, Constants
{
   /**
    * A fixed UID keeps stations saved earlier readable after fields are added; changing it makes
    * Java serialization reject older saved stations.
    */
   private static final long serialVersionUID = 3698418183282810071L;

   public int    comPort;
   public int    baudRate;
   public int    model;
   public int    irqLine;

   public boolean rotaryBox;
   public boolean modem;

   public String  name;
   public String  phoneNumber;
   public String  modemString;

   public String date;
   public String dualDate;

   public int    xGrid;
   public int    leftGrid;
   public int    rightGrid;

   public int    leftColor;
   public int    rightColor;
   public int    leftPointType;
   public int    rightPointType;
   public int    graphSpan;
   public int    leftVar;
   public int    rightVar;
   public int    leftScale;
   public int    rightScale;
   public String  leftMinStr;
   public String  leftMaxStr;

   // Only save limits for the current leftVar & rightVar
   // When leftVar & rightVar change save and load string
   public String  rightMinStr;
   public String  rightMaxStr;
   public int    leftBar, rightBar;

   public String plotTitle;
   public double rainClickInc;
   public String rainIncStr;

   /**
    * Field initializers and the constructor do not run on deserialization, so any array field
    * missing from a saved stream comes back null.
    */
   public String[] degDayName = new String[20];

   public int    barCal, tempCal, humCal, humInCal, varMask;

   public int    adOffset;

   public int[]  notUsed = new int[4];

   // Alert data
   public int[]  highThresh = new int[10];
   public int[]  baseThresh = new int[10];
   public String[] startDateStr = new String[10];
   public long[] alertThresh = new long[10];

   // Clicker installed options
   public boolean haveBar;
   public boolean haveRain;
   public boolean autoDownload;

   /**
    * Computed once when the class loads: the parent of the home directory, followed by a WLink
    * folder.
    */
   public static String pathName = 
         FileSystemView.getFileSystemView().getHomeDirectory().getParent() 
         + File.separator + "WLink";
   
   // Communication state
   public boolean connected;
   /**
    * Twelve entries each, allocated by the constructor.
    */
   public int[]   normalMeanTemp;
   public double[]   normalRain;
   public int coolDegDayBase;
   public int heatDegDayBase;
   public String    noaaCity;
   public String    noaaState;
   public String    noaaElevation;

   public String    notUsedYet;

   public ClearVar clearVar;
   public ClearVar autoClearVar;

   /**
    * The constructor gives each th array four slots and blanks or zeroes every one of them.
    */
   public String[] thHourName;
   public long[] thStartDate;
   public int[] thAlertHours;
   public int[] thTempThresh;
   public boolean[] thAboveBelow;
   public int[] thHumThresh;

   public long soilStartDate;
   public int soilThresh;
   public long soilEndDate;

   public boolean   bLatSouth, bLongWest;
   /**
    * Twenty-four entries, one per hour of the day.
    */
   public boolean[] adHour;      // Hours of daily AD conversion
   public int     latDeg, latMin, latSec;
   public int     longDeg, longMin, longSec ;
   /**
    * Held alongside the degree, minute and second fields and the hemisphere flags; nothing in this
    * class converts between the two forms.
    */
   public double   latitude, longitude;

   public String  autoExportFile;
   public boolean    bAutoExport;

   public int iZone; // may not be used?

   public boolean clearArchive;

   // EWS
   public long   chillStartDate;
   public long   leafStartDate;
   public int    chillReqTemp;
   public int    leafHiTemp;
   public int    leafLowTemp;
   public char   soundAlarm;

   // latitude, longitude, altitude strings for the NOAA Upload
   public String    noaaLong;
   public String    noaaLat;

   public char      aPeriod;    // Archive period

   public int     tempInCal; // may not be used?
   
   public boolean    bIntegrateMethod;
   public double   kFactor;

   // Evapotranspiration
   public long etStartDate;

   public boolean     dSavings;
   public double timeZone;   // may not be used?

   public double  pCloudCover; // may not be used?
   public char pcEt;           // may not be used?

   public String dataFileExt;  

   public boolean    haveHumOut;

   public int     clearAt;    // Hour to auto clear archive

   // Clearing Auto Archive, counting DayCheck MonthCheck
   public char   autoClear;

   public int    rainCModel;

   public int autoClearTime;
   public long lastClearDate;

   // Fax setup
   public char   FaxPortno;
   public char   FaxClass;
   public String FaxPhone;
   public String FaxAddrName;
   public String FaxAddrCompany;
   public String FaxAddrPhone;
   public String FaxAddrStreet;
   public String FaxAddrCtSt;
   public String FaxRemark;
   public boolean  AutoFaxEnabled;
   public String FaxModemInitStr;
   public short  waitAfterConnect;
   public char   SinglePageFax;

   public char useXSensors; // may not be used?
   public String extra; 

   // Internet transfer settings
   public String  host;    // (ServerName)
   public int port;
   public String  userNameFTP;     // FTP username if needed
   public String  passwordFTP;    // FTP password if needed
   public String  userName;
   public String  password;
   public String  remotePath;
   public String  localPath;
   public boolean  usePassiveMode;
   public boolean  internetEnabled;
   public boolean  localTransferEnabled;
   public boolean  dialupConnect;
   public boolean stayConnected;
   public int attempts;
   public int waitTimeSec;

   // Upload report file types for this station
   public int[] uploadTimeIndex;
   public boolean[] downloadFirst;
   public boolean[] uploadNOAAMO;
   public boolean[] uploadNOAAYR;
   public boolean[] uploadSunriseSet;
   public boolean[] uploadRainfall;
   public boolean[] archive2Day;
   public boolean[] archiveWeek;
   public boolean[] uploadHTML;
   public boolean[] uploadJAR;
   public boolean[] uploadSummary;
   public boolean[] uploadDataFile;
   public String[] appletTitle;
   public String[] bulletinDir;
   public int[] reportFileCount;
   public int[] nextUploadDate;
   public int[] nextUploadTime;
   
   public String bulletinAppletLook;
   /**
    * Six entries; a null value after reading marks a station saved without this field.
    */
   public int[] WIPMacAddr;
   public int WIPKey;
   public char WIPUploadLoop;
   public char WIPUploadArchive;
   public int WIPUploadTimer;
   public int WIPUploadTimerBull;
   public int loop2Supported;
   public boolean WIPAccountInactive;

   /**
    * Defaults: com port 1 at 2400 baud, data file extension STA, outdoor humidity present, and
    * empty NOAA strings so later code does not receive null for them.
    */
   public Station()
   {

      name = "(Default) Station";
      comPort = 1;    
      baudRate = 2400;
      appletTitle = new String[3];
      bulletinDir = new String[3];
      reportFileCount = new int[3];
      nextUploadDate = new int[3];
      nextUploadTime = new int[3];
      adOffset = 1;
      normalMeanTemp = new int[12];
      normalRain = new double[12];
      noaaCity = "";
      noaaState = "";
      noaaElevation = "";
      thHourName = new String[4];
      thHourName[0] = "";
      thHourName[1] = "";
      thHourName[2] = "";
      thHourName[3] = "";
      thStartDate = new long[4];
      thStartDate[0] = 0;
      thStartDate[1] = 0;
      thStartDate[2] = 0;
      thStartDate[3] = 0;
      thAlertHours = new int[4];
      thAlertHours[0] = 0;
      thAlertHours[1] = 0;
      thAlertHours[2] = 0;
      thAlertHours[3] = 0;
      thTempThresh = new int[4];
      thTempThresh[0] = 0;
      thTempThresh[1] = 0;
      thTempThresh[2] = 0;
      thTempThresh[3] = 0;
      thAboveBelow = new boolean[4];
      thAboveBelow[0] = false;
      thAboveBelow[1] = false;
      thAboveBelow[2] = false;
      thAboveBelow[3] = false;
      thHumThresh = new int[4];
      thHumThresh[0] = 0;
      thHumThresh[1] = 0;
      thHumThresh[2] = 0;
      thHumThresh[3] = 0;
      adHour = new boolean[24];
      bAutoExport = false;
      clearArchive = false;
      noaaLat = "";
      noaaLong = "";
      dataFileExt = "STA";
      haveHumOut = true;
      uploadTimeIndex = new int[3];
      downloadFirst = new boolean[3];
      uploadNOAAMO = new boolean[3];
      uploadNOAAYR = new boolean[3];
      uploadSunriseSet = new boolean[3];
      uploadRainfall = new boolean[3];
      archive2Day = new boolean[3];
      archiveWeek = new boolean[3];
      uploadHTML = new boolean[3];
      uploadJAR = new boolean[3];
      uploadSummary = new boolean[3];
      uploadDataFile = new boolean[3];
      WIPMacAddr = new int[6];
      
      // Each station gets its own pair of ClearVar objects.
      clearVar = new ClearVar();
      autoClearVar = new ClearVar();
   }
   
   /**
    * Restores the serialized fields first, then fills in the field that older saved stations lack.
    */
   private void readObject(ObjectInputStream objIn) throws IOException, 
      ClassNotFoundException {
      objIn.defaultReadObject();
      // Stations saved by older versions have no WIPMacAddr
      if(WIPMacAddr == null){
         WIPMacAddr = new int[6];
         // The flag is a static field on WStation, so it is not tied to this station; this code
         // sets it and never clears it.
         WStation.stationCfg5_1 = true;
         LogMessage.log("Detected old station: " + name);
      }
   }
   
   /**
    * Prints the computed path, then reassigns pathName; the new value is not used within this
    * method.
    */
   public static void main(String[] args){
      System.out.println("saving wStation in: " + pathName);
      pathName = "C:" + File.separator + "WINDOWS" + File.separator + "DESKTOP"
               + File.separator + "PCLINK5" 
            ;
   }
}
