/*
 * Fills the grid of people inside MeetingCallNameAdapter's child rows, one cell per
 * MeetingCallNameChild, with the name and, when present, the post in brackets. Each cell's reason
 * area opens a TextDialog only when the person's type equals NO_ATTEND_MEETING. That dialog uses
 * the content as its title and the reason as its body. Items come from the base class's getData(),
 * which the caller fills through setData.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingCallNameChild;

import java.util.ArrayList;
import java.util.List;

public class MeetingNumAdapter extends BaseAdapter {
    /**
     * Values compared against getType(); only NO_ATTEND_MEETING is tested in this adapter.
     */
    public static final String ATTEND_MEETING="0";
    public static final String NO_ATTEND_MEETING="1";
    List<MeetingCallNameChild> dataList = new ArrayList<>();
    public MeetingNumAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MeetingCallNameChild bean = (MeetingCallNameChild) getData().get(position);
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_meeting_cout, null);
            holder .tvName  = (TextView) convertView.findViewById(R.id.tvName);
            holder .tvJob = (TextView) convertView.findViewById(R.id.tvJob);
            holder .llCheckReason = (LinearLayout) convertView.findViewById(R.id.ll_check_reason);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.getRealname());
        // An empty or null post hides tvJob, so a reused cell does not keep the previous person's
        // post; a post X shows as (X).
        if (!TextUtils.isEmpty(bean.getPname())){
            holder.tvJob.setVisibility(View.VISIBLE);
            holder.tvJob.setText("("+bean.getPname()+")");
        }else{
            holder.tvJob.setVisibility(View.GONE);
        }

        // Values are read into locals at bind time, so the click listener created for this bind
        // shows this person's data.
        String type=bean.getType();
        String reason=bean.getReason();
        String content=bean.getContent();
        holder.llCheckReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the reason area of anyone whose type is not NO_ATTEND_MEETING do
                // nothing.
                if (type.equals(NO_ATTEND_MEETING) )
                showDialog("原因："+content,reason,"我知道啦");
            }
        });
        return convertView;
    }
    /**
     * Builds a one-button dialog; an empty or null content is replaced with a default note before
     * display.
     */
    public void showDialog(String title,String content,String buttonText){
        TextDialog textDialog=new TextDialog(context);
            textDialog.simeleTextOneButtonDialog(title, TextUtils.isEmpty(content) ?
                            "说明：未填写说明" : content,
                    "我知道啦", new DialogActionCallBack() {
                        @Override
                        public void leftActionCallback() {
                            // Only the left action closes the dialog; the other two callbacks do
                            // nothing.
                            textDialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {

                        }

                        @Override
                        public void buttonActionCallback() {

                        }
                    });
           // Shown only after the title, text and callbacks have been set on the dialog.
           textDialog.show();

    }
    class ViewHolder{
        TextView tvName,tvJob;
        LinearLayout llCheckReason;
    }
}
