package org.ksoap2.serialization;

import org.ksoap2.SoapFault;

/**
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope, with the members
 * WebServiceClient uses. ksoap2 is not served by the package registries here.
 */
public class SoapSerializationEnvelope {
	/** This stand-in always writes a plain SOAP 1.1 body. */
	public boolean dotNet;
	/** The request. */
	public Object bodyOut;
	/** The reply's return value (a String, or null), or the SoapFault. */
	public Object bodyIn;

	/** The reply's return value; a SOAP Fault is thrown. */
	public Object getResponse() throws SoapFault {
		if (bodyIn instanceof SoapFault)
			throw (SoapFault) bodyIn;
		// The String itself is returned, while ksoap2 returns the first property of a SoapObject
		// body.
		return bodyIn;
	}
}
