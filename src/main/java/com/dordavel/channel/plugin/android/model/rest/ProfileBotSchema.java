/*
 * A profile field definition: its key and its names per language code.
 */
package com.dordavel.channel.plugin.android.model.rest;

import com.dordavel.channel.plugin.android.store2.SettingsStore;

import java.util.HashMap;

public class ProfileBotSchema {
  private String key;
  private NameI18n nameI18n;

  public String getKey() {
    return key;
  }

  public NameI18n getNameI18n() {
    return nameI18n;
  }

  public static class NameI18n extends HashMap<String, String> {

    /**
     * Picks the name for the stored language's code, or null when that language is missing.
     */
    public String get() {
      return get(SettingsStore.get().locale.get().getCode());
    }
  }
}
