/*
 * Holds one record of string values filled one field at a time through setters, using the implicit
 * no-argument constructor since none is declared. Every field starts as the empty string, so a
 * getter returns "" rather than null until set, unless null is passed to its setter. Its update_
 * fields match those of ContactData2, but the selection mark here is a String, and no constructor
 * takes all values at once.
 */
package com.rendato.data;

public class ContactData_Update {
	private String order_id = "";
	private String update_advt = "";
	private String update_advtname = "";
	private String update_readers = "";
	private String update_address = "";
	private String update_advtstartdate = "";
	private String update_advtenddate = "";
	private String update_advtbookdate = "";
	private String update_netamt = "";
	private String update_ins1 = "";
	private String update_ins2 = "";
	private String update_ins3 = "";
	private String update_ins4 = "";
	/**
	 * Package-private and a String rather than a boolean, so code in com.rendato.data can assign
	 * it directly, and any text, not only two states, can be stored.
	 */
	String selected = "";
	
	private String last_ins_date = "";
	/**
	 * setToday_date's parameter is named todayDate, so assigning this field needs no this. prefix;
	 * renaming the parameter to Today_date would shadow the field, and the assignment would change
	 * nothing.
	 */
	private String Today_date= "";
	private String update_ins_detail = "";
	/**
	 * ins1 through ins4 are independent of update_ins1 through update_ins4; setting one group
	 * leaves the other unchanged.
	 */
	private String ins1 = "";
	private String ins2 = "";
	private String ins3 = "";
	private String ins4 = "";

	public String getIns1() {
		return ins1;
	}

	public void setIns1(String ins1) {
		this.ins1 = ins1;
	}

	public String getIns2() {
		return ins2;
	}

	public void setIns2(String ins2) {
		this.ins2 = ins2;
	}

	public String getIns3() {
		return ins3;
	}

	public void setIns3(String ins3) {
		this.ins3 = ins3;
	}

	public String getIns4() {
		return ins4;
	}

	public void setIns4(String ins4) {
		this.ins4 = ins4;
	}

	public String getUpdate_ins_detail() {
		return update_ins_detail;
	}

	public void setUpdate_ins_detail(String update_ins_detail) {
		this.update_ins_detail = update_ins_detail;
	}

	public String getToday_date() {
		return Today_date;
	}

	public void setToday_date(String todayDate) {
		Today_date = todayDate;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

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

	/**
	 * Though named like a boolean getter, it returns the String stored in selected, "" by default,
	 * so callers must compare text rather than test a boolean.
	 */
	public String isSelected() {
		return selected;
	}


	/**
	 * No check restricts the value; null or any text is stored as given.
	 */
	public void setSelected(String selected) {
		this.selected = selected;
	}


	public String getLast_ins_date() {
		return last_ins_date;
	}


	/**
	 * Stores the value as text with no date parsing, so its format is whatever the caller passed.
	 */
	public void setLast_ins_date(String last_ins_date) {
		this.last_ins_date = last_ins_date;
	}

}
