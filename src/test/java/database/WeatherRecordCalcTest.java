package database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Derived values of an archive record, computed from the Constants and EMCTable tables.
 */
public class WeatherRecordCalcTest {

  /** Outside readings as stored: tenths of °F, whole %, mph, thousandths of inHg. */
  private static WeatherRecord record(int tempTenths, int hum, int wind, int barThousandths) {
    WeatherRecord rec = new WeatherRecord(0, 0, 0, 0);
    rec.outsideTemp = tempTenths;
    rec.outsideHum = (short) hum;
    rec.windSpeed = (short) wind;
    rec.barometer = barThousandths;
    return rec;
  }

  @Test
  public void equilibriumMoistureContent() {
    // Wood Handbook: 9.2 % at 70 °F, 50 % RH.
    assertEquals(9.2, record(700, 50, 0, 29920).getEMC(), 0.05);
    // Above 130 °F the rows step by 10 °F: 145 °F lies halfway between 140 °F (7.7) and 150 °F (7.4).
    assertEquals(7.55, record(1450, 50, 0, 29920).getEMC(), 0.06);
    // A record with no outside humidity (stored as 128) has no EMC.
    assertEquals("-------", record(700, 128, 0, 29920).getEMCStr());
  }

  @Test
  public void thwKeepsFallingWithWindAbove40Mph() {
    // 5 mph more wind takes 0.70 °C per m/s more off: 5 * 0.44704 * 0.70 * 1.8 = 2.8 °F.
    assertEquals(2.8, WeatherRecord.calcTHW(60, 50, 40) - WeatherRecord.calcTHW(60, 50, 45), 0.05);
  }

}
