package a.e.a;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for org.xmlpull.v1.XmlPullParserException under the obfuscated name that
 * WebServiceClient imports (the shrunk ksoap2 build carried its own copy). The real class comes
 * with Android; this subclass only carries the obfuscated name.
 */
public class b extends XmlPullParserException {
	public b(String message) {
		super(message);
	}
}
