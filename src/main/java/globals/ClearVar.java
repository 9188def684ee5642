/*
 * Serializable set of flags, one per high or low reading plus daily and yearly rain, and every
 * flag starts false.
 */
package globals;

import java.io.Serializable;

public class ClearVar implements  Serializable {
 public boolean insideTempHi;
 public boolean insideTempLow;
 public boolean outsideTempHi;
 public boolean outsideTempLow;

 public boolean insideHumHi;
 public boolean insideHumLow;
 public boolean outsideHumHi;
 public boolean outsideHumLow;

 public boolean windSpeedHi;
 public boolean windChillLow;

 public boolean dewPointHi;
 public boolean dewPointLow;

 public boolean rainDaily;
 public boolean rainYearly;

 public ClearVar() {
 }
}
