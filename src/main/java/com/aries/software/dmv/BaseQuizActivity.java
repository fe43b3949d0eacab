/*
 * Runs a paged multiple-choice quiz whose question source and grouping come from subclass hooks.
 * onCreate copies every row from selectQuestionPool into allQuizItem. It then takes an index array
 * from getSelectQuestionGroup, restores saved answers for this test title into myAnswerMap and
 * jumps to getCurrentProgress. Positions in curQuestionGroup index allQuizItem, and answers are
 * keyed by question id, so the counters, the completeness check and the score all derive from
 * myAnswerMap. Each answer click stores one MyAnswer row. Pressing Next at the last position, or
 * Back, rewrites the completion-status row for the title.
 */
package com.aries.software.dmv;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.aries.software.dmv.common.GoogleAdmobBannerAd;
import com.aries.software.dmv.common.MyAppCompatActivity;
import com.aries.software.dmv.common.MyConstants;
import com.aries.software.dmv.common.MyDebug;
import com.aries.software.dmv.common.Utils;
import com.aries.software.dmv.components.AnswerTextView;
import com.aries.software.dmv.database.Decoder;
import com.aries.software.dmv.database.MyAnswer;
import com.aries.software.dmv.database.MyCompleteStatus;
import com.aries.software.dmv.database.QuizItem;
import com.aries.software.dmv.provider.DatabaseHelper;
import com.aries.software.dmv.testhelper.PickedState;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseQuizActivity extends MyAppCompatActivity implements View.OnClickListener {
	private Button btnPrev;
	private Button btnNext;

	private AnswerTextView tvAnswerA;
	private AnswerTextView tvAnswerB;
	private AnswerTextView tvAnswerC;
	private AnswerTextView tvAnswerD;

	private TextView tvCorrect;
	private TextView tvIncorrect;

	private TextView tvQuestion;
	private ImageView ivRoadSign;

	/**
	 * Every question returned by the pool query, in cursor order; curQuestionGroup holds indexes
	 * into it.
	 */
	private Vector<QuizItem> allQuizItem;
	/**
	 * Indexes into allQuizItem for this quiz in display order; the entry at curIndex is the
	 * question on screen.
	 */
	private int[] curQuestionGroup;
	/**
	 * Zero-based position in curQuestionGroup, moved by Prev/Next and seeded from
	 * getCurrentProgress.
	 */
	private int curIndex;
	private Cursor cursor;
	private ContentResolver mResolver;
	/**
	 * Maps answer numbers 1 to 4 to views A to D, so a stored answer number can be turned into the
	 * view to style.
	 */
	private HashMap<Integer, AnswerTextView> atvMap;
	/**
	 * Answers given so far, keyed by question id; a present key marks the question as answered and
	 * blocks answering it again.
	 */
	private HashMap<Integer, MyAnswer> myAnswerMap;
	private GoogleAdmobBannerAd gAd;
	/**
	 * Drives paging, the title counter and the score denominator; onCreate replaces it with
	 * getQuestionGroupSize.
	 */
	private int questionGroupSize = 40;

	public BaseQuizActivity() {
		allQuizItem = new Vector<>();
		curIndex = 0;
		atvMap = new HashMap<>();
		myAnswerMap = new HashMap<>();
	}

	/**
	 * Nothing is written unless the Yes button is pressed, which closes the dialog and then
	 * inserts the row.
	 */
	private void addIntoFavorite(final QuizItem quizItem) {
		new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
				.setTitleText("Are you sure?")
				.setContentText("Add this question into your favorites list. You can review it later.")
				.setCancelText("No")
				.setConfirmText("Yes")
				.showCancelButton(true)
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sDialog) {
						sDialog.dismissWithAnimation();
						addIntoFavoriteDB(quizItem);
					}
				})
				.show();
	}

	private void addIntoFavoriteDB(QuizItem quizItem) {
		getContentResolver().insert(DatabaseHelper.DmvTestFavoriateTable.CONTENT_URI, quizItem.getContentValues());
	}

	abstract public Uri getAnswerTableUri();

	abstract public int[] getSelectQuestionGroup();

	abstract public int getQuestionGroupSize();

	abstract public Cursor selectQuestionPool(ContentResolver mResolver);

	abstract public String getTestTitle();

	abstract public int getTestType();

	abstract public int getCurrentProgress();

	abstract public int getGroupNumber();

	abstract public int getSelecctedNumber();

	/**
	 * Walks every stored answer and counts those whose selected number equals the correct one;
	 * gives 0 when nothing is answered.
	 */
	private int getCountOfMyCorrectAnswer() {
		int myCorrectAnswer = 0;
		Set<Integer> keySet = myAnswerMap.keySet();
		for (Integer key : keySet) {
			MyAnswer myAnswer = myAnswerMap.get(key);
			if (myAnswer.getSelectedAnswer() == myAnswer.getCorrectAnswer()) {
				++myCorrectAnswer;
			}
		}
		return myCorrectAnswer;
	}


	private QuizItem getCurrentQuiz(int idx) { //map position in the question group to a loaded quiz item
		return allQuizItem.get(curQuestionGroup[idx]);
	}

	private void initComponents() {
		tvQuestion = findViewById(R.id.tvQuestion);
		tvAnswerA = findViewById(R.id.tvAnswerA);
		tvAnswerB = findViewById(R.id.tvAnswerB);
		tvAnswerC = findViewById(R.id.tvAnswerC);
		tvAnswerD = findViewById(R.id.tvAnswerD);
		ivRoadSign = findViewById(R.id.ivRoadSign);
		btnNext = findViewById(R.id.btnNext);
		btnPrev = findViewById(R.id.btnPrev);
		tvCorrect = findViewById(R.id.tvCorrect);
		tvIncorrect = findViewById(R.id.tvIncorrect);
	}

	/**
	 * True only when the question at every position of curQuestionGroup has a stored answer. An
	 * empty group counts as completed.
	 */
	private boolean isCompletedQuiz() {
		boolean isCompleted = true;
		for (int i = 0; i < curQuestionGroup.length; ++i) {
			int questID = getCurrentQuiz(i).getId();
			if (myAnswerMap.get(questID) == null) {
				isCompleted = false;
				break;
			}
		}
		return isCompleted;
	}

	/**
	 * Reads from the cursor's current position to its end; the caller closes the cursor
	 * afterwards.
	 */
	private void readAllQuizQuestions() {
		QuizItem quizItem;
		while (cursor.moveToNext()) {
			quizItem = new QuizItem(cursor);
			allQuizItem.add(quizItem);
		}
		MyDebug.log("allQuizItem count = " + allQuizItem.size());
	}

	/**
	 * Loads answers saved under this test title, sorted by test_id; a later row with the same test
	 * id replaces the earlier map entry.
	 */
	private void readCompletedTestItem() {
		String testTitle = getTestTitle();
		String whereClause = String.format("%s='%s'", "title", testTitle);
		String sortOrder = "test_id";
		Cursor cursor = mResolver.query(DatabaseHelper.DmvCompletedTestTable.CONTENT_URI
				, DatabaseHelper.DmvCompletedTestTable.projects, whereClause, null, sortOrder);
		MyAnswer myAnswer;
		while (cursor.moveToNext()) {
			myAnswer = new MyAnswer(cursor);
			MyDebug.log(myAnswer.toString());
			myAnswerMap.put(myAnswer.getTestId(), myAnswer);
		}
		cursor.close();
	}

	private void showCurrentQuestion(QuizItem quizItem) {
		tvQuestion.setText(Decoder.decodeToString(quizItem.getQuestion()));
		tvAnswerA.setText(Decoder.decodeToString(quizItem.getAnswerA()));
		tvAnswerB.setText(Decoder.decodeToString(quizItem.getAnswerB()));

		// A null or whitespace-only choice hides its view, so only the choices present are shown;
		// D follows the same rule.
		String answer = Decoder.decodeToString(quizItem.getAnswerC());
		tvAnswerC.setText(answer);
		if (answer == null || answer.trim().isEmpty()) {
			tvAnswerC.setVisibility(View.GONE);
		} else {
			tvAnswerC.setVisibility(View.VISIBLE);
		}

		answer = Decoder.decodeToString(quizItem.getAnswerD());
		tvAnswerD.setText(answer);
		if (answer == null || answer.trim().isEmpty()) {
			tvAnswerD.setVisibility(View.GONE);
		} else {
			tvAnswerD.setVisibility(View.VISIBLE);
		}

		// When the item names an image, the question text becomes a generic sign prompt and the
		// image loads from ROAD_SIGN_PATH plus the decoded name.
		String imageName = Decoder.decodeToString(quizItem.getImageurl());
		if (imageName == null || imageName.trim().isEmpty()) {
			ivRoadSign.setVisibility(View.GONE);
		} else {
			tvQuestion.setText(R.string.question_traffic_sign); //set general question for traffic sign
			ivRoadSign.setVisibility(View.VISIBLE);
			imageName = MyConstants.ROAD_SIGN_PATH + imageName;
			MyDebug.log(">>>Loaded image>>>" + imageName);
			Picasso.with(this).load(imageName).into(ivRoadSign);
		}

		// For an answered question the chosen view is styled incorrect first and the correct view
		// after, so when both are the same view the correct styling comes last; Next is enabled
		// only once the question is answered.
		int testId = quizItem.getId();
		MyAnswer myAnswer = myAnswerMap.get(testId);
		if (myAnswer != null) {//answered
			AnswerTextView selectedAtv = atvMap.get(myAnswer.getSelectedAnswer());
			selectedAtv.showAsIncorrect();
			AnswerTextView correctAtv = atvMap.get(quizItem.getCorrectanswer());
			correctAtv.showAsCorrect();
			btnNext.setEnabled(true);
		} else {
			btnNext.setEnabled(false);
		}
	}

	private void showQuestionByIndex(int idx) {
		// The title shows a one-based position, so idx 0 with 40 questions reads Question: 1/40.
		setTitle(String.format("Question: %d/%d", idx + 1, questionGroupSize));
		QuizItem quizItem = getCurrentQuiz(idx);
		showCurrentQuestion(quizItem);
	}

	private void showResultActivity() {
		String testTile = getTestTitle();
		int correctCount = getCountOfMyCorrectAnswer();
		PickedState state = Utils.getPickedState(this);
		int allowedMistake = state.getAllowedMistake();
		// Integer percent, truncated: 33 correct of 40 gives 3300/40 = 82.
		int scores = correctCount * 100 / questionGroupSize;
		TestListItemData testListItemData
				= new TestListItemData(state.getState(), testTile, "", allowedMistake, scores, questionGroupSize, correctCount);
		// Posted as sticky so ResultActivity can pick it up after it starts; the extras carry
		// group, selection and test type.
		EventBus.getDefault().postSticky(testListItemData);

		Intent intent = new Intent(this, ResultActivity.class);
		intent.putExtra("GroupNumber", getGroupNumber());
		intent.putExtra("SelectedNumber", getSelecctedNumber());
		intent.putExtra("TestType", getTestType());
		startActivity(intent);
	}

	/**
	 * Deletes the status rows for this title, then inserts one new row with the total, the
	 * answered count, the correct count and the current time.
	 */
	private void updateMyCompleteStatus() {
		String testTitle = getTestTitle();
		String oldStatusWhereClause = String.format("%s='%s'", "title", testTitle);
		mResolver.delete(DatabaseHelper.DmvCompletedTestStatusTable.CONTENT_URI, oldStatusWhereClause, null);

		int totalQuiz = getQuestionGroupSize();
		int completedQuiz = myAnswerMap.size();
		int correctQuiz = getCountOfMyCorrectAnswer();
		long timeStamp = Calendar.getInstance().getTimeInMillis();
		MyCompleteStatus myCompleteStatus = new MyCompleteStatus(testTitle, totalQuiz, completedQuiz, correctQuiz, timeStamp);

		MyDebug.log("Insert Complete Status =>" + myCompleteStatus.toString());
		mResolver.insert(DatabaseHelper.DmvCompletedTestStatusTable.CONTENT_URI, myCompleteStatus.getContentValues());
	}

	private void updateResult() {
		int myCorrectAnswer = getCountOfMyCorrectAnswer();
		// Incorrect is answered minus correct, so 10 answered with 7 correct shows 3.
		int myIncoorectAnswer = myAnswerMap.size() - myCorrectAnswer;

		tvCorrect.setText(myCorrectAnswer + "");
		tvIncorrect.setText(myIncoorectAnswer + "");
	}

	public void clearAnswerComponents() {
		tvAnswerA.showAsDefault();
		tvAnswerB.showAsDefault();
		tvAnswerC.showAsDefault();
		tvAnswerD.showAsDefault();
	}

	public void disableAnswerItemClickEvent() {
		tvAnswerA.disableClickEvent();
		tvAnswerB.disableClickEvent();
		tvAnswerC.disableClickEvent();
		tvAnswerD.disableClickEvent();
	}

	@Override
	public void onBackPressed() {
		// Saves progress for this title before leaving.
		updateMyCompleteStatus();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Prev and Next are handled first; only the four answer views reach the switch.
		if (v.getId() == R.id.btnPrev) {
			onClickPrev();
			return;
		}
		if (v.getId() == R.id.btnNext) {
			onClickNext();
			return;
		}

		switch (v.getId()) {
			case R.id.tvAnswerA:
			case R.id.tvAnswerB:
			case R.id.tvAnswerC:
			case R.id.tvAnswerD:
				// Clicks are disabled before the answered check, so a tap on an already answered
				// question still leaves the choices inactive, and the early return keeps the
				// stored answer.
				disableAnswerItemClickEvent();
				QuizItem currentQuiz = getCurrentQuiz(curIndex);
				int correctAnswer = currentQuiz.getCorrectanswer();
				MyAnswer myAnswer = myAnswerMap.get(currentQuiz.getId());
				if (myAnswer != null) {//answered
					return;
				}
				// Answer numbers run 1 to 4 for A to D, matching atvMap and getCorrectanswer.
				myAnswer = new MyAnswer();
				myAnswer.setTestId(currentQuiz.getId());
				myAnswer.setTestTitle(getTestTitle());
				myAnswer.setCorrectAnswer(correctAnswer);
				AnswerTextView correctTextView;
				// Each branch styles the tapped view and, on a wrong pick, highlights the correct
				// view through atvMap; tapping B when the correct answer is 4 marks B incorrect
				// and D correct, and stores 2.
				if (v.getId() == R.id.tvAnswerA) {
					btnNext.setEnabled(true);
					if (correctAnswer == 1) {
						tvAnswerA.showAsCorrect();
					} else {
						tvAnswerA.showAsIncorrect();
						correctTextView = atvMap.get(correctAnswer);
						correctTextView.showAsCorrect();
					}
					myAnswer.setSelectedAnswer(1);
				}
				if (v.getId() == R.id.tvAnswerB) {
					btnNext.setEnabled(true);
					if (correctAnswer == 2) {
						tvAnswerB.showAsCorrect();
					} else {
						tvAnswerB.showAsIncorrect();
						correctTextView = atvMap.get(correctAnswer);
						correctTextView.showAsCorrect();
					}
					myAnswer.setSelectedAnswer(2);
				}
				if (v.getId() == R.id.tvAnswerC) {
					btnNext.setEnabled(true);
					if (correctAnswer == 3) {
						tvAnswerC.showAsCorrect();
					} else {
						tvAnswerC.showAsIncorrect();
						correctTextView = atvMap.get(correctAnswer);
						correctTextView.showAsCorrect();
					}
					myAnswer.setSelectedAnswer(3);
				}
				if (v.getId() == R.id.tvAnswerD) {
					btnNext.setEnabled(true);
					if (correctAnswer == 4) {
						tvAnswerD.showAsCorrect();
					} else {
						tvAnswerD.showAsIncorrect();
						correctTextView = atvMap.get(correctAnswer);
						correctTextView.showAsCorrect();
					}
					myAnswer.setSelectedAnswer(4);
				}
				// Persisted first, then cached so the question counts as answered, then the
				// counters are refreshed.
				myAnswer.insertIntoDatabase(getAnswerTableUri(), mResolver);
				myAnswerMap.put(currentQuiz.getId(), myAnswer);
				updateResult();
				break;
			default:
				break;
		}
	}

	public void onClickNext() {
		// Before the last position, advance and redraw from default styling; Prev is enabled
		// because the index is now above 0.
		if (curIndex < questionGroupSize - 1) {
			btnPrev.setEnabled(true);
			curIndex++;
			clearAnswerComponents();
			showQuestionByIndex(curIndex);
		} else {
			btnNext.setEnabled(false);
			// Only at exactly the last position does the quiz save status, open the results and
			// close this activity.
			if (curIndex == questionGroupSize - 1) {
				updateMyCompleteStatus();
				showResultActivity();
				finish();
			}
		}
	}

	/**
	 * At position 0 Prev is only disabled; otherwise step back and re-enable Next.
	 */
	public void onClickPrev() {
		if (curIndex > 0) {
			btnNext.setEnabled(true);
			curIndex--;
			clearAnswerComponents();
			showQuestionByIndex(curIndex);
		} else {
			btnPrev.setEnabled(false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_activity);
		initComponents();
		// Views must be bound first, since later steps set listeners and text on them.
		gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
		// Must run before any question is shown, since the title and paging read
		// questionGroupSize.
		questionGroupSize = getQuestionGroupSize();
		mResolver = getContentResolver();
		cursor = selectQuestionPool(mResolver);
		MyDebug.log("cursor count >>>>" + cursor.getCount());
		readAllQuizQuestions();
		// Every row is now copied into allQuizItem.
		cursor.close();
		// Picked after the pool is loaded, because its entries index allQuizItem.
		curQuestionGroup = getSelectQuestionGroup();
		MyDebug.log("Select Group >>>>" + Arrays.toString(curQuestionGroup));
		findViewById(R.id.btnNext).setOnClickListener(this);
		findViewById(R.id.btnPrev).setOnClickListener(this);

		tvAnswerA.setOnClickListener(this);
		tvAnswerB.setOnClickListener(this);
		tvAnswerC.setOnClickListener(this);
		tvAnswerD.setOnClickListener(this);

		// Keys match the answer numbers that answers and quiz items store.
		atvMap.put(1, tvAnswerA);
		atvMap.put(2, tvAnswerB);
		atvMap.put(3, tvAnswerC);
		atvMap.put(4, tvAnswerD);

		readCompletedTestItem(); //load answers saved for this test
		// Saved answers must be loaded before the first question is shown, so its answered state
		// can be restored.
		curIndex = getCurrentProgress();
		showQuestionByIndex(curIndex);

		// An empty group also counts as completed here.
		if(isCompletedQuiz()){
			Toast.makeText(this, "This is a competed quiz.", Toast.LENGTH_SHORT).show();
		}
		updateResult();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.favorite, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		// The ad is released before the activity's own teardown.
		if(gAd!=null){
			gAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Offers to favorite whichever question is currently on screen.
		if (item.getItemId() == R.id.menuBtnFavorite) {
			QuizItem curItem = getCurrentQuiz(curIndex);
			addIntoFavorite(curItem);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The ad pauses and resumes along with the activity.
		if(gAd!=null){
			gAd.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if(gAd!=null){
			gAd.resume();
		}
	}
}
