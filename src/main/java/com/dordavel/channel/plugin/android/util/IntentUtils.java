/*
 * Builds an intent for a target activity fluently. setNextActivity starts the chain, putExtra
 * returns the same builder, and startActivity launches it from the context given at the start.
 */
package com.dordavel.channel.plugin.android.util;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {

  public static IntentBuilder setNextActivity(Context context, Class<?> activityClass) {
    return new IntentBuilder(context, activityClass);
  }

  public static class IntentBuilder extends Intent {
    private Context context;

    IntentBuilder(Context context, Class<?> activityClass) {
      super(context, activityClass);
      this.context = context;
    }

    @Override
    public IntentBuilder putExtra(String name, String value) {
      super.putExtra(name, value);
      return this;
    }

    public void startActivity() {
      context.startActivity(this);
    }
  }
}
