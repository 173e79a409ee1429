/*
 * Shows the list of shifts and works in one of two modes chosen by whether the launching intent
 * carries extras. With extras it is a picker: it reads the caller's row position, the shift ids
 * already in use and the currently chosen id, and returns a picked shift with result code 200.
 * Without extras it acts as the shift management screen and returns no result. The presenter loads
 * shifts and calls back into getShiftListCallBack, which rebuilds the adapter data with a fixed
 * bottom row. Creating or editing a shift opens NewShiftAty with request code 10008, and coming
 * back from it reloads the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ISelectShiftContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SelectShiftAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SelectShiftBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SelectShiftBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SelectShiftMainBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.ISelectShiftPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectShiftAty extends BaseActivity<ISelectShiftContract.Presenter> implements ISelectShiftContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;
    private List<MultiItemEntity> mItemEntity = new ArrayList<>();
    private SelectShiftAdp mSelectShiftAdp;
    /**
     * One shared bottom row, appended after the shift rows on every rebuild; in each branch of
     * getShiftListCallBack it is the list's last item.
     */
    private SelectShiftBottomBean mBottomBean = new SelectShiftBottomBean();
    /**
     * The caller's row position, echoed back in the result under "pos" so the caller knows which
     * row to update.
     */
    private int mPosition;
    /**
     * Ids of shifts the caller already uses; a shift with one of these ids cannot be picked.
     */
    private List<String> mSelectedSid;
    /**
     * The shift returned by Goback; it is set by a tap or by a match against mCurrentSelectedSid
     * during loading, and stays null if neither happens.
     */
    private SelectShiftBean mCurrentSelectedBean;
    private String mCurrentSelectedSid = "";
    private boolean isShiftManage = false;//是否是班次管理跳转过来的

    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_select_shift;
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // The presence of extras alone selects picker mode; an intent with no extras opens
        // management mode.
        if (getIntent().getExtras() != null) {
            mPosition = (int) getIntent().getExtras().get("pos");
            mSelectedSid = (List<String>) getIntent().getExtras().get("sid_list");
            mCurrentSelectedSid = (String) getIntent().getExtras().get("select_sid");
            headLayoutModel.setTitle(getString(R.string.str_sel_shift));
            isShiftManage = false;
        } else {
            headLayoutModel.setTitle(getString(R.string.str_shift_manage));
            isShiftManage = true;
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        // The mode flag is passed in at construction, so the adapter's row layout depends on how
        // the screen was opened.
        mSelectShiftAdp = new SelectShiftAdp(mItemEntity, isShiftManage);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mSelectShiftAdp);
        mSelectShiftAdp.setOnItemChildClickListener(this);
        // The result arrives asynchronously through getShiftListCallBack.
        mPresenter.getShiftList();
    }

    /**
     * In picker mode, leaving by back still returns the current selection (possibly null) and the
     * position with code 200, so the caller gets a result whether or not a new shift was tapped.
     */
    private void Goback() {
        if (!isShiftManage) {
            Intent intent = new Intent();
            intent.putExtra("data", mCurrentSelectedBean);
            intent.putExtra("pos", mPosition);
            setResult(200, intent);
        }
        finish();
    }

    @Override
    protected ISelectShiftContract.Presenter setPresenter() {
        return new ISelectShiftPresenter();
    }


    /**
     * Handles taps on child views of the list rows; the position indexes into the adapter's data
     * list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_select:
                SelectShiftBean selectShiftBean = (SelectShiftBean) adapter.getData().get(position);
                String sid = selectShiftBean.getSid();
                mCurrentSelectedBean = selectShiftBean;
                // Picking returns at once only for a shift not already used; e.g. with
                // mSelectedSid ["a","b"], tapping "c" finishes with it, while tapping "a" only
                // shows a toast and stays open.
                if (!mSelectedSid.contains(sid)) {
                    Intent intent = new Intent();
                    intent.putExtra("data", selectShiftBean);
                    intent.putExtra("pos", mPosition);
                    setResult(200, intent);
                    finish();
                } else {
                    ToastUtil.showLogToast(SelectShiftAty.this, "班次不可重复");
                }
                break;
            // Both create and edit use request code 10008, which onActivityResult treats as a
            // signal to reload.
            case R.id.ll_add_frequency:
                NewShiftAty.startNewShiftAty(this, "new_shift", 10008, "");
                break;
            case R.id.tv_right:
                SelectShiftBean selectShiftBean2 = (SelectShiftBean) adapter.getData().get(position);
                NewShiftAty.startNewShiftAty(this, "modify_shift", 10008, selectShiftBean2.getSid());
                break;
        }
    }

    /**
     * Rebuilds the adapter data from the server response; a null response, null data or an empty
     * list all leave just the bottom row.
     */
    @Override
    public void getShiftListCallBack(SelectShiftMainBean mainBean) {
        if (mainBean != null) {
            List<SelectShiftBean> data = mainBean.getData();
            if (data != null && data.size() != 0) {
                flNoData.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                // Clearing first keeps reloads after returning from NewShiftAty from piling up
                // duplicate rows.
                mItemEntity.clear();
                for (int a = 0; a < data.size(); a++) {
                    SelectShiftBean msg = data.get(a);
                    String sid = msg.getSid();
                    // Only the row whose non-empty sid equals the preselected id is checked and
                    // remembered; all others are explicitly unchecked so stale flags do not
                    // survive a reload.
                    if (!TextUtils.isEmpty(mCurrentSelectedSid) && !TextUtils.isEmpty(sid) && mCurrentSelectedSid.equals(sid)) {
                        mCurrentSelectedBean = msg;
                        msg.setChecked(true);
                    } else {
                        msg.setChecked(false);
                    }
                    mItemEntity.add(msg);
                }
                mItemEntity.add(mBottomBean);
                mSelectShiftAdp.setNewData(mItemEntity);
            } else {
                mItemEntity.clear();
                mItemEntity.add(mBottomBean);
                mSelectShiftAdp.setNewData(mItemEntity);
            }

        } else {
            mItemEntity.clear();
            mItemEntity.add(mBottomBean);
            mSelectShiftAdp.setNewData(mItemEntity);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded whatever the result code, so a cancelled edit also triggers a
        // refresh.
        if (requestCode == 10008) {
            mPresenter.getShiftList();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed through Goback so picker mode sets its result before
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
