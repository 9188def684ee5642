/*
 * Builds a scrollable grid of toggle buttons, six per row, where each button's name is its
 * creation index. That index picks the button's highlight and text colors from two parallel
 * vectors. createButton appends the colors, adds a grid row each time the count reaches a multiple
 * of six, and wires the hover and toggle listeners. actionPerformed and the setters look up colors
 * by parsing the button name. Unselected buttons are gray with black text, while selected ones
 * take the stored background and its darker text color, and buttons are looked up by their
 * displayed text.
 */
package plot.win;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

/**
 * Scrollable panel of toggle buttons, each with its own highlight color.
 */
public class PlotButtons extends JScrollPane implements ActionListener {
    private static final int BUTTONS_PER_ROW = 6;
    /**
     * Number of rows in the grid layout; it starts at one and only grows.
     */
    private int rows = 1;
    /**
     * Also the index given to the next button as its name, so it must stay equal to the size of
     * backColor and textColor.
     */
    private int numberOfButtons = 0;
    /**
     * Indexed by the number stored in each button's name; textColor holds the matching darkened
     * shade at the same index.
     */
    private Vector backColor = new Vector();        // Color vector to save the background colors
    private Vector textColor = new Vector();        // Color vector to save the text colors
    private javax.swing.JPanel ivjJPanel1 = null;
    private GridLayout ivjJPanel1GridLayout = null;


public PlotButtons() {
    super();
    initialize();
}

public PlotButtons(int vsbPolicy, int hsbPolicy) {
    super(vsbPolicy, hsbPolicy);
    initialize();
}

/**
 * This constructor skips initialize, so the button panel is not placed in the viewport and is
 * built only when first requested.
 */
public PlotButtons(java.awt.Component view) {
    super(view);
}

public PlotButtons(java.awt.Component view, int vsbPolicy, int hsbPolicy) {
    super(view, vsbPolicy, hsbPolicy);
}

/**
 * The toggle has already flipped its own state when this runs, so isSelected gives the new state.
 */
public void actionPerformed(ActionEvent e) {
	JToggleButton button = (JToggleButton)e.getSource();
	
	if (button.isSelected()) {
        button.setBackground((Color)backColor.elementAt(Integer.parseInt(button.getName())));
        button.setForeground((Color)textColor.elementAt(Integer.parseInt(button.getName())));
    } else {
	    button.setBackground(new Color(204, 204, 204));
	    button.setForeground(Color.black);
	}    
}

/**
 * Purpose of method createButton is to make it 
 * possible to add buttons on fly to the button array.
 */
public JToggleButton createButton(String name, Color bkColor) {
	JToggleButton button = new JToggleButton(); // Use a JToggleButton to make it possible to select & deselect the button
	// The name holds the index into backColor and textColor, and every color lookup parses it back
	// with Integer.parseInt.
	button.setName(String.valueOf(numberOfButtons));
	button.setFont(new Font("Dialog", 1, 12));
	button.setText(name);
    button.setBackground(new Color(204, 204, 204));
    button.setForeground(Color.black);
    backColor.addElement(bkColor);
    // The text color is the background darkened three times, each step keeping seventy percent of
    // a channel; for red (255,0,0) the red channel goes 178, then 124, then 86.
    Color txtColor = bkColor;
    for (int i=0; i < 3; i++)
        txtColor = txtColor.darker();
    textColor.addElement(txtColor);
    numberOfButtons++;
    // The count is tested after it is incremented, so after the sixth button the layout becomes
    // two rows and after the twelfth three rows, leaving room for the next button.
    if (numberOfButtons % BUTTONS_PER_ROW == 0) {
        ivjJPanel1GridLayout = new GridLayout(++rows, BUTTONS_PER_ROW);
        ivjJPanel1GridLayout.setVgap(3);
        ivjJPanel1GridLayout.setHgap(3);
        getJPanel1().setLayout(ivjJPanel1GridLayout);
    }
	
	button.addMouseListener(new MouseAdapter() {
		// An unselected button shows its highlight color as its text while the pointer is over it,
		// and goes back to black text when the pointer leaves.
		public void mouseEntered(MouseEvent e) {
			JToggleButton button = (JToggleButton)e.getSource();
			if (!button.isSelected()) {
                button.setForeground((Color)backColor.elementAt(Integer.parseInt(button.getName())));
            }        
		}
		public void mouseExited(MouseEvent e) {
			JToggleButton button = (JToggleButton)e.getSource();
			if (!button.isSelected()) {
                button.setForeground(Color.black);
            }        
        }
    });
    
    // The panel itself handles each toggle and recolors the button in actionPerformed.
    button.addActionListener(this);
            
	GridBagConstraints bC = new GridBagConstraints();                    
    bC.gridx=(numberOfButtons-1) % BUTTONS_PER_ROW;	
    bC.gridy=rows;
    bC.fill = GridBagConstraints.HORIZONTAL;
    
// Add button to the JPanel1 
    getJPanel1().add(button, bC);
    
    return button;
}

public JToggleButton getButton(String name) {
    JToggleButton button = null;
    // Every child of JPanel1 is cast to JToggleButton, so only buttons may be added to it. If no
    // text matches, the result is null.
    for (int i=0; i<getJPanel1().getComponentCount(); i++) {
        button = (JToggleButton)getJPanel1().getComponent(i);
        if (button.getText().equals (name)) 
            return button;
    }    
        
    return null;
}

public java.awt.Component[] getButtonComponents() 
{
    return getJPanel1().getComponents();
}

public int getButtonIndex(String name) {
    // Throws NullPointerException when no button has that text, because getButton then returns
    // null.
    JToggleButton button = getButton(name);
    return Integer.parseInt(button.getName());
}

/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
public javax.swing.JPanel getJPanel1() {
	// The panel is created on the first call and reused afterwards; initialize later replaces the
	// light gray background with black.
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(getJPanel1GridLayout());
			ivjJPanel1.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}

/**
 * Return the JPanel1GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getJPanel1GridLayout() {
	java.awt.GridLayout ivjJPanel1GridLayout = null;
	try {
		// One row of six cells with three-pixel gaps; createButton swaps in taller grids as
		// buttons are added.
		ivjJPanel1GridLayout = new java.awt.GridLayout(1,BUTTONS_PER_ROW);
		ivjJPanel1GridLayout.setVgap(3);
		ivjJPanel1GridLayout.setHgap(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanel1GridLayout;
}

/**
 * Ignores exceptions thrown while building the components.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}

/**
 * Initializes the component.
 */
private void initialize() {
	try {
		setName("PlotButtons2");
		setViewportView(getJPanel1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	
	try {
		// Sets the look and feel for the whole application, which affects components created after
		// this call; a failure is only printed.
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	} catch(Exception e) {System.out.println(e);}
	
	getJPanel1().setBackground(Color.black);
}
/**
 * Starts the application.
 * @param args java.lang.String[] An array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PlotButtons aPlotButtons2;
		aPlotButtons2 = new PlotButtons();
		frame.setContentPane(aPlotButtons2);
		frame.setSize(aPlotButtons2.getSize());
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setVisible(true);
		
		// Sixteen buttons fill the first two rows and four cells of a third.
		aPlotButtons2.createButton ("Inside Temp", Color.blue);
		aPlotButtons2.createButton ("Outside Temp", Color.red);
		aPlotButtons2.createButton ("Hi Temp Out", Color.white);		
		aPlotButtons2.createButton ("Low Temp Out", Color.blue);
		aPlotButtons2.createButton ("Barometer", Color.blue);
		aPlotButtons2.createButton ("Wind Speed", Color.blue);
		aPlotButtons2.createButton ("Hi Wind Speed", Color.blue);
		aPlotButtons2.createButton ("Wind Dir", Color.blue);
		aPlotButtons2.createButton ("Wind Chill", Color.blue);
		aPlotButtons2.createButton ("Rain", Color.blue);
		aPlotButtons2.createButton ("Inside Hum", Color.blue);
		aPlotButtons2.createButton ("Outside Hum", Color.blue);
		aPlotButtons2.createButton ("Dew Point", Color.blue);
		aPlotButtons2.createButton ("THI Index", Color.blue);
		aPlotButtons2.createButton ("Air Density", Color.blue);
		aPlotButtons2.createButton ("EMC", Color.blue);		
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of win.plot.PlotButtons2");
		exception.printStackTrace(System.out);
	}
}

/**
 * Method setButtonOff turns off the button.
 */
public void setButtonOff(String name) {
    JToggleButton button = getButton(name);
    if (button == null)
        return;
	// setSelected fires no action event, so the unselected colors are set here rather than by
	// actionPerformed.
	button.setSelected(false);
    button.setBackground(new Color(204, 204, 204));
    button.setForeground(Color.black);
}

/**
 * Purpose of method setButtonOn is to turn the 
 * button on. 
 */
public void setButtonOn(String name) {
	JToggleButton button = getButton(name);
	if (button == null)
	    return;
	// As in setButtonOff, no action event follows setSelected, so the stored colors for this index
	// are applied directly.
	button.setSelected(true);
    button.setBackground((Color)backColor.elementAt(Integer.parseInt(button.getName())));
    button.setForeground((Color)textColor.elementAt(Integer.parseInt(button.getName())));
}

public void setButtonsOff() {
	// Every child of the panel is cast to JToggleButton and reset to the unselected look.
	Component[] buttons = getJPanel1().getComponents();
	for (int i=0; i<buttons.length; i++) {
		((JToggleButton) buttons[i]).setSelected(false);
	    ((JToggleButton) buttons[i]).setBackground(new Color(204, 204, 204));	    
		((JToggleButton) buttons[i]).setForeground(Color.black);
    }
}

	
public void setColor(String name, Color color) {
    JToggleButton button = getButton(name);
    if (button == null)
        return;
    int index = -1;
    	index = Integer.parseInt(button.getName());
	if (index == -1) 
	    return;
    // The new text color is darkened four times, one step more than in createButton. The button's
    // colors change on screen only if it is selected; otherwise the stored colors take effect on
    // its next selection.
    backColor.setElementAt(color, index);
    Color textC = color.darker();
    for (int i=0; i < 3; i++)
        textC = textC.darker();
	textColor.setElementAt(textC, index);
	
	if (button.isSelected()) {
		button.setBackground(color);
        button.setForeground((Color)textColor.elementAt(index));
    }   
}
}
