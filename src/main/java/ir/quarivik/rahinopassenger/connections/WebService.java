/*
 * Wraps Volley calls to the app's backend and reports every outcome through the SuccessResponse
 * callback as a success flag plus a payload. POST requests carry platform and app-version headers
 * and send their params as form fields. Their bodies go through analysisResponse, which reads the
 * JSON "status" field, and transport failures go through handleVolleyError. The two GET helpers
 * first check connectivity, then pass the raw string or the VolleyError straight to the listener
 * without any status parsing. Every request goes on the queue held by VolleySingleton. Several
 * paths cast the stored context to Activity, so callers that can reach them must pass an Activity.
 */
package ir.quarivik.rahinopassenger.connections;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import ir.quarivik.rahinopassenger.Activity.ActivityLogin;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.database.Database;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebService {


    /**
     * Used for resources, package info, the content resolver, toasts and dialogs. analysisResponse
     * and its popups cast it to Activity.
     */
    private Context mContext;
    /**
     * Log tag used only by the two GET helpers.
     */
    String TAG = "FAG_MAP";

    //*****************************************************************************//
    // WebService ERRORS
    public static final String DEVICE_OS = "Android";
    public static final String DEVICE_TOKEN = "token";

    /**
     * Sent as the payload for both TimeoutError and NoConnectionError, so callers can compare
     * against it to tell "no connectivity" apart from a server reply.
     */
    public static final String ERROR_TIME_OUT = "time out";
    /**
     * Payload for the NetworkError branch of handleVolleyError.
     */
    public static final String ERROR_NETWORK = "network error";
    //*****************************************************************************//
    // WebService URLs
    public static final String URL_UPDATE_LOCATION = "users/update_location";
    /**
     * These paths are relative. RequestUpdateLocation joins one to the url_main string resource by
     * plain concatenation, while Request and the other senders take a full URL from the caller.
     */
    public static final String URL_CHECK_LOGIN = "users/check_login";
    public static final String URL_REGISTER_STEP = "users/check_step";
    public static final String URL_ACTIVATION_RESEND = "/users/resend_activation_code";
    public static final String URL_ACTIVATION = "users/activation";
    public static final String URL_LOGIN = "users/login";
    public static final String URL_REGISTER_INFO = "users/get_register_required_info";
    public static final String URL_REGISTER = "users/register";
    public static final String URL_LOGIN_OR_REGISTER = "users/login_or_register";
    public static final String URL_LOG_OUT = "users/logout";
    public static final String URL_PROFILE_INFO = "users/profile";
    public static final String URL_PROFILE_EDIT = "users/edit_profile";
    public static final String URL_FAV_ADD = "users/add_favorite_address";
    public static final String URL_FAV_GET = "users/favorite_address";
    public static final String URL_FAV_DELETE = "users/delete_favorite_address";
    public static final String URL_FAV_EDIT = "users/edit_favorite_address";
    public static final String URL_ORDER_REGISTER = "orders/register";
    public static final String URL_ORDER_REGISTER_TAXI = "orders/register_taxi";
    public static final String URL_REPORT_LOST_THING_ITEM = "lost_things/report";
    public static final String URL_ORDER_DETAILS = "orders/details";
    public static final String URL_ORDER_PAY = "orders/pay";
    public static final String URL_ORDER_CANCEL = "orders/cancel";
    public static final String URL_ORDER_REPEAT = "orders/repeat";
    public static final String URL_ORDER_SHOW_ON_MAP = "orders/show_on_map";
    public static final String URL_ORDER_ACCEPT_DRIVER_SUGGESTION = "orders/accept_driver_price_annunciation";
    public static final String URL_ORDER_RETURN_REQUEST = "orders/return_request";
    public static final String URL_ORDER_CHECK_DISCOUNT = "orders/check_discount";
    public static final String URL_ORDER_TRAVEL_TRACKING = "orders/travel_tracking";
    public static final String URL_ORDER_CONFIRM_TRAVEL_WITH_LESS_DRIVER = "orders/confirm_travel_with_less_driver";
    public static final String URL_PAY_GRATUITY = "orders/pay_gratuity";
    public static final String URL_ORDER_MAP_GET_DRIVERS = "orders/get_drivers_estimated_time";
    public static final String URL_TYPE_CHANGE = "cars/change_type";
    public static final String URL_CLASS_CHANGE = "cars/change_class";
    public static final String URL_MODEL_CHANGE = "cars/change_model";
    public static final String URL_CAR_MODELS = "users/get_car_models";
    public static final String URL_TAXI_DETAILS = "cars/taxi_details";
    public static final String URL_CARS_DETAILS = "cars/details";
    public static final String URL_CARS = "cars";
    public static final String URL_TAIXES = "cars/taxies";
    public static final String URL_LOST_THINGS = "lost_things";
    public static final String URL_INCENTIVE_PLANS = "incentives_plans";
    public static final String URL_INCENTIVE_PLANS_ACTIVATE = "incentives_plans/activate";
    public static final String URL_CHATS_REGISTER = "orders/register_chat";
    public static final String URL_CHATS_GET = "orders/get_chat";
    public static final String URL_POLLS_GET = "orders/get_polls";
    public static final String URL_POLLS_REGISTER = "orders/register_poll";
    public static final String URL_ORDERS_CANCEL_LAST_SECOND = "orders/cancel_last_second";
    public static final String URL_ORDERS_GET_LAST_SECONDS = "orders/last_seconds";
    public static final String URL_GET_UNPAYED_ORDERS = "orders/get_unpayed_orders";
    public static final String URL_REG_LAST_SECOND_ORDER = "orders/reg_last_second";
    public static final String URL_REG_LOST = "lost_things/register";
    public static final String URL_SUPPORT = "support";
    public static final String URL_SUPPORT_REGISTER = "support/register";
    public static final String URL_SUPPORT_MESSAGES = "support/messages";
    public static final String URL_SUPPORT_SEND_MESSAGES = "support/send_message";
    public static final String URL_SHARE_APP_DATA = "users/share_app_data";


    //*****************************************************************************//
    // WebService Params
    public static final int TIME_OUT = 20000;

    /**
     * The context is kept for the object's lifetime and read inside request callbacks, so it must
     * still be usable when responses arrive.
     */
    public WebService(Context context) {
        mContext = context;
    }

    /**
     * Posts the device position and reports nothing back to the caller: both the response and any
     * error are only logged. Example: latitude 35.7 is sent as "glat"="35.7".
     */
    public void RequestUpdateLocation(Location location) {
        final String url = mContext.getString(R.string.url_main) + URL_UPDATE_LOCATION;

        // Copies the map from Database.mobilePassword, so the three put calls below add to a new
        // map rather than the one that method returned.
        final HashMap<String, String> params = new HashMap<>(Database.mobilePassword(mContext));
        params.put("glat", String.valueOf(location.getLatitude()));
        params.put("glng", String.valueOf(location.getLongitude()));
        params.put("bearing", String.valueOf(location.getBearing()));

        Helper.logParams(url, params);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Helper.logResponse(url, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Helper.logError("(WebService)Request()" + "\n" + "URL" + url, error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                String version = "";
                String versionCode = "";
                try {
                    // Reads this app's own package info. If the lookup fails, both header values
                    // stay empty strings and the request is still sent.
                    PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                    versionCode = pInfo.versionCode + "";
                    version = pInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Volley calls getHeaders when it builds the request, so the version values are
                // re-read for each send.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("platform", "android");
                headers.put("version-code", versionCode);
                headers.put("version-name", version);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                return params;

            }
        };

        // 20000 ms timeout with one retry and multiplier 1.0. Volley adds timeout × multiplier on
        // each retry, so the second attempt waits 40000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT, 1, 1.0f));
        VolleySingleton.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * General POST entry point. The URL must be complete; params become form fields. A reply goes
     * to analysisResponse, a Volley failure goes to handleVolleyError, and either way the listener
     * ends up called unless analysisResponse takes the re_login branch or waits on a warning
     * popup.
     */
    public void Request(final String url, final HashMap<String, String> params, final SuccessResponse responseListener) {

        Helper.logParams(url, params);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                analysisResponse(url, response, responseListener);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Helper.logError("(WebService)Request()" + "\n" + "URL" + url, error.getMessage());
                handleVolleyError(url, error, params, responseListener);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                String version = "";
                String versionCode = "";
                try {
                    PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                    versionCode = pInfo.versionCode + "";
                    version = pInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("platform", "android");
                headers.put("version-code", versionCode);
                headers.put("version-name", version);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {

                return params;

            }
        };

        // Zero retries here, so a timed-out POST is attempted once, for 20000 ms, and is not
        // resent by Volley.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT, 0, 1f));
        try {
            VolleySingleton.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        } catch (OutOfMemoryError e) {
            Helper.logError("WebService", "Url: " + url + "\n" + "realm memory error : " + e);
            // The listener runs synchronously inside this catch, before the method returns, with a
            // null payload.
            responseListener.onSuccessResponse(false, null);
        }
    }

    /**
     * Turns a Volley failure into a listener call with success=false. The order of the instanceof
     * checks matters: in Volley, NoConnectionError is a subclass of NetworkError, so testing it
     * first routes it to the timeout branch instead of the NetworkError branch.
     */
    private void handleVolleyError(String url, VolleyError error, HashMap<String, String> params, SuccessResponse listener) {

        if (error instanceof TimeoutError || error instanceof NoConnectionError) {

            Helper.logErrorWeb("handleVolleyError", "*** TimeoutError or NoConnectionError ***");
            Helper.ToastLong(mContext, "ارتباط خود با اینترنت را چک کنید");

            // The same constant is reported for a timeout and for no connection.
            listener.onSuccessResponse(false, ERROR_TIME_OUT);

        } else if (error instanceof AuthFailureError) {

            Helper.logErrorWeb("handleVolleyError", "*** AuthFailureError ***");
            listener.onSuccessResponse(false, "*** AuthFailureError ***");

        } else if (error instanceof ServerError) {

            Helper.logErrorWeb("handleVolleyError", "*** ServerError ***");
            try {
                String body;
                // A ServerError carries the HTTP response. Its bytes are decoded as UTF-8, passed
                // to the listener as the payload, then logged and shown in an alert with the
                // status code.
                body = new String(error.networkResponse.data, "utf-8");
                listener.onSuccessResponse(false, body);
                Helper.logErrorWeb("(WebService)Request()" + "\n" + "URL : " + url,
                        "\n" + "VolleyError Code: " + error.networkResponse.statusCode + "\n" +
                                "VolleyError: " + error.getMessage() + "\n" + "Error Message: " +
                                body);
                Helper.alertResponse(mContext, "پاسخ سرور", error.getMessage(), error.networkResponse.statusCode, body);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }


        } else if (error instanceof NetworkError) {

            Helper.logErrorWeb("handleVolleyError", "*** NetworkError ***");
            listener.onSuccessResponse(false, ERROR_NETWORK);
            Helper.ToastLong(mContext, "ارتباط خود با اینترنت را چک کنید");
            try {
                // A NetworkError may arrive without any response, so the alert is shown only when
                // one exists; the listener has already been called either way.
                if (error.networkResponse != null) {
                    String body = "";
                    body = new String(error.networkResponse.data, "utf-8");

                    Helper.alertResponse(mContext, "خطای شبکه", error.getMessage(), error.networkResponse.statusCode, body);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else if (error instanceof ParseError) {

            Helper.logErrorWeb("handleVolleyError", "*** ParseError ***");
            // Parse and unrecognised errors both report a null payload.
            listener.onSuccessResponse(false, null);

        } else {

            Helper.logErrorWeb("handleVolleyError", "*** Error not recognized! ***");
            listener.onSuccessResponse(false, null);
        }
    }

    /**
     * Decides the success flag from the body's JSON "status". "ok" gives true, or shows a popup
     * first when a "warning" text is present. "error" gives false and toasts the server "message".
     * "deactive" gives true with a toast. "re_login" logs the user out, opens the login screen and
     * never calls the listener. Any other status gives false with a null payload. A missing status
     * or unparsable JSON gives false with the raw body.
     */
    public void analysisResponse(String url, Object response, SuccessResponse listenerResponse) {

        Helper.logResponse(url, response);

        // an HTML page instead of JSON usually means a proxy or filter is in the way
        if (response.toString().contains("DOCTYPE")) {
            Helper.copyToClipboard(mContext, response.toString());
            Helper.copyToClipboard(mContext, response.toString());
            // This popup does not stop the method. Parsing continues below, where an HTML body
            // fails JSON parsing, and the listener receives false with the raw body.
            Helper.popUpWarning(mContext, "خطای اینترنت", "لطفا فیلتر شکن خود را خاموش و دوباره امتحان کنید", "باشه", 24, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses the dialog held in Helper.dialog, then finishes every activity in
                    // the task's affinity.
                    Helper.dialog.dismiss();
                    ((Activity) mContext).finishAffinity();
                }
            });
        }

        try {
            JSONObject obj = new JSONObject(response.toString());
            if (obj.has("status")) {
                String status = obj.optString("status");
                // String.matches tests the whole string against a regex; "ok", "error", "deactive"
                // and "re_login" contain no metacharacters, so each test behaves as exact
                // equality.
                if (status.matches("ok")) {// OK
                    String warning = obj.optString("warning", "");
                    // optString with a default of "" means a missing "warning" key is handled the
                    // same as an empty one.
                    if (warning.isEmpty()) {
                        listenerResponse.onSuccessResponse(true, response);
                    }
                    else{
                        Helper.popUpWarning(mContext, "", warning, "خب", 23, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.dialog.dismiss();
                                // With a warning present, the listener is called only when the
                                // user taps the button, not when the response arrives.
                                listenerResponse.onSuccessResponse(true, response);
                            }
                        });
                    }
                } else if (status.matches("error")) {// ERROR
                    String message = obj.optString("message");
                    listenerResponse.onSuccessResponse(false, response);
                    Helper.logDebug("(analysisRegisterResponse) Error Message: ", message);
                    Helper.ToastLong(mContext, message);
                } else if (status.matches("deactive")) {// Deactive
                    listenerResponse.onSuccessResponse(true, response);
                    Helper.ToastLong(mContext, mContext.getString(R.string.deactive_user));

                } else if (status.matches("re_login")) {

                    // The session is cleared and the login activity started before the affinity is
                    // finished. The caller's listener is not invoked on this path.
                    Database.userLogout(mContext);
                    mContext.startActivity(new Intent(mContext, ActivityLogin.class));
                    ((Activity) mContext).finishAffinity();

                } else {
                    listenerResponse.onSuccessResponse(false, null);
                    Helper.logError("(analysisRegisterResponse)", "Status Not OK!");
                    Helper.ToastLong(mContext, mContext.getString(R.string.server_error));
                }
            } else {
                Helper.logError("(analysisRegisterResponse)", "Doesn't have Status in json object!!!");

                listenerResponse.onSuccessResponse(false, response);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            listenerResponse.onSuccessResponse(false, response);
        }
    }

    /**
     * Reports true whenever the system has an active network. It does not test whether the backend
     * is actually reachable.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo() != null;
    }

    /**
     * The payload type depends on the path: the raw body string, a server error body,
     * ERROR_TIME_OUT or ERROR_NETWORK, a VolleyError from the GET helpers, or null.
     */
    public interface SuccessResponse {
        void onSuccessResponse(boolean success, Object response);
    }




    /**
     * Resets the default HTTPS socket factory, then returns early if there is no active network.
     * In that case the listener is called synchronously with (false, null). Otherwise it issues a
     * GET with no custom headers, and the body is decoded by StringRequest using the charset from
     * the response headers.
     */
    public void RequestGet(final String url, final SuccessResponse listener) {
        NukeSSLCerts.nuke();

        if(!isNetworkConnected()){ listener.onSuccessResponse(false, null);
            return;
        }


        Helper.logDebug(TAG, "NETWORK OK");

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url,
                response -> {
            Helper.logDebug(TAG + "|RES=>\n", response);
            listener.onSuccessResponse(true, response);
        }, error->{
            Helper.logError("(WebService)Request()" + "\n" + "URL " + url, error.getMessage());
            // Unlike the POST paths, the VolleyError object itself is passed as the payload and
            // handleVolleyError is not used.
            listener.onSuccessResponse(false, error);
        }){

        };

        // One retry: the first attempt times out at 20000 ms, the retry at 40000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT, 1, 1f));
        try {
            VolleySingleton.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        } catch (OutOfMemoryError e) {
            Helper.logError("WebService", "Url: " + url + "\n" + "realm memory error : " + e);
            listener.onSuccessResponse(false, null);
        }
    }

    /**
     * Same flow as RequestGet, except that it sends JSON and UTF-8 headers and always decodes the
     * body as UTF-8, whatever charset the response declares.
     */
    public void RequestGetUtf8(final String url, final SuccessResponse listener) {
        NukeSSLCerts.nuke();

        if(!isNetworkConnected()){ listener.onSuccessResponse(false, null);
            return;
        }

        Helper.logDebug(TAG, "NETWORK OK");


        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url, response -> {
            Helper.logDebug(TAG + "|RES=>\n", response);
            listener.onSuccessResponse(true, response);
        }, error->{
            Helper.logError("(WebService)Request()" + "\n" + "URL " + url, error.getMessage());
            listener.onSuccessResponse(false, error);
        }){

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                // Asks the server for an uncompressed body, so response.data holds the plain bytes
                // that get decoded below.
                headers.put("Accept-Encoding", "identity");
                headers.put("charset", "UTF-8");

                return headers;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String parsed = null;
                try {
                    // If decoding throws, parsed stays null, and the listener still receives
                    // success=true with a null payload.
                    parsed = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Parsing the cache headers lets the request queue's cache honour the server's
                // caching directives for this GET.
                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT, 1, 1f));
        try {
            VolleySingleton.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
        } catch (OutOfMemoryError e) {
            Helper.logError("WebService", "Url: " + url + "\n" + "realm memory error : " + e);
            listener.onSuccessResponse(false, null);
        }
    }

    /**
     * Maps each array element to an ObjLocation and returns an empty list for a null array.
     * Missing fields fall back to -1 for id and coordinates and "" for text. Example:
     * {"id":5,"glat":35.7} gives id 5, lat 35.7, lng -1 and an empty title.
     */
    public static List<ObjLocation> parseAddresses(JSONArray array) {

        List<ObjLocation> adds = new ArrayList<>();
        if (array != null)
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObj = array.optJSONObject(i);

                ObjLocation adress = new ObjLocation();
                adress.setId(jsonObj.optInt("id", -1));

                adress.setLat(jsonObj.optDouble("glat", -1));
                adress.setLng(jsonObj.optDouble("glng", -1));

                adress.setTitle(jsonObj.optString("title", ""));
                adress.setAddress(jsonObj.optString("address", ""));
                adress.setStaticMapURL(jsonObj.optString("static_map", ""));


                adds.add(adress);
            }
        return adds;
    }

    /**
     * Multipart POST. Text params go through convertToUTF8, and each Uri's content is read fully
     * and sent as a JPEG part named by its map key. Replies go through analysisResponse and
     * failures through handleVolleyError. No retry policy is set here. If queueing throws
     * OutOfMemoryError, the error is only logged and the listener is never called.
     */
    public void RequestSendImageURI(final String url, final HashMap<String, String> params, final HashMap<String, Uri> pUri, final SuccessResponse responseListener) {

        Helper.logParams(url, params);

        VolleyMultipartRequest jsonObjectRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {

            @Override
            public void onResponse(NetworkResponse response) {
                Helper.logDebug("SendImage", "Response: " + response.toString());
                try {
                    // The body is decoded with the charset from the response headers. If that
                    // throws, analysisResponse is skipped and the listener is not called.
                    String res = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));

                    analysisResponse(url, res, responseListener);

                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                handleVolleyError(url, error, params, responseListener);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                String version = "";
                String versionCode = "";
                try {
                    PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                    versionCode = pInfo.versionCode + "";
                    version = pInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("platform", "android");
                headers.put("version-code", versionCode);
                headers.put("version-name", version);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> p = new HashMap<>();
                for (String key : params.keySet()) {
                    // Every param value passes through convertToUTF8, which throws on a null
                    // value, so params must not map any key to null.
                    String value = convertToUTF8(params.get(key));
                    p.put(key, value);
                }
                return p;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                // This local map shadows the method's params argument. A Uri that fails to read is
                // dropped, and the remaining parts are still sent.
                Map<String, DataPart> params = new HashMap<>();
                for (String key : pUri.keySet()) {
                    Uri uri = pUri.get(key);
                    try {
                        byte[] data = getBytes(uri);
                        // Every part uses the same file name and the image/jpeg type, whatever the
                        // source content is.
                        params.put(key, new DataPart("adImage.jpg", data, "image/jpeg"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return params;
            }
        };

        try {
            VolleySingleton.getInstance(mContext).addToRequestQueue(jsonObjectRequest);
            Log.i("ALEXINA", "Multipart Request sent....\n" + url + " / setShouldCache : not set!");

        } catch (OutOfMemoryError e) {
            Log.d("ALEXINA", "\nUrl: " + url + "\nrealm memory error : " + e);
        }
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks, so memory use grows with the file
     * size. The finally block closes the stream even when a read throws.
     */
    private byte[] getBytes(Uri uri) throws IOException {
        InputStream inputStream = mContext.getContentResolver().openInputStream(uri);
        try {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            return byteBuffer.toByteArray();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Replaces each of the ten non-ASCII digit characters with its ASCII digit, then re-encodes
     * the string so that each char holds one UTF-8 byte. Example: "۱۲" becomes "12", and ASCII
     * input passes through unchanged.
     */
    public static String convertToUTF8(String s) {
        // convert arabic/persian numbers
        String originalNumbers = "";
        String newNumbers = "";
        String newString = s;
        String out = s;

        originalNumbers = "۰";
        newNumbers = "0";
        // replaceAll treats its first argument as a regex; these single digit characters have no
        // special meaning, so each call replaces every occurrence literally.
        newString = out.replaceAll(originalNumbers, newNumbers);
        out = newString;

        originalNumbers = "۱";
        newNumbers = "1";
        newString = out.replaceAll(originalNumbers, newNumbers);
        out = newString;

        originalNumbers = "۲";
        newNumbers = "2";
        newString = out.replaceAll(originalNumbers, newNumbers);
        out = newString;

        originalNumbers = "۳";
        newNumbers = "3";
        newString = out.replaceAll(originalNumbers, newNumbers);
        out = newString;

        originalNumbers = "۴";
        newNumbers = "4";
        newString = out.replaceAll(originalNumbers, newNumbers);
        out = newString;

        originalNumbers = "۵";
        newNumbers = "5";
        newString = out.replaceAll(originalNumbers, newNumbers);
        out = newString;

        originalNumbers = "۶";
        newNumbers = "6";
        newString = out.replaceAll(originalNumbers, newNumbers);
        out = newString;

        originalNumbers = "۷";
        newNumbers = "7";
        newString = out.replaceAll(originalNumbers, newNumbers);
        out = newString;

        originalNumbers = "۸";
        newNumbers = "8";
        newString = out.replaceAll(originalNumbers, newNumbers);
        out = newString;

        originalNumbers = "۹";
        newNumbers = "9";
        newString = out.replaceAll(originalNumbers, newNumbers);
        out = newString;

        try {
            // Each non-ASCII char becomes two to four chars whose codes equal its UTF-8 bytes,
            // while ASCII chars map to themselves. Example: "é" (bytes C3 A9) becomes "Ã©".
            out = new String(out.getBytes("UTF-8"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Both charsets are required on every Java platform, so this fallback to null is not
            // expected in practice.
            out = null;
        }

        return out;
    }

    /**
     * Compresses the drawable's bitmap as JPEG at quality 80 and returns the bytes. The drawable
     * must be a BitmapDrawable, or the cast throws ClassCastException.
     */
    public static byte[] getFileDataFromDrawable(Context context, Drawable img) {
        Bitmap bitmap = ((BitmapDrawable) img).getBitmap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

}
