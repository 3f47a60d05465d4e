/*
 * Full-screen pager of photos where each page can be marked, then either uploaded or acted on as
 * album items. Two modes share the activity. updatePhotos alone shows local paths as URIs with a
 * "完成 (n)" button. updateAlums switches isUpload off, adopts the presenter's map and index, loads
 * remote URLs through Glide and relabels the button "删除". map holds selected page positions as
 * string keys, and index follows the visible page. Both feed the presenter calls made from
 * onViewClicked. When the "SEND_READ_DESTROY" preference has a value, the button passes paths and
 * selections to goConversation instead.
 */
package com.selnono.app.business.mine;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.AlbumItemEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/SetReadDestroy")
public class SetReadDestroyActivity extends BaseActivity<SetReadDestroyContract.Presenter> implements SetReadDestroyContract.View {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.img_select)
    MSImageView imgSelect;
    @BindView(R.id.tv_page)
    MSTextView tvPage;
    @BindView(R.id.tv_choose)
    MSTextView tvChoose;
    /**
     * Holds one inflated page per path; each updatePhotos call rebuilds it, and PictureAdapter
     * serves it by position.
     */
    List<View> viewList = new ArrayList<>();
    PictureAdapter adapter;
    int index = 0;
    /**
     * Key and value are both the page position as text; for example, marking the second page
     * stores "1" → "1".
     */
    Map<String, String> map = new HashMap<>();
    List<String> paths = new ArrayList<>();
    /**
     * True until updateAlums runs. It selects URI loading, the upload action and the counter
     * label.
     */
    boolean isUpload = true;
    List<AlbumItemEntity> albumItemEntityList = new ArrayList<>();

    @Override
    public SetReadDestroyContract.Presenter initPresenter() {
        return new SetReadDestroyPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setreaddestroy);
    }

    @Override
    public void initWidget() {

    }


    @Override
    public void updatePhotos(List<String> paths) {
        // Old pages are dropped before new ones are inflated. The paths are copied into the field
        // because the page listener reads this.paths for its total.
        viewList.clear();
        // For example, three paths show "1/3" and, in upload mode, "完成 (3)".
        tvPage.setText("1/" + paths.size());
        if (isUpload) {
            tvChoose.setText("完成 (" + paths.size() + ")");
        } else {
            tvChoose.setText("删除");
        }

        this.paths.clear();
        this.paths.addAll(paths);
        for (int i = 0; i < paths.size(); i++) {
            View view = LayoutInflater.from(SetReadDestroyActivity.this).inflate(R.layout.item_set_read_destroy, null);
            PhotoView photoView = view.findViewById(R.id.photo_view);
            PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
            if (isUpload) {
                photoView.setImageURI(Uri.parse(paths.get(i)));
            } else {
                Glide.with(SetReadDestroyActivity.this)  //下载图片
                        .load(paths.get(i))
                        .into(photoView);
            }
            // Called after the image is assigned so the attacher recalculates for the new content.
            attacher.update();
            viewList.add(view);
        }
        initPage();
        //跳到当前页并按是否已选中显示选择图标
        viewPager.setCurrentItem(index);
        // The selection icon is set for the restored index, because changing the current item does
        // not by itself refresh the icon.
        if (map.containsKey(index + "")) {
            imgSelect.setImageResource(R.mipmap.ic_set_destroy_choose);
        } else {
            imgSelect.setImageResource(R.mipmap.ic_set_destroy_un_choose);
        }
    }

    @Override
    public void updateAlums(List<AlbumItemEntity> albumItemEntities, Map<String, String> map, int index) {
        // Must be switched before updatePhotos runs, since that method picks its label and image
        // loader from this flag.
        isUpload = false;
        // The caller's map object itself is kept, so later toggles change that same instance.
        this.map = map;
        albumItemEntityList.clear();
        albumItemEntityList.addAll(albumItemEntities);
        this.index = index;
        updatePhotos(initPath());
    }

    @Override
    public void updateOpenUpload() {
        // Re-enables the button that was disabled when the upload started.
        tvChoose.setEnabled(true);
    }

    /**
     * Maps album entities to their photo URLs in the same order, so pager position i corresponds
     * to albumItemEntityList.get(i).
     */
    private List<String> initPath() {
        List<String> path = new ArrayList<>();
        for (int i = 0; i < albumItemEntityList.size(); i++) {
            path.add(albumItemEntityList.get(i).getPhotoUrl());
        }
        return path;
    }


    @Override
    @OnClick({R.id.relative_back, R.id.linear_check, R.id.tv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose:
                // A missing or empty preference leads to upload or delete; any stored value routes
                // to the conversation instead.
                if (TextUtils.isEmpty(SharePreferenceUtil.getString("SEND_READ_DESTROY"))) {
                    if (isUpload) {
                        // Stays disabled until the presenter calls updateOpenUpload, so repeated
                        // taps do not start a second upload.
                        tvChoose.setEnabled(false);
                        presenter.upload(paths, map);
                    } else {
                        // Deletes the album id at the current index, then closes the screen right
                        // after the call without waiting for a result.
                        presenter.delete(albumItemEntityList.get(index).getId() + "");
                        showTips("已删除");
                        finish();
                    }
                } else {
                    presenter.goConversation(paths, map);
                }
                break;
            case R.id.linear_check:
                // Marking toggles the pager's current position in map and swaps the icon to match.
                if (map.containsKey(viewPager.getCurrentItem() + "")) {
                    map.remove(viewPager.getCurrentItem() + "");
                    imgSelect.setImageResource(R.mipmap.ic_set_destroy_un_choose);
                } else {
                    map.put(viewPager.getCurrentItem() + "", viewPager.getCurrentItem() + "");
                    imgSelect.setImageResource(R.mipmap.ic_set_destroy_choose);
                }

                if (!isUpload) {
                    // In album mode, every toggle in either direction also calls setBurn for the
                    // item at index.
                    presenter.setBurn("" + albumItemEntityList.get(index).getId() + "");
                }

                break;

            case R.id.relative_back:
                finish();
                break;


        }
    }


    /**
     * 初始化图片翻页，并在翻页时更新页码和选择图标
     */
    private void initPage() {
        adapter = new PictureAdapter();
        // A fresh adapter is set on each call, so the pager rebuilds its pages from the new
        // viewList.
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, moving to position 2 of 5 shows "3/5". The icon then reflects map,
                // and index follows the page.
                tvPage.setText((position + 1) + "/" + paths.size());
                if (map.containsKey(position + "")) {
                    imgSelect.setImageResource(R.mipmap.ic_set_destroy_choose);
                } else {
                    imgSelect.setImageResource(R.mipmap.ic_set_destroy_un_choose);
                }

                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Serves the views already inflated in viewList instead of creating a view for each position.
     */
    class PictureAdapter extends PagerAdapter {

        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page's view is removed from the container but stays in viewList, so it can be
            // added back later.
            container.removeView(viewList.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager discard and recreate pages whenever the data changes,
            // so replaced views are never kept.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return arg0 == arg1;
        }

    }

}
