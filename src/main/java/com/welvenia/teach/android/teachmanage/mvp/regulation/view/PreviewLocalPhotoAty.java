/*
 * Shows a local drawable image full-screen inside a BridgeWebView and closes on either the close
 * icon or a call from the page's script. getData first loads a default image. Then, if the
 * launching intent's "bundle" extra carries a non-zero "imgResId", it decodes that resource and
 * loads it into the same web view. The inner JSInterface object is handed to WebViewUtils with
 * each load so the page can end the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.WebViewUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 本地图片预览
 */

public class PreviewLocalPhotoAty extends BaseRequActivity {

    //顶部右侧返回按钮
    @BindView(R.id.iv_previewPhoto_local_close)
    ImageView iv_previewPhoto_local_close;
    //webView用js加载本地图片
    @BindView(R.id.webview_previewPhoto_local)
    BridgeWebView webview_previewPhoto_local;
    private WebViewUtils.WebViewLoadListener webViewLoadListener = new WebViewUtils.WebViewLoadListener() {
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
        return R.layout.teach_aty_preview_photo_local;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        // Fully transparent colour, so the activity's own background shows around the image.
        webview_previewPhoto_local.setBackgroundColor(Color.parseColor("#00000000"));
        //第一次加载本地图片
        BridgeWebView bridgeWebView = WebViewUtils.getInstance().setWeb(PreviewLocalPhotoAty.this,
                webview_previewPhoto_local, BitmapFactory.decodeResource(getResources(),
                        R.drawable.img_preview_photo_default),
                webViewLoadListener, new JSInterface(), "closeAty_js", "closeAty()");
        // 0 means no image was given: it is the value kept when the bundle or the key is absent,
        // and Android never assigns 0 as a resource id. In that case the second load is skipped
        // and the default image stays.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        int imgResId = 0;
        if (null != bundle && bundle.containsKey("imgResId")) {
            imgResId = bundle.getInt("imgResId");
        }
        if (imgResId != 0) {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeResource(getResources(), imgResId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Falls back to the default drawable when decoding threw or returned null, so
            // loadBitmap is never given a null bitmap.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.img_preview_photo_default);
            }
            WebViewUtils.getInstance().loadBitmap(PreviewLocalPhotoAty.this, bridgeWebView,
                    bitmap, new PreviewLocalPhotoAty.JSInterface(),
                    "closeAty_js", "closeAty()");
        }
    }

    @OnClick({
            R.id.iv_previewPhoto_local_close
    })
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
            PreviewLocalPhotoAty.this.finish();
        }
    }
}
