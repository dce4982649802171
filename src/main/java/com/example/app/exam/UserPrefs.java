/*
 * Stores the signed-in user's id, name, password and phone as encoded properties in a data file
 * under AppConfig's database directory, and keeps each value in a static cache. A getter reads and
 * decodes the file only while its cache still holds the default (0 or empty), so a failed read is
 * tried again on the next call. A setter encodes and writes the value, then updates the cache
 * whether or not the write threw.
 */
package com.example.app.exam;

import com.jalreza.frameworks.soap.PropertiesFile;
import com.jalreza.frameworks.soap.StringCodec;

/**
 * 用户偏好信息,以属性方式存取用户的全局偏好名值对
 * 
 * 值经编码后存取，读取后缓存于静态字段。
 * */
public final class UserPrefs {
	/**
	 * Resolved once when the class loads, so a later change to AppConfig's directory is not picked
	 * up here.
	 */
	static final String dataFile = AppConfig.getDbDir() + "data.xml";

	// 获取登录用户ID
	private static int userId = 0;

	public static int getUserId() {
		// 0 doubles as the "not loaded" marker, so a stored id of 0 is read from the file again on
		// every call.
		if (userId == 0){
		try {
			// Loads the file, takes "userId", decodes it and parses it, e.g. decoded "42" gives
			// 42; any exception is printed and userId stays 0.
			userId = Integer.parseInt(StringCodec.decode(PropertiesFile.load(
					dataFile).get("userId").toString()));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
		return userId;
	}

	public static void setUserId(int userId) {
		try {
			PropertiesFile.load(dataFile)
					.setProperty("userId", StringCodec.encode(userId+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The cache is updated even if the write threw, so this process keeps returning the new
		// value.
		UserPrefs.userId = userId;
	}

	// 获取 用户名
	private static String userName = "";

	public static void setUserName(String userName) {
		try {
			PropertiesFile.load(dataFile)
					.setProperty("userName", StringCodec.encode(userName+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
		UserPrefs.userName = userName;
	}

	public static String getUserName() {
		// The empty string is the "not loaded" marker, so an empty stored name is read again on
		// each call.
		if (userName.equals("")) {
			try {
				userName = StringCodec
						.decode(PropertiesFile
								.load(dataFile).get("userName")
								.toString());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return userName;
	}

	// 获取 用户密码
	private static String userPwd = "";

	public static void setUserPwd(String userPwd) {
		try {
			PropertiesFile.load(dataFile)
					.setProperty("userPwd", StringCodec.encode(userPwd+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
		UserPrefs.userPwd = userPwd;
	}

	public static String getUserPwd() {
		if (userPwd.equals("")) {
			try {
				userPwd = StringCodec.decode(PropertiesFile
						.load(dataFile).get("userPwd")
						.toString());
			} catch (NumberFormatException e) {
				e.printStackTrace();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return userPwd;
	}

	// 保存用户手机号
	private static String userTel = "";

	private static void setUserTel(String userTel) {
		try {
			PropertiesFile.load(dataFile)
					.setProperty("userTel", StringCodec.encode(userTel+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
		UserPrefs.userTel = userTel;
	}

	private static String getUserTel() {
		if (userTel.equals("")) {
			try {
				userTel = StringCodec.decode(PropertiesFile
						.load(dataFile).get("userTel")
						.toString());
			} catch (NumberFormatException e) {
				e.printStackTrace();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return userTel;
	}

}
