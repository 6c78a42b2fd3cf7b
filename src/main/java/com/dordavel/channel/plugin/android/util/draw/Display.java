package com.dordavel.channel.plugin.android.util.draw;

import android.content.Context;

public class Display {

  // In pixels
  public static int getWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }
}
