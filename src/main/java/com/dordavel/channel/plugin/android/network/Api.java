/*
 * Fetches JSON from a path under baseUrl on a new thread and parses it with Gson into the given
 * type. Any failure yields null. The callback always runs on the main thread, so it may touch
 * views.
 */
package com.dordavel.channel.plugin.android.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

public class Api {
  // The API's address, a setting
  public static String baseUrl = "http://localhost:8080";

  public interface Callback<T> {
    void onResult(T result);
  }

  public static <T> void get(String path, Class<T> type, Callback<T> callback) {
    Handler handler = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      T result = null;
      try (Reader reader = new InputStreamReader(new URL(baseUrl + path).openStream(), "UTF-8")) {
        result = new Gson().fromJson(reader, type);
      } catch (Exception ignored) {
      }
      // Copied to a final local because the lambda cannot capture the reassigned result.
      T answer = result;
      handler.post(() -> callback.onResult(answer));
    }).start();
  }
}
