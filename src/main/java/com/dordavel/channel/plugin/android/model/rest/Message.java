/*
 * A message model filled from JSON; it is looked up by the id a chat stores as lastMessageId.
 */
package com.dordavel.channel.plugin.android.model.rest;

public class Message implements ChannelModel {
  private String id;
  private String message;
  // Non-null for an attachment
  private Object file;

  @Override
  public String getId() {
    return id;
  }

  public String getMessage() {
    return message;
  }

  public Object getFile() {
    return file;
  }
}
