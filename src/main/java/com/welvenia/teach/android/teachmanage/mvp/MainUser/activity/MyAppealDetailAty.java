/*
 * Shows one appeal's details and lets a reviewer approve or reject it with a typed reason.
 * initView reads taskId, fid and two display flags from the intent's "bundle" extra, then prepares
 * the header, the input dialog and the progress list. getData posts fid to the appeal-detail
 * endpoint and fills the screen from the parsed AttReportDetailMoldData. The ok and cancel buttons
 * set checkType and open the input dialog. The dialog's send callback submits the reason with ids
 * taken from the loaded detail, then sets result 105 and finishes.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportDetailMoldData;
import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ReviewProgressAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAppealDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.recycleView)
    HeaderListView recycleView;
    @BindView(R.id.img_user_headico)
    RImageView imgUserHeadico;
    @BindView(R.id.tv_a_detail)
    TextView tvADetail;
    @BindView(R.id.lin_expectation_value)
    LinearLayout linExpectationValue;
    @BindView(R.id.linBottom)
    LinearLayout linBottom;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.linContent)
    LinearLayout linContent;

    private List<SimpleBean> mDataList = new ArrayList<>();
    private ReviewProgressAdapter progressAdapter;


    /**
     * Set only by a successful detail reply; submitAppeal reads ids from it, which is why
     * onSendMsgClick checks it for null.
     */
    private AttReportDetailMoldData reviewerListMoldData;
    private ComonChatInputDialog dialog;
    /**
     * 1 for agree and 2 for refuse, set by the button pressed and sent as "type" with the reason.
     */
    private int checkType = 0;
    private String taskId = "0";
    private String fid;
    private boolean isShowResult = true;//是否是审核
    private boolean isMySelft = false;//是否是自己的人

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_detail;
    }

    @Override
    public void initView() {
        // Requires a "bundle" Bundle extra; without it getBundleExtra returns null and these reads
        // throw NullPointerException.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        isShowResult = getIntent().getBundleExtra("bundle").getBoolean("isShowResult", true);
        isMySelft = getIntent().getBundleExtra("bundle").getBoolean("isMySelft", false);
        // A null or empty taskId falls back to "0", the same value as the field default.
        if (taskId == null || TextUtils.isEmpty(taskId))
            taskId = "0";
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        HeadLayoutModel layoutModel = new HeadLayoutModel(this);
        layoutModel.setTitle("申诉详情");
        layoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        if (!isShowResult)
            linBottom.setVisibility(View.GONE);
        // For the submitter's own appeal the avatar and the title line are hidden, and getData
        // appends a suffix to the name instead.
        if (isMySelft) {
            imgUserHeadico.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }
        // Vertical scrolling is turned off on this list's layout manager.
        recycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false; //禁止
            }
        });
    }


    @Override
    public void getData() {
        // The loading dialog is dismissed in each of the three callbacks, including noLogin.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fid", fid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_APPEAL_DETAIL, map, new IsLoginCallback() {
            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void login(String json) {
                dissMissDialog();
                reviewerListMoldData = gson.fromJson(json, AttReportDetailMoldData.class);
                if (reviewerListMoldData != null) {
                    ImageLoadUtils.load(MyAppealDetailAty.this, imgUserHeadico, reviewerListMoldData.getImg(), R.mipmap.img_head_defaut);
                    if (isMySelft)
                        tvName.setText(reviewerListMoldData.getRealname() + "提交的申诉");
                    else
                        tvName.setText(reviewerListMoldData.getRealname());
                    tvTitle.setText("发起" + reviewerListMoldData.getCheckname() + "申诉");
                    tvTime.setText(reviewerListMoldData.getDate());
                    tvType.setText(reviewerListMoldData.getStypeName());
                    List<RecordChild> childs = reviewerListMoldData.getChilds();
                    // Each child becomes one inflated row appended to linContent; a null list adds
                    // no rows.
                    if (childs != null) {
                        int tmpLen = childs.size();
                        for (int i = 0; i < tmpLen; i++) {
                            RecordChild recordChild = childs.get(i);
                            addContentView(recordChild);
                        }
                    }//参数类型(1:数值、2:频率、3:评分、4:评定)
                    int atype = reviewerListMoldData.getAtype();
                    // The expectation line is shown only for atype 1 or 2, and its text then
                    // depends on e; an e outside 1 to 4 leaves tvADetail unchanged.
                    if (atype == 1 || atype == 2) {
                        linExpectationValue.setVisibility(View.VISIBLE);
                        int tmpE = reviewerListMoldData.getE();
                        if (tmpE == 1) {//标准值：num 实际：rnum
                            // rnum must be an integer string or parseInt throws
                            // NumberFormatException. For example, num "30" and rnum "5" give
                            // "登记30人，" followed by "实名5人" in colour #2bbfff, while rnum "0" gives
                            // the same wording uncoloured.
                            if (Integer.parseInt(reviewerListMoldData.getRnum()) > 0) {
                                formTextView(tvADetail, "登记" + reviewerListMoldData.getNum() + "人，", "实名" + reviewerListMoldData.getRnum() + "人");
                            } else
                                tvADetail.setText("登记" + reviewerListMoldData.getNum() + "人，实名" + reviewerListMoldData.getRnum() + "人");
                        } else if (tmpE == 2) {
                            tvADetail.setText("登记" + reviewerListMoldData.getNum() + "次");
                        } else if (tmpE == 3 || tmpE == 4) {
                            //评分、评定
                            int tmpnum = (int) Float.parseFloat(reviewerListMoldData.getNum());
                            // num is parsed as a float and truncated, so "2.0" becomes 2, which
                            // shows "不合格" for e 3 and "批评" for e 4.
                            setChiltTargetTypeSth(reviewerListMoldData.getE(), tmpnum);
                        }
                    } else {
                        linExpectationValue.setVisibility(View.GONE);
                    }
                    if (reviewerListMoldData.getData() != null && reviewerListMoldData.getData().size() > 0) {
                        mDataList.clear();
                        // mDataList holds the same element objects as the reply list, so the bean
                        // types set by convertData next are visible through it to the adapter.
                        mDataList.addAll(reviewerListMoldData.getData());
                        convertData(reviewerListMoldData.getData());
                        progressAdapter = new ReviewProgressAdapter(MyAppealDetailAty.this, mDataList);
                        recycleView.setAdapter(progressAdapter);
                    } else
                        recycleView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void formTextView(TextView tvname, String sa, String sb) {
        // Only sb is wrapped in the colour tag; sa stays in the default text colour, and the
        // combined string is parsed as HTML.
        Spanned sp = Html.fromHtml(sa + "<font color='#2bbfff'>" + sb + "</font>");
        tvname.setText(sp);
    }

    /**
     * For e 3 or e 4, a value of 1 or 2 picks the first or second label and any other value shows
     * "正常"; other e values leave the text unchanged.
     */
    private void setChiltTargetTypeSth(int tmpE, int tmpnum) {
        switch (tmpE) {
            case 3:
                if (tmpnum == 1) {
                    tvADetail.setText("合格");
                } else if (tmpnum == 2) {
                    tvADetail.setText("不合格");
                } else {
                    tvADetail.setText("正常");
                }
                break;
            case 4:
                if (tmpnum == 1) {
                    tvADetail.setText("表扬");
                } else if (tmpnum == 2) {
                    tvADetail.setText("批评");
                } else {
                    tvADetail.setText("正常");
                }
                break;
        }
    }

    private void addContentView(RecordChild recordChild) {
        // Inflated without a parent, so linContent gives the row its layout params when addView is
        // called.
        View item = LayoutInflater.from(this).inflate(R.layout.appeal_childs, null);
        TextView tvLeft = (TextView) item.findViewById(R.id.tvLeft);
        TextView tvRight = (TextView) item.findViewById(R.id.tvRight);
        // A null child adds no row, and an empty st value is shown as "无".
        if (recordChild != null) {
            tvLeft.setText(recordChild.getSp());
            String tmpStVaule = recordChild.getSt();
            if (TextUtils.isEmpty(tmpStVaule))
                tmpStVaule = "无";
            tvRight.setText(tmpStVaule);
            linContent.addView(item);
        }
    }


    /**
     * 转换数据，按照UI设定的结构转换数据
     */
    public void convertData(List<AttReportInfoReviewerMold> data) {
        // The first entry gets bean type 1 and every later one gets 2; for example, three entries
        // become 1, 2, 2.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0)
                data.get(i).setBeanType(1);
            else
                data.get(i).setBeanType(2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and sent through Goback, the same path as the header back
        // arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    private void submitAppeal(String msg) {
        // An empty reason shows a toast and sends nothing.
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Reads reviewerListMoldData, so this must run only after a detail reply; onSendMsgClick
        // enforces that.
        map.put("cid", reviewerListMoldData.getCid());
        map.put("rid", reviewerListMoldData.getRid());
        // aid is filled from the detail's fid.
        map.put("aid", reviewerListMoldData.getFid());
        map.put("tid", reviewerListMoldData.getTid());
        map.put("taskid", taskId);//待办id
        map.put("reason", msg);
        map.put("type", checkType);//type 1 通过 2不通过
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPLY_RESULT, map, new IsLoginCallback() {
            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String json) {
                MyApp.getInstance().ShowToast("提交成功");
                // The result is set before finish so the calling screen receives code 105.
                setResult(105);//代办关闭标识
                finish();
            }
        });
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        // A repeated tap within the PreventRepeatCilck window is ignored, so a double tap neither
        // reopens the dialog nor changes checkType.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        String inputHit = "";
        switch (view.getId()) {
            case R.id.btn_ok:
                // checkType is set before the dialog opens because the later send callback submits
                // it.
                checkType = 1;
                inputHit = "请输入同意理由，200字以内，必填。";
                showInputDialog(inputHit);
                break;
            case R.id.btn_cancle:
                checkType = 2;
                inputHit = "请输入拒绝理由，200字以内，必填。";
                showInputDialog(inputHit);
                break;
        }
    }

    private void showInputDialog(String inputHit) {
        dialog.setMaxLength(200);
        // Gravity, animation and width are applied to the dialog window after show(), with the
        // width set to the display's width.
        dialog.show();
        dialog.setEditTextHint(inputHit);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);

        //设置dialog充满屏幕//获取屏幕宽高
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Sends are ignored until the detail has loaded.
        if (reviewerListMoldData != null) {
            submitAppeal(msg);
        }
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        // Hiding the keyboard also closes the input dialog once it exists.
        if (dialog != null)
            dialog.dismiss();
    }

}
