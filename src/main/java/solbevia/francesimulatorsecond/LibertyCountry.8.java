/*
 * Holds integer arrays for 44 countries and writes them to SQLite through the database returned by
 * DBHelper.getInstance for the stored context. RecoveryArmyCountry maps an integer index from 0 to
 * 43 to one array and to a column with the same name in the "armycountry" table. It turns that
 * array into a comma-separated string and updates the row with id 1 inside a transaction.
 * DeleteDataCountryFromBD takes an integer country index, compares it with the indexcountry column
 * of "factorywar", and removes one matching row by its id. The two methods share only m_Context,
 * which must hold a usable context before either is called.
 */
package solbevia.francesimulatorsecond;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

class LibertyCountry {
    /**
     * Each public array holds one country's values, which RecoveryArmyCountry joins into a string.
     * The column it is written to is the field name without the "m_" prefix. The switch index does
     * not follow this declaration order, and an array left null makes its case throw
     * NullPointerException when it reads .length.
     */
    public int[] m_austria; //австрия
    public int[] m_belgium; //бельгия
    public int[] m_unitedkingdom; //Соединенное
    public int[] m_germany; //Германия
    public int[] m_ireland; //Ирландия
    public int[] m_luxembourg; //Люкс
    public int[] m_netherlands; //нидержландия
    /**
     * m_ukraine is written by index 15 of RecoveryArmyCountry, not by the position it holds in
     * this list.
     */
    public int[] m_ukraine; //Украина
    /**
     * m_switzerland is written by index 7, right after m_netherlands at index 6.
     */
    public int[] m_switzerland; //Швейцария
    public int[] m_belarus; //Белоруссия
    public int[] m_bulgaria; //Болгария
    public int[] m_hungary; //Венгрия
    public int[] m_moldova; //Молдавия
    public int[] m_poland; //Польша
    public int[] m_romania; //Румыния
    public int[] m_slovakia; //Словакия
    public int[] m_czechrepublic; //чешская республика
    public int[] m_denmark; //дания
    public int[] m_iceland; //исландия
    public int[] m_norway; //норвегия
    public int[] m_latvia; //латвия
    public int[] m_lithuania; //лицтва
    public int[] m_finland; //финляндия
    public int[] m_sweden; //швеция
    public int[] m_estonia; //эстония
    public int[] m_albania; //албания
    public int[] m_andora; //андора
    public int[] m_bosniaandherzegovina; //босния и герцеговина
    public int[] m_greece; //греция
    public int[] m_spain; //испания
    public int[] m_italy; //италия
    public int[] m_macedonia; //македония
    public int[] m_portugal; //португалия
    public int[] m_serbia; //сербия
    public int[] m_slovenia; //словения
    public int[] m_croatia; //хорватия
    public int[] m_montenegro; //черногория
    public int[] m_turkey; //турция
    public int[] m_georgia; //грузия
    public int[] m_cyprus; //кипр
    public int[] m_azerbaijan; //азербайджан
    public int[] m_armenia; //Армения
    public int[] m_kosovo; //косово
    public int[] m_russia; //россия
    /**
     * Both methods pass m_Context to DBHelper.getInstance to get the writable database, so it has
     * to be set before either method runs.
     */
    private Context m_Context;

    // Writes the given country's army values as a comma-separated string into row 1 of "armycountry"
    private void RecoveryArmyCountry(int i) {
        // The transaction begun next always ends in the finally block. If an exception is thrown,
        // for example by a null country array, the change is rolled back rather than leaving the
        // transaction open.
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        db.beginTransaction();
        try {
            // cv only ever gets the single column chosen by i. The update below therefore changes
            // just that country's column in row 1 and leaves the other columns of that row as they
            // were.
            ContentValues cv = new ContentValues();
            // Example for case 0 with m_austria = {3, 0, 12}: the string grows to "3", "3,",
            // "3,0", "3,0," and then "3,0,12". An empty array gives "", and that empty string is
            // still stored in the column.
            String mString = "";
            // Valid indexes are 0 to 43. Any other value matches no case and cv stays empty.
            // SQLiteDatabase.update rejects empty ContentValues with an IllegalArgumentException,
            // so nothing is committed and the exception reaches the caller.
            switch (i){

                // Every case follows the same pattern. It appends each element's decimal text,
                // adds a comma after every element except the last, and then puts the string under
                // the key named like the field.
                case 0:
                    for (int j = 0; j<m_austria.length; j++)
                    {
                        mString+=""+m_austria[j];
                        // The j < length-1 test keeps a comma off the end, so an array of n values
                        // gives n numbers separated by n-1 commas. A one-element array such as {5}
                        // gives just "5".
                        if (j<m_austria.length-1)mString+=",";
                    }
                    cv.put("austria", mString);
                    break;
                case 1:
                    mString = "";
                    for (int j = 0; j<m_belgium.length; j++)
                    {
                        mString+=""+m_belgium[j];
                        if (j<m_belgium.length-1)mString+=",";
                    }
                    cv.put("belgium", mString);
                    break;
                case 2:
                    mString = "";
                    for (int j = 0; j<m_unitedkingdom.length; j++)
                    {
                        mString+=""+m_unitedkingdom[j];
                        if (j<m_unitedkingdom.length-1)mString+=",";
                    }
                    cv.put("unitedkingdom", mString);
                    break;
                case 3:
                    mString = "";
                    for (int j = 0; j<m_germany.length; j++)
                    {
                        mString+=""+m_germany[j];
                        if (j<m_germany.length-1)mString+=",";
                    }
                    cv.put("germany", mString);
                    break;
                case 4:
                    mString = "";
                    for (int j = 0; j<m_ireland.length; j++)
                    {
                        mString+=""+m_ireland[j];
                        if (j<m_ireland.length-1)mString+=",";
                    }
                    cv.put("ireland", mString);
                    break;
                case 5:
                    mString = "";
                    for (int j = 0; j<m_luxembourg.length; j++)
                    {
                        mString+=""+m_luxembourg[j];
                        if (j<m_luxembourg.length-1)mString+=",";
                    }
                    cv.put("luxembourg", mString);
                    break;
                case 6:
                    mString = "";
                    for (int j = 0; j<m_netherlands.length; j++) {
                        mString += "" + m_netherlands[j];
                        if (j < m_netherlands.length - 1) mString += ",";
                    }
                    cv.put("netherlands", mString);
                    break;
                // Index 7 goes to Switzerland and index 15 to Ukraine, the reverse of their order
                // in the field list. A caller that uses declaration order would overwrite the
                // wrong column.
                case 7:
                    mString = "";
                    for (int j = 0; j<m_switzerland.length; j++)
                    {
                        mString+=""+m_switzerland[j];
                        if (j<m_switzerland.length-1)mString+=",";
                    }
                    cv.put("switzerland", mString);
                    break;
                case 8:
                    mString = "";
                    for (int j = 0; j<m_belarus.length; j++)
                    {
                        mString+=""+m_belarus[j];
                        if (j<m_belarus.length-1)mString+=",";
                    }
                    cv.put("belarus", mString);
                    break;
                case 9:
                    mString = "";
                    for (int j = 0; j<m_bulgaria.length; j++)
                    {
                        mString+=""+m_bulgaria[j];
                        if (j<m_bulgaria.length-1)mString+=",";
                    }
                    cv.put("bulgaria", mString);
                    break;
                case 10:
                    mString = "";
                    for (int j = 0; j<m_hungary.length; j++)
                    {
                        mString+=""+m_hungary[j];
                        if (j<m_hungary.length-1)mString+=",";
                    }
                    cv.put("hungary", mString);
                    break;
                case 11:
                    mString = "";
                    for (int j = 0; j<m_moldova.length; j++)
                    {
                        mString+=""+m_moldova[j];
                        if (j<m_moldova.length-1)mString+=",";
                    }
                    cv.put("moldova", mString);
                    break;
                case 12:
                    mString = "";
                    for (int j = 0; j<m_poland.length; j++)
                    {
                        mString+=""+m_poland[j];
                        if (j<m_poland.length-1)mString+=",";
                    }
                    cv.put("poland", mString);
                    break;
                case 13:
                    mString = "";
                    for (int j = 0; j<m_romania.length; j++)
                    {
                        mString+=""+m_romania[j];
                        if (j<m_romania.length-1)mString+=",";
                    }
                    cv.put("romania", mString);
                    break;
                case 14:
                    mString = "";
                    for (int j = 0; j<m_slovakia.length; j++)
                    {
                        mString+=""+m_slovakia[j];
                        if (j<m_slovakia.length-1)mString+=",";
                    }
                    cv.put("slovakia", mString);
                    break;
                // Index 15 writes m_ukraine into the "ukraine" column, placed between Slovakia
                // (14) and the Czech Republic (16).
                case 15:
                    mString = "";
                    for (int j = 0; j<m_ukraine.length; j++)
                    {
                        mString+=""+m_ukraine[j];
                        if (j<m_ukraine.length-1)mString+=",";
                    }
                    cv.put("ukraine", mString);
                    break;
                case 16:
                    mString = "";
                    for (int j = 0; j<m_czechrepublic.length; j++)
                    {
                        mString+=""+m_czechrepublic[j];
                        if (j<m_czechrepublic.length-1)mString+=",";
                    }
                    cv.put("czechrepublic", mString);
                    break;
                case 17:
                    mString = "";
                    for (int j = 0; j<m_denmark.length; j++)
                    {
                        mString+=""+m_denmark[j];
                        if (j<m_denmark.length-1)mString+=",";
                    }
                    cv.put("denmark", mString);
                    break;
                case 18:
                    mString = "";
                    for (int j = 0; j<m_iceland.length; j++)
                    {
                        mString+=""+m_iceland[j];
                        if (j<m_iceland.length-1)mString+=",";
                    }
                    cv.put("iceland", mString);
                    break;
                case 19:
                    mString = "";
                    for (int j = 0; j<m_norway.length; j++)
                    {
                        mString+=""+m_norway[j];
                        if (j<m_norway.length-1)mString+=",";
                    }
                    cv.put("norway", mString);
                    break;
                case 20:
                    mString = "";
                    for (int j = 0; j<m_latvia.length; j++)
                    {
                        mString+=""+m_latvia[j];
                        if (j<m_latvia.length-1)mString+=",";
                    }
                    cv.put("latvia", mString);
                    break;
                case 21:
                    mString = "";
                    for (int j = 0; j<m_lithuania.length; j++)
                    {
                        mString+=""+m_lithuania[j];
                        if (j<m_lithuania.length-1)mString+=",";
                    }
                    cv.put("lithuania", mString);
                    break;
                case 22:
                    mString = "";
                    for (int j = 0; j<m_finland.length; j++)
                    {
                        mString+=""+m_finland[j];
                        if (j<m_finland.length-1)mString+=",";
                    }
                    cv.put("finland", mString);
                    break;
                case 23:
                    mString = "";
                    for (int j = 0; j<m_sweden.length; j++)
                    {
                        mString+=""+m_sweden[j];
                        if (j<m_sweden.length-1)mString+=",";
                    }
                    cv.put("sweden", mString);
                    break;
                case 24:
                    mString = "";
                    for (int j = 0; j<m_estonia.length; j++)
                    {
                        mString+=""+m_estonia[j];
                        if (j<m_estonia.length-1)mString+=",";
                    }
                    cv.put("estonia", mString);
                    break;
                case 25:
                    mString = "";
                    for (int j = 0; j<m_albania.length; j++)
                    {
                        mString+=""+m_albania[j];
                        if (j<m_albania.length-1)mString+=",";
                    }
                    cv.put("albania", mString);
                    break;
                case 26:
                    mString = "";
                    for (int j = 0; j<m_andora.length; j++)
                    {
                        mString+=""+m_andora[j];
                        if (j<m_andora.length-1)mString+=",";
                    }
                    // The key "andora" is spelled the same as the field. ContentValues keys must
                    // match the table's column names character for character, or the update fails.
                    cv.put("andora", mString);
                    break;
                case 27:
                    mString = "";
                    for (int j = 0; j<m_bosniaandherzegovina.length; j++)
                    {
                        mString+=""+m_bosniaandherzegovina[j];
                        if (j<m_bosniaandherzegovina.length-1)mString+=",";
                    }
                    cv.put("bosniaandherzegovina", mString);
                    break;
                case 28:
                    mString = "";
                    for (int j = 0; j<m_greece.length; j++)
                    {
                        mString+=""+m_greece[j];
                        if (j<m_greece.length-1)mString+=",";
                    }
                    cv.put("greece", mString);
                    break;
                case 29:
                    mString = "";
                    for (int j = 0; j<m_spain.length; j++)
                    {
                        mString+=""+m_spain[j];
                        if (j<m_spain.length-1)mString+=",";
                    }
                    cv.put("spain", mString);
                    break;
                case 30:
                    mString = "";
                    for (int j = 0; j<m_italy.length; j++)
                    {
                        mString+=""+m_italy[j];
                        if (j<m_italy.length-1)mString+=",";
                    }
                    cv.put("italy", mString);
                    break;
                case 31:
                    mString = "";
                    for (int j = 0; j<m_macedonia.length; j++)
                    {
                        mString+=""+m_macedonia[j];
                        if (j<m_macedonia.length-1)mString+=",";
                    }
                    cv.put("macedonia", mString);
                    break;
                case 32:
                    mString = "";
                    for (int j = 0; j<m_portugal.length; j++)
                    {
                        mString+=""+m_portugal[j];
                        if (j<m_portugal.length-1)mString+=",";
                    }
                    cv.put("portugal", mString);
                    break;
                case 33:
                    mString = "";
                    for (int j = 0; j<m_serbia.length; j++)
                    {
                        mString+=""+m_serbia[j];
                        if (j<m_serbia.length-1)mString+=",";
                    }
                    cv.put("serbia", mString);
                    break;
                case 34:
                    mString = "";
                    for (int j = 0; j<m_slovenia.length; j++)
                    {
                        mString+=""+m_slovenia[j];
                        if (j<m_slovenia.length-1)mString+=",";
                    }
                    cv.put("slovenia", mString);
                    break;
                case 35:
                    mString = "";
                    for (int j = 0; j<m_croatia.length; j++)
                    {
                        mString+=""+m_croatia[j];
                        if (j<m_croatia.length-1)mString+=",";
                    }
                    cv.put("croatia", mString);
                    break;
                case 36:
                    mString = "";
                    for (int j = 0; j<m_montenegro.length; j++)
                    {
                        mString+=""+m_montenegro[j];
                        if (j<m_montenegro.length-1)mString+=",";
                    }
                    cv.put("montenegro", mString);
                    break;
                case 37:
                    mString = "";
                    for (int j = 0; j<m_turkey.length; j++)
                    {
                        mString+=""+m_turkey[j];
                        if (j<m_turkey.length-1)mString+=",";
                    }
                    cv.put("turkey", mString);
                    break;
                case 38:
                    mString = "";
                    for (int j = 0; j<m_georgia.length; j++)
                    {
                        mString+=""+m_georgia[j];
                        if (j<m_georgia.length-1)mString+=",";
                    }
                    cv.put("georgia", mString);
                    break;
                case 39:
                    mString = "";
                    for (int j = 0; j<m_cyprus.length; j++)
                    {
                        mString+=""+m_cyprus[j];
                        if (j<m_cyprus.length-1)mString+=",";
                    }
                    cv.put("cyprus", mString);
                    break;
                case 40:
                    mString = "";
                    for (int j = 0; j<m_azerbaijan.length; j++)
                    {
                        mString+=""+m_azerbaijan[j];
                        if (j<m_azerbaijan.length-1)mString+=",";
                    }
                    cv.put("azerbaijan", mString);
                    break;
                case 41:
                    mString = "";
                    for (int j = 0; j<m_armenia.length; j++)
                    {
                        mString+=""+m_armenia[j];
                        if (j<m_armenia.length-1)mString+=",";
                    }
                    cv.put("armenia", mString);
                    break;
                case 42:
                    mString = "";
                    for (int j = 0; j<m_kosovo.length; j++)
                    {
                        mString+=""+m_kosovo[j];
                        if (j<m_kosovo.length-1)mString+=",";
                    }
                    cv.put("kosovo", mString);
                    break;
                // Index 43 is the highest valid value. Adding a country needs a new field, a new
                // case with the next index and a matching column in "armycountry".
                case 43:
                    mString = "";
                    for (int j = 0; j<m_russia.length; j++)
                    {
                        mString+=""+m_russia[j];
                        if (j<m_russia.length-1)mString+=",";
                    }
                    cv.put("russia", mString);
                    break;
            }
            // The whereClause always targets the row with id 1. If that row does not exist, zero
            // rows are updated. The returned count is ignored, so the method ends without any sign
            // that nothing was saved.
            db.update("armycountry", cv, "id = 1", null);
            // This is reached only after update returns, which lets endTransaction commit. If
            // anything above throws, this line is skipped and endTransaction rolls the change
            // back.
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }


    // Deletes the first "factorywar" row that belongs to the given country
    private void DeleteDataCountryFromBD(int countryindex)
    {
        SQLiteDatabase db;
        // The database is opened the same way as in RecoveryArmyCountry. No transaction is used
        // here, so the delete below takes effect immediately.
        db = DBHelper.getInstance(m_Context).getWritableDatabase();
        // The query reads every column of every row of "factorywar" with no selection and no
        // ordering, and the filtering happens in Java. Which matching row counts as "first"
        // depends on the order the query returns rows in.
        Cursor c = db.query("factorywar", null, null, null, null, null, null);
        if (c != null) {
            // A null cursor or an empty table goes straight to the close step without deleting
            // anything.
            if (c.getCount()>0){
                // moveToFirst positions the cursor on the first row. The do-while then checks that
                // row before moveToNext advances to the next one, and stops once moveToNext
                // returns false after the last row.
                if (c.moveToFirst()){
                    do
                    {
                        // The row's indexcountry value is compared with the argument.
                        // getColumnIndex looks the column up by name again on every row visited.
                        if (c.getInt(c.getColumnIndex("indexcountry")) == countryindex){
                            // The row is deleted by its own id, so only that row goes even when
                            // several rows share the same country index. The other matches stay
                            // until the method is called again.
                            db.delete("factorywar", "id = " + c.getInt(c.getColumnIndex("id")), null);
                            // The break ends the scan after the first deletion, which is why a
                            // single call removes at most one row.
                            break;
                        }
                    }while(c.moveToNext());
                }
            }
        }

        // The cursor is closed after the scan, whether a row was deleted, no row matched, or the
        // table was empty.
        if (c != null) {
            c.close();
        }
    }

}
