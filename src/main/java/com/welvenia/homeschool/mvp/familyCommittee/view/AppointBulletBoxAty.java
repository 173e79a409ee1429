/*
 * Dialog-style activity that confirms either appointing a contact to a committee position or
 * cancelling an existing appointment, chosen by the isAppoint flag in the intent bundle. initView
 * reads every argument from the bundle extra "bundle", then setValue fills the title, job line,
 * name and OK button for the chosen mode. Pressing OK calls the presenter's appointCommittee or
 * cancelCommittee. On success the presenter calls appointResult, which swaps the form for a result
 * panel and closes the activity one second later. Cancel closes it at once without a request.
 */
package com.welvenia.homeschool.mvp.familyCommittee.view;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyCommittee.IAppointCommitteePresenter;
import com.welvenia.homeschool.mvp.familyCommittee.bean.PersonListBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.RightListBean;
import com.welvenia.homeschool.mvp.familyCommittee.presenter.AppointCommitteePresenter;

public class AppointBulletBoxAty extends BaseActivity<IAppointCommitteePresenter.Presenter> implements IAppointCommitteePresenter.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnCancle)
    Button btnCancle;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.llAppoint)
    LinearLayout llAppoint;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.llResult)
    LinearLayout llResult;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;

    /**
     * Person to appoint; read from the bundle only in appoint mode, so it stays null when
     * cancelling.
     */
    private ParentContactBean contactBean;
    /**
     * Position being filled or cleared; pname feeds the job line and pid is sent when appointing.
     */
    private RightListBean appointBean;
    /**
     * Existing appointment; read only in cancel mode, and its gid identifies what to cancel.
     */
    private PersonListBean personListBean;
    //班级、年级、委员会
    private String appointType;

    /**
     * Forwarded unchanged to appointCommittee.
     */
    private int type;
    /**
     * Forwarded unchanged to appointCommittee; defaults to an empty string when absent.
     */
    private String relationId;
    //true 任命 false 取消任命
    private boolean isAppoint;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_appoint_bullet_box;
    }

    @Override
    protected void initView() {
        super.initView();
        // The intent must carry a Bundle under the key "bundle", because each argument is read
        // from it.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        appointBean = (RightListBean) getIntent().getBundleExtra("bundle").getSerializable("appointBean");
        appointType = getIntent().getBundleExtra("bundle").getString("appointType", "");
        relationId = getIntent().getBundleExtra("bundle").getString("relationId", "");
        // Defaults to true, so a bundle without the flag opens in appoint mode.
        isAppoint = getIntent().getBundleExtra("bundle").getBoolean("isAppoint", true);


        // Only the bean for the active mode is read, and later code relies on isAppoint to decide
        // which of the two is used.
        if (isAppoint) {
            contactBean = (ParentContactBean) getIntent().getBundleExtra("bundle").getSerializable("appoint");
        } else {
            personListBean = (PersonListBean) getIntent().getBundleExtra("bundle").getSerializable("personListBean");
        }
        setValue();
    }

    private void setValue() {

        // Stays empty when no position was passed; for example, an appointType of "班级" then yields
        // the job line "职务: 班级·".
        String rightJob = "";
        if (appointBean != null) {
            rightJob = appointBean.pname;
        }
        if (isAppoint) {
            tvTitle.setText(appointType + "任命");

            // Without a contact the job, name and identity lines keep whatever the layout set, but
            // the title and button are still configured.
            if (contactBean != null) {
                tvJob.setText("职务: " + appointType + "·" + rightJob);
                tvName.setText("姓名：" + contactBean.getFname());
                tvIdentity.setText("(" + contactBean.getFdescrip() + ")");
            }

            btnOk.setText("任命");
            btnOk.setTextColor(getResources().getColor(R.color.white));
            btnOk.setBackgroundResource(R.drawable.btn_login_style_solid_selector);
        } else {
            tvTitle.setText("家委职务取消");

            btnOk.setText("确认取消");
            btnOk.setTextColor(getResources().getColor(R.color.tips_red));
            btnOk.setBackgroundResource(R.drawable.shape_ff4c4c_stroke_6dp);

            // In cancel mode tvIdentity is not filled; the identity text is folded into the name
            // line instead.
            if (personListBean != null) {
                tvJob.setText("职务: " + appointType + "·" + rightJob);
                tvName.setText("姓名：" + personListBean.realname + "(" + personListBean.message + ")");
            }
        }

    }

    public void showDialog() {
        TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.initThinkAboutDialog("确定要撤销\"" + "" + "\"的职务吗?", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {

            }

            @Override
            public void buttonActionCallback() {

            }
        });
        confeirDeleteDialog.show();
    }


    @OnClick({R.id.btnCancle, R.id.btnOk})
    public void onViewClicked(View view) {
        // Cancel only finishes the activity; no request is sent.
        if (view.getId() == R.id.btnCancle) {
            finish();
        } else if (view.getId() == R.id.btnOk) {
            if (isAppoint) {
                appointCommitt();
            } else {
                // A cancel request is sent only when a position was passed in, and the appointment
                // is identified by personListBean.gid.
                if (appointBean != null) {
                    mPresenter.cancelCommittee(personListBean.gid);
                }
            }
        }
    }


    @Override
    protected IAppointCommitteePresenter.Presenter setPresenter() {
        return new AppointCommitteePresenter();
    }

    /**
     * Dereferences contactBean, its checkStudentContactBean and appointBean, so all three must be
     * non-null when OK is pressed in appoint mode.
     */
    private void appointCommitt() {
        mPresenter.appointCommittee(contactBean.getFid(), appointBean.pid, relationId, type, contactBean.checkStudentContactBean.getSid());
    }

    @Override
    public void appointResult(boolean isSuccess) {
        // true comes from a successful appointment and false from a successful cancellation;
        // failures never call this, so the form stays visible.
        if (isSuccess) {
            llAppoint.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.drawable.ic_gou_fill_002fa7);
            tvResult.setText("任命成功");

            disappearOneSecond();
        } else {
            // Both branches hide the form and show the result panel, differing only in icon and
            // text.
            llAppoint.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.drawable.ic_gou_002fa7);
            tvResult.setText("取消成功");
            disappearOneSecond();
        }
    }

    private void disappearOneSecond() {
        // The Handler uses the calling thread's Looper. finish runs 1000 ms later, so the result
        // panel stays on screen for one second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }
}
