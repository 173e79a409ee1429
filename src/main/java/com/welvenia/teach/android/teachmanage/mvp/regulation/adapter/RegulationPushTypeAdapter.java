/*
 * Binds a list of users who received a pushed regulation item, showing a name and a circular
 * avatar for each. When the item type (set through setType) is not 0, each row also shows a
 * description and becomes clickable. When setShowState is on, a status label is derived from the
 * user's flag and the type.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserBean;

import java.util.List;

public class RegulationPushTypeAdapter extends BaseQuickAdapter<RegulationUserBean,BaseViewHolder>{

    /**
     * Same type codes as the push rows: 0 reading, 1 test, 3 experience, anything else
     * examination.
     */
    int mPushContentItemType;
    boolean showState;

    public RegulationPushTypeAdapter(int layoutResId, @Nullable List<RegulationUserBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RegulationUserBean item) {
        helper.setText(R.id.tv_user_name, item.name);
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.img, R.mipmap.ic_circle_default_head);

        // The description is bound only for types other than 0.
        if(mPushContentItemType !=0){
            helper.setText(R.id.tv_desc,item.des);
        }
        if(showState){
            // Only makes the label visible; when showState is false, the label keeps whatever
            // visibility it already has.
            helper.setGone(R.id.tv_state,true);
            String state = "";
            if(mPushContentItemType == 0){
                // Only flags 2, 3 and 4 map to a label; any other flag leaves state empty, so the
                // label is blanked.
                if(item.flag == 2){
                    //非时之内未查阅
                    state = mContext.getString(R.string.teach_str_not_read);
                }else if(item.flag == 3){
                    //按时查阅
                    state = mContext.getString(R.string.teach_str_reading_on_time);
                }else if(item.flag == 4){
                    //超时查阅
                    state = mContext.getString(R.string.teach_str_reading_timeout);
                }
            }else if(mPushContentItemType ==1){
                if(item.flag == 2){
                    state = mContext.getString(R.string.teach_str_not_test,"");
                }else if(item.flag == 3){
                    state = mContext.getString(R.string.teach_str_test_on_time);
                }else if(item.flag == 4){
                    state = mContext.getString(R.string.teach_str_test_timeout);
                }
            }else if(mPushContentItemType == 3){
                // For experience rows, flag 2 gives the on-time text, 3 the late text, and 4 the
                // not-submitted text.
                if(item.flag == 2){
                    state = mContext.getString(R.string.teach_str_experience_submit_on_time);
                }else if(item.flag == 3){
                    state = mContext.getString(R.string.teach_str_experience_submit_time_out);
                }else if(item.flag == 4){
                    state = mContext.getString(R.string.teach_str_experience_not_submit);
                }
            }else {
                if(item.flag == 2){
                    state = mContext.getString(R.string.teach_str_not_examination);
                }else if(item.flag == 3){
                    state = mContext.getString(R.string.teach_str_examination_on_time);
                }else if(item.flag == 4){
                    state = mContext.getString(R.string.teach_str_examination_timeout);
                }
            }
            helper.setText(R.id.tv_state,state);
        }

        if(mPushContentItemType !=0){
            // The arrow shows only when clickcheck is non-zero, but rl_item clicks are registered
            // for every row whose type is not 0.
            helper.setGone(R.id.iv_arrow,item.clickcheck != 0);
           helper.addOnClickListener(R.id.rl_item);
        }
    }

    /**
     * Must be called before the list is bound or refreshed; convert reads this value on every
     * bind.
     */
    public void setType(int mPushContentItemType) {
        this.mPushContentItemType = mPushContentItemType;
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
    }
}
