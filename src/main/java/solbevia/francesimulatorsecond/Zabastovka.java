/*
 * Decides whether a game event occurs for one of seventeen rating categories and, if one does,
 * shows it in a dialog. GetProbability rolls the shared Random and stores either -1 or a category
 * 0..16 in id. GetEvent then reads the first row of that category's SQLite table through DBHelper
 * and returns true when the summed values miss the category's limit. GetString picks a random city
 * and formats that category's text from the zabastovka string array. ShowDialog displays the text
 * with a random amount and, through GetMinusMoney, fills m_MONEY from the PLUSPLUS value given to
 * the constructor. Results pass between calls through id, text and m_MONEY, so GetProbability must
 * run before GetEvent, and GetString before ShowDialog.
 */
package solbevia.francesimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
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
 * Holds a context and an Activity for building the dialog, the city list and text patterns for the
 * message, and the id, text and m_MONEY values that later calls read from earlier ones.
 */
public class Zabastovka {
    /**
     * Static, so every instance draws from one generator; the event roll, category, city,
     * displayed amount, m_MONEY and popularity all come from it.
     */
    private static final Random rand = new Random();
    private final String TAG = "Zabastovka";
    /**
     * Groups thousands and shows no decimals, so 123456 prints as 123,456 when the default locale
     * uses a comma as its grouping separator; the separator character follows the default locale.
     */
    private final DecimalFormat df = new DecimalFormat("#,###");
    /**
     * Category selector: -1 means no event, and 0 through 16 pick both a case in GetEvent and an
     * entry of textForDialog. GetProbability sets it, GetEvent reads it, and GetString replaces -1
     * with 8.
     */
    public int id;
    /**
     * Filled by GetMinusMoney each time ShowDialog runs; as an int field it stays 0 until then.
     */
    public int m_MONEY;
    private Context m_Context;
    private Activity m_Activity;
    /**
     * Message built by GetString; ShowDialog displays whatever was stored here last, so GetString
     * has to run first.
     */
    private String text = "";
    /**
     * City names taken from the constructor's comma-separated argument; GetString picks one at
     * random.
     */
    private String[] m_City;
    /**
     * Format patterns indexed by id; each one is given the chosen city as its only argument.
     */
    private String[] textForDialog;
    /**
     * Scale for the money amount; GetMinusMoney shows how its range maps to m_MONEY.
     */
    private double m_PLUSPLUS;

    /**
     * Loads the string array once, so later GetString calls only index into it. The city string is
     * split on commas without trimming, so "A, B" yields "A" and " B", with a leading space on the
     * second name.
     */
    Zabastovka(Context context, Activity activity, double PLUSPLUS, String City) {
        m_Context = context;
        m_Activity = activity;
        m_PLUSPLUS = PLUSPLUS;
        m_City = City.split(",");
        textForDialog = m_Context.getResources().getStringArray(R.array.zabastovka);
    }

    /**
     * Returns true when the category in id qualifies. Each case starts from built-in values and
     * overwrites them with the first row of its table when that row exists. It then sums the
     * values and compares the total with a limit. For every case except taxes, the limit is 5
     * times the number of values summed, so the test amounts to the mean being under 5. An id
     * outside 0..16 matches no case and returns false.
     */
    public boolean GetEvent() {
        switch (id) {
            case -1:
                // No event was rolled, so no table is read.
                return false;
            case 0: {//Забастовка полиции

                // Values used when the police table has no row. They add up to 26, already under
                // the limit of 40, so with no saved row this case returns true.
                float crime = 3f;
                float patrol = 4f;
                float pretrial = 3.5f;
                float security = 3.5f;
                float special = 3f;
                float president = 2.5f;
                float specialPurpose = 3.5f;
                float proprietary = 3f;
                // A query with no column list, selection or ordering returns every column of every
                // row; only the first row is used.
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "police", null, null, null, null, null, null);
                // getCount and moveToFirst guard an empty table; in that case the defaults above
                // stay in place.
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    crime = cursor.getFloat(cursor.getColumnIndex("crime"));
                    patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
                    pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
                    security = cursor.getFloat(cursor.getColumnIndex("security"));
                    special = cursor.getFloat(cursor.getColumnIndex("special"));
                    president = cursor.getFloat(cursor.getColumnIndex("president"));
                    specialPurpose = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
                    proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
                }
                // The cursor is closed before the comparison, so neither the return nor the break
                // below leaves it open.
                if (cursor != null)
                    cursor.close();
                // Eight values against 40 means the average must be under 5: eight values of 4.9
                // sum to 39.2 and trigger the event, while eight values of 5 sum to 40 and don't.
                float sum = crime + patrol + pretrial + security + special + specialPurpose + president + proprietary;
                if (sum < 40f) {
                    return true;
                }
                // Falls through to the shared return false after the switch.
                break;
            }
            case 1: {

                // Whole-number values, read with getInt below; these defaults add up to 470.
                int econalog = 20;
                int transneft = 25;
                int transgas = 25;
                int dobychaneftgas = 35;
                int firstregistrationauto = 10;
                int excise = 25;
                int polzovaniyenedramy = 35;
                int zemlyanalog = 30;
                int prybylpeople = 20;
                int nadbavkagas = 30;
                int prybylfactory = 35;
                int radiochastotnyi = 5;
                int specvoda = 10;
                int les = 40;
                int selonalog = 5;
                int vinograd = 20;
                int poshlyna = 40;
                int nadbavkaenergy = 40;
                int dobavlenastoimost = 20;

                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "taxes", null, null, null, null, null, null);
                // As in the other cases, a missing or empty table leaves the defaults, and only
                // the first row counts.
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    econalog = cursor.getInt(cursor.getColumnIndex("econalog"));
                    transneft = cursor.getInt(cursor.getColumnIndex("transneft"));
                    transgas = cursor.getInt(cursor.getColumnIndex("transgas"));
                    dobychaneftgas = cursor.getInt(cursor.getColumnIndex("dobychaneftgas"));
                    firstregistrationauto = cursor.getInt(cursor.getColumnIndex("firstregistrationauto"));
                    excise = cursor.getInt(cursor.getColumnIndex("excise"));
                    polzovaniyenedramy = cursor.getInt(cursor.getColumnIndex("polzovaniyenedramy"));
                    zemlyanalog = cursor.getInt(cursor.getColumnIndex("zemlyanalog"));
                    prybylpeople = cursor.getInt(cursor.getColumnIndex("prybylpeople"));
                    nadbavkagas = cursor.getInt(cursor.getColumnIndex("nadbavkagas"));
                    prybylfactory = cursor.getInt(cursor.getColumnIndex("prybylfactory"));
                    radiochastotnyi = cursor.getInt(cursor.getColumnIndex("radiochastotnyi"));
                    specvoda = cursor.getInt(cursor.getColumnIndex("specvoda"));
                    les = cursor.getInt(cursor.getColumnIndex("les"));
                    selonalog = cursor.getInt(cursor.getColumnIndex("selonalog"));
                    vinograd = cursor.getInt(cursor.getColumnIndex("vinograd"));
                    poshlyna = cursor.getInt(cursor.getColumnIndex("poshlyna"));
                    nadbavkaenergy = cursor.getInt(cursor.getColumnIndex("nadbavkaenergy"));
                    dobavlenastoimost = cursor.getInt(cursor.getColumnIndex("dobavlenastoimost"));
                }
                if (cursor != null)
                    cursor.close();
                // Int sum of nineteen values. Unlike every other case, the test here is sum > 0,
                // so the defaults (470) or any row with a positive total return true, and only a
                // row totalling 0 or less returns false.
                int sum = econalog + transneft + transgas + dobychaneftgas + firstregistrationauto + excise
                        + polzovaniyenedramy + zemlyanalog + prybylpeople + nadbavkagas + prybylfactory
                        + radiochastotnyi + specvoda + les + selonalog + vinograd + poshlyna + nadbavkaenergy
                        + dobavlenastoimost;
                if (sum > 0) {
                    return true;
                }
                break;
            }
            case 2: {//Забастовка энергетиков

                // Defaults for energyrating, adding up to 22.5, which is under the limit of 35.
                float aes = 4.5f;
                float ges = 3.5f;
                float tes = 2f;
                float ses = 3f;
                float ves = 3f;
                float securityProizvodstvo = 3.5f;
                float securityObjest = 3f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "energyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    aes = cursor.getFloat(cursor.getColumnIndex("aes"));
                    ges = cursor.getFloat(cursor.getColumnIndex("ges"));
                    tes = cursor.getFloat(cursor.getColumnIndex("tes"));
                    ses = cursor.getFloat(cursor.getColumnIndex("ses"));
                    ves = cursor.getFloat(cursor.getColumnIndex("ves"));
                    securityProizvodstvo = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
                    securityObjest = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
                }
                if (cursor != null)
                    cursor.close();
                // Seven values against 35 (7 × 5); a saved row must average at least 5 to keep
                // this case false.
                float sum = aes + ges + tes + ses + ves + securityProizvodstvo + securityObjest;
                if (sum < 35f) {
                    return true;
                }
                break;
            }
            case 3: {//Забастовка экологов

                // Defaults for ecologyrating, adding up to 27.5.
                float vidchody = 3f;
                float licenziya = 3.5f;
                float zabrudnenyaair = 3f;
                float roslyny = 3f;
                float tvaryny = 3f;
                float zapovidnyky = 3f;
                float vidtvorenyavody = 2.5f;
                float rozvytokvody = 3f;
                float nadry = 3.5f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "ecologyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    vidchody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
                    licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
                    zabrudnenyaair = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
                    roslyny = cursor.getFloat(cursor.getColumnIndex("roslyny"));
                    tvaryny = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
                    zapovidnyky = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
                    vidtvorenyavody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
                    rozvytokvody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
                    nadry = cursor.getFloat(cursor.getColumnIndex("nadry"));
                }
                if (cursor != null)
                    cursor.close();
                // Nine values against 45 (9 × 5); with the defaults, 27.5 < 45 returns true.
                float sum = vidchody + licenziya + zabrudnenyaair + roslyny + tvaryny + zapovidnyky + vidtvorenyavody + rozvytokvody + nadry;
                if (sum < 45f) {
                    return true;
                }
                break;
            }
            case 4: {//Забастовка МЧС

                // Defaults for emergsitrating, adding up to 23.
                float spasatelnipodr = 4f;
                float inzhpodr = 2.5f;
                float piropodr = 3f;
                float chimpodr = 3f;
                float pozharpodr = 4f;
                float svyaz = 3f;
                float matobespech = 3.5f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "emergsitrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    // The fields are read in a different order from the declarations above, which
                    // has no effect because each column is looked up by name.
                    spasatelnipodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
                    inzhpodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
                    chimpodr = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
                    piropodr = cursor.getFloat(cursor.getColumnIndex("piropodr"));
                    pozharpodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
                    svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                    matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));
                }
                if (cursor != null)
                    cursor.close();
                // Seven values against 35 (7 × 5).
                float sum = spasatelnipodr + inzhpodr + chimpodr + piropodr + pozharpodr + svyaz + matobespech;
                if (sum < 35f) {
                    return true;
                }
                break;
            }
            case 5: {//Забастовка на инфраструктуре

                // Defaults for infrrating, adding up to 22.
                float auto = 3.5f;
                float zdputi = 3.5f;
                float velo = 3f;
                float lep = 2.5f;
                float voda = 2.5f;
                float svyaz = 3.5f;
                float parky = 3.5f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "infrrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    auto = cursor.getFloat(cursor.getColumnIndex("auto"));
                    zdputi = cursor.getFloat(cursor.getColumnIndex("zdputi"));
                    velo = cursor.getFloat(cursor.getColumnIndex("velo"));
                    lep = cursor.getFloat(cursor.getColumnIndex("lep"));
                    voda = cursor.getFloat(cursor.getColumnIndex("voda"));
                    svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                    parky = cursor.getFloat(cursor.getColumnIndex("parky"));
                }
                if (cursor != null)
                    cursor.close();
                // Seven values against 35 (7 × 5); for example, a row of seven 5.0 values gives
                // exactly 35 and returns false.
                float sum = auto + zdputi + velo + lep + voda + svyaz + parky;
                if (sum < 35f) {
                    return true;
                }
                break;
            }
            case 6: {//Забастовка УК

                // Defaults for housingrating, adding up to 18.5.
                float energo = 4f;
                float voda = 2.5f;
                float lift = 3f;
                float musor = 3f;
                float uborka = 3.5f;
                float prydvorova = 2.5f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "housingrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    energo = cursor.getFloat(cursor.getColumnIndex("energo"));
                    voda = cursor.getFloat(cursor.getColumnIndex("voda"));
                    lift = cursor.getFloat(cursor.getColumnIndex("lift"));
                    musor = cursor.getFloat(cursor.getColumnIndex("musor"));
                    uborka = cursor.getFloat(cursor.getColumnIndex("uborka"));
                    prydvorova = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
                }
                if (cursor != null)
                    cursor.close();
                // Six values against 30 (6 × 5).
                float sum = energo + lift + musor + uborka + prydvorova + voda;
                if (sum < 30f) {
                    return true;
                }
                break;
            }
            case 7: {//Забастовка в сфере культуры

                // Defaults for culturerating, adding up to 20.5.
                float theatre = 3f;
                float cinema = 3.5f;
                float tvorsouz = 2.5f;
                float library = 2f;
                float museum = 2.5f;
                float smi = 4f;
                float izdaniye = 3f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "culturerating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    theatre = cursor.getFloat(cursor.getColumnIndex("theatre"));
                    cinema = cursor.getFloat(cursor.getColumnIndex("cinema"));
                    tvorsouz = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
                    library = cursor.getFloat(cursor.getColumnIndex("library"));
                    museum = cursor.getFloat(cursor.getColumnIndex("museum"));
                    smi = cursor.getFloat(cursor.getColumnIndex("smi"));
                    izdaniye = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
                }
                if (cursor != null)
                    cursor.close();
                // Seven values against 35 (7 × 5).
                float sum = theatre + cinema + tvorsouz + library + museum + smi + izdaniye;
                if (sum < 35f) {
                    return true;
                }
                break;
            }
            case 8: {

                // Twenty defaults for sportrating, adding up to 57.5. GetString also maps id -1 to
                // this case.
                float football = 4.5f;
                float tenis = 3.5f;
                float hockey = 3f;
                float basketball = 3.5f;
                float biatlon = 3.5f;
                float karate = 2f;
                float legkaatletyka = 2.5f;
                float chess = 2f;
                float ganball = 2f;
                float voleyball = 3.5f;
                float box = 3f;
                float swimming = 3.5f;
                float automoto = 3f;
                float bilyard = 2f;
                float velosport = 2.5f;
                float golf = 3.5f;
                float cybersport = 3f;
                float nasttenis = 3f;
                float parussport = 2.5f;
                float regby = 1.5f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "sportrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    football = cursor.getFloat(cursor.getColumnIndex("football"));
                    tenis = cursor.getFloat(cursor.getColumnIndex("tenis"));
                    hockey = cursor.getFloat(cursor.getColumnIndex("hockey"));
                    basketball = cursor.getFloat(cursor.getColumnIndex("basketball"));
                    biatlon = cursor.getFloat(cursor.getColumnIndex("biatlon"));
                    karate = cursor.getFloat(cursor.getColumnIndex("karate"));
                    legkaatletyka = cursor.getFloat(cursor.getColumnIndex("legkaatletyka"));
                    chess = cursor.getFloat(cursor.getColumnIndex("chess"));
                    ganball = cursor.getFloat(cursor.getColumnIndex("ganball"));
                    voleyball = cursor.getFloat(cursor.getColumnIndex("voleyball"));
                    box = cursor.getFloat(cursor.getColumnIndex("box"));
                    swimming = cursor.getFloat(cursor.getColumnIndex("swimming"));
                    automoto = cursor.getFloat(cursor.getColumnIndex("automoto"));
                    bilyard = cursor.getFloat(cursor.getColumnIndex("bilyard"));
                    velosport = cursor.getFloat(cursor.getColumnIndex("velosport"));
                    golf = cursor.getFloat(cursor.getColumnIndex("golf"));
                    cybersport = cursor.getFloat(cursor.getColumnIndex("cybersport"));
                    nasttenis = cursor.getFloat(cursor.getColumnIndex("nasttenis"));
                    parussport = cursor.getFloat(cursor.getColumnIndex("parussport"));
                    regby = cursor.getFloat(cursor.getColumnIndex("regby"));
                }
                if (cursor != null)
                    cursor.close();
                // Twenty values against 100 (20 × 5); with the defaults, 57.5 < 100 returns true.
                float sum = football + tenis + hockey + basketball + biatlon + karate + legkaatletyka + chess + ganball + voleyball + box + swimming + automoto + bilyard + velosport + golf + cybersport + nasttenis + parussport + regby;
                if (sum < 100f) {
                    return true;
                }
                break;
            }
            case 9: {//Забастовка на производстве

                // All twelve defaults for sciencerating are 2.5, adding up to 30. This les is
                // separate from the taxes case's les, because each case block has its own scope.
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
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "sciencerating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    toplivo = cursor.getFloat(cursor.getColumnIndex("toplivo"));
                    electro = cursor.getFloat(cursor.getColumnIndex("electro"));
                    chernametall = cursor.getFloat(cursor.getColumnIndex("chernametall"));
                    tctvetnametall = cursor.getFloat(cursor.getColumnIndex("tctvetnametall"));
                    chimichna = cursor.getFloat(cursor.getColumnIndex("chimichna"));
                    machynostroi = cursor.getFloat(cursor.getColumnIndex("machynostroi"));
                    les = cursor.getFloat(cursor.getColumnIndex("les"));
                    farfor = cursor.getFloat(cursor.getColumnIndex("farfor"));
                    food = cursor.getFloat(cursor.getColumnIndex("food"));
                    legka = cursor.getFloat(cursor.getColumnIndex("legka"));
                    voennyi = cursor.getFloat(cursor.getColumnIndex("voennyi"));
                    medicine = cursor.getFloat(cursor.getColumnIndex("medicine"));
                }
                if (cursor != null)
                    cursor.close();
                // Twelve values against 60 (12 × 5).
                float sum = toplivo + electro + chernametall + tctvetnametall + chimichna + machynostroi + les + farfor + food + legka + voennyi + medicine;
                if (sum < 60f) {
                    return true;
                }
                break;
            }
            case 10: {//Забастовка армии

                // Defaults for armyrating, adding up to 28.
                float suchoputni = 4f;
                float avia = 3.5f;
                float pvo = 3f;
                float sso = 2.5f;
                float vms = 3.5f;
                float capelanstvo = 2.5f;
                float pravoporyadok = 3f;
                float socpsych = 2.5f;
                float vnz = 3.5f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "armyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    suchoputni = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
                    avia = cursor.getFloat(cursor.getColumnIndex("avia"));
                    pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
                    sso = cursor.getFloat(cursor.getColumnIndex("sso"));
                    vms = cursor.getFloat(cursor.getColumnIndex("vms"));
                    capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
                    pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
                    socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
                    vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
                }
                if (cursor != null)
                    cursor.close();
                // Nine values against 45 (9 × 5).
                float sum = suchoputni + avia + pvo + sso + vms + capelanstvo + pravoporyadok + socpsych + vnz;
                if (sum < 45f) {
                    return true;
                }
                break;
            }
            case 11: {//Забастовка в сфере образования

                // Defaults for educationrating, adding up to 22.
                float vnz = 4f;
                float zagalne = 3f;
                float doshkolne = 3f;
                float seredne = 3f;
                float books = 2.5f;
                float stypendii = 2.5f;
                float vneshkolnoe = 4f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "educationrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
                    seredne = cursor.getFloat(cursor.getColumnIndex("seredne"));
                    zagalne = cursor.getFloat(cursor.getColumnIndex("zagalne"));
                    doshkolne = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
                    stypendii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
                    books = cursor.getFloat(cursor.getColumnIndex("books"));
                    vneshkolnoe = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
                }
                if (cursor != null)
                    cursor.close();
                // Seven values against 35 (7 × 5); the order of the terms doesn't change the float
                // total here.
                float sum = seredne + zagalne + doshkolne + stypendii + books + vneshkolnoe + vnz;
                if (sum < 35f) {
                    return true;
                }
                break;
            }
            case 12: {//Забастовка медиков

                // Defaults for healthrating, adding up to 27.5.
                float liky = 3f;
                float poliklinika = 4f;
                float bolnitsa = 3f;
                float sanatorii = 3f;
                float vakcyny = 3.5f;
                float rak = 3.5f;
                float tuberkuloz = 3.5f;
                float tools = 4f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "healthrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    liky = cursor.getFloat(cursor.getColumnIndex("liky"));
                    poliklinika = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
                    bolnitsa = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
                    sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
                    vakcyny = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
                    rak = cursor.getFloat(cursor.getColumnIndex("rak"));
                    tuberkuloz = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
                    tools = cursor.getFloat(cursor.getColumnIndex("tools"));
                }
                if (cursor != null)
                    cursor.close();
                // Eight values against 40 (8 × 5).
                float sum = liky + poliklinika + bolnitsa + sanatorii + vakcyny + rak + tuberkuloz + tools;
                if (sum < 40f) {
                    return true;
                }
                break;
            }
            case 13: {//Забастовка юристов

                // Defaults for justicerating, adding up to 26.
                float sud = 3.5f;
                float turma = 3f;
                float notariat = 4f;
                float procuratura = 3.5f;
                float pravgram = 2.5f;
                float control = 3f;
                float otchet = 3.5f;
                float freehelp = 3f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "justicerating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    sud = cursor.getFloat(cursor.getColumnIndex("sud"));
                    turma = cursor.getFloat(cursor.getColumnIndex("turma"));
                    notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
                    procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
                    pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
                    control = cursor.getFloat(cursor.getColumnIndex("control"));
                    otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
                    freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));
                }
                if (cursor != null)
                    cursor.close();
                // Eight values against 40 (8 × 5).
                float sum = sud + turma + notariat + procuratura + pravgram + control + otchet + freehelp;
                if (sum < 40f) {
                    return true;
                }
                break;
            }
            case 14: {

                // Defaults for workrating, adding up to 19.5.
                float sluzhbaz = 3.5f;
                float helptrud = 3f;
                float discriminat = 4f;
                float invalid = 3.5f;
                float deti = 2.5f;
                float control = 3f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "workrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    sluzhbaz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
                    helptrud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
                    discriminat = cursor.getFloat(cursor.getColumnIndex("discriminat"));
                    invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
                    deti = cursor.getFloat(cursor.getColumnIndex("deti"));
                    control = cursor.getFloat(cursor.getColumnIndex("control"));
                }
                if (cursor != null)
                    cursor.close();
                // Six values against 30 (6 × 5).
                float sum = sluzhbaz + helptrud + discriminat + invalid + deti + control;
                if (sum < 30f) {
                    return true;
                }
                break;
            }
            case 15: {//Забастовка спецслужб

                // Defaults for securerating, adding up to 25.
                float razvedka = 3f;
                float kontrrazvedka = 3.5f;
                float terror = 2.5f;
                float kryptografia = 3f;
                float podgkadrov = 3.5f;
                float voenrazvedka = 3f;
                float promshpion = 3f;
                float itrazv = 3.5f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "securerating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    razvedka = cursor.getFloat(cursor.getColumnIndex("razvedka"));
                    kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
                    terror = cursor.getFloat(cursor.getColumnIndex("terror"));
                    kryptografia = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
                    podgkadrov = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
                    voenrazvedka = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
                    promshpion = cursor.getFloat(cursor.getColumnIndex("promshpion"));
                    itrazv = cursor.getFloat(cursor.getColumnIndex("itrazv"));
                }
                if (cursor != null)
                    cursor.close();
                // Eight values against 40 (8 × 5).
                float sum = razvedka + kontrrazvedka + terror + kryptografia + podgkadrov + voenrazvedka + promshpion + itrazv;
                if (sum < 40f) {
                    return true;
                }
                break;
            }
            case 16: {//Забастовка дипслужб

                // Defaults for the forreignaffairs table (name as used in the query), adding up to
                // 20.5.
                float foreignpolicy = 4f;
                float dipvidnosyny = 3.5f;
                float worldpravo = 3.5f;
                float worlddii = 3f;
                float contact = 3.5f;
                float consul = 3f;
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "forreignaffairs", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    foreignpolicy = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
                    dipvidnosyny = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
                    worldpravo = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
                    worlddii = cursor.getFloat(cursor.getColumnIndex("worlddii"));
                    contact = cursor.getFloat(cursor.getColumnIndex("contact"));
                    consul = cursor.getFloat(cursor.getColumnIndex("consul"));
                }
                if (cursor != null)
                    cursor.close();
                // Six values against 30 (6 × 5).
                float sum = foreignpolicy + dipvidnosyny + worldpravo + worlddii + contact + consul;
                if (sum < 30f) {
                    return true;
                }
                break;
            }
        }
        // Reached when a case's sum misses its limit, and for any id that matches no case.
        return false;
    }

    //Для обновления данных о забастовке
    void GetString() {
        // nextInt(length) gives an index from 0 to length-1, so any city in the list can be
        // chosen.
        String city = m_City[rand.nextInt(m_City.length)];
        // With no rolled event, id becomes 8 (the sportrating case), so the lookup below gets a
        // valid index. This also changes which table a later GetEvent call checks.
        if (id == -1)
            id = 8;
        // Fills the category's pattern with the city; an id at or past the array's length would
        // throw ArrayIndexOutOfBoundsException here.
        text = String.format(textForDialog[id], city);
    }

    //Диалоговое окно
    public void ShowDialog() {
        // Builds and shows a dialog with the text from GetString and a random amount, and
        // recomputes m_MONEY as a side effect. Touches outside the dialog don't close it; the
        // close image dismisses it.
        final Dialog dialogStrike = new Dialog(m_Context);
        dialogStrike.setCanceledOnTouchOutside(false);
        // Has to come before setContentView, because requesting a window feature after content has
        // been added throws.
        dialogStrike.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(m_Context);
        // Inflated with no parent, so the root's XML layout width and height are not applied;
        // setMinimumWidth below sets a width floor instead.
        LinearLayout fView = (LinearLayout) inflater.inflate(R.layout.dialogzabastovka, null, false);
        Rect displayRectangle = new Rect();
        // The visible display frame is the part of the window not covered by system bars; its
        // width drives the minimum width below.
        m_Activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // Sets the content to at least 60% of that width; for example, a 1080 px frame gives 648
        // px.
        fView.setMinimumWidth((int) (displayRectangle.width() * 0.6f));
        TextView textStrike = fView.findViewById(R.id.textView232);
        // The displayed amount ranges from 1000 to 334332; for example, nextInt returning 0 shows
        // 1,000. It is drawn separately from m_MONEY.
        int amount = (rand.nextInt(333333) + 1000);
        textStrike.setText(text);
        // Recomputes m_MONEY each time the dialog is built, so repeated ShowDialog calls give new
        // values.
        GetMinusMoney();

        TextView textAmount = fView.findViewById(R.id.textView234);
        fView.findViewById(R.id.imageView_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogStrike.dismiss();
            }
        });
        // The resource string is a pattern that receives the grouped amount as its argument.
        textAmount.setText(String.format(m_Context.getResources().getString(R.string.dialogzabastovka2), df.format(amount)));
        // A transparent window background means only the inflated layout's own drawing shows, with
        // no default dialog frame behind it.
        dialogStrike.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogStrike.setContentView(fView);
        // The context is cast to Activity to check isFinishing, so the dialog isn't shown for an
        // activity that is finishing. Any exception here, including a failed cast, is swallowed
        // and the dialog simply doesn't appear.
        try {
            if (!((Activity) m_Context).isFinishing())
                dialogStrike.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets m_MONEY from m_PLUSPLUS. From 1 up to (but not including) Integer.MAX_VALUE, the result
     * is 500 plus a random value below the truncated scale times ten; for example, 3.7 gives
     * 500..529. Above Integer.MAX_VALUE, the result is Integer.MAX_VALUE. Otherwise (below 1,
     * exactly Integer.MAX_VALUE, or NaN), it is 1000.
     */
    private void GetMinusMoney() {
        // The cast binds before the multiplication, so the fraction is dropped first: 3.7 becomes
        // 3 * 10 = 30. The int product wraps for scales above about 214,748,364; for example,
        // 300,000,000 gives -1,294,967,296.
        int money = (int) m_PLUSPLUS * 10;
        // Keeps the nextInt bound positive, since nextInt throws on a bound of 0 or less. After a
        // wrap like the one above, money becomes 1, so nextInt(1) returns 0 and m_MONEY is 500.
        if (money < 1)
            money = 1;
        if (m_PLUSPLUS >= 1 && m_PLUSPLUS < Integer.MAX_VALUE)
            m_MONEY = rand.nextInt(money) + 500;
        else if (m_PLUSPLUS > Integer.MAX_VALUE)
            m_MONEY = Integer.MAX_VALUE;
        else
            m_MONEY = 1000;
    }

    /**
     * Returns a value from 0.00 to 1.99 in steps of 0.01. Dividing by 100f makes this float
     * division, so 150 gives 1.5 rather than 1.
     */
    public float GetPopularity() {
        return rand.nextInt(200) / 100f;
    }

    /**
     * Rolls whether an event happens. Ten of 3000 outcomes (1 in 300) set id to a category from 0
     * to 16 with equal odds, about 1 in 5100 for each category; all other outcomes set id to -1.
     * Each call overwrites id, so the latest roll always replaces an earlier one.
     */
    public void GetProbability() {
        int chance = rand.nextInt(3000);
        if (chance < 10)
            id = rand.nextInt(17);
        else
            id = -1;
    }
}
