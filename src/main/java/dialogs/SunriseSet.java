/*
 * Collects a date, a position in degrees, minutes and seconds with hemisphere buttons, a time zone
 * and a daylight-saving flag in a modal dialog, then opens a sunrise and sunset result window for
 * a day, a month or a year. The constructors build every widget through lazy getters and fill them
 * from the shared WStation.station record, or from defaults when no location is stored. Pressing
 * Ok runs onOk, which checks the date, position and zone fields, converts them to signed decimal
 * degrees and an hour offset, writes them back to the station and tries to save it. Only when onOk
 * returns true does the Ok handler hide the dialog and pass the result fields latitude, longitude,
 * timeZone, doDate and doDayMonthOrYear to SunriseSunsetWin.
 */
package dialogs;

import datetime.DateTime;

import globals.Constants;
import globals.Func;
import globals.WStation;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class SunriseSet extends JDialog implements Constants
{
	/**
	 * Results of onOk in the form the result window takes: latitude is negative in the south and
	 * longitude negative in the west, both in decimal degrees, and timeZone is the hour offset
	 * parsed from the zone, raised by one hour when daylight saving applies to a day or month run.
	 */
	private double latitude, longitude, timeZone;
	/**
	 * 0 for Day, 1 for Month and 2 for Year, set from the Calculate radio buttons; the
	 * daylight-saving shift at the end of onOk tests it as below 2.
	 */
	private int doDayMonthOrYear;
	/**
	 * The date in DateTime's packed form, set only after setDate accepts the typed text.
	 */
	private long doDate;
	/**
	 * Unsigned parts as typed; the hemisphere is held in the station's bLatSouth and bLongWest, so
	 * these parts are copied to the station unchanged.
	 */
	private int latDeg, latMin, latSec;
	private int longDeg, longMin, longSec;
	/**
	 * Checkbox state captured in onOk and passed to the result window next to timeZone.
	 */
	private boolean dSavings;

	private JPanel jContentPane = null;
	/**
	 * Each group makes its radio buttons mutually exclusive; initialize assigns fresh groups
	 * before adding buttons, so the groups built here are not the ones in use.
	 */
	private ButtonGroup dmyButtonGroup = new ButtonGroup();
	private ButtonGroup nsButtonGroup = new ButtonGroup();
	private ButtonGroup weButtonGroup = new ButtonGroup();
	private JLabel jLabel = null;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JTextField dateTF = null;
	private JComboBox timeZoneComboBox = null;
	private JCheckBox daylightSavingsCB = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JTextField latDegTF = null;
	private JTextField longDegTF = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JTextField latMinTF = null;
	private JTextField longMinTF = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel8 = null;
	private JTextField latSecTF = null;
	private JTextField longSecTF = null;
	private JLabel jLabel9 = null;
	private JLabel jLabel10 = null;
	private JRadioButton northRB = null;
	private JRadioButton westRB = null;
	private JRadioButton southRB = null;
	private JRadioButton eastRB = null;
	private JPanel jPanel3 = null;
	private JRadioButton dayRB = null;
	private JRadioButton monthRB = null;
	private JRadioButton yearRB = null;
	private JButton jButton = null;
	private JButton jButton1 = null;

	public static void main (String args[]) {}

	// Constructor
	public SunriseSet()
	{
		// Both constructors end in initialize, which builds and fills the whole dialog, so a new
		// instance is ready to show.
		super();
		initialize();
	}

	// Constructor
	public SunriseSet(JFrame owner)
	{
		// The owner frame goes to JDialog, so the modal dialog belongs to that frame.
		super(owner);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
        // The size is set before centering because the centering below reads it back through
        // getSize; building the content pane here also creates every widget that the group and
        // combo setup below depend on.
        this.setSize(544, 368);
		this.setContentPane(getJContentPane());
		this.setModal(true);
		this.setTitle("Sunrise & Sunset");

		// Get display size
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// getSize returns a copy, so clipping it to a small screen only changes the centering math
		// and keeps the corner from going negative; on a 1920 by 1080 screen the corner is
		// (1920-544)/2 = 688 and (1080-368)/2 = 356.
		if(frameSize.height > screenSize.height)
		{
			frameSize.height = screenSize.height;
		}
		if(frameSize.width > screenSize.width)
		{
			frameSize.width = screenSize.width;
		}

		// Set window to screen center
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2 );

		// Add buttons to respective groups	
		dmyButtonGroup = new ButtonGroup();
		// The getters return the same buttons that getJContentPane already placed in the panels,
		// so grouping them here affects the visible buttons.
		dmyButtonGroup.add(getDayRB());
		dmyButtonGroup.add(getMonthRB());
		dmyButtonGroup.add(getYearRB());

		nsButtonGroup = new ButtonGroup();
		nsButtonGroup.add(getNorthRB());
		nsButtonGroup.add(getSouthRB());

		weButtonGroup = new ButtonGroup();
		weButtonGroup.add(getWestRB());
		weButtonGroup.add(getEastRB());

		// Populate time zone combo box
		for(int i = 0; i < 50; i++)
		{
			// timeZoneStr comes through the Constants interface; the loop adds its first 50
			// labels, so the array needs at least 50 entries, and the combo items are those very
			// String objects, which the identity test in timeZoneCheck depends on.
			getTimeZoneComboBox().addItem(timeZoneStr[i]);
		}

		// Set default or saved values
		initFields();
	}

	// Set default or saved values
	private void initFields()
	{
		// Fills the widgets from WStation.station, which onOk writes and saves, so a new dialog
		// shows the last accepted entries, while the date field starts at the current date each
		// time a dialog is built.
		DateTime aDate = new DateTime();

		getDaylightSavingsCB().setSelected(WStation.station.dSavings); // Station values

		getDayRB().setSelected(true); // Default day

		aDate.setCurrentTime();
		getDateTF().setText(aDate.getDateStr());

		// With no stored location the position fields stay empty and the hemispheres default to N
		// and W; with one, the stored unsigned parts are shown and the hemispheres come from
		// bLatSouth and bLongWest.
		if(WStation.station.latDeg > -500) // Station location has been set
		{
			if(WStation.station.bLatSouth)
			{
				// Inside this branch bLatSouth is true, so this selects S.
				getSouthRB().setSelected(WStation.station.bLatSouth);
			} else
			{
				getNorthRB().setSelected(true); // Default north
			}

			getLatDegTF().setText(String.valueOf(WStation.station.latDeg)); // Station values

			getLatMinTF().setText(String.valueOf(WStation.station.latMin)); // Station values

			getLatSecTF().setText(String.valueOf(WStation.station.latSec)); // Station values

			if(WStation.station.bLongWest)
			{
				getWestRB().setSelected(true);
			} else
			{
				getEastRB().setSelected(true); // Default east
			}

			getLongDegTF().setText(String.valueOf(WStation.station.longDeg)); // Station values

			getLongMinTF().setText(String.valueOf(WStation.station.longMin)); // Station values

			getLongSecTF().setText(String.valueOf(WStation.station.longSec)); // Station values

		} else
		{
			getWestRB().setSelected(true); // Default west
			getNorthRB().setSelected(true); // Default north
		}

		// iZone is the combo index saved by onOk, or -1 when a zone outside the list was stored; a
		// JComboBox treats -1 as no selection, and any other value must be a valid index.
		getTimeZoneComboBox().setSelectedIndex(WStation.station.iZone);

	} // END initFields()

	// Returns true if lat long entered okay and all values are in the expected range.
	private boolean onOk()
	{
		// Reads the fields in a fixed order (mode, date, latitude, longitude, zone) and stops at
		// the first problem with an error message and false, which leaves the dialog open. Result
		// fields and station flags set before a failure keep their new values, but the degree,
		// minute and second parts reach the station only after every check has passed. A failed
		// save is reported yet still returns true.
		DateTime aDate = new DateTime();
		int zoneIndex = 0;
		String hourStr = new String();
		String minStr = new String();
		String tmpStr = new String();

		int i;
		// The daylight flag reaches the station before any check, so it keeps the new choice in
		// memory even when a later field is rejected.
		dSavings = getDaylightSavingsCB().isSelected(); // Dialog
		WStation.station.dSavings = dSavings; // Station

		// With none of the three buttons selected doDayMonthOrYear keeps its previous value,
		// initially 0; initFields selects Day, so a button is normally set.
		if(getDayRB().isSelected())
		{
			doDayMonthOrYear = 0;
		} else if(getMonthRB().isSelected())
		{
			doDayMonthOrYear = 1;
		} else if(getYearRB().isSelected())
		{
			doDayMonthOrYear = 2;
		}

		// DateTime.setDate parses the typed text and signals unrecognized input by returning
		// false.
		if(!aDate.setDate(getDateTF().getText()))
		{
			JOptionPane.showMessageDialog(this, "Date not recognized. ", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		doDate = aDate.getPackedDate();

		// The hemisphere flag must be stored before the numbers, because the sign applied below is
		// read back from the station.
		WStation.station.bLatSouth = getSouthRB().isSelected();

		tmpStr = getLatDegTF().getText();

		// Degrees are required, whereas empty minute and second fields count as 0.
		if(tmpStr.length() == 0)
		{
			JOptionPane.showMessageDialog(this, "Please enter a latitude.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		try
		{
			// Integer.parseInt accepts a leading sign but no decimals, so "-5" reaches the range
			// test and "12.5" is refused here.
			i = Integer.parseInt(tmpStr);
		} catch(Exception e)
		{
			JOptionPane.showMessageDialog(this, "Latitude degrees not recognized", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		if((i < 0) || (i > 90))
		{
			JOptionPane.showMessageDialog(this, "Latitude degrees " + i + " is out of range. (0...90)", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		//  Degs entered okay
		latDeg = Integer.parseInt(tmpStr);

		// The whole value takes the hemisphere's sign and minutes and seconds below move it
		// further from zero, so 33° 52' 12" S gives -33 - 52/60 - 12/3600 = about -33.87.
		if(WStation.station.bLatSouth)
		{
			latitude = -latDeg;
		} else
		{
			latitude = latDeg;
		}

		tmpStr = getLatMinTF().getText();

		if(tmpStr.length() == 0)
		{
			latMin = 0;
		} else
		{
			try
			{
				i = Integer.parseInt(tmpStr);
			} catch(Exception e)
			{
				JOptionPane.showMessageDialog(this, "Latitude minutes " + tmpStr + " not recognized.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Here latitude is still plus or minus the bare degrees, so any minutes, even 0, with
			// 90 degrees are refused, while an empty minutes field at 90 degrees passes.
			if((latitude == 90) || (latitude == -90))
			{
				JOptionPane.showMessageDialog(this, "Latitude to large.  ie -90...90", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			if((i < 0) || (i > 59))
			{
				JOptionPane.showMessageDialog(this, "Latitude minutes " + i + " is out of range. (0...59)", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Mins entered okay
			latMin = Integer.parseInt(tmpStr);

			if(WStation.station.bLatSouth)
			{
				latitude -= (latMin / 60.0);
			} else
			{
				latitude += (latMin / 60.0);
			}
		}

		tmpStr = getLatSecTF().getText();

		if(tmpStr.length() == 0)
		{
			latSec = 0;
		} else
		{
			try
			{
				i = Integer.parseInt(tmpStr);
			} catch(Exception e)
			{
				JOptionPane.showMessageDialog(this, "Latitude seconds " + tmpStr + " not recognized.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Latitude can equal 90 or -90 here only when the degrees are 90 and the minutes field
			// was left empty, so seconds are then refused for the same reason.
			if((latitude == 90) || (latitude == -90))
			{
				JOptionPane.showMessageDialog(this, "Latitude to large.  ie -90...90", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			if((i < 0) || (i > 59))
			{
				JOptionPane.showMessageDialog(this, "Latitude seconds " + i + " is out of range. (0...59)", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Secs entered okay
			latSec = Integer.parseInt(tmpStr);

			if(WStation.station.bLatSouth)
			{
				latitude -= (latSec / 3600.0);
			} else
			{
				latitude += (latSec / 3600.0);
			}
		}

		// Longitude
		WStation.station.bLongWest = getWestRB().isSelected();

		// Longitude degrees are required like latitude degrees; minutes and seconds may be empty.
		tmpStr = getLongDegTF().getText();

		if(tmpStr.length() == 0)
		{
			JOptionPane.showMessageDialog(this, "Please enter a longitude.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		try
		{
			i = Integer.parseInt(tmpStr);
		} catch(Exception e)
		{
			JOptionPane.showMessageDialog(this, "Longitude degrees " + tmpStr + " not recognized.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		if((i < 0) || (i > 180))
		{
			JOptionPane.showMessageDialog(this, "Longitude degrees " + i + " is out of range. (0...180)", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		//  Degs entered okay
		longDeg = Integer.parseInt(tmpStr);

		// Same sign rule as latitude: 118° 15' W gives -118 - 15/60 = -118.25.
		if(WStation.station.bLongWest)
		{
			longitude = -longDeg;
		} else
		{
			longitude = longDeg;
		}

		tmpStr = getLongMinTF().getText();

		if(tmpStr.length() == 0)
		{
			longMin = 0;
		} else
		{
			try
			{
				i = Integer.parseInt(tmpStr);
			} catch(Exception e)
			{
				JOptionPane.showMessageDialog(this, "Longitude minutes " + tmpStr + " not recognized.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Same rule as latitude with 180 as the limit: minutes are refused when the degrees
			// are 180.
			if((longitude == 180) || (longitude == -180))
			{
				JOptionPane.showMessageDialog(this, "Longitude to large.  ie -180...180", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			if((i < 0) || (i > 59))
			{
				JOptionPane.showMessageDialog(this, "Longitude minutes " + i + " is out of range. (0...59)", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Mins entered okay
			longMin = Integer.parseInt(tmpStr);

			if(WStation.station.bLongWest)
			{
				longitude -= (longMin / 60.0);
			} else
			{
				longitude += (longMin / 60.0);
			}
		}

		tmpStr = getLongSecTF().getText();

		if(tmpStr.length() == 0)
		{
			longSec = 0;
		} else
		{
			try
			{
				i = Integer.parseInt(tmpStr);
			} catch(Exception e)
			{
				JOptionPane.showMessageDialog(this, "Longitude seconds " + tmpStr + " not recognized.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Reached with 180 or -180 only when the degrees are 180 and the minutes field was
			// empty.
			if((longitude == 180) || (longitude == -180))
			{
				JOptionPane.showMessageDialog(this, "Longitude to large.  ie -180...180", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			if((i < 0) || (i > 59))
			{
				JOptionPane.showMessageDialog(this, "Longitude seconds " + i + " is out of range. (0...59)", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Secs entered okay
			longSec = Integer.parseInt(tmpStr);

			if(WStation.station.bLongWest)
			{
				longitude -= (longSec / 3600.0);
			} else
			{
				longitude += (longSec / 3600.0);
			}
		}

		// Time zone
		tmpStr = (String)getTimeZoneComboBox().getSelectedItem();
		// The selected list index is stored as iZone.
		zoneIndex = getTimeZoneComboBox().getSelectedIndex();

		// A label picked from the list is recognized by identity with an entry of timeZoneStr;
		// anything else goes through numeric parsing.
		if(!timeZoneCheck(tmpStr)) // Not one of the listed zones
		{
			// A null item means the combo box has no selection.
			if(tmpStr == null || tmpStr.length() == 0)
			{
				JOptionPane.showMessageDialog(this, "Please select a time zone.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			double x;
			try
			{
				// A default-locale NumberFormat parses a leading number and may stop before
				// trailing text, and its decimal separator follows the locale.
				NumberFormat nf = NumberFormat.getInstance(); // Default locale format
				Number n = nf.parse(tmpStr); // Convert String to Number
				x = n.doubleValue(); // Read double
			} catch(Exception e)
			{
				JOptionPane.showMessageDialog(this, "Time zone " + tmpStr + " not recognized.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Offsets from -12 to 12 hours inclusive are accepted.
			if((x < -12) || (x > 12))
			{
				JOptionPane.showMessageDialog(this, "Time zone " + x + " is out of range. (-12...12)", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// -1 marks a zone that did not come from the list, so initFields later shows no
			// selection for it.
			WStation.station.iZone = -1; // Zone not from the list
			timeZone = Integer.parseInt(tmpStr);
			WStation.station.timeZone = timeZone;

		} else
		{
			// GMT itself has no offset
			if(tmpStr.indexOf("(GMT)") != -1)
			{
				// A label containing "(GMT)" gets offset 0 without reading the fixed character
				// positions used below.
				timeZone = 0;
				WStation.station.timeZone = timeZone;
				WStation.station.iZone = zoneIndex;

			} else
			{
				// Listed labels are read at fixed positions: index 4 holds the sign, 5 to 6 the
				// hours and 8 to 9 the minutes. A '+' is dropped, a '-' stays with the hours, so
				// every listed label except the GMT one needs at least 10 characters in this
				// shape.
				if(tmpStr.charAt(4) == '+') // Positive
					hourStr = tmpStr.substring(5, 7);
				else // Negative
					hourStr = tmpStr.substring(4, 7);

				minStr = tmpStr.substring(8, 10);

				// Check strings are parsable doubles
				if(Func.doubleOk(hourStr) && Func.doubleOk(minStr))
				{
					// The minutes take the sign of the hours, so "-03" and "30" give -3.5.
					timeZone = Func.parseDouble(hourStr) + (tmpStr.charAt(4) == '-' ? -1 : 1) * (Func.parseDouble(minStr) / 60.0);
					// For a '+' label with hours "05" and minutes "30" the sum is 5 + 1 × 30/60 =
					// 5.5.
					WStation.station.timeZone = timeZone;
				} else
				{
					// When either part does not parse, a message goes to Func.show, timeZone keeps
					// whatever value it held, and the index is still stored below.
					Func.show("Exception at onOk() SunriseSunset: Func.parseDouble()");
				}

				WStation.station.iZone = zoneIndex;
			}
		}

		// The position parts are copied only now, after every check has passed.
		WStation.station.latDeg = latDeg;
		WStation.station.latMin = latMin;
		WStation.station.latSec = latSec;
		WStation.station.longDeg = longDeg;
		WStation.station.longMin = longMin;
		WStation.station.longSec = longSec;

		// The extra hour applies to Day and Month runs only; for Year doDayMonthOrYear is 2, so
		// timeZone stays at the standard offset and only dSavings tells the result window about
		// daylight saving. The station's timeZone was written earlier, so the saved offset never
		// includes this hour.
		if((dSavings) && (doDayMonthOrYear < 2))
		{
			timeZone += 1;
		}

		// A failed save is reported but does not block the result, because true is still returned
		// below.
		if(!WStation.save())
		{
			JOptionPane.showMessageDialog(this, "Could not save station config file. \nCheck disk space.  If on network, check write permission of directory.", "Error", JOptionPane.ERROR_MESSAGE);
		}
		return true;

	} // END onOk()

	// Checks for time zone selected from combo box
	private boolean timeZoneCheck(String tmpStr)
	{
		// Scans the whole array, not just the 50 entries loaded into the combo box; a null or an
		// equal but separate String does not match.
		for(int i = 0; i < timeZoneStr.length; i++)
		{
			// This compares references not values.
			if(tmpStr == timeZoneStr[i])
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		// Grid of the dialog: row 0 holds the icon (column 0) and the date and zone panel (column
		// 1), row 1 the position panel, row 2 the Calculate box and row 3 the buttons, the lower
		// three spanning both columns.
		if(jContentPane == null)
		{
			jContentPane = new JPanel();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			consGridBagConstraints8.fill = GridBagConstraints.BOTH;
			consGridBagConstraints8.weighty = 1.0;
			consGridBagConstraints8.weightx = 1;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 0;
			consGridBagConstraints8.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints8.gridwidth = 2;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weighty = 0.0;
			consGridBagConstraints10.weightx = 0.0;
			consGridBagConstraints10.gridy = 0;
			consGridBagConstraints10.gridx = 1;
			consGridBagConstraints10.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints19.fill = GridBagConstraints.BOTH;
			consGridBagConstraints19.weighty = 0.0;
			consGridBagConstraints19.weightx = 0.0;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints19.gridy = 3;
			consGridBagConstraints19.gridwidth = 2;
			consGridBagConstraints19.insets = new Insets(4, 4, 4, 4);
			// ipady adds 20 pixels of height to the button row.
			consGridBagConstraints19.ipady = 20;
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints14.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints14.anchor = GridBagConstraints.NORTH;
			consGridBagConstraints46.fill = GridBagConstraints.BOTH;
			consGridBagConstraints46.weighty = 1.0;
			consGridBagConstraints46.weightx = 1;
			consGridBagConstraints46.gridy = 2;
			consGridBagConstraints46.gridx = 0;
			consGridBagConstraints46.gridwidth = 2;
			// The 100-pixel side insets keep the Calculate box narrower than the dialog.
			consGridBagConstraints46.insets = new Insets(0, 100, 30, 100);
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJPanel(), consGridBagConstraints8);
			jContentPane.add(getJPanel1(), consGridBagConstraints10);
			jContentPane.add(getJLabel(), consGridBagConstraints14);
			jContentPane.add(getJPanel2(), consGridBagConstraints19);
			jContentPane.add(getJPanel3(), consGridBagConstraints46);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel()
	{
		// An icon-only label; the image is loaded from the classpath root on the first call.
		if(jLabel == null)
		{
			jLabel = new JLabel();
			jLabel.setText("");
			jLabel.setIcon(new ImageIcon(getClass().getResource("/Images/sunicon.gif")));
		}
		return jLabel;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel()
	{
		// Position grid: row 0 holds the daylight checkbox, row 1 latitude and row 2 longitude,
		// each with its label, degree, minute and second fields with unit labels in columns 0 to 6
		// and two hemisphere buttons in columns 8 and 9.
		if(jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			consGridBagConstraints30.gridy = 2;
			consGridBagConstraints30.gridx = 4;
			consGridBagConstraints34.gridy = 2;
			consGridBagConstraints34.gridx = 6;
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints28.gridy = 2;
			consGridBagConstraints28.gridx = 3;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints21.insets = new Insets(4, 20, 4, 4);
			consGridBagConstraints22.gridy = 2;
			consGridBagConstraints22.gridx = 0;
			consGridBagConstraints22.insets = new Insets(4, 20, 4, 4);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints20.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints20.gridwidth = 2;
			consGridBagConstraints26.gridy = 2;
			consGridBagConstraints26.gridx = 2;
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.weightx = 1;
			consGridBagConstraints23.gridy = 1;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints25.gridy = 1;
			consGridBagConstraints25.gridx = 2;
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0;
			consGridBagConstraints24.gridy = 2;
			consGridBagConstraints24.gridx = 1;
			consGridBagConstraints33.gridy = 1;
			consGridBagConstraints33.gridx = 6;
			consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints32.weightx = 1.0;
			consGridBagConstraints32.gridy = 2;
			consGridBagConstraints32.gridx = 5;
			consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints31.weightx = 1.0;
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 5;
			consGridBagConstraints31.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints29.gridy = 1;
			consGridBagConstraints29.gridx = 4;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 3;
			consGridBagConstraints27.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints38.gridy = 2;
			consGridBagConstraints38.gridx = 8;
			consGridBagConstraints33.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 9;
			// The 20-pixel right inset keeps the S and E buttons off the panel edge.
			consGridBagConstraints39.insets = new Insets(0, 0, 0, 20);
			consGridBagConstraints28.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints29.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints25.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints34.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints37.gridy = 1;
			consGridBagConstraints37.gridx = 8;
			consGridBagConstraints32.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints30.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints40.gridy = 2;
			consGridBagConstraints40.gridx = 9;
			consGridBagConstraints26.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints40.insets = new Insets(0, 0, 0, 20);
			consGridBagConstraints22.anchor = GridBagConstraints.EAST;
			consGridBagConstraints21.anchor = GridBagConstraints.EAST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getDaylightSavingsCB(), consGridBagConstraints20);
			jPanel.add(getJLabel3(), consGridBagConstraints21);
			jPanel.add(getJLabel4(), consGridBagConstraints22);
			jPanel.add(getLatDegTF(), consGridBagConstraints23);
			jPanel.add(getLongDegTF(), consGridBagConstraints24);
			jPanel.add(getJLabel5(), consGridBagConstraints25);
			jPanel.add(getJLabel6(), consGridBagConstraints26);
			jPanel.add(getLatMinTF(), consGridBagConstraints27);
			jPanel.add(getLongMinTF(), consGridBagConstraints28);
			jPanel.add(getJLabel7(), consGridBagConstraints29);
			jPanel.add(getJLabel8(), consGridBagConstraints30);
			jPanel.add(getLatSecTF(), consGridBagConstraints31);
			jPanel.add(getLongSecTF(), consGridBagConstraints32);
			jPanel.add(getJLabel9(), consGridBagConstraints33);
			jPanel.add(getJLabel10(), consGridBagConstraints34);
			jPanel.add(getNorthRB(), consGridBagConstraints37);
			jPanel.add(getWestRB(), consGridBagConstraints38);
			jPanel.add(getSouthRB(), consGridBagConstraints39);
			jPanel.add(getEastRB(), consGridBagConstraints40);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1()
	{
		// Date label and field in row 0, zone label and combo box in row 2, labels in column 2
		// anchored east against their inputs.
		if(jPanel1 == null)
		{
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 2;
			consGridBagConstraints12.insets = new Insets(5, 5, 5, 5);
			consGridBagConstraints12.anchor = GridBagConstraints.EAST;
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0;
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 3;
			// The 230-pixel right inset keeps the date field narrower than the combo box below it.
			consGridBagConstraints15.insets = new Insets(0, 0, 0, 230);
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 2;
			consGridBagConstraints16.gridx = 3;
			consGridBagConstraints13.gridy = 2;
			consGridBagConstraints13.gridx = 2;
			consGridBagConstraints13.insets = new Insets(5, 5, 5, 5);
			consGridBagConstraints13.anchor = GridBagConstraints.EAST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel1(), consGridBagConstraints12);
			jPanel1.add(getJLabel2(), consGridBagConstraints13);
			jPanel1.add(getDateTF(), consGridBagConstraints15);
			jPanel1.add(getTimeZoneComboBox(), consGridBagConstraints16);
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1()
	{
		if(jLabel1 == null)
		{
			jLabel1 = new JLabel();
			jLabel1.setText("Date:");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2()
	{
		if(jLabel2 == null)
		{
			jLabel2 = new JLabel();
			jLabel2.setText("Time Zone:");
		}
		return jLabel2;
	}

	/**
	 * This method initializes dateTF
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getDateTF()
	{
		// Like every getter here, this creates its widget on the first call and returns the same
		// one afterwards, so panel building, initFields and onOk all work on one shared set of
		// components.
		if(dateTF == null)
		{
			dateTF = new JTextField();
		}
		return dateTF;
	}

	/**
	 * This method initializes timeZoneComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getTimeZoneComboBox()
	{
		if(timeZoneComboBox == null)
		{
			// Created empty; initialize adds the zone labels after the panels are built.
			timeZoneComboBox = new JComboBox();
		}
		return timeZoneComboBox;
	}

	/**
	 * This method initializes daylightSavingsCB
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getDaylightSavingsCB()
	{
		if(daylightSavingsCB == null)
		{
			daylightSavingsCB = new JCheckBox();
			daylightSavingsCB.setText("Daylight Savings Time");
		}
		return daylightSavingsCB;
	}

	/**
	 * This method initializes jPanel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2()
	{
		if(jPanel2 == null)
		{
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			consGridBagConstraints47.gridy = 0;
			consGridBagConstraints47.gridx = 0;
			consGridBagConstraints47.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints47.weightx = 0;
			// ipadx widens the Ok button by 40 pixels and the Cancel button below by 20.
			consGridBagConstraints47.ipadx = 40;
			consGridBagConstraints48.gridy = 0;
			consGridBagConstraints48.gridx = 2;
			consGridBagConstraints48.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints48.ipadx = 20;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJButton(), consGridBagConstraints47);
			jPanel2.add(getJButton1(), consGridBagConstraints48);
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel3
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3()
	{
		if(jLabel3 == null)
		{
			jLabel3 = new JLabel();
			jLabel3.setText("Latitude: ");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4()
	{
		if(jLabel4 == null)
		{
			jLabel4 = new JLabel();
			jLabel4.setText("Longitude:");
		}
		return jLabel4;
	}

	/**
	 * This method initializes latDegTF
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getLatDegTF()
	{
		if(latDegTF == null)
		{
			latDegTF = new JTextField();
		}
		return latDegTF;
	}

	/**
	 * This method initializes longDegTF
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getLongDegTF()
	{
		if(longDegTF == null)
		{
			longDegTF = new JTextField();
		}
		return longDegTF;
	}

	/**
	 * This method initializes jLabel5
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel5()
	{
		if(jLabel5 == null)
		{
			jLabel5 = new JLabel();
			jLabel5.setText("deg");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6()
	{
		if(jLabel6 == null)
		{
			jLabel6 = new JLabel();
			jLabel6.setText("deg");
		}
		return jLabel6;
	}

	/**
	 * This method initializes latMinTF
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getLatMinTF()
	{
		if(latMinTF == null)
		{
			latMinTF = new JTextField();
		}
		return latMinTF;
	}

	/**
	 * This method initializes longMinTF
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getLongMinTF()
	{
		if(longMinTF == null)
		{
			longMinTF = new JTextField();
		}
		return longMinTF;
	}

	/**
	 * This method initializes jLabel7
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7()
	{
		if(jLabel7 == null)
		{
			jLabel7 = new JLabel();
			jLabel7.setText("min");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLabel8
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8()
	{
		if(jLabel8 == null)
		{
			jLabel8 = new JLabel();
			jLabel8.setText("min");
		}
		return jLabel8;
	}

	/**
	 * This method initializes latSecTF
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getLatSecTF()
	{
		if(latSecTF == null)
		{
			latSecTF = new JTextField();
		}
		return latSecTF;
	}

	/**
	 * This method initializes longSecTF
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getLongSecTF()
	{
		if(longSecTF == null)
		{
			longSecTF = new JTextField();
		}
		return longSecTF;
	}

	/**
	 * This method initializes jLabel9
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel9()
	{
		if(jLabel9 == null)
		{
			jLabel9 = new JLabel();
			jLabel9.setText("sec");
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLabel10
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel10()
	{
		if(jLabel10 == null)
		{
			jLabel10 = new JLabel();
			jLabel10.setText("sec");
		}
		return jLabel10;
	}

	/**
	 * This method initializes northRB
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getNorthRB()
	{
		if(northRB == null)
		{
			northRB = new JRadioButton();
			northRB.setText("N");
		}
		return northRB;
	}

	/**
	 * This method initializes westRB
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getWestRB()
	{
		if(westRB == null)
		{
			westRB = new JRadioButton();
			westRB.setText("W");
		}
		return westRB;
	}

	/**
	 * This method initializes southRB
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getSouthRB()
	{
		if(southRB == null)
		{
			southRB = new JRadioButton();
			southRB.setText("S");
		}
		return southRB;
	}

	/**
	 * This method initializes eastRB
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getEastRB()
	{
		if(eastRB == null)
		{
			eastRB = new JRadioButton();
			eastRB.setText("E");
		}
		return eastRB;
	}

	/**
	 * This method initializes jPanel3
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel3()
	{
		if(jPanel3 == null)
		{
			jPanel3 = new JPanel();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			consGridBagConstraints42.gridy = 0;
			consGridBagConstraints42.gridx = 0;
			consGridBagConstraints43.gridy = 0;
			consGridBagConstraints43.gridx = 1;
			consGridBagConstraints44.gridy = 0;
			consGridBagConstraints44.gridx = 2;
			consGridBagConstraints44.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints42.insets = new Insets(4, 4, 4, 4);
			consGridBagConstraints43.insets = new Insets(4, 4, 4, 4);
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getDayRB(), consGridBagConstraints42);
			jPanel3.add(getMonthRB(), consGridBagConstraints43);
			jPanel3.add(getYearRB(), consGridBagConstraints44);
			// A titled frame labelled "Calculate" around the Day, Month and Year buttons; the null
			// arguments keep the default border, font and color.
			jPanel3.setBorder(BorderFactory.createTitledBorder(null, "Calculate", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanel3;
	}

	/**
	 * This method initializes dayRB
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getDayRB()
	{
		if(dayRB == null)
		{
			dayRB = new JRadioButton();
			dayRB.setText("Day");
		}
		return dayRB;
	}

	/**
	 * This method initializes monthRB
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getMonthRB()
	{
		if(monthRB == null)
		{
			monthRB = new JRadioButton();
			monthRB.setText("Month");
		}
		return monthRB;
	}

	/**
	 * This method initializes yearRB
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getYearRB()
	{
		if(yearRB == null)
		{
			yearRB = new JRadioButton();
			yearRB.setText("Year");
		}
		return yearRB;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton()
	{
		if(jButton == null)
		{
			jButton = new JButton();
			jButton.setText("Ok");
			jButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// A false result leaves the dialog open with the error already shown; true
					// means the result and station fields are all set.
					if(onOk())
					{
						// Hiding first ends the modal dialog before the result window opens.
						SunriseSet.this.setVisible(false);

						String tzStr = (String)getTimeZoneComboBox().getSelectedItem();
						// Built from the station values that onOk just stored, giving text such as
						// 33°52'12" S; the zone text is the selected label, not the numeric
						// offset.
						String latStr = String.valueOf(WStation.station.latDeg) + "\u00b0" + String.valueOf(WStation.station.latMin) + "'" + String.valueOf(WStation.station.latSec) + "\"";
						if(WStation.station.bLatSouth)
						{
							latStr += " S";
						} else
						{
							latStr += " N";
						}
						String longStr = String.valueOf(WStation.station.longDeg) + "\u00b0" + String.valueOf(WStation.station.longMin) + "'" + String.valueOf(WStation.station.longSec) + "\"";
						if(WStation.station.bLongWest)
						{
							longStr += " W";
						} else
						{
							longStr += " E";
						}
						// The raw zone label and daylight flag travel with the computed numbers,
						// and timeZone may already include the daylight hour for day and month
						// runs.
						SunriseSunsetWin ssWin = new SunriseSunsetWin(doDate, tzStr, latStr, longStr, latitude, longitude, doDayMonthOrYear, dSavings, timeZone);
						ssWin.open();
					}
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1()
	{
		if(jButton1 == null)
		{
			jButton1 = new JButton();
			jButton1.setText("Cancel");
			jButton1.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// Cancel hides the dialog without calling onOk, so neither the station nor the
					// result fields change.
					SunriseSet.this.setVisible(false);
				}
			});
		}
		return jButton1;
	}
} // END Class
