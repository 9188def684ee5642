/*
 * Scroll pane that shows a text file in an editor pane and prints it. setPage stores the directory
 * and file name and loads the file into the pane. print then rereads that same file line by line
 * into a printable buffer. When the OS name is Mac OS X it fills a MacPrint and prints it page by
 * page; otherwise it sends a TextPrinter to a single printer job. A static flag, shared by every
 * instance, is set when the no-argument constructor builds the view and cleared by close, which
 * also forgets the file, so print does nothing until setPage is called again.
 */
package browse;

import globals.Constants;
import globals.MacPrint;
import globals.WStation;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import print.text.TextPrinter;

public class FileTextPane
    extends                 JScrollPane
    implements              Constants
    {

    /**
     * Set by setPage and cleared by close; print returns early while either this or path is null.
     */
    private String          fileName;
    private String          path;
    private JEditorPane editorPane = null;
    /**
     * Static, so it reflects the most recent initialize or close across all instances.
     */
    private static boolean  isOpen;

    public FileTextPane() {
        initialize();
    }

    /**
     * Only the no-argument constructor calls initialize; these constructors add no editor pane and
     * leave isOpen untouched.
     */
    public FileTextPane(int x, int y) {
        super(x, y);
    }

    public FileTextPane(Component c) {
        super(c);
    }

    public FileTextPane(Component c, int x, int y) {
        super(c, x, y);
    }

    public void close() {
        isOpen		= false;
        this.fileName	= null;
        this.path	= null;
    }

    /**
     * Rereads the file from disk rather than taking the pane's text. A missing file leaves the
     * buffer empty, and an I/O error is only printed.
     */
    public void fillPrintBuffer(TextPrinter textBuffer) {



        try {
            File file			= new File(this.path + File.separator + this.fileName);
            FileReader fileReader;
            BufferedReader buffReader;
            String string;

            if (!file.exists()) {
                return;
            }

            fileReader	= new FileReader(file);
            buffReader	= new BufferedReader(fileReader);
            string  	= new String();

            if (file.length() > 0) {
                // ready ends the loop when no more input is available without blocking, and the
                // null check covers end of file.
                while (buffReader.ready()) {
                    string  =buffReader.readLine();
                    if (string == null) {
                        break;
                    }

                    if (string.length() == 0) {
                        // A blank line is passed on as a single space instead of an empty string.
                        string = " ";
                    }
                    textBuffer.addLine(string);
                }
            }
            buffReader.close();

        } catch (IOException e) {
            System.out.println(e);
        }

    }
    /**
     * Uses the same reading loop as fillPrintBuffer but feeds a MacPrint.
     */
    private void fillPrintBufferMac(MacPrint macPrint) {



        try {
            File file			= new File(path + File.separator + fileName);
            FileReader fileReader;
            BufferedReader buffReader;
            String string;

            if (!file.exists()) {
                return;
            }

            fileReader	= new FileReader(file);
            buffReader	= new BufferedReader(fileReader);
            string  	= new String();

            if (file.length() > 0) {
                while (buffReader.ready()) {
                    string  =buffReader.readLine();
                    if (string == null) {
                        break;
                    }

                    if (string.length() == 0) {
                        string = " ";
                    }
                    macPrint.addLine(string);
                }
            }
            buffReader.close();

        } catch (IOException e) {
            System.out.println(e);
        }

    }

    /**
     * Return the JEditorPane1 property value.
     * @return javax.swing.JEditorPane
     */
    private JEditorPane getJEditorPane1() {
        // Built on the first call; later calls return the same pane.
        if (editorPane == null) {
            try {
                editorPane = new JEditorPane();
                editorPane.setName("JEditorPane1");
                editorPane.setBounds(0, 0, 6, 23);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return editorPane;
    }

    private void handleException(Throwable exception) {
    }

    private void initialize() {
        try {
            this.setName("BrowseText");
            this.setSize(258, 190);
            this.setViewportView(getJEditorPane1());
        } catch (java.lang.Throwable e) {
            handleException(e);
        }

        // Set even if the view setup above threw, since that exception is swallowed.
        FileTextPane.isOpen	= true;
        this.setBorder(BorderFactory.createLoweredBevelBorder());
    }

    public static boolean isOpen() {
        return FileTextPane.isOpen;
    }

    /**
     * Shows the pane in a frame and reads print.txt from the program directory into a separate
     * TextPrinter; the pane itself shows nothing because setPage is not called.
     */
    public static void main(String args[]) {
        try {
            JFrame		frame		= new JFrame();
            FileTextPane	browseText	= new FileTextPane();

            browseText.fileName	= "print.txt";
            browseText.path		= WStation.programPath();
            browseText.fillPrintBuffer(new TextPrinter());

            frame.setContentPane(browseText);

            frame.setSize(browseText.getSize());
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of browse.BrowseText");
            exception.printStackTrace(System.out);
        }
    }

    public void print() {
        if (this.fileName == null || this.path == null) {
            return;
        }

        // Exact match on the os.name property; any other value takes the TextPrinter path.
        if (System.getProperty("os.name").equals("Mac OS X")) {
            printMac();
        } else {

            PrinterJob pj = PrinterJob.getPrinterJob();
            PageFormat portrait = new PageFormat(); // default is portrait

            // make printing account for margins
            double leftMar		= 18; // 1/4 inch left margin
            double topMar		= leftMar;
            Paper paper			= new Paper();
            // With the default Paper (US Letter, 612 by 792 points), the imageable area below is
            // 576 by 756 points, starting at 18,18.
            double paperWidth 	= paper.getWidth();
            double paperHeight 	= paper.getHeight();

            TextPrinter textPrinter	= new TextPrinter();
            textPrinter.setFont(new Font("Dialog", Font.PLAIN, 10));
            this.fillPrintBuffer(textPrinter);
            // Arguments are x, y, width, height; the width and height leave the margins on every
            // side, so the imageable area stays within the paper.
            paper.setImageableArea(leftMar, topMar, paperWidth - 2 * leftMar, paperHeight - 2 * topMar);
            portrait.setPaper(paper);

            portrait.setOrientation(PageFormat.PORTRAIT);
            pj.setPrintable(textPrinter, portrait);
            try {
                // Prints without a print dialog; a PrinterException is dropped.
                pj.print();
            } catch (PrinterException e) {
            }
        }
    }
    private void printMac() {

        MacPrint macPrint = null;
        int pageNum = 0;

        macPrint	= new MacPrint();
        fillPrintBufferMac(macPrint);

        // Runs one PrinterJob per loop pass, at least once, until pageNum reaches getMaxPageNum;
        // every job reuses the same filled MacPrint buffer.
        do {
            PrinterJob pj = PrinterJob.getPrinterJob();
            PageFormat portrait = new PageFormat(); // default is portrait

            // make printing account for margins
            double leftMar		= 18; // 1/4 inch left margin
            double topMar		= leftMar;
            Paper paper			= new Paper();
            double paperWidth 	= paper.getWidth();
            // Only this height is reduced, and the top margin is not subtracted from it: Letter
            // gives 792 - 100 = 692 points of height starting at y 18.
            double paperHeight 	= paper.getHeight() - 100; // shorter imageable height on Mac

            paper.setImageableArea(leftMar, topMar, paperWidth - 2 * leftMar, paperHeight);
            portrait.setPaper(paper);

            portrait.setOrientation(PageFormat.PORTRAIT);

            pj.setPrintable(macPrint, portrait);
            try {
                pj.print();
            } catch (PrinterException e) {
            }
            pageNum++;
        } while (pageNum < macPrint.getMaxPageNum()) ;
    }

    public void setPage(String path, String fileName) {
        try {
            this.path		= path;
            this.fileName	= fileName;
            this.getJEditorPane1().setPage("file:///" + path + File.separator + fileName);

        } catch (IOException e) {
            System.out.println("filetextpane.setPage(): " + e);
        }
    }
}
