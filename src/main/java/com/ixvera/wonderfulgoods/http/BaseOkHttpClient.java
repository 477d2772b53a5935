/*
 * Builds one immutable OkHttp request through Builder and sends it with enqueue. enqueue parses
 * the server's JSON envelope on OkHttp's worker thread and hands the outcome to a BaseCallBack
 * through a main-looper Handler. Each enqueue call makes a fresh Call from the same request, so
 * one instance can be sent more than once. All instances share one static OkHttpClient.
 */
package com.ixvera.wonderfulgoods.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A request to the shop server.
 * <p>
 * Sending: GET puts the params in the query string; POST sends them as a form
 * (application/x-www-form-urlencoded), or as multipart/form-data when files were added. The
 * logged-in session goes with every request as the header "token" (the token that
 * LoginCheckUtils.saveLoginInfo stored); without a stored token the header is left out.
 * <p>
 * Answer: every answer is the JSON object {"code": int, "msg": string, "data": any}.
 * code 200 (SUCCESS) calls onSuccess(data, msg), data given as text: a JSON object or array as its
 * JSON text, a string or number as its plain text, null or absent as "". Any other code calls
 * onError(code, msg); code 401 (NOT_LOGIN) means no valid session, and the stored session is then
 * cleared first. No answer, or one that is not this envelope, calls onFailure. All on the main
 * thread.
 */
public class BaseOkHttpClient {

    public static final int SUCCESS = 200;
    public static final int NOT_LOGIN = 401;

    /**
     * One client for the whole process, so every request shares its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request mRequest;

    private BaseOkHttpClient(Request request) {
        mRequest = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public <T> void enqueue(Context context, BaseCallBack<T> callBack) {
        // OkHttp runs Callback methods on its own worker thread, so every BaseCallBack call is
        // posted through this Handler to reach the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        CLIENT.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The HTTP status is not inspected: the body is read whole and must be a JSON
                    // object with a numeric code. Anything else throws here, and the catch below
                    // reports onFailure. A 500 reply carrying {"code":500,"msg":"x"} still reaches
                    // onError.
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    int code = json.get("code").getAsInt();
                    String msg = text(json.get("msg"));
                    String data = text(json.get("data"));
                    handler.post(() -> {
                        if (code == SUCCESS) {
                            // Unchecked cast: data is always a String, so a callback declared with
                            // any other T fails with ClassCastException when it receives it.
                            callBack.onSuccess((T) data, msg);
                        } else {
                            if (code == NOT_LOGIN) {
                                // The session is cleared before onError runs, so the callback
                                // already sees the logged-out state.
                                LoginCheckUtils.clearUserInfo(context);
                            }
                            callBack.onError(code, msg);
                        }
                    });
                } catch (Exception e) {
                    // Errors that are not IOExceptions, such as JsonSyntaxException or a missing
                    // "code" field, are wrapped so they fit onFailure's IOException parameter.
                    IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                    handler.post(() -> callBack.onFailure(call, error));
                }
            }
        });
    }

    /**
     * Examples: {"a":1} gives {"a":1}, [1,2] gives [1,2], "ok" gives ok without quotes, 12 gives
     * 12, and null or a missing field gives "".
     */
    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public static class Builder {
        private String mUrl;
        private boolean mPost;
        /**
         * Insertion order is kept, so params go out in the order they were added. Adding a key
         * again keeps its first position and replaces its value; a null value becomes "null".
         */
        private final Map<String, String> mParams = new LinkedHashMap<>();
        private final List<MultipartBody.Part> mFiles = new ArrayList<>();

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        /**
         * The value is sent as its String.valueOf text.
         */
        public Builder addParam(String key, Object value) {
            mParams.put(key, String.valueOf(value));
            return this;
        }

        /**
         * Adds a file part under name; the request is then sent as multipart (POST only).
         */
        public Builder addFile(String name, String fileName, File file) {
            // OkHttp reads the file when the request is written, so a missing or unreadable file
            // shows up as onFailure at send time rather than here.
            mFiles.add(MultipartBody.Part.createFormData(name, fileName,
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)));
            return this;
        }

        public Builder get() {
            mPost = false;
            return this;
        }

        public Builder post() {
            mPost = true;
            return this;
        }

        public BaseOkHttpClient build() {
            Request.Builder request = new Request.Builder();
            // The token is read when build runs, not when enqueue runs, so a client built before
            // login is sent without the header.
            String token = MyApplication.mPreferenceProvider.getToken();
            if (!StringUtils.isEmpty(token)) {
                request.header("token", token);
            }
            if (!mPost) {
                // Throws IllegalArgumentException if mUrl is not a well-formed http or https URL.
                // Any added files are ignored on this path, and query values are percent-encoded,
                // so code=a b becomes ?code=a%20b.
                HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
                for (Map.Entry<String, String> param : mParams.entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
                return new BaseOkHttpClient(request.url(url.build()).build());
            }
            RequestBody body;
            // Form example: page=1 and pageSize=10 give the body page=1&pageSize=10.
            if (mFiles.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : mParams.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                body = form.build();
            } else {
                // Text params come first, then the file parts, each group in the order it was
                // added.
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> param : mParams.entrySet()) {
                    multipart.addFormDataPart(param.getKey(), param.getValue());
                }
                for (MultipartBody.Part file : mFiles) {
                    multipart.addPart(file);
                }
                body = multipart.build();
            }
            return new BaseOkHttpClient(request.url(mUrl).post(body).build());
        }
    }
}
