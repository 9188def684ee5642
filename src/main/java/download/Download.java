package download;

import database.WeatherRecord;

import datetime.DateTime;

import globals.BrowseHDR;
import globals.Constants;
import globals.Func;
import globals.GVars;
import globals.Globals;
import globals.LogMessage;
import globals.WStation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import serial.PortException;
import serial.Serial;

/**
 * Uses Serial and other resources to download the WeatherStation archive RAM to
 * the weatherbase.
 */

public class Download implements Globals, Constants, ActionListener {

    /**
     * Construct a Download object.
     */
    public Download() {
        Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
    }

    public Download(JFrame owner) {
        this.owner = owner;
        Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
    }

    /**
     * Monitors the cancel button and sets a boolean when the user wishes to
     * cancel the download process.
     */
    public void actionPerformed(ActionEvent e) {

        Object obj = e.getSource();

        if (obj == progressDialog.getJButton1()) {
            canceled = true;
            progressDialog.setVisible(false);
        }
    }

    /**
     * Converts an integer to packed BCD by weighting its decimal digits as hex
     * digits.
     *
     * @param bcdCode The integer to convert.
     * @return The value in packed BCD.
     */
    private int bcd(int bcdCode) {
        int val = 0;
        String str = new String();

        str = String.valueOf(bcdCode);
        int j = str.length() - 1;
        for (int i = 0; str.charAt(i) != 0; i++) {
            val += raise(16, j--) * (str.charAt(i) - '0');
        }
        return val;
    }

    /**
     * Grabs the records in the memory buffer and puts them into the weatherbase.
     *
     * @return -1 if there is something wrong with the disk such as a full disk
     * or no access to disk
     * @return -2 if the leap year correction was declined
     * @return 0 if everything is alright
     */
    private int bufferToDatabase() {

        DateTime maxDate = new DateTime();
        DateTime todaysDate = new DateTime();
        DateTime thisDate = new DateTime();
        DateTime lastDate = new DateTime();
        WeatherRecord tmpRec = new WeatherRecord();
        WeatherRecord lastRecord = new WeatherRecord();// the last record on the disk, as opposed to lastDate that contains only the date

        todaysDate.setCurrentTime();

        if (wdb.numberOfRecords == 0) {
            lastDate.setDate(1, 1, 1975);
            lastDate.packedTime = -1;
        } else {
            lastDate = (DateTime) wdb.lastDate.copy();
        }

        if (todaysDate.inLeapYear()) {  // if it's a leap year now
            if (todaysDate.month == 2 && todaysDate.day == 29) {  // and today is Feb. 29
                if (leapYearCorrection() == 0) {
                    return -2;
                }
            } else {
                maxDateInBuffer(maxDate);
                if (maxDate.dayDiff(todaysDate) == 1) {
                    if (leapYearCorrection() == 0) {
                        return -2;
                    }
                    JOptionPane.showMessageDialog(owner,
                            "You should now set the CORRECT date on your weather station."
                            + "  The Set Time dialog will be started for you.  Make sure you answer yes to clearing your archive memory.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        }

        // Start IP Upload processing
        if (WStation.station.WIPUploadArchive == '\u0001') {
            wipUpload.StartIPUpload();
        }

        for (int j = 0; j < numberOfEntrys; j++) {
            int i = (startEntry + j) % 1560;

            dateInBuffer(i, todaysDate, thisDate);

            if (!thisDate.lessOrEqual(lastDate)) {
                if (putNewRecordAway(thisDate, i) == -1) {
                    if (!GVars.gSilentMode) {
                        JOptionPane.showMessageDialog(owner,
                                "Error adding record to database.", "Error",
                                JOptionPane.ERROR_MESSAGE);
                    } else {
                        LogMessage.log("Error adding record to database.");
                    }
                    // Close the ip upload connection
                    if (WStation.station.WIPUploadArchive == '\u0001') {
                        wipUpload.CloseIPUpload();
                    }
                    return -1;
                } else {
                    if (WStation.station.WIPUploadArchive == '\u0001') {
                        int datestamp, timestamp;

                        datestamp = (thisDate.month << 5) + thisDate.day + ((thisDate.year - 2000) << 9);
                        timestamp = thisDate.hour * 100 + thisDate.min;

                        wipUpload.PutMonitorRecordForIPUpload(datestamp, timestamp, Serial.receiveBuffer, i * 21);
                    }

                    recordsTransfered++;
                }
            }
        }
        wdb.flush();
        if (rainDB.haveFile) {
            rainDB.save();
        }

        // Close the ip upload connection
        if (WStation.station.WIPUploadArchive == '\u0001') {
            wipUpload.CloseIPUpload();
        }

        return 0;
    }

    /**
     * Allows external classes to call cancel.
     *
     * @return True if the user has canceled the download, false otherwise.
     */
    public boolean canceled() {
        return canceled;
    }

    /**
     * Used to store data records in plain text format.
     *
     * @param days the number of days to dump to the file
     * @param fileName the name of the file to write to
     * @return true if the file was written, false otherwise
     */
    public static boolean createAutoExportFile(int days, String fileName) {
        DateTime checkDate = new DateTime();
        long i = 0;
        long startRecNo = 0;
        String tmpStr = new String();
        WeatherRecord wr = new WeatherRecord();
        String[] hdr = new String[3];
        PrintWriter pWriter = null;

        wdb.getFirstAndLastDates();

        checkDate = (DateTime) wdb.lastDate.copy();

        for (int j = 0; j < days; j++) { // go back the requested number of days
            checkDate.decrement();
            checkDate.packedTime = 0;
        }

        if (checkDate.lessThan(wdb.firstDate)) {
            checkDate.packedTime = wdb.firstDate.packedTime;
        }

        while (checkDate.lessThan(wdb.firstDate)) {
            checkDate.increment();
        }

        String path = WStation.programPath() + File.separator + fileName;
        File f = new File(path);

        try {
            pWriter = new PrintWriter(new FileOutputStream(f));
        } catch (IOException ex) {
            System.out.println(ex);
            return false;
        }

        // Set the header according to the station config chosen
        switch (WStation.getVarConfigNo()) {
            case 1:
                hdr = BrowseHDR.hdr1;
                GVars.hdrSpace = BrowseHDR.hdrSpace1;
                break;
            case 2:
                hdr = BrowseHDR.hdr2;
                GVars.hdrSpace = BrowseHDR.hdrSpace2;
                break;
            case 3:
                hdr = BrowseHDR.hdr3;
                GVars.hdrSpace = BrowseHDR.hdrSpace3;
                break;
            case 4:
                hdr = BrowseHDR.hdr4;
                GVars.hdrSpace = BrowseHDR.hdrSpace4;
                break;
            case 5:
                hdr = BrowseHDR.hdr5;
                GVars.hdrSpace = BrowseHDR.hdrSpace5;
                break;
            case 6:
                hdr = BrowseHDR.hdr6;
                GVars.hdrSpace = BrowseHDR.hdrSpace6;
                break;
            case 7:
                hdr = BrowseHDR.hdr7;
                GVars.hdrSpace = BrowseHDR.hdrSpace7;
                break;
        }

        pWriter.println(hdr[0]);
        pWriter.println(hdr[1]);
        pWriter.println(hdr[2]);

        while (checkDate.lessOrEqual(wdb.lastDate)) {
            if ((startRecNo = wdb.gotoRec(checkDate.month, checkDate.day,
                    checkDate.year)) == -2
                    || startRecNo == -5) {
                checkDate.increment();
            } else if (startRecNo == -1) {
                return false;
            } else {
                break;
            }
        }

        for (i = startRecNo; i < wdb.numberOfRecords; i++) {
            if (wdb.getRecord(wr, i) == -1) {
                return false;
            }
            tmpStr = wr.getBrowseStr(WStation.station.varMask | 0x80000000, 0);
            pWriter.println(tmpStr);
        }
        pWriter.flush();
        pWriter.close();

        return true;
    }

    /**
     * Gets the date information in each entry of the timestampMemoryBuffer.
     *
     * @param i Current entry number.
     * @param thisDate Stores the derived date.
     */
    private void dateInBuffer(int i, DateTime todaysDate, DateTime thisDate) {
        String tmpStr;

        // convert BCD to integer
        tmpStr = String.valueOf(Serial.receiveBuffer[i * 21 + 15]);
        int hour = serial.getBCD(Integer.parseInt(tmpStr));   // BCD

        tmpStr = String.valueOf(Serial.receiveBuffer[i * 21 + 16]);
        int min = serial.getBCD(Integer.parseInt(tmpStr));    // BCD

        tmpStr = String.valueOf(Serial.receiveBuffer[i * 21 + 17]);
        int day = serial.getBCD(Integer.parseInt(tmpStr));    // BCD

        tmpStr = String.valueOf(Serial.receiveBuffer[i * 21 + 18] & 0x0F);
        int month = Integer.parseInt(tmpStr);   // low nibble only

        // entries from a later month than today belong to last year
        int year;
        if (month > todaysDate.month) {
            year = todaysDate.year - 1;
        } else {
            year = todaysDate.year;
        }

        thisDate.setDate(month, day, year);
        thisDate.packedTime = hour * 60 + min;
        thisDate.hour = hour;
        thisDate.min = min;
    }

    /**
     * The core of the download process. First it gets an individual block. It
     * then gives an update of how much data has been transferred. It also
     * tracks all the errors that have occurred along the way, including CRC
     * and block number errors, and gives up after too many of them. A time out
     * error ends the download and is reported to the user.
     *
     * @return Flag indicating the status of the download.
     */
    private int getBlock() {
        int errorCode = 0;
        int response = 0;
        int diskWriteError = 0;

        resendValue = 0;
        if (blocksTransfered < numberOfBlocks) {
            if (canceled()) {
                serial.putByte((byte) Serial.ESC);
                return -1;
            }
            errorCode = getDownloadBlock((blocksTransfered + 1) % 256);
            if (errorCode == 0) {
                serial.putByte((byte) Serial.ACK);
                blocksTransfered++;
                lastErrorStr = "";
            } else if (errorCode == -8) {
                errorCount++;
                serial.putByte((byte) Serial.NAK);
                progressDialog.getJLabel1().setText("Incomplete Block");
                lastErrorStr = "Incomplete Block";
            } else if (errorCode == -2) {
                errorCount++;
                serial.putByte((byte) Serial.NAK);
                progressDialog.getJLabel1().setText("Missed start of header.");
                lastErrorStr = "Missed start of header.";
            } else if (errorCode == -3) {

                errorCount++;
                serial.putByte((byte) resendValue);
                progressDialog.getJLabel1().setText("Block number error.");
                lastErrorStr = "Block number error.";
            } else if (errorCode == -4) {

                errorCount++;
                serial.putByte((byte) Serial.NAK);
                progressDialog.getJLabel1().setText("CRC error detected.");
                lastErrorStr = "CRC error detected.";
            } else if (errorCode == -6) {
                errorCount++;
                serial.putByte((byte) Serial.NAK);
                progressDialog.getJLabel1().setText("Read error");
                lastErrorStr = "Read error";
            } else if (errorCode == -5) {
                if (!GVars.gSilentMode) {
                    progressDialog.getJLabel1().setText("Time out error.");
                    JOptionPane.showMessageDialog(owner, "Time out error.",
                            "Error", JOptionPane.ERROR_MESSAGE);
                    lastErrorStr = "Time out error.";
                } else {
                    progressDialog.getJLabel1().setText("Time out error.");
                    LogMessage.log("Time out error.");
                    lastErrorStr = "Time out error.";
                }
                return -1;
            } else if (errorCode == -99) {
                serial.putByte((byte) Serial.ESC);
                String msg = "Communication Error."
                        + " Make sure the computer and the display don't go to sleep.";

                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner, "Error", msg,
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log(msg + " Error Code: " + errorCode);
                }

                progressDialog.setVisible(false);
                return -1;
            }
            if (errorCount > 20) {
                serial.putByte((byte) Serial.ESC);
                progressDialog.getJLabel1().setText(
                        "Gave up because of too many errors.");
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner,
                            "Gave up because of too many errors.", "Error",
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Gave up because of too many errors.");
                }
                progressDialog.setVisible(false);
                return -1;
            }
            double recordsTransfered = blocksTransfered * 6.095; // 128 / 21 records per block
            if (recordsTransfered > numberOfEntrys) {
                recordsTransfered = numberOfEntrys;
            }
            if (errorCount == 0) {
                progressDialog.getJLabel1().setText(
                        IDS_TRANS[0] + (int) recordsTransfered + IDS_TRANS[1]
                        + numberOfEntrys);
                progressDialog.getJProgressBar1().setValue(
                        (int) recordsTransfered);
            } else {
                progressDialog.getJLabel1().setText(
                        IDS_TRANS[0] + (int) recordsTransfered + IDS_TRANS[1]
                        + numberOfEntrys + "   " + IDS_TRANS[2] + errorCount
                        + "  " + lastErrorStr);
                progressDialog.getJProgressBar1().setValue(
                        (int) recordsTransfered);
            }
            return getBlock();
        } else {
            if (numberOfBlocks < 256) // catch the wrapped buffer error
            {
                serial.putByte((byte) Serial.ESC);  // if this is the last block
            }
            errorCode = 0;
            response = 1;
        }

        if (response == 1) {
            if ((diskWriteError = bufferToDatabase()) == -1) {
                errorCode = -1;
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner,
                            "Error writing data to disk.  Check disk space.",
                            "Error", JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Error writing data to disk.  Check disk space.");
                }
            }
            wdb.getFirstAndLastDates();
            if (diskWriteError == 0 && WStation.station.bAutoExport) {
                if (!createAutoExportFile(2, WStation.station.autoExportFile)) {
                    LogMessage.log(IDS_EWDTXT[0] + WStation.station.autoExportFile + IDS_EWDTXT[1]);
                }
            }
        }

        if (WStation.station.clearArchive && response == 1 && diskWriteError == 0) {
            progressDialog.getJLabel1().setText("Clearing archive memory...");

            Func.delay(1);
            Func.delay(1);

            if (serial.resetArchive() == -1) {
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner,
                            "Error clearing archive.", "Error",
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Error clearing archive.");
                }
            }
        } else {
            Func.delay(1);
            Func.delay(1);
            progressDialog.getJLabel1().setText("Synchronizing archive...");
            if (serial.synchRemote() == -1) {
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner,
                            "Error synchronizing archive.", "Error",
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Error synchronizing archive.");
                }
            }
        }
        progressDialog.getJLabel1().setText("finished download...");
        Func.delay(1);
        Func.delay(1);
        progressDialog.setVisible(false);

        return 0;
    }

    /**
     * Gets an individual block of data that should consist of 128 bytes. It
     * places the block in the memory buffer. The receive buffer is cleared
     * after a failed read.
     *
     * @param blockNeeded The number of the memory block to get.
     * @return Flag indicating the status of the getting the block.
     */
    private int getDownloadBlock(int blockNeeded) {

        long startTime = 0;
        long time = 0;
        int v = 0;

        resendValue = 21;
        serial.crc = 0;
        startTime = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            v = serial.getByte();  // get the first three bytes
            if (v == -1) {
                Func.delay(1);
                serial.clearReceiveBuffer();
                return -8;
            } else {
                serial.packet[i] = (byte) v;
            }
        }

        time = System.currentTimeMillis() - startTime;
        if (time >= 4000) {
            return -5;
        }

        serial.crc = 0;

        for (int i = 3; i < 133; i++) {
            v = serial.getByte();
            if (v == -1) {
                Func.delay(1);
                serial.clearReceiveBuffer();
                return -8;
            } else {
                serial.packet[i] = (byte) v;
            }
            serial.crcAccum(serial.packet[i]);
        }

        if (serial.packet[0] != 1) {
            Func.delay(1);
            serial.clearReceiveBuffer();
            return -2;
        } else if ((serial.packet[1] & 0xFF) == ((blockNeeded + 255) % 256)
                && serial.packet[1] == (byte) ~serial.packet[2]) {
            resendValue = 6;
            return -3;
        } else if (serial.packet[1] != (byte) ~serial.packet[2]
                || (serial.packet[1] & 0xFF) != (blockNeeded)) {
            Func.delay(1);
            serial.clearReceiveBuffer();
            return -3;
        } else if (serial.crc != 0) {
            Func.delay(1);
            serial.clearReceiveBuffer();
            return -4;
        } else {
            // A block goes to its own place: the error paths reset bPtr when they flush.
            serial.bPtr = blocksTransfered * 128;
            for (int i = 0; i < 128; i++) {
                Serial.receiveBuffer[serial.bPtr++] = serial.packet[i + 3];
            }
        }
        return 0;
    }

    /**
     * Sets the numberOfBlocks variable from the archiveMemory buffer.
     *
     * @return 256 for buffer that has wrapped.
     * @return the number of blocks for a memory buffer that is partially full.
     * @return -1 if there is a communication error.
     */
    private int getNumberOfBlocks() {
        int numberOfBlocks = 0;
        int numberOfBytes = 0;

        if (serial.hasBufferWrapped() == 1) // buffer wrap value is 1
        {
            numberOfEntrys = 1560;
            numberOfBlocks = 256; // this is the max number of blocks in a full buffer
            return numberOfBlocks;
        } else if (serial.get_comm_chip_ram(1, 0, 7) == -1) {
            return -1;
        }

        numberOfBytes = (int) Func.getUnsignedInt(Serial.receiveBuffer);
        numberOfEntrys = numberOfBytes / 21; // number if entries in the memory buffer
        return (numberOfBytes % 128 == 0) ? numberOfBytes / 128 : numberOfBytes / 128 + 1;
    }

    public int getRecordsTransfered() {
        return recordsTransfered;
    }

    /**
     * The core of the Vantage download process. First it gets an individual
     * block. It then gives an update of how much data has been transferred. It
     * also tracks all the errors that have occurred along the way, including
     * CRC and block number errors, and gives up after too many of them. When
     * all blocks are in, the records are written to the weatherbase.
     *
     * @return Flag indicating the status of the download.
     */
    private int getVantageBlock() {
        int errorCode;
        int response = 1;
        int diskWriteError = 0;
        char[] resendValue = new char[1];

        if (blocksTransfered < numberOfBlocks) {
            if (canceled()) {
                serial.putByte((byte) Serial.ESC);
                return -1;
            }
            errorCode = serial.getVantageDownloadBlock((short) (blocksTransfered % 256), resendValue, blocksTransfered * 264);
            if (errorCode == 0) {
                serial.putByte((byte) Serial.ACK);
                blocksTransfered++;

            } else if (errorCode == -8) {
                errorCount++;
                serial.putByte((byte) Serial.NAK);
                progressDialog.getJLabel1().setText("Incomplete Block");
                lastErrorStr = "Incomplete Block";
            } else if (errorCode == -2) {
                errorCount++;
                serial.putByte((byte) Serial.NAK);
                progressDialog.getJLabel1().setText("Missed start of header.");
                lastErrorStr = "Missed start of header.";
            } else if (errorCode == -3) {
                errorCount++;
                serial.putByte((byte) resendValue[0]);
                progressDialog.getJLabel1().setText("Block number error.");
                lastErrorStr = "Block number error.";
            } else if (errorCode == -4) {
                errorCount++;
                serial.putByte((byte) Serial.NAK);
                progressDialog.getJLabel1().setText("CRC error detected.");
                lastErrorStr = "CRC error detected.";
            } else if (errorCode == -6) {
                errorCount++;
                serial.putByte((byte) Serial.NAK);
                progressDialog.getJLabel1().setText("Read error");
                lastErrorStr = "Read error";
            } else if (errorCode == -5) {
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner, "Error",
                            "Time out error.", JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Time out error.");
                }
                serial.resizeDumpBuffer();
                return -1;
            } else if (errorCode == -99) {
                serial.putByte((byte) Serial.ESC);
                String msg = "Communication Error."
                        + " Make sure the computer and the display don't go to sleep.";
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner, "Error", msg,
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log(msg + " Error Code: " + errorCode);
                }
                serial.resizeDumpBuffer();
                progressDialog.setVisible(false);
                return -1;
            }
            if (errorCount > 20) {
                serial.putByte((byte) Serial.ESC);
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner, "Error",
                            "Gave up because of too many errors.",
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Gave up because of too many errors.");
                }
                serial.resizeDumpBuffer();
                progressDialog.setVisible(false);
                return -1;
            }
            int recordsTransfered = blocksTransfered * 5;
            if (recordsTransfered > numberOfEntrys) {
                recordsTransfered = numberOfEntrys;
            }
            if (errorCount == 0) {
                progressDialog.getJLabel1().setText(
                        IDS_TRANS[0] + blocksTransfered + IDS_TRANS[1]
                        + numberOfBlocks);
                progressDialog.getJProgressBar1().setValue(
                        blocksTransfered);
            } else {
                progressDialog.getJLabel1().setText(
                        IDS_TRANS[0] + blocksTransfered + IDS_TRANS[1]
                        + numberOfBlocks + "   " + IDS_TRANS[2] + errorCount
                        + "  " + lastErrorStr);
                progressDialog.getJProgressBar1().setValue(
                        blocksTransfered);
            }
            return getVantageBlock();
        } else {
            errorCode = 0;
            response = 1;
        }

        if (response == 1) {
            if ((diskWriteError = vantageBufferToDatabase(Serial.receiveBuffer)) == -1) {
                errorCode = -1;
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner,
                            "Error writing data to disk.  Check disk space.",
                            "Error", JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Error writing data to disk.  Check disk space.");
                }
            }
            wdb.getFirstAndLastDates();

            if (diskWriteError == 0 && WStation.station.bAutoExport) {
                if (!createAutoExportFile(2, WStation.station.autoExportFile)) {
                    String tmpStr = IDS_EWDTXT[0] + " " + WStation.station.autoExportFile
                            + IDS_EWDTXT[1];
                    LogMessage.log(tmpStr);
                }
            }
            serial.resizeDumpBuffer();
        }
        if (errorCode == 0) {
            progressDialog.getJLabel1().setText("finished download...");
            Func.delay(1);
            Func.delay(1);
            progressDialog.setVisible(false);
        } else {
            progressDialog.setVisible(false);
        }

        return 0;
    }

    private int leapYearCorrection() {

        int i = 0;
        int j = 0;
        int answer;
        int day = 0;
        int month = 0;
        DateTime fixOnOrAfter = new DateTime();
        DateTime entryDate = new DateTime();
        DateTime todaysDate = new DateTime();

        answer = JOptionPane.showConfirmDialog(owner,
                "Would you like to correct the downloaded data"
                + " for Leap Year?",
                "Leap Year Correction",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);
        if (answer == 1 || answer == -1) {  // 1= No  0= Yes  -1= Closed
            return 0;
        }

        todaysDate.setCurrentTime();
        fixOnOrAfter.setDate(3, 1, todaysDate.year);

        for (j = 0; j < numberOfEntrys; j++) {
            i = (startEntry + j) % 1560;
            day = serial.getBCD(Serial.receiveBuffer[i * 21 + 17]);
            month = (int) Serial.receiveBuffer[i * 21 + 18] & 0x0F;
            entryDate.setDate(month, day, todaysDate.year);
            if (entryDate.greaterThanOrEqual(fixOnOrAfter)) {
                entryDate.decrement();
                Serial.receiveBuffer[i * 21 + 18] = (byte) entryDate.month;
                Serial.receiveBuffer[i * 21 + 17] = (byte) ((entryDate.day / 10) * 16 + entryDate.day % 10);
            }
        } // for j
        //******************************    Internal storage of records now corrected. ******************
        return 1;

    }

    public static void main(String[] args) {
        short num = (short) 0x3797;
        byte tmp = (byte) 0x43;

        System.out.println(String.valueOf((char) tmp));

        WStation.station.comPort = 1;
        WStation.station.baudRate = 19200;

        WStation.setModel(5);

        serial.openPort(3);
        Download d = new Download();
        d.setupVantageDownload();

        System.exit(0);

    }

    private void maxDateInBuffer(DateTime maxDate) {
        DateTime recordDate = new DateTime();
        int day, month, i;

        maxDate.setCurrentTime();
        maxDate.setDate(1, 1, maxDate.year);

        for (int j = 0; j < numberOfEntrys; j++) {
            i = (startEntry + j) % 1560;

            day = serial.getBCD(Serial.receiveBuffer[i * 21 + 17]);
            month = Integer.parseInt(String.valueOf(Serial.receiveBuffer[i * 21 + 18] & 0x0F));

            recordDate.setDate(month, day, maxDate.year);
            if (recordDate.greaterThan(maxDate)) {
                maxDate.setDate(recordDate.month, recordDate.day, recordDate.year);
            }
        }
    }

    private int modelCheck() {
        int modelNo = -1;
        int modelCheck = -1;
        int modelOk = 0;
        int answer = -1;

        try {
            if ((modelNo = serial.getModelNo()) == -1) {
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner,
                            "Communication Error" + " Check station configurations"
                            + " and serial port connections",
                            "Error", JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Communication Error");
                }
                return -1;
            }
        } catch (PortException e) {
        }

        if (WStation.monitor()) {
            if (modelNo == 2) {
                modelOk = 1;
            }
        } else if (WStation.wizard()) {
            if (modelNo == 0 || modelNo == 1) {
                modelOk = 1;
            }
        } else {
            if (modelNo == 3) {
                modelOk = 1;
            }
        }

        if (modelOk == 0) {
            if (!GVars.gSilentMode)
            switch (modelNo) {
                case 0:
                    JOptionPane.showMessageDialog(owner,
                            "The communications port is connected to a Wizard III station.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                    break;
                case 1:
                    JOptionPane.showMessageDialog(owner,
                            "The communications port is connected to a Wizard II station.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                    break;
                case 2:
                    JOptionPane.showMessageDialog(owner,
                            "The communications port is connected to a Monitor II station.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                    break;
                case 3:
                    JOptionPane.showMessageDialog(owner,
                            "The communications port is connected to a Perception II station.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                    break;
                case 4:
                    JOptionPane.showMessageDialog(owner,
                            "The communications port is connected to a GroWeather station.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                    break;
                case 5:
                    JOptionPane.showMessageDialog(owner,
                            "The communications port is connected to a Energy station.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                    break;
                case 6:
                    JOptionPane.showMessageDialog(owner,
                            "The communications port is connected to a Health station.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                    break;
                default:
                    JOptionPane.showMessageDialog(owner,
                            "The station model number was not recognized.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                    break;
            }

            if (!GVars.gSilentMode) {
                JOptionPane.showMessageDialog(owner,
                        "The program expects a different station model.",
                        "Please Note", JOptionPane.INFORMATION_MESSAGE);
                if (modelNo < 4)
                {
                    if (modelNo == 2) {
                        if (WStation.wizard()) {
                            answer =
                                    JOptionPane.showConfirmDialog(owner,
                                    "Would you like to run this Monitor"
                                    + " as if it were a Wizard?",
                                    "Please Note",
                                    JOptionPane.YES_NO_OPTION,
                                    JOptionPane.QUESTION_MESSAGE);
                        } else {
                            answer =
                                    JOptionPane.showConfirmDialog(owner,
                                    "Would you like to run this"
                                    + " Monitor as if it were a Perception?",
                                    "Please Note",
                                    JOptionPane.YES_NO_OPTION,
                                    JOptionPane.QUESTION_MESSAGE);
                        }
                        if (answer == 0) {
                            return 0;
                        }
                    }
                    JOptionPane.showMessageDialog(owner,
                            "Check your model selection in the"
                            + " Station Config. dialog box.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(owner,
                            "The program will not operate with this station.",
                            "Please Note", JOptionPane.INFORMATION_MESSAGE);
                }
            } else {
                LogMessage.log("The program expects a different station model.");
            }
            return -1;
        }
        return 0;
    }

    /**
     * Reads data from each archive entry. Puts the data into a new weatherbase
     * record.
     *
     * @param recDate DateTime object containing the date to put into the
     * weatherbase record,
     * @param i The current record being read from the buffer.
     * @return Error Status
     * @return -1 : hasn't added to dbf
     * @return 0 : added to dbf
     */
    private int putNewRecordAway(DateTime recDate, int i) {
        WeatherRecord newRecord = new WeatherRecord();
        DateTime recordTime = new DateTime();

        newRecord.hiOutsideTemp = (short) serial.getNumber(Serial.receiveBuffer, i * 21 + 12, i * 21 + 13);
        if (newRecord.hiOutsideTemp == 32767) {
            newRecord.hiOutsideTemp = -32768;
        } else {
            newRecord.hiOutsideTemp += WStation.station.tempCal;
        }

        newRecord.lowOutsideTemp = (short) serial.getNumber(Serial.receiveBuffer, i * 21 + 19, i * 21 + 20);
        if (newRecord.lowOutsideTemp == 32767) {
            newRecord.lowOutsideTemp = -32768;
        } else {
            newRecord.lowOutsideTemp += WStation.station.tempCal;
        }

        newRecord.insideTemp = (short) serial.getNumber(Serial.receiveBuffer, i * 21 + 6, i * 21 + 7);
        if (newRecord.insideTemp == 32767) {
            newRecord.insideTemp = -32768;
        } else {
            newRecord.insideTemp += WStation.station.tempInCal;
        }

        newRecord.outsideTemp = (short) serial.getNumber(Serial.receiveBuffer, i * 21 + 8, i * 21 + 9);
        if (newRecord.outsideTemp == 32767 || newRecord.hiOutsideTemp == -32768) {
            newRecord.outsideTemp = -32768;
        } else {
            newRecord.outsideTemp += WStation.station.tempCal;
        }

        newRecord.barometer = (short) serial.getNumber(Serial.receiveBuffer, i * 21, i * 21 + 1);
        if (newRecord.barometer != -32768) {
            newRecord.barometer += WStation.station.barCal;
        }

        newRecord.insideHum = (short) (Serial.receiveBuffer[i * 21 + 2] & 0x7F);
        if (newRecord.insideHum != 128) {
            if (newRecord.insideHum > 100 || newRecord.insideHum < 1) {
                newRecord.insideHum = 100;
            }
        }

        newRecord.outsideHum = (short) (Serial.receiveBuffer[i * 21 + 3] & 0x7F);

        if (newRecord.outsideHum != 128) {
            newRecord.outsideHum += WStation.station.humCal;
            if (newRecord.outsideHum > 100 || newRecord.outsideHum < 1) {
                newRecord.outsideHum = 100;
            }
        }

        newRecord.rain = (short) (Serial.receiveBuffer[i * 21 + 4]);
        newRecord.rain = (short) ((newRecord.rain & 0x0FFF) + (WStation.station.rainCModel << 12));

        newRecord.windSpeed = (short) (Serial.receiveBuffer[i * 21 + 10] & 0x7F);
        newRecord.windDirection = (short) (Serial.receiveBuffer[i * 21 + 11] & 0x7F);

        newRecord.hiWindSpeed = (short) (Serial.receiveBuffer[i * 21 + 14]);

        newRecord.archiveInterval = (short) (byte) WStation.station.aPeriod;

        double H = newRecord.outsideHum;
        double T = (double) newRecord.outsideTemp / 10.0;
        double D;

        if (newRecord.outsideTemp == -32768 || newRecord.outsideHum == 128) {
            newRecord.dewPoint = -32768;
        } else {
            D = WeatherRecord.calcDew(H, T);
            if (D != -32768.0) {
                if (D < 0.0) {
                    newRecord.dewPoint = (short) ((D * 10.0) - 0.5);
                } else {
                    newRecord.dewPoint = (short) ((D * 10.0) + 0.5);
                }
            } else {
                newRecord.dewPoint = -32768;
            }
        }

        if (newRecord.outsideTemp == -32768) {
            newRecord.windChill = -32768;
        } else {
            double W = WeatherRecord.calcChill(newRecord.windSpeed, T);
            if (W < 0.0) {
                newRecord.windChill = (short) ((W * 10.0) - 0.5);
            } else {
                newRecord.windChill = (short) ((W * 10.0) + 0.5);
            }
        }

        newRecord.month = recDate.month;
        newRecord.day = recDate.day;
        newRecord.year = recDate.year;
        newRecord.packedTime = (short) recDate.packedTime;

        if (rainDB.haveFile) {
            if (!rainDB.put(newRecord)) {
                return -1;
            }
        }

        if (newRecord.packedTime == 0) { // Midnight appears at the start and the end of the day in the archive buffer
            recDate.decrement();               // so if the packedTime is zero the record shows up twice on the quick look
            newRecord.month = recDate.month;
            newRecord.day = recDate.day;
            newRecord.year = recDate.year;
            newRecord.packedTime = 1440;
            if (wdb.appendRecord(newRecord) == -1) {
                return -1;
            }
            recDate.increment();
            newRecord.month = recDate.month;
            newRecord.day = recDate.day;
            newRecord.year = recDate.year;
            newRecord.packedTime = 0;
            if (wdb.appendRecord(newRecord) == -1) {
                return -1;
            }
        } else {
            if (wdb.appendRecord(newRecord) == -1) {
                return -1;
            }
        }
        return 0;

    }

    /**
     * Reads data from each vantage archive entry. Puts the data into a new
     * weatherbase record.
     *
     * @param recDate DateTime object containing the date to put into the
     * weatherbase record,
     * @param buffer The buffer holding the downloaded archive.
     * @param recordBase The offset of the current record in the buffer.
     * @return Error Status
     * @return -1 : hasn't added to dbf
     * @return 0 : added to dbf
     */
    private int putNewVantageRecordAway(DateTime recDate, byte[] buffer,
            int recordBase) {
        WeatherRecord newRecord = new WeatherRecord();
        DateTime recordTime = new DateTime();

        newRecord.hiOutsideTemp = Func.getUnsignedShort(buffer, recordBase + 6);
        if (newRecord.hiOutsideTemp == 32767) {
            newRecord.hiOutsideTemp = -32768;
        }

        newRecord.lowOutsideTemp = Func.getUnsignedShort(buffer, recordBase + 8);
        if (newRecord.lowOutsideTemp == 32767) {
            newRecord.lowOutsideTemp = -32768;
        }

        newRecord.insideTemp = Func.getUnsignedShort(buffer, recordBase + 20);
        if (newRecord.insideTemp == 32767) {
            newRecord.insideTemp = -32768;
        }

        newRecord.outsideTemp = Func.getUnsignedShort(buffer, recordBase + 4);
        if (newRecord.outsideTemp == 32767
                || newRecord.hiOutsideTemp == -32768) {
            newRecord.outsideTemp = -32768;
        }

        newRecord.barometer = Func.getUnsignedShort(buffer, recordBase + 14);
        if (newRecord.barometer == 32767) {
            newRecord.barometer = -32768;
        }

        newRecord.insideHum = (short) (buffer[recordBase + 22] & 0x00FF);
        if (newRecord.insideHum == 255) {
            newRecord.insideHum = 128;
        } else if (newRecord.insideHum != 128) {
            if (newRecord.insideHum > 100) {
                newRecord.insideHum = 100;
            } else if (newRecord.insideHum < 1) {
                newRecord.insideHum = 0;
            }
        }

        newRecord.outsideHum = (short) (buffer[recordBase + 23] & 0x00FF);
        if (newRecord.outsideHum == 255) {
            newRecord.outsideHum = 128;
        } else if (newRecord.outsideHum != 128) {
            if (newRecord.outsideHum > 100) {
                newRecord.outsideHum = 100;
            } else if (newRecord.outsideHum < 1) {
                newRecord.outsideHum = 0;
            }
        }

        newRecord.rain = Func.getUnsignedShort(buffer, recordBase + 10);
        newRecord.rain = (newRecord.rain & 0x0FFF) + (WStation.station.rainCModel << 12);

        newRecord.windSpeed = (short) (buffer[recordBase + 24] & 0x00FF);
        newRecord.windDirection = (short) (buffer[recordBase + 27] & 0x00FF);

        newRecord.hiWindSpeed = (short) (buffer[recordBase + 25] & 0x00FF);
        if (newRecord.windSpeed == 255) {
            newRecord.windSpeed = 0;
            newRecord.windDirection = 255;
        }
        newRecord.archiveInterval = (short) (byte) WStation.station.aPeriod;

        double H = newRecord.outsideHum;
        double T = (double) newRecord.outsideTemp / 10.0;
        double D;

        if (newRecord.outsideTemp == -32768 || newRecord.outsideHum == 128) {
            newRecord.dewPoint = -32768;
        } else {
            D = WeatherRecord.calcDew(H, T);
            if (D != -32768.0) {
                if (D < 0.0) {
                    newRecord.dewPoint = (int) ((D * 10.0) - 0.5);
                } else {
                    newRecord.dewPoint = (int) ((D * 10.0) + 0.5);
                }
            } else {
                newRecord.dewPoint = -32768;
            }
        }

        if (newRecord.outsideTemp == -32768) {
            newRecord.windChill = -32768;
        } else {
            double W = WeatherRecord.calcChill(newRecord.windSpeed, T);
            if (W < 0.0) {
                newRecord.windChill = (int) ((W * 10.0) - 0.5);
            } else {
                newRecord.windChill = (int) ((W * 10.0) + 0.5);
            }
        }

        newRecord.month = recDate.month;
        newRecord.day = recDate.day;
        newRecord.year = recDate.year;
        newRecord.packedTime = recDate.packedTime;

        recordTime.setDate(recDate.month, recDate.day, recDate.year);
        recordTime.packedTime = recDate.packedTime;

        if (rainDB.haveFile) {
            if (!rainDB.put(newRecord)) {
                return -1;
            }
        }

        if (newRecord.packedTime == 0) { // Midnight appears at the start and the end of the day in the archive buffer
            // so if the packedTime is zero the record shows up twice on the quick look
            recDate.decrement();
            newRecord.month = recDate.month;
            newRecord.day = recDate.day;
            newRecord.year = recDate.year;
            newRecord.packedTime = 1440;
            if (wdb.appendRecord(newRecord) == -1) {
                return -1;
            }
            recDate.increment();
            newRecord.month = recDate.month;
            newRecord.day = recDate.day;
            newRecord.year = recDate.year;
            newRecord.packedTime = 0;
            if (wdb.appendRecord(newRecord) == -1) {
                return -1;
            }
        } else {
            if (wdb.appendRecord(newRecord) == -1) {
                return -1;
            }
        }
        return 0;

    }

    private int raise(int base, int exp) {
        if (exp == 0) {
            return 1;
        } else {
            return (base * raise(base, exp - 1));
        }
    }

    /*
     * Checks the station model and the state of the archive buffer, works out
     * how many entries are to be downloaded and asks the user to confirm the
     * download before showing the progress dialog.
     */
    private int setupDownload() {
        int percent = 0;
        startEntry = 0;
        int answer = -1;

        errorCount = 0;

        if (!GVars.gNoModelCheck) {
            if (modelCheck() == -1) {
                return -1;
            }
        }

        if ((answer = serial.hasBufferWrapped()) == 1) {
            if ((startEntry = serial.getStartEntry()) == -1) {
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner,
                            "Communication Error" + " Check station configurations"
                            + " and serial port connections",
                            "Error", JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Communication Error");
                }
                return -1;
            }
            numberOfEntrys = 1560;
            numberOfBlocks = 256;  // the number of blocks in a full buffer
        } else if (answer == 0) {
            if ((numberOfBlocks = getNumberOfBlocks()) == -1) {
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner,
                            "Communication Error"
                            + " Check station configurations and serial port connections",
                            "Error", JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Communication Error");
                }
                return -1;
            }
        } else {
            if (!GVars.gSilentMode) {
                JOptionPane.showMessageDialog(owner,
                        "Communication Error" + " Check station configurations"
                        + " and serial port connections",
                        "Error", JOptionPane.ERROR_MESSAGE);
            } else {
                LogMessage.log("Communication Error");
            }
            return -1;
        }

        if (numberOfBlocks == 0) {
            if (!GVars.gSilentMode) {
                JOptionPane.showMessageDialog(owner,
                        "Archive memory is empty.", "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
            } else {
                LogMessage.log("Archive memory is empty.");
            }
            return -1;
        }

        wdb.getFirstAndLastDates();  // need to do this before setting up the download
        blocksTransfered = 0;  // in order to ignore dates already in the archive.
        if (numberOfBlocks == 0) {
            if (!GVars.gSilentMode) {
                JOptionPane.showMessageDialog(owner,
                        "Archive memory is empty.", "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
            }
            return -1;
        }

        percent =
                (int) (((double) numberOfEntrys / 1560
                + .005) * 100);

        if (!GVars.gSilentMode) {
            answer = JOptionPane.showConfirmDialog(owner,
                    IDS_PC_TRANS[0] + numberOfEntrys + " (" + percent
                    + "%) " + IDS_PC_TRANS[1] + IDS_PC_TRANS[2]
                    + WStation.station.name + "?", "Download",
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE);

            if (answer == 1 || answer == -1) { // no or cancel
                return -1;
            }
        }
        showProgressBar();
        progressDialog.animateMonitor();

        return 0;

    }

    /*
     * Wakes the Vantage station, checks its model and firmware date, works out
     * which records are newer than the weatherbase and asks the user to
     * confirm the download before showing the progress dialog.
     */
    private int setupVantageDownload() {
        int value = -1;
        int modelNo = 0;
        int modelOk = 0;
        int percent = 0;
        int answer;
        recordsTransfered = -1;
        DateTime vantageDateCode = new DateTime();


        errorCount = 0;

        try {
            if (serial.wakeVantage() == false) {
                value = -1;
            } else {
                value = 1;
            }
            if (value == -1) {
                return -1;
            }

            if (!GVars.gNoModelCheck) {
                if ((modelNo = serial.getModelNo()) == -1) {
                    if (!GVars.gSilentMode) {
                        return -1;
                    } else {
                        return -1;
                    }
                }

                if(!WStation.vantage()){
                    return -1;
                }
                switch (modelNo) {
                    case 16:
                    case 17:
                        modelOk = 1;
                        break;
                    default:
                        modelOk = 0;
                }

                if (modelOk == 0) {
                    switch (modelNo) {
                        case 0:
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "The communications port is"
                                    + " connected to a Wizard III station.",
                                    JOptionPane.INFORMATION_MESSAGE);
                            break;
                        case 1:
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "The communications port is"
                                    + " connected to a Wizard II station.",
                                    JOptionPane.INFORMATION_MESSAGE);
                            break;
                        case 2:
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "The communications port is"
                                    + " connected to a Monitor II station.",
                                    JOptionPane.INFORMATION_MESSAGE);
                            break;
                        case 3:
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "The communications port is"
                                    + " connected to a Perception II station.",
                                    JOptionPane.INFORMATION_MESSAGE);
                            break;
                        case 4:
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "The communications port is connected to a GroWeather station.",
                                    JOptionPane.INFORMATION_MESSAGE);
                            break;
                        case 5:
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "The communications port is connected to a Energy station.",
                                    JOptionPane.INFORMATION_MESSAGE);
                            break;
                        case 6:
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "The communications port is connected to a Health station.",
                                    JOptionPane.INFORMATION_MESSAGE);
                            break;
                        case 16:
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "The communications port is connected to a Vantage Pro station.  ",
                                    JOptionPane.INFORMATION_MESSAGE);
                            break;
                        default:
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "The station model number was not recognized.",
                                    JOptionPane.INFORMATION_MESSAGE);
                            break;
                    }

                    if (!GVars.gSilentMode) {
                        String tmpStr =
                                "The program expects a different station model."
                                + "  The program will not operate with this station.";
                        JOptionPane.showMessageDialog(owner, "Information",
                                tmpStr, JOptionPane.INFORMATION_MESSAGE);


                        if (modelNo >= 4 && modelNo != 16) {
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "The program will not operate with this station.",
                                    JOptionPane.INFORMATION_MESSAGE);
                        } else {
                            JOptionPane.showMessageDialog(owner, "Information",
                                    "Check your model selection in the"
                                    + " Station Config. dialog box.",
                                    JOptionPane.INFORMATION_MESSAGE);
                        }
                    } else {
                        LogMessage.log("The program expects a different station model.");
                    }
                    return -1;
                }
            }

            WStation.station.aPeriod = (char) serial.getArchivePeriod();
            serial.getVantageFirmwareDate(vantageDateCode);

            if(vantageDateCode.greaterThanOrEqual(vantageRevBDate)) {
                vantageRevB = true;
                if(vantageDateCode.greaterThanOrEqual(vantageRevB2Date)) {
                    vantageRevB2 = true;
                } else vantageRevB2 = false;
            } else {
                vantageRevB = false;
                vantageRevB2 = false;
            }

            int archiveInt = serial.getArchivePeriod();
            if (archiveInt < 0) {
                return -1;
            }
            WStation.station.aPeriod = (char) archiveInt;

            if (wdb.numberOfRecords == 0) {
                vantageDateStamp = 0;
                vantageTimeStamp = 0;
            } else {
                wdb.setLastDate();
                if (wdb.lastDate.year >= 2000) {

                    // Make sure that the last record in the db is not a midnight record which is repeated twice
                    if (wdb.lastDate.packedTime == 1440) {
                        wdb.lastDate.increment();
                        wdb.lastDate.packedTime = 0;
                        vantageDateStamp = wdb.lastDate.day
                                + (wdb.lastDate.month << 5) + ((wdb.lastDate.year - 2000) << 9);
                        vantageTimeStamp = 100 * (wdb.lastDate.packedTime / 60)
                                + (wdb.lastDate.packedTime % 60);
                        wdb.lastDate.decrement();
                        wdb.lastDate.packedTime = 1440;
                    } else {
                        vantageDateStamp = wdb.lastDate.day
                                + (wdb.lastDate.month << 5) + ((wdb.lastDate.year - 2000) << 9);
                        vantageTimeStamp = 100 * (wdb.lastDate.packedTime / 60)
                                + (wdb.lastDate.packedTime % 60);
                    }
                } else {
                    vantageDateStamp = 0;
                    vantageTimeStamp = 0;
                }
            }
            value = serial.sendDumpAfterCommand((short)vantageDateStamp, (short)vantageTimeStamp);
            numberOfBlocks = serial.numberOfBlocks;
            startEntry = serial.startRec;
            serial.putByte((byte) Serial.ESC);
            if (value == -1) {
                if (!GVars.gSilentMode) {
                    return -1;
                } else {
                    return -1;
                }
            }

            if (numberOfBlocks == 0) {
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner, "Archive memory is empty.", "Information", JOptionPane.INFORMATION_MESSAGE);
                    return -1;
                } else {
                    LogMessage.log("Archive memory is empty.");
                    return -1;
                }
            }
            numberOfEntrys = 5 * numberOfBlocks - startEntry;
            blocksTransfered = 0;

            if (!GVars.gSilentMode) {
                String tmpStr = IDS_VPC_TRANS[0]
                        + numberOfBlocks
                        + IDS_VPC_TRANS[1]
                        + "("
                        + Math.min((int) (numberOfBlocks / 512.0 * 100 + 0.5), 100)
                        + "%)"
                        + IDS_VPC_TRANS[2]
                        + WStation.station.name
                        + "?\n"
                        + IDS_VPC_TRANS[3];

                answer = JOptionPane.showConfirmDialog(owner,
                        tmpStr, "Download",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
                if (answer == 1 || answer == -1) {         // no or cancel
                    return -1;
                }
            }
            showVantageProgressBar();
            progressDialog.animateVantage();

            return 1;
        } catch (PortException e) {
            e.showError();
            return -1;
        }
    }

    private void showProgressBar() {

        progressDialog = new Progress(owner);

        progressDialog.getJButton1().addActionListener(this);

        progressDialog.getJProgressBar1().setMaximum(numberOfEntrys);
        progressDialog.setTitle("Downloading data to " + WStation.station.name);
        progressDialog.setVisible(true);

        progressDialog.setModal(true);   // make the progress dialog modal
    }

    private void showVantageProgressBar() {

        progressDialog = new Progress(owner);
        progressDialog.getJButton1().addActionListener(this);
        progressDialog.getJProgressBar1().setMaximum(numberOfBlocks);
        progressDialog.setTitle("Downloading data to " + WStation.station.name);
        progressDialog.setVisible(true);
        progressDialog.setModal(true);   // make the progress dialog modal
    }

    public boolean startDownload() {
        boolean saveAutoStuffOk = GVars.autoStuffOk;

        GVars.autoStuffOk = false;

        owner.setCursor(waitCursor);

        if (WStation.vantage()) {
            if (setupVantageDownload() == -1) {
                GVars.autoStuffOk = saveAutoStuffOk;
                owner.setCursor(defaultCursor);
                if (progressDialog != null) {
                    progressDialog.setVisible(false);
                }
                LogMessage.log(
                        "setupVantageDownload(): Set up Vantage Download failed.");
                return false;
            }

            if (startVantageTransfer() == false) {
                GVars.autoStuffOk = saveAutoStuffOk;
                owner.setCursor(defaultCursor);
                if (progressDialog != null) {
                    progressDialog.setVisible(false);
                }
                LogMessage.log("startVantageTransfer(): Start Vantage Transfer failed.");
                return false;
            }

            if (getVantageBlock() == -1) {
                GVars.autoStuffOk = saveAutoStuffOk;
                owner.setCursor(defaultCursor);
                LogMessage.log("getVantageBlock(): Get Block failed.");
                return false;
            }
        } else {
            if (setupDownload() == -1) {
                GVars.autoStuffOk = saveAutoStuffOk;
                owner.setCursor(defaultCursor);
                if (progressDialog != null) {
                    progressDialog.setVisible(false);
                }
                LogMessage.log("setupDownload(): Set up Download failed.");
                return false;
            }

            if (startTransfer() == false) {
                GVars.autoStuffOk = saveAutoStuffOk;
                owner.setCursor(defaultCursor);
                if (progressDialog != null) {
                    progressDialog.setVisible(false);
                }
                LogMessage.log("startTransfer(): Start Transfer failed.");
                return false;
            }

            if (getBlock() == -1) {
                GVars.autoStuffOk = saveAutoStuffOk;
                owner.setCursor(defaultCursor);
                LogMessage.log("getBlock(): Get Block failed.");
                return false;
            }
        }
        owner.setCursor(defaultCursor);
        GVars.autoStuffOk = true;

        return !canceled();
    }

    /*
     * This method starts the flow of information from the station to the
     * computer.
     */
    private boolean startTransfer() {

        try {
            serial.getDumpBuffer(numberOfBlocks);

            if ((WStation.station.aPeriod = (char) serial.getArchivePeriod()) == -1) {
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner,
                            "Communication Error"
                            + " Check station configurations"
                            + " and serial port connections",
                            "Error", JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Communication Error");
                }
                return false;
            }

            if (serial.sendDumpCommand() == -1) {
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner,
                            "Communication Error", "Error",
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Communication Error");
                }
                return false;
            } else if (!WStation.vantage()) {
                serial.clearReceiveBuffer();
                serial.putByte((byte) 67);
            }

            return true;
        } catch (PortException e) {
            e.showError();
            return false;
        }

    }

    /*
     * This method starts the flow of information from the Vantage station to
     * the computer.
     */
    private boolean startVantageTransfer() {
        Serial comSession = serial.copy();
        int value;

        startEntry = 0;
        value = comSession.sendDumpAfterCommand((short)vantageDateStamp, (short)vantageTimeStamp);
        numberOfBlocks = comSession.numberOfBlocks;
        startEntry = comSession.startRec;

        if (value != -1 && numberOfBlocks != 0) {
            numberOfEntrys = 5 * numberOfBlocks - startEntry;
            vantageDownloadBuffer = new byte[numberOfBlocks * 264];
            if (comSession.getDumpBuffer(numberOfBlocks) < 0) {
                comSession.putByte((byte) Serial.ESC);
                if (!GVars.gSilentMode) {
                    JOptionPane.showMessageDialog(owner, "Error",
                            "Not enough memory for dump.",
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    LogMessage.log("Not enough memory for dump.");
                }
                return false;
            }
            comSession.clearReceiveBuffer();
            comSession.putByte((byte) Serial.ACK);
        } else {
            if (value == -1 && GVars.gSilentMode) {
                LogMessage.log("startVantageTransfer(): sendDumpAfterCommand failed.");
            }
            return false;
        }

        return true;
    }

    private int vantageBufferToDatabase(byte[] vantageDownloadBuffer) {
        DateTime lastDate = new DateTime();
        DateTime recordDate = new DateTime();
        short value;
        int i;
        recordsTransfered = 0;

        lastDate = wdb.getLastDate();

        if (WStation.station.WIPUploadArchive == '\u0001') {
            wipUpload.StartIPUpload();
        }

        for (int j = 0; j < numberOfBlocks; j++) {
            if (j == 0) {
                i = startEntry;
            } else {
                i = 0;
            }

            // each 264 byte block holds five 52 byte records
            for (; i < 5; i++) {
                int recordBase = j * 264 + i
                        * 52;
                value = (short) Func.getUnsignedShort(vantageDownloadBuffer, recordBase + 2);
                recordDate.min = value % 100;
                recordDate.hour = value / 100;

                if (value < 0 || recordDate.hour < 0 || recordDate.hour > 24) {
                    continue;
                }
                recordDate.packTime();

                value = (short) Func.getUnsignedShort(vantageDownloadBuffer, recordBase + 0);
                recordDate.setDate(((value & 0x01E0) >> 5), (value & 0x001F),
                        (value >> 9) + 2000);

                if (recordDate.greaterThan(lastDate)) {
                    if (putNewVantageRecordAway(recordDate, vantageDownloadBuffer,
                            recordBase) == -1) {
                        if (WStation.station.WIPUploadArchive == '\u0001') {
                            wipUpload.CloseIPUpload();
                        }
                        return -1;
                    }
                    lastDate = (DateTime) recordDate.copy();
                    recordsTransfered++;
                    if (WStation.station.WIPUploadArchive == '\u0001') {
                        wipUpload.PutRecordForIPUpload(vantageDownloadBuffer, recordBase);
                    }
                }
            }
        }

        wdb.flush();
        if (rainDB.haveFile) {
            rainDB.save();
        }

        if (WStation.station.WIPUploadArchive == '\u0001') {
            wipUpload.CloseIPUpload();
        }

        return 0;
    }

    // additional declarations
    private int numberOfBlocks; // the number of blocks in the archive

    private int blocksTransfered; // gets the number of blocks that have been or are in the
    // process of being transfered to the program
    private int numberOfEntrys; // the number of archive entries in the archive buffer

    private int startEntry;
    private int recordsTransfered;
    private int errorCount; // keeps track of the number of input errors.
    private JFrame owner;

    private int resendValue;
    private int vantageDateStamp, vantageTimeStamp;
    private byte[] vantageDownloadBuffer;
    private Progress progressDialog;

    private boolean vantageRevB = false;
    private boolean vantageRevB2 = false;
    private DateTime vantageRevBDate = new DateTime(3, 1, 2002);
    private DateTime vantageRevB2Date = new DateTime(3, 22, 2002);

    private boolean canceled;

    private String lastErrorStr;
}
