/*
 * Creates the schema for a local question database through SQLiteOpenHelper, with one table for
 * judgment questions and one that adds three answer options. onCreate runs both statements when
 * the helper first creates the named database. onUpgrade is empty, so raising the version number
 * changes neither table.
 */
package com.zalnorel.eleass.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*
  shiti_xuanze 选择题
  shiti 为题目
  daan1 daan2 daan3为答案
  shiti_panduan 判断题
  shiti 为题目
  bzdaan 为标准答案
  mydaan 我的答案
 */



public class MySqliteHelper extends SQLiteOpenHelper {
    public static final String TAG = "MYSQLITEHELPER";

    /*创建两个表*/
    public static final String CREATE_XUANZE = "create table shiti_xuanze ("
            + "id integer primary key, "
            + "shiti varchar(300), "
            + "daan1 varchar(100), "
            + "daan2 varchar(100), "
            + "daan3 varchar(100),"
            + "bzdaan varchar(10), "
            + "mydaan varchar(10))";
    /**
     * An integer primary key in SQLite serves as the rowid, so a row inserted without an id gets
     * one assigned.
     */
    public static final String CREATE_PANDUAN = "create table shiti_panduan ("
            + "id integer primary key, "
            + "shiti varchar(300), "
            + "bzdaan varchar(10), "
            + "mydaan varchar(10))";

    /**
     * name, factory and version pass straight to SQLiteOpenHelper, which uses version to decide
     * whether onCreate or onUpgrade runs.
     */
    public MySqliteHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The order of the two statements does not matter, since neither table refers to the
        // other.
        db.execSQL(CREATE_PANDUAN);
        db.execSQL(CREATE_XUANZE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
