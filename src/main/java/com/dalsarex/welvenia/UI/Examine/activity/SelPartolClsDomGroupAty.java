/*
 * Hosts a SelPartolClsDomFragment for picking departments, class dimensions and classes, starting
 * from a PartolDepartPer passed in the launch bundle. initView makes all six selection lists
 * non-null, writes them back into that object, gives it to the fragment and commits the fragment
 * as the first back-stack entry. Back presses pop one back-stack level at a time until only that
 * entry is left, then close the screen. The crumb view appears when the fragment reports a click
 * and hides again once the stack is back at its root. An EduEvent with action 113 closes the
 * screen with result 113.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.Model.Target.Depart;
import com.dalsarex.welvenia.Model.Target.PartolGraDom;
import com.dalsarex.welvenia.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.fragment.SelPartolClsDomFragment;
import com.dalsarex.welvenia.Widget.CrumbView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择班级维度
 */
public class SelPartolClsDomGroupAty extends BaseRequActivity {

    @BindView(R.id.crumb_view)
    CrumbView crumbView;
    private String title;
    /**
     * Defaults to 1 when the bundle has no "type".
     */
    private int type = 1;
    private SelPartolClsDomFragment fragment;
    private FragmentManager mFragmentManager;
    /**
     * The first commit runs asynchronously, after the back-stack listener is registered, so its
     * change is the first one the listener sees; this flag skips it.
     */
    private boolean isFirstComing = true;
    /**
     * Number of back-stack entries above the root fragment; 0 means the root is showing.
     */
    private int numFrags = 0;

    private PartolDepartPer partolDepartPer = new PartolDepartPer();
    private List<Depart> selDepart = new ArrayList<>();              //选择的部门集合
    private List<String> selDepartSid = new ArrayList<>();           //选择的部门Sid
    private List<PartolGraDom> selParentClsDoms = new ArrayList<>(); //选择的班级维度集合
    private List<String> selParentClsDomsSid = new ArrayList<>();    //选择的班级维度Sid
    private List<PartolGraDomChild> selClsDoms = new ArrayList<>();  //选择的班级集合
    private List<String> selClsDomsSid = new ArrayList<>();          //选择的班级Sid

    @Override
    public int setContentView() {
        return R.layout.aty_sel_partol_cls_dom_group;
    }

    @Override
    public void initView() {

        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);

        title = getIntent().getBundleExtra("bundle").getString("title");
        type = getIntent().getBundleExtra("bundle").getInt("type",1);
        partolDepartPer = (PartolDepartPer) getIntent().getBundleExtra("bundle").getSerializable("partolDepartPer");

        if(partolDepartPer != null){
            selDepart = partolDepartPer.getSelDepart();
            selDepartSid = partolDepartPer.getSelDepartSid();
            selClsDoms = partolDepartPer.getSelClsDoms();
            selClsDomsSid = partolDepartPer.getSelClsDomsSid();
            selParentClsDoms = partolDepartPer.getSelParentClsDoms();
            selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
        }else{
            partolDepartPer = new PartolDepartPer();
        }

        // The lists taken from PartolDepartPer may be null, so each is replaced by an empty list
        // before use.
        if(selDepart == null)                selDepart = new ArrayList<>();
        if(selDepartSid == null)        selDepartSid = new ArrayList<>();
        if(selParentClsDoms == null)        selParentClsDoms = new ArrayList<>();
        if(selParentClsDomsSid == null)    selParentClsDomsSid = new ArrayList<>();
        if(selClsDoms == null)      selClsDoms = new ArrayList<>();
        if(selClsDomsSid == null)   selClsDomsSid = new ArrayList<>();

        // Writing the lists back means the fragment's PartolDepartPer holds the very list
        // instances this activity holds.
        partolDepartPer.setType(type);
        partolDepartPer.setSelDepart(selDepart);
        partolDepartPer.setSelDepartSid(selDepartSid);
        partolDepartPer.setSelParentClsDoms(selParentClsDoms);
        partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
        partolDepartPer.setSelClsDoms(selClsDoms);
        partolDepartPer.setSelClsDomsSid(selClsDomsSid);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                // With 3 entries it pops back to the entry at index 1 and keeps it (flag 0),
                // leaving 2; with 1 entry the screen closes.
                FragmentManager fm = mFragmentManager;
                int count = fm.getBackStackEntryCount();
                if(count > 1){
                    FragmentManager.BackStackEntry bse = fm.getBackStackEntryAt(count - 2);
                    fm.popBackStack(bse.getId(),0);
                }else{
                    Goback();
                }
            }
        });

        crumbView.setVisibility(View.GONE);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Gives the root entry the breadcrumb title "全校".
        ft.setBreadCrumbTitle("全校");
        fragment = new SelPartolClsDomFragment(new ISpanClick() {
            @Override
            public void onClick(int position) {
                crumbView.setVisibility(View.VISIBLE);
            }
        });

        fragment.setInitInfo(partolDepartPer);

        ft.replace(R.id.frag_container, fragment);
        // Putting the root on the back stack makes it count as entry 1, which the count > 1 check
        // above and the count - 1 below rely on.
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();

        crumbView.setActivity(this);
        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {

            @Override
            public void onBackStackChanged() {

                if (isFirstComing) {
                    isFirstComing = false;
                } else {
                    // After returning to the root the count is 1, so numFrags becomes 0 and the
                    // crumb view hides.
                    numFrags = mFragmentManager.getBackStackEntryCount() - 1;
                    if (numFrags == 0) {
                        crumbView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Closes directly only at the root and after the first commit; in any other case the
            // default back handling runs.
            if(numFrags == 0 && !isFirstComing) {
                Goback();
                return true;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    private void Goback() {
        finish();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finishing here is done on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        if(event.getAction() == 113){
            setResult(113);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
