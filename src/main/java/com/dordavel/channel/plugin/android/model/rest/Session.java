/*
 * A chat session, keyed in the dictionary by chatId rather than by id.
 */
package com.dordavel.channel.plugin.android.model.rest;

public class Session implements ChannelModel {
  private String id;
  private String chatId;
  private Integer alert;

  @Override
  public String getId() {
    return id;
  }

  public String getChatId() {
    return chatId;
  }

  public Integer getAlert() {
    return alert;
  }
}
