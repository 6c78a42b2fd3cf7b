/*
 * An immutable set of four margin sizes, left, top, right and bottom, set once in the constructor
 * and read through getters.
 */
package com.dordavel.channel.plugin.android.model.wrapper;

public class MarginBox {
  private int left, top, right, bottom;

  public MarginBox(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public int getLeft() {
    return left;
  }

  public int getTop() {
    return top;
  }

  public int getRight() {
    return right;
  }

  public int getBottom() {
    return bottom;
  }
}
