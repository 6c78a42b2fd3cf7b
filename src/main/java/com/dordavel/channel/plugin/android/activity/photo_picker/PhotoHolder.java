/*
 * Shows one square cell of the photo picker grid. The constructor sizes the cell and routes clicks
 * on both the cell and its checkbox to one handler. setValue fills the cell for a grid position
 * with padding, checked state and the photo loaded through Glide. A click asks the listener to
 * toggle selection at the adapter position, and the box animates to the new state only when the
 * listener returns a non-negative count.
 */
package com.dordavel.channel.plugin.android.activity.photo_picker;

import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.model.source.photopicker.PhotoItem;
import com.dordavel.channel.plugin.android.model.wrapper.MarginBox;
import com.dordavel.channel.plugin.android.util.draw.Resizer;
import com.dordavel.channel.plugin.android.view.external.smooth_checkbox.SmoothCheckBox;

class PhotoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  private RelativeLayout root;
  private ImageView imageView;
  private SmoothCheckBox checkBox;

  private int itemMargin;
  private OnPhotoClickListener listener;

  PhotoHolder(View view,
              @ColorInt int checkColor,
              @ColorInt int tickColor,
              int itemSize,
              int itemMargin,
              OnPhotoClickListener listener) {
    super(view);

    this.itemMargin = itemMargin;
    this.listener = listener;

    root = (RelativeLayout) view.findViewById(R.id.image_layout);
    imageView = (ImageView) view.findViewById(R.id.image_view);
    checkBox = (SmoothCheckBox) view.findViewById(R.id.checkbox);

    checkBox.setOnClickListener(this);
    root.setOnClickListener(this);

    checkBox.setVisibility(View.VISIBLE);
    checkBox.setCheckedColor(checkColor);
    checkBox.setTickColor(tickColor);
    // setOnClickListener makes a view clickable, so this call, coming after it, turns that back
    // off; the box's state changes only through checkboxClicked, never by the widget toggling
    // itself.
    checkBox.setClickable(false);

    // Both sides are set to itemSize, so every cell is a square.
    Resizer.size(view, itemSize, itemSize);
  }

  void setValue(PhotoItem item, int position, boolean checked) {
    MarginBox box = getMargin(position);
    root.setPadding(box.getLeft(), box.getTop(), box.getRight(), box.getBottom());
    checkBox.setChecked(checked);

    // A placeholder shows while the image loads and stays if loading fails; RESULT caches the
    // transformed image on disk rather than the source file.
    Glide.with(itemView.getContext())
        .load(item.getPath())
        .diskCacheStrategy(DiskCacheStrategy.RESULT)
        .placeholder(R.drawable.ch_plugin_image_placeholder)
        .error(R.drawable.ch_plugin_image_placeholder)
        .into(imageView);
  }

  // The first row of the 3-column grid also gets a top margin
  private MarginBox getMargin(int position) {
    // Positions 0 to 2 form the first row. With itemMargin 4 the first row gets padding 4, 8, 4, 8
    // and later rows get 4, 0, 4, 8, so each gap between rows is the upper cell's bottom padding
    // alone.
    if (position < 3) {
      return new MarginBox(
          itemMargin, itemMargin * 2, itemMargin, itemMargin * 2
      );
    } else {
      return new MarginBox(
          itemMargin, 0, itemMargin, itemMargin * 2
      );
    }
  }

  private void checkboxClicked() {
    // The wanted state is the opposite of the current one, but it is applied only after the
    // listener accepts it.
    boolean checked = !checkBox.isChecked();

    if (listener != null) {
      int total = listener.onPhotoClick(getAdapterPosition(), checked);
      // A negative total means the listener refused the change, for example at a selection limit,
      // so the box keeps its old state; with no listener a click changes nothing.
      if (total >= 0) {
        checkBox.setChecked(checked, true);
      }
    }
  }

  @Override
  public void onClick(View view) {
    final int id = view.getId();

    if (id == R.id.image_layout) {
      checkboxClicked();
    }

    if (id == R.id.checkbox) {
      checkboxClicked();
    }
  }
}
