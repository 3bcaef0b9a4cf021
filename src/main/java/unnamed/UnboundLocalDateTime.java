/*
 * Holds immutable date and time fields with no time zone attached. Its Companion turns a v16
 * instant into these fields. It splits the epoch seconds from g() into a day count and a second of
 * the day, converts the days to year, month and day, and copies nanoseconds from i(). Floor
 * division sends negative seconds to earlier days, and the calendar step uses a March-based year
 * with 400-year cycles.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnboundLocalDateTime {
   public static final UnboundLocalDateTime.Companion Companion = new UnboundLocalDateTime.Companion((DefaultConstructorMarker)null);
   public final int year;
   public final int month;
   public final int day;
   public final int hour;
   public final int minute;
   public final int second;
   public final int nanos;

   public UnboundLocalDateTime(int year, int month, int day, int hour, int minute, int second, int nanos) {
      this.year = year;
      this.month = month;
      this.day = day;
      this.hour = hour;
      this.minute = minute;
      this.second = second;
      this.nanos = nanos;
   }

   public final int getDay() {
      return this.day;
   }

   public final int getHour() {
      return this.hour;
   }

   public final int getMinute() {
      return this.minute;
   }

   public final int getMonth() {
      return this.month;
   }

   public final int getNanos() {
      return this.nanos;
   }

   public final int getSecond() {
      return this.second;
   }

   public final int getYear() {
      return this.year;
   }

   @Override
   public String toString() {
      // Fields print without zero padding, so single-digit months, hours or minutes appear as one
      // digit.
      return "UnboundLocalDateTime(" + this.year + "-" + this.month + "-" + this.day + " " + this.hour + ":" + this.minute + ":" + this.second + "." + this.nanos + ")";
   }

   public static final class Companion {
      public Companion() {
      }

      public final UnboundLocalDateTime a(v16 instant) {
         long epochSeconds = instant.g();
         // Floor division of the seconds into whole days.
         long epochDays = epochSeconds / 86400L;
         // Java division truncates toward zero. If the seconds are negative (only then is the XOR
         // with 86400 negative) and the division leaves a remainder, step back one day. For -1
         // seconds, -1/86400 is 0, so epochDays becomes -1.
         if ((epochSeconds ^ 0x15180L) < 0L && epochDays * 86400L != epochSeconds) {
            epochDays += -1L;
         }
         // Floor modulo: seconds elapsed within the day.
         long secondsRemainder = epochSeconds % 86400L;
         // The mask adds 86400 only when the remainder is non-zero and negative. So -1 becomes
         // 86399, while 0 and positive remainders stay as they are.
         int secondOfDay = (int) (secondsRemainder + (0x15180L & ((secondsRemainder ^ 0x15180L) & (-secondsRemainder | secondsRemainder)) >> 63));
         // Days counted from 0000-03-01 so that the leap day falls at the end of a year.
         long zeroDay = 719468L + epochDays;
         long adjustYears;
         // Negative counts are shifted up by whole 146097-day cycles so the estimate below works
         // on non-negative values. The matching years are kept in adjustYears and added back
         // later.
         if (zeroDay < 0L) {
            long adjustCycles = (epochDays + 719469L) / 146097L - 1L;
            adjustYears = adjustCycles * 400L;
            zeroDay += -adjustCycles * 146097L;
         } else {
            adjustYears = 0L;
         }
         // This first year guess can be one too high; the check below detects that as a negative
         // day of year. For epochDays 0, zeroDay is 719468, the guess is 1969, and the day of year
         // is 306.
         long yearEstimate = (400L * zeroDay + 591L) / 146097L;
         long dayOfYearEstimate = zeroDay - (365L * yearEstimate + yearEstimate / 4L - yearEstimate / 100L + yearEstimate / 400L);
         if (dayOfYearEstimate < 0L) {
            yearEstimate += -1L;
            dayOfYearEstimate = zeroDay - (365L * yearEstimate + yearEstimate / 4L - yearEstimate / 100L + yearEstimate / 400L);
         }
         long yearFromMarch = yearEstimate + adjustYears;
         int marchDayOfYear = (int) dayOfYearEstimate;
         // marchMonth counts 0 to 11 starting with March, and day 306 falls in marchMonth 10,
         // which month maps to 1.
         int marchMonth = (marchDayOfYear * 5 + 2) / 153;
         int month = (marchMonth + 2) % 12 + 1;
         // The expression (marchMonth*306+5)/10 gives the days before that month. For marchMonth
         // 10 it is 306, so day 306 gives dayOfMonth 1.
         int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
         // marchMonth 10 and 11, which month maps to 1 and 2, belong to the next calendar year, so
         // 1969 becomes 1970.
         int year = (int) (yearFromMarch + marchMonth / 10);
         // secondOfDay 86399 splits into 23 hours, 59 minutes and 59 seconds.
         int hours = secondOfDay / 3600;
         int secondsWithoutHours = secondOfDay - hours * 3600;
         int minutes = secondsWithoutHours / 60;
         return new UnboundLocalDateTime(year, month, dayOfMonth, hours, minutes, secondsWithoutHours - minutes * 60, instant.i());
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
