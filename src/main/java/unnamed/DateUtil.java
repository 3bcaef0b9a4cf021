package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the scripts: SimpleDateFormat patterns, epoch milliseconds, time-zone ids (null or blank = the
 * device's zone).
 */
public final class DateUtil {
    public final long toTimestamp(String date, String format, String timeZone) {
        try {
            return formatter(format, timeZone).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + date + " (" + format + ")", e);
        }
    }

    public final String toDate(long timestamp, String format, String timeZone) {
        return formatter(format, timeZone).format(new Date(timestamp));
    }

    /** offset, in milliseconds, is added to the parsed time before it is formatted. */
    public final String formatDateTime(String date, String inputFormat, String outputFormat, int offset, String inputTimeZone, String outputTimeZone) {
        return toDate(toTimestamp(date, inputFormat, inputTimeZone) + offset, outputFormat, outputTimeZone);
    }

    public final SimpleDateFormat formatter(String format, String timeZone) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ROOT);
        if (timeZone != null && !timeZone.trim().isEmpty()) {
            formatter.setTimeZone(TimeZone.getTimeZone(timeZone.trim()));
        }
        return formatter;
    }
}
