/*
 * Sends form-encoded POST requests to a server path built from MainActivity.domainName and turns
 * the reply into a port string or a timestamp. Each getter appends its path to uriAPI and adds its
 * fields to params before calling requestMethod. An instance therefore serves one request, and a
 * second call would stack a second path onto the URL and keep the earlier fields.
 */
package com.zendavel.tv2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class NetworkRequest{ 
  protected String TAG = "tv1";
	
	//預設網路位址
  private String uriAPI = "http://"+MainActivity.domainName+"/stock_server/";
	private List<NameValuePair> params = new ArrayList<NameValuePair>();

	public String getSocketPort(String path,String type) {
		uriAPI += path;
		params.add(new BasicNameValuePair("type",type));
		String strRes = requestMethod();
		String port = strRes;
		// Only an empty body falls back to port "9000"; a failed request returns "0", which is
		// passed on as the port.
		if(strRes.equals("") || strRes.equals(null)) {
			port = "9000";
		}
		return port;
	}
  
  public long getLastLog(String path,String status,String mac) {
    uriAPI += path;
    params.add(new BasicNameValuePair("status",status));
    params.add(new BasicNameValuePair("mac",mac));
    String strRes = requestMethod();
    // A failed request gives "0", which parses to 0; a body that is not a whole number throws
    // NumberFormatException to the caller.
    long timeStamp = Long.parseLong(strRes);
    return timeStamp;
  }
	
	public String requestMethod() {
    HttpPost httpRequest = new HttpPost(uriAPI);
		HttpResponse httpRes;
	    try {
	    	//編碼方式為UTF-8
	    	httpRequest.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
	    	httpRes = new DefaultHttpClient().execute(httpRequest);
	    	if (httpRes.getStatusLine().getStatusCode() == 200) {
	        	return EntityUtils.toString(httpRes.getEntity());
	        }
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	    // Reached for a non-200 status or any caught exception, so "0" marks failure.
	    return "0";
	}
}
