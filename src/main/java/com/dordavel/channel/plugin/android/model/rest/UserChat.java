/*
 * A chat model from JSON. updatedAt orders the list, and managerIds and lastMessageId name the
 * managers and the message to look up in the dictionary.
 */
package com.dordavel.channel.plugin.android.model.rest;

import java.util.List;

public class UserChat implements ChannelModel {
  private String id;
  private Long updatedAt;
  private List<String> managerIds;
  private String lastMessageId;

  @Override
  public String getId() {
    return id;
  }

  public Long getUpdatedAt() {
    return updatedAt;
  }

  public List<String> getManagerIds() {
    return managerIds;
  }

  public String getLastMessageId() {
    return lastMessageId;
  }
}
