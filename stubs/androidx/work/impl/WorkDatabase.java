// Stand-in for WorkManager's database, over Android's SQLite: transactions and the preference table.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.model.PreferenceDao;

public class WorkDatabase {
    private final SQLiteDatabase db;
    private final PreferenceDao preferenceDao;

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
        // This stub creates its own table, whereas WorkManager's database is a Room database whose
        // schema Room creates.
        db.execSQL("CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)");
        preferenceDao = new PreferenceDao(db);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public PreferenceDao preferenceDao() {
        return preferenceDao;
    }
}
