/*
 * Maps AlbumItemEntity objects to rows of the ALBUM_ITEM_ENTITY SQLite table for greenDAO's
 * AbstractDao, which sends every load, insert and update through the overrides here. Writes go
 * through bindValues, which puts the long id and nine nullable text fields into statement slots 1
 * to 10. Reads go through readEntity, which takes the same fields from cursor columns offset+0 to
 * offset+9. The Properties ordinals, the createTable column order, the bind slots and the cursor
 * positions form one mapping, so changing one alone shifts every later field. DbHelper loads and
 * stores rows here by id.
 */
package com.selnono.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selnono.app.entity.AlbumItemEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ALBUM_ITEM_ENTITY".
*/
public class AlbumItemEntityDao extends AbstractDao<AlbumItemEntity, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable write out.
     */
    public static final String TABLENAME = "ALBUM_ITEM_ENTITY";

    /**
     * Properties of entity AlbumItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id. Each later ordinal n is read from
         * cursor position offset+n and bound at slot n+1; for example, IsBurnDown at ordinal 9 is
         * read from offset+9 and bound at slot 10.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property IsBurnAfterReading = new Property(2, String.class, "isBurnAfterReading", false, "IS_BURN_AFTER_READING");
        public final static Property PhotoUrl = new Property(3, String.class, "photoUrl", false, "PHOTO_URL");
        public final static Property IsNeedToPay = new Property(4, String.class, "isNeedToPay", false, "IS_NEED_TO_PAY");
        public final static Property IsOneself = new Property(5, String.class, "isOneself", false, "IS_ONESELF");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
        /**
         * Every field but the id is a String in a TEXT column, so a query ordering by price
         * compares text, and "10" sorts before "9".
         */
        public final static Property ReadyPrice = new Property(8, String.class, "readyPrice", false, "READY_PRICE");
        public final static Property IsBurnDown = new Property(9, String.class, "isBurnDown", false, "IS_BURN_DOWN");
    }

    /**
     * Both constructors only hand the config, and at the second one the session, to AbstractDao;
     * this class keeps no state of its own.
     */
    public AlbumItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AlbumItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement gains IF NOT EXISTS, so creating a table that
        // already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's row id itself, so the id bound on insert
        // becomes the row id, and two entities with one id collide. The other columns accept NULL,
        // which is how a null field is stored.
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_ITEM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"IS_BURN_AFTER_READING\" TEXT," + // 2: isBurnAfterReading
                "\"PHOTO_URL\" TEXT," + // 3: photoUrl
                "\"IS_NEED_TO_PAY\" TEXT," + // 4: isNeedToPay
                "\"IS_ONESELF\" TEXT," + // 5: isOneself
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"STATUS\" TEXT," + // 7: status
                "\"READY_PRICE\" TEXT," + // 8: readyPrice
                "\"IS_BURN_DOWN\" TEXT);"); // 9: isBurnDown
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true, it
        // is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlbumItemEntity entity) {
        // Bound values stay on a statement until they are cleared, and the DAO reuses its
        // statements. Without this line, a field that is null on this entity would write the
        // previous entity's value instead of NULL.
        stmt.clearBindings();
        // The id is a primitive long, so slot 1 is always bound, even when the id is 0.
        stmt.bindLong(1, entity.getId());
 
        String userId = entity.getUserId();
        // A null field is left unbound, and after clearBindings its column receives NULL.
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String isBurnAfterReading = entity.getIsBurnAfterReading();
        if (isBurnAfterReading != null) {
            stmt.bindString(3, isBurnAfterReading);
        }
 
        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(4, photoUrl);
        }
 
        String isNeedToPay = entity.getIsNeedToPay();
        if (isNeedToPay != null) {
            stmt.bindString(5, isNeedToPay);
        }
 
        String isOneself = entity.getIsOneself();
        if (isOneself != null) {
            stmt.bindString(6, isOneself);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        String readyPrice = entity.getReadyPrice();
        if (readyPrice != null) {
            stmt.bindString(9, readyPrice);
        }
 
        String isBurnDown = entity.getIsBurnDown();
        if (isBurnDown != null) {
            stmt.bindString(10, isBurnDown);
        }
    }

    /**
     * Binds exactly as the overload above, for Android's own SQLiteStatement. Any change must go
     * into both overloads, or the two write paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AlbumItemEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String isBurnAfterReading = entity.getIsBurnAfterReading();
        if (isBurnAfterReading != null) {
            stmt.bindString(3, isBurnAfterReading);
        }
 
        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(4, photoUrl);
        }
 
        String isNeedToPay = entity.getIsNeedToPay();
        if (isNeedToPay != null) {
            stmt.bindString(5, isNeedToPay);
        }
 
        String isOneself = entity.getIsOneself();
        if (isOneself != null) {
            stmt.bindString(6, isOneself);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        String readyPrice = entity.getReadyPrice();
        if (readyPrice != null) {
            stmt.bindString(9, readyPrice);
        }
 
        String isBurnDown = entity.getIsBurnDown();
        if (isBurnDown != null) {
            stmt.bindString(10, isBurnDown);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, so it sits at offset+0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public AlbumItemEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the current row. The offset is where this entity's first column
        // sits in the cursor, 0 for a plain load. Each text column is tested with isNull first, so
        // a stored NULL comes back as a null field.
        AlbumItemEntity entity = new AlbumItemEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isBurnAfterReading
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photoUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isNeedToPay
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isOneself
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // readyPrice
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // isBurnDown
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AlbumItemEntity entity, int offset) {
        // Overwrites every field of an existing object in place, using the same mapping as the
        // constructor path above. isEntityUpdateable returning true lets the DAO refresh objects
        // it already holds this way.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsBurnAfterReading(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhotoUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsNeedToPay(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsOneself(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReadyPrice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsBurnDown(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AlbumItemEntity entity, long rowId) {
        // Writes the row id back into the entity after an insert. Because _id is the row id, this
        // equals the id that was bound.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AlbumItemEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlbumItemEntity entity) {
        // Always throws; with a primitive long id, every entity carries a value, so there is no
        // null state to test for.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True means entities of this type may be refreshed in place through readEntity(cursor,
        // entity, offset).
        return true;
    }
    
}
