// Stand-in for RongCloud CallKit's RongCallProxy (io.rong.callkit): the kit's one call listener;
// the listener set here (while a user is connected) is the one the call client (RongCallClient)
// reports each call step to.
package io.rong.callkit;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;

public class RongCallProxy {
    private static final RongCallProxy instance = new RongCallProxy();

    public static RongCallProxy getInstance() {
        return instance;
    }

    public void setCallListener(IRongCallListener listener) {
        RongCallClient client = RongCallClient.getInstance();
        if (client != null) {
            client.setVoIPCallListener(listener);
        }
    }
}
