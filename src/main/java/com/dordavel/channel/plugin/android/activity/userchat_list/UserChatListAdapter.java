/*
 * Holds the chat list as a SortedList of rows that read managers, sessions and messages from a
 * shared dictionary. init loads a full snapshot, replaces all rows and switches socket updates on.
 * After that, receiveChannelModel applies each added or removed model to the dictionary and then
 * refreshes, inserts or removes the rows it affects, until stopRefreshBySocket switches updates
 * off again. The SortedList callback is given this adapter, so changes to the list reach the
 * RecyclerView as change notifications.
 */
package com.dordavel.channel.plugin.android.activity.userchat_list;

import android.content.Context;
import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.SortedListCallback;
import com.dordavel.channel.plugin.android.model.rest.ChannelModel;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.model.source.userchat.UserChatItem;
import com.dordavel.channel.plugin.android.model.wrapper.UserChatsWrapper;
import com.dordavel.channel.plugin.android.presenter.userchat.UserChatAdapterContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class UserChatListAdapter extends
    RecyclerView.Adapter<UserChatHolder> implements
    UserChatAdapterContract.Model,
    UserChatAdapterContract.View {

  private OnUserChatClickListener listener;

  private Map<String, UserChatItem> map;
  private UserChatListDataDictionary dictionary;

  private SortedList<UserChatItem> items;
  private boolean refreshBySocket = false;

  UserChatListAdapter() {
    map = new HashMap<>();
    dictionary = new UserChatListDataDictionary();
    items = new SortedList<>(UserChatItem.class,
        new SortedListCallback<UserChatItem>(this, true));
  }

  /*
   * UserChatAdapterContract Implementations
   * */
  @Override
  public void setOnUserChatClickListener(OnUserChatClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void init(UserChatsWrapper wrapper) {
    // The dictionary is filled before any UserChatItem is built, because each item is created with
    // the dictionary and reads from it.
    dictionary.add(wrapper.getManagers());
    dictionary.add(wrapper.getSessions());
    dictionary.add(wrapper.getMessages());

    final List<UserChatItem> temp = new ArrayList<>();

    for (UserChat userChat : wrapper.getUserChats()) {
      UserChatItem item = new UserChatItem(userChat, dictionary);
      // An existing row for the same chat id is removed here, and its map entry is overwritten by
      // put below.
      if (map.containsKey(userChat.getId())) {
        items.remove(map.get(userChat.getId()));
      }

      temp.add(item);
    }

    for (UserChatItem item : temp) {
      map.put(item.getId(), item);
    }

    // Clearing and then adding leaves the list holding exactly this snapshot.
    items.clear();
    items.addAll(temp);

    // From here on, socket events are applied to the dictionary and the rows.
    refreshBySocket = true;
  }

  @Override
  public void stopRefreshBySocket() {
    refreshBySocket = false;
  }

  /*
   * RecyclerView Adapter
   * */
  @Override
  public UserChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    View view = LayoutInflater.from(context).inflate(
        R.layout.ch_plugin_item_user_chat,
        parent,
        false
    );

    return new UserChatHolder(view, listener);
  }

  @Override
  public void onBindViewHolder(UserChatHolder holder, int position) {
    holder.setUserChatItem(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /*
   * Socket Event Handler
   * */
  @Override
  public void receiveChannelModel(ChannelModel model, boolean added) {
    // Events that arrive before init or after stopRefreshBySocket are dropped completely, and the
    // dictionary is not updated either.
    if (!refreshBySocket) {
      return;
    }

    if (added) {
      dictionary.add(model);
    } else {
      dictionary.remove(model);
    }

    // The model is dispatched by its simple class name; a ReferMessage, or any type not listed,
    // changes only the dictionary.
    switch (model.getClass().getSimpleName()) {
      case "UserChat":
        updateUserChat((UserChat) model, added);
        break;
      case "Manager":
        updateManager(model.getId());
        break;
      case "Session":
        updateSession((Session) model);
        break;
      case "ReferMessage":
        break;
    }
  }

  private void updateUserChat(UserChat userChat, boolean added) {
    boolean dirty = false;

    // This is a linear search by chat id; the loop breaks after the first match, which also avoids
    // reading past a row removed by removeItemAt.
    for (int i = 0; i < items.size(); i++) {
      UserChatItem item = items.get(i);

      if (item.getId().equals(userChat.getId())) {
        dirty = true;

        if (added) {
          item.setUserChat(userChat);
          items.updateItemAt(i, item);
        } else {
          items.removeItemAt(i);
        }

        break;
      }
    }

    // An added chat not yet listed is inserted as a new item.
    if (!dirty && added) {
      items.add(new UserChatItem(userChat, dictionary));
    }
  }

  private void updateManager(String managerId) {
    // There is no break, because one manager can belong to several chats and each of those rows
    // must be refreshed.
    for (int i = 0; i < items.size(); i++) {
      UserChatItem item = items.get(i);
      if (item.containsManager(managerId)) {
        items.updateItemAt(i, item);
      }
    }
  }

  private void updateSession(Session session) {
    for (int i = 0; i < items.size(); i++) {
      UserChatItem item = items.get(i);

      // Only the first row with a matching session id receives the new session.
      if (item.getSessionId().equals(session.getId())) {
        item.setSession(session);
        items.updateItemAt(i, item);
        break;
      }
    }
  }
}
