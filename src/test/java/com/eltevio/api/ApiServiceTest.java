package com.eltevio.api;

import com.eltevio.dgc.AppTestSupport;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ApiServiceTest extends AppTestSupport {

    @Test
    public void imHostRequestSendsTheUid() throws Exception {
        List<String> bodies = new ArrayList<>();
        serveInstead(exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        ChannelApi.getInstance().getApiService().fetchImHost("k1", "qiezhuli", "u1").toBlocking().single();
        assertEquals(List.of("key=k1&app_kind=qiezhuli&uid=u1"), bodies);
    }
}
