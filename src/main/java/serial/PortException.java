/*
 * Carries serial communication error codes and turns them into user messages. The message appears
 * in a dialog, or is written to the log when GVars.gSilentMode is set. All the fields that hold an
 * error are static, so each constructor overwrites state shared by every instance, and showError
 * or getComErrorStr reports whatever was stored last. The negative constants name the error kinds;
 * showError(int) maps some of them to a text and a title, and showError(String, String) does the
 * displaying.
 */
package serial;

import globals.GVars;
import globals.LogMessage;

import javax.swing.JOptionPane;

public class PortException extends Exception {

	public static final int PORT_ERROR = -1;
	/**
	 * -99 matches none of the named codes, so before any constructor has set a code, showError()
	 * shows nothing.
	 */
	public static int errorCode = -99;
	public static int serialErrorCode = -99;
	public static String eventStr = "NONE";
	public static String errorStr = "NONE";
	public static String portName = "COM";
	public static final int ERROR = -9999;
	static String IDS_COM_ERROR = "CRC checksum failed.";
	static String IDS_COM_ERROR1 = "Computer gave up waiting for response from station.  Check COM port setting and connections.";
	static String IDS_COM_ERROR2 = "Serial port read error.  Check baud rate and connections.";
	static String IDS_COM_ERROR3 = "We did not receive an acknowledge to our last command.  Please try again.";
	static String IDS_PERIOD_ZERO_ERROR = 
		"Your archive interval is zero.  Do a power up cycle and make sure you hear 3 beeps.";
	static String IDS_DEFAULT_COM_ERROR = "Station communication error.  Please retry.";
	public static final int STARTOFHEADER_ERROR = -2;
	public static final int BLOCK_NUMBER_ERROR = -3;
	public static final int CRC_ERROR = -4;
	public static final int TIMEOUT_ERROR = -5;
	public static final int READ_ERROR = -6;
	public static final int ACK_NOT_RECEIVED = -7;
	public static final int INCOMPLETE_BLOCK = -8;
	public static final int WAKEUP_ERROR = -9;
	public static final int COMMUNICATION_ERROR = -10;
	public static final int DEFAULT_ERROR = -11;

	public PortException() {
		super();
	}

	/**
	 * Writes the static field, so a later PortException replaces this code for every holder.
	 */
	public PortException(int errorCode) {
		PortException.errorCode = errorCode;
	}

	public PortException(int errorCode, String portName) {
		PortException.errorCode = errorCode;
		PortException.portName = portName;
	}
	/**
	 * Any object is accepted; its toString text becomes the message shown for PORT_ERROR.
	 */
	public PortException(Object e) {
		PortException.errorStr = e.toString();
		PortException.errorCode = PORT_ERROR;
	}

	public String getComErrorStr() {
		String tmpStr = new String();
		// Switches on serialErrorCode, which no method here writes, rather than on errorCode. -50
		// selects the archive-interval text, and any unmatched value gives the default text.
		switch (PortException.serialErrorCode) {

			case CRC_ERROR:
				tmpStr = PortException.IDS_COM_ERROR;
				break;
			case TIMEOUT_ERROR:
				tmpStr = PortException.IDS_COM_ERROR1;
				break;
			case READ_ERROR:
				tmpStr = PortException.IDS_COM_ERROR2;
				break;
			case ACK_NOT_RECEIVED:
				tmpStr = PortException.IDS_COM_ERROR3;
				break;
			case -50:
				tmpStr = PortException.IDS_PERIOD_ZERO_ERROR;
				break;

			default:
				tmpStr = PortException.IDS_DEFAULT_COM_ERROR;
		}
		return tmpStr;
	}

	public void showError() {
		PortException.showError(PortException.errorCode);
	}

	public static void showError(int error) {
		// Codes not listed, such as CRC_ERROR or READ_ERROR, fall through with no dialog and no
		// log entry.
		switch (error) {
			case PORT_ERROR:
				PortException.showError(PortException.errorStr, "Port Error");
				break;
			case COMMUNICATION_ERROR:
			case TIMEOUT_ERROR:
				PortException.showError(PortException.IDS_COM_ERROR1, "Communication Error");
				break;
			case ACK_NOT_RECEIVED:
				PortException.showError(PortException.IDS_COM_ERROR3, "Error");
				break;
			case DEFAULT_ERROR:
				PortException.showError(PortException.IDS_DEFAULT_COM_ERROR, "Communication Error");
		}
	}

	public static void showError(int error, String str) {
		switch (error) {
			case PORT_ERROR:
				// Same mapping as showError(int), with str added on a new line after the standard
				// text.
				PortException.showError(PortException.errorStr + "\n" + str, "Port Error");
				break;
			case COMMUNICATION_ERROR:
			case TIMEOUT_ERROR:
				PortException.showError(PortException.IDS_COM_ERROR1 + "\n" + str, "Communication Error");
				break;
			case ACK_NOT_RECEIVED:
				PortException.showError(PortException.IDS_COM_ERROR3 + "\n" + str, "Error");
				break;
			case DEFAULT_ERROR:
				PortException.showError(PortException.IDS_DEFAULT_COM_ERROR + "\n" + str,
						"Communication Error");
		}
	}

	public static void showError(String str, String title) {
		if (!GVars.gSilentMode) {
			JOptionPane.showMessageDialog(null, str, title, JOptionPane.ERROR_MESSAGE);
		} else {
			// Silent mode logs serialErrorCode, not the code passed to showError(int), followed by
			// the message.
			LogMessage.log("Communication Error code: " + PortException.serialErrorCode);
			LogMessage.log("Communication Error Message: " + str);
		}
	}
}
