package a.c.a;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapObject, under the obfuscated name that
 * WebServiceClient imports. ksoap2 is not served by the package registries here, and the app's
 * build refers to it only by these obfuscated names.
 */
public class l {
	public final String namespace;
	public final String name;
	public final Map<String, Object> properties = new LinkedHashMap<String, Object>();

	public l(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	/** addProperty: a String or Boolean parameter of the call. */
	public l a(String name, Object value) {
		properties.put(name, value);
		return this;
	}
}
