/*
 * Builds a vote's detail screen from four row types keyed 0, 1, 3 and 4: single- and double-column
 * image-text options, question titles, and selectable option rows. Type 2 has no layout. Option
 * cards switch their label and background on option.choose: 0 means not voted, any other value
 * means voted. Selectable rows show a radio button and, for otype 1, a free-text field whose edits
 * go into option.tempContent. vtype and notSumitType are set from outside and read only at bind
 * time, so set them before binding or refresh the rows afterwards.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.vote.bean.VoteDetailsTitle;
import com.dalsarex.welvenia.mvp.vote.bean.VoteDetailsTitleChild;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsOne;

import java.lang.ref.WeakReference;
import java.util.List;

public class VoteDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * Held weakly and used only for the title icon; get() can return null once the context is
     * collected. The other rows use the base adapter's mContext.
     */
    private WeakReference<Context> weakReference;
    int vtype;
    int  notSumitType;

    public VoteDetailsAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        weakReference = new WeakReference<>(context);
        // These keys must match each item's reported type, and convert casts each key to one bean
        // class.
        addItemType(0,R.layout.item_vote_image_text_details_one);
        addItemType(1,R.layout.item_vote_image_text_details_double);
        addItemType(3,R.layout.item_vote_details_title);
        addItemType(4,R.layout.item_vote_details_title_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = helper.getItemViewType();
        switch (itemType){
            case 0:
                setVoteOne(helper,(VoteImageTextDetailsOne) item);
                break;
            case 1:
                setVoteDouble(helper,(VoteImageTextDetailsDouble) item);
                break;
            case 3:
                setVoteTile(helper,(VoteDetailsTitle) item);
                break;
            case 4:
                setVoteTileChild(helper,(VoteDetailsTitleChild) item);
                break;
            default:
                break;
        }
    }

    private void setVoteDouble(BaseViewHolder helper, VoteImageTextDetailsDouble item) {
        ImageView userHead = helper.getView(R.id.iv_user_head);
        // Loads the option image with a corner value of 10, and shows optime in the info line.
        ImageLoadUtils.loadRaound(mContext,userHead,item.option.img,10);
        helper.setText(R.id.tv_user_info,item.option.optime);
        // choose 0 shows the vote label, and any other value shows the already-voted label.
        helper.setText(R.id.tv_vote_count, item.option.choose == 0? mContext.getString(R.string.str_vote): mContext.getString(R.string.str_have_vote));
        helper.setBackgroundRes(R.id.ll_vote_text_double,item.option.choose == 0?  R.mipmap.ic_vote_card_normal_bg: R.mipmap.ic_vote_card_pressed_bg);

        // Both targets are reported to the host through the child-click listener, keyed by view
        // id.
        helper.addOnClickListener(R.id.ll_vote_text_double);
        helper.addOnClickListener(R.id.iv_user_head);

    }

    private void setVoteOne(BaseViewHolder helper, VoteImageTextDetailsOne item) {
        ImageView userHead = helper.getView(R.id.iv_user_head);
        ImageLoadUtils.loadRaound(mContext,userHead,item.option.img,10);
        helper.setText(R.id.tv_user_desc,item.option.optime);
        helper.setText(R.id.tv_vote_count, item.option.choose == 0? mContext.getString(R.string.str_vote): mContext.getString(R.string.str_have_vote));
        helper.setBackgroundRes(R.id.ll_image_text_vote,item.option.choose == 0? R.mipmap.ic_vote_card_normal_bg:R.mipmap.ic_vote_card_pressed_bg);

        helper.addOnClickListener(R.id.ll_image_text_vote);
        helper.addOnClickListener(R.id.iv_user_head);


    }

    private void setVoteTileChild(BaseViewHolder helper, VoteDetailsTitleChild item) {
         helper.setText(R.id.tv_user_name,item.option.optime);
         RadioButton rbSelected = helper.getView(R.id.rb_selected);
         rbSelected.setChecked(item.option.choose == 1);

        EditText inputEditText = helper.getView(R.id.et_input_other_options);
        // The tag, keyed by the field's own id, holds the watcher added at the previous bind.
        // Removing it first stops typing in a recycled row from writing into another item's
        // option.
        Object oldWatcher = inputEditText.getTag(R.id.et_input_other_options);
        if (oldWatcher instanceof TextWatcher) {
            inputEditText.removeTextChangedListener((TextWatcher) oldWatcher);
            inputEditText.setTag(R.id.et_input_other_options, null);
        }
        // Only otype 1 rows get a watcher and have their enabled state set; the field is disabled
        // when notSumitType is 2.
        if (item.option.otype == 1){
            EditText contentEditText = (EditText) helper.getView(R.id.et_input_other_options);
            contentEditText.setEnabled(notSumitType != 2);
            // The watcher of the previous bind is removed above, so only the current item is
            // written to.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text is kept only while the option is chosen, so typing into an unchosen
                    // option is not stored.
                    if (item.option.choose == 1) {
                        item.option.tempContent = s.toString();
                    }
                }

            };
            contentEditText.addTextChangedListener(watcher);
            contentEditText.setTag(R.id.et_input_other_options, watcher);
        }
        // This runs after the watcher is attached, so setting the text also fires
        // afterTextChanged. For example, if tempContent is empty, content is "abc" and choose is
        // 1, the field shows "abc" and tempContent becomes "abc".
        if(!TextUtils.isEmpty(item.option.tempContent)){
            helper.setText(R.id.et_input_other_options, item.option.tempContent);
        }else{
            helper.setText(R.id.et_input_other_options, TextUtils.isEmpty(item.option.content) ? "" : item.option.content);
        }
        // For any otype other than 1 the field is hidden, but its text is still set above.
        helper.getView(R.id.et_input_other_options).setVisibility(item.option.otype == 1? View.VISIBLE:View.GONE);

        helper.addOnClickListener(R.id.ll_checked);
    }

    private void setVoteTile(BaseViewHolder helper, VoteDetailsTitle item) {
        // vtype 1 hides the whole title block; any other value shows it.
        helper.getView(R.id.ll_vote_title).setVisibility(vtype == 1? View.GONE:View.VISIBLE);
        TextView voteTitle = helper.getView(R.id.tv_vote_title);
        // Question type 0 gets the single-choice icon and type 1 the multi-choice icon. Any other
        // type leaves the title as the recycled view last showed it.
        if (item.question.type == 0){
            ToolsUtil.setTextViewImage(weakReference.get(), voteTitle, item.question.qname, R.mipmap.ic_vote_single_check);
        }else if (item.question.type == 1){
            ToolsUtil.setTextViewImage(weakReference.get(), voteTitle, item.question.qname, R.mipmap.ic_vote_double_check);
        }
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;

    }

    public void setNotSumitType(int state) {
        notSumitType = state;
    }
}
