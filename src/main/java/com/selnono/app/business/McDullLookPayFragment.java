package com.selnono.app.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.selnono.app.R;
import com.musheng.android.common.mvp.BaseFragment;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

/**
 * Shows a title, description and banner image that are fixed when the fragment is constructed.
 */
public class McDullLookPayFragment extends BaseFragment<McDullLookPayContract.Presenter> implements McDullLookPayContract.View {
    @Override
    public McDullLookPayContract.Presenter initPresenter() {
        return new McDullLookPayPresenter();
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself. Passing true
        // would attach it twice.
        return inflater.inflate(R.layout.fragment_mcdulllookpay, container, false);
    }

    @Override
    public void initWidget() {
        // The texts and banner come from the arguments, which a recreated fragment keeps. The
        // bound views must already exist when this runs.
        title = getArguments().getString("title");
        desc = getArguments().getString("desc");
        banner = getArguments().getInt("banner");
        tvDesc.setText(desc);
        tvTitle.setText(title);
        imgBanner.setImageResource(banner);
    }
    @BindView(R.id.tv_desc)
    MSTextView tvDesc;
    @BindView(R.id.tv_title)
    MSTextView tvTitle;
    @BindView(R.id.img_banner)
    MSImageView imgBanner;
    String title;
    String desc;
    int banner;

    /**
     * banner is a drawable resource id and is passed straight to setImageResource.
     */
    public McDullLookPayFragment(String title,String desc,int banner) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("desc", desc);
        arguments.putInt("banner", banner);
        setArguments(arguments);
    }

    /**
     * Used when the system recreates the fragment; the arguments are restored with it.
     */
    public McDullLookPayFragment() {
    }
}
