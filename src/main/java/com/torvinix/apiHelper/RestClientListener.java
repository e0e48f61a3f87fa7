/*
 * Callback through which RestClient reports completion; RestHelper implements it to translate
 * results.
 */
package com.torvinix.apiHelper;

public interface RestClientListener
{
	public void onRequestComplete(RestConst.ResponseCode code, RestResponse response);
}
