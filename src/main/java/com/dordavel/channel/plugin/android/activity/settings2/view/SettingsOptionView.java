/*
 * A settings row built either from a fixed option kind with a localized title, or from a profile
 * schema with the guest's value. Both setters go through set, which stores what a tap reports and
 * renders the text. The view listens to its own clicks and hands the stored kind, key and value to
 * the listener.
 */
package com.dordavel.channel.plugin.android.activity.settings2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.activity.settings2.enumerate.OptionType;
import com.dordavel.channel.plugin.android.model.entity.Guest;
import com.dordavel.channel.plugin.android.model.rest.ProfileBotSchema;
import com.dordavel.channel.plugin.android.util.ResUtils;

// One row: a title over a value
public class SettingsOptionView extends TextView implements View.OnClickListener {
  private OptionType optionType;
  private String key;
  private String value;
  private SettingsOptionInteractionListener listener;

  public SettingsOptionView(Context context) {
    this(context, null);
  }

  public SettingsOptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnClickListener(this);
  }

  public void setSettingsOptionInteractionListener(SettingsOptionInteractionListener listener) {
    this.listener = listener;
  }

  /**
   * The title key follows the kind's name, so LANGUAGE looks up ch.settings.language, and the key
   * stays null.
   */
  public void setData(OptionType optionType, String value) {
    set(optionType, ResUtils.getString("ch.settings." + optionType.name().toLowerCase()), null, value);
  }

  public void setData(ProfileBotSchema schema, Guest guest) {
    set(OptionType.PROFILE, schema.getNameI18n().get(), schema.getKey(), guest.getProfileValue(schema.getKey()));
  }

  private void set(OptionType optionType, String title, String key, String value) {
    this.optionType = optionType;
    this.key = key;
    this.value = value;
    // A null value shows the title alone; otherwise the value goes on a second line.
    setText(value != null ? title + "\n" + value : title);
  }

  @Override
  public void onClick(View view) {
    listener.onOptionClick(optionType, key, value);
  }
}
