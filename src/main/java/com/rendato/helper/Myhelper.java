/*
 * Keeps a prebuilt SQLite database that ships in the app's assets, copies it into the app's
 * databases directory on first use, and reads, inserts and deletes rows in two saved-consumer
 * tables. Alongside that, it turns JSON text held in static fields of several activities into
 * lists of ContactData or DataBean objects. createDataBase should run before any query, because
 * the tables come only from the copied file and onCreate builds nothing. All database methods
 * share the single db field. openDataBase sets it to a read-only handle, while the insert, list
 * and delete methods replace it with the helper's own handle, and close shuts both.
 */
package com.rendato.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.rendato.AddConsumerActivity;
import com.rendato.BillSummaryActivity;
import com.rendato.ConsumerListActivity;
import com.rendato.MainActivity;
import com.rendato.data.ContactData;
import com.rendato.data.DataBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends SQLiteOpenHelper for its managed handle and close; schema creation and upgrades stay
 * empty because the tables arrive with the asset file.
 */
public class Myhelper  extends SQLiteOpenHelper{

    /**
     * Passed to the superclass; while it stays 1 the empty onUpgrade is not reached for an
     * existing file.
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * DB_PATH is static, so every instance shares it and each constructor call overwrites it; the
     * asset file and the target database file share the same name.
     */
    public static String DATABASE_NAME = "NBPDCL.sqlite",DB_PATH;
    public static final String TABLE_NAME_USER_LIST = "User_List";
    public static final String TABLE_NAME_CAUSER_LIST = "CAUser_List";

    public static String SQLITE_MASTER ="sqlite_master";

    public final Context context;

    /**
     * Shared by all database methods below and reassigned by several of them, so a handle obtained
     * in one method can be replaced by the next call.
     */
    private SQLiteDatabase db;

    /**
     * Columns of User_List; all four are read back together by getUserDetail.
     */
    static final String CONID_CANO = "ConsumerID_AccNo";
    static final String CON_NAME = "Con_Name";
    static final String REF_NO = "Ref_No";
    static final String FLAG = "Flag";

    /**
     * Columns of CAUser_List; FLAG1 holds the same column name as FLAG, and the CA insert and
     * query use FLAG for it.
     */
    static final String CANUMBER="CA_Number";
    static final String CACONSUMER_NAME="Consumer_Name";
    static final String CACONSUMER_BILLMONTH="Bill_Month";
    static final String CACONSUMER_DUEDATE="Due_Date";
    static final String CACONSUMER_AMTBEFOREDUEDATE="Amount_BeforeDueDate";

    static final String CACONSUMER_AMTUPTODUEDATEPLUS10="Amount_UptoDuedate_plus10Days";
    static final String CACONSUMER_AMTAFTERDUEDATEPLUS10="Amount_AfterDuedate_plus10Days";
    static final String CACONSUMER_PREVAMT="Previous_Amount";

    static final String CACONSUMER_PREVDATE="Previous_Date";
    static final String FLAG1 = "Flag";

    static final String CACONSUMER_EMAIL="Email_ID";
    static final String CACONSUMER_MOBNO="MobNo";


    /**
     * The path computed here is what checkDataBase, databaseExist, copyDataBase and openDataBase
     * build on, so an instance must be constructed before any of them runs.
     */
    public Myhelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        if (Build.VERSION.SDK_INT >= 4.2){

            // dataDir plus "/databases/" is where SQLiteOpenHelper keeps its files by default, so
            // the copied file is the one getReadableDatabase and getWritableDatabase later open by
            // name.
            DB_PATH =context.getApplicationInfo().dataDir+"/databases/";
        }else {
            DB_PATH= "/data/data/"+context.getPackageName()+"/databases/";
        }
        this.context = context;
    }

    /**
     * Copies the asset only when checkDataBase cannot open a file at the path; an existing file is
     * kept as it is.
     */
    public void createDataBase() throws IOException {
        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            Log.d("DataBase", "exist");
            // Opening through the helper creates the databases directory and an empty file there,
            // so the FileOutputStream in copyDataBase has a path to write to; closing first means
            // no helper handle is open on the file while the copy replaces it.
            this.getReadableDatabase();
            close();

            try {
                copyDataBase();
            } catch (IOException mIOException) {
                // A copy failure surfaces as an unchecked Error, so callers see that rather than
                // the declared IOException.
                throw new Error("Error copying database");
            }
        } else {
            Log.d("DataBase", "exist");
        }
    }

    /**
     * Without CREATE_IF_NECESSARY, a file that is not there makes openDatabase throw
     * SQLiteException, which is swallowed, so checkDB stays null and the result is false.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(DB_PATH + DATABASE_NAME, null,
                    SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (SQLiteException e) {
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    /**
     * Only tests that the file exists, unlike checkDataBase, which also needs SQLite to open it.
     */
    public boolean databaseExist() {
        File dbFile = new File(DB_PATH + DATABASE_NAME);
        return dbFile.exists();
    }

    /**
     * Streams the asset of the same name over the target file in 1024-byte chunks; the loop ends
     * when read returns -1 at end of stream.
     */
    private void copyDataBase() throws IOException {

        // Open your local db as the input stream

        InputStream myInput = context.getAssets().open(DATABASE_NAME);

        String outFileName = DB_PATH + DATABASE_NAME;

        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    /**
     * Sets db to a read-only handle on the copied file; GetData depends on it, and it throws if no
     * database opens at the path.
     */
    public void openDataBase() throws SQLException {

        // Open the database
        String myPath = DB_PATH + DATABASE_NAME;
        db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

    }

    /**
     * Closes the handle from openDataBase as well as the helper's own, since db may hold either
     * one.
     */
    @Override
    public synchronized void close() {
        if (db != null)
            db.close();
        super.close();
    }

    /**
     * Reopens read-only only when db is unset or closed, then runs where as a raw selection with
     * no bound arguments, no grouping and no order; a null args array returns every column. The
     * caller owns the returned cursor and must close it.
     */
    public Cursor GetData(String tablName,String[] args,String where){
        if(db==null){
            openDataBase();
        }else if(!db.isOpen()){
            openDataBase();
        }

        Cursor c = db.query(tablName, args, where, null, null, null, null);

        return c;
    }




    // Getting Divisionlist

    public ArrayList<ContactData> getDivListDetail()
    {
        // Parses MainActivity.responsedata as a JSON array whose elements each need "divisonId"
        // and "divisionName" as spelled here. Any parse error or absent key is printed and ends
        // the loop, returning the entries added so far: for three elements where the third lacks
        // "divisionName", the list holds two.
        ArrayList<ContactData> datalist=new ArrayList<>();

        try {

            JSONArray jarray = new JSONArray(MainActivity.responsedata);

            for(int i=0;i<jarray.length();i++)
            {

                JSONObject json=jarray.getJSONObject(i);
                ContactData data=new ContactData();
                data.setDiv_id(json.getString("divisonId"));
                data.setDiv_name(json.getString("divisionName"));

                datalist.add(data);

            }
        }
        catch (Exception e)
        {
            System.out.println("this is catch value3    "+e);
        }
        return datalist;

    }







    // Getting sub divisionlist

    public ArrayList<ContactData> getSubDivList()
    {
        // Same pattern as getDivListDetail over AddConsumerActivity.responsedata, with keys
        // "subdivisonId" and "subdivisionName"; a null or non-array response is caught and yields
        // an empty list.
        ArrayList<ContactData> datalist=new ArrayList<>();

        System.out.println("helper.......................");

        try {

            JSONArray jarray = new JSONArray(AddConsumerActivity.responsedata);

            for(int i=0;i<jarray.length();i++)
            {

                JSONObject json=jarray.getJSONObject(i);
                ContactData data=new ContactData();
                data.setSub_div_id(json.getString("subdivisonId"));
                data.setSub_div_name(json.getString("subdivisionName"));

                datalist.add(data);

            }
        }
        catch (Exception e)
        {
            System.out.println("this is catch value3    "+e);
        }
        return datalist;

    }




    // Getting full bill detail

    public ArrayList<DataBean> getBillDetailData()
    {
        // Reads only the first element of BillSummaryActivity.responsedata into one DataBean, so
        // the list holds at most one entry. Every key below is required: one absent key aborts
        // before the add, and the result is empty rather than partly filled.
        ArrayList<DataBean> datalist=new ArrayList<>();
        try {

            JSONArray jarray = new JSONArray(BillSummaryActivity.responsedata);
            System.out.println("in bill data detail.............."+BillSummaryActivity.responsedata);
            JSONObject json=jarray.getJSONObject(0);
            DataBean data=new DataBean();

            data.setBookID(json.getString("bookID"));
            data.setConsumerID(json.getString("consumerID"));
            data.setSubDivision(json.getString("subDivision"));
            data.setDivision(json.getString("division"));
            data.setBillMonth(json.getString("billMonth"));
            data.setBillDate(json.getString("billDate"));
            data.setBillDueDate(json.getString("billDueDate"));
            data.setBillReference(json.getString("billReference"));
            data.setConsumerAccount(json.getString("consumerAccount"));
            data.setArrearEnergy(json.getString("arrearEnergy"));
            data.setArrearDPS(json.getString("arrearDPS"));
            data.setArrearDuty(json.getString("arrearDuty"));
            data.setSubTotalArrear(json.getString("subTotalArrear"));
            data.setCurrentDPS(json.getString("currentDPS"));
            data.setChargesFixedMSC(json.getString("chargesFixedMSC"));
            data.setChargesEnergy(json.getString("chargesEnergy"));
            data.setElectricityDuty(json.getString("electricityDuty"));
            data.setMeterRent(json.getString("meterRent"));
            data.setChargesSCHP(json.getString("chargesSCHP"));
            data.setChargesFixed(json.getString("chargesFixed"));
            data.setChargesELCB(json.getString("chargesELCB"));
            data.setChargesFuel(json.getString("chargesFuel"));
            data.setSurchargesOther(json.getString("surchargesOther"));
            data.setSubTotalBill(json.getString("subTotalBill"));
            data.setGrossTotal(json.getString("grossTotal"));
            data.setAllowedRebate(json.getString("allowedRebate"));
            data.setNetPayable(json.getString("netPayable"));
            data.setBillDueDateAfter(json.getString("billDueDateAfter"));
            data.setAmtAfterDue(json.getString("amtAfterDue"));
            data.setLastPayDate(json.getString("lastPayDate"));
            data.setLastPayReceipt(json.getString("lastPayReceipt"));
            data.setLastPayAmount(json.getString("lastPayAmount"));
            data.setReadingPresent(json.getString("readingPresent"));
            data.setReadingPast(json.getString("readingPast"));
            data.setDiffUnit(json.getString("diffUnit"));
            data.setConsumedUnits(json.getString("consumedUnits"));
            data.setBilledUnits(json.getString("billedUnits"));
            data.setNumberMeter(json.getString("numberMeter"));
            // Capacity is not taken from the response; it is always set to an empty string.
            data.setCapacityMeter("");
            data.setTariffID(json.getString("tariffID"));
            data.setFactorMultiplying(json.getString("factorMultiplying"));
            data.setLoadSanctioned(json.getString("loadSanctioned"));
            data.setConsumerName(json.getString("consumerName"));
            data.setConsumerAddress(json.getString("consumerAddress"));
            data.setNumberRoute(json.getString("numberRoute"));

            datalist.add(data);


        }
        catch (Exception e)
        {
            System.out.println("this is catch value34    "+e);
        }
        return datalist;

    }



    // Getting Connection Detail

    public ArrayList<ContactData> getConnectionDetail()
    {
        // Reads the first element of AddConsumerActivity.responsedata1; all six keys are required,
        // so the list holds one entry or none.
        ArrayList<ContactData> datalist=new ArrayList<>();
        try {

            JSONArray jarray = new JSONArray(AddConsumerActivity.responsedata1);
            JSONObject json=jarray.getJSONObject(0);
            ContactData data=new ContactData();

            data.setCon_id(json.getString("consumerID"));
            data.setCon_name(json.getString("consumerName"));
            data.setCon_address(json.getString("consumerAddress"));
            data.setCon_id_ref(json.getString("consumerIDRef"));
            data.setCon_email(json.getString("custEmail"));
            data.setCon_mobno(json.getString("custPhone"));

            datalist.add(data);

        }
        catch (Exception e)
        {
            System.out.println("this is catch value34    "+e);
        }
        return datalist;

    }


    // insert consumer ID, name and ref no


    public long insertUserDetail(ContactData data) {

        // Stays -1 only if insert reports failure; otherwise it becomes the new row id.
        long result = -1;

        // Replaces any read-only handle left in db by openDataBase, since an insert needs a
        // writable handle.
        db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(CONID_CANO, data.getConID_CANO());
        cv.put(CON_NAME, data.getConsumer_name());
        cv.put(REF_NO, data.getRef_no());
        // The fixed "CO" value is read back into con_flag by getUserDetail, while CAUser_List rows
        // carry "CA", so each ContactData shows which table it came from.
        cv.put(FLAG, "CO");

        result = db.insert(TABLE_NAME_USER_LIST, null, cv);
        cv.clear();
        return result;
    }

    /**
     * Returns every User_List row in table order as a ContactData; the ref no column is stored
     * through setRef_no_local.
     */
    public ArrayList<ContactData> getUserDetail()
    {
        ArrayList<ContactData> datalist=new ArrayList<ContactData>();


        db = this.getReadableDatabase();

        // Columns are named explicitly, so each getColumnIndex lookup below finds its column.
        Cursor c = db.query(TABLE_NAME_USER_LIST, new String[]{CONID_CANO, CON_NAME, REF_NO, FLAG},null, null, null, null, null);

        // The count check is needed because the do-while reads the current row before moving; on
        // an empty table there is no first row to read.
        if (c.getCount() > 0) {
            c.moveToFirst();

            do {

                ContactData model = new ContactData();

                model.setConID_CANO(c.getString(c.getColumnIndex(CONID_CANO)));
                model.setConsumer_name(c.getString(c.getColumnIndex(CON_NAME)));
                model.setRef_no_local(c.getString(c.getColumnIndex(REF_NO)));
                model.setCon_flag(c.getString(c.getColumnIndex(FLAG)));

                datalist.add(model);

            } while (c.moveToNext());
        }

        // Only the cursor is closed; db is left open for later calls.
        c.close();
        return datalist;
    }





    // Getting  bill detail

    public ArrayList<ContactData> getBillDetail()
    {
        // Takes the first element of ConsumerListActivity.responsedata; the bill's "grossTotal"
        // becomes the payment amount on the returned item.
        ArrayList<ContactData> datalist=new ArrayList<ContactData>();
        try {

            JSONArray jarray = new JSONArray(ConsumerListActivity.responsedata);
            JSONObject json=jarray.getJSONObject(0);
            ContactData data=new ContactData();
            data.setCon_id(json.getString("consumerID"));
            data.setCon_name(json.getString("consumerName"));
            data.setCon_address(json.getString("consumerAddress"));
            data.setPay_amt(json.getString("grossTotal"));
            data.setBill_date(json.getString("billDate"));

            datalist.add(data);
        }
        catch (Exception e)
        {
            System.out.println("this is catch value34891    "+e);
        }
        return datalist;

    }


    // Getting  payment detail

    public ArrayList<ContactData> getPaymentDetail()
    {
        // Reads the same BillSummaryActivity.responsedata as getBillDetailData and
        // getReceiptDetail, each with its own key set, so which of them returns an entry depends
        // on the keys the current response holds; any absent key gives an empty list.
        ArrayList<ContactData> datalist=new ArrayList<ContactData>();
        try {

            JSONArray jarray = new JSONArray(BillSummaryActivity.responsedata);

            JSONObject json=jarray.getJSONObject(0);
            ContactData data=new ContactData();

            data.setPay_bill_date(json.getString("billDate"));
            data.setPay_bill_duedate(json.getString("billDue"));
            data.setPay_billno(json.getString("billNo"));
            data.setPay_cust_phone(json.getString("custPhone"));
            data.setPay_email(json.getString("custEmail"));
            data.setPay_div(json.getString("custDivision"));
            data.setPay_bill_id(json.getString("billId"));

            datalist.add(data);

        }
        catch (Exception e)
        {
            System.out.println("this is catch value34891    "+e);
        }
        return datalist;

    }



    // Getting  Receipt detail

    public ArrayList<ContactData> getReceiptDetail()
    {
        // Like getPaymentDetail, yields one entry or none from the first element, with all nine
        // keys required.
        ArrayList<ContactData> datalist=new ArrayList<ContactData>();
        try {

            JSONArray jarray = new JSONArray(BillSummaryActivity.responsedata);
            JSONObject json=jarray.getJSONObject(0);
            ContactData data=new ContactData();

            // The "transCompl" value is stored as the receipt's bill date.
            data.setRecp_billdate(json.getString("transCompl"));
            data.setRecp_billRef(json.getString("billRef"));
            data.setRecp_currDate(json.getString("currDate"));
            data.setRecp_custAcc(json.getString("custAcc"));
            data.setRecp_custName(json.getString("custName"));
            data.setRecp_receiptAmo(json.getString("receiptAmo"));
            data.setRecp_receiptNo(json.getString("receiptNo"));
            data.setRecp_subDivision(json.getString("subDivision"));
            data.setRecp_division(json.getString("division"));

            datalist.add(data);

        }

        catch (Exception e)
        {
            System.out.println("this is catch value34891    "+e);
        }
        return datalist;

    }


    // delete consumer entry by ref no

    public long deleteConsumerEntry(String str) {

        // Ends as the number of rows deleted, so 0 means no row had that ref no.
        long result = -1;
        // openDataBase throws when no database opens at the path, which stops the delete here; its
        // handle is then closed at once and db is replaced by the helper's own.
        openDataBase();
        db.close();
        db = this.getReadableDatabase();
        // the ref no is bound as a parameter; a null ref no matches no row
        result = str == null ? 0 : db.delete(TABLE_NAME_USER_LIST, REF_NO + "=?", new String[]{str});
        return result;

    }

    //  get current bill detail on CA Number

    public ArrayList<ContactData> getBillDetailOnCANumber()
    {
        // Unlike the other parsers, the response in AddConsumerActivity.respfromcaNo is a single
        // JSON object, not an array. Each value is trimmed, so " 450.00 " is stored as "450.00";
        // an absent key leaves the list empty.
        ArrayList<ContactData> datalist=new ArrayList<>();

        System.out.println("helper.......................");

        try {

            JSONObject json = new JSONObject(AddConsumerActivity.respfromcaNo);

            ContactData data=new ContactData();

            data.setCA_ConsumerNAme(json.getString("ConsumerName").trim());
            data.setCA_BillMonth(json.getString("BillMonth").trim());
            data.setCA_BillDueDate(json.getString("DueDate").trim());
            data.setCA_AmtBeforeDueDate(json.getString("AmountBeforeDueDate").trim());
            data.setCA_AmtUptoDueDatePlustendays(json.getString("AmountUptoDuedate_plus10Days").trim());
            data.setCA_AmtAfterDueDatePlustendays(json.getString("AmountAfterDuedate_plus10Days").trim());
            data.setCA_PrevAmt(json.getString("PreviousAmount").trim());
            data.setCA_PrevDate(json.getString("PreviousDate").trim());
            data.setCA_Address(json.getString("Address").trim());
            datalist.add(data);

        }

        catch (Exception e)
        {
            System.out.println("this is catch value readers detail...."+e);
        }
        return datalist;

    }





    //insert values into CAUserDetail

    public long insertCAUserDetail(ContactData data) {

        // Writes one CAUser_List row from the CA getters of the given ContactData;
        // getBillDetailOnCANumber fills most of them, but not the CA number, email or mobile.
        // Returns the new row id, or -1 if the insert fails.
        long result = -1;

        db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();

        System.out.println("email in helper..."+data.getCA_Email()+"mobno.."+data.getCA_MobNumber());

        cv.put(CANUMBER, data.getCA_Number());
        cv.put(CACONSUMER_NAME, data.getCA_ConsumerNAme());
        cv.put(CACONSUMER_BILLMONTH,data.getCA_BillMonth());
        cv.put(CACONSUMER_DUEDATE, data.getCA_BillDueDate());
        cv.put(CACONSUMER_AMTBEFOREDUEDATE, data.getCA_AmtBeforeDueDate());
        cv.put(CACONSUMER_AMTUPTODUEDATEPLUS10, data.getCA_AmtUptoDueDatePlustendays());
        cv.put(CACONSUMER_AMTAFTERDUEDATEPLUS10, data.getCA_AmtAfterDueDatePlustendays());
        cv.put(CACONSUMER_PREVAMT, data.getCA_PrevAmt());
        cv.put(CACONSUMER_PREVDATE, data.getCA_PrevDate());
        cv.put(CACONSUMER_EMAIL, data.getCA_Email());
        cv.put(CACONSUMER_MOBNO, data.getCA_MobNumber());

        // FLAG names the same column as FLAG1, and "CA" marks rows of this table when
        // getCAUserDetail reads them back.
        cv.put(FLAG, "CA");

        result = db.insert(TABLE_NAME_CAUSER_LIST, null, cv);
        cv.clear();
        return result;
    }


    // get Consumer detail

    public ArrayList<ContactData> getCAUserDetail()
    {
        // Returns every CAUser_List row, with the same empty-cursor guard as getUserDetail.
        ArrayList<ContactData> datalist=new ArrayList<ContactData>();

        db = this.getReadableDatabase();

        Cursor c = db.query(TABLE_NAME_CAUSER_LIST, new String[]{CANUMBER,CACONSUMER_NAME, CACONSUMER_BILLMONTH, CACONSUMER_DUEDATE,CACONSUMER_AMTBEFOREDUEDATE,CACONSUMER_AMTUPTODUEDATEPLUS10,CACONSUMER_AMTAFTERDUEDATEPLUS10,CACONSUMER_PREVAMT,CACONSUMER_PREVDATE,CACONSUMER_EMAIL,CACONSUMER_MOBNO,FLAG},null, null, null, null, null);

        if (c.getCount() > 0) {
            c.moveToFirst();

            do {

                ContactData model = new ContactData();

                // The CA number and name also go through the setters getUserDetail uses, so code
                // reading consumer id and name from those rows can read these too.
                model.setConID_CANO(c.getString(c.getColumnIndex(CANUMBER)));
                model.setConsumer_name(c.getString(c.getColumnIndex(CACONSUMER_NAME)));
                model.setCA_Number(c.getString(c.getColumnIndex(CANUMBER)));
                model.setCA_ConsumerNAme(c.getString(c.getColumnIndex(CACONSUMER_NAME)));
                model.setCA_BillMonth(c.getString(c.getColumnIndex(CACONSUMER_BILLMONTH)));
                model.setCA_BillDueDate(c.getString(c.getColumnIndex(CACONSUMER_DUEDATE)));
                model.setCA_AmtBeforeDueDate(c.getString(c.getColumnIndex(CACONSUMER_AMTBEFOREDUEDATE)));
                model.setCA_AmtUptoDueDatePlustendays(c.getString(c.getColumnIndex(CACONSUMER_AMTUPTODUEDATEPLUS10)));
                model.setCA_AmtAfterDueDatePlustendays(c.getString(c.getColumnIndex(CACONSUMER_AMTAFTERDUEDATEPLUS10)));
                model.setCA_PrevAmt(c.getString(c.getColumnIndex(CACONSUMER_PREVAMT)));
                model.setCA_PrevDate(c.getString(c.getColumnIndex(CACONSUMER_PREVDATE)));
                model.setCA_Email(c.getString(c.getColumnIndex(CACONSUMER_EMAIL)));
                model.setCA_MobNumber(c.getString(c.getColumnIndex(CACONSUMER_MOBNO)));

                model.setCon_flag(c.getString(c.getColumnIndex(FLAG)));

                datalist.add(model);

            } while (c.moveToNext());
        }

        // Closes the cursor only; db stays open.
        c.close();
        return datalist;

    }



    // Delete CA_Number

    public long deleteCAConsumerEntry(String str) {

        // Same steps as deleteConsumerEntry but matching on CA_Number; returns the number of rows
        // removed.
        long result = -1;
        openDataBase();
        db.close();
        db = this.getReadableDatabase();
        // the CA number is bound as a parameter; a null CA number matches no row
        result = str == null ? 0 : db.delete(TABLE_NAME_CAUSER_LIST, CANUMBER + "=?", new String[]{str});
        return result;
    }




    /**
     * Nothing is created here: the tables come from the asset copied by createDataBase, whose
     * getReadableDatabase call runs this on the empty file before the copy replaces it.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    /**
     * Left empty, so an installed copy keeps its schema whatever the version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
