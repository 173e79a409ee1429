/*
 * Shows a review screen where the user scores and remarks on each task in a list that is fetched
 * for a set of task ids, then posts all scores in one JSON request. getData reads the launching
 * bundle: the time range, the id list, the user id string and a team-member bean. It fills the
 * header from that bean, joins the ids and calls getListData, which fills the adapter. The
 * adapter's rows are then the shared state. EventCallBack appends text to a row's remark, and
 * submitData validates the rows and sends them. EventBus registration spans onStart to onDestroy,
 * so remark updates arrive while the screen exists.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ReEvaBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ReEvaSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.NotificationRefreshDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.ReEvaluationAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
    复盘评价
 */
@Deprecated
public class ReEvaluationActivity extends BaseRequActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields through ReEvaluationActivity_ViewBinding,
     * and its unbind sets them back to null.
     */
    @BindView(R.id.lv)
    ListView mLv;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.img_user_head_ico)
    RImageView imgUserHeadIco;
    @BindView(R.id.tv_title_people_name)
    TextView tvTitlePeopleName;
    @BindView(R.id.tv_title_job_name)
    TextView tvTitleJobName;
    @BindView(R.id.total_progress)
    TextProgressBar totalProgress;

    /**
     * submitData and EventCallBack both read and change the adapter's own list, so the scores and
     * remarks that get posted are whatever the adapter rows hold at that moment.
     */
    private ReEvaluationAdapter mAdapter;
    private ArrayList<String> mUserid, mUid;
    private ReEvaBean mReEvaBean;
    private List<ReEvaBean.DataBean> mData;
    /**
     * These start empty. If no id list arrives, mStrUids stays "" and no list request is made.
     */
    private String mStrUserids = "", mStrUids = "", mStrartTime = "", mEndTime = "";
    private PlanTeamBean mPlanTeamBean;
    /**
     * This list is reused for every submit and cleared before each build, so a second tap after a
     * failed post does not send rows twice.
     */
    private ArrayList<ReEvaSubmitBean.InnerBean> mReEvaSubmitBeans = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_re_evaluation;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("复盘评价");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View backView) {
                Goback();
            }
        });
        mAdapter = new ReEvaluationAdapter(this);
        mLv.setAdapter(mAdapter);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fast second tap is ignored here, so one tap posts the scores only once.
                if (PreventRepeatCilck.isFastDoubleClick()){
                    return;
                }
                submitData();
            }
        });

    }

    @Override
    public void getData() {
        // The extra "bundle" must be present, because getBundleExtra returns null without it and
        // the next line would throw.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mStrartTime = (String) bundle.getSerializable("strartTime");
        mEndTime = (String) bundle.getSerializable("endTime");
        // This is an unchecked cast. The caller must put an ArrayList of String under "data_uid".
        mUid = (ArrayList<String>) bundle.getSerializable("data_uid");
        mStrUserids = (String) bundle.getSerializable("data_userid");
        mPlanTeamBean = (PlanTeamBean) bundle.getSerializable("data_bean");
        if (mPlanTeamBean != null) {
            ImageLoadUtils.load(this, imgUserHeadIco, mPlanTeamBean.getImg());
            tvTitlePeopleName.setText(mPlanTeamBean.getRealname());
            String pname = mPlanTeamBean.getPname();
            tvTitleJobName.setText(mPlanTeamBean.getPname());
            String uprogress = mPlanTeamBean.getUprogress();
            // The percent sign is stripped before parsing, so "75%" sets progress to 75 while the
            // text keeps "75%", and "60.5%" is truncated to 60. A null or non-numeric value throws
            // here.
            totalProgress.setProgress((int) Double.parseDouble(uprogress.replace("%", "")));
            totalProgress.setTextChange(uprogress);
        }
        //请求数据
        if (mUid != null) {
            // Joins the ids with commas and no trailing separator, so ["7","9","12"] becomes
            // "7,9,12" and ["7"] becomes "7". An empty list gives "", and the request is still
            // sent.
            StringBuilder Sb = new StringBuilder();
            for (int i = 0; i < mUid.size(); i++) {
                Sb.append(mUid.get(i));
                if (i != mUid.size() - 1) {
                    Sb.append(",");
                }
            }
            mStrUids = Sb.toString();
            Log.d("xxff", "getData: ------" + Sb.toString());
            getListData();
        }
    }

    /**
     * Posts the joined ids as "tids" through the login-checked request. Every callback path
     * dismisses the loading dialog that showDialog opened.
     */
    private void getListData() {
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("tids", mStrUids);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_DATA_TOEVALUATIONOTHER, paramsMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // The adapter is replaced only when the response has a non-empty data list, so an
                // empty or missing list leaves the rows already shown.
                mReEvaBean = gson.fromJson(result, ReEvaBean.class);
                if (mReEvaBean != null){
                    mData = mReEvaBean.getData();
                    if (mData!=null&&mData.size()!=0){
                        mAdapter.setData(mReEvaBean.getData());
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String data) {
                dissMissDialog();
                // The failure text from the request helper is shown to the user as is.
                MyApp.getInstance().ShowToast(data);
            }
        });
    }

    /**
     * Runs on the main thread, because the handler mutates adapter rows. The event's position
     * indexes the adapter's current list, and its text is appended, not replaced: a remark "Good"
     * plus "job" becomes "Goodjob", and a null or empty remark counts as "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(UpdateEvent eventBean) {
        if (eventBean != null) {
            int position = eventBean.getPostion();
            String txt = eventBean.getTxt();
            ReEvaBean.DataBean dataBean = (ReEvaBean.DataBean) mAdapter.getData().get(position);
            String remark = TextUtils.isEmpty(dataBean.getRemark()) ? "" : dataBean.getRemark();
            String Str = remark + txt;
            dataBean.setRemark(Str);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works in two passes. Every row is checked before anything is sent, so one unscored row
     * blocks the whole submit. The toast gives a 1-based row number, so a missing progress score
     * on the third row shows "第 3 条任务进度评价未评分". With a null or empty list, nothing happens: no
     * dialog and no request.
     */
    private void submitData() {
        List<ReEvaBean.DataBean> data = mAdapter.getData();
//        提交数据 逐条判断
        if (data!=null&&data.size()!=0){
        for (int i = 0; i < data.size(); i++) {
            ReEvaBean.DataBean dataBean = data.get(i);
            String otherprogress = dataBean.getOtherprogress();
            String selfqulity = dataBean.getSelfqulity();
            if (TextUtils.isEmpty(otherprogress)){
                MyApp.getInstance().ShowToast("第 "+(i+1)+" 条任务进度评价未评分");
                return;
            }
            if (TextUtils.isEmpty(selfqulity)){
                MyApp.getInstance().ShowToast("第 "+(i+1)+" 条任务质量评价未评分");
                return;
            }
        }
        //开始提交数据
            showDialog();
        if (mReEvaSubmitBeans.size() != 0) {
            mReEvaSubmitBeans.clear();
        }
        ReEvaSubmitBean reEvaSubmitBean = new ReEvaSubmitBean();
        // Builds one entry per row in list order. The row's otherprogress value goes into the
        // entry's selfprogress field, and an empty remark is sent as "".
        for (int i = 0; i < data.size(); i++) {
            ReEvaSubmitBean.InnerBean innerBean = new ReEvaSubmitBean.InnerBean();
            ReEvaBean.DataBean dataBean = data.get(i);
            String tid = dataBean.getTid();
            String selfprogress = dataBean.getOtherprogress();
            String selfqulity = dataBean.getSelfqulity();
            String remark = dataBean.getRemark();
            innerBean.setTid(tid);
            String progress = TextUtils.isEmpty(selfprogress) ? "0.0" : selfprogress;
            innerBean.setSelfprogress(progress);
            String qulity = TextUtils.isEmpty(selfqulity) ? "0.0" : selfqulity;
            innerBean.setSelfqulity(qulity);
            String remarkStr = TextUtils.isEmpty(remark) ? "" : remark;
            innerBean.setRemark(remarkStr);
            mReEvaSubmitBeans.add(innerBean);
        }
        // The top-level uid is the user id string from the bundle, not the joined task ids. Start
        // and end are the bundle's time strings.
        reEvaSubmitBean.setUid(mStrUserids);
        reEvaSubmitBean.setStart(mStrartTime);
        reEvaSubmitBean.setEnd(mEndTime);
        reEvaSubmitBean.setData(mReEvaSubmitBeans);
        // The body is the gson JSON of the whole bean. Both callbacks move their work onto
        // runOnUiThread, so dismissing the dialog, toasting and finishing happen on the main
        // thread whichever thread the result arrives on.
        ToolsUtil.postToJson(this, HttpUrlUtil.GET_DATA_EVALUATION_OTHER_SUBMIT, gson.toJson(reEvaSubmitBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("提交成功");
                        // The refresh event is posted before finish, so subscribers reload data
                        // that now includes this review.
                        EventBus.getDefault().post(new NotificationRefreshDataEvent());
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("提交失败");
                    }
                });
            }
        });

    }
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, and EventBus throws on a
        // second register of the same subscriber, hence the isRegistered guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering only here keeps UpdateEvent delivery alive while the screen is stopped but
        // not destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, and the layout must already contain every bound id,
        // or the binding throws.
        ButterKnife.bind(this);
    }
}
