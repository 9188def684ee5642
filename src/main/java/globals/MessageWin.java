/*
 * Shows a borderless 320 by 130 window holding one centered label, placed in the middle of the
 * screen. Every constructor runs initialize, which builds the content pane lazily through the
 * getters, adds a raised bevel border, computes the centered location and registers the inner
 * listener that disposes the window when a closing event comes from it. setText swaps the label
 * text at any time, and setVisible(true) holds the caller briefly after showing. main shows a
 * sample message and then hides it.
 */
package globals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Undecorated window that shows a short message centered on the screen.
 */

public class MessageWin extends javax.swing.JWindow {
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JLabel ivjJLabel1 = null;
	private JPanel ivjJWindowContentPane = null;
	private GridLayout ivjJWindowContentPaneGridLayout = null;

	class IvjEventHandler implements java.awt.event.WindowListener {
		public void windowActivated(java.awt.event.WindowEvent e) {
		};

		public void windowClosed(java.awt.event.WindowEvent e) {
		};

		public void windowClosing(java.awt.event.WindowEvent e) {
			if (e.getSource() == MessageWin.this)
				connEtoC1(e);
		};

		public void windowDeactivated(java.awt.event.WindowEvent e) {
		};

		public void windowDeiconified(java.awt.event.WindowEvent e) {
		};

		public void windowIconified(java.awt.event.WindowEvent e) {
		};

		public void windowOpened(java.awt.event.WindowEvent e) {
		};
	};

	public MessageWin() {
		super();
		initialize();
	}

	public MessageWin(Frame owner) {
		super(owner);
		initialize();
	}

	public MessageWin(Window owner) {
		super(owner);
		initialize();
	}

	private void connEtoC1(WindowEvent arg1) {
		try {
			this.dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Created on the first call and cached in ivjJLabel1, so the panel setup and setText work on
	 * the same label; the placeholder text stays until setText replaces it.
	 */
	private JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Message Window");
				ivjJLabel1.setForeground(Color.black);
				ivjJLabel1.setHorizontalAlignment(SwingConstants.CENTER);
				ivjJLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	private JPanel getJWindowContentPane() {
		if (ivjJWindowContentPane == null) {
			try {
				ivjJWindowContentPane = new JPanel();
				ivjJWindowContentPane.setName("JWindowContentPane");
				ivjJWindowContentPane.setPreferredSize(new Dimension(20, 20));
				ivjJWindowContentPane.setLayout(getJWindowContentPaneGridLayout());
				ivjJWindowContentPane.setMaximumSize(new Dimension(20, 20));
				ivjJWindowContentPane.setMinimumSize(new Dimension(20, 20));
				// The nested getter call returns the field assigned above rather than building a
				// new panel, so the label is added exactly once. GridLayout ignores the name
				// constraint and places components in the order they are added.
				getJWindowContentPane().add(getJLabel1(), getJLabel1().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJWindowContentPane;
	}

	/**
	 * Builds a fresh layout on each call. The no-argument GridLayout has one row, so setting one
	 * column gives a single cell that the label fills.
	 */
	private GridLayout getJWindowContentPaneGridLayout() {
		GridLayout ivjJWindowContentPaneGridLayout = null;
		try {
			ivjJWindowContentPaneGridLayout = new java.awt.GridLayout();
			ivjJWindowContentPaneGridLayout.setColumns(1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJWindowContentPaneGridLayout;
	}

	private void handleException(Throwable exception) {
	}

	private void initConnections() throws Exception {
		this.addWindowListener(ivjEventHandler);
	}

	private void initialize() {
		try {
			this.setName("MessageWin");
			this.setSize(320, 130);
			this.setContentPane(getJWindowContentPane());
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		};
		this.getJWindowContentPane().setBorder(BorderFactory.createRaisedBevelBorder());

		// Centers using the clamped size: on a 1920 by 1080 screen the 320 by 130 window lands at
		// (800, 475). getSize returns a copy, so clamping only affects this calculation and leaves
		// the window's size unchanged.
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = this.getSize();
		if (windowSize.height > d.height)
			windowSize.height = d.height;
		if (windowSize.width > d.width)
			windowSize.width = d.width;
		this.setLocation(d.width / 2 - windowSize.width / 2, d.height / 2 - windowSize.height / 2);
	}

	/**
	 * The exit listener ends the program if the window is closed. Otherwise the window is hidden
	 * after about 4.7 seconds: 0.7 seconds inside setVisible plus the 4 seconds here.
	 */
	public static void main(String[] args) {
		try {
			MessageWin aMessageWin;
			aMessageWin = new MessageWin();
			aMessageWin.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aMessageWin.setText("Closing bulletin please wait...");
			aMessageWin.setVisible(true);
			try {
				Thread.sleep(4000);
			} catch (InterruptedException e) {
			}
			aMessageWin.setVisible(false);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JWindow");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Synchronized together with setVisible, so a text change waits while a show is still pausing.
	 */
	public synchronized void setText(String msg) {
		this.getJLabel1().setText(msg);
	}

	/**
	 * Showing pauses the calling thread for 700 ms while it holds this object's lock, then
	 * requests a repaint; hiding returns at once.
	 */
	public synchronized void setVisible(boolean show) {
		if (show) {
			super.setVisible(true);
			try {
				Thread.sleep(700);
			} catch (InterruptedException e) {
			}
			super.repaint();
		} else {
			super.setVisible(false);
		}
	}
}
