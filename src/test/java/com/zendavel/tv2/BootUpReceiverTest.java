/*
 * Checks under Robolectric that the boot-completed broadcast ends with LoadingPage being started
 * with the new-task flag set.
 */
package com.zendavel.tv2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootUpReceiverTest {
  @Test
  public void bootStartsLoadingPageInANewTask() {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    // The broadcast is delivered through the main looper, so it must be idled before any started
    // activity shows up in the shadow's queue.
    shadowOf(Looper.getMainLooper()).idle();

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(LoadingPage.class.getName(), started.getComponent().getClassName());
    // Masking keeps only the new-task bit, so other flags on the intent cannot fail the test.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
