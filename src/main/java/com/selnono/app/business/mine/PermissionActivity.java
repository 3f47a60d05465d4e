/*
 * Requests one group of runtime permissions and then closes. The presenter passes in a type
 * string, getPermission turns it into one system permission request, and the result handler shows
 * a success or failure tip and finishes the activity. Each group uses the same request code, so
 * the handler checks only that code. A type string not matched below requests nothing.
 */
package com.selnono.app.business.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnono.app.R;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.dialog.CustomTips;

@Route(path= "/app/Permission")
public class PermissionActivity extends BaseActivity<PermissionContract.Presenter> implements PermissionContract.View {
    String permissionType;
    /**
     * The single request code shared by every permission group; onRequestPermissionsResult matches
     * on this value.
     */
    final int PERMISSION_GET=701;
    @Override
    public PermissionContract.Presenter initPresenter() {
        return new PermissionPresenter();
    }

    @Override
    public void initWidget() {

    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_permission);
    }

    @Override
    public void getPermission(String permissionType) {
        this.permissionType=permissionType;
        // Both location strings request coarse and fine location together. The audio and
        // volume-setting strings request the same two permissions, listed in opposite order.
        if (permissionType.equals("MC_PERMISSION_READ_WRITE")) {
            //读写SD卡权限
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    },
                    PERMISSION_GET);
        }else if (permissionType.equals("MC_PERMISSION_COARSE_LOCATION")||permissionType.equals("MC_PERMISSION_FINE_LOCATION")){
            //定位权限
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                    },
                    PERMISSION_GET);
        }else if (permissionType.equals("MC_PERMISSION_RECORD_AUDIO")){
            //录音权限
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    },
                    PERMISSION_GET);
        }else if (permissionType.equals("MC_PERMISSION_PHONE_VOICE_SETTING")){
            //允许调节手机音量
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.RECORD_AUDIO,
                    },
                    PERMISSION_GET);
        }else if (permissionType.equals("MC_PERMISSION_CAMERA")){
            //打开照相机权限
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.CAMERA,
                    },
                    PERMISSION_GET);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean permissionResult=true;
        if (requestCode == PERMISSION_GET) {
            // Every requested permission must be granted. An empty result, as from an interrupted
            // request, counts as refused.
            permissionResult = grantResults.length > 0;
            // The loop stops at the first permission that was not granted. For example, results
            // [PERMISSION_GRANTED, PERMISSION_DENIED] set the flag to false at index 1.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permissionResult=false;
                    break;
                }
            }
        }
        if (permissionResult){
            CustomTips.getInstance().showTips("权限已开启，尽情体验哦亲~",true);
        }else {
            CustomTips.getInstance().showTips("亲，开启权限获得更好体验哦~",false);
        }
       // The activity finishes after every result, granted or not, so each instance serves a
       // single request.
       finish();
    }
}
