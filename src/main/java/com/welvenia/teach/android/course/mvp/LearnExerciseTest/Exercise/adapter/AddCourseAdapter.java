/*
 * Lists courses as tappable labels and keeps the picked ones in a map keyed by course id. Each
 * bind marks a label selected when its id is in the map. A tap adds or removes that course and
 * rebinds only that row. Callers read the picks through getMap or seed them with setMap before the
 * list binds.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TestCourseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCourseAdapter extends BaseQuickAdapter<TestCourseBean, BaseViewHolder> {

    /**
     * Keyed by getSid, so two rows with the same id are selected and deselected together.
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
    protected void convert(BaseViewHolder helper, final TestCourseBean item) {


        TextView tv = helper.getView(R.id.tv_course);
        tv.setText(item.getSname());

        if (map.containsKey(item.getSid())) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.containsKey(item.getSid())) {
                    map.remove(item.getSid());
                } else {
                    map.put(item.getSid(), item);
                }
                // Rebinding this row runs convert again, which reads the map and updates the
                // selected look.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });

    }

}
