package com.dordavel.channel.plugin.android.activity.settings2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.activity.settings2.enumerate.OptionType;
import com.dordavel.channel.plugin.android.model.entity.Guest;
import com.dordavel.channel.plugin.android.model.rest.ProfileBotSchema;
import com.dordavel.channel.plugin.android.util.ResUtils;

import java.util.Locale;

/**
 * One settings row: a title and a value. A click reports the row's type, key and value.
 */
public class SettingsOptionView extends LinearLayout implements View.OnClickListener {
  private TextView textTitle;
  private TextView textValue;

  private OptionType optionType;
  private String key;
  private String value;
  private SettingsOptionInteractionListener listener;

  public SettingsOptionView(Context context) {
    this(context, null);
  }

  public SettingsOptionView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    int padding = (int) (16 * getResources().getDisplayMetrics().density);
    setPadding(padding, padding, padding, padding);

    textTitle = new TextView(context);
    textValue = new TextView(context);
    addView(textTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    addView(textValue);
    setOnClickListener(this);
  }

  public void setSettingsOptionInteractionListener(SettingsOptionInteractionListener listener) {
    this.listener = listener;
  }

  public void setData(OptionType optionType, String value) {
    // The title is the type's text, e.g. "ch.settings.language".
    set(optionType, ResUtils.getString("ch.settings." + optionType.name().toLowerCase(Locale.US)),
        null, value);
  }

  public void setData(ProfileBotSchema schema, @Nullable Guest guest) {
    String key = schema.getKey();
    set(OptionType.PROFILE, schema.getNameI18n().get(), key,
        guest != null ? guest.getProfileValue(key) : null);
  }

  private void set(OptionType optionType, String title, String key, String value) {
    this.optionType = optionType;
    this.key = key;
    this.value = value;
    textTitle.setText(title);
    textValue.setText(value);
  }

  @Override
  public void onClick(View view) {
    if (listener != null) {
      listener.onOptionClick(optionType, key, value);
    }
  }
}
