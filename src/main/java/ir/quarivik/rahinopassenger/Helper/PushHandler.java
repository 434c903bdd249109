/*
 * Turns one push message's JSON text into a notification and an in-app broadcast. handle reads the
 * fields once, calls the NotificationUtilities method that matches the type, and then sends the
 * same fields in an "FCMMessage" broadcast limited to this package. A drivers_location message
 * makes no notification but is still broadcast. A parse error, or a non-numeric ticket_answer
 * action, skips both the notification and the broadcast, and the message is only logged.
 */
package ir.quarivik.rahinopassenger.Helper;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a received push message (JSON with the keys of the "FCMMessage" broadcast; the type in
 * "fcm_message" or "type") into its notification and the in-app broadcast. "action" carries the
 * type's payload: the order for poll_time, the locations for drivers_location, the driver for
 * chat and the conversation for ticket_answer.
 */
public class PushHandler {
    private static final String TAG = "PushHandler";

    /**
     * message must be the text of a JSON object; anything else throws JSONException and ends in
     * the catch below.
     */
    public static void handle(Context context, String message) {
        try {
            JSONObject data = new JSONObject(message);
            // "fcm_message" wins over "type"; if both are absent, optString gives an empty string,
            // so type is never null and the String switch cannot throw.
            String type = data.optString("fcm_message", data.optString("type"));
            // Missing keys read as empty strings, so title, body, action and order are never null
            // when passed on or broadcast.
            String title = data.optString("notifTitle");
            String body = data.optString("notifBody");
            String action = data.optString("action");
            String order = data.optString("order_id");
            // A message without noti_id gets the low 32 bits of the current time in milliseconds,
            // so the id may be negative, and two such messages only share an id if they arrive in
            // the same millisecond.
            int notifId = data.optInt("noti_id", (int) System.currentTimeMillis());
            Helper.logDebug(TAG, "type: " + type + " / order: " + order + " / action: " + action);

            switch (type) {
                case NotificationUtilities.NOTIF_TYPE_POLL_TIME:
                    NotificationUtilities.createNotificationPolls(context, notifId, title, body, action);
                    break;
                case NotificationUtilities.NOTIF_TYPE_PAY_TIME:
                    NotificationUtilities.createNotificationPayTime(context, notifId, title, body, order);
                    break;
                case NotificationUtilities.NOTIF_TYPE_ARRIVE_DRIVER:
                    NotificationUtilities.createNotificationArriveDriver(context, notifId, title, body, order);
                    break;
                case NotificationUtilities.NOTIF_TYPE_ACCEPT_ORDER:
                    NotificationUtilities.createNotificationAcceptOrder(context, notifId, title, body, order);
                    break;
                case NotificationUtilities.NOTIF_TYPE_CANCEL_ORDER:
                    NotificationUtilities.createNotificationCancelOrder(context, notifId, title, body, order);
                    break;
                case NotificationUtilities.NOTIF_TYPE_AWAITING_PAYMENT:
                    NotificationUtilities.createNotificationAwaitingPayment(context, false, notifId, title, body, order);
                    break;
                case NotificationUtilities.NOTIF_TYPE_MOVE_DRIVER:
                    NotificationUtilities.createNotificationMoveDriver(context, false, notifId, title, body, order);
                    break;
                case NotificationUtilities.NOTIF_TYPE_FINISH_ORDER:
                    NotificationUtilities.createNotificationFinishOrder(context, notifId, title, body, order);
                    break;
                case NotificationUtilities.NOTIF_TYPE_DRIVERS_LOCATION:
                    // Only moves the markers on an open trip map.
                    break;
                case NotificationUtilities.NOTIF_TYPE_CHAT:
                    // Chat is the one case that passes both order and action.
                    NotificationUtilities.createNotificationChat(context, notifId, title, body, order, action);
                    break;
                case NotificationUtilities.NOTIF_TYPE_NOTIF_INFO:
                    NotificationUtilities.createNotificationInfo(context, notifId, title, body);
                    break;
                case NotificationUtilities.NOTIF_TYPE_TICKET_ANSWER:
                    // An empty or non-numeric action throws NumberFormatException here, before the
                    // broadcast, so that ticket answer reaches no screen.
                    NotificationUtilities.createNotificationTicketAnswer(context, notifId, title, body, Integer.parseInt(action));
                    break;
                default:
                    // Every unlisted type, including the empty one, gets a plain notification with
                    // only title and body.
                    NotificationUtilities.createNotification(context, notifId, title, body);
            }

            // The screens' receivers are not exported, so the broadcast stays inside the app.
            context.sendBroadcast(new Intent("FCMMessage").setPackage(context.getPackageName())
                    .putExtra("fcm_message", type)
                    .putExtra("action", action)
                    .putExtra("order_id", order)
                    .putExtra("passenger_id", data.optString("passenger_id"))
                    .putExtra("channel_id", data.optString("channel_id"))
                    .putExtra("notifTitle", title)
                    .putExtra("notifBody", body)
                    .putExtra("noti_id", notifId));
        } catch (JSONException | NumberFormatException e) {
            Helper.logError(TAG, "bad push message: " + message + " / " + e);
        }
    }
}
