/*
 * Countdown dialog for automatically clearing the station's stored high, low and rain values at
 * its configured time. initialize fills the labels, arms the clear and starts a thread on this
 * dialog. The first button clears at once and the second one cancels. A caller can then ask
 * canceled() and call execute(), which clears only if nothing cancelled it.
 */
package dialogs;

import datetime.DateTime;

import globals.Constants;
import globals.WStation;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import serial.PortException;

/**
 * Auto Clear Time Out Dialog. This class controls the automatic clearing of
 * weather station hilo variables at a pre-determined time.
*/

public class ACTimeOut extends TimeOutDialog implements Constants {
    /**
     * True after initialize, false only after the second button. Both canceled() and execute()
     * depend on it.
     */
    private boolean autoClear;

    public ACTimeOut() {
        super();
    }

    public ACTimeOut(Dialog owner) {
        super(owner);
    }

    public ACTimeOut(Dialog owner, String title) {
        super(owner, title);
    }

    public ACTimeOut(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public ACTimeOut(Dialog owner, boolean modal) {
        super(owner, modal);
    }

    public ACTimeOut(Frame owner) {
        super(owner);
    }

    public ACTimeOut(Frame owner, String title) {
        super(owner, title);
    }

    public ACTimeOut(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public ACTimeOut(Frame owner, boolean modal) {
        super(owner, modal);
    }

    @Override
	public void ActionPerformed(ActionEvent actionEvent) {
        Object src = actionEvent.getSource();
        if (src == getJButton1()) {
            // The clear runs right away here, and the flag stays true, so canceled() still reports
            // false afterwards.
            autoClear();
            setVisible(false);
        }
        if (src == getJButton2()) {
            autoClear = false;
            setVisible(false);
        }
    }

    public void autoClear() {
        // Each enabled flag in the station's autoClearVar sends one clear command, in this fixed
        // order. A PortException ends the whole sequence: if clearing daily rain fails, yearly
        // rain and every later value are left uncleared.
        try {
            if (WStation.station.autoClearVar.insideTempHi)
                serial.clearHiInsideTemp();
            if (WStation.station.autoClearVar.insideTempLow)
                serial.clearLowInsideTemp();
            if (WStation.station.autoClearVar.outsideTempHi)
                serial.clearHiOutsideTemp();
            if (WStation.station.autoClearVar.outsideTempLow)
                serial.clearLowOutsideTemp();
            if (WStation.station.autoClearVar.rainDaily)
                serial.clearDailyRain();
            if (WStation.station.autoClearVar.rainYearly)
                serial.clearYearlyRain();
            if (WStation.station.autoClearVar.insideHumHi)
                serial.clearHiInsideHum();
            if (WStation.station.autoClearVar.insideHumLow)
                serial.clearLowInsideHum();
            if (WStation.station.autoClearVar.outsideHumHi)
                serial.clearHiOutsideHum();
            if (WStation.station.autoClearVar.outsideHumLow)
                serial.clearLowOutsideHum();
            if (WStation.station.autoClearVar.dewPointHi)
                serial.clearHiDewPoint();
            if (WStation.station.autoClearVar.dewPointLow)
                serial.clearLowDewPoint();
            if (WStation.station.autoClearVar.windSpeedHi)
                serial.clearHiWindSpeed();
            if (WStation.station.autoClearVar.windChillLow)
                serial.clearLowWindChill();
        } catch (PortException e) {
            e.showError();
        }
    }

    @Override
	public boolean canceled() {
        // Reports cancellation only when the second button turned the flag off.
        return !autoClear;
    }

    @Override
	public void execute() {
        if (!autoClear)
            return;

        autoClear();
    }

    @Override
	public void initialize() {
        super.initialize();
        setTitle("Auto Clear");
        DateTime at = new DateTime();
        // Loading the station's autoClearTime into a DateTime lets getTimeStr show the scheduled
        // clear time in the label.
        at.packedTime = WStation.station.autoClearTime;
        getJLabel1().setText(IDS_YOU_HAVE_10_SEC_AC[0] + at.getTimeStr());
        getJLabel2().setText(IDS_YOU_HAVE_10_SEC_AC[1] + WStation.station.name);
        // Resetting the flag on each initialize stops a cancel from an earlier showing from
        // carrying over. The thread starts last, after the labels and flag are ready.
        autoClear = true;
        thisThread = new Thread(this);
        thisThread.start();
    }
}
