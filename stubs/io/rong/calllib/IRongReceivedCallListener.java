// Stand-in for RongCloud CallLib's IRongReceivedCallListener (io.rong.calllib): hears of incoming calls.
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession callSession);

    void onCheckPermission(RongCallSession callSession);
}
