/*
 * Shows a student's red and black list record on a view-pager page: a header with red and black
 * counts and a progress bar for a chosen period, and a list of records for a chosen month or
 * semester. Each time the page becomes visible it sends three independent POST requests. The
 * aggregate counts fill the period entries in typeData, the record list for the current month
 * fills mData for the adapter, and the semester list fills termData and builds the semester popup.
 * Two bottom popups, opened from the click handler, let the user switch the header period or the
 * list's time range; each confirm rewrites the views or sends the list request again.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopTermTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.MainUser.AssRedBlackListMold;
import com.dalsarex.welvenia_student.Model.MainUser.AssRedBlackListMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.AssRedBlackTotalSinkMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.AssRedBlackTotalSinkNewMold;
import com.dalsarex.welvenia_student.Model.MainUser.AssSemesterMold;
import com.dalsarex.welvenia_student.Model.MainUser.AssSemesterMoldData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.AssRedBlackTotalAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssessmentRedBlackChildFragment extends ViewPagerFragment{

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
    @BindView(R.id.image_xiala)
    ImageView image_xiala;

    @BindView(R.id.sign_login_guide_title)
    TextView title_biaoti;
    @BindView(R.id.sign_login_guide_hint)
    TextView title_biaoti_num;

    /**
     * Semester popup. It stays null until a semester request succeeds and setSem builds it, so the
     * other-time action in the time popup does nothing before then.
     */
    private WheelBottomPopWindow mPopupRelationWindow;
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    /**
     * Period popup for the header. It is given typeData, whose four entries queryData fills with
     * counts by position.
     */
    private WheelBottomPopWindow mProgressPopupWindow;

    /**
     * One parser shared by all three response handlers.
     */
    private Gson gson=new Gson();
    /**
     * Backing list handed to the adapter; queryListData clears and refills it in place on each
     * successful response.
     */
    private List<AssRedBlackListMold> mData=new ArrayList<>();
    private List<GradeTarget> typeData=new ArrayList<>();
    /**
     * Semester entries, each holding a name, start time and end time, rebuilt in full on each
     * non-empty semester response.
     */
    private List<GradeTarget> termData=new ArrayList<>();
    private AssRedBlackTotalAdapter assRedBlackTotalAdapter;
    /**
     * Read from the arguments in onCreateView. When it is empty, every request leaves out both the
     * uid and id parameters.
     */
    private String userId;

    /**
     * Stores the arguments in a Bundle so they survive the system recreating the fragment;
     * onCreateView reads userId back under the same key.
     */
    public static AssessmentRedBlackChildFragment newFragment(String tag, String userId){
        AssessmentRedBlackChildFragment fragment = new AssessmentRedBlackChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId",tag);
        bundle.putString("userId",userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is reused across view re-creation, but binding and initView run again
        // each time; typeData is filled only on the first pass.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_child_ass_redblack, container,false);
        }
        ButterKnife.bind(this, rootView);
        userId=getArguments().getString("userId");
        initView();
        return rootView;
    }

    private void initView() {
        // Rebuilt on every onCreateView. Confirm sends the chosen value as both begin and end, so
        // the list covers that single value, in the same way as the yyyy-MM month string used when
        // the page is shown.
        mPopupTimeWindow=new WheelBottomPopTermTimeWindow<>(getActivity(), new PopOtherTimeCallBack() {

            @Override
            public void Confirm(Object data) {
                assTimeTV.setText(data.toString());
                queryListData(data.toString(),data.toString());
            }

            @Override
            public void OtherTime() {
                // Switching to the semester picker only happens once setSem has created that
                // popup, which needs a successful, non-empty semester response.
                if(mPopupRelationWindow!=null){
                    mPopupTimeWindow.Flag(false);
                    mPopupRelationWindow.showPopWindow(assTimeTV);
                }
            }

            @Override
            public void Cancle() {

            }
        });
        // typeData outlives the view, so this guard stops the four period entries, ids 0 to 3,
        // from being appended again when the view is recreated.
        if (typeData.isEmpty()) {
            typeData.add(new GradeTarget("0","本周上榜记录"));
            typeData.add(new GradeTarget("1","本月上榜记录"));
            typeData.add(new GradeTarget("2","本学期上榜记录"));
            typeData.add(new GradeTarget("3","在校期间上榜记录"));
        }
        mProgressPopupWindow=new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object data) {
                // Shows the counts and progress stored on the chosen entry; queryData sets these
                // only after it succeeds.
                GradeTarget rateBean= (GradeTarget) data;
                assRedBlackScoreTV.setText(rateBean.sname);
                assRedBlackBar.setProgress(rateBean.position);
                assRedValueTV.setText(rateBean.s);
                assBlackValueTV.setText(rateBean.e);
            }

            @Override
            public void Cancle() {

            }
        });
        mProgressPopupWindow.setData(typeData);
        assRedBlackTotalAdapter = new AssRedBlackTotalAdapter(getActivity(),mData);
        headerListView.setAdapter(assRedBlackTotalAdapter);

    }

    @OnClick({R.id.title_ll, R.id.ass_redblack_time_total_ll})
    public void onViewClicked(View view) {
        // Ignores quick repeat taps, on top of the debouncing listener that the binding installs.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ass_redblack_time_total_ll:
                if(mPopupTimeWindow != null)
                    mPopupTimeWindow.showPopWindow(view);
                break;
            case R.id.title_ll:
                if(mProgressPopupWindow!=null)
                    mProgressPopupWindow.showPopWindow(view);
                break;
        }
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

    /** 查询基础数据*/
    private void queryData(){
        // Without a userId the map stays empty and the request is sent with no parameters.
        Map<String,Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(userId)){
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_RB_AGGREGATE, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result) {
                AssRedBlackTotalSinkMoldData assRedBlackTotalSinkBean=gson.fromJson(result.toString(),
                        AssRedBlackTotalSinkMoldData.class);

                // On a failed response the server message is shown and the header is left
                // unchanged.
                if(!assRedBlackTotalSinkBean.isSuccess()){
                    MyApp.getInstance().ShowToast(assRedBlackTotalSinkBean.getMsg());
                    return;
                }
                if(assRedBlackTotalSinkBean.getData()!=null && !assRedBlackTotalSinkBean.getData().isEmpty()){
                    // The first entry also supplies the two tip lines shown above the list.
                    AssRedBlackTotalSinkNewMold sinkNewMold = assRedBlackTotalSinkBean.getData().get(0);
                    title_biaoti.setText(sinkNewMold.getTipRow1());
                    title_biaoti_num.setText(sinkNewMold.getTipRow2());
                    // Response entries map to period entries by index, so the server order must
                    // match ids 0 to 3. The loop ends at the shorter list or at the first null
                    // entry. For example, with two non-null entries only typeData 0 and 1 get new
                    // counts, and entries 2 and 3 keep what they had.
                    for (int i=0;i<typeData.size() && i<assRedBlackTotalSinkBean.getData().size();i++){
                        if(assRedBlackTotalSinkBean.getData().get(i)!=null){
                            typeData.get(i).s=""+assRedBlackTotalSinkBean.getData().get(i).getRed();
                            typeData.get(i).e=""+assRedBlackTotalSinkBean.getData().get(i).getBlack();
                            typeData.get(i).position=assRedBlackTotalSinkBean.getData().get(i).getProgres();
                        }else {
                            break;
                        }
                    }
                    // The header always returns to the first period after a refresh, whatever
                    // period the user had picked.
                    assRedBlackScoreTV.setText(typeData.get(0).sname);
                    assRedBlackBar.setProgress(typeData.get(0).position);
                    assRedValueTV.setText(typeData.get(0).s);
                    assBlackValueTV.setText(typeData.get(0).e);
                }

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }


    /** 查询学期*/
    private void querySemesterData(){
        Map<String,Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(userId)){
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_SEMESTER, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result) {

                AssSemesterMoldData assSemesterBean=gson.fromJson(result.toString(),AssSemesterMoldData.class);
                if(!assSemesterBean.isSuccess()){
                    MyApp.getInstance().ShowToast(assSemesterBean.getMsg());
                    return;
                }
                // An empty or missing list leaves termData and any earlier semester popup as they
                // were.
                if(assSemesterBean.getData()==null||assSemesterBean.getData().size()==0){
                    return;
                }

                termData.clear();
                for (AssSemesterMold mold:assSemesterBean.getData()){
                    termData.add(new GradeTarget(mold.getNam(),mold.getStarttime(),mold.getEndtime()));
                }
                // setSem builds a new popup on each success, replacing the previous one, before
                // the time popup is told that semester data exists.
                setSem();
                mPopupTimeWindow.hasSemesterData(true);
                mPopupTimeWindow.setTexttime("选择学期");
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }


    private void queryListData(String begin,String end){
        Map<String,Object> map = new HashMap<>();
        // Unlike the other two requests, begin and end are sent even without a userId.
        map.put("begin", begin);
        map.put("end", end);
        if(!TextUtils.isEmpty(userId)){
            map.put("uid", userId);
            map.put("id", MyApp.getInstance().getUserId_2());
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_RB_LIST, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result) {
                AssRedBlackListMoldData assRedBlackListBean = gson.fromJson(result.toString(),
                        AssRedBlackListMoldData.class);

                if (!assRedBlackListBean.isSuccess()) {
                    MyApp.getInstance().ShowToast(assRedBlackListBean.getMsg());
                    return;
                }
                mData.clear();
                // The list is replaced completely on success. A null data field leaves it empty.
                if (assRedBlackListBean.getData() != null) {
                    mData.addAll(assRedBlackListBean.getData());
                }
                assRedBlackTotalAdapter.setData(mData);
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    private void setSem() {
        // Confirm takes the first seven characters of each time, the length of a yyyy-MM string,
        // so a semester query works at month precision like the default month query. An empty time
        // is sent as an empty parameter. A non-empty time shorter than seven characters makes
        // substring throw.
        mPopupRelationWindow=new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object data) {
                GradeTarget rateBean= (GradeTarget) data;
                assTimeTV.setText(rateBean.sname);
                String begin="";
                String end="";
                if(!TextUtils.isEmpty(rateBean.getStartTime())){
                    begin=rateBean.getStartTime().substring(0,7);
                }
                if(!TextUtils.isEmpty(rateBean.getEndTime())){
                    end=rateBean.getEndTime().substring(0,7);
                }
                queryListData(begin,end);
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
        // Runs on every change to visible, so each return to this page fetches everything again
        // and resets the time label to the current month, dropping any earlier selection. The
        // three requests are independent, and their responses can arrive in any order.
        if(isVisible){
            queryData();
            String otherMonth=new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis()));
            assTimeTV.setText(otherMonth);
            queryListData(otherMonth,otherMonth);
            querySemesterData();
        }
    }


}
