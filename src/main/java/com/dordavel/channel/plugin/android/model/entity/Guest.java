/*
 * A guest's profile values by key; a missing profile yields null.
 */
package com.dordavel.channel.plugin.android.model.entity;

import java.util.Map;

public class Guest {
  private Map<String, String> profile;

  public String getProfileValue(String key) {
    return profile != null ? profile.get(key) : null;
  }
}
