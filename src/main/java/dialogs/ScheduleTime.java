/*
 * A modal Swing dialog lets the user pick the hours of the day at which downloads happen, plus an
 * offset in minutes. initialize builds an absolute-layout panel through lazily created widgets and
 * wires the four buttons to one shared handler. It then fills the list with 24 hour labels and
 * preselects hours and offset from WStation.station. Ok runs onOk, which validates the offset and
 * copies the choices into the public fields adHour and adOffset. The dialog hides only when that
 * succeeds, and the results stay in those fields afterwards.
 */
package dialogs;

import globals.Globals;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class ScheduleTime extends JDialog implements Globals
{
   /**
    * One flag per hour, where index 0 is 12:00 AM and index 23 is 11:00 PM, the same indices as
    * the list rows; only onOk writes it.
    */
   public boolean[] adHour = new boolean[24];
   /**
    * Minutes in 0..59. It stays 0 until onOk accepts the text field's value.
    */
   public int  adOffset;
   /**
    * Holds the 24 row labels in hour order; initialize fills it and hands it to the list.
    */
   Vector listData;
   private JPanel ivjJDialogContentPane = null;
   /**
    * One handler instance is registered on all four buttons by initConnections.
    */
   IvjEventHandler ivjEventHandler = new IvjEventHandler();
   private JLabel ivjJLabel1 = null;
   private JLabel ivjJLabel2 = null;
   private JLabel ivjJLabel3 = null;
   private JScrollPane ivjJScrollPane1 = null;
   private JButton ivjCancelBTN = null;
   private JButton ivjChooseAllBTN = null;
   private JButton ivjClearBTN = null;
   private JList ivjDownloadList = null;
   private JButton ivjOkBTN = null;
   private JTextField ivjOffsetTF = null;

   /**
    * The handler tells the buttons apart by reference. This works because each getter caches its
    * button, so later calls return the same object that was registered.
    */
   class IvjEventHandler implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         if (e.getSource() == ScheduleTime.this.getOkBTN())
            connEtoC1(e);
         if (e.getSource() == ScheduleTime.this.getClearBTN())
            connEtoC2(e);
         if (e.getSource() == ScheduleTime.this.getChooseAllBTN())
            connEtoC3(e);
         if (e.getSource() == ScheduleTime.this.getCancelBTN())
            connEtoC4(e);
      };
   };

   public ScheduleTime()
   {
      super();
      initialize();
   }

   public ScheduleTime(Dialog owner)
   {
      super(owner);
      initialize();
   }

   public ScheduleTime(Dialog owner, String title)
   {
      super(owner, title);
   }

   public ScheduleTime(Dialog owner, String title, boolean modal)
   {
      super(owner, title, modal);
   }

   public ScheduleTime(Dialog owner, boolean modal)
   {
      super(owner, modal);
   }

   public ScheduleTime(Frame owner)
   {
      super(owner);
      initialize();
   }

   public ScheduleTime(Frame owner, String title)
   {
      super(owner, title);
   }

   public ScheduleTime(Frame owner, String title, boolean modal)
   {
      super(owner, title, modal);
   }

   public ScheduleTime(Frame owner, boolean modal)
   {
      super(owner, modal);
   }

   public void cancelBTN_ActionPerformed(ActionEvent actionEvent) {
      setVisible(false);
   }

   /**
    * Selects rows 0..23, which relies on the list holding exactly the 24 rows built in initialize.
    */
   public void chooseAll() {
      int[] index = new int[24];
      for (int i = 0 ; i<24 ; i++)
         index[i] = i;
      getDownloadList().setSelectedIndices(index);
   }

   public void chooseAllBTN_ActionPerformed(ActionEvent actionEvent) {
      chooseAll();
   }

   /**
    * Resets only the widgets, leaving no hours selected and an offset of "1". adHour and adOffset
    * keep their values until Ok is pressed.
    */
   public void clear() {
      getDownloadList().clearSelection();
      getOffsetTF().setText(String.valueOf(1));
   }

   public void clearBTN_ActionPerformed(ActionEvent actionEvent) {
      clear();
   }

   /**
    * Each connEtoC method wraps one button action. handleException has an empty body, so any
    * Throwable from the action is swallowed and the dialog stays as it was.
    */
   private void connEtoC1(ActionEvent arg1)
   {
      try
      {
         okBTN_ActionPerformed(arg1);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }

   private void connEtoC2(ActionEvent arg1)
   {
      try
      {
         clearBTN_ActionPerformed(arg1);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }

   private void connEtoC3(ActionEvent arg1)
   {
      try
      {
         chooseAllBTN_ActionPerformed(arg1);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }

   private void connEtoC4(ActionEvent arg1)
   {
      try
      {
         cancelBTN_ActionPerformed(arg1);
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
   }

   /**
    * The widget getters all follow one pattern: create on first call, cache the result in the
    * field, and set pixel bounds for the null layout of the content pane.
    */
   private JButton getCancelBTN()
   {
      if (ivjCancelBTN == null)
      {
         try
         {
            ivjCancelBTN = new JButton();
            ivjCancelBTN.setName("CancelBTN");
            ivjCancelBTN.setMnemonic('C');
            ivjCancelBTN.setText("Cancel");
            ivjCancelBTN.setBounds(227, 167, 109, 27);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjCancelBTN;
   }

   private JButton getChooseAllBTN()
   {
      if (ivjChooseAllBTN == null)
      {
         try
         {
            ivjChooseAllBTN = new JButton();
            ivjChooseAllBTN.setName("ChooseAllBTN");
            ivjChooseAllBTN.setMnemonic('A');
            ivjChooseAllBTN.setText("Choose All");
            ivjChooseAllBTN.setBounds(227, 132, 109, 27);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjChooseAllBTN;
   }

   private JButton getClearBTN()
   {
      if (ivjClearBTN == null)
      {
         try
         {
            ivjClearBTN = new JButton();
            ivjClearBTN.setName("ClearBTN");
            ivjClearBTN.setMnemonic('r');
            ivjClearBTN.setText("Clear");
            ivjClearBTN.setBounds(227, 98, 109, 27);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjClearBTN;
   }

   /**
    * Public so that code outside the dialog can read or change the selection.
    */
   public JList getDownloadList()
   {
      if (ivjDownloadList == null)
      {
         try
         {
            ivjDownloadList = new JList<>();
            ivjDownloadList.setName("DownloadList");
            ivjDownloadList.setBounds(0, 0, 160, 120);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjDownloadList;
   }

   private JPanel getJDialogContentPane()
   {
      if (ivjJDialogContentPane == null)
      {
         try
         {
            ivjJDialogContentPane = new JPanel();
            ivjJDialogContentPane.setName("JDialogContentPane");
            // With no layout manager, each child appears where its own setBounds put it.
            ivjJDialogContentPane.setLayout(null);
            // These nested calls return the panel at once, because the field was assigned just
            // above. Each child getter creates its widget on first use.
            getJDialogContentPane().add(getOkBTN(), getOkBTN().getName());
            getJDialogContentPane().add(getClearBTN(), getClearBTN().getName());
            getJDialogContentPane().add(getChooseAllBTN(), getChooseAllBTN().getName());
            getJDialogContentPane().add(getCancelBTN(), getCancelBTN().getName());
            getJDialogContentPane().add(getJLabel1(), getJLabel1().getName());
            getJDialogContentPane().add(getJLabel2(), getJLabel2().getName());
            getJDialogContentPane().add(getOffsetTF(), getOffsetTF().getName());
            getJDialogContentPane().add(getJLabel3(), getJLabel3().getName());
            getJDialogContentPane().add(getJScrollPane1(), getJScrollPane1().getName());
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjJDialogContentPane;
   }

   private JLabel getJLabel1()
   {
      if (ivjJLabel1 == null)
      {
         try
         {
            ivjJLabel1 = new JLabel();
            ivjJLabel1.setName("JLabel1");
            ivjJLabel1.setText("Download At");
            ivjJLabel1.setBounds(68, 14, 109, 17);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjJLabel1;
   }

   private JLabel getJLabel2()
   {
      if (ivjJLabel2 == null)
      {
         try
         {
            ivjJLabel2 = new JLabel();
            ivjJLabel2.setName("JLabel2");
            ivjJLabel2.setText("Offset Time:  ");
            ivjJLabel2.setBounds(30, 357, 91, 17);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjJLabel2;
   }

   private JLabel getJLabel3()
   {
      if (ivjJLabel3 == null)
      {
         try
         {
            ivjJLabel3 = new JLabel();
            ivjJLabel3.setName("JLabel3");
            ivjJLabel3.setText("min.");
            ivjJLabel3.setBounds(200, 357, 45, 17);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjJLabel3;
   }

   private JScrollPane getJScrollPane1()
   {
      if (ivjJScrollPane1 == null)
      {
         try
         {
            ivjJScrollPane1 = new JScrollPane();
            ivjJScrollPane1.setName("JScrollPane1");
            ivjJScrollPane1.setBounds(27, 37, 173, 290);
            // The nested getJScrollPane1 call returns the field assigned above; the list is shown
            // inside the scroll pane rather than added to the panel directly.
            getJScrollPane1().setViewportView(getDownloadList());
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjJScrollPane1;
   }

   public JTextField getOffsetTF()
   {
      if (ivjOffsetTF == null)
      {
         try
         {
            ivjOffsetTF = new JTextField();
            ivjOffsetTF.setName("OffsetTF");
            ivjOffsetTF.setBounds(121, 355, 70, 21);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjOffsetTF;
   }

   private JButton getOkBTN()
   {
      if (ivjOkBTN == null)
      {
         try
         {
            ivjOkBTN = new JButton();
            ivjOkBTN.setName("OkBTN");
            ivjOkBTN.setMnemonic('O');
            ivjOkBTN.setText("Ok");
            ivjOkBTN.setBounds(227, 63, 109, 27);
         }
         catch (java.lang.Throwable ivjExc)
         {
            handleException(ivjExc);
         }
      }
      return ivjOkBTN;
   }

   private void handleException(Throwable exception)
   {
   }

   /**
    * Calling the getters here creates the buttons if they do not exist yet, so this works in any
    * order relative to the content pane setup.
    */
   private void initConnections() throws java.lang.Exception
   {
      getOkBTN().addActionListener(ivjEventHandler);
      getClearBTN().addActionListener(ivjEventHandler);
      getChooseAllBTN().addActionListener(ivjEventHandler);
      getCancelBTN().addActionListener(ivjEventHandler);
   }

  private void initialize()
   {
      try
      {
         setName("ScheduleTime");
         // Closing from the window frame disposes the dialog, while Ok and Cancel only hide it.
         setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
         setTitle("Download At");
         setSize(360, 413);
         // Because the dialog is modal, setVisible(true) blocks the caller until the dialog is
         // hidden or disposed.
         setModal(true);
         setResizable(false);
         setContentPane(getJDialogContentPane());
         initConnections();
      }
      catch (java.lang.Throwable ivjExc)
      {
         handleException(ivjExc);
      }
     // Each dimension is clamped to the screen, then the dialog is centred horizontally and placed
     // one third of the way down. For a 1920x1080 screen and the 360x413 size set above, x =
     // (1920-360)/2 = 780 and y = (1080-413)/3 = 222.
     Dimension screenSize =
        Toolkit.getDefaultToolkit().getScreenSize();
     Dimension frameSize = this.getSize();
     if (frameSize.height > screenSize.height)
        frameSize.height = screenSize.height;
     if (frameSize.width > screenSize.width)
        frameSize.width = screenSize.width;
      setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 3);

      // The rows go 12:00 AM, 1:00 AM through 11:00 AM, 12:00 PM, then 1:00 PM through 11:00 PM. A
      // row's index is therefore its 24-hour clock hour, for example index 13 is "1:00 PM".
      listData = new Vector();
      listData.addElement("12:00 AM");

      for (int i = 1 ; i<12 ; i++)
         listData.addElement(i+":00 AM");

      listData.addElement("12:00 PM");

      for (int i = 1 ; i<12 ; i++)
         listData.addElement(i+":00 PM");

      getDownloadList().setListData(listData);
      // The starting values come from WStation.station, not from this dialog's fields, so that
      // object must be set before an initializing constructor runs.
      getOffsetTF().setText(String.valueOf(WStation.station.adOffset));
      // addSelectionInterval adds to the selection on every call, so every stored
      // hour ends up selected.
      for (int i = 0 ; i<24 ; i++)
         if (WStation.station.adHour[i])
            getDownloadList().addSelectionInterval(i, i);
   }

   /**
    * Launches the dialog on its own with the system look and feel; closing its window ends the
    * JVM.
    */
   public static void main(String[] args)
   {
      try
      {
         UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
         ScheduleTime aScheduleTime;
         aScheduleTime = new ScheduleTime();
         aScheduleTime.setModal(true);
         aScheduleTime.addWindowListener(new WindowAdapter()
            {
               @Override
               public void windowClosing(WindowEvent e)
               {
                  System.exit(0);
               }
            });
        aScheduleTime.setVisible(true);
      }
      catch (Throwable exception)
      {
         System.err.println("Exception occurred in main() of javax.swing.JDialog");
         exception.printStackTrace(System.out);
      }
   }

   /**
    * On a false result the dialog stays open, and the user has already seen an error box.
    */
   public void okBTN_ActionPerformed(ActionEvent actionEvent) {
      if (onOk())
         setVisible(false);
   }
   /**
    * The text is parsed as a whole integer. "15" sets adOffset to 15, while "60" or "-1" gives the
    * range error. Text such as "abc", an empty field, or " 5" with a space makes parseInt throw,
    * which shows the "not understood" message. Each failure returns before adHour is touched, so a
    * rejected Ok leaves both fields unchanged.
    */
   public boolean onOk() {
      String offsetTime =  getOffsetTF().getText();
      try {
         int aOffsetTime = Integer.parseInt(offsetTime);
         // The bounds are inclusive, so 0 and 59 are both accepted.
         if (aOffsetTime<0||aOffsetTime>59) {
            // A null parent lets Swing choose a default frame for the message box.
            JOptionPane.showMessageDialog(null,
               "Offset time must be between 0 and 59 min.", "Error",JOptionPane.ERROR_MESSAGE);
            return false;
         } else
            adOffset = aOffsetTime;
      } catch (Exception e) {
         JOptionPane.showMessageDialog(null,
            "Offset time "+offsetTime+" not understood.", "Error",JOptionPane.ERROR_MESSAGE);
         return false;
      }
      // All 24 flags are overwritten from the current selection, so hours that were deselected
      // become false. adHour then matches the list exactly, and clicking no rows clears every
      // hour.
      for (int i = 0 ; i<24 ; i++)
          if (getDownloadList().isSelectedIndex(i))
             adHour[i]=true;
          else
             adHour[i]=false;
      // Reached only when the offset parsed and was in range, which tells okBTN_ActionPerformed to
      // hide the dialog.
      return true;
   }
}
