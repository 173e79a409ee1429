/*
 * Shows a grid of sub-question cells for picking one TopicOngoingBean from a list. The data comes
 * either from the caller through initPreviewDatas or from the exam ongoing-data request through
 * initDatas. Both record currentPosition first; setDatas then updates the header and hands the
 * position and list to SeleSubQuestionAdapter. A tap on a cell reports the dialog, item and index
 * to the OnListener and then dismisses.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.dialog;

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
 * 选择子题目
 */
public final class SeleSubQuesttionDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        private RecyclerView rv_option;
        private SeleSubQuestionAdapter mSeleSubAdapter;
        private OnListener mListener;
        private TextView tv_num;
        private int currentPosition = 0;     //当前的position


        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.teach_dialog_sele_sub_topic);

            tv_num = findViewById(R.id.tv_num);  //头部题型和数目
            rv_option = findViewById(R.id.rv_option);

            mSeleSubAdapter = new SeleSubQuestionAdapter(R.layout.teach_item_analysis_option, null);
            // Six columns per row, scrolling vertically, so 14 items fill two full rows and two
            // cells of a third.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 6);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_option.setLayoutManager(gridLayoutManager);
            rv_option.setAdapter(mSeleSubAdapter);

            mSeleSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Without a listener a tap does nothing and the dialog stays open; with one,
                    // the listener runs before dismiss, so it receives the dialog while it is
                    // still showing.
                    if (mListener != null) {
                        mListener.onSelected(getDialog(), mSeleSubAdapter.getItem(position), position);
                        dismiss();
                    }
                }
            });

        }

        public Builder initPreviewDatas(List<TopicOngoingBean> mList, int position) {

            this.currentPosition = position;
            setDatas(mList);
            return this;
        }

        /**
         * setDatas runs from the response callback, not here, so the header and grid update only
         * once a response arrives, using whatever currentPosition holds at that moment.
         */
        public Builder initDatas(String examId, int type, int position) {

            this.currentPosition = position;
            getDatas(examId, type);
            return this;
        }

        /**
         * Shows a one-based index over the total in two colors: position 2 with 10 items gives
         * 3/10, and an empty list with position 0 shows 1/0.
         */
        private void setTtopicText(int position, int maxSize) {

            SpannableStringBuilder ssb = new SpanUtils()
                    .append("" + (position + 1))
                    .setForegroundColor(getResources().getColor(R.color.color_333333))
                    .append("/" +    maxSize)
                    .setForegroundColor(getResources().getColor(R.color.color_999999))
                    .create();
            tv_num.setText(ssb);
        }


        public Builder setListener(OnListener mListener) {

            this.mListener = mListener;
            return this;
        }



        public void getDatas(String examId, int type) {
            Map<String, Object> map = new HashMap<>();
            map.put("examid", examId);
            map.put("type", type);

            XRetrofit.create(TeachApiService.class)
                    .getExamOngoingData(map)
                    .compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<ExamOngoingBean>>() {
                        @Override
                        protected void onResult(BaseResponse<ExamOngoingBean> response) {
                            // Only status 200 fills the grid; any other status shows response.msg
                            // as a toast and leaves the previous data in place.
                            if (response.status == 200) {
                                List<TopicOngoingBean> childs = response.data.getChilds();
                                setDatas(childs);
                            }else {
                                MyApp.getInstance().ShowToast(response.msg);
                            }
                        }
                    });
        }

        /**
         * A null list is replaced by an empty one so size() works and the grid clears; the header
         * and the adapter both take the same currentPosition.
         */
        private void setDatas(List<TopicOngoingBean> mTestSubOption) {
            if (mTestSubOption == null) {
                mTestSubOption = new ArrayList<>();
            }
            setTtopicText(currentPosition, mTestSubOption.size());
            mSeleSubAdapter.setCurrentPosition(currentPosition);
            mSeleSubAdapter.setNewData(mTestSubOption);
        }
    }

    /**
     * onSelected receives the dialog while it is still showing, the tapped item taken from the
     * adapter, and its zero-based index.
     */
    public interface OnListener {

        void onSelected(BaseDialog dialog, TopicOngoingBean bean, int position);
    }
}
