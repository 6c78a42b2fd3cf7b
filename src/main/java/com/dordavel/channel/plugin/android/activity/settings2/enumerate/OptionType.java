/*
 * Kinds of settings row; the lowercase name builds the row's title key.
 */
package com.dordavel.channel.plugin.android.activity.settings2.enumerate;

public enum OptionType {
  LANGUAGE, PROFILE
}
