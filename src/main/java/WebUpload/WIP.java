package WebUpload;

import bulletin.data.BulletinData;

import datetime.DateTime;

import globals.Constants;
import globals.GVars;
import globals.Globals;
import globals.LogMessage;
import globals.ProgConfigData;
import globals.WStation;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;

import javax.swing.JOptionPane;

import serial.PortException;
import serial.SensorImage;
import serial.Serial;

import win.main.MainWin;

// SEND PACKET STRUCTURE
//
// DESCRIPTION:                     SIZE
// 0=packetType HiByte:             1 byte 
// 0=packetType LoByte:             1 byte
// 0=DeviceType HiByte:             1 byte
// 0=DeviceType LoByte:             1 byte
// WIP Mac Addr Byte 3:             1 byte
// WIP Mac Addr Byte 4:             1 byte
// WIP Mac Addr Byte 5:             1 byte 
// Device Key (for pw verification):4 bytes
// Packet specific data follows.

public class WIP implements Constants, Globals
{
    public static final int fwVer = 600;  //Version sent to the server in the User-Agent header
    public static final String monitorIIFirmDate = "Jan 1, 1990";

    private static final String WeatherLinkUrl = "http://wl6.weatherlink.com/bin.php";
    private static final String WeatherLinkUrlStaging = "http://tst-wl6.weatherlink.com/bin.php";
    private static final String USER_AGENT = "WLSW/" + fwVer;
    private static final int RESPONSE_TIMEOUT = 10000;
    private static final int BAD_DATA = -32768;

    private static int cwopCounter = 0;
    private static int numberOfRecords;
    private static byte archiveBuffer[] = new byte[52*7];
    
    
    public static String GetServerURL()
    {
        if( MainWin.stagingServer )
            return WeatherLinkUrlStaging;
        else
            return WeatherLinkUrl;
    }
    
    /**
     * Rounds half away from zero, so 12.5 gives 13 and -12.5 gives -13. BAD_DATA maps to 0xff, not
     * to a 16-bit missing-data marker.
     */
    public static int MakeTemp(double ftemp)
    {
        int result;

        if (ftemp == (double)BAD_DATA)
            return 0xff;

        if (ftemp < 0.0)
            result = (int)(ftemp - 0.5);
        else
            result = (int)(ftemp + 0.5);

        return (result);
    }

    public static byte MakeVantageUnitByte()
    {
        byte unitByte = 0;  //Start off with the baseline which is English units

        //If any of the units are Metric, set the bit.
        if (ProgConfigData.pConfig.tempUnit !=0) {
            // Each unit setting turns on its own bits of the unit byte: temperature uses bit 3,
            // rain bit 5 and elevation bit 4. Barometer uses bits 0 and 1, and wind uses bits 6
            // and 7.
            unitByte |= (byte)(1<<3);
        }  
        if (ProgConfigData.pConfig.rainUnit != 0) {
            unitByte |= (byte)(1<<5); 
        }

        if (ProgConfigData.pConfig.barUnit != 0) { //if Imperial or English or Metric units
            if (ProgConfigData.pConfig.barUnit == 1) //Imperial'
                unitByte |= (byte)(1<<0);
            else if (ProgConfigData.pConfig.barUnit == 2) //Metric
                unitByte |= (byte)(3<<0);
            else if (ProgConfigData.pConfig.barUnit == 3) //English
                unitByte |= (byte)(2<<0);
        }
        if (ProgConfigData.pConfig.windUnit != 0) { //if MPH, km/h or m/s
            if (ProgConfigData.pConfig.windUnit == 2)  //km/h'
                unitByte |= (byte)(1<<7);
            else if (ProgConfigData.pConfig.windUnit == 1) //m/s
                unitByte |= (byte)(3<<6);
            else if (ProgConfigData.pConfig.windUnit == 3) //knots'
                unitByte |= (byte)(1<<6);
        }
        if (ProgConfigData.pConfig.elevationUnit != 0) {
            unitByte |= (byte)(1<<4); 
        }

        return( unitByte );
    }

    /**
     * Error codes are negative, so callers test for failure with < 0.
     */
    public class WIPError   //Assign Enum values to the list of errors returned by the send packet method
    {
        public static final int WIP_NO_ERROR = 0;
        public static final int WIP_PORT_ERROR = -1;
        public static final int WIP_UNKNOWN_HOST = -2;
        public static final int WIP_URL_ERROR = -3;
        public static final int WIP_INACTIVE_ACCT = -4;
        public static final int WIP_RESPSTR_ERROR = -5;
        public static final int WIP_TIMEOUT = -6;
        public static final int WIP_LOCAL_IP_ERROR = -7;
        public static final int WIP_UNKNOWN_ERROR = -999;

    }
    
    /**
     * Method will return the LAN address of the machine, preferring
     * site-local addresses if present (ie. LAN IP addresses vs. the Internet-accessible IP address).
     *  
     * @return the LAN IP address of the machine or the first non-loopback address, if it exists.
     * @throws UnknownHostException if the JVM determines that the machine does not have any valid LAN address.
     */
    private static InetAddress GetLocalIP() throws UnknownHostException 
    {
        // Any failure while listing interfaces is rethrown as UnknownHostException, with the
        // original exception kept as its cause.
        try 
        {
            InetAddress candidateAddress = null;

            // Iterate all NICs (network interface cards)...
            for (Enumeration ifaces = NetworkInterface.getNetworkInterfaces(); ifaces.hasMoreElements();) 
            {
                NetworkInterface iface = (NetworkInterface) ifaces.nextElement();

                // Iterate all IP addresses assigned to each card...
                for (Enumeration inetAddrs = iface.getInetAddresses(); inetAddrs.hasMoreElements();) 
                {
                    InetAddress inetAddr = (InetAddress) inetAddrs.nextElement();
                    if (!inetAddr.isLoopbackAddress()) 
                    {
                        if (inetAddr.isSiteLocalAddress()) 
                        {
                            // Found non-loopback site-local address. Return it immediately...
                            return inetAddr;
                        } 
                        else if (candidateAddress == null) 
                        {
                            // Found non-loopback address, but not necessarily site-local.
                            // Store it as a candidate to be returned if site-local address is not subsequently found...
                            candidateAddress = inetAddr;
                            // Note that we don't repeatedly assign non-loopback non-site-local addresses as candidates,
                            // only the first. For subsequent iterations, candidate will be non-null.
                        }
                    }
                }
            }
            if (candidateAddress != null) 
            {
                // We did not find a site-local address, but we found some other non-loopback address.
                // Server might have a non-site-local address assigned to its NIC (or it might be running
                // IPv6 which deprecates the "site-local" concept).
                // Return this non-loopback candidate address...
                return candidateAddress;
            }
            // At this point, we did not find a non-loopback address.
            // Fall back to returning whatever InetAddress.getLocalHost() returns...
            InetAddress jdkSuppliedAddress = InetAddress.getLocalHost();
            if (jdkSuppliedAddress == null) 
            {
                //Not sure if this should ever happen so flag it with its own exception
                throw new UnknownHostException("The JDK InetAddress.getLocalHost() method unexpectedly returned null.");
            }
            return jdkSuppliedAddress;
        } 
        catch (Exception e) 
        {
              UnknownHostException unknownHostException = new UnknownHostException("Failed to determine LAN address: " + e);
              unknownHostException.initCause(e);
              throw unknownHostException;
        }

    }

    //Opens the account renewal page in the default browser.
    public void OpenRenewWindow(boolean showError)
    {
        String renewUrl;
        
        if( MainWin.stagingServer )
            renewUrl = "http://staging.weatherlink.com/wlnsMessage.php?did=";
        else
            renewUrl = "http://www.WeatherLink.com/wlnsMessage.php?did=";
        // The station's WIP MAC string is used as the device id in the page URL.
        String macAddr = WStation.GetWIPMacAddressStr();
        
        // Where no desktop browser is available, this does nothing and shows no error.
        if (Desktop.isDesktopSupported()) 
        {
            Desktop desktop = Desktop.getDesktop();
            try 
            {
                desktop.browse(new URI(renewUrl + macAddr));
            } 
            catch (URISyntaxException ex) 
            {
            	LogMessage.log(WStation.station.name + ": " + ex.toString());
                if(showError)
                {
                    JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                }
            } 
            catch (IOException ex) 
            {
                LogMessage.log(WStation.station.name + ": " + ex.toString());
                if(showError)
                {
                    JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    public int SendIPSetupPacket(String errorStr)
    {
        short[] myBuffer = new short[40];
        byte[] processPacket = new byte[64];

        processPacket[0] = 0x00;    //Setup Packet ID Hi Byte
        processPacket[1] = 0x01;    //Setup Packet ID Lo Byte
        processPacket[2] = 0x00;    //Device Type Hi Byte
        processPacket[3] = 0x00;    //Device Type Lo Byte
        processPacket[4] = (byte)WStation.station.WIPMacAddr[3];  //Mac Address Byte 3
        processPacket[5] = (byte)WStation.station.WIPMacAddr[4];  //Mac Address Byte 4
        processPacket[6] = (byte)WStation.station.WIPMacAddr[5];  //Mac Address Byte 5
        processPacket[7] = (byte)((WStation.station.WIPKey >> 24) & 0x000000FF);  //Device Key Byte 0
        processPacket[8] = (byte)((WStation.station.WIPKey >> 16) & 0x000000FF);  //Device Key Byte 1
        processPacket[9] = (byte)((WStation.station.WIPKey >> 8) & 0x000000FF);  //Device Key Byte 2
        processPacket[10] = (byte)(WStation.station.WIPKey & 0x000000FF);  //Device Key Byte 3

        try
        {
            if( WStation.vantage() || WStation.vantageVue() )
            {
            	// Reads 0x21 bytes starting at station EEPROM address 0x0B. The low and high bytes
            	// are swapped here, so the multi-byte fields go out big-endian.
            	if( serial_2.EERead(myBuffer, 0x0B, 0x21) == -1 )
            		return -1;

            	processPacket[11] = (byte)myBuffer[1];  // Latitude Hi Byte
            	processPacket[12] = (byte)myBuffer[0];  // Latitude Lo Byte
            	processPacket[13] = (byte)myBuffer[3];  // Longitude Hi Byte
            	processPacket[14] = (byte)myBuffer[2];  // Longitude Lo Byte
            	processPacket[15] = (byte)myBuffer[5];  // Elevation Hi Byte
            	processPacket[16] = (byte)myBuffer[4];  // Elevation Lo Byte
            	processPacket[17] = (byte)myBuffer[6];  // Time Zone
            	// The two values are packed into one byte, with the first in the high nibble and
            	// the second in the low nibble.
            	processPacket[18] = (byte)((myBuffer[7]<<4)+myBuffer[8]);  //Day Lights Savings
            	processPacket[37] = (byte)((myBuffer[32]>>4)&3); //Monitor II: 1=Tip, 2=HS  All Others: 0=0.01", 1=0.2mm
            	processPacket[38] = (byte)(myBuffer[30]); //Vantage Viewer: Units

            	processPacket[36] = (byte)serial_2.getModelNo();
            }
            else //if Weather Monitor
            {
            	// Latitude is sent in tenths of a degree as a big-endian 16-bit value, so 45.67
            	// gives 457, which is 0x01C9.
            	processPacket[11] = (byte)(MakeTemp(WStation.station.latitude * 10.0) >> 8);  // Latitude Hi Byte
            	processPacket[12] = (byte)(MakeTemp(WStation.station.latitude * 10.0) & 0xff);  // Latitude Lo Byte
            	processPacket[13] = (byte)(MakeTemp(WStation.station.longitude * 10.0) >> 8);  // Longitude Hi Byte
            	processPacket[14] = (byte)(MakeTemp(WStation.station.longitude * 10.0) & 0xff);  // Longitude Lo Byte
            	processPacket[15] = 0;  // Elevation Hi Byte
            	processPacket[16] = 0;  // Elevation Lo Byte
            	processPacket[17] = (byte)WStation.station.iZone;  // Time Zone
            	if (WStation.station.dSavings)  //Daylight Savings
            		processPacket[18] = 0x11;
            	else
            		processPacket[18] = 0x10; //Off
            	processPacket[36] = (byte)serial_2.getModelNo();

            	// Copies the 11 characters of monitorIIFirmDate into offsets 25 to 35. The string
            	// must be at least 11 characters long, or charAt throws.
            	for( int i=25; i<25+11; i++ )
            	{
            		processPacket[i] = (byte)monitorIIFirmDate.charAt(i-25); //Firmware Date
            	}

            	processPacket[37] = WStation.GetIPRainCollectorType();
                processPacket[38] = MakeVantageUnitByte();
            }

        }
        catch(PortException ex)
        {
            LogMessage.log(WStation.station.name + ": " + ex.getMessage());
            return -1;
        }

        short hw = 0;
        processPacket[19] = (byte)((hw >> 8) & 0x000000FF); // Hardware Version Number Hi Byte
        processPacket[20] = (byte)(hw & 0x000000FF); // Hardware Version Number Lo Byte

        processPacket[21] = 0x02;   // Software version number map .............[VER HI BYTE]
        processPacket[22] = 0x58;   //                             ...............[VER LO BYTE]
        short bwVer = 0;  
        processPacket[23] = (byte)((bwVer >> 8) & 0x000000FF); // Monitor Software Version Hi
        processPacket[24] = (byte)(bwVer & 0x000000FF); // Monitor Software Version Lo

        // On Vantage stations, offsets 25 to 35 come from the firmware date that the station
        // returns into Serial.receiveBuffer. If the read fails, no packet is sent.
        if( WStation.vantage() || WStation.vantageVue() )  //Get firmware date from vantage
        {
        	DateTime dt = new DateTime();
        	if( !serial_2.getVantageFirmwareDate(dt) )
        		return -1;
        	for( int i=25; i<25+11; i++ )
        		processPacket[i] = Serial.receiveBuffer[i-25];
        }

        processPacket[39] = 0x00;   //Status

        /* get host IP address */
        InetAddress ip;
        try 
        {
            ip = GetLocalIP();
        } 
        catch (UnknownHostException ex) 
        {
        	LogMessage.log(WStation.station.name + " GetLocalIP(): " + ex.toString());
            return WIPError.WIP_LOCAL_IP_ERROR;
        }

        byte ipBytes[] = ip.getAddress();
        int k=40;
        // Copies at most the first four address bytes to offsets 40 to 43. An IPv6 address is cut
        // to its first four bytes, and nothing more runs into the APN field.
        for(int i=0; i<ipBytes.length; i++)
        {
            processPacket[k++] = ipBytes[i];
            if(i==3)
                break;  //IPv4 ONLY
        }
        // Offsets 0x2C to 0x3D, which are 44 to 61, are zeroed; 62 and 63 are set after this.
        for(int i=0x2C; i<0x3E; i++ )
            processPacket[i] = 0x00;  //GPRS APN

        processPacket[62] = 1;  //Server connection flags
        processPacket[63] = (byte) 0xFF;

        return SendPacket(processPacket);
    }
    

    public int SendIPLoopPacket(BulletinData bD)
    {
        byte[] processPacket = new byte[120];
        // populate packet  120 bytes 
        processPacket[0] = 0x00;    //Loop Packet ID Hi Byte
        processPacket[1] = 0x02;    //Loop Packet ID Lo Byte
        processPacket[2] = 0x00;    //Device Type Hi Byte
        processPacket[3] = 0x00;    //Device Type Lo Byte
        processPacket[4] = (byte)WStation.station.WIPMacAddr[3];  //Mac Address Byte 3
        processPacket[5] = (byte)WStation.station.WIPMacAddr[4];  //Mac Address Byte 4
        processPacket[6] = (byte)WStation.station.WIPMacAddr[5];  //Mac Address Byte 5
        processPacket[7] = (byte)((WStation.station.WIPKey >> 24) & 0x000000FF);  //Device Key Byte 0
        processPacket[8] = (byte)((WStation.station.WIPKey >> 16) & 0x000000FF);  //Device Key Byte 1
        processPacket[9] = (byte)((WStation.station.WIPKey >> 8) & 0x000000FF);  //Device Key Byte 2
        processPacket[10] = (byte)(WStation.station.WIPKey & 0x000000FF);  //Device Key Byte 3

        for(int i=11; i<120; i++)
            processPacket[i] = 0x00;  //Set all rest to zero to start

        processPacket[11] = (byte)(MakeTemp(bD.dewPoint) >> 8);
        processPacket[12] = (byte)(MakeTemp(bD.dewPoint) & 0xff);

        processPacket[13] = (byte)(MakeTemp(bD.windChill) >> 8);
        processPacket[14] = (byte)(MakeTemp(bD.windChill) & 0xff);

        processPacket[15] = (byte)(MakeTemp(bD.tempHumIndex) >> 8);
        processPacket[16] = (byte)(MakeTemp(bD.tempHumIndex) & 0xff);

        // The counter is static, so the CWOP flag falls on every 15th loop packet sent by any
        // instance, Vantage and Monitor counted together.
        if(++cwopCounter % 15 == 0)
            processPacket[17] = 1;   // CWOP flag, set on every 15th packet

        processPacket[18] = WStation.GetIPRainCollectorType();
        processPacket[19] = MakeVantageUnitByte();

        int j=0x03;
        // Copies 92 bytes of loop data, starting at loopOneBuffer[3], into offsets 20 to 111.
        for(int i=20; i<112; i++)
            processPacket[i] = serial_2.loopOneBuffer[j++];
        
        //Missing values (0x7FFF, 0xFF) are sent as 0xFFFF
        int tmpWind2Avg = bD.wind2Avg;
        int tmpWindGust10Min = bD.windGust10Min;

        // Only these exact markers are rewritten; any other value goes out as its low 16 bits.
        if( tmpWind2Avg == 0x7FFF )
            tmpWind2Avg = 0xFFFF;
        if( tmpWindGust10Min == 0xFF )
            tmpWindGust10Min = 0xFFFF;
        
        processPacket[112] = (byte)((tmpWind2Avg >> 8) & 0x000000FF);
        processPacket[113] = (byte)(tmpWind2Avg & 0x000000FF);

        processPacket[114] = (byte)((tmpWindGust10Min >> 8) & 0x000000FF);
        processPacket[115] = (byte)(tmpWindGust10Min & 0x000000FF);


        // Rain totals are written big-endian, unlike the little-endian sensor fields in the
        // Monitor packets.
        processPacket[116] = (byte)((bD.lastHourRain >> 8) & 0x000000FF);
        processPacket[117] = (byte)(bD.lastHourRain & 0x000000FF);

        processPacket[118] = (byte)((bD.last24HourRain >> 8) & 0x000000FF);
        processPacket[119] = (byte)(bD.last24HourRain & 0x000000FF);

        return SendPacket(processPacket);

    }

    public int SendIPHiLowPacket(byte[] hiLowBuffer)   //send Both HiLow Packets
    {
        int errorCode = 0;
        // Packet 2 is sent only if packet 1 succeeded, and the first negative code is returned.
        if( (errorCode = SendIPHiLow1Packet(hiLowBuffer)) < 0 )
            return errorCode;
        if( (errorCode = SendIPHiLow2Packet(hiLowBuffer)) < 0 )
            return errorCode;
            
        return errorCode;
    }

    public int SendIPHiLow1Packet(byte[] hiLowBuffer)   //send First Hi Low Packet
    {
        byte[] processPacket = new byte[147];
        int i,j=11;

        processPacket[0] = 0x00;    //Hi Low Packet One ID Hi Byte
        processPacket[1] = 0x04;    //Hi Low Packet One ID Lo Byte
        processPacket[2] = 0x00;    //Device Type Hi Byte
        processPacket[3] = 0x00;    //Device Type Lo Byte
        processPacket[4] = (byte)WStation.station.WIPMacAddr[3]; //Mac Address Byte 3
        processPacket[5] = (byte)WStation.station.WIPMacAddr[4]; //Mac Address Byte 4
        processPacket[6] = (byte)WStation.station.WIPMacAddr[5];  //Mac Address Byte 5
        processPacket[7] = (byte)((WStation.station.WIPKey >> 24) & 0x000000FF);  //Device Key Byte 0
        processPacket[8] = (byte)((WStation.station.WIPKey >> 16) & 0x000000FF);  //Device Key Byte 1
        processPacket[9] = (byte)((WStation.station.WIPKey >> 8) & 0x000000FF);  //Device Key Byte 2
        processPacket[10] = (byte)(WStation.station.WIPKey & 0x000000FF);  //Device Key Byte 3

        // Copies hi/low bytes 0 to 125 into offsets 11 to 136, then ten single bytes from later in
        // the block into 137 to 146.
        for(i=j; i<j+126; i++)
            processPacket[i] = hiLowBuffer[i-j];

        processPacket[i++] = hiLowBuffer[0x114];
        processPacket[i++] = hiLowBuffer[0x11c];
        processPacket[i++] = hiLowBuffer[0x124];
        processPacket[i++] = hiLowBuffer[0x125];
        processPacket[i++] = hiLowBuffer[0x134];
        processPacket[i++] = hiLowBuffer[0x135];
        processPacket[i++] = hiLowBuffer[0x144];
        processPacket[i++] = hiLowBuffer[0x14c];
        processPacket[i++] = hiLowBuffer[0x154];
        processPacket[i++] = hiLowBuffer[0x15c];

        return SendPacket(processPacket);

    }

    public int SendIPHiLow2Packet(byte[] hiLowBuffer)   //send Second Hi Low Packet
    {
        byte[] processPacket = new byte[321];
        int j=11;

        processPacket[0] = 0x00;    //Hi Low Packet Two ID Hi Byte
        processPacket[1] = 0x05;    //Hi Low Packet Two ID Lo Byte
        processPacket[2] = 0x00;    //Device Type Hi Byte
        processPacket[3] = 0x00;    //Device Type Lo Byte
        processPacket[4] = (byte)WStation.station.WIPMacAddr[3]; //Mac Address Byte 3
        processPacket[5] = (byte)WStation.station.WIPMacAddr[4]; //Mac Address Byte 4
        processPacket[6] = (byte)WStation.station.WIPMacAddr[5];  //Mac Address Byte 5
        processPacket[7] = (byte)((WStation.station.WIPKey >> 24) & 0x000000FF);  //Device Key Byte 0
        processPacket[8] = (byte)((WStation.station.WIPKey >> 16) & 0x000000FF);  //Device Key Byte 1
        processPacket[9] = (byte)((WStation.station.WIPKey >> 8) & 0x000000FF);  //Device Key Byte 2
        processPacket[10] = (byte)(WStation.station.WIPKey & 0x000000FF);  //Device Key Byte 3

        // Copies hi/low bytes 126 to 435 into offsets 11 to 320. The buffer must hold at least 436
        // bytes.
        for(int i=j; i<j+310; i++)
            processPacket[i] = hiLowBuffer[i-j+126];

        return SendPacket(processPacket);

    }

    public int SendIPClearHiLowPacket2()   //clear Second HiLow Packet
    {
        byte[] processPacket = new byte[321];
        
        // Fills every data byte with 0xFF before the header is written, so the second hi/low
        // packet carries no values.
        for(int j=0; j<321; j++)
        {
            processPacket[j] = (byte) 0xFF;
        }

        processPacket[0] = 0x00;    //Hi Low Packet Two ID Hi Byte
        processPacket[1] = 0x05;    //Hi Low Packet Two ID Lo Byte
        processPacket[2] = 0x00;    //Device Type Hi Byte
        processPacket[3] = 0x00;    //Device Type Lo Byte
        processPacket[4] = (byte)WStation.station.WIPMacAddr[3]; //Mac Address Byte 3
        processPacket[5] = (byte)WStation.station.WIPMacAddr[4]; //Mac Address Byte 4
        processPacket[6] = (byte)WStation.station.WIPMacAddr[5];  //Mac Address Byte 5
        processPacket[7] = (byte)((WStation.station.WIPKey >> 24) & 0x000000FF);  //Device Key Byte 0
        processPacket[8] = (byte)((WStation.station.WIPKey >> 16) & 0x000000FF);  //Device Key Byte 1
        processPacket[9] = (byte)((WStation.station.WIPKey >> 8) & 0x000000FF);  //Device Key Byte 2
        processPacket[10] = (byte)(WStation.station.WIPKey & 0x000000FF);  //Device Key Byte 3

        return SendPacket(processPacket);

    }
    
    public int SendIPMonitorLoopPacket( BulletinData bD )
    {
        byte[] processPacket = new byte[120];

        processPacket[0] = 0x00;    //Loop Packet ID Hi Byte
        processPacket[1] = 0x02;    //Loop Packet ID Lo Byte
        processPacket[2] = 0x00;    //Device Type Hi Byte
        processPacket[3] = 0x00;    //Device Type Lo Byte
        processPacket[4] = (byte)WStation.station.WIPMacAddr[3]; //Mac Address Byte 3
        processPacket[5] = (byte)WStation.station.WIPMacAddr[4]; //Mac Address Byte 4
        processPacket[6] = (byte)WStation.station.WIPMacAddr[5];  //Mac Address Byte 5
        processPacket[7] = (byte)((WStation.station.WIPKey >> 24) & 0x000000FF);  //Device Key Byte 0
        processPacket[8] = (byte)((WStation.station.WIPKey >> 16) & 0x000000FF);  //Device Key Byte 1
        processPacket[9] = (byte)((WStation.station.WIPKey >> 8) & 0x000000FF);  //Device Key Byte 2
        processPacket[10] = (byte)(WStation.station.WIPKey & 0x000000FF);  //Device Key Byte 3

        //All Monitor loop data bytes will be initialized to zeros then
        //overwritten as necessary
        int i;
        // Every data byte starts at zero, so any field not set below goes out as 0. Missing-data
        // fields are marked 0xFF or 0x7FFF on purpose instead.
        for( i=11; i < 120; i++ )
            processPacket[i] = 0;

        processPacket[11] = (byte)(MakeTemp(bD.dewPoint) >> 8);
        processPacket[12] = (byte)(MakeTemp(bD.dewPoint) & 0xff);

        processPacket[13] = (byte)(MakeTemp(bD.windChill) >> 8);
        processPacket[14] = (byte)(MakeTemp(bD.windChill) & 0xff);

        processPacket[15] = (byte)(MakeTemp(bD.tempHumIndex) >> 8);
        processPacket[16] = (byte)(MakeTemp(bD.tempHumIndex) & 0xff);

        if(++cwopCounter % 15 == 0)
            processPacket[17] = 1;   // CWOP flag, set on every 15th packet

        processPacket[18] = WStation.GetIPRainCollectorType();
        processPacket[19] = MakeVantageUnitByte();

        int k=20;
        
        // Offsets from k=20 follow the Vantage loop layout, and multi-byte values are
        // little-endian; this differs from the big-endian fields at 11 to 17 and 112 to 119.
        processPacket[k+0] =(byte) bD.barTrend;
        processPacket[k+6] = (byte)((short) bD.insideTemp & 0x00FF);
        processPacket[k+7] = (byte)((short) bD.insideTemp >> 8);
        if (WStation.perception())  // No corresponding outdoor temp for perception
        { 
            processPacket[k+9] = (byte)0xFF;       //data unavailable
            processPacket[k+10] = (byte)0x7F;       //data unavailable
        }
        else if (bD.outsideTemp != BAD_DATA)
        {
            processPacket[k+9] = (byte) ((short) bD.outsideTemp & 0x00FF);
            processPacket[k+10] = (byte) ((short) bD.outsideTemp >> 8);
        }
        else
        {
        	processPacket[k+9] = (byte)0xFF;       //data unavailable
        	processPacket[k+10] = (byte)0x7F;       //data unavailable
        }

        if( WStation.perception() ) //No corresponding wind chill for PS
            processPacket[k+11] = (byte)0xFF;
        else
            processPacket[k+11] = serial_2.sensorBuffer[5];  //This has not been calculated yet...so must use preliminary data

        processPacket[k+13] = serial_2.sensorBuffer[6]; //Needed for heat index
        processPacket[k+14] = serial_2.sensorBuffer[7]; //Needed for heat index

        processPacket[k+4] = (byte)((short) bD.barometer & 0x00FF);
        processPacket[k+5] = (byte)((short) bD.barometer >> 8);

        processPacket[k+8] = (byte)bD.insideHum;

        processPacket[k+86] = (byte)bD.forecastIcons;


        //**********************************************
        // bulletin data skips wireless stats
        //**********************************************
        for(i=0; i<23; i++) //set wireless stats to unavailable
            processPacket[k+15+i] = (byte) 0xFF;

        if(bD.outsideHum != BAD_DATA) //Only send valid outside humidity
            processPacket[k+30] = (byte)bD.outsideHum;

        for(i=0; i<7; i++) //skip serial stats
            processPacket[k+59+i] = (byte) 0xFF;

        processPacket[k+40] = (byte) 0xFF;  //set solar stats(40-42) to unavailable
        processPacket[k+41] = (byte) 0xFF;
        processPacket[k+42] = (byte) 0x7F;
        // Offset 32 is k+12, written without the k base like the fields at 112 and above.
        processPacket[32] = (byte) 0xFF;

        processPacket[k+51] = serial_2.sensorBuffer[12];
        processPacket[k+52] = serial_2.sensorBuffer[13];

        // day rain converted to collector counts
        if (WStation.station.rainCModel == 1){
        	i = (int)(bD.dayRain / 0.01 + 0.5);
        }else{
        	i = (int)(bD.dayRain / 0.007874 + 0.5);
        }
        processPacket[k+47] = (byte)(i & 0xFF);
        // Only the low 16 bits are sent, so counts above 65535 wrap around.
        processPacket[k+48] = (byte)(i >> 8);

        //ps has no bearing deg so filled with hex value for unavailable (FFFF)
        processPacket[112] = (byte) 0xFF;   //Bearing is not available:
        processPacket[113] = (byte) 0xFF;

        if (bD.hiWindSpeed == BAD_DATA)
        {
            processPacket[114] = (byte) 0xFF;
            processPacket[115] = (byte) 0xFF;
        }
        else
        {
            processPacket[114] = (byte)((bD.hiWindSpeed) >> 8);
            processPacket[115] = (byte)((bD.hiWindSpeed) & 0x000000FF); 
        }

        //No corresponding rain in 1 hour and 24 hour for ps
        processPacket[116] = (byte) 0xFF;
        processPacket[117] = (byte) 0xFF;

        processPacket[118] = (byte) 0xFF;
        processPacket[119] = (byte) 0xFF;

        return SendPacket(processPacket);
    }

    public int SendIPMonitorHiLowPacket(BulletinData bD)
    {
        byte[] processPacket = new byte[147];
        int i, j=11;

        // First fill the packet with FF's  THIS IS IMPORTANT TO PREVENT BAD DATA FROM SHOWING UP
        for (i = 0; i < 147; i++) {
            processPacket[i] = (byte) 0xff;
        }

        // Next populate all appropriate fields
        processPacket[0] = 0x00;    //Hi Low Packet One ID Hi Byte
        processPacket[1] = 0x04;    //Hi Low Packet One ID Lo Byte
        processPacket[2] = 0x00;    //Device Type Hi Byte
        processPacket[3] = 0x00;    //Device Type Lo Byte
        processPacket[4] = (byte)WStation.station.WIPMacAddr[3]; //Mac Address Byte 3
        processPacket[5] = (byte)WStation.station.WIPMacAddr[4]; //Mac Address Byte 4
        processPacket[6] = (byte)WStation.station.WIPMacAddr[5];  //Mac Address Byte 5
        processPacket[7] = (byte)((WStation.station.WIPKey >> 24) & 0x000000FF);  //Device Key Byte 0
        processPacket[8] = (byte)((WStation.station.WIPKey >> 16) & 0x000000FF);  //Device Key Byte 1
        processPacket[9] = (byte)((WStation.station.WIPKey >> 8) & 0x000000FF);  //Device Key Byte 2
        processPacket[10] = (byte)(WStation.station.WIPKey & 0x000000FF);  //Device Key Byte 3


        i = j; //Skipping the 11 header bytes above.
        
        processPacket[i++] = (byte)(bD.lowBar & 0x00FF);
        processPacket[i++] = (byte)(bD.lowBar >> 8);
        processPacket[i++] = (byte)(bD.hiBar & 0x00FF);
        processPacket[i++] = (byte)(bD.hiBar >> 8);

        processPacket[i++] = (byte) 0xFF;
        processPacket[i++] = (byte) 0x7F;
        processPacket[i++] = 0;
        processPacket[i++] = 0;

        processPacket[i++] = (byte) 0xFF;
        processPacket[i++] = (byte) 0x7F;
        processPacket[i++] = 0;
        processPacket[i++] = 0;

        // Times are packed as hour*100+min, so 14:35 goes out as 1435 (0x059B), low byte first.
        processPacket[i++] = (byte)((bD.lowBarTime.hour*100 + bD.lowBarTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.lowBarTime.hour*100 + bD.lowBarTime.min) >> 8);
        processPacket[i++] = (byte)((bD.hiBarTime.hour*100 + bD.hiBarTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.hiBarTime.hour*100 + bD.hiBarTime.min) >> 8);

        processPacket[i++] = (byte)(bD.hiWindSpeed);
        processPacket[i++] = (byte)((bD.hiWindSpeedTime.hour*100 + bD.hiWindSpeedTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.hiWindSpeedTime.hour*100 + bD.hiWindSpeedTime.min) >> 8);

        // The running index is reset to a fixed offset before each group, so the groups do not
        // depend on how many bytes the earlier group wrote.
        i = 21+j;

        processPacket[i++] = (byte) ((short) bD.hiInsideTemp & 0x00FF);
        processPacket[i++] = (byte) ((short) bD.hiInsideTemp >> 8);
        processPacket[i++] = (byte) ((short) bD.lowInsideTemp & 0x00FF);
        processPacket[i++] = (byte) ((short) bD.lowInsideTemp >> 8);

        processPacket[i++] = (byte)((bD.hiInsideTempTime.hour*100 + bD.hiInsideTempTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.hiInsideTempTime.hour*100 + bD.hiInsideTempTime.min) >> 8);
        processPacket[i++] = (byte)((bD.lowInsideTempTime.hour*100 + bD.lowInsideTempTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.lowInsideTempTime.hour*100 + bD.lowInsideTempTime.min) >> 8);

        processPacket[i++] = (byte) 0xFF;
        processPacket[i++] = (byte) 0x7F;
        processPacket[i++] = 0;
        processPacket[i++] = (byte) 0x80;


        processPacket[i++] = (byte) 0xFF;
        processPacket[i++] = (byte) 0x7F;
        processPacket[i++] = 0;
        processPacket[i++] = (byte) 0x80;

        i = 37+j;

        processPacket[i++] = (byte)bD.hiInsideHum;
        processPacket[i++] = (byte)bD.lowInsideHum;

        processPacket[i++] = (byte)((bD.hiInsideHumTime.hour*100 + bD.hiInsideHumTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.hiInsideHumTime.hour*100 + bD.hiInsideHumTime.min) >> 8);
        processPacket[i++] = (byte)((bD.lowInsideHumTime.hour*100 + bD.lowInsideHumTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.lowInsideHumTime.hour*100 + bD.lowInsideHumTime.min) >> 8);


        i = 47+j;

        processPacket[i++] = (byte) ((short) bD.lowOutsideTemp & 0x00FF);
        processPacket[i++] = (byte) ((short) bD.lowOutsideTemp >> 8);
        processPacket[i++] = (byte) ((short) bD.hiOutsideTemp & 0x00FF);
        processPacket[i++] = (byte) ((short) bD.hiOutsideTemp >> 8);

        processPacket[i++] = (byte)((bD.lowOutsideTempTime.hour*100 + bD.lowOutsideTempTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.lowOutsideTempTime.hour*100 + bD.lowOutsideTempTime.min) >> 8);
        processPacket[i++] = (byte)((bD.hiOutsideTempTime.hour*100 + bD.hiOutsideTempTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.hiOutsideTempTime.hour*100 + bD.hiOutsideTempTime.min) >> 8);


        processPacket[i++] = 0x00;
        processPacket[i++] = (byte)0x80;

        processPacket[i++] = (byte) 0xff;
        processPacket[i++] = (byte) 0x7f;

        processPacket[i++] = 0x00;
        processPacket[i++] = (byte)0x80;

        processPacket[i++] = (byte) 0xff;
        processPacket[i++] = (byte) 0x7f;
        

        i = 63+j;

        processPacket[i++] = (byte)((short) (int) bD.lowDewPoint & 0x00FF);
        processPacket[i++] = (byte)((short) (int) bD.lowDewPoint >> 8);
        processPacket[i++] = (byte)((short) (int) bD.hiDewPoint & 0x00FF);
        processPacket[i++] = (byte)((short) (int) bD.hiDewPoint >> 8);

        processPacket[i++] = (byte)((bD.lowDewPointTime.hour*100 + bD.lowDewPointTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.lowDewPointTime.hour*100 + bD.lowDewPointTime.min) >> 8);
        processPacket[i++] = (byte)((bD.hiDewPointTime.hour*100 + bD.hiDewPointTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.hiDewPointTime.hour*100 + bD.hiDewPointTime.min) >> 8);


        processPacket[i++] = 0x00;
        processPacket[i++] = (byte)0x80;

        processPacket[i++] = (byte) 0xff;
        processPacket[i++] = (byte) 0x7f;

        processPacket[i++] = 0x00;
        processPacket[i++] = (byte)0x80;

        processPacket[i++] = (byte) 0xff;
        processPacket[i++] = (byte) 0x7f;


        i = 79+j;

        processPacket[i++] = (byte)((short) (int) bD.lowWindChill & 0x00FF);
        processPacket[i++] = (byte)((short) (int) bD.lowWindChill >> 8);

        processPacket[i++] = (byte)((bD.lowWindChillTime.hour*100 + bD.lowWindChillTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.lowWindChillTime.hour*100 + bD.lowWindChillTime.min) >> 8);

        processPacket[i++] = (byte) 0xff;
        processPacket[i++] = (byte) 0x7f;

        processPacket[i++] = (byte) 0xff;
        processPacket[i++] = (byte) 0x7f;
        

        i = 87+j;

        processPacket[i++] = (byte)((short) (int) bD.hiTempHumIndex & 0x00FF);
        processPacket[i++] = (byte)((short) (int) bD.hiTempHumIndex >> 8);

        processPacket[i++] = (byte)((bD.hiTempHumIndexTime.hour*100 + bD.hiTempHumIndexTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.hiTempHumIndexTime.hour*100 + bD.hiTempHumIndexTime.min) >> 8);

        processPacket[i++] = (byte) 0x00;
        processPacket[i++] = (byte) 0x80;

        processPacket[i++] = (byte) 0x00;
        processPacket[i++] = (byte) 0x80;
        

        // Outside humidity goes at absolute offset 137, which is j+126, written out of field
        // order.
        i = 137;

        processPacket[i++] = (byte)bD.lowOutsideHum;
        processPacket[i++] = (byte)bD.hiOutsideHum;

        processPacket[i++] = (byte)((bD.lowOutsideHumTime.hour*100 + bD.lowOutsideHumTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.lowOutsideHumTime.hour*100 + bD.lowOutsideHumTime.min) >> 8);
        processPacket[i++] = (byte)((bD.hiOutsideHumTime.hour*100 + bD.hiOutsideHumTime.min) & 0x00FF);
        processPacket[i++] = (byte)((bD.hiOutsideHumTime.hour*100 + bD.hiOutsideHumTime.min) >> 8);


        i=95+j;

        processPacket[i++] = 0;
        processPacket[i++] = (byte) 0x80;
        processPacket[i++] = (byte) 0xff;
        processPacket[i++] = (byte) 0xff;

        processPacket[i++] = 0;
        processPacket[i++] = (byte) 0x80;

        processPacket[i++] = 0;
        processPacket[i++] = (byte) 0x80;

        // skipping rainfall for now 
        i=103+j;
        for(int j2=0; j2<8; j2++)
            processPacket[i++] = 0;

        // Zeroes the whole group first, then marks bytes 2 and 3 of it as unavailable.
        i=103+j;
        processPacket[i+2] = (byte) 0xFF;
        processPacket[i+3] = (byte) 0xFF;

        // skipping 24 hr rain for now 
        i=111+j;

        for(int j2=0; j2<6; j2++)
            processPacket[i++] = 0;

        i=111+j;
        processPacket[i+1] = (byte) 0xFF;
        processPacket[i+2] = (byte) 0xFF;

        i=116+j;

        for(int j2=0; j2<10; j2++)
            processPacket[i++] = 0;

        i=116+j;
        processPacket[i+2] = (byte) 0xFF;
        processPacket[i+3] = (byte) 0xFF;

        return SendPacket(processPacket);

    }

    public int UploadArchivePacket(byte[] archiveBuffer)
    {
        // Packet length follows the record count: 12 header and count bytes plus 52 per record, so
        // seven records give 12 + 364 = 376 bytes.
        byte[] processPacket = new byte[12 + (numberOfRecords * 52)];

        processPacket[0]  = 0x00; //Archive Packet ID Hi Byte
        processPacket[1]  = 0x07; //Archive Packet ID Lo Byte
        processPacket[2]  = 0x00; //Device Type Hi Byte
        processPacket[3]  = 0x00; //Device Type Lo Byte
        processPacket[4]  = (byte)WStation.station.WIPMacAddr[3];  //Mac Address Byte 3
        processPacket[5]  = (byte)WStation.station.WIPMacAddr[4];  //Mac Address Byte 4
        processPacket[6]  = (byte)WStation.station.WIPMacAddr[5];  //Mac Address Byte 5
        processPacket[7]  = (byte)((WStation.station.WIPKey >> 24) & 0x000000FF);  //Device Key Byte 0
        processPacket[8]  = (byte)((WStation.station.WIPKey >> 16) & 0x000000FF);  //Device Key Byte 1
        processPacket[9]  = (byte)((WStation.station.WIPKey >> 8) & 0x000000FF);  //Device Key Byte 2
        processPacket[10] = (byte)(WStation.station.WIPKey & 0x000000FF);  //Device Key Byte 3

        //Populate packet structure with a maximum 7 records:
        processPacket[11] = (byte)numberOfRecords;
        for( int i=0; i < (numberOfRecords * 52); i++)
        {
            processPacket[i+12] = archiveBuffer[i];
        }
        
        return SendPacket(processPacket);
    }

    public int StartIPUpload()
    {
        // Starting an upload drops any records still buffered but not yet sent.
        numberOfRecords = 0;
        byte[] processPacket = new byte[18];

        processPacket[0] = 0x00;    //Start Upload Packet ID Hi Byte
        processPacket[1] = 0x06;    //Start Upload Packet ID Lo Byte
        processPacket[2] = 0x00;    //Device Type Hi Byte
        processPacket[3] = 0x00;    //Device Type Lo Byte
        processPacket[4] = (byte)WStation.station.WIPMacAddr[3]; //Mac Address Byte 3
        processPacket[5] = (byte)WStation.station.WIPMacAddr[4]; //Mac Address Byte 4
        processPacket[6] = (byte)WStation.station.WIPMacAddr[5];  //Mac Address Byte 5
        processPacket[7] = (byte)((WStation.station.WIPKey >> 24) & 0x000000FF);  //Device Key Byte 0
        processPacket[8] = (byte)((WStation.station.WIPKey >> 16) & 0x000000FF);  //Device Key Byte 1
        processPacket[9] = (byte)((WStation.station.WIPKey >> 8) & 0x000000FF);  //Device Key Byte 2
        processPacket[10] = (byte)(WStation.station.WIPKey & 0x000000FF);  //Device Key Byte 3

        //Data bytes associated with packet 6 (StartUpload...):
        processPacket[11] = (byte)WStation.station.aPeriod;  //Archive similar to monitor: 1, 5, 10, 15, etc
        processPacket[12] = 0; //Initial Sequence ID is zero.

        /* get host IP address */
        InetAddress ip;

        try 
        {
            ip = GetLocalIP();
        } 
        catch (UnknownHostException ex) 
        {
            LogMessage.log(WStation.station.name + ": " + ex.toString());
            return WIPError.WIP_LOCAL_IP_ERROR;
        }

        byte ipBytes[] = ip.getAddress();
        int k=13;
        for(int i=0; i<ipBytes.length; i++)
        {
            processPacket[k++] = ipBytes[i];
            if(i==3)
                break;  // IPv4 ONLY
        }

        processPacket[17] = 0; //Status

        return SendPacket(processPacket);
    }

     public int ServiceWIPLoop()
     {
         // Once the server has reported the account inactive, loop uploads stop and nothing is
         // read from the station.
         if( WStation.station.WIPAccountInactive )
        	 return -1;
        
    	// Silent mode is cleared on every return.
    	GVars.gSilentMode = true;
        try {
         
        if( GetLoopOneData() < 0 )
        	return -1;
        
        // Loop 2 is read only when supported. Without it, the wind average, gust and rain fields
        // in bD keep their old values.
        if( WStation.station.loop2Supported == 1 )
        {
            if( GetLoopTwoData() < 0 )
            	return -1;
        }
        
        if (WStation.vantage())
        {
        	if( SendIPLoopPacket(bD) < 0 )
        		return -1;
        	if( GetAndSendVantageHiLowData() < 0 )
        		return -1;
        }
        else
        {
        	if( SendIPMonitorLoopPacket(bD) < 0 )
        		return -1;
        	if( SendIPMonitorHiLowPacket(bD) < 0 )
        		return -1;
        }
        
        return 0;
        } finally {
        GVars.gSilentMode = false;
        }
     }



    public int GetLoopOneData()
    {
        SensorImage sI = new SensorImage();
        int errorCode=0, returnVal=0;

        returnVal = serial_2.getSingleSensorImage(sI,1);
        if(returnVal < 0)
        {
        	bD.requestErrors++;

        	String msg = String.format("GetLoopOneData(): getSingleSensorImage() returned: " + returnVal );
            LogMessage.log(WStation.station.name + ": " + msg);

            errorCode = -1;
        }
        else 
            BulletinData.calcBulletinData(bD, sI);

        return errorCode;

    }

    public int GetLoopTwoData()
    {
        SensorImage sI = new SensorImage();
        int errorCode=0, returnVal=0;

        returnVal = serial_2.getSingleSensorImage(sI,2);
        if(returnVal < 0)
        {
        	bD.requestErrors++;

        	String msg = String.format("GetLoopTwoData(): getSingleSensorImage() returned: " + returnVal );
            LogMessage.log(WStation.station.name + ": " + msg);

            errorCode = -1;
        }
        else 
        {
            bD.windGust10Min = sI.windGust10Min;
            bD.lastHourRain = sI.lastHourRain;
            bD.last24HourRain = sI.last24HourRain;
            bD.wind2Avg = sI.wind2Avg;
            bD.vueAltimeter = sI.vueAltimeter;
        }

        return errorCode;

    }
    

    public int GetAndSendVantageHiLowData()
    {
        int errorCode = 0;
        byte[] rawData = new byte[438];

        if(serial_2.getVantageHiLowBlock(rawData) == 0)
        {
        	int i;
        	// Sends the hi/low block only when it differs from the last one stored. The stored
        	// copy is updated before sending, so a failed send is not retried until the data
        	// changes again.
        	for(i=0; i<438; i++)
        		if(rawData[i] != bD.rawHiLowData[i])
        			break;
            if(i != 438){ //if the updatehilow returned different data send it up, else don't...
            	System.arraycopy(rawData, 0, bD.rawHiLowData, 0, 438);
            	errorCode = SendIPHiLowPacket(rawData);
            }
        }
            
        return errorCode;
    }

    
    private int SendPacket( byte[] packet )
    {
    	try
    	{
        	String urlStr =  GetServerURL();
        	URL obj = new URL( urlStr );

        	// Each packet opens a new connection and sends its bytes as the raw body of a PUT.
        	HttpURLConnection conn = (HttpURLConnection)obj.openConnection();

        	// set timeouts to ten seconds
        	conn.setConnectTimeout( RESPONSE_TIMEOUT );
        	conn.setReadTimeout( RESPONSE_TIMEOUT );

        	// Setup the request
        	conn.setFixedLengthStreamingMode( packet.length );
        	conn.setRequestMethod( "PUT" );

        	//add request header
        	conn.setRequestProperty( "User-Agent", USER_AGENT );
        	conn.setRequestProperty( "Accept-Language", "en-US,en;q=0.5" );
        	conn.setRequestProperty( "Content-Type", "application/octet-stream" );
        	conn.setRequestProperty( "accept-charset", "UTF-8" );

        	// Send data.
        	conn.setDoOutput(true);

        	DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
        	wr.write( packet,0,packet.length );
        	wr.flush();
        	wr.close();

        	//read the response
        	BufferedReader in = new BufferedReader( new InputStreamReader( conn.getInputStream() ) );
        	StringBuffer response = new StringBuffer();

        	String inputLine;
        	// Response lines are joined with no separators before the checks below.
        	while ((inputLine = in.readLine()) != null) 
        	{
        		response.append(inputLine);
        	}
        	in.close();

        	// Check for "Inactive Account Received From Server"
        	if( response.indexOf("Account Inactive") >= 0 )
        	{
                WStation.station.WIPUploadLoop = 0;
                WStation.station.WIPUploadArchive = 0;
                WStation.station.WIPAccountInactive = true;

        		MainWin.checkNetworkUpload(false);  //Turn off upload

                LogMessage.log( WStation.station.name + " Server Response: " + response );

        		return WIPError.WIP_INACTIVE_ACCT;
        	}
        	else if( response.toString().equals( "0#WL*" ) )
        		return WIPError.WIP_NO_ERROR;
        	else
        	{
        		LogMessage.log( WStation.station.name + " Server Response: " + response );
        		return WIPError.WIP_RESPSTR_ERROR;
        	}
    	}
    	catch( SocketTimeoutException ex )
    	{
    		LogMessage.log( WStation.station.name + " SendPacket(): " + ex.toString() );
    		return WIPError.WIP_TIMEOUT;
    	}
    	catch( MalformedURLException ex )
    	{
    		LogMessage.log( WStation.station.name + " SendPacket(): " + ex.toString() );
    		return WIPError.WIP_URL_ERROR;
    	}
    	catch( UnknownHostException ex )
    	{
            LogMessage.log( WStation.station.name + " SendPacket(): " + ex.toString() );
            return WIPError.WIP_UNKNOWN_HOST;
    	}
		catch( Exception ex )
		{
            LogMessage.log( WStation.station.name + " SendPacket(): " + ex.toString() );
            return WIPError.WIP_UNKNOWN_ERROR;
		}
    }
    
    public void CloseIPUpload()
    {
        // A partial batch of one to six records is sent here, and with no records nothing is sent.
        if(numberOfRecords > 0)
        {
            UploadArchivePacket(archiveBuffer);
        }
        numberOfRecords = 0;
    }

    public int PutRecordForIPUpload(byte[] recPtr, int recordBase)
    {
        int errorCode, i;

        // Each record is copied into slot numberOfRecords of the shared 364-byte buffer, and its
        // 52 bytes start at recPtr[recordBase].
        for(i=0; i<52; i++)
            archiveBuffer[(numberOfRecords * 52)+i] = recPtr[recordBase + i];

        // The buffer holds seven 52-byte records, so a full batch is sent at once and the count
        // resets to 0 whether or not the send works.
        if(++numberOfRecords == 7)
        {
            errorCode = UploadArchivePacket(archiveBuffer);
            // A failed send still drops the batch, so the next record starts over at slot 0.
            numberOfRecords = 0;
            return errorCode;
        }
        return 0;
    }


    public int PutMonitorRecordForIPUpload(int dateStamp, int timeStamp, byte[] recPtr, int recordBase)
    {
        int errorCode, i;

        // The whole 52-byte slot is zeroed first, so any field a Monitor record lacks goes out as
        // 0 and not as data from an earlier record.
        for(i=0; i<52; i++)
            archiveBuffer[(numberOfRecords * 52)+i] = 0;

        i = 0;
        // Date and time stamps are stored low byte first, at offsets 0 to 3 of the record slot.
        archiveBuffer[(numberOfRecords * 52) + i++] = (byte) (dateStamp & 0x00FF);
        archiveBuffer[(numberOfRecords * 52) + i++] = (byte) (dateStamp >> 8);
        archiveBuffer[(numberOfRecords * 52) + i++] = (byte) (timeStamp & 0x00FF);
        archiveBuffer[(numberOfRecords * 52) + i++] = (byte) (timeStamp >> 8);

        // pull out the Rainfall
        archiveBuffer[(numberOfRecords * 52) + 14] = recPtr[recordBase + 0];
        archiveBuffer[(numberOfRecords * 52) + 15] = recPtr[recordBase + 1];

        // pull out 1 hour rainfall
        archiveBuffer[(numberOfRecords * 52) + 22] = recPtr[recordBase + 2];
        archiveBuffer[(numberOfRecords * 52) + 23] = recPtr[recordBase + 3];

        // pick off wind
        archiveBuffer[(numberOfRecords * 52) + 10] = recPtr[recordBase + 4];
        archiveBuffer[(numberOfRecords * 52) + 11] = recPtr[recordBase + 5];

        // pull out 10 min wind gust avg
        archiveBuffer[(numberOfRecords * 52) + 20] = recPtr[recordBase + 6];
        archiveBuffer[(numberOfRecords * 52) + 21] = recPtr[recordBase + 7];

        // pull out inside temp
        archiveBuffer[(numberOfRecords * 52) + 4] = recPtr[recordBase + 8];
        archiveBuffer[(numberOfRecords * 52) + 5] = recPtr[recordBase + 9];

        // pull out outside temp
        archiveBuffer[(numberOfRecords * 52) + 6] = recPtr[recordBase + 12];
        archiveBuffer[(numberOfRecords * 52) + 7] = recPtr[recordBase + 13];

        // pickoff hi outside temp
        archiveBuffer[(numberOfRecords * 52) + 8] = recPtr[recordBase + 19];
        archiveBuffer[(numberOfRecords * 52) + 9] = recPtr[recordBase + 20];


        // picks off solid temp
        archiveBuffer[(numberOfRecords * 52) + 24] = recPtr[recordBase + 10];
        archiveBuffer[(numberOfRecords * 52) + 25] = recPtr[recordBase + 14];

        // pick off outside barometer
        archiveBuffer[(numberOfRecords * 52) + 27] = recPtr[recordBase + 11];

        // This uses the same seven-record batching as PutRecordForIPUpload, and both share
        // numberOfRecords and archiveBuffer, so the two kinds of record should not be mixed within
        // one batch.
        if(++numberOfRecords == 7)
        {
            errorCode = UploadArchivePacket(archiveBuffer);
            numberOfRecords = 0;
            return errorCode;
        }
        return 0;
    }
}
