/*
 * Screen that lists news notices in a pull-to-refresh recycler view. The presenter fetches pages
 * and passes the merged list to updateNews. updateNews copies that list into the activity's own
 * list, which backs the adapter, and shows the empty view when nothing comes back. Each row shows
 * an avatar, a time and an HTML line made of the nickname and the remind text. Tapping either the
 * row or its button opens the program detail screen for that item's generic paradigm id.
 */
package com.selnono.app.business.message;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.NewsNoticeItemEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = RadioNewsRouter.PATH)
public class RadioNewsActivity extends BaseActivity<RadioNewsContract.Presenter> implements RadioNewsContract.View{

    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv_radio_news)
    MSRecyclerView rvRadioNews;
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    @BindView(R.id.tv_tempty)
    MSTextView tvTempty;

    CommonAdapter adapter;
    /**
     * The adapter and both click handlers read items from this list by position, so updateNews
     * changes its contents in place and never swaps the reference.
     */
    List<NewsNoticeItemEntity> list = new ArrayList<>();



        @Override
        public RadioNewsContract.Presenter initPresenter() {
            return new RadioNewsPresenter();
        }

        @Override
        public void setRootView(Bundle bundle) {
            setContentView(R.layout.activity_radionews);
        }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for dark status-bar icons once the base activity has been created.
        StatusBarUtil.setLightMode(this);
    }

    @Override
        public void initWidget() {
            setSmartRefreshLayout(smartRefresh);

            // The adapter is built over the same list instance that updateNews refills, so
            // notifyDataSetChanged alone is enough to show new data.
            adapter = new CommonAdapter(this, R.layout.item_message_notice_public, list) {

                @Override
                protected void convert(ViewHolder holder, Object o, final int position) {
                    MSImageView headImage = holder.getView(R.id.img_head);
                    // The item is read from the activity's list by position; the o argument is not
                    // used.
                    headImage.loadCircle(list.get(position).getUserHeadPortrait());

                    holder.setText(R.id.tv_time, list.get(position).getCreateTime());

                    MSTextView tv_name = holder.getView(R.id.tv_name);
                    // 昵称由用户填写，转义后再拼进 HTML
                    String nickName = list.get(position).getUserNickName();
                    // Example: the nickname "A<b" becomes "A&lt;b", so the HTML renders it as
                    // plain text in front of the colored remind text.
                    String str = (nickName == null ? null : TextUtils.htmlEncode(nickName)) + "\t<font color='#2D2D2D'>"
                            +list.get(position).getRemindContext()+"</font>";

                    tv_name.setText(Html.fromHtml(str));

                    // The row position is stored as a string tag on the button, so the shared
                    // listener can find the item. The click handler parses the tag back with
                    // Integer.valueOf and uses it as the list index.
                    holder.setTag(R.id.bt_mc,position+"");
                    holder.setOnClickListener(R.id.bt_mc, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MSRouter.navigation(new ProgramDetailRouter(list.get(Integer.valueOf(v.getTag().toString())).getGenericParadigmId()));
                        }
                    });
                }
            };

            // A tap on the whole row opens the same detail screen as the button, using the adapter
            // position i.
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {

                    MSRouter.navigation(new ProgramDetailRouter(list.get(i).getGenericParadigmId()));
                }


                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });

            rvRadioNews.setAdapter(adapter);

        }

        @Override
        public void updateNews(List<NewsNoticeItemEntity> list) {

        // A null or empty result shows the empty view and clears the previous items.
        if (list == null || list.size() == 0){
            relativeTempty.setVisibility(View.VISIBLE);
            this.list.clear();
            adapter.notifyDataSetChanged();
            return;
        }

        // When the result is not empty, the empty view is hidden and the backing list is replaced
        // in place, so the adapter sees exactly the new items.
        relativeTempty.setVisibility(View.GONE);
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();

        }



    }
