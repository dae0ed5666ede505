/*
 * Turns permission and date state into a status code for the caller. It first checks the storage
 * or media read permissions for the running API level, and returns 3 if any is missing. When all
 * are granted, it returns 1 if the firstdate preference in config equals today's date. Otherwise
 * it returns 2 when fewer than three days have passed since the date stored in the date file, and
 * 4 in all other cases. When the date file is absent, it is written from firstdate, so the count
 * starts on that day.
 */
package com.zalnorel.eleass.tools;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//检测权限
public class MyPermission {
    Context mContext = null;
    public MyPermission(Context context) {
        this.mContext = context;
    }
    public int isPermission() {

        // A local list, so each call starts empty, unlike CheckPermission, whose list lives on the
        // instance.
        List<String> lackedPermission = new ArrayList<String>();
        if (Build.VERSION.SDK_INT < 33) {
            if (mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            if (mContext.checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.READ_MEDIA_AUDIO);
            }
            if (mContext.checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO)
                    != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
            if (mContext.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        }
        if(lackedPermission.isEmpty()) {//权限齐全时按日期判断
            SharedPreferences preferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
            // The fallback text "Null" can never equal a yyyy-MM-dd string, so 1 is returned only
            // when a firstdate is stored.
            String firstdate = preferences.getString("firstdate", "Null");
            FileTools ft = new FileTools(mContext);
            // The same-day test compares strings, so firstdate must be stored in getNowDate's
            // yyyy-MM-dd form to match.
            if (firstdate.equals(ft.getNowDate())) return 1;
            // A missing date file is written from firstdate, as MainActivity does, so the days
            // count from the first launch.
            if (!ft.isFileExist("date")) ft.saveFile("date", firstdate);
            String ccdate = ft.readSDFile("date");
            String[] esplit = ccdate.split("-");
            int eyear = Integer.parseInt(esplit[0].trim());
            int emonth = Integer.parseInt(esplit[1].trim());
            int eday = Integer.parseInt(esplit[2].trim());
            Calendar cal = Calendar.getInstance();
            Calendar cale = Calendar.getInstance();
            cal.setTime(new Date());
            // Months count from 0 in Calendar; the time of day is left at the current one.
            cale.set(eyear,emonth-1,eday);
            long csd = cal.getTimeInMillis();
            long esd = cale.getTimeInMillis();
            int nd = 1000 * 24 * 60 * 60;
            long diff = csd - esd;
            long day = diff / nd;
            // Example: a date two days back gives 172,800,000 ms, which divides to 2 and returns
            // 2, while three or more days returns 4. A date in the future gives a negative count
            // and also returns 2.
            if(day<3) return 2;
            else return 4;
        }
        else return 3;
    }
}
