/*
 * Keeps live weather readings and the running highs and lows for a station read over the serial
 * port. startLoop starts a thread that runs run(), which calls getBulletinData again and again.
 * getBulletinData asks the station for batches of NLOOPS sensor images and reads one image per
 * call. It applies the station's calibration and passes the image to calcBulletinData, which fills
 * the live fields and updates highs and lows; registered views are then refreshed on the Swing
 * event thread. suspendBulletin and resumeBulletin work with the loop through the static suspended
 * and suspendBulletin flags. downloadHiLows and setAllHiLows load the stored highs and lows: for
 * the Monitor comm type by many small weather chip RAM reads, for Vantage Pro from one block
 * parsed at fixed offsets.
 */
package bulletin.data;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Func;
import globals.Globals;
import globals.LogMessage;
import globals.WStation;

import java.io.File;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import serial.PortException;
import serial.SensorImage;
import serial.Serial;

/**
 * A single instance serves as the data model, the Runnable that the loop thread executes, and the
 * source of the views' refreshes. The loop state in the static fields below is shared by every
 * instance.
 */
public class BulletinData extends Data implements Globals, Runnable, Serializable {

    /**
     * Set to true only by the loop thread, when it sees suspendBulletin at the top of
     * getBulletinData, and this ends the while loop in run(). It is volatile because
     * suspendBulletin() spins on it from another thread.
     */
    public static volatile boolean suspended = false;
    /**
     * Request flag for a suspend. suspendBulletin() sets it; resumeBulletin, startLoop and the end
     * of run() clear it.
     */
    public static boolean suspendBulletin = false;
    /**
     * True from the start of run() until its loop exits. While it is set, startLoop returns
     * without creating a second thread.
     */
    protected static boolean isLooping = false;
    /**
     * Thread most recently created by startLoop; suspendBulletin and run() change its priority.
     */
    private static Thread loopThread;
    /**
     * These three flags tell downloadHiLows whether a window still needs the loop restarted after
     * a cancelled dialog. stripCSIsOpen also gates the chart update in getBulletinData.
     */
    public static boolean bulletinIsOpen = false;
    public static boolean stripCSIsOpen = false;
    public static boolean summaryIsOpen = false;
    /**
     * Static list of RealtimeWindow objects that updateViews refreshes. The constructor replaces
     * it, so building another BulletinData drops every view registered before.
     */
    public static Vector views;
    /**
     * Null until addChart; getBulletinData checks for null before it calls updateMonitorCharts.
     */
    private RealtimeMonitorCharts stripChart;
    /**
     * Images read in the current batch. Once it reaches NLOOPS, the next getBulletinData call
     * requests a new batch, so setting it to NLOOPS forces a fresh request.
     */
    public int loops;
    public int requestErrors;
    /**
     * Milliseconds of the last batch request or last good image; the -500 and 1 error paths
     * measure their 15 second timeout from here.
     */
    public long startTime;
    public char gotData;
    /**
     * Batch size for each image request: 10 when the comm type is Vantage Pro, 25 otherwise.
     * clearBulletinData, resumeBulletin and startLoop set it again.
     */
    public static int NLOOPS = 25;

    /**
     * Empties the shared view list and resets the readings, which also makes the first
     * getBulletinData call request a batch.
     */
    public BulletinData() {
        views = new Vector();
        clearBulletinData();
    }

    /**
     * Only one strip chart is kept; a second call replaces the first.
     */
    public void addChart(RealtimeMonitorCharts monitorChart) {
        stripChart = monitorChart;
    }

    /**
     * Registered views are refreshed on the event thread after every good image. A view added
     * while a refresh is queued is included in that refresh, because updateViews reads the list
     * when it runs.
     */
    public synchronized void addView(RealtimeWindow window) {
        views.addElement(window);
    }

    /**
     * Copies one calibrated SensorImage into dat and derives wind chill, dew points, heat indices,
     * air density, EMC and rain totals. It also raises or lowers each stored high and low and
     * stamps its time with the current time. Raw temperatures are in tenths, so 725 is passed to
     * the calculators as 72.5. Throughout, a raw 32767 temperature, a 255 wind value or a 128 or
     * 255 humidity is treated as no reading, and the dependent fields get -32768.
     */
    public static void calcBulletinData(Data dat, SensorImage si) {
        // Used only as a calculator for calcChill, calcDew, calcHeat, calcAirDensity and getEMC;
        // it is never stored.
        WeatherRecord packedRecord = new WeatherRecord();
        DateTime tempDate = new DateTime();

        tempDate.setCurrentTime();

        // When this condition holds, one more period is counted and periodUpTime moves 90 minutes
        // ahead.
        if ((tempDate == dat.periodUpTime) &&
            (tempDate.packedTime >= dat.periodUpTime.packedTime)) {
            dat.numberOfPeriods++;
            dat.periodUpTime.incMinute(90);
        }

        dat.outsideTemp = si.outsideTemp;
        dat.insideTemp = si.insideTemp;
        dat.wind10Avg = si.wind10Avg;

        // The average is copied first and then overwritten when the station sent 255.
        if (si.wind10Avg == 255) {
            dat.wind10Avg = -32768;
        }

        // Wind chill prefers the 10 minute average and falls back to the instant speed. It is
        // -32768 if the temperature or both wind values are missing. Example: wind10Avg 8 and
        // outsideTemp 452 call calcChill(8, 45.2).
        if (si.outsideTemp == 32767) {
            dat.windChill = -32768;
        } else if (si.wind10Avg != 255) {
            dat.windChill = packedRecord.calcChill(si.wind10Avg, si.outsideTemp / 10.0);
        } else if (si.windSpeed != 255) {
            dat.windChill = packedRecord.calcChill(si.windSpeed, si.outsideTemp / 10.0);
        } else {
            dat.windChill = -32768;
        }

        dat.outsideHum = si.outsideHum;
        dat.insideHum = si.insideHum;

        // Example: a reading of 103 is clamped to 100 before calcDew. The clamped value is also
        // what the heat index and the humidity high/low below use.
        if ((si.outsideTemp == 32767) || (si.outsideHum == 128) || (si.outsideHum == 255)) {
            dat.dewPoint = -32768;
            dat.outsideHum = -32768;
        } else {
            if (dat.outsideHum > 100) {
                dat.outsideHum = 100;
            }

            dat.dewPoint = packedRecord.calcDew(dat.outsideHum, si.outsideTemp / 10.0);

            // calcDew can itself return -32768, and that value must not become a new low.
            if (dat.dewPoint != -32768) {
                if (dat.dewPoint > dat.hiDewPoint) {
                    dat.hiDewPoint = dat.dewPoint;
                    dat.hiDewPointTime.setCurrentTime();
                }

                if (dat.dewPoint < dat.lowDewPoint) {
                    dat.lowDewPoint = dat.dewPoint;
                    dat.lowDewPointTime.setCurrentTime();
                }
            }
        }

        // Only the inside humidity is checked here; the inside temperature goes to calcDew without
        // a 32767 check.
        if ((si.insideHum == 128) || (si.insideHum == 255)) {
            dat.insideDewPoint = -32768;
        } else {
            if (dat.insideHum > 100) {
                dat.insideHum = 100;
            }

            dat.insideDewPoint = packedRecord.calcDew(dat.insideHum, si.insideTemp / 10.0);
        }

        // The inside humidity field becomes -32768 only after the dew point block. The heat index
        // below tests the raw si value, so it never sees this replacement.
        if ((si.insideHum == 128) || (si.insideHum == 255)) {
            dat.insideHum = -32768;
        }

        // Uses the same validity test as the dew point, with the humidity already clamped to 100.
        if ((si.outsideTemp == 32767) || (si.outsideHum == 128) || (si.outsideHum == 255)) {
            dat.tempHumIndex = -32768;
        } else {
            dat.tempHumIndex = packedRecord.calcHeat(dat.outsideHum, si.outsideTemp / 10.0);
        }

        if ((si.insideHum == 128) || (si.insideHum == 255)) {
            dat.insideTempHumIndex = -32768;
        } else {
            dat.insideTempHumIndex = packedRecord.calcHeat(dat.insideHum, si.insideTemp / 10.0);
        }

        // Barometer highs and lows are kept as short, so the int reading is narrowed on
        // assignment.
        dat.barometer = si.barometer;

        if (dat.barometer > dat.hiBar) {
            dat.hiBar = (short) dat.barometer;
            dat.hiBarTime.setCurrentTime();
        }

        if (dat.barometer < dat.lowBar) {
            dat.lowBar = (short) dat.barometer;
            dat.lowBarTime.setCurrentTime();
        }

        dat.windSpeed = si.windSpeed;
        dat.windDirection = si.windDirection;

        // Vantage stations report month, day, storm and total rain as click counts, and each is
        // scaled by rainClickIncIn. Other stations report only a running total, so the day's rain
        // is built up from increases in that counter.
        if (WStation.vantage()) {
            dat.monthRain = si.monthRain * WStation.rainClickIncIn();
            dat.dayRain = si.dailyRain * WStation.rainClickIncIn();
            dat.stormRain = si.stormRain * WStation.rainClickIncIn();
            dat.totalRain = si.totalRain * WStation.rainClickIncIn();
        } else {
            // A value of -1 means there is no baseline yet, so the first reading only sets the
            // baseline and adds no rain.
            if (dat.totalRainClicks == -1) {
                dat.totalRainClicks = si.totalRain;
            }

            // Example: baseline 200 clicks and a new total of 203 add 3 × rainClickIncIn() to
            // dayRain. A total below the baseline adds nothing and becomes the new baseline.
            if (si.totalRain > dat.totalRainClicks) {
                dat.dayRain += ((si.totalRain - dat.totalRainClicks) * WStation.rainClickIncIn());
            }

            dat.totalRainClicks = si.totalRain;
            dat.totalRain = si.totalRain * WStation.rainClickIncIn();
        }

        // Outside temperature highs and lows compare raw tenths, after calibration.
        if (si.outsideTemp != 32767) {
            if (si.outsideTemp > dat.hiOutsideTemp) {
                dat.hiOutsideTemp = si.outsideTemp;
                dat.hiOutsideTempTime.setCurrentTime();
            }

            if (si.outsideTemp < dat.lowOutsideTemp) {
                dat.lowOutsideTemp = si.outsideTemp;
                dat.lowOutsideTempTime.setCurrentTime();
            }
        }

        // Outside humidity highs and lows use the clamped dat value, not the raw si value.
        if ((si.outsideTemp != 32767) && (si.outsideHum != 128) && (si.outsideHum != 255)) {
            if (dat.outsideHum > dat.hiOutsideHum) {
                dat.hiOutsideHum = dat.outsideHum;
                dat.hiOutsideHumTime.setCurrentTime();
            }

            if (dat.outsideHum < dat.lowOutsideHum) {
                dat.lowOutsideHum = dat.outsideHum;
                dat.lowOutsideHumTime.setCurrentTime();
            }
        }

        // Inside humidity highs and lows compare the raw si value, which is not clamped to 100.
        if ((si.insideHum != 128) && (si.insideHum != 255)) {
            if (si.insideHum > dat.hiInsideHum) {
                dat.hiInsideHum = si.insideHum;
                dat.hiInsideHumTime.setCurrentTime();
            }

            if (si.insideHum < dat.lowInsideHum) {
                dat.lowInsideHum = si.insideHum;
                dat.lowInsideHumTime.setCurrentTime();
            }
        }

        if (si.insideTemp != 32767) {
            if (si.insideTemp > dat.hiInsideTemp) {
                dat.hiInsideTemp = si.insideTemp;
                dat.hiInsideTempTime.setCurrentTime();
            }

            if (si.insideTemp < dat.lowInsideTemp) {
                dat.lowInsideTemp = si.insideTemp;
                dat.lowInsideTempTime.setCurrentTime();
            }
        }

        // The low heat index is updated without a timestamp; only the high records its time.
        if ((si.outsideTemp != 32767) && (si.outsideHum != 128) && (si.outsideHum != 255)) {
            if (dat.tempHumIndex > dat.hiTempHumIndex) {
                dat.hiTempHumIndex = dat.tempHumIndex;
                dat.hiTempHumIndexTime.setCurrentTime();
            }

            if (dat.tempHumIndex < dat.lowTempHumIndex) {
                dat.lowTempHumIndex = dat.tempHumIndex;
            }
        }

        // A low wind chill is recorded only when a temperature and at least one wind value are
        // present, the same cases in which a real chill was calculated.
        if ((si.outsideTemp != 32767) && ((si.wind10Avg != 255) || (si.windSpeed != 255))) {
            if (dat.windChill < dat.lowWindChill) {
                dat.lowWindChill = dat.windChill;
                dat.lowWindChillTime.setCurrentTime();
            }
        }

        if (si.outsideTemp != 32767) {
            if (dat.windChill > dat.hiWindChill) {
                dat.hiWindChill = dat.windChill;
            }
        }

        // A 255 wind speed also sets hiWindSpeed to -32768, so the next valid speed becomes the
        // new high.
        if (si.windSpeed == 255) {
            dat.windSpeed = -32768;
            dat.hiWindSpeed = -32768;
            dat.windDirection = -32768;
        }

        if ((si.windSpeed > dat.hiWindSpeed) && (si.windSpeed != 255)) {
            dat.hiWindSpeed = si.windSpeed;
            dat.hiWindSpeedTime.setCurrentTime();
        }

        // Air density and EMC use the outside sensors when the station has outside humidity and is
        // not a Perception. Otherwise they use the inside readings.
        if (!WStation.perception() && WStation.station.haveHumOut) {
            dat.airDensity = packedRecord.calcAirDensity(si.outsideTemp, si.barometer, si.outsideHum);
        } else {
            dat.airDensity = packedRecord.calcAirDensity(si.insideTemp, si.barometer, si.insideHum);
        }

        // getEMC reads the values set on packedRecord, so the fields must be set before each call.
        if (!WStation.perception() && WStation.station.haveHumOut) {
            packedRecord.outsideHum = (short) si.outsideHum;
            packedRecord.outsideTemp = (short) si.outsideTemp;
            dat.emc = packedRecord.getEMC();
        } else {
            // The (byte) cast keeps only the low 8 bits and sign-extends them before widening to
            // short.
            packedRecord.insideHum = (short) (byte) si.insideHum;
            packedRecord.insideTemp = (short) si.insideTemp;
            dat.emc = packedRecord.getEMC();
        }

        // 0xFFFF marks a missing rain rate. A valid raw value is in hundredths: for example, 125
        // gives 1.25. The day's high is kept in hundredths, as HILOWS gives it.
        if (si.rainRate == 0xFFFF) {
            dat.rainRate = -32768;
        } else {
            // The live rate is stored as a double, while the comparison and the stored high use
            // the raw hundredths.
            dat.rainRate = (si.rainRate / 100.0);

            if (dat.hiRate < si.rainRate) {
                dat.hiRate = (short) si.rainRate;
                dat.hiRateTime.setCurrentTime();
            }
        }

        // Evapotranspiration totals are copied without scaling or a missing-value check.
        dat.dayEt = si.dayEt;
        dat.monthEt = si.monthEt;
        dat.yearEt = si.yearEt;

        // Forecast, solar, UV and sun times are filled only for Vantage stations; for others these
        // fields keep their earlier values.
        if (WStation.vantage()) {
            // fcastRule advances on every second call and wraps from 193 back to 0. The forecast
            // string below is built from si.forecastRule, not from these counters.
            fcastCount++;

            if (fcastCount > 1) {
                fcastCount = 0;
                fcastRule++;

                if (fcastRule > 193) {
                    fcastRule = 0;
                }
            }

            dat.forecastStr = Func.makeForecastStr(si.forecastRule);
            dat.forecastIcons = si.forecastIcons;

            // Solar radiation of 2000 or more is treated as no reading.
            if (si.solarRad < 2000) {
                dat.solarRad = si.solarRad;
            } else {
                dat.solarRad = -32768;
            }

            // UV arrives in tenths: 57 becomes 5.7, and 200 or more becomes -32768.
            if (si.uv < 200) {
                dat.uv = (si.uv / 10.0);
            } else {
                dat.uv = -32768;
            }

            // The station gives times as hhmm. They are converted to minutes after midnight: 645
            // becomes 6 * 60 + 45 = 405, and a negative value becomes -1.
            if (si.sunriseTime < 0) {
                dat.riseTime = -1;
            } else {
                dat.riseTime = (si.sunriseTime / 100) * 60 + (si.sunriseTime % 100);
            }

            if (si.sunsetTime < 0) {
                dat.setTime = -1;
            } else {
                dat.setTime = (si.sunsetTime / 100) * 60 + (si.sunsetTime % 100);
            }
        }
    }

    /**
     * Applies the static calculation to this instance's own fields.
     */
    public void calcBulletinData(SensorImage si) {
        BulletinData.calcBulletinData(this, si);
    }

    /**
     * After the parent reset, NLOOPS is picked for the comm type. loops is set equal to it so that
     * the next getBulletinData call starts a new image request.
     */
    @Override
    public void clearBulletinData() {
        super.clearBulletinData();

        if (Serial.commType == Serial.VANTAGE_PRO_COMM_TYPE) {
            NLOOPS = 10;
        } else {
            NLOOPS = 25;
        }

        loops = NLOOPS;
        requestErrors = 0;
        startTime = 0;
        gotData = '0';
    }

    /**
     * Returns the JOptionPane answer, or -1 if reading the highs and lows failed. Vantage stations
     * skip the dialog and always download. For other stations, a closed or cancelled dialog
     * restarts the loop if any realtime window is open. A No answer returns NO_OPTION without
     * downloading or restarting.
     */
    public int downloadHiLows() {
        int answer = JOptionPane.YES_OPTION;

        if (!WStation.vantage()) {
            answer = JOptionPane.showConfirmDialog(null, "Download High and Lows?", "Download", JOptionPane.YES_NO_CANCEL_OPTION,
                    JOptionPane.QUESTION_MESSAGE);

            if ((answer == JOptionPane.CLOSED_OPTION) || (answer == JOptionPane.CANCEL_OPTION)) {
                if (bulletinIsOpen || summaryIsOpen || stripCSIsOpen) {
                    bD.startLoop();
                }
            }

        }

        if (answer == JOptionPane.YES_OPTION) {
            // A failure shows error -11 and returns -1. Fields read before the failing step keep
            // their new values.
            if (!setAllHiLows()) {
                PortException.showError(-11);
                return -1;
            }
        }

        return answer;
    }

    /**
     * Does one step of the loop and returns 0 when a new image was processed. It returns -1 when
     * the bulletin failed to start and -2 in all other cases, including suspend. It is
     * synchronized on this instance, not on the class, so it does not wait for the class lock held
     * by suspendBulletin().
     */
    private synchronized int getBulletinData() {
        SensorImage sensorImage = new SensorImage();
        int errorCode = 0;
        int errorTolerance = 10;

        // Acknowledges a suspend request. Setting suspended ends run()'s loop, and
        // suspendBulletin() stops waiting.
        if (suspendBulletin) {
            System.out.println("suspended!");
            suspended = true;
            return -2;
        }

        // Starts a new batch. It resets the counters and timer, refreshes the strip chart for
        // non-Vantage stations, and runs the Vantage uploads before asking for NLOOPS more images.
        if (loops >= NLOOPS) {
            requestErrors = 0;
            loops = 0;
            startTime = System.currentTimeMillis();

            if ((stripCSIsOpen == true) && (stripChart != null) && !WStation.vantage()) {
                updateMonitorCharts();
            }

            if (((WStation.station.WIPUploadLoop == 1) && WStation.vantage())) {
                if (WStation.station.loop2Supported == 1) {
                    wipUpload.GetLoopTwoData();
                }

                wipUpload.GetAndSendVantageHiLowData();
            }

            // On a failed request, loops is left at 0 and -2 is returned. The next call therefore
            // goes straight to reading an image instead of requesting again.
            if (serial.sendSensorImages(NLOOPS, 1) == -1) {
                requestErrors++;

                if (requestErrors == errorTolerance) {
                    LogMessage.log(WStation.station.name + ": " + "Bulletin failed to start");
                    JOptionPane.showMessageDialog(null, "Bulletin failed to start",
                            "Error", JOptionPane.ERROR_MESSAGE);
                    return -1;
                }

                requestErrors = 0;
                loops = 0;
                startTime = System.currentTimeMillis();
                return -2;
            }
        }

        // Reads one image from the batch requested above; the error code picks which branch
        // follows.
        errorCode = serial.getSensorImage(sensorImage);
        System.out.println("getting sensor image: " + errorCode);

        // A packet with a bad CRC still counts toward the batch and restarts the timeout, so a run
        // of bad packets ends the batch rather than stalling it.
        if (errorCode == -4) {
            loops++;
            startTime = System.currentTimeMillis();
            LogMessage.log("CRC error detected in loop packet.  Data ignored.");
            return -2;
        } else if (errorCode == -3) {
            LogMessage.log("Block number error.");
            return -2;
        } else if (errorCode == -500) {
            if ((System.currentTimeMillis() - startTime) > 15000) {
                if (Serial.commType == Serial.VANTAGE_PRO_COMM_TYPE) {
                    loops = 10;
                } else {
                    loops = 25;
                }

                serial.stopSendingImages();
                return -2;
            }
        } else if (errorCode > 0) {
            LogMessage.log("error code in bulletin: " + errorCode);
            return -2;
        }

        // Calibration offsets are added only when the reading is below its no-reading value, so
        // 128 and 32767 markers stay recognisable. Example: humCal 2 turns a raw 55 into 57. The
        // barometer is always adjusted.
        if (errorCode == 0) {
            gotData = 1;
            loops++;

            if (sensorImage.outsideHum < 128) {
                sensorImage.outsideHum += WStation.station.humCal;
            }

            if (sensorImage.outsideTemp < 32767) {
                sensorImage.outsideTemp += WStation.station.tempCal;
            }

            if (sensorImage.insideTemp < 32767) {
                sensorImage.insideTemp += WStation.station.tempInCal;
            }

            sensorImage.barometer += WStation.station.barCal;

            calcBulletinData(sensorImage);
            // Restarting the timer after each good image means the 15 second timeout counts from
            // the last success.
            startTime = System.currentTimeMillis();
            return 0;
        }

        if ((errorCode == 1)) {
            if ((System.currentTimeMillis() - startTime) > 15000) {
                loops = NLOOPS;
            }
        }

        return -2;
    }

    /**
     * The same pattern is used for each Monitor quantity. It reads the values, then the times,
     * which also set today's date. It keeps the current month and year before the date read
     * overwrites the month, then reads the stored day and month. A stored month later than the
     * current one must be from last year: current month 1 and stored month 12 in year Y give year
     * Y - 1.
     */
    public boolean getHiLowDewPoint() {
        int hiMon = 0;
        int hiDay = 0;
        int lowMon = 0;
        int lowDay = 0;

        // Each step returns false on its first serial failure; fields set by the steps before it
        // keep their new values.
        if (!hiLowDewPoint()) {
            return false;
        }

        if (!getHiLowDewPointTime(hiDewPointTime, lowDewPointTime)) {
            return false;
        }

        // Taken from lowDewPointTime now, because getHiLowDewPointDate below replaces its month
        // with the stored one.
        int currentMonth = lowDewPointTime.month;
        int currentYear = lowDewPointTime.year;

        if (!getHiLowDewPointDate(hiDewPointTime, lowDewPointTime)) {
            return false;
        }

        hiMon = hiDewPointTime.month;
        hiDay = hiDewPointTime.day;
        lowMon = lowDewPointTime.month;
        lowDay = lowDewPointTime.day;

        if (currentMonth < hiMon) {
            hiDewPointTime.setDate(hiMon, hiDay, currentYear - 1);
        } else {
            hiDewPointTime.setDate(hiMon, hiDay, currentYear);
        }

        if (currentMonth < lowMon) {
            lowDewPointTime.setDate(lowMon, lowDay, currentYear - 1);
        } else {
            lowDewPointTime.setDate(lowMon, lowDay, currentYear);
        }

        return true;
    }

    /**
     * Two 2-byte reads, first for the high's date and then for the low's. Each read refills
     * serial.receiveBuffer, so the bytes are copied into the DateTime before the next read. The
     * day goes through getBCD while the month byte is used as it comes.
     */
    public boolean getHiLowDewPointDate(DateTime hiDate, DateTime lowDate) {
        try {
            serial.get_weather_chip_ram(0x32, 0x9e, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiDate.day = serial.getBCD(serial.receiveBuffer[0]);
        hiDate.month = serial.receiveBuffer[1];

        try {
            serial.get_weather_chip_ram(0x32, 0xa1, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        lowDate.day = serial.getBCD(serial.receiveBuffer[0]);
        lowDate.month = serial.receiveBuffer[1];
        return true;
    }

    /**
     * One 4-byte read gives high hour, high minute, low hour and low minute. setCurrentTime runs
     * first so the date parts are filled before packTime; the caller corrects the date afterwards.
     */
    public boolean getHiLowDewPointTime(DateTime hiTime, DateTime lowTime) {
        try {
            serial.get_weather_chip_ram(0x82, 0x96, 4);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiTime.setCurrentTime();
        lowTime.setCurrentTime();

        hiTime.hour = serial.getBCD(serial.receiveBuffer[0]);
        hiTime.min = serial.getBCD(serial.receiveBuffer[1]);
        lowTime.hour = serial.getBCD(serial.receiveBuffer[2]);
        lowTime.min = serial.getBCD(serial.receiveBuffer[3]);
        hiTime.packTime();
        lowTime.packTime();
        return true;
    }

    /**
     * The same steps as getHiLowDewPoint, applied to inside humidity.
     */
    public boolean getHiLowInsideHum() {
        if (!hiLowInsideHum()) {
            return false;
        }

        if (!getHiLowInsideHumTime(hiInsideHumTime, lowInsideHumTime)) {
            return false;
        }

        int currentMonth = lowInsideHumTime.month;
        int currentYear = lowInsideHumTime.year;

        if (!getHiLowInsideHumDate(hiInsideHumTime, lowInsideHumTime)) {
            return false;
        }

        int hiMon = hiInsideHumTime.month;
        int hiDay = hiInsideHumTime.day;
        int lowMon = lowInsideHumTime.month;
        int lowDay = lowInsideHumTime.day;

        if (currentMonth < hiMon) {
            hiInsideHumTime.setDate(hiMon, hiDay, currentYear - 1);
        } else {
            hiInsideHumTime.setDate(hiMon, hiDay, currentYear);
        }

        if (currentMonth < lowMon) {
            lowInsideHumTime.setDate(lowMon, lowDay, currentYear - 1);
        } else {
            lowInsideHumTime.setDate(lowMon, lowDay, currentYear);
        }

        return true;
    }

    /**
     * Same two-read layout as getHiLowDewPointDate, for the inside humidity dates.
     */
    public boolean getHiLowInsideHumDate(DateTime hiDate, DateTime lowDate) {
        try {
            serial.get_weather_chip_ram(0x34, 0x8e, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiDate.day = serial.getBCD(serial.receiveBuffer[0]);
        hiDate.month = serial.receiveBuffer[1];

        try {
            serial.get_weather_chip_ram(0x34, 0x91, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        lowDate.day = serial.getBCD(serial.receiveBuffer[0]);
        lowDate.month = serial.receiveBuffer[1];
        return true;
    }

    /**
     * Same 4-byte time layout as getHiLowDewPointTime, for inside humidity.
     */
    public boolean getHiLowInsideHumTime(DateTime hiTime, DateTime lowTime) {
        try {
            serial.get_weather_chip_ram(0x84, 0x86, 4);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiTime.setCurrentTime();
        lowTime.setCurrentTime();

        hiTime.hour = serial.getBCD(serial.receiveBuffer[0]);
        hiTime.min = serial.getBCD(serial.receiveBuffer[1]);
        lowTime.hour = serial.getBCD(serial.receiveBuffer[2]);
        lowTime.min = serial.getBCD(serial.receiveBuffer[3]);
        hiTime.packTime();
        lowTime.packTime();
        return true;
    }

    /**
     * The same steps as getHiLowDewPoint, applied to inside temperature.
     */
    public boolean getHiLowInsideTemp() {
        int hiMon = 0;
        int hiDay = 0;
        int lowMon = 0;
        int lowDay = 0;

        if (!hiLowInsideTemp()) {
            return false;
        }

        if (!getHiLowInsideTempTime(hiInsideTempTime, lowInsideTempTime)) {
            return false;
        }

        int currentMonth = lowInsideTempTime.month;
        int currentYear = lowInsideTempTime.year;

        if (!getHiLowInsideTempDate(hiInsideTempTime, lowInsideTempTime)) {
            return false;
        }

        hiMon = hiInsideTempTime.month;
        hiDay = hiInsideTempTime.day;
        lowMon = lowInsideTempTime.month;
        lowDay = lowInsideTempTime.day;

        if (currentMonth < hiMon) {
            hiInsideTempTime.setDate(hiMon, hiDay, currentYear - 1);
        } else {
            hiInsideTempTime.setDate(hiMon, hiDay, currentYear);
        }

        if (currentMonth < lowMon) {
            lowInsideTempTime.setDate(lowMon, lowDay, currentYear - 1);
        } else {
            lowInsideTempTime.setDate(lowMon, lowDay, currentYear);
        }

        return true;
    }

    /**
     * Reads the day and month of the inside temperature high, then of the low.
     */
    public boolean getHiLowInsideTempDate(DateTime hiDate, DateTime lowDate) {
        try {
            serial.get_weather_chip_ram(0x34, 0x44, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiDate.day = serial.getBCD(serial.receiveBuffer[0]);
        hiDate.month = serial.receiveBuffer[1];

        try {
            serial.get_weather_chip_ram(0x34, 0x47, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        lowDate.day = serial.getBCD(serial.receiveBuffer[0]);
        lowDate.month = serial.receiveBuffer[1];
        return true;
    }

    /**
     * Reads the hour and minute of the inside temperature high and low in one 4-byte read.
     */
    public boolean getHiLowInsideTempTime(DateTime hiTime, DateTime lowTime) {
        try {
            serial.get_weather_chip_ram(0x84, 0x3c, 4);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiTime.setCurrentTime();
        lowTime.setCurrentTime();

        hiTime.hour = serial.getBCD(serial.receiveBuffer[0]);
        hiTime.min = serial.getBCD(serial.receiveBuffer[1]);
        lowTime.hour = serial.getBCD(serial.receiveBuffer[2]);
        lowTime.min = serial.getBCD(serial.receiveBuffer[3]);
        hiTime.packTime();
        lowTime.packTime();
        return true;
    }

    /**
     * The same steps as getHiLowDewPoint, applied to outside humidity.
     */
    public boolean getHiLowOutsideHum() {
        int hiMon = 0;
        int hiDay = 0;
        int lowMon = 0;
        int lowDay = 0;

        if (!hiLowOutsideHum()) {
            return false;
        }

        if (!getHiLowOutsideHumTime(hiOutsideHumTime, lowOutsideHumTime)) {
            return false;
        }

        int currentMonth = lowOutsideHumTime.month;
        int currentYear = lowOutsideHumTime.year;

        if (!getHiLowOutsideHumDate(hiOutsideHumTime, lowOutsideHumTime)) {
            return false;
        }

        hiMon = hiOutsideHumTime.month;
        hiDay = hiOutsideHumTime.day;
        lowMon = lowOutsideHumTime.month;
        lowDay = lowOutsideHumTime.day;

        if (currentMonth < hiMon) {
            hiOutsideHumTime.setDate(hiMon, hiDay, currentYear - 1);
        } else {
            hiOutsideHumTime.setDate(hiMon, hiDay, currentYear);
        }

        if (currentMonth < lowMon) {
            lowOutsideHumTime.setDate(lowMon, lowDay, currentYear - 1);
        } else {
            lowOutsideHumTime.setDate(lowMon, lowDay, currentYear);
        }

        return true;
    }

    /**
     * Reads the day and month of the outside humidity high, then of the low.
     */
    public boolean getHiLowOutsideHumDate(DateTime hiDate, DateTime lowDate) {
        try {
            serial.get_weather_chip_ram(0x34, 0xa6, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiDate.day = serial.getBCD(serial.receiveBuffer[0]);
        hiDate.month = serial.receiveBuffer[1];

        try {
            serial.get_weather_chip_ram(0x34, 0xa9, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        lowDate.day = serial.getBCD(serial.receiveBuffer[0]);
        lowDate.month = serial.receiveBuffer[1];
        return true;
    }

    /**
     * Reads the hour and minute of the outside humidity high and low in one 4-byte read.
     */
    public boolean getHiLowOutsideHumTime(DateTime hiTime, DateTime lowTime) {
        try {
            serial.get_weather_chip_ram(0x84, 0x9e, 4);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiTime.setCurrentTime();
        lowTime.setCurrentTime();

        hiTime.hour = serial.getBCD(serial.receiveBuffer[0]);
        hiTime.min = serial.getBCD(serial.receiveBuffer[1]);
        lowTime.hour = serial.getBCD(serial.receiveBuffer[2]);
        lowTime.min = serial.getBCD(serial.receiveBuffer[3]);
        hiTime.packTime();
        lowTime.packTime();
        return true;
    }

    /**
     * The same steps as getHiLowDewPoint, applied to outside temperature.
     */
    public boolean getHiLowOutsideTemp() {
        int hiMon = 0;
        int hiDay = 0;
        int lowMon = 0;
        int lowDay = 0;

        if (!hiLowOutsideTemp()) {
            return false;
        }

        if (!getHiLowOutsideTempTime(hiOutsideTempTime, lowOutsideTempTime)) {
            return false;
        }

        int currentMonth = lowOutsideTempTime.month;
        int currentYear = lowOutsideTempTime.year;

        if (!getHiLowOutsideTempDate(hiOutsideTempTime, lowOutsideTempTime)) {
            return false;
        }

        hiMon = hiOutsideTempTime.month;
        hiDay = hiOutsideTempTime.day;
        lowMon = lowOutsideTempTime.month;
        lowDay = lowOutsideTempTime.day;

        if (currentMonth < hiMon) {
            hiOutsideTempTime.setDate(hiMon, hiDay, currentYear - 1);
        } else {
            hiOutsideTempTime.setDate(hiMon, hiDay, currentYear);
        }

        if (currentMonth < lowMon) {
            lowOutsideTempTime.setDate(lowMon, lowDay, currentYear - 1);
        } else {
            lowOutsideTempTime.setDate(lowMon, lowDay, currentYear);
        }

        return true;
    }

    /**
     * Reads the day and month of the outside temperature high, then of the low.
     */
    public boolean getHiLowOutsideTempDate(DateTime hiDate, DateTime lowDate) {
        try {
            serial.get_weather_chip_ram(0x34, 0x6a, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiDate.day = serial.getBCD(serial.receiveBuffer[0]);
        hiDate.month = serial.receiveBuffer[1];

        try {
            serial.get_weather_chip_ram(0x34, 0x6d, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        lowDate.day = serial.getBCD(serial.receiveBuffer[0]);
        lowDate.month = serial.receiveBuffer[1];
        return true;
    }

    /**
     * The parameters are named as dates but receive the hour and minute, in the same 4-byte layout
     * as the other time reads.
     */
    public boolean getHiLowOutsideTempTime(DateTime hiDate, DateTime lowDate) {
        try {
            serial.get_weather_chip_ram(0x84, 0x62, 4);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiDate.setCurrentTime();
        lowDate.setCurrentTime();

        hiDate.hour = serial.getBCD(serial.receiveBuffer[0]);
        hiDate.min = serial.getBCD(serial.receiveBuffer[1]);
        lowDate.hour = serial.getBCD(serial.receiveBuffer[2]);
        lowDate.min = serial.getBCD(serial.receiveBuffer[3]);
        hiDate.packTime();
        lowDate.packTime();
        return true;
    }

    /**
     * Only a low is stored for wind chill, so just one time and one date are read, with the same
     * year rule.
     */
    public boolean getHiLowWindChill() {
        int currentMonth, currentYear, lowMon, lowDay;

        if (!hiLowWindChill()) {
            return false;
        }

        if (!getLowWindChillTime(lowWindChillTime)) {
            return false;
        }

        currentMonth = lowWindChillTime.month;
        currentYear = lowWindChillTime.year;

        if (!getLowWindChillDate(lowWindChillTime)) {
            return false;
        }

        lowMon = lowWindChillTime.month;
        lowDay = lowWindChillTime.day;

        if (currentMonth < lowMon) {
            lowWindChillTime.setDate(lowMon, lowDay, currentYear - 1);
        } else {
            lowWindChillTime.setDate(lowMon, lowDay, currentYear);
        }

        return true;
    }

    /**
     * Only a high is stored for wind speed, so just one time and one date are read, with the same
     * year rule.
     */
    public boolean getHiLowWindSpeed() {
        if (!hiLowWindSpeed()) {
            return false;
        }

        if (!getHiWindSpeedTime(hiWindSpeedTime)) {
            return false;
        }

        int currentMonth = hiWindSpeedTime.month;
        int currentYear = hiWindSpeedTime.year;

        if (!getHiWindSpeedDate(hiWindSpeedTime)) {
            return false;
        }

        int hiMon = hiWindSpeedTime.month;
        int hiDay = hiWindSpeedTime.day;

        if (currentMonth < hiMon) {
            hiWindSpeedTime.setDate(hiMon, hiDay, currentYear - 1);
        } else {
            hiWindSpeedTime.setDate(hiMon, hiDay, currentYear);
        }

        return true;
    }

    /**
     * One 2-byte read: the day through getBCD and the month as it comes.
     */
    public boolean getHiWindSpeedDate(DateTime hiDate) {
        try {
            serial.get_weather_chip_ram(0x32, 0x68, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiDate.day = serial.getBCD(serial.receiveBuffer[0]);
        hiDate.month = serial.receiveBuffer[1];
        return true;
    }

    /**
     * One 2-byte read of hour and minute; setCurrentTime first supplies today's date.
     */
    public boolean getHiWindSpeedTime(DateTime hiTime) {
        try {
            serial.get_weather_chip_ram(0x42, 0x64, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiTime.setCurrentTime();
        hiTime.hour = serial.getBCD(serial.receiveBuffer[0]);
        hiTime.min = serial.getBCD(serial.receiveBuffer[1]);
        hiTime.packTime();
        return true;
    }

    /**
     * One 2-byte read for the date of the low wind chill.
     */
    public boolean getLowWindChillDate(DateTime lowDate) {
        try {
            serial.get_weather_chip_ram(0x32, 0xb4, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        lowDate.day = serial.getBCD(serial.receiveBuffer[0]);
        lowDate.month = serial.receiveBuffer[1];
        return true;
    }

    /**
     * One 2-byte read for the time of the low wind chill.
     */
    public boolean getLowWindChillTime(DateTime lowTime) {
        try {
            serial.get_weather_chip_ram(0x42, 0xb0, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        lowTime.setCurrentTime();
        lowTime.hour = serial.getBCD(serial.receiveBuffer[0]);
        lowTime.min = serial.getBCD(serial.receiveBuffer[1]);
        lowTime.packTime();
        return true;
    }

    /**
     * Fills every daily, monthly and yearly high and low from one 448-byte block read from the
     * station, at fixed byte offsets. A negative result from getVantageHiLowBlock is returned
     * unchanged, before any field changes. Daily event times arrive as hhmm, for example 1437
     * becomes hour 14 and minute 37, and all of them are dated today from now.
     */
    public int getVantageHiLows() {
        int returnVal = -1;
        short val;
        byte[] hiLowBlock = new byte[448];
        DateTime now = new DateTime();

        returnVal = serial.getVantageHiLowBlock(hiLowBlock);

        now.setCurrentTime();

        if (returnVal < 0) {
            return returnVal;
        }

        // The raw block is passed to the upload before parsing, only when WIPUploadLoop is 1.
        if (WStation.station.WIPUploadLoop == 1) {
            wipUpload.SendIPHiLowPacket(hiLowBlock);
        }

        // Temps
        // Daily
        lowOutsideTemp = Func.getShort(hiLowBlock, 47);
        hiOutsideTemp = Func.getShort(hiLowBlock, 49);

        // The largest hhmm value, 2359, fits in a short, so the cast keeps the value.
        val = (short) Func.getUnsignedShort(hiLowBlock, 51);
        lowOutsideTempTime.hour = val / 100;
        lowOutsideTempTime.min = val % 100;
        lowOutsideTempTime.setDate(now.month, now.day, now.year);
        lowOutsideTempTime.packTime();

        val = (short) Func.getUnsignedShort(hiLowBlock, 53);
        hiOutsideTempTime.hour = val / 100;
        hiOutsideTempTime.min = val % 100;
        hiOutsideTempTime.setDate(now.month, now.day, now.year);
        hiOutsideTempTime.packTime();

        // Monthly
        hiMonthTempOut = Func.getShort(hiLowBlock, 55);
        lowMonthTempOut = Func.getShort(hiLowBlock, 57);

        // Yearly
        hiYearTempOut = Func.getShort(hiLowBlock, 59);
        lowYearTempOut = Func.getShort(hiLowBlock, 61);

        // Inside temps
        // Daily
        hiInsideTemp = Func.getShort(hiLowBlock, 21);
        lowInsideTemp = Func.getShort(hiLowBlock, 23);

        val = (short) Func.getUnsignedShort(hiLowBlock, 25);
        hiInsideTempTime.hour = val / 100;
        hiInsideTempTime.min = val % 100;
        hiInsideTempTime.setDate(now.month, now.day, now.year);
        hiInsideTempTime.packTime();

        val = (short) Func.getUnsignedShort(hiLowBlock, 27);
        lowInsideTempTime.hour = val / 100;
        lowInsideTempTime.min = val % 100;
        lowInsideTempTime.setDate(now.month, now.day, now.year);
        lowInsideTempTime.packTime();

        // Monthly
        lowMonthTempIn = Func.getShort(hiLowBlock, 29);
        hiMonthTempIn = Func.getShort(hiLowBlock, 31);

        // Yearly
        lowYearTempIn = Func.getShort(hiLowBlock, 33);
        hiYearTempIn = Func.getShort(hiLowBlock, 35);

        // Humidity
        // Daily
        lowOutsideHum = Func.getUnsignedByte(hiLowBlock[276]);
        hiOutsideHum = Func.getUnsignedByte(hiLowBlock[284]);

        val = (short) Func.getUnsignedShort(hiLowBlock, 292);
        lowOutsideHumTime.hour = val / 100;
        lowOutsideHumTime.min = val % 100;
        lowOutsideHumTime.setDate(now.month, now.day, now.year);
        lowOutsideHumTime.packTime();

        val = (short) Func.getUnsignedShort(hiLowBlock, 308);
        hiOutsideHumTime.hour = val / 100;
        hiOutsideHumTime.min = val % 100;
        hiOutsideHumTime.setDate(now.month, now.day, now.year);
        hiOutsideHumTime.packTime();

        hiInsideHum = Func.getUnsignedByte(hiLowBlock[37]);
        lowInsideHum = Func.getUnsignedByte(hiLowBlock[38]);

        val = (short) Func.getUnsignedShort(hiLowBlock, 39);
        hiInsideHumTime.hour = val / 100;
        hiInsideHumTime.min = val % 100;
        hiInsideHumTime.setDate(now.month, now.day, now.year);
        hiInsideHumTime.packTime();

        val = (short) Func.getUnsignedShort(hiLowBlock, 41);
        lowInsideHumTime.hour = val / 100;
        lowInsideHumTime.min = val % 100;
        lowInsideHumTime.setDate(now.month, now.day, now.year);
        lowInsideHumTime.packTime();

        hiMonthHumIn = Func.getUnsignedByte(hiLowBlock[43]);
        lowMonthHumIn = Func.getUnsignedByte(hiLowBlock[44]);

        hiYearHumIn = Func.getUnsignedByte(hiLowBlock[45]);
        lowYearHumIn = Func.getUnsignedByte(hiLowBlock[46]);

        // Dew Point
        // Daily
        lowDewPoint = Func.getShort(hiLowBlock, 63);
        hiDewPoint = Func.getShort(hiLowBlock, 65);

        val = (short) Func.getUnsignedShort(hiLowBlock, 67);
        lowDewPointTime.hour = val / 100;
        lowDewPointTime.min = val % 100;
        lowDewPointTime.setDate(now.month, now.day, now.year);
        lowDewPointTime.packTime();

        val = (short) Func.getUnsignedShort(hiLowBlock, 69);
        hiDewPointTime.hour = val / 100;
        hiDewPointTime.min = val % 100;
        hiDewPointTime.setDate(now.month, now.day, now.year);
        hiDewPointTime.packTime();

        // Monthly
        hiMonthDewPoint = Func.getShort(hiLowBlock, 71);
        lowMonthDewPoint = Func.getShort(hiLowBlock, 73);

        // Yearly
        hiYearDewPoint = Func.getShort(hiLowBlock, 75);
        lowYearDewPoint = Func.getShort(hiLowBlock, 77);

        // Heat Index
        hiTempHumIndex = Func.getShort(hiLowBlock, 87);

        val = (short) Func.getUnsignedShort(hiLowBlock, 89);
        hiTempHumIndexTime.hour = val / 100;
        hiTempHumIndexTime.min = val % 100;
        hiTempHumIndexTime.setDate(now.month, now.day, now.year);
        hiTempHumIndexTime.packTime();

        hiMonthHeatIndex = Func.getShort(hiLowBlock, 91);

        hiYearHeatIndex = Func.getShort(hiLowBlock, 93);

        // THSW Index
        hiTHSWIndex = Func.getShort(hiLowBlock, 95);

        val = (short) Func.getUnsignedShort(hiLowBlock, 97);
        hiTHSWIndexTime.hour = val / 100;
        hiTHSWIndexTime.min = val % 100;
        hiTHSWIndexTime.setDate(now.month, now.day, now.year);
        hiTHSWIndexTime.packTime();

        hiMonthTHSWIndex = Func.getShort(hiLowBlock, 99);

        hiYearTHSWIndex = Func.getShort(hiLowBlock, 101);

        // Wind Speed
        // Daily
        hiWindSpeed = Func.getUnsignedByte(hiLowBlock[16]);

        val = (short) Func.getUnsignedShort(hiLowBlock, 17);
        hiWindSpeedTime.hour = val / 100;
        hiWindSpeedTime.min = val % 100;
        hiWindSpeedTime.setDate(now.month, now.day, now.year);
        hiWindSpeedTime.packTime();

        // Monthly
        hiSpeedMonth = Func.getUnsignedByte(hiLowBlock[19]);

        // Yearly
        hiSpeedYear = Func.getUnsignedByte(hiLowBlock[20]);

        // Wind Chill
        // Daily
        lowWindChill = Func.getShort(hiLowBlock, 79);

        val = (short) Func.getUnsignedShort(hiLowBlock, 81);
        lowWindChillTime.hour = val / 100;
        lowWindChillTime.min = val % 100;
        lowWindChillTime.setDate(now.month, now.day, now.year);
        lowWindChillTime.packTime();

        // Monthly
        lowMonthChill = Func.getShort(hiLowBlock, 83);

        // Yearly
        lowYearChill = Func.getShort(hiLowBlock, 85);

        // Barometer / Pressure
        // Daily
        lowBar = (short) Func.getUnsignedShort(hiLowBlock, 0);
        // Barometer values are read unsigned and then narrowed to short for the short fields.
        hiBar = (short) Func.getUnsignedShort(hiLowBlock, 2);
        // Monthly
        lowMonthBar = (short) Func.getUnsignedShort(hiLowBlock, 4);
        hiMonthBar = (short) Func.getUnsignedShort(hiLowBlock, 6);
        // Yearly
        lowYearBar = (short) Func.getUnsignedShort(hiLowBlock, 8);
        hiYearBar = (short) Func.getUnsignedShort(hiLowBlock, 10);

        // Daily
        val = (short) Func.getUnsignedShort(hiLowBlock, 12);
        lowBarTime.hour = val / 100;
        lowBarTime.min = val % 100;
        lowBarTime.setDate(now.month, now.day, now.year);
        lowBarTime.packTime();

        val = (short) Func.getUnsignedShort(hiLowBlock, 14);
        hiBarTime.hour = val / 100;
        hiBarTime.min = val % 100;
        hiBarTime.setDate(now.month, now.day, now.year);
        hiBarTime.packTime();

        // Rain Rate
        hiRate = (short) Func.getUnsignedShort(hiLowBlock, 116);

        val = (short) Func.getUnsignedShort(hiLowBlock, 118);
        hiRateTime.hour = val / 100;
        hiRateTime.min = val % 100;
        hiRateTime.setDate(now.month, now.day, now.year);
        hiRateTime.packTime();

        // The rate values stay in the same raw units that calcBulletinData compares hiRate
        // against.
        hiRainRateHour = (short) Func.getUnsignedShort(hiLowBlock, 120);

        hiMonthRainRate = (short) Func.getUnsignedShort(hiLowBlock, 122);

        hiYearRainRate = (short) Func.getUnsignedShort(hiLowBlock, 124);

        // Hi Solar Rad
        hiSolar = (short) Func.getUnsignedShort(hiLowBlock, 103);
        val = Func.getShort(hiLowBlock, 105);
        hiSolarTime.hour = val / 100;
        hiSolarTime.min = val % 100;
        hiSolarTime.setDate(now.month, now.day, now.year);
        hiSolarTime.packTime();
        hiMonthSolarRad = (short) Func.getUnsignedShort(hiLowBlock, 107);
        hiYearSolarRad = (short) Func.getUnsignedShort(hiLowBlock, 109);

        // UV. As for the live value, 200 or more means no reading.
        val = (short) hiLowBlock[111];
        // Masking with 0xFF undoes the sign extension of the byte. The UV high and time are then
        // handled like the other daily values.
        val = (short) (val & 0x00FF);
        hiUV = (val < 200) ? val / 10.0 : -32768;

        val = (short) Func.getUnsignedShort(hiLowBlock, 112);
        hiUVTime.hour = val / 100;
        hiUVTime.min = val % 100;
        hiUVTime.setDate(now.month, now.day, now.year);
        hiUVTime.packTime();

        val = (short) hiLowBlock[114];
        val = (short) (val & 0x00FF);
        hiMonthUV = (val < 200) ? val / 10.0 : -32768;

        val = (short) hiLowBlock[115];
        val = (short) (val & 0x00FF);
        hiYearUV = (val < 200) ? val / 10.0 : -32768;

        // Humidity Outside

        // Daily
        lowHumOut = Func.getUnsignedByte(hiLowBlock[276]);
        hiHumOut = Func.getUnsignedByte(hiLowBlock[284]);

        val = (short) Func.getUnsignedShort(hiLowBlock, 292);
        lowHumOutTime.hour = val / 100;
        lowHumOutTime.min = val % 100;
        lowHumOutTime.setDate(now.month, now.day, now.year);
        lowHumOutTime.packTime();

        val = (short) Func.getUnsignedShort(hiLowBlock, 308);
        hiHumOutTime.hour = val / 100;
        hiHumOutTime.min = val % 100;
        hiHumOutTime.setDate(now.month, now.day, now.year);
        hiHumOutTime.packTime();

        // Monthly
        hiMonthHumOut = Func.getUnsignedByte(hiLowBlock[324]);
        lowMonthHumOut = Func.getUnsignedByte(hiLowBlock[332]);

        // Yearly
        hiYearHumOut = Func.getUnsignedByte(hiLowBlock[340]);
        lowYearHumOut = Func.getUnsignedByte(hiLowBlock[348]);

        return 0;
    }

    /**
     * The dew point high and low come from one 4-byte read and are divided by 10, so they are
     * stored in degrees. The temperature highs and lows below stay in tenths.
     */
    public boolean hiLowDewPoint() {
        try {
            serial.get_weather_chip_ram(0x82, 0x8e, 4);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiDewPoint = serial.getNumber(serial.receiveBuffer, 0, 1) / 10.0;
        lowDewPoint = serial.getNumber(serial.receiveBuffer, 2, 3) / 10.0;
        return true;
    }

    /**
     * Humidity arrives as one byte each for the high and the low. A value of 128 is stored as
     * -32768, as calcBulletinData does.
     */
    public boolean hiLowInsideHum() {
        try {
            serial.get_weather_chip_ram(0x44, 0x82, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiInsideHum = serial.receiveBuffer[0];
        lowInsideHum = serial.receiveBuffer[1];

        if (hiInsideHum == 128) {
            hiInsideHum = -32768;
        }

        if (lowInsideHum == 128) {
            lowInsideHum = -32768;
        }

        return true;
    }

    /**
     * Kept as int tenths, matching the raw temperatures that calcBulletinData compares against.
     */
    public boolean hiLowInsideTemp() {
        try {
            serial.get_weather_chip_ram(0x84, 0x34, 4);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiInsideTemp = (int) serial.getNumber(serial.receiveBuffer, 0, 1);
        lowInsideTemp = (int) serial.getNumber(serial.receiveBuffer, 2, 3);
        return true;
    }

    /**
     * Same two-byte layout and 128 handling as hiLowInsideHum.
     */
    public boolean hiLowOutsideHum() {
        try {
            serial.get_weather_chip_ram(0x44, 0x9a, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiOutsideHum = serial.receiveBuffer[0];
        lowOutsideHum = serial.receiveBuffer[1];

        if (hiOutsideHum == 128) {
            hiOutsideHum = -32768;
        }

        if (lowOutsideHum == 128) {
            lowOutsideHum = -32768;
        }

        return true;
    }

    /**
     * Same 4-byte layout as hiLowInsideTemp, for the outside sensor.
     */
    public boolean hiLowOutsideTemp() {
        try {
            serial.get_weather_chip_ram(0x84, 0x5a, 4);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiOutsideTemp = (int) serial.getNumber(serial.receiveBuffer, 0, 1);
        lowOutsideTemp = (int) serial.getNumber(serial.receiveBuffer, 2, 3);
        return true;
    }

    /**
     * Only the low is read, and it is divided by 10 like the dew point.
     */
    public boolean hiLowWindChill() {
        try {
            serial.get_weather_chip_ram(0x42, 0xac, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        lowWindChill = serial.getNumber(serial.receiveBuffer, 0, 1) / 10.0;
        return true;
    }

    /**
     * Only the high is read, kept as an int without scaling.
     */
    public boolean hiLowWindSpeed() {
        try {
            serial.get_weather_chip_ram(0x42, 0x60, 2);
        } catch (PortException io_err) {
            io_err.showError();
            return false;
        }

        hiWindSpeed = (int) serial.getNumber(serial.receiveBuffer, 0, 1);
        return true;
    }

    public static boolean isLooping() {
        return isLooping;
    }

    public static boolean isSuspended() {
        return suspended;
    }

    /**
     * Opens the serial port, then saves a snapshot of one reading to a file through the
     * one-argument save.
     */
    public static void main(String[] args) {
        WStation.station.comPort = 1;
        WStation.station.baudRate = 19200;
        serial.openPort(3);
        BulletinData d = new BulletinData();
        d.save("C:" + File.separator + "Data.class");
    }

    /**
     * Replaces the shared list. A refresh already queued on the event thread reads the field when
     * it runs, so it sees the new empty list.
     */
    public void removeAllViews() {
        views = new Vector();
    }

    public void removeChart() {
        stripChart = null;
    }

    public void removeView(RealtimeWindow view) {
        views.remove(view);
    }

    /**
     * Acts only if the loop is stopped or a suspend is pending or done. It writes one carriage
     * return byte and waits 2 seconds; an interrupt only cuts the wait short. It then clears both
     * flags, sets bD.loops to force a new batch request and empties the receive buffer. It does
     * not start the thread; startLoop does that.
     */
    public static synchronized void resumeBulletin() {
        if (!isLooping || suspended || suspendBulletin) {
            System.out.println("resuming bulletin");
            serial.putByte((byte) 0x0D);

            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {

            }

            suspendBulletin = false;
            suspended = false;

            if (Serial.commType == Serial.VANTAGE_PRO_COMM_TYPE) {
                NLOOPS = 10;
            } else {
                NLOOPS = 25;
            }

            bD.loops = NLOOPS;
            serial.clearReceiveBuffer();
        }
    }

    /**
     * Loop body of the thread made by startLoop. It runs until getBulletinData sees a suspend
     * request and sets suspended.
     */
    public void run() {
        isLooping = true;

        while (!suspended) {
            // Only good images refresh the views and advance the upload timer, so the upload
            // intervals count images, not seconds.
            if (getBulletinData() == 0) {
                updateViews();
                WStation.station.WIPUploadTimerBull++;

                // Non-Vantage stations send a loop packet and a hi/low packet every 110 good
                // images; Vantage stations send a loop packet every 27.
                if ((WStation.station.WIPUploadLoop == 1) && (!WStation.vantage()) &&
                        (WStation.station.WIPUploadTimerBull >= 110)) {
                    WStation.station.WIPUploadTimerBull = 0;
                    wipUpload.SendIPMonitorLoopPacket(bD);
                    wipUpload.SendIPMonitorHiLowPacket(bD);
                } // end wip upload
                else if ((WStation.station.WIPUploadLoop == 1) && (WStation.vantage()) && (WStation.station.WIPUploadTimerBull >=
                        27)) {
                    // broadcast loop, Vantage
                    WStation.station.WIPUploadTimerBull = 0;
                    wipUpload.SendIPLoopPacket(bD);
                } // end broadcast from loop packet
            }
        }	// end loop

        // Clearing isLooping last allows a later startLoop call to create a new thread.
        loopThread.yield();
        loopThread.setPriority(Thread.MIN_PRIORITY);
        suspendBulletin = false;
        isLooping = false;
        System.out.println("stopping loop");
    }

    // creates a new weather record from current conditions
    public boolean save(String fullPathName) {
        SensorImage sensorImage = new SensorImage();
        int errorCode = 0;
        Data data = new Data();

        errorCode = serial.getSingleSensorImage(sensorImage, 3);
        System.out.println("getting single sensor image: " + errorCode);

        if (errorCode == 0) {
            if (sensorImage.outsideHum < 128) {
                sensorImage.outsideHum += WStation.station.humCal;
            }

            if (sensorImage.outsideTemp < 32767) {
                sensorImage.outsideTemp += WStation.station.tempCal;
            }

            if (sensorImage.insideTemp < 32767) {
                sensorImage.insideTemp += WStation.station.tempInCal;
            }

            sensorImage.barometer += WStation.station.barCal;

            // Data is created and cleared
            data.clearBulletinData();
            // The static form is used so the results go into the new data object, not into this
            // instance.
            calcBulletinData(data, sensorImage);
            data.currentTime = new DateTime();
            data.currentTime.setCurrentTime();

            return save(data, fullPathName);
        }

        return false;
    }

    /**
     * For the Monitor comm type, seven quantities are read in sequence and the first failure stops
     * the rest. For Vantage Pro, one block is read. For any other comm type it reads nothing and
     * returns true.
     */
    public boolean setAllHiLows() {
        if (Serial.commType == Serial.MONITOR_COMM_TYPE) {
            if (!getHiLowInsideTemp()) {
                return false;
            }

            if (!getHiLowOutsideTemp()) {
                return false;
            }

            if (!getHiLowWindSpeed()) {
                return false;
            }

            if (!getHiLowWindChill()) {
                return false;
            }

            if (!getHiLowDewPoint()) {
                return false;
            }

            if (!getHiLowOutsideHum()) {
                return false;
            }

            if (!getHiLowInsideHum()) {
                return false;
            }
        } else if (Serial.commType == Serial.VANTAGE_PRO_COMM_TYPE) {
            if (getVantageHiLows() < 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Does nothing if the loop is already running. Otherwise it clears both suspend flags and sets
     * loops to the batch size so the first call requests images, then starts a new thread, because
     * a thread cannot be restarted.
     */
    public synchronized void startLoop() {
        if (isLooping()) {
            return;
        }

        System.out.println("starting loop");
        requestErrors = 0;

        if (Serial.commType == Serial.VANTAGE_PRO_COMM_TYPE) {
            NLOOPS = 10;
        } else {
            NLOOPS = 25;
        }

        loops = NLOOPS;
        suspended = false;
        suspendBulletin = false;
        loopThread = new Thread(this);
        loopThread.setPriority(Thread.NORM_PRIORITY);
        loopThread.start();
    }

    /**
     * Asks the loop to stop and waits up to 12 seconds, spinning, for it to set suspended, with
     * this thread's priority raised. On timeout it returns with suspendBulletin still set and no
     * stop sent to the station. Otherwise it stops the image stream, with an extra delay for
     * non-Vantage stations. The spin holds the class lock, so resumeBulletin waits until it ends.
     */
    public static synchronized void suspendBulletin() {
        long startTime = System.currentTimeMillis();
        long time = 0;

        if (!isLooping || suspended || suspendBulletin) {
            return;
        }

        suspendBulletin = true;
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY - 2);
        loopThread.yield();
        loopThread.setPriority(Thread.MAX_PRIORITY);

        System.out.println("suspending bulletin");
        // wait up to 12 seconds for the loop thread to acknowledge the suspend
        while (!suspended && time < 12000) {
            time = System.currentTimeMillis() - startTime;
        }

        if (time >= 12000) {
            return;
        }

        serial.stopSendingImages();

        if (!WStation.vantage()) {
            Func.delay(2);
        }
    }

    /**
     * Must only be called when stripChart is set; getBulletinData checks this first.
     */
    public void updateMonitorCharts() {
        stripChart.autoUpdateMonitor();
    }

    /**
     * Called from the loop thread; the window updates are queued to the Swing event thread. The
     * list is read when the task runs, not when it is queued.
     */
    private void updateViews() {
        Runnable doWorkRunnable = new Runnable() {
            public void run() {
                for (int i = 0; i < views.size(); i++) {
                    RealtimeWindow view = (RealtimeWindow) views.elementAt(i);
                    view.updateWindow();
                }

            }
        };

        SwingUtilities.invokeLater(doWorkRunnable);
    }

}
