/*
 * Saves boolean settings to the private ch_plugin shared preferences, one fixed key per setter.
 * apply writes asynchronously, so each call returns before the disk write happens.
 */
package com.dordavel.channel.plugin.android.global;

import android.content.Context;

public class PrefSupervisor {

  private static void set(Context context, String key, boolean value) {
    context.getSharedPreferences("ch_plugin", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
  }

  public static void setTranslateOption(Context context, boolean value) {
    set(context, "translate_option", value);
  }

  public static void setShowClosedChat(Context context, boolean value) {
    set(context, "show_closed_chat", value);
  }

  public static void setPushAlarm(Context context, boolean value) {
    set(context, "push_alarm", value);
  }
}
