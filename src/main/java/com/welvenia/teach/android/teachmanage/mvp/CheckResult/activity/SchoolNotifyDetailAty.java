/*
 * Shows one notification or rules item in a WebView, using the id that arrives in the launching
 * intent. initView reads rid, type and jumpType from the extras, sets up the back handling and the
 * WebView settings. getData uses rid and jumptype from that step to choose an endpoint and post
 * the request. Each callback dismisses the loading dialog. On a parsed response, it wraps the
 * returned HTML with getHtmlData and loads it into the WebView, and the rules endpoints also set
 * the title text.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.SchoolNotify;
import com.welvenia.teach.android.teachmanage.Model.MainData.NSchoolNotify;
import com.welvenia.teach.android.teachmanage.Model.MainData.NSchoolNotifyData;
import com.welvenia.teach.android.teachmanage.R;

import java.util.HashMap;
import java.util.Map;

/**
 * @Decaration : 根据获取到的Id进行展示
 */
@Route(path = "/teachManage/CheckResult/SchoolNotifyDetailAty",name = "平台通知详情")
public class SchoolNotifyDetailAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Sent as "rid" to the notification endpoints and as "cid" to the rules endpoints; stays empty
     * until initView reads it.
     */
    private String rid = "";
    /**
     * Read from the "jumpType" extra, default 1; a value of 3 or 4 switches getData to the rules
     * endpoints.
     */
    private int jumptype;

    /**
     * Chooses between the two notification endpoints when jumptype is neither 3 nor 4; default 1.
     */
    private int type = 1;

    @Override
    public int setContentView() {
        return R.layout.aty_school_message_detail;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Parameters may sit directly in the extras or be nested under the key "bundle"; when that
        // key is present, the nested bundle replaces the outer one.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        rid = bundle.getString("rid");
        // Missing keys fall back to 1, so a caller that passes only rid gets the school detail
        // request.
        type = bundle.getInt("type", 1);
        jumptype = bundle.getInt("jumpType", 1);

        // The back icon and the hardware back key both end the screen through Goback.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        WebSettings webSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, compatibility mode lets the WebView load some plain-http resources
            // inside an https page; the setter does not exist below that level, hence the version
            // check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Page content is passed in as a string with a null base URL, so file and content-provider
        // access stay off.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.setWebChromeClient(new WebChromeClient());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {//4.4及以上优先使用缓存
            // LOAD_CACHE_ELSE_NETWORK uses a cached resource even if it has expired and goes to
            // the network only when no copy is cached.
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    /**
     * The viewport locks the page to device width and disables zoom, and the img rule scales
     * images to the column width while keeping their aspect ratio; for example, "<p>a</p>" becomes
     * the head, then "<p>a</p>", then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto!important;}</style>" +
                "</head><body>";
        String foot = "</body></html>";
        String content = head + bodyHTML + foot;
        return content;
    }

    @Override
    public void getData() {
        // This dialog is closed in every callback branch of getDatas and getDataNew.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        // Unless jumptype is 3 or 4, either condition sends the school detail request, so type 2
        // reaches the second URL only when jumptype is not 1.
        boolean rulesJump = jumptype == 3 || jumptype == 4;
        if (!rulesJump && (type == 1 || jumptype == 1)) {
            getDatas(HttpUrlUtil.SCHOOL_MESSAGE_DETAIL, map);
        } else if (!rulesJump && type == 2) {
            getDatas(HttpUrlUtil.WELVENIA_MESSAGE_DETAIL, map);
        }

        // With jumptype 3 or 4, only the rules detail request below runs and fills the WebView.
        if (jumptype == 3) {
            // The rules endpoints take the same id under the key "cid".
            Map<String, Object> map1 = new HashMap<>();
            map1.put("cid", rid);
            getDataNew(HttpUrlUtil.RULESD_TAILS, map1);
        } else if (jumptype == 4) {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("cid", rid);
            getDataNew(HttpUrlUtil.RULES_DETAAILS, map1);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the superclass handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    /**
     * 获取数据
     *
     * @param url
     * @param map
     */
    public void getDatas(String url, Map<String, Object> map) {
        // All three callback branches dismiss the dialog, but only login with a body that parses
        // changes the page.
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String body) {
                dissMissDialog();
                SchoolNotify data = GsonUtil.getInstance().getRequestEntity(body, SchoolNotify.class);
                if (data != null) {
                    // Only the content is loaded on this path; tv_title keeps whatever text the
                    // layout gives it.
                    webview.loadDataWithBaseURL(null, getHtmlData(data.getContent()), "text/html", "utf-8", null);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
            }
        });
    }

    /**
     * 获取数据
     *
     * @param url
     * @param map
     */
    private void getDataNew(String url, Map<String, Object> map) {
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String body) {
                dissMissDialog();

                NSchoolNotify data = GsonUtil.getInstance().getRequestEntity(body, NSchoolNotify.class);
                // Both the wrapper and its inner data must be non-null, otherwise the page stays
                // empty.
                if (data != null && data.getData() != null) {
                    NSchoolNotifyData data1 = data.getData();
                    String title = data1.getTitle();
                    // Unlike getDatas, this path also fills the title.
                    tv_title.setText(title);
                    webview.loadDataWithBaseURL(null, getHtmlData(data1.getContent()), "text/html", "utf-8", null);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
            }
        });
    }
}
