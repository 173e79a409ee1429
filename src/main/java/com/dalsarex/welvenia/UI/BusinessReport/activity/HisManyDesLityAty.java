/*
 * Shows the details of one business report, identified by the "id" in the start bundle, and lets
 * the viewer approve or reject it. initView reads the bundle, sets the header title to title plus
 * count in brackets, registers this activity as the comment dialog's listener and starts the
 * detail request. The response fills the author row, content, images, attachment list and approval
 * progress. The two buttons store "1" or "2" in typesubmit and open the dialog. Its send callback
 * posts that state with listid and the typed reason, then returns result code 105 and finishes on
 * success.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.WorDocadp;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemApproveinfo;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemFiles;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemRusers;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AsiginBaseData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AsiginBaseDataItem;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainUser.adapter.CustomArrayAdapter;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HisManyDesLityAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.class_meet_exp_read_user_img)
    RImageView classMeetExpReadUserImg;
    @BindView(R.id.class_meet_exp_read_user_name)
    TextView classMeetExpReadUserName;
    @BindView(R.id.class_meet_exp_read_time)
    TextView classMeetExpReadTime;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.imgListLL)
    HorizontalListView imgListLL;
    @BindView(R.id.linear_red)
    LinearLayout linear_red;
    @BindView(R.id.linear_s)
    LinearLayout linear_s;
    @BindView(R.id.tv_time_view_overtime)
    TextView tv_time_view_overtime;
    @BindView(R.id.tv_time_view)
    TextView tvTimeView;

    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;

    @BindView(R.id.documents_file)
    RecyclerView documentsFile;

    private  String title;
    private  int count;
    private  String listid;
    private String mtype;

    private ComonChatInputDialog dialog;
    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * Set by the last button press, "1" from btn_ok and "2" from btn_cancle; onSendMsgClick sends
     * it as is, so the dialog is meant to be opened only through onCLick.
     */
    private String typesubmit;
    private WorDocadp worDocadp;
    /**
     * Attachments shown by worDocadp. The adapter is built over this same list, so appending to it
     * and calling notifyDataSetChanged updates the view. Entries are only appended, never cleared.
     */
    private List<CallSelectData> callSelectDataLists=new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_his_many_des_lity_aty;
    }
    @Override
    public void initView() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        title = getIntent().getBundleExtra("bundle").getString("title");
        count = getIntent().getBundleExtra("bundle").getInt("count");
        listid = getIntent().getBundleExtra("bundle").getString("id");
        mtype=getIntent().getBundleExtra("bundle").getString("mtype");
        head.setTitle(title+"("+count+")");
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // The request starts before initAdapter runs. The attachment branch of its response uses
        // worDocadp, so it relies on the response arriving after initView has returned.
        getNewData(listid);
        initAdapter();
    }
    private void initAdapter() {
        worDocadp=new WorDocadp(this,callSelectDataLists);
        // Attachments here are view-only, so the adapter's delete control is turned off.
        worDocadp.isShowDelete(false);
        documentsFile.setLayoutManager(new LinearLayoutManager(this));
        documentsFile.setAdapter(worDocadp);
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onCLick(View view) {
        switch (view.getId()){
            case R.id.btn_ok :
                 typesubmit="1";
                 showInputDialog("");
                break;
            case R.id.btn_cancle :
                 typesubmit="2";
                // Rejecting shows a hint asking for a reason; approving opens the dialog with an
                // empty hint.
                showInputDialog("请输入拒绝理由，100字以内，必填。。。");
                break;
        }
    }
    /*
    *获取内容信息
    */
    private void getNewData(String listid) {
        Map<String, Object> map = new HashMap<>();
        map.put("listid",listid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/teachapi/reporting/findReportingdetails", map, new IsLoginCallback(){
            @Override
            public void login(String returnStr) {
                // The raw response is parsed with gson; a null data field leaves every view
                // unchanged.
                AsiginBaseData asingdata=gson.fromJson(returnStr,AsiginBaseData.class);
                if(asingdata.getData()!=null){
                    AsiginBaseDataItem asginda= asingdata.getData();
                    ImageLoadUtils.load(HisManyDesLityAty.this, classMeetExpReadUserImg, asginda.getsImg());
                    classMeetExpReadUserName.setText(asginda.getsName());
                    classMeetExpReadTime.setText(asginda.getsTime());
                    textView.setText(asginda.getContent());
                    // The approve and reject bar is shown only for state 0; any other state hides
                    // it.
                    if(asginda.getState()==0){
                        linBottom.setVisibility(View.VISIBLE);
                    }else if(asginda.getState()==1){
                        linBottom.setVisibility(View.GONE);
                    }else {
                        linBottom.setVisibility(View.GONE);
                    }
                    // For ctype 1 the linear_s row is shown with etime; other values leave it as
                    // laid out.
                    if(asginda.getCtype()==1){
                        linear_s.setVisibility(View.VISIBLE);
                        tvTimeView.setText("线下汇报时间:"+asginda.getEtime());
                    }
                    // With status 1, linear_red is hidden and the sTime value is written in red
                    // into the overtime view.
                    if(asginda.getStatus()==1){
                        linear_red.setVisibility(View.GONE);
                        tv_time_view_overtime.setTextColor(res.getColor(R.color.tips_red));
                        tv_time_view_overtime.setText(asginda.getsTime());
                    }
                    // A non-null image list is shown even when it is empty; only null hides the
                    // strip.
                    if(asginda.getImgs()!=null){
                        imgListLL.setVisibility(View.VISIBLE);
                        List<String> asingitemimgs= asginda.getImgs();
                        CustomArrayAdapter customArrayAdapter=new CustomArrayAdapter(HisManyDesLityAty.this, asingitemimgs);
                        imgListLL.setAdapter(customArrayAdapter);

                    }else {
                        imgListLL.setVisibility(View.GONE);
                    }
                    //附件文档
                    if(asginda.getFiles()!=null&&asginda.getFiles().size()>0){
                        List<ASiginItemFiles> files=asginda.getFiles();
                        // Each file becomes one entry, with fn stored as the file path and sfn as
                        // the title.
                        for(int i=0;i<files.size();i++){
                            String sfn=files.get(i).getSfn();
                            String fn=files.get(i).getFn();
                            CallSelectData callSelectData=new CallSelectData();
                            callSelectData.setFilepath(fn);
                            callSelectData.setTitle(sfn);
                            callSelectDataLists.add(callSelectData);
                        }
                         worDocadp.notifyDataSetChanged();
                    }

                    //审批内容
                    if(asginda.getApproveInfo()!=null){
                        ASiginItemApproveinfo aSiginItemApproveinfo=asginda.getApproveInfo();
                        if(aSiginItemApproveinfo.getRusers()!=null&&aSiginItemApproveinfo.getRusers().size()>0){

                            List<ASiginItemRusers> aSiginItemRuserses= aSiginItemApproveinfo.getRusers();
                            // Marks the first approver as bean type 1 and the rest as 2 before
                            // they are copied into mDataList.
                            convertData(aSiginItemRuserses);
                            mDataList.clear();
                            mDataList.addAll(aSiginItemRuserses);
                            ReviewProgressAdapter  reviewProgressAdapter = new ReviewProgressAdapter(HisManyDesLityAty.this, mDataList);
                            // The cast requires getCrusers to return an ArrayList at runtime; any
                            // other List type throws ClassCastException here.
                            ArrayList<AttReportCdata> attReportCdatas = (ArrayList<AttReportCdata>) aSiginItemApproveinfo.getCrusers();
                            reviewProgressAdapter.setCdata(attReportCdatas);
                            reviewProgressAdapter.setReviewDetail(true);
                            reviewProgressHlv.setAdapter(reviewProgressAdapter);
                        }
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
    @Override
    public void getData() { }


    /**
     * Sets bean type 1 on the first element and 2 on all others, so a list of three gives 1, 2, 2.
     * An empty list is left untouched. The list is changed in place.
     */
    public void convertData(List<ASiginItemRusers> resData) {
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }
    }
    /**
     * 显示评论弹框
     */
    private void showInputDialog(String hinttext) {
        dialog.show();
        dialog.setEditTextHint(hinttext);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager m =getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();  //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);
    }
    /**
     * 提交审批结果
     */
    @Override
    public void onSendMsgClick(String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", typesubmit);
        map.put("listid", listid);
        map.put("reason", msg);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/teachapi/reporting/approveReport", map, new IsLoginCallback(){
            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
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
    /**
     * Dismissing the dialog needs no action; typesubmit keeps its value until the next button
     * press.
     */
    @Override
    public void onDismissClick() {

    }


}
