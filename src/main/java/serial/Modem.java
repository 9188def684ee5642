/*
 * Drives a dial-up modem on the serial_2 port to reach the station, showing a DialDialog with a
 * Cancel button while it works. dial calls dialNumber, which sends the station's modem string,
 * waits in okReceived for a reply line ending in '0', and then sends a tone or pulse dial command.
 * resultCode then polls getResultCode until a final code arrives, and processResultCode turns that
 * code into a message and a pass or fail. The cancelled flag is set by the Cancel button or by
 * closing the dialog, and dial reads it after the wait. hangUp sends the escape sequence and then
 * the hang-up command.
 */
package serial;

import globals.Constants;
import globals.Func;
import globals.GVars;
import globals.Globals;
import globals.LogMessage;
import globals.WStation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

@SuppressWarnings("boxing")
public class Modem implements Constants, Globals, ActionListener {

    /**
     * Replaced on every dialNumber call, so hangUp and the other methods always act on the most
     * recent dialog.
     */
    DialDialog d = new DialDialog();

    public boolean rotaryBox;

    /**
     * dialNumber resets this before each dial; dial reads it after resultCode returns and clears
     * it.
     */
    boolean cancelled = false;

    /**
     * Counts the code-9 results seen by resultCode, for the debug print only; nothing resets it,
     * so the count carries over from one dial to the next.
     */
    int ringNo = 0;


    /**
     * Constructor for the Modem object
     */
    public Modem() {
	// This listener is attached only to the dialog built at construction; dialNumber replaces d,
	// and each later dialog gets the listener added there.
	d.addWindowListener(new WindowAdapter() {

	    public void windowClosing(WindowEvent e) {
		 hangUp();
	    }
	});
    }


    public void actionPerformed(ActionEvent evt) {
	Object src = evt.getSource();
	if (src == d.getJButton1()) {
	     // A second click while the first cancel is still being handled returns here, so the modem
	     // is not hung up twice.
	     if (cancelled) {
		return;
	    }
	    cancelled = true;
	    hangUp();
	    d.setVisible(false);
	    JOptionPane.showMessageDialog(null,
		"Dial up connection cancelled by user.", "", JOptionPane.INFORMATION_MESSAGE);
	    return;
	}
    }


    public int dial() {
	return dial(WStation.station.phoneNumber);
    }


    public int dial(String phoneNumber) {
	int control = 0;
	int i = 0;

	// autoStuffOk is held off while the modem string and dial command go out, and its earlier
	// value is restored on both the failure path and the normal path.
	boolean saveAutoStuffOk = GVars.autoStuffOk;
	GVars.autoStuffOk = false;
	if ((control = dialNumber(phoneNumber)) == -1) {
	    GVars.autoStuffOk = saveAutoStuffOk;
	    return -1;
	}

	GVars.autoStuffOk = saveAutoStuffOk;

	if (resultCode()) {

	    // A connect code can arrive after the user has pressed Cancel; the link is then treated as
	    // failed and the flag is cleared for the next dial.
	    if (cancelled) {
		WStation.station.connected = false;
		cancelled = false;
		return -1;
	    }

	    WStation.station.connected = true;

	    // Waits waitAfterConnect calls of Func.delay(1) before sending a carriage return; a value
	    // of zero or less skips the wait.
	    for (i = 0; i < WStation.station.waitAfterConnect; i++) {
		Func.delay(1);
	    }

	    serial_2.putByte((byte) 13);
	    Func.delay(1);
	    d.setVisible(false);
	    return 0;
	}

	if (cancelled) {
	    cancelled = false;
	}

	WStation.station.connected = false;
	return -1;
    }


    public int dialNumber(String phoneNumber) {

	int response;

	response = 0;

	// A new dialog is made on every dial, so this Modem is registered as the listener of the new
	// button each time.
	// Closing the window cancels the dial as the Cancel button does.
	cancelled = false;
	d = new DialDialog();
	d.addWindowListener(new WindowAdapter() {

	    public void windowClosing(WindowEvent e) {
		 cancelled = true;
		 hangUp();
	    }
	});
	d.getJButton1().addActionListener(this);
	d.setVisible(true);
	d.setMessageTxt(WStation.station.modemString);
	// Cancel stays disabled until the dial command has gone out at the end of this method.
	d.getJButton1().setEnabled(false);

	// Clearing first means okReceived reads only the echo of, and the reply to, this string.
	serial_2.clearReceiveBuffer();
	serial_2.putSerialStr(WStation.station.modemString + "\r");
	serial_2.putByte((byte) 13);

	Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

	d.setMessageTxt("Waiting for OK on modem string.");

	boolean errorCode = false;
	if (! (errorCode = this.okReceived(WStation.station.modemString))) {
	    if (GVars.gSilentMode) {
		LogMessage.log("COM ERROR");

	    } else {
		JOptionPane.showMessageDialog(d, "OK was not received.", "Please Note",
					      JOptionPane.PLAIN_MESSAGE);
	    }
	    d.setVisible(false);
	    return -1;
	}

	if (errorCode == false) {
	    if (GVars.gSilentMode) {
		LogMessage.log("OK was not received.");

	    } else {
		JOptionPane.showMessageDialog(d, "Error:  OK was not received.", "Error",
					      JOptionPane.ERROR_MESSAGE);
	    }
	    d.setVisible(false);
	    return -1;
	}

	d.setMessageTxt("Dialing..." + phoneNumber);

	String tmpStr = new String();
	// The choice comes from WStation.station.rotaryBox, not from this object's rotaryBox field:
	// ATDP pulse-dials and ATDT tone-dials.
	if (WStation.station.rotaryBox) {
	    tmpStr = "ATDP " + phoneNumber + "\r";

	} else {
	    tmpStr = "ATDT " + phoneNumber + "\r";
	}
	serial_2.putSerialStr(tmpStr);
	// Drops any bytes already received, so getResultCode starts from what the modem sends after
	// the dial command.
	serial_2.clearReceiveBuffer();
	Func.delay(1);
	d.getJButton1().setEnabled(true);
	return 0;
    }


    public boolean export() {
	return false;
    }


    /**
     * Reads a result code from the modem.
     *
     * @return the result code, -1 on a read error, -2 when nothing is available
     */
    public int getResultCode() {
	// A byte is read only when charAvailable reports 1 and one or two bytes are waiting. If three
	// or more are waiting, nothing is read, code stays 0, and processResultCode accepts that 0.
	int code = 0;
	int errorCode = 0;
	if (serial_2.charAvailable() == 1) {
	    System.out.println("readyCount: " + serial_2.rxReadyCount());
	    if (serial_2.rxReadyCount() <= 2 && serial_2.rxReadyCount() > 0) {
		code = errorCode = resultCode(code);
	    }
	    // A negative value here means getByte failed inside resultCode(int).
	    if (errorCode < 0) {
		JOptionPane.showMessageDialog(null, "Result Code Error",
					      "Error", JOptionPane.ERROR_MESSAGE);
		return -1;
	    }
	    return code;
	}
	System.out.println("no char available");
	return -2;
    }


    public int hangUp() {
	System.out.println("hanging up");
	if (d.isVisible()) {
	     d.setMessageTxt("Hanging up...........");

	}

	// The pause after "+++" lets the modem take it as the escape to command mode before ath0 hangs
	// up.
	serial_2.putSerialStr("+++");
	Func.delay(2);
	serial_2.putSerialStr("ath0\r");

	WStation.station.connected = false;

	if (d.isVisible()) {
	     d.setVisible(false);

	}
	return 0;
    }


    /**
     * Reads lines from the modem, skipping the echoed modem string, and
     * checks whether the reply ends in '0'.
     */
    public boolean okReceived(String modemStr) {
	// Example with modem string "ATZ": A, T, Z, CR match the echo and are dropped; then "0", CR
	// ends in '0' and returns true, while "OK", CR returns false. An empty line or a negative
	// getByte also returns false.
	int c = 0;
	int i = 0;
	char tmpStr[] = new char[200];

	while (true) {
	    c = serial_2.getByte();
	    if (c < 0) {
		return false;
	    }

	    if (c == 13) {
		tmpStr[i] = 0;
		if (modemStr.equals(new String(tmpStr, 0, i))) {
		    i = 0;
		    continue;
		}
		if (i == 0) {
		    return false;
		}
		if (tmpStr[i-1] == '0') {
		   return true;
		} else {
		   return false;
		}

	    }

	    tmpStr[i++] = (char) c;
	}
    }


    public int processResultCode(int code) {

	// Codes 48 to 56 are what resultCode(int) yields for a single digit '0' to '8' followed by a
	// carriage return, so '5' then CR gives 53. The codes that reach break count as success, the
	// listed failures return -1, and an unknown code shows a note but still returns 0.
	switch (code) {

	    case 0:
	    case 22:
	    case 48:
	    case 53:
		break;

	    case 10:
	    case 23:
		JOptionPane.showMessageDialog(null, "Connected ok.", "Connection", JOptionPane.PLAIN_MESSAGE);
		break;

	    case 49:
		if (GVars.gSilentMode) {
		    LogMessage.log("Connection at 150 or 300 baud.");

		} else {
		    JOptionPane.showMessageDialog(null, "Connection at 150 or 300 baud.", "Error",
						  JOptionPane.ERROR_MESSAGE);
		}
		// This is the only failure case that hangs up inside this method.
		this.hangUp();
		return -1;

	    case 50:
		if (GVars.gSilentMode) {
		    LogMessage.log("Ring detected.");

		} else {
		    JOptionPane.showMessageDialog(null, "Ring detected.", "Error", JOptionPane.ERROR_MESSAGE);
		}
		return -1;

	    case 51:
		if (GVars.gSilentMode) {
		    LogMessage.log("Carrier lost or not detected.");

		} else {
		    JOptionPane.showMessageDialog(null, "Carrier lost or not detected.", "Error",
						  JOptionPane.ERROR_MESSAGE);
		}
		return -1;

	    case 52:
		if (GVars.gSilentMode) {
		    LogMessage.log("Error in command line.");

		} else {
		    JOptionPane.showMessageDialog(null, "Error in command line.", "Error", JOptionPane.ERROR_MESSAGE);
		}
		return -1;

	    case 54:
		if (GVars.gSilentMode) {
		    LogMessage.log("No dial tone.  Check phone line connetion.");

		} else {
		    JOptionPane.showMessageDialog(null, "No dial tone.  Check phone line connetion.", "Error",
						  JOptionPane.ERROR_MESSAGE);
		}
		return -1;

	    case 55: {
		if (GVars.gSilentMode) {
		    LogMessage.log("Line is busy.");

		} else {
		    JOptionPane.showMessageDialog(null, "Line is busy.", "Error", JOptionPane.ERROR_MESSAGE);
		}
		return -1;
	    }

	    case 56: {
		if (GVars.gSilentMode) {
		    LogMessage.log("No answer.");

		} else {
		    JOptionPane.showMessageDialog(null, "No answer.", "Error", JOptionPane.ERROR_MESSAGE);
		}
		return -1;
	    }

	    default:
		JOptionPane.showMessageDialog(null, "Unexpected result code " + code, "Please Note",
					      JOptionPane.INFORMATION_MESSAGE);
	}
	return 0;
    }


    /**
     * Waits for the dial result and processes it.
     *
     * @return true when the connection succeeded
     */
    public boolean resultCode() {
	int code;
	if ((code = this.getResultCode()) == -1) {
	    System.out.println("cancel");
	    d.setVisible(false);
	    System.out.println("returning false");
	    return false;
	}
	// -2 means no byte was ready: the method waits Func.delay(2) and calls itself again, with no
	// limit on the number of tries.
	if (code == -2) {
	    System.out.println("code == -2");
	    Func.delay(2);
	    return this.resultCode();
	}
	// Code 9 is retried after the same pause, and ringNo is bumped each time.
	if (code == 9) {
	    Func.delay(2);
	    System.out.println("ringing..." + this.ringNo++);
	    return this.resultCode();
	}
	if (this.processResultCode(code) == -1) {
	    System.out.println("process result code - false");

	    d.setVisible(false);
	    return false;
	}
	d.setVisible(false);
	System.out.println("returning true");
	return true;
    }


    /**
     * Reads up to three bytes of a result code. The numeric value of each
     * byte is appended, so the character '0' yields 48.
     */
    public int resultCode(int code) {
	int c = 0;
	int i = 0;

	String resultStr = new String();

	for (i = 0; i < 3; i++) {
	    c = serial_2.getByte();
	    if (c < 0) {
		return c;
	    }
	    if (c == 13) {
		// A line end before any digit is skipped.
		if (resultStr.length() == 0) {
		    // Decrementing i keeps a leading CR from using up one of the three byte slots.
		    i--;
		    continue;
		}
		break;
	    }
	    resultStr = resultStr + c;
	}
	// resultStr holds at most three values of 0 to 255, such as "255255255", which stays below the
	// int maximum of 2147483647.
	code = Integer.parseInt(resultStr);
	return code;
    }
}
