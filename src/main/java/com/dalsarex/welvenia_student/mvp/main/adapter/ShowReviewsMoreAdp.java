/*
 * Adapter that renders CourseItemData rows in one of two ways, chosen by the type field set
 * through setType. With type 1 it shows number, tn, level and score and hides the arrow. With type
 * 2 it shows cn, tn, sn and score and makes the row clickable, passing cn to a route under key
 * "cid". Any other type leaves the row's texts as they were inflated or last bound. Rows reuse a
 * ViewHolder kept in the view's tag.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseItemData;

/**
 * 成绩查看
 */
public class ShowReviewsMoreAdp extends BaseAdapter {
    /**
     * Defaults to 0, which matches neither branch in getView, so setType must be called before
     * rows are bound for any fields to be filled.
     */
    private int type;
    public ShowReviewsMoreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseItemData courseItemData = (CourseItemData) getData().get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jiandu_viewhoulder, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The type 1 branch neither sets nor clears the container's click listener.
        if (type == 1) {
            viewHolder.textSort.setText(courseItemData.getNumber());
            viewHolder.kaoheZhibiao.setText(courseItemData.getTn());
            viewHolder.jiaozhiGong.setText(courseItemData.getLevel());
            viewHolder.textSource.setText(courseItemData.getScore());
            viewHolder.ivArrow.setVisibility(View.GONE);
        } else if (type == 2) {
            viewHolder.textSort.setText(courseItemData.getCn());
            viewHolder.kaoheZhibiao.setText(courseItemData.getTn());
            viewHolder.jiaozhiGong.setText(courseItemData.getSn());
            viewHolder.textSource.setText(courseItemData.getScore());
            // A new listener is attached on each bind, replacing the one from any earlier binding
            // of this recycled row, so a click always carries the current item's cn.
            viewHolder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击跳转
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", courseItemData.getCn());
                    // Passes the literal route path and the bundle holding the course value to
                    // ARouterHelper.
                    ARouterHelper.getInstance().build("/studentModule/main_user/ClassPerformanceAty", bundle);
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        TextView textSort;//排序
        TextView kaoheZhibiao;//考核指标文字
        TextView jiaozhiGong;//教职工文字;
        TextView textSource;//分数文字
        ImageView ivArrow;//跳转图片标志
        LinearLayout llContainer;
        View styLine;

        public ViewHolder(View view) {
            textSort = (TextView) view.findViewById(R.id.text_sort);
            kaoheZhibiao = (TextView) view.findViewById(R.id.kaohe_zhibiao);
            jiaozhiGong = (TextView) view.findViewById(R.id.jiaozhi_gong);
            textSource = (TextView) view.findViewById(R.id.text_source);
            ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
            llContainer = (LinearLayout) view.findViewById(R.id.linearlayout_jiandu);
            styLine = view.findViewById(R.id.sty_line);
        }
    }

    /**
     * Selects which branch getView uses. Only 1 and 2 have an effect, and rows already drawn
     * change only when they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
