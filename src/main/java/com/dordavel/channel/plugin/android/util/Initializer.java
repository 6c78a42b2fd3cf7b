/*
 * A member-less marker annotation, kept only in class files.
 */
package com.dordavel.channel.plugin.android.util;

public @interface Initializer {
}
