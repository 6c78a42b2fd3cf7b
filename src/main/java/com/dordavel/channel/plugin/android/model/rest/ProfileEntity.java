/*
 * Anything with a display name, used for avatars and name lists.
 */
package com.dordavel.channel.plugin.android.model.rest;

public interface ProfileEntity {

  String getName();
}
