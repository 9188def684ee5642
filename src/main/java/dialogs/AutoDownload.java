/*
 * Edits which station folders get downloaded automatically, and at what hours. A file tree rooted
 * at the program folder lets the user pick a directory. Expanding or collapsing a node rescans
 * that directory for subfolders that hold a STATION.CFG file, and their names fill the left list.
 * Add, Add All, Remove and Clear move full paths (folder plus name) into the right list, which
 * starts out with the lines of downloadlist.txt. Download At opens the ScheduleTime dialog, whose
 * offset and 24 hour flags are preloaded from ProgConfigData. Ok writes the list back to
 * downloadlist.txt, copies the schedule into the program config and saves it before hiding the
 * dialog.
 */
package dialogs;

import filesystem.FileTree;

import globals.Globals;
import globals.ProgConfigData;
import globals.Station;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;

/**
 * Implements TreeExpansionListener so the dialog itself receives expand and collapse events from
 * the file tree, and uses them to rebuild the station list.
 */
public class AutoDownload extends JDialog implements Globals, TreeExpansionListener
{
    // Schedule dialog for the download hours and offset
    private ScheduleTime d = new ScheduleTime(this);

    /**
     * Bare folder names shown in the left list, as returned by the last createStationList call;
     * Add All walks this vector directly.
     */
    private Vector stationList;
    /**
     * Full station paths shown in the right list; onOk writes this vector to downloadlist.txt line
     * by line, so its order becomes the file order.
     */
    private Vector downloadList;
    /**
     * Station objects read from each listed folder's STATION.CFG, kept index-parallel with
     * stationList because both get an element only after a successful read.
     */
    private Vector stationObj;
    /**
     * Directory whose folders are currently listed; add and addAll join it to a folder name to
     * form a download path, so it must match what the left list shows.
     */
    private String currentPath;

    private JLabel ivjJLabel1 = null;

    private JLabel ivjJLabel2 = null;

    private JLabel ivjJLabel3 = null;

    private JLabel ivjJLabel5 = null;

    private JScrollPane ivjJScrollPane1 = null;

    private JScrollPane ivjJScrollPane2 = null;

    private JScrollPane ivjJScrollPane3 = null;

    private JPanel ivjAutoDownloadContentPane1 = null;

    /**
     * One handler instance serves all seven buttons; initConnections registers it on each.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();

    private FileTree ivjFileTree1 = null;

    private JButton ivjCancelBTN = null;

    private JButton ivjOkBTN = null;

    private JButton ivjAddAllBTN = null;

    private JButton ivjAddBTN = null;

    private JButton ivjClearBTN = null;

    private JButton ivjDownloadBTN = null;

    private JButton ivjRemoveBTN = null;

    private JList ivjStationList = null;

    private JList ivjDownloadList = null;

    class IvjEventHandler implements ActionListener
    {
        /**
         * Compares the event source with each button returned by its getter; the getters return
         * the same cached buttons that were registered, so exactly one branch matches per click.
         */
        public void actionPerformed(ActionEvent e)
        {
            if (e.getSource() == AutoDownload.this.getOkBTN())
                connEtoC6(e);
            if (e.getSource() == AutoDownload.this.getCancelBTN())
                connEtoC7(e);
            if (e.getSource() == AutoDownload.this.getAddAllBTN())
                connEtoC1(e);
            if (e.getSource() == AutoDownload.this.getAddBTN())
                connEtoC2(e);
            if (e.getSource() == AutoDownload.this.getRemoveBTN())
                connEtoC3(e);
            if (e.getSource() == AutoDownload.this.getClearBTN())
                connEtoC4(e);
            if (e.getSource() == AutoDownload.this.getDownloadBTN())
                connEtoC5(e);
        }

    }

    /**
     * Every constructor passes its arguments to JDialog and then runs initialize, so all variants
     * build the same layout, load the same lists and load the schedule config.
     */
    public AutoDownload()
    {
        initialize();
    }

    public AutoDownload(Dialog owner)
    {
        super(owner);
        initialize();
    }

    public AutoDownload(Dialog owner, String title)
    {
        super(owner, title);
        initialize();
    }

    public AutoDownload(Dialog owner, String title, boolean modal)
    {
        super(owner, title, modal);
        initialize();
    }

    public AutoDownload(Dialog owner, boolean modal)
    {
        super(owner, modal);
        initialize();
    }

    public AutoDownload(Frame owner)
    {
        super(owner);
        initialize();
    }

    public AutoDownload(Frame owner, String title)
    {
        super(owner, title);
        initialize();
    }

    public AutoDownload(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
        initialize();
    }

    public AutoDownload(Frame owner, boolean modal)
    {
        super(owner, modal);
        initialize();
    }

    /**
     * Copies the stations selected in the left list into the download list as full paths, then
     * refreshes the right list; does nothing when nothing is selected.
     */
    private void add()
    {
        Object listData[] = getStationList().getSelectedValues();
        if (listData.length == 0)
            return;

        String pathName;

        for (int i = 0; i < listData.length; ++i)
        {
            // For example, currentPath "/data/stations" and selected name "North" give
            // "/data/stations/North" on a system whose separator is "/".
            pathName = currentPath + File.separator + (String) listData[i];
            // String equality keeps an already listed path from being added twice, so pressing Add
            // again for the same selection changes nothing.
            if (!downloadList.contains(pathName))
                downloadList.addElement(pathName);
        }

        getDownloadList().setListData(downloadList);
        // Clearing the left selection after a transfer keeps a second click from re-adding the
        // same picks without the user choosing again.
        getStationList().clearSelection();
    }

    /**
     * Same as add, but takes every name in stationList whatever is selected; paths already in the
     * download list are skipped.
     */
    private void addAll()
    {
        String pathName;

        for (int i = 0; i < stationList.size(); ++i)
        {
            pathName = currentPath + File.separator + (String) stationList.elementAt(i);
            if (!downloadList.contains(pathName))
                downloadList.addElement(pathName);
        }

        getDownloadList().setListData(downloadList);
        getStationList().clearSelection();
    }

    private void addAllBTN_ActionPerformed(ActionEvent actionEvent)
    {
        addAll();
    }

    private void addBTN_ActionPerformed(ActionEvent actionEvent)
    {
        add();
    }

    /**
     * Only hides the dialog; nothing is written to downloadlist.txt or the program config, so the
     * edits are kept only in this instance.
     */
    private void cancelBTN_ActionPerformed(ActionEvent actionEvent)
    {
        setVisible(false);
    }

    /**
     * Empties the download list by giving it a new vector; the saved file is only overwritten if
     * Ok is pressed afterwards.
     */
    private void clearAll()
    {
        downloadList = new Vector();
        getDownloadList().setListData(downloadList);
        getStationList().clearSelection();
    }

    private void clearBTN_ActionPerformed(ActionEvent actionEvent)
    {
        clearAll();
    }

    /**
     * Each connEtoC method wraps one button handler so that any Throwable it raises goes to
     * handleException instead of propagating into the event dispatch thread.
     */
    private void connEtoC1(ActionEvent arg1)
    {
        try
        {
            this.addAllBTN_ActionPerformed(arg1);
        }
        catch (Throwable exception)
        {
            handleException(exception);
        }
    }

    private void connEtoC2(ActionEvent arg1)
    {
        try
        {
            this.addBTN_ActionPerformed(arg1);
        }
        catch (Throwable exception)
        {
            handleException(exception);
        }
    }

    private void connEtoC3(ActionEvent arg1)
    {
        try
        {
            this.removeBTN_ActionPerformed(arg1);
        }
        catch (Throwable exception)
        {
            handleException(exception);
        }
    }

    private void connEtoC4(ActionEvent arg1)
    {
        try
        {
            this.clearBTN_ActionPerformed(arg1);
        }
        catch (Throwable exception)
        {
            handleException(exception);
        }
    }

    private void connEtoC5(ActionEvent arg1)
    {
        try
        {
            this.downloadBTN_ActionPerformed(arg1);
        }
        catch (Throwable exception)
        {
            handleException(exception);
        }
    }

    private void connEtoC6(ActionEvent arg1)
    {
        try
        {
            this.okBTN_ActionPerformed(arg1);
        }
        catch (Throwable exception)
        {
            handleException(exception);
        }
    }

    private void connEtoC7(ActionEvent arg1)
    {
        try
        {
            this.cancelBTN_ActionPerformed(arg1);
        }
        catch (Throwable exception)
        {
            handleException(exception);
        }
    }

    /**
     * Joins each name to path with the platform separator, keeping input order; for example names
     * {"A","B"} and path "/d" give "/d/A" and "/d/B".
     */
    public Vector createPathNames(String[] names, String path)
    {
        Vector pathNames = new Vector();
        for (int i = 0; i < names.length; ++i)
            pathNames.addElement(path + File.separator + names[i]);
        return pathNames;
    }

    /**
     * Scans one directory and returns the names of subfolders that contain a readable STATION.CFG,
     * filling stationObj with the deserialized Station of each.
     */
    public Vector createStationList(String path)
    {
        Vector listData = new Vector();

        // A null path returns an empty list and leaves stationObj and currentPath as they were.
        if (path == null)
            return listData;

        File f = new File(path);
        FileInputStream fileIn = null;
        ObjectInputStream objIn = null;

        // File.list gives child names in no guaranteed order, so the left list follows whatever
        // order the file system returns.
        String names[] = f.list();
        stationObj = null;
        // stationObj is rebuilt on every scan so its indices stay aligned with the new list
        // returned to the caller.
        stationObj = new Vector();

        for (int i = 0; i < names.length; ++i)
        {
            f = new File(path + File.separator + names[i]);
            // Plain files are skipped; only directories can be station folders.
            if (!f.isDirectory())
                continue;

            // Check to see if it is a valid station folder
            File f2 = new File(path + File.separator + names[i] + File.separator + "STATION.CFG");
            // A directory without STATION.CFG is not treated as a station and never appears in the
            // list.
            if (!f2.exists())
                continue;

            // it is a valid station folder
            try
            {
                fileIn = new FileInputStream(f2);
                objIn = new ObjectInputStream(fileIn);
                // The Station is added before the name, and the name only after readObject
                // succeeds, so a failed read leaves neither vector with an entry for that folder.
                stationObj.addElement((Station) objIn.readObject());
                listData.addElement(names[i]);
                objIn.close();
                fileIn.close();
            }
            catch (FileNotFoundException e)
            {
                // Any read failure is printed and that folder is left out; the scan carries on
                // with the next name.
                System.out.println(e);
            }
            catch (IOException e)
            {
                System.out.println(e);
            }
            catch (ClassNotFoundException e)
            {
                System.out.println(e);
            }
        }

        // Recorded only after a full scan so later Add operations build paths under the directory
        // now listed.
        currentPath = path;
        return listData;
    }

    // Opens the schedule dialog to choose the download hours
    private void downloadBTN_ActionPerformed(ActionEvent actionEvent)
    {
        onWhen();
    }

    /**
     * Builds the button on first call and returns the same instance afterwards; layout and
     * initConnections both go through this getter, so both refer to one button.
     */
    private JButton getAddAllBTN()
    {
        if (ivjAddAllBTN == null)
        {
            try
            {
                ivjAddAllBTN = new JButton();
                ivjAddAllBTN.setName("AddAllBTN");
                // The absolute location and bounds are overridden once the GridBagLayout of the
                // content pane lays the button out.
                ivjAddAllBTN.setLocation(new Point(229, 51));
                ivjAddAllBTN.setMnemonic('L');
                ivjAddAllBTN.setText("Add All >>");
                ivjAddAllBTN.setMaximumSize(new Dimension(91, 27));
                ivjAddAllBTN.setActionCommand("Add All >>");
                ivjAddAllBTN.setBounds(new Rectangle(229, 51, 93, 27));
                ivjAddAllBTN.setMinimumSize(new Dimension(91, 27));
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjAddAllBTN;
    }

    private JButton getAddBTN()
    {
        if (ivjAddBTN == null)
        {
            try
            {
                ivjAddBTN = new JButton();
                ivjAddBTN.setName("AddBTN");
                ivjAddBTN.setLocation(new Point(229, 92));
                ivjAddBTN.setMnemonic('A');
                ivjAddBTN.setText("Add >");
                ivjAddBTN.setMaximumSize(new Dimension(67, 27));
                ivjAddBTN.setActionCommand("Add >");
                ivjAddBTN.setBounds(new Rectangle(229, 92, 93, 27));
                ivjAddBTN.setMinimumSize(new Dimension(67, 27));
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjAddBTN;
    }

    /**
     * Builds the content pane once, placing labels and the two lists in columns 1 and 3, the
     * transfer buttons in column 2, and the tree, Download At, Ok and Cancel in the lower rows.
     */
    private JPanel getAutoDownloadContentPane1()
    {
        if (ivjAutoDownloadContentPane1 == null)
        {
            try
            {
                ivjAutoDownloadContentPane1 = new JPanel();
                ivjAutoDownloadContentPane1.setName("AutoDownloadContentPane1");
                ivjAutoDownloadContentPane1.setLayout(new GridBagLayout());
                ivjAutoDownloadContentPane1.setBounds(0, 0, 0, 0);
                ivjAutoDownloadContentPane1.setMinimumSize(new Dimension(0, 0));
                GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
                constraintsJLabel1.gridx = 1;
                constraintsJLabel1.gridy = 1;
                constraintsJLabel1.ipadx = 18;
                constraintsJLabel1.insets = new Insets(34, 39, 0, 74);
                // Calling the getter here is safe because the field is already assigned above, so
                // the nested call returns the panel instead of building another.
                getAutoDownloadContentPane1().add(getJLabel1(), constraintsJLabel1);

                GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
                constraintsJLabel2.gridx = 3;
                constraintsJLabel2.gridy = 1;
                constraintsJLabel2.fill = GridBagConstraints.HORIZONTAL;
                constraintsJLabel2.ipadx = 20;
                constraintsJLabel2.ipady = 5;
                constraintsJLabel2.insets = new Insets(34, 29, 0, 101);
                getAutoDownloadContentPane1().add(getJLabel2(), constraintsJLabel2);

                GridBagConstraints constraintsAddAllBTN = new GridBagConstraints();
                constraintsAddAllBTN.gridx = 2;
                constraintsAddAllBTN.gridy = 2;
                constraintsAddAllBTN.fill = GridBagConstraints.HORIZONTAL;
                constraintsAddAllBTN.ipadx = 2;
                constraintsAddAllBTN.insets = new Insets(0, 12, 7, 18);
                getAutoDownloadContentPane1().add(getAddAllBTN(), constraintsAddAllBTN);

                GridBagConstraints constraintsAddBTN = new GridBagConstraints();
                constraintsAddBTN.gridx = 2;
                constraintsAddBTN.gridy = 3;
                constraintsAddBTN.fill = GridBagConstraints.HORIZONTAL;
                constraintsAddBTN.ipadx = 26;
                constraintsAddBTN.insets = new Insets(7, 12, 6, 18);
                getAutoDownloadContentPane1().add(getAddBTN(), constraintsAddBTN);

                GridBagConstraints constraintsRemoveBTN = new GridBagConstraints();
                constraintsRemoveBTN.gridx = 2;
                constraintsRemoveBTN.gridy = 4;
                constraintsRemoveBTN.fill = GridBagConstraints.HORIZONTAL;
                constraintsRemoveBTN.ipadx = 8;
                constraintsRemoveBTN.insets = new Insets(7, 12, 7, 18);
                getAutoDownloadContentPane1().add(getRemoveBTN(), constraintsRemoveBTN);

                GridBagConstraints constraintsClearBTN = new GridBagConstraints();
                constraintsClearBTN.gridx = 2;
                constraintsClearBTN.gridy = 5;
                constraintsClearBTN.fill = GridBagConstraints.HORIZONTAL;
                constraintsClearBTN.ipadx = 12;
                constraintsClearBTN.insets = new Insets(7, 12, 1, 18);
                // The Clear, Download At and Cancel constraints are only created here; their
                // components are added at the end, after further fields are set.
                GridBagConstraints constraintsDownloadBTN = new GridBagConstraints();
                constraintsDownloadBTN.gridx = 3;
                constraintsDownloadBTN.gridy = 7;
                constraintsDownloadBTN.gridheight = 2;
                constraintsDownloadBTN.ipadx = 12;
                constraintsDownloadBTN.insets = new Insets(5, 63, 21, 66);

                GridBagConstraints constraintsOkBTN = new GridBagConstraints();
                constraintsOkBTN.gridx = 3;
                constraintsOkBTN.gridy = 9;
                constraintsOkBTN.ipadx = 34;
                constraintsOkBTN.insets = new Insets(21, 138, 3, 33);
                getAutoDownloadContentPane1().add(getOkBTN(), constraintsOkBTN);

                GridBagConstraints constraintsCancelBTN = new GridBagConstraints();
                constraintsCancelBTN.gridx = 3;
                constraintsCancelBTN.gridy = 11;
                constraintsCancelBTN.ipadx = 12;
                constraintsCancelBTN.insets = new Insets(3, 138, 40, 33);
                GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
                constraintsJLabel3.gridx = 1;
                constraintsJLabel3.gridy = 6;
                constraintsJLabel3.ipadx = 9;
                constraintsJLabel3.insets = new Insets(0, 39, 1, 103);
                getAutoDownloadContentPane1().add(getJLabel3(), constraintsJLabel3);

                GridBagConstraints constraintsJLabel5 = new GridBagConstraints();
                constraintsJLabel5.gridx = 1;
                constraintsJLabel5.gridy = 7;
                constraintsJLabel5.ipadx = 122;
                constraintsJLabel5.insets = new Insets(1, 39, 2, 11);
                getAutoDownloadContentPane1().add(getJLabel5(), constraintsJLabel5);

                GridBagConstraints constraintsJScrollPane1 = new GridBagConstraints();
                constraintsJScrollPane1.gridx = 1;
                constraintsJScrollPane1.gridy = 2;
                constraintsJScrollPane1.gridheight = 4;
                constraintsJScrollPane1.fill = GridBagConstraints.BOTH;
                constraintsJScrollPane1.weightx = 1.0;
                constraintsJScrollPane1.weighty = 1.0;
                constraintsJScrollPane1.ipadx = 138;
                constraintsJScrollPane1.ipady = 98;
                constraintsJScrollPane1.insets = new Insets(7, 32, 23, 25);
                getAutoDownloadContentPane1().add(getJScrollPane1(), constraintsJScrollPane1);

                GridBagConstraints constraintsJScrollPane2 = new GridBagConstraints();
                constraintsJScrollPane2.gridx = 3;
                constraintsJScrollPane2.gridy = 2;
                constraintsJScrollPane2.gridheight = 4;
                constraintsJScrollPane2.fill = GridBagConstraints.BOTH;
                constraintsJScrollPane2.weightx = 1.0;
                constraintsJScrollPane2.weighty = 1.0;
                constraintsJScrollPane2.ipadx = 193;
                constraintsJScrollPane2.ipady = 119;
                constraintsJScrollPane2.insets = new Insets(9, 19, 0, 22);
                getAutoDownloadContentPane1().add(getJScrollPane2(), constraintsJScrollPane2);

                GridBagConstraints constraintsJScrollPane3 = new GridBagConstraints();
                // These late changes to the Cancel, Clear and Download At constraints take effect
                // only because those components are added afterwards, as GridBagLayout copies
                // constraints when a component is added.
                constraintsCancelBTN.gridheight = 2;
                constraintsCancelBTN.gridwidth = 3;
                constraintsClearBTN.gridheight = 3;
                constraintsJScrollPane3.gridx = 1;
                constraintsJScrollPane3.gridy = 8;
                constraintsJScrollPane3.gridheight = 5;
                constraintsJScrollPane3.fill = GridBagConstraints.BOTH;
                constraintsJScrollPane3.weightx = 1.0;
                constraintsJScrollPane3.weighty = 1.0;
                constraintsJScrollPane3.ipadx = 132;
                constraintsJScrollPane3.ipady = 64;
                constraintsJScrollPane3.insets = new Insets(2, 38, 72, 25);
                constraintsDownloadBTN.gridwidth = 2;

                // Must stay after the constraint edits above; moving these adds earlier would
                // place the four components with the earlier spans.
                ivjAutoDownloadContentPane1.add(getDownloadBTN(), constraintsDownloadBTN);
                ivjAutoDownloadContentPane1.add(getCancelBTN(), constraintsCancelBTN);
                ivjAutoDownloadContentPane1.add(getClearBTN(), constraintsClearBTN);
                ivjAutoDownloadContentPane1.add(getJScrollPane3(), constraintsJScrollPane3);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjAutoDownloadContentPane1;
    }

    /**
     * Public so code outside the dialog can reach the Cancel button; it is created once like the
     * other buttons.
     */
    public JButton getCancelBTN()
    {
        if (ivjCancelBTN == null)
        {
            try
            {
                ivjCancelBTN = new JButton();
                ivjCancelBTN.setName("CancelBTN");
                ivjCancelBTN.setLocation(new Point(439, 326));
                ivjCancelBTN.setMnemonic('C');
                ivjCancelBTN.setText("Cancel");
                ivjCancelBTN.setMaximumSize(new Dimension(73, 27));
                ivjCancelBTN.setActionCommand("Cancel");
                ivjCancelBTN.setBounds(new Rectangle(439, 326, 85, 27));
                ivjCancelBTN.setMinimumSize(new Dimension(73, 27));
                // 0 is SwingConstants.CENTER, centering both the text and its position relative to
                // any icon.
                ivjCancelBTN.setHorizontalAlignment(0);
                ivjCancelBTN.setHorizontalTextPosition(0);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjCancelBTN;
    }

    private JButton getClearBTN()
    {
        if (ivjClearBTN == null)
        {
            try
            {
                ivjClearBTN = new JButton();
                ivjClearBTN.setName("ClearBTN");
                ivjClearBTN.setLocation(new Point(229, 173));
                ivjClearBTN.setMnemonic('C');
                ivjClearBTN.setText("Clear <<");
                ivjClearBTN.setMaximumSize(new Dimension(81, 27));
                ivjClearBTN.setActionCommand("Clear <<");
                ivjClearBTN.setBounds(new Rectangle(229, 173, 93, 27));
                ivjClearBTN.setMinimumSize(new Dimension(81, 27));
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjClearBTN;
    }

    private JButton getDownloadBTN()
    {
        if (ivjDownloadBTN == null)
        {
            try
            {
                ivjDownloadBTN = new JButton();
                ivjDownloadBTN.setName("DownloadBTN");
                ivjDownloadBTN.setLocation(new Point(377, 224));
                ivjDownloadBTN.setMnemonic('D');
                ivjDownloadBTN.setText("Download At...");
                ivjDownloadBTN.setMaximumSize(new Dimension(115, 27));
                ivjDownloadBTN.setActionCommand("Download At...");
                ivjDownloadBTN.setBounds(new Rectangle(377, 224, 127, 27));
                ivjDownloadBTN.setMinimumSize(new Dimension(115, 27));
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDownloadBTN;
    }

    /**
     * Lazily creates the right-hand list; its contents are replaced wholesale through setListData
     * whenever downloadList changes.
     */
    private JList getDownloadList()
    {
        if (ivjDownloadList == null)
        {
            try
            {
                ivjDownloadList = new JList();
                ivjDownloadList.setName("DownloadList");
                ivjDownloadList.setBounds(0, 0, 201, 115);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjDownloadList;
    }

    /**
     * Lazily creates the directory tree; initialize attaches this dialog as its expansion
     * listener, which drives the station list.
     */
    private FileTree getFileTree1()
    {
        if (ivjFileTree1 == null)
        {
            try
            {
                ivjFileTree1 = new FileTree();
                ivjFileTree1.setName("FileTree1");
                ivjFileTree1.setBounds(0, 0, 78, 72);
                // Replaced by a tree rooted at the program path
                ivjFileTree1 = new FileTree(WStation.programPath());
                ivjFileTree1.setName("FileTree1");
                ivjFileTree1.setBounds(0, 0, 78, 72);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjFileTree1;
    }

    private JLabel getJLabel1()
    {
        if (ivjJLabel1 == null)
        {
            try
            {
                ivjJLabel1 = new JLabel();
                ivjJLabel1.setName("JLabel1");
                ivjJLabel1.setLocation(new Point(39, 34));
                ivjJLabel1.setText("Station Names:");
                ivjJLabel1.setMaximumSize(new Dimension(86, 17));
                ivjJLabel1.setBounds(new Rectangle(39, 34, 104, 17));
                ivjJLabel1.setMinimumSize(new Dimension(86, 17));
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjJLabel1;
    }

    private JLabel getJLabel2()
    {
        if (ivjJLabel2 == null)
        {
            try
            {
                ivjJLabel2 = new JLabel();
                ivjJLabel2.setName("JLabel2");
                ivjJLabel2.setLocation(new Point(369, 34));
                ivjJLabel2.setText("Auto Download List:");
                ivjJLabel2.setMaximumSize(new Dimension(112, 17));
                ivjJLabel2.setBounds(new Rectangle(369, 34, 126, 17));
                ivjJLabel2.setMinimumSize(new Dimension(112, 17));
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjJLabel2;
    }

    private JLabel getJLabel3()
    {
        if (ivjJLabel3 == null)
        {
            try
            {
                ivjJLabel3 = new JLabel();
                ivjJLabel3.setName("JLabel3");
                ivjJLabel3.setLocation(new Point(39, 201));
                ivjJLabel3.setText("Directories:");
                ivjJLabel3.setMaximumSize(new Dimension(66, 17));
                ivjJLabel3.setBounds(new Rectangle(39, 201, 75, 17));
                ivjJLabel3.setMinimumSize(new Dimension(66, 17));
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjJLabel3;
    }

    /**
     * The text set here is a placeholder; initialize replaces it with the program path.
     */
    private JLabel getJLabel5()
    {
        if (ivjJLabel5 == null)
        {
            try
            {
                ivjJLabel5 = new JLabel();
                ivjJLabel5.setName("JLabel5");
                ivjJLabel5.setLocation(new Point(39, 220));
                ivjJLabel5.setText("JLabel5");
                ivjJLabel5.setMaximumSize(new Dimension(45, 17));
                ivjJLabel5.setBounds(new Rectangle(39, 220, 45, 17));
                ivjJLabel5.setMinimumSize(new Dimension(45, 17));
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjJLabel5;
    }

    private JScrollPane getJScrollPane1()
    {
        if (ivjJScrollPane1 == null)
        {
            try
            {
                ivjJScrollPane1 = new JScrollPane();
                ivjJScrollPane1.setName("JScrollPane1");
                ivjJScrollPane1.setOpaque(true);
                ivjJScrollPane1.setLocation(new Point(32, 58));
                ivjJScrollPane1.setBounds(new Rectangle(32, 58, 160, 120));
                // The station list is created by its own getter and shown as the viewport of this
                // scroll pane.
                getJScrollPane1().setViewportView(getStationList());
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjJScrollPane1;
    }

    private JScrollPane getJScrollPane2()
    {
        if (ivjJScrollPane2 == null)
        {
            try
            {
                ivjJScrollPane2 = new JScrollPane();
                ivjJScrollPane2.setName("JScrollPane2");
                ivjJScrollPane2.setOpaque(true);
                ivjJScrollPane2.setLocation(new Point(359, 60));
                ivjJScrollPane2.setBounds(new Rectangle(359, 60, 163, 144));
                getJScrollPane2().setViewportView(getDownloadList());
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjJScrollPane2;
    }

    private JScrollPane getJScrollPane3()
    {
        if (ivjJScrollPane3 == null)
        {
            try
            {
                ivjJScrollPane3 = new JScrollPane();
                ivjJScrollPane3.setName("JScrollPane3");
                ivjJScrollPane3.setOpaque(true);
                ivjJScrollPane3.setLocation(new Point(38, 241));
                ivjJScrollPane3.setBounds(new Rectangle(38, 241, 149, 76));
                // Puts the file tree inside the scroll pane; calling getFileTree1 here is what
                // first builds the tree.
                getJScrollPane3().setViewportView(getFileTree1());
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjJScrollPane3;
    }

    /**
     * Public so code outside the dialog can reach the Ok button.
     */
    public JButton getOkBTN()
    {
        if (ivjOkBTN == null)
        {
            try
            {
                ivjOkBTN = new JButton();
                ivjOkBTN.setName("OkBTN");
                ivjOkBTN.setLocation(new Point(439, 293));
                ivjOkBTN.setMnemonic('O');
                ivjOkBTN.setText("Ok");
                ivjOkBTN.setMaximumSize(new Dimension(51, 27));
                ivjOkBTN.setActionCommand("Ok");
                ivjOkBTN.setBounds(new Rectangle(439, 293, 85, 27));
                ivjOkBTN.setMinimumSize(new Dimension(51, 27));
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjOkBTN;
    }

    private JButton getRemoveBTN()
    {
        if (ivjRemoveBTN == null)
        {
            try
            {
                ivjRemoveBTN = new JButton();
                ivjRemoveBTN.setName("RemoveBTN");
                ivjRemoveBTN.setLocation(new Point(229, 132));
                ivjRemoveBTN.setMnemonic('R');
                ivjRemoveBTN.setText("Remove <");
                ivjRemoveBTN.setMaximumSize(new Dimension(91, 27));
                ivjRemoveBTN.setActionCommand("Remove <");
                ivjRemoveBTN.setBounds(new Rectangle(229, 132, 93, 27));
                ivjRemoveBTN.setMinimumSize(new Dimension(91, 27));
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjRemoveBTN;
    }

    private JList getStationList()
    {
        if (ivjStationList == null)
        {
            try
            {
                ivjStationList = new JList();
                ivjStationList.setName("StationList");
                ivjStationList.setBounds(0, 0, 160, 120);
            }
            catch (Throwable exception)
            {
                handleException(exception);
            }
        }
        return ivjStationList;
    }

    // Exceptions are ignored
    private void handleException(Throwable exception)
    {
    }

    /**
     * Registers the shared handler on every button; called after the content pane is built, so the
     * getters return the buttons already placed in it.
     */
    private void initConnections() throws Exception
    {
        getOkBTN().addActionListener(ivjEventHandler);
        getCancelBTN().addActionListener(ivjEventHandler);
        getAddAllBTN().addActionListener(ivjEventHandler);
        getAddBTN().addActionListener(ivjEventHandler);
        getRemoveBTN().addActionListener(ivjEventHandler);
        getClearBTN().addActionListener(ivjEventHandler);
        getDownloadBTN().addActionListener(ivjEventHandler);
    }

    /**
     * Builds the UI, centers it, loads both lists and preloads the schedule dialog from the saved
     * program config.
     */
    private void initialize()
    {
        try
        {
            setName("AutoDownload");
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setTitle("Auto Download");
            setModal(true);
            setBounds(new Rectangle(0, 0, 574, 396));
            // The size set here replaces the 574 by 396 from setBounds, so the dialog opens at 604
            // by 422 and cannot be resized.
            setSize(604, 422);
            setResizable(false);
            setContentPane(getAutoDownloadContentPane1());
            initConnections();
        }
        catch (Throwable exception)
        {
            handleException(exception);
        }

        // Clamps the dialog to the screen, then centers it horizontally and puts it one third
        // down; on a 1280 by 1024 screen it lands at x (1280-604)/2 = 338, y (1024-422)/3 = 200.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        if (frameSize.height > screenSize.height)
            frameSize.height = screenSize.height;
        if (frameSize.width > screenSize.width)
            frameSize.width = screenSize.width;
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);

        // Registered after the tree exists so later expand and collapse events rebuild the left
        // list.
        getFileTree1().addTreeExpansionListener(this);
        getJLabel5().setText(WStation.programPath());

        // Starts by listing stations directly in the program folder, which also sets currentPath
        // to that folder.
        stationList = createStationList(WStation.programPath());
        getStationList().setListData(stationList);

        // A fresh vector is made before readDownloadList, since that method appends to the vector
        // it is given.
        downloadList = new Vector();
        readDownloadList(downloadList);
        getDownloadList().setListData(downloadList);

        // Set schedule download config
        int tmpIndices[] = new int[24];
        int j = 0;
        // Copies the saved offset into the schedule dialog and shows it in its offset field, then
        // clears its list selection before the saved hours are applied.
        ProgConfigData pConfig = ProgConfigData.open(WStation.programPath());
        d.adOffset = pConfig.adOffset;
        d.getOffsetTF().setText(String.valueOf(d.adOffset));
        d.getDownloadList().clearSelection();

        // Collects the hours whose flag is true; for example flags set at 2 and 14 leave
        // tmpIndices starting 2, 14 and j equal to 2.
        for (int i = 0; i < 24; i++)
        {
            d.adHour[i] = pConfig.adHour[i];
            if (d.adHour[i])
                tmpIndices[j++] = i;
        }

        // Trims the 24-slot buffer to the j hours found, so in the example rows 2 and 14 end up
        // selected in the schedule list; with no flags set the array is empty and nothing is
        // selected.
        int indices[] = new int[j];
        for (int i = 0; i < indices.length; i++)
            indices[i] = tmpIndices[i];

        d.getDownloadList().setSelectedIndices(indices);
    }

    /**
     * Standalone launcher: sets the system look and feel, prints how many saved entries
     * downloadlist.txt holds, and shows the dialog.
     */
    public static void main(String args[])
    {
        try
        {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            Vector downloadList = new Vector();
            // Uses the static reader on a local vector, independent of the dialog built on the
            // next line.
            AutoDownload.readDownloadList(downloadList);
            System.out.println(downloadList.size());
            AutoDownload aAutoDownload = new AutoDownload();
            aAutoDownload.setModal(true);
            // Closing the window through its frame ends the process, because no other window is
            // running.
            aAutoDownload.addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    System.exit(0);
                }
            });
            aAutoDownload.setVisible(true);
        }
        catch (Throwable exception)
        {
            System.err.println("Exception occurred in main() of javax.swing.JDialog");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * The dialog stays open when onOk reports a failure, so the user can retry.
     */
    private void okBTN_ActionPerformed(ActionEvent actionEvent)
    {
        if (onOk())
            setVisible(false);
    }

    /**
     * Saves the download list and then the schedule; returns false, saving nothing to the config,
     * if the list file can't be written.
     */
    public boolean onOk()
    {
        try
        {
            // Opening without append replaces any existing downloadlist.txt, so the file ends up
            // holding exactly the current list.
            FileOutputStream f = new FileOutputStream(WStation.programPath() + File.separator + "downloadlist.txt");
            PrintWriter pWriter = new PrintWriter(f);
            String stationPath;
            for (int i = 0; i < downloadList.size(); i++)
            {
                stationPath = (String) downloadList.elementAt(i);
                // Null entries are skipped, so each written line is a real path that
                // readDownloadList can load back as one entry.
                if (stationPath != null)
                    pWriter.println(stationPath);
            }
            pWriter.close();
            f.close();
        }
        catch (FileNotFoundException e)
        {
            System.out.println(e);
            // Returning before the config copy means a failed list write also leaves the schedule
            // unsaved.
            return false;
        }
        catch (IOException e)
        {
            System.out.println(e);
            return false;
        }

        // Save download config
        ProgConfigData.pConfig.adOffset = d.adOffset;

        // Copies all 24 hour flags from the schedule dialog into the shared program config before
        // saving it.
        for (int i = 0; i < 24; i++)
            ProgConfigData.pConfig.adHour[i] = d.adHour[i];

        ProgConfigData.save();
        return true;
    }

    // Shows the schedule dialog
    public void onWhen()
    {
        d.setVisible(true);
    }

    // Read from the downloadlist.txt file, fills out vector with path names
    public static boolean readDownloadList(Vector list)
    {
        // Appends each line of downloadlist.txt under the program folder to list; returns false
        // when the file is missing or a read fails, true otherwise.
        File f = new File(WStation.programPath() + File.separator + "downloadlist.txt");

        BufferedReader readIn = null;
        if (list == null)
            list = new Vector();
        // A missing file is not an error for callers: they keep an empty list and the dialog
        // starts with nothing scheduled.
        if (!f.exists())
            return false;

        try
        {
            readIn = new BufferedReader(new FileReader(f));
            // The loop continues while the reader reports input ready; lines go in unfiltered, so
            // repeated lines in the file become repeated entries.
            while (readIn.ready()) // Add every line of the file to the list
            {
                String s = readIn.readLine();
                if (s != null)
                    list.addElement(s);
            }
            return true;
        }
        catch (FileNotFoundException e)
        {
            System.out.println(e);
            return false;
        }
        catch (IOException e)
        {
            System.out.println(e);
            return false;
        }
        finally
        {
            // Closes the reader on every path, including after a return, and only prints a failure
            // to close.
            if (readIn != null)
            {
                try
                {
                    readIn.close();
                }
                catch (IOException e)
                {
                    System.out.println(e);
                }
            }
        }
    }

    /**
     * Removes the entries selected in the right list and refreshes it; does nothing when nothing
     * is selected.
     */
    private void remove()
    {
        Object listData[] = getDownloadList().getSelectedValues();

        if (listData.length == 0)
            return;

        for (int i = 0; i < listData.length; ++i)
            downloadList.removeElement((String) listData[i]);
        getDownloadList().setListData(downloadList);
        getStationList().clearSelection();
    }

    private void removeBTN_ActionPerformed(ActionEvent actionEvent)
    {
        remove();
    }

    /**
     * On collapse the station list shows the collapsed node's parent directory, giving the
     * FileTree path of that parent to createStationList.
     */
    public void treeCollapsed(TreeExpansionEvent evt)
    {
        TreePath path = evt.getPath();
        getStationList().clearSelection();
        stationList = createStationList(getFileTree1().getPathName(path.getParentPath()));
        getStationList().setListData(stationList);
    }

    /**
     * On expand the station list switches to the directory of the expanded node, and currentPath
     * follows it for later Add operations.
     */
    public void treeExpanded(TreeExpansionEvent evt)
    {
        TreePath path = evt.getPath();
        getStationList().clearSelection();
        stationList = createStationList(getFileTree1().getPathName(path));
        getStationList().setListData(stationList);
    }
}
