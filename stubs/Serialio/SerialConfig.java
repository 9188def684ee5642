/*
 * Stand-in for the Serialio serial-port library, which cannot be had here: a small
 * replacement written for this project with only the members the program calls.
 * A configuration names the port and holds the library's line-setting codes.
 */
package Serialio;

public class SerialConfig {
    String portName;
    int bitRate = 5;        // library codes: 4 = 1200, 5 = 2400, 7 = 9600, 8 = 19200 baud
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
