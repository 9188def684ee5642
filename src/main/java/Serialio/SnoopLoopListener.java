package Serialio;

import java.util.EventListener;

/**
 *	This interface defines the event handler for received serial data.
 */
public interface SnoopLoopListener extends EventListener
{
	/**
	 * Called with received serial data and a separate packet length.
	 */
	public	void	snoopLoopEvent(byte[] data, int pktLen);
}
