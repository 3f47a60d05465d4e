/*
 * Full-screen image viewer. The presenter passes a list of image paths and a start position to
 * refreshPhotos, which builds one zoomable page per path and shows the pages in a ViewPager.
 * Tapping an image or the back area closes the screen. The inner adapter serves pages from
 * viewList by position, so viewList is filled before the adapter is set.
 */
package com.selnono.app.business.radio;

import android.os.Bundle;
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
import com.musheng.android.common.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/DynamicPhoto")
public class DynamicPhotoActivity extends BaseActivity<DynamicPhotoContract.Presenter> implements DynamicPhotoContract.View {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * These lists run in parallel by page: the image for pathList[i] is loaded into viewList[i].
     */
    List<View> viewList = new ArrayList<>();
    List<String> pathList = new ArrayList<>();

    @Override
    public DynamicPhotoContract.Presenter initPresenter() {
        return new DynamicPhotoPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dynamicphoto);

    }

    @Override
    @OnClick(R.id.relative_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            default:
                break;
        }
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
    public void refreshPhotos(List<String> stringList, int position) {
        // Both lists are cleared first, so a second call replaces the pages instead of adding to
        // them.
        pathList.clear();
        viewList.clear();
        pathList.addAll(stringList);
        for (int i = 0; i < pathList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_picture_viewer_page, null);
            PhotoView pictureViewerPageView = view.findViewById(R.id.photo_view);
            // The attacher adds zoom handling to the PhotoView; update() is called after the Glide
            // load has been started.
            PhotoViewAttacher mAttacher = new PhotoViewAttacher(pictureViewerPageView);
            Glide.with(this).load(pathList.get(i)).into(pictureViewerPageView);
            mAttacher.update();
            pictureViewerPageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            viewList.add(view);
        }
        viewPager.setAdapter(new PictureAdapter());
        // A negative position, such as -1, opens page 0. Any other position is used as given.
        viewPager.setCurrentItem(position >= 0 ? position : 0);
    }

    //适配器
    class PictureAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page key is the view itself, so an identity check is enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view. It stays in viewList, and instantiateItem adds it back when
            // the user pages back to it.
            container.removeView(viewList.get(position));
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Returns the view itself as the key, which matches isViewFromObject.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    }
}
