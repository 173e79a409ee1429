/*
 * Renders each FaceRecognitionDetailBean as a card with the class name, the headteacher and its
 * child records laid out by HostSpStAdapter in a two-column grid. When a touch is released on the
 * grid, a click is forwarded to ll_main, which is registered as the item-child click, so the whole
 * card responds alike.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;

import java.util.List;

/**
 * Description : 学生适配器
 */
public class StudentFaceRecognitionAdapter extends BaseQuickAdapter<FaceRecognitionDetailBean, BaseViewHolder> {

    public StudentFaceRecognitionAdapter(int layoutResId, @Nullable List<FaceRecognitionDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceRecognitionDetailBean item) {

        helper.setText(R.id.tv_class_name, item.classN);
        helper.setText(R.id.tv_teacher_name, item.headteacher);

        RecyclerView rvSpSt = helper.getView(R.id.rv_sp_st);

        // The grid adapter is created once per recycled view, and later binds replace its data
        // with setNewData, so adapters are never stacked on reuse.
        if (rvSpSt.getAdapter() == null) {
            HostSpStAdapter adapter = new HostSpStAdapter(R.layout.host_item_sp_st, item.child);
            // Two spans put RecordChild cells side by side; for example, four children fill two
            // rows.
            rvSpSt.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvSpSt.setAdapter(adapter);
        } else {
            ((HostSpStAdapter) rvSpSt.getAdapter()).setNewData(item.child);
        }

        //点击事件透传设置
        rvSpSt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    helper.getView(R.id.ll_main).performClick();
                }
                // Returning false keeps the touch unconsumed, so the grid still receives it.
                return false;
            }
        });
        helper.addOnClickListener(R.id.ll_main);


    }
}
