package ject.util;

/**
 * Helpers for the XML that the integrations get.
 */
public class XmlUtil {

    /**
     * Replaces the five characters that XML reserves (&amp; &lt; &gt; &quot; &apos;) with their
     * entities, so the text can stand as element content. null gives "".
     */
    public static String escapeStringForXML(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
