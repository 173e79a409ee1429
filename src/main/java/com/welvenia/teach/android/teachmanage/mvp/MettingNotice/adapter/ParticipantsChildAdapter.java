/*
 * Lists the members of one class, each with their name and job name, an avatar and, unless
 * stateType is 1, an attendance label. A member's type picks the label: 0 shows the attended style
 * in the main colour, and 1 shows the absent style on a coloured background. Tapping an absent
 * label opens a read-only TextDialog with the member's recorded reason, or a stock explanation
 * when none is recorded, and both of its buttons just close it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsChildAdapter extends RecyclerView.Adapter<ParticipantsChildAdapter.ViewHolder>
{
    private Context mcontext;
    private List<MtUserBean> dataList = new ArrayList<>();
    /**
     * A value of 1 hides the attendance label on every row. ParticiPantsAdapter sets it before
     * attaching this adapter.
     */
    private int stateType = 1;

    public ParticipantsChildAdapter(Context mcontext, List<MtUserBean> dataList)
    {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_participants_child,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        MtUserBean bean = dataList.get(position);
        // Shows the real name followed by the job name in parentheses, for example
        // "Name(Teacher)".
        holder.tv_user_name.setText(bean.getRealname() + "("+bean.getPname()+")");
        // The time field is hidden for every member in this list.
        holder.tv_time.setVisibility(View.GONE);
        // Falls back to the default head image resource when the image cannot be shown.
        ImageLoadUtils.load(mcontext,holder.iv_head_img,bean.getImg(),R.mipmap.img_head_defaut);

        // The click listener below captures this value, so a tap acts on the type the member had
        // at bind time.
        int type = bean.getType();
        if(type == 0){
            holder.tv_state.setBackgroundResource(R.drawable.bg_transparent_5);
            holder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.main_color));
            holder.tv_state.setText("到会");
        }else if(type == 1){
            holder.tv_state.setBackgroundResource(R.drawable.shape_ffbb38_cn5);
            holder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.white));
            holder.tv_state.setText("缺席");
        }
        holder.tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only absent members open the reason dialog, and taps on other labels do nothing.
                if(type == 1){
                    showReasonDialog(bean.getReason());
                }
            }
        });

        // Visibility is first reset to visible and then hidden when stateType is 1.
        holder.tv_state.setVisibility(View.VISIBLE);
        if(stateType == 1){
            holder.tv_state.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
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
        private TextView tv_state;

        public ViewHolder(View view)
        {
            super(view);
            iv_head_img = view.findViewById(R.id.iv_head_img);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_state = view.findViewById(R.id.tv_state);
        }
    }

    /**
     * Builds the dialog body: an empty or null reason gives the stock absent explanation, and
     * otherwise the explanation prefix is followed by the reason.
     */
    private void showReasonDialog(String reason){
        String reasonStr = reason;
        if(TextUtils.isEmpty(reason)){
            reasonStr = mcontext.getString(R.string.str_absent_explain);
        }else{
            reasonStr = mcontext.getString(R.string.str_explain) + reason;
        }

        final TextDialog reasonDialog = new TextDialog(mcontext);
        // The title is the unable-to-attend string, the left button is cancel, the right button is
        // confirm and reasonStr is the body.
        reasonDialog.titleContentDialog(mcontext.getString(R.string.str_unable_to_attend),mcontext.getString(R.string.cancle),
                mcontext.getString(R.string.str_confirm),reasonStr, new DialogActionCallBack() {
                    @Override
                    public void rightActionCallback() {
                        // Both buttons only dismiss the dialog, because this view is read-only.
                        reasonDialog.dismiss();
                    }

                    @Override
                    public void leftActionCallback() {
                        reasonDialog.dismiss();
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        reasonDialog.show();
    }

    public void setStateType(int stateType){
        this.stateType = stateType;
    }

}
