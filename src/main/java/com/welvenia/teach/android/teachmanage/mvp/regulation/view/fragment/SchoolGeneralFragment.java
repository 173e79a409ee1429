/*
 * Shows a school-wide overview as three table sections in one vertical list. newInstance stores
 * the date filter in the arguments, and initView reads it back, attaches the adapter to the shared
 * list and asks the presenter for the overview figures. analysisDataCallback then rebuilds the
 * list as a reading table, an exam table and a two-row average-time table, cutting each row from a
 * comma-separated string with getArr. The adapter must exist before that callback runs, because
 * the callback ends by handing the rebuilt list to it.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationSchoolContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SchoolGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationSchoolPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 校况概览
 */
public class SchoolGeneralFragment extends BaseFragment<IRegulationSchoolContract.Presenter> implements IRegulationSchoolContract.View {
    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    private SchoolGeneralAdp adapter;
    /**
     * The one list given to the adapter; analysisDataCallback empties it and refills it with
     * exactly three section entries, of item types 1, 2 and 3.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Date filter read back from the arguments in initView; date_type starts at 0 and is sent to
     * the presenter plus one, while the strings are sent unchanged.
     */
    private int date_type = 0;
    private String starttime;
    private String endtime;
    private String year;
    private String termid;
    private String month;
    private String week;

    /**
     * Packs the filter into the arguments Bundle under the same keys that initView reads, so a
     * fragment built here carries these values through to its data request.
     */
    public static SchoolGeneralFragment newInstance(int date_type, String starttime, String endtime, String year, String termid, String month, String week) {
        SchoolGeneralFragment fragment = new SchoolGeneralFragment();
        Bundle args = new Bundle();
        args.putInt("date_type", date_type);
        args.putString("starttime", starttime);
        args.putString("endtime", endtime);
        args.putString("year", year);
        args.putString("termid", termid);
        args.putString("month", month);
        args.putString("week", week);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View view) {
        date_type = getArguments().getInt("date_type", 0);
        // Bundle.getString with a default returns "" both when the key is absent and when the
        // stored value is null, so passing a null starttime to newInstance yields "" here.
        starttime = getArguments().getString("starttime", "");
        endtime = getArguments().getString("endtime", "");
        year = getArguments().getString("year", "");
        termid = getArguments().getString("termid", "");
        month = getArguments().getString("month", "");
        week = getArguments().getString("week", "");

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SchoolGeneralAdp(list);
        rvPersonStatistics.setAdapter(adapter);

        // date_type is shifted by one before sending, so date_type 0 goes out as 1; the second
        // argument is 1 here, whereas SchoolOrganationFragment passes 2 in its own presenter
        // calls.
        mPresenter.getSchoolGeneralStatisticsData(date_type + 1, 1, starttime, endtime, year, termid, month, week);
    }

    @Override
    protected IRegulationSchoolContract.Presenter setPresenter() {
        // Returns a new RegulationSchoolPresenter on each call.
        return new RegulationSchoolPresenter();
    }

    @Override
    public void teachersDataCallback(List<DepartLevelBean> dbTeamsList) {

    }

    @Override
    public void analysisDataCallback(RegPersonAndTeamBean regPersonAndTeamBean) {
        // Emptying first makes a repeated callback replace the earlier sections instead of
        // appending three more.
        list.clear();
        // 1
        list.clear();
        RegulationStTableBean regulationStTableBean = new RegulationStTableBean();
        regulationStTableBean.setItemType(1);
        // Concatenating with "" turns the rate into its text form for the section; the second
        // section carries two rates and the third two sleep values in the same way.
        regulationStTableBean.setRate1(regPersonAndTeamBean.getRatea() + "");

        // Each field is a comma-separated string whose first three parts fill one row; getArr
        // fills the parts a shorter value lacks with "0".
        String[] split = getArr(regPersonAndTeamBean.getAll());
        List<StTableItemBean> childList = new ArrayList<>();
        childList.add(new StTableItemBean("总人次", split[0], split[1], split[2]));
        String[] split1 = getArr(regPersonAndTeamBean.getNormal());
        childList.add(new StTableItemBean("正常阅读", split1[0], split1[1], split1[2]));
        String[] split2 = getArr(regPersonAndTeamBean.getOvertime());
        childList.add(new StTableItemBean("超时阅读", split2[0], split2[1], split2[2]));
        String[] split3 = getArr(regPersonAndTeamBean.getUnread());
        childList.add(new StTableItemBean("未读人次", split3[0], split3[1], split3[2]));
        regulationStTableBean.setChildList(childList);

        list.add(regulationStTableBean);

        // 2
        RegulationStTableBean regulationStTableBean2 = new RegulationStTableBean();
        regulationStTableBean2.setItemType(2);
        regulationStTableBean2.setRate1(regPersonAndTeamBean.getRateb() + "");
        regulationStTableBean2.setRate2(regPersonAndTeamBean.getRatec() + "");

        List<StTableItemBean> childList2 = new ArrayList<>();
        String[] split4 = getArr(regPersonAndTeamBean.getAll2());
        childList2.add(new StTableItemBean("总人次", split4[0], split4[1], split4[2]));
        String[] split5 = getArr(regPersonAndTeamBean.getNormal2());
        childList2.add(new StTableItemBean("正常考试", split5[0], split5[1], split5[2]));
        String[] split6 = getArr(regPersonAndTeamBean.getOvertime2());
        childList2.add(new StTableItemBean("超时考试", split6[0], split6[1], split6[2]));
        String[] split7 = getArr(regPersonAndTeamBean.getUnread2());
        childList2.add(new StTableItemBean("未考试", split7[0], split7[1], split7[2]));
        regulationStTableBean2.setChildList(childList2);

        list.add(regulationStTableBean2);

        // 3
        RegulationStTableBean regulationStTableBean3 = new RegulationStTableBean();
        regulationStTableBean3.setItemType(3);
        regulationStTableBean3.setRate1(regPersonAndTeamBean.getSleep5() + "");
        regulationStTableBean3.setRate2(regPersonAndTeamBean.getSleep6() + "");

        List<StTableItemBean> childList3 = new ArrayList<>();
        String[] split8 = getArr(regPersonAndTeamBean.getSleep1());
        // Rows of the third section use the two-argument constructor, so only the first two parts
        // of sleep1 and sleep2 are shown and any third part is dropped.
        childList3.add(new StTableItemBean("查阅均时", split8[0], split8[1]));
        String[] split9 = getArr(regPersonAndTeamBean.getSleep2());
        childList3.add(new StTableItemBean("考试均时", split9[0], split9[1]));
        regulationStTableBean3.setChildList(childList3);

        list.add(regulationStTableBean3);

        // Hands the refilled list to the adapter so the three sections are redrawn.
        adapter.setNewData(list);
    }

    /**
     * Null or empty input gives {"0", "0", "0"}; otherwise the split parts fill those three and
     * missing ones stay "0".
     */
    private String[] getArr(String str) {
        String[] split = new String[]{"0", "0", "0"};
        if (!TextUtils.isEmpty(str)) {
            // String.split drops trailing empty parts but keeps leading ones: "12,3" gives
            // {"12","3","0"}, "5,," gives {"5","0","0"}, ",5" gives {"","5","0"}, and "1,2,3,4"
            // gives {"1","2","3"} because at most three parts are copied.
            String[] parts = str.split(",");
            System.arraycopy(parts, 0, split, 0, Math.min(parts.length, split.length));
        }
        return split;
    }

}
