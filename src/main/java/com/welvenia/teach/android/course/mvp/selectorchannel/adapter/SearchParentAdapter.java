/*
 * Binds ClassListBean rows into a single-layout list, drawing each row's check icon from its
 * checkState and forwarding clicks on the icon and on the row container to the adapter's
 * child-click listener. getSeleList then scans the adapter's current data and returns only the
 * rows whose state is 2.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.ClassListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchParentAdapter  extends BaseQuickAdapter<ClassListBean,BaseViewHolder> {
    public SearchParentAdapter(@Nullable List<ClassListBean> data) {
        super(R.layout.welvenia_recycle_text_level_two_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ClassListBean student) {
        // States 0, 1 and 2 each pick a drawable; any other value sets no image, so a recycled
        // view keeps whatever icon it showed before.
        if(student.checkState==0){
            helper.setImageResource(R.id.iv_two_state,R.drawable.shape_un_selected_e2e2e2);
        }else  if(student.checkState==1){
            helper.setImageResource(R.id.iv_two_state,R.drawable.ic_delete_rect_fill_00ccff);
        }else  if( student.checkState==2){
            helper.setImageResource(R.id.iv_two_state,R.drawable.ic_checkbox_true_fill_00ccff);
        }
        helper.setText(R.id.tv_name, student.cname);
        helper.addOnClickListener(R.id.iv_two_state).addOnClickListener(R.id.ll_level_one);
        LinearLayout llText = helper.getView(R.id.ll_text);
        TextView tvFocusNumber = helper.getView(R.id.tv_attention);

        // The background is reset to white on each bind, so a recycled row does not carry over
        // another color.
        llText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        helper.addOnClickListener(R.id.iv_two_state);
    }
    //获取选候的数据
    public List<ClassListBean> getSeleList() {
        List<ClassListBean> list=new ArrayList<>();
        // Builds a new list on each call, in adapter order; with no state-2 rows it returns an
        // empty list, not null.
        for (ClassListBean textLevelBean: getData()
            ) {
            if(textLevelBean.getCheckState()==2){
                list.add(textLevelBean);
            }
        }
        return  list;
    }
}
