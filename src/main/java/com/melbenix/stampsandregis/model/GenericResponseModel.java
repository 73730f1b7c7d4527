/*
 * Holds a flat set of string fields in one object: message, error and result text; names and codes
 * for district, taluk, hobli and village; a user name and mobile number; asset descriptors; and a
 * current version string. Each getter returns its field and each setter overwrites it with no
 * checks, so a field that was never set stays null.
 */
package com.melbenix.stampsandregis.model;

public class GenericResponseModel {
    /**
     * Field names start with capitals. setMSG needs this because its parameter has the same name,
     * while setError and setResult assign directly because their parameter names differ by case.
     */
    private String MSG;

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    private String Error;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    private String Result;

    /**
     * HobliCode and the name and code fields declared further down are public. Code can read or
     * write them directly as well as through the accessors, and both routes reach the same field.
     */
    public String HobliCode;

    public String getHobliCode() {
        return HobliCode;
    }

    public void setHobliCode(String hobliCode) {
        HobliCode = hobliCode;
    }

    public String getHobliName() {
        return HobliName;
    }

    public void setHobliName(String hobliName) {
        HobliName = hobliName;
    }

    public String getVillageName() {
        return VillageName;
    }

    public void setVillageName(String villageName) {
        VillageName = villageName;
    }

    public String getVillageCode() {
        return VillageCode;
    }

    public void setVillageCode(String villageCode) {
        VillageCode = villageCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }

    public String getTalukCode() {
        return TalukCode;
    }

    public void setTalukCode(String talukCode) {
        TalukCode = talukCode;
    }

    public String getTalukName() {
        return TalukName;
    }

    public void setTalukName(String talukName) {
        TalukName = talukName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    /**
     * Each name and its code are independent strings: setting VillageCode does not update
     * VillageName, and the same holds for taluk and district.
     */
    public String HobliName;
    public String VillageName;
    public String VillageCode;
    public String UserName;
    public String MobileNo;
    public String DistrictCode;
    public String TalukCode;
    public String TalukName;
    public String DistrictName;

    public String getAssetType() {
        return AssetType;
    }

    public void setAssetType(String assetType) {
        AssetType = assetType;
    }

    public String getAssetSubType() {
        return assetSubType;
    }

    public void setAssetSubType(String assetSubType) {
        this.assetSubType = assetSubType;
    }

    public String getNatureOFAsset() {
        return NatureOFAsset;
    }

    public void setNatureOFAsset(String natureOFAsset) {
        NatureOFAsset = natureOFAsset;
    }

    public String getFeatureType() {
        return FeatureType;
    }

    public void setFeatureType(String featureType) {
        FeatureType = featureType;
    }

    /**
     * These four asset fields are private again, so only the accessors above reach them.
     */
    private String AssetType;
    /**
     * assetSubType alone starts lower-case, which is why its setter needs this while its
     * neighbours assign directly.
     */
    private String  assetSubType;
    private String  NatureOFAsset;
    private String FeatureType;

    public String getCurrentVersion() {
        return CurrentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        CurrentVersion = currentVersion;
    }

    /**
     * The version is kept as text, so a caller comparing versions must parse it first: plain
     * string order puts "10" before "9".
     */
    private String CurrentVersion;
}
