/*
 * Static helpers that turn timestamps into display text: epoch milliseconds become a
 * day/month/year date, and a timestamp string in the yyyy-MM-dd'T'HH:mm:ss pattern is parsed with
 * getRestSimpleDateFormatter and printed again as a 12-hour clock time.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.formatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DreamDetailTimeFormatter {
    public static String formatDate(long createdAtMilliseconds) {
        // The date is printed in the device's default time zone, so the same millisecond value can
        // show a different day in different zones.
        Date date = new Date(createdAtMilliseconds);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        return simpleDateFormat.format(date);
    }

    private static String formatTime(String date) throws ParseException {
        SimpleDateFormat inputFormatter = getRestSimpleDateFormatter();

        // parse reads from the start and ignores trailing text, so a suffix such as fractional
        // seconds does not fail; a time part of T14:07:00 gives 2:07 PM.
        Date parsedDate = inputFormatter.parse(date);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.US);
        return simpleDateFormat.format(parsedDate);
    }

    public static String tryFormatTime(String date) {
        try {
            return formatTime(date);
        } catch (ParseException e) {
            // A parse failure becomes an unchecked RuntimeException, so callers need no try block.
            throw new RuntimeException();
        }
    }

    public static SimpleDateFormat getRestSimpleDateFormatter() {
        // Each call returns a new instance because SimpleDateFormat keeps mutable state and cannot
        // be shared across threads.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }
}
