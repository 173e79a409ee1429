/*
 * Shows one record's detail, including the author, article, attached images and review progress,
 * and lets the reviewer approve or reject it. initView reads id and taskid from the "bundle"
 * intent extra and sets up the header and input dialog. getData posts them to the detail URL and
 * fills the views and the progress list. The approve and reject buttons set checkType and open the
 * bottom input dialog. Its text goes through onSendMsgClick to submit, which posts the decision
 * and closes with result code 134. Tapping the article opens SoundDailyActivity for the record's
 * id.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.CustomArrayAdapter;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.MoralEduRecord;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.MoralEduRecordBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EveryDayListenExperAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    HeaderListView recycleView;
    @BindView(R.id.img_user_headico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imgList_horizontalListView)
    HorizontalListView imgListLL;
    @BindView(R.id.tv_articleTitle)
    TextView tvArticleTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.relArticle)
    RelativeLayout relArticle;

    private ComonChatInputDialog dialog;
    /**
     * 0 means approve and 1 means reject. It is set by the tapped button before the dialog opens,
     * then read by showInputDialog and sent by submit as cresult.
     */
    private int checkType = 0;
    private MoralEduRecord moralEduRecord;
    /**
     * id_2 is sent as "id" in the detail request and as "relation" when submitting the review.
     */
    private String id_2, taskid;
    private ReviewProgressAdapter progressAdapter;
    /**
     * Backs the progress adapter; it is cleared and refilled on every successful detail load.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_every_day_listen_exper;
    }

    @Override
    public void initView() {
        // The activity must be started with a Bundle extra named "bundle"; getBundleExtra returns
        // null without it, and the getString call would then throw.
        id_2 = getIntent().getBundleExtra("bundle").getString("id");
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
        dialog.setOnSendMsgClickListener(this);
    }

    @Override
    public void getData() {
        // Each of the three callbacks below dismisses this loading dialog.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id_2);
        map.put("taskid",taskid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MORAL_RECORD_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // The response JSON is mapped onto MoralEduRecordBean; the views are filled only
                // when both the bean and its inner record are non-null.
                MoralEduRecordBean mdata = gson.fromJson(result, MoralEduRecordBean.class);
                if(mdata!=null){
                    moralEduRecord = mdata.getData();
                    if(moralEduRecord!=null){
                        ImageLoadUtils.load(EveryDayListenExperAty.this, imgUserHeadico, moralEduRecord.getImg(), R.mipmap.img_head_defaut);
                        tvName.setText(moralEduRecord.getName());
                        tvTitle.setText("发布于"+moralEduRecord.getTime());
                        tvState.setText(moralEduRecord.getStypeName());
                        tvArticleTitle.setText(moralEduRecord.getArticle());
                        tvDetail.setText(moralEduRecord.getContent());
                        // Only state 2 recolors the state text; other states keep the layout's
                        // color.
                        if(moralEduRecord.getState()==2){
                            tvState.setTextColor(getColor(R.color.main_color));
                        }
                        // The image strip is shown only when the record has at least one file
                        // name, and hidden otherwise.
                        if(moralEduRecord.getFns()!=null&&moralEduRecord.getFns().size()>0){
                            imgListLL.setVisibility(View.VISIBLE);
                            List<String> filelist = moralEduRecord.getFns();
                            CustomArrayAdapter customAdp = new CustomArrayAdapter(EveryDayListenExperAty.this,filelist);
                            imgListLL.setAdapter(customAdp);
                        }else{
                            imgListLL.setVisibility(View.GONE);
                        }

                        if(moralEduRecord.getData()!=null&&moralEduRecord.getData().size()>0){
                            mDataList.clear();
                            // The second element is the first reviewer; a list of one has none.
                            if (moralEduRecord.getData().size() > 1) {
                                moralEduRecord.getData().get(1).setMessage("一审");
                            }
                            // mDataList holds the same objects as the record's list, so the
                            // message above and the bean types set by convertData show up in the
                            // adapter.
                            mDataList.addAll(moralEduRecord.getData());
                            convertData(moralEduRecord.getData());
                            progressAdapter = new ReviewProgressAdapter(EveryDayListenExperAty.this,mDataList);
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
            public void onFailure(String data) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(data);
            }
        });
    }

    /**
     * Marks the first entry with bean type 1 and every later one with 2, e.g. three reviewers give
     * 1, 2, 2; an empty list is left unchanged.
     */
    public void convertData(List<AttReportInfoReviewerMold> list){
        for(int i=0;i<list.size();i++){
            if(i==0){
                list.get(i).setBeanType(1);
            }else{
                list.get(i).setBeanType(2);
            }
        }
    }

    /**
     * 物理键返回键监听
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    private void showInputDialog(String hint) {
        // The 200-character limit matches the limit stated in both hints.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.closeCheckClsDorm();
        dialog.setEditTextHint(hint);
        // Approve passes false and reject passes true, while submit separately refuses an empty
        // reason for a rejection.
        if(checkType==0){
            dialog.setLogicContentIsNull(false);
        }else{
            dialog.setLogicContentIsNull(true);
        }
        // The dialog is pinned to the bottom with the mystyle animation and widened to the display
        // width after it is shown.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle,R.id.relArticle})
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
            case R.id.relArticle:
                // Taps are ignored until a detail load has set moralEduRecord.
                if(moralEduRecord==null) return;
                Bundle bundle = new Bundle();
                bundle.putString("id",moralEduRecord.getId());
                // Opens SoundDailyActivity for a result with request code 1, passing the record's
                // own id rather than id_2.
                NewIntentUtil.haveResultNewActivity(this, SoundDailyActivity.class,1,bundle);
                break;
        }
    }

    @Override
    public void onSendMsgClick(String content) {
        submit(content);
    }

    @Override
    public void onDismissClick() {

    }

    private void submit(String remark){
        // A rejection needs a non-empty reason, while an approval is sent even with an empty
        // remark.
        if(checkType == 1) {
            if(TextUtils.isEmpty(remark)) {
                MyApp.getInstance().ShowToast("理由不能为空");
                return;
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("taskid",taskid);
        map.put("relation",id_2);
        map.put("cresult",checkType);
        map.put("remark",remark);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_MORAL_RECORD, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // On success it reports result code 134 to the caller and closes; on failure the
                // server message is shown and the screen stays open.
                setResult(134);
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String data) {
                MyApp.getInstance().ShowToast(data);
            }
        });
    }


}
