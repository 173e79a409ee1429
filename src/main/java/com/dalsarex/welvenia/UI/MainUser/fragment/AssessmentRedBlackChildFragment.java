/*
 * Shows a student's red/black list tallies and the list of entries behind them, loaded over the
 * network each time the fragment becomes visible. onFragmentVisibleChange fires three requests:
 * period counts into typeData, the current month's list into mData, and the semester list into
 * termData. Three bottom wheel popups reuse those lists: one switches the tally view among the
 * four periods without a request, and the other two pick a period or a semester and call
 * queryListData again. The list lives in mData, which the adapter shares; each reply refills it in
 * place. Views are bound through ButterKnife before initView builds the popups.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.AssRedBlackListMold;
import com.dalsarex.welvenia.Model.MainUser.AssRedBlackListMoldData;
import com.dalsarex.welvenia.Model.MainUser.AssRedBlackTotalSinkMoldData;
import com.dalsarex.welvenia.Model.MainUser.AssRedBlackTotalSinkNewMold;
import com.dalsarex.welvenia.Model.MainUser.AssSemesterMold;
import com.dalsarex.welvenia.Model.MainUser.AssSemesterMoldData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.UI.MainUser.adapter.AssRedBlackTotalAdapter;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopTermTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考评-红黑榜listfragment
 */
public class AssessmentRedBlackChildFragment extends ViewPagerFragment {
    /**
     * Filled by AssessmentRedBlackChildFragment_ViewBinding from rootView, and set back to null
     * when that binding is unbound.
     */
    @BindView(R.id.ass_redblack_score_tv)
    TextView assRedBlackScoreTV;
    @BindView(R.id.ass_redblack_red_vlaue)
    TextView assRedValueTV;
    @BindView(R.id.ass_redblack_time_tv)
    TextView assTimeTV;
    @BindView(R.id.ass_redblack_black_vlaue)
    TextView assBlackValueTV;
    @BindView(R.id.redblack_sink_pbar)
    TextProgressBar assRedBlackBar;
    @BindView(R.id.ass_redblack_list)
    HeaderListView headerListView;
    @BindView(R.id.sign_login_guide_title)
    TextView title_biaoti;
    @BindView(R.id.image_xiala)
    ImageView image_xiala;
    @BindView(R.id.sign_login_guide_hint)
    TextView title_biaoti_num;
    /**
     * mPopupRelationWindow stays null until a semester request succeeds, because setSem is the
     * only place that creates it.
     */
    private WheelBottomPopWindow mProgressPopupWindow;
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    private WheelBottomPopWindow mPopupRelationWindow;
    private Gson gson = new Gson();
    private String userId;
    /**
     * The same list instance is handed to the adapter in initView, so replies must clear and
     * refill it rather than assign a new list.
     */
    private List<AssRedBlackListMold> mData = new ArrayList<>();

    private AssRedBlackTotalAdapter assRedBlackTotalAdapter;
    /**
     * typeData is index-aligned with the count reply: entry i receives the i-th element of that
     * reply.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    private List<GradeTarget> termData = new ArrayList<>();

    /**
     * Only userId is read back in this class; typeId is stored in the arguments but never read
     * here.
     */
    public static AssessmentRedBlackChildFragment newFragment(String typeId,String userId) {
        AssessmentRedBlackChildFragment fragment = new AssessmentRedBlackChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("userId",userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view inflated earlier is reused, but binding and initView still run on every call, so
        // the popups and adapter are rebuilt each time.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_child_ass_redblack, container, false);
        }
        ButterKnife.bind(this, rootView);
        // getArguments is non-null only for instances made through newFragment.
        userId = getArguments().getString("userId");
        initView();
        return rootView;
    }

    /**
     * Builds the three-way popup wiring and attaches the adapter; it must run before any reply
     * arrives, since the callbacks use these popups and the adapter.
     */
    private void initView() {
        //选择时间
        mPopupTimeWindow = new WheelBottomPopTermTimeWindow(getActivity(), new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object o) {
              assTimeTV.setText(o.toString());
              // The chosen value is sent as both begin and end, so the list covers that single
              // period.
              queryListData(o.toString(), o.toString());
            }

            @Override
            public void Cancle() {

            }

            @Override
            public void OtherTime() {
                // Until semester data has loaded this window is null, so choosing the semester
                // option does nothing.
                if (mPopupRelationWindow != null) {
                    mPopupTimeWindow.Flag(false);
                    mPopupRelationWindow.showPopWindow(assTimeTV);
                }
            }
        });

        //选择红黑榜
        typeData.clear();
        // The order of these four entries fixes which count element each one takes, so reordering
        // them mislabels the tallies.
        typeData.add(new GradeTarget("0","在校期间上榜记录"));
        typeData.add(new GradeTarget("1","本月上榜记录"));
        typeData.add(new GradeTarget("2","本学期上榜记录"));
        typeData.add(new GradeTarget("3","本周上榜记录"));
        mProgressPopupWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                // Shows counts that queryData already stored on the entry; choosing a period sends
                // no request, and before queryData answers the fields hold whatever GradeTarget
                // starts with.
                GradeTarget gradeTarget = (GradeTarget) object;
                assRedBlackScoreTV.setText(gradeTarget.sname);
                assRedBlackBar.setProgress(gradeTarget.position);
                assRedValueTV.setText(gradeTarget.s);
                assBlackValueTV.setText(gradeTarget.e);
            }

            @Override
            public void Cancle() {

            }
        });
        // The wheel holds the same typeData instances that queryData later updates, so later
        // selections show the fetched values.
        mProgressPopupWindow.setData(typeData);
        assRedBlackTotalAdapter = new AssRedBlackTotalAdapter(getActivity(), mData);
        headerListView.setAdapter(assRedBlackTotalAdapter);
    }

    @OnClick({R.id.title_ll, R.id.ass_redblack_time_total_ll})
    public void onViewClicked(View view) {
        // Clicks that PreventRepeatCilck reports as too fast are ignored, so a double tap cannot
        // open a popup twice.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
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
        }}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void queryData() {
        Map<String, Object> map =new HashMap<>();
        // Both ids are sent only when userId is non-empty; otherwise the request goes out with an
        // empty map.
        if(!TextUtils.isEmpty(userId)){
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://server.example:32070/moral/target/tools/findredandblackcountlist", map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }

            @Override
            public void onSuccess(Object result) {
                AssRedBlackTotalSinkMoldData assRedBlackTotalSinkMoldData = gson.fromJson(result.toString(), AssRedBlackTotalSinkMoldData.class);
                if (!assRedBlackTotalSinkMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assRedBlackTotalSinkMoldData.getMsg());
                } else {
                    if(assRedBlackTotalSinkMoldData.getData()!=null){
                        List<AssRedBlackTotalSinkNewMold> assRedBlackTotalSinkNewMold=assRedBlackTotalSinkMoldData.getData();
                        // The two header rows always come from the first element of the reply,
                        // whatever period it represents.
                        AssRedBlackTotalSinkNewMold assRedBlackTotalSinkNew=assRedBlackTotalSinkNewMold.get(0);
                            title_biaoti.setText(assRedBlackTotalSinkNew.getTipRow1());
                            title_biaoti_num.setText(assRedBlackTotalSinkNew.getTipRow2());

                       // Copies red count, black count and progress into each period entry in
                       // order, and stops at the first null element. Any later entries then keep
                       // their earlier values.
                       for(int i=0;i<typeData.size();i++){
                           if(assRedBlackTotalSinkMoldData.getData().get(i)!=null){
                               typeData.get(i).s=""+assRedBlackTotalSinkMoldData.getData().get(i).getRed();
                               typeData.get(i).e=""+assRedBlackTotalSinkMoldData.getData().get(i).getBlack();
                               typeData.get(i).position=assRedBlackTotalSinkMoldData.getData().get(i).getProgres();
                           }else{
                               break;
                           }
                            }
                        // After a refresh the display resets to entry 0, the whole-time-at-school
                        // period, whichever period was chosen before.
                        assRedBlackScoreTV.setText(typeData.get(0).sname);
                        assRedBlackBar.setProgress(typeData.get(0).position);
                        assRedValueTV.setText(typeData.get(0).s);
                        assBlackValueTV.setText(typeData.get(0).e);
                    }
                }
            }

            @Override
            public void onFailure(String ex) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    //查询学期
    private void querySemesterData() {
        Map<String, Object> map =new HashMap<>();
        if(!TextUtils.isEmpty(userId)){
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://server.example:32070/moral/target/tools/findtermlist",  map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }

            @Override
            public void onSuccess(Object result) {
                AssSemesterMoldData assSemesterMoldData = gson.fromJson(result.toString(), AssSemesterMoldData.class);
                if (!assSemesterMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assSemesterMoldData.getMsg());
                } else {
                    // A null or empty semester list returns early, leaving termData, the semester
                    // window and the time popup state as they were.
                    if (assSemesterMoldData.getData() == null || assSemesterMoldData.getData().size() == 0)
                        return;
                    termData.clear();
                    for (AssSemesterMold temp : assSemesterMoldData.getData()) {
                        // Each GradeTarget keeps the semester name plus start and end times, which
                        // setSem's Confirm reads back through getStartTime and getEndTime.
                        termData.add(new GradeTarget(temp.getNam(), temp.getStarttime(), temp.getEndtime()));
                    }
                    // Semester data is in place before the time popup is told it exists, so a pick
                    // made right after the flag is set finds a built window.
                    setSem();
                    mPopupTimeWindow.hasSemesterData(true);
                    mPopupTimeWindow.setTexttime("选择学期");
                }
            }

            @Override
            public void onFailure(String ex) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    //查询红黑榜数据List
    private void queryListData(String staTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        // begin and end are forwarded unchanged; callers send either the same value twice or two
        // seven-character prefixes from a semester.
        map.put("begin", staTime);
        map.put("end", endTime);
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://server.example:32070/moral/target/tools/findredandblacklist", map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }

            @Override
            public void onSuccess(Object result) {
                AssRedBlackListMoldData assRedBlackListMoldData = gson.fromJson(result.toString(), AssRedBlackListMoldData.class);
                if (!assRedBlackListMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assRedBlackListMoldData.getMsg());
                } else {
                    // A failed reply leaves the previous list shown; only a success clears it.
                    mData.clear();
                    // A successful reply whose data is null leaves the list empty.
                    if (assRedBlackListMoldData.getData() != null) {
                        mData.addAll(assRedBlackListMoldData.getData());
                    }
                    // Passes the same mData instance the adapter already holds.
                    assRedBlackTotalAdapter.setData(mData);
                }
            }

            @Override
            public void onFailure(String ex) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }
    /**
     * A new window is built on every successful semester reply, replacing any earlier one.
     */
    private void setSem() {
        mPopupRelationWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget gradeTarget = (GradeTarget) object;
                assTimeTV.setText(gradeTarget.sname);
                // Only the first seven characters are kept, the length of a yyyy-MM value like the
                // one sent on first load. Each time string must therefore be at least seven
                // characters long.
                String stT = gradeTarget.getStartTime().substring(0, 7);
                String edT = gradeTarget.getEndTime().substring(0, 7);
                queryListData(stT, edT);
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupRelationWindow.setData(termData);
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Runs on every change to visible, so returning to this page refetches all three data
        // sets.
        if (isVisible) {

            //网络请求数据
            queryData();
            //初始化listData
            String nowtime = TimeUtil.getTimeStamp("yyyy-MM");
            // The current month, formatted yyyy-MM, serves as both begin and end, so the first
            // list covers just this month.
            queryListData(nowtime, nowtime);
            //网络请求 学期数据
            querySemesterData();
        }
    }
}
