/*
 * Router for the comment screen. Its PATH constant is also the @Route path on CommentActivity, so
 * the two must stay equal.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class CommentRouter extends MSBaseRouter {
    public static final String PATH = "/app/Comment";

    @Override
    public String getPath() {
        return PATH;
    }
}
