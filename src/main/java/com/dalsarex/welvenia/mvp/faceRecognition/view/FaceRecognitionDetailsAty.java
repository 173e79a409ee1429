/*
 * Shows the details of one face recognition capture. initView reads a relation id, a start time, a
 * CheckResultNew and a history flag from the "bundle" extra, then asks the presenter for the
 * detail. The presenter answers through setFacerecTaskListDetail, which keeps the bean in
 * mCurrentData and fills the head image and text views. Both click paths read that stored bean: a
 * tap on the head ring opens the captured image in a viewer, and the header's history icon opens
 * the record screen. startFaceRecognitionDetailsAty writes the four keys that initView reads, so
 * the two must change together.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.IFaceRecognitionDetailContract;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.presenter.FaceRecognitionDetailPresenter;

/**
 * Description :人脸识别详情
 */

public class FaceRecognitionDetailsAty extends BaseActivity<IFaceRecognitionDetailContract.Presenter> implements IFaceRecognitionDetailContract.View {

    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tv_user_class)
    TextView mTvUserClass;
    @BindView(R.id.tv_user_teacher)
    TextView mTvUserTeacher;
    @BindView(R.id.tv_body_temperature)
    TextView mTvBodyTemperature;
    @BindView(R.id.tv_face_mask)
    TextView mTvFaceMask;
    @BindView(R.id.tv_dorm_room_number)
    TextView mTvDormRoomNumber;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_temperature_anomalies)
    LinearLayout mLlTemperatureAnomalies;
    @BindView(R.id.rl_head_circle_line)
    RelativeLayout mRlHeadCircleLine;

    /**
     * Null until the presenter delivers the detail; the head tap checks it before use.
     */
    FaceRecognitionDetailBean mCurrentData;
    String mRelationid, mStartTime;
    CheckResultNew mCheckResultNewBean;
    /**
     * Read from the intent; decides whether the header shows the history icon.
     */
    boolean isHistoryInto;

    @Override
    protected int getLayoutId() {
        return R.layout.host_aty_face_recognition_details;
    }

    @Override
    protected void initView() {
        super.initView();

        WelveniaHeadLayout mWelveniaHeadLayout = new WelveniaHeadLayout(this);
        mWelveniaHeadLayout.setTitle("");
        mWelveniaHeadLayout.setRightIcon(R.mipmap.host_ic_history);
        mWelveniaHeadLayout.setRightIconListener(new WelveniaHeadLayout.RightIconListener() {
            @Override
            public void onClick(View view) {
                FaceRecognitionRecordAty.startFaceRecognitionRecordAty(FaceRecognitionDetailsAty.this, 0, mCurrentData, mStartTime, null, false);
            }
        });
        // Each value comes from the Bundle stored under "bundle" by
        // startFaceRecognitionDetailsAty, so the keys here must match the ones put there; a
        // missing "isHistoryInto" reads as false and hides the history icon.
        mRelationid = getIntent().getBundleExtra("bundle").getString("relationid");
        mStartTime = getIntent().getBundleExtra("bundle").getString("start");
        mCheckResultNewBean = (CheckResultNew) getIntent().getBundleExtra("bundle").getSerializable("CheckResultNew");
        isHistoryInto = getIntent().getBundleExtra("bundle").getBoolean("isHistoryInto", false);
        mWelveniaHeadLayout.setShowRightIcon(isHistoryInto);
        // Placed after the fields are read because it passes them on; the reply arrives later in
        // setFacerecTaskListDetail.
        mPresenter.getFacerecTaskListDetail(mRelationid, mCheckResultNewBean, mStartTime);
    }

    @Override
    protected IFaceRecognitionDetailContract.Presenter setPresenter() {
        return new FaceRecognitionDetailPresenter();
    }

    public static void startFaceRecognitionDetailsAty(Context context, String relationid, String start, CheckResultNew checkResultNew, boolean isHistoryInto) {
        Bundle bundle = new Bundle();
        bundle.putString("relationid", relationid);
        bundle.putString("start", start);
        bundle.putSerializable("CheckResultNew", checkResultNew);
        bundle.putBoolean("isHistoryInto", isHistoryInto);
        // Opened with request code 1, so the caller can tell this screen's result apart.
        NewIntentUtil.haveResultNewActivity(context, FaceRecognitionDetailsAty.class, 1, bundle);
    }

    @OnClick(R.id.rl_head_circle_line)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head_circle_line://查看抓拍图片
                Bundle bundle = new Bundle();
                // Position 0 together with the single img string opens the viewer on that one
                // image.
                bundle.putInt("imgposition", 0);
                // mCurrentData is only set by setFacerecTaskListDetail; a tap before then
                // does nothing.
                if (mCurrentData == null) break;
                bundle.putString("imgList", mCurrentData.img);
                NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherStrAty.class, 1, bundle);
                break;
        }
    }

    @Override
    public void setFacerecTaskListDetail(FaceRecognitionDetailBean bean) {
        mCurrentData = bean;
        ImageLoadUtils.loadCircle(this, mIvUserHead, bean.img, R.mipmap.ic_circle_default_head);
        // hasFaceMaskStatus drives two views: 1 or 3 hide the temperature text as INVISIBLE (space
        // kept), while 1 or 2 hide the mask text as GONE further down. So 1 hides both, 2 shows
        // only temperature, 3 shows only the mask line, and any other value shows both.
        mTvBodyTemperature.setVisibility(bean.hasFaceMaskStatus == 1 || bean.hasFaceMaskStatus == 3 ? View.INVISIBLE : View.VISIBLE);
        if (bean.status == 2) {
            //体温检测未开启
            mTvBodyTemperature.setTextColor(ContextCompat.getColor(this, R.color.color_ff9638));
            mTvBodyTemperature.setText(R.string.host_str_body_temperature_not_switched_on);
        } else {
            // Status 1 gives blue text with the normal-temperature word; any other value except 2
            // gives red text with the anomaly word. In both cases bean.temp is the first format
            // argument.
            mTvBodyTemperature.setTextColor(bean.status == 1 ? ContextCompat.getColor(this, R.color.color_002FA7) :
                    ContextCompat.getColor(this, R.color.color_ff4c4c));
            mTvBodyTemperature.setText(getString(R.string.host_str_body_temperature_format, bean.temp, bean.status == 1 ?
                    getString(R.string.host_str_normothermia) : getString(R.string.host_str_temperature_anomalies)));
        }
        // An empty or null classN shows the name alone; otherwise the name and class go into the
        // class-student format.
        mTvUserClass.setText(TextUtils.isEmpty(bean.classN) ? bean.name : getString(R.string.host_str_class_student_format, bean.name, bean.classN));
        if (TextUtils.isEmpty(bean.headteacher)) {
            mTvUserTeacher.setVisibility(View.GONE);
        } else {
            mTvUserTeacher.setVisibility(View.VISIBLE);
            mTvUserTeacher.setText(getString(R.string.host_str_class_teacher_format, bean.headteacher));
        }
        mTvFaceMask.setVisibility(bean.hasFaceMaskStatus == 1 || bean.hasFaceMaskStatus == 2 ? View.GONE : View.VISIBLE);

        // Mirrors the temperature branch: state 2 shows the not-open text, state 1 the has-mask
        // text, and any other value the no-mask text, each wrapped in the same has-face-mask
        // format.
        if (bean.state == 2) {
            //没开启
            mTvFaceMask.setText(getString(R.string.host_str_has_face_mask, getString(R.string.host_str_mask_not_open_identification)));
        } else {
            mTvFaceMask.setText(getString(R.string.host_str_has_face_mask, bean.state == 1 ? getString(R.string.host_str_have_face_mask) :
                    getString(R.string.host_str_not_has_face_mask)));
        }

        // Address and time are inserted without checks, so a null field reaches the format as is.
        mTvDormRoomNumber.setText(getString(R.string.host_str_address_format, bean.address));
        mTvTime.setText(getString(R.string.host_str_time_format, bean.time));
    }
}
