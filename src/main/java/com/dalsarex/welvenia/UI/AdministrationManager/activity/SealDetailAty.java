package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TripDataBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TripItemDetailBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TripResult;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.ApprovalAdapter;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ApprovalUserBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ChildBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CrUserBean;
import com.dalsarex.welvenia.UI.FinancialManager.utils.PdfUtil;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SealDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.btn_withdraw)
    Button btn_withdraw;
    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.btn_consent)
    Button btn_consent;
    @BindView(R.id.ll_trip_info)
    LinearLayout ll_trip_info;
    @BindView(R.id.ll_detail_container)
    LinearLayout ll_detail_container;
    @BindView(R.id.ll_pic_container)
    LinearLayout ll_pic_container;
    @BindView(R.id.ll_img_gallery)
    LinearLayout ll_img_gallery;
    @BindView(R.id.ll_file_layout)
    RelativeLayout ll_file_layout;
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    private List<ApprovalUserBean> approvalUserList = new ArrayList<>();
    private ApprovalAdapter approvalAdapter;
    private String rid = "";//消息id
    private int typesubmit;//提交的类型
    private ComonChatInputDialog dialog;
    private HeadLayoutModel mHeadLayoutModel;

    @Override
    public int setContentView() {
        return R.layout.activity_seal_detail;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle.getString("rid");
        initTitleBar();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        approvalAdapter = new ApprovalAdapter(this,approvalUserList);
        reviewProgressHlv.setAdapter(approvalAdapter);

    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("用印审批详情");
        mHeadLayoutModel.setRightImgParams(25,25,R.mipmap.pdfdc_icon);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                loadPdfFile();
            }
        });

    }

    private void loadPdfFile() {
        PdfUtil pdfUtil = new PdfUtil();
        pdfUtil.queryPDF(this,5,rid);
    }

    @Override
    public void getData() {
        queryDetail();
    }

    private void updateUi(TripDataBean dataBean){
        ImageLoadUtils.load(mContext,iv_head_img,dataBean.getImg(),R.mipmap.img_head_defaut);
        tv_user.setText(dataBean.getUname());


        //state
        int state = dataBean.getState();
        if(state ==0){
            tv_state.setVisibility(View.VISIBLE);
            String wname=dataBean.getWname();
            if(!TextUtils.isEmpty(wname)){
                tv_state.setText(wname);
            }
        }  else   if(state ==1){
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit);
        } else   if(state ==2){
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit_reject);
        }else   if(state ==3){
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.shenhechexiao);
        }

        //child
        List<ChildBean> childList = dataBean.getChilds();
        ll_trip_info.removeAllViews();
        for (int i = 0; i < childList.size(); i++) {
            ChildBean childBean = childList.get(i);
            View publish_view = LayoutInflater.from(this).inflate(R.layout.view_charge_publish_cell, ll_trip_info, false);
            TextView tv_left = publish_view.findViewById(R.id.tv_left);
            TextView tv_right = publish_view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            ll_trip_info.addView(publish_view);
        }

        //detail
        List<TripItemDetailBean> tripItemDetailList = dataBean.getDetails();
        ll_detail_container.removeAllViews();
        for(int i=0;i<tripItemDetailList.size();i++){
            TripItemDetailBean itemDetailBean = tripItemDetailList.get(i);
            View view_detail = LayoutInflater.from(this).inflate(R.layout.item_trip_detail, ll_detail_container, false);
            TextView tv_detail_index = view_detail.findViewById(R.id.tv_detail_index);
            tv_detail_index.setText(itemDetailBean.getTname());
            LinearLayout ll_detail_content = view_detail.findViewById(R.id.ll_detail_content);
            ll_detail_content.removeAllViews();
            List<ChildBean> detailChilds = itemDetailBean.getChilds();
            for (int n = 0; n < detailChilds.size(); n++) {
                View detail_content_view = LayoutInflater.from(this).inflate(R.layout.view_charge_publish_cell, ll_detail_content, false);
                TextView tv_left = detail_content_view.findViewById(R.id.tv_left);
                TextView tv_right = detail_content_view.findViewById(R.id.tv_right);
                ChildBean child = detailChilds.get(n);
                tv_left.setText(child.getSp());
                tv_right.setText(child.getSt());
                ll_detail_content.addView(detail_content_view);
            }
            ll_detail_container.addView(view_detail);
        }

        //pic
        List<String> pics = dataBean.getPics();
        ll_pic_container.setVisibility(View.GONE);
        if (pics != null && pics.size() > 0) {
            ll_pic_container.setVisibility(View.VISIBLE);
            ll_img_gallery.removeAllViews();
            for (int i=0;i<pics.size();i++) {
                String imageUrl = pics.get(i);
                int mPosition = i;
                View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
                RImageView img = view.findViewById(R.id.img);
                ImageLoadUtils.load(this, img, imageUrl, R.mipmap.img_head_defaut);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", mPosition);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) pics);
                            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
                        }
                    }
                });
                ll_img_gallery.addView(view);
            }
        }

        //file
        if(TextUtils.isEmpty(dataBean.getFile())){
            ll_file_layout.setVisibility(View.GONE);
        }else{
            ll_file_layout.setVisibility(View.VISIBLE);
            tv_file_name.setText(dataBean.getSname());
            String fileLink = dataBean.getFile();
            ll_file_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", fileLink);
                        bundle.putString("name", dataBean.getSname());
                        bundle.putBoolean("isOpenFile", true);
                        NewIntentUtil.haveResultNewActivity(SealDetailAty.this, ToViewWPDAty.class, 1, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //审批流程
        approvalUserList = dataBean.getUsers();
        if(approvalUserList.size()>0){
            List<CrUserBean> crUserList = dataBean.getCrusers();
            if (crUserList!=null && !crUserList.isEmpty()) {
                for (int i = 0; i < crUserList.size(); i++) {
                    CrUserBean crUserBean = crUserList.get(i);
                    ApprovalUserBean approvalUserBean = new ApprovalUserBean();
                    approvalUserBean.setName(crUserBean.getName());
                    approvalUserBean.setContent(crUserBean.getContent());
                    approvalUserBean.setMessage(crUserBean.getMessage());
                    approvalUserBean.setType(crUserBean.getType());
                    approvalUserBean.setData(crUserBean.getData());
                    approvalUserList.add(approvalUserBean);
                }
            }
            approvalAdapter.setDataList(approvalUserList);
        }

        //btn
        ll_bottom.setVisibility(View.GONE);
        btn_withdraw.setVisibility(View.GONE);
        btn_refuse.setVisibility(View.GONE);
        btn_consent.setVisibility(View.GONE);
        int buttonState = dataBean.getButton();
        if (buttonState==1){
            ll_bottom.setVisibility(View.GONE);
        }else if (buttonState==2){
            ll_bottom.setVisibility(View.VISIBLE);
            btn_withdraw.setVisibility(View.VISIBLE);
            btn_withdraw.setBackgroundColor(getResources().getColor(R.color.main_color));
            btn_withdraw.setTextColor(getResources().getColor(R.color.white));
        }else if (buttonState==3){
            ll_bottom.setVisibility(View.VISIBLE);
            btn_refuse.setVisibility(View.VISIBLE);
            btn_consent.setVisibility(View.VISIBLE);
        }else if (buttonState==4){
            ll_bottom.setVisibility(View.VISIBLE);
            btn_withdraw.setVisibility(View.VISIBLE);
            btn_refuse.setVisibility(View.VISIBLE);
            btn_consent.setVisibility(View.VISIBLE);
        }
    }


//详情

    public void queryDetail(){
        Map<String, Object> map = new HashMap<>();
        map.put("type",1);
        map.put("id",rid);

        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/administrative/detail", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==",returnStr);
                TripResult tripResult=gson.fromJson(returnStr, TripResult.class);
                TripDataBean tripDataBean=tripResult.getData();
                if(tripDataBean!=null){

                    updateUi(tripDataBean);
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

    @Override
    public void onDismissClick() {

    }

    @OnClick({R.id.btn_withdraw, R.id.btn_refuse, R.id.btn_consent})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
                typesubmit = 0;
                withdrawDialog();
                break;
            case R.id.btn_refuse:
                typesubmit = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填");
                break;
            case R.id.btn_consent:
                typesubmit = 1;
                showInputDialog("请输入同意理由，200字以内，必填");
                break;
        }

    }

    private void withdrawDialog(){
        TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.simpleTextDialog("提示\n是否确定撤销申请", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                auditSubmit("");
                confeirDeleteDialog.dismiss();
            }
        });
        confeirDeleteDialog.show();
    }

    private void refuseDialog(String msg){
        TextDialog refuseialog = new TextDialog(this);
        refuseialog.simpleTextDialog("提示\n一旦拒绝将终止流程\n是否确定拒绝", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                refuseialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                refuseialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                auditSubmit(msg);
                refuseialog.dismiss();
            }
        });
        refuseialog.show();
    }

    private void showInputDialog(String value) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        if(typesubmit ==2){
            refuseDialog(msg);
        }else{
            auditSubmit(msg);
        }
    }

    /**
     * 提交审批
     * @param reason
     */
    public void auditSubmit(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        map.put("type", 1);
        map.put("rid", rid);
        map.put("result", typesubmit);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/administrative/audit/submit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==", returnStr);
                if (typesubmit == 0) {
                    ToastUtil.showLogToast(mContext, "撤销成功");
                } else if (typesubmit == 1) {
                    ToastUtil.showLogToast(mContext, "已同意");
                } else if (typesubmit == 2) {
                    ToastUtil.showLogToast(mContext, "已拒绝");
                }
                EventBus.getDefault().post(new EventPageFinish());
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
