/*
 * Shows statistics for one user: a header with the user's photo, name and department line, a row
 * of four period tabs, and a container holding one statistics fragment per tab. initView reads the
 * role and user ids from the launch bundle, sets the title, requests the user's info from the
 * server and selects tab 0. Tab selection goes through changeStatisticsMethod, which creates each
 * period's fragment on first use and swaps it in with switchFragment. datetype and currentFragment
 * record the shown tab, so that onActivityResult can tell the visible fragment to query its data
 * again.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.content.Intent;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.RegulationStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationPersonalFragment;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明:个人统计
 */
public class RegulationPersonalStatisticsAty extends BaseActivity {

    @BindView(R.id.rvDateSection)
    RecyclerView rvDateSection;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvPname)
    TextView tvPname;
    @BindView(R.id.ivUser)
    RImageView ivUser;


    private TimeTabAdp timeTabAdp;

    private RegulationPersonalFragment yearFragment;
    private RegulationPersonalFragment termFragment;
    private RegulationPersonalFragment monthFragment;
    private RegulationPersonalFragment weekFragment;
    /**
     * Starts as an empty Fragment that is never added, so the first switchFragment call has a
     * non-null fragment to hide; after that it always holds the fragment last passed to
     * switchFragment.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * role defaults to 1 until initView reads it; datetype is the index of the selected tab, from
     * 0 to 3.
     */
    private int role = 1, datetype = 0;
    private String tuserid, userid, uname;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_personal_statistics;
    }

    public static void startAty(Context mContext) {
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(mContext, RegulationPersonalStatisticsAty.class, bundle);
    }

    /**
     * With a userid, the title names that user and the info request asks for that user instead of
     * sending no id.
     */
    public static void startAty(Context mContext, String userid, String uname) {
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putString("uname", uname);
        NewIntentUtil.ParamtoNewActivity(mContext, RegulationPersonalStatisticsAty.class, bundle);
    }

    public static void startAty(Context mContext, int role, String tuserid, String userid, String uname) {
        Bundle bundle = new Bundle();
        bundle.putInt("role", role);
        bundle.putString("tuserid", tuserid);
        bundle.putString("userid", userid);
        bundle.putString("uname", uname);
        NewIntentUtil.ParamtoNewActivity(mContext, RegulationPersonalStatisticsAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getExtras();
        // Reads values straight from the extras, or from the nested bundle when the extras are
        // missing or carry one under the key "bundle".
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // Absent keys fall back to role 1 and empty strings, so the no-argument startAty shows the
        // personal title and requests info without a userid.
        role = bundle.getInt("role", 1);
        tuserid = bundle.getString("tuserid", "");//用户Id
        userid = bundle.getString("userid", "");
        uname = bundle.getString("uname", "");

        initTitle();

        getPersonInfo(userid);

        // The array must hold at least four labels; tab 0 starts selected so that it matches the
        // fragment chosen at the end of initView.
        String[] dateSectionList = getResources().getStringArray(R.array.teach_regulation_datesection_array);

        List<TimeTabBean> timeTabBeans = new ArrayList<>();
        timeTabBeans.add(new TimeTabBean(dateSectionList[0], true));
        timeTabBeans.add(new TimeTabBean(dateSectionList[1], false));
        timeTabBeans.add(new TimeTabBean(dateSectionList[2], false));
        timeTabBeans.add(new TimeTabBean(dateSectionList[3], false));

        //时间选择
        rvDateSection.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeTabAdp = new TimeTabAdp(getActivity(), timeTabBeans);
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Each tab gets a quarter of the screen width, so the four tabs fill one row; for example,
        // 1080 px gives 270 px per tab.
        timeTabAdp.setItemWidth(width / 4);
        rvDateSection.setAdapter(timeTabAdp);
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean timeTabBean, int position) {
                changeStatisticsMethod(position);
            }
        });

        // Shows the first period's fragment at start, together with the tab marked selected above.
        changeStatisticsMethod(0);


    }

    private void initTitle() {
        TextView tv_title = findViewById(R.id.tv_title);
        // An empty userid gives the generic title; otherwise uname followed by 的 is formatted into
        // the typed title string.
        if (TextUtils.isEmpty(userid)) {
            tv_title.setText(getString(R.string.teach_str_personal_statistic_analysis));
        } else {
            String title = String.format(getString(R.string.teach_str_type_statistic_analysis), uname + "的");
            tv_title.setText(title);
        }
        ImageButton imageButton = findViewById(R.id.ib_back);
        imageButton.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageButton icon_desc = findViewById(R.id.iv_desc_icon);
        icon_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds and shows a new dialog attached to this activity.
                new RegulationStatisticsDescDialog.Builder(RegulationPersonalStatisticsAty.this).show();
            }
        });
    }

    /**
     * Each index has its own fragment, created on first use with the index as its period type plus
     * the screen's role, tuserid and userid. Later visits reuse that fragment, so its loaded state
     * is kept. An index outside 0 to 3 updates datetype but shows no new fragment.
     */
    private void changeStatisticsMethod(int i) {
        this.datetype = i;
        if (i == 0) {
            if (yearFragment == null) {
                yearFragment = RegulationPersonalFragment.newInstance(0, "", 0, role, tuserid, userid);
            }
            switchFragment(yearFragment).commit();
        } else if (i == 1) {
            if (termFragment == null) {
                termFragment = RegulationPersonalFragment.newInstance(1, "", 0, role, tuserid, userid);
            }
            switchFragment(termFragment).commit();
        } else if (i == 2) {
            if (monthFragment == null) {
                monthFragment = RegulationPersonalFragment.newInstance(2, "", 0, role, tuserid, userid);
            }
            switchFragment(monthFragment).commit();
        } else if (i == 3) {
            if (weekFragment == null) {
                weekFragment = RegulationPersonalFragment.newInstance(3, "", 0, role, tuserid, userid);
            }
            switchFragment(weekFragment).commit();
        }
    }

    /**
     * 刷新用户信息
     */
    private void updateUserInfo(RegulationUserInfoBean bean) {
        ImageLoadUtils.load(getActivity(), ivUser, bean.getImg(), R.mipmap.img_head_defaut);
        tvUserName.setText(bean.getName());
        tvPname.setText(bean.getDname() + "—" + bean.getPname());
    }

    /**
     * An empty uid leaves the map without a userid entry, so the request carries no user id.
     */
    private void getPersonInfo(String uid) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(uid)) {
            map.put("userid", uid);
        }
        XRetrofit.create(TeachApiService.class)
                .getRegulationStUserinfo(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<RegulationUserInfoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<RegulationUserInfoBean> result) {
                        // Only status 200 updates the header, and missing data is replaced by an
                        // empty bean so that updateUserInfo still runs; any other status shows the
                        // server's msg as a toast.
                        if (result.status == 200) {
                            RegulationUserInfoBean bean = result.data == null ? new RegulationUserInfoBean() : result.data;
                            updateUserInfo(bean);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }

    /**
     * Returns the transaction uncommitted, so callers must commit it. A fragment not yet added is
     * added to fm_container, tagged with its class name, after the current one is hidden; a
     * fragment already added is shown and the current one is hidden. All four period fragments
     * share one class, so they share one tag.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {
            if (currentFragment != null)
                transaction.hide(currentFragment);

            String tag = fragment.getClass().getName();
            transaction.add(R.id.fm_container, fragment, tag);

        } else {
            transaction.hide(currentFragment).show(fragment);
        }
        currentFragment = fragment;
        return transaction;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 refreshes only the fragment of the selected tab, and only if that
        // fragment has already been added.
        if (requestCode == 1) {
            if (datetype == 0) {
                if (yearFragment != null && yearFragment.isAdded()) {
                    yearFragment.queryData(false);
                }
            } else if (datetype == 1) {
                if (termFragment != null && termFragment.isAdded()) {
                    termFragment.queryData(false);
                }
            } else if (datetype == 2) {
                if (monthFragment != null && monthFragment.isAdded()) {
                    monthFragment.queryData(false);
                }
            } else if (datetype == 3) {
                if (weekFragment != null && weekFragment.isAdded()) {
                    weekFragment.queryData(false);
                }
            }
        }
    }
}
