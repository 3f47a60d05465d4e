/*
 * Full-screen viewer for a list of picture paths. A ViewPager shows one zoomable page per path,
 * and a strip below it shows thumbnails, each with a delete icon. The presenter hands the paths in
 * through updatePictures, which rebuilds the pages, both adapters and the listeners. The shared
 * index field keeps the highlighted thumbnail and the current page in step. The finish button
 * reads two preference flags to decide whether the paths go on to the SetReadDestroyRouter screen,
 * are saved as a joined string, or are dropped.
 */
package com.selnono.app.business.mine;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看器
 */
@Route(path = "/app/PictureViewer")
public class PictureViewerActivity extends BaseActivity<PictureViewerContract.Presenter> implements PictureViewerContract.View {


    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Holds one inflated page per path, in the same order as the paths; the pager adapter reads it
     * directly.
     */
    List<View> viewList = new ArrayList<>();
    @BindView(R.id.rv_photos)
    MSRecyclerView rvPhotos;
    @BindView(R.id.tv_choose)
    MSTextView tvChoose;
    /**
     * Copy of the latest list given to updatePictures, read by the finish button. The thumbnail
     * adapter and its delete handler work on the passed-in list instead.
     */
    List<String> pathList = new ArrayList<>();
    CommonAdapter adapter;
    /**
     * Position shared by pager and strip; the thumbnail at this position gets the yellow
     * background.
     */
    int index = 0;
    PictureAdapter pictureAdapter;

    @Override
    public PictureViewerContract.Presenter initPresenter() {
        return new PictureViewerPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pictureviewer);
    }

    @Override
    public void initWidget() {
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void updatePictures(List<String> pathList) {
        tvChoose.setText("完成 (" + pathList.size() + ")");
        // Both lists are cleared first so a rebuild after a delete does not stack old paths or
        // pages.
        this.pathList.clear();
        viewList.clear();
        this.pathList.addAll(pathList);
        for (int i = 0; i < pathList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_picture_viewer_page, null);
            PhotoView photoView = view.findViewById(R.id.photo_view);
            // Each page gets its own attacher so it can be pinch-zoomed. update() runs after the
            // image is set so the attacher recomputes its scale for that image.
            PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(photoView);
            photoView.setImageURI(Uri.parse(pathList.get(i)));
            photoViewAttacher.update();
            viewList.add(view);
        }
        // Created once and then reused. Later calls notify it so the pager drops its old pages.
        if (pictureAdapter == null) {
            pictureAdapter = new PictureAdapter();
        } else {
            pictureAdapter.refresh();
        }
        viewPager.setAdapter(pictureAdapter);
        // Swiping stores the new position and redraws the strip so the highlight follows. adapter
        // is read when the callback runs, so it is the thumbnail adapter built below.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        adapter = new CommonAdapter(this, R.layout.item_picture_viewer_bottom, pathList) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                MSImageView msImageView = holder.getView(R.id.img_photo);
                RelativeLayout relativeLayout = holder.getView(R.id.relative_parent);
                if (position == index) {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.main_yellow));
                } else {
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                }

                msImageView.load(pathList.get(position));

                // The row position is stored as a string tag on the delete icon and parsed back in
                // its click handler.
                holder.setTag(R.id.img_delete, position + "");

                holder.setOnClickListener(R.id.img_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With one path or none left, delete closes the viewer instead of leaving
                        // an empty pager.
                        if (pathList.size() <= 1) {
                            finish();
                        } else {
                            //点击删除
                            pathList.remove(pathList.get(Integer.valueOf(v.getTag().toString())));
                            // Removal is by value, so with duplicate paths the first equal entry
                            // goes. The selection then resets to the first page and everything is
                            // rebuilt; deleting the second of three paths leaves two pages,
                            // showing the first.
                            index = 0;
                            updatePictures(pathList);
                        }
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                index = position;
                viewPager.setCurrentItem(index);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvPhotos.setAdapter(adapter);
    }

    /**
     * The back row just closes. The finish button first decides what to do with the paths from
     * preference flags, then closes in every branch.
     */
    @OnClick({R.id.relative_back, R.id.tv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.tv_choose:
                //完成 跳转
                if (TextUtils.isEmpty(SharePreferenceUtil.getString("ONLY_VIEW_PHOTO"))) {
                    // Reached only when ONLY_VIEW_PHOTO is empty; an empty SEND_PHOTO sends the
                    // list on to the SetReadDestroyRouter screen.
                    if (TextUtils.isEmpty(SharePreferenceUtil.getString("SEND_PHOTO"))) {
                        MSRouter.navigation(new SetReadDestroyRouter(pathList));
                    } else {
                        // Each path is followed by 、, so paths a and b are stored under send_imgs
                        // as a、b、 with a trailing separator.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < pathList.size(); i++) {
                            stringBuilder.append(pathList.get(i)).append("、");
                        }
                        SharePreferenceUtil.saveString("SEND_PHOTO", null);
                        SharePreferenceUtil.saveString("send_imgs", stringBuilder.toString());
                    }
                } else {
                    // When ONLY_VIEW_PHOTO is set, that flag is saved as null and the paths are
                    // not passed on.
                    SharePreferenceUtil.saveString("ONLY_VIEW_PHOTO", null);
                }
                finish();
                break;
        }
    }

    class PictureAdapter extends PagerAdapter {

        private int mChildCount = 0;

        public void refresh() {
            mChildCount = getCount();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View v = (View) object;
            container.removeView(v);
        }

        /**
         * POSITION_NONE makes the pager destroy and re-create every page on each data change. This
         * is needed because updatePictures replaces the page views with new objects.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The prebuilt view is added and returned as its own key, which isViewFromObject
            // matches by identity; destroyItem removes it again.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    }

}
