/*
 * Mutable holder with no logic. It has many named String fields plus a generic
 * param/unit/paramValue/id set of fields. The two value constructors fill only the generic fields,
 * and the no-arg constructor leaves everything at its default. All other values go in and out
 * through plain getters and setters that do no checks or conversion.
 */
package com.brimemex.diabetes_pass;

public class ZielManagerDto {
	
    /**
     * Date and time are plain strings and are never parsed, so any format the caller stores is
     * kept as given.
     */
    String date;
    String time;
    String	artzName ;
    String fachrichtung;
    String gewicht;
    String taillenumfang;
    String blutdruck1;
    /**
     * The paired fields ending in 1 and 2 are independent. Nothing here links, orders or validates
     * them.
     */
    String blutdruck2;
    String blutzuckerNuch1 ;
    String blutzuckerNuch2;
    String blutzuckerPost1;
    String blutzuckerPost2;
    String hbA;
    String haufigkeit1;
    String haufigkeit2;
    String spritzstellen ;
    String rauchen;
    String gesamt;
    String hdl1;
    String hdl2 ;
    String ldl ;
    String triglyzerideNuchtern;
    String albuminurie ;
    String sKreatinin ;
    String eGFR ;
    String augenbefund;
	/**
	 * These generic fields are the only ones the constructors set. An object built that way has
	 * every named field null until a setter runs.
	 */
	String unit;
	String param;
	String paramValue;	
	/**
	 * id stays 0 unless the four-argument constructor or setId assigns it.
	 */
	int id;
	
	
	
	/**
	 * The argument order is param, unit, paramValue. The other constructor takes param,
	 * paramValue, unit. Since all three are Strings, mixing the orders compiles and silently swaps
	 * unit and value.
	 */
	public ZielManagerDto(int id, String param, String unit, String paramValue) {
		this.id = id;
		this.param = param;
		this.paramValue = paramValue;
		this.unit = unit;
	}


	/**
	 * id is not set here, so it keeps its default of 0.
	 */
	public ZielManagerDto(String param, String paramValue, String unit) {
		
		this.param = param;
		this.unit = unit;
		this.paramValue = paramValue;		
	}


	
	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getArtzName() {
		return artzName;
	}

	public void setArtzName(String artzName) {
		this.artzName = artzName;
	}

	public String getFachrichtung() {
		return fachrichtung;
	}

	public void setFachrichtung(String fachrichtung) {
		this.fachrichtung = fachrichtung;
	}

	public String getGewicht() {
		return gewicht;
	}

	public void setGewicht(String gewicht) {
		this.gewicht = gewicht;
	}

	public String getTaillenumfang() {
		return taillenumfang;
	}

	public void setTaillenumfang(String taillenumfang) {
		this.taillenumfang = taillenumfang;
	}

	public String getBlutdruck1() {
		return blutdruck1;
	}

	public void setBlutdruck1(String blutdruck1) {
		this.blutdruck1 = blutdruck1;
	}

	public String getBlutdruck2() {
		return blutdruck2;
	}

	public void setBlutdruck2(String blutdruck2) {
		this.blutdruck2 = blutdruck2;
	}

	public String getBlutzuckerNuch1() {
		return blutzuckerNuch1;
	}

	public void setBlutzuckerNuch1(String blutzuckerNuch1) {
		this.blutzuckerNuch1 = blutzuckerNuch1;
	}

	public String getBlutzuckerNuch2() {
		return blutzuckerNuch2;
	}

	public void setBlutzuckerNuch2(String blutzuckerNuch2) {
		this.blutzuckerNuch2 = blutzuckerNuch2;
	}

	public String getBlutzuckerPost1() {
		return blutzuckerPost1;
	}

	public void setBlutzuckerPost1(String blutzuckerPost1) {
		this.blutzuckerPost1 = blutzuckerPost1;
	}

	public String getBlutzuckerPost2() {
		return blutzuckerPost2;
	}

	public void setBlutzuckerPost2(String blutzuckerPost2) {
		this.blutzuckerPost2 = blutzuckerPost2;
	}

	public String getHbA() {
		return hbA;
	}

	public void setHbA(String hbA) {
		this.hbA = hbA;
	}

	public String getHaufigkeit1() {
		return haufigkeit1;
	}

	public void setHaufigkeit1(String haufigkeit1) {
		this.haufigkeit1 = haufigkeit1;
	}

	public String getHaufigkeit2() {
		return haufigkeit2;
	}

	public void setHaufigkeit2(String haufigkeit2) {
		this.haufigkeit2 = haufigkeit2;
	}

	public String getSpritzstellen() {
		return spritzstellen;
	}

	public void setSpritzstellen(String spritzstellen) {
		this.spritzstellen = spritzstellen;
	}

	public String getRauchen() {
		return rauchen;
	}

	public void setRauchen(String rauchen) {
		this.rauchen = rauchen;
	}

	public String getGesamt() {
		return gesamt;
	}

	public void setGesamt(String gesamt) {
		this.gesamt = gesamt;
	}

	public String getHdl1() {
		return hdl1;
	}

	public void setHdl1(String hdl1) {
		this.hdl1 = hdl1;
	}

	public String getHdl2() {
		return hdl2;
	}

	public void setHdl2(String hdl2) {
		this.hdl2 = hdl2;
	}

	public String getLdl() {
		return ldl;
	}

	public void setLdl(String ldl) {
		this.ldl = ldl;
	}

	public String getTriglyzerideNuchtern() {
		return triglyzerideNuchtern;
	}

	public void setTriglyzerideNuchtern(String triglyzerideNuchtern) {
		this.triglyzerideNuchtern = triglyzerideNuchtern;
	}

	public String getAlbuminurie() {
		return albuminurie;
	}

	public void setAlbuminurie(String albuminurie) {
		this.albuminurie = albuminurie;
	}

	/**
	 * The accessor names keep the field's lowercase first letter, so callers must use
	 * getsKreatinin/setsKreatinin and geteGFR/seteGFR exactly.
	 */
	public String getsKreatinin() {
		return sKreatinin;
	}

	public void setsKreatinin(String sKreatinin) {
		this.sKreatinin = sKreatinin;
	}

	public String geteGFR() {
		return eGFR;
	}

	public void seteGFR(String eGFR) {
		this.eGFR = eGFR;
	}

	public String getAugenbefund() {
		return augenbefund;
	}

	public void setAugenbefund(String augenbefund) {
		this.augenbefund = augenbefund;
	}



	/**
	 * Every String field stays null and id stays 0. Values are expected to come through the
	 * setters.
	 */
	public ZielManagerDto() {

	}
	
	public String getParamValue() {
		return paramValue;
	}

	/**
	 * Setters overwrite without checks and accept null.
	 */
	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}	
	
	public int getId() {
		return id;
	}


	public void setId(int id) {
		this.id = id;
	}


	public String getParam() {
		return param;
	}


	public void setParam(String param) {
		this.param = param;
	}


	public String getUnit() {
		return unit;
	}


	public void setUnit(String unit) {
		this.unit = unit;
	}



	
}
