/*
 * Holds one record of form data as plain string properties, each with a getter and a setter that
 * touch that one field and nothing else. No accessor validates, converts or derives anything: a
 * setter replaces the stored reference, and a getter returns it, or null if the setter was never
 * called. Counts, dates, coordinates, balances and image references are all kept as text, so any
 * parsing, formatting or range check belongs to the code that fills or reads the object. Fields
 * are declared in several blocks between accessors, so a field's accessors can sit far from its
 * declaration.
 */
package com.melbenix.stampsandregis.model;

/**
 * Has only the implicit no-argument constructor, so every instance starts with all fields null and
 * is filled through its setters.
 */
public class AddDataModel {
    /**
     * age, year and count are text: for a count of three the field holds "3", and getcount returns
     * that same string, not an int, so the caller parses it before doing arithmetic.
     */
    private String age;
    private String year;
    private String count;
    private String sex;
    /**
     * The date of birth is a separate field from year, month and day. No accessor builds one from
     * the others, so setting dateOfbirth leaves year, month and day as they were.
     */
    private String dateOfbirth;
    private String month;
    private String day;
    private String breed;
    /**
     * mantionBreed and foddercropother sit beside breed and foddercrop as separate fields, and
     * setting one field of a pair never changes the other.
     */
    private String mantionBreed;
    private String livestocksubcat;
    private String livestockcat;
    private String foddercrop;
    private String foddercropother;
    /**
     * The field keeps its upper-case spelling, and its accessors follow it exactly as getID_NO and
     * setID_NO.
     */
    private String ID_NO;
    private String plotNo;
    private String UnderconstructionStatus;
    private String utilizedStatus;
    private String Area;
    private String ServeyNo;
    private String unit;
    private String healthcondition;
    /**
     * SubTotal, Distribution, ClosingBalance, OpeningBalance and Production are independent
     * strings. Nothing here computes one from another, so a caller that changes an opening balance
     * must also set any closing balance it expects to change.
     */
    private String SubTotal;
    private String Distribution;
    private String ClosingBalance;
    private String Purpose;
    private String BullNo;
    private String OpeningBalance;
    private String Production;

    /**
     * asset_lat and asset_lng form one coordinate pair, and gps_lat and gps_lng below form
     * another. Both are held as text; nothing checks a range or keeps the two pairs in step.
     */
    private String asset_lat;
    private String asset_lng;

    private String asset_category;

    private String gps_lat;
    private String gps_lng;
    /**
     * sequenceid is also a string, so ordering records by it as text puts "10" before "9" unless
     * the caller parses it first.
     */
    private String sequenceid;

    /**
     * Declared before its field; Java lets a method use a field declared later in the class, so
     * this ordering has no effect.
     */
    public String getUtility() {
        return utility;
    }

    public void setUtility(String utility) {
        this.utility = utility;
    }

    private String pincode;
    private String utility;


    /**
     * Returns the timestamp text set for the first image. It is stored apart from image1 itself
     * and from image1_lat and image1_lng.
     */
    public String getImage1_datetime() {
        return image1_datetime;
    }

    public void setImage1_datetime(String image1_datetime) {
        this.image1_datetime = image1_datetime;
    }

    /**
     * The second image has its own latitude, longitude and timestamp, matching the fields of the
     * first image, and the two sets never share values.
     */
    private String image2_lat;
    private String image2_lng;
    private String image2_datetime;

    public String getImage2_lat() {
        return image2_lat;
    }

    public void setImage2_lat(String image2_lat) {
        this.image2_lat = image2_lat;
    }

    public String getImage2_lng() {
        return image2_lng;
    }

    public void setImage2_lng(String image2_lng) {
        this.image2_lng = image2_lng;
    }

    public String getImage2_datetime() {
        return image2_datetime;
    }

    public void setImage2_datetime(String image2_datetime) {
        this.image2_datetime = image2_datetime;
    }




    public String getGps_lat() {
        return gps_lat;
    }

    public void setGps_lat(String gps_lat) {
        this.gps_lat = gps_lat;
    }

    public String getGps_lng() {
        return gps_lng;
    }

    public void setGps_lng(String gps_lng) {
        this.gps_lng = gps_lng;
    }

    public String getAsset_lat() {
        return asset_lat;
    }

    public void setAsset_lat(String asset_lat) {
        this.asset_lat = asset_lat;
    }

    public String getAsset_lng() {
        return asset_lng;
    }

    public void setAsset_lng(String asset_lng) {
        this.asset_lng = asset_lng;
    }

    /**
     * Several accessors here and below drop the usual capital after get and set, such as
     * getasset_category, getyear and getcount, so callers must use these exact spellings.
     */
    public String getasset_category() {
        return asset_category;
    }

    public void setasset_category(String asset_category) {
        this.asset_category = asset_category;
    }


    /**
     * This block is plain text as well, including date, which holds whatever string the caller
     * supplies without any date parsing.
     */
    private String macAddress;
    private String locality;
    private String trans_id;
    private String date;
    private String SubCategory;
    private String AssetName;
    private String AssetStatus;
    private String AssetType;
    private String AssetSubStatus;
    private String Budgets;
    private String HeadOfAccount;
    private String Scheme;
    private String District;
    private String Taluk;
    /**
     * Easting and Northing are a third coordinate form, kept as strings separate from the latitude
     * and longitude pairs; nothing here converts between them.
     */
    private String Easting;
    private String Northing;
    private String InstitutonCat;
    private String InstitutonPlace;
    /**
     * Username, Designtion, MobileNo and Kgid keep these exact spellings, which their accessors
     * mirror, as in getDesigntion and setDesigntion.
     */
    private String Username;
    private String Designtion;
    private String MobileNo;
    private String Kgid;
    private String remarks;
    /**
     * image1 and image2 hold whatever text the caller gives for each image. This class neither
     * loads that content nor checks it.
     */
    private String image1;
    private String image1_lat;
    private String image1_lng;
    private String image1_datetime;
    private String image2;
    private String status;
    private String Capacity;
    private String value_In_matrictune;
    private String vehicle_reg_No;


    /**
     * Adharno and the Female, Male and Others values are stored as given. Nothing checks that
     * Female, Male and Others add up to count.
     */
    private String Adharno;
    private String Female;
    private String Male;
    private String Others;

    /**
     * The status fields for an animal are five independent strings. animalStatusDate is not linked
     * to date or dateOfbirth.
     */
    private String animalStatus;
    private String animalsubStatus;
    private String animalsubStatus1;
    private String animalStatusOther;
    private String animalStatusDate;


    /**
     * Declared with a capital first letter, while its accessors are named getFodderbankno and
     * setFodderbankno.
     */
    private String Fodderbankno;


    public String getAnimalStatus() {
        return animalStatus;
    }

    public void setAnimalStatus(String animalStatus) {
        this.animalStatus = animalStatus;
    }

    public String getAnimalsubStatus() {
        return animalsubStatus;
    }

    public void setAnimalsubStatus(String animalsubStatus) {
        this.animalsubStatus = animalsubStatus;
    }

    public String getAnimalsubStatus1() {
        return animalsubStatus1;
    }

    public void setAnimalsubStatus1(String animalsubStatus1) {
        this.animalsubStatus1 = animalsubStatus1;
    }

    public String getAnimalStatusOther() {
        return animalStatusOther;
    }

    public void setAnimalStatusOther(String animalStatusOther) {
        this.animalStatusOther = animalStatusOther;
    }

    public String getAnimalStatusDate() {
        return animalStatusDate;
    }

    public void setAnimalStatusDate(String animalStatusDate) {
        this.animalStatusDate = animalStatusDate;
    }


    public String getMantionBreed() {
        return mantionBreed;
    }

    public void setMantionBreed(String mantionBreed) {
        this.mantionBreed = mantionBreed;
    }



    public String getFodderbankno() {
        return Fodderbankno;
    }

    /**
     * The parameter differs from the field only by case, so this plain assignment writes the field
     * without needing this; the same pattern appears in the other setters for capitalised fields.
     */
    public void setFodderbankno(String fodderbankno) {
        Fodderbankno = fodderbankno;
    }


    public String getAdharno() {
        return Adharno;
    }

    public void setAdharno(String adharno) {
        Adharno = adharno;
    }

    public String getFemale() {
        return Female;
    }

    public void setFemale(String female) {
        Female = female;
    }

    public String getMale() {
        return Male;
    }

    public void setMale(String male) {
        Male = male;
    }

    /**
     * Reads the healthcondition field declared near the top of the class; the lower-case accessor
     * name must be used as spelled.
     */
    public String gethealthcondition() {
        return healthcondition;
    }

    public void sethealthcondition(String healthcondition) {
        this.healthcondition = healthcondition;
    }

    public String getOthers() {
        return Others;
    }

    public void setOthers(String others) {
        Others = others;
    }


    public String getyear() {
        return year;
    }

    public void setyear(String year) {
        this.year = year;
    }

    public String getcount() {
        return count;
    }

    public void setcount(String count) {
        this.count = count;
    }

    public String getage() {
        return age;
    }

    public void setage(String age) {
        this.age = age;
    }

    public String getsex() {
        return sex;
    }

    public void setsex(String sex) {
        this.sex = sex;
    }

    public String getbreed() {
        return breed;
    }

    public void setbreed(String breed) {
        this.breed = breed;
    }

    public String getlivestockcat() {
        return livestockcat;
    }

    public void setlivestockcat(String livestockcat) {
        this.livestockcat = livestockcat;
    }
    public String getlivestocksubcat() {
        return livestocksubcat;
    }

    public void setlivestocksubcat(String livestocksubcat) {
        this.livestocksubcat = livestocksubcat;
    }

    public String getUnderconstructionStatus() {
        return UnderconstructionStatus;
    }

    public void setUnderconstructionStatus(String underconstructionStatus) {
        UnderconstructionStatus = underconstructionStatus;
    }

    public String getutilizedStatus() {
        return utilizedStatus;
    }

    public void setutilizedStatus(String utilizedStatus) {
        this.utilizedStatus = utilizedStatus;
    }

    public String getfoddercropother() {
        return foddercropother;
    }

    public void setfoddercropother(String foddercropother) {
        this.foddercropother = foddercropother;
    }

    public String getplotNo() {
        return plotNo;
    }

    public void setplotNo(String plotNo) {
        this.plotNo = plotNo;
    }

    /**
     * Area is a string with no unit attached; any unit is held separately in the unit field and
     * must be read alongside it.
     */
    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getServeyNo() {
        return ServeyNo;
    }

    public void setServeyNo(String serveyNo) {
        ServeyNo = serveyNo;
    }

    public String getunit() {
        return unit;
    }

    public void setunit(String unit) {
        this.unit = unit;
    }

    public String getfoddercrop() {
        return foddercrop;
    }

    public void setfoddercrop(String foddercrop) {
        this.foddercrop = foddercrop;
    }



    public String getmacAddress() {
        return macAddress;
    }

    public void setmacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getlocality() {
        return locality;
    }

    public void setlocality(String locality) {
        this.locality = locality;
    }

    public String getID_NO() {
        return ID_NO;
    }

    public void setID_NO(String ID_NO) {
        this.ID_NO = ID_NO;
    }

    public String getSubCategory() {
        return SubCategory;
    }

    public void setSubCategory(String subCategory) {
        SubCategory = subCategory;
    }

    public String getAssetName() {
        return AssetName;
    }

    public void setAssetName(String assetName) {
        AssetName = assetName;
    }

    public String getAssetStatus() {
        return AssetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        AssetStatus = assetStatus;
    }

    public String getAssetType() {
        return AssetType;
    }

    public void setAssetType(String assetType) {
        AssetType = assetType;
    }

    public String getAssetSubStatus() {
        return AssetSubStatus;
    }

    public void setAssetSubStatus(String assetSubStatus) {
        AssetSubStatus = assetSubStatus;
    }

    public String getBudgets() {
        return Budgets;
    }

    public void setBudgets(String budgets) {
        Budgets = budgets;
    }

    public String getHeadOfAccount() {
        return HeadOfAccount;
    }

    public void setHeadOfAccount(String headOfAccount) {
        HeadOfAccount = headOfAccount;
    }

    public String getScheme() {
        return Scheme;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getTaluk() {
        return Taluk;
    }

    public void setTaluk(String taluk) {
        Taluk = taluk;
    }

    public String getInstitutonCat() {
        return InstitutonCat;
    }

    public void setInstitutonCat(String institutonCat) {
        InstitutonCat = institutonCat;
    }

    public String getInstitutonPlace() {
        return InstitutonPlace;
    }

    public void setInstitutonPlace(String institutonPlace) {
        InstitutonPlace = institutonPlace;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getDesigntion() {
        return Designtion;
    }

    public void setDesigntion(String designtion) {
        Designtion = designtion;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getKgid() {
        return Kgid;
    }

    public void setKgid(String kgid) {
        Kgid = kgid;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage1_lat() {
        return image1_lat;
    }

    public void setImage1_lat(String image1_lat) {
        this.image1_lat = image1_lat;
    }

    public String getImage1_lng() {
        return image1_lng;
    }

    public void setImage1_lng(String image1_lng) {
        this.image1_lng = image1_lng;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    public String getValue_In_matrictune() {
        return value_In_matrictune;
    }

    public void setValue_In_matrictune(String value_In_matrictune) {
        this.value_In_matrictune = value_In_matrictune;
    }

    public String getVehicle_reg_No() {
        return vehicle_reg_No;
    }

    public void setVehicle_reg_No(String vehicle_reg_No) {
        this.vehicle_reg_No = vehicle_reg_No;
    }

    public String getEasting() {
        return Easting;
    }

    public void setEasting(String easting) {
        Easting = easting;
    }

    public String getNorthing() {
        return Northing;
    }

    public void setNorthing(String northing) {
        Northing = northing;
    }

    /**
     * Returns the date of birth exactly as it was set; the class imposes no date format.
     */
    public String getDateOfbirth() {
        return dateOfbirth;
    }

    public void setDateOfbirth(String dateOfbirth) {
        this.dateOfbirth = dateOfbirth;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
    public String getSequenceid() {
        return sequenceid;
    }

    public void setSequenceid(String sequenceid) {
        this.sequenceid = sequenceid;
    }
    public String getProduction() {
        return Production;
    }

    public void setProduction(String production) {
        Production = production;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }


    /**
     * Returns whatever was last set, even if it no longer matches OpeningBalance, Production or
     * Distribution, since nothing here recomputes it.
     */
    public String getClosingBalance() {
        return ClosingBalance;
    }

    public void setClosingBalance(String closingBalance) {
        ClosingBalance = closingBalance;
    }

    public String getDistribution() {
        return Distribution;
    }

    public void setDistribution(String distribution) {
        Distribution = distribution;
    }

    public String getOpeningBalance() {
        return OpeningBalance;
    }

    public void setOpeningBalance(String openingBalance) {
        OpeningBalance = openingBalance;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public String getBullNo() {
        return BullNo;
    }

    public void setBullNo(String bullNo) {
        BullNo = bullNo;
    }

}
