/*
 * Fetches one course's details by id and fills a detail screen with them. newInstance stores the
 * id in the argument bundle, and onCreate reads it back and registers the fragment with the
 * default EventBus. initView configures the WebView, and initData, an override of the base class
 * hook, starts the request. The request goes through ToolsUtil.needLogicIsLoginForPost, whose
 * callback parses the JSON reply, fills the bound views, and pushes the course type, collect flag
 * and QQ number up to the hosting CourseCloudDetailAty. The EventBus registration made in onCreate
 * is undone in onDestroy.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.fragment;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CloudDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CloudDetailData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCloudDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.RequStatus;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.EventPageFinish;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.DataTransferManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseCloudDetailFrag extends BaseLazyFragment<CourseCloudDetailAty>{
    @BindView(R.id.tv_good_praise)
    TextView tvGoodPraise;
    @BindView(R.id.tv_watch_count)
    TextView tvWatchCount;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_agency)
    TextView tvAgency;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    /**
     * Read from the arguments in onCreate and sent to the server under the lowercase key
     * "courseid", which differs from the bundle key "courseId".
     */
    private String courseId;

    /**
     * The bundle key "courseId" must match the key onCreate reads, or courseId ends up null.
     */
    public static CourseCloudDetailFrag newInstance(String courseId){
        CourseCloudDetailFrag fragment = new CourseCloudDetailFrag();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects subscribers that have no @Subscribe method, so onEvevtQuestNet is what
        // lets this registration succeed; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        // Precondition: the fragment is built through newInstance, since getArguments returns null
        // when no bundle was set.
        courseId = args.getString("courseId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_course_cloud_detail;
    }

    @Override
    protected void initView() {
        // These settings must be in place before requestNet's callback calls loadDataWithBaseURL.
        WebSettings webSettings = webview.getSettings();
        // setMixedContentMode only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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
            // Serves cached resources even when stale and only goes to the network when nothing is
            // cached.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    /**
     * Wraps the server's HTML fragment in a full document. The viewport meta matches page width to
     * the device, and the img rule stretches every image to the column width with proportional
     * height. For example, a 1200px-wide picture on a 360px-wide screen is drawn 360px wide.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto!important;}</style>"
                + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    @Override
    protected void initData() {
        requestNet();
    }

    public void requestNet(){
        // Every callback branch (login, noLogin, onFailure) dismisses this dialog.
        showProgDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("courseid", courseId);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.COURSE_DETAILS, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.e("返回"+result);
                dissMissDialog();
                // Gson returns null for a null or empty reply, and the nested null checks then
                // leave all views unchanged.
                CloudDetailData cloudDetail = gsonUtil.fromJson(result, CloudDetailData.class);
                if (cloudDetail != null){
                    CloudDetailBean data = cloudDetail.getData();
                    if (data != null){
                        String img = data.getImg();
                        // Forwards the course image string to DataTransferManager's observers with
                        // status code 9.
                        DataTransferManager.getInstance().observerUpdata(new RequStatus(9, img));
                        tvCourseName.setText(data.getCourse());
                        tvGoodPraise.setText(data.getGc()+"好评");
                        tvWatchCount.setText(data.getView()+"次观看");
                        //1 表示永久有效
                        if (data.getFl() == 1){
                            tvDeadline.setText("永久有效");
                        }else {
                            // Any value of getFl other than 1 shows the raw days value followed by
                            // the validity label.
                            tvDeadline.setText(data.getDays() + "有效期");
                        }
                        String price = data.getPrice();
                        int courseType = 0;
                        //type 0表示免费
                        if ("0".equals(price)){
                            getAttachActivity().setCourseType(courseType);
                            tvPrice.setText("免费");
                            tvPrice.setTextColor(getAttachActivity().getResources().getColor(R.color.main_color));
                        }else {
                            courseType = 1;
                            getAttachActivity().setCourseType(courseType);
                            tvPrice.setText("¥"+data.getPrice());
                            tvPrice.setTextColor(getAttachActivity().getResources().getColor(R.color.color_FE4B1B));
                        }
                        tvTips.setText(data.getTip());
                        String bodyHTML = data.getContent();
                        // isEmpty is true for both null and "", so the placeholder text replaces
                        // the WebView in either case.
                        if (TextUtils.isEmpty(bodyHTML)){
                            tvNoContent.setVisibility(View.VISIBLE);
                            webview.setVisibility(View.GONE);
                        }else {
                            tvNoContent.setVisibility(View.GONE);
                            webview.setVisibility(View.VISIBLE);
                            // With a null base URL the page loads as about:blank, so relative
                            // links and image paths in the content have nothing to resolve
                            // against.
                            webview.loadDataWithBaseURL(null, getHtmlData(bodyHTML), "text/html", "utf-8", null);
                        }
                        ImageLoadUtils.load(getAttachActivity(), ivIcon, data.getLogo());
                        tvAgency.setText(data.getName());
                        tvDesc.setText(data.getBrief());

                        // The collect flag and QQ number are handed to the activity unchanged,
                        // with no checks here.
                        int isC = data.getIsc();
                        getAttachActivity().setIsCollect(isC);
                        String qq = data.getQq();
                        getAttachActivity().setQQNum(qq);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                // Shows the failure text the request helper passes in as a toast.
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the register call in onCreate, so the bus keeps no reference
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvevtQuestNet(EventPageFinish event) {
    }

}
