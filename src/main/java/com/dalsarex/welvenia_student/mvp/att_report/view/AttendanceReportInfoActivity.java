package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoMoldData;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.CustomArrayAdapter;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 考勤申报详情，也是待审核的详情界面: the report with its items, pictures and review progress; a
 * pending report can be agreed, refused (reason required) or forwarded to another reviewer.
 */
@Route(path = "/studentModule/att_report/AttendanceReportInfoActivity", name = "考勤申报详情")
public class AttendanceReportInfoActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.att_report_info_user_img)
    RImageView userImg;
    @BindView(R.id.att_report_info_user_name)
    TextView userName;
    @BindView(R.id.att_report_info_status)
    TextView statusName;
    @BindView(R.id.att_report_info_time)
    TextView infoTimeTV;
    @BindView(R.id.att_report_info_note)
    TextView infoNoteTV;
    @BindView(R.id.img_list_ll)
    HorizontalListView imgListLL;
    @BindView(R.id.indicator_info_on_btn_total)
    LinearLayout onBtnTotalLL;
    @BindView(R.id.review_progress_hlv)
    HeaderListView recycleView;
    @BindView(R.id.image_list_layout)
    LinearLayout image_list_layout;
    @BindView(R.id.shenhe_zhuangtai)
    ImageView shenhe_zhuangtai;
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ELLITEM;
    @BindView(R.id.indicator_info_forward_btn)
    Button btnForward;
    @BindView(R.id.indicator_info_ok_btn)
    Button btnAgree;
    @BindView(R.id.indicator_info_not_btn)
    Button btnRefuse;
    @BindView(R.id.indicator_info_revoke_btn)
    Button btnRevoke;
    @BindView(R.id.relForward)
    RelativeLayout relForward;
    @BindView(R.id.signature_list_layout)
    LinearLayout signature_list_layout;
    @BindView(R.id.rvSignature)
    RecyclerView rvSignature;

    private List<SimpleBean> mDataList = new ArrayList<>();
    private ComonChatInputDialog dialog;
    private boolean isAgree = false;
    private String aid;
    private AttReportInfoMoldData reportData;

    @Override
    public int setContentView() {
        return R.layout.activity_attendance_report_info;
    }

    @OnClick({R.id.indicator_info_forward_btn, R.id.indicator_info_ok_btn, R.id.indicator_info_not_btn, R.id.indicator_info_revoke_btn})
    public void onViewClicked(View view) {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.indicator_info_ok_btn) {
            isAgree = true;
            showInputDialog("请输入同意理由，100字以内，必填。");
        } else if (id == R.id.indicator_info_not_btn) {
            isAgree = false;
            showInputDialog("请输入拒绝理由，100字以内，必填。");
        } else if (id == R.id.indicator_info_forward_btn && reportData != null) {
            StuAttendanceForwardAty.startAty(this, reportData);
        }
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("考勤申报详情");
        recycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // 学生看自己的申报：不显示头像和姓名
        if (MyApp.getInstance().getUserType() == 1) {
            userImg.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            infoNoteTV.setVisibility(View.VISIBLE);
        } else {
            infoNoteTV.setVisibility(View.GONE);
        }
        // 撤销 has no request of its own here; the button stays hidden.
        btnRevoke.setVisibility(View.GONE);
        signature_list_layout.setVisibility(View.GONE);
        // The id arrives flat (ARouter) or inside "bundle" (NewIntentUtil).
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        aid = bundle == null ? null : String.valueOf(bundle.get("id"));
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("aid", aid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ATT_REPORT_INGO, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                AttReportInfoMoldData data = gson.fromJson(result, AttReportInfoMoldData.class);
                if (data != null) {
                    showReport(data);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    private void showReport(AttReportInfoMoldData data) {
        reportData = data;
        if (data.getAid() == null) {
            data.setAid(aid);
        }
        ELLITEM.removeAllViews();
        if (data.getChilds() != null) {
            for (RecordChild child : data.getChilds()) {
                View view = View.inflate(this, R.layout.item_key_value, null);
                ((TextView) view.findViewById(R.id.tv_key)).setText(child.getSp());
                ((TextView) view.findViewById(R.id.tv_value)).setText(child.getSt());
                ELLITEM.addItem(view);
            }
        }
        ImageLoadUtils.load(this, userImg, data.getUserimg(), R.mipmap.img_head_defaut);
        userName.setText(data.getRealname());
        // stype 0/1 审核中, 2 审核通过, 3 驳回
        if (data.getStype() == 0 || data.getStype() == 1) {
            statusName.setText("审核中");
            onBtnTotalLL.setVisibility(View.VISIBLE);
            relForward.setVisibility(View.VISIBLE);
        } else {
            statusName.setVisibility(View.GONE);
            shenhe_zhuangtai.setVisibility(View.VISIBLE);
            shenhe_zhuangtai.setBackgroundResource(data.getStype() == 2 ? R.mipmap.shenhetongguo : R.mipmap.shenhebohui);
            onBtnTotalLL.setVisibility(View.GONE);
            relForward.setVisibility(View.GONE);
        }
        infoTimeTV.setText(data.getTime());
        infoNoteTV.setText("我提交的考勤申报记录");
        if (!ToolsUtil.isListNull(data.getImgs())) {
            image_list_layout.setVisibility(View.VISIBLE);
            imgListLL.setAdapter(new CustomArrayAdapter(this, data.getImgs()));
        } else {
            image_list_layout.setVisibility(View.GONE);
        }
        if (!ToolsUtil.isListNull(data.getData())) {
            List<AttReportInfoReviewerMold> reviewers = data.getData();
            for (int i = 0; i < reviewers.size(); i++) {
                reviewers.get(i).setBeanType(i == 0 ? 1 : 2);
            }
            mDataList.clear();
            mDataList.addAll(reviewers);
            recycleView.setAdapter(new ReviewProgressAdapter(this, mDataList));
        }
    }

    @Override
    public void onSendMsgClick(String msg) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("aid", aid);
        map.put("reason", msg);
        map.put("result", isAgree ? 1 : 2);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SUBMIT_MYATTEXAM, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                setResult(105);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void onDismissClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from forwarding: the report's progress has changed.
        if (requestCode == 1) {
            getData();
        }
    }

    private void showInputDialog(String value) {
        dialog.show();
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth();
        window.setAttributes(lp);
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
