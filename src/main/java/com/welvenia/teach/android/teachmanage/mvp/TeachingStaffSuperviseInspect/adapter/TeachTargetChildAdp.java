/*
 * Grid adapter that shows each TargetMode as a cell with name and avatar, greyed out when its type
 * is 1. A tap goes to the TeachTargetChildClick callback when one was given. Otherwise the adapter
 * itself shows a no-permission toast for type 1, or opens TeachExamineAty for a result and passes
 * it the item. The cell's original background and text colors are saved in the holder at
 * inflation, so they can be put back on recycled cells.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.TeachExamineAty;

public class TeachTargetChildAdp extends BaseAdapter{
    private int type;
    private String cid ="";
    /**
     * Set only by the second constructor; when it is null, clicks use the built-in handling in
     * getView.
     */
    private TeachTargetParentAdp.TeachTargetChildClick mChildClick;
    public TeachTargetChildAdp(Context context) {
        super(context);
    }

    public TeachTargetChildAdp(Context context,TeachTargetParentAdp.TeachTargetChildClick mChildClick) {
        super(context);
        this.mChildClick=mChildClick;
    }

    public TeachTargetChildAdp(Context context, int type, String cid) {
        super(context);
        this.type =type;
        this.cid =cid;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final TargetMode item= (TargetMode) getItem(position);
        if (convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.gv_item_target,null);
            viewHolder.rel_content=convertView.findViewById(R.id.rel_content);
            viewHolder.tv_title=convertView.findViewById(R.id.tv_title);
            viewHolder.img_icon=convertView.findViewById(R.id.img_icon);
            // Read right after inflation, before any grey is applied, so these hold the layout's
            // own background and colors.
            viewHolder.defaultBg=viewHolder.rel_content.getBackground();
            viewHolder.defaultTitleColors=viewHolder.tv_title.getTextColors();

            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_title.setText(item.getSname());
        ImageLoadUtils.load(context,viewHolder.img_icon,item.getSavtar(),R.mipmap.img_head_defaut);

        // Type 1 marks a target without permission. Other types get the layout's own colors back,
        // since a recycled cell may still be grey.
        if (item.getType() ==1){
            viewHolder.rel_content.setBackgroundColor(context.getResources().getColor(R.color.no_permission_gray));
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.grey_arrow));
        }else {
            viewHolder.rel_content.setBackgroundDrawable(viewHolder.defaultBg);
            viewHolder.tv_title.setTextColor(viewHolder.defaultTitleColors);
        }

        viewHolder.rel_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChildClick!=null){
                    // A given callback takes over fully, and the permission check and screen
                    // launch below are skipped.
                    mChildClick.onClick(position,item);
                }else {
                    if(item.getType() ==1){
                        MyApp.getInstance().ShowToast("你没有获得权限");
                    }else {
                        Bundle bundle=new Bundle();
                        // The item goes in the bundle under "targetMode", and 1 is passed as the
                        // request code.
                        bundle.putSerializable("targetMode",item);
                        NewIntentUtil.haveResultNewActivity(context, TeachExamineAty.class,1,bundle);
                    }
                }

            }
        });

        return convertView;
    }

    /**
     * One holder per cell, kept in the view's tag.
     */
    public static class ViewHolder {
        RelativeLayout rel_content;
        ImageView img_icon;
        TextView tv_title;
        Drawable defaultBg;
        ColorStateList defaultTitleColors;
    }
}
