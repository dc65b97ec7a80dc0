/*
 * Loads one country's wartime factory counts from the "factorywar" table into this object's
 * fields. The single method reads every row through a cursor and compares each row's
 * "indexcountry" value with the requested index. On the first matching row it copies each column
 * into the m_AMOUNT_ field of the same or similar name, stores "costforwar" raised by ten percent
 * in MoneyForSave, and stops reading. The fields are shared state: they keep their values between
 * calls, and a call that finds no match leaves them as they were.
 */
package solbevia.francesimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

class LibertyCountry {
    /**
     * Passed to DBHelper.getInstance to reach the database. It has to refer to a usable context
     * before FindCountryForIndex runs.
     */
    private Context m_Context;
    /**
     * Counts per factory type for the loaded country, one per column of "factorywar". They start
     * at Java's default of zero and change only when a matching row is found, so a failed lookup
     * leaves the previous country's numbers in place.
     */
    private int m_AMOUNT_saltmining, m_AMOUNT_nitrogenplant, m_AMOUNT_sodaplant, m_AMOUNT_plasticsplant, m_AMOUNT_phospplant,
            m_AMOUNT_SES, m_AMOUNT_VES, m_AMOUNT_TES,
            m_AMOUNT_instrplant, m_AMOUNT_toolplant, m_AMOUNT_carfactory, m_AMOUNT_busplant,
            m_AMOUNT_motoplant, m_AMOUNT_tractplant, m_AMOUNT_helicplant,
            m_AMOUNT_manganeseore,
            m_AMOUNT_bakery, m_AMOUNT_sugarplant, m_AMOUNT_cannery, m_AMOUNT_pastaplant, m_AMOUNT_dairy,
            m_AMOUNT_creamery, m_AMOUNT_farm, m_AMOUNT_brewery,
            m_AMOUNT_coalmine, m_AMOUNT_gaswell, m_AMOUNT_gasplatform, m_AMOUNT_oilrig, m_AMOUNT_oilplatform,
            m_AMOUNT_warefactory, m_AMOUNT_glassfactory, m_AMOUNT_porcplant, m_AMOUNT_porcfactory,
            m_AMOUNT_plantlinen, m_AMOUNT_cottonplant, m_AMOUNT_plantwoolen, m_AMOUNT_knitwear, m_AMOUNT_plantrugs, m_AMOUNT_glass,
            m_AMOUNT_prosthetic, m_AMOUNT_medicines, m_AMOUNT_vitamin, m_AMOUNT_equipment,
            m_AMOUNT_car, m_AMOUNT_pistols, m_AMOUNT_automata, m_AMOUNT_pzrk, m_AMOUNT_ptur, m_AMOUNT_armvehicles, m_AMOUNT_armored,
            m_AMOUNT_alumplant, m_AMOUNT_mideplant, m_AMOUNT_zincplant,
            m_AMOUNT_logging, m_AMOUNT_furnfactory, m_AMOUNT_celluplant, m_AMOUNT_cardplant, m_AMOUNT_papermill;
    /**
     * Cost figure for the loaded country. It is read from the integer column "costforwar" and
     * multiplied by 1.1, so a stored 1000 becomes 1100.0.
     */
    private double MoneyForSave;



    ///поиск данных о фабриках военного времени по стране

                private void FindCountryForIndex(int m_CountryIndex)
                {
                    SQLiteDatabase db; // Подключаемся к БД
                    // Only a query runs here, but the handle comes from the helper's writable
                    // database.
                    db = DBHelper.getInstance(m_Context).getWritableDatabase();
                     // With every argument null, this is a plain select of all columns and all
                     // rows, with no filter or ordering. Choosing the country therefore happens in
                     // the loop below, and the work grows with the size of the table.
                     Cursor c = db.query("factorywar", null, null, null, null, null, null);
                    // These error-level log lines only trace how far the lookup got. They do not
                    // report failures.
                    Log.e("LibertyCountry", "FindCountryForIndex1");
                    // A null cursor or an empty table skips the loop entirely. moveToFirst must
                    // succeed before the do-while reads its first row, because the loop body reads
                    // the current row before it tries to advance.
                    if (c != null && (c.getCount() > 0 && c.moveToFirst() == true)) {
                        do {
                            Log.e("LibertyCountry", "FindCountryForIndex2");
                            // Rows are compared one at a time in cursor order. If several rows
                            // share the same index, only the first one found is used.
                            if (c.getInt(c.getColumnIndex("indexcountry")) == m_CountryIndex) {
                                Log.e("LibertyCountry", "FindCountryForIndex3");
                                // Each value is looked up by column name. If a column is missing,
                                // getColumnIndex returns -1, and reading at that index fails
                                // rather than returning zero.
                                m_AMOUNT_saltmining = c.getInt(c.getColumnIndex("saltmining"));
                                m_AMOUNT_nitrogenplant = c.getInt(c.getColumnIndex("nitrogenplant"));
                                m_AMOUNT_sodaplant = c.getInt(c.getColumnIndex("sodaplant"));
                                m_AMOUNT_plasticsplant = c.getInt(c.getColumnIndex("plasticsplant"));
                                m_AMOUNT_phospplant = c.getInt(c.getColumnIndex("phospplant"));
                                m_AMOUNT_SES = c.getInt(c.getColumnIndex("ses"));
                                m_AMOUNT_VES = c.getInt(c.getColumnIndex("ves"));
                                m_AMOUNT_TES = c.getInt(c.getColumnIndex("tes"));
                                m_AMOUNT_instrplant = c.getInt(c.getColumnIndex("instrplant"));
                                m_AMOUNT_toolplant = c.getInt(c.getColumnIndex("toolplant"));
                                m_AMOUNT_carfactory = c.getInt(c.getColumnIndex("carfactory"));
                                m_AMOUNT_busplant = c.getInt(c.getColumnIndex("busplant"));
                                m_AMOUNT_motoplant = c.getInt(c.getColumnIndex("motoplant"));
                                m_AMOUNT_tractplant = c.getInt(c.getColumnIndex("tractplant"));
                                m_AMOUNT_helicplant = c.getInt(c.getColumnIndex("helicplant"));
                                m_AMOUNT_manganeseore = c.getInt(c.getColumnIndex("manganeseore"));
                                m_AMOUNT_bakery = c.getInt(c.getColumnIndex("bakery"));
                                m_AMOUNT_sugarplant = c.getInt(c.getColumnIndex("sugarplant"));
                                m_AMOUNT_cannery = c.getInt(c.getColumnIndex("cannery"));
                                m_AMOUNT_pastaplant = c.getInt(c.getColumnIndex("pastaplant"));
                                m_AMOUNT_dairy = c.getInt(c.getColumnIndex("dairy"));
                                m_AMOUNT_creamery = c.getInt(c.getColumnIndex("creamery"));
                                m_AMOUNT_farm = c.getInt(c.getColumnIndex("farm"));
                                m_AMOUNT_brewery = c.getInt(c.getColumnIndex("brewery"));
                                m_AMOUNT_coalmine = c.getInt(c.getColumnIndex("coalmine"));
                                m_AMOUNT_gaswell = c.getInt(c.getColumnIndex("gaswell"));
                                m_AMOUNT_gasplatform = c.getInt(c.getColumnIndex("gasplatform"));
                                m_AMOUNT_oilrig = c.getInt(c.getColumnIndex("oilrig"));
                                m_AMOUNT_oilplatform = c.getInt(c.getColumnIndex("oilplatform"));
                                m_AMOUNT_warefactory = c.getInt(c.getColumnIndex("warefactory"));
                                m_AMOUNT_glassfactory = c.getInt(c.getColumnIndex("glassfactory"));
                                m_AMOUNT_porcplant = c.getInt(c.getColumnIndex("porcplant"));
                                m_AMOUNT_porcfactory = c.getInt(c.getColumnIndex("porcfactory"));
                                m_AMOUNT_plantlinen = c.getInt(c.getColumnIndex("plantlinen"));
                                m_AMOUNT_cottonplant = c.getInt(c.getColumnIndex("cottonplant"));
                                m_AMOUNT_plantwoolen = c.getInt(c.getColumnIndex("plantwoolen"));
                                m_AMOUNT_knitwear = c.getInt(c.getColumnIndex("knitwear"));
                                m_AMOUNT_plantrugs = c.getInt(c.getColumnIndex("plantrugs"));
                                m_AMOUNT_glass = c.getInt(c.getColumnIndex("glass"));
                                m_AMOUNT_prosthetic = c.getInt(c.getColumnIndex("prosthetic"));
                                m_AMOUNT_medicines = c.getInt(c.getColumnIndex("medicines"));
                                m_AMOUNT_vitamin = c.getInt(c.getColumnIndex("vitamin"));
                                m_AMOUNT_equipment = c.getInt(c.getColumnIndex("equipment"));
                                m_AMOUNT_car = c.getInt(c.getColumnIndex("car"));
                                m_AMOUNT_pistols = c.getInt(c.getColumnIndex("pistols"));
                                m_AMOUNT_automata = c.getInt(c.getColumnIndex("automata"));
                                m_AMOUNT_pzrk = c.getInt(c.getColumnIndex("pzrk"));
                                m_AMOUNT_ptur = c.getInt(c.getColumnIndex("ptur"));
                                m_AMOUNT_armvehicles = c.getInt(c.getColumnIndex("armvehicles"));
                                m_AMOUNT_armored = c.getInt(c.getColumnIndex("armored"));
                                m_AMOUNT_alumplant = c.getInt(c.getColumnIndex("alumplant"));
                                m_AMOUNT_mideplant = c.getInt(c.getColumnIndex("mideplant"));
                                m_AMOUNT_zincplant = c.getInt(c.getColumnIndex("zincplant"));
                                m_AMOUNT_logging = c.getInt(c.getColumnIndex("logging"));
                                m_AMOUNT_furnfactory = c.getInt(c.getColumnIndex("furnfactory"));
                                m_AMOUNT_celluplant = c.getInt(c.getColumnIndex("celluplant"));
                                m_AMOUNT_cardplant = c.getInt(c.getColumnIndex("cardplant"));
                                m_AMOUNT_papermill = c.getInt(c.getColumnIndex("papermill"));
                                // The integer value is widened to double when it is assigned. Any
                                // fractional part stored in the column is lost before the scaling
                                // below.
                                MoneyForSave = c.getInt(c.getColumnIndex("costforwar"));
                                // Adds ten percent on top of the stored cost. For example, 250
                                // becomes 275.0. A stored 0 stays 0.0.
                                MoneyForSave *= 1.1;
                                // Ends the scan at the first match, leaving the remaining rows
                                // unread. Control then falls through to the cursor close below.
                                break;
                            }
                        } while (c.moveToNext());
                    }
                    // Closing runs on every path that reaches this point, whether or not a row
                    // matched. The null check mirrors the one before the loop.
                    if (c != null) {
                        c.close();
                    }
     }
}
