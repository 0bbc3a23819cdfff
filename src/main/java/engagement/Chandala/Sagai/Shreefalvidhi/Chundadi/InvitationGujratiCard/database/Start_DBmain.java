/*
 * Creates the userdb.db database at version 1 with one table, userslist, whose autoincrement id
 * identifies each saved card. onUpgrade does nothing, so raising the version keeps the old table
 * as it is.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved cards: one row per card, its form kept as JSON text in userbundle.
 */
public class Start_DBmain extends SQLiteOpenHelper {

    public Start_DBmain(Context context) {
        super(context, "userdb.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table userslist(id integer primary key autoincrement, userbundle text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
