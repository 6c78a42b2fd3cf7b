/*
 * Splits the chat list adapter into a model side, fed by the initial response and by socket events
 * that carry an added flag, and a view side for click wiring.
 */
package com.dordavel.channel.plugin.android.presenter.userchat;

import com.dordavel.channel.plugin.android.activity.userchat_list.OnUserChatClickListener;
import com.dordavel.channel.plugin.android.model.rest.ChannelModel;
import com.dordavel.channel.plugin.android.model.wrapper.UserChatsWrapper;

public interface UserChatAdapterContract {

  interface Model {
    void init(UserChatsWrapper wrapper);

    void stopRefreshBySocket();

    void receiveChannelModel(ChannelModel model, boolean added);
  }

  interface View {
    void setOnUserChatClickListener(OnUserChatClickListener listener);
  }
}
