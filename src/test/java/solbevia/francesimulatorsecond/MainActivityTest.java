/*
 * Checks MainActivity under Robolectric against the generalinfo row with id 1. A first start must
 * write and show the new-game figures, a restart must show what a nextday tap saved, and a nextday
 * tap must move the date, add the daily income and lower popularity. Rows are set up through the
 * base class helpers db() and insert().
 */
package solbevia.francesimulatorsecond;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

public class MainActivityTest extends GameTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartSeedsTheNewGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Cursor c = db().query("generalinfo", null, "id = 1", null, null, null, null);
        c.moveToFirst();
        assertEquals("5000000", c.getString(c.getColumnIndex("money")));
        assertEquals("64200000", c.getString(c.getColumnIndex("population")));
        assertEquals(2016, c.getInt(c.getColumnIndex("year")));
        c.close();
        assertEquals("Date: 1.1.2016", text(activity, R.id.date));
        assertEquals("Money: 5,000,000", text(activity, R.id.money));
        assertEquals("Population: 64,200,000", text(activity, R.id.population));
    }

    @Test
    public void restartShowsWhatWasSaved() {
        // The first activity is left alive. The second one reads the saved day back, so 5,000,000
        // after one day becomes 5,020,000 and 1.1.2016 becomes 2.1.2016.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.nextday).performClick();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Date: 2.1.2016", text(again, R.id.date));
        assertEquals("Money: 5,020,000", text(again, R.id.money));
    }

    @Test
    public void nextDayMovesTheDateAddsTheIncomeAndLowersPopularity() {
        // Day 31 of month 1 forces a month rollover, and money 1000 plus plusplus 250.0 should
        // give 1250.0.
        insert("generalinfo", "money", "1000", "plusplus", 250.0, "day", 31, "month", 1, "year", 2016,
                "population", "64200000", "city", "Paris,Lyon", "popularity", 50.0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Read before the tap, since the click is expected to lower popularity by exactly this
        // figure.
        float fall = dayFall();

        activity.findViewById(R.id.nextday).performClick();

        assertEquals("Date: 1.2.2016", text(activity, R.id.date));
        // BigDecimal.equals also compares scale, so the result must keep one decimal place; 1250
        // would fail.
        assertEquals(new BigDecimal("1250.0"), activity.m_MONEY);
        assertEquals(50f - fall, activity.m_POPULARITY, 1e-6);
        Cursor c = db().query("generalinfo", null, "id = 1", null, null, null, null);
        c.moveToFirst();
        assertEquals(2, c.getInt(c.getColumnIndex("month")));
        c.close();
    }
}
