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
  public void heatIndexAndThw() {
    WeatherRecord rec = record(900, 60, 10, 29920);
    // NWS heat index at 90 °F, 60 % is 100 °F.
    assertEquals(100.0, rec.getHeatIndex(), 0.5);
    // 10 mph takes 0.70 °C per m/s off: 5.6 °F.
    assertEquals(rec.getHeatIndex() - 5.6, rec.getTHW(), 0.05);
    // Below 50 °F the heat index is the temperature, so THW is the wind chill.
    assertEquals(WeatherRecord.calcChill(10, 40), record(400, 50, 10, 29920).getTHW(), 0.05);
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
  public void airDensityTakesOffVapourPressure() {
    // 20 °C, 29.92 inHg, 50 %: saturation vapour pressure at 20 °C is 17.54 mmHg.
    double expected = 0.06243 * 1.2929 * (273.13 / 293.13) * ((29.92 * 25.4 - 17.54 * 0.5) / 760);
    assertEquals(expected, WeatherRecord.calcAirDensity(68.0, 29.92, 50.0), 0.00002);
    assertEquals(0.074, record(680, 50, 0, 29920).getOutsideAirDensity(), 0.0005);
  }
}
