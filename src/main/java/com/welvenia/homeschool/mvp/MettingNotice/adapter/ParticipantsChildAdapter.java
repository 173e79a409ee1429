/*
 * Lists meeting participants as rows showing an avatar, the name with its pname in brackets, and a
 * status label taken from each MtUserBean's type. The label appears only when stateType is not 1.
 * For type 1 rows, tapping the label opens a dialog that shows the stored reason and cannot change
 * it. setDataList swaps the whole list and redraws it, while setStateType only stores the flag, so
 * the new flag applies from the next bind.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsChildAdapter extends RecyclerView.Adapter<ParticipantsChildAdapter.ViewHolder> {

    /**
     * The constructor replaces this initial empty list with its argument; the adapter keeps the
     * caller's reference, not a copy.
     */
    private List<MtUserBean> dataList = new ArrayList<>();

    private Context mcontext;

    /**
     * The default of 1 hides the status label on every row; any other value shows it.
     */
    private int stateType = 1;

    public ParticipantsChildAdapter(Context context, List<MtUserBean> dataList) {
        this.dataList = dataList;
        this.mcontext = context;
    }

    @Override
    public ParticipantsChildAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_participants_child, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MtUserBean bean = dataList.get(position);
        viewHolder.tv_user_name.setText(bean.getRealname() + "(" + bean.getPname() + ")");

        // This adapter never fills tv_time, so it is hidden on every bind.
        viewHolder.tv_time.setVisibility(View.GONE);
        ImageLoadUtils.load(mcontext, viewHolder.iv_head_img, bean.getImg(), R.mipmap.img_head_defaut);
        // Type 0 gets the transparent background with main_color text, and type 1 gets the ffbb38
        // shape with white text; only these two values restyle the label.
        int type = bean.getType();
        if (type == 0) {
            viewHolder.tv_state.setBackgroundResource(R.drawable.bg_transparent_5);
            viewHolder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.main_color));
            viewHolder.tv_state.setText("到会");
        } else if (type == 1) {
            viewHolder.tv_state.setBackgroundResource(R.drawable.shape_ffbb38_cn5);
            viewHolder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.white));
            viewHolder.tv_state.setText("缺席");
        }

        // The listener captures this bind's type and bean, so a tap acts on the data as it was
        // when the row was bound; only type 1 opens the dialog.
        viewHolder.tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    showReasonDialog(bean.getReason());
                }

            }
        });

        // Visibility is reset to visible first because holders are recycled; without this, a row
        // hidden earlier would stay hidden after stateType changes.
        viewHolder.tv_state.setVisibility(View.VISIBLE);

        if (stateType == 1) {
            viewHolder.tv_state.setVisibility(View.GONE);
        }

    }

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
        private TextView tv_state;

        public ViewHolder(View view) {
            super(view);

            iv_head_img = view.findViewById(R.id.iv_head_img);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_state = view.findViewById(R.id.tv_state);

        }

    }

    /**
     * 不能出席
     *
     * @param reason
     */
    private void showReasonDialog(String reason) {
        // A null or empty reason falls back to the generic absent text; otherwise the reason is
        // appended to the str_explain prefix.
        String explain;
        if (TextUtils.isEmpty(reason)) {
            explain = mcontext.getString(R.string.str_absent_explain);
        } else {
            explain = mcontext.getString(R.string.str_explain) + reason;
        }
        TextDialog reasonDialog = new TextDialog(mcontext);
        // Both buttons only dismiss, so the dialog just shows the reason and nothing in the bean
        // changes.
        reasonDialog.titleContentDialog(
                mcontext.getString(R.string.str_unable_to_attend),
                mcontext.getString(R.string.cancle),
                mcontext.getString(R.string.str_confirm),
                explain, new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {
                        reasonDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        reasonDialog.dismiss();
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        reasonDialog.show();
    }

    /**
     * Stores the flag without notifying, so rows already on screen keep their label visibility
     * until they are rebound.
     */
    public void setStateType(int stateType) {
        this.stateType = stateType;
    }
}
