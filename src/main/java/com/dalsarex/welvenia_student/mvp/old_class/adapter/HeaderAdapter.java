/*
 * Builds header cells from a list of strings and gives each cell's spacer view an equal share of
 * the screen width left after a fixed allowance of 70 converted by ConvertUtils.toPx. getView
 * reuses views through ViewHoulder, hides the label on the first row only, and sizes view_space
 * from the length of the list. A listener passed to setOnClickListenter is kept in a field.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class HeaderAdapter extends BaseAdapter {

    private Context mContent;

    public HeaderAdapter(Context context) {
        super(context);
        mContent = context;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        List<String> list = this.getData();
        final ViewHoulder houlder;
        if(view == null){
            houlder = new ViewHoulder();
            view = LayoutInflater.from(mContent).inflate(R.layout.header_line,viewGroup,false);
            houlder.item=(TextView) view.findViewById(R.id.item_size_number);
            houlder.linears_layout=(LinearLayout) view.findViewById(R.id.linears_layout );
            houlder.view_space=view.findViewById(R.id.view_space );
            view.setTag(houlder);
        }else{
            houlder=(ViewHoulder)view.getTag();
        }
        // The divisor comes from the whole list, so every cell gets the same width whatever its
        // position.
        int classSize=list.size();
        ViewGroup.LayoutParams layoutParams = houlder.linears_layout.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams1;
        // The layout params may not carry margins, so they are wrapped in MarginLayoutParams
        // before the left margin is read.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            layoutParams1 = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            layoutParams1 = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // Only the first row hides its label; every other row shows it, so a recycled view that
        // hid it is set back to visible.
        if(i == 0){
            houlder.item.setVisibility(View.GONE);
        }else{
            houlder.item.setVisibility(View.VISIBLE);
        }

        int px = ConvertUtils.toPx(mContent, 70);

        int itemLeftPx = layoutParams1.leftMargin;

        //获取屏幕的宽度
        DisplayMetrics dm2 = mContent.getResources().getDisplayMetrics();
        int screenWidth =dm2.widthPixels;
        // Example: on a screen 1080 px wide, with px at 210 and 5 items, the result is (1080 -
        // 210) / 5 = 174 px per spacer. Integer division drops any remainder.
        int  viewWidth =(screenWidth - px)/classSize ;
        // New LinearLayout params replace whatever the spacer had, so its height becomes
        // wrap_content and any earlier margins are not kept.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(viewWidth ,ViewGroup.LayoutParams.WRAP_CONTENT);
        houlder.view_space.setLayoutParams (layoutParams2);

        return view;
    }

    class ViewHoulder{
        TextView item;
        LinearLayout linears_layout;
        View view_space;
    }


    /**
     * 接口回调
     */
    public void setOnClickListenter(onClickListenter onClickListenter){
        this.onClickListenter=onClickListenter;
    };

    private onClickListenter onClickListenter;

    public interface onClickListenter {
        void onClickCallposition(int position);

    }
}
