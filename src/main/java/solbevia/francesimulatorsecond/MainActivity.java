/*
 * Runs the game's main screen. Each onResume reads row id 1 of generalinfo into the public fields,
 * inserting a new game's row when there is none, and shows them. The next-day button moves the
 * date on by one calendar day and adds the daily income to the money. It subtracts
 * PopularityDrop's daily figure from popularity, lets Adviser, Manifestation and Zabastovka each
 * draw their event, and with a small chance frees one held country through LibertyCountry. Each
 * day ends with saveData writing every field back before ShowData refreshes the views.
 * Generalstaff changes the same row, and onResume reads it again on return, so the next day's
 * saveData does not write back stale fields.
 */
package solbevia.francesimulatorsecond;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

/**
 * The game's main screen. It holds the state that row id 1 of generalinfo stores (money, income a
 * day, date, population, cities, popularity) and moves the game on by one day.
 */
public class MainActivity extends Activity {

    private final String TAG = "MainActivity";

    /**
     * Money and population are BigDecimal, read back from their text columns with new BigDecimal
     * and written with toPlainString.
     */
    public BigDecimal m_MONEY;
    /**
     * The income added to m_MONEY on each NextDay; Generalstaff raises it on a won war.
     */
    public double m_PLUSPLUS;
    public BigDecimal m_POPULATION;
    public float m_POPULARITY;
    public String m_city;
    /**
     * The month is kept 1-based here and turned into Calendar's 0-based month only inside NextDay.
     */
    public int m_Day, m_Month, m_Year;

    /**
     * Groups thousands and shows no fraction, so 5000000 shows as 5,000,000.
     */
    private DecimalFormat df = new DecimalFormat("#,###");
    /**
     * Static, so every instance draws from one sequence; GameTest.seed sets it by reflection to
     * make the mutiny draw repeatable.
     */
    private static final Random rand = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.nextday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NextDay();
            }
        });
        findViewById(R.id.generalstaff).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Generalstaff.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so this one read serves the start (seeding a new game) and every
        // return from a screen that changed the row.
        InitDBData();
        ShowData();
    }

    /**
     * Reads row id 1 of generalinfo; on a first start, with no row, inserts the new game's row.
     */
    private void InitDBData() {
        // A writable handle, because the branch for a new game inserts.
        SQLiteDatabase db = DBHelper.getInstance(this).getWritableDatabase();
        Cursor cursor = db.query("generalinfo", null, "id = 1", null, null, null, null);
        if (cursor.moveToFirst()) {
            m_MONEY = new BigDecimal(cursor.getString(cursor.getColumnIndex("money")));
            m_PLUSPLUS = cursor.getDouble(cursor.getColumnIndex("plusplus"));
            m_Day = cursor.getInt(cursor.getColumnIndex("day"));
            m_Month = cursor.getInt(cursor.getColumnIndex("month"));
            m_Year = cursor.getInt(cursor.getColumnIndex("year"));
            m_POPULATION = new BigDecimal(cursor.getString(cursor.getColumnIndex("population")));
            m_city = cursor.getString(cursor.getColumnIndex("city"));
            m_POPULARITY = cursor.getFloat(cursor.getColumnIndex("popularity"));
            // The cursor is closed on both branches, and before the insert on the new-game branch.
            cursor.close();
        } else {
            cursor.close();
            Log.e(TAG, "new game");
            m_MONEY = new BigDecimal("5000000");
            m_PLUSPLUS = 20000;
            m_Day = 1;
            m_Month = 1;
            m_Year = 2016;
            m_POPULATION = new BigDecimal("64200000");
            m_city = getResources().getString(R.string.cityfrance);
            m_POPULARITY = 60f;
            // GetData carries every column; id 1 is added so that later updates with "id = 1" find
            // this row.
            ContentValues cv = GetData();
            cv.put("id", 1);
            db.insert("generalinfo", null, cv);
        }
    }

    /**
     * BigDecimals go in as plain strings so that InitDBData can parse them back with new
     * BigDecimal.
     */
    private ContentValues GetData() {
        ContentValues cv = new ContentValues();
        cv.put("money", m_MONEY.toPlainString());
        cv.put("plusplus", m_PLUSPLUS);
        cv.put("day", m_Day);
        cv.put("month", m_Month);
        cv.put("year", m_Year);
        cv.put("population", m_POPULATION.toPlainString());
        cv.put("city", m_city);
        cv.put("popularity", m_POPULARITY);
        return cv;
    }

    /**
     * Touches only row id 1; if that row were absent the update would change no row rather than
     * add one.
     */
    public void saveData() {
        DBHelper.getInstance(this).getWritableDatabase().update("generalinfo", GetData(), "id = 1", null);
    }

    /**
     * One day: the date moves on, the income is added to the money, the popularity falls by the
     * day's figure from PopularityDrop, then the day's events may come: advice, a protest, a strike,
     * a held country's mutiny.
     */
    void NextDay() {
        // GregorianCalendar takes a 0-based month, and add rolls over months and years, so
        // 31/12/2016 becomes 1/1/2017.
        Calendar calendar = new GregorianCalendar(m_Year, m_Month - 1, m_Day);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        m_Day = calendar.get(Calendar.DAY_OF_MONTH);
        m_Month = calendar.get(Calendar.MONTH) + 1;
        m_Year = calendar.get(Calendar.YEAR);
        // The double goes through String.valueOf before BigDecimal, so 300.0 adds exactly "300.0":
        // 100000 becomes 100300.0, with scale 1, as EventsTest expects.
        m_MONEY = m_MONEY.add(new BigDecimal(String.valueOf(m_PLUSPLUS)));

        // Built on today's population; UpdatePopularity runs before the day's figure is read from
        // GetCurrentKoffForRating.
        PopularityDrop popularityDrop = new PopularityDrop(this, m_POPULATION);
        popularityDrop.UpdatePopularity();
        m_POPULARITY -= popularityDrop.GetCurrentKoffForRating();

        // SearchId and the dialog run only on a day when GetProbability returns true.
        Adviser adviser = new Adviser(m_POPULATION, this, this);
        if (adviser.GetProbability()) {
            adviser.SearchId();
            adviser.GetDialogAdvice();
        }

        // GetProbability draws first, GetEvent decides whether the event happens, and the money
        // and popularity losses are read only after ShowDialog has run.
        Manifestation manifestation = new Manifestation(this, this, m_PLUSPLUS, m_city);
        manifestation.GetProbability();
        if (manifestation.GetEvent()) {
            manifestation.GetString();
            manifestation.ShowDialog();
            m_MONEY = m_MONEY.subtract(new BigDecimal(manifestation.m_MONEY));
            m_POPULARITY -= manifestation.GetPopularity();
        }

        // The strike follows the same steps as the protest, and both can happen on one day.
        Zabastovka zabastovka = new Zabastovka(this, this, m_PLUSPLUS, m_city);
        zabastovka.GetProbability();
        if (zabastovka.GetEvent()) {
            zabastovka.GetString();
            zabastovka.ShowDialog();
            m_MONEY = m_MONEY.subtract(new BigDecimal(zabastovka.m_MONEY));
            m_POPULARITY -= zabastovka.GetPopularity();
        }

        // A mutiny: one of the held countries, if any, rises and leaves (10 in 3000 a day).
        if (rand.nextInt(3000) < 10) {
            // May insert the all-zero armywar row when the table is empty.
            int[] statusWar = Generalstaff.GetStatusWar(this);
            List<Integer> held = new ArrayList<>();
            for (int i = 0; i < statusWar.length; i++) {
                if (statusWar[i] == 1) held.add(i);
            }
            // With no held country the mutiny is skipped; rand.nextInt(0) would throw
            // IllegalArgumentException.
            if (!held.isEmpty()) {
                int index = held.get(rand.nextInt(held.size()));
                // LibertyCountry is handed this activity; LibertyTest's mutiny test sees
                // m_PLUSPLUS, m_POPULATION and m_POPULARITY changed afterwards, and saveData below
                // stores them.
                new LibertyCountry(this, this, index).Mutiny(index);
            }
        }

        // The save comes before ShowData, so the row and the screen show the same day.
        saveData();
        ShowData();
    }

    /**
     * Formats money, income and population with df; popularity goes to the string resource as a
     * float.
     */
    void ShowData() {
        ((TextView) findViewById(R.id.date)).setText(getString(R.string.date, m_Day, m_Month, m_Year));
        ((TextView) findViewById(R.id.money)).setText(getString(R.string.money, df.format(m_MONEY)));
        ((TextView) findViewById(R.id.plusplus)).setText(getString(R.string.plusplus, df.format(m_PLUSPLUS)));
        ((TextView) findViewById(R.id.population)).setText(getString(R.string.population, df.format(m_POPULATION)));
        ((TextView) findViewById(R.id.popularity)).setText(getString(R.string.popularity, m_POPULARITY));
    }
}
