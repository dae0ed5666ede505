/*
 * Reads and writes small files in the app's external files directory, whose path is fixed at
 * construction with a trailing separator so callers pass bare file names. It provides existence
 * checks, deletion, whole-file reads decoded as UTF-8, saves that replace old contents, and
 * today's date as yyyy-MM-dd. openDatabaseyn copies the bundled asset superele.dat into that
 * directory as superele the first time, then opens it as an SQLite database.
 */
package com.zalnorel.eleass.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.util.EncodingUtils;

public class FileTools {
    String filepath;
    public FileTools(Context context) {
        // An empty type gives the app's top-level external files folder; the trailing separator
        // lets the other methods append a name directly.
        filepath = context.getExternalFilesDir("").getAbsolutePath()+ File.separator;
        File f = new File(filepath);
        if(!f.exists()) f.mkdir();
    }

    /**
     * Returns null in every case, so callers get no sign of whether a file was removed.
     */
    public File deleteSdfile(String filename){
        File f = new File(filepath + filename);
        if (f.exists()) f.delete();
        return null;
    }

    public String getNowDate(){
        // CheckPermission and MyPermission split this format on '-' to read back the year, month
        // and day.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        return df.format(new Date());// new Date()为获取当前系统时间
    }

    public boolean isFileExist(String filename){
        File f = new File(filepath + filename);
        return f.exists();
    }


    public SQLiteDatabase openDatabaseyn(Context context) {
        String dbname = filepath + "superele";
        File file = new File(dbname);
        // An existing copy is opened as it is, so changes made to the database persist and the
        // asset is copied only once.
        if(file.exists()){
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        else{
            try {
                // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends
                // the loop.
                InputStream is = context.getAssets().open("superele.dat");
                FileOutputStream fos = new FileOutputStream(dbname);
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Calls itself so that the new copy is opened through the branch above.
            return openDatabaseyn(context);
        }
    }

    public String readSDFile(String filename){
        String res="";
        File file = new File(filepath + filename);
        try{
            FileInputStream fis = new FileInputStream(file);
            // Sizes the buffer from available and fills it with a single read before decoding it
            // as UTF-8.
            int length = fis.available();
            byte [] buffer = new byte[length];
            fis.read(buffer);
            res = EncodingUtils.getString(buffer, "UTF-8");
            fis.close();
        }
        catch(FileNotFoundException e){e.printStackTrace();}
        catch(IOException e){e.printStackTrace();}
        // Returns an empty string when the file is missing or reading fails, because the
        // exceptions are only printed.
        return res;
    }

    /**
     * Both branches write content in the platform default charset and replace any earlier
     * contents; createNewFile runs only when the file does not exist yet.
     */
    public void saveFile(String filename,String content){
        if(!isFileExist(filename)){
            try {
                File f = new File(filepath + filename);
                f.createNewFile();
                FileOutputStream outStream = new FileOutputStream(f);
                outStream.write(content.getBytes());
                outStream.close();
            }
            catch(IOException e){e.printStackTrace();}
        }
        else{
            try {
                File f = new File(filepath + filename);
                FileOutputStream outStream = new FileOutputStream(f);
                outStream.write(content.getBytes());
                outStream.close();
            }
            catch(IOException e){e.printStackTrace();}
        }
    }
}
