package org.ksoap2;

import java.io.IOException;

/**
 * Stand-in for ksoap2's org.ksoap2.SoapFault. ksoap2 is not served by the package registries here.
 */
public class SoapFault extends IOException {
	public final String faultcode;
	public final String faultstring;

	public SoapFault(String faultcode, String faultstring) {
		// getMessage() gives "faultcode: faultstring" here, while ksoap2's gives the fault string
		// alone.
		super(faultcode + ": " + faultstring);
		this.faultcode = faultcode;
		this.faultstring = faultstring;
	}
}
