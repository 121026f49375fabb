/*
 * Carries one selectable row of fourteen string values plus a boolean selection mark, filled by a
 * single all-arguments constructor and then read or changed through getters and setters that copy
 * values with no checks. Lacking a no-argument constructor, every instance gets all its values at
 * creation, and a field holds null only if null was passed for it. Amount and date fields are
 * plain text, so parsing and date handling stay with callers.
 */
package com.rendato.data;

public class ContactData2 {
	
	private String update_advt = null;
	private String update_advtname = null;
	private String update_readers = null;
	private String update_address = null;
	private String update_netamt = null;
	private String update_advtstartdate = null;
	private String update_advtenddate = null;
	private String update_advtbookdate = null;
	private String update_ins1 = null;
	private String update_ins2 = null;
	private String update_ins3 = null;
	private String update_ins4 = null;
	private String last_ins_date = null;
	/**
	 * Unlike the other String fields it has no "= null" initializer, but as an instance field it
	 * starts as null anyway and the constructor always assigns it.
	 */
	private String order_id;
	
	/**
	 * Package-private, so code in com.rendato.data can change it without going through
	 * setSelected.
	 */
	boolean selected;

	/**
	 * The parameter order is not the field order: order_id comes first, the three dates come
	 * before update_netamt, and last_ins_date comes just before selected. With fourteen String
	 * parameters in a row the compiler cannot catch swapped arguments, so callers must match this
	 * exact order.
	 */
	public ContactData2(String order_id, String update_advt, String update_advtname, String update_readers, String update_address, String update_advtstartdate, String update_advtenddate, String update_advtbookdate, String update_netamt, String update_ins1, String update_ins2, String update_ins3, String update_ins4, String last_ins_date, boolean selected) {
		
		this.order_id = order_id;
		this.update_advt = update_advt;
		this.update_advtname = update_advtname;
		this.update_readers = update_readers;
		this.update_address = update_address;
		this.update_advtstartdate = update_advtstartdate;
		this.update_advtenddate = update_advtenddate;
		this.update_advtbookdate = update_advtbookdate;
		this.update_netamt = update_netamt;
		this.update_ins1 = update_ins1;
		this.update_ins2 = update_ins2;
		this.update_ins3 = update_ins3;
		this.update_ins4 = update_ins4;
		// The assignments are independent, so setting selected before last_ins_date has no effect
		// on the result.
		this.selected = selected;
		this.last_ins_date = last_ins_date;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	/**
	 * update_netamt is a String, so an amount such as "1,200" is returned exactly as stored and
	 * must be parsed by the caller before any arithmetic.
	 */
	public String getUpdate_netamt() {
		return update_netamt;
	}

	public void setUpdate_netamt(String update_netamt) {
		this.update_netamt = update_netamt;
	}

	public String getUpdate_advt() {
		return update_advt;
	}

	public void setUpdate_advt(String update_advt) {
		this.update_advt = update_advt;
	}

	public String getUpdate_advtname() {
		return update_advtname;
	}

	public void setUpdate_advtname(String update_advtname) {
		this.update_advtname = update_advtname;
	}

	public String getUpdate_readers() {
		return update_readers;
	}

	public void setUpdate_readers(String update_readers) {
		this.update_readers = update_readers;
	}

	public String getUpdate_address() {
		return update_address;
	}

	public void setUpdate_address(String update_address) {
		this.update_address = update_address;
	}

	public String getUpdate_advtstartdate() {
		return update_advtstartdate;
	}

	public void setUpdate_advtstartdate(String update_advtstartdate) {
		this.update_advtstartdate = update_advtstartdate;
	}

	public String getUpdate_advtenddate() {
		return update_advtenddate;
	}

	public void setUpdate_advtenddate(String update_advtenddate) {
		this.update_advtenddate = update_advtenddate;
	}

	public String getUpdate_advtbookdate() {
		return update_advtbookdate;
	}

	public void setUpdate_advtbookdate(String update_advtbookdate) {
		this.update_advtbookdate = update_advtbookdate;
	}

	/**
	 * The four ins values are separate fields with separate accessors; no array or list ties them
	 * together, so code handling all four must name each one.
	 */
	public String getUpdate_ins1() {
		return update_ins1;
	}

	public void setUpdate_ins1(String update_ins1) {
		this.update_ins1 = update_ins1;
	}

	public String getUpdate_ins2() {
		return update_ins2;
	}

	public void setUpdate_ins2(String update_ins2) {
		this.update_ins2 = update_ins2;
	}

	public String getUpdate_ins3() {
		return update_ins3;
	}

	public void setUpdate_ins3(String update_ins3) {
		this.update_ins3 = update_ins3;
	}

	public String getUpdate_ins4() {
		return update_ins4;
	}

	public void setUpdate_ins4(String update_ins4) {
		this.update_ins4 = update_ins4;
	}

	public boolean isSelected() {
		return selected;
	}


	public void setSelected(boolean selected) {
		this.selected = selected;
	}


	public String getLast_ins_date() {
		return last_ins_date;
	}


	public void setLast_ins_date(String last_ins_date) {
		this.last_ins_date = last_ins_date;
	}
	

}
