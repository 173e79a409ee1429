/*
 * Shows one teacher's policy statistics. initView reads the role, the class-or-category id, the
 * user id and the name from the launch extras, sets the title, fetches the user's profile and
 * builds four period tabs. Selecting a tab swaps in a PolicyPersonalFragment for that period. Each
 * period's fragment is created on first selection and kept afterwards; switching hides the
 * previous fragment and shows or adds the new one, so a revisited tab keeps its state. The chosen
 * period is stored in datetype, so onActivityResult with request code 1 reloads only that period's
 * fragment.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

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
import com.welvenia.teach.android.teachmanage.mvp.policy.dialog.PolicyStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyPersonalFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserInfoBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 教学制度个人统计分析
 * </pre>
 */

public class PolicyPersonalStatisticsAty extends BaseActivity {

    @BindView(R.id.rvDateSection)
    RecyclerView rvDateSection;
    @BindView(R.id.ivUser)
    RImageView ivUser;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvPname)
    TextView tvPname;

    private TimeTabAdp timeTabAdp;

    /**
     * One fragment per period, matching tab positions 0 to 3; each stays null until its tab is
     * first chosen.
     */
    private PolicyPersonalFragment yearFragment, termFragment, monthFragment, weekFragment;
    /**
     * Starts as a bare Fragment that is not in the manager, so the first switchFragment call still
     * has a non-null fragment to hide.
     */
    private Fragment currentFragment = new Fragment();


    /**
     * Opens with an empty bundle, so initView falls back to role 1 and empty ids, and the title
     * uses the generic personal-analysis string.
     */
    public static void startAty(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, PolicyPersonalStatisticsAty.class, new Bundle());
    }

    /**
     * With a user id, the title is built from uname and getPersonInfo sends that id; role stays at
     * its default of 1.
     */
    public static void startAty(Context context, String userid, String uname) {
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putString("uname", uname);
        NewIntentUtil.ParamtoNewActivity(context, PolicyPersonalStatisticsAty.class, bundle);
    }

    /**
     * The typeid argument is stored under the key "tuserid", which is the key initView reads back.
     */
    public static void startAty(Context context, int roleid, String typeid, String userid, String uname) {
        Bundle bundle = new Bundle();
        bundle.putInt("role", roleid);
        bundle.putString("tuserid", typeid);
        bundle.putString("userid", userid);
        bundle.putString("uname", uname);
        NewIntentUtil.ParamtoNewActivity(context, PolicyPersonalStatisticsAty.class, bundle);
    }

    /**
     * Used when the extras carry no "role" entry.
     */
    private int role = 1;
    private String tuserid;//班级or分类id
    private String userid;//当前老师id
    private String uname;//当前老师姓名

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_personal_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        // Extras are read directly unless they are absent or hold a "bundle" entry; in that case
        // the bundle nested under that key is used instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // Missing keys fall back to role 1 and empty strings, so later code gets empty ids rather
        // than null ones from here.
        role = bundle.getInt("role", 1);
        tuserid = bundle.getString("tuserid", "");
        userid = bundle.getString("userid", "");
        uname = bundle.getString("uname", "");

        initTitle();
        getPersonInfo(userid);

        // Tab labels are the first four entries of the array; tab 0 starts selected, which matches
        // the changeStatisticsMethod(0) call at the end.
        String[] stateArray = getResources().getStringArray(R.array.teach_regulation_datesection_array);
        List<TimeTabBean> list = new ArrayList<>();
        list.add(new TimeTabBean(stateArray[0], true));
        list.add(new TimeTabBean(stateArray[1], false));
        list.add(new TimeTabBean(stateArray[2], false));
        list.add(new TimeTabBean(stateArray[3], false));
        rvDateSection.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeTabAdp = new TimeTabAdp(getActivity(), list);
        // Each tab is a quarter of the screen width so all four fit across; a 1080-pixel-wide
        // display gives 270-pixel tabs.
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        timeTabAdp.setItemWidth(screenWidth / 4);
        rvDateSection.setAdapter(timeTabAdp);
        // The tab position is passed straight through as the period index.
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean tabBean, int position) {
                changeStatisticsMethod(position);
            }
        });

        // Shows the first period before any tap, because the listener only fires when a tab is
        // selected.
        changeStatisticsMethod(0);
    }

    private void initTitle() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // With no user id the generic title is used; otherwise uname followed by "的" is formatted
        // into the type-analysis template.
        if (TextUtils.isEmpty(userid)) {
            tvTitle.setText(getString(R.string.teach_str_personal_statistic_analysis));
        }else {
            tvTitle.setText(String.format(getString(R.string.teach_str_type_statistic_analysis), uname + "的"));
        }

        ImageButton ibBack = (ImageButton) findViewById(R.id.ib_back);
        ibBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageButton ibDesc = (ImageButton) findViewById(R.id.iv_desc_icon);
        ibDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PolicyStatisticsDescDialog.Builder(PolicyPersonalStatisticsAty.this).show();
            }
        });
    }

    /**
     * Each period's fragment is built once with its index, an empty string, 0, role, tuserid and
     * userid, then switched in and committed. A value outside 0 to 3 only updates datetype and
     * leaves the screen unchanged.
     */
    private void changeStatisticsMethod(int datetype) {
        this.datetype = datetype;
        if (datetype == 0) {
            if (yearFragment == null) {
                yearFragment = PolicyPersonalFragment.newInstance(0, "",0,role, tuserid, userid);
            }
            switchFragment(yearFragment).commit();
        } else if (datetype == 1) {
            if (termFragment == null) {
                termFragment = PolicyPersonalFragment.newInstance(1, "",0,role, tuserid, userid);
            }
            switchFragment(termFragment).commit();
        } else if (datetype == 2) {
            if (monthFragment == null) {
                monthFragment = PolicyPersonalFragment.newInstance(2, "",0,role, tuserid, userid);
            }
            switchFragment(monthFragment).commit();
        } else if (datetype == 3) {
            if (weekFragment == null) {
                weekFragment = PolicyPersonalFragment.newInstance(3, "",0,role, tuserid, userid);
            }
            switchFragment(weekFragment).commit();
        }
    }

    private int datetype = 0;

    /**
     * The subtitle joins getDname() and getPname() with a dash; the mipmap resource is passed to
     * the loader as the default head image.
     */
    private void updateUserInfo(RegulationUserInfoBean userInfo) {

        ImageLoadUtils.load(getActivity(), ivUser, userInfo.getImg(), R.mipmap.img_head_defaut);
        tvUserName.setText(userInfo.getName());
        tvPname.setText(userInfo.getDname()+"—"+userInfo.getPname());
    }


    /**
     * The "userid" key is left out entirely when the id is empty, rather than being sent as an
     * empty value.
     */
    private void getPersonInfo(String userid){
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(userid)){
            map.put("userid", userid);
        }

        XRetrofit.create(TeachApiService.class)
                .getRegulationStUserinfo(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<RegulationUserInfoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<RegulationUserInfoBean> response) {
                        // On status 200 a null data field is replaced by an empty bean, so
                        // updateUserInfo always receives an object; any other status only shows
                        // the server message as a toast.
                        if (response.status == 200) {
                            RegulationUserInfoBean bean = response.data != null ? response.data : new RegulationUserInfoBean();
                            updateUserInfo(bean);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });

    }



    /**
     * Returns an uncommitted transaction, so callers must commit it. A fragment that is not yet
     * added is placed in fm_container under its class name after the current one is hidden; an
     * added one is shown while the current one is hidden. All four fragments share one class, so
     * they also share one tag.
     */
    private FragmentTransaction switchFragment(Fragment toFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!toFragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null)
                ft.hide(currentFragment);
            String tag = toFragment.getClass().getName();
            ft.add(R.id.fm_container, toFragment, tag);
        } else {
            ft.hide(currentFragment).show(toFragment);
        }
        currentFragment = toFragment;
        return ft;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reloads only the fragment of the selected period, and only if it exists
        // and is attached.
        if(requestCode == 1){
            //刷新数据
            if (datetype== 0){
                if (yearFragment != null && yearFragment.isAdded()){
                    yearFragment.queryData(false);
                }
            }else if(datetype== 1){
                if (termFragment != null && termFragment.isAdded()){
                    termFragment.queryData(false);
                }
            }else if(datetype== 2){
                if (monthFragment != null && monthFragment.isAdded()){
                    monthFragment.queryData(false);
                }
            }else if(datetype== 3){
                if (weekFragment != null && weekFragment.isAdded()){
                    weekFragment.queryData(false);
                }
            }
        }
    }


}
