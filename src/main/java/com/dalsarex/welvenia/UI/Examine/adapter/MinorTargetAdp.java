/*
 * Shows TargetMode entries as grid cells with a name and an avatar, and grays out cells whose type
 * is 1. A tap on a cell passes a double-click guard first. It then shows a permission toast, asks
 * for a leader, or opens one of three detail screens for a result. The screen receives the
 * constructor's tab type and cid with the target's ids in a Bundle. Which screen opens depends on
 * the target's e value.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineCampusDetailActivity;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineDetailActivity;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineDormActivity;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

public class MinorTargetAdp<T> extends BaseAdapter {
    /**
     * This is the tab type, sent as "tabType"; tab types 2 and 3 require a leader to be selected
     * on MyApp before navigation.
     */
    private int type;
    /**
     * Passed unchanged to the opened screen under the "cid" key.
     */
    private String cid="";
    public MinorTargetAdp(Context context, int type,String cid) {
        super(context);
        this.type = type;
        this.cid = cid;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // This is final so that the click listener created below can capture it.
        final TargetMode targetModel=(TargetMode)getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.gv_item_target, null);
            holder.rel_content = (RelativeLayout) convertView.findViewById(R.id.rel_content);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            // Captured once at inflation, before any gray style is applied, so it holds the
            // layout's own background and text colors.
            holder.defaultBg = holder.rel_content.getBackground();
            holder.defaultTitleColors = holder.tv_title.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(targetModel.getSname());
        ImageLoadUtils.load(context, holder.img_icon, targetModel.getSavtar(),R.mipmap.img_head_defaut);

        // The no-permission case restyles the cell gray; other targets get the layout's original
        // look back, since a recycled cell may still carry the gray style.
        if(targetModel.getType()==1){
            holder.rel_content.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.no_permission_gray)));
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.grey_arrow));
        }else{
            holder.rel_content.setBackgroundDrawable(holder.defaultBg);
            holder.tv_title.setTextColor(holder.defaultTitleColors);
        }
        // A new listener is set on every bind, so a recycled cell always acts on its current item.
        holder.rel_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped, which keeps two screens from opening.
                if (!ViewUtil.isFastDoubleClick()) {
                    if(targetModel.getType()==1) {
                        MyApp.getInstance().ShowToast("你没有获得权限");
                    }
                    else if((type!=2&&type!=3)||MyApp.getInstance().getSelLeader()!=null) {
                        Bundle bundle=new Bundle();
                        bundle.putInt("tabType",type);
                        bundle.putString("targetModeId",targetModel.getSid());
                        bundle.putInt("checktype",targetModel.getE());//区分3.校园卫视 4.宿舍0  1班级，处室
                        bundle.putString("cid",cid);
                        // An e value of 3 opens the campus screen and 4 opens the dorm screen.
                        // Every other value opens ExamineDetailActivity, and all three use request
                        // code 1.
                        if(targetModel.getE()==3){
                            NewIntentUtil.haveResultNewActivity(context, ExamineCampusDetailActivity.class,1,bundle);
                        }else if(targetModel.getE()==4){
                            NewIntentUtil.haveResultNewActivity(context, ExamineDormActivity.class,1,bundle);
                        }else{
                             NewIntentUtil.haveResultNewActivity(context, ExamineDetailActivity.class,1,bundle);
                        }

                    }else{
                         MyApp.getInstance().ShowToast("请选择主导人");

                    }
                }
            }
        });

        return convertView;
    }
    /**
     * Besides the cached views, the holder keeps the cell's original background and title colors
     * so a grayed cell can be restored when it is reused.
     */
    class ViewHolder {
        RelativeLayout rel_content;
        TextView tv_title;
        ImageView img_icon;
        Drawable defaultBg;
        ColorStateList defaultTitleColors;
    }

}
