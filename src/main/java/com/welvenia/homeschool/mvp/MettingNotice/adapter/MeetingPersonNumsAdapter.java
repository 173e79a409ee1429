/*
 * A ListView adapter that shows each meeting participant as a row with an avatar and a real name,
 * reusing rows through a ViewHolder stored as the view tag. Tapping an avatar may open a
 * one-button dialog that shows the participant's reason, titled with the adapter-wide text set
 * through setNoAttendDialogUserDefinedTitle. The dialog opens either for beans whose type is 1, or
 * for any row when that title contains the no-attend button text. In both cases showNoAttendDialog
 * still needs a non-empty title and a non-empty reason.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class MeetingPersonNumsAdapter extends BaseAdapter {

    int type;
    private Context context;

    public MeetingPersonNumsAdapter(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * One title is shared by every row. It stays empty until it is set, and while it is empty no
     * avatar tap can show a dialog, because showNoAttendDialog returns early.
     */
    private String noAttendDialogUserDefinedTitle = "";

    public void setNoAttendDialogUserDefinedTitle(String noAttendDialogUserDefinedTitle) {
        this.noAttendDialogUserDefinedTitle = noAttendDialogUserDefinedTitle;
    }

    public void setType(int type) {
        this.type = type;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        List<IfConfirmMeetingBean> list = getData();
        // The position must fall inside getData(). The list from the raw BaseAdapter is read as
        // IfConfirmMeetingBean items.
        final IfConfirmMeetingBean ifConfirmMeetingBean = list.get(position);
        Log.d("SIZE", list.size() + " ::: position = " + position);
        // A row is inflated only when no recycled view is offered. The holder kept in the tag
        // avoids repeating the findViewById lookups when a row is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_count_meeting_num, null);
            holder.ivImg = convertView.findViewById(R.id.head_img);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(ifConfirmMeetingBean.getRealname());
        final String img = ifConfirmMeetingBean.getImg();
        // This local holds this row's bean type at bind time, and the click listener below reads
        // it.
        final int type = ifConfirmMeetingBean.getType();
        ImageLoadUtils.load(context, holder.ivImg, img);

        // The listener is replaced on every bind, so a recycled row always reacts with the bean it
        // currently shows.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = ifConfirmMeetingBean.getReason();
                String reasonType = ifConfirmMeetingBean.getStateStr();
                Log.d("type", type + " ::: position = " + position + " >>> reasonType = " + reasonType + " >>> reason" + reason);
                // For example, a bean of type 1 with reason text opens the dialog under the custom
                // title. A bean of type 0 opens it only if the title contains the no-attend string
                // resource.
                if(type == 1){
                    showNoAttendDialog(noAttendDialogUserDefinedTitle, reason);
                }else if(!TextUtils.isEmpty(noAttendDialogUserDefinedTitle) && noAttendDialogUserDefinedTitle.contains(context.getResources().getString(R.string.str_school_meeting_notice_detail_btn_no_attend))){ //判断title中是否包含了未参会按钮的文字
                    showNoAttendDialog(noAttendDialogUserDefinedTitle, reason);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        RImageView ivImg;
        TextView tvName;
    }

    /**
     * reasonType is shown as the dialog title. Of the three callbacks, only leftActionCallback
     * dismisses the dialog, and the other two do nothing.
     */
    public void showNoAttendDialog(String reasonType, String reason) {
        if (TextUtils.isEmpty(reasonType) || TextUtils.isEmpty(reason)) {
            return;
        }
        final TextDialog confeirDeleteDialog = new TextDialog(context);
        confeirDeleteDialog.simeleTextOneButtonDialog(reasonType, reason, "我知道了", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        confeirDeleteDialog.show();

    }

}
