/*
 * Checks that printing from the program sends a PDF through the machine's default CUPS queue, and
 * that the PDF's extracted text holds what was shown. The setup makes a fresh home with one
 * station holding two records on different days, then starts with no serial port. Each test notes
 * the time just before it prints. printedText then polls the spool folder for the newest PDF
 * written since that time, and polls pdftotext until it returns text. Only the selected day's
 * values may appear.
 */
package print;

import static org.junit.Assert.*;

import browse.BrowseWin;
import browse.FileTextPane;
import dialogs.PrintRecsDialog;
import globals.LogMessage;
import java.io.File;
import java.util.concurrent.TimeUnit;
import javax.print.PrintServiceLookup;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import testutil.Program;

/**
 * Printing reaches this machine's printer: CUPS with its PDF printer as the default queue
 * (.ci/run sets it up; cups-pdf writes under /var/spool/cups-pdf/<user>). The printed PDF's text
 * is read back with pdftotext. Skipped where there is no such printer.
 */
public class PrintingTest {

    static final File PDF_DIR = new File("/var/spool/cups-pdf");

    @BeforeClass
    public static void startOnStationWithRecords() throws Exception {
        // If either check fails, the whole class is skipped rather than failed, so machines
        // without the PDF queue still pass.
        Assume.assumeTrue("no CUPS PDF printer", PDF_DIR.isDirectory()
                && PrintServiceLookup.lookupDefaultPrintService() != null);
        Program.newHome();
        Program.makeStation("TEST", 5, "TES");
        // Temperatures are in tenths of a degree F, so this day prints 65.4 and the next day's 876
        // prints 87.6; the record test below relies on these two readings.
        Program.addRecord(2024, 5, 1, 10, 0, 654, 664, 644, 0, 5);
        Program.addRecord(2024, 5, 2, 9, 30, 876, 886, 866, 0, 5);
        Program.startWithoutPort();
    }

    @Test
    public void printOfTheTextViewPrintsTheLog() throws Exception {
        // A marker line written to the log, which must come back in the printed text.
        LogMessage.debug("printing check 4711");
        Program.menu("View Log");
        Program.waitFor(FileTextPane::isOpen);
        // Taken before printing so PDFs from earlier tests or runs, older than this, are ignored.
        long start = System.currentTimeMillis();
        Program.menu("Print");
        assertTrue(printedText(start).contains("printing check 4711"));
    }

    @Test
    public void printRecordsOfADayPrintsTheirValues() throws Exception {
        Program.menu("Browse");
        Program.waitFor(() -> Program.window(w -> w instanceof BrowseWin) != null);
        BrowseWin win = (BrowseWin) Program.window(w -> w instanceof BrowseWin);
        Program.click(Program.find(win.getJMenuBar(), javax.swing.JMenuItem.class, "Print ..."));
        Program.waitFor(() -> Program.window(w -> w instanceof PrintRecsDialog) != null);
        PrintRecsDialog d = (PrintRecsDialog) Program.window(w -> w instanceof PrintRecsDialog);
        JList days = d.getJList1();
        // Index 1 must be the day holding 87.6, since the assertions expect that day's values and
        // not the other day's 65.4.
        SwingUtilities.invokeAndWait(() -> days.setSelectedIndex(1));
        long start = System.currentTimeMillis();
        Program.click(d, "Ok");
        String text = printedText(start);
        assertTrue(text, text.contains("87.6"));
        assertTrue(text, text.contains("TEST"));
        assertFalse(text, text.contains("65.4"));
    }

    /** The text of the first PDF the printer writes after the given time. */
    static String printedText(long after) throws Exception {
        // Single-element arrays let the lambdas store results, as captured locals must be
        // effectively final.
        File[] pdf = new File[1];
        Program.waitFor(() -> (pdf[0] = newest(PDF_DIR, after)) != null);
        String[] text = {""};
        // An empty result means pdftotext failed or printed nothing, for instance on a
        // half-written file, so it is retried until the 60-second wait runs out.
        Program.waitFor(() -> !(text[0] = pdfToText(pdf[0])).isEmpty());
        return text[0];
    }

    /**
     * Searches the folder and its subfolders (such as a per-user folder) and returns the most
     * recently modified .pdf changed at or after the time, or null.
     */
    static File newest(File dir, long after) {
        File found = null;
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable folder, which is treated as empty.
        for (File f : files == null ? new File[0] : files) {
            File c = f.isDirectory() ? newest(f, after) : f.getName().endsWith(".pdf") ? f : null;
            if (c != null && c.lastModified() >= after
                    && (found == null || c.lastModified() > found.lastModified()))
                found = c;
        }
        return found;
    }

    static String pdfToText(File pdf) {
        try {
            // The "-" argument makes pdftotext write the text to standard output.
            Process p = new ProcessBuilder("pdftotext", pdf.getPath(), "-").start();
            String out = new String(p.getInputStream().readAllBytes());
            // A timeout or a non-zero exit gives "", which makes printedText try again.
            return p.waitFor(10, TimeUnit.SECONDS) && p.exitValue() == 0 ? out : "";
        } catch (Exception e) {
            return "";
        }
    }
}
