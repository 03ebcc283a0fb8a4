/*
 * Carries one medicine entry between DatabaseHandler and its callers as plain get/set pairs, with
 * nothing checked. The tests get dates back in the dotted form they gave, an empty end date as the
 * empty string, and doses as text.
 */
package com.brimemex.diabetes_pass;

/**
 * Plain data holder for one medicine row: name, start and end date and the three doses.
 */
public class MedicinesDTO {

	/**
	 * Row key that the tests pass back through getId() to editTherapiee, deleteDrug and the other
	 * delete calls to reach this entry.
	 */
	int id;
	String medicineName;
	String startDate;
	String endDate;
	String morningDose;
	String afternoon;
	String night;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMedicineName() {
		return medicineName;
	}

	public void setMedicineName(String medicineName) {
		this.medicineName = medicineName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getMorningDose() {
		return morningDose;
	}

	public void setMorningDose(String morningDose) {
		this.morningDose = morningDose;
	}

	public String getAfternoon() {
		return afternoon;
	}

	public void setAfternoon(String afternoon) {
		this.afternoon = afternoon;
	}

	public String getNight() {
		return night;
	}

	public void setNight(String night) {
		this.night = night;
	}
}
