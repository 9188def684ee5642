/*
 * Build-type codes, known version strings and the current build settings. SoftwareVersionTool
 * implements this interface so it can use them unqualified, keys its product keys by these version
 * strings, and switches on VERSION_BUILD when it saves.
 */
package globals;

public interface VersionConstants {
	
	/**
	 * Build-type codes that can be assigned to VERSION_BUILD.
	 */
	public static final int RELEASE_VERSION = 1;
   public static final int BETA_VERSION = 2;
   public static final int UPGRADE_VERSION = 3;
	
	public static final String WL5_0_2 = "5.0.2";
	public static final String WL5_0_3 = "5.0.3";
	public static final String WL5_0_4 = "5.0.4";
	public static final String WL5_1_0 = "5.1.0";
	/**
	 * The value is 6.0.2, and SoftwareVersionTool stores its newest product key under this string.
	 */
	public static final String WL6_0_0 = "6.0.2";
	public static final String WL6_0_3 = "6.0.3";
	
	/**
	 * Selects the release branch of the switch in SoftwareVersionTool.save.
	 */
	public static final int VERSION_BUILD = RELEASE_VERSION;
	public static final String VERSION = WL6_0_3;
	public static final String VERSION_DATE = "07/16/2015";  
	//leave BETA_RELEASE_STR as space if VERSION_BUILD is not BETA_VERSION;
	public static final String BETA_RELEASE_STR = "BETA 3";
	
}
