/*
 * Shows one department's policy statistics for a chosen period as a list of four fixed sections:
 * three tables of reading, exam and average-time figures, then a ranked list of teachers or teams.
 * When the date switcher reports a period, mList is reset to zero-filled placeholders and two
 * presenter requests are sent. analysisDataCallback then fills entries 0 to 2 in place, and
 * teachersDataCallback replaces entry 3, so both callbacks depend on initListData having run
 * first. Picking another department in the picker repeats the same reset and requests with the
 * stored period. Tapping a ranked row, or its "more" entry, opens a detail screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.pickerview.OptionsPickerView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicySchoolDepartGeneralContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicySchoolDepartAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicySchoolDepartGeneralPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTeamMoreTeachersAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTeamStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PolicySchoolDepartFragment extends BaseFragment<IPolicySchoolDepartGeneralContract.Presenter> implements IPolicySchoolDepartGeneralContract.View, DateSwitcherView.OnDateItemCheckListener {

    /**
     * Period values from the latest date switcher callback. They stay null until that callback
     * first runs, and the department picker reuses them.
     */
    private String year;
    private String termid;
    private String month;
    private String week;
    private int etype;
    private String stime;
    private String etime;
    /**
     * Filter ids from the arguments. The picker overwrites only the ones that were non-empty, so
     * the kind of filter passed in never changes.
     */
    private String departid;
    private String levelid;
    private String postid;
    private String modelid;
    private int pushtype;
    private String tuserid;
    /**
     * Period granularity: 0 year, 1 term, 2 month, 3 week. It is sent to the presenter as
     * date_type + 1.
     */
    private int date_type = 0;
    private String selectDateStr;
    private int datePosition = 0;

    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;
    /**
     * Backing list shared with the adapter. After initListData it holds exactly four entries:
     * indices 0 to 2 are tables and index 3 is the ranked list, and the callbacks overwrite them
     * by index.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private PolicySchoolDepartAdp adapter;
    @BindView(R.id.tvDepart)
    TextView tvDepart;
    @BindView(R.id.llChangeDepart)
    LinearLayout llChangeDepart;
    private OptionsPickerView picker;

    private List<DepartFilterBean> depList = new ArrayList<>();
    /**
     * Index into depList of the department shown first. It must be a valid index whenever depList
     * is non-empty, or depList.get throws.
     */
    private int mItemPosition;
    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;

    /**
     * Packs every setting into the arguments Bundle so initView can restore it. depList must be
     * Serializable at runtime, or the cast throws ClassCastException.
     */
    public static PolicySchoolDepartFragment newInstance(int dateType , String selectDateStr , int datePosition , int etype ,
                                                         String departid , String levelid , String postid , String modelid , int pushtype ,
                                                         String tuserid , List<DepartFilterBean> depList , int itemPosition) {
        PolicySchoolDepartFragment fragment = new PolicySchoolDepartFragment();
        Bundle args = new Bundle();
        args.putInt("date_type",dateType);
        args.putString("selectDateStr" , selectDateStr);
        args.putInt("datePosition" , datePosition);
        args.putInt("etype" , etype);
        args.putString("departid" , departid);
        args.putString("levelid" , levelid);
        args.putString("postid" , postid);
        args.putString("modelid" , modelid);
        args.putInt("pushtype" , pushtype);
        args.putString("tuserid" , tuserid);
        args.putSerializable("depList" , (Serializable)depList);
        args.putInt("itemPosition" , itemPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_school_depart;
    }

    @Override
    protected IPolicySchoolDepartGeneralContract.Presenter setPresenter() {
        return new PolicySchoolDepartGeneralPresenter();
    }

    @Override
    protected void initView(View mRootView) {
        // Defaults apply when a key is missing: etype becomes 1, pushtype becomes -1, and the id
        // strings become empty.
        date_type = getArguments().getInt("date_type" , 0);
        selectDateStr = getArguments().getString("selectDateStr");
        datePosition = getArguments().getInt("datePosition" , 0);
        etype = getArguments().getInt("etype" , 1);
        departid = getArguments().getString("departid" , "");
        levelid = getArguments().getString("levelid" , "");
        postid = getArguments().getString("postid" , "");
        modelid = getArguments().getString("modelid" , "");
        pushtype = getArguments().getInt("pushtype" , -1);
        tuserid = getArguments().getString("tuserid" , "");
        depList = (List<DepartFilterBean>) getArguments().getSerializable("depList");
        mItemPosition = getArguments().getInt("itemPosition" , 0);

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given mList itself, so later changes to mList followed by a notify call
        // show up in the view.
        adapter = new PolicySchoolDepartAdp(mList);
        rvPersonStatistics.setAdapter(adapter);

        adapter.setOnItemClickEventListener(new PolicySchoolDepartAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean bean , int groupPosition) {
                // Team rows open the team screen with an empty department list, and other rows
                // open the personal screen. Both use the row's modular id and title.
                if(bean.getTeam() == 1) {
                    ArrayList<DepartFilterBean> list = new ArrayList<>();
                    PolicyTeamStatisticsAty.startAty(getActivity(),"",
                            "",
                            bean.getModularid(),
                            2,"",bean.getTitle() , list , 0);
                } else {
                    PolicyPersonalStatisticsAty.startAty(getActivity(),1,"",bean.getModularid() , bean.getTitle());
                }
            }

            @Override
            public void onItemClickMore() {
                List<RegModuleItemBean> list = new ArrayList<>();
                // If several entries have this type, the last one's child list is sent. If none
                // do, the empty list created above is sent.
                for (MultiItemEntity multiItemEntity : mList) {
                    if(multiItemEntity.getItemType() == PolicySchoolDepartAdp.TYPE_ITEM_TEACHER_LEARN) {
                        RegModuleStBean bean = (RegModuleStBean) multiItemEntity;
                        List<RegModuleItemBean> freeBeans = bean.getChildList();
                        list = freeBeans;
                    }
                }
                // The event is posted sticky before the screen starts, so a subscriber that
                // registers after this call still receives the list under code 1122.
                EventBus.getDefault().postSticky(new DataEvent(1122 , list));
                PolicyTeamMoreTeachersAty.startAty(getActivity());
            }
        });

        // With a target user the department switcher is hidden. Otherwise it shows the department
        // at mItemPosition and builds the picker, which leaves picker null when depList is null or
        // empty.
        if(!TextUtils.isEmpty(tuserid)) {
            llChangeDepart.setVisibility(View.GONE);
        } else {
            llChangeDepart.setVisibility(View.VISIBLE);
            if(depList != null && depList.size() > 0) {
                DepartFilterBean departFilterBean = depList.get(mItemPosition);
                tvDepart.setText(departFilterBean.getName());
                initPickerView(depList);
            }
        }

        // Maps date_type to the switcher mode. Values outside 0 to 3 skip initDateViewData.
        if (date_type == 3) {
            dateSwicher.initDateViewData("week", selectDateStr, datePosition , this);
        } else if (date_type == 2) {
            dateSwicher.initDateViewData("month", selectDateStr, datePosition , this);
        } else if (date_type == 1) {
            dateSwicher.initDateViewData("term", selectDateStr, datePosition , this);
        } else if (date_type == 0) {
            dateSwicher.initDateViewData("year", selectDateStr, datePosition , this);
        }
    }

    /**
     * Required by the listener interface; this overload ignores its arguments.
     */
    @Override
    public void onDateItemCheck(String name, String value) {

    }

    @Override
    public void onDateItemCheck(String year, String termid, String month, String week, int position, String startTime, String endTime) {
        YLWLog.d("onDateItemCheck==" + startTime + ">>>" + endTime);
        this.stime = startTime;
        this.etime = endTime;
        this.year = year;
        this.termid = termid;
        this.month = month;
        this.week = week;
        // The presenter's date type is one higher than date_type. For example, week 3 is sent as
        // 4.
        int dateType = date_type;
        dateType = dateType + 1;
        // The placeholders must be rebuilt before the requests, so both callbacks find four
        // entries to overwrite.
        initListData();
        mPresenter.getSchoolDepartGeneralStatisticsData(dateType, etype, stime , etime, year, termid, month, week, departid, levelid, postid, modelid, pushtype, tuserid);
        mPresenter.getSchoolDepartTeachersStatisticsData(dateType, etype , stime ,etime, year, termid, month, week, departid, levelid, postid, modelid, pushtype, tuserid);
    }

    @Override
    public void analysisDataCallback(RegPersonAndTeamBean dataBean) {
        // Requires that initListData has put RegulationStTableBean entries at indices 0 to 2.
        // Numeric rates are turned into strings by appending "".
        RegulationStTableBean schoolBean0 = (RegulationStTableBean) mList.get(0);
        schoolBean0.setItemType(1);
        schoolBean0.setRate1(dataBean.getRate1() + "");
        schoolBean0.setRateSch1(dataBean.getRatea());
        schoolBean0.setRankState1(dataBean.getState1());

        // getArr splits each count string into three cells. For example, "12,10,2" gives 12, 10
        // and 2, and absent cells show 0.
        String[] arr11 = getArr(dataBean.getAll());
        List<StTableItemBean> list00 = new ArrayList<>();
        list00.add(new StTableItemBean("总人次", arr11[0], arr11[1], arr11[2]));

        String[] arr22 = getArr(dataBean.getNormal());
        list00.add(new StTableItemBean("正常阅读", arr22[0], arr22[1], arr22[2]));

        String[] arr33 = getArr(dataBean.getOvertime());
        list00.add(new StTableItemBean("超时阅读", arr33[0], arr33[1], arr33[2]));

        String[] arr44 = getArr(dataBean.getUnread());
        list00.add(new StTableItemBean("未读人次", arr44[0], arr44[1], arr44[2]));
        schoolBean0.setChildList(list00);

        mList.set(0, schoolBean0);


        // The exam table carries two rates but sets only the second rank state, as its placeholder
        // does.
        RegulationStTableBean schoolBean1 = (RegulationStTableBean) mList.get(1);
        schoolBean1.setItemType(2);
        schoolBean1.setRate1(dataBean.getRate2() + "");
        schoolBean1.setRateSch1(dataBean.getRateb());
        schoolBean1.setRate2(dataBean.getRate3() + "");
        schoolBean1.setRateSch2(dataBean.getRatec());
        schoolBean1.setRankState2(dataBean.getState2());

        List<StTableItemBean> list11 = new ArrayList<>();
        String[] arr11_1 = getArr(dataBean.getAll2());
        list11.add(new StTableItemBean("总人次", arr11_1[0], arr11_1[1], arr11_1[2]));

        String[] arr22_2 = getArr(dataBean.getNormal2());
        list11.add(new StTableItemBean("正常考试", arr22_2[0], arr22_2[1], arr22_2[2]));

        String[] arr33_3 = getArr(dataBean.getOvertime2());
        list11.add(new StTableItemBean("超时考试", arr33_3[0], arr33_3[1], arr33_3[2]));

        String[] arr44_4 = getArr(dataBean.getUnread2());
        list11.add(new StTableItemBean("未考试", arr44_4[0], arr44_4[1], arr44_4[2]));
        schoolBean1.setChildList(list11);

        mList.set(1, schoolBean1);


        // The average-time table takes its rates and rank states from the sleep and state fields,
        // with values 3 and 4 in the rate slots and 5 and 6 in the school slots.
        RegulationStTableBean schoolBean2 = (RegulationStTableBean) mList.get(2);
        schoolBean2.setItemType(3);
        schoolBean2.setRate1(dataBean.getSleep3() + "");
        schoolBean2.setRateSch1(dataBean.getSleep5());
        schoolBean2.setRankState1(dataBean.getState3());

        schoolBean2.setRate2(dataBean.getSleep4() + "");
        schoolBean2.setRateSch2(dataBean.getSleep6());
        schoolBean2.setRankState2(dataBean.getState4());

        List<StTableItemBean> list22 = new ArrayList<>();
        String[] arr11_2 = getArr(dataBean.getSleep1());
        // Average-time rows use only two cells; getArr fills missing cells with "0".
        list22.add(new StTableItemBean("查阅均时", arr11_2[0], arr11_2[1]));

        String[] arr22_3 = getArr(dataBean.getSleep2());
        list22.add(new StTableItemBean("考试均时", arr22_3[0], arr22_3[1]));
        schoolBean2.setChildList(list22);

        mList.set(2, schoolBean2);

        // A single full refresh runs after all three tables change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void teachersDataCallback(List<DepartLevelBean> data) {
        // Replaces index 3 with a new entry instead of editing the placeholder. data must be
        // non-null, or data.size() throws NullPointerException, and an empty list leaves the
        // ranked section with no rows.
        RegModuleStBean schoolBeanTeachers = new RegModuleStBean();
        schoolBeanTeachers.setItemType(8);
        // Uses the same key-to-value map as the placeholder in initListData, so this setting is
        // the same before and after loading.
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0,0);
        map.put(1,0);
        map.put(2,1);
        map.put(3,0);
        schoolBeanTeachers.setMap(map);
        List<RegModuleItemBean> list0 = new ArrayList<>();
        for(int i=0 ; i<data.size(); i++) {
            DepartLevelBean departLevelBean = data.get(i);
            RegModuleItemBean bean = new RegModuleItemBean();
            bean.setModularid(departLevelBean.getKeyid());
            bean.setTitle(departLevelBean.getName());
            // Ranks follow the order the presenter returns, starting at 1.
            bean.setRank(i + 1);
            bean.setNormalrate(departLevelBean.getRate1());
            bean.setNormalsleep(departLevelBean.getSleep1());

            bean.setTestavg(departLevelBean.getRate2());
            bean.setTestsleep(departLevelBean.getSleep2());
            bean.setTeam(departLevelBean.getTeam());
            list0.add(bean);
        }
        schoolBeanTeachers.setChildList(list0);
        mList.set(3, schoolBeanTeachers);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns three "0" cells when the input is null or empty. Otherwise the split parts fill the
     * three cells and missing ones stay "0". For example, "5,3,2" gives ["5","3","2"] and "5"
     * gives ["5","0","0"].
     */
    private String[] getArr(String dataStr) {
        String[] arr = {"0", "0", "0"};
        if (!TextUtils.isEmpty(dataStr)) {
            String[] parts = dataStr.split(",");
            // Parts beyond three are dropped: "5,3,2,9" gives ["5","3","2"]. split also discards
            // trailing empty strings, so "5,," gives ["5","0","0"].
            System.arraycopy(parts, 0, arr, 0, Math.min(parts.length, arr.length));
        }
        return arr;
    }

    private void initListData() {
        // Clears and refills the same list object the adapter holds, so the index-based writes in
        // the callbacks stay valid.
        mList.clear();
        RegulationStTableBean scoolBean0 = new RegulationStTableBean();
        scoolBean0.setItemType(1);
        scoolBean0.setRate1("0");
        scoolBean0.setRateSch1("0");
        scoolBean0.setRankState1(1);

        List<StTableItemBean> list00 = new ArrayList<>();
        list00.add(new StTableItemBean("总人次", "0", "0", "0"));
        list00.add(new StTableItemBean("正常阅读", "0", "0", "0"));
        list00.add(new StTableItemBean("超时阅读", "0", "0", "0"));
        list00.add(new StTableItemBean("未读人次", "0", "0", "0"));
        scoolBean0.setChildList(list00);
        mList.add(scoolBean0);

        // Unlike the other tables, the exam placeholder sets only the second rank state.
        RegulationStTableBean schoolBean1 = new RegulationStTableBean();
        schoolBean1.setItemType(2);
        schoolBean1.setRate1("0");
        schoolBean1.setRateSch1("0");

        schoolBean1.setRate2("0");
        schoolBean1.setRateSch2("0");
        schoolBean1.setRankState2(1);

        List<StTableItemBean> list11 = new ArrayList<>();
        list11.add(new StTableItemBean("总人次", "0", "0", "0"));
        list11.add(new StTableItemBean("正常考试", "0", "0", "0"));
        list11.add(new StTableItemBean("超时考试", "0", "0", "0"));
        list11.add(new StTableItemBean("未考试", "0", "0", "0"));
        schoolBean1.setChildList(list11);

        mList.add(schoolBean1);


        RegulationStTableBean schoolBean2 = new RegulationStTableBean();
        schoolBean2.setItemType(3);
        schoolBean2.setRate1("0");
        schoolBean2.setRateSch1("0");
        schoolBean2.setRankState1(1);

        schoolBean2.setRate2("0");
        schoolBean2.setRateSch2("0");
        schoolBean2.setRankState2(1);

        List<StTableItemBean> list22 = new ArrayList<>();
        // Average-time rows have two cells, matching the two-cell rows written in
        // analysisDataCallback.
        list22.add(new StTableItemBean("查阅均时", "0", "0"));
        list22.add(new StTableItemBean("考试均时", "0", "0"));
        schoolBean2.setChildList(list22);

        mList.add(schoolBean2);



        // The ranked-list placeholder has no child list until teachersDataCallback replaces it.
        RegModuleStBean schoolBeanTeachers = new RegModuleStBean();
        schoolBeanTeachers.setItemType(8);
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0, 0);
        map.put(1, 0);
        map.put(2, 1);
        map.put(3, 0);
        schoolBeanTeachers.setMap(map);
        mList.add(schoolBeanTeachers);

        // Hands the rebuilt list back to the adapter, so the zeroed tables show while the requests
        // are pending.
        adapter.setNewData(mList);
    }

    /**
     * Builds a single-column picker of department names, in the same order as datas.
     */
    private void initPickerView(final List<DepartFilterBean> datas) {
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            list.add(datas.get(i).getName());
        }
        picker = new OptionsPickerView(getActivity());
        picker.setPicker(list);
        picker.setTitle("");

        picker.setCyclic(false);
        picker.setCancelable(true);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes both list and datas, because both were built in the same order.
                tvDepart.setText(list.get(options1));
                String rid = datas.get(options1).getRid();
                int pushtype = PolicySchoolDepartFragment.this.pushtype;
                // Only ids that were non-empty take the chosen rid. For example, with only
                // departid set, departid becomes rid and the other ids stay empty.
                if(!TextUtils.isEmpty(departid)) {
                    departid = rid;
                }

                if(!TextUtils.isEmpty(levelid)) {
                    levelid = rid;
                }

                if(!TextUtils.isEmpty(postid)) {
                    postid = rid;
                }

                if(!TextUtils.isEmpty(modelid)) {
                    modelid = rid;
                }

                if(!TextUtils.isEmpty(tuserid)) {
                    tuserid = rid;
                }

                // Refetches using the period stored by the last date callback. Before any such
                // callback, those values are still null.
                initListData();
                int dateType = date_type;
                dateType = dateType + 1;
                mPresenter.getSchoolDepartGeneralStatisticsData(dateType, etype, stime, etime, year, termid, month, week, departid, levelid, postid, modelid, pushtype, tuserid);
                mPresenter.getSchoolDepartTeachersStatisticsData(dateType, etype, stime, etime, year, termid, month, week, departid, levelid,postid, modelid, pushtype, tuserid);
            }
        });
    }


    @OnClick({R.id.llChangeDepart})
    public void onClickEvent(View v) {
        switch(v.getId()) {
            case R.id.llChangeDepart:
                // the picker only exists when there are departments to choose from
                if (picker != null) {
                    picker.show();
                }
                break;
        }
    }
}
