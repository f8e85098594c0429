/*
 * Checks whether a fixed status URL answers and broadcasts the outcome. Each time the service is
 * created, onCreate starts a background thread that sends one HTTP GET. A 200 status broadcasts
 * true, and any other status or any exception broadcasts false. The service is only started, never
 * bound, and it runs no further checks until it is created again.
 */
package com.zendavel.tv2;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class NetworkCheckService extends Service{

  private String TAG = "tv1";
  private Runnable runnable;
  private Handler handler = new Handler();
  
  @Override
  public void onCreate() {
      super.onCreate();
      Log.d(TAG, "In Service");
      // Android disallows network calls on the main thread, so this request runs on the thread
      // started below.
      runnable = new Runnable() {
          public void run() {
              String uriAPI = "http://www.status.example";
              HttpGet httpRequest = new HttpGet(uriAPI);
              HttpResponse httpRes;
              try {
                  httpRes = new DefaultHttpClient().execute(httpRequest);
                  if (httpRes.getStatusLine().getStatusCode() == 200) {
                	  brocastMyNetworkCheck(true);
                  } else {
                	  brocastMyNetworkCheck(false);
                  }
              } catch (ClientProtocolException e) {
                  e.printStackTrace();
                  brocastMyNetworkCheck(false);
              } catch (IOException e) {
                  e.printStackTrace();
                  brocastMyNetworkCheck(false);
              } catch (Exception e) {
                  e.printStackTrace();
                  brocastMyNetworkCheck(false);
              }
          }
      };
      Thread t = new Thread(runnable);
      t.start();
  }
  
  public void brocastMyNetworkCheck(boolean result) {
      // setAction replaces the action passed to the constructor, so receivers match only on
      // "android.tv1.network.check"; the outcome travels in the boolean extra "result".
      Intent intent = new Intent("tv1Broadcast").setAction("android.tv1.network.check");
      intent.putExtra("result", result);          
      sendBroadcast(intent);
  }
  
  @Override
  public IBinder onBind(Intent intent) {
      return null;
  }
  
}
