/*
 * Maps LoginUserEntity objects, the stored sign-in record of a user, to the LOGIN_USER_ENTITY
 * table for greenDAO's AbstractDao. On writes, bindValues puts the long id and twenty-six nullable
 * strings into statement slots 1 to 27. On reads, readEntity takes them from cursor columns
 * offset+0 to offset+26. DbHelper.insertOrReplace(LoginUserEntity) calls deleteAll on this DAO
 * before inserting, and getLoginUserEntity takes the first row of loadAll, so after DbHelper
 * stores a user the table holds just that row. The ordinals, column order, slots and cursor
 * positions form one mapping; changing any field position means editing all of them.
 */
package com.selnono.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selnono.app.entity.LoginUserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOGIN_USER_ENTITY".
*/
public class LoginUserEntityDao extends AbstractDao<LoginUserEntity, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "LOGIN_USER_ENTITY";

    /**
     * Properties of entity LoginUserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id. Every ordinal n is read from cursor
         * position offset+n and bound at slot n+1.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        /**
         * Age, like every field but the id, is a String in a TEXT column, so a query ordering by
         * it compares text: "9" sorts after "10".
         */
        public final static Property Age = new Property(2, String.class, "age", false, "AGE");
        public final static Property Birthday = new Property(3, String.class, "birthday", false, "BIRTHDAY");
        public final static Property City = new Property(4, String.class, "city", false, "CITY");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property ExpectedPartner = new Property(6, String.class, "expectedPartner", false, "EXPECTED_PARTNER");
        public final static Property HeadPortrait = new Property(7, String.class, "headPortrait", false, "HEAD_PORTRAIT");
        public final static Property Height = new Property(8, String.class, "height", false, "HEIGHT");
        public final static Property Hobby = new Property(9, String.class, "hobby", false, "HOBBY");
        public final static Property IsAuthentication = new Property(10, String.class, "isAuthentication", false, "IS_AUTHENTICATION");
        public final static Property IsInitialize = new Property(11, String.class, "isInitialize", false, "IS_INITIALIZE");
        /**
         * Latitude (12) and Longitude (14) are not adjacent; LoginTime sits between them at 13, so
         * position-based code must not assume the pair is contiguous.
         */
        public final static Property Latitude = new Property(12, String.class, "latitude", false, "LATITUDE");
        public final static Property LoginTime = new Property(13, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property Longitude = new Property(14, String.class, "longitude", false, "LONGITUDE");
        public final static Property NickName = new Property(15, String.class, "nickName", false, "NICK_NAME");
        public final static Property Occupation = new Property(16, String.class, "occupation", false, "OCCUPATION");
        public final static Property Password = new Property(17, String.class, "password", false, "PASSWORD");
        public final static Property Rank = new Property(18, String.class, "rank", false, "RANK");
        public final static Property Sex = new Property(19, String.class, "sex", false, "SEX");
        public final static Property Status = new Property(20, String.class, "status", false, "STATUS");
        /**
         * The last six ordinals, from Constellation at 21 to TalkId at 26, follow their own order
         * rather than the alphabetical run before them. Only the position counts, so an inserted
         * field must get an ordinal, a column, a slot and a cursor position at the same place.
         */
        public final static Property Constellation = new Property(21, String.class, "constellation", false, "CONSTELLATION");
        public final static Property WeChat = new Property(22, String.class, "weChat", false, "WE_CHAT");
        public final static Property Weight = new Property(23, String.class, "weight", false, "WEIGHT");
        public final static Property IsOpen = new Property(24, String.class, "isOpen", false, "IS_OPEN");
        public final static Property LookMoney = new Property(25, String.class, "lookMoney", false, "LOOK_MONEY");
        /**
         * TalkId at ordinal 26 is the last field: it is read from offset+26 and bound at slot 27,
         * the statement's highest slot.
         */
        public final static Property TalkId = new Property(26, String.class, "talkId", false, "TALK_ID");
    }

    /**
     * Both constructors only forward to AbstractDao; no fields are kept here.
     */
    public LoginUserEntityDao(DaoConfig config) {
        super(config);
    }
    
    public LoginUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so a repeated create on an
        // existing table does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY and so SQLite's row id. Every other column is nullable
        // TEXT, matching the String fields and the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"ACCOUNT\" TEXT," + // 1: account
                "\"AGE\" TEXT," + // 2: age
                "\"BIRTHDAY\" TEXT," + // 3: birthday
                "\"CITY\" TEXT," + // 4: city
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"EXPECTED_PARTNER\" TEXT," + // 6: expectedPartner
                "\"HEAD_PORTRAIT\" TEXT," + // 7: headPortrait
                "\"HEIGHT\" TEXT," + // 8: height
                "\"HOBBY\" TEXT," + // 9: hobby
                "\"IS_AUTHENTICATION\" TEXT," + // 10: isAuthentication
                "\"IS_INITIALIZE\" TEXT," + // 11: isInitialize
                "\"LATITUDE\" TEXT," + // 12: latitude
                "\"LOGIN_TIME\" TEXT," + // 13: loginTime
                "\"LONGITUDE\" TEXT," + // 14: longitude
                "\"NICK_NAME\" TEXT," + // 15: nickName
                "\"OCCUPATION\" TEXT," + // 16: occupation
                "\"PASSWORD\" TEXT," + // 17: password
                "\"RANK\" TEXT," + // 18: rank
                "\"SEX\" TEXT," + // 19: sex
                "\"STATUS\" TEXT," + // 20: status
                "\"CONSTELLATION\" TEXT," + // 21: constellation
                "\"WE_CHAT\" TEXT," + // 22: weChat
                "\"WEIGHT\" TEXT," + // 23: weight
                "\"IS_OPEN\" TEXT," + // 24: isOpen
                "\"LOOK_MONEY\" TEXT," + // 25: lookMoney
                "\"TALK_ID\" TEXT);"); // 26: talkId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail; with true, the drop is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginUserEntity entity) {
        // Bound values outlive one execution of a reused statement. Clearing them first lets every
        // null field below reach the row as NULL instead of the last entity's value.
        stmt.clearBindings();
        // The primitive long id fills slot 1 on every write, including the value 0.
        stmt.bindLong(1, entity.getId());
 
        String account = entity.getAccount();
        // A null field skips its slot; together with the clear above, that stores NULL in its
        // column.
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(3, age);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(4, birthday);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String expectedPartner = entity.getExpectedPartner();
        if (expectedPartner != null) {
            stmt.bindString(7, expectedPartner);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(8, headPortrait);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(9, height);
        }
 
        String hobby = entity.getHobby();
        if (hobby != null) {
            // For two-digit slots the same rule holds: Hobby, ordinal 9, goes to slot 10.
            stmt.bindString(10, hobby);
        }
 
        String isAuthentication = entity.getIsAuthentication();
        if (isAuthentication != null) {
            stmt.bindString(11, isAuthentication);
        }
 
        String isInitialize = entity.getIsInitialize();
        if (isInitialize != null) {
            stmt.bindString(12, isInitialize);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(13, latitude);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(14, loginTime);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(15, longitude);
        }
 
        String nickName = entity.getNickName();
        // NickName, ordinal 15, is bound at slot 16; an off-by-one here would write each value
        // into its neighbour's column.
        if (nickName != null) {
            stmt.bindString(16, nickName);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(17, occupation);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(18, password);
        }
 
        String rank = entity.getRank();
        if (rank != null) {
            stmt.bindString(19, rank);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(20, sex);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(21, status);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(22, constellation);
        }
 
        String weChat = entity.getWeChat();
        if (weChat != null) {
            stmt.bindString(23, weChat);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(24, weight);
        }
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(25, isOpen);
        }
 
        String lookMoney = entity.getLookMoney();
        if (lookMoney != null) {
            stmt.bindString(26, lookMoney);
        }
 
        String talkId = entity.getTalkId();
        // TalkId fills slot 27, the last column; a field added after it would take slot 28 and
        // ordinal 27.
        if (talkId != null) {
            stmt.bindString(27, talkId);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload above, for Android's SQLiteStatement. The
     * two must stay identical, or rows written through one path differ from rows written through
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginUserEntity entity) {
        // Clearing here too keeps a null field from inheriting the previous entity's value on a
        // reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(3, age);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(4, birthday);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
 
        String expectedPartner = entity.getExpectedPartner();
        if (expectedPartner != null) {
            stmt.bindString(7, expectedPartner);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(8, headPortrait);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(9, height);
        }
 
        String hobby = entity.getHobby();
        if (hobby != null) {
            stmt.bindString(10, hobby);
        }
 
        String isAuthentication = entity.getIsAuthentication();
        if (isAuthentication != null) {
            stmt.bindString(11, isAuthentication);
        }
 
        String isInitialize = entity.getIsInitialize();
        if (isInitialize != null) {
            stmt.bindString(12, isInitialize);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(13, latitude);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(14, loginTime);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(15, longitude);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(16, nickName);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(17, occupation);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(18, password);
        }
 
        String rank = entity.getRank();
        if (rank != null) {
            stmt.bindString(19, rank);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(20, sex);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(21, status);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(22, constellation);
        }
 
        String weChat = entity.getWeChat();
        if (weChat != null) {
            stmt.bindString(23, weChat);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(24, weight);
        }
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(25, isOpen);
        }
 
        String lookMoney = entity.getLookMoney();
        if (lookMoney != null) {
            stmt.bindString(26, lookMoney);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(27, talkId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, offset+0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public LoginUserEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, starting at the given offset, which is 0 for a plain
        // load. The constructor takes the fields in ordinal order, so its parameter order must
        // match the column order exactly. Each text column is tested with isNull first, so a
        // stored NULL comes back as a null field.
        LoginUserEntity entity = new LoginUserEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // age
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // birthday
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // city
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // expectedPartner
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // headPortrait
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // height
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // hobby
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isAuthentication
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isInitialize
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // latitude
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // loginTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // longitude
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // nickName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // occupation
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // password
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // rank
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sex
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // status
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // constellation
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // weChat
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // weight
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // isOpen
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // lookMoney
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // talkId
        );
        // The row's twenty-seven columns end at offset+26; any columns after that belong to other
        // data in the cursor and are not read here.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginUserEntity entity, int offset) {
        // Overwrites each field of an object the caller already holds, using the same offsets as
        // the constructor path. A field whose column is NULL is set to null, not left at its old
        // value.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAge(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBirthday(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExpectedPartner(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHeadPortrait(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHeight(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHobby(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsAuthentication(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsInitialize(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLatitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLoginTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLongitude(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNickName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOccupation(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPassword(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRank(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSex(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStatus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setConstellation(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setWeChat(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setWeight(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsOpen(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLookMoney(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // The last column, offset+26, ends the refresh; every setter above runs, so nothing from
        // the object's earlier state survives.
        entity.setTalkId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LoginUserEntity entity, long rowId) {
        // Writes the row id back into the entity after an insert. Since _id is the row id, this is
        // the id that was bound.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LoginUserEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginUserEntity entity) {
        // Always throws; with a primitive long id, every entity has a key value, so there is no
        // null state to check.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the DAO refresh existing LoginUserEntity objects in place through the
        // three-argument readEntity.
        return true;
    }
    
}
