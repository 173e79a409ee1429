/*
 * Renders a vote's details as a multi-type list of question titles (type 3), text options under a
 * title (type 4), and image options in one-image (0) and two-image (1) layouts. The caller sets
 * vtype and notSumitType, which are read during binding, so changing them needs a refresh to show.
 * Option rows reflect each option's choose flag and register child clicks so the host can toggle a
 * selection. A text option with otype 1 shows an input whose typing is saved to tempContent while
 * the option is chosen.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.homeschool.mvp.vote.bean.VoteDetailsTitleChild;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsOne;

import java.lang.ref.WeakReference;
import java.util.List;

public class VoteDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When this is 1, every title row hides its header block.
     */
    int vtype;
    /**
     * Used only to build the title text with an icon; get() returns null once the context has been
     * collected.
     */
    private WeakReference<Context> weakReference;
    /**
     * When this is 2, the input on text options is disabled.
     */
    int notSumitType;

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public VoteDetailsAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        weakReference = new WeakReference<>(context);

        addItemType(0, R.layout.item_vote_image_text_details_one);  //一张图  多个选项
        addItemType(1, R.layout.item_vote_image_text_details_double); //两张图  多个选项
        // Type 2 is not registered, so no item should report it.
        addItemType(3, R.layout.item_vote_details_title);  //标题
        addItemType(4, R.layout.item_vote_details_title_child);  //标题cildren
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:  //一张图
                setVoteOne(helper, (VoteImageTextDetailsOne) item);
                break;
            case 1:
                setVoteDouble(helper, (VoteImageTextDetailsDouble) item);  //两张图
                break;
            case 3:
                setVoteTile(helper, (VoteDetailsTitle) item);  //标题
                break;
            case 4:
                setVoteTileChild(helper, (VoteDetailsTitleChild) item);  //标题Children
                break;
        }
    }

    private void setVoteDouble(BaseViewHolder helper, VoteImageTextDetailsDouble item) {
        ImageView imageView = helper.getView(R.id.iv_user_head);
        ImageLoadUtils.loadRaound(mContext, imageView, item.option.img, 10);
        helper.setText(R.id.tv_user_info, item.option.optime);
        // A choose value of 0 gives the vote label and the normal card background; any other value
        // gives the voted label and the pressed background.
        helper.setText(R.id.tv_vote_count, item.option.choose == 0 ?
                mContext.getString(R.string.str_vote)
                :
                mContext.getString(R.string.str_have_vote));

        helper.setBackgroundRes(R.id.ll_vote_text_double,
                item.option.choose == 0 ?
                        R.mipmap.ic_vote_card_normal_bg
                        :
                        R.mipmap.ic_vote_card_pressed_bg);


        // The card and the head image are registered separately, so the host can tell a vote tap
        // from a tap on the picture.
        helper.addOnClickListener(R.id.ll_vote_text_double);
        helper.addOnClickListener(R.id.iv_user_head);
    }

    private void setVoteOne(BaseViewHolder helper, VoteImageTextDetailsOne item) {
        ImageView imageView = helper.getView(R.id.iv_user_head);
        ImageLoadUtils.loadRaound(mContext, imageView, item.option.img, 10);
        helper.setText(R.id.tv_user_desc, item.option.optime);
        helper.setText(R.id.tv_vote_count, item.option.choose == 0
                ?
                mContext.getString(R.string.str_vote) :
                mContext.getString(R.string.str_have_vote));

        helper.setBackgroundRes(R.id.ll_image_text_vote,
                item.option.choose == 0 ?
                        R.mipmap.ic_vote_card_normal_bg
                        :
                        R.mipmap.ic_vote_card_pressed_bg);


        helper.addOnClickListener(R.id.ll_image_text_vote);
        helper.addOnClickListener(R.id.iv_user_head);

    }

    private void setVoteTileChild(BaseViewHolder helper, VoteDetailsTitleChild item) {
        // The radio button is checked only when choose equals 1.
        helper.setText(R.id.tv_user_name, item.option.optime);
        ((RadioButton) helper.getView(R.id.rb_selected)).setChecked(item.option.choose == 1);
        EditText editText = helper.getView(R.id.et_input_other_options);
        // The tag keyed by the field's own id holds the watcher added on this view's last bind, so
        // it can be found and detached here.
        Object oldWatcher = editText.getTag(R.id.et_input_other_options);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
            editText.setTag(R.id.et_input_other_options, null);
        }

        if (item.option.otype == 1) {
            // The field is enabled unless notSumitType is 2.
            editText.setEnabled(notSumitType != 2);

            // The watcher of the previous bind of a recycled field is removed above, so only
            // this item's watcher stays attached.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Input is saved only while the option is chosen; text typed into an unchosen
                    // option stays only in the view.
                    if (item.option.choose == 1) {
                        item.option.tempContent = s.toString();
                    }

                }
            };
            editText.addTextChangedListener(watcher);
            // The watcher is kept on the view so the next bind of this recycled field can remove
            // it.
            editText.setTag(R.id.et_input_other_options, watcher);

        }

        // This runs after the watcher is attached, so the programmatic text also fires it: with
        // otype 1, choose 1, content "abc" and empty tempContent, tempContent becomes "abc" after
        // the bind.
        if (!TextUtils.isEmpty(item.option.tempContent)) {
            helper.setText(R.id.et_input_other_options, item.option.tempContent);

        } else {
            helper.setText(R.id.et_input_other_options,
                    TextUtils.isEmpty(item.option.content) ? "" : item.option.content);
        }

        // The input shows only for otype 1, so other options keep their text set above but hidden.
        helper.getView(R.id.et_input_other_options).setVisibility(item.option.otype == 1 ? View.VISIBLE : View.GONE);


        // Selecting an option goes through the host's child-click handler, not through the radio
        // button.
        helper.addOnClickListener(R.id.ll_checked);

    }


    private void setVoteTile(BaseViewHolder helper, VoteDetailsTitle item) {
        helper.getView(R.id.ll_vote_title).setVisibility(vtype == 1 ? View.GONE : View.VISIBLE);

        TextView textView = helper.getView(R.id.tv_vote_title);
        // Question type 0 gets the single-choice icon and type 1 the multi-choice icon; other
        // types set no text here.
        if (item.question.type == 0) {
            ToolsUtil.setTextViewImage(weakReference.get(), textView, item.question.qname, R.mipmap.ic_vote_single_check);
        } else if (item.question.type == 1) {
            ToolsUtil.setTextViewImage(weakReference.get(), textView, item.question.qname, R.mipmap.duoxuan_icon);
        }
    }


    /**
     * Read when text options are bound, so set it before the list is refreshed.
     */
    public void setNotSumitType(int notSumitType) {
        this.notSumitType = notSumitType;
    }
}
