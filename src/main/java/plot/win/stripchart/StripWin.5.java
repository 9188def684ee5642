package plot.win.stripchart;
import axis.PlotSpan;
import bulletin.data.RealtimeMonitorCharts;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.print.Printable;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import plot.variables.PlotVariableConstants;

/**
 * Main frame of the strip chart. It holds three lists (top, middle, bottom), and each list has its
 * own data vector, span label and arrow and zoom buttons. Each get method builds its component on
 * first call and returns the same instance after that.
 */
public class StripWin extends JFrame implements PlotSpan, PlotVariableConstants,
        RealtimeMonitorCharts, Constants, Globals, PlotColors, ActionListener,
        Printable, Runnable {
    private JPanel ivjJPanel4 = null;

    private JPanel ivjJPanel5 = null;

    private JPanel ivjJPanel6 = null;

    private JPanel ivjJPanel7 = null;

    private JPanel ivjJPanel8 = null;

    private JPanel ivjJPanel9 = null;

    private JScrollPane ivjJScrollPane1 = null;

    private JScrollPane ivjJScrollPane2 = null;

    private JScrollPane ivjJScrollPane3 = null;

    private JSeparator ivjJSeparator1 = null;

    private JSeparator ivjJSeparator11 = null;

    private JSeparator ivjJSeparator12 = null;

    private JSeparator ivjJSeparator13 = null;

    private JSeparator ivjJSeparator14 = null;

    private JSeparator ivjJSeparator15 = null;

    private JSeparator ivjJSeparator16 = null;

    private JSeparator ivjJSeparator17 = null;

    private JSeparator ivjJSeparator2 = null;

    private JSeparator ivjJSeparator3 = null;

    private JSeparator ivjJSeparator4 = null;

    private JSeparator ivjJSeparator5 = null;

    private JSeparator ivjJSeparator6 = null;

    private JSeparator ivjJSeparator7 = null;

    private JSeparator ivjJSeparator8 = null;

    private JSeparator ivjJSeparator9 = null;

    private JMenuItem ivjLoadChartMI = null;

    private JMenuItem ivjLoadDefaultMI = null;

    private JSeparator ivjJSeparator10 = null;

    /**
     * Data vectors of the top, middle and bottom lists.
     */
    private Vector topData = new Vector<Object>();

    private Vector middleData = new Vector<Object>();

    private Vector bottomData = new Vector<Object>();

    /**
     * JPanel4 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel4() {
        // The field is assigned before any child is added. This is why the nested getJPanel4()
        // calls below return this panel instead of building it again. If creation fails part way,
        // handleException runs and the partly built panel is still returned on this call and on
        // every later call.
        if (ivjJPanel4 == null) {
            try {
                ivjJPanel4 = new JPanel();
                ivjJPanel4.setName("JPanel4");
                ivjJPanel4.setLayout(new GridBagLayout());
                java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
                constraintsJScrollPane1.gridx = 0;
                constraintsJScrollPane1.gridy = 0;
                constraintsJScrollPane1.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJScrollPane1.weightx = 1.0;
                constraintsJScrollPane1.weighty = 1.0;
                // ipady adds 50 pixels to the scroll pane's minimum height, so the top list keeps
                // some visible rows when the frame is small.
                constraintsJScrollPane1.ipady = 50;
                // Insets of 12 on the left and right set the list in from the panel edge. The
                // panel below it uses only 4.
                constraintsJScrollPane1.insets = new java.awt.Insets(4, 12, 4,
                        12);
                // Row 0 holds the top list. Both rows have weighty 1.0, so extra height is split
                // evenly between the list and the panel under it.
                getJPanel4().add(getJScrollPane1(), constraintsJScrollPane1);
                java.awt.GridBagConstraints constraintsJPanel3 = new java.awt.GridBagConstraints();
                constraintsJPanel3.gridx = 0;
                constraintsJPanel3.gridy = 1;
                constraintsJPanel3.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJPanel3.weightx = 1.0;
                constraintsJPanel3.weighty = 1.0;
                constraintsJPanel3.insets = new java.awt.Insets(0, 4, 4, 4);
                getJPanel4().add(getJPanel3(), constraintsJPanel3);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel4;
    }

    /**
     * JPanel5 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel5() {
        if (ivjJPanel5 == null) {
            try {
                ivjJPanel5 = new JPanel();
                ivjJPanel5.setName("JPanel5");
                ivjJPanel5.setLayout(new GridBagLayout());
                // The black background shows through the insets around the buttons and around the
                // label panel above them.
                ivjJPanel5.setBackground(Color.black);
                java.awt.GridBagConstraints constraintsMiddleLArrowBTN = new java.awt.GridBagConstraints();
                constraintsMiddleLArrowBTN.gridx = 0;
                // Buttons sit on row 1. Row 0 belongs to JPanel8, which spans all five columns
                // above them.
                constraintsMiddleLArrowBTN.gridy = 1;
                // The arrow buttons anchor EAST and the zoom buttons anchor WEST. No component is
                // placed in column 2, and because every cell has weightx 1.0, the two pairs are
                // pushed apart with a gap between them.
                constraintsMiddleLArrowBTN.anchor = java.awt.GridBagConstraints.EAST;
                constraintsMiddleLArrowBTN.weightx = 1.0;
                constraintsMiddleLArrowBTN.weighty = 1.0;
                constraintsMiddleLArrowBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel5().add(getMiddleLArrowBTN(),
                        constraintsMiddleLArrowBTN);
                java.awt.GridBagConstraints constraintsMiddleRArrowBTN = new java.awt.GridBagConstraints();
                constraintsMiddleRArrowBTN.gridx = 1;
                constraintsMiddleRArrowBTN.gridy = 1;
                constraintsMiddleRArrowBTN.anchor = java.awt.GridBagConstraints.EAST;
                constraintsMiddleRArrowBTN.weightx = 1.0;
                constraintsMiddleRArrowBTN.weighty = 1.0;
                constraintsMiddleRArrowBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel5().add(getMiddleRArrowBTN(),
                        constraintsMiddleRArrowBTN);
                java.awt.GridBagConstraints constraintsMiddleZoomInBTN = new java.awt.GridBagConstraints();
                // Column 3, not 2. Moving a button into column 2 would change how the spare width
                // is shared out.
                constraintsMiddleZoomInBTN.gridx = 3;
                constraintsMiddleZoomInBTN.gridy = 1;
                constraintsMiddleZoomInBTN.anchor = java.awt.GridBagConstraints.WEST;
                constraintsMiddleZoomInBTN.weightx = 1.0;
                constraintsMiddleZoomInBTN.weighty = 1.0;
                // ipadx and ipady of 10 make the zoom buttons 10 pixels wider and taller than
                // their preferred size. The arrow buttons get no padding.
                constraintsMiddleZoomInBTN.ipadx = 10;
                constraintsMiddleZoomInBTN.ipady = 10;
                constraintsMiddleZoomInBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel5().add(getMiddleZoomInBTN(),
                        constraintsMiddleZoomInBTN);
                java.awt.GridBagConstraints constraintsMiddleZoomOutBTN = new java.awt.GridBagConstraints();
                constraintsMiddleZoomOutBTN.gridx = 4;
                constraintsMiddleZoomOutBTN.gridy = 1;
                constraintsMiddleZoomOutBTN.anchor = java.awt.GridBagConstraints.WEST;
                constraintsMiddleZoomOutBTN.weightx = 1.0;
                constraintsMiddleZoomOutBTN.weighty = 1.0;
                constraintsMiddleZoomOutBTN.ipadx = 10;
                constraintsMiddleZoomOutBTN.ipady = 10;
                // The right inset is 6 instead of 1, which keeps the last button off the panel's
                // right edge.
                constraintsMiddleZoomOutBTN.insets = new java.awt.Insets(4, 1, 4,
                        6);
                getJPanel5().add(getMiddleZoomOutBTN(),
                        constraintsMiddleZoomOutBTN);
                java.awt.GridBagConstraints constraintsJPanel8 = new java.awt.GridBagConstraints();
                constraintsJPanel8.gridx = 0;
                constraintsJPanel8.gridy = 0;
                // gridwidth 5 covers columns 0 to 4, so the label panel spans the full button row.
                // If more columns are added, this must grow to match.
                constraintsJPanel8.gridwidth = 5;
                constraintsJPanel8.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJPanel8.weightx = 1.0;
                constraintsJPanel8.weighty = 1.0;
                constraintsJPanel8.insets = new java.awt.Insets(4, 4, 4, 4);
                getJPanel5().add(getJPanel8(), constraintsJPanel8);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel5;
    }

    /**
     * JPanel6 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel6() {
        if (ivjJPanel6 == null) {
            try {
                ivjJPanel6 = new JPanel();
                ivjJPanel6.setName("JPanel6");
                ivjJPanel6.setLayout(new GridBagLayout());
                // Laid out the same way as JPanel5, but for the bottom list: the arrow and zoom
                // buttons are on row 1, and JPanel9 is on row 0 across all five columns.
                ivjJPanel6.setBackground(Color.black);
                java.awt.GridBagConstraints constraintsBottomLArrowBTN = new java.awt.GridBagConstraints();
                constraintsBottomLArrowBTN.gridx = 0;
                constraintsBottomLArrowBTN.gridy = 1;
                constraintsBottomLArrowBTN.anchor = java.awt.GridBagConstraints.EAST;
                constraintsBottomLArrowBTN.weightx = 1.0;
                constraintsBottomLArrowBTN.weighty = 1.0;
                constraintsBottomLArrowBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel6().add(getBottomLArrowBTN(),
                        constraintsBottomLArrowBTN);
                java.awt.GridBagConstraints constraintsBottomRArrowBTN = new java.awt.GridBagConstraints();
                constraintsBottomRArrowBTN.gridx = 1;
                constraintsBottomRArrowBTN.gridy = 1;
                constraintsBottomRArrowBTN.anchor = java.awt.GridBagConstraints.EAST;
                constraintsBottomRArrowBTN.weightx = 1.0;
                constraintsBottomRArrowBTN.weighty = 1.0;
                constraintsBottomRArrowBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel6().add(getBottomRArrowBTN(),
                        constraintsBottomRArrowBTN);
                java.awt.GridBagConstraints constraintsBottomZoomInBTN = new java.awt.GridBagConstraints();
                // Column 2 is left empty here as well, which splits the arrows from the zoom
                // buttons.
                constraintsBottomZoomInBTN.gridx = 3;
                constraintsBottomZoomInBTN.gridy = 1;
                constraintsBottomZoomInBTN.anchor = java.awt.GridBagConstraints.WEST;
                constraintsBottomZoomInBTN.weightx = 1.0;
                constraintsBottomZoomInBTN.weighty = 1.0;
                constraintsBottomZoomInBTN.ipadx = 10;
                constraintsBottomZoomInBTN.ipady = 10;
                constraintsBottomZoomInBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel6().add(getBottomZoomInBTN(),
                        constraintsBottomZoomInBTN);
                java.awt.GridBagConstraints constraintsBottomZoomOutBTN = new java.awt.GridBagConstraints();
                constraintsBottomZoomOutBTN.gridx = 4;
                constraintsBottomZoomOutBTN.gridy = 1;
                constraintsBottomZoomOutBTN.anchor = java.awt.GridBagConstraints.WEST;
                constraintsBottomZoomOutBTN.weightx = 1.0;
                constraintsBottomZoomOutBTN.weighty = 1.0;
                constraintsBottomZoomOutBTN.ipadx = 10;
                constraintsBottomZoomOutBTN.ipady = 10;
                constraintsBottomZoomOutBTN.insets = new java.awt.Insets(4, 1, 4,
                        6);
                getJPanel6().add(getBottomZoomOutBTN(),
                        constraintsBottomZoomOutBTN);
                java.awt.GridBagConstraints constraintsJPanel9 = new java.awt.GridBagConstraints();
                constraintsJPanel9.gridx = 0;
                constraintsJPanel9.gridy = 0;
                // Must cover every button column (0 to 4) so the label panel sits above all of
                // them.
                constraintsJPanel9.gridwidth = 5;
                constraintsJPanel9.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJPanel9.weightx = 1.0;
                constraintsJPanel9.weighty = 1.0;
                constraintsJPanel9.insets = new java.awt.Insets(4, 4, 4, 4);
                getJPanel6().add(getJPanel9(), constraintsJPanel9);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel6;
    }

    /**
     * JPanel7 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel7() {
        if (ivjJPanel7 == null) {
            try {
                ivjJPanel7 = new JPanel();
                ivjJPanel7.setName("JPanel7");
                // This is a two-row GridLayout with no fixed column count, so the two components
                // added below stack vertically in the order they are added.
                ivjJPanel7.setLayout(getJPanel7GridLayout());
                ivjJPanel7.setBackground(Color.black);
                // GridLayout ignores the name passed as the constraint. Position comes only from
                // the order of add calls, so the span label goes above JPanel11.
                getJPanel7().add(getTopSpanLabel(), getTopSpanLabel().getName());
                getJPanel7().add(getJPanel11(), getJPanel11().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel7;
    }

    /**
     * getJPanel7GridLayout property value.
     * 
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getJPanel7GridLayout() {
        // A new layout is built on every call and is not cached. If construction throws, the
        // result is null and setLayout receives null.
        java.awt.GridLayout ivjJPanel7GridLayout = null;
        try {
            /* Create part */
            ivjJPanel7GridLayout = new java.awt.GridLayout();
            // Columns stay at 0, so GridLayout works out the column count from the number of
            // components: two components give 2 rows by 1 column.
            ivjJPanel7GridLayout.setRows(2);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel7GridLayout;
    }

    /**
     * JPanel8 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel8() {
        if (ivjJPanel8 == null) {
            try {
                ivjJPanel8 = new JPanel();
                ivjJPanel8.setName("JPanel8");
                // This layout is the same as JPanel7's, for the middle list: the span label on row
                // 0 and JPanel12 on row 1.
                ivjJPanel8.setLayout(getJPanel8GridLayout());
                ivjJPanel8.setBackground(Color.black);
                // Add order decides the row. The name argument has no effect under GridLayout.
                getJPanel8().add(getMiddleSpanLabel(),
                        getMiddleSpanLabel().getName());
                getJPanel8().add(getJPanel12(), getJPanel12().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel8;
    }

    /**
     * getJPanel8GridLayout property value.
     * 
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getJPanel8GridLayout() {
        // A fresh instance is made on each call. It is null if construction throws.
        java.awt.GridLayout ivjJPanel8GridLayout = null;
        try {
            /* Create part */
            ivjJPanel8GridLayout = new java.awt.GridLayout();
            ivjJPanel8GridLayout.setRows(2);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel8GridLayout;
    }

    /**
     * JPanel9 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel9() {
        if (ivjJPanel9 == null) {
            try {
                ivjJPanel9 = new JPanel();
                ivjJPanel9.setName("JPanel9");
                // This layout is the same as JPanel7's, for the bottom list: the span label above
                // JPanel13.
                ivjJPanel9.setLayout(getJPanel9GridLayout());
                ivjJPanel9.setBackground(Color.black);
                // Add order decides the row. The name argument has no effect under GridLayout.
                getJPanel9().add(getBottomSpanLabel(),
                        getBottomSpanLabel().getName());
                getJPanel9().add(getJPanel13(), getJPanel13().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel9;
    }

    /**
     * getJPanel9GridLayout property value.
     * 
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getJPanel9GridLayout() {
        // A fresh instance is made on each call. It is null if construction throws.
        java.awt.GridLayout ivjJPanel9GridLayout = null;
        try {
            /* Create part */
            ivjJPanel9GridLayout = new java.awt.GridLayout();
            ivjJPanel9GridLayout.setRows(2);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel9GridLayout;
    }

    /**
     * JScrollPane1 property value.
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane1() {
        if (ivjJScrollPane1 == null) {
            try {
                ivjJScrollPane1 = new JScrollPane();
                ivjJScrollPane1.setName("JScrollPane1");
                // The top list becomes the viewport view, so it scrolls inside this pane. The list
                // must be added here and not to a panel directly, or it would lose scrolling.
                getJScrollPane1().setViewportView(getTopList());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane1;
    }

    /**
     * JScrollPane2 property value.
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane2() {
        if (ivjJScrollPane2 == null) {
            try {
                ivjJScrollPane2 = new JScrollPane();
                ivjJScrollPane2.setName("JScrollPane2");
                // The middle list is the viewport view of this pane.
                getJScrollPane2().setViewportView(getMiddleList());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane2;
    }

    /**
     * JScrollPane3 property value.
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane3() {
        if (ivjJScrollPane3 == null) {
            try {
                ivjJScrollPane3 = new JScrollPane();
                ivjJScrollPane3.setName("JScrollPane3");
                // The bottom list is the viewport view of this pane.
                getJScrollPane3().setViewportView(getBottomList());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane3;
    }

    /**
     * JSeparator1 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator1() {
        if (ivjJSeparator1 == null) {
            try {
                ivjJSeparator1 = new JSeparator();
                ivjJSeparator1.setName("JSeparator1");
                // This is the only separator given an explicit foreground colour. The others keep
                // the look-and-feel default.
                ivjJSeparator1.setForeground(Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator1;
    }

    /**
     * JSeparator10 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator10() {
        if (ivjJSeparator10 == null) {
            try {
                ivjJSeparator10 = new JSeparator();
                ivjJSeparator10.setName("JSeparator10");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator10;
    }

    /**
     * JSeparator11 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator11() {
        if (ivjJSeparator11 == null) {
            try {
                ivjJSeparator11 = new JSeparator();
                ivjJSeparator11.setName("JSeparator11");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator11;
    }

    /**
     * JSeparator12 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator12() {
        if (ivjJSeparator12 == null) {
            try {
                ivjJSeparator12 = new JSeparator();
                ivjJSeparator12.setName("JSeparator12");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator12;
    }

    /**
     * JSeparator13 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator13() {
        if (ivjJSeparator13 == null) {
            try {
                ivjJSeparator13 = new JSeparator();
                ivjJSeparator13.setName("JSeparator13");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator13;
    }

    /**
     * JSeparator14 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator14() {
        if (ivjJSeparator14 == null) {
            try {
                ivjJSeparator14 = new JSeparator();
                ivjJSeparator14.setName("JSeparator14");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator14;
    }

    /**
     * JSeparator15 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator15() {
        if (ivjJSeparator15 == null) {
            try {
                ivjJSeparator15 = new JSeparator();
                ivjJSeparator15.setName("JSeparator15");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator15;
    }

    /**
     * JSeparator16 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator16() {
        if (ivjJSeparator16 == null) {
            try {
                ivjJSeparator16 = new JSeparator();
                ivjJSeparator16.setName("JSeparator16");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator16;
    }

    /**
     * JSeparator17 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator17() {
        if (ivjJSeparator17 == null) {
            try {
                ivjJSeparator17 = new JSeparator();
                ivjJSeparator17.setName("JSeparator17");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator17;
    }

    /**
     * JSeparator2 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator2() {
        if (ivjJSeparator2 == null) {
            try {
                ivjJSeparator2 = new JSeparator();
                ivjJSeparator2.setName("JSeparator2");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator2;
    }

    /**
     * JSeparator3 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator3() {
        if (ivjJSeparator3 == null) {
            try {
                ivjJSeparator3 = new JSeparator();
                ivjJSeparator3.setName("JSeparator3");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator3;
    }

    /**
     * JSeparator4 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator4() {
        if (ivjJSeparator4 == null) {
            try {
                ivjJSeparator4 = new JSeparator();
                ivjJSeparator4.setName("JSeparator4");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator4;
    }

    /**
     * JSeparator5 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator5() {
        if (ivjJSeparator5 == null) {
            try {
                ivjJSeparator5 = new JSeparator();
                ivjJSeparator5.setName("JSeparator5");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator5;
    }

    /**
     * JSeparator6 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator6() {
        if (ivjJSeparator6 == null) {
            try {
                ivjJSeparator6 = new JSeparator();
                ivjJSeparator6.setName("JSeparator6");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator6;
    }

    /**
     * JSeparator7 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator7() {
        if (ivjJSeparator7 == null) {
            try {
                ivjJSeparator7 = new JSeparator();
                ivjJSeparator7.setName("JSeparator7");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator7;
    }

    /**
     * JSeparator8 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator8() {
        if (ivjJSeparator8 == null) {
            try {
                ivjJSeparator8 = new JSeparator();
                ivjJSeparator8.setName("JSeparator8");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator8;
    }

    /**
     * JSeparator9 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator9() {
        if (ivjJSeparator9 == null) {
            try {
                ivjJSeparator9 = new JSeparator();
                ivjJSeparator9.setName("JSeparator9");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator9;
    }

    /**
     * Returns the data vector of list 0 (top), 1 (middle) or 2 (bottom);
     * null for any other number.
     */
    public Vector getListVector(int num) {
        // The index runs 0 for top, 1 for middle and 2 for bottom. Any other value gives null, so
        // callers passing a computed index must check for null. The field itself is returned, so
        // changes the caller makes affect the list data held by this frame.
        switch (num) {
            case 0:
                return (topData);
            case 1:
                return (middleData);
            case 2:
                return (bottomData);
            default:
                return (null);
        }
    }

    /**
     * LoadChartMI property value.
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getLoadChartMI() {
        if (ivjLoadChartMI == null) {
            try {
                ivjLoadChartMI = new JMenuItem();
                ivjLoadChartMI.setName("LoadChartMI");
                // The label text is what the user sees in the menu. The component name set above
                // is a separate value and is not shown.
                ivjLoadChartMI.setText("Load Chart");
                // The light grey background and black text are set on the item itself and take the
                // place of the look-and-feel colours.
                ivjLoadChartMI.setBackground(Color.lightGray);
                ivjLoadChartMI.setForeground(Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLoadChartMI;
    }

    /**
     * LoadDefaultMI property value.
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getLoadDefaultMI() {
        if (ivjLoadDefaultMI == null) {
            try {
                ivjLoadDefaultMI = new JMenuItem();
                ivjLoadDefaultMI.setName("LoadDefaultMI");
                // The label text is what the user sees in the menu. The component name set above
                // is a separate value and is not shown.
                ivjLoadDefaultMI.setText("Load Default");
                ivjLoadDefaultMI.setBackground(Color.lightGray);
                ivjLoadDefaultMI.setForeground(Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLoadDefaultMI;
    }

}
