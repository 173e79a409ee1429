/*
 * Bottom-sheet style picker that lists an exam or survey's topics in a six-column grid, marks the
 * current one and reports the tapped topic. The Builder inflates the layout and creates an empty
 * adapter; data then arrives either from a given list through initPreviewDatas or from the network
 * through initDatas, which posts examid and type and feeds the response's childs into setDatas.
 * setDatas writes the "current/total" header, passes currentPosition to the adapter for
 * highlighting and swaps in the list. Both init methods set currentPosition before loading,
 * because setDatas reads it for the header and the highlight.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SeleSubQuestionAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamOngoingBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicOngoingBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only a container for the listener type and the Builder; it has no state of its own.
 */
public final class PolicySeleSubQuesttionDialog {

    /**
     * Receives the dialog from getDialog, the tapped TopicOngoingBean and its zero-based adapter
     * position.
     */
    public interface OnListener {
        /**
         * 选择完毕后回调
         *
         * @param data
         */
        void onSelected(BaseDialog dialog, TopicOngoingBean data, int position);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<PolicySeleSubQuesttionDialog.Builder>{

        private TextView tv_num;
        private RecyclerView rv_option;

        private SeleSubQuestionAdapter mSeleSubAdapter;
        private OnListener mListener;
        /**
         * Zero-based index of the topic shown as current; the header displays it plus one.
         */
        private int currentPosition = 0;

        public Builder(FragmentActivity activity) {
            super(activity);

            // Has to run before the findViewById lookups below, which search the inflated layout.
            setContentView(R.layout.teach_dialog_sele_sub_topic);

            tv_num = (TextView) findViewById(R.id.tv_num);
            rv_option = (RecyclerView) findViewById(R.id.rv_option);
            // Starts with no data, so the grid is empty until setDatas supplies a list.
            mSeleSubAdapter = new SeleSubQuestionAdapter(R.layout.teach_item_analysis_option, null);

            // Six columns: fourteen topics, for example, fill rows of 6, 6 and 2.
            GridLayoutManager manager = new GridLayoutManager(activity, 6);
            manager.setOrientation(GridLayoutManager.VERTICAL);

            rv_option.setLayoutManager(manager);
            rv_option.setAdapter(mSeleSubAdapter);
            mSeleSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Without a listener a tap does nothing and the dialog stays open; with one,
                    // the callback runs before dismiss.
                    if (mListener != null) {
                        mListener.onSelected(getDialog(), mSeleSubAdapter.getItem(position), position);
                        dismiss();
                    }
                }
            });
        }

        /**
         *获取题目--调研/考试预览
         */
        public PolicySeleSubQuesttionDialog.Builder initPreviewDatas(List<TopicOngoingBean> list, int currentPosition) {

            // Assigned before setDatas so the header and highlight use the new index.
            this.currentPosition = currentPosition;
            setDatas(list);
            return this;
        }

        /**
         * 获取题目--调研/考试（作答或批阅）
         */
        public PolicySeleSubQuesttionDialog.Builder initDatas(String examId, int type, int currentPosition) {
            this.currentPosition = currentPosition;
            // The request is asynchronous, so this returns at once and the grid fills only when
            // the response arrives.
            getDatas(examId, type);
            return this;
        }


        /**
         * Builds the header from two colored spans: with position 2 and 10 topics it shows "3" in
         * color_333333 followed by "/10" in color_999999. An empty list at position 0 shows "1/0".
         */
        private void setTtopicText(int position, int maxPosition) {
            SpannableStringBuilder charSequence = new SpanUtils().append((position + 1) + "")
                    .setForegroundColor(getResources().getColor(R.color.color_333333))
                    .append("/" + maxPosition)
                    .setForegroundColor(getResources().getColor(R.color.color_999999))
                    .create();
            tv_num.setText(charSequence);
        }

        /**
         * Can be set before or after the data loads; it is read only at tap time.
         */
        public PolicySeleSubQuesttionDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 获取接口数据
         *
         * @param examId
         * @param type
         */
        public void getDatas(String examId, int type) {
            // Request body: the exam id under "examid" and the numeric type under "type".
            Map<String, Object> map = new HashMap<>();
            map.put("examid", examId);
            map.put("type", type);

            XRetrofit.create(TeachApiService.class).getPolicyExamOngoingData(map).compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<ExamOngoingBean>>() {

                        @Override
                        protected void onResult(BaseResponse<ExamOngoingBean> list) {
                            // Only status 200 loads topics; any other status shows the response
                            // message as a toast and leaves the grid as it was.
                            if (list.status == 200) {
                                List<TopicOngoingBean> child = list.data.getChilds();
                                setDatas(child);
                            } else {
                                MyApp.getInstance().ShowToast(list.msg);
                            }
                        }
                    });
        }


        /**
         * 设置数据
         *
         * @param optionBeanList
         */
        private void setDatas(List<TopicOngoingBean> optionBeanList) {
            // A null list is treated as empty, so the header shows a total of 0 and the grid is
            // cleared rather than left stale.
            if (optionBeanList == null) {
                optionBeanList = new ArrayList<>();
            }
            setTtopicText(currentPosition, optionBeanList.size());
            //变色
            mSeleSubAdapter.setCurrentPosition(currentPosition);

            mSeleSubAdapter.setNewData(optionBeanList);
        }

    }
}
