/*
 * Shows a three-column grid of device photos with a camera tile first, lets the user pick an
 * ordered set, and hands the chosen file paths to the next screen. initWidget builds the adapter
 * and starts getPhotos, which reads MediaStore on a background thread and appends paths through
 * the main-thread handler. Selection is kept as positions in pathList in tap order, so the two
 * lists must stay in step; a camera result inserts a photo at index 1 and shifts every stored
 * position. A tap on the camera tile goes through permission request 701, then camera request
 * 1001.
 */
package com.selnono.app.business.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.radio.ReleaseRouter;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.ReleaseCloseEvent;
import com.selnono.app.util.ListUtils;
import com.selnono.app.util.PermissionUtils;
import com.selnono.app.util.UriUtil;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * choose_photo
 */
@Route(path = "/app/ChoosePhoto")
public class ChoosePhotoActivity extends BaseActivity<ChoosePhotoContract.Presenter> implements ChoosePhotoContract.View {

  /**
   * Request code for the camera intent; onActivityResult matches the literal 1001, so both must
   * change together.
   */
  private int REQUEST_CODE_CAMERA = 1001;
  CommonAdapter adapter;

  /**
   * Grid contents: index 0 holds the marker "add" for the camera tile, and the rest are file
   * paths. Positions in selectList index into this list.
   */
  List<String> pathList = new ArrayList<>();
  List<String> galleryPaths = new ArrayList<>();
  /**
   * Selected positions in tap order; a tile's badge number is its index here plus one.
   */
  List<Integer> selectList = new ArrayList<>();
  /**
   * Output file for the next camera shot, set on every tile tap so startCamera and
   * onActivityResult use the same path.
   */
  String path;
  /**
   * Row count from which getPhotos shows a first batch of this many photos before the whole query
   * has been read.
   */
  int lazyCount = 100;

  /**
   * Raw limit from the router extra; null or empty disables this limit, leaving only the fixed cap
   * of 9.
   */
  String maxChooseCount;
  int sortIndex = 0;

  /**
   * 相机拍摄临时图片
   */
  Uri tempPhotoUri;

  @BindView(R.id.rv_photo)
  MSRecyclerView rvPhoto;
  @BindView(R.id.tv_choose)
  MSTextView tvChoose;


  @Override
  public ChoosePhotoContract.Presenter initPresenter() {
    return new ChoosePhotoPresenter();
  }

  @Override
  public void setRootView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_choosephoto);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setLightMode(this);
  }

  @Override
  public void initWidget() {
    adapter = new CommonAdapter(ChoosePhotoActivity.this, R.layout.item_choose_photo, pathList) {
      @Override
      protected void convert(ViewHolder holder, Object o, int position) {
        MSImageView msImageView = holder.getView(R.id.img_photo);
        // The camera tile gets no selection badge; every other tile loads its path into the image
        // view.
        if (pathList.get(position).equals("add")) {
          holder.setVisible(R.id.img_check, false);
          msImageView.setImageResource(R.mipmap.ic_camera);
        } else {
          holder.setVisible(R.id.img_check, true);
          msImageView.load(pathList.get(position));
        }

        // Starts from the unselected badge, which the loop below overwrites if this position is
        // selected. Recycled holders need this reset because they keep the previous tile's text
        // and background.
        holder.setText(R.id.img_check, "");
        holder.getView(R.id.img_check).setBackgroundResource(R.mipmap.ic_photo_select_un_choose);
        for (int i = 0; i < selectList.size(); i++) {

          // Example: selectList [4, 2] gives tile 4 the badge "1" and tile 2 the badge "2".
          if (selectList.get(i) == position) {
            holder.setText(R.id.img_check, "" + (i + 1));
            holder.getView(R.id.img_check).setBackgroundResource(R.mipmap.ic_photo_select_choose);
            return;
          } else if (i == selectList.size() - 1) {
            //position没有被选中则显示为空
            holder.setText(R.id.img_check, "");
            holder.getView(R.id.img_check).setBackgroundResource(R.mipmap.ic_photo_select_un_choose);
          }
        }
      }
    };
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

        // The limit check runs only when the tapped position is not already selected, so
        // deselecting is always allowed. With maxChooseCount "5", a new pick is refused once 5 are
        // selected. Separately, any new pick is refused at 9. A non-numeric maxChooseCount makes
        // Integer.valueOf throw.
        for (int i = 0; i < selectList.size(); i++) {
          if (selectList.get(i) == position) {
            break;
          }
          if (selectList.size() - 1 == i) {
            if (!TextUtils.isEmpty(maxChooseCount) && selectList.size() >= Integer.valueOf(maxChooseCount)) {
              showErrorTips("最多一共只能选择9张哦");
              return;
            } else if(selectList.size() >= 9){
              showErrorTips("最多选择9张哦");
              return;
            }
          }
        }
        // Cleared on every tap; startCamera sets it again right before launching the camera.
        tempPhotoUri = null;

        // A new timestamped name on each tap means each shot writes a fresh file in the root of
        // external storage.
        path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
            + System.currentTimeMillis() + ".jpg";

        if (pathList.get(position).equals("add")) {
          if (PermissionUtils.checkSelfPermission(ChoosePhotoActivity.this, Manifest.permission.CAMERA)) {
            startCamera();
          } else {
            ActivityCompat
                .requestPermissions(ChoosePhotoActivity.this, new String[]{Manifest.permission.CAMERA},
                    701);
          }

        } else {
          // Toggle: a position found in selectList is removed; otherwise it is appended once the
          // loop reaches the last entry. Example: [4, 2] becomes [4, 2, 7] after tapping 7, then
          // [2, 7] after tapping 4, so tile 2's badge changes from 2 to 1.
          if (selectList.size() != 0) {
            for (int i = 0; i < selectList.size(); i++) {
              if (position == selectList.get(i)) {
                selectList.remove(i);
                break;
              } else if (i == selectList.size() - 1) {
                selectList.add(position);
                break;
              }
            }
          } else {
            selectList.add(position);
          }
          tvChoose.setText("完成 (" + selectList.size() + ")");
          // An empty message through the handler refreshes the whole grid, so every badge is
          // renumbered after a removal shifts the order.
          handler.sendMessage(Message.obtain());
        }
      }

      @Override
      public boolean onItemLongClick(final View view, final RecyclerView.ViewHolder holder, int position) {

        return false;
      }
    });
    rvPhoto.setGridCount(3);
    rvPhoto.setAdapter(adapter);
    getPhotos();
  }

  private void startCamera() {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (Build.VERSION.SDK_INT >= 24) {
      tempPhotoUri = FileProvider.getUriForFile(this, "com.selnono.app.FileProvider",
          new File(path));
    } else {
      tempPhotoUri = Uri.fromFile(new File(path));
    }
    // Grants the camera app access to the Uri; the photo is written to path, which
    // onActivityResult later reads.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPhotoUri);
    startActivityForResult(intent, REQUEST_CODE_CAMERA);
  }

  @Override
  @OnClick({R.id.relative_back, R.id.tv_choose})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.relative_back:
        finish();
        break;
      case R.id.tv_choose:
        if (selectList.size() == 0) {
          showErrorTips("最少选择一张哦");
        } else {
          // Disabled before navigating so a second tap cannot send the same selection twice while
          // the activity is finishing.
          tvChoose.setEnabled(false);

          // An empty READY_RELEASE_PHOTO flag means a plain pick that opens the picture viewer;
          // otherwise the pick feeds an ongoing release.
          if (TextUtils.isEmpty(SharePreferenceUtil.getString("READY_RELEASE_PHOTO"))) {
            MSRouter.navigation(new PictureViewerRouter(getSelectPaths()));
            finish();
          } else {
            // Closes the open release screen through the event bus and clears the flag. It then
            // appends this pick's key string to any RELEASE_PHOTO saved before and opens a new
            // release screen that reads the combined value.
            EventBus.getDefault().post(new ReleaseCloseEvent());
            SharePreferenceUtil.saveString("READY_RELEASE_PHOTO", null);
            String photoStr = ListUtils.toKeyString(getSelectPaths());
            String releasePhoto = !TextUtils
                .isEmpty(SharePreferenceUtil.getString("RELEASE_PHOTO")) ?
                SharePreferenceUtil.getString("RELEASE_PHOTO") + photoStr : photoStr;
            SharePreferenceUtil.saveString("RELEASE_PHOTO", releasePhoto);
            MSRouter.navigation(new ReleaseRouter());
            finish();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Maps the selected positions back to paths in tap order, so the next screen receives the photos
   * in the order the badges show.
   */
  private List<String> getSelectPaths() {
    List<String> selectPaths = new ArrayList<>();
    for (int i = 0; i < selectList.size(); i++) {
      selectPaths.add(pathList.get(selectList.get(i)));
    }

    return selectPaths;
  }

  /**
   * Resets the lists on the calling thread before the query starts, so any earlier selection is
   * dropped on reload.
   */
  private void getPhotos() {
    //首次获取图片清空缓存的集合
    pathList.clear();
    selectList.clear();
    pathList.add("add");
    galleryPaths.clear();

    // The MediaStore query runs on its own thread, while pathList and the adapter are changed only
    // inside handler posts, which run on the main thread.
    new Thread(new Runnable() {
      @Override
      public void run() {
        Cursor cursor = null;
        try {
          boolean tag = true;
          final List<String> topList = new ArrayList<>();
          final List<String> bottomList = new ArrayList<>();
          cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
              null, null, null, null);
          DlLog.i("相册数量:" + cursor.getCount());
          int count = 0;
          while (cursor.moveToNext()) {
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DESCRIPTION));
            String picId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picId);

            galleryPaths.add(UriUtil.getFilePathByUri(ChoosePhotoActivity.this, uri));
            // With at least lazyCount rows, the first 100 rows go to topList and later ones to
            // bottomList. Example with 250 rows: when the row at index 100 arrives, the first 100
            // are reversed and posted once, with tag preventing repeats. The other 150 are
            // reversed and appended after the loop. With fewer rows, everything goes to
            // bottomList.
            if (cursor.getCount() >= lazyCount) {
              if (count >= lazyCount) {
                bottomList.add(UriUtil.getFilePathByUri(ChoosePhotoActivity.this, uri));
                if (tag) {
                  Collections.reverse(topList);
                  handler.post(new Runnable() {
                    @Override
                    public void run() {
                      pathList.addAll(topList);
                      adapter.notifyDataSetChanged();
                    }
                  });
                  tag = false;
                }
              } else {
                topList.add(UriUtil.getFilePathByUri(ChoosePhotoActivity.this, uri));
              }
              count++;
            } else {
              bottomList.add(UriUtil.getFilePathByUri(ChoosePhotoActivity.this, uri));
            }

          }
          cursor.close();
          // Reverses the remaining batch against cursor order, as was done for topList, before
          // appending it on the main thread.
          Collections.reverse(bottomList);
          handler.post(new Runnable() {
            @Override
            public void run() {
              pathList.addAll(bottomList);
              adapter.notifyDataSetChanged();
            }
          });

        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          if (cursor != null) {
            cursor.close();
          }
        }
      }
    }).start();
  }

  /**
   * Created when the activity is constructed on the main thread, so it uses the main looper. Both
   * the background posts and the refresh message run there.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      adapter.notifyDataSetChanged();
    }
  };

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case 701:
        // An empty result, as when the request is interrupted, counts as refused.
        boolean allowAccessAllPermissions = grantResults.length > 0;
        //检查相机权限是否全部授予
        for (int authorizeResult = 0; authorizeResult < grantResults.length; authorizeResult++) {
          if (grantResults[authorizeResult] != PackageManager.PERMISSION_GRANTED) {
            allowAccessAllPermissions = false;
            break;
          }
        }

        if (allowAccessAllPermissions) {
          //已开启相机权限
          startCamera();
        } else {
          CustomTips.getInstance().showTips("亲，拍照需要您开启权限哦~", false);
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Runs for 1001 only when the shot succeeded. The scanner broadcast makes the new file visible to
      // MediaStore. Removing "add", inserting the path, then re-inserting "add" keeps the camera
      // tile first and the new photo second.
      case 1001:
        if (resultCode != RESULT_OK) {
          break;
        }
        Intent intent = new Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(intent);
        for (int i = 0; i < selectList.size(); i++) {
          // Inserting the new photo at index 1 moves every later item down one, so each selected
          // position is raised by one to keep pointing at the same photo. For example, [3] becomes
          // [4].
          selectList.set(i, selectList.get(i) + 1);
        }
        pathList.remove(0);
        pathList.add(0, path);
        pathList.add(0, "add");
        adapter.notifyDataSetChanged();
        break;
    }
  }

  @Override
  public void updateMaxChooseCount(String max) {
    maxChooseCount = max;
  }

}
