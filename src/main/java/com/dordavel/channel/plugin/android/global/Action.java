/*
 * A global event bus: listeners registered here hear every invoked action type, in registration
 * order, on the invoking thread.
 */
package com.dordavel.channel.plugin.android.global;

import com.dordavel.channel.plugin.android.enumerate.ActionType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Action {
  /**
   * Copy-on-write, so a listener can register others during dispatch without breaking the loop.
   */
  private static List<Listener> listeners = new CopyOnWriteArrayList<>();

  public interface Listener {
    void onAction(ActionType actionType);
  }

  public static void addListener(Listener listener) {
    listeners.add(listener);
  }

  public static void invoke(ActionType actionType) {
    for (Listener listener : listeners) {
      listener.onAction(actionType);
    }
  }
}
