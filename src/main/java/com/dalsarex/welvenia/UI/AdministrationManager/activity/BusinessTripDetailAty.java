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

/**
 * Detail screen for one business-trip request identified by "rid"; it renders the request and
 * submits withdraw, refuse or approve as audit type 3.
 */
public class BusinessTripDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener
{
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

    private HeadLayoutModel mHeadLayoutModel;

    private ApprovalAdapter approvalAdapter;
    private List<ApprovalUserBean> approvalUserList = new ArrayList<>();
    private String rid="";
    private ComonChatInputDialog dialog;
    /**
     * Result code sent to the server and read back in the success toast: 0 withdraw, 1 approve, 2
     * refuse. It is set on each button click before any dialog opens, so a submit always carries
     * the last button pressed.
     */
    private int typesubmit;

    @Override
    public int setContentView()
    {

        return R.layout.activity_business_trip_detail;
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry a "bundle" extra holding "rid". Without the
        // bundle this throws; a missing key leaves rid null and the detail query is sent with a
        // null id.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        initTitleBar();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // The adapter starts with the empty field list. updateUi later replaces the field, so the
        // adapter is refreshed only through setDataList and not by changes to this first list.
        approvalAdapter = new ApprovalAdapter(this, approvalUserList);
        reviewProgressHlv.setAdapter(approvalAdapter);
    }

    @Override
    public void getData() {
        queryDetail();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("出差审批详情");
        mHeadLayoutModel.setRightImgParams(25, 25, R.mipmap.pdfdc_icon);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                loadPdfFile();
            }
        });
    }

    private void loadPdfFile(){
        PdfUtil pdfUtil=new PdfUtil();
        // The PDF export of this request uses category 7 together with the same rid.
        pdfUtil.queryPDF(this,7,rid);
    }
    private  void  updateUi(TripDataBean dataBean){
        ImageLoadUtils.load(mContext, iv_head_img, dataBean.getImg(), R.mipmap.img_head_defaut);
        tv_user.setText(dataBean.getUname());
        //状态(0--未审批;1--审批通过;2--审批拒绝;3--审批撤销)
        int state = dataBean.getState();
        // Only the pending state shows text: the current step name, when one exists. States 1 to 3
        // show a badge image, and any other value shows neither.
        if(state == 0){
            tv_state.setVisibility(View.VISIBLE);
            String wname = dataBean.getWname();
            if(!TextUtils.isEmpty(wname)){
                tv_state.setText(wname);
            }
        }else if(state == 1){
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit);

        }else if(state == 2){
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit_reject);
        }else if(state == 3){
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.shenhechexiao);
        }

        List<ChildBean> childList = dataBean.getChilds();
        // Clearing first lets updateUi run again without duplicating rows.
        ll_trip_info.removeAllViews();
        // getChilds and getDetails are read without null checks, so the response must always
        // contain both lists, even if empty. A missing list throws here.
        for(int i=0;i< childList.size();i++){
            ChildBean childBean = childList.get(i);
            View publish_view = LayoutInflater.from(this).inflate(R.layout.view_charge_publish_cell, ll_trip_info, false);
            TextView tv_left = publish_view.findViewById(R.id.tv_left);
            TextView tv_right = publish_view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            ll_trip_info.addView(publish_view);
        }
        List<TripItemDetailBean> tripItemDetailList = dataBean.getDetails();
        ll_detail_container.removeAllViews();
        for(int i=0;i< tripItemDetailList.size();i++){
            TripItemDetailBean itemDetailBean = tripItemDetailList.get(i);
            View view_detail = LayoutInflater.from(this).inflate(R.layout.item_trip_detail, ll_detail_container, false);
            TextView tv_detail_index = view_detail.findViewById(R.id.tv_detail_index);
            tv_detail_index.setText(itemDetailBean.getTname());
            LinearLayout ll_detail_content = view_detail.findViewById(R.id.ll_detail_content);
            ll_detail_content.removeAllViews();
            List<ChildBean> detailChilds = itemDetailBean.getChilds();
            for(int n=0;n<detailChilds.size();n++){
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
        List<String> pics = dataBean.getPics();
        // The picture section stays hidden unless at least one picture URL is present.
        ll_pic_container.setVisibility(View.GONE);
        if(pics!=null&&pics.size()>0){
            ll_pic_container.setVisibility(View.VISIBLE);
            ll_img_gallery.removeAllViews();
            for(int i=0;i< pics.size();i++){
                // The index is captured so the viewer opens on the tapped picture while still
                // receiving the whole list.
                final int mPosition = i;
                final String imageUrl = pics.get(i);

                View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
                RImageView img = view.findViewById(R.id.img);
                ImageLoadUtils.load(this,img,imageUrl,R.mipmap.img_head_defaut);
                img.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (!TextUtils.isEmpty(imageUrl))
                        {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition",mPosition);
                            // The cast requires getPics to return an ArrayList at runtime. Any
                            // other List type fails with ClassCastException on tap.
                            bundle.putStringArrayList("imgList",(ArrayList)pics);
                            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
                        }
                    }
                });
                ll_img_gallery.addView(view);
            }
        }
        if(TextUtils.isEmpty(dataBean.getFile())){
            ll_file_layout.setVisibility(View.GONE);
        }else{
            ll_file_layout.setVisibility(View.VISIBLE);
            tv_file_name.setText(dataBean.getSname());
            // Both the file row and its click handler depend on a non-empty file link, and the row
            // is hidden when there is none.
            final String fileLink = dataBean.getFile();

            ll_file_layout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("url",fileLink);
                        bundle.putString("name",dataBean.getSname());
                        bundle.putBoolean("isOpenFile",true);
                        NewIntentUtil.haveResultNewActivity(BusinessTripDetailAty.this, ToViewWPDAty.class, 1, bundle);
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
        // The field is replaced by the server's list, and copy entries are appended to that same
        // list, so getUsers must not be null. CC users are shown only when there is at least one
        // approver; with zero approvers the adapter keeps its previous data.
        approvalUserList = dataBean.getUsers();
        if(approvalUserList.size()>0){
            List<CrUserBean> crUserList = dataBean.getCrusers();
            if(crUserList!=null&&crUserList.size()>0){
                for(int i=0;i<crUserList.size();i++){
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

        // Everything starts hidden so a repeated update never leaves stale buttons. Button codes:
        // 1 none, 2 withdraw only, 3 refuse and approve, 4 all three. Unknown codes show nothing.
        ll_bottom.setVisibility(View.GONE);
        btn_withdraw.setVisibility(View.GONE);
        btn_refuse.setVisibility(View.GONE);
        btn_consent.setVisibility(View.GONE);
        int buttonState = dataBean.getButton();
        if(buttonState == 1){
            ll_bottom.setVisibility(View.GONE);
        }else if(buttonState == 2){
            ll_bottom.setVisibility(View.VISIBLE);
            btn_withdraw.setVisibility(View.VISIBLE);
            btn_withdraw.setBackgroundColor(getResources().getColor(R.color.main_color));
            btn_withdraw.setTextColor(getResources().getColor(R.color.white));
        }else if(buttonState == 3){
            ll_bottom.setVisibility(View.VISIBLE);
            btn_refuse.setVisibility(View.VISIBLE);
            btn_consent.setVisibility(View.VISIBLE);
        }else if(buttonState == 4){
            ll_bottom.setVisibility(View.VISIBLE);
            btn_withdraw.setVisibility(View.VISIBLE);
            btn_refuse.setVisibility(View.VISIBLE);
            btn_consent.setVisibility(View.VISIBLE);
        }
    }
    public void queryDetail() {
        Map<String,Object> map=new HashMap<>();
        // Type 3 marks a business-trip record; the submit request below uses the same value.
        map.put("type",3);
        map.put("id",rid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://backend.example:32070/service/administrative/detail", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==",returnStr);
                // If the response does not parse to an object, tripResult is null and getData
                // throws; only a null data field is skipped.
                TripResult tripResult = gson.fromJson(returnStr, TripResult.class);
                TripDataBean tripDataBean = tripResult.getData();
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
    @OnClick({R.id.btn_withdraw,R.id.btn_refuse,R.id.btn_consent})
    public void clickEvent(View view){
        switch (view.getId()){
            case R.id.btn_withdraw:
                //撤销
                typesubmit = 0;
                withdrawDialog();
                break;
            case R.id.btn_refuse:
                typesubmit = 2;
               // Refuse and approve both collect a reason of up to 200 characters first.
               // onSendMsgClick then branches on typesubmit.
               showInputDialog("请输入拒绝理由，200字以内，必填");
                break;
            case R.id.btn_consent:
                typesubmit = 1;
                showInputDialog("请输入同意理由，200字以内，必填");
                break;
        }

    }

    private void withdrawDialog()
    {

        final TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.simpleTextDialog("提示\n是否确定撤销申请", "取消", "确定", new DialogActionCallBack()
        {
            @Override
            public void buttonActionCallback()
            {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void leftActionCallback()
            {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback()
            {
                auditSubmit("");
                confeirDeleteDialog.dismiss();
            }
        });
        confeirDeleteDialog.show();
    }
    /**
     * Refusing needs a second confirmation because it ends the approval flow; the entered reason
     * is passed through unchanged.
     */
    private void refuseDialog(final String msg)
    {

        final TextDialog refuseialog = new TextDialog(this);
        refuseialog.simpleTextDialog("提示\n一旦拒绝将终止流程\n是否确定拒绝", "取消", "确定", new DialogActionCallBack()
        {
            @Override
            public void buttonActionCallback()
            {
                refuseialog.dismiss();
            }

            @Override
            public void leftActionCallback()
            {
                refuseialog.dismiss();
            }

            @Override
            public void rightActionCallback()
            {
                auditSubmit(msg);
                refuseialog.dismiss();
            }
        });
        refuseialog.show();
    }
    private void showInputDialog(String value)
    {
        dialog.setMaxLength(200);
        // The window is adjusted after show(), so the bottom gravity, animation and full screen
        // width apply to the displayed dialog.
        dialog.show();
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Full display width in pixels, so the input bar spans the screen; for example, 1080 on a
        // 1080-pixel-wide display.
        lp.width = d.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);

    }

    @Override
    public void onSendMsgClick(String msg)
    {
        //触发拒绝
        if(typesubmit == 2){
            // Only refuse adds the confirmation step; approve submits immediately.
            refuseDialog(msg);
        }else{
            auditSubmit(msg);
        }
    }

    @Override
    public void onDismissClick()
    {

    }

    public void auditSubmit(String reason) {
        Map<String,Object> map=new HashMap<>();
        map.put("reason",reason);
        map.put("type",3);
        map.put("rid",rid);
        // The success toast reads typesubmit when the response arrives, so its value must not
        // change while a submit is pending.
        map.put("result",typesubmit);
        ToolsUtil.needLogicIsLoginForPost(this,"https://backend.example:32070/service/administrative/audit/submit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==",returnStr);
                if(typesubmit == 0){
                    //撤销
                    ToastUtil.showLogToast(mContext,"撤销成功");
                }else if(typesubmit == 1){
                    ToastUtil.showLogToast(mContext,"已同意");
                }else if(typesubmit == 2){
                    ToastUtil.showLogToast(mContext,"已拒绝");
                }
                // Informs the other pages listening for EventPageFinish before this screen closes;
                // the toast, event and finish run on any response reaching login.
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
