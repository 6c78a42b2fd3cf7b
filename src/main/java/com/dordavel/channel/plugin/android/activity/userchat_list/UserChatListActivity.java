/*
 * Lists the user's chats and returns the id of the chat picked. onCreate shows the list and loads
 * the chats once over Api into the adapter. It also opens a socket whose events go to the same
 * adapter as live updates. onDestroy stops those updates and closes the socket. A tap reports the
 * chat id with RESULT_OK and finishes.
 */
package com.dordavel.channel.plugin.android.activity.userchat_list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dordavel.channel.plugin.android.activity.base.BaseActivity;
import com.dordavel.channel.plugin.android.model.wrapper.UserChatsWrapper;
import com.dordavel.channel.plugin.android.network.Api;
import com.dordavel.channel.plugin.android.network.ChannelSocket;

public class UserChatListActivity extends BaseActivity implements OnUserChatClickListener {
  private UserChatListAdapter adapter;
  private ChannelSocket socket;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adapter = new UserChatListAdapter();
    adapter.setOnUserChatClickListener(this);

    RecyclerView recyclerView = new RecyclerView(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    setContentView(recyclerView);

    Api.get("/user_chats", UserChatsWrapper.class, wrapper -> {
      // A null wrapper, from a failed request, means init is never called.
      if (wrapper != null) {
        adapter.init(wrapper);
      }
    });
    socket = new ChannelSocket(adapter);
  }

  @Override
  protected void onDestroy() {
    adapter.stopRefreshBySocket();
    socket.close();
    super.onDestroy();
  }

  @Override
  public void onUserChatClick(String chatId) {
    setResult(RESULT_OK, new Intent().putExtra("EXTRA_CHAT_ID", chatId));
    finish();
  }
}
