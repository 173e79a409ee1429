/*
 * Shows a department's reading, exam and reaction-time statistics and a teacher ranking in one
 * RecyclerView. initView reads the filters from the arguments into a request map and sends the
 * presenter's statistics request with it. analysisDataCallback rebuilds four rows and then sends
 * the teacher request with the same map. analysisTeacherCallback fills the fourth row. Both the
 * teacher callback and the load-more click read index 3, so the statistics callback must run
 * first. Title and note data go up to the parent through an optional listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.ISinglePolicyContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.SinglePolicyPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SingleDepartPolicyStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SinglePolicyMoreTeachersAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SingleDepartGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RefSingleReadBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegSingleRactionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.SingleDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SinglePolicyDepartGeneralFragment extends BaseFragment<ISinglePolicyContract.Presenter> implements ISinglePolicyContract.View {

    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    /**
     * Filter values come only from the arguments; an empty string means that filter is not sent.
     */
    private String systemid;
    private String examid;
    private int etype;
    private String departid;
    private String levelid;
    private String postid;
    /**
     * Rows given to the adapter, in a fixed order: read table (type 1), test table (type 2),
     * reaction table (type 3), then the teacher module (type 8) at index 3.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private SingleDepartGeneralAdp adapter;
    /**
     * Built once in initView and reused for both the statistics request and the teacher request.
     */
    private Map<String, Object> map = new HashMap<>();
    private int pushtype;
    private String tuserid;

    /**
     * Puts every filter into the argument bundle so it survives fragment recreation; pass -1 as
     * pushtype and empty strings for unused ids to keep them out of requests.
     */
    public static SinglePolicyDepartGeneralFragment newInstance(String systemid, String examid, int etype,
                                                           String departid, String levelid, String postid,int pushtype,String tuserid) {
        SinglePolicyDepartGeneralFragment fragment = new SinglePolicyDepartGeneralFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        bundle.putString("examid", examid);
        bundle.putInt("etype", etype);
        bundle.putString("departid", departid);
        bundle.putString("levelid", levelid);
        bundle.putString("postid", postid);
        bundle.putInt("pushtype", pushtype);
        bundle.putString("tuserid", tuserid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        systemid = arguments.getString("systemid", "");
        examid = arguments.getString("examid", "");
        // Missing arguments fall back to etype 1 and pushtype -1; -1 later means pushtype is left
        // out of the map.
        etype = arguments.getInt("etype", 1);
        departid = arguments.getString("departid", "");
        levelid = arguments.getString("levelid", "");
        postid = arguments.getString("postid", "");
        pushtype = arguments.getInt("pushtype",-1);
        tuserid = arguments.getString("tuserid","");

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SingleDepartGeneralAdp(list);
        rvPersonStatistics.setAdapter(adapter);


        adapter.setOnItemClickEventListener(new SingleDepartGeneralAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickTeacher(RegTeacherModItemBean bean,int position) {
                // Only rows marked as a team (isteam 1) open a drill-down. The team becomes the
                // only entry of the department filter list, and the new screen gets empty depart,
                // level and post ids and pushtype -1.
                if (bean.getIsteam() == 1) {
                    List<DepartFilterBean> departFilterBeanList = new ArrayList<>();
                    DepartFilterBean departFilterBean = new DepartFilterBean();
                    departFilterBean.setRid(bean.getRid());
                    departFilterBean.setName(bean.getName());
                    departFilterBeanList.add(departFilterBean);
                    SingleDepartPolicyStatisticsAty.startAty(getActivity(), systemid, examid,
                            etype, "", "", "",-1,bean.getRid(),departFilterBeanList,position-1);
                }
            }

            @Override
            public void onItemClickLoadMore() {
                // Index 3 holds the teacher module added last in analysisDataCallback. Its
                // children are posted as a sticky event with code 134 so the opened screen can
                // still read them after it starts.
                RegTeacherModBean item = (RegTeacherModBean) list.get(3);
                List<RegTeacherModItemBean> childList = item.getChildList();
                EventBus.getDefault().postSticky(new SingleDataEvent(134, childList));
                SinglePolicyMoreTeachersAty.startAty(getActivity(), systemid, examid, etype);
            }
        });

        // systemid and etype are always sent; the other keys only when set. For example, departid
        // "" and postid "p1" give a map with postid but no departid.
        map.put("systemid", systemid);
        if (!TextUtils.isEmpty(examid)) {
            map.put("examid", examid);
        }
        map.put("etype", etype);
        if(pushtype != -1) map.put("pushtype",pushtype);
        if (!TextUtils.isEmpty(departid)) {
            map.put("departid", departid);
        }
        if (!TextUtils.isEmpty(levelid)) {
            map.put("levelid", levelid);
        }
        if (!TextUtils.isEmpty(postid)) {
            map.put("postid", postid);
        }
        if (!TextUtils.isEmpty(tuserid)) {
            map.put("tuserid", tuserid);
        }
        // Starts the chain; results arrive in analysisDataCallback, which then requests the
        // teachers.
        mPresenter.getSingleStatisticsData(map);
    }

    @Override
    protected ISinglePolicyContract.Presenter setPresenter() {
        return new SinglePolicyPresenter();
    }

    @Override
    public void analysisDataCallback(SingleRegulationBean bean) {
        // The parent is told first so it can show the title and notes; the rows are then rebuilt
        // from scratch.
        if (null != onDataCallbackListener) {
            onDataCallbackListener.onDataCallback(bean.getTitle(), bean.getChilds());
        }
        list.clear();
        RefSingleReadBean read = bean.getRead();
        // Each table row is added even when its source object is null, so the teacher module
        // always stays at index 3; a null source only leaves that row without figures.
        RegulationStTableBean stTable = new RegulationStTableBean();
        stTable.setItemType(1);
        if (null != read) {
            stTable.setRate1(read.getRatio());
            stTable.setRateSch1(read.getSchoolratio());
            stTable.setRankState1(read.getUpdown());
            List<StTableItemBean> childrenBean = new ArrayList<>();
            // Child rows in fixed order: total count, normal reading, overtime reading and unread
            // count, each with three figures from the same source.
            childrenBean.add(new StTableItemBean("总人次", read.getTotal(), read.getFtotal(), read.getLtotal()));
            childrenBean.add(new StTableItemBean("正常阅读", read.getItotal(), read.getIftotal(), read.getIltotal()));
            childrenBean.add(new StTableItemBean("超时阅读", read.getOtotal(), read.getOftotal(), read.getOltotal()));
            childrenBean.add(new StTableItemBean("未读人次", read.getNtotal(), read.getNftotal(), read.getNltotal()));
            stTable.setChildList(childrenBean);
        }

        list.add(stTable);

        RefSingleReadBean test = bean.getTest();
        RegulationStTableBean testTable = new RegulationStTableBean();
        testTable.setItemType(2);
        if (null != test) {
            testTable.setRate1(test.getRatio());
            testTable.setRateSch1(test.getSchoolratio());
            testTable.setRankState1(test.getUpdown());
            // The test table carries a second rate set: average score, school average score and
            // its up/down state.
            testTable.setRate2(test.getAvgscore());
            testTable.setRateSch2(test.getSchoolavgscore());
            testTable.setRankState2(test.getScoreupdown());
            List<StTableItemBean> childrenBean = new ArrayList<>();
            childrenBean.add(new StTableItemBean("总人次", test.getTotal(), test.getFtotal(), test.getLtotal()));
            childrenBean.add(new StTableItemBean("正常考试", test.getItotal(), test.getIftotal(), test.getIltotal()));
            childrenBean.add(new StTableItemBean("超时考试", test.getOtotal(), test.getOftotal(), test.getOltotal()));
            childrenBean.add(new StTableItemBean("未考人次", test.getNtotal(), test.getNftotal(), test.getNltotal()));
            testTable.setChildList(childrenBean);
        }
        list.add(testTable);

        RegSingleRactionBean reaction = bean.getReaction();
        RegulationStTableBean reactionTable = new RegulationStTableBean();
        reactionTable.setItemType(3);
        if (null != reaction) {
            //反应时间
            reactionTable.setRate1(reaction.getReadspeed());
            reactionTable.setRateSch1(reaction.getSchoolreadspeed());
            reactionTable.setRankState1(reaction.getReadspeedupdown());

            reactionTable.setRate2(reaction.getTestspeed());
            reactionTable.setRateSch2(reaction.getSchooltestspeed());
            reactionTable.setRankState2(reaction.getTestspeeddown());
            List<StTableItemBean> childrenBean = new ArrayList<>();
            // Reaction rows take two figures each (read and test averages) instead of three.
            childrenBean.add(new StTableItemBean("查阅均时", reaction.getReadftotal(), reaction.getReadltotal()));
            childrenBean.add(new StTableItemBean("考试均时", reaction.getTestftotal(), reaction.getTestltotal()));
            reactionTable.setChildList(childrenBean);
        }
        list.add(reactionTable);

        // Empty placeholder for the teacher ranking; analysisTeacherCallback fills it once the
        // second request answers.
        RegTeacherModBean teacherModBean = new RegTeacherModBean();
        teacherModBean.setItemType(8);

        list.add(teacherModBean);
        adapter.setNewData(list);

        // The teacher request is sent only here, after index 3 exists, because its callback casts
        // that row.
        mPresenter.getSinglePolicyTeacher(map);
    }

    /**
     * Exam lists are part of the shared contract but are not used by this screen.
     */
    @Override
    public void examListCallback(List<RegulationExamBean> dataList) {

    }

    @Override
    public void analysisTeacherCallback(List<SinglePolicyTeacherBean> teacherList) {
        // The cast depends on the row order set in analysisDataCallback.
        RegTeacherModBean teacherModBean = (RegTeacherModBean) list.get(3);
        teacherModBean.setItemType(8);

        List<RegTeacherModItemBean> teacherChildren = teacherModBean.getChildList();
        // A child list is created when the module has none; new teachers are added to it.
        if (null == teacherChildren) {
            teacherChildren = new ArrayList<>();
        }

        // Rank is the position in the response plus one, so the first teacher gets sort 1. An
        // empty score becomes 0, and "85" is parsed to 85.
        for (int i = 0; i < teacherList.size(); i++) {
            SinglePolicyTeacherBean bean = teacherList.get(i);
            RegTeacherModItemBean teacherChild = new RegTeacherModItemBean();
            teacherChild.setRid(bean.getKeyid());
            teacherChild.setSort(i + 1);
            teacherChild.setName(bean.getName());
            teacherChild.setPostname(bean.getPname());
            teacherChild.setScore(TextUtils.isEmpty(bean.getScore()) ? 0 : Integer.parseInt(bean.getScore()));
            teacherChild.setTime(bean.getTimes());
            teacherChild.setIsteam(bean.getTeam());
            teacherChildren.add(teacherChild);
        }
        teacherModBean.setChildList(teacherChildren);
        // Writing the module back and notifying redraws the whole list, teacher rows included.
        list.set(3, teacherModBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Set by the hosting fragment; it may stay null, which is checked before each call.
     */
    public OnDataCallbackListener onDataCallbackListener;

    public void setOnDataCallbackListener(OnDataCallbackListener onDataCallbackListener) {
        this.onDataCallbackListener = onDataCallbackListener;
    }

    public interface OnDataCallbackListener {
        void onDataCallback(String title, List<SpstBean> noteList);
    }

}
