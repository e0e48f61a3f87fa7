/*
 * Groups the enums shared by the request layer: response types, outcome codes, content types and
 * request methods.
 */
package com.torvinix.apiHelper;

public class RestConst
{
	public enum ResponseType
	{
		RES_TYPE_JSON,
		RES_TYPE_IMAGE
	};
	
	public enum ResponseCode
	{
		SUCCESS, ERROR, CANCEL, FAIL
	}

	public enum ContentType
	{
		CONTENT_JSON,
		CONTENT_FORMDATA,
		CONTENT_MULTIPART,
	};
	
	public enum RequestMethod
	{
		METHOD_GET,
		METHOD_POST
	};
}
