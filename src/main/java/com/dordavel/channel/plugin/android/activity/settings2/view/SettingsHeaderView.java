/*
 * A linear layout for the settings header, inflatable from XML through its attribute-set
 * constructor.
 */
package com.dordavel.channel.plugin.android.activity.settings2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SettingsHeaderView extends LinearLayout {

  public SettingsHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
