// Stand-in for the plug-in's API server and socket, for the tests and the example. The JDK's
// HttpServer answers each GET path with the JSON it is given (404 for others), and a ServerSocket
// sends the events it is given to the client that connects. It points Api and ChannelSocket at
// itself on loopback.
package com.dordavel.channel.plugin.android.stub;

import com.dordavel.channel.plugin.android.network.Api;
import com.dordavel.channel.plugin.android.network.ChannelSocket;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer implements Closeable {
  private Map<String, String> answers = new ConcurrentHashMap<>();
  private HttpServer http;
  private ServerSocket events;
  private Socket client;

  public StubServer() throws IOException {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
    http.createContext("/", exchange -> {
      String answer = answers.get(exchange.getRequestURI().getPath());
      byte[] body = (answer != null ? answer : "").getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(answer != null ? 200 : 404, body.length > 0 ? body.length : -1);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    http.start();
    events = new ServerSocket(0, 1, loopback);
    events.setSoTimeout(10000);

    Api.baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
    ChannelSocket.host = loopback.getHostAddress();
    ChannelSocket.port = events.getLocalPort();
  }

  // A null answer makes the path fail.
  public void answer(String path, String json) {
    if (json != null) {
      answers.put(path, json);
    } else {
      answers.remove(path);
    }
  }

  // Sends one event, first waiting for the client to connect.
  public void send(String type, boolean added, String entity) throws IOException {
    if (client == null) {
      client = events.accept();
    }
    String event = "{\"type\":\"" + type + "\",\"added\":" + added + ",\"entity\":" + entity + "}\n";
    client.getOutputStream().write(event.getBytes(StandardCharsets.UTF_8));
    client.getOutputStream().flush();
  }

  @Override
  public void close() throws IOException {
    http.stop(0);
    events.close();
    if (client != null) {
      client.close();
    }
  }
}
