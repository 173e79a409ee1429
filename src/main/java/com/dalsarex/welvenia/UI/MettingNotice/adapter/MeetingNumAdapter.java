/*
 * Renders one cell per attendee inside a meeting category grid, showing the name and an optional
 * bracketed job title. Rows come from getData() of the base adapter, which the caller fills
 * through setData. Tapping a cell's reason area opens a one-button TextDialog, but only for
 * attendees whose type marks them absent.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingCallNameChild;
import com.dalsarex.welvenia.Utils.TextDialog;

import java.util.ArrayList;
import java.util.List;

public class MeetingNumAdapter extends BaseAdapter {
    List<MeetingCallNameChild> dataList = new ArrayList<>();
    /**
     * Type codes compared against MeetingCallNameChild.getType(); only NO_ATTEND_MEETING triggers
     * the reason dialog.
     */
    public static final String ATTEND_MEETING  = "0";  //参会
    public static final String NO_ATTEND_MEETING  = "1";  //没参会

    public MeetingNumAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        List<MeetingCallNameChild> data = getData();
       final MeetingCallNameChild meetingCallNameChild = data.get(position);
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

        holder.tvName.setText(meetingCallNameChild.getRealname());
        // Both branches set visibility because recycled cells may carry the previous person's
        // state; e.g. pname "主任" shows "(主任)", while an empty pname hides the job view.
        if (!TextUtils.isEmpty(meetingCallNameChild.getPname())){
            holder.tvJob.setVisibility(View.VISIBLE);
            holder.tvJob.setText("("+meetingCallNameChild.getPname()+")");
        }else {
            holder.tvJob.setVisibility(View.GONE);
        }

        // Copied into finals so the click listener uses this row's values after the view is
        // rebound; type must be non-null for the equals check.
        final String type=meetingCallNameChild.getType();
        final String reason=meetingCallNameChild.getReason();
        final String content=meetingCallNameChild.getContent();
        holder.llCheckReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals(NO_ATTEND_MEETING)){
                    showDialog("原因："+content, reason, "我知道啦");
                }
            }
        });
        return convertView;
    }

    /**
     * title1 becomes the dialog title and an empty title2 is replaced by a placeholder note; only
     * the left callback does anything, and it closes the dialog.
     */
    public void showDialog(String title1, String title2, String bthTxt){
        final TextDialog textDialog = new TextDialog(context);
        textDialog.simeleTextOneButtonDialog(title1, TextUtils.isEmpty(title2)?"说明：未填写说明":title2,"我知道啦",new DialogActionCallBack() {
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
        TextView tvName,tvJob;
        LinearLayout llCheckReason;
    }
}
