/*
 * Runs as a full-screen activity whose only content is a dialog asking the user to allow storage
 * access. Touching outside the dialog does not close it, so the single positive button is the way
 * to move on. That button asks CheckPermission for the missing permissions, requests them under
 * code 1024, and finishes the activity at once without handling the user's answer in this class.
 */
package com.zalnorel.eleass.tools;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

/*权限请求界面，点击确定后请求权限并结束该界面*/
public class RequestActivity extends AppCompatActivity {

    private void checkAndRequestPermission() {
        //请求权限
        CheckPermission mPermissionUtil = new CheckPermission(this);
        List<String> lackedPermission = mPermissionUtil.isPermiss();
        // An empty list still produces a zero-length array and a request call.
        String[] permissions = new String[lackedPermission.size()];
        lackedPermission.toArray(permissions);//转为数组
        // 1024 is the request code a result callback would receive; this class does not override
        // onRequestPermissionsResult.
        requestPermissions(permissions, 1024);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_request);
        new MaterialDialog.Builder(this)
                .content("\u6b64\u529f\u80fd\u8fd0\u884c\u65f6\u9700\u4f7f\u7528\u50a8\u5b58\u6743\u9650\u7528\u4e8e\u50a8\u5b58\u53ca\u8bfb\u53d6\u6570\u636e\u5e93\u5185\u5bb9,\u5982\u9996\u6b21\u62d2\u7edd\uff0c\u540e\u7eed\u8bf7\u5728\u6743\u9650\u7ba1\u7406\u4e2d\u8bbe\u7f6e\u5f00\u542f")
                .positiveColorRes(R.color.colorPrimaryDark)
                .canceledOnTouchOutside(false)
                .backgroundColor(Color.WHITE).contentColor(Color.BLACK)
                .positiveText("\u786e\u5b9a")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        checkAndRequestPermission();//请求储存权限
                        // finish follows the request call at once, rather than waiting for the
                        // user's answer.
                        finish();
                    }
                })
                .show();

    }
}
