/*
 * Shows a homework answer-sheet picker in a six-column grid and lets the user collect the current
 * question. setType posts rid and type to Api.optionNum and, on a 200 status, fills the grid,
 * caches the list and writes a position/total counter. setCurrentPosition records which entry the
 * collect button acts on, and setErrAndRight decides which counters and the collect button appear.
 * Item taps and collect taps both go out through OnListener, so setListener has to be called
 * before either can be tapped.
 */
package com.welvenia.teach.android.course.Widget.Dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.SeleHomeWorkSubAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSheetBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSheetResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SeleHomeWorkSubDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        private RecyclerView rv_option;
        private TextView tv_num;
        private TextView tv_collect,tv_error_num,tv_correct_num;
        private SeleHomeWorkSubAdapter mSeleSubAdapter;
        private OnListener mListener;
        /**
         * List from the last successful response; null until one arrives, and the collect tap
         * reads the entry at currentPosition from it.
         */
        private List<HomeWorkSheetBean> sMList;
        /**
         * -1 means no position has been set; the collect button ignores taps until
         * setCurrentPosition gives a real index.
         */
        private int currentPosition = -1;
        private boolean collect;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_sele_sub);
            tv_num = findViewById(R.id.tv_num);
            rv_option = findViewById(R.id.rv_option);
            tv_collect = findViewById(R.id.tv_collect);
            tv_error_num = findViewById(R.id.tv_error_num);
            tv_correct_num = findViewById(R.id.tv_correct_num);
            mSeleSubAdapter = new SeleHomeWorkSubAdapter(R.layout.item_exercise_report_option,null);
            // Six columns laid out vertically, so 20 questions fill four rows: three full rows and
            // two in the last.
            GridLayoutManager layoutManager = new GridLayoutManager(activity,6);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_option.setLayoutManager(layoutManager);
            rv_option.setAdapter(mSeleSubAdapter);
            mSeleSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // mListener is dereferenced with no null check, so setListener must run before
                    // any item can be tapped.
                    mListener.onSelected(getDialog(),mSeleSubAdapter.getItem(position),position);
                }
            });

            tv_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both guards must pass, a list from setType and a position from
                    // setCurrentPosition; otherwise the tap changes nothing, not even the selected
                    // look.
                    if (StringUtils.isNotNull(sMList) && currentPosition != -1 ){
                        tv_collect.setSelected(!tv_collect.isSelected());
                        // Sends 0 when the stored state was collected and 1 otherwise; collect
                        // then flips so the next tap sends the opposite value.
                        mListener.onCollect(sMList.get(currentPosition).getBid(),collect ? 0 : 1);
                        collect = !collect;
                    }
                }
            });
        }

        public Builder setType(int type,int currentPosition,String rid){
            mSeleSubAdapter.setType(type);
            String url = Api.optionNum;
            Map<String,Object> map = new HashMap<>();
            map.put("rid",rid);
            map.put("type",type);
            // Posts rid and type through ToolsUtil; each outcome arrives in one of the three
            // callbacks below.
            ToolsUtil.needLogicIsLoginForPost(getContext(), url, map, new IsLoginCallback() {
                @Override
                public void login(String response) {
                    HomeWorkSheetResponseBean responseBean = new Gson().fromJson(response,HomeWorkSheetResponseBean.class);
                    int status = responseBean.getStatus();
                    // Any other status is ignored: the grid, counter and cached list keep their
                    // previous values.
                    if (status == 200){
                        sMList = responseBean.getData();
                        // Example: currentPosition 3 and 20 entries give "3/20", with "3" in
                        // color_333333 and "/20" in color_999999. The argument is used here, not
                        // the field set by setCurrentPosition.
                        SpannableStringBuilder builder = new SpanUtils()
                                .append(currentPosition+"")
                                .setForegroundColor(getResources().getColor(R.color.color_333333))
                                .append("/"+sMList.size())
                                .setForegroundColor(getResources().getColor(R.color.color_999999))
                                .create();
                        tv_num.setText(builder);
                        mSeleSubAdapter.setNewData(sMList);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    MyApp.getInstance().ShowToast(msg);
                }

                @Override
                public void noLogin() {

                }
            });
            return this;
        }

        public Builder setCurrentPosition(int currentPosition){
            this.currentPosition = currentPosition;
            mSeleSubAdapter.setCurrentPosition(currentPosition);
            return this;
        }

        public Builder setListener(OnListener listener){
            mListener = listener;
            return this;
        }

        /**
         * Example: report 1 with sheetType 3 shows the error count, the correct count and the
         * collect button; sheetType 0 shows only the collect button; any other pair changes no
         * visibility and leaves the layout's defaults. collect is stored in every case.
         */
        public Builder setErrAndRight(int errorCount,int correctCount,int sheetType,int report,boolean collect){
            this.collect = collect;
            if (report == 1 && sheetType == 3 ){
                tv_error_num.setVisibility(View.VISIBLE);
                tv_correct_num.setVisibility(View.VISIBLE);
                tv_collect.setVisibility(View.VISIBLE);
                tv_error_num.setText(errorCount+"");
                tv_correct_num.setText(correctCount+"");
                tv_collect.setSelected(collect);
            }
            if (sheetType == 0 ){
                tv_collect.setVisibility(View.VISIBLE);
                tv_collect.setSelected(collect);
            }

            return this;
        }
    }

    /**
     * onSelected passes the dialog, the tapped item and its adapter position; onCollect passes the
     * current item's bid and the 0 or 1 flag from the collect button.
     */
    public interface OnListener{
        void onSelected(BaseDialog dialog, HomeWorkSheetBean headerBean, int position);
        void onCollect(String bid, int isCollection);
    }
}
