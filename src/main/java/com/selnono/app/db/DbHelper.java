package com.selnono.app.db;

import android.content.Context;

import com.selnono.app.entity.AlbumItemEntity;
import com.selnono.app.entity.LocalRedPackageEntity;
import com.selnono.app.entity.LoginUserEntity;
import com.selnono.app.entity.TTEntity;
import com.selnono.app.entity.UserEntity;

import java.util.List;

/**
 * The app's local database (greenDAO over SQLite). The signed-in user is kept as one
 * LoginUserEntity row and one UserEntity row; red packets and chat images are kept by id.
 * MyApplication calls init(Context) once at start.
 */
public class DbHelper {

    private static final String DB_NAME = "selnono.db";

    private static DbHelper instance;

    private DaoSession daoSession;

    private DbHelper(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Opens the database; a new call (a new start of the app) opens it afresh.
     */
    public static synchronized void init(Context context) {
        instance = new DbHelper(context);
    }

    public static DbHelper getInstance() {
        return instance;
    }

    public LoginUserEntity getLoginUserEntity() {
        List<LoginUserEntity> list = daoSession.getLoginUserEntityDao().loadAll();
        return list.isEmpty() ? null : list.get(0);
    }

    public UserEntity getUserEntity() {
        List<UserEntity> list = daoSession.getUserEntityDao().loadAll();
        return list.isEmpty() ? null : list.get(0);
    }

    public AlbumItemEntity getAlbumItemEntity(long id) {
        return daoSession.getAlbumItemEntityDao().load(id);
    }

    public LocalRedPackageEntity getLocalRedPackageEntity(long id) {
        return daoSession.getLocalRedPackageEntityDao().load(id);
    }

    /**
     * Only the signed-in user is kept: a user stored here replaces the one before.
     */
    public void insertOrReplace(LoginUserEntity entity) {
        LoginUserEntityDao dao = daoSession.getLoginUserEntityDao();
        dao.deleteAll();
        dao.insertOrReplace(entity);
    }

    /**
     * Only the signed-in user is kept: a user stored here replaces the one before.
     */
    public void insertOrReplace(UserEntity entity) {
        UserEntityDao dao = daoSession.getUserEntityDao();
        dao.deleteAll();
        dao.insertOrReplace(entity);
    }

    public void insertOrReplace(AlbumItemEntity entity) {
        daoSession.getAlbumItemEntityDao().insertOrReplace(entity);
    }

    public void insertOrReplace(LocalRedPackageEntity entity) {
        daoSession.getLocalRedPackageEntityDao().insertOrReplace(entity);
    }

    public void insertOrReplace(TTEntity entity) {
        daoSession.getTTEntityDao().insertOrReplace(entity);
    }

    public List<TTEntity> loadAll() {
        return daoSession.getTTEntityDao().loadAll();
    }

    /**
     * Forgets the signed-in user.
     */
    public void loginOut() {
        daoSession.getLoginUserEntityDao().deleteAll();
        daoSession.getUserEntityDao().deleteAll();
    }
}
