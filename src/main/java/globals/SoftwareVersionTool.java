/*
 * Keeps an install log of product keys in a properties file at the file-system root, and reports
 * whether any known key has been logged. The constructor fills productKeyTable with one key per
 * known version string. load reads the file and copies into installLogTable only the entries whose
 * names are known versions. save calls load first so earlier entries survive, then writes the
 * current settings and every logged pair back out. hasValidProductKey reloads the file and checks
 * the logged values against the known keys.
 */
package globals;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.filechooser.FileSystemView;

public class SoftwareVersionTool 
   implements VersionConstants{

	private String HEADER_FIELD = "WeatherLink Software";
	private String LOG_FILE_NAME = "WeatherLink Install Log.log";

	/**
	 * Filled once by the constructor and only read afterwards.
	 */
	private Hashtable productKeyTable = null;
   /**
    * Each load adds to this table and nothing clears it, so pairs from earlier reads stay.
    */
   private Hashtable installLogTable = null;
   private Properties installProps = null;
   public static final String VERSION_FIELD = "Version";
   public static final String VERSION_DATE_FIELD = "Version_Date";
   public static final String INSTALL_DIR_FIELD = "Install_Directory";
   
   public SoftwareVersionTool(){
      installLogTable = new Hashtable();
      productKeyTable = new Hashtable();
      
      productKeyTable.put(WL5_0_2, "E061931C-4B41-4F68-8742-66663F31DE95");
      productKeyTable.put(WL5_0_3, "160615DE-49F3-4E55-A1D1-1BDED5776FE8");
      productKeyTable.put(WL5_0_4, "160615DE-49F3-4E55-A1D1-1BDED5776FE9");
      productKeyTable.put(WL5_1_0, "160615DE-49F3-4E55-A1D1-1BDED5776FEA");
      productKeyTable.put(WL6_0_0, "160615DE-49F3-4E55-A1D1-1BDED5776FEB");
   }
	
	public void save(){
      
      // A missing log, as on a first install, is ignored so that save can still create the file.
      try {
         load();
      } catch (FileNotFoundException e2) {
      }
      
      Properties props = new Properties();
      BufferedOutputStream dOut = null;

      props.put(VERSION_FIELD, VERSION);
      props.put(VERSION_DATE_FIELD, VERSION_DATE); 
      props.put(INSTALL_DIR_FIELD, System.getProperty("user.dir"));
      // Picks the value stored under the version string itself: the table entry for VERSION on
      // release or upgrade builds, BETA on beta builds, and empty otherwise.
      switch(VERSION_BUILD) {
      case RELEASE_VERSION:
      case UPGRADE_VERSION:
         props.put(VERSION, (String)productKeyTable.get(VERSION) );	
         break;
      case BETA_VERSION:
         props.put(VERSION, "BETA");
         break;
      default:
         props.put(VERSION, "");
         break;
      }

      
      // These pairs are written after the fixed entries, so a logged pair whose version equals
      // VERSION replaces the one set above.
      Enumeration log = installLogTable.keys();
      while(log.hasMoreElements()){
         String version = (String)log.nextElement();
         String key = (String)installLogTable.get(version);
         props.put(version, key);
      }
      
		FileOutputStream fOut = null;
		try {
			// The root path and the file name are joined with no separator added.
			fOut = new FileOutputStream(getRootDir() + LOG_FILE_NAME);
		} catch (FileNotFoundException e) {			
			e.printStackTrace();
		}
		
		try {
			props.store(fOut,HEADER_FIELD );
		} catch (IOException e1) {			
			e1.printStackTrace();
		}
		
	}

	public void load() throws FileNotFoundException{
         
      FileInputStream fIn = null;      
      installProps = new Properties();
		fIn = new FileInputStream(getRootDir() + LOG_FILE_NAME);
      try{
         try {
            installProps.load(fIn);
         } catch (IOException e1) {            
            e1.printStackTrace();
         }
      }finally{
         try {
            fIn.close();
         } catch (IOException e2) {            
            e2.printStackTrace();
         }
      }
      
      // Properties whose names are not known version strings, such as Install_Directory, are
      // skipped.
      Enumeration e = productKeyTable.keys();
      while(e.hasMoreElements()){
         String versionStr = (String)e.nextElement();
         String productKey = (String)installProps.get(versionStr);
         if(productKey == null){
            continue;
         }
         installLogTable.put(versionStr, productKey);
      }
	 
	}

	public String getRootDir(){
		FileSystemView view = FileSystemView.getFileSystemView();
		File file = view.getHomeDirectory();
		// Climbs parents from the home directory until FileSystemView reports a root, so a home
		// directory three levels deep takes three steps.
		while(!view.isRoot(file)){
			file = file.getParentFile();
		};
		return file.getAbsolutePath();
	}
   
   public boolean hasValidProductKey(){
      try {
         load();
      } catch (FileNotFoundException e) {         
         e.printStackTrace();
         return false;
      }
      // Any match returns true, so the newest-first order only affects how many lookups run.
      if(hasValidKey(WL6_0_0)){
         return true;
      }else if(hasValidKey(WL5_1_0)){
         return true;
      }else if(hasValidKey(WL5_0_4)){
         return true;
      }else if(hasValidKey(WL5_0_3)){
         return true;
      }else if(hasValidKey(WL5_0_2)){
         return true;
      }else{
         return false;
      }
   }
   
   private boolean hasValidKey(String versionStr){      
      String validKey = (String)productKeyTable.get(versionStr);
      // Matches by value, so a key counts even if it was logged under a different version name.
      if(installLogTable.containsValue(validKey)){
         return true;
      }else{
         return false;
      }
   }
   
   /**
    * Builds the key table and prints a message; nothing is loaded or saved.
    */
   public static void main(String[] args){
      SoftwareVersionTool tool = new SoftwareVersionTool();
      System.out.println("finished");
   }
}
