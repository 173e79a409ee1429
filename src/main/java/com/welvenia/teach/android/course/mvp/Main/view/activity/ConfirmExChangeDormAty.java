/*
 * Shows a dormitory move for confirmation and submits it as an approval. initView reads three
 * bundle extras: item, the student and current bed; exChangeDormStu, the target bed and any
 * student already in it; and csid. When the target bed has a student, a second panel shows that
 * student moving into item's bed, which makes the request a swap. submitExChange posts the fields
 * through ToolsUtil and, on success, sets result 105 and closes; back and the title arrow close
 * without setting a result.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.course.Model.ExChange.ExChangeClsDorm;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class ConfirmExChangeDormAty extends BaseRequActivity {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_lou)
    TextView tvLou;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_r_lou)
    TextView tvRLou;
    @BindView(R.id.tv_r_num)
    TextView tvRNum;
    @BindView(R.id.tv_after_name)
    TextView tvAfterName;
    @BindView(R.id.tv_b_lou)
    TextView tvBLou;
    @BindView(R.id.tv_b_num)
    TextView tvBNum;
    @BindView(R.id.tv_b_r_lou)
    TextView tvBRLou;
    @BindView(R.id.tv_b_r_num)
    TextView tvBRNum;
    @BindView(R.id.rel_exchange_stu)
    RelativeLayout relExchangeStu;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.rel_check_change)
    RelativeLayout relCheckChange;

    /**
     * Toggled by imgSelect and must be true before submitExChange sends anything.
     */
    private boolean isCheckClsDorm = false;
    private ExChangeClsDorm item;
    private GradeTarget exChangeDormStu;
    /**
     * Copied from the bundle and sent unchanged as the csid field.
     */
    private String csid = "";

    @Override
    public int setContentView() {
        return R.layout.aty_confirm_exchange_dorm;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // The caller must put a Bundle under the key bundle holding item, csid and
        // exChangeDormStu.
        item = (ExChangeClsDorm) getIntent().getBundleExtra("bundle").getSerializable("item");
        csid = getIntent().getBundleExtra("bundle").getString("csid");
        exChangeDormStu = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("exChangeDormStu");
        //titleModel
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("确认调宿结果");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ConfirmExChangeDormAty.this.Goback();
            }
        });
        edReason.setHint("在此输入同意理由,100字以内(选填)...");
        // The limit of 100 matches the length stated in the hint.
        edReason.addTextChangedListener(new MaxLengthWatcher(100, edReason, ConfirmExChangeDormAty.this));
        tvName.setText(item.getRealname());
        tvLou.setText(item.getCurDormitoryCode());
        tvNum.setText(item.getBedNum() + "号床");
        tvRLou.setText(exChangeDormStu.getCode());
        // getNum is rounded to a whole bed number, so a value of 3.0 shows as 3号床; submitExChange
        // rounds it the same way for afterBedNum.
        tvRNum.setText(Math.round(exChangeDormStu.getNum()) + "号床");
        // A non-empty studentid marks an occupied target bed; the panel then mirrors the top rows,
        // putting the other student into item's dormitory and bed.
        if (exChangeDormStu != null && !TextUtils.isEmpty(exChangeDormStu.getStudentid())) {
            relExchangeStu.setVisibility(View.VISIBLE);
            tvAfterName.setText(exChangeDormStu.getRealname());
            tvBLou.setText(exChangeDormStu.getCode());
            tvBNum.setText(Math.round(exChangeDormStu.getNum()) + "号床");
            tvBRLou.setText(item.getCurDormitoryCode());
            tvBRNum.setText(item.getBedNum() + "号床");
        }
        // Starts unchecked, so the first tap selects the image and allows submitting.
        imgSelect.setSelected(isCheckClsDorm);
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheckClsDorm = !isCheckClsDorm;
                imgSelect.setSelected(isCheckClsDorm);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitExChange();
            }
        });
    }

    private void submitExChange() {
        // While unchecked, the toast asks the user to confirm they have communicated, and no
        // request is made.
        if (!isCheckClsDorm) {
            MyApp.getInstance().ShowToast("请确认已沟通");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        String reason = edReason.getText().toString().trim();
        // reason is optional and is left out of the map when it is blank after trimming.
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        map.put("csid", csid);
        // agree is always 1, because this screen only approves.
        map.put("agree", 1);
        map.put("preDormitoryId", item.getCurDormitoryId());
        map.put("afterDormitoryId", exChangeDormStu.getDormitoryId());
        map.put("preDormitoryStudentId", item.getDormitoryStudentId());
        // An empty target bed sends an empty string rather than leaving afterDormitoryStudentId
        // out.
        if (!TextUtils.isEmpty(exChangeDormStu.getStudentid())) {
            map.put("afterDormitoryStudentId", exChangeDormStu.getDormitoryStudentId());
        } else {
            map.put("afterDormitoryStudentId", "");
        }
        map.put("preBedNum", item.getBedNum());
        map.put("afterBedNum", Math.round(exChangeDormStu.getNum()));
        map.put("type", item.getCtype());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EXCHANGE_DORM_FLOW, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                MyApp.getInstance().ShowToast("提交成功");
                // setResult(105) is reached only on success; leaving by back or the title arrow
                // sets no result, so the caller gets RESULT_CANCELED.
                setResult(105);
                ConfirmExChangeDormAty.this.finish();

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String response) {
                // The failure text from the request is shown as it is.
                MyApp.getInstance().ShowToast(response);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback() {
        finish();
    }

}
