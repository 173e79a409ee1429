/*
 * Binds teacher rows for a ListView in one of two layouts, chosen by the adapter-wide viewType
 * string. A value of "1" gives a row with a single toggle-style button, and "4" gives a row with
 * three buttons of which only one can be selected. getView gets the layout from getItemViewType,
 * inflates or reuses the row and its xUtils-injected holder, and fills the name and second line
 * according to the item's showAreaType. It then shows the item's state on the buttons and updates
 * that state when they are tapped. Clicks pass through ViewUtil.isFastDoubleClick and go to the
 * OnTeachItemClickListener given at construction, along with the row position and its
 * TeachersDataBean.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeachersDataBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.ruffian.library.widget.RImageView;

public class TeachExamineAdp extends BaseAdapter {

    /**
     * Mode string for the whole adapter, read by getItemViewType; every row gets the same layout
     * because the choice never depends on position.
     */
    private String viewType="1";

    /**
     * Last computed view type; it starts at 0 and keeps its previous value when viewType is
     * neither "1" nor "4".
     */
    private int type=0;
    /**
     * Receives all row clicks and may be null; the three choice buttons still update their
     * selection and the item without it, but nothing is told.
     */
    private OnTeachItemClickListener mOnTeachItemClickListener;

    public TeachExamineAdp(Context context, OnTeachItemClickListener onTeachItemClickListener) {
        super(context);
        this.mOnTeachItemClickListener = onTeachItemClickListener;
    }

    @Override
    public int getItemViewType(int position){
        // Maps the mode to a view type, ignoring position: "1" gives 1 (item_teach_examine_1) and
        // "4" gives 2 (item_teach_examine_2).
        if (viewType.equals("1")){
            type=1;
        }else if (viewType.equals("4")){
            type=2;
        }
       return type;
    }

    public String getViewType() {
        return viewType;
    }

    /**
     * Only stores the mode; rows already on screen keep their layout until the list redraws them.
     */
    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getViewTypeCount(){
        // Three slots cover the values 0, 1 and 2 that getItemViewType can return; ListView
        // requires every returned type to be below this count.
        return 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){


        int ViewType = getItemViewType(position);
        // Both holders are created up front so that each switch branch can fill or replace the one
        // it needs; the other stays unused.
        OneItemViewHoder oneItemViewHoder=new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder=new TwoItemViewHoder();


        if(convertView==null){
            switch (ViewType){
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_teach_examine_1,null);
                    ViewUtils.inject(oneItemViewHoder,convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_teach_examine_2,null);
                    ViewUtils.inject(twoItemViewHoder,convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
            }
        } else {
            // ListView only hands back a recycled view of the same view type, so its tag is the
            // holder class that matches ViewType.
            switch (ViewType){
                case 1:
                    oneItemViewHoder=(OneItemViewHoder)convertView.getTag();
                    break;
                case 2:
                    twoItemViewHoder=(TwoItemViewHoder)convertView.getTag();
                    break;
            }
        }

        // dataList is inherited from BaseAdapter and must hold TeachersDataBean items for this
        // cast.
        final TeachersDataBean item = (TeachersDataBean) dataList.get(position);
        String showAreaType = item.getShowAreaType();
        String isRegistered = item.getIsRegistered();
        switch (ViewType) {
            case 1:
                ImageLoadUtils.load(context,oneItemViewHoder.imgUserHeadIco1,item.getUserimg());
                // showAreaType picks the second line: "3" shows Dn and Pn joined by a space, "2"
                // shows the room with Cn in brackets plus the course line, and any other value
                // shows Statn with the workstation suffix; for example, Roomn "A101" with Cn "3"
                // becomes "A101(3)".
                if (showAreaType.equals("3")) {
                    // 隐藏课程,第二行显示名称和职位
                    oneItemViewHoder.tvName1.setText(item.getTname());
                    oneItemViewHoder.tvWorkStation1.setText(item.getDn() + " " + item.getPn());
                    oneItemViewHoder.tvCourse1.setVisibility(View.GONE);
                    // The text is cleared as well as hidden, so a recycled row never keeps another
                    // teacher's course.
                    oneItemViewHoder.tvCourse1.setText("");

                } else if (showAreaType.equals("2")) {
                    // 显示课程和教室
                    oneItemViewHoder.tvName1.setText(item.getTname());
                    oneItemViewHoder.tvWorkStation1.setText(item.getRoomn()+"("+item.getCn()+")");
                    oneItemViewHoder.tvCourse1.setVisibility(View.VISIBLE);
                    oneItemViewHoder.tvCourse1.setText(item.getCourn());

                } else {
                    // 默认显示工位
                    oneItemViewHoder.tvName1.setText(item.getTname());
                    oneItemViewHoder.tvWorkStation1.setText(item.getStatn()+"工位");
                    oneItemViewHoder.tvCourse1.setVisibility(View.GONE);
                    oneItemViewHoder.tvCourse1.setText("");
                }
                // A new listener is set on every bind, so a recycled view reports the current
                // position and item rather than the ones it was first built for.
                oneItemViewHoder.tvLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ViewUtil.isFastDoubleClick()) {
                            if (mOnTeachItemClickListener != null) {
                                mOnTeachItemClickListener.onTeachItemClick(position, item);
                            }
                        }
                    }
                });
                // Only an isRegistered of "1" marks the button as selected; any other value clears
                // it, which also resets a recycled view.
                if(isRegistered.equals(String.valueOf(1))){
                    oneItemViewHoder.tvLeft1.setSelected(true);
                }else{
                    oneItemViewHoder.tvLeft1.setSelected(false);
                }
                break;
            case 2:
                ImageLoadUtils.load(context,twoItemViewHoder.imgUserHeadIco2,item.getUserimg());
                if (showAreaType.equals("3")) {
                    // 隐藏课程,第二行显示名称和职位
                    twoItemViewHoder.tvName2.setText(item.getTname());
                    twoItemViewHoder.tvWorkStation2.setText(item.getDn() + " " + item.getPn());
                    twoItemViewHoder.tvCourse2.setVisibility(View.GONE);
                    twoItemViewHoder.tvCourse2.setText("");
                } else if (showAreaType.equals("2")) {
                    // 显示课程和教室
                    twoItemViewHoder.tvName2.setText(item.getTname());
                    twoItemViewHoder.tvWorkStation2.setText(item.getRoomn()+"("+item.getCn()+")");
                    twoItemViewHoder.tvCourse2.setVisibility(View.VISIBLE);
                    twoItemViewHoder.tvCourse2.setText(item.getCourn());
                } else {
                    // 默认显示工位
                    twoItemViewHoder.tvName2.setText(item.getTname());
                    twoItemViewHoder.tvWorkStation2.setText(item.getStatn()+"工位");
                    twoItemViewHoder.tvCourse2.setVisibility(View.GONE);
                    twoItemViewHoder.tvCourse2.setText("");
                }

                // A checkvalue of "1" selects left, "2" selects right, and anything else selects
                // the middle button, so exactly one of the three is selected after binding.
                String checkvalue = item.getCheckvalue();
                if (checkvalue.equals("2")) {
                    twoItemViewHoder.tvLeft2.setSelected(false);
                    twoItemViewHoder.tvNormal2.setSelected(false);
                    twoItemViewHoder.tvRight2.setSelected(true);
                } else if (checkvalue.equals("1")) {
                    twoItemViewHoder.tvLeft2.setSelected(true);
                    twoItemViewHoder.tvNormal2.setSelected(false);
                    twoItemViewHoder.tvRight2.setSelected(false);
                } else {
                    twoItemViewHoder.tvLeft2.setSelected(false);
                    twoItemViewHoder.tvNormal2.setSelected(true);
                    twoItemViewHoder.tvRight2.setSelected(false);
                }

                // The anonymous listeners need a final reference, and twoItemViewHoder is
                // reassigned above, so it cannot be captured directly.
                final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
                twoItemViewHoder.tvLeft2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ViewUtil.isFastDoubleClick()) {
                            finalTwoItemViewHoder.tvLeft2.setSelected(true);
                            finalTwoItemViewHoder.tvNormal2.setSelected(false);
                            finalTwoItemViewHoder.tvRight2.setSelected(false);
                            // Writing the choice back into the item keeps it when the row is
                            // rebound after scrolling; left, middle and right store 1, 0 and 2,
                            // matching the checks used when binding.
                            item.setCheckvalue(String.valueOf(1));

                            if (mOnTeachItemClickListener != null) {
                                mOnTeachItemClickListener.onTeachItemLeftClick(position, item);
                            }
                        }
                    }
                });

                twoItemViewHoder.tvNormal2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ViewUtil.isFastDoubleClick()) {

                            finalTwoItemViewHoder.tvLeft2.setSelected(false);
                            finalTwoItemViewHoder.tvNormal2.setSelected(true);
                            finalTwoItemViewHoder.tvRight2.setSelected(false);
                            item.setCheckvalue(String.valueOf(0));

                            if (mOnTeachItemClickListener != null) {
                                mOnTeachItemClickListener.onTeachItemNormalClick(position, item);
                            }
                        }
                    }
                });

                twoItemViewHoder.tvRight2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ViewUtil.isFastDoubleClick()) {

                            finalTwoItemViewHoder.tvLeft2.setSelected(false);
                            finalTwoItemViewHoder.tvNormal2.setSelected(false);
                            finalTwoItemViewHoder.tvRight2.setSelected(true);
                            item.setCheckvalue(String.valueOf(2));

                            if (mOnTeachItemClickListener != null) {
                                mOnTeachItemClickListener.onTeachItemRightClick(position, item);
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * onTeachItemClick comes from the single button of layout 1; the other three come from the
     * left, middle and right buttons of layout 2, after the item's checkvalue has been updated.
     */
    public interface OnTeachItemClickListener {
        void onTeachItemClick(int position, TeachersDataBean item);
        void onTeachItemLeftClick(int position, TeachersDataBean item);
        void onTeachItemNormalClick(int position, TeachersDataBean item);
        void onTeachItemRightClick(int position, TeachersDataBean item);
    }

    public static class OneItemViewHoder{
        @ViewInject(R.id.img_user_head_ico_1)
        RImageView imgUserHeadIco1;
        @ViewInject(R.id.tv_name_1)
        TextView tvName1;
        @ViewInject(R.id.tv_work_station_1)
        TextView tvWorkStation1;
        @ViewInject(R.id.tv_course_1)
        TextView tvCourse1;
        @ViewInject(R.id.tv_left_1)
        TextView tvLeft1;
    }
    /**
     * Views of item_teach_examine_2, filled the same way; tvLeft2, tvNormal2 and tvRight2 work
     * together as one three-way choice.
     */
    public static class TwoItemViewHoder{
        @ViewInject(R.id.img_user_head_ico_2)
        RImageView imgUserHeadIco2;
        @ViewInject(R.id.tv_name_2)
        TextView tvName2;
        @ViewInject(R.id.tv_work_station_2)
        TextView tvWorkStation2;
        @ViewInject(R.id.tv_course_2)
        TextView tvCourse2;

        @ViewInject(R.id.tv_left_2)
        TextView tvLeft2;
        @ViewInject(R.id.tv_normal_2)
        TextView tvNormal2;
        @ViewInject(R.id.tv_right_2)
        TextView tvRight2;
    }

}
