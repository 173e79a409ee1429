/*
 * Shows one request to exchange contact details, identified by the "aid" extra, and lets the
 * reviewer agree or refuse with an optional message. initView reads the id and triggers the
 * presenter fetch, whose answer arrives in setExchangeContactInfo to fill the header, the
 * key/value rows, the status and the approval flow list. Agree or refuse records a state code and
 * opens the bottom input dialog. Sending from it passes aid, that code and the text to
 * updateExchangeState, and the result comes back as a toast through SetExchangeMsg.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.view;

import android.os.Bundle;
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.adapter.ApprovalFlowAdp;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.IExchangeContactContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ExchangeContactInfoBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.presenter.ExchangeContactPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeContactInfoAty extends BaseActivity<IExchangeContactContract.Presenter> implements IExchangeContactContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listviewContent;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_show_contact)
    TextView tvShowContact;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    //审批人数据
    private List<SimpleBean> mDataList = new ArrayList<>();
    private String aid;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_exchange_contact_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // The launching intent must carry a Bundle extra named "bundle" holding "aid". It is read
        // before initTitle because initTitle sends it to the presenter.
        aid = getIntent().getBundleExtra("bundle").getString("aid");
        initTitle();
        // The dialog is created once here and reused by every agree or refuse click, so
        // onViewClicked relies on initView having run.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    private void initTitle() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("请求交换联系方式");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        mPresenter.getExchangeContactInfo(aid);
    }

    @Override
    protected ExchangeContactPresenter setPresenter() {
        return new ExchangeContactPresenter();
    }


    @OnClick({R.id.btn_refuse, R.id.btn_agree, R.id.tv_show_contact})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.btn_refuse:
                // 3 marks refusal and 2 marks agreement; the value waits in state until the
                // dialog's send callback reads it.
                state = 3;
                showInputDialog("请输入拒绝理由，200字以内，选填。");
                break;
            case R.id.btn_agree:
                state = 2;
                showInputDialog("请输入同意理由，200字以内，选填。");
                break;
            case R.id.tv_show_contact:
                Bundle bundle = new Bundle();
                // sid is sent empty, and fid only once setExchangeContactInfo has stored ruserId,
                // so tapping before the data arrives opens ParentInfoAty without a fid.
                bundle.putString("sid",  "");
                if(ruserId!=null) {
                    bundle.putString("fid", ruserId);
                }
                NewIntentUtil.haveResultNewActivity(ExchangeContactInfoAty.this, ParentInfoAty.class,1, bundle);
                break;
        }
    }


    private ComonChatInputDialog dialog;
    /**
     * Decision code for the next send: 2 after agree, 3 after refuse, 0 before either button.
     */
    private int state;

    private void showInputDialog(String value) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        // The window is pinned to the bottom, animated with R.style.mystyle and stretched to the
        // full display width below, so the input opens along the screen's lower edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);  //添加动画
        WindowManager manager = this.getWindowManager();
        Display display = manager.getDefaultDisplay();  //为获取屏幕宽、高

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();  //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    //input 输入框
    @Override
    public void onSendMsgClick(String msg) {
        //同意或者拒绝
        mPresenter.updateExchangeState(aid, state, msg);
    }

    /**
     * Closing the dialog without sending leaves state and the request unchanged.
     */
    @Override
    public void onDismissClick() {
    }


    private String ruserId;

    @Override
    public void setExchangeContactInfo(ExchangeContactInfoBean bean) {
        // Kept for the show-contact link, which passes it as "fid".
        ruserId = bean.ruserid;
        ImageLoadUtils.load(this, imgHead, bean.headImg, R.mipmap.default_avatar_bg);
        tvName.setText(bean.name);
        //设置内容
        List<ChildsBean> childs = bean.getChilds();
        // Each child becomes one inflated item_key_value row whose key shows getSp() and whose
        // value shows getSt(); rows are appended, so a repeated call adds more.
        for (int i = 0; i < childs.size(); i++) {
            ChildsBean childsBean = childs.get(i);
            View view = View.inflate(this, R.layout.item_key_value, null);
            TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
            TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
            tvKey.setText(childsBean.getSp());
            tvValue.setText(childsBean.getSt());
            listviewContent.addItem(view);
        }
        int button = bean.getButton();
        // A button value of 0 hides the decision bar and the tips. Any other value shows the bar
        // and leaves tvTips as the layout set it.
        if (button == 0) {
            llBottom.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }

        String ustate = bean.getUstate();
        // Status "1" shows a pending text and hides imgState. "2" reveals the show-contact link
        // and sets imgState to shenhetongguo, and "3" sets it to shenhebohui. Any other value
        // leaves these views untouched.
        if ("1".equals(ustate)) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("待审核");
            imgState.setVisibility(View.GONE);
        } else if ("2".equals(ustate)) {
            tvShowContact.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            imgState.setImageResource(R.mipmap.shenhetongguo);
        } else if ("3".equals(ustate)) {
            tvState.setVisibility(View.GONE);
            imgState.setImageResource(R.mipmap.shenhebohui);
        }

        List<AttReportInfoReviewerMold> userList = bean.getUsers();
        // The flow list is built only when StringUtils.isNotNull accepts the users list, and its
        // adapter gets type 1.
        if (StringUtils.isNotNull( userList)) {
            mDataList.addAll(userList);
            ApprovalFlowAdp progressAdapter = new ApprovalFlowAdp(this,mDataList);
            progressAdapter.setType(1);
            reviewProgressHlv.setAdapter(progressAdapter);
        }
    }

    /***
     * 转换数据，第一项与其他项设置不同的类型
     * @param resData
     */
    public void convertData(List<AttReportInfoReviewerMold> resData){
        // The first element gets bean type 1 and every later one type 2, e.g. three reviewers
        // become 1, 2, 2; an empty list is left untouched.
        for (int i = 0;i<resData.size();i++){
            if (i == 0){
                resData.get(i).setBeanType(1);
            }else {
                resData.get(i).setBeanType(2);
            }
        }
    }

    @Override
    public void SetExchangeMsg(String msg) {
        MyApp.getInstance().ShowToast(msg);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate; setExchangeContactInfo and
        // onViewClicked both touch them.
        ButterKnife.bind(this);
    }
}
