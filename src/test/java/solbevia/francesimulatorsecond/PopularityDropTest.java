package solbevia.francesimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PopularityDropTest extends GameTest {

    @Test
    public void newGameFigureLiesInsideTheBand() {
        float k = dayFall();
        assertTrue(String.valueOf(k), k > 0.005f && k < 0.05f);
    }

    @Test
    public void storedMinistryRowsChangeTheFigure() {
        float start = dayFall();
        // Twice the police at the same pay costs more, and a higher cost means a smaller fall.
        insert("policeoffice", "numberpolice", 440000, "salarypolice", 12000, "numberguard", 0, "salaryguard", 0);
        float morePolice = dayFall();
        assertTrue(morePolice < start);
        // Lower family payments cost less: the fall grows again.
        insert("family", "firstbaby", 1000, "secondbaby", 1000, "thirdbaby", 1000, "mrot", 1000,
                "minpensiya", 1000, "ageman", 60, "agewoman", 60);
        assertTrue(dayFall() > morePolice);
        // A minimum wage and pension of 9,000 cost more than the defaults (their products pass 2^31).
        db().execSQL("update family set mrot = 9000, minpensiya = 9000");
        assertTrue(dayFall() < morePolice);
    }

    @Test
    public void figureIsClampedAtBothEnds() {
        insert("currentpolicecomm", "cost", 200000);
        assertEquals(0.005f, dayFall(), 0f);

        db().delete("currentpolicecomm", null, null);
        for (String table : new String[]{"sportrating", "healthrating", "sciencerating", "educationrating", "police",
                "ecologyrating", "emergsitrating", "armyrating", "justicerating", "culturerating"}) {
            insert(table);
        }
        assertEquals(0.05f, dayFall(), 0f);
    }
}
