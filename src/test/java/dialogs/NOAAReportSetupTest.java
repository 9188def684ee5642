/*
 * Starts the program on a new station, fills the NOAA Report Setup dialog and presses Ok. It then
 * deserializes the station's STATION.CFG into a Station to check what was stored, and opens the
 * dialog again to check what is shown. Fields are found by the names "JTextField" plus a number,
 * and the comments on the type calls give the meaning of the numbered fields used.
 */
package dialogs;

import static org.junit.Assert.*;

import globals.Station;
import globals.WStation;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import javax.swing.JDialog;
import javax.swing.JTextField;
import org.junit.Test;
import testutil.Program;

public class NOAAReportSetupTest {

    static JDialog open() throws Exception {
        Program.menu("NOAA Setup...");
        return Program.dialog("NOAA Report Setup");
    }

    static JTextField field(JDialog d, int n) {
        return Program.find(d, JTextField.class, "JTextField" + n);
    }

    @Test
    public void fieldsAreSavedInStationCfgAndShownAgain() throws Exception {
        File home = Program.newHome();
        Program.makeStation("Ridge", 0, "RID");
        Program.start();

        JDialog d = open();
        Program.type(field(d, 1), "Springfield");
        Program.type(field(d, 2), "Plains");
        Program.type(field(d, 3), "420 ft");
        Program.type(field(d, 4), "40 N");
        Program.type(field(d, 5), "90 W");
        Program.type(field(d, 12), "70");    // cooling degree-day base
        Program.type(field(d, 6), "30.5");   // January mean temperature
        Program.type(field(d, 7), "2.25");   // January rain
        Program.click(d, "Ok");
        Program.waitFor(() -> !d.isShowing());

        Station s;
        // The station's configuration lives in WLink/<station name> under the home folder.
        try (ObjectInputStream in = new ObjectInputStream(
                new FileInputStream(new File(home, "WLink/Ridge/STATION.CFG")))) {
            s = (Station) in.readObject();
        }
        assertEquals("Springfield", s.noaaCity);
        assertEquals("Plains", s.noaaState);
        assertEquals("420 ft", s.noaaElevation);
        assertEquals("40 N", s.noaaLat);
        assertEquals("90 W", s.noaaLong);
        // The temperatures typed in degrees are stored in tenths, so 70 becomes 700 and 30.5
        // becomes 305.
        assertEquals(700, s.coolDegDayBase);
        assertEquals(305, s.normalMeanTemp[0]);
        // A month whose field was never typed in holds 32767.
        assertEquals(32767, s.normalMeanTemp[1]);
        assertEquals(2.25, s.normalRain[0], 0.01);

        JDialog again = open();
        assertEquals("Springfield", field(again, 1).getText());
        assertEquals("90 W", field(again, 5).getText());
        // Parsed as numbers because the text shown again need not match what was typed, for
        // example "70" against "70.0".
        assertEquals(70.0, Double.parseDouble(field(again, 12).getText()), 0.01);
        assertEquals(30.5, Double.parseDouble(field(again, 6).getText()), 0.01);
        assertEquals(2.25, Double.parseDouble(field(again, 7).getText()), 0.01);
        // Field 8 was never typed in and comes back empty.
        assertEquals("", field(again, 8).getText());
        Program.click(again, "Cancel");
        Program.waitFor(() -> !again.isShowing());
    }
}
