package com.torvinix.apiHelper;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.torvinix.Utils.AppUtils;
import com.torvinix.apiHelper.RestConst.ResponseCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a RestRequest with HttpURLConnection on a background thread and reports the result to
 * the listener on the main thread: SUCCESS (2xx, with the body), FAIL (other HTTP status), ERROR
 * (network failure) or CANCEL (after cancelRequest).
 */
public class RestClient
{
	private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Call current;

	public void execute(RestRequest request, RestClientListener listener)
	{
		current = new Call(request, listener);
		new Thread(current).start();
	}

	/**
	 * Drops the latest request: its connection is closed and its listener gets CANCEL instead of
	 * the result.
	 */
	public void cancelRequest()
	{
		final Call call = current;
		if (call == null)
			return;
		HttpURLConnection connection = call.connection;
		if (connection != null)
			connection.disconnect();
		call.deliver(ResponseCode.CANCEL, new RestResponse());
	}

	private class Call implements Runnable
	{
		final RestRequest request;
		final RestClientListener listener;
		volatile HttpURLConnection connection;
		boolean done;

		Call(RestRequest request, RestClientListener listener)
		{
			this.request = request;
			this.listener = listener;
		}

		@Override
		public void run()
		{
			RestResponse response = new RestResponse();
			ResponseCode code;
			try
			{
				code = send(response);
			}
			catch (Exception e)
			{
				response.setError(e.toString());
				code = ResponseCode.ERROR;
			}
			if (connection != null)
				connection.disconnect();
			deliver(code, response);
		}

		/** Only the first result of a call reaches the listener. */
		void deliver(final ResponseCode code, final RestResponse response)
		{
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (done)
						return;
					done = true;
					if (current == Call.this)
						current = null;
					listener.onRequestComplete(code, response);
				}
			});
		}

		private ResponseCode send(RestResponse response) throws IOException
		{
			connection = (HttpURLConnection) new URL(request.getBaseUrl() + request.getAction()).openConnection();
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(60000);
			for (Map.Entry<String, String> header : request.getHeaders().entrySet())
				connection.setRequestProperty(header.getKey(), header.getValue());

			if (request.getReqMethod() == RestConst.RequestMethod.METHOD_POST)
			{
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				writeBody();
			}
			else
			{
				connection.setRequestMethod("GET");
			}

			int status = connection.getResponseCode();
			if (status < 200 || status > 299)
			{
				response.setError("HTTP " + status + " " + connection.getResponseMessage());
				return ResponseCode.FAIL;
			}
			String body = new String(AppUtils.readAll(connection.getInputStream()), "UTF-8");
			response.setResString(body);
			try
			{
				response.setResObjectMap(GSON.fromJson(body, new TypeToken<HashMap<String, Object>>(){}));
			}
			catch (RuntimeException e)
			{
				response.setError(e.toString());
			}
			return ResponseCode.SUCCESS;
		}

		private void writeBody() throws IOException
		{
			if (request.getContentType() == RestConst.ContentType.CONTENT_MULTIPART)
			{
				String boundary = "----RestClient" + System.currentTimeMillis();
				connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
				OutputStream out = connection.getOutputStream();
				for (Map.Entry<String, Object> param : request.getParams().entrySet())
				{
					out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey() + "\"\r\n\r\n"
							+ param.getValue() + "\r\n").getBytes("UTF-8"));
				}
				ArrayList<String> paths = new ArrayList<>();
				if (request.getImagepath() != null)
					paths.add(request.getImagepath());
				else if (request.getMeadiapatharray() != null)
					paths.addAll(request.getMeadiapatharray());
				for (String path : paths)
				{
					File file = new File(path);
					String type = URLConnection.guessContentTypeFromName(file.getName());
					out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + request.getImageKey() + "\"; filename=\"" + file.getName()
							+ "\"\r\nContent-Type: " + (type != null ? type : "application/octet-stream") + "\r\n\r\n").getBytes("UTF-8"));
					InputStream in = new FileInputStream(file);
					out.write(AppUtils.readAll(in));
					out.write("\r\n".getBytes("UTF-8"));
				}
				out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
				out.close();
				return;
			}

			String body;
			if (request.getContentType() == RestConst.ContentType.CONTENT_JSON)
			{
				connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				body = request.getJsonObject() != null ? request.getJsonObject().toString() : GSON.toJson(request.getParams());
			}
			else
			{
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				StringBuilder form = new StringBuilder();
				for (Map.Entry<String, Object> param : request.getParams().entrySet())
				{
					if (form.length() > 0)
						form.append('&');
					form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
				}
				body = form.toString();
			}
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
		}
	}
}
