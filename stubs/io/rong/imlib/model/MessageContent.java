// Stand-in for RongCloud's MessageContent (io.rong.imlib.model): the body of a chat message.
// Subclasses carry @MessageTag, encode() to bytes and decode in a (byte[]) constructor; the
// in-process chat cloud (RongIMClient) stores the encoded bytes and decodes them through the
// registered class.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;

    protected MessageContent() {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }

    public abstract byte[] encode();

    /** The sender block put on the wire: id, name, portrait, extra; null when there is no user. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject user = new JSONObject();
        try {
            user.put("id", userInfo.getUserId());
            if (!TextUtils.isEmpty(userInfo.getName())) {
                user.put("name", userInfo.getName());
            }
            if (userInfo.getPortraitUri() != null) {
                user.put("portrait", userInfo.getPortraitUri().toString());
            }
            if (userInfo.getExtra() != null) {
                user.put("extra", userInfo.getExtra());
            }
        } catch (JSONException e) {
            return null;
        }
        return user;
    }

    /** Reads a sender block written by getJSONUserInfo; null when it has no id. */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null || TextUtils.isEmpty(json.optString("id"))) {
            return null;
        }
        String portrait = json.optString("portrait");
        UserInfo info = new UserInfo(json.optString("id"), json.optString("name", null),
                TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
        if (json.has("extra")) {
            info.setExtra(json.optString("extra"));
        }
        return info;
    }
}
