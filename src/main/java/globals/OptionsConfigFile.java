/*
 * Seeds an options file named options.cfg, in a given directory, with the printer's default page
 * layout stored under the seven PLOT_PF_ keys. It relies on filePathName and put from ConfigFile.
 */
package globals;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;

public class OptionsConfigFile extends ConfigFile {
    /**
     * Assigned before the constructor body runs, so the path built below ends in options.cfg.
     */
    String fileName = "options.cfg";

    public static final String PLOT_PF_ORIENTATION = "PLOT_PF_ORIENTATION";
    public static final String PLOT_PF_IMAGE_X     = "PLOT_PF_IMAGE_X";
    public static final String PLOT_PF_IMAGE_Y     = "PLOT_PF_IMAGE_Y";
    public static final String PLOT_PF_IMAGE_WIDTH = "PLOT_PF_IMAGE_WIDTH";
    public static final String PLOT_PF_IMAGE_HEIGHT= "PLOT_PF_IMAGE_HEIGHT";
    public static final String PLOT_PF_WIDTH       = "PLOT_PF_WIDTH";
    public static final String PLOT_PF_HEIGHT      = "PLOT_PF_HEIGHT";

    public OptionsConfigFile(String pathName) {
        filePathName = pathName + File.separator + fileName;

        /* Default print settings */
        PrinterJob printerJob = PrinterJob.getPrinterJob();
        // Sizes and offsets are in points of 1/72 inch, and the orientation is a PageFormat
        // constant.
        PageFormat pf = printerJob.defaultPage();
        put(PLOT_PF_ORIENTATION, pf.getOrientation());
        put(PLOT_PF_IMAGE_X, pf.getImageableX());
        put(PLOT_PF_IMAGE_Y, pf.getImageableY());
        put(PLOT_PF_IMAGE_WIDTH, pf.getImageableWidth());
        put(PLOT_PF_IMAGE_HEIGHT, pf.getImageableHeight());
        put(PLOT_PF_WIDTH, pf.getWidth());
        put(PLOT_PF_HEIGHT, pf.getHeight());
    }
}
