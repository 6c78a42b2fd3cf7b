/*
 * Drives a settings view. On start it watches the stored language and fetches the profile schemas;
 * on release it stops watching. Fetch results and fetch state reach the view through the
 * contract's callbacks, on the main thread, since Api posts there.
 */
package com.dordavel.channel.plugin.android.activity.settings2;

import com.dordavel.channel.plugin.android.CHLocale;
import com.dordavel.channel.plugin.android.activity.settings2.contract.SettingsContract;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.wrapper.ProfileBotSchemasWrapper;
import com.dordavel.channel.plugin.android.network.Api;
import com.dordavel.channel.plugin.android.store2.SettingsStore;

import java.util.Observer;

class SettingsPresenter implements SettingsContract.Presenter {
  private SettingsContract.View view;
  /**
   * Held in a field so that release removes the same observer instance that start added.
   */
  private Observer localeObserver = (value, locale) -> view.onLocaleChange((CHLocale) locale);

  SettingsPresenter(SettingsContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    SettingsStore.get().locale.addObserver(localeObserver);
    fetchProfileBotSchema();
  }

  @Override
  public void release() {
    SettingsStore.get().locale.deleteObserver(localeObserver);
  }

  @Override
  public void fetchProfileBotSchema() {
    view.onProfileBotSchemasFetchStateChange(FetchState.LOADING);
    // A null wrapper means the request or the parsing failed. Schemas are pushed before COMPLETE,
    // so the view already has the data when the state changes.
    Api.get("/profile_bot_schemas", ProfileBotSchemasWrapper.class, wrapper -> {
      if (wrapper != null) {
        view.onProfileBotSchemasChange(wrapper.getProfileBotSchemas(), wrapper.getGuest());
      }
      view.onProfileBotSchemasFetchStateChange(wrapper != null ? FetchState.COMPLETE : FetchState.FAILED);
    });
  }
}
