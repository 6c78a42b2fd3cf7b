/*
 * A text view for an error message; setListener just installs the given listener as its click
 * listener.
 */
package com.dordavel.channel.plugin.android.activity.common.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ErrorRefreshView extends TextView {

  public ErrorRefreshView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setListener(View.OnClickListener listener) {
    setOnClickListener(listener);
  }
}
