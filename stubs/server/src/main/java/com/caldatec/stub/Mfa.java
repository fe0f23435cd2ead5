/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Second-factor state of the accounts area: each user's enabled methods (authenticator TOTP, SMS,
 * e-mail) and backup codes, the codes sent for challenges and setups, the sessions of a sign-in
 * that still has to set MFA up, and the outbox that stands in for SMS and e-mail delivery (tests and
 * the start read the codes the server "sent" from it).
 */
package com.caldatec.stub;

import com.caldatec.stub.model.User;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Mfa {
    /** Seconds between two sends of a code for the same challenge or setup. */
    public static final int RESEND_COOLDOWN_SECONDS = 30;
    /** Wrong codes a challenge takes before it is locked. */
    public static final int MAX_ATTEMPTS = 5;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /** A user's second factors. */
    public static final class Methods {
        public String totpSecret;
        public String smsPhone;
        public String emailAddress;
        /** "authenticator", "sms" or "email": the method a sign-in challenge uses. */
        public String primary;
        public final List<String> backupCodes = new CopyOnWriteArrayList<>();
        /** The user must set MFA up after the password step (requires_mfa_setup). */
        public boolean setupRequired;
        /** Setups in progress by method: the new TOTP secret, or the code sent to the new contact. */
        public final Map<String, Pending> pending = new ConcurrentHashMap<>();
    }

    /** A code sent (or a secret shown) that has not been confirmed yet. */
    public static final class Pending {
        public String secret;
        public String contact;
        public String code;
        public Instant sentAt;
        public int challengeId;
    }

    /** Extra state of an open sign-in challenge (Accounts.MfaChallenge). */
    public static final class ChallengeState {
        public String method;
        public String code;
        public Instant sentAt;
        public int attempts;
    }

    /** One message the server "sent". */
    public static final class Message {
        public final String channel;
        public final String to;
        public final String text;
        public final String code;
        public final Instant sentAt;

        Message(String channel, String to, String text, String code, Instant sentAt) {
            this.channel = channel;
            this.to = to;
            this.text = text;
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private Mfa() {
    }

    public static Methods of(Store store, int userId) {
        Map<Integer, Methods> all = store.extension("mfa.methods", ConcurrentHashMap::new);
        return all.computeIfAbsent(userId, k -> new Methods());
    }

    public static ChallengeState challengeState(Store store, int challengeId) {
        Map<Integer, ChallengeState> all = store.extension("mfa.challenges", ConcurrentHashMap::new);
        return all.computeIfAbsent(challengeId, k -> new ChallengeState());
    }

    /** Sign-ins waiting for MFA setup: the session cookie value given at the password step -> user id. */
    public static Map<String, Integer> setupSessions(Store store) {
        return store.extension("mfa.setup_sessions", ConcurrentHashMap::new);
    }

    // ---- outbox ----

    public static List<Message> outbox(Store store) {
        return store.extension("mfa.outbox", CopyOnWriteArrayList::new);
    }

    public static void send(Store store, String channel, String to, String text, String code) {
        outbox(store).add(new Message(channel, to, text, code, store.now()));
    }

    /** The code of the last message sent to this address or number, or null. */
    public static String lastCodeTo(Store store, String to) {
        List<Message> all = outbox(store);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).to.equalsIgnoreCase(to)) {
                return all.get(i).code;
            }
        }
        return null;
    }

    /** Delivers a fresh six-digit code by SMS or e-mail and returns it. */
    public static String deliverCode(Store store, String method, String to) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        send(store, "sms".equals(method) ? "sms" : "email", to,
                "Your Caldatec verification code is " + code + ".", code);
        return code;
    }

    /** Seconds left before another code may be sent after one sent at sentAt; 0 when it may. */
    public static long cooldownLeft(Store store, Instant sentAt) {
        if (sentAt == null) {
            return 0;
        }
        long left = RESEND_COOLDOWN_SECONDS - Duration.between(sentAt, store.now()).getSeconds();
        return Math.max(0, left);
    }

    // ---- enabled methods ----

    public static boolean enabled(Methods m) {
        return m.totpSecret != null || m.smsPhone != null || m.emailAddress != null;
    }

    /** Turns a method on after its code was confirmed; the first one becomes primary. Returns new backup codes. */
    public static List<String> enable(Store store, User user, String method, Pending pending) {
        Methods m = of(store, user.id);
        switch (method) {
            case "authenticator" -> m.totpSecret = pending.secret;
            case "sms" -> m.smsPhone = pending.contact;
            default -> m.emailAddress = pending.contact;
        }
        if (m.primary == null) {
            m.primary = method;
        }
        m.pending.remove(method);
        m.setupRequired = false;
        user.mfaEnabled = true;
        m.backupCodes.clear();
        for (int i = 0; i < 8; i++) {
            m.backupCodes.add(String.format("%04d-%04d", RANDOM.nextInt(10_000), RANDOM.nextInt(10_000)));
        }
        return new ArrayList<>(m.backupCodes);
    }

    /** Checks a sign-in code: the authenticator's (a challenge by the authenticator), the code sent for the challenge, or a backup code (used once). */
    public static String check(Store store, User user, ChallengeState state, String code) {
        Methods m = of(store, user.id);
        String given = code == null ? "" : code.trim();
        if ("authenticator".equals(state.method) && m.totpSecret != null && totpMatches(m.totpSecret, given, store.now())) {
            return "authenticator";
        }
        if (state.code != null && state.code.equals(given)) {
            return state.method;
        }
        if (m.backupCodes.remove(given)) {
            return "backup_code";
        }
        return null;
    }

    // ---- TOTP (RFC 6238: SHA-1, 6 digits, 30-second steps) ----

    public static String newSecret() {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : bytes) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append(BASE32.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        return out.toString();
    }

    public static String provisioningUri(String secret, String account) {
        return "otpauth://totp/Caldatec:" + account + "?secret=" + secret + "&issuer=Caldatec&digits=6&period=30";
    }

    /** The code an authenticator app shows for this secret at this instant. */
    public static String totp(String secret, Instant at) {
        return totpAt(secret, at.getEpochSecond() / 30);
    }

    /** Accepts the current step and one step either side (clock drift). */
    public static boolean totpMatches(String secret, String code, Instant at) {
        long step = at.getEpochSecond() / 30;
        for (long s = step - 1; s <= step + 1; s++) {
            if (totpAt(secret, s).equals(code)) {
                return true;
            }
        }
        return false;
    }

    private static String totpAt(String secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32Decode(secret), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format("%06d", binary % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException("HmacSHA1 unavailable", e);
        }
    }

    private static byte[] base32Decode(String text) {
        ByteBuffer out = ByteBuffer.allocate(text.length() * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (char c : text.toUpperCase().toCharArray()) {
            int v = BASE32.indexOf(c);
            if (v < 0) {
                continue;
            }
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        byte[] result = new byte[out.position()];
        out.flip();
        out.get(result);
        return result;
    }
}
