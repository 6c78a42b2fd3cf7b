/*
 * Plain value holder for a country's name, dial and code strings, all set once by the constructor
 * and never reassigned.
 */
package com.dordavel.channel.plugin.android.model.wrapper;

public class CountryInfo {
    private String name, dial, code;

    public CountryInfo(String name, String dial, String code) {
        this.name = name;
        this.dial = dial;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getDial() {
        return dial;
    }
}
