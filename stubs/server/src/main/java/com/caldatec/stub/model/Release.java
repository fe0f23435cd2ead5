/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A published app release and the bytes of its file; the sha256 is computed from those bytes.
 */
package com.caldatec.stub.model;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

public class Release extends Entity {
    public String platform = "android";
    public String channel = "stable";
    public String version;
    public String fileName;
    public String contentType = "application/vnd.android.package-archive";
    public String releaseNotes;
    public final List<String> systemRequirements = new ArrayList<>();
    public boolean isMandatory;
    /** Clients below this version must update (is_mandatory for them); null for none. */
    public String minSupportedVersion;
    public boolean isPublished = true;
    public Instant publishedAt = Instant.now();
    private byte[] data = new byte[0];
    private String sha256 = sha256Hex(data);

    public byte[] data() {
        return data.clone();
    }

    public void setData(byte[] bytes) {
        this.data = bytes.clone();
        this.sha256 = sha256Hex(this.data);
    }

    public long size() {
        return data.length;
    }

    /** Lowercase hex SHA-256 of the served bytes. */
    public String sha256() {
        return sha256;
    }

    public static String sha256Hex(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
