package plot.win.stripchart;
import axis.PlotSpan;

import bulletin.data.BulletinData;
import bulletin.data.RealtimeMonitorCharts;

import datetime.DateTime;

import filesystem.FileChooser;
import filesystem.FileType;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;
import globals.ProgConfigData;
import globals.WStation;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.Printable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import plot.variables.PlotVariable;
import plot.variables.PlotVariableConstants;

public class StripWin extends JFrame
implements PlotSpan, PlotVariableConstants, RealtimeMonitorCharts,
			Constants, Globals, PlotColors, ActionListener,
			Printable, Runnable
{
	// set fonts
	public void initFonts()
	{
		getFileMenu().setFont(ProgConfigData.pConfig.programFont);
		getJMenu1().setFont(ProgConfigData.pConfig.programFont);
		getJMenu2().setFont(ProgConfigData.pConfig.programFont);
		getJMenu3().setFont(ProgConfigData.pConfig.programFont);
		getJMenu4().setFont(ProgConfigData.pConfig.programFont);
		
		getTopVarMenu().setFont(ProgConfigData.pConfig.programFont);
		getSpanTopMenu().setFont(ProgConfigData.pConfig.programFont);
		getMiddleVarMenu().setFont(ProgConfigData.pConfig.programFont);
		getSpanMiddleMenu().setFont(ProgConfigData.pConfig.programFont);
		getBottomVarMenu().setFont(ProgConfigData.pConfig.programFont);
		getSpanBottomMenu().setFont(ProgConfigData.pConfig.programFont);
		getSetColorsMenu().setFont(ProgConfigData.pConfig.programFont);
		
		getSpan1TopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan4TopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan8TopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan12TopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanDayTopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan3DaysTopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanWeekTopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanMonthTopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanYearTopMI().setFont(ProgConfigData.pConfig.programFont);

		getSpan1MiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan4MiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan8MiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan12MiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanDayMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan3DaysMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanWeekMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanMonthMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanYearMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		
		getSpan1BottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan4BottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan8BottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan12BottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanDayBottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan3DaysBottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanWeekBottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanMonthBottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanYearBottomMI().setFont(ProgConfigData.pConfig.programFont);

		getClearPlotsMI().setFont(ProgConfigData.pConfig.programFont);
		getClearTopMI().setFont(ProgConfigData.pConfig.programFont);
		getClearMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getClearBottomMI().setFont(ProgConfigData.pConfig.programFont);

		getZoomInAllMI().setFont(ProgConfigData.pConfig.programFont);
		getZoomOutAllMI().setFont(ProgConfigData.pConfig.programFont);
		getScrollLeftMI().setFont(ProgConfigData.pConfig.programFont);
		getScrollRightMI().setFont(ProgConfigData.pConfig.programFont);
		
		getSetPlotColorsMI().setFont(ProgConfigData.pConfig.programFont);
		getMakeDefaultMI().setFont(ProgConfigData.pConfig.programFont);
		getSynchTopMI().setFont(ProgConfigData.pConfig.programFont);
		getSynchMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSynchBottomMI().setFont(ProgConfigData.pConfig.programFont);

		getLoadDefaultMI().setFont(ProgConfigData.pConfig.programFont);
		getSelectUnitsMI().setFont(ProgConfigData.pConfig.programFont);
		getPrintMI().setFont(ProgConfigData.pConfig.programFont);
		getSaveChartMI().setFont(ProgConfigData.pConfig.programFont);
		getLoadChartMI().setFont(ProgConfigData.pConfig.programFont);
		getSetWindowColorMI().setFont(ProgConfigData.pConfig.programFont);
		getSetTextColorMI().setFont(ProgConfigData.pConfig.programFont);
		getUseDefaultColorsMI().setFont(ProgConfigData.pConfig.programFont);

		getCloseMI().setFont(ProgConfigData.pConfig.programFont);
		getChooseTopDateMI().setFont(ProgConfigData.pConfig.programFont);
		getChooseMiddleDateMI().setFont(ProgConfigData.pConfig.programFont);
		getChooseBottomDateMI().setFont(ProgConfigData.pConfig.programFont);
		
		getLockTopCB().setFont(ProgConfigData.pConfig.programFont);
		getLockMiddleCB().setFont(ProgConfigData.pConfig.programFont);
		getLockBottomCB().setFont(ProgConfigData.pConfig.programFont);
		getAutoUpdateCB().setFont(ProgConfigData.pConfig.programFont);
		getSynchScrollTopCB().setFont(ProgConfigData.pConfig.programFont);
		getSynchScrollMiddleCB().setFont(ProgConfigData.pConfig.programFont);
		getSynchScrollBottomCB().setFont(ProgConfigData.pConfig.programFont);

	}


	private Vector topData = new Vector<String>();
	private Vector middleData = new Vector<String>();
	private Vector bottomData = new Vector<String>();


	private static boolean autoUpdate;     

	
	/*
	 * This method initializes this
	 */
	private void initialize()
	{
		try
		{
			setName("StripCS2");
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			setSize(803, 571);
			setJMenuBar(getStripCS2JMenuBar());
			setContentPane(getJFrameContentPane());
			// initialize action listeners
			initConnections();
		}
		catch (Throwable exc) { handleException(exc); }

		// set border colors
		getJPanel1().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripPlotBackColor));
		getJPanel2().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripPlotBackColor));
		getJPanel4().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripPlotBackColor));
		
		getTopSpanLabel().setText("Time Span:    " + spanStr[getPlot(1).getPlotSpan()]);
		getMiddleSpanLabel().setText("Time Span:    " + spanStr[getPlot(1).getPlotSpan()]);
		getBottomSpanLabel().setText("Time Span:    " + spanStr[getPlot(1).getPlotSpan()]);
		getTopVarLabel().setText("");
		getMiddleVarLabel().setText("");
		getBottomVarLabel().setText("");
		
		// add default borders
		getPlot(1).setBorder(BorderFactory.createRaisedBevelBorder());
		getPlot(2).setBorder(BorderFactory.createRaisedBevelBorder());
		getPlot(3).setBorder(BorderFactory.createRaisedBevelBorder());
		
		// instantiate the date labels
		this.setDateLabel(getPlot(1));
		this.setDateLabel(getPlot(2));
		this.setDateLabel(getPlot(3));
		
		// set start dates to last date of database
		wdb.getFirstAndLastDates();
		DateTime startDate = (DateTime)wdb.lastDate.copy();
		getPlot(1).setStartDate((DateTime)startDate.copy());
		getPlot(2).setStartDate((DateTime)startDate.copy());
		getPlot(3).setStartDate((DateTime)startDate.copy());
		
		setTitle("Strip Charts   " + WStation.station.name);
		
        getJFrameContentPane().setBorder(BorderFactory.createLoweredBevelBorder());

		setIconImage(new ImageIcon(this.getClass().getResource("/Images/ClearSmall.gif")).getImage());
		addWindowListener(new WindowAdapter()
			     {
			         public void windowClosing( WindowEvent e )
			         {
			        	 close();
			         }
			     }
		);
		initFonts();
		initAccelerators();
		setBackgroundColors();
		setForegroundColors();
		
	}	
	
	// return true if strip chart window is open
	public static boolean isOpen()
	{
		return BulletinData.stripCSIsOpen;
	}
	
	// return true if the strip charts are in the auto update mode
	public static boolean isUpdating()
	{
		return autoUpdate;
	}
	
	// jumps all strip charts backward
	public void jumpBackwardAll()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		for(int n=1; n<=3; n++)
		{
			if (getPlot(n).jumpBackward() == -1) JOptionPane.showMessageDialog(this,
					"You are at the start of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
			setDateLabel(getPlot(n));
		}
		repaint();
	}
		
	public void jumpBackwardBottom()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// synchronize plots if selected
		if((this.getSynchScrollBottomCB().isSelected()) && (this.getSynchScrollTopCB().isSelected()))
		{
			getPlot(1).jumpBackward();
			this.setDateLabel(this.getPlot(1));
			getPlot(1).repaint();
		}
		
		if((this.getSynchScrollBottomCB().isSelected()) && (this.getSynchScrollMiddleCB().isSelected()))
		{
			getPlot(2).jumpBackward();
			this.setDateLabel(this.getPlot(2));
			getPlot(2).repaint();
		}
		
		if(getPlot(3).jumpBackward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the start of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(3));
		getPlot(3).repaint();
	}
	
	public void jumpBackwardMiddle()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// synchronize plots if selected
		if((this.getSynchScrollMiddleCB().isSelected()) && (this.getSynchScrollTopCB().isSelected()))
		{
			getPlot(1).jumpBackward();
			this.setDateLabel(this.getPlot(1));
			getPlot(1).repaint();
		}
		
		if((this.getSynchScrollMiddleCB().isSelected()) && (this.getSynchScrollBottomCB().isSelected()))
		{
			getPlot(3).jumpBackward();
			this.setDateLabel(this.getPlot(3));
			getPlot(3).repaint();
		}
		
		if(getPlot(2).jumpBackward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the start of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(2));
		getPlot(2).repaint();
	}
	
	public void jumpBackwardTop()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// synchronize plots if selected
		if((this.getSynchScrollTopCB().isSelected()) && (this.getSynchScrollMiddleCB().isSelected()))
		{
			getPlot(2).jumpBackward();
			this.setDateLabel(this.getPlot(2));
			getPlot(2).repaint();
		}
		
		if((this.getSynchScrollTopCB().isSelected()) && (this.getSynchScrollBottomCB().isSelected()))
		{
			getPlot(3).jumpBackward();
			this.setDateLabel(this.getPlot(3));
			getPlot(3).repaint();
		}
		
		if(getPlot(1).jumpBackward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the start of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(1));
		getPlot(1).repaint();
	}
	
	// jumps all strip charts forward
	public void jumpForwardAll()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);
		
		for(int n=1; n<=3; n++)
		{
			if (getPlot(n).jumpForward() == -1) JOptionPane.showMessageDialog(this,
					"You are at the end of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
			setDateLabel(getPlot(n));
		}
		repaint();
	}
	
	public void jumpForwardBottom()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate)
		{
			autoUpdate(false);
		}
		
		// synchronize plots if selected
		if((this.getSynchScrollBottomCB().isSelected()) && (this.getSynchScrollTopCB().isSelected()))
		{
			getPlot(1).jumpForward();
			this.setDateLabel(this.getPlot(1));
			getPlot(1).repaint();
		}
		
		if((this.getSynchScrollBottomCB().isSelected()) && (this.getSynchScrollMiddleCB().isSelected()))
		{
			getPlot(2).jumpForward();
			this.setDateLabel(this.getPlot(2));
			getPlot(2).repaint();
		}
		
		if(getPlot(3).jumpForward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the end of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(3));
		getPlot(3).repaint();
	}
	
	public void jumpForwardMiddle()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// synchronize plots if selected
		if((this.getSynchScrollMiddleCB().isSelected()) && (this.getSynchScrollTopCB().isSelected()))
		{
			getPlot(1).jumpForward();
			this.setDateLabel(this.getPlot(1));
			getPlot(1).repaint();
		}
		
		if((this.getSynchScrollMiddleCB().isSelected()) && (this.getSynchScrollBottomCB().isSelected()))
		{
			getPlot(3).jumpForward();
			this.setDateLabel(this.getPlot(3));
			getPlot(3).repaint();
		}
		
		if(getPlot(2).jumpForward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the end of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(2));
		getPlot(2).repaint();
	}
	
	public void jumpForwardTop()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// synchronize plots if selected
		if((this.getSynchScrollTopCB().isSelected()) && (this.getSynchScrollMiddleCB().isSelected()))
		{
			getPlot(2).jumpForward();
			this.setDateLabel(this.getPlot(2));
			getPlot(2).repaint();
		}
		
		if((this.getSynchScrollTopCB().isSelected()) && (this.getSynchScrollBottomCB().isSelected()))
		{
			getPlot(3).jumpForward();
			this.setDateLabel(this.getPlot(3));
			getPlot(3).repaint();
		}
		
		if(getPlot(1).jumpForward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the end of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(1));
		getPlot(1).repaint();
	}
	
	private Object load(String fullPath)
	{
	    try
	    {
			FileInputStream fileIn = new FileInputStream(fullPath);
			ObjectInputStream objIn = new ObjectInputStream(fileIn);
			Object obj = objIn.readObject();
	        return obj;
	    }
	    catch (IOException e)
	    {
	    	System.out.println(e);
	    	return null;
	    }
	    catch (ClassNotFoundException e)
	    {
	    	System.out.println(e);
	    	return null;
	    }
	}

	public boolean loadChart()
	{
		FileChooser fChooser = new FileChooser(this);
		File f = new File(WStation.programPath());
  		fChooser.getJFileChooser().setCurrentDirectory(f);
	
		// only view *.str
    	FileType fFilter = new FileType();
		fFilter.addExtension(".str");
		fFilter.setDescription("*.str");
		fChooser.getJFileChooser().setFileFilter(fFilter);
		
  		// show dialog
		int ret = fChooser.showOpenDialog("Load Plot");
		if(ret == -1) return false;
		File fSelect = fChooser.getJFileChooser().getSelectedFile();
		if(fSelect == null) return false;

		autoUpdate(false);
		return loadChart(f.getPath(), fSelect.getName());
	}
	
	// loads the strip chart settings from the given settings file
	public boolean loadChart(String path, String fileName)
	{
		ChartSettings settings = new ChartSettings();
		int i, j;
		topData = new Vector<String>();   // used to update topList
		middleData = new Vector<String>();
		bottomData = new Vector<String>();
		
		settings = (ChartSettings)load(path + File.separator + fileName);
		
		if(settings == null) return false;
		
		this.restoreChart(settings);
		
		// restore variables to the strip chart
		String name, menuText;
		int plotVarNo;
		for(i=0; i<settings.checkedItems.size(); i++)
		{
			StringTokenizer token = new StringTokenizer(
								(String)settings.checkedItems.elementAt(i));
			name = token.nextToken();
			plotVarNo = Integer.parseInt(token.nextToken());
			
			menuText = PlotVariable.getName(plotVarNo);
			if(name.equals(getPlot(1).getName()))
			{
				for(j=0; j<getTopVarMenu().getMenuComponentCount(); j++)
				{
					JCheckBoxMenuItem menuItem =
									(JCheckBoxMenuItem)getTopVarMenu().getMenuComponent(j);
					if(menuText.equals(menuItem.getText()))
					{
						menuItem.setSelected(true);
						getListVector(0).addElement(menuText);
						break;
					}
				}
			}
			else if(name.equals(getPlot(2).getName()))
			{						
				for(j=0; j<getMiddleVarMenu().getMenuComponentCount(); j++)
				{
					JCheckBoxMenuItem menuItem =
									(JCheckBoxMenuItem)getMiddleVarMenu().getMenuComponent(j);
					if(menuText.equals(menuItem.getText()))
					{
						menuItem.setSelected(true);
						getListVector(1).addElement(menuText);
						break;
					}
				}
			}
			else if(name.equals(getPlot(3).getName()))
			{						
				for(j=0; j<getBottomVarMenu().getMenuComponentCount(); j++)
				{
					JCheckBoxMenuItem menuItem =
									(JCheckBoxMenuItem)getBottomVarMenu().getMenuComponent(j);
					if(menuText.equals(menuItem.getText()))
					{
						menuItem.setSelected(true);
						getListVector(2).addElement(menuText);
						break;
					}
				}
			}
		}
		
		// update the time span label
		getTopSpanLabel().setText("Time Span:  " + spanStr[getPlot(1).getPlotSpan()]);
		getMiddleSpanLabel().setText("Time Span:  " + spanStr[getPlot(2).getPlotSpan()]);
		getBottomSpanLabel().setText("Time Span:  " + spanStr[getPlot(3).getPlotSpan()]);

		// update the variable lists
		getTopList().setListData(topData);
		getMiddleList().setListData(middleData);
		getBottomList().setListData(bottomData);
		
		// update date labels
		setDateLabel(getPlot(1));
		setDateLabel(getPlot(2));
		setDateLabel(getPlot(3));
		
		// update plots
		repaint();
		
		return true;
	}

	public void loadChartMI_ActionPerformed(ActionEvent actionEvent)
	{
		loadChart();
	}

	// loads the default setting file
	public void loadDefault()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);
		
		String name;
		int j, plotVarNo;

		// load the default settings file
		name = getDefaultFileName();
		
		if(!loadChart(WStation.programPath(), name))
		{
			// main graph if no default setting file exists
			plotVarNo = 0;
			getPlot(1).setStartDate((DateTime)wdb.lastDate.copy());
			addVariable(getPlot(1), plotVarNo);
			setDateLabel(getPlot(1));
			
			// check the appropriate menu item
			name = PlotVariable.getName(plotVarNo);
			for(j=0; j<getTopVarMenu().getMenuComponentCount(); j++)
			{
				JCheckBoxMenuItem menuItem =
								(JCheckBoxMenuItem)getTopVarMenu().getMenuComponent(j);
				if(name.equals(menuItem.getText()))
				{
					menuItem.setSelected(true);
					getListVector(0).addElement(name);
					getTopList().setListData(topData);
					return;   
				}
			}
		}
	}
	
	public void loadDefaultMI_ActionPerformed(ActionEvent actionEvent)
	{
		loadDefault();
	}
	
	// lock bottom axis
	public void lockBottomAxis()
	{
		if(this.getLockBottomCB().isSelected())
		{
			getPlot(3).lockAxis();
			getBottomLabel().setIcon(new ImageIcon(this.getClass().getResource("/Images/LockSmall.gif")));
		}
		else
		{
			getPlot(3).unlockAxis();
			getPlot(3).repaint();
			getBottomLabel().setIcon(null);
		}
	}
	
	public void lockBottomCB_ActionPerformed(ActionEvent actionEvent)
	{  
		 lockBottomAxis();
	}

	// lock middle axis
	public void lockMiddleAxis()
	{
		
		if(this.getLockMiddleCB().isSelected())
		{
			getPlot(2).lockAxis();
			getMiddleLabel().setIcon(new ImageIcon(this.getClass().getResource("/Images/LockSmall.gif")));
		}
		else
		{
			getPlot(2).unlockAxis();
			getPlot(2).repaint();
			getMiddleLabel().setIcon(null);
		}
	}
	
	public void lockMiddleCB_ActionPerformed(ActionEvent actionEvent)
	{    
		lockMiddleAxis();
	}

	// lock top axis
	public void lockTopAxis()
	{
		if(this.getLockTopCB().isSelected())
		{
			getPlot(1).lockAxis();
			getTopLabel().setIcon(new ImageIcon(this.getClass().getResource("/Images/LockSmall.gif")));
		}
		else
		{
			getPlot(1).unlockAxis();
			getTopLabel().setIcon(null);
		}
	}
	
	public void lockTopCB_ActionPerformed(ActionEvent actionEvent)
	{   
		lockTopAxis();
	}
	
	
}
