/*
 * Keeps per-index status arrays for foreign relations and war in step with two SQLite tables, and
 * runs the background tasks that show a costs dialog or free one index. Each table holds one row
 * whose columns are comma-separated integer lists. The Init methods parse those lists into the int
 * arrays, seeding the row with defaults when the table is empty. The save methods join the arrays
 * back and update the row with id 1. The arrays are shared state: FreeCountry clears one index in
 * all four, changes totals on m_Generalstaff, then writes both tables, so the arrays must be
 * loaded before any save overwrites the stored lists.
 */
package solbevia.francesimulatorsecond;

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
import android.view.Window;
import android.widget.LinearLayout;

import java.math.BigDecimal;

class LibertyCountry {

    /**
     * Popularity added to m_Generalstaff each time FreeCountry finishes its work, e.g. 40.0
     * becomes 41.5.
     */
    private final float   REPEAT = 1.5f;

    private Context       m_Context;
    private Generalstaff  m_Generalstaff;

    private LinearLayout   m_LayoutVtraty;

    /**
     * Amount subtracted from m_Generalstaff.m_PLUSPLUS when an index is freed.
     */
    private double   MoneyForSave;

    /**
     * Decimal strings, one per index, turned into BigDecimal and subtracted from the total
     * population when that index is freed; each must be a valid number or the BigDecimal
     * constructor throws NumberFormatException.
     */
    private String[]      m_Population;

    /**
     * The four status arrays share indexes, so one position refers to the same entry in each, and
     * each array is stored as one comma-separated column.
     */
    private int[]         m_StatusPosolstva;
    private int[]         m_StatusTradeContract;
    private int[]         m_StatusWarContract;
    private int[]         m_StatusWarCountry;
    private String[]      m_City;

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
            if(cursor.moveToFirst()!=false){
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
                &&(cursor.getCount()<1)&&(cursor.moveToFirst()==false)){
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
        }else if((cursor!=null)&&(cursor.moveToFirst()!=false)){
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
                &&(cursor.getCount()<1)&&(cursor.moveToFirst()==false)){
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
        }else if((cursor!=null)&&(cursor.moveToFirst()!=false)){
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
            m_Generalstaff.m_POPULARITY+=REPEAT;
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
