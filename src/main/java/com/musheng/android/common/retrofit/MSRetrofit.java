/*
 * init builds one shared API proxy from the given interface and base URL, and getApi hands it out
 * cast to whatever type the caller assigns. Calling init again replaces it, and MSBaseFetcher
 * compares the proxy a request started with against the current one to drop answers of stale
 * requests. Bodies of this Retrofit are written and read by fastjson through the converter
 * factory, which accepts any type.
 */
package com.musheng.android.common.retrofit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.musheng.android.common.util.SharePreferenceUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The app's Retrofit: requests go as JSON bodies with the login token in the "token" header, and
 * each reply {"code","msg","data"} is unwrapped into the entity type. A code other than "200"
 * fails the call with an {@link MSServerException} carrying code and msg.
 */
public class MSRetrofit {

    public static final String SUCCESS_CODE = "200";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private static Object api;

    public static void init(String baseUrl, Class<?> apiClass) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // The token is read on each request, so a saved or cleared login takes
                        // effect without calling init again; an empty or missing token sends no
                        // header.
                        String token = SharePreferenceUtil.getString("TOKEN");
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new EnvelopeConverterFactory())
                .build();
        // The proxy is made only here, so getApi returns null before init.
        api = retrofit.create(apiClass);
    }

    public static <T> T getApi() {
        // Unchecked cast: asking for a type other than the class given to init fails with a
        // ClassCastException where the result is assigned.
        return (T) api;
    }

    /**
     * A reply whose code is not "200".
     */
    public static class MSServerException extends IOException {
        private final String code;
        private final String msg;

        public MSServerException(String code, String msg) {
            // An empty msg falls back to the code, e.g. code "500" with msg "" gives the message
            // "500", for both getMessage and getMsg.
            super(TextUtils.isEmpty(msg) ? code : msg);
            this.code = code;
            this.msg = TextUtils.isEmpty(msg) ? code : msg;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    private static class EnvelopeConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        // value.string() reads the whole body into memory before parsing.
                        JSONObject envelope = JSON.parseObject(value.string());
                        String code = envelope.getString("code");
                        // Comparing from the constant first means a reply without a code fails as
                        // a server error with a null code instead of a NullPointerException.
                        if (!SUCCESS_CODE.equals(code)) {
                            throw new MSServerException(code, envelope.getString("msg"));
                        }
                        // data is serialized and parsed again so fastjson builds the declared
                        // type, generic ones included, from whatever JSON value came back.
                        Object data = envelope.get("data");
                        // A reply without data still answers with an (empty) entity.
                        return JSON.parseObject(data == null ? "{}" : JSON.toJSONString(data), type);
                    } finally {
                        // Closing in finally frees the body on success and on each failure path.
                        value.close();
                    }
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    // Each request body, whatever its declared type, is serialized with fastjson
                    // under the JSON media type.
                    return RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
                }
            };
        }
    }
}
