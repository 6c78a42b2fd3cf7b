/*
 * Reports a photo's grid position and its new checked state, and answers with an int result.
 */
package com.dordavel.channel.plugin.android.activity.photo_picker;

public interface OnPhotoClickListener {

  int onPhotoClick(int position, boolean checked);
}
