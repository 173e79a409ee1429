/*
 * A collapsible multi-select form row that lays RadioBean items out four per row. The header
 * toggles the grid, and every item click rebuilds the value text from the checked items. The owned
 * list is shared with the CheckGridAdapter: it is given to the adapter in initView and refilled by
 * setDatas. initView must have run before setDatas or setTitle, which use the adapter and the
 * bound views.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.welvenia.basic.Widget.commonFormExt.adapter.CheckGridAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.RadioBean;

import java.util.ArrayList;
import java.util.List;

public class CheckGridView extends BaseLinearLayout {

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

    private CheckGridAdapter adapter;
    /**
     * Column count for the GridLayoutManager: eight items fill two rows, and five items fill one
     * row plus one cell.
     */
    private final int COLUMN = 4;
    private List<RadioBean> list = new ArrayList<>();

    public CheckGridView(Context context) {
        super(context);
    }

    public CheckGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // Inflated without attaching so the bindings are made before addView adds it to this
        // layout.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_check_grid, this, false);
        ButterKnife.bind(this, view);
        recycler.setLayoutManager(new GridLayoutManager(this.context, COLUMN));
        adapter = new CheckGridAdapter(this.context);
        adapter.setDataList(list);
        recycler.setAdapter(adapter);
        // The clicked bean and its position are not used. The text is rebuilt by concatenating the
        // names of all checked beans without separators, so checked X and Y give "XY", and no
        // checks give "".
        adapter.setOnItemClickListener(new CheckGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RadioBean radioBean, int position) {
                String s = "";
                for (int i = 0; i < list.size(); i++) {
                    RadioBean bean = list.get(i);
                    if (bean.isCheck()) {
                        s += bean.getName();
                    }
                }
                tv_value.setText(s);
            }
        });
        addView(view);
    }

    @OnClick(R.id.ll_show_grid)
    void onClicked() {
        // VISIBLE becomes GONE; GONE or INVISIBLE becomes VISIBLE.
        if (ll_grid_layout.getVisibility()==VISIBLE) {
            ll_grid_layout.setVisibility(GONE);
        } else {
            ll_grid_layout.setVisibility(VISIBLE);
        }
    }

    /**
     * Copies the items into the owned list, so the caller's list can change freely afterwards; the
     * value text keeps its old content until the next item click.
     */
    public void setDatas(List<RadioBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.setDataList(this.list);
    }


    public void setTitle(String name) {
        tv_key_title.setText(name);
    }


}
