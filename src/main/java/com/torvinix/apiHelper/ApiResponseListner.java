/*
 * Callback contract delivering a finished response with its outcome code.
 */
package com.torvinix.apiHelper;

public interface ApiResponseListner
{
	public void onResponseComplete(RestConst.ResponseCode code, RestResponse response);
}
