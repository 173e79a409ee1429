/*
 * Shows team statistics in four time ranges, year, term, month and week, chosen from a horizontal
 * tab strip. Launch arguments are copied into fields in initView and passed unchanged to each
 * RegulationTeamFragment. A range fragment is created the first time its tab is picked and added
 * to fm_container; after that it is only shown or hidden, so each one keeps its state across
 * switches. The title bar offers back, user search and a description dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.RegulationStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSearchUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationTeamFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 建议统计二级页面
 */

public class RegulationTeamStatisticsAty extends BaseActivity {


    @BindView(R.id.rv_date_section)
    RecyclerView rvDateSection;


    private RegulationTeamFragment yearFragment;  /*  按照年度来名 */
    private RegulationTeamFragment termFragment;  /*  按照学期来名 */
    private RegulationTeamFragment monthFragment;  /*  按照月度来名 */
    private RegulationTeamFragment weekFragment;  /*  按照周度来名 */

    private int mItemPosition;/*  分类选中下标 */

    /**
     * Fragment currently shown in fm_container; it begins as a new placeholder instance that has
     * never been added.
     */
    private Fragment currentFragment = new Fragment();
    private TimeTabAdp timeTabAdp;
    //带入数据
    private String departid;
    private String modelid; //模块id
    private String tuserid;
    /**
     * Default role 2, the same default initView uses when the key is absent.
     */
    private int role = 2;
    private String userid;
    private String username;
    /**
     * Replaced in initView by the launch value, which is null when the short launcher was used.
     */
    private List<DepartFilterBean> depList = new ArrayList<>();


    /**
     * Short launcher with only tuserid; initView then falls back to empty strings, role 2, item
     * position 0 and a null department list.
     */
    public static void startAty(Context mContext, String tuserid) {
        Bundle mBundle = new Bundle();
        mBundle.putString("tuserid", tuserid);
        NewIntentUtil.ParamtoNewActivity(mContext, RegulationTeamStatisticsAty.class, mBundle);
    }

    public static void startAty(Context mContext, String departid, String modelid, String tuserid, int role,
                                String userid, String username, List<DepartFilterBean> depList, int itemPosition) {
        Bundle mBundle = new Bundle();
        mBundle.putString("departid", departid);
        mBundle.putString("modelid", modelid);
        mBundle.putString("tuserid", tuserid);
        mBundle.putInt("role", role);
        mBundle.putString("userid", userid);
        mBundle.putString("username", username);
        // The list object itself must implement Serializable, as an ArrayList does, or this cast
        // throws.
        mBundle.putSerializable("depList", (Serializable) depList);
        mBundle.putInt("itemPosition", itemPosition);
        NewIntentUtil.ParamtoNewActivity(mContext, RegulationTeamStatisticsAty.class, mBundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_team_statistics;
    }

    @Override
    protected void initView() {
        super.initView();


        Bundle bundle = getIntent().getExtras();
        // Accepts both launch layouts: flat extras, or extras nested under the "bundle" key, which
        // take priority when present.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        departid = bundle.getString("departid", "");
        modelid = bundle.getString("modelid", "");
        tuserid = bundle.getString("tuserid", "");

        role = bundle.getInt("role", 2);

        userid = bundle.getString("userid", "");
        username = bundle.getString("username", "");

        depList = (List<DepartFilterBean>) bundle.getSerializable("depList");
        mItemPosition = bundle.getInt("itemPosition", 0);


        initTitle();

        // The range names array needs at least four entries; only the first starts selected,
        // matching the year tab shown at the end of initView.
        String[] dateSection = getResources().getStringArray(R.array.teach_regulation_datesection_array);
        List<TimeTabBean> timeDatas = new ArrayList<>();
        timeDatas.add(new TimeTabBean(dateSection[0], true));
        timeDatas.add(new TimeTabBean(dateSection[1], false));
        timeDatas.add(new TimeTabBean(dateSection[2], false));
        timeDatas.add(new TimeTabBean(dateSection[3], false));
        rvDateSection.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeTabAdp = new TimeTabAdp(getActivity(), timeDatas);

        // Each tab gets a quarter of the screen width so all four fit; on a 1080-pixel-wide screen
        // that is 270 pixels each.
        Display disp = getActivity().getWindowManager().getDefaultDisplay();
        int screenWidth = disp.getWidth();
        timeTabAdp.setItemWidth(screenWidth / 4);

        rvDateSection.setAdapter(timeTabAdp);
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean data, int position) {
                changeStatisticsMethod(position);
            }
        });
        // Fragments restored by the system are dropped so the tabs below start from fresh instances.
        FragmentTransaction removeFt = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.fm_container) {
                removeFt.remove(f);
            }
        }
        removeFt.commit();
        // Committed after the removal transaction, so the restored fragments are gone before the
        // year fragment is added.
        changeStatisticsMethod(0);
    }


    /**
     * 初始化标题栏
     */
    private void initTitle() {
        TextView titleTv = findViewById(R.id.tv_title);
        // With a target user the title is prefixed with username, which is an empty string when it
        // was not passed.
        if (!TextUtils.isEmpty(tuserid)) {
            titleTv.setText(username + getString(R.string.teach_str_team_statistic_analysis));
        } else {
            titleTv.setText(getString(R.string.teach_str_team_statistic_analysis));
        }
        ImageButton mButton = findViewById(R.id.ib_back);
        mButton.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ImageButton rightIb = findViewById(R.id.ib_right_icon);

        rightIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegulationSearchUtil.toSearchUser(getActivity());
            }
        });

        ImageButton descIb = findViewById(R.id.iv_desc_icon);
        descIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RegulationStatisticsDescDialog.Builder(RegulationTeamStatisticsAty.this).show();
            }
        });
    }

    /**
     * Maps positions 0 to 3 to the year, term, month and week fragments. Each is built once, with
     * its position as the first argument, and reused afterwards; any other position does nothing.
     */
    private void changeStatisticsMethod(int position) {

        if (position == 0) {
            if (null == yearFragment) {
                yearFragment = RegulationTeamFragment.newInstance(0, "", 0, departid, modelid, tuserid, role, userid, depList, mItemPosition);
            }
            switchFragment(yearFragment).commit();
        } else if (position == 1) {
            if (null == termFragment) {
                termFragment = RegulationTeamFragment.newInstance(1, "", 0, departid, modelid, tuserid, role, userid, depList, mItemPosition);
            }
            switchFragment(termFragment).commit();
        } else if (position == 2) {
            if (null == monthFragment) {
                monthFragment = RegulationTeamFragment.newInstance(2, "", 0, departid, modelid, tuserid, role, userid, depList, mItemPosition);
            }
            switchFragment(monthFragment).commit();
        } else if (position == 3) {
            if (null == weekFragment) {
                weekFragment = RegulationTeamFragment.newInstance(3, "", 0, departid, modelid, tuserid, role, userid, depList, mItemPosition);
            }
            switchFragment(weekFragment).commit();
        }
    }

    /**
     * 切换Fragment
     * 新添加的Fragment以其包名加类名作为标记
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // Returns the transaction uncommitted, and the caller commits it. A fragment not yet added
        // is added while the current one is hidden; an already added one is shown while the
        // current one is hidden.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            String className = targetFragment.getClass().getName();
            // All four range fragments are the same class, so they share this tag and cannot be
            // told apart by tag lookup.
            fragmentTransaction.add(R.id.fm_container, targetFragment, className);
        } else {
            fragmentTransaction.hide(currentFragment).show(targetFragment);
        }
        // Recorded before the commit, so the next switch hides this fragment.
        currentFragment = targetFragment;
        return fragmentTransaction;
    }


}
