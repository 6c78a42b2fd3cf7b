/*
 * Lists every supported language by its localized name. On a tap it stores the chosen language in
 * the shared settings and closes.
 */
package com.dordavel.channel.plugin.android.activity.language;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dordavel.channel.plugin.android.CHLocale;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity;
import com.dordavel.channel.plugin.android.store2.SettingsStore;
import com.dordavel.channel.plugin.android.util.ResUtils;

import java.util.ArrayList;

public class LanguageSettingsActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ArrayList<String> names = new ArrayList<>();
    // Names are added in enum order, so a row's position indexes CHLocale.values() directly in the
    // click handler.
    for (CHLocale locale : CHLocale.values()) {
      names.add(ResUtils.getString(locale.toString()));
    }

    ListView listView = new ListView(this);
    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    listView.setOnItemClickListener((parent, view, position, id) -> {
      // Setting the value notifies its observers, such as a settings presenter, before the
      // activity finishes.
      SettingsStore.get().locale.set(CHLocale.values()[position]);
      finish();
    });
    setContentView(listView);
  }
}
