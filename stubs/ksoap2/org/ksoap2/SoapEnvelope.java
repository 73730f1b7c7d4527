package org.ksoap2;

/**
 * Stand-in for the ksoap2 library, which no registry here serves: the SOAP 1.1 envelope base with
 * only what Activity_language uses.
 */
public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
