/*
 * Shows the details of one appeal, fetched from the server by the fid passed in the launching
 * bundle, and lets the viewer approve or reject it with a written reason. getData parses the
 * response into reviewerListMoldData and fills in the header, the content rows, the expectation
 * value and the review progress list. Pressing approve or reject sets checkType and opens the
 * shared input dialog. Its send callback then calls submitAppeal, which posts ids taken from
 * reviewerListMoldData together with checkType. On success it closes with result code 105. Nothing
 * is submitted until the detail response has been parsed.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportDetailMoldData;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAppealDetailAty extends BaseRequActivity  implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.review_progress_hlv)
    HeaderListView recycleView;
    @BindView(R.id.linExpectationValue)
    LinearLayout linExpectationValue;
    @BindView(R.id.tvADetail)
    TextView tvADetail;
    @BindView(R.id.linContent)
    LinearLayout linContent;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    /**
     * Stays null until a detail response parses; submitAppeal reads cid, rid, fid and tid from it,
     * and onSendMsgClick ignores input while it is null.
     */
    private AttReportDetailMoldData reviewerListMoldData;

    /**
     * Holds the review entries handed to the progress adapter; it is cleared and refilled on each
     * successful load.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    private ReviewProgressAdapter progressAdapter;

    private ComonChatInputDialog dialog;
    /**
     * Sent as the "type" parameter of the submission; it stays 0 until one of the two buttons is
     * pressed.
     */
    private int checkType = 0;// 1 同意 2拒绝

    /**
     * Sent as "taskid" in the submission; it falls back to "0" when the extra is absent or empty.
     */
    private String taskId = "0";
    private boolean isShowResult = true;
    private boolean isMySelft = false;

    private String fid;

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_detail;
    }

    @Override
    public void initView() {

        // The launching Intent must carry a Bundle under "bundle", because every extra here is
        // read from it.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        isShowResult = getIntent().getBundleExtra("bundle").getBoolean("isShowResult",true);
        isMySelft = getIntent().getBundleExtra("bundle").getBoolean("isMySelft",false);
        if (taskId == null || TextUtils.isEmpty(taskId)) {
            taskId = "0";
        }

        // fid is the only parameter of the detail request and gets no default.
        fid = getIntent().getBundleExtra("bundle").getString("fid");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("申诉详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // One dialog is built here and reused for both approve and reject; this activity receives
        // its send and dismiss callbacks.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);


        // When isShowResult is false the bottom bar is hidden.
        if (!isShowResult){
            linBottom.setVisibility(View.GONE);
        }

        // Viewing one's own appeal hides the avatar and the title line.
        if (isMySelft){
            imgUserHeadico.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }

        // The layout manager refuses vertical scrolling, so the progress list never scrolls by
        // itself.
        recycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void getData() {
        // Every callback branch below dismisses this loading dialog.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("fid", fid);

        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/my/myappealdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                reviewerListMoldData = gson.fromJson(returnStr, AttReportDetailMoldData.class);

                if (reviewerListMoldData != null) {
                    ImageLoadUtils.load(MyAppealDetailAty.this, imgUserHeadico, reviewerListMoldData.getImg(), R.mipmap.img_head_defaut);

                    // For one's own appeal the name gets a suffix meaning "submitted appeal";
                    // otherwise the plain real name is shown.
                    if (isMySelft){
                        tvName.setText(reviewerListMoldData.getRealname()+"提交的申诉");
                    }else {
                        tvName.setText(reviewerListMoldData.getRealname());
                    }

                    tvTitle.setText("发起" + reviewerListMoldData.getCheckname() + "申诉");
                    tvTime.setText(reviewerListMoldData.getDate());
                    tvType.setText(reviewerListMoldData.getStypeName());

                    // Each child appends one row to linContent, and the rows are added without
                    // clearing it first.
                    List<RecordChild> childs = reviewerListMoldData.getChilds();
                    if (childs != null) {
                        int size = childs.size();
                        for (int i = 0; i < size; i++) {
                            RecordChild child = childs.get(i);
                            addContentView(child);
                        }
                    }

                    // Only atype 1 or 2 shows the expectation block, and e chooses its format. For
                    // example, e=1, num "5" and rnum "3" gives "登记5人，" followed by "实名3人" in blue,
                    // while rnum "0" gives plain text. Integer.parseInt throws if rnum is not an
                    // integer string.
                    int atype = reviewerListMoldData.getAtype();
                    if (atype == 1 || atype == 2) {
                        linExpectationValue.setVisibility(View.VISIBLE);
                        int e = reviewerListMoldData.getE();
                        if (e == 1) {
                            if (Integer.parseInt(reviewerListMoldData.getRnum()) > 0) {
                                formTextView(tvADetail, "登记" + reviewerListMoldData.getNum() + "人，", "实名" + reviewerListMoldData.getRnum() + "人");
                            } else {
                                tvADetail.setText("登记" + reviewerListMoldData.getNum() + "人，实名" + reviewerListMoldData.getRnum() + "人");
                            }
                        } else if (e == 2) {
                            tvADetail.setText("登记" + reviewerListMoldData.getNum() + "次");
                        } else if (e == 3 || e == 4) {
                            // num is parsed as a float and truncated, so "2.0" becomes 2, which
                            // for e=3 shows "不合格".
                            float floatNum = Float.parseFloat(reviewerListMoldData.getNum());
                            int intNum = (int) floatNum;
                            setChiltTargetTypeSth(reviewerListMoldData.getE(), intNum);
                        }
                    } else {
                        linExpectationValue.setVisibility(View.GONE);
                    }


                    // addAll copies references, so the bean types that convertData sets afterwards
                    // on the response list are also seen through mDataList.
                    if (reviewerListMoldData.getData() != null && reviewerListMoldData.getData().size() > 0) {
                        mDataList.clear();
                        mDataList.addAll(reviewerListMoldData.getData());
                        convertData(reviewerListMoldData.getData());

                        progressAdapter = new ReviewProgressAdapter(MyAppealDetailAty.this, mDataList);
                        recycleView.setAdapter(progressAdapter);
                    } else {
                        // An empty or missing progress list hides the list view entirely.
                        recycleView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //设置需要改变颜色的内容
    private void formTextView(TextView tv, String oneTxt, String twoTxt) {
        // Html.fromHtml renders the font tag, so with "A" and "B" only B appears in the colour
        // #2bbfff.
        String res = oneTxt + "<font color='#2bbfff'>" + twoTxt + "</font>";
        tv.setText(Html.fromHtml(res));
    }

    /**
     * Maps the target type and value to a label. Any num other than 1 or 2 shows "正常", and a cType
     * other than 3 or 4 leaves tvADetail unchanged.
     */
    private void setChiltTargetTypeSth(int cType, int num) {
        switch (cType) {
            case 3:
                if (num == 1) {
                    tvADetail.setText("合格");
                } else if (num == 2) {
                    tvADetail.setText("不合格");
                } else {
                    tvADetail.setText("正常");
                }
                break;
            case 4:
                if (num == 1) {
                    tvADetail.setText("表扬");
                } else if (num == 2) {
                    tvADetail.setText("批评");
                } else {
                    tvADetail.setText("正常");
                }
                break;

            default:
                break;
        }
    }

    private void addContentView(RecordChild child) {
        // The row is inflated without a parent and appended to linContent only when child is
        // non-null; a null child adds nothing.
        View headerView = LayoutInflater.from(this).inflate(R.layout.appeal_childs, null);
        TextView tvLeft = (TextView) headerView.findViewById(R.id.tvLeft);
        TextView tvRight = (TextView) headerView.findViewById(R.id.tvRight);

        if (child != null) {
            tvLeft.setText(child.getSp());
            String st = child.getSt();
            // An empty or null right-hand value is shown as "无".
            if (TextUtils.isEmpty(st)) {
                st = "无";
            }
            tvRight.setText(st);
            linContent.addView(headerView);
        }
    }

    /**
     * 按照本地数据的格式转化
     */
    public void convertData(List<AttReportInfoReviewerMold> resData) {
        // Marks the first entry with bean type 1 and every later one with 2, for example types 1,
        // 2, 2 for three entries; an empty list is left as it is.
        for (int i = 0; i < resData.size(); i++) {

            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        switch (keyCode) {
            // The back key is consumed and routed through Goback, the same path as the header back
            // action.
            case KeyEvent.KEYCODE_BACK:
                Goback();
                flag = true;
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }

    private void Goback() {
        finish();
    }


    /**
     * 提交申诉审核结果
     *
     * @param content 审核理由
     */
    private void submitAppeal(String content) {

        // An empty reason only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
        } else {

            Map<String, Object> map = new HashMap<>();
            map.put("cid", reviewerListMoldData.getCid());
            map.put("rid", reviewerListMoldData.getRid());
            // The appeal's fid from the response is sent under the key "aid".
            map.put("aid", reviewerListMoldData.getFid());
            map.put("tid", reviewerListMoldData.getTid());
            map.put("taskid", taskId);
            map.put("reason", content);//申诉理由
            map.put("type", checkType);//同意1 ,拒绝2

            ToolsUtil.needLogicIsLoginForPost(MyAppealDetailAty.this, "https://server.example:32070/wxw/task/check/appealresult", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    MyApp.getInstance().ShowToast("提交成功");
                    // Result code 105 is set before finishing so the launching screen can see that
                    // a result was submitted.
                    setResult(105);
                    finish();
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    MyApp.getInstance().ShowToast(err);
                }
            });

        }

    }


    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        // A click that closely follows the previous one is ignored, so the dialog is not opened
        // twice.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_ok:
                // checkType is set before the dialog opens, so the later submission carries the
                // type matching the button pressed.
                checkType = 1;
                showInputDialog("请输入同意理由，200字以内，必填。");
                break;
            case R.id.btn_cancle:
                checkType = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
            default:
                break;
        }
    }

    private void showInputDialog(String hintStr) {
        // The length limit and hint are applied to the shared dialog each time, because the hint
        // differs between approve and reject.
        dialog.setMaxLength(200); // 输入框最大长度
        dialog.show();
        dialog.setEditTextHint(hintStr);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle); // 添加动画
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // After show, the window is anchored at the bottom and stretched to the full display
        // width.
        lp.width = (int) (display.getWidth()); // 设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onSendMsgClick(String msg) {
        // Input sent before the detail has loaded is dropped, because submitAppeal reads ids from
        // reviewerListMoldData.
        if (reviewerListMoldData != null) {
            submitAppeal(msg);
        }
    }

    @Override
    protected void hideKeyboard() {
        // Hiding the keyboard also dismisses the input dialog, if it has been created.
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
