/*
 * Holds one shared integer constant identifying the locator enable-dialog request.
 */
package catcher.dream.org.dreamcatcher.locator.constants;

public class LocatorConstants {

    public static final int LOCATOR_ENABLE_DIALOG_REQUEST = 1000;

}
