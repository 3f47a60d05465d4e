/*
 * Defines the "MC:Call" message content: three strings (call content, title, target id) plus
 * sender user info. obtain builds outgoing messages, encode serializes them to UTF-8 JSON, and the
 * byte[] constructor reads them back using the same key names. The Parcel constructor and
 * writeToParcel copy the same fields in the same order. The user info that encode sends is rebuilt
 * from the locally stored user each time, not taken from the message's own user info.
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

@MessageTag(value = "MC:Call", flag = 3)
public class McCallMessage extends MessageContent implements Parcelable {

  String callContent;
  String title;
  String targetId;

  public static final Creator<McCallMessage> CREATOR = new Creator<McCallMessage>() {
    @Override
    public McCallMessage createFromParcel(Parcel source) {
      return new McCallMessage(source);
    }

    @Override
    public McCallMessage[] newArray(int size) {
      return new McCallMessage[size];
    }
  };

  /**
   * Fills the three fields, then builds a JSON user object from the local user and converts it
   * into the message's UserInfo. That object holds the id as a string, the name only when
   * non-empty, the portrait as a Uri, and extra as an empty string.
   */
  public static McCallMessage obtain(String callContent, String title, String targetId) {
    UserEntity userEntity = DbHelper.getInstance().getUserEntity();
    McCallMessage callMessage = new McCallMessage();
    callMessage.setCallContent(callContent);
    callMessage.setTitle(title);
    callMessage.setTargetId(targetId);

    JSONObject userInfo = new JSONObject();
    try {
      userInfo.put("id", userEntity.getId() + "");
      if (!TextUtils.isEmpty(userEntity.getNickName())) {
        userInfo.put("name", userEntity.getNickName());
      }
      // A missing portrait becomes an empty Uri instead of being left out.
      if (userEntity.getHeadPortrait() == null) {
        userInfo.put("portrait", Uri.parse(""));
      } else {
        userInfo.put("portrait", Uri.parse(userEntity.getHeadPortrait()));
      }
      if (userEntity != null) {
        userInfo.put("extra", "");
      }
    } catch (JSONException e) {
      RLog.e("MessageContent", "JSONException " + e.getMessage());
    }
    callMessage.setUserInfo(callMessage.parseJsonToUserInfo(userInfo));
    return callMessage;
  }

  public McCallMessage() {
  }

  /**
   * Decodes payload bytes produced by encode. Payloads of 40960 bytes or more are only logged, not
   * rejected. A JSON error is logged and leaves whatever fields were already set.
   */
  public McCallMessage(byte[] data) {
    String jsonStr = null;
    try {
      if (data != null && data.length >= 40960) { //40K
        RLog.e("BoChatMessage", "TextMessage length is larger than 40KB, length :" + data.length);
      }
      jsonStr = new String(data, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      RLog.e("BoChatMessage", "UnsupportedEncodingException ", e);
    }
    try {
      JSONObject jsonObj = new JSONObject(jsonStr);
      Log.i("====", "=======json:" + jsonObj.toString());
      // Each field is set only when its key is present, so a key left out of the payload leaves
      // that field null.
      if (jsonObj.has("user")) {
        setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
      }
      if (jsonObj.has("callContent")) {
        setCallContent(jsonObj.optString("callContent"));
      }
      if (jsonObj.has("title")) {
        setTitle(jsonObj.optString("title"));
      }
      if (jsonObj.has("targetId")) {
        setTargetId(jsonObj.optString("targetId"));
      }
    } catch (JSONException e) {
      RLog.e("BoChatMessage", "JSONException " + e.getMessage());
    }
  }

  /**
   * Returns null when no local user is stored. encode then skips the "user" key, because putOpt
   * ignores a null value.
   */
  @Override
  public JSONObject getJSONUserInfo() {
    UserEntity userEntity = DbHelper.getInstance().getUserEntity();
    if (userEntity != null) {
      JSONObject userInfo = new JSONObject();
      try {
        userInfo.put("id", userEntity.getId() + "");
        if (!TextUtils.isEmpty(userEntity.getNickName())) {
          userInfo.put("name", userEntity.getNickName());
        }
        if (userEntity.getHeadPortrait() == null) {
          userInfo.put("portrait", Uri.parse(""));
        } else {
          userInfo.put("portrait", Uri.parse(userEntity.getHeadPortrait()));
        }
        userInfo.put("extra", "");
      } catch (JSONException e) {
        RLog.e("MessageContent", "JSONException " + e.getMessage());
      }
      return userInfo;
    }
    return null;
  }

  /**
   * Must read in the exact order writeToParcel writes: callContent, title, targetId, then the
   * UserInfo parcelable.
   */
  protected McCallMessage(Parcel in) {
    this.callContent = in.readString();
    this.title = in.readString();
    this.targetId = in.readString();
    this.setUserInfo((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
  }

  /**
   * A null field is dropped from the JSON because put with a null value removes the key. For
   * example, title = null yields no "title" key, and decoding then leaves title null again.
   * Returns null if building or encoding fails.
   */
  @Override
  public byte[] encode() {
    JSONObject jsonObj = new JSONObject();
    try {
      jsonObj.put("callContent", callContent);

      jsonObj.put("title", title);

      jsonObj.put("targetId", targetId);

      jsonObj.putOpt("user", getJSONUserInfo());
      return jsonObj.toString().getBytes("UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.callContent);
    dest.writeString(this.title);
    dest.writeString(this.targetId);
    dest.writeParcelable(this.getUserInfo(), flags);
  }

  /**
   * Lists only the three string fields and leaves out the user info.
   */
  @Override
  public String toString() {
    return "McCallMessage{" +
        "callContent='" + callContent + '\'' +
        ", title='" + title + '\'' +
        ", targetId='" + targetId + '\'' +
        '}';
  }

  public String getCallContent() {
    return callContent;
  }

  public void setCallContent(String callContent) {
    this.callContent = callContent;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTargetId() {
    return targetId;
  }

  public void setTargetId(String targetId) {
    this.targetId = targetId;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
