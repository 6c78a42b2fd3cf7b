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

  // Names by language code
  public static class NameI18n extends HashMap<String, String> {

    // The name in the current language, or null where it has none
    public String get() {
      return get(SettingsStore.get().locale.get().getCode());
    }
  }
}
