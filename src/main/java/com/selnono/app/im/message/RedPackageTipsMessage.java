/*
 * Defines a chat message recording that one user received another user's red package, carrying the
 * sender and receiver ids and names plus content, extra and id strings. It changes form in three
 * ways. encode writes those fields and a block describing the current user as UTF-8 JSON, and the
 * byte[] constructor reads the same keys back. writeToParcel and the Parcel constructor copy the
 * same fields in one fixed order. obtain builds a new message from its arguments and attaches the
 * user stored in DbHelper as its UserInfo, and getJSONUserInfo supplies that user block for
 * encode, returning null when no user is stored.
 */
package com.selnono.app.im.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.UserEntity;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MC:Tips", flag = 3)
public class RedPackageTipsMessage extends MessageContent implements Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing either order
     * without the other puts values into the wrong fields.
     */
    public RedPackageTipsMessage(Parcel in) {
        setContent(in.readString());
        setExtra(in.readString());
        setId(in.readString());
        setSendPackageUserId(in.readString());
        setSendPackageUserName(in.readString());
        setGetPackageUserId(in.readString());
        setGetPackageuserName(in.readString());
        setUserInfo((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
    }

    public String getSendPackageUserId() {
        return sendPackageUserId;
    }

    public void setSendPackageUserId(String sendPackageUserId) {
        this.sendPackageUserId = sendPackageUserId;
    }

    public String getSendPackageUserName() {
        return sendPackageUserName;
    }

    public void setSendPackageUserName(String sendPackageUserName) {
        this.sendPackageUserName = sendPackageUserName;
    }

    public String getGetPackageUserId() {
        return getPackageUserId;
    }

    public void setGetPackageUserId(String getPackageUserId) {
        this.getPackageUserId = getPackageUserId;
    }

    public String getGetPackageuserName() {
        return getPackageUserName;
    }

    public void setGetPackageuserName(String getPackageUserName) {
        this.getPackageUserName = getPackageUserName;
    }

    /**
     * Any of these may stay null: encode leaves null fields out of the JSON, and the byte[]
     * constructor only sets fields whose keys are present.
     */
    String content;
    String extra;
    String id;
    String sendPackageUserId;
    String sendPackageUserName;
    String getPackageUserId;
    String getPackageUserName;

    public static final Creator<RedPackageTipsMessage> CREATOR = new Creator<RedPackageTipsMessage>() {
        @Override
        public RedPackageTipsMessage createFromParcel(Parcel source) {
            return new RedPackageTipsMessage(source);
        }

        @Override
        public RedPackageTipsMessage[] newArray(int size) {
            return new RedPackageTipsMessage[size];
        }
    };

    public RedPackageTipsMessage() {
    }

    /**
     * Fills every field from the arguments but builds the user info from the locally stored user,
     * not from the sender arguments. The user object gets a string id, a name only when the
     * nickname is non-empty, a portrait parsed from the head portrait (or from an empty string
     * when that is null) and an empty extra. parseJsonToUserInfo then turns it into UserInfo.
     */
    public static RedPackageTipsMessage obtain(String id, String content, String extra, String sendPackageUserId, String sendPackageUserName, String getPackageUserId, String getPackageUserName) {
        UserEntity userEntity = DbHelper.getInstance().getUserEntity();
        RedPackageTipsMessage tipsMessage = new RedPackageTipsMessage();
        tipsMessage.setExtra(extra);
        tipsMessage.setId(id);
        tipsMessage.setGetPackageUserId(getPackageUserId);
        tipsMessage.setGetPackageuserName(getPackageUserName);
        tipsMessage.setSendPackageUserId(sendPackageUserId);
        tipsMessage.setSendPackageUserName(sendPackageUserName);
        tipsMessage.setContent(content);
        JSONObject object = new JSONObject();
        try {
            object.put("id", userEntity.getId() + "");
            if (!TextUtils.isEmpty(userEntity.getNickName())) {
                object.put("name", userEntity.getNickName());
            }
            if (userEntity.getHeadPortrait() == null) {
                object.put("portrait", Uri.parse(""));
            } else {
                object.put("portrait", Uri.parse(userEntity.getHeadPortrait()));
            }
            if (userEntity != null) {
                object.put("extra", "");
            }
        } catch (JSONException e) {
            // A JSONException is only logged, so the message is still returned with whatever user
            // fields were added before the failure.
            RLog.e("MessageContent", "JSONException " + e.getMessage());
        }

        tipsMessage.setUserInfo(tipsMessage.parseJsonToUserInfo(object));
        return tipsMessage;
    }

    /**
     * Decodes the JSON produced by encode; data of 40960 bytes or more is only logged and is still
     * decoded in full.
     */
    public RedPackageTipsMessage(byte[] data) {
        String jsonStr = null;

        try {
            if (data != null && data.length >= 40960) {
                RLog.e("BoChatMessage", "TextMessage length is larger than 40KB, length :" + data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            RLog.e("BoChatMessage", "UnsupportedEncodingException ", e1);
        }
        // Each key is applied only when present, so a missing key leaves its field null. A
        // JSONException, for instance when "user" is not a JSON object, is logged and stops
        // decoding at that point: content stays set, but id, extra and the user ids and names
        // after it stay null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            Log.i("====", "=======json:" + jsonObj.toString());
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("id")) {
                setId(jsonObj.optString("id"));
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
            if (jsonObj.has("sendPackageUserId")) {
                setSendPackageUserId(jsonObj.optString("sendPackageUserId"));
            }
            if (jsonObj.has("sendPackageUserName")) {
                setSendPackageUserName(jsonObj.optString("sendPackageUserName"));
            }
            if (jsonObj.has("getPackageUserId")) {
                setGetPackageUserId(jsonObj.optString("getPackageUserId"));
            }
            if (jsonObj.has("getPackageUserName")) {
                setGetPackageuserName(jsonObj.optString("getPackageUserName"));
            }
        } catch (JSONException e) {
            RLog.e("BoChatMessage", "JSONException " + e.getMessage());
        }

    }

    /**
     * 重写基类方法，添加用户信息
     *
     * @return userInfo
     */
    @Override
    public JSONObject getJSONUserInfo() {
        // Builds the same user block as obtain from the stored user each time it is called: string
        // id, name only for a non-empty nickname, portrait, and an empty extra.
        UserEntity userEntity = DbHelper.getInstance().getUserEntity();
        if (userEntity != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", userEntity.getId() + "");
                if (!TextUtils.isEmpty(userEntity.getNickName())) {
                    object.put("name", userEntity.getNickName());
                }

                if (userEntity.getHeadPortrait() == null) {
                    object.put("portrait", Uri.parse(""));
                } else {
                    object.put("portrait", Uri.parse(userEntity.getHeadPortrait()));
                }

                object.put("extra", "");
            } catch (JSONException e) {
                RLog.e("MessageContent", "JSONException " + e.getMessage());
            }

            return object;
        }
        // Returning null makes encode omit the "user" key, since putOpt ignores null values.
        return null;
    }

    @Override
    public byte[] encode() {
        // With org.json, put with a null value removes the key, so unset fields are absent from
        // the output and the decoder leaves them null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("extra", extra);
            jsonObject.put("id", id);
            jsonObject.put("sendPackageUserId", sendPackageUserId);
            jsonObject.put("sendPackageUserName", sendPackageUserName);
            jsonObject.put("getPackageUserId", getPackageUserId);
            jsonObject.put("getPackageUserName", getPackageUserName);

            jsonObject.putOpt("user", getJSONUserInfo());
            // Every failure, including JSON and encoding errors, is caught below and turns into a
            // null result rather than an exception.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(content);
        parcel.writeString(extra);
        parcel.writeString(id);
        parcel.writeString(sendPackageUserId);
        parcel.writeString(sendPackageUserName);
        parcel.writeString(getPackageUserId);
        parcel.writeString(getPackageUserName);
        // UserInfo goes last, after the seven strings, matching the read order in the Parcel
        // constructor.
        parcel.writeParcelable(getUserInfo(), i);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // Only content, extra and id appear; the sender and receiver fields and the user info are
        // left out.
        return "RedPackageTipsMessage{" +
                "content='" + content + '\'' +
                ", extra='" + extra + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    public void setId(String id) {
        this.id = id;
    }
}
