/*
 * Reads the screen width in pixels from the display metrics.
 */
package com.dordavel.channel.plugin.android.util.draw;

import android.content.Context;

public class Display {

  public static int getWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }
}
