/*
 * Shows a profile field's key as a label and its current value in an editable box. Both are read
 * from the launching intent's extras, and a missing extra leaves its view empty.
 */
package com.dordavel.channel.plugin.android.activity.profile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.activity.base.BaseActivity;

public class EditProfileActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView textKey = new TextView(this);
    textKey.setText(getIntent().getStringExtra("EXTRA_PROFILE_KEY"));
    EditText editValue = new EditText(this);
    editValue.setText(getIntent().getStringExtra("EXTRA_PROFILE_VALUE"));

    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(textKey);
    layout.addView(editValue);
    setContentView(layout);
  }
}
