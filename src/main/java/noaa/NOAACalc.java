package noaa;

import database.WeatherRecord;

import datetime.DateTime;

import globals.Constants;
import globals.Globals;
import globals.Round;
import globals.WStation;

import javax.swing.JOptionPane;

public class NOAACalc implements Globals, Constants

{
// z is day     m is month
	protected double[] dayMax = new double[31];
	protected double[] dayMin = new double[31];
	protected double[] dayMean = new double[31];
	protected double[] dayRain = new double[31];
	protected double[] coolDegDay = new double[31];
	protected double[] heatDegDay = new double[31];
	protected double heatBase = 60.0;
	protected double coolBase = 70.0;
	protected double[] monthLowMean = new double[12];
	protected double[] monthHiMean = new double[12];
	protected double[] monthLow = new double[12];
	protected double[] monthHi = new double[12];
	protected double[] monthMean = new double[12];
	protected double[] monthHeatDegDay = new double[12];
	protected double[] monthCoolDegDay = new double[12];
	protected double[] monthRain = new double[12];
	protected double[] monthMaxRain = new double[12];
	protected int[] monthMaxRainDate = new int[12];
	protected int[] monthDaysOfRain1 = new int[12];
	protected int[] monthDaysOfRain2 = new int[12];
	protected int[] monthDaysOfRain3 = new int[12];
	protected int[] monthLowDate = new int[12];
	protected int[] monthHiDate = new int[12];
	protected int[] maxOver90 = new int[12];
	protected int[] maxUnder32 = new int[12];
	protected int[] minUnder32 = new int[12];
	protected int[] minUnder0 = new int[12];
	protected long[] numberOfReadings = new long[31];
	protected int[] minPackedTime = new int[31];
	protected int[] maxPackedTime = new int[31];
	protected double Ninety = 90.0;
	protected double Zero = 0.0;
	protected double ThirtyTwo = 32.0;
	protected double[] tempDepartNormal = new double[12];
	protected double[] rainDepartNormal = new double[12];
	protected long[] monthTempReadings = new long[12];
	protected double[] daySpeedMax=new double[31];
	protected double[] daySpeedAvg=new double[31];
	protected int[] dayDomDir=new int[31];
	protected int[] maxSpeedTime=new int[31];
	protected double[] monthHiSpeed=new double[12];
	protected double[] monthSpeedAvg = new double[12];
	protected int[] monthHiSpeedDate=new int[12];
	protected int [][] dayWindBin=new int[31][16];  //[day number][bin number]
	protected long [][] monthWindBin=new long[12][16];  //[month number][bin number]
	protected long [] monthWindDomBin=new long[16];  //[bin number]

	public NOAACalc() {

	}
public int checkDayBins(int day)
{
  int i;
  int bin=255;
  int binHits=0;

  for (i=0; i<16; i++) {
    if (dayWindBin[day][i]>binHits) {
        binHits=dayWindBin[day][i];
        bin=i;
        }
    }
  return bin;
  }

public long checkMonthBins(int month)
{
  int i;
  long bin=255;
  long binHits=0;

  for (i=0; i<16; i++) {
    if (monthWindBin[month][i]>binHits) {
        binHits=monthWindBin[month][i];
        bin=i;
        }
    }
  return bin;
  }

public long checkMonthDomBins()
{
  int i;
  long bin=255;
  long binHits=0;

  for (i=0; i<16; i++) {
    if (monthWindDomBin[i]>binHits) {
        binHits=monthWindDomBin[i];
        bin=i;
        }
    }
  return bin;
  }

public void clearDayBins(int day)
{
  int i;

  for (i=0; i<16; i++) {
        dayWindBin[day][i]=0;
    }
}

public void clearMonthBins(int month)
{
  int i;

  for (i=0; i<16; i++) {
        monthWindBin[month][i]= (long)0;
    }

}

public void clearMonthDomBins()
{
  int i;

  for (i=0; i<16; i++) {
        monthWindDomBin[i]= (long)0;
    }
}

	public int summarizeNoaaMonth(DateTime theMonth) {
		int z;
		long i, n, nSpeed;
		int nRecords = 0;
		int m, numberInMonth;
		WeatherRecord wR = new WeatherRecord();
		DateTime checkDate = new DateTime();
		double aSpeed;
		boolean[] daySpeedOk = new boolean[31];
         double rain1Thresh,rain2Thresh,rain3Thresh;
      if (WeatherRecord.getRainUnit() == 0) {
                rain1Thresh=0.01;
                rain2Thresh=0.1;
                rain3Thresh=1.0;
                }
            else	{
                rain1Thresh=0.2;
                rain2Thresh=2.0;
                rain3Thresh=20.0;
                }
		wR.outsideTemp = WStation.station.coolDegDayBase;
		coolBase = wR.getOutsideTemp();
		wR.outsideTemp = WStation.station.heatDegDayBase;
		heatBase = wR.getOutsideTemp();
		wR.outsideTemp = 320;
		ThirtyTwo = wR.getOutsideTemp();
		wR.outsideTemp = 0;
		Zero = wR.getOutsideTemp();
		wR.outsideTemp = 900;
		Ninety = wR.getOutsideTemp();
		numberInMonth = theMonth.daysInMonth();
		m = theMonth.month - 1;
		theMonth.dateOk = '\u0001';
		monthLowMean[m] = Short.MAX_VALUE;
		monthHiMean[m] = Short.MIN_VALUE;
		monthLow[m] = Short.MAX_VALUE;
		monthHi[m] = Short.MIN_VALUE;
		maxOver90[m] = 0;
		maxUnder32[m] = 0;
		minUnder32[m] = 0;
		minUnder0[m] = 0;
		monthHiSpeed[m]=0.0;
		monthRain[m] = 0.0;
		monthMaxRain[m] = 0.0;
		monthDaysOfRain1[m] = 0;
		monthDaysOfRain2[m] = 0;
		monthDaysOfRain3[m] = 0;
		monthMaxRainDate[m] = 1;
		monthHeatDegDay[m] = 0.0;
		monthCoolDegDay[m] = 0.0;
		clearMonthBins(m);
		monthTempReadings[m] = 0;
		for ( z = 0 ; z < 31; z++) {
			numberOfReadings[z] = 0;
		}
		checkDate = (DateTime) theMonth.copy();
		double hours;
		double totalTemp,totalSpeed;
		double temp;
		double hiTemp,lowTemp;
		double rain;
		for (z = 0; z < numberInMonth; z++) {
			dayMax[z] = -32767;
			dayMin[z] = 32768;
			daySpeedMax[z] = 0.0;
			hours = 0.0;
			totalTemp = 0.0;
			coolDegDay[z] = 0.0;
			heatDegDay[z] = 0.0;
			dayRain[z] = 0.0;
			n = 0;
			nSpeed=0;
			totalSpeed=0.0;
			clearDayBins(z);
			daySpeedAvg[z] = 0.0;
			int daytempvar=z+1;
			nRecords = (int)wdb.gotoDay(theMonth.month, daytempvar , theMonth.year);

			if (nRecords == -1) {
				JOptionPane.showMessageDialog(null, "Database Goto error.", "Error", 0);
				return -1;
			}
			if (nRecords < 0) {
				checkDate.increment();
				continue;
			}
			for (i = 0; i < nRecords; i++) {
				int status=wdb.getRecord(wR);
				if (status ==-1) {
					JOptionPane.showMessageDialog(null, "Error getting database record.",
					"Error", 0);
					return -1;
				}
				if(wR.packedTime == 0 ) {
					continue;
				}
					hours += wR.getArchivePer() / 60.0;
					dayRain[z] += wR.getRain();
					aSpeed=wR.getHiWindSpeed();
					if (aSpeed >daySpeedMax[z]) {
					daySpeedMax[z]=aSpeed;
					maxSpeedTime[z]= wR.packedTime;
						if(aSpeed>monthHiSpeed[m]) {
						monthHiSpeedDate[m]=z+1;
						monthHiSpeed[m]=aSpeed;
						}
					}

					if (wR.windDirection != 255) {	// 255 means no wind direction
						dayWindBin[z][Math.min(15,wR.windDirection)]++;
						monthWindBin[m][Math.min(15,wR.windDirection)]++;
						}

					aSpeed = wR.getWindSpeed();
					totalSpeed += aSpeed;
					nSpeed++;


					if (wR.outsideTemp > 2000 || wR.outsideTemp < -1500) {
						continue;
					}
					monthTempReadings[m]++;
					temp = wR.getOutsideTemp();
					if(temp < heatBase)
						heatDegDay[z] += (heatBase - temp)
						* wR.getArchivePer() / 1440.0;
					if(temp > coolBase)
						coolDegDay[z] += (temp - coolBase)
						* wR.getArchivePer() / 1440.0;
					if(wR.hiOutsideTemp < 2000 && wR.hiOutsideTemp > -1500) {
						hiTemp= wR.getHiOutsideTemp();
						if(hiTemp > dayMax[z]) {
							dayMax[z] = hiTemp;
							maxPackedTime[z]= wR.packedTime;
							if(hiTemp > monthHi[m]) {
								monthHiDate[m]=z+1;
								monthHi[m] = hiTemp;
							}
						}
					}
					if(wR.lowOutsideTemp > -1500 && wR.lowOutsideTemp < 2000) {
						lowTemp=wR.getLowOutsideTemp();
						if(lowTemp < dayMin[z]) {
							dayMin[z] = lowTemp;
							minPackedTime[z]= wR.packedTime;
							if(lowTemp < monthLow[m]) {
								monthLowDate[m] = z + 1;
								monthLow[m] = lowTemp;
							}
						}
					}
					totalTemp += temp;
					n++;
			}
			if(n > 0) {
				if (WStation.station.bIntegrateMethod)
					dayMean[z] = totalTemp / n;
					else
					dayMean[z] = (dayMax[z] + dayMin[z])/2.0;
				if(dayMax[z] >= Ninety)
					maxOver90[m]++;
				if(dayMax[z] <= ThirtyTwo)
					maxUnder32[m]++;
				if(dayMin[z] <= ThirtyTwo)
					minUnder32[m]++;
				if(dayMin[z] <= Zero)
					minUnder0[m]++;

        if (!WStation.station.bIntegrateMethod) {
			 heatDegDay[z] = 0.0;
				coolDegDay[z] = 0.0;
				temp=(dayMax[z] + dayMin[z])/2.0;
				if(temp < heatBase)
					heatDegDay[z] = (heatBase - temp);
				else
					heatDegDay[z] =0;
				if(temp > coolBase)
					coolDegDay[z] = (temp - coolBase);
					else
					coolDegDay[z] =0;
                }

				monthHeatDegDay[m] += heatDegDay[z];
				monthCoolDegDay[m] += coolDegDay[z];
			}
			numberOfReadings[z] = n;





			if(dayRain[z] > monthMaxRain[m]) {
				monthMaxRain[m] = dayRain[z];
				monthMaxRainDate[m] = z + 1;
			}
			monthRain[m] += dayRain[z];
			if(dayRain[z] > rain1Thresh)
				monthDaysOfRain1[m]++;
			if(dayRain[z] > rain2Thresh)
				monthDaysOfRain2[m]++;
			if(dayRain[z] > rain3Thresh)
				monthDaysOfRain3[m]++;
			if (nSpeed>0) {
				daySpeedAvg[z]=Round.tenth(totalSpeed/nSpeed);
				daySpeedOk[z]=true;
			}
      checkDate.increment();
		}
		double dayMaxTotal = 0.0;
		int numDays = 0;
		for (int d = 0; d < numberInMonth; d++) {
			if (dayMax[d] != -32767) { // Temp Bad Value
				dayMaxTotal += dayMax[d];
				numDays++;
			}
		}
		monthHiMean[m] = (dayMaxTotal / numDays);
		double dayMinTotal = 0.0;
		numDays = 0;
		for (int d = 0; d < numberInMonth; d++) {
			if (dayMin[d] != 32768) {// Temp Bad Value
				dayMinTotal += dayMin[d];
				numDays++;
			}
		}
		monthLowMean[m] = (dayMinTotal/numDays);

// Integrate monthly mean

		n = 0;nSpeed=0;
		totalTemp = 0.0;
		totalSpeed=0.0;
		for (z = 0; z < numberInMonth; z++) {
			if (daySpeedOk[z]) {
				totalSpeed += daySpeedAvg[z];
				nSpeed++;
			}
			if(numberOfReadings[z] != 0) {
				totalTemp += dayMean[z];
				n++;
			}
		}

		if(n > 0) {
			monthMean[m] = (totalTemp / n);

		}

		monthSpeedAvg[m]= nSpeed > 0 ? totalSpeed/nSpeed : 0.0;

		// normal temps and rain
		if (WStation.station.normalMeanTemp[m] == Short.MAX_VALUE) {
			tempDepartNormal[m] = 0.0;
		} else {
			wR.outsideTemp = (short)WStation.station.normalMeanTemp[m];
			tempDepartNormal[m] =
				monthMean[m] - wR.getOutsideTemp();
		}
		if (WStation.station.normalRain[m] >= 0.0) {
			rain = WStation.station.normalRain[m];
			rainDepartNormal[m] =
				monthRain[m] - WeatherRecord.convertRain(rain);
		} else
			rainDepartNormal[m] = 0.0;
		return 0;
	}

	private void defaultData(DateTime theMonth) {
		int monthNo=theMonth.month-1;
		int numberInMonth = theMonth.daysInMonth();
		DateTime maxTime = new DateTime();
		for (int z = 0; z < numberInMonth; z++) {
			dayMean[z] = z;
			dayMax[z] = z + 1;
			dayMin[z] = z + 2;
			heatDegDay[z] = z + 3;
			coolDegDay[z] = z + 4;
			dayRain[z] = z + 5;
			daySpeedAvg[z] = z + 6;
			daySpeedMax[z] = z + 7;
			numberOfReadings[z] = 1;
			minPackedTime[z] = 1210;
			maxPackedTime[z]=1000;
			maxSpeedTime[z]=1320;

			if (z == 0) {
				monthNo = theMonth.month - 1;
				monthMean[monthNo] = 24.0;
				monthHi[monthNo] = 24.0;
				monthHiDate[monthNo] = 24;
				monthLow[monthNo] = 24.0;
				monthLowDate[monthNo] = 24;
				monthHeatDegDay[monthNo] = 24.0;
				monthCoolDegDay[monthNo] = 24.0;
				monthRain[monthNo] = 24.0;
				monthSpeedAvg[monthNo]=24.0;
				monthHiSpeed[monthNo]=24.0;
				monthHiSpeedDate[monthNo]=2;
				Ninety = 90.0;
				maxOver90[monthNo] = 0;
				ThirtyTwo = 32.0;
				maxUnder32[monthNo] = 23;
				ThirtyTwo = 32.0;
				minUnder32[monthNo] = 23;
				Zero = 0.0;
				minUnder0[monthNo] = -30;
				maxTime.day = monthMaxRainDate[monthNo];
				monthMaxRain[monthNo] = 33.0;
			}
		}
	}

}
