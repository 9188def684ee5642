package serial;

import globals.Func;

@SuppressWarnings("boxing")
public class VantageCalDataTag {

	/**
	 * 2 + 2 + 15*2 + 1 + 8 = 43 bytes.
	 */
	public static final int SIZE = 43;
	public short tempIn;
	public short tempOut;
	public short[] tempEx = new short[15];
	public byte humIn;
	public byte[] humEx = new byte[8];

	private short[] rawData = new short[130];
	
	public VantageCalDataTag() {
		for (int i = 0; i < SIZE; i++) {
			this.rawData[i] = 0;
		}
	}
	
	/**
	 * Copies the bytes and fills the public fields from them, in the order getBuffer writes them.
	 */
	public void fillRawData(byte[] receiveBuffer) {

		for (int i = 0; i < VantageCalDataTag.SIZE; i++) {
			this.rawData[i] = receiveBuffer[i];
		}

		// Offsets follow the layout above: 0, 2, 4 + 2 * j, then 34 and 35 + j.
		this.tempIn = Func.getShort(receiveBuffer, 0);
		this.tempOut = Func.getShort(receiveBuffer, 2);
		for (int j = 0; j < this.tempEx.length; j++) {
			this.tempEx[j] = Func.getShort(receiveBuffer, 4 + 2 * j);
		}
		this.humIn = receiveBuffer[34];
		for (int j = 0; j < this.humEx.length; j++) {
			this.humEx[j] = receiveBuffer[35 + j];
		}
	}

	public short[] getBuffer() {
		int i = 0;
		int j = 0;
		// Splits each value into low and high parts. For example, 300 gives 44 then 1. A negative
		// value is split into its two's-complement bytes, each in the range 0 to 255.
		this.rawData[i++] = (short) (this.tempIn & 0x00ff);
		this.rawData[i++] = (short) ((this.tempIn >> 8) & 0x00ff);
		this.rawData[i++] = (short) (this.tempOut & 0x00ff);
		this.rawData[i++] = (short) ((this.tempOut >> 8) & 0x00ff);

		do {
			this.rawData[i++] = (short) (this.tempEx[j] & 0x00ff);
			this.rawData[i++] = (short) ((this.tempEx[j] >> 8) & 0x00ff);
			j += 1;
		} while (j < this.tempEx.length);

		this.rawData[i++] = (short) (this.humIn & 0x00ff);

		j = 0;
		do {
			this.rawData[i++] = (short) (this.humEx[j++] & 0x00ff);	
		} while (j < this.humEx.length);
		
		return this.rawData;
	}
}
