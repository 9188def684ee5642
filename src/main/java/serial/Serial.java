/*
 * Drives a serial link to a weather station console in one of two byte-level dialects chosen by
 * the static commType. Under MONITOR_COMM_TYPE, short ASCII commands carry binary arguments and
 * end in a carriage return. Under VANTAGE_PRO_COMM_TYPE, text commands end in a newline and are
 * usually preceded by wakeVantage. Most exchanges follow one path: flush the port, send the
 * command, wait for a one-byte ACK or an OK reply, then read a fixed number of bytes into the
 * static receiveBuffer, checking a trailing CRC-16 through crcAccum when the reply carries one.
 * The port, commType, receiveBuffer, packet and the running crc are static, so all instances and
 * copies share them, and each reply overwrites the last.
 */
package serial;

import Serialio.SerialConfig;
import Serialio.SerialPortLocal;

import datetime.DateTime;

import globals.Constants;
import globals.Func;
import globals.GVars;
import globals.LogMessage;
import globals.WStation;

import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Implements Constants so crc_table and zoneOffset can be used unqualified, and Cloneable so copy
 * can rely on Object.clone.
 */
public class Serial
    implements Constants, Cloneable
{

    /**
     * One port shared by every instance because it is static. It starts unconfigured, and openPort
     * replaces it with a port built from the matched name and bit rate, so calls made before a
     * successful openPort act on this placeholder.
     */
    private static SerialPortLocal serialPort = new SerialPortLocal();
    /**
     * Built by setSerialConfig from portName. openPort configures its port from a local
     * SerialConfig instead, so this field does not reach the opened port.
     */
    private static SerialConfig serialConfig;
    /**
     * ASCII control codes. ACK (6) is the one-byte positive reply getAcknowledge waits for. NAK
     * (21) is the value getVantageDownloadBlock starts resendValue at. ESC (27) is sent by
     * sendDumpAfterCommand to drop a dump request before trying again.
     */
    public static final int ACK = 6;
    /**
     * Not read in this class; wakeVantage declares a local RETRY of 5 that hides it.
     */
    public static final int RETRY = 2;
    public static final int NAK = 21;
    public static final int ESC = 27;
    /**
     * Shared static reply buffer. fillBuffer, crcFillBuffer and get_weather_chip_ram write into it
     * from index 0, getDumpBuffer enlarges it for dumps and resizeDumpBuffer returns it to 512
     * bytes. crcFillBuffer swaps in a new array each time, so a reference kept by a caller stops
     * seeing later replies.
     */
    public static byte receiveBuffer[] = new byte[512];
    public String bufferStr;
    /**
     * Receives one raw download block in getVantageDownloadBlock, which writes 267 bytes into it.
     * getDumpBuffer must therefore enlarge it from this 133-byte start before a download, and
     * resizeDumpBuffer sets it to null afterwards.
     */
    public static byte packet[] = new byte[133];
    /**
     * Running CRC-16 shared by crcAccum, crcFillBuffer, sendUnsignedCrc, sendCrc and the block
     * readers. Each checked exchange zeroes it first, and a value of 0 after the two trailing
     * check bytes have been fed in means the block passed.
     */
    public static int crc = 0;
    /**
     * Static index reset by clearReceiveBuffer, crcFillBuffer and sendDumpCommand. fillBuffer and
     * getSensorImage use locals of the same name, so they never move it.
     */
    public static int bPtr = 0;
    public int serialErrorCode;
    /**
     * Holds the latest raw sensor packet; 99 bytes fits the longer VANTAGE_PRO_COMM_TYPE packet.
     * loopOneBuffer receives a copy whenever that packet's type byte is not 1.
     */
    public byte sensorBuffer[];
    public byte loopOneBuffer[];
    /**
     * Receive and transmit timeout pairs in milliseconds, applied by setDumpAfterTimeOuts and
     * setDoneTimeOuts. The constructor only stores them; nothing reaches the port until those
     * methods run.
     */
    public int dumpAfterTimeOutRx;
    public int dumpAfterTimeOutTx;
    public int doneTimeOutRx;
    public int doneTimeOutTx;
    /**
     * Selectors for setCommTimeouts, not comm types. VANTAGE_STANDARD_TIMEOUTS (0) gives 2000/2000
     * ms, MONITOR_STANDARD_TIMEOUTS (1) gives 7000/2000, LOOP_TIMEOUTS (3) gives 100/2000 and
     * STANDARD_MODEM (4) gives 3000/3000.
     */
    public static final int VANTAGE_STANDARD_TIMEOUTS = 0;
    public static final int MONITOR_STANDARD_TIMEOUTS = 1;
    public static final int LOOP_TIMEOUTS = 3;
    public static final int STANDARD_MODEM = 4;
    /**
     * Name of the port last matched in openPort. It starts as the text NULL, which setSerialConfig
     * passes on unchanged because only a null reference is replaced.
     */
    public static String portName = "NULL";
    /**
     * Reset to 0 by sendSensorImages and getSensorImage but not read in this class.
     */
    public static int sensorIndex = 0;
    public int numberOfBlocks;
    public int startRec;
    /**
     * Serves as both the number of DMPAFT sends per attempt and the number of whole attempts in
     * sendDumpAfterCommand, so up to 3 × 3 sends are made.
     */
    public static int commandRetry = 3;
    /**
     * watchdogTimer is reloaded from watchdogReset before and during transfers. No method of this
     * class reads watchdogTimer or assigns watchdogReset, so the reload value is the default 0.
     */
    int watchdogTimer;
    int watchdogReset;
    /**
     * Values of commType. openPort and setCommPortType give types 0, 1 and 2 the same timeouts.
     * The command methods, however, test only MONITOR_COMM_TYPE and VANTAGE_PRO_COMM_TYPE, so
     * IND_D and IND_E reach none of the Monitor-only branches.
     */
    public static final int MONITOR_COMM_TYPE = 0;
    public static final int IND_D_COMM_TYPE = 1;
    public static final int IND_E_COMM_TYPE = 2;
    public static final int VANTAGE_PRO_COMM_TYPE = 3;
    /**
     * Static, so setting it through any instance changes the dialect for all of them; openPort and
     * setCommPortType are the only writers here.
     */
    public static int commType = MONITOR_COMM_TYPE;
    /**
     * Output and input of calculateNextRecordTime. archiveInterval is set by the caller; while it
     * is 0 or less, timeOfNextRecord is left as it is.
     */
    public DateTime timeOfNextRecord;
    public int archiveInterval;
    /**
     * Byte offsets into the 18-byte MONITOR_COMM_TYPE sensor packet read by getSensorImage. Byte 0
     * is a header that must equal 1 and is left out of the CRC.
     */
    public static final int MON_LOOP_IN_TEMP = 1;
    public static final int MON_LOOP_OUT_TEMP = 3;
    public static final int MON_LOOP_W_SPEED = 5;
    public static final int MON_LOOP_W_DIR = 6;
    public static final int MON_LOOP_BAR = 8;
    public static final int MON_LOOP_IN_HUM = 10;
    public static final int MON_LOOP_OUT_HUM = 11;
    public static final int MON_LOOP_T_RAIN = 12;
    /**
     * Byte offsets into the 99-byte VANTAGE_PRO_COMM_TYPE packet, used when its type byte at
     * VAN_LOOP_TYPE is anything other than 1.
     */
    public static final int VAN_LOOP_BAR_TREND = 3;
    public static final int VAN_LOOP_TYPE = 4;
    public static final int VAN_LOOP_BAR = 7;
    public static final int VAN_LOOP_IN_TEMP = 9;
    public static final int VAN_LOOP_IN_HUM = 11;
    public static final int VAN_LOOP_OUT_TEMP = 12;
    public static final int VAN_LOOP_W_SPEED = 14;
    public static final int VAN_LOOP_W_10_AVG = 15;
    public static final int VAN_LOOP_W_DIR = 16;
    public static final int VAN_LOOP_OUT_HUM = 33;
    public static final int VAN_LOOP_RAIN_RATE = 41;
    public static final int VAN_LOOP_UV = 43;
    public static final int VAN_LOOP_SOLAR = 44;
    public static final int VAN_LOOP_S_RAIN = 46;
    public static final int VAN_LOOP_D_RAIN = 50;
    public static final int VAN_LOOP_M_RAIN = 52;
    public static final int VAN_LOOP_T_RAIN = 54;
    public static final int VAN_LOOP_D_ET = 56;
    public static final int VAN_LOOP_M_ET = 58;
    public static final int VAN_LOOP_Y_ET = 60;
    public static final int VAN_LOOP_IN_ALARMS = 70;
    public static final int VAN_LOOP_RAIN_ALARMS = 71;
    public static final int VAN_LOOP_OUT_ALARMS = 72;
    public static final int VAN_LOOP_LEAF_ALARMS = 82;
    public static final int VAN_LOOP_TX_BATT = 86;
    public static final int VAN_LOOP_CON_BATT = 87;
    public static final int VAN_LOOP_FORE_ICON = 89;
    public static final int VAN_LOOP_FORE_RULE = 90;
    public static final int VAN_LOOP_RISE_TIME = 91;
    public static final int VAN_LOOP_SET_TIME = 93;
    /**
     * Offsets read in place of the ones above when the type byte equals VAN_LOOP_TYPE_ONE_ONLY;
     * they overlap several of those offsets.
     */
    public static final int VAN_LOOP1_WIND_2MIN_AVG = 20;
    public static final int VAN_LOOP1_WIND_GUST_10MIN = 22;
    public static final int VAN_LOOP1_LAST_HOUR_RAIN = 54;
    public static final int VAN_LOOP1_LAST_24HOUR_RAIN = 58;
    public static final int VAN_LOOP1_VUE_ALTIMETER = 69;
    /**
     * Only VAN_LOOP_TYPE_ONE_ONLY is tested in this class.
     */
    public static final int VAN_LOOP_TYPE_ONE_ONLY = 1;
    public static final int VAN_LOOP_TYPE_TWO_ONLY = 2;
    public static final int VAN_LOOP_TYPE_ONE_AND_TWO = 3;
    /**
     * Snapshot taken by saveTimeOuts and written back by restoreTimeOuts. Both start at 0, so a
     * restore with no earlier save sets both port timeouts to 0.
     */
    private int savedTimeoutRx;
    private int savedTimeoutTx;

    /**
     * Stores the timeout presets and builds serialConfig but opens nothing; the static port stays
     * unconfigured until openPort runs.
     */
    public Serial()
    {
        bufferStr = new String();
        serialErrorCode = 0;
        sensorBuffer = new byte[99];
        loopOneBuffer = new byte[99];
        dumpAfterTimeOutRx = 3500;
        dumpAfterTimeOutTx = 2000;
        doneTimeOutRx = 30000;
        doneTimeOutTx = 100;
        timeOfNextRecord = new DateTime();
        savedTimeoutRx = 0;
        savedTimeoutTx = 0;
        setSerialConfig();
    }

    /**
     * Maps a selector to a receive/transmit timeout pair, starting from 7000/2000 for any value
     * without its own case, such as 2. Each setter also flushes its side of the port, so calling
     * this discards input that has not yet been read. Returns false at the first setter that
     * fails.
     */
    public final boolean setCommTimeouts(int communicationsType)
    {
        int extTimeOutRx = 7000;
        int extTimeOutTx = 2000;
        switch(communicationsType)
        {
        case 0: // '\0'
            extTimeOutRx = 2000;
            extTimeOutTx = 2000;
            break;

        case 1: // '\001'
            extTimeOutRx = 7000;
            extTimeOutTx = 2000;
            break;

        case 3: // '\003'
            extTimeOutRx = 100;
            extTimeOutTx = 2000;
            break;

        case 4: // '\004'
            extTimeOutRx = 3000;
            extTimeOutTx = 3000;
            break;

        case 2: // '\002'
        default:
            break;
        }
        if(!setTimeoutRx(extTimeOutRx))
            return false;
        if(!setTimeoutTx(extTimeOutTx))
            return false;
        return true;
    }

    /**
     * Moves timeOfNextRecord to the current time and then forward by whatever packedTime lacks to
     * reach a multiple of archiveInterval, or by a whole interval when it is already on one. With
     * packedTime 125 and an interval of 10, the remainder 5 gives incMinute(5); with packedTime
     * 130, the call is incMinute(10). unpackTime then runs on the advanced value.
     */
    public void calculateNextRecordTime()
    {
        if(archiveInterval <= 0)
        {
            return;
        } else
        {
            timeOfNextRecord = new DateTime();
            timeOfNextRecord.setCurrentTime();
            int remainder = timeOfNextRecord.packedTime % archiveInterval;
            if(remainder > 0)
                timeOfNextRecord.incMinute(archiveInterval - remainder);
            else
                timeOfNextRecord.incMinute(archiveInterval);
            timeOfNextRecord.unpackTime();
            return;
        }
    }

    /**
     * Returns 1 when at least one byte waits in the receive queue, 0 when none does, and -1 when
     * the port query throws; nothing is consumed.
     */
    public int charAvailable()
    {
        try
        {
            if(serialPort.rxReadyCount() < 1)
                return 0;

            return 1;
        }
        catch(IOException exception)
        {
            return -1;
        }
    }

    /**
     * Reads the console's model byte and compares it with what the configured station kind
     * expects: 2 for WStation.monitor, 0 or 1 for wizard, 16 or 17 for vantage, and 3 for anything
     * else. On a mismatch it shows a message for the detected number. It then offers to carry on
     * only when 2 was read; other values below 4 ask the user to check the configuration, and
     * values of 4 or more are refused. Returns true on a match or a yes answer.
     */
    public boolean checkModelNo()
    {
        int modelNo = -1;
        boolean modelOk = false;
        int answer = -1;
        try
        {
            modelNo = getModelNo();
            if(modelNo == -1)
            {
                // A -1 from getModelNo means no usable reply; message type 0 is
                // JOptionPane.ERROR_MESSAGE and 1 further down is INFORMATION_MESSAGE.
                JOptionPane.showMessageDialog(null, "Communication Error Check station configurations and serial port connections", "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        if(WStation.monitor())
        {
            if(modelNo == 2)
                modelOk = true;
        } else
        if(WStation.wizard())
        {
            if(modelNo == 0 || modelNo == 1)
                modelOk = true;
        } else
        if(WStation.vantage())
        {
            if(modelNo == 16 || modelNo == 17)
                modelOk = true;
        } else
        if(modelNo == 3)
            modelOk = true;
        if(!modelOk)
        {
            switch(modelNo)
            {
            case 0: // '\0'
                JOptionPane.showMessageDialog(null, "The communications port is connected to a Wizard III station.", "Please Note", 1);
                break;

            case 1: // '\001'
                JOptionPane.showMessageDialog(null, "The communications port is connected to a Wizard II station.", "Please Note", 1);
                break;

            case 2: // '\002'
                JOptionPane.showMessageDialog(null, "The communications port is connected to a Monitor II station.", "Please Note", 1);
                break;

            case 3: // '\003'
                JOptionPane.showMessageDialog(null, "The communications port is connected to a Perception II station.", "Please Note", 1);
                break;

            case 4: // '\004'
                JOptionPane.showMessageDialog(null, "The communications port is connected to a GroWeather station.", "Please Note", 1);
                break;

            case 5: // '\005'
                JOptionPane.showMessageDialog(null, "The communications port is connected to a Energy station.", "Please Note", 1);
                break;

            case 6: // '\006'
                JOptionPane.showMessageDialog(null, "The communications port is connected to a Health station.", "Please Note", 1);
                break;

            case 7: // '\007'
            // Values 7 to 15 share this message with every value that has no case of its own,
            // including 17 and negative readings from a signed byte.
            case 8: // '\b'
            case 9: // '\t'
            case 10: // '\n'
            case 11: // '\013'
            case 12: // '\f'
            case 13: // '\r'
            case 14: // '\016'
            case 15: // '\017'
            default:
                JOptionPane.showMessageDialog(null, "The station model number was not recognized.", "Please Note", 1);
                break;

            case 16: // '\020'
                JOptionPane.showMessageDialog(null, "The communications port is connected to a Vantage Pro station.  ", "Please Note", 1);
                break;
            }
            JOptionPane.showMessageDialog(null, "The program expects a different station model.", "Please Note", 1);
            if(modelNo < 4)
            {
                if(modelNo == 2)
                {
                    if(WStation.wizard())
                        answer = JOptionPane.showConfirmDialog(null, "Would you like to run this Monitor as if it were a Wizard?", "Please Note", 0, 1);
                    else
                        answer = JOptionPane.showConfirmDialog(null, "Would you like to run this Monitor as if it were a Perception?", "Please Note", 0, 1);
                    // 0 is JOptionPane.YES_OPTION; choosing no or closing the dialog falls through
                    // to false.
                    if(answer == 0)
                        return true;
                } else
                {
                    JOptionPane.showMessageDialog(null, "Check your model selection in the Station Config. dialog box.", "Please Note", 1);
                }
            } else
            {
                JOptionPane.showMessageDialog(null, "The program will not operate with this station.", "Please Note", 1);
            }
            return false;
        }
        return true;
    }

    /**
     * Sets the pattern the other clear methods share, MONITOR_COMM_TYPE only. It flushes, sends
     * the WWR letters, two fixed bytes, a 16-bit value low byte first through sendUnsignedByte and
     * a carriage return (13), then expects one ACK. Here the value 0 goes out as two zero bytes.
     * Returns 0 on ACK and -1 otherwise, including on another comm type or an ACK timeout, which
     * showError reports.
     */
    public int clearDailyRain()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            // 210 does not fit a signed byte, so the cast sends the bit pattern 0xD2; other casts
            // above 127 in this class work the same way.
            putByte((byte)67);
            putByte((byte)210);
            sendUnsignedByte(0);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Same WWR pattern as clearDailyRain with the bytes 65 and 142 and the value 0.
     */
    public int clearHiDewPoint()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)65);
            putByte((byte)142);
            sendUnsignedByte(0);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Same WWR pattern with the bytes 35 and 130 and the value 0.
     */
    public int clearHiInsideHum()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)35);
            putByte((byte)130);
            sendUnsignedByte(0);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Same pattern with the bytes 67 and 52, but the value is 32768, which sendUnsignedByte sends
     * as 0x00 then 0x80. It records success instead of returning early on a missing ACK, which
     * gives the same results.
     */
    public int clearHiInsideTemp()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)67);
            putByte((byte)52);
            sendUnsignedByte(32768);
            putByte((byte)13);
            if(getAcknowledge() == ACK)
                returnVal = 0;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Same pattern with the bytes 35 and 154 and the value 0.
     */
    public int clearHiOutsideHum()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)35);
            putByte((byte)154);
            sendUnsignedByte(0);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Same pattern with the bytes 67 and 90 and the value 32768.
     */
    public int clearHiOutsideTemp()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)67);
            putByte((byte)90);
            sendUnsignedByte(32768);
            putByte((byte)13);
            if(getAcknowledge() == ACK)
                returnVal = 0;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Same pattern with the bytes 33 and 96 and the value 0.
     */
    public int clearHiWindSpeed()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)33);
            putByte((byte)96);
            sendUnsignedByte(0);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Sends 32767, the largest signed 16-bit value, as 0xFF then 0x7F. Read as signed 16 bits, the
     * 32768 used by the high-temperature clears is the smallest.
     */
    public int clearLowDewPoint()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)65);
            putByte((byte)146);
            sendUnsignedByte(32767);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
            return returnVal;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Sends the single byte 127 instead of a 16-bit value, so this frame is one byte shorter than
     * the temperature clears.
     */
    public int clearLowInsideHum()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)35);
            putByte((byte)132);
            putByte((byte)127);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
            return returnVal;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Same pattern with the bytes 67 and 56 and the value 32767.
     */
    public int clearLowInsideTemp()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)67);
            putByte((byte)56);
            sendUnsignedByte(32767);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
            return returnVal;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Single byte 127 after the bytes 35 and 156, as in clearLowInsideHum.
     */
    public int clearLowOutsideHum()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)35);
            putByte((byte)156);
            putByte((byte)127);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
            return returnVal;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Same pattern with the bytes 67 and 94 and the value 32767.
     */
    public int clearLowOutsideTemp()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)67);
            putByte((byte)94);
            sendUnsignedByte(32767);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
            return returnVal;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Same pattern with the bytes 65 and 172 and the value 32767.
     */
    public int clearLowWindChill()
    {
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)65);
            putByte((byte)172);
            sendUnsignedByte(32767);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
            return returnVal;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Resets the static bPtr and discards both pending input and unsent output, so stale bytes
     * cannot be taken for the ACK the next command waits for. An IOException is only printed, so
     * the caller goes on to send even after a failed flush.
     */
    public void clearReceiveBuffer()
    {
        try
        {
            bPtr = 0;
            serialPort.rxFlush();
            serialPort.txFlush();
        }
        catch(IOException ex)
        {
            System.out.println(ex);
        }
    }

    /**
     * VANTAGE_PRO_COMM_TYPE only. Wakes the console, sends CLRALM, then needs an OK reply from
     * getOk followed by a DONE reply from waitForDone. Returns 0 only when both arrive and -1
     * otherwise. Neither reader throws, so no PortException handling is needed here.
     */
    public int clearVantageAlarms()
    {
        int retVal = -1;
        if(commType != VANTAGE_PRO_COMM_TYPE)
            return -1;
        if(wakeVantage())
        {
            putSerialStr("CLRALM\n");
            if(getOk() && waitForDone())
                retVal = 0;
        }
        return retVal;
    }

    /**
     * Same wake, command, OK and DONE sequence as clearVantageAlarms, with CLRCAL.
     */
    public int clearVantageCalNums()
    {
        int retVal = -1;
        if(commType != VANTAGE_PRO_COMM_TYPE)
            return -1;
        if(wakeVantage())
        {
            putSerialStr("CLRCAL\n");
            if(getOk() && waitForDone())
                retVal = 0;
        }
        return retVal;
    }

    /**
     * Same sequence as clearVantageAlarms with CLRGRA.
     */
    public int clearVantageGraphs()
    {
        int retVal = -1;
        if(commType != VANTAGE_PRO_COMM_TYPE)
            return -1;
        if(wakeVantage())
        {
            putSerialStr("CLRGRA\n");
            if(getOk() && waitForDone())
                retVal = 0;
        }
        return retVal;
    }

    /**
     * Unlike the CLRALM group, this command is confirmed by a single ACK byte. A timeout therefore
     * arrives as a PortException from getAcknowledge and is shown to the user.
     */
    public int clearVantageHighs()
    {
        int returnVal = -1;
        if(commType != VANTAGE_PRO_COMM_TYPE)
            return -1;
        try
        {
            if(wakeVantage())
            {
                putSerialStr("CLRHIGHS\n");
                if(getAcknowledge() == ACK)
                    returnVal = 0;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Same single-ACK exchange as clearVantageHighs, with CLRLOWS.
     */
    public int clearVantageLows()
    {
        int returnVal = -1;
        if(commType != VANTAGE_PRO_COMM_TYPE)
            return -1;
        try
        {
            if(wakeVantage())
            {
                putSerialStr("CLRLOWS\n");
                if(getAcknowledge() == ACK)
                    returnVal = 0;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * The variable number is written in decimal, so varNum 3 sends CLRVAR 3 and a newline; success
     * needs one ACK.
     */
    public int clearVantageVariable(short varNum)
    {
        int returnVal = -1;
        if(commType != VANTAGE_PRO_COMM_TYPE)
            return -1;
        try
        {
            if(wakeVantage())
            {
                String logStr = new String();
                logStr = "CLRVAR " + varNum + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK)
                    returnVal = 0;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Writes 0 with the WWR bytes 67 and 206, the same pair setTotalRain uses for the new total.
     * There is no commType check, and although PortException is declared, it is caught here and
     * turned into -1.
     */
    public int clearYearlyRain()
        throws PortException
    {
        try
        {
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)67);
            putByte((byte)206);
            sendUnsignedByte(0);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return -1;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return 0;
    }

    /**
     * Closes only an open port. The static port object is kept, so isOpen stays callable until
     * openPort replaces it.
     */
    public void closePort()
    {
        try
        {
            System.out.println("close port: \n");
            if(serialPort.isOpen())
                serialPort.close();
            else
                System.out.println("Serial port is already closed:");
        }
        catch(IOException ex)
        {
            System.out.println(ex);
        }
    }

    /**
     * Object.clone makes a shallow copy: the array fields and timeOfNextRecord are shared with the
     * original, and the static port, buffers and crc are shared by every instance anyway. null is
     * returned only if cloning throws, which implementing Cloneable prevents.
     */
    public Serial copy()
    {
        try
        {
            return (Serial)clone();
        }
        catch(CloneNotSupportedException ex)
        {
            System.out.println(ex);
        }
        return null;
    }

    /**
     * One table-driven CRC-16 step. The high byte of crc XORed with the new byte, each 0 to 255,
     * indexes crc_table, and that entry is XORed with crc shifted left by one byte, all kept to 16
     * bits. Java ranks & above ^, so the index is ((crc >> 8) & 0xffff) ^ (d & 0xff); with crc
     * 0x1234 and d 0x56 it is 0x12 ^ 0x56 = 0x44.
     */
    public void crcAccum(byte d)
    {
        crc = (crc_table[crc >> 8 & 0xffff ^ d & 0xff] ^ crc << 8 & 0xffff) & 0xffff;
    }

    /**
     * Reads exactly numberIn bytes, counting the data plus its two trailing check bytes, and feeds
     * each through crcAccum; a 1-byte EEPROM read therefore asks for 3. Returns 0 when crc ends at
     * 0, -4 on a mismatch and -1 if a read throws. Each read waits on the port's own timeout, and
     * whatever int serialPort.getByte returns is narrowed to a byte and stored.
     */
    public int crcFillBuffer(int numberIn)
    {
        int look = 0;
        int getChar = 0;
        crc = 0;
        bPtr = 0;
        // The fresh array is zeroed and the same length as before, so the buffer is only as large
        // as getDumpBuffer or resizeDumpBuffer last made it. Arrays handed out earlier, for
        // example by getTxTypeArray, keep their old contents.
        receiveBuffer = new byte[receiveBuffer.length];
        for(look = 0; look < numberIn; look++)
        {
            try
            {
                getChar = serialPort.getByte();
            }
            catch(IOException ex)
            {
                return -1;
            }
            receiveBuffer[bPtr++] = (byte)getChar;
            crcAccum((byte)getChar);
        }

        if(crc == 0)
            return 0;
        else
            return -4;
    }

    /**
     * MONITOR_COMM_TYPE only. Sends DBT and a carriage return, returning 0 on ACK and -1 on
     * another reply, a timeout or another comm type. resetArchive, setStationTime, setTotalRain
     * and synchRemote pair it with enableTimer.
     */
    public int disableTimer()
    {
        int returnVal = -1;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                clearReceiveBuffer();
                putData("DBT".getBytes());
                putByte((byte)13);
                if(getAcknowledge() == ACK)
                    returnVal = 0;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Reads a single byte; the three-argument form describes the result.
     */
    public int EERead(short returnVal[], int position)
    {
        return EERead(returnVal, position, 1);
    }

    /**
     * Wakes the console and sends EEBRD with the start position and byte count in uppercase hex,
     * so position 45 and 1 byte gives EEBRD 2D 1. After the ACK it reads numBytes plus two check
     * bytes and copies the data into returnBuf as signed values, so 0xFF becomes -1. Returns
     * returnBuf[0]: the new first byte if the check passed, or whatever it held before if it
     * failed. Returns -1 when the wake or the ACK fails. returnBuf needs numBytes entries and
     * receiveBuffer needs numBytes + 2.
     */
    public int EERead(short returnBuf[], int position, int numBytes)
    {
        String command = new String();
        try
        {
            clearReceiveBuffer();
            if(!wakeVantage())
                return -1;
            command = "EEBRD " + Integer.toHexString(position).toUpperCase() + " " + Integer.toHexString(numBytes).toUpperCase() + "\n";
            putSerialStr(command);
            if(getAcknowledge() != ACK)
                return -1;
            if(crcFillBuffer(numBytes + 2) == 0)
            {
                for(int i = 0; i < numBytes; i++)
                    returnBuf[i] = (short)receiveBuffer[i];

            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return returnBuf[0];
    }

    /**
     * Sends EEWR with position and value in uppercase hex, then a newline and carriage return;
     * position 20 with value 60 gives EEWR 14 3C. It does not wake the console and only checks
     * that six reply bytes arrive within fillBuffer's idle limit, returning 0 then and -1
     * otherwise. The reply content is never inspected.
     */
    public int EEWrite(int position, int value)
    {
        int returnVal = -1;
        String command = new String();
        clearReceiveBuffer();
        command = "EEWR " + Integer.toHexString(position).toUpperCase() + " " + Integer.toHexString(value).toUpperCase() + "\n\r";
        putSerialStr(command);
        returnVal = fillBuffer(6);
        return returnVal;
    }

    /**
     * Counterpart of disableTimer, sending EBT. Returns 0 on ACK and -1 otherwise or when commType
     * is not MONITOR_COMM_TYPE.
     */
    public int enableTimer()
    {
        int returnVal = -1;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                clearReceiveBuffer();
                putData("EBT".getBytes());
                putByte((byte)13);
                if(getAcknowledge() == ACK)
                    returnVal = 0;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Decodes receiveBuffer bytes 0 and 1 as packed BCD hour and minute, so 0x14 and 0x37 give 14
     * and 37. The caller must have just read the time bytes into receiveBuffer. On other comm
     * types both values are set to 0, and results come back through element 0 of each array.
     */
    public void extractHiTime(short hour[], short minute[])
    {
        String tmpStr = new String();
        if(commType == MONITOR_COMM_TYPE)
        {
            hour[0] = (short)getBCD(receiveBuffer[0]);
            minute[0] = (short)getBCD(receiveBuffer[1]);
        } else
        {
            hour[0] = 0;
            minute[0] = 0;
        }
    }

    /**
     * Collects nWanted bytes into receiveBuffer from index 0, with no CRC check, skipping negative
     * read results. The 2000 ms limit runs from the last byte received, so a slow but steady
     * sender never times out. On expiry it sets PortException.serialErrorCode to -5 and returns
     * -1. nWanted must not exceed receiveBuffer's length.
     */
    public int fillBuffer(int nWanted)
    {
        int c = 0;
        // Local index that hides the static bPtr, so the shared index is left alone.
        int bPtr = 0;
        long startTime = System.currentTimeMillis();
        do
        {
            c = getByte();
            if(c != -2 && c >= 0)
            {
                startTime = System.currentTimeMillis();
                receiveBuffer[bPtr++] = (byte)c;
            }
            // Tested only after each read returns, so a read that blocks on the port timeout can
            // keep the method waiting longer than 2000 ms before it gives up.
            if(System.currentTimeMillis() - startTime > 2000L)
            {
                PortException.serialErrorCode = -5;
                return -1;
            }
        } while(bPtr < nWanted);
        return 0;
    }

    /**
     * Sends RRD with group, location and length - 1, trying twice for an ACK. It then waits for
     * ceil(length / 2) bytes: length 7 waits for 4, and lengths 2 and 1 each wait for 1. Those
     * bytes land at the front of receiveBuffer. Returns 0 on success and -1 on two missing ACKs, a
     * timeout or a read failure, showing errors to the user. Writes go straight to serialPort, so
     * send failures arrive as IOException.
     */
    public int get_comm_chip_ram(int group, int location, int length)
    {
        int look = 0;
        int errorCode = 0;
        int j = 0;
        long time = 0L;
        try
        {
            for(j = 0; j < 2; j++)
            {
                clearReceiveBuffer();
                serialPort.putData("RRD".getBytes());
                serialPort.putByte((byte)group);
                serialPort.putByte((byte)location);
                serialPort.putByte((byte)(length - 1));
                serialPort.putByte((byte)13);
                if(getAcknowledge() == ACK)
                    break;
            }

            // j reaches 2 only when both tries ended without an ACK, since the loop breaks on the
            // first one.
            if(j == 2)
                return -1;
            long startTime = System.currentTimeMillis();
            // Busy-waits without sleeping until enough bytes are queued or the port's receive
            // timeout has passed.
            while(serialPort.rxReadyCount() < length / 2 + length % 2 && time < serialPort.getTimeoutRx()) 
                time = System.currentTimeMillis() - startTime;
            if(time > serialPort.getTimeoutRx())
                return -1;
            System.out.println("comm_chip_ram waiting for " + (length / 2 + length % 2) + " bytes");
            if(fillBuffer(length / 2 + length % 2) == -1)
                return -1;
        }
        catch(IOException ex)
        {
            JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
            return -1;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return errorCode;
    }

    /**
     * Sends WRD with group and location, trying twice. After an ACK it waits up to 5000 ms for
     * length bytes, then drains every queued byte into receiveBuffer from index 0, so extra bytes
     * beyond length are kept as well. Timeouts become PortException(-5) and two missing ACKs
     * PortException(-7), both thrown to the caller. An IOException only shows a dialog and
     * returns, leaving the unread part of receiveBuffer as it was.
     */
    public void get_weather_chip_ram(int group, int location, int length)
        throws PortException
    {
        int look = 0;
        int j = 0;
        int retVal = 0;
        long time = 0L;
        try
        {
            try
            {
                for(j = 0; j < 2; j++)
                {
                    clearReceiveBuffer();
                    serialPort.putData("WRD".getBytes());
                    serialPort.putByte((byte)group);
                    serialPort.putByte((byte)location);
                    serialPort.putByte((byte)13);
                    // getAcknowledge returns only ACK or -7, so any other value here is an ACK,
                    // and only then does the wait for data start.
                    if((retVal = getAcknowledge()) != -7)
                    {
                        System.out.println("error code: " + retVal);
                        long startTime = System.currentTimeMillis();
                        while(serialPort.rxReadyCount() < length && time < 5000L)
                            time = System.currentTimeMillis() - startTime;
                        // A wait that ended before 5000 ms means length bytes are queued, which
                        // ends the retries.
                        if(time < 5000L)
                            break;
                    }
                    System.out.println("retry: " + j);
                    System.out.println("error code: " + retVal);
                }

            }
            catch(PortException portEx)
            {
                System.out.println("portexception");
                throw portEx;
            }
            // time is not reset between tries, so this tests the elapsed time of the last wait
            // that ran.
            if(time > 5000L)
            {
                System.out.println("time out error: " + time);
                throw new PortException(-5);
            }
            // Reached only when the second try also lacked an ACK, because an ACK on it breaks out
            // with j at 1.
            if(j == 2 && retVal == -7)
            {
                System.out.println("ack not received");
                throw new PortException(-7);
            }
            // getByte runs before the first count check, so at least one byte is read even when
            // none is queued.
            do
                receiveBuffer[look++] = (byte)serialPort.getByte();
            while(serialPort.rxReadyCount() > 0);
        }
        catch(IOException ex)
        {
            JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
        }
    }

    /**
     * Waits for one byte using the port's receive timeout and consumes it. Returns ACK (6) if the
     * byte is ACK, and -7 for any other byte or a read error. A timeout is thrown by waitForBytes
     * as PortException(-5) rather than returned, so callers must handle both paths.
     */
    public int getAcknowledge()
        throws PortException
    {
        int c = 0;
        try
        {
            waitForBytes(1);
            c = serialPort.getByte();
            if(c != ACK)
                return -7;
        }
        catch(IOException ex)
        {
            System.out.println(ex);
            return -7;
        }
        return ACK;
    }

    /**
     * Returns the period byte from comm-chip group 1, location 60 under MONITOR_COMM_TYPE, or from
     * EEPROM position 45 (0x2D) under VANTAGE_PRO_COMM_TYPE. Returns -1 on failure or for another
     * type. The byte is signed, so stored values above 127 come back negative.
     */
    public int getArchivePeriod()
    {
        int returnVal = -1;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
                if(get_comm_chip_ram(1, 60, 2) != -1)
                    returnVal = receiveBuffer[0];
            if(commType == VANTAGE_PRO_COMM_TYPE)
                if(wakeVantage())
                {
                    String hexStr = Integer.toHexString(45);
                    // The count is written in decimal, which for 1 is the same as its hex form.
                    putSerialStr("EEBRD " + hexStr.toUpperCase() + " " + 1 + "\n");
                    if(getAcknowledge() == ACK && crcFillBuffer(3) == 0)
                        returnVal = receiveBuffer[0];
                }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return returnVal;
    }

    /**
     * Requests one archive record with SRD, then the record pointer and 20, each sent as a 16-bit
     * value. It waits for 23 bytes: 21 data bytes plus two check bytes. Up to 3 tries cover a
     * missing ACK, a failed check or a read error, while a timeout during the wait ends at once
     * with -1. On success the record sits at the front of receiveBuffer and 0 is returned.
     */
    public int getArchiveRecord(int aPtr)
    {
        int tried = 0;
        int errorCode = 0;
        try
        {
            do
            {
                tried++;
                clearReceiveBuffer();
                putData("SRD".getBytes());
                sendUnsignedByte(aPtr);
                sendUnsignedByte(20);
                putByte((byte)13);
                if(getAcknowledge() == -7)
                {
                    if(tried >= 3)
                        return -1;
                    continue;
                }
                long startTime = System.currentTimeMillis();
                long time = 0L;
                while(serialPort.rxReadyCount() < 23 && time < serialPort.getTimeoutRx()) 
                    time = System.currentTimeMillis() - startTime;
                if(time > serialPort.getTimeoutRx())
                    return -1;
                // Accepts only 0, since crcFillBuffer returns 0, -1 or -4; -1 and -4 both lead to
                // another try.
                if((errorCode = crcFillBuffer(23)) != -4 && errorCode >= 0)
                    return 0;
            } while(tried < 3);
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        catch(IOException ex)
        {
            System.out.println(ex);
        }
        return -1;
    }

    /**
     * Reads one byte at weather-chip group 34, location 8 (setAutoClear sends 33 and 8). Returns
     * it as a signed value, or -1 after a PortException.
     */
    public int getAutoClear()
    {
        try
        {
            get_weather_chip_ram(34, 8, 1);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return receiveBuffer[0];
    }

    /**
     * One byte from group 36, location 26 (setBarAlarm sends 35 and 26), returned signed; -9999
     * after a PortException.
     */
    public int getBarAlarm()
    {
        try
        {
            get_weather_chip_ram(36, 26, 1);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return receiveBuffer[0];
    }

    /**
     * Under VANTAGE_PRO_COMM_TYPE, takes barometer from a fresh loop type 3 packet without
     * checking getSingleSensorImage's result, so a failed read yields the new SensorImage's
     * initial value. Under MONITOR_COMM_TYPE, reads comm-chip group 1, location 42, where length 4
     * means 2 bytes, and combines them with getNumber. Other types and failures give -1.
     */
    public double getBarometer()
    {
        if(commType == VANTAGE_PRO_COMM_TYPE)
        {
            SensorImage sI = new SensorImage();
            getSingleSensorImage(sI, 3);
            return sI.barometer;
        }
        if(commType == MONITOR_COMM_TYPE)
        {
            if(get_comm_chip_ram(1, 42, 4) == -1)
                return -1D;
            return getNumber(receiveBuffer, 0, 1);
        } else
        {
            return -1D;
        }
    }

    /**
     * Treats the value's hex digits as decimal digits, so 0x47 becomes the text 47 and returns 47.
     * Input whose hex text contains a letter, such as 0x3A, makes parseInt fail, and so does a
     * negative int, whose hex text is eight digits starting with f. In both cases the error is
     * printed and 0 is returned.
     */
    public int getBCD(int value)
    {
        int num = 0;
        String str = Integer.toHexString(value);
        try
        {
            num = Integer.parseInt(str);
        }
        catch(Exception e)
        {
            System.out.println("serial::getBCD()" + e);
        }
        return num;
    }

    public int getBitRate()
    {
        return serialPort.getBitRate();
    }

    /**
     * Returns the next value as serialPort delivers it, or -1 after reporting error code -10 when
     * the read throws. fillBuffer and getSerialStr treat any negative value as no data.
     */
    public int getByte()
    {
        int value = -1;
        try
        {
            value = serialPort.getByte();
        }
        catch(IOException exception)
        {
            PortException.showError(-10, exception.toString());
        }
        return value;
    }

    public int getCommPortType()
    {
        return commType;
    }

    /**
     * Passes its arguments unchanged to serialPort.getData; returns -1 after reporting code -10
     * when that throws.
     */
    public int getData(byte b[], int start, int offset)
    {
        int value = -1;
        try
        {
            value = serialPort.getData(b, start, offset);
        }
        catch(IOException exception)
        {
            PortException.showError(-10, exception.toString());
        }
        return value;
    }

    /**
     * Reads the two thresholds from group 52 at locations 100 and 108, which setLowDegDayThresh
     * and putHighDegDayThresh write using 51. Only byte 0 of each reply is used: it is
     * sign-extended to int, masked to 12 bits and sign-extended again, giving back the signed
     * byte, so 0x80 becomes 0xF80 and then -128. Returns null after a PortException.
     */
    public int[] getDegDayThresh()
    {
        int thresh[] = new int[2];
        try
        {
            get_weather_chip_ram(52, 100, 2);
            thresh[0] = signExtend(receiveBuffer[0] & 0xfff);
            get_weather_chip_ram(52, 108, 2);
            thresh[1] = signExtend(receiveBuffer[0] & 0xfff);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return null;
        }
        return thresh;
    }

    public int getDewPtAlarm()
    {
        try
        {
            get_weather_chip_ram(66, 164, 2);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return (int)getNumber(receiveBuffer, 0, 1);
    }

    /**
     * Sizes the shared buffers for a dump before the first block arrives. MONITOR_COMM_TYPE gets
     * 128 bytes per block and a 150-byte packet; VANTAGE_PRO_COMM_TYPE gets 264 per block and a
     * 280-byte packet, with receiveBuffer never below 512. For 10 VANTAGE_PRO_COMM_TYPE blocks
     * that is max(2640, 512) = 2640 bytes. Returns -1 for other types; resizeDumpBuffer undoes the
     * change.
     */
    public int getDumpBuffer(int numberOfBlocks)
    {
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                receiveBuffer = new byte[Math.max(numberOfBlocks * 128, 512)];
                packet = new byte[150];
                return 0;
            }
            if(commType == VANTAGE_PRO_COMM_TYPE)
            {
                receiveBuffer = new byte[Math.max(numberOfBlocks * 264, 512)];
                packet = new byte[280];
                return 0;
            }
            return -1;
        }
        catch(Exception e)
        {
            return -1;
        }
    }

    /**
     * Two bytes at group 66, location 107, combined as an unsigned low byte plus 256 times the
     * signed high byte; -9999 after a PortException.
     */
    public int getHiWindSpeedAlarm()
    {
        try
        {
            get_weather_chip_ram(66, 107, 2);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return (int)getNumber(receiveBuffer, 0, 1);
    }

    /**
     * MONITOR_COMM_TYPE has no reading here and returns false. VANTAGE_PRO_COMM_TYPE reads EEPROM
     * position 68 (0x44) with its check bytes and stores the signed byte. cal[0] is cleared first,
     * so it stays 0 whenever false is returned.
     */
    public boolean getHumInCal(short cal[])
    {
        boolean returnVal = false;
        cal[0] = 0;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
                return false;
            if(commType == VANTAGE_PRO_COMM_TYPE)
                if(wakeVantage())
                {
                    String logStr = new String();
                    logStr = "EEBRD " + Integer.toHexString(68).toUpperCase() + " " + 1 + "\n";
                    putSerialStr(logStr);
                    System.out.println("sending command");
                    if(getAcknowledge() == ACK)
                    {
                        System.out.println("gotACK");
                        if(crcFillBuffer(3) == 0)
                        {
                            cal[0] = (short)receiveBuffer[0];
                            returnVal = true;
                        }
                    }
                }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return returnVal;
    }

    /**
     * MONITOR_COMM_TYPE reads two bytes at group 68, location 218 as an unsigned value and narrows
     * it to short, so 40000 would become -25536. VANTAGE_PRO_COMM_TYPE reads the signed byte at
     * EEPROM position 69 (0x45). Other types return false with cal[0] left at 0.
     */
    public boolean getHumOutCal(short cal[])
    {
        boolean returnVal = false;
        cal[0] = 0;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                get_weather_chip_ram(68, 218, 2);
                cal[0] = (short)Func.getUnsignedShort(receiveBuffer, 0);
                returnVal = true;
            } else
            if(commType == VANTAGE_PRO_COMM_TYPE)
                if(wakeVantage())
                {
                    String logStr = new String();
                    logStr = "EEBRD " + Integer.toHexString(69).toUpperCase() + " " + 1 + "\n";
                    putSerialStr(logStr);
                    if(getAcknowledge() == ACK && crcFillBuffer(3) == 0)
                    {
                        cal[0] = (short)receiveBuffer[0];
                        returnVal = true;
                    }
                }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return returnVal;
    }

    /**
     * One byte from group 36, location 148, returned signed; -9999 after a PortException.
     */
    public int getInsideHumAlarmHi()
    {
        try
        {
            get_weather_chip_ram(36, 148, 1);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return receiveBuffer[0];
    }

    /**
     * Although PortException is declared, it is caught here, so callers receive -9999 instead; the
     * byte comes from group 36, location 150.
     */
    public int getInsideHumAlarmLow()
        throws PortException
    {
        try
        {
            get_weather_chip_ram(36, 150, 1);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return receiveBuffer[0];
    }

    /**
     * MONITOR_COMM_TYPE only, reading group 68, location 48 through getNumber. Gives -9999 after a
     * PortException and -1 for other types, and -1 is also a possible reading.
     */
    public int getInsideTemp()
    {
        int returnVal = -1;
        if(commType == MONITOR_COMM_TYPE)
        {
            try
            {
                get_weather_chip_ram(68, 48, 2);
            }
            catch(PortException portEx)
            {
                portEx.showError();
                return -9999;
            }
            return (int)getNumber(receiveBuffer, 0, 1);
        }
        return returnVal;
    }

    /**
     * Two bytes at group 68, location 74 through getNumber; -9999 after a PortException.
     */
    public int getInsideTempAlarmHi()
    {
        try
        {
            get_weather_chip_ram(68, 74, 2);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return (int)getNumber(receiveBuffer, 0, 1);
    }

    /**
     * Two bytes at group 68, location 78 through getNumber; -9999 after a PortException.
     */
    public int getInsideTempAlarmLow()
    {
        try
        {
            get_weather_chip_ram(68, 78, 2);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return (int)getNumber(receiveBuffer, 0, 1);
    }

    /**
     * Same shape as getHumOutCal, using location 82 under MONITOR_COMM_TYPE and EEPROM position 50
     * under VANTAGE_PRO_COMM_TYPE. Position 50 is hex 32, which has no letters, so the missing
     * toUpperCase changes nothing.
     */
    public boolean getInTempCal(short cal[])
    {
        boolean returnVal = false;
        cal[0] = 0;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                get_weather_chip_ram(68, 82, 2);
                cal[0] = (short)Func.getUnsignedShort(receiveBuffer, 0);
                returnVal = true;
            } else
            if(commType == VANTAGE_PRO_COMM_TYPE)
                if(wakeVantage())
                {
                    String logStr = new String();
                    logStr = "EEBRD " + Integer.toHexString(50) + " " + 1 + "\n";
                    putSerialStr(logStr);
                    if(getAcknowledge() == ACK && crcFillBuffer(3) == 0)
                    {
                        cal[0] = (short)receiveBuffer[0];
                        returnVal = true;
                    }
                }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return returnVal;
    }

    /**
     * Two bytes at group 66, location 183 through getNumber; -9999 after a PortException.
     */
    public int getLowChillAlarm()
    {
        try
        {
            get_weather_chip_ram(66, 183, 2);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return (int)getNumber(receiveBuffer, 0, 1);
    }

    /**
     * Under MONITOR_COMM_TYPE, reads the model byte at weather-chip group 18, location 77 and
     * turns any PortException into -1. Under VANTAGE_PRO_COMM_TYPE, sends the same WRD 18 77
     * request in binary form, up to two tries, and returns the next byte read by fillBuffer. Other
     * comm types return 99 without touching the port. The value is a signed byte.
     */
    public int getModelNo()
        throws PortException
    {
        int returnVal = -1;
        boolean openedHere = false;
        if(commType == MONITOR_COMM_TYPE)
            try
            {
                get_weather_chip_ram(18, 77, 1);
                returnVal = receiveBuffer[0];
            }
            catch(PortException e)
            {
                returnVal = -1;
            }
        else
        if(commType == VANTAGE_PRO_COMM_TYPE)
            try
            {
                int i;
                for(i = 0; i < 2; i++)
                {
                    // A carriage return is sent and one byte read; only when that read returns a
                    // non-negative value is the buffer flushed and the WRD request sent.
                    serialPort.putByte((byte)13);
                    int getChar = serialPort.getByte();
                    if(getChar >= 0)
                    {
                        clearReceiveBuffer();
                        putSerialStr("WRD");
                        serialPort.putByte((byte)18);
                        serialPort.putByte((byte)77);
                        serialPort.putByte((byte)13);
                        if(getAcknowledge() == ACK)
                            break;
                    }
                }

                if(i == 2)
                {
                    returnVal = -1;
                } else
                {
                    returnVal = fillBuffer(1);
                    if(returnVal != -1)
                        returnVal = receiveBuffer[0];
                }
            }
            catch(IOException ex)
            {
                System.out.println(ex);
            }
        else
            returnVal = 99;
        return returnVal;
    }

    /**
     * Combines an unsigned low byte at index1 with a signed high byte at index2. Bytes 0x10 and
     * 0xFF give 16 + 256 × -1 = -240, while 0x10 and 0x01 give 272. The parameter hides the static
     * receiveBuffer, and number2 only carries the result out.
     */
    public double getNumber(byte receiveBuffer[], int index1, int index2)
    {
        double number = 0.0D;
        double number2 = 0.0D;
        if(receiveBuffer[index1] < 0)
            number = receiveBuffer[index1] + 256;
        else
            number = receiveBuffer[index1];
        return number2 = (double)(256 * receiveBuffer[index2]) + number;
    }

    /**
     * Reads six reply bytes and accepts them when bytes 2 and 3 are ASCII O and K; the other four
     * bytes are not examined. Returns false on a timeout or any other content, and nothing is
     * thrown.
     */
    public boolean getOk()
    {
        int val = -1;
        boolean returnVal = false;
        val = fillBuffer(6);
        if(val != -1 && receiveBuffer[2] == 79 && receiveBuffer[3] == 75)
            returnVal = true;
        return returnVal;
    }

    /**
     * One byte from group 36, location 152, returned signed; -9999 after a PortException.
     */
    public int getOutsideHum()
    {
        try
        {
            get_weather_chip_ram(36, 152, 1);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return receiveBuffer[0];
    }

    /**
     * One byte from group 36, location 172, returned signed; -9999 after a PortException.
     */
    public int getOutsideHumAlarmHi()
    {
        try
        {
            get_weather_chip_ram(36, 172, 1);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return receiveBuffer[0];
    }

    /**
     * One byte from group 36, location 174, returned signed; -9999 after a PortException.
     */
    public int getOutsideHumAlarmLow()
    {
        try
        {
            get_weather_chip_ram(36, 174, 1);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return receiveBuffer[0];
    }

    /**
     * MONITOR_COMM_TYPE only, reading group 68, location 86; returns -1 for other types and -9999
     * after a PortException.
     */
    public int getOutsideTemp()
    {
        if(commType == MONITOR_COMM_TYPE)
            try
            {
                get_weather_chip_ram(68, 86, 2);
            }
            catch(PortException portEx)
            {
                portEx.showError();
                return -9999;
            }
        else
            return -1;
        return (int)getNumber(receiveBuffer, 0, 1);
    }

    /**
     * Two bytes at group 68, location 112 through getNumber; -9999 after a PortException.
     */
    public int getOutsideTempAlarmHi()
    {
        try
        {
            get_weather_chip_ram(68, 112, 2);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return (int)getNumber(receiveBuffer, 0, 1);
    }

    /**
     * Two bytes at group 68, location 116 through getNumber; -9999 after a PortException.
     */
    public int getOutsideTempAlarmLow()
    {
        try
        {
            get_weather_chip_ram(68, 116, 2);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        return (int)getNumber(receiveBuffer, 0, 1);
    }

    /**
     * Same shape as getInTempCal, using location 120 under MONITOR_COMM_TYPE and EEPROM position
     * 52 (hex 34) under VANTAGE_PRO_COMM_TYPE.
     */
    public boolean getOutTempCal(short cal[])
    {
        boolean returnVal = false;
        cal[0] = 0;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                get_weather_chip_ram(68, 120, 2);
                cal[0] = (short)Func.getUnsignedShort(receiveBuffer, 0);
                returnVal = true;
            } else
            if(commType == VANTAGE_PRO_COMM_TYPE)
                if(wakeVantage())
                {
                    String logStr = new String();
                    logStr = "EEBRD " + Integer.toHexString(52) + " " + 1 + "\n";
                    putSerialStr(logStr);
                    if(getAcknowledge() == ACK && crcFillBuffer(3) == 0)
                    {
                        cal[0] = (short)receiveBuffer[0];
                        returnVal = true;
                    }
                }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return returnVal;
    }

    /**
     * Returns null after reporting code -10 when the system port list cannot be read.
     */
    public static String[] getPortList()
    {
        try
        {
            return SerialPortLocal.getPortList();
        }
        catch(IOException exception)
        {
            PortException.showError(-10, exception.toString());
        }
        return null;
    }

    /**
     * MONITOR_COMM_TYPE only. Reads group 132, location 206, waiting for 4 bytes, then takes the
     * day value from signed byte 2 and the total from Func.getShort over the start of the buffer.
     * For other types it returns false and leaves both arrays unchanged.
     */
    public boolean getRain(int dayRain[], int totalRain[])
    {
        boolean returnVal = false;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                get_weather_chip_ram(132, 206, 4);
                dayRain[0] = receiveBuffer[2];
                totalRain[0] = Func.getShort(receiveBuffer);
                returnVal = true;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return returnVal;
    }

    /**
     * One byte from comm-chip group 1, location 80, returned signed, with no commType check; -1 on
     * failure.
     */
    public int getSamplePeriod()
    {
        if(get_comm_chip_ram(1, 80, 2) == -1)
            return -1;
        else
            return receiveBuffer[0];
    }

    /**
     * Reads one sensor packet that sendSensorImages requested: 18 bytes under MONITOR_COMM_TYPE,
     * 99 under VANTAGE_PRO_COMM_TYPE. It then checks the CRC and header before decoding fields
     * into sI. Returns 0 on success, 1 after an IOException, -500 when waitForBytes times out, -1
     * on a failed pre-check, -4 on a CRC mismatch and -2 on a wrong header. Only the positive 1
     * makes getSingleSensorImage read again.
     */
    public int getSensorImage(SensorImage sI)
    {
        char timeOut = '\0';
        char crcOk = '\0';
        int bPtr = 0;
        int byteCount = 0;
        long time = 0L;
        long startTime = 0L;
        if(commType == MONITOR_COMM_TYPE)
            byteCount = 18;
        else
        if(commType == VANTAGE_PRO_COMM_TYPE)
            byteCount = 99;
        try
        {
            if(commType == VANTAGE_PRO_COMM_TYPE)
            {
                waitForBytes(byteCount);
                serialPort.getData(sensorBuffer, 0, byteCount);
                // The same bytes are tested on each of the four passes, so the first pass decides:
                // unless byte 0 is 76 or byte 4 is 0, the packet is rejected with -1.
                for(int reSync = 0; reSync < 4; reSync++)
                {
                    if(sensorBuffer[0] == 76 || sensorBuffer[4] == 0)
                        continue;
                    return -1;
                }

            } else
            {
                waitForBytes(byteCount);
                serialPort.getData(sensorBuffer, 0, byteCount);
            }
        }
        catch(IOException ex)
        {
            System.out.println(ex);
            return 1;
        }
        catch(PortException portEx)
        {
            return -500;
        }
        crc = 0;
        // The MONITOR_COMM_TYPE CRC starts at byte 1 and skips the header byte, while the
        // VANTAGE_PRO_COMM_TYPE CRC covers all 99 bytes including the trailing check bytes.
        if(commType == MONITOR_COMM_TYPE)
        {
            for(bPtr = 1; bPtr < byteCount; bPtr++)
                crcAccum(sensorBuffer[bPtr]);

        } else
        if(commType == VANTAGE_PRO_COMM_TYPE)
        {
            for(bPtr = 0; bPtr < byteCount; bPtr++)
                crcAccum(sensorBuffer[bPtr]);

        }
        sensorIndex = 0;
        if(crc != 0)
        {
            System.out.println("CRC Error");
            return -4;
        }
        if(commType == MONITOR_COMM_TYPE)
        {
            // The header must be 1, tested only after the CRC passed. This packet has no fields
            // for dailyRain and wind10Avg, so they get the fixed values 0 and 255.
            if(sensorBuffer[0] != 1)
                return -2;
            sI.insideTemp = Func.getShort(sensorBuffer, MON_LOOP_IN_TEMP);
            sI.outsideTemp = Func.getShort(sensorBuffer, MON_LOOP_OUT_TEMP);
            sI.windSpeed = Func.getUnsignedByte(sensorBuffer[MON_LOOP_W_SPEED]);
            sI.windDirection = Func.getShort(sensorBuffer, MON_LOOP_W_DIR);
            sI.barometer = Func.getShort(sensorBuffer, MON_LOOP_BAR);
            sI.insideHum = Func.getUnsignedByte(sensorBuffer[MON_LOOP_IN_HUM]);
            sI.outsideHum = Func.getUnsignedByte(sensorBuffer[MON_LOOP_OUT_HUM]);
            sI.totalRain = Func.getUnsignedShort(sensorBuffer, MON_LOOP_T_RAIN);
            sI.dailyRain = 0;
            sI.wind10Avg = 255;
        } else
        if(commType == VANTAGE_PRO_COMM_TYPE)
        {
            // Bytes 0 to 2 must be the ASCII letters L, O, O.
            if(sensorBuffer[0] != 76 || sensorBuffer[1] != 79 || sensorBuffer[2] != 79)
                return -2;
            int packageType = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_TYPE]);
            // A type byte of 1 fills only the five 16-bit fields at the VAN_LOOP1 offsets and
            // leaves the rest of sI as it was. Any other value, including 0, copies the packet to
            // loopOneBuffer and fills the full field set.
            if(packageType == VAN_LOOP_TYPE_ONE_ONLY)
            {
                sI.wind2Avg = Func.getShort(sensorBuffer, VAN_LOOP1_WIND_2MIN_AVG);
                sI.windGust10Min = Func.getShort(sensorBuffer, VAN_LOOP1_WIND_GUST_10MIN);
                sI.lastHourRain = Func.getShort(sensorBuffer, VAN_LOOP1_LAST_HOUR_RAIN);
                sI.last24HourRain = Func.getShort(sensorBuffer, VAN_LOOP1_LAST_24HOUR_RAIN);
                sI.vueAltimeter = Func.getShort(sensorBuffer, VAN_LOOP1_VUE_ALTIMETER);
            } else
            {
                for(int k = 0; k < 99; k++)
                    loopOneBuffer[k] = sensorBuffer[k];

                sI.barTrend = sensorBuffer[VAN_LOOP_BAR_TREND];
                sI.barometer = Func.getShort(sensorBuffer, VAN_LOOP_BAR);
                sI.insideTemp = Func.getShort(sensorBuffer, VAN_LOOP_IN_TEMP);
                sI.insideHum = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_IN_HUM]);
                sI.outsideTemp = Func.getShort(sensorBuffer, VAN_LOOP_OUT_TEMP);
                sI.windSpeed = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_W_SPEED]);
                sI.wind10Avg = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_W_10_AVG]);
                sI.windDirection = Func.getShort(sensorBuffer, VAN_LOOP_W_DIR);
                sI.outsideHum = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_OUT_HUM]);
                sI.dailyRain = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_D_RAIN);
                sI.stormRain = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_S_RAIN);
                sI.monthRain = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_M_RAIN);
                sI.totalRain = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_T_RAIN);
                sI.rainRate = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_RAIN_RATE);
                sI.dayEt = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_D_ET);
                sI.monthEt = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_M_ET);
                sI.yearEt = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_Y_ET);
                sI.uv = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_UV]);
                sI.solarRad = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_SOLAR);
                sI.insideAlarms = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_IN_ALARMS]);
                sI.rainAlarms = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_RAIN_ALARMS]);
                sI.outsideAlarms = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_OUT_ALARMS]);
                sI.txBatteryState = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_TX_BATT]);
                sI.consoleBattery = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_CON_BATT);
                sI.forecastIcons = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_FORE_ICON]);
                sI.forecastRule = Func.getUnsignedByte(sensorBuffer[VAN_LOOP_FORE_RULE]);
                sI.sunriseTime = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_RISE_TIME);
                sI.sunsetTime = Func.getUnsignedShort(sensorBuffer, VAN_LOOP_SET_TIME);
            }
        }
        return 0;
    }

    /**
     * Builds a string from bytes until a line feed (10), which is dropped; each byte value becomes
     * the char with the same code. The 10-second limit restarts with each byte, and null is
     * returned when it runs out.
     */
    public String getSerialStr()
    {
        int getChar = 0;
        String str = new String();
        long startTime = System.currentTimeMillis();
        do
        {
            getChar = getByte();
            if(getChar != -2 && getChar >= 0)
            {
                if(getChar == 10)
                    return str;
                startTime = System.currentTimeMillis();
                str = str + String.valueOf((char)getChar);
            }
        } while(System.currentTimeMillis() - startTime <= 10000L);
        return null;
    }

    /**
     * Requests sensor packets and reads them until one decodes or 60 seconds pass. Port timeouts
     * are saved first and restored at the end, since sendSensorImages changes them. Returns 0, a
     * negative code from getSensorImage or sendSensorImages, or -9 when the wake fails. After a
     * timeout it returns -1, showing a dialog or, in silent mode, logging the message.
     */
    public int getSingleSensorImage(SensorImage sI, int loopType)
    {
        int returnVal = -1;
        if(commType == VANTAGE_PRO_COMM_TYPE)
        {
            watchdogTimer = watchdogReset;
            if(!wakeVantage())
                return -9;
        }
        saveTimeOuts();
        returnVal = sendSensorImages(1, loopType);
        if(returnVal == 0)
        {
            long timeoutVal = System.currentTimeMillis() + 60000L;
            do
            {
                returnVal = getSensorImage(sI);
                // When loop 2 is supported, loop type 3 sends LPS 3 with twice the count, so a
                // second packet is read each pass whatever the first returned. The second result
                // decides, and its fields may overwrite the first packet's.
                if(loopType == 3)
                    returnVal = getSensorImage(sI);
            } while(returnVal > 0 && System.currentTimeMillis() < timeoutVal);
        }
        if(returnVal > 0)
        {
            String msg = "Timed Out waiting for data from the Station " + WStation.station.name;
            if(!GVars.gSilentMode)
                JOptionPane.showMessageDialog(null, msg, "Error", 0);
            else
                LogMessage.log(msg);
            returnVal = -1;
        }
        restoreTimeOuts();
        return returnVal;
    }

    /**
     * Reads comm-chip group 1, location 0 with length 7, that is 4 bytes, then divides the
     * unsigned value from Func.getUnsignedShort(receiveBuffer) by 21, so 420 gives entry 20.
     * Returns -1 on failure.
     */
    public int getStartEntry()
    {
        int number = 0;
        if(get_comm_chip_ram(1, 0, 7) == -1)
            return -1;
        number = Func.getUnsignedShort(receiveBuffer);
        return number / 21;
    }

    /**
     * Sends MDMP and a carriage return. After an ACK it reads 258 bytes, 256 data bytes plus two
     * check bytes, into receiveBuffer. Returns 0 on success and -1 on a missing ACK, a failed
     * check, a read error or a timeout; commType is not checked.
     */
    public int getStationRamImage()
    {
        try
        {
            clearReceiveBuffer();
            putData("MDMP".getBytes());
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return -1;
            int retVal;
            if((retVal = crcFillBuffer(258)) == 0)
                return 0;
            if(retVal != -4)
                return -1;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return -1;
    }

    /**
     * MONITOR_COMM_TYPE reads the BCD hour and minute from group 100, location 190, then the BCD
     * day and the month byte's low nibble from group 68, location 200; year is left unset.
     * VANTAGE_PRO_COMM_TYPE sends GETTIME and reads eight bytes in the order setStationTime writes
     * them: second, minute, hour, day, month, and year minus 1900. 1900 is added back, and the
     * last two bytes are not checked. Other comm types get month 1, day 1, 0:00 and false.
     */
    public boolean getStationTime(short year[], short month[], short day[], short hour[], 
            short min[])
    {
        String tmpStr = new String();
        boolean returnVal = false;
        if(commType == MONITOR_COMM_TYPE)
            try
            {
                get_weather_chip_ram(100, 190, 3);
                extractHiTime(hour, min);
                get_weather_chip_ram(68, 200, 2);
                day[0] = (short)getBCD(receiveBuffer[0]);
                month[0] = (short)(receiveBuffer[1] & 0xf);
                returnVal = true;
            }
            catch(PortException portEx)
            {
                portEx.showError();
                return false;
            }
        else
        if(commType == VANTAGE_PRO_COMM_TYPE)
            try
            {
                if(wakeVantage())
                {
                    putSerialStr("GETTIME\n");
                    if(getAcknowledge() == ACK && fillBuffer(8) == 0)
                    {
                        min[0] = (short)receiveBuffer[1];
                        hour[0] = (short)receiveBuffer[2];
                        day[0] = (short)receiveBuffer[3];
                        month[0] = (short)receiveBuffer[4];
                        year[0] = (short)(1900 + receiveBuffer[5]);
                        returnVal = true;
                    }
                }
            }
            catch(PortException portEx)
            {
                portEx.showError();
                return false;
            }
        else
        {
            month[0] = 1;
            day[0] = 1;
            hour[0] = 0;
            min[0] = 0;
        }
        return returnVal;
    }

    /**
     * Reads three bytes at group 100, location 190 and returns the BCD hour and minute through
     * extractHiTime; second is never set. Returns 0 even on other comm types, where both values
     * come back 0, and -1 after a PortException.
     */
    public int getTime(short hour[], short minute[], short second[])
    {
        try
        {
            get_weather_chip_ram(100, 190, 3);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        extractHiTime(hour, minute);
        return 0;
    }

    /**
     * Two bytes at group 68, location 196 through getNumber; the 32767 start value is always
     * replaced or bypassed by the -9999 error return.
     */
    public int getTimeAlarm()
    {
        int timeAlarm = 32767;
        try
        {
            get_weather_chip_ram(68, 196, 2);
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -9999;
        }
        timeAlarm = (int)getNumber(receiveBuffer, 0, 1);
        return timeAlarm;
    }

    /**
     * Returns -1 after reporting code -10 when the port query throws.
     */
    public int getTimeoutRx()
    {
        int value = -1;
        try
        {
            value = serialPort.getTimeoutRx();
        }
        catch(IOException exception)
        {
            PortException.showError(-10, exception.toString());
        }
        return value;
    }

    /**
     * Returns -1 after reporting code -10 when the port query throws.
     */
    public int getTimeoutTx()
    {
        int value = -1;
        try
        {
            value = serialPort.getTimeoutTx();
        }
        catch(IOException exception)
        {
            PortException.showError(-10, exception.toString());
        }
        return value;
    }

    /**
     * MONITOR_COMM_TYPE reads two bytes at group 68, location 206, the location clearYearlyRain
     * and setTotalRain write with 67 and 206. VANTAGE_PRO_COMM_TYPE takes totalRain from a fresh
     * sensor packet without checking for a failed read. Both are narrowed to short, so totals
     * above 32767 come back negative. Returns -1 after a PortException and 0 for other types.
     */
    public int getTotalRain()
    {
        short b = 0;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                get_weather_chip_ram(68, 206, 2);
                b = (short)Func.getUnsignedShort(receiveBuffer, 0);
            } else
            if(commType == VANTAGE_PRO_COMM_TYPE)
            {
                SensorImage sI = new SensorImage();
                getSingleSensorImage(sI, 3);
                b = (short)sI.totalRain;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return b;
    }

    /**
     * Reads 16 EEPROM bytes from position 25, the area putTxType fills two bytes per transmitter,
     * without checking whether the read succeeded. It returns the shared receiveBuffer itself,
     * with the 16 bytes and their two check bytes at the front. Later fillBuffer calls overwrite
     * this same array.
     */
    public byte[] getTxTypeArray()
    {
        short x[] = new short[16];
        EERead(x, 25, 16);
        return receiveBuffer;
    }

    /**
     * Reads 94 EEPROM bytes from position 82 (hex 52, count 5E) plus two check bytes and passes
     * the whole receiveBuffer to fillRawData. commType is not checked; setVantageAlarms writes the
     * same range.
     */
    public boolean getVantageAlarms(VantageAlarmDataTag vantageAlarmData)
    {
        boolean returnVal = false;
        try
        {
            if(wakeVantage())
            {
                String logStr = new String();
                logStr = "EEBRD " + Integer.toHexString(82).toUpperCase() + " " + Integer.toHexString(94).toUpperCase() + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK && crcFillBuffer(96) == 0)
                {
                    vantageAlarmData.fillRawData(receiveBuffer);
                    returnVal = true;
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * The CALED reply is 43 data bytes plus two check bytes, the same count setVantageCalDataTag
     * sends back with CALFIX.
     */
    public boolean getVantageCalData(VantageCalDataTag vantageCalDataTag)
    {
        boolean returnVal = false;
        try
        {
            if(wakeVantage())
            {
                putSerialStr("CALED\n");
                if(getAcknowledge() == ACK && crcFillBuffer(45) == 0)
                {
                    vantageCalDataTag.fillRawData(receiveBuffer);
                    returnVal = true;
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return returnVal;
    }

    /**
     * Reads one dump block of 267 bytes into packet: a sequence byte, 264 data bytes and two check
     * bytes, with crc run over all of them. resendValue[0] starts as NAK and becomes ACK only when
     * the sequence byte is one below recordsNeeded; on success it stays NAK, so the caller chooses
     * the reply. A good block is copied into receiveBuffer at blockBase, which needs 264 bytes of
     * room.
     */
    public int getVantageDownloadBlock(short recordsNeeded, char resendValue[], int blockBase)
    {
        try
        {
            resendValue[0] = '\025';
            crc = 0;
            for(int i = 0; i < 267; i++)
            {
                int c;
                // A -1 read ends the block. The method returns -8 when the last port error was a
                // timeout (-5); otherwise it pauses 250 ms, flushes and returns the stored error
                // code.
                if((c = serialPort.getByte()) == -1)
                {
                    int returnVal;
                    LogMessage.log("getVantageDownloadBlock()->getByte() port error: " + PortException.serialErrorCode);
                    if(PortException.serialErrorCode == -5)
                        return -8;
                    Func.mDelay(250);
                    returnVal = PortException.serialErrorCode;
                    clearReceiveBuffer();
                    return returnVal;
                }
                watchdogTimer = watchdogReset;
                packet[i] = (byte)c;
                crcAccum(packet[i]);
            }

            if(crc == 0)
            {
                // With recordsNeeded 5, a block numbered 4 returns -3 with ACK, and a block
                // numbered 5 is stored and returns 0. Any other number returns -3 with NAK after a
                // flush. The sequence byte is compared unsigned, 0 to 255.
                if((packet[0] & 0xff) == recordsNeeded - 1)
                {
                    resendValue[0] = '\006';
                    return -3;
                }
                if((packet[0] & 0xff) != recordsNeeded)
                {
                    Func.mDelay(250);
                    clearReceiveBuffer();
                    return -3;
                }
                System.arraycopy(packet, 1, receiveBuffer, blockBase, 264);
                return 0;
            }
            // On a CRC mismatch the method pauses, flushes and falls through to -4. Any exception
            // also ends in -4, including a packet that is null or too small.
            Func.mDelay(250);
            clearReceiveBuffer();
        }
        catch(Exception exception)
        {
            LogMessage.log("getVantageDownloadBlock() Exception: " + exception.getMessage());
            LogMessage.log("Port Error Code: " + PortException.serialErrorCode);
            System.out.println(exception);
        }
        return -4;
    }

    /**
     * Reads two EEPROM bytes at position 15 (hex F) as an unsigned value narrowed to short;
     * elevation[0] stays 0 on failure.
     */
    public boolean getVantageElevation(short elevation[])
    {
        boolean returnVal = false;
        elevation[0] = 0;
        try
        {
            if(wakeVantage())
            {
                String logStr = new String();
                String hexStr = Integer.toHexString(15).toUpperCase();
                logStr = "EEBRD " + hexStr + " " + 2 + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK && crcFillBuffer(4) == 0)
                {
                    elevation[0] = (short)Func.getUnsignedShort(receiveBuffer, 0);
                    returnVal = true;
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Sends VER, expects OK, then reads 13 bytes: a three-letter English month abbreviation, day
     * digits in columns 3 to 6 and year digits in columns 7 to 10, each trimmed before parsing.
     * dT.dateOk is cleared first, and true is returned only if it is 1 after setDate. Any failure,
     * including an unknown month or a read timeout, therefore gives false. Digits that do not
     * parse throw NumberFormatException out of the method.
     */
    public boolean getVantageFirmwareDate(DateTime dT)
    {
        String tmpStr = new String();
        int month = -1;
        int day = -1;
        int year = -1;
        String monthList[] = new String[12];
        monthList[0] = "Jan";
        monthList[1] = "Feb";
        monthList[2] = "Mar";
        monthList[3] = "Apr";
        monthList[4] = "May";
        monthList[5] = "Jun";
        monthList[6] = "Jul";
        monthList[7] = "Aug";
        monthList[8] = "Sep";
        monthList[9] = "Oct";
        monthList[10] = "Nov";
        monthList[11] = "Dec";
        dT.dateOk = 0;
        if(!wakeVantage())
            return false;
        putSerialStr("VER\n");
        if(!getOk())
            return false;
        int retCount = fillBuffer(13);
        if(retCount >= 0)
        {
            String firmwareMonth = new String(receiveBuffer);
            firmwareMonth = firmwareMonth.substring(0, 3);
            int i;
            for(i = 0; i < 12; i++)
                if(firmwareMonth.equals(monthList[i]))
                {
                    month = (short)(i + 1);
                    break;
                }

            if(i == 12)
            {
                return false;
            } else
            {
                tmpStr = new String(receiveBuffer);
                System.out.println("receiveBuffer: " + tmpStr);
                day = Integer.parseInt(tmpStr.substring(3, 7).trim());
                year = Integer.parseInt(tmpStr.substring(7, 11).trim());
                dT.setDate(month, day, year);
            }
        }
        if(dT.dateOk == 1)
            return true;
        else
            return false;
    }

    /**
     * Sends HILOWS and, after the ACK, reads 438 bytes straight into the caller's array, which
     * must hold at least 438, then checks them as one CRC block. Returns 0 when the check passes
     * and -4 on a mismatch. Returns -1 for another comm type, a null array, a failed wake, a
     * missing ACK or a timeout.
     */
    public int getVantageHiLowBlock(byte hiLowBlock[])
    {
        try
        {
            if(commType != VANTAGE_PRO_COMM_TYPE)
                return -1;
            if(hiLowBlock == null)
            {
                return -1;
            } else
            {
                int returnVal;
                if(wakeVantage())
                {
                    clearReceiveBuffer();
                    putSerialStr("HILOWS\n");
                    if(getAcknowledge() == ACK)
                    {
                        waitForBytes(438);
                        getData(hiLowBlock, 0, 438);
                        crc = 0;
                        for(int i = 0; i < 438; i++)
                            crcAccum(hiLowBlock[i]);

                        if(crc != 0)
                            returnVal = -4;
                        else
                            returnVal = 0;
                    } else
                    {
                        returnVal = -1;
                    }
                } else
                {
                    returnVal = -1;
                }
                return returnVal;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return -1;
    }

    /**
     * Returns 0 both when the read fails and when the stored value is 0.
     */
    public short getVantageLat()
    {
        int value[] = new int[1];
        getVantageLat(value);
        return (short)value[0];
    }

    /**
     * Reads two EEPROM bytes at position 11 (hex B); setVantageLatLon writes here, with the
     * longitude two bytes later at 13.
     */
    public boolean getVantageLat(int value[])
    {
        boolean returnVal = false;
        try
        {
            if(wakeVantage())
            {
                String logStr = new String();
                String hexStr = Integer.toHexString(11).toUpperCase();
                logStr = "EEBRD " + hexStr + " " + 2 + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK && crcFillBuffer(4) == 0)
                {
                    value[0] = (short)Func.getUnsignedShort(receiveBuffer);
                    returnVal = true;
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return returnVal;
    }

    /**
     * Returns 0 both when the read fails and when the stored value is 0.
     */
    public short getVantageLon()
    {
        int value[] = new int[1];
        getVantageLon(value);
        return (short)value[0];
    }

    /**
     * Reads two EEPROM bytes at position 13 (hex D), right after the latitude.
     */
    public boolean getVantageLon(int value[])
    {
        boolean returnVal = false;
        try
        {
            if(wakeVantage())
            {
                String logStr = new String();
                String hexStr = Integer.toHexString(13).toUpperCase();
                logStr = "EEBRD " + hexStr + " " + 2 + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK && crcFillBuffer(4) == 0)
                {
                    value[0] = (short)Func.getUnsignedShort(receiveBuffer);
                    returnVal = true;
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return returnVal;
    }

    /**
     * Maps bits 4 and 5 of the setup byte: 0x00 gives 1, 0x10 gives 2, 0x20 gives 6 and 0x30 gives
     * 1. Returns -1 when the wake or the read fails. setVantageRainCal takes 1, 2 and 3 for the
     * same three bit patterns, so the code for 0x20 differs between the two methods.
     */
    public short getVantageRainCal()
    {
        short returnVal = -1;
        int value = 0;
        short setupBits[] = new short[1];
        if(wakeVantage())
        {
            value = getVantageSetupBits(setupBits);
            if(value == 0)
            {
                // The value arrives sign-extended from a byte, but masking with 0x30 keeps only
                // bits 4 and 5, so the sign has no effect.
                setupBits[0] &= 0x30;
                switch(setupBits[0])
                {
                case 0: // '\0'
                    returnVal = 1;
                    break;

                case 16: // '\020'
                    returnVal = 2;
                    break;

                case 32: // ' '
                    returnVal = 6;
                    break;

                default:
                    returnVal = 1;
                    break;
                }
            }
        }
        return returnVal;
    }

    /**
     * Reads EEPROM position 43 (hex 2B) and stores it as a signed byte; returns 0 on success and
     * -1 on a failed wake, ACK or check.
     */
    public int getVantageSetupBits(short bits[])
    {
        int returnVal = -1;
        try
        {
            if(wakeVantage())
            {
                String logStr = new String();
                String hexStr = Integer.toHexString(43).toUpperCase();
                logStr = "EEBRD " + hexStr + " " + 1 + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK && crcFillBuffer(3) == 0)
                {
                    bits[0] = (short)receiveBuffer[0];
                    returnVal = 0;
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return returnVal;
    }

    /**
     * Reads one byte from comm-chip bank 0, address 66 and returns its lowest bit, 1 or 0, or -1
     * on failure. resetArchive writes 0 with RWR using the same pair 0, 66.
     */
    public int hasBufferWrapped()
    {
        int bank = 0;
        int address = 66;
        if(get_comm_chip_ram(bank, address, 1) == -1)
            return -1;
        if((receiveBuffer[0] & 1) == 1)
            return 1;
        else
            return 0;
    }

    public boolean isOpen()
    {
        return serialPort.isOpen();
    }

    /**
     * Manual check: opens COM1 at 2400 baud as MONITOR_COMM_TYPE, prints the two rain values and
     * exits.
     */
    public static void main(String args[])
    {
        Serial serial1 = new Serial();
        DateTime nextRecordTime = new DateTime();
        DateTime currentTime = new DateTime();
        serial1.openPort("COM1", 2400, 0);
        int dayRain[] = new int[1];
        int totalRain[] = new int[1];
        serial1.getRain(dayRain, totalRain);
        System.out.println("dayRain: " + dayRain[0] + "  totalRain: " + totalRain[0]);
        System.out.println("------");
        serial1.closePort();
        System.exit(0);
    }

    /**
     * Sends NEWSETUP after a wake; true only on ACK.
     */
    public boolean newSetup()
    {
        boolean returnVal = false;
        try
        {
            if(wakeVantage())
            {
                putSerialStr("NEWSETUP\n");
                if(getAcknowledge() == ACK)
                    returnVal = true;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Reopens using the current static commType and the station's configured port and baud rate.
     */
    public boolean openPort()
    {
        System.out.println("openPort");
        return openPort(commType);
    }

    /**
     * Uses the station's 1-based comPort setting as an index into the system port list, so comPort
     * 3 selects the third name; a setting past the end returns false. A setting of 0 or less gives
     * a negative index, and the resulting ArrayIndexOutOfBoundsException is not caught here.
     */
    public boolean openPort(int commPortType)
    {
        System.out.println("openPort commPortType");
        try
        {
            String portNames[] = SerialPortLocal.getPortList();
            if(WStation.station.comPort - 1 >= portNames.length)
            {
                return false;
            } else
            {
                portName = portNames[WStation.station.comPort - 1];
                return openPort(portName, WStation.station.baudRate, commPortType);
            }
        }
        catch(IOException exception)
        {
            System.out.println("Error opening port!!");
            closePort();
            JOptionPane.showMessageDialog(null, exception.toString() + "\nPort: " + portName, "Error", 0);
        }
        return false;
    }

    /**
     * Closes any open port and sets the static commType, even if the name is then not found, and
     * matches the name exactly against the system port list. Baud rates 1200, 2400, 9600 and 19200
     * map to bit-rate codes 4, 5, 7 and 8; any other rate leaves the SerialConfig default. A new
     * configured SerialPortLocal with DTR raised replaces the static port. Timeouts are 7000/2000
     * ms for types 0 to 2 and 2000/2000 for type 3.
     */
    public boolean openPort(String comPort, int baudRate, int commPortType)
    {
        System.out.println("openPort String");
        if(isOpen())
            closePort();
        try
        {
            commType = commPortType;
            String portNames[] = SerialPortLocal.getPortList();
            int i;
            for(i = 0; i < portNames.length; i++)
            {
                if(!comPort.equals(portNames[i]))
                    continue;
                portName = portNames[i];
                break;
            }

            if(i >= portNames.length)
            {
                return false;
            } else
            {
                System.out.println("openPort:" + portName + "\n");
                // This local hides the static serialConfig field, which this method leaves
                // unchanged.
                SerialConfig serialConfig = new SerialConfig(portName);
                if(baudRate == 1200)
                    serialConfig.setBitRate(4);
                else
                if(baudRate == 2400)
                    serialConfig.setBitRate(5);
                else
                if(baudRate == 9600)
                    serialConfig.setBitRate(7);
                else
                if(baudRate == 19200)
                    serialConfig.setBitRate(8);
                serialConfig.setDataBits(3);
                serialConfig.setStopBits(0);
                serialConfig.setParity(0);
                serialPort = new SerialPortLocal(serialConfig);
                serialPort.configure();
                serialPort.setDTR(true);
                // An unknown type shows a dialog and falls out of the switch to return false, with
                // the port left open.
                switch(commPortType)
                {
                default:
                    JOptionPane.showMessageDialog(null, "Error", "Com port type not recognized", 0);
                    break;

                case 0: // '\0'
                case 1: // '\001'
                case 2: // '\002'
                    if(!setCommTimeouts(MONITOR_STANDARD_TIMEOUTS))
                        return false;
                    else
                        return true;

                case 3: // '\003'
                    if(!setCommTimeouts(VANTAGE_STANDARD_TIMEOUTS))
                        return false;
                    else
                        return true;
                }
            }
        }
        catch(IOException exception)
        {
            System.out.println("Error opening port!!");
            closePort();
            JOptionPane.showMessageDialog(null, exception.toString() + "\nPort: " + portName, "Error", 0);
        }
        return false;
    }

    /**
     * Changes commType and applies the matching timeouts to the open port without reopening it; an
     * unknown type is stored anyway, after the dialog.
     */
    public void setCommPortType(int commPortType)
    {
        commType = commPortType;
        switch(commPortType)
        {
        default:
            JOptionPane.showMessageDialog(null, "Error", "Com port type not recognized", 0);
            break;

        case 0: // '\0'
        case 1: // '\001'
        case 2: // '\002'
            setCommTimeouts(MONITOR_STANDARD_TIMEOUTS);
            break;

        case 3: // '\003'
            setCommTimeouts(VANTAGE_STANDARD_TIMEOUTS);
            break;
        }
    }

    /**
     * Converts minutes after midnight into a packed BCD hour in the low byte and minute in the
     * high byte. For 1130, hour is 18 and minute 50, t = 0x5018, and sendUnsignedByte sends 0x18
     * then 0x50 after the WWR bytes 67 and 180. Returns 0 on ACK and -1 otherwise; commType is not
     * checked.
     */
    public int putAutoClearTime(int autoClearTime)
    {
        int hour = autoClearTime / 60;
        int min = autoClearTime % 60;
        int tens = min / 10;
        int ones = min % 10;
        min = 16 * tens + ones;
        int t = min;
        t <<= 8;
        tens = hour / 10;
        ones = hour % 10;
        hour = 16 * tens + ones;
        t += hour;
        try
        {
            clearReceiveBuffer();
            serialPort.putData("WWR".getBytes());
            serialPort.putByte((byte)67);
            serialPort.putByte((byte)180);
            sendUnsignedByte(t);
            serialPort.putByte((byte)13);
            if(getAcknowledge() != ACK)
                return -1;
        }
        catch(IOException e)
        {
            System.out.println(e);
            return -1;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return 0;
    }

    /**
     * A write failure is reported with code -10 and swallowed, so callers go on to wait for a
     * reply.
     */
    public void putByte(byte b)
    {
        try
        {
            serialPort.putByte(b);
        }
        catch(IOException exception)
        {
            PortException.showError(-10, exception.toString());
        }
    }

    /**
     * A write failure is reported with code -10 and swallowed, so callers go on to wait for a
     * reply.
     */
    public void putData(byte b[])
    {
        try
        {
            serialPort.putData(b);
        }
        catch(IOException exception)
        {
            PortException.showError(-10, exception.toString());
        }
    }

    /**
     * Writes zoneOffset[zone] as two EEPROM bytes, the low byte at 20 and the high byte at 21, so
     * -500 splits into 0x0C and 0xFE. zone must be a valid index, and EEWrite does not wake the
     * console.
     */
    public void putGMTOffset(int zone)
    {
        EEWrite(20, zoneOffset[zone] & 0xff);
        EEWrite(21, zoneOffset[zone] >> 8 & 0xff);
    }

    /**
     * Flushes, then writes a 16-bit value with WWR 51 108; getDegDayThresh reads the second
     * threshold from group 52, location 108.
     */
    public int putHighDegDayThresh(int x)
    {
        try
        {
            clearReceiveBuffer();
            putData("WWR".getBytes());
            putByte((byte)51);
            putByte((byte)108);
            sendUnsignedByte(x);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return -1;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return 0;
    }

    /**
     * Rounds the given time of day down to a multiple of the archive period and writes it with RWR
     * 19 72 as a 16-bit value. At 14:37 with a period of 15: 877 / 15 = 58, and 58 × 15 = 870. A
     * period of 1 returns 0 without writing. A period of -1 from a failed read is used as is, and
     * a period of 0 throws ArithmeticException, which is not caught. No flush precedes the send.
     */
    public int putLastArchiveTime(int currentHour, int currentMin)
    {
        int archivePeriod = getArchivePeriod();
        if(archivePeriod == 1)
            return 0;
        int lastArchiveTime = (currentHour * 60 + currentMin) / archivePeriod;
        lastArchiveTime *= archivePeriod;
        try
        {
            putData("RWR".getBytes());
            putByte((byte)19);
            putByte((byte)72);
            sendUnsignedByte(lastArchiveTime);
            putByte((byte)13);
            if(getAcknowledge() != ACK)
                return -1;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return 0;
    }

    /**
     * Sends the text through putString; an IOException is only printed.
     */
    public void putSerialStr(String str)
    {
        try
        {
            serialPort.putString(str);
        }
        catch(IOException ex)
        {
            System.out.println(ex);
        }
    }

    /**
     * Each transmitter has two EEPROM bytes starting at position 25, so tx 2 uses 29 and 30. The
     * first byte is statype plus txPeriod shifted into the high nibble: 1 and 3 give 0x31. The
     * second packs humNo's low nibble above tempNo's: 5 and 7 give 0x57. statype is added, not
     * masked, so a value over 15 carries into the txPeriod bits.
     */
    public void putTxType(int tx, int statype, int txPeriod, int tempNo, int humNo)
    {
        int address = 25 + (tx << 1);
        EEWrite(address, statype + (txPeriod << 4));
        EEWrite(address + 1, (humNo & 0xf) << 4 | tempNo & 0xf);
    }

    /**
     * Closes an open port, then reopens from the station settings with the current commType.
     */
    public void reset()
    {
        System.out.println("in reset");
        if(serialPort.isOpen())
        {
            closePort();
            openPort();
        } else
        {
            openPort();
        }
    }

    /**
     * MONITOR_COMM_TYPE disables the timer and sends RWR 23 0 with four zero bytes, then SRD 0 0
     * and reads its 3-byte reply. It then writes 0 with RWR 0 66, realigns the archive time
     * through synchArchive and re-enables the timer. Any failure after the disable re-enables the
     * timer before returning -1. VANTAGE_PRO_COMM_TYPE sends CLRLOG and needs an ACK; other types
     * return -1.
     */
    public int resetArchive()
    {
        int returnVal = -1;
        if(commType == MONITOR_COMM_TYPE)
            try
            {
                if(disableTimer() == -1)
                    return -1;
                clearReceiveBuffer();
                putData("RWR".getBytes());
                putByte((byte)23);
                putByte((byte)0);
                for(int i = 0; i < 4; i++)
                    putByte((byte)0);

                putByte((byte)13);
                if(getAcknowledge() != ACK)
                {
                    enableTimer();
                    return -1;
                }
                putData("SRD".getBytes());
                sendUnsignedByte(0);
                sendUnsignedByte(0);
                putByte((byte)13);
                if(getAcknowledge() != ACK)
                {
                    enableTimer();
                    return -1;
                }
                // The 3-byte reply is read off the line, but its check result is not used.
                crcFillBuffer(3);
                clearReceiveBuffer();
                putData("RWR".getBytes());
                putByte((byte)0);
                putByte((byte)66);
                putByte((byte)0);
                putByte((byte)13);
                if(getAcknowledge() != ACK)
                {
                    enableTimer();
                    return -1;
                }
                if(synchArchive() == -1)
                {
                    enableTimer();
                    return -1;
                }
                if(enableTimer() == -1)
                    return -1;
                returnVal = 0;
            }
            catch(PortException portEx)
            {
                enableTimer();
                portEx.showError();
                returnVal = -1;
            }
        else
        if(commType == VANTAGE_PRO_COMM_TYPE)
            try
            {
                if(wakeVantage())
                {
                    clearReceiveBuffer();
                    putSerialStr("CLRLOG\n");
                    if(getAcknowledge() == ACK)
                        returnVal = 0;
                }
            }
            catch(PortException portEx)
            {
                portEx.showError();
                returnVal = -1;
            }
        return returnVal;
    }

    /**
     * Sets both timeouts to 7000 ms directly on the port, so unlike setTimeoutRx nothing is
     * flushed. sendDumpAfterCommand uses this to wait longer for the ACK after the date and time
     * stamps.
     */
    public void resetTimeOuts()
    {
        try
        {
            serialPort.setTimeoutRx(7000);
            serialPort.setTimeoutTx(7000);
        }
        catch(IOException e)
        {
            System.out.println(e);
        }
    }

    /**
     * Returns receiveBuffer to 512 bytes and drops packet after a dump; getVantageDownloadBlock
     * then ends in -4 until getDumpBuffer runs again.
     */
    public int resizeDumpBuffer()
    {
        if(commType != MONITOR_COMM_TYPE && commType != VANTAGE_PRO_COMM_TYPE)
        {
            return -1;
        } else
        {
            receiveBuffer = new byte[512];
            packet = null;
            return 0;
        }
    }

    /**
     * Sets the port timeouts directly, with no flush, so bytes already queued survive for the next
     * read.
     */
    public void restoreTimeOuts()
    {
        try
        {
            serialPort.setTimeoutRx(savedTimeoutRx);
            serialPort.setTimeoutTx(savedTimeoutTx);
        }
        catch(IOException e)
        {
            System.out.println(e);
        }
    }

    /**
     * Returns -1 after reporting code -10 when the port query throws.
     */
    public int rxReadyCount()
    {
        int value = -1;
        try
        {
            value = serialPort.rxReadyCount();
        }
        catch(IOException exception)
        {
            PortException.showError(-10, exception.toString());
        }
        return value;
    }

    /**
     * An IOException leaves the previously saved values in place, so the next restore applies
     * those, or the initial zeros.
     */
    public void saveTimeOuts()
    {
        try
        {
            savedTimeoutRx = serialPort.getTimeoutRx();
            savedTimeoutTx = serialPort.getTimeoutTx();
        }
        catch(IOException ioex) { }
    }

    /**
     * Packs a value from 0 to 99 as two BCD digits: 47 gives 4 × 16 + 7 = 0x47. Larger values
     * overflow the high digit, so 123 gives 12 × 16 + 3 = 195.
     */
    public void sendBCD(int value)
    {
        int sixteens = 0;
        int ones = 0;
        int bcd = 0;
        sixteens = value / 10;
        ones = value % 10;
        bcd = 16 * sixteens + ones;
        putByte((byte)bcd);
    }

    /**
     * Sends the running crc high byte first, the reverse of sendUnsignedByte. Blocks read by
     * crcFillBuffer likewise pass when crc ends at 0 after their two trailing bytes. Returns false
     * without sending when the port is closed. In this class crc only ever holds 0 or crcAccum
     * results within 0 to 0xFFFF, so the negative branch is not taken from here.
     */
    public boolean sendCrc()
    {
        byte lowByte = 0;
        byte hiByte = 0;
        if(!serialPort.isOpen())
            return false;
        if(crc >= 0)
        {
            lowByte = (byte)(crc % 256);
            hiByte = (byte)(crc / 256);
        } else
        {
            crc &= 0xffff;
            lowByte = (byte)(crc % 256 & 0xff);
            hiByte = (byte)(crc / 256 & 0xff);
            hiByte |= 0x10;
        }
        putByte(hiByte);
        putByte(lowByte);
        return true;
    }

    /**
     * VANTAGE_PRO_COMM_TYPE only. Each of up to commandRetry attempts wakes the console and sends
     * DMPAFT up to commandRetry times until an ACK; no ACK at all returns -5. Next come the date
     * and time stamps with their CRC, an ACK under the 7000 ms timeout, and a six-byte reply
     * giving numberOfBlocks and startRec. Returns 0 on success, -1 when every attempt fails and -1
     * after a PortException.
     */
    public int sendDumpAfterCommand(short vantageDateStamp, short vantageTimeStamp)
    {
        int returnVal = -1;
        try
        {
            if(commType != VANTAGE_PRO_COMM_TYPE)
                return -1;
            for(int j = 0; j < commandRetry; j++)
            {
                wakeVantage();
                watchdogTimer = watchdogReset;
                int i;
                for(i = 0; i < commandRetry; i++)
                {
                    clearReceiveBuffer();
                    putSerialStr("DMPAFT\n");
                    if(getAcknowledge() == ACK)
                        break;
                }

                if(i == commandRetry)
                {
                    returnVal = -5;
                    break;
                }
                // The two stamps go out low byte first with crc accumulated over them, followed by
                // their CRC high byte first.
                crc = 0;
                sendUnsignedCrc(vantageDateStamp);
                sendUnsignedCrc(vantageTimeStamp);
                sendCrc();
                saveTimeOuts();
                resetTimeOuts();
                if(getAcknowledge() == ACK)
                {
                    restoreTimeOuts();
                    // Six bytes: the block count at bytes 0 and 1 and the start record at 2 and 3,
                    // plus two check bytes. A failed check zeroes both fields, and the outer loop
                    // tries again.
                    i = crcFillBuffer(6);
                    if(i == 0)
                    {
                        numberOfBlocks = Func.getUnsignedShort(receiveBuffer, 0);
                        startRec = Func.getUnsignedShort(receiveBuffer, 2);
                        returnVal = 0;
                        break;
                    }
                    numberOfBlocks = 0;
                    startRec = 0;
                } else
                {
                    restoreTimeOuts();
                    // Timeouts are restored and ESC is sent before the next attempt.
                    putByte((byte)ESC);
                }
            }

        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return returnVal;
    }

    /**
     * Picks the dialect from WStation.vantage() rather than commType: text DMP with a newline
     * after a wake, or DMP and a carriage return. Makes two tries, returning 0 and resetting bPtr
     * on ACK and -5 otherwise. A PortException from getAcknowledge is passed on to the caller.
     */
    public int sendDumpCommand()
        throws PortException
    {
        int i;
        for(i = 0; i < 2; i++)
            try
            {
                clearReceiveBuffer();
                if(WStation.vantage())
                {
                    wakeVantage();
                    putSerialStr("DMP\n");
                } else
                {
                    putData("DMP".getBytes());
                    putByte((byte)13);
                }
                if(getAcknowledge() == ACK)
                    break;
            }
            catch(PortException portEx)
            {
                throw portEx;
            }

        if(i == 2)
        {
            return -5;
        } else
        {
            bPtr = 0;
            return 0;
        }
    }

    /**
     * Asks the console to stream times sensor packets, first applying the 2000/2000 ms timeouts,
     * which also flushes. Under VANTAGE_PRO_COMM_TYPE it sends LOOP n, LPS 2 n or LPS 3 with 2n,
     * depending on loop type and loop 2 support. Otherwise it sends LOOP followed by 65536 - times
     * as a 16-bit value, so times 1 goes out as 0xFF 0xFF. Returns 0 on ACK and -1 otherwise.
     */
    public int sendSensorImages(int times, int loopType)
    {
        int look = 0;
        sensorIndex = 0;
        System.out.println("sending sensor images");
        watchdogTimer = watchdogReset;
        sensorIndex = 0;
        setCommTimeouts(VANTAGE_STANDARD_TIMEOUTS);
        try
        {
            // A single pass: look stays 0 only when an ACK breaks out, so look equal to 1
            // afterwards means failure.
            for(look = 0; look < 1; look++)
            {
                clearReceiveBuffer();
                if(commType == VANTAGE_PRO_COMM_TYPE)
                {
                    if(!wakeVantage())
                        return -1;
                    // -1 means support is not yet known; the answer is cached in WStation.station.
                    // A firmware read failure keeps it at -1, so the next call asks again. Version
                    // number 190 or higher counts as supported.
                    if(WStation.station.loop2Supported == -1)
                        if(WStation.vantageVue())
                            WStation.station.loop2Supported = 1;
                        else
                        {
                            int fwNum = GetVantageFirmwareVersionNumber();
                            if(fwNum == -1)
                                WStation.station.loop2Supported = -1;
                            else
                            if(fwNum >= 190)
                                WStation.station.loop2Supported = 1;
                            else
                                WStation.station.loop2Supported = 0;
                        }
                    String sendStr;
                    if(WStation.station.loop2Supported == 1)
                        switch(loopType)
                        {
                        case 1: // '\001'
                            sendStr = String.format("LOOP %d\n", new Object[] {
                                Integer.valueOf(times)
                            });
                            break;

                        case 2: // '\002'
                            sendStr = String.format("LPS 2 %d\n", new Object[] {
                                Integer.valueOf(times)
                            });
                            break;

                        case 3: // '\003'
                            sendStr = String.format("LPS 3 %d\n", new Object[] {
                                Integer.valueOf(times * 2)
                            });
                            break;

                        default:
                            sendStr = String.format("LOOP %d\n", new Object[] {
                                Integer.valueOf(times)
                            });
                            break;
                        }
                    else
                        sendStr = String.format("LOOP %d\n", new Object[] {
                            Integer.valueOf(times)
                        });
                    putSerialStr(sendStr);
                    if(getAcknowledge() == ACK)
                        break;
                } else
                {
                    putData("LOOP".getBytes());
                    // 65536 - times splits into low and high bytes, so times 2 gives 65534, sent
                    // as 0xFE then 0xFF.
                    sendUnsignedByte(65536 - times);
                    putByte((byte)13);
                    if(getAcknowledge() == ACK)
                        break;
                }
            }

        }
        catch(PortException portEx)
        {
            System.out.println("error in serial.sendSensorImage()");
            portEx.showError();
            return -1;
        }
        if(look == 1)
            return -1;
        else
            return 0;
    }

    /**
     * Parses the four version characters as a float and scales by 100, so 1.90 gives 190. Text
     * without a dot at index 1 returns -1, and text that then fails to parse throws
     * NumberFormatException to the caller.
     */
    public int GetVantageFirmwareVersionNumber()
    {
        String verStr = "";
        byte fwVer[] = new byte[4];
        boolean result = GetVantageFirmwareVersion(fwVer);
        if(!result)
        {
            LogMessage.log("Failed to get FW Version.");
            return -1;
        }
        for(int i = 0; i < 4; i++)
            verStr = verStr + String.format("%c", new Object[] {
                Character.valueOf((char)fwVer[i])
            });

        if(verStr.substring(1, 2).equals("."))
            return (int)(Float.parseFloat(verStr) * 100F);
        else
            return -1;
    }

    /**
     * Sends NVER and checks for O and K at bytes 2 and 3 of a first six-byte reply. It then reads
     * six more bytes and copies the first four into fwVer, which must hold four. Returns false on
     * a failed wake, a timeout or a missing OK.
     */
    public boolean GetVantageFirmwareVersion(byte fwVer[])
    {
        int i = 0;
        if(!wakeVantage())
            return false;
        putSerialStr("NVER\n");
        int val = fillBuffer(6);
        if(val == -1)
            return false;
        if(receiveBuffer[2] != 79)
            return false;
        if(receiveBuffer[3] != 75)
            return false;
        val = fillBuffer(6);
        if(val < 0)
        {
            return false;
        } else
        {
            for(i = 0; i < 4; i++)
                fwVer[i] = receiveBuffer[i];

        }
        return true;
    }

    /**
     * Splits value into two bytes sent low then high: 300 gives 0x2C then 0x01, and 65535 gives
     * 0xFF 0xFF. Values above 65535 lose their upper bits in the byte casts. A negative value is
     * masked to 16 bits and 0x10 is ORed into the high byte, so -2 gives 0xFE then 0xFF. Nothing
     * is sent when the port is closed.
     */
    public void sendUnsignedByte(int value)
    {
        byte lowByte = 0;
        byte hiByte = 0;
        if(!serialPort.isOpen())
            return;
        if(value >= 0)
        {
            lowByte = (byte)(value % 256);
            hiByte = (byte)(value / 256);
        } else
        {
            value &= 0xffff;
            lowByte = (byte)(value % 256 & 0xff);
            hiByte = (byte)(value / 256 & 0xff);
            hiByte |= 0x10;
        }
        putByte(lowByte);
        putByte(hiByte);
    }

    /**
     * Same split and byte order as sendUnsignedByte, but each byte is also added to the running
     * crc after it is sent. The caller zeroes crc before the first field and calls sendCrc after
     * the last.
     */
    public boolean sendUnsignedCrc(int d)
    {
        byte lowByte = 0;
        byte hiByte = 0;
        if(!serialPort.isOpen())
            return false;
        if(d >= 0)
        {
            lowByte = (byte)(d % 256);
            hiByte = (byte)(d / 256);
        } else
        {
            d &= 0xffff;
            lowByte = (byte)(d % 256 & 0xff);
            hiByte = (byte)(d / 256 & 0xff);
            hiByte |= 0x10;
        }
        putByte(lowByte);
        crcAccum(lowByte);
        putByte(hiByte);
        crcAccum(hiByte);
        return true;
    }

    /**
     * Maps codes 0 to 6 to periods 1, 5, 10, 15, 30, 60 and 120 with sample values 3, 3, 5, 8, 15,
     * 30 and 60; any other code returns -1 before the port is touched. MONITOR_COMM_TYPE sends SSP
     * with 256 minus the sample value, such as 251 for code 2, then SAP with the period.
     * VANTAGE_PRO_COMM_TYPE sends SETPER with the period in decimal and expects OK. A successful
     * write is followed by resetArchive, whose failure turns the result into -1.
     */
    public int setArchiveInterval(int intervalCode)
    {
        int archivePeriod = 0;
        int ramSampPeriod = 0;
        int returnVal = -1;
        switch(intervalCode)
        {
        default:
            return -1;

        case 0: // '\0'
            archivePeriod = 1;
            ramSampPeriod = 3;
            break;

        case 1: // '\001'
            archivePeriod = 5;
            ramSampPeriod = 3;
            break;

        case 2: // '\002'
            archivePeriod = 10;
            ramSampPeriod = 5;
            break;

        case 3: // '\003'
            archivePeriod = 15;
            ramSampPeriod = 8;
            break;

        case 4: // '\004'
            archivePeriod = 30;
            ramSampPeriod = 15;
            break;

        case 5: // '\005'
            archivePeriod = 60;
            ramSampPeriod = 30;
            break;

        case 6: // '\006'
            archivePeriod = 120;
            ramSampPeriod = 60;
            break;
        }
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                clearReceiveBuffer();
                putData("SSP".getBytes());
                sendUnsignedByte(256 - ramSampPeriod);
                putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return -1;
                putData("SAP".getBytes());
                sendUnsignedByte(archivePeriod);
                putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return -1;
                returnVal = 0;
                if(resetArchive() == -1)
                    returnVal = -1;
            } else
            if(commType == VANTAGE_PRO_COMM_TYPE)
                if(wakeVantage())
                {
                    String logStr = "SETPER " + archivePeriod + "\n";
                    putSerialStr(logStr);
                    if(getOk())
                    {
                        returnVal = 0;
                        if(resetArchive() == -1)
                            returnVal = -1;
                    }
                }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return returnVal;
    }

    /**
     * Writes one byte with WWR 33 8; getAutoClear reads group 34, location 8. Returns 0 on ACK and
     * -1 otherwise, and an IOException is not shown to the user.
     */
    public int setAutoClear(int autoClear)
    {
        try
        {
            clearReceiveBuffer();
            serialPort.putData("WWR".getBytes());
            serialPort.putByte((byte)33);
            serialPort.putByte((byte)8);
            serialPort.putByte((byte)autoClear);
            serialPort.putByte((byte)13);
            if(getAcknowledge() != ACK)
                return -1;
        }
        catch(IOException e)
        {
            return -1;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return 0;
    }

    /**
     * Writes the low byte of a with WWR 35 26, with no flush and no commType check; true only on
     * ACK.
     */
    public boolean setBarAlarm(int a)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)35);
                serialPort.putByte((byte)26);
                serialPort.putByte((byte)a);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * MONITOR_COMM_TYPE writes a 16-bit value with WWR 67 44. VANTAGE_PRO_COMM_TYPE writes EEPROM
     * positions 5 and 6 through separate EEWR commands, each needing an OK. Returns true only when
     * every step succeeds.
     */
    public boolean setBarCal(int calNumber)
    {
        boolean returnVal = false;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                clearReceiveBuffer();
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)67);
                serialPort.putByte((byte)44);
                // calNumber & -1 keeps every bit, so the whole int is passed to sendUnsignedByte.
                sendUnsignedByte(calNumber & -1);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
                returnVal = true;
            } else
            if(commType == VANTAGE_PRO_COMM_TYPE)
            {
                if(wakeVantage())
                {
                    String logStr = new String();
                    // The low byte goes to position 5 and the high byte to position 6, so 291
                    // (0x123) sends 23 and then 1.
                    logStr = "EEWR 5 " + Integer.toHexString(calNumber & 0xff).toUpperCase() + "\n";
                    putSerialStr(logStr);
                    if(getOk())
                    {
                        logStr = "EEWR 6 " + Integer.toHexString((calNumber & 0xff00) >> 8).toUpperCase() + "\n";
                        putSerialStr(logStr);
                        if(getOk())
                            returnVal = true;
                    }
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        catch(IOException e)
        {
            System.out.println(e);
            return false;
        }
        return returnVal;
    }

    public void setBitRate(int bitRate)
    {
        serialPort.setBitRate(bitRate);
    }

    /**
     * Writes a 16-bit value with WWR 65 164, which getDewPtAlarm reads at group 66, location 164;
     * returns 0 on ACK and -1 otherwise, with no flush first.
     */
    public int setDewPtAlarm(int a)
    {
        try
        {
            serialPort.putData("WWR".getBytes());
            serialPort.putByte((byte)65);
            serialPort.putByte((byte)164);
            sendUnsignedByte(a);
            serialPort.putByte((byte)13);
            if(getAcknowledge() != ACK)
                return -1;
        }
        catch(IOException ex)
        {
            JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
            return -1;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return 0;
    }

    /**
     * Applies the 30000/100 ms done timeouts directly, with no flush.
     */
    public void setDoneTimeOuts()
    {
        try
        {
            serialPort.setTimeoutRx(doneTimeOutRx);
            serialPort.setTimeoutTx(doneTimeOutTx);
        }
        catch(IOException e)
        {
            System.out.println(e);
        }
    }

    /**
     * Applies the 3500/2000 ms dump timeouts directly, with no flush.
     */
    public void setDumpAfterTimeOuts()
    {
        try
        {
            serialPort.setTimeoutRx(dumpAfterTimeOutRx);
            serialPort.setTimeoutTx(dumpAfterTimeOutTx);
        }
        catch(IOException e)
        {
            System.out.println(e);
        }
    }

    /**
     * Writes one byte with WWR 35 148, read back by getInsideHumAlarmHi at group 36, location 148;
     * no flush, no commType check, and true only on ACK.
     */
    public boolean setHiInsideHumAlarm(int hm1_a_hi)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)35);
                serialPort.putByte((byte)148);
                serialPort.putByte((byte)hm1_a_hi);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * Writes a 16-bit value with WWR 67 74, the location getInsideTempAlarmHi reads at group 68.
     */
    public boolean setHiInsideTempAlarm(int tp1_a_hi)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)67);
                serialPort.putByte((byte)74);
                sendUnsignedByte(tp1_a_hi);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * Writes one byte with WWR 35 172; getOutsideHumAlarmHi reads group 36, location 172.
     */
    public boolean setHiOutsideHumAlarm(int hm2_a_hi)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)35);
                serialPort.putByte((byte)172);
                serialPort.putByte((byte)hm2_a_hi);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * Writes a 16-bit value with WWR 67 112; getOutsideTempAlarmHi reads group 68, location 112.
     */
    public boolean setHiOutsideTempAlarm(int tp2_a_hi)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)67);
                serialPort.putByte((byte)112);
                sendUnsignedByte(tp2_a_hi);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * Writes a 16-bit value with WWR 65 107; getHiWindSpeedAlarm reads group 66, location 107.
     */
    public boolean setHiWindSpeedAlarm(int a)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)65);
                serialPort.putByte((byte)107);
                sendUnsignedByte(a);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * EEBWR takes the position and byte count in hex. After an ACK come the data bytes and their
     * CRC high byte first, and a second ACK confirms the write. Here that is one byte at position
     * 68 (0x44), the byte getHumInCal reads; VANTAGE_PRO_COMM_TYPE only.
     */
    public boolean setHumInCal(int calNumber)
    {
        boolean returnVal = false;
        try
        {
            if(commType != VANTAGE_PRO_COMM_TYPE)
                return returnVal;
            if(wakeVantage())
            {
                String logStr = new String();
                String hexStr = Integer.toHexString(68).toUpperCase();
                logStr = "EEBWR " + hexStr + " " + Integer.toHexString(1) + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK)
                {
                    crc = 0;
                    crcAccum((byte)(calNumber & 0xff));
                    serialPort.putByte((byte)(calNumber & 0xff));
                    sendCrc();
                    if(getAcknowledge() == ACK)
                        returnVal = true;
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        catch(IOException e)
        {
            System.out.println(e);
            return false;
        }
        return returnVal;
    }

    /**
     * MONITOR_COMM_TYPE writes a 16-bit value with WWR 67 82. VANTAGE_PRO_COMM_TYPE writes two
     * EEPROM bytes at position 50 (0x32): the value's low byte and then its bitwise complement, so
     * 5 goes out as 0x05 and 0xFA. getInTempCal reads back only the first of the two.
     */
    public boolean setInsideTempCal(int calNumber)
    {
        boolean returnVal = false;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                clearReceiveBuffer();
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)67);
                serialPort.putByte((byte)82);
                sendUnsignedByte(calNumber);
                serialPort.putByte((byte)13);
                if(getAcknowledge() == ACK)
                    returnVal = true;
                else
                    returnVal = false;
                return returnVal;
            } else
            if(commType != VANTAGE_PRO_COMM_TYPE)
                return returnVal;
            if(wakeVantage())
            {
                String logStr = new String();
                String hexStr = Integer.toHexString(50).toUpperCase();
                logStr = "EEBWR " + hexStr + " " + 2 + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK)
                {
                    crc = 0;
                    crcAccum((byte)(calNumber & 0xff));
                    serialPort.putByte((byte)(calNumber & 0xff));
                    crcAccum((byte)(~calNumber & 0xff));
                    serialPort.putByte((byte)(~calNumber & 0xff));
                    sendCrc();
                    if(getAcknowledge() == ACK)
                        returnVal = true;
                }
            } else
            {
                return false;
            }
            return returnVal;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        catch(IOException e)
        {
            System.out.println(e);
        }
        return false;
    }

    /**
     * Writes a 16-bit value with WWR 51 100 after a flush; getDegDayThresh reads the first
     * threshold from group 52, location 100.
     */
    public int setLowDegDayThresh(int x)
    {
        try
        {
            clearReceiveBuffer();
            serialPort.putData("WWR".getBytes());
            serialPort.putByte((byte)51);
            serialPort.putByte((byte)100);
            sendUnsignedByte(x);
            serialPort.putByte((byte)13);
            if(getAcknowledge() != ACK)
                return -1;
        }
        catch(IOException ex)
        {
            JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
            return -1;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return 0;
    }

    /**
     * Writes one byte with WWR 35 150; getInsideHumAlarmLow reads group 36, location 150.
     */
    public boolean setLowInsideHumAlarm(int hm1_a_lo)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)35);
                serialPort.putByte((byte)150);
                serialPort.putByte((byte)hm1_a_lo);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * Writes a 16-bit value with WWR 67 78; getInsideTempAlarmLow reads group 68, location 78.
     */
    public boolean setLowInsideTempAlarm(int tp1_a_lo)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)67);
                serialPort.putByte((byte)78);
                sendUnsignedByte(tp1_a_lo);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * Writes one byte with WWR 35 174; getOutsideHumAlarmLow reads group 36, location 174.
     */
    public boolean setLowOutsideHumAlarm(int hm2_a_lo)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)35);
                serialPort.putByte((byte)174);
                serialPort.putByte((byte)hm2_a_lo);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * Writes a 16-bit value with WWR 67 116; getOutsideTempAlarmLow reads group 68, location 116.
     */
    public boolean setLowOutsideTempAlarm(int tp2_a_lo)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)67);
                serialPort.putByte((byte)116);
                sendUnsignedByte(tp2_a_lo);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * Writes a 16-bit value with WWR 65 183; getLowChillAlarm reads group 66, location 183.
     */
    public boolean setLowWindChillAlarm(int ch1_a_lo)
    {
        try
        {
            try
            {
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)65);
                serialPort.putByte((byte)183);
                sendUnsignedByte(ch1_a_lo);
                serialPort.putByte((byte)13);
                if(getAcknowledge() != ACK)
                    return false;
            }
            catch(IOException ex)
            {
                JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
                return false;
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * MONITOR_COMM_TYPE writes a 16-bit value with WWR 67 218, the location getHumOutCal reads.
     * VANTAGE_PRO_COMM_TYPE writes one EEPROM byte at 69 (0x45) with the EEBWR sequence; other
     * types return false.
     */
    public boolean setOutsideHumCal(int calNumber)
    {
        boolean returnVal = false;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                clearReceiveBuffer();
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)67);
                serialPort.putByte((byte)218);
                sendUnsignedByte(calNumber);
                serialPort.putByte((byte)13);
                if(getAcknowledge() == ACK)
                    returnVal = true;
                else
                    returnVal = false;
                return returnVal;
            } else
            if(commType != VANTAGE_PRO_COMM_TYPE)
                return returnVal;
            if(wakeVantage())
            {
                String logStr = new String();
                String hexStr = Integer.toHexString(69).toUpperCase();
                logStr = "EEBWR " + hexStr + " " + 1 + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK)
                {
                    crc = 0;
                    crcAccum((byte)(calNumber & 0xff));
                    serialPort.putByte((byte)(calNumber & 0xff));
                    sendCrc();
                    if(getAcknowledge() == ACK)
                        returnVal = true;
                }
            } else
            {
                return false;
            }
            return returnVal;
        }
        catch(IOException ex)
        {
            JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
            return false;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return false;
    }

    /**
     * MONITOR_COMM_TYPE writes a 16-bit value with WWR 67 120. VANTAGE_PRO_COMM_TYPE writes one
     * EEPROM byte at 52 (0x34), the byte getOutTempCal reads; other types return false.
     */
    public boolean setOutsideTempCal(int calNumber)
    {
        boolean returnVal = false;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                clearReceiveBuffer();
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)67);
                serialPort.putByte((byte)120);
                sendUnsignedByte(calNumber);
                serialPort.putByte((byte)13);
                if(getAcknowledge() == ACK)
                    return true;
                else
                    return false;
            }
            if(commType != VANTAGE_PRO_COMM_TYPE)
                return returnVal;
            if(wakeVantage())
            {
                String logStr = new String();
                String hexStr = Integer.toHexString(52).toUpperCase();
                logStr = "EEBWR " + hexStr + " " + 1 + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK)
                {
                    crc = 0;
                    crcAccum((byte)(calNumber & 0xff));
                    serialPort.putByte((byte)(calNumber & 0xff));
                    sendCrc();
                    if(getAcknowledge() == ACK)
                        returnVal = true;
                }
            } else
            {
                return false;
            }
        }
        catch(IOException e)
        {
            System.out.println(e);
            return returnVal;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return returnVal;
        }
        return returnVal;
    }

    public void setPortName(String portName)
    {
        serialPort.setPortName(portName);
    }

    /**
     * MONITOR_COMM_TYPE only. Reads the mode byte at group 34, location 72, then writes calNumber
     * with WWR 67 214. It then rewrites the mode with WWR 17 72, clearing bit 2 (value 4) for
     * calNumber 10 or less and setting it above 10. With mode 0x05, calNumber 100 keeps 0x05 and
     * calNumber 10 sends 0x01. A missing first ACK returns -1 before the mode is touched.
     */
    public int setRainCal(short calNumber)
    {
        char mode = '\0';
        int returnVal = -1;
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return returnVal;
            get_weather_chip_ram(34, 72, 1);
            mode = (char)receiveBuffer[0];
            serialPort.putData("WWR".getBytes());
            serialPort.putByte((byte)67);
            serialPort.putByte((byte)214);
            sendUnsignedByte(calNumber);
            serialPort.putByte((byte)13);
            if(getAcknowledge() != ACK)
                return -1;
            if(calNumber <= 10)
                mode &= ~4;
            else
                mode |= 4;
            serialPort.putData("WWR".getBytes());
            serialPort.putByte((byte)17);
            serialPort.putByte((byte)72);
            sendUnsignedByte(mode);
            serialPort.putByte((byte)13);
            if(getAcknowledge() != ACK)
                return returnVal;
            returnVal = 0;
            return returnVal;
        }
        catch(IOException ex)
        {
            JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
            return -1;
        }
        catch(PortException portEx)
        {
            portEx.showError();
        }
        return returnVal;
    }

    /**
     * Replaces only a null portName, with COM2, and uses bit-rate code 5, the code openPort uses
     * for 2400 baud.
     */
    public void setSerialConfig()
    {
        if(portName == null)
            portName = "COM2";
        serialConfig = new SerialConfig(portName);
        serialConfig.setBitRate(5);
        serialConfig.setDataBits(3);
        serialConfig.setStopBits(0);
        serialConfig.setParity(0);
    }

    /**
     * MONITOR_COMM_TYPE writes the BCD day and raw month with WWR 67 200. With the timer disabled,
     * it then writes the BCD hour, minute and a zero second with WWR 99 190 and realigns the last
     * archive time. The timer is re-enabled at the end whatever happened, and a failed enable
     * makes the result false. VANTAGE_PRO_COMM_TYPE sends SETTIME, then second, minute, hour, day,
     * month and year minus 1900 with their CRC, needing an ACK before and after.
     */
    public boolean setStationTime(short year, short month, short day, short hour, short min)
    {
        short sec = 0;
        boolean returnVal = false;
        try
        {
            if(commType == MONITOR_COMM_TYPE)
            {
                clearReceiveBuffer();
                serialPort.putData("WWR".getBytes());
                serialPort.putByte((byte)67);
                serialPort.putByte((byte)200);
                sendBCD(day);
                serialPort.putByte((byte)month);
                serialPort.putByte((byte)13);
                if(getAcknowledge() == ACK)
                    if(disableTimer() != -1)
                    {
                        serialPort.putData("WWR".getBytes());
                        serialPort.putByte((byte)99);
                        serialPort.putByte((byte)190);
                        sendBCD(hour);
                        sendBCD(min);
                        sendBCD(sec);
                        serialPort.putByte((byte)13);
                        if(getAcknowledge() == ACK && putLastArchiveTime(hour, min) != -1)
                            returnVal = true;
                    }
                if(enableTimer() == -1)
                    returnVal = false;
            } else
            if(commType == VANTAGE_PRO_COMM_TYPE)
                if(wakeVantage())
                {
                    putSerialStr("SETTIME\n");
                    if(getAcknowledge() == ACK)
                    {
                        crc = 0;
                        byte tmp = (byte)sec;
                        crcAccum(tmp);
                        serialPort.putByte(tmp);
                        tmp = (byte)min;
                        crcAccum(tmp);
                        serialPort.putByte(tmp);
                        tmp = (byte)hour;
                        crcAccum(tmp);
                        serialPort.putByte(tmp);
                        tmp = (byte)day;
                        crcAccum(tmp);
                        serialPort.putByte((byte)day);
                        tmp = (byte)month;
                        crcAccum(tmp);
                        serialPort.putByte(tmp);
                        tmp = (byte)(year - 1900);
                        crcAccum(tmp);
                        serialPort.putByte(tmp);
                        sendCrc();
                        System.out.println("CRC: " + crc);
                        if(getAcknowledge() == ACK)
                            returnVal = true;
                    }
                }
        }
        catch(IOException ex)
        {
            System.out.println(ex);
            return false;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return returnVal;
    }

    /**
     * MONITOR_COMM_TYPE only. Writes a 16-bit value with WWR 67 196, which getTimeAlarm reads at
     * group 68, location 196; true only on ACK.
     */
    public boolean setTimeAlarm(int x)
    {
        try
        {
            if(commType != MONITOR_COMM_TYPE)
                return false;
            clearReceiveBuffer();
            serialPort.putData("WWR".getBytes());
            serialPort.putByte((byte)67);
            serialPort.putByte((byte)196);
            sendUnsignedByte(x);
            serialPort.putByte((byte)13);
            if(getAcknowledge() != ACK)
                return false;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        catch(IOException e)
        {
            System.out.println(e);
            return false;
        }
        return true;
    }

    /**
     * Same location as the one-argument form, but hour and minute go out as two BCD bytes, so 7
     * and 30 give 0x07 and 0x30. There is no commType check and no flush.
     */
    public boolean setTimeAlarm(int hour, int min)
    {
        try
        {
            serialPort.putData("WWR".getBytes());
            serialPort.putByte((byte)67);
            serialPort.putByte((byte)196);
            sendBCD(hour);
            sendBCD(min);
            serialPort.putByte((byte)13);
            if(getAcknowledge() != ACK)
                return false;
        }
        catch(IOException ex)
        {
            JOptionPane.showMessageDialog(null, ex.toString(), "Error", 0);
            return false;
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        return true;
    }

    /**
     * Setting the receive timeout also flushes pending input, so calling it between a request and
     * reading the reply loses the reply. Returns false after reporting code -10 on failure.
     */
    public boolean setTimeoutRx(int timeOut)
    {
        try
        {
            serialPort.setTimeoutRx(timeOut);
            serialPort.rxFlush();
        }
        catch(IOException exception)
        {
            PortException.showError(-10, exception.toString());
            return false;
        }
        return true;
    }

    /**
     * Setting the transmit timeout also flushes unsent output; returns false after reporting code
     * -10 on failure.
     */
    public boolean setTimeoutTx(int timeOut)
    {
        try
        {
            serialPort.setTimeoutTx(timeOut);
            serialPort.txFlush();
        }
        catch(IOException exception)
        {
            PortException.showError(-10, exception.toString());
            return false;
        }
        return true;
    }

    /**
     * Negative values are refused with -1. MONITOR_COMM_TYPE, with the timer disabled, sends RWR
     * 23 64 with newValue and a zero 16-bit word, then WWR 67 206 with newValue, and re-enables
     * the timer; it returns 0 only if both ACKs arrive. VANTAGE_PRO_COMM_TYPE sends PUTRAIN with
     * the value in decimal and needs an ACK.
     */
    public int setTotalRain(short newValue)
    {
        int returnVal = -1;
        try
        {
            if(newValue < 0)
                return -1;
            if(commType == MONITOR_COMM_TYPE)
            {
                if(disableTimer() != -1)
                {
                    clearReceiveBuffer();
                    serialPort.putData("RWR".getBytes());
                    serialPort.putByte((byte)23);
                    serialPort.putByte((byte)64);
                    sendUnsignedByte(newValue);
                    sendUnsignedByte(0);
                    serialPort.putByte((byte)13);
                    if(getAcknowledge() == ACK)
                    {
                        clearReceiveBuffer();
                        serialPort.putData("WWR".getBytes());
                        serialPort.putByte((byte)67);
                        serialPort.putByte((byte)206);
                        sendUnsignedByte(newValue);
                        serialPort.putByte((byte)13);
                        if(getAcknowledge() == ACK)
                            returnVal = 0;
                    }
                    enableTimer();
                }
            } else
            if(commType == VANTAGE_PRO_COMM_TYPE)
            {
                if(wakeVantage())
                {
                    String logStr = "PUTRAIN " + newValue + "\n";
                    putSerialStr(logStr);
                    if(getAcknowledge() == ACK)
                        returnVal = 0;
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        catch(IOException e)
        {
            System.out.println(e);
            return -1;
        }
        return returnVal;
    }

    /**
     * Writes 94 bytes to EEPROM position 82 with EEBWR. Each entry's low byte is fed to crcAccum
     * before it is sent, and the CRC follows. rawData needs at least 94 entries, and commType is
     * not checked.
     */
    public boolean setVantageAlarms(short rawData[])
    {
        boolean returnVal = false;
        try
        {
            if(wakeVantage())
            {
                String logStr = new String();
                logStr = "EEBWR " + Integer.toHexString(82).toUpperCase() + " " + Integer.toHexString(94).toUpperCase() + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK)
                {
                    crc = 0;
                    for(int i = 0; i < 94; i++)
                    {
                        crcAccum((byte)rawData[i]);
                        serialPort.putByte((byte)rawData[i]);
                    }

                    sendCrc();
                    System.out.println("sending crc " + crc);
                    if(getAcknowledge() == ACK)
                    {
                        System.out.println("GOT ACK");
                        returnVal = true;
                    }
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        catch(IOException e)
        {
            System.out.println(e);
            return false;
        }
        return returnVal;
    }

    /**
     * Writes the tag's buffer through the short[] form.
     */
    public boolean setVantageAlarms(VantageAlarmDataTag alarmTag)
    {
        return setVantageAlarms(alarmTag.getBuffer());
    }

    /**
     * Accepts bar 0 or 20000 to 32500 and elev -2000 to 15000; 30000 and 100 send BAR=30000 100.
     * Anything outside those ranges returns false without sending. The console is not woken first,
     * and success needs the OK reply.
     */
    public boolean setVantageBarometer(short bar, short elev)
    {
        boolean returnVal = false;
        if(bar > 32500 || bar < 20000 && bar != 0 || elev > 15000 || elev < -2000)
        {
            return false;
        } else
        {
            String logStr = "BAR=" + bar + " " + elev + "\n";
            putSerialStr(logStr);
            if(getOk())
                returnVal = true;
        }
        return returnVal;
    }

    /**
     * Sends CALFIX and, after the ACK, 43 bytes with their CRC; true only when the second ACK
     * arrives. rawData needs at least 43 entries.
     */
    public boolean setVantageCalDataTag(short rawData[])
    {
        boolean returnVal = false;
        try
        {
            if(wakeVantage())
            {
                putSerialStr("CALFIX\n");
                if(getAcknowledge() == ACK)
                {
                    crc = 0;
                    for(int i = 0; i < 43; i++)
                    {
                        crcAccum((byte)rawData[i]);
                        serialPort.putByte((byte)rawData[i]);
                    }

                    sendCrc();
                    if(getAcknowledge() == ACK)
                        returnVal = true;
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return false;
        }
        catch(IOException e)
        {
            System.out.println(e);
        }
        return returnVal;
    }

    /**
     * Writes the tag's buffer through the short[] form.
     */
    public boolean setVantageCalDataTag(VantageCalDataTag vantageCalData)
    {
        return setVantageCalDataTag(vantageCalData.getBuffer());
    }

    /**
     * Writes four EEPROM bytes from position 11 (0xB): latitude then longitude, each low byte
     * first, with one CRC over all four. After that ACK it wakes the console again and sends
     * NEWSETUP, returning true only when that too is acknowledged.
     */
    public boolean setVantageLatLon(short lat, short lon)
    {
        boolean returnVal = false;
        if(wakeVantage())
            try
            {
                String logStr = new String();
                String hexStr = Integer.toHexString(11).toUpperCase();
                logStr = "EEBWR " + hexStr + " " + 4 + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK)
                {
                    crc = 0;
                    sendUnsignedCrc(lat);
                    sendUnsignedCrc(lon);
                    sendCrc();
                    if(getAcknowledge() == ACK && wakeVantage())
                    {
                        putSerialStr("NEWSETUP\n");
                        if(getAcknowledge() == ACK)
                            returnVal = true;
                    }
                }
            }
            catch(PortException portEx)
            {
                portEx.showError();
                return false;
            }
        return returnVal;
    }

    /**
     * Reads the setup byte, masks it to 0 to 255, clears bits 4 and 5, sets 0x00, 0x10 or 0x20 for
     * colType 1, 2 or 3, and writes it back. With a stored 0xB5 and colType 2, 0xB5 becomes 0x85
     * and then 0x95. Other colType values return -2 without writing, and -1 means the wake or read
     * failed; otherwise the result comes from setVantageSetupBits.
     */
    public int setVantageRainCal(short colType)
    {
        int returnVal = -1;
        short setupBits[] = new short[1];
        if(wakeVantage())
        {
            int value = getVantageSetupBits(setupBits);
            setupBits[0] &= 0xff;
            if(value == 0)
            {
                // 0xffffffcf is ~0x30, clearing bits 4 and 5 only.
                setupBits[0] &= 0xffffffcf;
                switch(colType)
                {
                default:
                    returnVal = -2;
                    break;

                case 1: // '\001'
                    setupBits[0] |= 0;
                    break;

                case 2: // '\002'
                    setupBits[0] |= 0x10;
                    break;

                case 3: // '\003'
                    setupBits[0] |= 0x20;
                    break;
                }
                if(returnVal == -1)
                    returnVal = setVantageSetupBits(setupBits[0]);
            }
        }
        return returnVal;
    }

    /**
     * Writes one byte at EEPROM position 43 (0x2B) with its CRC, then sends NEWSETUP. Returns 0
     * only after three ACKs: for the EEBWR command, for the data and for NEWSETUP.
     */
    public int setVantageSetupBits(short bits)
    {
        int returnVal = -1;
        try
        {
            if(wakeVantage())
            {
                String logStr = new String();
                String hexStr = Integer.toHexString(43).toUpperCase();
                logStr = "EEBWR " + hexStr + " " + 1 + "\n";
                putSerialStr(logStr);
                if(getAcknowledge() == ACK)
                {
                    crc = 0;
                    crcAccum((byte)bits);
                    putByte((byte)bits);
                    sendCrc();
                    if(getAcknowledge() == ACK)
                    {
                        putSerialStr("NEWSETUP\n");
                        if(getAcknowledge() == ACK)
                            returnVal = 0;
                    }
                }
            }
        }
        catch(PortException portEx)
        {
            portEx.showError();
            return -1;
        }
        return returnVal;
    }

    /**
     * Treats x as a 12-bit two's complement value: 0x900 (2304) has bit 11 set and becomes 2304 -
     * 4096 = -1792, while 0x7FF stays 2047. Bits above bit 11 are not cleared first.
     */
    public int signExtend(int x)
    {
        if((x & 0x800) > 0)
            return x - 4096;
        else
            return x;
    }

    /**
     * MONITOR_COMM_TYPE sends RRD 1 0 0 and a carriage return without reading any reply.
     * VANTAGE_PRO_COMM_TYPE sends two carriage returns 150 ms apart, waits another 150 ms and
     * flushes whatever arrived meanwhile.
     */
    public void stopSendingImages()
    {
        if(commType == MONITOR_COMM_TYPE)
        {
            clearReceiveBuffer();
            putData("RRD".getBytes());
            putByte((byte)1);
            putByte((byte)0);
            putByte((byte)0);
            putByte((byte)13);
        } else
        if(commType == VANTAGE_PRO_COMM_TYPE)
        {
            putByte((byte)13);
            Func.mDelay(150);
            putByte((byte)13);
            Func.mDelay(150);
            clearReceiveBuffer();
        }
    }

    /**
     * Reads the console's hour and minute through getTime and writes the matching last archive
     * time; returns -1 if either step fails.
     */
    public int synchArchive()
    {
        short hour[] = new short[1];
        short minute[] = new short[1];
        short second[] = new short[1];
        if(getTime(hour, minute, second) < 0)
            return -1;
        if(putLastArchiveTime(hour[0], minute[0]) == -1)
            return -1;
        else
            return 0;
    }

    /**
     * Runs synchArchive with the timer disabled and calls enableTimer again on each early exit.
     */
    public int synchRemote()
    {
        if(disableTimer() == -1)
        {
            enableTimer();
            return -1;
        }
        if(synchArchive() == -1)
        {
            enableTimer();
            return -1;
        }
        if(enableTimer() == -7)
            return -1;
        else
            return 0;
    }

    /**
     * Spins without sleeping until numBytes are queued or the port's receive timeout has passed,
     * and throws PortException(-5) if time ran out. The bytes stay queued for the caller to read.
     * An IOException while polling is printed, and the method returns normally.
     */
    public void waitForBytes(int numBytes)
        throws PortException
    {
        long startTime = System.currentTimeMillis();
        long time = 0L;
        try
        {
            while(serialPort.rxReadyCount() < numBytes && time < serialPort.getTimeoutRx())
                time = System.currentTimeMillis() - startTime;
            // Uses >=, so a loop that ends exactly at the limit counts as a timeout; the
            // two-argument form uses > instead.
            if(time >= serialPort.getTimeoutRx())
                throw new PortException(-5);
        }
        catch(IOException e)
        {
            System.out.println(e);
        }
    }

    /**
     * Same wait, but with an explicit limit in milliseconds instead of the port's receive timeout.
     */
    public void waitForBytes(int numBytes, int timeOutVal)
        throws PortException
    {
        long startTime = System.currentTimeMillis();
        long time = 0L;
        try
        {
            while(serialPort.rxReadyCount() < numBytes && time < (long)timeOutVal)
                time = System.currentTimeMillis() - startTime;
            // Strictly greater, so elapsed time equal to timeOutVal returns without throwing.
            if(time > (long)timeOutVal)
                throw new PortException(-5);
        }
        catch(IOException e)
        {
            System.out.println(e);
        }
    }

    /**
     * Applies the done timeouts of 30000/100 ms while reading six bytes, and accepts them when
     * bytes 0 to 3 are the ASCII letters D, O, N, E, flushing afterwards. The saved timeouts are
     * restored whatever the result.
     */
    public boolean waitForDone()
    {
        boolean returnVal = false;
        saveTimeOuts();
        setDoneTimeOuts();
        int val = fillBuffer(6);
        if(val != -1 && receiveBuffer[0] == 68 && receiveBuffer[1] == 79 && receiveBuffer[2] == 78 && receiveBuffer[3] == 69)
        {
            returnVal = true;
            clearReceiveBuffer();
        }
        restoreTimeOuts();
        return returnVal;
    }

    /**
     * Makes up to five tries, each flushing, sending a newline and reading one byte. A line feed
     * (10) counts as awake, and the next byte is then read and dropped. Returns true at the first
     * success and false after five failures.
     */
    public boolean wakeVantage()
    {
        int c1 = 0;
        int c2 = 0;
        // This local hides the static RETRY of 2.
        int RETRY = 5;
        int look = 0;
        int getChar = 0;
        for(look = 0; look < RETRY; look++)
        {
            clearReceiveBuffer();
            putSerialStr("\n");
            getChar = getByte();
            if(getChar >= 0 && getChar == 10)
            {
                getChar = getByte();
                break;
            }
        }

        if(look == RETRY)
            return false;
        else
            return true;
    }

}
