/*
 * A messaging service that only logs each incoming message: always its sender, its data payload
 * when that is non-empty, and the notification body when a notification part is present.
 */
package com.elnoria.hindi.mathformula.test1;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  private static final String TAG = "MyFirebaseMsgService";
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Log.d(TAG, "From: " + remoteMessage.getFrom());

    // Check if message contains a data payload.
    if (remoteMessage.getData().size() > 0) {
      Log.d(TAG, "Message data payload: " + remoteMessage.getData());
    }

    // Check if message contains a notification payload.
    if (remoteMessage.getNotification() != null) {
      // Runs only after the null check above, because the body is read from the notification
      // object.
      Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
    }
  }
}
