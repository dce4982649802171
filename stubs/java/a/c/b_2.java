package a.c;

import java.io.IOException;

/**
 * Stand-in for ksoap2's org.ksoap2.SoapFault, under the obfuscated name that WebServiceClient
 * imports. ksoap2 is not served by the package registries here.
 */
public class b_2 extends IOException {
	public final String faultcode;
	public final String faultstring;

	public b_2(String faultcode, String faultstring) {
		super(faultcode + ": " + faultstring);
		this.faultcode = faultcode;
		this.faultstring = faultstring;
	}
}
