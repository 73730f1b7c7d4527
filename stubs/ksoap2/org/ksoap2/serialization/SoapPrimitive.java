package org.ksoap2.serialization;

/**
 * Stand-in for ksoap2's SoapPrimitive: a simple value of a SOAP answer; toString gives its text.
 */
public class SoapPrimitive {
    private final String value;

    public SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
