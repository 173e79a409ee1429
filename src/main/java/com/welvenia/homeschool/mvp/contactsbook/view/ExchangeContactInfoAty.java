/*
 * Shows one request to exchange contact details and lets the user agree to it or refuse it.
 * initView reads the request id "aid" from the intent, and initTitle then asks the presenter for
 * the request's details. The presenter answers through setExchangeContactInfo, which fills the
 * views and stores the requester's id, type and sid for later clicks. Agree and refuse store a
 * decision code and open a bottom input dialog. When the dialog sends its text, onSendMsgClick
 * passes aid, the code and the text to the presenter, whose reply reaches SetExchangeMsg, which
 * shows it and closes the screen.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.homeschool.mvp.AttendanceDeclaration.adapter.ApprovalFlowAdp;
import com.welvenia.homeschool.mvp.contactsbook.IExchangeContactContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.ExchangeContactInfoBean;
import com.welvenia.homeschool.mvp.contactsbook.presenter.ExchangeContactPresenter;
import com.welvenia.homeschool.mvp.old.bean.AttReportInfoReviewerMold;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;
import com.welvenia.homeschool.mvp.old.bean.SimpleBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homeschool/contactsbook/ExchangeContactInfoAty",name = "交换联系方式页面")
public class ExchangeContactInfoAty extends BaseActivity<IExchangeContactContract.Presenter> implements IExchangeContactContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listviewContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.tv_show_contact)
    TextView tvShowContact;
    @BindView(R.id.img_head)
    RImageView imgHead;

    private List<SimpleBean> mDataList = new ArrayList<>();
    private ComonChatInputDialog dialog;
    /**
     * Decision code that is sent with the typed reason: 2 for agree and 3 for refuse. It is set in
     * onViewClicked before the dialog opens and read in onSendMsgClick.
     */
    private int state;
    /**
     * Request id. It is an empty string when neither the extras nor the nested bundle hold it, and
     * it is still passed to the presenter in that case.
     */
    private String aid;
    /**
     * Requester id from the loaded details; null until setExchangeContactInfo runs.
     */
    private String ruserId;
    /**
     * Stays 0 until the details arrive, so a click before then takes the parent-side branches.
     */
    private int rutype;    // 0 家长  1老师
    /**
     * Stays an empty string unless the details carry button 4 and a non-null sid, so ParentInfoAty
     * never receives a null sid.
     */
    private String sid = "";


    @Override
    protected int getLayoutId() {
        return R.layout.aty_exchange_contact_info;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // The extras are checked first; if they lack "aid", the Bundle stored under the key
        // "bundle" is tried, so either way of launching yields the id.
        if(bundle == null || !bundle.containsKey("aid")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        aid = (bundle != null && bundle.containsKey("aid")) ? bundle.getString("aid") : "";
        initTitle();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    private void initTitle() {
        HeadLayoutModel mode = new HeadLayoutModel(this);
        mode.setTitle("请求交换联系方式");
        mode.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Runs after initView has set aid, so the request always carries the resolved id, possibly
        // empty.
        mPresenter.getExchangeContactInfo(aid);
    }

    @Override
    protected ExchangeContactPresenter setPresenter() {
        return new ExchangeContactPresenter();
    }

    @OnClick({R.id.btn_refuse, R.id.btn_agree,R.id.tv_show_contact})
    public void onViewClicked(View view) {
        // The code chosen here is what onSendMsgClick submits later. Refuse passes true to
        // setLogicContentIsNull and agree passes false.
        if(view.getId() == R.id.btn_refuse){ // 拒绝
            state = 3;
            dialog.setLogicContentIsNull(true);
            showInputDialog("请输入拒绝理由");
        }else if(view.getId() == R.id.btn_agree){ // 同意
            state = 2;
            dialog.setLogicContentIsNull(false);
            showInputDialog("请输入同意理由");
        }else if(view.getId() == R.id.tv_show_contact){
            // Parents open ParentInfoAty for a result with request code 1, passing sid and, when
            // known, the requester id as "fid". Teachers open the teacher profile by id. Any other
            // rutype does nothing.
            if(rutype == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("sid", sid);
                if(ruserId != null)
                    bundle.putString("fid" ,ruserId );
                NewIntentUtil.haveResultNewActivity(this, ParentInfoAty.class, 1,bundle );
            }else if(rutype == 1)
            {
                HomeSchoolTeaActivity.startTeacherInfoAty(this,ruserId);
            }
        }
    }

    private void showInputDialog(String hint) {
        // The input limit is 200 for a parent requester and 800 for a teacher; any other rutype
        // keeps the dialog's previous limit.
        if(rutype == 0) {
            dialog.setMaxLength(200);
        }else if(rutype == 1) {
            dialog.setMaxLength(800);
        }
        // The hint and window settings are applied after show(), which anchors the dialog to the
        // bottom of the screen with the slide style.
        dialog.show();
        dialog.setEditTextHint(hint);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p); // 设置生效
    }

    @Override
    public void onSendMsgClick(String msg) {
        YLWLog.e("msg"+msg);
        // The outcome message comes back through SetExchangeMsg.
        mPresenter.updateExchangeState(aid,state,msg);
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void setExchangeContactInfo(ExchangeContactInfoBean bean) {
        ruserId = bean.ruserid;
        ImageLoadUtils.load(this, imgHead, bean.headImg, R.mipmap.default_avatar_bg);
        tvName.setText(bean.name);
        rutype = bean.getRutype();
        List<ChildsBean> childs = bean.getChilds();

        // Each child entry becomes one key/value row, appended to the expandable list in list
        // order.
        for(int i= 0;i < childs.size();i ++){
            ChildsBean childsBean = childs.get(i);
            View view = View.inflate(this,R.layout.item_key_value,null);
            TextView tv_key = view.findViewById(R.id.tv_key);
            TextView tv_value = view.findViewById(R.id.tv_value);
            tv_key.setText(childsBean.getSp());
            tv_value.setText(childsBean.getSt());
            listviewContent.addItem(view);
        }

        // button picks the footer. 1 shows the agree/refuse bar and leaves the tips and contact
        // link as laid out. 4 hides the bar and tips, shows the contact link and keeps sid for it.
        // Any other value hides the bar and tips.
        int button = bean.getButton();
        if(button == 1){
            llBottom.setVisibility(View.VISIBLE);
        }else if(button == 4){
            tvShowContact.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            if (bean.sid != null){
                sid = bean.sid;
            }
        }else {
            llBottom.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        }

        // ustate is a string code. "1" shows the pending text, while "2" and "3" hide the text and
        // show the approved or rejected stamp image. Other values leave both views as laid out.
        String ustate = bean.getUstate();
        if("1".equals(ustate)){
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("待审核");
            imgState.setVisibility(View.GONE);
        }else if("2".equals(ustate)){
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setImageResource(R.mipmap.shenhetongguo);
        }else if("3".equals(ustate)){
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setImageResource(R.mipmap.shenhebohui);
        }

        List<AttReportInfoReviewerMold> users = bean.getUsers();
        // Reviewers are appended to mDataList and shown in the approval-flow list with adapter
        // type 1, but only when StringUtils.isNotNull accepts the list.
        if(StringUtils.isNotNull(users)){
            mDataList.addAll(users);
            ApprovalFlowAdp adp = new ApprovalFlowAdp(this,mDataList);
            adp.setType(1);
            reviewProgressHlv.setAdapter(adp);
        }

    }

    @Override
    public void SetExchangeMsg(String msg) {
        MyApplication.getInstance().ShowToast(msg);
        finish();
    }
}
