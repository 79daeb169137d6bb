/*
 * Turns epoch-millisecond timestamps into US-locale clock strings in the default time zone, with
 * or without the AM/PM marker; for example, 13:05:09 becomes "1:05:09 PM" or "1:05:09".
 */
package catcher.dream.org.dreamcatcher.activity.dream.fragment.dreaming.formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DreamTimeFormatter {

    public static String formatDelay(long createdAtMilliseconds) {
        Date date = new Date(createdAtMilliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm:ss a", Locale.US);
        return sdf.format(date);
    }

    public static String formatXAxis(long createdAtMilliseconds) {
        Date date = new Date(createdAtMilliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm:ss", Locale.US);
        return sdf.format(date);
    }
}
