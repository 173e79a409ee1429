/*
 * Hosts a screen whose two fragments share one container and are switched by a two-button radio
 * group, and keeps track of the identity pid ("rpid") handed to the performance-registration
 * fragment. initView registers for events, builds the title bar, adds both fragments and wires the
 * listeners. getData then reads an optional GradeTarget from the launch bundle and requests the
 * identity list. The identity is set first from the network response and may be replaced by the
 * GradeTarget's registrant fields. It can later be replaced again by the result of the
 * identity-picking screen (request code 1500). Posting a FinishMainEvent closes the screen.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.FinishMainEvent;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.IdentityBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.fragment.ManagementSupervisionFrag;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.fragment.PerformanceRegistrationFrag;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教职工监督检查
 */
public class TeachingStaffSuperviseInspectAty extends BaseRequActivity implements View.OnClickListener {

    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    /**
     * Hidden when the GradeTarget is register-only, so the user cannot leave the registration
     * fragment.
     */
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_identity_hint)
    TextView tvIdentityHint;
    @BindView(R.id.img_identity)
    ImageView imgIdentity;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;

    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Holds either the first entry of the server's identity list or the one returned by the
     * identity picker.
     */
    private IdentityDataBean mIdentityDataBean;

    /**
     * Pid of mIdentityDataBean; it is pushed into the registration fragment and exposed through
     * getRpid.
     */
    private String mRpid;
    private TransFragmentUtil mTransFragmentUtil;
    private PerformanceRegistrationFrag mPerformanceRegistrationFrag;  // 绩效登记
    private ManagementSupervisionFrag mManagementSupervisionFrag;  // 管理督查
    /**
     * Read from the launch bundle; stays null when no bundle or no "gradetarget" entry was passed.
     */
    private GradeTarget mGradeTarget;

    @Override
    public int setContentView() {
        return R.layout.aty_teaching_staff_supervise_inspect;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so a FinishMainEvent is delivered only
        // while the screen exists.
        EventBus.getDefault().register(this);
        initTitleBar();
        // The fragments created here are the ones that getData and the network and result
        // callbacks later hand the GradeTarget and rpid to.
        initFragment();
        initEvent();
    }

    @Override
    public void getData() {

        if (getIntent().getBundleExtra("bundle") != null) {
            mGradeTarget = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("gradetarget");
            // The GradeTarget is applied only if the registration fragment already exists.
            if (mGradeTarget != null && mPerformanceRegistrationFrag!=null) {
                // When isOnlyRegister is true the radio group is removed, leaving the registration
                // fragment that initFragment showed as the only view.
                if (mGradeTarget.isOnlyRegister()) {
                    rg.setVisibility(View.GONE);
                } else {
                    rg.setVisibility(View.VISIBLE);
                }
                mPerformanceRegistrationFrag.setGradeTarget(mGradeTarget);
            }
        }

        // Runs on every getData call and always shows the progress dialog.
        getIdentityListFromNet(true);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("教职工监督检查");
        mHeadLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // 调转到历史记录界面
                Bundle bundle = new Bundle();
                // Request code 1 marks the history screen; its result reaches onActivityResult and
                // is forwarded to the visible fragment.
                NewIntentUtil.haveResultNewActivity(TeachingStaffSuperviseInspectAty.this, InspectionHistoryAty.class, 1, bundle);
            }
        });

        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    private void initFragment() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        mPerformanceRegistrationFrag = new PerformanceRegistrationFrag();
        mManagementSupervisionFrag = new ManagementSupervisionFrag();
        // Both fragments go into the same container. Hiding the management fragment and showing
        // the registration one makes registration the initial tab.
        mTransFragmentUtil.addFragment(R.id.fl_container, mPerformanceRegistrationFrag);
        mTransFragmentUtil.addFragment(R.id.fl_container, mManagementSupervisionFrag);
        mTransFragmentUtil.hideFragment(mManagementSupervisionFrag);
        mTransFragmentUtil.showFragment(mPerformanceRegistrationFrag);
    }

    private void initEvent() {
        rlIdentity.setOnClickListener(this);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_left: {
                        // 绩效登记
                        if (mPerformanceRegistrationFrag != null) {
                            mTransFragmentUtil.hideFragment(mManagementSupervisionFrag);
                            mTransFragmentUtil.showFragment(mPerformanceRegistrationFrag);
                        }
                        break;
                    }
                    case R.id.rb_right: {
                        // 管理督查
                        if (mManagementSupervisionFrag != null) {
                            mTransFragmentUtil.hideFragment(mPerformanceRegistrationFrag);
                            mTransFragmentUtil.showFragment(mManagementSupervisionFrag);
                        }
                        break;
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result, including code 1500, is first forwarded to the fragment that is currently
        // visible. When the registration fragment is null or hidden, the result goes to the
        // management fragment.
        if(mPerformanceRegistrationFrag!=null && mPerformanceRegistrationFrag.isHidden()==false)
            mPerformanceRegistrationFrag.onActivityResult(requestCode, resultCode, data);
        else
            mManagementSupervisionFrag.onActivityResult(requestCode, resultCode, data);

        // 1500 matches the request code used when opening the identity picker in onClick.
        if (requestCode == 1500) {
            // 登记身份页面回调
            if (data != null && data.getSerializableExtra("identity") != null) {
                mIdentityDataBean = (IdentityDataBean) data.getSerializableExtra("identity");
                if (mIdentityDataBean != null) {
                    mRpid = mIdentityDataBean.getPid();
                    // The label has the form "sname(pname)"; for example, sname "A" and pname "B"
                    // give "A(B)".
                    tvIdentity.setText(mIdentityDataBean.getSname() + "(" + mIdentityDataBean.getPname() + ")");
                    if (mPerformanceRegistrationFrag != null) {
                        mPerformanceRegistrationFrag.setRpid(mRpid);
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishMainEvent event) {
        finish();
    }

    /**
     * isShowDailog only controls whether the progress dialog opens. Each of the three callbacks
     * dismisses it.
     */
    private void getIdentityListFromNet(boolean isShowDailog) {
        if (isShowDailog) {
            showDialog();
        }

        // The request is sent with an empty parameter map.
        Map<String, Object> map = new HashMap<>();

        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/check/getmypostdepart", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG", "返回记录：" + returnStr);
                dissMissDialog();
                IdentityBean o = gson.fromJson(returnStr, IdentityBean.class);
                List<IdentityDataBean> data = o.getData();
                // A null or empty list returns early, leaving the label and rpid as they were.
                if (data == null || data.size() == 0) {
                    return;
                }
                // The first entry becomes the default identity.
                mIdentityDataBean = data.get(0);
                mRpid = mIdentityDataBean.getPid();
                tvIdentity.setText(mIdentityDataBean.getSname() + "(" + mIdentityDataBean.getPname() + ")");
                mPerformanceRegistrationFrag.setRpid(mRpid);

                if (mGradeTarget != null) {
                    String registrantPid = mGradeTarget.getRegistrantPid();
                    String registrantPname = mGradeTarget.getRegistrantPname();
                    String registrantName = mGradeTarget.getRegistrantName();

                    // The override applies only when all three registrant fields are non-empty. It
                    // changes the label and the fragment's rpid, but mRpid keeps the server
                    // identity's pid.
                    if (!TextUtils.isEmpty(registrantPid) && !TextUtils.isEmpty(registrantPname)
                            && !TextUtils.isEmpty(registrantName)) {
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
            public void onFailure(String err) {
                dissMissDialog();
                // The failure text is shown to the user as a toast.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_identity: {
                // 确定拟定人身份
                Bundle bundle = new Bundle();
                // The chosen identity comes back through onActivityResult under the "identity"
                // extra.
                NewIntentUtil.haveResultNewActivity(this, OriginatorIdentityAty.class, 1500, bundle);
                break;
            }
        }
    }

    /**
     * Returns null until an identity arrives from the server or from the picker.
     */
    public String getRpid() {
        return mRpid;
    }
}
