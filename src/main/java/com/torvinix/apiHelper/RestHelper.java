/*
 * Builds a RestRequest from caller arguments, runs it through a RestClient, and turns the outcome
 * into integer codes for a RestHelperCallback. Every sendRequest overload fills in defaults and
 * funnels into the form taking nReqType first. That form stores the call's settings in fields,
 * appends query parameters to the action, copies params and headers, picks the content type, and
 * executes only when AppUtils reports connectivity. RestClient answers through onRequestComplete,
 * which reads the callback field, so it uses whichever callback the latest sendRequest stored.
 */
package com.torvinix.apiHelper;

import android.content.Intent;
import android.util.Log;

import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.Constants;
import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.apiHelper.RestConst.ResponseCode;
import com.torvinix.app.MatrimonialApp;
import com.torvinix.data.network.AppApiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RestHelper implements RestClientListener
{
	private static final String TAG = "RestHelper";

	/**
	 * Any value other than REQUEST_TYPE_POST is sent as GET.
	 */
	public static final int REQUEST_TYPE_GET = 0;
	public static final int REQUEST_TYPE_POST = 1;

	/**
	 * Values other than CONTENT_TYPE_MULTIPART and CONTENT_TYPE_JSON fall back to form data.
	 */
	public static final int CONTENT_TYPE_FROMDATA = 0;
	public static final int CONTENT_TYPE_JSON = 1;
	public static final int CONTENT_TYPE_MULTIPART = 2;

	/**
	 * These fields hold the latest call's settings; callback and params are read again after the
	 * request is built.
	 */
	private int reqType;
	private String action;
	private int contentType;
	private String identifier;
	
	private HashMap<String, Object> params;
	private HashMap<String, String> qryparams;
	private HashMap<String, String> headers;
	
	private RestHelperCallback callback;
	
	/**
	 * One client per helper, so cancelRequest acts on the request this instance started.
	 */
	RestClient restClient = new RestClient();
	
	/**
	 * Form-data POST with optional query parameters and headers.
	 */
	public void sendRequest(String identifier, String action, HashMap<String, String> qryParam,HashMap<String, Object> reqparams, HashMap<String, String> headers, RestHelperCallback callback)
	{
		sendRequest(identifier,action, qryParam, reqparams, headers, callback, CONTENT_TYPE_FROMDATA, REQUEST_TYPE_POST, null);
	}

	public void sendRequest(String identifier, String action, HashMap<String, Object> reqparams, HashMap<String, String> headers, RestHelperCallback callback)
	{
		sendRequest(identifier,action, null, reqparams, headers, callback, CONTENT_TYPE_FROMDATA, REQUEST_TYPE_POST, null);
	}
	
	/**
	 * JSON POST with params but no headers or query string.
	 */
	public void sendRequest(String identifier, String action, HashMap<String, Object> reqparams, RestHelperCallback callback)
	{
		sendRequest(identifier, action, null, reqparams, null, callback, CONTENT_TYPE_JSON, REQUEST_TYPE_POST, null);
	}

	/**
	 * Plain GET without params, headers or body.
	 */
	public void sendRequest(String identifier, String action, RestHelperCallback callback)
	{
		sendRequest(identifier,action, null, null, null, callback, CONTENT_TYPE_FROMDATA, REQUEST_TYPE_GET, null);
	}

	/**
	 * JSON POST whose body is the given JSONObject.
	 */
	public void sendRequest(String identifier, String action, RestHelperCallback callback, JSONObject  jsonObject )
	{
		sendRequest(identifier,action, null, null, null, callback, CONTENT_TYPE_JSON, REQUEST_TYPE_POST, jsonObject);
	}

	public void sendRequest(String identifier, String action, HashMap<String, String> qryParam,HashMap<String, Object> reqparams, HashMap<String, String> headers, RestHelperCallback callback, int nContentType, int nReqType, JSONObject jsonObject)
	{
	     sendRequest(identifier,action, qryParam, reqparams, headers, callback, nContentType, nReqType, jsonObject, null, null);
	}

	public void sendRequest(String identifier, String action, HashMap<String, String> qryParam,HashMap<String, Object> reqparams, HashMap<String, String> headers, RestHelperCallback callback, int nContentType, int nReqType, JSONObject  jsonObject , String key , String filepath)
	{
		sendRequest(nReqType, identifier,action, nContentType, qryParam, reqparams, headers, callback, key, filepath, jsonObject);
	}

	public void sendRequest(int nReqType, String identifier, String action, int nContentType, HashMap<String, String> qryParam,
							HashMap<String, Object> reqparams, HashMap<String, String> headers, RestHelperCallback callback, JSONObject jsonObject)
	{
		sendRequest(nReqType, identifier, action, nContentType, qryParam, reqparams, headers, callback, null, null, jsonObject);
	}

	/**
	 * key and filepath matter only for multipart requests.
	 */
	public void sendRequest(int nReqType, String identifier, String action, int nContentType, HashMap<String, String> qryParam,
							HashMap<String, Object> reqparams, HashMap<String, String> headers, RestHelperCallback callback, String key, String filepath, JSONObject jsonObject)
	{
		this.action = action;
		this.params = reqparams;
		this.headers = headers;
		this.callback = callback;
		this.contentType = nContentType;
		this.identifier = identifier;
		this.reqType = nReqType;

		// Builds "k=v&" pairs in HashMap iteration order with values inserted as given; for
		// example {page=2} turns action "list" into "list?page=2&", trailing ampersand kept.
		String qryRequest = "";
		if(qryParam != null && qryParam.size() > 0)
		{
			Iterator<Map.Entry<String, String>> qryparam = qryParam.entrySet().iterator();
			while (qryparam.hasNext()) {
				Map.Entry<String, String> pairs = qryparam.next();
				qryRequest += pairs.getKey() + "=" + pairs.getValue() + "&";
			}
		}

		// qryRequest starts as "" and is only concatenated, so the length check alone decides
		// whether a query is appended.
		if(qryRequest != null && qryRequest.length() > 0)
			action = action + "?" + qryRequest;

		RestRequest restReq = new RestRequest();
		restReq.setIdentifier(identifier);
		if (nReqType == REQUEST_TYPE_POST)
		{
			restReq.setReqMethod(RestConst.RequestMethod.METHOD_POST);
		} else {
			restReq.setReqMethod(RestConst.RequestMethod.METHOD_GET);
		}

		restReq.setBaseUrl(AppApiHelper.BASE_URL);
		restReq.setAction(action);
		restReq.setJsonObject(jsonObject);

		Log.d(TAG, "=======> API NAME: "+action);

		// The "language" default is added only when the caller passed a non-empty map, and it is
		// written into the caller's own map because params refers to it.
		if(reqparams != null && reqparams.size() > 0)
		{
			setDefaultParams();
			for (Map.Entry<String, Object> entry : params.entrySet())
			{
				restReq.addParam(entry.getKey(), entry.getValue());
			}
		}

		if(headers != null && headers.size() > 0)
		{
			Log.d(TAG, "HEADERS: "+headers.toString());

			for (Map.Entry<String, String> entry : headers.entrySet())
			{
				restReq.addheader(entry.getKey(), entry.getValue());
			}
		}

		// An explicit filepath takes priority; otherwise a "media" entry is read as a list of
		// paths and removed from the caller's map.
		if (nContentType == CONTENT_TYPE_MULTIPART)
		{
			restReq.setContentType(RestConst.ContentType.CONTENT_MULTIPART);
			if(filepath != null)
			{
				restReq.setImageKey(key);
				restReq.setImagepath(filepath);
			}
			else if(params != null && params.containsKey("media"))
			{
				restReq.setImageKey("media");
				// A "media" value that is not an ArrayList throws ClassCastException to the
				// caller, since this runs before the try block.
				restReq.setMeadiapatharray((ArrayList<String>) params.get("media"));
				params.remove("media");
			}
		}
		else if (nContentType == CONTENT_TYPE_JSON)
		{
			restReq.setContentType(RestConst.ContentType.CONTENT_JSON);
		}
		else
		{
			restReq.setContentType(RestConst.ContentType.CONTENT_FORMDATA);
		}

		try
		{
			// Offline, no request is made and the callback at once gets FAIL_INTERNET_CODE with a
			// response carrying the no-internet error.
			if(AppUtils.isConnectingToInternet())
				restClient.execute(restReq, this);
			else
			{
				Log.d(TAG, "executeRestRequest > Network not Available");
				RestResponse resp = new RestResponse();
				resp.setError(NO_INTERNET_ERR);
				callback.onRequestCallback(Constants.FAIL_INTERNET_CODE, NO_INTERNET_ERR, resp);
			}
		}
		catch (Exception e) {
			// Exceptions from execute or the offline callback are only printed; the caller is not
			// notified.
			e.printStackTrace();
		}

	}
	
	/**
	 * Precondition: params is non-null, which the caller guarantees by checking the map first.
	 */
	private void setDefaultParams()
	{
		this.params.put("language", AppUtils.getDefaultLanguage());
	}
	
	public void cancelRequest()
	{
		this.restClient.cancelRequest();
	}

	static final String INTERNAL_SERVER_ERR = "Internal Server Error. Please try again later.";
	static final String NO_INTERNET_ERR = "No internet connection";

	/**
	 * Maps the client outcome to Constants codes: server-reported success or failure comes from
	 * the "resp" key, and transport outcomes from the enum code plus a connectivity check.
	 */
	@Override
	public void onRequestComplete(ResponseCode code, RestResponse response)
	{
		try
		{
			if(response != null)
			{
				Log.d(TAG, "Resp Code: "+code);
				if(code.equals(ResponseCode.SUCCESS))
				{
					HashMap<String, Object> responseMap = response.getResObjectMap();
					// A SUCCESS with no raw string or no parsed map is treated as a server
					// failure.
					if (response.getResString() == null || responseMap == null) {
						callback.onRequestCallback(Constants.FAIL_CODE, INTERNAL_SERVER_ERR, response);
					} else {
						// resp 2: clear stored data and restart at the login screen
						if (responseMap.containsKey("resp") && responseMap.get("resp").toString().equalsIgnoreCase(String.valueOf(Constants.SESSION_EXPIRED))) {
							// The callback is never invoked on this path, so the caller receives
							// no result for an expired session.
							MatrimonialApp.getDataManager().clear();
							Intent intent = new Intent(MatrimonialApp.appContext, LoginActivity.class);
							// NEW_TASK is required because the activity is started from the
							// application context rather than from an Activity.
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							MatrimonialApp.appContext.startActivity(intent);

						} else if (responseMap.containsKey("resp") && responseMap.get("resp").toString().equalsIgnoreCase(String.valueOf(Constants.SUCCESS_CODE))) {
							// The message falls back to an empty string when "msg" is missing or
							// null.
							String msg = responseMap.containsKey("msg") && responseMap.get("msg") != null ? responseMap.get("msg").toString() : "";
							callback.onRequestCallback(Constants.SUCCESS_CODE, msg, response);
						} else {
							// Any other "resp" value, or no "resp" key at all, reports FAIL_CODE
							// with the server's message.
							String msg = responseMap.containsKey("msg") && responseMap.get("msg") != null ? responseMap.get("msg").toString() : "";
							callback.onRequestCallback(Constants.FAIL_CODE, msg, response);
						}
					}
				}
				else
				{
					// Non-success outcomes pass a new empty RestResponse, not the one the client
					// returned.
					RestResponse resp = new RestResponse();
					resp.getError();

					// CANCEL maps to CANCEL_CODE; ERROR while offline maps to FAIL_INTERNET_CODE;
					// ERROR online and FAIL both map to FAIL_CODE.
					if(code.equals(ResponseCode.CANCEL))
					{
						callback.onRequestCallback(Constants.CANCEL_CODE, INTERNAL_SERVER_ERR, resp);
					}	
					else if(code.equals(ResponseCode.ERROR) && !AppUtils.isConnectingToInternet())
					{
						callback.onRequestCallback(Constants.FAIL_INTERNET_CODE, NO_INTERNET_ERR, resp);
					}
					else
					{
						callback.onRequestCallback(Constants.FAIL_CODE, INTERNAL_SERVER_ERR, resp);
					}
				}
			}
			else
			{
				// A null response follows the same mapping as a non-success code.
				RestResponse resp = new RestResponse();
				resp.getError();

				if(code.equals(ResponseCode.CANCEL))
				{
					callback.onRequestCallback(Constants.CANCEL_CODE, INTERNAL_SERVER_ERR, resp);
				}
				else if(code.equals(ResponseCode.ERROR) && !AppUtils.isConnectingToInternet())
				{
					callback.onRequestCallback(Constants.FAIL_INTERNET_CODE, NO_INTERNET_ERR, resp);
				}
				else
				{
					callback.onRequestCallback(Constants.FAIL_CODE, INTERNAL_SERVER_ERR, resp);
				}
			}
		}
		catch (Exception e) {
			// Exceptions thrown inside the callback are printed and swallowed here.
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Receives a Constants code, a display message and the response, whether the request finished,
	 * failed, was cancelled or never left the device.
	 */
	public interface RestHelperCallback
	{
		public abstract void onRequestCallback(int responseCode, String _message, RestResponse resp);
	}
}
