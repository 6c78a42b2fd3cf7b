/*
 * Binds one row of the chat list: participant names, the last message preview, the update time, an
 * unread badge and one, two or three avatars. setUserChatItem reads everything from a UserChatItem
 * and keeps its UserChat, so a click on the row can report that chat's id to the listener. All the
 * views are looked up once in the constructor and reused each time the recycled row is bound
 * again.
 */
package com.dordavel.channel.plugin.android.activity.userchat_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.ProfileEntity;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.model.source.userchat.UserChatItem;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.util.TimeUtils;
import com.dordavel.channel.plugin.android.util.UIUtils;
import com.dordavel.channel.plugin.android.util.Utils;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;

import java.util.List;

class UserChatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  private Context context;
  private OnUserChatClickListener listener;

  private View
      singleAvatar,
      doubleAvatar,
      tripleAvatar;

  private AvatarLayout
      avatarSingle,
      avatarDouble1,
      avatarDouble2,
      avatarTriple1,
      avatarTriple2,
      avatarTriple3;

  private TextView
      textName,
      textTime,
      textMessage,
      textBadge;

  private UserChat userChat;

  UserChatHolder(View view, OnUserChatClickListener listener) {
    super(view);

    this.context = view.getContext();
    this.listener = listener;

    singleAvatar = view.findViewById(R.id.layout_single);
    doubleAvatar = view.findViewById(R.id.layout_double);
    tripleAvatar = view.findViewById(R.id.layout_triple);

    avatarSingle = (AvatarLayout) view.findViewById(R.id.avatar_single);
    avatarDouble1 = (AvatarLayout) view.findViewById(R.id.avatar_double1);
    avatarDouble2 = (AvatarLayout) view.findViewById(R.id.avatar_double2);
    avatarTriple1 = (AvatarLayout) view.findViewById(R.id.avatar_triple1);
    avatarTriple2 = (AvatarLayout) view.findViewById(R.id.avatar_triple2);
    avatarTriple3 = (AvatarLayout) view.findViewById(R.id.avatar_triple3);

    // The text size shrinks as more avatars share the same slot, from 16 for one avatar to 10 for
    // three.
    avatarSingle.setTextSize(16);
    avatarDouble1.setTextSize(14);
    avatarDouble2.setTextSize(14);
    avatarTriple1.setTextSize(10);
    avatarTriple2.setTextSize(10);
    avatarTriple3.setTextSize(10);

    textName = (TextView) view.findViewById(R.id.text_name);
    textTime = (TextView) view.findViewById(R.id.text_time);
    textMessage = (TextView) view.findViewById(R.id.text_message);
    textBadge = (TextView) view.findViewById(R.id.text_badge);

    view.setOnClickListener(this);
  }

  void setUserChatItem(UserChatItem item) {
    userChat = item.getUserChat();

    Message message = item.getMessage();
    Session session = item.getSession();
    List<ProfileEntity> profiles = item.getProfiles();

    // profiles must be non-null, since it is also read for the avatar count below.
    textName.setText(UIUtils.getNamesString(profiles));

    if (message != null) {
      // A message with an attached file, or with no text, shows the localized upload description
      // instead of its text.
      if (message.getFile() != null || message.getMessage() == null) {
        textMessage.setText(ResUtils.getString(context, "ch.notification.upload_file.description"));
      } else {
        textMessage.setText(message.getMessage());
      }
    } else {
      // Each field is cleared when its data is missing, so a recycled row never shows values left
      // from an earlier chat.
      textMessage.setText("");
    }

    if (userChat != null && userChat.getUpdatedAt() != null) {
      textTime.setText(TimeUtils.get(userChat.getUpdatedAt()));
    } else {
      textTime.setText("");
    }

    // The badge appears only for a positive alert count; null or zero hides it.
    if (session != null && session.getAlert() != null && session.getAlert() > 0) {
      textBadge.setVisibility(View.VISIBLE);
      textBadge.setText(Utils.getCount(session.getAlert(), true));
    } else {
      textBadge.setVisibility(View.GONE);
    }

    // All three avatar groups are hidden first because the row is recycled; without this, a group
    // left visible by an earlier binding could stay on screen.
    singleAvatar.setVisibility(View.GONE);
    doubleAvatar.setVisibility(View.GONE);
    tripleAvatar.setVisibility(View.GONE);

    // Zero profiles show no avatar, and more than three show only the first three.
    if (profiles.size() == 1) {
      singleAvatar.setVisibility(View.VISIBLE);
      avatarSingle.set(profiles.get(0));
    } else if (profiles.size() == 2) {
      doubleAvatar.setVisibility(View.VISIBLE);
      avatarDouble1.set(profiles.get(0));
      avatarDouble2.set(profiles.get(1));
    } else if (profiles.size() > 2) {
      tripleAvatar.setVisibility(View.VISIBLE);
      avatarTriple1.set(profiles.get(0));
      avatarTriple2.set(profiles.get(1));
      avatarTriple3.set(profiles.get(2));
    }
  }

  /**
   * Returns null until setUserChatItem has bound a chat, or when the bound item had none.
   */
  public String getChatId() {
    return userChat != null ? userChat.getId() : null;
  }

  @Override
  public void onClick(View view) {
    // The listener is not null-checked, and the id passed on may be null.
    listener.onUserChatClick(getChatId());
  }
}
