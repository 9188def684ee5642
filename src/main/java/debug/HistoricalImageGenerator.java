package debug;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Globals;
import globals.WStation;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.filechooser.FileSystemView;

import plot.variables.AirDensity;
import plot.variables.Barometer;
import plot.variables.DewPoint;
import plot.variables.EMC;
import plot.variables.HiOutsideTemp;
import plot.variables.HiWindSpeed;
import plot.variables.InsideHum;
import plot.variables.InsideTemp;
import plot.variables.LowOutsideTemp;
import plot.variables.OutsideHeatIndex;
import plot.variables.OutsideHum;
import plot.variables.OutsideTemp;
import plot.variables.PlotVariable;
import plot.variables.PlotVariableConstants;
import plot.variables.Rain;
import plot.variables.WindChill;
import plot.variables.WindDirection;
import plot.variables.WindSpeed;
import plot.win.Plot;

/**
*   Creates an image that summarizes past weather data from the station
*   database and writes it as a JPEG file.
**/

public class HistoricalImageGenerator implements Globals, PlotVariableConstants, WindowListener {

    DateTime plotStartDate = new DateTime();

    public HistoricalImageGenerator() {
        String path = WStation.programPath() + File.separator + "VANTAGE";
        wdb.openDatabase(path, "VAN");
        wdb.getFirstAndLastDates();
    }

    public String getPathName() {
        String osName = new String(System.getProperty("os.name"));
        String programPath;
        if (osName.equals("Windows 95") ||
            osName.equals("Windows 98") ||
            osName.equals("Windows 2000") ||
            osName.equals("Windows NT") ||
            osName.equals("Windows XP"))
           programPath = "C:";
        else if (osName.equals("Mac OS")) { // mac
                 programPath = FileSystemView.getFileSystemView().getHomeDirectory() + File.separator + "WLink";
             } else { // unix like action for others
                 programPath = FileSystemView.getFileSystemView().getHomeDirectory() + File.separator + "WLink";
        }
        return programPath;
    }

    private PlotVariable getVariable(int variableNum, DateTime aDate) {
        PlotVariable v = new PlotVariable();
        switch (variableNum) {
        case 0:
            v = new InsideTemp(aDate, wdb);
            break;
        case 1:
            v = new OutsideTemp(aDate, wdb);
            break;
        case 2:
            v = new HiOutsideTemp(aDate, wdb);
            break;
        case 3:
            v = new LowOutsideTemp(aDate, wdb);
            break;
        case 4:
            v = new Barometer(aDate, wdb);
            break;
        case 5:
            v = new WindSpeed(aDate, wdb);
            break;
        case 6:
            v = new HiWindSpeed(aDate, wdb);
            break;
        case 7:
            v = new WindDirection(aDate, wdb);
            break;
        case 8:
            v = new WindChill(aDate, wdb);
            break;
        case 9:
            v = new Rain(aDate, wdb);
            break;
        case 10:
            v = new InsideHum(aDate, wdb);
            break;
        case 11:
            v = new OutsideHum(aDate, wdb);
            break;
        case 12:
            v = new DewPoint(aDate, wdb);
            break;
        case 13:
            v = new OutsideHeatIndex(aDate, wdb);
            break;
        case 14:
            v = new EMC(aDate, wdb);
            break;
        case 15:
            v = new AirDensity(aDate, wdb);
            break;
        default:
            v = new Barometer(aDate, wdb);
        }
        v.lineColor = Color.red;
        v.axis.axisColor = Color.black;
        v.axis.gridColor = Color.black;
        v.axis.backColor = new Color(204,204,204);
        v.varNo = variableNum;
        return v;
    }

    private PlotVariable addVariable(int varNo) {
        PlotVariable v = new PlotVariable();
        v = getVariable(varNo, plotStartDate);
        switch (varNo) {
        case 9: // rain is drawn as bars
            v.lineOrBar = '\u0001';
            break;
        default:
            v.lineOrBar = '\0';
        }
        return v;
    }

    public DateTime getPlotStartDate(int plotSpan) {
        DateTime plotStartDate = new DateTime();
        switch (plotSpan) {
        case 0:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            if (plotStartDate.packedTime % 60 == 0) //0 min
                plotStartDate.decMinute(60);
            else
                plotStartDate.packedTime = (plotStartDate.packedTime / 60) * 60;
            break;
        case 1:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            plotStartDate.packedTime = (int) (Math.ceil(plotStartDate.packedTime / 60.0)) * 60;
            plotStartDate.decMinute(240);
            break;
        case 2:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            plotStartDate.packedTime = (int) (Math.ceil(plotStartDate.packedTime / 60.0)) * 60;
            plotStartDate.decMinute(480);
            break;
        case 3:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            plotStartDate.packedTime = (int) (Math.ceil(plotStartDate.packedTime / 60.0)) * 60;
            plotStartDate.decMinute(720);
            break;
        case 4:
        case 10:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            plotStartDate.packedTime = 0;
            break;
        case 5:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            plotStartDate.minusEqual(2);
            if (plotStartDate.lessThan(wdb.firstDate)) // cant use more days than you have
                plotStartDate = (DateTime) wdb.firstDate.copy();
            plotStartDate.packedTime = 0;
            break;
        case 6:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            plotStartDate.minusEqual(6);
            if (plotStartDate.lessThan(wdb.firstDate)) // cant use more days than you have
                plotStartDate = (DateTime) wdb.firstDate.copy();
            plotStartDate.packedTime = 0;
            break;
        case 7:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            plotStartDate.minusEqual(30);
            if (plotStartDate.lessThan(wdb.firstDate)) // cant use more days than you have
                plotStartDate = (DateTime) wdb.firstDate.copy();
            plotStartDate.packedTime = 0;
            break;
        case 8:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            plotStartDate.packedTime = 0;
            plotStartDate.day = 1;
            for (int i = 0; i < 11; i++) {
                if (plotStartDate.lessThan(wdb.firstDate)) // cant use more days than you have
                    break;
                else
                    plotStartDate.decMonth();
            }
            break;
        case 12:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            plotStartDate.packedTime = (int) (Math.ceil(plotStartDate.packedTime / 60.0)) * 60;
            plotStartDate.decMinute(360);
            break;
        default:
            plotStartDate = (DateTime) wdb.lastDate.copy();
            plotStartDate.packedTime = 0;
        }
        return plotStartDate;
    }

    public void createImage() {
        String pathName = "C:\\image.jpg";
        int WIDTH = 360;
        int HEIGHT = 225;
        BufferedImage image = new BufferedImage(WIDTH,HEIGHT,BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        
        g.setBackground(new Color(204,204,204));
        g.clearRect(0,0,image.getWidth(),image.getHeight());
        
        pathName = getPathName() + File.separator+ "image.jpg";
        System.out.println("pathName: "+pathName);
        FontMetrics fM = g.getFontMetrics();
        
        Plot p = new Plot();
        p.setSize(WIDTH,HEIGHT - (int)(fM.getHeight()*1.5));
        p.setPlotSpan(3);
        plotStartDate = getPlotStartDate(p.getPlotSpan());
        p.setLabelColor(Color.black);
        p.setAxisColor(Color.black);
        p.setGridColor(Color.black);
        p.setTimeGridOn(true);
        p.setLeftGridOn(true);
        p.likeScalesOn(true);
        p.setStartDate(plotStartDate);
        p.addVariable(getVariable(0,plotStartDate));
        
        p.draw(g);
        
        g.setColor(Color.black);
        g.fillRect(0,
                   HEIGHT - (int)(fM.getHeight()*1.5),
                   WIDTH,
                   (int)(fM.getHeight()*1.5));
        g.setColor(Color.white);

        Font f = new Font("Arial", Font.BOLD, 12);
        g.setFont(f);
        String plotName = p.getVarName(0) + "  " + WeatherRecord.tempUnitStr;
        plotName +=  "     " + plotStartDate.getDateStr() + " - " + wdb.lastDate.getDateStr();
        fM = g.getFontMetrics();
        g.drawString(plotName,
                     WIDTH/2 - fM.stringWidth(plotName)/2,
                     HEIGHT - fM.getHeight()/2);
        
        FileOutputStream fOut = null;
        try {
              fOut = new FileOutputStream(new File(pathName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        try {
            ImageIO.write(image, "jpg", fOut);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        System.exit(0);
    }


    public static void main(String[] args) {
       HistoricalImageGenerator generator = new HistoricalImageGenerator();
       generator.createImage();
    }

    public void windowOpened(WindowEvent e) {
        
    }

    public void windowClosing(WindowEvent e) {
        System.exit(0);        
    }

    public void windowClosed(WindowEvent e) {
        
    }

    public void windowIconified(WindowEvent e) {
        
    }

    public void windowDeiconified(WindowEvent e) {
        
    }

    public void windowActivated(WindowEvent e) {
        
    }

    public void windowDeactivated(WindowEvent e) {
        
    }

}
