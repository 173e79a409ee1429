/*
 * Shows a six-column answer-sheet picker whose entries come from the server. setType picks the
 * endpoint and request fields from type, and on a 200 status fills the grid and writes a
 * position/total counter; setCurrentPosition only forwards the index to the adapter. Item taps go
 * out through OnListener.onSelected together with the dialog and position, so setListener has to
 * be called before the user can tap.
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
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.Widget.Dialog.adapter.SeleSubAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SheetBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SheetReponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SeleSubDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        private RecyclerView rv_option;
        private TextView tv_num;
        private SeleSubAdapter mSeleSubAdapter;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_sele_sub);
            tv_num = findViewById(R.id.tv_num);
            rv_option = findViewById(R.id.rv_option);
            mSeleSubAdapter = new SeleSubAdapter(R.layout.course_item_exercise_report_option,null);
            // Six columns laid out vertically: 14 entries take three rows of six, six and two.
            GridLayoutManager layoutManager = new GridLayoutManager(activity,6);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_option.setLayoutManager(layoutManager);
            rv_option.setAdapter(mSeleSubAdapter);
            mSeleSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // There is no null check on mListener, so setListener must run before any item
                    // is tapped.
                    mListener.onSelected(getDialog(),mSeleSubAdapter.getItem(position),position);
                }
            });
        }

        public Builder setType(int type,int currentPosition,String rid){
            mSeleSubAdapter.setType(type);
            String url;
            // Example: type 0 posts only rid to Api.sheet; type 2 posts rid and type=2 to
            // Api.answerSheet.
            if(type==0){
                url = Api.sheet;
            }else{
                url = Api.answerSheet;
            }
            Map<String,Object> map = new HashMap<>();
            map.put("rid",rid);
            if (type != 0){
                map.put("type",type);
            }
            ToolsUtil.needLogicIsLoginForPost(getContext(), url, map, new IsLoginCallback() {
                @Override
                public void login(String response) {
                    // The reply is parsed with Gson into SheetReponseBean before the status is
                    // read.
                    SheetReponseBean responseBean = new Gson().fromJson(response,SheetReponseBean.class);
                    int status = responseBean.getStatus();
                    // Other statuses leave the grid and counter untouched.
                    if (status == 200){
                        List<SheetBean> sMList = responseBean.getData();
                        // The counter is the currentPosition argument over the list size: 5 with
                        // 30 entries gives "5/30", with "5" in color_333333 and "/30" in
                        // color_999999.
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
                    // A failed request only shows its message as a toast.
                    MyApp.getInstance().ShowToast(msg);
                }

                @Override
                public void noLogin() {

                }
            });
            return this;
        }

        /**
         * Unlike setType, this leaves the counter text alone and only tells the adapter which
         * entry is current.
         */
        public Builder setCurrentPosition(int currentPosition){
            mSeleSubAdapter.setCurrentPosition(currentPosition);
            return this;
        }

        public Builder setListener(OnListener listener){
            mListener = listener;
            return this;
        }
    }

    /**
     * Receives the dialog, the tapped SheetBean and its adapter position.
     */
    public interface OnListener{
        void onSelected(BaseDialog dialog, SheetBean headerBean, int position);
    }
}
