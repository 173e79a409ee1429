/*
 * Shows the detail of one answered question as a list of typed rows in a RecyclerView. create sets
 * the request bean, type, state and callback on a new instance, initView builds the adapter over
 * the shared mList, and initData posts a request only when a request bean is set. The bean's
 * analyze type picks the endpoint and the parser: QuestionParseData for type 0,
 * HomeWorkSubInfoBean for type 1. The parsed data goes to the callback and is then turned into
 * title, option, answer, gap, picture, correct-answer and analysis rows, appended to mList before
 * the adapter is refreshed. doExpandExplain then toggles the analysis row at the end of the list.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciseReportDetailAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.FnsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.GapDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSubDetailResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ImgBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.NoAnswerBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.OptsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.PicBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.QuestionChidsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.QuestionParseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.QuestionParseData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.RightAnswersBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SubAnalysisBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SubDetailTitleBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TestIdBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.UserAnswerBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.callback.IDetailCallback;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.SelfTestActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExerciseReportDetailFragment extends BaseLazyFragment<SelfTestActivity> {
	@BindView(R.id.recyclerview)
	RecyclerView mRecyclerview;

	/**
	 * Request source; when it is null, initData sends nothing. Its analyze type 0 or 1 selects the
	 * endpoint, the parameter names and the handler for the reply; any other value posts with an
	 * empty url and no handler runs.
	 */
	private TestIdBean mTestIdBean;

	/**
	 * Sent as the type parameter only for analyze type 0 requests.
	 */
	private int mType;
	/**
	 * Parsed reply for analyze type 0; it can be set from outside, but handleData overwrites it on
	 * success.
	 */
	private QuestionParseData mDataBean;
	/**
	 * Last analysis row built, kept so doExpandExplain can add it back after removing it; stays
	 * null when no analysis row was built.
	 */
	private SubAnalysisBean mAnalysisBean;
	private HomeWorkSubInfoBean mInfoBean;
	/**
	 * In the homework path a value of 1 hides the user-answer, no-answer, correct-answer and
	 * analysis rows; handleData ignores it.
	 */
	private int state;

	private ExerciseReportDetailAdapter mAdapter;
	/**
	 * Rows are only ever appended, never cleared, so each successful reply adds to whatever is
	 * already here.
	 */
	List<MultiItemEntity> mList = new ArrayList<>();
	/**
	 * Receives the parsed data before any rows are built: handleData calls callback,
	 * handleHomeWorkData calls homworkCallback, both without a null check.
	 */
	private IDetailCallback callback;

	public void setState(int state) {
		this.state = state;
	}

	public HomeWorkSubInfoBean getInfoBean() {
		return mInfoBean;
	}

	public void setCallback(IDetailCallback callback) {
		this.callback = callback;
	}

	public void setType(int type) {
		mType = type;
	}

	public void setExercise(TestIdBean bean) {
		mTestIdBean = bean;
	}

	public QuestionParseData getDataBean() {
		return mDataBean;
	}

	public void setDataBean(QuestionParseData dataBean) {
		mDataBean = dataBean;
	}

	public static ExerciseReportDetailFragment create(TestIdBean bean,int type,int state, IDetailCallback callback) {
		ExerciseReportDetailFragment fragment = new ExerciseReportDetailFragment();
		fragment.setExercise(bean);
		fragment.setCallback(callback);
		fragment.setType(type);
		fragment.setState(state);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_exercise_report_detail;
	}

	@Override
	protected void initView() {
		initAdapter();
	}

	/**
	 * The adapter must exist before a reply arrives, since both handlers end with setNewData on
	 * it.
	 */
	private void initAdapter() {
		mAdapter = new ExerciseReportDetailAdapter(mList);
		mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
		mRecyclerview.setAdapter(mAdapter);
	}

	@Override
	protected void initData() {
		if (StringUtils.isNotNull(mTestIdBean)){
			requestSubData();
		}
	}

	/**
	 * Analyze type 0 sends rid, qid and mType; type 1 sends the bean's rid as workid and its qid
	 * as rid. The progress dialog shown here is dismissed on success or failure, but not in
	 * noLogin.
	 */
	private void requestSubData() {
		showProgDialog();
		Map<String,Object> map = new HashMap<>();
		String url = "";
		if (mTestIdBean.getAnalyzeType() == 0){
			url = Api.questionParse;
			map.put("rid",mTestIdBean.getRid());
			map.put("qid",mTestIdBean.getQid());
			map.put("type",mType);
		}else if (mTestIdBean.getAnalyzeType() == 1){
			url = Api.homeWorkDetail;
			map.put("workid",mTestIdBean.getRid());
			map.put("rid",mTestIdBean.getQid());
		}
		ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), url, map, new IsLoginCallback() {
			@Override
			public void login(String data) {
				Log.i("TAG","请求返回："+data);
				dissMissDialog();
				// Routes the reply by the same analyze-type check that built the request, so the
				// parser matches the endpoint.
				if (mTestIdBean.getAnalyzeType() == 0){
					handleData(data);
				}else if (mTestIdBean.getAnalyzeType() == 1){
					handleHomeWorkData(data);
				}
			}

			@Override
			public void noLogin() {

			}

			@Override
			public void onFailure(String msg) {
				dissMissDialog();
				MyApp.getInstance().ShowToast(msg);
			}
		});
	}

	/**
	 * On status 200, stores the info bean, notifies the callback, then adds rows in this order:
	 * title; options for atype 0 to 2; user answer; gaps and pictures for atype 3 or 4; correct
	 * answer; analysis. Any other status adds nothing.
	 */
	private void handleHomeWorkData(String data) {
		HomeWorkSubDetailResponseBean bean = gson.fromJson(data,HomeWorkSubDetailResponseBean.class);
		if (bean.getStatus() == 200){
			mInfoBean = bean.getData();
			callback.homworkCallback(mInfoBean);
			int type = mInfoBean.getAtype();
			SubDetailTitleBean titleBean = new SubDetailTitleBean();
			titleBean.setExerciseTitle(mInfoBean.getAname());
			// An atype outside 0 to 5 adds no title row, but the later answer rows are still
			// built.
			switch (type){
				case 0:
				case 1:
				case 2:
					if (type == 0){
						//单选
						titleBean.setTag("单选");
						mList.add(titleBean);
					}
					else if (type == 1){
						//多选
						titleBean.setTag("多选");
						mList.add(titleBean);
					}
					else if (type == 2){
						//判断
						titleBean.setTag("判断");
						mList.add(titleBean);
					}
					// Each option becomes a QuestionChidsBean holding its result flag, analyze
					// type 1, the question type, its text and id, the first file url, and its
					// amark as the analysis.
					List<OptsBean> opts = mInfoBean.getOpts();
					List<QuestionChidsBean> optList = new ArrayList<>();
					if (StringUtils.isNotNull(opts)){
						for (int i = 0; i < opts.size(); i++) {
							OptsBean optsBean = opts.get(i);
							QuestionChidsBean chidsBean = new QuestionChidsBean();
							chidsBean.setFlag(optsBean.getResult());
							chidsBean.setAnalyzeType(1);
							chidsBean.setType(type);
							//选项内容
							chidsBean.setOname(optsBean.getBname());
							//选项ID
							chidsBean.setOid(optsBean.getBid());
							// Only the first file's url is kept; a null or empty file list leaves
							// the url unset.
							if (StringUtils.isNotNull(optsBean.getFns()) && optsBean.getFns().size() > 0){
								chidsBean.setUrl(optsBean.getFns().get(0).getUrl());
							}
							//解析
							chidsBean.setXname(optsBean.getAmark());
							optList.add(chidsBean);
						}
					}
					mList.addAll(optList);
					break;
				case 3:
					titleBean.setTag("填空");
					mList.add(titleBean);
					break;
				case 4:
					titleBean.setTag("问答");
					mList.add(titleBean);
					break;
				case 5:
					titleBean.setTag("操作");
					mList.add(titleBean);
					break;
			}

			if (state != 1){
				//用户答案
				UserAnswerBean answerBean = new UserAnswerBean();
				answerBean.setType(type);
				if (StringUtils.isNotNull(mInfoBean.getAnswerSub())){
					// Non-empty answers are joined with a leading comma that substring(1) drops:
					// ["A","","C"] gives ",A,C" and then "A,C"; all-empty input gives "".
					String myAnswer ="";
					for (String s : mInfoBean.getAnswerSub()) {
						if (!TextUtils.isEmpty(s)){
							myAnswer = myAnswer+","+s;
						}
					}
					if (!TextUtils.isEmpty(myAnswer) && myAnswer.length() > 1){
						answerBean.setAnswer(myAnswer.substring(1));
					}else {
						answerBean.setAnswer("");
					}
				}else {
					answerBean.setAnswer("");
				}
				mList.add(answerBean);
			}

			if (type == 3 || type == 4){
				if (StringUtils.isNotNull(mInfoBean.getOpts())){
					List<OptsBean> opts = mInfoBean.getOpts();
					int size = opts.size();
					for (int i = 0; i < size; i++) {
						OptsBean bean1 = opts.get(i);
						GapDataBean dataBean = new GapDataBean();
						// The gap label is switched on only when there is more than one gap; a
						// single gap leaves the flag at its default.
						if (size > 1){
							dataBean.setLabelVisibel(true);
						}
						dataBean.setGapContent(bean1.getAmark());
						dataBean.setType(type);
						//空位置，从1开始
						dataBean.setGapPosition((i+1));
						mList.add(dataBean);
						// A blank gap gets an extra no-answer row only when answers are shown and
						// that option has a file list.
						if (TextUtils.isEmpty(bean1.getAmark())){
							if (state != 1 && StringUtils.isNotNull(bean1.getFns())){
								NoAnswerBean answerBean = new NoAnswerBean();
								mList.add(answerBean);
							}
						}
					}

					// Pictures come only from the first option's files, shown once after all gap
					// rows; an empty opts list adds no picture row.
					if (size > 0 && StringUtils.isNotNull(opts.get(0))){
						OptsBean bean2 = opts.get(0);
						PicBean picBean = new PicBean();
						List<FnsBean> fns = bean2.getFns();
						List<ImgBean> imgList = new ArrayList<>();
						if (StringUtils.isNotNull(fns)){
							for (int j = 0; j < fns.size(); j++) {
								FnsBean imgUrlBean = fns.get(j);
								ImgBean imgBean = new ImgBean();
								imgBean.setType(type);
								imgBean.setUrl(imgUrlBean.getSfn());
								imgBean.setFn(imgUrlBean.getFn());
								imgList.add(imgBean);
							}
						}
						picBean.setImgList(imgList);
						mList.add(picBean);
					}
				}
			}
			if (state != 1){
				//正确答案
				RightAnswersBean answersBean = new RightAnswersBean();
				answersBean.setType(type);

				// With a null correct list the row is still added, with no correct text set.
				if (StringUtils.isNotNull(mInfoBean.getCorrect())){
					// Choice types join with commas and drop the leading one; other types join
					// with newlines and keep the leading newline, so ["x","y"] gives "\nx\ny".
					String correctString = "";
					for (String s : mInfoBean.getCorrect()) {
						if (type == 0 || type == 1 || type == 2){
							if (!TextUtils.isEmpty(s)){
								correctString = correctString + ","+ s;
							}
						}else {
							if (!TextUtils.isEmpty(s)){
								correctString = correctString + "\n"+ s;
							}
						}
					}
					if (type == 0 || type == 1 || type == 2){
						answersBean.setCorrect(correctString.length() > 0 ? correctString.substring(1) : "");
					}else {
						answersBean.setCorrect(correctString);
					}
				}
				mList.add(answersBean);

				// The analysis row is added only when the parse text is non-empty, so
				// mAnalysisBean can stay null here.
				if (!TextUtils.isEmpty(mInfoBean.getParse())){
					mAnalysisBean = new SubAnalysisBean();
					mAnalysisBean.setAnalysis(mInfoBean.getParse());
					mList.add(mAnalysisBean);
				}
			}
			// The whole list goes to the adapter at once, so the rows appear only after every
			// section is built.
			mAdapter.setNewData(mList);
		}

	}

	/**
	 * Builds rows in the same order as handleHomeWorkData, with three differences: options come
	 * ready-made from getChilds, the picture row uses getImgs directly, and the answer,
	 * correct-answer and analysis rows are always added whatever the state.
	 */
	private void handleData(String json) {
		QuestionParseBean parseBean = gson.fromJson(json,QuestionParseBean.class);
		if (parseBean.getStatus() == 200){
			mDataBean = parseBean.getData();
			callback.callback(mDataBean);
			int type = mDataBean.getQtype();
			SubDetailTitleBean titleBean = new SubDetailTitleBean();
			titleBean.setExerciseTitle(mDataBean.getQname());

			switch (type){
				case 0:
				case 1:
				case 2:
					if (type == 0){
						//单选
						titleBean.setTag("单选");
						mList.add(titleBean);
					}
					else if (type == 1){
						//多选
						titleBean.setTag("多选");
						mList.add(titleBean);
					}
					else if (type == 2){
						//判断
						titleBean.setTag("判断");
						mList.add(titleBean);
					}
					// Child rows are added as returned, without being rewrapped.
					List<QuestionChidsBean> optList = mDataBean.getChilds();
					if (StringUtils.isNotNull(optList)){
						mList.addAll(optList);
					}
					break;
				case 3:
					titleBean.setTag("填空");
					mList.add(titleBean);
					break;
				case 4:
					titleBean.setTag("问答");
					mList.add(titleBean);
					break;
				case 5:
					titleBean.setTag("操作");
					mList.add(titleBean);
					break;
			}

			//用户答案
			UserAnswerBean answerBean = new UserAnswerBean();
			answerBean.setType(type);
			if (StringUtils.isNotNull(mDataBean.getAnswers())){
				String myAnswer ="";
				for (String s : mDataBean.getAnswers()) {
					if (!TextUtils.isEmpty(s)){
						myAnswer = myAnswer+","+s;
					}
				}
				if (!TextUtils.isEmpty(myAnswer) && myAnswer.length() > 1){
					answerBean.setAnswer(myAnswer.substring(1));
				}else {
					answerBean.setAnswer("");
				}
			}else {
				answerBean.setAnswer("");
			}
			mList.add(answerBean);

			if (type == 3 || type == 4){
				if (StringUtils.isNotNull(mDataBean.getChilds())){
					List<QuestionChidsBean> optList = mDataBean.getChilds();
					int size = optList.size();
					for (int i = 0; i < size; i++) {
						QuestionChidsBean chidsBean = optList.get(i);
						GapDataBean dataBean = new GapDataBean();
						if (size > 1){
							dataBean.setLabelVisibel(true);
						}
						dataBean.setGapContent(chidsBean.getOname());
						dataBean.setType(type);
						//空位置，从1开始
						dataBean.setGapPosition((i+1));
						mList.add(dataBean);
						if (TextUtils.isEmpty(chidsBean.getOname())){
							// A blank gap gets a no-answer row only when the question's image list
							// is null.
							if (!StringUtils.isNotNull(mDataBean.getImgs())){
								NoAnswerBean noAnswerBean = new NoAnswerBean();
								mList.add(noAnswerBean);
							}
						}
					}
				}

				if (StringUtils.isNotNull(mDataBean.getImgs())){
					PicBean picBean = new PicBean();
					picBean.setImgList(mDataBean.getImgs());
					mList.add(picBean);
				}
			}

			//正确答案
			RightAnswersBean answersBean = new RightAnswersBean();
			answersBean.setType(type);

			if (StringUtils.isNotNull(mDataBean.getCorrect())){
				String correctString = "";
				for (String s : mDataBean.getCorrect()) {
					if (type == 0 || type == 1 || type == 2){
						// Empty strings are not skipped here, so ["A",""] becomes ",A," and then
						// "A,".
						correctString = correctString + ","+ s;
					}else {
						correctString = correctString + "\n"+ s;
					}
				}
				if (type == 0 || type == 1 || type == 2){
					answersBean.setCorrect(correctString.length() > 0 ? correctString.substring(1) : "");
				}else {
					answersBean.setCorrect(correctString);
				}
			}
			mList.add(answersBean);

			// Always added, even with empty parse text, so doExpandExplain always has a saved row
			// to add back.
			mAnalysisBean = new SubAnalysisBean();
			mAnalysisBean.setAnalysis(mDataBean.getParse());
			mList.add(mAnalysisBean);
			mAdapter.setNewData(mList);
		}
	}

	/**
	 * Toggles the analysis row by looking only at the last row: removes it if it is the analysis,
	 * otherwise appends the saved one. Called on an empty list, position is -1; if no analysis was
	 * built, nothing is appended.
	 */
	public void doExpandExplain() {
		if (StringUtils.isNotNull(mAdapter) && StringUtils.isNotNull(mAdapter.getData())){
			int position = mAdapter.getData().size() - 1;
			Object o = mAdapter.getItem(position);
			if (o instanceof SubAnalysisBean){
				mAdapter.remove(position);
			}else if (mAnalysisBean != null) {
				mAdapter.addData(mAnalysisBean);
			}
		}
	}
}
