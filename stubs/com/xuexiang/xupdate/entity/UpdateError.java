// Stand-in for XUpdate's UpdateError (com.xuexiang.xupdate.entity): why a version check ended
// without an update prompt.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static final class ERROR {
        public static final int CHECK_NET_REQUEST = 2000;
        public static final int CHECK_NO_WIFI = 2001;
        public static final int CHECK_JSON_EMPTY = 2002;
        public static final int CHECK_PARSE = 2003;
        public static final int CHECK_NO_NEW_VERSION = 2004;

        private ERROR() {
        }
    }
}
