/*
 * Drives LoadingPage through its startup check under Robolectric against a local AppServer, then
 * checks the status text, the error dialog and which screen is started next. Robolectric records
 * the page's start of NetworkCheckService but never runs it, so check creates that service from
 * the recorded intent. It then polls the main looper until the status text fills, because the
 * result does not arrive synchronously. The cases are a live server, leaving and returning
 * mid-check, a failing or missing server, and no active network.
 */
package com.zendavel.tv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingPageTest {
  /**
   * Every started activity and service is read from this application's shadow queue.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  private LoadingPage launchAndCheck() throws InterruptedException {
    // setup() takes the page to resumed, and by then it has asked for the check service.
    return check(Robolectric.buildActivity(LoadingPage.class).setup().get());
  }

  /** Plays the system by creating the next service that the page started, waits for the result. */
  private LoadingPage check(LoadingPage page) throws InterruptedException {
    // getNextStartedService removes the intent from the queue, so each call consumes one start,
    // and none leaves null here.
    Intent service = shadowOf(app).getNextStartedService();
    assertEquals(NetworkCheckService.class.getName(), service.getComponent().getClassName());
    // This is what actually runs the check, using the very intent the page sent.
    Robolectric.buildService(NetworkCheckService.class, service).create();
    TextView status = page.findViewById(R.id.statusText);
    // Polls up to 200 times at 50 ms, about 10 seconds, idling the main looper each round so that
    // posted UI updates land; an empty status means the result is still pending.
    for (int i = 0; i < 200 && status.getText().length() == 0; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return page;
  }

  private static String status(LoadingPage page) {
    return ((TextView) page.findViewById(R.id.statusText)).getText().toString();
  }

  private static void assertErrorDialog() {
    // Offline, server-error and no-server failures must all show this same title, so one helper
    // serves them all.
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("LoadingPage 連線錯誤 - 102", shadowOf(dialog).getTitle().toString());
  }

  @Test
  public void serverUpShowsDoneThenOpensMainActivity() throws Exception {
    // try-with-resources stops the server, so the next test can bind port 80 again.
    try (AppServer server = new AppServer()) {
      LoadingPage page = launchAndCheck();
      assertEquals("讀取完成", status(page));
      assertEquals("GET", server.method);
      Intent next = null;
      // MainActivity may start after the status shows done, so this polls up to 100 times at 50
      // ms, about 5 seconds.
      for (int i = 0; i < 100 && next == null; i++) {
        Thread.sleep(50);
        next = shadowOf(app).getNextStartedActivity();
      }
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      assertTrue(page.isFinishing());
    }
  }

  @Test
  public void leavingDuringCheckAndReturningChecksAgain() throws Exception {
    try (AppServer server = new AppServer()) {
      // The page is paused and stopped before the service runs, so its result comes back while the
      // page is in the background.
      ActivityController<LoadingPage> page = Robolectric.buildActivity(LoadingPage.class).setup().pause().stop();
      Robolectric.buildService(NetworkCheckService.class, shadowOf(app).getNextStartedService()).create();
      // Waits until the server has seen the request, then 300 ms more plus an idle, giving a
      // result that would be shown time to land.
      for (int i = 0; i < 100 && server.method == null; i++) {
        Thread.sleep(50);
      }
      Thread.sleep(300);
      shadowOf(Looper.getMainLooper()).idle();
      // The empty status shows the result was not applied while the page was stopped.
      assertEquals("", status(page.get()));
      // Returning must start a fresh service, which check consumes, and that second run is the one
      // that shows done.
      assertEquals("讀取完成", status(check(page.restart().start().resume().get())));
    }
  }

  @Test
  public void serverErrorOrNoServerShowsDialog() throws Exception {
    try (AppServer server = new AppServer()) {
      // A 500 reply must count as a failure just like having no server, which the second half
      // checks after close.
      server.status = 500;
      assertEquals("無法連接伺服器", status(launchAndCheck()));
      assertErrorDialog();
    }
    // With the server closed nothing listens on port 80, so the connection itself fails.
    assertEquals("無法連接伺服器", status(launchAndCheck()));
    assertErrorDialog();
  }

  @Test
  public void offlineShowsDialogWhoseButtonRelaunches() {
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network the page fails before starting any service, as the assertNull below
    // confirms.
    shadowOf(cm).setActiveNetworkInfo(null);
    LoadingPage page = Robolectric.buildActivity(LoadingPage.class).setup().get();
    assertEquals("網路異常", status(page));
    assertNull(shadowOf(app).getNextStartedService());
    assertErrorDialog();

    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling lets the button's work on the main looper finish before the started activity is read.
    shadowOf(Looper.getMainLooper()).idle();
    Intent restart = shadowOf(app).getNextStartedActivity();
    assertEquals(LoadingPage.class.getName(), restart.getComponent().getClassName());
    // Only the clear-top bit is checked, so the relaunch clears whatever sits above an existing
    // LoadingPage instead of stacking a new one.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }
}
