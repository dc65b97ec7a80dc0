/*
 * Picks a random advice slot, checks against the game's SQLite tables whether that slot's
 * condition holds, and, if it does, shows a dialog whose button opens the related screen. A caller
 * gates on GetProbability and then calls SearchId. SearchId draws an id from 0 to 69 and has
 * GetAdvice test it, storing -1 when the test fails. GetDialogAdvice only reads that stored id, so
 * it must run after SearchId. Before scoring, GetAdvice refreshes the instance fields through the
 * GetData helpers, and the fields' initial values serve as defaults whenever a table has no row.
 * Many norms scale with the constructor's population against a base of 64,200,000 people.
 */
package solbevia.francesimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * An instance keeps the last chosen id and the values last read from the database. The GetData
 * helpers overwrite fields in place and change nothing when a table is empty. A later check
 * therefore starts from whatever an earlier check loaded, not from the initial values. The only
 * outside state the scoring reads is the database reached through DBHelper.
 */
public class Adviser {
    /**
     * A single static generator shared by every instance. GetProbability and SearchId both draw
     * from it, so their results come from one interleaved sequence.
     */
    private static final Random rand = new Random();
    /**
     * Housing counts that GetDataHousing sets from housingsecond. They stay at 0 until a row is
     * read, and then cases 0 to 2 count the whole norm as a shortfall and show their advice.
     */
    private int m_AMOUNT_doma = 0;
    private int m_AMOUNT_mnogoetazhka = 0;
    private int m_AMOUNT_capremont = 0;
    /**
     * The emergency staff count and salary, with the salary target. GetDataGSCHS overwrites the
     * count and the salary. The ideal salary of 23000 never changes, so the default 11500 scores
     * exactly 50 percent.
     */
    private int m_AmountSotrudnikov_GSCHS= 98000;
    private int m_Salary_GSCHS= 11500;
    private int m_Salary_Ideal_GSCHS= 23000;
    /**
     * The ecology staff count, salary and salary target. GetDataEcology overwrites the count and
     * the salary. With the ideal salary fixed at 21000, the default 10500 scores exactly 50
     * percent.
     */
    private int m_AmountSotrudnikov_Ecology= 14800;
    private int m_Salary_Ecology= 10500;
    private int m_Salary_Ideal_Ecology= 21000;
    /**
     * Population as passed to the constructor. Every BigDecimal norm in this class derives from
     * it, and divisions keep its scale, so a whole-number population gives whole-number norms. If
     * a norm rounds to 0, the float divisions that use it give infinity or NaN instead of
     * throwing.
     */
    private BigDecimal m_POPULATION;
    /**
     * Nine ecology ratings read by GetDataEcology. The ecology cases sum them and divide by 45, so
     * nine ratings of 5 give 100. The defaults sum to 27.5, about 61.1 after scaling.
     */
    private float m_Rating_vidchody = 3;
    private float m_Rating_licenziya = 3.5f;
    private float m_Rating_zabrudnenyaair = 3;
    private float m_Rating_roslyny = 3;
    private float m_Rating_tvaryny = 3;
    private float m_Rating_zapovidnyky = 3;
    private float m_Rating_vidtvorenyavody = 2.5f;
    private float m_Rating_rozvytokvody = 3;
    private float m_Rating_nadry = 3.5f;
    /**
     * Seven emergency unit ratings read by GetDataGSCHS. Cases 20 to 28 sum them and divide by 35,
     * so seven ratings of 5 give 100. The defaults sum to 23, about 65.7.
     */
    private float m_Rating_spasatelnipodr = 4;
    private float m_Rating_inzhpodr = 2.5f;
    private float m_Rating_chimpodr = 3;
    private float m_Rating_piropodr = 3;
    private float m_Rating_pozharpodr = 4;
    private float m_Rating_svyaz = 3;
    private float m_Rating_matobespech = 3.5f;
    /**
     * Current emergency facility counts that GetDataGSCHS reads from emergencbuild. Each becomes a
     * percentage of its fixed target below, capped at 100.
     */
    private int m_AMOUNT_pozharninstr = 45000;
    private int m_AMOUNT_pozharncar = 18300;
    private int m_AMOUNT_pozharka = 3500;
    private int m_AMOUNT_inspecciyamchs = 30;
    private int m_AMOUNT_shtabmchs = 8;
    /**
     * Fixed targets for the five facility counts above. With the default counts the five
     * percentages are 50, about 68.8, 50, 50 and 50.
     */
    private int m_AMOUNT_Ideal_pozharninstr= 90000;
    private int m_AMOUNT_Ideal_pozharncar= 26600;
    private int m_AMOUNT_Ideal_pozharka= 7000;
    private int m_AMOUNT_Ideal_inspecciyamchs= 60;
    private int m_AMOUNT_Ideal_shtabmchs= 16;
    /**
     * Ideal staff counts that stay 0 until GetDataEcology computes population / 2000 and
     * GetDataGSCHS computes population / 615. The ecology and emergency scores divide by these, so
     * each such case calls its helper before scoring, which keeps the divisor set.
     */
    private int m_AmountSotrudnikov_Ideal_Ecology;
    private int m_AmountSotrudnikov_Ideal_GSCHS;
    /**
     * Per-person rates that cases 42 to 47 multiply by the population to get a base incident
     * count. For example, 64,200,000 × 0.0005 = 32100 for case 42. Each rate passes through
     * Float.toString first, which gives text such as 5.0E-4, a form the BigDecimal constructor
     * accepts.
     */
    private float m_HooliganismProcent = 0.0005f;
    private float m_UgonyProcent = 0.00028f;
    private float m_GrabezhyProcent = 0.005f;
    private float m_WillfulKillingProcent = 0.00005f;
    private float m_TyazhkiProcent = 0.000008f;
    private float m_AmountAvariiProcent = 0.0006f;
    /**
     * Commander factors that scale the police incident counts. GetDataForStat always replaces
     * these initial values with (100 − stored value) / 100, so a stored 5 gives 0.95 and a stored
     * 0 gives 1.
     */
    private float m_POLICE_COMMANDER_TYAZHKI_RESULT = 5;
    private float m_POLICE_COMMANDER_KRADIZHKY_RESULT = 8;
    private float m_POLICE_COMMANDER_UBYISTVA_RESULT = 0;
    private float m_POLICE_COMMANDER_HULIHANSTVA_RESULT = 0;
    /**
     * The chosen advice slot: 0 to 69 after a successful SearchId, or -1 when the slot's condition
     * failed. It starts at 0, so calling GetDialogAdvice before any SearchId shows the first
     * advice without a check.
     */
    private int id;
    /**
     * m_Context serves resources, the dialog, database access and starting screens, and
     * GetDialogAdvice casts it to Activity before showing. m_Activity supplies the window whose
     * visible frame sets the dialog's width.
     */
    private Context m_Context;
    private Activity m_Activity;
    /**
     * Eight police ratings from the police table. Cases 42 to 47 turn their sum into a 0 to 25
     * part as 25 − (40 − sum) × 0.625. A sum of 40 gives 25, a sum of 0 gives 0, and the default
     * sum of 26 gives 16.25.
     */
    private float m_Rating_Crime = 3;
    private float m_Rating_Patrol = 4;
    private float m_Rating_PreTrial = 3.5f;
    private float m_Rating_Security = 3.5f;
    private float m_Rating_Special = 3;
    private float m_Rating_SpecialPurpose = 3.5f;
    private float m_Rating_President = 2.5f;
    private float m_Rating_Proprietary = 3;
    /**
     * Police resources that GetDataForStat reads from policeoffice. The constructor takes its unit
     * and department ideals from the initial values of m_numberOtdel and m_numberPolice, so values
     * read later never move those ideals.
     */
    private int m_numberPolice = 220000;
    private int m_numberGuard = 0;
    private int m_salaryPolice = 12000;
    private int m_salaryGuard = 0;
    private int m_numberShtab = 18;
    private int m_numberOtdel = 7800;
    private int m_numberCamera = 15000;
    /**
     * Speed limits read from policeoffice. Case 47 divides each by its ideal and caps the result
     * at 10, so a limit above the ideal adds no more.
     */
    private int m_speedMagistral = 130;
    private int m_speedCity = 60;
    /**
     * Police targets. A salary of 20000 earns the full 15 points, and 230 officers per 100000
     * people earn the full 25 points.
     */
    private float m_idealSalary = 20000;
    private float m_idealAmount = 230;
    /**
     * Set once in the constructor from the default counts and the population, and never read again
     * from the database.
     */
    private float m_idealShtab;
    private float m_idealOtdel;
    private float m_idealCamera;
    /**
     * Speed ideals of 120 and 60. With the default limits of 130 and 60, the two speed parts in
     * case 47 both reach the cap of 10.
     */
    private float m_idealSpeedMagistral = 120;
    private float m_idealSpeedCity = 60;
    /**
     * Alcohol ideal of 0. Case 47 divides by it, so the float result is infinity or NaN, and the
     * cap there turns any level of 0 or more into 20.
     */
    private float m_idealAlcogol = 0;
    /**
     * A stored 1 adds 7.5 and a stored 2 adds 15 to the police score. Any other value adds
     * nothing.
     */
    private int m_levelPreparedness = 0;
    private float m_levelAlcogol = 0.2f;
    /**
     * Sport facility coverage percentages, each from 0 to 100, filled by GetDataSport. They hold 0
     * until that method runs, so every sport case calls it first.
     */
    private float Procentstadium;
    private float Procentpalacesports;
    private float Procentshootingrange;
    private float Procentrink;
    private float Procentbasketballarena;
    private float Procentchessclub;
    private float Procentpool;
    private float Procentspeedway;
    private float Procentcycling;
    private float Procentracecourse;
    /**
     * Twenty sport ratings from sportrating. Each sport case multiplies one by 100 / 5 to get a
     * percentage and caps it at 100. For example, football at 4.5 gives 90.
     */
    private float m_Rating_football = 4.5f;
    private float m_Rating_tenis = 3.5f;
    private float m_Rating_hockey = 3;
    private float m_Rating_basketball = 3.5f;
    private float m_Rating_biatlon = 3.5f;
    private float m_Rating_karate = 2;
    private float m_Rating_legkaatletyka = 2.5f;
    private float m_Rating_chess = 2;
    private float m_Rating_ganball = 2;
    private float m_Rating_voleyball = 3.5f;
    private float m_Rating_box = 3;
    private float m_Rating_swimming = 3.5f;
    private float m_Rating_automoto = 3;
    private float m_Rating_bilyard = 2;
    private float m_Rating_velosport = 2.5f;
    private float m_Rating_golf = 3.5f;
    private float m_Rating_cybersport = 3;
    private float m_Rating_nasttenis = 3;
    private float m_Rating_parussport = 2.5f;
    private float m_Rating_regby = 1.5f;

    /**
     * Stores the population and UI handles and fixes three police ideals. No database access
     * happens here, so the ideals come from field initial values and population alone.
     */
    public Adviser(BigDecimal population, Context con, Activity activity) {
        m_POPULATION = population;
        m_Context = con;
        m_Activity = activity;
        // Integer division on the default 7800 departments gives 78 as the ideal unit count. The
        // float receives the already truncated int.
        m_idealShtab = m_numberOtdel / 100;
        // 220000 / 100 = 2200 departments as the ideal, again taken from the initial value rather
        // than stored data.
        m_idealOtdel = m_numberPolice / 100;
        // The quotient keeps the dividend's scale, so for a whole-number population the result is
        // already an integer. For example, 64,200,000 / 1000 gives 64200 cameras as the ideal.
        m_idealCamera = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("1000"), RoundingMode.HALF_UP).toString());
    }

    /**
     * nextInt(5000) yields 0 to 4999 and only the ten values 0 to 9 pass, so about one call in 500
     * returns true. The result does not touch id or the database.
     */
    public boolean GetProbability() {
        return rand.nextInt(5000) < 10;
    }

    /**
     * Draws a slot and keeps it only when its condition currently holds. Each call draws afresh,
     * so a failed slot is not retried.
     */
    public void SearchId() {
        // Slots run from 0 to 69, matching the cases of the dialog switch. A larger bound would
        // draw ids with no case in GetAdvice, and those fall to return false and become -1.
        int max = 70;
        id = rand.nextInt(max);
        // GetAdvice reads id and runs its database queries on the calling thread. A false result
        // stores -1, so GetDialogAdvice does nothing for this draw.
        if (!GetAdvice()) id = -1;
    }

    /**
     * Builds and shows a dialog for the current id. With id -1 it returns without any work.
     */
    public void GetDialogAdvice() {
        if (id != -1) {
            // The dialog is built on m_Context, while its width comes from m_Activity's window.
            // Both must belong to the same screen for the width to make sense.
            final Dialog dl = new Dialog(m_Context);
            dl.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(m_Context);
            // Inflated with no parent, so the root's layout params from XML are ignored. The
            // minimum width set below is what widens the content.
            final LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialogadviser, null, false);
            Rect displayRectangle = new Rect();
            Window window = m_Activity.getWindow();
            // Fills displayRectangle with the part of the window that system bars leave visible. A
            // frame 1080 pixels wide gives a minimum width of 648.
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            view.setMinimumWidth((int) (displayRectangle.width() * 0.6f));
            TextView tv = view.findViewById(R.id.textView230);
            Button btn = view.findViewById(R.id.button22);
            // Each slot pairs the string adviser(N+1) with the screen its button opens. These
            // groups must stay aligned with the case groups in GetAdvice, which decide which slots
            // can reach this point.
            switch (id) {
                // Slots 0 to 2 are housing shortfalls and open Housing.
                case 0:
                    tv.setText(m_Context.getResources().getString(R.string.adviser1));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An explicit Intent to a screen class, started from m_Context. Every
                            // case repeats this pattern, changing only the text and the target.
                            m_Context.startActivity(new Intent(m_Context, Housing.class));
                        }
                    });
                    break;
                case 1:
                    tv.setText(m_Context.getResources().getString(R.string.adviser2));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Housing.class));
                        }
                    });
                    break;
                case 2:
                    tv.setText(m_Context.getResources().getString(R.string.adviser3));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Housing.class));
                        }
                    });
                    break;
                // Slots 3 to 8 are the army unit checks and open Army.
                case 3:
                    tv.setText(m_Context.getResources().getString(R.string.adviser4));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                case 4:
                    tv.setText(m_Context.getResources().getString(R.string.adviser5));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                case 5:
                    tv.setText(m_Context.getResources().getString(R.string.adviser6));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                case 6:
                    tv.setText(m_Context.getResources().getString(R.string.adviser7));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                case 7:
                    tv.setText(m_Context.getResources().getString(R.string.adviser8));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                case 8:
                    tv.setText(m_Context.getResources().getString(R.string.adviser9));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Army.class));
                        }
                    });
                    break;
                // Slot 9, the culture need score, opens Culture.
                case 9:
                    tv.setText(m_Context.getResources().getString(R.string.adviser10));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Culture.class));
                        }
                    });
                    break;
                // Slots 10 to 18 are ecology advice and open Ecology.
                case 10:
                    tv.setText(m_Context.getResources().getString(R.string.adviser11));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 11:
                    tv.setText(m_Context.getResources().getString(R.string.adviser12));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 12:
                    tv.setText(m_Context.getResources().getString(R.string.adviser13));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 13:
                    tv.setText(m_Context.getResources().getString(R.string.adviser14));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 14:
                    tv.setText(m_Context.getResources().getString(R.string.adviser15));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 15:
                    tv.setText(m_Context.getResources().getString(R.string.adviser16));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 16:
                    tv.setText(m_Context.getResources().getString(R.string.adviser17));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 17:
                    tv.setText(m_Context.getResources().getString(R.string.adviser18));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                case 18:
                    tv.setText(m_Context.getResources().getString(R.string.adviser19));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Ecology.class));
                        }
                    });
                    break;
                // Slot 19, the education need score, opens Education.
                case 19:
                    tv.setText(m_Context.getResources().getString(R.string.adviser20));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Education.class));
                        }
                    });
                    break;
                // Slots 20 to 28 are the emergency checks and open EmergencySituations.
                case 20:
                    tv.setText(m_Context.getResources().getString(R.string.adviser21));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 21:
                    tv.setText(m_Context.getResources().getString(R.string.adviser22));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 22:
                    tv.setText(m_Context.getResources().getString(R.string.adviser23));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 23:
                    tv.setText(m_Context.getResources().getString(R.string.adviser24));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 24:
                    tv.setText(m_Context.getResources().getString(R.string.adviser25));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 25:
                    tv.setText(m_Context.getResources().getString(R.string.adviser26));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 26:
                    tv.setText(m_Context.getResources().getString(R.string.adviser27));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 27:
                    tv.setText(m_Context.getResources().getString(R.string.adviser28));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                case 28:
                    tv.setText(m_Context.getResources().getString(R.string.adviser29));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
                        }
                    });
                    break;
                // Slots 29 and 30, energy ratings and energy staffing, open Energetics.
                case 29:
                    tv.setText(m_Context.getResources().getString(R.string.adviser30));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Energetics.class));
                        }
                    });
                    break;
                case 30:
                    tv.setText(m_Context.getResources().getString(R.string.adviser31));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Energetics.class));
                        }
                    });
                    break;
                // Slots 31 to 33 are the foreign affairs list checks and open ForeignAffairs.
                case 31:
                    tv.setText(m_Context.getResources().getString(R.string.adviser32));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
                        }
                    });
                    break;
                case 32:
                    tv.setText(m_Context.getResources().getString(R.string.adviser33));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
                        }
                    });
                    break;
                case 33:
                    tv.setText(m_Context.getResources().getString(R.string.adviser34));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
                        }
                    });
                    break;
                // Slot 34, the health need score, opens Health.
                case 34:
                    tv.setText(m_Context.getResources().getString(R.string.adviser35));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Health.class));
                        }
                    });
                    break;
                // Slots 35 to 39 open Infrastructure, and GetAdvice accepts them without reading
                // any data.
                case 35:
                    tv.setText(m_Context.getResources().getString(R.string.adviser36));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                case 36:
                    tv.setText(m_Context.getResources().getString(R.string.adviser37));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                case 37:
                    tv.setText(m_Context.getResources().getString(R.string.adviser38));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                case 38:
                    tv.setText(m_Context.getResources().getString(R.string.adviser39));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                case 39:
                    tv.setText(m_Context.getResources().getString(R.string.adviser40));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
                        }
                    });
                    break;
                // Slot 40 opens Justice. Slot 41 opens NationalBank and always qualifies.
                case 40:
                    tv.setText(m_Context.getResources().getString(R.string.adviser41));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Justice.class));
                        }
                    });
                    break;
                case 41:
                    tv.setText(m_Context.getResources().getString(R.string.adviser42));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, NationalBank.class));
                        }
                    });
                    break;
                // Slots 42 to 47 are the police incident checks and open PoliceOffice.
                case 42:
                    tv.setText(m_Context.getResources().getString(R.string.adviser43));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                case 43:
                    tv.setText(m_Context.getResources().getString(R.string.adviser44));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                case 44:
                    tv.setText(m_Context.getResources().getString(R.string.adviser45));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                case 45:
                    tv.setText(m_Context.getResources().getString(R.string.adviser46));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                case 46:
                    tv.setText(m_Context.getResources().getString(R.string.adviser47));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                case 47:
                    tv.setText(m_Context.getResources().getString(R.string.adviser48));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, PoliceOffice.class));
                        }
                    });
                    break;
                // Slot 48 opens SecurityService when any group status is 0.
                case 48:
                    tv.setText(m_Context.getResources().getString(R.string.adviser49));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, SecurityService.class));
                        }
                    });
                    break;
                // Slots 49 to 68 are the sport checks, and all of them open Sport.
                case 49:
                    tv.setText(m_Context.getResources().getString(R.string.adviser50));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 50:
                    tv.setText(m_Context.getResources().getString(R.string.adviser51));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 51:
                    tv.setText(m_Context.getResources().getString(R.string.adviser52));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 52:
                    tv.setText(m_Context.getResources().getString(R.string.adviser53));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 53:
                    tv.setText(m_Context.getResources().getString(R.string.adviser54));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 54:
                    tv.setText(m_Context.getResources().getString(R.string.adviser55));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 55:
                    tv.setText(m_Context.getResources().getString(R.string.adviser56));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 56:
                    tv.setText(m_Context.getResources().getString(R.string.adviser57));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 57:
                    tv.setText(m_Context.getResources().getString(R.string.adviser58));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 58:
                    tv.setText(m_Context.getResources().getString(R.string.adviser59));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 59:
                    tv.setText(m_Context.getResources().getString(R.string.adviser60));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 60:
                    tv.setText(m_Context.getResources().getString(R.string.adviser61));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 61:
                    tv.setText(m_Context.getResources().getString(R.string.adviser62));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 62:
                    tv.setText(m_Context.getResources().getString(R.string.adviser63));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 63:
                    tv.setText(m_Context.getResources().getString(R.string.adviser64));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 64:
                    tv.setText(m_Context.getResources().getString(R.string.adviser65));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 65:
                    tv.setText(m_Context.getResources().getString(R.string.adviser66));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 66:
                    tv.setText(m_Context.getResources().getString(R.string.adviser67));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 67:
                    tv.setText(m_Context.getResources().getString(R.string.adviser68));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                case 68:
                    tv.setText(m_Context.getResources().getString(R.string.adviser69));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Sport.class));
                        }
                    });
                    break;
                // Slot 69 opens Trade and always qualifies.
                case 69:
                    tv.setText(m_Context.getResources().getString(R.string.adviser70));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            m_Context.startActivity(new Intent(m_Context, Trade.class));
                        }
                    });
                    break;
            }
            // A transparent window background means only the inflated layout draws a background,
            // with no default dialog panel behind it.
            dl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dl.setContentView(view);
            // The cast needs m_Context to be an Activity. A ClassCastException, or any error
            // thrown by show, lands in the empty catch, and the dialog is then not shown.
            try {
                // A finishing activity cannot host a new dialog window, so the dialog is skipped
                // in that state.
                if (!((Activity) m_Context).isFinishing()) {
                    dl.show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Tests the condition for the current id and returns true when the advice applies. Each case
     * loads only the data it needs, through a GetData helper or its own query that reads just the
     * first row of a table. Hard-coded locals or field values stand in when a table has no row.
     * Ids with no case fall through to return false.
     */
    private boolean GetAdvice() {
        switch (id) {
            case 0://Жилищный. Домов меньше нормы
                // Refreshes the three housing counts before the norm is compared with them.
                GetDataHousing();
                // The norm scales linearly with population, with 64,200,000 people needing 95000
                // houses. For example, 32,100,000 people give a norm of 47500, and with 40000
                // houses the shortfall is 7500. The quotient keeps the population's scale.
                BigDecimal bres = m_POPULATION.multiply(new BigDecimal("95000")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).subtract(new BigDecimal(String.valueOf(m_AMOUNT_doma)));
                // A negative difference is a surplus. Clamping it to 0 makes the next test false,
                // so only a real shortfall shows the advice.
                bres = bres.compareTo(BigDecimal.ZERO) < 0 ? new BigDecimal("0") : bres;
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 1://Жилищный. Многоэтажек меньше нормы
                GetDataHousing();
                // Same rule with a norm of 43000 per 64,200,000 people. For example, 32,100,000
                // people need 21500, so 21000 high-rises leave a gap of 500 and qualify.
                bres = m_POPULATION.multiply(new BigDecimal("43000")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).subtract(new BigDecimal(String.valueOf(m_AMOUNT_mnogoetazhka)));
                bres = bres.compareTo(BigDecimal.ZERO) < 0 ? new BigDecimal("0") : bres;
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 2://Жилищный. Кап.ремонтов меньше нормы
                GetDataHousing();
                // Norm of 87000 per 64,200,000 people. At exactly that population, 87000 or more
                // repairs make the difference 0 or less, and the case returns false.
                bres = m_POPULATION.multiply(new BigDecimal("87000")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).subtract(new BigDecimal(String.valueOf(m_AMOUNT_capremont)));
                bres = bres.compareTo(BigDecimal.ZERO) < 0 ? new BigDecimal("0") : bres;
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 3://Армия. Наземные войска меньше 5
                Cursor mCursor;
                int armyamount = 0;
                // Each army case opens its own query on armythirdnew and reads one column from the
                // first row. With no row the count stays 0, which is under 5 and shows the advice.
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor = db.query("armythirdnew",
                        null, null, null, null, null, null);
                if (mCursor != null && mCursor.getCount() > 0) {
                    if (mCursor.moveToFirst()) {
                        armyamount = mCursor.getInt(mCursor.getColumnIndex("amountgroundtroops"));
                    }
                }
                if (mCursor != null)
                    mCursor.close();
                // Fewer than 5 ground units qualifies. Exactly 5 does not.
                if (armyamount < 5) return true;
                break;
            // Same test as case 3 on the aviation column. Cases 5 to 8 repeat it for the air
            // defence, special operations, navy and hybrid columns.
            case 4://Армия. Авиация. меньше 5
                Cursor mCursor2;
                int armyamount2 = 0;
                SQLiteDatabase db2 = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor2 = db2.query("armythirdnew",
                        null, null, null, null, null, null);
                if (mCursor2 != null && mCursor2.getCount() > 0) {
                    if (mCursor2.moveToFirst()) {
                        armyamount2 = mCursor2.getInt(mCursor2.getColumnIndex("amountaviation"));
                    }
                }
                if (mCursor2 != null)
                    mCursor2.close();
                if (armyamount2 < 5) return true;
                break;
            case 5://Армия. Войска ПВО. меньше 5
                Cursor mCursor3;
                int armyamount3 = 0;
                SQLiteDatabase db3 = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor3 = db3.query("armythirdnew",
                        null, null, null, null, null, null);
                if (mCursor3 != null && mCursor3.getCount() > 0) {
                    if (mCursor3.moveToFirst()) {
                        armyamount3 = mCursor3.getInt(mCursor3.getColumnIndex("amountpvo"));
                    }
                }
                if (mCursor3 != null)
                    mCursor3.close();
                if (armyamount3 < 5) return true;
                break;
            case 6://Армия. Силы спец. операций. меньше 5
                Cursor mCursor4;
                int armyamount4 = 0;
                SQLiteDatabase db4 = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor4 = db4.query("armythirdnew",
                        null, null, null, null, null, null);
                if (mCursor4 != null && mCursor4.getCount() > 0) {
                    if (mCursor4.moveToFirst()) {
                        armyamount4 = mCursor4.getInt(mCursor4.getColumnIndex("amountsso"));
                    }
                }
                if (mCursor4 != null)
                    mCursor4.close();
                if (armyamount4 < 5) return true;
                break;
            case 7://Армия. Военно-морские силы. меньше 5
                Cursor mCursor5;
                int armyamount5 = 0;
                SQLiteDatabase db5 = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor5 = db5.query("armythirdnew",
                        null, null, null, null, null, null);
                if (mCursor5 != null && mCursor5.getCount() > 0) {
                    if (mCursor5.moveToFirst()) {
                        armyamount5 = mCursor5.getInt(mCursor5.getColumnIndex("amountvms"));
                    }
                }
                if (mCursor5 != null)
                    mCursor5.close();
                if (armyamount5 < 5) return true;
                break;
            case 8://Армия. Гибридные войска. меньше 5
                Cursor mCursor6;
                int armyamount6 = 0;
                SQLiteDatabase db6 = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor6 = db6.query("armythirdnew",
                        null, null, null, null, null, null);
                if (mCursor6 != null && mCursor6.getCount() > 0) {
                    if (mCursor6.moveToFirst()) {
                        armyamount6 = mCursor6.getInt(mCursor6.getColumnIndex("amounthybrid"));
                    }
                }
                if (mCursor6 != null)
                    mCursor6.close();
                if (armyamount6 < 5) return true;
                break;
            case 9://Культура. Потребность выше 10
                Cursor mCursor7;
                // Fallback ratings for when culturerating has no row. They sum to 20.5, about 58.6
                // after the scaling below.
                float theatre = 3;
                float cinema = 3.5f;
                float tvorsouz = 2.5f;
                float library = 2;
                float museum = 2.5f;
                float smi = 4;
                float izdaniye = 3;
                SQLiteDatabase db7 = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor7 = db7.query("culturerating",
                        null, null, null, null, null, null);
                if (mCursor7 != null && mCursor7.getCount() > 0) {
                    if (mCursor7.moveToFirst()) {
                        theatre = mCursor7.getFloat(mCursor7.getColumnIndex("theatre"));
                        cinema = mCursor7.getFloat(mCursor7.getColumnIndex("cinema"));
                        tvorsouz = mCursor7.getFloat(mCursor7.getColumnIndex("tvorsouz"));
                        library = mCursor7.getFloat(mCursor7.getColumnIndex("library"));
                        museum = mCursor7.getFloat(mCursor7.getColumnIndex("museum"));
                        smi = mCursor7.getFloat(mCursor7.getColumnIndex("smi"));
                        izdaniye = mCursor7.getFloat(mCursor7.getColumnIndex("izdaniye"));
                    }
                }
                if (mCursor7 != null)
                    mCursor7.close();
                // Seven ratings scaled so that seven ratings of 5 make 100.
                float total_culture = ((theatre + cinema + tvorsouz + library + museum + smi + izdaniye) * 100) / 35;
                int Amountlibrary = 85000;
                int Amountizdatelstva = 11000;
                int Amountmuseum = 900;
                int Amountcinema = 1300;
                int Amountteater = 230;
                // mCursor7 is reused for the second table once the first is closed, and the same
                // db handle serves both queries.
                mCursor7 = db7.query("culturesecond",
                        null, null, null, null, null, null);
                if (mCursor7 != null && mCursor7.getCount() > 0) {
                    if (mCursor7.moveToFirst()) {
                        Amountlibrary = mCursor7.getInt(mCursor7.getColumnIndex("amountlibrary"));
                        Amountizdatelstva = mCursor7.getInt(mCursor7.getColumnIndex("amountizdatelstva"));
                        Amountmuseum = mCursor7.getInt(mCursor7.getColumnIndex("amountmuseum"));
                        Amountcinema = mCursor7.getInt(mCursor7.getColumnIndex("amountcinema"));
                        Amountteater = mCursor7.getInt(mCursor7.getColumnIndex("amountteater"));
                    }
                }
                if (mCursor7 != null)
                    mCursor7.close();
                // Ratings add at most 100 / 1.5 ≈ 66.7. Each facility adds 30 × actual / norm with
                // no cap, the norm scaled from 64,200,000 people. At that population the defaults
                // give 85000 × 30 / 160000 ≈ 15.9, 11000 × 30 / 20800 ≈ 15.9 and 900 × 30 / 1800 =
                // 15. The int product is divided by a float, so fractions survive.
                total_culture = (total_culture / 1.5f) + (Amountlibrary * 30 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("160000")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (Amountizdatelstva * 30 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("20800")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (Amountmuseum * 30 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1800")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString()));
                // Cinemas and theatres add 1300 × 30 / 2600 = 15 and 230 × 30 / 400 = 17.25 with
                // the defaults. Together with 39 from the ratings, the running supply is about
                // 118.1.
                total_culture = total_culture + (Amountcinema * 30 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("2600")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (Amountteater * 30 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("400")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString()));
                // The score is a need: 200 minus the supply plus 70. A supply of 118.1 leaves
                // about 11.9, and more supply means less need.
                total_culture = 200 - (total_culture + 70);
                // Clamped to the range 1 to 200. A need above 10 shows the advice, so the default
                // data just qualifies at 64,200,000 people.
                if (total_culture < 1) total_culture = 1;
                else if (total_culture > 200) total_culture = 200;
                if (total_culture > 10) return true;
                break;
            case 10://Экология. Всегда
                // Refreshes the ecology ratings, staff, salary and ideal staff before scoring.
                GetDataEcology();
                // Staff as a percentage of the ideal, population / 2000. For example, 14800 staff
                // for 64,200,000 people gives 14800 × 100 / 32100 ≈ 46.1, capped at 100 when
                // staffing exceeds the ideal.
                float total_ecology = m_AmountSotrudnikov_Ecology * 100f / m_AmountSotrudnikov_Ideal_Ecology;
                if (total_ecology > 100) total_ecology = 100;
                // Salary as a percentage of 21000: the default 10500 gives 50.
                float total_ecology0 = m_Salary_Ecology * 100f / m_Salary_Ideal_Ecology;
                if (total_ecology0 > 100) total_ecology0 = 100;
                // 101 minus a weighted average (staff ¼, salary ½, ratings ¼), then times 2.6 /
                // 50. With the defaults, 101 − (11.5 + 25 + 15.3) ≈ 49.2, which gives about 2.56.
                total_ecology = ((100 + 1) - ((total_ecology / 4) + (total_ecology0 / 2) + (((m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45) / 4))) * 2.6f / 50;
                // Both paths return true, so slot 10 always qualifies and the score does not
                // change the outcome.
                if (total_ecology > 0.8f) return true;
                return true;
            case 11://Экология. Всегда
                GetDataEcology();
                float total_ecology1 = m_AmountSotrudnikov_Ecology * 100f / m_AmountSotrudnikov_Ideal_Ecology;
                if (total_ecology1 > 100) total_ecology1 = 100;
                float total_ecology01 = m_Salary_Ecology * 100f / m_Salary_Ideal_Ecology;
                if (total_ecology01 > 100) total_ecology01 = 100;
                // Same shape as case 10 with weights ¼, ¼ and ½ and a factor of 6 / 50. This slot
                // also qualifies whatever the score.
                total_ecology1 = ((100 + 1) - ((total_ecology1 / 4) + (total_ecology01 / 4) + (((m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45) / 2))) * 6 / 50;
                if (total_ecology1 > 1) return true;
                return true;
            case 12://Экология. Всегда
                GetDataEcology();
                float total_ecology2 = m_AmountSotrudnikov_Ecology * 100f / m_AmountSotrudnikov_Ideal_Ecology;
                if (total_ecology2 > 100) total_ecology2 = 100;
                float total_ecology02 = m_Salary_Ecology * 100f / m_Salary_Ideal_Ecology;
                if (total_ecology02 > 100) total_ecology02 = 100;
                // The same formula as case 10, with the same weights and factor, and it also
                // returns true on both paths.
                total_ecology2 = ((100 + 1) - ((total_ecology2 / 4) + (total_ecology02 / 2) + (((m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45) / 4))) * 2.6f / 50;
                if (total_ecology2 > 0.8f) return true;
                return true;
            case 13://Экология. Всегда
                GetDataEcology();
                float total_ecology3 = m_AmountSotrudnikov_Ecology * 100f / m_AmountSotrudnikov_Ideal_Ecology;
                if (total_ecology3 > 100) total_ecology3 = 100;
                float total_ecology03 = m_Salary_Ecology * 100f / m_Salary_Ideal_Ecology;
                if (total_ecology03 > 100) total_ecology03 = 100;
                // Equal thirds for staff, salary and ratings with a factor of 8.7 / 50. The
                // outcome is true either way.
                total_ecology3 = ((100 + 1) - ((total_ecology3 / 3) + (total_ecology03 / 3) + (((m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45) / 3))) * 8.7f / 50;
                if (total_ecology3 > 1.5f) return true;
                return true;
            case 14://Экология. Общий показатель ниже 50
                GetDataEcology();
                float total_ecology4 = m_AmountSotrudnikov_Ecology * 100f / m_AmountSotrudnikov_Ideal_Ecology;
                if (total_ecology4 > 100) total_ecology4 = 100;
                float total_ecology04 = m_Salary_Ecology * 100f / m_Salary_Ideal_Ecology;
                if (total_ecology04 > 100) total_ecology04 = 100;
                // A weighted average (staff ¼, salary ¼, ratings ½), so it stays between 0 and
                // 100. The defaults give 11.5 + 12.5 + 30.6 ≈ 54.6, which is not under 50, so this
                // advice stays hidden.
                total_ecology4 = (total_ecology4 / 4) + (total_ecology04 / 4) + (((m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45) / 2);
                if (total_ecology4 < 50) return true;
                break;
            case 15://Экология. Общий показатель ниже 30
                GetDataEcology();
                float total_ecology5 = m_AmountSotrudnikov_Ecology * 100f / m_AmountSotrudnikov_Ideal_Ecology;
                if (total_ecology5 > 100) total_ecology5 = 100;
                float total_ecology05 = m_Salary_Ecology * 100f / m_Salary_Ideal_Ecology;
                if (total_ecology05 > 100) total_ecology05 = 100;
                // The same average as case 14 with a stricter bar of 30. The defaults, about 54.6,
                // do not qualify.
                total_ecology5 = (total_ecology5 / 4) + (total_ecology05 / 4) + (((m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45) / 2);
                if (total_ecology5 < 30) return true;
                break;
            case 16://Экология. Общий показатель ниже 30
                GetDataEcology();
                float total_ecology6 = m_AmountSotrudnikov_Ecology * 100f / m_AmountSotrudnikov_Ideal_Ecology;
                if (total_ecology6 > 100) total_ecology6 = 100;
                float total_ecology06 = m_Salary_Ecology * 100f / m_Salary_Ideal_Ecology;
                if (total_ecology06 > 100) total_ecology06 = 100;
                // Equal thirds: the defaults give (46.1 + 50 + 61.1) / 3 ≈ 52.4, above 30, so the
                // case returns false.
                total_ecology6 = (total_ecology6 / 3) + (total_ecology06 / 3) + (((m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45) / 3);
                if (total_ecology6 < 30) return true;
                break;
            case 17://Экология. Общий показатель ниже 30
                GetDataEcology();
                float total_ecology7 = m_AmountSotrudnikov_Ecology * 100f / m_AmountSotrudnikov_Ideal_Ecology;
                if (total_ecology7 > 100) total_ecology7 = 100;
                float total_ecology07 = m_Salary_Ecology * 100f / m_Salary_Ideal_Ecology;
                if (total_ecology07 > 100) total_ecology07 = 100;
                // Weights of ½ for staff and ¼ each for salary and ratings: the defaults give 23.1
                // + 12.5 + 15.3 ≈ 50.8, above 30.
                total_ecology7 = (total_ecology7 / 2) + (total_ecology07 / 4) + (((m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45) / 4);
                if (total_ecology7 < 30) return true;
                break;
            case 19://Образование. Потребность выше 10
                Cursor mCursor8;
                // Fallback ratings for when educationrating has no row. They sum to 22.
                float vnz = 4;
                float seredne = 3;
                float zagalne = 3;
                float doshkolne = 3;
                float stypendii = 2.5f;
                float books = 2.5f;
                float vneshkolnoe = 4;
                SQLiteDatabase db8 = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor8 = db8.query("educationrating",
                        null, null, null, null, null, null);
                if (mCursor8 != null && mCursor8.getCount() > 0) {
                    if (mCursor8.moveToFirst()) {
                        vnz = mCursor8.getFloat(mCursor8.getColumnIndex("vnz"));
                        seredne = mCursor8.getFloat(mCursor8.getColumnIndex("seredne"));
                        zagalne = mCursor8.getFloat(mCursor8.getColumnIndex("zagalne"));
                        doshkolne = mCursor8.getFloat(mCursor8.getColumnIndex("doshkolne"));
                        stypendii = mCursor8.getFloat(mCursor8.getColumnIndex("stypendii"));
                        books = mCursor8.getFloat(mCursor8.getColumnIndex("books"));
                        vneshkolnoe = mCursor8.getFloat(mCursor8.getColumnIndex("vneshkolnoe"));
                    }
                }
                if (mCursor8 != null)
                    mCursor8.close();
                int AmountDetsad = 26000;
                int AmountSchool = 35400;
                int AmountLicej = 2300;
                int AmountSuvorovskoe = 3;
                int AmountVuz = 850;
                mCursor8 = db8.query("educationsecond",
                        null, null, null, null, null, null);
                if (mCursor8 != null && mCursor8.getCount() > 0) {
                    if (mCursor8.moveToFirst()) {
                        AmountDetsad = mCursor8.getInt(mCursor8.getColumnIndex("amountdetsad"));
                        AmountSchool = mCursor8.getInt(mCursor8.getColumnIndex("amountschool"));
                        AmountLicej = mCursor8.getInt(mCursor8.getColumnIndex("amountlicej"));
                        AmountSuvorovskoe = mCursor8.getInt(mCursor8.getColumnIndex("amountsuvorovskoe"));
                        AmountVuz = mCursor8.getInt(mCursor8.getColumnIndex("amountvuz"));
                    }
                }
                if (mCursor8 != null)
                    mCursor8.close();
                // total_ecology6 is the local declared in case 16. Switch cases share one scope,
                // so it is reused here to hold the education score. Seven ratings of 5 make 100,
                // and the defaults give about 62.9.
                total_ecology6 = ((vnz + seredne + zagalne + doshkolne + stypendii + books + vneshkolnoe) * 100) / 35;
                // Ratings add at most 100 / 1.5. Each facility adds 40 × actual / norm with no
                // cap. At 64,200,000 people the defaults give 26000 × 40 / 50000 = 20.8, then 23.6
                // and 23 for the next two.
                total_ecology6 = (total_ecology6 / 1.5f) + (AmountDetsad * 40 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("50000")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (AmountSchool * 40 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("60000")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (AmountLicej * 40 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("4000")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString()));
                // The last two add 3 × 40 / 150 = 0.8 and 850 × 40 / 2000 = 17, for a supply of
                // about 127.1 with the default ratings.
                total_ecology6 = total_ecology6 + (AmountSuvorovskoe * 40 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("150")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (AmountVuz * 40 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("2000")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString()));
                // Need = 200 − (supply + 58), about 14.9 with the defaults. That is above 10 after
                // the clamp, so this slot qualifies.
                total_ecology6 = 200 - (total_ecology6 + 58);
                if (total_ecology6 < 1) total_ecology6 = 1;
                else if (total_ecology6 > 200) total_ecology6 = 200;
                if (total_ecology6 > 10) return true;
                break;
            case 20://ЧС
                // Refreshes ratings, staff, salary and facility counts, and recomputes the ideal
                // staff as population / 615, which is 104390 for 64,200,000 people.
                GetDataGSCHS();
                // Each facility count becomes a percentage of its fixed target, capped at 100, so
                // building past the target earns nothing more.
                float total_emergenc = (m_AMOUNT_pozharninstr * 100f) / m_AMOUNT_Ideal_pozharninstr;
                if (total_emergenc > 100) total_emergenc = 100;
                float total_emergenc0 = (m_AMOUNT_pozharncar * 100f) / m_AMOUNT_Ideal_pozharncar;
                if (total_emergenc0 > 100) total_emergenc0 = 100;
                float total_emergenc1 = (m_AMOUNT_pozharka * 100f) / m_AMOUNT_Ideal_pozharka;
                if (total_emergenc1 > 100) total_emergenc1 = 100;
                float total_emergenc2 = (m_AMOUNT_inspecciyamchs * 100f) / m_AMOUNT_Ideal_inspecciyamchs;
                if (total_emergenc2 > 100) total_emergenc2 = 100;
                float total_emergenc3 = (m_AMOUNT_shtabmchs * 100f) / m_AMOUNT_Ideal_shtabmchs;
                if (total_emergenc3 > 100) total_emergenc3 = 100;
                // Eight parts, each divided by 12.5: five capped facility percentages, the rating
                // percentage, and uncapped salary and staff percentages. The defaults give (50 +
                // 68.8 + 50 + 50 + 50 + 65.7 + 50 + 93.9) / 12.5 ≈ 38.3. Then 101 − 38.3 ≈ 62.7,
                // and times 18500 / 50 = 370 that is about 23210.
                total_emergenc = ((100 + 1) - ((total_emergenc / 12.5f) + (total_emergenc0 / 12.5f) + (total_emergenc1 / 12.5f) + (total_emergenc2 / 12.5f) + (total_emergenc3 / 12.5f) + (((m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35) / 12.5f) + ((m_Salary_GSCHS * 100f) / m_Salary_Ideal_GSCHS) / 12.5f + ((m_AmountSotrudnikov_GSCHS * 100f) / m_AmountSotrudnikov_Ideal_GSCHS) / 12.5f)) * 18500 / 50;
                // The product keeps the decimal places of the score's text, so the division rounds
                // only at that scale. The test is in effect whether the score is positive, which
                // holds unless the eight parts reach 101.
                bres = m_POPULATION.multiply(new BigDecimal(Float.toString(total_emergenc))).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP);
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 21://ЧС
                GetDataGSCHS();
                float total_emergenc01 = (m_AMOUNT_pozharninstr * 100f) / m_AMOUNT_Ideal_pozharninstr;
                if (total_emergenc01 > 100) total_emergenc01 = 100;
                float total_emergenc01_1 = (m_AMOUNT_pozharncar * 100f) / m_AMOUNT_Ideal_pozharncar;
                if (total_emergenc01_1 > 100) total_emergenc01_1 = 100;
                float total_emergenc01_2 = (m_AMOUNT_pozharka * 100f) / m_AMOUNT_Ideal_pozharka;
                if (total_emergenc01_2 > 100) total_emergenc01_2 = 100;
                float total_emergenc01_3 = (m_AMOUNT_inspecciyamchs * 100f) / m_AMOUNT_Ideal_inspecciyamchs;
                if (total_emergenc01_3 > 100) total_emergenc01_3 = 100;
                float total_emergenc01_4 = (m_AMOUNT_shtabmchs * 100f) / m_AMOUNT_Ideal_shtabmchs;
                if (total_emergenc01_4 > 100) total_emergenc01_4 = 100;
                // The same score as case 20 with a multiplier of 47508 / 50. Every multiplier in
                // cases 20 to 28 is positive, so they all share the sign test and in effect
                // qualify together.
                total_emergenc01 = ((100 + 1) - ((total_emergenc01 / 12.5f) + (total_emergenc01_1 / 12.5f) + (total_emergenc01_2 / 12.5f) + (total_emergenc01_3 / 12.5f) + (total_emergenc01_4 / 12.5f) + (((m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35) / 12.5f) + ((m_Salary_GSCHS * 100f) / m_Salary_Ideal_GSCHS) / 12.5f + ((m_AmountSotrudnikov_GSCHS * 100f) / m_AmountSotrudnikov_Ideal_GSCHS) / 12.5f)) * 47508 / 50;
                bres = m_POPULATION.multiply(new BigDecimal(Float.toString(total_emergenc01))).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP);
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 22://ЧС
                GetDataGSCHS();
                float total_emergenc02 = (m_AMOUNT_pozharninstr * 100f) / m_AMOUNT_Ideal_pozharninstr;
                if (total_emergenc02 > 100) total_emergenc02 = 100;
                float total_emergenc02_1 = (m_AMOUNT_pozharncar * 100f) / m_AMOUNT_Ideal_pozharncar;
                if (total_emergenc02_1 > 100) total_emergenc02_1 = 100;
                float total_emergenc02_2 = (m_AMOUNT_pozharka * 100f) / m_AMOUNT_Ideal_pozharka;
                if (total_emergenc02_2 > 100) total_emergenc02_2 = 100;
                float total_emergenc02_3 = (m_AMOUNT_inspecciyamchs * 100f) / m_AMOUNT_Ideal_inspecciyamchs;
                if (total_emergenc02_3 > 100) total_emergenc02_3 = 100;
                float total_emergenc02_4 = (m_AMOUNT_shtabmchs * 100f) / m_AMOUNT_Ideal_shtabmchs;
                if (total_emergenc02_4 > 100) total_emergenc02_4 = 100;
                // Multiplier 30 / 50: with the defaults, 62.7 × 0.6 ≈ 37.6, still positive.
                total_emergenc02 = ((100 + 1) - ((total_emergenc02 / 12.5f) + (total_emergenc02_1 / 12.5f) + (total_emergenc02_2 / 12.5f) + (total_emergenc02_3 / 12.5f) + (total_emergenc02_4 / 12.5f) + (((m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35) / 12.5f) + ((m_Salary_GSCHS * 100f) / m_Salary_Ideal_GSCHS) / 12.5f + ((m_AmountSotrudnikov_GSCHS * 100f) / m_AmountSotrudnikov_Ideal_GSCHS) / 12.5f)) * 30 / 50;
                bres = m_POPULATION.multiply(new BigDecimal(Float.toString(total_emergenc02))).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP);
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 23://ЧС
                GetDataGSCHS();
                float total_emergenc03 = (m_AMOUNT_pozharninstr * 100f) / m_AMOUNT_Ideal_pozharninstr;
                if (total_emergenc03 > 100) total_emergenc03 = 100;
                float total_emergenc03_1 = (m_AMOUNT_pozharncar * 100f) / m_AMOUNT_Ideal_pozharncar;
                if (total_emergenc03_1 > 100) total_emergenc03_1 = 100;
                float total_emergenc03_2 = (m_AMOUNT_pozharka * 100f) / m_AMOUNT_Ideal_pozharka;
                if (total_emergenc03_2 > 100) total_emergenc03_2 = 100;
                float total_emergenc03_3 = (m_AMOUNT_inspecciyamchs * 100f) / m_AMOUNT_Ideal_inspecciyamchs;
                if (total_emergenc03_3 > 100) total_emergenc03_3 = 100;
                float total_emergenc03_4 = (m_AMOUNT_shtabmchs * 100f) / m_AMOUNT_Ideal_shtabmchs;
                if (total_emergenc03_4 > 100) total_emergenc03_4 = 100;
                // Multiplier 2 / 50 gives about 2.5 with the defaults. The scale kept by the
                // product stops it from rounding to 0.
                total_emergenc03 = ((100 + 1) - ((total_emergenc03 / 12.5f) + (total_emergenc03_1 / 12.5f) + (total_emergenc03_2 / 12.5f) + (total_emergenc03_3 / 12.5f) + (total_emergenc03_4 / 12.5f) + (((m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35) / 12.5f) + ((m_Salary_GSCHS * 100f) / m_Salary_Ideal_GSCHS) / 12.5f + ((m_AmountSotrudnikov_GSCHS * 100f) / m_AmountSotrudnikov_Ideal_GSCHS) / 12.5f)) * 2 / 50;
                bres = m_POPULATION.multiply(new BigDecimal(Float.toString(total_emergenc03))).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP);
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 24://ЧС
                GetDataGSCHS();
                float total_emergenc04 = (m_AMOUNT_pozharninstr * 100f) / m_AMOUNT_Ideal_pozharninstr;
                if (total_emergenc04 > 100) total_emergenc04 = 100;
                float total_emergenc04_1 = (m_AMOUNT_pozharncar * 100f) / m_AMOUNT_Ideal_pozharncar;
                if (total_emergenc04_1 > 100) total_emergenc04_1 = 100;
                float total_emergenc04_2 = (m_AMOUNT_pozharka * 100f) / m_AMOUNT_Ideal_pozharka;
                if (total_emergenc04_2 > 100) total_emergenc04_2 = 100;
                float total_emergenc04_3 = (m_AMOUNT_inspecciyamchs * 100f) / m_AMOUNT_Ideal_inspecciyamchs;
                if (total_emergenc04_3 > 100) total_emergenc04_3 = 100;
                float total_emergenc04_4 = (m_AMOUNT_shtabmchs * 100f) / m_AMOUNT_Ideal_shtabmchs;
                if (total_emergenc04_4 > 100) total_emergenc04_4 = 100;
                // Multiplier 28 / 50 gives about 35.1 with the defaults.
                total_emergenc04 = ((100 + 1) - ((total_emergenc04 / 12.5f) + (total_emergenc04_1 / 12.5f) + (total_emergenc04_2 / 12.5f) + (total_emergenc04_3 / 12.5f) + (total_emergenc04_4 / 12.5f) + (((m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35) / 12.5f) + ((m_Salary_GSCHS * 100f) / m_Salary_Ideal_GSCHS) / 12.5f + ((m_AmountSotrudnikov_GSCHS * 100f) / m_AmountSotrudnikov_Ideal_GSCHS) / 12.5f)) * 28 / 50;
                bres = m_POPULATION.multiply(new BigDecimal(Float.toString(total_emergenc04))).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP);
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 25://ЧС
                GetDataGSCHS();
                float total_emergenc05 = (m_AMOUNT_pozharninstr * 100f) / m_AMOUNT_Ideal_pozharninstr;
                if (total_emergenc05 > 100) total_emergenc05 = 100;
                float total_emergenc05_1 = (m_AMOUNT_pozharncar * 100f) / m_AMOUNT_Ideal_pozharncar;
                if (total_emergenc05_1 > 100) total_emergenc05_1 = 100;
                float total_emergenc05_2 = (m_AMOUNT_pozharka * 100f) / m_AMOUNT_Ideal_pozharka;
                if (total_emergenc05_2 > 100) total_emergenc05_2 = 100;
                float total_emergenc05_3 = (m_AMOUNT_inspecciyamchs * 100f) / m_AMOUNT_Ideal_inspecciyamchs;
                if (total_emergenc05_3 > 100) total_emergenc05_3 = 100;
                float total_emergenc05_4 = (m_AMOUNT_shtabmchs * 100f) / m_AMOUNT_Ideal_shtabmchs;
                if (total_emergenc05_4 > 100) total_emergenc05_4 = 100;
                // Multiplier 120 / 50 gives about 150.6 with the defaults.
                total_emergenc05 = ((100 + 1) - ((total_emergenc05 / 12.5f) + (total_emergenc05_1 / 12.5f) + (total_emergenc05_2 / 12.5f) + (total_emergenc05_3 / 12.5f) + (total_emergenc05_4 / 12.5f) + (((m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35) / 12.5f) + ((m_Salary_GSCHS * 100f) / m_Salary_Ideal_GSCHS) / 12.5f + ((m_AmountSotrudnikov_GSCHS * 100f) / m_AmountSotrudnikov_Ideal_GSCHS) / 12.5f)) * 120 / 50;
                bres = m_POPULATION.multiply(new BigDecimal(Float.toString(total_emergenc05))).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP);
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 26://ЧС
                GetDataGSCHS();
                float total_emergenc06 = (m_AMOUNT_pozharninstr * 100f) / m_AMOUNT_Ideal_pozharninstr;
                if (total_emergenc06 > 100) total_emergenc06 = 100;
                float total_emergenc06_1 = (m_AMOUNT_pozharncar * 100f) / m_AMOUNT_Ideal_pozharncar;
                if (total_emergenc06_1 > 100) total_emergenc06_1 = 100;
                float total_emergenc06_2 = (m_AMOUNT_pozharka * 100f) / m_AMOUNT_Ideal_pozharka;
                if (total_emergenc06_2 > 100) total_emergenc06_2 = 100;
                float total_emergenc06_3 = (m_AMOUNT_inspecciyamchs * 100f) / m_AMOUNT_Ideal_inspecciyamchs;
                if (total_emergenc06_3 > 100) total_emergenc06_3 = 100;
                float total_emergenc06_4 = (m_AMOUNT_shtabmchs * 100f) / m_AMOUNT_Ideal_shtabmchs;
                if (total_emergenc06_4 > 100) total_emergenc06_4 = 100;
                // Multiplier 35700 / 50 = 714 gives about 44790 with the defaults.
                total_emergenc06 = ((100 + 1) - ((total_emergenc06 / 12.5f) + (total_emergenc06_1 / 12.5f) + (total_emergenc06_2 / 12.5f) + (total_emergenc06_3 / 12.5f) + (total_emergenc06_4 / 12.5f) + (((m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35) / 12.5f) + ((m_Salary_GSCHS * 100f) / m_Salary_Ideal_GSCHS) / 12.5f + ((m_AmountSotrudnikov_GSCHS * 100f) / m_AmountSotrudnikov_Ideal_GSCHS) / 12.5f)) * 35700 / 50;
                bres = m_POPULATION.multiply(new BigDecimal(Float.toString(total_emergenc06))).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP);
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 27://ЧС
                GetDataGSCHS();
                float total_emergenc07 = (m_AMOUNT_pozharninstr * 100f) / m_AMOUNT_Ideal_pozharninstr;
                if (total_emergenc07 > 100) total_emergenc07 = 100;
                float total_emergenc07_1 = (m_AMOUNT_pozharncar * 100f) / m_AMOUNT_Ideal_pozharncar;
                if (total_emergenc07_1 > 100) total_emergenc07_1 = 100;
                float total_emergenc07_2 = (m_AMOUNT_pozharka * 100f) / m_AMOUNT_Ideal_pozharka;
                if (total_emergenc07_2 > 100) total_emergenc07_2 = 100;
                float total_emergenc07_3 = (m_AMOUNT_inspecciyamchs * 100f) / m_AMOUNT_Ideal_inspecciyamchs;
                if (total_emergenc07_3 > 100) total_emergenc07_3 = 100;
                float total_emergenc07_4 = (m_AMOUNT_shtabmchs * 100f) / m_AMOUNT_Ideal_shtabmchs;
                if (total_emergenc07_4 > 100) total_emergenc07_4 = 100;
                // Multiplier 87 / 50 gives about 109.2 with the defaults.
                total_emergenc07 = ((100 + 1) - ((total_emergenc07 / 12.5f) + (total_emergenc07_1 / 12.5f) + (total_emergenc07_2 / 12.5f) + (total_emergenc07_3 / 12.5f) + (total_emergenc07_4 / 12.5f) + (((m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35) / 12.5f) + ((m_Salary_GSCHS * 100f) / m_Salary_Ideal_GSCHS) / 12.5f + ((m_AmountSotrudnikov_GSCHS * 100f) / m_AmountSotrudnikov_Ideal_GSCHS) / 12.5f)) * 87 / 50;
                bres = m_POPULATION.multiply(new BigDecimal(Float.toString(total_emergenc07))).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP);
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 28://ЧС
                GetDataGSCHS();
                float total_emergenc08 = (m_AMOUNT_pozharninstr * 100f) / m_AMOUNT_Ideal_pozharninstr;
                if (total_emergenc08 > 100) total_emergenc08 = 100;
                float total_emergenc08_1 = (m_AMOUNT_pozharncar * 100f) / m_AMOUNT_Ideal_pozharncar;
                if (total_emergenc08_1 > 100) total_emergenc08_1 = 100;
                float total_emergenc08_2 = (m_AMOUNT_pozharka * 100f) / m_AMOUNT_Ideal_pozharka;
                if (total_emergenc08_2 > 100) total_emergenc08_2 = 100;
                float total_emergenc08_3 = (m_AMOUNT_inspecciyamchs * 100f) / m_AMOUNT_Ideal_inspecciyamchs;
                if (total_emergenc08_3 > 100) total_emergenc08_3 = 100;
                float total_emergenc08_4 = (m_AMOUNT_shtabmchs * 100f) / m_AMOUNT_Ideal_shtabmchs;
                if (total_emergenc08_4 > 100) total_emergenc08_4 = 100;
                // Multiplier 12 / 50 gives about 15.1 with the defaults, and the sign test matches
                // case 20.
                total_emergenc08 = ((100 + 1) - ((total_emergenc08 / 12.5f) + (total_emergenc08_1 / 12.5f) + (total_emergenc08_2 / 12.5f) + (total_emergenc08_3 / 12.5f) + (total_emergenc08_4 / 12.5f) + (((m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35) / 12.5f) + ((m_Salary_GSCHS * 100f) / m_Salary_Ideal_GSCHS) / 12.5f + ((m_AmountSotrudnikov_GSCHS * 100f) / m_AmountSotrudnikov_Ideal_GSCHS) / 12.5f)) * 12 / 50;
                bres = m_POPULATION.multiply(new BigDecimal(Float.toString(total_emergenc08))).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP);
                if (bres.compareTo(BigDecimal.ZERO) > 0) return true;
                break;
            case 29://Энергетика. Рейтинги ниже максимума
                Cursor mCursor9;
                // Fallback energy ratings for when energyrating has no row. They sum to 22.5.
                float AES = 4.5f;
                float GES = 3.5f;
                float TES = 2;
                float SES = 3;
                float VES = 3;
                float securityproizvodstvo = 3.5f;
                float securityobjest = 3;
                SQLiteDatabase db9 = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor9 = db9.query("energyrating",
                        null, null, null, null, null, null);
                if (mCursor9 != null && mCursor9.getCount() > 0) {
                    if (mCursor9.moveToFirst()) {
                        AES = mCursor9.getFloat(mCursor9.getColumnIndex("aes"));
                        GES = mCursor9.getFloat(mCursor9.getColumnIndex("ges"));
                        TES = mCursor9.getFloat(mCursor9.getColumnIndex("tes"));
                        SES = mCursor9.getFloat(mCursor9.getColumnIndex("ses"));
                        VES = mCursor9.getFloat(mCursor9.getColumnIndex("ves"));
                        securityproizvodstvo = mCursor9.getFloat(mCursor9.getColumnIndex("securityproizvodstvo"));
                        securityobjest = mCursor9.getFloat(mCursor9.getColumnIndex("securityobjest"));
                    }
                }
                if (mCursor9 != null)
                    mCursor9.close();
                // Seven ratings over 35. The advice shows unless they sum to 35 or more, and the
                // defaults give about 64.3.
                float total_climate = ((AES + GES + TES + SES + VES + securityproizvodstvo + securityobjest) * 100) / 35;
                if (total_climate < 100) return true;
                break;
            case 30://Энергетика. Сотрудники и зарплата ниже нормы
                Cursor mCursor10;
                int amountrabochie = 30000;
                int salary = 11000;
                // The ideal staff is population / 2000, rounded HALF_UP at the population's scale
                // and then truncated: 32100 for 64,200,000 people.
                int people = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("2000"), RoundingMode.HALF_UP).toString());
                SQLiteDatabase db10 = DBHelper.getInstance(m_Context).getWritableDatabase();
                // Reads staff and salary from the same energyrating table that case 29 reads
                // ratings from.
                mCursor10 = db10.query("energyrating",
                        null, null, null, null, null, null);
                if (mCursor10 != null && mCursor10.getCount() > 0) {
                    if (mCursor10.moveToFirst()) {
                        amountrabochie = mCursor10.getInt(mCursor10.getColumnIndex("sotrudniky"));
                        salary = mCursor10.getInt(mCursor10.getColumnIndex("salary"));
                    }
                }
                if (mCursor10 != null)
                    mCursor10.close();
                // Staff and salary each earn up to 50 points. For example, 30000 × 50 / 32100 ≈
                // 46.7 plus 11000 × 50 / 22000 = 25 makes about 71.7, so the advice shows. It
                // stays hidden only when both parts hit their caps.
                float total_climate1 = (amountrabochie * 50f) / people;
                if (total_climate1 > 50) total_climate1 = 50;
                float total_climate02 = (salary * 50f) / 22000;
                if (total_climate02 > 50) total_climate02 = 50;
                total_climate1 = total_climate1 + total_climate02;
                if (total_climate1 < 100) return true;
                break;
            case 31://МИД. если Набор договоров с текущими странами в 0
                // The list checks run only while InitDBDataWAR finds a 0 in the war status list.
                // Otherwise the case breaks and returns false.
                if (InitDBDataWAR()) {
                    Cursor myCursor;
                    SQLiteDatabase myDB = DBHelper.getInstance(m_Context).getWritableDatabase();
                    myCursor = myDB.query("forreignaffairssecond",
                            null, null, null, null, null, null);
                    // Used when the table has no row. It contains zeros, so an empty table makes
                    // this advice show.
                    String positivestatus = "0,0,0,0,1,1,1,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1,1,0,1,1,1,1,1,0";
                    if (myCursor != null) {
                        if (myCursor.moveToFirst()) {
                            // The column holds comma-separated integers. A NULL cell comes back as
                            // null, and the check below then skips the scan, so the case returns
                            // false.
                            positivestatus = myCursor.getString(myCursor.getColumnIndex("statusposolstva"));
                        }
                    }
                    if (myCursor != null)
                        myCursor.close();
                    if (positivestatus != null) {
                        // Any entry equal to 0 qualifies. An entry that is not an integer, such as
                        // the empty piece in "1,,0", makes parseInt throw NumberFormatException
                        // out of GetAdvice.
                        String[] statuspola = positivestatus.split(",");
                        for (String curstatus : statuspola) {
                            if (Integer.parseInt(curstatus) == 0) {
                                return true;
                            }
                        }
                    }
                }
                break;
            case 32://МИД. если Набор договоров с текущими странами в 0
                if (InitDBDataWAR()) {
                    Cursor mCursor0;
                    SQLiteDatabase db0 = DBHelper.getInstance(m_Context).getWritableDatabase();
                    mCursor0 = db0.query("forreignaffairssecond",
                            null, null, null, null, null, null);
                    String positivestatus0 = "0,0,0,0,1,1,1,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1,1,0,1,1,1,1,1,0";
                    if (mCursor0 != null) {
                        if (mCursor0.moveToFirst()) {
                            // The same scan over the tradecontract list.
                            positivestatus0 = mCursor0.getString(mCursor0.getColumnIndex("tradecontract"));
                        }
                    }
                    if (mCursor0 != null)
                        mCursor0.close();
                    if (positivestatus0 != null) {
                        String[] statuspola0 = positivestatus0.split(",");
                        for (String curstatus : statuspola0) {
                            if (Integer.parseInt(curstatus) == 0) {
                                return true;
                            }
                        }
                    }
                }
                break;
            case 33://МИД. если Набор договоров с текущими странами в 0
                if (InitDBDataWAR()) {
                    Cursor mCursor12;
                    SQLiteDatabase db12 = DBHelper.getInstance(m_Context).getWritableDatabase();
                    mCursor12 = db12.query("forreignaffairssecond",
                            null, null, null, null, null, null);
                    // This fallback has only zeros, so with no row the first entry already
                    // qualifies.
                    String positivestatus1 = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
                    if (mCursor12 != null) {
                        if (mCursor12.moveToFirst()) {
                            // The same scan over the warcontract list.
                            positivestatus1 = mCursor12.getString(mCursor12.getColumnIndex("warcontract"));
                        }
                    }
                    if (mCursor12 != null)
                        mCursor12.close();
                    if (positivestatus1 != null) {
                        String[] statuspola1 = positivestatus1.split(",");
                        for (String curstatus : statuspola1) {
                            if (Integer.parseInt(curstatus) == 0) {
                                return true;
                            }
                        }
                    }
                }
                break;
            case 34://Здравоохранение. Потребность выше 10
                Cursor mCursor11;
                float liky = 3;
                float poliklinika = 4;
                float bolnitsa = 3;
                float sanatorii = 3;
                float vakcyny = 3.5f;
                float rak = 3.5f;
                float tuberkuloz = 3.5f;
                float tools = 4;
                SQLiteDatabase db11 = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor11 = db11.query("healthrating",
                        null, null, null, null, null, null);
                if (mCursor11 != null && mCursor11.getCount() > 0) {
                    if (mCursor11.moveToFirst()) {
                        liky = mCursor11.getFloat(mCursor11.getColumnIndex("liky"));
                        poliklinika = mCursor11.getFloat(mCursor11.getColumnIndex("poliklinika"));
                        bolnitsa = mCursor11.getFloat(mCursor11.getColumnIndex("bolnitsa"));
                        sanatorii = mCursor11.getFloat(mCursor11.getColumnIndex("sanatorii"));
                        vakcyny = mCursor11.getFloat(mCursor11.getColumnIndex("vakcyny"));
                        rak = mCursor11.getFloat(mCursor11.getColumnIndex("rak"));
                        tuberkuloz = mCursor11.getFloat(mCursor11.getColumnIndex("tuberkuloz"));
                        tools = mCursor11.getFloat(mCursor11.getColumnIndex("tools"));
                    }
                }
                if (mCursor11 != null)
                    mCursor11.close();
                // Eight ratings over 40. The defaults sum to 27.5, about 68.8.
                float total_health = ((liky + poliklinika + bolnitsa + sanatorii + vakcyny + rak + tuberkuloz + tools) * 100) / 40;
                int Amountclinic = 980;
                int Amountdispanser = 230;
                int Amountpolikliniki = 2100;
                int Amountrodildom = 180;
                int Amountsanatorii = 150;
                mCursor11 = db11.query("healthsecond",
                        null, null, null, null, null, null);
                if (mCursor11 != null && mCursor11.getCount() > 0) {
                    if (mCursor11.moveToFirst()) {
                        Amountclinic = mCursor11.getInt(mCursor11.getColumnIndex("amountclinic"));
                        Amountdispanser = mCursor11.getInt(mCursor11.getColumnIndex("amountdispanser"));
                        Amountpolikliniki = mCursor11.getInt(mCursor11.getColumnIndex("amountpolikliniki"));
                        Amountrodildom = mCursor11.getInt(mCursor11.getColumnIndex("amountrodildom"));
                        Amountsanatorii = mCursor11.getInt(mCursor11.getColumnIndex("amountsanatorii"));
                    }
                }
                if (mCursor11 != null)
                    mCursor11.close();
                // Ratings add at most 100 / 2.5 = 40. Each facility adds 20 × actual / norm. At
                // 64,200,000 people the defaults give 980 × 20 / 1860 ≈ 10.5, 230 × 20 / 400 =
                // 11.5 and 2100 × 20 / 3000 = 14.
                total_health = (total_health / 2.5f) + (Amountclinic * 20 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1860")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (Amountdispanser * 20 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("400")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (Amountpolikliniki * 20 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("3000")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString()));
                // Maternity homes and sanatoriums share the norm 300 and add 12 and 10, for a
                // supply of about 85.5 with the default ratings.
                total_health = total_health + (Amountrodildom * 20 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("300")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (Amountsanatorii * 20 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("300")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString()));
                // Need = 200 − (supply + 90), about 24.5 with the defaults, so this slot
                // qualifies.
                total_health = 200 - (total_health + 90);
                if (total_health < 1) total_health = 1;
                else if (total_health > 200) total_health = 200;
                if (total_health > 10) return true;
                break;
            // Slots 35 to 39 qualify without reading any data.
            case 35://Инфраструктура. всегда
                return true;
            case 36://Инфраструктура. всегда
                return true;
            case 37://Инфраструктура. всегда
                return true;
            case 38://Инфраструктура. всегда
                return true;
            case 39://Инфраструктура. всегда
                return true;
            case 40://Юстиция. Потребность выше 10
                Cursor mCursor13;
                float sud = 3.5f;
                float turma = 3;
                float notariat = 4;
                float procuratura = 3.5f;
                float pravgram = 2.5f;
                float control = 3;
                float otchet = 3.5f;
                float freehelp = 3;
                SQLiteDatabase db13 = DBHelper.getInstance(m_Context).getWritableDatabase();
                mCursor13 = db13.query("justicerating",
                        null, null, null, null, null, null);
                if (mCursor13 != null && mCursor13.getCount() > 0) {
                    if (mCursor13.moveToFirst()) {
                        sud = mCursor13.getFloat(mCursor13.getColumnIndex("sud"));
                        turma = mCursor13.getFloat(mCursor13.getColumnIndex("turma"));
                        notariat = mCursor13.getFloat(mCursor13.getColumnIndex("notariat"));
                        procuratura = mCursor13.getFloat(mCursor13.getColumnIndex("procuratura"));
                        pravgram = mCursor13.getFloat(mCursor13.getColumnIndex("pravgram"));
                        control = mCursor13.getFloat(mCursor13.getColumnIndex("control"));
                        otchet = mCursor13.getFloat(mCursor13.getColumnIndex("otchet"));
                        freehelp = mCursor13.getFloat(mCursor13.getColumnIndex("freehelp"));
                    }
                }
                if (mCursor13 != null)
                    mCursor13.close();
                // Eight ratings with a top score of 5 each: eight top scores give 100.
                float total_justice = ((sud + turma + notariat + procuratura + pravgram + control + otchet + freehelp) * 100) / 40;
                int Amountsud = 940;
                int Amountturma = 130;
                int Amountprokuratura = 850;
                int Amountcentrperep = 3;
                int Amountbezoplatna = 530;
                mCursor13 = db13.query("justicesecond",
                        null, null, null, null, null, null);
                if (mCursor13 != null && mCursor13.getCount() > 0) {
                    if (mCursor13.moveToFirst()) {
                        Amountsud = mCursor13.getInt(mCursor13.getColumnIndex("amountsud"));
                        Amountturma = mCursor13.getInt(mCursor13.getColumnIndex("amountturma"));
                        Amountprokuratura = mCursor13.getInt(mCursor13.getColumnIndex("amountprokuratura"));
                        Amountcentrperep = mCursor13.getInt(mCursor13.getColumnIndex("amountcentrperep"));
                        Amountbezoplatna = mCursor13.getInt(mCursor13.getColumnIndex("amountbezoplatna"));
                    }
                }
                if (mCursor13 != null)
                    mCursor13.close();
                // Each justice facility contributes 20 * actual / norm. At most 100 / 3 ≈ 33.3
                // comes from the ratings.
                total_justice = (total_justice / 3) + (Amountsud * 20 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1800")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (Amountturma * 20 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("250")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (Amountprokuratura * 20 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1600")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString()));
                total_justice = total_justice + (Amountcentrperep * 20 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("50")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString())) + (Amountbezoplatna * 20 / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1000")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString()));
                // Need = 200 − (supply + 110). With the defaults at 64,200,000 people, the ratings
                // give 65 / 3 ≈ 21.7 and the facilities about 10.4 + 10.4 + 10.6 + 1.2 + 10.6.
                // That is about 64.9 in all, so the need is about 25.1 and the advice shows.
                total_justice = 200 - (total_justice + 110);
                if (total_justice < 1) total_justice = 1;
                else if (total_justice > 200) total_justice = 200;
                if (total_justice > 10) return true;
                break;
            // Slot 41 qualifies without reading any data.
            case 41://ЦБ. всегда
                return true;
            case 42://Полиция. Хулиганство
                // Refreshes the ratings, the commander factors and the police resources before
                // scoring. The cases up to 47 repeat this same sequence.
                GetDataForStat();
                // This is the number of 100000-person units, used to turn police headcount into
                // officers per 100000.
                bres = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                // With the default ratings summing to 26: 25 − 14 × 0.625 = 16.25.
                float total_security = 25 - ((40 - (m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary)) * 0.625f);
                // Officers per 100000 people, truncated: 220000 / 642 ≈ 342 at 64,200,000. bres is
                // a whole count only for a whole-number population.
                int numberstuff = (int) (m_numberPolice / Float.parseFloat(bres.toString()));
                float readiness = 0;
                // Readiness adds 0, 7.5 or 15 depending on the stored level.
                if (m_levelPreparedness == 1) readiness = 7.5f;
                else if (m_levelPreparedness == 2) readiness = 15;
                // 342 × 25 / 230 ≈ 37.2, capped to 25. The int product is divided by a float, so
                // the fraction survives.
                float prioritCount = (numberstuff * 25) / m_idealAmount;
                float prioritCount2 = prioritCount > 25 ? 25 : prioritCount;
                // 12000 × 15 / 20000 = 9.
                float prioritSalary = (m_salaryPolice * 15) / m_idealSalary;
                float prioritSalary2 = prioritSalary > 15 ? 15 : prioritSalary;
                // 18 × 5 / 78 ≈ 1.15, using the constructor's ideal of 78.
                float prioritShtab = (m_numberShtab * 5) / m_idealShtab;
                float prioritShtab2 = prioritShtab > 5 ? 5 : prioritShtab;
                // 7800 × 5 / 2200 ≈ 17.7, capped to 5.
                float prioritOtdel = (m_numberOtdel * 5) / m_idealOtdel;
                float prioritOtdel2 = prioritOtdel > 5 ? 5 : prioritOtdel;
                // 15000 × 10 / 64200 ≈ 2.34, using the constructor's camera ideal at 64,200,000
                // people.
                float prioritCamera = (m_numberCamera * 10) / m_idealCamera;
                float prioritCamera2 = prioritCamera > 10 ? 10 : prioritCamera;
                // At most 25 + 15 + 25 + 15 + 5 + 5 + 10 = 100. The defaults give about 58.7.
                total_security = total_security + readiness + prioritCount2 + prioritSalary2 + prioritShtab2 + prioritOtdel2 + prioritCamera2;
                // Base count from the rate: 64,200,000 × 0.0005 = 32100. The BigDecimal text is
                // parsed as a float and truncated to int.
                int recent_probability = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_HooliganismProcent))).toString());
                // Scaled by the security gap, (100 − 58.7) / 50 ≈ 0.83, and by the commander
                // factor: 32100 × 0.83 is about 26500, so the advice shows. The result is 0 only
                // when security reaches 100, the factor is 0, or the base truncates to 0.
                float res2 = (recent_probability * (100 - total_security) / 50) * m_POLICE_COMMANDER_HULIHANSTVA_RESULT;
                if ((int) res2 > 0) return true;
                break;
            case 43://Полиция. Угоны
                GetDataForStat();
                bres = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                total_security = 25 - ((40 - (m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary)) * 0.625f);
                numberstuff = (int) (m_numberPolice / Float.parseFloat(bres.toString()));
                readiness = 0;
                if (m_levelPreparedness == 1) readiness = 7.5f;
                else if (m_levelPreparedness == 2) readiness = 15;
                prioritCount = (numberstuff * 25) / m_idealAmount;
                prioritCount2 = prioritCount > 25 ? 25 : prioritCount;
                prioritSalary = (m_salaryPolice * 15) / m_idealSalary;
                prioritSalary2 = prioritSalary > 15 ? 15 : prioritSalary;
                prioritShtab = (m_numberShtab * 5) / m_idealShtab;
                prioritShtab2 = prioritShtab > 5 ? 5 : prioritShtab;
                prioritOtdel = (m_numberOtdel * 5) / m_idealOtdel;
                prioritOtdel2 = prioritOtdel > 5 ? 5 : prioritOtdel;
                prioritCamera = (m_numberCamera * 10) / m_idealCamera;
                prioritCamera2 = prioritCamera > 10 ? 10 : prioritCamera;
                total_security = total_security + readiness + prioritCount2 + prioritSalary2 + prioritShtab2 + prioritOtdel2 + prioritCamera2;
                recent_probability = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_UgonyProcent))).toString());
                // No commander factor applies here: 64,200,000 × 0.00028 = 17976 times the gap
                // ratio decides alone.
                res2 = (recent_probability * (100 - total_security) / 50);
                if ((int) res2 > 0) return true;
                break;
            case 44://Полиция. Грабежи
                GetDataForStat();
                bres = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                total_security = 25 - ((40 - (m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary)) * 0.625f);
                numberstuff = (int) (m_numberPolice / Float.parseFloat(bres.toString()));
                readiness = 0;
                if (m_levelPreparedness == 1) readiness = 7.5f;
                else if (m_levelPreparedness == 2) readiness = 15;
                prioritCount = (numberstuff * 25) / m_idealAmount;
                prioritCount2 = prioritCount > 25 ? 25 : prioritCount;
                prioritSalary = (m_salaryPolice * 15) / m_idealSalary;
                prioritSalary2 = prioritSalary > 15 ? 15 : prioritSalary;
                prioritShtab = (m_numberShtab * 5) / m_idealShtab;
                prioritShtab2 = prioritShtab > 5 ? 5 : prioritShtab;
                prioritOtdel = (m_numberOtdel * 5) / m_idealOtdel;
                prioritOtdel2 = prioritOtdel > 5 ? 5 : prioritOtdel;
                prioritCamera = (m_numberCamera * 10) / m_idealCamera;
                prioritCamera2 = prioritCamera > 10 ? 10 : prioritCamera;
                total_security = total_security + readiness + prioritCount2 + prioritSalary2 + prioritShtab2 + prioritOtdel2 + prioritCamera2;
                recent_probability = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_GrabezhyProcent))).toString());
                // The theft factor applies: the stored 8 gives 0.92, so 321000 × 0.83 × 0.92 ≈
                // 245000 with the defaults.
                res2 = (recent_probability * (100 - total_security) / 50) * m_POLICE_COMMANDER_KRADIZHKY_RESULT;
                if ((int) res2 > 0) return true;
                break;
            case 45://Полиция. Умышленные убийства
                GetDataForStat();
                bres = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                total_security = 25 - ((40 - (m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary)) * 0.625f);
                numberstuff = (int) (m_numberPolice / Float.parseFloat(bres.toString()));
                readiness = 0;
                if (m_levelPreparedness == 1) readiness = 7.5f;
                else if (m_levelPreparedness == 2) readiness = 15;
                prioritCount = (numberstuff * 25) / m_idealAmount;
                prioritCount2 = prioritCount > 25 ? 25 : prioritCount;
                prioritSalary = (m_salaryPolice * 15) / m_idealSalary;
                prioritSalary2 = prioritSalary > 15 ? 15 : prioritSalary;
                prioritShtab = (m_numberShtab * 5) / m_idealShtab;
                prioritShtab2 = prioritShtab > 5 ? 5 : prioritShtab;
                prioritOtdel = (m_numberOtdel * 5) / m_idealOtdel;
                prioritOtdel2 = prioritOtdel > 5 ? 5 : prioritOtdel;
                prioritCamera = (m_numberCamera * 10) / m_idealCamera;
                prioritCamera2 = prioritCamera > 10 ? 10 : prioritCamera;
                total_security = total_security + readiness + prioritCount2 + prioritSalary2 + prioritShtab2 + prioritOtdel2 + prioritCamera2;
                recent_probability = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_WillfulKillingProcent))).toString());
                // The murder factor applies. The default stored 0 gives 1, and 3210 × 0.83 ≈ 2650
                // qualifies.
                res2 = (recent_probability * (100 - total_security) / 50) * m_POLICE_COMMANDER_UBYISTVA_RESULT;
                if ((int) res2 > 0) return true;
                break;
            case 46://Полиция. Тяжкие преступления
                GetDataForStat();
                bres = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                total_security = 25 - ((40 - (m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary)) * 0.625f);
                numberstuff = (int) (m_numberPolice / Float.parseFloat(bres.toString()));
                readiness = 0;
                if (m_levelPreparedness == 1) readiness = 7.5f;
                else if (m_levelPreparedness == 2) readiness = 15;
                prioritCount = (numberstuff * 25) / m_idealAmount;
                prioritCount2 = prioritCount > 25 ? 25 : prioritCount;
                prioritSalary = (m_salaryPolice * 15) / m_idealSalary;
                prioritSalary2 = prioritSalary > 15 ? 15 : prioritSalary;
                prioritShtab = (m_numberShtab * 5) / m_idealShtab;
                prioritShtab2 = prioritShtab > 5 ? 5 : prioritShtab;
                prioritOtdel = (m_numberOtdel * 5) / m_idealOtdel;
                prioritOtdel2 = prioritOtdel > 5 ? 5 : prioritOtdel;
                prioritCamera = (m_numberCamera * 10) / m_idealCamera;
                prioritCamera2 = prioritCamera > 10 ? 10 : prioritCamera;
                total_security = total_security + readiness + prioritCount2 + prioritSalary2 + prioritShtab2 + prioritOtdel2 + prioritCamera2;
                recent_probability = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_TyazhkiProcent))).toString());
                // The base is 64,200,000 × 0.000008 ≈ 513 after truncation, and the factor for a
                // stored 5 is 0.95.
                res2 = (recent_probability * (100 - total_security) / 50) * m_POLICE_COMMANDER_TYAZHKI_RESULT;
                if ((int) res2 > 0) return true;
                break;
            case 47://Полиция. ДТП
                GetDataForStat();
                bres = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP);
                total_security = 25 - ((40 - (m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary)) * 0.625f);
                numberstuff = (int) (m_numberPolice / Float.parseFloat(bres.toString()));
                readiness = 0;
                if (m_levelPreparedness == 1) readiness = 7.5f;
                else if (m_levelPreparedness == 2) readiness = 15;
                prioritCount = (numberstuff * 25) / m_idealAmount;
                prioritCount2 = prioritCount > 25 ? 25 : prioritCount;
                prioritSalary = (m_salaryPolice * 15) / m_idealSalary;
                prioritSalary2 = prioritSalary > 15 ? 15 : prioritSalary;
                prioritShtab = (m_numberShtab * 5) / m_idealShtab;
                prioritShtab2 = prioritShtab > 5 ? 5 : prioritShtab;
                prioritOtdel = (m_numberOtdel * 5) / m_idealOtdel;
                prioritOtdel2 = prioritOtdel > 5 ? 5 : prioritOtdel;
                prioritCamera = (m_numberCamera * 10) / m_idealCamera;
                prioritCamera2 = prioritCamera > 10 ? 10 : prioritCamera;
                total_security = total_security + readiness + prioritCount2 + prioritSalary2 + prioritShtab2 + prioritOtdel2 + prioritCamera2;
                // The accident base is 64,200,000 × 0.0006 = 38520.
                recent_probability = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_AmountAvariiProcent))).toString());
                float trueAlcogol = m_levelAlcogol * 20 / m_idealAlcogol;
                // The ideal is 0, so a level of 0 gives 0 / 0 (NaN): like a level at the ideal, it
                // takes the cap.
                trueAlcogol = trueAlcogol <= 20 ? trueAlcogol : 20;
                // 130 × 10 / 120 ≈ 10.8, capped to 10.
                float trueSpeedMagistral = m_speedMagistral * 10 / m_idealSpeedMagistral;
                trueSpeedMagistral = trueSpeedMagistral > 10 ? 10 : trueSpeedMagistral;
                // 60 × 10 / 60 = 10, exactly the cap.
                float trueSpeedCity = m_speedCity * 10 / m_idealSpeedCity;
                trueSpeedCity = trueSpeedCity > 10 ? 10 : trueSpeedCity;
                // The traffic factor, (alcohol + highway + city) / 100, is at most 0.4. With the
                // defaults, 20 + 10 + 10 gives 0.4, so 38520 × 0.83 × 0.4 ≈ 12700 qualifies.
                if ((int) (recent_probability * (100 - total_security) / 50 * ((trueAlcogol + trueSpeedMagistral + trueSpeedCity) / 100)) > 0) return true;
                break;
            case 48://Служба безопасности. Есть группировка со статусом 0
                // All six statuses default to 0, so an empty securitysecond table makes the advice
                // show.
                int shabaabstatus = 0;
                int nusrastatus = 0;
                int talibanstatus = 0;
                int bokoharamstatus = 0;
                int alqaedastatus = 0;
                int igilstatus = 0;
                Cursor myCursor0;
                SQLiteDatabase MyDB0 = DBHelper.getInstance(m_Context).getWritableDatabase();
                myCursor0 = MyDB0.query("securitysecond",
                        null, null, null, null, null, null);
                if (myCursor0 != null && myCursor0.getCount() > 0) {
                    if (myCursor0.moveToFirst()) {
                        shabaabstatus = myCursor0.getInt(myCursor0.getColumnIndex("shabaabstatus"));
                        nusrastatus = myCursor0.getInt(myCursor0.getColumnIndex("nusrastatus"));
                        talibanstatus = myCursor0.getInt(myCursor0.getColumnIndex("talibanstatus"));
                        bokoharamstatus = myCursor0.getInt(myCursor0.getColumnIndex("bokoharamstatus"));
                        alqaedastatus = myCursor0.getInt(myCursor0.getColumnIndex("alqaedastatus"));
                        igilstatus = myCursor0.getInt(myCursor0.getColumnIndex("igilstatus"));
                    }
                }
                if (myCursor0 != null)
                    myCursor0.close();
                // Any one group at 0 is enough to qualify.
                if (shabaabstatus == 0 || nusrastatus == 0 || talibanstatus == 0 || bokoharamstatus == 0 || alqaedastatus == 0 || igilstatus == 0)
                    return true;
                break;
            case 49://Спорт. футбол
                // Loads the facility percentages and ratings. The Procent fields are valid only
                // after this call.
                GetDataSport();
                // 4.5 × 100 / 5 = 90. The cap matters only for ratings above 5.
                float total_sport7 = (m_Rating_football * 100) / 5;
                total_sport7 = total_sport7 > 100 ? 100 : total_sport7;
                // Stadium coverage and the rating are averaged and subtracted from 101. At 50
                // percent coverage that gives 101 − 70 = 31, truncated to int.
                int res7 = (int) ((100 + 1) - ((Procentstadium + total_sport7) / 2));
                // Football needs more than 30 to show, not more than 10: 31 − 20 = 11 passes.
                if ((res7 - 20) > 10) return true;
                break;
            case 50://Спорт. биатлон
                GetDataSport();
                float total_sport8 = (m_Rating_biatlon * 100) / 5;
                total_sport8 = total_sport8 > 100 ? 100 : total_sport8;
                // (50 + 70) / 2 = 60 with the defaults, leaving 41.
                int res8 = (int) ((100 + 1) - ((Procentshootingrange + total_sport8) / 2));
                if (res8 > 10) return true;
                break;
            case 51://Спорт. теннис
                GetDataSport();
                float total_sport0 = (m_Rating_tenis * 100) / 5;
                total_sport0 = total_sport0 > 100 ? 100 : total_sport0;
                // A tenth of the racecourse percentage adds at most 10.
                float total_sport1 = (Procentracecourse) / 10;
                // The weights give at most 40 + 50 + 10 = 100 of supply. The defaults give 20 + 35
                // + 4 = 59, leaving 42.
                int res3 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_sport0 / 2) + total_sport1));
                if (res3 > 10) return true;
                break;
            case 52://Спорт. Карате
                GetDataSport();
                float total_carate = (m_Rating_karate * 100) / 5;
                total_carate = total_carate > 100 ? 100 : total_carate;
                float total_carate1 = (Procentpool) / 10;
                // Pool adds 50 / 10 = 5 and karate 2 gives 40, halved to 20. So 101 − (20 + 20 +
                // 5) = 56.
                int res = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_carate / 2) + total_carate1));
                if (res > 10) return true;
                break;
            case 53://Спорт. Ганбол
                GetDataSport();
                float total_ganbol = (m_Rating_ganball * 100) / 5;
                total_ganbol = total_ganbol > 100 ? 100 : total_ganbol;
                float total_ganbol1 = (Procentstadium) / 10;
                // Handball 2 gives 20 after halving, stadium adds 5 and the palace adds 20,
                // leaving 56.
                int res8_1 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_ganbol / 2) + total_ganbol1));
                if (res8_1 > 10) return true;
                break;
            case 54://Спорт. Волейбол
                GetDataSport();
                float total_voleyball = (m_Rating_voleyball * 100) / 5;
                total_voleyball = total_voleyball > 100 ? 100 : total_voleyball;
                float total_voleyball1 = (Procentstadium) / 10;
                // Volleyball 3.5 gives 35 after halving, so 101 − 60 = 41.
                int res54 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_voleyball / 2) + total_voleyball1));
                if (res54 > 10) return true;
                break;
            case 55://Спорт. Бокс
                GetDataSport();
                float total_box = (m_Rating_box * 100) / 5;
                total_box = total_box > 100 ? 100 : total_box;
                // Boxing 3 gives 30 after halving, so 101 − 55 = 46.
                int res0 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_box / 2) + (Procentstadium / 10)));
                if (res0 > 10) return true;
                break;
            case 56://Спорт. Бильярд
                GetDataSport();
                float total_billyard = (m_Rating_bilyard * 100) / 5;
                total_billyard = total_billyard > 100 ? 100 : total_billyard;
                float total_billyard1 = (Procentchessclub) / 10;
                // Billiards 2 gives 20, and the chess club adds 5, leaving 56.
                int res4 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_billyard / 2) + total_billyard1));
                if (res4 > 10) return true;
                break;
            case 57://Спорт. Легкая атлетика
                GetDataSport();
                float total_legkaat = (m_Rating_legkaatletyka * 100) / 5;
                total_legkaat = total_legkaat > 100 ? 100 : total_legkaat;
                float total_legkaat1 = (Procentcycling) / 10;
                // Athletics 2.5 gives 25, and cycling at about 54.3 adds 5.43, so 101 − 50.43
                // truncates to 50.
                int res1 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_legkaat / 2) + total_legkaat1));
                if (res1 > 10) return true;
                break;
            case 58://Спорт. Гольф
                GetDataSport();
                float total_golf = (m_Rating_golf * 100) / 5;
                total_golf = total_golf > 100 ? 100 : total_golf;
                float total_golf1 = (Procentcycling) / 10;
                // Golf 3.5 gives 35 with the same cycling tenth, so 101 − 60.43 truncates to 40.
                int res5 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_golf / 2) + total_golf1));
                if (res5 > 10) return true;
                break;
            case 59://Спорт. Киберспорт
                GetDataSport();
                float total_cybersport = (m_Rating_cybersport * 100) / 5;
                total_cybersport = total_cybersport > 100 ? 100 : total_cybersport;
                float total_cybersport1 = (Procentshootingrange) / 10;
                // Cybersport 3 gives 30, and the shooting range adds 5, leaving 46.
                int res9 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_cybersport / 2) + total_cybersport1));
                if (res9 > 10) return true;
                break;
            case 60://Спорт. Настольный теннис
                GetDataSport();
                float total_nasttenis = (m_Rating_nasttenis * 100) / 5;
                total_nasttenis = total_nasttenis > 100 ? 100 : total_nasttenis;
                float total_nasttenis1 = (Procentshootingrange) / 10;
                // Table tennis uses the same shooting range tenth as case 59, and its default
                // rating of 3 also leaves 46.
                int res6 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_nasttenis / 2) + total_nasttenis1));
                if (res6 > 10) return true;
                break;
            case 61://Спорт. Парусный спорт
                GetDataSport();
                float total_parussport = (m_Rating_parussport * 100) / 5;
                total_parussport = total_parussport > 100 ? 100 : total_parussport;
                float total_parussport1 = (Procentracecourse) / 10;
                // Sailing 2.5 gives 25, and the racecourse adds 4, leaving 52.
                int res61 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_parussport / 2) + total_parussport1));
                if (res61 > 10) return true;
                break;
            case 62://Спорт. Регби
                GetDataSport();
                float total_regby = (m_Rating_regby * 100) / 5;
                total_regby = total_regby > 100 ? 100 : total_regby;
                float total_regby1 = (Procentracecourse) / 10;
                // Rugby 1.5 gives 15, so 101 − 39 = 62, the largest default need among these
                // sports.
                int res62 = (int) ((100 + 1) - ((Procentpalacesports / 2.5f) + (total_regby / 2) + total_regby1));
                if (res62 > 10) return true;
                break;
            case 63://Спорт. хоккей
                GetDataSport();
                float total_sport = (m_Rating_hockey * 100) / 5;
                total_sport = total_sport > 100 ? 100 : total_sport;
                // A rink at about 52.1 percent and a rating of 60 average to about 56.0, which
                // truncates to 44.
                int res63 = (int) ((100 + 1) - ((Procentrink + total_sport) / 2));
                if (res63 > 10) return true;
                break;
            case 64://Спорт. баскетбол
                GetDataSport();
                float total_sport5 = (m_Rating_basketball * 100) / 5;
                total_sport5 = total_sport5 > 100 ? 100 : total_sport5;
                // An arena at 50 and a rating of 70 average to 60, leaving 41.
                int res64 = (int) ((100 + 1) - ((Procentbasketballarena + total_sport5) / 2));
                if (res64 > 10) return true;
                break;
            case 65://Спорт. шахматы
                GetDataSport();
                float total_sport6 = (m_Rating_chess * 100) / 5;
                total_sport6 = total_sport6 > 100 ? 100 : total_sport6;
                // A club at 50 and a rating of 40 average to 45, leaving 56.
                int res65 = (int) ((100 + 1) - ((Procentchessclub + total_sport6) / 2));
                if (res65 > 10) return true;
                break;
            case 66://Спорт. плавание
                GetDataSport();
                float total_sport2 = (m_Rating_swimming * 100) / 5;
                total_sport2 = total_sport2 > 100 ? 100 : total_sport2;
                // A pool at 50 and a rating of 70 average to 60, leaving 41.
                int res66 = (int) ((100 + 1) - ((Procentpool + total_sport2) / 2));
                if (res66 > 10) return true;
                break;
            case 67://Спорт. автогонки
                GetDataSport();
                float total_sport3 = (m_Rating_automoto * 100) / 5;
                total_sport3 = total_sport3 > 100 ? 100 : total_sport3;
                // A speedway at 50 and a rating of 60 average to 55, leaving 46.
                int res67 = (int) ((100 + 1) - ((Procentspeedway + total_sport3) / 2));
                if (res67 > 10) return true;
                break;
            case 68://Спорт. велоспорт
                GetDataSport();
                float total_sport4 = (m_Rating_velosport * 100) / 5;
                total_sport4 = total_sport4 > 100 ? 100 : total_sport4;
                // Cycling at about 54.3 and a rating of 50 average to about 52.1, which truncates
                // to 48.
                int res68 = (int) ((100 + 1) - ((Procentcycling + total_sport4) / 2));
                if (res68 > 10) return true;
                break;
            // Slot 69 qualifies without reading any data.
            case 69://Торговля. всегда
                return true;
        }
        // Reached by every case that breaks and by any id with no case.
        return false;
    }

    /**
     * Reads facility counts from sportsecond and ratings from sportrating, then turns each count
     * into a percentage of a population-scaled norm, capped at 100. The counts are locals with
     * defaults, while the ratings are fields, so a missing sportrating row keeps whatever an
     * earlier call loaded.
     */
    private void GetDataSport() {
        int amountchessclub = 650;
        int amountcycling = 760;
        int amountrink = 76;
        int amountbasketballarena = 45;
        int amountpool = 630;
        int amountshootingrange = 53;
        int amountracecourse = 12;
        int amountspeedway = 3;
        int amountpalacesports = 23;
        int amountstadium = 125;
        Cursor myCursor0;
        SQLiteDatabase MyDB0 = DBHelper.getInstance(m_Context).getWritableDatabase();
        myCursor0 = MyDB0.query("sportsecond",
                null, null, null, null, null, null);
        if (myCursor0 != null && myCursor0.getCount() > 0) {
            if (myCursor0.moveToFirst()) {
                amountchessclub = myCursor0.getInt(myCursor0.getColumnIndex("amountchessclub"));
                amountcycling = myCursor0.getInt(myCursor0.getColumnIndex("amountcycling"));
                amountrink = myCursor0.getInt(myCursor0.getColumnIndex("amountrink"));
                amountbasketballarena = myCursor0.getInt(myCursor0.getColumnIndex("amountbasketballarena"));
                amountpool = myCursor0.getInt(myCursor0.getColumnIndex("amountpool"));
                amountshootingrange = myCursor0.getInt(myCursor0.getColumnIndex("amountshootingrange"));
                amountracecourse = myCursor0.getInt(myCursor0.getColumnIndex("amountracecourse"));
                amountspeedway = myCursor0.getInt(myCursor0.getColumnIndex("amountspeedway"));
                amountpalacesports = myCursor0.getInt(myCursor0.getColumnIndex("amountpalacesports"));
                amountstadium = myCursor0.getInt(myCursor0.getColumnIndex("amountstadium"));
            }
        }
        if (myCursor0 != null)
            myCursor0.close();
        Cursor myCursor;
        SQLiteDatabase MyDB = DBHelper.getInstance(m_Context).getWritableDatabase();
        myCursor = MyDB.query("sportrating",
                null, null, null, null, null, null);
        if (myCursor != null && myCursor.getCount() > 0) {
            if (myCursor.moveToFirst()) {
                m_Rating_football = myCursor.getFloat(myCursor.getColumnIndex("football"));
                m_Rating_tenis = myCursor.getFloat(myCursor.getColumnIndex("tenis"));
                m_Rating_hockey = myCursor.getFloat(myCursor.getColumnIndex("hockey"));
                m_Rating_basketball = myCursor.getFloat(myCursor.getColumnIndex("basketball"));
                m_Rating_biatlon = myCursor.getFloat(myCursor.getColumnIndex("biatlon"));
                m_Rating_karate = myCursor.getFloat(myCursor.getColumnIndex("karate"));
                m_Rating_legkaatletyka = myCursor.getFloat(myCursor.getColumnIndex("legkaatletyka"));
                m_Rating_chess = myCursor.getFloat(myCursor.getColumnIndex("chess"));
                m_Rating_ganball = myCursor.getFloat(myCursor.getColumnIndex("ganball"));
                m_Rating_voleyball = myCursor.getFloat(myCursor.getColumnIndex("voleyball"));
                m_Rating_box = myCursor.getFloat(myCursor.getColumnIndex("box"));
                m_Rating_swimming = myCursor.getFloat(myCursor.getColumnIndex("swimming"));
                m_Rating_automoto = myCursor.getFloat(myCursor.getColumnIndex("automoto"));
                m_Rating_bilyard = myCursor.getFloat(myCursor.getColumnIndex("bilyard"));
                m_Rating_velosport = myCursor.getFloat(myCursor.getColumnIndex("velosport"));
                m_Rating_golf = myCursor.getFloat(myCursor.getColumnIndex("golf"));
                m_Rating_cybersport = myCursor.getFloat(myCursor.getColumnIndex("cybersport"));
                m_Rating_nasttenis = myCursor.getFloat(myCursor.getColumnIndex("nasttenis"));
                m_Rating_parussport = myCursor.getFloat(myCursor.getColumnIndex("parussport"));
                m_Rating_regby = myCursor.getFloat(myCursor.getColumnIndex("regby"));
            }
        }
        if (myCursor != null)
            myCursor.close();
        // 125 × 100 / 250 = 50 at 64,200,000 people. The norm is rounded HALF_UP at the
        // population's scale before parsing.
        Procentstadium = (amountstadium * 100) / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("250")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString());
        Procentstadium = Procentstadium > 100 ? 100 : Procentstadium;
        // 23 × 100 / 46 = 50 with the defaults. Most of the weighted sport cases divide this by
        // 2.5.
        Procentpalacesports = (amountpalacesports * 100) / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("46")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString());
        Procentpalacesports = Procentpalacesports > 100 ? 100 : Procentpalacesports;
        // 53 × 100 / 106 = 50 with the defaults.
        Procentshootingrange = (amountshootingrange * 100) / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("106")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString());
        Procentshootingrange = Procentshootingrange > 100 ? 100 : Procentshootingrange;
        // 76 × 100 / 146 ≈ 52.1 with the defaults.
        Procentrink = (amountrink * 100) / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("146")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString());
        Procentrink = Procentrink > 100 ? 100 : Procentrink;
        // 45 × 100 / 90 = 50 with the defaults.
        Procentbasketballarena = (amountbasketballarena * 100) / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("90")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString());
        Procentbasketballarena = Procentbasketballarena > 100 ? 100 : Procentbasketballarena;
        // 650 × 100 / 1300 = 50 with the defaults.
        Procentchessclub = (amountchessclub * 100) / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1300")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString());
        Procentchessclub = Procentchessclub > 100 ? 100 : Procentchessclub;
        // 630 × 100 / 1260 = 50 with the defaults.
        Procentpool = (amountpool * 100) / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1260")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString());
        Procentpool = Procentpool > 100 ? 100 : Procentpool;
        // 3 × 100 / 6 = 50. The norm of 6 rounds to 0 below about 5,350,000 people, and the
        // division then gives infinity, which the cap turns into 100.
        Procentspeedway = (amountspeedway * 100) / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("6")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString());
        Procentspeedway = Procentspeedway > 100 ? 100 : Procentspeedway;
        // 760 × 100 / 1400 ≈ 54.3 with the defaults.
        Procentcycling = (amountcycling * 100) / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("1400")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString());
        Procentcycling = Procentcycling > 100 ? 100 : Procentcycling;
        // 12 × 100 / 30 = 40 with the defaults.
        Procentracecourse = (amountracecourse * 100) / Float.parseFloat(m_POPULATION.multiply(new BigDecimal("30")).divide(new BigDecimal("64200000"), RoundingMode.HALF_UP).toString());
        Procentracecourse = Procentracecourse > 100 ? 100 : Procentracecourse;
    }

    /**
     * Reads three tables in order: ratings, commander results and resources. The commander factors
     * are recomputed on every call, even when their table has no row.
     */
    private void GetDataForStat() { //Чтение текущих данных полиции
        Cursor myCursor;
        SQLiteDatabase MyDB = DBHelper.getInstance(m_Context).getWritableDatabase();
        myCursor = MyDB.query("police",
                null, null, null, null, null, null);
        if (myCursor != null && myCursor.getCount() > 0) {
            if (myCursor.moveToFirst()) {
                m_Rating_Crime = myCursor.getFloat(myCursor.getColumnIndex("crime"));
                m_Rating_Patrol = myCursor.getFloat(myCursor.getColumnIndex("patrol"));
                m_Rating_PreTrial = myCursor.getFloat(myCursor.getColumnIndex("pretrial"));
                m_Rating_Security = myCursor.getFloat(myCursor.getColumnIndex("security"));
                m_Rating_Special = myCursor.getFloat(myCursor.getColumnIndex("special"));
                m_Rating_SpecialPurpose = myCursor.getFloat(myCursor.getColumnIndex("specialpurpose"));
                m_Rating_President = myCursor.getFloat(myCursor.getColumnIndex("president"));
                m_Rating_Proprietary = myCursor.getFloat(myCursor.getColumnIndex("proprietary"));
            }
        }
        if (myCursor != null)
            myCursor.close();
        int tyazhkizlochyny = 5;
        int kradizhok = 8;
        int umysnychvbyvstv = 0;
        int hulihanstv = 0;
        Cursor myCursor0;
        SQLiteDatabase MyDB0 = DBHelper.getInstance(m_Context).getWritableDatabase();
        myCursor0 = MyDB0.query("currentpolicecomm",
                null, null, null, null, null, null);
        // This query checks no count first. moveToFirst returns false on an empty result, so the
        // defaults 5, 8, 0 and 0 are kept.
        if (myCursor0 != null) {
            if (myCursor0.moveToFirst()) {
                tyazhkizlochyny = myCursor0.getInt(myCursor0.getColumnIndex("tyazhkizlochyny"));
                kradizhok = myCursor0.getInt(myCursor0.getColumnIndex("kradizhok"));
                umysnychvbyvstv = myCursor0.getInt(myCursor0.getColumnIndex("umysnychvbyvstv"));
                hulihanstv = myCursor0.getInt(myCursor0.getColumnIndex("hulihanstv"));
            }
        }
        if (myCursor0 != null)
            myCursor0.close();

        // A stored value is a percentage that lowers its incident count. A 5 gives 0.95, while 100
        // gives 0 and hides that advice.
        m_POLICE_COMMANDER_TYAZHKI_RESULT = (100 - tyazhkizlochyny) / 100f;
        m_POLICE_COMMANDER_KRADIZHKY_RESULT = (100 - kradizhok) / 100f;
        m_POLICE_COMMANDER_UBYISTVA_RESULT = (100 - umysnychvbyvstv) / 100f;
        m_POLICE_COMMANDER_HULIHANSTVA_RESULT = (100 - hulihanstv) / 100f;

        Cursor myCursor2;
        SQLiteDatabase MyDB2 = DBHelper.getInstance(m_Context).getWritableDatabase();
        myCursor2 = MyDB2.query("policeoffice",
                null, null, null, null, null, null);
        if (myCursor2 != null && myCursor2.getCount() > 0) {
            if (myCursor2.moveToFirst()) {
                // m_numberPolice feeds the officers-per-100000 figure in cases 42 to 47. The
                // constructor's ideals were already fixed and do not follow these values.
                m_numberPolice = myCursor2.getInt(myCursor2.getColumnIndex("numberpolice"));
                m_numberGuard = myCursor2.getInt(myCursor2.getColumnIndex("numberguard"));
                m_salaryPolice = myCursor2.getInt(myCursor2.getColumnIndex("salarypolice"));
                m_salaryGuard = myCursor2.getInt(myCursor2.getColumnIndex("salaryguard"));
                m_numberShtab = myCursor2.getInt(myCursor2.getColumnIndex("numbershtab"));
                m_numberOtdel = myCursor2.getInt(myCursor2.getColumnIndex("numberotdel"));
                m_numberCamera = myCursor2.getInt(myCursor2.getColumnIndex("numbercamera"));
                m_speedMagistral = myCursor2.getInt(myCursor2.getColumnIndex("speedmagistral"));
                m_speedCity = myCursor2.getInt(myCursor2.getColumnIndex("speedcity"));
                m_levelPreparedness = myCursor2.getInt(myCursor2.getColumnIndex("levelpreparedness"));
                m_levelAlcogol = myCursor2.getFloat(myCursor2.getColumnIndex("levelalcogol"));
            }
        }
        if (myCursor2 != null)
            myCursor2.close();
    }

    /**
     * Returns true when the armywar status list has any 0. A NULL cell gives false, a missing row
     * falls back to all zeros and gives true, and an entry that is not an integer throws
     * NumberFormatException.
     */
    private boolean InitDBDataWAR() {
        Cursor myCursor1;
        SQLiteDatabase myDB1 = DBHelper.getInstance(m_Context).getWritableDatabase();
        myCursor1 = myDB1.query("armywar",
                null, null, null, null, null, null);
        String statuswar = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        if (myCursor1 != null) {
            if (myCursor1.moveToFirst()) {
                statuswar = myCursor1.getString(myCursor1.getColumnIndex("statuswar"));
            }
        }
        if (myCursor1 != null)
            myCursor1.close();
        if (statuswar != null) {
            String[] statusArr = statuswar.split(",");
            for (String curstatus : statusArr) {
                if (Integer.parseInt(curstatus) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private void GetDataEcology() { //Чтение текущих данных по экологии
        // Computed before the query, so the ideal follows the population even when ecologyrating
        // has no row: 64,200,000 / 2000 = 32100.
        m_AmountSotrudnikov_Ideal_Ecology = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("2000"), RoundingMode.HALF_UP).toString());
        Cursor myCursor;
        SQLiteDatabase MyDB = DBHelper.getInstance(m_Context).getWritableDatabase();
        myCursor = MyDB.query("ecologyrating",
                null, null, null, null, null, null);
        if (myCursor != null && myCursor.getCount() > 0) {
            if (myCursor.moveToFirst()) {
                m_Rating_vidchody = myCursor.getFloat(myCursor.getColumnIndex("vidchody"));
                m_Rating_licenziya = myCursor.getFloat(myCursor.getColumnIndex("licenziya"));
                m_Rating_zabrudnenyaair = myCursor.getFloat(myCursor.getColumnIndex("zabrudnenyaair"));
                m_Rating_roslyny = myCursor.getFloat(myCursor.getColumnIndex("roslyny"));
                m_Rating_tvaryny = myCursor.getFloat(myCursor.getColumnIndex("tvaryny"));
                m_Rating_zapovidnyky = myCursor.getFloat(myCursor.getColumnIndex("zapovidnyky"));
                m_Rating_vidtvorenyavody = myCursor.getFloat(myCursor.getColumnIndex("vidtvorenyavody"));
                m_Rating_rozvytokvody = myCursor.getFloat(myCursor.getColumnIndex("rozvytokvody"));
                m_Rating_nadry = myCursor.getFloat(myCursor.getColumnIndex("nadry"));
                // Staff and salary come from the same first row as the nine ratings, so either all
                // eleven values update or none do.
                m_AmountSotrudnikov_Ecology = myCursor.getInt(myCursor.getColumnIndex("sotrudniky"));
                m_Salary_Ecology = myCursor.getInt(myCursor.getColumnIndex("salary"));
            }
        }
        if (myCursor != null)
            myCursor.close();
    }

    /**
     * Overwrites the three housing counts from the first row of housingsecond. With no row the
     * previous values remain, 0 at first.
     */
    private void GetDataHousing() { //Чтение текущих данных по жилищному
        Cursor myCursor;
        SQLiteDatabase MyDB = DBHelper.getInstance(m_Context).getWritableDatabase();
        myCursor = MyDB.query("housingsecond",
                null, null, null, null, null, null);
        if (myCursor != null && myCursor.getCount() > 0) {
            if (myCursor.moveToFirst()) {
                m_AMOUNT_doma = myCursor.getInt(myCursor.getColumnIndex("amountdoma"));
                m_AMOUNT_mnogoetazhka = myCursor.getInt(myCursor.getColumnIndex("amountmnogoetazhka"));
                m_AMOUNT_capremont = myCursor.getInt(myCursor.getColumnIndex("amountcapremont"));
            }
        }
        if (myCursor != null)
            myCursor.close();
    }

    /**
     * Reads unit ratings, staff and salary from emergsitrating, then facility counts from
     * emergencbuild. Each table's values apply only when it has a row.
     */
    private void GetDataGSCHS() { //Чтение текущих данных по ЧС
        // 64,200,000 / 615 ≈ 104390.2, which HALF_UP rounds to 104390 at scale 0 before truncation
        // to int.
        m_AmountSotrudnikov_Ideal_GSCHS = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("615"), RoundingMode.HALF_UP).toString());
        Cursor myCursor;
        SQLiteDatabase MyDB = DBHelper.getInstance(m_Context).getWritableDatabase();
        myCursor = MyDB.query("emergsitrating",
                null, null, null, null, null, null);
        if (myCursor != null && myCursor.getCount() > 0) {
            if (myCursor.moveToFirst()) {
                m_Rating_spasatelnipodr = myCursor.getFloat(myCursor.getColumnIndex("spasatelnipodr"));
                m_Rating_inzhpodr = myCursor.getFloat(myCursor.getColumnIndex("inzhpodr"));
                m_Rating_chimpodr = myCursor.getFloat(myCursor.getColumnIndex("chimpodr"));
                m_Rating_piropodr = myCursor.getFloat(myCursor.getColumnIndex("piropodr"));
                m_Rating_pozharpodr = myCursor.getFloat(myCursor.getColumnIndex("pozharpodr"));
                m_Rating_svyaz = myCursor.getFloat(myCursor.getColumnIndex("svyaz"));
                m_Rating_matobespech = myCursor.getFloat(myCursor.getColumnIndex("matobespech"));
                m_AmountSotrudnikov_GSCHS = myCursor.getInt(myCursor.getColumnIndex("sotrudniky"));
                m_Salary_GSCHS = myCursor.getInt(myCursor.getColumnIndex("salary"));
            }
        }
        if (myCursor != null)
            myCursor.close();
        Cursor myCursor0;
        SQLiteDatabase MyDB0 = DBHelper.getInstance(m_Context).getWritableDatabase();
        myCursor0 = MyDB0.query("emergencbuild",
                null, null, null, null, null, null);
        if (myCursor0 != null && myCursor0.getCount() > 0) {
            if (myCursor0.moveToFirst()) {
                m_AMOUNT_pozharninstr = myCursor0.getInt(myCursor0.getColumnIndex("amountpozharninstr"));
                m_AMOUNT_pozharncar = myCursor0.getInt(myCursor0.getColumnIndex("amountpozharncar"));
                m_AMOUNT_pozharka = myCursor0.getInt(myCursor0.getColumnIndex("amountpozharka"));
                m_AMOUNT_inspecciyamchs = myCursor0.getInt(myCursor0.getColumnIndex("amountinspecciyamchs"));
                m_AMOUNT_shtabmchs = myCursor0.getInt(myCursor0.getColumnIndex("amountshtabmchs"));
            }
        }
        if (myCursor0 != null)
            myCursor0.close();
    }
}
