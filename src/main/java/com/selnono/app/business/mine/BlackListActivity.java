/*
 * Shows a list of RelationshipItemEntity rows that BlackListPresenter loads page by page. The
 * presenter fills the list through updateList, and the adapter draws each row from the list field
 * by position. Tapping a row opens a dialog whose single entry passes that row's user id to the
 * presenter's black method. An empty result shows the empty-state layout.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.RelationshipItemEntity;
import com.selnono.app.view.CenterOperationDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/BlackList")
public class BlackListActivity extends BaseActivity<BlackListContract.Presenter> implements BlackListContract.View {
  /**
   * Created in initWidget, so updateList must not run before initWidget or the adapter is still
   * null.
   */
  CommonAdapter adapter;
  
  @BindView(R.id.relative_empty)
  RelativeLayout relativeEmpty;
  
  @BindView(R.id.rv_black_list)
  MSRecyclerView rvBlackList;
  
  @BindView(R.id.view_smart_refresh)
  SmartRefreshLayout viewSmartRefresh;
  
  @Override
  public BlackListContract.Presenter initPresenter() {
    return new BlackListPresenter();
  }
  
  @Override
  public void setRootView(Bundle bundle) {
    setContentView(R.layout.activity_blacklist);
  }
  
  @Override
  protected void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    StatusBarUtil.setLightMode(this);
  }
  
  /**
   * Backing list read by the adapter's convert callback; updateList fills it in place and never
   * replaces it.
   */
  List<RelationshipItemEntity> list = new ArrayList<RelationshipItemEntity>();
  
  @Override
  public void initWidget() {
    setSmartRefreshLayout(this.viewSmartRefresh);
    this.adapter = new CommonAdapter<RelationshipItemEntity>(this, R.layout.item_blacklist, this.list) {
        @Override
        protected void convert(ViewHolder holder, RelationshipItemEntity item, int position) {
          MSImageView imgHead = (MSImageView)holder.getView(R.id.img_head);
          RelativeLayout relativeSex = (RelativeLayout)holder.getView(R.id.relative_sex);
          MSImageView imgSex = (MSImageView)holder.getView(R.id.img_sex);
          // Rows are read from the list field by position, not from the item argument, so the list
          // and the adapter's data must stay in step.
          imgHead.loadCircle(BlackListActivity.this.list.get(position).getUserPhoto());
          // A sex value of "0" picks the boy background and icon; any other value picks the girl
          // pair.
          if (BlackListActivity.this.list.get(position).getSex().equals("0")) {
            relativeSex.setBackgroundResource(R.mipmap.bg_sex_boy);
            imgSex.setImageResource(R.mipmap.ic_sex_boy);
          } else {
            relativeSex.setBackgroundResource(R.mipmap.bg_sex_girl);
            imgSex.setImageResource(R.mipmap.ic_sex_girl);
          } 
          holder.setText(R.id.tv_age, BlackListActivity.this.list.get(position).getAge());
          holder.setText(R.id.tv_name, BlackListActivity.this.list.get(position).getUserNickName());
        }
      };
    this.adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
          @Override
          public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return false;
          }
          
          @Override
          public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            // Builds a new one-entry dialog on each tap. The user id is read from the list when
            // the entry is pressed, not when the row is tapped.
            ArrayList<CenterOperationDialog.Event> arrayList = new ArrayList<>();
            CenterOperationDialog.Event event = new CenterOperationDialog.Event("移除黑名单", new View.OnClickListener() {
                  @Override
                  public void onClick(View clickedView) {
                    BlackListActivity.this.presenter.black(BlackListActivity.this.list.get(position).getUserId());
                  }
                });
            arrayList.add(event);
            new CenterOperationDialog(BlackListActivity.this, arrayList).showPopupWindow();
          }
        });
    this.rvBlackList.setAdapter(this.adapter);
  }
  
  @Override
  public void updateList(List<RelationshipItemEntity> newList) {
    // Clears and refills the same list object that convert reads, then tells the adapter to
    // redraw.
    this.list.clear();
    this.list.addAll(newList);
    this.adapter.notifyDataSetChanged();
    // 0 is View.VISIBLE and 8 is View.GONE: an empty newList shows the empty layout, and one or
    // more rows hide it.
    if (this.list.size() == 0) {
      this.relativeEmpty.setVisibility(0);
      return;
    } 
    this.relativeEmpty.setVisibility(8);
  }
}
