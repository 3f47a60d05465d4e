/*
 * Gives MSBaseRouter the fixed route path "/app/Conversation" through getPath.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class ConversationRouter extends MSBaseRouter {
    public static final String PATH = "/app/Conversation";

    @Override
    public String getPath() {
        return PATH;
    }
}
