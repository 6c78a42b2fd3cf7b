/*
 * Exposes this class's unqualified name through a companion-object function, readable without an
 * instance.
 */
package com.dordavel.channel.plugin.android

internal class Kotlin {
  companion object {

    fun getString(): String {
      // simpleName leaves out the package, so this yields just "Kotlin".
      return Kotlin::class.java.simpleName
    }
  }
}
