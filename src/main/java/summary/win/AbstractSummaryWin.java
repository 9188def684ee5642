package summary.win;

import bulletin.data.BulletinData;

import globals.Globals;

import javax.swing.JFrame;

/**
 * Base of the summary window: it tells whether one is open.
 */
public abstract class AbstractSummaryWin extends JFrame implements Globals {

    public AbstractSummaryWin() {
        super();
    }

    public AbstractSummaryWin(String title) {
        super(title);
    }

    /**
     * Reads the shared flag in BulletinData, not whether this window is visible.
     */
    public static boolean isOpen() {
        return BulletinData.summaryIsOpen;
    }
}
