/*
 * Lists station folders under a directory and deletes the one the user picks, inside a modal
 * dialog. A station folder is a subfolder that holds a STATION.CFG file. createStationList
 * deserializes each config into stationObj and puts the folder names into listData in the same
 * order, then records currentPath. Expanding a node in the file tree lists that node's folder, and
 * collapsing one lists its parent. The OK button or a double-click calls deleteStation, which
 * confirms with the user, removes the entry, then deletes the station's files and folders. The
 * dialog hides only when deletion succeeds.
 */
package filesystem;

import globals.Constants;
import globals.Station;
import globals.WStation;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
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
import javax.swing.tree.TreePath;

public class DeleteStation extends JDialog implements Constants, javax.swing.event.TreeExpansionListener {

  /**
   * Folder names shown in the station list. The same index in stationObj holds the matching
   * Station, and deleteStation relies on that pairing.
   */
  private java.util.Vector listData;
  private java.util.Vector stationObj;
  /**
   * The folder last read by createStationList. deleteStation builds station paths from it and
   * refuses to run while it is null.
   */
  private String currentPath;
  
  private JLabel ivjJLabel1 = null;
  private JLabel ivjJLabel2 = null;
  private JLabel ivjJLabel3 = null;
  private JScrollPane ivjJScrollPane1 = null;
  private JScrollPane ivjJScrollPane2 = null;
  private JPanel ivjOpenStationContentPane1 = null;
  IvjEventHandler ivjEventHandler = new IvjEventHandler();
  private FileTree ivjFileTree1 = null;
  private JButton ivjCancelBTN = null;

  private JButton ivjOkBTN = null;
  private JList ivjStationList = null;

  /**
   * One shared listener routes each event by its source: OK and Cancel clicks, and clicks on the
   * station list.
   */
  class IvjEventHandler implements java.awt.event.MouseListener, java.awt.event.ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (e.getSource() == DeleteStation.this.getOkBTN()) { 
        connEtoC2(e);
      }
      if (e.getSource() == DeleteStation.this.getCancelBTN()) { 
        connEtoC3(e);
      }
    };
    public void mouseClicked(MouseEvent e) {
      if (e.getSource() == DeleteStation.this.getStationList()) { 
        connEtoC1(e);
      }
    };
    public void mouseEntered(MouseEvent e) {};
    public void mouseExited(MouseEvent e) {};
    public void mousePressed(MouseEvent e) {};
    public void mouseReleased(MouseEvent e) {};
  };
  
  public DeleteStation() {
    super();
    initialize();
  }

  public DeleteStation(java.awt.Dialog owner) {
    super(owner);
  }
  
  public DeleteStation(java.awt.Dialog owner, String title) {
    super(owner, title);
    initialize();
  }
  
  public DeleteStation(java.awt.Dialog owner, String title, boolean modal) {
    super(owner, title, modal);
    initialize();
  }
  
  public DeleteStation(java.awt.Dialog owner, boolean modal) {
    super(owner, modal);
    initialize();
  }
  
  public DeleteStation(java.awt.Frame owner) {
    super(owner);
    initialize();
  }
  
  public DeleteStation(java.awt.Frame owner, String title) {
    super(owner, title);
    initialize();
  }
  
  public DeleteStation(java.awt.Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    initialize();
  }
  
  public DeleteStation(java.awt.Frame owner, boolean modal) {
    super(owner, modal);
    initialize();
  }

  /**
   * Only hides the dialog. No files or list entries change.
   */
  public void cancelBTN_ActionPerformed(ActionEvent actionEvent) {setVisible(false);}

  /**
   * Each connEtoC method forwards to its handler and passes any Throwable to handleException, so
   * errors do not propagate into the Swing event dispatch.
   */
  private void connEtoC1(MouseEvent arg1) {
    try {
      stationList_MouseClicked(arg1);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  private void connEtoC2(ActionEvent arg1){
    try {
      okBTN_ActionPerformed(arg1);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  private void connEtoC3(ActionEvent arg1){
    try {
      cancelBTN_ActionPerformed(arg1);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * For each subfolder of path that holds STATION.CFG, reads one serialized Station and records
   * the folder name. The Station is added before the name, and both adds sit in the same try, so a
   * failed read adds neither and the two vectors stay index-aligned. The result is returned rather
   * than stored, so callers assign it to the listData field. The order follows File.list().
   */
  public java.util.Vector createStationList(String path) {

    java.util.Vector listData = new java.util.Vector();

    // A null path yields an empty list and leaves stationObj and currentPath unchanged.
    if (path == null) {return listData;}
    File f = new File(path);
    FileInputStream fileIn = null;
    ObjectInputStream objIn = null;
    String[] names = f.list();
    stationObj = null;
    // A fresh vector is created on each call, so stations from a previously listed folder never
    // mix with this one.
    stationObj = new Vector();
    for (int i=0; i<names.length; i++) {
      f = new File(path + File.separator + names[i]);
      if (f.isDirectory()) {
        File cfgFile = new File(path + File.separator + names[i] + File.separator + "STATION.CFG");
        if (cfgFile.exists()) {
          try {
            fileIn = new FileInputStream(cfgFile);
            objIn = new ObjectInputStream(fileIn);
            stationObj.addElement((Station)objIn.readObject());
            listData.addElement(names[i]);
            objIn.close();
            fileIn.close();
          } catch (FileNotFoundException e) {
           System.out.println(e);
          } catch (IOException ioException) {
           System.out.println(ioException);
          } catch (ClassNotFoundException classException) {
           System.out.println(classException);
          }
        }
      }
    }
    // Set only after a complete scan, so deleteStation resolves names against the folder now on
    // display.
    currentPath = path;
    return listData;
  }

  /**
   * Empties one folder of plain files, then deletes the folder itself. It returns false at the
   * first subfolder or failed delete, and files already removed stay deleted. Example: a folder
   * holding a.txt and sub/ may lose a.txt, depending on listing order, and still return false.
   */
  public boolean deleteDir(String path) {

    File f = new File(path);
    String[] names = f.list();
    // A folder that does not exist counts as already removed.
    if (names == null) {return !f.exists();}
    for (int i=0; i<names.length; i++) {
      File entry = new File(path + File.separator + names[i]);
      if (entry.isDirectory()) {
        return false;
      }
      if (!entry.delete()) {
        return false;
      }
    }
    if (!f.delete()) {
      return false;
    }
    return true;
  }

  public boolean deleteStation() {

    int answer = -1;

    // Nothing has been listed yet, so there is no folder to resolve the selection against.
    if (currentPath == null) {return false;}
    int index = getStationList().getSelectedIndex();
    if (index < 0) {
      JOptionPane.showMessageDialog(this, "You have not selected a station.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
      return false;
    }
    // The selected row indexes stationObj directly, which is why createStationList keeps both
    // vectors aligned.
    Station tmpStation = (Station)stationObj.elementAt(index);
    // The prompt joins the two parts of IDS_DEL_SURE from Constants around the station's name.
    answer = JOptionPane.showConfirmDialog(this, IDS_DEL_SURE[0] + tmpStation.name + IDS_DEL_SURE[1], "Remove", JOptionPane.YES_NO_OPTION, 
                                           JOptionPane.QUESTION_MESSAGE);
    if ((answer == JOptionPane.NO_OPTION) || (answer == JOptionPane.CLOSED_OPTION)) {return false;}
    // The folder and the list entry are both the selected entry, the station's folder name.
    String dirName = (String)getStationList().getSelectedValue();
    File f = new File(currentPath + File.separator + dirName);
    // The folder's entries are captured before anything is deleted. The later loop removes
    // whatever plain files remain from this snapshot.
    String[] list = f.list();
    // The entry leaves both vectors and the list before any file work, so it stays out of the list
    // even if a later delete fails.
    listData.removeElement(dirName);
    stationObj.removeElement(tmpStation);
    getStationList().setListData(listData);
    File cfgFile = new File(f.getPath() + File.separator + "STATION.CFG");
    cfgFile.delete();
    // If the deleted station has the same name as the current station in WStation, the current
    // name falls back to the default label.
    if (WStation.station.name.equals(tmpStation.name)) {
      WStation.station.name = "(Default) Station";
    }
    // The || stops at the first folder that cannot be emptied, so the later folders are not
    // attempted and the method returns false.
    if (!deleteDir(f.getPath() + File.separator + "DATANOTE") || !deleteDir(f.getPath() + File.separator + "DEGDAYS") ||
        !deleteDir(f.getPath() + File.separator + "PLOTS")) {
      JOptionPane.showMessageDialog(this, "Could not fully delete all station files and directories", "Please Note", 
        JOptionPane.INFORMATION_MESSAGE);
      return false;
    }
    for (int i=0; i<list.length; i++) {
      cfgFile = new File(f.getPath() + File.separator + list[i]);
      cfgFile.delete();
    }
    // This fails if any subfolder outside DATANOTE, DEGDAYS and PLOTS survived, because only plain
    // files are removed above.
    if (!f.delete()) {
      JOptionPane.showMessageDialog(this, "Could not fully delete all station files and directories", "Please Note", JOptionPane.INFORMATION_MESSAGE);
      return false;
    }
    return true;
  }

  private JButton getCancelBTN() {
    if (ivjCancelBTN == null) {
      try {
        ivjCancelBTN = new JButton();
        ivjCancelBTN.setName("CancelBTN");
        // The content pane has no layout manager, so the last setBounds call fixes the button at
        // (407, 90) with size 85x27.
        ivjCancelBTN.setLocation(new java.awt.Point(407, 90));
        ivjCancelBTN.setMnemonic('C');
        ivjCancelBTN.setText("Cancel");
        ivjCancelBTN.setMaximumSize(new java.awt.Dimension(73, 27));
        ivjCancelBTN.setActionCommand("Cancel");
        ivjCancelBTN.setBounds(new java.awt.Rectangle(407, 90, 85, 27));
        ivjCancelBTN.setBounds(407, 90, 85, 27);
        ivjCancelBTN.setMinimumSize(new java.awt.Dimension(73, 27));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjCancelBTN;
  }

  private FileTree getFileTree1() {
    if (ivjFileTree1 == null) {
      try {
        ivjFileTree1 = new FileTree();
        ivjFileTree1.setName("FileTree1");
        ivjFileTree1.setBounds(0, 0, 78, 72);
        // The tree kept in the field is the second one, rooted at WStation.programPath(). It has
        // the same name and bounds as the first.
        ivjFileTree1 = new FileTree(WStation.programPath());
        ivjFileTree1.setName("FileTree1");
        ivjFileTree1.setBounds(0, 0, 78, 72);
      } catch (java.lang.Throwable ivjExc) {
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
        ivjJLabel1.setLocation(new java.awt.Point(32, 38));
        ivjJLabel1.setText("Delete Station:");
        ivjJLabel1.setMaximumSize(new java.awt.Dimension(76, 17));
        ivjJLabel1.setBounds(new java.awt.Rectangle(32, 38, 88, 17));
        ivjJLabel1.setBounds(32, 38, 133, 17);
        ivjJLabel1.setMinimumSize(new java.awt.Dimension(76, 17));
      } catch (java.lang.Throwable ivjExc) {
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
        ivjJLabel2.setLocation(new java.awt.Point(222, 18));
        ivjJLabel2.setText("Directories:");
        ivjJLabel2.setMaximumSize(new java.awt.Dimension(66, 17));
        ivjJLabel2.setBounds(new java.awt.Rectangle(222, 18, 78, 17));
        ivjJLabel2.setBounds(222, 18, 78, 17);
        ivjJLabel2.setMinimumSize(new java.awt.Dimension(66, 17));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJLabel2;
  }

  private JLabel getJLabel3() {
    if (ivjJLabel3 == null) {
      try {
        ivjJLabel3 = new JLabel();
        ivjJLabel3.setName("JLabel3");
        ivjJLabel3.setLocation(new java.awt.Point(222, 38));
        // The "C:" text is replaced by the program path in initialize.
        ivjJLabel3.setText("C:");
        ivjJLabel3.setMaximumSize(new java.awt.Dimension(132, 17));
        ivjJLabel3.setBounds(new java.awt.Rectangle(222, 38, 175, 17));
        ivjJLabel3.setBounds(222, 38, 175, 17);
        ivjJLabel3.setMinimumSize(new java.awt.Dimension(132, 17));
      } catch (java.lang.Throwable ivjExc) {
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
        ivjJScrollPane1.setLocation(new java.awt.Point(218, 64));
        ivjJScrollPane1.setBounds(new java.awt.Rectangle(218, 64, 160, 120));
        ivjJScrollPane1.setBounds(218, 64, 160, 120);
        // The viewport shows the file tree, which scrolls inside a 160x120 area.
        getJScrollPane1().setViewportView(getFileTree1());
        getJScrollPane1().setViewportView(getFileTree1());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJScrollPane1;
  }

  /**
   * Return the JScrollPane2 property value.
   * @return JScrollPane
   */
  private JScrollPane getJScrollPane2() {
    if (ivjJScrollPane2 == null) {
      try {
        ivjJScrollPane2 = new JScrollPane();
        ivjJScrollPane2.setName("JScrollPane2");
        ivjJScrollPane2.setOpaque(true);
        ivjJScrollPane2.setLocation(new java.awt.Point(23, 64));
        ivjJScrollPane2.setBounds(new java.awt.Rectangle(23, 64, 150, 109));
        ivjJScrollPane2.setBounds(23, 64, 150, 109);
        // initialize later sets the list as this pane's viewport view, which is how the list is
        // shown and scrolled.
        ivjJScrollPane2.add(getStationList());
      } catch (java.lang.Throwable ivjExc) {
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
        ivjOkBTN.setLocation(new java.awt.Point(407, 56));
        ivjOkBTN.setMnemonic('O');
        ivjOkBTN.setText("Ok");
        ivjOkBTN.setMaximumSize(new java.awt.Dimension(51, 27));
        ivjOkBTN.setActionCommand("Ok");
        ivjOkBTN.setBounds(new java.awt.Rectangle(407, 56, 85, 27));
        ivjOkBTN.setBounds(407, 56, 85, 27);
        ivjOkBTN.setMinimumSize(new java.awt.Dimension(51, 27));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjOkBTN;
  }

  /**
   * Return the OpenStationContentPane1 property value.
   * @return JPanel
   */
  private JPanel getOpenStationContentPane1() {
    if (ivjOpenStationContentPane1 == null) {
      try {
        ivjOpenStationContentPane1 = new JPanel();
        ivjOpenStationContentPane1.setName("OpenStationContentPane1");
        // With a null layout, each child appears at the bounds its getter set. The getter calls
        // below return the field just assigned.
        ivjOpenStationContentPane1.setLayout(null);
        ivjOpenStationContentPane1.setMinimumSize(new java.awt.Dimension(0, 0));
        getOpenStationContentPane1().add(getJLabel1(), getJLabel1().getName());
        getOpenStationContentPane1().add(getOkBTN(), getOkBTN().getName());
        getOpenStationContentPane1().add(getCancelBTN(), getCancelBTN().getName());
        getOpenStationContentPane1().add(getJLabel2(), getJLabel2().getName());
        getOpenStationContentPane1().add(getJLabel3(), getJLabel3().getName());
        getOpenStationContentPane1().add(getJScrollPane1(), getJScrollPane1().getName());
        getOpenStationContentPane1().add(getJScrollPane2(), getJScrollPane2().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjOpenStationContentPane1;
  }

  private JList getStationList() {
    if (ivjStationList == null) {
      try {
        ivjStationList = new JList();
        ivjStationList.setName("StationList");
        ivjStationList.setBounds(new java.awt.Rectangle(0, 0, 160, 120));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjStationList;
  }

  private void handleException(java.lang.Throwable exception) {}

  private void initConnections() throws java.lang.Exception {
    // Clicks on the list and both buttons go to the shared handler, which dispatches on the event
    // source.
    getStationList().addMouseListener(ivjEventHandler);
    getOkBTN().addActionListener(ivjEventHandler);
    getCancelBTN().addActionListener(ivjEventHandler);
  }

  private void initialize() {
    try {
      setName("OpenStation");
      setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      setResizable(false);
      setLocation(new java.awt.Point(145, 105));
      setModal(true);
      setBounds(new java.awt.Rectangle(145, 105, 509, 284));
      setSize(509, 284);
      setTitle("Delete Station");
      setContentPane(getOpenStationContentPane1());
      initConnections();
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
    // Center the dialog horizontally, a third of the way down the screen.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Example: on a 1920x1080 screen the 509x284 dialog lands at x=(1920-509)/2=705 and
    // y=(1080-284)/3=265.
    Dimension frameSize = getSize();
    if (frameSize.height > screenSize.height) {frameSize.height = screenSize.height;}
    if (frameSize.width > screenSize.width) {frameSize.width = screenSize.width;}
    setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/3);
    // This runs after the content pane exists. The first list comes from the program path, which
    // is also the tree's root, so the tree and list start out in step.
    getFileTree1().addTreeExpansionListener(this);
    getJScrollPane2().setViewportView(getStationList());
    getJLabel3().setText(WStation.programPath());
    listData = createStationList(WStation.programPath());
    getStationList().setListData(listData);
    setTitle("Delete Station");
  }

  /**
   * Runs the dialog by itself with the system look and feel and ends the JVM when its window
   * closes.
   */
  public static void main(String[] args) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      DeleteStation aDeleteStation;
      aDeleteStation = new DeleteStation();
      aDeleteStation.setModal(true);
     aDeleteStation.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          System.exit(0);
        };
      });
      aDeleteStation.setVisible(true);
    } catch (java.lang.Throwable exception) {
      System.err.println("Exception occurred in main() of javax.swing.JDialog");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * The dialog stays open after a refusal, a failed delete or a cancelled confirmation.
   */
  public void okBTN_ActionPerformed(ActionEvent actionEvent) {if (deleteStation()) {setVisible(false);}}

  public void stationList_MouseClicked(MouseEvent mouseEvent) {
    // A double-click or more on the list deletes the selected station, as the OK button does.
    if (mouseEvent.getClickCount() >= 2) {
      if (deleteStation()) {setVisible(false);}
    }
  }

  /**
   * Collapsing a node shows the stations of its parent folder. The selection is cleared first
   * because the indexes are about to refer to a new list.
   */
  public void treeCollapsed(javax.swing.event.TreeExpansionEvent evt) {
    TreePath path = evt.getPath();
    getStationList().clearSelection();
    listData = createStationList(getFileTree1().getPathName(path.getParentPath()));
    getStationList().setListData(listData);
  }

  /**
   * Expanding a node shows the stations directly inside that node's folder, and currentPath moves
   * to that folder.
   */
  public void treeExpanded(javax.swing.event.TreeExpansionEvent evt) {
    TreePath path = evt.getPath();
    getStationList().clearSelection();
    listData = createStationList(getFileTree1().getPathName(path));
    getStationList().setListData(listData);
  }
}
