/*
 * Shows the classes already chosen for a target, taken from the intent's "bundle" extra, and lets
 * the user remove them. initView builds the header, whose back action only finishes the activity.
 * It also builds an adapter whose delete callback drops the row from the list, refreshes the view
 * and posts a DeleteSelectItemEvent with the remaining list. getData then reads the target
 * position and the list, and hands the list to the adapter only when it is non-empty.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ExamineDetail.adapter.ExamineSelectedClassAdapter;
import com.dalsarex.welvenia.UI.ExamineDetail.event.DeleteSelectItemEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamineSelectedclassActivity extends BaseRequActivity {
    @BindView(R.id.lv_selected)
    ListView lvSelected;
    private int mSelectTargetPosition;
    private List<ChildTargetClass> mClassData;
    private ExamineSelectedClassAdapter mAdapter;

    @Override
    public int setContentView() {
        return R.layout.aty_examine_selected_class;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("已选择班级");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        mAdapter = new ExamineSelectedClassAdapter(this, new ExamineSelectedClassAdapter.onDeleteItemListener() {
            @Override
            public void setOnDeleteItemListener(int position) {
                // Removals are ignored until a non-empty list has been loaded.
                if (mClassData == null || mClassData.size() == 0)
                    return;
                mClassData.remove(position);
                mAdapter.notifyDataSetChanged();
                // Posted after each removal with the whole remaining list rather than the removed
                // item. With two classes selected and one removed, subscribers receive a one-item
                // list.
                EventBus.getDefault().post(new DeleteSelectItemEvent(mClassData));
            }
        });
        lvSelected.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        if (getIntent().getBundleExtra("bundle") == null)
            return;
        mSelectTargetPosition = getIntent().getBundleExtra("bundle").getInt("select_target_position", 0);
        mClassData = (List<ChildTargetClass>) getIntent().getBundleExtra("bundle").getSerializable("select_class_target_data");
        // A missing or empty list is never given to the adapter.
        if (mClassData == null || mClassData.size() == 0)
            return;
        mAdapter.setData(mClassData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
