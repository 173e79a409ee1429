/*
 * Shows a centred dialog listing absence reasons read from a string-array resource, lets the list
 * adapter track which one is checked, and on submit hands the checked reason's text and id to a
 * listener. The constructor runs initDialog, which inflates the layout, binds views with
 * ButterKnife, sizes the window and fills the list; onViewClicked then handles close and submit. A
 * caller registers its listener through setOnDialogBtnClickListener, and the dialog closes after
 * submit whether or not a listener was set.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter.AbsentReasonAdp;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.AbsentReasonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校会议 请假原因列表
 */
public class AbsentReasonListDialog extends Dialog {
    /**
     * Filled by ButterKnife.bind in initDialog and null before that call.
     */
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * Kept as an Activity because initDialog reads the screen width from its WindowManager.
     */
    private Activity context;
    public OnDialogBtnClickListener onDialogBtnClickListener;
    /**
     * Backs the adapter: initDialog fills it, and submit scans it for the checked item.
     */
    private List<AbsentReasonBean> list = new ArrayList<>();
    /**
     * Set on submit and kept across submits, since nothing resets it.
     */
    private AbsentReasonBean absentReasonBean;
    private AbsentReasonAdp adapter;

    public AbsentReasonListDialog(Activity context) {
        super(context);
        this.context = context;
        initDialog();
    }

    public void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_absent_reason_list, null);
        Window window = AbsentReasonListDialog.this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(view);
        // Binding must come before any use of reclerview below, which is null until this call.
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Seven eighths of the screen width, multiplied before dividing so integer math loses
        // less: a 1080-pixel display gives 1080 * 7 / 8 = 945.
        lp.width = (context.getWindowManager().getDefaultDisplay().getWidth()) * 7 / 8;
        AbsentReasonListDialog.this.getWindow().setAttributes(lp);

        // Cleared first so a second run of initDialog does not append duplicate reasons.
        list.clear();
        String[] reasonArr = context.getResources().getStringArray(R.array.strs_school_meeting_notice_detail_reason);
        for (int i = 0; i < reasonArr.length; i++) {
            // Ids start at 1, so the first resource entry gets id 1 and starts checked, and the
            // third gets id 3; no entry gets -1, which ReplayReasonDialog treats as nothing
            // chosen.
            list.add(new AbsentReasonBean(i + 1, reasonArr[i], i == 0));
        }

        reclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AbsentReasonAdp(context, list);
        reclerview.setAdapter(adapter);

    }

    @OnClick({R.id.btn_close, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Returns without acting whenever ViewUtil.isFastDoubleClick reports true.
        if (ViewUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_submit:
                // Scans every item and keeps the last one whose isCheck is true, so if several are
                // checked the one lowest in the list wins.
                for (int i = 0; i < list.size(); i++) {
                    AbsentReasonBean item = list.get(i);
                    if (item.isCheck()) {
                        absentReasonBean = item;
                    }
                }
                // The listener is optional; dismiss below runs either way.
                if (onDialogBtnClickListener != null) {
                    onDialogBtnClickListener.onResultCallback(absentReasonBean.getReason(), absentReasonBean.getId());
                }
                dismiss();
                break;
        }
    }

    public void setOnDialogBtnClickListener(AbsentReasonListDialog.OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    /**
     * reasonId is the 1-based id given to each entry in initDialog.
     */
    public interface OnDialogBtnClickListener {
        void onResultCallback(String reason, int reasonId);
    }
}
