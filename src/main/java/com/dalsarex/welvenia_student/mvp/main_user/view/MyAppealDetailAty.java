/*
 * Shows one appeal's details: the filer, time and type, content rows, an expected-value summary
 * and the reviewers' progress list. It also lets the viewer agree or reject with a required
 * reason. initView reads the launch bundle and prepares the header, input dialog and list. getData
 * posts fid to the appeal-detail endpoint and fills the screen from the parsed response. The
 * buttons open the input dialog, and its send callback posts the decision. The parsed response in
 * reviewerListMoldData is shared by rendering and submission, so a decision can be sent only after
 * getData has succeeded.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportDetailMoldData;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAppealDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.review_progress_hlv)
    HeaderListView recycleView;

    private List<SimpleBean> mDataList = new ArrayList<>();
    private ReviewProgressAdapter progressAdapter;

    private AttReportDetailMoldData reviewerListMoldData;
    /**
     * Set by onViewClicked just before the input dialog opens and sent as "type", so it holds the
     * value for the last button pressed.
     */
    private int checkType = 0; //同意 1，拒绝 2
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    /**
     * Sent as "taskid" on submission; it falls back to "0" when the bundle's value is null or
     * empty.
     */
    private String taskId = "0";
    private boolean isShowResult = true;
    private boolean isMySelft = false;
    /**
     * The only parameter of the detail request, read from the bundle without a check, so it may be
     * null.
     */
    private String fid;

    @BindView(R.id.linContent)
    LinearLayout linContent;
    @BindView(R.id.linExpectationValue)
    LinearLayout linExpectationValue;
    @BindView(R.id.tvADetail)
    TextView tvADetail;

    /**
     * Created once in initView and reused for both agree and reject; only its hint changes between
     * them.
     */
    private ComonChatInputDialog dialog;

    @Override
    public void onDismissClick() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_detail;
    }

    @Override
    public void initView() {
        // Every extra is read from a Bundle stored under "bundle", so the launching intent must
        // carry it or these calls throw NullPointerException.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        isShowResult = getIntent().getBundleExtra("bundle").getBoolean("isShowResult", true);
        isMySelft = getIntent().getBundleExtra("bundle").getBoolean("isMySelft", false);
        if (taskId == null || TextUtils.isEmpty(taskId)){
            taskId = "0";
        }
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        HeadLayoutModel headmodel = new HeadLayoutModel(this);
        headmodel.setTitle("申诉详情");
        headmodel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                MyAppealDetailAty.this.Goback();
            }
        });
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // isShowResult defaults to true, so the bottom bar is hidden only when the caller passes
        // false.
        if (!isShowResult){
            linBottom.setVisibility(View.GONE);
        }
        //如果是我的申诉详情
        if (isMySelft){
            // The avatar and title are hidden here, but getData still loads and sets them; for
            // this case it also appends a suffix to the name.
            imgUserHeadico.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }

        // The layout manager refuses vertical scrolling, so the reviewer list never scrolls by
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
        // All three callback paths dismiss this loading dialog, on success, when not logged in and
        // on failure.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("fid", fid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPEAL_DETAIL_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // gson comes from the base activity; a null parse result leaves every widget at
                // its layout default.
                reviewerListMoldData = gson.fromJson(result, AttReportDetailMoldData.class);
                if (reviewerListMoldData != null) {
                    ImageLoadUtils.load(MyAppealDetailAty.this,imgUserHeadico,reviewerListMoldData.getImg(), R.mipmap.img_head_defaut);
                    if (isMySelft){
                        tvName.setText(reviewerListMoldData.getRealname()+"提交的申诉");
                    }else {
                        tvName.setText(reviewerListMoldData.getRealname());
                    }
                    tvTitle.setText("发起" + reviewerListMoldData.getCheckname()+"申诉");
                    tvTime.setText(reviewerListMoldData.getDate());
                    tvType.setText(reviewerListMoldData.getStypeName());

                    //赋值申诉详情
                    List<RecordChild> childs =  reviewerListMoldData.getChilds();
                    // Each child becomes one inflated row appended to linContent, in list order.
                    if (childs != null){
                        int size = childs.size();
                        for (int i = 0 ; i < size ; i++){
                            RecordChild child = childs.get(i);
                            addContentView(child);
                        }
                    }

                    int atype = reviewerListMoldData.getAtype();
                    // The expected-value block is shown only for atype 1 or 2. Within it, e 1
                    // shows registered and real-name counts, e 2 a single count, and e 3 or 4 a
                    // label from setChiltTargetTypeSth. Any other e leaves tvADetail untouched.
                    if (atype == 1 || atype == 2){
                        linExpectationValue.setVisibility(View.VISIBLE);
                        int e = reviewerListMoldData.getE();
                        if (e == 1){
                            // Rnum is parsed as an integer. With Num "5" and Rnum "3" the plain
                            // count part is followed by the real-name part drawn in the highlight
                            // colour; Rnum "0" gives the same sentence in one colour.
                            if (Integer.parseInt(reviewerListMoldData.getRnum())> 0){
                                String ss1 = "登记"+reviewerListMoldData.getNum()+"人，";
                                String ss2 = "实名"+reviewerListMoldData.getRnum()+"人";
                                formTextView(tvADetail,ss1,ss2);
                            }else {
                                tvADetail.setText("登记"+reviewerListMoldData.getNum()+"人，实名"+reviewerListMoldData.getRnum()+"人");
                            }
                        }else if (e == 2){
                            tvADetail.setText("登记"+reviewerListMoldData.getNum()+"次");
                        }else if (e == 3 || e == 4){
                            // Num is parsed as a float and truncated toward zero, so "2.0" and
                            // "2.9" both give 2.
                            int number = (int) Float.parseFloat(reviewerListMoldData.getNum());
                            setChiltTargetTypeSth(reviewerListMoldData.getE(),number);
                        }
                    }else {
                        linExpectationValue.setVisibility(View.GONE);
                    }


                    // With no reviewer entries the whole list is hidden instead of attached to an
                    // empty adapter.
                    if (reviewerListMoldData.getData() != null && reviewerListMoldData.getData().size() > 0) {
                        mDataList.clear();
                        mDataList.addAll(reviewerListMoldData.getData());
                        // The bean types are set before the adapter is built.
                        convertData(reviewerListMoldData.getData());
                        progressAdapter = new ReviewProgressAdapter(MyAppealDetailAty.this, mDataList);
                        recycleView.setAdapter(progressAdapter);
                    }else {
                        recycleView.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     *  二种颜色字体
     */
    private void formTextView(TextView textView,String plainText,String highlightText){
        // highlightText is wrapped in a font tag for Html.fromHtml, so any markup characters inside either
        // string are treated as HTML.
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append(plainText);
        mStringBuilder.append("<font color='#2bbfff'>");
        mStringBuilder.append(highlightText);
        mStringBuilder.append("</font>");
        textView.setText(Html.fromHtml(mStringBuilder.toString()));
    }

    /**
     * For e 3 and e 4, number 1 and number 2 each pick that type's own label, and every other
     * number falls back to the default label the two types share. Any other e leaves the text as
     * it was.
     */
    private void setChiltTargetTypeSth(int e,int number){
        switch (e){
            case 3:
                if (number == 1){
                    tvADetail.setText("合格");
                }else if (number == 2){
                    tvADetail.setText("不合格");
                }else {
                    tvADetail.setText("正常");
                }
                break;
            case 4:
                if (number == 1){
                    tvADetail.setText("表扬");
                }else if (number == 2){
                    tvADetail.setText("批评");
                }else {
                    tvADetail.setText("正常");
                }
                break;
        }
    }

    /**
     * The row is inflated without a parent and appended to linContent only when child is non-null.
     * An empty st shows a fixed placeholder instead of blank text.
     */
    private void addContentView(RecordChild child){
        View v = LayoutInflater.from(this).inflate(R.layout.appeal_childs, null);
        TextView tvLeft = v.findViewById(R.id.tvLeft);
        TextView tvRight = v.findViewById(R.id.tvRight);
        if (child != null){
            tvLeft.setText(child.getSp());
            String st = child.getSt();
            if (TextUtils.isEmpty(st)){
                st = "无";
            }
            tvRight.setText(st);
            linContent.addView(v);
        }
    }

    /**
     * Gives bean type 1 to the first entry and 2 to every other one; three entries become 1, 2, 2,
     * and an empty list is left as is.
     */
    public void convertData(List<AttReportInfoReviewerMold> data) {

        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                data.get(i).setBeanType(1);
            } else {
                data.get(i).setBeanType(2);
            }
        }
    }

    /**
     * The back key is consumed here and finishes the activity directly, so the superclass never
     * sees it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        this.finish();
    }

    /**
     * An empty reason only shows a toast and sends nothing. Otherwise the ids come from the loaded
     * detail, so reviewerListMoldData must be non-null, which onSendMsgClick checks before
     * calling.
     */
    private void submitAppeal(String reason){

        if (TextUtils.isEmpty(reason)){
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cid", reviewerListMoldData.getCid());
        map.put("rid", reviewerListMoldData.getRid());
        map.put("aid", reviewerListMoldData.getFid());
        map.put("tid", reviewerListMoldData.getTid());
        map.put("taskid", taskId);
        map.put("reason", reason);	//申诉理由,string 类型
        map.put("type", checkType);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPLY_RESULT, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                MyApp.getInstance().ShowToast("提交成功");
                // The caller receives result code 105 before the activity closes. The noLogin path
                // leaves the screen unchanged.
                MyAppealDetailAty.this.setResult(105);
               MyAppealDetailAty.this.finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        // Taps that PreventRepeatCilck reports as a fast double click are ignored, so a double tap
        // opens the dialog only once.
        if (PreventRepeatCilck.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_ok: //同意
                checkType = 1;
                showInputDialog("请输入同意理由，200字以内，必填。");
                break;
            case R.id.btn_cancle:
                checkType = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
        }
    }

    private void showInputDialog(String title) {
        // After show, the window is pinned to the bottom, given the mystyle animation and
        // stretched to the display width.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(title);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle); // 添加动画
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(lp);

    }

    @Override
    public void onSendMsgClick(String msg) {
        // Sends are ignored until the detail has loaded, because submitAppeal reads its ids from
        // that response.
        if (reviewerListMoldData != null) {
            submitAppeal(msg);
        }
    }

    /**
     * Whenever the base class hides the keyboard, this also closes the input dialog.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null){
            dialog.dismiss();
        }
    }
}
