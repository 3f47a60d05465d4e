/*
 * Maps TTEntity objects to rows of a two-column SQLite table through greenDAO's AbstractDao. The
 * static methods create or drop the table, the bindValues overloads copy an entity into a
 * statement, and the readEntity overloads turn a cursor row back into an entity. The id goes into
 * the integer key column. The BBEntity list goes into one text column, and the shared
 * listConverter turns it into a string on the way in and parses it on the way out. After an
 * insert, the new row id is written back into the entity.
 */
package com.selnono.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selnono.app.entity.BBEntity;
import com.selnono.app.entity.TTConvert;
import com.selnono.app.entity.TTEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TTENTITY".
*/
public class TTEntityDao extends AbstractDao<TTEntity, Long> {

    public static final String TABLENAME = "TTENTITY";

    /**
     * Properties of entity TTEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the CREATE TABLE and its cursor position
         * relative to offset. It is one less than the statement parameter index, so Id is
         * parameter 1 and List is parameter 2.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property List = new Property(1, String.class, "list", false, "LIST");
    }

    /**
     * One converter serves every write and read in this DAO, so the string it writes must be one
     * it can parse back.
     */
    private final TTConvert listConverter = new TTConvert();

    public TTEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TTEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TTENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"LIST\" TEXT);"); // 1: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TTENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TTEntity entity) {
        // Clearing first resets every parameter to NULL, so a null list cannot keep the previous
        // entity's value in parameter 2.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        List<BBEntity> list = entity.getList();
        if (list != null) {
            // A null list leaves parameter 2 unbound, so the LIST column is stored as NULL. An
            // empty list is still passed to the converter.
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TTEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        List<BBEntity> list = entity.getList();
        if (list != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TTEntity readEntity(Cursor cursor, int offset) {
        TTEntity entity = new TTEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)) // list
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TTEntity entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setList(cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TTEntity entity, long rowId) {
        // SQLite uses an INTEGER PRIMARY KEY column as the rowid, so the rowId from the insert is
        // the new _id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TTEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TTEntity entity) {
        // Every call throws, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
