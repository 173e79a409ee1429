/*
 * A dialog that shows SeatBean entries in a five-column grid and, unless put in view-only mode,
 * lets the user pick one. A pick is passed with its list position to OnSelectStuMessageListener,
 * and then the dialog closes. The constructor binds the views and sets up the adapter.
 * setAdjustStuData then fills the grid or shows the no-content text, and setOnlyLook switches to
 * viewing only.
 */
package com.dalsarex.welvenia.mvp.seat.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.seat.adapter.SelectAssignStuAdp;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;

import java.util.List;

/**
 * Uses the ActivityDialogStyle theme passed to the Dialog constructor.
 */
public class SelectAssignStuDialog extends Dialog{

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    Context context;

    private SelectAssignStuAdp adapter;

    /**
     * Read at click time by the item listener, so changing it after construction takes effect on
     * the next tap.
     */
    boolean isOnlyLook;

    /**
     * Views are bound before initAdapter because the adapter setup uses recycleView.
     */
    public SelectAssignStuDialog(@NonNull Context context) {
        super(context, R.style.ActivityDialogStyle);
        this.context = context;
        setContentView(R.layout.dialog_select_assign_stu);
        ButterKnife.bind(this);
        initAdapter();
    }

    /**
     * Also retitles the dialog when true; passing false leaves the current title unchanged.
     */
    public void setOnlyLook(boolean isOnlyLook){
        this.isOnlyLook = isOnlyLook;
        if(isOnlyLook){
            tvTitle.setText("待分配学生");
        }
    }

    /**
     * Starts with no data; the list arrives later through setAdjustStuData.
     */
    private void initAdapter() {
        adapter = new SelectAssignStuAdp(R.layout.item_select_assign_stu, null);
        // Five items per row; the decoration gets 0 and 15dp converted to pixels.
        recycleView.setLayoutManager(new GridLayoutManager(context, 5));
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(context, 15.0F)));
        recycleView.setAdapter(adapter);
        // isOnlyLook is still false when the constructor calls this, so the item listener is
        // always attached and the inner check is what enforces view-only mode.
        if(!isOnlyLook) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(!isOnlyLook) {
                        List<SeatBean> list = adapter.getData();
                        SeatBean stuAdjustSeatBean = list.get(position);
                        // Without a listener a tap does nothing and the dialog stays open.
                        if (listener != null) {
                            listener.selectStuMessage(stuAdjustSeatBean, position);
                            dismiss();
                        }
                    }
                }
            });
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * StringUtils.isNotNull chooses between showing the grid with the new list and showing the
     * no-content text; on the empty branch the adapter keeps its earlier data, only hidden.
     */
    public void setAdjustStuData(List<SeatBean> adjustStuList) {
        if (StringUtils.isNotNull(adjustStuList)) {
            tvNoContent.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            adapter.setNewData(adjustStuList);
            adapter.notifyDataSetChanged();
        }else{
            tvNoContent.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Set through setOnSelectStuMessage; may be null.
     */
    OnSelectStuMessageListener listener;

    public void setOnSelectStuMessage(OnSelectStuMessageListener listener){
        this.listener = listener;
    }

    public interface OnSelectStuMessageListener{
        void selectStuMessage(SeatBean adjustSeatBean, int position);
    }


}
