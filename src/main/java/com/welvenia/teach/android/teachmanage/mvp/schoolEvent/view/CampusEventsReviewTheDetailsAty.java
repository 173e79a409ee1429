/*
 * Shows one school event record awaiting review and lets the reviewer agree to it or refuse it.
 * The screen reads the event id from its launch extras, asks the presenter for the detail, and in
 * detailCallback flattens the response into an ordered list of typed rows for
 * CampusEventsReviewAdapter. Agree and refuse each open a bottom input dialog, and the typed
 * reason goes to the presenter with the stored choice code. operationCallback closes the screen on
 * success, and the action bar stays hidden unless the server marks the record as actionable.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CostItemPic;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ItemCostHead;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.LineBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ReviewUserBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.ICampusEventsReviewTheDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter.CampusEventsReviewAdapter;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.CampusEventsReviewDataBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ItemReviewDoc;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.KeyValueBeanHeadTime;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReviewDataBeanMiddleTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventImage;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventOperationBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter.CampusEventsReviewTheDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

//审核详情
@Route(path = "/teachManage/schoolEvent/CampusEventsReviewTheDetailsAty", name = "学校大事记审核详情")
public class CampusEventsReviewTheDetailsAty extends BaseActivity<ICampusEventsReviewTheDetailsContract.Presenter> implements ICampusEventsReviewTheDetailsContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.tv_revoke)
    TextView mTvRevoke;
    @BindView(R.id.v_01)
    View mV01;
    @BindView(R.id.tv_forward)
    TextView mTvForward;
    @BindView(R.id.v_02)
    View mV02;
    @BindView(R.id.tv_refuse)
    TextView mTvRefuse;
    @BindView(R.id.v_03)
    View mV03;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.ll_handle)
    LinearLayout mLlHandle;

    /**
     * Built once in initView and reused for both actions; showInputDialog sets it up again each
     * time it opens.
     */
    private ComonChatInputDialog dialog;

    private String eid;
    /**
     * Holds the chosen action, 1 for agree and 2 for refuse. onViewClicked sets it before the
     * dialog opens, and it is read again when the reason is sent.
     */
    private int mCommitType;

    private CampusEventsReviewAdapter mReviewAdapter;
    /**
     * Backing list handed to the adapter. Rows are added to it in place and shown with
     * notifyDataSetChanged, so the adapter and this field must share the same list instance.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    public static void start(Context mContext, String eid) {
        Bundle bundle = new Bundle();
        // Stores the event id under the key "eid", the same key initView reads back.
        bundle.putString("eid", eid);
        NewIntentUtil.ParamtoNewActivity(mContext, CampusEventsReviewTheDetailsAty.class,bundle);
    }

    @Override
    protected ICampusEventsReviewTheDetailsContract.Presenter setPresenter() {
        return new CampusEventsReviewTheDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campus_events_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle b = getIntent().getExtras();  //得到传过来的bundle
        // Falls back to a nested bundle under the key "bundle" when there are no extras or the
        // extras contain that key, so both a flat and a wrapped launch bundle yield the id.
        if (b == null || b.containsKey("bundle")) {
            b = getIntent().getBundleExtra("bundle");
        }
        eid = b.getString("eid");

        initTitle();
        // Hidden until detailCallback sees the server flag, so the reviewer cannot act before the
        // record has loaded.
        mLlHandle.setVisibility(View.GONE);
        initAdapter();

        dialog = new ComonChatInputDialog(this);
        dialog.setMaxLength(5000);
        dialog.setOnSendMsgClickListener(this);
        mPresenter.getSchoolEventDetail(eid);
    }

    private void initAdapter() {
        mReviewAdapter = new CampusEventsReviewAdapter(mList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mReviewAdapter);
    }

    private void initTitle() {
        HeadLayoutModel hModel = new HeadLayoutModel(this);
        hModel.setTitle("审核详情");
        hModel.setTitleBottomLineState(false);
    }

    /**
     * @param type 0展示 1不展示
     */
    private void initButton(int type) {
        // Type 1 hides the whole bar. Any other value shows only refuse and agree, hiding revoke
        // and forward, and styles agree with a filled accent background and white text.
        if (type == 1) {
            mLlHandle.setVisibility(View.GONE);
        } else {
            mLlHandle.setVisibility(View.VISIBLE);
            mTvRevoke.setVisibility(View.GONE);
            mV01.setVisibility(View.VISIBLE);
            mTvForward.setVisibility(View.GONE);
            mTvRefuse.setVisibility(View.VISIBLE);
            mTvAgree.setVisibility(View.VISIBLE);

            mTvAgree.setBackgroundResource(R.color.color_00cbff);
            mTvAgree.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public void onDismissClick() {
    }

    @OnClick({R.id.tv_refuse, R.id.tv_agree})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_refuse) {
            // Must be set before showInputDialog, which reads it to decide whether a default
            // reason is offered.
            mCommitType = 2;//1 同意 2拒绝
            showInputDialog("请输入拒绝理由，5000字以内，必填。");
        } else if (view.getId() == R.id.tv_agree) {
            mCommitType = 1;//1 同意 2拒绝
            showInputDialog("请输入同意理由，5000字内，必填。");
        }
    }

    /**
     * 拒绝 不用展示默认语 ，同意展示默认语
     */
    private void showInputDialog(String title) {
        dialog.setMaxLength(5000);
        // Refusal passes false and agreement passes true, matching the rule that only agreement
        // offers a default phrase.
        if (mCommitType == 2) {
            dialog.setDissDefault(false);
        } else {
            dialog.setDissDefault(true);
        }
        // The dialog is shown first; the gravity, animation and width below are then applied to
        // the window of the visible dialog.
        dialog.show();
        dialog.setEditTextHint(title);
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部
        window.setWindowAnimations(R.style.mystyle);  //添加动画效果
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Makes the bottom sheet as wide as the screen, for example 1080 px on a 1080 px wide
        // display, instead of the dialog's default width.
        p.width = d.getWidth(); //宽度为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    @Override
    public void onSendMsgClick(final String msg) {
        SchoolEventOperationBean soBean = new SchoolEventOperationBean();
        soBean.setEid(eid);
        soBean.setType(mCommitType);
        soBean.setReson(msg);
        // The presenter gets the choice code as text, "1" for agree or "2" for refuse, together
        // with the typed reason.
        mPresenter.schooleventOperation(eid, msg, mCommitType + "");
    }

    @Override
    public void detailCallback(BaseResponse<CampusEventsReviewDataBean> response) {
        // Only status 200 builds the page. Any other status shows the server message, or a generic
        // failure toast when that message is empty.
        if (response.status == 200) {
            CampusEventsReviewDataBean dataBean = response.data;
            //显示按钮
            if (dataBean.getShowbutton() == 1) {
                initButton(0);
            }

            //提交人信息
            ItemCostHead headBean = new ItemCostHead();
            headBean.setReviewerName(dataBean.getCreator());//提交人
            headBean.setRevieweTitle(dataBean.getCreatstr());//提交了
            headBean.setReviewerIconUrl(dataBean.getUserimg());//头像
            headBean.setWname(dataBean.getFstate());//流程
            headBean.setState(dataBean.getStatus());//状态
            // Rows are appended in display order: submitter header, submit time, divider, title,
            // the record's own child rows, then optional images and attachments, a divider,
            // participants and copied users. The adapter renders them in list order, so reordering
            // these adds changes the page layout.
            mList.add(headBean);

            KeyValueBeanHeadTime bean = new KeyValueBeanHeadTime();
            bean.setSp("提交时间");
            bean.setSt(dataBean.getCreatetime());
            mList.add(bean);

            mList.add(new LineBean());
            ReviewDataBeanMiddleTitleBean mTitleBean = new ReviewDataBeanMiddleTitleBean();//标题
            mTitleBean.setTitle(dataBean.getEname());
            mList.add(mTitleBean);

            mList.addAll(dataBean.getChilds());

            // All images are collapsed into a single gallery row that holds only their URLs; no
            // row is added when isNotNull rejects the list.
            if (StringUtils.isNotNull(dataBean.getRimgs())) {//图片
                List<String> urls = new ArrayList<>();
                CostItemPic mCostItemPic = new CostItemPic();
                for (SchoolEventImage mBean : dataBean.getRimgs()) {
                    urls.add(mBean.getUrl());
                }
                mCostItemPic.setmPicList(urls);
                mList.add(mCostItemPic);
            }
            if (StringUtils.isNotNull(dataBean.getFiles())) {//附件
                ItemReviewDoc mItemReviewDoc = new ItemReviewDoc();
                mItemReviewDoc.setFiles(dataBean.getFiles());
                mList.add(mItemReviewDoc);
            }

            mList.add(new LineBean());

            List<ReviewUserBean> users = dataBean.getUsers();//参与人
            if (StringUtils.isNotNull(users)) {
                mList.addAll(users);
            }
            List<CrusersBean> crusers = dataBean.getCrusers();//抄送人
            if (StringUtils.isNotNull(crusers)) {
                mList.addAll(crusers);
            }
            // With no participants the adapter is switched to flow type 10; a null list and an
            // empty list are treated alike here.
            if (users == null || users.size() == 0) {
                mReviewAdapter.setFlowType(10);
            }
            mReviewAdapter.notifyDataSetChanged();
        } else {
            if (TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast("失败~");
            } else {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }

    @Override
    public void operationCallback(BaseResponse response) {
        if (response.status == 200) {
            MyApp.getInstance().ShowToast("成功！");
            // Closing the screen after a successful agree or refuse returns the user to the
            // previous page.
            finish();
        } else {
            if (TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast("失败！");
            } else {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }
}
