/*
 * Single-method callback interface that hands implementers a non-null URL string.
 */
package com.dordavel.channel.plugin.android.view.listener;

import android.support.annotation.NonNull;

public interface OnPushClickListener {

    void onPushClick(@NonNull String url);
}
