/*
 * Displays one energy bill read from local storage. onCreate binds every label of the energy_bill
 * layout and copies the fields of the first DataBean from Myhelper.getBillDetailData into them
 * unchanged, with no formatting or arithmetic, so each layout id and its getter must stay paired
 * one to one.
 */
package com.rendato;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.rendato.data.DataBean;
import com.rendato.helper.Myhelper;

import java.util.ArrayList;

public class BillReportActivity extends Activity {
	
	/**
	 * The last three views are caption labels whose text is built from due dates; the rest receive
	 * bill values.
	 */
	TextView tv_cid,tv_div,tv_subdiv,tv_billid,tv_billfor,tv_accno,tv_billingdate,tv_dd_date,tv_name_add,tv_preading,
	         tv_ason,tv_pastread,tv_diff,tv_unit_con,tv_unit_bill,tv_eng_arr,tv_dps,tv_arr_duty,tv_subtotal,
	         tv_dps_cmonth,tv_fix_mic_charge,tv_eng_charge,tv_elc_duty,tv_mrent,tv_schp_surcharge,tv_fix_charge,
			 tv_elcb_chg,tv_fuel_chg,tv_other_schg,tv_subtotal_two,tv_gtotal,tv_rebate,tv_pay_upto1,tv_payupto2,
			 tv_pay_after,tv_payUpto1,tv_payUpto2,tv_payAfter;
	
	Myhelper helper;
	
	ArrayList<DataBean>arr_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.energy_bill);
		
		helper=new Myhelper(this);
		// Loaded before the views are bound; every later read uses element 0, so an empty list
		// throws IndexOutOfBoundsException and the screen is never shown.
		arr_list=helper.getBillDetailData();

		tv_cid=(TextView)findViewById(R.id.tv_cid_data);
		tv_div=(TextView)findViewById(R.id.tv_div_data);
		tv_subdiv=(TextView)findViewById(R.id.tv_subdiv_data);
		tv_billid=(TextView)findViewById(R.id.tv_billid_data);
		tv_billfor=(TextView)findViewById(R.id.ed_billfor_data);
		tv_accno=(TextView)findViewById(R.id.tv_accno_data);
		tv_billingdate=(TextView)findViewById(R.id.ed_billdate_data);
		tv_dd_date=(TextView)findViewById(R.id.tv_dd_data);
		tv_name_add=(TextView)findViewById(R.id.tv_nameadd_data);
		tv_preading=(TextView)findViewById(R.id.tv_pread_data);
		tv_ason=(TextView)findViewById(R.id.tv_ason_data);
		tv_pastread=(TextView)findViewById(R.id.tv_pastread_data);
		tv_diff=(TextView)findViewById(R.id.tv_diff_data);
		tv_unit_con=(TextView)findViewById(R.id.tv_cunits_data);
		tv_unit_bill=(TextView)findViewById(R.id.tv_bunits_data);
		tv_eng_arr=(TextView)findViewById(R.id.tv_eng_arr_data);
		tv_dps=(TextView)findViewById(R.id.tv_dps_data);
		tv_arr_duty=(TextView)findViewById(R.id.tv_arr_duty_data);
		tv_subtotal=(TextView)findViewById(R.id.tv_subtotal_data);
		tv_dps_cmonth=(TextView)findViewById(R.id.tv_dps_cmonth_data);
		tv_fix_mic_charge=(TextView)findViewById(R.id.tv_fix_mis_data);
		tv_eng_charge=(TextView)findViewById(R.id.tv_eng_charge_data);
		tv_elc_duty=(TextView)findViewById(R.id.tv_elecDuty_data);
		tv_mrent=(TextView)findViewById(R.id.tv_mrent_data);
		tv_schp_surcharge=(TextView)findViewById(R.id.tv_schp_surcharge_data);
		tv_fix_charge=(TextView)findViewById(R.id.tv_fcharge_data);
		tv_elcb_chg=(TextView)findViewById(R.id.tv_eclb_charge_data);
		tv_fuel_chg=(TextView)findViewById(R.id.tv_fuelcharge_data);
		tv_other_schg=(TextView)findViewById(R.id.tv_ocharge_data);
		tv_subtotal_two=(TextView)findViewById(R.id.tv_csubtotal_data);
		tv_gtotal=(TextView)findViewById(R.id.tv_gtotal_data);
		tv_rebate=(TextView)findViewById(R.id.tv_Rebate_data);
		tv_pay_upto1=(TextView)findViewById(R.id.tv_pay_uptoone_data);
		tv_payupto2=(TextView)findViewById(R.id.tv_pay_uptotwo_data);
		tv_pay_after=(TextView)findViewById(R.id.pay_after_data);
		tv_payUpto1=(TextView)findViewById(R.id.tv_pay_uptoone);
		tv_payUpto2=(TextView)findViewById(R.id.tv_pay_uptotwo);
		tv_payAfter=(TextView)findViewById(R.id.pay_after);
		
		// The captions form the payment schedule: the first uses the due date, while the second
		// and third both use the later date, so the second tier and the after tier share one
		// boundary date.
		tv_payUpto1.setText("Payable Upto "+arr_list.get(0).getBillDueDate());
		tv_payUpto2.setText("Payable Upto "+arr_list.get(0).getBillDueDateAfter());
		tv_payAfter.setText("Payable After "+arr_list.get(0).getBillDueDateAfter());
		
		tv_cid.setText(arr_list.get(0).getConsumerID());
		tv_div.setText(arr_list.get(0).getDivision());
		tv_subdiv.setText(arr_list.get(0).getSubDivision());
		tv_billid.setText(arr_list.get(0).getBillReference());
		tv_billfor.setText(arr_list.get(0).getBillMonth());
		tv_accno.setText(arr_list.get(0).getConsumerAccount());
		tv_billingdate.setText(arr_list.get(0).getBillDate());
		// The due-date field shows the same date as the first payable caption.
		tv_dd_date.setText(arr_list.get(0).getBillDueDate());
		// Name and address share one label, joined by a comma with no space.
		tv_name_add.setText(arr_list.get(0).getConsumerName()+","+arr_list.get(0).getConsumerAddress());
		tv_preading.setText(arr_list.get(0).getReadingPresent());
		// The "as on" field reuses the bill date, which is also shown in the billing-date field.
		tv_ason.setText(arr_list.get(0).getBillDate());
		tv_pastread.setText(arr_list.get(0).getReadingPast());
		tv_diff.setText(arr_list.get(0).getDiffUnit());
		tv_unit_con.setText(arr_list.get(0).getConsumedUnits());
		tv_unit_bill.setText(arr_list.get(0).getBilledUnits());
		tv_eng_arr.setText(arr_list.get(0).getArrearEnergy());
		tv_dps.setText(arr_list.get(0).getArrearDPS());
		tv_arr_duty.setText(arr_list.get(0).getArrearDuty());
		tv_subtotal.setText(arr_list.get(0).getSubTotalArrear());
		tv_dps_cmonth.setText(arr_list.get(0).getCurrentDPS());
		tv_fix_mic_charge.setText(arr_list.get(0).getChargesFixedMSC());
		tv_eng_charge.setText(arr_list.get(0).getChargesEnergy());
		tv_elc_duty.setText(arr_list.get(0).getElectricityDuty());
		tv_mrent.setText(arr_list.get(0).getMeterRent());
		tv_schp_surcharge.setText(arr_list.get(0).getChargesSCHP());
		tv_fix_charge.setText(arr_list.get(0).getChargesFixed());
		tv_elcb_chg.setText(arr_list.get(0).getChargesELCB());
		tv_fuel_chg.setText(arr_list.get(0).getChargesFuel());
		tv_other_schg.setText(arr_list.get(0).getSurchargesOther());
		tv_subtotal_two.setText(arr_list.get(0).getSubTotalBill());
		tv_gtotal.setText(arr_list.get(0).getGrossTotal());
		tv_rebate.setText(arr_list.get(0).getAllowedRebate());
		// Amounts by tier: net payable up to the due date, gross total (without the rebate shown
		// above) up to the later date, and the after-due amount beyond it. The gross total also
		// fills the grand-total field.
		tv_pay_upto1.setText(arr_list.get(0).getNetPayable());
		tv_payupto2.setText(arr_list.get(0).getGrossTotal());
		tv_pay_after.setText(arr_list.get(0).getAmtAfterDue());

	}

}
