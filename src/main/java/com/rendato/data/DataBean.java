/*
 * Holds one bill record as a flat set of String fields, covering identity, arrears, current
 * charges, totals, after-due amounts, last payment, meter readings and consumer details. Callers
 * fill an instance through the setters and read it back through the getters, and no method touches
 * any field but its own. Nothing is parsed, checked or computed here, so totals and unit counts
 * hold whatever the caller stored, even when they disagree with their parts. Most fields start as
 * an empty string, but message and netPayable start as null.
 */
package com.rendato.data;

/**
 * No constructor is declared, so instances come from the no-argument constructor Java supplies and
 * are then populated through setters; no field is final, so any value can be replaced at any time.
 */
public class DataBean {
    /**
     * Has no initializer, so it stays null until setMessage is called; readers must handle null
     * here, unlike the fields that default to an empty string.
     */
    private String message;
    /**
     * The empty-string default lets a caller use methods such as length or equals on a field that
     * was never set without a null check, though a setter can still store null.
     */
    private String bookID = "";
    private String consumerID = "";
    private String subDivision = "";
    private String division = "";
    private String billMonth = "";
    private String consumerAccount = "";
    private String billDate = "";
    private String billDueDate = "";
    private String billReference = "";

    /**
     * The arrear parts and their subtotal are separate strings; subTotalArrear is not derived from
     * arrearEnergy, arrearDPS and arrearDuty, so changing a part leaves the subtotal as it was.
     */
    private String arrearEnergy = "";
    private String arrearDPS = "";
    private String arrearDuty = "";
    private String subTotalArrear = "";

    /**
     * Current-period charge items; subTotalBill is stored on its own, and nothing in this class
     * adds these items together.
     */
    private String currentDPS = "";
    private String chargesFixedMSC = "";
    private String chargesEnergy = "";
    private String electricityDuty = "";
    private String meterRent = "";
    private String chargesSCHP = "";
    private String chargesFixed = "";
    private String chargesELCB = "";
    private String chargesFuel = "";
    private String surchargesOther = "";
    private String subTotalBill = "";

    /**
     * These three amounts are independent: setting grossTotal to "1200" and allowedRebate to "50"
     * does not turn netPayable into "1150"; it keeps whatever was last set.
     */
    private String grossTotal = "";
    private String allowedRebate = "";
    /**
     * Has no initializer, so it is null until setNetPayable is called; it is the only amount here
     * without an empty-string default.
     */
    private String netPayable;

    /**
     * The date and amount are kept as text, so any check of their format has to happen where they
     * are written or read, not in this class.
     */
    private String billDueDateAfter = "";
    private String amtAfterDue = "";

    /**
     * The last-payment fields are stored independently, so a caller can set a receipt without an
     * amount or a date and the bean will accept it.
     */
    private String lastPayDate = "";
    private String lastPayReceipt = "";
    private String lastPayAmount = "";

    /**
     * The reading fields are not linked: diffUnit is not computed from readingPresent and
     * readingPast. For example, setting them to "1500" and "1400" leaves diffUnit at its previous
     * value, the empty string on a new instance, until a caller sets it to "100".
     */
    private String readingPresent = "";
    private String readingPast = "";
    private String diffUnit = "";
    private String consumedUnits = "";
    private String billedUnits = "";
    private String numberMeter = "";
    private String capacityMeter = "";
    private String tariffID = "";
    private String factorMultiplying = "";
    private String loadSanctioned = "";

    /**
     * Consumer details are kept as single strings; an address with several lines or parts is
     * stored as one value.
     */
    private String consumerName = "";
    private String consumerAddress = "";
    private String numberRoute = "";

    /**
     * Returns null on a new instance, because message has no default.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Accepts null, which restores the same state as a fresh instance.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getBookID() {
        return bookID;
    }

    /**
     * Like every setter in this class, this one stores the argument exactly as given, including
     * null, with no trimming or validation.
     */
    public void setBookID(String bookID) {
        this.bookID = bookID;
    }

    public String getConsumerID() {
        return consumerID;
    }

    public void setConsumerID(String consumerID) {
        this.consumerID = consumerID;
    }

    public String getSubDivision() {
        return subDivision;
    }

    public void setSubDivision(String subDivision) {
        this.subDivision = subDivision;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getConsumerAccount() {
        return consumerAccount;
    }

    public void setConsumerAccount(String consumerAccount) {
        this.consumerAccount = consumerAccount;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillDueDate() {
        return billDueDate;
    }

    public void setBillDueDate(String billDueDate) {
        this.billDueDate = billDueDate;
    }

    public String getBillReference() {
        return billReference;
    }

    public void setBillReference(String billReference) {
        this.billReference = billReference;
    }

    public String getArrearEnergy() {
        return arrearEnergy;
    }

    public void setArrearEnergy(String arrearEnergy) {
        this.arrearEnergy = arrearEnergy;
    }

    public String getArrearDPS() {
        return arrearDPS;
    }

    public void setArrearDPS(String arrearDPS) {
        this.arrearDPS = arrearDPS;
    }

    public String getArrearDuty() {
        return arrearDuty;
    }

    public void setArrearDuty(String arrearDuty) {
        this.arrearDuty = arrearDuty;
    }

    public String getSubTotalArrear() {
        return subTotalArrear;
    }

    /**
     * The stored subtotal replaces the previous one without regard to the three arrear parts.
     */
    public void setSubTotalArrear(String subTotalArrear) {
        this.subTotalArrear = subTotalArrear;
    }

    public String getCurrentDPS() {
        return currentDPS;
    }

    public void setCurrentDPS(String currentDPS) {
        this.currentDPS = currentDPS;
    }

    public String getChargesFixedMSC() {
        return chargesFixedMSC;
    }

    public void setChargesFixedMSC(String chargesFixedMSC) {
        this.chargesFixedMSC = chargesFixedMSC;
    }

    public String getChargesEnergy() {
        return chargesEnergy;
    }

    public void setChargesEnergy(String chargesEnergy) {
        this.chargesEnergy = chargesEnergy;
    }

    public String getElectricityDuty() {
        return electricityDuty;
    }

    public void setElectricityDuty(String electricityDuty) {
        this.electricityDuty = electricityDuty;
    }

    public String getMeterRent() {
        return meterRent;
    }

    public void setMeterRent(String meterRent) {
        this.meterRent = meterRent;
    }

    public String getChargesSCHP() {
        return chargesSCHP;
    }

    public void setChargesSCHP(String chargesSCHP) {
        this.chargesSCHP = chargesSCHP;
    }

    public String getChargesFixed() {
        return chargesFixed;
    }

    public void setChargesFixed(String chargesFixed) {
        this.chargesFixed = chargesFixed;
    }

    public String getChargesELCB() {
        return chargesELCB;
    }

    public void setChargesELCB(String chargesELCB) {
        this.chargesELCB = chargesELCB;
    }

    public String getChargesFuel() {
        return chargesFuel;
    }

    public void setChargesFuel(String chargesFuel) {
        this.chargesFuel = chargesFuel;
    }

    public String getSurchargesOther() {
        return surchargesOther;
    }

    public void setSurchargesOther(String surchargesOther) {
        this.surchargesOther = surchargesOther;
    }

    public String getSubTotalBill() {
        return subTotalBill;
    }

    /**
     * Sets the subtotal directly; the charge items above are neither read nor changed.
     */
    public void setSubTotalBill(String subTotalBill) {
        this.subTotalBill = subTotalBill;
    }

    public String getGrossTotal() {
        return grossTotal;
    }

    public void setGrossTotal(String grossTotal) {
        this.grossTotal = grossTotal;
    }

    public String getAllowedRebate() {
        return allowedRebate;
    }

    public void setAllowedRebate(String allowedRebate) {
        this.allowedRebate = allowedRebate;
    }

    /**
     * May return null if setNetPayable was never called, unlike getGrossTotal and
     * getAllowedRebate, which return an empty string in that case.
     */
    public String getNetPayable() {
        return netPayable;
    }

    /**
     * Passing a value that differs from grossTotal minus allowedRebate is accepted as is, because
     * the class never compares the totals.
     */
    public void setNetPayable(String netPayable) {
        this.netPayable = netPayable;
    }

    public String getBillDueDateAfter() {
        return billDueDateAfter;
    }

    public void setBillDueDateAfter(String billDueDateAfter) {
        this.billDueDateAfter = billDueDateAfter;
    }

    public String getAmtAfterDue() {
        return amtAfterDue;
    }

    public void setAmtAfterDue(String amtAfterDue) {
        this.amtAfterDue = amtAfterDue;
    }

    public String getLastPayDate() {
        return lastPayDate;
    }

    public void setLastPayDate(String lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    public String getLastPayReceipt() {
        return lastPayReceipt;
    }

    public void setLastPayReceipt(String lastPayReceipt) {
        this.lastPayReceipt = lastPayReceipt;
    }

    public String getLastPayAmount() {
        return lastPayAmount;
    }

    public void setLastPayAmount(String lastPayAmount) {
        this.lastPayAmount = lastPayAmount;
    }

    public String getReadingPresent() {
        return readingPresent;
    }

    public void setReadingPresent(String readingPresent) {
        this.readingPresent = readingPresent;
    }

    public String getReadingPast() {
        return readingPast;
    }

    public void setReadingPast(String readingPast) {
        this.readingPast = readingPast;
    }

    public String getDiffUnit() {
        return diffUnit;
    }

    /**
     * Sets the difference directly; the two readings are left untouched.
     */
    public void setDiffUnit(String diffUnit) {
        this.diffUnit = diffUnit;
    }

    public String getConsumedUnits() {
        return consumedUnits;
    }

    public void setConsumedUnits(String consumedUnits) {
        this.consumedUnits = consumedUnits;
    }

    public String getBilledUnits() {
        return billedUnits;
    }

    public void setBilledUnits(String billedUnits) {
        this.billedUnits = billedUnits;
    }

    public String getNumberMeter() {
        return numberMeter;
    }

    public void setNumberMeter(String numberMeter) {
        this.numberMeter = numberMeter;
    }

    public String getCapacityMeter() {
        return capacityMeter;
    }

    public void setCapacityMeter(String capacityMeter) {
        this.capacityMeter = capacityMeter;
    }

    public String getTariffID() {
        return tariffID;
    }

    public void setTariffID(String tariffID) {
        this.tariffID = tariffID;
    }

    public String getFactorMultiplying() {
        return factorMultiplying;
    }

    /**
     * The factor is stored as text only; the class never applies it to diffUnit, consumedUnits or
     * billedUnits.
     */
    public void setFactorMultiplying(String factorMultiplying) {
        this.factorMultiplying = factorMultiplying;
    }

    public String getLoadSanctioned() {
        return loadSanctioned;
    }

    public void setLoadSanctioned(String loadSanctioned) {
        this.loadSanctioned = loadSanctioned;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getConsumerAddress() {
        return consumerAddress;
    }

    public void setConsumerAddress(String consumerAddress) {
        this.consumerAddress = consumerAddress;
    }

    public String getNumberRoute() {
        return numberRoute;
    }

    /**
     * The last setter in the class; storing a route here has no effect on the consumer name or
     * address fields.
     */
    public void setNumberRoute(String numberRoute) {
        this.numberRoute = numberRoute;
    }

}
