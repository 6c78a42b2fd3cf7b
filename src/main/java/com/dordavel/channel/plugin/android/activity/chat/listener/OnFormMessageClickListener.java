/*
 * Callback for form-message clicks, added to the inherited text-message click callbacks.
 */
package com.dordavel.channel.plugin.android.activity.chat.listener;

import android.support.annotation.Nullable;

import com.dordavel.channel.plugin.android.model.ActionInput;

public interface OnFormMessageClickListener extends OnTextMessageClickListener {

  /**
   * Receives the clicked action input; headerText may be null.
   */
  void onFormMessageClick(@Nullable String headerText, ActionInput action);
}
