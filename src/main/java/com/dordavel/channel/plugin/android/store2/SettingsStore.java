/*
 * A process-wide singleton of observable settings with defaults: English, translation shown,
 * closed chats hidden, sound and vibration on.
 */
package com.dordavel.channel.plugin.android.store2;

import com.dordavel.channel.plugin.android.CHLocale;

public class SettingsStore {
  private static SettingsStore instance = new SettingsStore();

  public Value<CHLocale> locale = new Value<>(CHLocale.ENGLISH);
  public Value<Boolean> showTranslation = new Value<>(true);
  public Value<Boolean> showClosedChat = new Value<>(false);
  public Value<Boolean> raiseSoundVibrate = new Value<>(true);

  public static SettingsStore get() {
    return instance;
  }
}
