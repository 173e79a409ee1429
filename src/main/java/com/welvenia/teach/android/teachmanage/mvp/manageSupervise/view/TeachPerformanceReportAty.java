/*
 * Registers a performance record through an embedded PerformanceRegistrationFrag and lets the user
 * choose which scorer identity applies to it. During view setup the title is styled, the identity
 * list is requested, and the fragment is added to fl_container. When the response arrives, the
 * first identity fills tvIdentity and its pid is passed into the fragment through setRpid. Tapping
 * the identity row opens OriginatorIdentityAty with request code 1500, and the "identity" it
 * returns replaces both the shown identity and the pid. A FinishMainEvent delivered on the main
 * thread closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.FinishMainEvent;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.OriginatorIdentityAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.fragment.PerformanceRegistrationFrag;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeachPerformanceReportAty extends BaseActivity {

    @BindView(R.id.titleView)
    TitleHeadView mTitleView;
    @BindView(R.id.img_identity)
    ImageView imgIdentity;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.tv_identity_hint)
    TextView tvIdentityHint;
    /**
     * Created and used only in initFragment to add and show the registration fragment in
     * fl_container.
     */
    private TransFragmentUtil mTransFragmentUtil;
    private Gson gson;
    /**
     * Receives the scorer pid through setRpid from both the network callback and onActivityResult.
     */
    private PerformanceRegistrationFrag mPerformanceRegistrationFrag;
    private IdentityDataBean mIdentityDataBean;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private GradeTarget mGradeTarget;
    /**
     * Scorer pid returned by getRpid; it can differ from the pid given to the fragment when a
     * GradeTarget registrant overrides the display.
     */
    private String mRpid;

    /**
     * Starts this screen through NewIntentUtil with request code 1 and an empty Bundle.
     */
    public static void startAty(Context context) {
        NewIntentUtil.haveResultNewActivity(context, TeachPerformanceReportAty.class, 1, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_performance_report;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initFragment();
    }

    private void initTitle() {
        // gson must exist before getData runs, because the response callback parses with it;
        // initTitle creates it first and only then calls getData.
        gson = new Gson();
        mTitleView.setTitleViewBackground(R.mipmap.bxdj_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_managesup_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_managesup_secend_title));
        // Runs before initFragment, yet the success callback calls setRpid on
        // mPerformanceRegistrationFrag without a null check, so the fragment has to be created by
        // the time the response is handled.
        getData();
    }

    private void initFragment() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        mPerformanceRegistrationFrag = new PerformanceRegistrationFrag();
        mTransFragmentUtil.addFragment(R.id.fl_container, mPerformanceRegistrationFrag);
        mTransFragmentUtil.showFragment(mPerformanceRegistrationFrag);
    }

    public void getData() {
        getIdentityListFromNet(true);
    }

    /**
     * 获取当前角色的组织结构列表
     */
    private void getIdentityListFromNet(boolean isNeedProgress) {
        HashMap<String, Object> hashMap = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, hashMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Log.i("TAG", "返回记录：" + result);
                // The whole response string is parsed as an IdentityBean, and its data list holds
                // the candidate identities.
                IdentityBean identityBean = gson.fromJson(result, IdentityBean.class);
                List<IdentityDataBean> datas = identityBean.getData();
                // A null or empty list leaves tvIdentity, mRpid and the fragment unchanged;
                // otherwise only the first entry is used.
                if (datas != null && datas.size() != 0) {    //所属
                    mIdentityDataBean = datas.get(0);
                    //获取评分人pid
                    mRpid = mIdentityDataBean.getPid();
                    //显示评分人
                    tvIdentity.setText(mIdentityDataBean.getSname() + "(" + mIdentityDataBean.getPname() + ")");
                    mPerformanceRegistrationFrag.setRpid(mRpid);
                    // The registrant fields override the label and the fragment's pid only when
                    // all three are non-empty, while mRpid keeps the first identity's pid.
                    if (mGradeTarget != null) {
                        String r_pid = mGradeTarget.getRegistrantPid();
                        String r_pname = mGradeTarget.getRegistrantPname();
                        String r_uname = mGradeTarget.getRegistrantName();
                        if (!TextUtils.isEmpty(r_pid) && !TextUtils.isEmpty(r_pname) && !TextUtils.isEmpty(r_uname)) {
                            tvIdentity.setText(r_uname + "(" + r_pname + ")");
                            mPerformanceRegistrationFrag.setRpid(r_pid);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request only shows the message as a toast, and the identity display
                // stays as it was.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded only while the fragment is showing, so its own requests get
        // their results; the 1500 check below still runs either way.
        if (null != mPerformanceRegistrationFrag && !mPerformanceRegistrationFrag.isHidden()) {
            mPerformanceRegistrationFrag.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 1500) {
            // Both the intent and its "identity" extra must be present; a cancelled pick without
            // data changes nothing.
            if (data != null && data.getSerializableExtra("identity") != null) {
                mIdentityDataBean = (IdentityDataBean) data.getSerializableExtra("identity");
                if (mIdentityDataBean != null) {
                    mRpid = mIdentityDataBean.getPid();
                    tvIdentity.setText(mIdentityDataBean.getSname() + "(" + mIdentityDataBean.getPname() + ")");
                    if (null!= mPerformanceRegistrationFrag){
                        mPerformanceRegistrationFrag.setRpid(mRpid);
                    }

                }
            }
        }
    }

    /**
     * Returns the pid from the latest identity response or pick, or null if neither has happened
     * yet.
     */
    public String getRpid() {
        return this.mRpid;
    }

    @OnClick(R.id.rl_identity)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_identity:
                // The result comes back in onActivityResult under request code 1500.
                NewIntentUtil.haveResultNewActivity(this, OriginatorIdentityAty.class, 1500, new Bundle());
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishMainEvent finishMainEvent) {
        finish();
    }
}
