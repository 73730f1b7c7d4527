package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for ksoap2's SoapObject: the operation element of a request, with its named properties
 * in the order they were added.
 */
public class SoapObject {
    final String namespace;
    final String name;
    final Map<String, Object> properties = new LinkedHashMap<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        // In this stub, a name added twice keeps one entry with the last value; ksoap2 adds a
        // second property instead.
        properties.put(name, value);
        return this;
    }
}
