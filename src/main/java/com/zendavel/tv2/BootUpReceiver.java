/*
 * Opens the loading screen on any broadcast this receiver gets, whatever its action.
 */
package com.zendavel.tv2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootUpReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
      Intent i = new Intent(context, LoadingPage.class); 
      // A receiver context has no activity task, so the activity needs its own new task.
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(i);  
  }
}
