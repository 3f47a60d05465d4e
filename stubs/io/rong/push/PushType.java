// Stand-in for RongCloud Push's PushType (io.rong.push): which push channel brought a notification.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, GOOGLE_FCM, MEIZU, VIVO, OPPO;

    /** The channel named in a notification intent; RONG when it names none. */
    public static PushType fromName(String name) {
        for (PushType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return RONG;
    }
}
