/*
 * Sets up the app's local database for the CollectEntity and ReadNews tables. The constructor
 * registers both DAO classes, and every session from newSession reuses the configuration map that
 * this registration fills, so a session sees only registered tables. The open helpers create the
 * tables on a new database; DevOpenHelper also rebuilds them on any change of version.
 */
package cc.calraria.ct.activity.GreenDAO;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the CollectEntity and ReadNews tables: creates them and opens sessions on them.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both constructors pass this value on; raising it makes the open helper call onUpgrade, which
     * in DevOpenHelper deletes all stored rows.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        CollectEntityDao.createTable(db, ifNotExists);
        ReadNewsDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        CollectEntityDao.dropTable(db, ifExists);
        ReadNewsDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CollectEntityDao.class);
        registerDaoClass(ReadNewsDao.class);
    }

    @Override
    public DaoSession newSession() {
        // In the Session identity scope, loading the same key twice in one session gives back the
        // same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables when the database is new.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // False is enough here, because onCreate only runs on a database that has no tables
            // yet.
            createAllTables(db, false);
        }
    }

    /**
     * On a schema upgrade all tables are dropped and made again.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets a table that is already missing be skipped without an error;
            // onCreate then builds the empty tables again.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
