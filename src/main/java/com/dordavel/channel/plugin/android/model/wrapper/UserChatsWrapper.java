/*
 * The chat list response, filled by Gson: the chats plus the managers, sessions and messages they
 * refer to by id. Any list absent from the JSON stays null. The adapter's init receives the whole
 * object.
 */
package com.dordavel.channel.plugin.android.model.wrapper;

import com.dordavel.channel.plugin.android.model.rest.Manager;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.UserChat;

import java.util.List;

public class UserChatsWrapper {
  private List<UserChat> userChats;
  private List<Manager> managers;
  private List<Session> sessions;
  private List<Message> messages;

  public List<UserChat> getUserChats() {
    return userChats;
  }

  public List<Manager> getManagers() {
    return managers;
  }

  public List<Session> getSessions() {
    return sessions;
  }

  public List<Message> getMessages() {
    return messages;
  }
}
