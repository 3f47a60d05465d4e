/*
 * Persists UserEntity objects in a 39-column SQLite table through greenDAO's AbstractDao. The key
 * is stored as an integer, and every other field is stored as TEXT. Most fields are Strings
 * written as given. Two are lists: photos, a List of UserPhotoEntity, and programNews, a List of
 * String, which the two converter fields turn into strings when writing and parse back when
 * reading. Both bindValues overloads fill parameters 1 to 39 in Properties order, and both
 * readEntity overloads read cursor positions 0 to 38 in that same order. A column added or moved
 * must therefore change Properties, createTable, both bindValues overloads and both readEntity
 * overloads together.
 */
package com.selnono.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selnono.app.entity.StringConvert;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.UserPhotoEntity;
import com.selnono.app.entity.UserPhotoListConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_ENTITY".
*/
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    /**
     * createTable and dropTable spell out the same quoted name in their SQL instead of reading
     * this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only this property is flagged as the primary key. It maps the id field to the "_id"
         * column, and its ordinal 0 is also its cursor position relative to offset.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property TradePassword = new Property(3, String.class, "tradePassword", false, "TRADE_PASSWORD");
        public final static Property IsInitialize = new Property(4, String.class, "isInitialize", false, "IS_INITIALIZE");
        public final static Property HeadPortrait = new Property(5, String.class, "headPortrait", false, "HEAD_PORTRAIT");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property Sex = new Property(7, String.class, "sex", false, "SEX");
        public final static Property Birthday = new Property(8, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Age = new Property(9, String.class, "age", false, "AGE");
        public final static Property Hobby = new Property(10, String.class, "hobby", false, "HOBBY");
        public final static Property ExpectedPartner = new Property(11, String.class, "expectedPartner", false, "EXPECTED_PARTNER");
        public final static Property Occupation = new Property(12, String.class, "occupation", false, "OCCUPATION");
        public final static Property WeChat = new Property(13, String.class, "weChat", false, "WE_CHAT");
        public final static Property Height = new Property(14, String.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(15, String.class, "weight", false, "WEIGHT");
        /**
         * Each ordinal equals the column's position in createTable and is one less than its
         * statement parameter. For example, Constellation has ordinal 16, is read at offset + 16,
         * and is bound as parameter 17.
         */
        public final static Property Constellation = new Property(16, String.class, "constellation", false, "CONSTELLATION");
        public final static Property IsAuthentication = new Property(17, String.class, "isAuthentication", false, "IS_AUTHENTICATION");
        public final static Property Rank = new Property(18, String.class, "rank", false, "RANK");
        public final static Property Longitude = new Property(19, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(20, String.class, "latitude", false, "LATITUDE");
        public final static Property Province = new Property(21, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(22, String.class, "city", false, "CITY");
        public final static Property Area = new Property(23, String.class, "area", false, "AREA");
        public final static Property CreateTime = new Property(24, String.class, "createTime", false, "CREATE_TIME");
        public final static Property LoginTime = new Property(25, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property Status = new Property(26, String.class, "status", false, "STATUS");
        public final static Property Introduction = new Property(27, String.class, "introduction", false, "INTRODUCTION");
        public final static Property IsOpen = new Property(28, String.class, "isOpen", false, "IS_OPEN");
        public final static Property LookMoney = new Property(29, String.class, "lookMoney", false, "LOOK_MONEY");
        public final static Property FollowNum = new Property(30, String.class, "followNum", false, "FOLLOW_NUM");
        public final static Property FansNum = new Property(31, String.class, "fansNum", false, "FANS_NUM");
        public final static Property Visitor = new Property(32, String.class, "visitor", false, "VISITOR");
        public final static Property Footprint = new Property(33, String.class, "footprint", false, "FOOTPRINT");
        public final static Property VipExpirationTime = new Property(34, String.class, "vipExpirationTime", false, "VIP_EXPIRATION_TIME");
        /**
         * The property type is String even though the entity holds a list. It describes the TEXT
         * column, which holds photosConverter's output, so a query condition on Photos compares
         * against that stored string.
         */
        public final static Property Photos = new Property(35, String.class, "photos", false, "PHOTOS");
        public final static Property PhotoCount = new Property(36, String.class, "photoCount", false, "PHOTO_COUNT");
        /**
         * As with Photos, this String property describes the TEXT column holding
         * programNewsConverter's output, not the List the entity carries.
         */
        public final static Property ProgramNews = new Property(37, String.class, "programNews", false, "PROGRAM_NEWS");
        public final static Property ProgramNewsCount = new Property(38, String.class, "programNewsCount", false, "PROGRAM_NEWS_COUNT");
    }

    /**
     * Both converters are created once per DAO instance and shared by both bindValues overloads
     * and both readEntity overloads. Each one's string output must be something its own parse step
     * can read back, or a saved list cannot be reloaded.
     */
    private final UserPhotoListConvert photosConverter = new UserPhotoListConvert();
    private final StringConvert programNewsConverter = new StringConvert();

    public UserEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL gains "IF NOT EXISTS ", so running it on an existing
        // table does nothing. With false, an existing USER_ENTITY table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is NOT NULL, so every other column may hold NULL; that is how a null entity
        // field is stored. Because all of those columns are TEXT, numeric-looking values such as
        // AGE or FANS_NUM compare and sort as strings in SQL, so "10" sorts before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"ACCOUNT\" TEXT," + // 1: account
                "\"PASSWORD\" TEXT," + // 2: password
                "\"TRADE_PASSWORD\" TEXT," + // 3: tradePassword
                "\"IS_INITIALIZE\" TEXT," + // 4: isInitialize
                "\"HEAD_PORTRAIT\" TEXT," + // 5: headPortrait
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"SEX\" TEXT," + // 7: sex
                "\"BIRTHDAY\" TEXT," + // 8: birthday
                "\"AGE\" TEXT," + // 9: age
                "\"HOBBY\" TEXT," + // 10: hobby
                "\"EXPECTED_PARTNER\" TEXT," + // 11: expectedPartner
                "\"OCCUPATION\" TEXT," + // 12: occupation
                "\"WE_CHAT\" TEXT," + // 13: weChat
                "\"HEIGHT\" TEXT," + // 14: height
                "\"WEIGHT\" TEXT," + // 15: weight
                "\"CONSTELLATION\" TEXT," + // 16: constellation
                "\"IS_AUTHENTICATION\" TEXT," + // 17: isAuthentication
                "\"RANK\" TEXT," + // 18: rank
                "\"LONGITUDE\" TEXT," + // 19: longitude
                "\"LATITUDE\" TEXT," + // 20: latitude
                "\"PROVINCE\" TEXT," + // 21: province
                "\"CITY\" TEXT," + // 22: city
                "\"AREA\" TEXT," + // 23: area
                "\"CREATE_TIME\" TEXT," + // 24: createTime
                "\"LOGIN_TIME\" TEXT," + // 25: loginTime
                "\"STATUS\" TEXT," + // 26: status
                "\"INTRODUCTION\" TEXT," + // 27: introduction
                "\"IS_OPEN\" TEXT," + // 28: isOpen
                "\"LOOK_MONEY\" TEXT," + // 29: lookMoney
                "\"FOLLOW_NUM\" TEXT," + // 30: followNum
                "\"FANS_NUM\" TEXT," + // 31: fansNum
                "\"VISITOR\" TEXT," + // 32: visitor
                "\"FOOTPRINT\" TEXT," + // 33: footprint
                "\"VIP_EXPIRATION_TIME\" TEXT," + // 34: vipExpirationTime
                "\"PHOTOS\" TEXT," + // 35: photos
                "\"PHOTO_COUNT\" TEXT," + // 36: photoCount
                "\"PROGRAM_NEWS\" TEXT," + // 37: programNews
                "\"PROGRAM_NEWS_COUNT\" TEXT);"); // 38: programNewsCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail. With true,
        // the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Statements can be reused between entities. Clearing first sets all 39 parameters to
        // NULL, so each null field below, which is simply skipped, is stored as NULL instead of
        // keeping the value bound for the previous entity.
        stmt.clearBindings();
        // The id is bound without a null check, unlike every other field, which matches the NOT
        // NULL key column.
        stmt.bindLong(1, entity.getId());
 
        // Each String field follows the same rule: null leaves its parameter unbound, which stores
        // NULL, while any non-null string, including an empty one, is stored exactly as given.
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String tradePassword = entity.getTradePassword();
        if (tradePassword != null) {
            stmt.bindString(4, tradePassword);
        }
 
        String isInitialize = entity.getIsInitialize();
        if (isInitialize != null) {
            stmt.bindString(5, isInitialize);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(6, headPortrait);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(8, sex);
        }
 
        // The parameter index is always ordinal plus one. birthday has ordinal 8 and is bound as
        // parameter 9.
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(10, age);
        }
 
        String hobby = entity.getHobby();
        if (hobby != null) {
            stmt.bindString(11, hobby);
        }
 
        String expectedPartner = entity.getExpectedPartner();
        if (expectedPartner != null) {
            stmt.bindString(12, expectedPartner);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(13, occupation);
        }
 
        String weChat = entity.getWeChat();
        if (weChat != null) {
            stmt.bindString(14, weChat);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(15, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(16, weight);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(17, constellation);
        }
 
        String isAuthentication = entity.getIsAuthentication();
        if (isAuthentication != null) {
            stmt.bindString(18, isAuthentication);
        }
 
        String rank = entity.getRank();
        if (rank != null) {
            stmt.bindString(19, rank);
        }
 
        // longitude and latitude are bound as strings like the rest, so no numeric parsing or
        // range check happens on the way into the table.
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(20, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(21, latitude);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(22, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(23, city);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(24, area);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(25, createTime);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(26, loginTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(27, status);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(28, introduction);
        }
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(29, isOpen);
        }
 
        String lookMoney = entity.getLookMoney();
        if (lookMoney != null) {
            stmt.bindString(30, lookMoney);
        }
 
        // followNum (ordinal 30, parameter 31) and fansNum (ordinal 31, parameter 32) are stored
        // as text, so a count arrives in SQL as whatever string the entity held.
        String followNum = entity.getFollowNum();
        if (followNum != null) {
            stmt.bindString(31, followNum);
        }
 
        String fansNum = entity.getFansNum();
        if (fansNum != null) {
            stmt.bindString(32, fansNum);
        }
 
        String visitor = entity.getVisitor();
        if (visitor != null) {
            stmt.bindString(33, visitor);
        }
 
        String footprint = entity.getFootprint();
        if (footprint != null) {
            stmt.bindString(34, footprint);
        }
 
        String vipExpirationTime = entity.getVipExpirationTime();
        if (vipExpirationTime != null) {
            stmt.bindString(35, vipExpirationTime);
        }
 
        // A null list leaves parameter 36 NULL. A non-null list, even an empty one, is first
        // turned into a single string by photosConverter, and what an empty list becomes depends
        // on that converter.
        List<UserPhotoEntity> photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(36, photosConverter.convertToDatabaseValue(photos));
        }
 
        // photoCount is stored as its own string and is not derived from the photos list here, so
        // the two are written independently.
        String photoCount = entity.getPhotoCount();
        if (photoCount != null) {
            stmt.bindString(37, photoCount);
        }
 
        // programNews goes through its own converter into parameter 38. As with photos, only null
        // skips conversion.
        List<String> programNews = entity.getProgramNews();
        if (programNews != null) {
            stmt.bindString(38, programNewsConverter.convertToDatabaseValue(programNews));
        }
 
        String programNewsCount = entity.getProgramNewsCount();
        if (programNewsCount != null) {
            // This is the last parameter: ordinal 38 plus one is 39, matching the 39 columns of
            // the table.
            stmt.bindString(39, programNewsCount);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, written against Android's
     * SQLiteStatement. Any change to one overload must be repeated in the other, or writes will
     * differ depending on which statement type is in use.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        // The same reason as above applies here: clearing resets every parameter, so skipped null
        // fields become NULL instead of keeping old values.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String tradePassword = entity.getTradePassword();
        if (tradePassword != null) {
            stmt.bindString(4, tradePassword);
        }
 
        String isInitialize = entity.getIsInitialize();
        if (isInitialize != null) {
            stmt.bindString(5, isInitialize);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(6, headPortrait);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(8, sex);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(10, age);
        }
 
        String hobby = entity.getHobby();
        if (hobby != null) {
            stmt.bindString(11, hobby);
        }
 
        String expectedPartner = entity.getExpectedPartner();
        if (expectedPartner != null) {
            stmt.bindString(12, expectedPartner);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(13, occupation);
        }
 
        String weChat = entity.getWeChat();
        if (weChat != null) {
            stmt.bindString(14, weChat);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(15, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(16, weight);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(17, constellation);
        }
 
        String isAuthentication = entity.getIsAuthentication();
        if (isAuthentication != null) {
            stmt.bindString(18, isAuthentication);
        }
 
        String rank = entity.getRank();
        if (rank != null) {
            stmt.bindString(19, rank);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(20, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(21, latitude);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(22, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(23, city);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(24, area);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(25, createTime);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(26, loginTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(27, status);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(28, introduction);
        }
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(29, isOpen);
        }
 
        String lookMoney = entity.getLookMoney();
        if (lookMoney != null) {
            stmt.bindString(30, lookMoney);
        }
 
        String followNum = entity.getFollowNum();
        if (followNum != null) {
            stmt.bindString(31, followNum);
        }
 
        String fansNum = entity.getFansNum();
        if (fansNum != null) {
            stmt.bindString(32, fansNum);
        }
 
        String visitor = entity.getVisitor();
        if (visitor != null) {
            stmt.bindString(33, visitor);
        }
 
        String footprint = entity.getFootprint();
        if (footprint != null) {
            stmt.bindString(34, footprint);
        }
 
        String vipExpirationTime = entity.getVipExpirationTime();
        if (vipExpirationTime != null) {
            stmt.bindString(35, vipExpirationTime);
        }
 
        List<UserPhotoEntity> photos = entity.getPhotos();
        if (photos != null) {
            // Uses the same photosConverter as the other overload, so both write paths store an
            // identical string for the same list.
            stmt.bindString(36, photosConverter.convertToDatabaseValue(photos));
        }
 
        String photoCount = entity.getPhotoCount();
        if (photoCount != null) {
            stmt.bindString(37, photoCount);
        }
 
        List<String> programNews = entity.getProgramNews();
        if (programNews != null) {
            // Uses the same programNewsConverter as the other overload.
            stmt.bindString(38, programNewsConverter.convertToDatabaseValue(programNews));
        }
 
        String programNewsCount = entity.getProgramNewsCount();
        if (programNewsCount != null) {
            stmt.bindString(39, programNewsCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at this offset, read as a long. A NULL cannot
        // occur because _id is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 39 consecutive columns starting at offset, which lets the row
        // sit after other columns in a wider cursor. The constructor arguments must stay in
        // ordinal order, since the call is positional and almost every argument is a String, so a
        // swap would still compile. Each NULL column becomes null, the two list columns are parsed
        // by their converters, and every other column is passed on unchanged.
        UserEntity entity = new UserEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tradePassword
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isInitialize
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // headPortrait
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sex
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birthday
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // age
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hobby
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // expectedPartner
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // occupation
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // weChat
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // height
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // weight
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // constellation
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // isAuthentication
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // rank
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // longitude
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // latitude
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // province
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // city
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // area
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // createTime
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // loginTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // status
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // introduction
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // isOpen
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // lookMoney
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // followNum
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // fansNum
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // visitor
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // footprint
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // vipExpirationTime
            cursor.isNull(offset + 35) ? null : photosConverter.convertToEntityProperty(cursor.getString(offset + 35)), // photos
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // photoCount
            cursor.isNull(offset + 37) ? null : programNewsConverter.convertToEntityProperty(cursor.getString(offset + 37)), // programNews
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38) // programNewsCount
        );
        // Nothing else is filled in after construction; every field comes from the cursor.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row. A NULL column sets the field
        // to null rather than leaving the old value, so after this call the object matches the row
        // exactly.
        entity.setId(cursor.getLong(offset + 0));
        // For each String column, NULL gives null and any other value is taken as is. For example,
        // account comes from offset + 1.
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTradePassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsInitialize(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeadPortrait(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSex(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBirthday(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAge(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHobby(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpectedPartner(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOccupation(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWeChat(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHeight(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWeight(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setConstellation(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsAuthentication(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRank(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLongitude(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLatitude(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setProvince(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCity(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setArea(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCreateTime(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLoginTime(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setStatus(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIntroduction(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIsOpen(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setLookMoney(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setFollowNum(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setFansNum(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setVisitor(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setFootprint(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setVipExpirationTime(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // A NULL PHOTOS column gives a null list without calling the converter. Any other value is
        // parsed by photosConverter into a new list, which replaces the old one.
        entity.setPhotos(cursor.isNull(offset + 35) ? null : photosConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setPhotoCount(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // programNews is handled the same way as photos, through programNewsConverter, reading
        // offset + 37.
        entity.setProgramNews(cursor.isNull(offset + 37) ? null : programNewsConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        // The last column read is offset + 38, so this overload consumes exactly as many columns
        // as the constructor-based overload.
        entity.setProgramNewsCount(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // _id is the table's INTEGER PRIMARY KEY, which SQLite uses as the rowid, so the rowId
        // from the insert is the stored key. It is written into the entity and also returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        // Every call throws, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always returns true for this entity type.
        return true;
    }
    
}
