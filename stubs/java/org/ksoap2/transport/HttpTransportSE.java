/*
 * Writes the SOAP 1.1 request text by hand from the request's name, namespace and properties,
 * posts it, and reduces the reply to one string or a SoapFault, whereas ksoap2 parses the reply
 * Body into a SoapObject held in bodyIn.
 */
package org.ksoap2.transport;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for ksoap2's org.ksoap2.transport.HttpTransportSE, with the call WebServiceClient
 * makes. ksoap2 is not served by the package registries here. It makes a real
 * SOAP 1.1 POST through java.net.HttpURLConnection (so the JVM proxy settings apply) and reads the
 * reply with Android's XmlPullParser.
 */
public class HttpTransportSE {
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	/** Posts envelope.bodyOut and leaves the reply's return value (or its fault) in envelope.bodyIn. */
	public void call(SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
		SoapObject request = (SoapObject) envelope.bodyOut;
		StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<v:Envelope xmlns:v=\"" + ENV + "\" xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xmlns:d=\"http://www.w3.org/2001/XMLSchema\"><v:Body>");
		boolean qualified = request.namespace != null && !request.namespace.equals("");
		String tag = qualified ? "n0:" + request.name : request.name;
		body.append('<').append(tag);
		if (qualified)
			body.append(" xmlns:n0=\"").append(escape(request.namespace)).append('"');
		body.append('>');
		for (Map.Entry<String, Object> p : request.properties.entrySet()) {
			String type = p.getValue() instanceof Boolean ? "d:boolean" : "d:string";
			body.append('<').append(p.getKey()).append(" i:type=\"").append(type).append("\">")
					.append(escape(String.valueOf(p.getValue()))).append("</").append(p.getKey()).append('>');
		}
		body.append("</").append(tag).append("></v:Body></v:Envelope>");

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
		// The SOAPAction header is always an empty quoted string here, whereas ksoap2's call takes
		// a soapAction argument and sends that value.
		connection.setRequestProperty("SOAPAction", "\"\"");
		OutputStream out = connection.getOutputStream();
		out.write(body.toString().getBytes("UTF-8"));
		out.close();
		InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
		if (in == null)
			throw new IOException("HTTP " + connection.getResponseCode());
		try {
			envelope.bodyIn = parse(in);
		} finally {
			in.close();
			connection.disconnect();
		}
	}

	/** The first child of the Body's first element: its text, or a SoapFault for a Fault. */
	private static Object parse(InputStream in) throws IOException, XmlPullParserException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(in, null);
		while (parser.next() != XmlPullParser.END_DOCUMENT) {
			if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Body")
					&& ENV.equals(parser.getNamespace())) {
				if (parser.nextTag() != XmlPullParser.START_TAG)
					return null;
				if (!parser.getName().equals("Fault"))
					return parser.nextTag() == XmlPullParser.START_TAG ? parser.nextText() : null;
				String code = "", text = "";
				for (int e = parser.next(); !(e == XmlPullParser.END_TAG && parser.getName().equals("Fault")); e = parser.next()) {
					if (e == XmlPullParser.START_TAG && parser.getName().equals("faultcode"))
						code = parser.nextText();
					else if (e == XmlPullParser.START_TAG && parser.getName().equals("faultstring"))
						text = parser.nextText();
				}
				return new SoapFault(code, text);
			}
		}
		throw new XmlPullParserException("no SOAP Body in the reply");
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
