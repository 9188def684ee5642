package win.main;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * Window without a frame showing the program's picture while the main window is built.
 */
public class Splash extends JWindow {

    public Splash() {
        super();
        getContentPane().add(new JLabel(new ImageIcon(getClass().getResource("/Images/splash.jpg"))));
        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Runs after pack(), so the picture's width and height centre the window on the screen.
        setLocation((screenSize.width - getWidth()) / 2, (screenSize.height - getHeight()) / 2);
    }
}
