/*
 * Replies to every path on loopback port 80 with the set status and body, sending no body when it
 * is empty, and records the last request.
 */
package com.zendavel.tv2;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the app's server, which can't be had here: an HTTP server on this machine's port 80
 * that answers every request with the status and body its caller sets, and keeps the last request.
 */
public class AppServer implements AutoCloseable {
  public volatile int status = 200;
  public volatile String body = "";
  public volatile String method, path, form;
  private final HttpServer server;

  public AppServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
    server.createContext("/", exchange -> {
      method = exchange.getRequestMethod();
      path = exchange.getRequestURI().getPath();
      form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
      byte[] reply = body.getBytes(UTF_8);
      exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
      exchange.getResponseBody().write(reply);
      exchange.close();
    });
    server.start();
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
