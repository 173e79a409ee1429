/*
 * Hosts a SelPartolClsDomFragment and keeps its selection in one PartolDepartPer taken from the
 * launching Intent. initView reads that object and its six lists, replaces any null list with an
 * empty one, writes the lists back, and hands the object to the fragment placed in frag_container.
 * A back-stack listener tracks the depth of the fragment stack, and both back paths use that
 * depth. EventBus delivers EduEvent; action 113 closes the screen with result 113, and
 * registration in initView is paired with unregistering in onDestroy.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Widget.CrumbView;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.Model.Target.Depart;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.view.SelPartolClsDomFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelPartolClsDomGroupAty extends BaseRequActivity {


    @BindView(R.id.crumb_view)
    CrumbView crumbView;

    /**
     * Defaults to 1 when the bundle has no "type", and is copied into partolDepartPer.
     */
    private int type = 1;
    private SelPartolClsDomFragment fragment;
    private FragmentManager mFragmentManager;
    /**
     * Starts true so the back-stack listener skips the change made by the first fragment commit.
     */
    private boolean isFirstComing = true;
    /**
     * Back-stack depth above the first entry, where 0 means only the first fragment is left.
     */
    private int numFrags = 0;
    private String title;

    private PartolDepartPer partolDepartPer=new PartolDepartPer();
    private List<Depart> selDepart = new ArrayList<>();
    private List<String> selDepartSid=new ArrayList<>();
    private List<PartolGraDom> selParentClsDoms=new ArrayList<>();
    private List<String> selParentClsDomsSid=new ArrayList<>();
    private List<PartolGraDomChild> selClsDoms=new ArrayList<>();
    private List<String> selClsDomsSid=new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_sel_partol_cls_dom_group;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // A "bundle" extra is required, and title, type and partolDepartPer are all read from it.
        title = getIntent().getBundleExtra("bundle").getString("title");
        type = getIntent().getBundleExtra("bundle").getInt("type",1);
        partolDepartPer = (PartolDepartPer) getIntent().getBundleExtra("bundle").getSerializable("partolDepartPer");
        if (partolDepartPer!=null){
            selDepart = partolDepartPer.getSelDepart();
            selDepartSid=partolDepartPer.getSelDepartSid();
            selClsDoms=partolDepartPer.getSelClsDoms();
            selClsDomsSid=partolDepartPer.getSelClsDomsSid();
            selParentClsDoms=partolDepartPer.getSelParentClsDoms();
            selParentClsDomsSid=partolDepartPer.getSelParentClsDomsSid();
        }else {
            partolDepartPer=new PartolDepartPer();
        }
        // Each list is defaulted separately, because the passed object may hold some lists and not
        // others.
        if (selDepart == null) {
            selDepart = new ArrayList<>();
        }
        if (selDepartSid==null){
            selDepartSid=new ArrayList<>();
        }

        if (selParentClsDoms==null){
            selParentClsDoms=new ArrayList<>();
        }
        if (selParentClsDomsSid==null){
            selParentClsDomsSid=new ArrayList<>();
        }

        if (selClsDoms==null){
            selClsDoms=new ArrayList<>();
        }
        if (selClsDomsSid==null){
            selClsDomsSid=new ArrayList<>();
        }

        // The defaulted lists are written back so that the object handed to the fragment carries
        // them.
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
                int backStackCount = mFragmentManager
                        .getBackStackEntryCount();
                // Example: with three entries, index 1 is the one below the top, and popping to
                // its id with flag 0 keeps it while removing only the top entry. With one entry
                // the screen closes.
                if (backStackCount > 1) {
                    FragmentManager.BackStackEntry backStackEntry = mFragmentManager
                            .getBackStackEntryAt(backStackCount - 2);
                    mFragmentManager.popBackStack(backStackEntry.getId(), 0);
                } else {
                    Goback();
                }
            }
        });
        // The crumb bar stays hidden until the fragment's callback reports a click.
        crumbView.setVisibility(View.GONE);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setBreadCrumbTitle("全校");
        fragment = new SelPartolClsDomFragment(new ISpanClick() {
            @Override
            public void onClick(int position) {
                crumbView.setVisibility(View.VISIBLE);
            }
        });
        fragment.setInitInfo(partolDepartPer);
        ft.replace(R.id.frag_container, fragment);
        // The first fragment sits on the back stack itself, which is why the listener subtracts
        // one and the header back checks for more than one entry.
        ft.addToBackStack(null);
        // commitAllowingStateLoss does not throw if state was already saved. The transaction runs
        // later, so the listener added below still sees its change.
        ft.commitAllowingStateLoss();
        crumbView.setActivity(this);
        mFragmentManager = this.getSupportFragmentManager();
        mFragmentManager
                .addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        if (isFirstComing) {
                            isFirstComing = false;
                        } else {
                            numFrags = mFragmentManager
                                    .getBackStackEntryCount() - 1;
                            // When the stack drops back to the first fragment, the crumb bar is
                            // hidden again.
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes only at the root once the first commit has been seen. Otherwise the
            // default key handling runs.
            if (numFrags == 0 && !isFirstComing) {
                Goback();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Action 113 is passed back as the result code before finishing.
        if (event.getAction() == 113) {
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
        // Unregistering pairs with register in initView, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
