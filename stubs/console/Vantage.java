/*
 * Stand-in for the Vantage-family weather station console (Vantage and Vue), written for this
 * project: the ASCII commands ended by LF, the EEPROM, LOOP/LOOP2 packets, HILOWS, the clock and
 * the DMPAFT archive dump, all answered from the state held in ConsoleStandIn.
 */
package console;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

/**
 * Answers each command at once from the state held in ConsoleStandIn and the EEPROM array, so
 * several fields that the console measures or tracks for itself are filled here with fixed values
 * or with readings reused from other fields.
 */
final class Vantage extends ConsoleStandIn.Family {
    private static final byte[] OK = "\n\rOK\n\r".getBytes(StandardCharsets.ISO_8859_1);
    private static final int SLOTS = 2560;
    // followed values, in the order of the HILOWS groups
    private static final int BAR = 0, WIND = 1, IN_T = 2, IN_H = 3, OUT_T = 4, DEW = 5, CHILL = 6,
        HEAT = 7, THSW = 8, SOLAR = 9, UV = 10, RATE = 11, OUT_H = 12;
    private final HiLo[] hl = new HiLo[13];
    private LocalDate hlDate;
    private int dropped;                 // records pushed out of the 2560 archive slots

    Vantage(ConsoleStandIn k, int archiveMinutes) {
        super(k);
        byte[] e = k.eeprom;
        ConsoleStandIn.put16(e, 0x0B, 400);          // latitude, tenths of a degree
        ConsoleStandIn.put16(e, 0x0D, -1050);        // longitude
        ConsoleStandIn.put16(e, 0x0F, 5280);         // elevation, feet
        e[0x17] = 1;                                 // transmitter 1 in use
        e[0x18] = (byte) 0xFF;                       // no retransmit
        for (int tx = 0; tx < 8; tx++) {
            e[0x19 + 2 * tx] = (byte) (tx == 0 ? 0 : 10); // ISS on 1, the others off
            e[0x1A + 2 * tx] = (byte) 0xFF;
        }
        e[0x2D] = (byte) archiveMinutes;
        e[0x33] = (byte) 0xFF;                       // inside temp calibration complement
        Arrays.fill(e, 0x52, 0xB0, (byte) 0xFF);     // alarms off
        e[0x52] = e[0x53] = 0;                       // barometer rise and fall alarms: 0 is off
        for (int i = 0; i < hl.length; i++)
            hl[i] = new HiLo();
    }

    @Override
    int period() {
        return k.eeprom[0x2D] & 0xFF;
    }

    @Override
    void onByte(ConsoleStandIn.Conn c, int b) {
        if (binary(c, b))
            return;
        if (c.dump != 0) {
            if (c.dump == 1 && b == ConsoleStandIn.ACK) {
                c.dump = 2;
                sendPage(c);
                return;
            }
            if (c.dump == 2 && (b == ConsoleStandIn.ACK || b == ConsoleStandIn.NAK)) {
                if (b == ConsoleStandIn.ACK && ++c.dumpPos == c.dumpCount)
                    c.dump = 0;
                else
                    sendPage(c);
                return;
            }
            c.dump = 0;                 // ESC, or anything else, drops the dump
            if (b == ConsoleStandIn.ESC)
                return;
        }
        if (c.stream != null) {
            c.stopStream();
            if (b == '\r')
                return;
        }
        boolean skipCr = c.skipCr;
        c.skipCr = false;
        if (b == '\n') {
            String l = c.line.toString(StandardCharsets.ISO_8859_1).trim();
            c.line.reset();
            if (l.isEmpty())
                k.send(c, "\n\r");      // wake
            else
                command(c, l);
        } else if (b == '\r') {
            byte[] l = c.line.toByteArray();
            c.line.reset();
            if (l.length == 0 && !skipCr)
                k.send(c, "\n");         // the probe: one byte, as the program flushes after reading one
            else if (l.length == 5 && l[0] == 'W' && l[1] == 'R' && l[2] == 'D' && l[3] == 0x12 && l[4] == 0x4D)
                k.send(c, new byte[] {ConsoleStandIn.ACK, (byte) (k.model == 6 ? 17 : 16)});
        } else
            c.line.write(b);
    }

    private void command(ConsoleStandIn.Conn c, String l) {
        String[] a = l.split("\\s+");
        byte[] e = k.eeprom;
        switch (a[0]) {
            case "VER": {
                String[] f = k.firmware.trim().split("\\s+");
                k.send(c, cat(OK, String.format("%s %2d %4d\n\r", f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2])).getBytes(StandardCharsets.ISO_8859_1)));
                break;
            }
            case "NVER":
                k.send(c, cat(OK, (k.firmwareVersion + "\n\r").getBytes(StandardCharsets.ISO_8859_1)));
                break;
            case "EEBRD": {
                int at = Integer.parseInt(a[1], 16), n = Integer.parseInt(a[2], 16);
                k.send(c, ConsoleStandIn.withCrc(true, Arrays.copyOfRange(e, at, at + n)));
                break;
            }
            case "EEBWR": {
                int at = Integer.parseInt(a[1], 16), n = Integer.parseInt(a[2], 16);
                k.send(c, new byte[] {ConsoleStandIn.ACK});
                c.expect(n + 2, d -> {
                    if (ConsoleStandIn.crc(d, 0, d.length) != 0) {
                        k.send(c, new byte[] {ConsoleStandIn.NAK});
                        return;
                    }
                    System.arraycopy(d, 0, e, at, n);
                    k.send(c, new byte[] {ConsoleStandIn.ACK});
                });
                break;
            }
            case "EEWR":
                e[Integer.parseInt(a[1], 16)] = (byte) Integer.parseInt(a[2], 16);
                c.skipCr = true;        // EEWrite ends its line with "\n\r"
                ok(c);
                break;
            case "GETTIME": {
                LocalDateTime t = k.now();
                k.send(c, ConsoleStandIn.withCrc(true, new byte[] {(byte) t.getSecond(), (byte) t.getMinute(), (byte) t.getHour(),
                    (byte) t.getDayOfMonth(), (byte) t.getMonthValue(), (byte) (t.getYear() - 1900)}));
                break;
            }
            case "SETTIME":
                ack(c);
                c.expect(8, d -> {
                    if (ConsoleStandIn.crc(d, 0, 8) != 0) {
                        k.send(c, new byte[] {ConsoleStandIn.NAK});
                        return;
                    }
                    k.setClock(LocalDateTime.of(1900 + (d[5] & 0xFF), d[4], d[3], d[2], d[1], d[0]));
                    ack(c);
                });
                break;
            case "SETPER":
                e[0x2D] = (byte) Integer.parseInt(a[1]);
                k.nextArchive = null;
                ok(c);
                break;
            case "LOOP":
                stream(c, 1, Integer.parseInt(a[1]));
                break;
            case "LPS":
                stream(c, Integer.parseInt(a[1]), Integer.parseInt(a[2]));
                break;
            case "HILOWS":
                k.follow();
                k.send(c, ConsoleStandIn.withCrc(true, hiLows()));
                break;
            case "CALED":
                k.send(c, ConsoleStandIn.withCrc(true, k.calData));
                break;
            case "CALFIX":
                ack(c);
                c.expect(45, d -> {
                    if (ConsoleStandIn.crc(d, 0, 45) != 0) {
                        k.send(c, new byte[] {ConsoleStandIn.NAK});
                        return;
                    }
                    System.arraycopy(d, 0, k.calData, 0, 43);
                    ack(c);
                });
                break;
            case "PUTRAIN":
                k.rainYear = Integer.parseInt(a[1]);
                ack(c);
                break;
            case "CLRHIGHS":
            case "CLRLOWS":
                for (HiLo h : hl)
                    h.clear(a[0].equals("CLRHIGHS"));
                ack(c);
                break;
            case "CLRLOG":
                clearArchive();
                ack(c);
                break;
            // NEWSETUP only acknowledges here, while the console also reinitializes itself so that
            // new EEPROM settings take effect.
            case "NEWSETUP":
                ack(c);
                break;
            case "CLRVAR":
                switch (Integer.parseInt(a[1])) {
                    case 13: k.rainDay = 0; break;
                    case 14: k.rainStorm = 0; break;
                    case 16: k.rainMonth = 0; break;
                    case 17: k.rainYear = 0; break;
                    case 25: k.etMonth = 0; break;
                    case 26: k.etDay = 0; break;
                    case 27: k.etYear = 0; break;
                    default: break;
                }
                ack(c);
                break;
            case "CLRALM":
            case "CLRCAL":
            case "CLRGRA":
                if (a[0].equals("CLRALM")) {
                    Arrays.fill(e, 0x52, 0xB0, (byte) 0xFF);
                    e[0x52] = e[0x53] = 0;
                }
                if (a[0].equals("CLRCAL")) {
                    Arrays.fill(e, 0x32, 0x52, (byte) 0);
                    e[0x33] = (byte) 0xFF;
                    Arrays.fill(k.calData, (byte) 0);
                }
                // CLRGRA reaches this point having changed nothing, while the console erases its
                // stored graph data.
                ok(c);
                k.later(c, 300, () -> k.send(c, "DONE\n\r"));
                break;
            case "DMPAFT":
                ack(c);
                c.expect(6, d -> dumpAfter(c, d));
                break;
            default:
                if (a[0].startsWith("BAR=")) {
                    int bar = Integer.parseInt(a[0].substring(4));
                    ConsoleStandIn.put16(e, 0x0F, Integer.parseInt(a[1]));
                    if (bar != 0)
                        k.bar = bar;
                    ok(c);
                } else
                    k.send(c, "\n\r");
        }
    }

    private void ack(ConsoleStandIn.Conn c) {
        k.send(c, new byte[] {ConsoleStandIn.ACK});
    }

    private void ok(ConsoleStandIn.Conn c) {
        k.send(c, OK);
    }

    private static byte[] cat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    // ---- LOOP

    /** ACK, then n packets: LOOP for type 1, LOOP2 for type 2, both in turn for type 3. */
    /** ACK, then n packets: LOOP for type 1, LOOP2 for type 2, both in turn for type 3. */
    private void stream(ConsoleStandIn.Conn c, int type, int n) {
        ack(c);
        k.stream(c, n, i -> type == 2 || type == 3 && i % 2 == 1 ? loop2() : loop());
    }

    private byte[] loop() {
        byte[] p = packetHead(0);
        p[15] = (byte) k.wind10;
        Arrays.fill(p, 18, 33, (byte) 0xFF);        // extra temperatures, soil, leaf
        Arrays.fill(p, 34, 41, (byte) 0xFF);        // extra humidities
        // This is the number of records held, which stops moving once 2560 are stored; the
        // console's next-record field keeps advancing as each record is written.
        ConsoleStandIn.put16(p, 5, archiveCount());
        // Storm start always reads as none here, even when rainStorm is nonzero, whereas the
        // console gives the date the current storm began.
        ConsoleStandIn.put16(p, 48, 0xFFFF);         // storm start
        ConsoleStandIn.put16(p, 52, k.rainMonth);
        ConsoleStandIn.put16(p, 54, k.rainYear);
        ConsoleStandIn.put16(p, 58, k.etMonth);
        ConsoleStandIn.put16(p, 60, k.etYear);
        Arrays.fill(p, 62, 70, (byte) 0xFF);        // soil moisture, leaf wetness
        // The console battery reading is fixed here, while the console reports its measured
        // voltage.
        ConsoleStandIn.put16(p, 87, 0x0300);         // console battery
        p[89] = (byte) k.forecastIcon;
        p[90] = (byte) k.forecastRule;
        ConsoleStandIn.put16(p, 91, k.sunrise);
        ConsoleStandIn.put16(p, 93, k.sunset);
        return packetEnd(p);
    }

    private byte[] loop2() {
        byte[] p = packetHead(1);
        ConsoleStandIn.put16(p, 18, k.wind10 * 10);
        ConsoleStandIn.put16(p, 20, k.wind * 10);   // 2-minute average, tenths
        ConsoleStandIn.put16(p, 22, k.windGust);
        ConsoleStandIn.put16(p, 24, k.windDir);
        ConsoleStandIn.put16(p, 30, (int) Math.round(k.dewF()));
        ConsoleStandIn.put16(p, 35, (int) Math.round(k.heatF()));
        ConsoleStandIn.put16(p, 37, (int) Math.round(k.chillF()));
        // THSW takes the heat index here, while the console works it out from temperature,
        // humidity, sun and wind.
        ConsoleStandIn.put16(p, 39, (int) Math.round(k.heatF()));
        // The last-15-minutes rain is always 0 here, and the last-24-hours rain at 58 reuses the
        // since-midnight total, unlike the console, which keeps both.
        ConsoleStandIn.put16(p, 52, 0);
        ConsoleStandIn.put16(p, 54, k.rainHour);
        ConsoleStandIn.put16(p, 58, k.rainDay);
        ConsoleStandIn.put16(p, 65, k.bar);
        ConsoleStandIn.put16(p, 67, k.bar);
        ConsoleStandIn.put16(p, 69, k.bar);          // altimeter
        return packetEnd(p);
    }

    /** The fields LOOP and LOOP2 share. */
    private byte[] packetHead(int type) {
        byte[] p = new byte[99];
        p[0] = 'L';
        p[1] = 'O';
        p[2] = 'O';
        p[3] = (byte) k.barTrend;
        p[4] = (byte) type;
        ConsoleStandIn.put16(p, 7, k.bar);
        ConsoleStandIn.put16(p, 9, k.inTemp);
        p[11] = (byte) k.inHum;
        ConsoleStandIn.put16(p, 12, k.outTemp);
        p[14] = (byte) k.wind;
        ConsoleStandIn.put16(p, 16, k.windDir);
        p[33] = (byte) k.outHum;
        ConsoleStandIn.put16(p, 41, k.rainRate);
        p[43] = (byte) k.uv;
        ConsoleStandIn.put16(p, 44, k.solar);
        ConsoleStandIn.put16(p, 46, k.rainStorm);
        ConsoleStandIn.put16(p, 50, k.rainDay);
        ConsoleStandIn.put16(p, 56, k.etDay);
        return p;
    }

    private static byte[] packetEnd(byte[] p) {
        p[95] = '\n';
        p[96] = '\r';
        int crc = ConsoleStandIn.crc(p, 0, 97);
        p[97] = (byte) (crc >> 8);
        p[98] = (byte) crc;
        return p;
    }

    // ---- highs and lows

    private int[] values() {
        // THSW highs and lows follow the heat index here, as in LOOP2.
        return new int[] {k.bar, k.wind, k.inTemp, k.inHum, k.outTemp, (int) Math.round(k.dewF()), (int) Math.round(k.chillF()),
            (int) Math.round(k.heatF()), (int) Math.round(k.heatF()), k.solar, k.uv, k.rainRate, k.outHum};
    }

    @Override
    void track(LocalDateTime t) {
        int[] v = values();
        int hhmm = t.getHour() * 100 + t.getMinute();
        LocalDate d = t.toLocalDate();
        for (int i = 0; i < v.length; i++) {
            if (hlDate != null && !d.equals(hlDate))
                hl[i].newDay(d.getMonthValue() != hlDate.getMonthValue(), d.getYear() != hlDate.getYear());
            hl[i].see(v[i], hhmm);
        }
        hlDate = d;
    }

    private byte[] hiLows() {
        byte[] b = new byte[436];
        Arrays.fill(b, (byte) 0xFF);
        HiLo h = hl[BAR];
        put(b, h.dLo, 0, h.dHi, 2, h.mLo, 4, h.mHi, 6, h.yLo, 8, h.yHi, 10, h.dLoT, 12, h.dHiT, 14);
        h = hl[WIND];
        b[16] = (byte) h.dHi;
        ConsoleStandIn.put16(b, 17, h.dHiT);
        b[19] = (byte) h.mHi;
        b[20] = (byte) h.yHi;
        h = hl[IN_T];
        put(b, h.dHi, 21, h.dLo, 23, h.dHiT, 25, h.dLoT, 27, h.mLo, 29, h.mHi, 31, h.yLo, 33, h.yHi, 35);
        h = hl[IN_H];
        b[37] = (byte) h.dHi;
        b[38] = (byte) h.dLo;
        put(b, h.dHiT, 39, h.dLoT, 41);
        b[43] = (byte) h.mHi;
        b[44] = (byte) h.mLo;
        b[45] = (byte) h.yHi;
        b[46] = (byte) h.yLo;
        h = hl[OUT_T];
        put(b, h.dLo, 47, h.dHi, 49, h.dLoT, 51, h.dHiT, 53, h.mHi, 55, h.mLo, 57, h.yHi, 59, h.yLo, 61);
        h = hl[DEW];
        put(b, h.dLo, 63, h.dHi, 65, h.dLoT, 67, h.dHiT, 69, h.mHi, 71, h.mLo, 73, h.yHi, 75, h.yLo, 77);
        h = hl[CHILL];
        put(b, h.dLo, 79, h.dLoT, 81, h.mLo, 83, h.yLo, 85);
        h = hl[HEAT];
        put(b, h.dHi, 87, h.dHiT, 89, h.mHi, 91, h.yHi, 93);
        h = hl[THSW];
        put(b, h.dHi, 95, h.dHiT, 97, h.mHi, 99, h.yHi, 101);
        h = hl[SOLAR];
        put(b, h.dHi, 103, h.dHiT, 105, h.mHi, 107, h.yHi, 109);
        h = hl[UV];
        b[111] = (byte) h.dHi;
        ConsoleStandIn.put16(b, 112, h.dHiT);
        b[114] = (byte) h.mHi;
        b[115] = (byte) h.yHi;
        h = hl[RATE];
        // The past hour's high rain rate gets the present rate here, not the hour's highest rate
        // as on the console.
        put(b, h.dHi, 116, h.dHiT, 118, k.rainRate, 120, h.mHi, 122, h.yHi, 124);
        h = hl[OUT_H];
        b[276] = (byte) h.dLo;
        b[284] = (byte) h.dHi;
        put(b, h.dLoT, 292, h.dHiT, 308);
        b[324] = (byte) h.mHi;
        b[332] = (byte) h.mLo;
        b[340] = (byte) h.yHi;
        b[348] = (byte) h.yLo;
        return b;
    }

    /** Writes 16-bit values: value, offset, value, offset, ... */
    private static void put(byte[] b, int... vo) {
        for (int i = 0; i < vo.length; i += 2)
            ConsoleStandIn.put16(b, vo[i + 1], vo[i]);
    }

    /** Day, month and year extremes of one value, with the times (hhmm) of the day's. */
    private static final class HiLo {
        int dHi, dLo, dHiT, dLoT, mHi, mLo, yHi, yLo;
        boolean seen;

        void see(int v, int t) {
            if (!seen) {
                dHi = dLo = mHi = mLo = yHi = yLo = v;
                dHiT = dLoT = t;
                seen = true;
            }
            if (v > dHi) {
                dHi = v;
                dHiT = t;
            }
            if (v < dLo) {
                dLo = v;
                dLoT = t;
            }
            mHi = Math.max(mHi, v);
            mLo = Math.min(mLo, v);
            yHi = Math.max(yHi, v);
            yLo = Math.min(yLo, v);
        }

        void newDay(boolean month, boolean year) {
            dHi = Integer.MIN_VALUE;
            dLo = Integer.MAX_VALUE;
            if (month) {
                mHi = Integer.MIN_VALUE;
                mLo = Integer.MAX_VALUE;
            }
            if (year) {
                yHi = Integer.MIN_VALUE;
                yLo = Integer.MAX_VALUE;
            }
        }

        /** Highs (or lows) start again from the next value seen. */
        void clear(boolean highs) {
            if (highs)
                dHi = mHi = yHi = Integer.MIN_VALUE;
            else
                dLo = mLo = yLo = Integer.MAX_VALUE;
        }
    }

    // ---- archive

    @Override
    void record(LocalDateTime t) {
        byte[] r = new byte[52];
        Arrays.fill(r, (byte) 0xFF);
        ConsoleStandIn.put16(r, 0, t.getDayOfMonth() + (t.getMonthValue() << 5) + (t.getYear() - 2000 << 9));
        ConsoleStandIn.put16(r, 2, t.getHour() * 100 + t.getMinute());
        ConsoleStandIn.put16(r, 4, k.outTemp);
        ConsoleStandIn.put16(r, 6, k.recHiOut);
        ConsoleStandIn.put16(r, 8, k.recLoOut);
        ConsoleStandIn.put16(r, 10, Math.max(0, k.rainYear - k.lastRain));
        ConsoleStandIn.put16(r, 12, k.rainRate);
        ConsoleStandIn.put16(r, 14, k.bar);
        ConsoleStandIn.put16(r, 16, k.solar);
        // The wind sample count is derived from the archive period here, while the console counts
        // the packets it actually received.
        ConsoleStandIn.put16(r, 18, period() * 30);  // wind samples
        ConsoleStandIn.put16(r, 20, k.inTemp);
        r[22] = (byte) k.inHum;
        r[23] = (byte) k.outHum;
        r[24] = (byte) k.wind;
        r[25] = (byte) k.recHiWind;
        r[26] = (byte) k.dirCode();
        // The high-wind direction repeats the prevailing direction here, where the console records
        // the two separately.
        r[27] = (byte) k.dirCode();
        r[28] = (byte) k.uv;
        r[29] = 0;                                   // ET
        // High solar and high UV take the current readings, not the period's maximum that the
        // console keeps.
        ConsoleStandIn.put16(r, 30, k.solar);
        r[32] = (byte) k.uv;
        r[33] = (byte) k.forecastRule;
        r[42] = 0;                                   // RevB record
        List<byte[]> a = k.archive;
        a.add(r);
        if (a.size() > SLOTS) {
            a.remove(0);
            dropped++;
        }
    }

    @Override
    int archiveCount() {
        return k.archive.size();
    }

    @Override
    void clearArchive() {
        dropped += k.archive.size();
        k.archive.clear();
    }

    /** The six bytes after DMPAFT: date and time stamps and their CRC. Answers pages and startRec. */
    private void dumpAfter(ConsoleStandIn.Conn c, byte[] d) {
        if (ConsoleStandIn.crc(d, 0, 6) != 0) {
            k.send(c, new byte[] {ConsoleStandIn.NAK});
            return;
        }
        long after = (long) ConsoleStandIn.get16(d, 0) << 16 | ConsoleStandIn.get16(d, 2);
        List<byte[]> a = k.archive;
        int first = 0;
        while (first < a.size() && ((long) ConsoleStandIn.get16(a.get(first), 0) << 16 | ConsoleStandIn.get16(a.get(first), 2)) <= after)
            first++;
        int pages = 0, start = 0;
        if (first < a.size()) {
            int from = dropped + first, to = dropped + a.size() - 1;
            pages = to / 5 - from / 5 + 1;
            start = from % 5;
            c.dumpFirst = from / 5;
        }
        byte[] r = new byte[4];
        ConsoleStandIn.put16(r, 0, pages);
        ConsoleStandIn.put16(r, 2, start);
        byte[] w = ConsoleStandIn.withCrc(true, r);
        k.send(c, w);
        c.dump = pages > 0 ? 1 : 0;
        c.dumpPos = 0;
        c.dumpCount = pages;
    }

    /** Page dumpPos of the dump: sequence byte, five 52-byte records (0xFF where a slot is empty), 4 spare bytes, CRC. */
    private void sendPage(ConsoleStandIn.Conn c) {
        byte[] p = new byte[265];
        Arrays.fill(p, (byte) 0xFF);
        p[0] = (byte) c.dumpPos;
        List<byte[]> a = k.archive;
        for (int j = 0; j < 5; j++) {
            int slot = ((c.dumpFirst + c.dumpPos) * 5 + j) % SLOTS;
            int i = ((slot - dropped) % SLOTS + SLOTS) % SLOTS;
            if (i < a.size())
                System.arraycopy(a.get(i), 0, p, 1 + 52 * j, 52);
        }
        byte[] w = ConsoleStandIn.withCrc(false, p);
        if (k.corruptNextCrc) {
            k.corruptNextCrc = false;
            w[w.length - 1] ^= 0x5A;
        }
        k.send(c, w);
    }
}
