/*
 * Shows one course's detail page. On the lazy data load it posts the course id to the course
 * details endpoint. On success it fills the name, praise, view count, validity, price, tips,
 * agency and description views, and loads the HTML course content into a WebView or shows a
 * no-content label instead. It also pushes the course type, collect flag and qq value to the host
 * CourseCloudDetailAty, and sends the image URL from getImg out through DataTransferManager with
 * status code 9. The fragment stays registered on the default EventBus from onCreate until
 * onDestroy.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CloudDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CloudDetailData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.RequStatus;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net.DataTransferManager;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseCloudDetailFrag extends BaseLazyFragment<CourseCloudDetailAty> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_good_praise)
    TextView tvGoodPraise;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_watch_count)
    TextView tvWatchCount;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_agency)
    TextView tvAgency;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    private String courseId;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;

    public static CourseCloudDetailFrag newInstance(String courseId) {
        CourseCloudDetailFrag cloudDetailFrag = new CourseCloudDetailFrag();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        cloudDetailFrag.setArguments(bundle);
        return cloudDetailFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        // Arguments exist only when the fragment is built via newInstance; otherwise this line
        // throws.
        courseId = getArguments().getString("courseId");
    }

    @Override
    public void onDestroy() {
        // Unregistering before the superclass teardown stops the bus from holding or calling into
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_course_cloud_detail;
    }

    @Override
    protected void initView() {
        WebSettings webSettings = webview.getSettings();
        // setMixedContentMode exists only from API 21, so older devices keep the platform default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // JavaScript and DOM storage are turned on so scripts in the course content can run and
        // use local storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);            // 启用或禁用WebView访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);             //开启 database storage API 功能
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // With a WebChromeClient set, JavaScript alert and confirm calls in the content show the
        // default dialogs instead of being ignored.
        webview.setWebChromeClient(new WebChromeClient());
        // From API 19 up, content is taken from the cache whenever a copy exists, even an expired
        // one, and fetched from the network only otherwise.
        if (Build.VERSION.SDK_INT >= 19) {
            // 优先使用缓存
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    //    处理HTML中的图片适配手机屏幕
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width and turns off pinch zoom, and the
        // style scales every img to the column width with auto height. For example, "<p>a</p>"
        // becomes "<html><head>…</head><body><p>a</p></body></html>".
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto!important;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected void initData() {
        requestNet();

    }

    /**
     * Each call opens the progress dialog, which each of the three callbacks closes.
     */
    public void requestNet() {
        showProgDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("courseid", courseId);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://course.example:32070/coursesvc/course/details",
                map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回" + returnStr);
                dissMissDialog();
                // A null parse result or null data leaves every view unchanged.
                CloudDetailData courseDetailData = gsonUtil.fromJson(returnStr, CloudDetailData.class);
                if (courseDetailData != null) {
                    CloudDetailBean bean = courseDetailData.getData();
                    if (bean != null) {
                        String logoUrl = bean.getImg();
                        DataTransferManager.getInstance().observerUpdata(new RequStatus(9, logoUrl));

                        tvCourseName.setText(bean.getCourse());
                        tvGoodPraise.setText(bean.getGc() + "好评");
                        tvWatchCount.setText(bean.getView() + "次观看");
                        // fl equal to 1 shows the fixed permanent label; any other value shows
                        // days followed by the validity label, so 30 gives "30有效期".
                        if (bean.getFl() == 1) {
                            tvDeadline.setText("永久有效");
                        } else {
                            tvDeadline.setText(bean.getDays() + "有效期");
                        }

                        String price = bean.getPrice();
                        // Only the exact string "0" counts as free; "0.00" takes the paid branch,
                        // showing "¥0.00" and setting course type 1.
                        if ("0".equals(price)) {
                            getAttachActivity().setCourseType(0);
                            tvPrice.setText("免费");
                            tvPrice.setTextColor(getAttachActivity().getResources().getColor(R.color.main_color));
                        } else {
                            getAttachActivity().setCourseType(1);
                            tvPrice.setText("¥" + bean.getPrice());
                            tvPrice.setTextColor(getAttachActivity().getResources().getColor(R.color.color_FE4B1B));
                        }

                        tvTips.setText(bean.getTip());
                        String content = bean.getContent();
                        // A null or empty content string hides the WebView and shows the
                        // no-content label.
                        if (TextUtils.isEmpty(content)) {
                            tvNoContent.setVisibility(View.VISIBLE);
                            webview.setVisibility(View.GONE);
                        } else {
                            tvNoContent.setVisibility(View.GONE);
                            webview.setVisibility(View.VISIBLE);
                            // With a null base URL, relative links and images in the content have
                            // nothing to resolve against, so only absolute URLs load.
                            webview.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);
                        }

                        // The icon uses getLogo, a different field from the getImg URL sent out
                        // above.
                        ImageLoadUtils.load(getAttachActivity(), ivIcon, bean.getLogo());
                        tvAgency.setText(bean.getName());
                        tvDesc.setText(bean.getBrief());

                        // The collect flag and qq value are passed to the host activity as
                        // received, with no checks.
                        int isc = bean.getIsc();
                        getAttachActivity().setIsCollect(isc);

                        String qq = bean.getQq();
                        getAttachActivity().setQQNum(qq);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvevtQuestNet(EventPageFinish event) {

    }

}
