/*
 * Shows the honor or improvement board details for one student. The intent bundle supplies a user
 * id, a start time and a board type; these pick the title and go into every request. getData
 * starts three requests. The aggregate request fills the tip text and the red and black counts and
 * progress for four periods in typeData. The list request's records replace mData in the adapter,
 * and the semester request builds termData and the semester picker. Two bottom pickers let the
 * user show another period's counts, or reload the list for a chosen time or semester range.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.Page;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopTermTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AssRedBlackListMold;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AssRedBlackListMoldData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AssRedBlackTotalSinkMoldData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AssRedBlackTotalSinkNewMold;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AssSemesterMold;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AssSemesterMoldData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.ClassAssRedBlackListModeData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.ClassAssRedBlackListMold;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.AssRedBlackTotalAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *   光荣榜 / 改进榜 明细详情
 */
public class RedBlackDetailAty extends BaseRequActivity {

    /**
     * The views below are filled by RedBlackDetailAty_ViewBinding when ButterKnife.bind runs in
     * onCreate.
     */
    @BindView(R.id.sign_login_guide_title)
    TextView signLoginGuideTitle;
    @BindView(R.id.sign_login_guide_hint)
    TextView signLoginGuideHint;
    @BindView(R.id.ass_redblack_score_tv)
    TextView assRedblackScoreTv;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    @BindView(R.id.ass_redblack_red_hint)
    TextView assRedblackRedHint;
    @BindView(R.id.ass_redblack_red_vlaue)
    TextView assRedblackRedVlaue;
    @BindView(R.id.ass_redblack_black_vlaue)
    TextView assRedblackBlackVlaue;
    @BindView(R.id.ass_redblack_black_hint)
    TextView assRedblackBlackHint;
    @BindView(R.id.redblack_sink_progress_bar)
    TextProgressBar redblackSinkProgressBar;
    @BindView(R.id.ass_redblack_total_rl)
    LinearLayout assRedblackTotalRl;
    @BindView(R.id.ass_redblack_time_tv)
    TextView assRedblackTimeTv;
    @BindView(R.id.ass_redblack_time_total_ll)
    RelativeLayout assRedblackTimeTotalLl;
    @BindView(R.id.ass_redblack_list)
    HeaderListView headerListView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;

    Page mpage = new Page();

    private String sat;
    private String time;
    private String startTime;
    private String  endtime;
    private String userId;
    private String ty1;
    private int redBlackType;

    private AssRedBlackTotalAdapter assRedBlackTotalAdapter;
    private WheelBottomPopWindow mProgressPopupWindow;
    /**
     * Four period entries; queryData fills their s, e and position fields, and the period picker
     * displays them.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    private List<AssRedBlackListMold> mData = new ArrayList<>();
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    private WheelBottomPopWindow mPopupRelationWindow;
    /**
     * One entry per semester from the semester response; the shown code only appends to it.
     */
    private List<GradeTarget> termData =new ArrayList<>();
    private ClassAssRedBlackListModeData assRedBlackListMoldData;
    private List<ClassAssRedBlackListMold> assRedBlackListMoldList;
    /**
     * The raw board type from the bundle; both queryData and queryListData send it as "type".
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentView() {
        return R.layout.aty_red_black_detail;
    }

    @Override
    public void initView() {
        initTitle();

    }

    private void initTitle() {
         // All three values come from the "bundle" extra, under the keys ShowStuBillboardAdp puts;
         // if that extra is absent, getBundleExtra returns null and these calls throw.
         userId = getIntent().getBundleExtra("bundle").getString("userid");
         startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        // Type 0 gives the honor title and redBlackType 1, and type 1 gives the improvement title
        // and redBlackType 2; any other value keeps the layout's title and leaves redBlackType at
        // 0.
        if (type == 0){
            tvTitle.setText("光荣榜");
            redBlackType = 1;
        }else if (type  == 1){
            tvTitle.setText("改进榜");
            redBlackType = 2;
        }
        initLayoutView();

        assRedblackTimeTv.setText(startTime);
        assRedblackTimeTv.setTextColor(getResources().getColor(R.color.main_color));
    }

    private void initLayoutView() {
        // Time picker: Confirm shows the chosen value and sends it as both begin and end of the
        // list query.
        mPopupTimeWindow = new WheelBottomPopTermTimeWindow(this, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object cons) {
                assRedblackTimeTv.setText(cons.toString());
                queryListData(cons.toString(),cons.toString());
            }
            @Override
            public void OtherTime() {
                // The semester picker exists only after querySemesterData received at least one
                // semester, so until then this path does nothing.
                if (mPopupRelationWindow != null) {
                    mPopupTimeWindow.Flag(false);
                    mPopupRelationWindow.showPopWindow(assRedblackTimeTv);
                }
            }
            @Override
            public void Cancle() {

            }
        });

        // The labels are this week, this month, this semester and the whole school period, and
        // queryData pairs these four by index with the aggregate response's entries.
        typeData.add(new GradeTarget("0", "本周上榜记录"));
        typeData.add(new GradeTarget("1", "本月上榜记录"));
        typeData.add(new GradeTarget("2", "本学期上榜记录"));
        typeData.add(new GradeTarget("3", "在校期间上榜记录"));

        mProgressPopupWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                // Choosing a period copies its stored label, progress and red/black counts into
                // the summary views; before queryData succeeds these are the values set when the
                // entries were created.
                GradeTarget gradeTarget = (GradeTarget) o;
                assRedblackScoreTv.setText(gradeTarget.sname);
                redblackSinkProgressBar.setProgress(gradeTarget.position);
                assRedblackRedVlaue.setText(gradeTarget.s);
                assRedblackBlackVlaue.setText(gradeTarget.e);
            }

            @Override
            public void Cancle() {

            }

        });
        mProgressPopupWindow.setData(typeData);

        // The adapter is given mData itself, and queryListData refills that same list.
        assRedBlackTotalAdapter = new AssRedBlackTotalAdapter(this,mData);
        headerListView.setLayoutManager(new LinearLayoutManager(this));
        headerListView.setAdapter(assRedBlackTotalAdapter);
    }

    @OnClick({R.id.title_ll, R.id.ass_redblack_time_total_ll})
    public void onViewClicked(View view) {
        // Taps that come too quickly after a previous one are dropped here, in addition to the
        // binding's debouncing listener.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_ll:
                if (mProgressPopupWindow != null) {
                    mProgressPopupWindow.showPopWindow(view);
                }
                break;
            case R.id.ass_redblack_time_total_ll:
                if (mPopupTimeWindow != null) {
                    mPopupTimeWindow.showPopWindow(view);
                }
                break;
        }
    }

    @Override
    public void getData() {

        // Each callback uses views, popups or the adapter created in initLayoutView, so that setup
        // must be done before any reply arrives; the three replies can come in any order.
        queryData();
        queryListData(startTime,startTime);
        querySemesterData();
    }

    private void queryData() {
        // The loading dialog is dismissed in all three callbacks below.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userid",userId);
        map.put("begin",startTime);
        map.put("end",startTime);
        map.put("type",type);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUA_RB_AGGREGATE, map, new IsLoginCallback() {
            @Override
            public void login(String s) {

                dissMissDialog();

                AssRedBlackTotalSinkMoldData assRedBlackTotalSinkData = gson.fromJson(s, AssRedBlackTotalSinkMoldData.class);
                if (!assRedBlackTotalSinkData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assRedBlackTotalSinkData.getMsg());
                } else {
                    if (assRedBlackTotalSinkData.getData() != null) {

                        List<AssRedBlackTotalSinkNewMold> mRelationData = assRedBlackTotalSinkData.getData();
                            // Only the first entry supplies the two tip lines.
                            AssRedBlackTotalSinkNewMold assRedBlackTotalSinkMold = mRelationData.get(0);
                            signLoginGuideTitle.setText(assRedBlackTotalSinkMold.getTipRow1());
                            signLoginGuideHint.setText(assRedBlackTotalSinkMold.getTipRow2());
                            // typeData[i] gets entry i's red and black counts as strings and its
                            // progress; a null entry stops the copy, so later periods keep their
                            // earlier values. For example, with four non-null entries all four
                            // periods are updated.
                            for (int i = 0; i < typeData.size(); i++) {
                                if (assRedBlackTotalSinkData.getData().get(i) != null) {
                                    typeData.get(i).s = assRedBlackTotalSinkData.getData().get(i).getRed() + "";
                                    typeData.get(i).e = assRedBlackTotalSinkData.getData().get(i).getBlack() + "";
                                    typeData.get(i).position = assRedBlackTotalSinkData.getData().get(i).getProgres();
                                } else {
                                    break;
                                }
                            }
                            if (!isListNull(typeData)) {
                                // The summary then shows the last period, the whole school period
                                // record.
                                GradeTarget gradeTarget = typeData.get(typeData.size() - 1);
                                assRedblackScoreTv.setText(gradeTarget.sname);
                                redblackSinkProgressBar.setProgress(gradeTarget.position);
                                assRedblackRedVlaue.setText(gradeTarget.s);
                                assRedblackBlackVlaue.setText(gradeTarget.e);
                            }

                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(s);
            }
        });
    }

    /**
     * 查询学期信息
     */
    private void querySemesterData() {
        // Posted with no parameters and no headers; each returned semester supplies a name, a
        // start time and an end time.
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_SEMESTER, null, new NetworkPostCallBack() {

            @Override
            public void onPostLoading(long total, long progress, boolean isUploading) {

            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onSuccess(Object result) {
                AssSemesterMoldData assScoreRankingData = gson.fromJson(result.toString(), AssSemesterMoldData.class);
                if (!assScoreRankingData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assScoreRankingData.getMsg());
                } else {
                    if (assScoreRankingData.getData() != null ) {
                        // An empty semester list returns here, so no semester picker is created.
                        if (assScoreRankingData.getData().size() == 0) {
                            return;
                        }
                        for (AssSemesterMold assRankingStudent : assScoreRankingData.getData()) {
                            termData.add(new GradeTarget(assRankingStudent.getNam(),assRankingStudent.getStarttime(),assRankingStudent.getEndtime()));
                        }
                        // The semester picker is built only once termData has entries, which also
                        // enables the time picker's other-time path.
                        setSem();
                        mPopupTimeWindow.hasSemesterData(true);
                        mPopupTimeWindow.setTexttime("选择学期");

                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                // Any failure shows a fixed connection-failed message, and msg is not shown.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    private void setSem() {
        mPopupRelationWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget gradeTarget = (GradeTarget) o;
                assRedblackTimeTv.setText(gradeTarget.sname);
                // Only the first seven characters of each bound are sent; a bound shorter than
                // seven characters makes substring throw.
                String startMonth = gradeTarget.getStartTime().substring(0, 7);
                String endMonth = gradeTarget.getEndTime().substring(0, 7);
                queryListData(startMonth,endMonth);
                    }

            @Override
            public void Cancle() {

            }
        });
        mPopupRelationWindow.setData(termData);
    }

    /**
     * Unlike queryData, this shows no loading dialog, and a noLogin reply is ignored.
     */
    private void queryListData(String begin,String end) {

        Map<String, Object> map = new HashMap<>();
        map.put("begin",begin);
        map.put("end",end);
        map.put("userid",userId);
        map.put("type",type);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUA_RB_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String s) {

                AssRedBlackListMoldData listData = gson.fromJson(s, AssRedBlackListMoldData.class);
                if (!listData.isSuccess()) {
                    MyApp.getInstance().ShowToast(listData.getMsg());
                } else {
                        // The list is replaced, not appended to, so each query shows only the
                        // records for its own range.
                        mData.clear();
                        mData.addAll(listData.getData());
                        assRedBlackTotalAdapter.setData(mData);
                        assRedBlackTotalAdapter.notifyDataSetChanged();

                    }

                }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String s) {
                MyApp.getInstance().ShowToast(s);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {

        // The back button only closes the screen; no result is set here.
        finish();
    }
}
