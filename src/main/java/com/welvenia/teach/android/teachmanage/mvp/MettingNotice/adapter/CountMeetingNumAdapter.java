/*
 * Binds each IfConfirmMeetingBean from getData() to a row showing the avatar and real name,
 * reusing recycled rows through a ViewHolder kept in the view tag. Tapping the avatar of a row
 * whose bean type is nonzero opens a one-button TextDialog. Its title is a prefix plus the bean's
 * state string, and its body is the bean's reason.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CountMeetingNumAdapter extends BaseAdapter {
    int type;
    public CountMeetingNumAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        List<IfConfirmMeetingBean> data = getData();
        final IfConfirmMeetingBean ifConfirmMeetingBean = data.get(position);
        Log.d("SIZE",data.size()+ " ::: position = "+position);
        // Inflation and findViewById run only for a new row; recycled rows get their holder back
        // from the tag, so the tag must always hold a ViewHolder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_count_meeting_num, null);
            holder.ivImg = (RImageView) convertView.findViewById(R.id.head_img);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String realname = ifConfirmMeetingBean.getRealname();
        holder.tvName.setText(realname);
        String img = ifConfirmMeetingBean.getImg();
        // The listener below reads this per-row type taken from the bean, which hides the type
        // field of the same name.
        final int type = ifConfirmMeetingBean.getType();

        ImageLoadUtils.load(context, holder.ivImg, img);

        // The listener is replaced on every bind, so a recycled row's tap refers to the bean it
        // now shows, not the one it showed before.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reason and state string are read at tap time, so changes made to the bean after
                // binding still show in the dialog.
                String reason = ifConfirmMeetingBean.getReason();
                String reasonType = ifConfirmMeetingBean.getStateStr();
                Log.d("type",type+ " ::: position = "+position+ " >>> reasonType = "+reasonType+" >>> reason"+reason);
                // Rows with type 0 ignore the tap; any other value opens the dialog.
                if (type != 0) {

                    showNoAttendDialog("原因:"+reasonType, reason);
                }
            }
        });

        return convertView;
    }

    /**
     * Only the left callback dismisses the dialog; the other two callbacks do nothing.
     */
    public void showNoAttendDialog(String title, String contents) {
        final TextDialog textDialog = new TextDialog(context);
        textDialog.simeleTextOneButtonDialog(title, contents, "我知道了", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void rightActionCallback() {

            }
        });
        textDialog.show();
    }

    public void setType(int type) {
        this.type = type;
    }

    class ViewHolder {
        RImageView ivImg;
        TextView tvName;

    }
}
