/*
 * Shows one society join request, leave request or removal notice and lets a reviewer approve or
 * reject it. initView reads the ids, the request type and the request bean from the launching
 * Intent's "bundle" extra and sets the header for that type. getData then fetches the request
 * detail by aid and fills the applicant card, the key/value rows, the picture strip and the review
 * progress list. The approve and reject buttons record a decision in state and open one shared
 * input dialog. That dialog's send callback runs submitAppeal, which posts the decision to the
 * audit endpoint.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ClickCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.OrganizationManage.adapter.JoinSocietyApplyAdp;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ApplysBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.StuSocietyDetailBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.StuSocietyDetailData;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 加入社团申请
 */
public class JoinSocietyApplyAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right_action)
    View ivRightAction;
    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listviewContent;
    @BindView(R.id.rv_pic_layout)
    RecyclerView rvPicLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.head_container)
    ConstraintLayout headContainer;

    /**
     * Request id sent to the detail endpoint in getData.
     */
    private String aid;
    //类型(1:加入社团申请，2：退出社团申请，3：移出社团通知)
    private int type;
    // 1:同意 2：拒绝
    private int state;
    /**
     * Society id, sent with the audit decision in submitAppeal.
     */
    private String sid;
    /**
     * Backing list handed to the progress adapter; it is cleared and refilled on each detail
     * response so reviewer rows do not pile up.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * Request bean from the Intent; submitAppeal reads its stid and type, so it must be present
     * before either button is used.
     */
    private ApplysBean applyBean;
    /**
     * Single reason dialog, created in initTitle and reused for both approve and reject; this
     * activity is its send listener.
     */
    private ComonChatInputDialog dialog;

    @Override
    public int setContentView() {
        return R.layout.aty_join_society_apply;
    }

    @Override
    public void initView() {
        // Each extra is read from the nested Bundle stored under "bundle", not from the Intent's
        // own extras; a missing "type" reads as 0, which matches no branch in initTitle and leaves
        // the default title.
        aid = getIntent().getBundleExtra("bundle").getString("aid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        sid = getIntent().getBundleExtra("bundle").getString("sid");
        applyBean = (ApplysBean) getIntent().getBundleExtra("bundle").getSerializable("applyBean");
        initTitle();
    }

    private void initTitle() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("加入社团申请");
        if (type == 1) {
            headLayoutModel.setTitle("加入社团申请");
            tvTitle1.setText("提交的加入社团申请");
        } else if (type == 2) {
            headLayoutModel.setTitle("退出社团申请");
            tvTitle1.setText("提交的退出社团申请");
        } else if (type == 3) {
            headLayoutModel.setTitle("移出社团通知");
            // Removal notices hide the applicant header block and blank the subtitle.
            headContainer.setVisibility(View.GONE);
            tvTitle1.setText("");
        }

        // The header's back action just closes the activity.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("aid", aid);
        // Posts aid to the detail endpoint; only the login and failure callbacks act, so a
        // not-logged-in result leaves the page unfilled.
        ToolsUtil.needLogicIsLoginForPost(JoinSocietyApplyAty.this, "https://api.campus.example:32070/welvenia/student/society/detail", map, new IsLoginCallback() {
            @Override
            public void noLogin() {

            }

            @Override
            public void login(String returnStr) {
                // gson is inherited from the base activity; a null result or null data skips every
                // view update.
                StuSocietyDetailData stuSocietyDetailData = gson.fromJson(returnStr, StuSocietyDetailData.class);
                if (stuSocietyDetailData != null) {
                    StuSocietyDetailBean data = stuSocietyDetailData.getData();
                    if (data != null) {
                        ImageLoadUtils.load(JoinSocietyApplyAty.this, imgHead, data.getImg(), R.mipmap.img_head_defaut);
                        tvName.setText(data.getStn());

                        // This local holds the server's review state and shadows the state field,
                        // which holds the reviewer's own choice.
                        int state = data.getState();
                        // State 1 shows the pending text and the action bar. States 2 and 3 swap
                        // the text for a result image and hide the bar, so only pending requests
                        // can be decided here. Any other value leaves the layout's defaults.
                        if (state == 1) {
                            //待审核
                            tvState.setText("待审核");
                            imgState.setVisibility(View.GONE);
                            linBottom.setVisibility(View.VISIBLE);
                        } else if (state == 2) {
                            tvState.setVisibility(View.GONE);
                            imgState.setVisibility(View.VISIBLE);
                            imgState.setImageResource(R.mipmap.shenhetongguo);
                            linBottom.setVisibility(View.GONE);
                        } else if (state == 3) {
                            tvState.setVisibility(View.GONE);
                            imgState.setVisibility(View.VISIBLE);
                            imgState.setImageResource(R.mipmap.shenhebohui);
                            linBottom.setVisibility(View.GONE);
                        }

                        data.getType();
                        List<ChildsBean> child = data.getChild();
                        if (!isListNull(child)) {
                            for (int i = 0; i < child.size(); i++) {
                                ChildsBean childsBean = child.get(i);
                                // One item_key_value row is inflated per child, with the key from
                                // getSp and the value from getSt, and appended to the expandable
                                // list; rows add up if getData runs again.
                                View view = View.inflate(JoinSocietyApplyAty.this, R.layout.item_key_value, null);
                                TextView tvKey = view.findViewById(R.id.tv_key);
                                TextView tvValue = view.findViewById(R.id.tv_value);

                                tvKey.setText(childsBean.getSp());
                                tvValue.setText(childsBean.getSt());

                                listviewContent.addItem(view);

                            }
                        }
                        List<String> pics = data.getPics();
                        if (!isListNull(pics)) {
                            rvPicLayout.setVisibility(View.VISIBLE);
                            // Pictures go into a horizontal strip of small thumbnails; with no
                            // pictures the strip is hidden.
                            ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, pics);
                            LinearLayoutManager linearManager = new LinearLayoutManager(JoinSocietyApplyAty.this);
                            linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rvPicLayout.setLayoutManager(linearManager);
                            rvPicLayout.setAdapter(picAdapter);

                        } else {
                            rvPicLayout.setVisibility(View.GONE);
                        }
                        List<AttReportInfoReviewerMold> userList = data.getUsers();
                        if (!isListNull(userList)) {
                            mDataList.clear();
                            mDataList.addAll(userList);
                            // The progress adapter is only built when users is non-empty, so an
                            // empty list leaves whatever adapter was set before, or none.
                            final JoinSocietyApplyAdp progressAdapter = new JoinSocietyApplyAdp(JoinSocietyApplyAty.this, mDataList);
                            List<AttReportCdata> crusers = data.getCrusers();
                            // When crusers has entries they are attached to the adapter and the
                            // adapter is switched to review-detail mode.
                            if (crusers != null && crusers.size() > 0) {
                                ArrayList<AttReportCdata> attReportCdatas = (ArrayList<AttReportCdata>) data.getCrusers();
                                progressAdapter.setCdata(attReportCdatas);
                                progressAdapter.setReviewDetail(true);
                            }

                            reviewProgressHlv.setAdapter(progressAdapter);
                        }
                    }
                }


            }

            @Override
            public void onFailure(String err) {
                // Server or network errors are shown as a toast with the raw message.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    public void convertData(List<AttReportInfoReviewerMold> resData) {
        for (int i = 0; i < resData.size(); i++) {
            resData.get(i).setBeanType(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity; those fields are null
        // until this call.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The decision waits in state until the dialog's send callback. Approve is 1 and
                // reject is 2, the same values posted as the audit request's state.
                state = 1;
                showInputDialog("请输入同意理由，200字以内，选填。");
                break;
            case R.id.btn_cancle:
                state = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
            default:
                break;
        }
    }

    /**
     * 显示理由输入对话框
     */
    private void showInputDialog(String value) {
        // Caps the reason at 200 characters; the hint text changes with the decision.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(false);
        // The window tweaks come after show(), which attaches the window. It is anchored to the
        // bottom, given a custom animation and stretched to the full display width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager wManager = getWindowManager();
        Display display = wManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }


    //输入框发送点击回调
    @Override
    public void onSendMsgClick(String msg) {
        // Runs for either decision; submitAppeal reads state to tell which.
        submitAppeal(msg);
    }

    @Override
    public void onDismissClick() {

    }

    private void submitAppeal(String content) {
        // Only a reject needs a reason. For example, a reject (state 2) with empty text shows a
        // toast and sends nothing. An approve (state 1) with empty text posts remark as an empty
        // string.
        if (TextUtils.isEmpty(content) && state == 2) {
            MyApp.getInstance().ShowToast("拒绝理由不能为空");
        } else {
            // Shows the loading dialog; each callback below dismisses it.
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("sid", sid);
            // stid and type come from the Intent's request bean, not from the fetched detail.
            map.put("stid", applyBean.getStid());
            map.put("type", applyBean.getType());
            map.put("state", state);
            map.put("remark", content);
            ToolsUtil.needLogicIsLoginForPost(JoinSocietyApplyAty.this, "https://api.campus.example:32070/welvenia/student/society/audit", map, new IsLoginCallback() {
                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("提交成功");
                    // On success the page closes and EventPageFinish is posted so subscribed pages
                    // can react.
                    finish();
                    EventBus.getDefault().post(new EventPageFinish());
                }

                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    // Failures show the error in a single-button dialog instead of a toast, and
                    // the page stays open for another try.
                    TextDialog textDialog = new TextDialog(JoinSocietyApplyAty.this);
                    textDialog.initSingleTitleTextAndButton("", err, "我知道了", new ClickCallBack() {
                        @Override
                        public void onClick() {
                            textDialog.dismiss();
                        }
                    });
                    textDialog.show();
                }
            });
        }
    }
}
