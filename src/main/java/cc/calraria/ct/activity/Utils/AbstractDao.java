/*
 * Caches JSON strings in the SQLite table "category", keyed by tag and pid, through one DBHelper
 * held statically and shared by every instance. Each constructor raises a static instance count
 * and replaces the shared helper with a new one. finalize lowers the count and closes the helper
 * when it reaches zero. createOrUpdateJson looks up a row by tag and pid under the lock, then
 * updates it or inserts a new one. The find and search methods read the json column of matching
 * rows, ordered by pid, and run without the lock.
 */
package cc.calraria.ct.activity.Utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.SparseArray;

import cc.calraria.melmerio.activity.DefaultApp;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDao {
    /**
     * Static, so every instance uses whichever helper the latest constructor made; after closeDB
     * sets it to null, every method here needs a new instance to be constructed before it can run
     * again.
     */
    protected static DBHelper dbhelper;
    /**
     * Monitor taken by createOrUpdateJson and for the instance count; the read methods run without it.
     */
    private static final int[] lock = new int[]{1};
    /**
     * Count of constructed, not yet finalized instances; it only reaches zero once every instance
     * has been finalized.
     */
    private static int instances = 0;

    public AbstractDao() {
        synchronized(lock) {
            instances++;
            // Each construction swaps in a new helper, and existing instances switch to it as well
            // because the field is static.
            dbhelper = new DBHelper(DefaultApp.getAppContext());
        }
    }

    public void closeDB() {
        dbhelper.close();
        dbhelper = null;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        synchronized(lock) {
            // Pre-decrement: with two live instances, the first finalize leaves the count at 1 and
            // keeps the helper, and the second brings it to 0 and closes it.
            if (--instances == 0 && dbhelper != null) {
                this.closeDB();
            }
        }

    }

    public long createOrUpdateJson(String tag, String pid, String code, String name, String json) {
        synchronized(lock) {
            SQLiteDatabase db = dbhelper.getWritableDatabase();
            Cursor cursor = null;
            long result = 0L;
            boolean began = false;

            Integer oldId;
            try {
                // The existence check runs before the transaction begins. String.valueOf turns a
                // null tag or pid into the text "null", which is then matched literally.
                cursor = db.rawQuery("select * from category where tag=? and pid=?",
                        new String[]{String.valueOf(tag), String.valueOf(pid)});
                boolean isUpdate = false;
                oldId = null;
                // Only the first matching row's _id is used; any further rows with the same tag
                // and pid are left untouched.
                if (cursor.moveToFirst()) {
                    oldId = cursor.getInt(cursor.getColumnIndex("_id"));
                    isUpdate = true;
                }

                db.beginTransaction();
                began = true;
                ContentValues initialValues = new ContentValues();
                initialValues.put("pid", pid);
                initialValues.put("tag", tag);
                initialValues.put("code", code);
                initialValues.put("name", name);
                initialValues.put("json", json);
                if (isUpdate) {
                    initialValues.put("_id", oldId);
                    // For an update the result is the number of rows changed; for an insert it is
                    // the new row id, or -1 when the insert fails.
                    result = (long)db.update("category", initialValues, "_id=" + oldId, (String[])null);
                } else {
                    result = db.insert("category", (String)null, initialValues);
                }

                db.setTransactionSuccessful();
                // began is cleared before endTransaction, so if endTransaction itself throws, the
                // catch block does not end the transaction a second time.
                began = false;
                db.endTransaction();
            } catch (Throwable e) {
                if (began) {
                    db.endTransaction();
                }
                if (cursor != null) {
                    cursor.close();
                }

                // The cursor is closed and any open transaction ended before the original
                // Throwable propagates to the caller.
                throw e;
            }

            if (cursor != null) {
                cursor.close();
            }

            return result;
        }
    }

    public List<String> findJsonListByKey(String tag, boolean isSort) {
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        // The sort direction cannot be a bound parameter, so it is formatted into the SQL: isSort
        // true gives "desc" and false gives "asc".
        String sql = String.format("select * from category where tag=? order by pid %s", isSort ? "desc" : "asc");
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(tag)});
        List<String> list = new ArrayList();
        if (c.moveToFirst()) {
            do {
                String data = c.getString(c.getColumnIndex("json"));
                list.add(data);
            } while(c.moveToNext());
        }

        c.close();
        return list;
    }

    /**
     * Rows matching either tag come back as one list, ordered together by pid rather than grouped
     * by tag.
     */
    public List<String> findJsonListByKey(String tag, String tag2, boolean isSort) {
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        String sql = String.format("select * from category where (tag=? or tag=?) order by pid %s", isSort ? "desc" : "asc");
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(tag), String.valueOf(tag2)});
        List<String> list = new ArrayList();
        if (c.moveToFirst()) {
            do {
                String data = c.getString(c.getColumnIndex("json"));
                list.add(data);
            } while(c.moveToNext());
        }

        c.close();
        return list;
    }

    public SparseArray<String> findJsonSparseArrayByKey(String tag, String tag2, boolean isSort) {
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        String sql = "";
        String[] args;
        // An empty or null tag2 falls back to a single-tag query, so no null is ever bound as the
        // second argument.
        if (!TextUtils.isEmpty(tag2)) {
            sql = String.format("select * from category where (tag=? or tag=?) order by pid %s", isSort ? "desc" : "asc");
            args = new String[]{String.valueOf(tag), tag2};
        } else {
            sql = String.format("select * from category where (tag=?) order by pid %s", isSort ? "desc" : "asc");
            args = new String[]{String.valueOf(tag)};
        }

        Cursor c = db.rawQuery(sql, args);
        SparseArray <String> list = new SparseArray<String> ();

        if (c.moveToFirst()) {
            do {
                String data = c.getString(c.getColumnIndex("json"));
                // Keys are 0, 1, 2… in cursor order, so the SparseArray is indexed like a list;
                // the rows do not supply the keys.
                list.append(list.size(), data);
            } while(c.moveToNext());
        }

        c.close();
        return list;
    }

    public List<String> findJsonsByKey(String tag, String tag2, boolean isSort) {
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        String sql = "";
        String[] args;
        if (!TextUtils.isEmpty(tag2)) {
            sql = String.format("select * from category where (tag=? or tag=?) order by pid %s", isSort ? "desc" : "asc");
            args = new String[]{String.valueOf(tag), tag2};
        } else {
            sql = String.format("select * from category where (tag=?) order by pid %s", isSort ? "desc" : "asc");
            args = new String[]{String.valueOf(tag)};
        }

        Cursor c = db.rawQuery(sql, args);
        // The capacity of 2 is only a starting size; the list grows with the row count.
        List<String> list = new ArrayList(2);
        if (c.moveToFirst()) {
            do {
                String data = c.getString(c.getColumnIndex("json"));
                list.add(data);
            } while(c.moveToNext());
        }

        c.close();
        return list;
    }

    public String searchJson(String where) {
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        // The where text goes into the SQL verbatim with no bound arguments, so the caller passes
        // a complete condition; only the first row's json is returned, or null when nothing
        // matches.
        String sql = String.format("select * from category where %s", where);
        Cursor c = db.rawQuery(sql, (String[])null);
        String data = null;
        if (c.moveToFirst()) {
            data = c.getString(c.getColumnIndex("json"));
        }

        c.close();
        return data;
    }
}
