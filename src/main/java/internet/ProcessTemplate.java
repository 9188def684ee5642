/*
 * Fills HTML-style templates with live weather readings: each `<!--name-->` marker in a template
 * line is replaced by a value, and the result is written to a new file. `main` reads one sensor
 * image and the station clock over a serial port, opens the station settings through `WStation`,
 * and loads the high/low bulletin data. It then walks a profile list of template paths and builds
 * one `ProcessTemplate` per existing template. `processTemplateFile` streams the template line by
 * line through `parseLine`, which cuts out each marker and asks `getTokenValue` for its text.
 * Tokens that read station settings need `WStation.open` to have run first.
 */
package internet;

import bulletin.data.BulletinData;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Globals;
import globals.Station;
import globals.WStation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import serial.SensorImage;
import serial.Serial;

public class ProcessTemplate implements TemplateDataTags, Globals {
	/**
	 * The live sensor snapshot that current-condition tokens are read from; the constructor
	 * replaces this default with the caller's image.
	 */
	SensorImage sI = new SensorImage();
	/**
	 * Stays null until the constructor wraps `sI`, so every `sIClass` token lookup depends on an
	 * instance built through that constructor.
	 */
	SensorImageClass sIClass = null;
	BulletinData bD = new BulletinData();
	/**
	 * Station clock reading used only by the `stationDate` and `stationTime` tokens; it does not
	 * change while templates are processed.
	 */
	DateTime stationDateTime = new DateTime();
	
	/**
	 * Builds the formatter around one sensor image, one set of bulletin highs and lows, and one
	 * station time, which all shared templates then use. The constructor creates `sIClass` after
	 * assigning `sI`, so the wrapper sees the caller's image and not the field's default.
	 */
	public ProcessTemplate(SensorImage sI, BulletinData bD, DateTime stationDateTime) {
		this.sI = sI;
		this.bD = bD;
		sIClass = new SensorImageClass(this.sI);
		this.stationDateTime = stationDateTime;
	}

	/**
	 * Runs one full update: it reads a single sensor image on COM2 at 19200 baud, loads station
	 * settings and highs/lows, and then renders every template named in `Profile1.lst`. Failures
	 * to read the list are printed and skipped, so the run continues quietly.
	 */
	public static void main(String[] args) {
		String fileName = "Profile1.lst";
		String absolutePath="C:\\Documents and Settings\\sampleuser\\WLink\\Vantage"+File.separator+fileName;
		File profileList;		
		Serial serial1 = new Serial();
		boolean success = false;		
		SensorImage sI = new SensorImage();
		BulletinData bD = new BulletinData();
		
		serial1.openPort("COM2", 19200, 3);		
		serial1.getSingleSensorImage(sI, 1);
		
		// Station settings must be loaded here, before any template is processed, because the
		// rain-rate and station-info tokens in `getTokenValue` read `WStation.station`.
		WStation.open("C:\\Documents and Settings\\sampleuser\\WLink\\Vantage");
		Station station = WStation.station;
		Station.pathName = "C:\\Documents and Settings\\sampleuser\\WLink\\Vantage";
		
		// Loads all high/low values into `bD` once, so every template in the list reports the same
		// figures.
		bD.setAllHiLows();
		DateTime pcTime = new DateTime();
		pcTime.setCurrentTime();
		// Single-element arrays act as out-parameters: `getStationTime` writes the station's clock
		// fields into slot 0 of each.
		short []year = new short[1];
		short []month = new short[1];
		short []day = new short[1];
		short []hour = new short[1];
		short []min = new short[1];
		// The year is seeded from the PC clock before the call, so this value is kept if the
		// station does not write `year[0]`.
		year[0] = (short)pcTime.year;
		serial1.getStationTime(year, month, day, hour, min);
		// Rebuilds `pcTime` from the station's clock, with seconds forced to zero because only
		// minute precision is read, then packs it; all templates receive this as their station
		// time.
		pcTime.setDate(month[0], day[0], year[0]);
		pcTime.hour = hour[0];
		pcTime.min = min[0];
		pcTime.sec = 0;
		pcTime.packTime();
				
		profileList = new File(absolutePath);
		if(profileList.exists()) {
			try {
				BufferedReader buffReader = new BufferedReader(new FileReader(profileList));
				// An empty list file is skipped completely. Otherwise the first line is ignored
				// and the second line gives the output extension.
				if(profileList.length() > 0) {
					buffReader.readLine();
					String fileExt = buffReader.readLine();
					// A blank extension line falls back to `htm`.
					if(fileExt.length() == 0) fileExt = "htm";
					// Each line after the first two is taken as the path of one template file.
					while(buffReader.ready()) {
						File templateFile = new File(buffReader.readLine());
						String tmpStr = templateFile.getName();
						// The output name keeps the template name up to and including its first
						// dot and then adds the extension. For example, `report.txt` with
						// extension `htm` becomes `report.htm`. A name with no dot gives `indexOf`
						// = -1 and `substring(0,0)`, so the output name is just the extension.
						fileName = tmpStr.substring(0, tmpStr.indexOf(".")+1)+fileExt;
						// The output goes in the same folder as the template, next to it.
						File newTemplateFile = new File(templateFile.getParent() + File.separator +fileName);
						if(templateFile.exists()) {
							// A new instance per template still shares the same `sI`, `bD` and
							// `pcTime`. Missing templates are skipped, and `success` only holds
							// the result of the last template processed.
							ProcessTemplate processTemplate = new ProcessTemplate(sI, bD, pcTime);
							success = processTemplate.processTemplateFile(templateFile, newTemplateFile);
						}
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}			
			serial1.closePort();
		}
	}

	/**
	 * Copies `templateFile` to `newTemplateFile` line by line, with every known marker replaced.
	 * It returns true after both streams close normally, and false if either file cannot be opened
	 * or an I/O error occurs, in which case the stack trace is printed. Opening the output stream
	 * creates or truncates the target before any reading starts.
	 */
	public boolean processTemplateFile(File templateFile, File newTemplateFile) {
		String tmpStr, outputStr;
		try {
			BufferedReader buffReader = new BufferedReader(new FileReader(templateFile));
			PrintWriter pWriter = new PrintWriter(new FileOutputStream(newTemplateFile));
			// An empty template produces an empty output file, because the output was already
			// created above.
			if (templateFile.length() > 0) {
				while (buffReader.ready()) {
					tmpStr = buffReader.readLine();
					outputStr = parseLine(tmpStr);
					// `println` ends every output line with the platform line separator, whatever
					// line endings the template used.
					pWriter.println(outputStr);
				}
			}
			pWriter.close();
			buffReader.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return false;
	}

	/**
	 * Replaces each `<!--...-->` marker in one line with its value and returns the rewritten line.
	 * Markers are found in the original `lineStr`, but each replacement is applied to `outputStr`,
	 * which grows or shrinks as values are inserted. For `"T=<!--outsideTemp--> <!--x-->"`, the
	 * first marker is replaced, and the unknown `<!--x-->` stays as written because
	 * `getTokenValue` returns false for it.
	 */
	public String parseLine(String lineStr) {
		String token;
		String outputStr = lineStr, tokenValue[] = new String[1];
		int tokenStartIndex=0, tokenEndIndex=0, start;
		
		for (int i=0; i<lineStr.length(); i++) {
			// When no further `<!--` appears, the rest of the line needs no scan, so the loop
			// stops.
			tokenStartIndex = lineStr.indexOf("<!--", i);
			if(tokenStartIndex == -1)
				break;
			tokenEndIndex = lineStr.indexOf("-->", tokenStartIndex);
			// An opening `<!--` with no closing `-->` is left unchanged. The loop moves forward
			// one character and searches again from there.
			if(tokenEndIndex == -1) continue;
			// The token includes both delimiters (+3 covers `-->`), which is the exact form
			// `getTokenValue` compares against.
			token = lineStr.substring(tokenStartIndex, tokenEndIndex+3);
			// The first occurrence in the current output is replaced. If the same marker appears
			// twice, the second pass finds the first copy already replaced and replaces the next
			// one.
			start = outputStr.indexOf(token);
			if(start >= 0 && getTokenValue(token, tokenValue)) {
				StringBuffer buffer = new StringBuffer(outputStr);
				buffer.replace(start, start + token.length(), String.valueOf(tokenValue[0]));
				outputStr = buffer.toString();
			}
			// Together with the loop's `i++`, scanning resumes just after `-->`, at `tokenEndIndex
			// + 3`, so text inside a handled marker is not scanned again.
			i=tokenEndIndex+2;
		}
		return outputStr;
	}

	/**
	 * Maps one full marker string to its display text in `value[0]` and returns true when the
	 * marker is known. Each branch reads from `sIClass` (current readings), `bD` (highs, lows and
	 * their times), `WStation.station` (site settings), `WeatherRecord` (unit labels) or a clock.
	 */
	public boolean getTokenValue(String token, String[] value) {
		// A fresh `DateTime` per call means the `date`, `time`, `utcDate` and `utcTime` tokens
		// read the PC clock at the moment they are substituted, not at startup.
		DateTime pcDate = new DateTime();
		// The placeholder is set first but is only used if a caller ignores the false return;
		// `parseLine` leaves unknown markers as they are.
		value[0] = "----";
		if (token.equals("<!--insideTemp-->")) {
			value[0] = sIClass.getInsideTempStr();
			return true;
		}
		if (token.equals("<!--outsideTemp-->")) {
			value[0] = sIClass.getOutsideTempStr();
			return true;
		}
		if (token.equals("<!--insideHumidity-->")) {
			value[0] = sIClass.getInsideHumStr();
			return true;
		}
		if (token.equals("<!--outsideHumidity-->")) {
			value[0] = sIClass.getOutsideHumStr();
			return true;
		}
		if (token.equals("<!--barometer-->")) {
			value[0] = sIClass.getBarometerStr();
			return true;
		}
		if (token.equals("<!--windSpeed-->")) {
			value[0] = sIClass.getWindSpeedStr();
			return true;
		}
		if (token.equals("<!--wind10Avg-->")) {
			value[0] = sIClass.getWind10AvgStr();
			return true;
		}
		if (token.equals("<!--windDir-->")) {
			value[0] = sIClass.getWindDirStr();
			return true;
		}
		if (token.equals("<!--windDirection-->")) {
			value[0] = sIClass.getWindDirectionStr();
			return true;
		}
		if (token.equals("<!--totalRain-->")) {
			value[0] = sIClass.getTotalRainStr();
			return true;
		}
		if (token.equals("<!--dailyRain-->")) {
			value[0] = sIClass.getDailyRainStr();
			return true;
		}
		if (token.equals("<!--monthlyRain-->")) {
			value[0] = sIClass.getMonthlyRainStr();
			return true;
		}
		if (token.equals("<!--stormRain-->")) {
			value[0] = sIClass.getStormRainStr();
			return true;
		}
		if (token.equals("<!--rainRate-->")) {
			value[0] = sIClass.getRainRateStr();
			return true;
		}
		if (token.equals("<!--dailyEt-->")) {
			value[0] = sIClass.getDailyEtStr();
			return true;
		}
		if (token.equals("<!--monthlyEt-->")) {
			value[0] = sIClass.getMonthlyEtStr();
			return true;
		}
		if (token.equals("<!--yearlyEt-->")) {
			value[0] = sIClass.getYearlyEtStr();
			return true;
		}
		if (token.equals("<!--solarRad-->")) {
			value[0] = sIClass.getSolarRad();
			return true;
		}
		if (token.equals("<!--uv-->")) {
			value[0] = sIClass.getUV();
			return true;
		}
		if (token.equals("<!--sunriseTime-->")) {
			value[0] = sIClass.getSunriseTime();
			return true;
		}
		if (token.equals("<!--sunsetTime-->")) {
			value[0] = sIClass.getSunsetTime();
			return true;
		}
		if (token.equals("<!--lowBarometer-->")) {
			// Barometer highs and lows are formatted with `String.valueOf` on the getter's return
			// value, unlike most other fields, which have their own `...Str` getters.
			value[0] = String.valueOf(bD.getLowBar());
			return true;
		}
		if (token.equals("<!--hiBarometer-->")) {
			value[0] = String.valueOf(bD.getHiBar());
			return true;
		}
		if (token.equals("<!--lowMonthlyBarometer-->")) {
			value[0] = String.valueOf(bD.getLowMonthlyBarometer());
			return true;
		}
		if (token.equals("<!--hiMonthlyBarometer-->")) {
			value[0] = String.valueOf(bD.getHiMonthlyBarometer());
			return true;
		}
		if (token.equals("<!--lowYearlyBarometer-->")) {
			value[0] = String.valueOf(bD.getLowYearlyBarometer());
			return true;
		}
		if (token.equals("<!--hiYearlyBarometer-->")) {
			value[0] = String.valueOf(bD.getHiYearlyBarometer());
			return true;
		}
		if (token.equals("<!--lowBarometerTime-->")) {
			// Time-of-extreme tokens format the `DateTime` that `bD` stores next to each high or
			// low.
			value[0] = bD.lowBarTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiBarometerTime-->")) {
			value[0] = bD.hiBarTime.getTimeStr();
			return true;
		}  
	
		// wind high
		if (token.equals("<!--hiWindSpeed-->")) {
			value[0] = String.valueOf(bD.getHiWindSpeed());
			return true;
		}
		if (token.equals("<!--hiWindSpeedTime-->")) {
			value[0] = bD.hiWindSpeedTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiMonthlyWindSpeed-->")) {
			value[0] = bD.getHiMonthlyWindSpeedStr();
			return true;
		}
		if (token.equals("<!--hiYearlyWindSpeed-->")) {
			value[0] = bD.getHiYearlyWindSpeedStr();
			return true;
		}
	
		// temp
		if (token.equals("<!--hiInsideTemp-->")) {
			value[0] = bD.getHiInsideTempStr();
			return true;
		}
		if (token.equals("<!--lowInsideTemp-->")) {
			value[0] = bD.getLowInsideTempStr();
			return true;
		}
		if (token.equals("<!--hiInsideTempTime-->")) {
			value[0] = bD.hiInsideTempTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--lowInsideTempTime-->")) {
			value[0] = bD.lowInsideTempTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiMonthlyInsideTemp-->")) {
			value[0] = bD.getHiMonthlyInsideTempStr();
			return true;
		}
		if (token.equals("<!--lowMonthlyInsideTemp-->")) {
			value[0] = bD.getLowMonthlyInsideTempStr();
			return true;
		}
		if (token.equals("<!--hiYearlyInsideTemp-->")) {
			value[0] = bD.getHiYearlyInsideTempStr();
			return true;
		}
		if (token.equals("<!--lowYearlyInsideTemp-->")) {
			value[0] = bD.getLowYearlyInsideTempStr();
			return true;
		}
	
		// inside humidity
		if (token.equals("<!--hiInsideHumidity-->")) {
			value[0] = bD.getHiInsideHumStr();
			return true;
		}
		if (token.equals("<!--lowInsideHumidity-->")) {
			value[0] = bD.getLowInsideHumStr();
			return true;
		}
		if (token.equals("<!--hiInsideHumidityTime-->")) {
			value[0] = bD.hiInsideHumTime.getTimeStr();
			return true;
		}
	
		if (token.equals("<!--lowInsideHumidityTime-->")) {
			value[0] = bD.lowInsideHumTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiMonthlyInsideHumidity-->")) {
			value[0] = bD.getHiMonthlyInsideHumStr();
			return true;
		}
		if (token.equals("<!--lowMonthlyInsideHumidity-->")) {
			value[0] = bD.getLowMonthlyInsideHumStr();
			return true;
		}
		if (token.equals("<!--hiYearlyInsideHumidity-->")) {
			value[0] = bD.getHiYearlyInsideHumStr();
			return true;
		}
		if (token.equals("<!--lowYearlyInsideHumidity-->")) {
			value[0] = bD.getLowYearlyInsideHumStr();
			return true;
		}
	
		// outside temperatures
		if (token.equals("<!--hiOutsideTemp-->")) {
			value[0] = bD.getHiOutsideTempStr();
			return true;
		}
		if (token.equals("<!--lowOutsideTemp-->")) {
			value[0] = bD.getLowOutsideTempStr();
			return true;
		}
		if (token.equals("<!--hiOutsideTempTime-->")) {
			value[0] = bD.hiOutsideTempTime.getTimeStr();
			return true;
		}
	
		if (token.equals("<!--lowOutsideTempTime-->")) {
			value[0] = bD.lowOutsideTempTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiMonthlyOutsideTemp-->")) {
			value[0] = bD.getHiMonthlyOutsideTempStr();
			return true;
		}
		if (token.equals("<!--lowMonthlyOutsideTemp-->")) {
			value[0] = bD.getLowMonthlyOutsideTempStr();
			return true;
		}
		if (token.equals("<!--hiYearlyOutsideTemp-->")) {
			value[0] = bD.getHiYearlyOutsideTempStr();
			return true;
		}
		if (token.equals("<!--lowYearlyOutsideTemp-->")) {
			value[0] = bD.getLowYearlyOutsideTempStr();
			return true;
		}
	
		// dewpoints
		if (token.equals("<!--hiDewpoint-->")) {
			value[0] = bD.getHiDewPointStr();
			return true;
		}
		if (token.equals("<!--lowDewpoint-->")) {
			value[0] = bD.getLowDewPointStr();
			return true;
		}
		if (token.equals("<!--hiDewpointTime-->")) {
			value[0] = bD.hiDewPointTime.getTimeStr();
			return true;
		}
	
		if (token.equals("<!--lowDewpointTime-->")) {
			value[0] = bD.lowDewPointTime.getTimeStr();
			return true;
		}	
		if (token.equals("<!--hiMonthlyDewpoint-->")) {
			value[0] = bD.getHiMonthlyDewPointStr();
			return true;
		}
		if (token.equals("<!--lowMonthlyDewpoint-->")) {
			value[0] = bD.getLowMonthlyDewPointStr();
			return true;
		}
		if (token.equals("<!--hiYearlyDewpoint-->")) {
			value[0] = bD.getHiYearlyDewPointStr();
			return true;
		}
		if (token.equals("<!--lowYearlyDewpoint-->")) {
			value[0] = bD.getLowYearlyDewPointStr();
			return true;
		}
	
		// windchill low
		if (token.equals("<!--lowWindchill-->")) {
			value[0] = bD.getLowWindChillStr();
			return true;
		}
		if (token.equals("<!--lowWindchillTime-->")) {
			value[0] = bD.lowWindChillTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--lowMonthlyWindchill-->")) {
			value[0] = bD.getLowMonthlyWindChillStr();
			return true;
		}
		if (token.equals("<!--lowYearlyWindchill-->")) {
			value[0] = bD.getLowYearlyWindChillStr();
			return true;
		}
	
		// high heat indexes
		if (token.equals("<!--hiHeatindex-->")) {
			value[0] = bD.getHiHeatIndexStr();
			return true;
		}
		if (token.equals("<!--hiHeatindexTime-->")) {
			// The heat-index time comes from the `hiTempHumIndexTime` field.
			value[0] = bD.hiTempHumIndexTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiMonthlyHeatindex-->")) {
			value[0] = bD.getHiMonthlyHeatIndexStr();
			return true;
		}
		if (token.equals("<!--hiYearlyHeatindex-->")) {
			value[0] = bD.getHiYearlyHeatIndexStr();
			return true;
		}
	
		// thsw indexes
		if (token.equals("<!--hiTHSWindex-->")) {
			value[0] = bD.getHiTHSWIndexStr();
			return true;
		}
		if (token.equals("<!--hiTHSWindexTime-->")) {
			value[0] = bD.hiTHSWIndexTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiMonthlyTHSWindex-->")) {
			value[0] = bD.getHiMonthlyTHSWIndexStr();
			return true;
		}
		if (token.equals("<!--hiYearlyTHSWindex-->")) {
			value[0] = bD.getHiYearlyTHSWIndexStr();
			return true;
		}
	
		// solar radiation
		if (token.equals("<!--hiSolarRad-->")) {
			value[0] = bD.getHiSolarRadStr();
			return true;
		}
		if (token.equals("<!--hiSolarRadTime-->")) {
			value[0] = bD.hiSolarTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiMonthlySolarRad-->")) {
			value[0] = bD.getHiMonthlySolarRadStr();
			return true;
		}
		if (token.equals("<!--hiYearlySolarRad-->")) {
			value[0] = bD.getHiYearlySolarRadStr();
			return true;
		}
	
		// UV Index
		// ---------
		if (token.equals("<!--hiUV-->")) {
			value[0] = bD.getHiUVStr();
			return true;
		}
		if (token.equals("<!--hiUVTime-->")) {
			value[0] = bD.hiUVTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiMonthlyUV-->")) {
			value[0] = bD.getHiMonthlyUVStr();
			return true;
		}	
		if (token.equals("<!--hiYearlyUV-->")) {
			value[0] = bD.getHiYearlyUVStr();
			return true;
		}
	
		// Rain Rate
		// ---------
		if (token.equals("<!--hiRainRate-->")) {
			value[0] = bD.getHiRainRateStr();
			return true;
		}
		if (token.equals("<!--hiRainRateTime-->")) {
			value[0] = bD.hiRateTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiRainRateHour-->")) {
			// These three rain-rate getters take the station's `rainCModel` from the loaded
			// station settings, so `WStation.open` must have run first.
			value[0] = bD.getHiHourRainRateStr(WStation.station.rainCModel);
			return true;
		}
		if (token.equals("<!--hiMonthlyRainRate-->")) {
			value[0] = bD.getHiMonthlyRainRateStr(WStation.station.rainCModel);
			return true;
		}
		if (token.equals("<!--hiYearlyRainRate-->")) {
			value[0] = bD.getHiYearlyRainRateStr(WStation.station.rainCModel);
			return true;
		}
	
		// outside humidity
		if (token.equals("<!--lowHumidity-->")) {
			value[0] = bD.getLowOutsideHumStr();
			return true;
		}
		if (token.equals("<!--hiHumidity-->")) {
			value[0] = bD.getHiOutsideHumStr();
			return true;
		}
		if (token.equals("<!--lowHumTime-->")) {
			value[0] = bD.lowOutsideHumTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiHumTime-->")) {
			value[0] = bD.hiOutsideHumTime.getTimeStr();
			return true;
		}
		if (token.equals("<!--hiMonthlyHumidity-->")) {
			value[0] = bD.getHiMonthlyHumidityStr();
			return true;
		}
		if (token.equals("<!--lowMonthlyHumidity-->")) {
			value[0] = bD.getLowMonthlyHumidityStr();
			return true;
		}
		if (token.equals("<!--hiYearlyHumidity-->")) {
			value[0] = bD.getHiYearlyHumidityStr();
			return true;
		}
		if (token.equals("<!--lowYearlyHumidity-->")) {
			value[0] = bD.getLowYearlyHumidityStr();
			return true;
		}
		if (token.equals("<!--outsideDewPt-->")) {
			value[0] = sIClass.getOutsideDewPointStr();
			return true;
		}
		if (token.equals("<!--insideDewPt-->")) {
			value[0] = sIClass.getInsideDewPointStr();
			return true;
		}
		if (token.equals("<!--windChill-->")) {
			value[0] = sIClass.getWindChillStr();
			return true;
		}
		if (token.equals("<!--outsideHeatIndex-->")) {
			value[0] = sIClass.getOutsideHeatIndexStr();
			return true;
		}
		if (token.equals("<!--insideHeatIndex-->")) {
			value[0] = sIClass.getInsideHeatIndexStr();
			return true;
		}
		if (token.equals("<!--date-->")) {
			pcDate.setCurrentTime();
			value[0] = pcDate.getDateStr();
			return true;
		}
		if (token.equals("<!--time-->")) {
			pcDate.setCurrentTime();
			value[0] = pcDate.getTimeStr();
			return true;
		}
		// The station date and time come from the value passed to the constructor; they are not
		// read again here.
		if (token.equals("<!--stationDate-->")) {
			value[0] = stationDateTime.getDateStr();
			return true;
		}
		if (token.equals("<!--stationTime-->")) {
			value[0] = stationDateTime.getTimeStr();
			return true;
		}
		
		if (token.equals("<!--BarTrend-->")) {
			value[0] = sIClass.getBarTrendStr();
			return true;
		}
		
		// The station info tokens copy fields straight from the loaded station settings, with no
		// extra formatting.
		if (token.equals("<!--StationName-->")) {
			value[0] = WStation.station.name;
			return true;
		}
	
		if (token.equals("<!--StationCity-->")) {
			value[0] = WStation.station.noaaCity;
			return true;
		}
		if (token.equals("<!--StationState-->")) {
			value[0] = WStation.station.noaaState;
			return true;
		}
		if (token.equals("<!--StationElevation-->")) {
			value[0] = WStation.station.noaaElevation;
			return true;
		}
		if (token.equals("<!--StationLatitude-->")) {
			value[0] = WStation.station.noaaLat;
			return true;
		}
		if (token.equals("<!--StationLongitude-->")) {
			value[0] = WStation.station.noaaLong;
			return true;
		}
		if (token.equals("<!--utcDate-->")) {
			// `setUTCTime` fills the same `pcDate`, so the UTC tokens are formatted the same way
			// as the local `date` and `time` tokens.
			pcDate.setUTCTime();
			value[0] = pcDate.getDateStr();
			return true;
		}
		if (token.equals("<!--utcTime-->")) {
			pcDate.setUTCTime();
			value[0] = pcDate.getTimeStr();
			return true;
		}
		if (token.equals("<!--thw-->")) {
			value[0] = sIClass.getTHWStr();
			return true;
		}
		if (token.equals("<!--emc-->")) {
			value[0] = sIClass.getEmcStr();		
			return true;
		}
		if(token.equals("<!--airDensity-->")) {
			value[0] = sIClass.getAirDensityStr();
			return true;		
		}	
		if (token.equals("<!--tempUnit-->")) {
			String str = WeatherRecord.tempUnitStr;
			// The first character of the unit string is dropped and a space is added in front. For
			// example, a three-character string `abc` becomes ` bc`. This assumes the string is
			// not empty.
			value[0] = " "+str.substring(1,str.length());
			return true;
		}
		if (token.equals("<!--humUnit-->")) {
			// Humidity and EMC units are fixed as `%`; the other unit labels come from the static
			// strings in `WeatherRecord`.
			value[0] = "%";
			return true;
		}
		if (token.equals("<!--windUnit-->")) {
			value[0] = WeatherRecord.windSpeedUnitStr;
			return true;
		}
		if (token.equals("<!--barUnit-->")) {
			value[0] = WeatherRecord.barUnitStr;
			return true;
		}
		if (token.equals("<!--rainUnit-->")) {
			value[0] = WeatherRecord.rainUnitStr;
			return true;
		}	
		if (token.equals("<!--solarUnit-->")) {
			value[0] = WeatherRecord.solarRadUnitStr;
			return true;
		}	
		if (token.equals("<!--rateUnit-->")) {
			value[0] = WeatherRecord.rainRateUnitStr;
			return true;
		}	
		if (token.equals("<!--uvUnit-->")) {
			value[0] = WeatherRecord.uvUnitStr;
			return true;
		}	
		if (token.equals("<!--emcUnit-->")) {
			value[0] = "%";
			return true;
		}	
		if (token.equals("<!--airDensityUnit-->")) {
			value[0] = WeatherRecord.airUnitStr;
			return true;
		}	

		// If the token matches none of the markers above, it is reported as unknown, so
		// `parseLine` keeps the original marker text in the output.
		return false;
	}

}
