/*
 * Builds HTTP Basic authorization header values. The login and password are joined with a colon,
 * encoded as UTF-8, Base64-encoded on one line, and prefixed with "Basic ". The try variants turn
 * the checked encoding exception into an unchecked one.
 */
package catcher.dream.org.dreamcatcher.rest.formatter;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class AuthorizationHeaderFormatter {

    private static final String AUTHORIZATION_BASE_64_TEMPLATE = "%s:%s";
    private static final String AUTHORIZATION_HEADER_TEMPLATE = "Basic %s";

    public static String formatSignUp() throws UnsupportedEncodingException {

        return format("Dev", "YOUR_SIGNUP_PASSWORD");

    }

    public static String format(String login, String password) throws UnsupportedEncodingException {
        // For example, login "a" and password "b" give the text "a:b", which encodes to "YTpi", so
        // the header becomes "Basic YTpi".
        byte[] data = String.format(AUTHORIZATION_BASE_64_TEMPLATE, login, password).getBytes("UTF-8");
        // NO_WRAP keeps the encoded text on one line, because the default flags append a newline
        // that would end up inside the header value.
        String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        return String.format(AUTHORIZATION_HEADER_TEMPLATE, base64);
    }

    public static String tryFormat(String login, String password){
        try {
            return format(login, password);
        } catch (UnsupportedEncodingException e) {
          throw new RuntimeException();
        }
    }

    public static String tryFormatSignUp() {
        try {
            return formatSignUp();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException();
        }
    }
}
