/*
 * Central static configuration: fixed relative directory names, server constants, and a set of
 * settings, each cached in a static field and mirrored into a properties file at dataXmlPath
 * through DesUtil. Setters write the file first and then the field. Getters read the file only
 * while the field still holds its default (0 or ""), so later calls use the cache. Directory
 * getters put the app's internal files directory from the Context in front of a relative path and
 * create the directory when it is absent. initDataPath must run before any setting accessor, and a
 * Context must be reachable before any directory getter.
 */
package com.example.app.exam;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.jalreza.frameworks.soap.DesUtil;
import com.jalreza.frameworks.soap.PropertiesFile;

import java.io.File;

public final class AppConfig {
/**
 * Application configuration and file system configuration.
 */

// Application version
public static final String version 			   = "1.5";

// Debug Flag
public static final Boolean debugFlag 		   = false;

// Root Directory
public static String rootDir                   = "/SaintExam/";
// Database Relative Path
public static final String dbDir 			   = "/SaintExam/db/";
// Test database Relative Path
public static final String testDbDir 		   = "/SaintExam/db/test/";
/**
 * These relative paths start with "/" so they join directly onto the files-directory string, which
 * getInternalFilesPath takes from File.toString.
 */
private static final String logDir 			   = "/SaintExam/log/";
private static final String imageDir 		   = "/SaintExam/image/";
private static final String tempImgDir		   = "/SaintExam/img/temp/";
// Data.xml data file path
public static String dataXmlPath;

/**
 * Points dataXmlPath at data.xml inside the db directory, creating that directory first. Every
 * setting accessor below loads dataXmlPath, so call this first. It is the same file QuestionTypes
 * builds as dbFilePath.
 */
public static void initDataPath()
{
	dataXmlPath = getDbDir()+"data.xml";
}
// Server base URL
public static final String serverBaseUrl	   ="http://203.0.113.1/";
// Service address
public static final String serviceUrl  		   ="http://203.0.113.1/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
// SOAP namespace
public static final String soapNamespace 	   ="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
// Current activity
public static Activity currentActivity		   =null;
/**
 * Filled lazily from AppContextHolder.context by getInternalFilesPath when it is still null.
 */
public static Context appContext 			   ;

/**
 * A value of 0 means "not loaded", so a stored 0 is never cached and getErrCode reads the file
 * again on every call while it is 0.
 */
private static int errcode = 0;

/**
 * Stores the number as a decimal string under "isErr". File failures are printed and ignored while
 * the field is still updated, so after a failure the cache and the file can differ.
 */
public static void setErrCode(int iSetErr)
{
	try {
		PropertiesFile.load(dataXmlPath).setProperty("isErr", DesUtil.encrypt3des(iSetErr+""));
	} catch (Exception e) {
		e.printStackTrace();
	}
	errcode = iSetErr;
}

public static int getErrCode()
{
    try
    {
    	// Example: if the file holds the encrypted form of "3", the parse gives 3, which is
    	// cached, and later calls skip the file. If the key is missing or decryption or parsing
    	// throws, the exception is printed and the current value (0) is returned.
    	if(errcode==0)
    		errcode = Integer.parseInt(DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("isErr").toString()));
    } catch (NumberFormatException e){
		e.printStackTrace();
	}catch (Exception e) {
		e.printStackTrace();
	}
    
	return errcode;
}



/**
 * Every string setting from here on follows the same pattern: the setter writes under its own key
 * and then caches the value. The getter reads the key only while the cached value is "", and on
 * any exception it returns the cached value unchanged.
 */
private static String mkid = "";
public static void setMkId(String iSetMkId)
{
	try {
		// Concatenating with "" turns a null argument into the text "null", which is what gets
		// stored.
		PropertiesFile.load(dataXmlPath).setProperty("mkid", DesUtil.encrypt3des(iSetMkId+""));
	} catch (Exception e) {
		e.printStackTrace();
	}
	mkid = iSetMkId;
}
public static String getMkId()
{
    try
    {
    	if(mkid.equals(""))
    		mkid = DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("mkid").toString());
    } catch (NumberFormatException e){
		e.printStackTrace();
	}catch (Exception e) {
		e.printStackTrace();
	}
	return mkid;
}


private static String mkname = "";
public static void setMkName(String iSetMkName)
{
	try {
		PropertiesFile.load(dataXmlPath).setProperty("mkname", DesUtil.encrypt3des(iSetMkName+""));
	} catch (Exception e) {
		e.printStackTrace();
	}
	mkname = iSetMkName;
}


public static String getMkName()
{
    try
    {
    	if(mkname.equals(""))
    		mkname = DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("mkname").toString());
    } catch (NumberFormatException e){
		e.printStackTrace();
	}catch (Exception e) {
		e.printStackTrace();
	}
	return mkname;
}

private static String mkqx = "";
public static void setMkQx(String iSetMkQx)
{
	try {
		PropertiesFile.load(dataXmlPath).setProperty("mkqx", DesUtil.encrypt3des(iSetMkQx+""));
	} catch (Exception e) {
		e.printStackTrace();
	}
	mkqx = iSetMkQx;
}

public static String getMkQx()
{
    try
    {
    	if(mkqx.equals(""))
    		mkqx = DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("mkqx").toString());
    } catch (NumberFormatException e){
		e.printStackTrace();
	}catch (Exception e) {
		e.printStackTrace();
	}
	return mkqx;
}




/**
 * Stored under the lower-case key "dbpwd", unlike the field name.
 */
private static String dbPwd = "";
public static void setDbPwd(String iSetDbPwd)
{
	try {
		PropertiesFile.load(dataXmlPath).setProperty("dbpwd", DesUtil.encrypt3des(iSetDbPwd+""));
	} catch (Exception e) {
		e.printStackTrace();
	}
	dbPwd = iSetDbPwd;
}

public static String getDbPwd()
{
    try
    {
    	if(dbPwd.equals(""))
    		dbPwd = DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("dbpwd").toString());
    } catch (NumberFormatException e){
		e.printStackTrace();
	}catch (Exception e) {
		e.printStackTrace();
	}
	return dbPwd;
}



 /**
  * Holds a database file path relative to the files directory; getDbUrlDir consumes it.
  */
 private static String dbUrl = "";
 public static void setDbUrl(String iSetdbUrl)
 {
  	try {
  		PropertiesFile.load(dataXmlPath).setProperty("dbUrl", DesUtil.encrypt3des(iSetdbUrl+""));
  	} catch (Exception e) {
  		e.printStackTrace();
  	}
  	dbUrl = iSetdbUrl;
 }         
 
 public static String getDbUrl()
 {
  	try
  	{
  		if(dbUrl.equals(""))
  			dbUrl = DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("dbUrl").toString());
  	} catch (NumberFormatException e){
  		e.printStackTrace();
  	}catch (Exception e) {
  		e.printStackTrace();
  	}
  	return dbUrl;
 }

  private static String imgUrl = "";
  public static void setImgUrl(String iSetImgUrl)
  {
   	try {
   		PropertiesFile.load(dataXmlPath).setProperty("imgUrl", DesUtil.encrypt3des(iSetImgUrl+""));
   	} catch (Exception e) {
   		e.printStackTrace();
   	}
   	imgUrl = iSetImgUrl;
  }         
  
  public static String getImgUrl()
  {
   	try
   	{
   		if(imgUrl.equals(""))
   			imgUrl = DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("imgUrl").toString());
   	} catch (NumberFormatException e){
   		e.printStackTrace();
   	}catch (Exception e) {
   		e.printStackTrace();
   	}
   	return imgUrl;
  }

private static String imgName = "";
public static void setImgName(String iSetImgName)
{
  	try {
  		PropertiesFile.load(dataXmlPath).setProperty("imgName", DesUtil.encrypt3des(iSetImgName+""));
  	} catch (Exception e) {
  		e.printStackTrace();
  	}
  	imgName = iSetImgName;
}         
 
 public static String getImgName()
 {
  	try
  	{
  		if(imgName.equals(""))
  			imgName = DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("imgName").toString());
  	} catch (NumberFormatException e){
  		e.printStackTrace();
  	}catch (Exception e) {
  		e.printStackTrace();
  	}
  	return imgName;
 }

 /**
  * Stored under "dbUrlForKSZN". The getter is private and is read only through getKsznDbDir.
  */
 private static String dbUrlKszn = "";
 public static void setDbUrlKszn(String iSetdbUrlKszn)
 {
 	try {
 		PropertiesFile.load(dataXmlPath).setProperty("dbUrlForKSZN", DesUtil.encrypt3des(iSetdbUrlKszn+""));
 	} catch (Exception e) {
 		e.printStackTrace();
 	}
 	dbUrlKszn = iSetdbUrlKszn;
 }         
 
 private static String getDbUrlKszn()
 {
 	try
 	{
 		if(dbUrlKszn.equals(""))
    		dbUrlKszn = DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("dbUrlForKSZN").toString());
 	} catch (NumberFormatException e){
 		e.printStackTrace();
 	}catch (Exception e) {
 		e.printStackTrace();
 	}
 	return dbUrlKszn;
 }

  /**
   * Stored under "imgUrlForKSZN" and read only through getKsznImageDir.
   */
  private static String imgUrlKszn = "";
  public static void setImgUrlKszn(String iSetImgUrlKszn)
  {
   	try {
   		PropertiesFile.load(dataXmlPath).setProperty("imgUrlForKSZN", DesUtil.encrypt3des(iSetImgUrlKszn+""));
   	} catch (Exception e) {
   		e.printStackTrace();
   	}
   	imgUrlKszn = iSetImgUrlKszn;
  }         
  
  private static String getImgUrlKszn()
  {
   	try
   	{
   		if(imgUrlKszn.equals(""))
    		imgUrlKszn = DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("imgUrlForKSZN").toString());
   	} catch (NumberFormatException e){
   		e.printStackTrace();
   	}catch (Exception e) {
   		e.printStackTrace();
   	}
   	return imgUrlKszn;
  }

/**
 * Stored under "imgNameForKSZN"; here the getter comes before the setter.
 */
private static String imgNameKszn = "";
public static String getImgNameKszn()
{
	try
	{
		if(imgNameKszn.equals(""))
			imgNameKszn = DesUtil.decrypt3des(PropertiesFile.load(dataXmlPath).get("imgNameForKSZN").toString());
	} catch (NumberFormatException e){
		e.printStackTrace();
	}catch (Exception e) {
		e.printStackTrace();
	}
	return imgNameKszn;
}

public static void setImgNameKszn(String iSetImgNameKszn)
{
	try {
		PropertiesFile.load(dataXmlPath).setProperty("imgNameForKSZN", DesUtil.encrypt3des(iSetImgNameKszn+""));
	} catch (Exception e) {
		e.printStackTrace();
	}
	imgNameKszn = iSetImgNameKszn;
}         
 
public static String echo(String b) {
    return b;
}

/**
 * The steps match every directory getter below: build an absolute path under the files directory
 * and call mkdirs when it is missing. The mkdirs result is not checked and exceptions are
 * swallowed, so the path is returned whether or not the directory now exists.
 */
public static String getLogDir() {
    String strLogDir = getInternalFilesPath() + logDir;
    
    File pathOfLogDir = new File(strLogDir);
    if (!pathOfLogDir.exists()) {
    	try {
    		pathOfLogDir.mkdirs();
		} catch (Exception e) {
		}
    }    
    
    return strLogDir;
}

private static String getImageDir() {
    String strAppImageDir = getInternalFilesPath() + imageDir;
    
    File pathOfAppImageDir = new File(strAppImageDir);
    if (!pathOfAppImageDir.exists()) {
    	try {
    		pathOfAppImageDir.mkdirs();
		}
    	catch (Exception e) {
		}
    }
    
    return strAppImageDir;
}

/**
 * The relative part comes from the stored imgUrlForKSZN setting. If that setting is "", the result
 * is the files directory itself.
 */
public static String getKsznImageDir() {
    String strKsznImageDir = getInternalFilesPath() + getImgUrlKszn();
    
    File pathOfImageDir = new File(strKsznImageDir);
    if (!pathOfImageDir.exists()) {
    	try {
    		pathOfImageDir.mkdirs();
		}
    	catch (Exception e) {
		}
    }
    
    return strKsznImageDir;
}


public static String getTempImgDir() {
    String strAppTempImgDir = getInternalFilesPath() + tempImgDir;
    
    File pathOfAppTempImgDir = new File(strAppTempImgDir);
    if (!pathOfAppTempImgDir.exists()) {
    	try {
	    	pathOfAppTempImgDir.mkdirs();
    	} catch (Exception e) {
		}
    }
    
    return strAppTempImgDir;
}

public static String getAppFilesDir() {
    String strAppFilesDir = getInternalFilesPath();
    
    File path = new File(strAppFilesDir);
    if (!path.exists()) {
    	try {
    		path.mkdirs();
		}
    	catch (Exception e) {
		}
    }
    
    return strAppFilesDir;
}

public static String getTestDbDir() {
    String strTestDbDir = getInternalFilesPath() + testDbDir;
    
    File path = new File(strTestDbDir);
    if (!path.exists()) {
    	try {
    		path.mkdirs();
		}
    	catch (Exception e) {
		}
    }
    
    return strTestDbDir;
}

/**
 * Example: slot "2" gives files dir + testDbDir + "2/". A null slot becomes a folder named "null".
 */
public static String getTestDbDirFor(String slot) {
    String strTestDbDir = getInternalFilesPath() + testDbDir + slot + "/";
    
    File path = new File(strTestDbDir);
    if (!path.exists()) {
    	try {
    		path.mkdirs();
		}
    	catch (Exception e) {
		}
    }
    
    return strTestDbDir;
}

/**
 * Leaves off the files-directory prefix, so slot "a" gives testDbDir + "a/". Because that path
 * starts with "/", File resolves it from the filesystem root when creating it.
 */
public static String getTestDbDirRelative(String slot) {
    String strTestDb1st = "";
    String strTestDbDir = strTestDb1st + testDbDir + slot + "/";
    
    File path = new File(strTestDbDir);
    if (!path.exists()) {
    	try {
    		path.mkdirs();
		}
    	catch (Exception e) {
		}
    }
    
    return strTestDbDir;
}

public static String getDbDir() {
    String strDbDir = getInternalFilesPath() + dbDir;
    
    File path = new File(strDbDir);
    if (!path.exists()) {
    	try {
    		path.mkdirs();
		}
    	catch (Exception e) {
		}
    }
    
    return strDbDir;
}

/**
 * Example: if dbUrl is "/db/q.db", this returns files dir + "/db/q.db" and creates only files dir
 * + "/db".
 */
public static String getDbUrlDir() {
    String strDbDir = getInternalFilesPath() + getDbUrl();
    
    // This is a database file's path: only its directory is created.
    File path = new File(strDbDir).getParentFile();
    if (!path.exists()) {
    	try {
    		path.mkdirs();
		}
    	catch (Exception e) {
		}
    }
    
    return strDbDir;
}

/**
 * Same steps as getDbUrlDir, but the relative file path comes from the stored dbUrlForKSZN
 * setting.
 */
public static String getKsznDbDir() {
    String strDbDir = getInternalFilesPath() + getDbUrlKszn();
    
    // This is a database file's path: only its directory is created.
    File path = new File(strDbDir).getParentFile();
    if (!path.exists()) {
    	try {
    		path.mkdirs();
		}
    	catch (Exception e) {
		}
    }
    
    return strDbDir;
}

private static boolean isExternalMounted() {
    return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
}

private static String getInternalFilesPath() {
    // The storage state is checked but its result is not used
    Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    
    // If both appContext and AppContextHolder.context are null, the getFilesDir call below throws
    // NullPointerException.
    if (AppConfig.appContext==null)
    	AppConfig.appContext = AppContextHolder.context;
    return AppConfig.appContext.getFilesDir().toString();
}

}
