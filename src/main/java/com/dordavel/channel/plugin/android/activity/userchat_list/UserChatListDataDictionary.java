/*
 * A shared lookup of loaded models, keyed by simple class name plus id, so a Manager with id 7 is
 * stored under Manager7. A later model with the same key replaces the earlier one. get returns
 * null when nothing is stored under the key, and otherwise casts to the requested type.
 */
package com.dordavel.channel.plugin.android.activity.userchat_list;

import com.dordavel.channel.plugin.android.model.rest.ChannelModel;
import com.dordavel.channel.plugin.android.model.rest.Session;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Models by type and id; a session by its chat's id
public class UserChatListDataDictionary {
  private Map<String, ChannelModel> models = new HashMap<>();

  public void add(List<? extends ChannelModel> models) {
    for (ChannelModel model : models) {
      add(model);
    }
  }

  public void add(ChannelModel model) {
    models.put(key(model), model);
  }

  public void remove(ChannelModel model) {
    models.remove(key(model));
  }

  public <T extends ChannelModel> T get(Class<T> type, String id) {
    return type.cast(models.get(type.getSimpleName() + id));
  }

  private static String key(ChannelModel model) {
    return model.getClass().getSimpleName()
        + (model instanceof Session ? ((Session) model).getChatId() : model.getId());
  }
}
