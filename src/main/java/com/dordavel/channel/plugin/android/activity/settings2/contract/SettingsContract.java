/*
 * Pairs a settings screen with its presenter. The presenter reports the language, the state of the
 * profile schema fetch, and the fetched schemas along with the guest whose values fill them. The
 * view can ask for a refetch.
 */
package com.dordavel.channel.plugin.android.activity.settings2.contract;

import com.dordavel.channel.plugin.android.CHLocale;
import com.dordavel.channel.plugin.android.activity.base.BasePresenter;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.entity.Guest;
import com.dordavel.channel.plugin.android.model.rest.ProfileBotSchema;

import java.util.List;

public interface SettingsContract {

  interface View {
    void onLocaleChange(CHLocale locale);

    void onProfileBotSchemasFetchStateChange(FetchState state);

    void onProfileBotSchemasChange(List<ProfileBotSchema> profileBotSchemas, Guest guest);
  }

  interface Presenter extends BasePresenter {
    void fetchProfileBotSchema();
  }
}
