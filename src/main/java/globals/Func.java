package globals;

import javax.swing.JOptionPane;

/**
 * Implements Constants to reach ruleStrTable, fcastMessageTable and fcastPhraseTable without
 * qualification.
 */
public class Func
    implements Constants {
  /**
   * Used to check a string for blanks and dashes
   * @param str String to check.
   * @return true if the string is blank or --, false if it is null or anything else.
   */
  public static boolean blankOrDashed(String str) {
    if (str == null) {
      return false;
    }
    if (str.length() == 0) {
      return true;
    }
    if (str.equals("--")) {
      return true;
    }
    return false;
  }

  public static double CtoF(double T) {
    return T * 9.0 / 5.0 + 32.0;
  }

  /**
   * Used to build a string of dashes
   * @param n Number of dashes to include in string.
   * @return String String of dashes.
   */
  public static String dash(int n) {
    String s = new String();
    for (int i = 0; i < n; i++) {
      s += "-";
    }
    return s;
  }

  /**
   * Used to delay for a specified number of seconds.
   * @param seconds Number of seconds to delay.
   */
  public static void delay(int seconds) {
    long startTime = System.currentTimeMillis();
    // Busy-waits on the calling thread. seconds * 1000 is int arithmetic and overflows above
    // 2147483 seconds.
    while (System.currentTimeMillis() - startTime < (seconds * 1000)) {
      Thread.yield();
    }
  }

  /**
   * Used to see if a string represents a number of the double type.
   * @param doubleStr String to check.
   * @return boolean returns true if the string is a valid double, else returns false.
   */
  public static boolean doubleOk(String doubleStr) {
    try {
      // Accepts what Double.parseDouble accepts, including surrounding spaces, "NaN", "Infinity"
      // and a trailing d or f; null gives false.
      Double d = new Double(doubleStr);
      d.doubleValue();
    }
    catch (Exception e) {
      return false;
    }
    return true;
  }

  public static double FtoC(double T) {
    return (T - 32.0) * 5.0 / 9.0;
  }

  // bytes are stored LSB first
  public static int getInt(byte[] b) {
    return getInt(b, 0);
  }

  public static int getInt(byte[] b, int start) {
    final int MASK = 0xFF;
    // Little-endian with b[start] least significant; needs start + 3 < b.length. The top byte is
    // unmasked and sets the sign, so {0x01, 0, 0, 0x80} gives 0x80000001.
    int result = (b[start + 3] << 24 | (b[start + 2] & MASK) << 16 |
                  (b[start + 1] & MASK) << 8 | (b[start] & MASK));
    return result;
  }

  public static short getShort(byte[] b) {
    return getShort(b, 0);
  }

  public static short getShort(byte[] b, int start) {
    short result = 0;
    // Only the low byte is masked, so the high byte keeps its sign: {0xFF, 0xFF} gives -1.
    result = (short) (b[start + 1] << 8 | (b[start] & 0xFF));
    return result;
  }

  public static short getUnsignedByte(byte b) {
    return (short) (b & 0xff);
  }

  public static long getUnsignedInt(byte[] b) {
    return getUnsignedInt(b, 0);
  }

  public static long getUnsignedInt(byte[] b, int start) {
    long MASK = 0xFF;
    // All bytes are masked as long, so four 0xFF bytes give 4294967295, not -1.
    long result = (b[start + 3] & MASK) << 24 | (b[start + 2] & MASK) << 16 |
        (b[start + 1] & MASK) << 8 | (b[start] & MASK);
    return result;
  }

  public static int getUnsignedShort(byte[] b) {
    return getUnsignedShort(b, 0);
  }

  public static int getUnsignedShort(byte[] b, int start) {
    int MASK = 0xFF;
    int result = 0;
    // {0xFF, 0xFF} gives 65535.
    result = ( (b[start + 1] & MASK) << 8 | (b[start] & MASK));
    return result;
  }

  /**
   * Used to see if a string represents a number of the int type.
   * @param intStr String to check.
   * @return boolean returns true if the string is a valid int, else returns false.
   */
  public static boolean intOk(String intStr) {
    try {
      Integer.parseInt(intStr);
    }
    catch (Exception e) {
      return false;
    }
    return true;
  }

  /**
   * Packs a time above the low 16 bits of a long and a variable number in them, then unpacks;
   * prints -34212 and 0. A negative varNo would sign-extend over the time bits.
   */
  public static void main(String[] args) {
    int packedTime = -34212;
    short varNo = 0;
    long packedVar = 0;
    packedVar |= packedTime;
    packedVar <<= 16;
    packedVar |= varNo;
    if (packedVar == -1) {
      System.out.println("end of rec");
    }
    else {
      packedTime = 0;
      varNo = 0;
      packedTime = (int)( (packedVar >> 16) & ~0);
      varNo = (short)((packedVar & 0xffff));
      System.out.println("packedTime: " + packedTime);
      System.out.println("varNo: " + varNo);
    }
  }

  public static String[] makeForecastStr(int ruleNo) {
    int i = 0;
    int j = 0;
    int stringNo = 0;
    int phrase = 0;
    // ruleNo indexes ruleStrTable directly, so an out-of-range value throws
    // ArrayIndexOutOfBoundsException.
    stringNo = ruleStrTable[ruleNo];
    // Takes phrase indices up to the first negative entry, at most three; a negative first entry
    // gives an empty array.
    for (j = 0; j < 3; j++) {
      phrase = fcastMessageTable[stringNo][j];
      if (phrase < 0) {
        break;
      }
    }
    String[] fcStr = new String[j];
    for (i = 0; i < fcStr.length; i++) {
      phrase = fcastMessageTable[stringNo][i];
      fcStr[i] = fcastPhraseTable[phrase];
    }
    return fcStr;
  }

  /**
   * Java takes the shift count mod 32, so MASK_BIT(32) gives 1.
   */
  public static int MASK_BIT(int i) {
    return 1 << i;
  }

  public static void mDelay(int milliseconds) {
    long startTime = System.currentTimeMillis();
    while (System.currentTimeMillis() - startTime < milliseconds) {
      Thread.yield();
    }
  }

  /**
   * Throws NumberFormatException on bad text and NullPointerException on null; check with doubleOk
   * first.
   */
  public static double parseDouble(String s) {

    Double d = new Double(s);
    return d.doubleValue();
  }

  /**
   * Drops a lone ".0": 5.0 becomes "5", 2.5 stays "2.5". Exponent forms such as "1.0E10" and "NaN"
   * are returned unchanged.
   */
  public static String removeZero(double value) {
    String valueStr = String.valueOf(value);
    int index = valueStr.indexOf(".");
    if (index+2 == valueStr.length()) {
      if (valueStr.charAt(index+1) == '0') {
        valueStr = valueStr.substring(0, index);
      }
    }
    return valueStr;
  }

  public static void show(String value) {
    JOptionPane.showMessageDialog(null,
                                  "Value: " + value,
                                  "",
                                  JOptionPane.INFORMATION_MESSAGE);
  }

  public static void show(String name, double value) {
    JOptionPane.showMessageDialog(null,
                                  "Value: " + value,
                                  name,
                                  JOptionPane.INFORMATION_MESSAGE);
  }

  public static void show(String name, String value) {
    JOptionPane.showMessageDialog(null,
                                  "Value: " + value,
                                  name,
                                  JOptionPane.INFORMATION_MESSAGE);
  }
  /**
   * Used to build string with spaces.
   *
   * @param n Number of spaces to include.
   * @return String String of spaces.
   *
   */
  public static String space(int n) {
    String s = new String();
    for (int i = 0; i < n; i++) {
      s += " ";
    }
    return s;
  }

}
