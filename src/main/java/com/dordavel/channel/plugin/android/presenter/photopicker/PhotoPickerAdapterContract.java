/*
 * Splits the photo grid adapter into a model side, which holds the items, the selection and the
 * chosen paths, and a view side for click wiring and redraws.
 */
package com.dordavel.channel.plugin.android.presenter.photopicker;

import com.dordavel.channel.plugin.android.activity.photo_picker.OnPhotoClickListener;
import com.dordavel.channel.plugin.android.model.source.photopicker.PhotoItem;

import java.util.ArrayList;

public interface PhotoPickerAdapterContract {

  interface Model {
    void setPhotoItems(ArrayList<PhotoItem> photoItems);

    void refreshSelectedItems();

    int selectPhotoItem(int index, boolean select);

    int getSelectedItemCount();

    ArrayList<String> getPhotoPaths();
  }

  interface View {
    void setOnPhotoClickListener(OnPhotoClickListener listener);

    void notifyDataChanged();
  }
}
