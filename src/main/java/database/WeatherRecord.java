/*
 * Holds one archive record of weather readings as raw integer fields and turns them into display
 * values in the user's chosen units. Temperatures are stored in tenths of °F, the barometer in
 * thousandths of an inch, and rain as a packed click count plus collector type. The unit codes and
 * their label strings are static, so every record shares them: the set...Unit methods, or the
 * four-argument constructor, must run before values are read, and a change alters the output of
 * every record at once. Getters first test a field for its missing-value marker, then convert it,
 * and the string getters show missing values as dashes. Static helpers compute dew point, wind
 * chill, heat index, THW, equilibrium moisture content and air density in °F, and the inverse
 * converters map user-unit input back to the raw encodings.
 */
package database;

import datetime.DateTime;

import globals.Constants;
import globals.EMCTable;
import globals.Func;
import globals.GVars;
import globals.Round;
import globals.WStation;

import java.io.Serializable;
import java.util.Vector;

import plot.variables.PlotVariableConstants;

/**
 * Names used here without qualification, such as WIND_DIR_STR, MOISTURE_NUMBER, thiTable and the
 * two THW tables, can only come from the implemented constant interfaces, since the class declares
 * none of them and has no static imports.
 */
public class WeatherRecord implements Constants, PlotVariableConstants, Serializable {
  public static final int MONITOR_RECORD_SIZE=24, VANTAGE_RECORD_SIZE=0,
	END_REC_DATA=-1;

  /**
   * The temperature fields hold tenths of °F, so 725 means 72.5 °F, and barometer holds
   * thousandths of an inch, so 29920 means 29.920 in. The getters treat -32768 as "no reading".
   * DateTime.unpackTime combines packedTime with year, month and day.
   */
  public int year, month, day, packedTime, hiOutsideTemp,
					lowOutsideTemp, insideTemp, outsideTemp, barometer;
  /**
   * Humidity is a whole percent, and the getters treat 128 or 255 as "no reading".
   */
  public short insideHum, outsideHum;
  /**
   * rain is not an amount: getRain reads the low 12 bits as a click count and the next 4 bits as
   * the collector type code.
   */
  public int dewPoint, rain;
  public short windSpeed, hiWindSpeed;
  public int windChill;
  /**
   * archiveInterval also carries a note flag: addNote adds 120 and getArchivePer subtracts it
   * again, so any value above 120 means the record has a note.
   */
  public short windDirection, hiWindDir, archiveInterval;
  public int rainRate, solarRad, nWindSamples;
  public short dirOfHiSpeed;
  public byte uv, et, soilTemp;
  public byte []soilMoist=new byte[4], leafTemp=new byte[4], leafWet=new byte[4],
                  extraTemp=new byte[4], extraHum=new byte[4];

  /**
   * Holds the variable numbers added by addVar, boxed as Integer objects; haveVar looks them up by
   * value.
   */
  public Vector varList=new Vector();

  /**
   * Unit codes shared by all records, with meanings taken from the setters: barUnit is 0 in, 1 mm,
   * 2 mb, 3 hPa; tempUnit is 0 °F, 1 °C; windUnit is 0 MPH, 1 knots, 2 km/h, 3 m/s; rainUnit is 0
   * in, 1 mm; elevationUnit is 0 ft, 1 m.
   */
  private static int barUnit=0;
  private static int tempUnit=0;
  private static int windUnit=0;
  private static int rainUnit=0;
  private static int elevationUnit=1;

  /**
   * Only the set...Unit methods update these labels, so until one runs the initial labels stand,
   * even if a constructor has changed the matching code.
   */
  public static String tempUnitStr="°F", barUnitStr="IN",
							windSpeedUnitStr="MPH", rainUnitStr="IN",
							airUnitStr="lb/cu.ft.", solarRadUnitStr="W/m", uvUnitStr="index",
              elevationUnitStr="m", rainRateUnitStr="in/hr";


  //-----------------------------------------------------------------
  public WeatherRecord() {}

  //-----------------------------------------------------------------
  public WeatherRecord(int tempUnit, int barUnit, int windUnit, int rainUnit) {
    // These assignments change the static codes for every record, not only this one, and they
    // leave the label strings as they were.
    WeatherRecord.tempUnit=tempUnit;
    WeatherRecord.barUnit=barUnit;
    WeatherRecord.windUnit=windUnit;
    WeatherRecord.rainUnit=rainUnit;
  }

  //-----------------------------------------------------------------
  public void addNote() {
    // Adds the note offset only once: a record already above 120 keeps its value, so calling this
    // twice does not push the interval past the range that removeNote and getArchivePer undo.
    if (archiveInterval<=120)
      archiveInterval+=120;
  }

  //-----------------------------------------------------------------
  public void addVar(int varNo) {
    // Duplicates are not filtered, so adding the same number twice stores it twice.
    varList.add(new Integer(varNo));
  }

  //-----------------------------------------------------------------
  public static double calcAirDensity(double tempIn, double barometer, int humIn) {
    double temp, bar, hum;

    // Any missing input gives the -32768 marker instead of a density. This overload takes humidity
    // as an int and rounds the result with Round.thousandth; the double overload at the end of the
    // class does not round.
    if ((humIn==-32768) || (tempIn==-32768) || (barometer==-32768))
      return(-32768);
    else {
      // Brings the inputs into the formula's units: °F to °C, inches of mercury to millimetres
      // (times 25.4), and percent humidity to a 0–1 fraction.
      temp=FtoC(tempIn);
      bar=barometer*25.4;
      hum=humIn/100.0;

      // The 0–49.49 °C window keeps (int)(temp+0.5) inside 0..49, the range of MOISTURE_NUMBER
      // indexes this method uses.
      if ((temp<0) || (temp>49.49))
        return(-32768);
      else
        return(Round.thousandth(0.06243*(1.2929*(273.13/(temp+273.13))*
          ((bar-(MOISTURE_NUMBER[(int)(temp+0.5)]/100.0)*hum)/760))));
    }
  }

  //-----------------------------------------------------------------
  public static double calcChill(double speed, double t) {
    double windPow, chill;
    int d;

    // Speed and temperature are plain mph and °F here, not tenths; outside roughly -100..220 °F or
    // 0..205 mph the marker -32768 is returned.
    if ((t>220) || (t<-100) || (speed>205) || (speed<0))
      return(-32768);
    else {
      windPow=Math.pow(speed, 0.16);
      // Chill is only computed below 76 °F with some wind. Example: 30 °F at 10 mph gives windPow
      // ≈ 1.445 and chill ≈ 35.74 + 18.65 - 51.67 + 18.54 ≈ 21.26, which the rounding below turns
      // into 21.3.
      if ((t<76) && (speed>0)) {  // Compute Chill
        chill=35.74+0.6215*t-35.75*windPow+0.4275*t*windPow;
        // Chill is capped at the air temperature, so light winds near the cut-off can never report
        // a chill warmer than the air.
        if (chill>t)
          chill=t;
      } else                    // Too warm or wind=0, pass temp on
        chill=t;

      // Rounds to one decimal by adding 0.5 to ten times the value and truncating with an int
      // cast; the float cast means the returned double carries float precision.
      d=(int)((chill*10)+.5);
      return((float)(d/10.0));
    }
  }

  //-----------------------------------------------------------------
  public void clearValues () {
    // Sets every reading to its missing marker: ints get -32768, shorts and bytes get -1. The date
    // fields, varList and the soil, leaf and extra arrays are left untouched.
    packedTime=-32768;
    hiOutsideTemp=-32768;
    lowOutsideTemp=-32768;
    insideTemp=-32768;
    outsideTemp=-32768;
    barometer=-32768;
    insideHum=(short)-1;
    outsideHum=(short)-1;
    dewPoint=-32768;
    rain=-32768;
    windSpeed=(short)-1;
    hiWindSpeed=(short)-1;
    windChill=-32768;
    windDirection=(short)-1;
    archiveInterval=(short)-1;
    rainRate=-32768;
    solarRad=-32768;
    nWindSamples=-32768;
    dirOfHiSpeed=(short)-1;
    uv=(byte)-1;
    et=(byte)-1;
    soilTemp=(byte)-1;
  }

  //-----------------------------------------------------------------
  public static double CtoF(double T) {
    return(T*9.0/5.0+32);
  }

  //-----------------------------------------------------------------
  public static double calcDew(double rh, double temp) {
    // rh is a percent and temp is in °F. An rh below 1 is refused because the log of the vapour
    // pressure would not be defined at 0.
    double dp, v, num, den;	// All temp. are C.  Dp is return value

    if ((rh<1) || (rh>100) || (temp<-100) || (temp>200))
      return(-32768);
    else {
      // Works in °C: v is the actual vapour pressure in hPa from a Magnus-type saturation curve,
      // and the next three lines invert that curve. Example: 68 °F at 100% gives 20 °C, v ≈ 23.3,
      // dp ≈ 325.5 / 16.28 ≈ 20.0 °C, so the dew point equals the temperature at saturation.
      temp=5.0/9.0*(temp-32);

      v=rh*0.01*6.112*Math.exp(17.62*temp/(temp+243.12));
      num=243.12*Math.log(v)-440.1;
      den=19.43-Math.log(v);
      dp=num/den;

      // Rounding in the curve fit can put dp a hair above temp at high humidity; the clamp keeps
      // dew point at or below air temperature.
      if (dp>temp)
        dp=temp;					// Can't have dewP>temp

      // Converts the °C result back to °F, so callers that need Celsius, such as
      // getInsideDewPoint, must convert it again.
      dp=1.8*dp+32;
      return(dp);
    }
  }

  //-----------------------------------------------------------------
  public static double FtoC(double T) {
    return((T-32.0)*5.0/9.0);
  }

  //-----------------------------------------------------------------
  public static String getAirDenseUnitStr() {
    return(airUnitStr);
  }

  //-----------------------------------------------------------------
  public double getInsideAirDensity() {
    // The raw fields are scaled into the helper's units: tenths of °F to °F and thousandths of an
    // inch to inches.
    return(calcAirDensity(insideTemp/10.0, barometer/1000.0, insideHum));
  }

  //-----------------------------------------------------------------
  public String getInsideAirDensityStr() {
    String str=new String();
    // Computes the density once to test for the -32768 marker, then again to format it. The
    // leading '0' is stripped so 0.075 shows as ".075", a shorter form for table columns.
    double aD=Round.ten_thousandth(calcAirDensity(insideTemp/10.0, barometer/1000.0, insideHum));

    if (aD==-32768)
      return("--");
    else {
      str=String.valueOf(Round.ten_thousandth(calcAirDensity(insideTemp/10.0, barometer/1000.0, insideHum)));
      if (str.charAt(0)=='0')
        str=str.substring(1, str.length());
      return(str);
    }
  }

  //-----------------------------------------------------------------
  public double getOutsideAirDensity() {
    return(calcAirDensity(outsideTemp/10.0, barometer/1000.0, outsideHum));
  }

  //-----------------------------------------------------------------
  public String getOutsideAirDensityStr() {
    String str=new String();
    // Same as the inside version, but without Round.ten_thousandth, so the digits shown are those
    // of the int overload's Round.thousandth result.
    double aD=calcAirDensity(outsideTemp/10.0, barometer/1000.0, outsideHum);

    if (aD==-32768)
      return("--");
    else {
      str=String.valueOf(calcAirDensity(outsideTemp/10.0, barometer/1000.0, outsideHum));
      if (str.charAt(0)=='0')
        str=str.substring(1, str.length());
      return(str);
    }
  }

  //-----------------------------------------------------------------
  public int getArchivePer() {
    // Strips the note offset added by addNote, so a record whose interval is 125 reports 5
    // minutes.
    if (archiveInterval>120)
      return(archiveInterval-120);
    else
      return(archiveInterval);
  }

  //-----------------------------------------------------------------
  public double getBarometer() {
    return (getBarometer(barometer));
  }

  //-----------------------------------------------------------------
  public static double getBarometer(double b) {
    // b is in thousandths of an inch; 29920 becomes 29.920 in, 29920 × 0.0254 ≈ 760.0 mm, or 29920
    // × 0.033864 ≈ 1013.2 mb/hPa. Codes other than 1, 2 and 3 fall back to inches.
    if (b==-32768)
      return(-32768);
    else
      switch (barUnit) {
        case 1:  // mm
          return(Round.tenth(b*.0254));

        case 2: // Mb
        case 3: // hPa
          return(Round.tenth(b*0.033864));
        default:
          return(Round.thousandth(b/1000.0));	    // IN   default
      }
  }

  //-----------------------------------------------------------------
  public String getBarometerStr() {
    String s=new String();

    // Dashes are shown whenever the station profile in WStation.station says there is no
    // barometer, even if the field holds a value.
    if (!WStation.station.haveBar)
      s="------";
    else if (barometer==-32768)
      s="------";
    else
      s=String.valueOf(getBarometer());
    return(s);
  }

  //-----------------------------------------------------------------
  public static int getBarUnit() {
    return(barUnit);
  }

  //-----------------------------------------------------------------
  public String getBrowseStr(int varMask, int col) {
    String tmpStr=new String(), browseStr=new String();
    DateTime dt=new DateTime();
    double val;
    int cnt=0;

    // The record stores its time packed, so a throwaway DateTime is filled from the date fields
    // and unpacked to format the date and time columns.
    dt.packedTime=packedTime;
    dt.year=year;
    dt.month=month;
    dt.day=day;
    dt.unpackTime();

    tmpStr=dt.getDateStr();
    browseStr=tmpStr;

    tmpStr=dt.getTimeStr();
    browseStr+="\t"+tmpStr+" \t";

    // Columns appear in this fixed order (bits 13, 1, 8, 2, 3, 11, 12, 5, 6, 7, 9, 4, 0, 10, 14,
    // 15), which the caller's header must match. cnt is incremented only when a bit is set,
    // because && short-circuits, so it counts selected columns; the first col of them are skipped
    // for horizontal scrolling. Example: mask with bits 1 and 8 and col=1 skips outside
    // temperature and starts with wind chill.
    if (((varMask&Func.MASK_BIT(13))>0)&&(++cnt>col)) {
      val=getHeatIndex();
      if (val!=-32768)
        tmpStr=String.valueOf(Round.tenth(val));
      else
        tmpStr="--";
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(1))>0)&&(++cnt>col)) {
      val=getOutsideTemp();
      if (val!=-32768)
        tmpStr=String.valueOf(Round.tenth(val));
      else
        tmpStr="--";
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(8))>0)&&(++cnt>col)) {
      val=getWindChill();
      if (val!=-32768)
        tmpStr=String.valueOf(Round.tenth(val));
      else
        tmpStr="--";
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(2))>0)&&(++cnt>col)) {
      val=getHiOutsideTemp();
      if (val!=-32768)
        tmpStr=String.valueOf(Round.tenth(val));
      else
        tmpStr="--";
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(3))>0)&&(++cnt>col)) {
      val=getLowOutsideTemp();
      if (val!=-32768)
        tmpStr=String.valueOf(Round.tenth(val));
      else
        tmpStr="--";
      browseStr+=tmpStr+"\t";
    }

    // Only 128 is treated as missing here, and humidity is printed as a whole percent without unit
    // conversion.
    if (((varMask&Func.MASK_BIT(11))>0)&&(++cnt>col)) {
      if (outsideHum!=128)
        tmpStr=String.valueOf(outsideHum);
      else
        tmpStr="--";
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(12))>0)&&(++cnt>col)) {
      val=getDewPoint();
      if (val!=-32768)
        tmpStr=String.valueOf(Round.tenth(val));
      else
        tmpStr="--";
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(5))>0)&&(++cnt>col)) {
      tmpStr=getWindSpeedStr();
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(6))>0)&&(++cnt>col)) {
      tmpStr=getHiWindSpeedStr();
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(7))>0)&&(++cnt>col)) {
      tmpStr=getWindDirStr();
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(9))>0)&&(++cnt>col)) {
      tmpStr=getRainStr();
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(4))>0)&&(++cnt>col)) {
      tmpStr=getBarometerStr();
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(0))>0)&&(++cnt>col)) {
      val=getInsideTemp();
      if (val!=-32768)
        tmpStr=String.valueOf(Round.tenth(val));
      else
        tmpStr="--";
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(10))>0)&&(++cnt>col)) {
      if (insideHum!=128)
        tmpStr=String.valueOf(insideHum);
      else
        tmpStr="--";
      browseStr+=tmpStr+"\t";
    }

    // The EMC column uses outside temperature and humidity; the guard tests 32767, while calcEMC
    // itself returns -32768 for a missing temperature or humidity.
    if (((varMask&Func.MASK_BIT(14))>0)&&(++cnt>col)) {
      if ((outsideHum!=128)&&(outsideTemp!=32767))
        tmpStr=String.valueOf(Round.tenth(getEMC()));
      else
        tmpStr="--";
      browseStr+=tmpStr+"\t";
    }

    if (((varMask&Func.MASK_BIT(15))>0)&&(++cnt>col)) {
      if ((insideHum!=128)&&(insideTemp!=32767))
        tmpStr=getInsideAirDensityStr();
      else
        tmpStr="---";
      browseStr+=tmpStr+"\t";
    }

    // Every row ends with the archive period with the note offset removed, whatever the mask
    // selects.
    tmpStr=String.valueOf(getArchivePer());
    browseStr+=tmpStr+"  ";
    return(browseStr);
  }

  //-----------------------------------------------------------------
  public String getBrowseStr2(int varMask, int col) {
    String tmpStr=new String(), browseStr=new String();
    DateTime dt=new DateTime();
    double val;
    int cnt=0;

    dt.packedTime=packedTime;
    dt.year=year;
    dt.month=month;
    dt.day=day;
    dt.unpackTime();

    tmpStr=dt.getDateStr();
    browseStr=tmpStr;

    tmpStr=dt.getTimeStr();
    browseStr+="  "+tmpStr+"  ";

    // Same columns and skipping as getBrowseStr, but values are not passed through Round.tenth
    // here, and each column is padded with GVars.hdrSpace[cnt-1] spaces. Because cnt counts
    // skipped columns too, the padding stays tied to the column's place in the full selection.
    if (((varMask&Func.MASK_BIT(13))>0)&&(++cnt>col)) {
      val=getHeatIndex();
      if (val!=-32768)
        tmpStr=String.valueOf(val);
      else
        tmpStr="--";
      // cnt is at least 1 here, so cnt-1 is a valid starting index; hdrSpace needs one entry per
      // possible column.
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(1))>0)&&(++cnt>col)) {
      val=getOutsideTemp();
      if (val!=-32768)
        tmpStr=String.valueOf(val);
      else
        tmpStr="--";
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(8))>0)&&(++cnt>col)) {
      val=getWindChill();
      if (val!=-32768)
        tmpStr=String.valueOf(val);
      else
        tmpStr="--";
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(2))>0)&&(++cnt>col)) {
      val=getHiOutsideTemp();
      if (val!=-32768)
        tmpStr=String.valueOf(val);
      else
        tmpStr="--";
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(3))>0)&&(++cnt>col)) {
      val=getLowOutsideTemp();
      if (val!=-32768)
        tmpStr=String.valueOf(val);
      else
        tmpStr="--";
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(11))>0)&&(++cnt>col)) {
      if (outsideHum!=128)
        tmpStr=String.valueOf(outsideHum);
      else
        tmpStr="--";
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(12))>0)&&(++cnt>col)) {
      val=getDewPoint();
      if (val!=-32768)
        tmpStr=String.valueOf(val);
      else
        tmpStr="--";
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(5))>0)&&(++cnt>col)) {
      tmpStr=getWindSpeedStr();
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(6))>0)&&(++cnt>col)) {
      tmpStr=getHiWindSpeedStr();
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(7))>0)&&(++cnt>col)) {
      tmpStr=getWindDirStr();
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(9))>0)&&(++cnt>col)) {
      tmpStr=getRainStr();
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(4))>0)&&(++cnt>col)) {
      tmpStr=getBarometerStr();
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(0))>0)&&(++cnt>col)) {
      val=getInsideTemp();
      if (val!=-32768)
        tmpStr=String.valueOf(val);
      else
        tmpStr="--";
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(10))>0)&&(++cnt>col)) {
      if (insideHum!=128)
        tmpStr=String.valueOf(insideHum);
      else
        tmpStr="--";
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(14))>0)&&(++cnt>col)) {
      if ((outsideHum!=128)&&(outsideTemp!=32767))
        tmpStr=String.valueOf(getEMC());
      else
        tmpStr="--";
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    if (((varMask&Func.MASK_BIT(15))>0)&&(++cnt>col)) {
      if ((insideHum!=128)&&(insideTemp!=32767))
        tmpStr=getInsideAirDensityStr();
      else
        tmpStr="---";
      browseStr+=tmpStr+Func.space(GVars.hdrSpace[cnt-1]);
    }

    tmpStr=String.valueOf(getArchivePer());
    browseStr+=tmpStr+"  ";
    return(browseStr);
  }

  //-----------------------------------------------------------------
  public String getClipBoardStr(long varMask) {
    String tmpStr=new String(), clipStr=new String();
    DateTime dt=new DateTime();
    double val;

    dt.packedTime=packedTime;
    dt.year=year;
    dt.month=month;
    dt.day=day;
    dt.unpackTime();

    tmpStr=dt.getDateStr();
    // Clipboard rows take a long mask and never skip columns, so every selected value is written,
    // each followed by a tab. Bits 14 and 15 are not handled here, while bit 31 adds the archive
    // interval.
    clipStr=tmpStr+"\t\t";

    tmpStr=dt.getTimeStr();
    clipStr+=tmpStr+"   \t";

    if ((varMask&Func.MASK_BIT(13))>0) {
      val=getHeatIndex();
      if (val!=-32768)
        tmpStr=Round.tenth(val)+"\t";
      else
        tmpStr="--\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(1))>0) {
      val=getOutsideTemp();
      // The missing test uses the raw field rather than the converted value, which gives the same
      // result because getOutsideTemp passes -32768 through.
      if (outsideTemp!=-32768)
        tmpStr=Round.tenth(val)+"\t";
      else
        tmpStr="--\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(8))>0) {
      val=getWindChill();
      if (val!=-32768)
        tmpStr=Round.tenth(val)+"\t";
      else
        tmpStr="--\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(2))>0) {
      val=getHiOutsideTemp();
      if (val!=-32768)
        tmpStr=Round.tenth(val)+"\t";
      else
        tmpStr="--\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(3))>0) {
      val=getLowOutsideTemp();
      if (val!=-32768)
        tmpStr=Round.tenth(val)+"\t";
      else
        tmpStr="--\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(11))>0) {
      if (outsideHum!=128)
        tmpStr=outsideHum+"\t";
      else
        tmpStr="--\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(12))>0) {
      val=getDewPoint();
      if (val!=-32768)
        tmpStr=Round.tenth(val)+"\t";
      else
        tmpStr="--\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(5))>0) {
      tmpStr=getWindSpeedStr()+"\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(6))>0) {
      tmpStr=getHiWindSpeedStr()+"\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(7))>0) {
      tmpStr=getWindDirStr()+"\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(9))>0) {
      tmpStr=getRainStr()+"\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(4))>0) {
      tmpStr=getBarometerStr()+"\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(0))>0) {
      val=getInsideTemp();
      if (val!=-32768)
        tmpStr=Round.tenth(val)+"\t";
      else
        tmpStr="--\t";
      clipStr+=tmpStr;
    }

    if ((varMask&Func.MASK_BIT(10))>0) {
      if (insideHum!=128)
        tmpStr=insideHum+"\t";
      else
        tmpStr="--\t";
      clipStr+=tmpStr;
    }

    // Bit 31 writes the raw archiveInterval, so a record with a note shows its interval plus 120.
    if ((varMask&Func.MASK_BIT(31))>0) {
      tmpStr=archiveInterval+"\t";
      clipStr+=tmpStr;
    }

    return(clipStr);
  }

  //-----------------------------------------------------------------
  public double getDewPoint() {
    // dewPoint is the stored reading in tenths of °F; it is converted, not recomputed from
    // temperature and humidity.
    if (dewPoint==-32768)
      return(-32768);
    else
      switch (tempUnit) {
        case 1:
          // Tenths of °F to °C in one step: (dewPoint-320) × 5/90 equals ((dewPoint/10) - 32) ×
          // 5/9, so 500 gives 10.0 °C.
          return(Round.tenth((dewPoint-320)*5.0/90.0));
        default:
          return(Round.tenth(dewPoint/10.0));
      }
  }

  //-----------------------------------------------------------------
  public String getDewPointStr() {
    String dStr=new String();

    if (dewPoint==-32768)
      dStr="-------";
    else
      dStr=String.valueOf(getDewPoint());
    return(dStr);
  }

  //-----------------------------------------------------------------
  public double getInsideDewPoint() {
    double value=0;

    // Inside dew point is not stored, so it is derived from inside temperature and humidity. Both
    // 128 and 255 are treated as missing humidity, and 32767 as well as -32768 as missing
    // temperature.
    if ((insideTemp==-32768) || (insideTemp==32767) ||
        (insideHum==128) || (insideHum==255))
      return(-32768);
    else {
      value=calcDew(insideHum, insideTemp/10.0);
      switch (tempUnit) {
        case 1:
          // calcDew returns °F, so the Celsius case converts with FtoC.
          return(Round.tenth(FtoC(value)));
        default:
          return(Round.tenth(value));
      }
    }
  }

  //-----------------------------------------------------------------
  public static int getElevation(int elevation) {
    // Input is in feet. For unit 1 it is converted to metres and rounded to the nearest metre
    // (1000 ft gives 305 m); any other code returns the feet unchanged.
    switch (elevationUnit) {
      case 1:
        elevation=(int)(0.3048*elevation+0.5);
    }

    return(elevation);
  }

  //-----------------------------------------------------------------
  public static int getElevationUnit() {
    return(elevationUnit);
  }

  //-----------------------------------------------------------------
  public double getEMC () {
    // Uses outside temperature and humidity. calcEMC already rounds to a tenth, and the extra
    // Round.hundredth call keeps that value.
    return(Round.hundredth(calcEMC(outsideTemp/10.0, outsideHum)));
  }

  //-----------------------------------------------------------------
  public String getEMCStr () {
    // Same missing-value guard as the browse EMC column.
    if ((outsideHum==128) || (outsideTemp==32767))
      return("-------");
    else
      return(String.valueOf(getEMC()));
  }

  //-----------------------------------------------------------------
  public double getHiOutsideTemp() {
    // Unlike getTemp, the high and low getters return the converted value without Round.tenth, so
    // Celsius values can show long fractions.
    if (hiOutsideTemp==-32768)
      return (-32768);
    else
      switch (tempUnit) {
        case 1:
          return((hiOutsideTemp-320)*5.0/90.0);
        default:	  // Fahrenheit
          return(hiOutsideTemp/10.0);
      }
  }

  //-----------------------------------------------------------------
  public String getHiOutsideTempStr() {
    return(getTempStr(hiOutsideTemp));
  }

  //-----------------------------------------------------------------
  public double getHiWindSpeed() {
    // hiWindSpeed is whole mph; dividing by 1.15 gives knots, times 1.609344 gives km/h, and times
    // 0.44704 gives m/s. Unlike getWindSpeed, no missing-value check is made here.
    switch (windUnit) {
      case 1:
        return(Round.tenth(hiWindSpeed/1.15));
      case 2:
        return(Round.tenth(hiWindSpeed*1.609344));
      case 3:
        return(Round.tenth(hiWindSpeed*.44704));
      default:
        return(Round.tenth(hiWindSpeed));
    }
  }

  //-----------------------------------------------------------------
  public String getHiWindSpeedStr() {
    String windSpd;

    windSpd=String.valueOf(getHiWindSpeed());
    // For MPH the text is cut at the decimal point, so 12.0 shows as "12"; Double's string form
    // always has a '.', so indexOf finds one.
    if (windUnit==0)
      return(windSpd.substring(0, windSpd.indexOf('.')));
    else
      return(windSpd);
  }

  //-----------------------------------------------------------------
  public int getInsideHum() {
    return(insideHum);
  }

  //-----------------------------------------------------------------
  public String getInsideHumStr() {
    String tmpStr=new String();

    // Any value other than 128 or 255 is shown as a plain percent.
    if (insideHum!=128 && insideHum!=255)
      tmpStr=String.valueOf(insideHum);
    else
      tmpStr="-------";

    return(tmpStr);
  }

  //-----------------------------------------------------------------
  public static String getHumStr (int humidity) {
    // Static version of the same rule, for callers that hold only a humidity number.
    String tmpStr=new String();

    if (humidity!=128 && humidity!=255)
      tmpStr=String.valueOf(humidity);
    else
      tmpStr="-------";

    return(tmpStr);
  }

  //-----------------------------------------------------------------
  public double getInsideTemp() {
    if (insideTemp==-32768)
      return (-32768);
    else
      return(getTemp(insideTemp));
  }

  //-----------------------------------------------------------------
  public String getInsideTempStr () {
    if (insideTemp==-32768)
      return("------");
    else
      return(getTempStr(insideTemp));
  }

  //-----------------------------------------------------------------
  public double getLowOutsideTemp () {
    if (lowOutsideTemp==-32768)
      return (-32768);
    else
      switch (tempUnit) {
        case 1:
          return((lowOutsideTemp-320)*5.0/90.0);
        default:
          return(lowOutsideTemp/10.0);
      }
  }

  //-----------------------------------------------------------------
  public String getLowOutsideTempStr() {
    return(getTempStr(lowOutsideTemp));
  }

  //-----------------------------------------------------------------
  public int getOutsideHum () {
    return(outsideHum);
  }

  //-----------------------------------------------------------------
  public String getOutsideHumStr () {
    String tmpStr=new String();

    if (outsideHum==128)
      tmpStr="-------";
    else
      tmpStr=String.valueOf(outsideHum);

    return(tmpStr);
  }

  //-----------------------------------------------------------------
  public double getOutsideTemp() {
    // Passes the -32768 marker through; everything else goes to getTemp for unit conversion and
    // rounding.
    if (outsideTemp==-32768)
      return(-32768);
    return(getTemp(outsideTemp));
  }

  //-----------------------------------------------------------------
  public String getOutsideTempStr () {
    String tmpStr=new String();

    // Treats both 32767 and -32768 as missing before formatting.
    if ((outsideTemp==32767) || (outsideTemp==-32768))
      tmpStr="-------";
    else
      tmpStr=String.valueOf(getOutsideTemp());

    return(tmpStr);
  }

  //-----------------------------------------------------------------
  public double getRain() {
    int Rain;
    double ret=0;
    int rCU;

    // low 12 bits: click count, high 4 bits: rain collector type
    Rain=rain&0xfff;
    rCU=(rain&0xf000)>>12;
    // Click sizes by type: 0 is 0.1 in, 1 is 0.01 in, 2 is 0.2 mm, 3 is 1 mm, 4 is the station's
    // increment in inches, 5 is the station's increment in mm. Example: rain = 0x1005 is type 1
    // with 5 clicks, so 0.05 in, or 0.05 × 25.4 = 1.27 mm. Type codes with no case give 0.
    switch (rCU) {
      case 0:
        if (rainUnit!=1)
          ret=Rain*0.1;
        else
          ret=Rain*0.1*25.4;
        break;
      case 1:
        if (rainUnit!=1)
          ret=Rain*0.01;
        else
          ret=Rain*0.01*25.4;
        break;
      case 2:
        if (rainUnit!=1)
          ret=Rain*0.2/25.4;
        else
          ret=Rain*0.2;
        break;
      case 3:
        if (rainUnit!=1)
          ret=Rain/25.4;
        else
          ret=Rain;
        break;
      case 4:
        if (rainUnit!=1)
          ret=Rain*WStation.station.rainClickInc;
        else
          ret=Rain*WStation.station.rainClickInc*25.4;
        break;
      case 5:
        if (rainUnit!=1)
          ret=Rain*WStation.station.rainClickInc/25.4;
        else
          ret=Rain*WStation.station.rainClickInc;
        break;
    }

    return(ret);
  }

  //-----------------------------------------------------------------
  public double getRain(double rainClickInc) {
    int Rain;
    double ret=0;
    int rCU;

    // Same decoding as getRain(), but the caller supplies the click size for types 4 and 5, and
    // -32768 means no increment is available.
    if (rainClickInc==-32768)
      return(-32768);
    else {
      Rain=rain&0xfff;
      rCU=(rain&0xf000)>>12;
      switch (rCU) {
        case 0:
          if (rainUnit!=1)
            ret=Rain*0.1;
          else
            ret=Rain*0.1*25.4;
          break;
        case 1:
          if (rainUnit!=1)
            ret=Rain*0.01;
          else
            ret=Rain*0.01*25.4;
          break;
        case 2:
          if (rainUnit!=1)
            ret=Rain*0.2/25.4;
          else
            ret=Rain*0.2;
          break;
        case 3:
          if (rainUnit!=1)
            ret=Rain/25.4;
          else
            ret=Rain;
          break;
        case 4:
          if (rainUnit!=1)
            ret=Rain*rainClickInc;
          else
            ret=Rain*rainClickInc*25.4;
          break;
        case 5:
          if (rainUnit!=1)
            ret=Rain*rainClickInc/25.4;
          else
            ret=Rain*rainClickInc;
          break;
      }

      return (ret);
    }
  }

  //-----------------------------------------------------------------
  public static double getRain(int rainClicks, int type) {
    double ret=0;

    // Converts a bare click count for types 0–3 only; types 4 and 5 need a click increment, so any
    // other type returns 0.
    switch (type) {
      case 0:
        if (rainUnit!=1)
          ret=rainClicks*0.1;
        else
          ret=rainClicks*0.1*25.4;
        break;
      case 1:
        if (rainUnit!=1)
          ret=rainClicks*0.01;
        else
          ret=rainClicks*0.01*25.4;
        break;
      case 2:
        if (rainUnit!=1)
          ret=rainClicks*0.2/25.4;
        else
          ret=rainClicks*0.2;
        break;
      case 3:
        if (rainUnit!=1)
          ret=rainClicks/25.4;
        else
          ret=rainClicks;
        break;
    }

    return(ret);
  }

  //-----------------------------------------------------------------
  public static double convertRain(double rainValue) {
    // The value is taken to be in inches already; only the mm case changes it (1 in gives 25.4
    // mm).
    if (rainValue==-32768)
      return(-32768);
    else
      if (rainUnit!=1)
        return(rainValue);
      else
        return(rainValue*25.4);
  }

  //-----------------------------------------------------------------
  public static String getRainStr(double rain) {
    // Inch totals keep two decimals because single clicks can be 0.01 in, while mm totals keep
    // one.
    if (rain==-32768)
      return("-----");
    else
      if (rainUnit!=0)
        return(String.valueOf(Round.tenth(rain)));
      else
        return(String.valueOf(Round.hundredth(rain)));
  }

  //-----------------------------------------------------------------
  public static String getETStr(double rain) {
    // ET uses the same units and decimal places as rain, so it shares the rain formatter.
    return(getRainStr(rain));
  }

  //-----------------------------------------------------------------
  public String getRainStr() {
    return(getRainStr(getRain()));
  }

  //-----------------------------------------------------------------
  public static int getRainUnit() {
    return(rainUnit);
  }

  //-----------------------------------------------------------------
  public int getSolarRad() {
    // 32767 marks a missing solar reading and is turned into the -32768 marker the other getters
    // use.
    return(solarRad==32767?-32768:solarRad);
  }

  //-----------------------------------------------------------------
  public String getSolarRadStr() {
    return(solarRad==32767?"-------":String.valueOf(solarRad));
  }

  //-----------------------------------------------------------------
  public static double getTemp(double t) {
    // t is in tenths of °F. Example: 725 gives 72.5 °F, or (725-320) × 5/90 = 22.5 °C; codes other
    // than 1 are treated as Fahrenheit.
    switch (tempUnit) {
      case 0:
        return(Round.tenth(t/10.0));
      case 1:
        return(Round.tenth((t-320)*5.0/90.0));
      default:
        return(Round.tenth(t/10.0));
    }
  }

  //-----------------------------------------------------------------
  public static String getTempStr(double t) {
    // Callers holding a plain °F value must multiply it by 10 first, as the heat-index string
    // methods do.
    if (t==-32768)
      return("-------");
    else
      return((Double.toString(getTemp(t))));
  }

  //-----------------------------------------------------------------
  public static int getTempUnit() {
    return(tempUnit);
  }

  //-----------------------------------------------------------------
  public double getHeatIndex() {
    double apparentTemp=0;

    // calcHeat takes whole °F, so the tenths field is divided by 10; its result is also in °F and
    // is converted only for Celsius.
    if ((apparentTemp=calcHeat(getOutsideHum(), outsideTemp/10.0))==-32768)
      return(-32768);
    else
      switch (tempUnit) {
        case 0:
          return(Round.tenth(apparentTemp));
        case 1:
          return(Round.tenth(FtoC(apparentTemp)));
        default:
          return(Round.tenth(apparentTemp));
      }
  }

  //-----------------------------------------------------------------
  public String getHeatIndexStr() {
    double apparentTemp;

    // getTempStr expects tenths of °F, hence the × 10 before formatting.
    if ((apparentTemp=calcHeat(getOutsideHum(), outsideTemp/10.0))==-32768)
      return("------");
    else
      return(getTempStr(apparentTemp*10.0));
  }

  //-----------------------------------------------------------------
  public double getInsideHeatIndex() {
    double apparentTemp=0;

    // Uses getInsideHum, which returns the raw short, so missing markers 128 and 255 reach
    // calcHeat; only 128 and 255 beyond 100 are rejected there by its range check.
    if ((apparentTemp=calcHeat(getInsideHum(), insideTemp/10.0))==-32768)
      return(-32768);
    else
      switch (tempUnit) {
        case 0:
          return(Round.tenth(apparentTemp));
        case 1:
          return(Round.tenth(FtoC(apparentTemp)));
        default:
          return(Round.tenth(apparentTemp));
      }
  }

  //-----------------------------------------------------------------
  public String getInsideHeatIndexStr() {
    double apparentTemp;

    if ((apparentTemp=calcHeat(getInsideHum(), insideTemp/10.0))==-32768)
      return("------");
    else
      return(getTempStr(apparentTemp*10.0));
  }

  //-----------------------------------------------------------------
  public double getTHW() {
    // calcTHW works in °F and mph; its °F result is scaled to tenths so getTemp can apply the
    // user's unit.
    double thw=calcTHW(outsideTemp/10.0, outsideHum, windSpeed);

    if (thw==-32768)
      return(-32768);
    else
      return(getTemp(thw*10.0));
  }

  //-----------------------------------------------------------------
  public static String getUnitStr(int varNo) {
    // varNo uses the same numbering as the mask bits in the browse methods: 0–3, 8, 12 and 13 are
    // temperatures, 4 barometer, 5–6 wind speed, 7 direction, 9 rain, 10–11 humidity, 14 EMC, 15
    // air density, 16 solar and 17 UV.
    switch (varNo) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 8:
      case 12:
      case 13:
        return(tempUnitStr);
      case 4:
      return(barUnitStr);
      case 5:
      case 6:
        return(windSpeedUnitStr);
      case 7:
        return("");
      case 9:
        return(rainUnitStr);
      case 10:
      case 11:
        return("%");
      case 14:
        return("");
      case 15:
        return(airUnitStr);
      case 16:
        return(solarRadUnitStr);
      case 17:
        return(uvUnitStr);
      default:
        return("");
    }
  }

  //-----------------------------------------------------------------
  public double getUV() {
    // uv is stored in tenths of an index, and & 0xff reads the byte as 0..255 so the marker 255
    // can be detected; a stored 45 gives 4.5.
    return((uv&0xff)==255?-32768:Round.hundredth(uv/10.0));
  }

  //-----------------------------------------------------------------
  public static double getUV(double uv) {
    return(uv==255?-32768:Round.hundredth(uv/10.0));
  }

  //-----------------------------------------------------------------
  public String getUVStr() {
    return(uv==255?"-------":String.valueOf(uv));
  }

  //-----------------------------------------------------------------
  public String getValueStr(int varNo) {
    // Formats the stored fields for the variable numbers 0–12 only, through the same string
    // getters as the browse rows; other numbers give an empty string.
    switch (varNo) {
      case 0:
        return(getTempStr(insideTemp));
      case 1:
        return(getTempStr(outsideTemp));
      case 2:
        return(getTempStr(hiOutsideTemp));
      case 3:
        return(getTempStr(lowOutsideTemp));
      case 4:
        return(getBarometerStr());
      case 5:
        return(getWindSpeedStr());
      case 6:
        return(getHiWindSpeedStr());
      case 7:
        return(getWindDirStr());
      case 8:
        // windChill and dewPoint are stored in tenths of °F like the temperatures, so getTempStr
        // handles them.
        return(getTempStr(windChill));
      case 9:
        return(getRainStr());
      case 10:
        return(getInsideHumStr());
      case 11:
        return(getOutsideHumStr());
      case 12:
        return(getTempStr(dewPoint));
      default:
        return("");
    }
  }

  //-----------------------------------------------------------------
  public double getWindChill() {
    // Returns the stored chill converted from tenths of °F without rounding; it does not call
    // calcChill.
    if (windChill==-32768)
      return (-32768);
    else
      switch (tempUnit) {
        case 0:
          return(windChill/10.0);
        case 1:
          return((windChill-320)*5.0/90.0);
        default:
          return(windChill/10.0);
      }
  }

  //-----------------------------------------------------------------
  public double getWindDir() {
    // windDirection is an index into WIND_DIR_STR, not degrees; 255 marks it missing.
    if (windDirection==255)
      return (-32768);
    else
      return(windDirection);
  }

  //-----------------------------------------------------------------
  public String getWindDirStr() {
    // 127 is what setWindDir stores for text it cannot match, so it is treated as missing along
    // with 255 and negatives such as the -1 from clearValues.
    if ((windDirection==127) || (windDirection==255))
      return("-------");
    else
      if (windDirection<0)
        return("-------");
      else
        return (WIND_DIR_STR[windDirection]);
  }

  //-----------------------------------------------------------------
  public static int getWindSpdUnit() {
    return(windUnit);
  }

  //-----------------------------------------------------------------
  public double getWindSpeed() {
    return (getWindSpeed(windSpeed));
  }

  //-----------------------------------------------------------------
  public static double getWindSpeed(double windSpeed) {
    // windSpeed is whole mph, and 255 marks it missing. Example: 20 mph gives 20/1.15 ≈ 17.4
    // knots, 20 × 1.609344 ≈ 32.2 km/h, or 20 × 0.44704 ≈ 8.9 m/s.
    if (windSpeed==255)
      return(-32768);
    else
      switch (windUnit) {
        case 1:
          return(Round.tenth(windSpeed/1.15));
        case 2:
          return(Round.tenth(windSpeed*1.609344));
        case 3:
          return(Round.tenth(windSpeed*.44704));
        case 0:
        default:  // MPH
          return(Round.tenth(windSpeed));
      }
  }

  //-----------------------------------------------------------------
  public String getWindSpeedStr() {
    String windSpd;
    double value;

    value=getWindSpeed();
    // Checks the converted value for the marker; for MPH the decimal part is dropped as in
    // getHiWindSpeedStr.
    if ((value==-32768) || (value==-32768))
      return("-----");
    else {
      windSpd=String.valueOf(value);
      if (windUnit==0)
        return(windSpd.substring(0, windSpd.indexOf('.')));
      else
        return(windSpd);
    }
  }

  //-----------------------------------------------------------------
  public static int getWindUnit() {
    return(windUnit);
  }

  //-----------------------------------------------------------------
  public boolean haveANote() {
    // A record has a note exactly when addNote has pushed the interval above 120.
    if (archiveInterval>120)
      return(true);
    else
      return(false);
  }

  //-----------------------------------------------------------------
  public boolean haveVar(int varNo) {
    // Integer.equals compares values, so a freshly boxed number matches one stored by addVar.
    return(varList.contains(new Integer(varNo)));
  }

  //-----------------------------------------------------------------
  public double hiWindSpeed() {
    // Same conversions as getHiWindSpeed, but without rounding.
    switch (windUnit) {
      case 1:
        return(hiWindSpeed/1.15);
      case 2:
        return(hiWindSpeed*1.609344);
      case 3:
        return(hiWindSpeed*.44704);
      case 0:
      default:  // MPH
        return(hiWindSpeed);
    }
  }

  //-----------------------------------------------------------------
  public static int inverseConvertBar(double bar) {
    // Turns a value in the user's barometer unit back into thousandths of an inch, rounded.
    // Example: 1013.2 hPa gives 1013.2 / 33.8639 × 1000 ≈ 29919.7, stored as 29920. Codes outside
    // 0–3 leave in at 0.
    double in=0;

    if (bar==-32768)
      return(-32768);
    else {
      switch (barUnit) {
        case 0:
          in=bar*1000.0;
          break;
        case 1:
          in=(bar/25.4)*1000;
          break;
        case 2:
        case 3:
          in=(bar/33.8639)*1000.0;
      }

      return ((int)(in+0.5));
    }
  }

  //-----------------------------------------------------------------
  public static int inverseConvertElevation (int elevation) {
    // The stored form is feet; metres are converted with 3.28 ft per metre and truncated, so 305 m
    // gives 1000 ft.
    if (elevationUnit==0)
      return(elevation);
    else
      return((int)(elevation*3.28));
  }

  //-----------------------------------------------------------------
  public static int inverseConvertRain(double rain) {
    int r, rTypeCode;

    if (rain==-32768)
      return(-32768);
    else {
      // Re-encodes a user amount as 0.01 in clicks (type 1) for inch users or 0.2 mm clicks (type
      // 2) for mm users, with the type in bits 12–15 as getRain expects. Example: 0.25 in gives 25
      // clicks, so 25 + (1 << 12) = 4121.
      if (rainUnit==0)
        rTypeCode=1;
      else
        rTypeCode=2;

      r=rainClicks(rain, rTypeCode);
      return(r+(rTypeCode<<12));
    }
  }

  //-----------------------------------------------------------------
  public static double inverseRain(double rain) {
    // Undoes convertRain: mm back to inches, other units unchanged.
    if (rainUnit==1)
      return(rain/25.4);
    else
      return(rain);
  }

  //-----------------------------------------------------------------
  public static double convertRate(short rate, int type) {
    // rate is a count of units whose size depends on the collector type, matching the click sizes
    // in getRain: type 0 is 0.1 in, types 2 and 5 are 0.2 mm, 3 is 1 mm, 6 is 0.1 mm, and all
    // other types 0.01 in. The long decimals are 0.2/25.4 and 0.1/25.4, the mm sizes in inches.
    if (rate==-32768)
      return(-32768);
    else {
      switch (type) {
        case 0:
          if (rainUnit==1)
            return(rate*2.54);
          else
            return(rate*0.1);
        case 2:
        case 5:
          if (rainUnit==1)
            return(rate*0.2);
          else
            return(rate*0.007874015748031498);
        case 3:
          if (rainUnit==1)
            return(rate);
          else
            return(rate/25.4);
        case 6:
          if (rainUnit==1)
            return(rate*0.1);
          else
            return(rate*0.003937007874015749);
        default:
          if (rainUnit==1)
            return(rate*.254);
          else
            return(rate*.01);
      }
    }
  }

  //-----------------------------------------------------------------
  public static int inverseConvertSpeed(double wind) {
    // Inverse of getWindSpeed, rounded to whole mph; 10 knots gives 11.51, stored as 12.
    double mph=0;

    switch (windUnit) {
      case 0:
        mph=wind;
        break;
      case 1:
        mph=wind*1.15100;
        break;
      case 2:
        mph=wind/1.609344;
        break;
      case 3:
        mph=wind/0.44704;
        break;
    }

    return(((int)(mph+.5)));
  }

  //-----------------------------------------------------------------
  public static int inverseConvertTemp(double temp) {
    // Returns tenths of °F, rounding half away from zero so that negatives such as -3.25 become
    // -33 and not -32.
    double F=0;

    if (temp==-32768)
      return(-32768);
    else
      switch (tempUnit) {
        case 0:
          F=temp*10.0;
          break;
        case 1:
          F=CtoF(temp)*10.0;
          break;
      }

    if (F>0)
      return((int)(F+.5));
    else
      return((int)(F-.5));
  }

  //-----------------------------------------------------------------
  public static void main(String []argv) {
    new WeatherRecord();
  }

  //-----------------------------------------------------------------
  public int packedVar(byte varNo, short value) {
    // Puts varNo in the low 8 bits and value above it. Example: value 725 and varNo 1 give 725 ×
    // 256 + 1 = 185601.
    int packedVar=0;

    packedVar=value;
    packedVar<<=8;
    packedVar|=varNo;
    return(packedVar);
  }

  //-----------------------------------------------------------------
  public void print() {
    // Dumps the raw stored numbers without any unit conversion, for debugging.
    System.out.println(month+"/"+day+"/"+year);
    System.out.println("packedTime: "+packedTime);
    System.out.println("hiOutTemp: "+hiOutsideTemp);
    System.out.println("lowOutTemp: "+lowOutsideTemp);
    System.out.println("insideTemp: "+insideTemp);
    System.out.println("outsideTemp: "+outsideTemp);
    System.out.println("baromter: "+barometer);
    System.out.println("insideHum: "+insideHum);
    System.out.println("outsideHum: "+outsideHum);
    System.out.println("dewPoint: "+dewPoint);
    System.out.println("windSpd: "+windSpeed);
    System.out.println("hiWindSpd: "+hiWindSpeed);
    System.out.println("windChill: "+windChill);
    System.out.println("archiveInt: "+archiveInterval);
  }

  //-----------------------------------------------------------------
  public static int rainClicks(double rain, int type) {
    int r=0;
    double tmp;

    // Inverse of getRain's per-type click sizes: the user amount is first converted to the type's
    // native unit (mm for 2, 3 and 5, inches for 0, 1 and 4), then divided by the click size and
    // rounded. Example: rainUnit 1 and 1.0 mm with type 2 gives 1.0 / 0.2 + 0.5 = 5.5, so 5
    // clicks. Unknown types give 0.
    switch (type) {
      case 2:
        if (rainUnit==1)
          tmp=rain;
        else
          tmp=rain*25.4;
        r=(int)((tmp)/0.2+0.5);
        break;
      case 3:
        if (rainUnit==1)
          tmp=rain;
        else
          tmp=rain*25.4;
        r=(int)(tmp+0.5);
        break;
      case 0:
        if (rainUnit==1)
          tmp=rain/25.4;
        else
          tmp=rain;
        r=(int)((tmp)/0.1+0.5);
        break;
      case 1:
        if (rainUnit==1)
          tmp=rain/25.4;
        else
          tmp=rain;
        r=(int)((tmp)/0.01+0.5);
        break;
      case 4:
        if (rainUnit==1)
          tmp=rain/25.4;
        else
          tmp=rain;
        // Type 4 and 5 divide by the station's click increment, so that value must be nonzero.
        r=(int)((tmp)/WStation.station.rainClickInc+0.5);
        break;
      case 5:
        if (rainUnit==1)
          tmp=rain;
        else
          tmp=rain*25.4;
        r=(int)((tmp)/WStation.station.rainClickInc+0.5);
        break;
     }

    return(r);
  }

  //-----------------------------------------------------------------
  public void removeNote () {
    // Only removes the offset when a note is present, so calling it on a record without a note
    // leaves the interval unchanged.
    if (archiveInterval>120)
      archiveInterval-=120;
  }

  //-----------------------------------------------------------------
  public static void setBarUnit(int x) {
    // Any code other than 0, 1 or 2 is labelled hPa, matching getBarometer, where 2 and 3 share
    // the millibar conversion.
    if (x==0)
      barUnitStr="in";
    else
      if (x==2)
        barUnitStr="mb";
      else
        if (x==1)
          barUnitStr="mm";
        else
          barUnitStr="hPa";
    barUnit=x;
  }

  //-----------------------------------------------------------------
  public static void setElevationUnit(int unit) {
    // Codes other than 0 or 1 keep the previous label but still become the active code.
    switch (unit) {
      case 0:
        elevationUnitStr="ft";
        break;
      case 1:
        elevationUnitStr="m";
    }
    elevationUnit=unit;
  }

  //-----------------------------------------------------------------
  public static void setRainUnit(int x) {
    // Any nonzero code is labelled mm, matching the conversions, which test for rainUnit == 1 or
    // != 1.
    if (x==0) {
      rainUnitStr="in";
      rainRateUnitStr="in/hr";
    } else {
      rainUnitStr="mm";
      rainRateUnitStr="mm/hr";
    }
    rainUnit=x;
  }

  //-----------------------------------------------------------------
  public static void setTempUnit(int x) {
    if (x==0)
      tempUnitStr="°F";
    else
      tempUnitStr="°C";

    // The density label does not depend on the temperature unit, because calcAirDensity always
    // returns lb/ft³.
    airUnitStr="lb/cu.ft.";
    tempUnit=x;
  }

  //-----------------------------------------------------------------
  public void setWindDir(String windStr) {
    int i=0;

    // Linear search for the text among the direction names. The index found becomes the stored
    // direction, and if nothing matches the loop ends with i equal to the length, which stores the
    // 127 marker.
    for (i=0; i<WIND_DIR_STR.length; i++)
      if (WIND_DIR_STR[i].equals(windStr)) {
        windDirection=(byte)i;
        break;
      }

    if (i==WIND_DIR_STR.length)
      windDirection=127;
  }

  //-----------------------------------------------------------------
  public static void setWindSpdUnit(int x) {
    // Any code other than 0, 1 or 2 is labelled M/S, matching getWindSpeed's case 3.
    if (x==0)
      windSpeedUnitStr="MPH";
    else if (x==2)
      windSpeedUnitStr="KM/HR";
    else if (x==1)
      windSpeedUnitStr="KNOTS";
    else
      windSpeedUnitStr="M/S";

    windUnit=x;
  }

  //-----------------------------------------------------------------
  //   calcHeat  heat index by interpolation in thiTable
  public static double calcHeat(double rh, double tInF) {
  // Takes rh in percent and temperature in whole °F and reads thiTable, whose rows step by 1 °F
  // from -57 °F and whose columns step by 5% humidity from 0%.
  int tempIndex=0, humIndex;
  double tempInt=0, tempInterpolate=0, humTens=0, humInterpolate=0,
         tableV00=0, tableV01=0, tableV10=0, tableV11=0, diff00_01=0, diff00_10=0,
         diff10_11=0, diffInterpolate=0, thi1=0, thi2=0;

  //   Sanity checks
  if ((rh<0) || (rh>100))                   // invalid RH
    return(-32768);

  // Temperatures above 250 °F return a fixed 250 rather than a table value.
  if (tInF>250)                             // > GIGO HI table
    return(250);

  if (tInF<-400)                            // Too cold, GIGO
    return(-32768);

  // At or below -57 °F, the first table row, the temperature itself is returned as the apparent
  // temperature.
  if (tInF<=-57)                            // Too cold for table, use temperature
    return(tInF);

  //   Initialization (obtains integer, interpolant, and N for lookup table)
  tempInt=Math.floor(tInF);
  tempInterpolate=tInF-tempInt;

  // Example: 85.5 °F and 42% give tempIndex 85 + 57 = 142 with fraction 0.5, and humIndex 8 with
  // fraction 0.4. rh = 100 gives index 20 with fraction 0, so no column 21 is read.
  tempIndex=(int)(tempInt-(-57.0));
  humTens=Math.floor(rh/5);
  humInterpolate=rh/5.0-humTens;

  humIndex=(int)humTens;

  //   Approximate (Interpolate between closest table values)

  tableV00=thiTable[tempIndex][humIndex];

  // The neighbouring column or row is read only when its fraction is nonzero, so exact grid points
  // never index past the table edge.
  if (humInterpolate!=0.0) {
    tableV01=thiTable[tempIndex][humIndex+1];
    diff00_01=tableV01-tableV00;
  }

  if (tempInterpolate!=0.0) {
    tableV10=thiTable[tempIndex+1][humIndex];
    diff00_10=tableV10-tableV00;

    if (humInterpolate!=0.0) {
      tableV11=thiTable[tempIndex+1][humIndex+1];
      diff10_11=tableV11-tableV10;
    }
  }

  // Bilinear interpolation: first along humidity in both rows (thi1, thi2), then between the rows
  // by the temperature fraction. When a fraction is zero, the simpler one-dimensional branch is
  // used.
  if (tempInterpolate==0.0)
    if (humInterpolate==0.0)
      tInF=tableV00;
    else
      tInF=diff00_01*humInterpolate+tableV00;
  else
    if (humInterpolate==0.0)
      tInF=diff00_10*tempInterpolate+tableV00;
    else {
      thi1=diff00_01*humInterpolate+tableV00;
      thi2=diff10_11*humInterpolate+tableV10;
      diffInterpolate=thi2-thi1;
      tInF=diffInterpolate*tempInterpolate+thi1;
    }

  //   Round off to nearest tenth
  tInF=Math.floor(tInF*10+0.5);
  tInF/=10.0;

  // Results of 1000 or more are reported as missing.
  if (tInF>=1000)
    return(-32768);
  else
    return (tInF);
}

  //-----------------------------------------------------------------
  // lookupLowSpeedTHWtable  THW wind correction for speeds below 40
  public static double lookupLowSpeedTHWtable(double tempValue, double windValue) {
    // Returns a correction in °F that calcTHW adds to the heat index for winds of 3 to 40 mph and
    // temperatures of 50 °F and above.
    int tempIndex = 0;
    int windIndex = 0;

    double tempInterpFactor = 0.0;
    double windInterpFactor = 0.0;
    double diffInterpolate = 0.0;

    double table00 = 0.0;
    double table01 = 0.0;
    double table10 = 0.0;
    double table11 = 0.0;
    double diff00_01 = 0.0;
    double diff00_10 = 0.0;
    double diff10_11 = 0.0;
    double inc1 = 0.0;
    double inc2 = 0.0;

    double returnVal = 0.0;

    //   Initialization (obtains integer, interpolant for lookup table)
    if (windValue < 10.0) {
      // Below 10 mph the columns step by 1 mph starting at 3 mph, so 5.5 mph gives column 2 with
      // fraction 0.5.
      windIndex = (int) Math.floor(windValue - 3.0);
      windInterpFactor = windValue - (windIndex + 3);
    } else {
      // From 10 mph the columns step by 5 mph starting at column 7, so 12.5 mph gives column 7
      // with fraction 0.5, and 40 mph gives column 13 with fraction 0.
      windIndex = (int) Math.floor((windValue - 10.0) / 5.0) + 7;
      windInterpFactor = (windValue - ( (windIndex - 7) * 5 + 10)) / 5.0;
    }

    // Rows step by 1 °F from 50 °F, so 75.3 °F gives row 25 with fraction 0.3.
    tempIndex = (int) Math.floor(tempValue - 50.0);
    tempInterpFactor = tempValue - (tempIndex + 50);
    //   Approximate (Interpolate between closest table values)
    table00 = lowSpeedTHWtable[tempIndex][windIndex];

    // As in calcHeat, a neighbour is read only for a nonzero fraction, so an exact 40 mph or an
    // exact top row does not step past the table.
    if (windInterpFactor != 0.0) {
      table01 = lowSpeedTHWtable[tempIndex][windIndex + 1];
      diff00_01 = table01 - table00;
    }

    if (tempInterpFactor != 0.0) {
      table10 = lowSpeedTHWtable[tempIndex + 1][windIndex];
      diff00_10 = table10 - table00;

      if (windInterpFactor != 0.0) {
        table11 = lowSpeedTHWtable[tempIndex + 1][windIndex + 1];
        diff10_11 = table11 - table10;
      }

    }

    // The same bilinear scheme as calcHeat, with wind in place of humidity.
    if (tempInterpFactor == 0.0)
      if (windInterpFactor == 0.0)
        returnVal = table00;
      else
        returnVal = diff00_01 * windInterpFactor + table00;
    else if (windInterpFactor == 0.0)
        returnVal = diff00_10 * tempInterpFactor + table00;
    else {
      inc1 = diff00_01 * windInterpFactor + table00;
      inc2 = diff10_11 * windInterpFactor + table10;
      diffInterpolate = inc2 - inc1;
      returnVal = diffInterpolate * tempInterpFactor + inc1;
    }



    return returnVal;
  }

  // ----------------------------------------------------------------
  // lookupHiSpeedTHWtable  THW wind correction for speeds above 40
  public static double lookupHiSpeedTHWtable(double tempValue, double windValue) {
    // speed is >=40 , temp always < 70

    int tempIndex = 0, windIndex = 0;
    double tempInterpFactor = 0.0, windInterpFactor = 0.0;

    double diffInterpolate = 0.0;
    double table00 = 0.0, table01 = 0.0, table10 = 0.0, table11 = 0.0;
    double diff00_01 = 0.0, diff00_10 = 0.0, diff10_11 = 0.0;
    double inc1 = 0, inc2 = 0;
    double returnVal = 0.0;

    //   Initialization (obtains integer, interpolant for lookup table)
    windIndex = (int)Math.floor( (windValue - 40.0) / 5.0 );

    // Columns step by 5 mph from 40 mph, so 47 mph gives column 1 with fraction (47 - 45) / 5 =
    // 0.4.
    windInterpFactor = (windValue - (windIndex * 5 + 40)) / 5.0;

    // Rows step by 1 °F from 50 °F, as in the low-speed table.
    tempIndex = (int)Math.floor(tempValue - 50.0);

    tempInterpFactor = tempValue - (tempIndex + 50);

    //   Approximate (Interpolate between closest table values)
    table00 = hiSpeedTHWtable[tempIndex][windIndex];

    if (windInterpFactor != 0.0) {
      table01 = hiSpeedTHWtable[tempIndex][windIndex + 1];
      diff00_01 = table01 - table00;
    }

    if (tempInterpFactor != 0.0) {
      table10 = hiSpeedTHWtable[tempIndex + 1][windIndex];
      diff00_10 = table10 - table00;

      if (windInterpFactor != 0.0) {
        table11 = hiSpeedTHWtable[tempIndex + 1][windIndex + 1];
        diff10_11 = table11 - table10;
      }
    }

    if (tempInterpFactor == 0.0)
      if (windInterpFactor == 0.0)
        returnVal = table00;
      else
        returnVal = diff00_01 * windInterpFactor + table00;
    else if (windInterpFactor == 0.0)
        returnVal = diff00_10 * tempInterpFactor + table00;
    else {
      inc1 = diff00_01 * windInterpFactor + table00;
      inc2 = diff10_11 * windInterpFactor + table10;
      diffInterpolate = inc2 - inc1;
      returnVal = diffInterpolate * tempInterpFactor + inc1;
    }

    return returnVal;
  }

  // ----------------------------------------------------------------
  public static double calcTHW(double tempValue, double humValue,
                               double speedValue) {
    double heatValue;
    double chillValue;

    // Inputs are °F, percent and mph. THW starts from the heat index and then adjusts it for wind
    // in one of two ways.
    if ( (tempValue != -32768) && (humValue != -32768) && (speedValue != -32768)) {
      heatValue = calcHeat(humValue, tempValue);

      if (heatValue == -32768)
        return -32768;

      // Below 50 °F the wind effect is the chill drop (chill - temp) added to the heat index. If
      // calcChill rejects the inputs, the heat index is returned alone.
      if (tempValue < 50.0) {
        chillValue = calcChill(speedValue, tempValue);
        if (chillValue == -32768)
          return heatValue;
        else
          return heatValue + chillValue - tempValue;
      }

      // Winds under 3 mph or temperatures over 132 °F get no wind correction; the empty statement
      // leaves heatValue as is.
      if ( (speedValue < 3.0) || (tempValue > 132.0))
        ;
      else {
        // From 70 °F upward the speed is capped at 40 mph, so the high-speed table is only reached
        // for 50–70 °F with winds over 40 mph.
        if (tempValue >= 70.0 && speedValue > 40.0)
          speedValue = 40.0;
        if (speedValue > 40.0)
          heatValue += lookupHiSpeedTHWtable(tempValue, speedValue);
        else
          heatValue += lookupLowSpeedTHWtable(tempValue, speedValue);
      }

      // Sums of 1000 or more are reported as missing, the same limit calcHeat uses.
      if (heatValue >= 1000)
        return -32768;
      return heatValue;
    } else
      return -32768;
  }

  // ----------------------------------------------------------------
  public static double calcEMC(double temperature, double humidity) {
    int tIndex, rhIndex;
    double tStep, tOver, emc;

    // temperature is in °F and humidity in percent; below 30 °F, at the missing markers 128 or
    // 255, or at -32768, the result is -32768.
    if ((temperature==-32768) || (temperature < 30) || humidity==-32768 || humidity==255 || humidity==128)
      return(-32768);
    else {
      // EMCTable rows step by 5 °F from 30 °F up to 130 °F (rows 0–20), then by 10 °F. Example:
      // 72.4 °F gives row 8 with 2.4 °F over 70, a weight of 2.4 / 5 = 0.48 toward row 9.
      if (temperature <= 130.0) {
        tIndex = (int)((temperature - 30.0) / 5.0);
        tStep = 5.0;
        tOver = temperature - (tIndex * 5 + 30.0);
      } else {
        // Above 130 °F: 145 °F gives row (15/10 + 20) = 21 with 5 °F over 140, a weight of 5 / 10
        // = 0.5.
        tIndex = (int)( (temperature - 130.0) / 10 + 20.0);
        tStep = 10.0;
        tOver = temperature - ((tIndex - 20) * 10 + 130.0);
      }

      rhIndex = (int) Math.floor(humidity + 0.5); // nearest %, not interpolated
      // Row 28 is used without interpolation, so the next row is never read there; humidity picks
      // the nearest whole-percent column.
      if (tIndex == 28)
        emc = EMCTable.table[28][rhIndex];
      else
        emc = EMCTable.table[tIndex][rhIndex] + (EMCTable.table[tIndex + 1][rhIndex] - EMCTable.table[tIndex][rhIndex]) * (tOver / tStep);

      // Table entries are tenths of a percent, so dividing by 10 gives percent moisture content.
      return(Round.tenth(emc / 10.0));
    }
  }

  // ----------------------------------------------------------------
  public static double calcAirDensity(double tempIn, double barometer, double humIn) {
    // Same formula as the int-humidity overload, but humidity may be fractional and the result is
    // not rounded; getOutsideAirDensity and the string methods pass short humidity, which Java
    // matches to the int overload.
    double temp, bar, hum;

    if ((humIn==-32768) || (tempIn==-32768) || (barometer==-32768))
      return(-32768);
    else {
      temp=FtoC(tempIn);
      bar=barometer*25.4;
      hum=humIn/100.0;

      if ((temp<0) || (temp>49.49))
        return(-32768);
      else
        return(0.06243*(1.2929*(273.13/(temp+273.13))*
          ((bar-(MOISTURE_NUMBER[(int)(temp+0.5)]/100.0)*hum)/760)));
    }
  }

}
