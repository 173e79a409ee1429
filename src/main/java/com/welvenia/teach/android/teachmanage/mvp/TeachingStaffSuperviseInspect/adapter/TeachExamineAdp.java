/*
 * A list adapter that draws each teacher entry in one of two row layouts, chosen by a viewType
 * string shared by the whole list. getView inflates a layout and its ButterKnife holder for a new
 * row, or reuses the holder stored in the view's tag, then fills name, workplace and course from
 * the item, with the text depending on getShowAreaType. Layout 1 has one button that reports a
 * tap. Layout 2 has three mutually exclusive choice views whose selection is kept in the item's
 * checkvalue and reported through the matching listener method. Calling setViewType switches every
 * row's layout at once.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeachersDataBean;
import com.ruffian.library.widget.RImageView;

public class TeachExamineAdp extends BaseAdapter {
    private OnTeachItemClickListener mOnTeachItemClickListener;
    /**
     * The default "1" selects layout 1 and "4" selects layout 2; getItemViewType reads this on
     * every call.
     */
    private String viewType="1";
    /**
     * Holds the last computed type between calls. A viewType other than "1" or "4" leaves it
     * unchanged, so such a value yields 0 only if no valid value was seen before, and otherwise
     * the earlier type.
     */
    private int type=0;
    public TeachExamineAdp(Context context, OnTeachItemClickListener mOnTeachItemClickListener) {
        super(context);
        this.mOnTeachItemClickListener=mOnTeachItemClickListener;
    }

    @Override
    public int getViewTypeCount() {
        // Three types cover the values 0, 1 and 2 that getItemViewType can return. The list only
        // hands back recycled views of the same type, which is what makes the tag casts in getView
        // hold.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so all rows share one type: with viewType "4", every call returns
        // 2.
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

    public void setViewType(String type) {
        // Only stores the string; rows already on screen keep their layout until the list redraws
        // them.
        this.viewType = type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //得到数据
        final TeachersDataBean item= (TeachersDataBean) dataList.get(position);
        //数据类型
        String state=item.getShowAreaType();
        //是否已考察
        String isRegistered=item.getIsRegistered();

        //获取当前Item类型
        int viewItemType=getItemViewType(position);
        OneItemViewHoder viewHoder1=null;
        // Declared final so the three click listeners of layout 2 can capture it, which is why
        // every switch branch below assigns it, even to null.
        final TwoItemViewHoder twoItemViewHoder;

        if (convertView==null){
            switch (viewItemType){
                case 1:
                    // For a fresh row the holder is built once and kept in the tag, so later binds
                    // skip the view lookups.
                    convertView=LayoutInflater.from(context).inflate(R.layout.item_teach_examine_1,null);
                    viewHoder1= new OneItemViewHoder(convertView);
                    convertView.setTag(viewHoder1);
                    twoItemViewHoder=null;
                    break;
                case 2:
                    convertView=LayoutInflater.from(context).inflate(R.layout.item_teach_examine_2,null);
                    twoItemViewHoder= new TwoItemViewHoder(convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                // For type 0 no layout is inflated and no holder is made, and the fill switch
                // below has no case for it.
                default:
                    twoItemViewHoder=null;
                    break;
            }

        }else {
            switch (viewItemType){
                case 1:
                    // Reuse depends on convertView having been made for the same type, so the tag
                    // holds the matching holder class.
                    viewHoder1= (OneItemViewHoder) convertView.getTag();
                    twoItemViewHoder=null;
                    break;
                case 2:
                    twoItemViewHoder= (TwoItemViewHoder) convertView.getTag();
                    break;
                default:
                    twoItemViewHoder=null;
                    break;
            }
        }

        //填充数据
        switch (viewItemType){
            case 1:
                ImageLoadUtils.load(context, viewHoder1.imgUserHeadIco1,item.getUserimg());
                // getShowAreaType picks the workplace text. "3" gives dn and pn joined by a space.
                // "2" gives roomn with cn in parentheses, plus the course line. Anything else
                // gives statn followed by 工位, so statn "B2" shows "B2工位". state must be non-null,
                // because equals is called on it.
                if (state.equals("3")) {
                    viewHoder1.tvName1.setText(item.getTname());
                    viewHoder1.tvWorkStation1.setText(item.getDn() + " "+ item.getPn());
                    // The course text is cleared as well as hidden, so a recycled row that showed
                    // a course in mode "2" carries none over.
                    viewHoder1.tvCourse1.setVisibility(View.GONE);
                    viewHoder1.tvCourse1.setText("");
                } else if (state.equals("2")){
                    viewHoder1.tvName1.setText(item.getTname());
                    viewHoder1.tvWorkStation1.setText(item.getRoomn()+ "(" + item.getCn() + ")");
                    viewHoder1.tvCourse1.setVisibility(View.VISIBLE);
                    viewHoder1.tvCourse1.setText(item.getCourn());
                } else {
                    viewHoder1.tvName1.setText(item.getTname());
                    viewHoder1.tvWorkStation1.setText(item.getStatn() + "工位");
                    viewHoder1.tvCourse1.setVisibility(View.GONE);
                    viewHoder1.tvCourse1.setText("");
                }

                //点击事件
                viewHoder1.tvLeft1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap is dropped when ViewUtil.isFastDoubleClick returns true; the
                        // callback is also skipped when no listener was given.
                        if (ViewUtil.isFastDoubleClick()){return;}
                        if (mOnTeachItemClickListener!=null){
                            mOnTeachItemClickListener.onTeachItemClick(position,item);
                        }
                    }
                });
                //是否已考察颜色区别 0_否  1_是
                if (isRegistered.equals(String.valueOf(1))){
                    viewHoder1.tvLeft1.setSelected(true);
                }else {
                    // Any isRegistered value other than "1", including "0", clears the selection,
                    // which a recycled row may still carry.
                    viewHoder1.tvLeft1.setSelected(false);
                }
                break;
            case 2:
                ImageLoadUtils.load(context, twoItemViewHoder.imgUserHeadIco2,item.getUserimg());
                if (state.equals("3")){
                    twoItemViewHoder.tvName2.setText(item.getTname());
                    twoItemViewHoder.tvWorkStation2.setText(item.getDn()+" "+item.getPn());
                    twoItemViewHoder.tvCourse2.setVisibility(View.GONE);
                    twoItemViewHoder.tvCourse2.setText("");
                }else if (state.equals("2")){
                    twoItemViewHoder.tvName2.setText(item.getTname());
                    twoItemViewHoder.tvWorkStation2.setText(item.getRoomn()+"("+item.getCn()+")");
                    twoItemViewHoder.tvCourse2.setVisibility(View.VISIBLE);
                    twoItemViewHoder.tvCourse2.setText(item.getCourn());
                }else {
                    twoItemViewHoder.tvName2.setText(item.getTname());
                    twoItemViewHoder.tvWorkStation2.setText(item.getStatn()+"工位");
                    twoItemViewHoder.tvCourse2.setVisibility(View.GONE);
                    twoItemViewHoder.tvCourse2.setText("");
                }

                //接受数据
                String checkvalue = item.getCheckvalue();
                // Restores the stored choice so that exactly one of the three views is selected.
                // "2" selects right, "1" selects left, and any other value, such as "0", selects
                // normal. checkvalue must be non-null.
                if (checkvalue.equals("2")){
                    twoItemViewHoder.tvLeft2.setSelected(false);
                    twoItemViewHoder.tvNormal2.setSelected(false);
                    twoItemViewHoder.tvRight2.setSelected(true);
                }else if (checkvalue.equals("1")){
                    twoItemViewHoder.tvLeft2.setSelected(true);
                    twoItemViewHoder.tvNormal2.setSelected(false);
                    twoItemViewHoder.tvRight2.setSelected(false);
                }else {
                    twoItemViewHoder.tvLeft2.setSelected(false);
                    twoItemViewHoder.tvNormal2.setSelected(true);
                    twoItemViewHoder.tvRight2.setSelected(false);
                }

                //点击事件
                twoItemViewHoder.tvLeft2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtil.isFastDoubleClick()){return;}
                        // The view selection changes at once, and setCheckvalue writes the choice
                        // into the item, so rebinding this row later reselects left through the
                        // checkvalue switch above.
                        twoItemViewHoder.tvLeft2.setSelected(true);
                        twoItemViewHoder.tvNormal2.setSelected(false);
                        twoItemViewHoder.tvRight2.setSelected(false);
                        item.setCheckvalue(String.valueOf(1));
                        if (mOnTeachItemClickListener!=null){
                            mOnTeachItemClickListener.onTeachItemLeftClick(position,item);
                        }
                    }
                });

                twoItemViewHoder.tvNormal2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtil.isFastDoubleClick()){return;}
                        twoItemViewHoder.tvLeft2.setSelected(false);
                        twoItemViewHoder.tvNormal2.setSelected(true);
                        twoItemViewHoder.tvRight2.setSelected(false);
                        // "0" matches neither test in the checkvalue switch, so on rebind it falls
                        // to the branch that selects normal.
                        item.setCheckvalue(String.valueOf(0));
                        if (mOnTeachItemClickListener!=null){
                            mOnTeachItemClickListener.onTeachItemNormalClick(position,item);
                        }
                    }
                });

                twoItemViewHoder.tvRight2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtil.isFastDoubleClick()){return;}
                        twoItemViewHoder.tvLeft2.setSelected(false);
                        twoItemViewHoder.tvNormal2.setSelected(false);
                        twoItemViewHoder.tvRight2.setSelected(true);
                        // "2" matches the first checkvalue test, so a rebind reselects right.
                        item.setCheckvalue(String.valueOf(2));
                        if (mOnTeachItemClickListener!=null){
                            mOnTeachItemClickListener.onTeachItemRightClick(position,item);
                        }
                    }
                });
                break;
        }
        return convertView;
    }
    /**
     * onTeachItemClick comes only from layout 1's left button. The other three methods come from
     * layout 2's choice views, after the item's checkvalue has already been updated.
     */
    public interface OnTeachItemClickListener{
        void onTeachItemClick(int postion, TeachersDataBean yearsBean);
        void onTeachItemLeftClick(int postion, TeachersDataBean yearsBean);
        void onTeachItemNormalClick(int postion, TeachersDataBean yearsBean);
        void onTeachItemRightClick(int postion, TeachersDataBean yearsBean);
    }

    //viewHoder1
    public static class OneItemViewHoder {
        @BindView(R.id.img_user_head_ico_1)
        RImageView imgUserHeadIco1;
        @BindView(R.id.tv_name_1)
        TextView tvName1;
        @BindView(R.id.tv_work_station_1)
        TextView tvWorkStation1;
        @BindView(R.id.tv_course_1)
        TextView tvCourse1;
        @BindView(R.id.tv_left_1)
        TextView tvLeft1;
        /**
         * ButterKnife.bind assigns the annotated fields from the view through the matching binding
         * class; the returned Unbinder is not stored.
         */
        public OneItemViewHoder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    //viewHoder2
    public static class TwoItemViewHoder {
        @BindView(R.id.img_user_head_ico_2)
        RImageView imgUserHeadIco2;
        @BindView(R.id.tv_name_2)
        TextView tvName2;
        @BindView(R.id.tv_work_station_2)
        TextView tvWorkStation2;
        @BindView(R.id.tv_course_2)
        TextView tvCourse2;
        @BindView(R.id.tv_left_2)
        TextView tvLeft2;
        @BindView(R.id.tv_normal_2)
        TextView tvNormal2;
        @BindView(R.id.tv_right_2)
        TextView tvRight2;
        /**
         * Fills all seven fields from the row view, so inflating a layout that lacks any of these
         * ids fails here.
         */
        public TwoItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
