/*
 * Shows a list of courses and keeps the chosen ones in a map keyed by course id. Tapping a row
 * adds or removes its entry and rebinds that row, so the row's selected look always follows the
 * map.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TestCourseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class AddCourseAdapter extends BaseQuickAdapter<TestCourseBean, BaseViewHolder> {

    /**
     * Holds the chosen courses keyed by getSid(). setMap swaps in the caller's map, and later taps
     * write into it. Two rows with the same sid share one entry, so they are selected together.
     */
    Map<String, TestCourseBean> map = new HashMap<>();

    public AddCourseAdapter(int layoutResId, @Nullable List<TestCourseBean> data) {
        super(layoutResId, data);
    }


    public Map<String, TestCourseBean> getMap() {
        return map;
    }

    public void setMap(Map<String, TestCourseBean> map) {
        this.map = map;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestCourseBean item) {
        TextView tvCourse = helper.getView(R.id.tv_course);
        tvCourse.setText(item.getSname());
        if (map.containsKey(item.getSid())){
            tvCourse.setSelected(true);
        }else{
            tvCourse.setSelected(false);
        }
        tvCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (map.containsKey(item.getSid())) {
                    map.remove(item.getSid());
                } else {
                    map.put(item.getSid(),item);
                }
                // Rebinding makes convert read the map again and set the row's selected state to
                // match.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }
}
