/*
 * Turns a dream date string in the format read by the detail screen's parser into a US-English
 * display string.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.formatter;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.formatter.DreamDetailTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SaveDreamTimeFormatter {

    private static String formatTime(String date) throws ParseException {
        // The same parser as the detail formatter is used, so both screens accept an identical
        // input format.
        SimpleDateFormat restSimpleDateFormatter = DreamDetailTimeFormatter.getRestSimpleDateFormatter();
        Date parsedDate = restSimpleDateFormatter.parse(date);
        // The pattern gives the full month name, a two-digit day, a four-digit year, then hour
        // without a leading zero, minutes and an AM/PM marker written right after the minutes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy h:mma", Locale.US);
        return simpleDateFormat.format(parsedDate);
    }

    public static String tryFormatTime(String time) {
        try {
            return formatTime(time);
        } catch (ParseException e) {
            // Parse failures surface as an unchecked RuntimeException, so callers do not declare
            // ParseException.
            throw new RuntimeException();
        }
    }
}
