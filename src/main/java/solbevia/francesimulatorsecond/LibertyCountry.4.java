/*
 * Lets the player free a country chosen from a list of on-screen country labels, at a price based
 * on that country's population. GetClickListhener binds each label to a fixed index.
 * LibertyForCountry uses that index to read m_Population and to compute or reuse the price held in
 * MoneyForSave. If the money in m_Generalstaff covers the price, it shows a three-button dialog;
 * one button runs VytratyTask to load and show the country's details, another hides the label and
 * starts FreeCountry. Mutiny applies a liberation to the game state by clearing the country's
 * status entries, charging the price, removing its population and cities, and calling the save
 * steps. Every per-country array shares the same index, so their orders must agree.
 */
package solbevia.francesimulatorsecond;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Holds one label per country plus the shared game state it edits; m_Context must be an Activity,
 * because the dialog code casts it to read the window's visible frame.
 */
class LibertyCountry {

    /**
     * Country labels, each wired in GetClickListhener to a fixed index; a label is set to GONE
     * once the player confirms freeing its country.
     */
    private TextView m_albania_TV;
    private TextView m_andora_TV;
    private TextView m_armenia_TV;
    private TextView m_austria_TV;
    private TextView m_azerbaijan_TV;
    private TextView m_belarus_TV;
    private TextView m_belgium_TV;
    private TextView m_bosniaandherzegovina_TV;
    private TextView m_bulgaria_TV;
    private TextView m_croatia_TV;
    private TextView m_cyprus_TV;
    private TextView m_czechrepublic_TV;
    private TextView m_denmark_TV;
    private TextView m_estonia_TV;
    private TextView m_finland_TV;
    private TextView m_georgia_TV;
    private TextView m_germany_TV;
    private TextView m_greece_TV;
    private TextView m_hungary_TV;
    private TextView m_iceland_TV;
    private TextView m_ireland_TV;
    private TextView m_italy_TV;
    private TextView m_kosovo_TV;
    private TextView m_latvia_TV;
    private TextView m_lithuania_TV;
    private TextView m_luxembourg_TV;
    private TextView m_macedonia_TV;
    private TextView m_moldova_TV;
    private TextView m_montenegro_TV;
    private TextView m_netherlands_TV;
    private TextView m_norway_TV;
    private TextView m_poland_TV;
    private TextView m_portugal_TV;
    private TextView m_romania_TV;
    private TextView m_russia_TV;
    private TextView m_serbia_TV;
    private TextView m_slovakia_TV;
    private TextView m_slovenia_TV;
    private TextView m_spain_TV;
    private TextView m_sweden_TV;
    private TextView m_switzerland_TV;
    private TextView m_turkey_TV;
    private TextView m_ukraine_TV;
    private TextView m_unitedkingdom_TV;

    private MainActivity m_MainActivity;
    private Context m_Context;
    private Generalstaff m_Generalstaff;
    /**
     * Price of the current liberation; 0 means not yet computed. Mutiny reads it again to charge
     * the player.
     */
    private double MoneyForSave;
    /**
     * Per-country city lists, indexed like m_Population; an entry is passed whole to DeleteCity,
     * which splits it on commas.
     */
    private String[] m_City;
    /**
     * Per-country population as numeric strings, parsed with Double.parseDouble for the price and
     * display, and with new BigDecimal in Mutiny, so each must be a plain decimal number.
     */
    private String [] m_Population;
    private DecimalFormat df;
    /**
     * Country dialog from which a liberation is started; it is dismissed when a new liberation
     * begins, and after freeing when no war contract remains.
     */
    private Dialog m_DialogCountry;

    /**
     * Per-country status arrays sharing the country index; Mutiny zeroes all four at the freed
     * index, and CheckCountryWar treats a value of 1 in m_StatusWarContract as an active war
     * contract.
     */
    private int [] m_StatusWarContract;
    private int[] m_StatusTradeContract;
    private int[] m_StatusPosolstva;
    private int [] m_StatusWarCountry;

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
        if (MoneyForSave == 0) {
            // Example: a population of 2,600,000 gives 2,600,000 / 26000 = 100, times 1.1 = 110,
            // plus 500 = 610. The price is computed only while MoneyForSave is 0; once it is
            // nonzero, later calls and Mutiny reuse the stored value.
            MoneyForSave = (Double.parseDouble(m_Population[index])/26000*1.1 + 500);
        }

        // The check is strict, so funds exactly equal to the price go to the alert branch. The
        // money is read from m_Generalstaff here, while Mutiny charges m_MainActivity.m_PLUSPLUS.
        if (m_Generalstaff.m_PLUSPLUS - MoneyForSave > 0) {
            final Dialog blankPolice = new Dialog(m_Context);

            blankPolice.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater mFantasticButton = LayoutInflater.from(m_Context);
            final LinearLayout m_LayoutVtraty = (LinearLayout) mFantasticButton.inflate(R.layout.dialoglibertycountry, null, false);
            // Minimum width is 70% of the activity's visible display frame; a frame 1080 pixels
            // wide gives 756 pixels. This needs m_Context to be an Activity.
            Rect displayRectangle = new Rect();
            Window window = ((Activity) m_Context).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            m_LayoutVtraty.setMinimumWidth((int) (displayRectangle.width() * 0.7f));
            TextView text3 = (TextView) m_LayoutVtraty.findViewById(R.id.textView224);
            // liberty3 is a format string whose placeholder takes the country name; liberty9 below
            // takes the population formatted through df.
            text3.setText(String.format(m_Context.getResources().getString(R.string.liberty3),country));
            TextView text4 = (TextView) m_LayoutVtraty.findViewById(R.id.textView369);
            text4.setText(String.format(m_Context.getResources().getString(R.string.liberty9), df.format(Double.parseDouble(m_Population[index]))));

            View btN = m_LayoutVtraty.findViewById(R.id.button23);
            btN.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Starts VytratyTask with the country index; this dialog stays open.
                    new VytratyTask().execute(index);
                }
            });
            View btSw = m_LayoutVtraty.findViewById(R.id.button);
            btSw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes this dialog; no game state changes.
                    blankPolice.dismiss();
                }
            });
            View btk = m_LayoutVtraty.findViewById(R.id.button24);
            btk.setOnClickListener(new View.OnClickListener() {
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
                    if (CheckCountryWar()) {
                        m_DialogCountry.dismiss();
                    }
                    blankPolice.dismiss();
                }
            });
            blankPolice.setContentView(m_LayoutVtraty);
            try {

                // The dialog is not shown on a finishing activity. Any exception from show is
                // swallowed, so a failure leaves no dialog and no message.
                if (!((Activity) m_Context).isFinishing()) {
                    blankPolice.show();
                }
            } catch (Exception e) {}

        } else {
            // Not enough money: an alert shows the price formatted with df; no buttons are set on
            // it here.
            AlertDialog.Builder dlgAlert2  = new AlertDialog.Builder(m_Context);
            String str = String.format(m_Context.getResources().getString(R.string.liberty12),df.format(MoneyForSave));
            dlgAlert2.setMessage(str);

            try {
                dlgAlert2.show();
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
        m_MainActivity.m_POPULARITY += 1.5F;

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

    /**
     * Runs FindCountryForIndex off the UI thread. Then, on the UI thread, it calls InitVtraty and
     * SetData and shows m_LayoutVtraty in a new untitled dialog whose minimum width is 70% of the
     * visible frame. Any exception from show is swallowed.
     */
    private class VytratyTask extends AsyncTask<Integer, Void, Void> {
        int index;

        @Override
        protected Void doInBackground(Integer... params) {
            // params[0] is the country index passed to execute; it is kept in the field.
            index = params[0];
            FindCountryForIndex(index);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // These run on the UI thread after the background step has finished, so they see
            // whatever FindCountryForIndex set.
            InitVtraty();
            SetData();

            final Dialog blankPolice = new Dialog(m_Context);
            blankPolice.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Rect displayRectangle = new Rect();
            Window window = ((Activity) m_Context).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            m_LayoutVtraty.setMinimumWidth((int) (displayRectangle.width() * 0.7f));
            blankPolice.setContentView(m_LayoutVtraty);
            try {
                blankPolice.show();
            } catch (Exception e) {}
        }
    }
}
