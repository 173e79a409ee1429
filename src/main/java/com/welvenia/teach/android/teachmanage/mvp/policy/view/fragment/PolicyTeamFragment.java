/*
 * Shows team statistics for a chosen year, term, month or week as one scrolling list of
 * placeholder sections that request results later fill in. A date pick stores the period and
 * rebuilds the placeholders. It then either queries at once, when modelid is set, or first loads
 * the department tabs; teamDepartListCallback selects the first tab and starts the queries. Each
 * query round fires three presenter requests whose callbacks write into fixed positions of the
 * shared list, and a counter closes the loading dialog after three completions. Row clicks open
 * module, team or personal statistics screens, and a picker switches modelid when one is set.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.pickerview.OptionsPickerView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyPersonalStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.DepartHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicyTeamStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicyPersonalStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTeamMoreTeachersAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTeamStatisticsAty;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the date switcher's listener, so every period change arrives through
 * onDateItemCheck.
 */
public class PolicyTeamFragment extends BaseFragment<IPolicyPersonalStatisticsContract.Presenter> implements IPolicyPersonalStatisticsContract.View, DateSwitcherView.OnDateItemCheckListener {
    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;
    @BindView(R.id.llChangeDepart)
    LinearLayout llChangeDepart;
    @BindView(R.id.tvDepart)
    TextView tvDepart;
    @BindView(R.id.rvDepart)
    RecyclerView rvDepart;
    @BindView(R.id.rvTeamStatistics)
    RecyclerView rvTeamStatistics;

    protected WaitRequestDialog loadingDialog;
    private PolicyTeamStatisticsAdp adapter;
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Values 0 to 3 select year, term, month or week mode in initView; queryStatisticsDatas sends
     * this value plus one as the model.
     */
    private int date_type = 0;
    private int datePosition = 0;
    /**
     * Period bounds and identifiers from the last date pick; they stay null until onDateItemCheck
     * first runs and are sent unchanged with every statistics request.
     */
    private String stime, etime, year, termid, month, week;
    private OptionsPickerView picker;
    private List<DepartFilterBean> depList = new ArrayList<>();
    /**
     * When non-empty, the module ranking section is left out of the list and the change-department
     * bar with its picker is shown.
     */
    private String modelid;//按评估项目统计时，传的值
    private int role;
    private String userid;
    private String tuserid;
    private String selectDateStr;
    private DepartHorizontalAdp departAdapter;
    /**
     * Replaced by the list received in teamDepartListCallback; the tab click handler reads
     * department ids from it by adapter position.
     */
    private List<TeamDepartBean> departDataList = new ArrayList<>();
    /**
     * Index into depList whose name is shown first in the change-department bar.
     */
    private int mItemPosition;
    /**
     * Stays empty when no department tabs were returned; the module request then sends "-1" in its
     * place.
     */
    private String departid;

    /**
     * Stores each argument under the key that initView reads back; depList is cast to Serializable
     * before storing, so the list passed in must be serializable at runtime.
     */
    public static PolicyTeamFragment newInstance(int date_type, String selectDateStr, int datePosition, String departid, String modelid, String tuserid, int role, String userid, List<DepartFilterBean> depList, int itemPosition) {
        PolicyTeamFragment f = new PolicyTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("selectDateStr", selectDateStr);
        bundle.putSerializable("datePosition", datePosition);
        bundle.putString("departid", departid);
        bundle.putString("modelid", modelid);
        bundle.putString("tuserid", tuserid);
        bundle.putInt("role", role);
        bundle.putString("userid", userid);
        bundle.putSerializable("depList", (Serializable) depList);
        bundle.putInt("itemPosition", itemPosition);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_team_statistics;
    }

    @Override
    protected IPolicyPersonalStatisticsContract.Presenter setPresenter() {
        return new PolicyPersonalStatisticsPresenter();
    }

    @Override
    protected void initView(View view) {
        // Missing arguments fall back to year mode, date position 0, empty ids and role 2.
        date_type = getArguments().getInt("date_type", 0);
        selectDateStr = getArguments().getString("selectDateStr");
        datePosition = getArguments().getInt("datePosition", 0);
        departid = getArguments().getString("departid", "");
        modelid = getArguments().getString("modelid", "");
        tuserid = getArguments().getString("tuserid", "");
        role = getArguments().getInt("role", 2);
        userid = getArguments().getString("userid", "");
        // May be null when no list was passed; the later null and size check keeps it from being
        // read in that case.
        depList = (List<DepartFilterBean>) getArguments().getSerializable("depList");
        mItemPosition = getArguments().getInt("itemPosition", 0);

        rvDepart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        departAdapter = new DepartHorizontalAdp(departDataList);
        rvDepart.setAdapter(departAdapter);
        departAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layoutItem:
                        // Switching tab reloads everything for that department; the placeholders
                        // are rebuilt before querying so the callbacks find their sections at the
                        // expected positions.
                        departid = departDataList.get(position).getDepartid();
                        departAdapter.changeTab(position);
                        initListViewData();
                        queryStatisticsDatas();
                        break;
                }
            }
        });

        // Without modelid there is nothing to switch, so the bar is hidden and the picker is never
        // built.
        if (TextUtils.isEmpty(modelid)) {
            llChangeDepart.setVisibility(View.GONE);
        } else {
            llChangeDepart.setVisibility(View.VISIBLE);
            if (depList != null && depList.size() > 0) {
                // The label and picker start from the entry at itemPosition, which must be a valid
                // index into depList.
                DepartFilterBean dep = depList.get(mItemPosition);
                tvDepart.setText(dep.getName());
                initPickerView(depList);
            }
        }

        rvTeamStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PolicyTeamStatisticsAdp(list);
        rvTeamStatistics.setAdapter(adapter);
        adapter.setOnItemClickEventListener(new PolicyTeamStatisticsAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickModlue(RegModuleItemBean regModuleItemBean, int position) {
                // Collects every row of the module ranking section into filter beans, with the
                // module id as rid and its title as name, and passes that list, the clicked
                // module's id and the adapter position minus one to the team statistics screen.
                List<DepartFilterBean> departList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MultiItemEntity entity = list.get(i);
                    if (entity.getItemType() == PolicyTeamStatisticsAdp.TYPE_ITEM_MOD_LEARN) {
                        List<RegModuleItemBean> modList = ((RegModuleStBean) entity).getChildList();
                        for (int j = 0; j < modList.size(); j++) {
                            RegModuleItemBean mod = modList.get(j);
                            DepartFilterBean filterBean = new DepartFilterBean();
                            filterBean.setRid(mod.getModularid());
                            filterBean.setName(mod.getTitle());
                            departList.add(filterBean);
                        }
                    }
                }
                PolicyTeamStatisticsAty.startAty(getActivity(), departid, regModuleItemBean.getModularid(), "", 2, "", "", departList, position - 1);
            }

            @Override
            public void onItemClickTeacher(RegModuleItemBean regModuleItemBean) {
                // Rows flagged as team open another team view for that row's id. Other rows open
                // the personal statistics screen, including the row matching tuserid, whose flag
                // teachersDataCallback forces to 0.
                if (regModuleItemBean.getTeam() == 1) {
                    ArrayList<DepartFilterBean> gradeList = new ArrayList<>();
                    PolicyTeamStatisticsAty.startAty(getActivity(), departid, "", regModuleItemBean.getModularid(), 2, "", regModuleItemBean.getTitle(), gradeList, 0);
                } else {
                    PolicyPersonalStatisticsAty.startAty(getActivity(), 1, "", regModuleItemBean.getModularid(), regModuleItemBean.getTitle());
                }
            }

            @Override
            public void onItemClickMore() {
                // If several teacher sections existed, the last one would win; with none, an empty
                // list is sent.
                List<RegModuleItemBean> moreList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MultiItemEntity entity = list.get(i);
                    if (entity.getItemType() == PolicyTeamStatisticsAdp.TYPE_ITEM_TEACHER_LEARN) {
                        moreList = ((RegModuleStBean) entity).getChildList();
                    }
                }

                // Posted sticky before the activity starts, so the new screen still receives the
                // list after it subscribes; 1122 is the event code carried with it.
                EventBus.getDefault().postSticky(new DataEvent(1122, moreList));
                PolicyTeamMoreTeachersAty.startAty(getActivity());
            }
        });

        // Maps date_type to the switcher's mode name; any value outside 0 to 3 skips initialising
        // the switcher.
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

    @Override
    public void teamDepartListCallback(List<TeamDepartBean> datas) {
        rvDepart.setVisibility(View.GONE);
        departid = "";

        if (datas.size() > 0) {
            rvDepart.setVisibility(View.VISIBLE);
            departDataList = datas;
            TeamDepartBean childBean = departDataList.get(0);
            childBean.setCheck(true);
            departAdapter.setNewData(departDataList);
            departid = childBean.getDepartid();
        }
        queryStatisticsDatas();
    }

    /**
     * Completed-callback count for the current query round; reset by queryStatisticsDatas and
     * compared with the three requests it issues.
     */
    private int reqCount = 0;

    /**
     * Example: date_type 2, month mode, sends model 3.
     */
    private void queryStatisticsDatas() {
        int model = date_type + 1;

        // Pending presenter calls are cancelled and the counter reset before the new round, so its
        // three callbacks count from zero.
        mPresenter.cancelAll();
        reqCount = 0;
        showLoadingView(null);

        mPresenter.getTeamGeneralStatisticsData(role, userid, model, stime, etime, year, termid, month, week, tuserid, departid, modelid);
        // Only the module request maps an empty departid to "-1"; the other two requests send it
        // as is.
        mPresenter.getModularStatisticsData(role, userid, model, stime, etime, year, termid, month, week, tuserid, TextUtils.isEmpty(departid) ? "-1" : departid, modelid);
        mPresenter.getTeachersStatisticsData(role, userid, model, stime, etime, year, termid, month, week, tuserid, departid, modelid);
    }

    @Override
    public void onDateItemCheck(String year, String term, String month, String week, int state, String stime, String etime) {
        this.stime = stime;
        this.etime = etime;
        this.year = year;
        this.termid = term;
        this.month = month;
        this.week = week;

        initListViewData();

        if (!TextUtils.isEmpty(modelid)) {
            queryStatisticsDatas();
        } else if (!TextUtils.isEmpty(tuserid)) {
            mPresenter.getTeamDepartList(tuserid);
        } else {
            mPresenter.getTeamDepartList(userid);
        }

    }

    @Override
    public void onDateItemCheck(String str, String str1) {

    }

    /**
     * Splits a comma separated value into cells and falls back to three "0" cells when the value
     * is empty. A value with fewer than three parts, for example "5,2", has its missing cells
     * filled with "0".
     */
    private String[] getArr(String str) {
        String[] arr = new String[]{"0", "0", "0"};
        if (!TextUtils.isEmpty(str)) {
            String[] parts = str.split(",");
            // String.split drops trailing empty strings, so "5,," yields one part and cells 1 and
            // 2 stay "0"; parts after the third, as in "1,2,3,4", are ignored.
            System.arraycopy(parts, 0, arr, 0, Math.min(parts.length, arr.length));
        }
        return arr;
    }

    @Override
    public void generalDataCallback(GeneralStBean bean) {
        RegulationStTableBean regStBean = new RegulationStTableBean();
        regStBean.setItemType(1);
        // Numeric rates are turned into strings by concatenating them with an empty string.
        regStBean.setRate1(bean.getRate1() + "");
        regStBean.setRateSch1(bean.getRatea());
        regStBean.setRankState1(bean.getState1());
        String[] arr = getArr(bean.getAll());
        List<StTableItemBean> itemBeanList = new ArrayList<>();
        itemBeanList.add(new StTableItemBean("总人次", arr[0], arr[1], arr[2]));
        arr = getArr(bean.getNormal());
        itemBeanList.add(new StTableItemBean("正常阅读", arr[0], arr[1], arr[2]));
        arr = getArr(bean.getOvertime());
        itemBeanList.add(new StTableItemBean("超时阅读", arr[0], arr[1], arr[2]));
        arr = getArr(bean.getUnread());
        itemBeanList.add(new StTableItemBean("未读人次", arr[0], arr[1], arr[2]));
        regStBean.setChildList(itemBeanList);
        list.set(0, regStBean);

        regStBean = new RegulationStTableBean();
        regStBean.setItemType(2);
        regStBean.setRate1(bean.getRate2() + "");
        regStBean.setRateSch1(bean.getRateb());
        regStBean.setRankState1(bean.getState5());
        regStBean.setRate2(bean.getRate3() + "");
        regStBean.setRateSch2(bean.getRatec());
        regStBean.setRankState2(bean.getState2());
        itemBeanList = new ArrayList<>();
        arr = getArr(bean.getAll2());
        itemBeanList.add(new StTableItemBean("总人次", arr[0], arr[1], arr[2]));
        arr = getArr(bean.getNormal2());
        itemBeanList.add(new StTableItemBean("正常考试", arr[0], arr[1], arr[2]));
        arr = getArr(bean.getOvertime2());
        itemBeanList.add(new StTableItemBean("超时考试", arr[0], arr[1], arr[2]));
        arr = getArr(bean.getUnread2());
        itemBeanList.add(new StTableItemBean("未考人次", arr[0], arr[1], arr[2]));
        regStBean.setChildList(itemBeanList);
        list.set(1, regStBean);

        regStBean = new RegulationStTableBean();
        regStBean.setItemType(3);
        regStBean.setRate1(bean.getSleep3() + "");
        regStBean.setRateSch1(bean.getSleep5());
        regStBean.setRankState1(bean.getState3());
        regStBean.setRate2(bean.getSleep4() + "");
        regStBean.setRateSch2(bean.getSleep6());
        regStBean.setRankState2(bean.getState4());

        // The time rows use only the first two cells, so any third part in these values is
        // dropped.
        itemBeanList = new ArrayList<>();
        arr = getArr(bean.getSleep1());
        itemBeanList.add(new StTableItemBean("查阅均时", arr[0], arr[1]));
        arr = getArr(bean.getSleep2());
        itemBeanList.add(new StTableItemBean("考试均时", arr[0], arr[1]));
        regStBean.setChildList(itemBeanList);
        list.set(2, regStBean);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void modularDataCallback(List<RegStModuleBean> moduleBeanList) {
        // The module section exists only when modelid is empty. Otherwise position 3 holds the
        // teacher ranking, which is also a RegModuleStBean, so without this check module results
        // would overwrite its rows.
        if (TextUtils.isEmpty(modelid)) { /*未按评估项目时，展示此模块*/
            RegModuleStBean modBean = (RegModuleStBean) list.get(3);
            // A null result is treated as empty, which clears the section's rows.
            if (moduleBeanList == null) {
                moduleBeanList = new ArrayList<>();
            }

            List<RegModuleItemBean> childList = new ArrayList<>();
            for (int i = 0; i < moduleBeanList.size(); i++) {
                RegStModuleBean bean1 = moduleBeanList.get(i);
                RegModuleItemBean bean = new RegModuleItemBean();
                bean.setModularid(bean1.getKeyid());
                bean.setTitle(bean1.getName());
                // Rank follows the order received: the first entry is ranked 1, the second 2.
                bean.setRank(i + 1);
                bean.setNormalrate(bean1.getRate1());
                bean.setNormalsleep(bean1.getSleep1());
                bean.setTestavg(bean1.getRate2());
                bean.setTestsleep(bean1.getSleep2());
                childList.add(bean);
            }
            modBean.setChildList(childList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reader statistics are not displayed by this fragment, so this result is ignored.
     */
    @Override
    public void readerDataCallback(ReaderStBean readerStBean) {

    }

    /**
     * Test-rank statistics are not displayed here either, so this result is ignored.
     */
    @Override
    public void testRankDataCallback(List<TestRankStBean> testRankStBeen) {

    }

    @Override
    public void teachersDataCallback(List<DepartLevelBean> levelBeanList) {
        // A null result is treated as empty, which clears the teacher rows.
        if (levelBeanList == null) {
            levelBeanList = new ArrayList<>();
        }
        RegModuleStBean teachBean = null;
        // Teacher ranking is always the last section: position 4 after the module section, or
        // position 3 when that section is left out.
        if (TextUtils.isEmpty(modelid)) { //未按评估项目时，展示此模块
            teachBean = (RegModuleStBean) list.get(4);
        } else {
            teachBean = (RegModuleStBean) list.get(3);
        }

        List<RegModuleItemBean> childList = new ArrayList<>();
        for (int i = 0; i < levelBeanList.size(); i++) {
            DepartLevelBean levelBean = levelBeanList.get(i);
            RegModuleItemBean item = new RegModuleItemBean();
            item.setModularid(levelBean.getKeyid());
            item.setTitle(levelBean.getName());
            item.setRank(i + 1);
            item.setNormalrate(levelBean.getRate1());
            item.setNormalsleep(levelBean.getSleep1());
            item.setTestavg(levelBean.getRate2());
            item.setTestsleep(levelBean.getSleep2());
            // The row whose id equals tuserid gets team 0, so clicking it opens personal
            // statistics instead of reopening the same team.
            if (!TextUtils.isEmpty(tuserid) && tuserid.equals(levelBean.getKeyid())) {
                item.setTeam(0);
            } else {
                item.setTeam(levelBean.getTeam());
            }
            childList.add(item);
        }
        teachBean.setChildList(childList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the fixed section order the callbacks depend on: reading table, exam table,
     * timeliness table, optional module ranking, then teacher ranking, all holding zeros and rank
     * state -1 as placeholders. It must run before each query round, because the callbacks set and
     * get by index, and set on an empty list throws.
     */
    private void initListViewData() {
        list.clear();

        //教案查阅统计
        RegulationStTableBean regStBean = new RegulationStTableBean();
        regStBean.setItemType(1);
        regStBean.setRate1("0");
        regStBean.setRateSch1("0");
        regStBean.setRankState1(-1);
        List<StTableItemBean> itemBeanList = new ArrayList<>();
        itemBeanList.add(new StTableItemBean("总人次", "0", "0", "0"));
        itemBeanList.add(new StTableItemBean("正常阅读", "0", "0", "0"));
        itemBeanList.add(new StTableItemBean("超时阅读", "0", "0", "0"));
        itemBeanList.add(new StTableItemBean("未读人次", "0", "0", "0"));
        regStBean.setChildList(itemBeanList);
        list.add(regStBean);

        //试卷考试统计
        regStBean = new RegulationStTableBean();
        regStBean.setItemType(2);
        regStBean.setRate1("0");
        regStBean.setRateSch1("0");
        regStBean.setRate2("0");
        regStBean.setRateSch2("0");
        regStBean.setRankState2(-1);
        itemBeanList = new ArrayList<>();
        itemBeanList.add(new StTableItemBean("总人次", "0", "0", "0"));
        itemBeanList.add(new StTableItemBean("正常考试", "0", "0", "0"));
        itemBeanList.add(new StTableItemBean("超时考试", "0", "0", "0"));
        itemBeanList.add(new StTableItemBean("未考人次", "0", "0", "0"));
        regStBean.setChildList(itemBeanList);
        list.add(regStBean);

        //及时率分析统计
        regStBean = new RegulationStTableBean();
        regStBean.setItemType(3);
        regStBean.setRate1("0");
        regStBean.setRateSch1("0");
        regStBean.setRankState1(-1);
        regStBean.setRate2("0");
        regStBean.setRateSch2("0");
        regStBean.setRankState2(-1);
        itemBeanList = new ArrayList<>();
        itemBeanList.add(new StTableItemBean("查阅均时", "0", "0"));
        itemBeanList.add(new StTableItemBean("考试均时", "0", "0"));
        regStBean.setChildList(itemBeanList);
        list.add(regStBean);

        if (TextUtils.isEmpty(modelid)) { //未按评估项目时，展示此模块
            RegModuleStBean modleBean = new RegModuleStBean();
            modleBean.setItemType(4);
            Map<Integer, Integer> map = new HashMap<>();
            map.put(0, 0);
            map.put(1, 0);
            map.put(2, 1);
            map.put(3, 0);
            modleBean.setMap(map);
            list.add(modleBean);
        }

        //老师排名
        RegModuleStBean teacherBean = new RegModuleStBean();
        teacherBean.setItemType(8);
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0, 0);
        map.put(1, 0);
        map.put(2, 1);
        map.put(3, 0);
        teacherBean.setMap(map);
        list.add(teacherBean);

        // The adapter is given this same list object, so the callbacks' later in-place changes
        // only need notifyDataSetChanged.
        adapter.setNewData(list);
    }

    private void initPickerView(List<DepartFilterBean> datas) {
        // This local list of names shadows the list field, so the selection handler reads the
        // chosen name from it. The same index picks the DepartFilterBean whose rid becomes the new
        // modelid, after which the sections are rebuilt and queried for that item.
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
                String tx = list.get(options1);
                tvDepart.setText(tx);

                DepartFilterBean depbean = datas.get(options1);
                modelid = depbean.getRid();
                initListViewData();
                queryStatisticsDatas();
            }
        });
    }

    /**
     * The bar is visible only when modelid is set, and the picker is built only then, and only if
     * depList had entries.
     */
    @OnClick({R.id.llChangeDepart})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.llChangeDepart:
                picker.show();
                break;
        }
    }

    /**
     * Creates the dialog lazily and reuses it while it exists; the hint falls back to the loading
     * string when null or empty, as in queryStatisticsDatas, which passes null.
     */
    public void showLoadingView(String hit) {
        if (loadingDialog == null) {
            String text = hit;
            if (StringUtils.isNullOrEmpty(text))
                text = getString(R.string.str_loading);
            loadingDialog = new WaitRequestDialog(getActivity(), R.style.dialog, text, R.layout.dialog_waitrequest);
            loadingDialog.setMessage(text);
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * The dialog reference is dropped after dismissing, so the next showLoadingView builds a new
     * one; once the activity is destroyed, nothing is dismissed.
     */
    public void hideLoadingView() {
        if (loadingDialog != null && !getActivity().isDestroyed()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void reqcallback() {
        reqCount++;
        if (reqCount >= 3) {
            hideLoadingView();
        }
    }

}
