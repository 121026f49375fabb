/*
 * An Application subclass holding static state for the whole process, which every screen shares: a
 * guest flag and email, a counter starting at -1, and country, city and product lists.
 * removeDuplicate dedupes lists of string maps in place.
 */
package com.renreto.util;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

public class MyApplication extends Application {

	public static boolean isGuestUser = false;
	public static int count = -1;
	public static String emailGuestUser = "";

	/**
	 * Starts null, unlike web_country_list, so it must be assigned before any read.
	 */
	public static ArrayList<HashMap<String, String>> selected_city_list;

	public static ArrayList<HashMap<String, String>> web_country_list = new ArrayList<HashMap<String, String>>();

	public static ArrayList<HashMap<String, String>> web_country_list_select_Country;

	public static ArrayList<Dictionary<String, String>> prod_dictionary = new ArrayList<Dictionary<String, String>>();

	public static ArrayList<HashMap<String, String>> web_city_list;

	@Override
	public void onCreate() {
		super.onCreate();

		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {
	}

	// Remove dublicate value from our Arraylist
	public static ArrayList<HashMap<String, String>> removeDuplicate(
			ArrayList<HashMap<String, String>> list) {
		// LinkedHashSet keeps the first copy of each map in its original order. Maps compare by
		// content, so two separate {city=A} maps collapse into one.
		HashSet<HashMap<String, String>> uniqueItems = new LinkedHashSet<HashMap<String, String>>();
		uniqueItems.addAll(list);
		// The same list object is cleared, refilled and returned, so every holder of that list
		// sees the deduplicated contents.
		list.clear();
		list.addAll(uniqueItems);
		return list;

	}

}
