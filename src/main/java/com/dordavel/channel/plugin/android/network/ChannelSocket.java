package com.dordavel.channel.plugin.android.network;

import android.os.Handler;
import android.os.Looper;

import com.dordavel.channel.plugin.android.model.rest.ChannelModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;

/**
 * Reads the socket's events, one JSON line each: {"type": a model class's simple name, "added":
 * true or false, "entity": the model}. Each is handed on on the main thread.
 */
public class ChannelSocket {
  // The socket's address, a setting
  public static String host = "localhost";
  public static int port = 8081;

  private volatile Socket socket;
  private volatile boolean closed;

  public interface Listener {
    void receiveChannelModel(ChannelModel model, boolean added);
  }

  public ChannelSocket(Listener listener) {
    Handler handler = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      try (Socket socket = new Socket(host, port)) {
        this.socket = socket;
        if (closed) {
          return;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
        for (String line; (line = reader.readLine()) != null; ) {
          JsonObject event = JsonParser.parseString(line).getAsJsonObject();
          Class<? extends ChannelModel> type;
          try {
            type = Class.forName(ChannelModel.class.getPackage().getName() + "."
                + event.get("type").getAsString()).asSubclass(ChannelModel.class);
          } catch (ClassNotFoundException e) {
            continue; // a type that this plug-in has no model for
          }
          ChannelModel model = new Gson().fromJson(event.get("entity"), type);
          boolean added = event.get("added").getAsBoolean();
          handler.post(() -> listener.receiveChannelModel(model, added));
        }
      } catch (Exception e) {
        if (!closed) {
          e.printStackTrace();
        }
      }
    }).start();
  }

  public void close() {
    closed = true;
    try {
      if (socket != null) {
        socket.close();
      }
    } catch (Exception ignored) {
    }
  }
}
