/*
 * Keeps a TCP connection open on a background thread and turns each incoming line into a model,
 * which is posted to the listener on the main thread. The type name is resolved within the
 * ChannelModel package, and the entity is parsed with Gson into that class. The loop ends when the
 * stream ends, when a read or parse fails, or when close is called from another thread.
 */
package com.dordavel.channel.plugin.android.network;

import android.os.Handler;
import android.os.Looper;

import com.dordavel.channel.plugin.android.model.rest.ChannelModel;
import com.dordavel.channel.plugin.android.presenter.userchat.UserChatAdapterContract;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;

// Reads events, a JSON line each: {"type": a model's class name, "added": boolean, "entity": {}}
public class ChannelSocket {
  // The socket's address, a setting
  public static String host = "localhost";
  public static int port = 8081;

  /**
   * Created up front so that close can shut it even while connect or readLine is blocked.
   */
  private Socket socket = new Socket();

  public ChannelSocket(UserChatAdapterContract.Model listener) {
    Handler handler = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      try {
        socket.connect(new InetSocketAddress(host, port));
        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
        for (String line; (line = reader.readLine()) != null; ) {
          JsonObject event = JsonParser.parseString(line).getAsJsonObject();
          try {
            // An unknown type name skips only that line; any other error ends the whole loop.
            Class<?> type = Class.forName(ChannelModel.class.getPackage().getName() + "." + event.get("type").getAsString());
            ChannelModel model = (ChannelModel) new Gson().fromJson(event.get("entity"), type);
            handler.post(() -> listener.receiveChannelModel(model, event.get("added").getAsBoolean()));
          } catch (ClassNotFoundException noModelOfThatType) {
          }
        }
      } catch (Exception closed) {
      }
    }).start();
  }

  public void close() {
    try {
      socket.close();
    } catch (Exception ignored) {
    }
  }
}
