/*
 * Shows a scrolling feed of posts and programs below header rows, all drawn by one
 * MultiItemTypeAdapter whose row types come from string tokens in contentList. When type is "0"
 * the only header is a filter bar; otherwise a banner pager and a four-column category grid come
 * before it. setType picks the headers, and refreshProgram rebuilds contentList so that feed entry
 * i sits at adapter position startIndex + i. Filter choices from DynamicScreenDialog are kept in
 * fields for the filter row's labels and passed on to the presenter. Likes go straight to the
 * presenter, while enrolling in a program is spread over a photo request event, a later
 * RadioPhotoEvent and refreshItem, joined by clickIndex and clickProgramEntity.
 */
package com.selnono.app.business.message;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selnono.app.R;
import com.selnono.app.business.home.ReportRouter;
import com.selnono.app.business.home.WebRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.business.mine.InviteFriendRouter;
import com.selnono.app.business.publicdetail.PersonDetailModule;
import com.selnono.app.business.radio.DynamicListRouter;
import com.selnono.app.business.radio.DynamicPhotoRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.BannerItemEntity;
import com.selnono.app.entity.FragmentRefreshEvent;
import com.selnono.app.entity.RadioPhotoEvent;
import com.selnono.app.entity.RadioScrollEvent;
import com.selnono.app.entity.RadioTabEvent;
import com.selnono.app.entity.ReleaseClickEvent;
import com.selnono.app.entity.ResStaticDataEntity;
import com.selnono.app.entity.SearchProgramNewsItemEntity;
import com.selnono.app.entity.StartMainPictureEvent;
import com.selnono.app.util.PermissionUtils;
import com.selnono.app.view.CenterOperationDialog;
import com.selnono.app.view.DynamicScreenDialog;
import com.selnono.app.view.IdentityChoosePhotoDialog;
import com.selnono.app.view.McDynamicPhotoView;
import com.selnono.app.view.PageDropView;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BaseFragment;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ItemViewDelegate;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The View methods refreshTyps, refreshBanner, refreshProgram and refreshItem copy incoming data
 * into this fragment's own lists, which the row delegates read on every bind, so those lists must
 * stay in step with contentList.
 */
public class RadioStationChildFragment extends BaseFragment<RadioStationChildContract.Presenter> implements RadioStationChildContract.View {

    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout viewSmartRefresh;
    /**
     * One token per adapter row, and each token picks the delegate that draws the row: "0" banner
     * pager, "1" category grid, "2" filter bar, "3" feed entry, "400" empty-feed placeholder.
     */
    List<String> contentList = new ArrayList<>();
    List<ResStaticDataEntity> resStaticDataEntityList = new ArrayList<>();

    /**
     * Feed entries in display order; entry k is drawn at adapter position k + startIndex, so every
     * feed-row lookup subtracts startIndex from the position.
     */
    List<SearchProgramNewsItemEntity> searchProgramNewsItemEntityList = new ArrayList<>();
    List<BannerItemEntity> bannerItemEntityList = new ArrayList<>();
    @BindView(R.id.tv_radio)
    MSRecyclerView rvRadio;
    /**
     * Equals the header count set by init: 1 when type is "0", 3 otherwise.
     */
    int startIndex;
    MultiItemTypeAdapter adapter;
    /**
     * Adapter position (not list index) of the row whose enrol button was last accepted, handed to
     * the presenter with the enrolment so that refreshItem can update that row.
     */
    int clickIndex = 0;
    /**
     * Adapter position of the row whose "more" menu was opened last; the report action reads it
     * when tapped.
     */
    int choosePosition = 0;
    int selectType = -1;
    String type;
    String path;
    /**
     * Entry chosen by the last enrol tap; until a tap sets it, RadioPhotoEvent is ignored.
     */
    SearchProgramNewsItemEntity clickProgramEntity;

    /**
     * Full place name as picked in the dialog, shown in the filter row; the presenter gets a
     * trimmed form instead.
     */
    String ciryName;
    /**
     * "0" when the dialog's time choice is "发布时间", "1" for anything else; null or empty leaves the
     * layout's own time label.
     */
    String releaseTimeType;
    /**
     * "0" or "1" after a male or female pick; null when a non-empty label other than those two is
     * chosen.
     */
    String sex;
    String searchType;

    public String getSearchType() {
        return searchType;
    }

    /**
     * Must be called before initWidget, which hands this value to the presenter once.
     */
    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    @Override
    public RadioStationChildContract.Presenter initPresenter() {
        return new RadioStationChildPresenter();
    }

    @Override
    public View getRootView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radiostationchild, container, false);
    }

    @Override
    public void initWidget() {

        // The presenter only receives the search type here, so a later setSearchType does not
        // reach it.
        presenter.setSearchType(searchType);
        setSmartRefreshLayout(viewSmartRefresh);

        // The adapter holds contentList itself rather than a copy made here, so changes to the
        // list show after a notify call.
        adapter = new MultiItemTypeAdapter(getActivity(), contentList);
        adapter.addItemViewDelegate(new ItemViewDelegate() {
            @Override
            public boolean isForViewType(Object item, int position) {
                // Banner row: one ViewPager page per banner, rebuilt from bannerItemEntityList
                // each time the row is bound.
                return contentList.get(position).equals("0");
            }

            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                ViewPager viewPager = holder.getView(R.id.view_pager);
                PageDropView dropView = holder.getView(R.id.drop_view);
                List<View> viewList = new ArrayList<>();
                // Views are inflated fresh on each bind, so a refreshBanner followed by
                // notifyDataSetChanged replaces every page.
                for (int index = 0; index < bannerItemEntityList.size(); index++) {
                    View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_radio_banner, null);
                    MSImageView msImageView = item.findViewById(R.id.img_banner);
                    msImageView.loadRound(bannerItemEntityList.get(index).getImageUrl(), getResources().getDimensionPixelOffset(R.dimen.dp_15), true);
                    viewList.add(item);
                    // The page index is stored as a string tag and parsed back in the click
                    // handler, so one listener class serves every page.
                    item.setTag(index + "");
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = Integer.valueOf(v.getTag().toString());
                            // isJurisdiction "1" opens jumpUrl in the web page, "2" opens the
                            // invite screen, and any other value makes the tap do nothing.
                            if (bannerItemEntityList.get(pos).getIsJurisdiction().equals("1")) {
                                MSRouter.navigation(new WebRouter("", bannerItemEntityList.get(pos).getJumpUrl()));
                            } else if (bannerItemEntityList.get(pos).getIsJurisdiction().equals("2")) {
                                MSRouter.navigation(new InviteFriendRouter());
                            }
                        }
                    });
                }
                viewPager.setAdapter(new PagerAdapter() {
                    @Override
                    public int getCount() {
                        return viewList.size();
                    }

                    @Override
                    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                        return view == o;
                    }

                    @NonNull
                    @Override
                    public Object instantiateItem(@NonNull ViewGroup container, int position) {
                        // getCount equals viewList.size(), so the modulo leaves positions
                        // unchanged: with 3 banners, positions 0 to 2 map to views 0 to 2.
                        container.addView(viewList.get(position % viewList.size()));
                        return viewList.get(position % viewList.size());
                    }

                    @Override
                    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                        container.removeView(viewList.get(position % viewList.size()));
                    }
                });
                // Ties the page indicator to this pager after its adapter has been set.
                dropView.bind(viewPager);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_radio_station_top;
            }
        });
        adapter.addItemViewDelegate(new ItemViewDelegate() {
            @Override
            public boolean isForViewType(Object item, int position) {
                // Category grid row: shows resStaticDataEntityList, which refreshTyps fills.
                return contentList.get(position).equals("1");
            }

            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                MSRecyclerView msRecyclerView = holder.getView(R.id.rv_type);
                // Four cells per row, so 6 categories take two rows, with 4 cells and then 2.
                msRecyclerView.setGridCount(4);
                CommonAdapter commonAdapter = new CommonAdapter<ResStaticDataEntity>(getActivity(), R.layout.item_radio_station_type_childs, resStaticDataEntityList) {
                    @Override
                    protected void convert(ViewHolder holder, ResStaticDataEntity item, int position) {
                        MSImageView imgIcon = holder.getView(R.id.img_icon);
                        MSTextView tvName = holder.getView(R.id.tv_name);
                        imgIcon.load(resStaticDataEntityList.get(position).getIcon());
                        tvName.setText(resStaticDataEntityList.get(position).getContent());
                    }
                };
                commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Opens the category's own list, passing its id and its display text.
                        MSRouter.navigation(new DynamicListRouter(resStaticDataEntityList.get(position).getId(), resStaticDataEntityList.get(position).getContent()));
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                msRecyclerView.setAdapter(commonAdapter);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_radio_station_type;
            }
        });
        adapter.addItemViewDelegate(new ItemViewDelegate() {
            @Override
            public boolean isForViewType(Object item, int position) {
                // Filter bar row: three tappable parts for time, sex and place, each showing the
                // current choice.
                return contentList.get(position).equals("2");
            }

            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                // Each clickable part carries the holder as its tag, so its listener can read all
                // three current labels from the same row.
                holder.setTag(R.id.linear_choose_time, holder);
                holder.setTag(R.id.linear_choose_sex, holder);
                holder.setTag(R.id.linear_choose_address, holder);

                // The label is rewritten only after a time choice exists, so at first the layout's
                // default text stays.
                if (!TextUtils.isEmpty(releaseTimeType)) {
                    if (releaseTimeType.equals("0")) {
                        holder.setText(R.id.tv_time_label, "发布时间");
                    } else {
                        holder.setText(R.id.tv_time_label, "活动时间");
                    }
                }

                // The stored sex code is turned back into a label; null, empty or any other code
                // shows "不限性别".
                if (!TextUtils.isEmpty(sex)) {
                    if (sex.equals("0")) {
                        holder.setText(R.id.tv_sex_label, "男");
                    } else if (sex.equals("1")) {
                        holder.setText(R.id.tv_sex_label, "女");
                    } else {
                        holder.setText(R.id.tv_sex_label, "不限性别");
                    }
                } else {
                    holder.setText(R.id.tv_sex_label, "不限性别");
                }

                // Shows the full place name chosen, or "不限地区" when none is set or after a reset.
                if (!TextUtils.isEmpty(ciryName)) {
                    holder.setText(R.id.tv_address, ciryName);
                } else {
                    holder.setText(R.id.tv_address, "不限地区");
                }


                // Passes the three labels now on screen into the dialog, with 0 saying the time
                // part was tapped; the sex and place listeners below pass 1 and 2.
                holder.setOnClickListener(R.id.linear_choose_time, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewHolder viewHolder = (ViewHolder) v.getTag();
                        MSTextView timeTv = viewHolder.getView(R.id.tv_time_label);
                        MSTextView sexTv = viewHolder.getView(R.id.tv_sex_label);
                        MSTextView adressTv = viewHolder.getView(R.id.tv_address);

                        String time = timeTv.getText().toString();
                        String sex = sexTv.getText().toString();
                        String address = adressTv.getText().toString();

                        chooseTypeData(time, sex, address, 0);
                    }
                });
                holder.setOnClickListener(R.id.linear_choose_sex, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewHolder viewHolder = (ViewHolder) v.getTag();
                        MSTextView timeTv = viewHolder.getView(R.id.tv_time_label);
                        MSTextView sexTv = viewHolder.getView(R.id.tv_sex_label);
                        MSTextView adressTv = viewHolder.getView(R.id.tv_address);

                        String time = timeTv.getText().toString();
                        String sex = sexTv.getText().toString();
                        String address = adressTv.getText().toString();
                        chooseTypeData(time, sex, address, 1);
                    }
                });
                holder.setOnClickListener(R.id.linear_choose_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewHolder viewHolder = (ViewHolder) v.getTag();
                        MSTextView timeTv = viewHolder.getView(R.id.tv_time_label);
                        MSTextView sexTv = viewHolder.getView(R.id.tv_sex_label);
                        MSTextView adressTv = viewHolder.getView(R.id.tv_address);

                        String time = timeTv.getText().toString();
                        String sex = sexTv.getText().toString();
                        String address = adressTv.getText().toString();
                        chooseTypeData(time, sex, address, 2);
                    }
                });
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_radio_station_choose;
            }
        });
        adapter.addItemViewDelegate(new ItemViewDelegate() {
            @Override
            public boolean isForViewType(Object item, int position) {
                // Feed row for one post or program taken from searchProgramNewsItemEntityList.
                return contentList.get(position).equals("3");
            }

            @Override
            public void convert(ViewHolder holder, Object o, final int position) {
                MSImageView imgHead = holder.getView(R.id.img_head);
                // Position is an adapter position: with type "1" (startIndex 3), position 5 reads
                // entry 2.
                imgHead.loadCircle(searchProgramNewsItemEntityList.get(position - startIndex).getUserPhoto());

                MSImageView imgSign = holder.getView(R.id.img_sign);
                MSImageView imgTop = holder.getView(R.id.img_top);
                MSTextView tvTop = holder.getView(R.id.tv_top);
                // Both icons keep the adapter position as a string tag; the like and enrol
                // handlers read it back to find the entry.
                imgSign.setTag(position + "");
                imgTop.setTag(position + "");
                tvTop.setTag(searchProgramNewsItemEntityList.get(position - startIndex).getPraisedCount() + "");

                holder.setTag(R.id.relative_more, position + "");

                // Rank "0" hides the VIP badge; a parsed rank of 5 or more shows the super badge,
                // so "3" shows the plain one and "7" the super one.
                if (searchProgramNewsItemEntityList.get(position - startIndex).getRank().equals("0")) {
                    holder.setVisible(R.id.img_vip, false);
                } else {
                    holder.setVisible(R.id.img_vip, true);
                    if (Integer.valueOf(searchProgramNewsItemEntityList.get(position - startIndex).getRank()) >= 5) {
                        ((MSImageView) holder.getView(R.id.img_vip)).setImageResource(R.mipmap.ic_boy_vip_super);
                    } else {
                        ((MSImageView) holder.getView(R.id.img_vip)).setImageResource(R.mipmap.ic_boy_vip);
                    }
                }
                // The followed badge is hidden only when isFollow is exactly "0".
                if (searchProgramNewsItemEntityList.get(position - startIndex).getIsFollow().equals("0")) {
                    holder.setVisible(R.id.relative_already_follow, false);
                } else {
                    holder.setVisible(R.id.relative_already_follow, true);
                }
                // Opens a one-item menu; choosePosition is set at tap time because the menu action
                // runs later.
                holder.setOnClickListener(R.id.relative_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choosePosition = Integer.valueOf(v.getTag().toString());
                        List<CenterOperationDialog.Event> events = new ArrayList<>();
                        events.add(new CenterOperationDialog.Event("匿名举报", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The report screen is given the target through shared preferences
                                // rather than through the router, with report type "1".
                                SharePreferenceUtil.saveString("REPORT_USERID", searchProgramNewsItemEntityList.get(choosePosition - startIndex).getUserId());
                                SharePreferenceUtil.saveString("REPORT_TYPE", "1");
                                MSRouter.navigation(new ReportRouter());
                            }
                        }));
                        CenterOperationDialog centerOperationDialog = new CenterOperationDialog(getActivity(), events);
                        centerOperationDialog.showPopupWindow();
                    }
                });

                holder.setTag(R.id.relative_img, position + "");
                // Avatar tap opens the author's detail page, found from the position tag set just
                // above.
                holder.setOnClickListener(R.id.relative_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = Integer.valueOf(v.getTag().toString());
                        PersonDetailModule.getInstance().goFriendDetail(getActivity(), searchProgramNewsItemEntityList.get(pos - startIndex).getUserId());
                    }
                });
                // The enrol area's tag doubles as state: null means not yet enrolled, a position
                // string means enrolled, and the click handler tests only this tag.
                if (searchProgramNewsItemEntityList.get(position - startIndex).getIsEnroll().equals("0")) {
                    imgSign.setImageResource(R.mipmap.ic_dynamic_sign);
                    holder.getView(R.id.relative_sign).setTag(null);
                } else {
                    imgSign.setImageResource(R.mipmap.ic_dynamic_sign_height);
                    holder.getView(R.id.relative_sign).setTag(position + "");
                }

                // Same tag scheme for likes: null means not liked, and the click handler flips it
                // together with the icon and the count.
                if (searchProgramNewsItemEntityList.get(position - startIndex).getIsFabulous().equals("0")) {
                    imgTop.setImageResource(R.mipmap.ic_dynamic_top);
                    holder.getView(R.id.relative_top).setTag(null);
                } else {
                    holder.getView(R.id.relative_top).setTag(position + "");
                    imgTop.setImageResource(R.mipmap.ic_dynamic_top_height);
                }
                holder.setText(R.id.tv_name, searchProgramNewsItemEntityList.get(position - startIndex).getUserNickName());
                holder.setText(R.id.tv_time, searchProgramNewsItemEntityList.get(position - startIndex).getCreateTimeStr());

                // Type "1" is a program, showing time, target, place, category and the enrol
                // button; any other type shows the title text only.
                if (searchProgramNewsItemEntityList.get(position - startIndex).getType().equals("1")) {
                    holder.setVisible(R.id.tv_dynamic, false);
                    holder.setVisible(R.id.linear_program, true);
                    holder.setVisible(R.id.relative_sign, true);
                    holder.setText(R.id.tv_program_time, searchProgramNewsItemEntityList.get(position - startIndex).getActivityTimeStr());
                    holder.setText(R.id.tv_target, "期望对象：" + searchProgramNewsItemEntityList.get(position - startIndex).getExpectedObject());
                    holder.setText(R.id.tv_program_address, searchProgramNewsItemEntityList.get(position - startIndex).getActivityAddress());
                    holder.setText(R.id.tv_program, "#" + searchProgramNewsItemEntityList.get(position - startIndex).getStationTypeName() + "#");

                } else {
                    holder.setVisible(R.id.relative_sign, false);
                    holder.setText(R.id.tv_dynamic, searchProgramNewsItemEntityList.get(position - startIndex).getTitle());
                    holder.setVisible(R.id.tv_dynamic, true);
                    holder.setVisible(R.id.linear_program, false);
                }
                McDynamicPhotoView mcDynamicPhotoView = holder.getView(R.id.dynamic_view);

                // The photo grid is shown only when the images string is not empty; an empty
                // string would otherwise split into one empty URL.
                if (!TextUtils.isEmpty(searchProgramNewsItemEntityList.get(position - startIndex).getImages())) {
                    mcDynamicPhotoView.setVisibility(View.VISIBLE);
                    mcDynamicPhotoView.setOnPhotoClickListenner(new McDynamicPhotoView.OnPhotoClickListenner() {
                        @Override
                        public void onPhotoClick(McDynamicPhotoView mcDynamicPhotoView, int position, String url) {
                            MSRouter.navigation(new DynamicPhotoRouter(mcDynamicPhotoView.getUrls(), position));
                        }
                    });
                    // Set after the listener, so a tapped photo opens the viewer with the full URL
                    // list and the tapped index.
                    mcDynamicPhotoView.setUrls(getPhotos(searchProgramNewsItemEntityList.get(position - startIndex)));
                } else {
                    mcDynamicPhotoView.setVisibility(View.GONE);
                }

                holder.setText(R.id.tv_comment, searchProgramNewsItemEntityList.get(position - startIndex).getCommentCount());
                holder.setText(R.id.tv_top, searchProgramNewsItemEntityList.get(position - startIndex).getPraisedCount());
                holder.setText(R.id.tv_sign, searchProgramNewsItemEntityList.get(position - startIndex).getEnrollCount());


                // Like toggle; it updates the screen and the entry before telling the presenter,
                // without waiting for the server's reply.
                holder.setOnClickListener(R.id.relative_top, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isAuth = false;
                        // Users whose stored authentication flag is "0" get a prompt to verify and
                        // the tap stops here; any other value lets it go on.
                        if (DbHelper.getInstance().getUserEntity().getIsAuthentication().equals("0")) {
                            isAuth = false;
                            new SystemNoticeDialog(getActivity(), "你还未进行认证", "认证后才能进行点赞和评论哦", "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                                @Override
                                public void onConfirm() {
                                    MSRouter.navigation(new IdentityRouter());
                                }
                            }).showPopupWindow();
                        } else {
                            isAuth = true;
                        }
                        if (!isAuth) {
                            return;
                        }
                        // img_top and tv_top must be inside the tapped view, since they are looked
                        // up from it and not from the holder.
                        MSImageView imageView = v.findViewById(R.id.img_top);
                        MSTextView textView = v.findViewById(R.id.tv_top);
                        // The count is read back from the shown text, so it must hold a plain
                        // integer; the text comes from getPraisedCount in convert.
                        int count = Integer.valueOf(textView.getText().toString());
                        // Example: tag null and text "12" gives the liked icon, "13" and a tag
                        // copied from img_top; tapping again gives "12" and tag null.
                        if (v.getTag() == null) {
                            v.setTag(imageView.getTag().toString());
                            imageView.setImageResource(R.mipmap.ic_dynamic_top_height);
                            textView.setText((count + 1) + "");
                        } else {
                            imageView.setImageResource(R.mipmap.ic_dynamic_top);
                            v.setTag(null);
                            textView.setText((count - 1) + "");
                        }
                        // img_top's tag holds the adapter position from convert, which maps back
                        // to the entry.
                        int index = Integer.valueOf(v.findViewById(R.id.img_top).getTag().toString());
                        // The row's entry keeps the new state, so the row shows it when bound again.
                        searchProgramNewsItemEntityList.get(index - startIndex).setIsFabulous(v.getTag() == null ? "0" : "1");
                        searchProgramNewsItemEntityList.get(index - startIndex).setPraisedCount(textView.getText().toString());
                        // Sent on both like and unlike, with only the entry id, so the presenter
                        // gets no direction flag.
                        presenter.fabulous(searchProgramNewsItemEntityList.get(index - startIndex).getId());
                    }
                });

                // Enrol tap; the same authentication check as the like button applies first.
                holder.setOnClickListener(R.id.relative_sign, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isAuth = false;
                        if (DbHelper.getInstance().getUserEntity().getIsAuthentication().equals("0")) {
                            new SystemNoticeDialog(getActivity(), "你还未进行认证", "认证后才能进行点赞和评论哦", "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                                @Override
                                public void onConfirm() {
                                    MSRouter.navigation(new IdentityRouter());
                                }
                            }).showPopupWindow();
                        } else {
                            isAuth = true;
                        }
                        if (!isAuth) {
                            return;
                        }
                        MSImageView imageView = v.findViewById(R.id.img_sign);
                        // Saved before the dialog so the enrolment, which finishes in a later
                        // event, still knows which row and entry it belongs to.
                        clickIndex = Integer.valueOf(imageView.getTag().toString());
                        clickProgramEntity = searchProgramNewsItemEntityList.get(Integer.valueOf(imageView.getTag().toString()) - startIndex);
                        // A null tag means not enrolled yet; once set, only a notice is shown and
                        // no request is made.
                        if (v.getTag() == null) {

                            new IdentityChoosePhotoDialog(getActivity(), "我要报名", "报名需要发送你的正脸照片（只有TA能看到该照片）", new IdentityChoosePhotoDialog.OnBtClickListenner() {
                                @Override
                                public void onBtConfirm() {
                                    // With storage read and write permission granted, the photo
                                    // step starts at once.
                                    if (PermissionUtils.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        signPhoto();
                                    } else {
                                        // When either permission is missing, only the permission
                                        // request is made on this path; signPhoto is not called.
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 702);
                                    }
                                }
                            }).showPopupWindow();
                        } else {
                            CustomTips.getInstance().showTips("你已经报名过该节目了", false);
                        }
                    }
                });
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_radio_station_bottom;
            }
        });

        adapter.addItemViewDelegate(new ItemViewDelegate() {
            @Override
            public boolean isForViewType(Object item, int position) {
                // Placeholder row added by refreshProgram when the feed is empty.
                return contentList.get(position).equals("400");
            }

            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                // Type "0" offers a jump to another tab; other types offer a button that starts a
                // new post.
                if (type.equals("0")) {
                    holder.setText(R.id.tv_go, "去推荐逛逛");
                    holder.setText(R.id.tv_no_data, "暂无关注的动态和节目哦~");
                    holder.setOnClickListener(R.id.tv_go, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Asks whoever listens for RadioTabEvent to switch to tab index 1.
                            EventBus.getDefault().post(new RadioTabEvent(1));
                        }
                    });
                } else {
                    holder.setText(R.id.tv_go, "去发布");
                    holder.setText(R.id.tv_no_data, "还没有人发布动态和节目哦~");
                    holder.setOnClickListener(R.id.tv_go, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new ReleaseClickEvent());
                        }
                    });
                }
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_radio_none;
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only feed rows react to a row tap; header and placeholder taps do nothing here.
                if (contentList.get(position).equals("3")) {
                    MSRouter.navigation(new ProgramDetailRouter(searchProgramNewsItemEntityList.get(position - startIndex).getId()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvRadio.setAdapter(adapter);
    }

    /**
     * Only posts the request for a photo; enrolment happens when a RadioPhotoEvent brings the
     * chosen path back.
     */
    private void signPhoto() {
        EventBus.getDefault().post(new StartMainPictureEvent());
    }

    /**
     * type tells the dialog which part was tapped (0 time, 1 sex, 2 place); its callbacks update
     * the fields used by the filter row and the presenter's filters.
     */
    private void chooseTypeData(String time, String sex, String address, int type) {
        new DynamicScreenDialog(getActivity(), time, sex, address, type, new DynamicScreenDialog.OnCityChooseListenner() {
            @Override
            public void onConfirm(String address) {
                // The untrimmed name is kept for display before the local copy is shortened.
                ciryName = address;
                if (!TextUtils.isEmpty(address)) {
                    // When both "省" and "市" occur, the text between them is kept, including "市":
                    // "广东省深圳市" gives indexes 2 and 5, so substring(3, 6) is "深圳市".
                    int index = address.indexOf("省");
                    int index1 = address.indexOf("市");
                    if (index != -1 && index1 != -1) {
                        address = address.substring(index + 1, index1 + 1);
                    }
                }
                // Without both markers the name goes through unchanged, and an empty name goes
                // through as empty, not null.
                presenter.setCityname(address);
            }

            @Override
            public void onReset() {
                // Clears the shown place and sends null, not an empty string, to the presenter.
                ciryName = "";
                presenter.setCityname(null);
            }

            @Override
            public void onTimeSelect(String time) {
                // Any label other than "发布时间" counts as "1", and the code, not the label, goes to
                // the presenter.
                if (time.equals("发布时间")) {
                    releaseTimeType = "0";
                } else {
                    releaseTimeType = "1";
                }
                presenter.setReleaseTimeType(releaseTimeType);
            }

            @Override
            public void onSex(String sex) {
                // An empty label leaves the stored code unchanged; the presenter still gets the
                // label itself, since the parameter named sex hides the field here.
                if (!TextUtils.isEmpty(sex)) {
                    if (sex.equals("男")) {
                        RadioStationChildFragment.this.sex = "0";
                    } else if (sex.equals("女")) {
                        RadioStationChildFragment.this.sex = "1";
                    } else {
                        RadioStationChildFragment.this.sex = null;
                    }
                }

                presenter.setSex(sex);
            }
        }).showPopupWindow();
    }

    /**
     * Splits the comma list in order; String.split drops trailing empty parts, so "a,b," gives two
     * URLs.
     */
    private List<String> getPhotos(SearchProgramNewsItemEntity searchProgramNewsItemEntity) {
        String images = searchProgramNewsItemEntity.getImages();
        String[] strs = images.split(",");
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            stringList.add(strs[i]);
        }
        return stringList;
    }

    /**
     * Builds the header rows at once, so type must be non-null; init calls type.equals.
     */
    public void setType(String type) {
        this.type = type;
        init();

    }

    // Header rows come first; startIndex is the adapter position of the first program row.
    private void init() {
        contentList.clear();
        // Type "0" gets only the filter bar; every other type also gets the banner and the
        // category grid.
        if (type.equals("0")) {
            contentList.add("2");
        } else {
            contentList.add("0");
            contentList.add("1");
            contentList.add("2");
        }
        startIndex = contentList.size();
    }

    /**
     * Set in onCreate; the two refresh and scroll handlers check it and do nothing before it is
     * set.
     */
    boolean isCreate = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreate = true;
        // Registered for the fragment's whole life, matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(FragmentRefreshEvent event) {
        if (isCreate) {
            // Lets another screen ask every registered instance to reload through its presenter.
            presenter.onViewRefresh();
        }
    }

    @Subscribe
    public void onEventMainThread(RadioScrollEvent event) {
        if (isCreate) {
            // Brings the list back to its first row.
            rvRadio.smoothScrollToPosition(0);
            rvRadio.smoothScrollBy(0, 0);
            rvRadio.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    @Subscribe
    public void onEventMainThread(RadioPhotoEvent event) {
        // The path is stored even when no enrol tap came before it; only the request is skipped.
        path = event.getPath();
        if (clickProgramEntity == null) {
            return;
        }
        // clickIndex is an adapter position, and refreshItem turns it back into a list index by
        // subtracting startIndex.
        presenter.activityEnroll(clickProgramEntity.getId(), path, clickIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep the destroyed fragment and keep delivering events to
        // it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refreshTyps(List<ResStaticDataEntity> resStaticDataEntityList) {
        // The list is refilled without notifying the adapter, so the grid shows it on the next
        // bind, such as after refreshBanner or refreshProgram notify.
        this.resStaticDataEntityList.clear();
        this.resStaticDataEntityList.addAll(resStaticDataEntityList);
    }

    @Override
    public void refreshBanner(List<BannerItemEntity> bannerItemEntityList) {
        this.bannerItemEntityList.clear();
        this.bannerItemEntityList.addAll(bannerItemEntityList);
        // A full refresh, since the banner row rebuilds its pager on bind.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshProgram(List<SearchProgramNewsItemEntity> searchProgramNewsItemEntityList) {
        // Resets contentList to the header rows before feed rows are added, so repeated calls do
        // not pile up rows.
        init();
        this.searchProgramNewsItemEntityList.clear();
        this.searchProgramNewsItemEntityList.addAll(searchProgramNewsItemEntityList);
        // An empty feed gives one "400" row; otherwise one "3" token is added per entry, so
        // contentList.size() is startIndex plus the entry count.
        if (this.searchProgramNewsItemEntityList.size() == 0) {
            contentList.add("400");
        } else {
            for (int i = 0; i < this.searchProgramNewsItemEntityList.size(); i++) {
                contentList.add("3");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshItem(int index) {
        // index is the adapter position: with startIndex 3 and index 4, entry 1 is marked enrolled
        // and only row 4 is redrawn.
        searchProgramNewsItemEntityList.get(index - startIndex).setIsEnroll("1");
        adapter.notifyItemChanged(index);
    }
}
