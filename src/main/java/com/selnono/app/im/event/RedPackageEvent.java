/*
 * Carries a RedPackageMessage together with the id of the user who sent it; the constructor sets
 * both fields, and the setters can replace them later.
 */
package com.selnono.app.im.event;

import com.selnono.app.im.message.RedPackageMessage;

public class RedPackageEvent {

  public String getSendUserId() {
    return sendUserId;
  }

  public void setSendUserId(String sendUserId) {
    this.sendUserId = sendUserId;
  }

  String sendUserId;

  public RedPackageMessage getMessage() {
    return message;
  }

  public void setMessage(RedPackageMessage message) {
    this.message = message;
  }

  RedPackageMessage message;

  public RedPackageEvent(RedPackageMessage message, String sendUserId) {
    this.message = message;
    this.sendUserId = sendUserId;
  }
}
