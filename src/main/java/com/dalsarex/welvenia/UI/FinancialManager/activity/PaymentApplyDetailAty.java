package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.UI.Examine.beam.KeyValueBean;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.CostAdapter;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CostBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CostDataBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CostItemPic;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CrusersBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ItemCostDoc;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ItemCostHead;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ItemCostTitle;
import com.dalsarex.welvenia.UI.FinancialManager.bean.LineBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.NoticeBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ReviewUserBean;
import com.dalsarex.welvenia.UI.FinancialManager.events.FinishEvent;
import com.dalsarex.welvenia.UI.FinancialManager.utils.PdfUtil;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.CostDetail;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批详情页面
 */
public class PaymentApplyDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.v_01)
    View mV01;
    @BindView(R.id.v_02)
    View mV02;
    @BindView(R.id.v_03)
    View mV03;
    @BindView(R.id.tv_revoke)
    TextView mTvRevoke;
    @BindView(R.id.tv_forward)
    TextView mTvForward;
    @BindView(R.id.tv_refuse)
    TextView mTvRefuse;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.ll_handle)
    LinearLayout mLlHandle;

    private CostAdapter mAdapter;
    /**
     * 1：费用审批 2：付款审批 3：合同审批 4：采购审批
     */
    private int mType = -1;
    /**
     * 0：撤销 1：通过 2：拒绝 3：转呈
     */
    private int mCommitType;
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * 提交地址
     */
    private String mUrl;
    private ComonChatInputDialog dialog;
    /**
     * 主键
     */
    private String mId;
    /**
     * 备注
     */
    private String reason;
    /**
     * uid
     */
    private String uid;
    /**
     * pid
     */
    private String pid;

    /**
     * 页面标题
     */
    private String mTitle;

    @Override
    public int setContentView() {
        return R.layout.activity_payment_apply_detail;
    }

    @Override
    public void initView() {


        mType = getIntent().getBundleExtra("bundle").getInt("mtype");
        mId = getIntent().getBundleExtra("bundle").getString("mId");

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        initTitle();
        initAdapter();
        initNet();
    }

    /**
     * recycleView的初始化
     */
    private void initAdapter() {
        mAdapter = new CostAdapter(null);

        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mAdapter);

    }

    /**
     * 网络请求
     */
    private void initNet() {
        //请求网址
        String url;
        //请求类型
        int requestYype = mType;
        if (mType == 1 || mType == 2) {
            url = "https://campus.example:32070/campusteach/finance/detail";

        } else {
            url = "https://campus.example:32070/campus/administrative/detail";
        }
        if (mType == 3) {
            requestYype = 2;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", requestYype);
        map.put("id", mId);
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                Log.i("TAG", "付款申请：" + returnStr);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });


                if (mList == null) {
                    mList = new ArrayList<>();
                } else {
                    mList.clear();
                }
                CostBean costBean = gson.fromJson(returnStr, CostBean.class);
                if (costBean.getStatus() == 200) {
                    CostDataBean dataBean = costBean.getData();
                    //头部的显示状态
                    ItemCostHead costHead = new ItemCostHead();
                    costHead.setReviewerIconUrl(dataBean.getImg());
                    costHead.setReviewerName(dataBean.getUname());
                    costHead.setState(dataBean.getState());
                    costHead.setWname(dataBean.getWname());
                    initButton(dataBean.getButton());

                    //头部填写谁谁谁
                    if (mType == 1) {
                        costHead.setRevieweTitle("提交的费用审批");
                    } else if (mType == 2) {
                        costHead.setRevieweTitle("提交的付款审批");
                    } else if (mType == 3) {
                        costHead.setRevieweTitle("提交的合同审批");
                    } else if (mType == 4) {
                        costHead.setRevieweTitle("提交的采购申请");
                    }
                    mList.add(costHead);
                    //键值对部分
                    List<KeyValueBean> kvList = dataBean.getChilds();
                    mList.addAll(kvList);
                    //明细部分
                    List<CostDetail> details = dataBean.getDetails();
                    for (CostDetail d : details) {
                        //明细标题
                        ItemCostTitle costTitle = new ItemCostTitle();
                        costTitle.setmTitle(d.getTname());
                        if (StringUtils.isNotNullOrEmpty(d.getTname())) {
                            mList.add(costTitle);
                        }
                        //类型  申请人 说明 费用 注意事项
                        if (StringUtils.isNotNull(d.getChilds())) {
                            mList.addAll(d.getChilds());
                        }
                        //注意事项
                        if (StringUtils.isNotNullOrEmpty(d.getExtra())) {
                            NoticeBean noticeBean = new NoticeBean();
                            noticeBean.setNotice(d.getExtra());
                            mList.add(noticeBean);
                        }

                    }

                    //凭证图片
                    if (StringUtils.isNotNull(dataBean.getPics())) {
                        CostItemPic itemPic = new CostItemPic();
                        itemPic.setmPicList(dataBean.getPics());
                        mList.add(itemPic);
                    }

                    //添加附件
                    if (StringUtils.isNotNullOrEmpty(dataBean.getSname())) {
                        ItemCostDoc itemCostDoc = new ItemCostDoc();
                        itemCostDoc.setmName(dataBean.getSname());
                        itemCostDoc.setmPath(dataBean.getFile());
                        mList.add(itemCostDoc);
                    }

                    //分割线，和审核人的分割
                    mList.add(new LineBean());
                    //审批人
                    List<ReviewUserBean> reviewUserBeanList = dataBean.getUsers();
                    if (StringUtils.isNotNull(reviewUserBeanList)) {
                        mList.addAll(reviewUserBeanList);
                    }

                    //抄送人
                    List<CrusersBean> crusers = dataBean.getCrusers();
                    if (StringUtils.isNotNull(crusers)) {
                        mList.addAll(crusers);
                    }

                    mAdapter.setNewData(mList);
                }

            }

            @Override
            public void noLogin() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });

    }

    /**
     * 按钮的显示状态
     *
     * @param button
     */
    private void initButton(int button) {

        //正常，隐藏底部操作栏
        if (button == 1) {
            mLlHandle.setVisibility(View.GONE);
        }//撤销  显示底部撤销按钮
        else if (button == 2) {
            mLlHandle.setVisibility(View.VISIBLE);
            mV01.setVisibility(View.GONE);
            mV02.setVisibility(View.GONE);
            mV03.setVisibility(View.GONE);

            mTvRevoke.setVisibility(View.VISIBLE);
            mTvRevoke.setBackgroundResource(R.color.color_00cbff);
            mTvRevoke.setTextColor(getResources().getColor(R.color.white));

            mTvForward.setVisibility(View.GONE);
            mTvRefuse.setVisibility(View.GONE);
            mTvAgree.setVisibility(View.GONE);

        }
        //审批  显示底部拒绝，转呈与通过按钮
        else if (button == 3) {
            mLlHandle.setVisibility(View.VISIBLE);
            mTvRevoke.setVisibility(View.GONE);
            mV01.setVisibility(View.VISIBLE);
            if (mType == 3 || mType == 4) {
                mTvForward.setVisibility(View.GONE);
            } else {
                mTvForward.setVisibility(View.VISIBLE);
            }

            mTvRefuse.setVisibility(View.VISIBLE);
            mTvAgree.setVisibility(View.VISIBLE);
            mTvAgree.setBackgroundResource(R.color.color_00cbff);
            mTvAgree.setTextColor(getResources().getColor(R.color.white));

        }
        //显示底部操作栏，合同与采购不显示转呈
        else if (button == 4) {
            mLlHandle.setVisibility(View.VISIBLE);


            mTvAgree.setBackgroundResource(R.color.color_00cbff);
            mTvAgree.setTextColor(getResources().getColor(R.color.white));

            if (mType == 3 || mType == 4) {
                mTvForward.setVisibility(View.GONE);
            } else if (mType == 1) {

            } else if (mType == 2) {

            }
        }
    }

    /**
     * 设置不同的title
     */
    private void initTitle() {
        if (mType == 1) {
            mTitle = "费用审批详情";
        } else if (mType == 2) {
            mTitle = "付款审批详情";
        } else if (mType == 3) {
            mTitle = "合同审批详情";
        } else if (mType == 4) {
            mTitle = "采购审批详情";
        }

        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle(mTitle);
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.pdfdc_icon);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModelNew.RightActionListener() {
            @Override
            public void rightAction(View v) {
                loadPdfFile();
            }
        });
    }

    /**
     * 加载PDF文件
     */
    private void loadPdfFile() {
        PdfUtil pdfUtil = new PdfUtil();
        pdfUtil.queryPDF(this, getPdfType(), mId);
    }

    /**
     * 获取pdf类型
     *
     * @return
     */
    private int getPdfType() {
        int pdfType = -1;

        if (mType == 1) {
            pdfType = 1;
        } else if (mType == 2) {
            pdfType = 2;
        } else if (mType == 3) {
            pdfType = 6;
        } else if (mType == 4) {
            pdfType = 8;
        }

        return pdfType;
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.tv_revoke, R.id.tv_forward, R.id.tv_refuse, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //撤销
            case R.id.tv_revoke:
                mCommitType = 0;
                showRevokeDialog("是否确认撤销申请");
                break;
            //转呈
            case R.id.tv_forward:
                mCommitType = 3;
                Intent intent = new Intent(this, ForwardPeopleSeleAty.class);
                intent.putExtra("mId",mId);
                intent.putExtra("mType",mType);
                startActivity(intent);
                break;
            //拒绝
            case R.id.tv_refuse:
                mCommitType = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
            //同意
            case R.id.tv_agree:
                mCommitType = 1;
                showInputDialog("请输入同意理由，200字内，必填。");
                break;
        }
    }

    /**
     * 确认对话框
     *
     * @param msg
     */
    private void showRevokeDialog(String msg) {
        new MessageDialog.Builder(PaymentApplyDetailAty.this)
                // 标题
                .setTitle("提示")
                // 内容
                .setMessage(msg)
                // 确定按钮文本
                .setConfirm("确定")
                // 取消按钮文本
                .setCancel("取消")
                // 设置点击按钮后不关闭对话框
                .setAutoDismiss(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        commit();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();

                    }
                })
                .show();
    }

    /**
     * 提交-通过-拒绝
     */
    private void commit() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mId);
        if (mCommitType == 1 || mCommitType == 2) {
            map.put("reason", reason);
        }
        if (mType == 1 || mType == 2) {

            if (mType == 1) {
                mUrl = "https://campus.example:32070/campusteach/finance/cost/audit/submit";
            } else if (mType == 2) {
                mUrl = "https://campus.example:32070/campusteach/finance/pay/audit/submit";
            }
            //转呈时带上接收人信息
            if (mCommitType == 3 || mCommitType == 4) {
                map.put("uid", uid);
                map.put("pid", pid);
            }
            map.put("type", mCommitType);
        } else if (mType == 3 || mType == 4) {
            mUrl = "https://campus.example:32070/campus/administrative/audit/submit";
            //合同
            if (mType == 3) {
                map.put("type", 2);
            } else {
                //采购
                map.put("type", mType);
            }

            map.put("result", mCommitType);
        }
        Log.i("TAG", "小明是傻逼：" + gson.toJson(map));
        Log.i("TAG", "小明是傻逼Url：" + mUrl);
        ToolsUtil.needLogicIsLoginForPost(this, mUrl, map, new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        if (mCommitType == 0) {
                            MyApp.getInstance().ShowToast("提交成功");
                        }
                        EventBus.getDefault().post(new EventPageFinish());
                        finish();
                    }
                });


            }

            @Override
            public void noLogin() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });

    }

    /**
     * 发送提示
     *
     * @param value
     */
    private void showInputDialog(String value) {
        dialog.setMaxLength(200);

        if (mCommitType == 2) {
            dialog.setDissDefault(false);
        } else {
            dialog.setDissDefault(true);
        }
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }


    @Override
    public void onSendMsgClick(String msg) {
        reason = msg;
        if (mCommitType == 1) {
            commit();
        } else if (mCommitType == 2) {
            showRevokeDialog("一旦拒绝将终止流程，是否确定拒绝");
        }
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * 注册EventBus
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }


    /**
     * 页面的销毁
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }
}
