/*
 * Shows a modal Swing dialog that reads the station's clock over the serial link, displays it, and
 * prefills input fields with the computer's local time and date. initialize builds each component
 * through its lazy getter and adds it to a GridBagLayout panel, wires both buttons to one
 * listener, fills the month combo, groups the am/pm buttons and finally calls initFields. Set runs
 * setBTN_ActionPerformed, which builds time and date strings for setStationDateTime; that method
 * parses them with DateTime and writes them through serial_2. The port must be open before the
 * dialog is built, because construction already reads the station.
 */
package dialogs;

import datetime.DateTime;

import globals.Constants;
import globals.Globals;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Calendar;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.UIManager;

import serial.PortException;

/**
 * serial_2, waitCursor and defaultCursor are used below but not declared in this class, so they
 * reach it through the Constants and Globals interfaces it implements.
 */
public class SetTimeDate extends JDialog implements Constants, Globals{
     // Button Group for the radio buttons    
    private ButtonGroup group = new javax.swing.ButtonGroup();
     
     // Components used in this dialog
     private javax.swing.JLabel ivjJLabel1 = null;
     /**
      * Each component field stays null until its getter first runs. The getter then builds,
      * configures and caches the component, so every later call returns the same instance,
      * including the identity checks in the event handler.
      */
     private javax.swing.JLabel ivjJLabel2 = null;
     private javax.swing.JLabel ivjJLabel4 = null;
     private javax.swing.JLabel ivjJLabel6 = null;
     private javax.swing.JLabel ivjJLabel7 = null;
     private javax.swing.JLabel ivjJLabel8 = null;
     private javax.swing.JPanel ivjSetTimeDateContentPane1 = null;
     /**
      * Created by a field initializer, which runs before any constructor body, so it already
      * exists when initialize registers it on the buttons.
      */
     IvjEventHandler ivjEventHandler = new IvjEventHandler();
     private javax.swing.JLabel ivjJLabel9 = null;
     private javax.swing.JButton ivjCancelBTN = null;
     private javax.swing.JButton ivjSetBTN = null;
     private javax.swing.JTextField ivjTimeTF = null;
     private javax.swing.JRadioButton ivjAM_RB = null;
     private javax.swing.JRadioButton ivjPM_RB = null;
     private javax.swing.JComboBox ivjDateCBox = null;
     private javax.swing.JTextField ivjDayTF = null;
     private javax.swing.JTextField ivjYearTF = null;
     private javax.swing.JLabel ivjTimeLabel = null;
     private javax.swing.JLabel ivjDateLabel = null;

/**
 * A single listener serves both buttons and tells them apart by comparing the event source with
 * the cached button objects. The == test works because each getter hands back the same instance
 * every time.
 */
class IvjEventHandler implements java.awt.event.ActionListener {
     public void actionPerformed(java.awt.event.ActionEvent e) {
          if (e.getSource() == SetTimeDate.this.getSetBTN()) 
               connEtoC1(e);
          if (e.getSource() == SetTimeDate.this.getCancelBTN()) 
               connEtoC2(e);
          };
     };

/**
 * Performs the full setup. initialize lays out the components, wires the buttons and reads the
 * station clock through initFields, so the serial port has to be open first, as main arranges.
 */
public SetTimeDate() {
     super();
     initialize();
}
public SetTimeDate(java.awt.Dialog owner) {
     super(owner);
}
public SetTimeDate(java.awt.Dialog owner, String title) {
     super(owner, title);
}
public SetTimeDate(java.awt.Dialog owner, String title, boolean modal) {
     super(owner, title, modal);
}
public SetTimeDate(java.awt.Dialog owner, boolean modal) {
     super(owner, modal);
}
/**
 * Does the same full setup as the no-argument constructor, with the dialog attached to the given
 * frame.
 */
public SetTimeDate(java.awt.Frame owner) {
     super(owner);
     initialize();
}
public SetTimeDate(java.awt.Frame owner, String title) {
     super(owner, title);
}
public SetTimeDate(java.awt.Frame owner, String title, boolean modal) {
     super(owner, title, modal);
}
public SetTimeDate(java.awt.Frame owner, boolean modal) {
     super(owner, modal);
}
/**
 * Only hides the dialog, and nothing is sent to the station. The dialog and its cached components
 * stay alive and could be shown again.
 */
public void cancelBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {       
     setVisible(false);
}
/**
 * Any Throwable raised while handling Set is caught here and passed to handleException, so it does
 * not propagate to the Swing event thread.
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
     try {
          setBTN_ActionPerformed(arg1);
     } catch (java.lang.Throwable ivjExc) {
          handleException(ivjExc);
     }
}
/**
 * Same wrapping as connEtoC1, for the Cancel button.
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
     try {
          cancelBTN_ActionPerformed(arg1);
     } catch (java.lang.Throwable ivjExc) {
          handleException(ivjExc);
     }
}
/**
 * Return the AM_RB property value.
 * @return javax.swing.JRadioButton
 */
private javax.swing.JRadioButton getAM_RB() {
     // The field is assigned before it is configured. A Throwable during configuration goes to
     // handleException, and the field keeps whatever setup had already completed.
     if (ivjAM_RB == null) {
          try {
               ivjAM_RB = new javax.swing.JRadioButton();
               ivjAM_RB.setName("AM_RB");
               ivjAM_RB.setLocation(new java.awt.Point(172, 155));
               ivjAM_RB.setText("am");
               ivjAM_RB.setMaximumSize(new java.awt.Dimension(53, 25));
               ivjAM_RB.setActionCommand("am");
               // AM starts selected. Because initialize adds both buttons to the ButtonGroup
               // before initFields runs, selecting PM there deselects this one.
               ivjAM_RB.setSelected(true);
               // The content pane uses GridBagLayout, which sets each child's bounds when it lays
               // the panel out. These fixed bounds are therefore replaced, and the final size
               // comes from the minimum and preferred sizes together with the constraints' ipadx
               // and insets.
               ivjAM_RB.setBounds(new java.awt.Rectangle(172, 155, 37, 25));
               ivjAM_RB.setMinimumSize(new java.awt.Dimension(53, 25));
               ivjAM_RB.setPreferredSize(new java.awt.Dimension(53, 23));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjAM_RB;
}
/**
 * Return the CancelBTN property value.
 * @return javax.swing.JButton
 */
public javax.swing.JButton getCancelBTN() {
     if (ivjCancelBTN == null) {
          try {
               ivjCancelBTN = new javax.swing.JButton();
               ivjCancelBTN.setName("CancelBTN");
               ivjCancelBTN.setLocation(new java.awt.Point(323, 69));
               // The mnemonic lets the keyboard press the button, which fires the same shared
               // action listener as a mouse click.
               ivjCancelBTN.setMnemonic('C');
               ivjCancelBTN.setText("Cancel");
               ivjCancelBTN.setMaximumSize(new java.awt.Dimension(73, 27));
               ivjCancelBTN.setActionCommand("Cancel");
               ivjCancelBTN.setBounds(new java.awt.Rectangle(323, 69, 85, 27));
               ivjCancelBTN.setMinimumSize(new java.awt.Dimension(73, 27));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjCancelBTN;
}
/**
 * Return the DateCBox property value.
 * @return javax.swing.JComboBox
 */
private javax.swing.JComboBox getDateCBox() {
     if (ivjDateCBox == null) {
          try {
               // The combo starts empty. initialize adds the twelve month names in calendar order,
               // because initFields selects an entry by Calendar.MONTH and setBTN_ActionPerformed
               // turns the selected index back into a month number.
               ivjDateCBox = new javax.swing.JComboBox<String>();
               ivjDateCBox.setName("DateCBox");
               ivjDateCBox.setLocation(new java.awt.Point(73, 202));
               ivjDateCBox.setMaximumSize(new java.awt.Dimension(32767, 26));
               ivjDateCBox.setSelectedItem("January");
               ivjDateCBox.setBounds(new java.awt.Rectangle(73, 202, 96, 22));
               ivjDateCBox.setMinimumSize(new java.awt.Dimension(91, 26));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjDateCBox;
}
/**
 * Return the DateLabel property value.
 * @return javax.swing.JLabel
 */
public javax.swing.JLabel getDateLabel() {
     if (ivjDateLabel == null) {
          try {
               ivjDateLabel = new javax.swing.JLabel();
               ivjDateLabel.setName("DateLabel");
               ivjDateLabel.setLocation(new java.awt.Point(74, 85));
               // The placeholder text is overwritten by initFields with the station's date before
               // the dialog becomes visible.
               ivjDateLabel.setText("DateLabel");
               ivjDateLabel.setMaximumSize(new java.awt.Dimension(45, 17));
               ivjDateLabel.setBounds(new java.awt.Rectangle(74, 85, 148, 17));
               ivjDateLabel.setMinimumSize(new java.awt.Dimension(45, 17));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjDateLabel;
}
/**
 * Return the DayTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getDayTF() {
     if (ivjDayTF == null) {
          try {
               // No input filter is attached. Whatever is typed goes unchanged into the date
               // string built by setBTN_ActionPerformed and is checked only when DateTime.setDate
               // parses it.
               ivjDayTF = new javax.swing.JTextField();
               ivjDayTF.setName("DayTF");
               ivjDayTF.setLocation(new java.awt.Point(178, 203));
               ivjDayTF.setBounds(new java.awt.Rectangle(178, 203, 30, 22));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjDayTF;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel1() {
     if (ivjJLabel1 == null) {
          try {
               ivjJLabel1 = new javax.swing.JLabel();
               ivjJLabel1.setName("JLabel1");
               ivjJLabel1.setLocation(new java.awt.Point(23, 24));
               ivjJLabel1.setText("Time on station now...");
               ivjJLabel1.setMaximumSize(new java.awt.Dimension(123, 17));
               ivjJLabel1.setBounds(new java.awt.Rectangle(23, 24, 137, 17));
               ivjJLabel1.setMinimumSize(new java.awt.Dimension(123, 17));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjJLabel1;
}
/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel2() {
     if (ivjJLabel2 == null) {
          try {
               ivjJLabel2 = new javax.swing.JLabel();
               ivjJLabel2.setName("JLabel2");
               ivjJLabel2.setLocation(new java.awt.Point(26, 52));
               ivjJLabel2.setText("Time:");
               ivjJLabel2.setMaximumSize(new java.awt.Dimension(31, 17));
               ivjJLabel2.setBounds(new java.awt.Rectangle(26, 52, 41, 17));
               ivjJLabel2.setMinimumSize(new java.awt.Dimension(31, 17));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjJLabel2;
}
/**
 * Return the JLabel4 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel4() {
     if (ivjJLabel4 == null) {
          try {
               ivjJLabel4 = new javax.swing.JLabel();
               ivjJLabel4.setName("JLabel4");
               ivjJLabel4.setLocation(new java.awt.Point(26, 85));
               ivjJLabel4.setText("Date:");
               ivjJLabel4.setMaximumSize(new java.awt.Dimension(29, 17));
               ivjJLabel4.setBounds(new java.awt.Rectangle(26, 85, 45, 17));
               ivjJLabel4.setMinimumSize(new java.awt.Dimension(29, 17));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjJLabel4;
}
/**
 * Return the JLabel6 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel6() {
     if (ivjJLabel6 == null) {
          try {
               ivjJLabel6 = new javax.swing.JLabel();
               ivjJLabel6.setName("JLabel6");
               ivjJLabel6.setLocation(new java.awt.Point(23, 122));
               ivjJLabel6.setText("Set Station time to...");
               ivjJLabel6.setMaximumSize(new java.awt.Dimension(113, 17));
               ivjJLabel6.setBounds(new java.awt.Rectangle(23, 122, 125, 17));
               ivjJLabel6.setMinimumSize(new java.awt.Dimension(113, 17));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjJLabel6;
}
/**
 * Return the JLabel7 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel7() {
     if (ivjJLabel7 == null) {
          try {
               ivjJLabel7 = new javax.swing.JLabel();
               ivjJLabel7.setName("JLabel7");
               ivjJLabel7.setLocation(new java.awt.Point(26, 159));
               ivjJLabel7.setText("Time:");
               ivjJLabel7.setMaximumSize(new java.awt.Dimension(31, 17));
               ivjJLabel7.setBounds(new java.awt.Rectangle(26, 159, 39, 17));
               ivjJLabel7.setMinimumSize(new java.awt.Dimension(31, 17));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjJLabel7;
}
/**
 * Return the JLabel8 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel8() {
     if (ivjJLabel8 == null) {
          try {
               ivjJLabel8 = new javax.swing.JLabel();
               ivjJLabel8.setName("JLabel8");
               ivjJLabel8.setLocation(new java.awt.Point(26, 203));
               ivjJLabel8.setText("Date:");
               ivjJLabel8.setMaximumSize(new java.awt.Dimension(29, 17));
               ivjJLabel8.setBounds(new java.awt.Rectangle(26, 203, 45, 17));
               ivjJLabel8.setMinimumSize(new java.awt.Dimension(29, 17));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjJLabel8;
}
/**
 * Return the JLabel9 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel9() {
     if (ivjJLabel9 == null) {
          try {
               ivjJLabel9 = new javax.swing.JLabel();
               ivjJLabel9.setName("JLabel9");
               // The leading slash makes getResource look for the image from the classpath root
               // rather than relative to this class's package.
               ivjJLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/clock.gif")));
               ivjJLabel9.setText("");
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjJLabel9;
}
/**
 * Return the PM_RB property value.
 * @return javax.swing.JRadioButton
 */
private javax.swing.JRadioButton getPM_RB() {
     if (ivjPM_RB == null) {
          try {
               ivjPM_RB = new javax.swing.JRadioButton();
               ivjPM_RB.setName("PM_RB");
               ivjPM_RB.setLocation(new java.awt.Point(215, 155));
               ivjPM_RB.setText("pm");
               ivjPM_RB.setMaximumSize(new java.awt.Dimension(53, 25));
               ivjPM_RB.setActionCommand("pm");
               ivjPM_RB.setBounds(new java.awt.Rectangle(215, 155, 37, 25));
               ivjPM_RB.setMinimumSize(new java.awt.Dimension(53, 25));
               ivjPM_RB.setPreferredSize(new java.awt.Dimension(53, 23));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjPM_RB;
}
/**
 * Return the SetBTN property value.
 * @return javax.swing.JButton
 */
public javax.swing.JButton getSetBTN() {
     if (ivjSetBTN == null) {
          try {
               ivjSetBTN = new javax.swing.JButton();
               ivjSetBTN.setName("SetBTN");
               ivjSetBTN.setLocation(new java.awt.Point(323, 28));
               ivjSetBTN.setMnemonic('S');
               ivjSetBTN.setText("Set");
               ivjSetBTN.setMaximumSize(new java.awt.Dimension(53, 27));
               ivjSetBTN.setActionCommand("Set");
               ivjSetBTN.setBounds(new java.awt.Rectangle(323, 28, 85, 27));
               ivjSetBTN.setMinimumSize(new java.awt.Dimension(53, 27));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjSetBTN;
}
/**
 * Return the SetTimeDateContentPane1 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getSetTimeDateContentPane1() {
     if (ivjSetTimeDateContentPane1 == null) {
          try {
               // The field is assigned before any children are added. The nested
               // getSetTimeDateContentPane1 calls below therefore return this panel while it is
               // being built, instead of recursing.
               ivjSetTimeDateContentPane1 = new javax.swing.JPanel();
               ivjSetTimeDateContentPane1.setName("SetTimeDateContentPane1");
               // The grid uses columns 0 to 4. Row 0 holds the heading, row 1 the station time,
               // row 2 the station date, row 3 the second heading, row 4 the new time with am/pm,
               // and row 5 the month, day and year. Column 4 holds Set, Cancel and the clock icon.
               ivjSetTimeDateContentPane1.setLayout(new java.awt.GridBagLayout());
               ivjSetTimeDateContentPane1.setBounds(0, 0, 0, 0);
               ivjSetTimeDateContentPane1.setMinimumSize(new java.awt.Dimension(0, 0));

               java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
               constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
               constraintsJLabel1.gridwidth = 2;
               constraintsJLabel1.fill = java.awt.GridBagConstraints.HORIZONTAL;
               // ipadx adds internal padding, so the label is laid out at least its minimum width
               // plus 14 pixels wide. The insets add empty space outside it.
               constraintsJLabel1.ipadx = 14;
               constraintsJLabel1.insets = new java.awt.Insets(24, 23, 5, 25);
               getSetTimeDateContentPane1().add(getJLabel1(), constraintsJLabel1);

               java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
               constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 1;
               constraintsJLabel2.ipadx = 10;
               constraintsJLabel2.insets = new java.awt.Insets(6, 26, 0, 5);
               getSetTimeDateContentPane1().add(getJLabel2(), constraintsJLabel2);

               java.awt.GridBagConstraints constraintsTimeLabel = new java.awt.GridBagConstraints();
               constraintsTimeLabel.gridx = 1; constraintsTimeLabel.gridy = 1;
               constraintsTimeLabel.gridwidth = 3;
               constraintsTimeLabel.ipadx = 103;
               constraintsTimeLabel.insets = new java.awt.Insets(6, 2, 0, 69);
               getSetTimeDateContentPane1().add(getTimeLabel(), constraintsTimeLabel);

               java.awt.GridBagConstraints constraintsSetBTN = new java.awt.GridBagConstraints();
               constraintsSetBTN.gridx = 4; constraintsSetBTN.gridy = 0;
               // gridheight 2 lets Set span rows 0 and 1, next to the heading and the station
               // time.
               constraintsSetBTN.gridheight = 2;
               constraintsSetBTN.fill = java.awt.GridBagConstraints.HORIZONTAL;
               constraintsSetBTN.ipadx = 32;
               constraintsSetBTN.insets = new java.awt.Insets(28, 32, 14, 39);
               getSetTimeDateContentPane1().add(getSetBTN(), constraintsSetBTN);

               java.awt.GridBagConstraints constraintsCancelBTN = new java.awt.GridBagConstraints();
               constraintsCancelBTN.gridx = 4; constraintsCancelBTN.gridy = 2;
               constraintsCancelBTN.ipadx = 30;
               constraintsCancelBTN.insets = new java.awt.Insets(0, 32, 16, 39);
               getSetTimeDateContentPane1().add(getCancelBTN(), constraintsCancelBTN);

               java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
               constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 2;
               constraintsJLabel4.ipadx = 16;
               constraintsJLabel4.insets = new java.awt.Insets(16, 26, 10, 1);
               getSetTimeDateContentPane1().add(getJLabel4(), constraintsJLabel4);

               java.awt.GridBagConstraints constraintsDateLabel = new java.awt.GridBagConstraints();
               constraintsDateLabel.gridx = 1; constraintsDateLabel.gridy = 2;
               constraintsDateLabel.gridwidth = 3;
               constraintsDateLabel.ipadx = 103;
               constraintsDateLabel.insets = new java.awt.Insets(16, 2, 10, 69);
               getSetTimeDateContentPane1().add(getDateLabel(), constraintsDateLabel);

               java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
               constraintsJLabel6.gridx = 0; constraintsJLabel6.gridy = 3;
               constraintsJLabel6.gridwidth = 3;
               constraintsJLabel6.ipadx = 30;
               constraintsJLabel6.insets = new java.awt.Insets(10, 23, 8, 100);
               getSetTimeDateContentPane1().add(getJLabel6(), constraintsJLabel6);

               java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
               constraintsJLabel7.gridx = 0; constraintsJLabel7.gridy = 4;
               constraintsJLabel7.ipadx = 8;
               constraintsJLabel7.insets = new java.awt.Insets(12, 26, 15, 7);
               getSetTimeDateContentPane1().add(getJLabel7(), constraintsJLabel7);

               java.awt.GridBagConstraints constraintsTimeTF = new java.awt.GridBagConstraints();
               constraintsTimeTF.gridx = 1; constraintsTimeTF.gridy = 4;
               constraintsTimeTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
               // weightx 1.0 lets column 1 take a share of any width beyond the preferred layout.
               // The date combo and the day and year fields in row 5 get the same weight.
               constraintsTimeTF.weightx = 1.0;
               constraintsTimeTF.ipadx = 79;
               constraintsTimeTF.insets = new java.awt.Insets(10, 3, 13, 12);
               getSetTimeDateContentPane1().add(getTimeTF(), constraintsTimeTF);

               java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
               constraintsJLabel8.gridx = 0; constraintsJLabel8.gridy = 5;
               constraintsJLabel8.ipadx = 16;
               constraintsJLabel8.insets = new java.awt.Insets(12, 26, 53, 1);
               getSetTimeDateContentPane1().add(getJLabel8(), constraintsJLabel8);

               java.awt.GridBagConstraints constraintsAM_RB = new java.awt.GridBagConstraints();
               constraintsAM_RB.gridx = 2; constraintsAM_RB.gridy = 4;
               constraintsAM_RB.gridwidth = 2;
               constraintsAM_RB.ipadx = 4;
               constraintsAM_RB.insets = new java.awt.Insets(8, 2, 11, 2);
               getSetTimeDateContentPane1().add(getAM_RB(), constraintsAM_RB);

               java.awt.GridBagConstraints constraintsPM_RB = new java.awt.GridBagConstraints();
               constraintsPM_RB.gridx = 3; constraintsPM_RB.gridy = 4;
               constraintsPM_RB.gridwidth = 2;
               constraintsPM_RB.ipadx = 4;
               constraintsPM_RB.insets = new java.awt.Insets(8, 4, 11, 100);
               getSetTimeDateContentPane1().add(getPM_RB(), constraintsPM_RB);

               java.awt.GridBagConstraints constraintsDateCBox = new java.awt.GridBagConstraints();
               constraintsDateCBox.gridx = 1; constraintsDateCBox.gridy = 5;
               constraintsDateCBox.fill = java.awt.GridBagConstraints.HORIZONTAL;
               constraintsDateCBox.weightx = 1.0;
               constraintsDateCBox.ipadx = 5;
               // A negative ipady lowers the laid-out height below the minimum. For example, the
               // minimum height of 26 becomes 26 - 4 = 22, which matches the height given in
               // getDateCBox's bounds.
               constraintsDateCBox.ipady = -4;
               constraintsDateCBox.insets = new java.awt.Insets(11, 1, 49, 1);
               getSetTimeDateContentPane1().add(getDateCBox(), constraintsDateCBox);

               java.awt.GridBagConstraints constraintsDayTF = new java.awt.GridBagConstraints();
               constraintsDayTF.gridx = 2; constraintsDayTF.gridy = 5;
               constraintsDayTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
               constraintsDayTF.weightx = 1.0;
               constraintsDayTF.ipadx = 26;
               constraintsDayTF.ipady = 1;
               constraintsDayTF.insets = new java.awt.Insets(12, 8, 48, 20);
               getSetTimeDateContentPane1().add(getDayTF(), constraintsDayTF);

               java.awt.GridBagConstraints constraintsYearTF = new java.awt.GridBagConstraints();
               constraintsYearTF.gridx = 3; constraintsYearTF.gridy = 5;
               constraintsYearTF.gridwidth = 2;
               constraintsYearTF.fill = java.awt.GridBagConstraints.HORIZONTAL;
               constraintsYearTF.weightx = 1.0;
               constraintsYearTF.ipadx = 42;
               constraintsYearTF.ipady = 1;
               constraintsYearTF.insets = new java.awt.Insets(12, 2, 48, 70);
               getSetTimeDateContentPane1().add(getYearTF(), constraintsYearTF);

               java.awt.GridBagConstraints constraintsJLabel9 = new java.awt.GridBagConstraints();
               constraintsJLabel9.gridx = 4; constraintsJLabel9.gridy = 5;
               constraintsJLabel9.gridheight = 2;
               constraintsJLabel9.insets = new java.awt.Insets(4, 4, 4, 4);
               getSetTimeDateContentPane1().add(getJLabel9(), constraintsJLabel9);
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjSetTimeDateContentPane1;
}
/**
 * Return the TimeLabel property value.
 * @return javax.swing.JLabel
 */
public javax.swing.JLabel getTimeLabel() {
     if (ivjTimeLabel == null) {
          try {
               ivjTimeLabel = new javax.swing.JLabel();
               ivjTimeLabel.setName("TimeLabel");
               ivjTimeLabel.setLocation(new java.awt.Point(74, 52));
               // The placeholder is replaced by initFields with the station's time, formatted like
               // "1:05 pm".
               ivjTimeLabel.setText("TimeLabel");
               ivjTimeLabel.setMaximumSize(new java.awt.Dimension(45, 17));
               ivjTimeLabel.setBounds(new java.awt.Rectangle(74, 52, 148, 17));
               ivjTimeLabel.setMinimumSize(new java.awt.Dimension(45, 17));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjTimeLabel;
}
/**
 * Return the TimeTF property value.
 * @return javax.swing.JTextField
 */
public javax.swing.JTextField getTimeTF() {
     // The text is used exactly as typed, for example "9:05". setBTN_ActionPerformed appends " AM"
     // or " PM" from the radio buttons before DateTime parses it.
     if (ivjTimeTF == null) {
          try {
               ivjTimeTF = new javax.swing.JTextField();
               ivjTimeTF.setName("TimeTF");
               ivjTimeTF.setLocation(new java.awt.Point(75, 157));
               ivjTimeTF.setBounds(new java.awt.Rectangle(75, 157, 83, 21));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjTimeTF;
}
/**
 * Return the YearTF property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getYearTF() {
     if (ivjYearTF == null) {
          try {
               ivjYearTF = new javax.swing.JTextField();
               ivjYearTF.setName("YearTF");
               ivjYearTF.setLocation(new java.awt.Point(213, 203));
               ivjYearTF.setBounds(new java.awt.Rectangle(213, 203, 46, 22));
          } catch (java.lang.Throwable ivjExc) {
               handleException(ivjExc);
          }
     }
     return ivjYearTF;
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
     // Both buttons share one handler instance. initConnections runs once, from initialize, and a
     // second call would register the handler again so each click would fire twice.
     getSetBTN().addActionListener(ivjEventHandler);
     getCancelBTN().addActionListener(ivjEventHandler);
}
/**
 * Shows the station's current time and date in the labels and fills the
 * input fields with the local time and date.
 */
public void initFields() {   
     // One-element arrays act as output parameters. getStationTime receives them, and the values
     // read back are taken from index 0 after the call.
     short hour[] = new short[1];
     short minute[] = new short[1];
     short year[] = new short[1];
     short month[] = new short[1];
     short day[] = new short[1];
     String amOrPm;
     int hr = 0, min = 0;
     Calendar c = Calendar.getInstance();
     DateTime dT = new DateTime();
     
     // The year slot starts at DateTime's current year and the other slots start at zero. If the
     // station read leaves the arrays untouched, the labels show these starting values, for
     // example "12:00 am" for hour 0 and minute 0.
     dT.setCurrentTime();
     year[0] = (short)dT.year;
     
         
     // The wait cursor covers the blocking serial read. It is put back after the read, including
     // after the error message when the read returns false.
     getParent().setCursor(waitCursor);
     
     // A false result shows an error, but the method continues. The labels are still filled from
     // the arrays, and the input fields still receive the local time.
     if(!serial_2.getStationTime(year, month, day, hour, minute))
          PortException.showError(-10);
     

     getParent().setCursor(defaultCursor);
     
     // The station hour is treated as 0 to 23 and turned into 12-hour form. Hour 0 becomes 12 am,
     // hours 12 to 23 drop by 12 and become pm, and a resulting 0 is shown as 12, so hour 12
     // reads 12 pm.
          
     if(hour[0] >= 12) {
          hour[0] = (short)(hour[0] - 12);
          amOrPm = new String("pm");
     }
     else {
          amOrPm = new String("am");
     }
     if(hour[0] == 0)
          hour[0] = 12;
          
     // Minutes below 10 get a leading zero. For example, station hour 13 and minute 5 become hour
     // 1 after the conversion above and read "1:05 pm", while minute 30 reads "1:30 pm". The hour
     // itself is never padded.
     if(minute[0] < 10) {
          getTimeLabel().setText(hour[0] + ":0" + minute[0] + " " + amOrPm);
     }
     else {
          getTimeLabel().setText(hour[0] + ":" + minute[0] + " " + amOrPm);
     }
     
     // A year below 10 gets a leading zero, so month 3, day 7, year 9 reads "3/7/09". Month and
     // day are not padded, and a year of 10 or more, including a four-digit one, is printed as it
     // stands.
     if(year[0] < 10) {
          getDateLabel().setText(month[0] + "/" + day[0] + "/0" + year[0]);
     }
     else {
          getDateLabel().setText(month[0] + "/" + day[0] + "/" + year[0]);
     }

     
     // Calendar.HOUR runs from 0 to 11, and AM_PM says which half of the day it is. At 14:07 it
     // gives HOUR 2 with AM_PM 1, producing "2:07" with PM selected. At noon HOUR is 0, which the
     // later check turns into 12.
     hr = c.get(Calendar.HOUR);
     // The month is selected below by Calendar.MONTH, which is 0 for January and so matches combo
     // index 0. This relies on initialize adding all twelve items first, because JComboBox rejects
     // an index past its last item with IllegalArgumentException.
     min = c.get(Calendar.MINUTE);

     // setup radio button for AM / PM
     if(0 == c.get(Calendar.AM_PM))
          getAM_RB().setSelected(true);
     else
          getPM_RB().setSelected(true);

     // adjust hr to 12 hr format
     if(hr == 0)
          hr = 12;
     
     // setup the time field
     if(c.get(Calendar.MINUTE) < 10)
          getTimeTF().setText((String.valueOf(hr) + ":0" + String.valueOf(min)));
     else
          getTimeTF().setText((String.valueOf(hr) + ":" + String.valueOf(min)));
     
     // set the combo box in month choice
     getDateCBox().setSelectedIndex(c.get(Calendar.MONTH));
     
     // setup day text field
     getDayTF().setText(String.valueOf(c.get(Calendar.DATE)));
     
     // setup the year text field
     getYearTF().setText(String.valueOf(c.get(Calendar.YEAR)));
     
}
/**
 * Initializes this class.
 */
private void initialize() {
     try {
          setName("SetTimeDate");
          // Closing the window disposes the dialog. main also attaches a listener whose
          // windowClosing runs on that same close.
          setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
          setResizable(false);
          setLocation(new java.awt.Point(176, 109));
          // Being modal, setVisible(true) blocks its caller until the dialog is hidden by Set,
          // Cancel or closing the window.
          setModal(true);
          setBounds(new java.awt.Rectangle(176, 109, 447, 273));
          // setSize runs after setBounds, so the dialog ends up 460 by 291. The position set here
          // is replaced by the centering step below.
          setSize(460, 291);
          setTitle("Set Time and Date");
          setContentPane(getSetTimeDateContentPane1());
          // initConnections runs inside the try. A failure there goes to handleException, and the
          // rest of initialize still runs.
          initConnections();
     } catch (java.lang.Throwable ivjExc) {
          handleException(ivjExc);
     }
     
     // get screen dimension
     Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    
     // get frame dimensions
     Dimension frameSize = this.getSize();
    
    // getSize returns its own Dimension, so this clamping does not resize the dialog. It only
    // keeps the origin computed below from going negative when the dialog is larger than the
    // screen.
    if (frameSize.height > screenSize.height) {
        frameSize.height = screenSize.height;
    }
    
    if (frameSize.width > screenSize.width) {
        frameSize.width = screenSize.width;
    }

   // Centers the dialog horizontally and places its top a third of the way down the free space. On
   // a 1920 by 1080 screen this gives x = (1920 - 460) / 2 = 730 and y = (1080 - 291) / 3 = 263.
   this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);

   // add items to combo box
   getDateCBox().addItem("January");
   // The months are added in calendar order, so index plus one is the month number sent to the
   // station. For example, March sits at index 2 and is sent as 3.
   getDateCBox().addItem("February");
   getDateCBox().addItem("March");
   getDateCBox().addItem("April");
   getDateCBox().addItem("May");
   getDateCBox().addItem("June");
   getDateCBox().addItem("July");
   getDateCBox().addItem("August");
   getDateCBox().addItem("September");
   getDateCBox().addItem("October");
   getDateCBox().addItem("November");
   getDateCBox().addItem("December");
   
   // add radio buttons to button group
   group.add(getAM_RB());
   // Both buttons join the group before initFields runs. Otherwise, selecting PM there would leave
   // AM, which starts selected, selected as well.
   group.add(getPM_RB());

   // initialize the text fields
   initFields();

}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
     try {
          
          // set the look and feel
          UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
          
          // The port is opened before the dialog is constructed, because the constructor already
          // reads the station time through initFields.
          serial_2.openPort();
          
          SetTimeDate aSetTimeDate;
          aSetTimeDate = new SetTimeDate();
          aSetTimeDate.setModal(true);

          Calendar.getInstance();

          // Closing the window closes the serial port and ends the JVM.
          aSetTimeDate.addWindowListener(new java.awt.event.WindowAdapter() {
               public void windowClosing(java.awt.event.WindowEvent e) {
                    serial_2.closePort();
                   System.exit(0);
               };
          });
          
          // The dialog is modal, so this call blocks until it is hidden.
          aSetTimeDate.setVisible(true);
     } catch (java.lang.Throwable exception) {
          // Any failure in main, whether from setting the look and feel, opening the port or
          // building the dialog, ends up here. The message goes to standard error and the stack
          // trace to standard output.
          System.err.println("Exception occurred in main() of javax.swing.JDialog");
          exception.printStackTrace(System.out);
     }
}
/**
 * Builds the time and date strings from the input fields. The dialog closes only when the station
 * accepted the new values; otherwise it stays open with the input intact so it can be corrected.
 */
public void setBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
     String timeStr = new String();
     String dateStr = new String();
     
     // Time text "9:05" with PM selected becomes "9:05 PM". The suffix is always uppercase, unlike
     // the lowercase radio button labels.
     if(getAM_RB().isSelected())                         // determine the correct time text string
          timeStr = getTimeTF().getText() + " AM";
     else
          timeStr = getTimeTF().getText() + " PM";
     
                                                         // construct the date string
     dateStr = (getDateCBox().getSelectedIndex() + 1) + DateTime.dateSepChar + getDayTF().getText() + DateTime.dateSepChar + getYearTF().getText();
     

     // The date string joins the month number, day text and year text with DateTime.dateSepChar,
     // where the month number is the selected combo index plus one. For example, March, "14" and
     // "2024" give 3, 14 and 2024 joined by that separator.
     if(setStationDateTime(dateStr, timeStr))
          setVisible(false);
}
/**
 * Parses the given date and time strings and sends them to the station.
 */
public boolean setStationDateTime(String dateStr, String timeStr) {
     // The time is parsed before the date, and the first parse that fails returns false before
     // anything is sent to the station. Only after both succeed are DateTime's fields cast to
     // short for setStationTime.
     DateTime dt = new DateTime();
     boolean returnVal;
     
     // set the time for the DateTime obj
     if(!dt.setTime(timeStr)) {       
          return false;
     }

     // set the date for the DateTime obj
     if(!dt.setDate(dateStr)) {        
          return false;
     }

     // The result of the serial write decides the return value. False leaves the dialog open in
     // setBTN_ActionPerformed, and true lets it hide.
     returnVal = serial_2.setStationTime((short)dt.year, (short)dt.month, (short)dt.day, (short)dt.hour, (short)dt.min);
     
     if(!returnVal) {
          return false;
     }
     return true;
}
}
