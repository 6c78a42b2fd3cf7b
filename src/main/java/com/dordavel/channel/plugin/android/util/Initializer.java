package com.dordavel.channel.plugin.android.util;

/**
 * Marks a method that sets the fields that the rest of the class reads.
 */
public @interface Initializer {
}
