package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapObject, with the members WebServiceClient
 * calls. ksoap2 is not served by the package registries here.
 */
public class SoapObject {
	public final String namespace;
	public final String name;
	public final Map<String, Object> properties = new LinkedHashMap<String, Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	/** A String or Boolean parameter of the call. */
	public SoapObject addProperty(String name, Object value) {
		// A repeated name replaces the earlier value here, whereas ksoap2 adds a second property.
		properties.put(name, value);
		return this;
	}
}
