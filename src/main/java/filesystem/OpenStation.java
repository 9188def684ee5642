/*
 * A modal dialog that lists station folders and opens the one the user picks. Station folders are
 * subdirectories holding a STATION.CFG file that deserializes to a Station. initialize lays out
 * the components and wires the OK button, the Cancel button and the station list to
 * IvjEventHandler. It then fills the list from WStation.programPath(). Expanding or collapsing a
 * node in the file tree rescans through createStationList, which also records currentPath. OK or a
 * double-click runs openStation, which loads the station, points wdb at its data, picks the serial
 * comm type and resets serial_2; stationOpened keeps the result for the caller.
 */
package filesystem;

import globals.Constants;
import globals.Globals;
import globals.LogMessage;
import globals.Station;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;

import serial.Serial;

public class OpenStation extends JDialog implements Constants, Globals, TreeExpansionListener {
    /**
     * Names shown in the station list, replaced by each createStationList result; a name is
     * present only if its STATION.CFG was read without error.
     */
    public Vector listData;
    /**
     * Deserialized Station objects in the same order as listData, because both gain an element
     * only after a successful readObject.
     */
    private Vector stationObj;
    /**
     * Directory last scanned by createStationList; null until a scan with a non-null path, and
     * openStation returns false while it is null.
     */
    private String currentPath;
    /**
     * Set by OK, Cancel and double-click handlers before the dialog hides, so the caller can read
     * it once a modal setVisible(true) returns.
     */
    public boolean stationOpened;
    private JLabel ivjJLabel1 = null;
    private JLabel ivjJLabel2 = null;
    private JLabel ivjJLabel3 = null;
    private JScrollPane ivjJScrollPane1 = null;
    private JScrollPane ivjJScrollPane2 = null;
    private JPanel ivjOpenStationContentPane1 = null;
    IvjEventHandler ivjEventHandler = new IvjEventHandler();
    private FileTree ivjFileTree1 = null;

    /**
     * Routes Swing events by comparing the source with the lazily built components; only clicks on
     * the station list and actions on the two buttons are handled, the other mouse callbacks are
     * empty.
     */
    class IvjEventHandler implements ActionListener, MouseListener {
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == OpenStation.this.getOkBTN()) {
                OpenStation.this.connEtoC1(e);
            }
            if (e.getSource() == OpenStation.this.getCancelBTN()) {
                OpenStation.this.connEtoC2(e);
            }
        }
        public void mouseClicked(MouseEvent e) {
            if (e.getSource() == OpenStation.this.getStationList()) {
                OpenStation.this.connEtoC3(e);
            }
        }
        public void mouseEntered(MouseEvent e) {}
        public void mouseExited(MouseEvent e) {}
        public void mousePressed(MouseEvent e) {}
        public void mouseReleased(MouseEvent e) {}
    }

    private JButton ivjCancelBTN = null;
    private JButton ivjOkBTN = null;
    private JList ivjStationList = null;

    /**
     * Only this constructor and OpenStation(Frame) call initialize; the other constructors leave
     * the dialog with no content, listeners or station list.
     */
    public OpenStation() {
        initialize();
    }

    public OpenStation(Dialog owner) {
        super(owner);
    }

    public OpenStation(Dialog owner, String title) {
        super(owner, title);
    }

    public OpenStation(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public OpenStation(Dialog owner, boolean modal) {
        super(owner, modal);
    }

    public OpenStation(Frame owner) {
        super(owner);
        initialize();
    }

    public OpenStation(Frame owner, String title) {
        super(owner, title);
    }

    public OpenStation(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public OpenStation(Frame owner, boolean modal) {
        super(owner, modal);
    }

    /**
     * Clears stationOpened and only hides the dialog, so the object and its list stay usable if
     * shown again.
     */
    public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        stationOpened = false;
        setVisible(false);
    }

    /**
     * Any Throwable from the OK handler goes to handleException, whose body is empty, so the
     * failure goes no further than this method.
     */
    private void connEtoC1(ActionEvent event) {
        try {
            this.okBTN_ActionPerformed(event);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC2(ActionEvent event) {
        try {
            this.cancelBTN_ActionPerformed(event);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC3(MouseEvent mouseEvent) {
        try {
            this.stationList_MouseClicked(mouseEvent);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Scans only the direct children of path; a child counts as a station when it is a directory
     * with a STATION.CFG that reads back as a Station. Example: children A/STATION.CFG, B/ (no
     * cfg) and notes.txt give ["A"]. A null path returns an empty list and leaves currentPath
     * unchanged.
     */
    public Vector createStationList(String path) {
        Vector listData = new Vector();
        if (path == null) return listData;
        File f = new File(path);
        FileInputStream fileIn = null;
        ObjectInputStream objIn = null;
        String[] names = f.list();
        // stationObj is rebuilt on every scan so its indexes keep matching the returned names.
        stationObj = null;
        stationObj = new Vector();
        for (int i = 0; i < names.length; i++) {
            f = new File(path + File.separator + names[i]);
            if (f.isDirectory()) {
                File f2 = new File(path + File.separator + names[i] + File.separator
                        + "STATION.CFG");
                if (f2.exists()) {
                    try {
                        fileIn = new FileInputStream(f2);
                        objIn = new ObjectInputStream(fileIn);
                        // The Station is added before the name; if readObject throws, neither
                        // vector grows, so the two stay aligned.
                        stationObj.addElement((Station) objIn.readObject());
                        listData.addElement(names[i]);
                        objIn.close();
                        fileIn.close();
                    } catch (FileNotFoundException e) {
                        System.out.println(e);
                        LogMessage.log("createStationList() FileNotFoundException stationname=  "
                                + names[i]);
                    } catch (IOException e2) {
                        System.out.println(e2);
                        LogMessage.log("createStationList() failed. stationname =  " + names[i]
                                + ": " + e2.getMessage());
                    } catch (ClassNotFoundException e3) {
                        System.out.println(e3);
                        LogMessage.log("createStationList() ClassNotFoundException stationname=  "
                                + names[i]);
                    }
                }
            }
        }
        // Recorded after the scan so openStation joins the selected name to the directory whose
        // names are displayed.
        currentPath = path;
        return listData;
    }

    /**
     * Each getter builds its component once on first call and returns the cached field afterwards;
     * bounds are absolute because the content pane has a null layout.
     */
    private JButton getCancelBTN() {
        if (ivjCancelBTN == null) {
            try {
                ivjCancelBTN = new JButton();
                ivjCancelBTN.setName("CancelBTN");
                ivjCancelBTN.setLocation(new Point(407, 90));
                ivjCancelBTN.setMnemonic('C');
                ivjCancelBTN.setText("Cancel");
                ivjCancelBTN.setMaximumSize(new Dimension(73, 27));
                ivjCancelBTN.setActionCommand("Cancel");
                ivjCancelBTN.setBounds(new Rectangle(407, 90, 85, 27));
                ivjCancelBTN.setBounds(407, 90, 85, 27);
                ivjCancelBTN.setMinimumSize(new Dimension(73, 27));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCancelBTN;
    }

    /**
     * The second assignment replaces the first tree, so the returned and cached tree is the one
     * built from WStation.programPath().
     */
    private FileTree getFileTree1() {
        if (ivjFileTree1 == null) {
            try {
                ivjFileTree1 = new FileTree();
                ivjFileTree1.setName("FileTree1");
                ivjFileTree1.setBounds(0, 0, 78, 72);
                ivjFileTree1 = new FileTree(WStation.programPath());
                ivjFileTree1.setName("FileTree1");
                ivjFileTree1.setBounds(0, 0, 78, 72);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFileTree1;
    }

    private JLabel getJLabel1() {
        if (ivjJLabel1 == null) {
            try {
                ivjJLabel1 = new JLabel();
                ivjJLabel1.setName("JLabel1");
                ivjJLabel1.setLocation(new Point(32, 38));
                ivjJLabel1.setText("Open Station:");
                ivjJLabel1.setMaximumSize(new Dimension(76, 17));
                ivjJLabel1.setBounds(new Rectangle(32, 38, 88, 17));
                ivjJLabel1.setBounds(32, 38, 88, 17);
                ivjJLabel1.setMinimumSize(new Dimension(76, 17));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel1;
    }

    private JLabel getJLabel2() {
        if (ivjJLabel2 == null) {
            try {
                ivjJLabel2 = new JLabel();
                ivjJLabel2.setName("JLabel2");
                ivjJLabel2.setLocation(new Point(222, 18));
                ivjJLabel2.setText("Directories:");
                ivjJLabel2.setMaximumSize(new Dimension(66, 17));
                ivjJLabel2.setBounds(new Rectangle(222, 18, 78, 17));
                ivjJLabel2.setBounds(222, 18, 78, 17);
                ivjJLabel2.setMinimumSize(new Dimension(66, 17));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel2;
    }

    /**
     * The "C:" text is only a placeholder; initialize overwrites it with WStation.programPath().
     */
    private JLabel getJLabel3() {
        if (ivjJLabel3 == null) {
            try {
                ivjJLabel3 = new JLabel();
                ivjJLabel3.setName("JLabel3");
                ivjJLabel3.setLocation(new Point(222, 38));
                ivjJLabel3.setText("C:");
                ivjJLabel3.setMaximumSize(new Dimension(132, 17));
                ivjJLabel3.setBounds(new Rectangle(222, 38, 175, 17));
                ivjJLabel3.setBounds(222, 38, 175, 17);
                ivjJLabel3.setMinimumSize(new Dimension(132, 17));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabel3;
    }

    private JScrollPane getJScrollPane1() {
        if (ivjJScrollPane1 == null) {
            try {
                ivjJScrollPane1 = new JScrollPane();
                ivjJScrollPane1.setName("JScrollPane1");
                ivjJScrollPane1.setOpaque(true);
                ivjJScrollPane1.setLocation(new Point(218, 64));
                ivjJScrollPane1.setBounds(new Rectangle(218, 64, 160, 120));
                ivjJScrollPane1.setBounds(218, 64, 160, 120);
                // The nested getJScrollPane1() call returns the field assigned above rather than
                // recursing, because the field is already non-null.
                getJScrollPane1().setViewportView(getFileTree1());
                getJScrollPane1().setViewportView(getFileTree1());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane1;
    }

    private JScrollPane getJScrollPane2() {
        if (ivjJScrollPane2 == null) {
            try {
                ivjJScrollPane2 = new JScrollPane();
                ivjJScrollPane2.setName("JScrollPane2");
                ivjJScrollPane2.setOpaque(true);
                ivjJScrollPane2.setLocation(new Point(23, 64));
                ivjJScrollPane2.setBounds(new Rectangle(23, 64, 150, 109));
                ivjJScrollPane2.setBounds(23, 64, 150, 109);
                ivjJScrollPane2.add(getStationList());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane2;
    }

    private JButton getOkBTN() {
        if (ivjOkBTN == null) {
            try {
                ivjOkBTN = new JButton();
                ivjOkBTN.setName("OkBTN");
                ivjOkBTN.setLocation(new Point(407, 56));
                ivjOkBTN.setMnemonic('O');
                ivjOkBTN.setText("Ok");
                ivjOkBTN.setMaximumSize(new Dimension(51, 27));
                ivjOkBTN.setActionCommand("Ok");
                ivjOkBTN.setBounds(new Rectangle(407, 56, 85, 27));
                ivjOkBTN.setBounds(407, 56, 85, 27);
                ivjOkBTN.setMinimumSize(new Dimension(51, 27));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOkBTN;
    }

    private JPanel getOpenStationContentPane1() {
        if (ivjOpenStationContentPane1 == null) {
            try {
                ivjOpenStationContentPane1 = new JPanel();
                ivjOpenStationContentPane1.setName("OpenStationContentPane1");
                // With no layout manager, every child is placed only by the setBounds calls in its
                // getter.
                ivjOpenStationContentPane1.setLayout(null);
                ivjOpenStationContentPane1.setBounds(0, 0, 0, 0);
                ivjOpenStationContentPane1.setMinimumSize(new Dimension(0, 0));
                // Calling the getter inside its own build returns the just-assigned panel; each
                // add also triggers the child's lazy construction.
                getOpenStationContentPane1().add(getJLabel1(), getJLabel1().getName());
                getOpenStationContentPane1().add(getOkBTN(), getOkBTN().getName());
                getOpenStationContentPane1().add(getCancelBTN(), getCancelBTN().getName());
                getOpenStationContentPane1().add(getJLabel2(), getJLabel2().getName());
                getOpenStationContentPane1().add(getJLabel3(), getJLabel3().getName());
                getOpenStationContentPane1().add(getJScrollPane1(),
                        getJScrollPane1().getName());
                getOpenStationContentPane1().add(getJScrollPane2(),
                        getJScrollPane2().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjOpenStationContentPane1;
    }

    /**
     * Public and lazily built; the event handler compares event sources against this same
     * instance.
     */
    public JList getStationList() {
        if (ivjStationList == null) {
            try {
                ivjStationList = new JList();
                ivjStationList.setName("StationList");
                ivjStationList.setBounds(new Rectangle(0, 0, 160, 120));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjStationList;
    }

    /**
     * Deliberately empty, so exceptions routed here from builders and handlers are dropped without
     * output.
     */
    private void handleException(Throwable exception) {}

    /**
     * Must run after the components exist; initialize calls it after setContentPane, which has
     * already built them all.
     */
    private void initConnections() throws java.lang.Exception {
        getOkBTN().addActionListener(ivjEventHandler);
        getCancelBTN().addActionListener(ivjEventHandler);
        getStationList().addMouseListener(ivjEventHandler);
    }

    /**
     * Builds the content pane first because that creates every component, then wires listeners.
     * Steps after the try block run even if the block threw partway.
     */
    private void initialize() {
        try {
            setName("OpenStation");
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            this.setResizable(false);
            setLocation(new Point(145, 105));
            setModal(true);
            setBounds(new Rectangle(145, 105, 509, 284));
            setSize(509, 284);
            setTitle("Open Station");
            setContentPane(getOpenStationContentPane1());
            initConnections();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }

        // Example: a 1920x1080 screen and the 509x284 dialog give x = (1920-509)/2 = 705 and y =
        // (1080-284)/3 = 265 by integer division, i.e. centered horizontally and a third of the
        // way down.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        // Clamping keeps the offsets from going negative when the dialog is larger than the
        // screen.
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        setLocation((screenSize.width - frameSize.width) / 2,
                (screenSize.height - frameSize.height) / 3);
        // Registered here so tree expansion and collapse refill the station list through
        // treeExpanded and treeCollapsed.
        getFileTree1().addTreeExpansionListener(this);
        getJScrollPane2().setViewportView(getStationList());
        getJLabel3().setText(WStation.programPath());
        // The first scan sets currentPath to the program path, so OK works before the tree is
        // touched.
        listData = createStationList(WStation.programPath());
        getStationList().setListData(listData);
        setTitle("Open Station");
    }

    /**
     * Standalone launcher; closing the window ends the JVM with System.exit(0).
     */
    public static void main(java.lang.String[] args) {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            OpenStation aOpenStation;
            aOpenStation = new OpenStation();
            aOpenStation.setModal(true);
            aOpenStation.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                };
            });
            aOpenStation.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JDialog");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * The dialog hides only on success; on failure it stays open, for example after the
     * no-selection message.
     */
    public void okBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        stationOpened = openStation();
        if (stationOpened) {
            setVisible(false);
        }
    }

    /**
     * Returns false without side effects when no directory has been scanned or nothing is
     * selected. Otherwise the station path is currentPath + separator + selected name, e.g. /data
     * + "/" + Home gives /data/Home.
     */
    public boolean openStation() {
        if (currentPath == null) return false;
        int index = getStationList().getSelectedIndex();
        if (index < 0) {
            JOptionPane.showMessageDialog(this, "You have not selected a station.",
                    "Please Note", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        // WStation.station is read only after this call, for the data file extension and the name
        // printed below.
        WStation.open(currentPath + File.separator
                + (String) getStationList().getSelectedValue());
        Station.pathName = currentPath + File.separator
                + (String) getStationList().getSelectedValue();
        // Points the database at the station folder before asking it for first and last dates.
        wdb.setPath(Station.pathName, WStation.station.dataFileExt);
        wdb.getFirstAndLastDates();
        System.out.println("\nOpening Station: " + WStation.station.name);
        System.out.println("at: " + wdb.getPath());
        // commType is set before serial_2.reset() runs, choosing the Vantage Pro type when
        // WStation.vantage() is true and the monitor type otherwise.
        if (WStation.vantage()) {
            Serial.commType = Serial.VANTAGE_PRO_COMM_TYPE;
        } else
            Serial.commType = Serial.MONITOR_COMM_TYPE;
        serial_2.reset();
        return true;
    }

    /**
     * Single clicks only change the selection; a click count of two or more opens the selected
     * station like OK does.
     */
    public void stationList_MouseClicked(java.awt.event.MouseEvent mouseEvent) {
        if (mouseEvent.getClickCount() >= 2) {
            stationOpened = openStation();
            if (stationOpened) {
                setVisible(false);
            }
        }
    }

    /**
     * Collapsing a node lists the stations of the directory the file tree maps the parent path to,
     * i.e. one level above the collapsed node.
     */
    public void treeCollapsed(TreeExpansionEvent evt) {
        TreePath path = evt.getPath();
        // The selection is cleared before the list is replaced so no old index is carried over
        // onto the new names.
        getStationList().clearSelection();
        listData = createStationList(getFileTree1().getPathName(path.getParentPath()));
        getStationList().setListData(listData);
    }

    /**
     * Expanding a node lists the stations directly inside the directory for that node and makes it
     * the new currentPath.
     */
    public void treeExpanded(TreeExpansionEvent evt) {
        TreePath path = evt.getPath();
        getStationList().clearSelection();
        listData = createStationList(getFileTree1().getPathName(path));
        getStationList().setListData(listData);
    }
}
