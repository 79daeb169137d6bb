/*
 * Shared REST constants: the server base URL and a log name.
 */
package catcher.dream.org.dreamcatcher.rest;

public class Constants {

    public static final String BASE_URL = "https://backend.example/wp-json";
    public static final String LOG_NAME = "RETROFIT";

}
