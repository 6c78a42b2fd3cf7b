/*
 * Kinds of app-wide event that Action delivers to its listeners.
 */
package com.dordavel.channel.plugin.android.enumerate;

public enum ActionType {
  SETTINGS_CLOSED
}
