/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A user account. The password is kept only as a salted PBKDF2 hash.
 */
package com.caldatec.stub.model;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.Instant;
import java.util.Base64;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class User extends Entity {
    private static final int ITERATIONS = 20_000;
    private static final SecureRandom RANDOM = new SecureRandom();

    public String email;
    public String username;
    public String phone;
    public String firstName = "";
    public String lastName = "";
    public boolean isActive = true;
    public boolean isStaff;
    public boolean isSuperuser;
    public boolean emailVerified = true;
    public boolean phoneVerified;
    public boolean mfaEnabled;
    /** Language code, e.g. "en". */
    public String language = "en";
    public Instant dateJoined = Instant.now();
    public Instant lastLogin;
    private String passwordHash;

    public String displayName() {
        String full = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        return full.isEmpty() ? (username != null && !username.isBlank() ? username : email) : full;
    }

    public boolean hasUsablePassword() {
        return passwordHash != null;
    }

    public void setPassword(String password) {
        if (password == null) {
            passwordHash = null;
            return;
        }
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        passwordHash = "pbkdf2_sha256$" + ITERATIONS + "$" + Base64.getEncoder().encodeToString(salt) + "$"
                + Base64.getEncoder().encodeToString(derive(password, salt, ITERATIONS));
    }

    public boolean checkPassword(String password) {
        if (password == null || passwordHash == null) {
            return false;
        }
        String[] parts = passwordHash.split("\\$");
        byte[] salt = Base64.getDecoder().decode(parts[2]);
        byte[] expected = Base64.getDecoder().decode(parts[3]);
        return MessageDigest.isEqual(expected, derive(password, salt, Integer.parseInt(parts[1])));
    }

    private static byte[] derive(String password, byte[] salt, int iterations) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException("PBKDF2 unavailable", e);
        }
    }
}
