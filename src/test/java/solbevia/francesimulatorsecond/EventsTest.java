/*
 * Tests the day's events through MainActivity.NextDay and the classes behind them. Each test that
 * draws an event seeds the event class's shared Random to a known value. It then replays the same
 * seed in a local Random, with the same bounds in the same order, to learn the city, money loss
 * and popularity loss the event will pick. The other tests set an event's id directly to check the
 * conditions stored in the ministry tables, and check the size of the money loss.
 */
package solbevia.francesimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Random;

public class EventsTest extends GameTest {

    private static MainActivity startDay() {
        // Inserted before the activity is built, so onResume reads this row instead of starting a
        // new game; the income of 300 and two cities feed the draws below.
        insert("generalinfo", "money", "100000", "plusplus", 300.0, "day", 1, "month", 1, "year", 2016,
                "population", "64200000", "city", "Paris,Lyon", "popularity", 50.0);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads a TextView's text from a shown dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void adviceShowsItsTextAndOpensItsMinistry() {
        MainActivity activity = startDay();
        seed(Adviser.class, 780); // draws the day's advice, id 0: fewer houses than the norm

        activity.findViewById(R.id.nextday).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.adviser1), text(dialog, R.id.textView230));
        // button22 is the advice dialog's button; clicking it starts the ministry's activity.
        dialog.findViewById(R.id.button22).performClick();
        assertEquals(Housing.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void protestShowsItsDialogAndCostsMoneyAndPopularity() {
        MainActivity activity = startDay();
        insert("policeoffice", "numberpolice", 100000, "salarypolice", 12000);
        // Measured after the police row is stored, so it is the same figure NextDay computes from
        // the same tables.
        float fall = dayFall();
        seed(Manifestation.class, 3321); // draws event id 1: fewer police than at the start
        // Replays Manifestation's draws: the first two and the fourth only use up the sequence,
        // the third picks the city, the fifth the loss and the sixth the popularity loss.
        Random same = new Random(3321);
        same.nextInt(300);
        same.nextInt(48);
        String city = new String[]{"Paris", "Lyon"}[same.nextInt(2)];
        same.nextInt(333333);
        // The loss bound is the income of 300 times 10, plus 500.
        int loss = same.nextInt(300 * 10) + 500;
        float popularityLoss = same.nextInt(300) / 100f;

        activity.findViewById(R.id.nextday).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog, R.id.textView232).contains(city + activity.getString(R.string.manifestation4)));
        assertEquals("-" + new DecimalFormat("#,###").format(loss), text(dialog, R.id.textView234));
        // The ".0" matches the scale that the income's String.valueOf(300.0) gives the money.
        assertEquals(new BigDecimal(100000 + 300 - loss + ".0"), activity.m_MONEY);
        assertEquals(50f - fall - popularityLoss, activity.m_POPULARITY, 1e-4);
    }

    @Test
    public void strikeShowsItsDialogAndCostsMoneyAndPopularity() {
        MainActivity activity = startDay();
        float fall = dayFall();
        seed(Zabastovka.class, 4172); // draws strike id 0: the police
        // The strike draws with other bounds (3000, 17, and 200 for popularity) but in the same
        // order as the protest.
        Random same = new Random(4172);
        same.nextInt(3000);
        same.nextInt(17);
        String city = new String[]{"Paris", "Lyon"}[same.nextInt(2)];
        same.nextInt(333333);
        int loss = same.nextInt(300 * 10) + 500;
        float popularityLoss = same.nextInt(200) / 100f;

        activity.findViewById(R.id.nextday).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(String.format(activity.getResources().getStringArray(R.array.zabastovka)[0], city),
                text(dialog, R.id.textView232));
        assertEquals(new BigDecimal(100000 + 300 - loss + ".0"), activity.m_MONEY);
        assertEquals(50f - fall - popularityLoss, activity.m_POPULARITY, 1e-4);
    }

    @Test
    public void adviceOnlyWhenItsConditionHolds() {
        MainActivity activity = startDay();
        // Built directly, so GetProbability is skipped and only the advice's own condition
        // decides.
        Adviser adviser = new Adviser(activity.m_POPULATION, activity, activity);
        seed(Adviser.class, 88); // SearchId draws id 0: fewer houses than the norm
        adviser.SearchId();
        adviser.GetDialogAdvice();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // With enough houses stored the condition fails, and the count of shown dialogs stays at
        // 1.
        insert("housingsecond", "amountdoma", 100000);
        seed(Adviser.class, 88);
        adviser.SearchId();
        adviser.GetDialogAdvice();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void protestAndStrikeFollowStoredSettings() {
        MainActivity activity = startDay();
        Manifestation manifestation = new Manifestation(activity, activity, 300, "Paris");
        // The id is set directly, skipping the random pick; with no policeoffice row event 1 does
        // not happen, and a stored count of 219,999 makes it happen.
        manifestation.id = 1;
        assertFalse(manifestation.GetEvent());
        insert("policeoffice", "numberpolice", 219999);
        assertTrue(manifestation.GetEvent());

        // The strike limits lie above the start ratings: police strike at the start, and stop at
        // the top ratings.
        Zabastovka zabastovka = new Zabastovka(activity, activity, 300, "Paris");
        zabastovka.id = 0;
        assertTrue(zabastovka.GetEvent());
        // Stores the top rating, 5, in every police column.
        insert("police", "crime", 5, "patrol", 5, "pretrial", 5, "security", 5, "special", 5,
                "specialpurpose", 5, "president", 5, "proprietary", 5);
        assertFalse(zabastovka.GetEvent());
    }

    @Test
    public void lossFollowsTheIncome() {
        MainActivity activity = startDay();
        // An income of 0.5 still costs 1000; 3e9 stops at Integer.MAX_VALUE instead of
        // overflowing; 50.9 gives a loss from 500 up to, but not including, 1000.
        Manifestation small = new Manifestation(activity, activity, 0.5, "Paris");
        small.ShowDialog();
        assertEquals(1000, small.m_MONEY);

        Manifestation huge = new Manifestation(activity, activity, 3e9, "Paris");
        huge.ShowDialog();
        assertEquals(Integer.MAX_VALUE, huge.m_MONEY);

        Manifestation usual = new Manifestation(activity, activity, 50.9, "Paris");
        usual.ShowDialog();
        assertTrue(usual.m_MONEY >= 500 && usual.m_MONEY < 1000);
    }
}
