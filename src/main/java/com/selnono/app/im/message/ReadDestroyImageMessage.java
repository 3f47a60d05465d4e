/*
 * Defines a burn-after-reading image chat message that moves between JSON bytes, Android parcels
 * and field values. obtain builds an outgoing message from a photo name, path and flag, and
 * attaches the logged-in user read from DbHelper. The byte[] constructor and encode are the
 * network pair: encode writes photoName, path, isReadDestroy and a "user" object, and the byte
 * constructor reads those same keys back. The Parcel constructor and writeToParcel are the
 * in-process pair and must keep the same field order. The message tag marks it as counted and
 * persisted.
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

/**
 * 阅后即焚图片消息
 */

@MessageTag(value = "MC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ReadDestroyImageMessage extends MessageContent implements Parcelable {
    private String photoName;   // 图片名称
    private String path ;   // 图片路径
    /**
     * Flag string: the provider shows "0" as a normal image, "1" as burn-after-reading and any
     * other value, including null or empty, as destroyed.
     */
    private String isReadDestroy ;   //是否阅后即焚

    /**
     * Builds a local outgoing message. The sender identity comes from the current database user,
     * not from a parameter, so this needs a logged-in user row.
     */
    public static ReadDestroyImageMessage obtain(String photoName, String path, String isReadDestroy) {
        UserEntity userInfo = DbHelper.getInstance().getUserEntity();
        ReadDestroyImageMessage model = new ReadDestroyImageMessage();

        model.setPhotoName(photoName);
        model.setIsReadDestroy(isReadDestroy);
        model.setPath(path);

        JSONObject user = new JSONObject();

        try {
            user.put("id", "" + userInfo.getId());

            if (!TextUtils.isEmpty(userInfo.getNickName())) {
                user.put("name", userInfo.getNickName());
            }

            if (userInfo.getHeadPortrait() == null) {
                user.put("portrait", Uri.parse(""));
            } else {
                user.put("portrait", Uri.parse(userInfo.getHeadPortrait()));
            }
            if (userInfo != null) {
                user.put("extra", "");
            }

        } catch (JSONException e) {
            RLog.e("MessageContent", "JSONException " + e.getMessage());
        }

        // Converts the hand-built JSON to the UserInfo that the base class keeps with the message.
        model.setUserInfo(model.parseJsonToUserInfo(user));
        return model;
    }

    /**
     * Decodes bytes written by encode. Any key that is absent leaves its field null, and a JSON
     * parse failure is logged and leaves every field unset.
     */
    public ReadDestroyImageMessage(byte[] data) {
        String jsonStr = null;
        try {
            // Payloads of 40 KB or more (40960 bytes) are only logged, and decoding goes on as
            // normal.
            if (data != null && data.length >= 1024 * 40) {
                RLog.e("BoChatMessage", "TextMessage length is larger than 40KB, length :" + data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("BoChatMessage", "UnsupportedEncodingException ", e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            Log.i("====", "=======json:" + jsonObj.toString());

            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("photoName")) {
                setPhotoName(jsonObj.optString("photoName"));
            }
            if (jsonObj.has("path")) {
                setPath(jsonObj.optString("path"));
            }
            if (jsonObj.has("isReadDestroy")) {
                setIsReadDestroy(jsonObj.optString("isReadDestroy"));
            }

        } catch (JSONException e) {
            RLog.e("BoChatMessage", "JSONException " + e.getMessage());
        }
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    /**
     * Reads in the exact order writeToParcel writes (path, photoName, isReadDestroy, then
     * UserInfo). Swapping any two reads would put values in the wrong fields.
     */
    public ReadDestroyImageMessage(Parcel in) {
        path = in.readString();
        photoName = in.readString();
        isReadDestroy = in.readString();
        setUserInfo((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
    }


    public ReadDestroyImageMessage() {
    }

    @Override
    public byte[] encode() {
        // A field that is null is not stored under its key. After a round trip through the byte
        // constructor it therefore stays null rather than becoming a string.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("photoName", photoName);
            jsonObj.put("path", path);
            jsonObj.put("isReadDestroy", isReadDestroy);
            // The user object is rebuilt from the current database user, not from the UserInfo
            // held by this message. putOpt leaves the key out when there is no logged-in user.
            jsonObj.putOpt("user", getJSONUserInfo());
            return jsonObj.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, either in JSON building or in UTF-8 encoding, yields null instead of
            // bytes.
            return null;
        }

    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIsReadDestroy() {
        return isReadDestroy;
    }

    public void setIsReadDestroy(String isReadDestroy) {
        this.isReadDestroy = isReadDestroy;
    }
    @Override
    public JSONObject getJSONUserInfo() {
        UserEntity userInfo = DbHelper.getInstance().getUserEntity();
        if (userInfo != null) {
            JSONObject user = new JSONObject();
            try {
                user.put("id", "" + userInfo.getId());
                if (!TextUtils.isEmpty(userInfo.getNickName())) {
                    user.put("name", userInfo.getNickName());
                }

                if (userInfo.getHeadPortrait() == null) {
                    user.put("portrait", Uri.parse(""));
                } else {
                    user.put("portrait", Uri.parse(userInfo.getHeadPortrait()));
                }
                user.put("extra", "");
            } catch (JSONException e) {
                RLog.e("MessageContent", "JSONException " + e.getMessage());
            }

            return user;
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        return "ReadDestroyImageMessage{" +
                "photoName='" + photoName + '\'' +
                ", path='" + path + '\'' +
                ", isReadDestroy='" + isReadDestroy + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract read by the Parcel constructor.
        dest.writeString(path);
        dest.writeString(photoName);
        dest.writeString(isReadDestroy);
        dest.writeParcelable(getUserInfo(), flags);
    }

    public static final Creator<ReadDestroyImageMessage> CREATOR = new Creator<ReadDestroyImageMessage>() {
        @Override
        public ReadDestroyImageMessage createFromParcel(Parcel in) {
            return new ReadDestroyImageMessage(in);
        }

        @Override
        public ReadDestroyImageMessage[] newArray(int size) {
            return new ReadDestroyImageMessage[size];
        }
    };
}
