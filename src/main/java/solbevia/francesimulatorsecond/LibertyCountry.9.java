/*
 * Removes the holdings stored in this object's counters from the saved per-industry totals in the
 * app's SQLite database. DeleteData walks twelve industry tables in a fixed order: chemical,
 * electrical, engineering, ferrous, food, fuel, glass, light, medical, military, non-ferrous and
 * timber. For each table it reads the first row through the DBHelper singleton, or uses hard-coded
 * starting values when no row exists. It then subtracts the matching m_AMOUNT_ field from each
 * column and writes the result back in that table's own transaction. The only shared state is
 * m_Context, which reaches the database, and the m_AMOUNT_ fields, which are only read here.
 */
package solbevia.francesimulatorsecond;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Holds one int counter per industry column, and DeleteData subtracts each counter from the stored
 * total of the same name.
 */
class LibertyCountry {
	/**
	 * Each m_AMOUNT_ field pairs with the lower-case column that has the same suffix, so
	 * m_AMOUNT_saltmining is subtracted from amountsaltmining. Int fields start at 0 in Java, so a
	 * counter that is never set leaves its column's value unchanged.
	 */
	private int m_AMOUNT_saltmining;
	private int m_AMOUNT_nitrogenplant;
	private int m_AMOUNT_sodaplant;
	private int m_AMOUNT_plasticsplant;
	private int m_AMOUNT_phospplant;

	/**
	 * These three counters pair with amountses, amountves and amounttes in the electricalpower
	 * table.
	 */
	private int m_AMOUNT_SES;
	private int m_AMOUNT_VES;
	private int m_AMOUNT_TES;

	private int m_AMOUNT_instrplant;
	private int m_AMOUNT_toolplant;
	private int m_AMOUNT_carfactory;
	private int m_AMOUNT_busplant;
	private int m_AMOUNT_motoplant;
	private int m_AMOUNT_tractplant;
	private int m_AMOUNT_helicplant;

	/**
	 * This is the only counter for the ferrousmetallurgy table, which gets a one-column write.
	 */
	private int m_AMOUNT_manganeseore;

	private int m_AMOUNT_bakery;
	private int m_AMOUNT_sugarplant;
	private int m_AMOUNT_cannery;
	private int m_AMOUNT_pastaplant;
	private int m_AMOUNT_dairy;
	private int m_AMOUNT_creamery;
	private int m_AMOUNT_farm;
	private int m_AMOUNT_brewery;

	private int m_AMOUNT_coalmine;
	private int m_AMOUNT_gaswell;
	private int m_AMOUNT_gasplatform;
	private int m_AMOUNT_oilrig;
	private int m_AMOUNT_oilplatform;

	private int m_AMOUNT_warefactory;
	private int m_AMOUNT_glassfactory;
	private int m_AMOUNT_porcplant;
	private int m_AMOUNT_porcfactory;

	private int m_AMOUNT_plantlinen;
	private int m_AMOUNT_cottonplant;
	private int m_AMOUNT_plantwoolen;
	private int m_AMOUNT_knitwear;
	private int m_AMOUNT_plantrugs;

	private int m_AMOUNT_glass;
	private int m_AMOUNT_prosthetic;
	private int m_AMOUNT_medicines;
	private int m_AMOUNT_vitamin;
	private int m_AMOUNT_equipment;

	private int m_AMOUNT_car;
	private int m_AMOUNT_pistols;
	private int m_AMOUNT_automata;
	private int m_AMOUNT_pzrk;
	private int m_AMOUNT_ptur;
	private int m_AMOUNT_armvehicles;
	private int m_AMOUNT_armored;

	private int m_AMOUNT_alumplant;
	private int m_AMOUNT_mideplant;
	private int m_AMOUNT_zincplant;

	private int m_AMOUNT_logging;
	private int m_AMOUNT_furnfactory;
	private int m_AMOUNT_celluplant;
	private int m_AMOUNT_cardplant;
	private int m_AMOUNT_papermill;


    /**
     * DeleteData passes this to DBHelper.getInstance before every query and every write, so it
     * must be set before that method runs.
     */
    private Context m_Context;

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
}
