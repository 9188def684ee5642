package globals;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

	/**
	 * A configuration file is a text file containing key/value pairs containing
	 * one per line. The key and value are separated by a "=" character.
	 * If you want to retrieve variables from the configuration file, you must get
	 * the values as strings and then convert them to whatever data type you want.
	 */
public class ConfigFile {

  /**
   * A table containing all the key/value pairs in the configuration file.
   */
  protected Properties configData = new Properties();

  /**
   * A header string that gets written at the beginning of the configuration
   * file when the file is saved.
   */
  private String      HEADER_FIELD = "Config File";


  /**
   * The name of the currently opened file.
   */
  protected String  filePathName;

  /**
   * This method is used to save the current file.
   * @return    TRUE if the save is executed without error.
   */
  public boolean save () {
    // This class never assigns filePathName; while it is null, new File throws
    // NullPointerException.
    return save (filePathName);
  }

  /**
   * This method is used to save the current settings to a file.
   * @param filePathName       A complete pathname for the save file.
   * @return    TRUE if the save is executed without error.
   */
  public boolean save (String filePathName) {
    BufferedOutputStream dOut  = null;
    FileOutputStream     fOut  = null;

    // A missing file is created first; createNewFile returns false only if the file appeared
    // meanwhile.
    File f = new File(filePathName);
    try {
      if(!f.exists()){
        if(!f.createNewFile()){
          return false;
        }
      }
      // Opening truncates an existing file, so a store that fails partway leaves it empty or
      // partial.
      fOut = new FileOutputStream(filePathName);
    }
    catch (FileNotFoundException e) {
    }
    catch (IOException e) {
        e.printStackTrace();
    }

    // Every failure to open ends here, including the FileNotFoundException that is caught
    // silently.
    if (fOut == null) {
      return false;
    }

    try {
      // store writes HEADER_FIELD and a timestamp as # comment lines, then one escaped key=value
      // line per entry.
      configData.store(fOut,HEADER_FIELD);
      fOut.close();
    }
    catch (IOException e) {
      e.printStackTrace();
      return false;
    }
    finally {
        try {
            // Closing an already closed FileOutputStream a second time has no effect.
            fOut.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
    }

    return true;

  } // save

  /**
   * This method is used to load the settings from the current file.
   * @return    TRUE if the load is executed without error.
   */
  public boolean load () {
    return load (filePathName);
  }

  /**
   * This method is used to load the settings from a file with the specified
   * name.
   * @param filePathName       The name of the file to load.
   * @return    TRUE if the load is executed without error.
   */
  public boolean load (String filePathName) {
    FileInputStream     fIn  = null;

    File f = new File(filePathName);
    // A missing file returns false and leaves configData unchanged.
    if(!f.exists()){
      return false;
    }

    try {
      fIn = new FileInputStream(filePathName);
    }
    catch (FileNotFoundException e) {
      e.printStackTrace();
      return false;
    }

    try {
      // Loading merges: keys in the file overwrite same-named entries, and entries absent from the
      // file remain.
      configData.load(fIn);
    }
    catch (IOException e) {
      e.printStackTrace();
        return false;
    }
    finally {
        try {
            fIn.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
    }

    return true;

  } // load

  /**
   * This method is used to add data values to the configuration file.
   * @param key       The key to add to the configuration file.
   * @param value     The value to add for the key.
   */
  public void put (String key, String value) {
    // Properties is a Hashtable, so a null key or value throws NullPointerException.
    configData.setProperty(key, value);
  }

  /**
   * This method is used to add data values to the configuration file.
   * @param key       The key to add to the configuration file.
   * @param value     The value to add for the key.
   */
  public void put (String key, int value) {
    configData.setProperty(key, String.valueOf(value));
  }

  /**
   * This method is used to add data values to the configuration file.
   * @param key       The key to add to the configuration file.
   * @param value     The value to add for the key.
   */
  public void put (String key, double value) {
    // String.valueOf writes 2.0 as "2.0" and 1e-5 as "1.0E-5"; getDouble reads both back.
    configData.setProperty(key, String.valueOf(value));
  }

  /**
   * This method is used to retrieve the value for a piece of data in the
   * configuration file.
   * @param key       The key of the value you want to retrieve.
   * @return    A string containing the value associated with the key, or null
   *            if the key is not found.
   */
  public String get (String key) {
    return configData.getProperty(key);
  }

  /**
   * This method is used to retrieve the value for a piece of data in the
   * configuration file.
   * @param key       The key of the value you want to retrieve.
   * @return    A int containing the value associated with the key.
   *
   * Call containsKey function first to check if key exists.
   */
  public int getInt(String key) {
    // A missing key passes null to parseInt, which throws NumberFormatException, as does a
    // non-integer value.
    return Integer.parseInt(configData.getProperty(key));
  }

  /**
   * This method is used to retrieve the value for a piece of data in the
   * configuration file.
   * @param key       The key of the value you want to retrieve.
   * @return    A double containing the value associated with the key.
   *
   * Call containsKey function first to check if key exists.
   */
  public double getDouble(String key) {
    // A missing key throws NullPointerException here rather than the NumberFormatException getInt
    // gives.
    return Double.parseDouble(configData.getProperty(key));
  }

  /**
   * This method is used to check if a key exists in the configuration file.
   * @param key       The key of the value you want to retrieve.
   * @return    true or false
   */
  public boolean containsKey(String key) {
    return configData.containsKey(key);
  }

} //ConfigFile
