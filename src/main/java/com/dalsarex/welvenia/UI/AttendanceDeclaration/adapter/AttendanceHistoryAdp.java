/*
 * Shows the user's past attendance applications in a list. Each row has a title, a state badge, up
 * to four label and value lines, and a link that opens AttendanceDetailAty for that application.
 * Rows are recycled through convertView. The xUtils-injected holder is stored in the view's tag
 * and read back on reuse. Row data comes from the base adapter's getData list, indexed by
 * position.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.activity.AttendanceDetailAty;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApproveApplyBean;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApproveApplyData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

//历史申请
public class AttendanceHistoryAdp extends BaseAdapter {
    public AttendanceHistoryAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        List<ApproveApplyData> listdata = getData();
        ApproveApplyData approveApplyData = listdata.get(position);
        ViewHolder holder;
        View view;
        // New rows are inflated and their holder fields filled by ViewUtils.inject from the
        // @ViewInject ids. The holder is kept in the tag for reuse.
        if (convertView == null) {

            holder = new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.adp_approval_record,null);
            ViewUtils.inject(holder,view);
            view.setTag(holder);

        } else {

            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.tvTitle.setText(approveApplyData.getTitle());
        List<ApproveApplyBean> data = approveApplyData.getData();
        // 状态：1:审核中  2:审核通过  3:审核驳回  4:撤销申请
        int state = approveApplyData.getState();
        final String aid = approveApplyData.getAid();

        // State 1 shows orange text and the other known states show an icon. Every branch sets the
        // visibility of both the text and the icon, so a recycled row never shows both.
        if (state==1){
            holder.tvApprovalState.setVisibility(View.VISIBLE);
            holder.ivApproval.setVisibility(View.GONE);
            holder.tvApprovalState.setText("审核中");
            holder.tvApprovalState.setTextColor(context.getResources().getColor(R.color.color_ff9639));
        }else if (state==2){
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.icon_audit_pass);
        }else if (state==3){
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.icon_audit_reject_1);
        }else if (state==4){
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.cancle_approval);
        }
        else{
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setVisibility(View.GONE);
        }

        // 复用的条目可能还显示着上一条的第三、四行
        holder.llLineThree.setVisibility(View.GONE);
        holder.llLineFour.setVisibility(View.GONE);
        holder.tvTitleOne.setText("");
        holder.tvContentOne.setText("");
        holder.tvTitleTwo.setText("");
        holder.tvContentTwo.setText("");
        // Only the first four entries are shown and the rest are skipped. Lines one and two are
        // cleared first, so with fewer entries they stay empty.
        if (data != null && data.size() > 0) {
            // For example, three entries fill lines one and two and show line three with the third
            // entry, while line four stays hidden from the reset above.
            for (int i = 0; i < data.size(); i++) {
                ApproveApplyBean approveApplyBean = data.get(i);
                String sp = approveApplyBean.getSp();
                String st = approveApplyBean.getSt();
                if (i==0){
                    holder.tvTitleOne.setText(sp);
                    holder.tvContentOne.setText(st);
                }else if (i==1){
                    holder.tvTitleTwo.setText(sp);
                    holder.tvContentTwo.setText(st);
                }else if (i ==2){
                    holder.llLineThree.setVisibility(View.VISIBLE);
                    holder.tvTitleThree.setText(sp);
                    holder.tvContentThree.setText(st);
                }else if (i==3){
                    holder.llLineFour.setVisibility(View.VISIBLE);
                    holder.tvTitleFour.setText(sp);
                    holder.tvContentFour.setText(st);
                }
            }
        }

        // The listener is replaced on every bind and captures this row's aid, so a recycled row
        // opens the right application.
        holder.tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The application id goes into the bundle under the key "rid" for the detail
                // screen.
                bundle.putString("rid",aid);
                // Starts AttendanceDetailAty with the bundle through NewIntentUtil, passing 1
                // along with it.
                NewIntentUtil.haveResultNewActivity(context,AttendanceDetailAty.class,1,bundle);
            }
        });
        return view;
    }

    /**
     * The fields are filled by ViewUtils.inject from the ids in their annotations; a field whose
     * id is missing from the row layout stays null.
     */
    static class ViewHolder{
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_show_detail)
        TextView tvShowDetail;
        @ViewInject(R.id.iv_approval_icon)
        ImageView ivApproval;
        @ViewInject(R.id.tv_approval_state)
        TextView tvApprovalState;
        @ViewInject(R.id.ll_line_three)
        LinearLayout llLineThree;
        @ViewInject(R.id.ll_line_four)
        LinearLayout llLineFour;
        @ViewInject(R.id.tv_title_one)
        TextView tvTitleOne;
        @ViewInject(R.id.tv_title_two)
        TextView tvTitleTwo;
        @ViewInject(R.id.tv_title_three)
        TextView tvTitleThree;
        @ViewInject(R.id.tv_title_four)
        TextView tvTitleFour;
        @ViewInject(R.id.tv_content_one)
        TextView tvContentOne;
        @ViewInject(R.id.tv_content_two)
        TextView tvContentTwo;
        @ViewInject(R.id.tv_content_three)
        TextView tvContentThree;
        @ViewInject(R.id.tv_content_four)
        TextView tvContentFour;
    }
}
