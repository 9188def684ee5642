/*
 * Modal Swing dialog in which a user enters a weather station's latitude and longitude as degrees,
 * minutes and seconds, plus North/South and East/West radio buttons. Each constructor runs
 * initialize, which builds the widgets through lazily created getters, centers the window, groups
 * the radio buttons and calls setup. setup prefills the fields from WStation.station when it holds
 * stored values; for a Vantage station it also reads the console's position over serial_2, shows
 * it, and uses it to fill the fields when nothing is stored. The three buttons share one listener
 * that leads to jButton_ActionPerformed: See Results runs onDisplay, which validates the fields
 * and rebuilds the display strings, and Ok runs onOk, which calls onDisplay and then writes the
 * values to WStation.station, sends them to the console and saves. The parsed parts, decimal
 * degrees, hemisphere flags and strings are fields shared by these methods, and onOk reads them
 * only after onDisplay has refilled them.
 */
package dialogs;

import globals.Constants;
import globals.Func;
import globals.Globals;
import globals.WStation;

import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The following class defines the user interface elements and procedures for
 * the Set Latitude/Longitude dialog.
 */

public class SetLatLon extends JDialog implements Constants, Globals
{
  // Button groups:
  // Button group for NS buttons
  // Button group for EW buttons
  private ButtonGroup[] buttonGroup = new ButtonGroup[4];

  // String representations of the latitude and longitude
  private String noaaRepLat  = new String();
  /**
   * Degree-minute-second text such as 45° 30' 36" N. setup seeds both strings from the stored
   * station strings, onDisplay rebuilds them from the parsed fields, and onOk copies them into
   * WStation.station.
   */
  private String noaaRepLong = new String();

  // Degree, minute and second parts of Latitude/Longitude
  private short sLatDeg;
  /**
   * onDisplay accepts latitude degrees 0 to 90 and longitude degrees 0 to 180, and minutes and
   * seconds 0 to 59; a blank field is read as 0.
   */
  private short sLatMin;
  private short sLatSec;
  private short sLonDeg;
  private short sLonMin;
  private short sLonSec;

  // Latitude/Longitude for the Vantage console, in tenths of a degree
  private short sLat;

  /**
   * sLat and sLon hold a position rounded to tenths of a degree as a count of tenths, e.g. 45.51
   * becomes 455. onDisplay stores the unsigned magnitude, and onOk negates it for south or west
   * just before sending it to the console.
   */
  private short sLon;

  // Doubles representation of Latitude and Longitude
  private double dLat;
  /**
   * dLat and dLon are unsigned magnitudes in decimal degrees; the hemisphere lives only in bNorth
   * and bEast until onOk writes signed values to the station.
   */
  private double dLon;

  // North or south latitude
  // East or west longitude
  private boolean bNorth;
  /**
   * bNorth and bEast are read from the radio buttons by onDisplay, and set by setup from the
   * stored station flags or from the sign of the console reading.
   */
  private boolean bEast;

  // Allow use of options other than "Exit"
  private boolean bAllowChangeUse;
  /**
   * Widget fields start null and each is created on the first call to its getter, so the rest of
   * the class reaches them through the getters rather than the fields.
   */
  private JRadioButton ivjEastButton = null;

  /**
   * Single listener shared by the three buttons. It compares the event source with each cached
   * button, which works because each getter returns the same instance after its first call.
   */
  class IvjEventHandler implements java.awt.event.ActionListener
  {
    /**
     * Each source is one button, so at most one branch matches; every branch ends in
     * jButton_ActionPerformed through its connEtoC wrapper.
     */
    public void actionPerformed(java.awt.event.ActionEvent e)
    {
      if(e.getSource() == SetLatLon.this.getJButton2())
        connEtoC1(e);

      if(e.getSource() == SetLatLon.this.getJButton3())
        connEtoC2(e);

      if(e.getSource() == SetLatLon.this.getJButton1())
        connEtoC3(e);
    };
  };

  /**
   * One instance, registered on all three buttons by initConnections.
   */
  IvjEventHandler ivjEventHandler = new IvjEventHandler();
  private JButton ivjJButton1 = null;
  private JButton ivjJButton2 = null;
  private JButton ivjJButton3 = null;
  private JPanel ivjJDialogContentPane = null;
  private GridLayout ivjJDialogContentPaneGridLayout = null;
  private JLabel ivjJLabel2 = null;
  private JLabel ivjJLabel3 = null;
  private JLabel ivjJLabel4 = null;
  private JPanel ivjJPanel1 = null;
  private JPanel ivjJPanel2 = null;
  private JPanel ivjJPanel3 = null;
  private JPanel ivjJPanel4 = null;
  private JRadioButton ivjNorthButton = null;
  private JRadioButton ivjSouthButton = null;
  private JRadioButton ivjWestButton = null;
  private JLabel ivjJLabel10 = null;
  private JLabel ivjJLabel11 = null;
  private JLabel ivjJLabel5 = null;
  private JLabel ivjJLabel6 = null;
  private JLabel ivjJLabel7 = null;
  private JLabel ivjJLabel9 = null;
  private JTextField ivjLatDeg = null;
  private JTextField ivjLatMin = null;
  private JTextField ivjLatSec = null;
  private JTextField ivjLonDeg = null;
  private JTextField ivjLonMin = null;
  private JTextField ivjLonSec = null;
  private JTextField ivjVantageLatStr = null;
  private JTextField ivjVantageLonStr = null;

  /**
   * Constructor for class
   */

  public SetLatLon()
  {
    // Every constructor calls initialize right after super, so the widget tree, the station
    // prefill and any console read all happen while the dialog is being constructed.
    super();
    initialize();
  }

  /**
   * Constructor for class
   */

  public SetLatLon(java.awt.Dialog owner)
  {
    super(owner);
    initialize();
  }

  /**
   * Constructor for class
   */

  public SetLatLon(java.awt.Dialog owner, String title)
  {
    super(owner, title);
    initialize();
  }

  /**
   * Constructor for class
   */

  public SetLatLon(java.awt.Dialog owner, String title, boolean modal)
  {
    super(owner, title, modal);
    initialize();
  }

  /**
   * Constructor for class
   */

  public SetLatLon(java.awt.Dialog owner, boolean modal)
  {
    super(owner, modal);
    initialize();
  }

  /**
   * Constructor for class
   */

  public SetLatLon(java.awt.Frame owner)
  {
    super(owner);
    initialize();
  }

  /**
   * Constructor for class
   */

  public SetLatLon(java.awt.Frame owner, String title)
  {
    super(owner, title);
    initialize();
  }

  /**
   * Constructor for class
   */

  public SetLatLon(java.awt.Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
    initialize();
  }

  /**
   * Constructor for class
   */

  public SetLatLon(java.awt.Frame owner, boolean modal)
  {
    super(owner, modal);
    initialize();
  }

  /**
   * Connection for producing behavior for the button with the label
   * "Ok".
   */

  private void connEtoC1(java.awt.event.ActionEvent arg1)
  {
    try
    {
      // Any Throwable from the button handling, including the validation and save steps, goes to
      // handleException, which does nothing with it, so no message is shown.
      this.jButton_ActionPerformed(arg1);
    }
    catch(java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  /**
   * Connection for producing behavior for the button with the label
   * "Cancel".
   */

  private void connEtoC2(java.awt.event.ActionEvent arg1)
  {
    try
    {
      // Cancel follows the same path; jButton_ActionPerformed tells the buttons apart by the event
      // source, not by which wrapper called it.
      this.jButton_ActionPerformed(arg1);
    }
    catch(java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  /**
   * Connection for producing behavior for the button with the label
   * "See Results".
   */

  private void connEtoC3(java.awt.event.ActionEvent arg1)
  {
    try
    {
      // See Results also goes through jButton_ActionPerformed, which routes it to onDisplay.
      this.jButton_ActionPerformed(arg1);
    }
    catch(java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  /**
   * Return the EastButton property value
   *
   * @return javax.swing.JRadioButton
   */

  private JRadioButton getEastButton()
  {
    if (ivjEastButton == null)
    {
      try
      {
        // Built once. Later calls return this same button, so the grouping done in initialize acts
        // on the instance that is laid out and listened to.
        ivjEastButton = new JRadioButton();
        ivjEastButton.setName("EastButton");
        ivjEastButton.setText("East");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjEastButton;
  }

  /**
   * Return the JButton1 property value
   *
   * @return javax.swing.JButton
   */

  private JButton getJButton1()
  {
    if (ivjJButton1 == null)
    {
      try
      {
        // See Results button: it validates the entry and echoes it back without saving anything.
        ivjJButton1 = new JButton();
        ivjJButton1.setName("JButton1");
        ivjJButton1.setText("See Results");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJButton1;
  }

  /**
   * Return the JButton2 property value
   *
   * @return javax.swing.JButton
   */

  private JButton getJButton2()
  {
    if (ivjJButton2 == null)
    {
      try
      {
        // Ok button: the dialog hides only if onOk accepts the input.
        ivjJButton2 = new JButton();
        ivjJButton2.setName("JButton2");
        ivjJButton2.setText("Ok");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJButton2;
  }

  /**
   * Return the JButton3 property value
   *
   * @return javax.swing.JButton
   */

  private JButton getJButton3()
  {
    if (ivjJButton3 == null)
    {
      try
      {
        // Cancel button: it hides the dialog without touching the station data.
        ivjJButton3 = new JButton();
        ivjJButton3.setName("JButton3");
        ivjJButton3.setText("Cancel");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJButton3;
  }

  /**
   * Return the JDialogContentPane property value
   *
   * @return javax.swing.JPanel
   */

  private JPanel getJDialogContentPane()
  {
    if (ivjJDialogContentPane == null)
    {
      try
      {
        // The field is assigned before the getJDialogContentPane() calls below, so those calls
        // return this panel instead of building another one.
        ivjJDialogContentPane = new JPanel();
        ivjJDialogContentPane.setName("JDialogContentPane");
        // The layout has four rows of one column, filled in the order the panels are added:
        // latitude, longitude, console results row, then the Ok/Cancel row.
        ivjJDialogContentPane.setLayout(getJDialogContentPaneGridLayout());
        getJDialogContentPane().add(getJPanel1(), getJPanel1().getName());
        getJDialogContentPane().add(getJPanel2(), getJPanel2().getName());
        getJDialogContentPane().add(getJPanel3(), getJPanel3().getName());
        getJDialogContentPane().add(getJPanel4(), getJPanel4().getName());
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJDialogContentPane;
  }

  /**
   * Return the JDialogContentPaneGridLayout property value
   *
   * @return java.awt.GridLayout
   */

  private GridLayout getJDialogContentPaneGridLayout()
  {
    // This local hides the field of the same name. Each call builds and returns a new 4-by-1
    // layout with 10-pixel gaps.
    GridLayout ivjJDialogContentPaneGridLayout = null;

    try
    {
      ivjJDialogContentPaneGridLayout = new GridLayout(4, 1);
      ivjJDialogContentPaneGridLayout.setVgap(10);
      ivjJDialogContentPaneGridLayout.setHgap(10);
    }
    catch (Throwable ivjExc)
    {
      handleException(ivjExc);
    }

    return ivjJDialogContentPaneGridLayout;
  }

  /**
   * Return the JLabel10 property value
   *
   * @return javax.swing.JLabel
   */

  private JLabel getJLabel10()
  {
    if (ivjJLabel10 == null)
    {
      try
      {
        ivjJLabel10 = new JLabel();
        ivjJLabel10.setName("JLabel10");
        ivjJLabel10.setText("Min");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJLabel10;
  }

  /**
   * Return the JLabel11 property value
   *
   * @return javax.swing.JLabel
   */

  private JLabel getJLabel11()
  {
    if (ivjJLabel11 == null)
    {
      try
      {
        ivjJLabel11 = new JLabel();
        ivjJLabel11.setName("JLabel11");
        ivjJLabel11.setText("Sec");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJLabel11;
  }

  /**
   * Return the JLabel2 property value
   *
   * @return javax.swing.JLabel
   */

  private JLabel getJLabel2()
  {
    if (ivjJLabel2 == null)
    {
      try
      {
        // Caption for the row of read-only console values.
        ivjJLabel2 = new JLabel();
        ivjJLabel2.setName("JLabel2");
        ivjJLabel2.setText("On Vantage Console");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJLabel2;
  }

  /**
   * Return the JLabel3 property value
   *
   * @return javax.swing.JLabel
   */

  private JLabel getJLabel3()
  {
    if (ivjJLabel3 == null)
    {
      try
      {
        ivjJLabel3 = new JLabel();
        ivjJLabel3.setName("JLabel3");
        ivjJLabel3.setText("Latitude");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJLabel3;
  }

  /**
   * Return the JLabel4 property value
   *
   * @return javax.swing.JLabel
   */

  private JLabel getJLabel4()
  {
    if (ivjJLabel4 == null)
    {
      try
      {
        ivjJLabel4 = new JLabel();
        ivjJLabel4.setName("JLabel4");
        ivjJLabel4.setText("Longitude");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJLabel4;
  }

  /**
   * Return the JLabel5 property value
   *
   * @return javax.swing.JLabel
   */

  private JLabel getJLabel5()
  {
    if (ivjJLabel5 == null)
    {
      try
      {
        ivjJLabel5 = new JLabel();
        ivjJLabel5.setName("JLabel5");
        ivjJLabel5.setText("Deg");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJLabel5;
  }

  /**
   * Return the JLabel6 property value
   *
   * @return javax.swing.JLabel
   */

  private JLabel getJLabel6()
  {
    if (ivjJLabel6 == null)
    {
      try
      {
        ivjJLabel6 = new JLabel();
        ivjJLabel6.setName("JLabel6");
        ivjJLabel6.setText("Min");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJLabel6;
  }

  /**
   * Return the JLabel7 property value
   *
   * @return javax.swing.JLabel
   */

  private JLabel getJLabel7()
  {
    if (ivjJLabel7 == null)
    {
      try
      {
        ivjJLabel7 = new JLabel();
        ivjJLabel7.setName("JLabel7");
        ivjJLabel7.setText("Sec");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJLabel7;
  }

  /**
   * Return the JLabel9 property value
   *
   * @return javax.swing.JLabel
   */

  private JLabel getJLabel9()
  {
    if (ivjJLabel9 == null)
    {
      try
      {
        ivjJLabel9 = new JLabel();
        ivjJLabel9.setName("JLabel9");
        ivjJLabel9.setText("Deg");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJLabel9;
  }

  /**
   * Return the JPanel1 property value
   *
   * @return javax.swing.JPanel
   */

  private JPanel getJPanel1()
  {
    if (ivjJPanel1 == null)
    {
      try
      {
        // The latitude row uses seven grid columns. The degree, minute and second fields sit in
        // columns 0, 2 and 4, with their unit labels in 1, 3 and 5, and the hemisphere radio
        // buttons are stacked in column 6.
        ivjJPanel1 = new JPanel();
        ivjJPanel1.setName("JPanel1");
        ivjJPanel1.setLayout(new GridBagLayout());

        java.awt.GridBagConstraints constraintsLatDeg = new java.awt.GridBagConstraints();
        constraintsLatDeg.gridx      = 0;
        constraintsLatDeg.gridy      = 0;
        constraintsLatDeg.fill       = java.awt.GridBagConstraints.HORIZONTAL;
        // weightx 1.0 on the three text fields lets them share any extra width, while the labels
        // and radio buttons keep their natural size.
        constraintsLatDeg.weightx    = 1.0;
        constraintsLatDeg.insets     = new java.awt.Insets(4, 4, 4, 4);
        // getJPanel1() here returns the panel just stored in the field, so no second panel is
        // built.
        getJPanel1().add(getLatDeg(), constraintsLatDeg);

        java.awt.GridBagConstraints constraintsLatMin = new java.awt.GridBagConstraints();
        constraintsLatMin.gridx      = 2;
        constraintsLatMin.gridy      = 0;
        constraintsLatMin.fill       = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsLatMin.weightx    = 1.0;
        constraintsLatMin.insets     = new java.awt.Insets(4, 4, 4, 4);
        getJPanel1().add(getLatMin(), constraintsLatMin);

        java.awt.GridBagConstraints constraintsLatSec = new java.awt.GridBagConstraints();
        constraintsLatSec.gridx      = 4;
        constraintsLatSec.gridy      = 0;
        constraintsLatSec.fill       = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsLatSec.weightx    = 1.0;
        constraintsLatSec.insets     = new java.awt.Insets(4, 4, 4, 4);
        getJPanel1().add(getLatSec(), constraintsLatSec);

        // North sits in row 0 and South in row 1 of column 6.
        java.awt.GridBagConstraints constraintsNorthButton = new java.awt.GridBagConstraints();
        constraintsNorthButton.gridx = 6;
        constraintsNorthButton.gridy = 0;
        constraintsNorthButton.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel1().add(getNorthButton(), constraintsNorthButton);

        java.awt.GridBagConstraints constraintsSouthButton = new java.awt.GridBagConstraints();
        constraintsSouthButton.gridx = 6;
        constraintsSouthButton.gridy = 1;
        constraintsSouthButton.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel1().add(getSouthButton(), constraintsSouthButton);

        java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
        constraintsJLabel5.gridx = 1;
        constraintsJLabel5.gridy = 0;
        constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel1().add(getJLabel5(), constraintsJLabel5);

        java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
        constraintsJLabel6.gridx = 3;
        constraintsJLabel6.gridy = 0;
        constraintsJLabel6.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel1().add(getJLabel6(), constraintsJLabel6);

        java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
        constraintsJLabel7.gridx = 5;
        constraintsJLabel7.gridy = 0;
        constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel1().add(getJLabel7(), constraintsJLabel7);
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJPanel1;
  }

  /**
   * Return the JPanel2 property value
   *
   * @return javax.swing.JPanel
   */

  private JPanel getJPanel2()
  {
    if (ivjJPanel2 == null)
    {
      try
      {
        // The longitude row mirrors the latitude row, except that West is placed in row 0 and East
        // in row 1 of column 6.
        ivjJPanel2 = new JPanel();
        ivjJPanel2.setName("JPanel2");
        ivjJPanel2.setLayout(new GridBagLayout());

        java.awt.GridBagConstraints constraintsLonDeg = new java.awt.GridBagConstraints();
        constraintsLonDeg.gridx      = 0;
        constraintsLonDeg.gridy      = 0;
        constraintsLonDeg.fill       = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsLonDeg.weightx    = 1.0;
        constraintsLonDeg.insets     = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getLonDeg(), constraintsLonDeg);

        java.awt.GridBagConstraints constraintsLonMin = new java.awt.GridBagConstraints();
        constraintsLonMin.gridx      = 2;
        constraintsLonMin.gridy      = 0;
        constraintsLonMin.fill       = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsLonMin.weightx    = 1.0;
        constraintsLonMin.insets     = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getLonMin(), constraintsLonMin);

        java.awt.GridBagConstraints constraintsLonSec = new java.awt.GridBagConstraints();
        constraintsLonSec.gridx      = 4;
        constraintsLonSec.gridy      = 0;
        constraintsLonSec.fill       = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsLonSec.weightx    = 1.0;
        constraintsLonSec.insets     = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getLonSec(), constraintsLonSec);

        java.awt.GridBagConstraints constraintsEastButton = new java.awt.GridBagConstraints();
        constraintsEastButton.gridx  = 6;
        constraintsEastButton.gridy  = 1;
        constraintsEastButton.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getEastButton(), constraintsEastButton);

        java.awt.GridBagConstraints constraintsWestButton = new java.awt.GridBagConstraints();
        constraintsWestButton.gridx  = 6;
        constraintsWestButton.gridy  = 0;
        constraintsWestButton.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getWestButton(), constraintsWestButton);

        java.awt.GridBagConstraints constraintsJLabel9 = new java.awt.GridBagConstraints();
        constraintsJLabel9.gridx = 1;
        constraintsJLabel9.gridy = 0;
        constraintsJLabel9.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJLabel9(), constraintsJLabel9);

        java.awt.GridBagConstraints constraintsJLabel10 = new java.awt.GridBagConstraints();
        constraintsJLabel10.gridx = 3;
        constraintsJLabel10.gridy = 0;
        constraintsJLabel10.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJLabel10(), constraintsJLabel10);

        java.awt.GridBagConstraints constraintsJLabel11 = new java.awt.GridBagConstraints();
        constraintsJLabel11.gridx = 5;
        constraintsJLabel11.gridy = 0;
        constraintsJLabel11.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJLabel11(), constraintsJLabel11);
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJPanel2;
  }

  /**
   * Return the JPanel3 property value
   *
   * @return javax.swing.JPanel
   */

  private JPanel getJPanel3()
  {
    if (ivjJPanel3 == null)
    {
      try
      {
        // Row 0 holds the Latitude and Longitude headings over columns 1 and 2. Row 1 holds the
        // caption, the two read-only console fields and the See Results button in column 3.
        ivjJPanel3 = new JPanel();
        ivjJPanel3.setName("JPanel3");
        ivjJPanel3.setLayout(new GridBagLayout());

        java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
        constraintsJLabel2.gridx     = 0;
        constraintsJLabel2.gridy     = 1;
        constraintsJLabel2.insets    = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getJLabel2(), constraintsJLabel2);

        java.awt.GridBagConstraints constraintsJButton1 = new java.awt.GridBagConstraints();
        constraintsJButton1.gridx    = 3;
        constraintsJButton1.gridy    = 1;
        constraintsJButton1.insets   = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getJButton1(), constraintsJButton1);

        java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
        constraintsJLabel3.gridx     = 1;
        constraintsJLabel3.gridy     = 0;
        constraintsJLabel3.insets    = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getJLabel3(), constraintsJLabel3);

        java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
        constraintsJLabel4.gridx     = 2;
        constraintsJLabel4.gridy     = 0;
        constraintsJLabel4.insets    = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getJLabel4(), constraintsJLabel4);

        java.awt.GridBagConstraints constraintsVantageLatStr = new java.awt.GridBagConstraints();
        constraintsVantageLatStr.gridx = 1;
        constraintsVantageLatStr.gridy = 1;
        constraintsVantageLatStr.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsVantageLatStr.weightx = 1.0;
        constraintsVantageLatStr.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getVantageLatStr(), constraintsVantageLatStr);

        java.awt.GridBagConstraints constraintsVantageLonStr = new java.awt.GridBagConstraints();
        constraintsVantageLonStr.gridx = 2;
        constraintsVantageLonStr.gridy = 1;
        constraintsVantageLonStr.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsVantageLonStr.weightx = 1.0;
        constraintsVantageLonStr.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel3().add(getVantageLonStr(), constraintsVantageLonStr);
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJPanel3;
  }

  /**
   * Return the JPanel4 property value
   *
   * @return javax.swing.JPanel
   */

  private JPanel getJPanel4()
  {
    if (ivjJPanel4 == null)
    {
      try
      {
        // Ok and Cancel sit side by side; ipadx values of 40 and 26 add internal width to each
        // button.
        ivjJPanel4 = new JPanel();
        ivjJPanel4.setName("JPanel4");
        ivjJPanel4.setLayout(new GridBagLayout());

        java.awt.GridBagConstraints constraintsJButton2 = new java.awt.GridBagConstraints();
        constraintsJButton2.gridx    = 0;
        constraintsJButton2.gridy    = 0;
        constraintsJButton2.ipadx    = 40;
        constraintsJButton2.insets   = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJButton2(), constraintsJButton2);

        java.awt.GridBagConstraints constraintsJButton3 = new java.awt.GridBagConstraints();
        constraintsJButton3.gridx    = 1;
        constraintsJButton3.gridy    = 0;
        constraintsJButton3.ipadx    = 26;
        constraintsJButton3.insets   = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJButton3(), constraintsJButton3);
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjJPanel4;
  }

  /**
   * Return the LatDeg property value
   *
   * @return javax.swing.JTextField
   */

  private JTextField getLatDeg()
  {
    if (ivjLatDeg == null)
    {
      try
      {
        // Plain free-text field; the content is checked only when onDisplay parses it.
        ivjLatDeg = new JTextField();
        ivjLatDeg.setName("LatDeg");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjLatDeg;
  }

  /**
   * Return the LatMin property value
   *
   * @return javax.swing.JTextField
   */

  private JTextField getLatMin()
  {
    if (ivjLatMin == null)
    {
      try
      {
        ivjLatMin = new JTextField();
        ivjLatMin.setName("LatMin");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjLatMin;
  }

  /**
   * Return the LatSec property value
   *
   * @return javax.swing.JTextField
   */

  private JTextField getLatSec()
  {
    if (ivjLatSec == null)
    {
      try
      {
        ivjLatSec = new JTextField();
        ivjLatSec.setName("LatSec");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjLatSec;
  }

  /**
   * Return the LonDeg property value
   *
   * @return javax.swing.JTextField
   */

  private JTextField getLonDeg()
  {
    if (ivjLonDeg == null)
    {
      try
      {
        ivjLonDeg = new JTextField();
        ivjLonDeg.setName("LonDeg");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjLonDeg;
  }

  /**
   * Return the LonMin property value
   *
   * @return javax.swing.JTextField
   */

  private JTextField getLonMin()
  {
    if (ivjLonMin == null)
    {
      try
      {
        ivjLonMin = new JTextField();
        ivjLonMin.setName("LonMin");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjLonMin;
  }

  /**
   * Return the LonSec property value
   *
   * @return javax.swing.JTextField
   */

  private JTextField getLonSec()
  {
    if (ivjLonSec == null)
    {
      try
      {
        ivjLonSec = new JTextField();
        ivjLonSec.setName("LonSec");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjLonSec;
  }

  /**
   * Return the NorthButton property value
   *
   * @return javax.swing.JRadioButton
   */

  private JRadioButton getNorthButton()
  {
    if (ivjNorthButton == null)
    {
      try
      {
        // North and South are tied into one group by initialize, not here.
        ivjNorthButton = new JRadioButton();
        ivjNorthButton.setName("NorthButton");
        ivjNorthButton.setText("North");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjNorthButton;
  }

  /**
   * Return the SouthButton property value
   *
   * @return javax.swing.JRadioButton
   */

  private JRadioButton getSouthButton()
  {
    if (ivjSouthButton == null)
    {
      try
      {
        ivjSouthButton = new JRadioButton();
        ivjSouthButton.setName("SouthButton");
        ivjSouthButton.setText("South");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjSouthButton;
  }

  /**
   * Return the VantageLatStr property value
   *
   * @return javax.swing.JTextField
   */

  private JTextField getVantageLatStr()
  {
    if (ivjVantageLatStr == null)
    {
      try
      {
        // Grey and read-only. setup fills it from the console reading, and onDisplay fills it with
        // the rounded value that would be sent.
        ivjVantageLatStr = new JTextField();
        ivjVantageLatStr.setName("VantageLatStr");
        ivjVantageLatStr.setBackground(java.awt.Color.lightGray);
        ivjVantageLatStr.setEditable(false);
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjVantageLatStr;
  }

  /**
   * Return the VantageLonStr property value
   *
   * @return javax.swing.JTextField
   */

  private JTextField getVantageLonStr()
  {
    if (ivjVantageLonStr == null)
    {
      try
      {
        ivjVantageLonStr = new JTextField();
        ivjVantageLonStr.setName("VantageLonStr");
        ivjVantageLonStr.setBackground(java.awt.Color.lightGray);
        ivjVantageLonStr.setEditable(false);
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjVantageLonStr;
  }

  /**
   * Return the WestButton property value
   *
   * @return javax.swing.JRadioButton
   */

  private JRadioButton getWestButton()
  {
    if (ivjWestButton == null)
    {
      try
      {
        ivjWestButton = new JRadioButton();
        ivjWestButton.setName("WestButton");
        ivjWestButton.setText("West");
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }

    return ivjWestButton;
  }

  /**
   * Called whenever the part throws an exception.
   * Exceptions are ignored.
   *
   * @param exception java.lang.Throwable
   */

  private void handleException(java.lang.Throwable exception)
  {
  }

  /**
   * Initialize signal connections
   */

  private void initConnections() throws java.lang.Exception
  {
    // initialize calls this after the content pane is built; the getters would create the buttons
    // here anyway if they did not yet exist.
    getJButton2().addActionListener(ivjEventHandler);
    getJButton3().addActionListener(ivjEventHandler);
    getJButton1().addActionListener(ivjEventHandler);
  }

  /**
   * Initialize the class.
   */

  private void initialize()
  {
    try
    {
      // Any Throwable while building the content pane or wiring listeners is handed to
      // handleException and dropped, and the rest of initialize still runs.
      setName("SetLatLon");
      setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      // The size is set before the centering below, which reads it back with getSize.
      setSize(511, 386);
      setModal(true);
      setTitle("Set Latitude & Longitude");
      setContentPane(getJDialogContentPane());
      initConnections();
    }
    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }

    // Center dialog on screen
    java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // The dialog size is clamped to the screen so the offsets below are never negative.
    java.awt.Dimension frameSize = this.getSize();

    if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;

    if (frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;

    // Centered horizontally and placed a third of the way down. For a 1920x1080 screen, the
    // 511x386 dialog lands at x = (1920-511)/2 = 704 and y = (1080-386)/3 = 231.
    this.setLocation((screenSize.width - frameSize.width) / 2,
                     (screenSize.height - frameSize.height) / 3);

    // Put borders around subpanels
    getJPanel1().setBorder(BorderFactory.createTitledBorder(
                           BorderFactory.createEtchedBorder(), "Latitude"));
    getJPanel2().setBorder(BorderFactory.createTitledBorder(
                           BorderFactory.createEtchedBorder(), "Longitude"));
    // The data rows get titled borders; the results and button rows get plain etched borders.
    getJPanel3().setBorder(BorderFactory.createEtchedBorder());
    getJPanel4().setBorder(BorderFactory.createEtchedBorder());

    // Initial state
    for (int i=0; i<2; i++)
      buttonGroup[i] = new ButtonGroup();

    // initialize fills only index 0 (North/South) and index 1 (East/West) of buttonGroup. Each
    // group allows only one of its two buttons to be selected.
    buttonGroup[0].add(getNorthButton());
    buttonGroup[0].add(getSouthButton());
    buttonGroup[1].add(getEastButton());
    buttonGroup[1].add(getWestButton());
    // Defaults of North and East, which setup then overrides from the stored station flags or the
    // console sign.
    getNorthButton().setSelected(true);
    getEastButton().setSelected(true);

    // Get screen setup
    getParent().setCursor(waitCursor);

    // The wait cursor set on the parent covers setup, which may query the console. Both branches
    // restore the default cursor, and on failure the dialog is hidden.
    if (!setup())
    {
      getParent().setCursor(defaultCursor);
      setVisible(false);
    }

    else
      getParent().setCursor(defaultCursor);
  }

  /**
   * Handles the See Results, Ok and Cancel buttons.
   */

  public void jButton_ActionPerformed(java.awt.event.ActionEvent actionEvent)
  {
    // Sources are compared by identity against the cached buttons.
    Object o = actionEvent.getSource();

    if (o == getJButton1())      // Display
      onDisplay();

    else if (o == getJButton2())      // OK
    {
      // onOk returns false only when onDisplay rejects a field, which keeps the dialog open for
      // correction. A failed save still returns true, so the dialog closes.
      if (onOk())
        setVisible(false);
    }

    else if (o == getJButton3())  // Cancel
      setVisible(false);
  }

  /**
   * Starts the application.
   *
   * @param args an array of command-line arguments
   */

  public static void main(java.lang.String[] args)
  {
    // Standalone launch: it sets the platform look and feel, shows the modal dialog and exits the
    // JVM when the window is closed.
    try
    {
      // Set up to use system look and feel
      javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
      // The constructor already runs setup, so WStation state is read and any console query
      // happens here, before the dialog is shown.
      SetLatLon aSetLatLon = new SetLatLon();
      aSetLatLon.setModal(true);

      aSetLatLon.addWindowListener(new java.awt.event.WindowAdapter()
          {
            public void windowClosing(java.awt.event.WindowEvent e)
            {
              System.exit(0);
            }
          });

      aSetLatLon.setVisible(true);
    }
    catch (java.lang.Throwable exception)
    {
      System.err.println("Exception occurred in main() of javax.swing.JDialog");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * Method called to accept (echo back) latitude and longitude data.
   */

   public boolean onDisplay()
  {
    // Validates the six fields in order: latitude degrees, minutes and seconds, then the same for
    // longitude. It stops at the first bad field with an error box and returns false, and every
    // return path first sets bAllowChangeUse back to true. On success it rewrites the fields,
    // rebuilds noaaRepLat and noaaRepLong and, for a Vantage station, fills the read-only fields.
    // onOk depends on the fields it leaves behind.
    double dTmp = 0.0;
    boolean bLatDMS = false;
    boolean bLonDMS = false;
    String tmpStr   = new String();

    // Can't change use options while verifying data
    bAllowChangeUse = false;

    // Get data
    if (getSouthButton().isSelected())
      bNorth = false;

    else
      bNorth = true;

    // The hemisphere is taken from the South and West buttons; any other state counts as North or
    // East.
    if (getWestButton().isSelected())
      bEast = false;

    else
      bEast = true;

    // Latitude degrees, minutes, seconds
    bLatDMS = true;
    // A blank field counts as 0. Non-blank text must pass Func.intOk before Integer.parseInt runs.
    tmpStr = getLatDeg().getText();

    if (tmpStr.length() != 0 && !Func.intOk(tmpStr))
    {
      JOptionPane.showMessageDialog(null,
                                    "Please enter a Latitude Degree value between 0 and 90.",
                                    "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    else if (tmpStr.length() == 0)
      sLatDeg = 0;

    else
      sLatDeg = (short)Integer.parseInt(tmpStr);

    // Degrees from 0 to 90 inclusive pass. The cast to short keeps only the low 16 bits, so this
    // check sees the wrapped value; e.g. a parsed 65626 becomes 90.
    if (sLatDeg < 0 || sLatDeg > 90)
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Latitude Degree value between 0 and 90.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    tmpStr = getLatMin().getText();

    if (tmpStr.length() != 0 && !Func.intOk(tmpStr))
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Latitude Minutes value between 0 and 60.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    else if (tmpStr.length() == 0)
      sLatMin = 0;

    else
      sLatMin = (short)Integer.parseInt(tmpStr);

    // Minutes must be 0 to 59, because the >= test rejects 60.
    if (sLatMin < 0 || sLatMin >= 60)
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Latitude Minutes value between 0 and 60.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    tmpStr = getLatSec().getText();

    if (tmpStr.length() != 0 && !Func.intOk(tmpStr))
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Latitude Seconds value between 0 and 60.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    else if (tmpStr.length() == 0)
      sLatSec = 0;

    else
      sLatSec  = (short)Integer.parseInt(tmpStr);

    // Seconds follow the same 0 to 59 rule.
    if (sLatSec < 0 || sLatSec >= 60)
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Latitude Seconds value between 0 and 60.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    // Decimal degrees from the parts: 45° 30' 36" gives 45 + 30/60 + 36/3600 = 45.51.
    dLat = (double)sLatDeg + (double)sLatMin / 60.0 + (double)sLatSec / 3600.0;

    // Check latitude
    if (dLat < 0.0 || dLat > 90.0)
    {
      // This combined check is what rejects 90° with nonzero minutes or seconds; e.g. 90° 30'
      // gives 90.5, which the per-part checks alone would allow.
      JOptionPane.showMessageDialog(null,
        "Please enter a Latitude value between 0.0 and 90.0.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    // Longitude degrees, minutes, seconds
    bLonDMS = true;
    // Longitude repeats the latitude steps, with a 0 to 180 degree limit.
    tmpStr = getLonDeg().getText();

    if (tmpStr.length() != 0 && !Func.intOk(tmpStr))
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Longitude Degree value between 0 and 180.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    else if (tmpStr.length() == 0)
      sLonDeg = 0;

    else
      sLonDeg = (short)Integer.parseInt(tmpStr);

    if (sLonDeg < 0 || sLonDeg > 180)
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Longitude Degree value between 0 and 180.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    tmpStr = getLonMin().getText();

    if (tmpStr.length() != 0 && !Func.intOk(tmpStr))
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Longitude Minutes value between 0 and 60.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    else if (tmpStr.length() == 0)
      sLonMin = 0;

    else
      sLonMin = (short)Integer.parseInt(tmpStr);

    if (sLonMin < 0 || sLonMin >= 60)
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Longitude Minutes value between 0 and 60.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    tmpStr = getLonSec().getText();

    if (tmpStr.length() != 0 && !Func.intOk(tmpStr))
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Longitude Seconds value between 0 and 60.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    else if (tmpStr.length() == 0)
      sLonSec = 0;

    else
      sLonSec  = (short)Integer.parseInt(tmpStr);

    if (sLonSec < 0 || sLonSec >= 60)
    {
      JOptionPane.showMessageDialog(null,
        "Please enter a Longitude Seconds value between 0 and 60.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    // E.g. 122° 15' 0" gives 122 + 15/60 = 122.25.
    dLon = (double)sLonDeg + (double)sLonMin / 60.0 + (double)sLonSec / 3600.0;

    // Check longitude
    if (dLon < 0.0 || dLon > 180.0)
    {
      // Rejects 180° with any minutes or seconds; e.g. 180° 0' 1" is about 180.0003.
      JOptionPane.showMessageDialog(null,
        "Please enter a Longitude value between 0.0 and 180.0.",
        "Error", JOptionPane.ERROR_MESSAGE);
      bAllowChangeUse = true;
      return false;
    }

    // Update screen entries
    getLatDeg().setText(String.valueOf(sLatDeg));
    // The fields are rewritten from the parsed values, so a blank entry now shows 0.
    getLatMin().setText(String.valueOf(sLatMin));
    getLatSec().setText(String.valueOf(sLatSec));
    getLonDeg().setText(String.valueOf(sLonDeg));
    getLonMin().setText(String.valueOf(sLonMin));
    getLonSec().setText(String.valueOf(sLonSec));

    // Get value for use and fill in string
    if (bNorth)
      noaaRepLat = sLatDeg + "\u00b0 " + sLatMin + "'" + " " + sLatSec + "\"" + " N";

    else
      noaaRepLat = sLatDeg + "\u00b0 " + sLatMin + "'" + " " + sLatSec + "\"" + " S";

    // The strings use a degree sign, an apostrophe and a double quote, followed by the hemisphere
    // letter, e.g. 122° 15' 0" W.
    if (bEast)
      noaaRepLong = sLonDeg + "\u00b0 " + sLonMin + "'" + " " + sLonSec + "\"" + " E";

    else
      noaaRepLong = sLonDeg + "\u00b0 " + sLonMin + "'" + " " + sLonSec + "\"" + " W";

    // Only a Vantage station gets the tenth-of-a-degree preview; otherwise sLat and sLon keep
    // whatever values they held before.
    if (WStation.vantage())
    {
       // Rounds half up to tenths: 45.51 gives floor(455.1 + 0.5) = 455, shown as 45.5. The value
       // is the unsigned magnitude, and the hemisphere is added only as a letter.
       sLat = (short)Math.floor(dLat * 10.0 + 0.5);
       double dLatV = ((double)sLat) / 10.0;

       sLon = (short)Math.floor(dLon * 10.0 + 0.5);
       double dLonV = ((double)sLon) / 10.0;

       if (bNorth)
         tmpStr = dLatV + "  N";

       else
         tmpStr = dLatV + "  S";

       getVantageLatStr().setText(tmpStr);

       if (bEast)
         tmpStr = dLonV + "  E";

       else
         tmpStr = dLonV + "  W";

       getVantageLonStr().setText(tmpStr);
    }

    // Reached only when every field has passed.
    bAllowChangeUse = true;
    return true;
  }

  /**
   * Saves the data set.
   */

  public boolean onOk()
  {
    // Runs onDisplay first so the parsed fields, the strings and sLat/sLon are current; nothing is
    // written if onDisplay returns false.
    boolean iValue = false;

    // Use onDisplay code to set up
    iValue = onDisplay();

    if (!iValue)
      return false;

    // Station data
    WStation.station.latDeg   = sLatDeg;
    // The unsigned parts are stored as entered. The hemisphere goes into the bLatSouth/bLongWest
    // flags and into the sign of latitude and longitude below.
    WStation.station.latMin   = sLatMin;
    WStation.station.latSec   = sLatSec;
    WStation.station.longDeg  = sLonDeg;
    WStation.station.longMin  = sLonMin;
    WStation.station.longSec  = sLonSec;

    // South stores a negative latitude, e.g. 45.51 S becomes -45.51; west makes longitude negative
    // the same way.
    if (bNorth)
    {
      WStation.station.bLatSouth = false;
      WStation.station.latitude  = dLat;
    }

    else
    {
      WStation.station.bLatSouth = true;
      WStation.station.latitude  = -dLat;
    }

    if (bEast)
    {
      WStation.station.bLongWest = false;
      WStation.station.longitude = dLon;
    }

    else
    {
      WStation.station.bLongWest = true;
      WStation.station.longitude = -dLon;
    }

    // String versions
    WStation.station.noaaLat = noaaRepLat;
    // These are the strings onDisplay has just rebuilt.
    WStation.station.noaaLong = noaaRepLong;

    // The console gets signed tenths, e.g. 45.5 S is sent as -455. sLat and sLon were set a moment
    // earlier by onDisplay's Vantage branch, and the negation changes those fields until the next
    // onDisplay recomputes them.
    if (WStation.vantage())
    {
      // Vantage version
      if (!bNorth)
        sLat = (short)-sLat;

      if (!bEast)
        sLon = (short)-sLon;

      serial_2.setVantageLatLon(sLat, sLon);
    }

    // A failed save shows an error, but the method still returns true; the station fields and the
    // console stay updated and the dialog closes.
    if (!WStation.save())
    {
      JOptionPane.showMessageDialog(null,
        "Could not save station config file. \n" +
        "Check disk space.  If on network, check write permission of directory.",
        "Error", JOptionPane.ERROR_MESSAGE);
    }

    return true;
  }

  /**
   * Fills in the latitude and longitude fields.
   * Use station data if available.
   * Use Vantage data if available.
   */

  public boolean setup()
  {
    // value is a one-element out-parameter that the serial_2 getters fill with a reading in tenths
    // of a degree, negative for south or west.
    int[] value     = new int[1];
    double dValue   = 0.0;
    double dTmp     = 0.0;
    short sDeg      = 0;
    short sMin      = 0;
    short sSec      = 0;
    // Set when stored station values exist; they then take precedence over the console for both
    // the editable fields and the hemisphere.
    boolean useSoftwareValues = false;
    String tmpStr   = new String();

    // Can't change use options while verifying data
    bAllowChangeUse = false;

    // Software values
    if (WStation.station.latDeg > -500)
    {
      // A latDeg above -500 marks stored station values as present. At or below it, the editable
      // fields keep their empty text unless the console fills them.
      useSoftwareValues = true;

      // The stored flags pick the hemisphere.
      if (WStation.station.bLatSouth)
        bNorth = false;

      else
        bNorth = true;

      getLatDeg().setText(String.valueOf(WStation.station.latDeg));
      getLatMin().setText(String.valueOf(WStation.station.latMin));
      getLatSec().setText(String.valueOf(WStation.station.latSec));

      if (WStation.station.bLongWest)
        bEast = false;

      else
        bEast = true;

      getLonDeg().setText(String.valueOf(WStation.station.longDeg));
      getLonMin().setText(String.valueOf(WStation.station.longMin));
      getLonSec().setText(String.valueOf(WStation.station.longSec));
    }

    // Set string values
    noaaRepLat  = String.valueOf(WStation.station.noaaLat);
    // Seeded from the station; onDisplay rebuilds both strings before onOk reads them.
    noaaRepLong = String.valueOf(WStation.station.noaaLong);

    // Get values from Vantage
    if (WStation.vantage())
    {
      // A failed console read ends setup with false, which makes initialize hide the dialog.
      // bAllowChangeUse stays false on that path, and the radio buttons keep their defaults.
      if (!serial_2.getVantageLat(value))
        return false;

      // The sign gives the hemisphere. value[0] is then made positive so the text and the
      // conversion below work on a magnitude, e.g. -455 is shown as 45.5 S.
      if (value[0] < 0)
      {
        value[0] = -value[0];
        tmpStr = String.valueOf((double)value[0] / 10.0) + " S";
        getVantageLatStr().setText(tmpStr);

        // The console's hemisphere is used only when no stored values exist.
        if (!useSoftwareValues)
          bNorth = false;
      }

      else
      {
        tmpStr = String.valueOf((double)value[0] / 10.0) + " N";
        getVantageLatStr().setText(tmpStr);

        if (!useSoftwareValues)
          bNorth = true;
      }

      // Without stored values, the console reading becomes degrees, minutes and seconds: 455
      // tenths is 45.5, which gives 45° 30' 0".
      if (!useSoftwareValues)
      {
        tmpStr = String.valueOf((double)value[0] / 10.0) + " N";
        dTmp = (double)value[0] / 10.0;
        sDeg  = (short)Math.floor(dTmp);
        dTmp  = (dTmp - (double)sDeg) * 60.0;
        sMin  = (short)Math.floor(dTmp);
        dTmp  = (dTmp - (double)sMin) * 60.0;
        // Seconds are rounded rather than floored. If floating-point error leaves minutes just
        // below a whole number, e.g. 17.9999..., floor gives 17; the remainder times 60 is about
        // 59.99, rounds to 60, and the carry below turns the result into 18' 0".
        sSec  = (short)Math.floor(dTmp + 0.5);

        // Carries from seconds into minutes and from minutes into degrees; a carry past 90 degrees
        // ends setup with false.
        if (sSec == 60)
        {
          sSec = 0;
          sMin++;

          if (sMin == 60)
          {
            sMin = 0;
            sDeg++;

            if (sDeg > 90)
              return false;
          }
        }

        getLatDeg().setText(String.valueOf(sDeg));
        getLatMin().setText(String.valueOf(sMin));
        getLatSec().setText(String.valueOf(sSec));
      }

      // The longitude reading goes through the same sign handling and conversion, into the
      // longitude fields.
      if (!serial_2.getVantageLon(value))
        return false;

      if (value[0] < 0)
      {
        value[0] = -value[0];
        tmpStr = String.valueOf((double)value[0] / 10.0) + " W";
        getVantageLonStr().setText(tmpStr);

        if (!useSoftwareValues)
          bEast = false;
      }

      else
      {
        tmpStr = String.valueOf((double)value[0] / 10.0) + " E";
        getVantageLonStr().setText(tmpStr);

        if (!useSoftwareValues)
          bEast = true;
      }

      if (!useSoftwareValues)
      {
        // The read-only field is rewritten using the letter from bEast, which in this branch was
        // just set from the sign.
        tmpStr = String.valueOf((double)value[0] / 10.0) + (bEast ? " E" : " W");
        getVantageLonStr().setText(tmpStr);
        dTmp = (double)value[0] / 10.0;
        sDeg  = (short)Math.floor(dTmp);
        dTmp  = (dTmp - (double)sDeg) * 60.0;
        sMin  = (short)Math.floor(dTmp);
        dTmp  = (dTmp - (double)sMin) * 60.0;
        sSec  = (short)Math.floor(dTmp + 0.5);

        if (sSec == 60)
        {
          sSec = 0;
          sMin++;

          if (sMin == 60)
          {
            sMin = 0;
            sDeg++;

            if (sDeg > 90)
              return false;
          }
        }

        getLonDeg().setText(String.valueOf(sDeg));
        getLonMin().setText(String.valueOf(sMin));
        getLonSec().setText(String.valueOf(sSec));
      }
     }

    // Press appropriate radio buttons
    if (bNorth)
      getNorthButton().setSelected(true);

    else
      getSouthButton().setSelected(true);

    // Selecting one button of a group deselects its partner, so these calls replace the North and
    // East defaults set in initialize.
    if (bEast)
      getEastButton().setSelected(true);

    else
      getWestButton().setSelected(true);

    // Now we can change the associated buttons
    bAllowChangeUse = true;
    // Success sets bAllowChangeUse again, and initialize leaves the dialog as it is.
    return true;
  }
}
