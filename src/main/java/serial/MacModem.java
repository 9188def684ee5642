/*
 * Dials a number through the modem on serial_2 while a DialDialog shows progress. dial() runs
 * dialNumber, which sends the station's modem string, waits in okReceived for a reply, then sends
 * the dial command. dial() then calls resultCode() to wait for the outcome of the call.
 * WStation.station.connected records that outcome, and the cancelled flag, set when the dialog
 * window closes, turns a connect into a failure.
 */
package serial;

import globals.Func;
import globals.GVars;
import globals.LogMessage;
import globals.WStation;

import javax.swing.JOptionPane;

public class MacModem extends Modem {
    int code = 0;

	/**
	 * dials the modem
	 */
	public int dial( String phNo ) {
        int control = 0;
        int i = 0;

		// Auto-stuffing is switched off while the modem string and dial command are sent; the
		// saved value is put back afterwards, whether or not dialNumber succeeds.
		boolean saveAutoStuffOk = GVars.autoStuffOk;
		GVars.autoStuffOk = false;

		if( dialNumber( phNo ) == -1 ) {
		  GVars.autoStuffOk = saveAutoStuffOk;
		  return -1;
		}

		GVars.autoStuffOk = saveAutoStuffOk;

		// A true result with cancelled set counts as a failed dial, and the flag is reset for the
		// next call.
		if ( resultCode() ) {
			if ( cancelled ) {
				WStation.station.connected = false;
				cancelled = false;
				return -1;
			}

			WStation.station.connected = true;

            // Waits waitAfterConnect rounds of Func.delay(1), e.g. 3 gives three delays; 0 or less
            // skips the wait.
            for( i = 0; i < WStation.station.waitAfterConnect; i++ )
				Func.delay( 1 );

			serial_2.putByte( (byte) 13 );
            Func.delay( 1 );
			serial_2.putSerialStr(",,,,,,,,\n\r");
            Func.delay( 1 );
			d.setVisible(false);
			return 0;
		}
		else {
			if ( cancelled )
				cancelled = false;

			WStation.station.connected = false;
			return -1;
		}
	}


	/**
	 * Dials the phone number
	 */
	public int dialNumber( String phNo ) {
		int response = 0;
		// Closing the window cancels the dial as the CANCEL button does.
		cancelled = false;
		d = new DialDialog();
		d.addWindowListener( new java.awt.event.WindowAdapter() {
			public void windowClosing( java.awt.event.WindowEvent e ) {
				cancelled = true;
				hangUp();
			}
		});
		d.getJButton1().addActionListener( this );
		d.setVisible( true );
		d.setMessageTxt( WStation.station.modemString );
		// CANCEL stays disabled while the modem string is exchanged and is enabled only after the
		// dial command is sent.
		d.getJButton1().setEnabled( false );

		serial_2.clearReceiveBuffer();
        serial_2.putSerialStr( WStation.station.modemString + "\r" );
		serial_2.putByte( (byte)13 );
        d.setMessageTxt( "Waiting for OK on modem string." );
		boolean errorCode;
        errorCode = okReceived( WStation.station.modemString );
        if ( !errorCode )
        {
			if ( GVars.gSilentMode )
				LogMessage.log( "COM ERROR" );
			else
			   JOptionPane.showMessageDialog( null, "OK was not received.", "Please Note",  JOptionPane.PLAIN_MESSAGE );
			d.setVisible( false );
			return -1;
		}

		if( !errorCode )
		{
			if ( GVars.gSilentMode )
				LogMessage.log( "OK was not received." );
			else
               JOptionPane.showMessageDialog( null, "Error:  OK was not received.", "Error",  JOptionPane.ERROR_MESSAGE );
			d.setVisible( false );
			return -1;
		}

		d.setMessageTxt( "Dialing..." + phNo );
		String tmpStr = new String();



		// rotaryBox selects pulse dialing (ATDP) instead of tone dialing (ATDT).
		if (WStation.station.rotaryBox){
			tmpStr = "ATDP " + phNo + "\r";
		}
		else{
			tmpStr = "ATDT " + phNo + "\r";
		}

		serial_2.putSerialStr( tmpStr );
		serial_2.clearReceiveBuffer();
        Func.delay( 1 );
		d.getJButton1().setEnabled( true );

		// Returns 0 once the dial command is sent; resultCode decides afterwards whether the call
		// connected.
		return 0;
	}


	/**
	 * Gets the result code on the macintosh
	 */
	public int getResultCode() {
		int code = 0;
		int errorCode = 0;
		// Returns -2 when no byte is waiting. A code is read only when one or two bytes are ready,
		// otherwise 0 is returned. A negative read becomes -1 after an error dialog.
		if ( serial_2.charAvailable() == 1 ) {
            System.out.println( "readyCount: " + serial_2.rxReadyCount() );

            if ( serial_2.rxReadyCount() <= 2 &&  serial_2.rxReadyCount() > 0 )
                errorCode = code = resultCode( code );

			if ( errorCode < 0 ) {
                JOptionPane.showMessageDialog( null, "Result Code Error", "Error", JOptionPane.ERROR_MESSAGE );
				return -1;
			}

			return code;
		}
		else {
            System.out.println( "no char available" );
			return -2;
		}
	}

	/**
	 * returns true or false if a OK was received based on the modem string
	 */
	public boolean okReceived( String modemStr ) {
		int i = 0;
		char[] tmpStr = new char[100];
		int c;

		// Collects CR-ended lines, skipping empty ones and the one equal to the modem string; the
		// first other line gives true only if it ends in '0', and no available byte gives false.
		while( true ) {
			if ( ( c = serial_2.getByte() ) >= 0 ){
				if( c == 13 ) {
					tmpStr[i] = '\0';

					if ( i > 0 && !modemStr.equals( String.valueOf( tmpStr, 0, i ) ) ) {
						if( tmpStr[i-1] == '0' )
						  return true;

                        return false;
					}
					i = 0;
				}
				else {
                    tmpStr[i++] =  (char) c;
				}
			}

		  else
		  return false;
		}
	}


	/**
	 * controls the action of the result code
	 */
	public boolean resultCode() {
		int code;

		// A -1 result or a failed processResultCode hides the dialog and returns false. A -2
		// result or ringing (9) waits Func.delay(2) and polls again by recursion, with ringNo
		// counting rings.
		if( ( code = getResultCode() ) == -1 ) {
			System.out.println( "cancel" );
			d.setVisible( false );
            System.out.println( "returning false" );
			return false;
		}
		else if( code == -2 ) {
            System.out.println( "code == -2" );
            Func.delay( 2 );
			return resultCode();
        }
		else if( code == 9 ) {
            Func.delay( 2 );
            System.out.println( "ringing..." + ringNo++ );
			return resultCode();
		}
		else if ( processResultCode( code ) ==  -1) {
            System.out.println( "process result code - false" );
			d.setVisible( false );
			return false;
		}
		else {
			d.setVisible( false );
			System.out.println( "returning true" );
			return true;
		}
	}
}
