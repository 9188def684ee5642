/*
 * Lets the user pick plot colors in a modal dialog of eighteen buttons laid out in a three-column
 * grid. Fourteen buttons map to slots of the shared ProgConfigData.pConfig.plotColor array, two
 * edit the axis-text and background colors, and the other two are Default and Done. One inner
 * handler receives every button's action events and the hover events of the color buttons. It
 * forwards them, through small wrappers that swallow any Throwable, to ActionPerformed,
 * MouseEntered and MouseExited. ActionPerformed seeds a JColorChooser with the stored color and
 * writes the choice straight back into pConfig. The plotType field decides whether the axis,
 * background and reset actions use the plot or the strip-plot settings.
 */
package dialogs;

import globals.ProgConfigData;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

import plot.variables.PlotVariableConstants;

/**
 * Dialog for choosing the colors used by plots and strip plots.
 */
public class PlotColorChooser extends JDialog implements PlotVariableConstants
{
	/**
	 * Values compared against plotType. Constructors that take no int leave plotType at 0, which
	 * matches neither value, so every branch keyed on the plot type is then skipped.
	 */
	public static int				PLOT	= 1;
	public static int				STRIP	= 2;

	/**
	 * Picks which pConfig axis and background fields the Plot Text, Plot Background and Default
	 * buttons read and write. It is private and assigned only in the constructors, so it stays
	 * fixed for the dialog's life.
	 */
	private int						plotType;

	/**
	 * The content pane and buttons are created lazily by their getters on first call and cached in
	 * these fields. initialize triggers that creation, so later getter calls in the handlers
	 * return the same instances that the == source tests rely on.
	 */
	private javax.swing.JPanel		ivjJDialogContentPane	= null;
	private javax.swing.JButton		ivjJButton1				= null;
	private javax.swing.JButton		ivjJButton10			= null;
	private javax.swing.JButton		ivjJButton11			= null;
	private javax.swing.JButton		ivjJButton12			= null;
	private javax.swing.JButton		ivjJButton13			= null;
	private javax.swing.JButton		ivjJButton14			= null;
	private javax.swing.JButton		ivjJButton15			= null;
	private javax.swing.JButton		ivjJButton2				= null;
	private javax.swing.JButton		ivjJButton3				= null;
	private javax.swing.JButton		ivjJButton4				= null;
	private javax.swing.JButton		ivjJButton5				= null;
	private javax.swing.JButton		ivjJButton6				= null;
	private javax.swing.JButton		ivjJButton7				= null;
	private javax.swing.JButton		ivjJButton8				= null;
	private javax.swing.JButton		ivjJButton9				= null;

	/**
	 * A single listener instance shared by all buttons. It is created by a field initializer, so
	 * it already exists when a constructor body calls initialize and initConnections registers it.
	 */
	IvjEventHandler					ivjEventHandler			= new IvjEventHandler();

	/**
	 * Default and Plot Text (16 and 17) are declared apart from the other buttons but are built,
	 * cached and wired the same way.
	 */
	private javax.swing.JButton		ivjJButton16			= null;
	private javax.swing.JButton		ivjJButton17			= null;

	private javax.swing.JButton			ivjJButton18			= null;

/**
 * Tells buttons apart only by comparing the event source with each getter's result in turn. The
 * chains are separate ifs, but the buttons are distinct objects, so at most one branch fires per
 * event. Each branch calls a connEtoC wrapper instead of the target method, so a Throwable thrown
 * by the work reaches handleException instead of escaping the listener.
 */
class IvjEventHandler implements ActionListener, MouseListener
		{
			public void actionPerformed(ActionEvent e)
			{
				// Buttons 1 to 15 use wrappers connEtoC1 to connEtoC15. Every action wrapper ends
				// in the same ActionPerformed, which checks the source again itself.
				if (e.getSource() == PlotColorChooser.this.getJButton1())
					connEtoC1(e);
						if (e.getSource() == PlotColorChooser.this.getJButton2())
					connEtoC2(e);
						if (e.getSource() == PlotColorChooser.this.getJButton3())
					connEtoC3(e);
						if (e.getSource() == PlotColorChooser.this.getJButton4())
					connEtoC4(e);
						if (e.getSource() == PlotColorChooser.this.getJButton5())
					connEtoC5(e);
						if (e.getSource() == PlotColorChooser.this.getJButton6())
					connEtoC6(e);
						if (e.getSource() == PlotColorChooser.this.getJButton7())
					connEtoC7(e);
						if (e.getSource() == PlotColorChooser.this.getJButton8())
					connEtoC8(e);
						if (e.getSource() == PlotColorChooser.this.getJButton9())
					connEtoC9(e);
						if (e.getSource() == PlotColorChooser.this.getJButton10())
					connEtoC10(e);
						if (e.getSource() == PlotColorChooser.this.getJButton11())
					connEtoC11(e);
						if (e.getSource() == PlotColorChooser.this.getJButton12())
					connEtoC12(e);
						if (e.getSource() == PlotColorChooser.this.getJButton13())
					connEtoC13(e);
						if (e.getSource() == PlotColorChooser.this.getJButton14())
					connEtoC14(e);
						if (e.getSource() == PlotColorChooser.this.getJButton15())
					connEtoC15(e);
				// Default, Plot Text and Plot Background go through connEtoC44, 45 and 46. Wrapper
				// numbers do not follow button numbers, so match them by source here when adding a
				// button.
				if (e.getSource() == PlotColorChooser.this.getJButton16()) 
					connEtoC44(e);
				if (e.getSource() == PlotColorChooser.this.getJButton17()) 
					connEtoC45(e);
				if (e.getSource() == PlotColorChooser.this.getJButton18()) 
					connEtoC46(e);
			};
			/**
			 * Clicks arrive through actionPerformed, so the raw click, press and release callbacks
			 * are left empty.
			 */
			public void mouseClicked(MouseEvent e)
			{
			};
			/**
			 * Only the sixteen color buttons get this listener (see initConnections), so there is
			 * no branch for Done or Default. Every wrapper reached here ends in MouseEntered.
			 */
			public void mouseEntered(MouseEvent e)
			{
				if (e.getSource() == PlotColorChooser.this.getJButton1())
					connEtoC16(e);
				if (e.getSource() == PlotColorChooser.this.getJButton2())
					connEtoC18(e);
				if (e.getSource() == PlotColorChooser.this.getJButton3())
					connEtoC20(e);
				if (e.getSource() == PlotColorChooser.this.getJButton4())
					connEtoC22(e);
				if (e.getSource() == PlotColorChooser.this.getJButton5())
					connEtoC24(e);
				if (e.getSource() == PlotColorChooser.this.getJButton6())
					connEtoC26(e);
				if (e.getSource() == PlotColorChooser.this.getJButton7())
					connEtoC28(e);
				if (e.getSource() == PlotColorChooser.this.getJButton8())
					connEtoC31(e);
				if (e.getSource() == PlotColorChooser.this.getJButton9())
					connEtoC32(e);
				if (e.getSource() == PlotColorChooser.this.getJButton10())
					connEtoC34(e);
				if (e.getSource() == PlotColorChooser.this.getJButton11())
					connEtoC36(e);
				if (e.getSource() == PlotColorChooser.this.getJButton12())
					connEtoC38(e);
				if (e.getSource() == PlotColorChooser.this.getJButton13())
					connEtoC40(e);
				if (e.getSource() == PlotColorChooser.this.getJButton14())
					connEtoC42(e);
				if (e.getSource() == PlotColorChooser.this.getJButton18())
					connEtoC49(e);
				if (e.getSource() == PlotColorChooser.this.getJButton17())
					connEtoC50(e);
			};
			/**
			 * Every wrapper reached here ends in MouseExited, which resets all color buttons at
			 * once, so which button was left does not change the result.
			 */
			public void mouseExited(MouseEvent e)
			{
				if (e.getSource() == PlotColorChooser.this.getJButton1())
					connEtoC17(e);
				if (e.getSource() == PlotColorChooser.this.getJButton2())
					connEtoC19(e);
				if (e.getSource() == PlotColorChooser.this.getJButton3())
					connEtoC21(e);
				if (e.getSource() == PlotColorChooser.this.getJButton4())
					connEtoC23(e);
				if (e.getSource() == PlotColorChooser.this.getJButton5())
					connEtoC25(e);
				if (e.getSource() == PlotColorChooser.this.getJButton6())
					connEtoC27(e);
				if (e.getSource() == PlotColorChooser.this.getJButton7())
					connEtoC29(e);
				if (e.getSource() == PlotColorChooser.this.getJButton8())
					connEtoC30(e);
				if (e.getSource() == PlotColorChooser.this.getJButton9())
					connEtoC33(e);
				if (e.getSource() == PlotColorChooser.this.getJButton10())
					connEtoC35(e);
				if (e.getSource() == PlotColorChooser.this.getJButton11())
					connEtoC37(e);
				if (e.getSource() == PlotColorChooser.this.getJButton12())
					connEtoC39(e);
				if (e.getSource() == PlotColorChooser.this.getJButton13())
					connEtoC41(e);
				if (e.getSource() == PlotColorChooser.this.getJButton14())
					connEtoC43(e);
				if (e.getSource() == PlotColorChooser.this.getJButton18())
					connEtoC47(e);
				if (e.getSource() == PlotColorChooser.this.getJButton17())
					connEtoC48(e);
			};
			public void mousePressed(MouseEvent e)
			{
			};
			public void mouseReleased(MouseEvent e)
			{
			};
		};
/**
 * Leaves plotType at 0, matching neither PLOT nor STRIP. main uses this form.
 */
public PlotColorChooser()
{
	super();
	initialize();
}
/**
 * Builds an unowned dialog for the given plot type. plotType is read later by the event handlers,
 * not during initialize.
 */
public PlotColorChooser(int plot)
{
	super();
	plotType = plot;
	initialize();
}
public PlotColorChooser(java.awt.Dialog owner)
{
	super(owner);
}
public PlotColorChooser(java.awt.Dialog owner, String title)
{
	super(owner, title);
}
public PlotColorChooser(java.awt.Dialog owner, String title, boolean modal)
{
	super(owner, title, modal);
}
public PlotColorChooser(java.awt.Dialog owner, boolean modal)
{
	super(owner, modal);
}
/**
 * Owned by a Frame, but plotType stays 0.
 */
public PlotColorChooser(java.awt.Frame owner)
{
	super(owner);
	initialize();
}
public PlotColorChooser(java.awt.Frame owner, String title)
{
	super(owner, title);
}
public PlotColorChooser(java.awt.Frame owner, String title, boolean modal)
{
	super(owner, title, modal);
}
public PlotColorChooser(java.awt.Frame owner, boolean modal)
{
	super(owner, modal);
}
/**
 * Owned by a JFrame and bound to a plot type. This form and the int-only one are the forms under
 * which the axis, background and Default buttons act on a plot type.
 */
public PlotColorChooser(JFrame owner, int plot)
{
	super(owner);
	plotType = plot;
	initialize();
}
/**
 * Works in two passes keyed on the same button. The first pass picks the stored color to seed the
 * chooser; the second writes the user's choice back, so each button must appear in both chains
 * with the same target. Done and Default return before any chooser opens. Example: clicking Wind
 * Speed (JButton6) seeds the chooser with plotColor[5] and, on OK, stores the result in
 * plotColor[5].
 */
public void ActionPerformed(ActionEvent actionEvent)
{
	// The source is compared by identity with the cached buttons, so the getters must return the
	// same instances that fired the event.
	Object obButton = actionEvent.getSource();
	Color plotColor = null;
	
	// Quit if this was a button press on Done
	if(obButton == getJButton15())
	{
		// save is called only from this branch. Edits from the other buttons are written into
		// pConfig as soon as a color is chosen, not when Done is pressed.
		ProgConfigData.save();		
		// Hiding the modal dialog lets the caller that is blocked in setVisible(true) continue.
		setVisible(false);
		return;
	}
	
	// Reset to the default colors
	if(obButton == getJButton16())
	{
		// Resets only the settings of the current plot type and opens no chooser. With plotType 0,
		// neither reset runs.
		if(plotType == PLOT)
			ProgConfigData.pConfig.resetPlotColors();
		else if(plotType == STRIP)
			ProgConfigData.pConfig.resetStripPlotColors();
		return;
	}
	// Button N, for N from 1 to 14, maps to plotColor[N-1] whatever the plotType, so both plot
	// types share these slots. For example, Rain is JButton10 and uses plotColor[9].
	if(obButton == getJButton1())
	{
		plotColor = ProgConfigData.pConfig.plotColor[0];
	}
	if(obButton == getJButton2())
	{
		plotColor = ProgConfigData.pConfig.plotColor[1];
	}
	if(obButton == getJButton3())
	{
		plotColor = ProgConfigData.pConfig.plotColor[2];
	}
	if(obButton == getJButton4())
	{
		plotColor = ProgConfigData.pConfig.plotColor[3];
	}
	if(obButton == getJButton5())
	{
		plotColor = ProgConfigData.pConfig.plotColor[4];
	}
	if(obButton == getJButton6())
	{
		plotColor = ProgConfigData.pConfig.plotColor[5];
	}
	if(obButton == getJButton7())
	{
		plotColor = ProgConfigData.pConfig.plotColor[6];
	}
	if(obButton == getJButton8())
	{
		plotColor = ProgConfigData.pConfig.plotColor[7];
	}
	if(obButton == getJButton9())
	{
		plotColor = ProgConfigData.pConfig.plotColor[8];
	}
	if(obButton == getJButton10())
	{
		plotColor = ProgConfigData.pConfig.plotColor[9];
	}
	if(obButton == getJButton11())
	{
		plotColor = ProgConfigData.pConfig.plotColor[10];
	}
	if(obButton == getJButton12())
	{
		plotColor = ProgConfigData.pConfig.plotColor[11];
	}
	if(obButton == getJButton13())
	{
		plotColor = ProgConfigData.pConfig.plotColor[12];
	}
	if(obButton == getJButton14())
	{
		plotColor = ProgConfigData.pConfig.plotColor[13];
	}
	// Plot Text edits the axis color of the active plot type. With plotType 0, plotColor stays
	// null here.
	if(obButton == getJButton17())
	{
		if(plotType == PLOT)
			plotColor = ProgConfigData.pConfig.plotAxisColor;
		else if(plotType == STRIP)
			plotColor = ProgConfigData.pConfig.stripPlotAxisColor;
	}
	// Plot Background edits the background color of the active plot type, again with no match when
	// plotType is 0.
	if(obButton == getJButton18())
	{
		if(plotType == PLOT)
			plotColor = ProgConfigData.pConfig.plotBackColor;
		else if(plotType == STRIP)
			plotColor = ProgConfigData.pConfig.stripPlotBackColor;
	}

	// The call blocks until the chooser closes and returns null on Cancel or close; the early
	// return then leaves every setting as it was.
	Color color = JColorChooser.showDialog(null, "Plot Colors", plotColor);
	if (color == null)
		return;

	// change color for actual variable.
	if(obButton == getJButton1())
	{
		ProgConfigData.pConfig.plotColor[0] = color;
	}
	if(obButton == getJButton2())
	{
		ProgConfigData.pConfig.plotColor[1] = color;
	}
	if(obButton == getJButton3())
	{
		ProgConfigData.pConfig.plotColor[2] = color;
	}
	if(obButton == getJButton4())
	{
		ProgConfigData.pConfig.plotColor[3] = color;
	}
	if(obButton == getJButton5())
	{
		ProgConfigData.pConfig.plotColor[4] = color;
	}
	if(obButton == getJButton6())
	{
		ProgConfigData.pConfig.plotColor[5] = color;
	}
	if(obButton == getJButton7())
	{
		ProgConfigData.pConfig.plotColor[6] = color;
	}
	if(obButton == getJButton8())
	{
		ProgConfigData.pConfig.plotColor[7] = color;
	}
	if(obButton == getJButton9())
	{
		ProgConfigData.pConfig.plotColor[8] = color;
	}
	if(obButton == getJButton10())
	{
		ProgConfigData.pConfig.plotColor[9] = color;
	}
	if(obButton == getJButton11())
	{
		ProgConfigData.pConfig.plotColor[10] = color;
	}
	if(obButton == getJButton12())
	{
		ProgConfigData.pConfig.plotColor[11] = color;
	}
	if(obButton == getJButton13())
	{
		ProgConfigData.pConfig.plotColor[12] = color;
	}
	if(obButton == getJButton14())
	{
		ProgConfigData.pConfig.plotColor[13] = color;
	}
	// Written back under the same plotType test as in the read pass, so the value read and the
	// value written always refer to one field.
	if(obButton == getJButton17())
	{
		if(plotType == PLOT)
			ProgConfigData.pConfig.plotAxisColor = color;
		else if(plotType == STRIP)
			ProgConfigData.pConfig.stripPlotAxisColor = color;
	}
	if(obButton == getJButton18())
	{
		if(plotType == PLOT)
			ProgConfigData.pConfig.plotBackColor = color;
		else if(plotType == STRIP)
			ProgConfigData.pConfig.stripPlotBackColor = color;
	}

}
/**
 * Action wrapper for JButton1. Like every connEtoC method, it forwards the event to the public
 * handler and passes any Throwable to handleException, whose body is empty, so a failing click
 * ends with no visible effect.
 */
private void connEtoC1(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC10(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC11(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC12(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC13(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC14(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Action wrapper for Done. Any error thrown by ProgConfigData.save is caught here and dropped.
 */
private void connEtoC15(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Hover-enter wrapper for JButton1. The enter and exit wrappers come in pairs (16/17, 18/19 and so
 * on) for buttons 1 to 7.
 */
private void connEtoC16(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Hover-exit wrapper for JButton1. It pairs with connEtoC16.
 */
private void connEtoC17(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC18(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC19(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC2(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC20(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC21(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC22(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC23(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC24(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC25(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC26(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC27(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC28(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC29(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC3(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Exit wrapper for JButton8. For this button the exit wrapper (30) is numbered below the enter
 * wrapper (31), unlike the earlier pairs.
 */
private void connEtoC30(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Enter wrapper for JButton8. From here on, the even-odd pairing resumes with 32/33 for JButton9.
 */
private void connEtoC31(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC32(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC33(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC34(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC35(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC36(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC37(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC38(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC39(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC4(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC40(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC41(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC42(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC43(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Action wrapper for Default. It is reached only from the action chain, since Default has no mouse
 * listener.
 */
private void connEtoC44(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Action wrapper for Plot Text.
 */
private void connEtoC45(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Action wrapper for Plot Background.
 */
private void connEtoC46(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Exit wrapper for Plot Background (JButton18). Its enter wrapper is connEtoC49.
 */
private void connEtoC47(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Exit wrapper for Plot Text (JButton17). Its enter wrapper is connEtoC50.
 */
private void connEtoC48(MouseEvent arg1)
{
	try
	{
		this.MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Enter wrapper for Plot Background. The preview it shows depends on plotType.
 */
private void connEtoC49(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC5(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Enter wrapper for Plot Text. The preview it shows depends on plotType.
 */
private void connEtoC50(MouseEvent arg1)
{
	try
	{
		this.MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC6(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC7(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC8(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
private void connEtoC9(ActionEvent arg1)
{
	try
	{
		this.ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}
/**
 * Return the JButton1 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton1()
{
	// Lazy creation: the null check makes repeat calls return the cached button, which the ==
	// source tests in the handlers depend on. If construction throws, handleException drops the
	// error and the method returns whatever the field holds at that point.
	if (ivjJButton1 == null)
	{
		try
		{
			ivjJButton1 = new javax.swing.JButton();
			// The label set below is for the user only. The slot this button edits, plotColor[0],
			// is fixed by ActionPerformed and MouseEntered.
			ivjJButton1.setName("JButton1");
			ivjJButton1.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton1.setText("Inside Temp");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton1;
}
/**
 * Return the JButton10 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton10()
{
	// Same lazy pattern as the other getters. This button edits plotColor[9].
	if (ivjJButton10 == null)
	{
		try
		{
			ivjJButton10 = new javax.swing.JButton();
			ivjJButton10.setName("JButton10");
			ivjJButton10.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton10.setText("Rain");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton10;
}
/**
 * Return the JButton11 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton11()
{
	// This button edits plotColor[10].
	if (ivjJButton11 == null)
	{
		try
		{
			ivjJButton11 = new javax.swing.JButton();
			ivjJButton11.setName("JButton11");
			ivjJButton11.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton11.setText("Inside Hum");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton11;
}
/**
 * Return the JButton12 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton12()
{
	// This button edits plotColor[11].
	if (ivjJButton12 == null)
	{
		try
		{
			ivjJButton12 = new javax.swing.JButton();
			ivjJButton12.setName("JButton12");
			ivjJButton12.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton12.setText("Outside Hum");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton12;
}
/**
 * Return the JButton13 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton13()
{
	// This button edits plotColor[12].
	if (ivjJButton13 == null)
	{
		try
		{
			ivjJButton13 = new javax.swing.JButton();
			ivjJButton13.setName("JButton13");
			ivjJButton13.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton13.setText("Dew Point");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton13;
}
/**
 * Return the JButton14 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton14()
{
	// This button edits plotColor[13], the last of the fourteen indexed slots.
	if (ivjJButton14 == null)
	{
		try
		{
			ivjJButton14 = new javax.swing.JButton();
			ivjJButton14.setName("JButton14");
			ivjJButton14.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton14.setText("Heat Index");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton14;
}
/**
 * Return the JButton15 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton15()
{
	// Done has no color slot. ActionPerformed saves pConfig and hides the dialog when it fires.
	if (ivjJButton15 == null)
	{
		try
		{
			ivjJButton15 = new javax.swing.JButton();
			ivjJButton15.setName("JButton15");
			ivjJButton15.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton15.setText("Done");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton15;
}
/**
 * Return the JButton16 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton16()
{
	// Default has no color slot. It resets the colors of the current plot type.
	if (ivjJButton16 == null)
	{
		try
		{
			ivjJButton16 = new javax.swing.JButton();
			ivjJButton16.setName("JButton16");
			ivjJButton16.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton16.setText("Default");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton16;
}
/**
 * Return the JButton17 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton17()
{
	// Plot Text edits plotAxisColor or stripPlotAxisColor, depending on plotType.
	if (ivjJButton17 == null)
	{
		try
		{
			ivjJButton17 = new javax.swing.JButton();
			ivjJButton17.setName("JButton17");
			ivjJButton17.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton17.setText("Plot Text");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton17;
}
/**
 * Return the JButton18 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton18()
{
	// Plot Background edits plotBackColor or stripPlotBackColor, depending on plotType.
	if (ivjJButton18 == null)
	{
		try
		{
			ivjJButton18 = new javax.swing.JButton();
			ivjJButton18.setName("JButton18");
			ivjJButton18.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton18.setText("Plot Background");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton18;
}
/**
 * Return the JButton2 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton2()
{
	// This button edits plotColor[1].
	if (ivjJButton2 == null)
	{
		try
		{
			ivjJButton2 = new javax.swing.JButton();
			ivjJButton2.setName("JButton2");
			ivjJButton2.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton2.setText("Outside Temp");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton2;
}
/**
 * Return the JButton3 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton3()
{
	// This button edits plotColor[2].
	if (ivjJButton3 == null)
	{
		try
		{
			ivjJButton3 = new javax.swing.JButton();
			ivjJButton3.setName("JButton3");
			ivjJButton3.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton3.setText("Hi Temp Out");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton3;
}
/**
 * Return the JButton4 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton4()
{
	// This button edits plotColor[3].
	if (ivjJButton4 == null)
	{
		try
		{
			ivjJButton4 = new javax.swing.JButton();
			ivjJButton4.setName("JButton4");
			ivjJButton4.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton4.setText("Low Temp Out");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton4;
}
/**
 * Return the JButton5 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton5()
{
	// This button edits plotColor[4].
	if (ivjJButton5 == null)
	{
		try
		{
			ivjJButton5 = new javax.swing.JButton();
			ivjJButton5.setName("JButton5");
			ivjJButton5.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton5.setText("Barometer");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton5;
}
/**
 * Return the JButton6 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton6()
{
	// This button edits plotColor[5].
	if (ivjJButton6 == null)
	{
		try
		{
			ivjJButton6 = new javax.swing.JButton();
			ivjJButton6.setName("JButton6");
			ivjJButton6.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton6.setText("Wind Speed");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton6;
}
/**
 * Return the JButton7 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton7()
{
	// This button edits plotColor[6].
	if (ivjJButton7 == null)
	{
		try
		{
			ivjJButton7 = new javax.swing.JButton();
			ivjJButton7.setName("JButton7");
			ivjJButton7.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton7.setText("Hi Wind Speed");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton7;
}
/**
 * Return the JButton8 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton8()
{
	// This button edits plotColor[7].
	if (ivjJButton8 == null)
	{
		try
		{
			ivjJButton8 = new javax.swing.JButton();
			ivjJButton8.setName("JButton8");
			ivjJButton8.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton8.setText("Wind Dir");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton8;
}
/**
 * Return the JButton9 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton9()
{
	// This button edits plotColor[8].
	if (ivjJButton9 == null)
	{
		try
		{
			ivjJButton9 = new javax.swing.JButton();
			ivjJButton9.setName("JButton9");
			ivjJButton9.setFont(new java.awt.Font("dialog.bold", java.awt.Font.BOLD,12));
			ivjJButton9.setText("Wind Chill");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton9;
}
/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJDialogContentPane()
{
	// Builds a three-column GridBagLayout. Columns 1 and 2 hold five color buttons each in rows 1
	// to 5, and column 3 holds four in rows 1 to 4. Row 6 holds Plot Text under column 1, and row
	// 7 holds Plot Background, Default and Done across the three columns.
	if (ivjJDialogContentPane == null)
	{
		try
		{
			// The field is assigned before any child is added, so the getJDialogContentPane()
			// calls below find the cached panel and return it instead of recursing again.
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());
			java.awt.GridBagConstraints constraintsJButton1 = new java.awt.GridBagConstraints();
			constraintsJButton1.gridx = 1; constraintsJButton1.gridy = 1;
			// ipadx adds internal horizontal padding to the button, and each button gets its own
			// amount. insets set the outer gap as top, left, bottom, right; the 32 on row 1 leaves
			// space above the grid.
			constraintsJButton1.ipadx = 22;
			constraintsJButton1.insets = new java.awt.Insets(32, 19, 3, 17);
			getJDialogContentPane().add(getJButton1(), constraintsJButton1);

			java.awt.GridBagConstraints constraintsJButton2 = new java.awt.GridBagConstraints();
			constraintsJButton2.gridx = 1; constraintsJButton2.gridy = 2;
			constraintsJButton2.ipadx = 12;
			constraintsJButton2.insets = new java.awt.Insets(4, 19, 3, 17);
			getJDialogContentPane().add(getJButton2(), constraintsJButton2);

			java.awt.GridBagConstraints constraintsJButton3 = new java.awt.GridBagConstraints();
			constraintsJButton3.gridx = 1; constraintsJButton3.gridy = 3;
			constraintsJButton3.ipadx = 22;
			constraintsJButton3.insets = new java.awt.Insets(3, 19, 4, 17);
			getJDialogContentPane().add(getJButton3(), constraintsJButton3);

			java.awt.GridBagConstraints constraintsJButton4 = new java.awt.GridBagConstraints();
			constraintsJButton4.gridx = 1; constraintsJButton4.gridy = 4;
			constraintsJButton4.ipadx = 8;
			constraintsJButton4.insets = new java.awt.Insets(4, 19, 4, 17);
			getJDialogContentPane().add(getJButton4(), constraintsJButton4);

			java.awt.GridBagConstraints constraintsJButton5 = new java.awt.GridBagConstraints();
			constraintsJButton5.gridx = 1; constraintsJButton5.gridy = 5;
			constraintsJButton5.ipadx = 30;
			constraintsJButton5.insets = new java.awt.Insets(5, 19, 13, 17);
			getJDialogContentPane().add(getJButton5(), constraintsJButton5);

			java.awt.GridBagConstraints constraintsJButton6 = new java.awt.GridBagConstraints();
			constraintsJButton6.gridx = 2; constraintsJButton6.gridy = 1;
			constraintsJButton6.ipadx = 22;
			constraintsJButton6.insets = new java.awt.Insets(32, 11, 3, 12);
			getJDialogContentPane().add(getJButton6(), constraintsJButton6);

			java.awt.GridBagConstraints constraintsJButton7 = new java.awt.GridBagConstraints();
			constraintsJButton7.gridx = 2; constraintsJButton7.gridy = 2;
			constraintsJButton7.ipadx = 8;
			constraintsJButton7.insets = new java.awt.Insets(4, 11, 3, 12);
			getJDialogContentPane().add(getJButton7(), constraintsJButton7);

			java.awt.GridBagConstraints constraintsJButton8 = new java.awt.GridBagConstraints();
			constraintsJButton8.gridx = 2; constraintsJButton8.gridy = 3;
			constraintsJButton8.ipadx = 42;
			constraintsJButton8.insets = new java.awt.Insets(3, 11, 4, 12);
			getJDialogContentPane().add(getJButton8(), constraintsJButton8);

			java.awt.GridBagConstraints constraintsJButton9 = new java.awt.GridBagConstraints();
			constraintsJButton9.gridx = 2; constraintsJButton9.gridy = 4;
			constraintsJButton9.ipadx = 34;
			constraintsJButton9.insets = new java.awt.Insets(4, 11, 4, 12);
			getJDialogContentPane().add(getJButton9(), constraintsJButton9);

			java.awt.GridBagConstraints constraintsJButton10 = new java.awt.GridBagConstraints();
			constraintsJButton10.gridx = 2; constraintsJButton10.gridy = 5;
			constraintsJButton10.ipadx = 66;
			constraintsJButton10.insets = new java.awt.Insets(5, 11, 13, 12);
			getJDialogContentPane().add(getJButton10(), constraintsJButton10);

			java.awt.GridBagConstraints constraintsJButton11 = new java.awt.GridBagConstraints();
			constraintsJButton11.gridx = 3; constraintsJButton11.gridy = 1;
			constraintsJButton11.ipadx = 28;
			constraintsJButton11.insets = new java.awt.Insets(32, 12, 3, 13);
			getJDialogContentPane().add(getJButton11(), constraintsJButton11);

			java.awt.GridBagConstraints constraintsJButton12 = new java.awt.GridBagConstraints();
			constraintsJButton12.gridx = 3; constraintsJButton12.gridy = 2;
			constraintsJButton12.ipadx = 18;
			constraintsJButton12.insets = new java.awt.Insets(4, 12, 3, 13);
			getJDialogContentPane().add(getJButton12(), constraintsJButton12);

			java.awt.GridBagConstraints constraintsJButton13 = new java.awt.GridBagConstraints();
			constraintsJButton13.gridx = 3; constraintsJButton13.gridy = 3;
			constraintsJButton13.ipadx = 34;
			constraintsJButton13.insets = new java.awt.Insets(3, 12, 4, 13);
			getJDialogContentPane().add(getJButton13(), constraintsJButton13);

			java.awt.GridBagConstraints constraintsJButton14 = new java.awt.GridBagConstraints();
			constraintsJButton14.gridx = 3; constraintsJButton14.gridy = 4;
			constraintsJButton14.ipadx = 42;
			constraintsJButton14.insets = new java.awt.Insets(4, 12, 4, 13);
			getJDialogContentPane().add(getJButton14(), constraintsJButton14);

			java.awt.GridBagConstraints constraintsJButton15 = new java.awt.GridBagConstraints();
			// Done sits in column 3 of row 7, to the right of Default in column 2. The 39-pixel
			// bottom inset spaces the last row from the dialog's edge.
			constraintsJButton15.gridx = 3; constraintsJButton15.gridy = 7;
			constraintsJButton15.ipadx = 33;
			constraintsJButton15.insets = new java.awt.Insets(2, 31, 39, 23);
			getJDialogContentPane().add(getJButton15(), constraintsJButton15);

			java.awt.GridBagConstraints constraintsJButton16 = new java.awt.GridBagConstraints();
			constraintsJButton16.gridx = 2; constraintsJButton16.gridy = 7;
			constraintsJButton16.ipadx = 21;
			constraintsJButton16.insets = new java.awt.Insets(2, 35, 39, 17);
			getJDialogContentPane().add(getJButton16(), constraintsJButton16);

			java.awt.GridBagConstraints constraintsJButton17 = new java.awt.GridBagConstraints();
			// Plot Text is alone in row 6, so column 1 runs from row 1 to row 7 while columns 2
			// and 3 leave row 6 empty.
			constraintsJButton17.gridx = 1; constraintsJButton17.gridy = 6;
			constraintsJButton17.ipadx = 40;
			constraintsJButton17.insets = new java.awt.Insets(13, 19, 2, 17);
			getJDialogContentPane().add(getJButton17(), constraintsJButton17);

			java.awt.GridBagConstraints constraintsJButton18 = new java.awt.GridBagConstraints();
			constraintsJButton18.gridx = 1; constraintsJButton18.gridy = 7;
			constraintsJButton18.ipadx = 2;
			constraintsJButton18.insets = new java.awt.Insets(2, 19, 39, 11);
			getJDialogContentPane().add(getJButton18(), constraintsJButton18);
		} catch (java.lang.Throwable ivjExc)
		{
			// A failure while building is dropped, and the panel returned may then lack the
			// buttons not yet added.
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}
/**
 * Called whenever the part throws an exception; exceptions are ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception)
{
}
/**
 * Initializes connections
 * @exception java.lang.Exception
 */
private void initConnections() throws java.lang.Exception
{
	// Every button, Done and Default included, gets the action listener, and only the sixteen
	// color buttons get the mouse listener. Each call adds another registration, so running this
	// twice would make one click run the handler twice. Here it runs once, from initialize.
	getJButton1().addActionListener(ivjEventHandler);
	getJButton2().addActionListener(ivjEventHandler);
	getJButton3().addActionListener(ivjEventHandler);
	getJButton4().addActionListener(ivjEventHandler);
	getJButton5().addActionListener(ivjEventHandler);
	getJButton6().addActionListener(ivjEventHandler);
	getJButton7().addActionListener(ivjEventHandler);
	getJButton8().addActionListener(ivjEventHandler);
	getJButton9().addActionListener(ivjEventHandler);
	getJButton10().addActionListener(ivjEventHandler);
	getJButton11().addActionListener(ivjEventHandler);
	getJButton12().addActionListener(ivjEventHandler);
	getJButton13().addActionListener(ivjEventHandler);
	getJButton14().addActionListener(ivjEventHandler);
	getJButton15().addActionListener(ivjEventHandler);
	getJButton1().addMouseListener(ivjEventHandler);
	getJButton2().addMouseListener(ivjEventHandler);
	getJButton3().addMouseListener(ivjEventHandler);
	getJButton4().addMouseListener(ivjEventHandler);
	getJButton5().addMouseListener(ivjEventHandler);
	getJButton6().addMouseListener(ivjEventHandler);
	getJButton7().addMouseListener(ivjEventHandler);
	getJButton8().addMouseListener(ivjEventHandler);
	getJButton9().addMouseListener(ivjEventHandler);
	getJButton10().addMouseListener(ivjEventHandler);
	getJButton11().addMouseListener(ivjEventHandler);
	getJButton12().addMouseListener(ivjEventHandler);
	getJButton13().addMouseListener(ivjEventHandler);
	getJButton14().addMouseListener(ivjEventHandler);
	// Buttons 16 to 18 are wired after the rest. The order of registration does not affect which
	// handler branch runs.
	getJButton16().addActionListener(ivjEventHandler);
	getJButton17().addActionListener(ivjEventHandler);
	getJButton18().addActionListener(ivjEventHandler);
	getJButton18().addMouseListener(ivjEventHandler);
	getJButton17().addMouseListener(ivjEventHandler);
}
/**
 * Initialize the class.
 */
private void initialize() {
	// Configures the dialog, builds the grid and wires the listeners. Any Throwable inside the try
	// is swallowed, and the positioning code below still runs.
	try {
		setName("PlotColorChooser");
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Customize Plot Colors");
		// Fixed size with resizing turned off; the positioning code below reads this size back.
		setSize(488, 332);
		// Modal: setVisible(true) blocks the caller until Done hides the dialog or it is closed.
		setModal(true);
		setResizable(false);
		setContentPane(getJDialogContentPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	
		// Center window on screen
		java.awt.Dimension screenSize =
			java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// The size is clamped to the screen only for the position math. For example, on a 1920 by
		// 1080 screen the 488 by 332 dialog goes to x = (1920 - 488) / 2 = 716 and y = (1080 -
		// 332) / 3 = 249, a third of the way down rather than centered vertically.
		java.awt.Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		this.setLocation(
			(screenSize.width- frameSize.width) / 2,
			(screenSize.height - frameSize.height) / 3);
}
/**
 * Standalone launcher. It tries the platform look and feel, printing but ignoring a failure, then
 * shows a chooser built with plotType 0.
 */
public static void main(java.lang.String[] args) {
try {
UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
} catch (Exception exc) {

System.out.println(exc);
}
	try {
		/* Create part */ 
		PlotColorChooser aPlotColorChooser;
		aPlotColorChooser = new PlotColorChooser();
		// initialize has already set modal to true, so this sets the same value again.
		aPlotColorChooser.setModal(true);
		// Closing the window ends the whole process.
		aPlotColorChooser.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		// Blocks here while the modal dialog is showing.
		aPlotColorChooser.setVisible(true);
	} catch (Throwable exception) {
		// Any failure during creation or display is printed, and main then returns.
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Shows the current color of the button the mouse entered as its background.
 */
public void MouseEntered(MouseEvent mouseEvent)
{
	// obtain the button the mouse entered.
	Object obButton = mouseEvent.getSource();
	
	// Sets the hovered button's background to the color stored for it, using the same slot mapping
	// as ActionPerformed, so the current color shows before a click. Plot Text and Plot Background
	// keep their background when plotType matches neither type.
	if(obButton == getJButton1())
	{
		getJButton1().setBackground(ProgConfigData.pConfig.plotColor[0]);
	}
	if(obButton == getJButton2())
	{
		getJButton2().setBackground(ProgConfigData.pConfig.plotColor[1]);
	}
	if(obButton == getJButton3())
	{
		getJButton3().setBackground(ProgConfigData.pConfig.plotColor[2]);
	}
	if(obButton == getJButton4())
	{
		getJButton4().setBackground(ProgConfigData.pConfig.plotColor[3]);
	}
	if(obButton == getJButton5())
	{
		getJButton5().setBackground(ProgConfigData.pConfig.plotColor[4]);
	}
	if(obButton == getJButton6())
	{
		getJButton6().setBackground(ProgConfigData.pConfig.plotColor[5]);
	}
	if(obButton == getJButton7())
	{
		getJButton7().setBackground(ProgConfigData.pConfig.plotColor[6]);
	}
	if(obButton == getJButton8())
	{
		getJButton8().setBackground(ProgConfigData.pConfig.plotColor[7]);
	}
	if(obButton == getJButton9())
	{
		getJButton9().setBackground(ProgConfigData.pConfig.plotColor[8]);
	}
	if(obButton == getJButton10())
	{
		getJButton10().setBackground(ProgConfigData.pConfig.plotColor[9]);
	}
	if(obButton == getJButton11())
	{
		getJButton11().setBackground(ProgConfigData.pConfig.plotColor[10]);
	}
	if(obButton == getJButton12())
	{
		getJButton12().setBackground(ProgConfigData.pConfig.plotColor[11]);
	}
	if(obButton == getJButton13())
	{
		getJButton13().setBackground(ProgConfigData.pConfig.plotColor[12]);
	}
	if(obButton == getJButton14())
	{
		getJButton14().setBackground(ProgConfigData.pConfig.plotColor[13]);
	}
	// The axis and background previews follow plotType, the same way the chooser does in
	// ActionPerformed.
	if(obButton == getJButton17())
	{
		if(plotType == PLOT)
			getJButton17().setBackground(ProgConfigData.pConfig.plotAxisColor);
		else if(plotType == STRIP)
			getJButton17().setBackground(ProgConfigData.pConfig.stripPlotAxisColor);
	}
	if(obButton == getJButton18())
	{
		if(plotType == PLOT)
			getJButton18().setBackground(ProgConfigData.pConfig.plotBackColor);
		else if(plotType == STRIP)
			getJButton18().setBackground(ProgConfigData.pConfig.stripPlotBackColor);
	}
	
		
}
/**
 * Resets the background of all color buttons.
 */
public void MouseExited(MouseEvent mouseEvent)
{
	// Resets all sixteen color buttons rather than only the one just left, so at most the button
	// under the pointer shows a preview color. Done and Default are not touched.
	getJButton1().setBackground(Color.lightGray);
	getJButton2().setBackground(Color.lightGray);
	getJButton3().setBackground(Color.lightGray);
	getJButton4().setBackground(Color.lightGray);
	getJButton5().setBackground(Color.lightGray);
	getJButton6().setBackground(Color.lightGray);
	getJButton7().setBackground(Color.lightGray);
	getJButton8().setBackground(Color.lightGray);
	getJButton9().setBackground(Color.lightGray);
	getJButton10().setBackground(Color.lightGray);
	getJButton11().setBackground(Color.lightGray);
	getJButton12().setBackground(Color.lightGray);
	getJButton13().setBackground(Color.lightGray);
	getJButton14().setBackground(Color.lightGray);
	getJButton17().setBackground(Color.lightGray);
	getJButton18().setBackground(Color.lightGray);


}
}
