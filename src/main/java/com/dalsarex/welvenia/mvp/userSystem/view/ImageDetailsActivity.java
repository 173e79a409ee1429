/*
 * Shows one avatar-change audit record and lets the reviewer approve or reject it. getData posts
 * the intent's relationId to the audit endpoint and fills in the applicant's photo, name, old and
 * new avatars, state, time and review flow list. It also wires the old and new avatars to open an
 * album viewer. The two action buttons set isAgree and open a bottom input dialog for a reason.
 * Sending posts the reason, a type of 1 or 2 and the new image value to a second endpoint, then
 * closes the screen on success.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.dalsarex.welvenia.interfaces.SimpleBean;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.dalsarex.welvenia.mvp.userSystem.bean.FlowAuditdata;
import com.dalsarex.welvenia.mvp.userSystem.bean.HeadAudit;
import com.dalsarex.welvenia.mvp.userSystem.bean.HeadAuditData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.ImageHeadComonChatInputDiaog;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/userModule/userSystem/ImageDetailsActivity",name = "头像修改详情")

public class ImageDetailsActivity extends BaseRequActivity implements View.OnClickListener, ComonChatInputDialog.OnSendMsgClickListener {


    /**
     * All view fields here are assigned by ImageDetailsActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.att_report_info_user_img)
    RImageView attReportInfoUserImg;
    @BindView(R.id.att_report_info_user_name)
    TextView attReportInfoUserName;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.att_report_info_status)
    TextView attReportInfoStatus;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.tetx_time)
    TextView tetxTime;


    @BindView(R.id.view)
    View view;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;

    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;

    @BindView(R.id.old_image)
    RImageView old_image;
    @BindView(R.id.new_image)
    RImageView new_image;

    @BindView(R.id.image_status_s)
    ImageView image_status_s;

    @BindView(R.id.linerad)
    LinearLayout linerad;
    @BindView(R.id.linersa)
    LinearLayout linersa;

    /**列表数据*/
    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * Records which action button opened the input dialog; onSendMsgClick reads it to choose type
     * 1 or 2.
     */
    private boolean isAgree = false;
    /**
     * Sent in both the audit query and the decision submission; it is null when the starting
     * intent carries no extra.
     */
    private String relationId;
    private HeadLayoutModel headLayoutModel;
    private ImageHeadComonChatInputDiaog dialog;
    /**
     * Set only from the audit response: oldimg and newimgurl feed the image viewers, while newimg
     * (not its URL) is what the submission sends. Until the response arrives, all three are null.
     */
    private String oldimg,newimg,newimgurl;

    @Override
    public int setContentView() {
        return R.layout.activity_image_details;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        // getData sends this value, so it has to be read here before getData runs.
        relationId = getIntent().getStringExtra("relationId");

        btnOk.setOnClickListener(this);
        btnCancle.setOnClickListener(this);

        // One dialog instance serves both approve and reject; only its hint text changes between
        // them.
        dialog = new ImageHeadComonChatInputDiaog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    @Override
    public void getData() {

        Map<String,Object> map = new HashMap<>();
        map.put("relationId",relationId);
        ToolsUtil.needLogicIsLoginForPost( this, HttpUrlUtil.STUDENT_AUDIT,map,new IsLoginCallback(){
            @Override
            public void login(String result) {
                // gson comes from the base activity; when the response has no data object, none of
                // the views are updated.
                HeadAudit headAudit=gson.fromJson(result,HeadAudit.class);
                if(headAudit.getData()!=null){
                    HeadAuditData headAuditData=headAudit.getData();
                    oldimg = headAuditData.getOldImgUrl();
                    newimg = headAuditData.getNewImg();
                    newimgurl = headAuditData.getNewImgUrl();
                    ImageLoadUtils.load(ImageDetailsActivity.this,attReportInfoUserImg,headAuditData.getStudentImg(),R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(ImageDetailsActivity.this,old_image,headAuditData.getOldImgUrl(),R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(ImageDetailsActivity.this,new_image,headAuditData.getNewImgUrl(),R.mipmap.img_head_defaut);
                    attReportInfoUserName.setText(headAuditData.getRealName());
//                    判断按钮
                    if(headAuditData.getState()==0){
                        //待审批
                        linBottom.setVisibility(View.VISIBLE);
                    }else if(headAuditData.getState()==1){
                        //审核通过
                        linBottom.setVisibility(View.GONE);
                        image_status_s.setVisibility(View.VISIBLE);
                        attReportInfoStatus.setVisibility(View.GONE);
                        image_status_s.setBackgroundResource(R.mipmap.shenhetongguo);
                    }else  if(headAuditData.getState()==2) {
                        //拒绝
                        linBottom.setVisibility(View.GONE);
                        image_status_s.setVisibility(View.VISIBLE);
                        attReportInfoStatus.setVisibility(View.GONE);
                        image_status_s.setBackgroundResource(R.mipmap.shenhebohui);
                    }

                    tetxTime.setText(headAuditData.getOptime());
                    // mDataList is cleared before refilling, so a repeated load replaces the list
                    // instead of appending to it; a new adapter is built on each load.
                    if(headAuditData.getFlow()!=null){
                        mDataList.clear();
                        mDataList.addAll(headAuditData.getFlow());;
                        // convertData changes the same element objects that were just added to
                        // mDataList, so the types it sets are visible to the adapter even though
                        // the call comes after addAll.
                        convertData(headAuditData.getFlow());
                        ReviewProgressAdapter adapter=new ReviewProgressAdapter(ImageDetailsActivity.this,mDataList);
                        reviewProgressHlv.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            // A not-logged-in result is ignored here, leaving the screen unfilled.
            @Override
            public void noLogin() {

            }
        });

        // These listeners read the image fields when tapped, so a tap before the audit response
        // passes a null image string to the viewer.
        old_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", 0);
                // The old avatar opens with oldimg, which holds the old image URL from the
                // response; position 0 because a single string is passed.
                bundle.putString("imgList",oldimg);
                // Both viewers start with request code 1; no result handling is shown here.
                NewIntentUtil.haveResultNewActivityDown(ImageDetailsActivity.this, AlbmWatcherStrAty.class, 1, bundle);
            }
        });
        new_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", 0);
                // The new avatar opens by its URL (newimgurl), not by the newimg value that is
                // later submitted.
                bundle.putString("imgList", newimgurl);
                NewIntentUtil.haveResultNewActivityDown(ImageDetailsActivity.this, AlbmWatcherStrAty.class, 1, bundle);
            }
        });
    }

    /**
     * 首条数据 设置类型
     */
    public void convertData(List<FlowAuditdata> comDataList) {
        // Marks the first flow entry as type 1 and every later one as type 2, e.g. three entries
        // become 1, 2, 2; an empty list is left unchanged.
        for (int i = 0; i < comDataList.size(); i++) {
            if (i == 0)
                comDataList.get(i).setBeanType(1);
            else
                comDataList.get(i).setBeanType(2);
        }
    }


    @Override
    public void onClick(View view) {
        // A second tap within the repeat-click window is dropped, so the dialog cannot be opened
        // twice.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.btn_ok:
                // isAgree is set before the dialog opens so the later send knows which decision it
                // carries; only the reject hint says the reason is required.
                isAgree = true;
                showInputDialog("请输入同意理由，100字以内，选填。");
                break;
            case R.id.btn_cancle:
                isAgree = false;
                showInputDialog("请输入拒绝理由，100字以内，必填。");
                break;
        }
    }
    private void showInputDialog(String hintStr) {

        // The dialog is shown first and its window is then moved to the bottom, given its
        // animation and stretched, on every opening.
        dialog.show();
        dialog.setEditTextHint(hintStr);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.mystyle);


        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width in pixels.
        lp.width = display.getWidth();// 设置宽度
        dialog.getWindow().setAttributes(lp);

    }
    @Override
    protected void hideKeyboard() {
        // Hiding the keyboard also closes the reason dialog when one exists.
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onSendMsgClick(String contentStr) {
        // A loading indicator is shown, and each of the three callbacks below dismisses it.
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("relationId",relationId);
        map.put("reason",contentStr);
        if (isAgree){
            // Type 1 means approve and type 2 means reject, taken from the button that opened the
            // dialog.
            map.put("type",1);
        }else{
            map.put("type",2);
        }
        // newimg is the value loaded by getData; it is null if submission happens before that
        // response.
        map.put("newImg", newimg);
        ToolsUtil.needLogicIsLoginForPost( this, HttpUrlUtil.STUDENT_TEACHER,map,new IsLoginCallback(){
            @Override
            public void login(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // The screen closes only after a successful submission; a failure shows the
                // message and keeps the screen open.
                finish();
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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
