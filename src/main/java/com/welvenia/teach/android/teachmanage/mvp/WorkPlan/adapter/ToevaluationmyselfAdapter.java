/*
 * Binds a self-assessment list with two row kinds. Score rows are backed by
 * SelfAssessmentBean.DataBean and have a 0–100 score field and a five-star rating. Edit rows are
 * backed by SelfAssessmentEditBean and have a free-text field. Typing and rating write straight
 * back into the row's bean, and score edits and rating changes both call the registered
 * IScoreChangeListenner so the owner can react. Score-field watchers are kept in mWatcherArrayMap
 * by layout position: setupNormal adds one only when that position has none, and onViewRecycled
 * removes it, so the two must stay paired.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.CashierInputFilter;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SelfAssessmentBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SelfAssessmentEditBean;
import com.hedgehog.ratingbar.RatingBar;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

public class ToevaluationmyselfAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * 正常状态
     */
    public static final int ITEM_NORMAL = 103;
    /**
     * 编辑输入
     */
    public static final int ITEM_EDIT = 104;

    /**
     * Optional; while it is null, score and rating changes are still stored in the beans but
     * nobody is notified.
     */
    private IScoreChangeListenner iScoreChangeListenner;

    /**
     * Indexed by star count minus one, in step with levelScore, so both arrays must keep the same
     * length; three stars give level[2] as the label and levelScore[2], which is "60", as the
     * stored score.
     */
    private String[] level = {"不合格", "有待改进", "合格", "优秀", "卓越"};
    private String[] levelScore = {"20", "40", "60", "80", "100"};

    /**
     * 0 到 100 的整数
     */
    private final Pattern scorePattern = Pattern.compile("^(100|[1-9]\\d|\\d)$");

    /**
     * 保存输入框的监听
     */
    private ArrayMap<Integer, TextWatcher> mWatcherArrayMap = new ArrayMap<>();

    /**
     * Items must report ITEM_NORMAL or ITEM_EDIT from getItemType, because convert chooses the
     * cast to SelfAssessmentBean.DataBean or SelfAssessmentEditBean from that view type.
     */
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
                SelfAssessmentEditBean editBean = (SelfAssessmentEditBean) item;
                EditText edtView = helper.getView(R.id.edt_sum);
                edtView.setHint(editBean.getEdthint());
                // The previous binding's watcher is kept as a tag on the view and removed before
                // setText; otherwise setting the new row's text would fire the old watcher and
                // overwrite the previous bean's sumStr.
                Object oldSumWatcher = edtView.getTag(R.id.edt_sum);
                if (oldSumWatcher instanceof TextWatcher) {
                    edtView.removeTextChangedListener((TextWatcher) oldSumWatcher);
                }
                edtView.setText(editBean.getSumStr());
                TextWatcher sumWatcher = new TextWatcher() {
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
                };
                // The new watcher is attached only after setText, so loading the stored text does
                // not echo back into the bean, and it is tagged so the next bind can detach it.
                edtView.addTextChangedListener(sumWatcher);
                edtView.setTag(R.id.edt_sum, sumWatcher);
                break;
        }
    }

    /**
     * 正常页面
     */
    private void setupNormal(BaseViewHolder helper, MultiItemEntity item) {
        SelfAssessmentBean.DataBean dataBean = (SelfAssessmentBean.DataBean) item;
        helper.setText(R.id.tv_title, dataBean.getContent())
                .setText(R.id.tv_weight, "权重：" + dataBean.getWeight())
                .setText(R.id.tv_progress, "进度：" + dataBean.getProgress());
        EditText edtView = helper.getView(R.id.edt_scort);
        // The filter gets the bounds 0 and 100 and an InPutListenner, whose onInputLimit shows a
        // toast when the filter reports a limit.
        edtView.setFilters(new InputFilter[]{new CashierInputFilter(0,100,new InPutListenner(true))});

        String progressScore = dataBean.getProgressScore();
        // When a watcher is already stored for this position, this setText fires it: the watcher
        // writes the text into its bean and calls change(). The selection then puts the cursor
        // after any stored score.
        edtView.setText(dataBean.getProgressScore());
        if(StringUtils.isNotNullOrEmpty(progressScore)){
           edtView.setSelection(progressScore.length());
        }

        // A watcher is added only once per layout position; onViewRecycled detaches and forgets
        // it, so the next bind at that position creates a fresh one for the current bean.
        if (null == getWatcher(helper.getLayoutPosition())) {
            TextWatcherImpl watcher = new TextWatcherImpl(dataBean);
            edtView.addTextChangedListener(watcher);
            mWatcherArrayMap.put(helper.getLayoutPosition(), watcher);
        }

        RatingBar ratingView = helper.getView(R.id.ratingbar);
        ratingView.setStar(dataBean.getStartNum());
        int starCount = (int) dataBean.getStartNum();
        // Star counts outside 1..5, such as 0 for an unrated row, show an empty state label
        // instead of indexing level.
        helper.setText(R.id.tv_state, starCount >= 1 && starCount <= level.length ? level[starCount - 1] : "");
        // Replaced on every bind, so a rating change updates this row's label and bean (level
        // score and star count) and then notifies the owner.
        ratingView.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                helper.setText(R.id.tv_state, level[(int) RatingCount - 1]);

                dataBean.setLevelScore(levelScore[(int) RatingCount - 1]);
                dataBean.setStartNum(RatingCount);

                if(iScoreChangeListenner != null){
                    iScoreChangeListenner.change();
                }
            }
        });
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        int position = holder.getLayoutPosition();
        EditText editText = holder.getView(R.id.edt_scort);
        // Only score rows carry watchers and rating listeners. The watcher is removed before the
        // text is cleared, so clearing does not write an empty score into the bean.
        int itemType = getData().get(position).getItemType();
        if(itemType == ITEM_NORMAL){
            editText.removeTextChangedListener(getWatcher(position));
            mWatcherArrayMap.remove(position);                        // 移除 Watcher
            editText.setText(null);
            RatingBar ratingView = holder.getView(R.id.ratingbar);
            ratingView.setOnRatingChangeListener(null);
        }

    }

    private TextWatcher getWatcher(int position) {
        return mWatcherArrayMap.get(position);
    }

    /**
     * 获取输入的分数
     */
    private class TextWatcherImpl implements TextWatcher {

        private SelfAssessmentBean.DataBean dataBean;
        public TextWatcherImpl(SelfAssessmentBean.DataBean dataBean){
            this.dataBean = dataBean;
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty field is stored as an empty string rather than keeping the previous score.
            if(editable == null || TextUtils.isEmpty(editable)){
                dataBean.setProgressScore("");
            }else{
                dataBean.setProgressScore(editable.toString());
            }

            if(iScoreChangeListenner != null){
                iScoreChangeListenner.change();
            }
        }
    }
    /**
     * 输入分数监听
     */
     private class InPutListenner implements CashierInputFilter.OnInputLimitListener{
        private boolean mIsMax;

        public InPutListenner(boolean isMax){
            this.mIsMax = isMax;
        }

        public boolean ismIsMax() {
            return mIsMax;
        }

        public void setmIsMax(boolean mIsMax) {
            this.mIsMax = mIsMax;
        }

        @Override
        public void onInputLimit(boolean isMax, float limit) {
            if(isMax){
                ToastUtil.showLogToast(mContext, "输入分数不能大于" + limit);
            }else{
                ToastUtil.showLogToast(mContext, "输入分数不能小于" + limit);
            }
        }
    }

    public void setIScoreChangeListenner(IScoreChangeListenner iScoreChangeListenner){
         this.iScoreChangeListenner = iScoreChangeListenner;
    }

    public interface IScoreChangeListenner{
        /**
         * 分数变化回调
         */
        void change();
    }

}
