/*
 * Screen showing one family rule item and the insights posted under it. initView reads the rule
 * bean and its position from the "bundle" extra and builds the title from the rule type and
 * position. It then asks the presenter for the insight list and for edit rights, and their
 * callbacks fill the adapter and show or hide the edit row. Adding or editing an insight opens
 * FmRuleAddInsightAty with request code 33333, and a result code of 200 reloads the list. The edit
 * row opens a dialog that changes or deletes the rule text; a successful update closes the dialog,
 * posts event 509 on EventBus, and closes the screen after a delete.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.EditRuleDialog;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.mvp.family_rules.IFmRuleDiscussContract;
import com.welvenia.homeschool.mvp.family_rules.adapter.ConversationAdapter;
import com.welvenia.homeschool.mvp.family_rules.bean.BaseFrRules;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAuthorityBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrDiscussBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.FmRuleDiscussPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 家训家规家诫--探讨页面
 */
public class FmRuleDiscussAty extends BaseActivity<IFmRuleDiscussContract.Presenter> implements IFmRuleDiscussContract.View, View.OnClickListener {
    @BindView(R.id.tv_tag_update)
    TextView tvTagUpdate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_xiu_gai)
    ImageView imgXiuGai;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_fmRuleDiscuss_edit)
    LinearLayout ll_fmRuleDiscuss_edit;            //编辑：可编辑的则显示
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.rv_conversation)
    RecyclerView mRvConverstaion;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    //字符类型
    public static final String TIP_1 = "家训";
    public static final String TIP_2 = "家规";
    public static final String TIP_3 = "家诫";

    private ConversationAdapter mConversationAdapter;
    private BaseFrRules mEachoData;                    //数据实体类
    private String mRid = "";
    private String mContent = "";
    /**
     * Stays -1 until the dialog sends an update, becomes 1 after a text change and 0 after a
     * confirmed delete; getMottoUpdateResultCallBack reads it to close the screen after a delete.
     */
    private int mEditState = -1;
    /**
     * Zero-based item position, shown plus one in the title.
     */
    private int mPostion = -1;
    private String mTip = "";                            // 家训 TIP_1 家规 TIP_2 家诫 TIP_3

    /**
     * @param mContext 上下文
     * @param bean     数据实体
     * @param position 条目位置
     */
    public static void startFmRuleDiscussAty(Context mContext, BaseFrRules bean, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putInt("postion", position);
        NewIntentUtil.ParamtoNewActivity(mContext, FmRuleDiscussAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm_rule_discuss;
    }

    @Override
    protected IFmRuleDiscussContract.Presenter setPresenter() {
        return new FmRuleDiscussPresenter();
    }

    @Override
    protected void initView() {
        // Starts with no data; getGnosisListCallBack fills it.
        mConversationAdapter = new ConversationAdapter(null);
        mRvConverstaion.setLayoutManager(new LinearLayoutManager(this));
        mRvConverstaion.setAdapter(mConversationAdapter);

        mConversationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A row's edit button passes that row's bean as "data" together with the rule
                    // id, so FmRuleAddInsightAty opens in edit mode when the bean has content.
                    case R.id.tv_edit:

                        //获取感悟详情
                        FrDiscussBean data = (FrDiscussBean) adapter.getData().get(position);
                        if (data != null) {
                            Intent intent = new Intent(FmRuleDiscussAty.this, FmRuleAddInsightAty.class);
                            intent.putExtra("rid",mRid);
                            intent.putExtra("data",data);
                            startActivityForResult(intent,33333);
                        }
                        break;
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取传递过来的数据
        mEachoData = (BaseFrRules) getIntent().getBundleExtra("bundle").getSerializable("data");
        mPostion = getIntent().getBundleExtra("bundle").getInt("postion");

        if (mEachoData != null) {
            mRid = mEachoData.getRid();
            mContent = mEachoData.getName();
            tvRemind.setText(mContent);

            //0是家训   1是家规  其他是家诫
            String type = mEachoData.getType();
            // Type "0" gives 家训, "1" gives 家规, and anything else, including null, gives 家诫; e.g.
            // type "1" at position 2 makes the title 家规第3条.
            if ("0".equals(type)) {
                mTip = TIP_1;
            } else if ("1".equals(type)) {
                mTip = TIP_2;
            } else {
                mTip = TIP_3;
            }

            tvTitle.setText(mTip+"第" + (mPostion + 1) + "条");

            //第一次进来 获取探讨页面的感悟列表和编辑权限
            mPresenter.getGnosisList(mRid);
            mPresenter.getAddAuthority();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result 200 from FmRuleAddInsightAty, which it sets after a successful add or edit,
        // reloads the list; backing out leaves the list as it is.
        if (requestCode == 33333 && resultCode == 200){
            mPresenter.getGnosisList(mRid);
        }
    }

    @OnClick({R.id.ll_fmRuleDiscuss_edit, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fmRuleDiscuss_edit:
                new EditRuleDialog.Builder(this)
                        .setContent(mContent)
                        .setTip(mTip)
                        .setListener(new EditRuleDialog.OnListener() {
                            @Override
                            public void onSureRule(BaseDialog dialog, String tip_content) {
                                // The shown rule text changes at once, before the empty check and
                                // the server reply, while mContent changes only after a successful
                                // update.
                                tvRemind.setText(tip_content);
                                if (!TextUtils.isEmpty(tip_content)) {
                                    mEditState = 1;
                                    mPresenter.getMottoUpdateResult(dialog, mRid, 1, tip_content);
                                } else {
                                    ToastUtil.showLogToast(FmRuleDiscussAty.this, "内容不能为空");
                                }
                            }

                            @Override
                            public void deleRule(BaseDialog editDialog) {
                                // The confirmation dialog is what gets passed with the delete
                                // request, so on success the callback dismisses that dialog.
                                new MessageDialog.Builder(FmRuleDiscussAty.this)
                                        .setMessage("确认删除此条" + mTip + "吗？")
                                        .setListener(new MessageDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                mEditState = 0;
                                                // Update type 0 with empty content asks the server
                                                // to delete this rule.
                                                mPresenter.getMottoUpdateResult(dialog, mRid, 0, "");
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setSingle(false).show();
                            }
                        })
                        .show();
                break;
            case R.id.btn_ok:

                // No "data" extra is passed here, so FmRuleAddInsightAty opens in add mode with
                // reply id "0".
                Intent intent = new Intent(this,FmRuleAddInsightAty.class);
                intent.putExtra("rid",mRid);
                startActivityForResult(intent,33333);

                break;
        }
    }

    @Override
    public void getGnosisListCallBack(List<FrDiscussBean> data) {
        mConversationAdapter.setNewData(data);
    }

    @Override
    public void getMottoUpdateResultCallBack(BaseDialog dialog, String content, BaseResponse baseResponse) {
        if (null != baseResponse) {
            // On status 200 the dialog passed with the request is dismissed, and mContent takes
            // the content passed back so the next edit dialog starts from it. State 0 closes the
            // page, and event 509 is posted after either kind of update.
            if (baseResponse.status == 200) {
                dialog.dismiss();
                mContent = content;
                if (-1 != mEditState) {
                    if (mEditState == 0) {
                        //已删除，关闭页面
                        finish();
                    }
                }
                EventBus.getDefault().post(new EduEvent(509));
            } else {
                // On failure the server message is shown when present and the dialog stays open.
                String msg = baseResponse.msg;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showLogToast(this, msg);
                }
            }
        }
    }

    @Override
    public void getAddAuthorityCallBack(BaseResponse<FrAuthorityBean> mBaseResponse) {
        if (mBaseResponse != null) {
            // The edit row is shown only for status 1 and hidden for any other status; a null
            // response or null data leaves it as it is.
            if (mBaseResponse.status == 200) {
                FrAuthorityBean data = mBaseResponse.data;
                if (data != null) {
                    int status = data.getStatus();
                    String msg = data.getMsg();
                    if (status == 1) {
                        //可编辑的情况
                        ll_fmRuleDiscuss_edit.setVisibility(View.VISIBLE);
                    } else {
                        ll_fmRuleDiscuss_edit.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
