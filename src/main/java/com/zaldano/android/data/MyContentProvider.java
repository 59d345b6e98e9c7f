/*
 * A content provider with two jobs: a single SQLite table of cached strings keyed by a date
 * column, and a file endpoint serving cached downloads from the app cache directory. Table URIs
 * are either the "date" collection or "date/<value>", which restricts query and delete to one
 * date. Insert fills a missing date with today's yyyyMMdd and answers with the matching date URI,
 * and changes are notified on the URI so cursors registered by query can refresh. openFile turns a
 * /date/hash/host/path URI into both an http URL and a file under the cache path, downloading the
 * file first when it is missing.
 */
package com.zaldano.android.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.zaldano.android.app.App;
import com.zaldano.android.download.FileDownloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class MyContentProvider extends ContentProvider {

	private final static String TAG = "MyContentProvider";

	private CacheDatabaseHelper dbHelper;

	/**
	 * SimpleDateFormat keeps internal state, so insert formats with it only inside a synchronized
	 * block.
	 */
	private final static DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

	// Table name
	private static final String TABLE = "cachedata";

	/**
	 * Maps "date" to MATCH_NORMAL and "date/<value>" to MATCH_DATE; anything else is NO_MATCH and
	 * is rejected.
	 */
	private static final UriMatcher uriMatcher;

	private static final int MATCH_NORMAL = 1;

	private static final int MATCH_DATE = 2;

	/**
	 * Identity mapping for the three columns; with it set, the query builder accepts only these
	 * column names in a projection.
	 */
	private static HashMap<String, String> projectionMap;

	static {

		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

		uriMatcher.addURI("cc.calraria.ct.activity.provider", "date", MATCH_NORMAL);

		uriMatcher.addURI("cc.calraria.ct.activity.provider", "date/*", MATCH_DATE);

		projectionMap = new HashMap<String, String>();

		projectionMap.put("date", "date");

		projectionMap.put("url", "url");

		projectionMap.put("cache_string", "cache_string");

	}

	private static String toFileName(String url) {

		// drop everything up to the first slash from the 10th character on
		String fileName = url.substring(url.indexOf('/', 10) + 1);

		// make sure to replace /?= characters to underscore
		fileName = fileName.replaceAll("[/?=]", "_");

		return fileName;
	}

	private static boolean isInCacheDir(File file) {
		try {
			String base = new File(App.getCachePath()).getCanonicalPath();
			String target = file.getCanonicalPath();
			// Canonical paths resolve ".." and symlinks; the trailing separator stops a sibling
			// such as "cache2" from matching the prefix "cache". Any IOException counts as
			// outside.
			return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = 0;

		SQLiteDatabase sqdb = dbHelper.getWritableDatabase();

		// For a single date the escaped date is ANDed with the caller's selection, which is
		// wrapped in parentheses so its own OR clauses stay grouped.
		switch (uriMatcher.match(uri)) {

		case MATCH_NORMAL:

			count = sqdb.delete(TABLE, selection, selectionArgs);

			break;

		case MATCH_DATE:

			// get date from uri

			String date = uri.getPathSegments().get(1);

			count = sqdb.delete(
					TABLE,

					"date=" + DatabaseUtils.sqlEscapeString(date)

					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""), selectionArgs);

			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {

		// Validate the requested uri
		if (uriMatcher.match(uri) != MATCH_NORMAL) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		ContentValues values;
		if (initialValues != null) {
			// Works on a copy so the caller's ContentValues are left unchanged when the date is
			// added.
			values = new ContentValues(initialValues);
		} else {
			values = new ContentValues();
		}

		// make sure we always have a date value.

		if (values.containsKey("date") == false) {
			Calendar cal = Calendar.getInstance();
			synchronized (dateFormat) {
				values.put("date", dateFormat.format(cal.getTime()));
			}
		}

		SQLiteDatabase sqdb = dbHelper.getWritableDatabase();

		long rowId = sqdb.insert(TABLE, null, values);

		// The returned URI names the row's date, not its row id; a failed insert (rowId -1) ends
		// in an SQLException.
		if (rowId > 0) {
			Uri insertedUri = Uri.withAppendedPath(Uri.parse("content://cc.calraria.ct.activity.provider/date"), values.getAsString("date"));
			getContext().getContentResolver().notifyChange(insertedUri, null);
			return insertedUri;

		}

		throw new SQLException("Failed to insert row into " + uri);

	}

	@Override
	public boolean onCreate() {
		dbHelper = new CacheDatabaseHelper(getContext());
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		String url = null;
		int idx = 0;

		String path = uri.getPath();

		// the path has the form /date/hash/host/path/to/file,
		// the url is built as http://host/path/to/file

		idx = path.indexOf('/', 1);

		idx = path.indexOf('/', idx + 1);

		if (idx < 0) {
			throw new FileNotFoundException("Invalid parameters.");
		}

		String date = path.substring(1, path.indexOf('/', 1));

		String hash = path.substring(path.indexOf('/', 1) + 1, idx);

		url = "http://" + path.substring(idx + 1);

		// just in case for the dynamic url with '?'s after the filename

		String query = uri.getQuery();

		boolean isPreload = false;

		Log.d(TAG, "Check cached Url for :" + url);

		if (query != null) {
			Log.d(TAG, "Check cached Url for :" + query);

			// A query of exactly "preload" only makes sure the file is cached and returns null;
			// any other query becomes part of the URL and so of the cached file name.
			if (query.equals("preload")) {
				isPreload = true;
			} else {
				url = url + '?' + query;
			}
		}

		if (url == null || hash == null) {
			throw new FileNotFoundException("Invalid parameters.");
		}

		// try to read cached file.

		String path_to_content = App.getCachePath() + date + '/' + hash + '/' + toFileName(url);

		File file = new File(path_to_content);

		// Both the file and its date/hash directory must resolve inside the cache path before
		// anything is downloaded or opened.
		if (!isInCacheDir(file) || !isInCacheDir(new File(App.getCachePath() + date + '/' + hash))) {
			throw new FileNotFoundException("Invalid parameters.");
		}

		if (file.exists() == false) {
			FileDownloader downloader = new FileDownloader();

			// On a miss the download goes into the same date/hash directory under the same derived
			// name, so the next call finds it; on failure the downloader's last error message is
			// reported.
			if (false == downloader.download(url, App.getCachePath() + date + '/' + hash, toFileName(url))) {
				throw new FileNotFoundException(downloader.getLastError().getMessage());
			}
		}

		if (isPreload != true) {
			ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);

			return pfd;
		}

		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Construct a new query builder and set the tables for the query

		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		// Both patterns read the same table through the same column map; the date form only adds
		// the escaped date to the WHERE clause.
		switch (uriMatcher.match(uri)) {

		case MATCH_NORMAL:

			qb.setTables(TABLE);

			qb.setProjectionMap(projectionMap);

			break;

		case MATCH_DATE:

			qb.setTables(TABLE);

			qb.setProjectionMap(projectionMap);

			// get date from uri

			String date = uri.getPathSegments().get(1);

			qb.appendWhere("date=" + DatabaseUtils.sqlEscapeString(date));

			break;

		default:

			throw new IllegalArgumentException("Unknown URI " + uri);

		}

		String orderBy;

		// Rows are ordered by date unless the caller gives an order.
		if (TextUtils.isEmpty(sortOrder)) {

			orderBy = "date";

		} else {

			orderBy = sortOrder;

		}

		SQLiteDatabase db = dbHelper.getReadableDatabase();

		Cursor cursor =

		qb.query(

		db, projection, selection, selectionArgs, null, /* no group */

		null, /* no filter */

		orderBy

		);

		// Lets the cursor observe the notifyChange calls made by insert and delete for this URI.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);

		return cursor;

	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

}
