/*
 * Defines the "MC:Location" message content: latitude, longitude, address, map image url and area,
 * all kept as strings, plus sender user info. obtain builds an outgoing message, encode writes the
 * fields as UTF-8 JSON, and the byte[] constructor reads them back by the same keys. The Parcel
 * constructor and writeToParcel mirror each other field for field. encode always embeds user info
 * rebuilt from the locally stored user rather than the message's own.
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

@MessageTag(value = "MC:Location", flag = 3)
public class McLocationMessage extends MessageContent implements Parcelable {

  /**
   * Coordinates are stored as strings exactly as given; nothing here parses them or checks their
   * range.
   */
  String latitude;
  String longitude;
  String address;
  String url;
  String area;

  public static final Creator<McLocationMessage> CREATOR = new Creator<McLocationMessage>() {
    @Override
    public McLocationMessage createFromParcel(Parcel source) {
      return new McLocationMessage(source);
    }

    @Override
    public McLocationMessage[] newArray(int size) {
      return new McLocationMessage[size];
    }
  };

  public String getArea() {
    return area;
  }

  public void setArea(String area) {
    this.area = area;
  }

  /**
   * Parameter order is address, then area, then url, unlike the field and JSON order (address,
   * url, area), so callers must pass area before url.
   */
  public static McLocationMessage obtain(String latitude, String longitude, String address,
      String area, String url) {
    UserEntity userEntity = DbHelper.getInstance().getUserEntity();
    McLocationMessage bochatMessage = new McLocationMessage();
    bochatMessage.setLatitude(latitude);
    bochatMessage.setLongitude(longitude);
    bochatMessage.setAddress(address);
    bochatMessage.setArea(area);
    bochatMessage.setUrl(url);

    JSONObject userInfo = new JSONObject();
    try {
      userInfo.put("id", userEntity.getId() + "");
      if (!TextUtils.isEmpty(userEntity.getNickName())) {
        userInfo.put("name", userEntity.getNickName());
      }
      // A null portrait is stored as an empty Uri; otherwise the portrait string is parsed as
      // given.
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
    // The JSON object just built becomes the UserInfo attached to the message, so it is set even
    // before the message is sent.
    bochatMessage.setUserInfo(bochatMessage.parseJsonToUserInfo(userInfo));
    return bochatMessage;
  }

  public McLocationMessage() {
  }

  /**
   * Reads the JSON written by encode. Payloads of 40960 bytes or more are logged but still
   * decoded. A JSON error is logged and leaves the remaining fields null.
   */
  public McLocationMessage(byte[] data) {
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
      // Missing keys are skipped, so a payload without "area" leaves area null.
      if (jsonObj.has("user")) {
        setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
      }
      if (jsonObj.has("latitude")) {
        setLatitude(jsonObj.optString("latitude"));
      }
      if (jsonObj.has("longitude")) {
        setLongitude(jsonObj.optString("longitude"));
      }
      if (jsonObj.has("address")) {
        setAddress(jsonObj.optString("address"));
      }
      if (jsonObj.has("url")) {
        setUrl(jsonObj.optString("url"));
      }
      if (jsonObj.has("area")) {
        setArea(jsonObj.optString("area"));
      }
    } catch (JSONException e) {
      RLog.e("BoChatMessage", "JSONException " + e.getMessage());
    }
  }

  /**
   * Built from DbHelper's current user, not from getUserInfo(). Returns null when no user is
   * stored, which makes encode leave out the "user" key.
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
   * Read order must match writeToParcel: latitude, longitude, address, url, area, then UserInfo.
   * Swapping two writes would swap those fields.
   */
  protected McLocationMessage(Parcel in) {
    this.latitude = in.readString();
    this.longitude = in.readString();
    this.address = in.readString();
    this.url = in.readString();
    this.area = in.readString();
    this.setUserInfo((UserInfo) in.readParcelable(UserInfo.class.getClassLoader()));
  }

  /**
   * Null fields vanish from the JSON because put with null removes the key. Any exception is
   * printed and null is returned instead of bytes.
   */
  @Override
  public byte[] encode() {
    JSONObject jsonObj = new JSONObject();
    try {
      jsonObj.put("latitude", latitude);

      jsonObj.put("longitude", longitude);

      jsonObj.put("address", address);

      jsonObj.put("url", url);

      jsonObj.put("area", area);

      jsonObj.putOpt("user", getJSONUserInfo());
      return jsonObj.toString().getBytes("UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.latitude);
    dest.writeString(this.longitude);
    dest.writeString(this.address);
    dest.writeString(this.url);
    dest.writeString(this.area);
    dest.writeParcelable(this.getUserInfo(), flags);
  }

  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getUrl() {
    return url;
  }

  /**
   * Leaves out area and user info.
   */
  @Override
  public String toString() {
    return "McLocationMessage{" +
        "latitude='" + latitude + '\'' +
        ", longitude='" + longitude + '\'' +
        ", address='" + address + '\'' +
        ", url='" + url + '\'' +
        '}';
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
