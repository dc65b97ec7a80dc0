/*
 * Tests winning a war in Generalstaff and freeing a held country through LibertyCountry, both from
 * the held-countries dialog and by a mutiny in MainActivity.NextDay. Germany, index 3, is the
 * sample country, and germanyHeld writes the rows a won war over it leaves behind. AsyncTasks run
 * on the calling thread, and each tap idles the main looper, so background work and posted dialogs
 * finish before the asserts. Most asserts read the stored rows back with GameTest.read.
 */
package solbevia.francesimulatorsecond;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public class LibertyTest extends GameTest {

    /**
     * The same all-zero status string Generalstaff.GetStatusWar inserts when armywar is empty.
     */
    private static final String NO_WAR = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
    /**
     * The value freeing Germany writes to armycountry's germany column; the tests compare it as
     * given.
     */
    private static final String GERMANY_ARMY = "186450,307870,9094,32,15079,2221,463,390,72,1085,24,4247,0,223,67,34,36,0,1";
    /**
     * NO_WAR with index 3, Germany, set to 1.
     */
    private static final String GERMANY_HELD = "0,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";

    @Before
    public void tasksRunAtOnce() {
        // Runs each AsyncTask at once on the calling thread, so the freeing's background step ends
        // inside the tap.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Row id 1 of generalinfo with the income and city list each test needs.
     */
    private static void game(double plusplus, String city) {
        insert("generalinfo", "money", "100000", "plusplus", plusplus, "day", 1, "month", 1, "year", 2016,
                "population", "64200000", "city", city, "popularity", 50.0);
    }

    /** Germany (index 3) held: its war status, a factorywar row and the industry totals it brought. */
    private static void germanyHeld() {
        insert("armywar", "statuswar", GERMANY_HELD);
        // Germany's facilities, its stored daily amount of 3,622 and its country index.
        insert("factorywar", "saltmining", 2, "bakery", 3, "costforwar", 3622, "indexcountry", 3);
        insert("chemicalindustry", "amountsaltmining", 13, "amountnitrogenplant", 6, "amountsodaplant", 7,
                "amountplasticsplant", 26, "amountphospplant", 4);
        insert("armycountry", "germany", "0");
        // The population after the war: 64,200,000 plus Germany's 81,174,000 gives 145,374,000.
        db().execSQL("update generalinfo set population = '145374000' where id = 1");
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Runs what the click posted to the main looper, such as a dialog shown after a task.
        shadowOf(getMainLooper()).idle();
    }

    private static Dialog heldCountries(Generalstaff generalstaff) {
        generalstaff.findViewById(R.id.heldcountries).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Counts the list's children that are visible.
     */
    private static int visible(ViewGroup list) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        }
        return shown;
    }

    @Test
    public void winningAWarRunsFactoryWar() {
        game(20000, "Paris");
        Generalstaff generalstaff = Robolectric.buildActivity(Generalstaff.class).setup().get();
        generalstaff.findViewById(R.id.war).performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.germany);

        assertEquals(GERMANY_HELD, read("armywar", "statuswar"));
        // 64,200,000 plus Germany's 81,174,000 people.
        assertEquals("145374000", read("generalinfo", "population"));
        assertEquals("Paris,Berlin,Hamburg,Munich,Cologne,Frankfurt", read("generalinfo", "city"));
        assertEquals("3", read("factorywar", "indexcountry"));
        // The income rose by the stored daily amount (read as doubles: getString rounds them).
        Cursor income = db().rawQuery("select plusplus - costforwar from generalinfo, factorywar", null);
        income.moveToFirst();
        assertEquals(20000, income.getDouble(0), 1e-6);
        income.close();
        // The bakery count FactoryWar bought is added on top of 400.
        assertEquals(400 + Integer.parseInt(read("factorywar", "bakery")), Integer.parseInt(read("foodindustry", "amountbakery")));
        // The dialog shows a row for each facility bought, with its count, and no others.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Cursor bought = db().query("factorywar", null, null, null, null, null, null);
        bought.moveToFirst();
        for (String column : bought.getColumnNames()) {
            if (column.equals("id") || column.equals("costforwar") || column.equals("indexcountry")) continue;
            // The ses, ves and tes rows have upper-case layout ids, such as TESlayout.
            String name = column.matches("ses|ves|tes") ? column.toUpperCase() : column;
            int count = bought.getInt(bought.getColumnIndex(column));
            // Looks up the row's layout id from the column name and "layout".
            int row = generalstaff.getResources().getIdentifier(name + "layout", "id", generalstaff.getPackageName());
            assertEquals(name, count > 0 ? View.VISIBLE : View.GONE, dialog.findViewById(row).getVisibility());
        }
        bought.close();
    }

    @Test
    public void heldCountriesListOnlyTheHeldOnes() {
        game(20000, "Paris");
        // Also marks index 5, Luxembourg, as held, so two countries are listed.
        insert("armywar", "statuswar", GERMANY_HELD.replace("0,0,0,1,0,0", "0,0,0,1,0,1"));
        Generalstaff generalstaff = Robolectric.buildActivity(Generalstaff.class).setup().get();
        Dialog dialog = heldCountries(generalstaff);
        ViewGroup list = dialog.findViewById(R.id.countrylist);
        assertEquals(2, visible(list));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.luxembourg).getVisibility());
    }

    @Test
    public void tooLittleIncomeShowsThePrice() {
        // An income of 1000 is below Germany's price, so the freeing is refused with the price.
        game(1000, "Paris,Berlin");
        germanyHeld();
        Generalstaff generalstaff = Robolectric.buildActivity(Generalstaff.class).setup().get();
        tap(heldCountries(generalstaff), R.id.germany);

        // 81,174,000 / 26,000 * 1.1 + 500 = 3,934.3
        assertEquals(generalstaff.getString(R.string.liberty12, "3,934"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void freeingACountryUndoesTheWar() {
        game(20000, "Paris,Berlin,Lyon,Hamburg");
        germanyHeld();
        ActivityController<Generalstaff> controller = Robolectric.buildActivity(Generalstaff.class).setup();
        tap(heldCountries(controller.get()), R.id.germany);
        Dialog country = ShadowDialog.getLatestDialog();
        // button23 opens the details, which show the bought facilities; TES shows as GONE because
        // none were bought.
        tap(country, R.id.button23);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("3", ((TextView) details.findViewById(R.id.bakery)).getText());
        assertEquals(View.GONE, details.findViewById(R.id.TESlayout).getVisibility());

        // button24 frees the country.
        tap(country, R.id.button24);
        // Pausing runs Generalstaff.saveData, which writes the figures FreeCountry changed into
        // generalinfo.
        controller.pause();

        assertEquals(controller.get().getString(R.string.liberty14),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(NO_WAR, read("armywar", "statuswar"));
        assertEquals("0", read("forreignaffairssecond", "warcontract").split(",")[3]);
        // The details read the price again from the factorywar row: 3,622 * 1.1.
        assertEquals(20000 - 3984.2, Double.parseDouble(read("generalinfo", "plusplus")), 1e-6);
        assertEquals("64200000", read("generalinfo", "population"));
        // Freeing raised popularity from 50 to 51.5.
        assertEquals(51.5, Double.parseDouble(read("generalinfo", "popularity")), 1e-6);
        // Berlin and Hamburg leave the city list, and Paris and Lyon stay in their order.
        assertEquals("Paris,Lyon", read("generalinfo", "city"));
        // 13 less the 2 salt mines Germany brought.
        assertEquals("11", read("chemicalindustry", "amountsaltmining"));
        assertEquals(String.valueOf(400 - 3), read("foodindustry", "amountbakery"));
        // Germany's factorywar row is deleted, so the table has no first row.
        assertNull(read("factorywar", "id"));
        assertEquals(GERMANY_ARMY, read("armycountry", "germany"));
    }

    @Test
    public void aListWithoutItsDialogPricesEachCountry() {
        game(20000, "Paris,Berlin,Luxembourg");
        insert("armywar", "statuswar", GERMANY_HELD.replace("0,0,0,1,0,0", "0,0,0,1,0,1"));
        Generalstaff generalstaff = Robolectric.buildActivity(Generalstaff.class).setup().get();
        View list = generalstaff.getLayoutInflater().inflate(R.layout.countrylist, null, false);
        // A null dialog: the list works without one, and each country's own price is used.
        new LibertyCountry(generalstaff, list.findViewById(R.id.countrylist), generalstaff, null);
        list.findViewById(R.id.germany).performClick();
        // Germany's dialog is closed with button, which frees nothing; Luxembourg is then freed
        // with button24.
        tap(ShadowDialog.getLatestDialog(), R.id.button);
        list.findViewById(R.id.luxembourg).performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.button24);

        // Luxembourg's own price: 562,958 / 26,000 * 1.1 + 500.
        assertEquals(20000 - (562958 / 26000.0 * 1.1 + 500), generalstaff.m_PLUSPLUS, 1e-6);
        // Germany stays held after Luxembourg is freed.
        assertEquals(GERMANY_HELD, read("armywar", "statuswar"));
    }

    @Test
    public void aMutinyFreesAHeldCountry() {
        game(20000, "Paris,Berlin");
        germanyHeld();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Seed 33 draws a mutiny on this day's roll.
        seed(MainActivity.class, 33); // draws a mutiny
        float popularity = activity.m_POPULARITY;

        activity.findViewById(R.id.nextday).performClick();

        assertEquals(NO_WAR, read("armywar", "statuswar"));
        // The price from Germany's population: 81,174,000 / 26,000 * 1.1 + 500, about 3,934.3.
        assertEquals(20000 - (81174000 / 26000.0 * 1.1 + 500), activity.m_PLUSPLUS, 1e-6);
        assertEquals(new BigDecimal("64200000"), activity.m_POPULATION);
        // The gain is larger than 1.4 even after the day's popularity fall.
        assertTrue(activity.m_POPULARITY > popularity + 1.4f);
        assertEquals("Paris", read("generalinfo", "city"));
        assertEquals("11", read("chemicalindustry", "amountsaltmining"));
        assertNull(read("factorywar", "id"));
        assertEquals(GERMANY_ARMY, read("armycountry", "germany"));
    }

    @Test
    public void rulesTheFreeingRestsOn() throws Exception {
        game(20000, "Paris,Berlin");
        insert("armywar", "statuswar", GERMANY_HELD);
        // Two countries' rows: Germany's is the second, and only it goes.
        insert("factorywar", "saltmining", 5, "costforwar", 1000, "indexcountry", 7);
        // Raw SQL, because insert always writes id 1; the second row holds Germany's index 3.
        db().execSQL("insert into factorywar (id, saltmining, costforwar, indexcountry) values (2, 2, 3622, 3)");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibertyCountry liberty = new LibertyCountry(activity, activity, 3);

        liberty.Mutiny(3);

        // Only the row with index 3 is deleted, so the row of country 7 is left.
        assertEquals("7", read("factorywar", "indexcountry"));
        // Empty industry tables take DeleteData's insert branch: the start totals less Germany's.
        assertEquals("9", read("chemicalindustry", "amountsaltmining"));
        assertEquals("12", read("electricalpower", "amountses"));

        // CheckCountryWar is private, so it is called by reflection.
        Method checkCountryWar = LibertyCountry.class.getDeclaredMethod("CheckCountryWar");
        checkCountryWar.setAccessible(true);
        assertTrue((Boolean) checkCountryWar.invoke(liberty));
        // Sets the first warcontract entry to 1, after which a new LibertyCountry's check returns
        // false.
        db().execSQL("update forreignaffairssecond set warcontract = ? where id = 1",
                new Object[]{NO_WAR.replaceFirst("0", "1")});
        assertFalse((Boolean) checkCountryWar.invoke(new LibertyCountry(activity, activity, 3)));
    }
}
