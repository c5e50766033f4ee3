/*
 * Base RxJava 1 subscriber for API calls. Its onError(Throwable) turns whatever the request failed
 * with into an ApiError that carries a numeric code and a message. It then hands that ApiError to
 * the abstract onError(ApiError). Subclasses still supply onNext and onCompleted.
 */
package com.eltevio.api;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 统一处理请求错误
 *
 */
public abstract class ErrorHandlingSubscriber<T> extends rx.Subscriber<T> {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    @Override
    public void onError(Throwable e) {
        // HTTP failures keep the response status as the ApiError code, so a 404 reply yields code
        // 404.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ApiError apiError = new ApiError(e, httpException.code());
            // Only 401 and 403 get the permission message; every other status, listed here or not,
            // falls through to default and gets the generic failure message.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                    apiError.setErrorMessage("获取数据失败，没有连接网络的权限");
                    // apiError has static type ApiError, so overload resolution picks the abstract
                    // onError(ApiError) rather than calling this method again.
                    onError(apiError);
                    break;
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    apiError.setErrorMessage("获取数据失败");
                    onError(apiError);
                    break;
            }

        } else if (e instanceof UnknownHostException) {
            // A host name that cannot be resolved is reported with code 888 and the generic
            // message.
            ApiError apiError = new ApiError(e, 888);
            apiError.setErrorMessage("获取数据失败");
            onError(apiError);

        } else if (e instanceof SocketTimeoutException) {
            // Timeouts reuse the 408 code with a null message, which leaves the text to the
            // subclass.
            ApiError apiError = new ApiError(e, REQUEST_TIMEOUT);
            apiError.setErrorMessage(null);
            onError(apiError);

        } else if (e instanceof IllegalStateException) {
            ApiError apiError = new ApiError(e, 777);
            apiError.setErrorMessage("获取数据失败,请稍后再试");
            apiError.printStackTrace();
            onError(apiError);
        } else if (e instanceof NullPointerException) {
            ApiError apiError = new ApiError(e, 777);
            apiError.setErrorMessage("获取数据失败,请稍后再试");
            e.printStackTrace();
            onError(apiError);
        } else {
            // Any throwable not matched above becomes code 777 with the same message as the
            // IllegalStateException and NullPointerException branches.
            ApiError apiError = new ApiError(e, 777);
            apiError.setErrorMessage("获取数据失败,请稍后再试");
            apiError.printStackTrace();
            onError(apiError);
        }
    }

    /**
     * Receives every error mapped by onError(Throwable), on whatever thread the Observable
     * delivers errors.
     */
    protected abstract void onError(ApiError e);

}
