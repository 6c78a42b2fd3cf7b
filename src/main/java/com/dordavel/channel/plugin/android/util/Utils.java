/*
 * dpToPx scales by screen density, so 8 dp at density 2.0 gives 16 px. getCount with limit set
 * turns 150 into 99+ but keeps 99.
 */
package com.dordavel.channel.plugin.android.util;

import android.content.Context;

public class Utils {

  public static float dpToPx(Context context, float dp) {
    return dp * context.getResources().getDisplayMetrics().density;
  }

  // With limit set, a count over 99 shows as 99+.
  public static String getCount(Integer count, boolean limit) {
    return limit && count > 99 ? "99+" : String.valueOf(count);
  }
}
