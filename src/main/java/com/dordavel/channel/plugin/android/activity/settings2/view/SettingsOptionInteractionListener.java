/*
 * Receives a settings row tap with the row's kind; key and value are null for rows that lack them.
 */
package com.dordavel.channel.plugin.android.activity.settings2.view;

import android.support.annotation.Nullable;

import com.dordavel.channel.plugin.android.activity.settings2.enumerate.OptionType;

public interface SettingsOptionInteractionListener {

  void onOptionClick(OptionType optionType, @Nullable String key, @Nullable String value);
}
