/*
 * Keeps a per-user reply counter in shared preferences and sends an auto-reply request for each
 * user whose counter reaches a threshold. RobotBinder.saveLastMessage appends one entry to each of
 * five "·"-terminated preference strings: user id, counter, last message, message id and message
 * time. Position i in every list therefore describes the same user. Once startPolling is called,
 * pollingRunnable runs on the handler about once a second, reloads those lists, increments
 * counters below the threshold and enqueues a RobotAutoReplayEntityRequest for the rest. A
 * successful reply removes that user's entry from all five lists, and isCanPoll with
 * pendingReplies pauses counting while requests are outstanding.
 */
package com.selnono.app.service;

import com.selnono.app.config.Constant;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.selnono.app.entity.RobotAutoReplayEntity;
import com.selnono.app.entity.RobotAutoReplayEntityFetcher;
import com.selnono.app.entity.RobotAutoReplayEntityRequest;
import com.selnono.app.util.ListUtils;
import com.selnono.app.view.McCancelCloseDialog;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.ArrayList;
import java.util.List;

public class RobotService extends Service {
    /**
     * Built with no Looper argument, so it posts to the thread that constructs the service, which
     * for a Service is the main thread.
     */
    private Handler handler = new Handler();
    private boolean isCanPoll = true;
    /**
     * Number of enqueued reply requests whose onNext or onError has not yet run; the callbacks
     * turn polling back on when it drops to zero.
     */
    private int pendingReplies = 0;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns the static binder created in onCreate, so every client receives the same
        // RobotBinder.
        return robotBinder;
    }

    private boolean isRobot = false;
    /**
     * Gets the list index s of each user whose reply succeeded; the index is a position in the
     * list as read in that tick, before removals shift later entries.
     */
    private  List<Integer> timeOutList = new ArrayList<>();
    /**
     * These five cached lists mirror the preference strings and are rebuilt at the start of each
     * active tick; the success callback removes from them and writes them back, so they must stay
     * the same length.
     */
    private List<String> saveUserList = new ArrayList<>();//缓存的用户id
    private  List<String> saveTimeList = new ArrayList<>();//缓存时间的list
    private List<String> saveMsgList = new ArrayList<>();//最后一条消息的内容
    private List<String> saveMsgIdList = new ArrayList<>();//最后一条消息的id
    private List<String> saveMsgTimeList = new ArrayList<>();//最后一条消息的创建时间

    private RobotAutoReplayEntityFetcher robotAutoReplayEntityFetcher = new RobotAutoReplayEntityFetcher();

    /**
     * 轮询操作
     */
    Runnable pollingRunnable = new Runnable() {
        // Each tick either skips the work (paused, or no stored ids or counters) or walks every
        // stored user once, then normally posts itself again 1000 ms later.
        @Override
        public void run() {
            // False while reply requests are in flight. Ticks keep rescheduling but skip all work
            // until the last callback sets it back to true.
            if (isCanPoll) {
                // Both the id and counter strings must be non-empty; after removeRobotReply the id
                // string is null, so the tick goes straight to rescheduling.
                if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_ID"))&&!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_TIME"))) {

                    // Each preference string is split on "·"; saveLastMessage writes every value
                    // followed by "·", e.g. "u1·u2·".
                    List<String> userList = ListUtils.funFormatList(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_ID"), "·");
                    // This local saveTimeList shadows the field of the same name;
                    // RobotService.this.saveTimeList is written out wherever the field is meant.
                    List<String> saveTimeList = ListUtils.funFormatList(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_TIME"), "·");
                    List<String> msgList = ListUtils.funFormatList(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_LAST_MESSAGE"), "·");
                    List<String> msgIdList = ListUtils.funFormatList(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_LAST_MESSGE_ID"), "·");
                    List<String> msgTimeList = ListUtils.funFormatList(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_LAST_MESSAGE_TIME"), "·");
                    //把所有list缓存起来
                    saveUserList.clear();
                    RobotService.this.saveTimeList.clear();
                    saveMsgList.clear();
                    saveMsgIdList.clear();
                    saveMsgTimeList.clear();
                    saveUserList.addAll(userList);
                    RobotService.this.saveTimeList.addAll(saveTimeList);
                    saveMsgList.addAll(msgList);
                    saveMsgIdList.addAll(msgIdList);
                    saveMsgTimeList.addAll(msgTimeList);

                    // Ids and counters must pair up one to one; on a mismatch the method returns
                    // here, which also skips the postDelayed at the end, so no further tick is
                    // scheduled until startPolling runs again.
                    if(userList.size() != saveTimeList.size()){
                        return;
                    }
                    for (int s = 0 ;s<userList.size();s++) {
                        //取出每个用户id对应的时间，在对应位置进行+1替换
                        int newValue = Integer.valueOf(saveTimeList.get(s));
                        int holdValue;
                        //判断是否有从后台返回时间
                        if(TextUtils.isEmpty(SharePreferenceUtil.getString("MC_SERVER_ROBOT_REPLY_TIME"))){
                            holdValue = Constant.MC_ROBOT_REPLY_TIME;
                        }else{
                            holdValue = Integer.valueOf(SharePreferenceUtil.getString("MC_SERVER_ROBOT_REPLY_TIME"));
                        }

                        // Worked example with a threshold of 15: a counter of 14 becomes 15 this
                        // tick, and on the next tick 15 is not below 15, so the else branch sends
                        // that user's reply. The counter counts polling ticks, about one per
                        // second while not paused.
                        if (Integer.valueOf(saveTimeList.get(s)) < holdValue) {
                            // s指当前用户id在userList中的位置，那么我saveTimeList也应该把此位置的值进行+1，然后重新set进去
                            saveTimeList.set(s, newValue + 1 + "");
                            RobotService.this.saveTimeList.set(s, newValue + 1 + "");
                            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_TIME", ListUtils.formatList2(saveTimeList, "·"));

                            //判断全部时间是否都不超过15
                            boolean flag = true;
                            for (int i = 0; i < saveTimeList.size(); i++) {
                                int timelist = Integer.valueOf(saveTimeList.get(i));
                                if (timelist > 15) {
                                    flag = false;
                                    break;
                                }
                            }

                            // Only on the last user, and only when no counter exceeds the fixed
                            // limit of 15, is isCanPoll set true here; with counters 3 and 16 it
                            // is left as it was.
                            if (s == userList.size() - 1 && flag){
                                isCanPoll = true;
                            }

                        } else {
                            // The counter reached the threshold, so polling is paused and one
                            // pending request is counted for each user that reaches it in this
                            // pass.
                            isCanPoll = false;
                            final int finalS = s;
                            // The user id is captured so the callback can find the entry by id,
                            // because finalS may no longer point at this user when the reply
                            // arrives.
                            final String finalUser = userList.get(s);
                            pendingReplies++;
                            // The request carries the last message, user id, message id and
                            // message time taken from position s of the lists read this tick.
                            robotAutoReplayEntityFetcher.enqueue(new RobotAutoReplayEntityRequest(msgList.get(s),userList.get(s),msgIdList.get(s),msgTimeList.get(s)), new MSFetcherResponse<RobotAutoReplayEntityRequest, RobotAutoReplayEntity>() {
                                @Override
                                public void onNext(RobotAutoReplayEntity data, RobotAutoReplayEntityRequest param) {
                                    timeOutList.add(finalS);
                                    // Looked up by id rather than finalS because earlier
                                    // successful replies may have removed entries and shifted
                                    // positions. If the id appears twice only its first entry
                                    // goes, and if it is already gone nothing is removed.
                                    int index = saveUserList.indexOf(finalUser);
                                    if (index >= 0) {
                                        saveUserList.remove(index);
                                        RobotService.this.saveTimeList.remove(index);
                                        saveMsgList.remove(index);
                                        saveMsgIdList.remove(index);
                                        saveMsgTimeList.remove(index);
                                    }
                                    // All five lists are written back so the preferences keep one
                                    // aligned entry per remaining user.
                                    SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_ID", ListUtils.formatList2(saveUserList, "·"));
                                    SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_TIME", ListUtils.formatList2(RobotService.this.saveTimeList, "·"));
                                    SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_LAST_MESSAGE",ListUtils.formatList2(saveMsgList, "·"));
                                    SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_LAST_MESSGE_ID",ListUtils.formatList2(saveMsgIdList, "·"));
                                    SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_LAST_MESSAGE_TIME",ListUtils.formatList2(saveMsgTimeList, "·"));
                                    pendingReplies--;
                                    isCanPoll = pendingReplies == 0;
                                    Log.i("","===触发成功");
                                }

                                @Override
                                public void onError(MSFetcherThrowable error) {
                                    pendingReplies--;
                                    isCanPoll = pendingReplies == 0;
                                    Log.i("","===触发失败");
                                }
                            });
                        }
                    }

                }

            }
            // Runs whether or not work was done, so paused ticks still recur every second until
            // stopPolling removes them.
            handler.postDelayed(pollingRunnable, 1000);
        }

    };


    @Override
    public void onCreate() {
        super.onCreate();
        if (robotBinder == null) {
            // Created only when null, so onBind hands every client this one RobotBinder, tied to
            // the service instance that created it.
            robotBinder = new RobotBinder();
        }
    }

    public static IBinder robotBinder;
    McCancelCloseDialog systemNoticeDialog;
    public class RobotBinder extends Binder {
        /**
         * 开启轮询
         */
        public void startPolling() {
            // Each call posts another copy of the runnable, and each copy reschedules itself, so
            // calling twice gives two ticks per second.
            handler.postDelayed(pollingRunnable, 1000);
        }

        /**
         * 停止轮询
         */
        public void stopPolling() {
            // Removes every queued post of pollingRunnable; a request already enqueued still runs
            // its callback and updates the lists.
            handler.removeCallbacks(pollingRunnable);
        }

        /**
         * 保存数据
         */
        public void saveLastMessage(String time,String msg,String lastMessageId,String lastMessageTime) {
            // The first parameter, time, is what gets appended to the user id list, while the
            // counter list always gets "0". Example: ids "a·" and counters "3·" become "a·b·" and
            // "3·0·" after a call with time "b".
            StringBuffer s = new StringBuffer();
            // A string written by this method already ends in "·", so the new value is appended
            // directly after it.
            if(!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_ID"))){
                s.append(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_ID"));
                s.append(time);
                s.append("·");
            }else{
                s.append(time+"·");
            }
            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_ID", s.toString());

            StringBuffer b = new StringBuffer();
            if(!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_TIME"))){
                b.append(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_TIME"));
                b.append("0");
                b.append("·");
            }else{
                b.append("0"+"·");
            }
            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_TIME", b.toString());

            StringBuffer a = new StringBuffer();
            if(!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_LAST_MESSAGE"))){
                a.append(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_LAST_MESSAGE"));
                a.append(msg);
                a.append("·");
            }else{
                a.append(msg+"·");
            }
            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_LAST_MESSAGE", a.toString());

            //本地存储最后一条消息的id和创建时间
            StringBuffer c = new StringBuffer();
            if(!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_LAST_MESSGE_ID"))){
                c.append(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_LAST_MESSGE_ID"));
                c.append(lastMessageId);
                c.append("·");
            }else{
                c.append(lastMessageId+"·");
            }
            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_LAST_MESSGE_ID", c.toString());

            StringBuffer e = new StringBuffer();
            if(!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_LAST_MESSAGE_TIME"))){
                e.append(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_LAST_MESSAGE_TIME"));
                e.append(lastMessageTime);
                e.append("·");
            }else{
                e.append(lastMessageTime+"·");
            }
            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_LAST_MESSAGE_TIME", e.toString());

        }

        /**
         * 删除数据
         */
        public void removeRobotReply() {
            // Empties ids and messages and resets time to "0". The message id and message time
            // lists are emptied as well. With no ids, polling does nothing.
            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_ID",null);
            // After this reset a later saveLastMessage appends to "0" and stores "00·", which
            // Integer.valueOf still reads as 0.
            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_TIME","0");
            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_LAST_MESSAGE",null);
            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_LAST_MESSGE_ID",null);
            SharePreferenceUtil.saveString("MC_ROBOT_MINE_USER_LAST_MESSAGE_TIME",null);

        }
    }
}
