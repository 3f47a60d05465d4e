/*
 * Maps UserPhotoEntity objects to and from rows of the USER_PHOTO_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by the long userPhoneId held in the "_id" column. The Properties
 * ordinals, the column order in createTable, the 1-based bind indices in both bindValues overloads
 * and the cursor offsets in readKey and readEntity all describe the same eleven columns in the
 * same order. Any column change must be made in every one of those places. Null string fields are
 * stored as SQL NULL and read back as null. After an insert, updateKeyAfterInsert writes the new
 * row id back into the entity.
 */
package com.selnono.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selnono.app.entity.UserPhotoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_PHOTO_ENTITY".
*/
public class UserPhotoEntityDao extends AbstractDao<UserPhotoEntity, Long> {

    /**
     * Same table name that createTable and dropTable write out literally, so a rename must change
     * all three.
     */
    public static final String TABLENAME = "USER_PHOTO_ENTITY";

    /**
     * Properties of entity UserPhotoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property; it maps to "_id", and each ordinal equals
         * the cursor offset and is one less than the bind index.
         */
        public final static Property UserPhoneId = new Property(0, long.class, "userPhoneId", true, "_id");
        /**
         * Despite its name this is an ordinary nullable TEXT column, separate from the "_id" key.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property PhotoUrl = new Property(3, String.class, "photoUrl", false, "PHOTO_URL");
        public final static Property IsBurnAfterReading = new Property(4, String.class, "isBurnAfterReading", false, "IS_BURN_AFTER_READING");
        public final static Property IsNeedToPay = new Property(5, String.class, "isNeedToPay", false, "IS_NEED_TO_PAY");
        public final static Property IsOneself = new Property(6, String.class, "isOneself", false, "IS_ONESELF");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Status = new Property(8, String.class, "status", false, "STATUS");
        public final static Property ReadyPrice = new Property(9, String.class, "readyPrice", false, "READY_PRICE");
        public final static Property IsBurnDown = new Property(10, String.class, "isBurnDown", false, "IS_BURN_DOWN");
    }


    public UserPhotoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also attaches the DAO to a DaoSession.
     */
    public UserPhotoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true produces "CREATE TABLE IF NOT EXISTS \"USER_PHOTO_ENTITY\"
        // (...)", so running it on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" makes the key SQLite's rowid alias, which updateKeyAfterInsert
        // depends on.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_PHOTO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: userPhoneId
                "\"ID\" TEXT," + // 1: id
                "\"USER_ID\" TEXT," + // 2: userId
                "\"PHOTO_URL\" TEXT," + // 3: photoUrl
                "\"IS_BURN_AFTER_READING\" TEXT," + // 4: isBurnAfterReading
                "\"IS_NEED_TO_PAY\" TEXT," + // 5: isNeedToPay
                "\"IS_ONESELF\" TEXT," + // 6: isOneself
                "\"CREATE_TIME\" TEXT," + // 7: createTime
                "\"STATUS\" TEXT," + // 8: status
                "\"READY_PRICE\" TEXT," + // 9: readyPrice
                "\"IS_BURN_DOWN\" TEXT);"); // 10: isBurnDown
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_PHOTO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserPhotoEntity entity) {
        // A prepared statement keeps its bindings until they are cleared, so without this a null
        // field would reuse the previous entity's value at that index.
        stmt.clearBindings();
        // userPhoneId is a primitive long, so the key is always bound, even when it is 0.
        stmt.bindLong(1, entity.getUserPhoneId());
 
        String id = entity.getId();
        // A null field is skipped, which leaves the cleared parameter as NULL, so the column is
        // stored as SQL NULL.
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(4, photoUrl);
        }
 
        String isBurnAfterReading = entity.getIsBurnAfterReading();
        if (isBurnAfterReading != null) {
            stmt.bindString(5, isBurnAfterReading);
        }
 
        String isNeedToPay = entity.getIsNeedToPay();
        if (isNeedToPay != null) {
            stmt.bindString(6, isNeedToPay);
        }
 
        String isOneself = entity.getIsOneself();
        if (isOneself != null) {
            stmt.bindString(7, isOneself);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
 
        String readyPrice = entity.getReadyPrice();
        if (readyPrice != null) {
            stmt.bindString(10, readyPrice);
        }
 
        String isBurnDown = entity.getIsBurnDown();
        if (isBurnDown != null) {
            stmt.bindString(11, isBurnDown);
        }
    }

    /**
     * Same binding for the plain Android SQLiteStatement; it must stay identical to the
     * DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserPhotoEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserPhoneId());
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(4, photoUrl);
        }
 
        String isBurnAfterReading = entity.getIsBurnAfterReading();
        if (isBurnAfterReading != null) {
            stmt.bindString(5, isBurnAfterReading);
        }
 
        String isNeedToPay = entity.getIsNeedToPay();
        if (isNeedToPay != null) {
            stmt.bindString(6, isNeedToPay);
        }
 
        String isOneself = entity.getIsOneself();
        if (isOneself != null) {
            stmt.bindString(7, isOneself);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
 
        String readyPrice = entity.getReadyPrice();
        if (readyPrice != null) {
            stmt.bindString(10, readyPrice);
        }
 
        String isBurnDown = entity.getIsBurnDown();
        if (isBurnDown != null) {
            stmt.bindString(11, isBurnDown);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so rows whose columns
        // do not start at 0 can still be read.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserPhotoEntity readEntity(Cursor cursor, int offset) {
        // The isNull checks turn SQL NULL into Java null explicitly, mirroring how bindValues
        // leaves null fields unbound.
        UserPhotoEntity entity = new UserPhotoEntity( //
            cursor.getLong(offset + 0), // userPhoneId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photoUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isBurnAfterReading
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isNeedToPay
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isOneself
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // readyPrice
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // isBurnDown
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserPhotoEntity entity, int offset) {
        // Refreshes an existing instance in place instead of allocating a new one, using the same
        // offsets as the constructor path.
        entity.setUserPhoneId(cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhotoUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsBurnAfterReading(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsNeedToPay(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsOneself(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReadyPrice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsBurnDown(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserPhotoEntity entity, long rowId) {
        // Because "_id" aliases the rowid, the insert's row id is the key; for example, an insert
        // returning 42 sets userPhoneId to 42.
        entity.setUserPhoneId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserPhotoEntity entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed into a Long.
        if(entity != null) {
            return entity.getUserPhoneId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserPhotoEntity entity) {
        // Throws UnsupportedOperationException whenever it is called.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh loaded entities of this type.
        return true;
    }
    
}
