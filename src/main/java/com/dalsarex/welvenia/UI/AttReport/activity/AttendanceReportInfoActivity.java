/*
 * Shows one attendance report in detail and lets the viewer approve or reject it. initView reads
 * the report id from the launching intent into aid and passes it to queryData. queryData posts the
 * id to the details endpoint, and its success callback fills the header, status, image strip,
 * key/value rows and reviewer progress list. The approve and reject buttons set isAgree and open
 * the shared input dialog. Sending from that dialog runs onSendMsgClick, which posts aid, the
 * typed reason and a result code, then returns result 105 and finishes.
 */
package com.dalsarex.welvenia.UI.AttReport.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoMoldData;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.Childs;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.UI.MainUser.adapter.CustomArrayAdapter;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：考勤申报详情，也是待审核的详情界面
 */

public class AttendanceReportInfoActivity extends BaseRequActivity implements
        ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.att_report_info_user_img)
    RImageView userImg;
    @BindView(R.id.att_report_info_user_name)
    TextView userName;
    @BindView(R.id.att_report_info_status)
    TextView statusName;
    @BindView(R.id.att_report_info_time)
    TextView infoTimeTV;
    @BindView(R.id.att_report_info_note)
    TextView infoNoteTV;
    @BindView(R.id.img_list_ll)
    HorizontalListView imgListLL;
    @BindView(R.id.indicator_info_on_btn_total)
    LinearLayout onBtnTotalLL;
    @BindView(R.id.review_progress_hlv)
    HeaderListView recycleView;
    @BindView(R.id.image_list_layout)
    LinearLayout image_list_layout;
    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.shenhe_zhuangtai)
    ImageView shenhe_zhuangtai;
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ELLITEM;
    /**
     * Backing list handed to ReviewProgressAdapter; it is cleared and refilled from the response's
     * data list before the adapter is built.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();

    private ReviewProgressAdapter progressAdapter; //详情适配器

    /**
     * Set in initView to 50dp converted to pixels for the current screen density.
     */
    private int itemWidth;

    private ComonChatInputDialog dialog; //审批界面

    /**
     * Records which button opened the dialog; onSendMsgClick sends result 1 when true and 2 when
     * false, so it must be set before the dialog is shown.
     */
    private boolean isAgree = false;

    /**
     * Report id from the launching intent, used both for the details query and for the approval
     * submission.
     */
    private String aid;

    @Override
    public int setContentView() {
        return R.layout.activity_attendance_report_info;
    }

    /**
     * Both buttons open the same dialog and differ only in the hint text and the isAgree flag.
     */
    @OnClick({R.id.indicator_info_ok_btn, R.id.indicator_info_not_btn})
    public void onViewClicked(View view) {
        // A second tap arriving too soon is ignored, so one tap opens the dialog at most once.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.indicator_info_ok_btn:
                isAgree = true;
                showInputDialog("请输入同意理由，100字以内，必填。");
                break;
            case R.id.indicator_info_not_btn:
                isAgree = false;
                showInputDialog("请输入拒绝理由，100字以内，必填。");
                break;
        }
    }

    @Override
    public void initView() {

        new HeadLayoutModelNew(this)
                .setTitle("考勤申报详情");
        // The progress list starts with vertical scrolling disabled; onSuccess later swaps in a
        // plain LinearLayoutManager, which scrolls normally.
        recycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The dialog is created once and reused for both decisions; registering this activity
        // routes its send action to onSendMsgClick.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // User type 1 hides the submitter's avatar, name and label, shows the note, indents the
        // time 15dp and clears the note's margins. The casts require infoTimeTV to sit in a
        // LinearLayout and infoNoteTV in a RelativeLayout, otherwise they throw
        // ClassCastException.
        if (MyApp.getInstance().getUserType() == 1) {
            textView.setVisibility(View.GONE);
            userImg.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            infoNoteTV.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams infoTimeTVParams = (LinearLayout.LayoutParams) infoTimeTV.getLayoutParams();
            infoTimeTVParams.setMargins(DensityUtil.dip2px(this, 15), 0, 0, 0);
            infoTimeTV.setLayoutParams(infoTimeTVParams);
            RelativeLayout.LayoutParams infoNoteTVParams = (RelativeLayout.LayoutParams) infoNoteTV.getLayoutParams();
            infoNoteTVParams.setMargins(0, 0, 0, 0);
            infoNoteTV.setLayoutParams(infoNoteTVParams);
        } else {
            infoNoteTV.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            userImg.setVisibility(View.VISIBLE);
            userName.setVisibility(View.VISIBLE);
        }
        itemWidth = DensityUtil.dip2px(this, 50);

        // The intent must carry a "bundle" extra; without it bundle is null and reading "id"
        // throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        aid = bundle.getString("id");
        queryData(aid);
    }

    /**
     * Nothing is loaded here; loading starts from initView through queryData.
     */
    @Override
    public void getData() {

    }

    /**
     * The loading dialog shown here is dismissed in both onSuccess and onFailure, so every outcome
     * clears it.
     */
    private void queryData(String str) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("aid", str);
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school-server.example:32070/wxw/my/attendanceresultdetails", map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onPostLoading(long totai, long current, boolean idUpLoad) {
            }

            @Override
            public void onSuccess(Object o) {
                dissMissDialog();
                // Parses the raw response text with gson into the report model used by every step
                // below.
                AttReportInfoMoldData reviewerListMoldData = gson.fromJson(o.toString(), AttReportInfoMoldData.class);
                // The key/value rows are added before isSuccess is checked, so they appear even
                // when the server reports failure. Each child becomes one item_key_value row, with
                // sp as the key and st as the value, appended to ELLITEM.
                if (reviewerListMoldData.getChilds().size() > 0) {
                    List<Childs> approveApplyBeen = reviewerListMoldData.getChilds();
                    for (int i = 0; i < approveApplyBeen.size(); i++) {
                        final Childs apprea = approveApplyBeen.get(i);
                        View view = View.inflate(AttendanceReportInfoActivity.this, R.layout.item_key_value, null);
                        TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                        TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                        tvKey.setText(apprea.getSp());
                        tvValue.setText(apprea.getSt());
                        ELLITEM.addItem(view);
                    }
                }
                if (!reviewerListMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(reviewerListMoldData.getMsg());
                } else {
                    ImageLoadUtils.load(AttendanceReportInfoActivity.this, userImg,
                            reviewerListMoldData.getUserimg(), R.mipmap.img_head_defaut);
                    userName.setText(reviewerListMoldData.getRealname());

                    // Stype 0 and 1 both show the in-review text and the decision buttons. Stype 2
                    // and 3 swap the text for the approved or rejected stamp and hide the buttons.
                    // Any other value leaves these views as the layout defines them.
                    if(reviewerListMoldData.getStype()==0) {
                        statusName.setText("审核中");
                        onBtnTotalLL.setVisibility(View.VISIBLE);
                    }else if(reviewerListMoldData.getStype()==1) {
                        statusName.setText("审核中");
                        onBtnTotalLL.setVisibility(View.VISIBLE);
                    }else if(reviewerListMoldData.getStype()==2){
                        statusName.setVisibility(View.GONE);
                        shenhe_zhuangtai.setVisibility(View.VISIBLE);
                        shenhe_zhuangtai.setBackgroundResource(R.mipmap.shenhetongguo);
                        onBtnTotalLL.setVisibility(View.GONE);
                    }else if(reviewerListMoldData.getStype()==3) {
                        statusName.setVisibility(View.GONE);
                        shenhe_zhuangtai.setVisibility(View.VISIBLE);
                        shenhe_zhuangtai.setBackgroundResource(R.mipmap.shenhebohui);
                        onBtnTotalLL.setVisibility(View.GONE);
                    }

                    infoTimeTV.setText(reviewerListMoldData.getTime());
                    // This fixed note text is visible only to user type 1, because initView hides
                    // the note for everyone else.
                    infoNoteTV.setText("我提交的考勤申报记录");

                    String stimeLong=(reviewerListMoldData.getSdate()+" "+reviewerListMoldData.getStarttime());
                    String etimeLong=(reviewerListMoldData.getEdate()+" "+reviewerListMoldData.getEndtime());
                    TimeUtil.getTimeDifference(stimeLong,etimeLong);

                    // The image strip is revealed only when the image list is non-empty; otherwise
                    // it keeps its layout visibility.
                    if(reviewerListMoldData.getImgs().size()>0){
                        image_list_layout.setVisibility(View.VISIBLE);
                        List<String> listimg=reviewerListMoldData.getImgs();
                        CustomArrayAdapter customArrayAdapter=new CustomArrayAdapter(AttendanceReportInfoActivity.this,listimg);
                        imgListLL.setAdapter(customArrayAdapter);
                    }

                    // Reviewer progress is built only when the data list is present and non-empty.
                    if (reviewerListMoldData.getData() != null && reviewerListMoldData.getData().size() > 0) {
                        mDataList.clear();
                        mDataList.addAll(reviewerListMoldData.getData());
                        // addAll copies references, so the bean types that convertData sets on the
                        // response list are the ones the adapter reads through mDataList.
                        convertData(reviewerListMoldData.getData());
                        recycleView.setLayoutManager(new LinearLayoutManager(AttendanceReportInfoActivity.this));
                        progressAdapter = new ReviewProgressAdapter(AttendanceReportInfoActivity.this, mDataList);
                        recycleView.setAdapter(progressAdapter);
                        // Both image callbacks open the same album viewer with the tapped index
                        // and the image list string, using request code 1.
                        progressAdapter.setOnClickListenter(new ReviewProgressAdapter.onClickListenter() {
                            @Override
                            public void onClickListenter(int position, String imgList) {


                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", position);
                                bundle.putString("imgList", imgList);
                                NewIntentUtil.haveResultNewActivityDown(AttendanceReportInfoActivity.this, AlbmWatcherStrAty.class, 1, bundle);
                            }
                        });
                        progressAdapter.setonClickListenter1(new ReviewProgressAdapter.onClickListenter1() {

                            @Override
                            public void onClickListenter1(int position, String imgList) {

                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", position);
                                bundle.putString("imgList", imgList);
                                NewIntentUtil.haveResultNewActivityDown(AttendanceReportInfoActivity.this, AlbmWatcherStrAty.class, 1, bundle);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                // A fixed connection-failure toast is shown whatever the error text is.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    /**
     * Marks the first reviewer entry as type 1 and every later entry as type 2, so a list of three
     * becomes 1, 2, 2. An empty list is left unchanged.
     */
    public void convertData(List<AttReportInfoReviewerMold> resData) {
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }
    }

    /**
     * Called by the dialog with the typed reason. The request carries aid, the reason and result 1
     * for agree or 2 for refuse, taken from isAgree.
     */
    @Override
    public void onSendMsgClick(String msg) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("aid", aid);
        map.put("reason", msg);
        if (isAgree) {
            map.put("result", 1);
        } else {
            map.put("result", 2);
        }
        // Success toasts, sets result code 105 for the caller's onActivityResult and finishes. The
        // not-logged-in branch only hides the loading dialog. A failure shows the returned error
        // text.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/wxw/teacher/my/myattexaminesubmit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                setResult(105);
                finish();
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

    /**
     * Required by the dialog listener; nothing happens when the dialog is dismissed.
     */
    @Override
    public void onDismissClick() {

    }

    /**
     * The dialog is shown first and then configured: the hint text, bottom gravity, the animation
     * style and a width equal to the display width.
     */
    private void showInputDialog(String value) {
        dialog.show();
        dialog.setEditTextHint(value);
        //设置软件盘弹出位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        //设置Dialog宽度填满屏幕
        WindowManager wm = AttendanceReportInfoActivity.this.getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
