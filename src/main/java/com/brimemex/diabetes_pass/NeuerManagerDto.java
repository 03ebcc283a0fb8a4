/*
 * Holds one record as many independent string fields, plus an id/param/unit/paramValue group
 * filled by the two argument constructors for single-parameter rows. Most getters turn a null
 * field into an empty string, but several unit getters return the raw field. setDate is the only
 * setter that changes its input: it turns a dotted day-month-year string into epoch milliseconds
 * before storing it. Two helpers, unrelated to instance state, translate month numbers to
 * three-letter abbreviations and back.
 */
package com.brimemex.diabetes_pass;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class NeuerManagerDto {
	/**
	 * Has no initializer, so it stays null until set; getSave hides that by returning an empty
	 * string.
	 */
	String save;
	/**
	 * Every field here starts as an empty string except who5Unit, which starts null and is masked
	 * only by its getter.
	 */
	String who5Unit,paramValue="",gewicht="",taillenumfang="",blutdruck1="",blutdruck2="",blutzuckerNuch1="",blutzuckerNuch2="",blutzuckerPost1="",blutzuckerPost2="",hbA="",hypoglykamier="",haufigkeit1="",haufigkeit2="",spritzstellen="",rauchen="",gesamt="",hdl1="",hdl2="",ldl="",triglyzerideNuchtern="",albuminurie="",sKreatinin="",eGFR="",augenbefund="",korperliche="",fubinspektion="",periph="",techn="";
	String neuerWHO="",gewichtUnit="",taillenumfangUnit="",blutdruckUnit="",blutzuckerUnit="",haufigkeitUnit="",cholesterinUnit="",triglyzerideNuchternUnit="",albuminurieUnit="",sKreatininUnit="",hbAUnit="",eGFRUnit="",HypoglykamierUnit="",date="",time="",artzName="",fachrichtung="",who5="",tag="";
	String PB1="",PB2="",PB3="",PB4="",PB5="",PB6="";
    String recordType="";
/**
 * These ints default to 0, and nothing in this class keeps them in step with the date string.
 */
int day=0,month=0,year=0;
	/**
	 * Stays 0 whenever the no-argument or three-argument constructor is used.
	 */
	int id;
	/**
	 * Starts null unless a constructor sets it; getParam and getUnit return an empty string in
	 * that case.
	 */
	String param;
	String unit;
	/**
	 * Leaves every field at its initializer value, so param, unit, save and who5Unit are null and
	 * the other strings are empty.
	 */
	public NeuerManagerDto(){
		
	}
	/**
	 * Argument order is id, param, unit, paramValue, with the value last.
	 */
	public NeuerManagerDto(int id,String param,String unit,String paramValue){
		this.id=id;
		this.param=param;
		this.paramValue=paramValue;
		this.unit=unit;
	}
	/**
	 * Argument order is param, paramValue, unit, which differs from the four-argument constructor;
	 * passing them in the other order would silently swap value and unit.
	 */
	public NeuerManagerDto(String param,String paramValue,String unit){
		this.param=param;
		this.unit=unit;
		this.paramValue=paramValue;
	}
	public String getWho5Unit() {
		return who5Unit!=null?who5Unit:"";
	}
	public void setWho5Unit(String who5Unit) {
		this.who5Unit = who5Unit;
	}
	public String getSave() {
		return save!=null?save:"";
	}
	public void setSave(String save) {
		this.save = save;
	}
	/**
	 * Returns the field unchanged, so it is null only if null was set through the setter.
	 */
	public String getHypoglykamierUnit() {
		return HypoglykamierUnit;
	}
	public void setHypoglykamierUnit(String hypoglykamierUnit) {
		HypoglykamierUnit = hypoglykamierUnit;
	}
	public String getRecordType() {
		return recordType!=null?recordType:"";
	}
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	public String getPB1() {
		return PB1!=null?PB1:"";
	}
	public void setPB1(String pB1) {
		PB1 = pB1;
	}
	public String getPB2() {
		return PB2!=null?PB2:"";
	}
	public void setPB2(String pB2) {
		PB2 = pB2;
	}
	public String getPB3() {
		return PB3!=null?PB3:"";
	}
	public void setPB3(String pB3) {
		PB3 = pB3;
	}
	public String getPB4() {
		return PB4!=null?PB4:"";
	}
	public void setPB4(String pB4) {
		PB4 = pB4;
	}
	public String getPB5() {
		return PB5!=null?PB5:"";
	}
	public void setPB5(String pB5) {
		PB5 = pB5;
	}
	public String getPB6() {
		return PB6!=null?PB6:"";
	}
	public void setPB6(String pB6) {
		PB6 = pB6;
	}
	public String getNeuerWHO() {
		return neuerWHO!=null?neuerWHO:"";
	}
	public void setNeuerWHO(String neuerWHO) {
		this.neuerWHO = neuerWHO;
	}
	public String geteGFRUnit() {
		return eGFRUnit!=null?eGFRUnit:"";
	}
	public void seteGFRUnit(String eGFRUnit) {
		this.eGFRUnit = eGFRUnit;
	}
	/**
	 * Unlike most getters here, this returns the field as is: it starts as an empty string, but
	 * after setHaufigkeitUnit(null) it returns null.
	 */
	public String getHaufigkeitUnit() {
		return haufigkeitUnit;
	}
	public void setHaufigkeitUnit(String haufigkeitUnit) {
		this.haufigkeitUnit = haufigkeitUnit;
	}
	/**
	 * Same as the other raw unit getters: null comes back if null was stored.
	 */
	public String getHbAUnit() {
		return hbAUnit;
	}
	public void setHbAUnit(String hbAUnit) {
		this.hbAUnit = hbAUnit;
	}
	public String getTaillenumfangUnit() {
		return taillenumfangUnit!=null?taillenumfangUnit:"";
	}
	public void setTaillenumfangUnit(String taillenumfangUnit) {
		this.taillenumfangUnit = taillenumfangUnit;
	}
	public String getBlutdruckUnit() {
		return blutdruckUnit;
	}
	public void setBlutdruckUnit(String blutdruckUnit) {
		this.blutdruckUnit = blutdruckUnit;
	}
	public String getBlutzuckerUnit() {
		return blutzuckerUnit;
	}
	public void setBlutzuckerUnit(String blutzuckerUnit) {
		this.blutzuckerUnit = blutzuckerUnit;
	}
	public String getCholesterinUnit() {
		return cholesterinUnit;
	}
	public void setCholesterinUnit(String cholesterinUnit) {
		this.cholesterinUnit = cholesterinUnit;
	}
	public String getTriglyzerideNuchternUnit() {
		return triglyzerideNuchternUnit;
	}
	public void setTriglyzerideNuchternUnit(String triglyzerideNuchternUnit) {
		this.triglyzerideNuchternUnit = triglyzerideNuchternUnit;
	}
	public String getAlbuminurieUnit() {
		return albuminurieUnit;
	}
	public void setAlbuminurieUnit(String albuminurieUnit) {
		this.albuminurieUnit = albuminurieUnit;
	}
	public String getsKreatininUnit() {
		return sKreatininUnit;
	}
	public void setsKreatininUnit(String sKreatininUnit) {
		this.sKreatininUnit = sKreatininUnit;
	}
	public String getGewichtUnit() {
		return gewichtUnit;
	}
	public void setGewichtUnit(String gewichtUnit) {
		this.gewichtUnit = gewichtUnit;
	}
	public String getTag() {
		return tag!=null?tag:"";
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getWho5() {
		return who5!=null?who5:"";
	}
	public void setWho5(String who5) {
		this.who5 = who5;
	}
	public int getDay() {
		return day;
	}
	public void setDay(int day) {
		this.day = day;
	}
	public int getMonth() {
		return month;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	public int getYear() {
		return year;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public String getDate() {
		return date!=null?date:"";
	}
	/**
	 * The argument must not be null, because contains is called on it before anything else.
	 * Strings without a dot, such as "2021-03-05" or an existing millisecond value, are stored
	 * unchanged.
	 */
	public void setDate(String date) {

        // Stays 0 if parsing fails, so a malformed dotted date is stored as the string "0" rather
        // than keeping the old value.
        long longDate = 0;
        System.out.println("Date in set Date:-"+date);
        // dotted dates (dd.MM.yyyy) are stored as epoch milliseconds
        if(date.contains(".")) {

            // Dots are swapped for underscores before splitting because String.split takes a
            // regular expression, where a bare "." matches every character.
            String[] datesplit = date.replace(".", "_").split("_");
            // The month goes through parseInt, so "05.03.2021" becomes "05/3/2021". A non-numeric
            // month or a missing part is caught below like a parse failure.
            try {
                String s=datesplit[0]+"/"+String.valueOf(Integer.parseInt(datesplit[1]))+"/"+datesplit[2];
                String str_date = s.trim();
                // SimpleDateFormat is lenient by default and uses the JVM's default time zone. For
                // example, "31.02.2021" rolls over to 3 March rather than failing, and the stored
                // milliseconds mark local midnight, so the same input gives different values on
                // machines in different zones.
                DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                Date date1 = formatter.parse(str_date);
                longDate = date1.getTime();

            } catch (ParseException | RuntimeException e) {
                System.out.println("DateException :" + e);
            }

            // This point is reached on success and on failure alike. For example, "ab.03.2021"
            // throws ParseException, longDate remains 0 and "0" is stored.
            date = String.valueOf(longDate);
        }

		// Stores either the converted millisecond string or the untouched input.
		this.date = date;
	}
	public String getTime() {
		return time!=null?time:"";
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getArtzName() {
		return artzName!=null?artzName:"";
	}
	public void setArtzName(String artzName) {
		this.artzName = artzName;
	}
	public String getFachrichtung() {
		return fachrichtung!=null?fachrichtung:"";
	}
	public void setFachrichtung(String fachrichtung) {
		this.fachrichtung = fachrichtung;
	}
	public String getGewicht() {
		return gewicht!=null?gewicht:"";
	}
	public void setGewicht(String gewicht) {
		this.gewicht = gewicht;
	}
	public String getTaillenumfang() {
		return taillenumfang!=null?taillenumfang:"";
	}
	public void setTaillenumfang(String taillenumfang) {
		this.taillenumfang = taillenumfang;
	}
	public String getBlutdruck1() {
		return blutdruck1!=null?blutdruck1:"";
	}
	public void setBlutdruck1(String blutdruck1) {
		this.blutdruck1 = blutdruck1;
	}
	public String getBlutdruck2() {
		return blutdruck2!=null?blutdruck2:"";
	}
	public void setBlutdruck2(String blutdruck2) {
		this.blutdruck2 = blutdruck2;
	}
	public String getHbA() {
		return hbA!=null?hbA:"";
	}
	public void setHbA(String hbA) {
		this.hbA = hbA;
	}
	public String getBlutzuckerNuch1() {
		return blutzuckerNuch1!=null?blutzuckerNuch1:"";
	}
	public void setBlutzuckerNuch1(String blutzuckerNuch1) {
		this.blutzuckerNuch1 = blutzuckerNuch1;
	}
	public String getBlutzuckerNuch2() {
		return blutzuckerNuch2!=null?blutzuckerNuch2:"";
	}
	public void setBlutzuckerNuch2(String blutzuckerNuch2) {
		this.blutzuckerNuch2 = blutzuckerNuch2;
	}
	public String getBlutzuckerPost1() {
		return blutzuckerPost1!=null?blutzuckerPost1:"";
	}
	public void setBlutzuckerPost1(String blutzuckerPost1) {
		this.blutzuckerPost1 = blutzuckerPost1;
	}
	public String getBlutzuckerPost2() {
		return blutzuckerPost2!=null?blutzuckerPost2:"";
	}
	public void setBlutzuckerPost2(String blutzuckerPost2) {
		this.blutzuckerPost2 = blutzuckerPost2;
	}
	public String getHaufigkeit1() {
		return haufigkeit1!=null?haufigkeit1:"";
	}
	public void setHaufigkeit1(String haufigkeit1) {
		this.haufigkeit1 = haufigkeit1;
	}
	public String getHaufigkeit2() {
		return haufigkeit2!=null?haufigkeit2:"";
	}
	public void setHaufigkeit2(String haufigkeit2) {
		this.haufigkeit2 = haufigkeit2;
	}
	public String getSpritzstellen() {
		return spritzstellen!=null?spritzstellen:"";
	}
	public void setSpritzstellen(String spritzstellen) {
		this.spritzstellen = spritzstellen;
	}
	public String getRauchen() {
		return rauchen!=null?rauchen:"";
	}
	public void setRauchen(String rauchen) {
		this.rauchen = rauchen;
	}
	public String getGesamt() {
		return gesamt!=null?gesamt:"";
	}
	public void setGesamt(String gesamt) {
		this.gesamt = gesamt;
	}
	public String getHdl1() {
		return hdl1!=null?hdl1:"";
	}
	public void setHdl1(String hdl1) {
		this.hdl1 = hdl1;
	}
	public String getHdl2() {
		return hdl2!=null?hdl2:"";
	}
	public void setHdl2(String hdl2) {
		this.hdl2 = hdl2;
	}
	public String getLdl() {
		return ldl!=null?ldl:"";
	}
	public void setLdl(String ldl) {
		this.ldl = ldl;
	}
	public String getTriglyzerideNuchtern() {
		return triglyzerideNuchtern!=null?triglyzerideNuchtern:"";
	}
	public void setTriglyzerideNuchtern(String triglyzerideNuchtern) {
		this.triglyzerideNuchtern = triglyzerideNuchtern;
	}
	public String getAlbuminurie() {
		return albuminurie!=null?albuminurie:"";
	}
	public void setAlbuminurie(String albuminurie) {
		this.albuminurie = albuminurie;
	}
	public String getsKreatinin() {
		return sKreatinin!=null?sKreatinin:"";
	}
	public void setsKreatinin(String sKreatinin) {
		this.sKreatinin = sKreatinin;
	}
	public String geteGFR() {
		return eGFR!=null?eGFR:"";
	}
	public void seteGFR(String eGFR) {
		this.eGFR = eGFR;
	}
	public String getAugenbefund() {
		return augenbefund!=null?augenbefund:"";
	}
	public void setAugenbefund(String augenbefund) {
		this.augenbefund = augenbefund;
	}
	/**
	 * Together with param and unit, this forms the single-parameter row filled by the argument
	 * constructors; it starts as an empty string.
	 */
	public String getParamValue() {
		return paramValue!=null?paramValue:"";
	}
	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}
	/**
	 * Returns 0 unless the four-argument constructor or setId supplied a value.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getParam() {
		return param!=null?param:"";
	}
	public void setParam(String param) {
		this.param = param;
	}
	public String getUnit() {
		return unit!=null?unit:"";
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getHypoglykamier() {
		return hypoglykamier!=null?hypoglykamier:"";
	}
	public void setHypoglykamier(String hypoglykamier) {
		this.hypoglykamier = hypoglykamier;
	}
	public String getKorperliche() {
		return korperliche!=null?korperliche:"";
	}
	public void setKorperliche(String korperliche) {
		this.korperliche = korperliche;
	}
	public String getFubinspektion() {
		return fubinspektion!=null?fubinspektion:"";
	}
	public void setFubinspektion(String fubinspektion) {
		this.fubinspektion = fubinspektion;
	}
	public String getPeriph() {
		return periph!=null?periph:"";
	}
	public void setPeriph(String periph) {
		this.periph = periph;
	}
	public String getTechn() {
		return techn!=null?techn:"";
	}
	public void setTechn(String techn) {
		this.techn = techn;
	}

	/**
	 * Maps a month number to a three-letter English abbreviation. Both "1" and "01" forms are
	 * listed up to September, and any key not in the map returns null. This overload is unrelated to
	 * the int getter getMonth().
	 */
	public String getMonth(String month) {
		// The map is rebuilt on every call, so the lookup keeps no state between calls.
		HashMap<String,String> month_data=new HashMap<String,String>();

		month_data.put("1", "Jan");
		month_data.put("2", "Feb");
		month_data.put("3", "Mar");
		month_data.put("4", "Apr");
		month_data.put("5", "May");
		month_data.put("6", "Jun");
		month_data.put("7", "Jul");
		month_data.put("8", "Aug");
		month_data.put("01", "Jan");
		month_data.put("02", "Feb");
		month_data.put("03", "Mar");
		month_data.put("04", "Apr");
		month_data.put("05", "May");
		month_data.put("06", "Jun");
		month_data.put("07", "Jul");
		month_data.put("08", "Aug");
		month_data.put("09", "Sep");
		month_data.put("9", "Sep");
		month_data.put("10", "Oct");
		month_data.put("11", "Nov");
		month_data.put("12", "Dec");



		// The key must match exactly, with no trimming or number parsing. "1" and "01" both give
		// "Jan", but " 1", "001" and "13" give null.
		return  month_data.get(month);
	}
	/**
	 * The reverse lookup is case-sensitive, so "jan" or "JAN" returns null. It returns unpadded
	 * numbers, so feeding the result back to getMonth works: "Mar" becomes "3", which becomes
	 * "Mar" again.
	 */
	public static String getMonthToNumber(String month) {
		HashMap<String,String> month_data=new HashMap<String,String>();

		month_data.put("Jan", "1");
		month_data.put("Feb", "2");
		month_data.put("Mar", "3");
		month_data.put("Apr", "4");
		month_data.put("May", "5");
		month_data.put("Jun", "6");
		month_data.put("Jul", "7");
		month_data.put("Aug", "8");
		month_data.put("Sep", "9");
		month_data.put("Oct", "10");
		month_data.put("Nov", "11");
		month_data.put("Dec", "12");

		return  month_data.get(month);
	}
	
}
