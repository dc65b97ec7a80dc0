/*
 * Spends a money amount on a random set of industrial facilities, saves the result to the
 * database, and prepares a dialog that lists what was gained. The constructor derives two money
 * values and starts TaskForData. Its onPreExecute inflates the dialogafterwar layout on the
 * calling thread. Its doInBackground spends the budget in DeleteMoney, records the run in SaveData
 * and adds the counts to the stored industry totals in SaveAllData. Its onPostExecute then writes
 * the counts into the layout through SetData. The m_AMOUNT_ counters are the state shared by these
 * steps: DeleteMoney fills them, and the save methods and SetData only read them.
 */
package solbevia.francesimulatorsecond;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * An instance handles exactly one run: constructing it spends, saves and prepares the display
 * once. No method here resets the counters or restarts the task, so another run needs a new
 * instance.
 */
class FactoryWar
{
	/**
	 * Tag for the Log.e calls in DeleteMoney and SaveAllData.
	 */
	private final String TAG = "FactoryWar";

	/**
	 * Each count view shows how many of one facility kind this run gained, and m_TV_Money holds
	 * the money line. InitLayout looks them all up by id, and SetData dereferences them, so
	 * InitLayout must run first.
	 */
	private TextView m_TV_Money, m_TV_saltmining, m_TV_nitrogenplant, m_TV_sodaplant, m_TV_plasticsplant, m_TV_phospplant,
			m_TV_SES, m_TV_VES, m_TV_TES,
			m_TV_instrplant, m_TV_toolplant, m_TV_carfactory, m_TV_busplant, m_TV_motoplant, m_TV_tractplant, m_TV_helicplant,
			m_TV_manganeseore,
			m_TV_bakery, m_TV_sugarplant, m_TV_cannery, m_TV_pastaplant, m_TV_dairy, m_TV_creamery, m_TV_farm, m_TV_brewery,
			m_TV_coalmine, m_TV_gaswell, m_TV_gasplatform, m_TV_oilrig, m_TV_oilplatform,
			m_TV_warefactory, m_TV_glassfactory, m_TV_porcplant, m_TV_porcfactory,
			m_TV_plantlinen, m_TV_cottonplant, m_TV_plantwoolen, m_TV_knitwear, m_TV_plantrugs,
			m_TV_glass, m_TV_prosthetic, m_TV_medicines, m_TV_vitamin, m_TV_equipment,
			m_TV_car, m_TV_pistols, m_TV_automata, m_TV_pzrk, m_TV_ptur, m_TV_armvehicles, m_TV_armored,
			m_TV_alumplant, m_TV_mideplant, m_TV_zincplant,
			m_TV_logging, m_TV_furnfactory, m_TV_celluplant, m_TV_cardplant, m_TV_papermill;
	/**
	 * Rows that wrap each count view. SetData hides a row with View.GONE when its count is zero,
	 * so the dialog lists only the kinds that were gained.
	 */
	private TableRow m_TR_saltmining, m_TR_nitrogenplant, m_TR_sodaplant, m_TR_plasticsplant, m_TR_phospplant,
			m_TR_SES, m_TR_VES, m_TR_TES,
			m_TR_instrplant, m_TR_toolplant, m_TR_carfactory, m_TR_busplant, m_TR_motoplant, m_TR_tractplant, m_TR_helicplant,
			m_TR_manganeseore,
			m_TR_bakery, m_TR_sugarplant, m_TR_cannery, m_TR_pastaplant, m_TR_dairy, m_TR_creamery, m_TR_farm, m_TR_brewery,
			m_TR_coalmine, m_TR_gaswell, m_TR_gasplatform, m_TR_oilrig, m_TR_oilplatform,
			m_TR_warefactory, m_TR_glassfactory, m_TR_porcplant, m_TR_porcfactory,
			m_TR_plantlinen, m_TR_cottonplant, m_TR_plantwoolen, m_TR_knitwear, m_TR_plantrugs,
			m_TR_glass, m_TR_prosthetic, m_TR_medicines, m_TR_vitamin, m_TR_equipment,
			m_TR_car, m_TR_pistols, m_TR_automata, m_TR_pzrk, m_TR_ptur, m_TR_armvehicles, m_TR_armored,
			m_TR_alumplant, m_TR_mideplant, m_TR_zincplant,
			m_TR_logging, m_TR_furnfactory, m_TR_celluplant, m_TR_cardplant, m_TR_papermill;

	/**
	 * Per-run counts that start at zero and are only ever incremented, by DeleteMoney. Each kind
	 * appears in five places: a count view, a row, a factorywar column, an amount<kind> column in
	 * one industry table, and a branch in DeleteMoney. Adding a kind means touching all five.
	 */
	private int m_AMOUNT_saltmining = 0, m_AMOUNT_nitrogenplant = 0, m_AMOUNT_sodaplant = 0, m_AMOUNT_plasticsplant = 0,
			m_AMOUNT_phospplant = 0,
			m_AMOUNT_SES = 0, m_AMOUNT_VES = 0, m_AMOUNT_TES = 0,
			m_AMOUNT_instrplant = 0, m_AMOUNT_toolplant = 0, m_AMOUNT_carfactory = 0, m_AMOUNT_busplant = 0,
			m_AMOUNT_motoplant = 0, m_AMOUNT_tractplant = 0, m_AMOUNT_helicplant = 0, m_AMOUNT_manganeseore = 0,
			m_AMOUNT_bakery = 0, m_AMOUNT_sugarplant = 0, m_AMOUNT_cannery = 0, m_AMOUNT_pastaplant = 0,
			m_AMOUNT_dairy = 0, m_AMOUNT_creamery = 0, m_AMOUNT_farm = 0, m_AMOUNT_brewery = 0,
			m_AMOUNT_coalmine = 0, m_AMOUNT_gaswell = 0, m_AMOUNT_gasplatform = 0, m_AMOUNT_oilrig = 0,
			m_AMOUNT_oilplatform = 0, m_AMOUNT_warefactory = 0, m_AMOUNT_glassfactory = 0,
			m_AMOUNT_porcplant = 0, m_AMOUNT_porcfactory = 0,
			m_AMOUNT_plantlinen = 0, m_AMOUNT_cottonplant = 0, m_AMOUNT_plantwoolen = 0, m_AMOUNT_knitwear = 0,
			m_AMOUNT_plantrugs = 0,
			m_AMOUNT_glass = 0, m_AMOUNT_prosthetic = 0, m_AMOUNT_medicines = 0, m_AMOUNT_vitamin = 0,
			m_AMOUNT_equipment = 0,
			m_AMOUNT_car = 0, m_AMOUNT_pistols = 0, m_AMOUNT_automata = 0, m_AMOUNT_pzrk = 0, m_AMOUNT_ptur = 0,
			m_AMOUNT_armvehicles = 0, m_AMOUNT_armored = 0,
			m_AMOUNT_alumplant = 0, m_AMOUNT_mideplant = 0, m_AMOUNT_zincplant = 0,
			m_AMOUNT_logging = 0, m_AMOUNT_furnfactory = 0, m_AMOUNT_celluplant = 0, m_AMOUNT_cardplant = 0, m_AMOUNT_papermill = 0;
	/**
	 * Country index, stored unchanged in the indexcountry column of the factorywar row.
	 */
	private int IndexCountry;
	/**
	 * MoneyForCountry is the budget that DeleteMoney spends down to zero or below. MoneyForSave is
	 * the scaled amount without the 500 base; SaveData adds 500 to it before storing it, and
	 * SetData shows it.
	 */
	private double MoneyForSave, MoneyForCountry;

	/**
	 * Root view inflated once by InitLayout and reused by every dialog ShowDialog creates.
	 */
	private LinearLayout m_MainLayout;
	/**
	 * Used for inflation, string resources and the database. ShowDialog casts it to Activity, so
	 * it must be an Activity whenever ShowDialog is called.
	 */
	private Context m_Context;

	/**
	 * The money string is parsed as a double before the task starts. A non-numeric string makes
	 * the constructor throw NumberFormatException, and nothing is spent or saved.
	 */
	FactoryWar(Context context, int index, String money)
	{
		m_Context = context;
		IndexCountry = index;
		// The 500 float literal widens to double. Example: money "2600000" gives 2600000 / 26000 =
		// 100, so the budget is 600. For any money value of zero or more, the budget is at least
		// 500, so DeleteMoney makes at least one purchase.
		MoneyForCountry = 500.0f + (Double.parseDouble(money) / 26000);
		// For the same input this is 100. It becomes 600 once SaveData adds the base.
		MoneyForSave = (Double.parseDouble(money) / 26000);

		// AsyncTask requires execute to be called on the main thread. onPreExecute runs before
		// execute returns, so m_MainLayout exists as soon as the constructor finishes. The
		// spending, saving and SetData happen later.
		new TaskForData().execute();
	}

	/**
	 * Each call builds a new untitled Dialog around the same layout. If it is called before
	 * onPostExecute, the rows still show the layout's own values until SetData runs.
	 */
	public void ShowDialog()
	{
		Dialog WarDialog = new Dialog(m_Context);
		WarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Rect DisplayRect = new Rect();
		// Reads the visible part of the activity's window, which excludes areas such as the status
		// bar, to size the dialog.
		Window window = ((Activity)m_Context).getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(DisplayRect);
		// Minimum width is 70% of the visible width, truncated to int. Example: a 1080 px frame
		// gives 756 px.
		m_MainLayout.setMinimumWidth((int)(DisplayRect.width() * 0.7f));
		// A view can have only one parent, and setContentView would fail if the layout were still
		// inside the previous dialog. On later calls this detaches it. On the first call
		// getParent() is null, so removeView throws NullPointerException, which the empty catch
		// swallows.
		try
		{
			((ViewGroup)m_MainLayout.getParent()).removeView(m_MainLayout);
		}
		catch(NullPointerException e){}
		WarDialog.setContentView(m_MainLayout);
		WarDialog.show();
	}

	/**
	 * Runs on the main thread from onPostExecute, after DeleteMoney and SaveData. MoneyForSave
	 * therefore already includes the added 500, and every counter is final.
	 */
	private void SetData()
	{
		// Groups thousands and shows no fraction digits. Example: 600.0 prints as "600", and
		// 12345.0 as "12,345".
		final DecimalFormat formatter = new DecimalFormat("#,###");

		// Appends to whatever text textView367 already holds, so each call would add another
		// suffix; each instance calls this once. With MoneyForSave at 600, the suffix reads "
		// +600/" followed by the day3 string.
		String MoneyInText = m_TV_Money.getText() + " +" + formatter.format(MoneyForSave) + "/" + m_Context.getResources().getString(R.string.day3);
		m_TV_Money.setText(MoneyInText);
		// Each block follows the same rule: a positive count is shown as text, and zero hides the
		// row. Counts cannot be negative, since they are only incremented. Nothing here makes a
		// hidden row visible again. Example: two salt mining gains show "2"; none removes the row.
		if(m_AMOUNT_saltmining > 0)
			m_TV_saltmining.setText(String.valueOf(m_AMOUNT_saltmining));
		else
			m_TR_saltmining.setVisibility(View.GONE);
		if(m_AMOUNT_nitrogenplant > 0)
			m_TV_nitrogenplant.setText(String.valueOf(m_AMOUNT_nitrogenplant));
		else
			m_TR_nitrogenplant.setVisibility(View.GONE);
		if(m_AMOUNT_sodaplant > 0)
			m_TV_sodaplant.setText(String.valueOf(m_AMOUNT_sodaplant));
		else
			m_TR_sodaplant.setVisibility(View.GONE);
		if(m_AMOUNT_plasticsplant > 0)
			m_TV_plasticsplant.setText(String.valueOf(m_AMOUNT_plasticsplant));
		else
			m_TR_plasticsplant.setVisibility(View.GONE);
		if(m_AMOUNT_phospplant > 0)
			m_TV_phospplant.setText(String.valueOf(m_AMOUNT_phospplant));
		else
			m_TR_phospplant.setVisibility(View.GONE);
		if(m_AMOUNT_SES > 0)
			m_TV_SES.setText(String.valueOf(m_AMOUNT_SES));
		else
			m_TR_SES.setVisibility(View.GONE);
		if(m_AMOUNT_VES > 0)
			m_TV_VES.setText(String.valueOf(m_AMOUNT_VES));
		else
			m_TR_VES.setVisibility(View.GONE);
		if(m_AMOUNT_TES > 0)
			m_TV_TES.setText(String.valueOf(m_AMOUNT_TES));
		else
			m_TR_TES.setVisibility(View.GONE);
		if(m_AMOUNT_instrplant > 0)
			m_TV_instrplant.setText(String.valueOf(m_AMOUNT_instrplant));
		else
			m_TR_instrplant.setVisibility(View.GONE);
		if(m_AMOUNT_toolplant > 0)
			m_TV_toolplant.setText(String.valueOf(m_AMOUNT_toolplant));
		else
			m_TR_toolplant.setVisibility(View.GONE);
		if(m_AMOUNT_carfactory > 0)
			m_TV_carfactory.setText(String.valueOf(m_AMOUNT_carfactory));
		else
			m_TR_carfactory.setVisibility(View.GONE);
		if(m_AMOUNT_busplant > 0)
			m_TV_busplant.setText(String.valueOf(m_AMOUNT_busplant));
		else
			m_TR_busplant.setVisibility(View.GONE);
		if(m_AMOUNT_motoplant > 0)
			m_TV_motoplant.setText(String.valueOf(m_AMOUNT_motoplant));
		else
			m_TR_motoplant.setVisibility(View.GONE);
		if(m_AMOUNT_tractplant > 0)
			m_TV_tractplant.setText(String.valueOf(m_AMOUNT_tractplant));
		else
			m_TR_tractplant.setVisibility(View.GONE);
		if(m_AMOUNT_helicplant > 0)
			m_TV_helicplant.setText(String.valueOf(m_AMOUNT_helicplant));
		else
			m_TR_helicplant.setVisibility(View.GONE);
		if(m_AMOUNT_manganeseore > 0)
			m_TV_manganeseore.setText(String.valueOf(m_AMOUNT_manganeseore));
		else
			m_TR_manganeseore.setVisibility(View.GONE);
		if(m_AMOUNT_bakery > 0)
			m_TV_bakery.setText(String.valueOf(m_AMOUNT_bakery));
		else
			m_TR_bakery.setVisibility(View.GONE);
		if(m_AMOUNT_sugarplant > 0)
			m_TV_sugarplant.setText(String.valueOf(m_AMOUNT_sugarplant));
		else
			m_TR_sugarplant.setVisibility(View.GONE);
		if(m_AMOUNT_cannery > 0)
			m_TV_cannery.setText(String.valueOf(m_AMOUNT_cannery));
		else
			m_TR_cannery.setVisibility(View.GONE);
		if(m_AMOUNT_pastaplant > 0)
			m_TV_pastaplant.setText(String.valueOf(m_AMOUNT_pastaplant));
		else
			m_TR_pastaplant.setVisibility(View.GONE);
		if(m_AMOUNT_dairy > 0)
			m_TV_dairy.setText(String.valueOf(m_AMOUNT_dairy));
		else
			m_TR_dairy.setVisibility(View.GONE);
		if(m_AMOUNT_creamery > 0)
			m_TV_creamery.setText(String.valueOf(m_AMOUNT_creamery));
		else
			m_TR_creamery.setVisibility(View.GONE);
		if(m_AMOUNT_farm > 0)
			m_TV_farm.setText(String.valueOf(m_AMOUNT_farm));
		else
			m_TR_farm.setVisibility(View.GONE);
		if(m_AMOUNT_brewery > 0)
			m_TV_brewery.setText(String.valueOf(m_AMOUNT_brewery));
		else
			m_TR_brewery.setVisibility(View.GONE);
		if(m_AMOUNT_coalmine > 0)
			m_TV_coalmine.setText(String.valueOf(m_AMOUNT_coalmine));
		else
			m_TR_coalmine.setVisibility(View.GONE);
		if(m_AMOUNT_gaswell > 0)
			m_TV_gaswell.setText(String.valueOf(m_AMOUNT_gaswell));
		else
			m_TR_gaswell.setVisibility(View.GONE);
		if(m_AMOUNT_gasplatform > 0)
			m_TV_gasplatform.setText(String.valueOf(m_AMOUNT_gasplatform));
		else
			m_TR_gasplatform.setVisibility(View.GONE);
		if(m_AMOUNT_oilrig > 0)
			m_TV_oilrig.setText(String.valueOf(m_AMOUNT_oilrig));
		else
			m_TR_oilrig.setVisibility(View.GONE);
		if(m_AMOUNT_oilplatform > 0)
			m_TV_oilplatform.setText(String.valueOf(m_AMOUNT_oilplatform));
		else
			m_TR_oilplatform.setVisibility(View.GONE);
		if(m_AMOUNT_warefactory > 0)
			m_TV_warefactory.setText(String.valueOf(m_AMOUNT_warefactory));
		else
			m_TR_warefactory.setVisibility(View.GONE);
		if(m_AMOUNT_glassfactory > 0)
			m_TV_glassfactory.setText(String.valueOf(m_AMOUNT_glassfactory));
		else
			m_TR_glassfactory.setVisibility(View.GONE);
		if(m_AMOUNT_porcplant > 0)
			m_TV_porcplant.setText(String.valueOf(m_AMOUNT_porcplant));
		else
			m_TR_porcplant.setVisibility(View.GONE);
		if(m_AMOUNT_porcfactory > 0)
			m_TV_porcfactory.setText(String.valueOf(m_AMOUNT_porcfactory));
		else
			m_TR_porcfactory.setVisibility(View.GONE);
		if(m_AMOUNT_plantlinen > 0)
			m_TV_plantlinen.setText(String.valueOf(m_AMOUNT_plantlinen));
		else
			m_TR_plantlinen.setVisibility(View.GONE);
		if(m_AMOUNT_cottonplant > 0)
			m_TV_cottonplant.setText(String.valueOf(m_AMOUNT_cottonplant));
		else
			m_TR_cottonplant.setVisibility(View.GONE);
		if(m_AMOUNT_plantwoolen > 0)
			m_TV_plantwoolen.setText(String.valueOf(m_AMOUNT_plantwoolen));
		else
			m_TR_plantwoolen.setVisibility(View.GONE);
		if(m_AMOUNT_knitwear > 0)
			m_TV_knitwear.setText(String.valueOf(m_AMOUNT_knitwear));
		else
			m_TR_knitwear.setVisibility(View.GONE);
		if(m_AMOUNT_plantrugs > 0)
			m_TV_plantrugs.setText(String.valueOf(m_AMOUNT_plantrugs));
		else
			m_TR_plantrugs.setVisibility(View.GONE);
		if(m_AMOUNT_glass > 0)
			m_TV_glass.setText(String.valueOf(m_AMOUNT_glass));
		else
			m_TR_glass.setVisibility(View.GONE);
		if(m_AMOUNT_prosthetic > 0)
			m_TV_prosthetic.setText(String.valueOf(m_AMOUNT_prosthetic));
		else
			m_TR_prosthetic.setVisibility(View.GONE);
		if(m_AMOUNT_medicines > 0)
			m_TV_medicines.setText(String.valueOf(m_AMOUNT_medicines));
		else
			m_TR_medicines.setVisibility(View.GONE);
		if(m_AMOUNT_vitamin > 0)
			m_TV_vitamin.setText(String.valueOf(m_AMOUNT_vitamin));
		else
			m_TR_vitamin.setVisibility(View.GONE);
		if(m_AMOUNT_equipment > 0)
			m_TV_equipment.setText(String.valueOf(m_AMOUNT_equipment));
		else
			m_TR_equipment.setVisibility(View.GONE);
		if(m_AMOUNT_car > 0)
			m_TV_car.setText(String.valueOf(m_AMOUNT_car));
		else
			m_TR_car.setVisibility(View.GONE);
		if(m_AMOUNT_pistols > 0)
			m_TV_pistols.setText(String.valueOf(m_AMOUNT_pistols));
		else
			m_TR_pistols.setVisibility(View.GONE);
		if(m_AMOUNT_automata > 0)
			m_TV_automata.setText(String.valueOf(m_AMOUNT_automata));
		else
			m_TR_automata.setVisibility(View.GONE);
		if(m_AMOUNT_pzrk > 0)
			m_TV_pzrk.setText(String.valueOf(m_AMOUNT_pzrk));
		else
			m_TR_pzrk.setVisibility(View.GONE);
		if(m_AMOUNT_ptur > 0)
			m_TV_ptur.setText(String.valueOf(m_AMOUNT_ptur));
		else
			m_TR_ptur.setVisibility(View.GONE);
		if(m_AMOUNT_armvehicles > 0)
			m_TV_armvehicles.setText(String.valueOf(m_AMOUNT_armvehicles));
		else
			m_TR_armvehicles.setVisibility(View.GONE);
		if(m_AMOUNT_armored > 0)
			m_TV_armored.setText(String.valueOf(m_AMOUNT_armored));
		else
			m_TR_armored.setVisibility(View.GONE);
		if(m_AMOUNT_alumplant > 0)
			m_TV_alumplant.setText(String.valueOf(m_AMOUNT_alumplant));
		else
			m_TR_alumplant.setVisibility(View.GONE);
		if(m_AMOUNT_mideplant > 0)
			m_TV_mideplant.setText(String.valueOf(m_AMOUNT_mideplant));
		else
			m_TR_mideplant.setVisibility(View.GONE);
		if(m_AMOUNT_zincplant > 0)
			m_TV_zincplant.setText(String.valueOf(m_AMOUNT_zincplant));
		else
			m_TR_zincplant.setVisibility(View.GONE);
		if(m_AMOUNT_logging > 0)
			m_TV_logging.setText(String.valueOf(m_AMOUNT_logging));
		else
			m_TR_logging.setVisibility(View.GONE);
		if(m_AMOUNT_furnfactory > 0)
			m_TV_furnfactory.setText(String.valueOf(m_AMOUNT_furnfactory));
		else
			m_TR_furnfactory.setVisibility(View.GONE);
		if(m_AMOUNT_celluplant > 0)
			m_TV_celluplant.setText(String.valueOf(m_AMOUNT_celluplant));
		else
			m_TR_celluplant.setVisibility(View.GONE);
		if(m_AMOUNT_cardplant > 0)
			m_TV_cardplant.setText(String.valueOf(m_AMOUNT_cardplant));
		else
			m_TR_cardplant.setVisibility(View.GONE);
		if(m_AMOUNT_papermill > 0)
			m_TV_papermill.setText(String.valueOf(m_AMOUNT_papermill));
		else
			m_TR_papermill.setVisibility(View.GONE);
	}

	/**
	 * The null root is deliberate, because the layout becomes a dialog's content later and has no
	 * parent at inflation time. With a null root, the root element's layout_ attributes are not
	 * applied by the inflater.
	 */
	@SuppressLint("InflateParams")
	private void InitLayout()
	{
		// The cast requires the root element of dialogafterwar to be a LinearLayout.
		m_MainLayout = (LinearLayout)LayoutInflater.from(m_Context).inflate(R.layout.dialogafterwar, null, false);


		// The money line has a generic id, unlike the facility views. SetData appends to the text
		// it holds.
		m_TV_Money = m_MainLayout.findViewById(R.id.textView367);
		// Every id looked up here must exist in dialogafterwar, since SetData calls setText or
		// setVisibility on each result without a null check.
		m_TV_saltmining = m_MainLayout.findViewById(R.id.saltmining);
		m_TV_nitrogenplant = m_MainLayout.findViewById(R.id.nitrogenplant);
		m_TV_sodaplant = m_MainLayout.findViewById(R.id.sodaplant);
		m_TV_plasticsplant = m_MainLayout.findViewById(R.id.plasticsplant);
		m_TV_phospplant = m_MainLayout.findViewById(R.id.phospplant);
		m_TV_SES = m_MainLayout.findViewById(R.id.SES);
		m_TV_VES = m_MainLayout.findViewById(R.id.VES);
		m_TV_TES = m_MainLayout.findViewById(R.id.TES);
		m_TV_instrplant = m_MainLayout.findViewById(R.id.instrplant);
		m_TV_toolplant = m_MainLayout.findViewById(R.id.toolplant);
		m_TV_carfactory = m_MainLayout.findViewById(R.id.carfactory);
		m_TV_busplant = m_MainLayout.findViewById(R.id.busplant);
		m_TV_motoplant = m_MainLayout.findViewById(R.id.motoplant);
		m_TV_tractplant = m_MainLayout.findViewById(R.id.tractplant);
		m_TV_helicplant = m_MainLayout.findViewById(R.id.helicplant);
		m_TV_manganeseore = m_MainLayout.findViewById(R.id.manganeseore);
		m_TV_bakery = m_MainLayout.findViewById(R.id.bakery);
		m_TV_sugarplant = m_MainLayout.findViewById(R.id.sugarplant);
		m_TV_cannery = m_MainLayout.findViewById(R.id.cannery);
		m_TV_pastaplant = m_MainLayout.findViewById(R.id.pastaplant);
		m_TV_dairy = m_MainLayout.findViewById(R.id.dairy);
		m_TV_creamery = m_MainLayout.findViewById(R.id.creamery);
		m_TV_farm = m_MainLayout.findViewById(R.id.farm);
		m_TV_brewery = m_MainLayout.findViewById(R.id.brewery);
		m_TV_coalmine = m_MainLayout.findViewById(R.id.coalmine);
		m_TV_gaswell = m_MainLayout.findViewById(R.id.gaswell);
		m_TV_gasplatform = m_MainLayout.findViewById(R.id.gasplatform);
		m_TV_oilrig = m_MainLayout.findViewById(R.id.oilrig);
		m_TV_oilplatform = m_MainLayout.findViewById(R.id.oilplatform);
		m_TV_warefactory = m_MainLayout.findViewById(R.id.warefactory);
		m_TV_glassfactory = m_MainLayout.findViewById(R.id.glassfactory);
		m_TV_porcplant = m_MainLayout.findViewById(R.id.porcplant);
		m_TV_porcfactory = m_MainLayout.findViewById(R.id.porcfactory);
		m_TV_plantlinen = m_MainLayout.findViewById(R.id.plantlinen);
		m_TV_cottonplant = m_MainLayout.findViewById(R.id.cottonplant);
		m_TV_plantwoolen = m_MainLayout.findViewById(R.id.plantwoolen);
		m_TV_knitwear = m_MainLayout.findViewById(R.id.knitwear);
		m_TV_plantrugs = m_MainLayout.findViewById(R.id.plantrugs);
		m_TV_glass = m_MainLayout.findViewById(R.id.glass);
		m_TV_prosthetic = m_MainLayout.findViewById(R.id.prosthetic);
		m_TV_medicines = m_MainLayout.findViewById(R.id.medicines);
		m_TV_vitamin = m_MainLayout.findViewById(R.id.vitamin);
		m_TV_equipment = m_MainLayout.findViewById(R.id.equipment);
		m_TV_car = m_MainLayout.findViewById(R.id.car);
		m_TV_pistols = m_MainLayout.findViewById(R.id.pistols);
		m_TV_automata = m_MainLayout.findViewById(R.id.automata);
		m_TV_pzrk = m_MainLayout.findViewById(R.id.pzrk);
		m_TV_ptur = m_MainLayout.findViewById(R.id.ptur);
		m_TV_armvehicles = m_MainLayout.findViewById(R.id.armvehicles);
		m_TV_armored = m_MainLayout.findViewById(R.id.armored);
		m_TV_alumplant = m_MainLayout.findViewById(R.id.alumplant);
		m_TV_mideplant = m_MainLayout.findViewById(R.id.mideplant);
		m_TV_zincplant = m_MainLayout.findViewById(R.id.zincplant);
		m_TV_logging = m_MainLayout.findViewById(R.id.logging);
		m_TV_furnfactory = m_MainLayout.findViewById(R.id.furnfactory);
		m_TV_celluplant = m_MainLayout.findViewById(R.id.celluplant);
		m_TV_cardplant = m_MainLayout.findViewById(R.id.cardplant);
		m_TV_papermill = m_MainLayout.findViewById(R.id.papermill);

		// Row ids are the count view id with "layout" appended. This block covers the kinds saved
		// to the chemicalindustry, electricalpower, engineeringindustry and ferrousmetallurgy
		// tables.
		m_TR_saltmining = m_MainLayout.findViewById(R.id.saltmininglayout);
		m_TR_nitrogenplant = m_MainLayout.findViewById(R.id.nitrogenplantlayout);
		m_TR_sodaplant = m_MainLayout.findViewById(R.id.sodaplantlayout);
		m_TR_plasticsplant = m_MainLayout.findViewById(R.id.plasticsplantlayout);
		m_TR_phospplant = m_MainLayout.findViewById(R.id.phospplantlayout);
		m_TR_SES = m_MainLayout.findViewById(R.id.SESlayout);
		m_TR_VES = m_MainLayout.findViewById(R.id.VESlayout);
		m_TR_TES = m_MainLayout.findViewById(R.id.TESlayout);
		m_TR_instrplant = m_MainLayout.findViewById(R.id.instrplantlayout);
		m_TR_toolplant = m_MainLayout.findViewById(R.id.toolplantlayout);
		m_TR_carfactory = m_MainLayout.findViewById(R.id.carfactorylayout);
		m_TR_busplant = m_MainLayout.findViewById(R.id.busplantlayout);
		m_TR_motoplant = m_MainLayout.findViewById(R.id.motoplantlayout);
		m_TR_tractplant = m_MainLayout.findViewById(R.id.tractplantlayout);
		m_TR_helicplant = m_MainLayout.findViewById(R.id.helicplantlayout);
		m_TR_manganeseore = m_MainLayout.findViewById(R.id.manganeseorelayout);

		// Kinds whose totals SaveAllData keeps in the foodindustry table.
		m_TR_bakery = m_MainLayout.findViewById(R.id.bakerylayout);
		m_TR_sugarplant = m_MainLayout.findViewById(R.id.sugarplantlayout);
		m_TR_cannery = m_MainLayout.findViewById(R.id.cannerylayout);
		m_TR_pastaplant = m_MainLayout.findViewById(R.id.pastaplantlayout);
		m_TR_dairy = m_MainLayout.findViewById(R.id.dairylayout);
		m_TR_creamery = m_MainLayout.findViewById(R.id.creamerylayout);
		m_TR_farm = m_MainLayout.findViewById(R.id.farmlayout);
		m_TR_brewery = m_MainLayout.findViewById(R.id.brewerylayout);

		// Kinds kept in the fuelindustry table.
		m_TR_coalmine = m_MainLayout.findViewById(R.id.coalminelayout);
		m_TR_gaswell = m_MainLayout.findViewById(R.id.gaswelllayout);
		m_TR_gasplatform = m_MainLayout.findViewById(R.id.gasplatformlayout);
		m_TR_oilrig = m_MainLayout.findViewById(R.id.oilriglayout);
		m_TR_oilplatform = m_MainLayout.findViewById(R.id.oilplatformlayout);

		// Kinds kept in the glassindustry table.
		m_TR_warefactory = m_MainLayout.findViewById(R.id.warefactorylayout);
		m_TR_glassfactory = m_MainLayout.findViewById(R.id.glassfactorylayout);
		m_TR_porcplant = m_MainLayout.findViewById(R.id.porcplantlayout);
		m_TR_porcfactory = m_MainLayout.findViewById(R.id.porcfactorylayout);

		// Kinds kept in the lightindustry table.
		m_TR_plantlinen = m_MainLayout.findViewById(R.id.plantlinenlayout);
		m_TR_cottonplant = m_MainLayout.findViewById(R.id.cottonplantlayout);
		m_TR_plantwoolen = m_MainLayout.findViewById(R.id.plantwoolenlayout);
		m_TR_knitwear = m_MainLayout.findViewById(R.id.knitwearlayout);
		m_TR_plantrugs = m_MainLayout.findViewById(R.id.plantrugslayout);

		// Kinds kept in the medicalindustry table.
		m_TR_glass = m_MainLayout.findViewById(R.id.glasslayout);
		m_TR_prosthetic = m_MainLayout.findViewById(R.id.prostheticlayout);
		m_TR_medicines = m_MainLayout.findViewById(R.id.medicineslayout);
		m_TR_vitamin = m_MainLayout.findViewById(R.id.vitaminlayout);
		m_TR_equipment = m_MainLayout.findViewById(R.id.equipmentlayout);

		// Kinds kept in the militaryindustry table.
		m_TR_car = m_MainLayout.findViewById(R.id.carlayout);
		m_TR_pistols = m_MainLayout.findViewById(R.id.pistolslayout);
		m_TR_automata = m_MainLayout.findViewById(R.id.automatalayout);
		m_TR_pzrk = m_MainLayout.findViewById(R.id.pzrklayout);
		m_TR_ptur = m_MainLayout.findViewById(R.id.pturlayout);
		m_TR_armvehicles = m_MainLayout.findViewById(R.id.armvehicleslayout);
		m_TR_armored = m_MainLayout.findViewById(R.id.armoredlayout);

		// Kinds kept in the nonferrousmetall table, which also holds zincplant.
		m_TR_alumplant = m_MainLayout.findViewById(R.id.alumplantlayout);
		m_TR_mideplant = m_MainLayout.findViewById(R.id.mideplantlayout);
		m_TR_zincplant = m_MainLayout.findViewById(R.id.zincplantlayout);

		// Kinds kept in the timderindustry table.
		m_TR_logging = m_MainLayout.findViewById(R.id.logginglayout);
		m_TR_furnfactory = m_MainLayout.findViewById(R.id.furnfactorylayout);
		m_TR_celluplant = m_MainLayout.findViewById(R.id.celluplantlayout);
		m_TR_cardplant = m_MainLayout.findViewById(R.id.cardplantlayout);
		m_TR_papermill = m_MainLayout.findViewById(R.id.papermilllayout);

	}

	/**
	 * Uses AsyncTask's thread split. onPreExecute and onPostExecute run on the main thread, where
	 * views may be touched, and doInBackground runs on a worker thread, where only counters and
	 * the database are used.
	 */
	private class TaskForData extends AsyncTask <Void, Void, Void>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			// Inflating here rather than in doInBackground keeps view creation on the main thread
			// and makes the layout ready for ShowDialog right after the constructor.
			InitLayout();
		}

		@Override
		protected Void doInBackground(Void... voids)
		{
			// Order matters. DeleteMoney must run first because both save methods read the
			// counters it fills. SaveData must run before SetData shows MoneyForSave, since
			// SaveData adds the 500 base to it.
			DeleteMoney();
			SaveData();
			// Reads only the counters, not MoneyForSave, so its position after SaveData does not
			// change what it writes.
			SaveAllData();

			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid)
		{
			super.onPostExecute(aVoid);

			// The worker's results are visible here, so the counters read by SetData are the final
			// ones.
			SetData();
		}
	}

	/**
	 * One generator shared by all instances, created when the class loads.
	 */
	private static final Random rand = new Random();

	/**
	 * Repeats until the budget is spent. Each pass chooses a cost band from the remaining budget,
	 * picks a facility at random within that band, subtracts its fixed cost and increments its
	 * counter. Every branch of every inner switch subtracts a positive amount, so the loop always
	 * ends. Trace from 600: div 7 subtracts 435.61642, leaving 164.38358. That falls in band 2,
	 * and coalmine leaves 13.69864. The remainder then stays in band 0 until it is at or below
	 * zero.
	 */
	private void DeleteMoney()
	{
		// div selects the cost band, and element selects the facility within it.
		int div, element;

		// The last cost is not checked against the remainder, so the loop can end with a negative
		// budget.
		while(MoneyForCountry > 0.0)
		{
			// Logs the budget before each purchase and after it, at error level, so a long run
			// logs two lines per purchase.
			Log.e(TAG, "MoneyForCountry0 = " + MoneyForCountry);

			// above 400 pick a random category, otherwise the one that fits the remaining money
			if(MoneyForCountry > 400.0)
				div = rand.nextInt(8);
			else if(MoneyForCountry > 360.0)
				div = 6;
			else if(MoneyForCountry > 300.0)
				div = 5;
			else if(MoneyForCountry > 240.0)
				div = 4;
			else if(MoneyForCountry > 180.0)
				div = 3;
			else if(MoneyForCountry > 120.0)
				div = 2;
			else if(MoneyForCountry > 60.0)
				div = 1;
			else
				div = 0;
			// Cost ranges per band: 0 covers 0.24657534 to 53.424656; 1 covers 60.27397 to
			// 109.58904; 2 covers 123.287674 to 150.68494; 3 covers 191.78082 to 205.47945; 4 is
			// 276.1644; 5 covers 315.06848 to 356.1644; 6 is 383.56165; 7 is 435.61642. A band's
			// cost can exceed the remainder: 65 picks band 1, and vitamin leaves -44.58904.
			switch(div)
			{
				// All 33 facilities are equally likely, including very cheap ones, so small
				// remainders can take many passes. Example: 1.0 minus 0.24657534 for pistols
				// leaves 0.75342466, and the loop continues.
				case 0:
					element = rand.nextInt(33);
					// Each of the values 0 to 32 from nextInt(33) has a case, so no pass leaves
					// the budget unchanged.
					switch(element)
					{
						case 0:
							MoneyForCountry -= 41.09589;
							m_AMOUNT_saltmining++;
							break;
						case 1:
							MoneyForCountry -= 38.356163;
							m_AMOUNT_plasticsplant++;
							break;
						case 2:
							MoneyForCountry -= 9.589041;
							m_AMOUNT_SES++;
							break;
						case 3:
							MoneyForCountry -= 10.958904;
							m_AMOUNT_VES++;
							break;
						case 4:
							MoneyForCountry -= 48.219177;
							m_AMOUNT_instrplant++;
							break;
						case 5:
							MoneyForCountry -= 20.547945;
							m_AMOUNT_toolplant++;
							break;
						case 6:
							MoneyForCountry -= 9.589041;
							m_AMOUNT_motoplant++;
							break;
						case 7:
							MoneyForCountry -= 12.876713;
							m_AMOUNT_helicplant++;
							break;
						case 8:
							MoneyForCountry -= 10.2739725;
							m_AMOUNT_manganeseore++;
							break;
						case 9:
							MoneyForCountry -= 14.246575;
							m_AMOUNT_cannery++;
							break;
						case 10:
							MoneyForCountry -= 22.465754;
							m_AMOUNT_pastaplant++;
							break;
						case 11:
							MoneyForCountry -= 38.356163;
							m_AMOUNT_creamery++;
							break;
						case 12:
							MoneyForCountry -= 3.2876713;
							m_AMOUNT_farm++;
							break;
						case 13:
							MoneyForCountry -= 6.027397;
							m_AMOUNT_gaswell++;
							break;
						case 14:
							MoneyForCountry -= 24.109589;
							m_AMOUNT_gasplatform++;
							break;
						case 15:
							MoneyForCountry -= 7.808219;
							m_AMOUNT_oilrig++;
							break;
						case 16:
							MoneyForCountry -= 31.232876;
							m_AMOUNT_oilplatform++;
							break;
						case 17:
							MoneyForCountry -= 7.9452057;
							m_AMOUNT_glassfactory++;
							break;
						case 18:
							MoneyForCountry -= 53.424656;
							m_AMOUNT_porcplant++;
							break;
						case 19:
							MoneyForCountry -= 9.315068;
							m_AMOUNT_plantlinen++;
							break;
						case 20:
							MoneyForCountry -= 17.123287;
							m_AMOUNT_knitwear++;
							break;
						case 21:
							MoneyForCountry -= 2.739726;
							m_AMOUNT_glass++;
							break;
						case 22:
							MoneyForCountry -= 16.438356;
							m_AMOUNT_medicines++;
							break;
						case 23:
							MoneyForCountry -= 0.24657534;
							m_AMOUNT_pistols++;
							break;
						case 24:
							MoneyForCountry -= 0.739726;
							m_AMOUNT_automata++;
							break;
						case 25:
							MoneyForCountry -= 4.9315066;
							m_AMOUNT_pzrk++;
							break;
						case 26:
							MoneyForCountry -= 1.2328767;
							m_AMOUNT_ptur++;
							break;
						case 27:
							MoneyForCountry -= 30.273973;
							m_AMOUNT_armvehicles++;
							break;
						case 28:
							MoneyForCountry -= 3.2876713;
							m_AMOUNT_logging++;
							break;
						case 29:
							MoneyForCountry -= 0.9589041;
							m_AMOUNT_furnfactory++;
							break;
						case 30:
							MoneyForCountry -= 18.630136;
							m_AMOUNT_celluplant++;
							break;
						case 31:
							MoneyForCountry -= 14.383562;
							m_AMOUNT_cardplant++;
							break;
						case 32:
							MoneyForCountry -= 8.561644;
							m_AMOUNT_bakery++;
							break;
					}
					break;
				// Band 1 is used for remainders above 60 and up to 120, and also when a random
				// pick above 400 lands on it. Its 11 cases cover nextInt(11) fully.
				case 1:
					element = rand.nextInt(11);
					switch(element)
					{
						case 0:
							MoneyForCountry -= 64.438354;
							m_AMOUNT_busplant++;
							break;
						case 1:
							MoneyForCountry -= 92.095894;
							m_AMOUNT_tractplant++;
							break;
						case 2:
							MoneyForCountry -= 106.630135;
							m_AMOUNT_dairy++;
							break;
						case 3:
							MoneyForCountry -= 98.630135;
							m_AMOUNT_warefactory++;
							break;
						case 4:
							MoneyForCountry -= 60.27397;
							m_AMOUNT_porcfactory++;
							break;
						case 5:
							MoneyForCountry -= 73.9726;
							m_AMOUNT_cottonplant++;
							break;
						case 6:
							MoneyForCountry -= 68.49315;
							m_AMOUNT_plantrugs++;
							break;
						case 7:
							MoneyForCountry -= 109.58904;
							m_AMOUNT_vitamin++;
							break;
						case 8:
							MoneyForCountry -= 78.08219;
							m_AMOUNT_car++;
							break;
						case 9:
							MoneyForCountry -= 68.49315;
							m_AMOUNT_zincplant++;
							break;
						case 10:
							MoneyForCountry -= 76.712326;
							m_AMOUNT_papermill++;
							break;
					}
					break;
				// Band 2 is used for remainders above 120 and up to 180. Two of its three
				// equal-chance choices cost the same 123.287674.
				case 2:
					element = rand.nextInt(3);
					switch(element)
					{
						case 0:
							MoneyForCountry -= 123.287674;
							m_AMOUNT_sodaplant++;
							break;
						case 1:
							MoneyForCountry -= 150.68494;
							m_AMOUNT_coalmine++;
							break;
						case 2:
							MoneyForCountry -= 123.287674;
							m_AMOUNT_armored++;
							break;
					}
					break;
				// Band 3 is used for remainders above 180 and up to 240, with four equal-chance
				// choices.
				case 3:
					element = rand.nextInt(4);
					switch(element)
					{
						case 0:
							MoneyForCountry -= 191.78082;
							m_AMOUNT_nitrogenplant++;
							break;
						case 1:
							MoneyForCountry -= 201.64383;
							m_AMOUNT_carfactory++;
							break;
						case 2:
							MoneyForCountry -= 202.19179;
							m_AMOUNT_plantwoolen++;
							break;
						case 3:
							MoneyForCountry -= 205.47945;
							m_AMOUNT_equipment++;
							break;
					}
					break;
				// Band 4 has a single facility, so no second random draw is made.
				case 4:
					MoneyForCountry -= 276.1644;
					m_AMOUNT_sugarplant++;
					break;
				// Band 5 is used for remainders above 300 and up to 360. Its costs of up to
				// 356.1644 can take the remainder slightly negative.
				case 5:
					element = rand.nextInt(4);
					switch(element)
					{
						case 0:
							MoneyForCountry -= 349.31506;
							m_AMOUNT_phospplant++;
							break;
						case 1:
							MoneyForCountry -= 328.76712;
							m_AMOUNT_brewery++;
							break;
						case 2:
							MoneyForCountry -= 315.06848;
							m_AMOUNT_prosthetic++;
							break;
						case 3:
							MoneyForCountry -= 356.1644;
							m_AMOUNT_mideplant++;
							break;
					}
					break;
				// Band 6 has one facility. It is reached directly for remainders above 360 and up
				// to 400, or by random pick above 400.
				case 6:
					MoneyForCountry -= 383.56165;
					m_AMOUNT_alumplant++;
					break;
				// Band 7 is reachable only through the random pick, because only remainders above
				// 400 draw from nextInt(8).
				case 7:
					MoneyForCountry -= 435.61642;
					m_AMOUNT_TES++;
					break;
			}
			Log.e(TAG, "MoneyForCountry1 = " + MoneyForCountry);
		}
	}

	/**
	 * Writes one new factorywar row per call with this run's counts, so repeated runs add rows
	 * rather than changing earlier ones.
	 */
	private void SaveData()
	{
		// Restores the 500 base removed in the constructor. For the running example, 100 becomes
		// 600, equal to the starting budget.
		MoneyForSave += 500.0;

		// The insert runs inside a transaction. If it throws, the finally block ends the
		// transaction without it being marked successful, and nothing is committed.
		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			// Column names are lowercase kind names, so m_AMOUNT_SES goes to "ses", m_AMOUNT_VES
			// to "ves" and m_AMOUNT_TES to "tes".
			ContentValues cv = new ContentValues();
			cv.put("saltmining", m_AMOUNT_saltmining);
			cv.put("nitrogenplant", m_AMOUNT_nitrogenplant);
			cv.put("sodaplant", m_AMOUNT_sodaplant);
			cv.put("plasticsplant", m_AMOUNT_plasticsplant);
			cv.put("phospplant", m_AMOUNT_phospplant);
			cv.put("ses", m_AMOUNT_SES);
			cv.put("ves", m_AMOUNT_VES);
			cv.put("tes", m_AMOUNT_TES);
			cv.put("instrplant", m_AMOUNT_instrplant);
			cv.put("toolplant", m_AMOUNT_toolplant);
			cv.put("carfactory", m_AMOUNT_carfactory);
			cv.put("busplant", m_AMOUNT_busplant);
			cv.put("motoplant", m_AMOUNT_motoplant);
			cv.put("tractplant", m_AMOUNT_tractplant);
			cv.put("helicplant", m_AMOUNT_helicplant);
			cv.put("manganeseore", m_AMOUNT_manganeseore);
			cv.put("bakery", m_AMOUNT_bakery);
			cv.put("sugarplant", m_AMOUNT_sugarplant);
			cv.put("cannery", m_AMOUNT_cannery);
			cv.put("pastaplant", m_AMOUNT_pastaplant);
			cv.put("dairy", m_AMOUNT_dairy);
			cv.put("creamery", m_AMOUNT_creamery);
			cv.put("farm", m_AMOUNT_farm);
			cv.put("brewery", m_AMOUNT_brewery);
			cv.put("coalmine", m_AMOUNT_coalmine);
			cv.put("gaswell", m_AMOUNT_gaswell);
			cv.put("gasplatform", m_AMOUNT_gasplatform);
			cv.put("oilrig", m_AMOUNT_oilrig);
			cv.put("oilplatform", m_AMOUNT_oilplatform);
			cv.put("warefactory", m_AMOUNT_warefactory);
			cv.put("glassfactory", m_AMOUNT_glassfactory);
			cv.put("porcplant", m_AMOUNT_porcplant);
			cv.put("porcfactory", m_AMOUNT_porcfactory);
			cv.put("plantlinen", m_AMOUNT_plantlinen);
			cv.put("cottonplant", m_AMOUNT_cottonplant);
			cv.put("plantwoolen", m_AMOUNT_plantwoolen);
			cv.put("knitwear", m_AMOUNT_knitwear);
			cv.put("plantrugs", m_AMOUNT_plantrugs);
			cv.put("glass", m_AMOUNT_glass);
			cv.put("prosthetic", m_AMOUNT_prosthetic);
			cv.put("medicines", m_AMOUNT_medicines);
			cv.put("vitamin", m_AMOUNT_vitamin);
			cv.put("equipment", m_AMOUNT_equipment);
			cv.put("car", m_AMOUNT_car);
			cv.put("pistols", m_AMOUNT_pistols);
			cv.put("automata", m_AMOUNT_automata);
			cv.put("pzrk", m_AMOUNT_pzrk);
			cv.put("ptur", m_AMOUNT_ptur);
			cv.put("armvehicles", m_AMOUNT_armvehicles);
			cv.put("armored", m_AMOUNT_armored);
			cv.put("alumplant", m_AMOUNT_alumplant);
			cv.put("mideplant", m_AMOUNT_mideplant);
			cv.put("zincplant", m_AMOUNT_zincplant);
			cv.put("logging", m_AMOUNT_logging);
			cv.put("furnfactory", m_AMOUNT_furnfactory);
			cv.put("celluplant", m_AMOUNT_celluplant);
			cv.put("cardplant", m_AMOUNT_cardplant);
			cv.put("papermill", m_AMOUNT_papermill);
			// Stores MoneyForSave with the base included, 600 in the running example, not the
			// budget that DeleteMoney spent down.
			cv.put("costforwar", MoneyForSave);
			cv.put("indexcountry", IndexCountry);

			// A null nullColumnHack is fine here because the values are never empty.
			db.insert("factorywar", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}
	}

	/**
	 * Handles twelve industry tables with the same pattern. It reads the first row if there is
	 * one, otherwise keeps hard-coded defaults. It adds this run's counts. Then it updates the row
	 * with id 1 or inserts a new row. Each table uses its own transaction, so a failure on a later
	 * table leaves the earlier tables already updated.
	 */
	private void SaveAllData()
	{
		// The defaults apply only when a table has no rows; they are then inserted as the starting
		// totals plus this run's counts. Example: an empty chemicalindustry table and a run with 2
		// salt mining gains inserts 11 + 2 = 13.
		int amountsaltmining = 11, amountnitrogenplant = 6, amountsodaplant = 7, amountplasticsplant = 26,
			amountphospplant = 4;
		int amountses = 12, amountves = 8, amounttes = 23;
		int amountmanganeseore = 11;
		int amountzincplant = 10;
		int amountbakery = 400, amountsugarplant = 61, amountcannery = 107, amountpastaplant = 22,
			amountdairy = 151, amountcreamery = 71, amountfarm = 37000, amountbrewery = 30;
		// The gas platform and oil platform defaults start at zero, so on first insert they equal
		// this run's counts.
		int amountcoalmine = 295, amountgaswell = 2568, amountgasplatform = 0, amountoilrig = 2200,
			amountoilplatform = 0;
		int amountwarefactory = 9, amountglassfactory = 16, amountporcplant = 7, amountporcfactory= 13;
		int amountprosthetic = 10, amountglass = 3, amountmedicines = 5, amountvitamin = 3, amountequipment = 4;
		int amountlogging = 1643, amountfurnfactory = 423, amountcelluplant = 3, amountcardplant = 31, amountpapermill = 3;

		int amountinstrplant = 7, amounttoolplant = 2, amountcarfactory = 5, amountbusplant = 10,
				amountmotoplant = 1, amounttractplant = 4, amounthelicplant = 1;
		int amountplantlinen = 32, amountcottonplant = 8, amountplantwoolen = 20, amountknitwear = 110, amountplantrugs = 13;
		// The 2 suffix exists only in the local names; the columns read and written are
		// amountalumplant and amountmideplant.
		int amountalumplant2 = 3, amountmideplant2 = 7;
		int amountcar = 3, amountpistols = 3, amountautomata = 3, amountpzrk = 1, amountptur = 1, amountarmvehicles = 3, amountarmored = 2;
		// True when a row was read from the current table, which selects update over insert. It is
		// reset before each table.
		boolean isExist = false;
		SQLiteDatabase db;

		// A query with all null arguments selects every column of every row, unfiltered and
		// unordered; only the first row is used.
		Cursor res = DBHelper.getInstance(m_Context).getWritableDatabase().query("chemicalindustry", null, null, null, null, null, null);
		// moveToFirst is attempted only when the cursor exists and has rows. Otherwise the
		// defaults stand and isExist stays false.
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountsaltmining = res.getInt(res.getColumnIndex("amountsaltmining"));
				amountnitrogenplant = res.getInt(res.getColumnIndex("amountnitrogenplant"));
				amountsodaplant = res.getInt(res.getColumnIndex("amountsodaplant"));
				amountplasticsplant = res.getInt(res.getColumnIndex("amountplasticsplant"));
				amountphospplant = res.getInt(res.getColumnIndex("amountphospplant"));
				isExist = true;
			}
		}
		// The cursor is closed whether or not a row was read.
		if(res != null)
			res.close();

		// Adds this run's counts to the stored values or defaults. Example: a stored 20 plus 2
		// gains writes 22.
		amountsaltmining += m_AMOUNT_saltmining;
		amountnitrogenplant += m_AMOUNT_nitrogenplant;
		amountsodaplant += m_AMOUNT_sodaplant;
		amountplasticsplant += m_AMOUNT_plasticsplant;
		amountphospplant += m_AMOUNT_phospplant;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountsaltmining", amountsaltmining);
			cv.put("amountnitrogenplant", amountnitrogenplant);
			cv.put("amountsodaplant", amountsodaplant);
			cv.put("amountplasticsplant", amountplasticsplant);
			cv.put("amountphospplant", amountphospplant);

			// The update targets the row with id 1, while the read above took whichever row came
			// first. The read and the written row match when the table holds a single row with id
			// 1.
			if(isExist)
				db.update("chemicalindustry", cv, "id = 1", null);
			else
				db.insert("chemicalindustry", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// Electrical power follows the same read, add, then write pattern for the three kinds.
		isExist = false;
		res =  DBHelper.getInstance(m_Context).getWritableDatabase().query("electricalpower", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountses = res.getInt(res.getColumnIndex("amountses"));
				amountves = res.getInt(res.getColumnIndex("amountves"));
				amounttes = res.getInt(res.getColumnIndex("amounttes"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountses += m_AMOUNT_SES;
		amountves += m_AMOUNT_VES;
		amounttes += m_AMOUNT_TES;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountses", amountses);
			cv.put("amountves", amountves);
			cv.put("amounttes", amounttes);

			if(isExist)
			{
				// The branch taken is logged for this table only.
				Log.e(TAG, "db.update");
				db.update("electricalpower", cv, "id = 1", null);
			}
			else
			{
				Log.e(TAG, "db.insert");
				db.insert("electricalpower", null, cv);
			}

			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// Engineering industry totals use seven columns, read and written as one row.
		isExist = false;
		res = DBHelper.getInstance(m_Context).getWritableDatabase().query("engineeringindustry", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountinstrplant = res.getInt(res.getColumnIndex("amountinstrplant"));
				amounttoolplant = res.getInt(res.getColumnIndex("amounttoolplant"));
				amountcarfactory = res.getInt(res.getColumnIndex("amountcarfactory"));
				amountbusplant = res.getInt(res.getColumnIndex("amountbusplant"));
				amountmotoplant = res.getInt(res.getColumnIndex("amountmotoplant"));
				amounttractplant = res.getInt(res.getColumnIndex("amounttractplant"));
				amounthelicplant = res.getInt(res.getColumnIndex("amounthelicplant"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountinstrplant += m_AMOUNT_instrplant;
		amounttoolplant += m_AMOUNT_toolplant;
		amountcarfactory += m_AMOUNT_carfactory;
		amountbusplant += m_AMOUNT_busplant;
		amountmotoplant += m_AMOUNT_motoplant;
		amounttractplant += m_AMOUNT_tractplant;
		amounthelicplant += m_AMOUNT_helicplant;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountinstrplant", amountinstrplant);
			cv.put("amounttoolplant", amounttoolplant);
			cv.put("amountcarfactory", amountcarfactory);
			cv.put("amountbusplant", amountbusplant);
			cv.put("amountmotoplant", amountmotoplant);
			cv.put("amounttractplant", amounttractplant);
			cv.put("amounthelicplant", amounthelicplant);

			if(isExist)
				db.update("engineeringindustry", cv, "id = 1", null);
			else
				db.insert("engineeringindustry", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// Ferrous metallurgy holds only the manganese ore total.
		isExist = false;
		res = DBHelper.getInstance(m_Context).getWritableDatabase().query("ferrousmetallurgy", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountmanganeseore = res.getInt(res.getColumnIndex("amountmanganeseore"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountmanganeseore += m_AMOUNT_manganeseore;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountmanganeseore", amountmanganeseore);

			if(isExist)
				db.update("ferrousmetallurgy", cv, "id = 1", null);
			else
				db.insert("ferrousmetallurgy", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// Food industry totals include a farm default of 37000, so an empty table starts far above
		// this run's gains.
		isExist = false;
		res = DBHelper.getInstance(m_Context).getWritableDatabase().query("foodindustry", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountbakery = res.getInt(res.getColumnIndex("amountbakery"));
				amountsugarplant = res.getInt(res.getColumnIndex("amountsugarplant"));
				amountcannery = res.getInt(res.getColumnIndex("amountcannery"));
				amountpastaplant = res.getInt(res.getColumnIndex("amountpastaplant"));
				amountdairy = res.getInt(res.getColumnIndex("amountdairy"));
				amountcreamery = res.getInt(res.getColumnIndex("amountcreamery"));
				amountfarm = res.getInt(res.getColumnIndex("amountfarm"));
				amountbrewery = res.getInt(res.getColumnIndex("amountbrewery"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountbakery += m_AMOUNT_bakery;
		amountsugarplant += m_AMOUNT_sugarplant;
		amountcannery += m_AMOUNT_cannery;
		amountpastaplant += m_AMOUNT_pastaplant;
		amountdairy += m_AMOUNT_dairy;
		amountcreamery += m_AMOUNT_creamery;
		amountfarm += m_AMOUNT_farm;
		amountbrewery += m_AMOUNT_brewery;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountbakery", amountbakery);
			cv.put("amountsugarplant", amountsugarplant);
			cv.put("amountcannery", amountcannery);
			cv.put("amountpastaplant", amountpastaplant);
			cv.put("amountdairy", amountdairy);
			cv.put("amountcreamery", amountcreamery);
			cv.put("amountfarm", amountfarm);
			cv.put("amountbrewery", amountbrewery);

			if(isExist)
				db.update("foodindustry", cv, "id = 1", null);
			else
				db.insert("foodindustry", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// Fuel industry totals are read, increased and written the same way.
		isExist = false;
		res = DBHelper.getInstance(m_Context).getWritableDatabase().query("fuelindustry", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountcoalmine = res.getInt(res.getColumnIndex("amountcoalmine"));
				amountgaswell = res.getInt(res.getColumnIndex("amountgaswell"));
				amountgasplatform = res.getInt(res.getColumnIndex("amountgasplatform"));
				amountoilrig = res.getInt(res.getColumnIndex("amountoilrig"));
				amountoilplatform = res.getInt(res.getColumnIndex("amountoilplatform"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountcoalmine += m_AMOUNT_coalmine;
		amountgaswell += m_AMOUNT_gaswell;
		amountgasplatform += m_AMOUNT_gasplatform;
		amountoilrig += m_AMOUNT_oilrig;
		amountoilplatform += m_AMOUNT_oilplatform;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountcoalmine", amountcoalmine);
			cv.put("amountgaswell", amountgaswell);
			cv.put("amountgasplatform", amountgasplatform);
			cv.put("amountoilrig", amountoilrig);
			cv.put("amountoilplatform", amountoilplatform);

			if(isExist)
				db.update("fuelindustry", cv, "id = 1", null);
			else
				db.insert("fuelindustry", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// Glass industry totals cover four kinds.
		isExist = false;
		res = DBHelper.getInstance(m_Context).getWritableDatabase().query("glassindustry", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountwarefactory = res.getInt(res.getColumnIndex("amountwarefactory"));
				amountglassfactory = res.getInt(res.getColumnIndex("amountglassfactory"));
				amountporcplant = res.getInt(res.getColumnIndex("amountporcplant"));
				amountporcfactory = res.getInt(res.getColumnIndex("amountporcfactory"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountwarefactory += m_AMOUNT_warefactory;
		amountglassfactory += m_AMOUNT_glassfactory;
		amountporcplant += m_AMOUNT_porcplant;
		amountporcfactory += m_AMOUNT_porcfactory;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountwarefactory", amountwarefactory);
			cv.put("amountglassfactory", amountglassfactory);
			cv.put("amountporcplant", amountporcplant);
			cv.put("amountporcfactory", amountporcfactory);

			if(isExist)
				db.update("glassindustry", cv, "id = 1", null);
			else
				db.insert("glassindustry", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// Light industry totals cover five kinds.
		isExist = false;
		res = DBHelper.getInstance(m_Context).getWritableDatabase().query("lightindustry", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountplantlinen = res.getInt(res.getColumnIndex("amountplantlinen"));
				amountcottonplant = res.getInt(res.getColumnIndex("amountcottonplant"));
				amountplantwoolen = res.getInt(res.getColumnIndex("amountplantwoolen"));
				amountknitwear = res.getInt(res.getColumnIndex("amountknitwear"));
				amountplantrugs = res.getInt(res.getColumnIndex("amountplantrugs"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountplantlinen += m_AMOUNT_plantlinen;
		amountcottonplant += m_AMOUNT_cottonplant;
		amountplantwoolen += m_AMOUNT_plantwoolen;
		amountknitwear += m_AMOUNT_knitwear;
		amountplantrugs += m_AMOUNT_plantrugs;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountplantlinen", amountplantlinen);
			cv.put("amountcottonplant", amountcottonplant);
			cv.put("amountplantwoolen", amountplantwoolen);
			cv.put("amountknitwear", amountknitwear);
			cv.put("amountplantrugs", amountplantrugs);

			if(isExist)
				db.update("lightindustry", cv, "id = 1", null);
			else
				db.insert("lightindustry", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// Medical industry totals cover five kinds, including the glass kind, which belongs to
		// this table rather than to glassindustry.
		isExist = false;
		res = DBHelper.getInstance(m_Context).getWritableDatabase().query("medicalindustry", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountglass = res.getInt(res.getColumnIndex("amountglass"));
				amountprosthetic = res.getInt(res.getColumnIndex("amountprosthetic"));
				amountmedicines = res.getInt(res.getColumnIndex("amountmedicines"));
				amountvitamin = res.getInt(res.getColumnIndex("amountvitamin"));
				amountequipment = res.getInt(res.getColumnIndex("amountequipment"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountglass += m_AMOUNT_glass;
		amountprosthetic += m_AMOUNT_prosthetic;
		amountmedicines += m_AMOUNT_medicines;
		amountvitamin += m_AMOUNT_vitamin;
		amountequipment += m_AMOUNT_equipment;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountglass", amountglass);
			cv.put("amountprosthetic", amountprosthetic);
			cv.put("amountmedicines", amountmedicines);
			cv.put("amountvitamin", amountvitamin);
			cv.put("amountequipment", amountequipment);

			if(isExist)
				db.update("medicalindustry", cv, "id = 1", null);
			else
				db.insert("medicalindustry", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// Military industry totals cover seven kinds.
		isExist = false;
		res = DBHelper.getInstance(m_Context).getWritableDatabase().query("militaryindustry", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountcar = res.getInt(res.getColumnIndex("amountcar"));
				amountpistols = res.getInt(res.getColumnIndex("amountpistols"));
				amountautomata = res.getInt(res.getColumnIndex("amountautomata"));
				amountpzrk = res.getInt(res.getColumnIndex("amountpzrk"));
				amountptur = res.getInt(res.getColumnIndex("amountptur"));
				amountarmvehicles = res.getInt(res.getColumnIndex("amountarmvehicles"));
				amountarmored = res.getInt(res.getColumnIndex("amountarmored"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountcar += m_AMOUNT_car;
		amountpistols += m_AMOUNT_pistols;
		amountautomata += m_AMOUNT_automata;
		amountpzrk += m_AMOUNT_pzrk;
		amountptur += m_AMOUNT_ptur;
		amountarmvehicles += m_AMOUNT_armvehicles;
		amountarmored += m_AMOUNT_armored;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountcar", amountcar);
			cv.put("amountpistols", amountpistols);
			cv.put("amountautomata", amountautomata);
			cv.put("amountpzrk", amountpzrk);
			cv.put("amountptur", amountptur);
			cv.put("amountarmvehicles", amountarmvehicles);
			cv.put("amountarmored", amountarmored);

			if(isExist)
				db.update("militaryindustry", cv, "id = 1", null);
			else
				db.insert("militaryindustry", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// The nonferrous table stores aluminium and mide plant totals through the locals with the
		// 2 suffix, together with zinc.
		isExist = false;
		res = DBHelper.getInstance(m_Context).getWritableDatabase().query("nonferrousmetall", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				// Reads into the suffixed locals, so the defaults declared with the same suffix
				// are the ones replaced.
				amountalumplant2 = res.getInt(res.getColumnIndex("amountalumplant"));
				amountmideplant2 = res.getInt(res.getColumnIndex("amountmideplant"));
				amountzincplant = res.getInt(res.getColumnIndex("amountzincplant"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountalumplant2 += m_AMOUNT_alumplant;
		amountmideplant2 += m_AMOUNT_mideplant;
		amountzincplant += m_AMOUNT_zincplant;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountalumplant", amountalumplant2);
			cv.put("amountmideplant", amountmideplant2);
			cv.put("amountzincplant", amountzincplant);

			if(isExist)
				db.update("nonferrousmetall", cv, "id = 1", null);
			else
				db.insert("nonferrousmetall", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		// The timber-related totals live in a table named timderindustry. The name must stay as
		// written to match the stored schema.
		isExist = false;
		res = DBHelper.getInstance(m_Context).getWritableDatabase().query("timderindustry", null, null, null, null, null, null);
		if(res != null && res.getCount() > 0)
		{
			if(res.moveToFirst())
			{
				amountlogging = res.getInt(res.getColumnIndex("amountlogging"));
				amountfurnfactory = res.getInt(res.getColumnIndex("amountfurnfactory"));
				amountcelluplant = res.getInt(res.getColumnIndex("amountcelluplant"));
				amountcardplant = res.getInt(res.getColumnIndex("amountcardplant"));
				amountpapermill = res.getInt(res.getColumnIndex("amountpapermill"));
				isExist = true;
			}
		}
		if(res != null)
			res.close();

		amountlogging += m_AMOUNT_logging;
		amountfurnfactory += m_AMOUNT_furnfactory;
		amountcelluplant += m_AMOUNT_celluplant;
		amountcardplant += m_AMOUNT_cardplant;
		amountpapermill += m_AMOUNT_papermill;

		db = DBHelper.getInstance(m_Context).getWritableDatabase();
		db.beginTransaction();
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("amountlogging", amountlogging);
			cv.put("amountfurnfactory", amountfurnfactory);
			cv.put("amountcelluplant", amountcelluplant);
			cv.put("amountcardplant", amountcardplant);
			cv.put("amountpapermill", amountpapermill);

			// This is the last write. Once it commits, every table has absorbed this run's counts,
			// and SetData then runs on the main thread.
			if(isExist)
				db.update("timderindustry", cv, "id = 1", null);
			else
				db.insert("timderindustry", null, cv);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}
	}

}
