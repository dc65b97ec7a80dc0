package solbevia.francesimulatorsecond;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Random;

/**
 * Base of the game's tests: every test starts on a new, empty database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    @Before
    public void newDatabase() throws Exception {
        // DBHelper keeps one helper per process; each test's application gets its own file.
        Field instance = DBHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((DBHelper) instance.get(null)).close();
        instance.set(null, null);
        // Seed 0 draws no event on the first day.
        seed(Adviser.class, 0);
        seed(Manifestation.class, 0);
        seed(Zabastovka.class, 0);
        seed(MainActivity.class, 0);
    }

    /** Seeds the Random that a class's instances share. */
    static void seed(Class<?> type, long seed) {
        try {
            Field rand = type.getDeclaredField("rand");
            rand.setAccessible(true);
            ((Random) rand.get(null)).setSeed(seed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of a column of the table's first row, or null when it has none. */
    static String read(String table, String column) {
        Cursor c = db().query(table, new String[]{column}, null, null, null, null, "id");
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    /** The day's popularity fall that PopularityDrop gives for the stored ministries. */
    static float dayFall() {
        PopularityDrop drop = new PopularityDrop(RuntimeEnvironment.getApplication(), new BigDecimal("64200000"));
        drop.UpdatePopularity();
        return drop.GetCurrentKoffForRating();
    }

    static SQLiteDatabase db() {
        return DBHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /** Inserts row id 1 of the table with the given column, value pairs; the rest stay null. */
    static void insert(String table, Object... pairs) {
        ContentValues cv = new ContentValues();
        cv.put("id", 1);
        for (int i = 0; i < pairs.length; i += 2) {
            cv.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        db().insertOrThrow(table, null, cv);
    }
}
