/*
 * Declares a checked exception type that adds no fields, constructors or behaviour.
 */
package catcher.dream.org.dreamcatcher.locator.exception;

public class NoLastLocationException extends Exception {
}
