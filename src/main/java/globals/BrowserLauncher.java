package globals;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

/**
 * Opens a page in the system's web browser. The page is a file path or a file: URL.
 * The browser command may be named by the system property "browser" or the BROWSER
 * environment variable; otherwise the desktop's default browser is used.
 */
public class BrowserLauncher {

    public static void openURL(String url) throws IOException {
        // A string starting with "file:" is parsed as a URI as it stands; any other string is a
        // file path, made absolute by File.toURI.
        URI uri = url.startsWith("file:") ? URI.create(url) : new File(url).toURI();
        // The "browser" property wins over BROWSER, and the command is run with the URI as its
        // only argument.
        String browser = System.getProperty("browser", System.getenv("BROWSER"));
        if (browser != null)
            new ProcessBuilder(browser, uri.toString()).start();
        else if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
            Desktop.getDesktop().browse(uri);
        else
            throw new IOException("No web browser found to open " + url);
    }
}
