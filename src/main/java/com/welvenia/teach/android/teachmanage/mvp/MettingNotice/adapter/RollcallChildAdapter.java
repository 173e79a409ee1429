/*
 * Drives roll call for one list of members, letting the user mark a member absent and then revise
 * that mark. Each row shows the name with an optional job name and the avatar, and type 1 swaps
 * the default action area for the unable-to-attend label. Tapping absent opens an
 * AbsentReasonDialog whose result stores the reason, sets type 1 and redraws the list. Tapping the
 * unable-to-attend label shows the stored reason in a TextDialog, and its right button opens an
 * AbsentChangeDialog that writes a new reason and type back into the same MtUserBean held in
 * dataList.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtUserBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog.AbsentChangeDialog;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog.AbsentReasonDialog;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class RollcallChildAdapter extends RecyclerView.Adapter<RollcallChildAdapter.ViewHolder>
{
    private Context mcontext;
    private List<MtUserBean> dataList = new ArrayList<>();

    public RollcallChildAdapter(Context mcontext, List<MtUserBean> dataList)
    {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_rollcall_child,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        // Declared final so the absent dialog's callback can write to this bean.
        final MtUserBean bean = dataList.get(position);
        String bgPname = "";
        if(!TextUtils.isEmpty(bean.getPname()))
            bgPname = " (" + bean.getPname() + ")";
        holder.tv_user_name.setText(bean.getRealname() + bgPname);
        ImageLoadUtils.load(mcontext,holder.iv_head_img,bean.getImg(),R.mipmap.img_head_defaut);

        int type = bean.getType();
        // Type 1 means absent, and any other value shows the default action area.
        if(type == 1){
            holder.ll_default.setVisibility(View.GONE);
            holder.tv_unable_attend.setVisibility(View.VISIBLE);
        }else{
            holder.ll_default.setVisibility(View.VISIBLE);
            holder.tv_unable_attend.setVisibility(View.GONE);
        }

        holder.tv_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AbsentReasonDialog reasonDialog = new AbsentReasonDialog(mcontext);
                reasonDialog.setOnDialogBtnClickListener(new AbsentReasonDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onResultCallback(String reasonStr) {
                        // Writes into the bean held in dataList, then redraws every row so this
                        // one switches to the unable-to-attend label.
                        bean.setReason(reasonStr);
                        bean.setType(1);
                        notifyDataSetChanged();
                    }
                });
                reasonDialog.show();
            }
        });

        holder.tv_unable_attend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the position from bind time, and the change dialog looks the bean up
                // by that position again when it returns.
                showReasonDialog(position, bean.getReason());
            }
        });
    }

    public void setDataList(List<MtUserBean> dataList){
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        private RImageView iv_head_img;
        private TextView tv_user_name;
        private TextView tv_time;
        private LinearLayout ll_default;
        private TextView tv_unable_attend;
        private TextView tv_absent;

        public ViewHolder(View view)
        {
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
     * Uses the same text rule as ParticipantsChildAdapter: the stock explanation for an empty
     * reason, otherwise the explanation prefix plus the reason. Here the right button offers a
     * change instead of a confirm.
     */
    private void showReasonDialog(final int position, String reason){
        String reasonStr = reason;
        if(TextUtils.isEmpty(reason)){
            reasonStr = mcontext.getString(R.string.str_absent_explain);
        }else{
            reasonStr = mcontext.getString(R.string.str_explain) + reason;
        }

        final TextDialog reasonDialog = new TextDialog(mcontext);
        reasonDialog.titleContentDialog(mcontext.getString(R.string.str_unable_to_attend),mcontext.getString(R.string.cancle),
                mcontext.getString(R.string.str_change),reasonStr, new DialogActionCallBack() {
                    @Override
                    public void rightActionCallback() {
                        reasonDialog.dismiss();

                        // This local is a new AbsentChangeDialog, distinct from the TextDialog
                        // dismissed above. It needs mcontext to be an Activity, or the cast throws
                        // ClassCastException.
                        final AbsentChangeDialog reasonDialog = new AbsentChangeDialog((Activity)mcontext);
                        reasonDialog.setOnDialogBtnClickListener(new AbsentChangeDialog.OnDialogBtnClickListener() {
                            @Override
                            public void onResultCallback(String reasonStr,int type) {
                                // Looks the bean up by position when the callback runs. The
                                // returned type decides the row's look, so any type other than 1
                                // brings back the default action area.
                                MtUserBean bean = dataList.get(position);
                                bean.setReason(reasonStr);
                                bean.setType(type);
                                notifyDataSetChanged();
                            }
                        });
                        reasonDialog.show();
                    }

                    @Override
                    public void leftActionCallback() {
                        // Cancel closes the dialog and leaves the bean unchanged.
                        reasonDialog.dismiss();
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        reasonDialog.show();
    }
}
