/*
 * Shows the classes passed in the launching intent and lets the user delete entries, posting the
 * shortened list on the default EventBus after each deletion. initView builds the header and the
 * adapter with its delete callback. getData then reads the "bundle" extra into mClassData and
 * gives it to that adapter, so getData must run after initView. The delete callback edits
 * mClassData in place.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.view;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine_detail.adapter.ExamineSelectedClassAdapter;
import com.dalsarex.welvenia_student.mvp.examine_detail.event.DeleteSelectItemEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamineSelectedclassActivity extends BaseRequActivity {
    /**
     * Assigned directly by the generated view binding class, so it cannot be private.
     */
    @BindView(R.id.lv_selected)
    ListView lvSelected;
    private ExamineSelectedClassAdapter mAdapter;
    private List<ChildTargetClass> mClassData;
    private int mSelectTargetPosition;


    @Override
    public int setContentView() {
        return R.layout.aty_examine_selected_class;
    }




    @Override
    public void initView() {
        HeadLayoutModel helpHeadLayout = new HeadLayoutModel(this);
        helpHeadLayout.setTitle("已选择班级");
        helpHeadLayout.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        mAdapter = new ExamineSelectedClassAdapter(this, new ExamineSelectedClassAdapter.onDeleteItemListener() {
            @Override
            public void setOnDeleteItemListener(int position) {
                // Runs only when data was loaded; position must index a current row of mClassData.
                if(mClassData != null && mClassData.size() != 0){
                    mClassData.remove(position);
                    mAdapter.notifyDataSetChanged();
                    // The event carries the same list object after the removal, so subscribers
                    // receive the remaining classes.
                    EventBus.getDefault().post(new DeleteSelectItemEvent(mClassData));
                }
            }
        });
        lvSelected.setAdapter(mAdapter);

    }

    @Override
    public void getData() {
        if(getIntent().getBundleExtra("bundle") != null){
            mSelectTargetPosition = getIntent().getBundleExtra("bundle").getInt("select_target_position", 0);
            // Unchecked cast: the select_class_target_data extra must hold a List of
            // ChildTargetClass.
            mClassData = (List<ChildTargetClass>) getIntent().getBundleExtra("bundle").getSerializable("select_class_target_data");

            if(mClassData == null || mClassData.size() == 0){
                return;
            }
            mAdapter.setData(mClassData);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
