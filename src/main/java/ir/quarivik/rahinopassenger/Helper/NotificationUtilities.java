/*
 * Posts Android status-bar notifications, each method building one that opens a particular
 * activity when tapped, carrying extras about an order, chat, poll, ticket or message. Every
 * create method follows the same sequence: it derives a request code from the clock, wraps an
 * Intent in a PendingIntent, and fills a NotificationCompat builder with title, expandable body,
 * icons, auto-cancel and default sound. It then registers the channel on API 26 and above, posts
 * under the caller's notifId and logs the result. The class holds no state between calls beyond
 * its static strings, and isNumeric decides whether createNotificationArriveDriver sends its key
 * as an int or a String.
 */
package ir.quarivik.rahinopassenger.Helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ir.quarivik.rahinopassenger.Activity.ActivityChat;
import ir.quarivik.rahinopassenger.Activity.ActivityKheft;
import ir.quarivik.rahinopassenger.Activity.ActivityMessages;
import ir.quarivik.rahinopassenger.Activity.ActivityNotification;
import ir.quarivik.rahinopassenger.Activity.ActivityShowTravel;
import ir.quarivik.rahinopassenger.Activity.ActivitySplash;
import ir.quarivik.rahinopassenger.Activity.ActivityTravelMap;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.fragment.ActivityPolls;

/**
 * Declared abstract with only static members and no abstract methods, so it cannot be instantiated
 * directly and is reached through its static methods.
 */
public abstract class NotificationUtilities {

    /**
     * Log tag passed to Helper.logDebug after each notification is posted.
     */
    private static final String TAG = "NotificationUtilities";
    /**
     * Channel id for most order-related notifications, also passed to NotificationChannel; on API
     * 26 and above a changed value creates a separate channel and leaves the one under the old id
     * registered.
     */
    private static final String CHANEL_ID_PASSENGER = "\u0631\u0627\u0647\u06cc\u0646\u0648 \u0645\u0633\u0627\u0641\u0631";
    /**
     * Channel id used only by createNotificationChat, which also forwards it to ActivityChat as
     * the "channel_id" extra.
     */
    private static final String CHANEL_ID_RANANDE = "\u0631\u0627\u0647\u06cc\u0646\u0648 \u0631\u0627\u0646\u0646\u062f\u0647";
    /**
     * Channel id shared by createNotificationInfo and createNotificationTicketAnswer, each of
     * which also forwards it as the "channel_id" extra.
     */
    private static final String CHANEL_ID_GENERAL = "\u0631\u0627\u0647\u06cc\u0646\u0648 ";
    /**
     * Mutable channel id read only by createNotification and createNotificationNewOrder; its
     * initial text is identical to CHANEL_ID_PASSENGER, and nothing in this class reassigns it, so
     * those two methods post to the same channel as the order methods.
     */
    private static String channelId = "\u0631\u0627\u0647\u06cc\u0646\u0648 \u0645\u0633\u0627\u0641\u0631";


    /**
     * Tag strings for notification kinds; no method in this class reads them, so they only matter
     * to code elsewhere that compares incoming type values against them.
     */
    public final static String NOTIF_TYPE_POLL_TIME = "poll_time";
    public final static String NOTIF_TYPE_PAY_TIME = "pay_time";
    public final static String NOTIF_TYPE_ARRIVE_DRIVER = "arrive_driver";
    public final static String NOTIF_TYPE_ACCEPT_ORDER = "accept_order";
    public final static String NOTIF_TYPE_CANCEL_ORDER = "cancel_order";
    public final static String NOTIF_TYPE_AWAITING_PAYMENT = "awaiting_prepayment";
    public final static String NOTIF_TYPE_MOVE_DRIVER = "move_driver";
    public final static String NOTIF_TYPE_FINISH_ORDER = "finished_order";
    public final static String NOTIF_TYPE_DRIVERS_LOCATION = "drivers_location";
    public final static String NOTIF_TYPE_CHAT = "chat";
    public final static String NOTIF_TYPE_NOTIF_INFO = "notification_info";
    public final static String NOTIF_TYPE_TICKET_ANSWER = "ticket_answer";


    /**
     * Posts a notification whose tap launches ActivitySplash in a new task with no extras, on the
     * channel held in channelId rather than a fixed constant.
     */
    public static void createNotification(Context context, int notifId, String title, String body) {
        // Casting the millisecond clock to int keeps only its low 32 bits, so the value may be
        // negative; a fresh code per call keeps this PendingIntent from matching one made earlier
        // for the same activity, though two calls in the same millisecond share a code.
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivitySplash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With flags 0, if a PendingIntent for an equal Intent and the same request code already
        // exists, that existing one is returned with its original extras instead of the new ones.
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title);
        // BigTextStyle lets the expanded notification show the whole body, while setContentText
        // gives the single collapsed line.
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        // The large icon bitmap is decoded from resources again on every call.
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        // Auto-cancel removes the notification from the shade once the user taps it.
        builder.setAutoCancel(true);
        // Below API 26 this enables the default sound; on API 26 and above the channel's settings
        // decide the sound instead.
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel's user-visible name is the app name; creating a channel whose id already
            // exists does not change its importance, so IMPORTANCE_HIGH takes effect only the
            // first time an id is registered.
            String channelName = context.getString(R.string.app_name);
            // The channel id here must equal the one given to the builder; on API 26 and above a
            // notification posted to a channel that was never created is not displayed.
            NotificationChannel mNotificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            // A later notify with the same notifId from this app replaces this notification rather
            // than adding a second one.
            mNotificationManager.notify(notifId, builder.build());
        }
        // Logs the notification id, the request code and the channel actually used, which helps
        // tell apart notifications posted in quick succession.
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + channelId);
    }


    /**
     * Shows a notification that opens the splash screen with the given order day.
     */
    public static void createNotificationNewOrder(Context context, int notifId, String title, String body, String day) {
        // Same flow as createNotification, except ActivitySplash receives the day string under
        // "order_day"; since extras are ignored when PendingIntents are matched, the fresh request
        // code is what keeps a new day value from being replaced by an older PendingIntent's
        // extras.
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivitySplash.class);
        intent.putExtra("order_day", day);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + channelId);
    }

    /**
     * Returns true only for a non-empty string made entirely of characters Character.isDigit
     * accepts: "42" gives true, while "-5", "4.2", "" and null give false; non-ASCII decimal
     * digits also count, and Integer.parseInt reads those as well.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        char[] chars = str.toCharArray();

        for (char c : chars) {
            // The first non-digit ends the check with false; the loop never needs to see the rest
            // of the string.
            if (!Character.isDigit(c)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Opens ActivityTravelMap on CHANEL_ID_PASSENGER, with "intent_key" holding idKey as an int
     * when it is all digits and as the original String otherwise, so the receiving activity must
     * read the key with whichever type was stored.
     */
    public static void createNotificationArriveDriver(Context context, int notifId, String title, String body, String idKey) {
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivityTravelMap.class);
        // For idKey "57" the extra is the int 57, and for "A57" it stays the String "A57"; a digit
        // string past the int range, such as "3000000000", passes isNumeric yet makes parseInt
        // throw NumberFormatException before anything is posted.
        if (isNumeric(idKey))
            intent.putExtra("intent_key", Integer.parseInt(idKey));
        else
            intent.putExtra("intent_key", idKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);

        // From here the body matches createNotification, except that the channel is fixed to
        // CHANEL_ID_PASSENGER instead of reading channelId.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_PASSENGER);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_PASSENGER, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_PASSENGER);
    }

    /**
     * Opens ActivityTravelMap like createNotificationArriveDriver, but "intent_key" always holds
     * idKey as a String, even when it is all digits, so a receiver reading an int gets no value
     * from this path.
     */
    public static void createNotificationFinishOrder(Context context, int notifId, String title, String body, String idKey) {
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivityTravelMap.class);
        intent.putExtra("intent_key", idKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_PASSENGER);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_PASSENGER, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_PASSENGER);
    }

    /**
     * Opens ActivityShowTravel with a new ObjectOrder under "travel"; the only field set on it
     * here is the id parsed from orderId.
     */
    public static void createNotificationAcceptOrder(Context context, int notifId, String title, String body, String orderId) {
        ObjectOrder order = new ObjectOrder();
        // orderId must be a decimal string within int range; a non-numeric, overflowing or null
        // orderId makes parseInt throw NumberFormatException, so no intent is built and nothing is
        // posted.
        order.setId(Integer.parseInt(orderId));
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivityShowTravel.class);
        intent.putExtra("travel", order);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_PASSENGER);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_PASSENGER, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_PASSENGER);
    }

    /**
     * Routes the tap through ActivitySplash rather than a travel screen and passes the order
     * twice, as the raw String under "order" and as an ObjectOrder under "travel", together with
     * "action".
     */
    public static void createNotificationCancelOrder(Context context, int notifId, String title, String body, String orderId) {
        ObjectOrder order = new ObjectOrder();
        // The parse happens before the intent is built, with the same precondition as
        // createNotificationAcceptOrder: orderId must be a valid int string or the method throws.
        order.setId(Integer.parseInt(orderId));
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivitySplash.class);
        intent.putExtra("order", orderId);
        intent.putExtra("travel", order);
        // The literal "cancel" is the only value this class places under "action".
        intent.putExtra("action", "cancel");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_PASSENGER);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_PASSENGER, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_PASSENGER);
    }

    /**
     * Opens ActivityPolls with the order id as an unparsed String, so unlike the ObjectOrder-based
     * methods a non-numeric orderId does not throw here.
     */
    public static void createNotificationPolls(Context context, int notifId, String title, String body, String orderId) {
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivityPolls.class);
        intent.putExtra("order", orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_PASSENGER);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_PASSENGER, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_PASSENGER);
    }

    /**
     * Builds the same ActivityShowTravel intent, channel and notification as
     * createNotificationAcceptOrder, including the parse step that throws on a non-numeric
     * orderId.
     */
    public static void createNotificationAwaitingPayment(Context context, boolean foreground, int notifId, String title, String body, String orderId) {
        ObjectOrder order = new ObjectOrder();
        order.setId(Integer.parseInt(orderId));
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivityShowTravel.class);
        intent.putExtra("travel", order);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_PASSENGER);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_PASSENGER, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_PASSENGER);
    }


    /**
     * This five-argument overload sends the ObjectOrder to ActivityKheft, while the six-argument
     * overload further down sends it to ActivityShowTravel, so which overload a caller picks
     * decides the screen opened.
     */
    public static void createNotificationPayTime(Context context, int notifId, String title, String body, String orderId) {
        ObjectOrder order = new ObjectOrder();
        order.setId(Integer.parseInt(orderId));
        int requestCode = (int) System.currentTimeMillis();
        // ActivityKheft gets the order under the same "travel" key that the ActivityShowTravel
        // methods use.
        Intent intent = new Intent(context, ActivityKheft.class);
        intent.putExtra("travel", order);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_PASSENGER);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_PASSENGER, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_PASSENGER);
    }


    /**
     * Produces the same ActivityShowTravel intent and CHANEL_ID_PASSENGER notification as
     * createNotificationAwaitingPayment; only the caller's title and body differ.
     */
    public static void createNotificationMoveDriver(Context context, boolean foreground, int notifId, String title, String body, String orderId) {
        ObjectOrder order = new ObjectOrder();
        order.setId(Integer.parseInt(orderId));
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivityShowTravel.class);
        intent.putExtra("travel", order);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_PASSENGER);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_PASSENGER, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_PASSENGER);
    }

    /**
     * Overload of createNotificationPayTime that takes an additional boolean and opens
     * ActivityShowTravel rather than ActivityKheft.
     */
    public static void createNotificationPayTime(Context context, boolean foreground, int notifId, String title, String body, String orderId) {
        ObjectOrder order = new ObjectOrder();
        order.setId(Integer.parseInt(orderId));
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivityShowTravel.class);
        intent.putExtra("travel", order);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_PASSENGER);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_PASSENGER, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_PASSENGER);
    }

    /**
     * Opens ActivityChat on CHANEL_ID_RANANDE with the order and driver strings as given, plus the
     * id and channel this notification is posted under; no parsing is done, so any strings,
     * including null, pass through.
     */
    public static void createNotificationChat(Context context, int notifId, String title, String body, String orderId, String driver) {
        int requestCode = (int) System.currentTimeMillis();
        // Logged before the intent is built, so these values appear in the log even if a later
        // step throws.
        Helper.logDebug(TAG, "createNotificationChat. order: " + orderId + " / driver: " + driver);
        Intent intent = new Intent(context, ActivityChat.class);
        intent.putExtra("order", orderId);
        intent.putExtra("driver", driver);
        // "noti_id" is the same value passed to notify below, and "channel_id" matches the
        // builder's channel, so the opened activity receives exactly the identifiers this
        // notification was posted with.
        intent.putExtra("noti_id", notifId);
        intent.putExtra("channel_id", CHANEL_ID_RANANDE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_RANANDE);
        builder.setContentTitle(title);
        builder.setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_RANANDE, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_RANANDE);
    }

    /**
     * Opens ActivityNotification on CHANEL_ID_GENERAL; ticketJson is both forwarded as the "body"
     * extra and shown as the notification text, alongside the title extra.
     */
    public static void createNotificationInfo(Context context, int notifId, String title, String ticketJson) {
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivityNotification.class);
        intent.putExtra("title", title);
        intent.putExtra("body", ticketJson);
        intent.putExtra("noti_id", notifId);
        intent.putExtra("channel_id", CHANEL_ID_GENERAL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_GENERAL);
        builder.setContentTitle(title);
        // Whatever ticketJson holds, raw JSON included, is displayed unchanged; nothing here
        // parses or shortens it beyond what the collapsed line truncates.
        builder.setContentText(ticketJson).setStyle(new NotificationCompat.BigTextStyle().bigText(ticketJson));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_GENERAL, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_GENERAL);
    }


    /**
     * Opens ActivityMessages on CHANEL_ID_GENERAL with conversationId as an int extra; ticketJson
     * is only shown as the notification text and is not forwarded to the activity.
     */
    public static void createNotificationTicketAnswer(Context context, int notifId, String title, String ticketJson, int conversationId) {
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivityMessages.class);
        // conversationId already arrives as an int, so unlike the order-based methods there is no
        // parse step here that could throw.
        intent.putExtra("conversation_id", conversationId);
        intent.putExtra("noti_id", notifId);
        intent.putExtra("channel_id", CHANEL_ID_GENERAL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANEL_ID_GENERAL);
        builder.setContentTitle(title);
        builder.setContentText(ticketJson).setStyle(new NotificationCompat.BigTextStyle().bigText(ticketJson));
        builder.setSmallIcon(R.drawable.ic_stat);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_noti_big));
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If this is running on Android 8 or higher, you need a notification channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelName = context.getString(R.string.app_name);
            NotificationChannel mNotificationChannel = new NotificationChannel(CHANEL_ID_GENERAL, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(notifId, builder.build());
        }
        Helper.logDebug(TAG, "notifId:" + notifId + " / unique: Id" + requestCode + " / channelId: " + CHANEL_ID_GENERAL);
    }
}
