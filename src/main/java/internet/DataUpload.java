/*
 * Builds a modal Swing dialog that edits the upload settings of one numbered profile. It reads the
 * starting values from the shared WStation.station arrays at index dialogNo and writes them back
 * there. initialize lays out six lazily built panels, fills the interval combo box and copies the
 * stored schedule and check-box flags into the controls. It then fills three read-only lists from
 * the profile's list and config files in the station directory, and each Select button opens a
 * per-profile dialog and rereads its list when that returns. OK goes through onOk, which checks
 * the start time, writes every control back, recounts report files and calls WStation.save; Cancel
 * only hides the dialog.
 */
package internet;

import datetime.DateTime;

import globals.Constants;
import globals.WStation;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Every control is created on the first call to its private getter and cached in a field, so later
 * calls return the same instance. The event handler's identity checks and the layout code both
 * depend on getting that same object each time.
 */
public class DataUpload extends JDialog implements Constants
{
/**
 * Zero-based profile index. It selects the slot in every WStation.station array, and plus one it
 * names the files and the title: dialogNo 1 reads Profile2.lst and Internet2.cfg and shows
 * "Profile 2".
 */
public int dialogNo = 0;
private java.util.Vector listData1 = new java.util.Vector();
private java.util.Vector listData2 = new java.util.Vector();
private java.util.Vector listData3 = new java.util.Vector();
/**
 * Holds the file names last shown in the template list; initializeTemplateList replaces it with a
 * new Vector each time it reads a non-empty list file.
 */
private java.util.Vector templateListData = new java.util.Vector();
  private JPanel ivjJDialogContentPane = null;
  private JLabel ivjJLabel1 = null;
  private JPanel ivjJPanel1 = null;
  private JPanel ivjJPanel2 = null;
  private JButton ivjCancelButton = null;
  private JCheckBox ivjDownloadCB = null;
  /**
   * One listener shared by OK and Cancel, attached to both buttons in initConnections.
   */
  IvjEventHandler ivjEventHandler = new IvjEventHandler();
  private JCheckBox ivjNOAAMonthCB = null;
  private JCheckBox ivjNOAAYearCB = null;
  private JButton ivjOkButton = null;
  private JTextField ivjTimeTF = null;
  private JCheckBox ivjTwoDayCB = null;
  private JCheckBox ivjWeekCB = null;
  private JComboBox ivjUploadComboBox = null;
  private JLabel ivjJLabel3 = null;
  private JPanel jPanel = null;
  private JList templateList = null;
  private JButton templateButton = null;
  private JPanel jPanel1 = null;
  private JButton currentImageButton = null;
  private JPanel jPanel3 = null;
  private JList currentImageList = null;
  private JScrollPane jScrollPane = null;
  private JScrollPane jScrollPane1 = null;
  private JPanel jPanel2 = null;
  private JScrollPane jScrollPane2 = null;
  private JButton historicalImageButton = null;
  private JList historicalImageList = null;

/**
 * Picks the action by comparing the event source with the cached buttons. The == test works
 * because getOkButton and getCancelButton return the same instances the listener was added to.
 */
class IvjEventHandler implements ActionListener
{
public void actionPerformed(ActionEvent e) 
      {
         if (e.getSource() == DataUpload.this.getOkButton()) 
            connEtoC1(e);
         if (e.getSource() == DataUpload.this.getCancelButton()) 
            connEtoC2(e);
      }       
};

/**
 * Builds the full dialog for profile index 0, the default value of dialogNo.
 */
public DataUpload()
{
   super();
   initialize();
}

/**
 * dialogNo must be set before initialize, which uses it for the title, the WStation array slots
 * and both file names; calling initialize first would load profile 0 instead.
 */
public DataUpload(int dialogNo)
{
   this.dialogNo = dialogNo;
   initialize();
}


/**
 * Passes straight to the JDialog constructor. This constructor and the other owner/title/modal
 * forms that skip initialize build no controls and keep dialogNo at 0.
 */
public DataUpload(Dialog owner) 
{
   super(owner);
}


public DataUpload(Dialog owner, String title) 
{
   super(owner, title);
}


public DataUpload(Dialog owner, String title, boolean modal)
{
   super(owner, title, modal);
}


public DataUpload(Dialog owner, boolean modal) 
{
   super(owner, modal);
}


/**
 * Builds the full dialog for profile index 0 with the given frame as its owner.
 */
public DataUpload(Frame owner) 
{
   super(owner);
   initialize();
}


public DataUpload(Frame owner, String title) 
{
   super(owner, title);
}


public DataUpload(Frame owner, String title, boolean modal) 
{
   super(owner, title, modal);
}


public DataUpload(Frame owner, boolean modal) 
{
   super(owner, modal);
}

/**
 * Sets dialogNo after super(owner) and before initialize, for the same reason as the int-only
 * constructor.
 */
public DataUpload(JDialog owner, int dialogNo) 
{
   super(owner);
   this.dialogNo = dialogNo;
   initialize();
}

/**
 * Hides the dialog and writes nothing to WStation.station, so edits made in the controls do not
 * reach the stored settings.
 */
public void cancelButton_ActionPerformed(ActionEvent actionEvent) 
{
   setVisible(false);
}

/**
 * Wraps the OK handler so that any Throwable from onOk or WStation.save is handed to
 * handleException instead of leaving the Swing event dispatch.
 */
private void connEtoC1(ActionEvent arg1) 
{
   try 
   {
      okButton_ActionPerformed(arg1);
   } 
   catch (Throwable ivjExc) 
    {
      handleException(ivjExc);
   }
}

/**
 * Same wrapping for the Cancel handler.
 */
private void connEtoC2(ActionEvent arg1) 
{
   try 
   {
      cancelButton_ActionPerformed(arg1);
   } 
   catch (Throwable ivjExc) 
    {
      handleException(ivjExc);
   }
}

private JButton getCancelButton ()
{
   if (ivjCancelButton == null) 
   {
      try 
      {
         ivjCancelButton = new JButton();
         ivjCancelButton.setName("CancelButton");
         ivjCancelButton.setText("Cancel");
         // 100 by 25 matches the OK button, so the two sit as an even pair in the bottom panel.
         ivjCancelButton.setPreferredSize(new Dimension(100, 25));
      } 
      catch (Throwable ivjExc)
       {
         handleException(ivjExc);
      }
   }
   return ivjCancelButton;
}

private JCheckBox getDownloadCB() 
{
   if (ivjDownloadCB == null) 
   {
      try 
      {
         ivjDownloadCB = new JCheckBox();
         ivjDownloadCB.setName("DownloadCB");
         ivjDownloadCB.setText("Download First");
         ivjDownloadCB.setPreferredSize(new Dimension(159, 23));
         ivjDownloadCB.setHorizontalAlignment(SwingConstants.CENTER);
      } 
      catch (Throwable ivjExc)
       {
         handleException(ivjExc);
      }
   }
   return ivjDownloadCB;
}

/**
 * Two-column GridBagLayout. Row 0 is the interval bar across both columns, row 1 the template list
 * (left) and report check boxes (right), row 2 the current and historical image lists, and row 4
 * the OK and Cancel buttons across both columns. Nothing is placed in row 3, and GridBagLayout
 * gives an empty row no height.
 */
private JPanel getJDialogContentPane() 
{
   if (ivjJDialogContentPane == null) 
   {
      try 
      {
         ivjJDialogContentPane = new JPanel();
         GridBagConstraints consGridBagConstraints12 = new java.awt.GridBagConstraints();
         GridBagConstraints consGridBagConstraints10 = new java.awt.GridBagConstraints();
         GridBagConstraints consGridBagConstraints13 = new java.awt.GridBagConstraints();
         GridBagConstraints consGridBagConstraints14 = new java.awt.GridBagConstraints();
         GridBagConstraints consGridBagConstraints15 = new java.awt.GridBagConstraints();
         GridBagConstraints consGridBagConstraints16 = new java.awt.GridBagConstraints();
         consGridBagConstraints15.fill = java.awt.GridBagConstraints.BOTH;
         consGridBagConstraints15.weighty = 1.0;
         consGridBagConstraints15.weightx = 1.0;
         consGridBagConstraints15.gridy = 1;
         consGridBagConstraints15.gridx = 1;
         consGridBagConstraints15.insets = new java.awt.Insets(4, 4, 4, 4);
         // ipady adds 40 pixels to the minimum height of both row-1 panels and 30 to both row-2
         // panels, so the template and report boxes start taller than the image lists.
         consGridBagConstraints15.ipady = 40;
         consGridBagConstraints16.fill = java.awt.GridBagConstraints.BOTH;
         consGridBagConstraints16.weighty = 1.0;
         consGridBagConstraints16.weightx = 1.0;
         consGridBagConstraints16.gridy = 4;
         consGridBagConstraints16.gridx = 0;
         consGridBagConstraints16.gridwidth = 2;
         consGridBagConstraints13.fill = java.awt.GridBagConstraints.BOTH;
         consGridBagConstraints13.weighty = 1.0;
         consGridBagConstraints13.weightx = 1.0;
         consGridBagConstraints13.gridy = 2;
         consGridBagConstraints13.gridx = 0;
         consGridBagConstraints14.fill = java.awt.GridBagConstraints.BOTH;
         consGridBagConstraints14.weighty = 1.0;
         consGridBagConstraints14.weightx = 1.0;
         consGridBagConstraints14.gridy = 2;
         consGridBagConstraints14.gridx = 1;
         consGridBagConstraints12.fill = java.awt.GridBagConstraints.BOTH;
         consGridBagConstraints12.weighty = 1.0;
         consGridBagConstraints12.weightx = 1.0;
         consGridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
         consGridBagConstraints10.weighty = 1.0;
         consGridBagConstraints10.weightx = 1.0;
         consGridBagConstraints10.gridy = 0;
         consGridBagConstraints10.gridx = 0;
         consGridBagConstraints12.gridx = 0;
         consGridBagConstraints12.gridy = 1;
         consGridBagConstraints12.insets = new java.awt.Insets(4, 4, 4, 4);
         consGridBagConstraints10.gridwidth = 2;
         consGridBagConstraints14.insets = new java.awt.Insets(4, 4, 4, 4);
         consGridBagConstraints13.insets = new java.awt.Insets(4, 4, 4, 4);
         consGridBagConstraints13.ipady = 30;
         consGridBagConstraints12.ipady = 40;
         consGridBagConstraints14.ipady = 30;
         consGridBagConstraints16.ipady = 10;
         ivjJDialogContentPane.setName("JDialogContentPane");
         ivjJDialogContentPane.setLayout(new GridBagLayout());
         // Placement comes from each constraint's gridx and gridy, not from the order of these add
         // calls. getJPanel2 returns the interval bar kept in ivjJPanel2, while getJPanel22
         // returns the historical image panel kept in jPanel2. getJPanel1 (report boxes) and
         // getJPanel12 (buttons) are split the same way.
         ivjJDialogContentPane.add(getJPanel2(), consGridBagConstraints10);
         ivjJDialogContentPane.add(getJPanel(), consGridBagConstraints12);
         ivjJDialogContentPane.add(getJPanel3(), consGridBagConstraints13);
         ivjJDialogContentPane.add(getJPanel22(), consGridBagConstraints14);
         ivjJDialogContentPane.add(getJPanel1(), consGridBagConstraints15);
         ivjJDialogContentPane.add(getJPanel12(), consGridBagConstraints16);
      } 
      catch (Throwable ivjExc) 
       {
         handleException(ivjExc);
      }
   }
   return ivjJDialogContentPane;
}

private JLabel getJLabel1() 
{
   if (ivjJLabel1 == null) 
   {
      try 
      {
         ivjJLabel1 = new JLabel();
         ivjJLabel1.setName("JLabel1");
         ivjJLabel1.setText("Upload every");
      } 
      catch (Throwable ivjExc) 
       {
         handleException(ivjExc);
      }
   }
   return ivjJLabel1;
}

private JLabel getJLabel3() 
{
   if (ivjJLabel3 == null) 
   {
      try 
      {
         ivjJLabel3 = new JLabel();
         ivjJLabel3.setName("JLabel3");
         ivjJLabel3.setText("Starting At");
      } 
      catch (Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }
   return ivjJLabel3;
}

/**
 * Stacks the four report check boxes in one column with a 30-pixel left inset. They use rows 0, 1,
 * 4 and 5; rows 2 and 3 hold nothing and collapse to zero height, so the boxes sit directly one
 * under another.
 */
private JPanel getJPanel1()
{
   if (ivjJPanel1 == null) 
   {
      try 
      {
         ivjJPanel1 = new JPanel();
         GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
         GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
         GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
         GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
         consGridBagConstraints27.gridy = 0;
         consGridBagConstraints27.gridx = 0;
         consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
         consGridBagConstraints27.gridwidth = 1;
         consGridBagConstraints32.gridy = 5;
         consGridBagConstraints32.gridx = 0;
         consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
         consGridBagConstraints32.gridwidth = 1;
         consGridBagConstraints32.weightx = 1.0;
         consGridBagConstraints32.insets = new java.awt.Insets(0, 30, 4, 4);
         consGridBagConstraints27.weightx = 1.0;
         consGridBagConstraints27.insets = new java.awt.Insets(0, 30, 4, 4);
         consGridBagConstraints28.gridy = 1;
         consGridBagConstraints28.gridx = 0;
         consGridBagConstraints31.gridy = 4;
         consGridBagConstraints31.gridx = 0;
         consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
         consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
         consGridBagConstraints28.gridwidth = 1;
         consGridBagConstraints28.weightx = 1.0;
         consGridBagConstraints28.insets = new java.awt.Insets(0, 30, 4, 4);
         consGridBagConstraints31.gridwidth = 1;
         consGridBagConstraints31.weightx = 1.0;
         consGridBagConstraints31.insets = new java.awt.Insets(0, 30, 4, 4);
         ivjJPanel1.setName("JPanel1");
         ivjJPanel1.setLayout(new GridBagLayout());
         ivjJPanel1.add(getNOAAMonthCB(), consGridBagConstraints27);
         ivjJPanel1.add(getNOAAYearCB(), consGridBagConstraints28);
         ivjJPanel1.add(getTwoDayCB(), consGridBagConstraints31);
         ivjJPanel1.add(getWeekCB(), consGridBagConstraints32);
         ivjJPanel1.setPreferredSize(new Dimension(100, 150));
         ivjJPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Report Files to Upload", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
      } 
      catch (Throwable ivjExc) 
      {
         handleException(ivjExc);
      }
   }
   return ivjJPanel1;
}

/**
 * Puts the whole top bar on one row: "Upload every" at column 0, the combo at 1, "Starting At" at
 * 3, the time field at 4 and Download First at 6. Columns 2 and 5 hold nothing, so they take no
 * width. The combo and time field share any extra width through their equal weightx of 1.0.
 */
private JPanel getJPanel2() 
{
   if (ivjJPanel2 == null) 
   {
      try 
      {
         ivjJPanel2 = new JPanel();
         ivjJPanel2.setName("JPanel2");
         ivjJPanel2.setLayout(new GridBagLayout());
         GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
         constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
         constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
         GridBagConstraints constraintsUploadComboBox = new java.awt.GridBagConstraints();
         constraintsUploadComboBox.gridx = 1; constraintsUploadComboBox.gridy = 0;
         constraintsUploadComboBox.fill = java.awt.GridBagConstraints.HORIZONTAL;
         constraintsUploadComboBox.weightx = 1.0;
         constraintsUploadComboBox.ipadx = 10;
         constraintsUploadComboBox.insets = new java.awt.Insets(4, 4, 4, 4);
         GridBagConstraints constraintsTimeTF = new java.awt.GridBagConstraints();
         constraintsTimeTF.gridx = 4; constraintsTimeTF.gridy = 0;
         constraintsTimeTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
         constraintsTimeTF.weightx = 1.0;
         // ipadx 80 widens the time field's minimum by 80 pixels; a JTextField built with no text
         // and no column count has almost no preferred width of its own.
         constraintsTimeTF.ipadx = 80;
         constraintsTimeTF.insets = new java.awt.Insets(4, 4, 4, 4);
         GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
         constraintsJLabel3.gridx = 3; constraintsJLabel3.gridy = 0;
         // The 15-pixel left inset separates "Starting At" from the combo box more than the
         // 4-pixel gaps elsewhere in the bar.
         constraintsJLabel3.insets = new java.awt.Insets(4, 15, 4, 4);
         GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
         consGridBagConstraints2.gridy = 0;
         consGridBagConstraints2.gridx = 6;
         consGridBagConstraints2.ipadx = 20;
         consGridBagConstraints2.insets = new java.awt.Insets(4, 4, 4, 4);
         constraintsUploadComboBox.gridwidth = 1;
         ivjJPanel2.add(getJLabel1(), constraintsJLabel1);
         ivjJPanel2.add(getJLabel3(), constraintsJLabel3);
         ivjJPanel2.add(getTimeTF(), constraintsTimeTF);
         ivjJPanel2.add(getUploadComboBox(), constraintsUploadComboBox);
         ivjJPanel2.add(getDownloadCB(), consGridBagConstraints2);
         ivjJPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
         ivjJPanel2.setPreferredSize(new Dimension(100, 80));

      } 
      catch (Throwable ivjExc) 
      {
         handleException(ivjExc);
      }
   }
   return ivjJPanel2;
}

private JCheckBox getNOAAMonthCB() 
{
   if (ivjNOAAMonthCB == null) 
   {
      try 
      {
         ivjNOAAMonthCB = new JCheckBox();
         ivjNOAAMonthCB.setName("NOAAMonthCB");
         ivjNOAAMonthCB.setText("NOAA Month");
         ivjNOAAMonthCB.setPreferredSize(new Dimension(100, 23));
      } 
      catch (Throwable ivjExc)
       {
         handleException(ivjExc);
      }
   }
   return ivjNOAAMonthCB;
}

private JCheckBox getNOAAYearCB() 
{
   if (ivjNOAAYearCB == null) 
   {
      try 
      {
         ivjNOAAYearCB = new JCheckBox();
         ivjNOAAYearCB.setName("NOAAYearCB");
         ivjNOAAYearCB.setText("NOAA Year");
         ivjNOAAYearCB.setPreferredSize(new Dimension(100, 23));
      } 
      catch (Throwable ivjExc)
       {
         handleException(ivjExc);
      }
   }
   return ivjNOAAYearCB;
}

private JButton getOkButton() 
{
   if (ivjOkButton == null) 
   {
      try 
      {
         ivjOkButton = new JButton();
         ivjOkButton.setName("OkButton");
         ivjOkButton.setText("OK");
         ivjOkButton.setPreferredSize(new Dimension(100, 25));
      } 
      catch (Throwable ivjExc) 
      {
         handleException(ivjExc);
      }
   }
   return ivjOkButton;
}

/**
 * Free text; it is checked only in onOk, where DateTime.setTime must accept it or the dialog
 * refuses to close.
 */
private JTextField getTimeTF()
{
   if (ivjTimeTF == null) 
   {
      try 
      {
         ivjTimeTF = new JTextField();
         ivjTimeTF.setName("TimeTF");
      } 
      catch (Throwable ivjExc) 
      {
         handleException(ivjExc);
      }
   }
   return ivjTimeTF;
}

private JCheckBox getTwoDayCB()
{
   if (ivjTwoDayCB == null) 
   {
      try 
      {
         ivjTwoDayCB = new JCheckBox();
         ivjTwoDayCB.setName("TwoDayCB");
         ivjTwoDayCB.setText("2- Day Data Archive");
         ivjTwoDayCB.setPreferredSize(new Dimension(100, 23));
      } 
      catch (Throwable ivjExc)
       {
         handleException(ivjExc);
      }
   }
   return ivjTwoDayCB;
}

/**
 * Starts empty. initialize adds the interval names, and their order defines the index stored in
 * uploadTimeIndex.
 */
private JComboBox getUploadComboBox() 
{
   if (ivjUploadComboBox == null) 
   {
      try 
      {
         ivjUploadComboBox = new javax.swing.JComboBox();
         ivjUploadComboBox.setName("UploadComboBox");
      } 
      catch (Throwable ivjExc)
       {
         handleException(ivjExc);
      }
   }
   return ivjUploadComboBox;
}

private JCheckBox getWeekCB() 
{
   if (ivjWeekCB == null) 
   {
      try 
      {
         ivjWeekCB = new JCheckBox();
         ivjWeekCB.setName("WeekCB");
         ivjWeekCB.setText("1- Week Data Archive");
         ivjWeekCB.setPreferredSize(new Dimension(100, 23));
      } 
      catch (Throwable ivjExc)
       {
         handleException(ivjExc);
      }
   }
   return ivjWeekCB;
}

/**
 * Receives every Throwable caught while building controls, wiring listeners or running the two
 * button handlers. Its body is empty, so such throwables go no further.
 */
private void handleException(Throwable exception) 
{
}

/**
 * Reaches the buttons through their getters so they exist before listeners are added; the throws
 * clause lets initialize catch any failure in one place.
 */
private void initConnections() throws java.lang.Exception
{
   getOkButton().addActionListener(ivjEventHandler);
   getCancelButton().addActionListener(ivjEventHandler);
}

/**
 * Builds the content pane first so every lazy getter, including the three JList getters, has run.
 * It then wires listeners, positions the window, loads the stored profile settings into the
 * controls and fills the three lists. The list loaders write to the JList fields directly and
 * depend on this order.
 */
private void initialize()
{
   try 
   {
      setContentPane(getJDialogContentPane());
      setName("DataUpload");
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      setSize(550, 543);
      // Modal, so a caller's setVisible(true) blocks until OK or Cancel hides the dialog. The
      // Select buttons rely on this to reread their lists afterwards.
      setModal(true);
      setTitle("Data Upload for Profile 1");
      initConnections();
   } 
   catch (Throwable ivjExc) 
    {
      handleException(ivjExc);
   }
   // Rebuilt from dialogNo outside the try, so the title shows the right profile number even if a
   // step above threw.
   setTitle("Data Upload for Profile " + (dialogNo+1));
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   // getSize returns a new Dimension, so clamping frameSize below changes only the position math,
   // not the dialog's actual size.
   Dimension frameSize = getSize();

   if (frameSize.height > screenSize.height) 
      frameSize.height = screenSize.height;
   if (frameSize.width > screenSize.width) 
      frameSize.width = screenSize.width;
   // Centres horizontally and places the dialog one third of the way down the spare vertical
   // space. On a 1920 by 1080 screen the 550 by 543 dialog lands at x = (1920 - 550) / 2 = 685 and
   // y = (1080 - 543) / 3 = 179. The clamping above keeps both offsets at zero or more on a
   // smaller screen.
   setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
   setTitle("Data Upload for Profile " + (dialogNo+1));

   // Fourteen entries at indexes 0 to 13, with the "---" placeholder at index 0. The position of
   // an entry is what gets saved, so inserting or reordering entries changes the meaning of every
   // stored uploadTimeIndex.
   getUploadComboBox().addItem("---");
   getUploadComboBox().addItem("1 min");
   getUploadComboBox().addItem("5 min");
   getUploadComboBox().addItem("10 min");
   getUploadComboBox().addItem("15 min");
   getUploadComboBox().addItem("30 min");
   getUploadComboBox().addItem("1 hr");
   getUploadComboBox().addItem("2 hrs");
   getUploadComboBox().addItem("4 hrs");
   getUploadComboBox().addItem("8 hrs");
   getUploadComboBox().addItem("10 hrs");
   getUploadComboBox().addItem("12 hrs");
   getUploadComboBox().addItem("Day");
   getUploadComboBox().addItem("Week");
   // JComboBox.setSelectedIndex throws IllegalArgumentException for an index below -1 or above 13,
   // so the stored value has to stay in that range.
   getUploadComboBox().setSelectedIndex(WStation.station.uploadTimeIndex[dialogNo]);
   DateTime dt = new DateTime();
   // The time is shown only when both the stored date and time are nonzero; otherwise the field
   // stays blank. Both values are unpacked, but only the time string reaches the field.
   if (WStation.station.nextUploadDate[dialogNo] != 0 && WStation.station.nextUploadTime[dialogNo] != 0)
   {
      dt.unpackDate(WStation.station.nextUploadDate[dialogNo]);
      dt.unpackTime(WStation.station.nextUploadTime[dialogNo]);
      getTimeTF().setText(dt.getTimeStr());
   }
   // Each check box mirrors one boolean slot for this profile, and onOk writes those same slots
   // back.
   getDownloadCB().setSelected(WStation.station.downloadFirst[dialogNo]);

   getNOAAMonthCB().setSelected(WStation.station.uploadNOAAMO[dialogNo]);
   getNOAAYearCB().setSelected(WStation.station.uploadNOAAYR[dialogNo]);
   getTwoDayCB().setSelected(WStation.station.archive2Day[dialogNo]);
   getWeekCB().setSelected(WStation.station.archiveWeek[dialogNo]);
   // The list fills run last; they read files and replace the contents of JLists that were created
   // by getJDialogContentPane above.
   initializeTemplateList();
   initializeCurrentImageList();
   initializeHistoricalImageList();
}


/**
 * Reads ProfileN.lst from the station directory, where N is dialogNo + 1. It skips the first two
 * lines and treats each remaining line as a file path. Only paths that exist on disk are kept, and
 * only the last name part is shown, so a line "dir/index.htm" appears as "index.htm".
 */
public void initializeTemplateList()
{
   String fileName = "Profile" + (dialogNo + 1) + ".lst";
   String absolutePath = WStation.stationPath() + File.separator + fileName;

/*----------------------- Read in the existing template list ---------------------*/
   File profileList = new File(absolutePath);
   // A missing or empty list file leaves the JList showing whatever it held before, including
   // entries from an earlier call.
   if (profileList.exists() == true)
   {
      try
      {
         BufferedReader buffReader = new BufferedReader(new FileReader(profileList));
         if (profileList.length() > 0)
         {
            templateListData = new Vector();
            // The first two lines are read and discarded and are never treated as paths.
            buffReader.readLine(); buffReader.readLine();
            // ready() turns false once the file has no more characters. A line naming a path that
            // does not exist, including an empty line, fails the exists test and is skipped.
            while (buffReader.ready() == true)
            {
               File templateFile = new File(buffReader.readLine());
               if (templateFile.exists() == true)
                  templateListData.addElement(templateFile.getName());
            }
            // Uses the templateList field rather than its getter, so getTemplateList must already
            // have run; getJDialogContentPane ensures this during initialize.
            templateList.setListData(templateListData);
         }
      }
      catch(FileNotFoundException e)
      {
         // Read errors are printed and the list keeps its previous contents.
         e.printStackTrace();
      }
      catch(IOException e)
      {
         e.printStackTrace();
      }
   }
}


/**
 * Builds the path to InternetN.cfg and lets each station-type test choose a loader. The tests are
 * separate ifs, so if more than one returned true, each matching loader would run and the last one
 * would set the list.
 */
public void initializeCurrentImageList()
{
   String fileName = "Internet" + (dialogNo + 1) + ".cfg";
   String pathName = WStation.stationPath() + File.separator + fileName;

   if (WStation.vantage() == true)
      initVantageCurrentImageList(pathName);
   if (WStation.monitor() == true)
      initMonitorCurrentImageList(pathName);
   if (WStation.wizard() == true)
      initWizardCurrentImageList(pathName);
   if (WStation.perception() == true)
      initPerceptionCurrentImageList(pathName);
}


/**
 * Loads the profile config and adds one label for each CIDLG_ key whose integer value is 1, in the
 * fixed order below. A failed load returns before the list is touched, so it keeps its previous
 * contents. The rain entries (daily, rate, storm, monthly and yearly) also need
 * WStation.station.haveRain to be true, whatever the config holds.
 */
public void initVantageCurrentImageList(String pathName)
{
   InternetConfig config = new InternetConfig();
   if (config.load(pathName) == false) 
      return;

   // A new Vector each call, so setListData replaces what was shown instead of adding to it.
   Vector listData = new Vector();
   if (config.getInt("CIDLG_INSIDE_TEMP") == 1)
      listData.addElement("Inside Temp");
   if (config.getInt("CIDLG_INSIDE_HUM") == 1)
      listData.addElement("Inside Hum");
   if (config.getInt("CIDLG_WIND_DIRECTION") == 1)
      listData.addElement("Wind Direction");
   if (config.getInt("CIDLG_BAROMETER") == 1)
      listData.addElement("Barometer");
   if (WStation.station.haveRain == true && config.getInt("CIDLG_DAILY_RAIN") == 1)
      listData.addElement("Daily Rain");
   if (config.getInt("CIDLG_EMC") == 1)
      listData.addElement("EMC");
   if (WStation.station.haveRain == true && config.getInt("CIDLG_RAIN_RATE") == 1)
      listData.addElement("Rain Rate");
   if (config.getInt("CIDLG_OUTSIDE_TEMP") == 1)
      listData.addElement("Outside Temp");
   if (config.getInt("CIDLG_OUTSIDE_HUM") == 1)
      listData.addElement("Outside Hum");
   if (config.getInt("CIDLG_WIND_CHILL") == 1)
      listData.addElement("Wind Chill");
   if (config.getInt("CIDLG_SOLAR_RAD") == 1)
      listData.addElement("Solar Rad");
   if (WStation.station.haveRain == true && config.getInt("CIDLG_RAIN_STORM") == 1)
      listData.addElement("Rain Storm");
   if (config.getInt("CIDLG_DAILY_ET") == 1)
      listData.addElement("Daily ET");
   if (config.getInt("CIDLG_AIR_DENSITY") == 1)
      listData.addElement("Outside Air Density");
   if (config.getInt("CIDLG_HEAT_INDEX") == 1)
      listData.addElement("Heat Index");
   if (config.getInt("CIDLG_DEW_POINT") == 1)
      listData.addElement("Dew Point");
   if (config.getInt("CIDLG_WIND_SPEED") == 1)
      listData.addElement("Wind Speed");
   if (config.getInt("CIDLG_UV") == 1)
      listData.addElement("UV");
   if (WStation.station.haveRain == true && config.getInt("CIDLG_MONTHLY_RAIN") == 1)
      listData.addElement("Monthly Rain");
   if (config.getInt("CIDLG_MONTHLY_ET") == 1)
      listData.addElement("Monthly ET");
   if (config.getInt("CIDLG_THW_INDEX") == 1)
      listData.addElement("THW Index");
   if (config.getInt("CIDLG_INSIDE_HEAT_INDEX") == 1)
      listData.addElement("Inside Heat Index");
   if (config.getInt("CIDLG_INSIDE_DEW_POINT") == 1)
      listData.addElement("Inside Dew Point");
   if (WStation.station.haveRain == true && config.getInt("CIDLG_YEAR_RAIN") == 1)
      listData.addElement("Yearly Rain");
   if (config.getInt("CIDLG_YEAR_ET") == 1)
      listData.addElement("Yearly ET");
   getCurrentImageList().setListData(listData);
}


/**
 * Same scheme as the Vantage loader with fewer keys. Besides the haveRain checks, the outside
 * humidity, air density, heat index, dew point and THW entries also need
 * WStation.station.haveHumOut to be true.
 */
public void initMonitorCurrentImageList(String pathName)
{
   InternetConfig config = new InternetConfig();
   if (config.load(pathName) == false) 
      return;
   Vector listData = new Vector();
   if (config.getInt("CIDLG_INSIDE_TEMP") == 1)
      listData.addElement("Inside Temp");
   if (config.getInt("CIDLG_INSIDE_HUM") == 1)
      listData.addElement("Inside Hum");
   if (config.getInt("CIDLG_WIND_DIRECTION") == 1)
      listData.addElement("Wind Direction");
   if (config.getInt("CIDLG_BAROMETER") == 1)
      listData.addElement("Barometer");
   if (WStation.station.haveRain == true && config.getInt("CIDLG_DAILY_RAIN") == 1)
      listData.addElement("Daily Rain");
   if (config.getInt("CIDLG_EMC") == 1)
      listData.addElement("EMC");
   if (config.getInt("CIDLG_OUTSIDE_TEMP") == 1)
      listData.addElement("Outside Temp");
   if (WStation.station.haveHumOut == true && config.getInt("CIDLG_OUTSIDE_HUM") == 1)
      listData.addElement("Outside Hum");
   if (config.getInt("CIDLG_WIND_CHILL") == 1)
      listData.addElement("Wind Chill");
   if (WStation.station.haveHumOut == true && config.getInt("CIDLG_AIR_DENSITY") == 1)
      listData.addElement("Outside Air Density");
   if (WStation.station.haveHumOut == true && config.getInt("CIDLG_HEAT_INDEX") == 1)
      listData.addElement("Heat Index");
   if (WStation.station.haveHumOut == true && config.getInt("CIDLG_DEW_POINT") == 1)
      listData.addElement("Dew Point");
   if (config.getInt("CIDLG_WIND_SPEED") == 1)
      listData.addElement("Wind Speed");
   if (WStation.station.haveHumOut == true && config.getInt("CIDLG_THW_INDEX") == 1)
      listData.addElement("THW Index");
   if (config.getInt("CIDLG_INSIDE_HEAT_INDEX") == 1)
      listData.addElement("Inside Heat Index");
   if (config.getInt("CIDLG_INSIDE_DEW_POINT") == 1)
      listData.addElement("Inside Dew Point");
   if (WStation.station.haveRain == true && config.getInt("CIDLG_YEAR_RAIN") == 1)
      listData.addElement("Yearly Rain");
   getCurrentImageList().setListData(listData);
}


/**
 * Smallest key set of the four loaders. The wind direction entry is left out whenever
 * WStation.station.model equals 3, even if its key is 1.
 */
public void initWizardCurrentImageList(String pathName)
{
   InternetConfig config = new InternetConfig();
   if (config.load(pathName) == false) 
      return;
   Vector listData = new Vector();
   if (config.getInt("CIDLG_INSIDE_TEMP") == 1)
      listData.addElement("Inside Temp");
   if (WStation.station.model != 3 && config.getInt("CIDLG_WIND_DIRECTION") == 1)
      listData.addElement("Wind Direction");
   if (WStation.station.haveRain == true && config.getInt("CIDLG_DAILY_RAIN") == 1)
      listData.addElement("Daily Rain");
   if (config.getInt("CIDLG_OUTSIDE_TEMP") == 1)
      listData.addElement("Outside Temp");
   if (config.getInt("CIDLG_WIND_CHILL") == 1)
      listData.addElement("Wind Chill");
   if (config.getInt("CIDLG_WIND_SPEED") == 1)
      listData.addElement("Wind Speed");
   if (WStation.station.haveRain == true && config.getInt("CIDLG_YEAR_RAIN") == 1)
      listData.addElement("Yearly Rain");
   getCurrentImageList().setListData(listData);
}


/**
 * Lists inside readings, barometer and EMC only, and applies no station capability checks.
 */
public void initPerceptionCurrentImageList(String pathName)
{
   InternetConfig config = new InternetConfig();
   if (config.load(pathName) == false) 
      return;
   Vector listData = new Vector();
   if (config.getInt("CIDLG_INSIDE_TEMP") == 1)
      listData.addElement("Inside Temp");
   if (config.getInt("CIDLG_INSIDE_HUM") == 1)
      listData.addElement("Inside Hum");
   if (config.getInt("CIDLG_BAROMETER") == 1)
      listData.addElement("Barometer");
   if (config.getInt("CIDLG_EMC") == 1)
      listData.addElement("EMC");
   if (config.getInt("CIDLG_INSIDE_HEAT_INDEX") == 1)
      listData.addElement("Inside Heat Index");
   if (config.getInt("CIDLG_INSIDE_DEW_POINT") == 1)
      listData.addElement("Inside Dew Point");
   getCurrentImageList().setListData(listData);
}


/**
 * Same file and dispatch as initializeCurrentImageList, but these loaders read HIDLG_ keys and
 * fill the historical list, so both image lists come from one InternetN.cfg.
 */
public void initializeHistoricalImageList()
{
   String fileName = "Internet" + (dialogNo + 1) + ".cfg";
   String pathName = WStation.stationPath() + File.separator + fileName;
   if (WStation.vantage() == true)
      initVantageHistoricalImageList(pathName);
   if (WStation.monitor() == true)
      initMonitorHistoricalImageList(pathName);
   if (WStation.wizard() == true)
      initWizardHistoricalImageList(pathName);
   if (WStation.perception() == true)
      initPerceptionHistoricalImageList(pathName);
}


/**
 * Rain is the only gated entry here: it appears only when haveRain is true. With HIDLG_INSIDE_TEMP
 * and HIDLG_RAIN both at 1 on a station whose haveRain is false, the list shows just "Inside
 * Temp".
 */
public void initVantageHistoricalImageList(String pathName)
{
   InternetConfig config = new InternetConfig();
   if (config.load(pathName) == false) 
      return;
   Vector listData = new Vector();
   if (config.getInt("HIDLG_INSIDE_TEMP") == 1)
      listData.addElement("Inside Temp");
   if (config.getInt("HIDLG_OUTSIDE_TEMP") == 1)
      listData.addElement("Outside Temp");
   if (config.getInt("HIDLG_HEAT_INDEX") == 1)
      listData.addElement("Heat Index");
   if (config.getInt("HIDLG_INSIDE_HEAT_INDEX") == 1)
      listData.addElement("Inside Heat Index");
   if (config.getInt("HIDLG_INSIDE_HUM") == 1)
      listData.addElement("Inside Hum");
   if (config.getInt("HIDLG_OUTSIDE_HUM") == 1)
      listData.addElement("Outside Hum");
   if (config.getInt("HIDLG_DEW_POINT") == 1)
      listData.addElement("Dew Point");
   if (config.getInt("HIDLG_INSIDE_DEW_POINT") == 1)
      listData.addElement("Inside Dew Point");
   if (config.getInt("HIDLG_WIND_DIRECTION") == 1)
      listData.addElement("Wind Direction");
   if (config.getInt("HIDLG_WIND_SPEED") == 1)
      listData.addElement("Wind Speed");
   if (config.getInt("HIDLG_HIGH_WIND_SPEED") == 1)
      listData.addElement("Hi Wind Spd");
   if (config.getInt("HIDLG_WIND_CHILL") == 1)
      listData.addElement("Wind Chill");
   if (config.getInt("HIDLG_BAROMETER") == 1)
      listData.addElement("Barometer");
   if (config.getInt("HIDLG_THW_INDEX") == 1)
      listData.addElement("THW Index");
   if (WStation.station.haveRain == true && config.getInt("HIDLG_RAIN") == 1)
      listData.addElement("Rain");
   if (config.getInt("HIDLG_EMC") == 1)
      listData.addElement("EMC");
   if (config.getInt("HIDLG_AIR_DENSITY") == 1)
      listData.addElement("Outside Air Density");
   getHistoricalImageList().setListData(listData);
}


/**
 * haveHumOut gates heat index, outside humidity, dew point, THW and air density, and haveRain
 * gates rain; the remaining entries follow only their config keys.
 */
public void initMonitorHistoricalImageList(String pathName)
{
   InternetConfig config = new InternetConfig();
   if (config.load(pathName) == false) 
      return;
   Vector listData = new Vector();
   if (config.getInt("HIDLG_INSIDE_TEMP") == 1)
      listData.addElement("Inside Temp");
   if (config.getInt("HIDLG_OUTSIDE_TEMP") == 1)
      listData.addElement("Outside Temp");
   if (WStation.station.haveHumOut == true && config.getInt("HIDLG_HEAT_INDEX") == 1)
      listData.addElement("Heat Index");
   if (config.getInt("HIDLG_INSIDE_HEAT_INDEX") == 1)
      listData.addElement("Inside Heat Index");
   if (config.getInt("HIDLG_INSIDE_HUM") == 1)
      listData.addElement("Inside Hum");
   // Outside humidity and dew point share one haveHumOut test, which gives the same result as
   // testing each entry on its own.
   if (WStation.station.haveHumOut == true)
   {
      if (config.getInt("HIDLG_OUTSIDE_HUM") == 1)
         listData.addElement("Outside Hum");
      if (config.getInt("HIDLG_DEW_POINT") == 1)
         listData.addElement("Dew Point");
   }
   if (config.getInt("HIDLG_INSIDE_DEW_POINT") == 1)
      listData.addElement("Inside Dew Point");
   if (config.getInt("HIDLG_WIND_DIRECTION") == 1)
      listData.addElement("Wind Direction");
   if (config.getInt("HIDLG_WIND_SPEED") == 1)
      listData.addElement("Wind Speed");
   if (config.getInt("HIDLG_HIGH_WIND_SPEED") == 1)
      listData.addElement("Hi Wind Spd");
   if (config.getInt("HIDLG_WIND_CHILL") == 1)
      listData.addElement("Wind Chill");
   if (config.getInt("HIDLG_BAROMETER") == 1)
      listData.addElement("Barometer");
   if (WStation.station.haveHumOut == true && config.getInt("HIDLG_THW_INDEX") == 1)
      listData.addElement("THW Index");
   if (WStation.station.haveRain == true && config.getInt("HIDLG_RAIN") == 1)
      listData.addElement("Rain");
   if (config.getInt("HIDLG_EMC") == 1)
      listData.addElement("EMC");
   if (WStation.station.haveHumOut == true && config.getInt("HIDLG_AIR_DENSITY") == 1)
      listData.addElement("Outside Air Density");
   getHistoricalImageList().setListData(listData);
}


/**
 * The model 3 check drops wind direction here as well, matching the Wizard current-image list.
 */
public void initWizardHistoricalImageList(String pathName)
{
   InternetConfig config = new InternetConfig();
   if (config.load(pathName) == false) 
      return;
   Vector listData = new Vector();
   if (config.getInt("HIDLG_INSIDE_TEMP") == 1)
      listData.addElement("Inside Temp");
   if (config.getInt("HIDLG_OUTSIDE_TEMP") == 1)
      listData.addElement("Outside Temp");
   if (WStation.station.model != 3 && config.getInt("HIDLG_WIND_DIRECTION") == 1)
      listData.addElement("Wind Direction");
   if (config.getInt("HIDLG_WIND_SPEED") == 1)
      listData.addElement("Wind Speed");
   if (config.getInt("HIDLG_HIGH_WIND_SPEED") == 1)
      listData.addElement("Hi Wind Spd");
   if (config.getInt("HIDLG_WIND_CHILL") == 1)
      listData.addElement("Wind Chill");
   if (WStation.station.haveRain == true && config.getInt("HIDLG_RAIN") == 1)
      listData.addElement("Rain");
   getHistoricalImageList().setListData(listData);
}


/**
 * Shows only inside readings, barometer and EMC, with no capability checks, matching the
 * Perception current-image list.
 */
public void initPerceptionHistoricalImageList(String pathName)
{
   InternetConfig config = new InternetConfig();
   if (config.load(pathName) == false) 
      return;
   Vector listData = new Vector();
   if (config.getInt("HIDLG_INSIDE_TEMP") == 1)
      listData.addElement("Inside Temp");
   if (config.getInt("HIDLG_INSIDE_HEAT_INDEX") == 1)
      listData.addElement("Inside Heat Index");
   if (config.getInt("HIDLG_INSIDE_HUM") == 1)
      listData.addElement("Inside Hum");
   if (config.getInt("HIDLG_INSIDE_DEW_POINT") == 1)
      listData.addElement("Inside Dew Point");
   if (config.getInt("HIDLG_BAROMETER") == 1)
      listData.addElement("Barometer");
   if (config.getInt("HIDLG_EMC") == 1)
      listData.addElement("EMC");
   getHistoricalImageList().setListData(listData);
}


/**
 * Standalone launcher for profile index 0. It sets the platform look and feel, shows the dialog
 * and ends the process from windowClosing when the window is closed.
 */
public static void main(String[] args) 
{
try
{
   UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
   DataUpload aDataUpload = new DataUpload();
   aDataUpload.setModal(true);
   aDataUpload.addWindowListener(new WindowAdapter() {public void windowClosing(WindowEvent e) {System.exit(0);}});
   aDataUpload.setVisible(true);
}
catch (Throwable exception)
{
   System.err.println("Exception occurred in main() of javax.swing.JDialog");
   exception.printStackTrace(System.out);
}
}

/**
 * Hides the dialog only when onOk accepted and saved the input; a rejected time leaves it open
 * with the entries intact.
 */
public void okButton_ActionPerformed(ActionEvent actionEvent) 
{
   if (onOk() == true)
      setVisible(false);
}

/**
 * Checks the start time first and returns false before any write, so a bad entry changes nothing
 * in WStation.station. After that it copies every control into this profile's slots, recounts the
 * report files and saves. A true result tells the caller to close the dialog.
 */
public boolean onOk()
{
   DateTime dt = new DateTime();
   // The field holds only a time, so the date that gets packed is whatever dt holds after
   // setCurrentTime and then setTime.
   dt.setCurrentTime();
   if (getTimeTF().getText().length() > 0)
   {
      if (dt.setTime(getTimeTF().getText()) == false)
         return false;
   }
   else if (getTimeTF().getText().length() == 0)
   {
      // A blank field sets dt to the time and date unpacked from 0. initialize treats stored zero
      // values as "no start time" and leaves the field blank.
      dt.unpackTime(0);
      dt.unpackDate(0);
   }
   // The combo index is stored as it is, so the item order built in initialize is what the saved
   // number means.
   WStation.station.uploadTimeIndex[dialogNo] = getUploadComboBox().getSelectedIndex();
   WStation.station.nextUploadDate[dialogNo] = dt.getPackedDate();
   WStation.station.nextUploadTime[dialogNo] = dt.packedTime;
   WStation.station.downloadFirst[dialogNo] = getDownloadCB().isSelected();

   WStation.station.uploadNOAAMO[dialogNo] = getNOAAMonthCB().isSelected();
   WStation.station.uploadNOAAYR[dialogNo] = getNOAAYearCB().isSelected();
   WStation.station.archive2Day[dialogNo] = getTwoDayCB().isSelected();
   WStation.station.archiveWeek[dialogNo] = getWeekCB().isSelected();

   // Counted again from zero on every OK, so changing boxes cannot leave a stale total. Six flags
   // count, including uploadSunriseSet and uploadRainfall, which this dialog does not edit but
   // whose stored values still add. With NOAA Month and 1-Week checked and the other four false,
   // the count is 2.
   WStation.station.reportFileCount[dialogNo] = 0;
   if (WStation.station.uploadNOAAMO[dialogNo] == true)
      WStation.station.reportFileCount[dialogNo]++;
   if (WStation.station.uploadNOAAYR[dialogNo] == true)
      WStation.station.reportFileCount[dialogNo]++;
   if (WStation.station.uploadSunriseSet[dialogNo] == true)
      WStation.station.reportFileCount[dialogNo]++;
   if (WStation.station.uploadRainfall[dialogNo] == true)
      WStation.station.reportFileCount[dialogNo]++;
   if (WStation.station.archive2Day[dialogNo] == true)
      WStation.station.reportFileCount[dialogNo]++;
   if (WStation.station.archiveWeek[dialogNo] == true)
      WStation.station.reportFileCount[dialogNo]++;
   // Runs after every slot, including the new count, has been written, so the saved state is
   // complete.
   WStation.save();
   return true;
}
/**
 * This method initializes jPanel	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel() {
	// The scroll pane over the template list fills row 0 and takes all spare space. The Select
	// Template Files button sits below in row 1 with a 10-pixel top gap.
	if (jPanel == null) {
		jPanel = new JPanel();
		GridBagConstraints consGridBagConstraints41 = new java.awt.GridBagConstraints();
		GridBagConstraints consGridBagConstraints23 = new java.awt.GridBagConstraints();
		consGridBagConstraints41.fill = java.awt.GridBagConstraints.BOTH;
		consGridBagConstraints41.weighty = 1.0;
		consGridBagConstraints41.weightx = 1.0;
		consGridBagConstraints41.gridy = 0;
		consGridBagConstraints41.gridx = 0;
		consGridBagConstraints23.gridy = 1;
		consGridBagConstraints23.gridx = 0;
		consGridBagConstraints23.insets = new java.awt.Insets(10,4,4,4);
		consGridBagConstraints23.ipady = 0;
		jPanel.setLayout(new GridBagLayout());
		jPanel.add(getTemplateButton(), consGridBagConstraints23);
		jPanel.add(getJScrollPane1(), consGridBagConstraints41);
		jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Template Files to Upload", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		jPanel.setPreferredSize(new Dimension(100, 150));
		jPanel.setName("");
	}
	return jPanel;
}
/**
 * This method initializes templateList	
 * 	
 * @return javax.swing.JList	
 */
private JList getTemplateList() {
	// Single selection only; nothing in this dialog reads the selection, so the list serves as a
	// display of the chosen files.
	if (templateList == null) {
		templateList = new JList();
		templateList.setEnabled(true);
		templateList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		templateList.setName("");
	}
	return templateList;
}
/**
 * This method initializes templateButton	
 * 	
 * @return javax.swing.JButton	
 */
private JButton getTemplateButton() {
	if (templateButton == null) {
		templateButton = new JButton();
		templateButton.setText("Select Template Files");
		// Opens the template dialog for the same profile. Once its setVisible returns, the profile
		// list file is read again so the list shows what that dialog saved.
		templateButton.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	    	TemplateUpload dialog = new TemplateUpload(dialogNo);
	    	dialog.setVisible(true);
	    	initializeTemplateList();
	    }
		});
	}
	return templateButton;
}
/**
 * This method initializes jPanel1	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel12() {
	// OK and Cancel sit side by side on one row; their listeners are added in initConnections, not
	// here.
	if (jPanel1 == null) {
		jPanel1 = new JPanel();
		GridBagConstraints consGridBagConstraints25 = new java.awt.GridBagConstraints();
		GridBagConstraints consGridBagConstraints26 = new java.awt.GridBagConstraints();
		consGridBagConstraints25.gridy = 0;
		consGridBagConstraints25.gridx = 0;
		consGridBagConstraints25.insets = new java.awt.Insets(4,4,4,4);
		consGridBagConstraints26.gridy = 0;
		consGridBagConstraints26.gridx = 1;
		consGridBagConstraints26.insets = new java.awt.Insets(4,4,4,4);
		jPanel1.setLayout(new GridBagLayout());
		jPanel1.add(getOkButton(), consGridBagConstraints25);
		jPanel1.add(getCancelButton(), consGridBagConstraints26);
	}
	return jPanel1;
}
/**
 * This method initializes jPanel3	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel3() {
	// The scroll pane over the current-image list fills row 0 and takes all spare space, with the
	// Select Images button centred below it in row 1.
	if (jPanel3 == null) {
		jPanel3 = new JPanel();
		GridBagConstraints consGridBagConstraints22 = new java.awt.GridBagConstraints();
		GridBagConstraints consGridBagConstraints3 = new java.awt.GridBagConstraints();
		consGridBagConstraints22.fill = java.awt.GridBagConstraints.BOTH;
		consGridBagConstraints22.weighty = 1.0;
		consGridBagConstraints22.weightx = 1.0;
		consGridBagConstraints22.gridy = 0;
		consGridBagConstraints22.gridx = 0;
		consGridBagConstraints3.gridy = 1;
		consGridBagConstraints3.gridx = 0;
		consGridBagConstraints3.insets = new java.awt.Insets(4,4,4,4);
		jPanel3.setLayout(new GridBagLayout());
		jPanel3.add(getCurrentImageButton(), consGridBagConstraints3);
		jPanel3.add(getJScrollPane(), consGridBagConstraints22);
		// Passes null as the inner border, so the look and feel's default titled-border line is
		// used instead of the explicit lowered etched border of the template and report panels.
		jPanel3.setBorder(BorderFactory.createTitledBorder(null, "Current Data Images To Upload", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		jPanel3.setPreferredSize(new Dimension(100, 150));
		jPanel3.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
	}
	return jPanel3;
}
/**
 * This method initializes currentImageButton	
 * 	
 * @return javax.swing.JButton	
 */
private JButton getCurrentImageButton() {
	if (currentImageButton == null) {
		currentImageButton = new JButton();
		currentImageButton.setPreferredSize(new Dimension(155, 25));
		currentImageButton.setText("Select Images");
		// Opens the current-image dialog for the same profile, then rebuilds the list from
		// InternetN.cfg once setVisible returns.
		currentImageButton.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	    	CurrentImageUpload dialog = new CurrentImageUpload(dialogNo);
	    	dialog.setVisible(true);
	    	initializeCurrentImageList();
	    }
		});
	}
	return currentImageButton;
}
/**
 * This method initializes currentImageList	
 * 	
 * @return javax.swing.JList	
 */
private JList getCurrentImageList() {
	if (currentImageList == null) {
		currentImageList = new JList();
		currentImageList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	}
	return currentImageList;
}
/**
 * This method initializes jScrollPane	
 * 	
 * @return javax.swing.JScrollPane	
 */
private JScrollPane getJScrollPane() {
	// Wraps the current-image list so that a long set of entries scrolls inside the panel instead
	// of enlarging it.
	if (jScrollPane == null) {
		jScrollPane = new JScrollPane();
		jScrollPane.setViewportView(getCurrentImageList());
	}
	return jScrollPane;
}
/**
 * This method initializes jScrollPane1	
 * 	
 * @return javax.swing.JScrollPane	
 */
private JScrollPane getJScrollPane1() {
	if (jScrollPane1 == null) {
		jScrollPane1 = new JScrollPane();
		jScrollPane1.setViewportView(getTemplateList());
	}
	return jScrollPane1;
}
/**
 * This method initializes jPanel2	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel22() {
	// Mirrors the current-image panel: the scroll pane fills row 0 and the Select Images button
	// sits below in row 1.
	if (jPanel2 == null) {
		jPanel2 = new JPanel();
		GridBagConstraints consGridBagConstraints33 = new java.awt.GridBagConstraints();
		GridBagConstraints consGridBagConstraints210 = new java.awt.GridBagConstraints();
		consGridBagConstraints33.gridy = 1;
		consGridBagConstraints33.gridx = 0;
		consGridBagConstraints33.insets = new java.awt.Insets(4,4,4,4);
		consGridBagConstraints210.fill = java.awt.GridBagConstraints.BOTH;
		consGridBagConstraints210.weighty = 1.0;
		consGridBagConstraints210.weightx = 1.0;
		consGridBagConstraints210.gridy = 0;
		consGridBagConstraints210.gridx = 0;
		jPanel2.setLayout(new GridBagLayout());
		jPanel2.add(getJScrollPane2(), consGridBagConstraints210);
		jPanel2.add(getHistoricalImageButton(), consGridBagConstraints33);
		jPanel2.setBorder(BorderFactory.createTitledBorder(null, "Historical Data Images To Upload", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		jPanel2.setPreferredSize(new Dimension(100, 150));
		jPanel2.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
	}
	return jPanel2;
}
/**
 * This method initializes jScrollPane2	
 * 	
 * @return javax.swing.JScrollPane	
 */
private JScrollPane getJScrollPane2() {
	if (jScrollPane2 == null) {
		jScrollPane2 = new JScrollPane();
		jScrollPane2.setViewportView(getHistoricalImageList());
	}
	return jScrollPane2;
}
/**
 * This method initializes historicalImageButton	
 * 	
 * @return javax.swing.JButton	
 */
private JButton getHistoricalImageButton() {
	if (historicalImageButton == null) {
		historicalImageButton = new JButton();
		historicalImageButton.setText("Select Images");
		historicalImageButton.setPreferredSize(new Dimension(155, 25));
		// Opens the historical-image dialog for the same profile, then rebuilds the historical
		// list from InternetN.cfg once setVisible returns.
		historicalImageButton.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	    	HistoricalImageUpload dialog = new HistoricalImageUpload(dialogNo);
	    	dialog.setVisible(true);
	    	initializeHistoricalImageList();
	    }
		});
	}
	return historicalImageButton;
}
/**
 * This method initializes historicalImageList	
 * 	
 * @return javax.swing.JList	
 */
private JList getHistoricalImageList() {
	// Single selection only; like the other two lists, it is filled by replacement through
	// setListData and its selection is never read.
	if (historicalImageList == null) {
		historicalImageList = new JList();
		historicalImageList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	}
	return historicalImageList;
}
}
