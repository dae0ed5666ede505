/*
 * Shows the instructions for the low-voltage electrician mock exam and empties both answer tables
 * of shiti.db each time the screen is created. It opens Shiti_Diya when the start button is
 * clicked.
 */
package com.zalnorel.eleass.shiti;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.MySqliteHelper;
import com.gc.materialdesign.views.Button;

public class Shiti_Diya_Main extends AppCompatActivity {
	
	TextView instructionText;
	Button startButton;
	/**
	 * Used only inside onCreate to open the database for the deletes.
	 */
	private SQLiteOpenHelper dbHelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shiti_diya_main);
		ActionBar actionBar=getSupportActionBar();
		
    	if(actionBar!=null){
    		actionBar.setHomeButtonEnabled(true);
    		actionBar.setDisplayHomeAsUpEnabled(true);
    		actionBar.setTitle("低压电工模拟试题系统");
    		
    	}
    	instructionText=findViewById(R.id.text);
    	startButton=findViewById(R.id.start);
    	// clear the answers of the previous exam
    	dbHelper=new MySqliteHelper(Shiti_Diya_Main.this, "shiti.db", null, 1);
    	SQLiteDatabase database=dbHelper.getWritableDatabase();
    	// A null where clause deletes every row. This runs synchronously on the main thread before
    	// the button is wired, so both tables are empty before Shiti_Diya can start.
    	database.delete("shiti_panduan", null, null);
    	database.delete("shiti_xuanze", null, null);
    	database.close();
    	startButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Each click starts a new Shiti_Diya on top of this screen, which stays in the
				// back stack.
				Intent intent=new Intent(Shiti_Diya_Main.this,Shiti_Diya.class);
				startActivity(intent);
			}
    		
    	});
    	// The text states 50 true/false and 50 choice questions at one point each, which matches
    	// the 50-iteration scoring in Shiti_Diya_Answer.
    	instructionText.setText("1、本题库共分2种题型，判断题50题，每题1分；单项选择题50题，每题1分；满分为100分。\n\n" +
    			"2、点击开始答题按钮进入答题界面，题目从题库中随机选择，每次进入的题目都不一样。\n\n" +
    			"3、答题时间为90分钟，计时完毕后自动跳转到作答详情界面。\n\n" +
    			"4、在答题界面点击提交试卷按钮后可跳转到作答详情界面，红色背景为作答错误的题目，无论作答是否完毕都可进行跳转。");
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id=item.getItemId();
		// The Up button finishes this screen.
		if(id==android.R.id.home){
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
