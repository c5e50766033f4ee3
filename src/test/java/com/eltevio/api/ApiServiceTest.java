package com.eltevio.api;

import com.eltevio.dgc.AppTestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ApiServiceTest extends AppTestSupport {

    @Test
    public void imHostRequestSendsTheUid() throws Exception {
        server.stop();
        server = null;
        List<String> bodies = new ArrayList<>();
        HttpServer recording = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        recording.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        recording.start();
        try {
            ChannelApi.getInstance().getApiService().fetchImHost("k1", "qiezhuli", "u1").toBlocking().single();
            assertEquals(List.of("key=k1&app_kind=qiezhuli&uid=u1"), bodies);
        } finally {
            recording.stop(0);
        }
    }
}
