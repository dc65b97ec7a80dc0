/*
 * Adds up a running-cost figure for the state from rating, staffing and benefit values stored in
 * the app's database, and turns that total into a rating coefficient. UpdatePopularity reads the
 * first row of each table, or uses built-in values when a table gives no row. It multiplies each
 * rating by a fixed weight, adds pay, commission and population-based terms, and stores the grand
 * total in AllCost. GetCurrentKoffForRating maps AllCost onto a falling line and clamps the
 * result. AllCost is the only state the two methods share, so UpdatePopularity has to run before
 * the coefficient means anything.
 */
package solbevia.francesimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PopularityDrop
{

    /**
     * Used only to fetch the DBHelper instance for each query in UpdatePopularity.
     */
    private Context m_Context;
    /**
     * Population is divided by fixed divisors to get head counts for child benefits, minimum-wage
     * earners, pensioners and workers. BigDecimal.divide(divisor, RoundingMode) keeps the
     * population's own scale, so a whole-number population gives whole-number counts, rounded
     * half-up.
     */
    private BigDecimal m_POPULATION;

    /**
     * Grand total written by UpdatePopularity and read by GetCurrentKoffForRating. It holds the
     * float default 0 until the first update, and each update overwrites it instead of adding to
     * it.
     */
    private float AllCost;
    /**
     * Log tag used by the breakdown printed at the end of UpdatePopularity.
     */
    private String TAG = "PopularityDrop";

    /**
     * The upper and lower clamps in GetCurrentKoffForRating.
     */
    private final float MAX_KOFF = 0.05f;
    private final float MIN_KOFF = 0.005f;

    /**
     * Stores both arguments as given and does no database work. Nothing is computed until
     * UpdatePopularity is called.
     */
    public PopularityDrop(Context context, BigDecimal POPULATION){
        m_Context = context;
        m_POPULATION = POPULATION;
    }

    /**
     * Works through one department after another in a fixed pattern: query a table, copy the first
     * row into locals or use built-in values, close the cursor, then fold the locals into one
     * subtotal. The seventeen subtotals are summed into AllCost at the end. Missing rows never
     * stop the calculation, because every block has its own fallback values.
     */
    public void UpdatePopularity(){

        float dd_Crime;
        float dd_Patrol;
        float dd_Pretrial;
        float dd_Security;
        float dd_Special;
        float dd_SpecialPurpose;
        float dd_President;
        float dd_Proprietary;

        Cursor CUR_STATPOLICE;
        // Selects the whole table with no filter, ordering or limit, and only the first row is
        // read. The same query shape is used for every table below.
        CUR_STATPOLICE = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);

        // Falls back to the built-in ratings when the query returns null, returns no rows, or
        // cannot move to the first row. The row's values are copied into locals so the cursor can
        // be closed straight afterwards.
        if (CUR_STATPOLICE != null && CUR_STATPOLICE.getCount() > 0 && CUR_STATPOLICE.moveToFirst()){
            dd_Crime = CUR_STATPOLICE.getFloat(CUR_STATPOLICE.getColumnIndex("crime"));
            dd_Patrol = CUR_STATPOLICE.getFloat(CUR_STATPOLICE.getColumnIndex("patrol"));
            dd_Pretrial = CUR_STATPOLICE.getFloat(CUR_STATPOLICE.getColumnIndex("pretrial"));
            dd_Security = CUR_STATPOLICE.getFloat(CUR_STATPOLICE.getColumnIndex("security"));
            dd_Special = CUR_STATPOLICE.getFloat(CUR_STATPOLICE.getColumnIndex("special"));
            dd_SpecialPurpose = CUR_STATPOLICE.getFloat(CUR_STATPOLICE.getColumnIndex("specialpurpose"));
            dd_President = CUR_STATPOLICE.getFloat(CUR_STATPOLICE.getColumnIndex("president"));
            dd_Proprietary = CUR_STATPOLICE.getFloat(CUR_STATPOLICE.getColumnIndex("proprietary"));
        }else{
            dd_Crime = 3f;
            dd_Patrol = 4f;
            dd_Pretrial = 3.5f;
            dd_Security = 3.5f;
            dd_Special = 3f;
            dd_SpecialPurpose = 3.5f;
            dd_President = 2.5f;
            dd_Proprietary = 3f;
        }

        // Closed right after reading, so at most one cursor from this method is open at any time.
        if (CUR_STATPOLICE != null){
            CUR_STATPOLICE.close();
        }


        Cursor cursor;
        // Commission cost for the guard. A missing row leaves it at 0, and moveToFirst returns
        // false on an empty cursor, so no separate count check is needed.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentguardcomm", null, null, null, null, null, null);

        int m_GuardComm = 0;
        if (cursor != null && cursor.moveToFirst()){
            m_GuardComm = cursor.getInt(cursor.getColumnIndex("cost"));
        }

        if (cursor != null){
            cursor.close();
        }


        Cursor cursor2;
        // Same pattern for the police commission: its cost is 0 when the table has no row.
        cursor2 = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentpolicecomm", null, null, null, null, null, null);

        int m_PoliceComm = 0;
        if (cursor2 != null && cursor2.moveToFirst()){
            m_PoliceComm = cursor2.getInt(cursor2.getColumnIndex("cost"));
        }

        if (cursor2 != null){
            cursor2.close();
        }

        int m_NumberPolice;
        int m_SalaryPolice;
        int m_NumberGuard;
        int m_SalaryGuard;

        // Head counts and salaries for the police and the guard. They feed the pay terms of the
        // police subtotal.
        Cursor CUR_POLICEOFFICE = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null,null,null,null,null,null);
        if (CUR_POLICEOFFICE != null && CUR_POLICEOFFICE.moveToFirst()){
            m_NumberPolice = CUR_POLICEOFFICE.getInt(CUR_POLICEOFFICE.getColumnIndex("numberpolice"));
            m_NumberGuard =  CUR_POLICEOFFICE.getInt(CUR_POLICEOFFICE.getColumnIndex("numberguard"));
            m_SalaryPolice =  CUR_POLICEOFFICE.getInt(CUR_POLICEOFFICE.getColumnIndex("salarypolice"));
            m_SalaryGuard =  CUR_POLICEOFFICE.getInt(CUR_POLICEOFFICE.getColumnIndex("salaryguard"));
        }else{
            // With these values the guard pay term is 0, because both guard count and guard salary
            // are 0.
            m_NumberPolice = 220000;
            m_SalaryPolice = 12000;
            m_NumberGuard = 0;
            m_SalaryGuard = 0;
        }

        if (CUR_POLICEOFFICE != null){
            CUR_POLICEOFFICE.close();
        }

        // Weighted ratings plus both commissions plus pay. Pay is count × (salary/80) in int
        // arithmetic, then divided by MyApplication.CostForDay. With the built-in values the
        // ratings give 17,700 and police pay is 220,000 × 150 (12,000/80) = 33,000,000 before that
        // division. A salary below 80 gives a pay term of 0. The int product has to stay under
        // 2,147,483,647.
        float m_Cost_Police = dd_Pretrial*360 + dd_Patrol*600 + dd_Security*480 + dd_Special*570 + dd_SpecialPurpose*870 + dd_President*900 + dd_Proprietary*945 + dd_Crime*840 + m_GuardComm + m_PoliceComm + m_NumberPolice*(m_SalaryPolice/80)/MyApplication.CostForDay + m_NumberGuard*(m_SalaryGuard/80)/MyApplication.CostForDay;

        // These starting values never survive, because both branches below assign all of them. The
        // same holds for the initialised locals of every later block.
        float m_AES = 4.5f;
        float m_GES = 4.5f;
        float m_TES = 4.5f;
        float m_SES = 4.5f;
        float m_VES = 4.5f;
        float m_SecurityProizvodstvo = 4.5f;
        float m_SecurityObjest = 4.5f;
        int m_Sotrudniky_Energy;
        int m_Salary_Energy;

        // Energy ratings plus staff count and salary. Each is read from the first row, or taken
        // from the built-in values when the table is empty.
        Cursor CUR_STATENERGY = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null,null,null,null,null,null);
        if(CUR_STATENERGY != null && CUR_STATENERGY.getCount() > 0 && CUR_STATENERGY.moveToFirst()){
            m_AES = CUR_STATENERGY.getFloat(CUR_STATENERGY.getColumnIndex("aes"));
            m_GES = CUR_STATENERGY.getFloat(CUR_STATENERGY.getColumnIndex("ges"));
            m_TES = CUR_STATENERGY.getFloat(CUR_STATENERGY.getColumnIndex("tes"));
            m_SES = CUR_STATENERGY.getFloat(CUR_STATENERGY.getColumnIndex("ses"));
            m_VES = CUR_STATENERGY.getFloat(CUR_STATENERGY.getColumnIndex("ves"));
            m_SecurityProizvodstvo = CUR_STATENERGY.getFloat(CUR_STATENERGY.getColumnIndex("securityproizvodstvo"));
            m_SecurityObjest = CUR_STATENERGY.getFloat(CUR_STATENERGY.getColumnIndex("securityobjest"));
            m_Sotrudniky_Energy = CUR_STATENERGY.getInt(CUR_STATENERGY.getColumnIndex("sotrudniky"));
            m_Salary_Energy = CUR_STATENERGY.getInt(CUR_STATENERGY.getColumnIndex("salary"));
        }else{
            m_AES = 4.5f;
            m_GES = 3.5f;
            m_TES = 2f;
            m_SES = 3f;
            m_VES = 3f;
            m_SecurityProizvodstvo = 3.5f;
            m_SecurityObjest = 3f;
            m_Sotrudniky_Energy = 30000;
            m_Salary_Energy = 11000;
        }

        if (CUR_STATENERGY != null){
            CUR_STATENERGY.close();
        }

        // Staff pay uses the same count × (salary/80) / CostForDay form as the police. With the
        // built-in values that is 30,000 × 137 (11,000/80 truncated) = 4,110,000 before the
        // division.
        float m_Cost_Energy = m_AES*495 + m_GES*425 + m_TES * 410 + m_SES * 300 + m_VES * 325 + m_SecurityProizvodstvo * 385 + m_SecurityObjest * 375 + m_Sotrudniky_Energy*(m_Salary_Energy/80)/MyApplication.CostForDay;



        float m_Vidchody = 4.5f;
        float m_Licenziya = 4.5f;
        float m_ZabrudnenyaAir = 4.5f;
        float m_Roslyny = 4.5f;
        float m_Tvaryny = 4.5f;
        float m_Zapovidnyky = 4.5f;
        float m_VidtvorenyaVody = 4.5f;
        float m_RozvytokVody = 4.5f;
        float m_Nadry = 4.5f;
        int m_Sotrudniky_Ecology;
        int m_Salary_Ecology;

        // Ecology ratings plus staff and salary, read the same way.
        Cursor CUR_STATECOLOGY = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null,null,null,null,null,null);
        if(CUR_STATECOLOGY != null && CUR_STATECOLOGY.getCount() > 0 && CUR_STATECOLOGY.moveToFirst()){
            m_Vidchody = CUR_STATECOLOGY.getFloat(CUR_STATECOLOGY.getColumnIndex("vidchody"));
            m_Licenziya = CUR_STATECOLOGY.getFloat(CUR_STATECOLOGY.getColumnIndex("licenziya"));
            m_ZabrudnenyaAir = CUR_STATECOLOGY.getFloat(CUR_STATECOLOGY.getColumnIndex("zabrudnenyaair"));
            m_Roslyny = CUR_STATECOLOGY.getFloat(CUR_STATECOLOGY.getColumnIndex("roslyny"));
            m_Tvaryny = CUR_STATECOLOGY.getFloat(CUR_STATECOLOGY.getColumnIndex("tvaryny"));
            m_Zapovidnyky = CUR_STATECOLOGY.getFloat(CUR_STATECOLOGY.getColumnIndex("zapovidnyky"));
            m_VidtvorenyaVody = CUR_STATECOLOGY.getFloat(CUR_STATECOLOGY.getColumnIndex("vidtvorenyavody"));
            m_RozvytokVody = CUR_STATECOLOGY.getFloat(CUR_STATECOLOGY.getColumnIndex("rozvytokvody"));
            m_Nadry = CUR_STATECOLOGY.getFloat(CUR_STATECOLOGY.getColumnIndex("nadry"));
            m_Sotrudniky_Ecology = CUR_STATECOLOGY.getInt(CUR_STATECOLOGY.getColumnIndex("sotrudniky"));
            m_Salary_Ecology = CUR_STATECOLOGY.getInt(CUR_STATECOLOGY.getColumnIndex("salary"));
        }else{
            m_Vidchody = 3f;
            m_Licenziya = 3.5f;
            m_ZabrudnenyaAir = 3f;
            m_Roslyny = 3f;
            m_Tvaryny = 3f;
            m_Zapovidnyky = 3f;
            m_VidtvorenyaVody = 2.5f;
            m_RozvytokVody = 3f;
            m_Nadry = 3.5f;
            m_Sotrudniky_Ecology = 14800;
            m_Salary_Ecology = 10500;
        }

        if (CUR_STATECOLOGY != null){
            CUR_STATECOLOGY.close();
        }

        // Staff term with the built-in values: 14,800 × 131 (10,500/80 truncated) = 1,938,800
        // before dividing by CostForDay.
        float m_Cost_Ecology = m_Vidchody*575 + m_Licenziya*500 + m_ZabrudnenyaAir * 700 + m_Roslyny * 480 + m_Tvaryny * 750 + m_Zapovidnyky * 630 + m_VidtvorenyaVody * 800 + m_RozvytokVody * 500 + m_Nadry * 750 + m_Sotrudniky_Ecology*(m_Salary_Ecology/80)/MyApplication.CostForDay;




        float m_SpasatelniPodr = 4.5f;
        float m_InzhPodr = 4.5f;
        float m_ChimPodr = 4.5f;
        float m_PiroPodr = 4.5f;
        float m_PozharPodr = 4.5f;
        float m_Svyaz = 4.5f;
        float m_Matobespech = 4.5f;
        int m_Sotrudniky_GCHS;
        int m_Salary_GCHS;

        // Emergency-service ratings, staff and salary. The table name differs from the local
        // cursor name, but only the table string matters.
        Cursor CUR_STATEGSCHS = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null,null,null,null,null,null);
        if(CUR_STATEGSCHS != null && CUR_STATEGSCHS.getCount() > 0 && CUR_STATEGSCHS.moveToFirst()){
            m_SpasatelniPodr = CUR_STATEGSCHS.getFloat(CUR_STATEGSCHS.getColumnIndex("spasatelnipodr"));
            m_InzhPodr = CUR_STATEGSCHS.getFloat(CUR_STATEGSCHS.getColumnIndex("inzhpodr"));
            m_ChimPodr = CUR_STATEGSCHS.getFloat(CUR_STATEGSCHS.getColumnIndex("chimpodr"));
            m_PiroPodr = CUR_STATEGSCHS.getFloat(CUR_STATEGSCHS.getColumnIndex("piropodr"));
            m_PozharPodr = CUR_STATEGSCHS.getFloat(CUR_STATEGSCHS.getColumnIndex("pozharpodr"));
            m_Svyaz = CUR_STATEGSCHS.getFloat(CUR_STATEGSCHS.getColumnIndex("svyaz"));
            m_Matobespech = CUR_STATEGSCHS.getFloat(CUR_STATEGSCHS.getColumnIndex("matobespech"));
            m_Sotrudniky_GCHS = CUR_STATEGSCHS.getInt(CUR_STATEGSCHS.getColumnIndex("sotrudniky"));
            m_Salary_GCHS = CUR_STATEGSCHS.getInt(CUR_STATEGSCHS.getColumnIndex("salary"));
        }else{
            m_SpasatelniPodr = 4f;
            m_InzhPodr = 2.5f;
            m_ChimPodr = 3f;
            m_PiroPodr = 3f;
            m_PozharPodr = 4f;
            m_Svyaz = 3f;
            m_Matobespech = 3.5f;
            m_Sotrudniky_GCHS = 98000;
            m_Salary_GCHS = 11500;
        }

        if (CUR_STATEGSCHS != null){
            CUR_STATEGSCHS.close();
        }


        Cursor cursor3;
        // Emergency commission cost, 0 when the table has no row. It is added to the emergency
        // subtotal below.
        cursor3 = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentemergcomm", null, null, null, null, null, null);

        int m_Emergcomm = 0;
        if (cursor3 != null && cursor3.moveToFirst()){
            m_Emergcomm = cursor3.getInt(cursor3.getColumnIndex("cost"));
        }

        if (cursor3 != null){
            cursor3.close();
        }

        // Built-in staff term: 98,000 × 143 (11,500/80 truncated) = 14,014,000 before dividing by
        // CostForDay. The emergency commission is then added unscaled.
        float m_Cost_GSCHS = m_InzhPodr*950 + m_ChimPodr*485 + m_PiroPodr*495 + m_PozharPodr*900 + m_Svyaz*625 + m_Matobespech*950 + m_SpasatelniPodr*900 + m_Sotrudniky_GCHS*(m_Salary_GCHS/80)/MyApplication.CostForDay + m_Emergcomm;



        float m_Auto = 4.5f;
        float m_ZDputi = 4.5f;
        float m_Velo = 4.5f;
        float m_Lep = 4.5f;
        float m_Voda = 4.5f;
        float m_SvyazInfr = 4.5f;
        float m_Parky = 4.5f;

        // Infrastructure has ratings only, with no staff or salary columns, so its subtotal has no
        // pay term.
        Cursor CUR_STATEINFR = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null,null,null,null,null,null);

        if(CUR_STATEINFR != null && CUR_STATEINFR.getCount() > 0 && CUR_STATEINFR.moveToFirst()){
            m_Auto = CUR_STATEINFR.getFloat(CUR_STATEINFR.getColumnIndex("auto"));
            m_ZDputi = CUR_STATEINFR.getFloat(CUR_STATEINFR.getColumnIndex("zdputi"));
            m_Velo = CUR_STATEINFR.getFloat(CUR_STATEINFR.getColumnIndex("velo"));
            m_Lep = CUR_STATEINFR.getFloat(CUR_STATEINFR.getColumnIndex("lep"));
            m_Voda = CUR_STATEINFR.getFloat(CUR_STATEINFR.getColumnIndex("voda"));
            m_SvyazInfr = CUR_STATEINFR.getFloat(CUR_STATEINFR.getColumnIndex("svyaz"));
            m_Parky = CUR_STATEINFR.getFloat(CUR_STATEINFR.getColumnIndex("parky"));
        }else{
            m_Auto = 3.5f;
            m_ZDputi = 3.5f;
            m_Velo = 3f;
            m_Lep = 2.5f;
            m_Voda = 2.5f;
            m_SvyazInfr = 3.5f;
            m_Parky = 3.5f;
        }

        if (CUR_STATEINFR != null){
            CUR_STATEINFR.close();
        }

        // With the built-in ratings this sums to 12,537.5. Examples: 3.5×550 = 1,925 and 2.5×825 =
        // 2,062.5.
        float m_Cost_Infrastructure = m_Auto*550 + m_ZDputi*900 + m_Velo * 450 + m_Lep*825 + m_Voda * 500 + m_SvyazInfr*550 + m_Parky*250;



        float m_Energo = 4.5f;
        float m_HKVoda = 4.5f;
        float m_Lift = 4.5f;
        float m_Musor = 4.5f;
        float m_Uborka = 4.5f;
        float m_Prydvorova = 4.5f;


        // Housing ratings. The column "voda" is read into m_HKVoda, which keeps it apart from
        // m_Voda in the infrastructure block.
        Cursor CUR_STATEZHKCH = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);

        if (CUR_STATEZHKCH != null && CUR_STATEZHKCH.getCount() > 0 && CUR_STATEZHKCH.moveToFirst()){
            m_Energo = CUR_STATEZHKCH.getFloat(CUR_STATEZHKCH.getColumnIndex("energo"));
            m_HKVoda = CUR_STATEZHKCH.getFloat(CUR_STATEZHKCH.getColumnIndex("voda"));
            m_Lift = CUR_STATEZHKCH.getFloat(CUR_STATEZHKCH.getColumnIndex("lift"));
            m_Musor = CUR_STATEZHKCH.getFloat(CUR_STATEZHKCH.getColumnIndex("musor"));
            m_Uborka = CUR_STATEZHKCH.getFloat(CUR_STATEZHKCH.getColumnIndex("uborka"));
            m_Prydvorova = CUR_STATEZHKCH.getFloat(CUR_STATEZHKCH.getColumnIndex("prydvorova"));
        }else{
            m_Energo = 4f;
            m_HKVoda = 2.5f;
            m_Lift = 3f;
            m_Musor = 3f;
            m_Uborka = 3.5f;
            m_Prydvorova = 2.5f;
        }

        if (CUR_STATEZHKCH != null){
            CUR_STATEZHKCH.close();
        }

        // Ratings-only subtotal: each housing rating times its own weight.
        float m_Cost_ZHKCH = m_Energo*790 + m_HKVoda*600 + m_Lift * 360 + m_Musor*480 + m_Uborka * 920 + m_Prydvorova*890;

        float m_Theatre = 4.5f;
        float m_Cinema = 4.5f;
        float m_TVorsouz = 4.5f;
        float m_Library = 4.5f;
        float m_Museum = 4.5f;
        float m_SMI = 4.5f;
        float m_Izdaniye = 4.5f;

        // Culture ratings, read from the first row or taken from the built-in values.
        Cursor CUR_STATECULTURE = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null,null,null,null,null,null);

        if (CUR_STATECULTURE != null && CUR_STATECULTURE.getCount() > 0 && CUR_STATECULTURE.moveToFirst()){
            m_Theatre = CUR_STATECULTURE.getFloat(CUR_STATECULTURE.getColumnIndex("theatre"));
            m_Cinema = CUR_STATECULTURE.getFloat(CUR_STATECULTURE.getColumnIndex("cinema"));
            m_TVorsouz = CUR_STATECULTURE.getFloat(CUR_STATECULTURE.getColumnIndex("tvorsouz"));
            m_Library = CUR_STATECULTURE.getFloat(CUR_STATECULTURE.getColumnIndex("library"));
            m_Museum = CUR_STATECULTURE.getFloat(CUR_STATECULTURE.getColumnIndex("museum"));
            m_SMI = CUR_STATECULTURE.getFloat(CUR_STATECULTURE.getColumnIndex("smi"));
            m_Izdaniye = CUR_STATECULTURE.getFloat(CUR_STATECULTURE.getColumnIndex("izdaniye"));
        }else{
            m_Theatre = 3f;
            m_Cinema = 3.5f;
            m_TVorsouz = 2.5f;
            m_Library = 2f;
            m_Museum = 2.5f;
            m_SMI = 4f;
            m_Izdaniye = 3f;
        }

        if (CUR_STATECULTURE != null){
            CUR_STATECULTURE.close();
        }

        // Ratings-only subtotal, with no pay or population term.
        float m_Cost_Culture = m_Theatre*820 + m_Cinema*600 + m_TVorsouz * 360 + m_Library*490 + m_Museum * 570 + m_SMI*890 + m_Izdaniye*900;






        // Benefit amounts and the two age values. These initial values are replaced by one of the
        // branches below.
        int m_FirstBaby = 6000;
        int m_SecondBaby = 6000;
        int m_ThirdBaby = 6000;
        int m_MROT = 6000;
        int m_MinPensiya = 6000;
        int m_AgeMan = 6000;
        int m_AgeWoman = 6000;

        // Only null and moveToFirst are checked here. An empty table still falls through to the
        // built-in values, because moveToFirst fails on it.
        Cursor CUR_FAMILY = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
        if (CUR_FAMILY != null && CUR_FAMILY.moveToFirst()){
            m_FirstBaby = CUR_FAMILY.getInt(CUR_FAMILY.getColumnIndex("firstbaby"));
            m_SecondBaby = CUR_FAMILY.getInt(CUR_FAMILY.getColumnIndex("secondbaby"));
            m_ThirdBaby = CUR_FAMILY.getInt(CUR_FAMILY.getColumnIndex("thirdbaby"));
            m_MROT = CUR_FAMILY.getInt(CUR_FAMILY.getColumnIndex("mrot"));
            m_MinPensiya = CUR_FAMILY.getInt(CUR_FAMILY.getColumnIndex("minpensiya"));
            m_AgeMan = CUR_FAMILY.getInt(CUR_FAMILY.getColumnIndex("ageman"));
            m_AgeWoman = CUR_FAMILY.getInt(CUR_FAMILY.getColumnIndex("agewoman"));
        }else{
            // Benefit amounts are per case. The two age values are divided by 60 and 55 further
            // down, so 60 here gives factors of 1.0 and about 1.09.
            m_FirstBaby = 100000;
            m_SecondBaby = 100000;
            m_ThirdBaby = 100000;
            m_MROT = 5000;
            m_MinPensiya = 3500;
            m_AgeMan = 60;
            m_AgeWoman = 60;
        }

        if (CUR_FAMILY != null){
            CUR_FAMILY.close();
        }

        // Population/242 is rounded half-up, parsed to float and cast to int before the integer
        // /10. A population of 66,000,000 at scale 0 gives 272,727, then 27,272.
        int m_Baby = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("242"), RoundingMode.HALF_UP).toString())/10;
        // The counts go through Float.parseFloat before the long cast. A population of 66,000,000
        // gives 19,953,488 minimum-wage earners here.
        long m_worker_MROT = (long)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"), RoundingMode.HALF_UP).toString());
        // Same route for pensioners. A population of 66,000,000 gives about 20,720,930.
        long m_worker_Pensiya = (long)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"), RoundingMode.HALF_UP).toString());

        // Child terms weight m_Baby by 6, 3 and 1 for first, second and third children, and each
        // amount/80 is truncated. With the built-in values the first-child term is 163,632 × 1,250
        // = 204,540,000 before CostForBaby. The wage term multiplies a long count, 19,953,488 × 62
        // = 1,237,116,256, so it is computed in long.
        float m_Cost_SocPol = (m_Baby*6)*(m_FirstBaby/80) / MyApplication.CostForBaby + (m_Baby*3)*(m_SecondBaby/80) / MyApplication.CostForBaby + (m_Baby*1)*(m_ThirdBaby/80)/MyApplication.CostForBaby + m_worker_MROT*(m_MROT/80)/MyApplication.CostForPensiyaMROT +(m_MinPensiya/80)*m_worker_Pensiya/MyApplication.CostForPensiyaMROT;
        // Pension-age terms split pensioners 40/60 and scale them by m_AgeMan/60 and m_AgeWoman/55
        // in float. With the built-in age of 60 the first factor is 1.0 and the second about 1.09,
        // so raising either age raises the cost linearly.
        m_Cost_SocPol = m_Cost_SocPol + ((0.4f*m_worker_Pensiya)*m_AgeMan/60.0f)/MyApplication.CostForSocPolPensiya + (0.6f*m_worker_Pensiya)*m_AgeWoman/55.0f/MyApplication.CostForSocPolPensiya;








        float d_Football = 4.5f;
        float d_Tenis = 4.5f;
        float d_Hockey = 4.5f;
        float d_Basketball = 4.5f;
        float d_Biatlon = 4.5f;
        float d_Karate = 4.5f;
        float d_LegKaatletyka = 4.5f;
        float d_Chess = 4.5f;
        float d_GanBall = 4.5f;
        float d_Voleyball = 4.5f;
        float d_Box = 4.5f;
        float d_Swimming = 4.5f;
        float d_AutoMoto = 4.5f;
        float d_Bilyard = 4.5f;
        float d_VeloSport = 4.5f;
        float d_Golf = 4.5f;
        float d_CyberSport = 4.5f;
        float d_NastTenis = 4.5f;
        float d_ParusSport = 4.5f;
        float d_RegBy = 4.5f;




        // Twenty sport ratings, read from the first row or taken from the built-in values.
        Cursor cursor4 = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);

        if (cursor4 != null && cursor4.getCount() > 0 && cursor4.moveToFirst()){
            d_Football = cursor4.getFloat(cursor4.getColumnIndex("football"));
            d_Tenis = cursor4.getFloat(cursor4.getColumnIndex("tenis"));
            d_Hockey = cursor4.getFloat(cursor4.getColumnIndex("hockey"));
            d_Basketball = cursor4.getFloat(cursor4.getColumnIndex("basketball"));
            d_Biatlon = cursor4.getFloat(cursor4.getColumnIndex("biatlon"));
            d_Karate = cursor4.getFloat(cursor4.getColumnIndex("karate"));
            d_LegKaatletyka = cursor4.getFloat(cursor4.getColumnIndex("legkaatletyka"));
            d_Chess = cursor4.getFloat(cursor4.getColumnIndex("chess"));
            d_GanBall = cursor4.getFloat(cursor4.getColumnIndex("ganball"));
            d_Voleyball = cursor4.getFloat(cursor4.getColumnIndex("voleyball"));
            d_Box = cursor4.getFloat(cursor4.getColumnIndex("box"));
            d_Swimming = cursor4.getFloat(cursor4.getColumnIndex("swimming"));
            d_AutoMoto = cursor4.getFloat(cursor4.getColumnIndex("automoto"));
            d_Bilyard = cursor4.getFloat(cursor4.getColumnIndex("bilyard"));
            d_VeloSport = cursor4.getFloat(cursor4.getColumnIndex("velosport"));
            d_Golf = cursor4.getFloat(cursor4.getColumnIndex("golf"));
            d_CyberSport = cursor4.getFloat(cursor4.getColumnIndex("cybersport"));
            d_NastTenis = cursor4.getFloat(cursor4.getColumnIndex("nasttenis"));
            d_ParusSport = cursor4.getFloat(cursor4.getColumnIndex("parussport"));
            d_RegBy = cursor4.getFloat(cursor4.getColumnIndex("regby"));


        }else{
            d_Football = 4.5f;
            d_Tenis = 3.5f;
            d_Hockey = 3f;
            d_Basketball = 3.5f;
            d_Biatlon = 3.5f;
            d_Karate = 2f;
            d_LegKaatletyka = 2.5f;
            d_Chess = 2f;
            d_GanBall = 2f;
            d_Voleyball = 3.5f;
            d_Box = 3f;
            d_Swimming = 3.5f;
            d_AutoMoto = 3f;
            d_Bilyard = 2f;
            d_VeloSport = 2.5f;
            d_Golf = 3.5f;
            d_CyberSport = 3f;
            d_NastTenis = 3f;
            d_ParusSport = 2.5f;
            d_RegBy = 1.5f;
        }

        if (cursor4 != null){
            cursor4.close();
        }

        // Ratings-only subtotal, with no staff, pay or population term.
        float m_Cost_Sport = d_Football*535 + d_Tenis*750 + d_Hockey*850 + d_Basketball*850 + d_Biatlon*750 + d_Karate*500 + d_LegKaatletyka*400 + d_Chess*250 + d_GanBall*675 + d_Voleyball*400 + d_Box*675 + d_Swimming*425 + d_AutoMoto*900 + d_Bilyard*490 + d_VeloSport*450 + d_Golf*525 + d_CyberSport*380 + d_NastTenis*490 + d_ParusSport*990 + d_RegBy*900;











        float v_Toplivo = 4.5f;
        float v_Electro = 4.5f;
        float v_ChernaMetall = 4.5f;
        float v_TCtvetnaMetall = 4.5f;
        float v_Chimichna = 4.5f;
        float v_Machynostroi = 4.5f;
        float v_Les = 4.5f;
        float v_Farfor = 4.5f;
        float v_Food = 4.5f;
        float v_Legka = 4.5f;
        float v_Voennyi = 4.5f;
        float v_Medicine = 4.5f;




        // Science ratings. The built-in value for all twelve is 2.5.
        Cursor cursor5 = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
        if (cursor5 != null && cursor5.getCount() > 0 && cursor5.moveToFirst()){
            v_Toplivo = cursor5.getFloat(cursor5.getColumnIndex("toplivo"));
            v_Electro = cursor5.getFloat(cursor5.getColumnIndex("electro"));
            v_ChernaMetall = cursor5.getFloat(cursor5.getColumnIndex("chernametall"));
            v_TCtvetnaMetall = cursor5.getFloat(cursor5.getColumnIndex("tctvetnametall"));
            v_Chimichna = cursor5.getFloat(cursor5.getColumnIndex("chimichna"));
            v_Machynostroi = cursor5.getFloat(cursor5.getColumnIndex("machynostroi"));
            v_Les = cursor5.getFloat(cursor5.getColumnIndex("les"));
            v_Farfor = cursor5.getFloat(cursor5.getColumnIndex("farfor"));
            v_Food = cursor5.getFloat(cursor5.getColumnIndex("food"));
            v_Legka = cursor5.getFloat(cursor5.getColumnIndex("legka"));
            v_Voennyi = cursor5.getFloat(cursor5.getColumnIndex("voennyi"));
            v_Medicine = cursor5.getFloat(cursor5.getColumnIndex("medicine"));

        }else{
            v_Toplivo = 2.5f;
            v_Electro = 2.5f;
            v_ChernaMetall = 2.5f;
            v_TCtvetnaMetall = 2.5f;
            v_Chimichna = 2.5f;
            v_Machynostroi = 2.5f;
            v_Les = 2.5f;
            v_Farfor = 2.5f;
            v_Food = 2.5f;
            v_Legka = 2.5f;
            v_Voennyi = 2.5f;
            v_Medicine = 2.5f;
        }

        if (cursor5 != null){
            cursor5.close();
        }

        // Ratings-only subtotal. With the built-in values it is 2.5 × the sum of the twelve
        // weights.
        float m_Cost_Science = v_Toplivo*840 + v_Electro*480 + v_ChernaMetall*1200 + v_TCtvetnaMetall*360 + v_Chimichna*570 + v_Machynostroi*870 + v_Les*1200 + v_Farfor*945 + v_Food*840 + v_Legka*900 + v_Voennyi*360 + v_Medicine*480;



        float k_SVC = 4.5f;
        float k_Avia = 4.5f;
        float k_PVO = 4.5f;
        float k_SSO = 4.5f;
        float k_VMS = 4.5f;
        float k_Capelanstvo = 4.5f;
        float k_PravoPoryadok = 4.5f;
        float k_SocPsych =4.5f;
        float k_VNZ =4.5f;
        int k_Number;
        int k_Salary;


        // Army ratings plus head count and salary. The column "suchoputni" is read into k_SVC.
        Cursor cursor6 = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);

        if (cursor6 != null && cursor6.getCount() > 0 && cursor6.moveToFirst()){
            k_SVC = cursor6.getFloat(cursor6.getColumnIndex("suchoputni"));
            k_Avia = cursor6.getFloat(cursor6.getColumnIndex("avia"));
            k_PVO = cursor6.getFloat(cursor6.getColumnIndex("pvo"));
            k_SSO = cursor6.getFloat(cursor6.getColumnIndex("sso"));
            k_VMS = cursor6.getFloat(cursor6.getColumnIndex("vms"));
            k_Capelanstvo = cursor6.getFloat(cursor6.getColumnIndex("capelanstvo"));
            k_PravoPoryadok = cursor6.getFloat(cursor6.getColumnIndex("pravoporyadok"));
            k_SocPsych = cursor6.getFloat(cursor6.getColumnIndex("socpsych"));
            k_VNZ = cursor6.getFloat(cursor6.getColumnIndex("vnz"));
            k_Number = cursor6.getInt(cursor6.getColumnIndex("numberarmy"));
            k_Salary = cursor6.getInt(cursor6.getColumnIndex("salaryarmy"));
        }else{
            k_SVC = 4f;
            k_Avia = 3.5f;
            k_PVO = 3f;
            k_SSO = 2.5f;
            k_VMS = 3.5f;
            k_Capelanstvo = 2.5f;
            k_PravoPoryadok = 3f;
            k_SocPsych = 2.5f;
            k_VNZ = 3.5f;
            k_Number = 222000;
            k_Salary = 11500;
        }

        if (cursor6 != null){
            cursor6.close();
        }

        // Army commission cost, 0 when the table has no row.
        int m_Armycomm = 0;
        Cursor cursor6_1 = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentarmycomm", null, null, null, null, null, null);

        if (cursor6_1 != null && cursor6_1.moveToFirst()){
            m_Armycomm = cursor6_1.getInt(cursor6_1.getColumnIndex("cost"));
        }

        if (cursor6_1 != null){
            cursor6_1.close();
        }



        // Built-in army pay: 222,000 × 143 (11,500/80 truncated) = 31,746,000 before dividing by
        // CostForDay. The army commission is added unscaled.
        float m_Cost_Army = k_SVC*650 + k_Avia*635 + k_PVO*665 + k_SSO*450 + k_VMS*685 + k_Capelanstvo*345 + k_PravoPoryadok*515 + k_SocPsych*450 + k_VNZ*900 + k_Number*(k_Salary/80)/MyApplication.CostForDay + m_Armycomm;




        float n_VNZ = 4.5f;
        float n_Seredne = 4.5f;
        float n_Zagalne = 4.5f;
        float n_Doshkolne = 4.5f;
        float n_Stypendii = 4.5f;
        float n_Books = 4.5f;
        float n_Vneshkolnoe =4.5f;

        // Education ratings, read the same way.
        Cursor cursor7 = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);

        if (cursor7 != null && cursor7.getCount() > 0 && cursor7.moveToFirst()){
            n_VNZ = cursor7.getFloat(cursor7.getColumnIndex("vnz"));
            n_Seredne = cursor7.getFloat(cursor7.getColumnIndex("seredne"));
            n_Zagalne = cursor7.getFloat(cursor7.getColumnIndex("zagalne"));
            n_Doshkolne = cursor7.getFloat(cursor7.getColumnIndex("doshkolne"));
            n_Stypendii = cursor7.getFloat(cursor7.getColumnIndex("stypendii"));
            n_Books = cursor7.getFloat(cursor7.getColumnIndex("books"));
            n_Vneshkolnoe = cursor7.getFloat(cursor7.getColumnIndex("vneshkolnoe"));
        }else{
            n_VNZ = 4f;
            n_Seredne = 3f;
            n_Zagalne = 3f;
            n_Doshkolne = 3f;
            n_Stypendii = 2.5f;
            n_Books = 2.5f;
            n_Vneshkolnoe = 4f;
        }

        if (cursor7 != null){
            cursor7.close();
        }

        // Ratings-only subtotal.
        float m_Cost_Education = n_VNZ*1100 + n_Seredne*1300 + n_Zagalne*780 + n_Doshkolne*400 + n_Stypendii*1500 + n_Books*1150 + n_Vneshkolnoe*350;




        float c_Likarni = 4.5f;
        float c_Poliklinika = 4.5f;
        float c_Bolnitsa = 4.5f;
        float c_Sanatorii = 4.5f;
        float c_Vakcyny = 4.5f;
        float c_Rak = 4.5f;
        float c_Tuberkuloz = 4.5f;
        float c_Instrykturii =4.5f;


        // Health ratings. The column "liky" goes into c_Likarni and "tools" into c_Instrykturii,
        // so local names do not match column names here.
        Cursor cursor8 = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);

        if (cursor8 != null && cursor8.getCount() > 0 && cursor8.moveToFirst()){
            c_Likarni = cursor8.getFloat(cursor8.getColumnIndex("liky"));
            c_Poliklinika = cursor8.getFloat(cursor8.getColumnIndex("poliklinika"));
            c_Bolnitsa = cursor8.getFloat(cursor8.getColumnIndex("bolnitsa"));
            c_Sanatorii = cursor8.getFloat(cursor8.getColumnIndex("sanatorii"));
            c_Vakcyny = cursor8.getFloat(cursor8.getColumnIndex("vakcyny"));
            c_Rak = cursor8.getFloat(cursor8.getColumnIndex("rak"));
            c_Tuberkuloz = cursor8.getFloat(cursor8.getColumnIndex("tuberkuloz"));
            c_Instrykturii = cursor8.getFloat(cursor8.getColumnIndex("tools"));
        }else{
            c_Likarni = 3f;
            c_Poliklinika = 4f;
            c_Bolnitsa = 3f;
            c_Sanatorii = 3f;
            c_Vakcyny = 3.5f;
            c_Rak = 3.5f;
            c_Tuberkuloz = 3.5f;
            c_Instrykturii = 4f;
        }

        if (cursor8 != null){
            cursor8.close();
        }

        // Ratings-only subtotal.
        float m_Cost_Health = c_Likarni*1450 + c_Poliklinika*900 + c_Bolnitsa*1150 + c_Sanatorii*800 + c_Vakcyny*545 + c_Rak*850 + c_Tuberkuloz*900 + c_Instrykturii*1050;





        float s_Sud = 4.5f;
        float s_Turma = 4.5f;
        float s_Notariat = 4.5f;
        float s_Procuratura = 4.5f;
        float s_PravGram = 4.5f;
        float s_Control =4.5f;
        float s_Otchet = 4.5f;
        float s_FreeHelp =4.5f;


        // Justice ratings, read from the first row or taken from the built-in values.
        Cursor cursor9 = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);

        if (cursor9 != null && cursor9.getCount() > 0 && cursor9.moveToFirst()){
            s_Sud = cursor9.getFloat(cursor9.getColumnIndex("sud"));
            s_Turma = cursor9.getFloat(cursor9.getColumnIndex("turma"));
            s_Notariat = cursor9.getFloat(cursor9.getColumnIndex("notariat"));
            s_Procuratura = cursor9.getFloat(cursor9.getColumnIndex("procuratura"));
            s_PravGram = cursor9.getFloat(cursor9.getColumnIndex("pravgram"));
            s_Control = cursor9.getFloat(cursor9.getColumnIndex("control"));
            s_Otchet = cursor9.getFloat(cursor9.getColumnIndex("otchet"));
            s_FreeHelp = cursor9.getFloat(cursor9.getColumnIndex("freehelp"));
        }else{
            s_Sud = 3.5f;
            s_Turma = 3f;
            s_Notariat = 4f;
            s_Procuratura = 3.5f;
            s_PravGram = 2.5f;
            s_Control = 3f;
            s_Otchet = 3.5f;
            s_FreeHelp = 3f;
        }

        if (cursor9 != null){
            cursor9.close();
        }

        // Ratings-only subtotal.
        float m_Cost_Justice = s_Sud*625 + s_Turma*725 + s_Notariat*375 + s_Procuratura*475 + s_PravGram*625 + s_Control*640 + s_Otchet*650 + s_FreeHelp*475;





        float t_ServiceZan = 4.5f;
        float t_HelpTrud = 4.5f;
        float t_Discriminat = 4.5f;
        float t_Invalid = 4.5f;
        float t_DeclDet =4.5f;
        float t_WorkControl = 4.5f;

        // The benefit size, its duration and the third value feed the population-based terms at
        // the end of this block. The built-in values 2,500, 90 and 40 match the fallback branch.
        int t_RazmerPosobiya = 2500;
        int t_Dlitelnost = 90;
        int t_Prodolzhytelnost = 40;


        // Work ratings plus the three integer benefit values, read from the first row or taken
        // from the built-in values.
        Cursor cursor10 = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);

        if (cursor10 != null && cursor10.getCount() > 0 && cursor10.moveToFirst()){
            t_ServiceZan = cursor10.getFloat(cursor10.getColumnIndex("sluzhbaz"));
            t_HelpTrud = cursor10.getFloat(cursor10.getColumnIndex("helptrud"));
            t_Discriminat = cursor10.getFloat(cursor10.getColumnIndex("discriminat"));
            t_Invalid = cursor10.getFloat(cursor10.getColumnIndex("invalid"));
            t_DeclDet = cursor10.getFloat(cursor10.getColumnIndex("deti"));
            t_WorkControl = cursor10.getFloat(cursor10.getColumnIndex("control"));
            t_RazmerPosobiya = cursor10.getInt(cursor10.getColumnIndex("razmerposob"));
            t_Dlitelnost = cursor10.getInt(cursor10.getColumnIndex("dlitelposob"));
            t_Prodolzhytelnost = cursor10.getInt(cursor10.getColumnIndex("prodolzhytelnost"));
        }else{
            t_ServiceZan = 3.5f;
            t_HelpTrud = 3f;
            t_Discriminat = 4f;
            t_Invalid = 3.5f;
            t_DeclDet = 2.5f;
            t_WorkControl = 3f;


            t_RazmerPosobiya = 2500;
            t_Dlitelnost = 90;
            t_Prodolzhytelnost = 40;
        }

        if (cursor10 != null){
            cursor10.close();
        }

        // Rating part of the work subtotal. The benefit terms are added once the worker counts
        // exist.
        float m_Cost_Work = t_ServiceZan*700 + t_HelpTrud*800 + t_Discriminat*425 + t_Invalid*450 + t_DeclDet*490 + t_WorkControl*800;
        // One worker per 33 inhabitants, so a population of 66,000,000 gives 2,000,000. divide
        // keeps the population's scale and rounds half-up before parsing.
        float m_Worker = Float.parseFloat(m_POPULATION.divide(new BigDecimal("33"), RoundingMode.HALF_UP).toString());
        // A second head count at population/20.5, rounded half-up. A population of 66,000,000
        // gives 3,219,512.
        float m_Worker_dl = Float.parseFloat(m_POPULATION.divide(new BigDecimal("20.5"), RoundingMode.HALF_UP).toString());
        // The first term divides in int before multiplying (2,500/80 = 31), while the second uses
        // 80.0f (31.25). For 2,000,000 workers the second term is 90 × 62,500,000 = 5,625,000,000
        // before its divisor. The third term is 3,219,512 × 40 = 128,780,480 before its own
        // divisor.
        m_Cost_Work = m_Cost_Work + t_RazmerPosobiya/80*m_Worker/MyApplication.CostForDay + t_Dlitelnost*(m_Worker*t_RazmerPosobiya/80.0f)/ MyApplication.CostWorkForDlitelnostPosobiya + m_Worker_dl*t_Prodolzhytelnost/MyApplication.CostWorkForProdolzhytelnost;

        // Starting values equal the fallback values below, and both branches assign every local.
        float x_Razvedka = 3f;
        float x_Kontrrazvedka = 3.5f;
        float x_Terror = 2.5f;
        float x_Kryptografia = 3f;
        float x_PodgKadrov = 3.5f;
        float x_VoenRazvedka = 3f;
        float x_PromShpion = 3f;
        float x_ITrazv = 3.5f;
        int x_Number;
        int x_Salary;

        // Security-service ratings plus agent count and salary.
        Cursor cursor11 = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);

        if (cursor11 != null && cursor11.getCount() > 0 && cursor11.moveToFirst()){
            x_Razvedka = cursor11.getFloat(cursor11.getColumnIndex("razvedka"));
            x_Kontrrazvedka = cursor11.getFloat(cursor11.getColumnIndex("kontrrazvedka"));
            x_Terror = cursor11.getFloat(cursor11.getColumnIndex("terror"));
            x_Kryptografia = cursor11.getFloat(cursor11.getColumnIndex("kryptografia"));
            x_PodgKadrov = cursor11.getFloat(cursor11.getColumnIndex("podgkadrov"));
            x_VoenRazvedka = cursor11.getFloat(cursor11.getColumnIndex("voenrazvedka"));
            x_PromShpion = cursor11.getFloat(cursor11.getColumnIndex("promshpion"));
            x_ITrazv = cursor11.getFloat(cursor11.getColumnIndex("itrazv"));
            x_Number = cursor11.getInt(cursor11.getColumnIndex("numberagent"));
            x_Salary = cursor11.getInt(cursor11.getColumnIndex("salaryagent"));
        }else{
            x_Razvedka = 3f;
            x_Kontrrazvedka = 3.5f;
            x_Terror = 2.5f;
            x_Kryptografia = 3f;
            x_PodgKadrov = 3.5f;
            x_VoenRazvedka = 3f;
            x_PromShpion =3f;
            x_ITrazv = 3.5f;
            x_Number = 50000;
            x_Salary = 12000;
        }

        if (cursor11 != null){
            cursor11.close();
        }

        // Built-in agent pay: 50,000 × 150 (12,000/80) = 7,500,000 before dividing by CostForDay.
        float m_Cost_SecurityService = x_Razvedka*550 + x_Kontrrazvedka*490 + x_Terror*400 + x_Kryptografia*380 + x_PodgKadrov*515 + x_VoenRazvedka*600 + x_PromShpion*535 + x_ITrazv*675 + x_Number*(x_Salary/80)/MyApplication.CostForDay;




        float y_ForeignPolicy = 4.5f;
        float y_DipVidnosyny = 4.5f;
        float y_WorldPravo = 4.5f;
        float y_WorldDii = 4.5f;
        float y_Contact =4.5f;
        float y_Consul = 4.5f;

        int y_Salary;
        int y_Number;


        // Foreign-affairs ratings. Salary comes from column "salary" and staff count from
        // "sotrudniky".
        Cursor cursor12 = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);

        if (cursor12 != null && cursor12.getCount() > 0 && cursor12.moveToFirst()){
            y_ForeignPolicy = cursor12.getFloat(cursor12.getColumnIndex("foreignpolicy"));
            y_DipVidnosyny = cursor12.getFloat(cursor12.getColumnIndex("dipvidnosyny"));
            y_WorldPravo = cursor12.getFloat(cursor12.getColumnIndex("worldpravo"));
            y_WorldDii = cursor12.getFloat(cursor12.getColumnIndex("worlddii"));
            y_Contact = cursor12.getFloat(cursor12.getColumnIndex("contact"));
            y_Consul = cursor12.getFloat(cursor12.getColumnIndex("consul"));
            y_Salary = cursor12.getInt(cursor12.getColumnIndex("salary"));
            y_Number = cursor12.getInt(cursor12.getColumnIndex("sotrudniky"));
        }else{
            y_ForeignPolicy = 4f;
            y_DipVidnosyny = 3.5f;
            y_WorldPravo = 3.5f;
            y_WorldDii = 3f;
            y_Contact = 3.5f;
            y_Consul = 3f;
            y_Salary = 11600;
            y_Number = 12300;
        }

        if (cursor12 != null){
            cursor12.close();
        }

        // Built-in staff term: 12,300 × 145 (11,600/80) = 1,783,500 before dividing by CostForDay.
        // The loop below adds the embassy cost to this subtotal.
        float m_Cost_MID = y_ForeignPolicy*550 + y_DipVidnosyny*350 + y_WorldPravo*450 + y_WorldDii*315 + y_Contact*325 + y_Consul*315 + y_Number*(y_Salary/80)/MyApplication.CostForDay;

        // Second foreign-affairs table, used only for the comma-separated embassy status string.
        Cursor cursor13 = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
        // Built-in list of 44 flags, 29 of them "1". With it the loop below adds 29 × 500 =
        // 14,500.
        String statusPosolstva = "0,0,0,0,1,1,1,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1,1,0,1,1,1,1,1,0";
        if (cursor13 != null && cursor13.moveToFirst()){
            statusPosolstva = cursor13.getString(cursor13.getColumnIndex("statusposolstva"));
        }
        if (cursor13 != null){
            cursor13.close();
        }

        // every open embassy ("1") adds a fixed amount to the foreign affairs cost
        if(statusPosolstva != null) {
            // Each item has to parse as an integer, and a token with spaces or letters makes
            // Integer.parseInt throw. Values other than 1, such as 0 or 2, add nothing.
            String[] posolstva = statusPosolstva.split(",");
            for (String posolstvo_statys : posolstva) {
                if (Integer.parseInt(posolstvo_statys) == 1) {
                    // A flat 500 per open embassy, with no rating or population scaling.
                    m_Cost_MID = m_Cost_MID + 500;
                }
            }
        }

        // Sum of the seventeen department subtotals. This assignment is the only place AllCost
        // changes.
        AllCost = m_Cost_Police + m_Cost_Energy + m_Cost_Ecology + m_Cost_GSCHS + m_Cost_Infrastructure + m_Cost_ZHKCH + m_Cost_Culture + m_Cost_SocPol + m_Cost_Sport + m_Cost_Science + m_Cost_Army + m_Cost_Education + m_Cost_Health + m_Cost_Justice + m_Cost_Work + m_Cost_SecurityService + m_Cost_MID;
        // Prints every subtotal on one line at error level. The label/value pairs are joined with
        // no separator between them.
        Log.e(TAG, "m_Cost_Police = " + m_Cost_Police + "m_Cost_Energy = " + m_Cost_Energy + "m_Cost_Ecology = " + m_Cost_Ecology + "m_Cost_GSCHS = " + m_Cost_GSCHS + "m_Cost_Infrastructure = " + m_Cost_Infrastructure + "m_Cost_ZHKCH = " + m_Cost_ZHKCH + "m_Cost_Culture = " + m_Cost_Culture + "m_Cost_SocPol = " + m_Cost_SocPol + "m_Cost_Sport = " + m_Cost_Sport + "m_Cost_Science = " + m_Cost_Science + "m_Cost_Army = " + m_Cost_Army + "m_Cost_Education = " + m_Cost_Education + "m_Cost_Health = " + m_Cost_Health + "m_Cost_Justice = " + m_Cost_Justice + "m_Cost_Work = " + m_Cost_Work + "m_Cost_SecurityService = " + m_Cost_SecurityService + "m_Cost_MID = " + m_Cost_MID);



    }

    /**
     * Reads AllCost as left by the latest UpdatePopularity call and does no database work. Before
     * any update AllCost is 0, so the line gives 0.0731 and the result is 0.05.
     */
    public float GetCurrentKoffForRating(){
        // Linear fall of 1.6e-7 per unit of cost. AllCost 200,000 gives 0.0731 − 0.032 = 0.0411,
        // which is inside the band. Below about 144,375 the value is above 0.05, and above about
        // 425,625 it is below 0.005.
        float MyK = (float)(0.0731f - Math.pow(10,-7) * 1.6f * AllCost);
        // The clamp is to MAX_KOFF (0.05) from above and MIN_KOFF (0.005) from below, so the
        // coefficient never leaves that band.
        if (MyK > MAX_KOFF){
            MyK = MAX_KOFF;
        }else if (MyK < MIN_KOFF){
            MyK = MIN_KOFF;
        }
        // The result is always between MIN_KOFF and MAX_KOFF inclusive.
        return  MyK;
    }
}
