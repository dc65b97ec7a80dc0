package solbevia.francesimulatorsecond;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import java.math.BigDecimal;

/**
 * The general staff screen: wins a war over a country not held yet, and opens the held countries,
 * where LibertyCountry frees one of them. It holds the four figures of row id 1 of generalinfo
 * that LibertyCountry changes.
 */
public class Generalstaff extends Activity {

    private final String TAG = "Generalstaff";

    public double m_PLUSPLUS;
    public BigDecimal m_POPULATION;
    public float m_POPULARITY;
    public String m_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generalstaff);
        InitDBData();
        findViewById(R.id.war).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowWar();
            }
        });
        findViewById(R.id.heldcountries).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowHeldCountries();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // FreeCountry changes the figures off the UI thread; they are written back here.
        saveData();
    }

    private void InitDBData() {
        Cursor cursor = DBHelper.getInstance(this).getWritableDatabase().query("generalinfo", null, "id = 1", null, null, null, null);
        if (cursor.moveToFirst()) {
            m_PLUSPLUS = cursor.getDouble(cursor.getColumnIndex("plusplus"));
            m_POPULATION = new BigDecimal(cursor.getString(cursor.getColumnIndex("population")));
            m_POPULARITY = cursor.getFloat(cursor.getColumnIndex("popularity"));
            m_city = cursor.getString(cursor.getColumnIndex("city"));
        }
        cursor.close();
    }

    private void saveData() {
        ContentValues cv = new ContentValues();
        cv.put("plusplus", m_PLUSPLUS);
        cv.put("population", m_POPULATION.toPlainString());
        cv.put("popularity", m_POPULARITY);
        cv.put("city", m_city);
        DBHelper.getInstance(this).getWritableDatabase().update("generalinfo", cv, "id = 1", null);
    }

    /**
     * The war status of every country (1: held) from the one row of armywar, which is inserted with
     * every country at 0 when the table is empty.
     */
    static int[] GetStatusWar(Context context) {
        SQLiteDatabase db = DBHelper.getInstance(context).getWritableDatabase();
        Cursor cursor = db.query("armywar", null, null, null, null, null, null);
        String statusWar = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        if (cursor.moveToFirst()) {
            statusWar = cursor.getString(cursor.getColumnIndex("statuswar"));
        } else {
            ContentValues cv = new ContentValues();
            cv.put("statuswar", statusWar);
            db.insert("armywar", null, cv);
        }
        cursor.close();
        String[] data = statusWar.split(",");
        int[] status = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            status[i] = Integer.parseInt(data[i]);
        }
        return status;
    }

    /**
     * The countries not held yet; a tap wins the war over one of them.
     */
    private void ShowWar() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View list = getLayoutInflater().inflate(R.layout.countrylist, null, false);
        LinearLayout countries = list.findViewById(R.id.countrylist);
        int[] status = GetStatusWar(this);
        // The list holds the countries in the country index order.
        for (int i = 0; i < countries.getChildCount(); i++) {
            final int index = i;
            if (status[i] == 1) {
                countries.getChildAt(i).setVisibility(View.GONE);
            } else {
                countries.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Victory(index);
                    }
                });
            }
        }
        dialog.setContentView(list);
        dialog.show();
    }

    /**
     * The country at index is held from now on: its people, cities and daily amount join the
     * player's, and FactoryWar shows what the war brought.
     */
    void Victory(int index) {
        Log.e(TAG, "victory " + index);
        int[] status = GetStatusWar(this);
        status[index] = 1;
        String statusWar = "";
        for (int i = 0; i < status.length; i++) {
            statusWar += status[i];
            if (i < status.length - 1) statusWar += ",";
        }
        ContentValues cv = new ContentValues();
        cv.put("statuswar", statusWar);
        DBHelper.getInstance(this).getWritableDatabase().update("armywar", cv, "id = 1", null);

        String population = LibertyCountry.m_Population[index];
        m_POPULATION = m_POPULATION.add(new BigDecimal(population));
        String cities = getResources().getStringArray(R.array.cityeurope)[index];
        m_city = m_city.isEmpty() ? cities : m_city + "," + cities;
        // The country's daily amount, as FactoryWar shows and stores it (costforwar).
        m_PLUSPLUS += Double.parseDouble(population) / 26000 + 500;
        saveData();
        new FactoryWar(this, index, population).ShowDialog();
    }

    private void ShowHeldCountries() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View list = getLayoutInflater().inflate(R.layout.countrylist, null, false);
        dialog.setContentView(list);
        LibertyCountry libertyCountry = new LibertyCountry(this, list.findViewById(R.id.countrylist), this, dialog);
        if (libertyCountry.check) {
            dialog.show();
        } else {
            new AlertDialog.Builder(this).setMessage(R.string.noheld).show();
        }
    }
}
