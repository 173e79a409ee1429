/*
 * Shows a class's red/black list summary and a paged list of entries, both fetched by POST each
 * time the fragment becomes visible. The summary request writes red count, black count and
 * progress into the four period entries in typeData, and the score popup copies whichever entry is
 * confirmed into the header views. The list request saves its begin, end and time type in fields,
 * so onNextPage can fetch further pages with the same filters. A new Page is made before each new
 * filter, so the reply replaces mData instead of being appended to it. The time popup passes back
 * one value, and its OtherTime button opens the term popup built from termData.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welvenia.basic.Utils.Page;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopTermTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.MainUser.AssRedBlackTotalSinkMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.AssSemesterMold;
import com.dalsarex.welvenia_student.Model.MainUser.AssSemesterMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.ClassAssRedBlackListModeData;
import com.dalsarex.welvenia_student.Model.MainUser.ClassAssRedBlackListMold;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Utils.TimeUtil;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.ClassRedBlackTotalAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the HeaderListView listener methods getItemCount, onNextPage and isDataLoadding, all
 * backed by mpage and the list loaded here.
 */
public class ClassAssessmentRedBlackChildFragment extends ViewPagerFragment implements HeaderListView.OnHeaderListViewListener{


    @BindView(R.id.ass_redblack_score_tv)
    TextView assRedBlackScoreTV;
    @BindView(R.id.sign_login_guide_title)
    TextView sign_login_guide_title;
    @BindView(R.id.sign_login_guide_hint)
    TextView sign_login_guide_hint;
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
    private Activity activity;
    private String classId;
    private Gson gson = new Gson();
    /**
     * Paging state for the list request. The popups replace it with a new Page whenever the filter
     * changes, and onNextPage advances it.
     */
    Page mpage = new Page();
    private List<ClassAssRedBlackListMold> mData = new ArrayList<>();
    /**
     * Holds the same list object as mData once the first page loads, so rows appended to it on
     * later pages also grow mData, the list the adapter was built with.
     */
    private List<ClassAssRedBlackListMold> assRedBlackListMoldList;
    private ClassAssRedBlackListModeData assRedBlackListMoldData;
    private ClassRedBlackTotalAdapter assRedBlackTotalAdapter;
    private WheelBottomPopWindow mProgressPopupWindow,mPopupRelationWindow;
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    /**
     * Data entry i of the summary reply is written into entry i here, so the reply's order decides
     * which period gets which counts.
     */
    private  List<GradeTarget> typeData=new ArrayList<>();//类型数据源
    private List<GradeTarget> termData=new ArrayList<>();//学期数据
    /**
     * Filters of the last list request, reused by onNextPage.
     */
    private String sat,endtime,ty1;

    /**
     * Only classId is read back, in onCreateView.
     */
    public static ClassAssessmentRedBlackChildFragment  newFragment(String type,String classId) {
        ClassAssessmentRedBlackChildFragment fragment=new ClassAssessmentRedBlackChildFragment();
        Bundle bundle=new Bundle();
        bundle.putString("typeId",type);
        bundle.putString("classId",classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Context getContext() {
        if(activity == null) {
            return MyApp.getInstance();
        }
        return activity;
    }

    @Override
    public void onAttach(Context cx) {
        super.onAttach(cx);
        // Cached for runOnUiThread in the list callback.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses an already inflated root, so the layout is inflated once per fragment instance
        // while the views are bound again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_class_assessment_red_black_child, container, false);
        }
        ButterKnife.bind(this, rootView);
        classId=getArguments().getString("classId");
        // A new adapter over mData is made on every onCreateView; mData itself keeps its rows
        // between calls.
        assRedBlackTotalAdapter=new ClassRedBlackTotalAdapter(getActivity(),mData);
        headerListView.setAdapter(assRedBlackTotalAdapter);
        initView();
        return rootView;
    }

    private void initView() {

        // Time popup: Confirm filters the list by the one value chosen, and OtherTime swaps to the
        // term popup.
        mPopupTimeWindow= new WheelBottomPopTermTimeWindow(getActivity(), new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object obj) {
                assTimeTV.setText(obj.toString());
                Log.e("xxxxxxxxxx","111111111111");
                // The one chosen value is passed as both begin and end, with time type "1", from
                // the first page.
                mpage = new Page();
                queryListData(obj.toString(),obj.toString(),""+mpage.pageNo,"1");
            }

            @Override
            public void OtherTime() {
                // mPopupRelationWindow exists only after setSem has run from
                // onFragmentVisibleChange; before that, the OtherTime button does nothing.
                if(mPopupRelationWindow != null){
                    mPopupTimeWindow.Flag(false);
                    mPopupRelationWindow.showPopWindow(assTimeTV);
                }
            }

            @Override
            public void Cancle() {

            }
        });

        // typeData outlives the view, so this guard adds the four period entries only once even
        // when onCreateView runs again.
        if (typeData.isEmpty()) {
            typeData.add(new GradeTarget("0", "在校期间上榜记录"));
            typeData.add(new GradeTarget("1", "本月上榜记录"));
            typeData.add(new GradeTarget("2", "本学期上榜记录"));
            typeData.add(new GradeTarget("3", "本周上榜记录"));
        }
        // Score popup over typeData: confirming an entry shows its label, progress and red/black
        // counts, holding whatever values queryData last wrote into it.
        mProgressPopupWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget= (GradeTarget) obj;
                assRedBlackScoreTV.setText(gradeTarget.sname);//赋值
                assRedBlackBar.setProgress(gradeTarget.position);//温度条
                assRedValueTV.setText(gradeTarget.s);//红榜
                assBlackValueTV.setText(gradeTarget.e);//黑榜
            }

            @Override
            public void Cancle() {

            }
        });
        mProgressPopupWindow.setData(typeData);

    }
    @OnClick({R.id.ass_redblack_score_tv, R.id.ass_redblack_time_total_ll})
    public void onViewClicked(View view) {
        // Drops the click when PreventRepeatCilck reports a fast double click.
        if(PreventRepeatCilck.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.ass_redblack_score_tv:
                if(mProgressPopupWindow != null){
                    mProgressPopupWindow.showPopWindow(view);
                }
                break;
            case R.id.ass_redblack_time_total_ll:
                if(mPopupTimeWindow != null){
                    mPopupTimeWindow.showPopWindow(view);
                }
                mPopupTimeWindow.hasSemesterData(true);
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

    /**
     * Posts classid to the summary URL. On a successful reply it shows the tip text and copies
     * per-period counts into typeData, then shows entry 0 as the default. Example: with two data
     * entries, typeData 0 and 1 get new values and 2 and 3 keep their earlier ones.
     */
    private void queryData() {
        Log.e("xxxxxxxxxxxx","cccccccccc");
        Map<String, Object> map = new HashMap<>();
        map.put("classid",classId);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_CLASS_RED_BLAKE_COLLECT, map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object object) {
                AssRedBlackTotalSinkMoldData redBlackTotalSinkMold=gson.fromJson(object.toString(),AssRedBlackTotalSinkMoldData.class);
                // A reply flagged unsuccessful shows its message as a toast and changes nothing.
                if(!redBlackTotalSinkMold.isSuccess()){
                    MyApp.getInstance().ShowToast(redBlackTotalSinkMold.getMsg());
                    return;
                }
                // Entry 0 supplies the tip text when the reply has a data list.
                if(redBlackTotalSinkMold.getData()!=null && !redBlackTotalSinkMold.getData().isEmpty()){
                    sign_login_guide_title.setText(redBlackTotalSinkMold.getData().get(0).getTipRow1());//红黑榜提示文字
                    sign_login_guide_hint.setText(redBlackTotalSinkMold.getData().get(0).getTipRow2());//红黑榜提示文字
                }

                if(redBlackTotalSinkMold.getData()!=null){
                    // stops at the first missing entry
                    for (int i = 0; i < typeData.size() && i < redBlackTotalSinkMold.getData().size() && redBlackTotalSinkMold.getData().get(i)!=null; i++) {
                        typeData.get(i).s=redBlackTotalSinkMold.getData().get(i).getRed()+"";//红榜
                        typeData.get(i).e=redBlackTotalSinkMold.getData().get(i).getBlack()+"";//黑榜
                        typeData.get(i).position=redBlackTotalSinkMold.getData().get(i).getProgres();//进度
                    }
                    // Entry 0 is shown after every summary reply, replacing whatever period the
                    // score popup had selected.
                    assRedBlackScoreTV.setText(typeData.get(0).sname);//默认类型
                    assRedBlackBar.setProgress(typeData.get(0).position);//温度条
                    assRedValueTV.setText(typeData.get(0).s);//红榜
                    assBlackValueTV.setText(typeData.get(0).e);//黑榜
                }
            }

            @Override
            public void onFailure(String info) {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onPostStart() {

            }
        });


    }
    /**
     * Loads terms with no parameters and rebuilds termData from each term's name, start time and
     * end time. A null or empty list leaves termData as it was.
     */
    private void querySemesterData() {//学期
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_SEMESTER, null, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object object) {
                AssSemesterMoldData data=gson.fromJson(object.toString(),AssSemesterMoldData.class);
                if(!data.isSuccess()){
                    MyApp.getInstance().ShowToast(data.getMsg());
                    return;
                }
                if(data.getData()== null || data.getData().size() == 0){
                    return;
                }
                // termData is cleared first, so each successful reply rebuilds it.
                termData.clear();
                for (AssSemesterMold mold:data.getData()) {
                    termData.add(new GradeTarget(mold.getNam(),mold.getStarttime(),mold.getEndtime()));
                }
                // Marks the time popup as having term data and sets its text once terms are
                // loaded.
                mPopupTimeWindow.hasSemesterData(true);
                mPopupTimeWindow.setTexttime("选择学期");
            }

            @Override
            public void onFailure(String info) {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onPostStart() {

            }
        });
    }
    /**
     * Requests one page of 10 rows for classId between begin and end with the given time type. On
     * success the first page replaces mData and resets the adapter, and a later page is appended
     * and announced with notifyItemRangeInserted. An empty later page marks the end through
     * mpage.noNext. Example: with 10 rows shown and 4 arriving, start is 10 and insertCount is 4.
     */
    private void queryListData(String sat,String endtime,String page,String ty1) {//列表
        Log.e("xxxxxxxxxxxxxxx","vvvvvvvvv");
        Map<String, Object> map = new HashMap<>();
        map.put("begin",sat);//yyyy-mm
        map.put("end",endtime);//yyyy-mm
        map.put("classid",classId);
        map.put("timeType",ty1);
        map.put("page",page);
        map.put("size","10");
        // Saved before the request is sent, so onNextPage repeats these filters even while this
        // reply is still pending.
        this.sat=sat;this.endtime=endtime;this.ty1=ty1;

        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_CLASS_RED_BLAKE_LIST, map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object object) {
                assRedBlackListMoldData = gson.fromJson(object.toString(),ClassAssRedBlackListModeData.class);
                if(!assRedBlackListMoldData.isSuccess()){
                    MyApp.getInstance().ShowToast(assRedBlackListMoldData.getMsg());
                    return;
                }
                // The list and adapter are changed on the main thread through the cached activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(assRedBlackListMoldData==null||assRedBlackListMoldData.getData()==null) return;
                        if(mpage.isFirstPage()){//第一页
                            mData.clear();
                            mData.addAll(assRedBlackListMoldData.getData());
                            // From here on, both names point to the same list.
                            assRedBlackListMoldList = mData;
                            headerListView.setAdapter(assRedBlackTotalAdapter);
                            assRedBlackTotalAdapter.setData(assRedBlackListMoldList);
                        }else{
                            List<ClassAssRedBlackListMold> list = assRedBlackListMoldData.getData();
                            if(list.size() == 0){
                                mpage.noNext();
                                return;
                            }
                            int start = assRedBlackListMoldList.size();
                            int insertCount = list.size();
                            assRedBlackListMoldList.addAll(list);
                            assRedBlackTotalAdapter.notifyItemRangeInserted(start, insertCount );
                        }
                        // Reached after either branch that added rows; fillItem then checks
                        // whether the list still leaves empty space below.
                        mpage.loadSucc();
                        fillItem();
                    }
                });
            }

            @Override
            public void onFailure(String info) {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onPostStart() {

            }
        });
    }

    /**
     * Builds the term popup over termData. Confirming a term shows its name and reloads the list
     * from the first page with time type "2".
     */
    private void setSem(){
        mPopupRelationWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget= (GradeTarget) obj;
                assTimeTV.setText(gradeTarget.sname);//显示学期

                // Takes the first seven characters, the length of a yyyy-MM value as used for the
                // default request.
                String startTime=gradeTarget.getStartTime().substring(0,7);
                String endTime=gradeTarget.getEndTime().substring(0,7);
                Log.e("xxxxxxxxxx","2222222222");
                mpage = new Page();
                queryListData(startTime,endTime,""+mpage.pageNo,"2");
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
        if(isVisible){
            queryData();
            setSem();
            Log.e("xxxxxxxxxx","333333333");
            // Begin and end are both the current yyyy-MM with time type "1", so the first load
            // covers the current month.
            queryListData(TimeUtil.getTimeStamp("yyyy-MM"),TimeUtil.getTimeStamp("yyyy-MM"),""+mpage.pageNo,"1");
            querySemesterData();
        }
    }
    @Override
    public int getItemCount() {
        return assRedBlackListMoldList.size();
    }

    @Override
    public boolean onNextPage() {
        if(mpage.isCanLoad()){
            mpage.next();
            queryListData(sat,endtime,""+mpage.pageNo,ty1);
        }
        return true;
    }

    @Override
    public boolean isDataLoadding() {
        return mpage.isPageLoadding();
    }
    /**
     * After 500 ms, if the list is taller than the total height of its loaded rows, requests the
     * next page. Each successful page calls fillItem again, so this repeats until the rows fill
     * the view or mpage stops loading.
     */
    private void fillItem(){
        headerListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(headerListView.getHeight() > headerListView.getItemTotalHeight(assRedBlackListMoldList.size())){
                    onNextPage();
                }
            }
        }, 500);
    }
}
