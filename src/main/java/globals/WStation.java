package globals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.filechooser.FileSystemView;

import plot.variables.PlotVariableConstants;

import win.main.MainWin;


public class WStation implements Constants, PlotVariableConstants
{
   public static Station station   = new Station();
   public static Station tmpStation = new Station();
  private static String programPath = programPath();
  

// true when station.cfg needs to be rewritten in the version 5.1 format
  public static Boolean stationCfg5_1 = false;

   public WStation()
   {
      reset();
   }
   

   public static boolean autoDownloadEnabled()
   {
      for (int i = 0; i < 24; i++) {
         if (station.adHour[i]) return true;
      }
      
      return false;
   }

   public static int decVar(int currentVar)
   {
      for (int i = 0; i < 17; i++) {
         if (currentVar == 0) currentVar = 17;
         else currentVar--;
         
         if ((Func.MASK_BIT(currentVar) & station.varMask) > 0) {
            return (currentVar);
         }
      }
      return (currentVar);
   }
   
   public static String getDefaultModemStr() 
   {
      if (System.getProperty("os.name").equals("Mac OS X") ) {
         if (WStation.vantage()) return ("AT E Q V X4 S7=60 S37=9 M0");
         else return ("AT E Q V X4 S7=60 S37=6 M0");
      }
      else return ("AT &F S7=60 E Q V X4");
   }
    
   
   public static String getName() 
   {
      return station.name;
   }
   
   public static int getVarConfigNo() 
   {
      int bNo = 1;
      
      if (!WStation.monitor() && !WStation.vantage()) {
            if (WStation.wizard()) {
                if (station.haveRain) {
                    bNo = 5;
                }
                else bNo = 6;
            }
            else bNo = 7;
      }
      else if (station.haveHumOut && station.haveRain) {
          bNo = 1;
      }
      else if (station.haveHumOut && !station.haveRain) {
          bNo = 2;
      }
      else if (!station.haveHumOut && station.haveRain) {
          bNo = 3;
      }
      else {
          bNo = 4;
      }
      return bNo;
   }
   
   public static int getVarCount() 
   {
      int count = 0;
      for (int i = 0; i <= 17; i++) {
         if ((Func.MASK_BIT(i) & station.varMask) > 0) count++;
      }
      return count;
   }
   
   public static String getVarName(int varNo)
   {
      switch (varNo) {
         case 0: return "Inside Temp";
         case 1: return "Outside Temp";
         case 2: return "Hi Temp Out";
         case 3: return "Low Temp Out";
         case 4: return "Barometer";
         case 5: return "Wind Speed";
         case 6: return "Hi Wind Spd";
         case 7: return "Wind Direction";
         case 8: return "Wind Chill";
         case 9: return "Rain";
         case 10: return "Inside Hum";
         case 11: return "Outside Hum";
         case 12: return "Dew Point";
         case 13: return "Heat Index";
         case 14: return "EMC";
         case 15: return "Outside Air Density";
         case 16: return "Solar Rad";
         case 17: return "UV";
         case 45: return "Inside Heat Index";
         case 46: return "Inside Dew Point";
         case 47: return "THW Index";
         case 48: return "Inside Air Density";
         
         default: return null;
      }
   }
   
   public static int getVarNo(String name)
   {
      if (name.equals("Inside Temp")) return 0;
      if (name.equals("Outside Temp")) return 1;
      if (name.equals("Heat Index")) return 13;
      if (name.equals("Hi Temp Out")) return 2;
      if (name.equals("Low Temp Out")) return 3;
      if (name.equals("Barometer")) return 4;
      if (name.equals("Wind Speed")) return 5;
      if (name.equals("Hi Wind Spd")) return 6; 
      if (name.equals("Wind Direction")) return 7;
      if (name.equals("Wind Chill")) return 8;
      if (name.equals("Rain")) return 9;
      if (name.equals("Outside Hum")) return 11;
      if (name.equals("Inside Hum")) return 10;
      if (name.equals("Dew Point")) return 12;
      if (name.equals("Outside Air Density")) return 15;
      if (name.equals("EMC")) return 14;
      if (name.equals("Solar Rad")) return 16;
      if (name.equals("UV")) return 17;
      
      return -1; 
   }

   public static boolean havePlotVar(int varNo)
   {
      int plotMask = station.varMask;
      
      if( !perception() ) plotMask = plotMask | Func.MASK_BIT(9);
      if( monitor() ) {
         plotMask = plotMask | Func.MASK_BIT(11);
         plotMask = plotMask | Func.MASK_BIT(12);
         plotMask = plotMask | Func.MASK_BIT(13);
      }
      if ((Func.MASK_BIT(varNo) & plotMask) > 0) return true;
      else return false;
   }

   public static int incVar(int currentVar)
   {
      for (int i = 0; i < 17; i++) {
         if (currentVar == 17) {
            currentVar = 0;
         }
         else currentVar++;
         if ((Func.MASK_BIT(currentVar) & station.varMask) > 0) break;
      }
      return (currentVar); 
   }
   

   public static void main(String[] args)
   {
       File.listRoots();
       String osName = new String(System.getProperty("os.name"));
       System.out.println(osName);
   }


   public static boolean monitor(int model)
   {
      if (model == 0) return true;
      else return false;
   }
   
   public static boolean monitor()
   {
      if (station.model == 0) return true;
      else return false;
   }


   public static boolean open(String path)
   {
      FileInputStream fInput = null;
      ObjectInputStream objInput = null;
      if (path.length() == 0) return false; 
      WStation.station.pathName = path;
      System.out.println("open (" + path + ");");
      
      try {
         fInput = new FileInputStream(WStation.station.pathName + 
                                      File.separator + "STATION.CFG");
         objInput = new ObjectInputStream(fInput);
         
         WStation.station = (Station)objInput.readObject();
      }
      catch (FileNotFoundException e) {
         System.out.println(e);
         return false;
      }
      catch (IOException e) {
         System.out.println(e);
         return false;
      }
      catch (ClassNotFoundException e) {
         System.out.println(e);
         return false;
      }
      finally {
       try {
          fInput.close();
          objInput.close();
       }
       catch (IOException e2) {
         System.out.println(e2);
         return false;
       }
       catch (NullPointerException e3) {}
      }
      
      // reset WeatherIP settings
      WStation.station.WIPUploadTimer = 0;
      WStation.station.WIPUploadTimerBull = 0;
      WStation.station.loop2Supported = -1;
      WStation.station.WIPAccountInactive = false;
      
      if (WStation.station.WIPKey != 0 && WStation.station.WIPUploadLoop == '\u0001') {
         MainWin.checkNetworkUpload(true);
      }
      else MainWin.checkNetworkUpload(false);
      
      System.out.println("station opened");
      if (stationCfg5_1) {
          save();
          stationCfg5_1 = false;
      }
      return true;
   }


   public static boolean perception(int model)
   {
      if (model == 4) return true;
      else return false;
   }
   
   public static boolean perception()
   {
      if (station.model == 4) return true;
      else return false;
   }


   public static String programPath() 
   {
     String s = new String(System.getProperty("os.name"));
     if (s.equals("Windows 95") || s.equals("Windows 98")
         || s.equals("Windows 2000") || s.equals("Windows NT")
         || s.equals("Windows XP")) {
         programPath =  "C:"+File.separator+"WLink";
     }
     else if (s.equals("Mac OS")) {
		    programPath =  FileSystemView.getFileSystemView().
            getHomeDirectory() +File.separator+"WLink";
      }
      else {
        // "WLink" directory under the user's home directory
		    programPath =  FileSystemView.getFileSystemView().
            getHomeDirectory() +File.separator+"WLink"; 
      }
     return programPath;

   }

   public static String stationPath()
   {
      return programPath() + File.separator + getName();
   }


   // rain per collector click, in inches
   public static double rainClickIncIn()
   {
      switch (station.rainCModel) {
         case 0: return 0.1;
         case 1: return 0.01;
         case 2: return 0.007874015748031498;
         case 3: return 0.03937007874015748;
         case 4: return station.rainClickInc;
         case 5: return station.rainClickInc / 25.4;
         default: return station.rainClickInc;
      }
   }


   public static void renameStation(String name) {
      File f = new File(WStation.station.pathName);
      File f2 = new File(WStation.programPath + File.separator + name);
      if (!f.renameTo(f2)) return;
      WStation.station.name = name;
      WStation.station.pathName = WStation.programPath + File.separator + name;
   }


   public static void reset() {
      
      station.baudRate = 19200;
      WStation.setModel(5);
      station.modemString = WStation.getDefaultModemStr();
      station.phoneNumber = "";
      station.comPort = 1;
      station.irqLine = 3;
      station.rotaryBox = false;
      station.modem = false;
      
      station.waitAfterConnect = 2;
      
      station.xGrid = 1; 
      station.leftGrid = 1;
      station.rightGrid = 0; 
      
      station.leftColor = 0;
      station.rightColor = 0;
      
      station.leftPointType = 0;
      station.rightPointType = 0;
      
      station.date = "";
      station.dualDate = "";
      station.graphSpan = 5;
      
      station.plotTitle = "";
      
      station.leftVar = 0;
      station.rightVar = 0;
      
      station.leftScale = 0;
      station.rightScale = 0;
      
      station.leftMaxStr = "";
      station.leftMinStr = "";
      station.rightMaxStr = "";
      station.rightMinStr = "";
      
      station.leftBar = 0;
      station.rightBar = 0;
      
      station.rainIncStr = ".01 in";
      station.haveBar = true;
      station.haveRain = true;
      station.haveHumOut = true;
      station.rainClickInc = 0.01;
      station.pathName = "";
      station.connected = false;
      station.rainCModel = 1;  
      station.autoExportFile = "download.txt";
      
      int i;
      for (i = 0; i < 10; i++) {
         station.degDayName[i] = "";
         station.startDateStr[i] = "";
         station.highThresh[i] = -32768;
         station.alertThresh[i] = -1L;
         station.baseThresh[i] = -32768;
      }
      
      for (i = 0; i < 12; i++) {
         station.normalRain[i] = -1.0;
         station.normalMeanTemp[i] = 32767;
      }
      
      for (i = 0; i < 4; i++) {
         station.thAlertHours[i] = 0;
         station.thTempThresh[i] = 0;
         station.thAboveBelow[i] = false;
         station.thHumThresh[i] = 0;
         station.thHourName[i] = "";
         station.thStartDate[i] = 0L;
      }
      
      station.adOffset = 1;
      station.coolDegDayBase = 650;
      station.heatDegDayBase = 650;
      
      station.autoDownload = false;
      station.dataFileExt = "STA";
      station.clearArchive = false;
      station.kFactor = 1.0;
      station.barCal = 0;
      station.tempCal = 0;
      station.humCal = 0;
      station.latDeg = -500;
      station.longDeg = -500;
      station.timeZone = -8;
      station.iZone = 4;
      
      station.pCloudCover = 0.5;
      
      station.pcEt = '\u0001';
      station.aPeriod = '\u001e';
      
      station.autoClearTime = -1;
      
      station.FaxModemInitStr = "ATH&D2E0V1&H1";
      station.clearVar = null;
      station.clearVar = new ClearVar();
      
      // auto clear data - new clear var
      station.autoClearVar = null;
      station.autoClearVar = new ClearVar();
      
      // reset all upload values and set file list to defaults
      station.host = "ftp.myhost.com";
      station.port = 21;
      station.internetEnabled = false;
      station.usePassiveMode = false;
      station.localTransferEnabled = false;
      station.dialupConnect = true;
      station.stayConnected = false;
      station.attempts = 4;
      station.waitTimeSec = 4;
      for(i = 0; i < station.uploadDataFile.length; i++) {
         station.uploadDataFile[i] = true;
      }
      for(i = 0; i < station.uploadJAR.length; i++) {
         station.uploadJAR[i] = true;
      }
      for(i = 0; i < station.uploadHTML.length; i++) {
         station.uploadHTML[i] = true;
      }
      for(i = 0; i < station.reportFileCount.length; i++) {
         station.reportFileCount[i] = 0;
      }
      
      station.bulletinAppletLook = "Simple";
      
      station.WIPUploadTimer = 0;
      station.WIPUploadTimerBull = 0;
      station.loop2Supported = -1;
      station.WIPAccountInactive = false;
      ClearWIP();
   }




   public static boolean save()
   {
   FileOutputStream fOut = null;
   ObjectOutputStream objOut = null;

     try { 
        fOut = new FileOutputStream(WStation.station.pathName +
                                    File.separator + "STATION.CFG");
        objOut = new ObjectOutputStream(fOut);
        objOut.writeObject(WStation.station);
     }
     catch (FileNotFoundException e) {
        System.out.println(e);
        return false;
     }
     catch (IOException e) {
        System.out.println(e);
        return false;
     }
     finally {
       try {
        if (objOut != null) objOut.close();
        if (fOut != null) fOut.close();
       }
       catch (IOException e2) {  }
     }

     return true;
   }



  public static boolean setModel(int modelNo)
  {
     
     switch (modelNo) {
        case 5:
        case 6:
            station.varMask = 212991;
            station.model = modelNo;
            station.haveBar = true;
            if (!station.haveHumOut) { 
               station.varMask &= ~(Func.MASK_BIT(11));
               station.varMask &= ~(Func.MASK_BIT(12));
               station.varMask &= ~(Func.MASK_BIT(13));
               
            }
            if (!station.haveRain) {
               station.varMask &= ~(Func.MASK_BIT(9));
            }
            break;
            
        case 0:
            station.varMask = 16383;
            station.model = modelNo;
            station.haveBar = true;
            if (!station.haveHumOut) {
               station.varMask &= ~(Func.MASK_BIT(11));
               station.varMask &= ~(Func.MASK_BIT(12));
               station.varMask &= ~(Func.MASK_BIT(13));
               
            }
            if (!station.haveRain) {
               station.varMask &= ~(Func.MASK_BIT(9));
            }
            break;
         
         case 1:
            station.varMask = 1007;
            station.model = modelNo;
            station.haveBar = false;
            if (!station.haveRain) {
               station.varMask &= ~(Func.MASK_BIT(9));
            }
            break;
            
         case 2:
         case 3:
            station.varMask = 1007;
            station.model = modelNo;
            station.haveBar = false;
            if (!station.haveRain) {
               station.varMask &= ~(Func.MASK_BIT(9));
            }
            break;

        case 4:
            station.varMask = 50193;
            station.model = modelNo;
            station.haveBar = true;
            station.haveRain = false;
            break;

            
         default: return false;
      }
      return true;
   }



  public static void setName(String newName) {
    station.name = newName;
  }



  public static boolean vantage()
  {
     if (station.model == 5 || station.model == 6) return true;
     else return false;
  }


  public static boolean vantageVue()
  {
     if (station.model == 6) return true;
     else return false;
  }


  public static boolean vantage(int modelNo) 
  {
     if (modelNo == 5 || modelNo == 6) return true;
     else return false;
  }


  public static boolean vantageVue(int modelNo) 
  {
     if (modelNo == 6) return true;
     else return false;
  }


   public static boolean wizard(int model)
   {
      if (model >= 1 && model <= 3) return true;
      else return false;
   }
   
   public static boolean wizard()
   {
      if (station.model >= 1 && station.model <= 3) return true;
      else return false;
   }

    /*
     * SetWIPMacAddress
     * Convert Mac Address to bytes and copy to station MAC Address
     * Byte Array
     * Return
     *      0 - success
     *     -1 - error
     */
   public static int SetWIPMacAddress(String addr)
    {
      int i, j;
      String byteStr;
      
      // Mac Address String contains 6 groups of 
      // 2 hex digits (ie 0A1B2C3D4E5F)
      if( addr.length() != 12) {
            return -1;
      }
      for( i = j = 0; i < 12; ) {
            // get two hex digits from string
            if( i+2 < addr.length() ) {
               byteStr = addr.substring(i, i+2);
            }
            else {
               byteStr = addr.substring(i);
            }
            int n = Integer.parseInt(byteStr, 16);
            station.WIPMacAddr[j] = n;
            j++;
            i = i + 2;
      }
      return 0;
   }
   
   public static String GetWIPMacAddressStr()
    {
      int i;
      String macAddress = new String("");
      
      for(i = 0; i < 6; i++) {
            macAddress += String.format("%02X", station.WIPMacAddr[i]);
      }
      return macAddress;
   }
    
    public static void ClearWIP()
    {
      int i;
      
      for( i = 0; i < 6; i++) {
            station.WIPMacAddr[i] = 0;
      }
      station.WIPKey = 0;
      station.WIPUploadLoop = '\0';
      station.WIPUploadArchive = '\0';
      station.WIPAccountInactive = false;
    }
   
   public static byte GetIPRainCollectorType()
    {
      // convert rain collector type to WeatherIP rain collector type
      if( station.rainCModel == 1 ) {
         return 0;
      }
      else if( station.rainCModel == 2 ) {
         return 1;
      }
      else return 2;
      
   }
   
}
