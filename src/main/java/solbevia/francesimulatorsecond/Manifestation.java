/*
 * Decides whether a random protest event happens, builds its message and shows it in a dialog with
 * a money cost. GetProbability sets id to -1 or to one of 48 event numbers. GetEvent then reads
 * the settings table that matches id through DBHelper and returns true only when the stored values
 * fall past the built-in defaults: below them for most checks, above them for a few. GetString
 * builds the message for the same id into the text field, and ShowDialog shows that text with a
 * cost that GetMinusMoney writes into m_MONEY. The police-office and family fields are shared
 * state: two helpers refresh them from the database, and they keep their values between calls.
 */
package solbevia.francesimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * One instance carries the event choice in id and the message in text, so GetProbability,
 * GetEvent, GetString and ShowDialog must all be called on the same object for them to agree.
 */
public class Manifestation {
    /**
     * Event number chosen by GetProbability: -1 for no event, or 0 to 47. It selects both the
     * check in GetEvent and the message piece in GetString. Any other value makes GetEvent return
     * false and leaves text unchanged. The field is public, so outside code can also set it
     * directly before calling those methods.
     */
    public int id;

    private String TAG = "Manifestation";
    /**
     * Scale for the event's cost, fixed at construction and read only by GetMinusMoney. Values
     * below 1 give a fixed cost of 1000.
     */
    private double m_PLUSPLUS;
    /**
     * Cost of the last shown event, written only by GetMinusMoney, which runs inside ShowDialog.
     * It stays 0 until ShowDialog has run once. It is public, so other code can read it after the
     * dialog is built.
     */
    public int m_MONEY;

    /**
     * Used to read string resources, to reach the database through DBHelper, and to build the
     * Dialog. ShowDialog also casts it to Activity to check isFinishing.
     */
    private Context m_Context;
    /**
     * Read only in ShowDialog, to measure the visible display frame of this activity's window when
     * sizing the dialog.
     */
    private Activity m_Activity;

    /**
     * Police-office values that GetEvent cases 1 to 8 compare against. Each starting value equals
     * its threshold, so no event fires until GetDataPoliceOffice loads a different value. A row
     * loaded once stays in these fields even if later reads find no row.
     */
    private int m_numberPolice = 220000;
    private int m_numberGuard = 0;
    private int m_salaryPolice = 12000;
    private int m_salaryGuard = 0;
    private int m_numberShtab = 18;
    private int m_numberOtdel = 7800;
    private int m_numberCamera = 15000;
    /**
     * Unlike the other police fields, this one triggers its event when it is higher than its
     * default (case 8, above 0.2f).
     */
    private float m_levelAlcogol = 0.2f;

    /**
     * Family and social values that GetDataSocPol fills and that GetEvent cases 23 to 29 check.
     * The starting values equal the thresholds, so an empty family table never triggers these
     * events.
     */
    private int m_FirstBaby = 100000;
    private int m_SecondBaby = 100000;
    private int m_ThirdBaby = 100000;
    private int m_MROT = 5000;
    private int m_MinPensiya = 3500;
    /**
     * The two age fields trigger their events when they rise above 60 (cases 28 and 29), while the
     * payment fields above trigger when they drop.
     */
    private int m_AgeMan = 60;
    private int m_AgeWoman = 60;

    /**
     * City names from the constructor's comma-separated string. GetString picks one of them at
     * random for each message.
     */
    private String[] m_City;

    /**
     * Message built by GetString and shown by ShowDialog. It starts empty, and an id outside 0 to
     * 47 leaves the previous message in place.
     */
    private String text = "";

    /**
     * Shared by all instances. It drives the event chance, the event id, the city, the crowd size,
     * the popularity value and the cost.
     */
    private static final Random rand = new Random();

    /**
     * Grouping pattern used both for the crowd size in the message and for the cost in the dialog.
     * For example, 12345 becomes 12,345; the separator follows the default locale.
     */
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");

    /**
     * Stores the context, activity and cost scale as given. It also splits the city list once, so
     * GetString does no parsing later.
     */
    public Manifestation(Context mContext, Activity mActivity, double mPlusplus, String cityString) {
        m_Context = mContext;
        m_Activity = mActivity;
        m_PLUSPLUS = mPlusplus;
        // String.split drops trailing empty entries and does not trim spaces. "Paris, Lyon" gives
        // "Paris" and " Lyon" with a leading space. "" gives one empty name. "," gives an empty
        // array, which makes GetString throw, because nextInt(0) is not allowed.
        m_City = cityString.split(",");
    }

    /**
     * Builds the message for the current id from string resources. It adds a random city and a
     * random crowd size, then stores the result in text for ShowDialog. It has to run before
     * ShowDialog, which only reads text.
     */
    void GetString() {
        // nextInt returns 0 up to length minus 1, so every index is in range when the array is not
        // empty.
        String city = m_City[rand.nextInt(m_City.length)];
        // nextInt(333333) gives 0 to 333332, so the crowd size runs from 1000 to 334332.
        int population = rand.nextInt(333333) + 1000;

        // Every case uses the same frame: manifestation + city + one case-specific resource +
        // manifestation1 + crowd size + manifestation2. Case n uses resource manifestation(n+3),
        // so ids 0 to 47 map to manifestation3 to manifestation50. There is no default branch, so
        // id -1 leaves text as it was.
        switch (id) {
            case 0:
                // Example: with id 0, city "Lyon" and a crowd of 45678, text becomes the
                // manifestation string, then "Lyon", then the manifestation3 string, then the
                // manifestation1 string, then "45,678", then the manifestation2 string.
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation3) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 1:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation4) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 2:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation5) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 3:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation6) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 4:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation7) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 5:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation8) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 6:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation9) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 7:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation10) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 8:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation11) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 9:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation12) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 10:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation13) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 11:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation14) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 12:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation15) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 13:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation16) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 14:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation17) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 15:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation18) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 16:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation19) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 17:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation20) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 18:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation21) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 19:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation22) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 20:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation23) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 21:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation24) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 22:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation25) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 23:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation26) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 24:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation27) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 25:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation28) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 26:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation29) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 27:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation30) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 28:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation31) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 29:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation32) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 30:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation33) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 31:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation34) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 32:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation35) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 33:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation36) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 34:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation37) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 35:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation38) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 36:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation39) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 37:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation40) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 38:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation41) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 39:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation42) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 40:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation43) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 41:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation44) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 42:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation45) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 43:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation46) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 44:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation47) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 45:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation48) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 46:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation49) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            // Last mapped id. Ids reach 47 because GetProbability draws nextInt(48).
            case 47:
                text = m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation50) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;

        }
    }

    /**
     * Returns whether the event chosen by id should happen, based on the player's saved settings.
     * Each case reads the first row of one table. If there is no row, it uses defaults whose sum,
     * or whose single value, equals the case's threshold. With the strict comparisons, a missing
     * row or an untouched setting therefore never fires an event; only values past the defaults
     * do. Ids with no case fall through and return false.
     */
    public boolean GetEvent() {
        boolean show = false;
        switch (id){
            // No event was drawn, so the method returns at once and opens no database.
            case -1: return false;
            case 0:{
                float crime;
                float patrol;
                float pretrial;
                float security;
                float special;
                float specialpurpose;
                float president;
                float proprietary;

                // Each case gets its own database handle and cursor and closes the cursor before
                // leaving. No cursor stays open between calls.
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // A query with all nulls returns every column of every row. Only the row at
                // moveToFirst is used; any other rows are ignored.
                Cursor c = db.query("police", null, null, null, null, null, null);
                // Two fallbacks lead to the same defaults: a null or empty cursor goes to the
                // outer else, and a failed moveToFirst goes to the inner else. The local floats
                // are definitely assigned either way, which Java requires before the sum.
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        crime = c.getFloat(c.getColumnIndex("crime"));
                        patrol = c.getFloat(c.getColumnIndex("patrol"));
                        pretrial = c.getFloat(c.getColumnIndex("pretrial"));
                        security = c.getFloat(c.getColumnIndex("security"));
                        special = c.getFloat(c.getColumnIndex("special"));
                        specialpurpose = c.getFloat(c.getColumnIndex("specialpurpose"));
                        president = c.getFloat(c.getColumnIndex("president"));
                        proprietary = c.getFloat(c.getColumnIndex("proprietary"));
                    } else {
                        crime = 3.0f;
                        patrol = 4.0f;
                        pretrial = 3.5f;
                        security = 3.5f;
                        special = 3.0f;
                        specialpurpose = 3.5f;
                        president = 2.5f;
                        proprietary = 3.0f;
                    }
                }
                else{
                    crime = 3.0f;
                    patrol = 4.0f;
                    pretrial = 3.5f;
                    security = 3.5f;
                    special = 3.0f;
                    specialpurpose = 3.5f;
                    president = 2.5f;
                    proprietary = 3.0f;
                }
                // Closed after the values are copied into locals, so the cursor is not used again
                // once the ratings are read.
                if(c != null) c.close();

                // The defaults add up to 3.0+4.0+3.5+3.5+3.0+3.5+2.5+3.0 = 26.0. All are multiples
                // of 0.5, so the float sum is exact and equals the threshold.
                float summa = crime + patrol + pretrial + security + special + specialpurpose + president + proprietary;

                // The comparison is strict, so the default total of 26.0 does not fire. Lowering
                // any one rating by 0.5 gives 25.5, which does.
                if(summa < 26.0f)show = true;
            }break;
            case 1: {
                // Refreshes the shared police fields from the policeoffice table before comparing.
                // Cases 1 to 8 repeat this call, so each check sees the latest stored value.
                GetDataPoliceOffice();
                if(m_numberPolice < 220000)show = true;
            }break;
            case 2:{
                GetDataPoliceOffice();
                // The default is 0, so this case fires only when a negative number is stored in
                // numberguard. Case 4 follows the same rule for salaryguard.
                if(m_numberGuard < 0)show = true;
            }break;
            case 3:{
                GetDataPoliceOffice();
                if(m_salaryPolice < 12000)show = true;
            }break;
            case 4:{
                GetDataPoliceOffice();
                if(m_salaryGuard < 0)show = true;
            }break;
            case 5:{
                GetDataPoliceOffice();
                if(m_numberShtab < 18)show = true;
            }break;
            case 6:{
                GetDataPoliceOffice();
                if(m_numberOtdel < 7800)show = true;
            }break;
            case 7:{
                GetDataPoliceOffice();
                if(m_numberCamera < 15000)show = true;
            }break;
            case 8:{
                GetDataPoliceOffice();
                // Direction is reversed here: a stored level above the default 0.2f fires the
                // event. A stored 0.2f read back as a float compares equal and does not.
                if(m_levelAlcogol > 0.2f)show = true;
            }break;
            case 9:{
                // Tax defaults, used when the taxes table has no row. There is no else branch,
                // because these are assigned before the query.
                int prybylfactory = 35;
                int prybylpeople = 20;
                int dobavlenastoimost = 20;
                int excise = 25;
                int firstregistrationauto = 10;
                int econalog = 20;
                int transneft = 25;
                int transgas = 25;
                int dobychaneftgas = 35;
                int polzovaniyenedramy = 35;
                int zemlyanalog = 30;
                int radiochastotnyi = 5;
                int specvoda = 10;
                int les = 40;
                int selonalog = 5;
                int vinograd = 20;
                int poshlyna = 40;
                int nadbavkaenergy = 40;
                int nadbavkagas = 30;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("taxes", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        prybylfactory = c.getInt(c.getColumnIndex("prybylfactory"));
                        prybylpeople = c.getInt(c.getColumnIndex("prybylpeople"));
                        dobavlenastoimost = c.getInt(c.getColumnIndex("dobavlenastoimost"));
                        excise = c.getInt(c.getColumnIndex("excise"));
                        firstregistrationauto = c.getInt(c.getColumnIndex("firstregistrationauto"));
                        econalog = c.getInt(c.getColumnIndex("econalog"));
                        transneft = c.getInt(c.getColumnIndex("transneft"));
                        transgas = c.getInt(c.getColumnIndex("transgas"));
                        dobychaneftgas = c.getInt(c.getColumnIndex("dobychaneftgas"));
                        polzovaniyenedramy = c.getInt(c.getColumnIndex("polzovaniyenedramy"));
                        zemlyanalog = c.getInt(c.getColumnIndex("zemlyanalog"));
                        radiochastotnyi = c.getInt(c.getColumnIndex("radiochastotnyi"));
                        specvoda = c.getInt(c.getColumnIndex("specvoda"));
                        les = c.getInt(c.getColumnIndex("les"));
                        selonalog = c.getInt(c.getColumnIndex("selonalog"));
                        vinograd = c.getInt(c.getColumnIndex("vinograd"));
                        poshlyna = c.getInt(c.getColumnIndex("poshlyna"));
                        nadbavkaenergy = c.getInt(c.getColumnIndex("nadbavkaenergy"));
                        nadbavkagas = c.getInt(c.getColumnIndex("nadbavkagas"));
                    }
                }
                if(c != null) c.close();

                // The defaults total 35+20+20+25+10+20+25+25+35+35+30+5+10+40+5+20+40+40+30 = 470,
                // the threshold below.
                int summa = prybylfactory + prybylpeople + dobavlenastoimost +
                        excise + firstregistrationauto + econalog +
                        transneft + transgas + dobychaneftgas +
                        polzovaniyenedramy + zemlyanalog + radiochastotnyi +
                        specvoda + les + selonalog +
                        vinograd + poshlyna + nadbavkaenergy + nadbavkagas;
                // Direction is reversed: only a total above 470 fires. For example, raising one
                // tax by 5 gives 475, which fires, while moving one tax up and another down by the
                // same amount keeps 470, which does not.
                if(summa > 470)show = true;
            }break;
            case 10:{
                // Defaults to 0 when taxeschief has no row, so only a stored positive level fires.
                int levelcontrol = 0;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("taxeschief", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        levelcontrol = c.getInt(c.getColumnIndex("levelcontrol"));
                    }
                }
                if(c != null) c.close();

                if(levelcontrol > 0)show = true;
            }break;
            case 11:{
                // Seven energy ratings with defaults repeated in both else branches, as in case 0.
                float aes, ges, tes, ses, ves, securityproizvodstvo, securityobjest;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("energyrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        aes = c.getFloat(c.getColumnIndex("aes"));
                        ges = c.getFloat(c.getColumnIndex("ges"));
                        tes = c.getFloat(c.getColumnIndex("tes"));
                        ses = c.getFloat(c.getColumnIndex("ses"));
                        ves = c.getFloat(c.getColumnIndex("ves"));
                        securityproizvodstvo = c.getFloat(c.getColumnIndex("securityproizvodstvo"));
                        securityobjest = c.getFloat(c.getColumnIndex("securityobjest"));
                    }
                    else{
                        aes = 4.5f;
                        ges = 3.5f;
                        tes = 2.0f;
                        ses = 3.0f;
                        ves = 3.0f;
                        securityproizvodstvo = 3.5f;
                        securityobjest = 3.0f;
                    }
                }
                else{
                    aes = 4.5f;
                    ges = 3.5f;
                    tes = 2.0f;
                    ses = 3.0f;
                    ves = 3.0f;
                    securityproizvodstvo = 3.5f;
                    securityobjest = 3.0f;
                }
                if(c != null) c.close();

                // Defaults total 4.5+3.5+2.0+3.0+3.0+3.5+3.0 = 22.5, so the untouched state does
                // not fire, and any net drop of 0.5 does.
                float summa = aes + ges + tes + ses + ves + securityproizvodstvo + securityobjest;
                if(summa < 22.5f)show = true;
            }break;
            case 12:{
                // Reads the same energyrating table as case 11 but only the sotrudniky column.
                // Case 13 reads the salary column the same way.
                int sotrudniky = 30000;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("energyrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        sotrudniky = c.getInt(c.getColumnIndex("sotrudniky"));
                    }
                }
                if(c != null) c.close();

                // Cases 12 and 13 fire only when the stored count or salary falls below its
                // default (30000 or 11000).
                if(sotrudniky < 30000)show = true;
            }break;
            case 13:{
                int salary = 11000;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("energyrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        salary = c.getInt(c.getColumnIndex("salary"));
                    }
                }
                if(c != null) c.close();

                if(salary < 11000)show = true;
            }break;
            case 14:{
                // Nine ecology ratings, falling back to the listed defaults when ecologyrating has
                // no row.
                float vidchody, licenziya, zabrudnenyaair, roslyny, tvaryny, zapovidnyky, vidtvorenyavody, rozvytokvody, nadry;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("ecologyrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        vidchody = c.getFloat(c.getColumnIndex("vidchody"));
                        licenziya = c.getFloat(c.getColumnIndex("licenziya"));
                        zabrudnenyaair = c.getFloat(c.getColumnIndex("zabrudnenyaair"));
                        roslyny = c.getFloat(c.getColumnIndex("roslyny"));
                        tvaryny = c.getFloat(c.getColumnIndex("tvaryny"));
                        zapovidnyky = c.getFloat(c.getColumnIndex("zapovidnyky"));
                        vidtvorenyavody = c.getFloat(c.getColumnIndex("vidtvorenyavody"));
                        rozvytokvody = c.getFloat(c.getColumnIndex("rozvytokvody"));
                        nadry = c.getFloat(c.getColumnIndex("nadry"));
                    }
                    else{
                        vidchody = 3.0f;
                        licenziya = 3.5f;
                        zabrudnenyaair = 3.0f;
                        roslyny = 3.0f;
                        tvaryny = 3.0f;
                        zapovidnyky = 3.0f;
                        vidtvorenyavody = 2.5f;
                        rozvytokvody = 3.0f;
                        nadry = 3.5f;
                    }
                }
                else{
                    vidchody = 3.0f;
                    licenziya = 3.5f;
                    zabrudnenyaair = 3.0f;
                    roslyny = 3.0f;
                    tvaryny = 3.0f;
                    zapovidnyky = 3.0f;
                    vidtvorenyavody = 2.5f;
                    rozvytokvody = 3.0f;
                    nadry = 3.5f;
                }
                if(c != null) c.close();

                // Defaults total 3.0+3.5+3.0+3.0+3.0+3.0+2.5+3.0+3.5 = 27.5, equal to the
                // threshold.
                float summa = vidchody + licenziya + zabrudnenyaair + roslyny + tvaryny + zapovidnyky +
                        vidtvorenyavody + rozvytokvody + nadry;
                if(summa < 27.5f)show = true;
            }break;
            case 15:{
                // Cases 15 and 16 read single columns from ecologyrating and compare them with
                // their defaults (14800 and 10500).
                int sotrudniky = 14800;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("ecologyrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        sotrudniky = c.getInt(c.getColumnIndex("sotrudniky"));
                    }
                }
                if(c != null) c.close();

                if(sotrudniky < 14800)show = true;
            }break;
            case 16:{
                int salary = 10500;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("ecologyrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        salary = c.getInt(c.getColumnIndex("salary"));
                    }
                }
                if(c != null) c.close();

                if(salary < 10500)show = true;
            }break;
            case 17:{
                // Defaults are set here at declaration instead of in else branches. With no row,
                // the values keep these settings, which has the same effect as the else branches
                // in case 0.
                float spasatelnipodr = 4.0f;
                float inzhpodr = 2.5f;
                float chimpodr = 3.0f;
                float piropodr = 3.0f;
                float pozharpodr = 4.0f;
                float svyaz = 3.0f;
                float matobespech = 3.5f;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("emergsitrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        spasatelnipodr = c.getFloat(c.getColumnIndex("spasatelnipodr"));
                        inzhpodr = c.getFloat(c.getColumnIndex("inzhpodr"));
                        chimpodr = c.getFloat(c.getColumnIndex("chimpodr"));
                        piropodr = c.getFloat(c.getColumnIndex("piropodr"));
                        pozharpodr = c.getFloat(c.getColumnIndex("pozharpodr"));
                        svyaz = c.getFloat(c.getColumnIndex("svyaz"));
                        matobespech = c.getFloat(c.getColumnIndex("matobespech"));
                    }
                }
                if(c != null) c.close();

                // Defaults total 4.0+2.5+3.0+3.0+4.0+3.0+3.5 = 23.0, the threshold.
                float summa = spasatelnipodr + inzhpodr + chimpodr + piropodr + pozharpodr + svyaz + matobespech;
                if(summa < 23.0f)show = true;
            }break;
            case 18:{
                int sotrudniky = 98000;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("emergsitrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        sotrudniky = c.getInt(c.getColumnIndex("sotrudniky"));
                    }
                }
                if(c != null) c.close();

                // Cases 18 and 19 each read one column of emergsitrating and fire below 98000
                // staff or a salary of 11500.
                if(sotrudniky < 98000)show = true;
            }break;
            case 19:{
                int salary = 11500;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("emergsitrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        salary = c.getInt(c.getColumnIndex("salary"));
                    }
                }
                if(c != null) c.close();

                if(salary < 11500)show = true;
            }break;
            case 20:{
                // Seven infrastructure ratings whose defaults total 3.5+3.5+3.0+2.5+2.5+3.5+3.5 =
                // 22.0, matching the threshold below.
                float auto = 3.5f;
                float zdputi = 3.5f;
                float velo = 3.0f;
                float lep = 2.5f;
                float voda = 2.5f;
                float svyaz = 3.5f;
                float parky = 3.5f;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("infrrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        auto = c.getFloat(c.getColumnIndex("auto"));
                        zdputi = c.getFloat(c.getColumnIndex("zdputi"));
                        velo = c.getFloat(c.getColumnIndex("velo"));
                        lep = c.getFloat(c.getColumnIndex("lep"));
                        voda = c.getFloat(c.getColumnIndex("voda"));
                        svyaz = c.getFloat(c.getColumnIndex("svyaz"));
                        parky = c.getFloat(c.getColumnIndex("parky"));
                    }
                }
                if(c != null) c.close();

                float summa = auto + zdputi + velo + lep + voda + svyaz + parky;
                if(summa < 22.0f)show = true;
            }break;
            case 21:{
                // Six housing ratings whose defaults total 4.0+2.5+3.0+3.0+3.5+2.5 = 18.5.
                float energo = 4.0f;
                float voda = 2.5f;
                float lift = 3.0f;
                float musor = 3.0f;
                float uborka = 3.5f;
                float prydvorova = 2.5f;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("housingrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        energo = c.getFloat(c.getColumnIndex("energo"));
                        voda = c.getFloat(c.getColumnIndex("voda"));
                        lift = c.getFloat(c.getColumnIndex("lift"));
                        musor = c.getFloat(c.getColumnIndex("musor"));
                        uborka = c.getFloat(c.getColumnIndex("uborka"));
                        prydvorova = c.getFloat(c.getColumnIndex("prydvorova"));
                    }
                }
                if(c != null) c.close();

                // The addends are in a different order from the declarations, but all six are
                // present, so the default total is still exactly 18.5.
                float summahous = energo + lift + musor + uborka + prydvorova + voda;
                if(summahous<18.5f)show = true;
            }break;
            case 22:{
                // Seven culture ratings whose defaults total 2.0+2.5+3.0+3.5+4.0+2.5+3.0 = 20.5,
                // the threshold below.
                float library = 2.0f;
                float museum = 2.5f;
                float theatre = 3.0f;
                float cinema = 3.5f;
                float smi = 4.0f;
                float tvorsouz = 2.5f;
                float izdaniye = 3.0f;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("culturerating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        library = c.getFloat(c.getColumnIndex("library"));
                        museum = c.getFloat(c.getColumnIndex("museum"));
                        theatre = c.getFloat(c.getColumnIndex("theatre"));
                        cinema = c.getFloat(c.getColumnIndex("cinema"));
                        smi= c.getFloat(c.getColumnIndex("smi"));
                        tvorsouz= c.getFloat(c.getColumnIndex("tvorsouz"));
                        izdaniye = c.getFloat(c.getColumnIndex("izdaniye"));
                    }
                    else{
                        library = 2.0f;
                        museum = 2.5f;
                        theatre = 3.0f;
                        cinema = 3.5f;
                        smi = 4.0f;
                        tvorsouz = 2.5f;
                        izdaniye = 3.0f;
                    }
                }
                else{
                    library = 2.0f;
                    museum = 2.5f;
                    theatre = 3.0f;
                    cinema = 3.5f;
                    smi = 4.0f;
                    tvorsouz = 2.5f;
                    izdaniye = 3.0f;
                }
                if(c != null) c.close();

                float summa = library + museum + theatre + cinema + smi + tvorsouz + izdaniye;
                if(summa<20.5f)show = true;
            }break;
            case 23:{
                // Reloads the shared family fields before each of cases 23 to 29, so a value
                // stored since the last call is used.
                GetDataSocPol();
                if(m_FirstBaby < 100000)show = true;
            }break;
            case 24:{
                GetDataSocPol();
                if(m_SecondBaby < 100000)show = true;
            }break;
            case 25:{
                GetDataSocPol();
                if(m_ThirdBaby < 100000)show = true;
            }break;
            case 26:{
                GetDataSocPol();
                if(m_MROT < 5000)show = true;
            }break;
            case 27:{
                GetDataSocPol();
                if(m_MinPensiya < 3500)show = true;
            }break;
            case 28:{
                GetDataSocPol();
                // Age cases fire when the stored age goes above 60, unlike the payment cases
                // above, which fire when values drop.
                if(m_AgeMan > 60)show = true;
            }break;
            case 29:{
                GetDataSocPol();
                if(m_AgeWoman > 60)show = true;
            }break;
            case 30:{
                // Twenty sport ratings. They fall back to these defaults when sportrating has no
                // row.
                float football = 4.5f;
                float tenis = 3.5f;
                float hockey = 3.0f;
                float basketball = 3.5f;
                float biatlon = 3.5f;
                float karate = 2.0f;
                float legkaatletyka = 2.5f;
                float chess = 2.0f;
                float ganball = 2.0f;
                float voleyball = 3.5f;
                float box = 3.0f;
                float swimming = 3.5f;
                float automoto = 3.0f;
                float bilyard = 2.0f;
                float velosport = 2.5f;
                float golf = 3.5f;
                float cybersport = 3.0f;
                float nasttenis = 3.0f;
                float parussport = 2.5f;
                float regby = 1.5f;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("sportrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        football = c.getFloat(c.getColumnIndex("football"));
                        tenis = c.getFloat(c.getColumnIndex("tenis"));
                        hockey = c.getFloat(c.getColumnIndex("hockey"));
                        basketball = c.getFloat(c.getColumnIndex("basketball"));
                        biatlon = c.getFloat(c.getColumnIndex("biatlon"));
                        karate = c.getFloat(c.getColumnIndex("karate"));
                        legkaatletyka = c.getFloat(c.getColumnIndex("legkaatletyka"));
                        chess = c.getFloat(c.getColumnIndex("chess"));
                        ganball = c.getFloat(c.getColumnIndex("ganball"));
                        voleyball = c.getFloat(c.getColumnIndex("voleyball"));
                        box = c.getFloat(c.getColumnIndex("box"));
                        swimming = c.getFloat(c.getColumnIndex("swimming"));
                        automoto = c.getFloat(c.getColumnIndex("automoto"));
                        bilyard = c.getFloat(c.getColumnIndex("bilyard"));
                        velosport = c.getFloat(c.getColumnIndex("velosport"));
                        golf = c.getFloat(c.getColumnIndex("golf"));
                        cybersport = c.getFloat(c.getColumnIndex("cybersport"));
                        nasttenis = c.getFloat(c.getColumnIndex("nasttenis"));
                        parussport = c.getFloat(c.getColumnIndex("parussport"));
                        regby = c.getFloat(c.getColumnIndex("regby"));
                    }
                    else{
                        football = 4.5f;
                        tenis = 3.5f;
                        hockey = 3.0f;
                        basketball = 3.5f;
                        biatlon = 3.5f;
                        karate = 2.0f;
                        legkaatletyka = 2.5f;
                        chess = 2.0f;
                        ganball = 2.0f;
                        voleyball = 3.5f;
                        box = 3.0f;
                        swimming = 3.5f;
                        automoto = 3.0f;
                        bilyard = 2.0f;
                        velosport = 2.5f;
                        golf = 3.5f;
                        cybersport = 3.0f;
                        nasttenis = 3.0f;
                        parussport = 2.5f;
                        regby = 1.5f;
                    }
                }
                else{
                    football = 4.5f;
                    tenis = 3.5f;
                    hockey = 3.0f;
                    basketball = 3.5f;
                    biatlon = 3.5f;
                    karate = 2.0f;
                    legkaatletyka = 2.5f;
                    chess = 2.0f;
                    ganball = 2.0f;
                    voleyball = 3.5f;
                    box = 3.0f;
                    swimming = 3.5f;
                    automoto = 3.0f;
                    bilyard = 2.0f;
                    velosport = 2.5f;
                    golf = 3.5f;
                    cybersport = 3.0f;
                    nasttenis = 3.0f;
                    parussport = 2.5f;
                    regby = 1.5f;
                }
                if(c != null) c.close();

                // Defaults total 57.5
                // (4.5+3.5+3.0+3.5+3.5+2.0+2.5+2.0+2.0+3.5+3.0+3.5+3.0+2.0+2.5+3.5+3.0+3.0+2.5+1.5),
                // so only a lower stored total fires.
                float summa = football + tenis + hockey + basketball + biatlon + karate + legkaatletyka +
                        chess + ganball + voleyball + box + swimming + automoto + bilyard + velosport +
                        golf + cybersport + nasttenis + parussport + regby;
                if(summa<57.5f)show = true;
            }break;
            case 31:{
                // Twelve science ratings, each defaulting to 2.5.
                float toplivo = 2.5f;
                float electro = 2.5f;
                float chernametall = 2.5f;
                float tctvetnametall = 2.5f;
                float chimichna = 2.5f;
                float machynostroi = 2.5f;
                float les = 2.5f;
                float farfor = 2.5f;
                float food = 2.5f;
                float legka = 2.5f;
                float voennyi = 2.5f;
                float medicine = 2.5f;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("sciencerating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        toplivo = c.getFloat(c.getColumnIndex("toplivo"));
                        electro = c.getFloat(c.getColumnIndex("electro"));
                        chernametall = c.getFloat(c.getColumnIndex("chernametall"));
                        tctvetnametall = c.getFloat(c.getColumnIndex("tctvetnametall"));
                        chimichna = c.getFloat(c.getColumnIndex("chimichna"));
                        machynostroi = c.getFloat(c.getColumnIndex("machynostroi"));
                        les = c.getFloat(c.getColumnIndex("les"));
                        farfor = c.getFloat(c.getColumnIndex("farfor"));
                        food = c.getFloat(c.getColumnIndex("food"));
                        legka = c.getFloat(c.getColumnIndex("legka"));
                        voennyi = c.getFloat(c.getColumnIndex("voennyi"));
                        medicine = c.getFloat(c.getColumnIndex("medicine"));
                    }
                    else{
                        toplivo = 2.5f;
                        electro = 2.5f;
                        chernametall = 2.5f;
                        tctvetnametall = 2.5f;
                        chimichna = 2.5f;
                        machynostroi = 2.5f;
                        les = 2.5f;
                        farfor = 2.5f;
                        food = 2.5f;
                        legka = 2.5f;
                        voennyi = 2.5f;
                        medicine = 2.5f;
                    }
                }
                else{
                    toplivo = 2.5f;
                    electro = 2.5f;
                    chernametall = 2.5f;
                    tctvetnametall = 2.5f;
                    chimichna = 2.5f;
                    machynostroi = 2.5f;
                    les = 2.5f;
                    farfor = 2.5f;
                    food = 2.5f;
                    legka = 2.5f;
                    voennyi = 2.5f;
                    medicine = 2.5f;
                }
                if(c != null) c.close();

                // With defaults the total is 12 × 2.5 = 30.0, equal to the threshold, so only a
                // lower total fires.
                float summa = toplivo + electro + chernametall + tctvetnametall + chimichna + machynostroi +
                        les + farfor + food + legka + voennyi + medicine;
                if(summa<30f)show = true;
            }break;
            case 32:{
                // Nine army ratings whose defaults total 4.0+3.5+3.0+2.5+3.5+2.5+3.0+2.5+3.5 =
                // 28.0.
                float suchoputni = 4.0f;
                float avia = 3.5f;
                float pvo = 3.0f;
                float sso = 2.5f;
                float vms = 3.5f;
                float capelanstvo = 2.5f;
                float pravoporyadok = 3.0f;
                float socpsych = 2.5f;
                float vnz = 3.5f;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("armyrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        suchoputni = c.getFloat(c.getColumnIndex("suchoputni"));
                        avia = c.getFloat(c.getColumnIndex("avia"));
                        pvo = c.getFloat(c.getColumnIndex("pvo"));
                        sso = c.getFloat(c.getColumnIndex("sso"));
                        vms = c.getFloat(c.getColumnIndex("vms"));
                        capelanstvo = c.getFloat(c.getColumnIndex("capelanstvo"));
                        pravoporyadok = c.getFloat(c.getColumnIndex("pravoporyadok"));
                        socpsych = c.getFloat(c.getColumnIndex("socpsych"));
                        vnz = c.getFloat(c.getColumnIndex("vnz"));
                    }
                    else{
                        suchoputni = 4.0f;
                        avia = 3.5f;
                        pvo = 3.0f;
                        sso = 2.5f;
                        vms = 3.5f;
                        capelanstvo = 2.5f;
                        pravoporyadok = 3.0f;
                        socpsych = 2.5f;
                        vnz = 3.5f;
                    }
                }
                else{
                    suchoputni = 4.0f;
                    avia = 3.5f;
                    pvo = 3.0f;
                    sso = 2.5f;
                    vms = 3.5f;
                    capelanstvo = 2.5f;
                    pravoporyadok = 3.0f;
                    socpsych = 2.5f;
                    vnz = 3.5f;
                }
                if(c != null) c.close();

                float summa = suchoputni + avia + pvo + sso + vms + capelanstvo + pravoporyadok + socpsych + vnz;
                if(summa<28.0f)show = true;
            }break;
            case 33:{
                // Cases 33 and 34 read single columns from armyrating and fire below 222000 or
                // 11500.
                int numberarmy = 222000;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("armyrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        numberarmy = c.getInt(c.getColumnIndex("numberarmy"));
                    }
                }
                if(c != null) c.close();

                if(numberarmy<222000)show = true;
            }break;
            case 34:{
                int salaryarmy = 11500;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("armyrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        salaryarmy = c.getInt(c.getColumnIndex("salaryarmy"));
                    }
                }
                if(c != null) c.close();

                if(salaryarmy<11500)show = true;
            }break;
            case 35:{
                // Seven education ratings whose defaults total 4.0+3.0+3.0+3.0+2.5+2.5+4.0 = 22.0,
                // matching the check below.
                float vnz = 4.0f;
                float seredne = 3.0f;
                float zagalne = 3.0f;
                float doshkolne = 3.0f;
                float stypendii = 2.5f;
                float books = 2.5f;
                float vneshkolnoe = 4.0f;


                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("educationrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        vnz = c.getFloat(c.getColumnIndex("vnz"));
                        seredne = c.getFloat(c.getColumnIndex("seredne"));
                        zagalne = c.getFloat(c.getColumnIndex("zagalne"));
                        doshkolne = c.getFloat(c.getColumnIndex("doshkolne"));
                        stypendii = c.getFloat(c.getColumnIndex("stypendii"));
                        books = c.getFloat(c.getColumnIndex("books"));
                        vneshkolnoe = c.getFloat(c.getColumnIndex("vneshkolnoe"));
                    }
                    else{
                        vnz = 4.0f;
                        seredne = 3.0f;
                        zagalne = 3.0f;
                        doshkolne = 3.0f;
                        stypendii = 2.5f;
                        books = 2.5f;
                        vneshkolnoe = 4.0f;
                    }
                }
                else{
                    vnz = 4.0f;
                    seredne = 3.0f;
                    zagalne = 3.0f;
                    doshkolne = 3.0f;
                    stypendii = 2.5f;
                    books = 2.5f;
                    vneshkolnoe = 4.0f;
                }
                if(c != null) c.close();

                float summa = vnz + seredne + zagalne + doshkolne + stypendii + books + vneshkolnoe;
                if(summa<22.0f)show = true;
            }break;
            case 36:{
                // Eight health ratings whose defaults total 3.0+4.0+3.0+3.0+3.5+3.5+3.5+4.0 =
                // 27.5.
                float liky = 3.0f;
                float poliklinika = 4.0f;
                float bolnitsa = 3.0f;
                float sanatorii = 3.0f;
                float vakcyny = 3.5f;
                float rak = 3.5f;
                float tuberkuloz = 3.5f;
                float tools = 4.0f;


                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("healthrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        liky = c.getFloat(c.getColumnIndex("liky"));
                        poliklinika = c.getFloat(c.getColumnIndex("poliklinika"));
                        bolnitsa = c.getFloat(c.getColumnIndex("bolnitsa"));
                        sanatorii = c.getFloat(c.getColumnIndex("sanatorii"));
                        vakcyny = c.getFloat(c.getColumnIndex("vakcyny"));
                        rak = c.getFloat(c.getColumnIndex("rak"));
                        tuberkuloz = c.getFloat(c.getColumnIndex("tuberkuloz"));
                        tools = c.getFloat(c.getColumnIndex("tools"));
                    }
                    else{
                        liky = 3.0f;
                        poliklinika = 4.0f;
                        bolnitsa = 3.0f;
                        sanatorii = 3.0f;
                        vakcyny = 3.5f;
                        rak = 3.5f;
                        tuberkuloz = 3.5f;
                        tools = 4.0f;
                    }
                }
                else{
                    liky = 3.0f;
                    poliklinika = 4.0f;
                    bolnitsa = 3.0f;
                    sanatorii = 3.0f;
                    vakcyny = 3.5f;
                    rak = 3.5f;
                    tuberkuloz = 3.5f;
                    tools = 4.0f;
                }
                if(c != null) c.close();

                float summa = liky + poliklinika + bolnitsa + sanatorii + vakcyny + rak + tuberkuloz + tools;
                if(summa<27.5f)show = true;
            }break;
            case 37:{
                // Eight justice ratings whose defaults total 3.5+3.0+4.0+3.5+2.5+3.0+3.5+3.0 =
                // 26.0.
                float sud = 3.5f;
                float turma = 3.0f;
                float notariat = 4.0f;
                float procuratura = 3.5f;
                float pravgram = 2.5f;
                float control = 3.0f;
                float otchet = 3.5f;
                float freehelp = 3.0f;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("justicerating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        sud = c.getFloat(c.getColumnIndex("sud"));
                        turma = c.getFloat(c.getColumnIndex("turma"));
                        notariat = c.getFloat(c.getColumnIndex("notariat"));
                        procuratura = c.getFloat(c.getColumnIndex("procuratura"));
                        pravgram = c.getFloat(c.getColumnIndex("pravgram"));
                        control = c.getFloat(c.getColumnIndex("control"));
                        otchet = c.getFloat(c.getColumnIndex("otchet"));
                        freehelp = c.getFloat(c.getColumnIndex("freehelp"));
                    }
                    else{
                        sud = 3.5f;
                        turma = 3.0f;
                        notariat = 4.0f;
                        procuratura = 3.5f;
                        pravgram = 2.5f;
                        control = 3.0f;
                        otchet = 3.5f;
                        freehelp = 3.0f;
                    }
                }
                else{
                    sud = 3.5f;
                    turma = 3.0f;
                    notariat = 4.0f;
                    procuratura = 3.5f;
                    pravgram = 2.5f;
                    control = 3.0f;
                    otchet = 3.5f;
                    freehelp = 3.0f;
                }
                if(c != null) c.close();

                float summa = sud + turma + notariat + procuratura + pravgram + control + otchet + freehelp;
                if(summa<26.0f)show = true;
            }break;
            case 38:{
                // Six labour ratings whose defaults total 3.5+3.0+4.0+3.5+2.5+3.0 = 19.5.
                float sluzhbaz = 3.5f;
                float helptrud = 3.0f;
                float discriminat = 4.0f;
                float invalid = 3.5f;
                float deti = 2.5f;
                float control = 3.0f;


                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("workrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        sluzhbaz = c.getFloat(c.getColumnIndex("sluzhbaz"));
                        helptrud = c.getFloat(c.getColumnIndex("helptrud"));
                        discriminat = c.getFloat(c.getColumnIndex("discriminat"));
                        invalid = c.getFloat(c.getColumnIndex("invalid"));
                        deti = c.getFloat(c.getColumnIndex("deti"));
                        control = c.getFloat(c.getColumnIndex("control"));
                    }
                    else{
                        sluzhbaz = 3.5f;
                        helptrud = 3.0f;
                        discriminat = 4.0f;
                        invalid = 3.5f;
                        deti = 2.5f;
                        control = 3.0f;
                    }
                }
                else{
                    sluzhbaz = 3.5f;
                    helptrud = 3.0f;
                    discriminat = 4.0f;
                    invalid = 3.5f;
                    deti = 2.5f;
                    control = 3.0f;
                }
                if(c != null) c.close();

                float summa = sluzhbaz + helptrud + discriminat + invalid + deti + control;
                if(summa<19.5f)show = true;
            }break;
            case 39:{
                // Cases 39 to 41 each read one workrating column. Benefit size and benefit length
                // fire when lowered below 2500 and 90.
                int razmerposob = 2500;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("workrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        razmerposob = c.getInt(c.getColumnIndex("razmerposob"));
                    }
                }
                if(c != null) c.close();

                if(razmerposob<2500)show = true;
            }break;
            case 40:{
                int dlitelposob = 90;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("workrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        dlitelposob = c.getInt(c.getColumnIndex("dlitelposob"));
                    }
                }
                if(c != null) c.close();

                if(dlitelposob<90)show = true;
            }break;
            case 41:{
                int prodolzhytelnost = 40;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("workrating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        prodolzhytelnost = c.getInt(c.getColumnIndex("prodolzhytelnost"));
                    }
                }
                if(c != null) c.close();

                // Reversed direction: working hours fire only when raised above 40.
                if(prodolzhytelnost>40)show = true;
            }break;
            case 42:{
                // Eight security ratings whose defaults total 3.0+3.5+2.5+3.0+3.5+3.0+3.0+3.5 =
                // 25.0.
                float razvedka = 3.0f;
                float kontrrazvedka = 3.5f;
                float terror = 2.5f;
                float kryptografia = 3.0f;
                float podgkadrov = 3.5f;
                float voenrazvedka = 3.0f;
                float promshpion = 3.0f;
                float itrazv = 3.5f;


                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("securerating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        razvedka = c.getFloat(c.getColumnIndex("razvedka"));
                        kontrrazvedka = c.getFloat(c.getColumnIndex("kontrrazvedka"));
                        terror = c.getFloat(c.getColumnIndex("terror"));
                        kryptografia = c.getFloat(c.getColumnIndex("kryptografia"));
                        podgkadrov = c.getFloat(c.getColumnIndex("podgkadrov"));
                        voenrazvedka = c.getFloat(c.getColumnIndex("voenrazvedka"));
                        promshpion = c.getFloat(c.getColumnIndex("promshpion"));
                        itrazv = c.getFloat(c.getColumnIndex("itrazv"));
                    }
                    else{
                        razvedka = 3.0f;
                        kontrrazvedka = 3.5f;
                        terror = 2.5f;
                        kryptografia = 3.0f;
                        podgkadrov = 3.5f;
                        voenrazvedka = 3.0f;
                        promshpion = 3.0f;
                        itrazv = 3.5f;
                    }
                }
                else{
                    razvedka = 3.0f;
                    kontrrazvedka = 3.5f;
                    terror = 2.5f;
                    kryptografia = 3.0f;
                    podgkadrov = 3.5f;
                    voenrazvedka = 3.0f;
                    promshpion = 3.0f;
                    itrazv = 3.5f;
                }
                if(c != null) c.close();

                float summa = razvedka + kontrrazvedka + terror + kryptografia + podgkadrov +
                voenrazvedka + promshpion + itrazv;
                if(summa<25.0f)show = true;
            }break;
            case 43:{
                // Cases 43 and 44 read single securerating columns and fire below 50000 agents or
                // a salary of 12000.
                int numberagent = 50000;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("securerating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        numberagent = c.getInt(c.getColumnIndex("numberagent"));
                    }
                }
                if(c != null) c.close();

                if(numberagent<50000)show = true;
            }break;
            case 44:{
                int salaryagent = 12000;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("securerating", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        salaryagent = c.getInt(c.getColumnIndex("salaryagent"));
                    }
                }
                if(c != null) c.close();

                if(salaryagent<12000)show = true;
            }break;
            case 45:{
                // Six foreign-affairs ratings whose defaults total 3.5+3.0+3.5+3.0+4.0+3.5 = 20.5.
                float worldpravo = 3.5f;
                float worlddii = 3.0f;
                float contact = 3.5f;
                float consul = 3.0f;
                float foreignpolicy = 4.0f;
                float dipvidnosyny = 3.5f;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("forreignaffairs", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        worldpravo = c.getFloat(c.getColumnIndex("worldpravo"));
                        worlddii = c.getFloat(c.getColumnIndex("worlddii"));
                        contact = c.getFloat(c.getColumnIndex("contact"));
                        consul = c.getFloat(c.getColumnIndex("consul"));
                        foreignpolicy = c.getFloat(c.getColumnIndex("foreignpolicy"));
                        dipvidnosyny = c.getFloat(c.getColumnIndex("dipvidnosyny"));
                    }
                    else{
                        worldpravo = 3.5f;
                        worlddii = 3.0f;
                        contact = 3.5f;
                        consul = 3.0f;
                        foreignpolicy = 4.0f;
                        dipvidnosyny = 3.5f;
                    }
                }
                else{
                    worldpravo = 3.5f;
                    worlddii = 3.0f;
                    contact = 3.5f;
                    consul = 3.0f;
                    foreignpolicy = 4.0f;
                    dipvidnosyny = 3.5f;
                }
                if(c != null) c.close();

                float summa = worldpravo + worlddii + contact + consul + foreignpolicy + dipvidnosyny;
                if(summa<20.5f)show = true;
            }break;
            case 46:{
                // Cases 46 and 47 read single forreignaffairs columns and fire below 12300 staff
                // or a salary of 11600.
                int sotrudniky = 12300;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("forreignaffairs", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        sotrudniky = c.getInt(c.getColumnIndex("sotrudniky"));
                    }
                }
                if(c != null) c.close();

                if(sotrudniky<12300)show = true;
            }break;
            case 47:{
                int salary = 11600;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor c = db.query("forreignaffairs", null, null, null, null, null, null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        salary = c.getInt(c.getColumnIndex("salary"));
                    }
                }
                if(c != null) c.close();

                if(salary<11600)show = true;
            }break;

        }
        // False unless the matched case set it, so ids with no case, or values at their defaults,
        // report no event.
        return show;
    }

    /**
     * Builds and shows the event dialog. It shows the message already in text, computes the cost
     * through GetMinusMoney, and shows that cost with a minus sign. Each call creates a new Dialog
     * and draws a new cost, so calling twice shows two dialogs with different amounts.
     */
    public void ShowDialog(){
        final Dialog dialogManifestation = new Dialog(m_Context);
        // Taps outside the dialog do not close it. Because setCancelable is not called, the back
        // key can still cancel it.
        dialogManifestation.setCanceledOnTouchOutside(false);
        // Android requires window features to be requested before content is set, so this comes
        // before setContentView further down.
        dialogManifestation.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(m_Context);
        // With a null root, the layout's own root layout parameters are not applied. The minimum
        // width set below therefore gives the dialog its width floor.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialogmanifestation, null, false);
        Rect displayRectangle = new Rect();
        Window window = m_Activity.getWindow();
        // Fills the rectangle with the part of the activity window not covered by system bars.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // The dialog is at least 60% of the visible width. For a frame 1080 pixels wide: 1080 ×
        // 0.6 = 648.
        view.setMinimumWidth((int)(displayRectangle.width() * 0.6f));

        TextView textView = view.findViewById(R.id.textView232);
        textView.setText(text);

        // Must run before the cost text is set, because it writes the m_MONEY value shown on the
        // next lines.
        GetMinusMoney();
        textView = view.findViewById(R.id.textView234);
        // Example: m_MONEY 512 shows "-512", and 1000 shows "-1,000" with comma grouping.
        textView.setText("-"+dfPopulation.format(m_MONEY));

        View close = view.findViewById(R.id.imageView_close);
        // The only in-dialog way to close it, since outside taps are disabled above.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogManifestation.dismiss();
            }
        });

        // A transparent window background lets the inflated layout's own background and shape show
        // without the default dialog frame.
        dialogManifestation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogManifestation.setContentView(view);
        try {
            // Android rejects showing a dialog for a finishing activity, so it is skipped then.
            // Any exception here, including a context that is not an Activity, is caught and
            // leaves the dialog unshown.
            if (!((Activity) m_Context).isFinishing()) {
                dialogManifestation.show();
            }
        } catch (Exception ex) { }
    }

    /**
     * Sets m_MONEY from m_PLUSPLUS. Scales from 1 up to below Integer.MAX_VALUE get a random cost.
     * Larger scales get Integer.MAX_VALUE. Anything else, such as values below 1, negatives or NaN
     * (for which both comparisons are false), gets 1000.
     */
    private void GetMinusMoney(){
        // The cast applies to m_PLUSPLUS before the multiply, so the fraction is dropped first.
        // For example, 2.7 becomes 2, then 20.
        int max = (int)m_PLUSPLUS * 10;
        // Random.nextInt requires a positive bound, and this keeps max at 1 or more.
        if(max < 1)max = 1;
        if(m_PLUSPLUS >= 1 && m_PLUSPLUS < Integer.MAX_VALUE){
            // The cost ranges from 500 to 500 + max − 1. A scale of 2.7 gives 500 to 519, and a
            // scale of 100.0 gives 500 to 1499.
            m_MONEY = rand.nextInt(max) + 500;
        }
        else if(m_PLUSPLUS > Integer.MAX_VALUE){
            m_MONEY = Integer.MAX_VALUE;
        }
        else{
            m_MONEY = 1000;
        }
    }

    /**
     * Returns a random value from 0.00 to 2.99 in steps of 0.01. nextInt(300) gives 0 to 299,
     * which is then divided by 100. It does not depend on id or on stored data.
     */
    public float GetPopularity()
    {
        return rand.nextInt(300) / 100f;
    }

    /**
     * Draws whether an event happens this time and which one, and stores the result in id for
     * GetEvent and GetString.
     */
    public void GetProbability(){
        int bol = rand.nextInt(300);
        // Values 0 to 9 out of 0 to 299 pass, so an event is drawn with probability 10/300, about
        // one call in 30.
        if(bol < 10) {
            // Picks 0 to 47 uniformly. That is exactly the range handled by GetString and
            // GetEvent.
            id = rand.nextInt(48);
        }
        else{
            // -1 makes GetEvent return false without touching the database.
            id = -1;
        }
    }

    /**
     * Copies the first policeoffice row into the shared police fields used by GetEvent cases 1 to
     * 8. If the table is empty, the fields keep whatever they held before: the starting defaults
     * or values from an earlier call.
     */
    private void GetDataPoliceOffice(){
        DBHelper dbHelper = DBHelper.getInstance(m_Context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.query("policeoffice", null, null, null, null, null, null);
        if (c != null && c.getCount() > 0) {
            if (c.moveToFirst()) {
                m_numberPolice = c.getInt(c.getColumnIndex("numberpolice"));
                m_numberGuard = c.getInt(c.getColumnIndex("numberguard"));
                m_salaryPolice = c.getInt(c.getColumnIndex("salarypolice"));
                m_salaryGuard = c.getInt(c.getColumnIndex("salaryguard"));
                m_numberShtab = c.getInt(c.getColumnIndex("numbershtab"));
                m_numberOtdel = c.getInt(c.getColumnIndex("numberotdel"));
                // Read as a float, unlike the integer columns around it, to match m_levelAlcogol.
                m_levelAlcogol = c.getFloat(c.getColumnIndex("levelalcogol"));
                m_numberCamera = c.getInt(c.getColumnIndex("numbercamera"));
            }
        }
        if(c != null) c.close();
    }

    /**
     * Copies the first family row into the shared family fields checked by GetEvent cases 23 to
     * 29. With no row, the fields keep their previous values.
     */
    private void GetDataSocPol(){
        Cursor c;
        DBHelper dbHelper = DBHelper.getInstance(m_Context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        c = db.query("family", null, null, null, null, null, null);
        // There is no count check here. On an empty cursor moveToFirst returns false, so no field
        // changes, which matches the count check in GetDataPoliceOffice.
        if (c != null) {
            if (c.moveToFirst()) {
                m_FirstBaby = c.getInt(c.getColumnIndex("firstbaby"));
                m_SecondBaby = c.getInt(c.getColumnIndex("secondbaby"));
                m_ThirdBaby = c.getInt(c.getColumnIndex("thirdbaby"));
                m_MROT = c.getInt(c.getColumnIndex("mrot"));
                m_MinPensiya = c.getInt(c.getColumnIndex("minpensiya"));
                m_AgeMan = c.getInt(c.getColumnIndex("ageman"));
                m_AgeWoman = c.getInt(c.getColumnIndex("agewoman"));
            }
        }
        // Closed whether or not a row was read, so the cursor never outlives this method.
        if(c != null) c.close();
    }
}
