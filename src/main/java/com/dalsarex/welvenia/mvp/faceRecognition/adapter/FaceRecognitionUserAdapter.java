/*
 * Renders each FaceRecognitionUserBean as a row with a circular head image, an optional arrow and
 * a nested vertical list of its child records drawn by HostSpStAdapter. When a touch is released
 * on the nested list, it is forwarded as a click on rl_main, so tapping inside the list acts like
 * tapping the row. One showArrow flag applies to all rows and is read at bind time.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;

import java.util.List;

/**
 * Description : 人员类别搜索适配器
 */
public class FaceRecognitionUserAdapter extends BaseQuickAdapter<FaceRecognitionUserBean, BaseViewHolder> {

    /**
     * Read in convert, so changing it through setShowArrow only affects rows bound afterwards
     * unless the adapter is refreshed.
     */
    boolean showArrow;

    public FaceRecognitionUserAdapter(int layoutResId, @Nullable List<FaceRecognitionUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceRecognitionUserBean item) {

        View ivArrow = helper.getView(R.id.iv_arrow);
        ivArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.img, R.mipmap.ic_circle_default_head);

        RecyclerView rvUserInfo = helper.getView(R.id.rv_user_info);
        // A recycled row keeps its nested adapter, so that adapter is built once per view and
        // later binds only swap in the new child list.
        if (rvUserInfo.getAdapter() == null) {
            HostSpStAdapter adapter = new HostSpStAdapter(R.layout.host_item_sp_st, item.child);
            rvUserInfo.setLayoutManager(new LinearLayoutManager(mContext));
            rvUserInfo.setAdapter(adapter);
        } else {
            ((HostSpStAdapter) rvUserInfo.getAdapter()).setNewData(item.child);
        }

        //点击事件透传设置
        rvUserInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    helper.getView(R.id.rl_main).performClick();
                }
                // Returning false leaves the event unconsumed, so the nested RecyclerView still
                // scrolls and handles touches normally.
                return false;
            }
        });
        // Both ids are reported through the item-child click listener, which lets the screen tell
        // a row tap from a head tap.
        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.iv_user_head);
    }

    public void setShowArrow(boolean showArrow){
        this.showArrow = showArrow;
    }
}
