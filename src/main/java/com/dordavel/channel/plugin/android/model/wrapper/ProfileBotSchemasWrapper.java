/*
 * The profile schema response, filled by Gson from JSON: the field definitions and the guest whose
 * profile holds their values.
 */
package com.dordavel.channel.plugin.android.model.wrapper;

import com.dordavel.channel.plugin.android.model.entity.Guest;
import com.dordavel.channel.plugin.android.model.rest.ProfileBotSchema;

import java.util.List;

public class ProfileBotSchemasWrapper {
  private List<ProfileBotSchema> profileBotSchemas;
  private Guest guest;

  public List<ProfileBotSchema> getProfileBotSchemas() {
    return profileBotSchemas;
  }

  public Guest getGuest() {
    return guest;
  }
}
