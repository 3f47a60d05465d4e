/*
 * Shared constants: preference keys, the marker values stored under some of them, message type
 * tags, call states and numeric limits. SplashActivity reads and writes keys such as TOKEN,
 * MC_INVITE_CODE and MC_AGENCY_INVITE_CODE through SharePreferenceUtil. It clears both invite keys
 * on resume and routes past login only when TOKEN holds a non-empty string. Changing a key's value
 * orphans anything already saved under the old string.
 */
package com.selnono.app.config;

public class Constant {
    public static final int MAX_CONNECT_WAIT_TIME = 130;

    public static final String RONG_KEY = "YOUR_RONG_APP_KEY";

    public static final String USER_ID = "USER_ID";

    public static final String TOKEN = "TOKEN";

    public static final String PWD = "PWD";

    public static final String SEX = "SEX";

    public static final int HANDLER_DETECT_PERMISSION = 8193;

    private static final int REQUEST_CODE_CAMERA = 1001;

    public static final String SEND_READ_DESTROY = "SEND_READ_DESTROY";//发送阅后即焚

    public static final String SEND_PHOTO_PATH = "SEND_PHOTO";

    public static final String SEND_PHOTO = "send_imgs";

    public static final String ONLY_VIEW_PHOTO = "ONLY_VIEW_PHOTO";

    public static final String READY_RELEASE_PHOTO = "READY_RELEASE_PHOTO";

    public static final int HEAD_CLIP_STATUS = 1;

    public static final String RELEASE_PHOTO = "RELEASE_PHOTO";

    public static final String RELEASE_SINGLE_IMG = "RELEASE_SINGLE_IMG";

    public static final String RELEASE_CONTENT = "RELEASE_CONTENT";

    public static final String RELEASE_LOCATION = "RELEASE_LOCATION";

    /**
     * These three constants all hold "1", so a receiver cannot tell them apart by value alone.
     */
    public static final String MC_HOME_REFRESH = "1";

    public static final String MC_HOME_PAY_FINISH_START_ACTIVITY = "1";

    public static final String MC_HOME_PAY_FINISH_COMMENT_START_ACTIVITY = "1";

    public static final String MC_WECHAT_PAY_FOR_WHO = "MC_WECHAT_PAY_FOR_WHO";

    public static final String REPORT_USERID = "REPORT_USERID";

    public static final String REPORT_TYPE = "REPORT_TYPE";

    public static final String REPORT_IMG = "REPORT_IMG";

    public static final String SEND_READ_DESTROY_KEY = "SEND_READ_DESTROY_KEY";

    /**
     * The stored key is "mc_introduce", not the constant's name, so saved data follows the value.
     */
    public static final String FIRST_ENTER = "mc_introduce";


    public static final String ASE_KEY = "YOUR_AES_KEY";

    public static final String IV_PARAMPER = "YOUR_AES_IV";


    public static final String SEND_PACKAGE_DEFAULT_TITLE = "恭喜发财，大吉大利";

    public static final String FROZEN = "8004";

    public static final String MC_RINGTONE_STATUS = "MC_RINGTONE_STATUS";//自定义的来电铃声的开关 数据库key标记

    /**
     * Open and close values for the MC_RINGTONE_STATUS switch; they differ only in the last digit.
     */
    public static final String MC_RINGTONE_OPEN = "Mc9001";

    public static final String MC_RINGTONE_CLOSE = "Mc9002";

    public static final String MC_TIP_OPEN = "MC8001";//提示开启

    public static final String MC_TIP_CLOSE = "MC8002";//提示关闭

    public static final String MC_TIP_STATUS = "MC_TIP_STATUS";//提示状态 数据库key标记

    public static final String MC_MESSAGE_RECEIVE_NOTICE_STATUS = "MC_MESSAGE_RECEIVE_NOTICE_STATUS";//接收消息通知起开关

    public static final String MC_INVITE_CODE = "MC_INVITE_CODE";//保存当前邀请码

    public static final String MC_AGENCY_INVITE_CODE = "MC_AGENCY_INVITE_CODE";//保存当前经纪人邀请码

    public static final String MC_SERVER_ROBOT_REPLY_TIME = "MC_SERVER_ROBOT_REPLY_TIME";//服务端配置的机器人回复时间

    /**
     * A plain number, not a preference key, unlike MC_SERVER_ROBOT_REPLY_TIME above.
     */
    public static final int MC_ROBOT_REPLY_TIME = 60;

    public static final String MC_ROBOT_MINE_USER_ID = "MC_ROBOT_MINE_USER_ID";//保存当前用户唯一Id

    public static final String MC_ROBOT_MINE_USER_LAST_MESSGE_ID = "MC_ROBOT_MINE_USER_LAST_MESSGE_ID";//保存当前被用户ID最后一次发送的消息ID唯一标记

    /**
     * Its stored value is "MC_ROBOT_MINE_USER_TIME", without "LAST", and differs from
     * MC_ROBOT_MINE_USER_LAST_MESSAGE_TIME, so the two times live under separate keys.
     */
    public static final String MC_ROBOT_MINE_USER_LAST_TIME = "MC_ROBOT_MINE_USER_TIME";//记录最近一次发送消息时间

    public static final String MC_ROBOT_MINE_USER_LAST_MESSAGE_TIME = "MC_ROBOT_MINE_USER_LAST_MESSAGE_TIME";//记录最近一次发送消息所上行的时间

    public static final String MC_ROBOT_REPLY_SPLIT_KEY = "·";//机器人回复时候的 回复内容分隔符

    public static final String MC_ROBOT_MINE_USER_LAST_MESSAGE = "MC_ROBOT_MINE_USER_LAST_MESSAGE";//记录点击进来的用户最后一条消息

    public static final boolean MC_ROBOT_REPLY_EQUAL_NUM_MESSAGE = true;//如果重复的消息连续发送，不进行机器人回复。


    //红包消息
    public static final String MONEY_RED_PACKAGE = "MC1001";
    //赠送礼物消息
    public static final String MC_RED_PACKAGE = "MC1002";

    public static final String MC_CALL_TIME = "MCCALLING";

    public static final String WAIT_HAVE_NOT_ACCEPT = "MCAVENOTACCEPT";

    public static final String LOCAL_HEAD = "LOCAL_HEAD";

    public static final String MC_SEND_CALL_USER_ID = "MC_SEND_CALL_USER_ID";

    /**
     * Three distinct call states, 1 to 3; anything comparing states depends on these values
     * staying different.
     */
    public static final int MC_ACCEPT_CALL = 1;

    public static final int MC_FINISH_CALL = 2;

    public static final int MC_WAIT_END_CALL = 3;

    /**
     * Each permission key is its own string, so entries stored under them never collide.
     */
    public static final String MC_PERMISSION_CAMERA = "MC_PERMISSION_CAMERA";

    public static final String MC_PERMISSION_FINE_LOCATION = "MC_PERMISSION_FINE_LOCATION";

    public static final String MC_PERMISSION_COARSE_LOCATION = "MC_PERMISSION_COARSE_LOCATION";

    public static final String MC_PERMISSION_PHONE_VOICE_SETTING = "MC_PERMISSION_PHONE_VOICE_SETTING";

    public static final String MC_PERMISSION_READ_WRITE = "MC_PERMISSION_READ_WRITE";

    public static final String MC_PERMISSION_RECORD_AUDIO = "MC_PERMISSION_RECORD_AUDIO";


}
