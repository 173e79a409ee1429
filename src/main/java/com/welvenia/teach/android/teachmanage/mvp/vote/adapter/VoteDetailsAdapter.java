/*
 * Binds a vote's detail screen from four row kinds: 0 and 1 are image and text option cards in two
 * layouts, 3 is a question title with a single or multiple choice icon, and 4 is a text option
 * with a radio button and an optional free-text field. setVtype and setNotSumitType change how
 * rows bind and apply on the next bind. Text typed into a chosen option is saved in that option's
 * tempContent and wins over content on rebind, so the host can read edits from the beans. Taps are
 * reported through the base adapter's child click callback by view id.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitleChild;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsOne;

import java.lang.ref.WeakReference;
import java.util.List;

public class VoteDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * When 1, every question title block is hidden.
     */
    int vtype;
    /**
     * When 2, free-text fields are disabled; any other value leaves them editable.
     */
    int notSumitType;
    /**
     * Used only for ToolsUtil in setVoteTile; get() returns null once the context has been garbage
     * collected.
     */
    private WeakReference<Context> weakReference;

    public VoteDetailsAdapter (Context context,List<MultiItemEntity> data) {
        super(data);
        weakReference = new WeakReference<Context>(context);
        // Items must report 0, 1, 3 or 4 from getItemType; 2 has no layout registered here.
        addItemType(0, R.layout.item_vote_image_text_details_one);
        addItemType(1, R.layout.item_vote_image_text_details_double);
        addItemType(3, R.layout.item_vote_details_title);
        addItemType(4, R.layout.teach_item_vote_details_title_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                setVoteOne(helper, (VoteImageTextDetailsOne)item);
                break;
            case 1:
                setVoteDouble(helper, (VoteImageTextDetailsDouble)item);
                break;
            case 3:
                setVoteTile(helper, (VoteDetailsTitle)item);
                break;
            case 4:
                setVoteTileChild(helper, (VoteDetailsTitleChild)item);
                break;
        }
    }

    private void setVoteDouble(BaseViewHolder helper, VoteImageTextDetailsDouble vitdd) {
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        ImageLoadUtils.loadRaound(mContext,ivUserHead,vitdd.option.img,10);
        helper.setText(R.id.tv_user_info, vitdd.option.optime);
        // choose 0 shows the vote label on a normal card; any other value shows no label on the
        // pressed card, marking the option as chosen.
        helper.setText(R.id.tv_vote_count, vitdd.option.choose == 0 ? mContext.getString(R.string.str_vote) : "");
        helper.setBackgroundRes(R.id.ll_vote_text_double, vitdd.option.choose ==0? R.mipmap.ic_vote_card_normal_bg:R.mipmap.teach_ic_vote_card_pressed_bg);
        // Both the card and the avatar are clickable, so the host can handle voting apart from
        // opening the image.
        helper.addOnClickListener(R.id.ll_vote_text_double);
        helper.addOnClickListener(R.id.iv_user_head);
    }

    private void setVoteOne(BaseViewHolder helper, VoteImageTextDetailsOne one) {
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        ImageLoadUtils.loadRaound(mContext,ivUserHead,one.option.img,10);
        // Same binding as setVoteDouble but with this layout's view ids.
        helper.setText(R.id.tv_user_desc, one.option.optime);
        helper.setText(R.id.tv_vote_count, one.option.choose == 0 ? mContext.getString(R.string.str_vote) : "");
        helper.setBackgroundRes(R.id.ll_image_text_vote, one.option.choose ==0? R.mipmap.ic_vote_card_normal_bg:R.mipmap.teach_ic_vote_card_pressed_bg);
        helper.addOnClickListener(R.id.ll_image_text_vote);
        helper.addOnClickListener(R.id.iv_user_head);
    }

    private void setVoteTileChild(BaseViewHolder helper, final VoteDetailsTitleChild item) {
        helper.setText(R.id.tv_user_name, item.option.optime);

        RadioButton rbSelected = helper.getView(R.id.rb_selected);
        // Set on every bind so that a recycled row never keeps an earlier option's check state.
        rbSelected.setChecked(item.option.choose ==1);
        EditText editText = helper.getView(R.id.et_input_other_options);
        // The watcher from the last bind is kept as a tag keyed by this view id, which lets it be
        // found again here.
        Object oldWatcher = editText.getTag(R.id.et_input_other_options);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
            editText.setTag(R.id.et_input_other_options, null);
        }
        // Only otype 1 options accept free text; for others no watcher is attached and the field
        // is hidden at the end of this method.
        if (item.option.otype ==1) {
            editText.setEnabled(notSumitType!=2);
            // The watcher from the previous bind of this possibly recycled EditText is removed
            // above, so only the current bean's watcher stays attached.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // While the option is unchosen, typed text is not stored in the bean.
                    if (item.option.choose == 1) { //选中  赋值  重要
                        item.option.tempContent = s.toString();
                    }
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.et_input_other_options, watcher);
        }

        // Unsaved tempContent takes priority over the server content so typed text survives
        // rebinding. Setting the text here also fires the watcher above.
        if (!TextUtils.isEmpty(item.option.tempContent)){
            helper.setText(R.id.et_input_other_options, item.option.tempContent);
        }else {
            // Empty or null content becomes an empty string, clearing any text a recycled field
            // still shows.
            helper.setText(R.id.et_input_other_options, TextUtils.isEmpty(item.option.content)?"" : item.option.content);
        }

        helper.getView(R.id.et_input_other_options).setVisibility(item.option.otype == 1?View.VISIBLE:View.GONE);
        // The host toggles the choice from this click, and the adapter only shows the result on
        // the next bind.
        helper.addOnClickListener(R.id.ll_checked);

    }

    private void setVoteTile(BaseViewHolder helper, VoteDetailsTitle item) {
        // vtype 1 hides the title block; every other value shows it.
        helper.getView(R.id.ll_vote_title).setVisibility(vtype ==1 ? View.GONE :View.VISIBLE);
        TextView tvVoteTitle = helper.getView(R.id.tv_vote_title);
        // Question type 0 gets the single-choice icon and type 1 the multiple-choice icon; any
        // other type leaves the TextView untouched.
        if (item.question.type ==0) {
            ToolsUtil.setTextViewImage(weakReference.get(),tvVoteTitle,item.question.qname,R.mipmap.teach_danxuan_icon);
        } else if (item.question.type ==1) {
            ToolsUtil.setTextViewImage(weakReference.get(),tvVoteTitle,item.question.qname,R.mipmap.teach_duoxuan_icon);
        }
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    /**
     * Read on the next bind of each type 4 row; rows already on screen keep their enabled state
     * until they are bound again.
     */
    public void setNotSumitType(int notSumitType) {
        this.notSumitType = notSumitType;
    }
}
