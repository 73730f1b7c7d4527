package com.melbenix.stampsandregis.model;

/**
 * Request body of the generic API. Parameter and Values each join their parts with "$|$" and are
 * paired by position.
 */
public class GenericRequestModel {
    /**
     * Gson takes JSON keys from field names by default. Renaming these upper-case fields changes
     * the request body.
     */
    private String ApplicantId;
    private String Parameter;
    private String Values;

    public String getApplicantId() {
        return ApplicantId;
    }

    public void setApplicantId(String applicantId) {
        ApplicantId = applicantId;
    }

    public String getParameter() {
        return Parameter;
    }

    public void setParameter(String parameter) {
        Parameter = parameter;
    }

    public String getValues() {
        return Values;
    }

    public void setValues(String values) {
        Values = values;
    }
}
