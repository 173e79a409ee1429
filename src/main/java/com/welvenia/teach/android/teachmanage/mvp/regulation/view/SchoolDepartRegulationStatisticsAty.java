/*
 * Shows regulation statistics for one filter, with a horizontal strip of four period tabs above a
 * fragment container. startAty packs the filter fields into a bundle, and initView reads them
 * back, builds the title from the first filter that is set, and lays out the tabs. Selecting a tab
 * calls changeStatisticsMethod, which creates that tab's SchoolDepartFragment on first use and
 * keeps it. switchFragment then hides the fragment recorded in currentFragment and adds or shows
 * the new one, so a tab's fragment keeps its state when the user switches away and back.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.RegulationStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSearchUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.SchoolDepartFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Statistics screen with four period tabs (indices 0 to 3) that each show a
 * SchoolDepartFragment built from the filters passed in through the bundle.
 */
public class SchoolDepartRegulationStatisticsAty extends BaseActivity {


    /**
     * Bound by the generated binding class before initView runs; holds the four period tabs laid
     * out horizontally.
     */
    @BindView(R.id.rvDateSection)
    RecyclerView rvDateSection;
    /**
     * Defaults to 1 when the bundle has no value.
     */
    private int etype;
    private String departid;
    private String levelid;
    private String postid;
    private String modelid;
    /**
     * Defaults to -1 when absent, and initTitle treats -1 as no push filter.
     */
    private int pushtype;   // 1为首发 2 为后续
    private String tuserid;

    private TimeTabAdp timeTabAdp;
    /**
     * Starts as an empty Fragment that is never in the container, so the first switchFragment call
     * has a non-null fragment to hide.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * One fragment per tab, created lazily and reused, so returning to a tab shows the same
     * instance rather than a new one.
     */
    private SchoolDepartFragment yearFragment, termFragment, monthFragment, weekFragment;
    /**
     * Read from the bundle and passed unchanged to every tab's fragment.
     */
    private int itemPosition;       // item位置
    /**
     * Replaced by the bundle's list in initView, which is null when the caller gave none;
     * initTitle uses the name of its first entry for the team title.
     */
    private List<DepartFilterBean> depList = new ArrayList<>();// 部门列表


    /**
     * Opens the screen with an empty bundle, so initView falls back to every default: etype 1,
     * pushtype -1, empty ids, a null depList and itemPosition 0.
     */
    public static void startAty(Context context) {
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(context, SchoolDepartRegulationStatisticsAty.class, bundle);
    }

    /**
     * The keys written here must match the keys initView reads. depList is cast to Serializable,
     * so a List implementation that is not serializable fails here with a ClassCastException.
     */
    public static void startAty(Context context, int etype,String departid, String levelid, String postid, String modelid,  int pushtype,String tuserid,List<DepartFilterBean> depList, int itemPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("etype", etype);
        bundle.putString("departid", departid);
        bundle.putString("levelid", levelid);
        bundle.putString("postid", postid);
        bundle.putString("modelid", modelid);
        bundle.putInt("pushtype", pushtype);
        bundle.putString("tuserid", tuserid);
        bundle.putSerializable("depList",(Serializable) depList);
        bundle.putInt("itemPosition", itemPosition);
        NewIntentUtil.ParamtoNewActivity(context, SchoolDepartRegulationStatisticsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_school_depart;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Uses the nested bundle stored under the key "bundle" when the extras are missing or
        // contain that key; otherwise the extras themselves hold the fields.
        if (null == bundle || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        etype = bundle.getInt("etype", 1);
        departid = bundle.getString("departid", "");
        levelid = bundle.getString("levelid", "");
        postid = bundle.getString("postid", "");
        modelid = bundle.getString("modelid", "");
        pushtype = bundle.getInt("pushtype", -1);
        tuserid = bundle.getString("tuserid", "");
        // Unchecked cast; yields null when the key is absent.
        depList = (List<DepartFilterBean>) bundle.getSerializable("depList");
        itemPosition = bundle.getInt("itemPosition", 0);
        initTitle();

        // The resource array needs at least four entries, one per tab, or the indexing below
        // throws.
        String[] dateArray = getResources().getStringArray(R.array.teach_regulation_datesection_array);
        List<TimeTabBean> dateList = new ArrayList<>();
        // Only the first tab starts selected, matching the changeStatisticsMethod(0) call at the
        // end of initView.
        dateList.add(new TimeTabBean(dateArray[0], true));
        dateList.add(new TimeTabBean(dateArray[1], false));
        dateList.add(new TimeTabBean(dateArray[2], false));
        dateList.add(new TimeTabBean(dateArray[3], false));

        rvDateSection.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeTabAdp = new TimeTabAdp(getActivity(), dateList);
        // Each tab gets a quarter of the screen width by integer division; on a 1080-pixel-wide
        // display that is 270 pixels per tab.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        timeTabAdp.setItemWidth(width / 4);
        rvDateSection.setAdapter(timeTabAdp);
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean timeTabBean, int position) {
                changeStatisticsMethod(position);
            }
        });
        // Shows the first tab's fragment at start, without waiting for a tap.
        changeStatisticsMethod(0);
    }


    /**
     * 标题
     */
    private void initTitle() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        // The title is the format string filled by the first filter that is set, checked in this
        // order: pushtype, departid, levelid, postid, modelid, tuserid. If none is set, the format
        // is filled with an empty string.
        String strFormat = getString(R.string.teach_str_type_statistic_analysis);
        String strTitle = String.format(strFormat, "");
        if (pushtype != -1) {
            // A pushtype of 1 picks the first label, and any other value except -1 picks the
            // second.
            strTitle = String.format(strFormat, (pushtype == 1 ? "首发推送" : "后续推送"));
            tv_title.setText(strTitle);
        } else if (!TextUtils.isEmpty(departid)) {
            strTitle = String.format(strFormat, "部门");
            tv_title.setText(strTitle);
        } else if (!TextUtils.isEmpty(levelid)) {
            strTitle = String.format(strFormat, "层级");
            tv_title.setText(strTitle);
        } else if (!TextUtils.isEmpty(postid)) {
            strTitle = String.format(strFormat, "岗位");
            tv_title.setText(strTitle);
        } else if (!TextUtils.isEmpty(modelid)) {
            strTitle = String.format(strFormat, "模块");
            tv_title.setText(strTitle);
        } else if (!TextUtils.isEmpty(tuserid)) {
            // The team title needs a non-empty depList; otherwise the title keeps the empty
            // filling.
            if (null != depList && depList.size() > 0)
                strTitle = String.format(strFormat, depList.get(0).getName() + "团队");
            tv_title.setText(strTitle);
        }
        // Covers the case where no branch matched, and repeats the text for the others.
        tv_title.setText(strTitle);

        ImageButton ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_back.setImageResource(R.drawable.ic_arrow_small_left_ffffff);

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SchoolDepartRegulationStatisticsAty.this.finish();
            }
        });

        ImageButton ivIcon = findViewById(R.id.iv_desc_icon);
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RegulationStatisticsDescDialog.Builder(SchoolDepartRegulationStatisticsAty.this).show();
            }
        });

        ImageButton imgRight = findViewById(R.id.ib_right_icon);
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right icon leaves this screen for the user search.
                RegulationSearchUtil.toSearchUser(getActivity());
            }
        });
    }


    /**
     * Maps tab position 0 to 3 to the first newInstance argument 0 to 3, and every fragment
     * receives the same filters. Any other position does nothing. Each branch commits the
     * transaction that switchFragment returns.
     */
    private void changeStatisticsMethod(int position) {
        if (position == 0) {
            if (yearFragment == null) {
                yearFragment = SchoolDepartFragment.newInstance(0, "", 0,etype, departid, levelid, postid, modelid, pushtype,tuserid,depList,itemPosition);
            }
            switchFragment(yearFragment).commit();
        } else if (position == 1) {
            if (termFragment == null) {
                termFragment = SchoolDepartFragment.newInstance(1, "",0, etype, departid, levelid, postid, modelid, pushtype,tuserid,depList,itemPosition);
            }
            switchFragment(termFragment).commit();
        } else if (position == 2) {
            if (monthFragment == null) {
                monthFragment = SchoolDepartFragment.newInstance(2, "", 0,etype, departid, levelid, postid, modelid, pushtype,tuserid,depList,itemPosition);
            }
            switchFragment(monthFragment).commit();

        } else if (position == 3) {
            if (weekFragment == null) {
                weekFragment = SchoolDepartFragment.newInstance(3, "", 0,etype, departid, levelid, postid, modelid, pushtype,tuserid,depList,itemPosition);
            }
            switchFragment(weekFragment).commit();
        }
    }

    /**
     * Returns the transaction uncommitted, so the caller must commit it. Every fragment is added
     * with the SchoolDepartFragment class name as its tag, so the tag does not tell the four tabs
     * apart.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A fragment's first appearance adds it to the container after hiding the current one.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            String name = fragment.getClass().getName();
            ft.add(R.id.fm_container, fragment, name);
        } else {
            // Tapping the tab that is already shown hides and then shows the same fragment in one
            // transaction, so it stays visible.
            ft.hide(currentFragment).show(fragment);
        }
        // Records the shown fragment so the next switch knows what to hide.
        currentFragment = fragment;
        return ft;
    }
}
