/*
 * Shows the selected teachers passed in under "data" and lets the user remove them. Tapping the
 * delete icon or its container removes that teacher from the list. There is no root_view case
 * here, so tapping elsewhere on the row does nothing. The title-bar back action returns the
 * remaining list as "result_data" with result code 601, and then closes.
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
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaSelectedTeacherAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherSelectDataBean;

import java.io.Serializable;
import java.util.List;

/**
 *    已选择的老师页面
 *
 * 	1.传递过来的是选择的老师数据列表
 *
 */

public class EvaSelectedTeacherAty extends BaseRequActivity {

    private HeadLayoutModel mHeadLayoutModel;
    @BindView(R.id.lv_selected_teacher)
    RecyclerView lvSelectedTeacher;
    private EvaSelectedTeacherAdp mEvaSelectedTeacherAdp;
    /**
     * The list from the launch bundle; it is both edited in place and returned.
     */
    private List<TeacherSelectDataBean> mData;

    @Override
    public int setContentView() {
        return R.layout.aty_eva_selected_teacher;
    }

    @Override
    public void initView() {
        initTitleBar();

        mEvaSelectedTeacherAdp = new EvaSelectedTeacherAdp(R.layout.item_eva_selected_teacher);
        lvSelectedTeacher.setLayoutManager(new LinearLayoutManager(this));
        lvSelectedTeacher.setAdapter(mEvaSelectedTeacherAdp);

        mEvaSelectedTeacherAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_img_delete_action:
                    case R.id.img_delete:
                        // Removes from the same list that was given to the adapter in getData, and
                        // then redraws it.
                        mData.remove(position);
                        mEvaSelectedTeacherAdp.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        if (getIntent().getBundleExtra("bundle") != null) {
            mData = (List<TeacherSelectDataBean>) getIntent().getBundleExtra("bundle").getSerializable("data");
            // This uses the adapter built in initView. When the "bundle" extra is missing, mData
            // stays null.
            mEvaSelectedTeacherAdp.setNewData(mData);
        }
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("已选老师");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Intent intent = new Intent();
                intent.putExtra("result_data", (Serializable) mData);
                // The remaining list is returned even if every teacher was removed. Result code
                // 601 goes back to whichever screen started this one.
                setResult(601, intent);
                finish();
            }
        });
    }
}
