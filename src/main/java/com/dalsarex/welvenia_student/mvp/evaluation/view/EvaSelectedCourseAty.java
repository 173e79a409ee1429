/*
 * Shows the selected courses passed in through the launch bundle and lets the user remove entries.
 * When the title bar's back action is used, it returns the edited list as the activity result.
 * getData hands the list to the adapter created in initView, so initView must run before getData.
 * Delete taps remove the entry at the tapped position from the same list that is returned, under
 * result code 701 and key result_data.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaSelectedCourseAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CourseSelectDataBean;

import java.io.Serializable;
import java.util.List;

public class EvaSelectedCourseAty extends BaseRequActivity {
    @BindView(R.id.lv_selected_course)
    RecyclerView lvSelectedCourse;
    private EvaSelectedCourseAdp mEvaSelectedCourseAdp;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * The received list serves as both the adapter's data and the returned result; it stays null
     * when the launch bundle is absent.
     */
    private List<CourseSelectDataBean> mData;

    @Override
    public int setContentView() {
        return R.layout.aty_eva_selected_course;
    }

    @Override
    public void initView() {
        initTitleBar();
        mEvaSelectedCourseAdp = new EvaSelectedCourseAdp(R.layout.item_eva_selected_course);
        lvSelectedCourse.setLayoutManager(new LinearLayoutManager(this));
        lvSelectedCourse.setAdapter(mEvaSelectedCourseAdp);
        mEvaSelectedCourseAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete icon, its container and the row root all remove the entry at the
                // tapped position.
                switch (view.getId()){
                    case R.id.img_delete:
                    case R.id.ll_img_delete_action:
                    case R.id.root_view:
                        mData.remove(position);
                        // A full refresh after removal rebinds every row, so removing position 1
                        // of three rows moves the old position 2 up to 1.
                        mEvaSelectedCourseAdp.notifyDataSetChanged();
                        break;
                    default:break;
                }
            }
        });
    }

    @Override
    public void getData() {
        if (getIntent().getBundleExtra("bundle") != null) {
            // Unchecked cast of the Serializable extra stored under "data".
            mData = (List<CourseSelectDataBean>) getIntent().getBundleExtra("bundle").getSerializable("data");
            mEvaSelectedCourseAdp.setNewData(mData);
        }
    }

    private void initTitleBar(){
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("已选课程");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Intent intent = new Intent();
                // Callers read the edited list back by checking for code 701 and the key
                // result_data.
                intent.putExtra("result_data", (Serializable) mData);//数据
                EvaSelectedCourseAty.this.setResult(701, intent);
                EvaSelectedCourseAty.this.finish();
            }
        });

    }
}
