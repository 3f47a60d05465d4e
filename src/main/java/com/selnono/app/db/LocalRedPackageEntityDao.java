/*
 * Maps LocalRedPackageEntity objects to the LOCAL_RED_PACKAGE_ENTITY table for greenDAO's
 * AbstractDao. bindValues writes the long id and eight nullable strings into statement slots 1 to
 * 9, and readEntity reads them back from cursor columns offset+0 to offset+8. The Properties
 * ordinals, the column order, the slots and the cursor positions are one mapping and must change
 * together. DbHelper loads a row by id and stores one with insertOrReplace, which replaces any row
 * that already holds that id.
 */
package com.selnono.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selnono.app.entity.LocalRedPackageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_RED_PACKAGE_ENTITY".
*/
public class LocalRedPackageEntityDao extends AbstractDao<LocalRedPackageEntity, Long> {

    public static final String TABLENAME = "LOCAL_RED_PACKAGE_ENTITY";

    /**
     * Properties of entity LocalRedPackageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n is read from cursor column offset+n and bound at slot n+1; for example, Type
         * at ordinal 8 is bound at slot 9.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * Amount and Num are text like every field but the id, so a query ordering by them
         * compares strings, and "100" comes before "20".
         */
        public final static Property Amount = new Property(1, String.class, "amount", false, "AMOUNT");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Num = new Property(3, String.class, "num", false, "NUM");
        public final static Property ReceiveUserId = new Property(4, String.class, "receiveUserId", false, "RECEIVE_USER_ID");
        public final static Property RedPackageId = new Property(5, String.class, "redPackageId", false, "RED_PACKAGE_ID");
        public final static Property SendUserId = new Property(6, String.class, "sendUserId", false, "SEND_USER_ID");
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
    }

    /**
     * Both constructors pass their arguments straight to AbstractDao.
     */
    public LocalRedPackageEntityDao(DaoConfig config) {
        super(config);
    }
    
    public LocalRedPackageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for, which makes a repeated create harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is SQLite's row id alias. A plain insert of a second entity with an id already in
        // the table fails on the key, while insertOrReplace overwrites the old row.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_RED_PACKAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"AMOUNT\" TEXT," + // 1: amount
                "\"CONTENT\" TEXT," + // 2: content
                "\"NUM\" TEXT," + // 3: num
                "\"RECEIVE_USER_ID\" TEXT," + // 4: receiveUserId
                "\"RED_PACKAGE_ID\" TEXT," + // 5: redPackageId
                "\"SEND_USER_ID\" TEXT," + // 6: sendUserId
                "\"STATUS\" TEXT," + // 7: status
                "\"TYPE\" TEXT);"); // 8: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_RED_PACKAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalRedPackageEntity entity) {
        // The DAO reuses its statements, and bindings persist until cleared. This call keeps a
        // null field from carrying over the previous entity's value.
        stmt.clearBindings();
        // The primitive long id is bound on every write, 0 included.
        stmt.bindLong(1, entity.getId());
 
        String amount = entity.getAmount();
        // A null field skips its slot, so after the clear above its column receives NULL.
        if (amount != null) {
            stmt.bindString(2, amount);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(4, num);
        }
 
        String receiveUserId = entity.getReceiveUserId();
        if (receiveUserId != null) {
            stmt.bindString(5, receiveUserId);
        }
 
        String redPackageId = entity.getRedPackageId();
        if (redPackageId != null) {
            stmt.bindString(6, redPackageId);
        }
 
        String sendUserId = entity.getSendUserId();
        if (sendUserId != null) {
            stmt.bindString(7, sendUserId);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalRedPackageEntity entity) {
        // Mirrors the overload above for Android's SQLiteStatement, slot for slot; an edit to one
        // must be repeated in the other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(2, amount);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(4, num);
        }
 
        String receiveUserId = entity.getReceiveUserId();
        if (receiveUserId != null) {
            stmt.bindString(5, receiveUserId);
        }
 
        String redPackageId = entity.getRedPackageId();
        if (redPackageId != null) {
            stmt.bindString(6, redPackageId);
        }
 
        String sendUserId = entity.getSendUserId();
        if (sendUserId != null) {
            stmt.bindString(7, sendUserId);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, at offset+0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public LocalRedPackageEntity readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from the row, starting at the given offset. Each text column is
        // tested with isNull first, so a stored NULL becomes a null field.
        LocalRedPackageEntity entity = new LocalRedPackageEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // amount
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // num
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // receiveUserId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // redPackageId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sendUserId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalRedPackageEntity entity, int offset) {
        // Refreshes an existing object in place with the same column-to-field mapping as the
        // constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAmount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReceiveUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRedPackageId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSendUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LocalRedPackageEntity entity, long rowId) {
        // Copies the new row id into the entity; since _id is the row id, it matches the id that
        // was bound.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalRedPackageEntity entity) {
        // A null entity yields null instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalRedPackageEntity entity) {
        // Always throws; a primitive long id is present on every entity, so there is nothing to
        // test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True permits in-place refresh through the three-argument readEntity.
        return true;
    }
    
}
