/*
 * Edits the FTP and local-transfer settings held in WStation.station through a modal Swing form.
 * initialize builds the component tree through lazy getters, attaches one shared listener to the
 * OK, Cancel and Browse buttons, positions the window, and copies each setting from
 * WStation.station into its field. OK runs onOk, which checks the port text, writes every field
 * back, calls WStation.save and then hides the dialog. Cancel hides the dialog without writing
 * anything. Browse puts a chosen local directory into the local path field.
 */
package internet;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Each component is created once, on the first call to its getter, and is then cached in its
 * field, so every later call returns the same instance.
 */
public class FTPConfig extends JDialog implements Constants, Globals {
  private ButtonGroup group[] = new ButtonGroup[2];
  private JPanel ivjJDialogContentPane = null;
  private JLabel ivjJLabel10 = null;
  private JLabel ivjJLabel5 = null;
  private JLabel ivjJLabel6 = null;
  private JLabel ivjJLabel7 = null;
  private JLabel ivjJLabel8 = null;
  private JLabel ivjJLabel9 = null;
  private JPanel ivjJPanel2 = null;
  private JPanel ivjJPanel3 = null;
  private JButton ivjBrowseButton = null;
  private JButton ivjCancelButton = null;
  private JCheckBox ivjEnableTransferCB = null;
  /**
   * One listener instance serves all three buttons and tells them apart by the event source, so it
   * must be registered only once per button, which initConnections does.
   */
  IvjEventHandler ivjEventHandler = new IvjEventHandler();
  private JTextField ivjFTPHostTF = null;
  private JPasswordField ivjFTPPasswordTF = null;
  private JTextField ivjFTPPathTF = null;
  private JTextField ivjFTPPortTF = null;
  private JTextField ivjFTPUserNameTF = null;
  private JButton ivjOkButton = null;
  private JTextField ivjPathTF = null;
  private JCheckBox ivjUsePassiveModeCB = null;

  private JCheckBox ivjEnableTransferLocalCB = null;

  /**
   * The handler relies on reference equality between the event source and the cached buttons. This
   * works because each getter returns the same object after the first call, so the button that
   * fired is the one compared here.
   */
  class IvjEventHandler implements java.awt.event.ActionListener {
    public void actionPerformed(java.awt.event.ActionEvent e) {
      // The checks are separate ifs rather than else-ifs, but the three buttons are distinct
      // objects, so at most one branch runs for any event.
      if (e.getSource() == FTPConfig.this.getOkButton())
        connEtoC1(e);
      if (e.getSource() == FTPConfig.this.getCancelButton())
        connEtoC2(e);
      if (e.getSource() == FTPConfig.this.getBrowseButton())
        connEtoC5(e);
    };
  };

  /**
   * Builds the whole form and loads the current station settings, like the other constructors that
   * call initialize.
   */
  public FTPConfig() {
    super();
    initialize();
  }

  public FTPConfig(Dialog owner) {
    super(owner);
    initialize();
  }

  public FTPConfig(Dialog owner, String title) {
    super(owner, title);
  }

  public FTPConfig(Dialog owner, String title, boolean modal) {
    super(owner, title, modal);
  }

  public FTPConfig(Dialog owner, boolean modal) {
    super(owner, modal);
  }

  public FTPConfig(Frame owner) {
    super(owner);
    initialize();
  }

  public FTPConfig(Frame owner, String title) {
    super(owner, title);
  }

  public FTPConfig(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
  }

  public FTPConfig(Frame owner, boolean modal) {
    super(owner, modal);
  }

  /**
   * Opens a chooser limited to directories, with a null parent so it is placed on its own rather
   * than over this dialog. The path field changes only when a directory is actually chosen.
   */
  public void browseButton_ActionPerformed(ActionEvent actionEvent) {
    JFileChooser fileChooser = new JFileChooser();
    fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    // Only CANCEL_OPTION returns early here; any other result, including ERROR_OPTION, falls
    // through to the null check below.
    if (fileChooser.showOpenDialog(null) == JFileChooser.CANCEL_OPTION) {
      return;
    }
    File file = fileChooser.getSelectedFile();

    if (file == null)
      return;
    // Stores the absolute path, so a relative selection still gives a full path in the field. This
    // only fills the text field; the value reaches WStation.station when OK succeeds.
    getPathTF().setText(file.getAbsolutePath());
  }

  public void cancelButton_ActionPerformed(ActionEvent actionEvent) {
    // Hides the dialog without copying the form back. Changed fields stay in the components, but
    // initialize reloads values only when a new dialog is constructed.
    setVisible(false);
  }

  /**
   * Runs the OK handler so that any Throwable goes to handleException instead of propagating into
   * the Swing event thread; connEtoC2 and connEtoC5 do the same for Cancel and Browse.
   */
  private void connEtoC1(ActionEvent arg1) {
    try {
      this.okButton_ActionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  private void connEtoC2(java.awt.event.ActionEvent arg1) {
    try {
      this.cancelButton_ActionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  private void connEtoC5(ActionEvent arg1) {
    try {
      this.browseButton_ActionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * The component name set here lets code find the component by getName; the caption is what the
   * user sees. The other getters follow this same create-once pattern.
   */
  private JButton getBrowseButton() {
    if (ivjBrowseButton == null)
      try {
        ivjBrowseButton = new JButton();
        ivjBrowseButton.setName("BrowseButton");
        ivjBrowseButton.setText("Browse");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjBrowseButton;
  }

  private JButton getCancelButton() {
    if (ivjCancelButton == null)
      try {
        ivjCancelButton = new JButton();
        ivjCancelButton.setName("CancelButton");
        ivjCancelButton.setText("Cancel");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjCancelButton;
  }

  private JCheckBox getEnableTransferCB() {
    if (ivjEnableTransferCB == null)
      try {
        ivjEnableTransferCB = new JCheckBox();
        ivjEnableTransferCB.setName("EnableTransferCB");
        ivjEnableTransferCB.setText("Enable Internet Transfer");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjEnableTransferCB;
  }

  private JCheckBox getEnableTransferLocalCB() {
    if (ivjEnableTransferLocalCB == null)
      try {
        ivjEnableTransferLocalCB = new JCheckBox();
        ivjEnableTransferLocalCB.setName("EnableTransferLocalCB");
        ivjEnableTransferLocalCB.setText("Enable Transfer to the local drive");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjEnableTransferLocalCB;
  }

  
  private JTextField getFTPHostTF() {
    if (ivjFTPHostTF == null)
      try {
        ivjFTPHostTF = new JTextField();
        ivjFTPHostTF.setName("FTPHostTF");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjFTPHostTF;
  }

  private JPasswordField getFTPPasswordTF() {
    if (ivjFTPPasswordTF == null)
      try {
        ivjFTPPasswordTF = new JPasswordField();
        ivjFTPPasswordTF.setName("FTPPasswordTF");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjFTPPasswordTF;
  }

  private JTextField getFTPPathTF() {
    if (ivjFTPPathTF == null)
      try {
        ivjFTPPathTF = new JTextField();
        ivjFTPPathTF.setName("FTPPathTF");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjFTPPathTF;
  }

  private JTextField getFTPPortTF() {
    if (ivjFTPPortTF == null)
      try {
        ivjFTPPortTF = new JTextField();
        ivjFTPPortTF.setName("FTPPortTF");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjFTPPortTF;
  }

  private JTextField getFTPUserNameTF() {
    if (ivjFTPUserNameTF == null)
      try {
        ivjFTPUserNameTF = new JTextField();
        ivjFTPUserNameTF.setName("FTPUserNameTF");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjFTPUserNameTF;
  }

  /**
   * Stacks two panels in a single column: the FTP fields panel in row 0 and the transfer panel
   * starting at row 1 with gridheight 2. Both have weighty 1.0, so extra dialog height is shared
   * between them, and both fill their cells.
   */
  private JPanel getJDialogContentPane() {
    if (ivjJDialogContentPane == null)
      try {
        ivjJDialogContentPane = new JPanel();
        ivjJDialogContentPane.setName("JDialogContentPane");
        ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints constraintsJPanel2 = new java.awt.GridBagConstraints();
        constraintsJPanel2.gridx = 0;
        constraintsJPanel2.gridy = 0;
        constraintsJPanel2.fill = java.awt.GridBagConstraints.BOTH;
        constraintsJPanel2.weightx = 1.0;
        constraintsJPanel2.weighty = 1.0;
        constraintsJPanel2.insets = new java.awt.Insets(4, 4, 4, 4);
        // Calling the getter again inside its own setup returns the field that was just assigned,
        // because it is no longer null, so there is no recursion and the panel is added only once.
        getJDialogContentPane().add(getJPanel2(), constraintsJPanel2);

        java.awt.GridBagConstraints constraintsJPanel3 = new java.awt.GridBagConstraints();
        constraintsJPanel3.gridx = 0;
        constraintsJPanel3.gridy = 1;
        constraintsJPanel3.fill = java.awt.GridBagConstraints.BOTH;
        constraintsJPanel3.weightx = 1.0;
        constraintsJPanel3.weighty = 1.0;
        constraintsJPanel3.insets = new java.awt.Insets(4, 4, 4, 4);
        constraintsJPanel3.gridheight = 2;
        ivjJDialogContentPane.add(getJPanel3(), constraintsJPanel3);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjJDialogContentPane;
  }

  private JLabel getJLabel10() {
    if (ivjJLabel10 == null)
      try {
        ivjJLabel10 = new JLabel();
        ivjJLabel10.setName("JLabel10");
        ivjJLabel10.setText("Path:");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjJLabel10;
  }

  private JLabel getJLabel5() {
    if (ivjJLabel5 == null)
      try {
        ivjJLabel5 = new JLabel();
        ivjJLabel5.setName("JLabel5");
        ivjJLabel5.setText("Host: ");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjJLabel5;
  }

  private JLabel getJLabel6() {
    if (ivjJLabel6 == null)
      try {
        ivjJLabel6 = new JLabel();
        ivjJLabel6.setName("JLabel6");
        ivjJLabel6.setText("Port: ");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjJLabel6;
  }

  private JLabel getJLabel7() {
    if (ivjJLabel7 == null)
      try {
        ivjJLabel7 = new JLabel();
        ivjJLabel7.setName("JLabel7");
        ivjJLabel7.setText("User Name:");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjJLabel7;
  }

  private JLabel getJLabel8() {
    if (ivjJLabel8 == null)
      try {
        ivjJLabel8 = new JLabel();
        ivjJLabel8.setName("JLabel8");
        ivjJLabel8.setText("Password:");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjJLabel8;
  }

  private JLabel getJLabel9() {
    if (ivjJLabel9 == null)
      try {
        ivjJLabel9 = new JLabel();
        ivjJLabel9.setName("JLabel9");
        ivjJLabel9.setText("Remote Path:");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjJLabel9;
  }

  /**
   * Lays out a two-column form. Labels sit in column 0 at rows 0 to 4, and the matching text
   * fields sit in column 1 at the same rows, with the passive-mode checkbox under them in row 5.
   */
  private JPanel getJPanel2() {
    if (ivjJPanel2 == null)
      try {
        ivjJPanel2 = new JPanel();
        ivjJPanel2.setName("JPanel2");
        ivjJPanel2.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
        constraintsJLabel5.gridx = 0;
        constraintsJLabel5.gridy = 0;
        constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
        // Labels have no fill and keep the default CENTER anchor, so each label is centred in its
        // cell instead of aligned with the others.
        getJPanel2().add(getJLabel5(), constraintsJLabel5);

        java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
        constraintsJLabel6.gridx = 0;
        constraintsJLabel6.gridy = 1;
        constraintsJLabel6.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJLabel6(), constraintsJLabel6);

        java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
        constraintsJLabel7.gridx = 0;
        constraintsJLabel7.gridy = 2;
        constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJLabel7(), constraintsJLabel7);

        java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
        constraintsJLabel8.gridx = 0;
        constraintsJLabel8.gridy = 3;
        constraintsJLabel8.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJLabel8(), constraintsJLabel8);

        java.awt.GridBagConstraints constraintsJLabel9 = new java.awt.GridBagConstraints();
        constraintsJLabel9.gridx = 0;
        constraintsJLabel9.gridy = 4;
        constraintsJLabel9.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJLabel9(), constraintsJLabel9);

        java.awt.GridBagConstraints constraintsFTPHostTF = new java.awt.GridBagConstraints();
        constraintsFTPHostTF.gridx = 1;
        constraintsFTPHostTF.gridy = 0;
        constraintsFTPHostTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsFTPHostTF.weightx = 1.0;
        constraintsFTPHostTF.insets = new java.awt.Insets(4, 4, 4, 4);
        // weightx 1.0 together with HORIZONTAL fill makes column 1 take all extra width, so the
        // text fields grow as the dialog is widened while the labels keep their preferred width.
        getJPanel2().add(getFTPHostTF(), constraintsFTPHostTF);

        java.awt.GridBagConstraints constraintsFTPPortTF = new java.awt.GridBagConstraints();
        constraintsFTPPortTF.gridx = 1;
        constraintsFTPPortTF.gridy = 1;
        constraintsFTPPortTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsFTPPortTF.weightx = 1.0;
        constraintsFTPPortTF.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getFTPPortTF(), constraintsFTPPortTF);

        java.awt.GridBagConstraints constraintsFTPUserNameTF = new java.awt.GridBagConstraints();
        constraintsFTPUserNameTF.gridx = 1;
        constraintsFTPUserNameTF.gridy = 2;
        constraintsFTPUserNameTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsFTPUserNameTF.weightx = 1.0;
        constraintsFTPUserNameTF.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getFTPUserNameTF(), constraintsFTPUserNameTF);

        java.awt.GridBagConstraints constraintsFTPPathTF = new java.awt.GridBagConstraints();
        constraintsFTPPathTF.gridx = 1;
        constraintsFTPPathTF.gridy = 4;
        constraintsFTPPathTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsFTPPathTF.weightx = 1.0;
        constraintsFTPPathTF.insets = new java.awt.Insets(4, 4, 4, 4);
        // The remote path field is added before the password field, but placement follows gridy,
        // not add order, so the password still appears in row 3 above the path in row 4.
        getJPanel2().add(getFTPPathTF(), constraintsFTPPathTF);

        java.awt.GridBagConstraints constraintsFTPPasswordTF = new java.awt.GridBagConstraints();
        constraintsFTPPasswordTF.gridx = 1;
        constraintsFTPPasswordTF.gridy = 3;
        constraintsFTPPasswordTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsFTPPasswordTF.weightx = 1.0;
        constraintsFTPPasswordTF.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getFTPPasswordTF(), constraintsFTPPasswordTF);

        java.awt.GridBagConstraints constraintsUsePassiveModeCB = new java.awt.GridBagConstraints();
        constraintsUsePassiveModeCB.gridx = 1;
        constraintsUsePassiveModeCB.gridy = 5;
        // Smaller vertical insets (2 instead of 4) keep the checkbox close to the field rows above
        // it.
        constraintsUsePassiveModeCB.insets = new java.awt.Insets(2, 4, 2, 4);
        getJPanel2().add(getUsePassiveModeCB(), constraintsUsePassiveModeCB);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjJPanel2;
  }

  /**
   * Lays out the transfer options in two columns. The two checkboxes sit in column 0, rows 0 and
   * 1, anchored west. Browse is in column 1 next to the local-transfer checkbox. The "Path:" label
   * and the local path field follow, with OK and Cancel in row 5.
   */
  private JPanel getJPanel3() {
    if (ivjJPanel3 == null)
      try {
        ivjJPanel3 = new JPanel();
        ivjJPanel3.setName("JPanel3");
        ivjJPanel3.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints constraintsEnableTransferCB = new java.awt.GridBagConstraints();
        constraintsEnableTransferCB.gridx = 0;
        constraintsEnableTransferCB.gridy = 0;
        constraintsEnableTransferCB.anchor = java.awt.GridBagConstraints.WEST;
        constraintsEnableTransferCB.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getEnableTransferCB(), constraintsEnableTransferCB);

        java.awt.GridBagConstraints constraintsEnableTransferLocalCB = new java.awt.GridBagConstraints();
        constraintsEnableTransferLocalCB.gridx = 0;
        constraintsEnableTransferLocalCB.gridy = 1;
        constraintsEnableTransferLocalCB.anchor = java.awt.GridBagConstraints.WEST;
        constraintsEnableTransferLocalCB.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getEnableTransferLocalCB(), constraintsEnableTransferLocalCB);

        java.awt.GridBagConstraints constraintsBrowseButton = new java.awt.GridBagConstraints();
        constraintsBrowseButton.gridx = 1;
        constraintsBrowseButton.gridy = 1;
        constraintsBrowseButton.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getBrowseButton(), constraintsBrowseButton);

        java.awt.GridBagConstraints constraintsJLabel10 = new java.awt.GridBagConstraints();
        constraintsJLabel10.gridx = 0;
        constraintsJLabel10.gridy = 2;
        constraintsJLabel10.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel10.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getJLabel10(), constraintsJLabel10);

        java.awt.GridBagConstraints constraintsPathTF = new java.awt.GridBagConstraints();
        constraintsPathTF.gridx = 0;
        constraintsPathTF.gridy = 3;
        // gridwidth 2 lets the local path field span both columns, so it runs under the Browse
        // button too.
        constraintsPathTF.gridwidth = 2;
        constraintsPathTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsPathTF.weightx = 1.0;
        constraintsPathTF.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getPathTF(), constraintsPathTF);

        java.awt.GridBagConstraints constraintsOkButton = new java.awt.GridBagConstraints();
        constraintsOkButton.gridx = 0;
        // No component occupies row 4, so GridBagLayout gives it no height and the buttons sit
        // directly below the path field.
        constraintsOkButton.gridy = 5;
        constraintsOkButton.anchor = java.awt.GridBagConstraints.EAST;
        // ipadx adds to the button's preferred width: OK is 30 pixels wider than its text needs
        // and Cancel 10 pixels. The EAST anchor pushes OK against Cancel.
        constraintsOkButton.ipadx = 30;
        constraintsOkButton.insets = new java.awt.Insets(4, 4, 4, 4);

        java.awt.GridBagConstraints constraintsCancelButton = new java.awt.GridBagConstraints();
        constraintsCancelButton.gridx = 1;
        constraintsCancelButton.gridy = 5;
        constraintsCancelButton.ipadx = 10;
        constraintsCancelButton.insets = new java.awt.Insets(4, 4, 4, 4);

        // Both buttons are added only after both constraint objects are built; each add uses its
        // own constraints, so the order of the two adds does not affect placement.
        ivjJPanel3.add(getOkButton(), constraintsOkButton);
        ivjJPanel3.add(getCancelButton(), constraintsCancelButton);

      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjJPanel3;
  }

  private JButton getOkButton() {
    if (ivjOkButton == null)
      try {
        ivjOkButton = new JButton();
        ivjOkButton.setName("OkButton");
        ivjOkButton.setText("OK");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjOkButton;
  }

  private JTextField getPathTF() {
    if (ivjPathTF == null)
      try {
        ivjPathTF = new JTextField();
        ivjPathTF.setName("PathTF");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjPathTF;
  }

  private JCheckBox getUsePassiveModeCB() {
    if (ivjUsePassiveModeCB == null)
      try {
        ivjUsePassiveModeCB = new JCheckBox();
        ivjUsePassiveModeCB.setName("UsePassiveModeCB");
        ivjUsePassiveModeCB.setText("Use Passive Mode");
        ivjUsePassiveModeCB.setVisible(true);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    return ivjUsePassiveModeCB;
  }

  /**
   * Receives every Throwable caught by the getters, the connEtoC wrappers and the first half of
   * initialize.
   */
  private void handleException(Throwable exception) {

  }

  /**
   * Must run after the buttons exist. Each call adds ivjEventHandler again, so a second call would
   * make every click run its handler twice; initialize calls it once.
   */
  private void initConnections() throws Exception {
    getOkButton().addActionListener(ivjEventHandler);
    getCancelButton().addActionListener(ivjEventHandler);
    getBrowseButton().addActionListener(ivjEventHandler);
  }

  /**
   * Order matters here. The content pane must be built before the borders are set and the fields
   * are filled, because those steps use the cached components that setContentPane has already
   * created.
   */
  private void initialize() {
    try {
      setName("InternetConfig");
      // Closing the window through the title bar disposes the dialog, whereas OK and Cancel only
      // hide it with setVisible(false).
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      setSize(470, 438);
      // Because the dialog is modal, setVisible(true) blocks the caller until the dialog is hidden
      // or disposed, so the caller can read WStation.station straight after that call returns.
      setModal(true);
      setTitle("FTP Configuration");
      setContentPane(getJDialogContentPane());
      initConnections();
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
    // Clamps the dialog size to the screen, then centres it horizontally and places it one third
    // of the way down. For a 1920x1080 screen and the 470x438 size: x = (1920 - 470) / 2 = 725 and
    // y = (1080 - 438) / 3 = 214.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = getSize();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
    // getJPanel2 and getJPanel3 return the panels already placed in the content pane, so the
    // borders apply to the visible panels rather than to new ones.
    getJPanel2().setBorder(BorderFactory.createTitledBorder("FTP"));
    getJPanel3().setBorder(BorderFactory.createEtchedBorder());
    group[0] = new ButtonGroup();
    group[1] = new ButtonGroup();
    // These reads from WStation.station sit outside the try block, so any exception they raise
    // propagates out of the constructor instead of reaching handleException.
    getFTPHostTF().setText(WStation.station.host);
    // The int port is shown as its decimal text, for example 21 becomes "21", which onOk later
    // parses back.
    getFTPPortTF().setText(String.valueOf(WStation.station.port));
    getFTPUserNameTF().setText(WStation.station.userNameFTP);
    getFTPPasswordTF().setText(WStation.station.passwordFTP);
    getUsePassiveModeCB().setSelected(WStation.station.usePassiveMode);
    getFTPPathTF().setText(WStation.station.remotePath);
    getPathTF().setText(WStation.station.localPath);
    getEnableTransferCB().setSelected(WStation.station.internetEnabled);
    getEnableTransferLocalCB().setSelected(WStation.station.localTransferEnabled);
  }

  /**
   * Runs the dialog on its own. The system look and feel is set before the dialog is constructed,
   * so its components are created with that look.
   */
  public static void main(String args[]) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      FTPConfig aInternetConfig;
      aInternetConfig = new FTPConfig();
      aInternetConfig.setModal(true);
      // Closing the window through the title bar ends the whole process with exit code 0.
      aInternetConfig.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          System.exit(0);
        };
      });
      // The dialog is modal, so this call blocks until OK, Cancel or a window close ends it.
      aInternetConfig.setVisible(true);
    } catch (Throwable exception) {
      System.err.println("Exception occurred in main() of javax.swing.JDialog");
      exception.printStackTrace(System.out);
    }
  }

  public void okButton_ActionPerformed(ActionEvent actionEvent) {
    // The dialog stays open with the user's entries untouched when onOk returns false, so the user
    // can correct the port and press OK again.
    if (onOk())
      setVisible(false);
  }

  /**
   * Copies the form into WStation.station and saves it; returns false, leaving the dialog open
   * and WStation.station unchanged, only when the port text fails Func.intOk.
   */
  public boolean onOk() {
    // Validation happens before any assignment, so a rejected port leaves every station field as
    // it was. The message box has a null parent, so it is not positioned over this dialog.
    if (!Func.intOk(getFTPPortTF().getText())) {
      JOptionPane.showMessageDialog(null, "Port not valid", "Error", JOptionPane.ERROR_MESSAGE);
      return false;
    }

    WStation.station.host = getFTPHostTF().getText();
    // Integer.parseInt throws NumberFormatException for text it cannot read. If that happened
    // here, the host would already have been set, and the exception would go through connEtoC1 to
    // handleException without the dialog closing.
    WStation.station.port = Integer.parseInt(getFTPPortTF().getText());
    WStation.station.userNameFTP = getFTPUserNameTF().getText();
    // getPassword returns a char array; String.valueOf(char[]) builds a string from those
    // characters rather than from the array object's identity.
    WStation.station.passwordFTP = String.valueOf(getFTPPasswordTF().getPassword());
    WStation.station.usePassiveMode = getUsePassiveModeCB().isSelected();
    WStation.station.remotePath = getFTPPathTF().getText();
    WStation.station.localPath = getPathTF().getText();
    WStation.station.internetEnabled = getEnableTransferCB().isSelected();
    WStation.station.localTransferEnabled = getEnableTransferLocalCB().isSelected();
    // Saving comes after every field has been copied, so the saved settings include all of this
    // dialog's changes at once.
    WStation.save();
    return true;
  }
}
