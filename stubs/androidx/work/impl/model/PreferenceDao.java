// Stand-in for WorkManager's preference DAO: long values by key in the Preference table.
package androidx.work.impl.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import unnamed.StoredPreference;

public class PreferenceDao {
    private final SQLiteDatabase db;

    public PreferenceDao(SQLiteDatabase db) {
        this.db = db;
    }

    public Long getLongValue(String key) {
        try (Cursor cursor = db.rawQuery("SELECT long_value FROM Preference WHERE `key` = ?", new String[] {key})) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        }
    }

    public void insertPreference(StoredPreference preference) {
        db.execSQL("INSERT OR REPLACE INTO Preference (`key`, long_value) VALUES (?, ?)",
                new Object[] {preference.key, preference.value});
    }
}
