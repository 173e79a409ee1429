/*
 * Builds a dialog for entering duty items. The Builder sets the layout and starts the adapter with
 * one blank DutyMattersBean row. The add button appends blank rows up to a limit that also counts
 * listSize, and a row's delete icon removes that row. Complete checks that every row has content,
 * then passes the list and the dialog to OnGetMattersListener. setData can replace the starting
 * blank row with a list from the caller.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.AddDutyMatterAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyMattersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加值日事项
 */

public class AddDutyMattersDialog {


    /**
     * Static, so it is shared by all builders, and each new Builder overwrites it with its
     * activity.
     */
    private static Context mContext;
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements
            BaseDialog.OnShowListener,
            BaseDialog.OnDismissListener,
            BaseQuickAdapter.OnItemChildClickListener {

        @BindView(R.id.recycleView)
        RecyclerView recycleView;
        @BindView(R.id.tv_add_duty)
        TextView tvAddDuty;
        @BindView(R.id.tv_complete)
        TextView tvComplete;
        @BindView(R.id.sv_container)
        ScrollView svContainer;

        private AddDutyMatterAdp adapter;
        private Context context;
        /**
         * Starts with one blank row added by initAdapter. The adapter shows this list until
         * setData replaces both the list and the adapter's data.
         */
        List<DutyMattersBean> allList = new ArrayList<>();
        private boolean mAutoDismiss = true;
        /**
         * Count of items outside this dialog, added to the dialog's row count when checking the
         * 100-item limit.
         */
        private int listSize;
        public OnGetMattersListener onGetMattersListener;

        /**
         * Gets the checked list together with the dialog. The builder itself never dismisses the
         * dialog on completion.
         */
        public interface OnGetMattersListener {
            void getMattersList(List<DutyMattersBean> list, BaseDialog dialog);
        }

        /**
         * setContentView runs before initAdapter, which uses the list and the recycler view.
         */
        public Builder(FragmentActivity fragmentActivity) {
            super(fragmentActivity);

            mContext = fragmentActivity;
            setContentView(R.layout.teach_dialog_add_duty_matters);
            ButterKnife.bind(fragmentActivity);
            initAdapter();
        }

        /**
         * Replaces the list and hands the same list to the adapter, so rows shown and the list
         * checked on completion stay the same.
         */
        public Builder setData(List<DutyMattersBean> allList) {
           this.allList = allList;
            adapter.setNewData(allList);
            return this;
        }

        /**
         * Logs the new size; the value only matters for the add limit.
         */
        public Builder setSize(int listSize) {
            this.listSize = listSize;
            YLWLog.d("size:" + this.listSize);

            return this;
        }

        public Builder setListener(OnGetMattersListener onGetMattersListener) {
            this.onGetMattersListener = onGetMattersListener;
            return this;
        }

        private void initAdapter() {
            // A blank first row means the dialog opens with one empty entry.
            allList.add(new DutyMattersBean());

            adapter = new AddDutyMatterAdp(R.layout.item_add_duty_matters, allList);
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            recycleView.setAdapter(adapter);

            adapter.setOnItemChildClickListener(this);
        }

        @OnClick({R.id.tv_add_duty, R.id.tv_complete})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // Adding is refused when rows plus listSize exceed 99. For example, 19 rows and
                // listSize 80 give 99, so a 20th row is added. At 20 rows, 20 + 80 = 100 is
                // refused, so the total stops at 100.
                case R.id.tv_add_duty:
                    /**
                     * 最多添加100项
                     */
                    if (adapter.getData().size() + listSize > 99) {
                        MyApp.getInstance().ShowToast("最多添加100项");
                        return;
                    };

                    DutyMattersBean bean = new DutyMattersBean();
                    adapter.addData(bean);
                    adapter.notifyDataSetChanged();

                    // Scrolling is posted so it runs after the new row is laid out. Scrolling
                    // earlier would stop short of the new bottom.
                    svContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            svContainer.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                    break;

                case R.id.tv_complete:
                    // With no listener set, complete does nothing.
                    if (onGetMattersListener != null) {
                        // The first row with empty content stops the check with a toast, and the
                        // listener is not called.
                        for (DutyMattersBean b : allList) {
                            if (TextUtils.isEmpty(b.content)) {
                                MyApp.getInstance().ShowToast("请填写完整的值日事项");
                                return;
                            }
                        }

                        onGetMattersListener.getMattersList(allList, getDialog());
                    }
                    break;
            }
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            List data = adapter.getData();
            switch (view.getId()) {
                case R.id.iv_delete:
                    data.remove(data.get(position));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

        /**
         * Empty show callback; nothing runs when the dialog appears.
         */
        @Override
        public void onShow(BaseDialog dialog) {

        }

        /**
         * Empty dismiss callback; the list stays as it is after the dialog closes.
         */
        @Override
        public void onDismiss(BaseDialog dialog) {

        }


    }
}
