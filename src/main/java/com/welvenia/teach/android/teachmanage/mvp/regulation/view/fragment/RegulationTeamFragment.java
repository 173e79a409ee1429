/*
 * Shows team statistics for a chosen date range, filtered either by department tabs or by a picked
 * module. The date switcher calls onDateItemCheck, which rebuilds a placeholder list. It then
 * fires three statistics requests, either at once or after the department list arrives through
 * teamDepartListCallback. Each data callback overwrites a fixed slot of the list shared with the
 * adapter, so initListViewData must run before any request is sent. reqcallback counts finished
 * requests and closes the loading dialog after three.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.pickerview.OptionsPickerView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationPersonalStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.DepartHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationTeamStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.GeneralStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ReaderStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationPersonalStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationTeamStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TeamMoreTeachersAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The shared list has a fixed layout: index 0 is the reading table, 1 the exam table and 2 the
 * average times. In team mode, when modelid is empty, index 3 is the module ranking and index 4
 * the teacher ranking. In module mode the teacher ranking sits at index 3.
 */
public class RegulationTeamFragment extends BaseFragment<IRegulationPersonalStatisticsContract.Presenter> implements IRegulationPersonalStatisticsContract.View, DateSwitcherView.OnDateItemCheckListener {

    @BindView(R2.id.rvDepart)
    RecyclerView rvDepart;
    @BindView(R2.id.llChangeDepart)
    LinearLayout llChangeDepart;

    @BindView(R2.id.dateSwicher)
    DateSwitcherView dateSwicher;
    @BindView(R2.id.tvDepart)
    TextView tvDepart;
    @BindView(R2.id.rvTeamStatistics)
    RecyclerView rvTeamStatistics;

    protected WaitRequestDialog loadingDialog;
    private OptionsPickerView picker;

    private RegulationTeamStatisticsAdp adapter;
    /**
     * Passed by reference to the statistics adapter, so callbacks change its entries in place and
     * then call notifyDataSetChanged rather than handing over a new list.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    private String stime;//开始时间
    private String etime;
    private String year;
    private String termid;//学期
    private String month;
    private String week;

    private DepartHorizontalAdp departAdapter;
    private List<TeamDepartBean> departDataList = new ArrayList<>();
    private List<DepartFilterBean> depList = new ArrayList<>();

    private int date_type = 0;//0 按照学年；  1 按照学期；  2 按照月；  3 按照周
    /**
     * An empty modelid selects team mode, with department tabs and the module section. A non-empty
     * modelid selects module mode with the department picker. departid is sent with every
     * statistics request.
     */
    private String selectDateStr,departid, modelid, tuserid,userid;
    /**
     * role defaults to 2 when the arguments lack it. mItemPosition picks which entry of depList is
     * shown first in tvDepart.
     */
    private int role,datePosition = 0,mItemPosition;

    /**
     * Packs every argument into the Bundle read back by initView. datePosition goes in through
     * putSerializable as a boxed Integer, which getInt reads back as an int.
     */
    public static RegulationTeamFragment newInstance(int dateType,String selectDateStr,int datePosition, String department, String modelid, String tuserid,int role,String userid,List<DepartFilterBean> depList,int itemPosition) {
        RegulationTeamFragment fragment = new RegulationTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", dateType);
        bundle.putString("selectDateStr", selectDateStr);
        bundle.putSerializable("datePosition", datePosition);
        bundle.putString("departid", department);
        bundle.putString("modelid", modelid);
        bundle.putString("tuserid", tuserid);
        bundle.putInt("role", role);
        bundle.putString("userid", userid);
        bundle.putSerializable("depList", (Serializable) depList);
        bundle.putInt("itemPosition", itemPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_team_statistics;
    }

    @Override
    protected void initView(View view) {

        Bundle bundle = getArguments();
        date_type = bundle.getInt("date_type", 0);
        selectDateStr = bundle.getString("selectDateStr");
        datePosition = bundle.getInt("datePosition", 0);
        departid = bundle.getString("departid", "");
        modelid = bundle.getString("modelid", "");
        tuserid = bundle.getString("tuserid", "");
        role = bundle.getInt("role", 2);
        userid = bundle.getString("userid", "");
        // Null when the caller gave no list; the check before initPickerView handles that.
        depList = (List<DepartFilterBean>) bundle.getSerializable("depList");
        mItemPosition = bundle.getInt("itemPosition", 0);

        rvDepart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        departAdapter = new DepartHorizontalAdp(departDataList);
        rvDepart.setAdapter(departAdapter);
        // Selecting a department tab marks it, switches departid, resets the list to placeholders
        // and requests all three statistics again.
        departAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                if (view.getId() == R.id.layoutItem) {
                    departAdapter.changeTab(position);
                    // departDataList is the same list handed to departAdapter in
                    // teamDepartListCallback, so the clicked position indexes the same entries.
                    departid = departDataList.get(position).getDepartid();
                    initListViewData();
                    queryStatisticsDatas();
                }
            }
        });

        // Module mode shows the department picker, but only builds it when depList has entries.
        // mItemPosition must then be a valid index into depList.
        if (TextUtils.isEmpty(modelid)) {
            llChangeDepart.setVisibility(View.GONE);
        } else {
            llChangeDepart.setVisibility(View.VISIBLE);
            if (depList != null && depList.size() > 0) {
                DepartFilterBean bean = depList.get(mItemPosition);
                tvDepart.setText(bean.getName());
                initPickerView(depList);
            }
        }

        rvTeamStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RegulationTeamStatisticsAdp(list);
        rvTeamStatistics.setAdapter(adapter);
        // Row clicks from the statistics list open detail screens for modules, teachers or the
        // full teacher list.
        adapter.setOnItemClickEventListener(new RegulationTeamStatisticsAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickModlue(RegModuleItemBean bean,int position) {
                //统计模块
                List<DepartFilterBean> list = new ArrayList<>();
                // Gathers every module row from the module section into filter beans (rid =
                // modular id, name = title), so the next screen can switch between modules.
                for (MultiItemEntity entity : RegulationTeamFragment.this.list) {
                    if (entity.getItemType() == RegulationTeamStatisticsAdp.TYPE_ITEM_MOD_LEARN) {
                        for (RegModuleItemBean bean1 : ((RegModuleStBean) entity).getChildList()) {
                            DepartFilterBean bean2 = new DepartFilterBean();
                            bean2.setRid(bean1.getModularid());
                            bean2.setName(bean1.getTitle());
                            list.add(bean2);
                        }
                    }
                }
                // Passes position minus one as the selected index. For example, a click reported
                // at position 3 opens the screen with index 2 of the gathered list.
                RegulationTeamStatisticsAty.startAty(getActivity(),departid,bean.getModularid(),"",2,"","",list,(position-1));
            }

            @Override
            public void onItemClickTeacher(RegModuleItemBean bean) {
                //老师
                if (bean.getTeam() == 1) {
                    List<DepartFilterBean> list = new ArrayList<>();
                    RegulationTeamStatisticsAty.startAty(getActivity(),departid,"",bean.getModularid(),2,"",bean.getTitle(),list,0);
                } else {
                    RegulationPersonalStatisticsAty.startAty(getActivity(),1,"",bean.getModularid(),bean.getTitle());
                }
            }

            @Override
            public void onItemClickMore() {
                //更多老师
                List<RegModuleItemBean> list = new ArrayList<>();
                // Keeps the child list of the last teacher section found, or an empty list if
                // there is none.
                for (MultiItemEntity entity : RegulationTeamFragment.this.list) {
                    if (entity.getItemType() == RegulationTeamStatisticsAdp.TYPE_ITEM_TEACHER_LEARN) {
                        list = ((RegModuleStBean) entity).getChildList();
                    }
                }
                // Posted sticky with code 1122 so the activity started next can still receive the
                // list after it subscribes.
                EventBus.getDefault().postSticky(new DataEvent(1122, list));
                TeamMoreTeachersAty.startAty(getActivity());
            }
        });

        // Maps date_type 3, 2, 1 and 0 to the switcher modes week, month, term and year. Any other
        // value leaves the switcher uninitialized.
        if (date_type == 3) {
            dateSwicher.initDateViewData("week", selectDateStr, datePosition, this);
        } else if (date_type == 2) {
            dateSwicher.initDateViewData("month", selectDateStr, datePosition, this);
        } else if (date_type == 1) {
            dateSwicher.initDateViewData("term", selectDateStr, datePosition, this);
        } else if (date_type == 0) {
            dateSwicher.initDateViewData("year", selectDateStr, datePosition, this);
        }
    }

    /**
     * Clears departid first, so an empty department list leaves the tabs hidden and queries with
     * no department. Otherwise the first department is checked and becomes departid before the
     * query runs.
     */
    @Override
    public void teamDepartListCallback(List<TeamDepartBean> dataList) {
        rvDepart.setVisibility(View.GONE);
        departid = "";
        if (dataList.size() > 0) {
            rvDepart.setVisibility(View.VISIBLE);
            this.departDataList = dataList;
            TeamDepartBean bean = departDataList.get(0);
            bean.setCheck(true);
            departAdapter.setNewData(departDataList);
            departid = bean.getDepartid();
        }
        queryStatisticsDatas();
    }

    /**
     * Counts how many of the three statistics requests have reported back through reqcallback. It
     * is reset each time a new batch is sent.
     */
    private int reqCount = 0;
    private void queryStatisticsDatas() {
        // Converts the switcher's 0-based type to the request's 1-based type. For example, a
        // date_type of 2 (month) is sent as 3.
        int requestType = date_type + 1;//1 按照学年； 2 按照学期； 3 按照月；4 按照周；
        // Cancels the presenter's pending calls before zeroing the counter, so the count starts
        // fresh for the three requests below.
        mPresenter.cancelAll();
        reqCount = 0;
        showLoadingView(null);
        mPresenter.getGeneralStatisticsData(role,userid,requestType, stime, etime, year, termid, month, week, tuserid, departid, modelid);
        // Only the module request replaces an empty departid with "-1". The general and teacher
        // requests send it unchanged.
        mPresenter.getModularStatisticsData(role,userid,requestType, stime, etime, year, termid, month, week, tuserid, TextUtils.isEmpty(departid) ? "-1" : departid, modelid);
        mPresenter.getTeachersStatisticsData(role,userid,requestType, stime, etime, year, termid, month, week, tuserid, departid, modelid);
    }

    /**
     * Stores the new range and period fields and resets the list to placeholders. Module mode
     * queries right away. Team mode first loads the departments of tuserid, or of userid when
     * tuserid is empty, and teamDepartListCallback then runs the query.
     */
    @Override
    public void onDateItemCheck(String year, String termid,String month,String week,int position,String stime,String etime) {
        this.stime = stime;
        this.etime = etime;
        this.year = year;
        this.termid = termid;
        this.month = month;
        this.week = week;
        initListViewData();
        if (!TextUtils.isEmpty(modelid)) {
            queryStatisticsDatas();
        } else {
            if (!TextUtils.isEmpty(tuserid)) {
                mPresenter.getTeamDepartList(tuserid);
            } else {
                mPresenter.getTeamDepartList(userid);
            }

        }
    }

    /**
     * Splits a comma-separated value. Null or empty input yields three "0" entries, and parts
     * missing from a shorter value stay "0". Callers read indexes 0 to 2, or 0 to 1 for the
     * average rows, from the result.
     */
    private String[] getArr(String data) {
        // For example, "12,5" gives {"12","5","0"}, while "1,2,3,4" keeps only {"1","2","3"}.
        String[] arr = new String[]{"0", "0", "0"};
        if (!TextUtils.isEmpty(data)) {
            String[] parts = data.split(",");
            System.arraycopy(parts, 0, arr, 0, Math.min(parts.length, arr.length));
        }
        return arr;
    }

    /**
     * Replaces slots 0 to 2 with list.set, so the list must already hold at least three entries
     * from initListViewData. Each comma-separated field becomes one table row.
     */
    @Override
    public void generalDataCallback(GeneralStBean bean) {
        //填充 基本统计数据
        RegulationStTableBean readerBean = new RegulationStTableBean();
        readerBean.setItemType(1);
        readerBean.setRate1(bean.getRate1() + "");
        readerBean.setRateSch1(bean.getRatea());
        readerBean.setRankState1(bean.getState1());
        String[] arr2 = getArr(bean.getAll());
        List<StTableItemBean> readerlist = new ArrayList<>();
        readerlist.add(new StTableItemBean("总人次", arr2[0], arr2[1], arr2[2]));
        arr2 = getArr(bean.getNormal());
        readerlist.add(new StTableItemBean("正常阅读", arr2[0], arr2[1], arr2[2]));
        arr2 = getArr(bean.getOvertime());
        readerlist.add(new StTableItemBean("超时阅读", arr2[0], arr2[1], arr2[2]));
        arr2 = getArr(bean.getUnread());
        readerlist.add(new StTableItemBean("未读人次", arr2[0], arr2[1], arr2[2]));
        readerBean.setChildList(readerlist);
        // Overwrites the reading placeholder at index 0.
        list.set(0, readerBean);

        RegulationStTableBean examBean = new RegulationStTableBean();
        examBean.setItemType(2);
        examBean.setRate1(bean.getRate2() + "");
        examBean.setRateSch1(bean.getRateb());
        examBean.setRankState1(bean.getState5());
        examBean.setRate2(bean.getRate3() + "");
        examBean.setRateSch2(bean.getRatec());
        examBean.setRankState2(bean.getState2());
        List<StTableItemBean> examlist = new ArrayList<>();
        arr2 = getArr(bean.getAll2());
        examlist.add(new StTableItemBean("总人次", arr2[0], arr2[1], arr2[2]));
        arr2 = getArr(bean.getNormal2());
        examlist.add(new StTableItemBean("正常考试", arr2[0], arr2[1], arr2[2]));
        arr2 = getArr(bean.getOvertime2());
        examlist.add(new StTableItemBean("超时考试", arr2[0], arr2[1], arr2[2]));
        arr2 = getArr(bean.getUnread2());
        examlist.add(new StTableItemBean("未考人次", arr2[0], arr2[1], arr2[2]));
        examBean.setChildList(examlist);
        // Overwrites the exam placeholder at index 1.
        list.set(1, examBean);

        RegulationStTableBean avgBean = new RegulationStTableBean();
        avgBean.setItemType(3);
        avgBean.setRate1(bean.getSleep3() + "");
        avgBean.setRateSch1(bean.getSleep5());
        avgBean.setRankState1(bean.getState3());
        avgBean.setRate2(bean.getSleep4() + "");
        avgBean.setRateSch2(bean.getSleep6());
        avgBean.setRankState2(bean.getState4());
        List<StTableItemBean> sleeplist = new ArrayList<>();
        arr2 = getArr(bean.getSleep1());
        // The average rows have two value columns, so only the first two split parts are used and
        // the third is dropped.
        sleeplist.add(new StTableItemBean("查阅均时", arr2[0], arr2[1]));
        arr2 = getArr(bean.getSleep2());
        sleeplist.add(new StTableItemBean("考试均时", arr2[0], arr2[1]));
        avgBean.setChildList(sleeplist);
        // Overwrites the average-time placeholder at index 2, then one refresh redraws all three
        // tables.
        list.set(2, avgBean);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void testRankDataCallback(List<TestRankStBean> list) {

    }

    @Override
    public void readerDataCallback(ReaderStBean bean) {

    }

    @Override
    public void modularDataCallback(List<RegStModuleBean> list) {
        //统计模块数据
        if (TextUtils.isEmpty(modelid)) {
            RegModuleStBean moduleBean = (RegModuleStBean) this.list.get(3);
            // A null response becomes an empty list, which clears the section's rows.
            if (list == null) list = new ArrayList<>();
            List<RegModuleItemBean> moduleList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                RegStModuleBean subBean = list.get(i);
                RegModuleItemBean bean = new RegModuleItemBean();
                bean.setModularid(subBean.getKeyid());
                bean.setTitle(subBean.getName());
                // The rank is the 1-based position in the response, so the server's order decides
                // the ranking.
                bean.setRank((i + 1));
                bean.setNormalrate(subBean.getRate1());
                bean.setNormalsleep(subBean.getSleep1());
                bean.setTestavg(subBean.getRate2());
                bean.setTestsleep(subBean.getSleep2());
                moduleList.add(bean);
            }
            moduleBean.setChildList(moduleList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void teachersDataCallback(List<DepartLevelBean> list) {
        if (list == null) list = new ArrayList<>();
        // The teacher section is at index 4 in team mode and at index 3 in module mode, matching
        // initListViewData.
        RegModuleStBean moduleBean = TextUtils.isEmpty(modelid) ? (RegModuleStBean) this.list.get(4) : ((RegModuleStBean) this.list.get(3));
        List<RegModuleItemBean> moduleList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DepartLevelBean subBean = list.get(i);
            RegModuleItemBean bean = new RegModuleItemBean();
            bean.setModularid(subBean.getKeyid());
            bean.setTitle(subBean.getName());
            bean.setRank((i + 1));
            bean.setNormalrate(subBean.getRate1());
            bean.setNormalsleep(subBean.getSleep1());
            bean.setTestavg(subBean.getRate2());
            bean.setTestsleep(subBean.getSleep2());
            // The teacher whose statistics are being viewed (tuserid) gets team 0, so clicking
            // that row opens the personal screen. Every other row keeps the server's team value.
            if(!TextUtils.isEmpty(tuserid) && tuserid.equals(subBean.getKeyid())) {
                bean.setTeam(0);
            } else {
                bean.setTeam(subBean.getTeam());
            }
            moduleList.add(bean);
        }
        moduleBean.setChildList(moduleList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the whole list with placeholder sections: zero values and rank states of -1. The
     * module section is added only when modelid is empty. The teacher section comes last, so the
     * indexes used by the callbacks match the current mode.
     */
    private void initListViewData() {
        list.clear();

        RegulationStTableBean readerBean = new RegulationStTableBean();
        readerBean.setItemType(1);
        readerBean.setRate1("0");
        readerBean.setRateSch1("0");
        readerBean.setRankState1(-1);
        List<StTableItemBean> readerlist = new ArrayList<>();
        readerlist.add(new StTableItemBean("总人次", "0", "0", "0"));
        readerlist.add(new StTableItemBean("正常阅读", "0", "0", "0"));
        readerlist.add(new StTableItemBean("超时阅读", "0", "0", "0"));
        readerlist.add(new StTableItemBean("未读人次", "0", "0", "0"));
        readerBean.setChildList(readerlist);
        list.add(readerBean);

        RegulationStTableBean examBean = new RegulationStTableBean();
        examBean.setItemType(2);
        examBean.setRate1("0");
        examBean.setRateSch1("0");
        examBean.setRate2("0");
        examBean.setRateSch2("0");
        // The exam table sets only its second rank state here. The first is left at whatever
        // RegulationStTableBean holds by default.
        examBean.setRankState2(-1);
        List<StTableItemBean> examlist = new ArrayList<>();
        examlist.add(new StTableItemBean("总人次", "0", "0", "0"));
        examlist.add(new StTableItemBean("正常考试", "0", "0", "0"));
        examlist.add(new StTableItemBean("超时考试", "0", "0", "0"));
        examlist.add(new StTableItemBean("未考人次", "0", "0", "0"));
        examBean.setChildList(examlist);
        list.add(examBean);

        RegulationStTableBean avgBean = new RegulationStTableBean();
        avgBean.setItemType(3);
        avgBean.setRate1("0");
        avgBean.setRateSch1("0");
        avgBean.setRankState1(-1);
        avgBean.setRate2("0");
        avgBean.setRateSch2("0");
        avgBean.setRankState2(-1);
        List<StTableItemBean> avglist = new ArrayList<>();
        avglist.add(new StTableItemBean("查阅均时", "0", "0"));
        avglist.add(new StTableItemBean("考试均时", "0", "0"));
        avgBean.setChildList(avglist);
        list.add(avgBean);

        if (TextUtils.isEmpty(modelid)) {
            RegModuleStBean moduleBean = new RegModuleStBean();
            moduleBean.setItemType(4);
            // The module and teacher sections get maps with the same entries.
            Map<Integer, Integer> map = new HashMap<>();
            map.put(0, 0);
            map.put(1, 0);
            map.put(2, 1);
            map.put(3, 0);
            moduleBean.setMap(map);
            list.add(moduleBean);
        }

        RegModuleStBean teacherBean = new RegModuleStBean();
        teacherBean.setItemType(8);
        Map<Integer, Integer> map1 = new HashMap<>();
        map1.put(0, 0);
        map1.put(1, 0);
        map1.put(2, 1);
        map1.put(3, 0);
        teacherBean.setMap(map1);
        list.add(teacherBean);
        // Hands the rebuilt list to the adapter. This is the same object the callbacks later
        // change in place.
        adapter.setNewData(list);
    }

    /**
     * Builds the picker from the module names in depList. A choice updates the label and sets
     * modelid to the chosen entry's rid. It then rebuilds the placeholders and requests the
     * statistics again. Because modelid selects the list layout, an empty rid would switch the
     * screen to team mode.
     */
    private void initPickerView(final List<DepartFilterBean> data) {
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getName());
        }
        picker = new OptionsPickerView(getActivity());
        picker.setPicker(list);
        picker.setTitle("");
        picker.setCyclic(false);
        picker.setCancelable(true);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String departmentName = list.get(options1);
                tvDepart.setText(departmentName);
                DepartFilterBean bean = data.get(options1);
                modelid = bean.getRid();
                initListViewData();
                queryStatisticsDatas();
            }
        });
    }

    /**
     * picker is only created when modelid was set and depList had entries. The clickable row is
     * visible only when modelid is set.
     */
    @OnClick({R2.id.llChangeDepart})
    public void onClickEvent(View view) {
        if (view.getId() == R.id.llChangeDepart) {
            picker.show();
        }
    }

    /**
     * Creates the dialog once and reuses it while the field is non-null. A null or empty message
     * falls back to the loading string. Calling it again while the dialog is showing does nothing.
     */
    public void showLoadingView(String message) {
        if (loadingDialog == null) {
            if (StringUtils.isNullOrEmpty(message))
                message = getString(R.string.str_loading);
            loadingDialog = new WaitRequestDialog(getActivity(), R.style.dialog, message, R.layout.dialog_waitrequest);
            loadingDialog.setMessage(message);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Nulls the field after dismissing, so the next showLoadingView builds a new dialog. If the
     * host activity is already destroyed, nothing is dismissed and the field is kept.
     */
    public void hideLoadingView() {
        if (loadingDialog != null && !getActivity().isDestroyed()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Hides the loading dialog once the count reaches three, matching the three requests sent by
     * queryStatisticsDatas.
     */
    @Override
    public void reqcallback() {
        reqCount++;
        if (reqCount >= 3) {
            hideLoadingView();
        }
    }

    /**
     * Supplies the presenter that BaseFragment exposes as mPresenter, which all queries in this
     * fragment use.
     */
    @Override
    protected IRegulationPersonalStatisticsContract.Presenter setPresenter() {
        return new RegulationPersonalStatisticsPresenter();
    }

    @Override
    public void onDateItemCheck(String s, String s1) {

    }
}
