/*
 * Shows one notice as HTML in a WebView. initView reads rid, type and jumpType from the intent's
 * "bundle" extra, wires the back arrow and configures the WebView; getData then picks an endpoint
 * from jumpType and type and sends rid to it. getDatas serves the message endpoints, parsing a
 * SchoolNotify and loading only its content. getDataNew serves the rules endpoints, parsing an
 * NSchoolNotify and setting both the title and the content. Both wrap the body with getHtmlData.
 * On failure or no login they only dismiss the progress dialog, leaving the page blank.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.SchoolNotify;
import com.dalsarex.welvenia_student.Model.MainData.NSchoolNotify;
import com.dalsarex.welvenia_student.Model.MainData.NSchoolNotifyData;
import com.dalsarex.welvenia_student.R;

import java.util.HashMap;
import java.util.Map;

public class SchoolNotifyDetailAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String rid = "";
    /**
     * These starting values are replaced in initView: a missing rid key gives null there, and a
     * missing type or jumpType key gives 1.
     */
    private int type = 1;
    private int jumptype;

    @Override
    public int setContentView() {
        return R.layout.aty_school_message_detail;
    }

    @Override
    public void initView() {
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        jumptype = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        WebSettings webSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, http resources inside an https page are not loaded.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and up the WebView uses a cached copy whenever one exists, even an expired
            // one, and goes to the network only otherwise.
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width with zoom off, and the style scales
        // every img to full width with its height kept in proportion, so wide pictures do not
        // overflow.
        String head = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto!important;}</style>" +
                "</head>" +
                "<body>";
        String foot = "</body></html>";
        // A null body is joined into the page as the text "null" by Java string concatenation.
        return head + bodyHTML + foot;
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        // Unless jumpType is 3 or 4, jumpType 1, the default, selects the school message endpoint
        // whatever type holds; type 2 is used only when jumpType is not 1.
        boolean rulesJump = jumptype == 3 || jumptype == 4;
        // Worked cases: jumpType 1 with type 2 goes to the school message endpoint, and jumpType 2
        // with type 2 goes to the other message endpoint.
        if (!rulesJump && (type == 1 || jumptype == 1)) {
            getDatas(HttpUrlUtil.SCHOOL_MESSAGE_DETAIL, map);
        } else if (!rulesJump && type == 2) {
            getDatas(HttpUrlUtil.WELVENIA_MESSAGE_DETAIL, map);
        }
        // For jumpType 3 or 4 only the rules request is sent, keyed by "cid" and holding the rid.
        if (jumptype == 3) {
            Map<String, Object> mm = new HashMap<>();
            mm.put("cid", rid);
            getDataNew(HttpUrlUtil.RULESD_TAILS, mm);
        } else if (jumptype == 4) {
            Map<String, Object> mm = new HashMap<>();
            mm.put("cid", rid);
            getDataNew(HttpUrlUtil.RULES_DETAAILS, mm);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    public void getDatas(String url, Map<String, Object> map) {
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                SchoolNotify data = GsonUtil.getInstance().
                        getRequestEntity(result, SchoolNotify.class);
                if (data != null) {
                    // Only the content is used here; tv_title keeps whatever text the layout gave
                    // it.
                    String bodyHTML = data.getContent();
                    // With a null base URL the page loads as about:blank, so relative links in the
                    // content have no site to resolve against.
                    webview.loadDataWithBaseURL(null, getHtmlData(bodyHTML), "text/html", "utf-8", null);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();

            }
        });
    }

    private void getDataNew(String url, Map<String, Object> map) {
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                NSchoolNotify data = GsonUtil.getInstance().
                        getRequestEntity(result, NSchoolNotify.class);
                // The wrapper and its inner data must both be present; otherwise the title and
                // page stay unchanged.
                if (data != null && data.getData() != null) {
                    NSchoolNotifyData d = data.getData();
                    String t = d.getTitle();
                    tv_title.setText(t);
                    String bodyHTML = d.getContent();
                    webview.loadDataWithBaseURL(null, getHtmlData(bodyHTML), "text/html", "utf-8", null);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();

            }
        });
    }
}
