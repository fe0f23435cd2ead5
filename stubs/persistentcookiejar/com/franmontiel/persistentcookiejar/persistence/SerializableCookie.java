/*
 * Replacement of the PersistentCookieJar library's SerializableCookie (com.franmontiel:PersistentCookieJar,
 * not served by Maven Central), written for this project from the app's calls: an okhttp3.Cookie in Java
 * serialization form, stored by SharedPrefsCookiePersistor as the hex of the serialized bytes (two
 * lowercase hex digits per byte), which SessionManager decodes itself.
 *
 * Members the app uses: the field c, the cookie (set again when an instance is deserialized).
 */
package com.franmontiel.persistentcookiejar.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import okhttp3.Cookie;

public class SerializableCookie implements Serializable {
    private static final long serialVersionUID = -8594045714036645534L;
    /** Written in place of the expiry of a session (non-persistent) cookie. */
    private static final long NON_VALID_EXPIRES_AT = -1L;

    /** The cookie; transient because writeObject/readObject write its parts. */
    public transient Cookie c;

    public SerializableCookie() {
    }

    public SerializableCookie(Cookie cookie) {
        this.c = cookie;
    }

    /** The cookie as hex of its serialized form, or null if it cannot be serialized. */
    public String encode(Cookie cookie) {
        this.c = cookie;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        } catch (IOException e) {
            return null;
        }
        return toHex(bytes.toByteArray());
    }

    /** The cookie from encode's hex, or null if the text is not a serialized cookie. */
    public Cookie decode(String encoded) {
        if (encoded == null || encoded.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = fromHex(encoded);
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            Object value = in.readObject();
            return value instanceof SerializableCookie ? ((SerializableCookie) value).c : null;
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            return null;
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(c.name());
        out.writeObject(c.value());
        out.writeLong(c.persistent() ? c.expiresAt() : NON_VALID_EXPIRES_AT);
        out.writeObject(c.domain());
        out.writeObject(c.path());
        out.writeBoolean(c.secure());
        out.writeBoolean(c.httpOnly());
        out.writeBoolean(c.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder();
        builder.name((String) in.readObject());
        builder.value((String) in.readObject());
        long expiresAt = in.readLong();
        if (expiresAt != NON_VALID_EXPIRES_AT) {
            builder.expiresAt(expiresAt);
        }
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        if (in.readBoolean()) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        c = builder.build();
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int v = b & 0xff;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }

    static byte[] fromHex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            out[i / 2] = (byte) ((high << 4) + low);
        }
        return out;
    }
}
