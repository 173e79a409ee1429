/*
 * Shows one user's policy statistics for a chosen time range as a scrolling list of seven fixed
 * cards. When the date switcher reports a range, onDateItemCheck rebuilds zero-filled placeholders
 * in list, shows a loading dialog, and queryData asks the presenter for general, module, reader
 * and rank figures. Each data callback then replaces or fills the card at a fixed index in that
 * shared list and refreshes the adapter, while reqcallback counts calls and hides the dialog after
 * the fourth. The "more" taps copy a card's children into a sticky EventBus event before opening
 * the screen that shows the full list.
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
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyPersonalStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicyPersonalStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicyPersonalStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.MoreNotReadPolicyAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.MoreNotTestPolicyAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.MorePolicyTestRankAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestAnalysisAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestAty;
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationsDetailsAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PolicyPersonalFragment extends BaseFragment<IPolicyPersonalStatisticsContract.Presenter>
        implements IPolicyPersonalStatisticsContract.View, DateSwitcherView.OnDateItemCheckListener {

    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;
    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;
    protected WaitRequestDialog loadingDialog;
    private PolicyPersonalStatisticsAdp adapter;
    /**
     * Backing list for the adapter. After initListDatas it always holds seven entries in this
     * order: indices 0 to 2 are table cards of types 1 to 3, index 3 the module card (type 4),
     * index 4 the not-read card (type 5), index 5 the not-test card (type 6) and index 6 the
     * test-rank card (type 7). The callbacks and the rank "more" branch cast entries by these
     * indices.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Range values from the date switcher, set only in onDateItemCheck and read by queryData, so a
     * queryData call before the first pick would send nulls.
     */
    private String stime, etime, year, termid, month, week;
    /**
     * date_type picks the switcher mode in initView (0 year, 1 term, 2 month, 3 week) and, plus
     * one, becomes the type sent with every request.
     */
    private int date_type = 0, datePosition = 0;
    private String selectDateStr;
    private int role = 1;
    private String tuserid, userid;
    /**
     * Counts reqcallback calls since the last range change; onDateItemCheck resets it to 0.
     */
    private int reqCount = 0;

    /**
     * Packs every argument into the Bundle under its own parameter name; initView reads them back
     * with defaults of 0 for date_type and datePosition, 1 for role and "" for both ids, while
     * selectDateStr has no default and may be null.
     */
    public static PolicyPersonalFragment newInstance(int date_type, String selectDateStr,
                                                     int datePosition, int role, String tuserid,
                                                     String userid) {
        PolicyPersonalFragment fragment = new PolicyPersonalFragment();
        Bundle data = new Bundle();
        data.putInt("date_type", date_type);
        data.putString("selectDateStr", selectDateStr);
        data.putInt("datePosition", datePosition);
        data.putInt("role", role);
        data.putString("tuserid", tuserid);
        data.putString("userid", userid);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_personal_statistics;
    }

    @Override
    protected void initView(View view) {
        // Needs the Bundle from newInstance; keys missing from it fall back to the defaults given
        // here.
        date_type = getArguments().getInt("date_type", 0);
        selectDateStr = getArguments().getString("selectDateStr");
        datePosition = getArguments().getInt("datePosition", 0);
        role = getArguments().getInt("role", 1);
        tuserid = getArguments().getString("tuserid", "");
        userid = getArguments().getString("userid", "");

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts without data; initListDatas supplies the list once a date is picked.
        adapter = new PolicyPersonalStatisticsAdp(null);
        rvPersonStatistics.setAdapter(adapter);

        adapter.setOnItemClickEventListener(new PolicyPersonalStatisticsAdp.OnItemClickEventListener() {

            @Override
            public void onItemClickNotread(RegulationStNotreadItemBean data) {
                // Opens the regulation detail with this item's regid; the remaining arguments are
                // fixed constants.
                RegulationsDetailsAty.startRegulationsDetailsAty(getActivity(), 5,
                        data.getRegid(), "", 1, 1);
            }

            @Override
            public void onItemClickNottest(RegulationStNotTestItemBean data) {
                PolicyTestAty.startAty(getActivity(), data.getExamid(), data.getType());
            }

            @Override
            public void onItemClickTestRank(TestRankStBean data) {
                PolicyTestAnalysisAty.startAty(getActivity(), data.getExamid(), data.getType(),
                        data.getUserid(), false);
            }

            @Override
            public void onItemClickMore(int i) {
                if (i == PolicyPersonalStatisticsAdp.TYPE_ITEM_READ_REGULATION) {//未阅读更多
                    // Scans every entry and keeps the child list of the last not-read card; if
                    // none matches, the empty list created here is posted instead.
                    List<RegulationStNotreadItemBean> ls1 = new ArrayList<>();
                    for (MultiItemEntity data : list) {
                        if (data.getItemType() == PolicyPersonalStatisticsAdp.TYPE_ITEM_READ_REGULATION) {
                            ls1 = ((RegulationStNotreadBean) data).getChildList();
                        }
                    }
                    // Posted sticky before the activity starts, so the new activity can still
                    // receive the event after it registers with EventBus.
                    EventBus.getDefault().postSticky(new NotReadDataEvent(147, ls1));
                    MoreNotReadPolicyAty.startAty(getActivity());
                } else if (i == PolicyPersonalStatisticsAdp.TYPE_ITEM_TEST_REGULATION) {//未考试更多
                    List<RegulationStNotTestItemBean> ls2 = new ArrayList<>();
                    for (MultiItemEntity data : list) {
                        if (data.getItemType() == PolicyPersonalStatisticsAdp.TYPE_ITEM_TEST_REGULATION) {
                            ls2 = ((RegulationStNotTestBean) data).getChildList();
                        }
                    }
                    EventBus.getDefault().postSticky(new NotTestDataEvent(148, ls2));
                    MoreNotTestPolicyAty.startAty(getActivity());
                } else if (i == PolicyPersonalStatisticsAdp.TYPE_ITEM_TEST_RANK) {//考试排名更多
                    // Unlike the two branches above, this one reads the rank card by its fixed
                    // index 6 and sorts its children with RegulationSortUtil before posting them.
                    List<TestRankStBean> data = ((RegulationTestRankStBean) list.get(6)).getChildList();
                    RegulationSortUtil.sortTestRank(data, 1, 1);
                    EventBus.getDefault().postSticky(new PersonDataEvent(136, data));
                    MorePolicyTestRankAty.startAty(getActivity());
                }
            }
        });

        // A date_type outside 0 to 3 matches no branch, so the switcher is left uninitialized.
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
    public void onDateItemCheck(String s, String s1) {

    }

    /**
     * Receives year, term, month, week, position and the start and end of the picked range, and
     * stores them for queryData.
     */
    @Override
    public void onDateItemCheck(String y, String te, String mo, String we, int pos, String st, String et) {
        YLWLog.d("onDateItemCheck==" + st + ">>>" + et);
        stime = st;
        etime = et;
        year = y;
        termid = te;
        month = mo;
        week = we;
        // The placeholders must exist before any request goes out, because every data callback
        // casts list entries at fixed indices.
        initListDatas();

        mPresenter.cancelAll();
        // The counter restarts at 0 before queryData(true) sends four requests, matching the
        // threshold of 4 in reqcallback.
        reqCount = 0;
        showLoadingView(null);
        queryData(true);
    }

    /**
     * Sends the general, module and reader requests and, only when rankflag is true, the rank
     * request, all with the stored range. Example: date_type 2 (month) sends type 3.
     */
    public void queryData(boolean rankflag) {
        int type = date_type + 1;
        mPresenter.getGeneralStatisticsData(role, userid, type, stime, etime, year, termid,
                month, week, tuserid, "", "");
        mPresenter.getModularStatisticsData(role, userid, type, stime,
                etime, year, termid, month, week, tuserid, "", "-1");
        mPresenter.getReaderStatisticsData(role, userid, type, stime, etime,
                year, termid, month, week, tuserid, "", "", "-1");
        if (rankflag) {
            mPresenter.getTestRankStatisticsData(role, userid, type, stime, etime,
                    year, termid, month, week, tuserid, "", "");
        }
    }

    /**
     * Clears list and refills it with seven zeroed cards in the fixed order the callbacks rely on,
     * then hands that list to the adapter.
     */
    private void initListDatas() {
        list.clear();

        // The loop counter doubles as each card's item type, so types 1 to 4 land at indices 0 to
        // 3.
        for (int i = 1; i < 5; i++) {//制度阅读 制度考试 查阅考试平均时长 模块
            if (i == 1) {
                RegulationStTableBean bean = new RegulationStTableBean();
                bean.setItemType(i);
                bean.setRate1("0");
                bean.setRateSch1("0");
                // Rates of "0" and rank state -1 are the empty defaults shown until
                // generalDataCallback replaces the card.
                bean.setRankState1(-1);
                List<StTableItemBean> childList = new ArrayList<>();
                childList.add(new StTableItemBean("接收次数", "0", "0", "0"));
                childList.add(new StTableItemBean("正常阅读", "0", "0", "0"));
                childList.add(new StTableItemBean("超时阅读", "0", "0", "0"));
                childList.add(new StTableItemBean("未阅读数", "0", "0", "0"));
                bean.setChildList(childList);
                list.add(bean);
            } else if (i == 2) {
                RegulationStTableBean bean = new RegulationStTableBean();
                bean.setItemType(i);
                bean.setRate1("0");
                bean.setRateSch1("0");
                bean.setRankState1(-1);

                bean.setRate2("0");
                bean.setRateSch2("0");
                bean.setRankState2(-1);
                List<StTableItemBean> childList = new ArrayList<>();
                childList.add(new StTableItemBean("接收次数", "0", "0", "0"));
                childList.add(new StTableItemBean("正常考试", "0", "0", "0"));
                childList.add(new StTableItemBean("超时考试", "0", "0", "0"));
                childList.add(new StTableItemBean("未考试数", "0", "0", "0"));
                bean.setChildList(childList);
                list.add(bean);
            } else if (i == 3) {
                RegulationStTableBean bean = new RegulationStTableBean();
                bean.setItemType(i);
                bean.setRate1("0");
                bean.setRateSch1("0");
                bean.setRankState1(-1);

                bean.setRate2("0");
                bean.setRateSch2("0");
                bean.setRankState2(-1);
                List<StTableItemBean> childList = new ArrayList<>();
                // This card has two rows, where cards 1 and 2 have four.
                childList.add(new StTableItemBean("查阅均时", "0", "0", "0"));
                childList.add(new StTableItemBean("考试均时", "0", "0", "0"));
                bean.setChildList(childList);
                list.add(bean);
            } else if (i == 4) {//模块
                RegModuleStBean bean = new RegModuleStBean();
                bean.setItemType(i);
                Map<Integer, Integer> map = new HashMap<>();
                map.put(0, 0);
                map.put(1, 0);
                map.put(2, 1);
                map.put(3, 0);
                bean.setMap(map);
                list.add(bean);
            }
        }

        // Cards of types 5 to 7 start with no child list; readerDataCallback and
        // testRankDataCallback fill them later.
        RegulationStNotreadBean bean1 = new RegulationStNotreadBean();//未阅读
        bean1.setItemType(5);
        list.add(bean1);

        RegulationStNotTestBean bean2 = new RegulationStNotTestBean();//未考试
        bean2.setItemType(6);
        list.add(bean2);

        RegulationTestRankStBean bean3 = new RegulationTestRankStBean();//考试排名
        bean3.setItemType(7);
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0, 0);
        map.put(1, 1);
        map.put(2, 0);
        bean3.setMap(map);
        list.add(bean3);

        adapter.setNewData(list);
    }

    /**
     * Builds three new table cards from the general figures and stores each at index type minus
     * one, replacing the placeholders instead of editing them, so the module, reader and rank
     * cards at later indices stay untouched.
     */
    @Override
    public void generalDataCallback(GeneralStBean data) {
        for (int i = 1; i < 4; i++) {//制度阅读 制度考试 查阅考试平均时长
            if (i == 1) {
                RegulationStTableBean bean = new RegulationStTableBean();
                bean.setItemType(i);
                // Concatenating with "" turns rate1 into text for the string setter.
                bean.setRate1("" + data.getRate1());
                bean.setRateSch1(data.getRatea());
                bean.setRankState1(data.getState1());
                String[] s;
                List<StTableItemBean> childList = new ArrayList<>();
                // Each figure arrives as a comma-separated string and is split into columns. The
                // code indexes s[0] to s[2] directly; getArr pads missing columns with "0", so
                // those entries always exist.
                s = getArr(data.getAll());
                childList.add(new StTableItemBean("接收次数", s[0], s[1], s[2]));
                s = getArr(data.getNormal());
                childList.add(new StTableItemBean("正常阅读", s[0], s[1], s[2]));
                s = getArr(data.getOvertime());
                childList.add(new StTableItemBean("超时阅读", s[0], s[1], s[2]));
                s = getArr(data.getUnread());
                childList.add(new StTableItemBean("未阅读数", s[0], s[1], s[2]));
                bean.setChildList(childList);
                list.set(i - 1, bean);
            } else if (i == 2) {
                RegulationStTableBean bean = new RegulationStTableBean();
                bean.setItemType(i);
                bean.setRate1("" + data.getRate2());
                bean.setRateSch1(data.getRateb());
                // The state getters do not follow card order: card 2 takes state5 for its first
                // rate and state2 for its second.
                bean.setRankState1(data.getState5());

                bean.setRate2("" + data.getRate3());
                bean.setRateSch2(data.getRatec());
                bean.setRankState2(data.getState2());
                List<StTableItemBean> childList = new ArrayList<>();
                String[] s;
                s = getArr(data.getAll2());
                childList.add(new StTableItemBean("接收次数", s[0], s[1], s[2]));
                s = getArr(data.getNormal2());
                childList.add(new StTableItemBean("正常考试", s[0], s[1], s[2]));
                s = getArr(data.getOvertime2());
                childList.add(new StTableItemBean("超时考试", s[0], s[1], s[2]));
                s = getArr(data.getUnread2());
                childList.add(new StTableItemBean("未考试数", s[0], s[1], s[2]));
                bean.setChildList(childList);
                list.set(i - 1, bean);
            } else if (i == 3) {
                RegulationStTableBean bean = new RegulationStTableBean();
                bean.setItemType(i);
                // Card 3 takes its rate fields from the sleep3 to sleep6 values rather than from
                // rate getters.
                bean.setRate1(data.getSleep3());
                bean.setRateSch1(data.getSleep5());
                bean.setRankState1(data.getState3());

                bean.setRate2(data.getSleep4());
                bean.setRateSch2(data.getSleep6());
                bean.setRankState2(data.getState4());
                List<StTableItemBean> childList = new ArrayList<>();
                String[] s;
                s = getArr(data.getSleep1());
                // Only the first two split columns are used here, through the two-value
                // StTableItemBean constructor.
                childList.add(new StTableItemBean("查阅均时", s[0], s[1]));
                s = getArr(data.getSleep2());
                childList.add(new StTableItemBean("考试均时", s[0], s[1]));
                bean.setChildList(childList);
                list.set(i - 1, bean);
            }
        }
        // Entries of the list given to setNewData were replaced, so a full refresh is used to
        // redraw them.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void teachersDataCallback(List<DepartLevelBean> data) {
    }

    @Override
    public void teamDepartListCallback(List<TeamDepartBean> data) {
    }

    /**
     * Fills the not-read card at index 4 from getSystem() and the not-test card at index 5 from
     * getSystem2(); a null list from either becomes empty, so that card ends up with no children.
     */
    @Override
    public void readerDataCallback(ReaderStBean data) {
        List<RegSystemBean> nulist = data.getSystem();
        RegulationStNotreadBean bean = (RegulationStNotreadBean) list.get(4);
        if (nulist == null) {
            nulist = new ArrayList<>();
        }
        List<RegulationStNotreadItemBean> childList = new ArrayList<>();
        for (int i = 0; i < nulist.size(); i++) {
            RegSystemBean data2 = nulist.get(i);
            RegulationStNotreadItemBean bean2 = new RegulationStNotreadItemBean();
            bean2.setRegid(data2.getSystemid());
            bean2.setTitle(data2.getTitle());
            bean2.setTimes(data2.getTimes());
            bean2.setState(data2.getEnable());
            bean2.setExamid(data2.getExamid());
            bean2.setType(data2.getType());
            childList.add(bean2);
        }
        bean.setChildList(childList);

        nulist = data.getSystem2();
        RegulationStNotTestBean bean1 = (RegulationStNotTestBean) list.get(5);
        if (nulist == null) {
            nulist = new ArrayList<>();
        }
        List<RegulationStNotTestItemBean> childList1 = new ArrayList<>();
        for (int i = 0; i < nulist.size(); i++) {
            RegSystemBean data2 = nulist.get(i);
            // Not-test items copy the same fields as not-read items, except the enable state.
            RegulationStNotTestItemBean bean2 = new RegulationStNotTestItemBean();
            bean2.setRegid(data2.getSystemid());
            bean2.setTitle(data2.getTitle());
            bean2.setTimes(data2.getTimes());
            bean2.setExamid(data2.getExamid());
            bean2.setType(data2.getType());
            childList1.add(bean2);
        }
        bean1.setChildList(childList1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts each module entry into an item on card index 3: keyid becomes modularid, rate1 and
     * sleep1 fill the normal fields, and rate2 and sleep2 fill the test fields. A null list leaves
     * the card with no items.
     */
    @Override
    public void modularDataCallback(List<RegStModuleBean> nulist) {
        RegModuleStBean bean = (RegModuleStBean) list.get(3);
        if (nulist == null) {
            nulist = new ArrayList<>();
        }
        List<RegModuleItemBean> childList = new ArrayList<>();
        for (int i = 0; i < nulist.size(); i++) {
            RegStModuleBean data = nulist.get(i);
            RegModuleItemBean bean1 = new RegModuleItemBean();
            bean1.setModularid(data.getKeyid());
            bean1.setTitle(data.getName());
            bean1.setNormalrate(data.getRate1());
            bean1.setNormalsleep(data.getSleep1());
            bean1.setTestavg(data.getRate2());
            bean1.setTestsleep(data.getSleep2());
            childList.add(bean1);
        }
        bean.setChildList(childList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the rank list as given on card index 6, with null replaced by an empty list.
     */
    @Override
    public void testRankDataCallback(List<TestRankStBean> nulist) {
        RegulationTestRankStBean bean = (RegulationTestRankStBean) list.get(6);
        if (nulist == null) {
            nulist = new ArrayList<>();
        }
        bean.setChildList(nulist);
        adapter.notifyDataSetChanged();
    }

    /**
     * Null or empty input yields three "0" columns, for example "" gives {"0","0","0"}. Otherwise
     * the split result is returned, padded with "0" to three entries, so "5,3" gives {"5","3","0"}.
     */
    private String[] getArr(String s) {
        String[] r = new String[]{"0", "0", "0"};
        if (!TextUtils.isEmpty(s)) {
            // split drops trailing empty strings, so "5,," yields {"5"}, which is then padded to
            // {"5","0","0"}.
            String[] p = s.split(",");
            if (p.length >= 3) {
                // With three or more parts the split array itself is returned; columns beyond the
                // third are kept, but the callers here read only indices 0 to 2.
                r = p;
            } else {
                System.arraycopy(p, 0, r, 0, p.length);
            }
        }
        return r;
    }

    /**
     * Creates the dialog only when none exists. loadText, or the str_loading string when it is
     * null or empty, is applied only at creation, so a later call with other text keeps the old
     * message while the dialog lives.
     */
    public void showLoadingView(String loadText) {
        if (loadingDialog == null) {
            if (StringUtils.isNullOrEmpty(loadText)) {
                loadText = getString(R.string.str_loading);
            }
            loadingDialog = new WaitRequestDialog(getActivity(), R.style.dialog,
                    loadText, R.layout.dialog_waitrequest);
            loadingDialog.setMessage(loadText);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingView() {
        // Dismisses only while the activity is not destroyed, then nulls the field so the next
        // showLoadingView builds a fresh dialog; otherwise the old reference is kept.
        if (loadingDialog != null && !getActivity().isDestroyed()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void reqcallback() {
        // Each call adds one; the dialog hides once the count reaches 4, the number of requests
        // queryData(true) sends.
        reqCount++;
        if (reqCount >= 4) {
            hideLoadingView();
        }
    }

    @Override
    protected IPolicyPersonalStatisticsContract.Presenter setPresenter() {
        return new PolicyPersonalStatisticsPresenter();
    }

}
