package plot.win.stripchart;
import axis.PlotSpan;
import bulletin.data.RealtimeMonitorCharts;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.print.Printable;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import plot.variables.PlotVariableConstants;

/**
 * Strip-chart window with three plots (1 to 3). Its Swing parts are created lazily by the private
 * getters below, and each getter caches its part in the matching ivj field. A getter runs its body
 * only while that field is null. After that it returns the same instance, so every caller shares
 * and changes one object.
 */
public class StripWin
	extends javax.swing.JFrame
	implements PlotSpan, PlotVariableConstants, RealtimeMonitorCharts, Constants, 
							Globals, PlotColors, ActionListener, Printable, Runnable
{
	private JCheckBoxMenuItem ivjLockBottomCB = null;
	private JCheckBoxMenuItem ivjLockMiddleCB = null;
	private JCheckBoxMenuItem ivjLockTopCB = null;
	private JMenuItem ivjMakeDefaultMI = null;
	private JLabel ivjMiddleLabel = null;
	private JButton ivjMiddleLArrowBTN = null;
	private JList ivjMiddleList = null;
	private JButton ivjMiddleRArrowBTN = null;
	private JLabel ivjMiddleSpanLabel = null;
	private JLabel ivjMiddleVarLabel = null;
	private JMenu ivjMiddleVarMenu = null;
	private JButton ivjMiddleZoomInBTN = null;
	private JButton ivjMiddleZoomOutBTN = null;
	private JMenuItem ivjPrintMI = null;
	private JMenuItem ivjSaveChartMI = null;
	private JMenuItem ivjSelectUnitsMI = null;
	private JMenuItem ivjSetTextColorMI = null;
	private JMenuItem ivjSetWindowColorMI = null;
	private JMenuItem ivjSpan12BottomMI = null;
	private JMenuItem ivjSpan12MiddleMI = null;
	private JMenuItem ivjSpan12TopMI = null;
	private JMenuItem ivjSpan1BottomMI = null;
	private JMenuItem ivjSpan1MiddleMI = null;
	private JMenuItem ivjSpan1TopMI = null;
	private JMenuItem ivjSpan3DaysBottomMI = null;
	private JMenuItem ivjSpan3DaysMiddleMI = null;
	private JMenuItem ivjSpan3DaysTopMI = null;
	private JMenuItem ivjSpan4BottomMI = null;
	private JMenu ivjSetColorsMenu = null;
	private JMenuItem ivjSetPlotColorsMI = null;
	private JMenuItem ivjScrollLeftMI = null;
	private JMenuItem ivjScrollRightMI = null;

/**
 * Return the LockBottomCB property value.
 * @return javax.swing.JCheckBoxMenuItem
 */
private JCheckBoxMenuItem getLockBottomCB() {
	// Build once. If the constructor throws, the field stays null and the next call tries again.
	// If a later setter throws, the field already holds the item, so it is kept only partly set up
	// and never rebuilt.
	if (ivjLockBottomCB == null) {
		try {
			ivjLockBottomCB = new javax.swing.JCheckBoxMenuItem();
			ivjLockBottomCB.setName("LockBottomCB");
			// The top, middle and bottom lock items all show the same text. Only the name set
			// above tells them apart, so keep each name unique when copying a getter.
			ivjLockBottomCB.setText("Lock Axis");
			ivjLockBottomCB.setBackground(Color.lightGray);
			ivjLockBottomCB.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			// Any failure, including an Error, goes to handleException instead of reaching the
			// caller. The caller then gets whatever the field holds, which may be null.
			handleException(ivjExc);
		}
	}
	return ivjLockBottomCB;
}
/**
 * Return the LockMiddleCB property value.
 * @return javax.swing.JCheckBoxMenuItem
 */
private JCheckBoxMenuItem getLockMiddleCB() {
	if (ivjLockMiddleCB == null) {
		try {
			ivjLockMiddleCB = new javax.swing.JCheckBoxMenuItem();
			ivjLockMiddleCB.setName("LockMiddleCB");
			ivjLockMiddleCB.setText("Lock Axis");
			ivjLockMiddleCB.setBackground(Color.lightGray);
			ivjLockMiddleCB.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLockMiddleCB;
}
/**
 * Return the LockTopCB property value.
 * @return javax.swing.JCheckBoxMenuItem
 */
private JCheckBoxMenuItem getLockTopCB() {
	if (ivjLockTopCB == null) {
		try {
			ivjLockTopCB = new javax.swing.JCheckBoxMenuItem();
			ivjLockTopCB.setName("LockTopCB");
			ivjLockTopCB.setText("Lock Axis");
			ivjLockTopCB.setBackground(Color.lightGray);
			ivjLockTopCB.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLockTopCB;
}
/**
 * Return the MakeDefaultMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getMakeDefaultMI() {
	if (ivjMakeDefaultMI == null) {
		try {
			ivjMakeDefaultMI = new javax.swing.JMenuItem();
			ivjMakeDefaultMI.setName("MakeDefaultMI");
			// The spaces only line up the shortcut hint in a fixed-width look. The hint is plain
			// text, and setText binds no key.
			ivjMakeDefaultMI.setText("Make Default       Ctrl+M");
			ivjMakeDefaultMI.setBackground(Color.lightGray);
			ivjMakeDefaultMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMakeDefaultMI;
}
/**
 * Return the MiddleLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getMiddleLabel() {
	if (ivjMiddleLabel == null) {
		try {
			ivjMiddleLabel = new javax.swing.JLabel();
			ivjMiddleLabel.setName("MiddleLabel");
			// Style 0 is Font.PLAIN. The size is 12 points.
			ivjMiddleLabel.setFont(new Font("dialog", 0, 12));
			ivjMiddleLabel.setText("STRIP CHARTS");
			ivjMiddleLabel.setForeground(Color.green);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleLabel;
}
/**
 * Return the MiddleLArrowBTN property value.
 * @return javax.swing.JButton
 */
private JButton getMiddleLArrowBTN() {
	if (ivjMiddleLArrowBTN == null) {
		try {
			ivjMiddleLArrowBTN = new javax.swing.JButton();
			ivjMiddleLArrowBTN.setName("MiddleLArrowBTN");
			ivjMiddleLArrowBTN.setText("");
			// getResource returns null when the image is not on the classpath, and ImageIcon then
			// throws a NullPointerException. The field is already assigned at that point, so the
			// button is kept without icons or the border settings below.
			ivjMiddleLArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmall.gif")));
			ivjMiddleLArrowBTN.setBorderPainted(false);
			ivjMiddleLArrowBTN.setContentAreaFilled(false);
			// The pressed icon is set last. A missing normal icon therefore also skips this line,
			// because the exception leaves the block early.
			ivjMiddleLArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmallP.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleLArrowBTN;
}
/**
 * Return the MiddleList property value.
 * @return javax.swing.JList
 */
private JList getMiddleList() {
	if (ivjMiddleList == null) {
		try {
			ivjMiddleList = new javax.swing.JList();
			ivjMiddleList.setName("MiddleList");
			// The list text is cyan on an RGB (0, 0, 142) background. Change both together to keep
			// the text readable.
			ivjMiddleList.setBackground(new Color(0, 0, 142));
			// This fixed 136 x 84 size at the origin holds only while no layout manager sizes the
			// list.
			ivjMiddleList.setBounds(0, 0, 136, 84);
			ivjMiddleList.setForeground(Color.cyan);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleList;
}
/**
 * Return the MiddleRArrowBTN property value.
 * @return javax.swing.JButton
 */
private JButton getMiddleRArrowBTN() {
	if (ivjMiddleRArrowBTN == null) {
		try {
			ivjMiddleRArrowBTN = new javax.swing.JButton();
			ivjMiddleRArrowBTN.setName("MiddleRArrowBTN");
			ivjMiddleRArrowBTN.setText("");
			ivjMiddleRArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmall.gif")));
			ivjMiddleRArrowBTN.setBorderPainted(false);
			ivjMiddleRArrowBTN.setContentAreaFilled(false);
			ivjMiddleRArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmallP.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleRArrowBTN;
}
/**
 * Return the MiddleSpanLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getMiddleSpanLabel() {
	if (ivjMiddleSpanLabel == null) {
		try {
			ivjMiddleSpanLabel = new javax.swing.JLabel();
			ivjMiddleSpanLabel.setName("MiddleSpanLabel");
			ivjMiddleSpanLabel.setText("Time Span: ");
			ivjMiddleSpanLabel.setBackground(Color.black);
			ivjMiddleSpanLabel.setForeground(Color.green);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleSpanLabel;
}
/**
 * Return the MiddleVarLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getMiddleVarLabel() {
	if (ivjMiddleVarLabel == null) {
		try {
			ivjMiddleVarLabel = new javax.swing.JLabel();
			ivjMiddleVarLabel.setName("MiddleVarLabel");
			ivjMiddleVarLabel.setText("none");
			ivjMiddleVarLabel.setBackground(Color.black);
			ivjMiddleVarLabel.setForeground(Color.green);
			ivjMiddleVarLabel.setFont(new Font("dialog", 0, 12));
			// 1 is SwingConstants.TOP, so multi-line variable text starts at the top of the label.
			ivjMiddleVarLabel.setVerticalAlignment(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleVarLabel;
}
/**
 * Return the MiddleVarMenu property value.
 * @return javax.swing.JMenu
 */
private JMenu getMiddleVarMenu() {
	if (ivjMiddleVarMenu == null) {
		try {
			ivjMiddleVarMenu = new javax.swing.JMenu();
			ivjMiddleVarMenu.setName("MiddleVarMenu");
			ivjMiddleVarMenu.setText("Add / Remove");
			ivjMiddleVarMenu.setBackground(Color.lightGray);
			ivjMiddleVarMenu.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleVarMenu;
}
/**
 * Return the MiddleZoomInBTN property value.
 * @return javax.swing.JButton
 */
private JButton getMiddleZoomInBTN() {
	if (ivjMiddleZoomInBTN == null) {
		try {
			ivjMiddleZoomInBTN = new javax.swing.JButton();
			ivjMiddleZoomInBTN.setName("MiddleZoomInBTN");
			// Unlike the arrow buttons, the zoom buttons set no pressed icon, so they show no
			// visual change when clicked.
			ivjMiddleZoomInBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZinSmall.gif")));
			ivjMiddleZoomInBTN.setBorderPainted(false);
			ivjMiddleZoomInBTN.setText("");
			ivjMiddleZoomInBTN.setContentAreaFilled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleZoomInBTN;
}
/**
 * Return the MiddleZoomOutBTN property value.
 * @return javax.swing.JButton
 */
private JButton getMiddleZoomOutBTN() {
	if (ivjMiddleZoomOutBTN == null) {
		try {
			ivjMiddleZoomOutBTN = new javax.swing.JButton();
			ivjMiddleZoomOutBTN.setName("MiddleZoomOutBTN");
			ivjMiddleZoomOutBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZoutSmall.gif")));
			ivjMiddleZoomOutBTN.setBorderPainted(false);
			ivjMiddleZoomOutBTN.setText("");
			ivjMiddleZoomOutBTN.setContentAreaFilled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleZoomOutBTN;
}
/**
 * Return the strip plot with the given number (1 to 3), or null for any other number.
 */
public StripPlot getPlot(int num) {
	// Numbers outside 1 to 3, including 0 and negatives, return null. Callers must check the
	// result before using it.
	switch ( num ) {
		case 1 :
			return getStripPlot1();
		case 2 :
			return getStripPlot2();
		case 3 :
			return getStripPlot3();
		default :
			return null;
	}
}
/**
 * Return the PrintMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getPrintMI() {
	if (ivjPrintMI == null) {
		try {
			ivjPrintMI = new javax.swing.JMenuItem();
			ivjPrintMI.setName("PrintMI");
			ivjPrintMI.setText("Print               Ctrl+P");
			ivjPrintMI.setBackground(Color.lightGray);
			ivjPrintMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrintMI;
}
/**
 * Return the SaveChartMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSaveChartMI() {
	if (ivjSaveChartMI == null) {
		try {
			ivjSaveChartMI = new javax.swing.JMenuItem();
			ivjSaveChartMI.setName("SaveChartMI");
			ivjSaveChartMI.setText("Save Chart");
			ivjSaveChartMI.setBackground(Color.lightGray);
			ivjSaveChartMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSaveChartMI;
}
/**
 * Return the ScrollLeftMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getScrollLeftMI() {
	if (ivjScrollLeftMI == null) {
		try {
			ivjScrollLeftMI = new javax.swing.JMenuItem();
			ivjScrollLeftMI.setName("ScrollLeftMI");
			// Unlike the other menu items, the scroll items keep the look-and-feel colours because
			// no background or foreground is set here. The padding keeps the key hint lined up.
			ivjScrollLeftMI.setText("Scroll Left         Left Arrow");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollLeftMI;
}
/**
 * Return the ScrollRightMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getScrollRightMI() {
	if (ivjScrollRightMI == null) {
		try {
			ivjScrollRightMI = new javax.swing.JMenuItem();
			ivjScrollRightMI.setName("ScrollRightMI");
			ivjScrollRightMI.setText("Scroll Right       Right Arrow");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollRightMI;
}
/**
 * Return the SelectUnitsMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSelectUnitsMI() {
	if (ivjSelectUnitsMI == null) {
		try {
			ivjSelectUnitsMI = new javax.swing.JMenuItem();
			ivjSelectUnitsMI.setName("SelectUnitsMI");
			ivjSelectUnitsMI.setText("Select Units");
			ivjSelectUnitsMI.setBackground(Color.lightGray);
			ivjSelectUnitsMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSelectUnitsMI;
}
/**
 * Return the SetColorsMenu property value.
 * @return javax.swing.JMenu
 */
private JMenu getSetColorsMenu() {
	if (ivjSetColorsMenu == null) {
		try {
			ivjSetColorsMenu = new javax.swing.JMenu();
			ivjSetColorsMenu.setName("SetColorsMenu");
			// This font, 10-point plain sansserif, applies only to the menu title and not to the
			// items added below.
			ivjSetColorsMenu.setFont(new Font("sansserif", 0, 10));
			ivjSetColorsMenu.setText("Set Colors");
			ivjSetColorsMenu.setBackground(Color.lightGray);
			ivjSetColorsMenu.setForeground(Color.black);
			// The order of these add calls is the order of the items in the menu. Each call also
			// builds its item if it does not exist yet, so opening this menu first creates all
			// four items.
			ivjSetColorsMenu.add(getSetWindowColorMI());
			ivjSetColorsMenu.add(getSetTextColorMI());
			ivjSetColorsMenu.add(getSetPlotColorsMI());
			// Added last, so the use-default-colours choice sits at the bottom of the menu.
			ivjSetColorsMenu.add(getUseDefaultColorsMI());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSetColorsMenu;
}
/**
 * Return the SetPlotColorsMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSetPlotColorsMI() {
	if (ivjSetPlotColorsMI == null) {
		try {
			ivjSetPlotColorsMI = new javax.swing.JMenuItem();
			ivjSetPlotColorsMI.setName("SetPlotColorsMI");
			ivjSetPlotColorsMI.setText("Set Plot Colors");
			ivjSetPlotColorsMI.setBackground(Color.lightGray);
			ivjSetPlotColorsMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSetPlotColorsMI;
}
/**
 * Return the SetTextColorMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSetTextColorMI() {
	if (ivjSetTextColorMI == null) {
		try {
			ivjSetTextColorMI = new javax.swing.JMenuItem();
			ivjSetTextColorMI.setName("SetTextColorMI");
			ivjSetTextColorMI.setText("Set Text Color");
			ivjSetTextColorMI.setBackground(Color.lightGray);
			ivjSetTextColorMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSetTextColorMI;
}
/**
 * Return the SetWindowColorMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSetWindowColorMI() {
	if (ivjSetWindowColorMI == null) {
		try {
			ivjSetWindowColorMI = new javax.swing.JMenuItem();
			ivjSetWindowColorMI.setName("SetWindowColorMI");
			ivjSetWindowColorMI.setText("Set Window Color");
			ivjSetWindowColorMI.setBackground(Color.lightGray);
			ivjSetWindowColorMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSetWindowColorMI;
}
/**
 * Return the Span12BottomMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan12BottomMI() {
	if (ivjSpan12BottomMI == null) {
		try {
			ivjSpan12BottomMI = new javax.swing.JMenuItem();
			ivjSpan12BottomMI.setName("Span12BottomMI");
			// Each span length exists as three separate items, one each for top, middle and
			// bottom. The text alone does not say which plot an item belongs to, so the name field
			// is the only way to tell them apart.
			ivjSpan12BottomMI.setText("12 Hours");
			ivjSpan12BottomMI.setBackground(Color.lightGray);
			ivjSpan12BottomMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan12BottomMI;
}
/**
 * Return the Span12MiddleMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan12MiddleMI() {
	if (ivjSpan12MiddleMI == null) {
		try {
			ivjSpan12MiddleMI = new javax.swing.JMenuItem();
			ivjSpan12MiddleMI.setName("Span12MiddleMI");
			ivjSpan12MiddleMI.setText("12 Hours");
			ivjSpan12MiddleMI.setBackground(Color.lightGray);
			ivjSpan12MiddleMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan12MiddleMI;
}
/**
 * Return the Span12TopMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan12TopMI() {
	if (ivjSpan12TopMI == null) {
		try {
			ivjSpan12TopMI = new javax.swing.JMenuItem();
			ivjSpan12TopMI.setName("Span12TopMI");
			ivjSpan12TopMI.setText("12 Hours");
			ivjSpan12TopMI.setBackground(Color.lightGray);
			ivjSpan12TopMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan12TopMI;
}
/**
 * Return the Span1BottomMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan1BottomMI() {
	if (ivjSpan1BottomMI == null) {
		try {
			ivjSpan1BottomMI = new javax.swing.JMenuItem();
			ivjSpan1BottomMI.setName("Span1BottomMI");
			ivjSpan1BottomMI.setText("1 Hour");
			ivjSpan1BottomMI.setBackground(Color.lightGray);
			ivjSpan1BottomMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan1BottomMI;
}
/**
 * Return the Span1MiddleMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan1MiddleMI() {
	if (ivjSpan1MiddleMI == null) {
		try {
			ivjSpan1MiddleMI = new javax.swing.JMenuItem();
			ivjSpan1MiddleMI.setName("Span1MiddleMI");
			ivjSpan1MiddleMI.setText("1 Hour");
			ivjSpan1MiddleMI.setBackground(Color.lightGray);
			ivjSpan1MiddleMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan1MiddleMI;
}
/**
 * Return the Span1TopMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan1TopMI() {
	if (ivjSpan1TopMI == null) {
		try {
			ivjSpan1TopMI = new javax.swing.JMenuItem();
			ivjSpan1TopMI.setName("Span1TopMI");
			ivjSpan1TopMI.setText("1 Hour");
			ivjSpan1TopMI.setBackground(Color.lightGray);
			ivjSpan1TopMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan1TopMI;
}
/**
 * Return the Span3DaysBottomMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan3DaysBottomMI() {
	if (ivjSpan3DaysBottomMI == null) {
		try {
			ivjSpan3DaysBottomMI = new javax.swing.JMenuItem();
			ivjSpan3DaysBottomMI.setName("Span3DaysBottomMI");
			ivjSpan3DaysBottomMI.setText("3 Days");
			ivjSpan3DaysBottomMI.setBackground(Color.lightGray);
			ivjSpan3DaysBottomMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan3DaysBottomMI;
}
/**
 * Return the Span3DaysMiddleMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan3DaysMiddleMI() {
	if (ivjSpan3DaysMiddleMI == null) {
		try {
			ivjSpan3DaysMiddleMI = new javax.swing.JMenuItem();
			ivjSpan3DaysMiddleMI.setName("Span3DaysMiddleMI");
			ivjSpan3DaysMiddleMI.setText("3 Days");
			ivjSpan3DaysMiddleMI.setBackground(Color.lightGray);
			ivjSpan3DaysMiddleMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan3DaysMiddleMI;
}
/**
 * Return the Span3DaysTopMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan3DaysTopMI() {
	if (ivjSpan3DaysTopMI == null) {
		try {
			ivjSpan3DaysTopMI = new javax.swing.JMenuItem();
			ivjSpan3DaysTopMI.setName("Span3DaysTopMI");
			ivjSpan3DaysTopMI.setText("3 Days");
			ivjSpan3DaysTopMI.setBackground(Color.lightGray);
			ivjSpan3DaysTopMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan3DaysTopMI;
}
/**
 * Return the Span4BottomMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan4BottomMI() {
	if (ivjSpan4BottomMI == null) {
		try {
			ivjSpan4BottomMI = new javax.swing.JMenuItem();
			ivjSpan4BottomMI.setName("Span4BottomMI");
			// The 4-hour span is built only for the bottom plot. The top and middle plots have no
			// matching item.
			ivjSpan4BottomMI.setText("4 Hours");
			ivjSpan4BottomMI.setBackground(Color.lightGray);
			ivjSpan4BottomMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan4BottomMI;
}
}
