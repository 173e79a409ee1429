/*
 * Fills one society screen list with either members or pending applications, chosen for the whole
 * list by setType: 0 binds MembersBean rows into adp_society_member, and 1 binds ApplysBean rows
 * into adp_society_apply. Callers set type, sid and the two teacher flags before the list draws,
 * and the flags decide whether the delete icon shows. Tapping a name opens StuInformationAty, the
 * delete icon opens MoveOutSocietyAty and the arrow opens JoinSocietyApplyAty, each with a bundle
 * built from the tapped row.
 */
package com.dalsarex.welvenia.mvp.Associations.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.view.JoinSocietyApplyAty;
import com.dalsarex.welvenia.mvp.Associations.view.MoveOutSocietyAty;
import com.dalsarex.welvenia.mvp.Associations.view.StuInformationAty;
import com.dalsarex.welvenia.mvp.Associations.bean.ApplysBean;
import com.dalsarex.welvenia.mvp.Associations.bean.MembersBean;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 社团成员管理
 */

public class SocietyMemberAdp extends BaseAdapter {


    /**
     * 0 means members and 1 means applications. getView handles only these two values, and
     * getViewTypeCount requires the value to stay below 2.
     */
    private int type;

    /**
     * 1 hides the delete icon and 2 shows it, unless teacherType is 2.
     */
    private int teacherStuType;

    /**
     * 2 hides the delete icon whatever teacherStuType says.
     */
    private int teacherType;

    /**
     * Passed in the bundles of the move-out and application screens.
     */
    private String sid;

    private List<MembersBean> data;

    private List<ApplysBean> applyData;

    public void setType(int type) {
        this.type = type;
    }

    public SocietyMemberAdp(Context context) {
        super(context);

    }

    @Override
    public int getViewTypeCount() {
        // Two types give ListView separate recycle pools, so a row inflated from one layout is
        // never handed back for the other.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position, so the data list must hold the one bean class
        // that matches type.
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        Object o = getData().get(position);
        final int itemViewType = getItemViewType(position);
        // Both holders start empty; only the one that matches the view type is bound or taken from
        // the tag.
        ViewHolder holder = new ViewHolder();
        ViewHolder2 holder2 = new ViewHolder2();

        if (convertView == null) {
            switch (itemViewType) {
                case 0:
                    // Inflating against the parent without attaching keeps the root's layout
                    // params from the XML.
                    convertView = LayoutInflater.from(context).inflate(R.layout.adp_society_member, viewGroup, false);
                    holder.bind(convertView);
                    convertView.setTag(holder);
                    break;


                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adp_society_apply, viewGroup, false);
                    holder2.bind(convertView);
                    convertView.setTag(holder2);
                    break;
            }
        } else {
            switch (itemViewType) {
                case 0:
                    // The tag's class matches because recycling stays within the same view type.
                    holder = (ViewHolder) convertView.getTag();
                    break;
                case 1:
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
            }
        }


        switch (itemViewType) {
            case 0:
                // The cast holds only while type 0 is paired with a list of MembersBean.
                final MembersBean membersBean = (MembersBean) o;
                ImageLoadUtils.load(context, holder.ivImgIcon, membersBean.getImg(), R.mipmap.img_head_defaut);
                holder.tvName.setText(membersBean.getSn());

                // Listeners are set on every bind, so a recycled row's click uses this row's bean
                // and not the one it showed before.
                holder.tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("stuId", membersBean.getStid());// stid
                        NewIntentUtil.haveResultNewActivity(context, StuInformationAty.class, 1, bundle);
                    }
                });


                String pname = membersBean.getPname();
                // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
                // job line.
                if (TextUtils.isEmpty(pname)) {
                    holder.tvJob.setVisibility(View.GONE);
                } else {
                    holder.tvJob.setVisibility(View.VISIBLE);
                    holder.tvJob.setText(pname);// 职位名称
                }


                holder.tvClass.setText(membersBean.getCname());
                holder.tvJoinTime.setText(membersBean.getStime());

                // The first branch wins, so teacherStuType 2 with teacherType 2 still hides the
                // icon, and INVISIBLE keeps its space. Other values leave the visibility as
                // inflated or recycled.
                if (teacherStuType == 1 || teacherType == 2) {
                    holder.ivDelete.setVisibility(View.INVISIBLE);
                } else if (teacherStuType == 2) {
                    holder.ivDelete.setVisibility(View.VISIBLE);
                }


                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The sid and the whole member bean go to MoveOutSocietyAty through the
                        // bundle.
                        bundle.putString("sid", sid);
                        bundle.putSerializable("memberBean", membersBean);
                        NewIntentUtil.haveResultNewActivity(context, MoveOutSocietyAty.class, 1, bundle);
                    }
                });
                break;


            case 1:
                final ApplysBean applysBean = (ApplysBean) o;
                ImageLoadUtils.load(context, holder2.ivImgIcon, applysBean.getImg(), R.mipmap.img_head_defaut);
                holder2.tvName.setText(applysBean.getSn());

                holder2.tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bundle bundle = new Bundle();
                        bundle.putString("stuId", applysBean.getStid());// stid
                        NewIntentUtil.haveResultNewActivity(context, StuInformationAty.class, 1, bundle);
                    }
                });


                holder2.tvClass.setText(applysBean.getCname());
                // This local shadows the type field, so the click bundle below carries the
                // application's type and not the adapter's.
                int type = applysBean.getType();
                // 1 shows a join request in the main color and 2 a leave request in red; 4 sets
                // only the adjustment text and keeps the current color.
                if (type == 1) {
                    holder2.tvApplyItem.setText("申请入团");
                    holder2.tvApplyItem.setTextColor(context.getResources().getColor(R.color.main_color));
                } else if (type == 2) {
                    holder2.tvApplyItem.setText("申请退团");
                    holder2.tvApplyItem.setTextColor(context.getResources().getColor(R.color.tips_red));
                } else if (type == 4) {
                    holder2.tvApplyItem.setText("社团调整");
                }


                holder2.ivArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Besides the bean, aid and type are passed as separate extras.
                        bundle.putSerializable("applyBean", applysBean);
                        bundle.putString("sid", sid);
                        bundle.putString("aid", applysBean.getAid());// 申请Id
                        bundle.putInt("type", type);// 1-申请入团  2-申请退团
                        NewIntentUtil.haveResultNewActivity(context, JoinSocietyApplyAty.class, 1, bundle);
                    }
                });


                break;
        }

        return convertView;

    }

    /**
     * Sets the flag that is read when the delete icon's visibility is decided.
     */
    public void setTeacherStuType(int whichType) {
        this.teacherStuType = whichType;
    }


    /**
     * Read together with teacherStuType when member rows are bound.
     */
    public void setTeacherType(int teacherType) {
        this.teacherType = teacherType;
    }


    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Views of an adp_society_member row, looked up once at inflation and kept as the row's tag.
     */
    class ViewHolder {
        RImageView ivImgIcon;
        TextView tvName;
        TextView tvJob;
        TextView tvClass;
        TextView tvJoinTime;
        ImageView ivDelete;
        LinearLayout llContainer;

        void bind(View view) {
            ivImgIcon = view.findViewById(R.id.iv_img_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvJob = view.findViewById(R.id.tv_job);
            tvClass = view.findViewById(R.id.tv_class);
            tvJoinTime = view.findViewById(R.id.tv_join_time);
            ivDelete = view.findViewById(R.id.iv_delete);
            llContainer = view.findViewById(R.id.ll_container);
        }
    }


    /**
     * Views of an adp_society_apply row. It shares most view ids with the member layout and adds
     * tv_apply_item and iv_arrow.
     */
    class ViewHolder2 {
        RImageView ivImgIcon;
        TextView tvName;
        TextView tvJob;
        TextView tvClass;
        TextView tvApplyItem;
        ImageView ivArrow;
        LinearLayout llContainer;

        void bind(View view) {
            ivImgIcon = view.findViewById(R.id.iv_img_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvJob = view.findViewById(R.id.tv_job);
            tvClass = view.findViewById(R.id.tv_class);
            tvApplyItem = view.findViewById(R.id.tv_apply_item);
            ivArrow = view.findViewById(R.id.iv_arrow);
            llContainer = view.findViewById(R.id.ll_container);
        }
    }
}
