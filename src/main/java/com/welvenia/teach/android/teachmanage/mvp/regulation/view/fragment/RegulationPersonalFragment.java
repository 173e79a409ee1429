/*
 * Shows one person's regulation statistics for a chosen period as a RecyclerView of seven fixed
 * rows. The DateSwitcherView set up in initView reports each selected period through
 * onDateItemCheck. That method resets the rows to zero placeholders, shows a loading dialog and
 * asks the presenter for general, module, reader and test-rank data. Each presenter callback fills
 * or replaces the row at a fixed index (0–6) of the shared list and refreshes the adapter, while
 * reqcallback counts finished requests to hide the dialog. "More" clicks hand a row's child list
 * to another activity through a sticky EventBus event.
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
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationPersonalStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationPersonalStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.GeneralStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ReaderStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegSystemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotTestBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotTestItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotreadBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotreadItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationTestRankStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.NotReadDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.NotTestDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.PersonDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationPersonalStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.MoreNotReadRegulationAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.MoreNotTestRegulationAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.MoreTestRankAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationTestAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationsDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TestAnalysisAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 条例统计个人详情
 * */
public class RegulationPersonalFragment extends BaseFragment<IRegulationPersonalStatisticsContract.Presenter> implements IRegulationPersonalStatisticsContract.View, DateSwitcherView.OnDateItemCheckListener {

    /**
     * Both views are injected by RegulationPersonalFragment_ViewBinding from the layout and set
     * back to null on unbind.
     */
    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;

    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    /**
     * Created on first use by showLoadingView and set to null by hideLoadingView, so a later show
     * builds a fresh dialog.
     */
    protected WaitRequestDialog loadingDialog;

    private RegulationPersonalStatisticsAdp adapter;
    /**
     * Rows shown by the adapter. initListDatas fills it in order with item types 1 to 7, and every
     * callback and click handler reaches rows by position, so that order must not change.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    /**
     * date_type selects the period kind (0 year, 1 term, 2 month, 3 week, as initView maps it);
     * reqCount counts presenter callbacks since the last date change.
     */
    private int date_type = 0, datePosition = 0, role = 1, reqCount = 0;
    private String selectDateStr;
    /**
     * Passed unchanged to every presenter query; initView defaults both to "" when the argument is
     * absent.
     */
    private String tuserid, userid;

    /**
     * The Bundle keys written here must match the keys initView reads back.
     */
    public static RegulationPersonalFragment newInstance(int date_type, String selectDateStr, int datePosition, int role, String tuserid, String userid){
        RegulationPersonalFragment f = new RegulationPersonalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("selectDateStr", selectDateStr);
        bundle.putInt("datePosition", datePosition);
        bundle.putInt("role", role);
        bundle.putString("tuserid", tuserid);
        bundle.putString("userid", userid);
        f.setArguments(bundle);
        return f;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_personal_statistics;
    }

    @Override
    protected IRegulationPersonalStatisticsContract.Presenter setPresenter() {
        return new RegulationPersonalStatisticsPresenter();
    }

    @Override
    protected void initView(View view) {
        // Missing arguments fall back to year (0), switcher position 0 and role 1.
        date_type = getArguments().getInt("date_type", 0);
        selectDateStr = getArguments().getString("selectDateStr");
        datePosition = getArguments().getInt("datePosition", 0);
        role = getArguments().getInt("role", 1);
        tuserid = getArguments().getString("tuserid", "");
        userid = getArguments().getString("userid", "");

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no rows; initListDatas supplies them once the date switcher reports a
        // period.
        adapter = new RegulationPersonalStatisticsAdp(null);
        rvPersonStatistics.setAdapter(adapter);
        adapter.setOnItemClickEventListener(new RegulationPersonalStatisticsAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickNotread(RegulationStNotreadItemBean i) {
                RegulationsDetailsAty.startRegulationsDetailsAty(getActivity(), 2, i.getRegid(), "", 1, 1);
            }

            @Override
            public void onItemClickNottest(RegulationStNotTestItemBean i) {
                RegulationTestAty.startAty(getActivity(), i.getExamid(), i.getType());
            }

            @Override
            public void onItemClickTestRank(TestRankStBean i) {
                TestAnalysisAty.startAty(getActivity(), i.getExamid(), i.getType(), i.getUserid(), false);
            }

            @Override
            public void onItemClickMore(int type) {
                // For the not-read and not-test rows the handler scans for the row with the
                // matching item type and takes its child list. If no row matches, it keeps the
                // empty list; if several match, the last one wins.
                if(type == RegulationPersonalStatisticsAdp.TYPE_ITEM_READ_REGULATION){
                    List<RegulationStNotreadItemBean> list = new ArrayList<>();
                    for(MultiItemEntity bean: RegulationPersonalFragment.this.list){
                        if(bean.getItemType() == RegulationPersonalStatisticsAdp.TYPE_ITEM_READ_REGULATION){
                            list = ((RegulationStNotreadBean)bean).getChildList();
                        }
                    }
                    // Posted sticky before the activity starts, so EventBus retains the event and
                    // delivers it when the new activity registers.
                    EventBus.getDefault().postSticky(new NotReadDataEvent(147, list));
                    MoreNotReadRegulationAty.startAty(getActivity());
                }else if(type == RegulationPersonalStatisticsAdp.TYPE_ITEM_TEST_REGULATION){
                    List<RegulationStNotTestItemBean> list = new ArrayList<>();
                    for(MultiItemEntity bean: RegulationPersonalFragment.this.list){
                        if(bean.getItemType() == RegulationPersonalStatisticsAdp.TYPE_ITEM_TEST_REGULATION){
                            list = ((RegulationStNotTestBean)bean).getChildList();
                        }
                    }
                    EventBus.getDefault().postSticky(new NotTestDataEvent(148, list));
                    MoreNotTestRegulationAty.startAty(getActivity());
                }else if(type == RegulationPersonalStatisticsAdp.TYPE_ITEM_TEST_RANK){
                    // The test-rank row is read directly at index 6, relying on the order built by
                    // initListDatas. Its child list goes through RegulationSortUtil.sortTestRank
                    // before it is posted.
                    List<TestRankStBean> list = ((RegulationTestRankStBean)RegulationPersonalFragment.this.list.get(6)).getChildList();
                    RegulationSortUtil.sortTestRank(list, 1, 1);
                    EventBus.getDefault().postSticky(new PersonDataEvent(136, list));
                    MoreTestRankAty.startAty(getActivity());
                }
            }
        });

        // Maps date_type to the switcher's mode name. A value outside 0–3 skips this setup
        // entirely.
        if(date_type == 3){
            dateSwicher.initDateViewData("week", selectDateStr, datePosition, this);
        }else if(date_type == 2){
            dateSwicher.initDateViewData("month", selectDateStr, datePosition, this);
        }else if(date_type == 1){
            dateSwicher.initDateViewData("term", selectDateStr, datePosition, this);
        }else if(date_type == 0){
            dateSwicher.initDateViewData("year", selectDateStr, datePosition, this);
        }

    }

    /**
     * Last selected period, kept in fields so queryData can be run again with the same range.
     */
    private String stime, etime, year, termid, month, week;
    @Override
    public void onDateItemCheck(String year, String termid, String month, String week, int termpos, String stime, String etime) {
        YLWLog.d("onDateItemCheck=="+stime+">>>"+etime);
        this.stime = stime;
        this.etime = etime;
        this.year = year;
        this.termid = termid;
        this.month = month;
        this.week = week;

        // The placeholders are rebuilt first so that every later callback finds its row at the
        // expected index. Pending presenter requests are then cancelled before the counter is
        // reset, so the dialog counts only the new batch.
        initListDatas();
        mPresenter.cancelAll();
        reqCount = 0;
        showLoadingView(null);
        // With the rank query included, four requests go out, matching the threshold of four in
        // reqcallback.
        queryData(true);
    }

    public void queryData(boolean hasRank){

        // The presenter's period type is one higher than date_type; for example, month (2) is sent
        // as 3.
        int type = date_type + 1;
        mPresenter.getGeneralStatisticsData(role, userid, type, stime, etime, year, termid, month, week, tuserid, "", "");
        mPresenter.getModularStatisticsData(role, userid, type, stime, etime, year, termid, month, week, tuserid, "", "-1");
        mPresenter.getReaderStatisticsData(role, userid, type, stime, etime, year, termid, month, week, tuserid, "", "", "-1");

        // The rank query is optional, so callers that pass false issue only three requests.
        if(hasRank)
        mPresenter.getTestRankStatisticsData(role, userid, type, stime, etime, year, termid, month, week, tuserid, "", "");
    }

    /**
     * Clears the list and refills it with zero-valued rows so an empty layout shows while requests
     * run. The positions are 0 read table, 1 test table, 2 average times, 3 modules, 4 not-read, 5
     * not-test, 6 test rank.
     */
    private void initListDatas(){
        list.clear();

        RegulationStTableBean regulationStTableBean = new RegulationStTableBean();
        regulationStTableBean.setItemType(1);
        regulationStTableBean.setRate1("0");
        regulationStTableBean.setRateSch1("0");
        regulationStTableBean.setRankState1(-1);
        List<StTableItemBean> stTableItemBeans = new ArrayList<>();
        stTableItemBeans.add(new StTableItemBean("接收次数", "0","0","0"));
        stTableItemBeans.add(new StTableItemBean("正常阅读", "0","0","0"));
        stTableItemBeans.add(new StTableItemBean("超时阅读", "0","0","0"));
        stTableItemBeans.add(new StTableItemBean("未阅读数", "0","0","0"));
        regulationStTableBean.setChildList(stTableItemBeans);
        list.add(regulationStTableBean);

        RegulationStTableBean regulationStTableBean2 = new RegulationStTableBean();
        regulationStTableBean2.setItemType(2);
        regulationStTableBean2.setRate1("0");
        regulationStTableBean2.setRateSch1("0");
        regulationStTableBean2.setRankState1(-1);
        regulationStTableBean2.setRate2("0");
        regulationStTableBean2.setRateSch2("0");
        regulationStTableBean2.setRankState2(-1);
        List<StTableItemBean> stTableItemBeans2 = new ArrayList<>();
        stTableItemBeans2.add(new StTableItemBean("接收次数", "0","0","0"));
        stTableItemBeans2.add(new StTableItemBean("正常测试", "0","0","0"));
        stTableItemBeans2.add(new StTableItemBean("超时测试", "0","0","0"));
        stTableItemBeans2.add(new StTableItemBean("未测试数", "0","0","0"));
        regulationStTableBean2.setChildList(stTableItemBeans2);
        list.add(regulationStTableBean2);

        RegulationStTableBean regulationStTableBean3 = new RegulationStTableBean();
        regulationStTableBean3.setItemType(3);
        regulationStTableBean3.setRate1("0");
        regulationStTableBean3.setRateSch1("0");
        regulationStTableBean3.setRankState1(-1);
        regulationStTableBean3.setRate2("0");
        regulationStTableBean3.setRateSch2("0");
        regulationStTableBean3.setRankState2(-1);
        List<StTableItemBean> stTableItemBeans3 = new ArrayList<>();
        stTableItemBeans3.add(new StTableItemBean("查阅均时", "0","0","0"));
        stTableItemBeans3.add(new StTableItemBean("测试均时", "0","0","0"));
        regulationStTableBean3.setChildList(stTableItemBeans3);
        list.add(regulationStTableBean3);

        // Each map is stored on its row for the adapter; these entries are the starting values set
        // on every reset.
        RegModuleStBean regulationStModuleBean = new RegModuleStBean();
        regulationStModuleBean.setItemType(4);
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0,0);
        map.put(1,0);
        map.put(2,1);
        map.put(3,0);
        regulationStModuleBean.setMap(map);
        list.add(regulationStModuleBean);

        RegulationStNotreadBean regulationStNotreadBean = new RegulationStNotreadBean();
        regulationStNotreadBean.setItemType(5);
        list.add(regulationStNotreadBean);

        RegulationStNotTestBean regulationStNottestBean = new RegulationStNotTestBean();
        regulationStNottestBean.setItemType(6);
        list.add(regulationStNottestBean);

        RegulationTestRankStBean regulationTestRankStBean = new RegulationTestRankStBean();
        regulationTestRankStBean.setItemType(7);
        Map<Integer, Integer> map2 = new HashMap<>();
        map2.put(0,0);
        map2.put(1,1);
        map2.put(2,0);
        regulationTestRankStBean.setMap(map2);
        list.add(regulationTestRankStBean);

        // Gives this same list to the adapter; the callbacks later edit it in place and then call
        // notifyDataSetChanged.
        adapter.setNewData(list);
    }

    /**
     * Builds fresh beans for rows 0–2 from one response and swaps them in with list.set. The item
     * types 1–3 therefore have to match what initListDatas placed at those positions.
     */
    @Override
    public void generalDataCallback(GeneralStBean bean) {
        //表格1：查阅数据
        RegulationStTableBean regulationStTableBean = new RegulationStTableBean();
        regulationStTableBean.setItemType(1);
        // The rate is turned into text by string concatenation because the row stores rates as
        // strings.
        regulationStTableBean.setRate1(bean.getRate1()+"");
        regulationStTableBean.setRateSch1(bean.getRatea());
        regulationStTableBean.setRankState1(bean.getState1());
        // Reads arr[0..2]; getArr fills the parts a value lacks with "0".
        String[] arr = getArr(bean.getAll());
        List<StTableItemBean> stTableItemBeans = new ArrayList<>();
        stTableItemBeans.add(new StTableItemBean("接收次数", arr[0], arr[1], arr[2]));
        String[] arri = getArr(bean.getNormal());
        stTableItemBeans.add(new StTableItemBean("正常阅读", arri[0], arri[1], arri[2]));
        String[] arro = getArr(bean.getOvertime());
        stTableItemBeans.add(new StTableItemBean("超时阅读", arro[0], arro[1], arro[2]));
        String[] arru = getArr(bean.getUnread());
        stTableItemBeans.add(new StTableItemBean("未阅读数", arru[0], arru[1], arru[2]));
        regulationStTableBean.setChildList(stTableItemBeans);
        list.set(0, regulationStTableBean);

        //表格2：测试数据
        RegulationStTableBean regulationStTableBean2 = new RegulationStTableBean();
        regulationStTableBean2.setItemType(2);
        regulationStTableBean2.setRate1(bean.getRate2()+"");
        regulationStTableBean2.setRateSch1(bean.getRateb());
        // The two test rows take their rank states from state5 and state2, in that order, rather
        // than in getter order.
        regulationStTableBean2.setRankState1(bean.getState5());
        regulationStTableBean2.setRate2(bean.getRate3()+"");
        regulationStTableBean2.setRateSch2(bean.getRatec());
        regulationStTableBean2.setRankState2(bean.getState2());
        List<StTableItemBean> stTableItemBeans2 = new ArrayList<>();
        String[] arr2 = getArr(bean.getAll2());
        stTableItemBeans2.add(new StTableItemBean("接收次数", arr2[0], arr2[1], arr2[2]));
        String[] arr2i = getArr(bean.getNormal2());
        stTableItemBeans2.add(new StTableItemBean("正常测试", arr2i[0], arr2i[1], arr2i[2]));
        String[] arr2o = getArr(bean.getOvertime2());
        stTableItemBeans2.add(new StTableItemBean("超时测试", arr2o[0], arr2o[1], arr2o[2]));
        String[] arr2u = getArr(bean.getUnread2());
        stTableItemBeans2.add(new StTableItemBean("未测试数", arr2u[0], arr2u[1], arr2u[2]));
        regulationStTableBean2.setChildList(stTableItemBeans2);
        list.set(1, regulationStTableBean2);

        //表格3：查阅测试均时
        RegulationStTableBean regulationStTableBean3 = new RegulationStTableBean();
        regulationStTableBean3.setItemType(3);
        // The average-time table fills its rate fields from the sleep getters: sleep3/sleep5 for
        // reading and sleep4/sleep6 for testing.
        regulationStTableBean3.setRate1(bean.getSleep3());
        regulationStTableBean3.setRateSch1(bean.getSleep5());
        regulationStTableBean3.setRankState1(bean.getState3());
        regulationStTableBean3.setRate2(bean.getSleep4());
        regulationStTableBean3.setRateSch2(bean.getSleep6());
        regulationStTableBean3.setRankState2(bean.getState4());
        List<StTableItemBean> stTableItemBeans3 = new ArrayList<>();
        String[] arr3 = getArr(bean.getSleep1());
        // These rows have two columns, so only the first two parts from getArr are used and any
        // third part is dropped.
        stTableItemBeans3.add(new StTableItemBean("查阅均时", arr3[0], arr3[1]));
        String[] arr4 = getArr(bean.getSleep2());
        stTableItemBeans3.add(new StTableItemBean("测试均时", arr4[0], arr4[1]));
        regulationStTableBean3.setChildList(stTableItemBeans3);
        list.set(2, regulationStTableBean3);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void readerDataCallback(ReaderStBean bean) {
        List<RegSystemBean> reg = bean.getSystem();
        RegulationStNotreadBean regulationStNotreadBean = (RegulationStNotreadBean) list.get(4);
        if(reg == null)reg = new ArrayList<>();
        List<RegulationStNotreadItemBean> regulationStNotreadItemBeans = new ArrayList<>();
        for(int i=0;i<reg.size();i++){
            RegSystemBean regSystemBean = reg.get(i);
            RegulationStNotreadItemBean reg2 = new RegulationStNotreadItemBean();
            reg2.setRegid(regSystemBean.getSystemid());
            reg2.setTitle(regSystemBean.getTitle());
            reg2.setTimes(regSystemBean.getTimes());
            // Only not-read items carry a state, copied from the enable field.
            reg2.setState(regSystemBean.getEnable());
            reg2.setExamid(regSystemBean.getExamid());
            reg2.setType(regSystemBean.getType());
            regulationStNotreadItemBeans.add(reg2);
        }
        regulationStNotreadBean.setChildList(regulationStNotreadItemBeans);

        reg = bean.getSystem2();
        RegulationStNotTestBean regulationStNotTestBean = (RegulationStNotTestBean)list.get(5);
        if(reg == null)reg = new ArrayList<>();
        List<RegulationStNotTestItemBean> regulationStNotTestItemBeans = new ArrayList<>();
        for(int i=0;i<reg.size();i++){
            RegSystemBean regSystemBean = reg.get(i);
            RegulationStNotTestItemBean reg2 = new RegulationStNotTestItemBean();
            reg2.setRegid(regSystemBean.getSystemid());
            reg2.setTitle(regSystemBean.getTitle());
            reg2.setTimes(regSystemBean.getTimes());
            reg2.setExamid(regSystemBean.getExamid());
            reg2.setType(regSystemBean.getType());
            regulationStNotTestItemBeans.add(reg2);
        }
        regulationStNotTestBean.setChildList(regulationStNotTestItemBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void modularDataCallback(List<RegStModuleBean> strs) {
        RegModuleStBean regulationStModuleBean = (RegModuleStBean) list.get(3);
        List<RegStModuleBean> reg = strs;
        if(reg == null)reg = new ArrayList<>();
        List<RegModuleItemBean> regulationStModuleItemBeans = new ArrayList<>();
        for(int i=0;i<reg.size();i++){
            RegStModuleBean tetModuleEntity = reg.get(i);
            RegModuleItemBean reg2 = new RegModuleItemBean();
            reg2.setModularid(tetModuleEntity.getKeyid());
            reg2.setTitle(tetModuleEntity.getName());
            reg2.setNormalrate(tetModuleEntity.getRate1());
            reg2.setNormalsleep(tetModuleEntity.getSleep1());
            reg2.setTestavg(tetModuleEntity.getRate2());
            reg2.setTestsleep(tetModuleEntity.getSleep2());
            regulationStModuleItemBeans.add(reg2);
        }
        regulationStModuleBean.setChildList(regulationStModuleItemBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void testRankDataCallback(List<TestRankStBean> testRankItemBeans) {
        RegulationTestRankStBean regulationTestRankStBean = (RegulationTestRankStBean)list.get(6);
        if(testRankItemBeans == null)testRankItemBeans = new ArrayList<>();
        regulationTestRankStBean.setChildList(testRankItemBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty or null input gives three "0" columns. Otherwise the split parts fill the columns and
     * missing ones stay "0": "5,3" gives {"5","3","0"}, and "a,," gives {"a","0","0"}, because
     * trailing empty strings are dropped.
     */
    private String[] getArr(String str){
        String[] strs = new String[]{"0","0","0"};
        if(TextUtils.isEmpty(str))return strs;
        String[] parts = str.split(",");
        // At most three parts are copied, so "1,2,3,4" gives {"1","2","3"}.
        System.arraycopy(parts,0,strs,0,Math.min(parts.length,strs.length));
        return strs;
    }

    @Override
    public void onDateItemCheck(String type, String month) {

    }

    @Override
    public void teachersDataCallback(List<DepartLevelBean> callbackbean) {

    }

    @Override
    public void teamDepartListCallback(List<TeamDepartBean> departlist) {
        //个人页面不实现
    }

    /**
     * The dialog is built once, and desc is used only at that point; null or empty text, as passed
     * by onDateItemCheck, falls back to str_loading. Calling this again while the dialog is
     * visible does nothing.
     */
    public void showLoadingView(String desc) {
        if (loadingDialog == null) {
            if(StringUtils.isNullOrEmpty(desc)){
                desc = getString(R.string.str_loading);
            }
            loadingDialog = new WaitRequestDialog(getActivity(), R.style.dialog, desc, R.layout.dialog_waitrequest);
            loadingDialog.setMessage(desc);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
    public void hideLoadingView() {
        // Skipped when the activity is already destroyed; otherwise the dialog is dismissed and
        // dropped so the next show creates a new one.
        if (loadingDialog != null && !getActivity().isDestroyed()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void reqcallback() {
        reqCount ++;
        if(reqCount >= 4){
            hideLoadingView();
        }
    }
}
