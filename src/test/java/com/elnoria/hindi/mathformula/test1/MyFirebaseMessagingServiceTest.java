/*
 * Checks what the app's messaging service logs for an incoming message: the sender, then the data
 * payload and notification body only when they are present. deliver finds the service through the
 * manifest by its messaging event action, creates and starts it with the message, and returns the
 * lines logged under the service's tag.
 */
package com.elnoria.hindi.mathformula.test1;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

  /** Delivers the message as the host does: to the service the manifest names for it. */
  private static List<String> deliver(Intent message) throws Exception {
    // The action and package let resolveService match the manifest's filter. If nothing matches,
    // the lookup below throws a NullPointerException.
    message.setAction("com.google.firebase.MESSAGING_EVENT")
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    String name = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveService(message, 0).serviceInfo.name;
    Robolectric.buildService(Class.forName(name).asSubclass(Service.class), message)
        .create().startCommand(0, 1);
    List<String> lines = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebaseMsgService")) {
      lines.add(item.msg);
    }
    return lines;
  }

  @Test
  public void messageWithDataAndNotificationIsLogged() throws Exception {
    List<String> lines = deliver(new Intent().putExtra("from", "12345")
        .putExtra("chapter", "7").putExtra("gcm.n.body", "New formulas"));
    assertEquals(List.of("From: 12345", "Message data payload: {chapter=7}",
        "Message Notification Body: New formulas"), lines);
  }

  @Test
  public void messageWithoutDataOrNotificationLogsOnlyTheSender() throws Exception {
    // With no data and no body, only the sender line is expected.
    assertEquals(List.of("From: 12345"), deliver(new Intent().putExtra("from", "12345")));
  }
}
