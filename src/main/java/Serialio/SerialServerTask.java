package Serialio;

import java.io.IOException;

/**
* SerialServerTask runs the serial port's server task in its own Thread.
*/
class	SerialServerTask extends Thread
{
	private	SerialPortLocal	sp;
	private	int				portNum;
	private	boolean			abortRequest = false;
	public	String			eMsg;

   	SerialServerTask(SerialPortLocal serPort)
   	{
   		sp		=	serPort;
   	}

   	public	void	run()
   	{
		// Raises this thread one step above its creator's priority so the server task gets
		// serviced ahead of it.
		setPriority(getPriority()+1);

		try {
			sp.SerServerTask();
		}
		catch(IOException ioe){
			// On an IO failure the message is kept in eMsg and the port number is set to -1.
			eMsg = ioe.getMessage();
			sp.getConfig().setPortNum( -1 );
		}
   	}

}
