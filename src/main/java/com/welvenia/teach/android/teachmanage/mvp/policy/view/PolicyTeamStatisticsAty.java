/*
 * Team statistics screen: it reads its launch parameters from the intent, sets up a title bar with
 * back, search and description buttons, and lays out four equal-width time-range tabs. Each tab
 * maps to its own PolicyTeamFragment, created on first selection with the tab index and the launch
 * parameters and then kept. switchFragment hides the shown fragment and shows or adds the chosen
 * one in fm_container, and changeStatisticsMethod commits that transaction. The first tab is
 * selected and shown at startup.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.welvenia.teach.android.teachmanage.mvp.policy.dialog.PolicyStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.policy.utils.PolicySearchUtil;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyTeamFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**团队统计界面
 */
public class PolicyTeamStatisticsAty extends BaseActivity {

    @BindView(R.id.rvDateSection)
    RecyclerView rvDateSection;

    private TimeTabAdp timeTabAdp;

    private String departid;
    private String modelid;
    private String tuserid;
    private int role = 2;
    private String userid;
    private String username;
    private int mItemPosition;
    private List<DepartFilterBean> depList = new ArrayList<>();

    public static void startAty(Context context,String tuserid) {
        Bundle bundle = new Bundle();
        bundle.putString("tuserid", tuserid);
        NewIntentUtil.ParamtoNewActivity(context, PolicyTeamStatisticsAty.class, bundle);
    }

    /**
     * Full form with department, module, user, role and filter list; pos travels as itemPosition
     * and is passed to the fragment of every tab.
     */
    public static void startAty(Context context,String departid,String modelid,String tuserid,int role,
                                String userid,String username,List<DepartFilterBean> depList,int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("departid", departid);
        bundle.putString("modelid", modelid);
        bundle.putString("tuserid", tuserid);
        bundle.putInt("role",role);
        bundle.putString("userid", userid);
        bundle.putString("username", username);
        bundle.putSerializable("depList", (Serializable) depList);
        bundle.putInt("itemPosition", pos);
        NewIntentUtil.ParamtoNewActivity(context, PolicyTeamStatisticsAty.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_team_statistics;
    }



    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Accepts launch data in two shapes: keys placed straight in the extras, or wrapped in a
        // nested Bundle under the key bundle.
        if (null == bundle || bundle.containsKey("bundle")) {
            bundle = intent.getBundleExtra("bundle");
        }
        // Missing keys fall back to empty strings, role 2 and position 0; depList has no fallback,
        // so it is null when absent, as after the one-argument startAty.
        this.departid = bundle.getString("departid", "");
        this.modelid = bundle.getString("modelid", "");
        this.tuserid = bundle.getString("tuserid", "");
        this.role = bundle.getInt("role",2);
        this.userid = bundle.getString("userid","");
        this.username = bundle.getString("username","");
        this.depList = (List<DepartFilterBean>)bundle.getSerializable("depList");
        this.mItemPosition = bundle.getInt("itemPosition", 0);


        initTitle();

        // The array needs at least four entries; only the first tab starts selected, which matches
        // changeStatisticsMethod(0) at the end of initView.
        String[] dateSection = getResources().getStringArray(R.array.teach_regulation_datesection_array);
        List<TimeTabBean> listTimeTab = new ArrayList<>();
        listTimeTab.add(new TimeTabBean(dateSection[0], true));
        listTimeTab.add(new TimeTabBean(dateSection[1], false));
        listTimeTab.add(new TimeTabBean(dateSection[2], false));
        listTimeTab.add(new TimeTabBean(dateSection[3], false));

        rvDateSection.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        timeTabAdp = new TimeTabAdp(getActivity(), listTimeTab);

        // Each tab takes a quarter of the display width, e.g. 1080 px gives 270 px tabs, so the
        // four fill one row.
        int windowWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        timeTabAdp.setItemWidth(windowWidth/4);
        rvDateSection.setAdapter(timeTabAdp);

        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean tabBean, int postion) {
                changeStatisticsMethod(postion);
            }
        });

        // Fragments restored by the system are dropped so the tabs below start from fresh instances.
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> restored = manager.getFragments();
        if (restored != null && !restored.isEmpty()) {
            FragmentTransaction removeFt = manager.beginTransaction();
            for (Fragment f : restored) {
                // Only fragments in fm_container are removed; the cached tab fields are null after
                // re-creation, so without this the restored fragments would stay beside the newly
                // added ones.
                if (f != null && f.getId() == R.id.fm_container) {
                    removeFt.remove(f);
                }
            }
            removeFt.commit();
        }

        // Runs after the removal transaction is committed, so the first tab's fragment goes into
        // an emptied container.
        changeStatisticsMethod(0);
    }

    private void initTitle() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        // The user's name is put before the title only when a tuserid was passed.
        if (!TextUtils.isEmpty(tuserid)){
            tv_title.setText(username+getString(R.string.teach_str_team_statistic_analysis));
        }else {
            tv_title.setText(getString(R.string.teach_str_team_statistic_analysis));
        }
        ImageButton head_back =  (ImageButton)findViewById(R.id.ib_back);
        head_back.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
        head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageButton bt_right =  (ImageButton)findViewById(R.id.ib_right_icon);
        bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PolicySearchUtil.toSearchUser(getActivity());
            }
        });

        ImageButton iv_desc_icon = (ImageButton) findViewById(R.id.iv_desc_icon);
        iv_desc_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PolicyStatisticsDescDialog.Builder(PolicyTeamStatisticsAty.this).show();
            }
        });
    }

    private PolicyTeamFragment yearFragment;
    private PolicyTeamFragment termFragment;
    private PolicyTeamFragment monthFragment;
    private PolicyTeamFragment weekFragment;
    /**
     * Starts as a placeholder that is never added, so the first switch hides nothing on screen.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Positions 0 to 3 each map to one cached fragment whose first argument is the same index, and
     * any other position does nothing; cached fragments are only hidden, so a tab keeps its state
     * when the user returns to it.
     */
    private void changeStatisticsMethod(int postion) {
        if(postion == 0){
            if(yearFragment == null){
                yearFragment  = PolicyTeamFragment.newInstance(0,"",0,departid,modelid,tuserid,role,userid,depList,mItemPosition);
            }
            switchFragment(yearFragment).commit();
        } else if(postion == 1){
            if(termFragment == null){
                termFragment  = PolicyTeamFragment.newInstance(1,"",0,departid,modelid,tuserid,role,userid,depList,mItemPosition);
            }
            switchFragment(termFragment).commit();
        }else if(postion == 2){
            if(monthFragment == null){
                monthFragment  = PolicyTeamFragment.newInstance(2,"",0,departid,modelid,tuserid,role,userid,depList,mItemPosition);
            }
            switchFragment(monthFragment).commit();
        }else if(postion == 3){
            if(weekFragment == null){
                weekFragment  = PolicyTeamFragment.newInstance(3,"",0,departid,modelid,tuserid,role,userid,depList,mItemPosition);
            }
            switchFragment(weekFragment).commit();
        }
    }

    /**
     * 隐藏当前Fragment，显示（首次时添加）目标Fragment
     * @param targetFragment  要显示的Fragment
     * @return 未提交的事务
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (!targetFragment.isAdded())
        {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            String name = targetFragment.getClass().getName();

            ft.add(R.id.fm_container, targetFragment,name);
        } else {
            // The target is already added, so the current fragment is hidden and the target shown;
            // reselecting the shown tab hides and shows the same fragment, which leaves it
            // visible.
            ft.hide(currentFragment).show(targetFragment);
        }
        // Updated before the commit; the caller must commit the returned transaction for the
        // switch to take effect.
        currentFragment = targetFragment;
        return ft;
    }


}
