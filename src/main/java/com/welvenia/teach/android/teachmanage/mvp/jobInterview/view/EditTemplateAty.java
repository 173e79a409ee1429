/*
 * The headings from the intent are copied into mList, the one shared state: HeadAdapter binds one
 * row per heading, and each row hands that heading's own item list to an EditTemplateChildAdapter.
 * Edits are written straight into the beans by listeners; deleting a point or setting its score
 * recomputes the heading's full score with sumScore. Adding or deleting a point rebinds that whole
 * heading row. Save puts mList into the result and finishes.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.IEditTemplateContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.EditTemplateChildAdapter;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateChildBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter.EditTemplatePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits the score template of an interview arrangement ("template_list"): heading titles, their
 * points and each point's full score; a heading's full score is the sum of its points. Saving
 * returns the edited list under the same key.
 */
public class EditTemplateAty extends BaseActivity<IEditTemplateContract.Presenter> implements IEditTemplateContract.View {
    /**
     * Starts empty, so a missing extra gives an empty editor rather than a null list.
     */
    private List<ScoreTemplateBean> mList = new ArrayList<>();
    private HeadAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_edit_template;
    }

    @Override
    protected IEditTemplateContract.Presenter setPresenter() {
        return new EditTemplatePresenter();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        new HeadLayoutModel(this).setTitle("编辑模板");
        List<ScoreTemplateBean> list = (List<ScoreTemplateBean>) getIntent().getSerializableExtra("template_list");
        // Only the list is new; the heading beans are the ones read from the extra and are edited
        // in place.
        if (list != null) mList.addAll(list);
        RecyclerView rv = findViewById(R.id.rv_template);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HeadAdapter();
        rv.setAdapter(mAdapter);
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns mList itself under the key the caller used, with every title and score
                // edit already written into its beans.
                intent.putExtra("template_list", (Serializable) mList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /** Sums the full scores of a heading's points; a point without a number counts 0. */
    private static double sumScore(ScoreTemplateBean bean) {
        double sum = 0;
        // A null item list sums to 0.
        if (bean.getItem() != null) {
            for (ScoreTemplateChildBean child : bean.getItem()) {
                if (!TextUtils.isEmpty(child.getScore())) {
                    // For point scores "10", "", "abc" and "5.5" the sum is 15.5: the empty one is
                    // skipped and the unparsable one is dropped by the catch.
                    try {
                        sum += Double.parseDouble(child.getScore());
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        return sum;
    }

    /**
     * Binds one row per heading of mList; each bind builds a fresh child adapter over that
     * heading's item list and fresh click handlers bound to that heading.
     */
    private class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(EditTemplateAty.this).inflate(R.layout.teach_item_edit_template_head, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            final ScoreTemplateBean bean = mList.get(position);
            // Makes sure the item list exists before the child adapter and the add and delete
            // handlers use it.
            if (bean.getItem() == null) bean.setItem(new ArrayList<ScoreTemplateChildBean>());
            // Must be set before the setText below: setText fires the title watcher, and if
            // holder.bean still held the heading shown before recycling, that heading would get
            // this one's title.
            holder.bean = bean;
            // Through the watcher, a null title comes back into the bean as an empty string.
            holder.etTitle.setText(bean.getTitle());
            // Shows the stored score without recomputing it; a double prints with a decimal part,
            // so 20 shows as 20.0 and 15.5 as 15.5.
            holder.tvScore.setText("满分" + bean.getScore());
            EditTemplateChildAdapter childAdapter = new EditTemplateChildAdapter(EditTemplateAty.this, bean.getItem());
            childAdapter.setOnChilItemListener(new EditTemplateChildAdapter.OnChilItemListener() {
                @Override
                public void onDelete(int index) {
                    // Removes the point, recomputes the heading score from what remains, then
                    // rebinds the whole row so both the child list and the score label show the
                    // change.
                    bean.getItem().remove(index);
                    bean.setScore(sumScore(bean));
                    notifyItemChanged(holder.getAdapterPosition());
                }

                @Override
                public void onSetScore(String score, int index) {
                    // The sum is read from the beans, not from the score argument, so it reflects
                    // the new value only if the child adapter has already written it into its
                    // item. Only the label is refreshed; the row and its child list are not
                    // rebound here.
                    bean.setScore(sumScore(bean));
                    holder.tvScore.setText("满分" + bean.getScore());
                }
            });
            holder.rvChild.setLayoutManager(new LinearLayoutManager(EditTemplateAty.this));
            holder.rvChild.setAdapter(childAdapter);
            holder.tvAddChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds an empty point, with null title and score that sumScore counts as 0, so
                    // the heading score stays the same.
                    bean.getItem().add(new ScoreTemplateChildBean());
                    // Rebinding the row builds a new child adapter, which is how the added point
                    // appears.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Views are looked up once per holder; the watcher added here stays attached across
         * rebinds and writes to whatever holder.bean is at the time.
         */
        class Holder extends RecyclerView.ViewHolder {
            EditText etTitle;
            TextView tvScore;
            RecyclerView rvChild;
            TextView tvAddChild;
            ScoreTemplateBean bean;

            Holder(View view) {
                super(view);
                etTitle = view.findViewById(R.id.et_head_title);
                tvScore = view.findViewById(R.id.tv_head_score);
                rvChild = view.findViewById(R.id.rv_child);
                tvAddChild = view.findViewById(R.id.tv_add_child);
                etTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // bean is null only before the first bind; after that each edit writes the
                        // title into the heading held in mList.
                        if (bean != null) bean.setTitle(s.toString());
                    }
                });
            }
        }
    }
}
