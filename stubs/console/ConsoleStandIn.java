/*
 * Stand-in for the weather station console, and with --modem for the Hayes modem in front of
 * it, written for this project: the machines here have no station. It listens on a TCP port on
 * 127.0.0.1 (the Serialio stand-in opens "localhost:PORT" as a serial port) and answers the raw
 * bytes the program's serial code sends, from its own state: sensor values, a clock kept as an
 * offset from the PC clock, highs and lows followed from the values, and an archive that grows
 * at the archive period. The Vantage family is in Vantage.java, the older memory-mapped family
 * in Older.java.
 *
 * Tests: new ConsoleStandIn(model, modem).start(0) gives the port; set the public fields, and
 * synchronize on the console when changing its arrays or archive list while it runs.
 *
 * Run: java console.ConsoleStandIn --port 7001 --model vantage|vue|monitor|wizard|perception
 *      [--modem] [--firmware "Apr 24 2002"] [--archive-minutes N]
 */
package console;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.IntFunction;

public class ConsoleStandIn {
    static final int ACK = 6, NAK = 0x15, ESC = 0x1B;

    /** Station model as the program numbers it: 0 monitor, 1-3 wizard, 4 perception, 5 vantage, 6 vue. */
    public final int model;
    public final boolean modem;

    // Current sensor values: temperatures in tenths of a degree F, barometer in thousandths of an
    // inch, wind in mph and degrees, rain in clicks of 0.01 in, UV in tenths, ET as the LOOP packet carries it.
    public volatile int inTemp = 705, outTemp = 552, inHum = 45, outHum = 68, bar = 30012, barTrend = 0;
    public volatile int wind = 7, wind10 = 5, windGust = 12, windDir = 225;
    public volatile int rainRate = 0, rainDay = 12, rainMonth = 134, rainYear = 1520, rainStorm = 40, rainHour = 0;
    public volatile int uv = 30, solar = 420, etDay = 5, etMonth = 120, etYear = 1800;
    public volatile int forecastIcon = 6, forecastRule = 45, sunrise = 645, sunset = 1932;

    /** Console clock = PC clock + this offset. */
    public volatile long clockOffsetMs;
    /** VER date and NVER version (Vantage family). RevB firmware is dated 1 Mar 2002 or later. */
    public volatile String firmware = "Apr 24 2002", firmwareVersion = "1.90";

    /** Vantage family: EEPROM, the CALED/CALFIX block and the archive (52-byte records, oldest first, at most 2560). */
    public final byte[] eeprom = new byte[256];
    public final byte[] calData = new byte[43];
    public final List<byte[]> archive = new ArrayList<>();
    /** Older family, one nibble per element: weatherMem[0] is read bank 2 / write bank 1, [1] is bank 4 / 3; linkMem[bank]. */
    public final byte[][] weatherMem = new byte[2][256];
    public final byte[][] linkMem = new byte[2][256];
    /** Older family archive memory: 1560 records of 21 bytes, then 8 unused bytes. */
    public final byte[] archiveMem = new byte[32768];

    /** When set the console neither reads nor answers. */
    public volatile boolean silent;
    /** Spoils the CRC of the next archive page or XMODEM block once. */
    public volatile boolean corruptNextCrc;
    /** Gap between LOOP packets after the first. */
    public volatile int loopIntervalMs = 500;
    /** Modem: a dialled number equal to this, or containing BUSY, gets "busy"; one containing NOCARRIER gets "no carrier". */
    public volatile String busyNumber = "";
    /** Modem: a call is up. */
    public volatile boolean connected;
    /** Modem: echoes what it is sent in command mode, as after factory settings, until a command line with E (E0) turns it off. */
    public volatile boolean echo;

    final Family family;
    boolean online;                 // modem in data mode
    LocalDateTime nextArchive;
    int recHiOut, recLoOut, recHiWind, lastRain; // spans of the current archive interval
    private ServerSocket server;
    private ScheduledExecutorService timer;
    private final List<Conn> conns = new ArrayList<>();

    public ConsoleStandIn(int model, boolean modem) {
        this(model, modem, 30);
    }

    /** Builds the console with a day of archive records made at archiveMinutes. */
    public ConsoleStandIn(int model, boolean modem, int archiveMinutes) {
        this.model = model;
        this.modem = modem;
        family = model >= 5 ? new Vantage(this, archiveMinutes) : new Older(this, archiveMinutes);
        startInterval();
        LocalDateTime t = boundary(now().minusDays(1));
        for (; !t.isAfter(now()); t = t.plusMinutes(archivePeriod()))
            addArchiveRecord(t);
    }

    // ---- API for tests

    public synchronized int start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "console timer");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
        Thread t = new Thread(this::acceptLoop, "console accept");
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    public synchronized void stop() {
        try {
            server.close();
        } catch (IOException e) {
        }
        for (Conn c : new ArrayList<>(conns))
            c.close();
        timer.shutdownNow();
    }

    public LocalDateTime now() {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis() + clockOffsetMs), ZoneId.systemDefault());
    }

    public synchronized void setClock(LocalDateTime t) {
        clockOffsetMs = t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis();
        nextArchive = null;
    }

    /** Archive period in minutes (EEPROM 0x2D, or link memory 1:0x3C). */
    public synchronized int archivePeriod() {
        return Math.max(1, family.period());
    }

    /** Stores one archive record made from the current values, stamped t. */
    public synchronized void addArchiveRecord(LocalDateTime t) {
        spans();
        family.track(t);
        family.record(t);
        startInterval();
    }

    public synchronized int archiveCount() {
        return family.archiveCount();
    }

    public synchronized void clearArchive() {
        family.clearArchive();
    }

    /** A group of nibbles of weatherMem/linkMem as a number, low nibble first. */
    public static int nibbles(byte[] mem, int addr, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--)
            v = v << 4 | mem[(addr + i) & 0xFF] & 0xF;
        return v;
    }

    // ---- derived values

    double dewF() {
        double t = (outTemp / 10.0 - 32) / 1.8, g = 17.27 * t / (237.7 + t) + Math.log(Math.max(1, outHum) / 100.0);
        return 237.7 * g / (17.27 - g) * 1.8 + 32;
    }

    double chillF() {
        double t = outTemp / 10.0, v = Math.pow(wind, 0.16);
        return t <= 50 && wind >= 3 ? 35.74 + 0.6215 * t - 35.75 * v + 0.4275 * t * v : t;
    }

    double heatF() {
        double t = outTemp / 10.0, h = outHum;
        if (t < 80)
            return t;
        return -42.379 + 2.04901523 * t + 10.14333127 * h - 0.22475541 * t * h - 6.83783e-3 * t * t
            - 5.481717e-2 * h * h + 1.22874e-3 * t * t * h + 8.5282e-4 * t * h * h - 1.99e-6 * t * t * h * h;
    }

    int dirCode() {
        return (int) Math.round(windDir / 22.5) % 16;
    }

    void startInterval() {
        recHiOut = recLoOut = outTemp;
        recHiWind = wind;
        lastRain = rainYear;
    }

    private void spans() {
        recHiOut = Math.max(recHiOut, outTemp);
        recLoOut = Math.min(recLoOut, outTemp);
        recHiWind = Math.max(recHiWind, wind);
    }

    /** Takes in the current values: highs and lows, and the spans of the archive interval. */
    void follow() {
        spans();
        family.track(now());
    }

    LocalDateTime boundary(LocalDateTime t) {
        int p = archivePeriod(), m = t.getHour() * 60 + t.getMinute();
        return t.truncatedTo(ChronoUnit.DAYS).plusMinutes((m / p + 1) * p);
    }

    /** Once a second: follow highs and lows and make the archive records that fall due. */
    private synchronized void tick() {
        follow();
        LocalDateTime t = now();
        int p = archivePeriod();
        if (nextArchive == null || nextArchive.isBefore(t.minusMinutes(2L * p)) || nextArchive.isAfter(t.plusMinutes(p)))
            nextArchive = boundary(t);
        while (!nextArchive.isAfter(t)) {
            if (family.recording())
                addArchiveRecord(nextArchive);
            nextArchive = nextArchive.plusMinutes(p);
        }
    }

    // ---- connections and the modem

    private void acceptLoop() {
        while (true) {
            Socket s;
            try {
                s = server.accept();
                s.setTcpNoDelay(true);
            } catch (IOException e) {
                return;
            }
            Conn c;
            try {
                c = new Conn(s);
            } catch (IOException e) {
                continue;
            }
            synchronized (this) {
                conns.add(c);
            }
            Thread t = new Thread(() -> serve(c), "console link");
            t.setDaemon(true);
            t.start();
        }
    }

    private void serve(Conn c) {
        try {
            c.socket.setSoTimeout(250);
            InputStream in = new BufferedInputStream(c.socket.getInputStream());
            while (true) {
                int b;
                try {
                    b = in.read();
                } catch (SocketTimeoutException e) {
                    idle(c);
                    continue;
                }
                if (b < 0)
                    break;
                synchronized (this) {
                    if (!silent)
                        onByte(c, b);
                }
            }
        } catch (IOException e) {
            // closed
        }
        synchronized (this) {
            c.close();
            conns.remove(c);
        }
    }

    private void onByte(Conn c, int b) {
        c.lastByte = System.currentTimeMillis();
        if (modem && !online) {
            modemByte(c, b);
            return;
        }
        if (modem)
            c.plus = b == '+' ? c.plus + 1 : 0;
        try {
            family.onByte(c, b);
        } catch (RuntimeException e) {
            c.reset();          // a malformed command gets no answer
        }
    }

    /** Hayes escape: "+++" and then a second of silence returns the modem, silently, to command mode. */
    private synchronized void idle(Conn c) {
        if (modem && online && c.plus >= 3 && System.currentTimeMillis() - c.lastByte >= 1000) {
            c.plus = 0;
            online = false;
            c.reset();
        }
    }

    /** Command mode: CR-ended AT lines, numeric result codes, no echo unless echo is set. */
    private void modemByte(Conn c, int b) {
        if (echo)
            send(c, new byte[] {(byte) b});
        if (b != '\r') {
            if (b != '\n')
                c.line.write(b);
            return;
        }
        String l = c.line.toString(StandardCharsets.ISO_8859_1).trim().toUpperCase();
        c.line.reset();
        if (!l.startsWith("AT"))
            return;
        String cmd = l.replace(" ", "");
        if (cmd.startsWith("ATD")) {
            String number = cmd.substring(cmd.startsWith("ATDT") || cmd.startsWith("ATDP") ? 4 : 3);
            later(c, 1700, () -> {
                String code = "5";
                if (number.contains("BUSY") || number.equals(busyNumber.replace(" ", "").toUpperCase()))
                    code = "7";
                else if (number.contains("NOCARRIER"))
                    code = "3";
                else {
                    connected = online = true;
                    c.reset();
                    // The CR the program sends after the connect is not answered: nothing reads
                    // that answer, and it would be taken for the reply to the next command.
                    c.skipCr = true;
                }
                send(c, code + "\r");
            });
            return;
        }
        // A Hayes modem answers ATH with OK (0 in numeric mode) once the line is down; here
        // nothing is sent back.
        if (cmd.startsWith("ATH")) {
            connected = false;      // the line drops without an answer
            return;
        }
        if (cmd.matches("AT.*E(?!1).*"))
            echo = false;
        // Any other AT line gets 0 (OK), even one a Hayes modem would reject with 4 (ERROR).
        later(c, 150, () -> send(c, "0\r"));
    }

    void later(Conn c, int ms, Runnable r) {
        if (!timer.isShutdown())
            timer.schedule(() -> {
            synchronized (this) {
                if (!c.socket.isClosed())
                    r.run();
            }
        }, ms, TimeUnit.MILLISECONDS);
    }

    /** Sends n packets, the first at once and then one every loopIntervalMs; any byte received stops them. */
    void stream(Conn c, int n, IntFunction<byte[]> packet) {
        c.stopStream();
        ScheduledFuture<?>[] me = new ScheduledFuture<?>[1];
        int[] sent = {0};
        me[0] = c.stream = timer.scheduleAtFixedRate(() -> {
            synchronized (this) {
                if (c.stream != me[0])
                    return;
                follow();
                send(c, packet.apply(sent[0]++));
                if (sent[0] == n)
                    c.stopStream();
            }
        }, 0, loopIntervalMs, TimeUnit.MILLISECONDS);
    }

    void send(Conn c, String s) {
        send(c, s.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Each reply goes out in one write. */
    void send(Conn c, byte[] b) {
        if (silent)
            return;
        try {
            c.out.write(b);
            c.out.flush();
        } catch (IOException e) {
            c.close();
        }
    }

    // ---- helpers shared by both families

    static int crc(byte[] b, int off, int len) {
        int crc = 0;
        for (int i = off; i < off + len; i++) {
            crc ^= (b[i] & 0xFF) << 8;
            for (int j = 0; j < 8; j++)
                crc = (crc & 0x8000) != 0 ? crc << 1 ^ 0x1021 : crc << 1;
            crc &= 0xFFFF;
        }
        return crc;
    }

    /** ACK (when ack is set), the data, and its CRC high byte first. */
    static byte[] withCrc(boolean ack, byte[] d) {
        int o = ack ? 1 : 0, c = crc(d, 0, d.length);
        byte[] r = new byte[d.length + 2 + o];
        r[0] = ACK;
        System.arraycopy(d, 0, r, o, d.length);
        r[o + d.length] = (byte) (c >> 8);
        r[o + d.length + 1] = (byte) c;
        return r;
    }

    static void put16(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
    }

    static int get16(byte[] b, int off) {
        return b[off] & 0xFF | (b[off + 1] & 0xFF) << 8;
    }

    static int bcd(int v) {
        return v / 10 << 4 | v % 10;
    }

    static int unbcd(int v) {
        return (v >> 4) * 10 + (v & 0xF);
    }

    /** One end of a connection, with the parser state both families use. */
    static final class Conn {
        final Socket socket;
        final OutputStream out;
        final ByteArrayOutputStream line = new ByteArrayOutputStream(), bin = new ByteArrayOutputStream();
        int binNeed;
        Consumer<byte[]> binDone;
        boolean skipCr;
        int dump, dumpPos, dumpCount, dumpFirst; // dump 1 = waiting for the start byte, 2 = sending
        ScheduledFuture<?> stream;
        int plus;
        long lastByte;

        Conn(Socket s) throws IOException {
            socket = s;
            out = s.getOutputStream();
        }

        /** Reads n raw bytes next, then hands them on. */
        void expect(int n, Consumer<byte[]> done) {
            binNeed = n;
            binDone = done;
            bin.reset();
        }

        void stopStream() {
            if (stream != null)
                stream.cancel(false);
            stream = null;
        }

        void reset() {
            stopStream();
            line.reset();
            binNeed = 0;
            dump = 0;
            skipCr = false;
        }

        void close() {
            stopStream();
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

    /** The protocol of one station family. */
    abstract static class Family {
        final ConsoleStandIn k;

        Family(ConsoleStandIn k) {
            this.k = k;
        }

        abstract void onByte(Conn c, int b);

        abstract int period();

        /** Follows highs and lows at console time t. */
        abstract void track(LocalDateTime t);

        abstract void record(LocalDateTime t);

        abstract int archiveCount();

        abstract void clearArchive();

        boolean recording() {
            return true;
        }

        /** Feeds a byte to a pending binary read; true when it was taken. */
        boolean binary(Conn c, int b) {
            if (c.binNeed == 0)
                return false;
            c.bin.write(b);
            if (c.bin.size() == c.binNeed) {
                c.binNeed = 0;
                c.binDone.accept(c.bin.toByteArray());
            }
            return true;
        }
    }

    // ---- command line

    public static void main(String[] args) throws Exception {
        int port = 7001, model = 5, minutes = 30;
        boolean modem = false;
        String firmware = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--model": model = List.of("monitor", "wizard", "", "", "perception", "vantage", "vue").indexOf(args[++i]); break;
                case "--modem": modem = true; break;
                case "--firmware": firmware = args[++i]; break;
                case "--archive-minutes": minutes = Integer.parseInt(args[++i]); break;
                default: throw new IllegalArgumentException(args[i]);
            }
        }
        if (model < 0)
            throw new IllegalArgumentException("model");
        ConsoleStandIn c = new ConsoleStandIn(model, modem, minutes);
        if (firmware != null)
            c.firmware = firmware;
        System.out.println("station console stand-in on 127.0.0.1:" + c.start(port));
        Thread.currentThread().join();
    }
}
