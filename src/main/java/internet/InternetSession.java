/*
 * Holds a socket connection with its input and output streams and an optional user name and
 * password, plus helpers to pause, read waiting bytes and close. The socket is assigned elsewhere;
 * openStreams must run after that and before printMessage or readLine.
 */
package internet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import javax.swing.JOptionPane;

public class InternetSession {
    protected Socket socket;
    protected String userName;
    protected String password;
    protected InputStream inStream;
    protected OutputStream outStream;
    protected boolean isOpen;
    
    public InternetSession() {
        
    }
    
    public InternetSession(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
    
    // closes the socket and its streams
    public void close() {
        try {
            System.out.println("closing session");
            // If any close throws, the later ones are skipped, isOpen keeps its value and an error
            // dialog appears.
            socket.close();
            inStream.close();
            outStream.close();
            isOpen = false;
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Error", 
                 "Error closing connection", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    public boolean isOpen() {
        return isOpen;
    }
    
    public static void main(String[] args) {
        
    }
    
    public void mDelay(int milliseconds) {
        try {
            Thread.sleep(milliseconds);
        }
        catch (InterruptedException ie) {
        }
    }
    
    /**
     * Needs socket already connected; returns false after an error dialog when either stream
     * cannot be obtained.
     */
    protected boolean openStreams() {
        try {
            inStream = socket.getInputStream();
            outStream = socket.getOutputStream();
            return true;
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Error", 
                "Cannot open stream", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    
    public void printMessage() {
        // Half a second lets a reply arrive before available() is checked; each pass prints one
        // buffered chunk.
        mDelay(500);
        
        try {
            while (inStream.available() > 0) {
                System.out.println(readLine()); 
            }
        } catch (IOException ioe) { }
    }
    
    protected String readLine() {
        try {
            // Takes whatever bytes have arrived, not a newline-ended line, decoded with the
            // platform charset; nothing buffered gives an empty string, an I/O error gives null.
            byte [] buf = new byte[inStream.available()];
            inStream.read(buf);
            return new String(buf);
        } catch (IOException ioe) {
            System.out.println(ioe);
            return null;
        }
    }
}
