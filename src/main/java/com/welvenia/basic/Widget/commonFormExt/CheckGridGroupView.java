/*
 * A collapsible multi-select form row. Tapping the header shows or hides a vertical list of
 * RadioBean items, and each item click rewrites the header's value text with the names of the
 * checked items. The view owns one list: initView hands it to the CheckGroupAdapter, and setDatas
 * refills it in place. initView must have run before setDatas, setTitle or a header tap, because
 * those use the adapter and the bound views.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.adapter.CheckGroupAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.RadioBean;

import java.util.ArrayList;
import java.util.List;

public class CheckGridGroupView extends BaseLinearLayout {

    @BindView(R.id.ll_show_grid)
    public RelativeLayout ll_show_grid;
    @BindView(R.id.tv_key_title)
    public TextView tv_key_title;
    @BindView(R.id.tv_value)
    public TextView tv_value;
    @BindView(R.id.ll_grid_layout)
    public LinearLayout ll_grid_layout;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    private CheckGroupAdapter adapter;
    /**
     * Never reassigned, only cleared and refilled, so it stays the same instance the adapter
     * received in initView.
     */
    private List<RadioBean> list = new ArrayList<>();

    public CheckGridGroupView(Context context) {
        super(context);
        initView(context);
    }

    public CheckGridGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckGridGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    public void initView(Context context) {
        // Inflated without attaching so ButterKnife can bind its children first; addView then puts
        // it inside this layout.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_check_grid_group, this, false);
        ButterKnife.bind(this, view);
        recycler.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new CheckGroupAdapter(this.context);
        adapter.setDataList(list);
        recycler.setAdapter(adapter);
        // The callback does not say which item changed, so the whole summary is rebuilt from the
        // check flags the adapter keeps.
        adapter.setOnItemClickListener(new CheckGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                String s = getDatasCheck();
                tv_value.setText(s);
            }
        });
        addView(view);
    }

    @OnClick(R.id.ll_show_grid)
    void onClicked() {
        // Any state other than VISIBLE, whether GONE or INVISIBLE, opens the grid.
        if (ll_grid_layout.getVisibility()== View.VISIBLE) {
            ll_grid_layout.setVisibility(View.GONE);
        } else {
            ll_grid_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the caller's items, so later edits to the caller's list do not reach this view; a
     * null argument throws from addAll. The value text is not refreshed here.
     */
    public void setDatas(List<RadioBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.setDataList(this.list);
    }

    public void setTitle(String name) {
        tv_key_title.setText(name);
    }

    /**
     * Names of checked beans are joined in list order with no separator: with A and C checked out
     * of A, B, C the result is "AC"; with nothing checked it is "".
     */
    public String getDatasCheck() {
        String s = "";
        if (list!=null && list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                RadioBean bean = list.get(i);
                if (bean.isCheck()) {
                    s += bean.getName();
                }
            }
        }
        return s;
    }
}
