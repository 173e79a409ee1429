/*
 * Binds a self-assessment list with two row kinds. In scored items the user types a 0–100 progress
 * score and picks a 1–5 star level; the other kind is a free-text summary row. Edits are written
 * straight into the item beans through setProgressScore, setLevelScore, setStartNum and setSumStr,
 * so the caller reads results from the data list rather than from views. Score TextWatchers are
 * kept per layout position in mWatcherArrayMap so a bound position gets one watcher, and
 * onViewRecycled detaches and forgets it. A score edit or a star change calls the
 * IScoreChangeListenner when one is set.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SelfAssessmentBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SelfAssessmentEditBean;
import com.dalsarex.welvenia.Utils.CashierInputFilter;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

public class ToevaluationmyselfAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int ITEM_NORMAL = 103;
    public static final int ITEM_EDIT = 104;

    /**
     * Maps a layout position to the score watcher attached for it. setupNormal adds entries and
     * onViewRecycled removes them.
     */
    private ArrayMap<Integer, TextWatcher> mWatcherArrayMap = new ArrayMap<>();


    /**
     * Labels and scores share indexes: n stars use index n-1, so 3 stars give '合格' and '60'.
     */
    private String[] level = new String[]{"不合格", "有待改进", "合格", "优秀", "卓越"};
    private String[] levelScore = new String[]{"20", "40", "60", "80", "100"};

    /**
     * Matches whole numbers 0 to 100 without leading zeros: '7', '42' and '100' match, while '07'
     * and '101' do not.
     */
    private final Pattern p = Pattern.compile("^(100|[1-9]\\d|\\d)$");

    private IScoreChangeListenner iScoreChangeListenner;

    public void setIScoreChangeListenner(IScoreChangeListenner iScoreChangeListenner) {
        this.iScoreChangeListenner = iScoreChangeListenner;
    }

    public ToevaluationmyselfAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_NORMAL, R.layout.item_self_assessment);
        addItemType(ITEM_EDIT, R.layout.item_self_evaluation);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_NORMAL:
                setupNormal(helper, item);
                break;
            case ITEM_EDIT:
                // Summary row: each text change copies the whole field into the bean's sumStr, so
                // reading the bean gives the latest typed summary.
                SelfAssessmentEditBean editBean = (SelfAssessmentEditBean) item;
                EditText editText = helper.getView(R.id.edt_sum);
                editText.setHint(editBean.getEdthint());
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        editBean.setSumStr(editable.toString());
                    }
                });

                break;
        }
    }

    private void setupNormal(BaseViewHolder helper, MultiItemEntity item) {
        SelfAssessmentBean.DataBean dataBean = (SelfAssessmentBean.DataBean) item;
        helper.setText(R.id.tv_title, dataBean.getContent())
                .setText(R.id.tv_weight, "权重：" + dataBean.getWeight())
                .setText(R.id.tv_progress, "进度：" + dataBean.getProgress());

        EditText editText = helper.getView(R.id.edt_scort);
        // The filter is given the range 0.0 to 100.0, with InPutListenner as the callback it
        // reports limits to.
        editText.setFilters(new InputFilter[]{new CashierInputFilter(0.0f, 100.0f, new InPutListenner(true))});
        String score = dataBean.getProgressScore();
        // The score is restored from the bean before the watcher below is attached, and the cursor
        // is moved to the end of the restored text.
        editText.setText(dataBean.getProgressScore());
        if (StringUtils.isNotNullOrEmpty(score)) editText.setSelection(score.length());

        int position = helper.getLayoutPosition();


        // A watcher is attached only when none is stored for this position, so rebinding a
        // position that was not recycled does not stack a second watcher.
        if (getWatcher(position) == null) {
            TextWatcherImpl textWatcher = new TextWatcherImpl(dataBean);
            editText.addTextChangedListener(textWatcher);
            mWatcherArrayMap.put(helper.getLayoutPosition(), textWatcher);
        }

        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        ratingBar.setStar(dataBean.getStartNum());
        // The star count is truncated to int for the label. A value outside 1 to 5, such as 0 for
        // an unrated item, shows an empty state text.
        int stars = (int) dataBean.getStartNum();
        helper.setText(R.id.tv_state, stars >= 1 && stars <= level.length ? level[stars - 1] : "");
        // The callback indexes level and levelScore with RatingCount minus 1, so it needs ratings
        // from 1 to 5. For example, 4.0 stars sets '优秀', level score '80' and startNum 4.0, then
        // notifies the listener.
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                helper.setText(R.id.tv_state, level[(int) RatingCount - 1]);
                dataBean.setLevelScore(levelScore[(int) RatingCount - 1]);
                dataBean.setStartNum(RatingCount);
                if (iScoreChangeListenner != null)
                    iScoreChangeListenner.change();
            }
        });

    }


    /**
     * Limit callback for the score filter: the isMax argument, not the stored mIsMax, picks the
     * 'greater than' or 'less than' toast, and the toast shows the limit value.
     */
    private class InPutListenner implements CashierInputFilter.OnInputLimitListener {

        private boolean mIsMax;

        public InPutListenner(boolean isMax) {
            mIsMax = isMax;
        }

        public boolean ismIsMax() {
            return mIsMax;
        }

        public void setmIsMax(boolean mIsMax) {
            this.mIsMax = mIsMax;
        }

        @Override
        public void onInputLimit(boolean isMax, float limitValue) {
            if (isMax) {
                ToastUtil.showLogToast(mContext, "输入分数不能大于" + limitValue);
            } else {
                ToastUtil.showLogToast(mContext, "输入分数不能小于" + limitValue);
            }
        }
    }

    /**
     * Copies each score edit into the bean it was created for, storing an empty string when the
     * field is cleared, then notifies the score listener.
     */
    private class TextWatcherImpl implements TextWatcher {

        private SelfAssessmentBean.DataBean dataBean;

        public TextWatcherImpl(SelfAssessmentBean.DataBean dataBean) {
            this.dataBean = dataBean;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null || TextUtils.isEmpty(s)) {
                dataBean.setProgressScore("");
            } else {
                dataBean.setProgressScore(s.toString());
            }

            if (iScoreChangeListenner != null) {
                iScoreChangeListenner.change();
            }
        }
    }

    private TextWatcher getWatcher(int position) {
        return mWatcherArrayMap.get(position);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);

        // The position is read before the watcher lookup because the map is keyed by the position
        // the watcher was stored under.
        int layoutPosition = holder.getLayoutPosition();
        EditText editText = holder.getView(R.id.edt_scort);
        // getLayoutPosition can be -1 for a holder that has been removed, so the item type is
        // read from the holder itself.
        if (holder.getItemViewType() == ITEM_NORMAL) {
            editText.removeTextChangedListener(getWatcher(layoutPosition));
            mWatcherArrayMap.remove(layoutPosition);
            // The text is cleared only after the watcher is removed, so the old bean's score is
            // not overwritten with an empty string.
            editText.setText(null);
            RatingBar ratingBar = holder.getView(R.id.ratingbar);
            ratingBar.setOnRatingChangeListener(null);
        }
    }

    /**
     * Called with no arguments after a score or star change, so a listener reads the updated
     * values from the beans in the data list.
     */
    public interface IScoreChangeListenner {
        void change();
    }
}
