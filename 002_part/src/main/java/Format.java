import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Number conversions in the manner of C's standard library.
 */
public class Format {
	/**
	 * Matches text like " -1.5e3", "7." or ".5"; a lone "." or sign does not match.
	 */
	private static final Pattern NUMBER =
		Pattern.compile("\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

	/**
	 * Reads the number at the start of the text as C's atof does: leading blanks, an optional
	 * sign, digits with an optional decimal point, and an optional exponent. What follows is
	 * ignored, and text that starts with no number gives 0.
	 */
	public static double atof(String s) {
		Matcher m = NUMBER.matcher(s);
		// lookingAt anchors only at the start, so " 250.7 ms" gives 250.7; parseDouble accepts the
		// leading blanks.
		return m.lookingAt() ? Double.parseDouble(m.group()) : 0;
	}
}
