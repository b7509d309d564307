/*
 * Carries the response of a vehicle lookup: top-level status and brand fields, plus a list of
 * ResultBean entries that are each a flat record of vehicle attributes. Every field is set and
 * read through plain accessors with no checks or conversion, so a value reaches callers exactly as
 * it was stored. Each ResultBean also has a boolean flag, marked in its comment as the selection
 * state, that no other field here sets or reads. Unset int fields read 0, and unset Strings and
 * the result list read null.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class SearchVinBean {

    /**
     * An int flag with no range check; 0 is both its default and a storable value.
     */
    private int ym_preferred;
    /**
     * The code is a String, so compare it with equals rather than ==; a null code means it was
     * never set.
     */
    private String code;
    private String message;
    private String brand_name;
    /**
     * The brand id is an int here, while ResultBean keeps its own brand ids as Strings, so
     * matching the two needs a conversion on one side.
     */
    private int brand_id;
    /**
     * An int, not a boolean; callers decide which values mean yes, since nothing here restricts
     * the range.
     */
    private int can_do_car;
    private String icon;
    /**
     * Another unbounded int flag; like ym_preferred, it reads 0 until set.
     */
    private int q_ym_channel;
    /**
     * Null until setResult is called. The setter keeps the given list itself, so later changes
     * made through either reference are seen by both. An empty list and a null list are different
     * states that callers must handle separately.
     */
    private List<ResultBean> result;

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getCan_do_car() {
        return can_do_car;
    }

    public void setCan_do_car(int can_do_car) {
        this.can_do_car = can_do_car;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getQ_ym_channel() {
        return q_ym_channel;
    }

    public void setQ_ym_channel(int q_ym_channel) {
        this.q_ym_channel = q_ym_channel;
    }

    public int getYm_preferred() {
        return ym_preferred;
    }

    public void setYm_preferred(int ym_preferred) {
        this.ym_preferred = ym_preferred;
    }

    /**
     * Returns the stored list without copying, so edits made through the returned list change this
     * bean's results.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One vehicle record. Every attribute is a String, numbers and dates included, so values such
     * as doorNum or marketDate are never parsed here and may be null or empty. Callers that need
     * numbers or dates must convert them and handle text that fails to parse.
     */
    public static class ResultBean {

        //是否被选中
        private boolean isSelect;
        /**
         * absFlag and the other flag fields, such as importFlag, are Strings rather than booleans,
         * so their meaning depends on the text that callers compare against.
         */
        private String absFlag;
        private String airIntakeType;
        /**
         * The am ids and names come in pairs, such as amBrandId with amBrandName; each pair is
         * kept as two independent Strings and nothing here checks that they match.
         */
        private String amBrandId;
        private String amBrandName;
        private String amGroupId;
        private String amGroupName;
        private String amMainBrandId;
        private String amMainBrandName;
        private String amSeriesId;
        private String amSeriesName;
        private String amVehicleId;
        private String amVehicleName;
        /**
         * A year held as a String, so ordering or comparing years needs parsing first.
         */
        private String amYear;
        private String arrayType;
        private String bodyType;
        private String cfgLevel;
        private String countriesName;
        /**
         * Numeric attributes such as displacement, doorNum, seats and power are kept as text, so
         * any unit written into the value stays inside the String.
         */
        private String displacement;
        private String doorNum;
        private String drivenType;
        private String effluentStandard;
        private String engineDesc;
        private String engineModel;
        /**
         * frontTyreSize and rearTyreSize are separate Strings, so a vehicle with equal front and
         * rear sizes still stores both.
         */
        private String frontTyreSize;
        private String fuelJetType;
        private String fullWeight;
        private String gearNum;
        private String gearboxType;
        private String importFlag;
        /**
         * marketDate, stopDate and uploadDate are Strings with no format enforced, so any date
         * handling must parse them first.
         */
        private String marketDate;
        private String power;
        private String powerType;
        /**
         * price and purchasePrice are text, so comparing or summing them needs parsing. A plain
         * String comparison would order "100" before "99".
         */
        private String price;
        private String purchasePrice;
        private String rearTyreSize;
        private String roz;
        private String seats;
        private String stopDate;
        private String trackFront;
        private String trackRear;
        private String uploadDate;
        private String valveNum;
        private String vehCateNames;
        private String vehCateOneNames;
        private String vehCateTwoNames;
        private String vehicleSize;
        private String vinSource;
        private String wheelBase;

        /**
         * By JavaBeans naming, isSelect and setSelect form a boolean property named select, not
         * isSelect. The field defaults to false, so every result starts unselected.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Changes only this entry; clearing an earlier selection in the same list is left to the
         * caller.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getAbsFlag() {
            return absFlag;
        }

        public void setAbsFlag(String absFlag) {
            this.absFlag = absFlag;
        }

        public String getAirIntakeType() {
            return airIntakeType;
        }

        public void setAirIntakeType(String airIntakeType) {
            this.airIntakeType = airIntakeType;
        }

        public String getAmBrandId() {
            return amBrandId;
        }

        public void setAmBrandId(String amBrandId) {
            this.amBrandId = amBrandId;
        }

        public String getAmBrandName() {
            return amBrandName;
        }

        public void setAmBrandName(String amBrandName) {
            this.amBrandName = amBrandName;
        }

        public String getAmGroupId() {
            return amGroupId;
        }

        public void setAmGroupId(String amGroupId) {
            this.amGroupId = amGroupId;
        }

        public String getAmGroupName() {
            return amGroupName;
        }

        public void setAmGroupName(String amGroupName) {
            this.amGroupName = amGroupName;
        }

        public String getAmMainBrandId() {
            return amMainBrandId;
        }

        public void setAmMainBrandId(String amMainBrandId) {
            this.amMainBrandId = amMainBrandId;
        }

        public String getAmMainBrandName() {
            return amMainBrandName;
        }

        public void setAmMainBrandName(String amMainBrandName) {
            this.amMainBrandName = amMainBrandName;
        }

        public String getAmSeriesId() {
            return amSeriesId;
        }

        public void setAmSeriesId(String amSeriesId) {
            this.amSeriesId = amSeriesId;
        }

        public String getAmSeriesName() {
            return amSeriesName;
        }

        public void setAmSeriesName(String amSeriesName) {
            this.amSeriesName = amSeriesName;
        }

        public String getAmVehicleId() {
            return amVehicleId;
        }

        public void setAmVehicleId(String amVehicleId) {
            this.amVehicleId = amVehicleId;
        }

        public String getAmVehicleName() {
            return amVehicleName;
        }

        public void setAmVehicleName(String amVehicleName) {
            this.amVehicleName = amVehicleName;
        }

        public String getAmYear() {
            return amYear;
        }

        public void setAmYear(String amYear) {
            this.amYear = amYear;
        }

        public String getArrayType() {
            return arrayType;
        }

        public void setArrayType(String arrayType) {
            this.arrayType = arrayType;
        }

        public String getBodyType() {
            return bodyType;
        }

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public String getCfgLevel() {
            return cfgLevel;
        }

        public void setCfgLevel(String cfgLevel) {
            this.cfgLevel = cfgLevel;
        }

        public String getCountriesName() {
            return countriesName;
        }

        public void setCountriesName(String countriesName) {
            this.countriesName = countriesName;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public String getDoorNum() {
            return doorNum;
        }

        public void setDoorNum(String doorNum) {
            this.doorNum = doorNum;
        }

        public String getDrivenType() {
            return drivenType;
        }

        public void setDrivenType(String drivenType) {
            this.drivenType = drivenType;
        }

        public String getEffluentStandard() {
            return effluentStandard;
        }

        public void setEffluentStandard(String effluentStandard) {
            this.effluentStandard = effluentStandard;
        }

        public String getEngineDesc() {
            return engineDesc;
        }

        public void setEngineDesc(String engineDesc) {
            this.engineDesc = engineDesc;
        }

        public String getEngineModel() {
            return engineModel;
        }

        public void setEngineModel(String engineModel) {
            this.engineModel = engineModel;
        }

        public String getFrontTyreSize() {
            return frontTyreSize;
        }

        public void setFrontTyreSize(String frontTyreSize) {
            this.frontTyreSize = frontTyreSize;
        }

        public String getFuelJetType() {
            return fuelJetType;
        }

        public void setFuelJetType(String fuelJetType) {
            this.fuelJetType = fuelJetType;
        }

        public String getFullWeight() {
            return fullWeight;
        }

        public void setFullWeight(String fullWeight) {
            this.fullWeight = fullWeight;
        }

        public String getGearNum() {
            return gearNum;
        }

        public void setGearNum(String gearNum) {
            this.gearNum = gearNum;
        }

        public String getGearboxType() {
            return gearboxType;
        }

        public void setGearboxType(String gearboxType) {
            this.gearboxType = gearboxType;
        }

        public String getImportFlag() {
            return importFlag;
        }

        public void setImportFlag(String importFlag) {
            this.importFlag = importFlag;
        }

        public String getMarketDate() {
            return marketDate;
        }

        public void setMarketDate(String marketDate) {
            this.marketDate = marketDate;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getPowerType() {
            return powerType;
        }

        public void setPowerType(String powerType) {
            this.powerType = powerType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getRearTyreSize() {
            return rearTyreSize;
        }

        public void setRearTyreSize(String rearTyreSize) {
            this.rearTyreSize = rearTyreSize;
        }

        public String getRoz() {
            return roz;
        }

        public void setRoz(String roz) {
            this.roz = roz;
        }

        public String getSeats() {
            return seats;
        }

        public void setSeats(String seats) {
            this.seats = seats;
        }

        public String getStopDate() {
            return stopDate;
        }

        public void setStopDate(String stopDate) {
            this.stopDate = stopDate;
        }

        public String getTrackFront() {
            return trackFront;
        }

        public void setTrackFront(String trackFront) {
            this.trackFront = trackFront;
        }

        public String getTrackRear() {
            return trackRear;
        }

        public void setTrackRear(String trackRear) {
            this.trackRear = trackRear;
        }

        public String getUploadDate() {
            return uploadDate;
        }

        public void setUploadDate(String uploadDate) {
            this.uploadDate = uploadDate;
        }

        public String getValveNum() {
            return valveNum;
        }

        public void setValveNum(String valveNum) {
            this.valveNum = valveNum;
        }

        /**
         * vehCateNames, vehCateOneNames and vehCateTwoNames are three separate Strings; nothing
         * here derives one from another.
         */
        public String getVehCateNames() {
            return vehCateNames;
        }

        public void setVehCateNames(String vehCateNames) {
            this.vehCateNames = vehCateNames;
        }

        public String getVehCateOneNames() {
            return vehCateOneNames;
        }

        public void setVehCateOneNames(String vehCateOneNames) {
            this.vehCateOneNames = vehCateOneNames;
        }

        public String getVehCateTwoNames() {
            return vehCateTwoNames;
        }

        public void setVehCateTwoNames(String vehCateTwoNames) {
            this.vehCateTwoNames = vehCateTwoNames;
        }

        public String getVehicleSize() {
            return vehicleSize;
        }

        public void setVehicleSize(String vehicleSize) {
            this.vehicleSize = vehicleSize;
        }

        public String getVinSource() {
            return vinSource;
        }

        public void setVinSource(String vinSource) {
            this.vinSource = vinSource;
        }

        public String getWheelBase() {
            return wheelBase;
        }

        /**
         * Like every other setter here, it stores its argument unchanged, null included.
         */
        public void setWheelBase(String wheelBase) {
            this.wheelBase = wheelBase;
        }
    }
}
