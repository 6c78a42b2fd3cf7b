/*
 * Base activity that reads the plugin's background and text colors from resources, so subclasses
 * can style their views from one place.
 */
package com.dordavel.channel.plugin.android.activity.base;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.dordavel.channel.plugin.android.R;

public class BaseActivity extends AppCompatActivity {

  public int getBackgroundColor() {
    return ContextCompat.getColor(this, R.color.ch_plugin_background);
  }

  public int getTextColor() {
    return ContextCompat.getColor(this, R.color.ch_plugin_text);
  }
}
