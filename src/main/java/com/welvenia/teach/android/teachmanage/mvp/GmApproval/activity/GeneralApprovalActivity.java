package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.bean.BaseData;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.WorDocadp;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemRusers;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.Checkbussiness;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ExaminationData;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ExaminationSonData;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.FilesEntry;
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

@Route(path = "/teachManage/GmApproval/GeneralApprovalActivity",name ="通用审批详情" )
public class GeneralApprovalActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.attReport_info_user_img)
    RImageView attReportInfoUserImg;
    @BindView(R.id.attReport_info_user_name)
    TextView attReportInfoUserName;
    @BindView(R.id.attReport_info_status)
    TextView attReportInfoStatus;
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listviewContent;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.img_list_ll)
    HorizontalListView imgListLl;
    @BindView(R.id.textviews)
    TextView textviews;
    @BindView(R.id.documents_file)
    RecyclerView documentsFile;//文件
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.revocation_one)
    Button revocationOne;
    @BindView(R.id.turn)
    Button turn;
    @BindView(R.id.refuse_button_one)
    Button refuseButtonOne;
    @BindView(R.id.consent_button_one)
    Button consentButtonOne;
    @BindView(R.id.liear_one)
    LinearLayout liear_one;

    @BindView(R.id.revocation_two)
    Button revocationTwo;
    @BindView(R.id.refuse_button_two)
    Button refuseButtonTwo;
    @BindView(R.id.consent_button_two)
    Button consentButtonTwo;
    @BindView(R.id.liear_two)
    LinearLayout liear_two;
    @BindView(R.id.linears_l)
    LinearLayout linears_l;

    @BindView(R.id.shenhe_zhuangtai)
    ImageView shenheZhuangtai;
    @BindView(R.id.liear_three)
    LinearLayout liearThree;
    @BindView(R.id.btn_cancle)
    Button btnCancle;



    /*Key*/
    String approveid;
    private String aid;
    private ComonChatInputDialog dialog;
    private int type;
    private int types;
    private List<SimpleBean> mDataList = new ArrayList<>();


    private String TAG = "GeneralApprovalActivity";
    private String pid;
    private String uid;
    private String message;

    @Override
    public int setContentView() {
        return R.layout.activity_general_approval;
    }


    @Override
    public void initView() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("通用审批详情");
        /*返回*/
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        Bundle bundles = getIntent().getExtras();
        Bundle bundle = bundles == null || bundles.containsKey("bundle") ? getIntent().getBundleExtra("bundle") : bundles;
        approveid = bundle.getString("approveid");
        EventBus.getDefault().register(this);
        initData();
        initViews();

    }

    private void initData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("approveid", approveid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPLE_DETAAIL, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                Log.e(TAG, json);
                ExaminationData data = gson.fromJson(json, ExaminationData.class);
                if (data.getDat() != null) {
                    final ExaminationSonData payload = data.getDat();
                    aid = payload.getApproveid();

                    int button = payload.getButton();//提交人的 审批状态 根据审批状态

                    if (button == 3) {
                        liear_one.setVisibility(View.GONE);
                        liear_two.setVisibility(View.GONE);
                    } else if (button == 4) {
                        liear_one.setVisibility(View.VISIBLE);
                        liear_two.setVisibility(View.GONE);
                    } else if (button == 2) {
                        liear_one.setVisibility(View.GONE);
                        liear_two.setVisibility(View.VISIBLE);
                    } else if (button == 1) {
                        liear_one.setVisibility(View.GONE);
                        liear_two.setVisibility(View.GONE);
                        liearThree.setVisibility(View.VISIBLE);

                    }
                    ImageLoadUtils.load(GeneralApprovalActivity.this, attReportInfoUserImg, payload.getApplyimg(), R.mipmap.img_head_defaut);
                    attReportInfoUserName.setText(payload.getApplyname());
                    textview.setText("提交的通用审批");
                    if (payload.getState() == 1) {
                        attReportInfoStatus.setText(payload.getApprovestatus());
                    } else if (payload.getState() == 2) {
                        attReportInfoStatus.setVisibility(View.GONE);
                        shenheZhuangtai.setVisibility(View.VISIBLE);
                        shenheZhuangtai.setImageResource(R.mipmap.shenhetongguo);
                    } else if (payload.getState() == 3) {
                        attReportInfoStatus.setVisibility(View.GONE);
                        shenheZhuangtai.setVisibility(View.VISIBLE);
                        shenheZhuangtai.setImageResource(R.mipmap.shenhebohui);

                    } else if (payload.getState() == 4) {
                        attReportInfoStatus.setVisibility(View.GONE);
                        shenheZhuangtai.setVisibility(View.VISIBLE);
                        shenheZhuangtai.setImageResource(R.mipmap.shenhechexiao);
                    }

                    if (payload.getChilds() != null && payload.getChilds().size() > 0) {
                        listviewContent.removeAllViews();
                        List<Checkbussiness> checkbussiness = payload.getChilds();
                        for (int i = 0; i < checkbussiness.size(); i++) {
                            Checkbussiness item = checkbussiness.get(i);
                            View view = View.inflate(GeneralApprovalActivity.this, R.layout.item_key_value, null);
                            TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
                            TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                            tv_key.setText(item.getSp());
                            tv_value.setText(item.getSt());
                            listviewContent.addItem(view);
                        }
                    }

                    if (payload.getUser() != null && payload.getUser().size() > 0) {
                        List<ASiginItemRusers> userslist = payload.getUser();
                        //隐藏或显示左边的线
                        convertData(userslist);

                        //重置数据源
                        mDataList.clear();
                        mDataList.addAll(userslist);

                        ReviewProgressAdapter reviewProgressAdapter = new ReviewProgressAdapter(GeneralApprovalActivity.this, mDataList);
                        reviewProgressAdapter.setCdata((ArrayList) payload.getCrusers());
                        reviewProgressAdapter.setReviewDetail(true);
                        reviewProgressHlv.setAdapter(reviewProgressAdapter);
                    }
                    if (payload.getPics() != null && payload.getPics().size() > 0) {
                        imgListLl.setVisibility(View.VISIBLE);
                        textviews.setVisibility(View.VISIBLE);

                        List<String> pics = payload.getPics();
                        ArrayList<String> adtas = new ArrayList<>();
                        adtas.clear();
                        for (int i = 0; i < pics.size(); i++) {
                            adtas.add(pics.get(i));
                        }
                        final CustomArrayAdapter imgadapters = new CustomArrayAdapter(GeneralApprovalActivity.this, adtas);
                        imgListLl.setAdapter(imgadapters);
                    } else {
                        linears_l.setVisibility(View.GONE);
                    }
                    List<FilesEntry> filesEntryList = payload.getFiles();
                    if (filesEntryList != null && filesEntryList.size() > 0) {
                        List<CallSelectData> fadata = new ArrayList<>();
                        for (int i = 0; i < filesEntryList.size(); i++) {
                            FilesEntry entry = filesEntryList.get(i);
                            CallSelectData exam_filepath = new CallSelectData();
                            exam_filepath.setFilepath(entry.getFilename());
                            exam_filepath.setTitle(entry.getSname());
                            fadata.add(exam_filepath);
                        }
                        WorDocadp woradp = new WorDocadp(GeneralApprovalActivity.this, fadata);
                        woradp.isShowDelete(false);
                        documentsFile.setLayoutManager(new LinearLayoutManager(GeneralApprovalActivity.this));
                        documentsFile.setAdapter(woradp);
                    }


                }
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
    protected void onDestroy() {
        super.onDestroy();
        // 注销EventBus
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.revocation_one, R.id.turn, R.id.refuse_button_one, R.id.consent_button_one, R.id.revocation_two, R.id.refuse_button_two, R.id.consent_button_two, R.id.btn_cancle})
    public void onLCick(View view) {
        int id = view.getId();
        if (id == R.id.revocation_one) {   //撤销审核
            type = 0;
            displayDialog();

        } else if (id == R.id.turn) { //转呈审核
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            bundle.putString("title_type", "搜索并选择转呈审批人");
            bundle.putString("tab_title", "转呈审批人");
            bundle.putInt("limitNum", 1); //限制选人数
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle);
        } else if (id == R.id.refuse_button_one) {  //拒绝
            type = 2;
            showInputDialog("请输入拒绝理由,100字以内，必填");
        } else if (id == R.id.consent_button_one) {  //同意
            type = 1;
            showInputDialog("请输入同意理由,100字以内，必填");
        } else if (id == R.id.revocation_two) {  //转呈审核
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 4);
            bundle1.putString("title_type", "搜索并选择转呈审批人");
            bundle1.putString("tab_title", "转呈审批人");
            bundle1.putInt("limitNum", 1); //限制选人数
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle1);
        } else if (id == R.id.refuse_button_two) {  //拒绝
            type = 2;
            showInputDialog("请输入拒绝理由,100字以内，必填");
        } else if (id == R.id.consent_button_two) {  //同意
            type = 1;
            showInputDialog("请输入同意理由,100字以内，必填");
        } else if (id == R.id.btn_cancle) {
            displayDialog();
            type = 0;
            Log.e("TAG", "提交撤销审核了");
        }
    }

    //撤销
    private void displayDialog() {
        final TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.simpleTextDialog("提示\n是否确认撤销申请", "取消", "确定", new DialogActionCallBack() {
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
                showSubmit("");
                confeirDeleteDialog.dismiss();
                finish();
            }
        });
        confeirDeleteDialog.show();
    }

    //显示理由输入框
    private void showInputDialog(String comonContent) {
        dialog.show();
        dialog.setEditTextHint(comonContent);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    //首项标记为类型1，其余为类型2
    public void convertData(List<ASiginItemRusers> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                datas.get(i).setBeanType(1);
            } else {
                datas.get(i).setBeanType(2);
            }
        }

    }

    //审核传出
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在ui线程执行
    public void setMeaggage(EventApprovalForward meaggage) {
        PromoterDataItem promoterDataItem = meaggage.getPromoterDataItem();
        String userid = promoterDataItem.getUserid();
        String pid = promoterDataItem.getPid();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid); //审核人
        bundle.putString("username", promoterDataItem.getRealname()); //审核人
        bundle.putString("pid", pid); //审核id
        bundle.putString("approveid", aid); //序列号
        NewIntentUtil.haveResultNewActivity(this, ApprovalnAty.class, 1, bundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 107) {  //选人
            List<PromoterDataItem> promoters = (List<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (!isListNull(promoters)) {
                PromoterDataItem promoterDataItem = promoters.get(0);
                String userid = promoterDataItem.getUserid();
                String pid = promoterDataItem.getPid();
                Bundle bundle = new Bundle();
                bundle.putString("userid", userid); //审核人
                bundle.putString("username", promoterDataItem.getRealname()); //审核人
                bundle.putString("pid", pid); //审核id
                bundle.putString("approveid", aid); //序列号
                NewIntentUtil.haveResultNewActivity(this, ApprovalnAty.class, 1, bundle);
            }

        }
        if (resultCode == 1) {  // 转呈完成后关闭界面
            finish();
        }
    }

    @Override
    public void onSendMsgClick(String msg) {//拒绝时先确认
        if (type == 2) {
            showDialogs(msg);

        } else {
            showSubmit(msg);
        }

    }

    private void showSubmit(String msg) {
        Map<String, Object> params = new HashMap<>();
        params.put("approveid", aid);
        params.put("type", type);
        params.put("uid", 0);
        params.put("pid", 0);
        params.put("reason", msg);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.AUDIT_SUBMIT, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                BaseData data = gson.fromJson(json, BaseData.class);
                if (type == 1) {
                    MyApp.getInstance().ShowToast(data.getMsg());
                }
                Log.e("TAG", "撤销" + aid + "type" + type);
                finish();

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);

            }
        });

    }

    //显示拒绝框
    private void showDialogs(final String msg) {
        final TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.simpleTextDialog("提示\n一旦拒绝将终止流程 是否确定拒绝?", "取消", "确定", new DialogActionCallBack() {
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
                showSubmit(msg);
                confeirDeleteDialog.dismiss();
                finish();
            }
        });
        confeirDeleteDialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    public void onDismissClick() {
    }


    @Override
    public void getData() {

    }


    private void initViews() {

    }
}
