/*
 * Wraps one OkHttpClient for the auth endpoints. buildRequestUrl picks the endpoint path by
 * request type, and buildGetCall and buildPostCall turn a URL into an unexecuted Call.
 * handleStringResponse turns a finished Response into its body text or an exception. Outside the
 * real front-end environment, every response passes through a retry interceptor that repeats
 * replies outside 200 to 299 with growing pauses.
 */
package com.rallara.consumer.android.http;

import com.rallara.consumer.android.utils.Utils;

import io.reactivex.internal.util.ExceptionHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class AsyncHttpClient{

    /**
     * Counts retries after the first attempt, so one request can reach the server up to six times.
     */
    private static final int HTTP_RETRIES_COUNT = 5;
    private static final double HTTP_RETRY_DELAY_STATIC_MULTIPLIER = 0.75;
    private static final double HTTP_RETRY_DELAY_EXPONENTIAL_MULTIPLIER = 2;

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static final int REGISTER_REQUEST = 1;
    public static final int LOGIN_REQUEST = 2;
    public static final int REFRESH_REQUEST = 3;
    public static final int PASSWORD_RESET_REQUEST = 4;

    private final OkHttpClient mHttpClient;

    /**
     * The retry interceptor is added only for non-real environments; in the real one, a failed
     * status comes back to the caller at once.
     */
    public AsyncHttpClient(boolean realFrontEndEnvironment) {
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS);
        if (!realFrontEndEnvironment) {
            httpClientBuilder.addInterceptor(AsyncHttpClient::interceptWithRetry);
        }

        mHttpClient = httpClientBuilder.build();
    }

    // Repeats unsuccessful requests with an exponential backoff delay.
    private static Response interceptWithRetry(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        int retryCount = 0;

        Response response = chain.proceed(request);
        // The loop ends on the first successful response or after HTTP_RETRIES_COUNT retries, and
        // either way returns the last response, which may still be a failure.
        while (!response.isSuccessful() && retryCount < HTTP_RETRIES_COUNT) {
            try {
                retryCount++;
                // Sleeps on the calling thread for a delay Utils derives from 0.75, 2 and the
                // retry number; an interrupt restores the thread's flag and stops retrying.
                Thread.sleep((long) Utils.getExponentialValueForBackoffRetryMillis(HTTP_RETRY_DELAY_STATIC_MULTIPLIER,
                        HTTP_RETRY_DELAY_EXPONENTIAL_MULTIPLIER, retryCount));
            } catch (InterruptedException e) {
                Timber.e(e);
                Thread.currentThread().interrupt();
                break;
            }
            // The failed response is closed before the next proceed, so its connection can be
            // released.
            if (response.body() != null) {
                response.close();
            }

            response = chain.proceed(request);
        }
        return response;
    }

    public String buildRequestUrl(int requestType) {
        StringBuilder builder = new StringBuilder();
        // The rallara.api.baseUrl setting (host:port) points the calls at the server on this machine.
        String base = System.getProperty("rallara.api.baseUrl");
        builder.append(base != null ? "http://" + base + "/7_0_0" : "https://api.auth.example/7_0_0");

        // Any requestType outside 1 to 4 matches no case and yields the base URL alone.
        switch (requestType) {
            case REGISTER_REQUEST:
                builder.append("/user/register");
                break;
            case LOGIN_REQUEST:
                builder.append("/user/auth");
                break;
            case REFRESH_REQUEST:
                builder.append("/user/auth/refresh");
                break;
            case PASSWORD_RESET_REQUEST:
                builder.append("/user/auth/password_reset");
                break;
        }

        return builder.toString();
    }

    /**
     * The body is closed by try-with-resources either way. A failed status or a missing body
     * throws; RxJava's ExceptionHelper.wrapOrThrow passes RuntimeExceptions through and wraps
     * checked ones, such as an IOException from body.string().
     */
    public String handleStringResponse(Response response){
        try (ResponseBody body = response.body()) {
            if (body != null && response.isSuccessful()) {
                return body.string();
            } else {
                throw new RuntimeException("Unexpected HTTP response: " + response.code() + " " + response.message());
            }
        }catch (Exception exc){
            throw ExceptionHelper.wrapOrThrow(exc);
        }
    }

    /**
     * These headers replace any set earlier on the builder; the caller must still execute or
     * enqueue the returned Call.
     */
    public Call buildGetCall(String url, Headers headers) {
        Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .build();

        return mHttpClient.newCall(request);
    }

    public Call buildPostCall(String url, String body) {
        // Sent as application/json in UTF-8; the body string is not checked to be valid JSON.
        RequestBody rBody = RequestBody.create(JSON_MEDIA_TYPE, body);
        Request request = new Request.Builder()
                .url(url)
                .post(rBody)
                .build();

        return mHttpClient.newCall(request);
    }
}
