/*
 * An empty activity whose only state is a public, mutable static host name shared across the
 * process.
 */
package com.zendavel.tv2;

import android.app.Activity;

/**
 * The main screen that LoadingPage opens after a good check; NetworkRequest builds its URLs on
 * domainName, the app's server.
 */
public class MainActivity extends Activity {
  public static String domainName = "www.status.example";
}
