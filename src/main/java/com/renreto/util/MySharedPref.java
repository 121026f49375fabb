/*
 * Wraps one private SharedPreferences file as typed getters and setters for the app's stored
 * state: login flags and profile fields, remembered credentials, location choices, cart and
 * product details, and payment and delivery form values. Every setter writes through one shared
 * Editor and commits at once, so the value is on disk before the call returns. The getters read
 * straight from the file and return a fixed default when the key is absent. Key strings come from
 * constants declared here and from PrefConst. Where two constants hold the same string, they read
 * and write the same entry. A shared instance is offered through getInstance.
 */
package com.renreto.util;

import static com.renreto.util.PrefConst.*;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPref {

	
	
	/**
	 * Name of the preferences file. Every instance opens this same file in MODE_PRIVATE, so
	 * separate instances see each other's committed writes.
	 */
	private static final String APP_SHARED_PREFS = "MySharedPref"; 
	 
	
	/**
	 * Read side of the file; all getters go through it.
	 */
	private SharedPreferences _sharedPrefs;
	/**
	 * One editor, created in the constructor and reused by every setter. Each setter commits right
	 * after its single put, so no change is left pending between calls.
	 */
	private SharedPreferences.Editor _prefsEditor;

	
	/**
	 * Public, so callers may build their own instances beside the one from getInstance; all of
	 * them open the same file.
	 */
	public MySharedPref(Context context)
	{
		this._sharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
		this._prefsEditor = _sharedPrefs.edit();
	}
	
	
	/**
	 * Lazily created shared instance, built from the first Context passed to getInstance.
	 */
	private static MySharedPref Instance;
	
	public static MySharedPref getInstance(Context context)
	{
		// Only the first call creates the instance. Later calls return it and ignore their context
		// argument.
		if (Instance == null) {
			Instance = new MySharedPref(context);
		}
		return Instance;
	}

	
	 
	public static final String   KEY_LAST_USER_EMAIL_ID                =    "user_last_emailid";
	public static final String   KEY_LAST_COUNTRY_NAME                    =    "user_last_country";

	/**
	 * Returns an empty string when no country was saved under user_last_country;
	 * setKeyLastCountryName further down writes it.
	 */
	public String getKeyLastCountryName() {

		return _sharedPrefs.getString(KEY_LAST_COUNTRY_NAME,"");

	}
	
	public static final String   KEY_PREFS_CHANGED_CITY                    =    "change_city";


	public String getChangedCity() {

		return _sharedPrefs.getString(KEY_PREFS_CHANGED_CITY,"");

	}	
	public void setChangedCity(String changedCity) {

		this._prefsEditor.putString(KEY_PREFS_CHANGED_CITY,changedCity);
		this._prefsEditor.commit();
	}

	
	/**
	 * Kept apart from KEY_LAST_COUNTRY_NAME and KEY_COUNTRY_TYPE, since the three key strings
	 * differ; writing one of them never changes the others.
	 */
	public static final String   KEY_PREFS_CHANGED_COUNTRY                    =    "change_country";


	public String getChangedCountry() {

		return _sharedPrefs.getString(KEY_PREFS_CHANGED_COUNTRY,"");

	}	
	public void setChangedCountry(String Key_Country_Name) {

		this._prefsEditor.putString(KEY_PREFS_CHANGED_COUNTRY,Key_Country_Name);
		this._prefsEditor.commit();
	}
	
	
	public static final String   KEY_PREFS_DATE_CHANGED                    =    "change_date";


	public String getKeyDetailsDate() {

		return _sharedPrefs.getString(KEY_PREFS_DATE_CHANGED,"");

	}	
	/**
	 * The date is stored as given, with no format check, so readers get back exactly the string
	 * that was written.
	 */
	public void setKeyDetailsDate(String detailsDate) {

		this._prefsEditor.putString(KEY_PREFS_DATE_CHANGED,detailsDate);
		this._prefsEditor.commit();
	}

	
	
	public String getKeyLastUserEmailId() {

		return _sharedPrefs.getString(KEY_LAST_USER_EMAIL_ID,"");

	}
	/**
	 * Pairs with getKeyLastCountryName above; commit writes synchronously and its boolean result
	 * is not used.
	 */
	public void setKeyLastCountryName(String Key_Country_Name) {

		this._prefsEditor.putString(KEY_LAST_COUNTRY_NAME,Key_Country_Name);
		this._prefsEditor.commit();
	}
	public void setKeyLastUserEmailId(String Key_EmailId) {

		this._prefsEditor.putString(KEY_LAST_USER_EMAIL_ID,Key_EmailId);
		this._prefsEditor.commit();
	}
	
	public static final String   KEY_SELECTION_FROM_VIEWCART                    =    "selection_using_viewcart";


	/**
	 * Falls back to the literal "type" rather than an empty string, so callers detect the unset
	 * case by comparing against that word.
	 */
	public String getSelectionFromType() {

		return _sharedPrefs.getString(KEY_SELECTION_FROM_VIEWCART,"type");

	}
	public void setSelectionFromType(String selectionFromType) {

		this._prefsEditor.putString(KEY_SELECTION_FROM_VIEWCART,selectionFromType);
		this._prefsEditor.commit();
	}
	
	
	
	
	public static final String   KEY_PREFS_SUBSCRIPTION                    =    "news_subscription";


	public boolean getNewsSubscriptionMode() {

		// Defaults to true: until setNewsSubscriptionMode(false) is called, the user counts as
		// subscribed.
		return _sharedPrefs.getBoolean(KEY_PREFS_SUBSCRIPTION,true);

	}
	public void setNewsSubscriptionMode(boolean Key_Subscription) {

		this._prefsEditor.putBoolean(KEY_PREFS_SUBSCRIPTION,Key_Subscription);
		this._prefsEditor.commit();
	}
	
	
	public static final String   KEY_PREFS_ITEM_COUNT                    =    "total_item_count";


	/**
	 * The count is kept as text and defaults to "1", not "0". Callers must parse it, and a
	 * non-numeric value written here reaches them unchanged.
	 */
	public String getTotalItemCount() {

		return _sharedPrefs.getString(KEY_PREFS_ITEM_COUNT,"1");

	}

	public void setTotalItemCount(String Key_ItemCount) {

		this._prefsEditor.putString(KEY_PREFS_ITEM_COUNT,Key_ItemCount);
		this._prefsEditor.commit();
	}
	
	
	
	
	public static final String   KEY_CLASS_NAME                    =    "last_class_name";

	public String getLastClassName() {

		// Returns "last_class" when nothing was saved.
		return _sharedPrefs.getString(KEY_CLASS_NAME,"last_class");

	}
	public void setLastClassName(String lastClassName) {

		this._prefsEditor.putString(KEY_CLASS_NAME,lastClassName);
		this._prefsEditor.commit();
	}
	
	
	
	
	public static final String   KEY_USING_LOGIN                    =    "using_login_button";

	public String getUsingLoginButton() {

		// Returns null, not an empty string, when unset, so callers must check for null before
		// using the value.
		return _sharedPrefs.getString(KEY_USING_LOGIN,null);

	}
	public void setUsingLoginButton(String Key_login) {

		this._prefsEditor.putString(KEY_USING_LOGIN,Key_login);
		this._prefsEditor.commit();
	}
	
	
	
	
	public static final String   KEY_VIEW_CART_ITEM_NUMBER                    =    "cart_number";

	public String getViewCartItem() {

		// Cart count is also kept as text. Its default is "0", unlike the "1" that
		// getTotalItemCount returns.
		return _sharedPrefs.getString(KEY_VIEW_CART_ITEM_NUMBER,"0");

	}
	public void setViewCartItem(String viewCartItem) {

		this._prefsEditor.putString(KEY_VIEW_CART_ITEM_NUMBER,viewCartItem);
		this._prefsEditor.commit();
	}
	
	
	
	
	
	
	
	public static final String   KEY_PREFS_LOGIN_TYPE                    =    "flag_login";

	public String getLoginFlag() {

		// Defaults to "product" when no flag was saved.
		return _sharedPrefs.getString(KEY_PREFS_LOGIN_TYPE,"product");

	}
	public void setLoginFlag(String Key_Login) {

		this._prefsEditor.putString(KEY_PREFS_LOGIN_TYPE,Key_Login);
		this._prefsEditor.commit();
	}
	
	
	
	public static final String   KEY_PREFS_CAT_ID_TYPE                    =    "cat_id";

	public int getCatId() {

		// Stored as an int under "cat_id". PrefConst's TAG_SEARCH_CATID and
		// TAG_PHYSICAL_CATEGORY_ID hold the same string. SharedPreferences throws
		// ClassCastException when getInt meets an entry written as a String, so this entry must
		// only ever hold an int.
		return _sharedPrefs.getInt(KEY_PREFS_CAT_ID_TYPE, 0);

	}
	public void saveCatId(int CatId) {

		this._prefsEditor.putInt(KEY_PREFS_CAT_ID_TYPE,CatId);
		this._prefsEditor.commit();
	}
	
	
	
	
	
	
	public static final String   KEY_COUNTRY_TYPE                    =    "countrySelected";

	public void saveCountry(String saveCountry) {

		this._prefsEditor.putString(KEY_COUNTRY_TYPE,saveCountry);
		this._prefsEditor.commit();
	}
	public String getCountry() {

		// Country and city both default to "noCity". A caller testing for an unset country
		// compares against that same word.
		return _sharedPrefs.getString(KEY_COUNTRY_TYPE,"noCity");

	}
	
	
	
	
	public static final String   KEY_CITY_TYPE                    =    "citySelected";

	public void saveCity(String saveCity) {

		this._prefsEditor.putString(KEY_CITY_TYPE,saveCity);
		this._prefsEditor.commit();
	}
	public String getCity() {

		return _sharedPrefs.getString(KEY_CITY_TYPE,"noCity");

	}
	
	
	
	public boolean isRemember() {

		// Uses PrefConst.TAG_REMEMBER; false until makeRemember(true) is committed.
		return _sharedPrefs.getBoolean(TAG_REMEMBER,false);

	}

	public void makeRemember(boolean remember) {

		this._prefsEditor.putBoolean(TAG_REMEMBER, remember);
		this._prefsEditor.commit();
	}
	
	public static final String   KEY_PREFS_GIFT_TYPE                    =    "gift_type";
	public String getgifttype() {

		return _sharedPrefs.getString(KEY_PREFS_GIFT_TYPE,"");

	}
	public void savegifttype(String gifttype) {

		this._prefsEditor.putString(KEY_PREFS_GIFT_TYPE,gifttype);
		this._prefsEditor.commit();
	}
	
	
	
	public String getFbAccessToken() {

		// Returns null when no token was stored.
		return _sharedPrefs.getString(KEY_FB_ACCESS_TOKEN,null);

	}

	public void setFbAccessToken(String accessToken) {

		this._prefsEditor.putString(KEY_FB_ACCESS_TOKEN,accessToken);
		this._prefsEditor.commit();
	}
	
	
	
	
	public long getFbAccessExpires() {

		// Returns 0 when no expiry was stored.
		return _sharedPrefs.getLong(KEY_FB_ACCESS_EXPIRES,0);

	}
	public void setFbAccessExpires(long accessExpires) {

		this._prefsEditor.putLong(KEY_FB_ACCESS_EXPIRES,accessExpires);
		this._prefsEditor.commit();
	}
	
	
	
	
	public boolean isUserLogin() {

		// False until setUserLogin(true) is committed.
		return _sharedPrefs.getBoolean(KEY_ISUSERLOGIN, false);

	}
	public void setUserLogin(boolean userLogin) {

		this._prefsEditor.putBoolean(KEY_ISUSERLOGIN,userLogin);
		this._prefsEditor.commit();
	}
	
	
	
	
	public boolean isFbLogin() {

		return _sharedPrefs.getBoolean(KEY_ISFBLOGIN, false);

	}
	
	
	
	/**
	 * Returns "Register" when either the Facebook flag or the normal login flag is true, and
	 * "none" otherwise; only these two strings come back. Example: isFbLogin false and isUserLogin
	 * true gives "Register"; both false gives "none".
	 */
	public String getRegisteredUserOrGuestUser(){
		
		String  RegisteredUserOrGuest ="none";
		  
		
	   if (isFbLogin() || isUserLogin()) {
		RegisteredUserOrGuest="Register";	
	}
			
		
		
		return RegisteredUserOrGuest;
	}
	public void setFbLogin(boolean fbLogin) {

		this._prefsEditor.putBoolean(KEY_ISFBLOGIN,fbLogin);
		this._prefsEditor.commit();
	}
	
	
	
	
	
	public String getUserID() {

		return _sharedPrefs.getString(KEY_USERID, "");

	}
	public void setUserID(String userID) {

		this._prefsEditor.putString(KEY_USERID, userID);
		this._prefsEditor.commit();
	}
	
	
	
	public String getUserFirstName() {

		return _sharedPrefs.getString(KEY_FIRSTNAME, "");

	}
	public void setUserFirstName(String firstName) {

		this._prefsEditor.putString(KEY_FIRSTNAME, firstName);
		this._prefsEditor.commit();
	}
	
	
	
	public String getUserLastName() {

		return _sharedPrefs.getString(KEY_LASTNAME, "");

	}
	public void setUserLastName(String lastName) {

		this._prefsEditor.putString(KEY_LASTNAME, lastName);
		this._prefsEditor.commit();
	}
	
	
	
	public String getUserEmail() {

		return _sharedPrefs.getString(KEY_USEREMAIL, "");

	}
	public void setUserEmail(String userEmail) {

		this._prefsEditor.putString(KEY_USEREMAIL, userEmail);
		this._prefsEditor.commit();
	}
	
	
	
	public String getUserPhone() {

		return _sharedPrefs.getString(KEY_PHONENUM, "");

	}
	public void setUserPhone(String phone) {

		this._prefsEditor.putString(KEY_PHONENUM, phone);
		this._prefsEditor.commit();
	}

	/**
	 * The remembered login and password use PrefConst's TAG_USER_LOGIN_REM and
	 * TAG_USER_PASSWORD_REM. Each returns an empty string when unset.
	 */
	public String getUserIDRem() {

		return _sharedPrefs.getString(TAG_USER_LOGIN_REM, "");

	}
	public void setUserIDRem(String userIDRem) {

		this._prefsEditor.putString(TAG_USER_LOGIN_REM, userIDRem);
		this._prefsEditor.commit();
	}

	public String getUserPassRem() {

		return _sharedPrefs.getString(TAG_USER_PASSWORD_REM, "");

	}
	public void setUserPassRem(String userPassRem) {

		this._prefsEditor.putString(TAG_USER_PASSWORD_REM, userPassRem);
		this._prefsEditor.commit();
	}
	
    /**
     * Writes under KEY_USERTYPE_AT_ADD_TO_CART, whose string "user_type" also belongs to
     * PrefConst's KEY_WHICH_USER_IS_CURRENTLY_PRESENT and TAG_PAYMENT_USER_TYPE. Code that uses
     * those constants on this file touches this same value.
     */
    public void setUserTypeForPayment(String userTypeForPayment) {

		this._prefsEditor.putString(KEY_USERTYPE_AT_ADD_TO_CART, userTypeForPayment);
		this._prefsEditor.commit();
	}
	
    public String getUserTypeForPayment() {

		return _sharedPrefs.getString(KEY_USERTYPE_AT_ADD_TO_CART, "");

	}
	
	
	
	
    public void setUserNameForPayment(String userNameForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_USER_NAME, userNameForPayment);
		this._prefsEditor.commit();
	}
	public String getUserNameForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_USER_NAME, "");

	}
	
	
	
	
	public void setUserEmailForPayment(String UserEmailForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_USER_EMAIL, UserEmailForPayment);
		this._prefsEditor.commit();
	}
	public String getUserEmailForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_USER_EMAIL, "");

	}
	
	
	
	
	/**
	 * This customer field and the ones after it, through the message, each use their own
	 * TAG_PAYMENT_CUST_ key. Each stores the exact text given and reads back as an empty string
	 * when unset.
	 */
	public void setCustomerNameForPayment(String CustomerNameForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_CUST_NAME
				, CustomerNameForPayment);
		this._prefsEditor.commit();
	}
	public String getCustomerNameForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_CUST_NAME
				, "");

	}
	
	
	
	
	public void setCustomerAddressForPayment(String CustomerAddressForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_CUST_ADDRESS
				, CustomerAddressForPayment);
		this._prefsEditor.commit();
	}
	public String getCustomerAddressForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_CUST_ADDRESS
				, "");

	}
	
	
	
	
	public void setCustomerPhoneForPayment(String CustomerPhoneForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_CUST_PHONE
				, CustomerPhoneForPayment);
		this._prefsEditor.commit();
	}
	public String getCustomerPhoneForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_CUST_PHONE
				, "");

	}
	
	
	
	
	public void setCustomerCityForPayment(String CustomerCityForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_CUST_CITY
				, CustomerCityForPayment);
		this._prefsEditor.commit();
	}
	public String getCustomerCityForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_CUST_CITY
				, "");

	}
	
	
	
	
	public void setCustomerStateForPayment(String CustomerStateForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_CUST_STATE
				, CustomerStateForPayment);
		this._prefsEditor.commit();
	}
	public String getCustomerStateForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_CUST_STATE
				, "");

	}
	
	
	
	
	public void setCustomerCountryForPayment(String CustomerCountryForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_CUST_COUNTRY
				, CustomerCountryForPayment);
		this._prefsEditor.commit();
	}
	public String getCustomerCountryForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_CUST_COUNTRY
				, "");

	}
	
	
	
	
	public void setCustomerZipForPayment(String CustomerZipForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_CUST_ZIP
				, CustomerZipForPayment);
		this._prefsEditor.commit();
	}
	public String getCustomerZipForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_CUST_ZIP
				, "");

	}
	
	
	
	
	public void setCustomerDelDateForPayment(String CustomerDelDateForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_CUST_DEL_DATE
				, CustomerDelDateForPayment);
		this._prefsEditor.commit();
	}
	public String getCustomerDelDateForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_CUST_DEL_DATE
				, "");

	}
	
	
	
	
	public void setCustomerDelTimeForPayment(String CustomerDelTimeForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_CUST_DEL_TIME
				, CustomerDelTimeForPayment);
		this._prefsEditor.commit();
	}
	public String getCustomerDelTimeForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_CUST_DEL_TIME
				, "");

	}	
	
	
	
	
	public void setCustomerMessageForPayment(String CustomerMessageForPayment) {

		this._prefsEditor.putString(TAG_PAYMENT_CUST_MESSAGE
				, CustomerMessageForPayment);
		this._prefsEditor.commit();
	}
	public String getCustomerMessageForPayment() {

		return _sharedPrefs.getString(TAG_PAYMENT_CUST_MESSAGE
				, "");

	}
	
	
	
	
	
	/**
	 * TAG_DESC_ID is "product_id", the same string as TAG_virtualAndphysical_setData_PRODUCT_ID,
	 * so virtualAndphysical_setData with that key replaces this value too.
	 */
	public void setProductIDforDesc(String ProductIDforDesc) {

		this._prefsEditor.putString(TAG_DESC_ID, ProductIDforDesc);
		this._prefsEditor.commit();
	}
	public String getProductIDforDesc() {

		return _sharedPrefs.getString(TAG_DESC_ID, "");

	}
	
	
	
	
	public void setProductNameforDesc(String ProductNameforDesc) {

		this._prefsEditor.putString(TAG_DESC_NAME, ProductNameforDesc);
		this._prefsEditor.commit();
	}
	public String getProductNameforDesc() {

		return _sharedPrefs.getString(TAG_DESC_NAME, "");

	}
	
	
	
	
	public void setProductPriceforDesc(String ProductPriceforDesc) {

		this._prefsEditor.putString(TAG_DESC_PRICE, ProductPriceforDesc);
		this._prefsEditor.commit();
	}
	public String getProductPriceforDesc() {

		return _sharedPrefs.getString(TAG_DESC_PRICE, "");

	}
	
	
	
	
	public void setProductImageforDesc(String ProductImageforDesc) {

		this._prefsEditor.putString(TAG_DESC_IMAGE, ProductImageforDesc);
		this._prefsEditor.commit();
	}
	public String getProductImageforDesc() {

		return _sharedPrefs.getString(TAG_DESC_IMAGE, "");

	}
	
	
	
	
	public void setProductDescforDesc(String ProductDescforDesc) {

		this._prefsEditor.putString(TAG_DESC_DESC, ProductDescforDesc);
		this._prefsEditor.commit();
	}
	public String getProductDescforDesc() {

		return _sharedPrefs.getString(TAG_DESC_DESC, "");

	}
	
	
	
	
	
	/**
	 * Kept under productactualid, which is separate from the product_id entry used by
	 * setProductIDforDesc.
	 */
	public void setProductID(String aProduct_ID) {

		this._prefsEditor.putString(TAG_PRODUCT_ACTUAL_ID, aProduct_ID);
		this._prefsEditor.commit();
	}
	public String getProductID() {

		return _sharedPrefs.getString(TAG_PRODUCT_ACTUAL_ID, "");

	}
	
	
	// ------------------------------start of  virtualAndphysical-----------------------
	
	
	
public void virtualAndphysical_setData(String value,String key) {

	// The value comes first and the key second, the reverse of putString's order. Swapping them
	// stores the key text under an entry named by the value.
	this._prefsEditor.putString(key,value);
	this._prefsEditor.commit();
}
public String virtualAndphysical_getData(String  key) {

	// Any key can be read here; absent keys give an empty string.
	return _sharedPrefs.getString(key,"");

}


	
/**
 * These pairs and the physical_ and guest_ pairs behave exactly like the virtualAndphysical_ ones.
 * All of them write raw keys into the same file with no prefix, so a value written by
 * virtual_setData(v, "email") is what guest_getData("email") and physical_getData("email") return.
 */
public void virtual_setData(String value,String key) {

	this._prefsEditor.putString(key, value);
	this._prefsEditor.commit();
}
public String virtual_getData(String  key) {

	return _sharedPrefs.getString(key, "");

}
	
	
	
public void physical_setData(String value,String key) {

	this._prefsEditor.putString(key,value);
	this._prefsEditor.commit();
}
public String physical_getData(String  key) {

	return _sharedPrefs.getString(key,"");

}
	
	

	
public void guest_setData(String value,String key) {

	this._prefsEditor.putString(key,value);
	this._prefsEditor.commit();
}
public String guest_getData(String  key) {

	return _sharedPrefs.getString(key,"");

}
	
	
	
	
	// ------------------------------end of  virtualAndphysical-----------------------
}
