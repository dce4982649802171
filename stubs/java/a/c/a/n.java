package a.c.a;

import a.c.b_2;

/**
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope, under the obfuscated
 * name that WebServiceClient imports. ksoap2 is not served by the package registries here.
 */
public class n {
	/** dotNet flag; this stand-in always writes a plain SOAP 1.1 body. */
	public boolean D;
	/** bodyOut: the request. */
	public Object m;
	/** bodyIn: the reply's return value (a String, or null), or the b_2 fault. */
	public Object bodyIn;

	/** getResponse: the reply's return value; a SOAP Fault is thrown. */
	public Object a() throws b_2 {
		if (bodyIn instanceof b_2)
			throw (b_2) bodyIn;
		return bodyIn;
	}
}
