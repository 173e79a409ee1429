/*
 * Shows one class-change, dorm-change or society-adjustment request and lets the user act on it,
 * either by agreeing or refusing with a typed reason or by going on to a selection screen.
 * initView reads the intent extras and sets labels and row visibility. getData then loads the
 * record by id, fills the views and builds the review-progress list. The two buttons set checkType
 * and open the input dialog, whose send callback posts the decision. jumpType, actionRid, id_2,
 * item and checkType are shared across these steps, and item must be loaded by getData before
 * either button can use it.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia_student.Model.ExChange.ExChangeClsDorm;
import com.dalsarex.welvenia_student.Model.ExChange.ExchangeBase;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.CustomArrayAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this router path; implementing OnSendMsgClickListener is how text typed in
 * ComonChatInputDialog returns to this screen through onSendMsgClick.
 */
@Route(path = "/studentModule/main/ExchangeClsDomDetailAty", name = " 调宿、调班审核详情")
public class ExchangeClsDomDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.img_user_headico)
    RImageView imgUserHeadico;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_dorm)
    TextView tvDorm;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    /**
     * Visible only when the caller passes isShowBottomBtn as true; nothing later in this screen
     * shows it again.
     */
    @BindView(R.id.linBottom)
    LinearLayout linBottom;
    @BindView(R.id.img_list_LL)
    HorizontalListView imgListLL;
    /**
     * Shown for a finished class or dorm request (state 1) and always for a society request,
     * holding the before/after summary text.
     */
    @BindView(R.id.rel_already_dorm)
    RelativeLayout relAlreadyDorm;
    @BindView(R.id.tv_already_dorm)
    TextView tvAlreadyDorm;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    /**
     * Filled with ReviewProgressAdapter once flow data arrives; its layout manager refuses
     * vertical scrolling.
     */
    @BindView(R.id.recycle_view)
    HeaderListView recycleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reason_h)
    TextView tvReasonH;


    private HeadLayoutModel headLayoutModel;

    /**
     * Chooses the labels, the query URL and the submit URL; a value outside 1 to 3 leaves both
     * URLs empty.
     */
    private int jumpType = 1;//1 调班  2 调宿  3 社团调整
    private int actionRid = 0;//0 申请 1 审核
    private int affairSocietyType = 0;
    /**
     * Record id read from the "id" extra, sent as "id" when querying and as "csid" when submitting
     * or opening the selection screen.
     */
    private String id_2;


    @BindView(R.id.lin_curDorm)
    LinearLayout linCurDorm;
    @BindView(R.id.lin_curClass)
    LinearLayout linCurClass;
    @BindView(R.id.lin_reason)
    LinearLayout linReason;
    @BindView(R.id.lin_dorm_type)
    LinearLayout linDormType;
    @BindView(R.id.lin_pic)
    LinearLayout linPic;

    private List<SimpleBean> mDataList = new ArrayList<>();

    private ComonChatInputDialog dialog;
    /**
     * Set by the button handler before the dialog opens, then read by showInputDialog and sent as
     * "agree" by submitExChange.
     */
    private int checkType = 0; /// 1 同意  2拒绝
    private int itemWidth;//子孩子添加图片动态宽度
    /**
     * Copied from the loaded record's ctype; submitExChange reads ctype from item directly rather
     * than from this field.
     */
    private int ctype = 0;
    /**
     * Read from the "tag" extra with -1 as the default; the values 0 and 1 make the ok button read
     * "同意" in initView.
     */
    private int tag = -1;
    private boolean isShowBottomBtn = false; //是否显示底下按钮

    private ReviewProgressAdapter progressAdapter;


    @Override
    public int setContentView() {
        return R.layout.aty_exchage_cls_dorm_detail;
    }

    @Override
    public void initView() {
        // Everything here depends on intent extras, so the extras are read before any visibility
        // or label decision.
        int measuredWidth = MyApp.getInstance().getScreenWidth();
        int dp2px = DensityUtil.dip2px(this, 100);
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Example: on a 1080 px screen where dip2px(100) is 300 and dip2px(5) is 15, (1080 - 300)
        // / 5 - 15 = 141.
        itemWidth = (measuredWidth - dp2px) / 5 - DensityUtil.dip2px(this, 5);
        jumpType = getIntent().getIntExtra("jumpType", 1);
        actionRid = getIntent().getIntExtra("ar", 0);
        affairSocietyType = getIntent().getIntExtra("affairSocietyType", 0);
        id_2 = getIntent().getStringExtra("id");
        tag = getIntent().getIntExtra("tag", -1);
        isShowBottomBtn = getIntent().getBooleanExtra("isShowBottomBtn", false);


        headLayoutModel = new HeadLayoutModel(this);
        // The dorm-type and current-dorm rows appear only for dorm changes; each type also gets
        // its own titles, reason heading and ok-button text.
        if (jumpType == 1) {
            linDormType.setVisibility(View.GONE);
            linCurDorm.setVisibility(View.GONE);
            headLayoutModel.setTitle("调班申请审核");
            tvTitle.setText("提交的调班申请");
            btnOk.setText("去换班");
            tvReasonH.setText("调班事由");
        } else if (jumpType == 2) {
            linDormType.setVisibility(View.VISIBLE);
            linCurDorm.setVisibility(View.VISIBLE);
            headLayoutModel.setTitle("调宿申请审核");
            tvTitle.setText("提交的调宿申请");
            btnOk.setText("去换宿");
            tvReasonH.setText("调宿事由");
        } else if (jumpType == 3) {
            linDormType.setVisibility(View.GONE);
            linCurDorm.setVisibility(View.GONE);
            headLayoutModel.setTitle("社团调整申请");
            tvTitle.setText("提交的社团调整申请");
            btnOk.setText("同意");
            tvReasonH.setText("调整事由");
        }
        if (isShowBottomBtn) {
            linBottom.setVisibility(View.VISIBLE);
        } else {
            linBottom.setVisibility(View.GONE);
        }


        // Trace: actionRid 0 with tag -1 hides the current class and dorm rows, even after the
        // jumpType 2 branch showed them. actionRid 1, or tag 0 or 1, relabels ok as "同意".
        // actionRid 2 with tag -1 changes nothing.
        if (actionRid != 1 && tag != 0 && tag != 1) {
            if (actionRid == 0) {
                linCurClass.setVisibility(View.GONE);
                linCurDorm.setVisibility(View.GONE);
                linReason.setPadding(0, 0, 0, 0);
            }
        } else {
            btnOk.setText("同意");
        }

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });


        // The list cannot scroll on its own, so the progress rows scroll with the surrounding
        // page.
        recycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    @Override
    public void getData() {
        // A loading dialog is opened here, and each of the three callbacks below closes it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (jumpType == 1) {
            url = HttpUrlUtil.QUERY_EXCHANGE_CLASS;
        } else if (jumpType == 2) {
            url = HttpUrlUtil.QUERY_EXCHANGE_DORM;
        } else if (jumpType == 3) {
            url = HttpUrlUtil.QUERY_EXCHANGE_SOCIETY;
        }
        map.put("id", id_2);
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                // The response is parsed first as the ExchangeBase envelope. Its data part is
                // turned back into JSON with gson and parsed again as ExChangeClsDorm, so a null
                // envelope or null record leaves the views untouched.
                ExchangeBase base = gsonUtil.getRequestEntity(data, ExchangeBase.class);
                if (base != null) {
                    // Stored in the field so that onViewClicked and submitExChange can read the
                    // same record later.
                    item = gsonUtil.getRequestEntity(gson.toJson(base.getData()), ExChangeClsDorm.class);
                    if (item != null) {
                        ImageLoadUtils.load(ExchangeClsDomDetailAty.this, imgUserHeadico, item.getStudentimg());
                        tvName.setText(item.getRealname());
                        tvTime.setText(item.getTime());
                        tvState.setText(item.getStateName());
                        ctype = item.getCtype();
                        if (jumpType != 3) {
                            // State 1 switches to the finished layout, with the summary box,
                            // main-colour state text and a "详情" title. Any other state only fills
                            // the current class or dorm rows.
                            if (item.getState() == 1) {
                                relAlreadyDorm.setVisibility(View.VISIBLE);
                                tvState.setTextColor(getResources().getColor(R.color.main_color));
                                String strTitle;
                                if (jumpType == 1) {
                                    strTitle = "调入前班级：" + (item.getBfcName()) + "\n";
                                    strTitle += ("调入后班级：" + item.getGmcName());
                                    tvAlreadyDorm.setText(strTitle);
                                    headLayoutModel.setTitle("调班申请详情");
                                    tvClass.setText(item.getGmcName());
                                } else if (jumpType == 2) {
                                    // Null dorm codes become empty text, but the bed numbers are
                                    // concatenated as they are.
                                    strTitle = "调整前宿舍：" + (item.getCurDormitoryCode() == null ? "" : item.getCurDormitoryCode())
                                            + " " + item.getOldBedNum() + "号床\n";
                                    strTitle += ("调整后宿舍：" + (item.getAfterDormitoryCode() == null ? "" : item.getAfterDormitoryCode()) + " " + item.getBedNum() + "号床");
                                    tvAlreadyDorm.setText(strTitle);
                                    headLayoutModel.setTitle("调宿申请详情");
                                    tvDorm.setText(item.getAfterDormitoryCode() + "  " + item.getBedNum() + "号床");
                                }
                            } else {
                                if (jumpType == 1) {
                                    tvClass.setText(item.getBfcName());
                                } else if (jumpType == 2) {
                                    tvClass.setText(item.getGmcName());
                                    tvDorm.setText(item.getCurDormitoryCode() + "  " + item.getOldBedNum() + "号床");
                                }
                            }
                        } else {
                            // Society requests skip the state check: the old and new society are
                            // always shown and the current-class row is hidden.
                            relAlreadyDorm.setVisibility(View.VISIBLE);
                            tvState.setTextColor(getResources().getColor(R.color.main_color));
                            String strTitle = "所在社团：" + (item.getOldSociety()) + "\n";
                            strTitle += ("想去社团：" + item.getNewSociety());
                            tvAlreadyDorm.setText(strTitle);
                            headLayoutModel.setTitle("社团调整详情");
                            linCurClass.setVisibility(View.GONE);
                        }
                        tvType.setText(item.getCtypeName());
                        tvReason.setText(item.getReason());


                        // The picture row is shown only for a non-empty image list; a null or
                        // empty list hides it.
                        if (item.getImgs() != null && item.getImgs().size() > 0) {
                            linPic.setVisibility(View.VISIBLE);
                            List<String> listPic = item.getImgs();
                            CustomArrayAdapter adapter = new CustomArrayAdapter(ExchangeClsDomDetailAty.this, listPic);
                            imgListLL.setAdapter(adapter);
                        } else {
                            linPic.setVisibility(View.GONE);

                        }


                        //审核进度条
                        if (item.getFlowList() != null && item.getFlowList().size() > 0) {
                            // mDataList and the flow list hold the same element objects, so the
                            // bean types set by convertData are also seen through mDataList by the
                            // adapter. The adapter is rebuilt on each successful load.
                            mDataList.clear();
                            mDataList.addAll(item.getFlowList());
                            convertData(item.getFlowList());
                            progressAdapter = new ReviewProgressAdapter(ExchangeClsDomDetailAty.this, mDataList);
                            progressAdapter.setRdata(item.getRdata());
                            recycleView.setAdapter(progressAdapter);
                        }

                    }
                }
            }

            // When the login check does not pass, this callback only closes the loading dialog.
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String failureMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failureMsg);
            }
        });

    }


    /**
     * 数据转换：第一个节点类型为 1，其余为 2
     */
    public void convertData(List<AttReportInfoReviewerMold> mDataList) {

        // Example: a list of three nodes gets types 1, 2, 2, a single node gets 1, and an empty
        // list is left unchanged.
        for (int i = 0; i < mDataList.size(); i++) {
            if (i == 0) {
                mDataList.get(i).setBeanType(1);
            } else {
                mDataList.get(i).setBeanType(2);
            }
        }
    }


    /**
     * Null until getData parses a record; both the selection-screen extras and the submit
     * parameters read from it.
     */
    private ExChangeClsDorm item;

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        // Ok means agree for a society request or for a reviewer (actionRid 1). For any other
        // class or dorm case it opens the selection screen instead. Cancel always means refuse.
        switch (view.getId()) {
            case R.id.btn_ok:
                if (jumpType == 3) {
                    checkType = 1;
                    showInputDialog("请输入同意理由，200字以内，选填。");

                } else {
                    if (actionRid == 1) {
                        checkType = 1;
                        showInputDialog("请输入同意理由，200字以内，选填。");
                    } else {
                        Bundle b = new Bundle();
                        b.putInt("jumpType", jumpType);
                        b.putString("csid", id_2);
                        b.putSerializable("item", item);
                        // Opened with request code 1; when that screen returns result code 105,
                        // onActivityResult passes it on and closes this screen.
                        NewIntentUtil.haveResultNewActivity(ExchangeClsDomDetailAty.this, SelExchangeClsDormAty.class, 1, b);
                    }
                }
                break;
            case R.id.btn_cancle:
                checkType = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
        }
    }

    private void submitExChange(String reason) {
        // A refusal needs a non-empty reason, whereas agreeing may send an empty one; the toast
        // returns before any request is built.
        if (checkType == 2 && TextUtils.isEmpty(reason)) {
            MyApp.getInstance().ShowToast("理由不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        String url = "";
        // Each type posts to its own flow URL with different id fields; the dorm type also sends
        // the record's ctype and a fixed afterDormitoryId of "0".
        if (jumpType == 1) {
            url = HttpUrlUtil.EXCHANGE_CLASS_FLOW;
            map.put("preClassId", item.getCurDormitoryId());
        } else if (jumpType == 2) {
            url = HttpUrlUtil.EXCHANGE_DORM_FLOW;
            map.put("type", item.getCtype());
            map.put("preDormitoryId", item.getCurDormitoryId());
            map.put("afterDormitoryId", "0");
        } else if (jumpType == 3) {
            url = HttpUrlUtil.EXCHANGE_SOCIETY_FLOW;
            map.put("preSocietyId", item.getPreSocietyId());
            map.put("afterSocietyId", item.getAfterSocietyId());
        }
        // All three types share this step, where the decision, the record id as csid and the typed
        // reason are added after the type-specific fields.
        map.put("agree", checkType);//1 同意，2 拒绝
        map.put("csid", id_2);
        map.put("reason", reason);

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                // On success, result code 105 goes back to the launching screen and this screen
                // closes; a failure only shows a toast and leaves the dialog state as it is.
                setResult(105);
                finish();
            }

            @Override
            public void onFailure(String failureMsg) {
                MyApp.getInstance().ShowToast(failureMsg);

            }

            @Override
            public void noLogin() {

            }
        });

    }

    @Override
    public void onSendMsgClick(String msg) {
        submitExChange(msg);
    }

    @Override
    public void onDismissClick() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through Goback, the same path as the header back
        // action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    /**
     * Trace: agreeing as a reviewer, or on a society request, calls ShowCheckClsDorm with
     * jumpType. A refusal calls closeCheckClsDorm. Agreeing with actionRid 0 on a class or dorm
     * type calls neither.
     */
    private void showInputDialog(String hint) {
        dialog.setMaxLength(200);
        dialog.show();
        if (checkType == 1) {
            if (actionRid == 1) {
                dialog.ShowCheckClsDorm(jumpType);
            }
            if (jumpType == 3) {
                dialog.ShowCheckClsDorm(jumpType);
            }
        } else {
            dialog.closeCheckClsDorm();
        }
        dialog.setLogicContentIsNull(false);
        dialog.setEditTextHint(hint);

        // The dialog is placed at the bottom with the mystyle animation and widened to the display
        // width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }


    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, so a 105 from the selection screen is passed up to this
        // screen's own launcher before closing.
        if (resultCode == 105) {
            setResult(105);
            finish();
        }
    }
}
