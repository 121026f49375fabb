/*
 * Holds one mutable record of string values plus an int flag, read and written only through
 * getters and setters that copy values in and out with no checks, parsing or conversion. Every
 * String field starts as the empty string, so a getter returns "" rather than null for a field
 * nobody has set, unless null was passed to its setter. The field groups share no state: setting
 * one field never changes another, even where names look alike. Nothing is synchronized, so an
 * instance shared across threads needs outside locking.
 */
package com.rendato.data;

public class ContactData {

	/**
	 * Has no initializer, so it starts at 0, which getFlag returns until setFlag is called.
	 */
	private int flag;
	
	/**
	 * A String separate from the int flag field above; setting one leaves the other unchanged.
	 */
	private String con_flag ="";	
	private String CA_Email = "";
	private String CA_MobNumber = "";
	
	private String CA_ConsumerNAme = "";
	private String CA_BillMonth = "";
	private String CA_BillDueDate = "";
	/**
	 * The amount fields here are plain Strings, so no number format, currency or sign is enforced;
	 * code that does arithmetic must parse them itself and handle "" when unset.
	 */
	private String CA_AmtBeforeDueDate = "";
	private String CA_AmtUptoDueDatePlustendays = "";
	private String CA_AmtAfterDueDatePlustendays = "";
	private String CA_PrevAmt = "";
	/**
	 * Dates are kept as text in whatever format the caller supplied, so any ordering of these
	 * values is string ordering unless the caller parses them first.
	 */
	private String CA_PrevDate = "";
	private String CA_Address = "";
	
	private String div_id = "";
	private String div_name = "";

	private String sub_div_id = "";
	private String sub_div_name = "";

	private String con_name = "";
	private String con_id = "";
	private String con_address = "";
	private String consumer_name = "";
	/**
	 * con_email and con_mobno are independent of CA_Email, CA_MobNumber, pay_email and
	 * pay_cust_phone; keeping them in step is left to callers.
	 */
	private String con_email = "";
	private String con_mobno = "";

	private String conID_CANO = "";
	private String con_id_ref = "";
	/**
	 * ref_no and ref_no_local are two separate slots; nothing in the class copies one into the
	 * other.
	 */
	private String ref_no = "";
	private String ref_no_local = "";
	private String pay_amt = "";
	private String pay_bill_date = "";
	private String pay_bill_duedate = "";
	private String pay_billno = "";
	private String pay_div = "";
	private String pay_cust_phone = "";
	private String pay_email = "";
	private String pay_bill_id = "";
	private String pay_bill_month = "";
	
	/**
	 * The recp_ fields form their own group and are not filled from the pay_ or CA_ fields; each
	 * must be set explicitly.
	 */
	private String recp_billdate = "";
	private String recp_billRef = "";
	private String recp_currDate = "";
	private String recp_custAcc = "";
	private String recp_custName = "";
	private String recp_receiptAmo = "";
	private String recp_receiptNo = "";
	private String recp_subDivision = "";
	private String recp_division = "";
	
	private String CA_Number = "";

	private String bill_date = "";
	
	
	public String getCA_Address() {
		return CA_Address;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this. prefix; renaming
	 * the parameter to CA_Address would make the line assign the parameter to itself and leave the
	 * field unchanged.
	 */
	public void setCA_Address(String address) {
		CA_Address = address;
	}

	public String getPay_bill_month() {
		return pay_bill_month;
	}

	public void setPay_bill_month(String pay_bill_month) {
		this.pay_bill_month = pay_bill_month;
	}


	public String getBill_date() {
		return bill_date;
	}

	public void setBill_date(String bill_date) {
		this.bill_date = bill_date;
	}

	public String getCon_flag() {
		return con_flag;
	}

	public void setCon_flag(String con_flag) {
		this.con_flag = con_flag;
	}

	public String getCA_Email() {
		return CA_Email;
	}

	/**
	 * The same parameter-naming rule as in setCA_Address applies here and in the other CA_ setters
	 * that drop the this. prefix.
	 */
	public void setCA_Email(String email) {
		CA_Email = email;
	}

	

	public String getCA_MobNumber() {
		return CA_MobNumber;
	}

	public void setCA_MobNumber(String mobNumber) {
		CA_MobNumber = mobNumber;
	}

	public String getCA_Number() {
		return CA_Number;
	}

	public void setCA_Number(String number) {
		CA_Number = number;
	}

	public String getRecp_division() {
		return recp_division;
	}

	public void setRecp_division(String recp_division) {
		this.recp_division = recp_division;
	}


	public String getCon_email() {
		return con_email;
	}

	public void setCon_email(String con_email) {
		this.con_email = con_email;
	}

	public String getCon_mobno() {
		return con_mobno;
	}

	public void setCon_mobno(String con_mobno) {
		this.con_mobno = con_mobno;
	}

	public int getFlag() {
		return flag;
	}

	/**
	 * Accepts any int, including negative values and 0, with no range check.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getPay_bill_id() {
		return pay_bill_id;
	}

	public void setPay_bill_id(String pay_bill_id) {
		this.pay_bill_id = pay_bill_id;
	}

	public String getPay_email() {
		return pay_email;
	}

	public void setPay_email(String pay_email) {
		this.pay_email = pay_email;
	}

	public String getPay_amt() {
		return pay_amt;
	}

	/**
	 * Kept as text, so values such as "100" and "100.00" are stored exactly as given and are
	 * unequal when compared as strings.
	 */
	public void setPay_amt(String pay_amt) {
		this.pay_amt = pay_amt;
	}

	public String getRef_no_local() {
		return ref_no_local;
	}

	public void setRef_no_local(String ref_no_local) {
		this.ref_no_local = ref_no_local;
	}

	public String getRef_no() {
		return ref_no;
	}

	public void setRef_no(String ref_no) {
		this.ref_no = ref_no;
	}

	public String getCon_id_ref() {
		return con_id_ref;
	}

	public void setCon_id_ref(String con_id_ref) {
		this.con_id_ref = con_id_ref;
	}

	public String getConsumer_name() {
		return consumer_name;
	}

	public void setConsumer_name(String consumer_name) {
		this.consumer_name = consumer_name;
	}

	public String getConID_CANO() {
		return conID_CANO;
	}

	public void setConID_CANO(String conID_CANO) {
		this.conID_CANO = conID_CANO;
	}

	public String getCon_name() {
		return con_name;
	}

	public void setCon_name(String con_name) {
		this.con_name = con_name;
	}

	public String getCon_id() {
		return con_id;
	}

	public void setCon_id(String con_id) {
		this.con_id = con_id;
	}

	public String getCon_address() {
		return con_address;
	}

	public void setCon_address(String con_address) {
		this.con_address = con_address;
	}

	public String getDiv_id() {
		return div_id;
	}

	public void setDiv_id(String div_id) {
		this.div_id = div_id;
	}

	public String getDiv_name() {
		return div_name;
	}

	public void setDiv_name(String div_name) {
		this.div_name = div_name;
	}

	public String getSub_div_id() {
		return sub_div_id;
	}

	public void setSub_div_id(String sub_div_id) {
		this.sub_div_id = sub_div_id;
	}

	public String getSub_div_name() {
		return sub_div_name;
	}

	public void setSub_div_name(String sub_div_name) {
		this.sub_div_name = sub_div_name;
	}

	public String getPay_bill_date() {
		return pay_bill_date;
	}

	public void setPay_bill_date(String pay_bill_date) {
		this.pay_bill_date = pay_bill_date;
	}

	public String getPay_bill_duedate() {
		return pay_bill_duedate;
	}

	public void setPay_bill_duedate(String pay_bill_duedate) {
		this.pay_bill_duedate = pay_bill_duedate;
	}

	public String getPay_billno() {
		return pay_billno;
	}

	public void setPay_billno(String pay_billno) {
		this.pay_billno = pay_billno;
	}

	public String getPay_div() {
		return pay_div;
	}

	public void setPay_div(String pay_div) {
		this.pay_div = pay_div;
	}

	public String getPay_cust_phone() {
		return pay_cust_phone;
	}

	public void setPay_cust_phone(String pay_cust_phone) {
		this.pay_cust_phone = pay_cust_phone;
	}

	public String getRecp_billdate() {
		return recp_billdate;
	}

	public void setRecp_billdate(String recp_billdate) {
		this.recp_billdate = recp_billdate;
	}

	public String getRecp_billRef() {
		return recp_billRef;
	}

	public void setRecp_billRef(String recp_billRef) {
		this.recp_billRef = recp_billRef;
	}

	public String getRecp_currDate() {
		return recp_currDate;
	}

	public void setRecp_currDate(String recp_currDate) {
		this.recp_currDate = recp_currDate;
	}

	public String getRecp_custAcc() {
		return recp_custAcc;
	}

	public void setRecp_custAcc(String recp_custAcc) {
		this.recp_custAcc = recp_custAcc;
	}

	public String getRecp_custName() {
		return recp_custName;
	}

	public void setRecp_custName(String recp_custName) {
		this.recp_custName = recp_custName;
	}

	public String getRecp_receiptAmo() {
		return recp_receiptAmo;
	}

	public void setRecp_receiptAmo(String recp_receiptAmo) {
		this.recp_receiptAmo = recp_receiptAmo;
	}

	public String getRecp_receiptNo() {
		return recp_receiptNo;
	}

	public void setRecp_receiptNo(String recp_receiptNo) {
		this.recp_receiptNo = recp_receiptNo;
	}

	public String getRecp_subDivision() {
		return recp_subDivision;
	}

	public void setRecp_subDivision(String recp_subDivision) {
		this.recp_subDivision = recp_subDivision;
	}

	public String getCA_ConsumerNAme() {
		return CA_ConsumerNAme;
	}

	/**
	 * The getter and setter keep the field's capital A in "NAme", so callers must use that exact
	 * spelling.
	 */
	public void setCA_ConsumerNAme(String consumerName) {
		CA_ConsumerNAme = consumerName;
	}

	public String getCA_BillMonth() {
		return CA_BillMonth;
	}

	public void setCA_BillMonth(String billMonth) {
		CA_BillMonth = billMonth;
	}

	public String getCA_BillDueDate() {
		return CA_BillDueDate;
	}

	public void setCA_BillDueDate(String billDueDate) {
		CA_BillDueDate = billDueDate;
	}

	public String getCA_AmtBeforeDueDate() {
		return CA_AmtBeforeDueDate;
	}

	public void setCA_AmtBeforeDueDate(String amtBeforeDueDate) {
		CA_AmtBeforeDueDate = amtBeforeDueDate;
	}

	public String getCA_AmtUptoDueDatePlustendays() {
		return CA_AmtUptoDueDatePlustendays;
	}

	/**
	 * The parameter's casing ("PlusTenDays") differs from the field's ("Plustendays"); the
	 * accessor names follow the field.
	 */
	public void setCA_AmtUptoDueDatePlustendays(String amtUptoDueDatePlusTenDays) {
		CA_AmtUptoDueDatePlustendays = amtUptoDueDatePlusTenDays;
	}

	public String getCA_AmtAfterDueDatePlustendays() {
		return CA_AmtAfterDueDatePlustendays;
	}

	public void setCA_AmtAfterDueDatePlustendays(
			String amtAfterDueDatePlusTenDays) {
		CA_AmtAfterDueDatePlustendays = amtAfterDueDatePlusTenDays;
	}

	public String getCA_PrevAmt() {
		return CA_PrevAmt;
	}

	public void setCA_PrevAmt(String prevAmt) {
		CA_PrevAmt = prevAmt;
	}

	public String getCA_PrevDate() {
		return CA_PrevDate;
	}

	/**
	 * Like every setter here, stores the reference as given, so passing null makes the matching
	 * getter return null instead of "".
	 */
	public void setCA_PrevDate(String prevDate) {
		CA_PrevDate = prevDate;
	}
}
