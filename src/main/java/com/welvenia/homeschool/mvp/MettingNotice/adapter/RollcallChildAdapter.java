/*
 * Drives a roll-call list in which each MtUserBean row shows either the default action area or an
 * unable-to-attend label, chosen by whether type is 1. Tapping the absent button collects a reason
 * through AbsentReasonDialog and marks the bean as type 1. Tapping the label shows the reason and
 * lets the user change it through AbsentChangeDialog, which writes back both the reason and the
 * type. Each edit changes the beans in dataList in place and then redraws every row, so the
 * caller's list holds the roll-call result.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtUserBean;
import com.welvenia.homeschool.mvp.MettingNotice.dialog.AbsentChangeDialog;
import com.welvenia.homeschool.mvp.MettingNotice.dialog.AbsentReasonDialog;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class RollcallChildAdapter extends RecyclerView.Adapter<RollcallChildAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference, so bean changes made here are visible to whoever passed
     * the list in.
     */
    private List<MtUserBean> dataList = new ArrayList<>();

    /**
     * Must be an Activity for the change flow, because showReasonDialog casts it to one.
     */
    private Context mcontext;

    public RollcallChildAdapter(Context context, List<MtUserBean> dataList) {
        this.dataList = dataList;
        this.mcontext = context;
    }

    @Override
    public RollcallChildAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_rollcall_child, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        MtUserBean bean = dataList.get(position);
        // An empty pname drops the bracketed part, so a bean with realname "A" and no pname shows
        // just "A".
        String pName;
        if (!TextUtils.isEmpty(bean.getPname())) {
            pName = " (" + bean.getPname() + ")";
        } else {
            pName = "";
        }
        viewHolder.tv_user_name.setText(bean.getRealname() + pName);
        ImageLoadUtils.load(mcontext, viewHolder.iv_head_img, bean.getImg(), R.mipmap.img_head_defaut);
        // Type 1 means unable to attend; any other value, including 0, shows the default area so
        // the person can still be marked.
        if (bean.getType() == 1) {
            viewHolder.ll_default.setVisibility(View.GONE);
            viewHolder.tv_unable_attend.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_default.setVisibility(View.VISIBLE);
            viewHolder.tv_unable_attend.setVisibility(View.GONE);
        }


        // The dialog result sets the reason before the type, then notifyDataSetChanged rebinds
        // every row, which switches this row to the unable label.
        viewHolder.tv_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AbsentReasonDialog dialog = new AbsentReasonDialog(mcontext);
                dialog.setOnDialogBtnClickListener(new AbsentReasonDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onResultCallback(String result) {
                        bean.setReason(result);
                        bean.setType(1);
                        notifyDataSetChanged();
                    }
                });
                dialog.show();
            }
        });

        // Passes the position from bind time; the change dialog looks the bean up again by that
        // index when it returns.
        viewHolder.tv_unable_attend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReasonDialog(position, bean.getReason());
            }
        });
    }

    /**
     * Replacing the list drops the old reference, so earlier edits remain only in the old list.
     */
    public void setDataList(List<MtUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head_img;
        private TextView tv_user_name;
        private TextView tv_time;
        private LinearLayout ll_default;
        private TextView tv_unable_attend;
        private TextView tv_absent;

        public ViewHolder(View view) {
            super(view);
            iv_head_img = view.findViewById(R.id.iv_head_img);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_time = view.findViewById(R.id.tv_time);
            ll_default = view.findViewById(R.id.ll_default);
            tv_unable_attend = view.findViewById(R.id.tv_unable_attend);
            tv_absent = view.findViewById(R.id.tv_absent);

        }

    }


    /**
     * 不能出席
     *
     * @param reason
     */
    private void showReasonDialog(final int position, String reason) {
        // Uses the same wording rule as the participant list: an empty reason gives the generic
        // text, otherwise the prefix followed by the reason.
        String explain;
        if (TextUtils.isEmpty(reason)) {
            explain = mcontext.getString(R.string.str_absent_explain);
        } else {
            explain = mcontext.getString(R.string.str_explain) + reason;
        }
        TextDialog reasonDialog = new TextDialog(mcontext);
        // The left button only dismisses. The right button dismisses first and then opens
        // AbsentChangeDialog, so only one dialog is on screen at a time.
        reasonDialog.titleContentDialog(
                mcontext.getString(R.string.str_unable_to_attend),
                mcontext.getString(R.string.cancle),
                mcontext.getString(R.string.str_change),
                explain, new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {
                        reasonDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        reasonDialog.dismiss();
                        AbsentChangeDialog dialog = new AbsentChangeDialog((Activity) mcontext);
                        dialog.setOnDialogBtnClickListener(new AbsentChangeDialog.OnDialogBtnClickListener() {
                            @Override
                            public void onResultCallback(String result, int type) {
                                // The bean is fetched by the stored index from the dataList that
                                // is current when the callback runs.
                                MtUserBean bean = dataList.get(position);
                                bean.setReason(result);
                                // The returned type can switch the row back to the default area;
                                // any value other than 1 does so.
                                bean.setType(type);
                                notifyDataSetChanged();

                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        reasonDialog.show();
    }
}
