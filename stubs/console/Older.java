/*
 * Stand-in for the older memory-mapped weather station consoles (monitor, wizard, perception),
 * written for this project: binary CR-ended commands over nibble-addressed weather and link
 * memory, 18-byte LOOP packets, the 21-byte archive records with their pointers, and the XMODEM
 * dump, all answered from the state held in ConsoleStandIn.
 */
package console;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;

/**
 * Each byte from ConsoleStandIn.onByte lands here. While an XMODEM dump is pending it drives the
 * dump; otherwise it collects into the connection's line buffer until a known command name and its
 * full length up to CR are present. Commands read and write the nibble memories held in
 * ConsoleStandIn. track and record run under the console's lock and keep the highs and lows and
 * the 21-byte archive ring in that shared state.
 */
final class Older extends ConsoleStandIn.Family {
    private static final String[] NAMES = {"WRD", "WWR", "RRD", "RWR", "SRD", "SSP", "SAP", "LOOP", "DMP", "DBT", "EBT"};
    private static final int END = 32760;   // 1560 records of 21 bytes
    // Highs and lows kept in weather memory: memory, high, low, nibbles, times (hour, minute BCD;
    // for a pair the low's follow at +4), high date, low date (BCD day, month). -1 = none.
    private static final int[][] HL = {
        {1, 0x34, 0x38, 4, 0x3C, 0x44, 0x47},   // inside temp
        {1, 0x5A, 0x5E, 4, 0x62, 0x6A, 0x6D},   // outside temp
        {1, 0x82, 0x84, 2, 0x86, 0x8E, 0x91},   // inside humidity
        {1, 0x9A, 0x9C, 2, 0x9E, 0xA6, 0xA9},   // outside humidity
        {0, 0x8E, 0x92, 4, 0x96, 0x9E, 0xA1},   // dew point, tenths
        {0, 0x60, -1, 4, 0x64, 0x68, -1},       // wind
        {0, -1, 0xAC, 4, 0xB0, -1, 0xB4},       // wind chill, tenths
    };
    boolean timer = true;                   // archive timer, DBT/EBT

    Older(ConsoleStandIn k, int archiveMinutes) {
        super(k);
        k.weatherMem[0][0x4D] = (byte) (k.model == 0 ? 2 : k.model == 1 ? 0 : k.model == 4 ? 3 : 1);
        set(k.linkMem[1], 0x3C, 2, archiveMinutes);
        for (int[] e : HL) {
            byte[] m = k.weatherMem[e[0]];
            if (e[1] >= 0)
                set(m, e[1], e[3], e[3] == 4 && e[0] == 1 ? 0x8000 : 0);
            if (e[2] >= 0)
                set(m, e[2], e[3], e[3] == 4 ? 0x7FFF : 0x7F);
        }
    }

    static void set(byte[] m, int a, int n, int v) {
        for (int i = 0; i < n; i++)
            m[(a + i) & 0xFF] = (byte) (v >> 4 * i & 0xF);
    }

    static int get(byte[] m, int a, int n) {
        return ConsoleStandIn.nibbles(m, a, n);
    }

    /** n nibbles from a as bytes, low nibble first. */
    private static byte[] read(byte[] m, int a, int n) {
        byte[] r = new byte[(n + 1) / 2];
        for (int i = 0; i < n; i++)
            r[i / 2] |= (m[(a + i) & 0xFF] & 0xF) << 4 * (i % 2);
        return r;
    }

    private static void write(byte[] m, int a, int n, byte[] d, int off) {
        for (int i = 0; i < n; i++)
            m[(a + i) & 0xFF] = (byte) (d[off + i / 2] >> 4 * (i % 2) & 0xF);
    }

    @Override
    int period() {
        return get(k.linkMem[1], 0x3C, 2);
    }

    @Override
    boolean recording() {
        return timer;
    }

    @Override
    void onByte(ConsoleStandIn.Conn c, int b) {
        if (c.dump != 0) {
            if (c.dump == 1 && b == 'C') {
                c.dump = 2;
                c.dumpPos = 1;
                sendBlock(c);
                return;
            }
            if (c.dump == 2 && (b == ConsoleStandIn.ACK || b == ConsoleStandIn.NAK)) {
                if (b == ConsoleStandIn.ACK && ++c.dumpPos > c.dumpCount)
                    c.dump = 0;
                else
                    sendBlock(c);
                return;
            }
            c.dump = 0;                     // ESC, or anything else, ends the dump
            if (b == ConsoleStandIn.ESC)
                return;
        }
        c.stopStream();
        c.line.write(b);
        byte[] m = c.line.toByteArray();
        int s = 0;
        while (s < m.length && !prefix(m, s))
            s++;                            // not a command: drop bytes until one starts
        if (s > 0) {
            m = Arrays.copyOfRange(m, s, m.length);
            c.line.reset();
            c.line.write(m, 0, m.length);
        }
        int len = length(m);
        if (len < 0 || m.length < len || b != '\r')
            return;                         // writes may carry extra bytes: skip to the CR
        c.line.reset();
        command(c, m);
    }

    private static boolean prefix(byte[] m, int s) {
        for (String name : NAMES) {
            int i = 0;
            while (i < name.length() && s + i < m.length && m[s + i] == name.charAt(i))
                i++;
            if (i == name.length() || s + i == m.length)
                return true;
        }
        return false;
    }

    /** Length of the command up to its CR, or -1 while not yet known. */
    private static int length(byte[] m) {
        if (m.length < 4)
            return -1;
        switch (new String(m, 0, 3, StandardCharsets.ISO_8859_1)) {
            case "DMP": case "DBT": case "EBT": return 4;
            case "WRD": case "SSP": case "SAP": return 6;
            case "RRD": case "LOO": return 7;
            case "SRD": return 8;
            case "WWR": return 5 + ((m[3] >> 4 & 0xF) + 1) / 2 + 1;
            case "RWR": return 5 + ((m[3] & 0xF) + 2) / 2 + 1;
            default: return -1;
        }
    }

    private void command(ConsoleStandIn.Conn c, byte[] m) {
        byte[] link = k.linkMem[1];
        int g = m[3] & 0xFF, a = m.length > 4 ? m[4] & 0xFF : 0;
        switch (new String(m, 0, 3, StandardCharsets.ISO_8859_1)) {
            case "WRD":
                k.follow();
                refresh();
                reply(c, read(k.weatherMem[((g & 0xF) - 1) / 2], a, g >> 4));
                break;
            case "WWR": {
                byte[] mem = k.weatherMem[((g & 0xF) - 1) / 2];
                int n = g >> 4;
                refresh();
                write(mem, a, n, m, 5);
                if (mem == k.weatherMem[1]) {
                    if (a < 0xCB && a + n > 0xBE) {   // clock: time at 0xBE, date at 0xC8
                        LocalDateTime t = LocalDateTime.of(k.now().getYear(), get(mem, 0xCA, 1), ConsoleStandIn.unbcd(get(mem, 0xC8, 2)),
                            ConsoleStandIn.unbcd(get(mem, 0xBE, 2)), ConsoleStandIn.unbcd(get(mem, 0xC0, 2)), ConsoleStandIn.unbcd(get(mem, 0xC2, 2)));
                        k.setClock(t);
                    }
                    if (a < 0xD6 && a + n > 0xCE) {   // total and daily rain
                        k.rainYear = get(mem, 0xCE, 4);
                        k.rainDay = get(mem, 0xD2, 4);
                    }
                }
                reply(c, new byte[0]);
                break;
            }
            case "RRD":
                refresh();
                reply(c, read(k.linkMem[g & 1], a, (m[5] & 0xFF) + 1));
                break;
            case "RWR":
                write(k.linkMem[g >> 4 & 1], a, (g & 0xF) + 1, m, 5);
                k.nextArchive = null;
                reply(c, new byte[0]);
                break;
            case "SRD": {
                int at = ConsoleStandIn.get16(m, 3);
                byte[] d = new byte[ConsoleStandIn.get16(m, 5) + 1];
                for (int i = 0; i < d.length; i++)
                    d[i] = k.archiveMem[(at + i) % k.archiveMem.length];
                k.send(c, ConsoleStandIn.withCrc(true, d));
                break;
            }
            case "SSP":
                set(link, 0x50, 2, g);
                reply(c, new byte[0]);
                break;
            case "SAP":
                set(link, 0x3C, 2, ConsoleStandIn.get16(m, 3));
                k.nextArchive = null;
                reply(c, new byte[0]);
                break;
            case "LOO":
                reply(c, new byte[0]);
                k.stream(c, 65536 - ConsoleStandIn.get16(m, 4), i -> loop());
                break;
            case "DMP":
                c.dumpCount = wrapped() ? 256 : (get(link, 0, 4) + 127) / 128;
                c.dump = c.dumpCount > 0 ? 1 : 0;
                reply(c, new byte[0]);
                break;
            case "DBT":
            case "EBT":
                timer = m[0] == 'E';
                reply(c, new byte[0]);
                break;
            default:
                break;
        }
    }

    /** ACK and the data in one write. */
    private void reply(ConsoleStandIn.Conn c, byte[] d) {
        byte[] r = new byte[d.length + 1];
        r[0] = ConsoleStandIn.ACK;
        System.arraycopy(d, 0, r, 1, d.length);
        k.send(c, r);
    }

    /** Puts the current values and the clock where the program reads them. */
    private void refresh() {
        byte[] w = k.weatherMem[1];
        LocalDateTime t = k.now();
        set(w, 0x30, 4, k.inTemp);
        set(w, 0x56, 4, k.outTemp);
        set(w, 0x98, 2, k.outHum);
        set(w, 0xCE, 4, k.rainYear);
        set(w, 0xD2, 4, k.rainDay);
        set(w, 0xBE, 2, ConsoleStandIn.bcd(t.getHour()));
        set(w, 0xC0, 2, ConsoleStandIn.bcd(t.getMinute()));
        set(w, 0xC2, 2, ConsoleStandIn.bcd(t.getSecond()));
        set(w, 0xC8, 2, ConsoleStandIn.bcd(t.getDayOfMonth()));
        set(w, 0xCA, 1, t.getMonthValue());
        set(k.linkMem[1], 0x2A, 4, k.bar);
    }

    @Override
    void track(LocalDateTime t) {
        int[] v = {k.inTemp, k.outTemp, k.inHum, k.outHum, (int) Math.round(k.dewF() * 10), k.wind, (int) Math.round(k.chillF() * 10)};
        for (int i = 0; i < HL.length; i++) {
            int[] e = HL[i];
            byte[] m = k.weatherMem[e[0]];
            if (e[1] >= 0 && v[i] > value(m, e[1], e[3])) {
                set(m, e[1], e[3], v[i]);
                stamp(m, e[4], e[5], t);
            }
            if (e[2] >= 0 && v[i] < value(m, e[2], e[3])) {
                set(m, e[2], e[3], v[i]);
                stamp(m, e[1] >= 0 ? e[4] + 4 : e[4], e[6], t);
            }
        }
    }

    private static int value(byte[] m, int a, int n) {
        int v = get(m, a, n);
        return n == 4 ? (short) v : v;
    }

    private static void stamp(byte[] m, int time, int date, LocalDateTime t) {
        set(m, time, 2, ConsoleStandIn.bcd(t.getHour()));
        set(m, time + 2, 2, ConsoleStandIn.bcd(t.getMinute()));
        set(m, date, 2, ConsoleStandIn.bcd(t.getDayOfMonth()));
        set(m, date + 2, 1, t.getMonthValue());
    }

    private byte[] loop() {
        byte[] p = new byte[18];
        p[0] = 1;
        ConsoleStandIn.put16(p, 1, k.inTemp);
        ConsoleStandIn.put16(p, 3, k.outTemp);
        p[5] = (byte) k.wind;
        ConsoleStandIn.put16(p, 6, k.windDir);
        ConsoleStandIn.put16(p, 8, k.bar);
        p[10] = (byte) k.inHum;
        p[11] = (byte) k.outHum;
        ConsoleStandIn.put16(p, 12, k.rainYear);
        int crc = ConsoleStandIn.crc(p, 1, 15);
        p[16] = (byte) (crc >> 8);
        p[17] = (byte) crc;
        return p;
    }

    // ---- archive

    private boolean wrapped() {
        return (k.linkMem[0][0x42] & 1) != 0;
    }

    @Override
    void record(LocalDateTime t) {
        byte[] r = new byte[21];
        ConsoleStandIn.put16(r, 0, k.bar);
        r[2] = (byte) k.inHum;
        r[3] = (byte) k.outHum;
        r[4] = (byte) Math.max(0, k.rainYear - k.lastRain);
        ConsoleStandIn.put16(r, 6, k.inTemp);
        ConsoleStandIn.put16(r, 8, k.outTemp);
        r[10] = (byte) k.wind;
        r[11] = (byte) k.dirCode();
        ConsoleStandIn.put16(r, 12, k.recHiOut);
        r[14] = (byte) k.recHiWind;
        r[15] = (byte) ConsoleStandIn.bcd(t.getHour());
        r[16] = (byte) ConsoleStandIn.bcd(t.getMinute());
        r[17] = (byte) ConsoleStandIn.bcd(t.getDayOfMonth());
        r[18] = (byte) t.getMonthValue();
        ConsoleStandIn.put16(r, 19, k.recLoOut);
        byte[] link = k.linkMem[1];
        int newPtr = get(link, 0, 4), oldPtr = get(link, 4, 4);
        System.arraycopy(r, 0, k.archiveMem, newPtr, 21);
        newPtr = (newPtr + 21) % END;
        if (newPtr == oldPtr) {             // full: the oldest record goes
            oldPtr = (oldPtr + 21) % END;
            k.linkMem[0][0x42] = 1;
        }
        set(link, 0, 4, newPtr);
        set(link, 4, 4, oldPtr);
        set(link, 0x48, 4, t.getHour() * 60 + t.getMinute());
    }

    @Override
    int archiveCount() {
        return wrapped() ? END / 21 : get(k.linkMem[1], 0, 4) / 21;
    }

    @Override
    void clearArchive() {
        set(k.linkMem[1], 0, 8, 0);
        k.linkMem[0][0x42] = 0;
    }

    /** XMODEM-CRC block dumpPos (from 1) of the archive memory image. */
    private void sendBlock(ConsoleStandIn.Conn c) {
        int n = c.dumpPos;
        byte[] w = new byte[133];
        w[0] = 1;
        w[1] = (byte) n;
        w[2] = (byte) ~n;
        System.arraycopy(k.archiveMem, (n - 1) * 128, w, 3, 128);
        int crc = ConsoleStandIn.crc(w, 3, 128);
        w[131] = (byte) (crc >> 8);
        w[132] = (byte) crc;
        if (k.corruptNextCrc) {
            k.corruptNextCrc = false;
            w[132] ^= 0x5A;
        }
        k.send(c, w);
    }
}
