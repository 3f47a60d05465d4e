/*
 * Shows a web page under a title bar. initWidget configures the WebView, then the presenter's
 * refresh calls updateContent with the title and URL taken from the route extras. The back key
 * steps back through the page history before leaving the screen. The WebView's state is written
 * into the saved instance state.
 */
package com.selnono.app.business.home;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.view.MSTopBar;
import com.musheng.android.common.mvp.BaseActivity;

@Route(path = "/app/Web")
public class WebActivity extends BaseActivity<WebContract.Presenter> implements WebContract.View {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.top_bar)
    MSTopBar topBar;
    @Override
    public WebContract.Presenter initPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        initWebView();
    }

    private void initWebView() {
        web.clearCache(true);
        // Returning false lets the WebView load every link itself, so navigation stays inside this
        // screen.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        WebSettings mWebSettings = web.getSettings();
        // Compatibility mode lets a secure page load some insecure resources, such as images,
        // under the platform's compatibility rules.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setAppCacheEnabled(true);
        // Appends a fixed token to the default user agent, keeping the stock part intact.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + " 776_Android");
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebSettings.setLoadWithOverviewMode(true);
        // The app cache goes into the cache folder inside this package's data directory.
        mWebSettings.setAppCachePath("/data/data/" + getPackageName() + "/cache");
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true); // 设置页面支持缩放
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // Text zoom is pinned at 100 percent, so the system font-size setting does not scale page
        // text.
        mWebSettings.setTextZoom(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only when there is a page to return to; otherwise the activity
        // handles it as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        web.saveState(outState);
    }


    /**
     * Called by WebPresenter on view refresh; no page loads before this, because initWidget sets
     * no URL.
     */
    @Override
    public void updateContent(String title,String url) {
        topBar.setTitleText(title);
        web.loadUrl(url);
    }
}
