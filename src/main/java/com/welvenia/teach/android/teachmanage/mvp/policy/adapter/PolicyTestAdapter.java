/*
 * Shows test questions as a flat list of title rows followed by option rows, and handles selection
 * by tapping an option. An option's flag value 1 means selected and 2 means not selected. A tap on
 * a non-multiple-choice option clears the flag of every option row in the adapter before setting
 * the tapped one, and then notifies the outside SeleOption listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestTitleBean;

import java.util.List;

public class PolicyTestAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * convert handles only TITLE_TXT and OPTION, and these are the only two types registered with
     * a layout in the constructor.
     */
    public static final int TYPE_TITLE_TXT = 20;
    public static final int TYPE_OPTION = 21;
    public static final int TYPE_GAP_FILL = 22;

    /**
     * Called after a non-multiple-choice tap; when it is null the tap still updates the flags.
     */
    private SeleOption mSeleOption;

    public void setSeleOption(SeleOption seleOption) {
        mSeleOption = seleOption;
    }

    /**
     * When true, taps on options are ignored, so the shown selections cannot change.
     */
    private boolean isPreview = false;

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public PolicyTestAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE_TXT, R.layout.teach_item_subject_title);
        addItemType(TYPE_OPTION, R.layout.teach_item_subject_option);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_TITLE_TXT:
                TestTitleBean titleBean = (TestTitleBean) item;
                // The title line is the question's sort number, the separator "、" and then the
                // question text; the tag goes in the separate type label.
                holder.setText(R.id.tv_sub_text, titleBean.getSort() + "、" + titleBean.getExerciseTitle())
                        .setText(R.id.tv_sub_type, titleBean.getTag());
                break;
            case TYPE_OPTION:
                TextView tv_opt = holder.getView(R.id.tv_option);
                TestOptionBean man = (TestOptionBean) item;
                // opType 2 is treated as multiple choice, and 3 gets its own look: an empty option
                // label with a background image for a selected option.
                int type = man.getOpType();
                holder.setText(R.id.tv_option, man.getXname());
                if (type == 3) {
                    holder.setText(R.id.tv_option, "");
                }
                holder.setText(R.id.tv_option_txt, man.getOname());

                if (type == 3) {
                    if (man.getFlag() == 1) {
                        tv_opt.setBackgroundResource(R.mipmap.teach_ic_answer_correct_press);
                    } else {
                        tv_opt.setBackgroundResource(R.drawable.teach_oval_sub_option);
                    }
                } else {
                    // Option types other than 3 show selection through the view's selected state.
                    tv_opt.setSelected(man.getFlag() == 1);
                }
                tv_opt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果是预览状态，不能改变内容
                        if (isPreview) {
                            return;
                        }
                        //如果不是多选，就要清空其他的选项
                        if (type != 2) {
                            // The loop runs over all data rows, so clearing reaches the options of
                            // every question in the list, not only this one.
                            for (int i = 0; i < getData().size(); i++) {
                                MultiItemEntity tt = getData().get(i);
                                if (tt.getItemType() == TYPE_OPTION) {
                                    ((TestOptionBean) tt).setFlag(2);
                                }
                            }
                        }
                        // After the clear above, a non-multiple-choice tap always ends at 1, so a
                        // selected option stays selected when tapped again; a multiple-choice tap
                        // switches between 1 and 2.
                        man.setFlag(man.getFlag() == 1 ? 2 : 1);
                        notifyDataSetChanged();
                        // Multiple-choice taps change the flags but do not notify the listener.
                        if (mSeleOption != null && type != 2) {
                            mSeleOption.sele();
                        }
                    }
                });
                break;

        }
    }

    public interface SeleOption {
        void sele();
    }
}
