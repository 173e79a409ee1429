/*
 * Binds the rows of an exam-mode picker: question headings formatted as "num、name(score分)", option
 * rows with a score and a selectable image, and one comment-prompt row. convert casts each item by
 * its view type, so items must use the matching bean class for the type they report. Taps on an
 * option's image or its content area are passed on through child-click listeners.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.ExamModeBuildBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.ExamModeItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.ExamModeItemOptionBean;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.List;

public class ExamModeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * These values must match the beans' getItemType(). The value 2 is not registered, so such
     * items get no layout.
     */
    public static final int TYPE_LEVEL_0 = 0;//题型
    public static final int TYPE_LEVEL_1 = 1;//选项
    public static final int TYPE_INPUT = 3;//通用输入栏

    public ExamModeAdp(List<MultiItemEntity> data){
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_lv_mode_title);
        addItemType(TYPE_LEVEL_1, R.layout.item_lv_mode_option);
        addItemType(TYPE_INPUT, R.layout.item_lv_answer_switch);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case TYPE_LEVEL_0:
                setupModeTitleItem(helper,(ExamModeItemBean)item);
                break;
            case TYPE_LEVEL_1:
                setupModeOptionItem(helper,(ExamModeItemOptionBean)item);
                break;
            case TYPE_INPUT:
                setupModeSwitchItem(helper,(ExamModeBuildBean)item);
                break;
            default:
                break;
        }
    }

    private void setupModeTitleItem(BaseViewHolder helper,ExamModeItemBean item){
        // The heading is built as num, "、", name, then the score (after StringUtils.replace) in
        // brackets with "分". For example, num 2, name "A" and score "5" give "2、A(5分)", assuming
        // replace leaves "5" unchanged.
        helper.setText(R.id.tvTitle, (item.getNum())+"、"+item.getName()+"("+ StringUtils.replace(item.getScore())+"分)");
    }

    private void setupModeOptionItem(BaseViewHolder helper,ExamModeItemOptionBean item){
        helper.setText(R.id.tvOption, item.getName()+"("+ StringUtils.replace(item.getScore())+"分)");
        ImageView buildImg = helper.getView(R.id.imgSelect);
        // The selected state is set from the bean on each bind, so a recycled row never keeps the
        // previous option's selection.
        buildImg.setSelected(item.getSelected());
        // Both the image and the whole row are registered, so a tap on either reaches the
        // listener, which can tell them apart by view id.
        helper.addOnClickListener(R.id.imgSelect)
              .addOnClickListener(R.id.relContent);
    }

    /**
     * 设置通用输入配置Item，提示文字取"、"之后的部分
     */
    private void setupModeSwitchItem(BaseViewHolder helper, ExamModeBuildBean item){
        // tvTitle gets the full tip, prefix included. tvMethod below gets only the part after the
        // first "、".
        helper.setText(R.id.tvTitle,  item.getCommenttip());
        String  s =  item.getCommenttip();
        if (!TextUtils.isEmpty(s)) {
            // If there is no "、", indexOf gives -1 and the start becomes 0, so the whole tip is
            // used. For example, "3、Comment" yields "Comment". When the tip is empty, tvMethod is
            // not set here.
            String  result = s.substring(s.indexOf("、")+1,s.length());
            helper.setText(R.id.tvMethod,  result);
        }

    }
}
