/*
 * A manager model filled from JSON, whose name lets it serve as a profile entity.
 */
package com.dordavel.channel.plugin.android.model.rest;

public class Manager implements ChannelModel, ProfileEntity {
  private String id;
  private String name;

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }
}
