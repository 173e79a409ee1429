/*
 * Hosts a fragment stack for picking people. It starts from one OneFragment seeded with the
 * department, type and already-selected people passed in the launching intent. A back-stack
 * listener finishes the activity once the stack is back to a single entry, and the toolbar back
 * button pops one level at a time. The activity also closes with result 113 when an EduEvent with
 * action 113 arrives on EventBus. Its search row opens PartolSelPersonAty with the current
 * selection lists.
 */
package com.dalsarex.welvenia.UI.Examine.activity.partol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.PartolSelPersonAty;
import com.dalsarex.welvenia.UI.Examine.fragment.OneFragment;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.CrumbView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelPartolPersonGroupAty extends BaseRequActivity
{

    private FragmentManager mFragmentManager;
    @BindView(R.id.iv_back_action)
    View ivBackAction;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.crumb_view)
    CrumbView crumbView;

    /**
     * Picks the root crumb title: 1 or 2 give the first title, and any other value gives the
     * second. The value defaults to 1 when the extra is missing.
     */
    private int type = 1;
    private String departname = "";
    private String departnameid = "";

    /**
     * Replaced in initView by the lists from the intent; each becomes null if its extra is absent,
     * since getSerializable returns null then.
     */
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    private List<String> selPersonsPid = new ArrayList<>();

    @Override
    public int setContentView()
    {
        return R.layout.aty_sel_partol_person_group;
    }

    @Override
    public void initView()
    {
        // Registered here and unregistered in onDestroy, so EventCallBack is not delivered after
        // the activity is gone.
        EventBus.getDefault().register(this);

        // Requires the launching intent to carry a Bundle under "bundle"; without it
        // getBundleExtra returns null and these calls throw.
        departnameid = getIntent().getBundleExtra("bundle").getString("departnameid");
        departname = getIntent().getBundleExtra("bundle").getString("departname");

        type = getIntent().getBundleExtra("bundle").getInt("type", 1);

        selPersons = (List<PartolPerson>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        selPersonsPid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");

        // The root fragment gets its context through this PartolDepartPer object, which is filled
        // before setInitInfo is called.
        partolDepartPer.setType(type);
        partolDepartPer.setDepartname(departname);
        partolDepartPer.setDepartnameid(departnameid);
        partolDepartPer.setSelPersons(selPersons);
        partolDepartPer.setSelPersonsSid(selPersonsSid);
        String gourpTitle = "";
        if (type == 1 || type == 2) gourpTitle = "教职工";
        else gourpTitle = "学生干部";
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setBreadCrumbTitle(gourpTitle);
        OneFragment one = new OneFragment();
        one.setInitInfo(partolDepartPer);
        ft.replace(R.id.frag_container, one);
        // The root is pushed onto the back stack, so the listener and the back button count depth
        // from one entry.
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();

        crumbView.setActivity(this);
        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener()
                {
                    public void onBackStackChanged()
                    {
                        // The first back-stack change is skipped. After that, numFrags is the
                        // entry count minus one, so popping back to a count of 1 gives 0 and
                        // finishes the activity.
                        if (isFirstComing)
                        {
                            isFirstComing = false;
                        } else
                        {
                            numFrags = mFragmentManager.getBackStackEntryCount() - 1;
                            if (0 == numFrags)
                            {
                                Goback();
                            }
                        }
                    }
                });
    }

    @Override
    public void getData()
    {


    }

    private boolean isFirstComing = true;


    private int numFrags = 0;


    private PartolDepartPer partolDepartPer = new PartolDepartPer();

    /**
     * 返回键的重写
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean ret = false;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The back key finishes directly only after a back-stack change has set numFrags to 0;
            // otherwise the default handling runs.
            if (0 == numFrags && !isFirstComing)
            {
                Goback();
                ret = true;
            } else
            {
                ret = super.onKeyDown(keyCode, event);
            }
        } else
        {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    private void Goback()
    {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event)
    {
        // Any other action value is ignored.
        if (event.getAction() == 113)
        {
            setResult(113);
            finish();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back_action, R.id.relSearch})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back_action:
                int count = mFragmentManager.getBackStackEntryCount();
                // With more than one entry, this pops back to the entry just below the top and
                // keeps it, because flag 0 is not inclusive. For example, a count of 3 pops only
                // index 2. With a count of 1 or less, the activity finishes.
                if (count > 1)
                {
                    FragmentManager.BackStackEntry bse = mFragmentManager.getBackStackEntryAt(count - 2);
                    mFragmentManager.popBackStack(bse.getId(), 0);
                } else
                {
                    Goback();
                }
                break;
            case R.id.relSearch:
                Bundle bundle = new Bundle();
                bundle.putSerializable("selPersons", (Serializable) selPersons);
                bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                bundle.putSerializable("selPersonsPid", (Serializable) selPersonsPid);
                // Starts PartolSelPersonAty with request code 1 and the three selection lists;
                // onActivityResult adds nothing to the base handling.
                NewIntentUtil.haveResultNewActivity(this, PartolSelPersonAty.class, 1, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
