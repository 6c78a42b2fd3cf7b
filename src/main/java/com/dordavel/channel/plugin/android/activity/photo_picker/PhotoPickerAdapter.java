/*
 * Serves a three-column photo grid and acts as both the model and the view side of the presenter
 * contract. It keeps the full photo list and a separate list of selected items, and each bound
 * cell is checked when its item is in the selected list. Selection is capped at 20 items, and
 * getPhotoPaths returns the selected paths in the order they were picked. Holders take the
 * listener when they are created, so setOnPhotoClickListener must run before the grid creates its
 * cells.
 */
package com.dordavel.channel.plugin.android.activity.photo_picker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity;
import com.dordavel.channel.plugin.android.model.source.photopicker.PhotoItem;
import com.dordavel.channel.plugin.android.presenter.photopicker.PhotoPickerAdapterContract;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.util.Utils;
import com.dordavel.channel.plugin.android.util.draw.Display;

import java.util.ArrayList;

class PhotoPickerAdapter extends
    RecyclerView.Adapter<PhotoHolder> implements
    PhotoPickerAdapterContract.Model,
    PhotoPickerAdapterContract.View {

  private BaseActivity activity;
  private OnPhotoClickListener listener;

  private ArrayList<PhotoItem> photoItems;
  private ArrayList<PhotoItem> selectedItems;

  private int itemSize;
  private int itemMargin;

  PhotoPickerAdapter(BaseActivity activity) {
    this.activity = activity;

    photoItems = new ArrayList<>();
    selectedItems = new ArrayList<>();
    // A third of the screen width, so three cells fill a row; a 1080 px wide screen gives 360 px
    // cells.
    itemSize = Display.getWidth(activity) / 3;
    itemMargin = (int) Utils.dpToPx(activity, 2f);
  }

  @Override
  public void setOnPhotoClickListener(OnPhotoClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void notifyDataChanged() {
    notifyDataSetChanged();
  }

  @Override
  public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The listener is copied into each holder here, so changing it later does not reach holders
    // that already exist.
    return new PhotoHolder(
        LayoutInflater.from(activity)
            .inflate(R.layout.ch_plugin_item_photo_picker,
                parent, false), activity.getBackgroundColor(),
        activity.getTextColor(), itemSize, itemMargin, listener
    );
  }

  @Override
  public void onBindViewHolder(PhotoHolder holder, int position) {
    PhotoItem photoItem = photoItems.get(position);
    // The checked state comes from PhotoItem equality in the selected list, not from the position.
    holder.setValue(photoItem, position, selectedItems.contains(photoItem));
  }

  @Override
  public int getItemCount() {
    return photoItems.size();
  }

  @Override
  public void setPhotoItems(ArrayList<PhotoItem> photoItems) {
    // Only the list reference is replaced; the caller must call notifyDataChanged, and
    // refreshSelectedItems to drop selections that are no longer in the list.
    this.photoItems = photoItems;
  }

  /*
   * PhotoPicker 에서 현재 사진목록에 없는 PhotoItem 들을 최종 선택 리스트에서 제거한다.
   * */
  @Override
  public void refreshSelectedItems() {
    // Removals are collected first and applied after the loop, because removing from selectedItems
    // while iterating over it would throw ConcurrentModificationException.
    ArrayList<PhotoItem> deleteItems = new ArrayList<>();

    for (PhotoItem item : selectedItems) {
      if (!photoItems.contains(item)) {
        deleteItems.add(item);
      }
    }

    for (PhotoItem deleteItem : deleteItems) {
      selectedItems.remove(deleteItem);
    }
  }

  @Override
  public int selectPhotoItem(int index, boolean select) {
    PhotoItem item = photoItems.get(index);

    if (select) {
      // The limit is checked before the duplicate test, so with 20 items selected even an item
      // that is already selected gets the toast and -1.
      if (selectedItems.size() >= 20) {
        Toast.makeText(
            activity,
            ResUtils.getString(activity, "ch.photo.limit_alert"),
            Toast.LENGTH_LONG
        ).show();
        return -1;
      }

      if (!selectedItems.contains(item)) {
        selectedItems.add(item);
      }

    } else {
      selectedItems.remove(item);
    }

    // The new count is returned; PhotoHolder treats any value of zero or more as acceptance.
    return selectedItems.size();
  }

  @Override
  public int getSelectedItemCount() {
    return selectedItems.size();
  }

  @Override
  public ArrayList<String> getPhotoPaths() {
    ArrayList<String> paths = new ArrayList<>();

    for (PhotoItem item : selectedItems) {
      paths.add(item.getPath());
    }

    return paths;
  }
}
