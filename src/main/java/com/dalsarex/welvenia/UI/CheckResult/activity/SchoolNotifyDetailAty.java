/*
 * Shows one school notice, outside notice, news item or rule document in a WebView. initView reads
 * the record id and two type codes from the launching intent's "bundle" extra and configures the
 * WebView. getData then picks one or more endpoints from those codes and posts the id. getDatas or
 * getDataNew parses each response, and getHtmlData wraps the HTML content so images fit the screen
 * before it is loaded. The progress dialog opened in getData is closed in every callback, whether
 * the response arrives, the user is not logged in, or the call fails.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainData.NSchoolNotify;
import com.dalsarex.welvenia.Model.MainData.NSchoolNotifyData;
import com.dalsarex.welvenia.Model.MainData.SchoolNotify;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class SchoolNotifyDetailAty extends BaseRequActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Record id from the intent; it is sent as "rid" to the notice endpoints and as "cid" to the
     * news and rules endpoints.
     */
    private String rid = "";
    private int type = 1;  //1学校 2校外
    private int jumptype;  //根据跳转类型区别内容   1：校内通知,2:校外通知,3:校内新闻，4：学校规章制度

    @Override
    public int setContentView() {

        return R.layout.aty_school_message_detail;
    }

    @Override
    public void initView() {
        // The launcher must put a Bundle under "bundle"; without it getBundleExtra returns null
        // and these reads throw.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        // Both codes default to 1 when absent, so a bare id leads to the school message endpoint.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        jumptype = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });

        WebSettings webSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //  WebView加载web资源
        //  /设置一些浏览器属性
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.setWebChromeClient(new WebChromeClient());
        //  缓存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired and goes
            // to the network only when nothing is cached.
            webview.getSettings().setCacheMode(webSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    /**
     * 拼接HTML内容 解决宽度超出屏幕的问题
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport fixes the page to the device width with zooming off, and the img rule
        // stretches every image to the full width while height:auto keeps its aspect ratio.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto!important;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";

    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        String url = "";
        // jumptype 1 wins over type, so type 2 with jumptype 1 still goes to the school message
        // endpoint; the platform endpoint is reached only with type 2 and a jumptype other than 1.
        if (type == 1 || jumptype == 1) {
            url = "https://api-server.example:32070/educiotteach/work/getschoolmessagedetails";
            getDatas(url, map);
        } else if (type == 2) {
            url = "https://api-server.example:32070/educiotteach/work/getplatformmessagedetails";
            getDatas(url, map);
        }

        // This check runs independently of the branch above. With type 1 and jumptype 3, both a
        // message request and a news request go out, and each loads its content into the same
        // WebView when it returns.
        if (jumptype == 3) {
            Map<String, Object> mapnews = new HashMap<>();
            mapnews.put("cid", rid);
            url = "https://api-server.example:32070/welvenia/app/som/org/newsdetails";
            getDataNew(url, mapnews);
        } else if (jumptype == 4) {
            Map<String, Object> mapnews = new HashMap<>();
            mapnews.put("cid", rid);
            url = "https://api-server.example:32070/welvenia/app/som/org/rulesdetails";
            getDataNew(url, mapnews);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and only closes the screen; all other keys go to the
        // default handling.
        boolean returnValue = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }


    private void Goback() {
        finish();
    }

    public void getDatas(String url, Map<String, Object> map) {
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                dissMissDialog();
                // Only the body content is shown for notices; the title view is left as it is, and
                // a null parse result leaves the WebView unchanged.
                SchoolNotify scn = GsonUtil.getInstance().getRequestEntity(returnStr, SchoolNotify.class);
                if (scn != null) {
                    // With a null base URL, relative links in the content resolve against
                    // about:blank.
                    webview.loadDataWithBaseURL(null, getHtmlData(scn.getContent()), "text/html", "utf-8", null);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });
    }


    private void getDataNew(String url, Map<String, Object> map1) {
        ToolsUtil.needLogicIsLoginForPost(this, url, map1, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // News and rules responses wrap the record in a data field, so both the wrapper
                // and its data must be non-null before the title and content are shown.
                NSchoolNotify scn = GsonUtil.getInstance().getRequestEntity(returnStr, NSchoolNotify.class);
                if (scn != null && scn.getData() != null) {
                    NSchoolNotifyData nschooln = scn.getData();
                    String title = nschooln.getTitle();
                    tv_title.setText(title);
                    webview.loadDataWithBaseURL(null, getHtmlData(nschooln.getContent()), "text/html", "utf-8", null);
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });
    }


}
