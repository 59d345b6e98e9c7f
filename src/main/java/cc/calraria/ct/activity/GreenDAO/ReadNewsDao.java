/*
 * Connects ReadNews objects to the READ_NEWS SQLite table through greenDAO's AbstractDao, which
 * runs inserts, loads, counts and queries and calls back into this class. bindValues writes an
 * entity into statement parameters 1 to 8, and readEntity rebuilds one from cursor columns
 * starting at an offset. updateKeyAfterInsert stores the new row id in the entity. The createTable
 * column order, the parameter indices, the cursor offsets and the Properties ordinals must all
 * change together.
 */
package cc.calraria.ct.activity.GreenDAO;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ReadNewsDao extends AbstractDao<ReadNews, Long> {

    /**
     * createTable and dropTable repeat this name inline, so all three must agree.
     */
    public static final String TABLENAME = "READ_NEWS";

    public ReadNewsDao(DaoConfig config) {
        super(config);
    }

    public ReadNewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists prepends IF NOT EXISTS, so creating over an existing table does nothing instead
     * of failing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes each new _id larger than any id used before, even after deletes. So
        // the lowest Id is the oldest row, which addHasRead deletes at the cap, and the highest is
        // the newest.
        db.execSQL("CREATE TABLE " + constraint + "\"READ_NEWS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NEWS_ID\" TEXT NOT NULL ," + // 1: NewsId
                "\"NEWS_TYPE\" TEXT," + // 2: NewsType
                "\"NEWS_TAG_ID\" TEXT," + // 3: NewsTagId
                "\"NEWS_TITLE\" TEXT NOT NULL ," + // 4: NewsTitle
                "\"NEWS_CREATEED\" INTEGER," + // 5: NewsCreateed
                "\"NEWS_IMG_URL\" TEXT," + // 6: NewsImgUrl
                "\"NEWS_IMG_TYPE\" TEXT);"); // 7: NewsImgType
    }

    /**
     * ifExists prepends IF EXISTS, so a missing table is not an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_NEWS\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n carries column n-1. Null optional fields stay unbound, and after clearBindings
     * they reach SQLite as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadNews entity) {
        stmt.clearBindings();

        // Leaving the id unbound lets SQLite generate the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // NewsId here and NewsTitle at parameter 5 are bound unchecked and must be non-null,
        // matching their NOT NULL columns.
        stmt.bindString(2, entity.getNewsId());

        String NewsType = entity.getNewsType();
        if (NewsType != null) {
            stmt.bindString(3, NewsType);
        }

        String NewsTagId = entity.getNewsTagId();
        if (NewsTagId != null) {
            stmt.bindString(4, NewsTagId);
        }
        stmt.bindString(5, entity.getNewsTitle());

        Long NewsCreateed = entity.getNewsCreateed();
        if (NewsCreateed != null) {
            stmt.bindLong(6, NewsCreateed);
        }

        String NewsImgUrl = entity.getNewsImgUrl();
        if (NewsImgUrl != null) {
            stmt.bindString(7, NewsImgUrl);
        }

        String NewsImgType = entity.getNewsImgType();
        if (NewsImgType != null) {
            stmt.bindString(8, NewsImgType);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement. Both
     * overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadNews entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getNewsId());

        String NewsType = entity.getNewsType();
        if (NewsType != null) {
            stmt.bindString(3, NewsType);
        }

        String NewsTagId = entity.getNewsTagId();
        if (NewsTagId != null) {
            stmt.bindString(4, NewsTagId);
        }
        stmt.bindString(5, entity.getNewsTitle());

        Long NewsCreateed = entity.getNewsCreateed();
        if (NewsCreateed != null) {
            stmt.bindLong(6, NewsCreateed);
        }

        String NewsImgUrl = entity.getNewsImgUrl();
        if (NewsImgUrl != null) {
            stmt.bindString(7, NewsImgUrl);
        }

        String NewsImgType = entity.getNewsImgType();
        if (NewsImgType != null) {
            stmt.bindString(8, NewsImgType);
        }
    }

    /**
     * The key is the first of this table's columns, at offset+0 in the cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the cursor. With offset 0, column 1 becomes NewsId and column 7
     * becomes NewsImgType. The two NOT NULL columns are read without an isNull check.
     */
    @Override
    public ReadNews readEntity(Cursor cursor, int offset) {
        ReadNews entity = new ReadNews( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // NewsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NewsType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NewsTagId
            cursor.getString(offset + 4), // NewsTitle
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // NewsCreateed
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // NewsImgUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // NewsImgType
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the same offsets as the constructing overload.
     */
    @Override
    public void readEntity(Cursor cursor, ReadNews entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNewsId(cursor.getString(offset + 1));
        entity.setNewsType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNewsTagId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNewsTitle(cursor.getString(offset + 4));
        entity.setNewsCreateed(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setNewsImgUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNewsImgType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * Stores the SQLite row id in the entity, so a later delete of that same object, as addHasRead
     * does, can find its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ReadNews entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public Long getKey(ReadNews entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity directly, so callers must pass a non-null one.
     */
    @Override
    public boolean hasKey(ReadNews entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true permits greenDAO update calls for ReadNews.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
