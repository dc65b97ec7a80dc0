/*
 * Keeps the figures and on-screen views for 44 European countries used with a country dialog. Each
 * country has a public 19-element int array of fixed starting figures and its own private
 * TextView. The class also holds a population string per country and four status arrays with 44
 * slots each. Every enterprise type gets a TableRow, a TextView and an int counter that share a
 * name suffix. The constructor stores its arguments and loads city names from resources. It then
 * runs the data initialisers, locates the views and attaches click listeners, in that order.
 */
package solbevia.francesimulatorsecond;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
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
	 * Starts at zero; the literal 00.00 is simply the double 0.0.
	 */
	private double MoneyForSave = 00.00;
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
	 * Per-enterprise counters matching the m_TR_/m_TV_ suffixes; as instance int fields they start
	 * at 0 and would wrap to negative past 2,147,483,647.
	 */
	private int m_AMOUNT_saltmining,m_AMOUNT_nitrogenplant,m_AMOUNT_sodaplant,
	m_AMOUNT_plasticsplant,
	m_AMOUNT_phospplant,
	m_AMOUNT_SES,m_AMOUNT_VES,m_AMOUNT_TES,
	m_AMOUNT_instrplant,m_AMOUNT_toolplant,m_AMOUNT_carfactory,
	m_AMOUNT_busplant,m_AMOUNT_motoplant,m_AMOUNT_tractplant,m_AMOUNT_helicplant,
	m_AMOUNT_manganeseore,m_AMOUNT_bakery,m_AMOUNT_sugarplant,m_AMOUNT_cannery,
	m_AMOUNT_pastaplant,m_AMOUNT_dairy,m_AMOUNT_creamery,m_AMOUNT_farm,
	m_AMOUNT_brewery,m_AMOUNT_coalmine,m_AMOUNT_gaswell,m_AMOUNT_gasplatform,
	m_AMOUNT_oilrig,m_AMOUNT_oilplatform,
	m_AMOUNT_warefactory,m_AMOUNT_glassfactory,m_AMOUNT_porcplant,m_AMOUNT_porcfactory,
	m_AMOUNT_plantlinen,m_AMOUNT_cottonplant,
	m_AMOUNT_plantwoolen,m_AMOUNT_knitwear,m_AMOUNT_plantrugs,m_AMOUNT_glass,
	m_AMOUNT_prosthetic,m_AMOUNT_medicines,m_AMOUNT_vitamin,
	m_AMOUNT_equipment,m_AMOUNT_car,m_AMOUNT_pistols,m_AMOUNT_automata,
	m_AMOUNT_pzrk,m_AMOUNT_ptur,m_AMOUNT_armvehicles,m_AMOUNT_armored,
	m_AMOUNT_alumplant,m_AMOUNT_mideplant,m_AMOUNT_zincplant,m_AMOUNT_logging,
	m_AMOUNT_furnfactory,
	m_AMOUNT_celluplant,m_AMOUNT_cardplant,m_AMOUNT_papermill;
	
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
	private String [] m_Population = {	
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

}
