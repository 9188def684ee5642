/*
 * Writes timestamped lines to log.txt in the program folder by rebuilding the whole file on each
 * call. The old contents and the new line go into log.tmp, log.txt is deleted, and log.tmp is
 * renamed to take its place. debug puts the new line after the existing ones and log puts it
 * before them. Each line reads date, two spaces, time, two spaces, a dash and the message.
 */
package globals;

import datetime.DateTime;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class LogMessage
implements Constants {

  public LogMessage() { }

  /**
   * Used to append a message to the end of the log file.
   * @param message Message to be appended to the log file.
   */
  public static void debug(String message) {
    int n = 0;
    String v1 = new String();
    String v2 = new String();
    String v3 = new String();

    // The clock is read once, so the stamp marks when the call began.
    DateTime systemClock = new DateTime();
    systemClock.setCurrentTime();

    try {
      File fpLogFile = new File(WStation.programPath() + File.separator + "log.tmp");
      File fpScratch = new File(WStation.programPath() + File.separator + "log.txt");
      // Creating the file first lets the reader below open it on a first run.
      if (!fpScratch.exists()) { fpScratch.createNewFile(); }
      BufferedReader buffReader = new BufferedReader(new FileReader(fpScratch));
      // FileOutputStream starts log.tmp empty, discarding any copy left by an earlier call.
      PrintWriter pWriter = new PrintWriter(new FileOutputStream(fpLogFile));
      if (fpScratch.length() > 0) {
        while (buffReader.ready()) {
          pWriter.println(buffReader.readLine());
        }
      }

      v1 = systemClock.getDateStr();
      v2 = systemClock.getTimeStr();
      v3 = v1 + "  " + v2 + "  - " + message;
      pWriter.println(v3);

      buffReader.close();
      pWriter.close();
      // The old file is removed before the rename so log.tmp can take its name.
      fpScratch.delete();
      fpLogFile.renameTo(new File(WStation.programPath() + File.separator + "log.txt"));

    } catch (IOException e) {
      System.out.println(e);
    }
  }

  /**
   * Used to insert a message at the start of the log file.
   * @param message Message to be written to the log file.
   */
  public static void log(String message) {
    int n = 0;
    String v1 = new String();
    String v2 = new String();
    String v3 = new String();

    DateTime systemClock = new DateTime();
    systemClock.setCurrentTime();

    try {
      File fpLogFile = new File(WStation.programPath() + File.separator + "log.tmp");
      File fpScratch = new File(WStation.programPath() + File.separator + "log.txt");
      if (!fpScratch.exists()) {
        FileWriter fw = new FileWriter(fpScratch.getAbsolutePath(), true);
        fw.write("");
        fw.close();
     }
      BufferedReader buffReader = new BufferedReader(new FileReader(fpScratch));
      PrintWriter pWriter = new PrintWriter(new FileOutputStream(fpLogFile));

      v1 = systemClock.getDateStr();
      v2 = systemClock.getTimeStr();
      v3 = v1 + "  " + v2 + "  - " + message;
      // Writing the new line before copying the old ones is what puts the newest entry at the top.
      pWriter.println(v3);

      if (fpScratch.length() > 0) {
        while (buffReader.ready()) {
          pWriter.println(buffReader.readLine());
        }
      }
      buffReader.close();
      pWriter.close();
      fpScratch.delete();
      fpLogFile.renameTo(new File(WStation.programPath() + File.separator + "log.txt"));


    } catch (IOException e) {
      System.out.println(e);
    }
  }
  /**
   * Because log prepends, the file then starts with "Log is ok", then "Logging", then "Log is
   * working".
   */
  public static void main(String[] args) {
    log("Log is working");
    log("Logging");
    log("Log is ok");
  }

}
