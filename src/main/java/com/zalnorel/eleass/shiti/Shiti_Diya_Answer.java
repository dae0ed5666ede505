/*
 * Builds a results screen for a finished exam. A background thread reads the true/false rows of
 * table shiti_panduan and the choice rows of shiti_xuanze from shiti.db, splits them into parallel
 * arrays and counts the score. It then posts to uiHandler, which binds both lists on the main
 * thread and shows the score. The arrays and score are shared between the two threads, so
 * uiHandler may only run after loadQuizData has filled them, and the single sendEmptyMessage at
 * its end gives that order. Index i of every array refers to the same question.
 */
package com.zalnorel.eleass.shiti;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.MyListView;
import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.MySqliteHelper;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;

import java.util.ArrayList;
import java.util.HashMap;

public class Shiti_Diya_Answer extends AppCompatActivity {
	
	MyListView judgeList,choiceList;
	/**
	 * Parallel arrays in the row order of shiti_panduan: the question text prefixed with its id,
	 * the stored answer code and the user's answer code.
	 */
	String[] judgeQuestions;
	String[] judgeStandardAnswers;
	String[] judgeMyAnswers;
	/**
	 * Holds the letter A, B or C for each stored choice answer code 1, 2 or 3; the other choice
	 * arrays are parallel by row of shiti_xuanze.
	 */
	String choiceLetters[];
	String choiceQuestions[];
	String choiceOption1[];
	String choiceOption2[];
	String choiceOption3[];
	String choiceStandardAnswers[];
	String choiceMyAnswers[];
	
	TextView loadingText,scoreText;
	int score;
	TextView judgeTitle,choiceTitle;
	
	/**
	 * Display symbol for each true/false answer: code 1 maps to √ and code 2 to ×, and any other
	 * code leaves the slot null.
	 */
	String[] judgeMarks;
	SimpleAdapter judgeAdapter,choiceAdapter;
	SQLiteOpenHelper dbHelper;
	SQLiteDatabase database;
	Cursor judgeCursor,choiceCursor;
	ProgressBarCircularIndeterminate loadingBar;
	/**
	 * Created on the main thread with the no-argument Handler constructor, so it is bound to that
	 * thread's Looper and handleMessage runs where views may be touched.
	 */
	Handler uiHandler=new Handler(){
		@Override
		public void handleMessage(Message message){
			loadingBar.setVisibility(View.GONE);
			loadingText.setVisibility(View.GONE);
			// Keys text1 and text2 fill the views an and num of each row; buildJudgeRows reads
			// arrays that the background thread filled before posting.
			judgeAdapter=new SimpleAdapter(Shiti_Diya_Answer.this, buildJudgeRows(), R.layout.shiti_diya_answerjudge, new String[]{"text1","text2"}, new int[]{R.id.an,R.id.num}){
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					View view=super.getView(position, convertView, parent);
					
					// wrongly answered questions get a red background
					if(!judgeStandardAnswers[position].equals(judgeMyAnswers[position])){
						view.setBackgroundColor(Color.rgb(249, 185, 185));
					}else {
						// The white branch is needed because SimpleAdapter reuses convertView;
						// without it a recycled row could keep the red of an earlier wrong answer.
						view.setBackgroundColor(Color.WHITE);
					}
					return view;
				}
	    		
	    	};
			judgeList.setAdapter(judgeAdapter);
			choiceAdapter=new SimpleAdapter(Shiti_Diya_Answer.this, buildChoiceRows(), R.layout.shiti_diya_answerchoice, new String[]{"text0","text1","text2","text3","text4"}, new int[]{R.id.ans,R.id.an1,R.id.an2,R.id.an3,R.id.choicenum}){
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					View view=super.getView(position, convertView, parent);
					
					// Compares the raw stored strings, so a row counts as wrong unless both codes
					// are identical text.
					if(!choiceStandardAnswers[position].equals(choiceMyAnswers[position])){
						view.setBackgroundColor(Color.rgb(249, 185, 185));
					}else {
						view.setBackgroundColor(Color.WHITE);
					}
					return view;
				}
	    		
	    	};
	    	choiceList.setAdapter(choiceAdapter);
	    	judgeTitle.setVisibility(View.VISIBLE);
	    	choiceTitle.setVisibility(View.VISIBLE);
	    	// One point per matching answer across both lists, at most 100 for 50 plus 50
	    	// questions.
	    	scoreText.setText("本次得分："+score);
			
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shiti_diya_answer);
		ActionBar actionBar=getSupportActionBar();
		
    	if(actionBar!=null){
    		actionBar.setHomeButtonEnabled(true);
    		actionBar.setDisplayHomeAsUpEnabled(true);
    		actionBar.setTitle("答题汇总");
    		
    	}
    	judgeList=findViewById(R.id.judgelist);
    	choiceList=findViewById(R.id.choicelist);
    	loadingText=findViewById(R.id.loading);
    	scoreText=findViewById(R.id.score);
    	loadingBar=findViewById(R.id.progress);
    	judgeTitle=findViewById(R.id.judgeTitle);
    	choiceTitle=findViewById(R.id.choiceTitle);
    	// INVISIBLE keeps the titles' layout space while they wait for uiHandler to show them.
    	judgeTitle.setVisibility(View.INVISIBLE);
    	choiceTitle.setVisibility(View.INVISIBLE);
    	// Database reads run off the main thread; loadQuizData ends by messaging uiHandler.
    	new Thread(new Runnable(){

			@Override
			public void run() {
				loadQuizData();
			}}).start();
    	
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id=item.getItemId();
		if(id==android.R.id.home){
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Returns one map per true/false question for SimpleAdapter; judgeMarks must already hold the
	 * symbol at the same index.
	 */
	private ArrayList buildJudgeRows() {
		ArrayList resultList=new ArrayList();
		for(int i=0;i<judgeQuestions.length;i++){
			HashMap map=new HashMap();
			map.put("text1", judgeQuestions[i]);
			map.put("text2", ("正确答案："+judgeMarks[i]));
			resultList.add(map);
		}
		return resultList;
	}
	/**
	 * Same shape for choice questions: five keys per row, ending with the answer letter from
	 * choiceLetters.
	 */
	private ArrayList buildChoiceRows() {
		ArrayList resultList=new ArrayList();
		for(int i=0;i<choiceQuestions.length;i++){
			HashMap map=new HashMap();
			map.put("text0",choiceQuestions[i]);
			map.put("text1", choiceOption1[i]);
			map.put("text2", choiceOption2[i]);
			map.put("text3", choiceOption3[i]);
			map.put("text4", "正确答案："+choiceLetters[i]);
			resultList.add(map);
		}
		return resultList;
	}
	private void loadQuizData() {
		dbHelper=new MySqliteHelper(Shiti_Diya_Answer.this, "shiti.db", null, 1);
		// Only queried here; it is closed near the end of loadQuizData, after both cursors are
		// closed.
		database=dbHelper.getWritableDatabase();
		// No filter or ordering, so the list order is the order in which the table returns its
		// rows.
		judgeCursor=database.query("shiti_panduan", new String[]{"id","shiti","bzdaan","mydaan"}, null, null, null, null, null);
			int id;
			String shiti;
			String bzdaan;
			String mydaan;
			StringBuffer shitis=new StringBuffer();
			StringBuffer bzdaans=new StringBuffer();
			StringBuffer mydaans=new StringBuffer();
			while(judgeCursor.moveToNext()){
				id=judgeCursor.getInt(judgeCursor.getColumnIndex("id"));
				shiti=judgeCursor.getString(judgeCursor.getColumnIndex("shiti"));
				bzdaan=judgeCursor.getString(judgeCursor.getColumnIndex("bzdaan"));
				mydaan=judgeCursor.getString(judgeCursor.getColumnIndex("mydaan"));
				
				// Fields are joined with # as a separator; for example, id 3 with text Q gives
				// "3、Q#", so a # inside a stored value would shift every later index.
				shitis.append(id+"、"+shiti+"#");
				bzdaans.append(bzdaan+"#");
				mydaans.append(mydaan+"#");
				
			}
			judgeCursor.close();
			
			// The splits run only if at least one row was read, and with no rows the arrays stay
			// null. String.split drops the trailing empty piece after the last #, so n rows give
			// arrays of length n.
			for(int i=0;i<shitis.length();i++){
				judgeQuestions=shitis.toString().split("#");
				judgeStandardAnswers=bzdaans.toString().split("#");
				judgeMyAnswers=mydaans.toString().split("#");
			}
			// Sized for 50 questions, so the table is expected to hold at most 50 rows.
			judgeMarks=new String[50];
			for(int i=0;i<judgeStandardAnswers.length;i++){
				// parseInt throws NumberFormatException if a stored code is not an integer.
				if(Integer.parseInt(judgeStandardAnswers[i])==1){
					judgeMarks[i]="√";
				}else if(Integer.parseInt(judgeStandardAnswers[i])==2){
					judgeMarks[i]="×";
				}
			}
			
			
			choiceCursor=database.query("shiti_xuanze", new String[]{"id","shiti","daan1","daan2","daan3","bzdaan","mydaan"}, null, null, null, null, null);
			int id1;
			String shiti1;
			String daan1;
			String daan2;
			String daan3;
			String bzdaan1;
			String mydaan1;
			StringBuffer shitis1=new StringBuffer();
			StringBuffer daan1s=new StringBuffer();
			StringBuffer daan2s=new StringBuffer();
			StringBuffer daan3s=new StringBuffer();
			StringBuffer bzdaan1s=new StringBuffer();
			StringBuffer mydaan1s=new StringBuffer();
			while(choiceCursor.moveToNext()){
				id1=choiceCursor.getInt(choiceCursor.getColumnIndex("id"));
				shiti1=choiceCursor.getString(choiceCursor.getColumnIndex("shiti"));
				daan1=choiceCursor.getString(choiceCursor.getColumnIndex("daan1"));
				daan2=choiceCursor.getString(choiceCursor.getColumnIndex("daan2"));
				daan3=choiceCursor.getString(choiceCursor.getColumnIndex("daan3"));
				bzdaan1=choiceCursor.getString(choiceCursor.getColumnIndex("bzdaan"));
				mydaan1=choiceCursor.getString(choiceCursor.getColumnIndex("mydaan"));
				
				// choice questions are numbered after the 50 true/false questions
				shitis1.append(id1+50+"、"+shiti1+"#");
				daan1s.append(daan1+"#");
				daan2s.append(daan2+"#");
				daan3s.append(daan3+"#");
				bzdaan1s.append(bzdaan1+"#");
				mydaan1s.append(mydaan1+"#");
			}
			choiceCursor.close();
			
			for(int i=0;i<shitis1.length();i++){
				choiceQuestions=shitis1.toString().split("#");
				choiceOption1=daan1s.toString().split("#");
				choiceOption2=daan2s.toString().split("#");
				choiceOption3=daan3s.toString().split("#");
				choiceStandardAnswers=bzdaan1s.toString().split("#");
				choiceMyAnswers=mydaan1s.toString().split("#");
			}
			// Codes 1, 2 and 3 map to A, B and C, following the order of daan1 to daan3 shown in
			// each row.
			choiceLetters=new String[50];
			for(int i=0;i<choiceQuestions.length;i++){
				if(Integer.parseInt(choiceStandardAnswers[i])==1){
					choiceLetters[i]="A";
				}else if(Integer.parseInt(choiceStandardAnswers[i])==2){
					choiceLetters[i]="B";
				}else if(Integer.parseInt(choiceStandardAnswers[i])==3){
					choiceLetters[i]="C";
				}
			}
			database.close();
			score=0;
			// Reads indices 0 to 49 of all four answer arrays, so each table must supply at least
			// 50 rows. Comparing parsed integers means "01" and "1" count as equal here.
			for(int i=0;i<50;i++){
				if(Integer.parseInt(judgeStandardAnswers[i])==Integer.parseInt(judgeMyAnswers[i])){
					score++;
				}
				if(Integer.parseInt(choiceStandardAnswers[i])==Integer.parseInt(choiceMyAnswers[i])){
					score++;
				}
			}
			// Must come last so every field is set before the main thread reads them; the message
			// code 0 is not inspected by handleMessage.
			uiHandler.sendEmptyMessage(0);
	}

}
