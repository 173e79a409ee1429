/*
 * Previews one bundled image resource inside a BridgeWebView set up by WebViewUtils. initView
 * binds the views, and getData relies on that binding being done. getData first configures the web
 * view with a default placeholder bitmap. It then reads an image resource id from the launching
 * intent and, if one is present, loads that bitmap, falling back to the placeholder when decoding
 * fails. The close button and the closeAty() method exposed to JavaScript both finish the
 * activity.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.disklrucache.WebViewUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class PreviewLocalPhotoAty extends BaseRequActivity {
    @BindView(R.id.webview_previewPhoto_local)
    BridgeWebView webview_previewPhoto_local;
    @BindView(R.id.iv_previewPhoto_local_close)
    ImageView iv_previewPhoto_local_close;

    /**
     * Every callback is empty, so load start, finish, general errors and SSL errors have no
     * visible effect on this screen.
     */
    private WebViewUtils.WebViewLoadListener webViewLoadListener = new WebViewUtils.WebViewLoadListener(){

        @Override
        public void webviewLoadStart() {

        }

        @Override
        public void webviewLoadFinish() {

        }

        @Override
        public void webviewLoadError() {

        }

        @Override
        public void webviewLoadErrorSSL() {

        }
    };




    @Override
    public int setContentView() {
        return R.layout.aty_preview_photo_local;
    }

    private Unbinder mUnbinder;

    @Override
    public void initView() {
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    public void getData() {


        // A fully transparent background lets whatever lies behind the web view show through until
        // content is drawn.
        webview_previewPhoto_local.setBackgroundColor(Color.parseColor("#00000000"));

        BridgeWebView webView = WebViewUtils.getInstance().setWeb(PreviewLocalPhotoAty.this,webview_previewPhoto_local, BitmapFactory.decodeResource(getResources(), R.drawable.img_preview_photo_default), webViewLoadListener, new PreviewLocalPhotoAty.JSInterface(), "closeAty_js", "closeAty()");

        // The image id is read from the Bundle stored under the extra "bundle", key "imgResId". A
        // missing bundle or key leaves resId at 0, and then only the placeholder setup above takes
        // place.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        int resId = 0;
        if ((bundle != null)) {
            if (bundle.containsKey("imgResId")) {
                resId = bundle.getInt("imgResId");
            }
        }

        if (resId != 0) {
            Bitmap data = null;
            // decodeResource returns null for data it cannot decode, and an unknown id throws.
            // Either way the default image is loaded instead.
            try {
                data = BitmapFactory.decodeResource(getResources(), resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data == null) {
                data = BitmapFactory.decodeResource(getResources(), R.drawable.img_preview_photo_default);
            }
            WebViewUtils.getInstance().loadBitmap(PreviewLocalPhotoAty.this, webView, data, new PreviewLocalPhotoAty.JSInterface(), "closeAty_js", "closeAty()");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields and removes the close button's listener.
        mUnbinder.unbind();
    }

    @OnClick({R.id.iv_previewPhoto_local_close})
    void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_previewPhoto_local_close:
                finish();
                break;
        }
    }


    private final class JSInterface {
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void closeAty() {
            finish();
        }
    }
}
