/*
 * Lets the user pick photos from the device image store in a three-column grid and hands back
 * their paths. onCreate builds the grid above a done button. onResume reloads every image path,
 * restores the selection through the adapter and refreshes the button's count. Each tap goes
 * through onPhotoClick to the adapter. The done button returns the adapter's paths as a
 * string-list extra with RESULT_OK and finishes.
 */
package com.dordavel.channel.plugin.android.activity.photo_picker;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dordavel.channel.plugin.android.activity.base.BaseActivity;
import com.dordavel.channel.plugin.android.model.source.photopicker.PhotoItem;
import com.dordavel.channel.plugin.android.util.ResUtils;

import java.util.ArrayList;

public class PhotoPickerActivity extends BaseActivity implements OnPhotoClickListener {
  private PhotoPickerAdapter adapter;
  private Button button;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adapter = new PhotoPickerAdapter(this);
    adapter.setOnPhotoClickListener(this);

    RecyclerView recyclerView = new RecyclerView(this);
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    recyclerView.setAdapter(adapter);

    button = new Button(this);
    button.setOnClickListener(v -> {
      setResult(RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_PHOTO_PATHS", adapter.getPhotoPaths()));
      finish();
    });

    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    // Width is match-parent and height zero with weight one, so the grid fills all the space the
    // button leaves.
    layout.addView(recyclerView, new LinearLayout.LayoutParams(-1, 0, 1));
    layout.addView(button);
    setContentView(layout);
  }

  @Override
  protected void onResume() {
    super.onResume();
    ArrayList<PhotoItem> items = new ArrayList<>();
    Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        new String[]{MediaStore.Images.Media.DATA}, null, null, null);
    // Only column 0, the file path, was requested; a null cursor gives an empty grid.
    while (cursor != null && cursor.moveToNext()) {
      items.add(new PhotoItem(cursor.getString(0)));
    }
    if (cursor != null) {
      cursor.close();
    }
    adapter.setPhotoItems(items);
    adapter.refreshSelectedItems();
    adapter.notifyDataChanged();
    showCount();
  }

  @Override
  public int onPhotoClick(int position, boolean checked) {
    int total = adapter.selectPhotoItem(position, checked);
    showCount();
    return total;
  }

  private void showCount() {
    // The text resource is a format string that takes the selected count.
    button.setText(String.format(ResUtils.getString(this, "ch.photo.done"), adapter.getSelectedItemCount()));
  }
}
