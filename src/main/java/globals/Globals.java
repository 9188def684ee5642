/*
 * Creates one shared instance of each serial, modem, database, bulletin, upload and message
 * object, plus four cursors, when the interface is first initialized. Any class reaches the same
 * objects through these fields.
 */
package globals;

import WebUpload.WIP;

import bulletin.data.BulletinData;

import database.WeatherDatabase;
import database.rain.RainDatabase;

import java.awt.Cursor;
import java.util.Vector;

import serial.MacModem;
import serial.Modem;
import serial.Serial;

public interface Globals {
  public static final Serial    serial = new Serial();
  /**
   * Refers to the same Serial object as serial; no second object is made.
   */
  public static final Serial    serial_2 = serial;
  public static final WeatherDatabase wdb = new WeatherDatabase();
  public static final RainDatabase rainDB = new RainDatabase();
  public static final BulletinData bD = new BulletinData();
  /**
   * This field is still final, as all interface fields are, so only the Vector's contents can
   * change.
   */
  public static Vector downloadList = new Vector();
  public static final Modem       modem = new Modem();
  public static final MacModem    macModem = new MacModem();
  public static final WIP wipUpload = new WIP();
  public static final MessageWin mWin = new MessageWin();

  public static final Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
  public static final Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);
  public static final Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
  public static final Cursor moveCursor = new Cursor(Cursor.MOVE_CURSOR);

}
