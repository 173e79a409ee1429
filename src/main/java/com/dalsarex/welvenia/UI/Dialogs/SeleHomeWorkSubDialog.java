/*
 * Shows a six-column grid of homework questions for jumping between them, together with a collect
 * toggle and wrong/right counts. setType loads the question list for an rid and type from the
 * server, then fills the grid and a current/total counter. Tapping a grid item reports that
 * question and its index to OnListener.onSelected; the collect button reports the current
 * question's bid and a flag to onCollect. A listener has to be set before the user taps, since
 * both taps call it without a null check.
 */
package com.dalsarex.welvenia.UI.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.SeleHomeWorkSubAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSheetBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSheetResponseBean;
import com.dalsarex.welvenia.Utils.SpanUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SeleHomeWorkSubDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder> {

        private TextView tv_num;
        private RecyclerView rv_option;
        private TextView tv_collect;
        private TextView tv_error_num;
        private TextView tv_correct_num;
        private OnListener mListener;
        /**
         * Null until setType's response is handled, so grid and collect actions work only after
         * the load.
         */
        private List<HomeWorkSheetBean> sMList;
        private SeleHomeWorkSubAdapter mSeleSubAdapter;
        /**
         * -1 means no current question; collect taps are ignored until setCurrentPosition supplies
         * an index into sMList.
         */
        private int currentPosition = -1;
        /**
         * Holds the collected state as set by setErrAndRight, and flips on each accepted collect
         * tap.
         */
        private boolean collect;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_sele_sub);
            tv_num = (TextView) findViewById(R.id.tv_num);
            rv_option = (RecyclerView) findViewById(R.id.rv_option);
            tv_collect = (TextView) findViewById(R.id.tv_collect);
            tv_error_num = (TextView) findViewById(R.id.tv_error_num);
            tv_correct_num = (TextView) findViewById(R.id.tv_correct_num);

            // The adapter starts with no data, and setType's callback supplies it through
            // setNewData.
            mSeleSubAdapter = new SeleHomeWorkSubAdapter(R.layout.item_exercise_report_option, null);
            GridLayoutManager gManager = new GridLayoutManager(activity, 6);
            gManager.setOrientation(RecyclerView.VERTICAL);
            rv_option.setLayoutManager(gManager);
            rv_option.setAdapter(mSeleSubAdapter);
            mSeleSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the adapter's data, which is sMList once loaded.
                    mListener.onSelected(getDialog(), mSeleSubAdapter.getItem(position), position);
                }
            });
            tv_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before the list loads, or while no current question is set, change
                    // neither the button nor collect.
                    if (StringUtils.isNotNull(sMList) && currentPosition != -1) {
                        tv_collect.setSelected(!tv_collect.isSelected());
                        // The value sent is computed from collect, which then flips so the next
                        // tap sends the opposite value.
                        mListener.onCollect(sMList.get(currentPosition).getBid(), collect ? 0 : 1);
                        collect = !collect;
                    }
                }
            });
        }

        /**
         * Sends rid and type to the server and also passes type to the adapter. The counter uses
         * this method's currentPosition parameter, not the field: for example 3 with twenty
         * questions shows "3" in the darker colour and "/20" in the lighter one.
         */
        public Builder setType(int type, int currentPosition, String rid) {
            mSeleSubAdapter.setType(type);
            String url = "https://api.example:32070/platformcourse/student/work/homework";
            Map<String, Object> map = new HashMap<>();
            map.put("rid", rid);
            map.put("type", type);
            ToolsUtil.needLogicIsLoginForPost(getContext(), url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    HomeWorkSheetResponseBean reponseBean = new Gson().fromJson(returnStr, HomeWorkSheetResponseBean.class);
                    if (reponseBean.getStatus() == 200) {
                        sMList = reponseBean.getData();
                        SpannableStringBuilder builder = new SpanUtils()
                                .append("" + currentPosition).setForegroundColor(Builder.this.getResources().getColor(R.color.color_333333))
                                .append("/" + sMList.size()).setForegroundColor(Builder.this.getResources().getColor(R.color.color_999999))
                                .create();
                        tv_num.setText(builder);
                        mSeleSubAdapter.setNewData(sMList);
                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    MyApp.getInstance().ShowToast(err);
                }
            });

            return this;
        }

        /**
         * The collect button reads this field, and the adapter receives the same index.
         */
        public Builder setCurrentPosition(int position) {
            this.currentPosition = position;
            mSeleSubAdapter.setCurrentPosition(position);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        /**
         * collect is stored for every combination of arguments. Counts and the collect button
         * appear only when type is 1 and state is 3, and state 0 shows only the collect button.
         * Other combinations leave visibility as the layout sets it, so the counts appear only for
         * the type 1, state 3 case.
         */
        public Builder setErrAndRight(int error, int right, int state, int type, boolean isCollect) {
            collect = isCollect;
            if (type == 1 && state == 3) {
                tv_error_num.setVisibility(View.VISIBLE);
                tv_correct_num.setVisibility(View.VISIBLE);
                tv_collect.setVisibility(View.VISIBLE);
                tv_error_num.setText(error + "");
                tv_correct_num.setText(right + "");
                tv_collect.setSelected(isCollect);
            }
            if (state == 0) {
                tv_collect.setVisibility(View.VISIBLE);
                tv_collect.setSelected(isCollect);
            }

            return this;
        }
    }

    /**
     * onCollect's second argument is 1 when the tap happened while collect was false, and 0 when
     * it was true.
     */
    public interface OnListener {
        /**
         * 选择完成时回调
         */
        void onSelected(BaseDialog dialog, HomeWorkSheetBean homeWork, int position);

        void onCollect(String bid, int type);
    }

}
