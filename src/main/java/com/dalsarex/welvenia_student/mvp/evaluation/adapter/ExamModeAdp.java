/*
 * Binds an evaluation form as one flat list of three row kinds: project titles, selectable options
 * and a comment-input row. convert casts each item by its view type, so each bean's getItemType
 * must return the matching code. Option rows only show the bean's selected flag and forward taps,
 * so the owner must change that flag and refresh the list.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ExamModeBuildBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ExamModeItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ExamModeItemOptionBean;

import java.util.List;

public class ExamModeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**项目*/
    public static final int TYPE_LEVEL_0 = 0x00;
    /**评价项*/
    public static final int TYPE_LEVEL_1 = 0x01;
    /**输入*/
    public static final int TYPE_INPUT = 0x03;

    public ExamModeAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_lv_mode_title);
        addItemType(TYPE_LEVEL_1, R.layout.item_lv_mode_option);
        addItemType(TYPE_INPUT, R.layout.item_lv_answer_switch);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // TYPE_INPUT is 3, not 2, so the codes are not consecutive and a bean returning 2 has no
        // registered layout.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setupModeTitleItem(helper, (ExamModeItemBean) item);
                break;
            case TYPE_LEVEL_1:
                setupModeOptionItem(helper, (ExamModeItemOptionBean) item);
                break;
            case TYPE_INPUT:
                setupModeSwitchItem(helper,(ExamModeBuildBean)item);
                break;
        }
    }

    /**1级标题*/
    private void setupModeTitleItem(BaseViewHolder helper, ExamModeItemBean item) {
        // The title reads as number, name and the score in brackets, for example 1、纪律(10分).
        helper.setText(R.id.tvTitle,item.getNum()+"、"+item.getName()+"("+ StringUtils.replace(item.getScore())+"分)");

    }

    /**2级选项*/
    private void setupModeOptionItem(BaseViewHolder helper, ExamModeItemOptionBean item) {
        helper.setText(R.id.tvOption,item.getName()+"("+ StringUtils.replace(item.getScore())+"分)");
        ImageView imgSelect = helper.getView(R.id.imgSelect);
        imgSelect.setSelected(item.getSelected());
        // Both the check image and the whole row content report taps, so the owner's item-child
        // handler must treat either id as a toggle of this option.
        helper.addOnClickListener(R.id.imgSelect).addOnClickListener(R.id.relContent);
    }

    /**输入*/
    private void setupModeSwitchItem(BaseViewHolder helper, ExamModeBuildBean item) {
        helper.setText(R.id.tvTitle,item.getCommenttitle());
        String commenttip=item.getCommenttip();
        if (!TextUtils.isEmpty(commenttip)){
            // Only the text after the first "、" is kept, for example "2、写下建议" becomes "写下建议".
            // Without that mark indexOf gives -1, the start index becomes 0 and the whole tip is
            // shown.
            commenttip= commenttip.substring(commenttip.indexOf("、")+1,commenttip.length());
            helper.setText(R.id.tvMethod,commenttip);
        }
    }

}
