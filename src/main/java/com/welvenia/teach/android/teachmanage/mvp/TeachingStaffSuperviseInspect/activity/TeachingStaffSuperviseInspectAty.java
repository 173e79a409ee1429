/*
 * Hosts the staff supervision screen, which switches between two fragments stacked in one
 * container and tracks the currently chosen identity pid (mRpid). initView registers for EventBus
 * and builds the title bar, both fragments and the listeners. getData reads an optional
 * GradeTarget from the intent's "bundle" extra, passes it to the registration fragment and
 * requests the identity list. The first identity returned becomes the default unless the
 * GradeTarget carries a complete registrant, whose name and pid are shown and sent to the
 * registration fragment instead. An identity picked in another screen (request 1500) replaces the
 * selection, and getRpid exposes it to callers.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.FinishMainEvent;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.fragment.ManagementSupervisionFrag;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.fragment.PerformanceRegistrationFrag;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>TeachingStaffSuperviseInspectAty</p>
 * <p>Description:教职工监督检查-主界面</p>
 */
@Route(path = "/teachManage/TeachingStaffSuperviseInspect/TeachingStaffSuperviseInspectAty", name = "教职工监督检查-主界面")
public class TeachingStaffSuperviseInspectAty extends BaseRequActivity implements View.OnClickListener {

    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;

    @BindView(R.id.tv_identity_hint)
    TextView tvIdentityHint;
    @BindView(R.id.img_identity)
    ImageView imgIdentity;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;//身份

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;


    private HeadLayoutModel mHeadLayoutModel;

    private TransFragmentUtil mTransFragmentUtil;
    private PerformanceRegistrationFrag mPerformanceRegistrationFrag;
    private ManagementSupervisionFrag mManagementSupervisionFrag;

    /**
     * Identity currently selected: either the first entry from the network list or the one
     * returned by the picker screen.
     */
    private IdentityDataBean mIdentityDataBean;

    /**
     * Pid of the selected identity, read through getRpid and passed to the registration fragment.
     */
    private String mRpid;

    /**
     * Optional target read from the launching intent; it stays null when there is no "bundle"
     * extra or no "gradetarget" entry in it.
     */
    private GradeTarget mGradeTarget;

    @Override
    public int setContentView() {
        return R.layout.aty_teaching_staff_supervise_inspect;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so a FinishMainEvent posted while this screen
        // exists closes it.
        EventBus.getDefault().register(this);

        initTitleBar();
        initFragment();
        initEvent();
    }

    @Override
    public void getData() {
        if (getIntent().getBundleExtra("bundle") != null) {
            // The target is stored even when the fragment check below fails, so the identity
            // callback can still use its registrant fields later.
            mGradeTarget = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("gradetarget");

            if (mGradeTarget != null && mPerformanceRegistrationFrag != null) {
                // A register-only target hides the tab group, leaving the registration fragment as
                // the only reachable page.
                if (mGradeTarget.isOnlyRegister()) {
                    this.rg.setVisibility(View.GONE);
                } else {
                    this.rg.setVisibility(View.VISIBLE);
                }
                this.mPerformanceRegistrationFrag.setGradeTarget(mGradeTarget);
            }
        }

        // Passing true shows the loading dialog while the identity list is requested.
        getIdentityListFromNet(true);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("职业化督导");
        mHeadLayoutModel.setRightImgParams(R.mipmap.history_icon);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                Bundle bundle = new Bundle();
                // Request code 1 has no branch here, but its result is still forwarded to the
                // visible fragment by onActivityResult.
                NewIntentUtil.haveResultNewActivity(TeachingStaffSuperviseInspectAty.this, InspectionHistoryAty.class, 1, bundle);
            }
        });

        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    private void initFragment() {
        this.mTransFragmentUtil = new TransFragmentUtil(this);

        this.mPerformanceRegistrationFrag = new PerformanceRegistrationFrag();
        this.mManagementSupervisionFrag = new ManagementSupervisionFrag();

        // Both fragments share one container, and tabs switch by hiding one and showing the other
        // rather than by replacing either.
        this.mTransFragmentUtil.addFragment(R.id.fl_container, this.mPerformanceRegistrationFrag);
        this.mTransFragmentUtil.addFragment(R.id.fl_container, this.mManagementSupervisionFrag);
        this.mTransFragmentUtil.hideFragment(this.mManagementSupervisionFrag);
        this.mTransFragmentUtil.showFragment(this.mPerformanceRegistrationFrag);
    }

    private void initEvent() {
        rlIdentity.setOnClickListener(this);

        this.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button; ids other than the two known ones leave
                // the pages unchanged.
                if (i == R.id.rb_left) {
                    //登记履职
                    if (mPerformanceRegistrationFrag != null) {
                        mTransFragmentUtil.hideFragment(mManagementSupervisionFrag);
                        mTransFragmentUtil.showFragment(mPerformanceRegistrationFrag);
                    }
                } else if (i == R.id.rb_right) {
                    //管理督导
                    if (mManagementSupervisionFrag != null) {
                        mTransFragmentUtil.hideFragment(mPerformanceRegistrationFrag);
                        mTransFragmentUtil.showFragment(mManagementSupervisionFrag);
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to whichever fragment is visible: the registration fragment while it
        // is shown, otherwise the supervision fragment.
        if (this.mPerformanceRegistrationFrag != null && !this.mPerformanceRegistrationFrag.isHidden()) {
            this.mPerformanceRegistrationFrag.onActivityResult(requestCode, resultCode, data);
        } else {
            this.mManagementSupervisionFrag.onActivityResult(requestCode, resultCode, data);
        }

        // Code 1500 is the identity picker opened from onClick. Its "identity" extra replaces the
        // selection, and the label reads sname(pname), for example sname A and pname B show
        // "A(B)".
        if (requestCode == 1500 && data != null) {
            if (data.getSerializableExtra("identity") != null) {
                this.mIdentityDataBean = (IdentityDataBean) data.getSerializableExtra("identity");
                if (this.mIdentityDataBean != null) {
                    this.mRpid = this.mIdentityDataBean.getPid();
                    this.tvIdentity.setText(this.mIdentityDataBean.getSname() + "(" + this.mIdentityDataBean.getPname() + ")");
                    if (this.mPerformanceRegistrationFrag != null) {
                        this.mPerformanceRegistrationFrag.setRpid(this.mRpid);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread whichever thread posted the event, so finish is called on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishMainEvent msg) {
        finish();
    }

    /**
     * 获取身份列表，默认选中第一个
     */
    private void getIdentityListFromNet(boolean show) {
        if (show) {
            showDialog();
        }
        // No parameters are sent with this request.
        HashMap<String, Object> mMap = new HashMap<>();
        // Each callback path below dismisses the dialog opened above before doing anything else.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, mMap, new IsLoginCallback() {
            @Override
            public void login(String ret) {
                Log.i("TAG", "返回记录：" + ret);
                dissMissDialog();
                IdentityBean mIdentityBean = gson.fromJson(ret, IdentityBean.class);
                List<IdentityDataBean> mIdentityDataBeanList = mIdentityBean.getData();

                // An empty or missing list returns early, leaving the previous identity, mRpid and
                // label unchanged.
                if (mIdentityDataBeanList == null || mIdentityDataBeanList.size() == 0) {
                    return;
                }

                mIdentityDataBean = mIdentityDataBeanList.get(0);
                mRpid = mIdentityDataBean.getPid();
                tvIdentity.setText(mIdentityDataBean.getSname() + "(" + mIdentityDataBean.getPname() + ")");
                mPerformanceRegistrationFrag.setRpid(mRpid);

                // A registrant from the GradeTarget overrides the label and the fragment's rpid
                // only when its pid, pname and name are all non-empty; mRpid keeps the first
                // identity's pid, so getRpid still returns that.
                if (mGradeTarget != null) {
                    String registrantPid = mGradeTarget.getRegistrantPid();
                    String registrantPname = mGradeTarget.getRegistrantPname();
                    String registrantName = mGradeTarget.getRegistrantName();

                    if (!TextUtils.isEmpty(registrantPid) && !TextUtils.isEmpty(registrantPname) && !TextUtils.isEmpty(registrantName)) {
                        tvIdentity.setText(registrantName + "(" + registrantPname + ")");
                        mPerformanceRegistrationFrag.setRpid(registrantPid);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Opens the identity picker with request code 1500, whose result onActivityResult handles.
        if (v.getId() == R.id.rl_identity) {
            Bundle bundle = new Bundle();
            NewIntentUtil.haveResultNewActivity(TeachingStaffSuperviseInspectAty.this, OriginatorIdentityAty.class, 1500, bundle);
        }
    }

    /**
     * Returns null until an identity has been loaded or picked.
     */
    public String getRpid(){
        return this.mRpid;
    }
}
