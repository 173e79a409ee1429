/*
 * Binds CoursesBean entries on the main time screen. Each row shows a title, a short preview of
 * the first child's st text, a coloured type label, status views chosen from type and state, and
 * the remaining children as detail lines. Separately, it keeps a position-to-boolean selection map
 * and stores that same map in a caller-supplied map keyed by type id. setCourList and
 * updateCourList reset every position to unselected, and setSelect writes through to both maps.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CoursesBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class TimeAtantMainAdp extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {


    /**
     * Holds selection flags by list position for the current type; the same map object is cleared
     * on each reset rather than replaced.
     */
    private HashMap<Integer, Boolean> mSelectStateMap = new HashMap<>();
    private List<CoursesBean> mCourseList;
    private String mTypeId;
    /**
     * Shared with the caller: the map passed to setCourList or updateCourList is held by
     * reference, and the entry under the current type id is overwritten here.
     */
    HashMap<String, HashMap<Integer, Boolean>> mTotalSelectStateMap;
    private int mRequestCode;

    public TimeAtantMainAdp(int layoutResId) {
        super(layoutResId);
    }


    public void setRequestCode(int mRequestCode) {
        this.mRequestCode = mRequestCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CoursesBean item) {

        final TextView tvCourName = helper.getView(R.id.tv_lesson);
        final TextView tvCourType = helper.getView(R.id.text_type);
        final TextView tvCheckState = helper.getView(R.id.text_title);
        final TextView tvnotice = helper.getView(R.id.unfinished);
        final ImageView ivCourseState = helper.getView(R.id.item_finish);
        final LinearLayout linearLayout = helper.getView(R.id.lienar);
        final TextView nulldata = helper.getView(R.id.nulldata);


        tvCourName.setText(item.getTitle());
        //只显示一条
        if (null!=item.getChilds() && item.getChilds().size() != 0) {
            List<PassDetailsChildBean> childList=item.getChilds();
            if(childList.get(0).getSt().length()>=10){
                tvCheckState.setText(childList.get(0).getSt().substring(0,10)+"...");

            }else {
                tvCheckState.setText(childList.get(0).getSt());
            }
        } else {
            tvCheckState.setText("");
        }

        // Resets the status image on each bind, because the meeting branch below swaps in another
        // image and rows are recycled.
        ivCourseState.setImageResource(R.mipmap.time_atant_finish);

        int CourType = item.getType();
        int CheckState = item.getState();

        // Type 1 shows the unfinished notice unless state is 1, when it shows the finish image
        // instead. Types 2 and 5 show the finish image only for state 1 and never the notice, and
        // type 3 hides both.
        if (CourType == 1) {
            tvCourType.setText("日程");
            tvCourType.setBackground(mContext.getResources().getDrawable(R.drawable.teach_bg_item_47d5a8));

            if (CheckState == 1) {
                tvnotice.setVisibility(View.GONE);
                ivCourseState.setVisibility(View.VISIBLE);
            } else {
                tvnotice.setVisibility(View.VISIBLE);
                ivCourseState.setVisibility(View.GONE);
            }

        } else if (CourType == 2) {
            tvCourType.setText("任务");
            tvCourType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_ff785d));

            if (CheckState == 1) {
                tvnotice.setVisibility(View.GONE);
                ivCourseState.setVisibility(View.VISIBLE);
            } else {
                tvnotice.setVisibility(View.GONE);
                ivCourseState.setVisibility(View.GONE);
            }

        } else if (CourType == 3) {
            tvCourType.setText("备忘");
            tvCourType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_ffb95d));
            tvnotice.setVisibility(View.GONE);
            ivCourseState.setVisibility(View.GONE);
        }


        if (CourType == 4) {
            tvCourType.setText("会议");
            tvCourType.setBackground(mContext.getResources().getDrawable(R.drawable.teach_shape_002af7_c_100dp));

            // Meetings show the report image for state 3 and hide both status views for state -1;
            // no other state changes them here.
            if (CheckState == 3) {
                tvnotice.setVisibility(View.GONE);
                ivCourseState.setVisibility(View.VISIBLE);
                ivCourseState.setImageResource(R.mipmap.meeting_report);
            } else if (CheckState == -1) {

                tvnotice.setVisibility(View.GONE);
                ivCourseState.setVisibility(View.GONE);
            }

        }
        if (CourType == 5) {
            tvCourType.setText("任务");
            tvCourType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_ff785d));
            if (CheckState == 1) {
                tvnotice.setVisibility(View.GONE);
                ivCourseState.setVisibility(View.VISIBLE);
            } else {
                tvnotice.setVisibility(View.GONE);
                ivCourseState.setVisibility(View.GONE);
            }
        }

        final LinearLayout linearItem = helper.getView(R.id.linear_item);

        if (StringUtils.isNotNull(item.getChilds())) {
            linearLayout.setVisibility(View.VISIBLE);
            nulldata.setVisibility(View.GONE);
            initChildView(linearItem, item.getChilds());
        } else {
            linearLayout.setVisibility(View.GONE);
            nulldata.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.linear_head);
    }

    /**
     * Builds one teach_time_am_viewhoulder2 line per child from the second child on, since the
     * first is already shown in the header text.
     */
    private void initChildView(LinearLayout view, List<PassDetailsChildBean> list) {

        view.removeAllViews();

        String type;
        for (int i = 0; i < list.size(); i++) {

            if(i==0){
                continue;
            }
            PassDetailsChildBean stringBean = list.get(i);
            type = stringBean.getStType();

            View view1 = LayoutInflater.from(mContext).inflate(R.layout.teach_time_am_viewhoulder2, view, false);

            TextView tvtitle = view1.findViewById(R.id.text_title);
            TextView tvContent = view1.findViewById(R.id.text_content);
            TextView tvBlank = view1.findViewById(R.id.text_blank);

            tvtitle.setText(stringBean.getSp());
            tvContent.setText(stringBean.getSt());
            // Only children with stType "2" make text_blank visible; a null stType would throw
            // here.
            if (type.equals("2")) {
                tvBlank.setVisibility(View.VISIBLE);
            }
            view.addView(view1);
        }
    }

    /**
     * Stores the list, type id and shared map, and marks every course unselected. It then appends
     * the courses after any rows already in the adapter rather than replacing them.
     */
    public void setCourList(List<CoursesBean> courList, String typeId, HashMap<String, HashMap<Integer, Boolean>> selectStateMap) {
        mCourseList = courList;
        mTypeId = typeId;
        mTotalSelectStateMap = selectStateMap;
        /*在这里初始化当前界面的选中状态*/
        /*setten和addien的区别是，setten本质是清空添加数据，addien是在后面增加数据*/
        setDefaultSelect(mCourseList);
        super.addData(mCourseList);
    }

    /**
     * Sets select to false on every bean and maps each index to false; for example, 3 courses give
     * {0:false, 1:false, 2:false}. It then stores the map under the current type id, so
     * mTotalSelectStateMap must already be set or the put throws on null.
     */
    public void setDefaultSelect(List<CoursesBean> mCourList) {
        if (mSelectStateMap.size() != 0)
            mSelectStateMap.clear();

        for (int i = 0; i < mCourList.size(); i++) {
            CoursesBean courseTableBean = mCourList.get(i);
            courseTableBean.setSelect(false);
            mSelectStateMap.put(i, false);
        }
        mTotalSelectStateMap.put(mTypeId, mSelectStateMap);
    }

    public String getTypeId() {
        return mTypeId;
    }

    /*判断是否有选中的*/
    public boolean isHaveSelect() {
        if (mSelectStateMap.containsValue(true))
            return true;
        return false;
    }

    /**
     * Returns the first key mapped to true in HashMap iteration order, which need not be position
     * order, or -1 if nothing is selected.
     */
    public int getHaveSelectPositon() {
        Set<Integer> selSet = mSelectStateMap.keySet();
        for (Integer key : selSet) {
            if (mSelectStateMap.get(key))
                return key;
        }
        return -1;
    }


    /**
     * Records the flag only in the map, not on the CoursesBean, then puts the map under the type
     * id again and redraws all rows.
     */
    public void setSelect(int position, boolean isSelect) {
        mSelectStateMap.put(position, isSelect);
        mTotalSelectStateMap.put(mTypeId, mSelectStateMap);
        notifyDataSetChanged();
    }

    /**
     * Performs the same reset as setCourList, but replaces the adapter's data with the new list
     * instead of appending.
     */
    public void updateCourList(List<CoursesBean> courList, String typeId, HashMap<String, HashMap<Integer, Boolean>> mTotalSelectStateMap) {
        mCourseList = courList;
        mTypeId = typeId;
        this.mTotalSelectStateMap = mTotalSelectStateMap;
        setDefaultSelect(mCourseList);
        /*setten和addien的区别是，setten本质是清空添加数据，addien是在后面增加数据*/
        super.setNewData(mCourseList);
    }

}
