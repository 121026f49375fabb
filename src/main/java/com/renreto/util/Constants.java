/*
 * Groups the app's fixed strings into nested holder classes: dialog and validation texts shown to
 * users, stored-preference keys, JSON field names, and web-service endpoints for a shop whose cart
 * is tied to one city. Code reads them statically, e.g. Constants.PrefConst.KEY_USERID, and no
 * class here has methods. Many endpoint and tag fields are static but not final, so any code can
 * reassign them at runtime and every later reader sees the new value.
 * ORDER_DETAILS_FIELDS_CONSTANTS also keeps runtime values in static fields that start empty.
 */
package com.renreto.util;

/*
 * Class to hold All constants
 */
public class Constants {

	/**
	 * Only the key name for recording where a login started is defined here.
	 */
	public static class Login_CONSTANT {
		public final static String LOGIN_FROM = "LoginIsFrom";
	}

	/**
	 * Mixed global values: a Facebook app id entry and two gift-type labels, physical and virtual.
	 */
	public static class GlobalConst {

		public final static String KEY_FACEBOOKID = "YOUR_FACEBOOK_APP_ID";
		public final static String PHYSICALGIFT = "physical";
		public final static String VIRTUALGIFT = "virtual";

	}

	/**
	 * Dialog titles, messages and button captions. The two CHECKOUT_DIFFRENT_COUNTRY parts are
	 * meant to be joined around a city name.
	 */
	public static class ConstantsMessage {

		public final static String CHECKOUT_DIFFRENT_COUNTRY_TITLE = "Message";

		/**
		 * Joined as FIRST + city + POST. With city "Paris" the text reads "Your cart is maintain
		 * with Paris city, You can't checkout with other city. ...". FIRST ends with a space and
		 * POST starts with one, so no separator has to be added.
		 */
		public final static String CHECKOUT_DIFFRENT_COUNTRY_MESSAGE_FIRST = "Your cart is maintain with ";
		public final static String CHECKOUT_DIFFRENT_COUNTRY_MESSAGE_POST = " city, You can't checkout with other city. Would you like to change your city?";

		public final static String EXISTING_COUNTRY_CART_ITEM_TITLE = "Message";
		/**
		 * Same text as EXISTING_COUNTRY_CHANGED_PRE below. These are separate constants, so
		 * editing one leaves the other unchanged.
		 */
		public final static String EXISTING_COUNTRY_CART_ITEM_MESSAGE_PRE = "There are items in your cart! You'd lose them if you change your country or city. Press OK to change your country/city or Checkout Now to go back";
		public final static String EXISTING_ADDRESS_DELETE_TITLE = "Delete";
		public final static String EXISTING_ADDRESS_DELETE_MESSAGE = "Are you sure to delete this item?";

		public final static String EXISTING_COUNTRY_CHANGED_PRE = "There are items in your cart! You'd lose them if you change your country or city. Press OK to change your country/city or Checkout Now to go back";

		/**
		 * BTN_CHECKOUT_NOW matches the "Checkout Now" choice named in the cart-loss messages
		 * above, so renaming the button means updating that text too.
		 */
		public final static String BTN_CHECKOUT_NOW = "Checkout Now";
		public final static String BTN_OK = "Ok";
		public final static String BTN_CANCEL = "Cancel";
		public final static String BTN_RETRY = "Retry";

		public final static String SELECT_FROM = "Select From";
	}

	/**
	 * Error texts for form checks, grouped by screen. Several repeat the same words, for example
	 * the two "Please enter valid email-id." entries and the first-name prompts, but each is an
	 * independent constant.
	 */
	public static class ValidationMessage {

		// Registration Validation
		public final static String REGISTRATION_ENTER_EMAIL_ADDRESS = "Please enter email-id.";
		public final static String REGISTRATION_PROPER_EMAIL_ADDDRESS = "Please enter valid email-id.";
		public final static String REGISTRATION_ACCEPT_ALL_CONDITIONS = "Please accept agreement.";
		public final static String REGISTRATION_ENTER_PASSWORD = "Please enter password.";
		public final static String REGISTRATION_ENTER_CONF_PASSORD = "Please enter confirm password.";
		/**
		 * The limits in these texts (6-character passwords, 10-digit phone numbers) are only
		 * wording. Nothing here enforces them, so a check that uses a different limit would show a
		 * misleading message.
		 */
		public final static String REGISTRATION_PASSWORD_LENGTH_LESS_THAN_6 = "Password must be atleast 6 character long";
		public final static String REGISTRATION_CONF_PASSWORD_LENGTH_LESS_THAN_6 = "Confirm password length is less than 6.";
		public final static String REGISTRATION_CONF_PASSWORD_AND_PASSWORD_DOESNT_MATCH = "Password not match.";
		public final static String REGISTRATION_ENTER_PHONE_NO = "Please enter phone number.";
		public final static String REGISTRATION_PHONE_NO_LENGTH_SHOULD_BE_10 = "Mobile number must be 10 digits.";
		public final static String REGISTRATION_FIRST_NAME = "Please enter first name.";
		public final static String REGISTRATION_LAST_NAME = "Please enter last name.";

		// Forgot password error
		public final static String FORGOT_PASSWORD_ENTER_EMAIL = "Please enter email.";
		public final static String FORGOT_PASSWORD_VALID_EMAIL = "Please enter valid email-id.";
		public final static String FORGOT_PASSWORD_ENTER_EMAIL_MESSAGE = "No need to worry! To reset your password enter your registered email ID and we'll send you a temproray one instantly";

		// View Profile Validation
		public final static String VIEW_PROFILE_ENTER_FIRST_NAME = "Please enter first name.";
		public final static String VIEW_PROFILE_ENTER_LAST_NAME = "Please enter last name.";
		public final static String VIEW_PROFILE_PHONE_NO_LENGTH_SHOULD_BE_10 = "Mobile number must be 10 digits.";
		public final static String VIEW_PROFILE_ENTER_PHONE_NO = "Please enter mobile number.";
		public final static String VIEW_PROFILE_ENTER_OLD_PASS_FIELD = "Please enter old password";
		public final static String VIEW_PROFILE_PASS_OLD_LENGTH_LESS_THEN_6 = "Character in old password field is < 6";
		public final static String VIEW_PROFILE_ENTER_NEW_PASSWORD = "Please enter new password";
		public final static String VIEW_PROFILE_NEW_PASS_LENGTH_SHOULD_BE_6 = "Password should be more than 6 characters";
		public final static String VIEW_PROFILE_NEW_PASS_AND_OLD_PASS_CANT_BE_SAME = "New password and old password can not same ";
		public final static String VIEW_PROFILE_CONF_PASS_AND_NEW_PASS_DOESNT_MATCH = "Confirm password not same.";
		public final static String VIEW_PROFILE_CONF_PASS_SHOULD_BE_6 = "Character in confirm password field is < 6";
		public final static String VIEW_PROFILE_ENTER_CONF_PASS = "Please enter confirm password.";

		// Messages
		public static final String USER_ALREADY_LOGGEDIN = "User already logged in";
		public static final String USER_NOT_LOGGEDIN = "User not logged in";
		/**
		 * Same text as SuccessMessage.PRODUCT_DESCRIPTION_PRODUCT_NOT_ADDED_SUCCESSFULLY.
		 */
		public final static String PRODUCT_OUT_OF_STOCK = "Sorry, Out of Stock";
		public final static String NO_PRODUCT_IN_CART = "Your gift cart is empty!";
		public final static String CART_IS_EMPTY = "No product in cart";
		public final static String VIEW_CART_DELETE_PRODUCT = "Are you sure you want to Delete item(s) from the cart?";
		public final static String ORDER_HISTORY_LIST_IS_EMPTY = "Order history List is empty";
		public final static String SELECT_COUNTRY_FIRST = "Choose recipient's Country and City";

		// Search Product
		public final static String PRODUCT_LISTING_SEARCH_FIELD_IS_EMPTY = "Search field is empty!";

		// Guest User
		public final static String GUEST_USER_NAME = "Please enter user name";
		/**
		 * Holds the email prompt, the same text as REGISTRATION_ENTER_EMAIL_ADDRESS.
		 */
		public final static String GUEST_ADDRESS = "Please enter email-id.";
		public final static String GUEST_CONTACT_NUMBER = "Please enter Guest Contact Number";
		public final static String GUEST_CONTACT_LENGTH = "Guest Contact length should be 10";

		// Pin Code
		public final static String PINCODE_NOT_VARIFIED = "Pin Code and City do not match. Please input the correct pin code for this city!";

		// product description
		public final static String PRODUCT_ALREADY_ADDED = "Product is already added to the cart.";
		public final static String PRODUCT_NOT_ADDED = "Product is not added,Please try again";
		public final static String PRODUCT_QUANTITY_EMPTY = "Quantity could not be empty.";

	}

	/**
	 * Progress-dialog captions and confirmation texts.
	 * PRODUCT_DESCRIPTION_PRODUCT_NOT_ADDED_SUCCESSFULLY in this group holds the out-of-stock
	 * text.
	 */
	public static class SuccessMessage {

		public final static String DIALOG_PROGRES_ZIP = "Please wait verifying...";

		// Dialog Progress Title
		public final static String DIALOG_PROGRES_WAIT = "Please wait...";
		public final static String DIALOG_PROGRES_LOADING = "Loading...";

		// Messages
		public final static String USER_LOGOUT_SUCCESSFULLY = "Successfully Logged Out";
		public final static String VIEW_PROFILE_PROFILE_UPDATE_SUCCESSFULLY = "User Profile Edited Successfully";
		public final static String VIEW_CART_UPDATE_SUCCESSFULLY = "Item updated successfully";

		// product description
		public final static String PRODUCT_DESCRIPTION_PRODUCT_ADDED_SUCCESSFULLY = "Item(s) added to the cart.";
		public final static String PRODUCT_DESCRIPTION_PRODUCT_NOT_ADDED_SUCCESSFULLY = "Sorry, Out of Stock";

	}

	/**
	 * Key names for values saved in the user's session store. The strings, not the field names,
	 * are what gets stored, so changing a string such as "usereamil" makes values saved under the
	 * old key unreachable.
	 */
	public static class PrefConst {
		// Session
		public static final String KEY_USERID = "userid";
		public static final String KEY_USEREMAIL = "usereamil";
		public static final String KEY_FIRSTNAME = "first_name";
		public static final String KEY_LASTNAME = "last_name";

		public static final String KEY_PHONENUM = "phone_num";
		public static final String KEY_ISUSERLOGIN = "isUserLogin";

		public static final String KEY_FB_ACCESS_TOKEN = "access_token";
		public static final String KEY_FB_ACCESS_EXPIRES = "access_expires";
		public static final String KEY_ISFBLOGIN = "isFbLogin";

		// To store product for adding in cart
		public final static String TAG_PRODUCT_ID = "pro_id";
		/**
		 * Together with TAG_PRODUCT_ID above, which is "pro_id", the same short key the cart
		 * groups use, these keys hold one product waiting to be added to the cart.
		 */
		public final static String TAG_PRODUCTNAME = "ProductName";
		public final static String TAG_PRICE = "price";

	}

	/**
	 * Result codes as plain strings. The class is not static, but its fields are compile-time
	 * constants, so they are read as Constants.ParsingResultConst.SUCCESS with no instance.
	 * Comparisons must match the exact text, including "sucess".
	 */
	public class ParsingResultConst {
		public static final String SUCCESS = "sucess";
		public static final String URIERROR = "uri error";
		public static final String PARSINGERROR = "parsing error";
		public static final String CONNEERROR = "conn error";
		public static final String PRODUCTNOTFOUND = "productnotfound";
	}

	/**
	 * Country and city lookup: three endpoints and the JSON field names used with them.
	 */
	public static class JSONCountryConst {
		public static String json_country_url = "http://www.shop.example/webservices/getcountry_list.php";
		public static String json_country_url2 = "http://www.shop.example/webservices/countrydata.php";
		/**
		 * Ends in "country_code=", so the code is appended directly: json_city_url + "IN" asks for
		 * the cities of that country. Nothing here encodes the code, so it must already be
		 * URL-safe.
		 */
		public static String json_city_url = "http://www.shop.example/webservices/getcity_list.php?country_code=";
		public static final String TAG_COUNTRY_NAME = "country_name";
		public static final String TAG_CITY_NAME = "city_name";
		public static final String TAG_COUNTRY_FLAG = "flag";
		public static final String TAG_COUNTRY = "country";
		public static final String TAG_CITY = "city";
		public static final String TAG_COUNTRY_CODE = "country_code";
		public static final String TAG_CITY_CODE = "city_code";

	}

	/**
	 * Endpoints that depend on the chosen city. The two keys repeat the "country" and "city"
	 * strings of JSONCountryConst.
	 */
	public static class SelectCityConst {
		public static String json_databycity = "http://www.shop.example/webservices/databycity.php";
		public static String json_change_according_city_url = "http://www.shop.example/webservices/labelbycountry.php";
		public static String json_state_by_city_url = "http://www.shop.example/webservices/statebycity.php";
		public static final String TAG_COUNTRY = "country";
		public static final String TAG_CITY = "city";
	}

	/**
	 * Profile-edit endpoint and its field names. Its customer key is "user_id", while the cart
	 * groups use "cus_id", so the two are not interchangeable.
	 */
	public static class JSONProfileEdit {
		public static String json_update_profile_url = "https://www.shop.example/webservices/editProfile.php";
		public static final String TAG_CUSTOMERID = "user_id";
		public static final String TAG_FNAME = "fname";
		public static final String TAG_LNAME = "lname";
		public static final String TAG_USERMOB = "user_mob";
		public static final String TAG_OLDPASS = "old_password";
		public static final String TAG_NEWPASS = "password";
	}

	/**
	 * Newsletter endpoint; all four fields, tags included, are non-final.
	 */
	public static class JSONNewsLetter {
		public static String json_news_letter_url = "http://www.shop.example/webservices/newletter.php";
		public static String TAG_NEWS_LETTER = "newsletter";
		public static String TAG_NEWS_LETTER_SUBSCRIPTION = "subscription";
		public static String TAG_EMAIL = "email";
	}

	/**
	 * Add-to-cart endpoint and the keys of cart data. Some keys come in short and long forms
	 * ("pro_id"/"product_id", "pro_qty"/"product_qty"), and some constants share one string:
	 * CLASS_NAME and PRODUCT_DESCRIPTION are both "product_description", and PRODUCT_QUANTITY
	 * equals TAG_PRODUCT_QTY_FULL_TEXT.
	 */
	public static class JSONProductDescription {
		public static String json_product_list_url = "http://www.shop.example/webservices/addcart.php";
		public static final String TAG_CUSTOMERID = "cus_id";
		public static final String TAG_PRODUCT_ID = "pro_id";
		public static final String TAG_PRODUCT_QTY = "pro_qty";
		public static final String TAG_PRODUCT_ID_FULL_TEXT = "product_id";
		public static final String TAG_PRODUCT_QTY_FULL_TEXT = "product_qty";

		public static final String CLASS_NAME = "product_description";
		public static final String PRODUCT_STATUS = "product";
		public static final String PRODUCT_ISEXIST = "isexist";
		public static final String PRODUCT_DESCRIPTION = "product_description";
		public static final String PRODUCT_ID = "product_id";
		public static final String PRODUCT_NAME = "product_name";
		public static final String PRODUCT_SKU = "sku";
		public static final String PRODUCT_TYPE = "product_type";
		public static final String PRODUCT_THUNBNAIL = "product_thumbnail";
		public static final String PRODUCT_QUANTITY = "product_qty";
		public static final String PRODUCT_BASECAL = "Basecalculation_price";

		public static final String PRODUCT_ITEM_DATA = "itemsdata";
		public static final String PRODUCT_ITEMCOUNT = "item_count";

		public static final String PRODUCT_ITEMTOTAL = "item_total";
		public static final String PRODUCT_GRANDTOTAL = "grand_total";

		public static final String PRODUCT_TOTAL_ITEM = "total_item";

		public static final String PRODUCT_CURRENCY_SYMBOL = "currency_symbol";

		// DELETE CART ITEM
		public static final String TAG_PRODUCT_DELETE = "delete";

		/**
		 * "flag" is also the value of JSONCountryConst.TAG_COUNTRY_FLAG and
		 * DELIEVERY_DETAILS_CONSTANTS.TAG_FLAG, so its meaning depends on which reply is being
		 * read.
		 */
		public static final String TAG_CHECKOUT_FLAG = "flag";
		public static final String PRODUCT_COUNTRY = "country";
		public static final String PRODUCT_CITY = "city";
		public static final String TAG_MULTI_COUNTRY = "multi_country";

		// Notification
		public static final String ORDER_STATUS = "items";
		public static final String USER_NOTIFICATION_STATE = "notification";

	}

	/**
	 * Product listing by city. TAG_PRODUCT_NOT_AVAILABLE holds a sentence rather than a field
	 * name, unlike the other TAG_ fields here.
	 */
	public static class JSONProductListing {
		public static String json_product_list_url = "http://www.shop.example/webservices/productlistbycity.php";

		public static final String TAG_PRODUCT_NOT_AVAILABLE = "No product found";
		public static final String TAG_PRODUCT = "product";
		public static final String TAG_PRODUCT_ID = "product_id";
		public static final String TAG_PRODUCT_NAME = "product_name";
		public static final String TAG_PRODUCT_SKU = "sku";
		public static final String TAG_PRODUCT_MAIN_IMAGE_URL = "image";
		public static final String TAG_PRODUCT_DESCRIPTION = "description";

		public static final String TAG_PRODUCT_PRICE = "product_price";
		public static final String TAG_PRODUCT_IMAGE_URL = "product_thumbnail";
		public static final String TAG_PRODUCT_PROMOTION = "promotion";
		/**
		 * The three scroll keys are fixed strings, not built from a number, so a fourth would need
		 * its own constant.
		 */
		public static final String TAG_PRODUCT_SCROLL_1 = "scroll_1";
		public static final String TAG_PRODUCT_SCROLL_2 = "scroll_2";
		public static final String TAG_PRODUCT_SCROLL_3 = "scroll_3";
		public static final String TAG_USER_EMAIL = "email";
	}

	/**
	 * Cart view, delete, update, order-item and check endpoints. TAG_DELETED_SUCCESSFULL and
	 * TAG_UPDATE_SUCCESSFULL hold message texts and, like the URLs, are non-final.
	 */
	public static class JSONProductToCart {
		public static String json_product_list_url = "http://www.shop.example/webservices/viewcart.php";
		public static String json_product_list_delete_url = "http://www.shop.example/webservices/deleteitem.php";
		public static String json_product_list_update_url = "http://www.shop.example/webservices/updatecartitem.php";
		public static String json_order_details = "http://www.shop.example/webservices/orderitem.php";
		public static String json_product_cart_check_url = "http://www.shop.example/webservices/addtocheck.php";
		public static final String TAG_CUSTOMERID = "cus_id";
		public static final String TAG_PRODUCTID = "pro_id";
		public static final String TAG_PRODUCTQTY = "pro_qty";
		public static final String TAG_EMAILID = "email";

		public static final String TAG_COUNTRY = "country";

		public static final String TAG_ORDER_ID = "order_id";

		public final static String CLASS_NAME = "product_viewcart";

		public static String TAG_DELETED_SUCCESSFULL = "Item deleted successfully";
		public static String TAG_UPDATE_SUCCESSFULL = "Item update successfully";

		public static final String BOTH_ITEMS = "both";

	}

	/**
	 * Delivery-address delete and edit endpoints; no field names are defined alongside them.
	 */
	public static class JSONEditExistingAddress {

		public static String json_delete_url = "http://www.shop.example/webservices/deletedeliveryaddress.php";

		public static String json_update_url = "http://www.shop.example/webservices/editaddress.php";

	}

	/**
	 * Postal-code check endpoint and its keys; every field here, keys included, is non-final.
	 */
	public static class DELIEVERY_DETAILS_CONSTANTS {

		public static String json_zip_code_varification = "http://www.shop.example/webservices/postalcode.php";

		public static String TAG_COUNTRY = "country";
		public static String TAG_CITY = "city";
		public static String TAG_STATE = "state";
		public static String TAG_ZIP = "zip";
		public static String TAG_FLAG = "flag";

	}

	/**
	 * Field names for a saved customer address. Most add the JSON name to the
	 * TAG_FETCH_PREVIOUS_ADDRESS_ prefix, but the state and country-name keys leave out
	 * "ADDRESS_".
	 */
	public static class JSONfetchPreviousAddress {
		public static String json_previous_address_fetch = "http://www.shop.example/webservices/getcustomeraddress.php";
		public static final String TAG_FETCH_PREVIOUS_ADDRESS_ADDRESS_ENTITY_ID = "address_entity_id";

		public static final String TAG_FETCH_PREVIOUS_ADDRESS_address = "address";
		public static final String TAG_FETCH_PREVIOUS_ADDRESS_city = "city";
		public static final String TAG_FETCH_PREVIOUS_ADDRESS_company = "company";
		public static final String TAG_FETCH_PREVIOUS_ADDRESS_country_id = "country_id";
		public static final String TAG_FETCH_PREVIOUS_ADDRESS_customer = "customer";

		public static final String TAG_FETCH_PREVIOUS_STATE = "state";

		public static final String TAG_FETCH_PREVIOUS_ADDRESS_firstname = "firstname";
		public static final String TAG_FETCH_PREVIOUS_ADDRESS_lastname = "lastname";
		public static final String TAG_FETCH_PREVIOUS_ADDRESS_postcode = "postcode";
		public static final String TAG_FETCH_PREVIOUS_ADDRESS_region_id = "region_id";
		public static final String TAG_FETCH_PREVIOUS_ADDRESS_street = "street";
		public static final String TAG_FETCH_PREVIOUS_ADDRESS_telephone = "telephone";

		public static final String TAG_FETCH_PREVIOUS_COUNTRYNAME = "country_name";

	}

	/**
	 * Payment page endpoints. Each ends in "?", so a query string is appended directly with no
	 * separator. Unlike most URLs here, these are final.
	 */
	public static class JSONWepPayment {

		public final static String URL_MAIN_URL_NEW = "https://www.shop.example/webservices/ebsnew.php?";

		public final static String URL_GUEST_USER_LOGIN_URL = "https://www.shop.example/webservices/ebsnewguest.php?";

		public final static String URL_GUEST_USER_URL = "https://www.shop.example/webservices/ebsguest.php?";

	}

	/**
	 * Outcome texts for the payment screen.
	 */
	public static class PayementWebActivity_CONSTANT {

		public final static String PAYMENT_DONE = "Payment Done.";
		public final static String PAYMENT_NOT_DONE = "Error in Payment , please try again";

	}

	/**
	 * Order history endpoint and keys, all non-final. "items" here is also the value of
	 * JSONProductDescription.ORDER_STATUS, and "email" and "order_id" repeat keys from the cart
	 * groups.
	 */
	public static class JSONorderHistory {
		public static String json_order_history = "http://www.shop.example/webservices/orderhistory.php";

		public static String TAG_ORDER_HISTORY = "orderhistory";
		public static String TAG_ORDER = "order";
		public static String TAG_ORDER_DATE = "order_date";
		public static String TAG_ORDER_EMAIL = "email";

		public static String TAG_ORDER_ID = "order_id";
		public static String TAG_ORDER_RECIPENT_NAME = "name";
		public static String TAG_ORDER_STATUS = "status";
		public static String TAG_ORDER_TOTAL = "total";

		public static String TAG_ORDER_ITEM = "items";
		public static String TAG_ORDER_PRODUCT_ID = "product_id";
		public static String TAG_ORDER_PRODUCT_NAME = "product_name";
	}

	/**
	 * Search endpoint and keys. Apart from their names, these match JSONProductListing's product
	 * keys string for string, e.g. "product_thumbnail" for the image URL.
	 */
	public static class JSONsearchItem {
		public static String json_search_product_url = "http://www.shop.example/webservices/search.php";
		public static final String TAG_SEARCH_PRODUCT = "product";
		public static final String TAG_SEARCH_PRODUCT_ID = "product_id";
		public static final String TAG_SEARCH_PRODUCT_NAME = "product_name";
		public static final String TAG_SEARCH_PRODUCT_SKU = "sku";
		public static final String TAG_SEARCH_PRODUCT_DESCRIPTION = "description";

		public static final String TAG_SEARCH_PRODUCT_PRICE = "product_price";
		public static final String TAG_SEARCH_PRODUCT_IMAGE_URL = "product_thumbnail";
		public static final String TAG_SEARCH_PRODUCT_PROMOTION = "promotion";

	}

	/**
	 * Mixes field names with runtime values. TAG_STATE_LABEL, TAG_ZIP_LABEL and TAG_STORED_STATE
	 * are keys, while STATE_LABEL, ZIP_LABEL and STORED_STATE are non-final and start empty, so
	 * any reader gets an empty string until some code assigns them.
	 */
	public static class ORDER_DETAILS_FIELDS_CONSTANTS {

		public static String TAG_STATE_LABEL = "statelabel";
		public static String TAG_ZIP_LABEL = "pinlabel";
		public static String STATE_LABEL = "";
		public static String ZIP_LABEL = "";
		public static String STORED_STATE = "";
		public static String TAG_STORED_STATE = "state";
	}

}
