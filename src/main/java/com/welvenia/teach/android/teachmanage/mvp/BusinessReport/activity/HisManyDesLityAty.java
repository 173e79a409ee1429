package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.WorDocadp;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemApproveinfo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemFiles;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemRusers;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ReportDetailBaseData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ReportDetailDataBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.ApprovalTurnActivity;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.CustomArrayAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ReviewProgressAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*** 历史申报的状态 ***/
public class HisManyDesLityAty extends
        BaseRequActivity implements
        ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.class_meet_exp_read_user_img)
    RImageView classMeetExpReadUserImg;
    @BindView(R.id.class_meet_exp_read_user_name)
    TextView classMeetExpReadUserName;
    @BindView(R.id.class_meet_exp_read_time)
    TextView classMeetExpReadTime;
    @BindView(R.id.tv_time_view)
    TextView tvTimeView;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.imgListLL)
    HorizontalListView imgListLL;
    @BindView(R.id.documents_file)
    RecyclerView documentsFile;//文件
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.linear_red)
    LinearLayout linear_red;
    @BindView(R.id.tv_time_view_overtime)
    TextView tv_time_view_overtime;

    private ComonChatInputDialog dialog;   //输入内容
    private String title;
    private int count;
    private String listid;
    private String typesubmit;
    private String mtype;
    @BindView(R.id.linear_s)
    LinearLayout linear_s;
    private List<SimpleBean> mDataList = new ArrayList<>();
    private List<CallSelectData> callSelectDataLists = new ArrayList<>();//所属文件

    private WorDocadp worDocadp;

    @Override
    public void getData() {
    }

    @Override
    public int setContentView() {
        return R.layout.teach_aty_his_many_des_lity_aty;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        //初始化标题栏
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        // Every extra is read from the "bundle" extra; an intent started without it throws here
        // before any view is set up.
        title = getIntent().getBundleExtra("bundle").getString("title");
        count = getIntent().getBundleExtra("bundle").getInt("count");
        listid = getIntent().getBundleExtra("bundle").getString("id");
        mtype = getIntent().getBundleExtra("bundle").getString("mtype");
        // Title shows as "title(count)", e.g. "报告(3)"; a missing count extra reads as 0.
        headLayoutModel.setTitle(title + "(" + count + ")");
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // The request is started before the file adapter exists; this relies on the response
        // arriving after initAdapter has run, since the callback uses worDocadp.
        getNewData(listid);
        initAdapter();
    }

    private void initAdapter() {
        worDocadp = new WorDocadp(this, callSelectDataLists);
        worDocadp.isShowDelete(false);
        documentsFile.setLayoutManager(new LinearLayoutManager(this));//简单的列表样式
        documentsFile.setAdapter(worDocadp);
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle, R.id.btn_go_to})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok://通过
                // "1" and "2" are the state values sent with the reason in onSendMsgClick;
                // typesubmit must be set before the dialog opens.
                typesubmit = "1";
                String c = "";
                showInputDialog(c);
                break;
            case R.id.btn_cancle://拒绝
                typesubmit = "2";
                c = "请输入拒绝理由，100字以内，必填。。。";
                showInputDialog(c);
                break;
            case R.id.btn_go_to:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putString("title_type", "搜索并选择转呈审批人");
                bundle.putString("tab_title", "转呈审批人");
                bundle.putInt("limitNum", 1);
                // Request code 107 is not handled in onActivityResult; the chosen approver arrives
                // through the EventApprovalForward subscription instead.
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle);
                break;
        }
    }

    private void getNewData(String listid) {
        Map<String, Object> map = new HashMap<>();
        map.put("listid", listid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.HISYRY_DERAILS_LIST_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // A null data object leaves every view unchanged, so nothing is shown for an empty
                // response.
                ReportDetailBaseData data = gson.fromJson(result, ReportDetailBaseData.class);
                if (data.getData() != null) {
                    ReportDetailDataBean rbb = data.getData();
                    ImageLoadUtils.load(HisManyDesLityAty.this, classMeetExpReadUserImg, rbb.getsImg());
                    classMeetExpReadUserName.setText(rbb.getsName());
                    classMeetExpReadTime.setText(rbb.getsTime());
                    textView.setText(rbb.getContent());
                    // Bottom visibility set here is overridden by the isButton check at the end of
                    // this callback, so that check decides the final state.
                    if (rbb.getState() == 0) {
                        linBottom.setVisibility(View.VISIBLE);
                    } else if (rbb.getState() == 1) {
                        linBottom.setVisibility(View.GONE);
                    } else {
                        linBottom.setVisibility(View.GONE);
                    }
                    if (rbb.getCtype() == 1) {
                        linear_s.setVisibility(View.VISIBLE);
                        tvTimeView.setText("线下汇报时间:" + rbb.getEtime());
                    }
                    // Status 1 hides the red block and shows sTime in red in the overtime view.
                    if (rbb.getStatus() == 1) {
                        linear_red.setVisibility(View.GONE);
                        tv_time_view_overtime.setTextColor(res.getColor(R.color.tips_red));
                        tv_time_view_overtime.setText(rbb.getsTime());
                    }
                    //显示图片
                    if (rbb.getImgs() != null) {
                        imgListLL.setVisibility(View.VISIBLE);
                        List<String> imgs = rbb.getImgs();
                        CustomArrayAdapter adapter = new CustomArrayAdapter(HisManyDesLityAty.this, imgs);
                        imgListLL.setAdapter(adapter);
                    } else {
                        imgListLL.setVisibility(View.GONE);
                    }
                    // The old file list is cleared only when the new one is non-empty, so an empty
                    // or missing list keeps files from an earlier load.
                    if (rbb.getFiles() != null && rbb.getFiles().size() > 0) {
                        List<ASiginItemFiles> filesList = rbb.getFiles();
                        callSelectDataLists.clear();
                        for (int i = 0; i < filesList.size(); i++) {
                            String title = filesList.get(i).getSfn();
                            String url = filesList.get(i).getFn();

                            CallSelectData callSelectData = new CallSelectData();
                            callSelectData.setFilepath(url);
                            callSelectData.setTitle(title);
                            callSelectDataLists.add(callSelectData);
                        }
                        worDocadp.notifyDataSetChanged();
                    }
                    if (rbb.getApproveInfo() != null) {
                        ASiginItemApproveinfo info = rbb.getApproveInfo();
                        if (info.getRusers() != null && info.getRusers().size() > 0) {
                            List<ASiginItemRusers> lists = info.getRusers();
                            // Types are set on the server list before it is copied, so mDataList
                            // holds the same objects with the first marked 1 and the rest 2.
                            convertData(lists);
                            mDataList.clear();
                            mDataList.addAll(lists);

                            ReviewProgressAdapter adapter =
                                    new ReviewProgressAdapter(HisManyDesLityAty.this, mDataList);
                            // Raw cast to ArrayList; a different List type from the parser would
                            // throw ClassCastException here.
                            adapter.setCdata((ArrayList) info.getCrusers());
                            adapter.setReviewDetail(true);
                            reviewProgressHlv.setAdapter(adapter);
                        }
                    }
                    // isButton 1 hides the approve/reject bar; any other value shows it.
                    if (rbb.getIsButton() == 1) {
                        linBottom.setVisibility(View.GONE);
                    } else {
                        linBottom.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String value) {
                MyApp.getInstance().ShowToast(value);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * Marks the first entry type 1 and every later entry type 2; an empty list is left unchanged.
     */
    public void convertData(List<ASiginItemRusers> lists) {
        for (int i = 0; i < lists.size(); i++) {
            if (i == 0) {
                lists.get(i).setBeanType(1);
            } else {
                lists.get(i).setBeanType(2);
            }
        }
    }

    @Override
    public void onDismissClick() {
    }

    private void showInputDialog(String c) {
        // The dialog is shown before its window attributes are changed so that the window exists
        // when gravity, animation and width are set.
        dialog.show();
        dialog.setEditTextHint(c);
        Window window = dialog.getWindow();
        // 在底部显示
        window.setGravity(Gravity.BOTTOM);
        // 设置弹出动画
        window.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // 宽度与屏幕同宽
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void onSendMsgClick(String result) {
        Map<String, Object> map = new HashMap<>();
        // Sends the state chosen by the last button press; the reason is sent as typed, and this
        // method adds no length or empty check.
        map.put("state", typesubmit);
        map.put("listid", listid);
        map.put("reason", result);
        ToolsUtil.postToJson(this, HttpUrlUtil.HISSRY_REPORT, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String value) {
                MyApp.getInstance().ShowToast("提交成功");
                // Result 105 tells the caller the submission went through; the screen then closes.
                setResult(105);
                finish();
            }

            @Override
            public void onFailure(String value) {
                // Empty failure messages are dropped without a toast.
                if (!TextUtils.isEmpty(value)) {
                    MyApp.getInstance().ShowToast(value);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after a return from ApprovalTurnActivity (code 1) or a code 105 result, whatever
        // the result code.
        if (requestCode == 105 || requestCode == 1) {//提交成功返回更新当前界面
            getNewData(listid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMeaggage(EventApprovalForward eventForward) {
        // Runs on the main thread for every posted EventApprovalForward while this activity is
        // registered, not only after this screen opened the selector.
        PromoterDataItem item = eventForward.getPromoterDataItem();
        //转呈
        String userid = item.getUserid();
        String pid = item.getPid();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putString("username", item.getRealname());
        bundle.putString("pid", pid);
        bundle.putString("approveid", listid);
        bundle.putInt("turn_type", 1);
        // Request code 1 makes the reload in onActivityResult run when the forward screen returns.
        NewIntentUtil.haveResultNewActivity(this, ApprovalTurnActivity.class, 1, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initView; leaving it out would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
