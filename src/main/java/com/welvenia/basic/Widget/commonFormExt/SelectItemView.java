/*
 * Builds a selectable row from view_accessory: a left label, a required star, a divider,
 * right-hand text or icon, and a RecyclerView that lists items through SelectItemAdp. Clicks on
 * the whole row go to a ClickViewCallBack, while clicks on item children go through the adapter to
 * an ItemConvertChildClick. setData creates a new adapter over the shared mList each time, so
 * calls that use mAdapter, such as setItemConvertChildClick, deleteItem and notifyDataSetChanged,
 * need setData to have run first.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Interface.ClickViewCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.adapter.SelectItemAdp;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertChildClick;

import java.util.ArrayList;
import java.util.List;

public class SelectItemView<T> extends BaseLinearLayout implements BaseQuickAdapter.OnItemChildClickListener {
    private View view;
    private TextView tv1h, tvLine, tvStar, tvRight;
    private ImageView imgPic;

    private RecyclerView mRecyclerView;
    private SelectItemAdp mAdapter;

    private ItemConvertCallBack itemConvertCallBack;
    private ItemConvertChildClick itemConvertChildClick;
    private ClickViewCallBack callBack;
    /**
     * The same list instance is handed to each adapter, so removals in deleteItem show up once the
     * adapter is notified.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    public SelectItemView(Context context) {
        super(context);
        // Only this constructor calls initView itself; the other two do not call it in this class.
        initView(context);
    }

    public SelectItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    public void initView(Context context) {
        // Inflated against this view for its layout params but not attached, then added by addView
        // at the end.
        view = LayoutInflater.from(this.context).inflate(R.layout.view_accessory, this, false);
        tv1h = view.findViewById(R.id.tv1h);
        tvLine = view.findViewById(R.id.tvLine);
        tvStar = view.findViewById(R.id.tvStar);
        imgPic = view.findViewById(R.id.imgPic);
        tvRight = view.findViewById(R.id.tvRight);
        mRecyclerView = view.findViewById(R.id.accessory);

        // Clicks on the whole row are forwarded only when a callback has been registered;
        // otherwise they are ignored.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onClick(view);
                }
            }
        });
        addView(view);
    }

    @Override
    protected void viewIsEdit(boolean editState) {

    }

    /**
     * 功能描述: 设置当前View的状态，是否可点击
     *
     * @param isEnable 是否可点击
     */
    public void setViewEdit(boolean isEnable) {
        view.setEnabled(isEnable);
        // The right icon is hidden whatever the value of isEnable, and nothing here shows it
        // again.
        imgPic.setVisibility(GONE);
    }

    /**
     * 功能描述: 设置左边的文字
     *
     * @param txt 文字。
     */
    public void setLeftValue(String txt) {
        tv1h.setText(txt);
    }

    /**
     * 功能描述: 设置右边的文字
     *
     * @param txt 文字。
     */
    public void setRightValue(String txt) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(txt);
    }

    /**
     * 功能描述: 设置提示
     *
     * @param hint 文字。
     * @return void
     */
    public void setRightHint(String hint) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setHint(hint);
    }

    /**
     * 功能描述: 设置是否显示必填标记
     *
     * @param hideStar true：显示 false：不显示
     * @return void
     */
    public void setStarState(boolean hideStar) {
        // Despite the parameter name, true makes the star visible and false hides it.
        tvStar.setVisibility(hideStar ? VISIBLE : GONE);
    }

    /**
     * 功能描述: 设置横分割线的显示
     *
     * @param lineState false隐藏 true 显示
     */
    public void setTvLineState(boolean lineState) {
        tvLine.setVisibility(lineState ? VISIBLE : GONE);
    }

    /**
     * 功能描述: 设置右边图标的显示
     *
     * @param id 显示的图标
     */
    public void setRightImg(int id) {
        imgPic.setImageResource(id);
    }

    /**
     * 功能描述: 注册点击监听事件
     *
     * @param mCallBack CallBack
     * @return void
     */
    public void setOnLayoutClickListener(ClickViewCallBack mCallBack) {
        callBack = mCallBack;
    }

    /**
     * 功能描述: 设置RecyclerView Margin 属性 用于布局偏移
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @return void
     */
    public void setRvMargin(int left, int top, int right, int bottom) {
        // The cast requires the RecyclerView's parent in the layout to be a LinearLayout; any
        // other parent type would throw ClassCastException.
        LinearLayout.LayoutParams layParam = ((LinearLayout.LayoutParams) mRecyclerView.getLayoutParams());
        layParam.setMargins(left, top, right, bottom);
        mRecyclerView.setLayoutParams(layParam);
    }

    /**
     * 功能描述: 设置列表数据
     *
     * @param itemLayoutId
     * @param data
     * @param itemConvertCallBack
     * @return void
     */
    public void setData(int itemLayoutId, List<T> data, final ItemConvertCallBack itemConvertCallBack) {
        this.itemConvertCallBack = itemConvertCallBack;
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        // A new adapter replaces the old one on every call, so a child-click listener set on the
        // previous adapter is lost; call setItemConvertChildClick after this.
        mAdapter = new SelectItemAdp(itemLayoutId, mList, itemConvertCallBack);
        mRecyclerView.setAdapter(mAdapter);
        if (!ToolsUtil.isListNull(data)) {
            mRecyclerView.setVisibility(VISIBLE);
            for (T t : data) {
                // Each element must implement MultiItemEntity, or the cast throws
                // ClassCastException; null or empty data hides the list instead.
                mList.add((MultiItemEntity) t);
            }
            mAdapter.setNewData(mList);
        } else {
            mRecyclerView.setVisibility(GONE);
        }
    }


    /**
     * 根据下标，删除某项
     *
     * @param position
     */
    public void deleteItem(int position) {
        // position must be within the list, since get throws for an index out of range. For
        // example, deleting index 0 from a one-item list leaves it empty and hides the
        // RecyclerView.
        if (!ToolsUtil.isListNull(mList) && mList.get(position) != null) {
            setTvLineState(true);
            mList.remove(position);
            mAdapter.notifyDataSetChanged();
            if (ToolsUtil.isListNull(mList)) {
                mRecyclerView.setVisibility(GONE);
            } else {
                mRecyclerView.setVisibility(VISIBLE);
            }
        }
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 功能描述: 设置RecyclerView ItemDecoration
     *
     * @param decor ItemDecoration
     * @return void
     */
    public void setRvItemDecoration(RecyclerView.ItemDecoration decor) {
        // Decorations accumulate: calling this twice adds two decorations, and nothing here
        // removes them.
        mRecyclerView.addItemDecoration(decor);
    }

    /**
     * 功能描述: 设置RecyclerView LayoutManager
     *
     * @param layout LayoutManager
     * @return void
     */
    public void setRvLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
    }


    /**
     * 功能描述: item中的子view的点击方法
     *
     * @param itemChildClick
     * @return void
     */
    public void setItemConvertChildClick(ItemConvertChildClick itemChildClick) {
        // mAdapter is null until setData has run, and a later setData call replaces it, dropping
        // this listener.
        mAdapter.setOnItemChildClickListener(this);
        this.itemConvertChildClick = itemChildClick;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (itemConvertChildClick != null) {
            itemConvertChildClick.onItemChildClick(adapter, view, position);
        }
    }

}
