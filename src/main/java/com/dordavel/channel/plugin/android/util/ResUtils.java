/*
 * Looks up text in the ch_plugin_texts resource bundle for the stored language; the Context
 * overload ignores its context. A missing key throws MissingResourceException.
 */
package com.dordavel.channel.plugin.android.util;

import android.content.Context;

import com.dordavel.channel.plugin.android.store2.SettingsStore;

import java.util.Locale;
import java.util.ResourceBundle;

public class ResUtils {

  public static String getString(Context context, String key) {
    return getString(key);
  }

  public static String getString(String key) {
    Locale locale = new Locale(SettingsStore.get().locale.get().getCode());
    return ResourceBundle.getBundle("ch_plugin_texts", locale).getString(key);
  }
}
