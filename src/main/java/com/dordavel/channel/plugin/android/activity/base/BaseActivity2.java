/*
 * Base activity whose subclasses build themselves in a boolean onCreate, and returning false
 * finishes the activity at once. A presenter bound through bindPresenter starts immediately. It is
 * released when the activity is destroyed, provided one was bound.
 */
package com.dordavel.channel.plugin.android.activity.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity2 extends AppCompatActivity {
  private BasePresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!onCreate()) {
      finish();
    }
  }

  protected abstract boolean onCreate();

  protected void init(int layoutId) {
    setContentView(layoutId);
  }

  protected void bindPresenter(BasePresenter presenter) {
    this.presenter = presenter;
    presenter.start();
  }

  @Override
  protected void onDestroy() {
    if (presenter != null) {
      presenter.release();
    }
    super.onDestroy();
  }
}
