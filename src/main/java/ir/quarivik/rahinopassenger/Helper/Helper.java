package ir.quarivik.rahinopassenger.Helper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ir.quarivik.rahinopassenger.BuildConfig;
import ir.quarivik.rahinopassenger.GetDate;
import ir.quarivik.rahinopassenger.GetTime;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.databinding.DialogAskBinding;
import ir.quarivik.rahinopassenger.databinding.DialogGetDateBinding;
import ir.quarivik.rahinopassenger.databinding.DialogGetTimeBinding;
import ir.quarivik.rahinopassenger.databinding.DialogViewServerMessageBinding;
import ir.quarivik.rahinopassenger.databinding.DialogViewTravelDetailsBinding;
import ir.quarivik.rahinopassenger.databinding.DialogViewWarningBinding;
import ir.quarivik.rahinopassenger.databinding.DialogWriteDescriptionBinding;
import ir.quarivik.rahinopassenger.databinding.LayoutDialogInfoBinding;
import ir.quarivik.rahinopassenger.databinding.ProgressLayoutBinding;
import ir.quarivik.rahinopassenger.fragment.FragPayMethod;

/**
 * Static helpers shared by the whole app: logging, toasts, popups, number and date formatting,
 * screen sizes and system intents.
 */
public class Helper {
    private static final String TAG = "Helper";
    private static final int COLOR_ERROR = 0xFFE53935, COLOR_SUCCESS = 0xFF43A047,
            COLOR_WARNING = 0xFFFB8C00, COLOR_INFO = 0xFF1E88E5;
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    /** The shared popup: popUpWarning, popUpWriteDescription and popUpTravelDetails. */
    public static Dialog dialog;
    public static Dialog progress;
    public static Dialog dialogAsk;
    /** The text box of the last popUpWriteDescription. */
    public static EditText reportMessageEditText;

    // ---------------------------------------------------------------- logging

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logErrorWeb(String tag, String msg) {
        Log.e("WebService", tag + ": " + msg);
    }

    /** Params carry the user's mobile and password, so they are logged in debug builds only. */
    public static void logParams(String url, HashMap<String, String> params) {
        if (BuildConfig.DEBUG) Log.d("WebService", "URL: " + url + "\nParams: " + params);
    }

    public static void logResponse(String url, Object response) {
        if (BuildConfig.DEBUG) Log.d("WebService", "URL: " + url + "\nResponse: " + response);
    }

    // ---------------------------------------------------------------- toasts and notices

    public static void ToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void ToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void notifyUserDone(String msg, Context context, int ms) {
        notifyUser(msg, context, ms, COLOR_SUCCESS);
    }

    public static void notifyUserWarning(String msg, Context context, int ms) {
        notifyUser(msg, context, ms, COLOR_WARNING);
    }

    /** A coloured snackbar shown for ms milliseconds; a toast when there is no activity to hold it. */
    private static void notifyUser(String msg, Context context, int ms, int color) {
        Activity activity = activity(context);
        if (activity == null) {
            Toast.makeText(context, msg, ms > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            return;
        }
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, ms);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    // ---------------------------------------------------------------- popups

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Builds a borderless dialog around root and shows it while its activity is alive. */
    private static Dialog newDialog(Context context, View root, boolean cancelable) {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        d.setCancelable(cancelable);
        Window window = d.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Activity activity = activity(context);
        if (activity != null && !activity.isFinishing()) {
            d.show();
            if (window != null) window.setLayout(width(context) * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            logWarning(TAG, "No live activity to show the dialog on");
        }
        return d;
    }

    private static void setTextOrHide(TextView tv, String text) {
        tv.setText(text);
        tv.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void popUpProgress(Context context) {
        if (progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (IllegalArgumentException e) { // its activity is gone
                logWarning(TAG, e.toString());
            }
        }
        progress = newDialog(context, ProgressLayoutBinding.inflate(LayoutInflater.from(context)).getRoot(), true);
        progress.setCanceledOnTouchOutside(false);
        if (progress.getWindow() != null)
            progress.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * One-button notice. kind: 24 error, 25 success, 23 and 26 warning, 27 guide. The button and
     * the close icon run listener (a null listener only dismisses). Helper.dialog is pointed at
     * this popup before listener runs, so the listener's Helper.dialog.dismiss() closes this one.
     */
    public static void popUpWarning(Context context, String title, String msg, String button, int kind,
                                    View.OnClickListener listener) {
        DialogViewWarningBinding b = DialogViewWarningBinding.inflate(LayoutInflater.from(context));
        setTextOrHide(b.dialogTitleTv, title);
        b.dialogMessageTv.setText(msg);
        b.dialogBtnApprove.setText(button);
        int color = kind == 24 ? COLOR_ERROR : kind == 25 ? COLOR_SUCCESS : kind == 27 ? COLOR_INFO : COLOR_WARNING;
        Drawable icon = ContextCompat.getDrawable(context, kind == 25 ? R.drawable.ic_pop_success : R.drawable.ic_pop_error);
        if (icon != null && kind != 27) {
            icon = icon.mutate();
            if (kind != 24 && kind != 25) icon.setTint(color);
            b.dialogMessageTv.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
        b.dialogTitleTv.setTextColor(color);
        b.dialogBtnApprove.setBackgroundTintList(ColorStateList.valueOf(color));
        Dialog d = newDialog(context, b.getRoot(), false);
        View.OnClickListener click = v -> {
            dialog = d;
            if (listener != null) listener.onClick(v);
            else d.dismiss();
        };
        b.dialogBtnApprove.setOnClickListener(click);
        b.dialogCloseIb.setOnClickListener(click);
        dialog = d;
    }

    /** Yes runs listener (which closes Helper.dialogAsk itself when it wants); no dismisses. */
    public static void dialogAsk(Context context, String question, String yes, String no,
                                 View.OnClickListener listener) {
        DialogAskBinding b = DialogAskBinding.inflate(LayoutInflater.from(context));
        b.dialogAskTitle.setVisibility(View.GONE);
        b.dialogAskMessage.setText(question);
        b.dialogAskAcceptBtn.setText(yes);
        b.dialogAskCancelBtn.setText(no);
        Dialog d = newDialog(context, b.getRoot(), true);
        b.dialogAskAcceptBtn.setOnClickListener(v -> {
            dialogAsk = d;
            listener.onClick(v);
        });
        b.dialogAskCancelBtn.setOnClickListener(v -> d.dismiss());
        dialogAsk = d;
    }

    /** A text box popup; its EditText is kept in reportMessageEditText for onSend to read. */
    public static void popUpWriteDescription(Context context, String title, String cancel, boolean cancelable,
                                             View.OnClickListener onSend, View.OnClickListener onCancel) {
        DialogWriteDescriptionBinding b = DialogWriteDescriptionBinding.inflate(LayoutInflater.from(context));
        b.dialogTitleTv.setText(title);
        b.dialogAskCancelBtn.setText(cancel);
        reportMessageEditText = b.etReportMsg;
        Dialog d = newDialog(context, b.getRoot(), cancelable);
        b.dialogAskAcceptBtn.setOnClickListener(v -> {
            dialog = d;
            onSend.onClick(v);
        });
        View.OnClickListener close = v -> {
            dialog = d;
            if (onCancel != null) onCancel.onClick(v);
            else d.dismiss();
        };
        b.dialogAskCancelBtn.setOnClickListener(close);
        b.dialogCloseIb.setOnClickListener(close);
        dialog = d;
    }

    public static void popUpTravelDetails(Context context, ObjectOrder order, View.OnClickListener listener) {
        DialogViewTravelDetailsBinding b = DialogViewTravelDetailsBinding.inflate(LayoutInflater.from(context));
        b.dialogTitleTv.setText("جزئیات سفر");
        row(b.layoutStart2, b.requestedTravelsTvStart, order.getSourceAddress());
        row(b.layoutEnd2, b.requestedTravelsTvEnd, order.getDestinationAddress());
        row(b.layoutTravelType2, b.requestedTravelsTvTravelType, order.getServiceStatusText());
        row(b.layoutStartDate2, b.requestedTravelsTvTravelStartDate, order.getStartDate());
        // A single-track trip (service status 1) has no end date.
        row(b.requestedTravelsLayoutEndDate, b.requestedTravelsTvTravelEndDate,
                order.getServiceStatus() == 1 ? "" : order.getEndDate());
        row(b.layoutTravelCode, b.requestedTravelsTvTravelCode, order.getOrderCode());
        row(b.layoutRequestDate, b.requestedTravelsTvRequestDate, order.getRegisterDate());
        Dialog d = newDialog(context, b.getRoot(), true);
        b.dialogBtnApprove.setOnClickListener(v -> {
            dialog = d;
            if (listener != null) listener.onClick(v);
            else d.dismiss();
        });
        b.dialogCloseIb.setOnClickListener(v -> d.dismiss());
        dialog = d;
    }

    private static void row(View row, TextView tv, String value) {
        tv.setText(value);
        row.setVisibility(value == null || value.isEmpty() || value.equals("null") ? View.GONE : View.VISIBLE);
    }

    private static void setPicker(PersianDatePicker picker, int min, int max, int value, String[] names) {
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        if (names != null) picker.setDisplayedValues(names);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    private static void dismissOn(Dialog d, View... views) {
        for (View v : views) v.setOnClickListener(x -> d.dismiss());
    }

    /**
     * Jalali date picker, years fromYear..toYear. It starts at the date written in textView
     * ("1368/05/21") or else today; onDateSet gets "yyyy/MM/dd".
     */
    public static void popUpGetDate(Context context, TextView textView, int fromYear, int toYear, GetDate getDate) {
        DialogGetDateBinding b = DialogGetDateBinding.inflate(LayoutInflater.from(context));
        b.dialogTitleTv.setText("انتخاب تاریخ");
        Calendar now = Calendar.getInstance();
        int[] date = toJalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        String[] shown = formatNumbers(textView.getText().toString()).trim().split("[/-]");
        if (shown.length == 3) {
            try {
                date = new int[]{Integer.parseInt(shown[0]), Integer.parseInt(shown[1]), Integer.parseInt(shown[2])};
            } catch (NumberFormatException e) {
                logDebug(TAG, "no date in the text view: " + e);
            }
        }
        setPicker(b.dialogDateYear, fromYear, toYear, date[0], null);
        setPicker(b.dialogDateMonth, 1, 12, date[1], MONTHS);
        setPicker(b.dialogDateDay, 1, 31, date[2], null);
        Dialog d = newDialog(context, b.getRoot(), true);
        b.dialogBtnApprove.setOnClickListener(v -> {
            int year = b.dialogDateYear.getValue(), month = b.dialogDateMonth.getValue();
            int days = month <= 6 ? 31 : month <= 11 || isJalaliLeap(year) ? 30 : 29;
            d.dismiss();
            getDate.onDateSet(String.format(Locale.US, "%04d/%02d/%02d", year, month,
                    Math.min(days, b.dialogDateDay.getValue())));
        });
        dismissOn(d, b.dialogBtnCancel, b.dialogCloseIb);
    }

    /** Hour and minute picker; starts at the "HH:mm" in textView or else now. */
    public static void popUpGetTime(Context context, TextView textView, GetTime getTime) {
        DialogGetTimeBinding b = DialogGetTimeBinding.inflate(LayoutInflater.from(context));
        b.dialogTitleTv.setText("انتخاب ساعت");
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY), minute = now.get(Calendar.MINUTE);
        Matcher m = Pattern.compile("(\\d{1,2}):(\\d{1,2})").matcher(formatNumbers(textView.getText().toString()));
        if (m.find()) {
            hour = Integer.parseInt(m.group(1));
            minute = Integer.parseInt(m.group(2));
        }
        String[] twoDigits = new String[60];
        for (int i = 0; i < 60; i++) twoDigits[i] = String.format(Locale.US, "%02d", i);
        setPicker(b.dialogDateHour, 0, 23, hour, Arrays.copyOf(twoDigits, 24));
        setPicker(b.dialogDateMinute, 0, 59, minute, twoDigits);
        Dialog d = newDialog(context, b.getRoot(), true);
        b.dialogBtnApprove.setOnClickListener(v -> {
            d.dismiss();
            getTime.onClockSet(b.dialogDateHour.getValue(), b.dialogDateMinute.getValue());
        });
        dismissOn(d, b.dialogBtnCancel, b.dialogCloseIb);
    }

    /** Gregorian to Jalali (Solar Hijri): {year, month, day}. */
    static int[] toJalali(int gy, int gm, int gd) {
        int[] monthDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthDays[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        return days < 186 ? new int[]{jy, 1 + days / 31, 1 + days % 31}
                : new int[]{jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30};
    }

    private static boolean isJalaliLeap(int year) {
        int r = ((year % 33) + 33) % 33;
        return r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30;
    }

    public static void showInfoDialog(String title, String msg, Context context) {
        LayoutDialogInfoBinding b = LayoutDialogInfoBinding.inflate(LayoutInflater.from(context));
        setTextOrHide(b.infoTvTitle, title);
        b.infoTvMessage.setText(msg);
        dismissOn(newDialog(context, b.getRoot(), true), b.infoBtnOk);
    }

    /** Shows a failed server reply: the error, its HTTP status and the body as HTML. */
    public static void alertResponse(Context context, String title, String msg, int status, String body) {
        DialogViewServerMessageBinding b = DialogViewServerMessageBinding.inflate(LayoutInflater.from(context));
        b.dialogTitleTv.setText(title);
        setTextOrHide(b.dialogMessageTv, msg);
        b.dialogMessageCodeTv.setText("کد خطا: " + status);
        b.dialogMessageHtmlTv.setText(HtmlCompat.fromHtml(body == null ? "" : body, HtmlCompat.FROM_HTML_MODE_COMPACT));
        Dialog d = newDialog(context, b.getRoot(), true);
        dismissOn(d, b.dialogBtnApprove, b.dialogCloseIb);
    }

    public static void showDialogFragment(FragmentManager manager, DialogFragment fragment) {
        fragment.show(manager, fragment.getClass().getSimpleName());
    }

    /** Payment sheet for order; a null order charges the wallet. */
    public static void paymentMethod(Context context, ObjectOrder order) {
        new FragPayMethod(order).show(((AppCompatActivity) context).getSupportFragmentManager(), FragPayMethod.TAG);
    }

    // ---------------------------------------------------------------- formatting

    public static String addCommaToPriceInt(int price) {
        return String.format(Locale.US, "%,d", price);
    }

    /** "12,500" (Persian digits too) to 12500; text without a number gives 0. */
    public static int removeCommaFromPriceInt(String price) {
        try {
            return Integer.parseInt(formatNumbers(price).replaceAll("[^0-9-]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 4.0 gives "4", 4.50 gives "4.5". */
    public static String removeExtraZeroDouble(double number) {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    /** One decimal at most: 4.26 gives "4.3", 4.0 gives "4". */
    public static String formatScore(double score) {
        return removeExtraZeroDouble(Math.round(score * 10) / 10.0);
    }

    /** Persian and Arabic-Indic digits to Latin ones; null gives "". */
    public static String formatNumbers(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '۰' && c <= '۹') c = (char) ('0' + c - '۰');
            else if (c >= '٠' && c <= '٩') c = (char) ('0' + c - '٠');
            sb.append(c);
        }
        return sb.toString();
    }

    /** An Iranian mobile number: 09 and nine more digits. */
    public static boolean validateMobile(String mobile) {
        return mobile != null && formatNumbers(mobile).trim().matches("09\\d{9}");
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }

    /** The text in the app's font (the default family; the app ships no font file). */
    public static SpannableStringBuilder spanString(String text, Context context) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new TypefaceSpan("sans-serif"), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public static CharSequence fontError(Context context, String error) {
        return spanString(error, context);
    }

    /**
     * Splits an Iranian plate such as "12ب345-67" into its number ("12ب345", left) and its
     * two-digit region code ("67", right), and paints both parts in plateColor ("#FFD600",
     * "yellow" or a Persian colour name).
     */
    public static void setPlate(String plate, String plateColor, RelativeLayout left, RelativeLayout right,
                                TextView tvLeft, TextView tvRight) {
        String number = formatNumbers(plate).trim(), region = "";
        Matcher m = Pattern.compile("^(.+?)[\\s|/-]*(\\d{2})$").matcher(number);
        if (m.matches() && m.group(1).matches(".*\\D.*")) {
            number = m.group(1).trim();
            region = m.group(2);
        }
        tvLeft.setText(number);
        tvRight.setText(region);
        Integer color = plateColor(plateColor);
        if (color == null) return;
        int text = ColorUtils.calculateLuminance(color) < 0.4 ? Color.WHITE : Color.BLACK;
        for (View part : new View[]{left, right}) {
            if (part.getBackground() == null) part.setBackgroundColor(color);
            else part.setBackgroundTintList(ColorStateList.valueOf(color));
        }
        tvLeft.setTextColor(text);
        tvRight.setTextColor(text);
    }

    private static Integer plateColor(String name) {
        if (name == null || name.trim().isEmpty()) return null;
        String[] persian = {"زرد", "سفید", "قرمز", "سبز", "آبی", "مشکی"};
        int[] colors = {0xFFFFD600, Color.WHITE, 0xFFD32F2F, 0xFF388E3C, 0xFF1976D2, Color.BLACK};
        for (int i = 0; i < persian.length; i++) if (name.contains(persian[i])) return colors[i];
        try {
            return Color.parseColor(name.trim());
        } catch (IllegalArgumentException e) {
            logWarning(TAG, "unknown plate colour: " + name);
            return null;
        }
    }

    /** Counts the text from from to to, comma-formatted. */
    public static void animateTextViewLong(TextView textView, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(800);
        animator.addUpdateListener(a -> textView.setText(addCommaToPriceInt((int) a.getAnimatedValue())));
        animator.start();
    }

    // ---------------------------------------------------------------- screen and views

    public static int width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int height(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A thin grey line between rows. */
    public static void addDividerToRecyclerView(RecyclerView recyclerView, Context context) {
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(0x1F000000);
        divider.setSize(1, Math.max(1, dpToPx(1, context) / 2));
        recyclerView.addItemDecoration(new DividerItemDecorator(divider));
    }

    /** Puts the tab titles in the app's font (the default family; there is no font file). */
    public static void changeTabsFont(TabLayout tabLayout, Context context) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            for (int j = 0; j < tab.view.getChildCount(); j++)
                if (tab.view.getChildAt(j) instanceof TextView)
                    ((TextView) tab.view.getChildAt(j)).setTypeface(Typeface.DEFAULT);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The window shrinks above the keyboard; scrollView then keeps its focused field in view. */
    public static void adjustResize(Activity activity, NestedScrollView scrollView) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        scrollView.setFillViewport(true);
    }

    // ---------------------------------------------------------------- system

    public static boolean gpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Removes notification id; the channel is kept for later notifications. */
    public static void cancelNotification(Context context, int id, String channel) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancel(id);
    }

    public static Intent call(String number) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
    }

    public static void dial(String number, Context context) {
        start(context, call(number));
    }

    public static void openLink(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void shareIntent(String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(intent, "اشتراک گذاری با"));
    }

    private static void start(Context context, Intent intent) {
        if (activity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastShort(context, "برنامه ای برای انجام این کار پیدا نشد");
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
