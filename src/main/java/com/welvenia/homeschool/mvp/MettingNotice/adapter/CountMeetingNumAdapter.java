/*
 * ListView adapter that shows meeting participants with an avatar and a name, using the holder
 * pattern to reuse row views. Rows come from BaseAdapter's getData and must be
 * IfConfirmMeetingBean objects. Tapping the avatar of someone whose type is not 0 opens a
 * one-button dialog with the state text and the reason.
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
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CountMeetingNumAdapter extends BaseAdapter {

    int type;


    public CountMeetingNumAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        List data = getData();
        // The element at position must be an IfConfirmMeetingBean or this cast throws.
        final IfConfirmMeetingBean ifConfirmMeetingBean = (IfConfirmMeetingBean) data.get(position);
        Log.d("SIZE", data.size() + " ::: position = " + position);
        ViewHolder holder;
        // The layout is inflated only when no recycled view is given, and its child views are
        // cached in the tag so later binds skip findViewById.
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

        String img = ifConfirmMeetingBean.getImg();
        // Type is captured per bind for the click listener, which is set again on each bind so a
        // recycled view acts for the current person.
        final int type = ifConfirmMeetingBean.getType();
        ImageLoadUtils.load(context, holder.ivImg, img);
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //0-签到   1-不参加  2请假  3迟到
                String reason = ifConfirmMeetingBean.getReason();
                String stateStr = ifConfirmMeetingBean.getStateStr();
                Log.d("type", type + " ::: position = " + position+" >>> reasonType = "+stateStr+" >>> reason"+reason);
                // Only a non-zero type opens the dialog, titled "原因:" followed by the state text.
                if (type != 0) {
                    showNoAttendDialog("原因:"+stateStr, reason);
                }
            }
        });
        return convertView;
    }

    /**
     * Builds a new TextDialog on each call with the given title, the reason as its body and the
     * single button "我知道了"; only the left callback does anything, and it dismisses the dialog.
     */
    public void showNoAttendDialog(String reasonType, String reason) {
       final TextDialog textDialog = new TextDialog(context);
        textDialog.simeleTextOneButtonDialog(reasonType, reason, "我知道了", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {

            }

            @Override
            public void buttonActionCallback() {

            }
        });

        textDialog.show();
    }


    /**
     * Cached avatar and name views for one row, stored in the row view's tag.
     */
    class ViewHolder {
        RImageView ivImg;
        TextView tvName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
