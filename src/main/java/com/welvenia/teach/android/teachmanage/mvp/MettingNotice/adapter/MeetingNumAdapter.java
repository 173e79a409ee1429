/*
 * Fills a roll-call grid with one cell per MeetingCallNameChild from the inherited data list,
 * showing the real name and, only when present, the post in parentheses. Each cell's reason area
 * is clickable, but a dialog opens only for members whose type equals NO_ATTEND_MEETING. That
 * dialog takes the item's content after a reason label as its title and the item's reason as its
 * body, or a fallback note when the reason is empty. MeetingCallNameAdapter creates one of these
 * adapters on each bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingCallNameChild;

import java.util.ArrayList;
import java.util.List;

public class MeetingNumAdapter extends BaseAdapter {
    List<MeetingCallNameChild> dataList = new ArrayList<>();

    /**
     * These type codes are compared with the item's type string: "1" marks an absent member and
     * "0" an attending one.
     */
    public static final String NO_ATTEND_MEETING = "1";
    public static final String ATTEND_MEETING = "0";

    public MeetingNumAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MeetingCallNameChild child = (MeetingCallNameChild) getData().get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_meeting_cout, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvJob = (TextView) convertView.findViewById(R.id.tvJob);
            holder.llCheckReason = (LinearLayout) convertView.findViewById(R.id.ll_check_reason);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(child.getRealname());
        if (!TextUtils.isEmpty(child.getPname())) {
            // Visibility is set in both branches because the holder is reused; without GONE, a
            // recycled cell would keep the previous member's post.
            holder.tvJob.setVisibility(View.VISIBLE);
            holder.tvJob.setText("(" + child.getPname() + ")");
        } else {
            holder.tvJob.setVisibility(View.GONE);
        }

        // These values are captured as finals so the click handler uses the values of the item
        // bound here.
        final String type = child.getType();
        final String reason = child.getReason();
        final String content = child.getContent();

        holder.llCheckReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Members of type ATTEND_MEETING, or with any other code, get no dialog on tap.
                if (type.equals(NO_ATTEND_MEETING)) {
                    showDialog("原因：" + content, reason, "我知道啦");
                }
            }
        });

        return convertView;
    }

    public void showDialog(String title, String str, String explain) {
        final TextDialog textDialog = new TextDialog(context);
        // The body falls back to a fixed note when str is null or empty; the dialog has one
        // button, and only the left callback dismisses it, while the other two callbacks do
        // nothing.
        textDialog.simeleTextOneButtonDialog(title, TextUtils.isEmpty(str) ? "说明：未填写说明" : str, "我知道啦", new DialogActionCallBack() {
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
        TextView tvName, tvJob;
        LinearLayout llCheckReason;
    }
}
