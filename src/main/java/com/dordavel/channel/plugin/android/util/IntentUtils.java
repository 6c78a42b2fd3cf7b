package com.dordavel.channel.plugin.android.util;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {

  public static IntentBuilder setNextActivity(Context context, Class<?> activityClass) {
    return new IntentBuilder(context, new Intent(context, activityClass));
  }

  public static class IntentBuilder {
    private Context context;
    private Intent intent;

    IntentBuilder(Context context, Intent intent) {
      this.context = context;
      this.intent = intent;
    }

    public IntentBuilder putExtra(String name, String value) {
      intent.putExtra(name, value);
      return this;
    }

    public void startActivity() {
      context.startActivity(intent);
    }
  }
}
