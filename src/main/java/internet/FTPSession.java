/*
 * Runs a client for the FTP protocol over a control socket inherited from InternetSession. open()
 * connects with up to three attempts, wraps the output stream in a PrintWriter, logs in and stores
 * a normalized remote path. Most commands go through send(), which writes one line and then prints
 * whatever reply text has already arrived. putFile() uploads one local file: it sets the transfer
 * type, opens a data connection in passive (PASV) or active (PORT) mode, sends STOR and streams
 * the file byte by byte while moving uploadBar. getFTPPath rewrites paths into slash-separated
 * form, and the putLocalFile methods copy files on the local disk instead.
 */
package internet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class FTPSession extends InternetSession {

	/**
	 * Holds the raw constructor argument until open() passes it through setRemotePath, which
	 * stores the getFTPPath form; putFile uses its own remotePath argument instead.
	 */
	private String remotePath;
	/**
	 * Destination folder for putLocalFile and base folder for renameLocalFile; empty until
	 * setLocalPath is called.
	 */
	private String localPath;

	private String host;
	private int port;
	/**
	 * Stays null until openStreams succeeds, and close() relies on that to decide whether QUIT can
	 * be sent.
	 */
	private PrintWriter writer;

	/**
	 * False by default, so putFile uses active mode (PORT) unless usePassiveMode(true) is called.
	 */
	private boolean usePassiveMode;


	/**
	 * Must be assigned before putFile reaches the copy loop: its file transfer bar gets the file
	 * length as maximum and the running byte count as value.
	 */
	public UploadProgressBar uploadBar;


	public FTPSession(String host, int port, String userName, String password) {
		this(host, port, userName, password, "");
	}

	/**
	 * Only stores the values; no connection is made until open() is called.
	 */
	public FTPSession(String host, int port, String userName, String password, String remotePath) {
		this.remotePath = new String();
		this.localPath  = new String();

		this.host = host;
		this.port = port;
		this.userName = userName;
		this.password = password;
		this.remotePath = remotePath;
		this.localPath = "";
	}


	@Override
	public void close() {
		// Without a socket there is no control channel for QUIT and nothing for the parent to
		// close.
		if (socket == null) {
			return;
		}
		// Only openStreams creates writer, so QUIT is sent only when the command stream exists.
		if (writer != null) {
			logout();
		}


		super.close();
	}


	public void createDirectory(String dir) {
		String ftpDir = "";


		// Issues one MKD per growing prefix, for example "a/b/c" becomes "/a/b/c" and yields MKD
		// a, MKD a/b, MKD a/b/c; folders that already exist just produce an error reply that
		// printMessage prints.
		StringTokenizer tokenizer = new StringTokenizer(getFTPPath(dir), "/");
		int numTokens = tokenizer.countTokens();
		for (int i=0; i<numTokens; i++) {
			String tmpStr = tokenizer.nextToken();
			if (i == 0) {
				ftpDir = tmpStr;
				send("MKD " + ftpDir);
			}
			else {
				ftpDir = ftpDir + "/" + tmpStr;
				send("MKD " + ftpDir);
			}
		}
	}


	public void createLocalDirectory(String dir) {
		System.out.println("creating local dir: " + dir);
		File f = new File(dir);
		// mkdirs also creates every missing parent folder.
		f.mkdirs();
	}


	public void deleteFile(String absolutePath) {
		send("DELE " + absolutePath);
	}


	/**
	 * Opens a listening socket for active mode and announces it with PORT; returns null when no
	 * port can be bound, which putFile treats as a failed attempt.
	 */
	public ServerSocket getActiveDataSocket() {
		int[] port_numbers = new int[6];
		ServerSocket ssocket = null;

		// Get Socket's InetAddress
		String   local_address = socket.getLocalAddress().getHostAddress();
		// Expects the control socket's local address in dotted IPv4 form, read as four integer
		// octets for the first four PORT fields.
		StringTokenizer st = new StringTokenizer(local_address, ".");
		for (int i=0; i<4; i++) {
			port_numbers[i] = Integer.parseInt(st.nextToken());
		}

		try {
			// Port 0 lets the system pick any free local port.
			ssocket = new ServerSocket(0);
		} catch (IOException e) {
			return null; // Unable to listen
		}
		int local_port = ssocket.getLocalPort();

		// The port is sent as high and low byte, for example 50000 (0xC350) gives 195 and 80.
		port_numbers[4] = (local_port & 0xff00) >> 8;
		port_numbers[5] = (local_port & 0x00ff);

		String port_param = "";
		for (int i=0; i<port_numbers.length; i++) {
			port_param = port_param.concat(String.valueOf(port_numbers[i]));
			if (i < port_numbers.length -1) {
				port_param = port_param.concat(",");
			}
		}

		// Must precede STOR so the server knows where to connect for the data transfer.
		send("PORT " + port_param);

		return(ssocket);
	}

	/**
	 * Opens a passive-mode data connection by parsing the PASV reply into four address fields and
	 * a port; returns null on an empty reply, an unparsable port or a failed connect.
	 */
	public Socket getDataSocket() {
		Socket dsock = null;
		String reply = new String();
		StringTokenizer st = null;


		// Written directly rather than through send(), because send() would print and consume the
		// reply that has to be parsed here.
		writer.println("PASV");
		writer.flush();

		mDelay(500);

		reply = readLine();
		System.out.println("REPLY: " + reply);
        // an empty reply cannot be parsed below
        if(reply.length() == 0){
            return null;
        }
		// Create StringTokenizer using the ',' as a delimiter
		st = new StringTokenizer(reply, ",");

		String[] parts = new String[6];
		int i=0;
		while (st.hasMoreElements()) {
			try{
				parts[i++] = st.nextToken();
			} catch (NoSuchElementException nope) {
				nope.printStackTrace();
			}
		}

		// deal with the possibility of having spaces or other non-numbers in
		// front of the first octet
		String[] possNum = new String[3];
		for (int j=0; j<3; j++) {
			// Keeps only the digits among the last three characters, so "227 Entering Passive Mode
			// (10" becomes "10".
			possNum[j] = parts[0].substring(parts[0].length() - (j + 1), parts[0].length() - j);
			if (!Character.isDigit(possNum[j].charAt(0))) {
				possNum[j] = "";
			}
		}
		parts[0] = possNum[2] + possNum[1] + possNum[0];

		// keep only the digits of the last port part
		String[] porties = new String[3];
		try{
			for (int k=0; k<3; k++) {
		    	// Keeps only the digits among the first three characters, so "80)." becomes "80".
		    	if ((k+1) <= parts[5].length()) {
					porties[k] = parts[5].substring(k, k+1);
		    	} else {
		    		// A placeholder whose first character is not a digit, so it is blanked by the
		    		// check below when parts[5] has fewer than three characters.
		    		porties[k] = "FOOBAR";
		    	}
		    	if (!Character.isDigit(porties[k].charAt(0))) {
					porties[k] = "";
		    	}
			}
			parts[5] = porties[0] + porties[1] + porties[2];
		} catch (NullPointerException e) {
			// parts[5] is null when the reply had fewer than six fields
			System.out.println(e);
		}

		// construct IP address and port number
		String ip = parts[0] + "." + parts[1] + "." + parts[2] + "." + parts[3];

		int port = -1;
		try {
			// Recombines the two bytes, for example 195 << 8 plus 80 gives 50000.
			int big = Integer.parseInt(parts[4]) << 8;
			int small = Integer.parseInt(parts[5]);
			port = big + small;
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		System.out.println("PORT NUMBER: " + port + "   IP: " + ip);

		try {
			if (ip == null || port == -1) {
				throw new IOException(); // this sends us to the catch statement prematurely
			} else {
				// Connects to the remote address of the control connection; the parsed ip string
				// is only printed.
				dsock = new Socket(socket.getInetAddress(), port);
			}

		} catch (IOException e) {
			System.out.println(e);
		}

		return dsock;

	}


	/**
	 * Same PASV parsing and connect as getDataSocket, but first increments tries[0], so the caller
	 * needs an array of at least one element to count attempts.
	 */
	public Socket getDataSocket2(int[] tries) {
        Socket dsock = null;
        String reply = new String();
        tries[0]++;
        System.out.println("getDataSocket2");
        writer.println("PASV");
        writer.flush();

        mDelay(500);


        reply = readLine();
        System.out.println("reply: " + reply);
        // an empty reply cannot be parsed below
        if(reply.length() == 0){
            return null;
        }
        // Create StringTokenizer using the ',' as a delimiter
        StringTokenizer st = new StringTokenizer(reply, ",");

        String[] parts = new String[6];
        int i=0;
        while (st.hasMoreElements()) {
            try{
                parts[i++] = st.nextToken();
            } catch (NoSuchElementException nope) {
                nope.printStackTrace();
            }
        }

        // deal with the possibility of having spaces or other non-numbers in
        // front of the first octet
        String[] possNum = new String[3];
        for (int j=0; j<3; j++) {
        	possNum[j] = parts[0].substring(parts[0].length() - (j + 1), parts[0].length() - j);
            if (!Character.isDigit(possNum[j].charAt(0))) {
            	possNum[j] = "";
            }
        }
        parts[0] = possNum[2] + possNum[1] + possNum[0];

        // keep only the digits of the last port part
        String[] porties = new String[3];
        try{
            for (int k=0; k<3; k++) {
                 if ((k+1) <= parts[5].length()) {
                        porties[k] = parts[5].substring(k, k+1);
                 } else {
                        porties[k] = "FOOBAR";
                }
                if (!Character.isDigit(porties[k].charAt(0))) {
                        porties[k] = "";
                }
            }
            parts[5] = porties[0] + porties[1] + porties[2];
        } catch (NullPointerException e) {
            // parts[5] is null when the reply had fewer than six fields
            System.out.println(e);
        }

            // construct IP address and port number
        String ip = parts[0] + "." + parts[1] + "." + parts[2] + "." + parts[3];

        int port = -1;
        try {
            int big = Integer.parseInt(parts[4]) << 8;
            int small = Integer.parseInt(parts[5]);
            port = big + small;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        System.out.println("PORT NUMBER: " + port + "   IP: " + ip);

        try {
            if (ip == null || port == -1) {
                throw new IOException(); // this sends us to the catch statement prematurely
            } else {
                dsock = new Socket(socket.getInetAddress(), port);
            }

        } catch (IOException e) {
             System.out.println(e);
        }

        return dsock;

	}

	public String getLocalPath() {
		return localPath;
	}


	/**
	 * Sends USER then PASS through send(), so both replies are printed; the result is true
	 * whatever the server answers, so open() always goes on to set the remote path.
	 */
	public boolean login(String userName, String password) {
		send("USER " + userName);
		send("PASS " + password);

		return true;
	}

	public void logout() {
		send("QUIT");
	}


	/**
	 * Opens a session in active mode with a local path, prints the resolved address of the host,
	 * then closes it.
	 */
	public static void main(String[] args) {
		String host = "files.example";
		String userName = "ftp-user";
		String password = "PASSWORD";

		FTPSession ftp = new FTPSession(host, 21, userName, password, "");

		ftp.setLocalPath("C:");
		ftp.usePassiveMode(false);

		ftp.open();

		// Resolves an IP address from a host name
		try {
			System.out.println("InetADDRESS: " + InetAddress.getByName(host));
		} catch (Exception e){
			System.out.println(e);
		}

		ftp.close();

	}

	/**
	 * Connects, logs in and applies the remote path given to the constructor. Returns false
	 * when the connection itself failed.
	 */
	public boolean open() {
		String reply = new String();

		System.out.println("host: " + host + "  " + port);

		// On connect, the order is: open streams, print the greeting, log in, then normalize the
		// stored remote path.
		if (open(host, port)) {

			if (!openStreams()) {
				return false;
			}

			printMessage();

			System.out.println("logging in");
			if (!login(userName, password)) {
				close();
				return false;
			}
			isOpen = true;

			String tempPath = remotePath;
			remotePath = "";

			System.out.println("setting remote dir");
			setRemotePath(tempPath);
		}
		return isOpen;
	}



	/**
	 * Tries the connection up to three times, waiting through mDelay(1000) after each failure.
	 */
	public boolean open(String host, int port) {
		int i=0;
		for (i=0; i<3; i++) {
			try {
				socket = new Socket(host, port);

				isOpen = true;
				break;
			} catch (UnknownHostException e) {
				mDelay(1000);
				System.out.println("open() UnknownHostException: " + e.toString());
			} catch (IOException e) {
				mDelay(1000);
				System.out.println("open() IOException: " + e.toString());
			}
		}
		// The loop only reaches 3 when every attempt failed, since a success breaks out before the
		// counter increases.
		if (i == 3) {
			return false;
		}
		return true;
	}


	@Override
	protected boolean openStreams() {
		if (!super.openStreams()) {
			return false;
		}

		// Wraps the parent's output stream for line-based commands; the writer is flushed after
		// each command.
		writer = new PrintWriter(new OutputStreamWriter(outStream));

		return true;
	}

	@Override
	public void printMessage() {
		// Waits first, then prints only lines whose bytes are already available, so a reply
		// arriving later stays in the stream for the next read.
		mDelay(500);
		try {
			while (inStream.available() > 0) {
				System.out.println(readLine());
			}
		} catch (IOException e) {
			System.out.println("printMessage(e): " + e.toString());
		}
	}


	/**
	 * Returns false when the local file is missing, no data connection can be made, an exception
	 * occurs or a stream fails to close; the file is stored as the file's name inside the
	 * normalized remote folder.
	 */
	public boolean putFile(String remotePath, String absoluteFilePath, boolean ascii) {
		Socket dataSocket = null;
		OutputStream output = null;
		FileInputStream fInput = null;
		boolean returnVal = true;
		ServerSocket ssock = null;
		int connectAttempts = 0;

		File file = new File(absoluteFilePath);

		if (!file.exists()) {
			return false;
		}
		String ftpPath = getFTPPath(remotePath);

		// Creates every folder level first so that STOR does not target a missing folder.
		createDirectory(ftpPath);

		try {

			if (ascii) {
				// TYPE A - sets type to ASCII (DO NOT INCLUDE FOR BINARY PUTS)
				setTypeASCII();
			} else {
				setTypeImage();
			}

			try {
				// Up to three tries to set up the data channel before STOR, because both PASV and
				// PORT must come before the transfer command.
				if (usePassiveMode){
					for (connectAttempts=0; connectAttempts<3; connectAttempts++) {
						dataSocket=getDataSocket();
						if (dataSocket == null) {
							continue;
						}
						break;
					}
					if (dataSocket == null) {
						System.out.println("dataSocket error:  dataSocket == null");
						return false;
					}

				} else {
					for (connectAttempts=0; connectAttempts<3; connectAttempts++) {
						ssock=getActiveDataSocket();
						if (ssock == null) {
							continue;
						}
						break;
					}
					if (ssock == null) {
						System.out.println("socket error:  ssock == null");
						return false;
					}
				}

				// STOR filename - stores a file on the host
				if (ftpPath.length() == 0){
					// With an empty folder the file goes into the server's current folder,
					// otherwise for example "/a/b/report.txt".
					send("STOR " + file.getName());
				} else {
					send("STOR " + ftpPath + "/" + file.getName());
				}

				// In active mode the server connects only after STOR, so accepting waits until
				// here.
				if (!usePassiveMode){

					if (ssock == null) {
						System.out.println("socket error:  ssock == null");
						return false;
					}

					for (connectAttempts=0; connectAttempts<3; connectAttempts++) {
						try {
							// Each accept waits up to 3000 ms; a timeout counts as one of three
							// attempts, and after the third putFile returns false.
							ssock.setSoTimeout(3000);
							dataSocket = ssock.accept();
							ssock.close();
						}
						catch (InterruptedIOException e) {
							System.out.println("ssock timeout " + e.toString());
							continue;
						}

						break;
					}

					if (connectAttempts == 3) {
						System.out.println("SOCKET TIMEOUT!");
						return false;
					}
				}
			} catch (NullPointerException e) {
				System.out.println("null socket");
				return false;
			}
			if (dataSocket == null) {
				System.out.println("socket error:  dataSocket == null");
				return false;
			}
			// create output stream using data socket
			output = dataSocket.getOutputStream();

			// open input stream to send file
			fInput = new FileInputStream(file);

			// Feed File to server
			int bytesSent = 0;

			// The cast to int limits the bar range to files whose length fits in an int.
			uploadBar.getFileTransferBar().setMaximum((int)file.length());
			uploadBar.getFileTransferBar().setValue(0);

			while (true) {
				int read = fInput.read();
				if (read == -1) {
					break;
				}
				output.write(read);
				output.flush();
				bytesSent++;

				uploadBar.getFileTransferBar().setValue(bytesSent);

				// The copy stops either at end of file or when available() reports no more
				// buffered bytes.
				if (!(fInput.available() > 0)) {
					break;
				}
			}
		} catch (Exception e) {
			System.out.println("putFile() b1: " + e.toString());
			return false;
		} finally {
			try {
				if (fInput != null) {
					fInput.close();
				} else {
					returnVal = false;
				}

				if (output != null) {
					output.close();
				} else {
					returnVal = false;
				}

				if (dataSocket != null) {
					// Closing the data socket ends the transfer for the server; a null at any of
					// these three sets the result to false.
					dataSocket.close();
				} else {
					returnVal = false;
				}
			} catch (IOException e) {
				return false;
			}
		}

		return returnVal;
	}


	/**
	 * Copies the file byte by byte into localPath under the same name, creating localPath first;
	 * any IOException gives false.
	 */
	private boolean putLocalFile(File file) {
		createLocalDirectory(localPath);

		try {

			FileOutputStream fOutput = new FileOutputStream(localPath + File.separator + file.getName());
			FileInputStream fInput = new FileInputStream(file);

			System.out.println("-------------------------------");
			System.out.println(localPath + File.separator + file.getName());
			System.out.println(file.getAbsolutePath());
			System.out.println("-------------------------------");

			while (true) {
				int read = fInput.read();
				if (read == -1) {
					break;
				}
				fOutput.write(read);
				fOutput.flush();

				if (!(fInput.available() > 0)) {
					break;
				}
			}

			fOutput.close();
			fInput.close();
		} catch (IOException e) {
			System.out.println(e);
			return false;
		}

		return true;
	}

	public boolean putLocalFile(String filePath) {
		File f = new File(filePath);

		return(putLocalFile(f));
	}


	/**
	 * Copies into fullDestPath by swapping localPath for the call and restoring the previous value
	 * afterwards.
	 */
	public boolean putLocalFile(String fullSourcePath, String fullDestPath) {
		boolean returnVal = false;

		File sourceFile = new File(fullSourcePath);
		String oldLocalPath = localPath;
		setLocalPath(fullDestPath);
		returnVal = putLocalFile(sourceFile.getAbsolutePath());
		setLocalPath(oldLocalPath);

		return returnVal;
	}

	public void renameFile(String oldName, String newName) {

		String oldPathName = getFTPPath(oldName);
		String newPathName = getFTPPath(newName);

		// RNFR must come right before RNTO, and both names are normalized the same way.
		send("RNFR " + oldPathName);
		send("RNTO " + newPathName);
	}

	public void renameLocalFile(String oldName, String newName) {
		// Both names are resolved inside localPath.
		File f = new File(localPath + File.separator + oldName);
		f.renameTo(new File(localPath + File.separator + newName));
	}

	public void send(String command) {

		// never print the password
		String logged = command.startsWith("PASS ") ? "PASS ****" : command;
		System.out.println("sending command: " + logged);

		writer.println(command);
		writer.flush();
		// Prints the reply so that each command's answer appears right after it in the log.
		printMessage();
	}

	public void setLocalPath(String path){
		localPath = path;
	}

	public void setRemotePath(String path){
		remotePath = getFTPPath(path);
	}

	/**
	 * Normalizes a path to slash form: "a/b/" gives "/a/b", "a\\b" gives "/a/b", while an empty
	 * path or a single part such as "dir" or "/dir" is returned unchanged.
	 */
	protected String getFTPPath(String path) {
		String dir;
		String ftpPath = "";


		if (path.length() == 0) {
			return path;
		}

		StringTokenizer tokenizer = new StringTokenizer(path, "/");
		if (tokenizer.countTokens() > 1) {
			while (tokenizer.hasMoreTokens()) {
				dir = tokenizer.nextToken();
				ftpPath = ftpPath + "/" + dir;
			}
			return ftpPath;
		}

		// Tried only when the slash split found at most one part, so paths written with
		// backslashes are also turned into slash form.
		tokenizer = new StringTokenizer(path, "\\");
		if (tokenizer.countTokens() > 1) {
			while (tokenizer.hasMoreTokens()) {
				dir = tokenizer.nextToken();
				ftpPath = ftpPath + "/" + dir;
			}
			return ftpPath;
		}

		ftpPath = path;
		return ftpPath;
	}

	public void setTypeASCII() {
		// ASCII type lets the server convert line endings; putFile chooses it only when ascii is
		// true.
		send("TYPE A");
	}

	public void setTypeImage() {
		// Image type sends bytes unchanged, used for binary uploads.
		send("TYPE I");
	}

	public void usePassiveMode(boolean passive){
		usePassiveMode = passive;
	}
}
