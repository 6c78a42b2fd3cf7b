/*
 * Adapts Comparable items to a RecyclerView sorted list, in ascending order or, with reverse,
 * descending.
 */
package com.dordavel.channel.plugin.android.activity.base;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;

// With reverse set, the largest item comes first.
public class SortedListCallback<T extends Comparable<T>> extends SortedListAdapterCallback<T> {
  private boolean reverse;

  public SortedListCallback(RecyclerView.Adapter adapter, boolean reverse) {
    super(adapter);
    this.reverse = reverse;
  }

  @Override
  public int compare(T o1, T o2) {
    return reverse ? o2.compareTo(o1) : o1.compareTo(o2);
  }

  /**
   * Always false, so every update of an item rebinds its row.
   */
  @Override
  public boolean areContentsTheSame(T oldItem, T newItem) {
    return false;
  }

  /**
   * Compares identity, not equals: only the same instance counts as the same item.
   */
  @Override
  public boolean areItemsTheSame(T item1, T item2) {
    return item1 == item2;
  }
}
