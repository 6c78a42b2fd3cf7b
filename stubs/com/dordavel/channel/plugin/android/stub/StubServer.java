// Stand-in for the API server and the socket, for tests and the start
package com.dordavel.channel.plugin.android.stub;

import com.dordavel.channel.plugin.android.network.Api;
import com.dordavel.channel.plugin.android.network.ChannelSocket;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
  public Map<String, String> answers = new ConcurrentHashMap<>();
  private ServerSocket events;
  private OutputStream client;

  public StubServer() throws IOException {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
    http.createContext("/", exchange -> {
      String answer = answers.get(exchange.getRequestURI().getPath());
      exchange.sendResponseHeaders(answer != null ? 200 : 404, 0);
      exchange.getResponseBody().write(String.valueOf(answer).getBytes("UTF-8"));
      exchange.close();
    });
    http.start();
    events = new ServerSocket(0, 1, loopback);
    events.setSoTimeout(10000);
    Api.baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
    ChannelSocket.host = loopback.getHostAddress();
    ChannelSocket.port = events.getLocalPort();
  }

  public void send(String type, boolean added, String entity) throws IOException {
    if (client == null) {
      client = events.accept().getOutputStream();
    }
    client.write(("{\"type\":\"" + type + "\",\"added\":" + added + ",\"entity\":" + entity + "}\n").getBytes("UTF-8"));
  }
}
