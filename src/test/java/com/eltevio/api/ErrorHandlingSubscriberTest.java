package com.eltevio.api;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import static org.junit.Assert.assertEquals;

public class ErrorHandlingSubscriberTest {

    @Test
    public void eachFailureIsReportedOnceWithItsCodeAndMessage() {
        assertReported(httpError(401), 401, "获取数据失败，没有连接网络的权限");
        assertReported(httpError(403), 403, "获取数据失败，没有连接网络的权限");
        assertReported(httpError(500), 500, "获取数据失败");
        assertReported(httpError(418), 418, "获取数据失败");
        assertReported(new UnknownHostException("forum"), 888, "获取数据失败");
        assertReported(new SocketTimeoutException(), 408, null);
        assertReported(new IllegalStateException(), 777, "获取数据失败,请稍后再试");
        assertReported(new NullPointerException(), 777, "获取数据失败,请稍后再试");
        assertReported(new IOException(), 777, "获取数据失败,请稍后再试");
    }

    private static HttpException httpError(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("text/plain"), "")));
    }

    private static void assertReported(Throwable failure, int code, String message) {
        ApiError[] reported = new ApiError[2];
        new ErrorHandlingSubscriber<Object>() {
            @Override
            protected void onError(ApiError e) {
                reported[reported[0] == null ? 0 : 1] = e;
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(Object o) {
            }
        }.onError(failure);
        assertEquals(failure, reported[0].getCause());
        assertEquals(code, reported[0].getCode());
        assertEquals(message, reported[0].getMessage());
        assertEquals(null, reported[1]);
    }
}
