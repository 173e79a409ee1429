/*
 * Fills list rows with RewardRecordBean records from the base adapter's data. Each row shows the
 * record name and an approval badge chosen by the record's state. It also shows up to four title
 * and content pairs from the record's ApproveApplyBean children, plus a detail link. Rows are
 * reused through convertView, with a ViewHolder kept as its tag, so each bind resets whatever an
 * earlier record left behind. The detail link opens TypeParticularsAty with the record's id and
 * type and the adapter's teacgertype.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApproveApplyBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.TypeParticularsAty;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.RewardRecordBean;

import java.util.List;

public class RewardRecordAdp extends BaseAdapter {
    /**
     * Read when a detail link is tapped, not when the row is bound, so a later setTeacgertype call
     * also affects rows already on screen.
     */
    private int teacgertype;

    public void setTeacgertype(int teacgertype) {
        this.teacgertype = teacgertype;
    }

    public RewardRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires every item in the data to be a RewardRecordBean.
        final RewardRecordBean recordBean = (RewardRecordBean) getData().get(position);
        ViewHolder viewHolder;
        // A null convertView means no row is being reused, so a new row is inflated and its holder
        // stored as the tag; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_approval_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String text = recordBean.getRname();
        viewHolder.tvTitle.setText(text);
        int state = recordBean.getRstate();
        // State 0 shows the pending text in color_ff9639, 1 shows the pass icon and 2 the reject
        // icon; each branch shows one of the two views and hides the other.
        if (state==0) {
            viewHolder.tvApprovalState.setVisibility(View.VISIBLE);
            viewHolder.ivApproval.setVisibility(View.GONE);
            viewHolder.tvApprovalState.setText("待审核");
            viewHolder.tvApprovalState.setTextColor(context.getResources().getColor(R.color.color_ff9639));
        } else if (state==1) {
            viewHolder.ivApproval.setVisibility(View.VISIBLE);
            viewHolder.tvApprovalState.setVisibility(View.GONE);
            viewHolder.ivApproval.setImageResource(R.mipmap.icon_audit_pass);

        } else if (state==2) {
            viewHolder.ivApproval.setVisibility(View.VISIBLE);
            viewHolder.tvApprovalState.setVisibility(View.GONE);
            viewHolder.ivApproval.setImageResource(R.mipmap.icon_audit_reject_1);
        }else {
            viewHolder.tvApprovalState.setVisibility(View.GONE);
            viewHolder.ivApproval.setVisibility(View.GONE);
        }
        List<ApproveApplyBean> child = recordBean.getChilds();
        // The reused row is cleared first; without this, a record with two children would still
        // show lines three and four from a longer record bound earlier.
        viewHolder.llLineThree.setVisibility(View.GONE);
        viewHolder.llLineFour.setVisibility(View.GONE);
        viewHolder.tvTitleOne.setText("");
        viewHolder.tvContentOne.setText("");
        viewHolder.tvTitleTwo.setText("");
        viewHolder.tvContentTwo.setText("");
        viewHolder.tvTitleThree.setText("");
        viewHolder.tvContentThree.setText("");
        viewHolder.tvTitleFour.setText("");
        viewHolder.tvContentFour.setText("");

         // Child i fills line i+1, and only indexes 0 to 3 are used, so any child past the fourth
         // is not shown. With three children, lines one to three get text and line four stays
         // hidden. Lines one and two stay visible even when they are empty.
         if (child!=null&&child.size()>0){
            for (int i = 0; i < child.size(); i++) {
                ApproveApplyBean bean = child.get(i);
                String title = bean.getSp();
                String content = bean.getSt();
                if (i == 0) {
                    viewHolder.tvTitleOne.setText(title);
                    viewHolder.tvContentOne.setText(content);
                } else if (i == 1) {
                    viewHolder.tvTitleTwo.setText(title);
                    viewHolder.tvContentTwo.setText(content);
                } else if (i == 2) {
                    viewHolder.llLineThree.setVisibility(View.VISIBLE);
                    viewHolder.tvTitleThree.setText(title);
                    viewHolder.tvContentThree.setText(content);
                } else if (i == 3) {
                    viewHolder.llLineFour.setVisibility(View.VISIBLE);
                    viewHolder.tvTitleFour.setText(title);
                    viewHolder.tvContentFour.setText(content);
                }
            }
        }
        // Copied into final locals so the listener made for this bind keeps this record's id and
        // type.
        final String rid =recordBean.getRid();
        final  String  rtype= recordBean.getRtype();
        viewHolder.tvShowDetail.

                setOnClickListener(new View.OnClickListener() {
                    //查看记录详情
                    @Override
                    public void onClick(View v) {
                        // The bundle carries the record id under "id", its type under "type" and
                        // the teacgertype field under "teacgertype"; NewIntentUtil starts the
                        // activity with 1 as its third argument.
                        Bundle bundle=new Bundle();
                        bundle.putString("id",rid);
                        bundle.putString("type", rtype);
                        bundle.putInt("teacgertype", teacgertype);
                        Log.e("TAG",rtype+"类型");
                        NewIntentUtil.haveResultNewActivity(context, TypeParticularsAty.class,1,bundle);
                    }
                });

        return convertView ;
    }

    /**
     * The fields are package-private so the ButterKnife binding class can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;
        @BindView(R.id.tv_title_four)
        TextView tvTitleFour;
        @BindView(R.id.tv_content_one)
        TextView tvContentOne;
        @BindView(R.id.tv_content_two)
        TextView tvContentTwo;
        @BindView(R.id.tv_content_three)
        TextView tvContentThree;
        @BindView(R.id.tv_content_four)
        TextView tvContentFour;
        @BindView(R.id.tv_show_detail)
        TextView tvShowDetail;
        @BindView(R.id.tv_approval_state)
        TextView tvApprovalState;
        @BindView(R.id.iv_approval_icon)
        ImageView ivApproval;
        @BindView(R.id.ll_line_three)
        LinearLayout llLineThree;
        @BindView(R.id.ll_line_four)
        LinearLayout llLineFour;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
