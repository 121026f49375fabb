/*
 * Carries one selectable row of six string values and a boolean selection mark, set all at once by
 * the only constructor and changed afterward through setters. Lacking a no-argument constructor,
 * every instance starts from caller-supplied values, and a String field is null only if null was
 * passed for it.
 */
package com.rendato.data;

public class ContactData1 {

	private String plr_readers = null;
	private String plr_locality = null;
	private String plr_locality_id = null;
	private String plr_publication = null;
	private String plr_publication_id = null;
	private String checkall = null;
	/**
	 * This field is package-private, so code in com.rendato.data can change it without going through
	 * setSelected.
	 */
	boolean selected = false;
	


	/**
	 * The argument order differs from the field order: both id values come right after plr_readers
	 * and before the publication and locality names, and because all six are Strings, swapped
	 * arguments still compile.
	 */
	public ContactData1(String checkall, String plr_readers, String plr_locality_id, String plr_publication_id, String plr_publication, String plr_locality, boolean selected) {


		this.checkall = checkall;
		this.plr_readers = plr_readers;
		this.plr_locality_id = plr_locality_id;
		this.plr_publication_id = plr_publication_id;
		this.plr_publication = plr_publication;
		this.plr_locality = plr_locality;

		this.selected = selected;

	}


	public String getCheckall() {
		return checkall;
	}

	public void setCheckall(String checkall) {
		this.checkall = checkall;
	}

	public String getPlr_readers() {
		return plr_readers;
	}

	public void setPlr_readers(String plr_readers) {
		this.plr_readers = plr_readers;
	}

	public String getPlr_locality() {
		return plr_locality;
	}

	public void setPlr_locality(String plr_locality) {
		this.plr_locality = plr_locality;
	}

	public String getPlr_locality_id() {
		return plr_locality_id;
	}

	public void setPlr_locality_id(String plr_locality_id) {
		this.plr_locality_id = plr_locality_id;
	}

	public String getPlr_publication() {
		return plr_publication;
	}

	public void setPlr_publication(String plr_publication) {
		this.plr_publication = plr_publication;
	}

	public String getPlr_publication_id() {
		return plr_publication_id;
	}

	public void setPlr_publication_id(String plr_publication_id) {
		this.plr_publication_id = plr_publication_id;
	}

	public boolean isSelected() {
		return selected;
	}


	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
