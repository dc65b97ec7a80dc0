package solbevia.francesimulatorsecond;

import android.app.Application;

/**
 * The game's Application. It holds the divisors that PopularityDrop applies to the daily staff,
 * benefit and pension sums, turning them into the same scale as the ministries' rating costs.
 */
public class MyApplication extends Application {

    // For a new game (every table empty, population 64,200,000) the ratings alone cost about
    // 283,500 and these divisors add about 45,000 (staff pay 15,400, child benefits 3,300, minimum
    // wage and pensions 10,400, retirement ages 4,300, benefit length 5,500, working week 6,300):
    // AllCost is about 328,500 and GetCurrentKoffForRating about 0.0205, inside its unclamped band.
    public static float CostForDay = 10000f;
    public static float CostForBaby = 100000f;
    public static float CostForPensiyaMROT = 200000f;
    public static float CostForSocPolPensiya = 5000f;
    public static float CostWorkForDlitelnostPosobiya = 1000000f;
    public static float CostWorkForProdolzhytelnost = 20000f;
}
