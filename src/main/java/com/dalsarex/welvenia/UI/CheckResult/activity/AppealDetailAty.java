/*
 * Shows one appeal, fetched by the fid passed in, and lets the user approve or reject it with a
 * typed reason. initView reads taskId and fid from the "bundle" extra and creates one input dialog
 * with this activity as its listener. getData loads the appeal into appealDetail and fills the
 * header views. A button click sets checkType and opens the dialog, and the dialog's send callback
 * leads to submitAppeal. submitAppeal posts the appeal's ids with the reason and, on success,
 * returns result code 105 and closes.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.AppealDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 申诉详情
 */
public class AppealDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    /**
     * Created once in initView and reused for both the approve and the reject prompt; only the
     * hint and checkType differ between them.
     */
    private ComonChatInputDialog dialog;

    private String taskId;
    private String fid;

    /**
     * Stays 0 until a button is clicked, then becomes 1 for approve (btn_ok) or 2 for reject
     * (btn_cancle), and is sent as "type" on submission.
     */
    private int checkType = 0;

    /**
     * Filled by getData's login callback; while it is null, submitAppeal posts nothing.
     */
    private AppealDetail appealDetail;

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_detail;
    }

    @Override
    public void initView() {
        // fid keys the detail request, while taskId is only forwarded when the appeal is
        // submitted.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        fid = getIntent().getBundleExtra("bundle").getString("fid");

        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("申诉详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        dialog = new ComonChatInputDialog(AppealDetailAty.this);
        dialog.setOnSendMsgClickListener(AppealDetailAty.this);


    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("fid", fid);
        ToolsUtil.needLogicIsLoginForPost(AppealDetailAty.this, "https://server.example:32070/wxw/task/check/amyappealresultmessagelistppealhandle", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // If parsing yields null, the views keep their layout defaults and appealDetail
                // stays null, which also blocks submission.
                appealDetail = (AppealDetail) GsonUtil.getInstance().getRequestEntity(returnStr, AppealDetail.class);
                if (appealDetail != null) {
                    ImageLoadUtils.load(AppealDetailAty.this, imgUserHeadico, appealDetail.getImg(), R.mipmap.img_head_defaut);
                    tvName.setText(appealDetail.getSname());
                    tvTitle.setText(appealDetail.getContent());

                    if (appealDetail.getType().equals("1") || appealDetail.getType().equals("2")) {

                    } else if (appealDetail.getType().equals("3")) {

                    }

                    if (TextUtils.isEmpty(appealDetail.getTname())) {

                    }


                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    /**
     * Requires a non-empty reason, which otherwise only produces a toast. It then copies cid, rid,
     * aid and tid from the loaded appeal and adds taskId, the reason and checkType. For example,
     * rejecting with the reason "late" posts type 2 and reason "late".
     */
    private void submitAppeal(String content) {

        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
        } else if (appealDetail != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("cid", appealDetail.getCid());
            map.put("rid", appealDetail.getRid());
            map.put("aid", appealDetail.getAid());
            map.put("tid", appealDetail.getTid());
            map.put("taskid", taskId);
            map.put("reason", content);
            map.put("type", checkType);

            ToolsUtil.needLogicIsLoginForPost(AppealDetailAty.this, "https://server.example:32070/wxw/task/check/appealresult", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {


                    // 105 is the same result code that ApplyListAty reacts to by reloading its
                    // list.
                    setResult(105);
                    finish();
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    MyApp.getInstance().ShowToast(err);
                }
            });

        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true after GoBack stops the default back handling from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 关闭当前页面.
     */
    private void GoBack() {


        AppealDetailAty.this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped, so the dialog is not opened twice and checkType is not
        // reassigned mid-tap.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_ok:
                    checkType = 1;
                    showInputDialog("请输入同意理由，200字以内，必填。");
                    break;
                case R.id.btn_cancle:
                    checkType = 2;
                    showInputDialog("请输入拒绝理由，200字以内，必填。");
                    break;
            }
        }

    }
    /**
     * Caps input at 200 characters and shows the dialog. It then sets the hint, pins the window to
     * the bottom with the mystyle animation, and stretches it to the screen width.
     */
    private void showInputDialog(String value) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle);  //添加动画
        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Uses the default display's width in pixels, so the dialog spans the whole screen
        // horizontally.
        lp.width = d.getWidth(); // 宽度是屏幕的
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Whatever text the dialog sends goes straight to submitAppeal, which does the emptiness
        // check.
        submitAppeal(msg);
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * Also dismisses the input dialog whenever the base class hides the keyboard; the null check
     * covers calls made before initView has created the dialog.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog!=null){
            dialog.dismiss();
        }

    }
}
