package com.musheng.android.common.oss;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to the file storage: an object is PUT to PREFIX_HTTP + BUCKET + "." + ENDPOINT +
 * "/" + objectKey, the same address the app then shows it from.
 */
public class MSOSSClient {

    public static String PREFIX_HTTP;
    public static String BUCKET;
    public static String ENDPOINT;

    private static MSOSSClient instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public static void init(String prefixHttp, String bucket, String endpoint) {
        PREFIX_HTTP = prefixHttp;
        BUCKET = bucket;
        ENDPOINT = endpoint;
    }

    public static synchronized MSOSSClient getInstance() {
        if (instance == null) {
            instance = new MSOSSClient();
        }
        return instance;
    }

    /**
     * Uploads synchronously, so keep it off the main thread. True when the storage accepted the
     * file.
     */
    public boolean putObject(OSSUploadFile uploadFile) {
        File file = new File(uploadFile.getLocalPath());
        if (!file.isFile()) {
            return false;
        }
        Request request = new Request.Builder()
                .url(uploadFile.getUploadUrl())
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }

    public static class OSSUploadFile {
        private final String localPath;
        private final String objectKey;

        public OSSUploadFile(String localPath, String objectKey) {
            this.localPath = localPath;
            this.objectKey = objectKey;
        }

        public String getLocalPath() {
            return localPath;
        }

        /**
         * Where the object is stored and shown from.
         */
        public String getUploadUrl() {
            return PREFIX_HTTP + BUCKET + "." + ENDPOINT + "/" + objectKey;
        }
    }
}
