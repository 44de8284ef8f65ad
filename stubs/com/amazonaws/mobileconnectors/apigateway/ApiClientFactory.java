// Stand-in for the AWS API Gateway client core (com.amazonaws:aws-android-sdk-apigateway-core),
// which the registry does not serve. build(apiClass) returns a proxy of a generated client
// interface whose calls go over HTTP with OkHttp: @Service gives the endpoint (or endpoint(..)),
// @Operation the path and method, @Parameter the path, query and header values, the one
// unannotated argument is the JSON body (Gson), and the JSON answer becomes the return type.
// A status of 300 or more throws ApiClientException with the status code and the answer's text.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.google.gson.Gson;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClientFactory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String endpoint;
    private OkHttpClient httpClient = new OkHttpClient();
    private final Gson gson = new Gson();

    public ApiClientFactory endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public ApiClientFactory httpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public <T> T build(Class<T> apiClass) {
        Service service = apiClass.getAnnotation(Service.class);
        String base = endpoint != null ? endpoint : service != null ? service.endpoint() : "";
        Object proxy = Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                (self, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                    if (method.getName().equals("execute") && args != null && args.length == 1
                            && args[0] instanceof ApiRequest) {
                        return execute(base, (ApiRequest) args[0]);
                    }
                    return invoke(base, method, args);
                });
        return apiClass.cast(proxy);
    }

    private Object invoke(String base, Method method, Object[] args) throws IOException {
        Operation op = method.getAnnotation(Operation.class);
        if (op == null) throw new UnsupportedOperationException(method.getName());
        String path = op.path();
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        Object body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            Parameter p = null;
            for (Annotation a : annotations[i]) if (a instanceof Parameter) p = (Parameter) a;
            if (p == null) { body = args[i]; continue; }
            if (args[i] == null) continue;
            String value = String.valueOf(args[i]);
            switch (p.location()) {
                case "path":
                    path = path.replace("{" + p.name() + "}", URLEncoder.encode(value, "UTF-8").replace("+", "%20"));
                    break;
                case "header":
                    headers.put(p.name(), value);
                    break;
                default:
                    query.put(p.name(), value);
            }
        }
        ApiRequest request = new ApiRequest(method.getDeclaringClass().getSimpleName())
                .withPath(path).withHttpMethod(op.method())
                .withBody(body == null ? null : gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        headers.forEach(request::withHeader);
        query.forEach(request::withParameter);
        ApiResponse response = execute(base, request);
        if (response.getStatusCode() >= 300) {
            byte[] raw = response.getRawContent();
            ApiClientException e = new ApiClientException(raw == null ? response.getStatusText()
                    : new String(raw, StandardCharsets.UTF_8));
            e.setStatusCode(response.getStatusCode());
            e.setServiceName(request.getApiName());
            throw e;
        }
        if (method.getReturnType() == void.class) return null;
        byte[] raw = response.getRawContent();
        if (raw == null || raw.length == 0) return null;
        return gson.fromJson(new String(raw, StandardCharsets.UTF_8), method.getGenericReturnType());
    }

    private ApiResponse execute(String base, ApiRequest request) throws IOException {
        HttpUrl parsed = HttpUrl.parse(base + request.getPath());
        if (parsed == null) throw new ApiClientException("Bad endpoint: " + base + request.getPath());
        HttpUrl.Builder url = parsed.newBuilder();
        request.getParameters().forEach(url::addQueryParameter);
        String httpMethod = request.getHttpMethod();
        RequestBody body = request.getBody() != null ? RequestBody.create(request.getBody(), JSON)
                : httpMethod.equals("POST") || httpMethod.equals("PUT") || httpMethod.equals("PATCH")
                ? RequestBody.create(new byte[0], JSON) : null;
        Request.Builder builder = new Request.Builder().url(url.build()).method(httpMethod, body);
        request.getHeaders().forEach(builder::header);
        try (Response response = httpClient.newCall(builder.build()).execute()) {
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : response.headers().names()) headers.put(name, response.header(name));
            byte[] content = response.body() == null ? null : response.body().bytes();
            return new ApiResponse(response.code(), response.message(), headers, content);
        }
    }
}
