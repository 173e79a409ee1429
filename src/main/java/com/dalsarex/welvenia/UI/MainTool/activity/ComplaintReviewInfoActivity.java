/*
 * Shows one complaint under review and lets a reviewer agree or refuse it. initView reads the
 * complaint id from the launching intent's "bundle" extra and passes it to queryData. queryData's
 * success callback fills the header text, the image strip, up to three reviewer slots and the
 * progress list. The agree and refuse buttons set isAgree and open a bottom input dialog. Its send
 * callback, onSendMsgClick, posts relationid, the typed reason and result code 1 or 2, then
 * finishes with result code 105. processInfoMoldData, relationid and isAgree carry state from the
 * query and the button tap to the later click and submit steps.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMolddatas;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.MainTask.ComplaintProcessInfoMoldData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.Examine.adapter.AttReportInfoReviceAdapter;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainUser.adapter.CustomArrayAdapter;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投诉审核详情界面
 */

public class ComplaintReviewInfoActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{
    @BindView(R.id.complaint_review_info_user_img)
    RImageView userImg;
    @BindView(R.id.imgListLL)
    HorizontalListView imgListLL;
    @BindView(R.id.class_studnet)
    TextView class_student;
    @BindView(R.id.complaint_review_info_user_name)
    TextView userName;
    /**
     * Divider shown together with liners only when the reviewer list has three or more entries.
     */
    @BindView(R.id.views)
    View vies;
    @BindView(R.id.complaint_review_info_time)
    TextView timeName;
    @BindView(R.id.type_optime_value)
    TextView type_optime;
    @BindView(R.id.type_Complaints_value)
    TextView type_Complaints_value;
    @BindView(R.id.type_Complaints_content_value)
    TextView type_Complaints_content_value;
    @BindView(R.id.complaint_review_info_status)
    TextView statusName;
    @BindView(R.id.review_progress_hlv)
    HeaderListView recycleView;

    /**
     * Entry row that opens the full reviewer list; the layout keeps it hidden until the query
     * returns at least three reviewers.
     */
    @BindView(R.id.liners)
    LinearLayout liners;
    @BindView(R.id.linImg)
    LinearLayout linimg;

    /**
     * Agree and refuse button bar: shown for user type 2, then hidden again if the caller passed
     * hideBtn 1.
     */
    @BindView(R.id.complaint_review_info_btn_total)
    LinearLayout onBtnTotalLL;



    /**
     * Parsed complaint response, set in queryData's success callback and read later by the liners
     * click handler.
     */
    private ComplaintProcessInfoMoldData processInfoMoldData;
    //进度点点击
    boolean isdianji;
    /**
     * Layout id handed to the base activity for inflation.
     */
    @Override
    public int setContentView() {
        return R.layout.activity_complaint_review_info;
    }
    @OnClick({R.id.liners,R.id.complaint_review_info_ok_btn,R.id.complaint_review_info_not_btn})
    public void onViewClicked(View view) {
        // Taps that come too fast after the previous one are ignored, so one tap cannot open two
        // screens or two dialogs.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            /**
             * 同意与拒绝的时候，弹出输入框
             */
            switch (view.getId()) {
                case R.id.liners:
                    Bundle bundle1 = new Bundle();
                    // The cast throws ClassCastException unless the list from getDatalist
                    // implements Serializable; the receiving screen reads it under the key
                    // "AttReportInfolist".
                    bundle1.putSerializable("AttReportInfolist", (Serializable) processInfoMoldData.getDatalist());
                    NewIntentUtil.ParamtoNewActivity(ComplaintReviewInfoActivity.this,LookallActivity.class,bundle1);
                    break;
                case R.id.complaint_review_info_ok_btn:
                    // The choice is stored before the dialog opens, because onSendMsgClick runs
                    // later and reads isAgree to pick result 1 or 2.
                    isAgree = true;
                    showInputDialog("请输入同意理由，100字以内，必填。");
                    break;
                case R.id.complaint_review_info_not_btn:
                    isAgree = false;
                    showInputDialog("请输入拒绝理由，100字以内，必填。");
                    break;
                default:
                    break;
            }
        }
    }
    private ReviewProgressAdapter progressAdapter;
    private int itemWidth;
    /**
     * Progress entries given to ReviewProgressAdapter; cleared and refilled on each successful
     * query.
     */
    private  List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * Complaint id from the intent, sent as "cid" when loading and as "relationid" when
     * submitting.
     */
    private String relationid;
    /**
     * One input dialog, created in initView and reused for both agree and refuse.
     */
    private ComonChatInputDialog dialog;
    private boolean isAgree = false;
    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout );
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("投诉审核详情");
        // Only user type 2 sees the buttons; the hideBtn check below runs afterwards, so hideBtn 1
        // wins over the user type.
        if (MyApp.getInstance().getUserType() == 2) {
            onBtnTotalLL.setVisibility(View.VISIBLE);
        }
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Integer arithmetic: for a 1080 px wide screen where 15 dp is 45 px, (1080 - 90) / 3 - 10
        // gives 320.
        itemWidth = (MyApp.getInstance().getScreenWidth() -DensityUtil.dip2px(this,15)*2) / 3 -10;
        // The launching intent must carry a Bundle extra named "bundle"; getString yields null if
        // it has no "id" key.
        relationid = getIntent().getBundleExtra("bundle").getString("id");
        // Defaults to -1 when the key is absent, so the buttons stay as set above.
        int hideBtn = getIntent().getBundleExtra("bundle").getInt("hideBtn", -1);
        if (hideBtn == 1) {
            onBtnTotalLL.setVisibility(View.GONE);
        }

        // Loads asynchronously; the views keep their layout defaults until the callback runs.
        queryData(relationid);
    }
    /**
     * These three fields hold the first three reviewer entries for the three fixed slots, and are
     * assigned only in the success callback.
     */
    private AttReportInfoReviewerMolddatas attReportInfoReviewerMolddatas1;
    private AttReportInfoReviewerMolddatas attReportInfoReviewerMolddatas2;
    private AttReportInfoReviewerMolddatas attReportInfoReviewerMolddatas3;
    private List<AttReportInfoReviewerMolddatas> attReportInfoReviewerMolddatases;
    private AttReportInfoReviceAdapter reviewInfoAdapter;
    @BindView(R.id.lv_data)
    ListView lv_data;
    /**
     * Binds lv_data to a fresh adapter over the current reviewer list.
     */
    private void  setdatas(){
        reviewInfoAdapter = new AttReportInfoReviceAdapter(this);
        reviewInfoAdapter.setData(attReportInfoReviewerMolddatases);
        lv_data.setAdapter(reviewInfoAdapter);

    }
    /**
     * Left empty; loading happens through queryData, called from initView.
     */
    @Override
    public void getData() {

    }

    @BindView(R.id.im_down)
    ImageView im_down;
    @BindView(R.id.lin_down_layout)
    LinearLayout lin_down_layout;



    /**
     * 获取数据
     * @param id
     */
    private  void queryData(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cid",id);
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school.example:32070/wxw/my/complaintdetails",
                map, new NetworkPostCallBack() {
                    @Override
                    public void onPostStart() {

                    }

                    @Override
                    public void onSuccess(Object returnStr) {
                        processInfoMoldData = gson.fromJson(returnStr.toString(), ComplaintProcessInfoMoldData.class);
                        // After redirecting to login the callback does not return, so the success
                        // check below still runs.
                        if (processInfoMoldData.isTokenInvalidate())
                            ToolsUtil.jumpLoginAty(ComplaintReviewInfoActivity.this);
                        // A failed response shows the server message and stops, leaving every view
                        // untouched.
                        if (!processInfoMoldData.isSuccess()) {
                            MyApp.getInstance().ShowToast(processInfoMoldData.getMsg());
                            return;
                        }
                        /**
                         * 赋值
                         */
                        //人员头像
                        ImageLoadUtils.load(ComplaintReviewInfoActivity.this, userImg, processInfoMoldData.getImg(), R.mipmap.img_head_defaut);
                        //人员名字
                        userName.setText(processInfoMoldData.getRealname());
                        //提交时间
                        timeName.setText("提交时间："+processInfoMoldData.getTime());
                        //审核状态
                        statusName.setText(processInfoMoldData.getStateName());
                        //操作时间
                        type_optime.setText(processInfoMoldData.getTime());
                        //投诉标题
                        type_Complaints_value.setText(processInfoMoldData.getTitle());
                        //投诉内容
                        type_Complaints_content_value.setText(processInfoMoldData.getContent());
                        //图片相关
                        if (processInfoMoldData.getImgs()!=null&&processInfoMoldData.getImgs().size()>0)
                        {
                            // The adapter receives the whole list of image strings for the
                            // horizontal strip.
                            List<String> ma =  processInfoMoldData.getImgs();
                            int total = ma.size();
                            if (total == 0) {
                                linimg.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < total; i++) {
                                 CustomArrayAdapter adapter = new CustomArrayAdapter(ComplaintReviewInfoActivity.this,ma);
                                imgListLL.setAdapter(adapter);
                            }
                        }

                        if (processInfoMoldData.getDatalist()!=null&&processInfoMoldData!=null){
                            // Three or more reviewers reveal the entry row and divider that lead
                            // to the full list.
                            if (processInfoMoldData.getDatalist().size()>=3){
                                liners.setVisibility(View.VISIBLE);
                                vies.setVisibility(View.VISIBLE);
                            }
                            attReportInfoReviewerMolddatases =  processInfoMoldData.getDatalist();
                            // Slot visibility by count: 0 hides all three slots and their
                            // connectors, 1 hides slots two and three, 2 hides only slot three and
                            // view_22, and 3 or more keeps all shown.
                            if (attReportInfoReviewerMolddatases.size()==0){
                                ra_ll.setVisibility(View.GONE);
                                view_11.setVisibility(View.GONE);
                                ra_22.setVisibility(View.GONE);
                                ra_33.setVisibility(View.GONE);
                                view_1.setVisibility(View.GONE);
                                view_2.setVisibility(View.GONE);
                                view_11.setVisibility(View.GONE);
                                view_22.setVisibility(View.GONE);
                            }
                            else if (attReportInfoReviewerMolddatases.size()==1){
                                ra_22.setVisibility(View.GONE);
                                ra_33.setVisibility(View.GONE);
                                view_1.setVisibility(View.GONE);
                                view_2.setVisibility(View.GONE);
                                view_11.setVisibility(View.GONE);
                                view_22.setVisibility(View.GONE);
                            }
                            else if (attReportInfoReviewerMolddatases.size()==2){
                                ra_33.setVisibility(View.GONE);
                                view_22.setVisibility(View.GONE);
                            }
                            // Only indices 0 to 2 are kept; with five reviewers, entries 3 and 4
                            // appear only in the full list screen.
                            for (int i =0;i<attReportInfoReviewerMolddatases.size();i++){
                               if (i == 0){
                                   attReportInfoReviewerMolddatas1 = attReportInfoReviewerMolddatases.get(0);
                               }else if (i == 1){
                                   attReportInfoReviewerMolddatas2 = attReportInfoReviewerMolddatases.get(1);
                               }else  if (i == 2){
                                   attReportInfoReviewerMolddatas3 = attReportInfoReviewerMolddatases.get(2);
                               }
                            }
                            // Slot one shows entry 0's avatar, with the default head image as
                            // fallback, and its realname and pname.
                            if (attReportInfoReviewerMolddatas1!=null){
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this,imgIco_ll,attReportInfoReviewerMolddatas1.getImg(),R.mipmap.img_head_defaut);
                                tv_Name.setText(attReportInfoReviewerMolddatas1.getRealname());
                                tv_Content.setText(attReportInfoReviewerMolddatas1.getPname());
                            }
                            // Slot two's branch also rewrites slot one from entry 0 before filling
                            // slot two from entry 1.
                            if (attReportInfoReviewerMolddatas2!=null){
                                attReportInfoReviewerMolddatas1 = attReportInfoReviewerMolddatases.get(0);
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this,imgIco_ll,attReportInfoReviewerMolddatas1.getImg(),R.mipmap.img_head_defaut);
                                tv_Name.setText(attReportInfoReviewerMolddatas1.getRealname());
                                tv_Content.setText(attReportInfoReviewerMolddatas1.getPname());
                                //前面没有的话不会走第二个
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this,imgIco_22,attReportInfoReviewerMolddatas2.getImg(),R.mipmap.img_head_defaut);
                                tv_Name_2.setText(attReportInfoReviewerMolddatas2.getRealname());
                                tv_Content_2.setText(attReportInfoReviewerMolddatas2.getPname());
                            }
                            // Slot three's branch rewrites slots one and two from the stored
                            // fields before filling slot three from entry 2.
                            if (attReportInfoReviewerMolddatas3!=null){
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this,imgIco_ll,attReportInfoReviewerMolddatas1.getImg(),R.mipmap.img_head_defaut);
                                tv_Name.setText(attReportInfoReviewerMolddatas1.getRealname());
                                tv_Content.setText(attReportInfoReviewerMolddatas1.getPname());
                                //1与2为空，上面必然为空，不会走到这里
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this,imgIco_22,attReportInfoReviewerMolddatas2.getImg(),R.mipmap.img_head_defaut);
                                tv_Name_2.setText(attReportInfoReviewerMolddatas2.getRealname());
                                tv_Content_2.setText(attReportInfoReviewerMolddatas2.getPname());
                                ImageLoadUtils.load(ComplaintReviewInfoActivity.this,imgIco_3,attReportInfoReviewerMolddatas3.getImg(),R.mipmap.img_head_defaut);
                                tv_Name_3.setText(attReportInfoReviewerMolddatas3.getRealname());
                                tv_Content_3.setText(attReportInfoReviewerMolddatas3.getPname());
                            }

                        }
                        // A missing or empty progress list returns here, so recycleView gets no
                        // new adapter.
                        if (processInfoMoldData.getData() == null || processInfoMoldData.getData().size() <= 0)
                            return;
                        mDataList.clear();
                        // addAll copies references, so the bean types convertData sets on the
                        // response list also show in mDataList.
                        mDataList.addAll(processInfoMoldData.getData());
                        // Types are set before the adapter is built, so the first progress row is
                        // created already marked as type 1.
                        convertData(processInfoMoldData.getData());
                        progressAdapter = new ReviewProgressAdapter(ComplaintReviewInfoActivity.this, mDataList);
                        recycleView.setAdapter(progressAdapter);

                    }

                    @Override
                    public void onFailure(String error) {
                        // Network failure shows a fixed retry message and leaves the screen as it
                        // was.
                        MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
                    }

                    @Override
                    public void onPostLoading(long total, long current, boolean isUploading) {

                    }
                });

    }

    //一些控件
    @BindView(R.id.tvName_1)
    TextView tvName_1;
    @BindView(R.id.tvRole_1)
    TextView tvRole_1;
    @BindView(R.id.tvContent_1)
    TextView tvContent_1;
    @BindView(R.id.imgIco_1)//头像
    RImageView imgIco_1;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
            View view_2;
    /**
     * Slot one container, hidden when the reviewer list is empty.
     */
    @BindView(R.id.ra_11)
            RelativeLayout ra_ll;
    //第二个
    @BindView(R.id.tvName_2)
    TextView tvName_2;
    @BindView(R.id.tvRole_2)
    TextView tvRole_2;
    @BindView(R.id.tvContent_2)
    TextView tvContent_2;
    @BindView(R.id.imgIco_2)
    RImageView imgIco_2;
    @BindView(R.id.view_11)
    View view_11;
    @BindView(R.id.view_22)
            View view_22;
    /**
     * Slot two container, hidden when there are fewer than two reviewers.
     */
    @BindView(R.id.ra_22)
            RelativeLayout ra_22;
    //第三个
    @BindView(R.id.tvName_3)
    TextView tvName_3;
    @BindView(R.id.tvRole_3)
    TextView tvRole_3;
    @BindView(R.id.tvContent_3)
    TextView tvContent_3;
    @BindView(R.id.imgIco_33)
    RImageView imgIco_3;
    /**
     * Slot three container, hidden when there are fewer than three reviewers.
     */
    @BindView(R.id.ra_33)
            RelativeLayout ra_33;
    /**
     * Slot one's name, content and avatar views are the ones the success callback writes, together
     * with the _22 and _33 views below.
     */
    @BindView(R.id.tvContent_11)
    TextView tv_Content;

    @BindView(R.id.tvName_11)
    TextView tv_Name;

    @BindView(R.id.imgIco_11)//头像
    RImageView imgIco_ll;//第一个项目

    @BindView(R.id.tvName_22)
    TextView tv_Name_2;
    @BindView(R.id.tvContent_22)
    TextView tv_Content_2;
    @BindView(R.id.imgIco_22)
    RImageView imgIco_22;

    @BindView(R.id.tvName_33)
    TextView tv_Name_3;
    @BindView(R.id.tvContent_33)
    TextView tv_Content_3;
    /**
     * Marks the first entry as type 1 and every later one as type 2; for three entries that gives
     * 1, 2, 2, and an empty list is left as it is.
     */
    public void convertData(List<AttReportInfoReviewerMold> resData) {
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }

    }

    /**
     * 弹出输入框
     */
    private void  showInputDialog(String value){
        // The dialog is shown before its window is adjusted, then pinned to the bottom with the
        // mystyle animation.
        dialog.show();
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);//添加动画

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // Width is set to the display width so the input bar spans the screen; for a 1080 px
        // display, p.width becomes 1080.
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);


    }

    /**
     * 提交
     */
    @Override
    public void onSendMsgClick(String msg) {
        // TextUtils.isEmpty treats null and "" alike; either shows a toast and sends nothing.
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("投诉理由不能为空");
        } else {
            // Loading dialog from the base activity; each of the three callbacks below dismisses
            // it.
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("relationid", relationid);
            map.put("reason", msg);
            // Agree is sent as result 1 and refuse as result 2.
            if (isAgree) {
                map.put("result", 1);
            } else {
                map.put("result", 2);
            }
        /*提交审核结果，reason为审核理由*/
            ToolsUtil.needLogicIsLoginForPost(ComplaintReviewInfoActivity.this, "https://school.example:32070/wxw/teacher/complaintexaminesubmit", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("提交成功");
                    // Result 105 is set before finish so the calling screen receives it.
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
                    // Shows the error text passed to onFailure; the activity stays open so the
                    // reviewer can try again.
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

    /**
     * Closing the dialog needs no extra handling; isAgree keeps its value until the next button
     * tap.
     */
    @Override
    public void onDismissClick() {

    }

    /**
     * Also dismisses the input dialog when the keyboard is hidden; the null check covers calls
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
