/*
 * Stand-in for the network upload server, written for this project (the real server can't be
 * had). It is a tiny HTTP server on 127.0.0.1. The program's upload URL is fixed
 * (WebUpload.WIP), so the program reaches this server as its HTTP proxy: start the program with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT. Every request body is taken as one upload
 * packet (WIP.SendPacket): type (2 bytes), device type (2 bytes), the last 3 bytes of the device
 * id, the 4-byte device key, then the packet data. It answers "0#WL*" for an active account it
 * holds, "Account Inactive" for an inactive one, and "Unknown Device" otherwise, and keeps every
 * packet it received.
 *
 * Run: java upload.UploadServiceStandIn PORT [DEVICEID:KEY[:inactive] ...]
 *      DEVICEID = 12 hex digits, KEY = the device key in decimal, as typed in the WLNetwork dialog.
 */
package upload;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadServiceStandIn
{
    public static final String OK_REPLY = "0#WL*";
    public static final String INACTIVE_REPLY = "Account Inactive";
    public static final String UNKNOWN_REPLY = "Unknown Device";

    /** One received packet, with its header decoded. */
    public static class Packet
    {
        public int type;
        public String deviceId;   // the last 3 bytes of the device id, as 6 hex digits
        public int key;
        public byte[] bytes;      // the whole packet
        public String reply;

        public String toString()
        {
            return "type=" + type + " device=" + deviceId
                + " key=" + (key & 0xFFFFFFFFL) + " length=" + bytes.length + " -> " + reply;
        }
    }

    // "last 6 hex digits of the device id:key" -> active
    private final Map<String, Boolean> accounts = new HashMap<String, Boolean>();
    private final List<Packet> received = new ArrayList<Packet>();
    private HttpServer server;

    /** accounts: "DEVICEID:KEY" for an active account, "DEVICEID:KEY:inactive" for an inactive one */
    public UploadServiceStandIn(String... accountList)
    {
        for (String a : accountList)
        {
            String[] f = a.split(":");
            String id = f[0].toUpperCase();
            int key = (int) Long.parseLong(f[1]);
            accounts.put(id.substring(id.length() - 6) + ":" + key,
                         !(f.length > 2 && f[2].equalsIgnoreCase("inactive")));
        }
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. Returns the port. */
    public int start(int port) throws IOException
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
    }

    public synchronized List<Packet> received()
    {
        return new ArrayList<Packet>(received);
    }

    private void handle(HttpExchange ex) throws IOException
    {
        Packet p = new Packet();
        p.bytes = ex.getRequestBody().readAllBytes();
        byte[] b = p.bytes;
        if (b.length >= 11)
        {
            p.type = ((b[0] & 0xFF) << 8) | (b[1] & 0xFF);
            p.deviceId = String.format("%02X%02X%02X", b[4] & 0xFF, b[5] & 0xFF, b[6] & 0xFF);
            p.key = ((b[7] & 0xFF) << 24) | ((b[8] & 0xFF) << 16) | ((b[9] & 0xFF) << 8) | (b[10] & 0xFF);
        }
        Boolean active = accounts.get(p.deviceId + ":" + p.key);
        if (active == null)
            p.reply = UNKNOWN_REPLY;
        else if (active)
            p.reply = OK_REPLY;
        else
            p.reply = INACTIVE_REPLY;
        synchronized (this)
        {
            received.add(p);
        }
        System.out.println("UploadServiceStandIn: " + p);

        byte[] out = p.reply.getBytes("US-ASCII");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    public static void main(String[] args) throws IOException
    {
        String[] accountList = new String[Math.max(0, args.length - 1)];
        System.arraycopy(args, 1, accountList, 0, accountList.length);
        int port = new UploadServiceStandIn(accountList).start(Integer.parseInt(args[0]));
        System.out.println("UploadServiceStandIn listening on 127.0.0.1:" + port
            + " (start the program with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port + ")");
    }
}
