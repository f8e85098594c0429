/*
 * Checks NetworkRequest's two POST calls against a local AppServer: the path and form each one
 * sends, how the reply is parsed, and what each returns on an empty reply or no server.
 */
package com.zendavel.tv2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkRequestTest {
  @Test
  public void getSocketPortPostsTypeAndReturnsPort() throws Exception {
    try (AppServer server = new AppServer()) {
      server.body = "9100";
      assertEquals("9100", new NetworkRequest().getSocketPort("port", "tv"));
      assertEquals("POST", server.method);
      assertEquals("/stock_server/port", server.path);
      assertEquals("type=tv", server.form);
      server.body = "";
      // An empty reply body falls back to "9000", which differs from the no-server result below.
      assertEquals("9000", new NetworkRequest().getSocketPort("port", "tv"));
    }
    // With the server closed the call gives "0" rather than throwing.
    assertEquals("0", new NetworkRequest().getSocketPort("port", "tv"));
  }

  @Test
  public void getLastLogPostsStatusAndMacAndReturnsTime() throws Exception {
    try (AppServer server = new AppServer()) {
      server.body = "1700000000";
      assertEquals(1700000000L, new NetworkRequest().getLastLog("log", "on", "00:11"));
      assertEquals("/stock_server/log", server.path);
      // Form values are URL-encoded, so "00:11" is sent as 00%3A11.
      assertEquals("status=on&mac=00%3A11", server.form);
    }
    // A failed connection gives 0 rather than an exception.
    assertEquals(0L, new NetworkRequest().getLastLog("log", "on", "00:11"));
  }
}
