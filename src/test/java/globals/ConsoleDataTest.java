package globals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import serial.Serial;

/**
 * Tables the console protocol relies on: the block CRC and the forecast text of LOOP byte 90.
 */
public class ConsoleDataTest {

  private static int crcOf(Serial s, byte[] block) {
    Serial.crc = 0;
    for (byte b : block)
      s.crcAccum(b);
    return Serial.crc;
  }

  @Test
  public void crcAcceptsBlockWithItsCrcAndRefusesAChangedOne() {
    Serial s = new Serial();
    assertEquals(0x31C3, crcOf(s, "123456789".getBytes()));
    byte[] block = {1, 2, 3, (byte) 0xF0, 0x55, 0, 0};
    int crc = crcOf(s, java.util.Arrays.copyOf(block, 5));
    block[5] = (byte) (crc >> 8);   // sent high byte first
    block[6] = (byte) crc;
    assertEquals(0, crcOf(s, block));
    block[2] ^= 0x10;
    assertNotEquals(0, crcOf(s, block));
  }

  @Test
  public void forecastTextForRule() {
    assertArrayEquals(new String[] {"Mostly cloudy.", "Precipitation likely.", "Windy at times."},
        Func.makeForecastStr(200));
    // A negative entry ends the message early.
    assertEquals(2, Func.makeForecastStr(0).length);
  }
}
