// Stand-in for Firebase Cloud Messaging's RemoteMessage, read from the message intent's extras:
// "from" is the sender, "gcm.n.body" the notification body (a notification part exists when any
// "gcm.n." key does), and every other key outside "gcm." and "google." is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
  private final Bundle extras;

  public RemoteMessage(Bundle extras) {
    this.extras = extras;
  }

  public String getFrom() {
    return extras.getString("from");
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : extras.keySet()) {
      if (!key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) {
        data.put(key, String.valueOf(extras.get(key)));
      }
    }
    return data;
  }

  public Notification getNotification() {
    for (String key : extras.keySet()) {
      if (key.startsWith("gcm.n.")) {
        return new Notification(extras.getString("gcm.n.body"));
      }
    }
    return null;
  }

  public static class Notification {
    private final String body;

    Notification(String body) {
      this.body = body;
    }

    public String getBody() {
      return body;
    }
  }
}
