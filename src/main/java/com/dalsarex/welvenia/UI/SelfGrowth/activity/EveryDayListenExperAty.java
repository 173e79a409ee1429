/*
 * Shows one submitted daily-listening reflection so a teacher can review it and approve or reject
 * it. The id and taskid from the launching intent's "bundle" extra key the detail request, whose
 * response fills the author, text, images and reviewer-progress list. The approve and reject
 * buttons set checkType and open a bottom input dialog. Sending from that dialog calls submit,
 * which posts the verdict and the reason and, on success, returns result code 134 and finishes.
 * Tapping the article row opens SoundDailyActivity for the record's id once details have loaded.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainUser.adapter.CustomArrayAdapter;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.MoralEduRecord;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.MoralEduRecordBean;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EveryDayListenExperAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.img_list_ll)
    HorizontalListView imgListLL;
    @BindView(R.id.review_progress_hlv)
    HeaderListView recycleView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvArticleTitle)
    TextView tvArticleTitle;
    @BindView(R.id.relArticle)
    RelativeLayout relArticle;

    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * A new adapter is built each time details load.
     */
    private ReviewProgressAdapter progressAdapter;
    /**
     * Sent as "id" in the detail request and as "relation" in the review submission.
     */
    private String id;
    private String taskid;
    /**
     * Created once in initView and reused for every approve or reject.
     */
    private ComonChatInputDialog dialog;
    /**
     * 0 means approve and 1 means reject; a button sets it before the dialog opens, and
     * showInputDialog and submit both read it.
     */
    private int checkType = 0;
    /**
     * The list handed to the progress adapter; it is cleared and refilled on each successful load.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();

    /**
     * Stays null until details load, so article taps are ignored before then.
     */
    private MoralEduRecord moralEduRecord;

    @Override
    public int setContentView() {
        return R.layout.aty_every_day_listen_exper;
    }

    @Override
    public void initView() {
        // Both values come from the Bundle stored under "bundle", so the launching intent must
        // carry that extra.
        id = getIntent().getBundleExtra("bundle").getString("id");
        taskid = getIntent().getBundleExtra("bundle").getString("taskid");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("每日一听心得");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        dialog = new ComonChatInputDialog(this);
        // The activity receives the dialog's send callback and passes it on to submit.
        dialog.setOnSendMsgClickListener(this);

    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("taskid", taskid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotaction/teacher/task/moral/list/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // The whole response is parsed as MoralEduRecordBean, and its data holds the
                // record.
                MoralEduRecordBean moralEduRecordBean = gson.fromJson(returnStr, MoralEduRecordBean.class);
                if (moralEduRecordBean != null) {
                    moralEduRecord = moralEduRecordBean.getData();
                    if (moralEduRecord != null) {
                        ImageLoadUtils.load(EveryDayListenExperAty.this,imgUserHeadico, moralEduRecord.getImg(), R.mipmap.img_head_defaut);
                        tvName.setText(moralEduRecord.getName());
                        tvTitle.setText("发布于" + moralEduRecord.getTime() );
                        tvState.setText(moralEduRecord.getStypeName());
                        tvArticleTitle.setText(moralEduRecord.getArticle());
                        tvDetail.setText(moralEduRecord.getContent());
                        // State 2 gets the main colour; other states keep the layout's colour.
                        if (moralEduRecord.getState()==2) {
                            tvState.setTextColor(getColor(R.color.main_color));
                        }
                        // The image strip is shown only when the record has file names.
                        if (moralEduRecord.getFns()!= null && moralEduRecord.getFns().size() > 0) {
                            imgListLL.setVisibility(View.VISIBLE);
                            List<String>imgs = moralEduRecord.getFns();
                            CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(EveryDayListenExperAty.this, imgs);
                            imgListLL.setAdapter(customArrayAdapter);
                        }else {
                            imgListLL.setVisibility(View.GONE);
                        }
                        if (moralEduRecord.getData() != null && moralEduRecord.getData().size() > 0) {
                            mDataList.clear();
                            // 第一位审核人
                            if (moralEduRecord.getData().size() > 1) {
                                // Index 1 is labelled as the first-level review; with a single
                                // entry no label is set.
                                moralEduRecord.getData().get(1).setMessage("一审");
                            }
                            mDataList.addAll(moralEduRecord.getData());
                            // convertData changes the same objects that mDataList holds, so the
                            // types also reach the adapter.
                            convertData(moralEduRecord.getData());
                            progressAdapter = new ReviewProgressAdapter(EveryDayListenExperAty.this, mDataList);
                            recycleView.setAdapter(progressAdapter);
                        }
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


    /**
     * Marks the first entry with bean type 1 and every later entry with type 2; three reviewers
     * give 1, 2, 2, and an empty list is left unchanged.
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    private void showInputDialog(String value) {
        // The 200-character limit matches the length stated in both hint texts.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.closeCheckClsDorm();
        dialog.setEditTextHint(value);
        // A rejection sets the content-required flag to true; an approval leaves the reason
        // optional.
        if (checkType == 0) {
            dialog.setLogicContentIsNull(false);
        } else {
            dialog.setLogicContentIsNull(true);
        }

        // The dialog is placed at the bottom of the screen and widened to the display width after
        // show.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 靠底部显示
        window.setWindowAnimations(R.style.mystyle); // 添加动画
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); // 设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    protected void hideKeyboard() {
        // Hiding the keyboard also closes the input dialog.
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle, R.id.relArticle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                checkType = 0;
                showInputDialog("请输入同意理由，200字以内，选填。");
                break;
            case R.id.btn_cancle:
                checkType = 1;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
            case R.id.relArticle: {
                if (moralEduRecord != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", moralEduRecord.getId());
                    // Starts the article screen with request code 1 and passes the loaded record's
                    // id.
                    NewIntentUtil.haveResultNewActivity(this, SoundDailyActivity.class, 1, bundle);
                }
            }
            break;
        }
    }

    @Override
    public void onSendMsgClick(String msg) {
        submit(msg);
    }

    @Override
    public void onDismissClick() {

    }


    private void submit(String content) {
        // An empty rejection reason is stopped here with a toast and no request is sent; an
        // approval may be sent with an empty remark.
        if (checkType == 1 && TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("理由不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("taskid", taskid);
            map.put("relation", id);
            // checkType is posted as cresult: 0 for approve and 1 for reject.
            map.put("cresult", checkType);
            map.put("remark", content);
            ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotaction/task/teacher/check", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // On success the activity returns result code 134 and closes; a failure only
                    // shows the error and stays open, and noLogin does nothing.
                    setResult(134);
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
}
