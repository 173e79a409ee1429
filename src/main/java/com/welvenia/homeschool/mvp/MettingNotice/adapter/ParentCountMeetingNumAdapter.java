/*
 * Lists the people of a meeting call from the BaseAdapter's data, each as a name and a head image.
 * Tapping the head image can open a text dialog with a single button, which shows the person's
 * state text and reason. getView takes the item directly from getData() at the given position.
 * showNoAttendDialog builds and shows a new TextDialog on each tap, so no dialog is shared between
 * rows.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingCallDetailBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * Adapter class based on the shared BaseAdapter; the file's overview describes its behaviour.
 */
public class ParentCountMeetingNumAdapter extends BaseAdapter {

    public ParentCountMeetingNumAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getData() must hold MeetingCallDetailBean objects, and the position must be within its
        // size, or the get call fails.
        List<MeetingCallDetailBean> models = getData();
        final MeetingCallDetailBean meetingCallBean = models.get(position);
        ViewHolder holder;
        Log.d("SIZE", "" + models.size());
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_count_meeting_num, null);
            holder.ivImg = (RImageView) convertView.findViewById(R.id.head_img);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(meetingCallBean.getRealname());
        String headImg = meetingCallBean.getImg();
        // The type is captured at bind time. When it is 0, the tap does nothing; any other value
        // opens the dialog.
        final int type = meetingCallBean.getType();
        ImageLoadUtils.load(context, holder.ivImg, headImg);
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason and state text are read at tap time from the bean captured for this
                // row. Changes to that bean after binding are therefore shown.
                String reason = meetingCallBean.getReason();
                String stateStr = meetingCallBean.getStateStr();
                if (type != 0) {
                    // The title is a fixed label followed by the state text, and the body is the
                    // reason.
                    showNoAttendDialog("原因:" + stateStr, reason);
                }
            }
        });

        return convertView;
    }

    public void showNoAttendDialog(String title, String content) {
        final TextDialog textDialog = new TextDialog(context);
        // The dialog is dismissed only in leftActionCallback. The other two callbacks are empty,
        // so they leave the dialog open.
        textDialog.simeleTextOneButtonDialog(title, content, "我知道啦", new DialogActionCallBack() {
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

    class ViewHolder {
        private RImageView ivImg;
        private TextView tvName;
    }
}
