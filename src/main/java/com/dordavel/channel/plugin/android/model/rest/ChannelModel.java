/*
 * Models with an id, which the chat dictionary and the socket handle.
 */
package com.dordavel.channel.plugin.android.model.rest;

public interface ChannelModel {

  String getId();
}
