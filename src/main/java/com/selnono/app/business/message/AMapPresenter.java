/*
 * Sends a location as a private chat message. sendLocation uploads the image file at the given
 * path, builds a URL for the uploaded object, and wraps the coordinates, title, area and URL into
 * an McLocationMessage. RongIM then sends it to targetId. targetId is set from the AMapRouter
 * extra in onViewRefresh, so that refresh must run before sendLocation. A confirmed send finishes
 * the view; an upload or send failure shows a tip instead.
 */
package com.selnono.app.business.message;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.selnono.app.db.DlLog;
import com.selnono.app.im.message.McLocationMessage;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.view.dialog.CustomTips;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.File;
import java.util.List;

public class AMapPresenter extends BasePresenter<AMapContract.View> implements AMapContract.Presenter {
    /**
     * Chat partner id; stays null until onViewRefresh has run.
     */
    String targetId;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        targetId = ((AMapRouter) getExtra(AMapRouter.class)).getTargetId();
    }

    @Override
    public void sendLocation(double lat, double lng, String title, String area, String file) {
        UploadFile uploadFile = new UploadFile(new File(file));
        FileUploader.getInstance().uploadFile(new FileUploader.UploadResultCallback() {
            @Override
            public void onComplete(List<UploadFile> list) {
                String url = MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT + "/mcdull/" + list.get(0).getTargetName();
                DlLog.i("map Url:" + url);
                DlLog.i("map lat:" + lat);
                DlLog.i("map lng:" + lng);
                DlLog.i("map title:" + title);
                DlLog.i("map area:" + area);
                // Coordinates become strings by concatenation with an empty string, e.g. 31.2
                // becomes "31.2".
                McLocationMessage locationMessage = McLocationMessage.obtain(""+lat,""+lng, title, area,url );
                Message rongMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, locationMessage);
                // The same text is passed as both push content and push data for this message.
                RongIM.getInstance().sendMessage(rongMessage, "[位置消息]", "[位置消息]", new IRongCallback.ISendMediaMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        // The view is finished only after RongIM reports the send succeeded;
                        // attach, cancel and progress events are ignored.
                        getView().finish(false, false);
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        // The tip appends the RongIM error code so the failure reason is visible.
                        CustomTips.getInstance().showTips("发送失败" + errorCode, false);

                    }

                    @Override
                    public void onCanceled(Message message) {

                    }

                    @Override
                    public void onProgress(Message message, int i) {

                    }
                });
            }

            @Override
            public void onFail(List<UploadFile> list, List<UploadFile> list1) {
                // On upload failure no chat message is built or sent.
                CustomTips.getInstance().showTips("发送失败", false);
            }
        }, uploadFile);
    }

}
