/*
 * Shows an answer-sheet dialog: a six-column grid of question entries fetched from the server,
 * with a "current/total" counter above it, and reports a tapped entry through OnListener. The
 * Builder constructor sets up the grid with an empty adapter. setType then posts the request and,
 * on a status-200 reply, fills both the counter and the grid. setListener must be called before
 * the user can tap an item, because the click handler calls the listener without checking it.
 */
package com.dalsarex.welvenia.UI.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.adapter.SeleSubAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SheetBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SheetReponseBean;
import com.dalsarex.welvenia.Utils.SpanUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe：选择题目
 */
public final class SeleSubDialog {

    public interface OnListener {
        void onSelected(BaseDialog dialog, SheetBean bean,int position);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        private OnListener mListener;
        private TextView tv_num;
        private RecyclerView rv_option;
        private SeleSubAdapter mSeleSubAdapter;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_sele_sub);
            tv_num = (TextView) findViewById(R.id.tv_num);
            rv_option = (RecyclerView) findViewById(R.id.rv_option);
            // The adapter starts with no data; items arrive only when the setType request
            // succeeds.
            mSeleSubAdapter=new SeleSubAdapter(R.layout.item_exercise_report_option,null);
            GridLayoutManager gManager=new GridLayoutManager(activity,6);
            gManager.setOrientation(OrientationHelper.VERTICAL);
            rv_option.setLayoutManager(gManager);
            rv_option.setAdapter(mSeleSubAdapter);
            // Passes the tapped entry and its adapter index to the listener; nothing here closes
            // the dialog.
            mSeleSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mListener.onSelected(getDialog(),mSeleSubAdapter.getItem(position),position);
                }
            });
        }
        /**
         * type 0 selects the unfinished-exercise sheet and omits the type parameter; any other
         * value uses the general sheet endpoint and sends type along with rid. currentPosition is
         * shown as given in the counter, while setCurrentPosition feeds the adapter separately.
         */
        public Builder setType(int type,final int currentPosition,String rid){
            mSeleSubAdapter.setType(type);
            String url="https://edu.example:32070/course/org/self/test/exercise/answer/sheet";
            if (type==0){
                url="https://edu.example:32070/course/org/self/test/unfinished/exercise/answer/sheet";
            }
            Map<String,Object> map=new HashMap<>();
            map.put("rid",rid);
            if (type!=0){
                map.put("type",type);
            }

            ToolsUtil.needLogicIsLoginForPost(getContext(), url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    SheetReponseBean reponseBean= new Gson().fromJson(returnStr, SheetReponseBean.class);
                    // Any other status leaves the counter and the grid unchanged and shows nothing
                    // to the user.
                    if (reponseBean.getStatus()==200){
                        List<SheetBean> mList=reponseBean.getData();
                        SpannableStringBuilder builder= null;
                        // Builds the counter in two colours; for example, currentPosition 3 with
                        // 20 entries renders "3" in the darker colour and "/20" in the lighter
                        // one.
                        builder = new SpanUtils().append(currentPosition+"")
                                .setForegroundColor(getResources().getColor(R.color.color_333333))
                                .append("/"+mList.size())
                                .setForegroundColor(getResources().getColor(R.color.color_999999))
                                .create();
                        tv_num.setText(builder);
                        mSeleSubAdapter.setNewData(mList);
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

        public Builder setCurrentPosition(int position){
            mSeleSubAdapter.setCurrentPosition(position);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }


}
