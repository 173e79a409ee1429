/*
 * Hosts a fragment drill-down for choosing patrol people, starting from a department passed in the
 * launching intent's "bundle" extra. initView copies that department and the caller's selections
 * into a PartolDepartPer, passes it to a root OneFragment on the back stack, and sets up the
 * CrumbView. Back navigation follows the fragment back stack: each back action pops one entry, and
 * when only the root entry is left the activity finishes. The activity is registered with EventBus
 * between initView and onDestroy. It finishes with result 113 when an event with action 113
 * arrives. Search opens PartolSelPersonAty with the current selection lists.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.CrumbView;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.PartolSelPersonAty;
import com.dalsarex.welvenia_student.mvp.examine.fragment.OneFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelPartolPersonGroupAty extends BaseRequActivity {


    @BindView(R.id.crumb_view)
    CrumbView crumbView;
    @BindView(R.id.iv_back_action)
    View ivBackAction;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;

    private FragmentManager mFragmentManager;
    private int type = 1;
    private String departname = "";
    private String departnameid = "";
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    private List<String> selPersonsPid = new ArrayList<>();

    /**
     * isFirstComing stays true until the listener has seen the back-stack change caused by the
     * root commit. numFrags is the entry count minus one, so 0 means only the root fragment is
     * left.
     */
    private boolean isFirstComing = true;
    private int numFrags = 0;
    private PartolDepartPer partolDepartPer = new PartolDepartPer();


    @Override
    public int setContentView() {
        return R.layout.aty_sel_partol_person_group;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy, so EventCallBack is only delivered while the
        // activity is alive.
        EventBus.getDefault().register(this);

        departnameid = getIntent().getBundleExtra("bundle").getString("departnameid");
        departname = getIntent().getBundleExtra("bundle").getString("departname");
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        // The caller's lists are taken as they are. selPersonsPid is kept only for the search
        // screen and is not put into partolDepartPer.
        selPersons = (List<PartolPerson>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        selPersonsPid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");

        partolDepartPer.setType(type);
        partolDepartPer.setDepartname(departname);
        partolDepartPer.setDepartnameid(departnameid);
        partolDepartPer.setSelPersons(selPersons);
        partolDepartPer.setSelPersonsSid(selPersonsSid);

        // Types 1 and 2 both get the same staff title, and any other type keeps the default. The
        // chosen title becomes the breadcrumb title of the root entry.
        String title = "学生干部";
        if (type == 1) {
            title = "教职工";
        } else if (type == 2) {
            title = "教职工";
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setBreadCrumbTitle(title);
        OneFragment fragment = new OneFragment();
        fragment.setInitInfo(partolDepartPer);
        ft.replace(R.id.frag_container, fragment);

        // Putting the root fragment on the back stack gives the back handling its base entry.
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();

        crumbView.setActivity(this);
        mFragmentManager = getSupportFragmentManager();
        FragmentManager.OnBackStackChangedListener listener = new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                // The first change comes from the root commit in initView and is skipped. Later
                // changes recompute numFrags. For example, popping from 2 entries to 1 gives
                // numFrags 0, and the activity finishes.
                if (isFirstComing) { //跳过首次提交引起的回退栈变化
                    isFirstComing = false;
                } else {
                    numFrags = mFragmentManager.getBackStackEntryCount() - 1;
                    if (numFrags == 0) {
                        Goback();
                    }
                }
            }
        };
        mFragmentManager.addOnBackStackChangedListener(listener);
    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Finishes directly only once the listener has run and reached the root. Otherwise the
            // default handling pops the back stack and the listener reacts.
            if (numFrags == 0 && !isFirstComing) {
                Goback();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {

        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {

        // Any other action is ignored.
        if (event.getAction() == 113) {
            setResult(113);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.iv_back_action, R.id.relSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_action:

                int count = mFragmentManager.getBackStackEntryCount();
                // The top entry is at count - 1. Popping to the entry at count - 2 with flags 0
                // keeps that entry and removes only the top one. For example, with 3 entries it
                // pops to index 1, leaving 2. With a single entry the activity finishes instead.
                if (count > 1) {
                    //回到上一级Fragment
                    FragmentManager.BackStackEntry entry = mFragmentManager.getBackStackEntryAt(count - 2);
                    mFragmentManager.popBackStack(entry.getId(), 0);
                } else {
                    Goback();
                }
                break;
            case R.id.relSearch:

                // The selection lists are sent as serializable extras under request code 1.
                Bundle snb = new Bundle();
                snb.putSerializable("selPersons", (Serializable) selPersons);
                snb.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                snb.putSerializable("selPersonsPid", (Serializable) selPersonsPid);
                NewIntentUtil.haveResultNewActivity(this, PartolSelPersonAty.class, 1, snb);
                break;
        }
    }
}
