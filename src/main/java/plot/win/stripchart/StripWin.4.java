package plot.win.stripchart;
import axis.PlotSpan;
import bulletin.data.RealtimeMonitorCharts;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.print.Printable;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;
import plot.variables.PlotVariableConstants;

/**
 * Frame holding three stacked strip plots, each with a control panel to its left and a time label
 * below it, plus one menu for all charts and one menu per chart.
 */
public class StripWin extends JFrame
	implements 
		PlotSpan, 
		PlotVariableConstants, 
		RealtimeMonitorCharts, 
		Constants, 
		Globals,
		PlotColors,
		ActionListener,
		Printable,
		Runnable

{
	private JPanel ivjJFrameContentPane = null;
	private JMenu ivjJMenu1 = null;
	private JMenu ivjJMenu2 = null;
	private JMenu ivjJMenu3 = null;
	private JMenu ivjJMenu4 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel10 = null;
	private JPanel ivjJPanel11 = null;
	private JPanel ivjJPanel12 = null;
	private JPanel ivjJPanel13 = null;
	private JPanel ivjJPanel14 = null;
	private JPanel ivjJPanel15 = null;
	private JPanel ivjJPanel2 = null;
	private JPanel ivjJPanel3 = null;
/**
 * Return the JFrameContentPane property value: the three strip plots with
 * their control panels on the left and their time labels below.
 * @return javax.swing.JPanel
 */
private JPanel getJFrameContentPane() {
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new GridBagLayout());
			ivjJFrameContentPane.setBackground(Color.black);
			GridBagConstraints constraintsStripPlot1 = new GridBagConstraints();
				constraintsStripPlot1.gridx = 1; constraintsStripPlot1.gridy = 0;
				constraintsStripPlot1.fill = GridBagConstraints.BOTH;
				constraintsStripPlot1.weightx = 1.0;
				constraintsStripPlot1.weighty = 1.0;
				// Extra width asked for by the top plot only. Column 1 shares one width across all
				// rows, so this widens the middle and bottom plots too.
				constraintsStripPlot1.ipadx = 405;
				constraintsStripPlot1.insets = new Insets(2, 2, 2, 4);
				// The getter is called from inside its own lazy init. This works only because the
				// field is assigned before the first add, so the call returns the panel under
				// construction instead of recursing.
				getJFrameContentPane().add(getStripPlot1(), constraintsStripPlot1);

			GridBagConstraints constraintsStripPlot2 = new GridBagConstraints();
				constraintsStripPlot2.gridx = 1; constraintsStripPlot2.gridy = 2;
				constraintsStripPlot2.fill = GridBagConstraints.BOTH;
				constraintsStripPlot2.weightx = 1.0;
				constraintsStripPlot2.weighty = 1.0;
				constraintsStripPlot2.insets = new Insets(2, 2, 2, 4);
				getJFrameContentPane().add(getStripPlot2(), constraintsStripPlot2);

			GridBagConstraints constraintsStripPlot3 = new GridBagConstraints();
				constraintsStripPlot3.gridx = 1; constraintsStripPlot3.gridy = 4;
				constraintsStripPlot3.fill = GridBagConstraints.BOTH;
				constraintsStripPlot3.weightx = 1.0;
				constraintsStripPlot3.weighty = 1.0;
				// The bottom inset is 4 here, where the other plots use 2, because this plot has
				// the bottom label under it. The bottom label itself adds its own 4-pixel bottom
				// margin at the frame edge.
				constraintsStripPlot3.insets = new Insets(2, 2, 4, 4);
				getJFrameContentPane().add(getStripPlot3(), constraintsStripPlot3);

			GridBagConstraints constraintsJPanel4 = new GridBagConstraints();
				constraintsJPanel4.gridx = 0; constraintsJPanel4.gridy = 0;
				// The control panel spans two rows: the plot row and the time-label row below it.
				// Its top edge lines up with its plot, and it runs down past the plot's label.
				constraintsJPanel4.gridheight = 2;
				constraintsJPanel4.fill = GridBagConstraints.BOTH;
				constraintsJPanel4.weightx = 1.0;
				constraintsJPanel4.weighty = 1.0;
				// Negative internal padding shrinks the control panel below its preferred size, by
				// 400 pixels wide and 250 high. It then takes space only through its weights and
				// does not force the frame wider or taller.
				constraintsJPanel4.ipadx = -400;
				constraintsJPanel4.ipady = -250;
				constraintsJPanel4.insets = new Insets(4, 15, 4, 4);
				getJFrameContentPane().add(getJPanel4(), constraintsJPanel4);

			GridBagConstraints constraintsJPanel1 = new GridBagConstraints();
				constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 2;
				// Rows 2 and 3 belong to the middle plot and its label. This pattern of even rows
				// for plots and odd rows for labels has to stay in step with the plot and label
				// constraints in column 1.
				constraintsJPanel1.gridheight = 2;
				constraintsJPanel1.fill = GridBagConstraints.BOTH;
				constraintsJPanel1.weightx = 1.0;
				constraintsJPanel1.weighty = 1.0;
				constraintsJPanel1.ipadx = -400;
				constraintsJPanel1.ipady = -250;
				constraintsJPanel1.insets = new Insets(4, 15, 4, 4);
				getJFrameContentPane().add(getJPanel1(), constraintsJPanel1);

			GridBagConstraints constraintsJPanel2 = new GridBagConstraints();
				constraintsJPanel2.gridx = 0; constraintsJPanel2.gridy = 4;
				constraintsJPanel2.gridheight = 2;
				constraintsJPanel2.fill = GridBagConstraints.BOTH;
				constraintsJPanel2.weightx = 1.0;
				constraintsJPanel2.weighty = 1.0;
				constraintsJPanel2.ipadx = -400;
				constraintsJPanel2.ipady = -250;
				constraintsJPanel2.insets = new Insets(4, 15, 4, 4);
				getJFrameContentPane().add(getJPanel2(), constraintsJPanel2);

			// Label rows carry no weight, so all extra height goes to the plot rows. Each label
			// keeps its preferred height.
			GridBagConstraints constraintsJPanel10 = new GridBagConstraints();
				constraintsJPanel10.gridx = 1; constraintsJPanel10.gridy = 1;
				constraintsJPanel10.fill = GridBagConstraints.BOTH;
				constraintsJPanel10.insets = new Insets(2, 4, 1, 4);
				getJFrameContentPane().add(getJPanel10(), constraintsJPanel10);

			GridBagConstraints constraintsJPanel14 = new GridBagConstraints();
				constraintsJPanel14.gridx = 1; constraintsJPanel14.gridy = 3;
				constraintsJPanel14.fill = GridBagConstraints.BOTH;
				constraintsJPanel14.insets = new Insets(2, 4, 1, 4);
				getJFrameContentPane().add(getJPanel14(), constraintsJPanel14);

			GridBagConstraints constraintsJPanel15 = new GridBagConstraints();
				constraintsJPanel15.gridx = 1; constraintsJPanel15.gridy = 5;
				constraintsJPanel15.fill = GridBagConstraints.BOTH;
				constraintsJPanel15.insets = new Insets(2, 4, 4, 4);
				getJFrameContentPane().add(getJPanel15(), constraintsJPanel15);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}
/**
 * Return the "Strip Charts" menu, holding the options that act on all charts.
 * @return javax.swing.JMenu
 */
private JMenu getJMenu1() {
	if (ivjJMenu1 == null) {
		try {
			ivjJMenu1 = new JMenu();
			ivjJMenu1.setName("JMenu1");
			ivjJMenu1.setFont(new java.awt.Font("sansserif", 0, 10));
			ivjJMenu1.setText("Strip Charts");
			ivjJMenu1.setBackground(java.awt.Color.lightGray);
			ivjJMenu1.setForeground(java.awt.Color.black);

		// Menu items are added in display order. The separators group auto-update, units, the
		// per-chart locks, the zoom actions, the scroll actions, and finally the clear action.
		ivjJMenu1.add(getAutoUpdateCB());
		ivjJMenu1.add(getJSeparator6());
		ivjJMenu1.add(getSelectUnitsMI());
		ivjJMenu1.add(getJSeparator9());
		ivjJMenu1.add(getLockTopCB());
		ivjJMenu1.add(getLockMiddleCB());
		ivjJMenu1.add(getLockBottomCB());

		ivjJMenu1.add(getJSeparator4());
		ivjJMenu1.add(getZoomInAllMI());
		ivjJMenu1.add(getZoomOutAllMI());
		ivjJMenu1.add(getJSeparator17());
		ivjJMenu1.add(getScrollLeftMI());
		ivjJMenu1.add(getScrollRightMI());
		ivjJMenu1.add(getJSeparator5());

		ivjJMenu1.add(getClearPlotsMI());

		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJMenu1;
}
/**
 * Return the "Top Chart" menu.
 * @return javax.swing.JMenu
 */
private JMenu getJMenu2() {
	if (ivjJMenu2 == null) {
		try {
			ivjJMenu2 = new JMenu();
			ivjJMenu2.setName("JMenu2");
			ivjJMenu2.setFont(new java.awt.Font("sansserif", 0, 10));
			ivjJMenu2.setText("Top Chart");
			ivjJMenu2.setBackground(java.awt.Color.lightGray);
			ivjJMenu2.setForeground(java.awt.Color.black);

		// The three per-chart menus have the same structure. A change to one should be mirrored in
		// getJMenu3 and getJMenu4, so the menus stay consistent.
		ivjJMenu2.add(getTopVarMenu());
		ivjJMenu2.add(getJSeparator11());
		ivjJMenu2.add(getSpanTopMenu());
		ivjJMenu2.add(getChooseTopDateMI());
		ivjJMenu2.add(getJSeparator12());
		ivjJMenu2.add(getSynchTopMI());
		ivjJMenu2.add(getSynchScrollTopCB());
		ivjJMenu2.add(getJSeparator1());
		ivjJMenu2.add(getClearTopMI());

		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJMenu2;
}
/**
 * Return the "Middle Chart" menu.
 * @return javax.swing.JMenu
 */
private JMenu getJMenu3() {
	if (ivjJMenu3 == null) {
		try {
			ivjJMenu3 = new JMenu();
			ivjJMenu3.setName("JMenu3");
			ivjJMenu3.setFont(new java.awt.Font("sansserif", 0, 10));
			ivjJMenu3.setText("Middle Chart");
			ivjJMenu3.setBackground(java.awt.Color.lightGray);
			ivjJMenu3.setForeground(java.awt.Color.black);

		ivjJMenu3.add(getMiddleVarMenu());
		ivjJMenu3.add(getJSeparator13());
		ivjJMenu3.add(getSpanMiddleMenu());
		ivjJMenu3.add(getChooseMiddleDateMI());
		ivjJMenu3.add(getJSeparator14());
		ivjJMenu3.add(getSynchMiddleMI());
		ivjJMenu3.add(getSynchScrollMiddleCB());
		ivjJMenu3.add(getJSeparator2());
		ivjJMenu3.add(getClearMiddleMI());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJMenu3;
}
/**
 * Return the "Bottom Chart" menu.
 * @return javax.swing.JMenu
 */
private JMenu getJMenu4() {
	if (ivjJMenu4 == null) {
		try {
			ivjJMenu4 = new JMenu();
			ivjJMenu4.setName("JMenu4");
			ivjJMenu4.setFont(new java.awt.Font("sansserif", 0, 10));
			ivjJMenu4.setText("Bottom Chart");
			ivjJMenu4.setBackground(java.awt.Color.lightGray);
			ivjJMenu4.setForeground(java.awt.Color.black);

		ivjJMenu4.add(getBottomVarMenu());
		ivjJMenu4.add(getJSeparator15());
		ivjJMenu4.add(getSpanBottomMenu());
		ivjJMenu4.add(getChooseBottomDateMI());
		ivjJMenu4.add(getJSeparator16());
		ivjJMenu4.add(getSynchBottomMI());
		ivjJMenu4.add(getSynchScrollBottomCB());
		ivjJMenu4.add(getJSeparator3());
		ivjJMenu4.add(getClearBottomMI());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJMenu4;
}
/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new GridBagLayout());
			GridBagConstraints constraintsJPanel5 = new GridBagConstraints();
				constraintsJPanel5.gridx = 0; constraintsJPanel5.gridy = 1;
				constraintsJPanel5.fill = GridBagConstraints.BOTH;
				constraintsJPanel5.weightx = 1.0;
				constraintsJPanel5.weighty = 1.0;
				constraintsJPanel5.insets = new Insets(0, 4, 4, 4);
				getJPanel1().add(getJPanel5(), constraintsJPanel5);

			GridBagConstraints constraintsJScrollPane2 = new GridBagConstraints();
				constraintsJScrollPane2.gridx = 0; constraintsJScrollPane2.gridy = 0;
				constraintsJScrollPane2.fill = GridBagConstraints.BOTH;
				constraintsJScrollPane2.weightx = 1.0;
				constraintsJScrollPane2.weighty = 1.0;
				// Adds 50 pixels of height to the scroll pane. This sets it apart from the panel
				// below it when the panel's negative ipady squeezes the space.
				constraintsJScrollPane2.ipady = 50;
				constraintsJScrollPane2.insets = new Insets(4, 12, 4, 12);
				getJPanel1().add(getJScrollPane2(), constraintsJScrollPane2);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}
/**
 * Return the JPanel10 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel10() {
	if (ivjJPanel10 == null) {
		try {
			ivjJPanel10 = new JPanel();
			ivjJPanel10.setName("JPanel10");
			ivjJPanel10.setLayout(getJPanel10FlowLayout());
			ivjJPanel10.setBackground(java.awt.Color.black);
			// The label's name is passed as the constraint object. FlowLayout ignores constraints,
			// so the name only matters if the layout is replaced.
			getJPanel10().add(getTopLabel(), getTopLabel().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel10;
}
/**
 * Return the JPanel10FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanel10FlowLayout() {
	// A new FlowLayout is built on every call and never cached. Only getJPanel10 calls this, and
	// it does so once, so the panel gets a single instance.
	FlowLayout ivjJPanel10FlowLayout = null;
	try {
		ivjJPanel10FlowLayout = new FlowLayout();
		// A 2-pixel vertical gap keeps the label row thin, because the row has no weight and its
		// height comes only from this layout.
		ivjJPanel10FlowLayout.setVgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanel10FlowLayout;
}
/**
 * Return the JPanel11 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel11() {
	if (ivjJPanel11 == null) {
		try {
			ivjJPanel11 = new JPanel();
			ivjJPanel11.setName("JPanel11");
			ivjJPanel11.setLayout(new GridBagLayout());
			ivjJPanel11.setBackground(java.awt.Color.black);
			GridBagConstraints constraintsTopVarLabel = new GridBagConstraints();
				constraintsTopVarLabel.gridx = 1; constraintsTopVarLabel.gridy = 1;
				// Wide side insets of 66 pixels set the minimum width of the variable label panel.
				// The label sits alone at cell (1,1), so the grid indices only fix its order and
				// do not leave empty space.
				constraintsTopVarLabel.insets = new Insets(5, 66, 6, 66);
				getJPanel11().add(getTopVarLabel(), constraintsTopVarLabel);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel11;
}
/**
 * Return the JPanel12 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel12() {
	if (ivjJPanel12 == null) {
		try {
			ivjJPanel12 = new JPanel();
			ivjJPanel12.setName("JPanel12");
			ivjJPanel12.setLayout(new GridBagLayout());
			ivjJPanel12.setBackground(java.awt.Color.black);
			GridBagConstraints constraintsMiddleVarLabel = new GridBagConstraints();
				constraintsMiddleVarLabel.gridx = 1; constraintsMiddleVarLabel.gridy = 1;
				constraintsMiddleVarLabel.insets = new Insets(5, 66, 6, 66);
				getJPanel12().add(getMiddleVarLabel(), constraintsMiddleVarLabel);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel12;
}
/**
 * Return the JPanel13 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel13() {
	if (ivjJPanel13 == null) {
		try {
			ivjJPanel13 = new JPanel();
			ivjJPanel13.setName("JPanel13");
			ivjJPanel13.setLayout(new GridBagLayout());
			ivjJPanel13.setBackground(java.awt.Color.black);
			GridBagConstraints constraintsBottomVarLabel = new GridBagConstraints();
				constraintsBottomVarLabel.gridx = 1; constraintsBottomVarLabel.gridy = 1;
				constraintsBottomVarLabel.insets = new Insets(5, 66, 6, 66);
				getJPanel13().add(getBottomVarLabel(), constraintsBottomVarLabel);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel13;
}
/**
 * Return the JPanel14 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel14() {
	if (ivjJPanel14 == null) {
		try {
			ivjJPanel14 = new JPanel();
			ivjJPanel14.setName("JPanel14");
			ivjJPanel14.setLayout(getJPanel14FlowLayout());
			ivjJPanel14.setBackground(java.awt.Color.black);
			getJPanel14().add(getMiddleLabel(), getMiddleLabel().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel14;
}
/**
 * Return the JPanel14FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanel14FlowLayout() {
	FlowLayout ivjJPanel14FlowLayout = null;
	try {
		ivjJPanel14FlowLayout = new FlowLayout();
		ivjJPanel14FlowLayout.setVgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanel14FlowLayout;
}
/**
 * Return the JPanel15 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel15() {
	if (ivjJPanel15 == null) {
		try {
			ivjJPanel15 = new JPanel();
			ivjJPanel15.setName("JPanel15");
			ivjJPanel15.setLayout(getJPanel15FlowLayout());
			ivjJPanel15.setBackground(java.awt.Color.black);
			getJPanel15().add(getBottomLabel(), getBottomLabel().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel15;
}
/**
 * Return the JPanel15FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanel15FlowLayout() {
	FlowLayout ivjJPanel15FlowLayout = null;
	try {
		ivjJPanel15FlowLayout = new FlowLayout();
		ivjJPanel15FlowLayout.setVgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanel15FlowLayout;
}
/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel2() {
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(new GridBagLayout());
			GridBagConstraints constraintsJPanel6 = new GridBagConstraints();
				constraintsJPanel6.gridx = 0; constraintsJPanel6.gridy = 1;
				constraintsJPanel6.fill = GridBagConstraints.BOTH;
				constraintsJPanel6.weightx = 1.0;
				constraintsJPanel6.weighty = 1.0;
				constraintsJPanel6.insets = new Insets(0, 4, 4, 4);
				getJPanel2().add(getJPanel6(), constraintsJPanel6);

			GridBagConstraints constraintsJScrollPane3 = new GridBagConstraints();
				constraintsJScrollPane3.gridx = 0; constraintsJScrollPane3.gridy = 0;
				constraintsJScrollPane3.fill = GridBagConstraints.BOTH;
				constraintsJScrollPane3.weightx = 1.0;
				constraintsJScrollPane3.weighty = 1.0;
				constraintsJScrollPane3.ipady = 50;
				constraintsJScrollPane3.insets = new Insets(4, 12, 4, 12);
				getJPanel2().add(getJScrollPane3(), constraintsJScrollPane3);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JPanel3 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel3() {
	if (ivjJPanel3 == null) {
		try {
			ivjJPanel3 = new JPanel();
			ivjJPanel3.setName("JPanel3");
			ivjJPanel3.setLayout(new GridBagLayout());
			ivjJPanel3.setBackground(java.awt.Color.black);
			GridBagConstraints constraintstopLArrowBTN = new GridBagConstraints();
				constraintstopLArrowBTN.gridx = 0; constraintstopLArrowBTN.gridy = 1;
				// The arrow buttons anchor east and the zoom buttons anchor west. With equal
				// weights, this pulls both pairs toward the empty middle column, so they group at
				// the centre.
				constraintstopLArrowBTN.anchor = GridBagConstraints.EAST;
				constraintstopLArrowBTN.weightx = 1.0;
				constraintstopLArrowBTN.weighty = 1.0;
				constraintstopLArrowBTN.insets = new Insets(4, 1, 4, 1);
				getJPanel3().add(getTopLArrowBTN(), constraintstopLArrowBTN);

			GridBagConstraints constraintstopRArrowBTN = new GridBagConstraints();
				constraintstopRArrowBTN.gridx = 1; constraintstopRArrowBTN.gridy = 1;
				constraintstopRArrowBTN.anchor = GridBagConstraints.EAST;
				constraintstopRArrowBTN.weightx = 1.0;
				constraintstopRArrowBTN.weighty = 1.0;
				constraintstopRArrowBTN.insets = new Insets(4, 1, 4, 1);
				getJPanel3().add(getTopRArrowBTN(), constraintstopRArrowBTN);

			GridBagConstraints constraintstopZoomInBTN = new GridBagConstraints();
				constraintstopZoomInBTN.gridx = 3; constraintstopZoomInBTN.gridy = 1;
				constraintstopZoomInBTN.anchor = GridBagConstraints.WEST;
				constraintstopZoomInBTN.weightx = 1.0;
				constraintstopZoomInBTN.weighty = 1.0;
				// Internal padding of 10 in each direction makes the zoom buttons larger than
				// their preferred size. The arrow buttons get no padding.
				constraintstopZoomInBTN.ipadx = 10;
				constraintstopZoomInBTN.ipady = 10;
				constraintstopZoomInBTN.insets = new Insets(4, 1, 4, 1);
				getJPanel3().add(getTopZoomInBTN(), constraintstopZoomInBTN);

			GridBagConstraints constraintstopZoomOutBTN = new GridBagConstraints();
				constraintstopZoomOutBTN.gridx = 4; constraintstopZoomOutBTN.gridy = 1;
				constraintstopZoomOutBTN.anchor = GridBagConstraints.WEST;
				constraintstopZoomOutBTN.weightx = 1.0;
				constraintstopZoomOutBTN.weighty = 1.0;
				constraintstopZoomOutBTN.ipadx = 10;
				constraintstopZoomOutBTN.ipady = 10;
				// The larger right inset of 6 on the last button keeps the zoom pair away from the
				// panel's right edge.
				constraintstopZoomOutBTN.insets = new Insets(4, 1, 4, 6);
				getJPanel3().add(getTopZoomOutBTN(), constraintstopZoomOutBTN);

			GridBagConstraints constraintsJPanel7 = new GridBagConstraints();
				constraintsJPanel7.gridx = 0; constraintsJPanel7.gridy = 0;
				// This panel spans all five button columns above them. Column 2 has no component,
				// so it collapses to zero width. That leaves the arrow pair and the zoom pair side
				// by side.
				constraintsJPanel7.gridwidth = 5;
				constraintsJPanel7.fill = GridBagConstraints.BOTH;
				constraintsJPanel7.weightx = 1.0;
				constraintsJPanel7.weighty = 1.0;
				constraintsJPanel7.insets = new Insets(4, 4, 4, 4);
				getJPanel3().add(getJPanel7(), constraintsJPanel7);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel3;
}
}
