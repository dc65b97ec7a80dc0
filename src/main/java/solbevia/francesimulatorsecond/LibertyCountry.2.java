/*
 * Holds a fixed set of figures for 44 countries and works out a starting money value for the
 * country chosen by index. Each country has its own public 19-number array that other code reads
 * and changes directly. Counters for buildings and goods start at zero, and four 44-slot status
 * arrays keep one value per country. The constructor loads the city names, runs three init steps
 * in order, and only after them fills MoneyForSave from the population table if it is still zero.
 */
package solbevia.francesimulatorsecond;
import android.content.Context;
import java.text.DecimalFormat;

/**
 * Package-private, so only code in solbevia.francesimulatorsecond can create it.
 */
class LibertyCountry
{
    /**
     * Kept for the life of the object; the constructor uses it to reach the app resources.
     */
    private Context m_Context;
    private MainActivity m_MainActivity;

    /**
     * Stays null until the constructor loads it from R.array.cityeurope.
     */
    private String[] m_City; // массив городов
    /**
     * Public and never written here, so it reads false until outside code sets it.
     */
    public boolean check;
    private final String TAG="LibertyCountry";


    /**
     * All 44 country arrays have the same 19 slots, so code that reads by position can use one
     * index for any country. They are instance fields, so each LibertyCountry gets its own copies,
     * and a change made through one object is seen by every holder of that object.
     */
    public int[] m_austria = {34600,47763,1661,4,1588,341,93,47,14,300,2,669,0,54,12,0,0,0,0};
    public int[] m_belgium = {34000,53864,1493,4,1969,355,141,71,16,265,3,797,0,45,17,4,6,0,0};
    public int[] m_unitedkingdom = {187970,353296,5677,36,15044,2578,536,238,100,1085,13,5242,160,210,74,30,25,1,10};
    public int[] m_germany = {186450,307870,9094,32,15079,2221,463,390,72,1085,24,4247,0,223,67,34,36,0,1};
    public int[] m_ireland = {10500,12934,289,1,752,138,29,17,2,64,0,154,0,15,3,1,0,0,0};
    public int[] m_luxembourg = {900,1053,26,0,75,8,2,0,0,6,0,19,0,5,1,0,0,0,0};
    public int[] m_netherlands = {53130,103682,2380,10,3605,766,178,85,22,318,3,1266,0,67,20,7,11,0,0};

    public int[] m_ukraine = {140000, 200000, 3800, 18, 6500, 1100, 340, 163, 41, 796, 11, 2110, 0, 120, 35, 7, 8, 0, 0};

    public int[] m_switzerland = {3600,5959,169,0,308,38,10,3,0,35,0,86,0,3,1,0,0,0,0};

    public int[] m_belarus = {65000,80031,2671,7,3371,891,181,75,29,435,7,1247,0,89,25,0,0,0,0};
    public int[] m_bulgaria = {68450,92877,1952,15,4304,680,165,121,31,662,9,1808,0,100,30,10,13,0,0};
    public int[] m_hungary = {33400,55233,1214,7,2242,246,123,52,15,334,2,692,0,36,15,0,0,0,0};
    public int[] m_moldova = {7200, 8707, 225, 0, 434, 84, 26, 10, 1, 56, 0, 116, 0, 9, 2, 0, 0, 0, 0};
    public int[] m_poland = {105000,174425,3431,22,5272,1214,450,119,40,738,13,2870,0,156,53,20,18,0,0};
    public int[] m_romania = {93619,175031,3483,15,7555,1031,301,142,36,800,11,2241,0,130,41,15,19,0,0};
    public int[] m_slovakia = {26200,33953,891,3,1143,321,108,50,10,160,1,692,0,34,11,0,0,0,0};
    public int[] m_czechrepublic = {57050,106442,2776,9,3653,789,140,95,17,401,6,933,0,82,26,0,0,0,0};

    public int[] m_denmark = {22880, 39936, 607, 2, 1930, 210, 71, 43, 8, 132, 1, 433, 0, 33, 9, 3, 3, 0, 0};
    public int[] m_iceland = {1000, 1206, 39, 0, 59, 7, 3, 1, 0, 7, 0, 23, 0, 1, 0, 0, 0, 0, 0};
    public int[] m_norway = {27600, 51762, 762, 4, 1767, 349, 106, 44, 9, 179, 2, 457, 0, 30, 12, 3, 4, 0, 0};
    public int[] m_latvia = {5500, 10432, 170, 0, 337, 63, 23, 5, 1, 56, 0, 113, 0, 6, 2, 0, 0, 0, 0};
    public int[] m_lithuania = {13510, 20942, 583, 1, 933, 112, 31, 23, 5, 93, 0, 304, 0, 16, 5, 1, 2, 0, 0};
    public int[] m_finland = {36700, 66461, 1358, 7, 1737, 348, 91, 66, 14, 245, 3, 574, 0, 55, 17, 5, 6, 0, 0};
    public int[] m_sweden = {33900, 47578, 900, 5, 2450, 455, 94, 41, 13, 323, 3, 754, 0, 40, 15, 5, 6, 0, 0};
    public int[] m_estonia = {5510, 10346, 203, 0, 251, 51, 18, 6, 1, 35, 0, 91, 0, 5, 2, 0, 0, 0, 0};

    public int[] m_albania = {20000, 29997, 949, 2, 1067, 256, 47, 37, 8, 189, 1, 318, 0, 23, 7, 2, 3, 0, 0};
    public int[] m_andora = {500, 604, 13, 0, 21, 5, 1, 0, 0, 2, 0, 12, 0, 0, 0, 0, 0, 0, 0};
    public int[] m_bosniaandherzegovina = {9200, 14235, 451, 1, 782, 75, 36, 17, 3, 70, 0, 227, 0, 10, 3, 1, 1, 0, 0};
    public int[] m_greece = {177600,201967,5886,27,10251,2393,600,213,72,1712,23,2930,0,236,95,30,39,0,0};

    public int[] m_spain = {177950,219160,4641,21,9979,2120,734,304,94,1784,15,2645,0,196,88,25,34,0,0};
    public int[] m_italy = {176000,285868,7067,35,12576,2458,733,301,69,1571,15,4414,0,261,88,29,29,0,0};
    public int[] m_macedonia = {12850, 14316, 384, 1, 715, 120, 41, 19, 3, 97, 0, 266, 0, 16, 4, 0, 0, 0, 0};
    public int[] m_portugal = {44900, 54185, 1582, 5, 2674, 540, 157, 59, 14, 368, 5, 988, 0, 60, 19, 7, 7, 0, 0};

    public int[] m_serbia = {13250, 16404, 368, 1, 623, 150, 45, 26, 5, 119, 0, 313, 0, 15, 4, 0, 0, 0, 0};
    public int[] m_slovenia = {9000, 16137, 305, 1, 569, 84, 34, 10, 3, 58, 0, 216, 0, 9, 3, 1, 1, 0, 0};
    public int[] m_croatia = {51000, 101810, 1989, 11, 3490, 724, 145, 63, 14, 410, 4, 1357, 0, 76, 25, 8, 11, 0, 0};
    public int[] m_montenegro = {6500, 10558, 200, 0, 525, 85, 16, 10, 1, 41, 0, 114, 0, 8, 2, 0, 1, 0, 0};

    public int[] m_turkey = {510600,809137,14793,90,24339,6069,1671,638,237,2838,46,10419,0,795,255,81,94,0,0};
    public int[] m_georgia = {37000, 60215, 1785, 4, 2577, 404, 109, 48, 13, 262, 3, 752, 0, 51, 15, 5, 6, 0, 0};
    public int[] m_cyprus = {10000, 16801, 406, 1, 639, 140, 35, 15, 3, 72, 0, 188, 0, 11, 3, 1, 0, 0, 0};

    public int[] m_azerbaijan = {66950, 101942, 2804, 9, 4602, 832, 152, 117, 19, 644, 4, 1698, 0, 74, 35, 12, 11, 0, 0};
    public int[] m_armenia = {51320, 79431, 2472, 8, 3946, 512, 172, 90, 18, 328, 3, 751, 0, 62, 22, 0, 0, 0, 0};

    public int[] m_kosovo = {500, 957, 19, 0, 39, 5, 1, 0, 0, 2, 0, 11, 0, 0, 0, 0, 0, 0, 0};

    public int[] m_russia = {798000,1505361,33061,96,59469,6794,2262,930,307,7696,83,13139,2603,942,410,128,152,1,15};



    /**
     * Every counter starts at zero on each new object.
     */
    private int m_AMOUNT_saltmining = 0;
    private int m_AMOUNT_nitrogenplant = 0;
    private int m_AMOUNT_sodaplant = 0;
    private int m_AMOUNT_plasticsplant = 0;
    private int m_AMOUNT_phospplant = 0;
    private int m_AMOUNT_SES = 0;
    private int m_AMOUNT_VES = 0;
    private int m_AMOUNT_TES = 0;
    private int m_AMOUNT_instrplant = 0;
    private int m_AMOUNT_toolplant = 0;
    private int m_AMOUNT_carfactory = 0;
    private int m_AMOUNT_busplant = 0;
    private int m_AMOUNT_motoplant = 0;
    private int m_AMOUNT_tractplant = 0;
    private int m_AMOUNT_helicplant = 0;
    private int m_AMOUNT_manganeseore = 0;
    private int m_AMOUNT_bakery = 0;
    private int m_AMOUNT_sugarplant = 0;
    private int m_AMOUNT_cannery = 0;
    private int m_AMOUNT_pastaplant = 0;
    private int m_AMOUNT_dairy = 0;
    private int m_AMOUNT_creamery = 0;
    private int m_AMOUNT_farm = 0;
    private int m_AMOUNT_brewery = 0;
    private int m_AMOUNT_coalmine = 0;
    private int m_AMOUNT_gaswell = 0;
    private int m_AMOUNT_gasplatform = 0;
    private int m_AMOUNT_oilrig = 0;
    private int m_AMOUNT_oilplatform = 0;
    private int m_AMOUNT_warefactory = 0;
    private int m_AMOUNT_glassfactory = 0;
    private int m_AMOUNT_porcplant = 0;
    private int m_AMOUNT_porcfactory = 0;
    private int m_AMOUNT_plantlinen = 0;
    private int m_AMOUNT_cottonplant = 0;
    private int m_AMOUNT_plantwoolen = 0;
    private int m_AMOUNT_knitwear = 0;
    private int m_AMOUNT_plantrugs = 0;
    private int m_AMOUNT_glass = 0;
    private int m_AMOUNT_prosthetic = 0;
    private int m_AMOUNT_medicines = 0;
    private int m_AMOUNT_vitamin = 0;
    private int m_AMOUNT_equipment = 0;
    private int m_AMOUNT_car = 0;
    private int m_AMOUNT_pistols = 0;
    private int m_AMOUNT_automata = 0;
    private int m_AMOUNT_pzrk = 0;
    private int m_AMOUNT_ptur = 0;
    private int m_AMOUNT_armvehicles = 0;
    private int m_AMOUNT_armored = 0;
    private int m_AMOUNT_alumplant = 0;
    private int m_AMOUNT_mideplant = 0;
    private int m_AMOUNT_zincplant = 0;
    private int m_AMOUNT_logging = 0;
    private int m_AMOUNT_furnfactory = 0;
    private int m_AMOUNT_celluplant = 0;
    private int m_AMOUNT_cardplant = 0;
    private int m_AMOUNT_papermill = 0;

    /**
     * Each of the four arrays has 44 slots, the same count as the population table and the country
     * arrays. Java fills new int arrays with zero, so every country starts at status 0 in all
     * four.
     */
    private int[] m_StatusWarContract = new int[44];
    private int[] m_StatusWarCountry = new int[44];
    private int[] m_StatusTradeContract = new int[44];
    private int[] m_StatusPosolstva = new int[44];

    /**
     * Zero here means no value yet. The constructor relies on this to tell whether the init steps
     * already supplied one.
     */
    private double MoneyForSave = 0;

    /**
     * Groups thousands and prints no decimals. DecimalFormat rounds half-even, so 6699.97 prints
     * as "6,700", with the separator taken from the default locale.
     */
    private DecimalFormat df = new DecimalFormat("#,###");


    // население стран, по индексу страны
    private String[] m_Population = new String[]{
            "8579747",
            "11250659",
            "64767115",
            "81174000",
            "4635400",
            "562958",
            "16985621",
            "8236600",
            "9498700",
            "7202198",
            "9823000",
            "3553100",
            "38484000",
            "19861408",
            "5421349",
            "43000000",
            "10546120",
            "5668743",
            "329100",
            "5259600",
            "1962700",
            "2875593",
            "5471753",
            "9838480",
            "1311759",
            "2893005",
            "76098",
            "3791622",
            "10846979",
            "46439864",
            "60795612",
            "2069172",
            "10374822",
            "7114393",
            "2084680",
            "4225316",
            "621518",
            "78741053",
            "3720400",
            "847000",
            "9696800",
            "2998600",
            "1804944",
            "146544710"
    };

    /**
     * index selects the population entry, so it must lie in 0..43. It is read only when
     * MoneyForSave is still zero after the init steps, so an out-of-range index throws
     * ArrayIndexOutOfBoundsException only in that case.
     */
    LibertyCountry (Context m_Context, MainActivity m_MainActivity, int index)
    {
        // Both references are stored before anything else runs, so the resource lookup and the
        // three init calls below all find them set.
        this.m_Context = m_Context;
        this.m_MainActivity = m_MainActivity;
        // Needs m_Context assigned on the line above. Android throws Resources.NotFoundException
        // if the array resource is absent.
        m_City = m_Context.getResources().getStringArray(R.array.cityeurope);
        // These three calls run after the context, activity and city list are in place, and before
        // the money check. Whatever they leave in MoneyForSave decides whether the line below runs
        // at all.
        InitDBData();
        InitDBDataWAR();
        InitDBDataForeign();
        // An exact zero test. Any nonzero value left by the init steps, even a negative one, is
        // kept as it is.
        if (MoneyForSave == 0){
            // Divides the population by 26000, scales by 1.1 and adds a floor of 500. For index
            // 43, 146544710 / 26000 = 5636.335, times 1.1 = 6199.97, plus 500 = 6699.97. For index
            // 5, 562958 / 26000 = 21.652, times 1.1 = 23.817, giving 523.82. parseDouble works
            // here because every table entry is a plain digit string.
            MoneyForSave = Double.parseDouble(m_Population[index])/26000 * 1.1 + 500;
        }
    }
}
