/*
 * Converts a block of alarm threshold bytes into named fields and back. fillRawData copies the
 * bytes into rawData and reads each field in a fixed order. getBuffer writes the fields back in
 * the same order and sizes. Every get and put helper works from the shared cursor bufferIndex and
 * advances it, which is why both methods reset it before they start.
 */
package serial;

@SuppressWarnings("boxing")
public class VantageAlarmDataTag {

	public static final int SIZE = 94;
	public short barRiseA;
	public short barFallA;
	public short timeA;
	public short timeCompA;
	public short lowInTempA;
	public short hiInTempA;
	public short lowOutTempA;
	public short hiOutTempA;
	public short[] lowExTempA = new short[15];
	public short[] hiExTempA = new short[15];
	public short lowInHumA;
	public short hiInHumA;
	public short[] lowExHumA = new short[8];
	public short[] hiExHumA = new short[8];
	public short lowDewPtA;
	public short hiDewPtA;
	public short lowChillA;
	public short hiHeatA;
	public short hiTHSWA;
	public short hiSpeedA;
	public short hi10MinSpeedA;
	public short hiUvA;
	public short hiUvDose;
	public short[] lowSoilA = new short[4];
	public short[] hiSoilA = new short[4];
	public short[] lowLeafA = new short[4];
	public short[] hiLeafAp = new short[4];
	public short hiSolarA;
	public short hiRRateA;
	public short hiFFloodA;
	public short hiRDayA;
	public short hiRStormA;

	/**
	 * fillRawData stores bytes here sign-extended, which is why the getters mask with 0x00ff;
	 * getBuffer stores values already in 0 to 255.
	 */
	short[] rawData = new short[128];
	/**
	 * Each get or put call advances this cursor, so a sequence of such calls must begin with
	 * resetBufferIndex.
	 */
	private int bufferIndex = 0;

	public void fillRawData(byte[] receiveBuffer) {

		int i = 0;
		for (i = 0; i < VantageAlarmDataTag.SIZE; i++) {
			// Each byte widens to short with its sign, so 0xC8 becomes -56; getUnsignedByte's mask
			// turns it back into 200.
			this.rawData[i] = receiveBuffer[i];
		}

		this.resetBufferIndex();

		this.barRiseA = this.getUnsignedByte();
		this.barFallA = this.getUnsignedByte();
		// timeA and timeCompA take two bytes each, at offsets 2 and 4.
		this.timeA = this.getUnsignedShort();
		this.timeCompA = this.getUnsignedShort();
		this.lowInTempA = this.getUnsignedByte();
		this.hiInTempA = this.getUnsignedByte();
		this.lowOutTempA = this.getUnsignedByte();
		this.hiOutTempA = this.getUnsignedByte();
		for (i = 0; i < this.lowExTempA.length; i++) {
			this.lowExTempA[i] = this.getUnsignedByte();
		}
		for (i = 0; i < this.hiExTempA.length; i++) {
			this.hiExTempA[i] = this.getUnsignedByte();
		}
		this.lowInHumA = this.getUnsignedByte();
		this.hiInHumA = this.getUnsignedByte();
		for (i = 0; i < this.lowExHumA.length; i++) {
			this.lowExHumA[i] = this.getUnsignedByte();
		}
		for (i = 0; i < this.hiExHumA.length; i++) {
			this.hiExHumA[i] = this.getUnsignedByte();
		}
		this.lowDewPtA = this.getUnsignedByte();
		this.hiDewPtA = this.getUnsignedByte();
		this.lowChillA = this.getUnsignedByte();
		this.hiHeatA = this.getUnsignedByte();
		this.hiTHSWA = this.getUnsignedByte();
		this.hiSpeedA = this.getUnsignedByte();
		this.hi10MinSpeedA = this.getUnsignedByte();
		this.hiUvA = this.getUnsignedByte();
		this.hiUvDose = this.getUnsignedByte();
		for (i = 0; i < this.lowSoilA.length; i++) {
			this.lowSoilA[i] = this.getUnsignedByte();
		}
		for (i = 0; i < this.hiSoilA.length; i++) {
			this.hiSoilA[i] = this.getUnsignedByte();
		}
		for (i = 0; i < this.lowLeafA.length; i++) {
			this.lowLeafA[i] = this.getUnsignedByte();
		}
		for (i = 0; i < this.hiLeafAp.length; i++) {
			this.hiLeafAp[i] = this.getUnsignedByte();
		}
		// The five two-byte fields start at offsets 83, 85, 87, 89 and 91.
		this.hiSolarA = this.getUnsignedShort();
		this.hiRRateA = this.getUnsignedShort();
		this.hiFFloodA = this.getUnsignedShort();
		this.hiRDayA = this.getUnsignedShort();
		this.hiRStormA = this.getUnsignedShort();

	}

	public short[] getBuffer() {
		int i = 0;
		this.resetBufferIndex();
		// Casting a short field to byte keeps its low 8 bits, so values from 0 to 255 survive the
		// round trip, while 300 would be stored as 44.
		this.putUnsignedByte((byte) this.barRiseA);
		this.putUnsignedByte((byte) this.barFallA);
		this.putShort(this.timeA);
		this.putShort(this.timeCompA);
		this.putUnsignedByte((byte) this.lowInTempA);
		this.putUnsignedByte((byte) this.hiInTempA);
		this.putUnsignedByte((byte) this.lowOutTempA);
		this.putUnsignedByte((byte) this.hiOutTempA);
		for (i = 0; i < this.lowExTempA.length; i++) {
			this.putUnsignedByte((byte) this.lowExTempA[i]);
		}
		for (i = 0; i < this.hiExTempA.length; i++) {
			this.putUnsignedByte((byte) this.hiExTempA[i]);
		}
		this.putUnsignedByte((byte) this.lowInHumA);
		this.putUnsignedByte((byte) this.hiInHumA);
		for (i = 0; i < this.lowExHumA.length; i++) {
			this.putUnsignedByte((byte) this.lowExHumA[i]);
		}
		for (i = 0; i < this.hiExHumA.length; i++) {
			this.putUnsignedByte((byte) this.hiExHumA[i]);
		}
		this.putUnsignedByte((byte) this.lowDewPtA);
		this.putUnsignedByte((byte) this.hiDewPtA);
		this.putUnsignedByte((byte) this.lowChillA);
		this.putUnsignedByte((byte) this.hiHeatA);
		this.putUnsignedByte((byte) this.hiTHSWA);
		this.putUnsignedByte((byte) this.hiSpeedA);
		this.putUnsignedByte((byte) this.hi10MinSpeedA);
		this.putUnsignedByte((byte) this.hiUvA);
		this.putUnsignedByte((byte) this.hiUvDose);
		for (i = 0; i < this.lowSoilA.length; i++) {
			this.putUnsignedByte((byte) this.lowSoilA[i]);
		}
		for (i = 0; i < this.hiSoilA.length; i++) {
			this.putUnsignedByte((byte) this.hiSoilA[i]);
		}
		for (i = 0; i < this.lowLeafA.length; i++) {
			this.putUnsignedByte((byte) this.lowLeafA[i]);
		}
		for (i = 0; i < this.hiLeafAp.length; i++) {
			this.putUnsignedByte((byte) this.hiLeafAp[i]);
		}
		this.putShort(this.hiSolarA);
		this.putShort(this.hiRRateA);
		this.putShort(this.hiFFloodA);
		this.putShort(this.hiRDayA);
		this.putShort(this.hiRStormA);
		// Returns the internal array itself, so a later fillRawData or getBuffer call changes what
		// the caller holds.
		return this.rawData;
	}

	public byte getByte() {
		return (byte) this.rawData[this.bufferIndex++];
	}

	public short getUnsignedByte() {
		return (short) (this.rawData[this.bufferIndex++] & 0x00ff);
	}

	/** Reads a little-endian 16-bit value. */
	public short getUnsignedShort() {
		// Bytes 0x34 then 0x12 give 0x1234, or 4660; 0xFF, 0xFF gives -1 because the result is a
		// signed short.
		short num = (short) ((this.rawData[this.bufferIndex + 1] & 0x00ff) << 8 | this.rawData[this.bufferIndex] & 0x00ff);
		this.bufferIndex += 2;
		return num;
	}

	public static void main(String[] args) {
		VantageAlarmDataTag test = new VantageAlarmDataTag();
		// Prints -1, the sign extension that the unsigned getters mask away.
		byte temp = (byte) 255;
		System.out.println(temp);
	}

	public void printRawData() {
		for (int i = 0; i < this.rawData.length; i++) {
			System.out.println("i: " + i + "  : " + (this.rawData[i] & 0x00ff));
		}
	}

	public void putByte(byte num) {
		// Unlike putUnsignedByte, this keeps the sign, so (byte) 0xFF is stored as -1.
		this.rawData[this.bufferIndex++] = (short) num;
	}

	/** Writes a 16-bit value, low byte first. */
	public void putShort(short num) {
		this.rawData[this.bufferIndex++] = (short) (num & 0x00ff);
		// 4660 stores 52 and then 18; for -1 the arithmetic shift is masked, so 255 and 255 are
		// stored.
		this.rawData[this.bufferIndex++] = (short) (num >> 8 & 0x00ff);
	}

	public void putUnsignedByte(byte num) {
		this.rawData[this.bufferIndex++] = (short) (num & 0x00ff);
	}

	public void resetBufferIndex() {
		this.bufferIndex = 0;
	}
}
