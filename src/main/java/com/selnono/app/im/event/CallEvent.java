/*
 * Holds a RongCallSession in a single package-visible field that only the constructor sets.
 */
package com.selnono.app.im.event;

import io.rong.calllib.RongCallSession;

public class CallEvent {

  RongCallSession callSession;

  public CallEvent(RongCallSession callSession) {
    this.callSession = callSession;
  }

}
