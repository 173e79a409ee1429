/*
 * Shows a test as a flat list of question titles and answer options, binding each row by view
 * type. Option rows keep their selection in each TestOptionBean's flag, 1 selected and 2 not, and
 * redraw from it. Clicks change the flags, rebind the whole list and, for op types other than 2,
 * call the SeleOption callback; in preview mode clicks are ignored.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestTitleBean;

import java.util.List;

public class RegulationTestAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    public static final int TYPE_TITLE_TXT  = 20 ;
    public static final int TYPE_OPTION     = 21 ;
    public static final int TYPE_GAP_FILL   = 22 ;
    private boolean isPreview = false;
    private SeleOption mSeleOption;
    public RegulationTestAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE_TXT, R.layout.teach_item_subject_title);
        addItemType(TYPE_OPTION, R.layout.teach_item_subject_option);
    }

    public void setSeleOption(SeleOption seleOption) {
        mSeleOption=seleOption;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_TITLE_TXT:
                // The title row reads as the sort number, a 、 separator, then the exercise title,
                // with the tag in its own view.
                TestTitleBean bean = (TestTitleBean)item;
                helper.setText(R.id.tv_sub_text, bean.getSort()+"、" + bean.getExerciseTitle())
                        .setText(R.id.tv_sub_type,bean.getTag());

                break;
            case TYPE_OPTION:
                TextView view = helper.getView(R.id.tv_option);
                TestOptionBean optionBean = (TestOptionBean) item;
                int type = optionBean.getOpType();
                // The label is set first and cleared for op type 3, so those options show no label
                // text.
                helper.setText(R.id.tv_option, optionBean.getXname());
                //选填 不设置标号
                if (type == 3) {
                    helper.setText(R.id.tv_option, "");
                }

                helper.setText(R.id.tv_option_txt,optionBean.getOname());
                // Op type 3 marks selection by swapping the background image instead of using the
                // selected state.
                if (type == 3) {//选填
                    if (optionBean.getFlag()==1) {
                        view.setBackgroundResource(R.mipmap.teach_ic_answer_correct_press);
                    }else{
                        view.setBackgroundResource(R.drawable.teach_oval_sub_option);
                    }
                }else{
                    view.setSelected(optionBean.getFlag()==1);
                }


                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In preview mode a click changes no flag and fires no callback.
                        if(isPreview){
                            return;
                        }

                        //类型不为 2 时取消前面的选择
                        if(type!=2){
                            List<MultiItemEntity> data = getData();
                            for (int j = 0; j < data.size(); j++) {
                                MultiItemEntity entity = data.get(j);
                                if(entity.getItemType()== TYPE_OPTION){
                                    ((TestOptionBean)entity).setFlag(2);
                                }
                            }
                        }


                        // For type 2 only this option flips, 1 to 2 or back; any flag other than 1
                        // becomes 1.
                        optionBean.setFlag(optionBean.getFlag() == 1 ? 2 : 1);
                        // The whole list is redrawn since other options' flags may have changed.
                        notifyDataSetChanged();
                         // 类型为 2 时不回调
                        if (mSeleOption != null&&type!=2) {
                            mSeleOption.sele();
                        }
                    }
                });
                break;
        }
    }

    public void setPreview(boolean preview) {

        isPreview = preview;
    }

    public interface SeleOption{
        void sele();
    }
}
