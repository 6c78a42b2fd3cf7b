/*
 * Shows the plugin's settings screen: a language option, three switches, a list of profile options
 * built from fetched schemas, and a version label. Each switch writes its new value to the shared
 * SettingsStore and to PrefSupervisor together. The presenter is created last in onCreate and
 * updates the screen through the contract callbacks for locale changes, the profile fetch state
 * and the schema list. Tapping an option opens the language screen or the profile editor, and
 * finishing the screen fires a SETTINGS_CLOSED action.
 */
package com.dordavel.channel.plugin.android.activity.settings2;

import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.CHLocale;
import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity2;
import com.dordavel.channel.plugin.android.activity.common.error.ErrorRefreshView;
import com.dordavel.channel.plugin.android.activity.common.navigation.NavigationView;
import com.dordavel.channel.plugin.android.activity.language.LanguageSettingsActivity;
import com.dordavel.channel.plugin.android.activity.profile.EditProfileActivity;
import com.dordavel.channel.plugin.android.activity.settings2.contract.SettingsContract;
import com.dordavel.channel.plugin.android.activity.settings2.enumerate.OptionType;
import com.dordavel.channel.plugin.android.activity.settings2.view.SettingsHeaderView;
import com.dordavel.channel.plugin.android.activity.settings2.view.SettingsOptionInteractionListener;
import com.dordavel.channel.plugin.android.activity.settings2.view.SettingsOptionView;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.global.Action;
import com.dordavel.channel.plugin.android.global.PrefSupervisor;
import com.dordavel.channel.plugin.android.model.entity.Guest;
import com.dordavel.channel.plugin.android.model.rest.ProfileBotSchema;
import com.dordavel.channel.plugin.android.store2.SettingsStore;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.IntentUtils;
import com.dordavel.channel.plugin.android.util.ResUtils;

import java.util.List;

public class SettingsActivity extends BaseActivity2
    implements SettingsContract.View, CompoundButton.OnCheckedChangeListener
    , SettingsOptionInteractionListener {
  private SettingsContract.Presenter presenter;

  private NavigationView navigation;
  private SettingsHeaderView header;

  private SettingsOptionView optionLanguage;
  private SwitchCompat switchTranslation;
  private SwitchCompat switchShowClosedChat;
  private SwitchCompat switchSoundVibrate;

  private View profileLayout;
  private TextView textSettingsProfile;
  private LinearLayout profileContents;
  private View profileLoader;
  private ErrorRefreshView profileErrorView;

  private TextView textVersion;

  /**
   * Each switch is set from the store before its listener is attached, so the initial setChecked
   * does not reach onCheckedChanged and write the same value back to the store and preferences.
   * The presenter is created only after every view field is assigned, because its callbacks use
   * those views.
   */
  @Initializer
  @Override
  protected boolean onCreate() {
    init(R.layout.ch_plugin_activity_settings);

    navigation = (NavigationView) findViewById(R.id.navigationSettings);
    header = (SettingsHeaderView) findViewById(R.id.headerSettings);

    optionLanguage = (SettingsOptionView) findViewById(R.id.optionLanguage);
    // The option's label is a string resource looked up by the current locale's toString, the same
    // lookup that onLocaleChange uses.
    optionLanguage.setData(OptionType.LANGUAGE, ResUtils.getString(SettingsStore.get().locale.get().toString()));
    optionLanguage.setSettingsOptionInteractionListener(this);

    switchTranslation = (SwitchCompat) findViewById(R.id.switchTranslation);
    switchTranslation.setChecked(SettingsStore.get().showTranslation.get());
    switchTranslation.setOnCheckedChangeListener(this);

    switchShowClosedChat = (SwitchCompat) findViewById(R.id.switchShowClosedChats);
    switchShowClosedChat.setChecked(SettingsStore.get().showClosedChat.get());
    switchShowClosedChat.setOnCheckedChangeListener(this);

    switchSoundVibrate = (SwitchCompat) findViewById(R.id.switchSoundVibrate);
    switchSoundVibrate.setChecked(SettingsStore.get().raiseSoundVibrate.get());
    switchSoundVibrate.setOnCheckedChangeListener(this);

    profileLayout = findViewById(R.id.layoutSettingsProfile);
    textSettingsProfile = (TextView) findViewById(R.id.textSettingsProfile);
    profileContents = (LinearLayout) findViewById(R.id.layoutSettingsProfileContent);
    profileLoader = findViewById(R.id.loaderSettingsProfile);
    profileErrorView = (ErrorRefreshView) findViewById(R.id.errorSettingsProfile);
    // The retry lambda reads the presenter field only when it is clicked, so it can be set here
    // before the presenter exists further down.
    profileErrorView.setListener(v -> presenter.fetchProfileBotSchema());

    textVersion = (TextView) findViewById(R.id.textSettingsVersion);
    textVersion.setText(String.format("v%s", "6.1.9-beta1"));

    presenter = new SettingsPresenter(this);
    bindPresenter(presenter);
    return true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    // isFinishing separates the screen really closing from a plain pause, such as when the
    // language or profile screen opens on top of it. Because of this, SETTINGS_CLOSED fires only
    // when the user leaves settings.
    if (isFinishing()) {
      Action.invoke(ActionType.SETTINGS_CLOSED);
    }
  }

  @Override
  public void onLocaleChange(CHLocale locale) {
    optionLanguage.setData(OptionType.LANGUAGE, ResUtils.getString(locale.toString()));
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The switch is picked by its view id. An id that matches none of the three switches is
    // ignored.
    if (buttonView == null) return;

    // Each branch sets the store value before saving the preference, so code that reads the store
    // sees the change at once.
    int buttonId = buttonView.getId();
    if (buttonId == R.id.switchTranslation) {
      SettingsStore.get().showTranslation.set(isChecked);
      PrefSupervisor.setTranslateOption(this, isChecked);
    } else if (buttonId == R.id.switchShowClosedChats) {
      SettingsStore.get().showClosedChat.set(isChecked);
      PrefSupervisor.setShowClosedChat(this, isChecked);
    } else if (buttonId == R.id.switchSoundVibrate) {
      SettingsStore.get().raiseSoundVibrate.set(isChecked);
      PrefSupervisor.setPushAlarm(this, isChecked);
    }
  }

  @Override
  public void onOptionClick(OptionType optionType, @Nullable String key, @Nullable String value) {
    // LANGUAGE opens the language screen with no extras. PROFILE opens the editor only when key is
    // non-null, and value is passed on even if it is null. Any other option type does nothing.
    switch (optionType) {
      case LANGUAGE:
        IntentUtils.setNextActivity(this, LanguageSettingsActivity.class).startActivity();
        break;
      case PROFILE:
        if (key != null) {
          IntentUtils.setNextActivity(this, EditProfileActivity.class).putExtra("EXTRA_PROFILE_KEY", key)
              .putExtra("EXTRA_PROFILE_VALUE", value).startActivity();
        }
        break;
    }
  }

  @Override
  public void onProfileBotSchemasFetchStateChange(FetchState state) {
    // All three views are hidden first so that exactly one shows for COMPLETE, LOADING or FAILED.
    // Any other state leaves all three hidden.
    profileLayout.setVisibility(View.GONE);
    profileLoader.setVisibility(View.GONE);
    profileErrorView.setVisibility(View.GONE);

    switch (state) {
      case COMPLETE:
        profileLayout.setVisibility(View.VISIBLE);
        break;
      case LOADING:
        profileLoader.setVisibility(View.VISIBLE);
        break;
      case FAILED:
        profileErrorView.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public void onProfileBotSchemasChange(List<ProfileBotSchema> profileBotSchemas, Guest guest) {
    // Child views are reused between calls, not rebuilt. If a list of 5 schemas is followed by a
    // list of 3, children 0 to 2 are updated and 3 to 4 are hidden. If a list of 2 is followed by
    // a list of 3, one view is appended for index 2. An empty list hides the header and container
    // but keeps the old children.
    if (profileBotSchemas.size() > 0) {
      textSettingsProfile.setVisibility(View.VISIBLE);
      profileContents.setVisibility(View.VISIBLE);

      for (int i = 0; i < profileBotSchemas.size(); i++) {
        // Children are added one at a time as i grows, so after this check child i always exists
        // for the getChildAt below.
        if (profileContents.getChildCount() <= i) {
          // Have to be added
          SettingsOptionView newOptionView = new SettingsOptionView(this);
          newOptionView.setSettingsOptionInteractionListener(this);
          profileContents.addView(newOptionView);
        }
        // Update data
        ProfileBotSchema botSchema = profileBotSchemas.get(i);
        SettingsOptionView optionView = (SettingsOptionView) profileContents.getChildAt(i);
        // A null schema, or one with no localized name, hides its view but keeps its slot, so
        // child indices stay lined up with list indices on later calls.
        if (botSchema == null || botSchema.getNameI18n() == null
            || botSchema.getNameI18n().get() == null) {
          optionView.setVisibility(View.GONE);
        } else {
          optionView.setData(botSchema, guest);
          optionView.setVisibility(View.VISIBLE);
        }
      }

      // Hide leftover views
      for (int i = profileBotSchemas.size(); i < profileContents.getChildCount(); i++) {
        profileContents.getChildAt(i).setVisibility(View.GONE);
      }
    } else {
      textSettingsProfile.setVisibility(View.GONE);
      profileContents.setVisibility(View.GONE);
    }
  }
}
