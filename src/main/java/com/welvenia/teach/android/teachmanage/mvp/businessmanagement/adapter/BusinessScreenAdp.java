/*
 * Builds a screening form as one RecyclerView list holding two kinds of row: option rows, each a
 * titled grid of choices, and a bottom row with a text field. convert picks a binder by view type.
 * setOption fills a three-column grid through an inner adapter. When a choice is tapped, it stores
 * a request code on the row's MulScreenOptBean based on the row type and the tapped position.
 * setBottom copies the trimmed text into a MulScreenBottomBean each time it changes. The
 * selections can therefore be read back from the beans in the data list.
 */
package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.MulScreenBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.MulScreenOptBean;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.ScreenSelectBean;

import java.util.List;

public class BusinessScreenAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These view-type keys are matched against each item's type. Items report 1 for an option row
     * or 2 for the bottom row, and convert binds only these two types.
     */
    public static final int TYPE_OPTION = 1;
    public static final int TYPE_BOTTOM = 2;

    public BusinessScreenAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_OPTION, R.layout.item_screen_option);
        addItemType(TYPE_BOTTOM, R.layout.item_screen_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_OPTION:
                setOption(helper, item);
                break;
            case TYPE_BOTTOM:
                setBottom(helper, item);
                break;
        }
    }

    private void setOption(BaseViewHolder helper, MultiItemEntity item) {
        // This cast requires every TYPE_OPTION item to be a MulScreenOptBean.
        MulScreenOptBean bean = (MulScreenOptBean) item;
        TextView tvTitle = helper.getView(R.id.tv_title);
        RecyclerView rvOpt = helper.getView(R.id.rv_opt);
        tvTitle.setText(bean.getTitle());
        List<ScreenSelectBean> screenSelectBeans = bean.getOptData();
        // A new inner adapter is built on each bind over the bean's own option list. The selection
        // flags set by taps therefore live in those ScreenSelectBean objects.
        BusinessScreenInnerAdp innerAdp = new BusinessScreenInnerAdp(R.layout.item_bussiness_inner, screenSelectBeans, new BusinessScreenInnerAdp.OnItemSelectedListener() {
            @Override
            public void setOnItemSelectedListener(int position, ScreenSelectBean screenSelectBean) {
                // The request code depends on the option row's type and the tapped position. Types
                // 2 and 3 map positions 0 to 4 onto codes 1 to 5. Type 4 reverses that mapping, so
                // position 1 gives 4. Type 1 swaps the first two, so position 0 gives 2. Type 5
                // maps positions 0 to 2 onto codes 1 to 3. A position or type outside these cases
                // leaves the previous code in place.
                switch (bean.getType()) {
                    case 1:
                        switch (position) {
                            case 0:
                                bean.setRequestType("2");
                                break;
                            case 1:
                                bean.setRequestType("1");
                                break;
                        }
                        break;
                    case 2:
                    case 3:
                        switch (position) {
                            case 0:
                                bean.setRequestType("1");
                                break;
                            case 1:
                                bean.setRequestType("2");
                                break;
                            case 2:
                                bean.setRequestType("3");
                                break;
                            case 3:
                                bean.setRequestType("4");
                                break;
                            case 4:
                                bean.setRequestType("5");
                                break;
                        }
                        break;
                    case 4:
                        switch (position) {
                            case 0:
                                bean.setRequestType("5");
                                break;
                            case 1:
                                bean.setRequestType("4");
                                break;
                            case 2:
                                bean.setRequestType("3");
                                break;
                            case 3:
                                bean.setRequestType("2");
                                break;
                            case 4:
                                bean.setRequestType("1");
                                break;
                        }
                        break;
                    case 5:
                        switch (position) {
                            case 0:
                                bean.setRequestType("1");
                                break;
                            case 1:
                                bean.setRequestType("2");
                                break;
                            case 2:
                                bean.setRequestType("3");
                                break;
                        }
                        break;
                }
            }
        });
        rvOpt.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The decoration is added only when none exists, because a reused grid keeps its
        // decorations and each extra one would add another 10 dp of spacing.
        if (rvOpt.getItemDecorationCount() == 0) {
            rvOpt.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
        }
        rvOpt.setAdapter(innerAdp);
        // Taps reported as child clicks on tv_context flip that choice's selected flag and refresh
        // only that cell.
        innerAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScreenSelectBean selectBean = (ScreenSelectBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_context:
                        selectBean.setSelected(!selectBean.isSelected());
                        adapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }

    private void setBottom(BaseViewHolder helper, MultiItemEntity item) {
        // This cast requires the TYPE_BOTTOM item to be a MulScreenBottomBean.
        MulScreenBottomBean bean = (MulScreenBottomBean) item;
        EditText et = helper.getView(R.id.et);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = et.getText().toString().trim();
                bean.setName(str);
                YLWLog.d("跟进人：" + str);
            }
        });
    }

}
