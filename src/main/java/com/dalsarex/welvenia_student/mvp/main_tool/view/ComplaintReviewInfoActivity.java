/*
 * Shows one complaint for review, and lets a reviewer approve or reject it with a written reason.
 * initView reads the complaint id from the intent, sets a first visibility for the audit buttons,
 * and calls queryData. queryData posts that id and fills the header, the attachment thumbnails, up
 * to three reviewer slots and the progress list from the parsed response. The approve and reject
 * buttons set isAgree and open the bottom input dialog. The dialog's send callback posts the id,
 * the reason and result 1 or 2, then sets result code 105 and finishes. relationid and isAgree
 * carry state between these steps.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMolddatas;
import com.dalsarex.welvenia_student.Model.MainTask.ComplaintProcessInfoMoldData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia_student.mvp.examine.adapter.AttReportInfoReviceAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.CustomArrayAdapter;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投诉审核
 */
@Route(path = "/studentModule/main_tool/ComplaintReviewInfoActivity",name ="投诉审核详情")
public class ComplaintReviewInfoActivity extends BaseRequActivity implements  ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.imgIco_1)
    RImageView imgIco_1;
    @BindView(R.id.imgIco_2)
    RImageView imgIco_2;
    @BindView(R.id.img_down)
    ImageView im_down;
    @BindView(R.id.lin_down_layout)
    LinearLayout lin_down_layout;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.class_student)
    TextView class_student;
    @BindView(R.id.user_img)
    RImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.time_name)
    TextView timeName;
    @BindView(R.id.status_name)
    TextView statusName;
    @BindView(R.id.on_btn_total_ll)
    LinearLayout onBtnTotalLL;
    @BindView(R.id.type_optime)
    TextView type_optime;
    @BindView(R.id.type_Complaints_value)
    TextView type_Complaints_value;
    @BindView(R.id.type_Complaints_content_value)
    TextView type_Complaints_content_value;
    /**
     * Receives a ReviewProgressAdapter over mDataList, but only after a successful query whose
     * data list is non-empty.
     */
    @BindView(R.id.recycle_view)
    HeaderListView recycleView;
    /**
     * Thumbnail row for the complaint's attached images; its container linimg is hidden when the
     * response has no images.
     */
    @BindView(R.id.img_list_ll)
    HorizontalListView imgListLL;
    @BindView(R.id.lin_imgs)
    LinearLayout linimg;

    /**
     * Backing list for progressAdapter; it is cleared before each refill, so a repeated query
     * replaces the entries instead of appending to them.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    private ReviewProgressAdapter progressAdapter;
    private AttReportInfoReviceAdapter reviewAdapter;
    /**
     * Reviewer entries taken from the response's datalist; they drive how many of the three
     * reviewer slots stay visible.
     */
    private List<AttReportInfoReviewerMolddatas> attReportInfoReviewerMolddatases;


    /**
     * Last parsed query response, kept as a field because onViewClicked later reads its datalist
     * for the "look all" screen.
     */
    private ComplaintProcessInfoMoldData processInfoMoldData;
    private ComonChatInputDialog dialog;
    /**
     * Set by the approve or reject click before the dialog opens, and read in onSendMsgClick to
     * choose result 1 (agree) or 2 (disagree).
     */
    private boolean isAgree = false;
    /**
     * The "id" intent extra; it is sent as "cid" when querying and as "relationid" when submitting
     * the review.
     */
    private String relationid;
    private int itemWidth;
    boolean isdianji;

    @Override
    public int setContentView() {
        return R.layout.activity_complaint_review_info;
    }

    /**
     * Builds a new AttReportInfoReviceAdapter over the current reviewer list on each call and
     * attaches it to lv_data.
     */
    private void setdatas(){
        reviewAdapter = new AttReportInfoReviceAdapter(this);
        reviewAdapter.setData(attReportInfoReviewerMolddatases);
        lv_data.setAdapter(reviewAdapter);
    }

    /**
     * Required by the dialog listener interface; nothing needs to happen here when the input
     * dialog is dismissed.
     */
    @Override
    public void onDismissClick() {

    }

    @Override
    public void initView() {

        // Pads the layout under the status bar so the title bar is not drawn beneath it.
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        new HeadLayoutModel(this).setTitle("投诉审核详情");

        // First visibility for the audit buttons, from the user type. Three steps decide it in
        // order: user type 2 shows them, then hideBtn 1 hides them, then a successful response's
        // audit flag sets the final state.
        if (MyApp.getInstance().getUserType().intValue() == 2) {
            onBtnTotalLL.setVisibility(View.VISIBLE);
        }

        // Created once and reused for both approve and reject; only the hint text changes per
        // click.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        // Example: screen 1080 px with dip2px(15) = 45 gives (1080 - 90) / 3 - 10 = 320 px per
        // item.
        itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(this , 15) * 2) / 3 -10;

        relationid = getIntent().getStringExtra("id");

        // Defaults to -1 when the extra is absent, so only an explicit 1 hides the buttons.
        int hideBtn = getIntent().getIntExtra("hideBtn", -1);
        if (hideBtn == 1) {
            onBtnTotalLL.setVisibility(View.GONE);
        }
        // Runs after relationid is read, because the query sends that value.
        queryData(relationid);
    }

    private void queryData(String cid) {
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.COM_PRO_RES_INFO, map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                // Uses the gson instance from the base class on the raw result string; every later
                // step reads this field.
                processInfoMoldData = gson.fromJson(result.toString(), ComplaintProcessInfoMoldData.class);
                // Opens the login screen on an invalid token. It does not return, so the isSuccess
                // check below still runs on the same response.
                if (processInfoMoldData.isTokenInvalidate()){
                    ToolsUtil.jumpLoginAty(ComplaintReviewInfoActivity.this);
                }

                if (processInfoMoldData.isSuccess()) {
                    // The server flag overrides the earlier choices: 0 hides the audit buttons,
                    // and any other value shows them.
                    onBtnTotalLL.setVisibility(processInfoMoldData.getAuditButton() ==0 ?View.GONE : View.VISIBLE);
                    ImageLoadUtils.load(ComplaintReviewInfoActivity.this, userImg , processInfoMoldData.getImg() ,
                            R.mipmap.img_head_defaut);
                    userName.setText(processInfoMoldData.getRealname());
                    timeName.setText("提交时间：" + processInfoMoldData.getTime());
                    statusName.setText(processInfoMoldData.getStateName());
                    type_optime.setText(processInfoMoldData.getTime());
                    type_Complaints_value.setText(processInfoMoldData.getTitle());
                    type_Complaints_content_value.setText(processInfoMoldData.getContent());
                    // A non-empty image list fills the thumbnail row through CustomArrayAdapter
                    // wrapping the whole list. A null or empty list hides the image section.
                    if(processInfoMoldData.getImgs() != null&&processInfoMoldData.getImgs().size()>0){
                            List<String> imgs = processInfoMoldData.getImgs();
                            int count = imgs== null ? 0 : imgs.size();
                        if (count == 0){
                            linimg.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < count; i++) {
                            CustomArrayAdapter arrayAdapter = new CustomArrayAdapter(ComplaintReviewInfoActivity.this,imgs);
                            imgListLL.setAdapter(arrayAdapter);
                        }
                    }else{
                        linimg.setVisibility(View.GONE);
                    }
                    // Three or more reviewers reveal the liners entry and its divider; tapping
                    // liners opens the full list.
                    if (processInfoMoldData.getDatalist() != null && processInfoMoldData != null){
                        if (processInfoMoldData.getDatalist().size() >=3){
                            liners.setVisibility(View.VISIBLE);
                            vies.setVisibility(View.VISIBLE);
                        }
                        // The list size picks which slots stay. Example: 0 hides all slots and
                        // dividers, 1 keeps only the first slot, 2 hides the third slot and
                        // view_22, and 3 or more keeps all three.
                        attReportInfoReviewerMolddatases=processInfoMoldData.getDatalist();
                            if (attReportInfoReviewerMolddatases.size()==0){
                                ra_ll.setVisibility(View.GONE);
                                view_11.setVisibility(View.GONE);

                                ra_22.setVisibility(View.GONE);
                                ra_33.setVisibility(View.GONE);
                                view_1.setVisibility(View.GONE);
                                view_2.setVisibility(View.GONE);
                                view_11.setVisibility(View.GONE);
                                view_22.setVisibility(View.GONE);

                            }else if (attReportInfoReviewerMolddatases.size()==1){
                                ra_22.setVisibility(View.GONE);
                                ra_33.setVisibility(View.GONE);
                                view_1.setVisibility(View.GONE);
                                view_2.setVisibility(View.GONE);
                                view_11.setVisibility(View.GONE);
                                view_22.setVisibility(View.GONE);

                            }else if (attReportInfoReviewerMolddatases.size()==2){
                                ra_33.setVisibility(View.GONE);
                                view_22.setVisibility(View.GONE);
                            }
                            // Copies at most the first three entries into the slot fields. Later
                            // entries are shown only through the liners screen.
                            for (int j=0 ; j < attReportInfoReviewerMolddatases.size() ; j++){
                                if (j==0){
                                    attReportInfoReviewerMolddatas1=attReportInfoReviewerMolddatases.get(0);
                                }else if (j==1){
                                    attReportInfoReviewerMolddatas2 = attReportInfoReviewerMolddatases.get(1);
                                }else if (j==2){
                                    attReportInfoReviewerMolddatas3 = attReportInfoReviewerMolddatases.get(2);
                                }
                            }
                            // Each block below fills every slot up to its own index, so with three
                            // entries slots one to three end up holding entries 0, 1 and 2.
                            if (attReportInfoReviewerMolddatas1 != null){
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this,imgIco_ll, attReportInfoReviewerMolddatas1.getImg(),R.mipmap.img_head_defaut);
                                tv_Name.setText(attReportInfoReviewerMolddatas1.getRealname());
                                tv_Content.setText(attReportInfoReviewerMolddatas1.getPname());
                            }
                            if (attReportInfoReviewerMolddatas2 != null){
                                attReportInfoReviewerMolddatas1=attReportInfoReviewerMolddatases.get(0);
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this, imgIco_ll, attReportInfoReviewerMolddatas1.getImg(),R.mipmap.img_head_defaut);
                                tv_Name.setText(attReportInfoReviewerMolddatas1.getRealname());
                                tv_Content.setText(attReportInfoReviewerMolddatas1.getPname());
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this, imgIco_22, attReportInfoReviewerMolddatas2.getImg(),R.mipmap.img_head_defaut);
                                tv_Name_2.setText(attReportInfoReviewerMolddatas2.getRealname());
                                tv_Content_2.setText(attReportInfoReviewerMolddatas2.getPname());

                            }
                            if (attReportInfoReviewerMolddatas3 != null){
                                // This block runs only when a third entry exists, and then the
                                // first two slot fields have already been set by the loop above.
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this,imgIco_ll, attReportInfoReviewerMolddatas1.getImg(),R.mipmap.img_head_defaut);
                                tv_Name.setText(attReportInfoReviewerMolddatas1.getRealname());
                                tv_Content.setText(attReportInfoReviewerMolddatas1.getPname());

                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this,imgIco_22, attReportInfoReviewerMolddatas2.getImg(),R.mipmap.img_head_defaut);
                                tv_Name_2.setText(attReportInfoReviewerMolddatas2.getRealname());
                                tv_Content_2.setText(attReportInfoReviewerMolddatas2.getPname());
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this, imgIco_3, attReportInfoReviewerMolddatas3.getImg(),R.mipmap.img_head_defaut);
                                tv_Name_3.setText(attReportInfoReviewerMolddatas3.getRealname());
                                tv_Content_3.setText(attReportInfoReviewerMolddatas3.getPname());
                            }
                    }
                    // Refreshes the progress list only when the response has entries. convertData
                    // tags the beans before the adapter is built, so the adapter sees their bean
                    // types on first layout.
                    if (processInfoMoldData.getData() != null&&processInfoMoldData.getData().size() > 0) {
                        mDataList.clear();
                        mDataList.addAll(processInfoMoldData.getData());
                        convertData(processInfoMoldData.getData());
                        progressAdapter = new ReviewProgressAdapter(ComplaintReviewInfoActivity.this, mDataList);
                        recycleView.setAdapter(progressAdapter);
                    }

                } else {
                    // A response that parses but is not marked successful shows the server's
                    // message as a toast.
                    MyApp.getInstance().ShowToast(processInfoMoldData.getMsg());
                }
            }

            @Override
            public void onFailure(String ex) {
                // Network or server failure: shows a fixed toast and leaves the views unchanged.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }
        });
    }

    // first item gets bean type 1, the rest type 2
    public void convertData(List<AttReportInfoReviewerMold> datas) {
        // Changes the beans in place. mDataList holds the same objects, so the types set here also
        // reach the adapter. An empty list changes nothing.
        for (int i = 0; i < datas.size(); i++) {
            if(i == 0){
                datas.get(i).setBeanType(1);
            }else{
                datas.get(i).setBeanType(2);
            }

        }
    }

    /**
     * Handles approve, reject and the "look all" entry; all three go through the same double-click
     * guard.
     */
    @OnClick({R.id.complaint_review_info_ok_btn, R.id.complaint_review_info_not_btn,R.id.liners})
    public void onViewClicked(View view) {
        // Ignores a second tap that comes too soon, so the dialog is not opened twice or the next
        // screen launched twice.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.complaint_review_info_ok_btn: //通过
                isAgree = true;
                // The hint asks for an agreement reason of at most 100 characters, and says the
                // reason is required.
                showInputDialog("请输入同意理由，100字以内，必填。");
                break;
            case R.id.complaint_review_info_not_btn: //不通过
                isAgree = false;
                // Same dialog with a refusal hint; isAgree is now false, so submission sends
                // result 2.
                showInputDialog("请输入拒绝理由，100字以内，必填。");
                break;
            case R.id.liners:
                Bundle bundle = new Bundle();
                // Passes the full reviewer list to LookallActivity under "AttReportInfolist". The
                // cast needs the runtime list object to be Serializable.
                bundle.putSerializable("AttReportInfolist", (Serializable) processInfoMoldData.getDatalist());
                NewIntentUtil.ParamtoNewActivity(ComplaintReviewInfoActivity.this, LookallActivity.class, bundle);
                break;

        }
    }


    /**
     * Shows the dialog first and only then changes its window: bottom gravity, the mystyle
     * animation, and a width equal to the display width.
     */
    private void showInputDialog(String content) {
        dialog.show();
        dialog.setEditTextHint(content);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle);  //添加动画

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // Reads the window's current layout params, changes only the width, and writes them back
        // so the other attributes stay as they are.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();  //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);  //设置生效

    }

    /**
     * 聊天弹框输入回调
     *
     * @param msg
     */
    @Override
    public void onSendMsgClick(String msg) {
        // TextUtils.isEmpty treats null and "" alike; either one stops submission with a toast and
        // sends nothing.
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("投诉理由不能为空");
            return;
        }

       // Loading indicator; each of the three callbacks below dismisses it, so no path leaves it
       // showing.
       showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("relationid", relationid);
        map.put("reason", msg);
        if (isAgree) {
            map.put("result", 1);  //1-同意  2-不同意
        } else {
            map.put("result", 2);
        }
        // The helper reports three outcomes: a successful post, a user not logged in, or a failure
        // message, which is shown as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COM_PRO_RES_SUBMIT, map, new IsLoginCallback() {
            @Override
            public void login(String resultNoteBean) {
               dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // Result code 105 tells the calling screen that a review was submitted before this
                // one closes.
                setResult(105);
                finish();
            }

            @Override
            public void noLogin() {
               dissMissDialog();
            }

            @Override
            public void onFailure(String ex) {
               dissMissDialog();
                MyApp.getInstance().ShowToast(ex);
            }
        });
    }


    @Override
    public void getData() {

    }


    @Override
    protected void hideKeyboard() {
        // Also dismisses the input dialog when the base class hides the keyboard, so the dialog
        // does not stay open without input.
        super.hideKeyboard();
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * Views of the first reviewer slot: container, avatar, name and content text. The two slots
     * below follow the same pattern.
     */
    @BindView(R.id.on_btn_ll)
    RelativeLayout ra_ll;
    @BindView(R.id.on_btn)
    RImageView imgIco_ll;
    @BindView(R.id.text_1)
    TextView tv_Name;
    @BindView(R.id.text_content)
    TextView tv_Content;
    @BindView(R.id.on_btn_22)
    RImageView imgIco_22;
    @BindView(R.id.text_2)
    TextView tv_Name_2;
    @BindView(R.id.text_content_2)
    TextView tv_Content_2;
    @BindView(R.id.on_btn_33)
    RImageView imgIco_3;
    @BindView(R.id.text_3)
    TextView tv_Name_3;
    @BindView(R.id.text_content_3)
    TextView tv_Content_3;

    @BindView(R.id.on_btn_22_ll)
    RelativeLayout ra_22;
    @BindView(R.id.on_btn_33_ll)
    RelativeLayout ra_33;
    /**
     * Entry to the full reviewer list; it is made visible only when there are three or more
     * reviewers.
     */
    @BindView(R.id.liners)
    LinearLayout liners;
    @BindView(R.id.views)
    View vies;
    @BindView(R.id.role_1)
    TextView tvRole_1;
    @BindView(R.id.content_1)
    TextView tvContent_1;
    @BindView(R.id.name_1)
    TextView tvName_1;
    @BindView(R.id.role_2)
    TextView tvRole_2;
    @BindView(R.id.content_2)
    TextView tvContent_2;
    @BindView(R.id.name_2)
    TextView tvName_2;
    @BindView(R.id.role_3)
    TextView tvRole_3;
    @BindView(R.id.content_3)
    TextView tvContent_3;
    @BindView(R.id.name_3)
    TextView tvName_3;
    /**
     * Reviewer entry shown in each slot. These fields are set only for indexes present in the
     * response, and they keep their values between queries.
     */
    private AttReportInfoReviewerMolddatas attReportInfoReviewerMolddatas1;
    private AttReportInfoReviewerMolddatas attReportInfoReviewerMolddatas2;
    private AttReportInfoReviewerMolddatas attReportInfoReviewerMolddatas3;
    /**
     * Dividers between the slots, hidden along with the slots when fewer reviewers are returned.
     */
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.view_11)
    View view_11;
    @BindView(R.id.view_22)
    View view_22;

}
