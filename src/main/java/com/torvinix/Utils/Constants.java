/*
 * Holds app-wide constants: the keys and result codes used to read server replies, broadcast and
 * intent extra names, external storage paths, the location permission set and its request code,
 * web page URLs, and operation type codes. The values are read directly through the class name,
 * and the storage paths are computed once when the class loads.
 */
package com.torvinix.Utils;

import android.Manifest;
import android.os.Environment;

public class Constants {

	// Message fields
	public static final String RES_OBJ_KEY = "data";

	public static final String RES_MSG_KEY = "msg";

	public static final String RES_CODE_KEY = "resp";

	// Intent Filter..
	public static final String INTENT_FILTER_RECEIVER_NOTIFICATION = "com.mac.jbgapp.CUSTOM_NOTIFICATION";

	public static final String INTENT_NOTIFFICATION_TYPE = "notification_Type";

	public static final String GENDER_FEMALE = "female";

	public static final String GENDER_MALE = "male";

	public static final String LANGUAGE = "language";


	// Response codes..
	public static final int SUCCESS_CODE = 1;

	/**
	 * The response codes are distinct integers, so one switch on a code can tell apart success
	 * (1), failure (0), expired session (2), no network (11) and cancel (5).
	 */
	public static final int FAIL_CODE = 0;

	public static final int SESSION_EXPIRED = 2;

	public static final int FAIL_INTERNET_CODE = 11;

	public static final int CANCEL_CODE = 5;


	// Application directory structure...
	public static String APP_HOME = Environment.getExternalStorageDirectory().getPath() + "/JBGApp";

	/**
	 * Computed once from APP_HOME during class initialization. Reassigning APP_HOME later does not
	 * change this value.
	 */
	public static String DIR_MEDIA = APP_HOME + "/media/";


	/**
	 * The build number is kept as a string, not an int, so it can be sent or compared as text.
	 */
	public static final String BUILD_VERSION = "1";

	// Maximum number of images..
	public static final int MAX_IMAGES = 5;

	// Permissions
	public static String LOCATIONS_PERMISSIONS[] = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

	public static final int PERMISSION_CODE = 101;

	// Web URLS..
	public static final String ABOUT_US_URL = "https://www.appvendor.example/mobileapp-html/aboutus";

	public static final String CONTACT_US_URL = "https://www.appvendor.example/mobileapp-html/contactus";

	public static final String PRIVACY_POLICY_URL = "https://www.appvendor.example/mobileapp-html/termsconditions";

	// Operation type 0- view,1- add,2- delete

	public static final int TYPE_VIEW = 0;

	public static final int TYPE_ADD_RESPONSE = 1;

	public static final int TYPE_DELETE = 2;

}
