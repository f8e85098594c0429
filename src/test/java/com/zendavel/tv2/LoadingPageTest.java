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
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingPageTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private static String status(LoadingPage page) {
    return ((TextView) page.findViewById(R.id.statusText)).getText().toString();
  }

  private static void assertErrorDialog() {
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("LoadingPage 連線錯誤 - 102", shadowOf(dialog).getTitle().toString());
  }

  @Test
  public void launchStartsNetworkCheck() {
    LoadingPage page = Robolectric.buildActivity(LoadingPage.class).setup().get();
    assertEquals("", status(page));
    Intent service = shadowOf(app).getNextStartedService();
    assertEquals(NetworkCheckService.class.getName(), service.getComponent().getClassName());
  }

  @Test
  public void offlineShowsDialogWhoseButtonRelaunches() {
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
    LoadingPage page = Robolectric.buildActivity(LoadingPage.class).setup().get();
    assertEquals("網路異常", status(page));
    assertNull(shadowOf(app).getNextStartedService());
    assertErrorDialog();

    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent restart = shadowOf(app).getNextStartedActivity();
    assertEquals(LoadingPage.class.getName(), restart.getComponent().getClassName());
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }
}
