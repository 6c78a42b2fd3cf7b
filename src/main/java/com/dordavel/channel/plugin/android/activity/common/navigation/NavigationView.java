/*
 * A plain linear layout, horizontal by default, inflatable from XML through its attribute-set
 * constructor.
 */
package com.dordavel.channel.plugin.android.activity.common.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NavigationView extends LinearLayout {

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
