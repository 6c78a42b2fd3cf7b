/*
 * Reports which chat, by its id, the user picked from the list.
 */
package com.dordavel.channel.plugin.android.activity.userchat_list;

public interface OnUserChatClickListener {

  void onUserChatClick(String chatId);
}
