package com.dordavel.channel.plugin.android;

import java.util.Locale;

/**
 * The plug-in's languages.
 */
public enum CHLocale {
  ENGLISH("en"), KOREAN("ko"), JAPANESE("ja");

  private String code;

  CHLocale(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  public Locale getLocale() {
    return new Locale(code);
  }

  // The key of the language's name, for ResUtils.
  @Override
  public String toString() {
    return "ch.language." + code;
  }
}
