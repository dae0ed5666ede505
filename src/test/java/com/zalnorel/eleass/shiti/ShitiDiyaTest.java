/*
 * Robolectric tests that run the exam screens, Shiti_Diya_Main, Shiti_Diya and Shiti_Diya_Answer,
 * against the shiti.db database the app writes. Each test opens that database itself through
 * MySqliteHelper, so it can compare what the screens show with the stored rows. The first test
 * goes from the start button through answering and paging to submitting, and then checks the score
 * list. The second test leaves one screen while it loads and recreates another, then checks that
 * the paper is still whole and that the old instance's countdown has stopped. The screens fill in
 * later than the clicks, so the helper await idles the main looper between polls.
 */
package com.zalnorel.eleass.shiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.TestSupport;
import com.zalnorel.eleass.tools.MySqliteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** The exam: a cleared paper, 50 + 50 questions, stored answers, the timer and the score. */
@RunWith(RobolectricTestRunner.class)
public class ShitiDiyaTest {

    @Test
    public void examStoresAnswersAndScoresThem() throws Exception {
        SQLiteDatabase paper = new MySqliteHelper(RuntimeEnvironment.getApplication(), "shiti.db",
                null, 1).getWritableDatabase();
        // A leftover row from an earlier paper. Opening the main screen must clear shiti_panduan,
        // so the count below is 0, not 1.
        paper.execSQL("insert into shiti_panduan(shiti, bzdaan, mydaan) values('old', '1', '1')");
        Shiti_Diya_Main main = TestSupport.openFromMain(0, 8, Shiti_Diya_Main.class);
        assertEquals("0", scalar(paper, "select count(*) from shiti_panduan"));

        main.findViewById(R.id.start).performClick();
        Shiti_Diya exam = TestSupport.launch(Shiti_Diya.class,
                shadowOf(main).getNextStartedActivity());
        // The prompt is filled only after the looper runs, so assertWholePaper waits for it before
        // reading the tables.
        assertWholePaper(exam, paper);
        // Sleeps past one second so at least one tick is due, and idles so the posted text update
        // runs. The timer is then cancelled so it cannot change the text while it is read. The
        // pattern accepts 1 h 30 min 0 s, where no tick has reached the view yet, or 1 h 29 min 5x
        // s.
        Thread.sleep(1100);
        TestSupport.idle();
        exam.countdownTimerTask.cancel();
        assertTrue(((TextView) exam.findViewById(R.id.time)).getText().toString()
                .matches("剩余时间： 1 小时 (30 分 0|29 分 5\\d) 秒"));
        // On question 1 the previous button cannot move back, so it only shows a toast.
        exam.findViewById(R.id.btn_prev).performClick();
        assertEquals("目前显示为第1题", TestSupport.latestToast());

        // question 1 answered right, question 51 wrong, the rest left open: score 1
        int judge = "1".equals(scalar(paper, "select bzdaan from shiti_panduan where id=1"))
                ? R.id.rb_true : R.id.rb_false;
        // The button is chosen from bzdaan of row 1, so question 1 is answered right whichever
        // value the paper drew.
        exam.findViewById(judge).performClick();
        // Moving away and back reloads question 1, so the checked button proves the answer was
        // stored, not just left in the view.
        exam.findViewById(R.id.btn_next).performClick();
        exam.findViewById(R.id.btn_prev).performClick();
        assertEquals(judge, ((RadioGroup) exam.findViewById(R.id.rg_judge)).getCheckedRadioButtonId());
        // Fifty presses from question 1 land on question 51, the first row of shiti_xuanze, shown
        // as 51/100.
        for (int i = 0; i < 50; i++) {
            exam.findViewById(R.id.btn_next).performClick();
        }
        assertEquals("51/100", ((TextView) exam.findViewById(R.id.progress)).getText().toString());
        assertEquals(scalar(paper, "select daan1 from shiti_xuanze where id=1"),
                ((TextView) exam.findViewById(R.id.rb_choice_a)).getText().toString());
        // Picks the option that is not bzdaan: if bzdaan is 1, this picks 2 (option B); otherwise
        // it picks 1 (option A).
        String wrong = "1".equals(scalar(paper, "select bzdaan from shiti_xuanze where id=1"))
                ? "2" : "1";
        exam.findViewById("1".equals(wrong) ? R.id.rb_choice_a : R.id.rb_choice_b).performClick();
        // The click alone writes mydaan, before any submit.
        assertEquals(wrong, scalar(paper, "select mydaan from shiti_xuanze where id=1"));
        // From question 51, 49 presses reach question 100; the 50th press on the last question
        // only gives the last-question toast.
        for (int i = 0; i < 50; i++) {
            exam.findViewById(R.id.btn_next).performClick();
        }
        assertEquals("目前显示为最后1题，点击提交试卷查看得分", TestSupport.latestToast());

        exam.findViewById(R.id.btn_submit).performClick();
        Shiti_Diya_Answer answers = TestSupport.launch(Shiti_Diya_Answer.class,
                shadowOf(exam).getNextStartedActivity());
        TextView score = answers.findViewById(R.id.score);
        // The score text is set later, so the test polls for it.
        await(() -> score.getText().length() > 0);
        // Question 1 is right, question 51 is wrong, and the other 98 are unanswered, which gives
        // 1.
        assertEquals("本次得分：1", score.getText().toString());
        ListView judged = answers.findViewById(R.id.judgelist);
        assertEquals(50, judged.getCount());
        // Row 0 of the judged list (question 1, right) is white. Row 1 (question 2, unanswered) is
        // pink like a wrong answer, and so is row 0 of the choice list (question 51, wrong).
        assertEquals(0xFFFFFFFF, background(judged, 0));
        assertEquals(0xFFF9B9B9, background(judged, 1));
        assertEquals(0xFFF9B9B9, background(answers.findViewById(R.id.choicelist), 0));
    }

    @Test
    public void aScreenLeftWhileLoadingOrRecreatedLeavesTheNextPaperWholeAndStopsItsCountdown()
            throws Exception {
        SQLiteDatabase paper = new MySqliteHelper(RuntimeEnvironment.getApplication(), "shiti.db",
                null, 1).getWritableDatabase();
        // This first screen is left with the back key straight after setup and then destroyed, so
        // the next screen must still end with 50 + 50 rows, not a mix of two loads.
        ActivityController<Shiti_Diya> left = Robolectric.buildActivity(Shiti_Diya.class).setup();
        left.get().onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        left.pause().stop().destroy();

        ActivityController<Shiti_Diya> exam = Robolectric.buildActivity(Shiti_Diya.class).setup();
        assertWholePaper(exam.get(), paper);
        Shiti_Diya before = exam.get();
        // After recreate, exam.get() is a new instance; before still holds the old one.
        exam.recreate(); // as on rotation
        assertWholePaper(exam.get(), paper);
        // The old instance's remainingSeconds must stay the same over a second and a bit, so its
        // countdown must be stopped on recreate.
        int remaining = before.remainingSeconds;
        Thread.sleep(1100);
        TestSupport.idle();
        assertEquals(remaining, before.remainingSeconds);
        exam.pause().stop().destroy();
        paper.close();
    }

    /** Waits for the paper on {@code exam}: 50 + 50 rows, the first question in row 1. */
    private static void assertWholePaper(Shiti_Diya exam, SQLiteDatabase paper) throws Exception {
        TextView prompt = exam.findViewById(R.id.prompt);
        await(() -> prompt.getText().length() > 0);
        // Exactly 50 rows in each table; more would mean two loads wrote to the same tables.
        assertEquals("50", scalar(paper, "select count(*) from shiti_panduan"));
        assertEquals("50", scalar(paper, "select count(*) from shiti_xuanze"));
        // The prompt is the text of row 1 prefixed with 1、, so the screen starts at the first row.
        assertEquals("1、" + scalar(paper, "select shiti from shiti_panduan where id=1"),
                prompt.getText().toString());
    }

    /**
     * Builds a fresh row view, with no recycled view, and reads its background colour; a
     * background that is not a ColorDrawable throws ClassCastException.
     */
    private static int background(ListView list, int row) {
        return ((ColorDrawable) list.getAdapter().getView(row, null, list).getBackground())
                .getColor();
    }

    /**
     * Returns the first column of the first row as a string. With no rows, moveToFirst fails and
     * getString throws.
     */
    private static String scalar(SQLiteDatabase db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        String value = c.getString(0);
        c.close();
        return value;
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), idling the looper each time. The final
     * assert turns a timeout into a test failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            TestSupport.idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
