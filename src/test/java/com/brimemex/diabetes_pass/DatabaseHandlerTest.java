/*
 * Exercises DatabaseHandler through a fresh Robolectric activity in each test. It covers personal
 * data, doctors with soft delete, target and check-up records, medication status by end date,
 * therapy lists, units, reminder flags and the date and number helpers. The assertions expect each
 * test to start on an empty database, so ids begin at 1 and follow the order of the inserts.
 */
package com.brimemex.diabetes_pass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

	private DatabaseHandler db;

	@Before
	public void setUp() {
		db = new DatabaseHandler(Robolectric.setupActivity(MainActivity.class));
	}

	@Test
	public void personalDataIsInsertedThenRowOneUpdated() {
		String[] values = new String[36];
		for (int i = 0; i < values.length; i++) {
			values[i] = "v" + i;
		}
		// The second call must overwrite row one rather than add a row, so the read shows the new
		// name with the other 35 values unchanged.
		db.addPersonlicheDaten(values);
		values[0] = "Erika Muster";
		db.addPersonlicheDaten(values);

		String[] read = db.getPersonalicheDaten();
		assertEquals("Erika Muster", read[0]);
		assertEquals("v1", read[1]);
		assertEquals("v35", read[35]);
	}

	@Test
	public void doctorsAreListedSoftDeletedAndOrdered() {
		// With no doctors getLastDoctors gives null, yet after one insert getSecondLastDoctors
		// already returns that single doctor.
		assertNull(db.getLastDoctors());
		db.addDoctor(new String[] { "Dr. Alt", "Hausarzt" });
		assertEquals("Dr. Alt", db.getSecondLastDoctors());
		db.addDoctor(new String[] { "Dr. Berg", "Diabetologe" });
		db.addDoctor(new String[] { "Dr. Conrad", "Augenarzt" });

		ArrayList<String[]> doctors = db.getDoctors();
		assertEquals(3, doctors.size());
		assertEquals("Dr. Conrad", db.getLastDoctors());
		assertEquals("Dr. Berg", db.getSecondLastDoctors());
		// getArztType looks up by id; an unknown id yields the empty string, not null.
		assertEquals("Hausarzt", db.getArztType(Integer.parseInt(doctors.get(0)[0])));
		assertEquals("", db.getArztType(99));

		// Deletion is soft: the row leaves getDoctors but shows up in getDeletedDoctors as id,
		// name and type, and the last and second-last doctors fall back to Berg and Alt.
		db.deleteDoctor(Integer.parseInt(doctors.get(2)[0]));
		assertEquals(2, db.getDoctors().size());
		assertArrayEquals(new String[] { doctors.get(2)[0], "Dr. Conrad", "Augenarzt" }, db.getDeletedDoctors().get(0));
		assertEquals("Dr. Berg", db.getLastDoctors());
		assertEquals("Dr. Alt", db.getSecondLastDoctors());
	}

	/**
	 * Builds a record on the 15th of the given month; day, month and year are also set as separate
	 * fields, and setDate turns the dotted text into epoch milliseconds.
	 */
	private NeuerManagerDto record(String type, String doctor, String gewicht, int month, int year) {
		NeuerManagerDto dto = new NeuerManagerDto();
		dto.setRecordType(type);
		dto.setArtzName(doctor);
		dto.setGewicht(gewicht);
		dto.setDate("15." + month + "." + year);
		dto.setDay(15);
		dto.setMonth(month);
		dto.setYear(year);
		return dto;
	}

	@Test
	public void targetValuesAndCheckUpsAreStoredQueriedUpdatedAndDeleted() {
		// On an empty table the current target id is 0 but the first target id is -1, so callers
		// must tell the two sentinels apart.
		assertEquals(0, db.getCurrentZielId());
		assertEquals(-1, db.getFirstZielId());
		HashMap<String, String> extra = new HashMap<String, String>();
		extra.put("PB1", "ja");
		// The extra map adds PB1 to this record; it is read back later through getPB1.
		db.addRecord(record("Z", "Dr. Alt", "80", 1, 2026), extra);
		db.addRecord(record("Q", "Dr. Berg", "82", 3, 2026), null);
		db.addRecord(record("Z", "Dr. Berg", "78", 5, 2026), null);

		assertEquals(3, db.getCount());
		// Ids follow insert order (Z=1, Q=2, Z=3), so the current target is 3, the first is 1, and
		// Dr. Alt's latest target is 1.
		assertEquals(3, db.getCurrentZielId());
		assertEquals(1, db.getFirstZielId());
		assertEquals(1, db.getCurrentNameZielId("Dr. Alt"));
		assertEquals(-1, db.getCurrentNameZielId("Dr. Niemand"));
		// Id 3 is a target and gives its doctor; id 2 is the check-up and gives null.
		assertEquals("Dr. Berg", db.getLastArzName(3));
		assertNull(db.getLastArzName(2));
		// The current check-up id is 2, the only Q row; after it is deleted below this drops to 0.
		assertEquals(2, db.getCurrentNeuerId());
		// True for months 1,2,3 of 2026, where the March check-up falls, and false for 4,5,6 even
		// though a target record sits in May.
		assertTrue(db.getReminderData("1,2,3", 2026));
		assertFalse(db.getReminderData("4,5,6", 2026));

		// Id 0 means any id and an empty type means any type; an order string sorts the rows, and
		// a type with no rows gives null rather than an empty list.
		ArrayList<NeuerManagerDto> targets = db.getRecords(0, "Z", "ASC");
		assertEquals(2, targets.size());
		assertEquals("80", targets.get(0).getGewicht());
		assertEquals("ja", targets.get(0).getPB1());
		assertEquals("Q", db.getRecords(2, "Q", "").get(0).getRecordType());
		assertEquals("Q", db.getRecords(2, "", "").get(0).getRecordType());
		assertEquals(1, db.getRecords(3, "Z", "DESC").size());
		assertEquals(3, db.getRecords(0, "", "").size());
		assertNull(db.getRecords(0, "X", ""));

		// The stored date equals the epoch-millisecond form setDate produced; an unknown id gives
		// a single space.
		String date = db.getDateForUpdate(1);
		assertEquals(record("Z", "", "", 1, 2026).getDate(), date);
		assertEquals(" ", db.getDateForUpdate(99));

		db.updateRecords(record("Z", "Dr. Alt", "79", 1, 2026), 1, null);
		assertEquals("79", db.getRecords(1, "Z", "").get(0).getGewicht());
		// The date and doctor passed here override the record's own, so the stored date becomes
		// the literal "123".
		db.updateAppoinmentRecords(record("Q", "", "83", 3, 2026), 2, null, "123", "Dr. Conrad");
		NeuerManagerDto checkUp = db.getRecords(2, "Q", "").get(0);
		assertEquals("Dr. Conrad", checkUp.getArtzName());
		assertEquals("123", checkUp.getDate());
		assertEquals("83", checkUp.getGewicht());
		// The value "0" is stored as an empty weight, while the unit column takes "lbs".
		db.updateParam("0", "gewicht", "lbs", "gewichtUnit", 2);
		checkUp = db.getRecords(2, "Q", "").get(0);
		assertEquals("", checkUp.getGewicht());
		assertEquals("lbs", checkUp.getGewichtUnit());

		db.deleteRecord(2);
		assertEquals(2, db.getCount());
		assertEquals(0, db.getCurrentNeuerId());
	}

	@Test
	public void medicationGetsStatusFromEndDateAndNeedsNameAndStart() {
		// An id of -1 inserts. Rows with an empty name or an empty start date are not stored, so
		// three of these five calls persist.
		db.editTherapiee(new String[] { "Metformin", "01.01.2026", "", "1", "0", "1", "oral" }, -1);
		db.editTherapiee(new String[] { "Glibenclamid", "01.01.2020", "01.02.2020", "1", "0", "0", "oral" }, -1);
		db.editTherapiee(new String[] { "Insulin", "01.01.2026", "31.12.2999", "0", "0", "10", "oral" }, -1);
		db.editTherapiee(new String[] { "", "01.01.2026", "", "1", "1", "1", "oral" }, -1);
		db.editTherapiee(new String[] { "Ohne Start", "", "", "1", "1", "1", "oral" }, -1);

		// Status comes from the end date: an empty or future end counts as valid, a past end as
		// expired, and rows keep insert order.
		ArrayList<MedicinesDTO> valid = db.getTherapiee("oral", "valid");
		assertEquals(2, valid.size());
		MedicinesDTO first = valid.get(0);
		assertEquals("Metformin", first.getMedicineName());
		assertEquals("01.01.2026", first.getStartDate());
		assertEquals("1", first.getNight());
		assertEquals("Insulin", valid.get(1).getMedicineName());
		assertEquals("Glibenclamid", ((MedicinesDTO) db.getTherapiee("oral", "expired").get(0)).getMedicineName());
		// Gives the first row's six fields without the kind column.
		assertArrayEquals(new String[] { "Metformin", "01.01.2026", "", "1", "0", "1" }, db.getTherapie1());

		// A real id edits that row in place instead of inserting.
		db.editTherapiee(new String[] { "Metformin", "01.01.2026", "", "2", "2", "2", "oral" }, first.getId());
		assertEquals("2", ((MedicinesDTO) db.getTherapiee("oral", "valid").get(0)).getMorningDose());
		db.deleteDrug(first.getId());
		assertEquals(1, db.getTherapiee("oral", "valid").size());
	}

	@Test
	public void therapyListsAreAddedAndDeleted() {
		// Both reads give null, not empty values, before anything is saved.
		assertNull(db.getTherapie1());
		assertNull(db.getInsulintherapie());
		db.addOralTherapiee(new String[] { "Metformin", "01.01.2026", "", "1", "0", "1" }, 0);
		db.addOralTherapiee(new String[] { "Sitagliptin", "01.02.2026", "", "1", "0", "0" }, 0);
		db.addWeiterTherapiee(new String[] { "Ramipril", "01.03.2026", "", "1", "0", "0" }, 0);

		ArrayList<MedicinesDTO> oral = db.getOralMedicineTherapiee();
		assertEquals(2, oral.size());
		assertEquals("Sitagliptin", oral.get(1).getMedicineName());
		db.deleteMedicineDrug(oral.get(0).getId());
		assertEquals(1, db.getOralMedicineTherapiee().size());

		MedicinesDTO weiter = (MedicinesDTO) db.getWeiterMedicineTherapiee().get(0);
		assertEquals("Ramipril", weiter.getMedicineName());
		assertEquals("01.03.2026", weiter.getStartDate());
		db.deleteWeiterMedicineDrug(weiter.getId());
		assertTrue(db.getWeiterMedicineTherapiee().isEmpty());

		// Only the latest insulin therapy pair is read back.
		db.saveInsulintherapie("ICT", "Basal-Bolus");
		db.saveInsulintherapie("CSII", "Pumpe");
		assertArrayEquals(new String[] { "CSII", "Pumpe" }, db.getInsulintherapie());
	}

	@Test
	public void unitsStartWithDefaultsThenChangeOneAtATime() {
		// The first addUpdateUnits only creates the row with defaults kg, mmol/mol and punkte and
		// ignores the requested lbs; the second call applies it.
		assertNull(db.getUnits());
		db.addUpdateUnits("gewichtUnit", "lbs");
		NeuerManagerDto units = db.getUnits();
		assertEquals("kg", units.getGewichtUnit());
		assertEquals("mmol/mol", units.getHbAUnit());
		assertEquals("punkte", units.getWho5Unit());

		db.addUpdateUnits("gewichtUnit", "lbs");
		// An empty value leaves that unit unchanged.
		db.addUpdateUnits("hbAUnit", "");
		units = db.getUnits();
		assertEquals("lbs", units.getGewichtUnit());
		assertEquals("mmol/mol", units.getHbAUnit());
	}

	@Test
	public void reminderFlagsComeFromTheFirstRow() {
		// With no row the flags read as five zeros.
		assertArrayEquals(new int[5], db.getReminderTermin());
		// After setting 2 and then 4, the flags read 0,1,0,0 followed by the current year;
		// deleteReminderTermin then gives 0,0,0,1 with the year kept.
		db.setReminderTermin(2);
		db.setReminderTermin(4);
		int year = Calendar.getInstance().get(Calendar.YEAR);
		assertArrayEquals(new int[] { 0, 1, 0, 0, year }, db.getReminderTermin());
		db.deleteReminderTermin();
		assertArrayEquals(new int[] { 0, 0, 0, 1, year }, db.getReminderTermin());
	}

	@Test
	public void dateAndNumberChecks() {
		// compareTwoDates is true only when the first date is strictly later, and text that is not
		// a date counts as later.
		assertTrue(db.compareTwoDates("02.01.2024", "01.01.2024"));
		assertFalse(db.compareTwoDates("01.01.2024", "01.01.2024"));
		assertFalse(db.compareTwoDates("31.12.2023", "01.01.2024"));
		assertTrue(db.compareTwoDates("kein Datum", "01.01.2024"));

		// The inclusive variant is also true on equal dates and when the second value is not a
		// date.
		assertTrue(db.compareTwoDatesWithEqual("01.01.2024", "01.01.2024"));
		assertTrue(db.compareTwoDatesWithEqual("02.01.2024", "01.01.2024"));
		assertFalse(db.compareTwoDatesWithEqual("31.12.2023", "01.01.2024"));
		assertTrue(db.compareTwoDatesWithEqual("01.01.2024", "kein Datum"));

		// compareDate is true for past dates and for text that is not a date, and false for future
		// dates.
		assertTrue(db.compareDate("01.01.2000"));
		assertFalse(db.compareDate("01.01.2999"));
		assertTrue(db.compareDate("kein Datum"));

		// Only signed whole numbers pass; a decimal point fails.
		assertTrue(db.isNumber("-12"));
		assertFalse(db.isNumber("1.5"));
	}
}
