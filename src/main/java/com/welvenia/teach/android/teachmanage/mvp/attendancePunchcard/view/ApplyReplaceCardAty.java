/*
 * Form screen for asking to make up a missed punch: the user picks one missing-punch record, types
 * a reason, may attach pictures and submits. initView asks the presenter for the rule text, the
 * missing records and the approvers for code 10029, and the answers arrive through
 * setApplyFunction, setReplaceCardRecord and setApprovalUser. The chosen record's time and cid go
 * into map together with the reason. Pictures are uploaded one at a time through uploadImage and
 * oncallBackUpload, and applyReplaceCard sends map only after the last upload returns.
 * getApplyReplaceCardResult closes the screen on success.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter.ApprovalFlowAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IApplyReplaceCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApplyFunctionalBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LackCardListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ScoresBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.SignCardDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.ApplyReplaceCardPresenter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyReplaceCardAty extends BaseActivity<IApplyReplaceCardContract.Presenter> implements IApplyReplaceCardContract.View{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_headForm_bg)
    ImageView ivHeadFormBg;
    @BindView(R.id.tv_headForm_second_title)
    TextView tvHeadFormSecondTitle;
    @BindView(R.id.iv_headForm_quest)
    ImageView ivHeadFormQuest;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Picker entries built in setReplaceCardRecord, one per missing record and in the list's
     * order; the method appends to this list rather than replacing it.
     */
    List<GradeTarget> replaceCardList = new ArrayList<>();
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.et_input_reason)
    EditText etInputreason;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.kv_time)
    KeyValueView kvTime;
    @BindView(R.id.kv_reason)
    KeyValueView kvReason;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.tv_sign_card_tips)
    TextView tvSignCardTips;

    /**
     * File names returned by the image uploads, in upload order. The list is emptied at the start
     * of each submit that has pictures.
     */
    List<String> picList =new ArrayList<>();

    /**
     * Time of the selected record. It stays empty until a record is chosen, and submitApply
     * refuses to send while it is empty.
     */
    private String time = "";

    private PictureSelectorView pictureSelectorView;
    private WheelBottomPopWindow popWindow;
    /**
     * Request parameters kept between submits: time, reason and cid, plus imgs once pictures have
     * been uploaded.
     */
    Map<String,Object> map = new HashMap<>();
    /**
     * Missing-punch records from the presenter. The time picker opens only when this list is
     * non-empty.
     */
    List<LackCardListBean> lackList = new ArrayList<>();
    /**
     * Id of the selected record, always set together with time.
     */
    private String cid = "";
    /**
     * Time passed in by the starter. When non-empty, it preselects the record that has the same
     * time.
     */
    private String applyTime = "";
    /**
     * Index of the next image to upload; each submit starts it again from zero.
     */
    private int picPos;
    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * Number of pictures selected at submit time. The upload chain stops when picPos reaches it.
     */
    private int picSize;
    /**
     * scores and reissue feed the description dialog opened from the question icon. scores is null
     * and reissue is empty until setApplyFunction delivers data.
     */
    private List<ScoresBean> scores;
    private String explain="";
    private String reissue="";

    /**
     * 启动申请补卡页面
     */
    public static void startApplyReplaceCardAty(Context context, String time){

        // The time goes into a bundle under the key "time". initView reads it back from the
        // intent's "bundle" extra.
        Bundle  bundle = new Bundle();
        bundle.putString("time", time);
        NewIntentUtil.ParamtoNewActivity(context ,ApplyReplaceCardAty.class,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_replace_card_apply;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before any presenter request so that setReplaceCardRecord can use it for
        // preselection. The activity must be started with the "bundle" extra.
        applyTime = getIntent().getBundleExtra("bundle").getString("time");
        mPresenter.getApplyFunctional();
        initTitle();
        // Attaches MaxLengthWatcher with a limit of 1000 to the reason field.
        etInputreason.addTextChangedListener(new MaxLengthWatcher(1000, etInputreason,this));
        // The picture selector drives recyclerPicture and relies on onActivityResult being
        // forwarded to it.
        pictureSelectorView = new PictureSelectorView(this, recyclerPicture, 0);
        mPresenter.queryReplaceCardRecord();
        mPresenter.getApprovalUser(10029);
    }


    private void initTitle() {
        tvTitle.setText(R.string.teach_str_apply_replace_card);
        tvHeadFormSecondTitle.setText(R.string.teach_str_check_in_on_time);
        ivHeadFormQuest.setVisibility(View.VISIBLE);
        ivHeadFormQuest.setImageResource(R.mipmap.white_desc_icon);
        ivHeadFormQuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog shows whatever reissue and scores hold at the moment of the tap.
                new SignCardDescDialog.Builder(ApplyReplaceCardAty.this)
                        .setSignCardData(reissue, scores)
                        .show();
            }
        });

        ivHeadFormBg.setImageResource(R.mipmap.teach_replace_card_bg);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected IApplyReplaceCardContract.Presenter setPresenter() {
        return new ApplyReplaceCardPresenter();
    }

    @OnClick({R.id.btn_submit, R.id.kv_time,R.id.iv_right_icon})
    public void onViewClicked(View view) {
        // Ignores a tap that follows the previous one too quickly.
        if (ViewUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.kv_time:
                // Each tap builds a new popup from replaceCardList and shows it anchored to the
                // tapped view. With no records, only a toast appears.
                if(StringUtils.isNotNull(lackList)){
                    showReplaceCardDialog(replaceCardList);
                    popWindow.showPopWindow(view);
                }else{
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_no_missing_card_record));
                }
                break;
            case R.id.btn_submit:
                submitApply();
                break;
            case R.id.iv_right_icon:
                // Opens the shared history screen, using the key "replace_card_history".
                CarApplyHistoryAty.startCarApplyHistoryAty(ApplyReplaceCardAty.this,"replace_card_history");
                break;
        }
    }

    private void submitApply() {

        // The checks run in order, time first and then reason. The first failure shows a toast and
        // nothing is sent.
        if (TextUtils.isEmpty(time)) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_sign_time_can_no_be_emyty));
            return;
        }

        String result = etInputreason.getText().toString().trim();
        if (TextUtils.isEmpty(result)) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_input_sign_card_reason));
            return;
        }

        // put replaces the earlier values, so each submit carries the current selection and
        // reason.
        map.put("time",time);
        map.put("reason",result);
        map.put("cid",cid);

        // Example: with three pictures, picPos becomes 0, the first picture is uploaded and
        // picSize becomes 3. oncallBackUpload then uploads the other two and submits. With no
        // pictures, the request goes out at once.
        List<String> dataList = pictureSelectorView.getSelectData();
        if (StringUtils.isNotNull(dataList)){
            picPos = 0;
            picList.clear();
            mPresenter.uploadImage(dataList.get(0));
            picSize = dataList.size();
        }else{
            mPresenter.applyReplaceCard(map);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the picture selector receives the images the user picked.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 补卡记录结果
     */
    @Override
    public void setReplaceCardRecord(List<LackCardListBean> list) {
        lackList = list;
        if(StringUtils.isNotNull(list)){
            // With no passed time, the first record is selected. Otherwise the loop takes the
            // record whose time equals applyTime, the last match winning, and leaves time and cid
            // unchanged if none matches.
            if(TextUtils.isEmpty(applyTime)){
                time = list.get(0).time;
                cid =  list.get(0).cid;
            }else{
                for (int i = 0 ; i < list.size(); i ++){
                    if (applyTime.equals(list.get(i).time)){
                        time = list.get(i).time;
                        cid =  list.get(i).cid;
                    }
                }
            }
            // kvTime shows time even when it is still empty.
            kvTime.setValue(time);
            // Each record becomes a picker entry built from its info and time. Confirm later maps
            // a choice back to a record by comparing sname with info.
            for (int i  = 0; i < list.size(); i ++){
                LackCardListBean listBean = list.get(i);
                String str ;
                str = listBean.time;
                replaceCardList.add(new GradeTarget(listBean.info, str,""));
            }
        }
    }

    @Override
    public void oncallBackUpload(Code url) {
        // Runs once per finished upload: it appends the returned name, then uploads the picture at
        // the new index or, after the last one, sends map with imgs. Example: with picSize 2, the
        // first call makes picPos 1 and uploads the second picture; the second call makes picPos 2
        // and submits.
        picList.add(url.getFn());
        picPos++;
        if (picPos < picSize) {
            mPresenter.uploadImage(pictureSelectorView.getSelectData().get(picPos));
        }else{
            map.put("imgs",picList);
            mPresenter.applyReplaceCard(map);
        }
    }

    /**
     * 申请结果
     */
    @Override
    public void getApplyReplaceCardResult(boolean result, String errorMsg) {
        // On failure the presenter's message is shown and the form stays open for another try.
        if(result){
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_submit_success));
            finish();
        }else{
            MyApp.getInstance().ShowToast(errorMsg);
        }
    }

    @Override
    public void setApprovalUser(ApprovalUserBean bean) {
        // Approvers are shown only when users is non-empty. Copy recipients are added to the
        // adapter only in that case and only when crusers is non-empty.
        if(bean != null){
            List<AttReportInfoReviewerMold> reviewer = bean.users;
            if(StringUtils.isNotNull(bean.users)){

                mDataList.addAll(reviewer);
                ApprovalFlowAdp mAdapter = new ApprovalFlowAdp(this, mDataList);
                // The cast requires crusers to be an ArrayList at runtime.
                ArrayList<AttReportCdata> carbonCopy = (ArrayList<AttReportCdata>) bean.crusers;
                if(StringUtils.isNotNull(carbonCopy)){
                    mAdapter.setCdata(carbonCopy);
                }
                reviewProgressHlv.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void setApplyFunction(ApplyFunctionalBean bean) {
        // With a null bean, the tips stay hidden and the dialog data keep their defaults.
        if(bean != null){
            explain = bean.explain;
            reissue = bean.reissue;
            scores = bean.scores;
            tvSignCardTips.setVisibility(View.VISIBLE);
            tvSignCardTips.setText(explain);
        }
    }

    /**
     * 补卡记录弹框
     */
    private void showReplaceCardDialog(List<GradeTarget> list){

        // Confirm finds the chosen entry in lackList by comparing its sname with each record's
        // info, taking time and cid from the last match. With no match they keep their earlier
        // values, while kvTime still shows the entry's start time. Cancel changes nothing.
        popWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget gradeTarget = (GradeTarget) o;
                if (gradeTarget == null) return;
                if(StringUtils.isNotNull(lackList)){
                    for (int i = 0; i < lackList.size(); i++) {
                        LackCardListBean lack = lackList.get(i);
                        if (gradeTarget.sname.equals(lack.info)) {
                            time = lack.time;
                            cid = lack.cid;
                        }
                    }
                }
                kvTime.setValue(gradeTarget.getStartTime());
            }

            @Override
            public void Cancle() {

            }
        });

        popWindow.setData(list);
    }
}
