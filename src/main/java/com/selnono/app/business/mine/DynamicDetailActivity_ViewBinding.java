/*
 * Wires a DynamicDetailActivity to its layout with ButterKnife. The constructor looks up each
 * required view by resource ID and stores it in the matching activity field. It also attaches
 * click listeners to twenty views, and every listener calls the activity's single onViewClicked
 * method. unbind reverses this once the screen is done: it nulls the activity's view fields,
 * removes each listener and drops the binding's own references. The binding must be built on the
 * UI thread after the activity's content view is set, because every lookup is required and fails
 * when an ID is absent. unbind may be called only once.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McSmallRadioButton;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.MSTile;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to
   * null, and that null is how a second unbind call is detected.
   */
  private DynamicDetailActivity target;

  /**
   * Views that received a click listener are kept in their own fields so unbind can detach those
   * listeners later. This covers views that also have an activity field and the three views at the
   * end that have none.
   */
  private View imgHeadClickView;

  private View tileDynamicClickView;

  private View tilePhotoClickView;

  private View relativeGoIdentityClickView;

  private View tvEditClickView;

  private View relativeBackClickView;

  private View tvSecondEditClickView;

  private View tvThirdEditClickView;

  private View btApplyInfoClickView;

  private View mcApplyPhotoClickView;

  private View imgMoreBlackThirdClickView;

  private View imgMoreClickView;

  private View imgMoreBlackClickView;

  private View relativeCommentClickView;

  private View tvSetMoneyPhotoClickView;

  private View relativeVoiceClickView;

  private View relativeTalkClickView;

  /**
   * imgBack, relativeCloseBlack and relativeCloseSecondBlack have no field on the activity. This
   * binding's fields are the only references it keeps to them, so unbind depends on these fields
   * to clear their listeners.
   */
  private View imgBackClickView;

  private View relativeCloseBlackClickView;

  private View relativeCloseSecondBlackClickView;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Uses the window's decor view as the lookup root, so IDs are searched across the whole
    // window. setContentView must already have run, or the first required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    // Stored before any lookup, so the anonymous listeners below and unbind share the same target.
    this.target = target;

    // A scratch variable reused for every clickable view. Each view is fetched once, then used
    // both as the activity field and as the listener holder.
    View view;
    // The field imgGg is filled from R.id.img_bg; the field name and the ID differ, and the quoted
    // string is only the description reported if the lookup fails. findRequiredViewAsType throws
    // if the view is missing or is not an MSImageView.
    target.imgGg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgGg'", MSImageView.class);
    // A clickable view takes two steps, findRequiredView then castView, because the untyped View
    // is also kept in imgHeadClickView for unbind. The message names both the field and the method
    // so a failure points to either.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", MSImageView.class);
    imgHeadClickView = view;
    // The library's debouncing listener swallows rapid repeat clicks and passes only the accepted
    // ones to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked with the clicked view as p0. The
        // activity must therefore tell the sources apart by p0's ID, and a new clickable view
        // needs both a binding here and a case there.
        target.onViewClicked(p0);
      }
    });
    target.relativeIdentityAlready = Utils.findRequiredViewAsType(source, R.id.relative_identity_already, "field 'relativeIdentityAlready'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MSTextView.class);
    target.linearStance = Utils.findRequiredViewAsType(source, R.id.linear_stance, "field 'linearStance'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", MSTextView.class);
    target.linearSex = Utils.findRequiredViewAsType(source, R.id.linear_sex, "field 'linearSex'", LinearLayout.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", MSImageView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", MSTextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", MSTextView.class);
    // Same pattern as imgHead: the view is cast to MSTile for the field and kept untyped for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tile_dynamic, "field 'tileDynamic' and method 'onViewClicked'");
    target.tileDynamic = Utils.castView(view, R.id.tile_dynamic, "field 'tileDynamic'", MSTile.class);
    tileDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvReceive and rvPhoto are only bound here. Any adapter or layout manager has to be set by
    // the activity afterwards.
    target.rvReceive = Utils.findRequiredViewAsType(source, R.id.rv_receive, "field 'rvReceive'", MSRecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MSTextView.class);
    target.linearLock = Utils.findRequiredViewAsType(source, R.id.linear_lock, "field 'linearLock'", LinearLayout.class);
    target.tvLockPhotoTips = Utils.findRequiredViewAsType(source, R.id.tv_lock_photo_tips, "field 'tvLockPhotoTips'", MSTextView.class);
    target.tvPhotoTips = Utils.findRequiredViewAsType(source, R.id.tv_photo_tips, "field 'tvPhotoTips'", MSTextView.class);
    target.relativePhotoMyself = Utils.findRequiredViewAsType(source, R.id.relative_photo_myself, "field 'relativePhotoMyself'", RelativeLayout.class);
    target.tvProgramNoData = Utils.findRequiredViewAsType(source, R.id.tv_program_no_data, "field 'tvProgramNoData'", MSTextView.class);
    target.relativeData = Utils.findRequiredViewAsType(source, R.id.relative_data, "field 'relativeData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tile_photo, "field 'tilePhoto' and method 'onViewClicked'");
    target.tilePhoto = Utils.castView(view, R.id.tile_photo, "field 'tilePhoto'", MSTile.class);
    tilePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relativeGoIdentity is a whole RelativeLayout acting as a click target, so taps anywhere
    // inside it, unless a child consumes them, reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.relative_go_identity, "field 'relativeGoIdentity' and method 'onViewClicked'");
    target.relativeGoIdentity = Utils.castView(view, R.id.relative_go_identity, "field 'relativeGoIdentity'", RelativeLayout.class);
    relativeGoIdentityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearIdentityAlready = Utils.findRequiredViewAsType(source, R.id.linear_identity_already, "field 'linearIdentityAlready'", LinearLayout.class);
    target.tvProgram = Utils.findRequiredViewAsType(source, R.id.tv_program, "field 'tvProgram'", MSTextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", MSTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MSTextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", MSTextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", MSTextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", MSTextView.class);
    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", MSTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", MSTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", MSTextView.class);
    tvEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relativeBack is clickable and also exposed as a field, unlike imgBack further down, which is
    // click-only.
    view = Utils.findRequiredView(source, R.id.relative_back, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relative_back, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second_edit, "field 'tvSecondEdit' and method 'onViewClicked'");
    target.tvSecondEdit = Utils.castView(view, R.id.tv_second_edit, "field 'tvSecondEdit'", MSTextView.class);
    tvSecondEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearReallyPeople = Utils.findRequiredViewAsType(source, R.id.linear_really_people, "field 'linearReallyPeople'", LinearLayout.class);
    target.linearGoddess = Utils.findRequiredViewAsType(source, R.id.linear_goddess, "field 'linearGoddess'", LinearLayout.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", MSRecyclerView.class);
    // scroll uses the platform ScrollView rather than a library view, so the cast fails if the
    // layout element is a different scroll container.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.relativeSecondTop = Utils.findRequiredViewAsType(source, R.id.relative_second_top, "field 'relativeSecondTop'", RelativeLayout.class);
    target.relativeTop = Utils.findRequiredViewAsType(source, R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
    target.relativeThirdTop = Utils.findRequiredViewAsType(source, R.id.relative_third_top, "field 'relativeThirdTop'", RelativeLayout.class);
    // tvEdit, tvSecondEdit and tvThirdEdit are three separate clickable views that share one
    // handler. Which one fired is known only from p0's ID.
    view = Utils.findRequiredView(source, R.id.tv_third_edit, "field 'tvThirdEdit' and method 'onViewClicked'");
    target.tvThirdEdit = Utils.castView(view, R.id.tv_third_edit, "field 'tvThirdEdit'", MSTextView.class);
    tvThirdEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgVipBg = Utils.findRequiredViewAsType(source, R.id.img_vip_bg, "field 'imgVipBg'", MSImageView.class);
    target.relativeClose = Utils.findRequiredViewAsType(source, R.id.relative_close, "field 'relativeClose'", RelativeLayout.class);
    target.relativeInfoBody = Utils.findRequiredViewAsType(source, R.id.relative_info_body, "field 'relativeInfoBody'", RelativeLayout.class);
    target.linearPhoto = Utils.findRequiredViewAsType(source, R.id.linear_photo, "field 'linearPhoto'", LinearLayout.class);
    target.linearPersonDynamic = Utils.findRequiredViewAsType(source, R.id.linear_person_dynamic, "field 'linearPersonDynamic'", LinearLayout.class);
    target.linearApply = Utils.findRequiredViewAsType(source, R.id.linear_apply, "field 'linearApply'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_apply_info, "field 'btApplyInfo' and method 'onViewClicked'");
    // castView throws if the layout element with this ID is not a McSmallRadioButton. Changing the
    // element's type in the layout requires changing this class and the activity field together.
    target.btApplyInfo = Utils.castView(view, R.id.bt_apply_info, "field 'btApplyInfo'", McSmallRadioButton.class);
    btApplyInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhotoNoData = Utils.findRequiredViewAsType(source, R.id.tv_photo_no_data, "field 'tvPhotoNoData'", MSTextView.class);
    view = Utils.findRequiredView(source, R.id.mc_apply_photo, "field 'mcApplyPhoto' and method 'onViewClicked'");
    target.mcApplyPhoto = Utils.castView(view, R.id.mc_apply_photo, "field 'mcApplyPhoto'", McSmallRadioButton.class);
    mcApplyPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeConnect = Utils.findRequiredViewAsType(source, R.id.relative_connect, "field 'relativeConnect'", RelativeLayout.class);
    // imgMoreBlackThird, imgMore and imgMoreBlack are three distinct views, each with its own
    // listener and holder field.
    view = Utils.findRequiredView(source, R.id.img_more_black_third, "field 'imgMoreBlackThird' and method 'onViewClicked'");
    target.imgMoreBlackThird = Utils.castView(view, R.id.img_more_black_third, "field 'imgMoreBlackThird'", MSImageView.class);
    imgMoreBlackThirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", MSImageView.class);
    imgMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more_black, "field 'imgMoreBlack' and method 'onViewClicked'");
    target.imgMoreBlack = Utils.castView(view, R.id.img_more_black, "field 'imgMoreBlack'", MSImageView.class);
    imgMoreBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", MSTextView.class);
    view = Utils.findRequiredView(source, R.id.relative_comment, "field 'relativeComment' and method 'onViewClicked'");
    target.relativeComment = Utils.castView(view, R.id.relative_comment, "field 'relativeComment'", RelativeLayout.class);
    relativeCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_money_photo, "field 'tvSetMoneyPhoto' and method 'onViewClicked'");
    target.tvSetMoneyPhoto = Utils.castView(view, R.id.tv_set_money_photo, "field 'tvSetMoneyPhoto'", MSTextView.class);
    tvSetMoneyPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_voice, "field 'relativeVoice' and method 'onViewClicked'");
    target.relativeVoice = Utils.castView(view, R.id.relative_voice, "field 'relativeVoice'", RelativeLayout.class);
    relativeVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_talk, "field 'relativeTalk' and method 'onViewClicked'");
    target.relativeTalk = Utils.castView(view, R.id.relative_talk, "field 'relativeTalk'", RelativeLayout.class);
    relativeTalkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdentityTips = Utils.findRequiredViewAsType(source, R.id.tv_identity_tips, "field 'tvIdentityTips'", MSTextView.class);
    target.imgBoyVip = Utils.findRequiredViewAsType(source, R.id.img_boy_vip, "field 'imgBoyVip'", MSImageView.class);
    // Click-only binding: there is no activity field, so the message mentions only the method. The
    // view is still required, and its absence throws.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relativeCloseBlack is click-only, while relativeClose above is a field with no listener.
    // Clicks on relativeClose are not routed here.
    view = Utils.findRequiredView(source, R.id.relative_close_black, "method 'onViewClicked'");
    relativeCloseBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_close_second_black, "method 'onViewClicked'");
    relativeCloseSecondBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second call finds target already null and throws. Callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly completed unbind leaves later calls
    // failing at the check above.
    this.target = null;

    // After this point every bound field on the activity is null. Activity code that runs after
    // unbind and reads a view field gets null instead of a stale view.
    target.imgGg = null;
    target.imgHead = null;
    target.relativeIdentityAlready = null;
    target.tvName = null;
    target.linearStance = null;
    target.tvAge = null;
    target.linearSex = null;
    target.imgSex = null;
    target.tvConstellation = null;
    target.tvOnline = null;
    target.tileDynamic = null;
    target.rvReceive = null;
    target.tvTips = null;
    target.linearLock = null;
    target.tvLockPhotoTips = null;
    target.tvPhotoTips = null;
    target.relativePhotoMyself = null;
    target.tvProgramNoData = null;
    target.relativeData = null;
    target.tilePhoto = null;
    target.relativeGoIdentity = null;
    target.linearIdentityAlready = null;
    target.tvProgram = null;
    target.tvTarget = null;
    target.tvDesc = null;
    target.tvProfession = null;
    target.tvWeight = null;
    target.tvHeight = null;
    target.tvHobby = null;
    target.tvAddress = null;
    target.tvEdit = null;
    target.relativeBack = null;
    target.tvSecondEdit = null;
    target.linearReallyPeople = null;
    target.linearGoddess = null;
    target.rvPhoto = null;
    target.scroll = null;
    target.relativeSecondTop = null;
    target.relativeTop = null;
    target.relativeThirdTop = null;
    target.tvThirdEdit = null;
    target.imgVipBg = null;
    target.relativeClose = null;
    target.relativeInfoBody = null;
    target.linearPhoto = null;
    target.linearPersonDynamic = null;
    target.linearApply = null;
    target.btApplyInfo = null;
    target.tvPhotoNoData = null;
    target.mcApplyPhoto = null;
    target.relativeConnect = null;
    target.imgMoreBlackThird = null;
    target.imgMore = null;
    target.imgMoreBlack = null;
    target.tvWarn = null;
    target.relativeComment = null;
    target.tvSetMoneyPhoto = null;
    target.relativeVoice = null;
    target.relativeTalk = null;
    target.tvIdentityTips = null;
    target.imgBoyVip = null;

    // Each anonymous listener captured target, so removing it from the view drops the view's path
    // back to the activity. The holder field is then nulled, so this binding stops referencing the
    // view too.
    imgHeadClickView.setOnClickListener(null);
    imgHeadClickView = null;
    tileDynamicClickView.setOnClickListener(null);
    tileDynamicClickView = null;
    tilePhotoClickView.setOnClickListener(null);
    tilePhotoClickView = null;
    relativeGoIdentityClickView.setOnClickListener(null);
    relativeGoIdentityClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
    relativeBackClickView.setOnClickListener(null);
    relativeBackClickView = null;
    tvSecondEditClickView.setOnClickListener(null);
    tvSecondEditClickView = null;
    tvThirdEditClickView.setOnClickListener(null);
    tvThirdEditClickView = null;
    btApplyInfoClickView.setOnClickListener(null);
    btApplyInfoClickView = null;
    mcApplyPhotoClickView.setOnClickListener(null);
    mcApplyPhotoClickView = null;
    imgMoreBlackThirdClickView.setOnClickListener(null);
    imgMoreBlackThirdClickView = null;
    imgMoreClickView.setOnClickListener(null);
    imgMoreClickView = null;
    imgMoreBlackClickView.setOnClickListener(null);
    imgMoreBlackClickView = null;
    relativeCommentClickView.setOnClickListener(null);
    relativeCommentClickView = null;
    tvSetMoneyPhotoClickView.setOnClickListener(null);
    tvSetMoneyPhotoClickView = null;
    relativeVoiceClickView.setOnClickListener(null);
    relativeVoiceClickView = null;
    relativeTalkClickView.setOnClickListener(null);
    relativeTalkClickView = null;
    // The three click-only views are cleared here as well. Without their holder fields their
    // listeners, and through them the activity, would stay attached.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    relativeCloseBlackClickView.setOnClickListener(null);
    relativeCloseBlackClickView = null;
    relativeCloseSecondBlackClickView.setOnClickListener(null);
    relativeCloseSecondBlackClickView = null;
  }
}
