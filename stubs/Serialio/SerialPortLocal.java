/*
 * Stand-in for the Serialio serial-port library, which cannot be had here: a small
 * replacement written for this project with only the members the program calls.
 *
 * The port list comes from the system property "serialio.ports" (names separated by
 * commas); without it, the serial devices found under /dev. A name of the form
 * host:port is reached over TCP (the station stand-in listens so); any other name is
 * opened as a device file, whose line settings are left as the system has them.
 * Bytes received are kept in a buffer by a reader thread, so rxReadyCount() never
 * blocks, and getByte() waits up to the receive timeout and then returns -1.
 */
package Serialio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SerialPortLocal {
    private final byte[] rx = new byte[65536];
    private int rxHead, rxCount;
    private int timeoutRx = 2000, timeoutTx = 2000;
    private SerialConfig config;
    private Socket socket;
    private InputStream in;
    private OutputStream out;

    /** A closed port. */
    public SerialPortLocal() {
        config = new SerialConfig("NULL");
    }

    /** Opens the port the configuration names. */
    public SerialPortLocal(SerialConfig config) throws IOException {
        this.config = config;
        String name = config.portName;
        int colon = name.lastIndexOf(':');
        if (colon > 0 && !name.startsWith("/")) {
            socket = new Socket(name.substring(0, colon), Integer.parseInt(name.substring(colon + 1)));
            socket.setTcpNoDelay(true);
            in = socket.getInputStream();
            out = socket.getOutputStream();
        } else {
            in = new FileInputStream(name);
            out = new FileOutputStream(name);
        }
        Thread reader = new Thread(this::readLoop, "serial " + name);
        reader.setDaemon(true);
        reader.start();
    }

    public static String[] getPortList() throws IOException {
        String names = System.getProperty("serialio.ports");
        if (names != null)
            return names.split(",");
        List<String> list = new ArrayList<>();
        String[] dev = new File("/dev").list();
        if (dev != null)
            for (String d : dev)
                if (d.startsWith("ttyS") || d.startsWith("ttyUSB") || d.startsWith("ttyACM"))
                    list.add("/dev/" + d);
        String[] ports = list.toArray(new String[0]);
        Arrays.sort(ports);
        return ports;
    }

    private void readLoop() {
        byte[] block = new byte[4096];
        try {
            int n;
            while ((n = in.read(block)) >= 0) {
                synchronized (rx) {
                    for (int i = 0; i < n && rxCount < rx.length; i++)
                        rx[(rxHead + rxCount++) % rx.length] = block[i];
                    rx.notifyAll();
                }
            }
        } catch (IOException e) {
            // the port was closed
        }
    }

    public void configure() throws IOException {
    }

    public void setDTR(boolean on) throws IOException {
    }

    public boolean isOpen() {
        return out != null;
    }

    public void close() throws IOException {
        OutputStream o = out;
        out = null;
        if (socket != null)
            socket.close();
        else if (o != null) {
            o.close();
            in.close();
        }
    }

    public int getBitRate() {
        return config.bitRate;
    }

    public void setBitRate(int bitRate) {
        config.bitRate = bitRate;
    }

    public void setPortName(String portName) {
        config.portName = portName;
    }

    public int getByte() throws IOException {
        checkOpen();
        long end = System.currentTimeMillis() + timeoutRx;
        synchronized (rx) {
            while (rxCount == 0) {
                long wait = end - System.currentTimeMillis();
                if (wait <= 0)
                    return -1;
                try {
                    rx.wait(wait);
                } catch (InterruptedException e) {
                    return -1;
                }
            }
            int b = rx[rxHead] & 0xFF;
            rxHead = (rxHead + 1) % rx.length;
            rxCount--;
            return b;
        }
    }

    public int getData(byte[] b, int off, int len) throws IOException {
        int n = 0;
        int c;
        while (n < len && (c = getByte()) >= 0)
            b[off + n++] = (byte) c;
        return n;
    }

    public int rxReadyCount() throws IOException {
        checkOpen();
        synchronized (rx) {
            return rxCount;
        }
    }

    public void rxFlush() throws IOException {
        synchronized (rx) {
            rxCount = 0;
        }
    }

    public void txFlush() throws IOException {
        checkOpen();
        out.flush();
    }

    public void putByte(byte b) throws IOException {
        checkOpen();
        out.write(b);
        out.flush();
    }

    public void putData(byte[] b) throws IOException {
        checkOpen();
        out.write(b);
        out.flush();
    }

    public void putString(String s) throws IOException {
        putData(s.getBytes("US-ASCII"));
    }

    public int getTimeoutRx() throws IOException {
        return timeoutRx;
    }

    public int getTimeoutTx() throws IOException {
        return timeoutTx;
    }

    public void setTimeoutRx(int ms) throws IOException {
        timeoutRx = ms;
    }

    public void setTimeoutTx(int ms) throws IOException {
        timeoutTx = ms;
    }

    private void checkOpen() throws IOException {
        if (out == null)
            throw new IOException("Port " + config.portName + " is not open");
    }
}
