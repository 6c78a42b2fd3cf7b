/*
 * A text avatar showing the first character of a profile's name, or nothing when the name is null
 * or empty; for example, the name Manager shows M.
 */
package com.dordavel.channel.plugin.android.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.model.rest.ProfileEntity;

public class AvatarLayout extends TextView {

  public AvatarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void set(ProfileEntity profile) {
    String name = profile.getName();
    setText(name == null || name.isEmpty() ? "" : name.substring(0, 1));
  }
}
