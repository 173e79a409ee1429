/*
 * Shows meeting participants as rows of name and avatar, one per IfConfirmMeetingBean. A tap on
 * the avatar of a participant whose type is not 0 opens a one-button dialog. Its title is "原因:"
 * plus the participant's state text, and its body is the reason. Views are inflated once and
 * reused through the ViewHolder tag, and the avatar listener is replaced on every bind.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.bean.IfConfirmMeetingBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CountMeetingNumAdapter extends BaseAdapter {


    public CountMeetingNumAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        List<IfConfirmMeetingBean> dataList = getData();
        IfConfirmMeetingBean ifConfirmMeetingBean = dataList.get(position);
        Log.d("SIZE",dataList.size()+"");
        // Child views are looked up only on inflation; recycled rows reuse the holder stored in
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_count_meeting_num, null);
            holder.ivImg = (RImageView) convertView.findViewById(R.id.head_img);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(ifConfirmMeetingBean.getRealname());
        String img = ifConfirmMeetingBean.getImg();
        int type = ifConfirmMeetingBean.getType();
        ImageLoadUtils.load(context,holder.ivImg,img);

        // A new listener is set on each bind, capturing this row's bean and type, so a recycled
        // avatar always refers to the item it now shows.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reason = ifConfirmMeetingBean.getReason();
                String reasonType = ifConfirmMeetingBean.getStateStr();
                // Type 0 ignores the tap; any other type shows the dialog with the state text as
                // title and the reason as body.
                if (type != 0){
                    showNoAttendDialog("原因:" + reasonType,reason);
                }

            }
        });

        return convertView;
    }



    /**
     * Builds a TextDialog with a single "我知道啦" button; only the left callback does anything,
     * dismissing the dialog.
     */
    public void showNoAttendDialog(String title,String content) {
        final TextDialog textDialog = new TextDialog(context);
        textDialog.simeleTextOneButtonDialog(title, content, "我知道啦", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {

                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {

            }
        });
        textDialog.show();
    }

    /**
     * Caches the avatar and name views of one inflated row.
     */
    class ViewHolder {

        RImageView ivImg;
        TextView tvName;
    }
}
