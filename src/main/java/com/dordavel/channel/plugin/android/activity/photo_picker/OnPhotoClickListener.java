package com.dordavel.channel.plugin.android.activity.photo_picker;

public interface OnPhotoClickListener {

  // Returns the new selection count, or a negative number when the change is refused.
  int onPhotoClick(int position, boolean checked);
}
