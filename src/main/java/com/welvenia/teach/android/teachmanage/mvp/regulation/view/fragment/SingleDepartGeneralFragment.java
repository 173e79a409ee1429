/*
 * Shows one department's regulation statistics as a RecyclerView list. The list has three tables
 * (reading, exam and reaction) followed by a teacher ranking module. initView reads the filters
 * from the fragment arguments, builds the shared request map and asks the presenter for
 * statistics. analysisDataCallback rebuilds the list and then requests teachers with the same map,
 * so analysisTeacherCallback fills the module at index 3 only after it exists. Tapping a team row
 * opens the department statistics screen; tapping load more hands the teacher rows over as a
 * sticky event before opening the more-teachers screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISingleRegulationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SingleDepartGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RefSingleReadBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegSingleRactionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.SingleDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.SingleRegulationPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SingleDepartRegulationStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SingleMoreTeachersAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SingleDepartGeneralFragment extends BaseFragment<ISingleRegulationContract.Presenter> implements ISingleRegulationContract.View {

    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    /**
     * Backs the adapter. After analysisDataCallback, indexes 0 to 2 hold the three tables and
     * index 3 holds the teacher module; the load-more handler and analysisTeacherCallback both
     * read position 3.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private SingleDepartGeneralAdp adapter;
    /**
     * Built once in initView and reused for the teacher request, so both requests carry the same
     * filters.
     */
    private Map<String, Object> map = new HashMap<>();

    private String systemid;
    private String examid;
    private int etype;

    private String departid;
    private String levelid;
    private String postid;
    private int pushtype; // -1 means not set
    private String tuserid;

    /**
     * Stores all eight values in the argument Bundle under their own names, and initView reads
     * them back. A string passed as empty or null, or pushtype -1, ends up leaving that filter out
     * of the request map.
     */
    public static SingleDepartGeneralFragment newInstance(String systemid, String examid, int etype,
                                                          String departid, String levelid, String postid, int pushtype, String tuserid) {
        SingleDepartGeneralFragment statisticsFragment = new SingleDepartGeneralFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        bundle.putString("examid", examid);
        bundle.putInt("etype", etype);

        bundle.putString("departid", departid);
        bundle.putString("levelid", levelid);
        bundle.putString("postid", postid);
        bundle.putInt("pushtype", pushtype);
        bundle.putString("tuserid", tuserid);
        statisticsFragment.setArguments(bundle);
        return statisticsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View view) {
        // Bundle.getString with a default returns the default for a missing key or a null value,
        // so null strings become "". A missing etype reads as 1 and a missing pushtype as -1.
        systemid = getArguments().getString("systemid", "");
        examid = getArguments().getString("examid", "");
        etype = getArguments().getInt("etype", 1);

        departid = getArguments().getString("departid", "");
        levelid = getArguments().getString("levelid", "");
        postid = getArguments().getString("postid", "");
        pushtype = getArguments().getInt("pushtype", -1);
        tuserid = getArguments().getString("tuserid", "");

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SingleDepartGeneralAdp(list);
        rvPersonStatistics.setAdapter(adapter);

        adapter.setOnItemClickEventListener(new SingleDepartGeneralAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickTeacher(RegTeacherModItemBean itemBean, int pos) {
                // Only rows with isteam 1 navigate; other rows ignore the tap. The screen gets a
                // one-entry filter list built from this row's rid and name, empty depart, level
                // and post ids, pushtype -1, and pos - 1 as the index.
                if (itemBean.getIsteam() == 1) {
                    List<DepartFilterBean> dtList = new ArrayList<>();
                    DepartFilterBean dtBean = new DepartFilterBean();
                    dtBean.setRid(itemBean.getRid());
                    dtBean.setName(itemBean.getName());
                    dtList.add(dtBean);

                    SingleDepartRegulationStatisticsAty.startAty(getActivity(),
                            systemid, examid, etype, "", "", "", -1, itemBean.getRid(), dtList, pos - 1);
                }
            }

            @Override
            public void onItemClickLoadMore() {
                // Takes the teacher rows from the module at index 3. It posts them sticky with
                // code 134, so the activity started next can still receive them after it
                // subscribes.
                List<RegTeacherModItemBean> list1 = ((RegTeacherModBean) list.get(3)).getChildList();
                EventBus.getDefault().postSticky(new SingleDataEvent(134, list1));
                SingleMoreTeachersAty.startAty(getActivity(), systemid, examid, etype);
            }
        });

        // systemid and etype are always sent and the other keys only when set. For example,
        // departid "" and pushtype -1 with examid "e1" give a map of systemid, examid and etype
        // only.
        map.put("systemid", systemid);
        // examid (the exam chosen in the screen's exam tabs) is sent only when one is chosen.
        if (!TextUtils.isEmpty(examid)) map.put("examid", examid);
        map.put("etype", etype);

        if (pushtype != -1) map.put("pushtype", pushtype);
        if (!TextUtils.isEmpty(departid)) map.put("departid", departid);
        if (!TextUtils.isEmpty(levelid)) map.put("levelid", levelid);
        if (!TextUtils.isEmpty(postid)) map.put("postid", postid);
        if (!TextUtils.isEmpty(tuserid)) map.put("tuserid", tuserid);

        // The response arrives in analysisDataCallback, which goes on to trigger the teacher
        // request.
        mPresenter.getSingleStatisticsData(map);
    }

    @Override
    public void analysisDataCallback(SingleRegulationBean bean) {
        // The host is told the response's title and child list before the rows are rebuilt; with
        // no listener set this step is skipped.
        if (onDataCallbackListener != null) {
            onDataCallbackListener.onDataCallback(bean.getTitle(), bean.getChilds());
        }

        // Clearing first makes a repeated response replace the rows instead of appending a second
        // set.
        list.clear();

        //查阅
        RefSingleReadBean readBean = bean.getRead();
        RegulationStTableBean browseBean = new RegulationStTableBean();
        browseBean.setItemType(1);
        // A null section still adds an empty table of its item type, so the three tables keep
        // positions 0, 1 and 2.
        if (readBean != null) {
            browseBean.setRate1(readBean.getRatio());
            browseBean.setRateSch1(readBean.getSchoolratio());  //全校正常阅读率
            browseBean.setRankState1(readBean.getUpdown());

            List<StTableItemBean> items = new ArrayList<>();
            // Each row holds a label and three values taken from the matching total, ftotal and
            // ltotal getters.
            items.add(new StTableItemBean("总人次", readBean.getTotal(), readBean.getFtotal(), readBean.getLtotal()));
            items.add(new StTableItemBean("正常阅读", readBean.getItotal(), readBean.getIftotal(), readBean.getIltotal()));
            items.add(new StTableItemBean("超时阅读", readBean.getOtotal(), readBean.getOftotal(), readBean.getOltotal()));
            items.add(new StTableItemBean("未读人次", readBean.getNtotal(), readBean.getNftotal(), readBean.getNltotal()));
            browseBean.setChildList(items);
        }
        list.add(browseBean);


        //考试
        RefSingleReadBean testBean = bean.getTest();
        RegulationStTableBean testStBean = new RegulationStTableBean();
        testStBean.setItemType(2);
        if (testBean != null) {
            testStBean.setRate1(testBean.getRatio());
            testStBean.setRateSch1(testBean.getSchoolratio());
            testStBean.setRankState1(testBean.getUpdown());
            // The exam table also carries a second rate: the average score, with the school value
            // and its updown state.
            testStBean.setRate2(testBean.getAvgscore());
            testStBean.setRateSch2(testBean.getSchoolavgscore());  //全校平均分
            testStBean.setRankState2(testBean.getScoreupdown());

            List<StTableItemBean> items = new ArrayList<>();
            items.add(new StTableItemBean("总人次", testBean.getTotal(), testBean.getFtotal(), testBean.getLtotal()));
            items.add(new StTableItemBean("正常考试", testBean.getItotal(), testBean.getIftotal(), testBean.getIltotal()));
            items.add(new StTableItemBean("超时考试", testBean.getOtotal(), testBean.getOftotal(), testBean.getOltotal()));
            items.add(new StTableItemBean("未考人次", testBean.getNtotal(), testBean.getNftotal(), testBean.getNltotal()));
            testStBean.setChildList(items);
        }
        list.add(testStBean);


        //反应
        RegSingleRactionBean reactionBean = bean.getReaction();
        RegulationStTableBean reactionStBean = new RegulationStTableBean();
        reactionStBean.setItemType(3);
        if (reactionBean != null) {
            reactionStBean.setRate1(reactionBean.getReadspeed());
            reactionStBean.setRateSch1(reactionBean.getSchoolreadspeed());  //全校速度
            reactionStBean.setRankState1(reactionBean.getReadspeedupdown());
            reactionStBean.setRate2(reactionBean.getTestspeed());
            reactionStBean.setRateSch2(reactionBean.getSchooltestspeed());
            reactionStBean.setRankState2(reactionBean.getTestspeeddown());

            List<StTableItemBean> items = new ArrayList<>();
            // Reaction rows use the three-argument constructor: a label and two values, with no
            // total column.
            items.add(new StTableItemBean("查阅均时", reactionBean.getReadftotal(), reactionBean.getReadltotal()));
            items.add(new StTableItemBean("考试均时", reactionBean.getTestftotal(), reactionBean.getTestltotal()));
            reactionStBean.setChildList(items);
        }
        list.add(reactionStBean);

        // An empty teacher module of item type 8 is placed at index 3 as the slot that
        // analysisTeacherCallback fills later.
        RegTeacherModBean ttModBean = new RegTeacherModBean();
        ttModBean.setItemType(8);
        list.add(ttModBean);
        adapter.setNewData(list);

        // Chained here rather than in initView so that the placeholder at index 3 exists when the
        // teacher response arrives.
        mPresenter.getSinglePolicyTeacher(map);
    }

    @Override
    public void analysisTeacherCallback(List<SingleRegulationTeacherBean> dataList) {
        // Depends on analysisDataCallback having put the teacher module at index 3, and sets item
        // type 8 again.
        RegTeacherModBean ttModBean = (RegTeacherModBean) list.get(3);
        ttModBean.setItemType(8);

        // This local list shadows the field. Any children already present are kept, and the new
        // rows are appended after them.
        List<RegTeacherModItemBean> list = ttModBean.getChildList();
        if (list == null) list = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            SingleRegulationTeacherBean bean = dataList.get(i);
            RegTeacherModItemBean itemBean = new RegTeacherModItemBean();
            itemBean.setRid(bean.getKeyid());
            // Sort is the 1-based position in the response order; the third teacher received gets
            // 3.
            itemBean.setSort(i + 1);
            itemBean.setName(bean.getName());
            itemBean.setPostname(bean.getPname());
            // An empty score counts as 0; otherwise the text is parsed as an int, so "85" becomes
            // 85.
            itemBean.setScore(TextUtils.isEmpty(bean.getScore()) ? 0 : Integer.parseInt(bean.getScore()));
            itemBean.setTime(bean.getTimes());
            itemBean.setIsteam(bean.getTeam());
            list.add(itemBean);
        }

        ttModBean.setChildList(list);
        // this.list targets the field past the shadowing local. notifyDataSetChanged then redraws
        // every row, including the newly filled module.
        this.list.set(3, ttModBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * The exam list is not used by this screen.
     */
    @Override
    public void examListCallback(List<RegulationExamBean> dataList) {
    }


    @Override
    protected ISingleRegulationContract.Presenter setPresenter() {
        return new SingleRegulationPresenter();
    }


    /**
     * Must be set before a statistics response arrives, or that response's title and children are
     * not passed on.
     */
    public OnDataCallbackListener onDataCallbackListener;

    public interface OnDataCallbackListener {
        void onDataCallback(String unitName, List<SpstBean> childs);
    }

    public void setOnDataCallbackListener(OnDataCallbackListener onDataCallbackListener) {
        this.onDataCallbackListener = onDataCallbackListener;
    }
}
