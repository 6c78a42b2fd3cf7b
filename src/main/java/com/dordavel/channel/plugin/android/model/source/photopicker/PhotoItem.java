package com.dordavel.channel.plugin.android.model.source.photopicker;

/**
 * A device image. Items are equal by path, so a selection matches a newly read list.
 */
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
