package com.dordavel.channel.plugin.android.activity.settings2;

import com.dordavel.channel.plugin.android.CHLocale;
import com.dordavel.channel.plugin.android.activity.settings2.contract.SettingsContract;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.wrapper.ProfileBotSchemasWrapper;
import com.dordavel.channel.plugin.android.network.Api;
import com.dordavel.channel.plugin.android.store2.SettingsStore;
import com.dordavel.channel.plugin.android.store2.Value;

class SettingsPresenter implements SettingsContract.Presenter, Value.Observer<CHLocale> {
  private SettingsContract.View view;

  SettingsPresenter(SettingsContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    SettingsStore.get().locale.observe(this);
    fetchProfileBotSchema();
  }

  @Override
  public void release() {
    SettingsStore.get().locale.unobserve(this);
  }

  @Override
  public void onChange(CHLocale locale) {
    view.onLocaleChange(locale);
  }

  @Override
  public void fetchProfileBotSchema() {
    view.onProfileBotSchemasFetchStateChange(FetchState.LOADING);
    Api.get("/profile_bot_schemas", ProfileBotSchemasWrapper.class, wrapper -> {
      if (wrapper == null) {
        view.onProfileBotSchemasFetchStateChange(FetchState.FAILED);
      } else {
        view.onProfileBotSchemasChange(wrapper.getProfileBotSchemas(), wrapper.getGuest());
        view.onProfileBotSchemasFetchStateChange(FetchState.COMPLETE);
      }
    });
  }
}
