/*
 * Mutable holder for eight string values (owner name, extent, main owner, land type, government
 * restriction, court stay, alienation and transaction), all set together by the constructor and
 * then read or replaced one at a time through getter and setter pairs. No method checks or
 * converts a value, so nulls and empty strings pass through unchanged.
 */
package com.melbenix.stampsandregis.model;

public class Movie {


    private String ownerName;
    private String extent;
    private String mainowner;
    private String land_type;
    private String govt_restriction;
    private String court_stay;
    private String alienation;
    private  String transcation;


    /**
     * Arguments are assigned by position in the same order the fields are declared. Because all
     * eight are String, swapping two arguments at a call site still compiles and silently stores
     * values in the wrong fields.
     */
    public Movie(String ownerName, String extent, String mainowner,String land_type,String govt_restriction,String court_stay,String alienation,String transcation) {
        this.ownerName = ownerName;
        this.extent = extent;
        this.mainowner=mainowner;
        this.land_type=land_type;
        this.govt_restriction=govt_restriction;
        this.court_stay=court_stay;
        this.alienation=alienation;
        this.transcation=transcation;
    }

    /**
     * Each getter returns the stored reference directly; since String is immutable, callers cannot
     * alter the held value through it.
     */
    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getExtent() {
        return extent;
    }

    public void setExtent(String extent) {
        this.extent = extent;
    }

    public String getMainowner() {
        return mainowner;
    }

    public void setMainowner(String mainowner) {
        this.mainowner = mainowner;
    }

    public String getLand_type() {
        return land_type;
    }

    public void setLand_type(String land_type) {
        this.land_type = land_type;
    }

    public String getGovt_restriction() {
        return govt_restriction;
    }

    public void setGovt_restriction(String govt_restriction) {
        this.govt_restriction = govt_restriction;
    }

    public String getCourt_stay() {
        return court_stay;
    }

    public void setCourt_stay(String court_stay) {
        this.court_stay = court_stay;
    }

    public String getAlienation() {
        return alienation;
    }

    public void setAlienation(String alienation) {
        this.alienation = alienation;
    }

    public String getTranscation() {
        return transcation;
    }

    public void setTranscation(String transcation) {
        this.transcation = transcation;
    }
}
