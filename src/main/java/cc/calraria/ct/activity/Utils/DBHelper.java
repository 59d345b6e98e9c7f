/*
 * Opens the SQLite file appmaindata.db, which holds one category table. The table has an
 * autoincrement _id and text columns pid, tag, code, name and json.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "appmaindata.db";

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version) {
        super(context, name, factory, version);
    }

    public DBHelper(Context context) {
        // This constructor fixes the schema version at 1. Passing a higher version through the
        // other constructor triggers onUpgrade.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("DBHelper", "Creating DB - " + DB_NAME);

        String CREATE_CATEGORY_TABLE = "CREATE TABLE IF NOT EXISTS category (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "pid TEXT," +
                "tag TEXT," +
                "code TEXT," +
                "name TEXT," +
                "json TEXT" +
                ");";
        db.execSQL(CREATE_CATEGORY_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("DBHelper", "Upgrading database from version " + oldVersion + " to " + newVersion);
        // An upgrade drops the table and recreates it empty, so any rows stored under the old
        // version are lost.
        db.execSQL("DROP TABLE IF EXISTS category");
        onCreate(db);
    }
}
