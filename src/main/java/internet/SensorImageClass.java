/*
 * Turns one raw SensorImage reading into display values: temperatures, humidity, dew point, heat
 * index, wind chill, THW, EMC, air density, wind, rain, evapotranspiration, solar, UV, sun times
 * and barometer trend. Raw fields are first checked against marker values such as -32768, 32767,
 * 255 and 0xFFFF. For non-Vantage stations, calibration offsets from WStation.station are added
 * before WeatherRecord converts units. Numeric getters return BAD_DATA when data is missing, and
 * each String companion turns that into dashes. Derived values call getOutsideHum or getInsideHum,
 * so humidity's missing-value check and calibration come from one place.
 */
package internet;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.ProgConfigData;
import globals.Round;
import globals.WStation;

import serial.SensorImage;

public class SensorImageClass
{
	/**
	 * The constructor replaces this initial instance, so every getter reads the SensorImage passed
	 * in, and later changes to that object show up in later results.
	 */
	SensorImage sI = new SensorImage ();
	/**
	 * Used both to spot a missing raw field and as the value numeric getters return for missing
	 * data; the String getters compare against it.
	 */
	private int BAD_DATA = -32768;
	/**
	 * Sixteen compass points in 22.5 degree steps, clockwise from north; getWindDirectionStr
	 * computes the index.
	 */
	private static String [] IDS_DIR_STRS = {"N", "NNE", "NE", "ENE",
										"E", "ESE", "SE", "SSE",
										"S", "SSW", "SW", "WSW",
										"W", "WNW", "NW", "NNW"};

  public SensorImageClass(SensorImage sI )
  	{ this.sI = sI;}

	public double getInsideTemp()
		{
		// Both ends of the signed 16-bit range mean no reading; raw temperatures are in tenths of
		// a degree, so tempInCal is added in tenths too.
		if (sI.insideTemp == BAD_DATA || sI.insideTemp == 32767)
        return BAD_DATA;
      if (WStation.vantage())
        return WeatherRecord.getTemp(sI.insideTemp);
      else
        return WeatherRecord.getTemp(sI.insideTemp + WStation.station.tempInCal);
		}
		
	public String getInsideTempStr()
	{
		double x = getInsideTemp();
		return x == BAD_DATA ? "-----" : String.valueOf(x);
	}
		
	public double getOutsideTemp()
		{
		if (sI.outsideTemp == BAD_DATA || sI.outsideTemp == 32767)
        return BAD_DATA;
		if (WStation.vantage())
        return WeatherRecord.getTemp(sI.outsideTemp);
      else
        return WeatherRecord.getTemp(sI.outsideTemp + WStation.station.tempCal);
		}

	public String getOutsideTempStr()
	{
		double x = getOutsideTemp();
		return x == BAD_DATA ? "-----" : String.valueOf(x);

	}
		
	public double getInsideHum()
		{
		// 255 is the humidity marker for no reading.
		if (sI.insideHum == 255)
      return BAD_DATA;
      else
        return sI.insideHum;
		}

	public String getInsideHumStr()
	{
		return sI.insideHum == BAD_DATA ? "-----" : String.valueOf(sI.insideHum);
	}
		
	public int getOutsideHum()
		{
		if (sI.outsideHum == 255)
      return BAD_DATA;
      // Non-Vantage stations add the humCal offset to the raw percentage.
      if (WStation.vantage())
        return sI.outsideHum;
      else
        return sI.outsideHum + WStation.station.humCal;
		}

	public String getOutsideHumStr()
	{
		int x = getOutsideHum();
		return x == BAD_DATA ? "-----" : String.valueOf(x);

	}
		
	public double getOutsideDewPoint()
		{
		double tmp, hum;
		// Raw tenths become degrees for calcDew, then the result goes back to tenths for getTemp;
		// for example 725 becomes 72.5, and a dew point of 60.1 is passed on as 601.
		tmp = sI.outsideTemp / 10.0;
		hum = getOutsideHum();
		tmp = WeatherRecord.calcDew(hum, tmp);
		return (tmp == BAD_DATA) ? BAD_DATA :  WeatherRecord.getTemp(tmp * 10.0);
		}

	public String getOutsideDewPointStr()
	{
		double x = getOutsideDewPoint();
		return x == BAD_DATA ? "-----" : String.valueOf(x);

	}
		
	public double getInsideDewPoint()
		{
		double tmp, hum;
		tmp = sI.insideTemp / 10.0;
		hum = getInsideHum();
		tmp = WeatherRecord.calcDew(hum, tmp);
		return (tmp == BAD_DATA) ? BAD_DATA :  WeatherRecord.getTemp(tmp * 10.0);
		}

	public String getInsideDewPointStr()
	{
		double x = getInsideDewPoint();
		return x == BAD_DATA ? "-----" : String.valueOf(x);

	}
		
	public String getBarometerStr()
		{
		// Wizard stations show no barometer; for others, barCal is added to the raw value, which
		// is cast back to short for getBarometer.
		if (WStation.wizard())
        return "-----";
      double tmp;
      if (!WStation.vantage())
        tmp = WeatherRecord.getBarometer((short) (sI.barometer + WStation.station.barCal));
      else
        tmp =  WeatherRecord.getBarometer(sI.barometer);
      return String.valueOf(tmp);  
		}
		
	public double getWindChill()
		{
		if (sI.outsideTemp == BAD_DATA)
        return BAD_DATA;
		double tmp = sI.outsideTemp / 10.0;
		// Uses the ten-minute average, and falls back to the current speed only when the average
		// is 255.
		if (sI.wind10Avg != 255)
        tmp = WeatherRecord.calcChill((double)(sI.wind10Avg), tmp);
      else
        tmp = WeatherRecord.calcChill((double)(sI.windSpeed), tmp);
        
      return WeatherRecord.getTemp(tmp * 10.0);
		}

	public String getWindChillStr()
	{
		double x = getWindChill();
		return x == BAD_DATA ? "-----" : String.valueOf(x);

	}
		
	public double getOutsideHeatIndex()
		{
		double tmp, hum;
		if (sI.outsideTemp == BAD_DATA)
        return BAD_DATA;
      // Reads the raw field instead of calling getOutsideTemp, so the calibration offset is added
      // here in tenths before dividing by ten.
      if (WStation.vantage())
        tmp = sI.outsideTemp / 10.0;
      else
        tmp = (sI.outsideTemp + WStation.station.tempCal) / 10.0;

      hum = getOutsideHum();
     // Stops before calcHeat when humidity is missing, so BAD_DATA is never fed into the formula.
     if (hum == BAD_DATA)
        return BAD_DATA;

      tmp = WeatherRecord.calcHeat(hum, tmp);
      return WeatherRecord.getTemp(tmp * 10.0);
		}

	public String getOutsideHeatIndexStr()
	{
		double x = getOutsideHeatIndex();
		return x == BAD_DATA ? "-----" : String.valueOf(x);
	}
		
	public double getInsideHeatIndex()
		{
		double tmp, hum;
		if (sI.insideTemp == BAD_DATA)
        return BAD_DATA;
      if (WStation.vantage())
        tmp = sI.insideTemp / 10.0;
      else
        tmp = (sI.insideTemp + WStation.station.tempInCal) / 10.0;

      hum = getInsideHum();
     if (hum == BAD_DATA)
        return BAD_DATA;

      tmp = WeatherRecord.calcHeat(hum, tmp);
      return WeatherRecord.getTemp(tmp * 10.0);
		}

	public String getInsideHeatIndexStr()
	{
		double x = getInsideHeatIndex();
		return x == BAD_DATA ? "-----" : String.valueOf(x);
	}
		
	public String getWindSpeedStr()
		{
		// A temporary WeatherRecord is used only to reuse its wind speed formatting.
		WeatherRecord wR = new WeatherRecord();
		wR.windSpeed = (short)sI.windSpeed;
      if (sI.windSpeed == 255)
        return "-----";
      else
        return wR.getWindSpeedStr();  
		}

	public String getWind10AvgStr()
		{
		WeatherRecord wR = new WeatherRecord();
		wR.windSpeed = (short)sI.wind10Avg;
      if (sI.wind10Avg == 255)
        return "-----";
      else
        return wR.getWindSpeedStr();  
		}
		
	public String getWindDirStr()
	{
		return String.valueOf(sI.windDirection);
	}
		
	public String getWindDirectionStr()
		{
		if (sI.windDirection == BAD_DATA)
        return "-----";

      // compute compass point from wind direction in degrees
      double airL1 = ((double)sI.windDirection + 11.25)/ 22.5; // add half to round up
      // convert to integer
      int point = (int)Math.floor(airL1);
      // 349 degrees or more gives index 16 (360 / 22.5), which wraps back to north, as do negative
      // values.
      if (point >= 16 || point < 0)
        point = 0;
      return IDS_DIR_STRS[point];
		}
		
	public String getTotalRainStr()
		{
		// The raw rain count is converted using the station's rain collector model before
		// formatting.
		double tmp = WeatherRecord.getRain(sI.totalRain, WStation.station.rainCModel);
      return WeatherRecord.getRainStr(tmp);
		}

	public String getDailyRainStr()
		{
		double tmp = WeatherRecord.getRain(sI.dailyRain, WStation.station.rainCModel);
      return WeatherRecord.getRainStr(tmp);
		}
		
	public String getMonthlyRainStr()
		{
		// Only Vantage stations supply monthly and storm totals; others always show dashes.
		if (WStation.vantage())
      {
        double tmp = WeatherRecord.getRain(sI.monthRain, WStation.station.rainCModel);
        return WeatherRecord.getRainStr(tmp);
      }
    else{
      return "-----";
    }
	}
		
	public String getStormRainStr()
		{
		if (WStation.vantage())
      {
        double tmp = WeatherRecord.getRain(sI.stormRain, WStation.station.rainCModel);
        return WeatherRecord.getRainStr(tmp);
      }
    else{
      return "-----";
    }
	}
		
	public String getRainRateStr()
	{
		if (WStation.vantage())
    {
      // 0xFFFF marks a rain rate with no reading.
      if (sI.rainRate == 0xFFFF)
        return "-----";
      else {
        
        double tmp = WeatherRecord.getRain(sI.rainRate, WStation.station.rainCModel);
        return WeatherRecord.getRainStr(tmp);
      }
    }
    else {
        return "-----";
      }		
	}
		
	/**
	 * Converts stored monthly or yearly ET: with rainUnit 1, 150 becomes 38.1 after rounding to
	 * tenths; otherwise it becomes 1.50 after rounding to hundredths.
	 */
	double convertMYET(int etIn)
		{
		if (etIn == BAD_DATA)
        return BAD_DATA;
      switch (ProgConfigData.pConfig.rainUnit)
        {
          case 1:
            return Round.tenth((double) etIn * 0.254);
          default:
            return Round.hundredth((double) etIn * 0.01);
        }
		}
		
	/**
	 * Daily ET uses a scale ten times finer than convertMYET and is not rounded; a dayEt of 12
	 * gives 0.3048 with rainUnit 1, or 0.012 otherwise.
	 */
	public double getDailyEt()
		{
		if (sI.dayEt == BAD_DATA)
        return BAD_DATA;
      switch (ProgConfigData.pConfig.rainUnit)
        {
          case 1:
            return (double) sI.dayEt * 0.0254;
          default:
            return (double) sI.dayEt * 0.001;
        }
		}

	public String getDailyEtStr()
	{
		double tmp = getDailyEt();
		return WeatherRecord.getETStr(tmp);
	}

	double getMonthlyEt()
	{
		double tmp;
		tmp = getDailyEt();
		// The month total is the stored month value plus today's ET; if today's value is missing,
		// the stored value is used alone.
		if (tmp != BAD_DATA)
			return tmp + convertMYET(sI.monthEt);
		else
			return convertMYET(sI.monthEt);
	}	

	public String getMonthlyEtStr()
	{
		double tmp = getMonthlyEt();
		return WeatherRecord.getRainStr(tmp);
	}
		
	public double getYearlyEt()
		{
		double tmp;
		tmp = getDailyEt();
		if (tmp != BAD_DATA)
			return tmp + convertMYET(sI.yearEt);
		else
			return convertMYET(sI.yearEt);
		}			

	public String getYearlyEtStr()
	{
		double tmp = getYearlyEt();
		return WeatherRecord.getRainStr(tmp);		
	}

	public String getSolarRad()
	{
		// Each of these bit patterns means the solar sensor gave no reading.
		if (sI.solarRad == BAD_DATA || sI.solarRad == 0x7FFF ||
		    sI.solarRad == 0xFFFF || sI.solarRad == 0x0FFF)
			return "-----";
		else		
			return String.valueOf(sI.solarRad);
	}
	
	public String getUV()
	{
		String value;

		// 0xFF marks no UV reading.
		if (sI.uv == 0xFF)
			value = "-----";
		else
		{
			double tmp = WeatherRecord.getUV(sI.uv);
			return String.valueOf(tmp);
		}

		return value;
	}	
	
	public String getSunriseTime()
		{
		String value;
        if (sI.sunriseTime == BAD_DATA)
          return "-----";

        DateTime dt = new DateTime();
		if (WStation.vantage())
		{
        // The raw time is hhmm, so it is turned into minutes since midnight; 645 becomes 6*60 + 45
        // = 405.
        dt.packedTime = (sI.sunriseTime / 100) * 60 + (sI.sunriseTime % 100);
        dt.unpackTime();
        value = dt.getTimeStr();
		}
		else
			value = "-----";

		return value;
	}
		
	public String getSunsetTime()
	{
		String value;
        if (sI.sunsetTime == BAD_DATA)
          return "-----";

        DateTime dt = new DateTime();
		if (WStation.vantage())
		{
        dt.packedTime = (sI.sunsetTime / 100) * 60 + (sI.sunsetTime % 100);
        dt.unpackTime();
        value = dt.getTimeStr();
		}
		else
			value = "-----";

		return value;
	}
	
	public String getBarTrendStr()
		{
		String value = "-----";
        final short trend = sI.barTrend;
		if (WStation.vantage())
        {
          // Vantage trend codes map to five statuses: -60 or below, -20, 0, 20 and 60. Any other
          // code leaves the dashes.
          if (trend <= -60)
            value= Constants.IDS_BAROMETER_STATUS[0];
          else if (trend == -20)
            value= Constants.IDS_BAROMETER_STATUS[1];
          else if (trend == 0)
            value= Constants.IDS_BAROMETER_STATUS[2];
          else if (trend == 20)
            value= Constants.IDS_BAROMETER_STATUS[3];
          else if (trend == 60)
            value= Constants.IDS_BAROMETER_STATUS[4];
        }
      else
        {
          // Non-Vantage, non-Wizard stations use a three-entry table for -20, 0 and 20; Wizard
          // stations always get dashes.
          if (!WStation.wizard())
            {
              if (trend == -20)
                value= Constants.IDS_M_BAROMETER_STATUS[0];
              else if (trend == 0)
                value= Constants.IDS_M_BAROMETER_STATUS[1];
              else if (trend == 20)
                value= Constants.IDS_M_BAROMETER_STATUS[2];
            }
        }
      return value;
		}
		
	public double getTHW()
		{
		double temp, hum;
		if (WStation.vantage())
        temp = sI.outsideTemp / 10.0;
      else
        temp = (sI.outsideTemp + WStation.station.tempCal) / 10.0;

      hum = getOutsideHum();

      // Wind stays 0 when both the average and the current speed carry the 255 marker.
      double wind = 0;
      if (sI.wind10Avg != 255)
       wind =     sI.wind10Avg;
      else if (sI.windSpeed != 255)
        wind = sI.windSpeed;

      // temp is in degrees and hum is the calibrated value, which may be BAD_DATA; the result goes
      // to getTemp without the ten-times scaling used for heat index.
      double tmp = WeatherRecord.calcTHW(temp, hum, wind);

      if (tmp == BAD_DATA)
        return BAD_DATA;
        
      return WeatherRecord.getTemp(tmp);
		}

	public String getTHWStr()
	{
		double x = getTHW();
		return (x == BAD_DATA) ? "---" : String.valueOf(x);

	}

	public double getEmc()
		{
		double temp, hum;
		if (WStation.vantage())
        temp = sI.outsideTemp / 10.0;
      else
        temp = (sI.outsideTemp + WStation.station.tempCal) / 10.0;

      hum = getOutsideHum();
      
      // Returns calcEMC's result unchanged; getEmcStr shows dashes when that result equals
      // BAD_DATA.
      return WeatherRecord.calcEMC(temp, hum);
		}

	public String getEmcStr()
	{
		String value;
		double x = getEmc();
		value = (x == BAD_DATA) ?  "-----" : String.valueOf(x);
		return value;
	}

	public double getAirDensity()
		{
		double temp, hum, barom;
		// Raw barometer is divided by 1000 before calcAirDensity, and the density is rounded to
		// hundredths.
		barom = sI.barometer / 1000.0;

      if (WStation.vantage())
        temp = sI.outsideTemp / 10.0;
      else
        temp = (sI.outsideTemp + WStation.station.tempCal) / 10.0;

      hum = getOutsideHum();

      return Round.hundredth(WeatherRecord.calcAirDensity(temp, barom, hum));
		}
		
	public String getAirDensityStr()
	{
		double x = getAirDensity();
		return String.valueOf(x);
	}
	
}
