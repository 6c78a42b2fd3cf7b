/*
 * Presenter lifecycle pair: start runs when the presenter is bound, and release runs when its view
 * is destroyed.
 */
package com.dordavel.channel.plugin.android.activity.base;

public interface BasePresenter {

  void start();

  void release();
}
