/*
 * Registers the routes of the ARouter group "app": ARouter passes a route table to loadInto, which
 * adds one entry per screen. Each key is a path such as "/app/Login". Each value is a RouteMeta
 * holding an Activity class, the lowercase form of the same path, the group name "app", no
 * parameter-type map, and the same two trailing numbers. The class keeps no state, so every call
 * writes the same entries again and replaces any values already stored under these keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selnono.app.MainActivity;
import com.selnono.app.business.TestActivity;
import com.selnono.app.business.home.ApplyInfomationActivity;
import com.selnono.app.business.home.BigPictureActivity;
import com.selnono.app.business.home.ChooseCityActivity;
import com.selnono.app.business.home.IdentityScanActivity;
import com.selnono.app.business.home.ReportActivity;
import com.selnono.app.business.home.WebActivity;
import com.selnono.app.business.login.EditInfoActivity;
import com.selnono.app.business.login.LoginActivity;
import com.selnono.app.business.login.MultiChooseActivity;
import com.selnono.app.business.login.ProfessionActivity;
import com.selnono.app.business.login.RegisterActivity;
import com.selnono.app.business.login.SettingSexActivity;
import com.selnono.app.business.message.AMapActivity;
import com.selnono.app.business.message.AMapLocationActivity;
import com.selnono.app.business.message.ApplyNoiceActivity;
import com.selnono.app.business.message.CommentActivity;
import com.selnono.app.business.message.ConnectTalkActivity;
import com.selnono.app.business.message.ConversationActivity;
import com.selnono.app.business.message.CurrencyNoticeActivity;
import com.selnono.app.business.message.EvaluateNoticeActivity;
import com.selnono.app.business.message.LikedActivity;
import com.selnono.app.business.message.LocationSelectActivity;
import com.selnono.app.business.message.ProgramDetailActivity;
import com.selnono.app.business.message.PublicNoticeActivity;
import com.selnono.app.business.message.PublicNoticeDetailActivity;
import com.selnono.app.business.message.RadioNewsActivity;
import com.selnono.app.business.message.RedPackageActivity;
import com.selnono.app.business.message.RedpackageDetailActivity;
import com.selnono.app.business.message.ReportNoticeActivity;
import com.selnono.app.business.message.SignUpActivity;
import com.selnono.app.business.mine.AboutActivity;
import com.selnono.app.business.mine.AccountSafeActivity;
import com.selnono.app.business.mine.BindAliayActivity;
import com.selnono.app.business.mine.BindAliaySendActivity;
import com.selnono.app.business.mine.BindNewPhoneActivity;
import com.selnono.app.business.mine.BindPhoneActivity;
import com.selnono.app.business.mine.BlackListActivity;
import com.selnono.app.business.mine.BoyIdentitySuccessActivity;
import com.selnono.app.business.mine.ChangePwdActivity;
import com.selnono.app.business.mine.ChoosePhotoActivity;
import com.selnono.app.business.mine.ClipPhotoActivity;
import com.selnono.app.business.mine.ConnectCallSettingActivity;
import com.selnono.app.business.mine.CustomerServerActivity;
import com.selnono.app.business.mine.DynamicDetailActivity;
import com.selnono.app.business.mine.ForgetPayPwdActivity;
import com.selnono.app.business.mine.ForgetPwdActivity;
import com.selnono.app.business.mine.GirlIdentitySuccessActivity;
import com.selnono.app.business.mine.IdentityActivity;
import com.selnono.app.business.mine.InviteActivity;
import com.selnono.app.business.mine.InviteFriendActivity;
import com.selnono.app.business.mine.InviteWithdrawalActivity;
import com.selnono.app.business.mine.MineBroadcastActivity;
import com.selnono.app.business.mine.MineMyListActivity;
import com.selnono.app.business.mine.MyBroadCastActivity;
import com.selnono.app.business.mine.MyFansActivity;
import com.selnono.app.business.mine.NoticeActivity;
import com.selnono.app.business.mine.OpenVipActivity;
import com.selnono.app.business.mine.PermissionActivity;
import com.selnono.app.business.mine.PhotosActivity;
import com.selnono.app.business.mine.PictureViewerActivity;
import com.selnono.app.business.mine.PrivacyActivity;
import com.selnono.app.business.mine.RechargeActivity;
import com.selnono.app.business.mine.SetPayPwdActivity;
import com.selnono.app.business.mine.SetPwdActivity;
import com.selnono.app.business.mine.SetReadDestroyActivity;
import com.selnono.app.business.mine.SettingActivity;
import com.selnono.app.business.mine.WalletActivity;
import com.selnono.app.business.mine.WithdrawalActivity;
import com.selnono.app.business.radio.DynamicListActivity;
import com.selnono.app.business.radio.DynamicPhotoActivity;
import com.selnono.app.business.radio.ReleaseActivity;
import com.selnono.app.business.radio.ReleaseProgramActivity;
import com.selnono.app.business.splash.SplashActivity;

import java.util.Map;

/**
 * The route list lives entirely in loadInto. Adding a screen means adding an import and one put
 * call there, with the key, the lowercase path and the group "app" kept consistent with each
 * other.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds 75 entries to atlas and returns nothing. It never clears atlas, so entries from other
   * groups stay, and a key already present is overwritten by the value given here. If atlas is
   * null, the first put throws NullPointerException.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path differ only in case: "/app/AMap" is the lookup key, while "/app/amap"
    // is what the RouteMeta records as its path. In a map that compares strings with equals, a
    // lookup must use the key's exact casing, so "/app/amap" would not find this entry.
    atlas.put("/app/AMap", RouteMeta.build(RouteType.ACTIVITY, AMapActivity.class, "/app/amap", "app", null, -1, -2147483648));
    // Map keys match whole strings, so "/app/AMapLocation" is its own entry, and a lookup of
    // "/app/AMap" never reaches it despite the shared prefix.
    atlas.put("/app/AMapLocation", RouteMeta.build(RouteType.ACTIVITY, AMapLocationActivity.class, "/app/amaplocation", "app", null, -1, -2147483648));
    // Entries run in character-code order of their keys, which puts "About" after "AMapLocation"
    // because 'M' (77) sorts before 'b' (98). The order has no effect on lookups in a map; it only
    // makes the list easier to scan.
    atlas.put("/app/About", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/about", "app", null, -1, -2147483648));
    // The fourth argument "app" matches the first path segment of every key. ARouter groups routes
    // by that name, so keep the two in step when adding a route here.
    atlas.put("/app/AccountSafe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/app/accountsafe", "app", null, -1, -2147483648));
    // Keys keep their spelling as written, "ApplyInfomation" and "ApplyNoice" included, and a
    // caller must use that exact spelling to reach these screens.
    atlas.put("/app/ApplyInfomation", RouteMeta.build(RouteType.ACTIVITY, ApplyInfomationActivity.class, "/app/applyinfomation", "app", null, -1, -2147483648));
    atlas.put("/app/ApplyNoice", RouteMeta.build(RouteType.ACTIVITY, ApplyNoiceActivity.class, "/app/applynoice", "app", null, -1, -2147483648));
    atlas.put("/app/BigPicture", RouteMeta.build(RouteType.ACTIVITY, BigPictureActivity.class, "/app/bigpicture", "app", null, -1, -2147483648));
    // BindAliay and BindAliaySend are two keys for two classes. The second is not a subpath of the
    // first, since every route here is a flat string under "/app/".
    atlas.put("/app/BindAliay", RouteMeta.build(RouteType.ACTIVITY, BindAliayActivity.class, "/app/bindaliay", "app", null, -1, -2147483648));
    atlas.put("/app/BindAliaySend", RouteMeta.build(RouteType.ACTIVITY, BindAliaySendActivity.class, "/app/bindaliaysend", "app", null, -1, -2147483648));
    atlas.put("/app/BindNewPhone", RouteMeta.build(RouteType.ACTIVITY, BindNewPhoneActivity.class, "/app/bindnewphone", "app", null, -1, -2147483648));
    atlas.put("/app/BindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/app/bindphone", "app", null, -1, -2147483648));
    atlas.put("/app/BlackList", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/app/blacklist", "app", null, -1, -2147483648));
    // BoyIdentitySuccess and GirlIdentitySuccess, further down, point at separate classes, so each
    // screen is reached by its own key.
    atlas.put("/app/BoyIdentitySuccess", RouteMeta.build(RouteType.ACTIVITY, BoyIdentitySuccessActivity.class, "/app/boyidentitysuccess", "app", null, -1, -2147483648));
    atlas.put("/app/ChangePwd", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/app/changepwd", "app", null, -1, -2147483648));
    atlas.put("/app/ChooseCity", RouteMeta.build(RouteType.ACTIVITY, ChooseCityActivity.class, "/app/choosecity", "app", null, -1, -2147483648));
    atlas.put("/app/ChoosePhoto", RouteMeta.build(RouteType.ACTIVITY, ChoosePhotoActivity.class, "/app/choosephoto", "app", null, -1, -2147483648));
    atlas.put("/app/ClipPhoto", RouteMeta.build(RouteType.ACTIVITY, ClipPhotoActivity.class, "/app/clipphoto", "app", null, -1, -2147483648));
    // Every value uses RouteType.ACTIVITY, so each key in this group leads to an Activity class.
    atlas.put("/app/Comment", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/app/comment", "app", null, -1, -2147483648));
    atlas.put("/app/ConnectCallSetting", RouteMeta.build(RouteType.ACTIVITY, ConnectCallSettingActivity.class, "/app/connectcallsetting", "app", null, -1, -2147483648));
    atlas.put("/app/ConnectTalk", RouteMeta.build(RouteType.ACTIVITY, ConnectTalkActivity.class, "/app/connecttalk", "app", null, -1, -2147483648));
    atlas.put("/app/Conversation", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/app/conversation", "app", null, -1, -2147483648));
    atlas.put("/app/CurrencyNotice", RouteMeta.build(RouteType.ACTIVITY, CurrencyNoticeActivity.class, "/app/currencynotice", "app", null, -1, -2147483648));
    atlas.put("/app/CustomerServer", RouteMeta.build(RouteType.ACTIVITY, CustomerServerActivity.class, "/app/customerserver", "app", null, -1, -2147483648));
    atlas.put("/app/DynamicDetail", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/app/dynamicdetail", "app", null, -1, -2147483648));
    // DynamicList and DynamicPhoto come from the radio package while DynamicDetail comes from
    // mine. The package plays no part in routing, since every entry uses group "app".
    atlas.put("/app/DynamicList", RouteMeta.build(RouteType.ACTIVITY, DynamicListActivity.class, "/app/dynamiclist", "app", null, -1, -2147483648));
    atlas.put("/app/DynamicPhoto", RouteMeta.build(RouteType.ACTIVITY, DynamicPhotoActivity.class, "/app/dynamicphoto", "app", null, -1, -2147483648));
    atlas.put("/app/EditInfo", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/app/editinfo", "app", null, -1, -2147483648));
    atlas.put("/app/EvaluateNotice", RouteMeta.build(RouteType.ACTIVITY, EvaluateNoticeActivity.class, "/app/evaluatenotice", "app", null, -1, -2147483648));
    // ForgetPayPwd and ForgetPwd, like SetPayPwd and SetPwd below, are separate keys with separate
    // classes.
    atlas.put("/app/ForgetPayPwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPayPwdActivity.class, "/app/forgetpaypwd", "app", null, -1, -2147483648));
    atlas.put("/app/ForgetPwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/app/forgetpwd", "app", null, -1, -2147483648));
    atlas.put("/app/GirlIdentitySuccess", RouteMeta.build(RouteType.ACTIVITY, GirlIdentitySuccessActivity.class, "/app/girlidentitysuccess", "app", null, -1, -2147483648));
    // Identity, from the mine package, and IdentityScan, from the home package, share a prefix but
    // are distinct keys.
    atlas.put("/app/Identity", RouteMeta.build(RouteType.ACTIVITY, IdentityActivity.class, "/app/identity", "app", null, -1, -2147483648));
    atlas.put("/app/IdentityScan", RouteMeta.build(RouteType.ACTIVITY, IdentityScanActivity.class, "/app/identityscan", "app", null, -1, -2147483648));
    atlas.put("/app/Invite", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/app/invite", "app", null, -1, -2147483648));
    atlas.put("/app/InviteFriend", RouteMeta.build(RouteType.ACTIVITY, InviteFriendActivity.class, "/app/invitefriend", "app", null, -1, -2147483648));
    atlas.put("/app/InviteWithdrawal", RouteMeta.build(RouteType.ACTIVITY, InviteWithdrawalActivity.class, "/app/invitewithdrawal", "app", null, -1, -2147483648));
    atlas.put("/app/Liked", RouteMeta.build(RouteType.ACTIVITY, LikedActivity.class, "/app/liked", "app", null, -1, -2147483648));
    atlas.put("/app/LocationSelect", RouteMeta.build(RouteType.ACTIVITY, LocationSelectActivity.class, "/app/locationselect", "app", null, -1, -2147483648));
    atlas.put("/app/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    // MainActivity sits directly in com.selnono.app rather than in a business subpackage, yet its
    // route follows the same "/app/" pattern and group as the rest.
    atlas.put("/app/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    // MineBroadcast and MyBroadCast (below) lowercase to "/app/minebroadcast" and
    // "/app/mybroadcast", which still differ. A new key that differed from an existing one only in
    // case would get the same lowercase path while remaining a separate map key.
    atlas.put("/app/MineBroadcast", RouteMeta.build(RouteType.ACTIVITY, MineBroadcastActivity.class, "/app/minebroadcast", "app", null, -1, -2147483648));
    atlas.put("/app/MineMyList", RouteMeta.build(RouteType.ACTIVITY, MineMyListActivity.class, "/app/minemylist", "app", null, -1, -2147483648));
    atlas.put("/app/MultiChoose", RouteMeta.build(RouteType.ACTIVITY, MultiChooseActivity.class, "/app/multichoose", "app", null, -1, -2147483648));
    atlas.put("/app/MyBroadCast", RouteMeta.build(RouteType.ACTIVITY, MyBroadCastActivity.class, "/app/mybroadcast", "app", null, -1, -2147483648));
    atlas.put("/app/MyFans", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/app/myfans", "app", null, -1, -2147483648));
    atlas.put("/app/Notice", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/app/notice", "app", null, -1, -2147483648));
    atlas.put("/app/OpenVip", RouteMeta.build(RouteType.ACTIVITY, OpenVipActivity.class, "/app/openvip", "app", null, -1, -2147483648));
    atlas.put("/app/Permission", RouteMeta.build(RouteType.ACTIVITY, PermissionActivity.class, "/app/permission", "app", null, -1, -2147483648));
    atlas.put("/app/Photos", RouteMeta.build(RouteType.ACTIVITY, PhotosActivity.class, "/app/photos", "app", null, -1, -2147483648));
    atlas.put("/app/PictureViewer", RouteMeta.build(RouteType.ACTIVITY, PictureViewerActivity.class, "/app/pictureviewer", "app", null, -1, -2147483648));
    atlas.put("/app/Privacy", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivity.class, "/app/privacy", "app", null, -1, -2147483648));
    atlas.put("/app/Profession", RouteMeta.build(RouteType.ACTIVITY, ProfessionActivity.class, "/app/profession", "app", null, -1, -2147483648));
    atlas.put("/app/ProgramDetail", RouteMeta.build(RouteType.ACTIVITY, ProgramDetailActivity.class, "/app/programdetail", "app", null, -1, -2147483648));
    // PublicNotice and PublicNoticeDetail are separate keys; the second does not nest under the
    // first.
    atlas.put("/app/PublicNotice", RouteMeta.build(RouteType.ACTIVITY, PublicNoticeActivity.class, "/app/publicnotice", "app", null, -1, -2147483648));
    atlas.put("/app/PublicNoticeDetail", RouteMeta.build(RouteType.ACTIVITY, PublicNoticeDetailActivity.class, "/app/publicnoticedetail", "app", null, -1, -2147483648));
    atlas.put("/app/RadioNews", RouteMeta.build(RouteType.ACTIVITY, RadioNewsActivity.class, "/app/radionews", "app", null, -1, -2147483648));
    atlas.put("/app/Recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/app/recharge", "app", null, -1, -2147483648));
    // RedPackage uses a capital P but RedpackageDetail a lowercase p, so callers must type the two
    // keys with different casing. Both lowercase paths start with "/app/redpackage".
    atlas.put("/app/RedPackage", RouteMeta.build(RouteType.ACTIVITY, RedPackageActivity.class, "/app/redpackage", "app", null, -1, -2147483648));
    atlas.put("/app/RedpackageDetail", RouteMeta.build(RouteType.ACTIVITY, RedpackageDetailActivity.class, "/app/redpackagedetail", "app", null, -1, -2147483648));
    atlas.put("/app/Register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/register", "app", null, -1, -2147483648));
    atlas.put("/app/Release", RouteMeta.build(RouteType.ACTIVITY, ReleaseActivity.class, "/app/release", "app", null, -1, -2147483648));
    atlas.put("/app/ReleaseProgram", RouteMeta.build(RouteType.ACTIVITY, ReleaseProgramActivity.class, "/app/releaseprogram", "app", null, -1, -2147483648));
    atlas.put("/app/Report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/app/report", "app", null, -1, -2147483648));
    atlas.put("/app/ReportNotice", RouteMeta.build(RouteType.ACTIVITY, ReportNoticeActivity.class, "/app/reportnotice", "app", null, -1, -2147483648));
    atlas.put("/app/SetPayPwd", RouteMeta.build(RouteType.ACTIVITY, SetPayPwdActivity.class, "/app/setpaypwd", "app", null, -1, -2147483648));
    atlas.put("/app/SetPwd", RouteMeta.build(RouteType.ACTIVITY, SetPwdActivity.class, "/app/setpwd", "app", null, -1, -2147483648));
    atlas.put("/app/SetReadDestroy", RouteMeta.build(RouteType.ACTIVITY, SetReadDestroyActivity.class, "/app/setreaddestroy", "app", null, -1, -2147483648));
    atlas.put("/app/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
    atlas.put("/app/SettingSex", RouteMeta.build(RouteType.ACTIVITY, SettingSexActivity.class, "/app/settingsex", "app", null, -1, -2147483648));
    atlas.put("/app/SignUp", RouteMeta.build(RouteType.ACTIVITY, SignUpActivity.class, "/app/signup", "app", null, -1, -2147483648));
    // Splash is an ordinary entry. Nothing here marks a starting route, since every value is built
    // with the same arguments apart from class and path.
    atlas.put("/app/Splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, -2147483648));
    // Test routes to TestActivity in com.selnono.app.business and is registered like every other
    // entry, with no condition around it.
    atlas.put("/app/Test", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/app/test", "app", null, -1, -2147483648));
    atlas.put("/app/Wallet", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/app/wallet", "app", null, -1, -2147483648));
    // Like every entry, Web passes null as the parameter map, so this table declares no typed
    // parameters for any of these routes.
    atlas.put("/app/Web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web", "app", null, -1, -2147483648));
    // This is the last entry, and the method adds nothing else to atlas, so these 75 puts are all
    // that this group contributes.
    atlas.put("/app/Withdrawal", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/app/withdrawal", "app", null, -1, -2147483648));
  }
}
