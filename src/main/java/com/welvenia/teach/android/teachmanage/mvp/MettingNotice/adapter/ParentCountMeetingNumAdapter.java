/*
 * Renders meeting participants, each row with a head image and real name from a
 * MeetingCallDetailBean. Tapping the image of a participant whose type is non-zero opens a
 * one-button TextDialog. Its title carries the state text and its body shows the reason, and the
 * dialog's left callback dismisses it. Rows are inflated once and reused through the view tag.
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
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingCallDetailBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ParentCountMeetingNumAdapter extends BaseAdapter {
    public ParentCountMeetingNumAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public View getView(int position, View resultView, ViewGroup viewGroup) {
        List data = getData();
        // Items are read straight from getData() by position and must be MeetingCallDetailBean
        // objects, or the cast fails.
        final MeetingCallDetailBean detail = (MeetingCallDetailBean) data.get(position);
        Log.d("SIZE", data.size() + "");
        ViewHolder viewHolder;
        if (resultView == null) {
            viewHolder = new ViewHolder();
            resultView = LayoutInflater.from(context).inflate(R.layout.item_count_meeting_num, null);
            viewHolder.ivImg = (RImageView) resultView.findViewById(R.id.head_img);
            viewHolder.tvName = (TextView) resultView.findViewById(R.id.tv_name);
            resultView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) resultView.getTag();
        }
        viewHolder.tvName.setText(detail.getRealname());
        String img = detail.getImg();
        // type 0 needs no reason dialog
        final int type = detail.getType();
        ImageLoadUtils.load(context, viewHolder.ivImg, img);

        // Replaced on each bind so a reused row's tap reads this position's detail and type, not
        // the previous item's.
        viewHolder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reason = detail.getReason();
                String stateStr = detail.getStateStr();
                if (type != 0) {
                    // The title is the state text after a fixed prefix. Reason and state text are
                    // read at tap time, so they reflect the bean as it is then.
                    showNoAttendDialog("原因:" + stateStr, reason);
                }
            }
        });
        return resultView;
    }

    /**
     * Builds a new dialog on each call. Only the left action is handled, by dismissing the dialog;
     * the other two callbacks do nothing.
     */
    public void showNoAttendDialog(String title, String action) {
        final TextDialog textDialog = new TextDialog(context);
        textDialog.simeleTextOneButtonDialog(title, action, "我知道啦", new DialogActionCallBack() {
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

    class ViewHolder {
        RImageView ivImg;
        TextView tvName;
    }
}
