/*
 * Draws a grid cell for each TargetMode inspection target and sends a tap to the matching detail
 * screen. Cells of targets with type 1 are shown gray with a fixed width, and tapping them only
 * shows a toast. For tabs 2 and 3 a leader must be chosen first. A tap then opens one of three
 * detail activities, or a public-health screen through ARouter, and passes the tab type, target
 * id, check type and cid in a Bundle. The cell width is worked out once in the constructor from
 * the screen width.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamineSchDetailAty;
import com.dalsarex.welvenia_student.mvp.examine_detail.view.ExamineDetailActivity;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamineDormDetailAty;

/**
 * 九宫格各个类型考核点
 */

public class MinorTargetAdp<T> extends BaseAdapter {
    /**
     * Holds the same context as the base class's context field.
     */
    Context mContext;
    /**
     * Width given to gray (type 1) cells, in pixels.
     */
    private int width = 0;
    private int padding15 = 0;
    /**
     * Tab type, passed on as "tabType" and used to decide whether a leader is required.
     */
    private int type;
    boolean isAddMenus;

    /**
     * Passed unchanged as "cid" to the detail screens.
     */
    private String cid = "";

    public MinorTargetAdp(Context context, int type, String cid) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.cid = cid;
        // 15dp in pixels, e.g. 45 at density 3.
        padding15 = DensityUtil.dip2px(mContext, 15);
        // A third of the screen minus side padding, plus 10; for a 1080px screen and 45px padding:
        // (1080 - 90) / 3 + 10 = 340.
        width = (MyApp.getInstance().getScreenWidth() - padding15 * 2) / 3 + 10;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        final TargetMode item = (TargetMode) getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_item_target, null);
            viewHolder = new ViewHolder();
            viewHolder.rel_content = (RelativeLayout) convertView.findViewById(R.id.rel_content);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            // Saves the layout's own background, text colors and params on first inflate, so later
            // binds can restore them after a cell was grayed out.
            viewHolder.defaultBg = viewHolder.rel_content.getBackground();
            viewHolder.defaultTitleColors = viewHolder.tv_title.getTextColors();
            viewHolder.defaultParams = viewHolder.rel_content.getLayoutParams();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_title.setText(item.getSname());
        ImageLoadUtils.load(context, viewHolder.img_icon, item.getSavtar(), R.mipmap.img_head_defaut);

        // 权限考核点置灰; other targets get the layout's own look and width back, since a recycled
        // cell may still be gray.
        if (item.getType() == 1) {
            // Gray cells get a new params object with the computed width and wrap-content height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewHolder.rel_content.setLayoutParams(params);

            viewHolder.rel_content.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.no_permission_gray)));
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.grey_arrow));
        } else {
            viewHolder.rel_content.setLayoutParams(viewHolder.defaultParams);
            viewHolder.rel_content.setBackgroundDrawable(viewHolder.defaultBg);
            viewHolder.tv_title.setTextColor(viewHolder.defaultTitleColors);
        }

        // A new listener is set on each bind and captures this position's item, so a recycled cell
        // never opens the wrong target.
        viewHolder.rel_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeated taps so the screen is not opened twice.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                // Cells without permission stop here with a toast and open nothing.
                if (item.getType() == 1) {
                    MyApp.getInstance().ShowToast("你没有获得权限");
                    return;
                }


                // On tab types 2 and 3 nothing opens until a leader is selected.
                if (type == 2 || type == 3) {
                    if (MyApp.getInstance().getSelLeader() == null) {
                        MyApp.getInstance().ShowToast("请选择主导人");
                        return;
                    }
                }


                // 公共卫生巡查
                if ("-10".equals(item.getSid())) {
                    // The target with sid "-10" goes to the public health screen, which gets only
                    // the tab type.
                    Bundle bundle = new Bundle();
                    bundle.putInt("tabType", type);
                    ARouterHelper.getInstance().build("/teachManage/sanitationExamine/PublicHealthExamineAty", bundle);
                    return;
                }
                // Bundle for the detail screens: tab type, target id, the item's e value as check
                // type, and cid.
                Bundle bundle = new Bundle();
                bundle.putInt("tabType", type);
                bundle.putString("targetModeId", item.getSid());
                bundle.putInt("checktype", item.getE());
                bundle.putString("cid", cid);
                // e = 3 opens the school detail, e = 4 the dorm detail, and any other value the
                // general detail; all three use request code 1.
                if (item.getE() == 3) {
                    NewIntentUtil.haveResultNewActivity(context, ExamineSchDetailAty.class, 1, bundle);
                } else if (item.getE() == 4) { // 寝室
                    NewIntentUtil.haveResultNewActivity(context, ExamineDormDetailAty.class, 1, bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(context, ExamineDetailActivity.class, 1, bundle);
                }


            }
        });
        return convertView;
    }

    /**
     * Stores a flag that the host sets for this adapter.
     */
    public void setAddMenus(boolean addMenus) {
        isAddMenus = addMenus;
    }

    class ViewHolder {
        RelativeLayout rel_content;
        ImageView img_icon;
        TextView tv_title;
        /**
         * Defaults taken from the inflated layout, restored for cells with permission.
         */
        Drawable defaultBg;
        ColorStateList defaultTitleColors;
        ViewGroup.LayoutParams defaultParams;
    }
}
