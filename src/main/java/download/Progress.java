/*
 * Shows a non-modal progress dialog with an icon label reading "Transferred: 0 of 0", a blue
 * progress bar and a Cancel button, built lazily by the getters and assembled by initialize.
 * Callers update the label, bar and button through the public getters. animateMonitor or
 * animateVantage starts a thread that runs run(). run() picks one of two icon pairs by checking
 * whether it runs on monitorThread, then swaps the label's icon every 200 ms until the dialog is
 * hidden.
 */
package download;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;

public class Progress extends JDialog implements Runnable {
	private JLabel ivjJLabel1 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JProgressBar ivjJProgressBar1 = null;
	private JButton ivjJButton1 = null;

	/**
	 * Set by animateMonitor. run() compares the running thread with this field to choose the
	 * monitor icon pair; any other thread gets the vantage pair.
	 */
	Thread monitorThread;
	Thread vantageThread;
public Progress () {
	super();
	initialize();
}
public Progress (Dialog owner) {
	super(owner);
}
public Progress (Dialog owner, String title) {
	super(owner, title);
}
public Progress (Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
}
public Progress (Dialog owner, boolean modal) {
	super(owner, modal);
}
public Progress (Frame owner) {
	super(owner);
	initialize();
}
public Progress (Frame owner, String title) {
	super(owner, title);
}
public Progress (Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
public Progress (Frame owner, boolean modal) {
	super(owner, modal);
}
/**
 * Each call starts a fresh thread on run(). Priority 3 is below Thread.NORM_PRIORITY (5). Call
 * this only once the dialog is visible: run() loops only while isVisible() is true, so a thread
 * started earlier ends at once.
 */
public void animateMonitor() {
	monitorThread = new Thread(this);
	// Slow this one down
	monitorThread.setPriority(3);
	monitorThread.start();
}
/**
 * Works like animateMonitor, but the new thread is not monitorThread, so run() shows the vantage
 * icon pair.
 */
public void animateVantage() {
	vantageThread = new Thread(this);
	// Slow this one down
	vantageThread.setPriority(3);
	vantageThread.start();
}
/**
 * Return the JButton1 property value.
 * @return JButton
 */
public JButton getJButton1() {
	if (ivjJButton1 == null) {
		try {
			ivjJButton1 = new JButton();
			ivjJButton1.setName("JButton1");
			ivjJButton1.setMnemonic('C');
			ivjJButton1.setText("Cancel");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton1;
}
/**
 * Return the JLabel1 property value.
 * @return JLabel
 */
public JLabel getJLabel1() {
	// Built on the first call and reused afterwards. The text starts at zero, and callers change
	// it through this public getter.
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setIcon(new ImageIcon(getClass().getResource("/Images/DownloadVantage.gif")));
			ivjJLabel1.setText("Transferred: 0 of 0");
			ivjJLabel1.setIconTextGap(4);
			ivjJLabel1.setAlignmentY(0.5f);
			ivjJLabel1.setAlignmentX(0.0f);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JPanel1 property value.
 * @return JPanel
 */
private JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new java.awt.BorderLayout());
			// Inside this getter the call returns the field assigned just above, so it does not
			// recurse. The label goes on top and the bar-and-button panel fills the rest.
			getJPanel1().add(getJLabel1(), "North");
			getJPanel1().add(getJPanel2(), "Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}
/**
 * Return the JPanel2 property value.
 * @return JPanel
 */
private JPanel getJPanel2() {
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(new GridBagLayout());
			java.awt.GridBagConstraints constraintsJProgressBar1 = new java.awt.GridBagConstraints();
			constraintsJProgressBar1.gridx = 0; constraintsJProgressBar1.gridy = 0;
			constraintsJProgressBar1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// Weight 1.0 with horizontal fill lets the bar span the row's full width less the
			// 15-pixel side insets. ipady 12 makes it 12 pixels taller than its preferred height.
			constraintsJProgressBar1.weightx = 1.0;
			constraintsJProgressBar1.ipady = 12;
			constraintsJProgressBar1.insets = new Insets(30, 15, 20, 15);
			getJPanel2().add(getJProgressBar1(), constraintsJProgressBar1);

			java.awt.GridBagConstraints constraintsJButton1 = new java.awt.GridBagConstraints();
			constraintsJButton1.gridx = 0; constraintsJButton1.gridy = 1;
			constraintsJButton1.ipadx = 10;
			// The button sits in the row below the bar, 10 pixels wider than its preferred size,
			// and the 60-pixel bottom inset keeps it clear of the dialog's lower edge.
			constraintsJButton1.insets = new Insets(4, 4, 60, 4);
			getJPanel2().add(getJButton1(), constraintsJButton1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JProgressBar1 property value.
 * @return JProgressBar
 */
public JProgressBar getJProgressBar1() {
	if (ivjJProgressBar1 == null) {
		try {
			ivjJProgressBar1 = new JProgressBar();
			ivjJProgressBar1.setName("JProgressBar1");
			ivjJProgressBar1.setStringPainted(false);
			ivjJProgressBar1.setForeground(Color.blue);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJProgressBar1;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("Progress");
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setSize(437, 199);
		setModal(false);
		setResizable(false);
		setContentPane(getJPanel1());
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
  // Center the dialog horizontally, a third of the way down the screen.
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  // Example: on a 1920x1080 screen the 437x199 dialog lands at x=(1920-437)/2=741 and
  // y=(1080-199)/3=293.
  Dimension frameSize = getSize();
  // Clamping to the screen size keeps an oversized dialog's offset at zero instead of negative.
  if (frameSize.height > screenSize.height) {frameSize.height = screenSize.height;}
  if (frameSize.width > screenSize.width) {frameSize.width = screenSize.width;}
  setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/3);
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(String[] args) {
	try {
		// Runs the dialog by itself with the system look and feel, modal, and ends the JVM when
		// its window closes.
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		Progress aProgress;
		aProgress = new Progress();
		aProgress.setModal(true);
		aProgress.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aProgress.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Busy-waits, yielding each pass, until the given wall-clock milliseconds have passed. A value of
 * zero or less returns immediately.
 */
private void mDelay(int milliseconds) {
  long startTime = System.currentTimeMillis();
  while ((System.currentTimeMillis() - startTime) < milliseconds) {
    Thread.yield();
    }
  }
public void run() {
  Thread currentThread = Thread.currentThread();
  ImageIcon image1 = null;
  ImageIcon image2 = null;
  // The running thread decides the image pair, so one Progress can animate either icon set
  // depending on which animate method started the thread.
  if (currentThread == monitorThread) {
    image1 = new ImageIcon(this.getClass().getResource("/Images/DownloadMonitor1.gif"));
    image2 = new ImageIcon(this.getClass().getResource("/Images/DownloadMonitor2.gif"));
    }
  else { 
    image1 = new ImageIcon(this.getClass().getResource("/Images/DownloadVantage2.gif"));
    image2 = new ImageIcon(this.getClass().getResource("/Images/DownloadVantage3.gif"));
	  }
  // The loop re-checks visibility only between swaps, so the thread can run up to about 400 ms
  // after the dialog is hidden before it ends.
  while (this.isVisible()) {
    getJLabel1().setIcon(image1);
    mDelay(200);
    getJLabel1().setIcon(image2);
    mDelay(200);
    }
  }
}
