// General helpers of the app: empty checks, HTML wrapping, dates, clipboard, browser and market.
package com.ixvera.BoRenBookSound.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers used across the app's screens.
 */
public class Utils {
    private static final String MONTH_PATTERN = "yyyyMM";

    private Utils() {
    }

    /** True for null, "" and "null": callers often pass {@code x + ""}, which turns null into "null". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0 || "null".equals(text);
    }

    /** Drops the trailing blank lines and spaces (Html.fromHtml leaves some after paragraphs). */
    public static CharSequence trimTrailingWhitespace(CharSequence source) {
        if (source == null) {
            return "";
        }
        int end = source.length();
        while (end > 0 && Character.isWhitespace(source.charAt(end - 1))) {
            end--;
        }
        return source.subSequence(0, end);
    }

    /** Wraps an HTML fragment in a page that fits the screen width, images included. */
    public static String setHtml(String body) {
        return page(body, "");
    }

    /** As setHtml, with the text in black. */
    public static String setHtmlBlack(String body) {
        return page(body, "body{color:#000000;}");
    }

    private static String page(String body, String style) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}" + style + "</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }

    /** The current month as yyyyMM. */
    public static String getCurrentMonth() {
        return new SimpleDateFormat(MONTH_PATTERN, Locale.getDefault()).format(new Date());
    }

    /** The month before month (both yyyyMM). */
    public static String dateMinusMonth(String month) throws ParseException {
        return addMonths(month, -1);
    }

    /** The month after month (both yyyyMM). */
    public static String dateAddMonth(String month) throws ParseException {
        return addMonths(month, 1);
    }

    private static String addMonths(String month, int count) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(MONTH_PATTERN, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format.parse(month));
        calendar.add(Calendar.MONTH, count);
        return format.format(calendar.getTime());
    }

    /** The date days from today (negative for the past) as yyyy-MM-dd. */
    public static String getOldDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /** Puts text on the clipboard. */
    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The app's version name from its manifest. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Opens url in the browser. */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** An intent that opens this app's page in an app market. */
    public static Intent getIntent(Activity activity) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
    }

    /** True when no installed app can handle intent. */
    public static boolean judge(Context context, Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
