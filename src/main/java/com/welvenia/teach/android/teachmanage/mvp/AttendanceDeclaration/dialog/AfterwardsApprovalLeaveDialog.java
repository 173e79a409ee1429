/*
 * Shows a centred popup where the user types a revocation reason and attaches pictures, then hands
 * both to a listener. The constructor inflates the layout into the inherited content container and
 * looks up the views. Only after that does it build the PictureSelectorView on rvPic, so the
 * lookup must come first. setDialogData toggles the tips text and a result list built from the
 * bean's dateList. onActivityResult routes photo results into the selector, and the confirm tap
 * sends the text and selected pictures to the listener set through setOnDialogCallBackListner.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter.ResultPredictionAdp;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendDateBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.DateListBean;

import java.util.List;

/**
 * 事后请假撤销弹窗
 */

public class AfterwardsApprovalLeaveDialog extends BasePopupView implements View.OnClickListener {

    private ImageButton ibClose;
    private ScrollEditText etContent;
    /**
     * Owns the picture list shown in rvPic; its getSelectData feeds the confirm callback and its
     * onActivityResult receives photo results.
     */
    PictureSelectorView mPictureSelectorView;
    private RecyclerView rvPic;
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvTips;
    private RecyclerView rvResultPrediction;
    private LinearLayout llBottom;
    private View view;

    public AfterwardsApprovalLeaveDialog(Context context) {

        super(context, Gravity.CENTER);
        this.context = context;
        view = View.inflate(context, R.layout.teach_dialog_afterwards_revoke_leave, contentContainer);
        initView(view);
        initPictureSelectView();
    }

    private void initPictureSelectView() {
        mPictureSelectorView = new PictureSelectorView(context, rvPic, 0);
    }

    private void initView(View view) {
        TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        ibClose = view.findViewById(R.id.ib_close);
        etContent = view.findViewById(R.id.et_content);
        rvPic = view.findViewById(R.id.rv_pic);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTips = view.findViewById(R.id.tv_tips);
        rvResultPrediction = view.findViewById(R.id.rv_result_prediction);
        llBottom = view.findViewById(R.id.ll_bottom);
        ibClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that ViewUtil.isFastDoubleClick flags are dropped before any branch runs, so they
        // reach neither dismiss nor the listener.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ib_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String content = etContent.getText().toString();
                // An empty reason stops here with a toast and the dialog stays open; text made
                // only of spaces is not empty and passes.
                if (TextUtils.isEmpty(content)) {
                    MyApp.getInstance().ShowToast("请填写撤销理由");
                    return;
                }
                // The listener is called directly, so setOnDialogCallBackListner must run before
                // confirm is tapped; the returned AttendDateBean is ignored and the dialog is not
                // dismissed here.
                onDialogCallBackListner.onConfirm(content, mPictureSelectorView.getSelectData());
                break;
        }
    }

    /**
     * type 为 1 时显示提示和结果预测列表，否则隐藏
     */
    public void setDialogData(AttendDateBean attendDateBean) {


        // The input, picture row and bottom bar are made visible on every call whatever the type;
        // attendDateBean must be non-null because its type is read right away.
        etContent.setVisibility(View.VISIBLE);
        rvPic.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
        if (attendDateBean.type == 1) {
            tvTips.setVisibility(View.VISIBLE);
            List<DateListBean> dateListBeen = attendDateBean.dateList;
            rvResultPrediction.setVisibility(View.VISIBLE);

            // Each type-1 call builds a new adapter and layout manager, replacing the previous
            // ones; for any other type, such as 2, the list and tips are hidden and the old
            // adapter stays attached.
            ResultPredictionAdp resultPredictionAdp = new ResultPredictionAdp(dateListBeen);
            resultPredictionAdp.setType(1);
            rvResultPrediction.setLayoutManager(new LinearLayoutManager(context));
            rvResultPrediction.setAdapter(resultPredictionAdp);


        } else {
            rvResultPrediction.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        }

    }

    public void setText(TextView textView, String content) {
        // Null or empty content becomes "", so a null value clears the view instead of showing
        // anything else.
        textView.setText(TextUtils.isEmpty(content) ? "" : content);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the selector's select and take-photo request codes are forwarded; results with any
        // other request code are ignored here.
        if (requestCode == mPictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == mPictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
            mPictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
    }


    private OnDialogCallBackListner onDialogCallBackListner;

    public void setOnDialogCallBackListner(OnDialogCallBackListner listener) {

        this.onDialogCallBackListner = listener;
    }

    public interface OnDialogCallBackListner {

        AttendDateBean onConfirm(String reason, List<String> image);
    }
}
