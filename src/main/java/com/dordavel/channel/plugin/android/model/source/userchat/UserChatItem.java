/*
 * A chat row's view of one chat joined with a shared dictionary. The session, the last message and
 * the managers are looked up by id on each call rather than stored. setSession writes into that
 * dictionary, so every item sharing it sees the change. Items order by update time.
 */
package com.dordavel.channel.plugin.android.model.source.userchat;

import com.dordavel.channel.plugin.android.activity.userchat_list.UserChatListDataDictionary;
import com.dordavel.channel.plugin.android.model.rest.Manager;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.ProfileEntity;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.UserChat;

import java.util.ArrayList;
import java.util.List;

public class UserChatItem implements Comparable<UserChatItem> {
  private UserChat userChat;
  private UserChatListDataDictionary dictionary;

  public UserChatItem(UserChat userChat, UserChatListDataDictionary dictionary) {
    this.userChat = userChat;
    this.dictionary = dictionary;
  }

  public String getId() {
    return userChat.getId();
  }

  public UserChat getUserChat() {
    return userChat;
  }

  public void setUserChat(UserChat userChat) {
    this.userChat = userChat;
  }

  public Session getSession() {
    return dictionary.get(Session.class, getId());
  }

  public void setSession(Session session) {
    dictionary.add(session);
  }

  public String getSessionId() {
    Session session = getSession();
    // An empty string stands for no session, so callers need not check for null.
    return session != null ? session.getId() : "";
  }

  public Message getMessage() {
    return dictionary.get(Message.class, userChat.getLastMessageId());
  }

  public List<ProfileEntity> getProfiles() {
    List<ProfileEntity> profiles = new ArrayList<>();
    for (String managerId : userChat.getManagerIds()) {
      Manager manager = dictionary.get(Manager.class, managerId);
      // Managers not yet in the dictionary are skipped, so the list can be shorter than
      // managerIds.
      if (manager != null) {
        profiles.add(manager);
      }
    }
    return profiles;
  }

  public boolean containsManager(String managerId) {
    return userChat.getManagerIds().contains(managerId);
  }

  @Override
  public int compareTo(UserChatItem o) {
    return Long.compare(time(), o.time());
  }

  private long time() {
    // A missing update time counts as 0, so such a chat sorts before any dated one; for example,
    // comparing null with 1500 gives a negative result.
    return userChat.getUpdatedAt() != null ? userChat.getUpdatedAt() : 0;
  }
}
