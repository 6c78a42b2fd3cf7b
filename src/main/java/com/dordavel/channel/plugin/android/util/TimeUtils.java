/*
 * Formats in the device's default time zone: for example, a time from today gives 14:05, and one
 * from yesterday gives its yyyy-MM-dd date.
 */
package com.dordavel.channel.plugin.android.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

  // The time of day for today, the date otherwise
  public static String get(Long time) {
    String date = format("yyyy-MM-dd", time);
    return date.equals(format("yyyy-MM-dd", System.currentTimeMillis())) ? format("HH:mm", time) : date;
  }

  private static String format(String pattern, long time) {
    return new SimpleDateFormat(pattern).format(new Date(time));
  }
}
