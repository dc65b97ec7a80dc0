/*
 * Keeps the figures and on-screen views for 44 European countries used with a country dialog. Each
 * country has a public 19-element int array of fixed starting figures and its own private
 * TextView. The class also holds a population string per country and four status arrays with 44
 * slots each. Every enterprise type gets a TableRow, a TextView and an int counter that share a
 * name suffix. The constructor stores its arguments and loads city names from resources. It then
 * runs the data initialisers, locates the views and attaches click listeners, in that order.
 */
package solbevia.francesimulatorsecond;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Holds the per-country data and the views of the country dialog.
 */
class LibertyCountry{
	/**
	 * Dialog supplied by the caller and kept for the object's lifetime; the constructor never
	 * creates one, so a null argument stays null here.
	 */
	private Dialog m_DialogCountry;
	/**
	 * Context from the constructor; the constructor also uses it to read the city-name resource
	 * before any init method runs.
	 */
	private Context m_Context;
	/**
	 * Layout passed in by the caller; the constructor stores the reference and does not copy the
	 * layout.
	 */
	private LinearLayout MainLayout;
	/**
	 * Generalstaff object shared with the caller, so changes made through either reference are
	 * seen by both.
	 */
	private Generalstaff m_Generalstaff;
	private MainActivity m_MainActivity;
	/**
	 * City names taken from the cityeurope string-array resource, so their count and order come
	 * from that resource and not from this class.
	 */
	private String[] m_City;
	/**
	 * Formats numbers as whole values with grouping, using the default locale's separator; under a
	 * US locale 1505361 becomes "1,505,361", and 1234.5 becomes "1,234" because DecimalFormat
	 * rounds half-even.
	 */
	private DecimalFormat df = new DecimalFormat("#,###");
	/**
	 * The price of freeing the country last tapped or looked up; starts at zero.
	 */
	private double MoneyForSave = 0.0;
	/**
	 * One TableRow per enterprise type; each m_TR_ field pairs by suffix with an m_TV_ TextView
	 * and an m_AMOUNT_ counter declared below.
	 */
	private TableRow m_TR_SES,m_TR_VES,m_TR_TES;	
	private TableRow m_TR_instrplant,m_TR_toolplant,m_TR_carfactory,m_TR_busplant;
	private TableRow m_TR_motoplant,m_TR_tractplant,m_TR_helicplant;
	private TableRow 
	m_TR_farm, m_TR_brewery,
	 m_TR_coalmine,m_TR_oilrig,m_TR_oilplatform,m_TR_gaswell,m_TR_gasplatform,
	 m_TR_saltmining,m_TR_manganeseore,m_TR_plantrugs,m_TR_armored;
	private TableRow m_TR_nitrogenplant,m_TR_phospplant,m_TR_plasticsplant,m_TR_sodaplant;
	private TableRow m_TR_warefactory,m_TR_glassfactory, m_TR_glass, m_TR_porcplant, 
	m_TR_porcfactory, m_TR_plantlinen, m_TR_plantwoolen,m_TR_cottonplant,m_TR_knitwear,
	m_TR_equipment, m_TR_car, m_TR_pistols, m_TR_automata,
	m_TR_pzrk,m_TR_ptur,m_TR_armvehicles,m_TR_alumplant,m_TR_mideplant,m_TR_zincplant,
	m_TR_logging,m_TR_furnfactory,m_TR_celluplant,m_TR_cardplant,m_TR_papermill,
	m_TR_creamery, m_TR_dairy, m_TR_pastaplant, m_TR_sugarplant, m_TR_cannery,
	m_TR_prosthetic, m_TR_medicines, m_TR_vitamin, m_TR_bakery; 
	/**
	 * Text views that match the rows above one-for-one by suffix.
	 */
	private TextView m_TV_SES,m_TV_VES,m_TV_TES;
	private TextView m_TV_instrplant,m_TV_toolplant,m_TV_carfactory,m_TV_busplant;
	private TextView m_TV_motoplant,m_TV_tractplant,m_TV_helicplant;
	private TextView 
	m_TV_farm, m_TV_brewery,
	m_TV_coalmine,m_TV_oilrig,m_TV_oilplatform,m_TV_gaswell,m_TV_gasplatform,
	m_TV_saltmining,m_TV_manganeseore,m_TV_plantrugs,m_TV_armored;
	private TextView m_TV_nitrogenplant,m_TV_phospplant,m_TV_plasticsplant,m_TV_sodaplant;
	private TextView m_TV_warefactory,m_TV_glassfactory, m_TV_glass, m_TV_porcplant, 
	m_TV_porcfactory, m_TV_plantlinen, m_TV_plantwoolen,m_TV_cottonplant,m_TV_knitwear,
	m_TV_equipment, m_TV_car, m_TV_pistols, m_TV_automata,
	m_TV_pzrk,m_TV_ptur,m_TV_armvehicles,m_TV_alumplant,m_TV_mideplant,m_TV_zincplant,
	m_TV_logging,m_TV_furnfactory,m_TV_celluplant,m_TV_cardplant,m_TV_papermill,
	m_TV_creamery, m_TV_dairy, m_TV_pastaplant, m_TV_sugarplant, m_TV_cannery,
	m_TV_prosthetic, m_TV_medicines, m_TV_vitamin, m_TV_bakery;
	/**
	 * Every country array has 19 ints in the same position order, so a given index means the same
	 * figure for every country. The arrays are public and mutable, so any holder of this object
	 * can change them in place.
	 */
	public int [] m_austria	= {34600, 47763, 1661, 4, 1588, 341, 93, 47, 14, 300, 2, 669, 0, 54, 12, 0, 0, 0, 0};
	public int [] m_belgium	= {34000, 53864, 1493, 4, 1969, 355, 141, 71, 16, 265, 3, 797, 0, 45, 17, 4, 6, 0, 0};
	public int [] m_unitedkingdom	= {187970, 353296, 5677, 36, 15044, 2578, 536, 238, 100, 1085, 13, 5242, 160, 210, 74, 30, 25, 1, 10};
	public int [] m_germany	= {186450, 307870, 9094, 32, 15079, 2221, 463, 390, 72, 1085, 24, 4247, 0, 223, 67, 34, 36, 0, 1};
	public int [] m_ireland = {10500, 12934, 289, 1, 752, 138, 29, 17, 2, 64, 0, 154, 0, 15, 3, 1, 0, 0, 0};
	public int [] m_luxembourg = {900, 1053, 26, 0, 75, 8, 2, 0, 0, 6, 0, 19, 0, 5, 1, 0, 0, 0, 0};
	public int [] m_netherlands = {53130, 103682, 2380, 10, 3605, 766, 178, 85, 22, 318, 3, 1266, 0, 67, 20, 7, 11, 0, 0};
	public int [] m_ukraine = {140000, 200000, 3800, 18, 6500, 1100, 340, 163, 41, 796, 11, 2110, 0, 120, 35, 7, 8, 0, 0};
	public int [] m_switzerland = {3600, 5959, 169, 0, 308, 38, 10, 3, 0, 35, 0, 86, 0, 3, 1, 0, 0, 0, 0};

	/**
	 * Across all the groups there are 44 country arrays, which matches the 44 slots of the status
	 * arrays and the 44 population entries.
	 */
	public int [] m_belarus = {65000, 80031, 2671, 7, 3371, 891, 181, 75, 29, 435, 7, 1247, 0, 89, 25, 0, 0, 0, 0};
	public int [] m_bulgaria = {68450, 92877, 1952, 15, 4304, 680, 165, 121, 31, 662, 9, 1808, 0, 100, 30, 10, 13, 0, 0};
	public int [] m_hungary = {33400, 55233, 1214, 7, 2242, 246, 123, 52, 15, 334, 2, 692, 0, 36, 15, 0, 0, 0, 0};
	public int [] m_moldova = {7200, 8707, 225, 0, 434, 84, 26, 10, 1, 56, 0, 116, 0, 9, 2, 0, 0, 0, 0};
	public int [] m_poland = {105000, 174425, 3431, 22, 5272, 1214, 450, 119, 40, 738, 13, 2870, 0, 156, 53, 20, 18, 0, 0};
	public int [] m_romania = {93619, 175031, 3483, 15, 7555, 1031, 301, 142, 36, 800, 11, 2241, 0, 130, 41, 15, 19, 0, 0};
	public int [] m_slovakia = {26200, 33953, 891, 3, 1143, 321, 108, 50, 10, 160, 1, 692, 0, 34, 11, 0, 0, 0, 0};
	public int [] m_czechrepublic = {57050, 106442, 2776, 9, 3653, 789, 140, 95, 17, 401, 6, 933, 0, 82, 26, 0, 0, 0, 0};

	public int [] m_denmark = {22880, 39936, 607, 2, 1930, 210, 71, 43, 8, 132, 1, 433, 0, 33, 9, 3, 3, 0, 0};
	public int [] m_iceland = {1000, 1206, 39, 0, 59, 7, 3, 1, 0, 7, 0, 23, 0, 1, 0, 0, 0, 0, 0};
	public int [] m_norway = {27600, 51762, 762, 4, 1767, 349, 106, 44, 9, 179, 2, 457, 0, 30, 12, 3, 4, 0, 0};
	public int [] m_latvia = {5500, 10432, 170, 0, 337, 63, 23, 5, 1, 56, 0, 113, 0, 6, 2, 0, 0, 0, 0};
	public int [] m_lithuania = {13510, 20942, 583, 1, 933, 112, 31, 23, 5, 93, 0, 304, 0, 16, 5, 1, 2, 0, 0};
	public int [] m_finland = {36700, 66461, 1358, 7, 1737, 348, 91, 66, 14, 245, 3, 574, 0, 55, 17, 5, 6, 0, 0};
	public int [] m_sweden = {33900, 47578, 900, 5, 2450, 455, 94, 41, 13, 323, 3, 754, 0, 40, 15, 5, 6, 0, 0};
	public int [] m_estonia = {5510, 10346, 203, 0, 251, 51, 18, 6, 1, 35, 0, 91, 0, 5, 2, 0, 0, 0, 0};

	public int [] m_albania = {20000, 29997, 949, 2, 1067, 256, 47, 37, 8, 189, 1, 318, 0, 23, 7, 2, 3, 0, 0};
	public int [] m_andora = {500, 604, 13, 0, 21, 5, 1, 0, 0, 2, 0, 12, 0, 0, 0, 0, 0, 0, 0};
	public int [] m_bosniaandherzegovina = {9200, 14235, 451, 1, 782, 75, 36, 17, 3, 70, 0, 227, 0, 10, 3, 1, 1, 0, 0};
	public int [] m_greece = {177600, 201967, 5886, 27, 10251, 2393, 600, 213, 72, 1712, 23, 2930, 0, 236, 95, 30, 39, 0, 0};
	public int [] m_spain = {177950, 219160, 4641, 21, 9979, 2120, 734, 304, 94, 1784, 15, 2645, 0, 196, 88, 25, 34, 0, 0};
	public int [] m_italy = {176000, 285868, 7067, 35, 12576, 2458, 733, 301, 69, 1571, 15, 4414, 0, 261, 88, 29, 29, 0, 0};
	public int [] m_macedonia = {12850, 14316, 384, 1, 715, 120, 41, 19, 3, 97, 0, 266, 0, 16, 4, 0, 0, 0, 0};
	public int [] m_portugal = {44900, 54185, 1582, 5, 2674, 540, 157, 59, 14, 368, 5, 988, 0, 60, 19, 7, 7, 0, 0};
	public int [] m_serbia = {13250, 16404, 368, 1, 623, 150, 45, 26, 5, 119, 0, 313, 0, 15, 4, 0, 0, 0, 0};
	public int [] m_slovenia = {9000, 16137, 305, 1, 569, 84, 34, 10, 3, 58, 0, 216, 0, 9, 3, 1, 1, 0, 0};
	public int [] m_croatia = {51000, 101810, 1989, 11, 3490, 724, 145, 63, 14, 410, 4, 1357, 0, 76, 25, 8, 11, 0, 0};
	public int [] m_montenegro = {6500, 10558, 200, 0, 525, 85, 16, 10, 1, 41, 0, 114, 0, 8, 2, 0, 1, 0, 0};

	public int [] m_turkey = {510600, 809137, 14793, 90, 24339, 6069, 1671, 638, 237, 2838, 46, 10419, 0, 795, 255, 81, 94, 0, 0};
	public int [] m_georgia = {37000, 60215, 1785, 4, 2577, 404, 109, 48, 13, 262, 3, 752, 0, 51, 15, 5, 6, 0, 0};
	public int [] m_cyprus = {10000, 16801, 406, 1, 639, 140, 35, 15, 3, 72, 0, 188, 0, 11, 3, 1, 0, 0, 0};
	public int [] m_azerbaijan = {66950, 101942, 2804, 9, 4602, 832, 152, 117, 19, 644, 4, 1698, 0, 74, 35, 12, 11, 0, 0};
	public int [] m_armenia = {51320, 79431, 2472, 8, 3946, 512, 172, 90, 18, 328, 3, 751, 0, 62, 22, 0, 0, 0, 0};
	public int [] m_kosovo = {500, 957, 19, 0, 39, 5, 1, 0, 0, 2, 0, 11, 0, 0, 0, 0, 0, 0, 0};

	/**
	 * The array for Russia comes last in declaration order. It and the United Kingdom's are the
	 * only ones with a nonzero value at index 12.
	 */
	public int [] m_russia = 	{798000, 1505361, 33061, 96, 59469, 6794, 2262, 930, 307, 7696, 83, 13139, 2603, 
		942, 410, 128, 152, 1, 15};	
	
	/**
	 * One TextView per country, grouped differently from the data arrays above, so pair a view
	 * with its array by name, not by position.
	 */
	private TextView m_albania_TV,
	m_andora_TV,
	m_bosniaandherzegovina_TV,
	m_greece_TV,
	m_spain_TV,
	m_italy_TV,
	m_macedonia_TV,
	m_portugal_TV,
	m_serbia_TV,
	m_slovenia_TV,
	m_croatia_TV,
	m_montenegro_TV;
	private TextView m_turkey_TV,	
	m_georgia_TV,
	m_cyprus_TV,
	m_azerbaijan_TV,
	m_armenia_TV,
	m_kosovo_TV;
	private TextView m_belarus_TV,
	m_bulgaria_TV,
	m_hungary_TV,
	m_moldova_TV,
	m_poland_TV,
	m_romania_TV,
	m_slovakia_TV,
	m_czechrepublic_TV;	
	private TextView m_denmark_TV,	
	m_iceland_TV,
	m_norway_TV,
	m_latvia_TV, 
	m_lithuania_TV,
	m_finland_TV,
	m_sweden_TV,
	m_estonia_TV;
	private TextView m_unitedkingdom_TV,
	m_germany_TV,
	m_ireland_TV,
	m_luxembourg_TV,
	m_netherlands_TV,
	m_ukraine_TV,
	m_switzerland_TV;	
	private TextView m_austria_TV,
	m_belgium_TV;	

	private TextView m_russia_TV;
	private TextView m_TV_Money;

	private LinearLayout m_LayoutVtraty;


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
	 * Four arrays of 44 ints, sized to the country count, which all start at 0 until written; any
	 * index outside 0..43 throws ArrayIndexOutOfBoundsException.
	 */
	private int []
	m_StatusWarContract = new int[44],
	m_StatusWarCountry = new int[44],
	m_StatusTradeContract = new int[44],
	m_StatusPosolstva = new int[44];

	/**
	 * Public flag that starts false; any code holding this object can read or set it directly.
	 */
	public boolean check = false;
	/**
	 * Fixed log tag naming this class.
	 */
	private final String TAG = "LibertyCountry";	
	// Population per country, in the same order as the country arrays above (Austria ... Russia).
	// Package-visible and shared, so that Generalstaff adds the same figure when a war is won.
	static String [] m_Population = {	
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
			"146544710"};	

	/**
	 * Builds the object in a fixed order: it first stores every argument and loads the city names,
	 * then fills the data, then finds the views, then wires the listeners.
	 */
	LibertyCountry(Context Context, LinearLayout Layout, Generalstaff generalstaff, 
			Dialog DialogCountry
			) {
		m_Context = Context;	
		m_DialogCountry = DialogCountry;
		MainLayout = Layout;
		m_Generalstaff = generalstaff;
		// getStringArray throws Resources.NotFoundException if the cityeurope array is absent,
		// which would end construction before any init method runs.
		m_City = Context.getResources().getStringArray(R.array.cityeurope);
		
		// The three data initialisers run only after every constructor argument has been stored,
		// so they can already use the context, layout, Generalstaff and dialog.
		InitDBData();
		InitDBDataWAR();
		InitDBDataForeign();		
		// GetLayouts runs before GetClickListhener, so listener setup sees the view fields already
		// assigned.
		GetLayouts();
		GetClickListhener();		
	}



    /**
     * Popularity added to m_Generalstaff each time FreeCountry finishes its work, e.g. 40.0
     * becomes 41.5.
     */
    private final float   LIBERTY_POPULARITY = 1.5f;

	/*
	 * Holds a fixed set of figures for 44 countries and works out a starting money value for the
	 * country chosen by index. Each country has its own public 19-number array that other code reads
	 * and changes directly. Counters for buildings and goods start at zero, and four 44-slot status
	 * arrays keep one value per country. The constructor loads the city names, runs three init steps
	 * in order, and only after them fills MoneyForSave from the population table if it is still zero.
	 */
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

	/*
	 * Filters a fixed set of 44 country labels in one layout by a parallel status array: each TextView
	 * is looked up in MainLayout by id, and the array entry at that label's position decides whether
	 * it stays on screen. Position i of m_StatusWarCountry belongs to the i-th label in the order the
	 * fields are declared, from 0 for austria to 43 for russia. GetLayouts reads both fields, so
	 * MainLayout and m_StatusWarCountry must be assigned before it runs. Apart from the visibility
	 * changes, its only output is the public flag check, which becomes true when any entry equals 1.
	 */
    // Finds each country's label; hides it unless its war status is 1, otherwise sets check.
    private void GetLayouts()
    {
        // Each block looks up one label and tests its status before moving to the next, strictly
        // in index order. Example: with statuses starting {1, 0, 2, ...}, austria is left as it is
        // and check becomes true, while belgium and unitedkingdom are set to GONE.
        m_austria_TV = MainLayout.findViewById( R.id.austria );
        // A label whose status is 1 is not set VISIBLE, only left alone, so a label hidden by an
        // earlier call stays hidden on a later call even after its status changes to 1.
        if( m_StatusWarCountry[0] != 1 )
            m_austria_TV.setVisibility( View.GONE );
        else
            check = true;
        // Every following block repeats the same pattern with the next index. Adding or reordering
        // a country means changing the field, its layout id and the index together, or labels will
        // read another country's status.
        m_belgium_TV = MainLayout.findViewById( R.id.belgium );
        if( m_StatusWarCountry[1] != 1 )
            m_belgium_TV.setVisibility( View.GONE );
        else
            check = true;
        m_unitedkingdom_TV = MainLayout.findViewById( R.id.unitedkingdom );
        if( m_StatusWarCountry[2] != 1 )
            m_unitedkingdom_TV.setVisibility( View.GONE );
        else
            check = true;
        m_germany_TV = MainLayout.findViewById( R.id.germany );
        if( m_StatusWarCountry[3] != 1 )
            m_germany_TV.setVisibility( View.GONE );
        else
            check = true;
        m_ireland_TV = MainLayout.findViewById( R.id.ireland );
        if( m_StatusWarCountry[4] != 1 )
            m_ireland_TV.setVisibility( View.GONE );
        else
            check = true;
        m_luxembourg_TV = MainLayout.findViewById( R.id.luxembourg );
        if( m_StatusWarCountry[5] != 1 )
            m_luxembourg_TV.setVisibility( View.GONE );
        else
            check = true;
        m_netherlands_TV = MainLayout.findViewById( R.id.netherlands );
        if( m_StatusWarCountry[6] != 1 )
            m_netherlands_TV.setVisibility( View.GONE );
        else
            check = true;
        m_switzerland_TV = MainLayout.findViewById( R.id.switzerland );
        if( m_StatusWarCountry[7] != 1 )
            m_switzerland_TV.setVisibility( View.GONE );
        else
            check = true;

        // Start of the indices 8 to 15 run; GONE also removes the label's space, so the shown
        // labels close up in the layout.
        m_belarus_TV = MainLayout.findViewById( R.id.belarus );
        if( m_StatusWarCountry[8] != 1 )
            m_belarus_TV.setVisibility( View.GONE );
        else
            check = true;
        m_bulgaria_TV = MainLayout.findViewById( R.id.bulgaria );
        if( m_StatusWarCountry[9] != 1 )
            m_bulgaria_TV.setVisibility( View.GONE );
        else
            check = true;
        m_hungary_TV = MainLayout.findViewById( R.id.hungary );
        if( m_StatusWarCountry[10] != 1 )
            m_hungary_TV.setVisibility( View.GONE );
        else
            check = true;
        m_moldova_TV = MainLayout.findViewById( R.id.moldova );
        if( m_StatusWarCountry[11] != 1 )
            m_moldova_TV.setVisibility( View.GONE );
        else
            check = true;
        m_poland_TV = MainLayout.findViewById( R.id.poland );
        if( m_StatusWarCountry[12] != 1 )
            m_poland_TV.setVisibility( View.GONE );
        else
            check = true;
        m_romania_TV = MainLayout.findViewById( R.id.romania );
        if( m_StatusWarCountry[13] != 1 )
            m_romania_TV.setVisibility( View.GONE );
        else
            check = true;
        m_slovakia_TV = MainLayout.findViewById( R.id.slovakia );
        if( m_StatusWarCountry[14] != 1 )
            m_slovakia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_ukraine_TV = MainLayout.findViewById( R.id.ukraine );
        if( m_StatusWarCountry[15] != 1 )
            m_ukraine_TV.setVisibility( View.GONE );
        else
            check = true;

        // Indices 16 to 19.
        m_czechrepublic_TV = MainLayout.findViewById( R.id.czechrepublic );
        if( m_StatusWarCountry[16] != 1 )
            m_czechrepublic_TV.setVisibility( View.GONE );
        else
            check = true;
        m_denmark_TV = MainLayout.findViewById( R.id.denmark );
        if( m_StatusWarCountry[17] != 1 )
            m_denmark_TV.setVisibility( View.GONE );
        else
            check = true;
        m_iceland_TV = MainLayout.findViewById( R.id.iceland );
        if( m_StatusWarCountry[18] != 1 )
            m_iceland_TV.setVisibility( View.GONE );
        else
            check = true;
        m_norway_TV = MainLayout.findViewById( R.id.norway );
        if( m_StatusWarCountry[19] != 1 )
            m_norway_TV.setVisibility( View.GONE );
        else
            check = true;

        // Indices 20 to 24.
        m_latvia_TV = MainLayout.findViewById( R.id.latvia );
        if( m_StatusWarCountry[20] != 1 )
            m_latvia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_lithuania_TV = MainLayout.findViewById( R.id.lithuania );
        if( m_StatusWarCountry[21] != 1 )
            m_lithuania_TV.setVisibility( View.GONE );
        else
            check = true;
        m_finland_TV = MainLayout.findViewById( R.id.finland );
        if( m_StatusWarCountry[22] != 1 )
            m_finland_TV.setVisibility( View.GONE );
        else
            check = true;
        m_sweden_TV = MainLayout.findViewById( R.id.sweden );
        if( m_StatusWarCountry[23] != 1 )
            m_sweden_TV.setVisibility( View.GONE );
        else
            check = true;
        m_estonia_TV = MainLayout.findViewById( R.id.estonia );
        if( m_StatusWarCountry[24] != 1 )
            m_estonia_TV.setVisibility( View.GONE );
        else
            check = true;

        // Indices 25 to 37, the longest unbroken run of blocks.
        m_albania_TV = MainLayout.findViewById( R.id.albania );
        if( m_StatusWarCountry[25] != 1 )
            m_albania_TV.setVisibility( View.GONE );
        else
            check = true;
        m_andora_TV = MainLayout.findViewById( R.id.andora );
        if( m_StatusWarCountry[26] != 1 )
            m_andora_TV.setVisibility( View.GONE );
        else
            check = true;
        m_bosniaandherzegovina_TV = MainLayout.findViewById( R.id.bosniaandherzegovina );
        if( m_StatusWarCountry[27] != 1 )
            m_bosniaandherzegovina_TV.setVisibility( View.GONE );
        else
            check = true;
        m_greece_TV = MainLayout.findViewById( R.id.greece );
        if( m_StatusWarCountry[28] != 1 )
            m_greece_TV.setVisibility( View.GONE );
        else
            check = true;
        m_spain_TV = MainLayout.findViewById( R.id.spain );
        if( m_StatusWarCountry[29] != 1 )
            m_spain_TV.setVisibility( View.GONE );
        else
            check = true;
        m_italy_TV = MainLayout.findViewById( R.id.italy );
        if( m_StatusWarCountry[30] != 1 )
            m_italy_TV.setVisibility( View.GONE );
        else
            check = true;
        m_macedonia_TV = MainLayout.findViewById( R.id.macedonia );
        if( m_StatusWarCountry[31] != 1 )
            m_macedonia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_portugal_TV = MainLayout.findViewById( R.id.portugal );
        if( m_StatusWarCountry[32] != 1 )
            m_portugal_TV.setVisibility( View.GONE );
        else
            check = true;
        m_serbia_TV = MainLayout.findViewById( R.id.serbia );
        if( m_StatusWarCountry[33] != 1 )
            m_serbia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_slovenia_TV = MainLayout.findViewById( R.id.slovenia );
        if( m_StatusWarCountry[34] != 1 )
            m_slovenia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_croatia_TV = MainLayout.findViewById( R.id.croatia );
        if( m_StatusWarCountry[35] != 1 )
            m_croatia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_montenegro_TV = MainLayout.findViewById( R.id.montenegro );
        if( m_StatusWarCountry[36] != 1 )
            m_montenegro_TV.setVisibility( View.GONE );
        else
            check = true;
        m_turkey_TV = MainLayout.findViewById( R.id.turkey );
        if( m_StatusWarCountry[37] != 1 )
            m_turkey_TV.setVisibility( View.GONE );
        else
            check = true;

        // Indices 38 to 42.
        m_georgia_TV = MainLayout.findViewById( R.id.georgia );
        if( m_StatusWarCountry[38] != 1 )
            m_georgia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_cyprus_TV = MainLayout.findViewById( R.id.cyprus );
        if( m_StatusWarCountry[39] != 1 )
            m_cyprus_TV.setVisibility( View.GONE );
        else
            check = true;
        m_azerbaijan_TV = MainLayout.findViewById( R.id.azerbaijan );
        if( m_StatusWarCountry[40] != 1 )
            m_azerbaijan_TV.setVisibility( View.GONE );
        else
            check = true;
        m_armenia_TV = MainLayout.findViewById( R.id.armenia );
        if( m_StatusWarCountry[41] != 1 )
            m_armenia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_kosovo_TV = MainLayout.findViewById( R.id.kosovo );
        if( m_StatusWarCountry[42] != 1 )
            m_kosovo_TV.setVisibility( View.GONE );
        else
            check = true;

        // Final lookup; once this block finishes, every label has been processed and check
        // reflects all 44 statuses, unless it was already true beforehand.
        m_russia_TV = MainLayout.findViewById( R.id.russia );
        // Index 43 is the highest read, which is why the array must hold at least 44 entries.
        if( m_StatusWarCountry[43] != 1 )
            m_russia_TV.setVisibility( View.GONE );
        else
            check = true;
    }

	/*
	 * Lets the player free a country chosen from a list of on-screen country labels, at a price based
	 * on that country's population. GetClickListhener binds each label to a fixed index.
	 * LibertyForCountry uses that index to read m_Population and to compute the price held in
	 * MoneyForSave. If the money in m_Generalstaff covers the price, it shows a three-button dialog;
	 * one button runs VytratyTask to load and show the country's details, another hides the label and
	 * starts FreeCountry. Mutiny applies a liberation to the game state by clearing the country's
	 * status entries, charging the price, removing its population and cities, and calling the save
	 * steps. Every per-country array shares the same index, so their orders must agree.
	 */

    /**
     * Binds every country label to LibertyForCountry with the country's localized name, its index
     * and the label itself. The indices 0 to 43 are positions in m_Population, m_City and the
     * status arrays, so they follow that data order, not the field order; changing one number
     * makes the label price and free a different country. Each label must be assigned before this
     * runs, or setOnClickListener throws on null.
     */
    private void GetClickListhener() {
        m_austria_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.austria),0, m_austria_TV);
            }
        });
        m_belgium_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.belgium),1,m_belgium_TV);
            }
        });
        m_unitedkingdom_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.unitedkingdom),2,m_unitedkingdom_TV);
            }
        });
        m_germany_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.germany),3,m_germany_TV);
            }
        });
        m_ireland_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.ireland),4,m_ireland_TV);
            }
        });
        m_luxembourg_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.luxembourg),5,m_luxembourg_TV);
            }
        });
        m_netherlands_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.netherlands),6,m_netherlands_TV);
            }
        });
        m_switzerland_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.switzerland),7,m_switzerland_TV);
            }
        });
        m_belarus_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.belarus),8,m_belarus_TV);
            }
        });
        m_bulgaria_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.bulgaria),9,m_bulgaria_TV);
            }
        });
        m_hungary_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.hungary),10,m_hungary_TV);
            }
        });
        m_moldova_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.moldova),11,m_moldova_TV);
            }
        });
        m_poland_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.poland),12,m_poland_TV);
            }
        });
        m_romania_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.romania),13,m_romania_TV);
            }
        });
        m_slovakia_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.slovakia),14,m_slovakia_TV);
            }
        });
        m_ukraine_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.ukraine),15,m_ukraine_TV);
            }
        });
        m_czechrepublic_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.czechrepublic),16,m_czechrepublic_TV);
            }
        });
        m_denmark_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.denmark),17,m_denmark_TV);
            }
        });
        m_iceland_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.iceland),18,m_iceland_TV);
            }
        });
        m_norway_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.norway),19,m_norway_TV);
            }
        });
        m_latvia_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.latvia),20,m_latvia_TV);
            }
        });
        m_lithuania_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.lithuania),21,m_lithuania_TV);
            }
        });
        m_finland_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.finland),22,m_finland_TV);
            }
        });
        m_sweden_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.sweden),23,m_sweden_TV);
            }
        });
        m_estonia_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.estonia),24,m_estonia_TV);
            }
        });
        m_albania_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.albania),25,m_albania_TV);
            }
        });
        m_andora_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.andora),26,m_andora_TV);
            }
        });
        m_bosniaandherzegovina_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.bosniaherzegovina),27,m_bosniaandherzegovina_TV);
            }
        });
        m_greece_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.greece),28,m_greece_TV);
            }
        });
        m_spain_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.spain),29,m_spain_TV);
            }
        });
        m_italy_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.italy),30,m_italy_TV);
            }
        });
        m_macedonia_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.macedonia),31,m_macedonia_TV);
            }
        });

        m_portugal_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.portugal),32,m_portugal_TV);
            }
        });
        m_serbia_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.serbia),33,m_serbia_TV);
            }
        });
        m_slovenia_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.slovenia),34,m_slovenia_TV);
            }
        });
        m_croatia_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.croatia),35,m_croatia_TV);
            }
        });
        m_montenegro_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.montenegro),36,m_montenegro_TV);
            }
        });
        m_turkey_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.turkey),37,m_turkey_TV);
            }
        });
        m_georgia_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.georgia),38,m_georgia_TV);
            }
        });
        m_cyprus_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.cyprus),39,m_cyprus_TV);
            }
        });
        m_azerbaijan_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.azerbaijan),40,m_azerbaijan_TV);
            }
        });
        m_armenia_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.armenia),41,m_armenia_TV);
            }
        });

        m_kosovo_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.kosovo),42,m_kosovo_TV);
            }
        });
        m_russia_TV.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View view) {
                LibertyForCountry(m_Context.getResources().getString(R.string.russia),43,m_russia_TV);
            }
        });
    }

    /**
     * Opens the liberation dialog for one country, or an alert with the price when the money is
     * short. infoTV is the tapped label and is hidden only when the player confirms.
     */
    private void LibertyForCountry(String country,final int index, final TextView infoTV) {
        // Closes the country dialog first so the two dialogs do not stack; when m_DialogCountry is
        // null nothing is closed.
        if (m_DialogCountry != null) {
            m_DialogCountry.dismiss();
        }
        // the price of liberation grows with the country's population
        // Example: a population of 2,600,000 gives 2,600,000 / 26000 = 100, times 1.1 = 110,
        // plus 500 = 610. It is worked out again for each country tapped.
        MoneyForSave = (Double.parseDouble(m_Population[index])/26000*1.1 + 500);

        // The check is strict, so funds exactly equal to the price go to the alert branch. The
        // money is read from m_Generalstaff here, while Mutiny charges m_MainActivity.m_PLUSPLUS.
        if (m_Generalstaff.m_PLUSPLUS - MoneyForSave > 0) {
            final Dialog dialogLiberty = new Dialog(m_Context);

            dialogLiberty.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(m_Context);
            final LinearLayout layoutLiberty = (LinearLayout) inflater.inflate(R.layout.dialoglibertycountry, null, false);
            // Minimum width is 70% of the activity's visible display frame; a frame 1080 pixels
            // wide gives 756 pixels. This needs m_Context to be an Activity.
            Rect displayRectangle = new Rect();
            Window window = ((Activity) m_Context).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            layoutLiberty.setMinimumWidth((int) (displayRectangle.width() * 0.7f));
            TextView textCountry = layoutLiberty.findViewById(R.id.textView224);
            // liberty3 is a format string whose placeholder takes the country name; liberty9 below
            // takes the population formatted through df.
            textCountry.setText(String.format(m_Context.getResources().getString(R.string.liberty3),country));
            TextView textPopulation = layoutLiberty.findViewById(R.id.textView369);
            textPopulation.setText(String.format(m_Context.getResources().getString(R.string.liberty9), df.format(Double.parseDouble(m_Population[index]))));

            View btnDetails = layoutLiberty.findViewById(R.id.button23);
            btnDetails.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Starts VytratyTask with the country index; this dialog stays open.
                    new VytratyTask().execute(index);
                }
            });
            View btnClose = layoutLiberty.findViewById(R.id.button);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes this dialog; no game state changes.
                    dialogLiberty.dismiss();
                }
            });
            View btnFree = layoutLiberty.findViewById(R.id.button24);
            btnFree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the tapped label so the freed country cannot be picked again from this
                    // list; this step is skipped when no label was passed.
                    if (infoTV != null) {
                        infoTV.setVisibility(View.GONE);
                    }
                    // execute returns at once and FreeCountry's work runs later, so the lines
                    // below run before it finishes, and CheckCountryWar reads m_StatusWarContract
                    // as it stands at click time.
                    new FreeCountry().execute(index);
                    // The country dialog is closed only when no war contract is left.
                    if (CheckCountryWar() && m_DialogCountry != null) {
                        m_DialogCountry.dismiss();
                    }
                    dialogLiberty.dismiss();
                }
            });
            dialogLiberty.setContentView(layoutLiberty);
            try {

                // The dialog is not shown on a finishing activity. Any exception from show is
                // swallowed, so a failure leaves no dialog and no message.
                if (!((Activity) m_Context).isFinishing()) {
                    dialogLiberty.show();
                }
            } catch (Exception e) {}

        } else {
            // Not enough money: an alert shows the price formatted with df; no buttons are set on
            // it here.
            AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(m_Context);
            String message = String.format(m_Context.getResources().getString(R.string.liberty12),df.format(MoneyForSave));
            dlgAlert.setMessage(message);

            try {
                dlgAlert.show();
            } catch (Exception e) {}
        }
    }
    /**
     * Returns true when no entry of m_StatusWarContract equals 1, including when the array is
     * empty, and stops at the first 1 found. Values other than 1 count as no contract.
     */
    private boolean CheckCountryWar() {
        boolean result = true;
        for (int b : m_StatusWarContract)
            if (b == 1) {
                result = false;
                break;
            }
        return result;
    }
    /**
     * Removes the cities in nameCity from the player's comma-separated city list and stores the
     * result in whichever of m_Generalstaff or m_MainActivity holds that list. It then writes the
     * list to the city column of row id 1 in generalinfo. Example: a current list of "A,B,C" and a
     * nameCity of "B" leave "A,C".
     */
    private void DeleteCity(String nameCity) {
        String cityCurrent;
        SQLiteDatabase mDataBase;
        // m_Generalstaff is used when present, otherwise m_MainActivity, so one of them must be
        // non-null and hold a non-null m_city.
        if (m_Generalstaff != null) {
            cityCurrent = m_Generalstaff.m_city;
        } else {
            cityCurrent = m_MainActivity.m_city;
        }
        String[] temp = nameCity.split(",");
        String[] cityCurrents = cityCurrent.split(",");
        for (String aTemp : temp) {
            for (int j = 0; j < cityCurrents.length; j++) {
                if (cityCurrents[j].equals(aTemp)) {
                    // Matches are marked "0" rather than removed, so the array keeps its length
                    // during the nested loop. Names compare exactly with no trimming, so an entry
                    // " B" from "A, B" does not match "B".
                    cityCurrents[j] = "0";
                }
            }
        }
        Log.e("LibertyCountry","cityCurrent0 = "+cityCurrent);
        String gettingCity = "";
        // Rebuilds the list by joining the kept names with commas and skipping every "0", so an
        // entry that was already "0" is dropped too. If every name is removed, the result is an
        // empty string.
        for (int i = 0; i < cityCurrents.length;i++) {
            if (!cityCurrents[i].equals("0")) {
                if (gettingCity.length() > 0) {
                    gettingCity = gettingCity + ",";
                }
                gettingCity = gettingCity + cityCurrents[i];
            }
        }
        Log.e("LibertyCountry","cityCurrent1 = "+gettingCity);
        if (m_Generalstaff != null) {
            m_Generalstaff.m_city = gettingCity;
        } else {
            m_MainActivity.m_city = gettingCity;
        }
        // The update runs inside a transaction. setTransactionSuccessful is reached only if update
        // returns, and endTransaction in finally then commits, or rolls back on an exception. The
        // database comes from the shared DBHelper instance and is not closed here.
        DBHelper dbH = DBHelper.getInstance(m_Context);
        mDataBase = dbH.getWritableDatabase();
        mDataBase.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("city", gettingCity);
            mDataBase.update("generalinfo", cv, "id = 1", null);
            mDataBase.setTransactionSuccessful();
        } finally {
            mDataBase.endTransaction();
        }
    }

    /**
     * Applies a liberation for the country at index by clearing its four status entries, charging
     * MoneyForSave with a floor of 0, subtracting its population and adding 1.5 popularity. It
     * then removes the country's cities and runs the delete, save and recovery calls in the order
     * shown. Example: with 400 in money and a price of 610, the money becomes 0, not -210.
     */
    void Mutiny(int index) {

        m_StatusTradeContract[index] = 0;
        m_StatusWarContract[index] = 0;
        m_StatusPosolstva[index] = 0;
        m_StatusWarCountry[index] = 0;
        m_MainActivity.m_PLUSPLUS -= MoneyForSave;
        if (m_MainActivity.m_PLUSPLUS < 0) {
            m_MainActivity.m_PLUSPLUS = 0;
        }
        // new BigDecimal takes the population string as is, so an entry that is not a plain
        // decimal number throws NumberFormatException here, after the status entries and money
        // have already changed.
        m_MainActivity.m_POPULATION = m_MainActivity.m_POPULATION.subtract(new BigDecimal(m_Population[index]));
        m_MainActivity.m_POPULARITY += LIBERTY_POPULARITY;

        // m_City[index] may list several cities separated by commas; all of them are removed from
        // the player's list.
        DeleteCity(m_City[index]);
        FindCountryForIndex(index);
        DeleteData();
        DeleteDataCountryFromBD(index);
        saveDataWAR();
        saveDataForeign();
        RecoveryArmyCountry(index);
    }

	/*
	 * Builds a per-country summary screen: it appends a formatted daily income to an existing money
	 * label, then for each kind of facility either writes that facility's count into its row's text
	 * view or collapses the row. The counts, the income amount and all the views live in fields that
	 * the shown code only reads, so they must already be filled and bound to inflated views before
	 * SetData runs. One boolean records whether any row stayed visible, and only when none did is a
	 * placeholder view, looked up by id in a separate layout, made visible.
	 */
    /*
     * Appends the daily income to the money line, shows the count for each facility
     * that has one and hides the rows of those with none. If every row is hidden,
     * the placeholder text in the expenses layout is shown instead.
     */
    private void SetData() {
        // True once any facility row is kept, false only while every count checked so far was zero
        // or below. It is assigned on both branches of the first check, so it is always set before
        // it is read at the end.
        boolean notraty;
        // The pattern groups digits in threes and prints no decimals, so the fraction is rounded
        // away, and the grouping character follows the default locale, a comma in English locales.
        DecimalFormat decim = new DecimalFormat("#,###");
        // The new text is the old label text plus " +", the grouped number, a slash and the
        // per-day string; for example, a label reading "Money:" with 1500 becomes "Money: +1,500/"
        // followed by that string.
        String Money = this.m_TV_Money.getText() + " +" + decim.format(this.MoneyForSave) + "/" + this.m_Context.getResources().getString(R.string.day3);
        // Since the label's existing text is read back each time, every call adds another income
        // suffix after the one already there.
        this.m_TV_Money.setText(Money);
        // Only a strictly positive count keeps a row; zero and negative counts are treated the
        // same and collapse it.
        if (this.m_AMOUNT_saltmining > 0) {
            this.m_TV_saltmining.setText(String.valueOf(this.m_AMOUNT_saltmining));
            notraty = true;
        } else {
            // GONE removes the row from layout as well as from view, so the table closes up with
            // no gap where the row was.
            this.m_TR_saltmining.setVisibility(View.GONE);
            // This is the only place the flag is set to false; the checks below can only set it to
            // true, so it ends false only when every count is zero or below.
            notraty = false;
        }
        // From here on each block has no else assignment to the flag, so a later zero count cannot
        // undo a row that an earlier block already kept.
        if (this.m_AMOUNT_nitrogenplant > 0) {
            this.m_TV_nitrogenplant.setText(String.valueOf(this.m_AMOUNT_nitrogenplant));
            notraty = true;
        } else {
            // Collapsing leaves the flag untouched, so if saltmining was positive the flag stays
            // true even though this row is now hidden.
            this.m_TR_nitrogenplant.setVisibility(View.GONE);
        }
        // Every remaining block follows the same pattern: a positive count writes String.valueOf
        // of the int, for example 3 becomes "3", and anything else hides the row.
        if (this.m_AMOUNT_sodaplant > 0) {
            this.m_TV_sodaplant.setText(String.valueOf(this.m_AMOUNT_sodaplant));
            notraty = true;
        } else {
            this.m_TR_sodaplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_plasticsplant > 0) {
            this.m_TV_plasticsplant.setText(String.valueOf(this.m_AMOUNT_plasticsplant));
            notraty = true;
        } else {
            this.m_TR_plasticsplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_phospplant > 0) {
            this.m_TV_phospplant.setText(String.valueOf(this.m_AMOUNT_phospplant));
            notraty = true;
        } else {
            this.m_TR_phospplant.setVisibility(View.GONE);
        }
        // The SES, VES and TES checks follow one another; each uses its own row and text view, so
        // their results do not depend on each other.
        if (this.m_AMOUNT_SES > 0) {
            this.m_TV_SES.setText(String.valueOf(this.m_AMOUNT_SES));
            notraty = true;
        } else {
            this.m_TR_SES.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_VES > 0) {
            this.m_TV_VES.setText(String.valueOf(this.m_AMOUNT_VES));
            notraty = true;
        } else {
            this.m_TR_VES.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_TES > 0) {
            this.m_TV_TES.setText(String.valueOf(this.m_AMOUNT_TES));
            notraty = true;
        } else {
            this.m_TR_TES.setVisibility(View.GONE);
        }
        // Rows are only ever hidden here, never set back to visible, so a row collapsed by an
        // earlier call stays hidden even if its count later turns positive and its text is
        // updated.
        if (this.m_AMOUNT_instrplant > 0) {
            this.m_TV_instrplant.setText(String.valueOf(this.m_AMOUNT_instrplant));
            notraty = true;
        } else {
            this.m_TR_instrplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_toolplant > 0) {
            this.m_TV_toolplant.setText(String.valueOf(this.m_AMOUNT_toolplant));
            notraty = true;
        } else {
            this.m_TR_toolplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_carfactory > 0) {
            this.m_TV_carfactory.setText(String.valueOf(this.m_AMOUNT_carfactory));
            notraty = true;
        } else {
            this.m_TR_carfactory.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_busplant > 0) {
            this.m_TV_busplant.setText(String.valueOf(this.m_AMOUNT_busplant));
            notraty = true;
        } else {
            this.m_TR_busplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_motoplant > 0) {
            this.m_TV_motoplant.setText(String.valueOf(this.m_AMOUNT_motoplant));
            notraty = true;
        } else {
            this.m_TR_motoplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_tractplant > 0) {
            this.m_TV_tractplant.setText(String.valueOf(this.m_AMOUNT_tractplant));
            notraty = true;
        } else {
            this.m_TR_tractplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_helicplant > 0) {
            this.m_TV_helicplant.setText(String.valueOf(this.m_AMOUNT_helicplant));
            notraty = true;
        } else {
            this.m_TR_helicplant.setVisibility(View.GONE);
        }
        // The order of the checks sets no priority; apart from the first block's false branch, all
        // that matters for the flag is whether any count is positive.
        if (this.m_AMOUNT_manganeseore > 0) {
            this.m_TV_manganeseore.setText(String.valueOf(this.m_AMOUNT_manganeseore));
            notraty = true;
        } else {
            this.m_TR_manganeseore.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_bakery > 0) {
            this.m_TV_bakery.setText(String.valueOf(this.m_AMOUNT_bakery));
            notraty = true;
        } else {
            this.m_TR_bakery.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_sugarplant > 0) {
            this.m_TV_sugarplant.setText(String.valueOf(this.m_AMOUNT_sugarplant));
            notraty = true;
        } else {
            this.m_TR_sugarplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_cannery > 0) {
            this.m_TV_cannery.setText(String.valueOf(this.m_AMOUNT_cannery));
            notraty = true;
        } else {
            this.m_TR_cannery.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_pastaplant > 0) {
            this.m_TV_pastaplant.setText(String.valueOf(this.m_AMOUNT_pastaplant));
            notraty = true;
        } else {
            this.m_TR_pastaplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_dairy > 0) {
            this.m_TV_dairy.setText(String.valueOf(this.m_AMOUNT_dairy));
            notraty = true;
        } else {
            this.m_TR_dairy.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_creamery > 0) {
            this.m_TV_creamery.setText(String.valueOf(this.m_AMOUNT_creamery));
            notraty = true;
        } else {
            this.m_TR_creamery.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_farm > 0) {
            this.m_TV_farm.setText(String.valueOf(this.m_AMOUNT_farm));
            notraty = true;
        } else {
            this.m_TR_farm.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_brewery > 0) {
            this.m_TV_brewery.setText(String.valueOf(this.m_AMOUNT_brewery));
            notraty = true;
        } else {
            this.m_TR_brewery.setVisibility(View.GONE);
        }
        // Each block reads its own count field and touches only its own row and text view, so
        // adding a facility means adding a count field, a row, a text view and one more block
        // before the final flag check.
        if (this.m_AMOUNT_coalmine > 0) {
            this.m_TV_coalmine.setText(String.valueOf(this.m_AMOUNT_coalmine));
            notraty = true;
        } else {
            this.m_TR_coalmine.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_gaswell > 0) {
            this.m_TV_gaswell.setText(String.valueOf(this.m_AMOUNT_gaswell));
            notraty = true;
        } else {
            this.m_TR_gaswell.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_gasplatform > 0) {
            this.m_TV_gasplatform.setText(String.valueOf(this.m_AMOUNT_gasplatform));
            notraty = true;
        } else {
            this.m_TR_gasplatform.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_oilrig > 0) {
            this.m_TV_oilrig.setText(String.valueOf(this.m_AMOUNT_oilrig));
            notraty = true;
        } else {
            this.m_TR_oilrig.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_oilplatform > 0) {
            this.m_TV_oilplatform.setText(String.valueOf(this.m_AMOUNT_oilplatform));
            notraty = true;
        } else {
            this.m_TR_oilplatform.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_warefactory > 0) {
            this.m_TV_warefactory.setText(String.valueOf(this.m_AMOUNT_warefactory));
            notraty = true;
        } else {
            this.m_TR_warefactory.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_glassfactory > 0) {
            this.m_TV_glassfactory.setText(String.valueOf(this.m_AMOUNT_glassfactory));
            notraty = true;
        } else {
            this.m_TR_glassfactory.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_porcplant > 0) {
            this.m_TV_porcplant.setText(String.valueOf(this.m_AMOUNT_porcplant));
            notraty = true;
        } else {
            this.m_TR_porcplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_porcfactory > 0) {
            this.m_TV_porcfactory.setText(String.valueOf(this.m_AMOUNT_porcfactory));
            notraty = true;
        } else {
            this.m_TR_porcfactory.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_plantlinen > 0) {
            this.m_TV_plantlinen.setText(String.valueOf(this.m_AMOUNT_plantlinen));
            notraty = true;
        } else {
            this.m_TR_plantlinen.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_cottonplant > 0) {
            this.m_TV_cottonplant.setText(String.valueOf(this.m_AMOUNT_cottonplant));
            notraty = true;
        } else {
            this.m_TR_cottonplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_plantwoolen > 0) {
            this.m_TV_plantwoolen.setText(String.valueOf(this.m_AMOUNT_plantwoolen));
            notraty = true;
        } else {
            this.m_TR_plantwoolen.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_knitwear > 0) {
            this.m_TV_knitwear.setText(String.valueOf(this.m_AMOUNT_knitwear));
            notraty = true;
        } else {
            this.m_TR_knitwear.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_plantrugs > 0) {
            this.m_TV_plantrugs.setText(String.valueOf(this.m_AMOUNT_plantrugs));
            notraty = true;
        } else {
            this.m_TR_plantrugs.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_glass > 0) {
            this.m_TV_glass.setText(String.valueOf(this.m_AMOUNT_glass));
            notraty = true;
        } else {
            this.m_TR_glass.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_prosthetic > 0) {
            this.m_TV_prosthetic.setText(String.valueOf(this.m_AMOUNT_prosthetic));
            notraty = true;
        } else {
            this.m_TR_prosthetic.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_medicines > 0) {
            this.m_TV_medicines.setText(String.valueOf(this.m_AMOUNT_medicines));
            notraty = true;
        } else {
            this.m_TR_medicines.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_vitamin > 0) {
            this.m_TV_vitamin.setText(String.valueOf(this.m_AMOUNT_vitamin));
            notraty = true;
        } else {
            this.m_TR_vitamin.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_equipment > 0) {
            this.m_TV_equipment.setText(String.valueOf(this.m_AMOUNT_equipment));
            notraty = true;
        } else {
            this.m_TR_equipment.setVisibility(View.GONE);
        }
        // A count here shows as its plain decimal value with no grouping, unlike the money amount
        // above, so 12000 appears as 12000.
        if (this.m_AMOUNT_car > 0) {
            this.m_TV_car.setText(String.valueOf(this.m_AMOUNT_car));
            notraty = true;
        } else {
            this.m_TR_car.setVisibility(View.GONE);
        }
        // The pistols, automata, pzrk and ptur checks run one after another; a single positive
        // count among them is enough to keep the placeholder hidden.
        if (this.m_AMOUNT_pistols > 0) {
            this.m_TV_pistols.setText(String.valueOf(this.m_AMOUNT_pistols));
            notraty = true;
        } else {
            this.m_TR_pistols.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_automata > 0) {
            this.m_TV_automata.setText(String.valueOf(this.m_AMOUNT_automata));
            notraty = true;
        } else {
            this.m_TR_automata.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_pzrk > 0) {
            this.m_TV_pzrk.setText(String.valueOf(this.m_AMOUNT_pzrk));
            notraty = true;
        } else {
            this.m_TR_pzrk.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_ptur > 0) {
            this.m_TV_ptur.setText(String.valueOf(this.m_AMOUNT_ptur));
            notraty = true;
        } else {
            this.m_TR_ptur.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_armvehicles > 0) {
            this.m_TV_armvehicles.setText(String.valueOf(this.m_AMOUNT_armvehicles));
            notraty = true;
        } else {
            this.m_TR_armvehicles.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_armored > 0) {
            this.m_TV_armored.setText(String.valueOf(this.m_AMOUNT_armored));
            notraty = true;
        } else {
            this.m_TR_armored.setVisibility(View.GONE);
        }
        // Values are shown exactly as stored in the int fields, with no scaling, so a count of 7
        // reads as "7".
        if (this.m_AMOUNT_alumplant > 0) {
            this.m_TV_alumplant.setText(String.valueOf(this.m_AMOUNT_alumplant));
            notraty = true;
        } else {
            this.m_TR_alumplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_mideplant > 0) {
            this.m_TV_mideplant.setText(String.valueOf(this.m_AMOUNT_mideplant));
            notraty = true;
        } else {
            this.m_TR_mideplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_zincplant > 0) {
            this.m_TV_zincplant.setText(String.valueOf(this.m_AMOUNT_zincplant));
            notraty = true;
        } else {
            this.m_TR_zincplant.setVisibility(View.GONE);
        }
        // A collapsed row's text view is left with whatever text it already held, since only the
        // row's visibility is changed.
        if (this.m_AMOUNT_logging > 0) {
            this.m_TV_logging.setText(String.valueOf(this.m_AMOUNT_logging));
            notraty = true;
        } else {
            this.m_TR_logging.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_furnfactory > 0) {
            this.m_TV_furnfactory.setText(String.valueOf(this.m_AMOUNT_furnfactory));
            notraty = true;
        } else {
            this.m_TR_furnfactory.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_celluplant > 0) {
            this.m_TV_celluplant.setText(String.valueOf(this.m_AMOUNT_celluplant));
            notraty = true;
        } else {
            this.m_TR_celluplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_cardplant > 0) {
            this.m_TV_cardplant.setText(String.valueOf(this.m_AMOUNT_cardplant));
            notraty = true;
        } else {
            this.m_TR_cardplant.setVisibility(View.GONE);
        }
        // Papermill is the last facility checked, so after this block the flag reflects every row
        // above.
        if (this.m_AMOUNT_papermill > 0) {
            this.m_TV_papermill.setText(String.valueOf(this.m_AMOUNT_papermill));
            notraty = true;
        } else {
            this.m_TR_papermill.setVisibility(View.GONE);
        }
        // Reaching here with the flag false means every row above was collapsed, for example when
        // all counts are zero.
        if (!notraty) {
            // The placeholder is looked up by id within m_LayoutVtraty rather than stored in a
            // field, and it is only ever made visible here, never hidden, so it keeps whatever
            // visibility it had when some row is shown.
            this.m_LayoutVtraty.findViewById(R.id.textView371).setVisibility(View.VISIBLE);
        }
    }

	/*
	 * Inflates the dialogafterwar layout and keeps references to its widgets, so later code can fill
	 * them in without searching the view tree again. A single method inflates the layout into a
	 * LinearLayout, then looks up one money TextView plus a TextView and a TableRow for each of
	 * fifty-eight plants, mines, farms and product lines. The TextView and the TableRow for the same
	 * kind are matched by resource id: the row id is the text id with "layout" appended. Every widget
	 * field stays null until InitVtraty runs, and m_Context must be set before that call because the
	 * inflater is taken from it.
	 */
    /**
     * Inflates the dialog and binds all of its widgets in one pass. Calling it again builds a new,
     * separate view tree and points every field at it, and the earlier tree stays only with
     * whatever still holds it; InflateParams is suppressed because of the null root passed below.
     */
    @SuppressLint("InflateParams")
    private void InitVtraty() {
        // A null root with attachToRoot false returns the layout's own root view, unattached, and
        // the layout params written on that root in the XML are not applied. The cast requires
        // that root to be a LinearLayout, otherwise a ClassCastException is thrown here.
        m_LayoutVtraty = (LinearLayout)LayoutInflater.from(m_Context).inflate(R.layout.dialogafterwar, null, false);
        // The only widget bound by a numbered id rather than a descriptive one. The generic
        // findViewById takes its TextView type from the field, so a different view type under that
        // id fails with a ClassCastException at this assignment.
        m_TV_Money = m_LayoutVtraty.findViewById(R.id.textView367);

        //инициализация учёта прочности заводов

        //инициализация текстов размеров
        m_TV_saltmining = m_LayoutVtraty.findViewById(R.id.saltmining);
        // Each text field is looked up under the id equal to its own suffix, for example
        // nitrogenplant. The order follows the field declarations and the row lookups below, so a
        // kind that is missing from one list is easy to spot.
        m_TV_nitrogenplant = m_LayoutVtraty.findViewById(R.id.nitrogenplant);
        m_TV_sodaplant = m_LayoutVtraty.findViewById(R.id.sodaplant);
        m_TV_plasticsplant = m_LayoutVtraty.findViewById(R.id.plasticsplant);
        m_TV_phospplant = m_LayoutVtraty.findViewById(R.id.phospplant);
        // SES, VES and TES keep upper-case ids that match their fields exactly; resource ids are
        // case-sensitive, so changing the case in either the XML or here breaks the lookup.
        m_TV_SES = m_LayoutVtraty.findViewById(R.id.SES);
        m_TV_VES = m_LayoutVtraty.findViewById(R.id.VES);
        m_TV_TES = m_LayoutVtraty.findViewById(R.id.TES);
        m_TV_instrplant = m_LayoutVtraty.findViewById(R.id.instrplant);
        m_TV_toolplant = m_LayoutVtraty.findViewById(R.id.toolplant);
        m_TV_carfactory = m_LayoutVtraty.findViewById(R.id.carfactory);
        m_TV_busplant = m_LayoutVtraty.findViewById(R.id.busplant);
        m_TV_motoplant = m_LayoutVtraty.findViewById(R.id.motoplant);
        m_TV_tractplant = m_LayoutVtraty.findViewById(R.id.tractplant);
        m_TV_helicplant = m_LayoutVtraty.findViewById(R.id.helicplant);
        m_TV_manganeseore = m_LayoutVtraty.findViewById(R.id.manganeseore);
        m_TV_bakery = m_LayoutVtraty.findViewById(R.id.bakery);
        m_TV_sugarplant = m_LayoutVtraty.findViewById(R.id.sugarplant);
        m_TV_cannery = m_LayoutVtraty.findViewById(R.id.cannery);
        m_TV_pastaplant = m_LayoutVtraty.findViewById(R.id.pastaplant);
        m_TV_dairy = m_LayoutVtraty.findViewById(R.id.dairy);
        m_TV_creamery = m_LayoutVtraty.findViewById(R.id.creamery);
        m_TV_farm = m_LayoutVtraty.findViewById(R.id.farm);
        m_TV_brewery = m_LayoutVtraty.findViewById(R.id.brewery);
        m_TV_coalmine = m_LayoutVtraty.findViewById(R.id.coalmine);
        m_TV_gaswell = m_LayoutVtraty.findViewById(R.id.gaswell);
        m_TV_gasplatform = m_LayoutVtraty.findViewById(R.id.gasplatform);
        m_TV_oilrig = m_LayoutVtraty.findViewById(R.id.oilrig);
        m_TV_oilplatform = m_LayoutVtraty.findViewById(R.id.oilplatform);
        m_TV_warefactory = m_LayoutVtraty.findViewById(R.id.warefactory);
        m_TV_glassfactory = m_LayoutVtraty.findViewById(R.id.glassfactory);
        m_TV_porcplant = m_LayoutVtraty.findViewById(R.id.porcplant);
        m_TV_porcfactory = m_LayoutVtraty.findViewById(R.id.porcfactory);
        m_TV_plantlinen = m_LayoutVtraty.findViewById(R.id.plantlinen);
        m_TV_cottonplant = m_LayoutVtraty.findViewById(R.id.cottonplant);
        m_TV_plantwoolen = m_LayoutVtraty.findViewById(R.id.plantwoolen);
        m_TV_knitwear = m_LayoutVtraty.findViewById(R.id.knitwear);
        m_TV_plantrugs = m_LayoutVtraty.findViewById(R.id.plantrugs);
        m_TV_glass = m_LayoutVtraty.findViewById(R.id.glass);
        m_TV_prosthetic = m_LayoutVtraty.findViewById(R.id.prosthetic);
        m_TV_medicines = m_LayoutVtraty.findViewById(R.id.medicines);
        m_TV_vitamin = m_LayoutVtraty.findViewById(R.id.vitamin);
        m_TV_equipment = m_LayoutVtraty.findViewById(R.id.equipment);
        m_TV_car = m_LayoutVtraty.findViewById(R.id.car);
        m_TV_pistols = m_LayoutVtraty.findViewById(R.id.pistols);
        m_TV_automata = m_LayoutVtraty.findViewById(R.id.automata);
        m_TV_pzrk = m_LayoutVtraty.findViewById(R.id.pzrk);
        m_TV_ptur = m_LayoutVtraty.findViewById(R.id.ptur);
        m_TV_armvehicles = m_LayoutVtraty.findViewById(R.id.armvehicles);
        // If an id is present in the layout but on a view that is not a TextView, the inferred
        // cast fails at this point rather than when the text is later set.
        m_TV_armored = m_LayoutVtraty.findViewById(R.id.armored);
        m_TV_alumplant = m_LayoutVtraty.findViewById(R.id.alumplant);
        m_TV_mideplant = m_LayoutVtraty.findViewById(R.id.mideplant);
        m_TV_zincplant = m_LayoutVtraty.findViewById(R.id.zincplant);
        m_TV_logging = m_LayoutVtraty.findViewById(R.id.logging);
        m_TV_furnfactory = m_LayoutVtraty.findViewById(R.id.furnfactory);
        m_TV_celluplant = m_LayoutVtraty.findViewById(R.id.celluplant);
        m_TV_cardplant = m_LayoutVtraty.findViewById(R.id.cardplant);
        // Last text lookup. A new kind needs a field declaration, a line in this list and a
        // matching line in the row list; otherwise its field stays null and any later write to it
        // throws.
        m_TV_papermill = m_LayoutVtraty.findViewById(R.id.papermill);

        //инициализация строк кнопок
        m_TR_saltmining = m_LayoutVtraty.findViewById(R.id.saltmininglayout);
        // Row ids follow the pattern of text id plus "layout": saltmining pairs with
        // saltmininglayout, and SES with SESlayout. Keeping each pair aligned lets code address
        // one kind through both its text and its row.
        m_TR_nitrogenplant = m_LayoutVtraty.findViewById(R.id.nitrogenplantlayout);
        m_TR_sodaplant = m_LayoutVtraty.findViewById(R.id.sodaplantlayout);
        m_TR_plasticsplant = m_LayoutVtraty.findViewById(R.id.plasticsplantlayout);
        m_TR_phospplant = m_LayoutVtraty.findViewById(R.id.phospplantlayout);
        m_TR_SES = m_LayoutVtraty.findViewById(R.id.SESlayout);
        m_TR_VES = m_LayoutVtraty.findViewById(R.id.VESlayout);
        m_TR_TES = m_LayoutVtraty.findViewById(R.id.TESlayout);
        m_TR_instrplant = m_LayoutVtraty.findViewById(R.id.instrplantlayout);
        m_TR_toolplant = m_LayoutVtraty.findViewById(R.id.toolplantlayout);
        m_TR_carfactory = m_LayoutVtraty.findViewById(R.id.carfactorylayout);
        m_TR_busplant = m_LayoutVtraty.findViewById(R.id.busplantlayout);
        m_TR_motoplant = m_LayoutVtraty.findViewById(R.id.motoplantlayout);
        m_TR_tractplant = m_LayoutVtraty.findViewById(R.id.tractplantlayout);
        m_TR_helicplant = m_LayoutVtraty.findViewById(R.id.helicplantlayout);
        m_TR_manganeseore = m_LayoutVtraty.findViewById(R.id.manganeseorelayout);
        m_TR_bakery = m_LayoutVtraty.findViewById(R.id.bakerylayout);
        m_TR_sugarplant = m_LayoutVtraty.findViewById(R.id.sugarplantlayout);
        m_TR_cannery = m_LayoutVtraty.findViewById(R.id.cannerylayout);
        m_TR_pastaplant = m_LayoutVtraty.findViewById(R.id.pastaplantlayout);
        m_TR_dairy = m_LayoutVtraty.findViewById(R.id.dairylayout);
        m_TR_creamery = m_LayoutVtraty.findViewById(R.id.creamerylayout);
        m_TR_farm = m_LayoutVtraty.findViewById(R.id.farmlayout);
        m_TR_brewery = m_LayoutVtraty.findViewById(R.id.brewerylayout);
        m_TR_coalmine = m_LayoutVtraty.findViewById(R.id.coalminelayout);
        // gaswelllayout has three l's in a row because the suffix is appended to gaswell
        // unchanged; the field and the id must match that spelling.
        m_TR_gaswell = m_LayoutVtraty.findViewById(R.id.gaswelllayout);
        m_TR_gasplatform = m_LayoutVtraty.findViewById(R.id.gasplatformlayout);
        m_TR_oilrig = m_LayoutVtraty.findViewById(R.id.oilriglayout);
        m_TR_oilplatform = m_LayoutVtraty.findViewById(R.id.oilplatformlayout);
        m_TR_warefactory = m_LayoutVtraty.findViewById(R.id.warefactorylayout);
        m_TR_glassfactory = m_LayoutVtraty.findViewById(R.id.glassfactorylayout);
        m_TR_porcplant = m_LayoutVtraty.findViewById(R.id.porcplantlayout);
        m_TR_porcfactory = m_LayoutVtraty.findViewById(R.id.porcfactorylayout);
        m_TR_plantlinen = m_LayoutVtraty.findViewById(R.id.plantlinenlayout);
        m_TR_cottonplant = m_LayoutVtraty.findViewById(R.id.cottonplantlayout);
        m_TR_plantwoolen = m_LayoutVtraty.findViewById(R.id.plantwoolenlayout);
        m_TR_knitwear = m_LayoutVtraty.findViewById(R.id.knitwearlayout);
        m_TR_plantrugs = m_LayoutVtraty.findViewById(R.id.plantrugslayout);
        m_TR_glass = m_LayoutVtraty.findViewById(R.id.glasslayout);
        m_TR_prosthetic = m_LayoutVtraty.findViewById(R.id.prostheticlayout);
        m_TR_medicines = m_LayoutVtraty.findViewById(R.id.medicineslayout);
        m_TR_vitamin = m_LayoutVtraty.findViewById(R.id.vitaminlayout);
        m_TR_equipment = m_LayoutVtraty.findViewById(R.id.equipmentlayout);
        m_TR_car = m_LayoutVtraty.findViewById(R.id.carlayout);
        m_TR_pistols = m_LayoutVtraty.findViewById(R.id.pistolslayout);
        m_TR_automata = m_LayoutVtraty.findViewById(R.id.automatalayout);
        m_TR_pzrk = m_LayoutVtraty.findViewById(R.id.pzrklayout);
        m_TR_ptur = m_LayoutVtraty.findViewById(R.id.pturlayout);
        m_TR_armvehicles = m_LayoutVtraty.findViewById(R.id.armvehicleslayout);
        m_TR_armored = m_LayoutVtraty.findViewById(R.id.armoredlayout);
        m_TR_alumplant = m_LayoutVtraty.findViewById(R.id.alumplantlayout);
        m_TR_mideplant = m_LayoutVtraty.findViewById(R.id.mideplantlayout);
        m_TR_zincplant = m_LayoutVtraty.findViewById(R.id.zincplantlayout);
        // logginglayout follows the same plain suffix rule, and the inferred TableRow type means a
        // layout that wraps this row in another view class fails with a ClassCastException here.
        m_TR_logging = m_LayoutVtraty.findViewById(R.id.logginglayout);
        m_TR_furnfactory = m_LayoutVtraty.findViewById(R.id.furnfactorylayout);
        m_TR_celluplant = m_LayoutVtraty.findViewById(R.id.celluplantlayout);
        m_TR_cardplant = m_LayoutVtraty.findViewById(R.id.cardplantlayout);
        // Final binding. When the method returns, m_LayoutVtraty is fully built, but nothing here
        // shows it or attaches it to a window.
        m_TR_papermill = m_LayoutVtraty.findViewById(R.id.papermilllayout);
    }

	/*
	 * Loads one country's wartime factory counts from the "factorywar" table into this object's
	 * fields. The single method reads every row through a cursor and compares each row's
	 * "indexcountry" value with the requested index. On the first matching row it copies each column
	 * into the m_AMOUNT_ field of the same or similar name, stores "costforwar" raised by ten percent
	 * in MoneyForSave, and stops reading. The fields are shared state: they keep their values between
	 * calls, and a call that finds no match leaves them as they were.
	 */


    ///поиск данных о фабриках военного времени по стране

                private void FindCountryForIndex(int m_CountryIndex)
                {
                    SQLiteDatabase db; // Подключаемся к БД
                    // Only a query runs here, but the handle comes from the helper's writable
                    // database.
                    db = DBHelper.getInstance(m_Context).getWritableDatabase();
                     // With every argument null, this is a plain select of all columns and all
                     // rows, with no filter or ordering. Choosing the country therefore happens in
                     // the loop below, and the work grows with the size of the table.
                     Cursor c = db.query("factorywar", null, null, null, null, null, null);
                    // These error-level log lines only trace how far the lookup got. They do not
                    // report failures.
                    Log.e("LibertyCountry", "FindCountryForIndex1");
                    // A null cursor or an empty table skips the loop entirely. moveToFirst must
                    // succeed before the do-while reads its first row, because the loop body reads
                    // the current row before it tries to advance.
                    if (c != null && (c.getCount() > 0 && c.moveToFirst())) {
                        do {
                            Log.e("LibertyCountry", "FindCountryForIndex2");
                            // Rows are compared one at a time in cursor order. If several rows
                            // share the same index, only the first one found is used.
                            if (c.getInt(c.getColumnIndex("indexcountry")) == m_CountryIndex) {
                                Log.e("LibertyCountry", "FindCountryForIndex3");
                                // Each value is looked up by column name. If a column is missing,
                                // getColumnIndex returns -1, and reading at that index fails
                                // rather than returning zero.
                                m_AMOUNT_saltmining = c.getInt(c.getColumnIndex("saltmining"));
                                m_AMOUNT_nitrogenplant = c.getInt(c.getColumnIndex("nitrogenplant"));
                                m_AMOUNT_sodaplant = c.getInt(c.getColumnIndex("sodaplant"));
                                m_AMOUNT_plasticsplant = c.getInt(c.getColumnIndex("plasticsplant"));
                                m_AMOUNT_phospplant = c.getInt(c.getColumnIndex("phospplant"));
                                m_AMOUNT_SES = c.getInt(c.getColumnIndex("ses"));
                                m_AMOUNT_VES = c.getInt(c.getColumnIndex("ves"));
                                m_AMOUNT_TES = c.getInt(c.getColumnIndex("tes"));
                                m_AMOUNT_instrplant = c.getInt(c.getColumnIndex("instrplant"));
                                m_AMOUNT_toolplant = c.getInt(c.getColumnIndex("toolplant"));
                                m_AMOUNT_carfactory = c.getInt(c.getColumnIndex("carfactory"));
                                m_AMOUNT_busplant = c.getInt(c.getColumnIndex("busplant"));
                                m_AMOUNT_motoplant = c.getInt(c.getColumnIndex("motoplant"));
                                m_AMOUNT_tractplant = c.getInt(c.getColumnIndex("tractplant"));
                                m_AMOUNT_helicplant = c.getInt(c.getColumnIndex("helicplant"));
                                m_AMOUNT_manganeseore = c.getInt(c.getColumnIndex("manganeseore"));
                                m_AMOUNT_bakery = c.getInt(c.getColumnIndex("bakery"));
                                m_AMOUNT_sugarplant = c.getInt(c.getColumnIndex("sugarplant"));
                                m_AMOUNT_cannery = c.getInt(c.getColumnIndex("cannery"));
                                m_AMOUNT_pastaplant = c.getInt(c.getColumnIndex("pastaplant"));
                                m_AMOUNT_dairy = c.getInt(c.getColumnIndex("dairy"));
                                m_AMOUNT_creamery = c.getInt(c.getColumnIndex("creamery"));
                                m_AMOUNT_farm = c.getInt(c.getColumnIndex("farm"));
                                m_AMOUNT_brewery = c.getInt(c.getColumnIndex("brewery"));
                                m_AMOUNT_coalmine = c.getInt(c.getColumnIndex("coalmine"));
                                m_AMOUNT_gaswell = c.getInt(c.getColumnIndex("gaswell"));
                                m_AMOUNT_gasplatform = c.getInt(c.getColumnIndex("gasplatform"));
                                m_AMOUNT_oilrig = c.getInt(c.getColumnIndex("oilrig"));
                                m_AMOUNT_oilplatform = c.getInt(c.getColumnIndex("oilplatform"));
                                m_AMOUNT_warefactory = c.getInt(c.getColumnIndex("warefactory"));
                                m_AMOUNT_glassfactory = c.getInt(c.getColumnIndex("glassfactory"));
                                m_AMOUNT_porcplant = c.getInt(c.getColumnIndex("porcplant"));
                                m_AMOUNT_porcfactory = c.getInt(c.getColumnIndex("porcfactory"));
                                m_AMOUNT_plantlinen = c.getInt(c.getColumnIndex("plantlinen"));
                                m_AMOUNT_cottonplant = c.getInt(c.getColumnIndex("cottonplant"));
                                m_AMOUNT_plantwoolen = c.getInt(c.getColumnIndex("plantwoolen"));
                                m_AMOUNT_knitwear = c.getInt(c.getColumnIndex("knitwear"));
                                m_AMOUNT_plantrugs = c.getInt(c.getColumnIndex("plantrugs"));
                                m_AMOUNT_glass = c.getInt(c.getColumnIndex("glass"));
                                m_AMOUNT_prosthetic = c.getInt(c.getColumnIndex("prosthetic"));
                                m_AMOUNT_medicines = c.getInt(c.getColumnIndex("medicines"));
                                m_AMOUNT_vitamin = c.getInt(c.getColumnIndex("vitamin"));
                                m_AMOUNT_equipment = c.getInt(c.getColumnIndex("equipment"));
                                m_AMOUNT_car = c.getInt(c.getColumnIndex("car"));
                                m_AMOUNT_pistols = c.getInt(c.getColumnIndex("pistols"));
                                m_AMOUNT_automata = c.getInt(c.getColumnIndex("automata"));
                                m_AMOUNT_pzrk = c.getInt(c.getColumnIndex("pzrk"));
                                m_AMOUNT_ptur = c.getInt(c.getColumnIndex("ptur"));
                                m_AMOUNT_armvehicles = c.getInt(c.getColumnIndex("armvehicles"));
                                m_AMOUNT_armored = c.getInt(c.getColumnIndex("armored"));
                                m_AMOUNT_alumplant = c.getInt(c.getColumnIndex("alumplant"));
                                m_AMOUNT_mideplant = c.getInt(c.getColumnIndex("mideplant"));
                                m_AMOUNT_zincplant = c.getInt(c.getColumnIndex("zincplant"));
                                m_AMOUNT_logging = c.getInt(c.getColumnIndex("logging"));
                                m_AMOUNT_furnfactory = c.getInt(c.getColumnIndex("furnfactory"));
                                m_AMOUNT_celluplant = c.getInt(c.getColumnIndex("celluplant"));
                                m_AMOUNT_cardplant = c.getInt(c.getColumnIndex("cardplant"));
                                m_AMOUNT_papermill = c.getInt(c.getColumnIndex("papermill"));
                                // The integer value is widened to double when it is assigned. Any
                                // fractional part stored in the column is lost before the scaling
                                // below.
                                MoneyForSave = c.getInt(c.getColumnIndex("costforwar"));
                                // Adds ten percent on top of the stored cost. For example, 250
                                // becomes 275.0. A stored 0 stays 0.0.
                                MoneyForSave *= 1.1;
                                // Ends the scan at the first match, leaving the remaining rows
                                // unread. Control then falls through to the cursor close below.
                                break;
                            }
                        } while (c.moveToNext());
                    }
                    // Closing runs on every path that reaches this point, whether or not a row
                    // matched. The null check mirrors the one before the loop.
                    if (c != null) {
                        c.close();
                    }
     }

	/*
	 * Holds integer arrays for 44 countries and writes them to SQLite through the database returned by
	 * DBHelper.getInstance for the stored context. RecoveryArmyCountry maps an integer index from 0 to
	 * 43 to one array and to a column with the same name in the "armycountry" table. It turns that
	 * array into a comma-separated string and updates the row with id 1 inside a transaction.
	 * DeleteDataCountryFromBD takes an integer country index, compares it with the indexcountry column
	 * of "factorywar", and removes one matching row by its id. The two methods share only m_Context,
	 * which must hold a usable context before either is called.
	 */

    // Writes the given country's army values as a comma-separated string into row 1 of "armycountry"
    private void RecoveryArmyCountry(int i) {
        // The transaction begun next always ends in the finally block. If an exception is thrown,
        // for example by a null country array, the change is rolled back rather than leaving the
        // transaction open.
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        db.beginTransaction();
        try {
            // cv only ever gets the single column chosen by i. The update below therefore changes
            // just that country's column in row 1 and leaves the other columns of that row as they
            // were.
            ContentValues cv = new ContentValues();
            // Example for case 0 with m_austria = {3, 0, 12}: the string grows to "3", "3,",
            // "3,0", "3,0," and then "3,0,12". An empty array gives "", and that empty string is
            // still stored in the column.
            String mString = "";
            // Valid indexes are 0 to 43. Any other value matches no case and cv stays empty.
            // SQLiteDatabase.update rejects empty ContentValues with an IllegalArgumentException,
            // so nothing is committed and the exception reaches the caller.
            switch (i){

                // Every case follows the same pattern. It appends each element's decimal text,
                // adds a comma after every element except the last, and then puts the string under
                // the key named like the field.
                case 0:
                    for (int j = 0; j<m_austria.length; j++)
                    {
                        mString+=""+m_austria[j];
                        // The j < length-1 test keeps a comma off the end, so an array of n values
                        // gives n numbers separated by n-1 commas. A one-element array such as {5}
                        // gives just "5".
                        if (j<m_austria.length-1)mString+=",";
                    }
                    cv.put("austria", mString);
                    break;
                case 1:
                    mString = "";
                    for (int j = 0; j<m_belgium.length; j++)
                    {
                        mString+=""+m_belgium[j];
                        if (j<m_belgium.length-1)mString+=",";
                    }
                    cv.put("belgium", mString);
                    break;
                case 2:
                    mString = "";
                    for (int j = 0; j<m_unitedkingdom.length; j++)
                    {
                        mString+=""+m_unitedkingdom[j];
                        if (j<m_unitedkingdom.length-1)mString+=",";
                    }
                    cv.put("unitedkingdom", mString);
                    break;
                case 3:
                    mString = "";
                    for (int j = 0; j<m_germany.length; j++)
                    {
                        mString+=""+m_germany[j];
                        if (j<m_germany.length-1)mString+=",";
                    }
                    cv.put("germany", mString);
                    break;
                case 4:
                    mString = "";
                    for (int j = 0; j<m_ireland.length; j++)
                    {
                        mString+=""+m_ireland[j];
                        if (j<m_ireland.length-1)mString+=",";
                    }
                    cv.put("ireland", mString);
                    break;
                case 5:
                    mString = "";
                    for (int j = 0; j<m_luxembourg.length; j++)
                    {
                        mString+=""+m_luxembourg[j];
                        if (j<m_luxembourg.length-1)mString+=",";
                    }
                    cv.put("luxembourg", mString);
                    break;
                case 6:
                    mString = "";
                    for (int j = 0; j<m_netherlands.length; j++) {
                        mString += "" + m_netherlands[j];
                        if (j < m_netherlands.length - 1) mString += ",";
                    }
                    cv.put("netherlands", mString);
                    break;
                // Index 7 goes to Switzerland and index 15 to Ukraine, the reverse of their order
                // in the field list. A caller that uses declaration order would overwrite the
                // wrong column.
                case 7:
                    mString = "";
                    for (int j = 0; j<m_switzerland.length; j++)
                    {
                        mString+=""+m_switzerland[j];
                        if (j<m_switzerland.length-1)mString+=",";
                    }
                    cv.put("switzerland", mString);
                    break;
                case 8:
                    mString = "";
                    for (int j = 0; j<m_belarus.length; j++)
                    {
                        mString+=""+m_belarus[j];
                        if (j<m_belarus.length-1)mString+=",";
                    }
                    cv.put("belarus", mString);
                    break;
                case 9:
                    mString = "";
                    for (int j = 0; j<m_bulgaria.length; j++)
                    {
                        mString+=""+m_bulgaria[j];
                        if (j<m_bulgaria.length-1)mString+=",";
                    }
                    cv.put("bulgaria", mString);
                    break;
                case 10:
                    mString = "";
                    for (int j = 0; j<m_hungary.length; j++)
                    {
                        mString+=""+m_hungary[j];
                        if (j<m_hungary.length-1)mString+=",";
                    }
                    cv.put("hungary", mString);
                    break;
                case 11:
                    mString = "";
                    for (int j = 0; j<m_moldova.length; j++)
                    {
                        mString+=""+m_moldova[j];
                        if (j<m_moldova.length-1)mString+=",";
                    }
                    cv.put("moldova", mString);
                    break;
                case 12:
                    mString = "";
                    for (int j = 0; j<m_poland.length; j++)
                    {
                        mString+=""+m_poland[j];
                        if (j<m_poland.length-1)mString+=",";
                    }
                    cv.put("poland", mString);
                    break;
                case 13:
                    mString = "";
                    for (int j = 0; j<m_romania.length; j++)
                    {
                        mString+=""+m_romania[j];
                        if (j<m_romania.length-1)mString+=",";
                    }
                    cv.put("romania", mString);
                    break;
                case 14:
                    mString = "";
                    for (int j = 0; j<m_slovakia.length; j++)
                    {
                        mString+=""+m_slovakia[j];
                        if (j<m_slovakia.length-1)mString+=",";
                    }
                    cv.put("slovakia", mString);
                    break;
                // Index 15 writes m_ukraine into the "ukraine" column, placed between Slovakia
                // (14) and the Czech Republic (16).
                case 15:
                    mString = "";
                    for (int j = 0; j<m_ukraine.length; j++)
                    {
                        mString+=""+m_ukraine[j];
                        if (j<m_ukraine.length-1)mString+=",";
                    }
                    cv.put("ukraine", mString);
                    break;
                case 16:
                    mString = "";
                    for (int j = 0; j<m_czechrepublic.length; j++)
                    {
                        mString+=""+m_czechrepublic[j];
                        if (j<m_czechrepublic.length-1)mString+=",";
                    }
                    cv.put("czechrepublic", mString);
                    break;
                case 17:
                    mString = "";
                    for (int j = 0; j<m_denmark.length; j++)
                    {
                        mString+=""+m_denmark[j];
                        if (j<m_denmark.length-1)mString+=",";
                    }
                    cv.put("denmark", mString);
                    break;
                case 18:
                    mString = "";
                    for (int j = 0; j<m_iceland.length; j++)
                    {
                        mString+=""+m_iceland[j];
                        if (j<m_iceland.length-1)mString+=",";
                    }
                    cv.put("iceland", mString);
                    break;
                case 19:
                    mString = "";
                    for (int j = 0; j<m_norway.length; j++)
                    {
                        mString+=""+m_norway[j];
                        if (j<m_norway.length-1)mString+=",";
                    }
                    cv.put("norway", mString);
                    break;
                case 20:
                    mString = "";
                    for (int j = 0; j<m_latvia.length; j++)
                    {
                        mString+=""+m_latvia[j];
                        if (j<m_latvia.length-1)mString+=",";
                    }
                    cv.put("latvia", mString);
                    break;
                case 21:
                    mString = "";
                    for (int j = 0; j<m_lithuania.length; j++)
                    {
                        mString+=""+m_lithuania[j];
                        if (j<m_lithuania.length-1)mString+=",";
                    }
                    cv.put("lithuania", mString);
                    break;
                case 22:
                    mString = "";
                    for (int j = 0; j<m_finland.length; j++)
                    {
                        mString+=""+m_finland[j];
                        if (j<m_finland.length-1)mString+=",";
                    }
                    cv.put("finland", mString);
                    break;
                case 23:
                    mString = "";
                    for (int j = 0; j<m_sweden.length; j++)
                    {
                        mString+=""+m_sweden[j];
                        if (j<m_sweden.length-1)mString+=",";
                    }
                    cv.put("sweden", mString);
                    break;
                case 24:
                    mString = "";
                    for (int j = 0; j<m_estonia.length; j++)
                    {
                        mString+=""+m_estonia[j];
                        if (j<m_estonia.length-1)mString+=",";
                    }
                    cv.put("estonia", mString);
                    break;
                case 25:
                    mString = "";
                    for (int j = 0; j<m_albania.length; j++)
                    {
                        mString+=""+m_albania[j];
                        if (j<m_albania.length-1)mString+=",";
                    }
                    cv.put("albania", mString);
                    break;
                case 26:
                    mString = "";
                    for (int j = 0; j<m_andora.length; j++)
                    {
                        mString+=""+m_andora[j];
                        if (j<m_andora.length-1)mString+=",";
                    }
                    // The key "andora" is spelled the same as the field. ContentValues keys must
                    // match the table's column names character for character, or the update fails.
                    cv.put("andora", mString);
                    break;
                case 27:
                    mString = "";
                    for (int j = 0; j<m_bosniaandherzegovina.length; j++)
                    {
                        mString+=""+m_bosniaandherzegovina[j];
                        if (j<m_bosniaandherzegovina.length-1)mString+=",";
                    }
                    cv.put("bosniaandherzegovina", mString);
                    break;
                case 28:
                    mString = "";
                    for (int j = 0; j<m_greece.length; j++)
                    {
                        mString+=""+m_greece[j];
                        if (j<m_greece.length-1)mString+=",";
                    }
                    cv.put("greece", mString);
                    break;
                case 29:
                    mString = "";
                    for (int j = 0; j<m_spain.length; j++)
                    {
                        mString+=""+m_spain[j];
                        if (j<m_spain.length-1)mString+=",";
                    }
                    cv.put("spain", mString);
                    break;
                case 30:
                    mString = "";
                    for (int j = 0; j<m_italy.length; j++)
                    {
                        mString+=""+m_italy[j];
                        if (j<m_italy.length-1)mString+=",";
                    }
                    cv.put("italy", mString);
                    break;
                case 31:
                    mString = "";
                    for (int j = 0; j<m_macedonia.length; j++)
                    {
                        mString+=""+m_macedonia[j];
                        if (j<m_macedonia.length-1)mString+=",";
                    }
                    cv.put("macedonia", mString);
                    break;
                case 32:
                    mString = "";
                    for (int j = 0; j<m_portugal.length; j++)
                    {
                        mString+=""+m_portugal[j];
                        if (j<m_portugal.length-1)mString+=",";
                    }
                    cv.put("portugal", mString);
                    break;
                case 33:
                    mString = "";
                    for (int j = 0; j<m_serbia.length; j++)
                    {
                        mString+=""+m_serbia[j];
                        if (j<m_serbia.length-1)mString+=",";
                    }
                    cv.put("serbia", mString);
                    break;
                case 34:
                    mString = "";
                    for (int j = 0; j<m_slovenia.length; j++)
                    {
                        mString+=""+m_slovenia[j];
                        if (j<m_slovenia.length-1)mString+=",";
                    }
                    cv.put("slovenia", mString);
                    break;
                case 35:
                    mString = "";
                    for (int j = 0; j<m_croatia.length; j++)
                    {
                        mString+=""+m_croatia[j];
                        if (j<m_croatia.length-1)mString+=",";
                    }
                    cv.put("croatia", mString);
                    break;
                case 36:
                    mString = "";
                    for (int j = 0; j<m_montenegro.length; j++)
                    {
                        mString+=""+m_montenegro[j];
                        if (j<m_montenegro.length-1)mString+=",";
                    }
                    cv.put("montenegro", mString);
                    break;
                case 37:
                    mString = "";
                    for (int j = 0; j<m_turkey.length; j++)
                    {
                        mString+=""+m_turkey[j];
                        if (j<m_turkey.length-1)mString+=",";
                    }
                    cv.put("turkey", mString);
                    break;
                case 38:
                    mString = "";
                    for (int j = 0; j<m_georgia.length; j++)
                    {
                        mString+=""+m_georgia[j];
                        if (j<m_georgia.length-1)mString+=",";
                    }
                    cv.put("georgia", mString);
                    break;
                case 39:
                    mString = "";
                    for (int j = 0; j<m_cyprus.length; j++)
                    {
                        mString+=""+m_cyprus[j];
                        if (j<m_cyprus.length-1)mString+=",";
                    }
                    cv.put("cyprus", mString);
                    break;
                case 40:
                    mString = "";
                    for (int j = 0; j<m_azerbaijan.length; j++)
                    {
                        mString+=""+m_azerbaijan[j];
                        if (j<m_azerbaijan.length-1)mString+=",";
                    }
                    cv.put("azerbaijan", mString);
                    break;
                case 41:
                    mString = "";
                    for (int j = 0; j<m_armenia.length; j++)
                    {
                        mString+=""+m_armenia[j];
                        if (j<m_armenia.length-1)mString+=",";
                    }
                    cv.put("armenia", mString);
                    break;
                case 42:
                    mString = "";
                    for (int j = 0; j<m_kosovo.length; j++)
                    {
                        mString+=""+m_kosovo[j];
                        if (j<m_kosovo.length-1)mString+=",";
                    }
                    cv.put("kosovo", mString);
                    break;
                // Index 43 is the highest valid value. Adding a country needs a new field, a new
                // case with the next index and a matching column in "armycountry".
                case 43:
                    mString = "";
                    for (int j = 0; j<m_russia.length; j++)
                    {
                        mString+=""+m_russia[j];
                        if (j<m_russia.length-1)mString+=",";
                    }
                    cv.put("russia", mString);
                    break;
            }
            // The whereClause always targets the row with id 1. If that row does not exist, zero
            // rows are updated. The returned count is ignored, so the method ends without any sign
            // that nothing was saved.
            db.update("armycountry", cv, "id = 1", null);
            // This is reached only after update returns, which lets endTransaction commit. If
            // anything above throws, this line is skipped and endTransaction rolls the change
            // back.
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }


    // Deletes the first "factorywar" row that belongs to the given country
    private void DeleteDataCountryFromBD(int countryindex)
    {
        SQLiteDatabase db;
        // The database is opened the same way as in RecoveryArmyCountry. No transaction is used
        // here, so the delete below takes effect immediately.
        db = DBHelper.getInstance(m_Context).getWritableDatabase();
        // The query reads every column of every row of "factorywar" with no selection and no
        // ordering, and the filtering happens in Java. Which matching row counts as "first"
        // depends on the order the query returns rows in.
        Cursor c = db.query("factorywar", null, null, null, null, null, null);
        if (c != null) {
            // A null cursor or an empty table goes straight to the close step without deleting
            // anything.
            if (c.getCount()>0){
                // moveToFirst positions the cursor on the first row. The do-while then checks that
                // row before moveToNext advances to the next one, and stops once moveToNext
                // returns false after the last row.
                if (c.moveToFirst()){
                    do
                    {
                        // The row's indexcountry value is compared with the argument.
                        // getColumnIndex looks the column up by name again on every row visited.
                        if (c.getInt(c.getColumnIndex("indexcountry")) == countryindex){
                            // The row is deleted by its own id, so only that row goes even when
                            // several rows share the same country index. The other matches stay
                            // until the method is called again.
                            db.delete("factorywar", "id = " + c.getInt(c.getColumnIndex("id")), null);
                            // The break ends the scan after the first deletion, which is why a
                            // single call removes at most one row.
                            break;
                        }
                    }while(c.moveToNext());
                }
            }
        }

        // The cursor is closed after the scan, whether a row was deleted, no row matched, or the
        // table was empty.
        if (c != null) {
            c.close();
        }
    }


	/*
	 * Removes the holdings stored in this object's counters from the saved per-industry totals in the
	 * app's SQLite database. DeleteData walks twelve industry tables in a fixed order: chemical,
	 * electrical, engineering, ferrous, food, fuel, glass, light, medical, military, non-ferrous and
	 * timber. For each table it reads the first row through the DBHelper singleton, or uses hard-coded
	 * starting values when no row exists. It then subtracts the matching m_AMOUNT_ field from each
	 * column and writes the result back in that table's own transaction. The only shared state is
	 * m_Context, which reaches the database, and the m_AMOUNT_ fields, which are only read here.
	 */
// Subtracts this country's holdings from the stored industry totals (defaults used when a table is empty).
private void DeleteData() {
		// The db, cv and c variables are reused by every section, and each section assigns them
		// again before use, so no cursor or values carry over from one table to the next.
		SQLiteDatabase db;
		ContentValues cv;
		Cursor c;

        // Chemical Industry
        boolean isNewRecord_Chemical = false;


	    // All-null query arguments select every column of every row with no ordering, and only the
	    // first row returned is read below.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("chemicalindustry", null, null, null, null, null, null);
        // These starting values apply only when the query gives no cursor or an empty one; a
        // stored row replaces all five of them.
        int amountSaltMining = 11;
        int amountNitrogenPlant = 6;
        int amountSodaPlant = 7;
        int amountPlasticsPlant = 26;
        int amountPhospPlant = 4;
        // The null check comes first and short-circuits, so getCount is never called on a null
        // cursor. moveToFirst positions the cursor on the row that the reads below use.
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
    		// getColumnIndex returns -1 for a column the table lacks, and getInt(-1) then throws,
    		// so these names must match the table's schema exactly.
    		amountSaltMining = c.getInt(c.getColumnIndex("amountsaltmining"));
    		amountNitrogenPlant = c.getInt(c.getColumnIndex("amountnitrogenplant"));
    		amountSodaPlant = c.getInt(c.getColumnIndex("amountsodaplant"));
    		amountPlasticsPlant = c.getInt(c.getColumnIndex("amountplasticsplant"));
    		amountPhospPlant = c.getInt(c.getColumnIndex("amountphospplant"));

    		// The flag is true when a stored row was found, which sends the write below down the
    		// update path; false leads to an insert.
    		isNewRecord_Chemical = true;
        }
	    // The cursor is closed before the write transaction opens, so it is not held across the
	    // write.
	    if (c != null) {c.close();}

        // Worked example: with an empty table, amountSaltMining starts at 11, and if
        // m_AMOUNT_saltmining is 3 the inserted value is 8. With a stored 20, the row is updated
        // to 17. No lower bound is applied, so the result can drop below zero.
        amountSaltMining = amountSaltMining - m_AMOUNT_saltmining;
        amountNitrogenPlant = amountNitrogenPlant - m_AMOUNT_nitrogenplant;
        amountSodaPlant = amountSodaPlant - m_AMOUNT_sodaplant;
        amountPlasticsPlant = amountPlasticsPlant - m_AMOUNT_plasticsplant;
        amountPhospPlant = amountPhospPlant - m_AMOUNT_phospplant;

        // Each table gets its own transaction. If the update or insert throws, endTransaction in
        // the finally block rolls back only this table, and tables already written stay committed.
        db = DBHelper.getInstance(m_Context).getWritableDatabase();
        db.beginTransaction();
    	try {
    	    cv = new ContentValues();

            cv.put("amountsaltmining", amountSaltMining);
            cv.put("amountnitrogenplant", amountNitrogenPlant);
            cv.put("amountsodaplant", amountSodaPlant);
            cv.put("amountplasticsplant", amountPlasticsPlant);
            cv.put("amountphospplant", amountPhospPlant);

            // The update path rewrites the row whose id is 1. The insert path adds a new row,
            // leaving any columns not in cv to the table's defaults.
            if (isNewRecord_Chemical) {
       	        db.update("chemicalindustry", cv, "id = 1", null);
       	    } else {
     	        // The null nullColumnHack argument is harmless because cv always holds at least
     	        // one value here. SQLiteDatabase.insert reports failure by returning -1 rather
     	        // than throwing, so the transaction still commits.
     	        db.insert("chemicalindustry", null, cv);
       	    }
			// Without this mark, endTransaction in the finally block would roll the write back.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}



        // Electrical Power
        boolean isNewRecord_Electrical = false;

	    // The electricalpower section follows the same read, subtract and write steps, with three
	    // columns.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("electricalpower", null, null, null, null, null, null);
        int amountSES = 12;
        int amountVES = 8;
        int amountTES = 23;
        // Finding a stored row switches these three values from the starting defaults to the
        // stored ones and selects the update path.
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
        	amountSES = c.getInt(c.getColumnIndex("amountses"));
        	amountVES = c.getInt(c.getColumnIndex("amountves"));
        	amountTES = c.getInt(c.getColumnIndex("amounttes"));

        	isNewRecord_Electrical = true;
        }
	    if (c != null) {c.close();}

        // Worked example: a stored amountses of 12 minus an m_AMOUNT_SES of 5 writes 7.
        amountSES = amountSES - m_AMOUNT_SES;
        amountVES = amountVES - m_AMOUNT_VES;
        amountTES = amountTES - m_AMOUNT_TES;

        db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
    	try {
    	cv = new ContentValues();

        cv.put("amountses", amountSES);
        cv.put("amountves", amountVES);
        cv.put("amounttes", amountTES);

        if (isNewRecord_Electrical) {
    	// This logs at error level which write path ran, under the class name as the tag. Only
    	// this section logs.
    	Log.e("LibertyCountry", "db.update");
       	    db.update("electricalpower", cv, "id = 1", null);
       	} else {
    		Log.e("LibertyCountry", "db.insert");
       	    db.insert("electricalpower", null, cv);
       	}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}



        // Engineering
        boolean isNewRecord_Engineering = false;

	    // The engineeringindustry section has seven columns and follows the same pattern.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("engineeringindustry", null, null, null, null, null, null);
        int amountInstrPlant = 7;
        int amountToolPlant = 2;
        int amountCarFactory = 5;
        int amountBusPlant = 10;
        int amountMotoPlant = 1;
        int amountTractPlant = 4;
        int amountHelicPlant = 1;
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
    		amountInstrPlant = c.getInt(c.getColumnIndex("amountinstrplant"));
    		amountToolPlant = c.getInt(c.getColumnIndex("amounttoolplant"));
    		amountCarFactory = c.getInt(c.getColumnIndex("amountcarfactory"));
    		amountBusPlant = c.getInt(c.getColumnIndex("amountbusplant"));
    		amountMotoPlant = c.getInt(c.getColumnIndex("amountmotoplant"));
    		amountTractPlant = c.getInt(c.getColumnIndex("amounttractplant"));
    		amountHelicPlant = c.getInt(c.getColumnIndex("amounthelicplant"));

    		isNewRecord_Engineering = true;
        }
	    if (c != null) {c.close();}

	    // Each column is reduced independently; for example, a default amountHelicPlant of 1 minus
	    // a counter of 2 is written as -1.
	    amountInstrPlant = amountInstrPlant - m_AMOUNT_instrplant;
	    amountToolPlant = amountToolPlant - m_AMOUNT_toolplant;
	    amountCarFactory = amountCarFactory - m_AMOUNT_carfactory;
	    amountBusPlant = amountBusPlant - m_AMOUNT_busplant;
	    amountMotoPlant = amountMotoPlant - m_AMOUNT_motoplant;
	    amountTractPlant = amountTractPlant - m_AMOUNT_tractplant;
	    amountHelicPlant = amountHelicPlant - m_AMOUNT_helicplant;

	    db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
    	try {
    	cv = new ContentValues();

        cv.put("amountinstrplant", amountInstrPlant);
        cv.put("amounttoolplant", amountToolPlant);
        cv.put("amountcarfactory", amountCarFactory);
        cv.put("amountbusplant", amountBusPlant);
        cv.put("amountmotoplant", amountMotoPlant);
        cv.put("amounttractplant", amountTractPlant);
        cv.put("amounthelicplant", amountHelicPlant);

        // The update or insert choice rests only on whether the earlier query returned a row.
        if (isNewRecord_Engineering) {
       	    db.update("engineeringindustry", cv, "id = 1", null);
       	} else {
       	    db.insert("engineeringindustry", null, cv);
       	}

			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}



        // Ferrous Metallurgy
        boolean isNewRecord_Ferrous = false;

	    // The ferrousmetallurgy section reads and writes a single column.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("ferrousmetallurgy", null, null, null, null, null, null);
        int amountManganeseOre =11;
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
        	amountManganeseOre = c.getInt(c.getColumnIndex("amountmanganeseore"));

	        isNewRecord_Ferrous = true;
        }
	    if (c != null) {c.close();}

	    // The subtraction happens outside the transaction, so only the write itself is covered by
	    // the rollback.
	    amountManganeseOre = amountManganeseOre - m_AMOUNT_manganeseore;

        db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
    	try {
    	cv = new ContentValues();

        cv.put("amountmanganeseore", amountManganeseOre);

        if (isNewRecord_Ferrous) {
	        db.update("ferrousmetallurgy", cv, "id = 1", null);
        } else {
	        db.insert("ferrousmetallurgy", null, cv);
        }
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}



        // Food Industry
        boolean isNewRecord_FoodIndustry = false;

	    // The foodindustry section has eight columns; its starting values are far larger than the
	    // other tables', but the same subtraction applies.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("foodindustry", null, null, null, null, null, null);
        int amountBakery = 400;
        int amountSugarPlant = 61;
        int amountCannery = 107;
        int amountPastaPlant = 22;
        int amountDairy = 151;
        int amountCreamery = 71;
        int amountFarm = 37000;
        int amountBrewery = 30;
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
    		amountBakery = c.getInt(c.getColumnIndex("amountbakery"));
    		amountSugarPlant = c.getInt(c.getColumnIndex("amountsugarplant"));
    		amountCannery = c.getInt(c.getColumnIndex("amountcannery"));
    		amountPastaPlant = c.getInt(c.getColumnIndex("amountpastaplant"));
    		amountDairy = c.getInt(c.getColumnIndex("amountdairy"));
    		amountCreamery = c.getInt(c.getColumnIndex("amountcreamery"));
    		amountFarm = c.getInt(c.getColumnIndex("amountfarm"));
    		amountBrewery = c.getInt(c.getColumnIndex("amountbrewery"));

    		isNewRecord_FoodIndustry = true;
        }
	    if (c != null) {c.close();}

	    // Worked example: on an empty table, amountBakery 400 minus an m_AMOUNT_bakery of 25
	    // inserts 375.
	    amountBakery = amountBakery - m_AMOUNT_bakery;
	    amountSugarPlant = amountSugarPlant - m_AMOUNT_sugarplant;
	    amountCannery = amountCannery - m_AMOUNT_cannery;
	    amountPastaPlant = amountPastaPlant - m_AMOUNT_pastaplant;
	    amountDairy = amountDairy - m_AMOUNT_dairy;
	    amountCreamery = amountCreamery - m_AMOUNT_creamery;
	    // Int subtraction wraps instead of failing, but it could only wrap if a counter held a
	    // value close to the int limits.
	    amountFarm = amountFarm - m_AMOUNT_farm;
	    amountBrewery = amountBrewery - m_AMOUNT_brewery;

	    db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
    	try {
    	cv = new ContentValues();

        cv.put("amountbakery", amountBakery);
        cv.put("amountsugarplant", amountSugarPlant);
        cv.put("amountcannery", amountCannery);
        cv.put("amountpastaplant", amountPastaPlant);
        cv.put("amountdairy", amountDairy);
        cv.put("amountcreamery", amountCreamery);
        cv.put("amountfarm", amountFarm);
        cv.put("amountbrewery", amountBrewery);

        if (isNewRecord_FoodIndustry) {
	        db.update("foodindustry", cv, "id = 1", null);
	    } else {
	        db.insert("foodindustry", null, cv);
	    }
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}



        // Fuel Industry
        boolean isNewRecord_FuelIndustry = false;
	    // The fuelindustry section has five columns, read only from the first row.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("fuelindustry", null, null, null, null, null, null);
        int amountCoalMine = 295;
        int amountGasWell = 2568;
        // With an empty table, the gas platform and oil platform counts start at 0, so any
        // positive counter writes a negative number into these columns.
        int amountGasPlatform = 0;
        int amountOilRig = 2200;
        int amountOilPlatform = 0;
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
    		amountCoalMine = c.getInt(c.getColumnIndex("amountcoalmine"));
    		amountGasWell = c.getInt(c.getColumnIndex("amountgaswell"));
    		amountGasPlatform = c.getInt(c.getColumnIndex("amountgasplatform"));
    		amountOilRig = c.getInt(c.getColumnIndex("amountoilrig"));
    		amountOilPlatform = c.getInt(c.getColumnIndex("amountoilplatform"));

    		isNewRecord_FuelIndustry = true;
        }
	    if (c != null) {c.close();}

	    // All five values are computed before the transaction opens, so a failed write leaves the
	    // table exactly as it was read.
	    amountCoalMine = amountCoalMine - m_AMOUNT_coalmine;
	    amountGasWell = amountGasWell - m_AMOUNT_gaswell;
	    amountGasPlatform = amountGasPlatform - m_AMOUNT_gasplatform;
	    amountOilRig = amountOilRig - m_AMOUNT_oilrig;
	    amountOilPlatform = amountOilPlatform - m_AMOUNT_oilplatform;

	    db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
    	try {

	    cv = new ContentValues();
        cv.put("amountcoalmine", amountCoalMine);
        cv.put("amountgaswell", amountGasWell);
        cv.put("amountgasplatform", amountGasPlatform);
        cv.put("amountoilrig", amountOilRig);
        cv.put("amountoilplatform", amountOilPlatform);

        if (isNewRecord_FuelIndustry) {
	        db.update("fuelindustry", cv, "id = 1", null);
	    } else {
	        db.insert("fuelindustry", null, cv);
	    }

	        db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}



        // Glass & Porcelain Industry
        boolean isNewRecord_GlassPorcelainIndustry = false;
	    // The glassindustry table holds both the glassware and porcelain columns in one row.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("glassindustry", null, null, null, null, null, null);
        int amountWareFactory = 9;
        int amountGlassFactory = 16;
        int amountPorcPlant = 7;
        int amountPorcFactory = 13;
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
        	amountWareFactory = c.getInt(c.getColumnIndex("amountwarefactory"));
        	amountGlassFactory = c.getInt(c.getColumnIndex("amountglassfactory"));
    		amountPorcPlant = c.getInt(c.getColumnIndex("amountporcplant"));
    		amountPorcFactory = c.getInt(c.getColumnIndex("amountporcfactory"));

		    isNewRecord_GlassPorcelainIndustry = true;
        }
	    if (c != null) {c.close();}

	    // Worked example: amountPorcFactory 13 minus an m_AMOUNT_porcfactory of 13 writes 0.
	    amountWareFactory = amountWareFactory - m_AMOUNT_warefactory;
	    amountGlassFactory = amountGlassFactory - m_AMOUNT_glassfactory;
	    amountPorcPlant = amountPorcPlant - m_AMOUNT_porcplant;
	    amountPorcFactory = amountPorcFactory - m_AMOUNT_porcfactory;

	    	db = DBHelper.getInstance(m_Context).getWritableDatabase();
	    	db.beginTransaction();
	    	try {

		    cv = new ContentValues();
		    cv.put("amountwarefactory", amountWareFactory);
		    cv.put("amountglassfactory", amountGlassFactory);
		    cv.put("amountporcplant", amountPorcPlant);
		    cv.put("amountporcfactory", amountPorcFactory);

            // The extra indentation in this block does not change the flow; the transaction still
            // opens before cv is built and ends in the finally block.
            if (isNewRecord_GlassPorcelainIndustry) {
          	    db.update("glassindustry", cv, "id = 1", null);
           	} else {
           		db.insert("glassindustry", null, cv);
           	}

		   		db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}



        // Light Industy
        boolean isNewRecord_LightIndustry = false;


	    // The lightindustry section has five columns in the same read, subtract and write pattern.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("lightindustry", null, null, null, null, null, null);
        int amountPlantLinen = 32;
        int amountCottonPlant = 8;
        int amountPlantWoolen = 20;
        int amountKnitwear = 110;
        int amountPlantRugs = 13;
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
    		amountPlantLinen = c.getInt(c.getColumnIndex("amountplantlinen"));
    		amountCottonPlant = c.getInt(c.getColumnIndex("amountcottonplant"));
    		amountPlantWoolen = c.getInt(c.getColumnIndex("amountplantwoolen"));
    		amountKnitwear = c.getInt(c.getColumnIndex("amountknitwear"));
    		amountPlantRugs = c.getInt(c.getColumnIndex("amountplantrugs"));

    		isNewRecord_LightIndustry = true;
        }
	    if (c != null) {c.close();}

	    // Worked example: a stored amountknitwear of 90 with an m_AMOUNT_knitwear of 10 is updated
	    // to 80.
	    amountPlantLinen = amountPlantLinen - m_AMOUNT_plantlinen;
	    amountCottonPlant = amountCottonPlant - m_AMOUNT_cottonplant;
	    amountPlantWoolen = amountPlantWoolen - m_AMOUNT_plantwoolen;
	    amountKnitwear = amountKnitwear - m_AMOUNT_knitwear;
	    amountPlantRugs = amountPlantRugs - m_AMOUNT_plantrugs;

	    db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
    	try {

	    cv = new ContentValues();
        cv.put("amountplantlinen", amountPlantLinen);
        cv.put("amountcottonplant", amountCottonPlant);
        cv.put("amountplantwoolen", amountPlantWoolen);
        cv.put("amountknitwear", amountKnitwear);
        cv.put("amountplantrugs", amountPlantRugs);

        if (isNewRecord_LightIndustry) {
	        db.update("lightindustry", cv, "id = 1", null);
	    } else {
	        db.insert("lightindustry", null, cv);
	    }

	        db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}



        // Medical Industry
        boolean isNewRecord_MedicalIndustry = false;
	    // The medicalindustry table has its own amountglass column, separate from the
	    // glassindustry table and paired with m_AMOUNT_glass.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("medicalindustry", null, null, null, null, null, null);
        int amountGlass = 3;
        int amountProsthetic = 10;
        int amountMedicines = 5;
        int amountVitamin = 3;
        int amountEquipment = 4;
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
        	amountGlass = c.getInt(c.getColumnIndex("amountglass"));
        	amountProsthetic = c.getInt(c.getColumnIndex("amountprosthetic"));
    		amountMedicines = c.getInt(c.getColumnIndex("amountmedicines"));
    		amountVitamin = c.getInt(c.getColumnIndex("amountvitamin"));
    		amountEquipment = c.getInt(c.getColumnIndex("amountequipment"));

    		isNewRecord_MedicalIndustry = true;
        }
	    if (c != null) {c.close();}

	    // These values are computed from either the stored row or the defaults above, never a mix,
	    // because the five reads happen together.
	    amountGlass = amountGlass - m_AMOUNT_glass;
	    amountProsthetic = amountProsthetic - m_AMOUNT_prosthetic;
	    amountMedicines = amountMedicines - m_AMOUNT_medicines;
	    amountVitamin = amountVitamin - m_AMOUNT_vitamin;
	    amountEquipment = amountEquipment - m_AMOUNT_equipment;

	    db = DBHelper.getInstance(m_Context).getWritableDatabase();
	    db.beginTransaction();
	    try {

		cv = new ContentValues();
        cv.put("amountglass", amountGlass);
        cv.put("amountprosthetic", amountProsthetic);
        cv.put("amountmedicines", amountMedicines);
        cv.put("amountvitamin", amountVitamin);
        cv.put("amountequipment", amountEquipment);

        if (isNewRecord_MedicalIndustry) {
      	    db.update("medicalindustry", cv, "id = 1", null);
       	} else {
       		db.insert("medicalindustry", null, cv);
       	}

		   		db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}



        // Military Industry
        boolean isNewRecord_MilitaryIndustry = false;
	    // The militaryindustry section has seven columns, and all of them are written even when
	    // their counters are 0.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("militaryindustry", null, null, null, null, null, null);
        int amountCar = 3;
        int amountPistols = 3;
        int amountAutomata = 3;
        int amountPzrk = 1;
        int amountPtur = 1;
        int amountArmVehicles = 3;
        int amountArmored = 2;
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
        	amountCar = c.getInt(c.getColumnIndex("amountcar"));
        	amountPistols = c.getInt(c.getColumnIndex("amountpistols"));
    		amountAutomata = c.getInt(c.getColumnIndex("amountautomata"));
    		amountPzrk = c.getInt(c.getColumnIndex("amountpzrk"));
    		amountPtur = c.getInt(c.getColumnIndex("amountptur"));
    		amountArmVehicles = c.getInt(c.getColumnIndex("amountarmvehicles"));
    		amountArmored = c.getInt(c.getColumnIndex("amountarmored"));

		    isNewRecord_MilitaryIndustry = true;
        }
	    if (c != null) {c.close();}

	    // Worked example: a default amountArmored of 2 minus an m_AMOUNT_armored of 1 inserts 1.
	    amountCar = amountCar - m_AMOUNT_car;
	    amountPistols = amountPistols - m_AMOUNT_pistols;
	    amountAutomata = amountAutomata - m_AMOUNT_automata;
	    amountPzrk = amountPzrk - m_AMOUNT_pzrk;
	    amountPtur = amountPtur - m_AMOUNT_ptur;
	    amountArmVehicles = amountArmVehicles - m_AMOUNT_armvehicles;
	    amountArmored = amountArmored - m_AMOUNT_armored;

	    	db = DBHelper.getInstance(m_Context).getWritableDatabase();
	    	db.beginTransaction();
	    	try {

		    cv = new ContentValues();
		    cv.put("amountcar", amountCar);
		    cv.put("amountpistols", amountPistols);
		    cv.put("amountautomata", amountAutomata);
		    cv.put("amountpzrk", amountPzrk);
		    cv.put("amountptur", amountPtur);
		    cv.put("amountarmvehicles", amountArmVehicles);
		    cv.put("amountarmored", amountArmored);

            if (isNewRecord_MilitaryIndustry) {
          	    db.update("militaryindustry", cv, "id = 1", null);
           	} else {
           		db.insert("militaryindustry", null, cv);
           	}

		   		db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}



        // Non-ferrous Metallurgy
        boolean isNewRecord_NonferrousMetallurgy = false;
	    // The table name nonferrousmetall is used as it stands and must be spelled the same in the
	    // query, the update and the insert.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("nonferrousmetall", null, null, null, null, null, null);
        int amountAlumPlant = 3;
        int amountMidePlant = 7;
        int amountZincPlant = 10;
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
    		amountAlumPlant = c.getInt(c.getColumnIndex("amountalumplant"));
    		amountMidePlant = c.getInt(c.getColumnIndex("amountmideplant"));
    		amountZincPlant = c.getInt(c.getColumnIndex("amountzincplant"));

		    isNewRecord_NonferrousMetallurgy = true;
        }
	    if (c != null) {c.close();}

	    // Each of the three counters is subtracted from its own column only.
	    amountAlumPlant = amountAlumPlant - m_AMOUNT_alumplant;
	    amountMidePlant = amountMidePlant - m_AMOUNT_mideplant;
	    amountZincPlant = amountZincPlant - m_AMOUNT_zincplant;

	    db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
    	try {

	    cv = new ContentValues();
        cv.put("amountalumplant", amountAlumPlant);
        cv.put("amountmideplant", amountMidePlant);
        cv.put("amountzincplant", amountZincPlant);

        if (isNewRecord_NonferrousMetallurgy) {
	        db.update("nonferrousmetall", cv, "id = 1", null);
	    } else {
	        db.insert("nonferrousmetall", null, cv);
	    }

	        db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}




        // Timber Industry
        boolean isNewRecord_TimberIndustry = false;
	    // The table name timderindustry is used as it stands. The query, update and insert all
	    // spell it this way, so all three must change together.
	    c = DBHelper.getInstance(m_Context).getWritableDatabase().query("timderindustry", null, null, null, null, null, null);
        int amountLogging = 1643;
        int amountFurnFactory = 423;
        int amountCelluPlant = 3;
        int amountCardPlant = 31;
        int amountPaperMill = 3;
        if (c != null && (c.getCount() > 0) && c.moveToFirst()) {
        	amountLogging = c.getInt(c.getColumnIndex("amountlogging"));
        	amountFurnFactory = c.getInt(c.getColumnIndex("amountfurnfactory"));
    		amountCelluPlant = c.getInt(c.getColumnIndex("amountcelluplant"));
    		amountCardPlant = c.getInt(c.getColumnIndex("amountcardplant"));
    		amountPaperMill = c.getInt(c.getColumnIndex("amountpapermill"));

    		isNewRecord_TimberIndustry = true;
        }
	    if (c != null) {c.close();}

	    // Worked example: an empty table gives amountLogging 1643, and an m_AMOUNT_logging of 43
	    // inserts 1600.
	    amountLogging = amountLogging - m_AMOUNT_logging;
	    amountFurnFactory = amountFurnFactory - m_AMOUNT_furnfactory;
	    amountCelluPlant = amountCelluPlant - m_AMOUNT_celluplant;
	    amountCardPlant = amountCardPlant - m_AMOUNT_cardplant;
	    amountPaperMill = amountPaperMill - m_AMOUNT_papermill;

	    db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
    	try {

	    cv = new ContentValues();
        cv.put("amountlogging", amountLogging);
        cv.put("amountfurnfactory", amountFurnFactory);
        cv.put("amountcelluplant", amountCelluPlant);
        cv.put("amountcardplant", amountCardPlant);
        cv.put("amountpapermill", amountPaperMill);

        // This is the last table written. Because each section commits on its own, a failure here
        // leaves all eleven earlier tables already changed.
        if (isNewRecord_TimberIndustry) {
	        db.update("timderindustry", cv, "id = 1", null);
	    } else {
	        db.insert("timderindustry", null, cv);
	    }

	        // DeleteData returns nothing, so callers see its results only by reading these tables
	        // again.
	        db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/*
	 * Keeps per-index status arrays for foreign relations and war in step with two SQLite tables, and
	 * runs the background tasks that show a costs dialog or free one index. Each table holds one row
	 * whose columns are comma-separated integer lists. The Init methods parse those lists into the int
	 * arrays, seeding the row with defaults when the table is empty. The save methods join the arrays
	 * back and update the row with id 1. The arrays are shared state: FreeCountry clears one index in
	 * all four, changes totals on m_Generalstaff, then writes both tables, so the arrays must be
	 * loaded before any save overwrites the stored lists.
	 */

    /**
     * Reloads only the war-contract list; with no row it falls back to an all-zero list, and a
     * null column value leaves m_StatusWarContract unchanged.
     */
    private void InitDBData()
    {
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor cursor = db.query("forreignaffairssecond", null, null, null, null, null, null);
        String mWarContract = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        if(cursor!=null){
            if(cursor.moveToFirst()){
                int indexWarContract = cursor.getColumnIndex("warcontract");
                mWarContract  = cursor.getString(indexWarContract);
            }
            cursor.close();
        }
        if(mWarContract!=null) {
            // The stored list must hold at least as many values as the array, since index i is
            // read for every array slot; extra values are ignored.
            String[] dataWarContract = mWarContract.split(",");
            for (int i = 0; i < m_StatusWarContract.length; i++) {
                m_StatusWarContract[i] = Integer.parseInt(dataWarContract[i]);
            }
        }
    }
    /**
     * Loads the war status list, first inserting an all-zero row when the table is empty so that
     * saveDataWAR has a row to update.
     */
    private void InitDBDataWAR()
    {
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor cursor = db.query("armywar", null, null, null, null, null, null);
        String mStatusWAR = null;
        if((cursor!=null)
                &&(cursor.getCount()<1)&&(!cursor.moveToFirst())){
            db.beginTransaction();
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("statuswar", "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
                db.insert("armywar", null, contentValues);
                db.setTransactionSuccessful();
            }finally {
                db.endTransaction();
            }
            // Uses the same zero list that was just inserted, so the array matches the stored row
            // without a second query.
            mStatusWAR = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        }else if((cursor!=null)&&(cursor.moveToFirst())){
            int indexStatusWAR = cursor.getColumnIndex("statuswar");
            mStatusWAR = cursor.getString(indexStatusWAR);
        }
        if(cursor!=null) {
            cursor.close();
        }
        if(mStatusWAR!=null) {
            String[] dataStatusWAR = mStatusWAR.split(",");
            for (int i = 0; i < m_StatusWarCountry.length; i++) {
                m_StatusWarCountry[i] = Integer.parseInt(dataStatusWAR[i]);
            }
        }
    }

    /**
     * Joins the array with commas, e.g. {2,0,1} gives "2,0,1", and writes it to the statuswar
     * column of the row whose id is 1; if no such row exists the update changes nothing.
     */
    private void saveDataWAR()
    {
        String dataStatusWAR = "";
        for (int i = 0; i < m_StatusWarCountry.length; i++) {
            dataStatusWAR+=m_StatusWarCountry[i];
            if(i<m_StatusWarCountry.length-1)dataStatusWAR+=",";
        }
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        // The change commits only when setTransactionSuccessful runs; if update throws,
        // endTransaction rolls it back.
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("statuswar", dataStatusWAR);
            db.update("armywar", cv, "id = 1", null);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }
    /**
     * Joins the embassy, trade and war contract arrays the same way and writes all three columns
     * in one transaction, so the row never holds a mix of old and new lists.
     */
    private void saveDataForeign()
    {
        String statusPosolstva = "";
        for (int i = 0; i < m_StatusPosolstva.length; i++) {
            statusPosolstva+=m_StatusPosolstva[i];
            if(i<m_StatusPosolstva.length-1)statusPosolstva+=",";
        }
        String statustradecontract = "";
        for (int i = 0; i < m_StatusTradeContract.length; i++) {
            statustradecontract+=m_StatusTradeContract[i];
            if(i<m_StatusTradeContract.length-1)statustradecontract+=",";
        }
        String statuswarcontract = "";
        for (int i = 0; i < m_StatusWarContract.length; i++) {
            statuswarcontract+=m_StatusWarContract[i];
            if(i<m_StatusWarContract.length-1)statuswarcontract+=",";
        }
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("statusposolstva", statusPosolstva);
            cv.put("tradecontract", statustradecontract);
            cv.put("warcontract", statuswarcontract);
            db.update("forreignaffairssecond", cv, "id = 1", null);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }


    /**
     * Loads all three foreign-affairs lists; an empty table is seeded with a default row where the
     * trade and statusposolstva lists share one flag pattern and the war list is all zeros.
     */
    private void InitDBDataForeign()
    {
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor cursor = db.query("forreignaffairssecond", null, null, null, null, null, null);
        // [0] statusposolstva, [1] warcontract, [2] tradecontract
        String[] statusData = {null,null,null};
        if((cursor!=null)
                &&(cursor.getCount()<1)&&(!cursor.moveToFirst())){
            String statustradecontract = "0,0,0,0,1,1,1,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1," +
                    "1,0,1,1,1,1,1,0";
            statusData[2] = statustradecontract;
            db.beginTransaction();
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("tradecontract", statustradecontract);
                contentValues.put("warcontract", "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
                contentValues.put("statusposolstva", "0,0,0,0,1,1,1,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1," +
                        "1,0,1,1,1,1,1,0");
                contentValues.put("timewar", "1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016");
                db.insert("forreignaffairssecond", null, contentValues);
                db.setTransactionSuccessful();
            }finally {
                db.endTransaction();
            }
            // Mirrors the inserted defaults into statusData so the arrays are filled without
            // reading the row back.
            statusData[1] = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
            statusData[0] = "0,0,0,0,1,1,1,0,1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,1,1,1,1,1,0,0,1,0,1,1,1,1,0,1,1,1,1,1,0";
        }else if((cursor!=null)&&(cursor.moveToFirst())){
            int indexTradeContract = cursor.getColumnIndex("tradecontract");
            statusData[2]  = cursor.getString(indexTradeContract);
            int indexWarContract = cursor.getColumnIndex("warcontract");
            statusData[1] = cursor.getString(indexWarContract);
            int indexStatusPosolstva = cursor.getColumnIndex("statusposolstva");
            statusData[0] = cursor.getString(indexStatusPosolstva);
        }
        // Each list is logged in quotes at error level, which makes null or blank values visible
        // in the log.
        Log.e("LibertyCountry", "'"+statusData[0]+"'");
        Log.e("LibertyCountry", "'"+statusData[2]+"'");
        Log.e("LibertyCountry", "'"+statusData[1]+"'");
        // The cursor is closed only after every column has been read into statusData.
        if(cursor!=null) {
            cursor.close();
        }
        // Each list is parsed only when present; a null column leaves its array as it was.
        if(statusData[2]!=null) {
            String[] dataTradeContract = statusData[2].split(",");
            for (int i = 0; i < m_StatusTradeContract.length; i++) {
                m_StatusTradeContract[i] = Integer.parseInt(dataTradeContract[i]);
            }
        }
        if(statusData[1]!=null) {
            String[] dataWarContract = statusData[1].split(",");
            for (int i = 0; i < m_StatusWarContract.length; i++) {
                m_StatusWarContract[i] = Integer.parseInt(dataWarContract[i]);
            }
        }
        if(statusData[0]!=null) {
            String[] dataStatusPosolstey = statusData[0].split(",");
            for (int i = 0; i < m_StatusPosolstva.length; i++) {
                m_StatusPosolstva[i] = Integer.parseInt(dataStatusPosolstey[i]);
            }
        }
    }

    /**
     * Runs FindCountryForIndex with the given index off the main thread, then builds and shows the
     * costs dialog on the main thread once that finishes.
     */
    private class VytratyTask extends AsyncTask<Integer, Void, Void> {
        int mParam;
        @Override
        protected Void doInBackground(Integer... params) {
            mParam = params[0];
            FindCountryForIndex(mParam);
            return null;
        }
        @Override
        protected void onPostExecute(Void result){
            super.onPostExecute(result);
            // InitVtraty and SetData run before m_LayoutVtraty is placed in the dialog, so the
            // layout already holds its data when shown.
            InitVtraty();
            SetData();
            final Dialog dialog = new Dialog(m_Context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Rect displayRectangle = new Rect();
            // The cast requires m_Context to be an Activity; the dialog gets 70% of the visible
            // window width, e.g. 1080 px gives a minimum of 756 px.
            Window window = ((Activity)m_Context).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            m_LayoutVtraty.setMinimumWidth((int)(displayRectangle.width() * 0.7f));
            dialog.setContentView(m_LayoutVtraty);
            // Any exception from show is discarded and the dialog simply does not appear.
            try{dialog.show();}catch (Exception e){}
        }
    }
    /**
     * Frees one index: shows a waiting dialog, makes the state and database changes in the
     * background, then replaces the dialog with a message.
     */
    private class FreeCountry extends AsyncTask<Integer, Void, Void> {
        Dialog mDialog;
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            mDialog = new Dialog(m_Context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LayoutInflater factory = LayoutInflater.from(m_Context);
            LinearLayout layoutFree = (LinearLayout) factory.inflate(R.layout.dialogfreecountry, null, false);

            Rect displayRectangle = new Rect();
            Window window = ((Activity)m_Context).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // Half the visible width, e.g. 1080 px gives 540 px.
            layoutFree.setMinimumWidth((int)(displayRectangle.width() * 0.5f));

            mDialog.setContentView(layoutFree);
            try{mDialog.show();}catch (Exception e){}
        }
        @Override
        protected Void doInBackground(Integer... params) {
            int mParam = params[0];
            try {
                // The pause keeps the waiting dialog up for at least 300 ms; an interrupt only
                // prints the trace and the work goes on.
                Thread.sleep(300);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
            // Clearing all four arrays at mParam before saveDataWAR and saveDataForeign is what
            // makes the stored lists hold zeros at that position.
            m_StatusTradeContract[mParam] = 0;
            m_StatusWarContract[mParam] = 0;
            m_StatusPosolstva[mParam] = 0;
            m_StatusWarCountry[mParam] = 0;

            m_Generalstaff.m_PLUSPLUS-=MoneyForSave;
            // Example: a total of 1000 and an entry of "250" leave 750.
            m_Generalstaff.m_POPULATION = m_Generalstaff.m_POPULATION.subtract(new BigDecimal(m_Population[mParam]));
            m_Generalstaff.m_POPULARITY+=LIBERTY_POPULARITY;
            DeleteCity(m_City[mParam]);
            FindCountryForIndex(mParam);
            DeleteData();
            DeleteDataCountryFromBD(mParam);
            // Both tables are rewritten from the whole arrays, so changes held in memory at other
            // positions are saved too.
            saveDataWAR(); saveDataForeign(); RecoveryArmyCountry(mParam);
            return null;
        }
        @Override
        protected void onPostExecute(Void result){
            super.onPostExecute(result);
            // The check skips dismissing a dialog that never showed because its show call threw.
            if(mDialog!= null && mDialog.isShowing()){
                mDialog.dismiss();
            }
            AlertDialog.Builder alert = new AlertDialog.Builder(m_Context);
            // The result text comes from the string resource liberty14; a failure to show the
            // alert is ignored.
            alert.setMessage(m_Context.getResources().getString(R.string.liberty14));
            try{
                alert.show();
            }catch (Exception e){

            }
        }
    }
}
