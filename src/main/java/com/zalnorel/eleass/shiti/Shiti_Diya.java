/*
 * Runs a timed 100-question practice exam. A background thread draws 50 distinct true/false and 50
 * distinct single-choice questions at random from a question bank and copies them into the
 * shiti_panduan and shiti_xuanze tables of shiti.db. It then posts to handler, which reveals the
 * controls and starts a one-second countdown. Positions 0..49 show true/false questions and 50..99
 * show choice questions. Each pick is kept in myresults and written to the matching table row.
 * Submit opens Shiti_Diya_Answer, while back and home empty both tables and finish.
 */
package com.zalnorel.eleass.shiti;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.FileTools;
import com.zalnorel.eleass.tools.MySqliteHelper;
import com.gc.materialdesign.views.Button;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;

import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import util.ToastHelper;

//低压电工模拟试题系统
public class Shiti_Diya extends AppCompatActivity {
	//成员变量初始化
	int remainingSeconds = 90 * 60 + 1;
	
	/**
	 * Holds the time at which the screen was created.
	 */
	Calendar calendar = Calendar.getInstance();
	
	//控件与变量的对应
    TextView tv_title;
	TextView tv_prompt;
    TextView tv_progress;
    TextView tv_time;
    TextView tv_loading;
	
    RadioButton rb_true;
    RadioButton rb_false;
    RadioButton rb_A;
    RadioButton rb_B;
    RadioButton rb_C;
	
    RadioGroup rg_judge;
    RadioGroup rg_choice;
	
    Button btn_prev;
    Button btn_next;
    Button btn_submit;
	
    /**
     * Indeterminate spinner shown with tv_loading while the loader thread runs.
     */
    ProgressBarCircularIndeterminate pbci_loading;
    /**
     * Bank ids picked for this paper: seedID1 for tiku_panduan and seedID2 for tiku_danxuan, 50
     * each and distinct within each array.
     */
    int[] seedID1;
    int[] seedID2;
    Cursor judge_cursor;
    Cursor choice_cursor;
    /**
     * Parallel arrays filled by queryTheDatabase. Index i of each belongs to the i-th bank row
     * read, so a question, its options and its stored answer share one index.
     */
    String[] str_judge_tiku;
    String[] str_judge_daan;
    String[] str_choice_tiku;
    String[] str_choice_a;
    String[] str_choice_b;
    String[] str_choice_c;
    String[] str_choice_correct;
	
    /**
     * db is the writable local database. The loader thread uses it for the inserts, and the answer
     * listeners, back and home use it on the main thread.
     */
    SQLiteOpenHelper dbHelper;
    SQLiteDatabase db;
    /**
     * One ContentValues is reused by every answer update; the only key ever put is mydaan, so each
     * update changes just that column.
     */
    ContentValues values;
    /**
     * Position 0..99. Below 50 it indexes the judge arrays and shiti_panduan row current_prompt+1;
     * from 50 on it indexes the choice arrays at current_prompt-50 and shiti_xuanze row
     * current_prompt-49.
     */
    int current_prompt; //当前题号
	
    /**
     * Answer per position: 0 means unanswered, 1 or 2 mean true or false, and 1, 2 or 3 mean A, B
     * or C. Next and prev read it to restore the checked button.
     */
    int[] myresults;
	
    //多线程时阻塞对单选按钮点击事件的响应
    int singlechoice_enabled;
	
    //倒计时器，离开时取消
    Timer timer;
	
    //handler异步消息处理
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message message) {
            // Runs on the main thread because the handler was created there. It is the only point
            // where the loaded questions are shown and the controls appear, so navigation cannot
            // index the arrays before they are filled. A screen already gone shows nothing and
            // starts no countdown; its loader is done with the database, so it closes here.
            if (isDestroyed()) {
                dbHelper.close();
                return;
            }
            pbci_loading.setVisibility(View.GONE);
            tv_loading.setVisibility(View.GONE);
			
            // Shows the first true/false question, because current_prompt is still 0 while the
            // navigation buttons are hidden, and rg_choice stays hidden here.
            tv_prompt.setText(current_prompt + 1 + "、" + str_judge_tiku[0]);
			
            //开启倒计时
            timer = new Timer();
            // The first tick comes after one second, then one every second; onDestroy checks this
            // timer field to know whether the countdown was started.
            timer.schedule(countdownTimerTask, 1000, 1000);
			
            tv_progress.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            rg_judge.setVisibility(View.VISIBLE);
            rb_true.setVisibility(View.VISIBLE);
            rb_false.setVisibility(View.VISIBLE);
            rb_A.setVisibility(View.VISIBLE);
            rb_B.setVisibility(View.VISIBLE);
            rb_C.setVisibility(View.VISIBLE);
            btn_prev.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
        };
    };
	
    //定义倒计时类
    TimerTask countdownTimerTask = new TimerTask() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Worked example: 3725 gives hour 3725/3600 = 1, minute (3725%3600)/60 = 2 and
                    // second 5. On the tick that reaches -1 the value is pinned to 0 and the
                    // digits are replaced by the end message.
                    remainingSeconds--;
                    int hour = remainingSeconds / 3600;
                    int minute = (remainingSeconds % 3600) / 60;
                    int second = remainingSeconds % 60;
					
                    tv_time.setText("剩余时间： " + hour + " 小时 " + minute + " 分 " + second + " 秒");
					
                    if (remainingSeconds < 0) {
                        remainingSeconds = 0;
                        tv_time.setText("倒计时结束");
                    }
                }
            });
        }
    };
	
    /**
     * Runs on the loader thread while it holds the class lock. It picks random bank ids, reads the
     * matching rows into the parallel arrays, inserts them into the local tables with mydaan "0",
     * and then wakes handler to show them.
     */
    private void queryTheDatabase(){
        // Rows left by an earlier paper, from a recreated screen or a loader that outlived its
        // screen, are cleared first, so this paper's rows get ids 1..50.
        db.delete("shiti_panduan", null, null);
        db.delete("shiti_xuanze", null, null);
		
        // Draws 50 distinct ids from 1..162 and 50 from 1..215; each id is then looked up by
        // Field_1 below.
        seedID1 = randomIds(1,162,50);
        seedID2 = randomIds(1,215,50);
        FileTools fileTools = new FileTools(this);
        SQLiteDatabase database = fileTools.openDatabaseyn(this);
		
        // Each StringBuffer gathers one column, with a # after every value, and is split back into
        // its array further down.
        StringBuffer stringBuffer_judge_tiku = new StringBuffer();
        StringBuffer stringBuffer_judge_daan = new StringBuffer();
        StringBuffer stringBuffer_choice_tiku = new StringBuffer();
        StringBuffer stringBuffer_choice_a = new StringBuffer();
        StringBuffer stringBuffer_choice_b = new StringBuffer();
        StringBuffer stringBuffer_choice_c = new StringBuffer();
        StringBuffer stringBuffer_choice_correct = new StringBuffer();
		
		
        for (int j = 0; j < 50; j++) {
            // The columns are passed as one comma-separated string, which goes into the SELECT
            // column list as written. Every row that matches the id is appended.
            judge_cursor = database.query("tiku_panduan", new String[]{"Field_2,Field_3"}, "Field_1=?", new String[]{String.valueOf(seedID1[j])}, null, null, null);
            while (judge_cursor.moveToNext()) {
                String str1 = judge_cursor.getString(judge_cursor.getColumnIndex("Field_2"));
                String str2 = judge_cursor.getString(judge_cursor.getColumnIndex("Field_3"));
				
                stringBuffer_judge_tiku.append(str1+"#");
                stringBuffer_judge_daan.append(str2+"#");
            }
            // Each per-id cursor is closed before the next query, so the judge_cursor and
            // choice_cursor fields only ever hold the latest one.
            judge_cursor.close();
        }
		
        for (int j = 0; j < 50; j++) {
            choice_cursor = database.query("tiku_danxuan", new String[]{"Field_2,Field_3,Field_4,Field_5,Field_6"}, "Field_1=?", new String[]{String.valueOf(seedID2[j])}, null, null, null);
            while (choice_cursor.moveToNext()) {
                String str1 = choice_cursor.getString(choice_cursor.getColumnIndex("Field_2"));
                String str2 = choice_cursor.getString(choice_cursor.getColumnIndex("Field_3"));
                String str3 = choice_cursor.getString(choice_cursor.getColumnIndex("Field_4"));
                String str4 = choice_cursor.getString(choice_cursor.getColumnIndex("Field_5"));
                String str5 = choice_cursor.getString(choice_cursor.getColumnIndex("Field_6"));
				
                stringBuffer_choice_tiku.append(str1+"#");
                stringBuffer_choice_a.append(str2+"#");
                stringBuffer_choice_b.append(str3+"#");
                stringBuffer_choice_c.append(str4+"#");
                stringBuffer_choice_correct.append(str5+"#");
            }
            choice_cursor.close();
        }
		
        // The bank database is closed only after both loops have read from it.
        database.close();
		
        for (int i = 0; i < stringBuffer_judge_tiku.length(); i++) {
            // Splitting on # turns each buffer into an array whose i-th element is the i-th value
            // appended above.
            str_judge_tiku = stringBuffer_judge_tiku.toString().split("#");
            str_judge_daan = stringBuffer_judge_daan.toString().split("#");
            str_choice_tiku = stringBuffer_choice_tiku.toString().split("#");
            str_choice_a = stringBuffer_choice_a.toString().split("#");
            str_choice_b = stringBuffer_choice_b.toString().split("#");
            str_choice_c = stringBuffer_choice_c.toString().split("#");
            str_choice_correct = stringBuffer_choice_correct.toString().split("#");
        }
		
		
        for (int i = 0; i < 50; i++) {
            // Later updates find these rows by id 1..50, so the tables hold only this paper's rows:
            // they are cleared above, and back and home empty them.
            db.execSQL("insert into shiti_panduan(shiti, bzdaan, mydaan) values(?,?,?)",
				new Object[]{str_judge_tiku[i], str_judge_daan[i], "0"});
        }
		
        // Choice rows keep the three options in daan1..daan3 and the correct answer in bzdaan.
        // mydaan starts at "0", matching the unanswered code in myresults.
        for (int i = 0; i < 50; i++) {
            db.execSQL("insert into shiti_xuanze(shiti, daan1,daan2,daan3,bzdaan, mydaan) values(?,?,?,?,?,?)",
				new Object[]{str_choice_tiku[i], str_choice_a[i], str_choice_b[i], str_choice_c[i], str_choice_correct[i], "0"});
        }
		
        //将当前线程的消息放入消息队列，提醒UI线程提取消息队列，并在消息队列有消息到来时激活处理相关的消息回调
        handler.sendEmptyMessage(0);
    }
	
    /**
     * Returns num distinct values from start..end inclusive, in random order, or null when end is
     * below start or num is larger than the range. The unpicked values are kept in the first
     * theNum slots of seedIDs. Example with start 1, end 5, num 2: the pool is [1,2,3,4,5]; index
     * 1 yields 2 and the pool becomes [1,5,3,4]; the second pick then chooses only from those
     * four.
     */
    public static int[] randomIds(int start, int end, int num) {
        int[] seedIDs;
        int theNum = end - start + 1;
        if (end < start) {
            //不成功
            return null;
        }
        if (num > theNum) {
            //随机数超过总数目
            return null;
        }
        seedIDs = new int[theNum];
        for (int i = start; i < start + seedIDs.length; i++) {
            seedIDs[i - start] = i;
        }
        int[] ids = new int[num];
        Random rand = new Random();
        for (int i = 0; i < num; i++) {
            int a = rand.nextInt();
            // a % theNum lies strictly between -theNum and theNum, so its absolute value is a
            // valid index 0..theNum-1 even when a is negative.
            int index = Math.abs(a % theNum);
            ids[i] = seedIDs[index];
            // Moving the last unpicked value into the used slot and shrinking theNum keeps every
            // remaining value reachable and stops any value from being picked twice.
            seedIDs[index] = seedIDs[theNum - 1];
            theNum--;
        }
        return ids;
    }
	
    //选取100道题目，多线程load
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiti_diya);
		
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //主按钮可点击，航向箭头显示
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("低压电工模拟试题系统");
        }
		
        //初始化控件和变量赋初值
        tv_title = findViewById(R.id.title);
        tv_prompt = findViewById(R.id.prompt);
        tv_progress = findViewById(R.id.progress);
        tv_time = findViewById(R.id.time);
        tv_loading = findViewById(R.id.loading);
		
        rg_judge = findViewById(R.id.rg_judge);
        rg_choice = findViewById(R.id.rg_choice);
        rb_true = findViewById(R.id.rb_true);
        rb_false = findViewById(R.id.rb_false);
        rb_A = findViewById(R.id.rb_choice_a);
        rb_B = findViewById(R.id.rb_choice_b);
        rb_C = findViewById(R.id.rb_choice_c);
		
        btn_prev = findViewById(R.id.btn_prev);
        btn_next = findViewById(R.id.btn_next);
        btn_submit = findViewById(R.id.btn_submit);
        pbci_loading = findViewById(R.id.process_bar);
		
		//题号，初始化阻塞点击事件，试卷，进度设置，各控件属性设置，各控件可见性设置
		current_prompt = 0;
		singlechoice_enabled = 1;
		
        //初始试卷
        myresults = new int[100];
        for (int i = 0; i < 100; i++) {
			myresults[i] = 0;
        }
		
        //初始化采集进度
        tv_progress.setText(current_prompt+1 + "/100");
		
        //设置文字颜色
        tv_time.setTextColor(Color.RED);

        //各控件可见性
        rg_choice.setVisibility(View.GONE);
        tv_progress.setVisibility(View.GONE);
        tv_time.setVisibility(View.GONE);
        rg_judge.setVisibility(View.GONE);
        rb_true.setVisibility(View.GONE);
        rb_false.setVisibility(View.GONE);
        rb_A.setVisibility(View.GONE);
        rb_B.setVisibility(View.GONE);
        rb_C.setVisibility(View.GONE);
        btn_prev.setVisibility(View.GONE);
        btn_next.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
		
        values = new ContentValues();
        // Opened here, so that back and home find it even before the paper is loaded.
        dbHelper = new MySqliteHelper(this,"shiti.db",null,1);
        db = dbHelper.getWritableDatabase();
		
        //多线程异步加载
        new Thread(new Runnable() {
			@Override
			public void run() {
				// Loading runs off the main thread. The UI is updated only through handler. One
				// paper loads at a time, so a loader still running for a screen that was left
				// finishes before the next one clears the tables.
				synchronized (Shiti_Diya.class) {
					queryTheDatabase();
				}
			}
        }).start();
		
        //添加控件事件监听器
        btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 99 is the last position, so next stops there and points the user to submit.
				if (current_prompt == 99) {
					ToastHelper.show(Shiti_Diya.this,"目前显示为最后1题，点击提交试卷查看得分",Toast.LENGTH_SHORT,4);
				}else{
					// Example: moving from 49 gives 50, so str_choice_tiku[0] and its options are
					// shown, and later answers go to shiti_xuanze row 1.
					current_prompt += 1;
					if (current_prompt < 50) {
						tv_prompt.setText(current_prompt+1 + "、" + str_judge_tiku[current_prompt]);
                        rg_choice.setVisibility(View.GONE);
                        rg_judge.setVisibility(View.VISIBLE);
						int option = myresults[current_prompt];
						if (option == 0) {
							// Clearing or checking a button in code fires the group listener. With
							// the flag at 0 that listener writes nothing, so restoring an old
							// answer never rewrites myresults or the database.
							singlechoice_enabled = 0;
                            rg_judge.clearCheck();
							singlechoice_enabled = 1;
						}else if(option == 1){
							singlechoice_enabled = 0;
                            rg_judge.clearCheck();
                            rb_true.setChecked(true);
							singlechoice_enabled = 1;
						}else if (option == 2) {
							singlechoice_enabled = 0;
                            rg_judge.clearCheck();
                            rb_false.setChecked(true);
							singlechoice_enabled = 1;
						}
					}else{
						tv_prompt.setText(current_prompt+1 + "、" + str_choice_tiku[current_prompt-50]);
                        rg_choice.setVisibility(View.VISIBLE);
                        rg_judge.setVisibility(View.GONE);
                        rb_A.setText(str_choice_a[current_prompt-50]);
                        rb_B.setText(str_choice_b[current_prompt-50]);
                        rb_C.setText(str_choice_c[current_prompt-50]);
						int option = myresults[current_prompt];
						if (option == 0) {
							singlechoice_enabled = 0;
                            rg_choice.clearCheck();
							singlechoice_enabled = 1;
						}else if(option == 1){
							singlechoice_enabled = 0;
                            rg_choice.clearCheck();
                            rb_A.setChecked(true);
							singlechoice_enabled = 1;
						}else if (option == 2) {
							singlechoice_enabled = 0;
                            rg_choice.clearCheck();
                            rb_B.setChecked(true);
							singlechoice_enabled = 1;
						}else if (option == 3) {
							singlechoice_enabled = 0;
                            rg_choice.clearCheck();
                            rb_C.setChecked(true);
							singlechoice_enabled = 1;
						}
					}
					tv_progress.setText(current_prompt+1 + "/100");
				}
			}
		});
		
        btn_prev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Prev stops at 0. Otherwise it mirrors next, with the same index split at 50 and
				// the same restore of the stored answer.
				if (current_prompt == 0) {
					ToastHelper.show(Shiti_Diya.this,"目前显示为第1题",Toast.LENGTH_SHORT,4);
				}else{
					current_prompt -= 1;
					if (current_prompt < 50) {
						tv_prompt.setText(current_prompt+1 + "、" + str_judge_tiku[current_prompt]);
                        rg_choice.setVisibility(View.GONE);
                        rg_judge.setVisibility(View.VISIBLE);
						int option = myresults[current_prompt];
						if (option == 0) {
							singlechoice_enabled = 0;
                            rg_judge.clearCheck();
							singlechoice_enabled = 1;
						}else if(option == 1){
							singlechoice_enabled = 0;
                            rg_judge.clearCheck();
                            rb_true.setChecked(true);
							singlechoice_enabled = 1;
						}else if (option == 2) {
							singlechoice_enabled = 0;
                            rg_judge.clearCheck();
                            rb_false.setChecked(true);
							singlechoice_enabled = 1;
						}
					}else{
						tv_prompt.setText(current_prompt+1 + "、" + str_choice_tiku[current_prompt-50]);
                        rg_choice.setVisibility(View.VISIBLE);
                        rg_judge.setVisibility(View.GONE);
                        rb_A.setText(str_choice_a[current_prompt-50]);
                        rb_B.setText(str_choice_b[current_prompt-50]);
                        rb_C.setText(str_choice_c[current_prompt-50]);
						int option = myresults[current_prompt];
						if (option == 0) {
							singlechoice_enabled = 0;
                            rg_choice.clearCheck();
							singlechoice_enabled = 1;
						}else if(option == 1){
							singlechoice_enabled = 0;
                            rg_choice.clearCheck();
                            rb_A.setChecked(true);
							singlechoice_enabled = 1;
						}else if (option == 2) {
							singlechoice_enabled = 0;
                            rg_choice.clearCheck();
                            rb_B.setChecked(true);
							singlechoice_enabled = 1;
						}else if (option == 3) {
							singlechoice_enabled = 0;
                            rg_choice.clearCheck();
                            rb_C.setChecked(true);
							singlechoice_enabled = 1;
						}
					}
					tv_progress.setText(current_prompt+1 + "/100");
				}
			}
		});
		
        btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts the answer screen without finishing this one, so the countdown and the
				// stored tables are left as they are.
				Intent intent = new Intent(Shiti_Diya.this,Shiti_Diya_Answer.class);
				startActivity(intent);
			}
        });
		
        rg_judge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Checked ids come from user clicks, from restores in code and from clearCheck,
				// which reports -1 and falls to default.
				switch (checkedId) {
					case R.id.rb_true:
						if (singlechoice_enabled == 1) {
							myresults[current_prompt] = 1;
							values.put("mydaan", "1");
							// Judge position p maps to row p+1, matching the insertion order after
							// the tables were emptied; for example, position 0 updates row 1.
							db.update("shiti_panduan", values, "id=?", new String[]{String.valueOf(current_prompt+1)});
							Log.d("选择了正确", ""+myresults[current_prompt]);
						}
						break;
					case R.id.rb_false:
						if (singlechoice_enabled == 1) {
							myresults[current_prompt] = 2;
							values.put("mydaan", "2");
							db.update("shiti_panduan", values, "id=?", new String[]{String.valueOf(current_prompt+1)});
							Log.d("选择了错误", ""+myresults[current_prompt]);
						}
						break;
					default:break;
				}
			}
        });
		
        rg_choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rb_choice_a:
						if (singlechoice_enabled == 1) {
							myresults[current_prompt] = 1;
							values.put("mydaan", "1");
							// Choice position p (50..99) maps to row p-49, so position 50 updates
							// row 1 and position 99 updates row 50.
							db.update("shiti_xuanze", values, "id=?", new String[]{String.valueOf(current_prompt-49)});
							Log.d("选择了A", ""+myresults[current_prompt]);
						}
						break;
					case R.id.rb_choice_b:
						if (singlechoice_enabled == 1) {
							myresults[current_prompt] = 2;
							values.put("mydaan", "2");
							db.update("shiti_xuanze", values, "id=?", new String[]{String.valueOf(current_prompt-49)});
							Log.d("选择了B", ""+myresults[current_prompt]);
						}
						break;
					case R.id.rb_choice_c:
						if (singlechoice_enabled == 1) {
							myresults[current_prompt] = 3;
							values.put("mydaan", "3");
							db.update("shiti_xuanze", values, "id=?", new String[]{String.valueOf(current_prompt-49)});
							Log.d("选择了C", ""+myresults[current_prompt]);
						}
						break;
					default:break;
				}
			}
        });
    }
	
    //删除操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Leaving the exam this way discards all stored questions and answers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Both tables are emptied before finish. Every key, back included, returns false, so
			// the event is not reported as handled.
			db.delete("shiti_panduan", null, null);
			db.delete("shiti_xuanze", null, null);
			finish();
        }
        return false;
    }
	
    //进入该activity后，点击了ActionBar的主按钮时的操作
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
			// Clears the tables the same way as the back key, and returns true so the home press
			// counts as handled.
			db.delete("shiti_panduan", null, null);
			db.delete("shiti_xuanze", null, null);
			finish();
			return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // When timer is still null the helper stays open here; handler closes it once the loader
        // has finished and finds the screen destroyed.
        super.onDestroy();
        // The countdown starts once the loader is done, so then the database is free to close.
        if (timer != null) {
            timer.cancel();
            dbHelper.close();
        }
    }
}
