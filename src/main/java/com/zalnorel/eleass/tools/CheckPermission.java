/*
 * Collects the runtime permissions the app still lacks. isPermiss checks storage access: the two
 * external storage permissions below API level 33, and the three media read permissions from 33
 * on. isPermiss2 reads a year-month-day date from the file named date through FileTools. Once at
 * least seven days have passed since that date, it adds phone state and fine location to a second
 * list. Both lists are instance fields that grow with each call, so a fresh instance gives a list
 * without repeats.
 */
package com.zalnorel.eleass.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//检测缺少的权限
public class CheckPermission {
    Context mContext = null;
    /**
     * Kept across calls and never cleared; RequestActivity creates a new instance for each
     * request.
     */
    List<String> lackedPermission = new ArrayList<String>();

    public CheckPermission(Context context) {
        this.mContext = context;
    }

    public List<String> isPermiss() {
        // API level 33 split storage reading into per-media permissions, so this branch chooses
        // which set to check.
        if (Build.VERSION.SDK_INT < 33) {
            if (mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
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
        return lackedPermission;
    }

    List<String> lackedPermission2 = new ArrayList<String>();

    public List<String> isPermiss2() {
        FileTools ft = new FileTools(mContext);
        // Without the date file, the list comes back empty.
        if (ft.isFileExist("date")) {
            String ccdate = ft.readSDFile("date");
            // Expects year, month and day joined by '-', the form FileTools.getNowDate produces;
            // any other text makes parseInt or the array index throw.
            String[] esplit = ccdate.split("-");
            int eyear = Integer.parseInt(esplit[0].trim());
            int emonth = Integer.parseInt(esplit[1].trim());
            int eday = Integer.parseInt(esplit[2].trim());
            Calendar cal = Calendar.getInstance();
            Calendar cale = Calendar.getInstance();
            cal.setTime(new Date());
            // Calendar months start at 0, hence emonth - 1; the time of day stays at the current
            // one from getInstance.
            cale.set(eyear, emonth - 1, eday);
            long csd = cal.getTimeInMillis();
            long esd = cale.getTimeInMillis();
            int nd = 1000 * 24 * 60 * 60;
            long diff = csd - esd;
            // nd is one day in milliseconds, 86,400,000, and the division truncates: a gap of 6
            // days 23 hours counts as 6, so the check below needs a full 7.
            long day = diff / nd;
            if (day >= 7) { //申请电话状态及定位权限
                if (mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    lackedPermission2.add(Manifest.permission.READ_PHONE_STATE);
                }
                if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    lackedPermission2.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        }
        return lackedPermission2;
    }

}
