package com.dordavel.channel.plugin.android.util;

import android.content.Context;

import com.dordavel.channel.plugin.android.store2.SettingsStore;

import java.util.ResourceBundle;

/**
 * The plug-in's texts by key, in the current language, from ch_plugin_texts.properties.
 */
public class ResUtils {

  public static String getString(Context context, String key) {
    return getString(key);
  }

  public static String getString(String key) {
    return ResourceBundle.getBundle("ch_plugin_texts", SettingsStore.get().locale.get().getLocale())
        .getString(key);
  }
}
