/*
 * Reads the news feed rows for one language from the bundled database and turns each row into a
 * NewsFeedItem. The query selects its columns in a fixed order, and the cursor is read by position
 * using the indexes in NewsFeedCols, so the SELECT list and those constants must stay in step.
 */
package com.ralrilio.fitmencook.model.factories;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.recipe.NewsFeedItem;

import java.util.ArrayList;

public class NewsFeedFactory
{
    /**
     * Each index is the position of a column in the SELECT list in getItemsForLanguage, not a name
     * lookup. Reordering either side breaks the mapping.
     */
    private interface NewsFeedCols {
        int ID = 0;
        int TITLE = 1;
        int INTRO = 2;
        int TYPE_ID = 3;
        int SORT_ORDER = 4;
        int LINK_URL = 5;
        int LINK_BUTTON_TITLE = 6;
        int VIDEO_URL = 7;
        int VIDEO_START = 8;
        int US_ONLY = 9;
    }

    private Database db;

    public NewsFeedFactory(Database db)
    {
        this.db = db;
    }

    public ArrayList<NewsFeedItem> getItemsForLanguage(int languageId)
    {
        ArrayList<NewsFeedItem> returnList;
        SQLiteDatabase readableDatabase = db.getReadableDatabase();

        String whereClause = "languageId=?";
        // The language id is passed as a bound parameter for the "?" and is not joined into the
        // SQL text.
        String[] whereParams = { String.valueOf(languageId) };
        String orderBy = "sortOrder";

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT newsFeedItemId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly");
        sb.append(" FROM newsFeedItems");
        sb.append(" WHERE " + whereClause);
        // Rows come back in ascending sortOrder. For example, languageId 1 yields only Spanish
        // rows, with sortOrder 1 before 2.
        sb.append(" ORDER BY " + orderBy);

        Cursor cursor = readableDatabase.rawQuery(sb.toString(), whereParams);

        returnList = new ArrayList<>();
        // A new cursor starts before the first row, so moveToNext both moves forward and ends the
        // loop after the last row. No matching rows gives an empty list.
        while (cursor.moveToNext())
        {
            int id = cursor.getInt(NewsFeedCols.ID);
            String title = cursor.getString(NewsFeedCols.TITLE);
            String intro = cursor.getString(NewsFeedCols.INTRO);
            int typeId = cursor.getInt(NewsFeedCols.TYPE_ID);
            int sortOrderValue = cursor.getInt(NewsFeedCols.SORT_ORDER);
            String linkUrl = cursor.getString(NewsFeedCols.LINK_URL);
            String buttonTitle = cursor.getString(NewsFeedCols.LINK_BUTTON_TITLE);
            String videoUrl = cursor.getString(NewsFeedCols.VIDEO_URL);
            int videoStart = cursor.getInt(NewsFeedCols.VIDEO_START);
            // The USOnly column holds an integer flag: 0 maps to false and any other value maps to
            // true.
            boolean usOnly = cursor.getInt(NewsFeedCols.US_ONLY) == 0 ? false : true;

            NewsFeedItem newsFeedItem = new NewsFeedItem(id, title, intro, typeId, sortOrderValue, linkUrl, buttonTitle, videoUrl, videoStart, usOnly);
            returnList.add(newsFeedItem);
        }
        // Closed before returning, because the cursor holds database resources until it is closed.
        cursor.close();
        return returnList;
    }
}
