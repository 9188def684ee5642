/*
 * Dialog that totals chilling hours: for each day from a start date through an end date, it reads
 * the weather database's hourly records and adds each record's archive period, in hours, when the
 * outside temperature is below a chosen threshold. A Calculate click passes through EventHandler
 * and handleCalculateEvent to onOk. onOk validates the date and temperature fields, stores the
 * start date and threshold in the shared station settings, saves them and sets packedEndDate.
 * calculate then reads those stored values back, so it depends on onOk running first. Before the
 * dialog is shown, setup fills the fields from the saved settings and the database's last date.
 */
package dialogs;

import database.WeatherRecord;

import datetime.DateTime;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.UIManager;

/**
 * wdb, the weather database used by calculate, onOk and setup, is not declared in this class and
 * reaches it through the implemented interfaces.
 */
public class ChillingRequirement extends javax.swing.JDialog implements globals.Constants, globals.Globals
{
    private javax.swing.JLabel tempBelowLabel = null;
    private javax.swing.JLabel startDateLabel = null;
    private javax.swing.JLabel tempUnitLabel = null;
    private javax.swing.JLabel endDateLabel = null;
    private javax.swing.JLabel totalHoursLabel = null;
    private javax.swing.JPanel contentPanel = null;
    /**
     * One listener shared by both buttons; initConnections registers it, and actionPerformed tells
     * the buttons apart by event source.
     */
    EventHandler eventHandler = new EventHandler();
    private javax.swing.JButton calculateButton = null;
    private javax.swing.JButton doneButton = null;
    private javax.swing.JComboBox endMonthBox = null;
    private javax.swing.JComboBox startMonthBox = null;
    /**
     * Sum of qualifying hours from the latest calculate run; calculate resets it to zero before
     * walking the dates.
     */
    private double totalHours;
    private javax.swing.JTextField startDayField = null;
    private javax.swing.JTextField endDayField = null;
    private javax.swing.JTextField startYearField = null;
    private javax.swing.JTextField endYearField = null;
    private javax.swing.JTextField tempField = null;
    /**
     * End date in packed form, written by onOk from the end fields or the database's last date and
     * read by calculate; it holds 0 until onOk first succeeds.
     */
    private long packedEndDate;


	class EventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
            // Both tests run, but a source can match at most one button, so each click reaches one
            // handler.
            if (e.getSource() == ChillingRequirement.this.getCalculateButton())
                handleCalculateEvent(e);
            if (e.getSource() == ChillingRequirement.this.getDoneButton())
                handleDoneEvent(e);
		};
	};
	/**
	 * Builds the whole dialog through initialize; of the constructors, only this one and the
	 * Frame-owner one call initialize, while the rest only pass their arguments to JDialog.
	 */
	public ChillingRequirement() {
		super();
		initialize();
	}
	public		ChillingRequirement(java.awt.Dialog owner) {
		super(owner);
	}
	public		ChillingRequirement(java.awt.Dialog owner, java.lang.String title) {
		super(owner, title);
	}
	public		ChillingRequirement(java.awt.Dialog owner, java.lang.String title, boolean modal) {
		super(owner, title, modal);
	}
	public		ChillingRequirement(java.awt.Dialog owner, boolean modal) {
		super(owner, modal);
	}
	public		ChillingRequirement(java.awt.Frame owner) {
		super(owner);
		initialize();
	}
	public		ChillingRequirement(java.awt.Frame owner, java.lang.String title) {
		super(owner, title);
	}
	public		ChillingRequirement(java.awt.Frame owner, java.lang.String title, boolean modal) {
		super(owner, title, modal);
	}
	public		ChillingRequirement(java.awt.Frame owner, boolean modal) {
		super(owner, modal);
	}
	/**
	 * Walks day by day from the saved start date through packedEndDate, both ends included, and
	 * totals the hours of records colder than the saved threshold. It returns 0 after updating the
	 * total label, or -1 after an error message when the database can't position on a day or read
	 * a record. It reads the station settings, not the text fields. Example: start 3/1, end 3/3,
	 * 24 records a day each with period value 60 and all below threshold gives 3 × 24 × 60/60 =
	 * 72.0.
	 */
	public int calculate()
	{
		DateTime checkDate = new DateTime(), startDate = new DateTime();
		DateTime endDate = new DateTime();
		int nRecords;
		int     i;
		DateTime tmpDate = new DateTime();
		database.WeatherRecord wr = new database.WeatherRecord();
		// chillStartDate holds the packed start date that onOk stored.
		startDate.setDate(globals.WStation.station.chillStartDate);
		checkDate = (DateTime) startDate.copy();
		totalHours = 0.0;
		// get end date.
		endDate.setDate(packedEndDate);
		// checkDate now names the same object as startDate, so the increment below advances both;
		// the copy made above is not what the loop walks.
		checkDate = startDate;
		// lessOrEqual makes the end date inclusive; if the start is after the end, the loop never
		// runs and the total stays 0.
		while (checkDate.lessOrEqual(endDate))
		{
		// goto hourly record for checkDate.
			if ((nRecords = (int) wdb.gotoDay(checkDate.month, checkDate.day, checkDate.year)) == -1)
			{
				javax.swing.JOptionPane.showMessageDialog(null, "Database goto error.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
				return(-1);
			}
			// if there are hourly records for checkDate then get them all
			if (nRecords > 0)
			{
				// gotoDay has positioned the database at the day, and its return value is how many
				// records to read in sequence with getRecord.
				for (i=0; i<nRecords; ++i)
				{
					if (wdb.getRecord(wr) == -1)
					{
						javax.swing.JOptionPane.showMessageDialog(null, "Error getting database record.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
						return (-1);
					}
					wr.day = checkDate.day;
					// skip empty records and out-of-range temperatures
					if ( (wr.packedTime != 0) && (wr.outsideTemp <= 1500) && (wr.outsideTemp >= -1500) && (wr.outsideTemp < globals.WStation.station.chillReqTemp) )
                    {
						// Adds the record's archive period divided by 60, so a period of 15 adds
						// 0.25; the threshold test is strict, so a reading equal to chillReqTemp
						// doesn't count.
						totalHours += (wr.getArchivePer()/60.0);
                    }
				} // for i
			} // if (nRecords>0
			checkDate.increment();
		} // while
        // Only the displayed value goes through globals.Round.tenth; the field totalHours keeps
        // the unrounded sum.
        getTotalHoursLabel().setText("Total Hours: " + String.valueOf(globals.Round.tenth(totalHours)));
		return(0);
	}
    /**
     * Validation and saving come first, and nothing is calculated when onOk returns -1. A
     * NumberFormatException from a non-numeric day or year comes out of onOk's getStartDate or
     * getEndDate call and reaches handleCalculateEvent.
     */
    public void calculateBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
	{
        if (onOk() == -1) return;
		int returnCode = calculate();
	}
	/**
	 * A NumberFormatException from a non-numeric day or year shows an error message; any other
	 * Throwable goes to handleException, which has an empty body, and ends the action with no message.
	 */
	private void handleCalculateEvent(java.awt.event.ActionEvent e) {
		try {
            calculateBTN_ActionPerformed(e);
			return;
		} catch (java.lang.NumberFormatException exc) {
			javax.swing.JOptionPane.showMessageDialog(null, "Date not recognized. Enter the day and year as numbers.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
	private void handleDoneEvent(java.awt.event.ActionEvent e) {
		try {
            doneBTN_ActionPerformed(e);
			return;
		} catch (java.lang.Throwable exc) {
			handleException(exc);
		}
	}
    /**
     * Hiding a modal dialog lets the setVisible(true) call that showed it return; the dialog is
     * not disposed here, so it can be shown again with its fields intact.
     */
    public void doneBTN_ActionPerformed(java.awt.event.ActionEvent actionEvent)
	{
		setVisible(false);
   	}
	/**
	 * Created on first call and cached; the content panel's GridBagLayout, not the bounds set
	 * here, decides where the button ends up (column 4, row 3).
	 */
	private javax.swing.JButton getCalculateButton() {
		if (calculateButton == null) {
			try {
				calculateButton = new javax.swing.JButton();
				calculateButton.setName("CalculateBTN");
				calculateButton.setLocation(new java.awt.Point(282, 133));
				calculateButton.setText("Calculate");
				calculateButton.setActionCommand("Calculate");
				calculateButton.setMnemonic(java.awt.event.KeyEvent.VK_C);
				calculateButton.setBounds(new java.awt.Rectangle(282, 133, 105, 27));
				calculateButton.setMinimumSize(new java.awt.Dimension(87, 27));
				calculateButton.setMaximumSize(new java.awt.Dimension(87, 27));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return calculateButton;
	}
	/**
	 * Lazily builds the panel on a GridBagLayout. Row 0 holds the threshold caption over column 4.
	 * Row 1 holds the start label, month, day, year, threshold field and unit label in columns 0
	 * to 5. Row 2 holds the end date controls in columns 0 to 3. Row 3 holds the total label,
	 * spanning two columns, and the Calculate button. Row 4 holds the Done button.
	 */
	private javax.swing.JPanel getContentPanel() {
		if (contentPanel == null) {
			try {
				// contentPanel is assigned before anything is added, so the getContentPanel()
				// calls below return this same panel instead of building another.
				contentPanel = new javax.swing.JPanel();
				contentPanel.setName("ChillingRequirementContentPane1");
				contentPanel.setBounds(new java.awt.Rectangle(0, 0, 0, 0));
				contentPanel.setMinimumSize(new java.awt.Dimension(0, 0));
				contentPanel.setLayout(new java.awt.GridBagLayout());
				java.awt.GridBagConstraints constraintsStartDateLabel = new java.awt.GridBagConstraints();
				constraintsStartDateLabel.gridx = 0; constraintsStartDateLabel.gridy = 1;
				constraintsStartDateLabel.ipadx = 10;
				constraintsStartDateLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getStartDateLabel(), constraintsStartDateLabel);
				java.awt.GridBagConstraints constraintsStartMonthBox = new java.awt.GridBagConstraints();
				constraintsStartMonthBox.gridx = 1; constraintsStartMonthBox.gridy = 1;
				constraintsStartMonthBox.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsStartMonthBox.weightx = 1.0;
				constraintsStartMonthBox.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getStartMonthBox(), constraintsStartMonthBox);
				java.awt.GridBagConstraints constraintsStartDayField = new java.awt.GridBagConstraints();
				constraintsStartDayField.gridx = 2; constraintsStartDayField.gridy = 1;
				constraintsStartDayField.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsStartDayField.weightx = 1.0;
				constraintsStartDayField.ipadx = 30;
				constraintsStartDayField.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getStartDayField(), constraintsStartDayField);
				java.awt.GridBagConstraints constraintsStartYearField = new java.awt.GridBagConstraints();
				constraintsStartYearField.gridx = 3; constraintsStartYearField.gridy = 1;
				constraintsStartYearField.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsStartYearField.weightx = 1.0;
				constraintsStartYearField.ipadx = 50;
				constraintsStartYearField.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getStartYearField(), constraintsStartYearField);
				java.awt.GridBagConstraints constraintsEndDateLabel = new java.awt.GridBagConstraints();
				constraintsEndDateLabel.gridx = 0; constraintsEndDateLabel.gridy = 2;
				constraintsEndDateLabel.ipadx = 10;
				constraintsEndDateLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getEndDateLabel(), constraintsEndDateLabel);
				java.awt.GridBagConstraints constraintsEndMonthBox = new java.awt.GridBagConstraints();
				constraintsEndMonthBox.gridx = 1; constraintsEndMonthBox.gridy = 2;
				constraintsEndMonthBox.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsEndMonthBox.weightx = 1.0;
				constraintsEndMonthBox.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getEndMonthBox(), constraintsEndMonthBox);
				java.awt.GridBagConstraints constraintsEndDayField = new java.awt.GridBagConstraints();
				constraintsEndDayField.gridx = 2; constraintsEndDayField.gridy = 2;
				constraintsEndDayField.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsEndDayField.weightx = 1.0;
				constraintsEndDayField.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getEndDayField(), constraintsEndDayField);
				java.awt.GridBagConstraints constraintsEndYearField = new java.awt.GridBagConstraints();
				constraintsEndYearField.gridx = 3; constraintsEndYearField.gridy = 2;
				constraintsEndYearField.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsEndYearField.weightx = 1.0;
				constraintsEndYearField.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getEndYearField(), constraintsEndYearField);
				java.awt.GridBagConstraints constraintsTotalHoursLabel = new java.awt.GridBagConstraints();
				constraintsTotalHoursLabel.gridx = 0; constraintsTotalHoursLabel.gridy = 3;
				constraintsTotalHoursLabel.gridwidth = 2;
				constraintsTotalHoursLabel.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTotalHoursLabel.ipadx = 15;
				constraintsTotalHoursLabel.ipady = 10;
				// The top inset of 30 sets the result row apart from the date rows above it.
				constraintsTotalHoursLabel.insets = new java.awt.Insets(30, 20, 4, 0);
				getContentPanel().add(getTotalHoursLabel(), constraintsTotalHoursLabel);
				java.awt.GridBagConstraints constraintsTempField = new java.awt.GridBagConstraints();
				constraintsTempField.gridx = 4; constraintsTempField.gridy = 1;
				constraintsTempField.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTempField.weightx = 1.0;
				constraintsTempField.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getTempField(), constraintsTempField);
				java.awt.GridBagConstraints constraintsTempBelowLabel = new java.awt.GridBagConstraints();
				constraintsTempBelowLabel.gridx = 4; constraintsTempBelowLabel.gridy = 0;
				constraintsTempBelowLabel.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTempBelowLabel.insets = new java.awt.Insets(40, 4, 4, 4);
				getContentPanel().add(getTempBelowLabel(), constraintsTempBelowLabel);
				java.awt.GridBagConstraints constraintsTempUnitLabel = new java.awt.GridBagConstraints();
				constraintsTempUnitLabel.gridx = 5; constraintsTempUnitLabel.gridy = 1;
				constraintsTempUnitLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getTempUnitLabel(), constraintsTempUnitLabel);
				java.awt.GridBagConstraints constraintsCalculateButton = new java.awt.GridBagConstraints();
				constraintsCalculateButton.gridx = 4; constraintsCalculateButton.gridy = 3;
				constraintsCalculateButton.ipadx = 15;
				constraintsCalculateButton.insets = new java.awt.Insets(4, 4, 4, 4);
				getContentPanel().add(getCalculateButton(), constraintsCalculateButton);
				java.awt.GridBagConstraints constraintsDoneButton = new java.awt.GridBagConstraints();
				constraintsDoneButton.gridx = 4; constraintsDoneButton.gridy = 4;
				constraintsDoneButton.ipadx = 38;
				constraintsDoneButton.insets = new java.awt.Insets(4, 4, 110, 4);
				getContentPanel().add(getDoneButton(), constraintsDoneButton);
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return contentPanel;
	}
	private javax.swing.JButton getDoneButton() {
		if (doneButton == null) {
			try {
				doneButton = new javax.swing.JButton();
				doneButton.setName("DoneBTN");
				doneButton.setLocation(new java.awt.Point(282, 169));
				doneButton.setText("Done");
				doneButton.setActionCommand("Done");
				doneButton.setBounds(new java.awt.Rectangle(282, 169, 105, 27));
				doneButton.setMinimumSize(new java.awt.Dimension(63, 27));
				doneButton.setMaximumSize(new java.awt.Dimension(63, 27));
				doneButton.setMnemonic(java.awt.event.KeyEvent.VK_D);
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return doneButton;
	}
    /**
     * Months are added in calendar order, so the selected index is the month number minus one;
     * getEndDate and setup rely on that.
     */
    private javax.swing.JComboBox getEndMonthBox() {
		if (endMonthBox == null) {
			try {
				endMonthBox = new javax.swing.JComboBox();
				endMonthBox.setName("EndCBox");
                endMonthBox.addItem("January");
                endMonthBox.addItem("February");
                endMonthBox.addItem("March");
                endMonthBox.addItem("April");
                endMonthBox.addItem("May");
                endMonthBox.addItem("June");
                endMonthBox.addItem("July");
                endMonthBox.addItem("August");
                endMonthBox.addItem("September");
                endMonthBox.addItem("October");
                endMonthBox.addItem("November");
                endMonthBox.addItem("December");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return endMonthBox;
	}
    /**
     * Builds a month/day/year string for DateTime.setDate. Box index 0 to 11 becomes month 1 to
     * 12, and with no selection (index -1) the month stays 1. Day and year go through
     * Integer.parseInt, so "05" becomes 5 while " 5" or "x" throws NumberFormatException; March,
     * 5, 2021 gives 3/5/2021.
     */
    public String getEndDate()
    {
    	int month = 1;
           switch(getEndMonthBox().getSelectedIndex())
           {
           case 0:  month = 1;	break;
           case 1:  month = 2;  break;
           case 2:  month = 3;  break;
           case 3:  month = 4;  break;
           case 4:  month = 5;  break;
           case 5:  month = 6;  break;
           case 6:  month = 7;  break;
           case 7:  month = 8;  break;
           case 8:  month = 9;  break;
           case 9:  month = 10; break;
           case 10: month = 11; break;
           case 11: month = 12; break;
           default: break;
           }
           return( month + "/" + Integer.parseInt(getEndDayField().getText()) + "/" + Integer.parseInt(getEndYearField().getText()));
   }
	private javax.swing.JTextField getEndDayField() {
		if (endDayField == null) {
			try {
				endDayField = new javax.swing.JTextField();
				endDayField.setName("EndDayTF");
            } catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return endDayField;
	}
	private javax.swing.JTextField getEndYearField() {
		if (endYearField == null) {
			try {
				endYearField = new javax.swing.JTextField();
				endYearField.setName("EndYearTF");
   			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return endYearField;
	}
	private javax.swing.JLabel getTempBelowLabel() {
		if (tempBelowLabel == null) {
			try {
				tempBelowLabel = new javax.swing.JLabel();
				tempBelowLabel.setName("JLabel1");
				tempBelowLabel.setLocation(new java.awt.Point(234, 31));
				tempBelowLabel.setText("Temp. Below");
				tempBelowLabel.setBounds(new java.awt.Rectangle(234, 31, 80, 17));
				tempBelowLabel.setMinimumSize(new java.awt.Dimension(73, 17));
				tempBelowLabel.setMaximumSize(new java.awt.Dimension(73, 17));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return tempBelowLabel;
	}
	private javax.swing.JLabel getStartDateLabel() {
		if (startDateLabel == null) {
			try {
				startDateLabel = new javax.swing.JLabel();
				startDateLabel.setName("JLabel2");
				startDateLabel.setLocation(new java.awt.Point(40, 60));
				startDateLabel.setText("Start Date:");
				startDateLabel.setBounds(new java.awt.Rectangle(40, 60, 69, 17));
				startDateLabel.setMinimumSize(new java.awt.Dimension(60, 17));
				startDateLabel.setMaximumSize(new java.awt.Dimension(60, 17));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startDateLabel;
	}
	/**
	 * The placeholder text is replaced by WeatherRecord's unit string here, and setup and
	 * setUnitLabels can set it again later.
	 */
	private javax.swing.JLabel getTempUnitLabel() {
		if (tempUnitLabel == null) {
			try {
				tempUnitLabel = new javax.swing.JLabel();
				tempUnitLabel.setName("JLabel3");
				tempUnitLabel.setLocation(new java.awt.Point(326, 60));
				tempUnitLabel.setText("JLabel3");
				tempUnitLabel.setBounds(new java.awt.Rectangle(326, 60, 45, 17));
				tempUnitLabel.setMinimumSize(new java.awt.Dimension(45, 17));
				tempUnitLabel.setMaximumSize(new java.awt.Dimension(45, 17));
				tempUnitLabel.setText(database.WeatherRecord.tempUnitStr);
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return tempUnitLabel;
	}
	private javax.swing.JLabel getEndDateLabel() {
		if (endDateLabel == null) {
			try {
				endDateLabel = new javax.swing.JLabel();
				endDateLabel.setName("JLabel4");
				endDateLabel.setLocation(new java.awt.Point(40, 104));
				endDateLabel.setText("End Date:");
				endDateLabel.setBounds(new java.awt.Rectangle(40, 104, 60, 17));
				endDateLabel.setMinimumSize(new java.awt.Dimension(53, 17));
				endDateLabel.setMaximumSize(new java.awt.Dimension(53, 17));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return endDateLabel;
	}
	/**
	 * initialize adds a blue line border to this label, and calculate replaces its text with the
	 * computed total.
	 */
	private javax.swing.JLabel getTotalHoursLabel() {
		if (totalHoursLabel == null) {
			try {
				totalHoursLabel = new javax.swing.JLabel();
				totalHoursLabel.setName("JLabel5");
				totalHoursLabel.setLocation(new java.awt.Point(40, 150));
				totalHoursLabel.setText("Total Hours:");
				totalHoursLabel.setForeground(java.awt.Color.blue);
				totalHoursLabel.setBounds(new java.awt.Rectangle(40, 150, 71, 17));
				totalHoursLabel.setMinimumSize(new java.awt.Dimension(68, 17));
				totalHoursLabel.setMaximumSize(new java.awt.Dimension(68, 17));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return totalHoursLabel;
	}
    /**
     * Same calendar order as the end month box; getStartDate and setup convert between index and
     * month with a difference of one.
     */
    private javax.swing.JComboBox getStartMonthBox() {
		if (startMonthBox == null) {
			try {
				startMonthBox = new javax.swing.JComboBox();
				startMonthBox.setName("StartCBox");
                startMonthBox.addItem("January");
                startMonthBox.addItem("February");
                startMonthBox.addItem("March");
                startMonthBox.addItem("April");
                startMonthBox.addItem("May");
                startMonthBox.addItem("June");
                startMonthBox.addItem("July");
                startMonthBox.addItem("August");
                startMonthBox.addItem("September");
                startMonthBox.addItem("October");
                startMonthBox.addItem("November");
                startMonthBox.addItem("December");
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startMonthBox;
	}
    /**
     * Same conversion as getEndDate, for the start controls; onOk checks that both fields are
     * non-empty before calling it, but not that they are numeric.
     */
    public String getStartDate()
    {
    	int month = 1;
        switch(getStartMonthBox().getSelectedIndex())
        {
            case 0:  month = 1;	break;
            case 1:  month = 2;  break;
            case 2:  month = 3;  break;
            case 3:  month = 4;  break;
            case 4:  month = 5;  break;
            case 5:  month = 6;  break;
            case 6:  month = 7;  break;
            case 7:  month = 8;  break;
            case 8:  month = 9;  break;
            case 9:  month = 10; break;
            case 10: month = 11; break;
            case 11: month = 12; break;
            default: break;
        }
        return( month + "/" + Integer.parseInt(getStartDayField().getText()) + "/" + Integer.parseInt(getStartYearField().getText()));
    }
	private javax.swing.JTextField getStartDayField() {
		if (startDayField == null) {
			try {
				startDayField = new javax.swing.JTextField();
				startDayField.setName("StartDayTF");
				startDayField.setLocation(new java.awt.Point(126, 58));
				startDayField.setBounds(new java.awt.Rectangle(126, 58, 75, 21));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startDayField;
	}
	private javax.swing.JTextField getStartYearField() {
		if (startYearField == null) {
			try {
				startYearField = new javax.swing.JTextField();
				startYearField.setName("StartYearTF");
				startYearField.setLocation(new java.awt.Point(237, 58));
				startYearField.setBounds(new java.awt.Rectangle(237, 58, 75, 21));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return startYearField;
	}
	private javax.swing.JTextField getTempField() {
		if (tempField == null) {
			try {
				tempField = new javax.swing.JTextField();
				tempField.setName("TempTF");
				tempField.setLocation(new java.awt.Point(126, 102));
				tempField.setBounds(new java.awt.Rectangle(126, 102, 75, 21));
			} catch (java.lang.Throwable exc) {
				handleException(exc);
			}
		}
		return tempField;
	}
	private void handleException(java.lang.Throwable exception) {
	}
	/**
	 * Called from initialize; until it runs, the buttons have no listener and clicks do nothing.
	 */
	private void initConnections() throws java.lang.Exception {
		getCalculateButton().addActionListener(eventHandler);
		getDoneButton().addActionListener(eventHandler);
	}
	/**
	 * Configures the modal dialog, installs the content panel, wires the buttons and positions the
	 * window, then calls setup, so the database and station state that setup reads must be ready
	 * before construction.
	 */
	private void initialize() {
		try {
			setName("ChillingRequirement");
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			setTitle("Chilling Requirement");
			setModal(true);
			setBounds(new java.awt.Rectangle(0, 0, 431, 238));
			// setSize follows setBounds, so the dialog ends at 531 by 273, at 0,0 until
			// setLocation below moves it.
			setSize(531, 273);
			setResizable(false);
			setContentPane(getContentPanel());
			initConnections();
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
		// A failure in the block above is swallowed, and positioning and setup still run.
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// getSize returns a new Dimension, so clamping it to the screen only affects the position
		// arithmetic, not the dialog's real size.
		java.awt.Dimension frameSize = getSize();
		if ( frameSize.height > screenSize.height ) {
			frameSize.height = screenSize.height;
		}
		if ( frameSize.width > screenSize.width ) {
			frameSize.width = screenSize.width;
		}
		// Centers horizontally and puts the top a third of the spare height down: on a 1920 by
		// 1080 screen, (1920-531)/2 = 694 and (1080-273)/3 = 269.
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);
		getTotalHoursLabel().setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.blue, 1));
		setup();
	}
    /**
     * Standalone launch with the system look and feel; the constructor already runs setup, so
     * setup runs a second time here, and closing the window ends the JVM.
     */
    public static void main(String[] args) {
      try {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        ChillingRequirement aChillingRequirement = new ChillingRequirement();
        aChillingRequirement.setModal(true);
        aChillingRequirement.setup();
        aChillingRequirement.addWindowListener(new WindowAdapter() {
          public void	windowClosing(WindowEvent e) {
            System.exit(0);
          }
        });
        aChillingRequirement.setVisible(true);
      } catch (Throwable exception) {
        System.err.println("Exception occurred in main() of javax.swing.JDialog");
        exception.printStackTrace(System.out);
      }
    }
    /**
     * Checks in a fixed order and stops at the first problem with a message and -1: empty
     * database, missing start day or year, unparseable start date, then the end date, then the
     * threshold. On success it writes the start date and threshold to the station settings, sets
     * packedEndDate and returns 0. A failed save only shows a warning and still returns 0, so
     * calculate runs with the new values.
     */
    public int onOk()
    {
        DateTime startDate =new DateTime();
        DateTime aDate = new DateTime();
        database.WeatherRecord aRecord = new database.WeatherRecord();
        if (wdb.numberOfRecords == 0)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Your database is empty.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            return(-1);
        }
        // start date
        if (getStartDayField().getText().equals("") || getStartYearField().getText().equals(""))
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Please enter a start date", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            return(-1);
        }
        String tmpStr = getStartDate();
        // setDate(String) returns false when DateTime can't read the string; a non-numeric day or
        // year never gets here because getStartDate throws first.
        if (!startDate.setDate(tmpStr))
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Start date not recognized.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            return(-1);
        }
        // end date; an empty end date means the last date in the database
        if (getEndDayField().getText().equals("") || getEndYearField().getText().equals(""))
        {
            // This path has no start-versus-end check; if the start is after the database's last
            // date, calculate's loop doesn't run and the total is 0.
            packedEndDate = wdb.lastDate.getPackedDate();
        }
        else
        {
            tmpStr = getEndDate();
            if (!aDate.setDate(tmpStr))
            {
                javax.swing.JOptionPane.showMessageDialog(null, "End date not recognized.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                return(-1);
            }
            // A start equal to the end passes and gives a one-day range.
            if (startDate.greaterThan(aDate))
            {
                javax.swing.JOptionPane.showMessageDialog(null, "Start date is greater than end date.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                return(-1);
            }
            packedEndDate = aDate.getPackedDate();
        }
        // chill temp req
        if (getTempField().getText().equals(""))
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Please enter a temp threshold.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            return(-1);
        }
        // doubleOk screens the text so that a bad entry shows a message instead of parseDouble
        // failing.
        if (!globals.Func.doubleOk(getTempField().getText()))
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Chill temp. threshold not recognized. ie. 5 or -4", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            return(-1);
        }
        double x = globals.Func.parseDouble(getTempField().getText());
        // calculate takes the start date from here rather than from the text fields.
        globals.WStation.station.chillStartDate = startDate.getPackedDate();
        // The threshold typed in the displayed unit is converted with inverseConvertTemp to the
        // scale of outsideTemp, which calculate compares against directly; setup goes the other
        // way with getTempStr.
        globals.WStation.station.chillReqTemp = database.WeatherRecord.inverseConvertTemp(x);
        if (!globals.WStation.save())
            javax.swing.JOptionPane.showMessageDialog(null, "Could not save station config file.  Check disk space. If on network, check write permission of directory.", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        return(0);
    }
    /**
     * Replaces the unit caption with the given text; setup resets it to WeatherRecord.tempUnitStr
     * each time it runs.
     */
    public void setUnitLabels(String tempUnitStr)
    {
        getTempUnitLabel().setText(tempUnitStr);
    }
    /**
     * Fills the form from saved state and always returns 0. The start date and threshold are
     * filled only when a start date has been saved (chillStartDate > 0). The end date is filled
     * only when the database has records. Otherwise those fields keep their current content.
     */
    public int setup()
    {
        DateTime aDate =new DateTime();
        WeatherRecord aRecord = new WeatherRecord();
        // getFirstAndLastDates runs on this copy, and the end fields come from the copy's
        // lastDate, while onOk reads wdb.lastDate directly when the end fields are blank.
        database.WeatherDatabase wdbCopy = wdb.copy();
        if (globals.WStation.station.chillStartDate > 0)
        {
            aDate.setDate(globals.WStation.station.chillStartDate);
            // Month 1 to 12 maps back to box index 0 to 11, the inverse of getStartDate's mapping.
            getStartMonthBox().setSelectedIndex(aDate.month-1);
            getStartDayField().setText(String.valueOf(aDate.day));
            getStartYearField().setText(String.valueOf(aDate.year));
            getTempField().setText(database.WeatherRecord.getTempStr(globals.WStation.station.chillReqTemp));
        }
        if (wdb.numberOfRecords > 0)
        {
            wdbCopy.getFirstAndLastDates();
            aDate = (DateTime) wdbCopy.lastDate.copy();
            getEndMonthBox().setSelectedIndex(aDate.month-1);
            getEndDayField().setText(String.valueOf(aDate.day));
            getEndYearField().setText(String.valueOf(aDate.year));
        }
        getTempUnitLabel().setText(WeatherRecord.tempUnitStr);
        return(0);
    }
}
