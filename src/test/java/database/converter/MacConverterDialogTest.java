/*
 * Drives the Convert Database Files dialog against a fresh station. Old-format day files written
 * into a temporary folder are converted into the station's month files, and the converted records
 * are read back through Globals.wdb field by field. startWithAStation must run first, because
 * convert fills in the destination path from the station folder it records. oldDayFile writes
 * big-endian records through DataOutputStream, and convert types both paths, checks the extension
 * field and waits until the dialog reports a converted-file count.
 */
package database.converter;

import static org.junit.Assert.*;

import database.WeatherRecord;
import globals.Globals;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Set;
import javax.swing.JDialog;
import javax.swing.JTextField;
import org.junit.BeforeClass;
import org.junit.Test;
import testutil.Program;

public class MacConverterDialogTest {

    /**
     * The "Field" station's folder under the new home; convert types it as the destination, so it
     * must be set before any test runs.
     */
    static File station;

    @BeforeClass
    public static void startWithAStation() throws Exception {
        File home = Program.newHome();
        Program.makeStation("Field", 0, "FLD");
        station = new File(home, "WLink/Field");
        Program.start();
    }

    /** One old-format day file: 24-byte records, most significant byte first. */
    static void oldDayFile(File dir, String name, int... minutesAndTemps) throws Exception {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(dir, name)))) {
            // Arguments come in pairs of packed time then outside temperature, so the call needs
            // an even number of them.
            for (int i = 0; i < minutesAndTemps.length; i += 2) {
                int temp = minutesAndTemps[i + 1];
                out.writeShort(minutesAndTemps[i]); // packed time
                // Example: a temperature of 419 gives a high of 429 and a low of 409, as the
                // conversion test expects.
                out.writeShort(temp + 10);          // high outside temp
                out.writeShort(temp - 10);          // low outside temp
                out.writeShort(712);                // inside temp
                out.writeShort(temp);               // outside temp
                out.writeShort(29950);              // barometer
                out.writeByte(41);                  // inside humidity
                out.writeByte(88);                  // outside humidity
                out.writeShort(455);                // dew point
                out.writeShort(3);                  // rain clicks
                out.writeByte(7);                   // wind speed
                out.writeByte(0);                   // not carried over
                out.writeShort(temp - 20);          // wind chill
                out.writeByte(12);                  // wind direction
                // Nine shorts (18 bytes) and six single bytes make up the 24-byte record.
                out.writeByte(30);                  // archive interval
            }
        }
    }

    static JDialog convert(File from) throws Exception {
        Program.menu("Convert Database Files");
        JDialog d = Program.dialog("Database Converter");
        Program.type(Program.find(d, JTextField.class, "PathTF"), from.getPath());
        Program.type(Program.find(d, JTextField.class, "DestPathTF"), station.getPath());
        // The extension field is expected to start out holding the station's extension, FLD.
        assertEquals("FLD", Program.find(d, JTextField.class, "FileExtTF").getText());
        Program.click(d, "Convert");
        // The count line shows up for both success and failure, so each caller checks which
        // message came with it.
        Program.waitFor(() -> Program.text(d).contains("Converted Files:    "));
        return d;
    }

    @Test
    public void oldDayFilesBecomeTheStationsMonthFiles() throws Exception {
        File old = Files.createTempDirectory("old").toFile();
        oldDayFile(old, "21-03-06.001", 600, 455);
        // This day file holds two records, at packed times 480 and 510; the later one (outside
        // 419) is read back at index 1.
        oldDayFile(old, "21-03-05.001", 480, 402, 510, 419);
        oldDayFile(old, "21-04-01.002", 30, 380);
        oldDayFile(old, "21-04-01.003", 60, 777);   // a second file of the same day
        // Not a day file; the count of 4 shows that it is skipped.
        new File(old, "notes.txt").createNewFile();

        JDialog d = convert(old);
        assertTrue(Program.text(d).contains("All files converted"));
        assertTrue(Program.text(d).contains("Converted Files:    4"));
        Program.click(d, "Ok");
        Program.waitFor(() -> !d.isShowing());

        assertTrue(new File(station, "2021-03.FLD").isFile());
        assertTrue(new File(station, "2021-04.FLD").isFile());
        // Five records from four files: one, two, one and one.
        assertEquals(5, Globals.wdb.numberOfRecords);
        WeatherRecord r = new WeatherRecord();
        // Records come back in date and time order: index 0 is Mar 5 at 480, index 1 Mar 5 at 510,
        // index 2 Mar 6, then the two Apr 1 records.
        assertEquals(0, Globals.wdb.getRecord(r, 1));
        assertEquals(2021, r.year);
        assertEquals(3, r.month);
        assertEquals(5, r.day);
        assertEquals(510, r.packedTime);
        assertEquals(419, r.outsideTemp);
        assertEquals(429, r.hiOutsideTemp);
        assertEquals(409, r.lowOutsideTemp);
        assertEquals(712, r.insideTemp);
        assertEquals(29950, r.barometer);
        assertEquals(41, r.insideHum);
        assertEquals(88, r.outsideHum);
        assertEquals(455, r.dewPoint);
        assertEquals(3, r.rain);
        assertEquals(7, r.windSpeed);
        // Wind chill was written as the temperature minus 20: 419 - 20 = 399.
        assertEquals(399, r.windChill);
        assertEquals(12, r.windDirection);
        assertEquals(30, r.archiveInterval);
        Globals.wdb.getRecord(r, 2);
        assertEquals(6, r.day);
        assertEquals(600, r.packedTime);
        Globals.wdb.getRecord(r, 3);
        assertEquals(4, r.month);
        assertEquals(1, r.day);
        int first = r.outsideTemp;
        Globals.wdb.getRecord(r, 4);
        assertEquals(1, r.day);
        // The two Apr 1 records come from different files of the same day, so comparing sets
        // leaves their order open.
        assertEquals(Set.of(380, 777), Set.of(first, (int) r.outsideTemp));
    }

    @Test
    public void aFolderWithNoOldFilesIsRefused() throws Exception {
        // An empty folder: nothing is converted, and the dialog reports failure with a count of
        // zero.
        File empty = Files.createTempDirectory("empty").toFile();
        JDialog d = convert(empty);
        assertTrue(Program.text(d).contains("Could not convert files"));
        assertTrue(Program.text(d).contains("Converted Files:    0"));
        Program.click(d, "Ok");
        Program.waitFor(() -> !d.isShowing());
    }
}
