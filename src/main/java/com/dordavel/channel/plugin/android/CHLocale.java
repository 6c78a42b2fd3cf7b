/*
 * Supported languages; the code picks text bundles, and toString gives the key of the language's
 * display name.
 */
package com.dordavel.channel.plugin.android;

public enum CHLocale {
  ENGLISH("en"), KOREAN("ko");

  private String code;

  CHLocale(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  @Override
  public String toString() {
    return "ch.language." + code;
  }
}
