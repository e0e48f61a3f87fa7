package com.torvinix.apiHelper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * One call for RestClient: method, baseUrl + action, params, headers, content type and the
 * files of a multipart upload.
 */
public class RestRequest
{
	private String identifier;
	private RestConst.RequestMethod reqMethod = RestConst.RequestMethod.METHOD_GET;
	private String baseUrl = "";
	private String action = "";
	private JSONObject jsonObject;
	private LinkedHashMap<String, Object> params = new LinkedHashMap<>();
	private HashMap<String, String> headers = new HashMap<>();
	private RestConst.ContentType contentType = RestConst.ContentType.CONTENT_FORMDATA;
	private String imageKey;
	private String imagepath;
	private ArrayList<String> meadiapatharray;

	public void setIdentifier(String identifier) { this.identifier = identifier; }

	public RestConst.RequestMethod getReqMethod() { return reqMethod; }
	public void setReqMethod(RestConst.RequestMethod reqMethod) { this.reqMethod = reqMethod; }

	public String getBaseUrl() { return baseUrl; }
	public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }

	public String getAction() { return action; }
	public void setAction(String action) { this.action = action; }

	public JSONObject getJsonObject() { return jsonObject; }
	public void setJsonObject(JSONObject jsonObject) { this.jsonObject = jsonObject; }

	public LinkedHashMap<String, Object> getParams() { return params; }
	public void addParam(String key, Object value) { params.put(key, value); }

	public HashMap<String, String> getHeaders() { return headers; }
	public void addheader(String key, String value) { headers.put(key, value); }

	public RestConst.ContentType getContentType() { return contentType; }
	public void setContentType(RestConst.ContentType contentType) { this.contentType = contentType; }

	public String getImageKey() { return imageKey; }
	public void setImageKey(String imageKey) { this.imageKey = imageKey; }

	public String getImagepath() { return imagepath; }
	public void setImagepath(String imagepath) { this.imagepath = imagepath; }

	public ArrayList<String> getMeadiapatharray() { return meadiapatharray; }
	public void setMeadiapatharray(ArrayList<String> meadiapatharray) { this.meadiapatharray = meadiapatharray; }
}
