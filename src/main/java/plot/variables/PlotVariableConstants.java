/*
 * Fixes one int code for each plottable weather quantity, from INSIDE_TEMP_VAR at 0 up to
 * INSIDE_AIR_DENSITY_VAR at 48. The codes run consecutively with no gaps or repeats, so a table
 * indexed by them needs 49 entries. Sensors that come in fours take four adjacent codes, such as
 * SOIL_M1 to SOIL_M4 at 23 to 26 and EX_HUM1 to EX_HUM4 at 41 to 44.
 */
package plot.variables;

public interface PlotVariableConstants {
	int INSIDE_TEMP_VAR       = 0;
	int OUTSIDE_TEMP_VAR      = 1;
	int HIGH_OUTSIDE_TEMP_VAR = 2;
	int LOW_OUTSIDE_TEMP_VAR  = 3;
	int BAROMETER_VAR		  = 4;
	int WIND_SPEED_VAR		  = 5;
	int HIGH_WIND_SPEED_VAR   = 6;
	int WIND_DIR_VAR		  = 7;
	int WIND_CHILL_VAR		  = 8;
	int RAIN_VAR			  = 9;
	int INSIDE_HUM_VAR		  = 10;
	int OUTSIDE_HUM_VAR		  = 11;
	int OUTSIDE_DEW_VAR		  = 12;
	int OUTSIDE_HEAT_VAR	  = 13;
	int EMC_VAR		          = 14;
	int AIR_DENSITY_VAR       = 15;
	int SOLAR_RAD_VAR		  = 16;
	int UV_VAR				  = 17;
	int RAIN_RATE_VAR		  = 18;
	int N_WIND_SAMPLES_VAR	  = 19;
	int DIR_OF_HI_WIND_VAR    = 20;
	int ET_VAR				  = 21;
	int SOIL_TEMP_VAR		  = 22;
	int SOIL_M1				  = 23;
	int SOIL_M2				  = 24;
	int SOIL_M3				  = 25;
	int SOIL_M4				  = 26;
	int LEAF_T1				  = 27;
	int LEAF_T2				  = 28;
	int LEAF_T3				  = 29;
	int LEAF_T4				  = 30;
	int ARCH_INT_VAR		  = 31;
	int PACKED_TIME_VAR		  = 32;
	int LEAF_WET1		      = 33;
	int LEAF_WET2		      = 34;
	int LEAF_WET3		      = 35;
	int LEAF_WET4		      = 36;
	int EX_TEMP1			  = 37;
	int EX_TEMP2		      = 38;
	int EX_TEMP3		      = 39;
	int EX_TEMP4			  = 40;
	int EX_HUM1			      = 41;
	int EX_HUM2			      = 42;
	int EX_HUM3			      = 43;
	int EX_HUM4			      = 44;
	int INSIDE_HEAT_VAR		  = 45;
	int INSIDE_DEW_VAR		  = 46;
	int THW_INDEX_VAR		  = 47;
	int INSIDE_AIR_DENSITY_VAR = 48;
}
