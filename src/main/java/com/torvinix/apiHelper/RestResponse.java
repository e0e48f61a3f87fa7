package com.torvinix.apiHelper;

import java.util.HashMap;

/**
 * What RestClient got back: the body text, the body parsed by Gson (nested objects are
 * LinkedTreeMap, arrays ArrayList; null when the body is not a JSON object) and an error text.
 */
public class RestResponse
{
	private String resString;
	private HashMap<String, Object> resObjectMap;
	private String error;

	public String getResString() { return resString; }
	public void setResString(String resString) { this.resString = resString; }

	public HashMap<String, Object> getResObjectMap() { return resObjectMap; }
	public void setResObjectMap(HashMap<String, Object> resObjectMap) { this.resObjectMap = resObjectMap; }

	public String getError() { return error; }
	public void setError(String error) { this.error = error; }
}
