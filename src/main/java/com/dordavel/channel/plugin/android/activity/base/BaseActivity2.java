package com.dordavel.channel.plugin.android.activity.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Subclasses build their screen in onCreate(); returning false finishes the activity.
 */
public abstract class BaseActivity2 extends AppCompatActivity {
  private BasePresenter presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!onCreate()) {
      finish();
    }
  }

  protected abstract boolean onCreate();

  protected void init(@LayoutRes int layoutId) {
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
