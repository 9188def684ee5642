/*
 * Starts the program with one new station, ticks four unit boxes in the Choose Units dialog,
 * presses Ok, then reads the saved program configuration from the program path to check the unit
 * code each box stored.
 */
package dialogs;

import static org.junit.Assert.*;

import globals.ProgConfigData;
import globals.WStation;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import org.junit.Test;
import testutil.Program;

public class SelectUnitsTest {

    @Test
    public void chosenUnitsAreSavedInConfigDat() throws Exception {
        Program.newHome();
        Program.makeStation("Ridge", 0, "RID");
        Program.start();

        Program.menu("Select Units...");
        JDialog d = Program.dialog("Choose Units");
        for (String box : new String[] {"CelsiusCB", "BarHPA_CB", "KMH_CB", "RainMM_CB"})
            Program.click(Program.find(d, JCheckBox.class, box));
        // Waiting on the last box's state makes sure all four clicks have landed before Ok reads
        // them.
        Program.waitFor(() -> Program.find(d, JCheckBox.class, "RainMM_CB").isSelected());
        Program.click(d, "Ok");
        Program.waitFor(() -> !d.isShowing());

        ProgConfigData saved = ProgConfigData.open(WStation.programPath());
        assertEquals(1, saved.tempUnit);
        assertEquals(3, saved.barUnit);
        assertEquals(2, saved.windUnit);
        assertEquals(1, saved.rainUnit);
    }
}
