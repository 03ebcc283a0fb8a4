/*
 * Persists the data of a diabetes pass app in one local SQLite database through Android's
 * SQLiteOpenHelper. It holds check-up records with values and units in zielNeuerTable, a single
 * personal-data row, a doctor list with soft deletion, three medicine lists, an insulin therapy
 * row, a units row, reminder flags and a language table. onCreate builds most tables by looping
 * over the column-name arrays held as fields, so those arrays define the schema and, in several
 * methods, which array index goes to which column. The methods share the mutable TABLE_NAME field,
 * and the table methods assign it just before building their SQL rather than relying on its
 * previous value. Tables meant to hold one row are written by checking for an existing row and
 * then either updating id 1 or inserting, and many writers close the database handle when they
 * finish.
 */
package com.brimemex.diabetes_pass;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DatabaseHandler extends SQLiteOpenHelper{
	 // Database Version
    private static final int DATABASE_VERSION = 1;
    
    // Database Name
    private static final String DATABASE_NAME = "diabetes";
    
    // Table Name
    private String TABLE_NAME = "zielTable";
    
    String[] zielParamsArray = { "gewicht", "taillenumfang",
			"blutdruck1", "blutdruck2", "blutzuckerNuch1",
			"blutzuckerNuch2", "blutzuckerPost1", "blutzuckerPost2", "hbA",
			"haufigkeit1", "haufigkeit2", "spritzstellen", "rauchen", "gesamt",
			"hdl1", "hdl2", "ldl", "triglyzerideNuchtern", "albuminurie",
			"sKreatinin", "eGFR", "augenbefund", "gewichtUnit",
			"taillenumfangUnit", "blutdruckUnit", "blutzuckerNuchUnit",
			"blutzuckerPostUnit", "haufigkeitUnit", "hbAUnit", "gesamtUnit",
			"hdlUnit", "ldlUnit", "triglyzerideNuchternUnit", "albuminurieUnit",
			"sKreatininUnit", "eGFRUnit", "date", "time", "artzName",
			"fachrichtung" };
    
    /**
     * Column names of zielNeuerTable in creation order. Where a name carries a trailing space, the
     * space falls between the name and TEXT in the generated CREATE statement, so the column is
     * created without it. The writers below use literal keys such as "gewicht" rather than this
     * array.
     */
    String[] neuerParamsArray = { "gewicht ", "taillenumfang ",
			"blutdruck1", "blutdruck2 ", "blutzuckerNuch1", "blutzuckerNuch2",
			"blutzuckerPost1", "blutzuckerPost2", "hbA", "hypoglykamier",
			"haufigkeit1", "haufigkeit2", "spritzstellen", "rauchen", "gesamt",
			"hdl1", "hdl2", "ldl", "triglyzerideNuchtern", "albuminurie",
			"sKreatinin", "eGFR", "augenbefund", "korperliche",
			"fubinspektion", "periph", "techn", "neuerWHO", "gewichtUnit",
			"taillenumfangUnit", "blutdruckUnit", "blutzuckerUnit",
			"haufigkeitUnit", "cholesterinUnit", "triglyzerideNuchternUnit",
			"albuminurieUnit", "sKreatininUnit", "hbAUnit", "hypoglykamierUnit",
			"eGFRUnit", "who5Unit", "date", "time", "artzName", "fachrichtung",
			"PB1", "PB2", "PB3", "PB4", "PB5", "PB6", "recordType" };
    
    /**
     * Column names of personlicheDaten. A name's position here is also its position in the
     * String[] that addPersonlicheDaten takes and getPersonalicheDaten returns, so reordering
     * these names shifts which value lands in which column. The leading space of " telphone" sits
     * outside the identifier in the CREATE statement.
     */
    String[] personlicheDatenValues = { "name", " telphone",
			"fax", "strabe", "plz", "email", "notfallenName",
			"notfallenTelphone", "notfallenFax", "notfallenStrabe",
			"notfallenPlz", "notfallenEmail", "behandelnder",
			"diabetologische", "klinik", "dieserPass", "geschlecht",
			"geburtsdatum", "korpergrobe", "jahr", "diabetesTyp", "diatSeit",
			"diatBis", "oraleSeit", "oraleBis", "insulinSeit", "insulinBis",
			"besondere", "typ2Ohne", "typ2mit", "typ2vor", "intensivierete",
			"pumpenschulung", "hochdruckschulung", "schuAndere", "ihre" };
    
    /**
     * Columns of the medicine table. editTherapiee writes the caller's values by matching index
     * and sets index 7, status, itself. getTherapiee and getTherapie1 read columns 1 to 6 by
     * position, and those are the first six names here because id is column 0.
     */
    String[] medicinesArray = { "medicine", "startDate", "EndDate",
			"morning", "afternoon", "night", "type", "status"};
    
    
    /**
     * Columns of the one-row unitsTable. Entry i receives the default units[i] when addUpdateUnits
     * seeds the row, so both arrays must keep the same length and order.
     */
    String[] unitsArray = { "gewichtUnit ", "taillenumfangUnit ",
			 "blutzuckerUnit ",
			 "hbAUnit ",
			 "cholesterinUnit ",
			 "triglyzerideNuchternUnit ",
			 "albuminurieUnit ", "sKreatininUnit ",
			"Who5Unit"};
    
    /**
     * Default units matched by index with unitsArray. For example, index 0 gives gewichtUnit = kg
     * and index 3 gives hbAUnit = mmol/mol.
     */
    String[] units = { "kg", "cm", "mg/dl", "mmol/mol",
			"mg/dl", "mg/dl", "mg/l", "mg/dl", "punkte"};
    
    /**
     * Column names of the language table created at the end of onCreate.
     */
    String[] language = { 
			"language",
			"country",
			"extraCol1",
			"extraCol2",
			"extraCol3",};
    
    /**
     * Columns of medicineAdd. addOralTherapiee maps the caller's array onto them by index, so it
     * accepts at most six values.
     */
    String[] 	medicinesArrayForOral ={ "medicine", "startDate", "EndDate",
			"morning", "afternoon", "night"};
    
    /**
     * Same layout for medicineWeiter, filled the same way by addWeiterTherapiee.
     */
    String[] 	medicinesArrayForWeiter ={ "medicine", "startDate", "EndDate",
			"morning", "afternoon", "night"};
    
    String[] 	medicinesArrayForInsulin ={
			"aktuelle_therapie",
			"Therapie"};
    
    /**
     * Used only to show a Toast in updateRecords when its update throws.
     */
    Context ctx;
    public DatabaseHandler(Context context) {
        // Registers the database name and version only. SQLiteOpenHelper opens or creates the file
        // on the first getReadableDatabase or getWritableDatabase call, and that is when onCreate
        // or onUpgrade runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx = context;
    }

	/**
	 * Runs once, when the database file does not exist yet. Each block builds one CREATE TABLE
	 * string and executes it before the next begins. Every table starts with an id INTEGER PRIMARY
	 * KEY column, so the first row inserted into an empty table gets id 1, which the single-row
	 * tables later rely on when they update id 1.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		/***** For Ziel Therapie Table Creation *****/
		String CREATE_QUERY = "CREATE TABLE zielNeuerTable(id INTEGER PRIMARY KEY,";
		// A comma follows every name except the last, where the integer columns and the closing
		// parenthesis are appended instead. For names a and b the result is "CREATE TABLE
		// zielNeuerTable(id INTEGER PRIMARY KEY,a TEXT,b TEXT, day INTEGER, month  INTEGER, year
		// INTEGER)".
		for (int i = 0; i < neuerParamsArray.length; i++) {
			CREATE_QUERY += (neuerParamsArray[i] + " TEXT");
			if (i != neuerParamsArray.length - 1) {
				CREATE_QUERY += ",";
			} else {
				CREATE_QUERY += ", day INTEGER, month  INTEGER, year INTEGER)";
			}
		}
		db.execSQL(CREATE_QUERY);
		
		/***** For Pasondliche Daten Table Creation *****/
	    CREATE_QUERY = "CREATE TABLE personlicheDaten(id INTEGER PRIMARY KEY,";
		// Same comma-joining pattern, closed by a bare parenthesis; every personal-data field is
		// TEXT.
		for (int i = 0; i < personlicheDatenValues.length; i++) {
			CREATE_QUERY += (personlicheDatenValues[i] + " TEXT");
			if (i != personlicheDatenValues.length - 1) {
				CREATE_QUERY += ",";
			} else {
				CREATE_QUERY += ")";
			}
		}
		db.execSQL(CREATE_QUERY);
		
		/***** For Doctors Table Creation *****/
	    CREATE_QUERY = "CREATE TABLE doctor"
		+"(id INTEGER PRIMARY KEY, doctor_name TEXT, doctor_type TEXT, isDeleted TEXT)";
		// isDeleted is the soft-delete flag. addDoctor stores 0, deleteDoctor sets 1, and the
		// doctor queries filter on it instead of removing rows.
		db.execSQL(CREATE_QUERY);
		
		/***** For Medicine Table Creation *****/
		CREATE_QUERY = "CREATE TABLE medicine(id INTEGER PRIMARY KEY,";
		// The last two columns, type and status, are filled by editTherapiee and serve as filters
		// in getTherapiee.
		for (int i = 0; i < medicinesArray.length; i++) {
			CREATE_QUERY += (medicinesArray[i] + " TEXT");
			if (i != medicinesArray.length - 1) {
				CREATE_QUERY += ",";
			} else {
				CREATE_QUERY += ")";
			}
		}
		db.execSQL(CREATE_QUERY);
		
		/***** For Medicine  For Oral Add Table Creation *****/
		CREATE_QUERY = "CREATE TABLE medicineAdd(id INTEGER PRIMARY KEY,";
		// medicineAdd has only the six value columns, with no type or status.
		for (int i = 0; i < medicinesArrayForOral.length; i++) {
			CREATE_QUERY += (medicinesArrayForOral[i] + " TEXT");
			if (i != medicinesArrayForOral.length - 1) {
				CREATE_QUERY += ",";
			} else {
				CREATE_QUERY += ")";
			}
		}
		db.execSQL(CREATE_QUERY);
		
		/***** For Medicine  For Weiter Add Table Creation *****/
		CREATE_QUERY = "CREATE TABLE medicineWeiter(id INTEGER PRIMARY KEY,";
		// medicineWeiter repeats the medicineAdd layout.
		for (int i = 0; i < medicinesArrayForWeiter.length; i++) {
			CREATE_QUERY += (medicinesArrayForWeiter[i] + " TEXT");
			if (i != medicinesArrayForWeiter.length - 1) {
				CREATE_QUERY += ",";
			} else {
				CREATE_QUERY += ")";
			}
		}
		db.execSQL(CREATE_QUERY);
		
		/***** For Insulin Therapie Table Creation *****/
		CREATE_QUERY = "CREATE TABLE insulineTherapie (id INTEGER PRIMARY KEY,aktuelle TEXT, therapie TEXT)";
		// Written through saveInsulintherapie, which keeps it to one row.
		db.execSQL(CREATE_QUERY);
		
		/***** For Units Table Creation *****/
		CREATE_QUERY = "CREATE TABLE unitsTable(id INTEGER PRIMARY KEY,";
		// The loop makes one TEXT column per name in unitsArray; the default values are inserted
		// later by addUpdateUnits, not here.
		for (int i = 0; i < unitsArray.length; i++) {
			CREATE_QUERY += (unitsArray[i] + " TEXT");
			if (i != unitsArray.length - 1) {
				CREATE_QUERY += ",";
			} else {
				CREATE_QUERY += ")";
			}
		}
		db.execSQL(CREATE_QUERY);
		
		/***** For Reminder Termine Table Creation *****/
		CREATE_QUERY = "CREATE TABLE reminder (id INTEGER PRIMARY KEY,Q1 TEXT, Q2 TEXT,Q3 TEXT,Q4 TEXT, date TEXT)";
		// Q1 to Q4 hold flags set by setReminderTermin, and date holds the year it stored.
		// getReminderTermin reads them by column positions 1 to 5, so the column order matters.
		db.execSQL(CREATE_QUERY);
		
		/***** For Language  Table Creation *****/
				CREATE_QUERY = "CREATE TABLE language(id INTEGER PRIMARY KEY,";
				for (int i = 0; i < language.length; i++) {
					CREATE_QUERY += (language[i] + " TEXT");
					if (i != language.length - 1) {
						CREATE_QUERY += ",";
					} else {
						CREATE_QUERY += ")";
					}
				}
				db.execSQL(CREATE_QUERY);
	}

	/**
	 * Called when DATABASE_VERSION exceeds the stored version. It drops only the table currently
	 * named by TABLE_NAME and then reruns onCreate.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
	}
	
	
	/**
	 * Returns the highest id among records typed 'Z', or 0 when there is none. getFirstZielId and
	 * getCurrentNameZielId report their empty case as -1 instead.
	 */
	@SuppressLint("NewApi")
	public int getCurrentZielId()
	{
		TABLE_NAME="zielNeuerTable";
		int zielId = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT  distinct id FROM " + TABLE_NAME + " Where recordType = 'Z' order by id desc  limit 1";
		Cursor cursor = db.rawQuery(selectQuery, null);

		// moveToFirst is false on an empty result, so zielId keeps its starting value.
		if (cursor != null && cursor.moveToFirst()) {
			zielId = cursor.getInt(cursor.getColumnIndex("id"));
		}
    	cursor.close();
    	
		return zielId;
	}
	

	/**
	 * Returns the lowest id typed 'Z', or -1 when no such record exists.
	 */
	public int getFirstZielId()
	{
		TABLE_NAME="zielNeuerTable";
		int zielId = -1;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT  distinct id FROM " + TABLE_NAME + " Where recordType = 'Z' order by id ASC  limit 1";
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null && cursor.moveToFirst()) {
			zielId = cursor.getInt(cursor.getColumnIndex("id"));
		}
    	cursor.close();
		return zielId;
	}
	
	
	
	/**
	 * Works like getCurrentZielId but only over records whose artzName equals DrName. The name is
	 * bound as a query argument, so quotes in it cannot break the SQL. Returns -1 when that doctor
	 * has no such record.
	 */
	public int getCurrentNameZielId(String DrName)
	{
		TABLE_NAME="zielNeuerTable";
		int zielId = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT  distinct id FROM " + TABLE_NAME + " Where  artzName  = ? and recordType = 'Z' order by id desc  limit 1";
		Cursor cursor = db.rawQuery(selectQuery, new String[]{DrName});

		if (cursor != null && cursor.moveToFirst()) {
			zielId = cursor.getInt(cursor.getColumnIndex("id"));	
		}
    	cursor.close();
    	// An empty result leaves zielId at 0 from above; this check turns that case into -1.
    	if(cursor.getCount()==0)
    	{
    		zielId=-1;
    	}
    	
		return zielId;
	}
	
	/**
	 * Returns the artzName of the record with id zID when that record is typed 'Z', otherwise
	 * null. The id is compared as a quoted number, and SQLite applies the column's integer
	 * affinity to it, so '12' matches id 12. Because ids are unique, the ordering and limit do not
	 * change the result.
	 */
	public String getLastArzName(int zID)
	{
		TABLE_NAME="zielNeuerTable";
	
		String ArzName = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT  distinct artzName FROM " + TABLE_NAME + " Where  id  = '"+zID+"' and recordType = 'Z' order by id desc  limit 1";
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null && cursor.moveToFirst()) {
			ArzName = cursor.getString(cursor.getColumnIndex("artzName"));
		}
    	cursor.close();
    	
    	if(cursor.getCount()==0)
    	{
    		ArzName=null;
    	}
		return ArzName;
	}
	
	/**
	 * Inserts one new row into zielNeuerTable. Values come first from the DTO and then from
	 * detailsMapAdd, whose keys are used as column names. Because ContentValues keeps one value
	 * per key, a map entry replaces a DTO value of the same name. The recordType may then be
	 * replaced by a quarter label, and day, month and year are put last, so they win over map
	 * entries with those names.
	 */
	@SuppressLint("NewApi")
	void addRecord(NeuerManagerDto neuerManagerDto,HashMap detailsMapAdd)
	{
		TABLE_NAME="zielNeuerTable";
		SQLiteDatabase db = this.getWritableDatabase(); 
        ContentValues values = new ContentValues(); 
        values.put("gewicht",neuerManagerDto.getGewicht()); 
        values.put("taillenumfang",neuerManagerDto.getTaillenumfang()); 
        values.put("blutdruck1",neuerManagerDto.getBlutdruck1()); 
        values.put("blutdruck2",neuerManagerDto.getBlutdruck2());
        values.put("blutzuckerNuch1",neuerManagerDto.getBlutzuckerNuch1()); 
        values.put("blutzuckerNuch2",neuerManagerDto.getBlutzuckerNuch2()); 
        values.put("blutzuckerPost1",neuerManagerDto.getBlutzuckerPost1()); 
        values.put("blutzuckerPost2",neuerManagerDto.getBlutzuckerPost2()); 
        values.put("hbA",neuerManagerDto.getHbA()); 
        values.put("hypoglykamier",neuerManagerDto.getHypoglykamier());
        values.put("haufigkeit1",neuerManagerDto.getHaufigkeit1()); 
        values.put("haufigkeit2",neuerManagerDto.getHaufigkeit2()); 
        values.put("spritzstellen",neuerManagerDto.getSpritzstellen()); 
        values.put("rauchen",neuerManagerDto.getRauchen()); 
        values.put("gesamt",neuerManagerDto.getGesamt());
        values.put("hdl1",neuerManagerDto.getHdl1()); 
        values.put("hdl2",neuerManagerDto.getHdl2()); 
        values.put("ldl",neuerManagerDto.getLdl()); 
        values.put("triglyzerideNuchtern",neuerManagerDto.getTriglyzerideNuchtern()); 
        values.put("albuminurie",neuerManagerDto.getAlbuminurie());
        values.put("sKreatinin",neuerManagerDto.getsKreatinin()); 
        values.put("eGFR",neuerManagerDto.geteGFR()); 
        values.put("neuerWHO",neuerManagerDto.getNeuerWHO()); 
        values.put("augenbefund",neuerManagerDto.getAugenbefund()); 
        values.put("korperliche",neuerManagerDto.getKorperliche());
        values.put("fubinspektion",neuerManagerDto.getFubinspektion()); 
        values.put("periph",neuerManagerDto.getPeriph()); 
        values.put("techn",neuerManagerDto.getTechn()); 
        values.put("neuerWHO",neuerManagerDto.getNeuerWHO()); 
        values.put("gewichtUnit",neuerManagerDto.getGewichtUnit()); 
        values.put("taillenumfangUnit",neuerManagerDto.getTaillenumfangUnit());
        values.put("blutdruckUnit",neuerManagerDto.getBlutdruckUnit()); 
        values.put("blutzuckerUnit",neuerManagerDto.getBlutzuckerUnit());
        values.put("haufigkeitUnit",neuerManagerDto.getHaufigkeitUnit()); 
        values.put("hbAUnit",neuerManagerDto.getHbAUnit());
        values.put("hypoglykamierUnit",neuerManagerDto.getHypoglykamierUnit());
        values.put("cholesterinUnit",neuerManagerDto.getCholesterinUnit()); 
        values.put("triglyzerideNuchternUnit",neuerManagerDto.getTriglyzerideNuchternUnit());
        values.put("albuminurieUnit",neuerManagerDto.getAlbuminurieUnit()); 
        values.put("sKreatininUnit",neuerManagerDto.getsKreatininUnit()); 
        values.put("eGFRUnit",neuerManagerDto.geteGFRUnit()); 
        values.put("who5Unit",neuerManagerDto.getWho5Unit()); 
        values.put("date",neuerManagerDto.getDate()); 
        values.put("time",neuerManagerDto.getTime());
        values.put("artzName",neuerManagerDto.getArtzName()); 
        values.put("fachrichtung",neuerManagerDto.getFachrichtung()); 
        values.put("recordType",neuerManagerDto.getRecordType()); 
        // A null map adds nothing. A null key or value inside the map throws from toString before
        // the insert.
        if(detailsMapAdd!=null)
         {
        	Set detailsSet = detailsMapAdd.entrySet();
			Iterator iter = detailsSet.iterator();
			while (iter.hasNext()) {
				Map.Entry mEntry = (Map.Entry) iter.next();
			    values.put(mEntry.getKey().toString(),mEntry.getValue().toString());
			 }
        	
         }
        
        /********** Getting date to set quater wise recordType in database ***********/
        
         String[] dateArray=neuerManagerDto.getDate().split("\\.");
         try
		{ 
        	 // The record date and all quarter bounds are parsed with this same pattern, so they
        	 // all carry midnight as their time. A record on a quarter's last day therefore
        	 // compares equal to the bound and is included.
        	 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			  Date dateQ1=null,dateQ1first=null,dateQ1second=null;
				
			 // Rebuilds the dot-separated day.month.year text as year-month-day for sdf; trim only
			 // touches the year part. Fewer than three parts or unparsable pieces throw here, and
			 // the row is still inserted with the DTO's recordType.
			 dateQ1 = sdf.parse(dateArray[2].trim()+"-"+dateArray[1]+"-"+dateArray[0]);
			 // Only records whose type is not "Z" are relabelled. Quarter bounds are built in the
			 // current calendar year (getYear()+1900), not in the year of the record. Each check
			 // takes a quarter's first and last day, so a record of another year keeps the DTO's
			 // own recordType.
			 if(!neuerManagerDto.getRecordType().equals("Z")) 
			 {
					/*************** Here i am starting for Quarter 1st ****************/
					
					dateQ1first = sdf.parse((new Date().getYear()+1900)+"-1-1");
				    dateQ1second = sdf.parse((new Date().getYear()+1900)+"-3-31");
				    // The four checks are separate ifs, but their ranges do not overlap, so at
				    // most one label is applied. The ">0 || ==0" test is an inclusive lower bound
				    // and "<0 || ==0" an inclusive upper one. For example, a record in month 5 of
				    // the current year falls between 4-1 and 6-30 and becomes Q2.
				    if((dateQ1.compareTo(dateQ1first)>0 || dateQ1.compareTo(dateQ1first)==0)
				    		&& (dateQ1.compareTo(dateQ1second)<0 || dateQ1.compareTo(dateQ1second)==0))
				    {
						values.put("recordType","Q1"); 
				    }
				    
                    /*************** Here i am ending for Quarter 1st ****************/
				    
                    /*************** Here i am starting for Quarter 2nd ****************/
				 
				     dateQ1first = sdf.parse((new Date().getYear()+1900)+"-4-1");
				     dateQ1second = sdf.parse((new Date().getYear()+1900)+"-6-30");
					    if((dateQ1.compareTo(dateQ1first)>0 || dateQ1.compareTo(dateQ1first)==0)
					    		&& (dateQ1.compareTo(dateQ1second)<0 || dateQ1.compareTo(dateQ1second)==0))
					    {
							values.put("recordType","Q2"); 
					    }
                        /*************** Here i am ending for Quarter 2nd ****************/
					    
                        /*************** Here i am starting for Quarter 3rd ****************/
					    
					     dateQ1first = sdf.parse((new Date().getYear()+1900)+"-7-1");
					     dateQ1second = sdf.parse((new Date().getYear()+1900)+"-9-30");
					    if((dateQ1.compareTo(dateQ1first)>0 || dateQ1.compareTo(dateQ1first)==0)
					    		&& (dateQ1.compareTo(dateQ1second)<0 || dateQ1.compareTo(dateQ1second)==0))
					    {
							values.put("recordType","Q3"); 
					    }
					    
                        /*************** Here i am ending for Quarter 3rd ****************/
					    
                        /*************** Here i am starting for Quarter 4th  ****************/
					    
					     dateQ1first = sdf.parse((new Date().getYear()+1900)+"-10-1");
					     dateQ1second = sdf.parse((new Date().getYear()+1900)+"-12-31");
					    if((dateQ1.compareTo(dateQ1first)>0 || dateQ1.compareTo(dateQ1first)==0)
					    		&& (dateQ1.compareTo(dateQ1second)<0 || dateQ1.compareTo(dateQ1second)==0))
					    {
							values.put("recordType","Q4"); 
					    }
                        /*************** Here i am ending for Quarter 4th ****************/
              }
			}
			catch(Exception e)
			{
				// Parse failures end up here after being printed; the insert below still runs.
				e.printStackTrace();
			} 
         /***********************End of Date *************************************/
        values.put("day",neuerManagerDto.getDay());
        values.put("month",neuerManagerDto.getMonth());
        values.put("year",neuerManagerDto.getYear());
        // The new row's id is not returned from here. getCurrentZielId and getCurrentNeuerId look
        // up the highest id of a record type afterwards.
        db.insert(TABLE_NAME, null, values); 
        
        db.close();
	}
	
	/**
	 * Returns true when zielNeuerTable holds at least one row in the given year whose month is in
	 * months, a comma-separated list spliced into IN (...). For example, months "1,2,3" selects
	 * rows with month 1, 2 or 3. Only a recordType of exactly 'Q' matches, not the Q1 to Q4 labels
	 * addRecord writes. Any exception, such as an empty months list, is logged and leaves the
	 * result false.
	 */
	public boolean getReminderData(String months,int year)
	{
		 TABLE_NAME="zielNeuerTable";
		 boolean data=false;
		 try
		 {
			 Log.i("month",months+"--"+year);
			 String selectQuery = "SELECT  * FROM " + TABLE_NAME+" WHERE  month IN ("+months+" ) and  year="+year+" and recordType='Q'";
	         SQLiteDatabase db = this.getWritableDatabase();
	         Cursor cursor = db.rawQuery(selectQuery, null);
	         if(cursor.getCount()>0)
	         {
	        	 cursor.moveToFirst();
	        	 // The loop only logs each match; the return value depends solely on the count
	        	 // checked above.
	        	 do
	        	 {
	        		 Log.i("in get data","month :-"+cursor.getString(cursor.getColumnIndex("day"))+"   year :-"+cursor.getString(cursor.getColumnIndex("year"))+"   "+cursor.getString(cursor.getColumnIndex("id")));
	        	 }
	        	 while(cursor.moveToNext());
	        	 cursor.close();
	        	 data=true;
	         }
	         else
	         {
	        	 cursor.close();
	        	 data=false;
	         }
		 }
		 catch(Exception e)
		 {
			 Log.i("Database Exception :-",""+e);
			 e.printStackTrace();
		 }
		
		return data;
	}

	/**
	 * Builds a query over zielNeuerTable from three optional filters. A non-empty recordType
	 * becomes a prefix LIKE, a non-zero id becomes an equality test, and a non-empty order, passed
	 * straight into the SQL as ASC or DESC, sorts on date. Returns null rather than an empty list
	 * when nothing matches. For example, getRecords(0, "Q", "desc") selects every type starting
	 * with Q, such as Q and Q1 to Q4.
	 */
	public ArrayList<NeuerManagerDto> getRecords(int id,String recordType,String order) 
	{
		TABLE_NAME="zielNeuerTable";
    	ArrayList<NeuerManagerDto> recordsList=null;
        String selectQuery = "SELECT  * FROM " + TABLE_NAME; 
        String[] selectionArgs = null;
        if(!recordType.equals(""))
        {
        	selectQuery+=" WHERE recordType like ?";
        	selectionArgs = new String[]{recordType+"%"};
        }
        if(id!=0)
        {
        	// The keyword depends on whether the recordType filter already opened the WHERE
        	// clause. With recordType "" and id 7 the SQL ends in " WHERE id = '7'"; with "Z" it
        	// ends in " WHERE recordType like ? AND id = '7'".
        	selectQuery += (recordType.equals("")?" WHERE":" AND")+" id = '" +id+"'";
        }
        if(!order.equals(""))
        {
        	// date is a TEXT column, so rows are sorted by comparing the stored strings character
        	// by character.
        	selectQuery+=" order by date  "+order;
        }
        
        Log.i("Data in Query:-",selectQuery);
        System.out.println("Data in Query:-"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) 
        {
        	recordsList= new ArrayList<NeuerManagerDto>();
        	do 
        	{
        		
        		NeuerManagerDto neuerManagerDto = new NeuerManagerDto();
        		
        		// Columns are looked up by name, so their order in neuerParamsArray does not
        		// matter for this mapping.
        		neuerManagerDto.setId(cursor.getInt(cursor.getColumnIndex("id")));
        		neuerManagerDto.setGewicht(cursor.getString(cursor.getColumnIndex("gewicht")));
        		neuerManagerDto.setTaillenumfang(cursor.getString(cursor.getColumnIndex("taillenumfang")));
        		neuerManagerDto.setBlutdruck1(cursor.getString(cursor.getColumnIndex("blutdruck1")));
        		neuerManagerDto.setBlutdruck2(cursor.getString(cursor.getColumnIndex("blutdruck2")));
        		neuerManagerDto.setBlutzuckerNuch1(cursor.getString(cursor.getColumnIndex("blutzuckerNuch1")));
        		// The second values of the paired fields blutzuckerNuch2, blutzuckerPost2 and hdl2
        		// are turned from null into "". The other columns pass null through to the DTO
        		// unchanged.
        		neuerManagerDto.setBlutzuckerNuch2(cursor.getString(cursor.getColumnIndex("blutzuckerNuch2"))!=null?cursor.getString(cursor.getColumnIndex("blutzuckerNuch2")):"");
        		neuerManagerDto.setBlutzuckerPost1(cursor.getString(cursor.getColumnIndex("blutzuckerPost1")));
        		neuerManagerDto.setBlutzuckerPost2(cursor.getString(cursor.getColumnIndex("blutzuckerPost2"))!=null?cursor.getString(cursor.getColumnIndex("blutzuckerPost2")):"");
        		neuerManagerDto.setHbA(cursor.getString(cursor.getColumnIndex("hbA")));
        		neuerManagerDto.setHypoglykamier(cursor.getString(cursor.getColumnIndex("hypoglykamier")));
        		neuerManagerDto.setHaufigkeit1(cursor.getString(cursor.getColumnIndex("haufigkeit1")));
        		neuerManagerDto.setHaufigkeit2(cursor.getString(cursor.getColumnIndex("haufigkeit2")));
        		neuerManagerDto.setSpritzstellen(cursor.getString(cursor.getColumnIndex("spritzstellen")));
        		neuerManagerDto.setRauchen(cursor.getString(cursor.getColumnIndex("rauchen")));
        		neuerManagerDto.setGesamt(cursor.getString(cursor.getColumnIndex("gesamt")));
        		neuerManagerDto.setHdl1(cursor.getString(cursor.getColumnIndex("hdl1")));
        		neuerManagerDto.setHdl2(cursor.getString(cursor.getColumnIndex("hdl2"))!=null?cursor.getString(cursor.getColumnIndex("hdl2")):"");
        		neuerManagerDto.setLdl(cursor.getString(cursor.getColumnIndex("ldl")));
        		neuerManagerDto.setTriglyzerideNuchtern(cursor.getString(cursor.getColumnIndex("triglyzerideNuchtern")));
        		neuerManagerDto.setAlbuminurie(cursor.getString(cursor.getColumnIndex("albuminurie")));
        		neuerManagerDto.setsKreatinin(cursor.getString(cursor.getColumnIndex("sKreatinin")));
        		neuerManagerDto.seteGFR(cursor.getString(cursor.getColumnIndex("eGFR")));
        		neuerManagerDto.setNeuerWHO(cursor.getString(cursor.getColumnIndex("neuerWHO")));
        		neuerManagerDto.setAugenbefund(cursor.getString(cursor.getColumnIndex("augenbefund")));
        		neuerManagerDto.setKorperliche(cursor.getString(cursor.getColumnIndex("korperliche")));
        		neuerManagerDto.setFubinspektion(cursor.getString(cursor.getColumnIndex("fubinspektion")));
        		neuerManagerDto.setPeriph(cursor.getString(cursor.getColumnIndex("periph")));
        		neuerManagerDto.setTechn(cursor.getString(cursor.getColumnIndex("techn")));
        		neuerManagerDto.setNeuerWHO(cursor.getString(cursor.getColumnIndex("neuerWHO")));
        		neuerManagerDto.setGewichtUnit(cursor.getString(cursor.getColumnIndex("gewichtUnit")));
        		neuerManagerDto.setTaillenumfangUnit(cursor.getString(cursor.getColumnIndex("taillenumfangUnit")));
        		neuerManagerDto.setBlutdruckUnit(cursor.getString(cursor.getColumnIndex("blutdruckUnit")));
        		neuerManagerDto.setBlutzuckerUnit(cursor.getString(cursor.getColumnIndex("blutzuckerUnit")));
        		neuerManagerDto.setHbAUnit(cursor.getString(cursor.getColumnIndex("hbAUnit")));
        		neuerManagerDto.setHaufigkeitUnit(cursor.getString(cursor.getColumnIndex("haufigkeitUnit")));
        		neuerManagerDto.setCholesterinUnit(cursor.getString(cursor.getColumnIndex("cholesterinUnit")));
        		neuerManagerDto.setTriglyzerideNuchternUnit(cursor.getString(cursor.getColumnIndex("triglyzerideNuchternUnit")));
        		neuerManagerDto.setAlbuminurieUnit(cursor.getString(cursor.getColumnIndex("albuminurieUnit")));
        		neuerManagerDto.setsKreatininUnit(cursor.getString(cursor.getColumnIndex("sKreatininUnit")));
        		neuerManagerDto.seteGFRUnit(cursor.getString(cursor.getColumnIndex("eGFRUnit")));
        		neuerManagerDto.setWho5Unit(cursor.getString(cursor.getColumnIndex("who5Unit")));
        		neuerManagerDto.setDate(cursor.getString(cursor.getColumnIndex("date")));
        		
        		Log.i("in my view Query:-",cursor.getString(cursor.getColumnIndex("date")));
        		neuerManagerDto.setTime(cursor.getString(cursor.getColumnIndex("time")));
        		System.out.println("in my view Query:-"+cursor.getString(cursor.getColumnIndex("time")));
        		neuerManagerDto.setArtzName(cursor.getString(cursor.getColumnIndex("artzName")));
        		neuerManagerDto.setFachrichtung(cursor.getString(cursor.getColumnIndex("fachrichtung")));
        		neuerManagerDto.setPB1(cursor.getString(cursor.getColumnIndex("PB1")));
        		neuerManagerDto.setPB2(cursor.getString(cursor.getColumnIndex("PB2")));
        		neuerManagerDto.setPB3(cursor.getString(cursor.getColumnIndex("PB3")));
        		neuerManagerDto.setPB4(cursor.getString(cursor.getColumnIndex("PB4")));
        		neuerManagerDto.setPB5(cursor.getString(cursor.getColumnIndex("PB5")));
        		neuerManagerDto.setPB6(cursor.getString(cursor.getColumnIndex("PB6")));
        		// The stored recordType fills both the tag and the recordType of the DTO.
        		neuerManagerDto.setTag(cursor.getString(cursor.getColumnIndex("recordType")));
        		neuerManagerDto.setRecordType(cursor.getString(cursor.getColumnIndex("recordType")));
        		Log.i("In tag:-",cursor.getString(cursor.getColumnIndex("recordType")));
        		recordsList.add(neuerManagerDto);
        	
        	} while (cursor.moveToNext());
        	
        }
        
        cursor.close();
        
        
        return recordsList;
    }
	
	
	
	/**
	 * Returns the date text of the row with this id, or a single space when no row has it. The
	 * loop keeps the last row read, which with a unique id is the only one.
	 */
	public String getDateForUpdate(int id)
	{
		TABLE_NAME="zielNeuerTable";
    	String selectQuery="SELECT  * FROM " + TABLE_NAME+ " WHERE id= "+id+";";
    	String date = " ";
    	SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) 
        {
        	do 
        	{
        		date=cursor.getString(cursor.getColumnIndex("date"));
        	}
         while (cursor.moveToNext());
        }
        cursor.close();
        Log.i("Date : - ",date);
        return date;
	}
	
	
	/**
	 * Overwrites the row with the given id, taking date and artzName from the parameters instead
	 * of the DTO. recordType, hypoglykamier, its unit and the PB columns are not put, so they keep
	 * their stored values unless detailsMapAdd names them. Unlike in addRecord, the map entries
	 * are applied after day, month and year, so here the map also wins for those keys.
	 */
	public void updateAppoinmentRecords(NeuerManagerDto neuerManagerDto,int id, HashMap<String, String> detailsMapAdd,String date, String artzName)
	{
		 SQLiteDatabase db = this.getWritableDatabase();
			Log.d("Event", "call for date change Updating......");
			TABLE_NAME="zielNeuerTable";
			ContentValues values = new ContentValues();
	        values.put("gewicht",neuerManagerDto.getGewicht()); 
	        values.put("taillenumfang",neuerManagerDto.getTaillenumfang()); 
	        values.put("blutdruck1",neuerManagerDto.getBlutdruck1()); 
	        values.put("blutdruck2",neuerManagerDto.getBlutdruck2());
	        values.put("blutzuckerNuch1",neuerManagerDto.getBlutzuckerNuch1()); 
	        values.put("blutzuckerNuch2",neuerManagerDto.getBlutzuckerNuch2()); 
	        values.put("blutzuckerPost1",neuerManagerDto.getBlutzuckerPost1()); 
	        values.put("blutzuckerPost2",neuerManagerDto.getBlutzuckerPost2()); 
	        values.put("hbA",neuerManagerDto.getHbA()); 
	        values.put("haufigkeit1",neuerManagerDto.getHaufigkeit1()); 
	        values.put("haufigkeit2",neuerManagerDto.getHaufigkeit2()); 
	        values.put("spritzstellen",neuerManagerDto.getSpritzstellen()); 
	        values.put("rauchen",neuerManagerDto.getRauchen()); 
	        values.put("gesamt",neuerManagerDto.getGesamt());
	        values.put("hdl1",neuerManagerDto.getHdl1()); 
	        values.put("hdl2",neuerManagerDto.getHdl2()); 
	        values.put("ldl",neuerManagerDto.getLdl()); 
	        values.put("triglyzerideNuchtern",neuerManagerDto.getTriglyzerideNuchtern()); 
	        values.put("albuminurie",neuerManagerDto.getAlbuminurie());
	        values.put("sKreatinin",neuerManagerDto.getsKreatinin()); 
	        values.put("eGFR",neuerManagerDto.geteGFR()); 
	        values.put("neuerWHO",neuerManagerDto.getNeuerWHO()); 
	        values.put("augenbefund",neuerManagerDto.getAugenbefund()); 
	        values.put("korperliche",neuerManagerDto.getKorperliche());
	        values.put("fubinspektion",neuerManagerDto.getFubinspektion()); 
	        values.put("periph",neuerManagerDto.getPeriph()); 
	        values.put("techn",neuerManagerDto.getTechn()); 
	        values.put("gewichtUnit",neuerManagerDto.getGewichtUnit()); 
	        values.put("taillenumfangUnit",neuerManagerDto.getTaillenumfangUnit()); 
	        values.put("blutdruckUnit",neuerManagerDto.getBlutdruckUnit()); 
	        values.put("blutzuckerUnit",neuerManagerDto.getBlutzuckerUnit());
	        values.put("haufigkeitUnit",neuerManagerDto.getHaufigkeitUnit()); 
	        values.put("hbAUnit",neuerManagerDto.getHbAUnit());
	        values.put("cholesterinUnit",neuerManagerDto.getCholesterinUnit()); 
	        values.put("triglyzerideNuchternUnit",neuerManagerDto.getTriglyzerideNuchternUnit());
	        values.put("albuminurieUnit",neuerManagerDto.getAlbuminurieUnit()); 
	        values.put("sKreatininUnit",neuerManagerDto.getsKreatininUnit()); 
	        values.put("eGFRUnit",neuerManagerDto.geteGFRUnit()); 
	        values.put("who5Unit",neuerManagerDto.getWho5Unit()); 
	        values.put("date",date); 
	        values.put("time",neuerManagerDto.getTime());
	        values.put("artzName",artzName); 
	        values.put("fachrichtung",neuerManagerDto.getFachrichtung());
	        values.put("day",neuerManagerDto.getDay());
	        values.put("month",neuerManagerDto.getMonth());
	        values.put("year",neuerManagerDto.getYear());
			
	        if(detailsMapAdd!=null)
	         {
	        	Set<Map.Entry<String, String>> detailsSet = detailsMapAdd.entrySet();
				Iterator<Map.Entry<String, String>> iter = detailsSet.iterator();
				while (iter.hasNext()) {
					Map.Entry mEntry = iter.next();
				    values.put(mEntry.getKey().toString(),mEntry.getValue().toString());
				 }
	        	
	         }
			try{
			// update returns the number of rows changed, 0 when no row has this id, and the value
			// is only logged. An exception is printed, and the database is still closed
			// afterwards.
			int updated  = db.update(TABLE_NAME,values, "id=? ", new String[]{String.valueOf(id)});
			Log.d("updated rows===>: ", updated+"");
			
			}catch (Exception e) {
				e.printStackTrace();
			}
			db.close();
		
	}
	
	/**
	 * Removes the row outright, unlike doctors, which are only flagged; an unknown id deletes
	 * nothing.
	 */
	public void deleteRecord(int id)
	{
		 TABLE_NAME="zielNeuerTable";
         SQLiteDatabase db = this.getWritableDatabase();
         db.delete(TABLE_NAME , "id = ?", new String[]{String.valueOf(id)});
         db.close();
	}
	
	
	/**
	 * Uses the same field set and map order as updateAppoinmentRecords but takes date and artzName
	 * from the DTO. If the update throws, for example because a map key names no column, the
	 * message is shown as a Toast through ctx and logged.
	 */
	public void updateRecords(NeuerManagerDto neuerManagerDto,int id, HashMap<String, String> detailsMapAdd)
	{
		 SQLiteDatabase db = this.getWritableDatabase();
			Log.d("Event", "Updating......");
			TABLE_NAME="zielNeuerTable";
			ContentValues values = new ContentValues();
	        values.put("gewicht",neuerManagerDto.getGewicht()); 
	        values.put("taillenumfang",neuerManagerDto.getTaillenumfang()); 
	        values.put("blutdruck1",neuerManagerDto.getBlutdruck1()); 
	        values.put("blutdruck2",neuerManagerDto.getBlutdruck2());
	        values.put("blutzuckerNuch1",neuerManagerDto.getBlutzuckerNuch1()); 
	        values.put("blutzuckerNuch2",neuerManagerDto.getBlutzuckerNuch2()); 
	        values.put("blutzuckerPost1",neuerManagerDto.getBlutzuckerPost1()); 
	        values.put("blutzuckerPost2",neuerManagerDto.getBlutzuckerPost2()); 
	        values.put("hbA",neuerManagerDto.getHbA()); 
	        values.put("haufigkeit1",neuerManagerDto.getHaufigkeit1()); 
	        values.put("haufigkeit2",neuerManagerDto.getHaufigkeit2()); 
	        values.put("spritzstellen",neuerManagerDto.getSpritzstellen()); 
	        values.put("rauchen",neuerManagerDto.getRauchen()); 
	        values.put("gesamt",neuerManagerDto.getGesamt());
	        values.put("hdl1",neuerManagerDto.getHdl1()); 
	        values.put("hdl2",neuerManagerDto.getHdl2()); 
	        values.put("ldl",neuerManagerDto.getLdl()); 
	        values.put("triglyzerideNuchtern",neuerManagerDto.getTriglyzerideNuchtern()); 
	        values.put("albuminurie",neuerManagerDto.getAlbuminurie());
	        values.put("sKreatinin",neuerManagerDto.getsKreatinin()); 
	        values.put("eGFR",neuerManagerDto.geteGFR()); 
	        values.put("neuerWHO",neuerManagerDto.getNeuerWHO()); 
	        values.put("augenbefund",neuerManagerDto.getAugenbefund()); 
	        values.put("korperliche",neuerManagerDto.getKorperliche());
	        values.put("fubinspektion",neuerManagerDto.getFubinspektion()); 
	        values.put("periph",neuerManagerDto.getPeriph()); 
	        values.put("techn",neuerManagerDto.getTechn()); 
	        values.put("gewichtUnit",neuerManagerDto.getGewichtUnit()); 
	        values.put("taillenumfangUnit",neuerManagerDto.getTaillenumfangUnit()); 
	        values.put("blutdruckUnit",neuerManagerDto.getBlutdruckUnit()); 
	        values.put("blutzuckerUnit",neuerManagerDto.getBlutzuckerUnit());
	        values.put("haufigkeitUnit",neuerManagerDto.getHaufigkeitUnit()); 
	        values.put("hbAUnit",neuerManagerDto.getHbAUnit());
	        values.put("cholesterinUnit",neuerManagerDto.getCholesterinUnit()); 
	        values.put("triglyzerideNuchternUnit",neuerManagerDto.getTriglyzerideNuchternUnit());
	        values.put("albuminurieUnit",neuerManagerDto.getAlbuminurieUnit()); 
	        values.put("sKreatininUnit",neuerManagerDto.getsKreatininUnit()); 
	        values.put("eGFRUnit",neuerManagerDto.geteGFRUnit()); 
	        values.put("who5Unit",neuerManagerDto.getWho5Unit()); 
	        values.put("date",neuerManagerDto.getDate()); 
	        values.put("time",neuerManagerDto.getTime());
	        values.put("artzName",neuerManagerDto.getArtzName()); 
	        values.put("fachrichtung",neuerManagerDto.getFachrichtung());
	        values.put("day",neuerManagerDto.getDay());
	        values.put("month",neuerManagerDto.getMonth());
	        values.put("year",neuerManagerDto.getYear());
			
	        if(detailsMapAdd!=null)
	         {
	        	Set<Map.Entry<String, String>> detailsSet = detailsMapAdd.entrySet();
				Iterator<Map.Entry<String, String>> iter = detailsSet.iterator();
				while (iter.hasNext()) {
					Map.Entry mEntry = iter.next();
				    values.put(mEntry.getKey().toString(),mEntry.getValue().toString());
				 }
	        	
	         }
			try{
			int updated  = db.update(TABLE_NAME,values, "id=? ", new String[]{String.valueOf(id)});
			Log.d("updated rows===>: ", updated+"--"+id);
			
			}catch (Exception e) {
				Toast.makeText(ctx, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
				Log.i("Error in my file:-",e.getMessage().toString());
				e.printStackTrace();
			}
			db.close();
		
	}
	
	
		/**
		 * Returns the personal data ordered like personlicheDatenValues, reading column i+1 into
		 * slot i to skip id, or null when the table is empty. The array is sized by the cursor's
		 * column count, which includes id, so it has one slot more than there are fields and the
		 * last slot stays null. With several rows, the loop leaves the last row's values.
		 */
		public String[] getPersonalicheDaten() 
		{
			TABLE_NAME="personlicheDaten";
	    	String[] personlicheDaten=null;
	        String selectQuery = "SELECT  * FROM " + TABLE_NAME;
	        SQLiteDatabase db = this.getWritableDatabase();
	        Cursor cursor = db.rawQuery(selectQuery, null);
	        if(cursor.moveToFirst()){
				do {
					// A fresh array is made for each row, so earlier rows leave no values behind.
					personlicheDaten = new String[cursor.getColumnCount()];
					for(int i=0;i<personlicheDatenValues.length;i++)
					{
						personlicheDaten[i] = cursor.getString(i+1);
					}
				} while (cursor.moveToNext());
			}
	        cursor.close();
	        return personlicheDaten;
	    }
		
		
		/**
		 * Returns the highest id whose recordType starts with Q, which covers plain Q and the Q1
		 * to Q4 labels from addRecord, or 0 when there is none. Unlike the Z lookups, it closes
		 * the database afterwards.
		 */
		@SuppressLint("NewApi")
		public int getCurrentNeuerId()
		{
	String recordType="Q";
			
			SQLiteDatabase db = this.getReadableDatabase();
			int neuerId = 0;
			TABLE_NAME = "zielNeuerTable";
			String selectQuery = "SELECT  distinct id FROM " + TABLE_NAME + " Where recordType like '"+recordType+"%' order by id desc  limit 1";
			Cursor cursor = db.rawQuery(selectQuery, null);
			
				if (cursor != null && cursor.moveToFirst()) {
					neuerId = cursor.getInt(cursor.getColumnIndex("id"));
				}
				cursor.close();
				db.close();
		    	
				return neuerId;

		}	
		
		/**
		 * Keeps personlicheDaten to one row: if any row exists it updates id 1, otherwise it
		 * inserts, which in an empty table yields id 1. personlicheValues needs at least as many
		 * entries as personlicheDatenValues, because each index is read; a shorter array throws
		 * ArrayIndexOutOfBoundsException before anything is written.
		 */
		void addPersonlicheDaten(String[] personlicheValues)
		{
			TABLE_NAME="personlicheDaten"; 
	        SQLiteDatabase db = this.getWritableDatabase(); 
	        String selectQuery = "SELECT  * FROM " + TABLE_NAME;
	        Cursor cursor = db.rawQuery(selectQuery, null);
			ContentValues values = new ContentValues(); 
			if (cursor.moveToFirst()) {
				for(int i=0;i<personlicheDatenValues.length;i++)
				{
					values.put(personlicheDatenValues[i], personlicheValues[i]);
				}
				// The update targets id 1 rather than the row the cursor found; this relies on the
				// single row having been created by the insert branch.
				db.update(TABLE_NAME, values, "id=?",new String[] {String.valueOf(1)});
			}
			else
			{
				for(int i=0;i<personlicheDatenValues.length;i++)
				{
					values.put(personlicheDatenValues[i], personlicheValues[i]);
				}
				db.insert(TABLE_NAME, null, values);
			}
			cursor.close();
			db.close();
		}
		
	/*********** For Doctors *****************/
		public ArrayList<String[]> getDoctors() 
		{
			 TABLE_NAME="doctor";  
			 ArrayList<String[]> doctorsList=new  ArrayList<String[]>(); 
			 SQLiteDatabase db = this.getReadableDatabase(); 
		     String selectQuery = "SELECT * FROM " + TABLE_NAME	+" Where isDeleted = 0";
			 Cursor cursor = db.rawQuery(selectQuery, null);
				if (cursor != null && cursor.moveToFirst()) {
					do {
						// Column 3, isDeleted, is left out because every row here is active.
						String[] doctorNames = new String[] { cursor.getString(0),
						cursor.getString(1), cursor.getString(2) };
						doctorsList.add(doctorNames);
					} while (cursor.moveToNext());
				}
				cursor.close();
				db.close();
				return doctorsList;
			 
	 	}
		
		/**
		 * Returns the name of the active doctor with the highest id, meaning the most recently
		 * added one still active, or null when none remains.
		 */
		public String getLastDoctors()
		{
			
			TABLE_NAME = "doctor";
			String arzName = null;
			SQLiteDatabase db = this.getReadableDatabase();
			String selectQuery = "SELECT * FROM " + TABLE_NAME+ " Where isDeleted = 0  order by id desc  limit 1";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null && cursor.moveToFirst()) {
				arzName = cursor.getString(cursor.getColumnIndex("doctor_name"));
			}
			cursor.close();

			if (cursor.getCount() == 0) {
				arzName = null;
			}
			cursor.close();
			db.close();

			return arzName;
		}
		
		/**
		 * Takes the two highest active ids in descending order and reads the last of them. For
		 * example, active ids 3, 5 and 7 give rows 7 then 5, so the name of id 5 is returned. With
		 * a single active doctor that doctor's name is returned, and with none the result is null.
		 */
		public String getSecondLastDoctors()
		{
			
			TABLE_NAME = "doctor";
			String arzName = null;
			SQLiteDatabase db = this.getReadableDatabase();
			String selectQuery = "SELECT * FROM " + TABLE_NAME+ " Where isDeleted = 0  order by id desc  limit 2";
			
			Cursor cursor = db.rawQuery(selectQuery, null);

			// moveToLast lands on the second row when two exist and on the only row when one
			// exists.
			if (cursor != null && cursor.moveToLast()) {
				arzName = cursor.getString(cursor.getColumnIndex("doctor_name"));
			}
			cursor.close();

			if (cursor.getCount() == 0) {
				arzName = null;
			}
			cursor.close();
			db.close();

			return arzName;
		}
		
		
		/**
		 * Mirrors getDoctors for the rows deleteDoctor flagged with isDeleted 1, in the same [id,
		 * name, type] layout.
		 */
		public ArrayList<String[]> getDeletedDoctors() 
		{
			TABLE_NAME="doctor";
	    	ArrayList<String[]> doctorsList=new ArrayList<String[]>();
	        SQLiteDatabase db = this.getReadableDatabase();
	        String selectQuery = "SELECT * FROM " + TABLE_NAME +" Where isDeleted = 1";
	        Cursor cursor = db.rawQuery(selectQuery, null);
	        if(cursor!= null && cursor.moveToFirst())
	        {
	        	do {
					String[] doctorNames = new String[] { cursor.getString(0),
							cursor.getString(1), cursor.getString(2) };
					doctorsList.add(doctorNames);
				} while (cursor.moveToNext());
	        }
	        cursor.close();
	        return doctorsList;
	    }
		
		/**
		 * Expects doctor[0] as the name and doctor[1] as the type.
		 */
		public void addDoctor(String[] doctor)
		{
			TABLE_NAME="doctor";
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();

			values.put("doctor_name", doctor[0]);
			values.put("doctor_type", doctor[1]);
			// New doctors start active, so getDoctors and getLastDoctors see them at once.
			values.put("isDeleted", 0);
			db.insert(TABLE_NAME, null, values);
			db.close();		
			
		}
		
		/**
		 * Soft delete: the row stays in place, so its id and name remain available to
		 * getDeletedDoctors and to getArztType.
		 */
		public void deleteDoctor(int id)
		{
			TABLE_NAME="doctor";
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();

			values.put("isDeleted", 1);
			db.update(TABLE_NAME, values, "id=?",new String[] {String.valueOf(id)});
		}
		
		
		/**
		 * Returns doctor_type (column 2) of the doctor with this id, whether deleted or not, or ""
		 * when the id is unknown.
		 */
		public String getArztType(int id)
		{
			TABLE_NAME="doctor";
			SQLiteDatabase db = this.getReadableDatabase();
			String selectQuery = "SELECT * FROM " + TABLE_NAME	+" Where id='"+id+"'";
			 String string="";
			 Cursor cursor = db.rawQuery(selectQuery, null);
	         if(cursor!=null&&cursor.moveToFirst())
	         {
	        	 string=cursor.getString(2);
	         }
	         cursor.close();
	         return string;
		}
		
		/******************* Edit Therapie ****************************/
		
		public void editTherapiee(String[] medicines, int id) 
		{
			
			// Writes one medicine row where medicines[i] goes to medicinesArray[i]: index 0 is the
			// name, 1 the start date, 2 the end date, 3 to 5 the doses and 6 the type. More than
			// eight entries would run past the column list. Nothing is stored unless both name and
			// start date are non-empty.
			TABLE_NAME = "medicine";

			SQLiteDatabase db = this.getWritableDatabase();
			
			ContentValues values = new ContentValues();

			for(int i = 0; i < medicines.length; i++) {

				values.put(medicinesArray[i], medicines[i]);
				System.out.println("MEdicines"+medicines[i]);
			}
			
			// With no end date the medicine is valid; with an end date, compareDate decides. An
			// end date already reached, or one that does not parse as dd.MM.yyyy, marks it
			// expired, while an end date in the future gives compareDate false and status valid.
			if(!medicines[0].equals("") && !medicines[1].equals("") && medicines[2].equals("") )
			{
				values.put(medicinesArray[7], "valid");
			}
			else if(!medicines[0].equals("") && !medicines[1].equals("") && !medicines[2].equals(""))
			{
				if(compareDate(medicines[2]))
				{
					values.put(medicinesArray[7], "expired");
				}
				else
				{
					values.put(medicinesArray[7], "valid");
				}
			}
			
			// id -1 marks a new medicine, which is inserted. Any other id updates that row, and an
			// id that matches no row changes nothing.
			if(id!=-1 && !medicines[0].equals("") && !medicines[1].equals(""))
			{
				db.update(TABLE_NAME, values, "id=?",
				new String[] { String.valueOf(id) });
			}
			else if(!medicines[0].equals("") && !medicines[1].equals("") && id==-1)
			{
				db.insert(TABLE_NAME, null, values);
			}
			System.out.println("ID"+id);
		}
		
		
		/**
		 * Lists medicines whose type and status equal the arguments exactly, both bound as query
		 * parameters, for example status "valid" or "expired" as set by editTherapiee. Only
		 * columns 1 to 6 are copied; type and status are not put on the DTO. The list is empty
		 * rather than null when nothing matches.
		 */
		public ArrayList getTherapiee(String type, String status) 
		{
			 TABLE_NAME="medicine"; 
			 ArrayList<MedicinesDTO> medicinesList=new  ArrayList<MedicinesDTO>(); 
			 SQLiteDatabase db = this.getReadableDatabase(); 
		     String selectQuery = "SELECT * FROM " + TABLE_NAME	+" WHERE type = ? AND status = ?";
			 Cursor cursor = db.rawQuery(selectQuery, new String[]{type, status});
				if (cursor != null && cursor.moveToFirst()) {
					do {
						MedicinesDTO medicinesDTO = new MedicinesDTO();
						medicinesDTO.setId(cursor.getInt(0));
						medicinesDTO.setMedicineName(cursor.getString(1));
						medicinesDTO.setStartDate(cursor.getString(2));
						medicinesDTO.setEndDate(cursor.getString(3));
						medicinesDTO.setMorningDose(cursor.getString(4));
						medicinesDTO.setAfternoon(cursor.getString(5));
						medicinesDTO.setNight(cursor.getString(6));
						medicinesList.add(medicinesDTO);
					} while (cursor.moveToNext());
				}
				cursor.close();
				return medicinesList;
		}
		
		/**
		 * Returns the first medicine row's six values in column order, or null when the table is
		 * empty; later rows are ignored.
		 */
		public String[] getTherapie1()
		{
			TABLE_NAME = "medicine";

			SQLiteDatabase db = this.getWritableDatabase();
			// The six slots match columns 1 to 6: name, start, end and the three doses.
			String[] TherapieArray = new String[6];
			String selectQuery = "SELECT  * FROM " + TABLE_NAME;
			Cursor cursor = db.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) {
				TherapieArray[0] =  cursor.getString(1);
				TherapieArray[1] =  cursor.getString(2);
				TherapieArray[2] =  cursor.getString(3);
				TherapieArray[3] =  cursor.getString(4);
				TherapieArray[4] =  cursor.getString(5);
				TherapieArray[5] =  cursor.getString(6);
				cursor.close();
			} else {
				cursor.close();
				TherapieArray = null;	
			}
			return TherapieArray;
		}
		
		/**
		 * Hard delete from the medicine table by id.
		 */
		public void deleteDrug(int id)
		{
			TABLE_NAME="medicine";
			SQLiteDatabase db = this.getWritableDatabase();
			db.delete(TABLE_NAME, "id = ?", new String[]{String.valueOf(id)});
			db.close();
		}
		
		
		/**
		 * Hard delete from medicineAdd by id.
		 */
		public void deleteMedicineDrug(int id)
		{
			TABLE_NAME="medicineAdd";
			SQLiteDatabase db = this.getWritableDatabase();
			db.delete(TABLE_NAME, "id = ?", new String[]{String.valueOf(id)});
			db.close();
		}
		
		
		/**
		 * Lists every row of medicineAdd without a filter, in the same DTO layout as getTherapiee,
		 * reading positions 1 to 6.
		 */
		public ArrayList getOralMedicineTherapiee() 
		{
			 TABLE_NAME="medicineAdd"; 
			 ArrayList<MedicinesDTO> medicinesList=new  ArrayList<MedicinesDTO>(); 
			 SQLiteDatabase db = this.getReadableDatabase(); 
		     String selectQuery = "SELECT * FROM " + TABLE_NAME	;
			 Cursor cursor = db.rawQuery(selectQuery, null);
				if (cursor != null && cursor.moveToFirst()) {
					do {
						MedicinesDTO medicinesDTO = new MedicinesDTO();
						medicinesDTO.setId(cursor.getInt(0));
						medicinesDTO.setMedicineName(cursor.getString(1));
						medicinesDTO.setStartDate(cursor.getString(2));
						medicinesDTO.setEndDate(cursor.getString(3));
						medicinesDTO.setMorningDose(cursor.getString(4));
						medicinesDTO.setAfternoon(cursor.getString(5));
						medicinesDTO.setNight(cursor.getString(6));
						medicinesList.add(medicinesDTO);
					} while (cursor.moveToNext());
				}
				cursor.close();
				return medicinesList;
		}
		/**
		 * Inserts a new row on every call, with no update path. The values map by index onto
		 * medicinesArrayForOral, so at most six are accepted and any missing trailing ones stay
		 * null.
		 */
		public void addOralTherapiee(String[] medicines, int id) 
		{
			TABLE_NAME = "medicineAdd";
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
		
			for (int i = 0; i < medicines.length; i++) {
			
				values.put(medicinesArrayForOral[i], medicines[i]);
		
			}
		
			db.insert(TABLE_NAME, null, values);
		
		}
		
		
		/**
		 * Hard delete from medicineWeiter by id.
		 */
		public void deleteWeiterMedicineDrug(int id)
		{
			TABLE_NAME="medicineWeiter";
			SQLiteDatabase db = this.getWritableDatabase();
			db.delete(TABLE_NAME, "id = ?", new String[]{String.valueOf(id)});
			db.close();
		}
		
		
		/**
		 * Lists every row of medicineWeiter, mapped by position like getOralMedicineTherapiee.
		 */
		public ArrayList getWeiterMedicineTherapiee() 
		{
			 TABLE_NAME="medicineWeiter"; 
			 ArrayList<MedicinesDTO> medicinesList=new  ArrayList<MedicinesDTO>(); 
			 SQLiteDatabase db = this.getReadableDatabase(); 
		     String selectQuery = "SELECT * FROM " + TABLE_NAME	;
			 Cursor cursor = db.rawQuery(selectQuery, null);
				if (cursor != null && cursor.moveToFirst()) {
					do {
						MedicinesDTO medicinesDTO = new MedicinesDTO();
						medicinesDTO.setId(cursor.getInt(0));
						medicinesDTO.setMedicineName(cursor.getString(1));
						medicinesDTO.setStartDate(cursor.getString(2));
						medicinesDTO.setEndDate(cursor.getString(3));
						medicinesDTO.setMorningDose(cursor.getString(4));
						medicinesDTO.setAfternoon(cursor.getString(5));
						medicinesDTO.setNight(cursor.getString(6));
						medicinesList.add(medicinesDTO);
					} while (cursor.moveToNext());
				}
				cursor.close();
				return medicinesList;
		}
		/**
		 * Inserts a new medicineWeiter row; values map by index onto medicinesArrayForWeiter, at
		 * most six.
		 */
		public void addWeiterTherapiee(String[] medicines, int id) 
		{
			TABLE_NAME = "medicineWeiter";
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
		
			for (int i = 0; i < medicines.length; i++) {
			
				values.put(medicinesArrayForWeiter[i], medicines[i]);
		
			}
		
			db.insert(TABLE_NAME, null, values);
			
		
		}
		
		/****************** Insulin Therapie ********************/

		public void saveInsulintherapie(String aktuelle, String therapie) {
			// Keeps a single row: it updates id 1 when any row exists, otherwise it inserts the
			// first one.
			TABLE_NAME = "insulineTherapie";

			SQLiteDatabase db = this.getWritableDatabase();
			String selectQuery = "SELECT  * FROM " + TABLE_NAME;
			Cursor cursor = db.rawQuery(selectQuery, null);
			ContentValues values = new ContentValues();
			values.put("aktuelle", aktuelle);
			values.put("therapie", therapie);
			if (cursor.moveToFirst()) {
				db.update(TABLE_NAME, values, "id=?",
						new String[] { String.valueOf(1) });
			} else {
				db.insert(TABLE_NAME, null, values);
			}
			cursor.close();
			db.close();
		}

		/**
		 * Returns [aktuelle, therapie] from the first row, or null when nothing has been saved
		 * yet.
		 */
		public String[] getInsulintherapie() {
			TABLE_NAME = "insulineTherapie";

			SQLiteDatabase db = this.getWritableDatabase();
			String[] insulineArray = new String[2];
			String selectQuery = "SELECT  * FROM " + TABLE_NAME;
			Cursor cursor = db.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) {
				insulineArray[0] = cursor.getString(1);
				insulineArray[1] = cursor.getString(2);
				cursor.close();
			} else {
				cursor.close();
				insulineArray = null;
			}
			return insulineArray;
		}

		/************* Updates one parameter value and its unit for a record ****************/

		public void updateParam(String param, String paramName, String unit,
				String unitName, int id) {

			// A value of "0" is stored as an empty string, so a zero entry clears the field: param
			// "0" stores "" while "7" stores "7". paramName and unitName are used as column names
			// exactly as given, so they must match columns of zielNeuerTable or update throws.
			String s = "";
			if (param.equals("0")) {
				s = "";
			} else {
				s = param;
			}

			SQLiteDatabase db = this.getWritableDatabase();
			TABLE_NAME = "zielNeuerTable";
			ContentValues values = new ContentValues();

			values.put(paramName, s);
			values.put(unitName, unit);

			// Logs the number of rows changed; 0 means no record has this id.
			int updated = db.update(TABLE_NAME, values, "id=?",
					new String[] { String.valueOf(id) });
			Log.d("updated rows: ", updated + "");
			db.close();
		}
		
		
		/*********************UnitsTable -> for updating units ******************/
		public void addUpdateUnits(String paramName, String unit) 
		{
			// With no units row yet, it seeds the row from the units defaults and ignores
			// paramName and unit. Later calls change only the named column of row 1, and only when
			// both strings are non-empty. For example, addUpdateUnits("hbAUnit", "%") on a seeded
			// table sets hbAUnit to "%".
			TABLE_NAME = "unitsTable";

			ContentValues values = new ContentValues();
			// getUnits runs before the writable handle is fetched. Both calls return the helper's
			// shared connection, and getUnits closes it, so fetching first would leave this method
			// holding a closed handle.
			NeuerManagerDto unitsDto = getUnits();
			SQLiteDatabase db = this.getWritableDatabase();

			if (unitsDto == null) {
				for (int i = 0; i < unitsArray.length; i++) {
					// Pairs the names and defaults by index, which is why the two arrays must line
					// up.
					values.put(unitsArray[i], units[i]);
				}
				db.insert(TABLE_NAME, null, values);
			} else {
				if(!paramName.equals("")&&!unit.equals(""))
				{
					values.put(paramName, unit);
					// The update targets id 1, the row created by the seeding insert above.
					db.update(TABLE_NAME, values, "id=?",new String[] { String.valueOf(1) });
				}
				
			}
			db.close();
		}

		/**
		 * Returns the units row as a NeuerManagerDto carrying only the unit fields, or null when
		 * no row exists yet. addUpdateUnits uses that null to decide whether to seed defaults. The
		 * database is closed before returning.
		 */
		public NeuerManagerDto getUnits() 
		{
			SQLiteDatabase db = this.getReadableDatabase();
			TABLE_NAME = "unitsTable";
			String selectQuery = "SELECT * FROM " + TABLE_NAME;
			NeuerManagerDto unitsDto = null;
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null && cursor.moveToFirst()) {
				unitsDto = new NeuerManagerDto();
				unitsDto.setGewichtUnit(cursor.getString(cursor.getColumnIndex("gewichtUnit")));
				unitsDto.setTaillenumfangUnit(cursor.getString(cursor.getColumnIndex("taillenumfangUnit")));
				unitsDto.setBlutzuckerUnit(cursor.getString(cursor.getColumnIndex("blutzuckerUnit")));
				unitsDto.setHbAUnit(cursor.getString(cursor.getColumnIndex("hbAUnit")));
				unitsDto.setCholesterinUnit(cursor.getString(cursor.getColumnIndex("cholesterinUnit")));
				unitsDto.setTriglyzerideNuchternUnit(cursor.getString
									(cursor.getColumnIndex("triglyzerideNuchternUnit")));
				unitsDto.setAlbuminurieUnit(cursor.getString(cursor.getColumnIndex("albuminurieUnit")));
				unitsDto.setsKreatininUnit(cursor.getString(cursor.getColumnIndex("sKreatininUnit")));
				unitsDto.setWho5Unit(cursor.getString(cursor.getColumnIndex("Who5Unit")));
			}
			cursor.close();
			db.close();
			return unitsDto;
		}
		
		/**
		 * Parses both arguments as dd.MM.yyyy and returns true only when compareTo lies strictly
		 * after compareWith; equal dates give false. A parse failure is printed and also yields
		 * true. For example, the second day of a month compared with the first day of the same
		 * month gives true.
		 */
		public boolean compareTwoDates(String compareTo,String compareWith)
		{
			try{
			    boolean flag = false;
			    Date dateOne = new SimpleDateFormat("dd.MM.yyyy").parse(compareTo);
			    Date dateTwo = new SimpleDateFormat("dd.MM.yyyy").parse(compareWith);
			    if (dateOne.compareTo(dateTwo) <=0) {
			    	flag = false;//If compareTo date is less then or equal to  compareWith date then it return false	
			    } else {
			    	flag = true;
			    }
			    return flag ;
			   }
			   catch(Exception e)
			   {
				   e.printStackTrace();
			   }
			   return true;
		}
		
		
		/**
		 * Returns false only when compareTo is strictly before compareWith. The condition "<=0 and
		 * !=0" reduces to "<0", so equal dates give true here, unlike compareTwoDates. Unparsable
		 * input also yields true.
		 */
		public boolean compareTwoDatesWithEqual(String compareTo,String compareWith)
		{
			try{
			    boolean flag = false;
			    Date dateOne = new SimpleDateFormat("dd.MM.yyyy").parse(compareTo);
			    Date dateTwo = new SimpleDateFormat("dd.MM.yyyy").parse(compareWith);
			    if (dateOne.compareTo(dateTwo) <=0 && dateOne.compareTo(dateTwo) !=0) {
			    	flag = false;//	if compareTo date is before compareWith date then return false;
			    } else {		
			    	flag = true;
			    }
			    return flag ;
			   }
			   catch(Exception e)
			   {
				   e.printStackTrace();
			   }
			   return true;
		}
		
		
		/**
		 * Returns true when the present moment is past the start of recordDate, which is parsed as
		 * dd.MM.yyyy at midnight. A date of today therefore returns true once the day has begun, a
		 * future date returns false, and an unparsable string keeps the initial true.
		 * editTherapiee treats true as expired.
		 */
		public boolean compareDate(String recordDate) 
		{
			boolean flag = true;
			try {
				Date currentDate = new Date();
				Date dateOne = new SimpleDateFormat("dd.MM.yyyy")
						.parse(recordDate);

				if (currentDate.compareTo(dateOne) <= 0) {
					flag = false;
				} else {
					flag = true;
				}

			} catch (Exception e) {
				Log.i("error in comapir function:-", "" + e);
				e.printStackTrace();
			}
			return flag;
		}
		
		
		/**
		 * Inserts a new reminder row on each call, with only the column for quarter no set to 1
		 * and date set to the current year. A no outside 1 to 4 stores a row holding just the
		 * year. Earlier rows are kept.
		 */
		public void setReminderTermin(int no) 
		{
			try {
				TABLE_NAME = "reminder";
				SQLiteDatabase db = this.getWritableDatabase();
				ContentValues values = new ContentValues();
				switch (no) {
				case 1:
					values.put("Q1", 1);
					break;
				case 2: 
					values.put("Q2", 1);
					break;
				case 3:
					values.put("Q3", 1);
					break;
				case 4:
					values.put("Q4", 1);
					break;
				default:
					break;
				}
				// getYear counts from 1900, so adding 1900 gives the calendar year number.
				values.put("date", (new Date().getYear()+1900));
				db.insert(TABLE_NAME, null, values);
				db.close();

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		
		/**
		 * Reads only the first reminder row into [Q1, Q2, Q3, Q4, year] by column position. With
		 * no row, or after an exception, the array keeps Java's default zeros.
		 */
		public int[] getReminderTermin()
		{
			int remindFlags[] = new int[5];
			try{
				TABLE_NAME = "reminder";

				SQLiteDatabase db = this.getWritableDatabase();
				String selectQuery = "SELECT  * FROM " + TABLE_NAME;
				Cursor cursor = db.rawQuery(selectQuery, null);
				if (cursor.moveToFirst()) {
					remindFlags[0]=cursor.getInt(1);
					remindFlags[1]=cursor.getInt(2);
					remindFlags[2]=cursor.getInt(3);
					remindFlags[3]=cursor.getInt(4);
					remindFlags[4]=cursor.getInt(5);
					
				}
				cursor.close();
				}
				catch(Exception e)
				{
				e.printStackTrace();
			}
			return remindFlags;
		}
		
		
		/**
		 * Deletes only the row with id 1, the first row of a fresh table; rows added by later
		 * setReminderTermin calls remain.
		 */
		public void deleteReminderTermin()
		{
			TABLE_NAME = "reminder";
			SQLiteDatabase db = this.getWritableDatabase();
			db.delete(TABLE_NAME, "id = ?", new String[]{String.valueOf(1)});
			db.close();
		}
		
		
		/**
		 * True when the whole string parses as a signed long, such as "42" or "-7". Decimals like
		 * "1.5", empty or null input, and values beyond the long range make parseLong throw
		 * NumberFormatException and give false.
		 */
		public boolean isNumber(String number) 
		{
			boolean flag = true;
			try {
				Long.parseLong(number);
			} catch (NumberFormatException e) {
				flag = false;
			}
			return flag;
		}
		
		
		
		/**
		 * Counts all rows of zielNeuerTable, whatever their recordType, by fetching them and
		 * reading the cursor's size.
		 */
		public int getCount() {
			TABLE_NAME = "zielNeuerTable";
			SQLiteDatabase db = this.getReadableDatabase();
			String selectQuery = "SELECT * from " + TABLE_NAME;
			Cursor cursor = db.rawQuery(selectQuery, null);
			int total = cursor.getCount();
			cursor.close();
			return total;
		
		}
	
}
