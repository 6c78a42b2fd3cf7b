/*
 * Joins profile names with commas, so names A and B give "A, B"; an empty list gives an empty
 * string.
 */
package com.dordavel.channel.plugin.android.util;

import com.dordavel.channel.plugin.android.model.rest.ProfileEntity;

import java.util.List;

public class UIUtils {

  public static String getNamesString(List<ProfileEntity> profiles) {
    StringBuilder names = new StringBuilder();
    for (ProfileEntity profile : profiles) {
      names.append(names.length() > 0 ? ", " : "").append(profile.getName());
    }
    return names.toString();
  }
}
