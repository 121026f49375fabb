/*
 * Holds the string keys used to store and read values, grouped by login and profile, remembered
 * credentials, search, product list, product description, payment, and guest, virtual and physical
 * delivery data. Only constants are declared here; MySharedPref imports them statically. Several
 * constants in different groups share one string. Because a preferences file is one flat key
 * space, those constants name the same stored entry, and whatever is written under one of them is
 * read back under the others.
 */
package com.renreto.util;

public class PrefConst {

	/**
	 * Each value here is the literal key in storage. Editing a string leaves entries already saved
	 * under the old text unreadable through that constant.
	 */
	public static final String KEY_LASTNAME = "last_name";
	public static final String KEY_FIRSTNAME = "first_name";
	public static final String KEY_USEREMAIL = "usereamil";
	public static final String KEY_PHONENUM = "phone_num";
	public static final String KEY_USERID = "userid";
	public static final String KEY_ISUSERLOGIN = "isUserLogin";
	/**
	 * Facebook token and expiry keys; MySharedPref reads them with defaults null and 0.
	 */
	public static final String KEY_FB_ACCESS_TOKEN = "access_token";
	public static final String KEY_FB_ACCESS_EXPIRES = "access_expires";
	public static final String KEY_ISFBLOGIN = "isFbLogin";
	/**
	 * "user_type" is also TAG_PAYMENT_USER_TYPE and KEY_USERTYPE_AT_ADD_TO_CART, which
	 * MySharedPref's payment user type methods use.
	 */
	public static final String KEY_WHICH_USER_IS_CURRENTLY_PRESENT = "user_type";

	/**
	 * Boolean entry read by isRemember and written by makeRemember.
	 */
	public static final String TAG_REMEMBER = "Remember";
	public static final String TAG_USER_LOGIN_REM = "user_remember";
	public static final String TAG_USER_PASSWORD_REM = "password_remember";
	
	//------------------fetch location in searching address data--------------------------
	public static final String TAG_SEARCH_TEXTTOSEARCH = "search_text";
	/**
	 * "cat_id" is also TAG_PHYSICAL_CATEGORY_ID and MySharedPref.KEY_PREFS_CAT_ID_TYPE;
	 * MySharedPref stores and reads that entry as an int.
	 */
	public static final String TAG_SEARCH_CATID = "cat_id";
	/**
	 * "city" is shared with TAG_PHYSICAL_CITY, TAG_virtualAndphysical_setData_CITY_NAME and
	 * TAG_FETCH_PREVIOUS_ADDRESS_CITY.
	 */
	public static final String TAG_SEARCH_CITY = "city";
	
	//--------------------------------productlist data tags----------------------------------
	public static final String TAG_PRODUCT_ID="pro_id";
	public static final String TAG_PRODUCTNAME="ProductName";
	public static final String TAG_PRICE="price";
	
	//----------------------------------------desc data tags-------------------------------
	public static final String TAG_DESC_ID="product_id";
	/**
	 * These keys back MySharedPref's ...forDesc methods. TAG_DESC_ID shares "product_id" with
	 * TAG_virtualAndphysical_setData_PRODUCT_ID.
	 */
	public static final String TAG_DESC_NAME="productname";
	public static final String TAG_DESC_PRICE="productprice";
	public static final String TAG_DESC_IMAGE="productimageurl";
	public static final String TAG_DESC_DESC="productdesc";
	
	//-------------------------------------payment datas TAG--------------------------------
	
	
	public static final String TAG_PRODUCT_ACTUAL_ID="productactualid";
	
	/**
	 * Same string as KEY_WHICH_USER_IS_CURRENTLY_PRESENT and KEY_USERTYPE_AT_ADD_TO_CART.
	 */
	public static final String TAG_PAYMENT_USER_TYPE="user_type";
	public static final String TAG_PAYMENT_USER_NAME="user_name";
	public static final String TAG_PAYMENT_USER_EMAIL="user_email";
	public static final String TAG_PAYMENT_CUST_NAME="cust_name";
	public static final String TAG_PAYMENT_CUST_ADDRESS="cust_address";
	public static final String TAG_PAYMENT_CUST_PHONE="cust_phone";
	public static final String TAG_PAYMENT_CUST_CITY="cust_city";
	public static final String TAG_PAYMENT_CUST_STATE="cust_state";
	public static final String TAG_PAYMENT_CUST_COUNTRY="cust_country";
	public static final String TAG_PAYMENT_CUST_ZIP="cust_zip";
	public static final String TAG_PAYMENT_CUST_DEL_DATE="cust_date";
	public static final String TAG_PAYMENT_CUST_DEL_TIME="cust_time";
	public static final String TAG_PAYMENT_CUST_MESSAGE="cust_message";
	
//------------------------------guest user data--------------------------------------------
//------------------------------delivery address------------------------------------
	
	public static final String TAG_GUEST_RECIPIENT_NAME="recipent_name";
	/**
	 * The guest, virtual and physical groups use identical strings for matching fields, such as
	 * "email", "zip" and "date". In one preferences file, a value saved for one group is therefore
	 * what the other groups read. "email" is also KEY_EMAIL_AT_ADD_TO_CART.
	 */
	public static final String TAG_GUEST_EMAIL_ADDRESS="email";
	public static final String TAG_GUEST_MOBILE_NUMBER="mobile_number";
      
//-----------------------------address line---------------------------------------
	
	public static final String TAG_GUEST_ADDRESS_LINE="address_line1";
	public static final String TAG_GUEST_STATE_NAME="state";
	public static final String TAG_GUEST_ZIP_CODE="zip";
	
	
//------------------------------delivery date----------------------------------------------
	
	public static final String TAG_GUEST_DELIVERY_DATE="date";
	public static final String TAG_GUEST_DELIVERY_TIME="time";
	
	
	
	
	
	
	
	
	
	
	
	
	//------------------------------virtual adapter tags---------------------------------------
	
	//------------------------------delivery address------------------------------------
		
		public static final String TAG_VIRTUAL_RECIPIENT_NAME="recipent_name";
		/**
		 * Same strings as the guest group, field for field.
		 */
		public static final String TAG_VIRTUAL_EMAIL_ADDRESS="email";
		public static final String TAG_VIRTUAL_MOBILE_NUMBER="mobile_number";
	      
	//-----------------------------address line---------------------------------------
		
		public static final String TAG_VIRTUAL_ADDRESS_LINE="address_line1";
		public static final String TAG_VIRTUAL_STATE_NAME="state";
		public static final String TAG_VIRTUAL_ZIP_CODE="zip";
		
		
	//------------------------------delivery date----------------------------------------------
		
		public static final String TAG_VIRTUAL_DELIVERY_DATE="date";
		public static final String TAG_VIRTUAL_DELIVERY_TIME="time";
		
		
		//------------------------------virtual adapter tags end---------------------------------------
	
		//------------------------------physical adapter tags---------------------------------------
		
		//------------------------------delivery address------------------------------------
			
			public static final String TAG_PHYSICAL_RECIPIENT_NAME="recipent_name";
			public static final String TAG_PHYSICAL_EMAIL_ADDRESS="email";
			public static final String TAG_PHYSICAL_MOBILE_NUMBER="mobile_number";
		      
		//-----------------------------address line---------------------------------------
			
			public static final String TAG_PHYSICAL_ADDRESS_LINE="address_line1";
			public static final String TAG_PHYSICAL_STATE_NAME="state";
			public static final String TAG_PHYSICAL_ZIP_CODE="zip";
			public static final String TAG_PHYSICAL_CITY="city";
			/**
			 * "country_name" is shared with TAG_virtualAndphysical_setData_COUNTRY_NAME.
			 */
			public static final String TAG_PHYSICAL_COUNTRY="country_name";
			public static final String TAG_PHYSICAL_CATEGORY_ID="cat_id";
			
		//------------------------------delivery date----------------------------------------------
			
			public static final String TAG_PHYSICAL_DELIVERY_DATE="date";
			public static final String TAG_PHYSICAL_DELIVERY_TIME="time";
			
			
			//------------------------------physical adapter tags end---------------------------------------
			
	// ------------------------------start of  virtualAndphysical-----------------------
			public static final String   TAG_virtualAndphysical_setData_COUNTRY_NAME                    =    "country_name";
		    public static final String   TAG_virtualAndphysical_setData_CITY_NAME                    =    "city";
		    /**
		     * "product_qty" is the only key in its group that no other constant repeats.
		     */
		    public static final String   TAG_virtualAndphysical_setData_PRODUCT_QUANTITY                    =    "product_qty";
			public static final String   TAG_virtualAndphysical_setData_PRODUCT_ID                    =    "product_id";
			
			
	// ------------------------------end of  virtualAndphysical-----------------------		
public static final String KEY_EMAIL_AT_ADD_TO_CART = "email";
public static final String KEY_USERTYPE_AT_ADD_TO_CART = "user_type";


//----------------------------start of guest address--------------------------------------
//------------------------------delivery address------------------------------------
	
	public static final String TAG_FETCH_PREVIOUS_ADDRESS_USERID="customer_id";
	/**
	 * "country" differs from "country_name", so this names a separate entry from the physical and
	 * virtualAndphysical country keys.
	 */
	public static final String TAG_FETCH_PREVIOUS_ADDRESS_COUNTRY="country";
	public static final String TAG_FETCH_PREVIOUS_ADDRESS_CITY="city";

    //---------------------------end of guest address--------------------------------------
	
}
