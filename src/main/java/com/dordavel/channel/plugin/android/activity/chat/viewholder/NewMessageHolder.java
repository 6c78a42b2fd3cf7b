/*
 * Wraps a RecyclerView item view in a holder that adds no state or binding.
 */
package com.dordavel.channel.plugin.android.activity.chat.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NewMessageHolder extends RecyclerView.ViewHolder {

    public NewMessageHolder(View itemView) {
        super(itemView);
    }
}
