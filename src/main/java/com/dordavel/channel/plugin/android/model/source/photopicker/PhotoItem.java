/*
 * A photo identified by its file path; equality and hash use only the path, so two items for one
 * file are equal.
 */
package com.dordavel.channel.plugin.android.model.source.photopicker;

public class PhotoItem {
  private String path;

  public PhotoItem(String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PhotoItem && path.equals(((PhotoItem) o).path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }
}
