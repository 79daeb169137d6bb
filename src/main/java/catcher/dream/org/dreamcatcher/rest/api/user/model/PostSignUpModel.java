/*
 * Write-only holder for the four sign-up values: the fields are private and have no getters, so
 * only reflection, as a JSON serializer uses it, can read them, and renaming a field changes the
 * request.
 */
package catcher.dream.org.dreamcatcher.rest.api.user.model;

/**
 * Sign-up request body whose field names become the JSON keys.
 */
public class PostSignUpModel {

    private String username;
    private String password;
    private String email;
    private String name;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }
}
