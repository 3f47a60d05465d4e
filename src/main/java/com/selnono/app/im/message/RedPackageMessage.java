/*
 * Defines a red packet chat message whose six string fields (content, type, amount, num,
 * redPackageId, status) travel as JSON bytes over the network and as parcels inside the app.
 * obtain fills the fields and, if a user is logged in, attaches that user read from DbHelper as
 * the message's UserInfo. encode writes every field plus a "user" object, and the byte[]
 * constructor reads the same keys back, setting only the ones present. writeToParcel and the
 * Parcel constructor must keep one field order, ending with UserInfo. The message tag marks it as
 * counted and persisted.
 */
package com.selnono.app.im.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.UserEntity;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义红包消息
 */

@MessageTag(value = "MC:SendPackage", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RedPackageMessage extends MessageContent implements Parcelable {

    private String content;
    private String type;
    private String amount;
    private String num;
    private String redPackageId;
    /**
     * Free-form string; nothing in this class checks or limits its values, and the same is true of
     * amount and num.
     */
    private String status;

    /**
     * Reads in writeToParcel's order: content, type, amount, num, redPackageId, status, then
     * UserInfo. Any change to one side must be made to the other.
     */
    public RedPackageMessage(Parcel in) {
        content = in.readString();
        type = in.readString();
        amount = in.readString();
        num = in.readString();
        redPackageId = in.readString();
        status = in.readString();

        setUserInfo((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(type);
        dest.writeString(amount);
        dest.writeString(num);
        dest.writeString(redPackageId);
        dest.writeString(status);

        // Written last because the Parcel constructor reads it last.
        dest.writeParcelable(getUserInfo(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public RedPackageMessage() {
    }

    /**
     * Fields are set from the parameters before the user lookup matters, so a message still comes
     * back, without UserInfo, when no one is logged in.
     */
    public static RedPackageMessage obtain(String content, String type, String amount, String num, String redPackageId, String status) {
        UserEntity userInfo = DbHelper.getInstance().getUserEntity();
        if (userInfo == null) {
            DlLog.i("=====消息体: 用户为空obtain");
        } else {
            DlLog.i("=====消息体: 用户不为空obtain");
        }
        RedPackageMessage model = new RedPackageMessage();

        model.setContent(content);
        model.setType(type);
        model.setAmount(amount);
        model.setNum(num);
        model.setRedPackageId(redPackageId);
        model.setStatus(status);

        // Leaves the message with no sender UserInfo rather than failing.
        if (userInfo == null) {
            return model;
        }

        // Builds the same JSON user shape that getJSONUserInfo makes, then turns it into UserInfo
        // through parseJsonToUserInfo.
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

        model.setUserInfo(model.parseJsonToUserInfo(user));

        return model;
    }

    /**
     * Decodes bytes written by encode. Missing keys leave fields null, key order does not matter,
     * and a JSON parse failure is logged and leaves the message empty.
     */
    public RedPackageMessage(byte[] data) {
        String jsonStr = null;

        try {
            // Oversized payloads (40960 bytes or more) are only logged, and parsing still goes
            // ahead.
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

            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }

            if (jsonObj.has("type")) {
                setType(jsonObj.optString("type"));
            }

            if (jsonObj.has("amount")) {
                setAmount(jsonObj.optString("amount"));
            }

            if (jsonObj.has("user")) {
                // The sender UserInfo is taken from the payload, so a received message shows the
                // remote sender rather than the local user.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("num")) {
                setNum(jsonObj.optString("num"));
            }

            if (jsonObj.has("status")) {
                setStatus(jsonObj.optString("status"));
            }

            if (jsonObj.has("redPackageId")) {
                setRedPackageId(jsonObj.optString("redPackageId"));
            }

        } catch (JSONException e) {
            RLog.e("BoChatMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public JSONObject getJSONUserInfo() {
        UserEntity userInfo = DbHelper.getInstance().getUserEntity();
        if (userInfo != null) {
            DlLog.i("=====消息体: 用户不为空getJSONUserInfo");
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
            // Null here makes encode leave out the "user" key.
            DlLog.i("=====消息体: 用户为空getJSONUserInfo");
            return null;
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRedPackageId() {
        return redPackageId;
    }

    public void setRedPackageId(String redPackageId) {
        this.redPackageId = redPackageId;
    }

    @Override
    public byte[] encode() {
        // Null fields are not stored under their keys, so decoding these bytes leaves them null.
        // For example, a message with status null encodes without "status" and decodes with status
        // null.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("content", content);
            jsonObj.put("type", type);
            jsonObj.put("amount", amount);
            jsonObj.put("num", num);
            jsonObj.put("redPackageId", redPackageId);
            jsonObj.put("status", status);
            // putOpt skips the key when getJSONUserInfo returns null.
            jsonObj.putOpt("user", getJSONUserInfo());
            return jsonObj.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers get null instead of a partial payload.
        return null;
    }

    /**
     * Lets Android rebuild the message from a parcel through the Parcel constructor.
     */
    public static final Creator<RedPackageMessage> CREATOR = new Creator<RedPackageMessage>() {
        @Override
        public RedPackageMessage createFromParcel(Parcel in) {
            return new RedPackageMessage(in);
        }

        @Override
        public RedPackageMessage[] newArray(int size) {
            return new RedPackageMessage[size];
        }
    };

    @Override
    public String toString() {
        return "RedPackageMessage{" +
                "content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", amount='" + amount + '\'' +
                ", num='" + num + '\'' +
                ", redPackageId='" + redPackageId + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

}
