/*
 * Maps FriendInfoEntity objects to rows of a single SQLite table through greenDAO and back. Writes
 * go through either bindValues overload, and reads go through readKey and the two readEntity
 * methods. All of them depend on one fixed column order: positions count from 0 in Properties and
 * in the cursor, but from 1 in statement parameters, so column n is bound at n + 1 and read at
 * offset + n. Every column except the long id is nullable text, and the two list fields, photos
 * and programNews, are flattened to one string by converter fields on write and parsed back on
 * read. createTable must have run on the database before any of these statements can succeed.
 */
package com.selnono.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selnono.app.entity.FriendInfoEntity;
import com.selnono.app.entity.StringConvert;
import com.selnono.app.entity.UserPhotoEntity;
import com.selnono.app.entity.UserPhotoListConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "FRIEND_INFO_ENTITY".
*/
public class FriendInfoEntityDao extends AbstractDao<FriendInfoEntity, Long> {

    /**
     * Public name of the table. createTable and dropTable spell the same name inline in their SQL,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "FRIEND_INFO_ENTITY";

    /**
     * Properties of entity FriendInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal. It must equal the column's position in
         * createTable and its cursor offset in readEntity, and it is one less than its parameter
         * index in bindValues. The boolean marks this column, and no other, as the primary key.
         * "id" is the entity field and "_id" is the SQL column name.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property ViewPermissions = new Property(1, String.class, "viewPermissions", false, "VIEW_PERMISSIONS");
        public final static Property Account = new Property(2, String.class, "account", false, "ACCOUNT");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
        public final static Property TradePassword = new Property(4, String.class, "tradePassword", false, "TRADE_PASSWORD");
        public final static Property IsInitialize = new Property(5, String.class, "isInitialize", false, "IS_INITIALIZE");
        public final static Property HeadPortrait = new Property(6, String.class, "headPortrait", false, "HEAD_PORTRAIT");
        public final static Property NickName = new Property(7, String.class, "nickName", false, "NICK_NAME");
        public final static Property Sex = new Property(8, String.class, "sex", false, "SEX");
        public final static Property Birthday = new Property(9, String.class, "birthday", false, "BIRTHDAY");
        /**
         * Numeric-looking values such as age are declared String and stored as TEXT. A
         * QueryBuilder ordering on this column therefore compares text, so "9" sorts after "10".
         */
        public final static Property Age = new Property(10, String.class, "age", false, "AGE");
        public final static Property Hobby = new Property(11, String.class, "hobby", false, "HOBBY");
        public final static Property ExpectedPartner = new Property(12, String.class, "expectedPartner", false, "EXPECTED_PARTNER");
        public final static Property Occupation = new Property(13, String.class, "occupation", false, "OCCUPATION");
        public final static Property WeChat = new Property(14, String.class, "weChat", false, "WE_CHAT");
        public final static Property Height = new Property(15, String.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(16, String.class, "weight", false, "WEIGHT");
        public final static Property Constellation = new Property(17, String.class, "constellation", false, "CONSTELLATION");
        public final static Property IsAuthentication = new Property(18, String.class, "isAuthentication", false, "IS_AUTHENTICATION");
        public final static Property Rank = new Property(19, String.class, "rank", false, "RANK");
        public final static Property Longitude = new Property(20, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(21, String.class, "latitude", false, "LATITUDE");
        public final static Property Province = new Property(22, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(23, String.class, "city", false, "CITY");
        public final static Property Area = new Property(24, String.class, "area", false, "AREA");
        /**
         * Timestamps are kept as plain text like every other non-key column, and nothing in this
         * DAO parses them.
         */
        public final static Property CreateTime = new Property(25, String.class, "createTime", false, "CREATE_TIME");
        public final static Property LoginTime = new Property(26, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property Status = new Property(27, String.class, "status", false, "STATUS");
        public final static Property Introduction = new Property(28, String.class, "introduction", false, "INTRODUCTION");
        public final static Property IsOpen = new Property(29, String.class, "isOpen", false, "IS_OPEN");
        public final static Property LookMoney = new Property(30, String.class, "lookMoney", false, "LOOK_MONEY");
        public final static Property FollowNum = new Property(31, String.class, "followNum", false, "FOLLOW_NUM");
        public final static Property FansNum = new Property(32, String.class, "fansNum", false, "FANS_NUM");
        public final static Property Visitor = new Property(33, String.class, "visitor", false, "VISITOR");
        public final static Property Footprint = new Property(34, String.class, "footprint", false, "FOOTPRINT");
        public final static Property VipExpirationTime = new Property(35, String.class, "vipExpirationTime", false, "VIP_EXPIRATION_TIME");
        /**
         * Declared as String because the stored column is text, while the entity field is a list
         * of UserPhotoEntity. photosConverter translates between the two forms in bindValues and
         * readEntity.
         */
        public final static Property Photos = new Property(36, String.class, "photos", false, "PHOTOS");
        public final static Property PhotoCount = new Property(37, String.class, "photoCount", false, "PHOTO_COUNT");
        /**
         * Same arrangement as Photos: a text column on disk, a List<String> on the entity, with
         * programNewsConverter doing the translation in both directions.
         */
        public final static Property ProgramNews = new Property(38, String.class, "programNews", false, "PROGRAM_NEWS");
        public final static Property ProgramNewsCount = new Property(39, String.class, "programNewsCount", false, "PROGRAM_NEWS_COUNT");
        public final static Property HaveFreeTimes = new Property(40, String.class, "haveFreeTimes", false, "HAVE_FREE_TIMES");
        public final static Property UnlockPrompt = new Property(41, String.class, "unlockPrompt", false, "UNLOCK_PROMPT");
        public final static Property ReadyPrice = new Property(42, String.class, "readyPrice", false, "READY_PRICE");
        public final static Property OnOnlineStatus = new Property(43, String.class, "onOnlineStatus", false, "ON_ONLINE_STATUS");
        public final static Property IsFollow = new Property(44, String.class, "isFollow", false, "IS_FOLLOW");
        /**
         * Ordinal 45 is the last one, giving 46 columns in all, so 46 is the highest parameter
         * index bound in bindValues.
         */
        public final static Property IsBlock = new Property(45, String.class, "isBlock", false, "IS_BLOCK");
    }

    /**
     * One instance per DAO, shared by both bindValues overloads and both readEntity methods, so
     * every write and read of the photos column goes through this same object.
     */
    private final UserPhotoListConvert photosConverter = new UserPhotoListConvert();
    /**
     * Used here only for the programNews column, turning a List<String> into one stored string and
     * back again.
     */
    private final StringConvert programNewsConverter = new StringConvert();

    /**
     * Builds the DAO from the table configuration alone, with no session passed to the base class.
     */
    public FriendInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands a DaoSession to the base class along with the configuration.
     */
    public FriendInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The guard clause is added only on request. With ifNotExists false, a second call fails
        // because SQLite reports that the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the positions that Properties, bindValues and readEntity index
        // by. The id column is INTEGER PRIMARY KEY, so SQLite uses it as the rowid. Every other
        // column is TEXT with no NOT NULL, which allows the binders to leave a parameter unbound
        // when a field is null.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_INFO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"VIEW_PERMISSIONS\" TEXT," + // 1: viewPermissions
                "\"ACCOUNT\" TEXT," + // 2: account
                "\"PASSWORD\" TEXT," + // 3: password
                "\"TRADE_PASSWORD\" TEXT," + // 4: tradePassword
                "\"IS_INITIALIZE\" TEXT," + // 5: isInitialize
                "\"HEAD_PORTRAIT\" TEXT," + // 6: headPortrait
                "\"NICK_NAME\" TEXT," + // 7: nickName
                "\"SEX\" TEXT," + // 8: sex
                "\"BIRTHDAY\" TEXT," + // 9: birthday
                "\"AGE\" TEXT," + // 10: age
                "\"HOBBY\" TEXT," + // 11: hobby
                "\"EXPECTED_PARTNER\" TEXT," + // 12: expectedPartner
                "\"OCCUPATION\" TEXT," + // 13: occupation
                "\"WE_CHAT\" TEXT," + // 14: weChat
                "\"HEIGHT\" TEXT," + // 15: height
                "\"WEIGHT\" TEXT," + // 16: weight
                "\"CONSTELLATION\" TEXT," + // 17: constellation
                "\"IS_AUTHENTICATION\" TEXT," + // 18: isAuthentication
                "\"RANK\" TEXT," + // 19: rank
                "\"LONGITUDE\" TEXT," + // 20: longitude
                "\"LATITUDE\" TEXT," + // 21: latitude
                "\"PROVINCE\" TEXT," + // 22: province
                "\"CITY\" TEXT," + // 23: city
                "\"AREA\" TEXT," + // 24: area
                "\"CREATE_TIME\" TEXT," + // 25: createTime
                "\"LOGIN_TIME\" TEXT," + // 26: loginTime
                "\"STATUS\" TEXT," + // 27: status
                "\"INTRODUCTION\" TEXT," + // 28: introduction
                "\"IS_OPEN\" TEXT," + // 29: isOpen
                "\"LOOK_MONEY\" TEXT," + // 30: lookMoney
                "\"FOLLOW_NUM\" TEXT," + // 31: followNum
                "\"FANS_NUM\" TEXT," + // 32: fansNum
                "\"VISITOR\" TEXT," + // 33: visitor
                "\"FOOTPRINT\" TEXT," + // 34: footprint
                "\"VIP_EXPIRATION_TIME\" TEXT," + // 35: vipExpirationTime
                "\"PHOTOS\" TEXT," + // 36: photos
                "\"PHOTO_COUNT\" TEXT," + // 37: photoCount
                "\"PROGRAM_NEWS\" TEXT," + // 38: programNews
                "\"PROGRAM_NEWS_COUNT\" TEXT," + // 39: programNewsCount
                "\"HAVE_FREE_TIMES\" TEXT," + // 40: haveFreeTimes
                "\"UNLOCK_PROMPT\" TEXT," + // 41: unlockPrompt
                "\"READY_PRICE\" TEXT," + // 42: readyPrice
                "\"ON_ONLINE_STATUS\" TEXT," + // 43: onOnlineStatus
                "\"IS_FOLLOW\" TEXT," + // 44: isFollow
                "\"IS_BLOCK\" TEXT);"); // 45: isBlock
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQLite error instead
        // of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database abstraction.
     * The SQLiteStatement overload below binds in exactly the same way, so any change to an index
     * or field has to be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendInfoEntity entity) {
        // Clearing comes first because null fields are skipped rather than bound. On a reused
        // statement, a skipped parameter would otherwise keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
        // Parameter indices start at 1, so the id at ordinal 0 goes to index 1. The id is bound
        // without any null check, so every row written carries the entity's id.
        stmt.bindLong(1, entity.getId());
 
        // Each nullable field follows this pattern. If the field is null, nothing is bound and the
        // cleared parameter stores SQL NULL; otherwise the string goes to index ordinal + 1, here
        // 1 + 1 = 2.
        String viewPermissions = entity.getViewPermissions();
        if (viewPermissions != null) {
            stmt.bindString(2, viewPermissions);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        String tradePassword = entity.getTradePassword();
        if (tradePassword != null) {
            stmt.bindString(5, tradePassword);
        }
 
        String isInitialize = entity.getIsInitialize();
        if (isInitialize != null) {
            stmt.bindString(6, isInitialize);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(7, headPortrait);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(9, sex);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(10, birthday);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(11, age);
        }
 
        String hobby = entity.getHobby();
        if (hobby != null) {
            stmt.bindString(12, hobby);
        }
 
        String expectedPartner = entity.getExpectedPartner();
        if (expectedPartner != null) {
            stmt.bindString(13, expectedPartner);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(14, occupation);
        }
 
        String weChat = entity.getWeChat();
        if (weChat != null) {
            stmt.bindString(15, weChat);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(16, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(18, constellation);
        }
 
        String isAuthentication = entity.getIsAuthentication();
        if (isAuthentication != null) {
            stmt.bindString(19, isAuthentication);
        }
 
        String rank = entity.getRank();
        if (rank != null) {
            stmt.bindString(20, rank);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(21, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(22, latitude);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(23, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(24, city);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(25, area);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(26, createTime);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(27, loginTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(28, status);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(29, introduction);
        }
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(30, isOpen);
        }
 
        String lookMoney = entity.getLookMoney();
        if (lookMoney != null) {
            stmt.bindString(31, lookMoney);
        }
 
        String followNum = entity.getFollowNum();
        if (followNum != null) {
            stmt.bindString(32, followNum);
        }
 
        String fansNum = entity.getFansNum();
        if (fansNum != null) {
            stmt.bindString(33, fansNum);
        }
 
        String visitor = entity.getVisitor();
        if (visitor != null) {
            stmt.bindString(34, visitor);
        }
 
        String footprint = entity.getFootprint();
        if (footprint != null) {
            stmt.bindString(35, footprint);
        }
 
        String vipExpirationTime = entity.getVipExpirationTime();
        if (vipExpirationTime != null) {
            stmt.bindString(36, vipExpirationTime);
        }
 
        // The index rule for a converted field: photos has ordinal 36, so it is bound at 37 and
        // read back from offset + 36.
        List<UserPhotoEntity> photos = entity.getPhotos();
        if (photos != null) {
            // The converter runs only for a non-null list, so a null list is stored as NULL. An
            // empty list, being non-null, is still passed through the converter and stored as its
            // result.
            stmt.bindString(37, photosConverter.convertToDatabaseValue(photos));
        }
 
        String photoCount = entity.getPhotoCount();
        if (photoCount != null) {
            stmt.bindString(38, photoCount);
        }
 
        // programNews (ordinal 38, index 39) takes the same route through programNewsConverter.
        List<String> programNews = entity.getProgramNews();
        if (programNews != null) {
            // A non-null list is turned into one string before binding; a null list leaves
            // parameter 39 as NULL.
            stmt.bindString(39, programNewsConverter.convertToDatabaseValue(programNews));
        }
 
        String programNewsCount = entity.getProgramNewsCount();
        if (programNewsCount != null) {
            stmt.bindString(40, programNewsCount);
        }
 
        String haveFreeTimes = entity.getHaveFreeTimes();
        if (haveFreeTimes != null) {
            stmt.bindString(41, haveFreeTimes);
        }
 
        String unlockPrompt = entity.getUnlockPrompt();
        if (unlockPrompt != null) {
            stmt.bindString(42, unlockPrompt);
        }
 
        String readyPrice = entity.getReadyPrice();
        if (readyPrice != null) {
            stmt.bindString(43, readyPrice);
        }
 
        String onOnlineStatus = entity.getOnOnlineStatus();
        if (onOnlineStatus != null) {
            stmt.bindString(44, onOnlineStatus);
        }
 
        String isFollow = entity.getIsFollow();
        if (isFollow != null) {
            stmt.bindString(45, isFollow);
        }
 
        String isBlock = entity.getIsBlock();
        if (isBlock != null) {
            // Index 46 is the final parameter, matching the 46 columns that createTable declares.
            stmt.bindString(46, isBlock);
        }
    }

    /**
     * Same binding as the Database overload, but written directly against Android's
     * SQLiteStatement. Any change to an index or field here must be mirrored in that overload and
     * in both readEntity methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendInfoEntity entity) {
        // Resets every parameter to NULL, for the same reason as in the other overload, so skipped
        // null fields do not inherit values bound earlier on this statement.
        stmt.clearBindings();
        // Index 1 again carries the id unconditionally, exactly as in the Database overload.
        stmt.bindLong(1, entity.getId());
 
        String viewPermissions = entity.getViewPermissions();
        if (viewPermissions != null) {
            stmt.bindString(2, viewPermissions);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        String tradePassword = entity.getTradePassword();
        if (tradePassword != null) {
            stmt.bindString(5, tradePassword);
        }
 
        String isInitialize = entity.getIsInitialize();
        if (isInitialize != null) {
            stmt.bindString(6, isInitialize);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(7, headPortrait);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(9, sex);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(10, birthday);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(11, age);
        }
 
        String hobby = entity.getHobby();
        if (hobby != null) {
            stmt.bindString(12, hobby);
        }
 
        String expectedPartner = entity.getExpectedPartner();
        if (expectedPartner != null) {
            stmt.bindString(13, expectedPartner);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(14, occupation);
        }
 
        String weChat = entity.getWeChat();
        if (weChat != null) {
            stmt.bindString(15, weChat);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(16, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(18, constellation);
        }
 
        String isAuthentication = entity.getIsAuthentication();
        if (isAuthentication != null) {
            stmt.bindString(19, isAuthentication);
        }
 
        String rank = entity.getRank();
        if (rank != null) {
            stmt.bindString(20, rank);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(21, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(22, latitude);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(23, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(24, city);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(25, area);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(26, createTime);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(27, loginTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(28, status);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(29, introduction);
        }
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(30, isOpen);
        }
 
        String lookMoney = entity.getLookMoney();
        if (lookMoney != null) {
            stmt.bindString(31, lookMoney);
        }
 
        String followNum = entity.getFollowNum();
        if (followNum != null) {
            stmt.bindString(32, followNum);
        }
 
        String fansNum = entity.getFansNum();
        if (fansNum != null) {
            stmt.bindString(33, fansNum);
        }
 
        String visitor = entity.getVisitor();
        if (visitor != null) {
            stmt.bindString(34, visitor);
        }
 
        String footprint = entity.getFootprint();
        if (footprint != null) {
            stmt.bindString(35, footprint);
        }
 
        String vipExpirationTime = entity.getVipExpirationTime();
        if (vipExpirationTime != null) {
            stmt.bindString(36, vipExpirationTime);
        }
 
        // Photos passes through the shared photosConverter here as well. The string it produces
        // must be one that convertToEntityProperty can parse back when readEntity loads the row.
        List<UserPhotoEntity> photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(37, photosConverter.convertToDatabaseValue(photos));
        }
 
        String photoCount = entity.getPhotoCount();
        if (photoCount != null) {
            stmt.bindString(38, photoCount);
        }
 
        List<String> programNews = entity.getProgramNews();
        if (programNews != null) {
            stmt.bindString(39, programNewsConverter.convertToDatabaseValue(programNews));
        }
 
        String programNewsCount = entity.getProgramNewsCount();
        if (programNewsCount != null) {
            stmt.bindString(40, programNewsCount);
        }
 
        String haveFreeTimes = entity.getHaveFreeTimes();
        if (haveFreeTimes != null) {
            stmt.bindString(41, haveFreeTimes);
        }
 
        String unlockPrompt = entity.getUnlockPrompt();
        if (unlockPrompt != null) {
            stmt.bindString(42, unlockPrompt);
        }
 
        String readyPrice = entity.getReadyPrice();
        if (readyPrice != null) {
            stmt.bindString(43, readyPrice);
        }
 
        String onOnlineStatus = entity.getOnOnlineStatus();
        if (onOnlineStatus != null) {
            stmt.bindString(44, onOnlineStatus);
        }
 
        String isFollow = entity.getIsFollow();
        if (isFollow != null) {
            stmt.bindString(45, isFollow);
        }
 
        // isBlock, ordinal 45, closes the sequence at index 46. A new column would be appended
        // after it here, in the other overload, in Properties and in createTable.
        String isBlock = entity.getIsBlock();
        if (isBlock != null) {
            stmt.bindString(46, isBlock);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key. offset is the index of this entity's first column in the
        // cursor, so the id at ordinal 0 sits at offset + 0. For example, when the entity's
        // columns follow three columns of another table, the key is read from cursor column 3.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FriendInfoEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 46 column values to the constructor in ordinal order,
        // so the argument order must match the constructor's parameter order exactly. Each
        // nullable column is checked with isNull first so that SQL NULL becomes Java null. The two
        // list columns are parsed by their converters only when non-null, so neither converter
        // ever receives null from this method.
        FriendInfoEntity entity = new FriendInfoEntity(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // viewPermissions
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // account
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // password
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tradePassword
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isInitialize
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // headPortrait
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sex
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // birthday
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // age
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hobby
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // expectedPartner
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // occupation
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // weChat
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // height
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // weight
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // constellation
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // isAuthentication
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // rank
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // longitude
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // latitude
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // province
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // city
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // area
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // createTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // loginTime
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // status
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // introduction
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // isOpen
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // lookMoney
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // followNum
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // fansNum
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // visitor
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // footprint
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // vipExpirationTime
            cursor.isNull(offset + 36) ? null : photosConverter.convertToEntityProperty(cursor.getString(offset + 36)), // photos
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // photoCount
            cursor.isNull(offset + 38) ? null : programNewsConverter.convertToEntityProperty(cursor.getString(offset + 38)), // programNews
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // programNewsCount
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // haveFreeTimes
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // unlockPrompt
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // readyPrice
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // onOnlineStatus
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // isFollow
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45) // isBlock
        );
        // The cursor is not moved here; advancing to the next row is left to the caller.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendInfoEntity entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the constructor
        // path. Every field is overwritten, with null for NULL columns, so no value from the
        // instance's earlier state survives.
        entity.setId(cursor.getLong(offset + 0));
        // Offsets here are the Properties ordinals, so viewPermissions at ordinal 1 is read from
        // offset + 1, which matches its bind index of 2.
        entity.setViewPermissions(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTradePassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsInitialize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadPortrait(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSex(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBirthday(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAge(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHobby(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExpectedPartner(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOccupation(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWeChat(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHeight(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setConstellation(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsAuthentication(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRank(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLongitude(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLatitude(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setProvince(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCity(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setArea(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCreateTime(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLoginTime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setStatus(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIntroduction(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIsOpen(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setLookMoney(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setFollowNum(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setFansNum(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setVisitor(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setFootprint(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setVipExpirationTime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // A NULL photos column yields a null list; otherwise photosConverter rebuilds the list
        // from the stored text.
        entity.setPhotos(cursor.isNull(offset + 36) ? null : photosConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setPhotoCount(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // programNews is handled the same way: NULL gives null, and non-null text is parsed by
        // programNewsConverter.
        entity.setProgramNews(cursor.isNull(offset + 38) ? null : programNewsConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setProgramNewsCount(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setHaveFreeTimes(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setUnlockPrompt(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setReadyPrice(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setOnOnlineStatus(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setIsFollow(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        // isBlock is the last column. Adding a column means appending a setter call here as well
        // as a constructor argument in the other readEntity.
        entity.setIsBlock(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FriendInfoEntity entity, long rowId) {
        // After an insert, copies the row id that SQLite returned back into the entity. Because
        // _id is INTEGER PRIMARY KEY it is the rowid, and because bindValues always binds the id,
        // rowId equals the id inserted. For example, inserting an entity with id 42 returns 42,
        // and the id stays 42.
        entity.setId(rowId);
        // The same value is returned again, boxed, as the entity's key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FriendInfoEntity entity) {
        // A null entity yields a null key instead of throwing. For any non-null entity the id is
        // boxed into a Long, so its key is never null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FriendInfoEntity entity) {
        // Every call ends in this exception. The key column is a primitive long with no null state
        // to test, and getKey supplies the id instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true without any condition, which fits the setter-based readEntity above that
        // can refill an existing instance in place.
        return true;
    }
    
}
