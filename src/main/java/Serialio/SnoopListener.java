package Serialio;

import java.util.EventListener;

/**
* SnoopListener handles received events
*/
public	interface SnoopListener		extends	EventListener
{
	/**
	 * Receives the bytes delivered with each received event.
	 */
	public void	snoopEvent(byte[] data);
}
