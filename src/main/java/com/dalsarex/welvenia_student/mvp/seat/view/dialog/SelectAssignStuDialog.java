/*
 * Shows a grid of SeatBean items, five per row, or a no-content message when the list is rejected.
 * A tap on an item passes that bean and its position to the registered listener and closes the
 * dialog, unless setOnlyLook(true) has put the dialog into view-only mode.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.dialog;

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
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.dalsarex.welvenia_student.mvp.seat.adapter.SelectAssignStuAdp;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;

import java.util.List;

public class SelectAssignStuDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;

    /**
     * False until setOnlyLook(true) is called; it is checked at tap time, so it can change after
     * construction.
     */
    boolean isOnlyLook;
    private SelectAssignStuAdp adapter;
    Context context;
    OnSelectStuMessageListener listener;

    public SelectAssignStuDialog(@NonNull Context context) {
        super(context, R.style.ActivityDialogStyle);

        this.context = context;
        setContentView(R.layout.dialog_select_assign_stu);
        ButterKnife.bind(this);
        // The adapter is built once during construction; later calls only replace its data.
        initAdapter();
    }

    public void setOnlyLook(boolean onlyLook) {
        isOnlyLook = onlyLook;
        if (isOnlyLook) {
            // Only view-only mode changes the title; passing false keeps whatever title is
            // current.
            tvTitle.setText("待分配学生");
        }
    }


    private void initAdapter() {
        adapter = new SelectAssignStuAdp(R.layout.item_select_assign_stu, null);
        recycleView.setLayoutManager(new GridLayoutManager(context, 5));
        // Items sit in five columns, and the 15 dp spacing is converted to pixels for the device's
        // density.
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(context, 15f)));
        recycleView.setAdapter(adapter);
        // This runs from the constructor while isOnlyLook is still false, so the tap listener is
        // always attached, and the check inside it is what enforces view-only mode.
        if (!isOnlyLook) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!isOnlyLook) {
                        SeatBean bean = (SeatBean) adapter.getData().get(position);
                        // With no listener, a tap neither reports the item nor closes the dialog.
                        if (listener != null) {
                            listener.selectStuMessage(bean, position);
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


    public void setAdjustStuData(List<SeatBean> data) {
        // When StringUtils.isNotNull rejects the list, only the grid is hidden and the adapter
        // keeps its previous data.
        if (StringUtils.isNotNull(data)) {
            tvNoContent.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            adapter.setNewData(data);
            adapter.notifyDataSetChanged();
        } else {
            tvNoContent.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);

        }
    }


    public void setOnSelectStuMessage(OnSelectStuMessageListener listener) {
        this.listener = listener;
    }

    public interface OnSelectStuMessageListener {
        void selectStuMessage(SeatBean bean, int position);
    }
}
