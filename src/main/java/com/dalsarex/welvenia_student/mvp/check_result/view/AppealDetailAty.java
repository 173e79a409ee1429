/*
 * Shows one appeal, identified by the fid from the launch bundle, and lets the user approve or
 * reject it with a written reason. getData posts fid to APPLY_DETAIL and fills the avatar, name
 * and content from the returned AppealDetail. Tapping either button records the choice in
 * checkType and opens a bottom input dialog. Sending from that dialog calls submitAppeal, which
 * posts the detail's ids, taskId, the reason and checkType to APPLY_RESULT. On success it returns
 * result code 105 and closes.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.Model.Task.AppealDetail;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.Map;

public class AppealDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {


    @BindView(R.id.img_user_headico)
    RImageView imgUserHeadico;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.sv)
    ScrollView sv;

    private String taskId;
    private AppealDetail appealDetail;
    /**
     * 0 until a button is tapped; btn_ok sets 1 and btn_cancle sets 2, and the value is sent as
     * type.
     */
    private int checkType = 0;
    private ComonChatInputDialog dialog;
    /**
     * The appeal id posted to APPLY_DETAIL; read from the same bundle extra as taskId.
     */
    private String fid;

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_detail;
    }

    @Override
    public void initView() {
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("申诉详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });

        // Created once and reused for both approve and reject; this activity is its send listener,
        // so text sent from it arrives in onSendMsgClick.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("fid", fid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPLY_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                // Until this callback succeeds, appealDetail stays null, and submitAppeal then
                // sends nothing.
                appealDetail = GsonUtil.getInstance().getRequestEntity(data, AppealDetail.class);
                if (appealDetail!=null){
                    ImageLoadUtils.load(AppealDetailAty.this,imgUserHeadico,appealDetail.getImg(), R.mipmap.img_head_defaut);
                    tvName.setText(appealDetail.getSname());
                    tvTitle.setText(appealDetail.getContent());

                    if (appealDetail.getType().equals("1")||appealDetail.getType().equals("2")){
                    }else if (appealDetail.getType().equals("3")){
                    }

                    if (!TextUtils.isEmpty(appealDetail.getTname())){

                    }
                }
            }

            @Override
            public void onFailure(String data) {
                MyApp.getInstance().ShowToast(data);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * Validates, then posts. An empty or null reason shows a toast and stops, a missing detail
     * stops silently, and otherwise the request combines the detail's cid, rid, aid and tid with
     * this screen's taskId, the reason and checkType.
     */
    private void submitAppeal(String reason) {

        if (TextUtils.isEmpty(reason)){
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        if (appealDetail == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cid", appealDetail.getCid());
        map.put("rid", appealDetail.getRid());
        map.put("aid", appealDetail.getAid());
        map.put("tid", appealDetail.getTid());
        map.put("taskid",taskId);
        map.put("reason", reason);
        // Whichever button was tapped last decides the type; for example, approve then send posts
        // type 1.
        map.put("type", checkType);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPLY_RESULT, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                // Result code 105 tells the caller that a decision was submitted; failure leaves
                // the screen open with a toast.
                setResult(105);
                finish();
            }

            @Override
            public void onFailure(String data) {
                MyApp.getInstance().ShowToast(data);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//表示按返回键
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出
     */
    private void GoBack() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both buttons share this handler; the view id decides the type and the hint shown in the
     * input dialog.
     */
    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        // Taps that PreventRepeatCilck judges too fast are ignored, so checkType and the dialog
        // are not reset by a double tap.
        if (PreventRepeatCilck.isFastDoubleClick()){
            return;
        }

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

    /**
     * Caps input at 200 characters, shows the dialog with the given hint, then pins its window to
     * the bottom with an animation and stretches it to the full screen width.
     */
    private void showInputDialog(String toastContent) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(toastContent);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle); // 添加动画

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参值
        // Only the width is changed; the height and the other attributes keep their current values
        // before being applied below.
        p.width = d.getWidth(); // 宽度设置为屏幕宽度

        dialog.getWindow().setAttributes(p); // 设置生效
    }

    /**
     * Called by the input dialog with the typed text, which submitAppeal then validates.
     */
    @Override
    public void onSendMsgClick(String sg) {
        submitAppeal(sg);
    }

    @Override
    public void onDismissClick() {
    }

    /**
     * Also closes the input dialog whenever the keyboard is hidden; the null check covers calls
     * made before initView has created it.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
