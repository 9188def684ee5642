/*
 * Reads one sensor snapshot over the serial port and turns it into bulletin data with high and low
 * values. It then renders current-conditions image 6 into a file under a folder chosen by
 * operating system, and exits the JVM. The port must be opened before the snapshot is read, and
 * the factory initialized before it draws.
 */
package debug;

import bulletin.data.BulletinData;

import globals.Globals;

import internet.CurrentImageFactory;

import java.awt.Color;
import java.io.File;

import javax.swing.filechooser.FileSystemView;

import serial.SensorImage;

public class CurrentImageGenerator  implements Globals {

    public static void main(String[] args) {
        CurrentImageGenerator generator = new CurrentImageGenerator();
        generator.createImage();
    }

    public void createImage() {
        final int imageNo = 6;
        // The file name comes from the same imageNo later passed to createImage, so both calls
        // always refer to one image.
        String pathName = getPathName() + File.separator + CurrentImageFactory.getFileName(imageNo);
        System.out.println("pathName: " + pathName);

        serial.openPort("COM2", 19200, 3);
        SensorImage sI = new SensorImage();
        serial.getSingleSensorImage(sI, 1);

        BulletinData bD = new BulletinData();
        BulletinData.calcBulletinData(bD, sI);
        bD.setAllHiLows();

        // initialize must come before createImage, because it hands the factory its colors and the
        // filled bulletin data.
        CurrentImageFactory.initialize(Color.black, Color.white, Color.yellow, bD);
        CurrentImageFactory.createImage(imageNo, pathName);
        System.out.println("exiting program");
        // System.exit stops the JVM even if other threads, such as serial ones, are still running.
        System.exit(0);
    }

    public String getPathName() {
        String osName = new String(System.getProperty("os.name"));
        String programPath;
        // Only these exact Windows names map to the drive root "C:". Any other name, for example
        // "Windows 7", takes the home-directory path, and the Mac branch gives that same path too.
        if (osName.equals("Windows 95") ||
            osName.equals("Windows 98") ||
            osName.equals("Windows 2000") ||
            osName.equals("Windows NT") ||
            osName.equals("Windows XP"))
           programPath = "C:";
        else if (osName.equals("Mac OS"))
                   programPath = FileSystemView.getFileSystemView().getHomeDirectory() + File.separator + "WLink";
                else programPath = FileSystemView.getFileSystemView().getHomeDirectory() + File.separator + "WLink";
        return programPath;
    }

}
