/*
 * Shows the selected courses passed in under "data" and lets the user remove them. Tapping the
 * delete icon, its container or the row removes that course from the list. The title-bar back
 * action returns whatever remains as "result_data" with result code 701, and then closes.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaSelectedCourseAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.CourseSelectDataBean;

import java.io.Serializable;
import java.util.List;

/**
 *    已选的评教课程页面
 *
 * 	1.传递过来的是选择的课程数据列表
 *
 */

public class EvaSelectedCourseAty extends BaseRequActivity {

    private HeadLayoutModel mHeadLayoutModel;
    @BindView(R.id.lv_selected_course)
    RecyclerView lvSelectedCourse;
    private EvaSelectedCourseAdp mEvaSelectedCourseAdp;
    /**
     * The list from the launch bundle; it is edited in place and is also what gets returned.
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
                switch (view.getId()) {
                    case R.id.ll_img_delete_action:
                    case R.id.root_view:
                    case R.id.img_delete:
                        // This removes from the same list the adapter received in getData, so a
                        // full refresh is enough to redraw it. Because root_view is handled here
                        // too, a tap anywhere on the row deletes it.
                        mData.remove(position);
                        mEvaSelectedCourseAdp.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        if (getIntent().getBundleExtra("bundle") != null) {
            mData = (List<CourseSelectDataBean>) getIntent().getBundleExtra("bundle").getSerializable("data");
            // This relies on the adapter created in initView, so initView must run before getData.
            mEvaSelectedCourseAdp.setNewData(mData);
        }
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("已选课程");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                // Only this title-bar action sets a result. It returns the list as edited, even
                // when it is empty.
                Intent intent = new Intent();
                intent.putExtra("result_data", (Serializable) mData);
                setResult(701, intent);
                finish();
            }
        });
    }
}
