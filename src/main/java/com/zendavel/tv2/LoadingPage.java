/*
 * Shows a loading screen that only lets the app go on to MainActivity after a server check. With a
 * network up, it starts NetworkCheckService and waits for that service's
 * "android.tv1.network.check" broadcast. A true result moves to MainActivity after one second. A
 * false result shows an error text and a restart dialog, and so does having no network at start.
 * onResume registers the receiver and starts the service, and onPause cancels the pending timer,
 * stops the service and unregisters the receiver.
 */
package com.zendavel.tv2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingPage extends Activity {

	private TextView statusText;
	private Intent myIntent;
  private Runnable restartRunnable;
  private Handler restartHandler;
  private Timer splashTimer;
  private IntentFilter filter;
  private Intent stickyIntent;  
  private BroadcastReceiver networkStateReceiver;
  private String TAG = "tv1";
  private String TAG1 = "LoadingPage ";
  
  private static final long DELAY = 1000;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.loading);
      statusText = findViewById(R.id.statusText);

      // Offline at start leaves myIntent null, so onResume never starts the check service and only
      // the error dialog is shown.
      if(isOnline()) {
          myIntent = new Intent(this, NetworkCheckService.class);
          startService(myIntent);
      } else {
    	  Log.d(TAG, "no network");
      	  statusText.setText("網路異常");
      	  tv1Dialog("102");
      }
      
      // Runs on the main thread for each matching broadcast; the filter built below limits it to
      // the check action.
      networkStateReceiver = new BroadcastReceiver(){
    	  @Override 
    	  public void onReceive(Context context, Intent intent) {
    		  Log.d(TAG, ""+intent.getAction());
    		  if(intent.getAction().equals("android.tv1.network.check")){
    			  // getBoolean yields false when the extra is missing, so a missing extra is
    			  // handled as a failed check.
    			  Boolean result = intent.getExtras().getBoolean("result");
		    	  if(result) {
		    		  Log.d(TAG, "ok");
		    		  statusText.setText("讀取完成");
		    		  try{
		    			  splashTimer = new Timer();
		    			  // The task runs on the timer's own thread after DELAY, 1000 ms; onPause
		    			  // cancels the timer, so leaving the screen within that second skips the
		    			  // move to MainActivity.
		    			  splashTimer.schedule(new TimerTask() {//建立Timer
		    			      @Override
		    			      public void run() {
		    			        finish(); //結束此頁面
		    			        startActivity(new Intent(LoadingPage.this, MainActivity.class)); //轉到MainActivity
		    			      }
		    			    }, DELAY);
		    		  } catch(Exception e) {
		    			  e.printStackTrace();
		    		  }
		    	  } else {
		    		  Log.d(TAG, "not good");
		    		  statusText.setText("無法連接伺服器");
		    		  tv1Dialog("102");
		    	  }
    		  }
    	  }
      };
      filter = new IntentFilter("android.tv1.network.check");
  }

  @Override
  public void onResume() {
	  super.onResume();
	  // Registered and started again on each return, as onPause unregisters and stops both.
	  stickyIntent = registerReceiver(networkStateReceiver,filter);
	  // Because onPause stops the service, this call creates it again, and its onCreate runs a
	  // fresh server check on each return.
	  if(myIntent != null) startService(myIntent);
  }
  
  @Override
  public void onPause() {
	  try {
		  if(splashTimer != null) splashTimer.cancel();
		  if(myIntent != null) stopService(myIntent);
		  unregisterReceiver(networkStateReceiver);
		  restartHandler.removeCallbacks(restartRunnable);
	  } catch (Exception e) {
		  e.printStackTrace();
	  }
	  super.onPause();
  }
  
  @Override
  public void onStop() {
	  try {
		  if(myIntent != null) stopService(myIntent);
		  unregisterReceiver(networkStateReceiver);
		  restartHandler.removeCallbacks(restartRunnable);
	  } catch (Exception e) {
		  e.printStackTrace();
	  }
	  super.onStop();
  }
  
  /**
   * code is appended to the dialog title; the button restarts the app by starting the package's
   * launch activity with FLAG_ACTIVITY_CLEAR_TOP.
   */
  public void tv1Dialog(String code) {
		new AlertDialog.Builder(this) 
				   .setTitle(TAG1+"連線錯誤 - "+code) 
				   .setMessage("請按確定重新啟動或與廠商聯絡！電話 : 06-5550123") 
				   .setPositiveButton(R.string.yes, 
						new DialogInterface.OnClickListener() { 
    						@Override
							public void onClick(DialogInterface dialog, int which) {
						      //restart
						      Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
						      i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						      startActivity(i);
							} 
				   }) 
				   .setIcon(android.R.drawable.ic_dialog_alert) 
				   .show();
	  }
  
  /**
   * Counts a network that is still connecting as online; whether the server actually answers is
   * left to NetworkCheckService.
   */
  public boolean isOnline() {
	    ConnectivityManager cm = (ConnectivityManager) 
	    getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    return (netInfo != null && netInfo.isConnectedOrConnecting());
  }  
}
