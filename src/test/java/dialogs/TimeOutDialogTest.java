package dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The auto-download countdown (ADTimeOut on TimeOutDialog), as MainWin.checkAutoDownload drives
 * it: startTimer() then a blocking setVisible(true), then canceled().
 */
public class TimeOutDialogTest
{
	/** Presses the button half a second after the dialog has appeared. */
	private static void pressWhenShowing(final TimeOutDialog d, final JButton b)
	{
		new Thread(() -> {
			try
			{
				while (!d.isShowing())
					Thread.sleep(50);
				Thread.sleep(500);
				SwingUtilities.invokeAndWait(b::doClick);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}).start();
	}

	@Test
	public void cancelIsNotOverriddenWhenTheCountdownEnds() throws Exception
	{
		ADTimeOut ad = new ADTimeOut();
		pressWhenShowing(ad, ad.getJButton2());
		ad.startTimer();
		ad.setVisible(true);

		Thread.sleep(10500);	// past the end of the countdown
		assertTrue(ad.canceled());
		assertFalse(ad.isVisible());
	}

	@Test
	public void countdownRunsOutForEachStationOfTheList() throws Exception
	{
		ADTimeOut ad = new ADTimeOut();
		pressWhenShowing(ad, ad.getJButton2());	// first station canceled
		ad.startTimer();
		ad.setVisible(true);
		assertTrue(ad.canceled());

		// The second station gets a full ten seconds of its own, then downloads.
		long start = System.currentTimeMillis();
		ad.startTimer();
		ad.setVisible(true);
		assertTrue(System.currentTimeMillis() - start >= 9900);
		assertFalse(ad.canceled());
		assertFalse(ad.isVisible());
	}
}
