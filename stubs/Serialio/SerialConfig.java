/*
 * Stand-in for the Serialio serial-port library, which cannot be had here: a small
 * replacement written for this project with only the members the program calls.
 * A configuration names the port and holds the library's line-setting codes.
 */
package Serialio;

public class SerialConfig {
    // bit-rate codes: 4 = 1200, 5 = 2400, 7 = 9600, 8 = 19200
    static final int[] BIT_RATES = {110, 300, 600, 1200, 2400, 4800, 9600, 19200, 38400, 57600, 115200};

    String portName;
    int bitRate = 5;
    int dataBits = 3;
    int stopBits = 0;
    int parity = 0;

    public SerialConfig(String portName) {
        this.portName = portName;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
    }

    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
    }

    public void setParity(int parity) {
        this.parity = parity;
    }
}
